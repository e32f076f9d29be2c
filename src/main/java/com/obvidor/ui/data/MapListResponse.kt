/*
 * Gson-mapped reply holding a status string and a list of MapListResult entries, each null when
 * absent.
 */
package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MapListResponse {
    @SerializedName("result")
    @Expose
    val result: List<MapListResult>? = null

    @SerializedName("status")
    @Expose
    val status: String? = null

}

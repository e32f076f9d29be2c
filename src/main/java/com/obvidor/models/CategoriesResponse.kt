/*
 * Gson target for a reply with a status string and a CategoriesResult list, each null when absent.
 */
package com.obvidor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obvidor.db.tables.CategoriesResult

class CategoriesResponse {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("result")
    @Expose
    val result: kotlin.collections.ArrayList<CategoriesResult>? = null

}

/*
 * Gson fills the nullable string fields of a map download reply from the JSON keys given in
 * @SerializedName. A key missing from the reply leaves its field null.
 */
package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DownloadMapResponse {
    @SerializedName("result")
    @Expose
    var result: String? = null

    @SerializedName("splitted_geojson")
    @Expose
    var splitted_geojson: String? = null

    @SerializedName("graphhopper_files")
    @Expose
    var graphhopper_files: String? = null

    @SerializedName("voice_en")
    @Expose
    var voice_en: String? = null

    @SerializedName("voice_am")
    @Expose
    var voice_am: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("json_link")
    @Expose
    var json_link: String? = null

}

package com.obvidor.ui.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON body of a failed call, parsed by Gson from the error body.
 */
class ErrorResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}

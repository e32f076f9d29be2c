/*
 * Gson-mapped social login payload whose properties serialize under the snake_case keys in
 * SerializedName. device_type defaults to "1", and only device_token may be null.
 */
package com.obvidor.ui.data

import com.google.gson.annotations.SerializedName

class SocialLoginModel {

    @SerializedName("social_id")
    var socialId = ""

    @SerializedName("first_name")
    var firstName = ""

    @SerializedName("last_name")
    var lastName = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("device_type")
    var device_type = "1"

    @SerializedName("device_token")
    var device_token : String? = ""

}

/*
 * Mutable Serializable holder of user identity, the social flag, a token and an optional
 * DetailByTokenResponse; every string defaults to empty.
 */
package com.obvidor.ui.data

import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse

import java.io.Serializable

class PayModel : Serializable {
    var userid = ""
    var email = ""
    var name = ""
    var is_social = ""
    var token = ""
    var detailByTokenResponse:DetailByTokenResponse? = null

}

/*
 * Serializable record of a subscription's id, price, status, duration, owner and timestamps, each
 * kept as a nullable string.
 */
package com.obvidor.ui.data

import java.io.Serializable

data class SubsDetail(
    var id : String?=null,
    var price : String?= null,
    var status : String? = null,
    var duration: String? = null,
    var userId:String? = null,
    var subscription:String? = null,
    var created_at : String? = null,
    var updated_at :String? = null
):Serializable

/*
 * Holds the ID and creation and update timestamp strings of a user transaction.
 */
package com.obvidor.ui.data

import java.io.Serializable

data class TransactDetail(
    //userTransactionDetail
    var id: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
):Serializable

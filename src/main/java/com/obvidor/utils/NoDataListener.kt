/*
 * Callback reporting a tapped search object, with optional city and street.
 */
package com.obvidor.utils

import com.obvidor.db.tables.SearchObjectModel

interface NoDataListener {

    fun onObjectClick(
        searchModel: SearchObjectModel,
        city: String?,
        street: String?,
    )

}

/*
 * Holds a titled location, as a GeoPoint or a SearchObjectModel or both, with a flag and a
 * subtitle that defaults to empty.
 */
package com.obvidor.models

import com.obvidor.db.tables.SearchObjectModel
import org.oscim.core.GeoPoint

data class AddFromToModel(
    var title: String?,
    val isFirstLast : Int = 0,
    var geopoint: GeoPoint?,
    var searchObjectModel: SearchObjectModel?,
    var subTitle : String = ""
    )

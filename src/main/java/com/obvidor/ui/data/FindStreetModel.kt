/*
 * A mutable holder for a mapfile Way, a string map and a list of float distances, all null at
 * first.
 */
package com.obvidor.ui.data

import java.util.ArrayList
import java.util.HashMap

import org.oscim.tiling.source.mapfile.Way

class FindStreetModel {
    var way: Way? = null
    var hashMap: HashMap<String, String>? = null

    var distances: ArrayList<Float>? = null
}

package com.obvidor.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

@Entity(tableName = "search_history")
class SearchHistoryModel : Serializable {

    /**
     * Left at 0, id makes Room assign the next value on insert. An entry is replaced only when an
     * existing id is reused.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "body")
    var mDescription: String? = null

    @ColumnInfo(name = "extended_data")
    var mExtendedData: HashMap<String, String>? = null

    @ColumnInfo(name = "geo_data")
    var mGeoData: ArrayList<GeoPoint>? = null

    @ColumnInfo(name = "title")
    var mName: String? = null

    @ColumnInfo(name = "bounding_box")
    var boundingBox: BoundingBox? = null

    /**
     * object_type defaults to 0 when it is not set.
     */
    @ColumnInfo(name = "object_type")
    var object_type: Int = 0

    @ColumnInfo(name = "category")
    var category: String? = null

    @ColumnInfo(name = "search_title")
    var search_title: String? = null

    @ColumnInfo(name = "tags")
    var tags: String? = null

    @ColumnInfo(name = "subcategory_name")
    var subcategory_name: String? = null
}

/*
 * Represents one street in street_table, searched by street_title through the paged getHighwayData
 * query. It has the same layout as FavouriteLocation: a generated key and the same text, geometry
 * and coordinate columns. Equality and hash also depend only on title.
 */
package com.obvidor.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

@Entity(
    tableName = "street_table")
class StreetDataModel : Serializable {

    /**
     * Left at 0, streetId makes Room create a new row, so loading the same streets again with
     * addHighways adds duplicates.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "streetId")
    var id: Int = 0

    @ColumnInfo(name = "body")
    var mDescription: String? = null

    @ColumnInfo(name = "extended_data")
    var mExtendedData: HashMap<String, String>? = null

    @ColumnInfo(name = "geo_data")
    var mGeoData: ArrayList<GeoPoint>? = null

    @ColumnInfo(name = "title")
    var mName: String? = null

    /**
     * The column named id holds mid, not the primary key.
     */
    @ColumnInfo(name = "id")
    var mid: String? = null

    @ColumnInfo(name = "bounding_box")
    var boundingBox: BoundingBox? = null

    /**
     * getHighwayData matches its search text against this column.
     */
    @ColumnInfo(name = "street_title")
    var title: String? = null

    @ColumnInfo(name = "lattitude")
    var latitude: String? = null

    @ColumnInfo(name = "Longitude")
    var longitude: String? = null

    /**
     * Returns false whenever other's title is null or empty. Two streets with the same non-empty
     * title are equal even if their streetIds differ.
     */
    override fun equals(other: Any?): Boolean {
        val that: StreetDataModel = other as? StreetDataModel ?: return false
        return if (that.title == null || that.title!!.isEmpty()) false else that.title == this.title
    }

    /**
     * A null title hashes to 0, and equal streets share a title, so their hashes agree.
     */
    override fun hashCode(): Int {
        return if (title != null) title.hashCode() else 0
    }
}

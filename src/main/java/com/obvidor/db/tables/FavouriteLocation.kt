package com.obvidor.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

@Entity(tableName = "search_history_fav")
class FavouriteLocation : Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "favId")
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
     * The column named id holds mid, not the primary key. Queries that order by id sort by this
     * string.
     */
    @ColumnInfo(name = "id")
    var mid: String? = null

    @ColumnInfo(name = "bounding_box")
    var boundingBox: BoundingBox? = null

    @ColumnInfo(name = "b_title")
    var title: String? = null

    /**
     * Queries must use the column names as spelled here, lattitude and Longitude; both values are
     * stored as strings.
     */
    @ColumnInfo(name = "lattitude")
    var latitude: String? = null

    @ColumnInfo(name = "Longitude")
    var longitude: String? = null

    /**
     * Returns false whenever other's title is null or empty, so an object without a title is not
     * even equal to itself. Example: two objects titled Home with favIds 3 and 7 are equal.
     */
    override fun equals(other: Any?): Boolean {
        val that: FavouriteLocation = other as? FavouriteLocation ?: return false
        return if (that.title == null || that.title!!.isEmpty()) false else that.title == this.title
    }

    /**
     * Equal objects share a non-empty title and so get the same hash; a null title hashes to 0.
     */
    override fun hashCode(): Int {
        return if (title != null) title.hashCode() else 0
    }
}

/*
 * Room type converters that store an osmdroid GeoPoint list as Gson JSON text and read it back.
 */
package com.obvidor.utils.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.osmdroid.util.GeoPoint
import java.lang.reflect.Type
import java.util.ArrayList

class GeoPointsConverter {
    @TypeConverter
    fun geoPointListToString(value: ArrayList<GeoPoint>?): String? {
        // A null list is written as the text null, which Gson reads back as null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun stringToGeoPointList(value: String?): ArrayList<GeoPoint>? {
        // Null or empty column text gives a null list before Gson is asked to parse it.
        if (value.isNullOrEmpty()) return null;
        val listType: Type = object : TypeToken<ArrayList<GeoPoint>?>() {}.type
        return Gson().fromJson<ArrayList<GeoPoint>>(value, listType)
    }
}

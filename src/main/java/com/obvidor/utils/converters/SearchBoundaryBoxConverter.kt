/*
 * Room type converters that save an osmdroid BoundingBox as Gson JSON text and rebuild it when it
 * is read.
 */
package com.obvidor.utils.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.osmdroid.util.BoundingBox
import java.lang.reflect.Type

class SearchBoundaryBoxConverter {

    @TypeConverter
    fun fromBoundaryBoxToString(value: BoundingBox?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromStringToBoundaryBox(value: String?): BoundingBox? {
        // Null or empty text becomes a null box before Gson is asked to parse it.
        if (value.isNullOrEmpty()) return null;
        val type: Type = object : TypeToken<BoundingBox?>() {}.type
        return Gson().fromJson<BoundingBox?>(value, type)
    }

}

/*
 * Room type converters that store a SubCategoryModel list as a Gson JSON array and parse it back
 * into a list.
 */
package com.obvidor.utils.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvidor.db.tables.SubCategoryModel
import java.lang.reflect.Type

class SubCategoryConverter {

    @TypeConverter
    fun fromListToString(value: ArrayList<SubCategoryModel>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromStringToList(value: String?): ArrayList<SubCategoryModel>? {
        if (value.isNullOrEmpty()) return null;
        val listType: Type = object : TypeToken<ArrayList<SubCategoryModel>?>() {}.type
        var data=Gson().fromJson<ArrayList<SubCategoryModel>?>(value, listType)
        // Empty text and a parsed empty array both come back as null, so callers get null rather
        // than an empty list.
        return  if(!data.isNullOrEmpty()) data else null
    }
}

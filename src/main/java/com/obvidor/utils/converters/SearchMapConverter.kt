/*
 * Room type converters that store a String-to-String HashMap as a Gson JSON object and restore it.
 */
package com.obvidor.utils.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SearchMapConverter {

    @TypeConverter
    fun fromMapToString(value: HashMap<String, String>?): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromStringToMap(extendedData: String?): HashMap<String, String>? {
        if (extendedData.isNullOrEmpty()) return null;
        val listType: Type = object : TypeToken<HashMap<String, String>?>() {}.type
        var data=Gson().fromJson<HashMap<String, String>?>(extendedData, listType)
        // An empty parsed map comes back as null, so a map written as {} does not come back as an
        // empty map; any other result is copied into a new HashMap.
        return  if(!data.isNullOrEmpty()) HashMap(data) else null
    }

}

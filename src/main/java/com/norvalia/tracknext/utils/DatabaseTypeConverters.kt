/*
 * Room type converters that store a JSONObject as text, and a string list as Gson JSON, and read
 * it back. A null object becomes "". A null list writes "null", which reads back as an empty list.
 */
package com.norvalia.tracknext.utils

import android.text.TextUtils

import androidx.room.TypeConverter

import com.google.gson.Gson

import org.json.JSONObject

class DatabaseTypeConverters {
    @TypeConverter
    fun fromJsonObject(jsonObject: JSONObject?): String {
        return jsonObject?.toString() ?: ""
    }


    @TypeConverter
    fun fromListOfStringToString(listOfString: List<String?>?): String {
        return Gson().toJson(listOfString)
    }

    @TypeConverter
    fun fromStringToListOfString(stringInput: String): List<String?> {
        return if (TextUtils.isEmpty(stringInput) || "null" == stringInput) { // Guard clause for empty or "null" strings
            emptyList()
        } else Gson().fromJson(stringInput, StringListTypeToken().type)
    }
}

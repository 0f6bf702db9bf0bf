/*
 * Reads and writes TimezoneMap, which has no properties. fromJson consumes a whole JSON object,
 * skipping every entry, and returns a new instance, so the object's content is discarded. toJson
 * always writes an empty object.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TimezoneMapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimezoneMap>() {
    /**
     * With no names listed, selectName never finds a match, so every key falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TimezoneMap").append(')')
    }
    override fun fromJson(reader: JsonReader): TimezoneMap {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimezoneMap()
    }

    /**
     * A null value throws. Use nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: TimezoneMap?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}

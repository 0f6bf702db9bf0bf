/*
 * Converts JSON objects with keys field, type and value to and from MetaData, using nullable
 * String and Long adapters obtained from the supplied Moshi. fromJson records which keys appeared
 * in a bitmask. It passes that mask to MetaData's default-argument constructor, which is found by
 * reflection once and then cached, so any absent key falls back to MetaData's own default. toJson
 * writes the three keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field",
        "type",
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "field")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<MetaData>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaData").append(')') }

    override fun fromJson(reader: JsonReader): MetaData {
        var field: String? = null
        var type: String? = null
        var value: Long? = null
        // Each set bit tells the constructor to use that parameter's default, and each key that is
        // read clears its bit. For {"type":"x"} the mask ends as 0xfffffffd, so field and value
        // take MetaData's defaults and type is "x". A key present with JSON null still clears its
        // bit, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    value = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<MetaData> = this.constructorRef ?:
            MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }

        return localConstructor.newInstance(field, type, value, mask0, null)
    }

    /**
     * A null MetaData throws rather than producing JSON null, while null properties are handed to
     * the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("value")
        nullableLongAdapter.toJson(writer, value.value)

        writer.endObject()
    }
}

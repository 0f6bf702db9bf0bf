/*
 * Converts BaseResponse.Error to and from a JSON object with the keys "code", "key" and "message".
 * fromJson reads the keys in any order and skips unknown ones. It records in a bitmask which keys
 * were present, then builds the object through a constructor that takes that mask, so the class's
 * own defaults fill absent fields. The constructor is found by reflection once and cached. toJson
 * always writes all three keys, including null values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse.Error>() {
    /**
     * Indices 0, 1 and 2 here must match the branches in fromJson, so reordering these names would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "message")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "code")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<BaseResponse.Error>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BaseResponse.Error").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResponse.Error {
        var code: Any? = null
        var key: Any? = null
        var message: List<String>? = null
        // Every bit starts set, and reading a key clears its bit: bit 0 for code, 1 for key, 2 for
        // message. For example, JSON with only "message" gives -1 and 0xfffffffb = -5, so code and
        // key keep their defaults. An explicit null still clears the bit, so null is passed rather
        // than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    key = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the default-argument constructor: three fields, the int
        // mask, then the marker.
        constructorRef ?: BaseResponse.Error::class.java.getDeclaredConstructor(Any::class.java,
                Any::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return constructorRef!!.newInstance(code, key, message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse.Error?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableAnyAdapter.toJson(writer, value.code)
        writer.name("key")
        nullableAnyAdapter.toJson(writer, value.key)
        writer.name("message")
        nullableListOfNullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}

/*
 * Converts DynamicStructureResponse to and from JSON with Moshi. fromJson reads each known field
 * through a per-type adapter and records in a bit mask which fields appeared. It then builds the
 * object through the class's synthetic defaults constructor, so absent fields take their declared
 * defaults. That constructor is found once by reflection and cached. toJson writes all five fields
 * in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicStructureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicStructureResponse>() {
    /**
     * The order of names fixes the indexes selectName returns, from 0 for data to 4 for
     * moreResultsExists, and these match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "status", "moreResultsExists")

    /**
     * This is the only field whose JSON null is accepted: data is stored as null, with no
     * unexpectedNull error.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * Filled on the first fromJson call and volatile, so a constructor cached by one thread is
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<DynamicStructureResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DynamicStructureResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DynamicStructureResponse {
        // These starting values are placeholders: for any field whose mask bit stays set, the
        // constructor uses the declared default instead.
        var data: List<Any>? = null
        var hasError: Boolean? = false
        var message: String? = null
        var status: Int? = 0
        var moreResultsExists: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON; set bits fall back to defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    data = nullableListOfNullableAnyAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as present. For example, if only hasError and
                    // status arrive, bits 1 and 3 are cleared and the mask is 0xfffffff5, so data,
                    // message and moreResultsExists take their defaults.
                    mask = mask and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    // An explicit JSON null throws here instead of falling back to false; only a
                    // missing name gets the default.
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask = mask and 0xfffffffd.toInt()
                    continue
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffb.toInt()
                    continue
                }
                3 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xfffffff7.toInt()
                    continue
                }
                4 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask = mask and 0xffffffef.toInt()
                    continue
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("DEPRECATION") var constructor = constructorRef
        // The lookup matches the five property types plus an int mask and the defaults-marker
        // type, and later calls reuse the result.
        if (constructor == null) {
            constructor = DynamicStructureResponse::class.java.getDeclaredConstructor(List::class.java,  Boolean::class.javaPrimitiveType,  String::class.java,  Int::class.javaPrimitiveType,  Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // These assertions hold because the three fields start non-null and only receive non-null
        // values. The trailing null fills the marker parameter.
        return constructor!!.newInstance(
                data,
                hasError!!,
                message,
                status!!,
                moreResultsExists!!,
                mask,
                null
                                      )
    }

    /**
     * A null value throws, so nullable use needs nullSafe wrapping. Otherwise each name is written
     * and then followed by its adapter's output.
     */
    override fun toJson(writer: JsonWriter, value: DynamicStructureResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableListOfNullableAnyAdapter.toJson(writer, value.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.endObject()
    }
}

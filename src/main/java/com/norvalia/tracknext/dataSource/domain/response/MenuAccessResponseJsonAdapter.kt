/*
 * Converts between JSON objects and MenuAccessResponse with Moshi. fromJson reads the keys data,
 * hasError, message, moreResultsExists and status, and toJson writes all five back in that order.
 * As keys are read, each known key clears one mask bit and unknown keys are skipped. The values
 * and the mask then go to the Kotlin default-argument constructor, which is looked up by
 * reflection on first use and cached. The data key is parsed as a list, and Moshi supplies the
 * conversion for its elements.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuAccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuAccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError",
            "message", "moreResultsExists", "status")

    /**
     * Built from a parameterized List type so that Moshi keeps the element type and resolves an
     * adapter for MenuAccessResponseData items.
     */
    private val listOfMenuAccessResponseDataAdapter:
            JsonAdapter<List<MenuAccessResponseData>> = moshi.adapter<List<MenuAccessResponseData>>(
            Types.newParameterizedType(List::class.java, MenuAccessResponseData::class.java),
            emptySet(), "data")

    /**
     * Shared by hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<MenuAccessResponse>? = null

    override fun fromJson(reader: JsonReader): MenuAccessResponse {
        var data: List<MenuAccessResponseData>? = null
        // These false, null and 0 values are placeholders for keys that are not present; the set
        // mask bit makes the constructor use the defaults instead.
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // Bits 0 to 4 follow the option order. For example, an object holding only status clears
        // bit 4 and leaves 0xFFFFFFEF, so the other four properties take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for data throws instead of producing an empty or default list,
                    // while an absent key leaves bit 0 set.
                    data = listOfMenuAccessResponseDataAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull("data", "data", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasError", "hasError", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("moreResultsExists",
                            "moreResultsExists", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status", "status", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The parameters are the five properties, the mask, then the marker. If the class's
            // properties change, this list and the newInstance arguments must change together.
            val constructor = MenuAccessResponse::class.java.getDeclaredConstructor(
                    List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(data, hasError, message, moreResultsExists, status, mask, null)
        } else {
            localConstructor.newInstance(data, hasError, message, moreResultsExists, status,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MenuAccessResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so the output always holds
        // all five keys.
        writer.beginObject()
        writer.name("data")
        listOfMenuAccessResponseDataAdapter.toJson(writer, value.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuAccessResponse)"
    }
}

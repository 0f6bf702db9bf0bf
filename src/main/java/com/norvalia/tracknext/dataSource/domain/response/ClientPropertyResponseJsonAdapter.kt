/*
 * Converts between JSON objects and the ClientPropertyResponse wrapper, whose data key holds a
 * list of ClientPropertyResponseData read and written through a list adapter that Moshi builds for
 * that element type. fromJson records in an int mask which of the five keys appeared, rejects
 * explicit nulls for the four non-nullable fields, and passes the values plus the mask to a
 * default-argument constructor found by reflection and cached after first use. toJson writes all
 * five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientPropertyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPropertyResponse>() {
    public override fun toString(): String {
        // 44 is exactly the 21-character prefix plus the 22-character class name plus the closing
        // parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ClientPropertyResponse").append(')')
        return sb.toString()
    }

    /**
     * Indices 0 to 4 follow this order and map to mask bits 1, 2, 4, 8 and 16 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
            "status")
    /**
     * Types.newParameterizedType builds the List<ClientPropertyResponseData> type so each array
     * item is read by the element adapter; the list as a whole may be null.
     */
    private val nullableListOfClientPropertyResponseDataAdapter: JsonAdapter<List<ClientPropertyResponseData>?> =
            moshi.adapter<List<ClientPropertyResponseData>?>(Types.newParameterizedType(List::class.java,
                    ClientPropertyResponseData::class.java), kotlin.collections.emptySet(), "data")
    /**
     * These adapters use primitive types and are paired below with a null check, because their
     * properties cannot hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "hasError")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ClientPropertyResponse>? = null

    override fun fromJson(reader: JsonReader): ClientPropertyResponse {
        // These starting values are placeholders: for a key never seen, its mask bit stays set and
        // the constructor uses the declared default instead.
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        reader.beginObject()
        // Each read property clears its bit so the default constructor only fills in the absent ones
        var maskIndex = -1
        var list: List<ClientPropertyResponseData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null data list is kept as null and still clears bit 0, so the declared
                    // default applies only when the key is missing.
                    list = this.nullableListOfClientPropertyResponseDataAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffffeL.toInt()
                }
                1 -> {
                    // A JSON null here is rejected with the JsonDataException from
                    // Util.unexpectedNull, which names the property and the reader's path instead
                    // of falling back to a default.
                    hasError = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                            "hasError", reader)
                    maskIndex = maskIndex and 0xfffffffdL.toInt()
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                    maskIndex = maskIndex and 0xfffffffbL.toInt()
                }
                3 -> {
                    moreResultsExists = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moreResultsExists", "moreResultsExists", reader)
                    maskIndex = maskIndex and 0xfffffff7L.toInt()
                }
                4 -> {
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    maskIndex = maskIndex and 0xffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ClientPropertyResponse>? = this.constructorRef
        if (localConstructor == null) {
            // Parameter types follow declaration order (List, boolean, String, boolean, int), then
            // the int mask and the DefaultConstructorMarker type.
            localConstructor = ClientPropertyResponse::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            this.constructorRef = localConstructor
        }
        // Example: a body holding only status and data gives mask -1 and ~1 and ~0x10 = -18
        // (0xFFFFFFEE), so hasError, message and moreResultsExists take their declared defaults.
        val result = localConstructor.newInstance(list, hasError, message, moreResultsExists, status,
                maskIndex, null)
        return result
    }

    /**
     * message goes through the non-null stringAdapter, matching the null check applied when
     * reading.
     */
    override fun toJson(writer: JsonWriter, value: ClientPropertyResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfClientPropertyResponseDataAdapter.toJson(writer, value.data)
        writer.name("hasError")
        this.booleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        this.booleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        this.intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

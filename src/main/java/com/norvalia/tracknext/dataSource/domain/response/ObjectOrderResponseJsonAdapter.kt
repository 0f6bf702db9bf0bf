/*
 * Converts ObjectOrderResponse to and from JSON with Moshi. fromJson reads the object once,
 * matching each name against options and handing its value to a per-type adapter, while recording
 * in mask0 which fields were present. It then builds the object through the Kotlin defaults
 * constructor, so missing fields take their declared defaults. toJson writes all five fields in a
 * fixed order. The constructor lookup is cached in constructorRef and shared by every call.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObjectOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectOrderResponse>() {

    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "hasError", "message",
            "moreResultsExists", "status")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(),
            "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "status")

    @Volatile
    private var constructorRef: Constructor<ObjectOrderResponse>? = null

    override fun toString(): String = buildString(41) {
                append("GeneratedJsonAdapter(").append("ObjectOrderResponse").append(')') }

    override fun fromJson(reader: JsonReader): ObjectOrderResponse? {
        var error: Error? = null
        // These starting values are not what an absent key produces; the defaults constructor
        // supplies those while the field's mark in mask0 stays set.
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // Starts with every bit set, so every field counts as missing until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an error naming the field, instead of
                    // falling back to the default.
                    error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                            "error", reader)
                    // Clearing this field's mark tells the constructor to keep the parsed value
                    // rather than the default.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ObjectOrderResponse::class.java.getDeclaredConstructor(
                Error::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: the JSON {"status":2} clears only the status mark, so the result has status 2
        // and defaults for the other four fields.
        return localConstructor.newInstance(error, hasError, message, moreResultsExists, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ObjectOrderResponse?) {
        // Null cannot be written directly; callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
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
}

/*
 * Converts AcceptOrRejectResponseModel to and from JSON by reading and writing each key by hand.
 * fromJson matches each key against options and decodes its value with a boxed Boolean, String or
 * Int adapter. It also records in a bit mask which keys appeared. When all five keys appeared it
 * calls the primary constructor; otherwise it looks up the Kotlin defaults constructor by
 * reflection, caches it in constructorRef and passes the mask so that missing properties take
 * their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptOrRejectResponseModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AcceptOrRejectResponseModel>() {

    /**
     * The order of names here fixes the indexes that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists", "status")

    /**
     * Asking for the boxed Boolean type gives an adapter for the nullable Boolean? properties, and
     * this one adapter serves data, hasError and moreResultsExists.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * The defaults constructor is found on the first partial payload and then reused; volatile
     * makes a reference set by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<AcceptOrRejectResponseModel>? = null

    override fun fromJson(reader: JsonReader): AcceptOrRejectResponseModel {
        reader.beginObject()
        // Starts with all 32 bits set, and each key that is read clears its own bit (data 1,
        // hasError 2, message 4, moreResultsExists 8, status 16).
        var mask = -1
        var data: Boolean? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared means every key appeared, even when its value was null.
        // Example: a payload with only data and status gives mask 0xffffffee, so the other branch
        // is taken.
        return if (mask == 0xffffffe0.toInt()) {
            AcceptOrRejectResponseModel(
                    data = data,
                    hasError = hasError,
                    message = message,
                    moreResultsExists = moreResultsExists,
                    status = status
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor
            val localConstructor: Constructor<AcceptOrRejectResponseModel> = this.constructorRef
                    ?: AcceptOrRejectResponseModel::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The bits still set make the constructor use defaults for those slots, for example
            // hasError false, message "" and moreResultsExists false; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(data, hasError, message, moreResultsExists, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AcceptOrRejectResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableBooleanAdapter.toJson(writer, value.data)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(49).apply { append("GeneratedJsonAdapter("); append("AcceptOrRejectResponseModel"); append(')') }.toString()
    }
}

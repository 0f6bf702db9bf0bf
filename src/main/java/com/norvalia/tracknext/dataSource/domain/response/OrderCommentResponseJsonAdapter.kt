/*
 * Converts OrderCommentResponse to and from JSON with Moshi, handing each property to a per-type
 * adapter taken from the Moshi instance. fromJson walks the object's keys and stores each known
 * value. It also clears that property's bit in a mask, then calls the class's defaults-aware
 * constructor so every key left unseen takes its declared default. toJson always writes all five
 * keys in a fixed order. The constructor is found by reflection on first use and cached for later
 * calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCommentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCommentResponse>() {

    /**
     * The order of these names fixes the index selectName returns, which the when branches in
     * fromJson match on. Reordering them means renumbering those branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "hasError",
            "message",
            "moreResultsExists",
            "status")


    private val orderCommentResponseDataAdapter: JsonAdapter<OrderCommentResponse.OrderCommentResponseData>
            = moshi.adapter(OrderCommentResponse.OrderCommentResponseData::class.java, emptySet(),
            "orderCommentResponseData")


    /**
     * One boolean adapter serves both hasError and moreResultsExists. The trailing name only
     * labels the property in Moshi's error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasError")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<OrderCommentResponse>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderCommentResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OrderCommentResponse {
        reader.beginObject()
        var orderCommentResponseData: OrderCommentResponse.OrderCommentResponseData? = null
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // Bit i stays set while property i, in options order, is absent, and a set bit tells the
        // constructor to use that default. Example: JSON with only message and status clears bits
        // 2 and 4, giving 0xffffffeb, so data, hasError and moreResultsExists get defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default.
                    // Only an absent key keeps the mask bit set.
                    orderCommentResponseData = orderCommentResponseDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderCommentResponseData",
                                    "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                    continue
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("moreResultsExists",
                                    "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    continue
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                    continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unrecognised key is discarded, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the five properties, an int mask and a marker argument. This matches
        // Kotlin's synthetic constructor for classes with default parameters, which reads the mask
        // to pick defaults.
        val localConstructor: Constructor<OrderCommentResponse> = this.constructorRef ?: OrderCommentResponse::class.java.getDeclaredConstructor(OrderCommentResponse.OrderCommentResponseData::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(orderCommentResponseData, hasError, message,
                moreResultsExists, status, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: OrderCommentResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written too, so output holds every key even when the input lacked some.
        writer.beginObject()
        writer.name("data")
        orderCommentResponseDataAdapter.toJson(writer, value.orderCommentResponseData)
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

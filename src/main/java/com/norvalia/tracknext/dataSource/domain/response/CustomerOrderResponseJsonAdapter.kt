/*
 * Reads and writes CustomerOrderResponse as a JSON object through Moshi, covering five properties:
 * status, message, moreResultsExists, a list of CustomerOrderResponseData, and hasError. fromJson
 * decodes matched keys with delegate adapters and records in a bit mask which keys appeared. It
 * passes the values and the mask to a cached constructor that fills in declared defaults for the
 * rest. toJson emits all five keys in order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomerOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerOrderResponse>() {
    /**
     * Index order here matches the when branches and the bit each one clears; keys not listed
     * select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "moreResultsExists",
            "data", "hasError")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Used for both Boolean properties, moreResultsExists and hasError.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "moreResultsExists")

    /**
     * List elements are decoded by whatever adapter Moshi supplies for CustomerOrderResponseData.
     */
    private val listOfCustomerOrderResponseDataAdapter: JsonAdapter<List<CustomerOrderResponse.CustomerOrderResponseData>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomerOrderResponse.CustomerOrderResponseData::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<CustomerOrderResponse>? = null

    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("CustomerOrderResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): CustomerOrderResponse {
        var status: Int = 0
        var message: String? = null
        var moreResultsExists: Boolean = false
        var data: List<CustomerOrderResponse.CustomerOrderResponseData>? = null
        var hasError: Boolean = false
        // A set bit i marks parameter i as missing. Example: JSON holding only status and data
        // clears bits 0 and 3, giving 0xfffffff6, so message, moreResultsExists and hasError use
        // their declared defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any known key throws instead of falling back to
                    // the default.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
                            "moreResultsExists", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    data = listOfCustomerOrderResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                            "data", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                            "hasError", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the Kotlin default-arguments constructor: the five properties, then the Int
        // mask and the marker type.
        val localConstructor: Constructor<CustomerOrderResponse> =
                this.constructorRef ?: CustomerOrderResponse::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, Boolean::class.java, List::class.java, Boolean::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Unread locals still hold 0, false or null; the constructor ignores them wherever the
        // mask bit is set.
        return localConstructor.newInstance(status, message, moreResultsExists, data, hasError,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerOrderResponse?) {
        if (value_ == null) {
            // Null must be handled by a nullSafe() wrapper around this adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, whether it was read from JSON or filled by a
        // default.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("data")
        listOfCustomerOrderResponseDataAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}

/*
 * Converts OrderRelayPendingShipmentsResponse to and from a JSON object with the keys data,
 * status, message, moreResultsExists and hasError. Reading walks the object once, keeps each
 * recognised value in a local and skips any other key. It then builds the instance through the
 * public constructor, or through a reflective constructor that fills in the default for data when
 * that key was absent. Per-type adapters from Moshi handle each value, and the reflective
 * constructor is looked up once and cached in a shared field.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderRelayPendingShipmentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRelayPendingShipmentsResponse>() {
    /**
     * The order of keys here fixes the indexes selectName returns in fromJson: 0 data, 1 status, 2
     * message, 3 moreResultsExists, 4 hasError.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "message", "moreResultsExists", "hasError")
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Shared by both moreResultsExists and hasError.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "moreResultsExists")
    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing
     * may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderRelayPendingShipmentsResponse>? = null

    override fun fromJson(reader: JsonReader): OrderRelayPendingShipmentsResponse {
        var status: Int? = null
        var data: List<Long>? = null
        var moreResultsExists: Boolean? = null
        var hasError: Boolean? = null
        var message: String? = null
        // Bit mask of properties not yet read, with every bit set at the start; only bit 0, for
        // data, is ever cleared, so -2 means data was read and -1 means it was not.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            // Unknown keys are skipped together with their values; a key repeated in the input
            // overwrites the earlier value.
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                data = listOfLongAdapter.fromJson(reader)
                // An explicit JSON null is rejected here, whereas an absent key is only caught
                // after the object ends.
                if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                mask = mask and 1.inv()
            } else if (selectName == 1) {
                status = intAdapter.fromJson(reader)
                if (status == null) throw Util.unexpectedNull("status", "status", reader)
            } else if (selectName == 2) {
                message = stringAdapter.fromJson(reader)
                if (message == null) throw Util.unexpectedNull("message", "message", reader)
            } else if (selectName == 3) {
                moreResultsExists = booleanAdapter.fromJson(reader)
                if (moreResultsExists == null) throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
            } else if (selectName == 4) {
                hasError = booleanAdapter.fromJson(reader)
                if (hasError == null) throw Util.unexpectedNull("hasError", "hasError", reader)
            }
        }
        reader.endObject()
        // Every field except data must have been seen; the first missing one, checked in the order
        // status, message, moreResultsExists, hasError, is reported.
        if (mask == -2) {
            val list = data
            val integer = status
            if (integer == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            } else if (moreResultsExists == null) {
                throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader)
            } else if (hasError != null) {
                // list!! cannot fail, because bit 0 is cleared only after a non-null data value
                // was read.
                return OrderRelayPendingShipmentsResponse(list!!, integer, message, moreResultsExists, hasError)
            } else {
                throw Util.missingProperty("hasError", "hasError", reader)
            }
        } else {
            // "data" was absent: the synthetic constructor applies its default value
            var constructor = constructorRef
            // Looked up by exact parameter types: the five property types, then an int mask and
            // the marker type.
            if (constructor == null) {
                constructor =
                        OrderRelayPendingShipmentsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // The mask is still -1, so bit 0 is set and tells the constructor to use its default
            // for data instead of the null passed here. The trailing null fills the marker
            // parameter, and a missing required field throws before the call is made.
            val newInstance = constructor!!.newInstance(*arrayOf<Any?>(
                    data,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    message ?: throw Util.missingProperty("message", "message", reader),
                    moreResultsExists ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists", reader),
                    hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
                    mask,
                    null))
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderRelayPendingShipmentsResponse?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("data")
            listOfLongAdapter.toJson(writer, value_.data)
            writer.name("status")
            intAdapter.toJson(writer, value_.status)
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.name("moreResultsExists")
            booleanAdapter.toJson(writer, value_.moreResultsExists)
            writer.name("hasError")
            booleanAdapter.toJson(writer, value_.hasError)
            writer.endObject()
            return
        }
        // A null top-level value is refused rather than written as JSON null; the message points
        // callers to nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        val sb = StringBuilder(56)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrderRelayPendingShipmentsResponse")
        sb.append(')')
        return sb.toString()
    }
}

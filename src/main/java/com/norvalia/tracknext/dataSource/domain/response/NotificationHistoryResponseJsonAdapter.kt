/*
 * Converts NotificationHistoryResponse to and from a JSON object with Moshi. Reading collects each
 * known key into a local and clears that key's bit in a mask. It then builds the object through
 * Kotlin's default-argument constructor, so absent keys take their declared defaults. The nested
 * entry list and the primitives go through adapters taken from the supplied Moshi once, when this
 * adapter is constructed. Writing always emits all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationHistoryResponse>() {
    /**
     * The index order here is the contract for the when branches in fromJson: 0 is data and 4 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "hasError",
            "message",
            "moreResultsExists",
            "status")

    private val listOfNotificationHistoryResponseDataAdapter:
            JsonAdapter<List<NotificationHistoryResponse.NotificationHistoryResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NotificationHistoryResponse.NotificationHistoryResponseData::class.java), emptySet(),
            "data")

    /**
     * Shared by both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Looked up lazily on the first fromJson and then reused; concurrent first calls may each look
     * it up, and either stored value works the same.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationHistoryResponse>? = null
    /**
     * Capacity 49 is the exact length of the text built: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NotificationHistoryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationHistoryResponse {
        var data: List<NotificationHistoryResponse.NotificationHistoryResponseData>? = null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // All bits start set, which means use the default; bit n is cleared when option n is read,
        // so locals left null or zero for absent keys are ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfNotificationHistoryResponseDataAdapter.fromJson(reader)
                    if (data == null) {
                        // A key that is present with JSON null is an error, not a fallback to the
                        // default.
                        throw Util.unexpectedNull("data", "data", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys not in options are dropped along with their values, whether nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the data class constructor in order, followed by the Int
        // mask and the marker; adding or reordering fields means changing this list and the
        // newInstance arguments together.
        val localConstructor: Constructor<NotificationHistoryResponse> =
                this.constructorRef ?:
                NotificationHistoryResponse::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Example: a body with only data and status leaves mask0 as -1 with bits 0 and 4 cleared,
        // which is -18, so hasError, message and moreResultsExists become false, the empty string
        // and false.
        return localConstructor.newInstance(data,
                hasError,
                message,
                moreResultsExists,
                status,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationHistoryResponse?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfNotificationHistoryResponseDataAdapter.toJson(writer,
                value.data)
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

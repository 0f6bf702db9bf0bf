/*
 * Converts a single notification entry between a JSON object and NotificationHistoryResponseData
 * with Moshi. fromJson matches keys against a fixed option list, reads each value through a
 * per-type adapter, and tracks which keys appeared in a four-bit mask. The object is then built by
 * reflection through Kotlin's default-argument constructor, so missing keys get 0, 0L or an empty
 * string. toJson writes all four keys in a fixed order, defaults included.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationHistoryResponse_NotificationHistoryResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationHistoryResponse.NotificationHistoryResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryMediumId",
            "message",
            "notificationDate",
            "notificationType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "deliveryMediumId")

    /**
     * Serves both message and notificationType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "notificationDate")

    @Volatile
    private var constructorRef:
            Constructor<NotificationHistoryResponse.NotificationHistoryResponseData>? = null
    /**
     * 81 equals 21 + 59 + 1, the exact length of the built text.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("NotificationHistoryResponse.NotificationHistoryResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationHistoryResponse.NotificationHistoryResponseData {
        var deliveryMediumId = 0
        var message: String? = null
        var notificationDate = 0L
        var notificationType: String? = null
        // Bits 0 to 3 follow the option indices; a bit that is still set tells the constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryMediumId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryMediumId", "deliveryMediumId",
                                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON number is read as a Long; an explicit null throws instead of
                    // defaulting.
                    notificationDate = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("notificationDate", "notificationDate",
                                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    notificationType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("notificationType", "notificationType",
                                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the four field types, then the Int mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER; it must track the data class's constructor exactly or
        // the lookup fails with NoSuchMethodException.
        val localConstructor: Constructor<NotificationHistoryResponse.NotificationHistoryResponseData> =
                this.constructorRef ?:
                NotificationHistoryResponse.NotificationHistoryResponseData::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java,
                        Long::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Example: an object with only deliveryMediumId and message clears bits 0 and 1, giving
        // mask0 of -4, so notificationDate becomes 0 and notificationType the empty string; the
        // final null fills the marker slot.
        return localConstructor.newInstance(deliveryMediumId,
                message,
                notificationDate,
                notificationType,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationHistoryResponse.NotificationHistoryResponseData?) {
        // Nulls must be handled by a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryMediumId")
        intAdapter.toJson(writer, value.deliveryMediumId)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("notificationDate")
        longAdapter.toJson(writer, value.notificationDate)
        writer.name("notificationType")
        stringAdapter.toJson(writer, value.notificationType)
        writer.endObject()
    }
}

/*
 * Converts OrderCommentResponseData to and from JSON; Moshi supplies it when the envelope adapter
 * asks for this type. Reading records which of the two keys appeared in a bitmask and builds the
 * object through the defaults-aware constructor. Writing always emits both keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCommentResponse_OrderCommentResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderCommentResponse.OrderCommentResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("messageList", "totalMessageCount")


    /**
     * The list type is built with Types so the element type survives at runtime. Elements go
     * through whatever adapter Moshi holds for Message.
     */
    private val listOfMessageAdapter: JsonAdapter<List<Message>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(), "messageList")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalMessageCount")

    @Volatile
    private var constructorRef: Constructor<OrderCommentResponse.OrderCommentResponseData>? = null

    override fun toString(): String {
        return buildString(67) {
            append("GeneratedJsonAdapter(").append("OrderCommentResponse.OrderCommentResponseData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OrderCommentResponse.OrderCommentResponseData {
        reader.beginObject()
        var messageList: List<Message>? = null
        var totalMessageCount: Int? = 0
        // Bit 0 tracks messageList and bit 1 totalMessageCount; a fully set mask means both were
        // absent. Example: {"messageList":[]} leaves 0xfffffffe, so totalMessageCount defaults to
        // 0.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null list throws rather than becoming emptyList; only a missing key
                    // gets the default.
                    messageList = listOfMessageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("messageList", "messageList", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    totalMessageCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalMessageCount",
                                    "totalMessageCount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor taking (List, int, int mask, marker) is looked up once; later calls
        // reuse the cached reference.
        val localConstructor: Constructor<OrderCommentResponse.OrderCommentResponseData> =
                this.constructorRef ?: OrderCommentResponse.OrderCommentResponseData::class.java
                        .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
        // Null is passed for the marker argument; only the mask decides which defaults apply.
        return localConstructor.newInstance(messageList, totalMessageCount, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: OrderCommentResponse.OrderCommentResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageList")
        // Messages are written with the same element adapter used for reading, so both directions
        // stay consistent.
        listOfMessageAdapter.toJson(writer, value.messageList)
        writer.name("totalMessageCount")
        intAdapter.toJson(writer, value.totalMessageCount)
        writer.endObject()
    }
}

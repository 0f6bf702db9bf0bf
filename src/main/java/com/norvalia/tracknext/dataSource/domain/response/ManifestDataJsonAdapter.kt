/*
 * Converts ManifestData to and from JSON objects. Reading collects each known field into a
 * nullable local and skips unknown keys. After the object ends it calls the constructor directly,
 * since the class declares no defaults and needs no mask. Writing emits all four fields in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ManifestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManifestData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("manifestId", "orderList",
            "response", "totalOrderCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "manifestId")

    /**
     * Built for the parameterized type List<Order>, so list elements are decoded and encoded
     * through the Order adapter Moshi supplies.
     */
    private val listOfOrderAdapter: JsonAdapter<List<Order>> =
            moshi.adapter<List<Order>>(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "orderList")

    private val nullableResponseXAdapter: JsonAdapter<ResponseX?> =
            moshi.adapter<ResponseX?>(ResponseX::class.java, emptySet(), "response")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "totalOrderCount")

    override fun toString(): String = "GeneratedJsonAdapter(ManifestData)"

    override fun fromJson(reader: JsonReader): ManifestData {
        var manifestId: String? = null
        var orderList: List<Order>? = null
        var response: ResponseX? = null
        // Boxed Int? so that a missing key can be told apart from a received value of 0.
        var totalOrderCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // caught later by missingProperty.
                    manifestId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("manifestId", "manifestId", reader)
                }
                1 -> {
                    orderList = listOfOrderAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderList", "orderList", reader)
                }
                2 -> {
                    // An explicit null and an absent key both leave response null; neither is an
                    // error.
                    response = nullableResponseXAdapter.fromJson(reader)
                }
                3 -> {
                    totalOrderCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalOrderCount", "totalOrderCount", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"manifestId":"A","orderList":[]} reaches here with totalOrderCount still null,
        // so missingProperty throws for totalOrderCount before any object is built.
        return ManifestData(
            manifestId = manifestId ?: throw Util.missingProperty("manifestId", "manifestId",
                    reader),
            orderList = orderList ?: throw Util.missingProperty("orderList", "orderList", reader),
            response = response,
            totalOrderCount = totalOrderCount ?: throw Util.missingProperty("totalOrderCount",
                    "totalOrderCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ManifestData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manifestId")
        stringAdapter.toJson(writer, value.manifestId)

        writer.name("orderList")
        listOfOrderAdapter.toJson(writer, value.orderList)

        writer.name("response")
        nullableResponseXAdapter.toJson(writer, value.response)

        writer.name("totalOrderCount")
        intAdapter.toJson(writer, value.totalOrderCount)

        writer.endObject()
    }
}

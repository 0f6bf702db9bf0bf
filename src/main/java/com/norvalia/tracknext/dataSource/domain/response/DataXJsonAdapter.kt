/*
 * Reads and writes DataX JSON objects through Moshi, passing manifestData to the ManifestData
 * adapter and orderList to an adapter for List<OrderX>. Both properties are required: each starts
 * null and is set when its key appears. If one is still null after the object ends, Moshi raises a
 * missing-property error instead of using a default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataXJsonAdapter(moshi: Moshi) : JsonAdapter<DataX>() {
    private val options: JsonReader.Options = JsonReader.Options.of("manifestData", "orderList")
    private val manifestDataAdapter: JsonAdapter<ManifestData> = moshi.adapter(ManifestData::class.java, emptySet(),
        "manifestData")
    /**
     * Types.newParameterizedType supplies the full List<OrderX> type, so Moshi picks a list
     * adapter that decodes each element as an OrderX.
     */
    private val listOfOrderXAdapter: JsonAdapter<List<OrderX>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderX::class.java), emptySet(),
                "orderList")

    override fun fromJson(reader: JsonReader): DataX {
        reader.beginObject()
        var manifestData: ManifestData? = null
        var orderList: List<OrderX>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once; if a key appears twice in
                // the object, the later value replaces the earlier one.
                0 -> manifestData = manifestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manifestData",
                    "manifestData", reader)
                1 -> orderList = listOfOrderXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderList",
                    "orderList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // DataX is built by calling its constructor directly, with no mask, because it declares no
        // defaults to fill; an absent key fails here and the error reports the JSON path.
        return DataX(
                manifestData = manifestData ?: throw Util.missingProperty("manifestData", "manifestData", reader),
                orderList = orderList ?: throw Util.missingProperty("orderList", "orderList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataX?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manifestData")
        manifestDataAdapter.toJson(writer, value.manifestData)
        writer.name("orderList")
        listOfOrderXAdapter.toJson(writer, value.orderList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DataX)"
}

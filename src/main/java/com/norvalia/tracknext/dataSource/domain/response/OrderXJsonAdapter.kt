/*
 * Reads and writes OrderX as a JSON object through Moshi, matching the Order adapter except that
 * response comes before shipmentId in the key table, the constructor call and the written output.
 * fromJson accepts keys in any order and skips unknown ones. It creates OrderX only once the
 * object has ended and the three strings and shipmentId are all present. The value adapters are
 * obtained once in the constructor and shared by every call.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderX>() {
  /**
   * Indices follow this list, with response at 3 and shipmentId at 4, and must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destClientNodeName",
      "destinationAddr", "orderNo", "response", "shipmentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "destClientNodeName")

  private val nullableResponseXAdapter: JsonAdapter<ResponseX?> =
      moshi.adapter(ResponseX::class.java, kotlin.collections.emptySet(), "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "shipmentId")

  /**
   * Capacity 28 matches "GeneratedJsonAdapter(OrderX)": 20 + 1 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("OrderX").append(')') }

  override fun fromJson(reader: JsonReader): OrderX {
    var destClientNodeName: String? = null
    var destinationAddr: String? = null
    var orderNo: String? = null
    var response: ResponseX? = null
    var shipmentId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any of the three strings or for shipmentId throws at once through
      // unexpectedNull, naming the key; only response accepts null.
      when (reader.selectName(options)) {
        0 -> destClientNodeName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destClientNodeName", "destClientNodeName", reader)
        1 -> destinationAddr = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destinationAddr", "destinationAddr", reader)
        2 -> orderNo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderNo", "orderNo", reader)
        3 -> response = nullableResponseXAdapter.fromJson(reader)
        // intAdapter relies on the reader's int parsing, so a fractional value or one beyond the
        // Int range fails here.
        4 -> shipmentId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject; the arguments follow OrderX's parameter
    // order, where response precedes shipmentId.
    return OrderX(destClientNodeName ?: throw Util.missingProperty("destClientNodeName",
        "destClientNodeName", reader), destinationAddr ?: throw Util.missingProperty("destinationAddr",
        "destinationAddr", reader), orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
        response, shipmentId ?: throw Util.missingProperty("shipmentId", "shipmentId", reader))
  }

  override fun toJson(writer: JsonWriter, value: OrderX?) {
    // A null OrderX is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destClientNodeName")
    stringAdapter.toJson(writer, value.destClientNodeName)
    writer.name("destinationAddr")
    stringAdapter.toJson(writer, value.destinationAddr)
    writer.name("orderNo")
    stringAdapter.toJson(writer, value.orderNo)
    writer.name("response")
    nullableResponseXAdapter.toJson(writer, value.response)
    writer.name("shipmentId")
    intAdapter.toJson(writer, value.shipmentId)
    writer.endObject()
  }
}

/*
 * Converts between a JSON object and an Order using Moshi. fromJson reads the keys in whatever
 * order they arrive, matching each against options and reading its value through the string, int
 * or ResponseX adapter. It builds the Order only after the whole object is consumed and all four
 * required values have been seen. toJson writes the same five keys in a fixed order, ending with
 * response. The three value adapters are fetched from Moshi once, at construction, and reused on
 * every call.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order: shipmentId is 3 and response is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destClientNodeName",
      "destinationAddr", "orderNo", "shipmentId", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "destClientNodeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "shipmentId")

  private val nullableResponseXAdapter: JsonAdapter<ResponseX?> =
      moshi.adapter(ResponseX::class.java, kotlin.collections.emptySet(), "response")

  /**
   * 27 is the exact length of "GeneratedJsonAdapter(Order)": 20 + 1 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }

  override fun fromJson(reader: JsonReader): Order {
    var destClientNodeName: String? = null
    var destinationAddr: String? = null
    var orderNo: String? = null
    var shipmentId: Int? = null
    var response: ResponseX? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options; if a key repeats, the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        0 -> destClientNodeName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destClientNodeName", "destClientNodeName", reader)
        1 -> destinationAddr = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destinationAddr", "destinationAddr", reader)
        2 -> orderNo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderNo", "orderNo", reader)
        3 -> shipmentId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
        // response is the only key allowed to be JSON null; it then stays null, as it also does
        // when the key is absent.
        4 -> response = nullableResponseXAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so a missing required key fails with that
    // key's name instead of yielding a partial Order.
    return Order(destClientNodeName ?: throw Util.missingProperty("destClientNodeName", "destClientNodeName", reader),
        destinationAddr ?: throw Util.missingProperty("destinationAddr", "destinationAddr", reader),
        orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader), shipmentId ?:
        throw Util.missingProperty("shipmentId", "shipmentId", reader), response)
  }

  override fun toJson(writer: JsonWriter, value: Order?) {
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
    writer.name("shipmentId")
    intAdapter.toJson(writer, value.shipmentId)
    writer.name("response")
    nullableResponseXAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}

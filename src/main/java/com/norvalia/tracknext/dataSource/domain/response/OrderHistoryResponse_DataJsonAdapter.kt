/*
 * Reads and writes the nested Data object of an order history reply. Each known key is decoded by
 * an int, list or boolean adapter, and its bit is cleared in a mask, while unknown keys are
 * skipped. The collected values and the mask then go to the Kotlin defaults constructor, which
 * fills in any missing fields. toJson emits the five fields unconditionally.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryResponse_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<OrderHistoryResponse.Data>() {
  /**
   * This holds the reflective defaults constructor once it has been found. Concurrent first calls
   * may each resolve it, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderHistoryResponse.Data>? = null

  /**
   * The order of these names fixes the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "orderType",
      "clientBranchId", "results", "hasError")

  /**
   * This adapter is reused for totalCount, orderType and clientBranchId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  /**
   * The adapter is requested for the parameterized type List<DataResult>, so each element goes
   * through whatever adapter Moshi supplies for DataResult.
   */
  private val listOfDataResultAdapter: JsonAdapter<List<DataResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataResult::class.java),
      emptySet(), "results")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasError")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryResponse.Data {
    var totalCount: Int? = 0
    var orderType: Int? = 0
    var clientBranchId: Int? = 0
    var results: List<DataResult>? = null
    var hasError: Boolean? = false
    // Bits 0 to 4 correspond to totalCount, orderType, clientBranchId, results and hasError. For
    // example, a payload with only totalCount and results leaves 0xfffffff6, so orderType,
    // clientBranchId and hasError get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                "totalCount", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            orderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                "orderType", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            clientBranchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientBranchId",
                "clientBranchId", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // An explicit null list throws, whereas a missing key leaves results null here and
            // lets the constructor substitute the empty-list default.
            results = listOfDataResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                "results", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                "hasError", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        OrderHistoryResponse.Data::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask decides per field whether the passed local or the declared default is used, and the
    // final null fills the marker parameter.
    return localConstructor.newInstance(
        totalCount,
        orderType,
        clientBranchId,
        results,
        hasError,
        mask0,
        null
    )
  }

  /**
   * The output always contains all five keys, including an empty results array. A null value
   * throws unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: OrderHistoryResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("orderType")
    intAdapter.toJson(writer, value.orderType)
    writer.name("clientBranchId")
    intAdapter.toJson(writer, value.clientBranchId)
    writer.name("results")
    listOfDataResultAdapter.toJson(writer, value.results)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.endObject()
  }
}

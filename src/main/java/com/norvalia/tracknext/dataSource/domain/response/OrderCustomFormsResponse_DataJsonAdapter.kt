/*
 * Reads and writes OrderCustomFormsResponse.Data as a JSON object with eventCustomFormIdMap (a map
 * from string keys to string lists), shipmentLocationId and isCustomFormDataExist. fromJson marks
 * each key it sees by clearing a bit in a mask. When all three keys appear it constructs the
 * object directly; otherwise it invokes the defaults constructor through reflection and caches it
 * in constructorRef. toJson writes the three keys in options order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderCustomFormsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderCustomFormsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventCustomFormIdMap",
      "shipmentLocationId", "isCustomFormDataExist")

  /**
   * The nested parameterized type describes the full Map<String, List<String>> shape, so Moshi
   * returns an adapter for the map together with its list values.
   */
  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "eventCustomFormIdMap")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "shipmentLocationId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCustomFormDataExist")

  @Volatile
  private var constructorRef: Constructor<OrderCustomFormsResponse.Data>? = null

  override fun fromJson(reader: JsonReader): OrderCustomFormsResponse.Data {
    var eventCustomFormIdMap: Map<String, List<String>>? = null
    var shipmentLocationId: Long? = 0L
    var isCustomFormDataExist: Boolean? = false
    // Bits 0, 1 and 2 stand for the three keys in options order, and each starts set, which means
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventCustomFormIdMap = mapOfStringListOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventCustomFormIdMap",
              "eventCustomFormIdMap", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null throws here, even though an absent key would simply take the
          // default.
          shipmentLocationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shipmentLocationId", "shipmentLocationId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isCustomFormDataExist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isCustomFormDataExist", "isCustomFormDataExist", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. For example, a body with only shipmentLocationId
    // leaves 0xfffffffd, so the map and the flag come from the constructor's defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderCustomFormsResponse.Data(eventCustomFormIdMap!!, shipmentLocationId!!,
          isCustomFormDataExist!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCustomFormsResponse.Data> =
          this.constructorRef ?: OrderCustomFormsResponse.Data::class.java.getDeclaredConstructor(
          Map::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The raw mask tells the constructor which of the three arguments to replace with defaults.
      return localConstructor.newInstance(eventCustomFormIdMap, shipmentLocationId,
          isCustomFormDataExist, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderCustomFormsResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventCustomFormIdMap")
    mapOfStringListOfStringAdapter.toJson(writer, value_.eventCustomFormIdMap)
    writer.name("shipmentLocationId")
    longAdapter.toJson(writer, value_.shipmentLocationId)
    writer.name("isCustomFormDataExist")
    booleanAdapter.toJson(writer, value_.isCustomFormDataExist)
    writer.endObject()
  }

  /**
   * The capacity 51 equals the length of the text: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OrderCustomFormsResponse.Data").append(')')
    }
}

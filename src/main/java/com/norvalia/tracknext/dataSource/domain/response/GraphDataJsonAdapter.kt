/*
 * Converts GraphData to and from a JSON object. fromJson reads the three integer fields and
 * records in a bit mask which of them appeared. It then builds the instance through the data
 * class's synthetic default-argument constructor, so any missing field takes its default. toJson
 * always writes all three fields in a fixed order. The reflected constructor is looked up once and
 * cached in a volatile field that later calls share.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GraphDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("COMPLETED", "INTRANSIT", "NOTCOMPLETED")

  /**
   * One Int adapter serves all three fields; an explicit JSON null for any of them throws instead
   * of falling back to zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cOMPLETED")

  @Volatile
  private var constructorRef: Constructor<GraphData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GraphData").append(')') }

  override fun fromJson(reader: JsonReader): GraphData {
    var cOMPLETED: Int = 0
    var iNTRANSIT: Int = 0
    var nOTCOMPLETED: Int = 0
    // Bits still set mark parameters that take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cOMPLETED = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cOMPLETED",
              "COMPLETED", reader)
          // Clearing bit 0 marks COMPLETED as supplied; bits 1 and 2 do the same for the other
          // fields, so a body with only INTRANSIT ends with mask 0xfffffffd.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iNTRANSIT = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iNTRANSIT",
              "INTRANSIT", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nOTCOMPLETED = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nOTCOMPLETED",
              "NOTCOMPLETED", reader)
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
    val localConstructor: Constructor<GraphData>? = constructorRef
    // Threads racing here may each reflect and store a constructor, but the results are
    // interchangeable, so the cache works without a lock.
    val constructor: Constructor<GraphData> = localConstructor ?:
        GraphData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Where a mask bit is still set, the constructor replaces that position's value with its
    // default; the trailing null fills the marker parameter.
    val instance = constructor.newInstance(cOMPLETED, iNTRANSIT, nOTCOMPLETED, mask0, null)
    return instance
  }

  override fun toJson(writer: JsonWriter, value: GraphData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("COMPLETED")
    intAdapter.toJson(writer, value.cOMPLETED)
    writer.name("INTRANSIT")
    intAdapter.toJson(writer, value.iNTRANSIT)
    writer.name("NOTCOMPLETED")
    intAdapter.toJson(writer, value.nOTCOMPLETED)
    writer.endObject()
  }
}

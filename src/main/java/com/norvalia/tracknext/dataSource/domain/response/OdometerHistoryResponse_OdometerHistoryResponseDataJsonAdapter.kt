/*
 * Converts between JSON objects and OdometerHistoryResponseData for Moshi. fromJson matches each
 * key against options, reads the value with the adapter for its type, and clears one bit in mask0
 * for every recognised key. The mask then goes to the data class's defaults-aware constructor,
 * which is looked up by reflection once and cached, so any field absent from the JSON keeps its
 * declared default. toJson writes all fifteen fields in one fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OdometerHistoryResponse_OdometerHistoryResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OdometerHistoryResponse.OdometerHistoryResponseData>() {
  /**
   * fromJson's when branches depend on the order of this list, because selectName returns the
   * index of the matched name. Reordering it means renumbering those cases and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endLatitude", "endLongitude",
      "endTime", "endTripId", "odoMeterId", "odometerEndReading", "odometerStartReading",
      "startLatitude", "startLongitude", "startTime", "startTripId", "tripEndStatus",
      "tripStartStatus", "startAddress", "endAddress")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "endLatitude")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "endTime")

  /**
   * This adapter rejects JSON null, so a null tripEndStatus or tripStartStatus fails the parse.
   * startAddress and endAddress use the nullable adapter below and accept null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tripEndStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startAddress")

  /**
   * Caches the reflective constructor lookup across calls. If two threads make their first call at
   * the same time, each may do the lookup, and either result ends up stored.
   */
  @Volatile
  private var constructorRef: Constructor<OdometerHistoryResponse.OdometerHistoryResponseData>? =
      null

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("OdometerHistoryResponse.OdometerHistoryResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): OdometerHistoryResponse.OdometerHistoryResponseData {
    // These starting values are placeholders only. If a key never appears, its mask bit stays set
    // and the constructor substitutes the declared default instead of this zero or null.
    var endLatitude: Double = 0.0
    var endLongitude: Double = 0.0
    var endTime: Long = 0L
    var endTripId: Long = 0L
    var odoMeterId: Long = 0L
    var odometerEndReading: Double = 0.0
    var odometerStartReading: Double = 0.0
    var startLatitude: Double = 0.0
    var startLongitude: Double = 0.0
    var startTime: Long = 0L
    var startTripId: Long = 0L
    var tripEndStatus: String? = null
    var tripStartStatus: String? = null
    var startAddress: String? = null
    var endAddress: String? = null
    // All bits start set, and reading option i clears bit i. For example, JSON containing only
    // endTime (index 2) leaves 0xfffffffb, so every parameter except endTime takes its default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a primitive field throws a JsonDataException that names both the
          // property and the JSON key.
          endLatitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLatitude",
              "endLatitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          endLongitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endLongitude",
              "endLongitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          endTripId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTripId",
              "endTripId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          odoMeterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odoMeterId",
              "odoMeterId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          odometerEndReading = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("odometerEndReading", "odometerEndReading", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          odometerStartReading = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("odometerStartReading", "odometerStartReading", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startLatitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startLatitude", "startLatitude", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startLongitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startLongitude", "startLongitude", reader)
          // The mask bit always equals the option index: index 8 clears bit 8, which is 0x100.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          startTripId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTripId",
              "startTripId", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          tripEndStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tripEndStatus", "tripEndStatus", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          tripStartStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tripStartStatus", "tripStartStatus", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // An explicit null is accepted and still clears the bit, so the result is null rather
          // than the declared default.
          startAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          endAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<OdometerHistoryResponse.OdometerHistoryResponseData>? =
        constructorRef
    // The target is the synthetic constructor that takes the fifteen field values, then an Int
    // mask, then a DefaultConstructorMarker. That is the shape Kotlin generates for classes with
    // default parameter values.
    if (localConstructor == null) {
      constructorRef =
          OdometerHistoryResponse.OdometerHistoryResponseData::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
    }
    // The trailing null fills the marker parameter. Together with mask0, it tells the constructor
    // which arguments to replace with defaults.
    val localInstance =
        constructorRef!!.newInstance(endLatitude, endLongitude, endTime, endTripId, odoMeterId,
        odometerEndReading, odometerStartReading, startLatitude, startLongitude, startTime,
        startTripId, tripEndStatus, tripStartStatus, startAddress, endAddress, mask0, null)
    return localInstance
  }

  override fun toJson(writer: JsonWriter, `value`: OdometerHistoryResponse.OdometerHistoryResponseData?) {
    // This adapter never writes a top-level null. Callers that need null support must wrap it with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on every call. A null startAddress or endAddress is passed through to
    // the nullable adapter, and whether that name/null pair appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("endLatitude")
    doubleAdapter.toJson(writer, `value`.endLatitude)
    writer.name("endLongitude")
    doubleAdapter.toJson(writer, `value`.endLongitude)
    writer.name("endTime")
    longAdapter.toJson(writer, `value`.endTime)
    writer.name("endTripId")
    longAdapter.toJson(writer, `value`.endTripId)
    writer.name("odoMeterId")
    longAdapter.toJson(writer, `value`.odoMeterId)
    writer.name("odometerEndReading")
    doubleAdapter.toJson(writer, `value`.odometerEndReading)
    writer.name("odometerStartReading")
    doubleAdapter.toJson(writer, `value`.odometerStartReading)
    writer.name("startLatitude")
    doubleAdapter.toJson(writer, `value`.startLatitude)
    writer.name("startLongitude")
    doubleAdapter.toJson(writer, `value`.startLongitude)
    writer.name("startTime")
    longAdapter.toJson(writer, `value`.startTime)
    writer.name("startTripId")
    longAdapter.toJson(writer, `value`.startTripId)
    writer.name("tripEndStatus")
    stringAdapter.toJson(writer, `value`.tripEndStatus)
    writer.name("tripStartStatus")
    stringAdapter.toJson(writer, `value`.tripStartStatus)
    writer.name("startAddress")
    nullableStringAdapter.toJson(writer, `value`.startAddress)
    writer.name("endAddress")
    nullableStringAdapter.toJson(writer, `value`.endAddress)
    writer.endObject()
  }
}

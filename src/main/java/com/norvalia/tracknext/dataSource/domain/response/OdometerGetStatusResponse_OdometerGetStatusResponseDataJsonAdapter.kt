/*
 * Converts between JSON and OdometerGetStatusResponseData, the nested object that sits under
 * "data". fromJson reads up to fourteen keys in any order. Each key is located through the options
 * table, decoded by the delegate adapter for its type, and marked in the mask by clearing the bit
 * at its index. The reflected default-argument constructor then takes every value plus the mask,
 * so each key that was absent gets its declared default. The constructor is looked up once and
 * cached. toJson writes all fourteen keys in a fixed order, whatever their values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OdometerGetStatusResponse_OdometerGetStatusResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OdometerGetStatusResponse.OdometerGetStatusResponseData>() {
  /**
   * Each name's index here, from 0 to 13, is both its branch in fromJson and its bit in the mask.
   * Inserting or reordering a name shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("odoMeterId",
      "odometerStartReading", "odometerEndReading", "startLatitude", "startLongitude", "startTime",
      "startTripId", "endTripId", "tripStartStatus", "tripEndStatus", "endLongitude", "endLatitude",
      "endTime", "deliveryMediumId")

  /**
   * Four adapters serve all fourteen keys. The Long adapter is shared by odoMeterId, startTime,
   * endTime and deliveryMediumId. The Double adapter is shared by the two readings and the four
   * coordinates. The Int adapter handles the two trip ids, and the String adapter handles the two
   * statuses.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "odoMeterId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "odometerStartReading")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "startTripId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tripStartStatus")

  /**
   * Starts out null and is filled on the first fromJson call. Concurrent first calls may each look
   * it up, but each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OdometerGetStatusResponse.OdometerGetStatusResponseData>? =
      null

  /**
   * The capacity hint of 77 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 55
   * for the qualified name and 1 for ")".
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(")
      append("OdometerGetStatusResponse.OdometerGetStatusResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): OdometerGetStatusResponse.OdometerGetStatusResponseData
      {
    // These starting values are only placeholders, so that primitive slots can be unboxed by
    // newInstance. When a key is absent, its bit stays set and the constructor uses its own
    // default instead of the placeholder.
    var odoMeterId: Long? = 0L
    var odometerStartReading: Double? = 0.0
    var odometerEndReading: Double? = 0.0
    var startLatitude: Double? = 0.0
    var startLongitude: Double? = 0.0
    var startTime: Long? = 0L
    var startTripId: Int? = 0
    var endTripId: Int? = 0
    var tripStartStatus: String? = null
    var tripEndStatus: String? = null
    var endLongitude: Double? = 0.0
    var endLatitude: Double? = 0.0
    var endTime: Long? = 0L
    var deliveryMediumId: Long? = 0L
    // Bits still set mark parameters that fall back to their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Every key is optional, but a key that is present with a JSON null still fails with
      // unexpectedNull. Unknown keys return -1 and are skipped.
      when (reader.selectName(options)) {
        0 -> {
          val value2 = longAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("odoMeterId", "odoMeterId", reader)
          }
          odoMeterId = value2
          // Each branch clears the bit at its own index, so case n ANDs with the complement of 1
          // shl n. For example, if only odoMeterId and endTime arrive, bits 0 and 12 are cleared,
          // leaving 0xffffeffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("odometerStartReading", "odometerStartReading", reader)
          }
          odometerStartReading = value2
          // 0xfffffffd has only bit 1 clear, which is index 1 in options, and 0xfffffffb clears
          // bit 2 the same way.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("odometerEndReading", "odometerEndReading", reader)
          }
          odometerEndReading = value2
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("startLatitude", "startLatitude", reader)
          }
          startLatitude = value2
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("startLongitude", "startLongitude", reader)
          }
          startLongitude = value2
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val value2 = longAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("startTime", "startTime", reader)
          }
          startTime = value2
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val value2 = intAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("startTripId", "startTripId", reader)
          }
          startTripId = value2
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          val value2 = intAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("endTripId", "endTripId", reader)
          }
          endTripId = value2
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          val value2 = stringAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("tripStartStatus", "tripStartStatus", reader)
          }
          tripStartStatus = value2
          // From index 8 the masks reach the second byte: 0xfffffeff clears bit 8, and so on up to
          // 0xffffdfff for bit 13.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          val value2 = stringAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("tripEndStatus", "tripEndStatus", reader)
          }
          tripEndStatus = value2
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("endLongitude", "endLongitude", reader)
          }
          endLongitude = value2
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          val value2 = doubleAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("endLatitude", "endLatitude", reader)
          }
          endLatitude = value2
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          val value2 = longAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("endTime", "endTime", reader)
          }
          endTime = value2
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          val value2 = longAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("deliveryMediumId", "deliveryMediumId", reader)
          }
          deliveryMediumId = value2
          // The highest bit cleared is 13, so a single Int mask is enough for all fourteen
          // parameters.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
 // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. The constructor is only built after the whole object
    // has been read.
    reader.endObject()
    // The signature lists the fourteen property types in declaration order, then the Int mask,
    // then the marker class. Each Int, Long and Double must be given as its primitive class,
    // because getDeclaredConstructor matches types exactly.
    val localConstructor: Constructor<OdometerGetStatusResponse.OdometerGetStatusResponseData> =
        this.constructorRef
        ?: OdometerGetStatusResponse.OdometerGetStatusResponseData::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The arguments must follow the same order as the constructor signature. The final null fills
    // the marker slot.
    return localConstructor.newInstance(
        odoMeterId,
        odometerStartReading,
        odometerEndReading,
        startLatitude,
        startLongitude,
        startTime,
        startTripId,
        endTripId,
        tripStartStatus,
        tripEndStatus,
        endLongitude,
        endLatitude,
        endTime,
        deliveryMediumId,
        mask0,
        null
    )
  }

  override
      /**
       * Every key is written, including those that still hold their defaults, so a round trip
       * gives back an object with all fourteen keys. A null value throws unless the adapter is
       * wrapped with nullSafe().
       */
      fun toJson(writer: JsonWriter, value: OdometerGetStatusResponse.OdometerGetStatusResponseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("odoMeterId")
    longAdapter.toJson(writer, value.odoMeterId)
    writer.name("odometerStartReading")
    doubleAdapter.toJson(writer, value.odometerStartReading)
    writer.name("odometerEndReading")
    doubleAdapter.toJson(writer, value.odometerEndReading)
    writer.name("startLatitude")
    doubleAdapter.toJson(writer, value.startLatitude)
    writer.name("startLongitude")
    doubleAdapter.toJson(writer, value.startLongitude)
    writer.name("startTime")
    longAdapter.toJson(writer, value.startTime)
    writer.name("startTripId")
    intAdapter.toJson(writer, value.startTripId)
    writer.name("endTripId")
    intAdapter.toJson(writer, value.endTripId)
    writer.name("tripStartStatus")
    stringAdapter.toJson(writer, value.tripStartStatus)
    writer.name("tripEndStatus")
    stringAdapter.toJson(writer, value.tripEndStatus)
    writer.name("endLongitude")
    doubleAdapter.toJson(writer, value.endLongitude)
    writer.name("endLatitude")
    doubleAdapter.toJson(writer, value.endLatitude)
    writer.name("endTime")
    longAdapter.toJson(writer, value.endTime)
    writer.name("deliveryMediumId")
    longAdapter.toJson(writer, value.deliveryMediumId)
    writer.endObject()
  }
}

/*
 * Converts OnlineActiveInactiveDBResponse to and from a JSON object with seven keys using Moshi.
 * Reading walks the object once, stores each known key's value in a local and clears that key's
 * bit in a mask. It then passes the locals and the mask to a constructor found by reflection, so
 * any key that was absent falls back to the class's default value. Delegate adapters from the
 * supplied Moshi parse the values, the constructor lookup is cached across calls, and writing
 * always emits all seven keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnlineActiveInactiveDBResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnlineActiveInactiveDBResponse>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and it fixes which
   * mask bit the key owns: batterPerc is bit 0 and trackingDate is bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batterPerc",
      "deliveryMediumMasterId", "deliveryMediumMasterName", "lat", "lng", "networkStatus",
      "trackingDate")

  /**
   * One adapter is shared by batterPerc, lat and lng, just as the string adapter is shared by both
   * string fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "batterPerc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "deliveryMediumMasterId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryMediumMasterName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "trackingDate")

  @Volatile
  private var constructorRef: Constructor<OnlineActiveInactiveDBResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("OnlineActiveInactiveDBResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OnlineActiveInactiveDBResponse {
    // These starting values are only placeholders: when a key is absent its mask bit stays set,
    // and the constructor uses the default instead.
    var batterPerc: Double? = 0.0
    var deliveryMediumMasterId: Int? = 0
    var deliveryMediumMasterName: String? = null
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var networkStatus: String? = null
    var trackingDate: Long? = 0L
    // All 32 bits start set and each key that is seen clears its own bit. For example, an object
    // with only lat and lng ends with 0xffffffe7, so bits 0 to 2, 5 and 6 still ask for defaults.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected through Util.unexpectedNull rather than falling back
          // to the default, and a repeated key simply overwrites the earlier value.
          batterPerc = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("batterPerc", "batterPerc", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          deliveryMediumMasterId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryMediumMasterId", "deliveryMediumMasterId",
                  reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          deliveryMediumMasterName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryMediumMasterName", "deliveryMediumMasterName",
                  reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          lat = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          lng = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          networkStatus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("networkStatus", "networkStatus", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          trackingDate = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("trackingDate", "trackingDate", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Looks up the Kotlin constructor that takes the seven values plus an Int bitmask and a
    // marker; it applies the default argument for every set bit.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        OnlineActiveInactiveDBResponse::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and an exception thrown inside the constructor
    // comes out of newInstance wrapped in an InvocationTargetException.
    return localConstructor.newInstance(
        batterPerc,
        deliveryMediumMasterId,
        deliveryMediumMasterName,
        lat,
        lng,
        networkStatus,
        trackingDate,
        mask,
        null
    )
  }

  /**
   * A null value is accepted only by the signature; wrapping the adapter with nullSafe handles
   * null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value: OnlineActiveInactiveDBResponse?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batterPerc")
    doubleAdapter.toJson(writer, value.batterPerc)
    writer.name("deliveryMediumMasterId")
    intAdapter.toJson(writer, value.deliveryMediumMasterId)
    writer.name("deliveryMediumMasterName")
    stringAdapter.toJson(writer, value.deliveryMediumMasterName)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.name("networkStatus")
    stringAdapter.toJson(writer, value.networkStatus)
    writer.name("trackingDate")
    longAdapter.toJson(writer, value.trackingDate)
    writer.endObject()
  }
}

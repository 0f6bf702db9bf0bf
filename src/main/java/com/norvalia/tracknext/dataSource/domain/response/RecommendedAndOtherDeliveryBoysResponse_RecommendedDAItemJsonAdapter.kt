/*
 * Turns a JSON object into a RecommendedDAItem and back using Moshi, with one key per constructor
 * parameter. fromJson reads keys in any order and matches each against the options table. It
 * parses the value with the shared adapter for its type and clears that key's bit in a presence
 * mask. Unknown keys are skipped and an explicit null throws. When every key was present it calls
 * the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, cached in constructorRef, so missing keys take the class's declared defaults. toJson
 * writes all eighteen keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RecommendedAndOtherDeliveryBoysResponse_RecommendedDAItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem>() {
  /**
   * Index i in this table is what selectName returns for that key, and fromJson uses it both as
   * the branch number and as bit (1 shl i) of the presence mask. Reordering names here means
   * renumbering the branches and the mask bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryMediumMasterId",
      "deliveryMediumMasterName", "networkStatus", "batterPerc", "trackingDt", "lat", "lng",
      "userId", "userName", "clientBranchId", "branchName", "phoneNumber", "isOnBreakFl",
      "distance", "capacityInUnits", "capacityInVolume", "capacityInWeight", "trackingDate")

  /**
   * One adapter per value type is shared by every field of that type; the name passed is the first
   * field that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "deliveryMediumMasterId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryMediumMasterName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "batterPerc")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "trackingDt")

  @Volatile
  private var constructorRef:
      Constructor<RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem>? = null

  override fun fromJson(reader: JsonReader): RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem {
    // The starting values are placeholders: when a key is missing its bit stays set and the
    // defaults constructor ignores that slot, so these values never reach the object.
    var deliveryMediumMasterIdValue = 0
    var deliveryMediumMasterNameValue: String? = null
    var networkStatusValue: String? = null
    var batterPercValue: Double? = 0.0
    var trackingDtValue: Long? = 0L
    var latValue: Double? = 0.0
    var lngValue: Double? = 0.0
    var userIdValue = 0
    var userNameValue: String? = null
    var clientBranchIdValue = 0
    var branchNameValue: String? = null
    var phoneNumberValue: String? = null
    var isOnBreakFlValue: String? = null
    var distanceValue: Double? = 0.0
    var capacityInUnitsValue = 0
    var capacityInVolumeValue: Double? = 0.0
    var capacityInWeightValue: Double? = 0.0
    var trackingDateValue: Long? = 0L
    // All 32 bits start set, and each of the 18 keys clears one of bits 0 to 17 when read, so a
    // low bit that is still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws through Util.unexpectedNull rather than falling back to a
          // default; only an absent key gets the default.
          deliveryMediumMasterIdValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryMediumMasterId", "deliveryMediumMasterId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          deliveryMediumMasterNameValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryMediumMasterName", "deliveryMediumMasterName", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          networkStatusValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("networkStatus", "networkStatus", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          batterPercValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("batterPerc", "batterPerc", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          trackingDtValue = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackingDt", "trackingDt", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          latValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          lngValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          userIdValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userId", "userId", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          userNameValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userName", "userName", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          clientBranchIdValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientBranchId", "clientBranchId", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          branchNameValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("branchName", "branchName", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          phoneNumberValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isOnBreakFlValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isOnBreakFl", "isOnBreakFl", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          distanceValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          capacityInUnitsValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capacityInUnits", "capacityInUnits", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          capacityInVolumeValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capacityInVolume", "capacityInVolume", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          capacityInWeightValue = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capacityInWeight", "capacityInWeight", reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          trackingDateValue = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackingDate", "trackingDate", reader)
          // trackingDate clears bit 17 (0x20000), the highest bit used, which is why the
          // full-presence value checked below is 0xfffc0000.
          mask0 = mask0 and 0x20000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 has bits 0 to 17 cleared and the rest set, which happens only when all 18 keys
    // were read; a repeated key just overwrites its local and clears the same bit again. Example:
    // if only trackingDate is missing, the mask is 0xfffe0000 and the reflective branch runs.
    if (mask0 == 0xfffc0000.toInt()) {
      // Every local was assigned by its branch on this path, so the casts from nullable to
      // non-null types hold.
      return RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem(
              deliveryMediumMasterId = deliveryMediumMasterIdValue,
              deliveryMediumMasterName = deliveryMediumMasterNameValue as String,
              networkStatus = networkStatusValue as String,
              batterPerc = batterPercValue as Double,
              trackingDt = trackingDtValue as Long,
              lat = latValue as Double,
              lng = lngValue as Double,
              userId = userIdValue,
              userName = userNameValue as String,
              clientBranchId = clientBranchIdValue,
              branchName = branchNameValue as String,
              phoneNumber = phoneNumberValue as String,
              isOnBreakFl = isOnBreakFlValue as String,
              distance = distanceValue as Double,
              capacityInUnits = capacityInUnitsValue,
              capacityInVolume = capacityInVolumeValue as Double,
              capacityInWeight = capacityInWeightValue as Double,
              trackingDate = trackingDateValue as Long
          )
    } else {
      // The looked-up signature is the 18 property types followed by an Int mask and a
      // DefaultConstructorMarker, which is how Kotlin compiles a constructor with default
      // arguments. A set mask bit tells it to use the declared default for that parameter.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      val localConstructor: Constructor<RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem> =
          this.constructorRef ?:
          RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            // Caching the constructor avoids repeating the reflective lookup each time a partial
            // object is read.
            this.constructorRef = it
          }
      // Arguments must follow the same order as the parameter types above; mask0 goes in the Int
      // slot and null fills the marker slot.
      return localConstructor.newInstance(
          deliveryMediumMasterIdValue,
          deliveryMediumMasterNameValue,
          networkStatusValue,
          batterPercValue,
          trackingDtValue,
          latValue,
          lngValue,
          userIdValue,
          userNameValue,
          clientBranchIdValue,
          branchNameValue,
          phoneNumberValue,
          isOnBreakFlValue,
          distanceValue,
          capacityInUnitsValue,
          capacityInVolumeValue,
          capacityInWeightValue,
          trackingDateValue,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property as a named value, so the output holds all 18 keys even when they equal
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value__: RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem?) {
    if (value__ == null) {
      // A null item is rejected here; callers that need a JSON null must use the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deliveryMediumMasterId")
    intAdapter.toJson(writer, value__.deliveryMediumMasterId)
    writer.name("deliveryMediumMasterName")
    stringAdapter.toJson(writer, value__.deliveryMediumMasterName)
    writer.name("networkStatus")
    stringAdapter.toJson(writer, value__.networkStatus)
    writer.name("batterPerc")
    doubleAdapter.toJson(writer, value__.batterPerc)
    writer.name("trackingDt")
    longAdapter.toJson(writer, value__.trackingDt)
    writer.name("lat")
    doubleAdapter.toJson(writer, value__.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value__.lng)
    writer.name("userId")
    intAdapter.toJson(writer, value__.userId)
    writer.name("userName")
    stringAdapter.toJson(writer, value__.userName)
    writer.name("clientBranchId")
    intAdapter.toJson(writer, value__.clientBranchId)
    writer.name("branchName")
    stringAdapter.toJson(writer, value__.branchName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value__.phoneNumber)
    writer.name("isOnBreakFl")
    stringAdapter.toJson(writer, value__.isOnBreakFl)
    writer.name("distance")
    doubleAdapter.toJson(writer, value__.distance)
    writer.name("capacityInUnits")
    intAdapter.toJson(writer, value__.capacityInUnits)
    writer.name("capacityInVolume")
    doubleAdapter.toJson(writer, value__.capacityInVolume)
    writer.name("capacityInWeight")
    doubleAdapter.toJson(writer, value__.capacityInWeight)
    writer.name("trackingDate")
    longAdapter.toJson(writer, value__.trackingDate)
    writer.endObject()
  }

  /**
   * Capacity 79 matches the exact length: 21 characters of prefix, 57 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(79) {
    append("GeneratedJsonAdapter(").append("RecommendedAndOtherDeliveryBoysResponse.RecommendedDAItem").append(')')
  }
}

/*
 * Converts ShipmentCrateResponse to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option table and reads the value with one of
 * three shared nullable adapters. It records in a bitmask which keys were seen, then builds the
 * object through the data class's defaults-applying constructor. That constructor is found by
 * reflection once and cached. toJson writes all sixteen keys in the same order as the option
 * table.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass", "RedundantVisibilityModifier")
class ShipmentCrateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentCrateResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson. The order
   * must stay in step with the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "shipmentMappingId",
      "crateCd",
      "noOfUnits",
      "statusCd",
      "shipmentDetailsId",
      "loadedUnits",
      "unloadedUnits",
      "crateAmount",
      "crateWeight",
      "crateType",
      "crateLocation",
      "barcode",
      "shipmentItemId",
      "shipmentCrateMappingId",
      "tempCrateStatus",
      "tempCrateCount")

  /**
   * One boxed-Integer adapter serves all five Int properties. The String and Double adapters below
   * are likewise shared, and each can yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shipmentMappingId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "crateCd")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "noOfUnits")

  @Volatile
  private var constructorRef: Constructor<ShipmentCrateResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ShipmentCrateResponse").append(')') }

  /**
   * A key that appears twice overwrites the earlier value. An object with no keys leaves every bit
   * in mask0 set, so every property takes its default.
   */
  override fun fromJson(reader: JsonReader): ShipmentCrateResponse {
    // Starts with all bits set, where a set bit means the property was absent and should take its
    // default. For example, an object with only crateCd and barcode clears bits 1 and 11, which
    // leaves 0xFFFFF7FD.
    var mask0 = -1
    var shipmentMappingId: Int? = null
    var crateCd: String? = null
    var noOfUnits: Double? = null
    var statusCd: String? = null
    var shipmentDetailsId: Int? = null
    var loadedUnits: Int? = null
    var unloadedUnits: Int? = null
    var crateAmount: Double? = null
    var crateWeight: Double? = null
    var crateType: String? = null
    var crateLocation: String? = null
    var barcode: String? = null
    var shipmentItemId: Int? = null
    var shipmentCrateMappingId: Int? = null
    var tempCrateStatus: String? = null
    var tempCrateCount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // Clearing the bit here even when the value read is null keeps a JSON null as null
          // instead of replacing it with the default 0.
          shipmentMappingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          crateCd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          noOfUnits = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          statusCd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          shipmentDetailsId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          loadedUnits = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unloadedUnits = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          crateAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          crateWeight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          crateType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          crateLocation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          shipmentItemId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shipmentCrateMappingId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          tempCrateStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          tempCrateCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor with the sixteen boxed property types, then an int mask and Moshi's
    // DefaultConstructorMarker. This is the constructor Kotlin emits for parameters that have
    // default values, and it applies the default for each set bit.
    @Suppress("UNCHECKED_CAST", "RestrictedApi")
    val localConstructor: Constructor<ShipmentCrateResponse> = this.constructorRef ?:
        ShipmentCrateResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Arguments follow the declaration order of the properties, then mask0, then null for the
    // marker parameter.
    return localConstructor.newInstance(
        shipmentMappingId,
        crateCd,
        noOfUnits,
        statusCd,
        shipmentDetailsId,
        loadedUnits,
        unloadedUnits,
        crateAmount,
        crateWeight,
        crateType,
        crateLocation,
        barcode,
        shipmentItemId,
        shipmentCrateMappingId,
        tempCrateStatus,
        tempCrateCount,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ShipmentCrateResponse?) {
    if (value == null) {
      // A null value cannot be written by this adapter and raises an exception. Wrapping the
      // adapter with nullSafe handles null before this method is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is followed by its value through the matching shared adapter, so null properties
    // are handed to the writer as nulls.
    writer.name("shipmentMappingId")
    nullableIntAdapter.toJson(writer, value.shipmentMappingId)
    writer.name("crateCd")
    nullableStringAdapter.toJson(writer, value.crateCd)
    writer.name("noOfUnits")
    nullableDoubleAdapter.toJson(writer, value.noOfUnits)
    writer.name("statusCd")
    nullableStringAdapter.toJson(writer, value.statusCd)
    writer.name("shipmentDetailsId")
    nullableIntAdapter.toJson(writer, value.shipmentDetailsId)
    writer.name("loadedUnits")
    nullableIntAdapter.toJson(writer, value.loadedUnits)
    writer.name("unloadedUnits")
    nullableIntAdapter.toJson(writer, value.unloadedUnits)
    writer.name("crateAmount")
    nullableDoubleAdapter.toJson(writer, value.crateAmount)
    writer.name("crateWeight")
    nullableDoubleAdapter.toJson(writer, value.crateWeight)
    writer.name("crateType")
    nullableStringAdapter.toJson(writer, value.crateType)
    writer.name("crateLocation")
    nullableStringAdapter.toJson(writer, value.crateLocation)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value.barcode)
    writer.name("shipmentItemId")
    nullableIntAdapter.toJson(writer, value.shipmentItemId)
    writer.name("shipmentCrateMappingId")
    nullableIntAdapter.toJson(writer, value.shipmentCrateMappingId)
    writer.name("tempCrateStatus")
    nullableStringAdapter.toJson(writer, value.tempCrateStatus)
    writer.name("tempCrateCount")
    nullableStringAdapter.toJson(writer, value.tempCrateCount)
    writer.endObject()
  }
}

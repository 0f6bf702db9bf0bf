/*
 * Converts AllOtherDAItem values between JSON objects and Kotlin instances with Moshi. fromJson
 * reads the object once and matches each name against the options table. It decodes each value
 * with one of four shared adapters and clears one bit of a mask for each property found. The mask
 * then decides between calling the full constructor directly and calling, by reflection, the
 * constructor that fills in defaults, which is cached in constructorRef. toJson writes all sixteen
 * properties back under the same names, and an explicit JSON null for any property is an error,
 * not a default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedAndOtherDeliveryBoysResponse_AllOtherDAItemJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem>() {

  /**
   * The position of each name is both the index selectName returns and the bit cleared in mask0,
   * so reordering this list means reordering the when branches and mask constants to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryMediumMasterId",
      "deliveryMediumMasterName", "networkStatus", "batterPerc", "trackingDt", "userId",
      "userName", "clientBranchId", "branchName", "phoneNumber", "isOnBreakFl", "distance",
      "cashTransferPriority", "capacityInUnits", "capacityInVolume", "capacityInWeight")

  /**
   * Each of these four adapters is shared by every property of its type, for example intAdapter by
   * all five Int properties; the name passed is just the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "deliveryMediumMasterId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryMediumMasterName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "batterPerc")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "trackingDt")

  @Volatile
  private var constructorRef: Constructor<RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem>? =
      null

  override fun fromJson(reader: JsonReader): RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem? {
    // Primitive locals start at zero values, not null, because the fallback path passes them to
    // newInstance for primitive parameters, where null cannot be unboxed; for absent properties
    // these placeholders are ignored.
    var deliveryMediumMasterId: Int? = 0
    var deliveryMediumMasterName: String? = null
    var networkStatus: String? = null
    var batterPerc: Double? = 0.0
    var trackingDt: Long? = 0L
    var userId: Int? = 0
    var userName: String? = null
    var clientBranchId: Int? = 0
    var branchName: String? = null
    var phoneNumber: String? = null
    var isOnBreakFl: String? = null
    var distance: Double? = 0.0
    var cashTransferPriority: Int? = 0
    var capacityInUnits: Int? = 0
    var capacityInVolume: Double? = 0.0
    var capacityInWeight: Double? = 0.0
    // Starts with all 32 bits set; property i clears bit i, so after the loop any set bit among
    // the low 16 marks a property absent from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value throws the JsonDataException built by Util.unexpectedNull,
          // naming the property and its JSON key, rather than falling back to a default.
          deliveryMediumMasterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deliveryMediumMasterId", "deliveryMediumMasterId", reader)
          // Clears bit 0; each later branch clears the next bit, up to bit 15 (0xffff7fff) for
          // capacityInWeight.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deliveryMediumMasterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deliveryMediumMasterName", "deliveryMediumMasterName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          networkStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "networkStatus", "networkStatus", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          batterPerc = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batterPerc",
              "batterPerc", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          trackingDt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingDt",
              "trackingDt", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          clientBranchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "clientBranchId", "clientBranchId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          branchName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchName",
              "branchName", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isOnBreakFl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnBreakFl",
              "isOnBreakFl", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          cashTransferPriority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "cashTransferPriority", "cashTransferPriority", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          capacityInUnits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "capacityInUnits", "capacityInUnits", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          capacityInVolume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "capacityInVolume", "capacityInVolume", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          capacityInWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "capacityInWeight", "capacityInWeight", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // True only when all sixteen low bits are cleared, meaning every property appeared; the upper
    // bits stay set. Example: if only "distance" (index 11) is missing, mask0 is 0xffff0800 and
    // the else branch runs.
    return if (mask0 == 0xffff0000.toInt()) {
      // Each local was assigned from a non-null adapter result on this path, so none of these !!
      // operators can fail.
      RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem(
          deliveryMediumMasterId!!,
          deliveryMediumMasterName!!,
          networkStatus!!,
          batterPerc!!,
          trackingDt!!,
          userId!!,
          userName!!,
          clientBranchId!!,
          branchName!!,
          phoneNumber!!,
          isOnBreakFl!!,
          distance!!,
          cashTransferPriority!!,
          capacityInUnits!!,
          capacityInVolume!!,
          capacityInWeight!!
      )
    } else {
      // Looks up the Kotlin constructor variant taking the sixteen properties plus an Int bit mask
      // and a DefaultConstructorMarker; each set bit makes it use the declared default for that
      // parameter.
      val localConstructor: Constructor<RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem> =
          this.constructorRef ?: RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // In the missing-distance example, bit 11 of mask0 is set, so the 0.0 placeholder is
      // discarded in favour of the class default; the final null fills the marker parameter.
      localConstructor.newInstance(
          deliveryMediumMasterId,
          deliveryMediumMasterName,
          networkStatus,
          batterPerc,
          trackingDt,
          userId,
          userName,
          clientBranchId,
          branchName,
          phoneNumber,
          isOnBreakFl,
          distance,
          cashTransferPriority,
          capacityInUnits,
          capacityInVolume,
          capacityInWeight,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen properties are always written under the same keys as options, so this output
    // read back by fromJson takes the direct-constructor path.
    writer.beginObject()
    writer.name("deliveryMediumMasterId")
    intAdapter.toJson(writer, value_.deliveryMediumMasterId)
    writer.name("deliveryMediumMasterName")
    stringAdapter.toJson(writer, value_.deliveryMediumMasterName)
    writer.name("networkStatus")
    stringAdapter.toJson(writer, value_.networkStatus)
    writer.name("batterPerc")
    doubleAdapter.toJson(writer, value_.batterPerc)
    writer.name("trackingDt")
    longAdapter.toJson(writer, value_.trackingDt)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("clientBranchId")
    intAdapter.toJson(writer, value_.clientBranchId)
    writer.name("branchName")
    stringAdapter.toJson(writer, value_.branchName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("isOnBreakFl")
    stringAdapter.toJson(writer, value_.isOnBreakFl)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("cashTransferPriority")
    intAdapter.toJson(writer, value_.cashTransferPriority)
    writer.name("capacityInUnits")
    intAdapter.toJson(writer, value_.capacityInUnits)
    writer.name("capacityInVolume")
    doubleAdapter.toJson(writer, value_.capacityInVolume)
    writer.name("capacityInWeight")
    doubleAdapter.toJson(writer, value_.capacityInWeight)
    writer.endObject()
  }

  /**
   * Capacity 76 is the exact result length: 21 for the prefix, 54 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(76) {
    append("GeneratedJsonAdapter(").append("RecommendedAndOtherDeliveryBoysResponse.AllOtherDAItem").append(')')
  }
}

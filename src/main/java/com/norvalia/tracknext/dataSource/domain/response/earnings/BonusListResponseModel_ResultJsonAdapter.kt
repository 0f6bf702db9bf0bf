/*
 * Converts a bonus entry Result between JSON objects and instances with Moshi. Reading matches
 * each key against a fixed name list and decodes its value with a nullable adapter for its type.
 * It records which of the eight keys appeared in a bit mask, and that mask then picks between the
 * plain constructor and the defaults constructor, which is looked up reflectively once and cached.
 * Writing emits the same eight keys in the same order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusListResponseModel.Result
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BonusListResponseModel_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Result>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and index i owns
   * bit 1 shl i of the mask, so reordering this list means renumbering both the when branches and
   * the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonusAmount", "bonusId",
      "bonusProfileName", "dmBonusId", "endTimeWindow", "isActiveFl", "period",
      "totalCompletedCount")

  /**
   * Each type adapter is shared by every property of that type, so bonusAmount and
   * totalCompletedCount both use this one.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      setOf(), "bonusAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "bonusId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "bonusProfileName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "endTimeWindow")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "isActiveFl")

  /**
   * Filled lazily on the first read that lacks a key. Two threads may both look it up, but they
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun fromJson(reader: JsonReader): Result {
    var bonusAmount: Double? = null
    var bonusId: Int? = null
    var bonusProfileName: String? = null
    var dmBonusId: Int? = null
    var endTimeWindow: Long? = null
    var isActiveFl: Boolean? = null
    var period: String? = null
    var totalCompletedCount: Double? = null
    // Starts with every bit set, meaning every parameter takes its default. Reading key i clears
    // bit i.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed along with their values and do not touch the mask.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bonusAmount = nullableDoubleAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // property's default rather than falling back to it.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          bonusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          bonusProfileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          dmBonusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          endTimeWindow = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          isActiveFl = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          period = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          totalCompletedCount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits are used, so this holds exactly when all eight keys were read at
    // least once.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Result(
          bonusAmount = bonusAmount,
          bonusId = bonusId,
          bonusProfileName = bonusProfileName,
          dmBonusId = dmBonusId,
          endTimeWindow = endTimeWindow,
          isActiveFl = isActiveFl,
          period = period,
          totalCompletedCount = totalCompletedCount)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the defaults constructor use the declared defaults. For example, if
      // only bonusAmount and period arrive, mask0 is -1 with bits 1 and 64 cleared, which leaves
      // low bits 0xbe and defaults the other six parameters. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          bonusAmount,
          bonusId,
          bonusProfileName,
          dmBonusId,
          endTimeWindow,
          isActiveFl,
          period,
          totalCompletedCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      // Null values go through nullSafe instead, which writes a JSON null before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonusAmount")
    // Every property is written, including null ones. Whether a name with a null value appears in
    // the output depends on the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.bonusAmount)
    writer.name("bonusId")
    nullableIntAdapter.toJson(writer, value_.bonusId)
    writer.name("bonusProfileName")
    nullableStringAdapter.toJson(writer, value_.bonusProfileName)
    writer.name("dmBonusId")
    nullableIntAdapter.toJson(writer, value_.dmBonusId)
    writer.name("endTimeWindow")
    nullableLongAdapter.toJson(writer, value_.endTimeWindow)
    writer.name("isActiveFl")
    nullableBooleanAdapter.toJson(writer, value_.isActiveFl)
    writer.name("period")
    nullableStringAdapter.toJson(writer, value_.period)
    writer.name("totalCompletedCount")
    nullableDoubleAdapter.toJson(writer, value_.totalCompletedCount)
    writer.endObject()
  }

  /**
   * The capacity is only an initial buffer size and does not limit the length of the string.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BonusListResponseModel.Result").append(')')
  }
}

/*
 * Converts EarningByDateResponseModel.Data, one list entry of the outer response, to and from a
 * JSON object for Moshi. Reading walks the object's keys, decodes known ones through delegate
 * adapters and skips the rest. It tracks seen keys in a bitmask that decides whether absent fields
 * fall back to their declared defaults. Writing emits the four keys in fixed order and rejects a
 * null value.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EarningByDateResponseModel_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EarningByDateResponseModel.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earning", "bonusAmount", "hour", "date")

  /**
   * Serves both earning and bonusAmount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "earning")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hour")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "date")

  @Volatile
  private var constructorRef: Constructor<EarningByDateResponseModel.Data>? = null

  override fun fromJson(reader: JsonReader): EarningByDateResponseModel.Data {
    val result: EarningByDateResponseModel.Data
    // Bits 0x1, 0x2, 0x4 and 0x8 stand for earning, bonusAmount, hour and date; reading a key
    // clears its bit, even when the value is JSON null.
    var mask0 = -1
    var earning: Double? = null
    var bonusAmount: Double? = null
    var hour: Int? = null
    var date: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          earning = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          bonusAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          hour = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          date = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means all four keys were read, so the values go straight to the primary
    // constructor.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      result = EarningByDateResponseModel.Data(
          earning = earning,
          bonusAmount = bonusAmount,
          hour = hour,
          date = date
      )
    } else {
      // The defaults constructor takes the four values, the mask and a marker argument; it is
      // found once and reused from constructorRef.
      val localConstructor: Constructor<EarningByDateResponseModel.Data> =
          this.constructorRef ?:
          EarningByDateResponseModel.Data::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: {"earning": 12.5} leaves mask 0xFFFFFFFE, so bonusAmount becomes 0.0, hour 0 and
      // date 0 from the declared defaults.
      result = localConstructor.newInstance(
          earning,
          bonusAmount,
          hour,
          date,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: EarningByDateResponseModel.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earning")
    nullableDoubleAdapter.toJson(writer, value.earning)
    writer.name("bonusAmount")
    nullableDoubleAdapter.toJson(writer, value.bonusAmount)
    writer.name("hour")
    nullableIntAdapter.toJson(writer, value.hour)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EarningByDateResponseModel.Data").append(')')
  }
}

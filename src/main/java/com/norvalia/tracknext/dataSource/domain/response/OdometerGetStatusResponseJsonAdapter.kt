/*
 * Converts between JSON objects and OdometerGetStatusResponse for Moshi, in both directions.
 * fromJson matches each key to an index through the options table, decodes the value with one of
 * four shared delegate adapters, and builds the object through Kotlin's default-argument
 * constructor, found by reflection and cached. Only "data" may be left out, and a bit in the mask
 * records whether it was seen. The other four keys must be present, and any key may not be JSON
 * null. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OdometerGetStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OdometerGetStatusResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must stay in
   * step with the branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "message",
      "moreResultsExists", "hasError")

  /**
   * Decodes and encodes the nested "data" object. Moshi's adapter for that type does this work.
   */
  private val odometerGetStatusResponseDataAdapter:
      JsonAdapter<OdometerGetStatusResponse.OdometerGetStatusResponseData> =
      moshi.adapter(OdometerGetStatusResponse.OdometerGetStatusResponseData::class.java, emptySet(),
      "odometerGetStatusResponseData")

  /**
   * A single Int adapter is enough because only "status" holds an Int. The boolean adapter below
   * is shared by "moreResultsExists" and "hasError".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "moreResultsExists")

  /**
   * Starts out null and is filled on the first fromJson call. Two threads may both do the lookup
   * at once, but they store the same constructor, so the race only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<OdometerGetStatusResponse>? = null

  /**
   * The capacity hint of 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OdometerGetStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OdometerGetStatusResponse {
    var odometerGetStatusResponseData:
        OdometerGetStatusResponse.OdometerGetStatusResponseData? = null
    var status: Int? = null
    var message: String? = null
    var moreResultsExists: Boolean? = null
    var hasError: Boolean? = null
    // Bits still set mark parameters that fall back to their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options, and that key's name and value
      // are skipped.
      when (reader.selectName(options)) {
        0 -> {
          val value2 = odometerGetStatusResponseDataAdapter.fromJson(reader)
          if (value2 == null) {
            // A key that is present with a JSON null fails here with unexpectedNull. A key that is
            // absent is handled after the loop instead.
            throw Util.unexpectedNull("odometerGetStatusResponseData", "data", reader)
          }
          odometerGetStatusResponseData = value2
          // 0xfffffffe is -2, so -1 and -2 gives -2. This clears bit 0 and makes the constructor
          // use the decoded data instead of its default. The other keys never touch the mask.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value2 = intAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          status = value2
        }
        2 -> {
          val value2 = stringAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
          message = value2
        }
        3 -> {
          val value2 = booleanAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          }
          moreResultsExists = value2
        }
        4 -> {
          val value2 = booleanAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("hasError", "hasError", reader)
          }
          hasError = value2
        }
        -1 -> {
 // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the five properties, then the Int mask, then the marker. The
    // parameter types must match that signature exactly, or getDeclaredConstructor throws.
    val localConstructor: Constructor<OdometerGetStatusResponse> = this.constructorRef
        ?: OdometerGetStatusResponse::class.java.getDeclaredConstructor(
            OdometerGetStatusResponse.OdometerGetStatusResponseData::class.java,
            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If data was absent, the null passed here is ignored because bit 0 is still set. The four
    // required values throw missingProperty when their keys were missing. The trailing null fills
    // the marker slot.
    return localConstructor.newInstance(
        odometerGetStatusResponseData,
        status ?: throw Util.missingProperty("status", "status", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        moreResultsExists ?: throw Util.missingProperty("moreResultsExists", "moreResultsExists",
            reader),
        hasError ?: throw Util.missingProperty("hasError", "hasError", reader),
        mask0,
        null
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers must use nullSafe() when
   * the value may be null.
   */
  override fun toJson(writer: JsonWriter, value: OdometerGetStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    odometerGetStatusResponseDataAdapter.toJson(writer, value.odometerGetStatusResponseData)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.endObject()
  }
}

/*
 * Converts TrackingNewResponse to and from JSON. Reading walks the object once, storing each
 * recognised key in a local and clearing that key's bit in a mask. It then builds the instance
 * through a constructor found by reflection, which also takes the mask and a marker argument, so
 * the keys the JSON left out are filled by the class's own defaults. The constructor lookup is
 * cached in constructorRef after its first use. Writing emits all five keys in a fixed order
 * through the nested, boolean, string and int adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackingNewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingNewResponse>() {
  /**
   * Filled lazily by the first fromJson call. Volatile makes the stored reference visible to other
   * threads, and concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TrackingNewResponse>? = null

  /**
   * Each position here is the matching when branch below: data 0, hasError 1, message 2,
   * moreResultsExists 3, status 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
      "status")
  private val trackingNewResponseDataAdapter: JsonAdapter<TrackingNewResponseData>
              = moshi.adapter(TrackingNewResponseData::class.java, emptySet(), "data")
  /**
   * This one boolean adapter serves both hasError and moreResultsExists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasError")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(TrackingNewResponse)"

  override fun fromJson(reader: JsonReader): TrackingNewResponse {
    var data: TrackingNewResponseData? = null
    // These zero and false values are only what gets passed for an absent key, since the mask, not
    // these values, tells the constructor which arguments to use.
    var hasError: Boolean = false
    var message: String? = null
    var moreResultsExists: Boolean = false
    var status: Int = 0
    // Each cleared bit marks a field read from JSON; fields left set take the constructor's defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.trackingNewResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
          // Bit n belongs to option n. For example, JSON with only data and status gives -1 and
          // 0xfffffffe and 0xffffffef = 0xffffffee, leaving bits 1 to 3 set for hasError, message
          // and moreResultsExists.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasError = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreResultsExists = this.booleanAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the five field types followed by an int for the mask and the marker
    // type, and it must match the arguments passed below exactly, or the lookup fails.
    val localConstructor: Constructor<TrackingNewResponse> = this.constructorRef
        ?: TrackingNewResponse::class.java.getDeclaredConstructor(TrackingNewResponseData::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments follow the lookup signature: the five field values, then the mask, then null
    // in the marker position.
    return localConstructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value: TrackingNewResponse?) {
    // Both toJson methods reject a null value, so a nullable field needs the nullSafe wrapper.
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    this.trackingNewResponseDataAdapter.toJson(writer, value.data)
    writer.name("hasError")
    this.booleanAdapter.toJson(writer, value.hasError)
    writer.name("message")
    this.stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    this.booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("status")
    this.intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

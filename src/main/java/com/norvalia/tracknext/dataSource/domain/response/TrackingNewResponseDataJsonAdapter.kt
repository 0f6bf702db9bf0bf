/*
 * Converts TrackingNewResponseData to and from JSON in one pass over an object, handing each list
 * to a list adapter taken from the shared Moshi instance. Reading accepts absent and unknown keys
 * but rejects an explicit null, and writing emits both keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackingNewResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingNewResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg", "previousTimes")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "msg")
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "previousTimes")

  override fun toString(): String = "GeneratedJsonAdapter(TrackingNewResponseData)"

  override fun fromJson(reader: JsonReader): TrackingNewResponseData {
    var msg: List<String>? = null
    var previousTimes: List<Long>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // selectName returns the key's index in options, so 0 is msg and 1 is previousTimes. A
        // JSON null here throws instead of falling back to an empty list.
        0 -> msg = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        1 -> previousTimes = this.listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousTimes", "previousTimes", reader)
        else -> {
          // Unknown keys give -1. Skipping both the name and its whole value keeps the reader
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so it becomes an empty list; for
    // example, {"msg":["a"]} yields an empty previousTimes.
    return TrackingNewResponseData(
        msg = msg ?: listOf<String>(),
        previousTimes = previousTimes ?: listOf<Long>()
        )
  }

  override fun toJson(writer: JsonWriter, value: TrackingNewResponseData?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("msg")
    this.listOfStringAdapter.toJson(writer, value.msg)
    writer.name("previousTimes")
    this.listOfLongAdapter.toJson(writer, value.previousTimes)
    writer.endObject()
  }
}

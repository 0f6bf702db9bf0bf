/*
 * Maps ScanOrderResponse to and from a flat JSON object with five keys, sharing one Boolean
 * adapter across the three flag fields. Reading fills typed locals and clears one mask bit per key
 * seen, then hands the locals and the mask to the reflective defaults constructor, cached in
 * constructorRef after the first lookup. Writing emits all five keys in declaration order, so
 * defaulted fields appear explicitly in the output.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScanOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScanOrderResponse>() {
  @Volatile
  private var constructorRef: Constructor<ScanOrderResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
      "moreResultsExists", "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ScanOrderResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ScanOrderResponse {
    // Primitive locals need a placeholder; the constructor ignores it whenever that field's mask
    // bit is still set.
    var arg0: Boolean = false
    var arg1: Boolean = false
    var arg2: String? = null
    var arg3: Boolean = false
    var arg4: Int = 0
    // Bit i stands for field i in declaration order; reading only message and status clears bits 2
    // and 4, leaving 0xFFFFFFEB, so data, hasError and moreResultsExists take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error even though the field has a default; only an absent
          // key yields the default.
          arg0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
              reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          arg1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
              "hasError", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          arg2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          arg3 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreResultsExists",
              "moreResultsExists", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          arg4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every field whose mask bit is still set.
    @Suppress("RemoveExplicitTypeArguments")
    val localConstructor: Constructor<ScanOrderResponse> = this.constructorRef ?:
        ScanOrderResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(arg0, arg1, arg2, arg3, arg4, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ScanOrderResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    booleanAdapter.toJson(writer, value.data)
    writer.name("hasError")
    booleanAdapter.toJson(writer, value.hasError)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("moreResultsExists")
    booleanAdapter.toJson(writer, value.moreResultsExists)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

/*
 * Reads and writes S3Config as a JSON object with one chat key. Reading records in a bit mask
 * whether chat appeared, then builds the object through the reflective defaults constructor, which
 * is looked up on first use and cached in constructorRef for later calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class S3ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<S3Config>() {
  /**
   * Volatile so a constructor stored by one thread is seen by others; concurrent first reads may
   * each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<S3Config>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("chat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chat")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("S3Config").append(')')
  }

  override fun fromJson(reader: JsonReader): S3Config {
    var arg0: String? = null
    // All bits start set and bit 0 is cleared once chat is read, so {} leaves -1 and chat becomes
    // "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
              reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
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
    val localConstructor: Constructor<S3Config> = this.constructorRef ?:
        S3Config::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The trailing null fills the marker parameter that sets this constructor apart from the
    // public one.
    return localConstructor.newInstance(arg0, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: S3Config?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat")
    stringAdapter.toJson(writer, value.chat)
    writer.endObject()
  }
}

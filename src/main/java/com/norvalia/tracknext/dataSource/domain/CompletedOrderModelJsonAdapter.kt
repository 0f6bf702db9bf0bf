/*
 * Converts CompletedOrderModel to and from a JSON object keyed status, message, isHasError and
 * data, and hands each value to a Moshi adapter fetched once at construction. While reading, each
 * key found clears one bit of a mask. When all four keys were seen, the primary constructor is
 * called directly. Otherwise the Kotlin default-argument constructor is looked up by reflection,
 * cached, and given the mask so the class's own defaults fill the absent keys. Writing always
 * emits all four keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletedOrderModelJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedOrderModel>() {

  /**
   * Indexes returned by selectName follow this order, so the when branches 0 to 3 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "isHasError", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isHasError")

  private val dataAdapter: JsonAdapter<DataBean> = moshi.adapter(DataBean::class.java, emptySet(),
      "data")

  /**
   * Volatile so that a constructor looked up on one thread becomes visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CompletedOrderModel>? = null

  override fun fromJson(reader: JsonReader): CompletedOrderModel {
    // These starting values are placeholders: on the reflective path, any argument whose mask bit
    // is still set is replaced by the declared default.
    var status: Int? = 0
    var isHasError: Boolean? = false
    var message: String? = null
    var data: DataBean? = null

    // Each bit cleared marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)

          // Clears bit 0; after status and message have been read, for example, mask is
          // 0xfffffffc.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here is stored as null and still counts as present.
          message = messageAdapter.fromJson(reader)

          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          isHasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHasError",
              "isHasError", reader)

          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          data = dataAdapter.fromJson(reader)

          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With all four keys, mask is 0xfffffff0; if data was absent, bit 3 stays set, giving
    // 0xfffffff8 and the reflective path.
    return if (mask==0xfffffff0.toInt()) {

      CompletedOrderModel(
          status = status as Int,
          message = message,
          isHasError = isHasError as Boolean,
          data = data
      )
    } else {
      val localConstructor: Constructor<CompletedOrderModel> = this.constructorRef ?:
          CompletedOrderModel::class.java.getDeclaredConstructor(Int::class.java,
              String::class.java, Boolean::class.java, DataBean::class.java, Int::class.java,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          status,
          message,
          isHasError,
          data,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompletedOrderModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)

    writer.name("message")
    messageAdapter.toJson(writer, value_.message)

    writer.name("isHasError")
    booleanAdapter.toJson(writer, value_.isHasError)

    writer.name("data")
    dataAdapter.toJson(writer, value_.data)

    writer.endObject()
  }

  override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("CompletedOrderModel").append(')')
    }
  }
}

/*
 * Converts LanguageResponse objects to and from JSON objects with eight known keys using Moshi.
 * fromJson reads keys in any order and matches each one against the options table. It decodes the
 * value with the shared Int or String adapter and clears one bit of a mask for each key found. It
 * then calls a cached reflective constructor that takes the mask, so absent keys get their
 * declared defaults. toJson writes all eight keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageResponse>() {
  /**
   * Looked up on the first fromJson call and reused after that; Volatile makes the stored
   * reference visible to other threads, and threads racing on the first call just store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LanguageResponse>? = null

  /**
   * A name's position in this list is the index selectName returns, so the list must stay in step
   * with the when branches and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId",
      "clientRefMasterCd",
      "clientRefMasterDesc",
      "clientRefMasterId",
      "clientRefMasterType",
      "id",
      "isDeleteFl",
      "name")

  /**
   * One Int adapter serves clientId, clientRefMasterId and id, and the String adapter below serves
   * the other five properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "clientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientRefMasterCd")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LanguageResponse").append(')') }

  override fun fromJson(reader: JsonReader): LanguageResponse {
      var clientId0: Int? = 0
      var clientRefMasterCd0: String? = null
      var clientRefMasterDesc0: String? = null
      var clientRefMasterId0: Int? = 0
      var clientRefMasterType0: String? = null
      var id0: Int? = 0
      var isDeleteFl0: String? = null
      var name0: String? = null
      // Starts with all bits set, and key index n clears bit n; a body holding only id and name
      // clears bits 5 and 7, leaving 0xFFFFFF5F, so the six other parameters take their defaults.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null is rejected with the exception from Util.unexpectedNull rather
            // than falling back to the default, and every branch below keeps the same rule.
            clientId0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientId", "clientId", reader)
            mask0 = mask0 and 0XFFFFFFFE.toInt()
          }
          1 -> {
            clientRefMasterCd0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientRefMasterCd", "clientRefMasterCd", reader)
            mask0 = mask0 and 0XFFFFFFFD.toInt()
          }
          2 -> {
            clientRefMasterDesc0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientRefMasterDesc", "clientRefMasterDesc", reader)
            mask0 = mask0 and 0XFFFFFFFB.toInt()
          }
          3 -> {
            clientRefMasterId0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientRefMasterId", "clientRefMasterId", reader)
            mask0 = mask0 and 0XFFFFFFF7.toInt()
          }
          4 -> {
            clientRefMasterType0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("clientRefMasterType", "clientRefMasterType", reader)
            mask0 = mask0 and 0XFFFFFFEF.toInt()
          }
          5 -> {
            id0 = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and 0XFFFFFFDF.toInt()
          }
          6 -> {
            isDeleteFl0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isDeleteFl", "isDeleteFl", reader)
            mask0 = mask0 and 0XFFFFFFBF.toInt()
          }
          7 -> {
            name0 = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("name", "name", reader)
            mask0 = mask0 and 0XFFFFFF7F.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // The unmatched name and its whole value, including any nested object or array, are
            // both consumed, so the loop resumes at the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A constructor with a trailing Int mask and the marker type is Kotlin's default-arguments
      // constructor, where each set mask bit makes it use that parameter's declared default
      // instead of the value passed.
      val localConstructor: Constructor<LanguageResponse> = this.constructorRef ?:
          LanguageResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clientId0,
          clientRefMasterCd0,
          clientRefMasterDesc0,
          clientRefMasterId0,
          clientRefMasterType0,
          id0,
          isDeleteFl0,
          name0,
          mask0,
          null
      )
  }

  /**
   * Writes all eight properties, defaults included, in options order; a null value is refused
   * outright.
   */
  override fun toJson(writer: JsonWriter, value: LanguageResponse?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("clientId")
      intAdapter.toJson(writer, value.clientId)
      writer.name("clientRefMasterCd")
      stringAdapter.toJson(writer, value.clientRefMasterCd)
      writer.name("clientRefMasterDesc")
      stringAdapter.toJson(writer, value.clientRefMasterDesc)
      writer.name("clientRefMasterId")
      intAdapter.toJson(writer, value.clientRefMasterId)
      writer.name("clientRefMasterType")
      stringAdapter.toJson(writer, value.clientRefMasterType)
      writer.name("id")
      intAdapter.toJson(writer, value.id)
      writer.name("isDeleteFl")
      stringAdapter.toJson(writer, value.isDeleteFl)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.endObject()
  }
}

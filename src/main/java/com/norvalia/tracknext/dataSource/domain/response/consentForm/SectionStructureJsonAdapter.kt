/*
 * Converts JSON objects into SectionStructure values and back, using Moshi. fromJson reads label
 * through a nullable string adapter and fields through a generic adapter that accepts any JSON
 * value. It rejects fields when it is null or absent. When label is missing, it calls the
 * reflective default-argument constructor, cached in constructorRef, so the class's empty-string
 * default applies; otherwise it calls the plain constructor.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SectionStructureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionStructure>() {
  /**
   * selectName returns 0 for label and 1 for fields, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "fields")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Because fields is declared as Any, this adapter yields whatever Moshi builds from the JSON
   * value, such as maps, lists, strings, numbers or booleans.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "fields")

  @Volatile
  private var constructorRef: Constructor<SectionStructure>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SectionStructure").append(')') }

  override fun fromJson(reader: JsonReader): SectionStructure {
    var label: String? = null
    var fields: Any? = null
    // Reading "label" clears bit 0; if it stays set, the default constructor fills in the default label.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws at once. fields has no mask bit because it has no default.
          fields = anyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fields", "fields", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null for label still clears bit 0, so label stays null rather than becoming
    // the empty-string default.
    if (mask0 == 0xfffffffe.toInt()) {
      return SectionStructure(
          label = label,
          fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: SectionStructure::class.java.getDeclaredConstructor(
          String::class.java,
          Any::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        label,
        fields ?: throw Util.missingProperty("fields", "fields", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SectionStructure?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("fields")
    // The output shape of fields follows the runtime type it holds.
    anyAdapter.toJson(writer, value.fields)
    writer.endObject()
  }
}

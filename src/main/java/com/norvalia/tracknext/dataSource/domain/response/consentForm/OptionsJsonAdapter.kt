/*
 * Converts JSON objects with the keys consentTypeId, showConsentOnLogin, logout and expiryDays
 * into Options values and back, using Moshi. fromJson reads the keys in any order through shared
 * nullable int and boolean adapters and records in a bit mask which keys appeared. It then calls
 * the plain constructor when all four keys appeared, or the reflective default-argument
 * constructor otherwise. That constructor is looked up on first need and kept in constructorRef
 * for later calls. toJson writes all four keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Options>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering
   * these strings changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentTypeId", "showConsentOnLogin",
      "logout", "expiryDays")

  /**
   * One nullable Int adapter serves both consentTypeId and expiryDays; the string argument only
   * names a field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "consentTypeId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showConsentOnLogin")

  @Volatile
  private var constructorRef: Constructor<Options>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Options").append(')') }

  override fun fromJson(reader: JsonReader): Options {
    var consentTypeId: Int? = null
    var showConsentOnLogin: Boolean? = null
    var logout: Boolean? = null
    var expiryDays: Int? = null
    // Each property read clears its bit; unset bits tell the default constructor which defaults to skip.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consentTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          showConsentOnLogin = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          logout = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiryDays = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and dropped, so extra fields in the input do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all four keys clears bits 0 to 3 of -1, giving exactly 0xfffffff0. Reading
    // only consentTypeId and logout leaves 0xfffffffa, so the else branch runs, and set bits 1 and
    // 3 make the constructor apply the defaults for showConsentOnLogin and expiryDays.
    if (mask0 == 0xfffffff0.toInt()) {
      return Options(
          consentTypeId = consentTypeId,
          showConsentOnLogin = showConsentOnLogin,
          logout = logout,
          expiryDays = expiryDays
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Options::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The trailing null fills the DefaultConstructorMarker slot that the default-argument
      // constructor requires.
      return localConstructor.newInstance(
        consentTypeId,
        showConsentOnLogin,
        logout,
        expiryDays,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Options?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four names are written in this fixed order, whatever order the input had.
    writer.name("consentTypeId")
    nullableIntAdapter.toJson(writer, value.consentTypeId)
    writer.name("showConsentOnLogin")
    nullableBooleanAdapter.toJson(writer, value.showConsentOnLogin)
    writer.name("logout")
    nullableBooleanAdapter.toJson(writer, value.logout)
    writer.name("expiryDays")
    nullableIntAdapter.toJson(writer, value.expiryDays)
    writer.endObject()
  }
}

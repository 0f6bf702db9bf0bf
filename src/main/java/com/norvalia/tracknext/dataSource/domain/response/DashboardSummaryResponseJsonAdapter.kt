/*
 * Converts DashboardSummaryResponse to and from a JSON object with the keys data, hasError,
 * message, moreResultsExists and status, using one Moshi adapter per value type obtained at
 * construction. Reading records in a bit mask which keys appeared, then builds the object through
 * the Kotlin default-arguments constructor so absent keys take the class's declared defaults.
 * Writing emits all five keys in a fixed order. The constructor is found by reflection once and
 * cached in a volatile field.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("CheckResult", "NullableProblems")
class DashboardSummaryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardSummaryResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError",
            "message", "moreResultsExists", "status")

    private val listOfDashboardSummaryResponseDataAdapter:
            JsonAdapter<List<DashboardSummaryResponse.DashboardSummaryResponseData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DashboardSummaryResponse.DashboardSummaryResponseData::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "status")

    override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DashboardSummaryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardSummaryResponse {
      var data: List<DashboardSummaryResponse.DashboardSummaryResponseData>? = null
      // These starting values are only placeholders: when a key is absent its mask bit stays set
      // and the constructor ignores the value passed.
      var hasError: Boolean = false
      var message: String? = null
      var moreResultsExists: Boolean = false
      var status: Int = 0
      // Every bit starts set, meaning "use the default"; each key read clears its own bit, bit 0
      // for data up to bit 4 for status. Example: a body with only data and status gives -1 and ~1
      // and ~16 = 0xffffffee, so hasError, message and moreResultsExists fall back to defaults.
      var _mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null fails here instead of falling back to a default; a repeated
            // key overwrites the earlier value.
            data = listOfDashboardSummaryResponseDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("data", "data", reader)
                _mask = _mask and 0xfffffffe.toInt()
          }
          1 -> {
            hasError = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hasError", "hasError", reader)
                _mask = _mask and 0xfffffffd.toInt()
          }
          2 -> {
            message = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("message", "message", reader)
                _mask = _mask and 0xfffffffb.toInt()
          }
          3 -> {
            moreResultsExists = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                _mask = _mask and 0xfffffff7.toInt()
          }
          4 -> {
            status = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "status", reader)
                _mask = _mask and 0xffffffef.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Expects the five field types followed by the mask Int and the marker type; if the class
      // lacks that constructor, the first read throws.
      val constructorRef: Constructor<DashboardSummaryResponse> =
          this.constructorRef ?:
          (DashboardSummaryResponse::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER)
                      .also { this.constructorRef = it
                  }
              )
      // Fills the DEFAULT_CONSTRUCTOR_MARKER slot with null.
      val _arg5: Any? = null
      return constructorRef.newInstance(data, hasError, message, moreResultsExists, status, _mask, _arg5)
    }

    /**
     * Every field is written, including ones equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: DashboardSummaryResponse?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      listOfDashboardSummaryResponseDataAdapter.toJson(writer, value.data)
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

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first reads may
     * each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DashboardSummaryResponse>? = null
  }

/*
 * Maps DashboardSummaryResponse.DashboardSummaryResponseData to and from a JSON object with the
 * keys dashboardGraphDTOs and type, passing the list elements to a Moshi adapter for
 * DashboardGraphDTO. Reading uses the same mask scheme as the response adapter: each key seen
 * clears a bit, and the cached default-arguments constructor fills in whatever is missing.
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
class DashboardSummaryResponse_DashboardSummaryResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardSummaryResponse.DashboardSummaryResponseData>() {
    /**
     * Index 0 is dashboardGraphDTOs and index 1 is type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dashboardGraphDTOs", "type")

    private val listOfDashboardGraphDTOAdapter: JsonAdapter<List<DashboardGraphDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DashboardGraphDTO::class.java),
            emptySet(), "dashboardGraphDTOs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("DashboardSummaryResponse.DashboardSummaryResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardSummaryResponse.DashboardSummaryResponseData {
      var dashboardGraphDTOs: List<DashboardGraphDTO>? = null
      var type: String? = null
      // Bit 0 tracks dashboardGraphDTOs and bit 1 tracks type. An object with only type gives -1
      // and ~2 = 0xfffffffd, so the list takes its declared default while type is used as read.
      var _mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit null for either key is rejected rather than defaulted, while unknown
            // keys are skipped.
            dashboardGraphDTOs = listOfDashboardGraphDTOAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dashboardGraphDTOs", "dashboardGraphDTOs", reader)
                _mask = _mask and 0xfffffffe.toInt()
          }
          1 -> {
            type = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
                _mask = _mask and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Looked up once with the parameter types List, String, the mask Int and the marker type,
      // then reused by later reads.
      val constructorRef: Constructor<DashboardSummaryResponse.DashboardSummaryResponseData> =
          this.constructorRef ?:
          (DashboardSummaryResponse.DashboardSummaryResponseData::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                      .also { this.constructorRef = it
                  }
              )
      val _arg2: Any? = null
      return constructorRef.newInstance(dashboardGraphDTOs, type, _mask, _arg2)
    }

    /**
     * Both keys are always written, the list through the DashboardGraphDTO adapter.
     */
    override fun toJson(writer: JsonWriter, value: DashboardSummaryResponse.DashboardSummaryResponseData?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dashboardGraphDTOs")
      listOfDashboardGraphDTOAdapter.toJson(writer, value.dashboardGraphDTOs)
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.endObject()
    }

    /**
     * Volatile so a constructor cached on one thread is visible to others.
     */
    @Volatile
    private var constructorRef:
            Constructor<DashboardSummaryResponse.DashboardSummaryResponseData>? = null
  }

/*
 * Converts ReasonsResponseData to and from JSON with Moshi. fromJson reads the object one name at
 * a time into local variables and builds the data class after the object closes, while toJson
 * writes all nine properties back. Both directions share one name table and three value adapters
 * created once in the constructor.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReasonsResponseDataJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<ReasonsResponseData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 8
     * in fromJson must keep this order; for example "id" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
        "clientRefMasterCd", "clientRefMasterDesc", "clientRefMasterId", "clientRefMasterType",
        "id", "isDeleteFl", "name", "reasonCd")

    /**
     * Shared by both Int properties, clientId and id, just as stringAdapter below serves all six
     * String properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "clientId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "clientRefMasterCd")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "clientRefMasterId")

    /**
     * The capacity 41 is the exact length of the result GeneratedJsonAdapter(ReasonsResponseData):
     * 20 + 1 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReasonsResponseData").append(')')
    }

    /**
     * Each local starts at the same value as the constructor default, so these literals must stay
     * equal to those in ReasonsResponseData, or absent fields would decode differently from a
     * default-built object.
     */
    override fun fromJson(reader: JsonReader): ReasonsResponseData {
        // Properties missing from the JSON keep the data class defaults.
        var clientId: Int = 0

        var clientRefMasterCd: String = ""

        var clientRefMasterDesc: String = ""

        var clientRefMasterId: Long = 0L

        var clientRefMasterType: String = ""

        var id: Int = 0

        var isDeleteFl: String = ""

        var name: String = ""

        var reasonCd: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
          // If a name appears twice, each read overwrites the local, so the last value in the
          // object wins.
          when (reader.selectName(options)) {
            // An explicit JSON null is not replaced by the default: it throws the exception built
            // by Util.unexpectedNull for the property, and decoding stops.
            0 -> clientId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientId", "clientId", reader)

            1 -> clientRefMasterCd = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientRefMasterCd", "clientRefMasterCd", reader)

            2 -> clientRefMasterDesc = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientRefMasterDesc", "clientRefMasterDesc", reader)

            3 -> clientRefMasterId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientRefMasterId", "clientRefMasterId", reader)

            4 -> clientRefMasterType = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("clientRefMasterType", "clientRefMasterType", reader)

            5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

            6 -> isDeleteFl = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isDeleteFl", "isDeleteFl", reader)

            7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)

            8 -> reasonCd = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("reasonCd", "reasonCd", reader)

            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue drops the unknown entry's value, nested objects or arrays included, so
              // the next hasNext sees the following name.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return ReasonsResponseData(
            clientId = clientId,
            clientRefMasterCd = clientRefMasterCd,
            clientRefMasterDesc = clientRefMasterDesc,
            clientRefMasterId = clientRefMasterId,
            clientRefMasterType = clientRefMasterType,
            id = id,
            isDeleteFl = isDeleteFl,
            name = name,
            reasonCd = reasonCd
        )
      }

    override fun toJson(writer: JsonWriter, value: ReasonsResponseData?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes all nine names every time, defaults included, in the same order as options; a
      // record decoded from JSON that lacked "id" is written back with "id": 0.
      writer.beginObject()
      writer.name("clientId")
      intAdapter.toJson(writer, value.clientId)
      writer.name("clientRefMasterCd")
      stringAdapter.toJson(writer, value.clientRefMasterCd)
      writer.name("clientRefMasterDesc")
      stringAdapter.toJson(writer, value.clientRefMasterDesc)
      writer.name("clientRefMasterId")
      longAdapter.toJson(writer, value.clientRefMasterId)
      writer.name("clientRefMasterType")
      stringAdapter.toJson(writer, value.clientRefMasterType)
      writer.name("id")
      intAdapter.toJson(writer, value.id)
      writer.name("isDeleteFl")
      stringAdapter.toJson(writer, value.isDeleteFl)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("reasonCd")
      stringAdapter.toJson(writer, value.reasonCd)
      writer.endObject()
    }
  }

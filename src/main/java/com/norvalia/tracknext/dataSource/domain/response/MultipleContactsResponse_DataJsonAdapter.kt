/*
 * Converts MultipleContactsResponse.Data to and from a JSON object with the keys clientNodeId and
 * mobileNumbers. fromJson matches each name against options and passes its value to a delegate
 * adapter that the constructor fetched once from Moshi. Both keys must be present and non-null, or
 * reading throws. toJson writes the same two keys in a fixed order through the same delegates.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultipleContactsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleContactsResponse.Data>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on it:
     * 0 is clientNodeId and 1 is mobileNumbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientNodeId", "mobileNumbers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientNodeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mobileNumbers")

    override fun fromJson(reader: JsonReader): MultipleContactsResponse.Data {
        var clientNodeId: Int? = null
        var mobileNumbers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key gives -1, and its name and value are skipped, so extra fields do not
            // break parsing. If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    clientNodeId = intAdapter.fromJson(reader)
                    if (clientNodeId == null) {
                        throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
                    }
                }
                1 -> {
                    mobileNumbers = listOfStringAdapter.fromJson(reader)
                    if (mobileNumbers == null) {
                        throw Util.unexpectedNull("mobileNumbers", "mobileNumbers", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. For
        // example, {"mobileNumbers":[]} on its own fails on clientNodeId.
        return MultipleContactsResponse.Data(
            clientNodeId = clientNodeId ?: throw Util.missingProperty("clientNodeId", "clientNodeId", reader),
            mobileNumbers = mobileNumbers ?: throw Util.missingProperty("mobileNumbers", "mobileNumbers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MultipleContactsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientNodeId")
        intAdapter.toJson(writer, value.clientNodeId)
        writer.name("mobileNumbers")
        listOfStringAdapter.toJson(writer, value.mobileNumbers)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MultipleContactsResponse.Data").append(')')
    }
}

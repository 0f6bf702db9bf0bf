/*
 * Reads and writes MetaDataResponse as a JSON object with the single key metaData. The list and
 * its elements are handled by an adapter that Moshi builds for List<MetaData>, and any other key
 * is skipped. The result is built through the class's default-argument constructor, so an absent
 * key leaves the empty-list default in place.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "metaData"
    )

    private val nullableListOfMetaDataAdapter: JsonAdapter<List<MetaData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaData::class.java),
            emptySet(), "metaData")

    @Volatile
    private var constructorRef: Constructor<MetaDataResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MetaDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): MetaDataResponse {
        var metaData: List<MetaData>? = null
        // Bit 0 stays set when metaData never appears, which makes the constructor use
        // emptyList(). An explicit JSON null clears the bit, and the property then becomes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metaData = nullableListOfMetaDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is resolved by reflection on the first call and kept in the volatile field, where
        // later calls and other threads reuse it.
        val localConstructor: Constructor<MetaDataResponse> = this.constructorRef ?:
            MetaDataResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        return localConstructor.newInstance(metaData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MetaDataResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metaData")
        nullableListOfMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}

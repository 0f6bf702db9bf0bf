/*
 * Converts EntityMetaData to and from JSON with Moshi. fromJson reads the single noOfAttempts key
 * into a local and a one-bit mask, then calls a cached reflected constructor that applies the
 * default 0 when the key was absent. toJson writes that key back and rejects a null value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class EntityMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntityMetaData>() {

    /**
     * Index 0 is the only known key; every other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noOfAttempts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "noOfAttempts"
    )

    @Volatile
    private var constructorRef: Constructor<EntityMetaData>? = null
    override fun toString() = "GeneratedJsonAdapter(${EntityMetaData::class.java.simpleName})"


    override fun fromJson(reader: JsonReader): EntityMetaData {
        var noOfAttempts = 0

        reader.beginObject()
        // A bit left set marks the property as absent from the JSON, so the constructor uses its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    noOfAttempts = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfAttempts", "noOfAttempts", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()

        // Looked up once with the Int mask and marker parameters that select the constructor
        // applying defaults, then reused from constructorRef.
        val localConstructor: Constructor<EntityMetaData> = constructorRef
            ?: EntityMetaData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: {"noOfAttempts":3} gives mask0 -2, so 3 is used; {} leaves -1, so the default 0
        // applies; a JSON null throws.
        return localConstructor.newInstance(noOfAttempts, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EntityMetaData?) {
        val value = Objects.requireNonNull<EntityMetaData>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("noOfAttempts")
        intAdapter.toJson(writer, value.noOfAttempts)
        writer.endObject()
    }
}

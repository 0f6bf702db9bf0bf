/*
 * Maps FirebaseConfig to and from a JSON object whose only recognized key is TRACKNEXTANDROID.
 * fromJson reads that string if present, clears bit 0 of mask0, and passes the mask to
 * FirebaseConfig's defaults constructor. That constructor is looked up once and kept in
 * constructorRef, so a missing key yields the empty-string default. toJson always emits the key
 * with the current value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class FirebaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseConfig>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("TRACKNEXTANDROID")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "TRACKNEXTANDROID")

    @Volatile
    private var constructorRef: Constructor<FirebaseConfig>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FirebaseConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): FirebaseConfig {
        var tRACKNEXTANDROID: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for this key throws a JsonDataException; a repeated key keeps
                    // the last value read.
                    tRACKNEXTANDROID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TRACKNEXTANDROID",
                            "TRACKNEXTANDROID", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other keys are skipped along with their values, including keys that differ
                    // only in letter case, since matching is exact.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<FirebaseConfig> = constructorRef ?:
        FirebaseConfig::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With the key absent, mask0 is still -1 and the constructor uses the default; when the
        // key is present, mask0 is -2.
        return localConstructor.newInstance(tRACKNEXTANDROID, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FirebaseConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TRACKNEXTANDROID")
        stringAdapter.toJson(writer, value.TRACKNEXTANDROID)
        writer.endObject()
    }
}

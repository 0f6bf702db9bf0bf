/*
 * Converts EntityDetailsResponse to and from JSON with Moshi, handing the nested data object to
 * its own adapter and the scalar fields to shared primitive adapters. fromJson walks the object's
 * keys, matches each one against a fixed name table and clears one bit per property that arrives.
 * It then builds the object through a reflected constructor that fills in defaults for the missing
 * properties, and caches that constructor for later calls. toJson writes all five keys in a fixed
 * order and refuses a null value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class EntityDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntityDetailsResponse>() {

    /**
     * Positions in this list are the numbers selectName returns in fromJson, so data is 0 and
     * status is 4; reordering names here without changing the branches would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "hasError",
        "message",
        "moreResultsExists",
        "status"
    )

    private val entityDetailsResponseDataAdapter: JsonAdapter<EntityDetailsResponse.EntityDetailsResponseData> =
        moshi.adapter(
            EntityDetailsResponse.EntityDetailsResponseData::class.java,
            emptySet(),
            "entityDetailsResponseData"
        )

    /**
     * Serves both hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasError"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "status"
    )

    /**
     * Filled on the first fromJson call and volatile so other threads see the stored constructor;
     * a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EntityDetailsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(EntityDetailsResponse)"
    }

    override fun fromJson(reader: JsonReader): EntityDetailsResponse {
        // These starting values are placeholders: for any property whose mask bit stays set, the
        // constructor substitutes the declared default instead.
        var entityDetailsResponseData: EntityDetailsResponse.EntityDetailsResponseData? = null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0

        reader.beginObject()
        // Bits left set mark properties absent from the JSON, so the constructor uses their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those keys are skipped along with
            // their values. A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entityDetailsResponseData = entityDetailsResponseDataAdapter.fromJson(reader)
                    if (entityDetailsResponseData == null) {
                        // A JSON null for data is rejected by throwing the JsonDataException built
                        // by Util.unexpectedNull, not passed on.
                        throw Util.unexpectedNull(
                            "entityDetailsResponseData",
                            "data", reader
                        )
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasError",
                            "hasError", reader
                        )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message",
                            "message", reader
                        )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "moreResultsExists",
                            "moreResultsExists", reader
                        )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status",
                            "status", reader
                        )
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // Reads the volatile field once so the null check and the call use the same value.
        val localConstructor: Constructor<EntityDetailsResponse>? = constructorRef
        return if (localConstructor == null) {
            // The parameters are the five properties, then one Int mask and the marker type, which
            // together select the Kotlin constructor that applies default arguments.
            val constructor = EntityDetailsResponse::class.java.getDeclaredConstructor(
                EntityDetailsResponse.EntityDetailsResponseData::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor

            // Example: with only message and status present, mask0 is -1 with bits 2 and 4
            // cleared, which is -21; bits 0, 1 and 3 stay set, so data, hasError and
            // moreResultsExists take their defaults.
            constructor.newInstance(
                entityDetailsResponseData,
                hasError,
                message,
                moreResultsExists,
                status,
                mask0,
                null
            )
        } else {
            localConstructor.newInstance(
                entityDetailsResponseData,
                hasError,
                message,
                moreResultsExists,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value_: EntityDetailsResponse?,
    ) {
        // Throws NullPointerException before anything is written when value_ is null.
        val value = Objects.requireNonNull<EntityDetailsResponse>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        entityDetailsResponseDataAdapter.toJson(writer, value.entityDetailsResponseData)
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
}

/*
 * Converts between JSON objects and ExceptionResponse.ExceptionResponseData values for Moshi.
 * Reading sends the two known keys to one shared nullable list adapter, skips other keys and
 * records in a bitmask which keys appeared. Both constructor parameters have defaults, so that
 * mask decides whether the ordinary constructor or a cached constructor found by reflection builds
 * the result. Writing always emits both keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExceptionResponse_ExceptionResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExceptionResponse.ExceptionResponseData>() {
    /**
     * ordersExceptions is index 0 and manifestExceptions index 1 in selectName results, matching
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ordersExceptions", "manifestExceptions")

    /**
     * Serves both fields; because it is nullable, a JSON null is accepted instead of throwing.
     */
    private val nullableListOfExceptionModelItemsAdapter: JsonAdapter<List<ExceptionModelItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ExceptionModelItems::class.java), emptySet(), "ordersExceptions")

    @Volatile
    private var constructorRef: Constructor<ExceptionResponse.ExceptionResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExceptionResponse.ExceptionResponseData)"

    override fun fromJson(reader: JsonReader): ExceptionResponse.ExceptionResponseData {
        reader.beginObject()
        // Bit 0 stands for ordersExceptions and bit 1 for manifestExceptions; each is cleared once
        // its key is seen.
        var mask0 = -1
        var ordersExceptions: List<ExceptionModelItems>? = null
        var manifestExceptions: List<ExceptionModelItems>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ordersExceptions = nullableListOfExceptionModelItemsAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the parameter's default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    manifestExceptions = nullableListOfExceptionModelItemsAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both keys present gives -1 and ~1 and ~2 = -4 = 0xfffffffc, so the plain
        // constructor runs; if only ordersExceptions appeared the mask is 0xfffffffe and the
        // reflective path below runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExceptionResponse.ExceptionResponseData(
                    ordersExceptions = ordersExceptions,
                    manifestExceptions = manifestExceptions
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ExceptionResponse.ExceptionResponseData> = this.constructorRef
                ?: ExceptionResponse.ExceptionResponseData::class.java.getDeclaredConstructor(
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching means later reads reuse the constructor instead of repeating the reflective
            // lookup.
            this.constructorRef = it
        }
        // Set bits in mask0 tell the synthetic constructor which parameters take their defaults,
        // so a key absent from the JSON gets its default rather than the null passed here.
        return localConstructor.newInstance(
                ordersExceptions,
                manifestExceptions,
                mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: ExceptionResponse.ExceptionResponseData?) {
        // Null values are rejected; wrap the adapter with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ordersExceptions")
        // Null lists are handed to the nullable adapter instead of being rejected.
        nullableListOfExceptionModelItemsAdapter.toJson(writer, value.ordersExceptions)
        writer.name("manifestExceptions")
        nullableListOfExceptionModelItemsAdapter.toJson(writer, value.manifestExceptions)
        writer.endObject()
    }
}

/*
 * Converts the BarcodeScanResponse JSON object to and from the Kotlin class through Moshi. Reading
 * walks the keys once and hands each known value to a per-type adapter taken from Moshi at
 * construction. It also records in a bit mask which fields appeared, and passes that mask to the
 * class's default-argument constructor, so absent fields get their declared defaults. Writing
 * emits all five fields in a fixed order with the same adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarcodeScanResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarcodeScanResponse>() {
    /**
     * Key order fixes the index selectName returns (0 is data, 4 is status), and the when branches
     * and mask bits below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val listOfBarcodeScanResponseDataAdapter:
            JsonAdapter<List<BarcodeScanResponse.BarcodeScanResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BarcodeScanResponse.BarcodeScanResponseData::class.java), emptySet(), "data")

    /**
     * Shared by hasError and moreResultsExists; the last argument only names the property in error
     * messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Volatile, so a constructor found on one thread is seen by others; concurrent first calls may
     * each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BarcodeScanResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BarcodeScanResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BarcodeScanResponse {
        var data: List<BarcodeScanResponse.BarcodeScanResponseData>? = null
        var hasError: Boolean = false
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0
        // All bits start set, and each field read clears its own bit (bit 0 for data up to bit 4
        // for status); a bit still set makes the constructor use that parameter's default.
        // Example: reading only data and status leaves 0xffffffee, so hasError, message and
        // moreResultsExists take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null field throws, naming the property
                    // and path, rather than falling back to the default.
                    data = listOfBarcodeScanResponseDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data", "data", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasError", "hasError", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val localConstructor: Constructor<BarcodeScanResponse> = when (constructorRef) {
            null -> {
                // Parameter types are the five properties in declaration order, then the Int mask,
                // then the marker type; any change to the class's properties must be mirrored
                // here.
                BarcodeScanResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        java.lang.Boolean.TYPE, String::class.java,
                        java.lang.Boolean.TYPE, Integer.TYPE,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            }
            else -> constructorRef!!
        }
        // The trailing null fills the marker slot, and the local zero or false values never reach
        // the object for fields whose bits remain set.
        return localConstructor.newInstance(
        data,
        hasError,
        message,
        moreResultsExists,
        status,
        mask,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value: BarcodeScanResponse?) {
        // Null is rejected, so callers that may pass null need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfBarcodeScanResponseDataAdapter.toJson(writer, value.data)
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

/*
 * Converts the JSON envelope of a trip-by-date reply to and from TripByDateResponse: a list of
 * TripByDateResponseData plus hasError, message, moreResultsExists and status. Moshi resolves the
 * List<TripByDateResponseData> adapter, which passes each element to whatever adapter Moshi has
 * for that element type. fromJson records in a five-bit mask which keys it saw. It passes that
 * mask with the values to a cached default-argument constructor, so absent keys take the class's
 * declared defaults.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see TripByDateResponse
 */
class TripByDateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripByDateResponse>() {
    /**
     * Position in this list fixes the when-branch numbers and mask bits: data is bit 0 and status
     * is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
        "moreResultsExists", "status")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would erase,
     * so Moshi can find an adapter for the elements.
     */
    private val listOfTripByDateResponseDataAdapter:
        JsonAdapter<List<TripByDateResponseData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TripByDateResponseData::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<TripByDateResponse>? = null

    override fun toString(): String {
        // Capacity 40 is the exact result length: the 21-character prefix, the 18-character class
        // name and the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("TripByDateResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TripByDateResponse {
        // data starts as null, not as an empty list; if the key is absent, bit 0 stays set and the
        // constructor's declared default, if any, decides the value.
        var data: List<TripByDateResponseData>? = null
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        // For example, a body holding only data and status clears bits 0 and 4, giving 0xffffffee;
        // the other three properties then fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = listOfTripByDateResponseDataAdapter.fromJson(reader)
                    // An explicit JSON null for data is an error, whereas an absent data key is
                    // not.
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                    if (hasError == null) {
                        throw Util.unexpectedNull("hasError", "hasError", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                    if (moreResultsExists == null) {
                        throw Util.unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The five property types in declared order are followed by the Int mask and the marker
        // type; this order must match the argument order in the newInstance call below.
        val localConstructor = constructorRef ?: TripByDateResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        return localConstructor.newInstance(data, hasError, message, moreResultsExists, status, mask,
            null)
    }

    /**
     * A null response is refused with a hint to use nullSafe(); otherwise all five keys are always
     * written.
     */
    override fun toJson(writer: JsonWriter, value: TripByDateResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfTripByDateResponseDataAdapter.toJson(writer, value.data)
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

/*
 * Converts LoginResponse to and from JSON objects. Reading matches each key against a fixed name
 * table and decodes its value with a per-type adapter. It records in a bit mask which fields were
 * present, then passes the mask to Kotlin's synthetic default-argument constructor, found by
 * reflection and cached, so absent fields get their declared defaults. Writing emits all five
 * fields in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * selectName returns the index of a matched key in this list, 0 to 4, or -1 for any other key;
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val nullableUserResponseAdapter: JsonAdapter<UserResponse?> =
            moshi.adapter<UserResponse?>(UserResponse::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "status")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

    override fun fromJson(reader: JsonReader): LoginResponse {
        var `data`: UserResponse? = null
        var hasError: Boolean = false
        // Nullable only so that an absent key can be passed as null; the constructor replaces it
        // with the default while bit 2 stays set.
        var message: String? = null
        var moreResultsExists: Boolean = false
        var status: Int = 0

        reader.beginObject()
        // Starts with all bits set, and each field read clears its own bit (data 0, hasError 1,
        // message 2, moreResultsExists 3, status 4); a bit still set tells the constructor to use
        // that parameter's default.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears bit 0, so the result has
                    // data null rather than the default UserResponse().
                    `data` = nullableUserResponseAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    // A JSON null for a non-null field throws instead of falling back to the
                    // default.
                    hasError = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                            reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LoginResponse>? = constructorRef
        val constructor: Constructor<LoginResponse> = localConstructor ?: LoginResponse::class.java.getDeclaredConstructor(UserResponse::class.java,
                Boolean::class.java, String::class.java, Boolean::class.java, Int::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: input {"status":2} leaves mask0 as 0xffffffef, so bits 0 to 3 stay set and
        // data, hasError, message and moreResultsExists take defaults while status is 2; the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            `data`,
            hasError,
            message,
            moreResultsExists,
            status,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUserResponseAdapter.toJson(writer, value.data)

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

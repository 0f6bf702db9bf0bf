/*
 * Converts JSON objects with the keys data, hasError, message, moreResultsExists and status to and
 * from ClientBranchResponse using Moshi. fromJson reads the keys in any order through one delegate
 * adapter per type and records in a bit mask which keys were present. It then builds the object
 * through the class's default-argument constructor, which is looked up once and cached. toJson
 * writes all five keys back in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientBranchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientBranchResponse>() {
    /**
     * The order of keys here sets the indices that selectName returns, so the when branches 0 to 4
     * below must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
        "moreResultsExists", "status")

    private val listOfClientBranchResponseDataAdapter:
        JsonAdapter<List<ClientBranchResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                ClientBranchResponseData::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Set on the first fromJson call and reused after that; Volatile makes a constructor stored by
     * one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ClientBranchResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ClientBranchResponse"})"
    }

    override fun fromJson(reader: JsonReader): ClientBranchResponse {
        var localConstructor: Constructor<ClientBranchResponse>? = null
        // Starts with every bit set, and each key that is read clears its own parameter's bit.
        // Bits still set tell the constructor to use that parameter's declared default, so JSON
        // holding only status leaves the other four bits set.
        var mask1 = -1
        reader.beginObject()
        var data: List<ClientBranchResponseData>? = null
        var hasError: Boolean? = false
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var status: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped along with their values rather than
                    // causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value throws instead of falling back to the
                    // default; only an absent key gets the default.
                    data = listOfClientBranchResponseDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data", "data", reader)
                    mask1 = 4294967294L.toInt() and mask1
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask1 = 4294967293L.toInt() and mask1
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                    mask1 = 4294967291L.toInt() and mask1
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                                    reader)
                    mask1 = 4294967287L.toInt() and mask1
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask1 = 4294967279L.toInt() and mask1
                }
            }
        }
        reader.endObject()
        localConstructor = constructorRef
        // Looks up the synthetic constructor Kotlin generates for default arguments: the five
        // field types, then an Int mask and the default-constructor marker.
        val constructor = localConstructor ?: ClientBranchResponse::class.java.getDeclaredConstructor(
                List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // Locals for absent keys are still passed, but the constructor replaces them with defaults
        // because their mask bits are set.
        return constructor.newInstance(data, hasError, message, moreResultsExists, status, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: ClientBranchResponse?) {
        // Throws instead of writing JSON null; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfClientBranchResponseDataAdapter.toJson(writer, value.data)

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

/*
 * Converts HotspotDetailsResponse to and from a JSON object with five keys. fromJson reads the
 * keys in any order through delegate adapters fetched from Moshi at construction, and tracks which
 * keys appeared in a bitmask. It then builds the result through a cached reflective constructor
 * that also takes that mask. toJson writes all five keys back in a fixed order through the same
 * delegates.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class HotspotDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HotspotDetailsResponse>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson and the
     * mask bit each branch clears follow this order, from data at 0 to status at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
            "status")

    private val listOfHotspotDetailsResponseDataAdapter: JsonAdapter<List<HotspotDetailsResponse.HotspotDetailsResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HotspotDetailsResponse.HotspotDetailsResponseData::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "status")

    /**
     * Looked up on the first fromJson call and reused afterwards; two threads racing that first
     * call each do the lookup and store an equal reference.
     */
    @Volatile
    private var constructorRef: Constructor<HotspotDetailsResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HotspotDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HotspotDetailsResponse {
        var data: List<HotspotDetailsResponse.HotspotDetailsResponseData>? = null
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // A set bit marks a parameter, in constructor order, whose key was absent. Starting at -1,
        // each branch clears its own bit, for example -2 clears bit 0. If only data and status
        // arrive, the mask ends at -18, leaving bits 1 to 3 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws via unexpectedNull; a repeated key overwrites
                    // the earlier value.
                    data = listOfHotspotDetailsResponseDataAdapter.fromJson(reader) ?: throw unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef =
                    HotspotDetailsResponse::class.java.getDeclaredConstructor(List::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // For each parameter whose mask bit is still set, Kotlin's defaults-taking constructor
        // uses the declared default instead of the placeholder passed here; the trailing null
        // fills the marker slot.
        return localConstructorRef!!.newInstance(data, hasError, message, moreResultsExists, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HotspotDetailsResponse?) {
        if (value_ == null) {
            // Wrap the adapter with nullSafe() to write JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfHotspotDetailsResponseDataAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

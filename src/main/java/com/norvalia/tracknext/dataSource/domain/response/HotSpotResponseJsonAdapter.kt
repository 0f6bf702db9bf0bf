/*
 * Converts HotSpotResponse to and from a JSON object with the keys data, hasError, message,
 * moreResultsExists and status, handing each value to a Moshi adapter fetched once in the
 * constructor. fromJson accepts the keys in any order, records in a bit mask which ones appeared,
 * and builds the object through a reflected constructor that uses the declared defaults for absent
 * keys. toJson writes all five keys every time, in a fixed order. The constructor lookup is cached
 * in a volatile field shared by every call.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotSpotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HotSpotResponse>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "hasError", "message", "moreResultsExists", "status")

    private val listOfHotSpotResponseDataAdapter: JsonAdapter<List<HotSpotResponse.HotSpotResponseData>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, HotSpotResponse.HotSpotResponseData::class.java),
        emptySet(), "data")

    /**
     * Shared by hasError and moreResultsExists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<HotSpotResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"HotSpotResponse"})"

    override fun fromJson(reader: JsonReader): HotSpotResponse {
        var data: List<HotSpotResponse.HotSpotResponseData>? = null
        // These starting values are placeholders: if a key never appears, its mask bit stays set
        // and the constructor replaces the value with the declared default.
        var hasError = false
        var message: String? = null
        var moreResultsExists = false
        var status = 0
        // Bit i is cleared when property i was read; set bits make the constructor use defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfHotSpotResponseDataAdapter.fromJson(reader)
                    // An explicit JSON null fails here, whereas a missing key is left to the
                    // default.
                    if (data == null) {
                        throw Util.unexpectedNull("data", "data", reader)
                    }
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                1 -> {
                    hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasError",
                        "hasError", reader)
                    mask0 = mask0 and ((1 shl 1).inv())

                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and ((1 shl 2).inv())
                }
                3 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("moreResultsExists", "moreResultsExists",
                                reader)
                    mask0 = mask0 and ((1 shl 3).inv())
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and ((1 shl 4).inv())

                }
                -1 -> {
                    // Keys outside options are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameters are the five property types, then an int mask and the marker; this list
        // and the newInstance arguments must change together if HotSpotResponse changes.
        val localConstructorRef = constructorRef
                ?: HotSpotResponse::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Example: for {"status":200} only bit 4 is cleared, so mask0 is -17 and the other four
        // properties take their defaults; the trailing null fills the marker slot.
        return localConstructorRef.newInstance(data, hasError, message, moreResultsExists, status,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HotSpotResponse?) {
        // Nullable values need the nullSafe wrapper, which writes JSON null instead of reaching
        // this check.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfHotSpotResponseDataAdapter.toJson(writer, value_.data)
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

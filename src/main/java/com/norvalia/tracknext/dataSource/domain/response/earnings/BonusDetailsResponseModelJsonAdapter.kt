/*
 * Converts the bonus details response between JSON and BonusDetailsResponseModel, and hands the
 * nested "data" object to the adapter Moshi resolves for BonusDetailsResponseModel.Data. fromJson
 * reads each known key into a local and clears that key's bit in a mask. The mask then picks
 * between the plain constructor and a cached reflective constructor that lets absent properties
 * take their declared defaults. toJson writes the same five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusDetailsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<BonusDetailsResponseModel>() {
    @Volatile private var constructorRef:
            java.lang.reflect.Constructor<BonusDetailsResponseModel>? = null
    /**
     * selectName returns the position in this list, so the order must match the when branches and
     * bit values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    private val nullableDataAdapter: JsonAdapter<BonusDetailsResponseModel.Data?> =
            moshi.adapter<BonusDetailsResponseModel.Data?>(BonusDetailsResponseModel.Data::class.java,
            emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasError")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): BonusDetailsResponseModel {
        var data: BonusDetailsResponseModel.Data? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        // All bits start set, and a present key clears its bit even when its value is JSON null,
        // so an explicit null replaces the model's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded, name and value, so extra server fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // -32 means all five low bits were cleared, so every key was present. Example: only data
        // and status give -1 & ~1 & ~16 = -18, which leaves bits 2, 4 and 8 set, so hasError,
        // message and moreResultsExists take their defaults.
        if (mask0 == -32) {
            return BonusDetailsResponseModel(data, hasError, message, moreResultsExists, status)
        } else {
            val localConstructor: java.lang.reflect.Constructor<BonusDetailsResponseModel> =
                this.constructorRef ?:
                        BonusDetailsResponseModel::class.java.getDeclaredConstructor(BonusDetailsResponseModel.Data::class.java,
                        Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(data, hasError, message, moreResultsExists, status,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetailsResponseModel?) {
        if (value_ == null) {
            // This adapter rejects null itself, so nullable values need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, value_.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BonusDetailsResponseModel").append(')')
    }
}

/*
 * Converts BonusListResponseModel to and from JSON. fromJson matches each object key against
 * options and hands its value to a per-type adapter fetched from Moshi once at construction. It
 * records in a bit mask which of the five constructor parameters were seen. If all five were seen
 * it calls the constructor directly. Otherwise it finds the Kotlin defaults constructor
 * reflectively, caches it in constructorRef, and passes the mask so that missing parameters take
 * their declared defaults. toJson always writes the same five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BonusListResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusListResponseModel>() {
    /**
     * The index of each name here is the when-branch that handles it and the bit that branch
     * clears, so reordering these names requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "hasError", "message", "moreResultsExists", "status")

    private val nullableDataAdapter: JsonAdapter<BonusListResponseModel.Data?> =
            moshi.adapter<BonusListResponseModel.Data?>(BonusListResponseModel.Data::class.java, emptySet(), "data")

    /**
     * One Boolean adapter serves both hasError and moreResultsExists.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasError")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<BonusListResponseModel>? = null

    override fun fromJson(reader: JsonReader): BonusListResponseModel {
        var `data`: BonusListResponseModel.Data? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        // Starts with all bits set, and each key read clears its bit; bits left set tell the
        // defaults constructor to use the default. Example: JSON with only "data" and "status"
        // clears 0x1 and 0x10, giving 0xFFFFFFEE, so hasError, message and moreResultsExists
        // become false, "" and false.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the low five bits cleared, meaning every key appeared at least
        // once; a repeated key just overwrites the earlier value.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters on the primary constructor are provided
            BonusListResponseModel(
                    data = `data`,
                    hasError = hasError,
                    message = message,
                    moreResultsExists = moreResultsExists,
                    status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BonusListResponseModel> = this.constructorRef ?: run {
                // The parameter types must match the generated defaults constructor exactly: the
                // five boxed properties, then the int mask, then the marker. If they differ,
                // getDeclaredConstructor throws NoSuchMethodException.
                val constructor =
                    BonusListResponseModel::class.java.getDeclaredConstructor(BonusListResponseModel.Data::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                this.constructorRef = constructor
                constructor
            }
            localConstructor.newInstance(
                `data`,
                hasError,
                message,
                moreResultsExists,
                status,
                mask,
                 /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * Only non-null values are accepted here; a null-tolerant adapter comes from nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BonusListResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.`data`)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, value.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, value.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length: "GeneratedJsonAdapter(" is 21 characters, the class
     * name is 22, and ")" is 1.
     */
    override fun toString(): String = 
            StringBuilder(44).append("GeneratedJsonAdapter(").append("BonusListResponseModel").append(')').toString()
}

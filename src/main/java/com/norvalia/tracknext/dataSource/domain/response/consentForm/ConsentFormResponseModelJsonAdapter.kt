/*
 * Converts JSON objects to and from ConsentFormResponseModel with Moshi. fromJson reads the five
 * known keys through shared per-type adapters, records each key seen by clearing a bit in mask0,
 * and skips unknown keys. With all keys present it calls the primary constructor; otherwise it
 * calls the default-argument constructor with the mask, so missing properties get the defaults
 * declared in the model (emptyList(), false, "", false, 0). That constructor is found reflectively
 * once and cached. toJson writes all five keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentFormResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentFormResponseModel>()
{
    /**
     * Index order here drives selectName, the when branches and mask bits 0 to 4; they must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message",
            "moreResultsExists", "status")

    /**
     * Each element of the list is decoded by the adapter Moshi supplies for Data.
     */
    private val nullableListOfDataAdapter:
            JsonAdapter<List<Data>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
                    "data")

    /**
     * Shared by hasError and moreResultsExists.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasError")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentFormResponseModel>? = null

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(
            46) {
        append("GeneratedJsonAdapter(").append("ConsentFormResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ConsentFormResponseModel {
        var data: List<Data>? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        // Example: the JSON {"status":1} clears only bit 4, leaving 0xffffffef, so data, hasError,
        // message and moreResultsExists take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so message becomes null, not the
                    // default "".
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown key: name and value are consumed so the loop continues at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the five low bits cleared, meaning every key was read.
        if (mask0 == 0xffffffe0.toInt()) {
            return ConsentFormResponseModel(
                    data,
                    hasError,
                    message,
                    moreResultsExists,
                    status
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // Parameter list is the five property types, the primitive int mask, and the marker
            // type that selects the default-argument constructor.
            if (localConstructor == null) {
                localConstructor =
                        (ConsentFormResponseModel::class.java.getDeclaredConstructor(List::class.java
                        , Boolean::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                    this.constructorRef = it }
            }
            // Set bits in mask0 tell the constructor which parameters to replace with defaults;
            // the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                    data,
                    hasError,
                    message,
                    moreResultsExists,
                    status,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null root value throws; wrapping with nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, consentFormResponseModel: ConsentFormResponseModel?) {
        if (consentFormResponseModel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataAdapter.toJson(writer, consentFormResponseModel.data)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, consentFormResponseModel.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, consentFormResponseModel.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, consentFormResponseModel.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, consentFormResponseModel.status)
        writer.endObject()
    }
}

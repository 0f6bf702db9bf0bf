/*
 * Converts between a JSON object and AdditionalDetails. fromJson reads keys in any order into
 * locals and clears one mask bit per key seen. It then builds the object directly when all five
 * keys appeared, or otherwise through a defaults-aware constructor found by reflection and cached
 * in constructorRef. toJson writes the five keys in a fixed order, and the options list, branch
 * numbers and bit values must stay aligned.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalDetailsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdditionalDetails>() {

    /**
     * selectName returns a key's index in this list, and the when branches and mask bits rely on
     * that index, so reordering it remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeWindow", "timeUnit", "active",
            "allowDaNegativeAmount", "daNegativeAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeWindow")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    @Volatile private var constructorRef: Constructor<AdditionalDetails>? = null

    override fun fromJson(reader: JsonReader): AdditionalDetails {
        // Starts with every bit set; bit n is cleared when key n is read, even if its value is
        // JSON null.
        var mask0 = -1

        var timeWindow: String? = null
        var timeUnit: String? = null
        var active: Boolean? = null
        var allowDaNegativeAmount: Boolean? = null
        var daNegativeAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeWindow = nullableStringAdapter.fromJson(reader)
                    // 0.inv() xor 1 is 0xfffffffe, so the and clears only bit 0; later branches
                    // clear bits 1 to 4 the same way.
                    mask0 = mask0 and (0.inv() xor 1)
                }
                1 -> {
                    timeUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() xor 2)
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() xor 4)
                }
                3 -> {
                    allowDaNegativeAmount = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() xor 8)
                }
                4 -> {
                    daNegativeAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() xor 16)
                }
                -1 -> {
                    // Unknown keys are dropped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xffffffe0 only when bits 0 to 4 are all cleared, meaning every key was present.
        // For example, only timeWindow and active give 0xfffffffa, which takes the else path.
        if (mask0 == 0xffffffe0.toInt()) {
            return AdditionalDetails(
                    timeWindow,
                    timeUnit,
                    active,
                    allowDaNegativeAmount,
                    daNegativeAmount)
        } else {
            // This constructor takes the five values, then the mask, whose set bits select each
            // parameter's default, then a marker passed as null.
            val localConstructor: Constructor<AdditionalDetails> = this.constructorRef ?:
                    AdditionalDetails::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also {
                                this.constructorRef = it
                            }
            return localConstructor.newInstance(
                    timeWindow,
                    timeUnit,
                    active,
                    allowDaNegativeAmount,
                    daNegativeAmount,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeWindow")
        nullableStringAdapter.toJson(writer, value_.timeWindow)
        writer.name("timeUnit")
        nullableStringAdapter.toJson(writer, value_.timeUnit)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("allowDaNegativeAmount")
        nullableBooleanAdapter.toJson(writer, value_.allowDaNegativeAmount)
        writer.name("daNegativeAmount")
        nullableStringAdapter.toJson(writer, value_.daNegativeAmount)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AdditionalDetails").append(')')
    }
}

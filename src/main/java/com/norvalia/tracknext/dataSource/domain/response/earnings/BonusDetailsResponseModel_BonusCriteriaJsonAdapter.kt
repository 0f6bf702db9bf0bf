/*
 * Converts one bonus criterion, a pair of nullable strings under the keys "fieldKey" and "value",
 * to and from JSON, using one String adapter for both. Missing keys are tracked in a bitmask, so
 * fromJson can fall back on the model's default values through Kotlin's default-argument
 * constructor.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusDetailsResponseModel_BonusCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<BonusDetailsResponseModel.BonusCriteria>() {
    @Volatile private var constructorRef:
            java.lang.reflect.Constructor<BonusDetailsResponseModel.BonusCriteria>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("fieldKey", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "fieldKey")

    override fun fromJson(reader: JsonReader): BonusDetailsResponseModel.BonusCriteria {
        var fieldKey: String? = null
        var value_: String? = null
        // Bit 1 stands for fieldKey and bit 2 for value, and a key that appears, even as null,
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated fieldKey overwrites the earlier value, and its bit is already
                    // clear.
                    fieldKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared. If only fieldKey arrives, the mask is -2, bit 2
        // stays set and value takes its default.
        if (mask0 == -4) {
            return BonusDetailsResponseModel.BonusCriteria(fieldKey, value_)
        } else {
            // The trailing Int and marker parameters pick out the synthetic constructor. The mask
            // passed in tells it which arguments to replace with defaults, and the null fills the
            // marker slot.
            val localConstructor: java.lang.reflect.Constructor<BonusDetailsResponseModel.BonusCriteria> =
                this.constructorRef ?:
                        BonusDetailsResponseModel.BonusCriteria::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(fieldKey, value_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetailsResponseModel.BonusCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldKey")
        nullableStringAdapter.toJson(writer, value_.fieldKey)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("BonusDetailsResponseModel.BonusCriteria")
        append(')')
    }
}

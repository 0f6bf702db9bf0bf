/*
 * Converts MetricPropertyResponseData to and from a JSON object with the keys conversionFactor,
 * name and precision. All three values are non-nullable. fromJson rejects an explicit JSON null
 * with the exception built by Util.unexpectedNull, but it allows an absent key, which falls back
 * to the data class default through the bitmask given to the default-argument constructor. That
 * constructor is found by reflection once and then cached, and toJson writes the three keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricPropertyResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MetricPropertyResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conversionFactor",
        "name",
        "precision"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "conversionFactor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "precision")

    @Volatile
    private var constructorRef: Constructor<MetricPropertyResponseData>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MetricPropertyResponseData").append(')') }

    override fun fromJson(reader: JsonReader): MetricPropertyResponseData {
        // These starting values are placeholders. When a key is absent its mask bit stays set, and
        // the constructor ignores the value passed in favour of the default.
        var conversionFactor: Double = 0.0
        var name: String? = null
        var precision: Int = 0
        // For {"name":"kg"} only bit 1 is cleared, giving 0xfffffffd. conversionFactor therefore
        // becomes 0.0 and precision becomes 0 from the defaults, while name is "kg".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    conversionFactor = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("conversionFactor", "conversionFactor", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    precision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("precision", "precision", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Both the name and the value of an unknown key are consumed so that the next
                    // hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<MetricPropertyResponseData> =
        this.constructorRef ?:
        MetricPropertyResponseData::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        return localConstructor.newInstance(conversionFactor, name, precision,  mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MetricPropertyResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversionFactor")
        doubleAdapter.toJson(writer, value.conversionFactor)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("precision")
        intAdapter.toJson(writer, value.precision)

        writer.endObject()
    }
}

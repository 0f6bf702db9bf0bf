/*
 * Reads and writes Error as a JSON object with the single key order_0, holding a list of Order0
 * handled by a parameterized list adapter from Moshi. fromJson skips every other key and tracks in
 * mask0 whether order_0 appeared. The cached reflective constructor then substitutes the default
 * empty list when it did not. toJson always writes the key, even for an empty list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_0")
    /**
     * Built from List<Order0> via Types, so element conversion uses whatever adapter Moshi
     * resolves for Order0.
     */
    private val listOfOrder0Adapter: JsonAdapter<List<Order0>> =
            moshi.adapter<List<Order0>>(Types.newParameterizedType(List::class.java,
                    Order0::class.java), emptySet(), "order0")

    @Volatile
    private var constructorRef: Constructor<Error>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }

    override fun fromJson(reader: JsonReader): Error {
        var order0: List<Order0>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list throws rather than yielding the empty default; only a
                    // missing key produces the default.
                    order0 = listOfOrder0Adapter.fromJson(reader) ?: throw Util.unexpectedNull("order0",
                            "order_0", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Error> = this.constructorRef ?:
        Error::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: for {} mask0 stays -1 with bit 0 set, so order0 becomes emptyList(); after
        // order_0 is read it is -2.
        return localConstructor.newInstance(order0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order_0")
        listOfOrder0Adapter.toJson(writer, value.order0)
        writer.endObject()
    }
}

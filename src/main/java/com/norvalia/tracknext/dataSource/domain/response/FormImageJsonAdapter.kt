/*
 * Converts FormImage to and from a JSON object named key, value and type, with a String adapter
 * for key and type and an Any? adapter for value. fromJson accepts the names in any order and
 * marks each one it sees in a bit mask. It then builds the object through a cached reflected
 * constructor that takes defaults for the fields it did not see. toJson always writes all three
 * names in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormImageJsonAdapter(moshi: Moshi) : JsonAdapter<FormImage>() {
    /**
     * selectName returns the index in this list, and the 0, 1 and 2 branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val nullableObjectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<FormImage>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FormImage").append(')') }

    override fun fromJson(reader: JsonReader): FormImage {
        reader.beginObject()
        var key: String? = null
        var value: Any? = null
        var type: String? = null
        // Each field read clears its bit (key 0, value 1, type 2), and any bit left set makes the
        // constructor use that parameter's default. With only key and type present, the mask ends
        // as 0xFFFFFFFA.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null for key throws instead of being stored.
                key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                value = nullableObjectAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffD.toInt()
            }
            2 -> {
                type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Looked up on the first decode, then reused.
        val localConstructor: Constructor<FormImage> = this.constructorRef
                ?: FormImage::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(key, value, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FormImage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableObjectAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}

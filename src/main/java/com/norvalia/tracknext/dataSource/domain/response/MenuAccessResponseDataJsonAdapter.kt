/*
 * Converts between JSON objects and MenuAccessResponseData with Moshi, reading seven named keys
 * and writing the same seven keys back. fromJson parses each known key through a shared Int or
 * String adapter and clears one bit of a mask per key found. It then passes the values and the
 * mask to the Kotlin default-argument constructor, which is found by reflection and cached. toJson
 * writes every property in a fixed order. An instance holds only the option table, two delegate
 * adapters and the cached constructor, so one adapter can serve many calls.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuAccessResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<MenuAccessResponseData>() {
    /**
     * The position of each name here is the index that selectName returns below, so the order must
     * match the when branches and mask bits 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessId", "accessName",
            "accessSequence", "description", "isMandatoryFl", "userName", "isScreenAccess")

    /**
     * One Int adapter serves accessId, accessSequence and isScreenAccess, and the String adapter
     * below serves the other four keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "accessId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessName")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads; until it is
     * stored, each call looks it up again.
     */
    @Volatile
    private var constructorRef: Constructor<MenuAccessResponseData>? = null

    override fun fromJson(reader: JsonReader): MenuAccessResponseData {
        // These 0 and null values are placeholders: when a key is absent, its mask bit stays set
        // and the constructor ignores the value passed for it.
        var accessId: Int? = 0
        var accessName: String? = null
        var accessSequence: Int? = 0
        var description: String? = null
        var isMandatoryFl: String? = null
        var userName: String? = null
        var isScreenAccess: Int? = 0
        // All bits set means every property is missing, and each key read clears its own bit. For
        // example, reading only accessId and userName leaves 0xFFFFFFDE, so bits 1 to 4 and 6 ask
        // the constructor for defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error here, and only a missing key falls back to
                    // the default. A repeated key overwrites the earlier value.
                    accessId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessId",
                            "accessId", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    accessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessName", "accessName", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    accessSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accessSequence", "accessSequence", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isMandatoryFl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMandatoryFl", "isMandatoryFl", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userName", "userName", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isScreenAccess = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isScreenAccess", "isScreenAccess", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The signature is the seven properties, then the Int mask, then the marker type that
            // tells this Kotlin-generated constructor apart from the primary one.
            val constructor = MenuAccessResponseData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(accessId, accessName, accessSequence, description, isMandatoryFl,
                    userName, isScreenAccess, mask, null)
        } else {
            localConstructor.newInstance(
                    accessId, accessName, accessSequence, description, isMandatoryFl, userName,
                    isScreenAccess, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MenuAccessResponseData?) {
        // Nulls are refused rather than written, so a nullSafe wrapper is needed to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessId")
        intAdapter.toJson(writer, value.accessId)
        writer.name("accessName")
        stringAdapter.toJson(writer, value.accessName)
        writer.name("accessSequence")
        intAdapter.toJson(writer, value.accessSequence)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isMandatoryFl")
        stringAdapter.toJson(writer, value.isMandatoryFl)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("isScreenAccess")
        intAdapter.toJson(writer, value.isScreenAccess)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuAccessResponseData)"
    }
}

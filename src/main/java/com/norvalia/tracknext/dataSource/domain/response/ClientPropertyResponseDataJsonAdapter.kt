/*
 * Converts between JSON objects and ClientPropertyResponseData through the Moshi instance passed
 * in, which supplies one nullable adapter per value type (Int, Long, Boolean, String) shared
 * across the eleven fields. Reading walks the object key by key, matches each name against a fixed
 * option table, stores the value in a local and clears that key's bit in an int mask. The locals
 * and the mask then go to the class's default-argument constructor, which is looked up by
 * reflection on first use and cached. Writing emits all eleven keys in a fixed order with the same
 * adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientPropertyResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClientPropertyResponseData>() {
    public override fun toString(): String {
        // A capacity of 48 exactly fits the 21-character prefix, the 26-character class name and
        // the closing parenthesis, so the builder never has to grow.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("ClientPropertyResponseData").append(')')
        return sb.toString()
    }

    /**
     * The order of these names fixes the index selectName returns, from clientId at 0 to
     * updatedOnDt at 10, and index n pairs with mask bit 1 shl n in fromJson; reordering them
     * without changing the when branches and bit constants would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "clientPropertyId", "createdByUserId",
            "createdOnDt", "isActiveFl", "isDeleteFl", "propertyKey", "propertyType", "propertyValue", "updatedByUserId",
            "updatedOnDt")
    /**
     * The boxed javaObjectType makes each adapter nullable, so an explicit JSON null yields a null
     * value instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            kotlin.collections.emptySet(),
            "clientId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            kotlin.collections.emptySet(), "createdOnDt")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "isActiveFl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "isDeleteFl")

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads racing on first
     * use may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClientPropertyResponseData>? = null

    /**
     * Values are collected into locals first because the object can only be built once every key
     * has been seen, in whatever order the JSON lists them.
     */
    override fun fromJson(reader: JsonReader): ClientPropertyResponseData {
        reader.beginObject()
        // Each read property clears its bit so the default constructor only fills in the absent ones
        var maskIndex = -1
        var clientid: Int? = null
        var clientpropertyid: Int? = null
        var createdbyuserid: Int? = null
        var createdondt: Long? = null
        var isactivefl: Boolean? = null
        var isdeletefl: String? = null
        var propertykey: String? = null
        var propertytype: String? = null
        var propertyvalue: String? = null
        var updatedbyuserid: Int? = null
        var updatedondt: Long? = null
        while (reader.hasNext()) {
            // A name outside the option table returns -1, and both its name and its value are
            // skipped so the reader stays aligned on the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientid = this.nullableIntAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so a key sent as null gives the
                    // property null rather than its declared default; only a missing key keeps the
                    // default.
                    maskIndex = maskIndex and 0xfffffffeL.toInt()
                }
                1 -> {
                    clientpropertyid = this.nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffffdL.toInt()
                }
                2 -> {
                    createdbyuserid = this.nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffffbL.toInt()
                }
                3 -> {
                    createdondt = this.nullableLongAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffff7L.toInt()
                }
                4 -> {
                    isactivefl = this.nullableBooleanAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xffffffefL.toInt()
                }
                5 -> {
                    isdeletefl = this.nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xffffffdfL.toInt()
                }
                6 -> {
                    propertykey = this.nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xffffffbfL.toInt()
                }
                7 -> {
                    propertytype = this.nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xffffff7fL.toInt()
                }
                8 -> {
                    propertyvalue = this.nullableStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffeffL.toInt()
                }
                9 -> {
                    updatedbyuserid = this.nullableIntAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffdffL.toInt()
                }
                10 -> {
                    updatedondt = this.nullableLongAdapter.fromJson(reader)
                    maskIndex = maskIndex and 0xfffffbffL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ClientPropertyResponseData>? = this.constructorRef
        if (localConstructor == null) {
            // The signature is the eleven boxed property types in declaration order, then a
            // primitive int for the mask and the DefaultConstructorMarker type;
            // getDeclaredConstructor throws NoSuchMethodException if the class declares no such
            // constructor.
            localConstructor = ClientPropertyResponseData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker slot. Example: a body with only clientId and
        // propertyKey leaves mask -1 and ~1 and ~0x40 = -66 (0xFFFFFFBE), so the other nine
        // parameters use their declared defaults and the nulls passed for them are ignored.
        val result = localConstructor.newInstance(clientid, clientpropertyid, createdbyuserid, createdondt, isactivefl,
                isdeletefl, propertykey, propertytype, propertyvalue, updatedbyuserid, updatedondt, maskIndex, null)
        return result
    }

    /**
     * The top-level value must be non-null, but null fields are handed to the nullable adapters;
     * whether their names then appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ClientPropertyResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        this.nullableIntAdapter.toJson(writer, value.clientId)
        writer.name("clientPropertyId")
        this.nullableIntAdapter.toJson(writer, value.clientPropertyId)
        writer.name("createdByUserId")
        this.nullableIntAdapter.toJson(writer, value.createdByUserId)
        writer.name("createdOnDt")
        this.nullableLongAdapter.toJson(writer, value.createdOnDt)
        writer.name("isActiveFl")
        this.nullableBooleanAdapter.toJson(writer, value.isActiveFl)
        writer.name("isDeleteFl")
        this.nullableStringAdapter.toJson(writer, value.isDeleteFl)
        writer.name("propertyKey")
        this.nullableStringAdapter.toJson(writer, value.propertyKey)
        writer.name("propertyType")
        this.nullableStringAdapter.toJson(writer, value.propertyType)
        writer.name("propertyValue")
        this.nullableStringAdapter.toJson(writer, value.propertyValue)
        writer.name("updatedByUserId")
        this.nullableIntAdapter.toJson(writer, value.updatedByUserId)
        writer.name("updatedOnDt")
        this.nullableLongAdapter.toJson(writer, value.updatedOnDt)
        writer.endObject()
    }
}

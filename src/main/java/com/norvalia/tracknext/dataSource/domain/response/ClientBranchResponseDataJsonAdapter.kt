/*
 * Converts ClientBranchResponseData to and from a flat JSON object with 21 named properties, using
 * Moshi. The options table fixes an index for each JSON name, and fromJson uses that index to pick
 * which local variable to fill and which bit to clear in a mask. After the object is read, the
 * mask and all 21 values go to the data class's default-argument constructor, which is looked up
 * by reflection once and then cached in constructorRef. toJson writes the same 21 names in the
 * same order from the object's properties, using the four shared type adapters.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to obtain the String, Int, Boolean and Double adapters once, so
 * every later read or write reuses them.
 */
class ClientBranchResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClientBranchResponseData>() {
    /**
     * The position of each name here is the value selectName returns for it, and it must line up
     * with the when branches in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
            "apartment", "canonicalId", "city", "clientBranchId", "clientId", "country", "dst",
            "emailAddress", "gmtoffset", "isActiveFl", "landmark", "lat", "lng", "locality",
            "mobileNumber", "name", "pincode", "streetName", "timezoneId")

    /**
     * One adapter serves every String property. The property name passed here is only the first
     * one that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "addressLine1")

    /**
     * Built for the primitive int type and shared by clientBranchId, clientId and timezoneId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "clientBranchId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActiveFl")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    /**
     * Stays null until the first fromJson call finishes reading. Being volatile, a constructor
     * stored by one thread is visible to others, though concurrent first calls may each look it up
     * and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ClientBranchResponseData>? = null

    /**
     * The capacity 46 is exactly the length of "GeneratedJsonAdapter(ClientBranchResponseData)":
     * 21 + 24 + 1 characters.
     */
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("ClientBranchResponseData").append(')')
        }
    }

    /**
     * Throws if any known property is present with an explicit JSON null. A property that never
     * appears keeps its bit set in mask, so the constructor applies the class's default for it
     * instead of the placeholder below.
     */
    override fun fromJson(reader: JsonReader): ClientBranchResponseData {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var apartment: String? = null
        var canonicalId: String? = null
        var city: String? = null
        // These zero and false values are only placeholders for primitives, because the
        // constructor call needs a value in every position even when the default will be used.
        var clientBranchId = 0
        var clientId = 0
        var country: String? = null
        var dst: String? = null
        var emailAddress: String? = null
        var gmtoffset: String? = null
        var isActiveFl = false
        var landmark: String? = null
        var lat = 0.0
        var lng = 0.0
        var locality: String? = null
        var mobileNumber: String? = null
        var name: String? = null
        var pincode: String? = null
        var streetName: String? = null
        var timezoneId = 0
        // Each bit still set tells the synthetic constructor to use that parameter's default.
        var mask = -1

        // Requires the reader to be positioned at the start of a JSON object, or beginObject
        // throws.
        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched against the prepared options. Any name not in the table yields -1.
            // A repeated name simply overwrites the earlier value, since clearing a bit twice
            // changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "addressLine1", "addressLine1", reader)
                    // Clears bit 0 only: 4294967294 is 0xFFFFFFFE, and toInt keeps those 32 bits,
                    // giving -2. Each following branch clears the next bit in options order.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    addressLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "addressLine2", "addressLine2", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    apartment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apartment",
                            "apartment", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    canonicalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canonicalId", "canonicalId", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                            reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    clientBranchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientBranchId", "clientBranchId", reader)
                    // Worked example: 4294967295 − 32 = 4294967263, so this clears bit 5, matching
                    // index 5 in options.
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    clientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                            "clientId", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    dst = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dst", "dst",
                            reader)
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emailAddress", "emailAddress", reader)
                    mask = mask and 4294966783L.toInt()
                }
                10 -> {
                    gmtoffset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gmtoffset", "gmtoffset", reader)
                    mask = mask and 4294966271L.toInt()
                }
                11 -> {
                    isActiveFl = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActiveFl", "isActiveFl", reader)
                    mask = mask and 4294965247L.toInt()
                }
                12 -> {
                    landmark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landmark",
                            "landmark", reader)
                    mask = mask and 4294963199L.toInt()
                }
                13 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                    mask = mask and 4294959103L.toInt()
                }
                14 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                    mask = mask and 4294950911L.toInt()
                }
                15 -> {
                    locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality",
                            "locality", reader)
                    mask = mask and 4294934527L.toInt()
                }
                16 -> {
                    mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobileNumber", "mobileNumber", reader)
                    mask = mask and 4294901759L.toInt()
                }
                17 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 4294836223L.toInt()
                }
                18 -> {
                    pincode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
                            "pincode", reader)
                    mask = mask and 4294705151L.toInt()
                }
                19 -> {
                    streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "streetName", "streetName", reader)
                    mask = mask and 4294443007L.toInt()
                }
                20 -> {
                    timezoneId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezoneId",
                            "timezoneId", reader)
                    // Clears bit 20 (4294967295 − 1048576, where 1048576 = 2^20), the highest bit
                    // used. Reading all 21 properties therefore leaves mask at 0xFFE00000, with no
                    // default bits set for any parameter.
                    mask = mask and 4293918719L.toInt()
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, including nested objects or arrays, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It runs only after hasNext reports no more names, so extra
        // keys never reach this point unread.
        reader.endObject()
        // The parameter list is the 21 property types in declaration order, plus an int for the
        // mask and the default-constructor marker. If the data class's parameters change, this
        // list and the newInstance arguments must change with them, or the lookup fails.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ClientBranchResponseData> = constructorRef ?: ClientBranchResponseData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the constructor so later calls skip the reflective lookup.
            this.constructorRef = it
        }
        // Arguments follow the same order as the parameter types above. mask says which positions
        // use defaults, and null fills the marker slot. Any exception thrown inside the
        // constructor comes back wrapped by reflection.
        return localConstructor.newInstance(addressLine1, addressLine2, apartment, canonicalId, city, clientBranchId, clientId, country, dst, emailAddress, gmtoffset, isActiveFl, landmark, lat, lng, locality, mobileNumber, name, pincode, streetName, timezoneId, mask, null)
    }

    /**
     * Always writes all 21 properties; none are skipped based on their value.
     */
    override fun toJson(writer: JsonWriter, value: ClientBranchResponseData?) {
        // A null top-level value is rejected here; callers who need nulls must use the nullSafe
        // wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order written matches the options order, so a value written here can be read
        // back by fromJson with every bit cleared.
        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value.addressLine1)

        writer.name("addressLine2")
        stringAdapter.toJson(writer, value.addressLine2)

        writer.name("apartment")
        stringAdapter.toJson(writer, value.apartment)

        writer.name("canonicalId")
        stringAdapter.toJson(writer, value.canonicalId)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("clientBranchId")
        intAdapter.toJson(writer, value.clientBranchId)

        writer.name("clientId")
        intAdapter.toJson(writer, value.clientId)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("dst")
        stringAdapter.toJson(writer, value.dst)

        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)

        writer.name("gmtoffset")
        stringAdapter.toJson(writer, value.gmtoffset)

        writer.name("isActiveFl")
        booleanAdapter.toJson(writer, value.isActiveFl)

        writer.name("landmark")
        stringAdapter.toJson(writer, value.landmark)

        writer.name("lat")
        // lat and lng go through the Double adapter, which may reject values that are not finite
        // unless the writer is set to lenient.
        doubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)

        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)

        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("pincode")
        stringAdapter.toJson(writer, value.pincode)

        writer.name("streetName")
        stringAdapter.toJson(writer, value.streetName)

        writer.name("timezoneId")
        intAdapter.toJson(writer, value.timezoneId)

        // Closes the object, so the writer must not have been left inside a nested value by any of
        // the property adapters above.
        writer.endObject()
    }
}

/*
 * Converts AccountDetailsResponseData to and from JSON objects with Moshi, using one shared
 * adapter per value type. fromJson walks the object key by key and matches each name against
 * options by position. It stores the value in a local and clears that position's bit in a mask. It
 * then builds the object through a reflected constructor that takes all 25 values plus the mask,
 * cached in constructorRef after the first use. toJson writes every property under the same names
 * in the same order, and JSON null is rejected on read for every property except addressLine1 and
 * addressLine2.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only while the instance is built, to look up the child adapters. Apart from the
 * constructor cache, no state survives between calls, so one instance can serve many reads and
 * writes.
 */
class AccountDetailsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountDetailsResponseData>() {

    /**
     * A name's position in this list is what selectName returns, so "address" is 0 and
     * "addressLine2" is 24. The same position is the case label in fromJson and the mask bit that
     * case clears, so adding or reordering a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "apartment", "canonicalId", "city", "clientId", "clientNodeAddressCd",

        "clientNodeCd", "clientNodeId", "clientNodeName", "clientNodePhone", "country", "dst",

        "emailAddress", "gmtoffset", "isActiveFl", "landmark", "lat", "lng", "locality", "pincode",

        "state", "streetName", "timezoneId", "addressLine1", "addressLine2"
    )

    /**
     * One adapter per value type serves every property of that type. The last argument names only
     * the first property that asked for it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "address"
    )

    /**
     * Shared by clientId, clientNodeId and timezoneId; the mask, not the value read, records which
     * of them were present.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "clientId")

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isActiveFl"
    )

    /**
     * Shared by lat and lng; the locals start at 0.0 but keep that value only as a placeholder
     * when the key is absent.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    /**
     * Same String type as stringAdapter, but its results are stored without a null check, so an
     * explicit JSON null survives into addressLine1 or addressLine2.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "addressLine1"
    )


    /**
     * Reads exactly one JSON object and returns a new instance. A JSON null for a required
     * property fails immediately through Util.unexpectedNull, naming both the property and the
     * JSON key.
     */
    override fun fromJson(reader: JsonReader): AccountDetailsResponseData {
        // These initial values only fill argument slots; when a key never appears, its bit in
        // mask0 stays set and the constructor chooses the value.
        var address: String? = null
        var apartment: String? = null
        var canonicalId: String? = null
        var city: String? = null
        var clientId: Int = 0
        var clientNodeAddressCd: String? = null
        var clientNodeCd: String? = null
        var clientNodeId: Int = 0
        var clientNodeName: String? = null
        var clientNodePhone: String? = null
        var country: String? = null
        var dst: String? = null
        var emailAddress: String? = null
        var gmtoffset: String? = null
        var isActiveFl: Boolean = false
        var landmark: String? = null
        var lat: Double = 0.0
        var lng: Double = 0.0
        var locality: String? = null
        var pincode: String? = null
        var state: String? = null
        var streetName: String? = null
        var timezoneId: Int = 0
        var addressLine1: String? = null
        var addressLine2: String? = null
        // A cleared bit marks a field read from JSON; fields left set get the constructor's defaults
        var mask0 = -1
        // Moshi throws here if the next token is not an object, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with options. It returns the position on a match
            // and -1 otherwise, leaving an unmatched name unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "address",
                            "address", reader
                        )
                    // 0xfffffffe is too large for an Int literal, so Kotlin reads it as a Long;
                    // toInt keeps the low 32 bits, giving -2, and -1 and -2 clears only bit 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    apartment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apartment",
                            "apartment", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    canonicalId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canonicalId",
                            "canonicalId", reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "city", "city", reader
                        )
                    // Clears bit 3, since 0xfffffff7 is ~8. After only address and city have been
                    // read, mask0 is 0xfffffff6.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    clientId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                    // Clears bit 4. Every case ends with the same step, clearing bit n for option
                    // n, so a repeated key clears the same bit again and the later value wins.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    clientNodeAddressCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientNodeAddressCd", "clientNodeAddressCd",
                            reader
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clientNodeCd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientNodeCd",
                            "clientNodeCd", reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    clientNodeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientNodeId", "clientNodeId", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    clientNodeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientNodeName", "clientNodeName",
                            reader
                        )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    clientNodePhone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientNodePhone", "clientNodePhone",
                            reader
                        )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "country",
                            "country", reader
                        )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    dst = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dst", "dst",
                            reader
                        )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "emailAddress", "emailAddress", reader
                        )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    gmtoffset = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "gmtoffset",
                            "gmtoffset", reader
                        )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isActiveFl = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActiveFl", "isActiveFl", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    landmark = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "landmark", "landmark",
                            reader
                        )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lat", "lat",
                            reader
                        )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    lng = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lng", "lng",
                            reader
                        )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    locality = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "locality", "locality", reader
                        )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    pincode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pincode", "pincode",
                            reader
                        )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "state",
                            "state", reader
                        )
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    streetName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "streetName", "streetName", reader
                        )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    timezoneId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timezoneId", "timezoneId",
                            reader
                        )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // An explicit null here still clears bit 23. JSON null therefore replaces any
                    // constructor default, while an absent key keeps it.
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    // Bit 24 is the highest bit used. Bits 25 to 31 stay set because no option
                    // maps to them.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                -1 -> {
                    // The name must be skipped before the value, because selectName did not
                    // consume it on a miss. Unknown keys are dropped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whoever
        // reads next.
        reader.endObject()
        // The first call looks up the constructor by reflection and stores it, and later calls
        // reuse it. The parameter list is the 25 property types in declaration order, an Int for
        // the mask, and the marker type, so it must change whenever a property is added, removed
        // or retyped.
        val localConstructor: Constructor<AccountDetailsResponseData> = this.constructorRef
            ?: AccountDetailsResponseData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup above. mask0 tells the constructor which
        // properties to take from the locals, and null fills the marker slot.
        return localConstructor.newInstance(
            address,
            apartment,
            canonicalId,
            city,
            clientId,
            clientNodeAddressCd,
            clientNodeCd,
            clientNodeId,
            clientNodeName,
            clientNodePhone,
            country,
            dst,
            emailAddress,
            gmtoffset,
            isActiveFl,
            landmark,
            lat,
            lng,
            locality,
            pincode,
            state,
            streetName,
            timezoneId,
            addressLine1,
            addressLine2,
            mask0,
            null
        )
    }

    /**
     * Writes one object with all 25 keys in options order, including addressLine1 and addressLine2
     * even when they are null. Whether those nulls appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AccountDetailsResponseData?) {
        // The adapter is not null-safe by itself. A nullable property of this type needs the
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value; JsonWriter requires that pairing inside an
        // object.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("apartment")
        stringAdapter.toJson(writer, value.apartment)
        writer.name("canonicalId")
        stringAdapter.toJson(writer, value.canonicalId)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("clientId")
        intAdapter.toJson(writer, value.clientId)
        writer.name("clientNodeAddressCd")
        stringAdapter.toJson(writer, value.clientNodeAddressCd)
        writer.name("clientNodeCd")
        stringAdapter.toJson(writer, value.clientNodeCd)
        writer.name("clientNodeId")
        intAdapter.toJson(writer, value.clientNodeId)
        writer.name("clientNodeName")
        stringAdapter.toJson(writer, value.clientNodeName)
        writer.name("clientNodePhone")
        stringAdapter.toJson(writer, value.clientNodePhone)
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
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.name("pincode")
        stringAdapter.toJson(writer, value.pincode)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("streetName")
        stringAdapter.toJson(writer, value.streetName)
        writer.name("timezoneId")
        intAdapter.toJson(writer, value.timezoneId)
        writer.name("addressLine1")
        // Only the two nullable properties use nullableStringAdapter, mirroring fromJson, so a
        // round trip keeps their nulls.
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<AccountDetailsResponseData>? = null
    /**
     * The 48 is only an initial capacity for the builder. The text names the adapted type for logs
     * and error messages.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("AccountDetailsResponseData")
            append(')')
        }
    }
}

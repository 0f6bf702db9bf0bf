/*
 * Converts between JSON objects and DataResult with Moshi, reading sixteen named properties and
 * writing them back under the same names. Reading matches each key against options by index, hands
 * the value to one of four shared String or primitive adapters, and clears one bit of mask0 for
 * each property found. After the object ends, a constructor looked up by reflection is cached in
 * constructorRef and called with every local plus the mask, so a property missing from the JSON
 * can take DataResult's declared default. Writing emits all sixteen properties in the same fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataResultJsonAdapter(moshi: Moshi) : JsonAdapter<DataResult>() {
    /**
     * Order matters here: selectName returns a key's position in this list, and position n maps to
     * when branch n and mask bit n. Adding a key means adding a branch, a mask bit, a constructor
     * parameter type and a newInstance argument, all at the same position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderNo",
        "orderType",
        "paymentType",
        "packageStatusCd",
        "toBeCollected",
        "shipmentDate",
        "paymentSubType",
        "reasonForMismatch",
        "distanceTravelled",
        "cashAmount",
        "clientNodeId",
        "deliveryTypeCd",
        "tripName",
        "tripId",
        "transactionId",
        "checkOutTime"
    )
    /**
     * One String adapter is shared by all nine String properties; the name passed is only the
     * label Moshi uses when it reports a problem with the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNo")
    /**
     * Each primitive adapter is shared by every property of its type: doubleAdapter by three,
     * longAdapter by three, and intAdapter only by tripId.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
        "toBeCollected")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "shipmentDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "tripId")

    @Volatile
    private var constructorRef: Constructor<DataResult>? = null

    override fun fromJson(reader: JsonReader): DataResult {
        var orderNo: String? = null
        var orderType: String? = null
        var paymentType: String? = null
        var packageStatusCd: String? = null
        // Primitive locals start at zero only as placeholders: for a parameter that has a default,
        // a still-set mask bit makes the constructor use that default instead of this zero.
        var toBeCollected: Double = 0.0
        var shipmentDate: Long = 0L
        var paymentSubType: String? = null
        var reasonForMismatch: String? = null
        var distanceTravelled: Double = 0.0
        var cashAmount: Double = 0.0
        var clientNodeId: Long = 0L
        var deliveryTypeCd: String? = null
        var tripName: String? = null
        var tripId: Int = 0
        var transactionId: String? = null
        var checkOutTime: Long = 0L
        // A cleared bit marks a property read from the JSON; set bits make the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed. A
            // repeated key overwrites the earlier value, and its bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a property is rejected with Moshi's unexpected-null
                    // JsonDataException, which names the property and the reader path; it is never
                    // passed on as null.
                    orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo", "orderNo",
                        reader)
                    // 0xfffffffe has only bit 0 clear, so this and marks orderNo as present; each
                    // later branch clears the bit equal to its index. Example: reading only
                    // orderNo and tripId leaves bits 0 and 13 cleared, so the other fourteen
                    // parameters are left to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "orderType",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
                        "paymentType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    packageStatusCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageStatusCd",
                        "packageStatusCd", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    toBeCollected = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toBeCollected",
                        "toBeCollected", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shipmentDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentDate",
                        "shipmentDate", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentSubType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentSubType",
                        "paymentSubType", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    reasonForMismatch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonForMismatch",
                        "reasonForMismatch", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    distanceTravelled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceTravelled",
                        "distanceTravelled", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    cashAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashAmount",
                        "cashAmount", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    clientNodeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNodeId",
                        "clientNodeId", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    deliveryTypeCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryTypeCd",
                        "deliveryTypeCd", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    tripName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripName", "tripName",
                        reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    tripId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "tripId",
                        reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                        "transactionId", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    checkOutTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkOutTime",
                        "checkOutTime", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value discards the pair, so unknown keys are
                    // tolerated and leave mask0 unchanged.
                    reader.skipValue()
                }
            }
        }
        // No property is checked for presence here; a missing key raises no error in this method
        // and is left to the constructor via its mask bit.
        reader.endObject()
        // The parameter types are the sixteen property types in options order, then an int for the
        // mask and the marker type. This order must match the newInstance arguments below, or the
        // lookup fails with NoSuchMethodException.
        val localConstructor: Constructor<DataResult> = this.constructorRef
            ?: DataResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 fills the int slot and null fills the marker slot. An exception thrown inside the
        // constructor reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                orderNo,
                orderType,
                paymentType,
                packageStatusCd,
                toBeCollected,
                shipmentDate,
                paymentSubType,
                reasonForMismatch,
                distanceTravelled,
                cashAmount,
                clientNodeId,
                deliveryTypeCd,
                tripName,
                tripId,
                transactionId,
                checkOutTime,
                mask0,
                null
        )
    }

    /**
     * Writes all sixteen properties in the same order as options, with no property skipped, so the
     * field set written matches the field set fromJson recognizes.
     */
    override fun toJson(writer: JsonWriter, value: DataResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("orderType")
        stringAdapter.toJson(writer, value.orderType)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("packageStatusCd")
        stringAdapter.toJson(writer, value.packageStatusCd)
        writer.name("toBeCollected")
        doubleAdapter.toJson(writer, value.toBeCollected)
        writer.name("shipmentDate")
        longAdapter.toJson(writer, value.shipmentDate)
        writer.name("paymentSubType")
        stringAdapter.toJson(writer, value.paymentSubType)
        writer.name("reasonForMismatch")
        stringAdapter.toJson(writer, value.reasonForMismatch)
        writer.name("distanceTravelled")
        doubleAdapter.toJson(writer, value.distanceTravelled)
        writer.name("cashAmount")
        doubleAdapter.toJson(writer, value.cashAmount)
        writer.name("clientNodeId")
        longAdapter.toJson(writer, value.clientNodeId)
        writer.name("deliveryTypeCd")
        stringAdapter.toJson(writer, value.deliveryTypeCd)
        writer.name("tripName")
        stringAdapter.toJson(writer, value.tripName)
        writer.name("tripId")
        intAdapter.toJson(writer, value.tripId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("checkOutTime")
        longAdapter.toJson(writer, value.checkOutTime)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the DataResult type for this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DataResult)"
}

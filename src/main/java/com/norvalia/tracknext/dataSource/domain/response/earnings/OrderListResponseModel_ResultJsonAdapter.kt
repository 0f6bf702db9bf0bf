/*
 * Reads and writes an OrderListResponseModel.Result as a JSON object with four optional keys.
 * fromJson matches each key by its index in options, decodes it with the nullable adapter for its
 * type, and clears that key's bit in a mask. The mask then decides whether the plain constructor
 * or the cached defaults constructor builds the result. toJson always writes all four keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OrderListResponseModel_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderListResponseModel.Result>() {
    /**
     * Key order sets the index selectName returns, and so the when branch and mask bit each key
     * uses; reordering these names means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endTimeWindow", "fleetActualCost", "orderNo", "shipmentId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "endTimeWindow")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fleetActualCost")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderNo")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "shipmentId")

    @Volatile
    private var constructorRef: Constructor<OrderListResponseModel.Result>? = null

    override fun fromJson(reader: JsonReader): OrderListResponseModel.Result {
        var endTimeWindow: Long? = null
        var fleetActualCost: Double? = null
        var orderNo: String? = null
        var shipmentId: Int? = null
        // All 32 bits start set, and bit n is cleared once key n is read, so a bit still set means
        // that constructor parameter takes its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    endTimeWindow = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null overrides the
                    // parameter's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    fleetActualCost = nullableDoubleAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    shipmentId = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, so the
                    // reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when all four low bits are cleared, meaning every key was
        // present. For example, a body with only orderNo leaves the mask at 0xfffffffb, so the
        // other three parameters get their defaults through the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return OrderListResponseModel.Result(
                endTimeWindow = endTimeWindow,
                fleetActualCost = fleetActualCost,
                orderNo = orderNo,
                shipmentId = shipmentId)
        } else {
            val localConstructor: Constructor<OrderListResponseModel.Result> =
                this.constructorRef ?: OrderListResponseModel.Result::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The mask goes in as the extra int argument, and null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                endTimeWindow,
                fleetActualCost,
                orderNo,
                shipmentId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderListResponseModel.Result?) {
        if (value == null)
            // Only a null Result is rejected; null fields inside it are still handed to their
            // nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("endTimeWindow")
        nullableLongAdapter.toJson(writer, value.endTimeWindow)
        writer.name("fleetActualCost")
        nullableDoubleAdapter.toJson(writer, value.fleetActualCost)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value.orderNo)
        writer.name("shipmentId")
        nullableIntAdapter.toJson(writer, value.shipmentId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(51).append("GeneratedJsonAdapter(")
            .append("OrderListResponseModel.Result").append(')').toString()
    }
}

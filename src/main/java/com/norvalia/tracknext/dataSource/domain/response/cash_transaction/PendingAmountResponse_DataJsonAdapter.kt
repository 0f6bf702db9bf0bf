/*
 * Converts PendingAmountResponse.Data to and from JSON through nullable Boolean and Double
 * adapters, and either key may be missing. Reading records the keys it sees in a two-bit mask.
 * When both keys appear, the constructor is called with named arguments; otherwise a cached
 * reflective default-argument constructor receives the mask. Writing emits both keys in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [PendingAmountResponse.Data].
 */
class PendingAmountResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingAmountResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isPending", "pendingAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isPending"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "pendingAmount"
    )

    @Volatile
    private var constructorRef: Constructor<PendingAmountResponse.Data>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PendingAmountResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): PendingAmountResponse.Data {
        var isPending: Boolean? = null
        var pendingAmount: Double? = null
        // Bit 0x1 stands for isPending and 0x2 for pendingAmount; a key that is read clears its
        // bit even when the value is JSON null, since both fields are nullable.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPending = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pendingAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with the low two bits cleared, meaning both keys were read. For example,
        // {"isPending":true} leaves mask0 at -2 and takes the reflective path.
        return if (mask0 == -4) {
            PendingAmountResponse.Data(
                isPending = isPending,
                pendingAmount = pendingAmount
            )
        } else {
            // Looked up once and kept in the volatile field; the parameter types are the two
            // fields, the int mask and the marker type.
            val localConstructor = constructorRef
                ?: PendingAmountResponse.Data::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Parameters whose mask bit is still set are given their defaults instead of the null
            // passed here.
            localConstructor.newInstance(
                isPending,
                pendingAmount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, data: PendingAmountResponse.Data?) {
        // A null Data cannot be written here; wrapping the adapter with nullSafe() is needed to
        // write null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPending")
        nullableBooleanAdapter.toJson(writer, data.isPending)
        writer.name("pendingAmount")
        nullableDoubleAdapter.toJson(writer, data.pendingAmount)
        writer.endObject()
    }
}

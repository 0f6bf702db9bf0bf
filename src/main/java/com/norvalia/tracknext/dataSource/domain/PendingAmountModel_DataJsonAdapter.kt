/*
 * Converts PendingAmountModel.Data to and from JSON. fromJson reads isPending and pendingAmount
 * and records in a two-bit mask which of them were seen. If both were seen, it builds Data
 * directly; otherwise it invokes the cached default-argument constructor with the mask, so missing
 * ones fall back to false and 0.0. toJson always writes both keys.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PendingAmountModel_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingAmountModel.Data>() {


    /**
     * Index 0 is isPending and index 1 is pendingAmount, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isPending", "pendingAmount")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isPending")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "pendingAmount")

    /**
     * This reflected default-argument constructor is looked up on the first object with a missing
     * key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<PendingAmountModel.Data>? = null

    override fun fromJson(reader: JsonReader): PendingAmountModel.Data {
        var isPending = false
        var isPending_set = false
        var pendingAmount = 0.0
        var pendingAmount_set = false
        reader.beginObject()
        // Bit 0 tracks isPending and bit 1 tracks pendingAmount; a set bit means the default is
        // used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        // A JSON null for a primitive property throws instead of falling back to
                        // the default.
                        throw unexpectedNull("isPending", "isPending", reader)
                    } else {
                        isPending = _v
                        isPending_set = true
                    }
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    val _v = doubleAdapter.fromJson(reader)
                    if (_v == null) {
                        throw unexpectedNull("pendingAmount", "pendingAmount", reader)
                    } else {
                        pendingAmount = _v
                        pendingAmount_set = true
                    }
                    mask = mask and (0x00000002).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
        if (mask == (-4).toInt()) {
            return PendingAmountModel.Data(
                    isPending, pendingAmount)
        } else {
            // Example: {"isPending":true} leaves mask -2, so bit 1 tells the constructor to use
            // 0.0 for pendingAmount.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = PendingAmountModel.Data::class.java.getDeclaredConstructor(Boolean::class.java,
                        Double::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The parameter order is isPending, pendingAmount, mask, then null for the marker.
            return localConstructor!!.newInstance(
                    if (isPending_set) isPending else false,
                    if (pendingAmount_set) pendingAmount else 0.0,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, model: PendingAmountModel.Data?) {
        // Rejects null; wrap the adapter with nullSafe() to allow it.
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPending")
        booleanAdapter.toJson(writer, model.isPending)
        writer.name("pendingAmount")
        doubleAdapter.toJson(writer, model.pendingAmount)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 only presizes the buffer for the label.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PendingAmountModel.Data")
                    .append(")") }
    }
}

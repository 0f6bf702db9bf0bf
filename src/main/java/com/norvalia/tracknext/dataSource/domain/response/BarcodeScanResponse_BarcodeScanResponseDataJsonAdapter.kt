/*
 * Converts one BarcodeScanResponseData JSON object to and from the Kotlin class through Moshi. The
 * outer response adapter requests this adapter for each element of its data list. Reading matches
 * each key to a per-type adapter and clears one bit of a mask for every field seen. It then builds
 * the object through a cached default-argument constructor, so absent fields keep their declared
 * defaults. Writing emits all six fields in a fixed order under the same keys.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BarcodeScanResponse_BarcodeScanResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BarcodeScanResponse.BarcodeScanResponseData>() {
    /**
     * Index order matters: selectName returns 0 to 5 in this order, which the when branches and
     * mask bits follow, ending with isChecked at index 5.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("destClientNodeName", "destinationAddr", "orderNo", "response",
            "shipmentId", "isChecked")

    /**
     * One string adapter serves destClientNodeName, destinationAddr and orderNo; the name argument
     * only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "destClientNodeName")

    private val responseAdapter: JsonAdapter<Response> = moshi.adapter(Response::class.java,
            emptySet(), "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "shipmentId")

    /**
     * The boxed Boolean type yields an adapter that accepts null, unlike the primitive adapters
     * used for the other fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isChecked")

    @Volatile
    private var constructorRef: Constructor<BarcodeScanResponse.BarcodeScanResponseData>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("BarcodeScanResponse.BarcodeScanResponseData")
                .append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BarcodeScanResponse.BarcodeScanResponseData {
        var destClientNodeName: String? = null
        var destinationAddr: String? = null
        var orderNo: String? = null
        var response: Response? = null
        var shipmentId: Long = 0L
        var isChecked: Boolean? = null
        // Starts with every bit set; bits 0 to 5 are cleared as their fields are read. Example: an
        // object with only orderNo and shipmentId clears bits 2 and 4, giving 0xffffffeb, so the
        // other four parameters use their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null here throws a JsonDataException with the JSON path instead
                    // of using the default.
                    destClientNodeName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("destClientNodeName", "destClientNodeName", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    destinationAddr = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("destinationAddr", "destinationAddr", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    orderNo = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("orderNo", "orderNo", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    response = responseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("response", "response", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    shipmentId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shipmentId", "shipmentId", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // Unlike the other fields, an explicit null is accepted and still clears the
                    // bit, so JSON null overrides any default for isChecked, while a missing key
                    // keeps it.
                    isChecked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val localConstructor: Constructor<BarcodeScanResponse.BarcodeScanResponseData> =
        when (constructorRef) {
            null -> {
                // Long.TYPE and the boxed Boolean must match the property types exactly, or the
                // reflective lookup fails at the first parse.
                BarcodeScanResponse.BarcodeScanResponseData::class.java
                        .getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Response::class.java, java.lang.Long.TYPE,
                        Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            }
            else -> constructorRef!!
        }
        // The mask decides defaults per parameter; the trailing null fills the marker argument.
        return localConstructor.newInstance(
        destClientNodeName,
        destinationAddr,
        orderNo,
        response,
        shipmentId,
        isChecked,
        mask,
        null
        )
    }

    override fun toJson(writer: JsonWriter,
            value: BarcodeScanResponse.BarcodeScanResponseData?) {
        // Null values are refused; nullable callers must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destClientNodeName")
        stringAdapter.toJson(writer, value.destClientNodeName)
        writer.name("destinationAddr")
        stringAdapter.toJson(writer, value.destinationAddr)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("response")
        responseAdapter.toJson(writer, value.response)
        writer.name("shipmentId")
        longAdapter.toJson(writer, value.shipmentId)
        writer.name("isChecked")
        // A null isChecked goes through the writer's null handling, so whether the key appears
        // depends on its serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.isChecked)
        writer.endObject()
    }
}

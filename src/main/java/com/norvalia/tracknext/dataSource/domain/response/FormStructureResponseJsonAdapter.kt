/*
 * Converts FormStructureResponse to and from a JSON object whose three sections are read as
 * untyped values through one shared Any? adapter. fromJson records the names it sees in a bit
 * mask, skips unknown names and builds the result through a cached reflected constructor. toJson
 * writes every section in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormStructureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FormStructureResponse>() {
    /**
     * The positions in this list map to the 0, 1 and 2 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CommonDetails", "PickupDetails",
            "DeliveryDetails")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "CommonDetails")

    @Volatile
    private var constructorRef: Constructor<FormStructureResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FormStructureResponse").append(')') }

    override fun fromJson(reader: JsonReader): FormStructureResponse {
        reader.beginObject()
        var CommonDetails: Any? = null
        var PickupDetails: Any? = null
        var DeliveryDetails: Any? = null
        // If only PickupDetails appears, only bit 1 is cleared and the mask ends as 0xFFFFFFFD, so
        // CommonDetails and DeliveryDetails take their null defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A JSON null is accepted and stored as null, since none of these fields rejects
                // it.
                CommonDetails = nullableAnyAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                PickupDetails = nullableAnyAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                DeliveryDetails = nullableAnyAdapter.fromJson(reader)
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
        // The extra Int and marker parameters match Kotlin's default-argument constructor
        // signature. The lookup happens once and is kept in constructorRef.
        val localConstructor: Constructor<FormStructureResponse> = this.constructorRef
                ?: FormStructureResponse::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
                Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(CommonDetails, PickupDetails, DeliveryDetails, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FormStructureResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Absent sections are still written, with their null handed to the Any? adapter.
        writer.beginObject()
        writer.name("CommonDetails")
        nullableAnyAdapter.toJson(writer, value.CommonDetails)
        writer.name("PickupDetails")
        nullableAnyAdapter.toJson(writer, value.PickupDetails)
        writer.name("DeliveryDetails")
        nullableAnyAdapter.toJson(writer, value.DeliveryDetails)
        writer.endObject()
    }
}

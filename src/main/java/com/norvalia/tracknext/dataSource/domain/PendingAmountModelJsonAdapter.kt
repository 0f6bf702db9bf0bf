/*
 * Converts PendingAmountModel to and from JSON with Moshi. fromJson walks the object once,
 * matching each key to an index in options, reading its value through the adapter for that type
 * and clearing that key's bit in a mask. When every key was seen, it calls the primary
 * constructor. Otherwise it passes the mask to Kotlin's default-argument constructor, found by
 * reflection and cached, so absent properties take their declared defaults. toJson writes all five
 * keys in a fixed order and rejects a null model.
 */
package com.norvalia.tracknext.dataSource.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PendingAmountModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingAmountModel>() {

    /**
     * Index order here decides the when branches in fromJson: data is 0 and status is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data", "hasError",
            "message", "moreResultsExists", "status")

    /**
     * Delegate adapters come from the Moshi instance; booleanAdapter serves both hasError and
     * moreResultsExists.
     */
    private val dataAdapter: JsonAdapter<PendingAmountModel.Data> =
            moshi.adapter(PendingAmountModel.Data::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasError")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<PendingAmountModel>? = null

    override fun fromJson(reader: JsonReader): PendingAmountModel {
        var data: PendingAmountModel.Data? = null
        var hasError = false
        var hasError_set = false
        var message: String? = null
        var moreResultsExists = false
        var moreResultsExists_set = false
        var status = 0
        var status_set = false
        reader.beginObject()
        // All bits set means every property still needs its default; reading a key clears its bit,
        // from bit 0 for data up to bit 4 for status.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored. A repeated known key overwrites the
                    // value read earlier.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        throw unexpectedNull("hasError", "hasError", reader)
                    } else {
                        hasError = _v
                        hasError_set = true
                    }
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        throw unexpectedNull("moreResultsExists", "moreResultsExists", reader)
                    } else {
                        moreResultsExists = _v
                        moreResultsExists_set = true
                    }
                    mask = mask and (0x00000008).inv()
                }
                4 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        throw unexpectedNull("status", "status", reader)
                    } else {
                        status = _v
                        status_set = true
                    }
                    mask = mask and (0x00000010).inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, so every key was present and the plain
        // constructor applies.
        if (mask == (-32).toInt()) {
            return PendingAmountModel(
                    data!!, hasError, message!!, moreResultsExists, status)
        } else {
            // Example: JSON with only status leaves mask -17, with bits 0 to 3 set, so data,
            // hasError, message and moreResultsExists get their declared defaults and the
            // placeholder values passed for them are ignored.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = PendingAmountModel::class.java.getDeclaredConstructor(PendingAmountModel.Data::class.java,
                        Boolean::class.java, String::class.java, Boolean::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The arguments are the five properties, then the mask, then null for the marker
            // parameter.
            return localConstructor!!.newInstance(
                    data,
                    if (hasError_set) hasError else false,
                    message,
                    if (moreResultsExists_set) moreResultsExists else false,
                    if (status_set) status else 0,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, model: PendingAmountModel?) {
        // A null model throws; callers that need nulls wrap the adapter with nullSafe().
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, model.data)
        writer.name("hasError")
        booleanAdapter.toJson(writer, model.hasError)
        writer.name("message")
        stringAdapter.toJson(writer, model.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, model.moreResultsExists)
        writer.name("status")
        intAdapter.toJson(writer, model.status)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PendingAmountModel").append(")") }
    }
}

/*
 * Converts CustomerOrderFormResponse to and from a six-key JSON object. The init block builds the
 * key table and one delegate adapter per property type. fromJson matches each key against that
 * table, decodes it with the matching delegate and records which keys were present in a bit mask.
 * It then calls the class's defaults constructor, so absent keys take their declared defaults.
 * toJson writes all six keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerOrderFormResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CustomerOrderFormResponse>() {
    @Volatile
    private var constructorRef: Constructor<CustomerOrderFormResponse>? = null
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    private val listOfCustomerOrderFormResponseDataAdapter: JsonAdapter<List<CustomerOrderFormResponse.CustomerOrderFormResponseData>>

    init {
        // The position of each name here is the index selectName returns, so the order must match
        // the when branches in fromJson.
        options = JsonReader.Options.of(
                "status",
                "message",
                "moreResultsExists",
                "data",
                "error",
                "hasError"
        )
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
        // One Boolean adapter serves moreResultsExists, error and hasError.
        booleanAdapter = moshi.adapter(
                Boolean::class.javaPrimitiveType,
                emptySet(),
                "moreResultsExists"
        )
        // MutableList maps to java.util.List at runtime, so Moshi resolves a list adapter whose
        // element adapter is the one for the nested entry class.
        listOfCustomerOrderFormResponseDataAdapter =
                moshi.adapter<List<CustomerOrderFormResponse.CustomerOrderFormResponseData>>(
                        Types.newParameterizedType(
                                MutableList::class.java,
                                CustomerOrderFormResponse.CustomerOrderFormResponseData::class.java
                        ),
                        emptySet<Annotation>(),
                        "data"
                )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CustomerOrderFormResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): CustomerOrderFormResponse {
        // These are only placeholders: for any key that stays absent, its mask bit remains set and
        // the constructor substitutes the declared default, so a null message or data never
        // reaches the object.
        var status: Int? = 0
        var message: String? = null
        var moreResultsExists: Boolean? = false
        var data: List<CustomerOrderFormResponse.CustomerOrderFormResponseData>? = null
        var error: Boolean? = false
        var hasError: Boolean? = false
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException instead of falling back to
                    // the default.
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    // Branch n clears bit n. For example, if only status and data arrive, mask0 =
                    // -1 and -2 and -9 = -10, so the other four properties take their defaults.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    moreResultsExists = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "moreResultsExists",
                                    "moreResultsExists",
                                    reader
                            )
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    data = listOfCustomerOrderFormResponseDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    error = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("error", "error", reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    hasError = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasError", "hasError", reader)
                    mask0 = mask0 and -0x21
                }
            }
        }
        reader.endObject()
        // Looks up the defaults constructor: six property types, then the int mask, then the
        // marker type.
        val localConstructor: Constructor<CustomerOrderFormResponse> = this.constructorRef
                ?: CustomerOrderFormResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                status,
                message,
                moreResultsExists,
                data,
                error,
                hasError,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerOrderFormResponse?) {
        // Non-null only; a nullable value must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, defaults included, so a decoded object round-trips with all
        // six keys present.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        booleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("data")
        listOfCustomerOrderFormResponseDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        booleanAdapter.toJson(writer, value_.error)
        writer.name("hasError")
        booleanAdapter.toJson(writer, value_.hasError)
        writer.endObject()
    }
}

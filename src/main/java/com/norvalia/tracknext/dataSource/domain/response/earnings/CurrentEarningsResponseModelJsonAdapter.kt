/*
 * Converts one top-level earnings response object between JSON and CurrentEarningsResponseModel,
 * and hands the nested "data" object to whatever adapter Moshi supplies for the Data type.
 * fromJson reads the keys in any order and records in mask0 which of the five properties actually
 * appeared. When all five appeared, it calls the primary constructor directly. Otherwise it calls,
 * by reflection, the constructor that takes a defaults bitmask; that constructor is looked up once
 * and kept in constructorRef for later calls. toJson writes the same five names back in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CurrentEarningsResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentEarningsResponseModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; reordering or inserting a name without renumbering the
     * branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "hasError", "message", "moreResultsExists",
        "status")

    private val nullableDataAdapter: JsonAdapter<CurrentEarningsResponseModel.Data?> =
        moshi.adapter(CurrentEarningsResponseModel.Data::class.java, emptySet(), "data")

    /**
     * One Boolean adapter serves both hasError and moreResultsExists; the "hasError" label does
     * not restrict it to that property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasError")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<CurrentEarningsResponseModel>? = null

    /**
     * The capacity 50 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 28
     * for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CurrentEarningsResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentEarningsResponseModel {
        var localConstructorRef = constructorRef
        // Starts with every bit set; each property that is read clears its own bit (0x01 data
        // through 0x10 status), so the bits still set at the end mark absent keys.
        var mask0 = -1
        reader.beginObject()
        var data: CurrentEarningsResponseModel.Data? = null
        var hasError: Boolean? = null
        var message: String? = null
        var moreResultsExists: Boolean? = null
        var status: Int? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1. A repeated known key is read again and its last value wins,
            // and clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of taking the constructor default.
                    mask0 = mask0 and (0x01).inv()
                }
                1 -> {
                    hasError = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02).inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04).inv()
                }
                3 -> {
                    moreResultsExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08).inv()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                -1 -> {
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed before the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means the low five bits are all cleared, so all five keys were present. For
        // example, with only "data" and "status" present, mask0 is -1 & ~0x01 & ~0x10 =
        // 0xffffffee, which fails this test and takes the default path.
        if (mask0 == (0xffffffe0.toInt())) {
            return CurrentEarningsResponseModel(data, hasError, message, moreResultsExists, status)
        }
        else {
            // some properties were absent: use the synthetic defaults constructor,
            // looked up once and cached in constructorRef
            if (localConstructorRef == null) {
                // The parameter list is the five property types followed by an Int for the
                // defaults mask and the DefaultConstructorMarker class, which follows Kotlin's
                // convention for constructors with default arguments.
                localConstructorRef = CurrentEarningsResponseModel::class.java.getDeclaredConstructor(
                        CurrentEarningsResponseModel.Data::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            // The still-set bits in mask0 choose which parameters take their declared defaults. In
            // the 0xffffffee example, those are hasError, message and moreResultsExists. The
            // trailing null fills the marker parameter.
            return localConstructorRef!!.newInstance(
                    data,
                    hasError,
                    message,
                    moreResultsExists,
                    status,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentEarningsResponseModel?) {
        // A null model cannot be written as an object here; callers that need a JSON null must use
        // the nullSafe wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are always written. A null property goes through the nullable adapter, so
        // whether it appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("hasError")
        nullableBooleanAdapter.toJson(writer, value_.hasError)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("moreResultsExists")
        nullableBooleanAdapter.toJson(writer, value_.moreResultsExists)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

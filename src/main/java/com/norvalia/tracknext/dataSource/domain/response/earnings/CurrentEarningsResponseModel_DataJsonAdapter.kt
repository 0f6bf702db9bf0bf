/*
 * Converts the JSON "data" object into CurrentEarningsResponseModel.Data and back. It passes the
 * "activeBonuses" array to a parameterized List adapter, which reads each element with the
 * ActiveBonuse type's adapter. fromJson records in mask0 which of the six keys appeared. With all
 * six present, it constructs Data directly; otherwise it uses the defaults constructor found by
 * reflection, caches it in constructorRef and passes it the mask. toJson writes the six names in
 * the order of options.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CurrentEarningsResponseModel_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentEarningsResponseModel.Data>() {
    /**
     * Positions 0 to 5 correspond to the when branches and to mask bits 0x01 (activeBonuses)
     * through 0x20 (startDate).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeBonuses", "bonusAmount", "earning",
        "endDate", "payoutAmount", "startDate")

    /**
     * Parameterizing List with ActiveBonuse lets Moshi decode each array element as an
     * ActiveBonuse object.
     */
    private val nullableListOfActiveBonuseAdapter:
            JsonAdapter<List<CurrentEarningsResponseModel.ActiveBonuse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CurrentEarningsResponseModel.ActiveBonuse::class.java), emptySet(), "activeBonuses")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bonusAmount")

    /**
     * endDate and startDate share this Long adapter, while bonusAmount, earning and payoutAmount
     * share the Double adapter above it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "endDate")

    @Volatile
    private var constructorRef: Constructor<CurrentEarningsResponseModel.Data>? = null

    /**
     * 55 = 21 + 33 + 1 for the prefix, "CurrentEarningsResponseModel.Data" and ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CurrentEarningsResponseModel.Data").append(')')
    }

    override
    fun fromJson(reader: JsonReader): CurrentEarningsResponseModel.Data {
        var localConstructorRef = constructorRef
        // The six property bits begin set and are cleared as keys are read.
        var mask0 = -1
        reader.beginObject()
        var activeBonuses: List<CurrentEarningsResponseModel.ActiveBonuse>? = null
        var bonusAmount: Double? = null
        var earning: Double? = null
        var endDate: Long? = null
        var payoutAmount: Double? = null
        var startDate: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for activeBonuses leaves the list null but clears bit 0x01, so
                    // the default is not applied.
                    activeBonuses = nullableListOfActiveBonuseAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01).inv()
                }
                1 -> {
                    bonusAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02).inv()
                }
                2 -> {
                    earning = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04).inv()
                }
                3 -> {
                    // Both date fields are read as Long values rather than strings.
                    endDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08).inv()
                }
                4 -> {
                    payoutAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    startDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                -1 -> {
                    // Any name outside options is skipped together with its value, so the loop
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared. If "bonusAmount" and "payoutAmount" are
        // missing, mask0 is 0xffffffd2 (bits 0x02 and 0x10 left set), and those two parameters
        // take their defaults below.
        if (mask0 == (0xffffffc0.toInt())) {
            return CurrentEarningsResponseModel.Data(activeBonuses, bonusAmount, earning, endDate,
                payoutAmount, startDate)
        }
        else {
            if (localConstructorRef == null) {
                // The lookup signature is the six property types in declared order, then the Int
                // mask and the marker class; the first successful result is stored so later parses
                // skip this reflection.
                localConstructorRef =
                    CurrentEarningsResponseModel.Data::class.java.getDeclaredConstructor(
                    List::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType, Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            // The same local reference that was read at the start of fromJson, or that was just
            // looked up, is used here, so the field is read only once per call.
            return localConstructorRef!!.newInstance(activeBonuses, bonusAmount, earning, endDate,
                payoutAmount, startDate, mask0, null)
        }
    }

    override
    fun toJson(writer:
               JsonWriter,
        value_: CurrentEarningsResponseModel.Data?) {
        // Null input throws here; callers that need a JSON null must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // activeBonuses goes through the list adapter, which writes each element with the
        // ActiveBonuse type's adapter; the remaining five properties are written as plain numbers.
        writer.beginObject()
        writer.name("activeBonuses")
        nullableListOfActiveBonuseAdapter.toJson(writer, value_.activeBonuses)
        writer.name("bonusAmount")
        nullableDoubleAdapter.toJson(writer, value_.bonusAmount)
        writer.name("earning")
        nullableDoubleAdapter.toJson(writer, value_.earning)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value_.endDate)
        writer.name("payoutAmount")
        nullableDoubleAdapter.toJson(writer, value_.payoutAmount)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }
}

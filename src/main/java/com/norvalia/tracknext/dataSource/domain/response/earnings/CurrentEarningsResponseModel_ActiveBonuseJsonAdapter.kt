/*
 * Converts one JSON object inside the "activeBonuses" array into
 * CurrentEarningsResponseModel.ActiveBonuse and back. Its "bonusRateDTOs" array is delegated to a
 * List adapter obtained from Moshi, which in turn reads each element with the BonusRateDTO type's
 * adapter. fromJson tracks the eight possible keys in the bits of mask0 and uses the primary
 * constructor only when all eight were seen. Otherwise it uses the cached reflective defaults
 * constructor, passing the mask so that absent keys take their declared defaults. toJson emits all
 * eight names in the order of options.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CurrentEarningsResponseModel_ActiveBonuseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentEarningsResponseModel.ActiveBonuse>() {
    /**
     * The indexes 0 to 7 in fromJson follow this exact order, from bonusId at bit 0x01 up to
     * totalCompletedCount at bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusId", "bonusProfileName", "bonusRateDTOs",
        "dmBonusId", "isActiveFl", "orderType", "period", "totalCompletedCount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bonusId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bonusProfileName")

    /**
     * The type is built as a parameterized List<BonusRateDTO>, so Moshi can pick an element
     * adapter for BonusRateDTO instead of treating elements as untyped values.
     */
    private val nullableListOfBonusRateDTOAdapter:
            JsonAdapter<List<CurrentEarningsResponseModel.BonusRateDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CurrentEarningsResponseModel.BonusRateDTO::class.java), emptySet(), "bonusRateDTOs")

    /**
     * Only isActiveFl uses this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActiveFl")

    /**
     * totalCompletedCount is read as a Double, so a JSON number with a fractional part is accepted
     * for it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCompletedCount")

    @Volatile
    private var constructorRef: Constructor<CurrentEarningsResponseModel.ActiveBonuse>? = null

    /**
     * The capacity 63 equals 21 + 41 + 1, the lengths of the prefix,
     * "CurrentEarningsResponseModel.ActiveBonuse" and ')'.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("CurrentEarningsResponseModel.ActiveBonuse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentEarningsResponseModel.ActiveBonuse {
        var localConstructorRef = constructorRef
        // Eight properties use bits 0x01 to 0x80; bits above those stay set throughout.
        var mask0 = -1
        reader.beginObject()
        var bonusId: Int? = null
        var bonusProfileName: String? = null
        var bonusRateDTOs: List<CurrentEarningsResponseModel.BonusRateDTO>? = null
        var dmBonusId: Int? = null
        var isActiveFl: Boolean? = null
        var orderType: String? = null
        var period: String? = null
        var totalCompletedCount: Double? = null
        while (reader.hasNext()) {
            // selectName both matches and consumes a known name; only the -1 branch has to skip
            // the name itself.
            when (reader.selectName(options)) {
                0 -> {
                    bonusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01).inv()
                }
                1 -> {
                    bonusProfileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02).inv()
                }
                2 -> {
                    // A JSON null here gives a null list, not an empty one, and still counts as
                    // present in mask0.
                    bonusRateDTOs = nullableListOfBonusRateDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04).inv()
                }
                3 -> {
                    // dmBonusId shares the Int adapter with bonusId, and orderType and period
                    // share the String adapter with bonusProfileName.
                    dmBonusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x08).inv()
                }
                4 -> {
                    isActiveFl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    totalCompletedCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                -1 -> {
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, even when the unknown value is a nested structure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits are cleared. If, for example, only "period" is
        // missing, mask0 is 0xffffffbf, bit 0x40 stays set, and the default path supplies period's
        // declared default.
        if (mask0 == (0xffffff00.toInt())) {
            return CurrentEarningsResponseModel.ActiveBonuse(bonusId, bonusProfileName,
                bonusRateDTOs, dmBonusId, isActiveFl, orderType, period, totalCompletedCount)
        }
        else {
            if (localConstructorRef == null) {
                // List::class.java appears here without its element type because reflection
                // matches on the erased parameter type; the order must match the constructor's
                // parameters exactly, followed by the Int mask and the marker class.
                localConstructorRef =
                    CurrentEarningsResponseModel.ActiveBonuse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java,
                    List::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Double::class.javaObjectType, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            // Passing mask0 unchanged lets the constructor apply defaults only where bits are
            // still set; the final null fills the marker slot.
            return localConstructorRef!!.newInstance(bonusId, bonusProfileName, bonusRateDTOs,
                dmBonusId, isActiveFl, orderType, period, totalCompletedCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentEarningsResponseModel.ActiveBonuse?) {
        // Writing a null ActiveBonuse directly fails with this exception; nulls inside the list
        // reach here only if the list adapter passes them through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in the same order as options, whatever the values are.
        writer.beginObject()
        writer.name("bonusId")
        nullableIntAdapter.toJson(writer, value_.bonusId)
        writer.name("bonusProfileName")
        nullableStringAdapter.toJson(writer, value_.bonusProfileName)
        writer.name("bonusRateDTOs")
        nullableListOfBonusRateDTOAdapter.toJson(writer, value_.bonusRateDTOs)
        writer.name("dmBonusId")
        nullableIntAdapter.toJson(writer, value_.dmBonusId)
        writer.name("isActiveFl")
        nullableBooleanAdapter.toJson(writer, value_.isActiveFl)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.name("totalCompletedCount")
        nullableDoubleAdapter.toJson(writer, value_.totalCompletedCount)
        writer.endObject()
    }
}

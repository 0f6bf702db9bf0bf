/*
 * Converts the bonus record inside a bonus details response between JSON and
 * BonusDetailsResponseModel.Data; it has fourteen keys, scalars plus two nested lists. The lists
 * go through adapters Moshi builds for List<BonusCriteria> and List<BonusRateDTO>, which hand each
 * element to the adapter Moshi has for that element type, so parsing one Data object drives those
 * adapters too. fromJson tracks present keys in a 14-bit mask and falls back on a cached
 * reflective default-argument constructor when any key is missing. toJson writes all fourteen keys
 * in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BonusDetailsResponseModel_DataJsonAdapter(moshi: Moshi) : JsonAdapter<BonusDetailsResponseModel.Data>() {
    @Volatile private var constructorRef:
            java.lang.reflect.Constructor<BonusDetailsResponseModel.Data>? = null
    /**
     * The list position is the value selectName returns, and it matches both the when branch and
     * the bit it clears, 1 << index; keys are matched exactly as written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusAmount", "bonusCriteria",
            "bonusId", "bonusProfileName", "bonusRateDTOs", "dmBonusId", "endDate", "frequency",
            "isActiveFl", "orderType", "period", "startDate", "totalCompletedCount", "type")

    /**
     * Shared by bonusAmount and totalCompletedCount, and the other scalar adapters below are
     * likewise reused for every property of their type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "bonusAmount")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose, so
     * each array entry is decoded as a BonusCriteria rather than a generic map.
     */
    private val nullableListOfBonusCriteriaAdapter:
            JsonAdapter<List<BonusDetailsResponseModel.BonusCriteria>?> =
            moshi.adapter<List<BonusDetailsResponseModel.BonusCriteria>?>(Types.newParameterizedType(List::class.java,
            BonusDetailsResponseModel.BonusCriteria::class.java), emptySet(), "bonusCriteria")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "bonusId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "bonusProfileName")

    private val nullableListOfBonusRateDTOAdapter:
            JsonAdapter<List<BonusDetailsResponseModel.BonusRateDTO>?> =
            moshi.adapter<List<BonusDetailsResponseModel.BonusRateDTO>?>(Types.newParameterizedType(List::class.java,
            BonusDetailsResponseModel.BonusRateDTO::class.java), emptySet(), "bonusRateDTOs")

    /**
     * Used for endDate and startDate, which stay raw Long values here with no date conversion.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "endDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActiveFl")

    override fun fromJson(reader: JsonReader): BonusDetailsResponseModel.Data {
        var bonusAmount: Double? = null
        var bonusCriteria: List<BonusDetailsResponseModel.BonusCriteria>? = null
        var bonusId: Int? = null
        var bonusProfileName: String? = null
        var bonusRateDTOs: List<BonusDetailsResponseModel.BonusRateDTO>? = null
        var dmBonusId: Int? = null
        var endDate: Long? = null
        var frequency: String? = null
        var isActiveFl: Boolean? = null
        var orderType: String? = null
        var period: String? = null
        var startDate: Long? = null
        var totalCompletedCount: Double? = null
        var type: String? = null
        // Bit n (value 1 << n) stands for the key at index n of options, from bonusAmount at 1 to
        // type at 8192. Present keys clear their bit, including those whose value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, nested objects and
                    // arrays included.
                    reader.skipValue()
                }
                0 -> {
                    bonusAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // A JSON null gives a null list and [] gives an empty one; either way the bit
                    // is cleared, so the model's default is not used.
                    bonusCriteria = nullableListOfBonusCriteriaAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    bonusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    bonusProfileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    bonusRateDTOs = nullableListOfBonusRateDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    dmBonusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    endDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    frequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    isActiveFl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    period = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    startDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    totalCompletedCount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the fourteen low bits cleared (2^14 = 16384), which means every key
        // was present. Example: an object holding only bonusId and type gives -1 - 4 - 8192 =
        // -8197, so the other twelve properties take their declared defaults.
        if (mask0 == -16384) {
            return BonusDetailsResponseModel.Data(bonusAmount, bonusCriteria, bonusId,
                    bonusProfileName, bonusRateDTOs, dmBonusId, endDate, frequency, isActiveFl,
                    orderType, period, startDate, totalCompletedCount, type)
        } else {
            // The parameter types must match the Data constructor order exactly. The List
            // parameters use the raw class because generics are erased at runtime, and the
            // trailing Int and marker select Kotlin's default-argument constructor.
            val localConstructor: java.lang.reflect.Constructor<BonusDetailsResponseModel.Data> =
                this.constructorRef ?:
                        BonusDetailsResponseModel.Data::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                        List::class.java, Int::class.javaObjectType, String::class.java, List::class.java,
                        Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Long::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // mask0 is passed as it is, so a set bit tells the constructor to replace that
            // argument with its default, and the null fills the marker slot.
            return localConstructor.newInstance(bonusAmount, bonusCriteria, bonusId, bonusProfileName,
                    bonusRateDTOs, dmBonusId, endDate, frequency, isActiveFl, orderType, period,
                    startDate, totalCompletedCount, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetailsResponseModel.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, one per property. Null properties still
        // go to their nullable adapters, and whether the name and null pair is emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bonusAmount")
        nullableDoubleAdapter.toJson(writer, value_.bonusAmount)
        writer.name("bonusCriteria")
        // Writes a JSON array, handing each list entry to the BonusCriteria element adapter.
        nullableListOfBonusCriteriaAdapter.toJson(writer, value_.bonusCriteria)
        writer.name("bonusId")
        nullableIntAdapter.toJson(writer, value_.bonusId)
        writer.name("bonusProfileName")
        nullableStringAdapter.toJson(writer, value_.bonusProfileName)
        writer.name("bonusRateDTOs")
        nullableListOfBonusRateDTOAdapter.toJson(writer, value_.bonusRateDTOs)
        writer.name("dmBonusId")
        nullableIntAdapter.toJson(writer, value_.dmBonusId)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value_.endDate)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.name("isActiveFl")
        nullableBooleanAdapter.toJson(writer, value_.isActiveFl)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value_.startDate)
        writer.name("totalCompletedCount")
        nullableDoubleAdapter.toJson(writer, value_.totalCompletedCount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the resulting label: 21 prefix characters, 30 of type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BonusDetailsResponseModel.Data").append(')')
    }
}

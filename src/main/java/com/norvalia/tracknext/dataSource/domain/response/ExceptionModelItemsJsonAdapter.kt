/*
 * Converts between JSON objects and ExceptionModelItems using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and reads its value with one of four
 * delegate adapters taken from the Moshi instance at construction. It rejects null for the
 * non-nullable fields and clears one bit of a mask for every known key it reads. When all fourteen
 * keys were present it calls the primary constructor; otherwise it reflects on the mask-taking
 * constructor, cached in constructorRef, so absent fields take their declared defaults. toJson
 * writes all fourteen keys back in the same order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExceptionModelItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ExceptionModelItems>() {
    /**
     * The position of each name here is the index selectName returns. That index picks the branch
     * in fromJson and fixes the mask bit (1 shl index) cleared for it, so reordering names means
     * renumbering both. Example: exceptionStage is index 10, bit 0x0400.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("raisedExceptionId",
            "moduleName", "moduleId", "orderNo", "manifestId", "exceptionGroupId", "exceptionCode",
            "exceptionName", "exceptionMessage", "exceptionType", "exceptionStage",
            "exceptionStatus", "exceptionStageValue", "currentMilestoneId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "raisedExceptionId")

    /**
     * Shared by all ten String fields, each of which is followed by an explicit null check in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "moduleName")

    /**
     * Requested as the boxed Long type so moduleId and currentMilestoneId can hold null; fromJson
     * stores whatever it returns without a null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "moduleId")

    /**
     * Reads exceptionStage as a List of String; a null result is kept as is, the same way the Long
     * fields keep theirs.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "exceptionStage")

    @Volatile
    private var constructorRef: Constructor<ExceptionModelItems>? = null

    override fun fromJson(reader: JsonReader): ExceptionModelItems {
        // Every bit starts set, and each known key clears its own bit, so after parsing a set bit
        // among the low 14 marks a key that never appeared.
        var mask0 = -1
        // Starts at 0 rather than null because the reflective call passes it to a primitive Int
        // parameter even when the key is absent. In that case its bit stays set and the declared
        // default is used instead.
        var raisedExceptionId: Int? = 0
        var moduleName: String? = null
        var moduleId: Long? = null
        var orderNo: String? = null
        var manifestId: String? = null
        var exceptionGroupId: String? = null
        var exceptionCode: String? = null
        var exceptionName: String? = null
        var exceptionMessage: String? = null
        var exceptionType: String? = null
        var exceptionStage: List<String>? = null
        var exceptionStatus: String? = null
        var exceptionStageValue: String? = null
        var currentMilestoneId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    raisedExceptionId = intAdapter.fromJson(reader)
                    // A missing key never reaches this check; it only leaves its mask bit set,
                    // whereas a present key with a null value fails here.
                    if (raisedExceptionId == null) {
                        throw Util.unexpectedNull("raisedExceptionId", "raisedExceptionId", reader)
                    }
                    // 0x0001.inv() has every bit set except bit 0, so the and clears only this
                    // field's bit.
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    moduleName = stringAdapter.fromJson(reader)
                    if (moduleName == null) {
                        throw Util.unexpectedNull("moduleName", "moduleName", reader)
                    }
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    // There is no null check here: a JSON null still clears the bit, so an
                    // explicit null replaces the default, while an absent key keeps it.
                    moduleId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    orderNo = stringAdapter.fromJson(reader)
                    if (orderNo == null) {
                        throw Util.unexpectedNull("orderNo", "orderNo", reader)
                    }
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    manifestId = stringAdapter.fromJson(reader)
                    if (manifestId == null) {
                        throw Util.unexpectedNull("manifestId", "manifestId", reader)
                    }
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    exceptionGroupId = stringAdapter.fromJson(reader)
                    if (exceptionGroupId == null) {
                        throw Util.unexpectedNull("exceptionGroupId", "exceptionGroupId", reader)
                    }
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    exceptionCode = stringAdapter.fromJson(reader)
                    if (exceptionCode == null) {
                        throw Util.unexpectedNull("exceptionCode", "exceptionCode", reader)
                    }
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    exceptionName = stringAdapter.fromJson(reader)
                    if (exceptionName == null) {
                        throw Util.unexpectedNull("exceptionName", "exceptionName", reader)
                    }
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    exceptionMessage = stringAdapter.fromJson(reader)
                    if (exceptionMessage == null) {
                        throw Util.unexpectedNull("exceptionMessage", "exceptionMessage", reader)
                    }
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    exceptionType = stringAdapter.fromJson(reader)
                    if (exceptionType == null) {
                        throw Util.unexpectedNull("exceptionType", "exceptionType", reader)
                    }
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    exceptionStage = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    exceptionStatus = stringAdapter.fromJson(reader)
                    if (exceptionStatus == null) {
                        throw Util.unexpectedNull("exceptionStatus", "exceptionStatus", reader)
                    }
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    exceptionStageValue = stringAdapter.fromJson(reader)
                    if (exceptionStageValue == null) {
                        throw Util.unexpectedNull("exceptionStageValue", "exceptionStageValue", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    currentMilestoneId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key outside options. Both the name and its whole
                    // value, including any nested object or array, are consumed so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the mask with exactly the low 14 bits cleared, meaning all fourteen keys
        // were read. Example: if only currentMilestoneId is missing, bit 0x2000 stays set, the
        // mask is 0xffffe000 and the else branch runs.
        if (mask0 == 0xffffc000.toInt()) {
            // Each !! holds on this path because every non-nullable field was assigned and, where
            // it was read, checked against null.
            return ExceptionModelItems(raisedExceptionId!!, moduleName!!, moduleId, orderNo!!,
                    manifestId!!, exceptionGroupId!!, exceptionCode!!, exceptionName!!, exceptionMessage!!,
                    exceptionType!!, exceptionStage, exceptionStatus!!, exceptionStageValue!!,
                    currentMilestoneId)
        } else {
            // The parameter list is the fourteen model fields followed by an Int mask and the
            // default-constructor marker. Kotlin replaces the passed value with the declared
            // default for each parameter whose bit is set in that mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExceptionModelItems> =
                    this.constructorRef ?: ExceptionModelItems::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, List::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Absent fields go in as their initial placeholders (null, or 0 for raisedExceptionId)
            // and are swapped for defaults according to mask0; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(raisedExceptionId, moduleName, moduleId, orderNo,
                    manifestId, exceptionGroupId, exceptionCode, exceptionName, exceptionMessage,
                    exceptionType, exceptionStage, exceptionStatus, exceptionStageValue,
                    currentMilestoneId, mask0, null)
        }
    }

    /**
     * Writes every key unconditionally, in the same order as options, and hands the nullable Long
     * and List fields to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: ExceptionModelItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raisedExceptionId")
        intAdapter.toJson(writer, value_.raisedExceptionId)
        writer.name("moduleName")
        stringAdapter.toJson(writer, value_.moduleName)
        writer.name("moduleId")
        nullableLongAdapter.toJson(writer, value_.moduleId)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("manifestId")
        stringAdapter.toJson(writer, value_.manifestId)
        writer.name("exceptionGroupId")
        stringAdapter.toJson(writer, value_.exceptionGroupId)
        writer.name("exceptionCode")
        stringAdapter.toJson(writer, value_.exceptionCode)
        writer.name("exceptionName")
        stringAdapter.toJson(writer, value_.exceptionName)
        writer.name("exceptionMessage")
        stringAdapter.toJson(writer, value_.exceptionMessage)
        writer.name("exceptionType")
        stringAdapter.toJson(writer, value_.exceptionType)
        writer.name("exceptionStage")
        nullableListOfNullableStringAdapter.toJson(writer, value_.exceptionStage)
        writer.name("exceptionStatus")
        stringAdapter.toJson(writer, value_.exceptionStatus)
        writer.name("exceptionStageValue")
        stringAdapter.toJson(writer, value_.exceptionStageValue)
        writer.name("currentMilestoneId")
        nullableLongAdapter.toJson(writer, value_.currentMilestoneId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type; the 41 only presizes the builder.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ExceptionModelItems").append(')')
        }
    }
}

/*
 * Converts JSON objects to and from CustomerOrderFormResponse.CustomerOrderFormResponseData using
 * Moshi. fromJson walks the object key by key and matches each name against options. It decodes
 * each value with one of four delegate adapters built once in the constructor, and clears a bit in
 * mask0 for every property it sees. It then builds the object through a constructor found by
 * reflection and cached in constructorRef; that constructor takes the mask and uses the declared
 * defaults for properties missing from the JSON. toJson writes all ten properties back in a fixed
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CustomerOrderFormResponse_CustomerOrderFormResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerOrderFormResponse.CustomerOrderFormResponseData>() {
    /**
     * selectName returns a key's index in this list, so this order fixes both the when branches in
     * fromJson and the mask bit each property clears; keys not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moduleId", "event", "moduleName",
            "formId", "data", "formName", "createdOnDate", "attemptCount", "orderType",
            "orderLocation")

    /**
     * Shared by both Int properties, moduleId and attemptCount; stringAdapter below likewise
     * serves all five String properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "moduleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    private val listOfFormImageAdapter: JsonAdapter<List<FormImage>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, FormImage::class.java), emptySet(), "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdOnDate")

    @Volatile
    private var constructorRef: Constructor<CustomerOrderFormResponse.CustomerOrderFormResponseData>? = null

    override fun toString(): String = StringBuilder(77).append("GeneratedJsonAdapter(").append("CustomerOrderFormResponse.CustomerOrderFormResponseData").append(')').toString()

    override fun fromJson(reader: JsonReader): CustomerOrderFormResponse.CustomerOrderFormResponseData {
        // Locals start as placeholders (0 or null); when a key is absent its placeholder is still
        // passed to the constructor but ignored, because that property's mask bit stays set.
        var moduleId: Int = 0
        var event: String? = null
        var moduleName: String? = null
        var formId: String? = null
        var data: List<FormImage>? = null
        var formName: String? = null
        var createdOnDate: Long = 0L
        var attemptCount: Int = 0
        var orderType: String? = null
        var orderLocation: String? = null
        // Starts with every bit set; bit i stands for the i-th constructor parameter and is
        // cleared once that key is read. Example: JSON with only moduleId and event gives -1 and
        // 0xfffffffe and 0xfffffffd = 0xfffffffc, so parameters 2 to 9 take their declared
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null is rejected rather than defaulted, using an
                    // exception that names the property and the reader path; every branch below
                    // does the same.
                    moduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
                            "moduleId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                            "event", reader)
                    // A repeated key is decoded again and its later value wins; clearing an
                    // already cleared bit changes nothing.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
                            "moduleName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    formId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId",
                            "formId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    data = listOfFormImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                            "data", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName",
                            "formName", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    createdOnDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOnDate",
                            "createdOnDate", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    attemptCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptCount",
                            "attemptCount", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                            "orderType", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    orderLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderLocation",
                            "orderLocation", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Uses the constructor taking the ten properties plus an Int mask and the marker type, the
        // Kotlin form that fills in defaults for set bits; getDeclaredConstructor throws if the
        // class has no such constructor.
        val localConstructor: Constructor<CustomerOrderFormResponse.CustomerOrderFormResponseData> =
                this.constructorRef ?: CustomerOrderFormResponse.CustomerOrderFormResponseData::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, Long::class.java, Int::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which carries no value.
        return localConstructor.newInstance(moduleId, event, moduleName, formId, data, formName,
                createdOnDate, attemptCount, orderType, orderLocation, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerOrderFormResponse.CustomerOrderFormResponseData?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones that were defaulted on read, so the output
        // always has all ten keys.
        writer.beginObject()
        writer.name("moduleId")
        intAdapter.toJson(writer, value_.moduleId)
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("moduleName")
        stringAdapter.toJson(writer, value_.moduleName)
        writer.name("formId")
        stringAdapter.toJson(writer, value_.formId)
        writer.name("data")
        listOfFormImageAdapter.toJson(writer, value_.data)
        writer.name("formName")
        stringAdapter.toJson(writer, value_.formName)
        writer.name("createdOnDate")
        longAdapter.toJson(writer, value_.createdOnDate)
        writer.name("attemptCount")
        intAdapter.toJson(writer, value_.attemptCount)
        writer.name("orderType")
        stringAdapter.toJson(writer, value_.orderType)
        writer.name("orderLocation")
        stringAdapter.toJson(writer, value_.orderLocation)
        writer.endObject()
    }
}

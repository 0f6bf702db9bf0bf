/*
 * Converts a Data record to and from a JSON object through Moshi. fromJson matches each key
 * against a fixed name list and reads its value with a delegate adapter for that type. It also
 * clears one mask bit for each field it sees. If all thirteen fields were present it calls the
 * primary constructor; otherwise it calls Kotlin's defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes every field back under the same names, in declaration
 * order.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * Order matters here, because the index that selectName returns is both the case number and
     * the mask bit position used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdOnDt", "isActiveFl", "id", "consentType",
        "consentTypeId", "name", "version", "publishedOnDt", "noOfModifications", "customFormId",
        "consentActivationDt", "options", "mobileSectionStructure")
    /**
     * Each delegate adapter is built once per adapter instance and shared by all fields of its
     * type, so the name passed here is only that of the first field using it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createdOnDt")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActiveFl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "consentType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "consentTypeId")
    private val optionsAdapter: JsonAdapter<Options> = moshi.adapter<Options>(Options::class.java, emptySet(), "options")
    /**
     * Built from a parameterized List<SectionStructure> type so the delegate knows the element
     * type despite erasure.
     */
    private val listOfSectionStructureAdapter: JsonAdapter<List<SectionStructure>> = moshi.adapter<List<SectionStructure>>(Types.newParameterizedType(List::class.java, SectionStructure::class.java), emptySet(), "mobileSectionStructure")

    override fun fromJson(reader: JsonReader): Data {
        var createdOnDt: Long? = null
        var isActiveFl: Boolean? = null
        var id: Long? = null
        var consentType: String? = null
        var consentTypeId: Int? = null
        var name: String? = null
        var version: String? = null
        var publishedOnDt: Long? = null
        var noOfModifications: Int? = null
        var customFormId: String? = null
        var consentActivationDt: Long? = null
        var options: Options? = null
        var mobileSectionStructure: List<SectionStructure>? = null
        reader.beginObject()
        // Starts with all bits set, and reading field i clears bit i. A bit that is still set
        // marks an absent field, which takes its Kotlin default.
        var `$mask` = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so createdOnDt ends up null
                    // rather than the default 0. A repeated key simply overwrites the earlier
                    // value.
                    createdOnDt = this.nullableLongAdapter.fromJson(reader)
                    `$mask` = `$mask` and 1.inv()
                }
                1 -> {
                    isActiveFl = this.nullableBooleanAdapter.fromJson(reader)
                    `$mask` = `$mask` and 2.inv()
                }
                2 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    `$mask` = `$mask` and 4.inv()
                }
                3 -> {
                    consentType = this.nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 8.inv()
                }
                4 -> {
                    consentTypeId = this.nullableIntAdapter.fromJson(reader)
                    `$mask` = `$mask` and 16.inv()
                }
                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 32.inv()
                }
                6 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 64.inv()
                }
                7 -> {
                    publishedOnDt = this.nullableLongAdapter.fromJson(reader)
                    `$mask` = `$mask` and 128.inv()
                }
                8 -> {
                    noOfModifications = this.nullableIntAdapter.fromJson(reader)
                    `$mask` = `$mask` and 256.inv()
                }
                9 -> {
                    customFormId = this.nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 512.inv()
                }
                10 -> {
                    consentActivationDt = this.nullableLongAdapter.fromJson(reader)
                    `$mask` = `$mask` and 1024.inv()
                }
                11 -> {
                    // A JSON null here throws instead of being stored, because options is
                    // non-null. A missing key instead leaves bit 11 set and yields Options().
                    options = this.optionsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("options_", "options", reader)
                    `$mask` = `$mask` and 2048.inv()
                }
                12 -> {
                    // Follows the same rule as options: a JSON null throws, while a missing key
                    // leaves bit 12 set and yields emptyList().
                    mobileSectionStructure = this.listOfSectionStructureAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mobileSectionStructure", "mobileSectionStructure", reader)
                    `$mask` = `$mask` and 4096.inv()
                }
            }
        }
        reader.endObject()
        // All properties were read: use the primary constructor, otherwise let the defaults constructor fill the gaps
        return if (`$mask` == -8192) {
            // Reached only when bits 0 to 12 are all cleared, since -1 with its low 13 bits
            // cleared is -8192. Both non-null fields were then read, which justifies the casts.
            Data(
                createdOnDt = createdOnDt,
                isActiveFl = isActiveFl,
                id = id,
                consentType = consentType,
                consentTypeId = consentTypeId,
                name = name,
                version = version,
                publishedOnDt = publishedOnDt,
                noOfModifications = noOfModifications,
                customFormId = customFormId,
                consentActivationDt = consentActivationDt,
                options = options as Options,
                mobileSectionStructure = mobileSectionStructure as List<SectionStructure>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Data> = constructorRef ?: run {
                // The parameter types mirror the defaults constructor: the 13 field types, then
                // the Int mask and the marker type. Any mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException.
                val constructor = Data::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, Options::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so that later calls skip the reflective lookup. Threads racing here may
                // each do the lookup, but that only repeats work.
                this.constructorRef = constructor
                constructor
            }
            // For example, if only id and name arrived, the mask is -1 with bits 2 and 5 cleared,
            // which is -37. Every other field then takes its default, and the null passed for it
            // is ignored.
            localConstructor.newInstance(createdOnDt,
                isActiveFl,
                id,
                consentType,
                consentTypeId,
                name,
                version,
                publishedOnDt,
                noOfModifications,
                customFormId,
                consentActivationDt,
                options,
                mobileSectionStructure,
                `$mask`,
                null) as Data
        }
    }

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("createdOnDt")
        this.nullableLongAdapter.toJson(writer, value_.createdOnDt)
        writer.name("isActiveFl")
        this.nullableBooleanAdapter.toJson(writer, value_.isActiveFl)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("consentType")
        this.nullableStringAdapter.toJson(writer, value_.consentType)
        writer.name("consentTypeId")
        this.nullableIntAdapter.toJson(writer, value_.consentTypeId)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value_.version)
        writer.name("publishedOnDt")
        this.nullableLongAdapter.toJson(writer, value_.publishedOnDt)
        writer.name("noOfModifications")
        this.nullableIntAdapter.toJson(writer, value_.noOfModifications)
        writer.name("customFormId")
        this.nullableStringAdapter.toJson(writer, value_.customFormId)
        writer.name("consentActivationDt")
        this.nullableLongAdapter.toJson(writer, value_.consentActivationDt)
        writer.name("options")
        this.optionsAdapter.toJson(writer, value_.options)
        writer.name("mobileSectionStructure")
        this.listOfSectionStructureAdapter.toJson(writer, value_.mobileSectionStructure)
        writer.endObject()
    }

    /**
     * The capacity 26 is exactly the length of the result, GeneratedJsonAdapter(Data).
     */
    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }
    }
}

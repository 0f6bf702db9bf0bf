/*
 * Converts between JSON objects and EntitySubscriber using Moshi. fromJson walks the object's keys
 * and matches each one by index against options. It reads each value through stringAdapter or
 * entityMetaDataAdapter and records in mask0 which of the four fields appeared. It then calls
 * EntitySubscriber's defaults constructor, looked up once by reflection and cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes all four keys in a
 * fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class EntitySubscriberJsonAdapter(moshi: Moshi) : JsonAdapter<EntitySubscriber>() {
    /**
     * The key order here fixes the indices selectName returns: 0 entityId, 1 entityMetaData, 2
     * entityName, 3 entityType.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("entityId", "entityMetaData", "entityName", "entityType")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "entityId")

    private val entityMetaDataAdapter: JsonAdapter<EntityMetaData> =
            moshi.adapter<EntityMetaData>(EntityMetaData::class.java, emptySet(), "entityMetaData")

    /**
     * Cached after the first fromJson call; concurrent first calls may each look it up, and either
     * result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EntitySubscriber>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EntitySubscriber").append(')')
    }

    override fun fromJson(reader: JsonReader): EntitySubscriber {
        var entityId: String? = null
        var entityMetaData: EntityMetaData? = null
        var entityName: String? = null
        var entityType: String? = null
        // Starts with all 32 bits set, and each field read clears its own bit; a bit still set
        // tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException instead of falling back to the
                    // default; a repeated key overwrites the earlier value.
                    entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entityId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    entityMetaData = entityMetaDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("entityMetaData", "entityMetaData", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
                            "entityName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
                            "entityType", reader)
                    // Example: if only entityName and entityType arrive, mask0 ends as 0xfffffff3,
                    // leaving bits 0 and 1 set, so entityId and entityMetaData take defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value too, so the reader stays positioned at the next key; unknown
                    // keys never change mask0.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<EntitySubscriber> = this.constructorRef ?:
        EntitySubscriber::class.java.getDeclaredConstructor(String::class.java,
                EntityMetaData::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only selects this constructor
        // signature.
        return localConstructor.newInstance(entityId, entityMetaData, entityName, entityType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EntitySubscriber?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("entityId")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("entityMetaData")
        entityMetaDataAdapter.toJson(writer, value.entityMetaData)
        writer.name("entityName")
        stringAdapter.toJson(writer, value.entityName)
        writer.name("entityType")
        stringAdapter.toJson(writer, value.entityType)
        writer.endObject()
    }
}

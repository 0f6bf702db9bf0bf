/*
 * Reads and writes the data object nested in EntityDetailsResponse, which holds three string
 * fields and a list of EntitySubscriber. The list is delegated to the adapter Moshi resolves for
 * List<EntitySubscriber>, and each element goes through the adapter Moshi resolves for
 * EntitySubscriber. fromJson clears one bit per property it finds and passes the mask to a
 * reflected constructor that supplies defaults for the rest; that constructor is cached after the
 * first lookup. toJson emits all four keys in a fixed order.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class EntityDetailsResponse_EntityDetailsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntityDetailsResponse.EntityDetailsResponseData>() {

    /**
     * The order here fixes the selectName indexes 0 to 3 that the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entityId",
        "entityName",
        "entitySubscribers",
        "entityType"
    )

    /**
     * Shared by entityId, entityName and entityType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "entityId")

    /**
     * Requests java.util.List of EntitySubscriber, matching the List parameter type used in the
     * constructor lookup.
     */
    private val listOfEntitySubscriberAdapter =
            moshi.adapter<List<EntitySubscriber>>(
            Types.newParameterizedType(
                MutableList::class.java,
                EntitySubscriber::class.java
            ),
            emptySet(),
            "entitySubscribers"
        )

    @Volatile
    private var constructorRef: Constructor<EntityDetailsResponse.EntityDetailsResponseData>? = null

    override fun toString() = "GeneratedJsonAdapter(EntityDetailsResponse.EntityDetailsResponseData)"


    override fun fromJson(reader: JsonReader): EntityDetailsResponse.EntityDetailsResponseData {
        var entityId: String? = null
        var entityName: String? = null
        var entitySubscribers: List<EntitySubscriber>? = null
        var entityType: String? = null

        reader.beginObject()
        // Bits left set mark properties absent from the JSON, so the constructor uses their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped. A null for any known key throws instead of falling back to
            // the default, so only a missing key gets the default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entityId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityId",
                            "entityId", reader
                        )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    entityName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "entityName",
                            "entityName", reader
                        )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    entitySubscribers = listOfEntitySubscriberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "entitySubscribers",
                            "entitySubscribers", reader
                        )
                    // Example: JSON holding only entityId and entitySubscribers leaves mask0 at -1
                    // with bits 0 and 2 cleared, which is -6, so entityName and entityType use
                    // their defaults.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    entityType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "entityType",
                            "entityType", reader
                        )
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Uses the cached constructor, or else looks it up and stores it. The Int and marker
        // parameters select the Kotlin constructor that applies defaults, and List is the erased
        // list type.
        val localConstructor: Constructor<EntityDetailsResponse.EntityDetailsResponseData> =
            constructorRef ?: EntityDetailsResponse.EntityDetailsResponseData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            entityId,
            entityName,
            entitySubscribers,
            entityType,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EntityDetailsResponse.EntityDetailsResponseData?
    ) {
        // Throws when value is null, so the safe calls below always see a non-null value.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entityId")
        stringAdapter.toJson(writer, value?.entityId)
        writer.name("entityName")
        stringAdapter.toJson(writer, value?.entityName)
        writer.name("entitySubscribers")
        listOfEntitySubscriberAdapter.toJson(writer, value?.entitySubscribers)
        writer.name("entityType")
        stringAdapter.toJson(writer, value?.entityType)
        writer.endObject()
    }

}

/*
 * Holds a JSON object whose arbitrary top-level keys each map to a DynamicStructureModel, kept in
 * an ordered map that Jackson fills on reading and writes back as top-level keys.
 */
package com.norvalia.tracknext.dataSource.domain

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("additionalProperties")
class DynamicStructureJson {
    @get:JsonAnyGetter
    var dynamicProperties: LinkedHashMap<String, DynamicStructureModel> = LinkedHashMap()

    @JsonAnySetter
    fun setDynamicProperty(name: String, value: DynamicStructureModel) {
        // A repeated name replaces the earlier model but keeps the position where that name was
        // first inserted.
        this.dynamicProperties[name] = value
    }

}

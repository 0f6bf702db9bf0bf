/*
 * Captures a JSON object with arbitrary keys as an ordered map from name to DynamicStructureModel,
 * so a form whose field names are not known in advance can be read and written back.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.LinkedHashMap;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("additionalProperties")
public class DynamicFormStructureModel {

    /**
     * LinkedHashMap keeps the keys in the order Jackson supplies them, so serializing through the
     * any-getter reproduces the input order.
     */
    private LinkedHashMap<String, DynamicStructureModel> dynamicProperties = new LinkedHashMap<String, DynamicStructureModel>();

    @JsonAnyGetter
    public LinkedHashMap<String, DynamicStructureModel> getDynamicProperties() {
        return this.dynamicProperties;
    }

    /**
     * Called once for each unmatched JSON key; a repeated key overwrites the earlier value.
     */
    @JsonAnySetter
    public void setDynamicProperty(String name, DynamicStructureModel value) {
        this.dynamicProperties.put(name, value);
    }
}

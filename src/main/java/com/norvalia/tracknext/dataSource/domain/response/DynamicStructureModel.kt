/*
 * Describes one field of a dynamic structure as read by Jackson: its name, type, id, label and
 * label key, its sequence number, flags for editing, permission, required, search and sort, and a
 * nested Validation object.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor.
 */
@Keep
 data class DynamicStructureModel(

    @JsonProperty("editable")
	 val editable : Boolean = false,

    @JsonProperty("fieldName")
	 val fieldName : String = "",

    @JsonProperty("fieldSequence")
	 val fieldSequence : Int = 0,

    @JsonProperty("fieldType")
	 val fieldType : String ="",

    @JsonProperty("id")
	 val id : String = "",

    @JsonProperty("label")
	 val label : String = "",

    @JsonProperty("labelKey")
	 val labelKey : String = "",

    @JsonProperty("permission")
	 val permission : Boolean = false,

    @JsonProperty("required")
	 val required : Boolean = false,

    @JsonProperty("searchable")
	 val searchable : Boolean = false,

    @JsonProperty("sortable")
	 val sortable : Boolean = false,

    @JsonProperty("validation")
	 val validation : Validation = Validation()
    )

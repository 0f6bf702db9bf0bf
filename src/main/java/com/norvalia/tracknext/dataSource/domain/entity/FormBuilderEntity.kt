/*
 * Describes one form definition by page, module, section and name, with its structure text,
 * mandatory flag and optional order type and location.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class FormBuilderEntity(
    val id: Int,
    val formID: String?,
    val formGroupId: String?,
    val pageName: String,
    val moduleName: String,
    val sectionName: String,
    val formName: String,
    val isFormLoaded: String,
    val structure: String,
    val isMandatory: Int,
    val orderType: String?,
    val orderLocation: String?
)

/*
 * Holds one custom field as three strings: name, type and value.
 */
package com.norvalia.tracknext.dataSource.domain.request

  data class CustomFieldModel(
    val field: String,
    val type: String,
    val value: String
)

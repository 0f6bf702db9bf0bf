/*
 * Describes one help item by key, with title, description, content and drawable URLs.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class HelpContentEntity(
    val keyId: String,
    val title: String,
    val description: String,
    val isNew: Int,
    val contentURL: String,
    val drawableURL: String,
    val contentType: String,
)

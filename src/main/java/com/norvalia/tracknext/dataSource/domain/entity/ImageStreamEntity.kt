/*
 * Holds an image's id, key, type and bytes; generated equality compares the array by reference.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class ImageStreamEntity(
    val id: Int,
    val imageKey: String,
    val imageType: String,
    val imageStream: ByteArray
)

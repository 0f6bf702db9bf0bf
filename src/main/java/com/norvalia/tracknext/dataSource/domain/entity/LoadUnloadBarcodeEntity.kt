/*
 * Pairs an integer id with one continuous-scan barcode string.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class LoadUnloadBarcodeEntity(
    val id: Int,
    val continuousScanBarcode: String
)

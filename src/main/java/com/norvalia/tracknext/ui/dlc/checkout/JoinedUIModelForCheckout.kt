/*
 * Immutable checkout record of shipment ids and entity counts; every property has a default, so
 * callers may pass any subset.
 */
package com.norvalia.tracknext.ui.dlc.checkout

/**
 * Private properties still count in equals, hashCode and copy.
 */
data class JoinedUIModelForCheckout(
    val shipmentLocationId: Long = -1,
    val shipmentDetailsId: Long = -1,
    val isOrderProcessed: Int = 0,
    private val deliveryTypeCd: String = "",
    private val childTablePrimaryId: Long = 0,
    private val childEntityName: String = "",
    val totalEntities: Int = 0,
    val loadedEntities: Int = 0,
    val unloadedEntities: Int = 0,
    private val actualEntities: Int = 0,
    private val status: String = ""
)

/*
 * Predicate that is true only when a shipment line item's status code is exactly "PACKED",
 * case-sensitive.
 */
package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity

internal object IsPacked : (ShipmentLineItemEntity) -> Boolean {
  override fun invoke(it: ShipmentLineItemEntity): Boolean {
    return it.statusCd == "PACKED"
  }
}

/*
 * Reports a line item added to a crate and passes the full ShipmentLineItemMobileDTOsBean.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;

public interface OnCrateAddItemAction {
    void onCrateItemAdded(ShipmentLineItemMobileDTOsBean shipmentLineItemMobileDTOsBean);
}

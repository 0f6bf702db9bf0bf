/*
 * Results of a line-item edit dialog: either cancellation, or a quantity change reporting the item
 * with its previous and new quantity.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;

public interface DialogEditLineItemListener {
    void onLineItemEditCancel();

    void onLineItemQuantityChanged(ShipmentLineItemMobileDTOsBean lineItem, int previousQuantity, int newQuantity);
}

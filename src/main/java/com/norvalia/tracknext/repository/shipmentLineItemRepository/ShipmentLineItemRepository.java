/*
 * Declares persistence for shipment line items, passed as ShipmentLineItemMobileDTOsBean, with
 * ShipmentLineItemEntity as the entity form. Items are inserted in bulk, keyed by Long in a map,
 * counted and summed per order and crate, have their status and actual quantity updated, and are
 * turned from entity into bean via mapEToN.
 */
package com.norvalia.tracknext.repository.shipmentLineItemRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ShipmentLineItemRepository {
    boolean addShipmentLineItemsDetails(ArrayList<ShipmentLineItemMobileDTOsBean> shipmentLineItemDetails);

    void deleteAll();

    int getLineItemCount(long orderId, long crateId);

    int getLineItemQuantity(long orderId, long crateId);

    boolean updateItemStatus(long orderId, long shipmentLineItemsId, String selectedStatus, boolean isDeliversDirect);

    boolean updateActualQuantityItem(long orderId, long shipmentLineItemsId, int actualQuantity, String remark, boolean orderStep);

    Map<Long, ShipmentLineItemMobileDTOsBean> getAllLineItemsMap();

    boolean updateLineItem(ShipmentLineItemMobileDTOsBean shipmentLineItemDetails);

    /**
     * Entity overload of updateLineItem, where the target is given by a crateId and a lineItemId
     * passed separately.
     */
    boolean updateLineItem(ShipmentLineItemEntity e, long crateId, long lineItemId);

    boolean updateAll(List<? extends ShipmentLineItemMobileDTOsBean> lineItems);

    List<ShipmentLineItemMobileDTOsBean> getAll();

    ShipmentLineItemMobileDTOsBean mapEToN(ShipmentLineItemEntity e);

    boolean updateActualItemsAfterInsert(String orderNo);

    long getCrateCountByStatus(long[] detailsIds, String orderCrateStatusTypeCd);
}

/*
 * Declares the line item operations: list and clear all items, fetch one item or its quantity by
 * shipment and line item id, count items, count crates at a given level for a set of line item
 * ids, and set the loaded and unloaded quantities and the status.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;

import java.util.List;

public interface LineItemsDao extends BaseDao<ShipmentLineItemEntity> {

  List<ShipmentLineItemEntity> getAll();

  ShipmentLineItemEntity getLineItemByIds(int shipmentIds, int lineItemId);

  int getLineItemQuantity(long shipmentIds, long lineItemId);

  int getLineItemCount(long shipmentIds, long tabId);

  void deleteAll();

  long getCrateCountByStatus(long[] lineItemId, String crateLevel);

  int updateLineItemData(int actualLoadedQuantity, int unloadedQuantity, int svWeight, int svVolume, long unloadedDamagedQuantity, long unloadedReturnedQuantity, String lineItemMessage);

  int updateActualLoadedQuantity(String from);

  int updateActualUnLoadedQuantity(String from);

  int updateItemStatus(long shipmentId, long lineItemId, String lineItemStatus);

  int updateLoadedQuantityWithoutLoadedQuantityStatus(long shipmentId, long lineItemId, int actualLoadedQuantity);

  int updateUnLoadedQuantityWithoutUnloadedQuantityStatus(long shipmentId, long lineItemId, int unloadedQuantity);

}

/*
 * Declares persistence for shipment crates, passed in and out as ShipmentCrateMobileDTOsBean, with
 * ShipmentCrateEntity as the other form it handles. Crates are added and updated in bulk or one at
 * a time, read by shipment location and processed flag, counted, and turned from entity into bean
 * through mapEToN.
 */
package com.norvalia.tracknext.repository.shipmentCrateRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ShipmentCrateRepository {
    boolean addShipmentCratesDetails(List<? extends ShipmentCrateMobileDTOsBean> shipmentCrateDetails);

    ArrayList<ShipmentCrateMobileDTOsBean> getCrateLineItem(int orderProcessed, long shipmentLocationId);

    /**
     * Array form of getCrateLineItem that takes several shipment location ids in one call.
     */
    ArrayList<ShipmentCrateMobileDTOsBean> getBulkCrateLineItem(int orderProcessed, long[] shipmentLocationId);

    Map<Long, ShipmentCrateMobileDTOsBean> getCratesMap();

    void deleteAll();

    boolean updateCrate(ShipmentCrateMobileDTOsBean shipmentCrateMobileDTOsBean);

    /**
     * Overload of updateCrate that takes an entity plus a separate id instead of a bean.
     */
    boolean updateCrate(ShipmentCrateEntity entity, long id);

    boolean updateCrateStatusInTableCrates(long orderId, String status, boolean isDeliversDirect, double quantity, String quantityUOM);

    boolean bulkUpdateLoadedStatus(List<? extends ShipmentCrateMobileDTOsBean> crates);

    int getCratesCount(long[] shipmentLocationIds);

    double getCrateQuantity(long orderId);

    List<ShipmentCrateMobileDTOsBean> getAll();

    ShipmentCrateMobileDTOsBean mapEToN(ShipmentCrateEntity e);

    long getCrateCountByStatus(long[] shipmentDetailsID, String[] statuses);

    long[] getPartialShipmentIds(String[] statuses);
}

/*
 * Answers the load/unload screen's queries and records status changes for shipment locations. In
 * the methods that take a mode, MODE_LOAD (compared ignoring case) selects the loading rules and
 * any other value, null included, takes the unload branch; checkForTypeOfDelivery instead acts
 * only for MODE_UNLOAD. Crate lists come from ShipmentLocationRepository filtered by status, while
 * completion flags and delivery type are read from and written to ShipmentStatusRepository.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.content.Context;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.DateUtility;

import java.util.List;

import javax.inject.Inject;

public class LoadDLCPresenter implements ILoadDLCContract.ILoadPresenter {
  @Inject
  public ShipmentCrateRepository shipmentCrateRepository;

  @Inject
  public ShipmentLineItemRepository shipmentLineItemRepository;

  @Inject
  public ShipmentLocationRepository shipmentLocationRepository;

  @Inject
  public ShipmentStatusRepository shipmentStatusRepository;

  /**
   * Fields are injected after construction, so they are still null inside this constructor.
   */
  @Inject
  public LoadDLCPresenter() {
  }

  @Override
  public void checkForTypeOfDelivery(int typeOfDelivery, String mode, long shipmentLocationId) {
    // Only unload mode records a delivery type here; MODE_LOAD or any other string does nothing.
    if ("MODE_UNLOAD".equalsIgnoreCase(mode)) {
      ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
      // Writes only when a status row exists and its delivery type is still 0, so a value already
      // set to, say, 2 is not overwritten here.
      if (shipmentStatus != null && shipmentStatus.getTypeOfDelivery()==0) {
        shipmentStatusRepository.updateStatus("typeOFDelivery", typeOfDelivery, shipmentLocationId);
      }
    }
  }

  @Override
  public List<ShipmentLocationDTOsBean> getShipmentCrateList(boolean needConsolidatedList, long shipmentId, long[] shipmentIDs, String mode, String
      searchString) {
    // Load mode adds PACKED crates to the statuses listed; every other mode lists only LOADED and
    // UNLOADED crates.
    if ("MODE_LOAD".equalsIgnoreCase(mode)) {
      // With needConsolidatedList the shipmentIDs array is queried; otherwise the single
      // shipmentId is.
      if (needConsolidatedList) {
        return shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIDs, "('PACKED','LOADED','UNLOADED')", needConsolidatedList, false,
            searchString);
      }
      return shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentId, "('PACKED','LOADED','UNLOADED')", needConsolidatedList, searchString);
    } else {
      if (needConsolidatedList) {
        return shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIDs, "('LOADED','UNLOADED')", needConsolidatedList, false,
            searchString);
      }
      return shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentId, "('LOADED','UNLOADED')", needConsolidatedList, searchString);
    }
  }

  @Override
  public List<ShipmentLocationDTOsBean> getShipmentCrateListGroupByManifest(boolean needConsolidatedList, long shipmentId, long[] shipmentIDs,
      String mode, String searchString) {
    List<ShipmentLocationDTOsBean> shipmentLocationList = null;
    // Queries by the shipmentIDs array in both modes, using the same status sets as
    // getShipmentCrateList.
    if ("MODE_LOAD".equalsIgnoreCase(mode)) {
      shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(shipmentIDs,
          "('PACKED','LOADED','UNLOADED')", needConsolidatedList, false, searchString);
    } else {
      shipmentLocationList = shipmentLocationRepository.getAllCratesByStatusShipmentIDListGroupByManifest(shipmentIDs,
          "('LOADED','UNLOADED')", needConsolidatedList, false, searchString);
    }
    return shipmentLocationList;
  }

  @Override
  public ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId) {
    return shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
  }

  public ShipmentStatus getShipmentStatus(long shipmentLocationId) {
    return shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
  }

  @Override
  public boolean isProcessCompleted(long shipmentLocationId, String mode) {
    boolean isProcessCompleted = false;
    ShipmentStatus shipmentStatus = getShipmentStatus(shipmentLocationId);
    // A location with no status row counts as not completed.
    if (shipmentStatus == null) {
      return isProcessCompleted;
    }
    if ("MODE_LOAD".equalsIgnoreCase(mode)) {
      // Only the exact value 1 counts, so 0 or any other number gives false.
      isProcessCompleted = shipmentStatus.getLoadedStatus() == 1;
    } else {
      isProcessCompleted = shipmentStatus.getUnloadedStatus() == 1;
    }
    return isProcessCompleted;
  }

  @Override
  public void updateShipmentLoadUnloadStatus(String mode, String typeOfDelivery, int deliverd, long shipmentLocationId, Context context) {
    boolean isDataUpdated, isDataUpdatedType;
    // Stores the numeric deliverd value as the delivery type on every call, before the
    // mode-specific update and independent of it.
    isDataUpdatedType=shipmentStatusRepository.updateStatus("typeOFDelivery", deliverd, shipmentLocationId);
    if ("MODE_LOAD".equalsIgnoreCase(mode)) {
      // Load mode sets loadedStatus to 1, which isProcessCompleted then reports as done for
      // MODE_LOAD.
      isDataUpdated = shipmentStatusRepository.updateStatus("loadedStatus", 1, shipmentLocationId);
      String timestamp = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss");
      // Appends a timestamped line with the arguments and both update results to APICallLogs.txt;
      // the typeOfDelivery string appears only in this log text.
      NorvaLiaLocationService.writeDataToFile(context,
          timestamp + " : MODE_LOAD_UNLOAD : " + mode + " shipmentLocationId : " + shipmentLocationId + " : typeOfDelivery : " + typeOfDelivery + " delivered : "
              + deliverd + " is dataUpdated  : " + isDataUpdated + " typeofdel : " + isDataUpdatedType, "APICallLogs.txt");

    } else {
      // Any non-load mode sets unloadedStatus to 1, the flag that isProcessCompleted checks
      // outside MODE_LOAD.
      isDataUpdated = shipmentStatusRepository.updateStatus("unloadedStatus", 1, shipmentLocationId);
      String timestamp = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss");
      NorvaLiaLocationService.writeDataToFile(context,
          timestamp + " : MODE_LOAD_UNLOAD : " + mode + " shipmentLocationId : " + shipmentLocationId + " : typeOfDelivery : " + typeOfDelivery + " delivered : "
              + deliverd + " is dataUpdated  : " + isDataUpdated + " typeofdel : " + isDataUpdatedType, "APICallLogs.txt");

    }
  }
}

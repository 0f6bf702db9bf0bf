/*
 * Declares the presenter and view contracts for loading and unloading shipment crates. The
 * presenter reads shipment locations and their crate lists, tells whether a location's process is
 * complete and records the load or unload status. The view declares nothing.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.content.Context;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface ILoadDLCContract {
public interface ILoadPresenter {
  void checkForTypeOfDelivery(int typeOfDelivery, String mode, long shipmentLocationId);

  List<ShipmentLocationDTOsBean> getShipmentCrateList(boolean dataToBeFetched, long shipmentId,
      long[] shipmentIDs, String mode, String filter);

  List<ShipmentLocationDTOsBean> getShipmentCrateListGroupByManifest(boolean dataToBeFetched,
      long shipmentId, long[] shipmentIDs, String mode, String filter);

  ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

  boolean isProcessCompleted(long shipmentLocationId, String mode);

  void updateShipmentLoadUnloadStatus(String mode, String typeOfDelivery, int deliverd, long shipmentLocationId, Context context);
}

public interface ILoadView {
}
}

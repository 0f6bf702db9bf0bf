/*
 * A single-method callback that passes a clicked item's ShipmentLocationDTOsBean to its
 * implementer.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface LoadUnloadAdapterCallBack {
    void onItemClicked(ShipmentLocationDTOsBean shipmentLocationDTOsBean);
}

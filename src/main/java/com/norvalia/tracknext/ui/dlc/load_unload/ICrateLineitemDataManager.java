/*
 * Read access that a crate and line item list needs: orders and crates resolved from ids plus list
 * positions, the row data behind each list position, the row count, line items and the load or
 * unload mode.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

public interface ICrateLineitemDataManager {

    ShipmentCrateMobileDTOsBean getCrateObject(long shipmentId, long shipmentMappingId, int orderPosition, int cratePositon);

    ExpandableRowData getExpandableRowCratesData(int position);

    int getRecylerViewAdapterSize();

    ShipmentLineItemMobileDTOsBean getLineItemObject(long shipmentId, long shipmentMappingId, long shipmentLineItemRefId, int orderPosition, int cratePosition, int lineItemPosition);

    String getLoadUnloadMode();

    ShipmentLocationDTOsBean getOrderObject(long shipmentDetailsId, int orderPosition);
}

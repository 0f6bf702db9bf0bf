/*
 * Serves order and crate rows to a crate and line item adapter and handles taps on order rows.
 * Orders live in a list of shipment locations, and each lookup tries a list position first, then
 * falls back to a scan by id when the position is out of range. A tap on an order row looks up the
 * shipment status for that location. It then either toggles the row's scanned flag or shows a
 * snackbar saying the items were already loaded or unloaded, and refreshes the adapter if one is
 * set. The public repository fields and parentLayout must be assigned before any tap is handled.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.List;

public class CustomMultiCrateDialog implements ICrateLineitemDataManager, CratesLineitemAdapter.IOnOrderCrateClickListener {

    private static final String TAG = CustomMultiCrateDialog.class.getSimpleName();
    /**
     * Orders, one per shipment location; the positions passed to the lookups index this list.
     */
    private List<ShipmentLocationDTOsBean> mOrderCrateShipmentLocationList;
    /**
     * Rows shown by the adapter; this may be null, and the row accessors then act as if the list
     * were empty.
     */
    private List<ExpandableRowData> expandableRowDataList;
    private RecyclerView.LayoutManager recyclerViewLayoutManager;
    private LoadCratesLineitemAdapter loadCratesLineitemAdapter;
    private Context mContext;
    private String TYPE;

    /**
     * Label source for CommonUtility.getLabel, which is also given the bundled string resource as
     * fallback text.
     */
    public LabelsRepository mLabelsRepository;

    /**
     * Anchor for the snackbars and the source of the context when mContext is unset; the
     * constructor leaves mContext null, so this must be assigned before the first tap.
     */
    public LinearLayout parentLayout;

    public ShipmentStatusRepository shipmentStatusRepository;

    public CustomMultiCrateDialog(List<ShipmentLocationDTOsBean> orderList, List<ExpandableRowData> expandableList) {
        mOrderCrateShipmentLocationList = orderList;
        expandableRowDataList = expandableList;
    }

    /**
     * Requires an order at pPosition and a stored status for its location; neither is checked for
     * null here. For example, a pickup with loaded status 0 flips isScanned from false to true. A
     * pickup with loaded status 1 leaves it unchanged and shows the already loaded message. A
     * delivery with unloaded status 0 matches no branch and changes nothing.
     */
    public final void changeOrderStatus(ExpandableRowData pExpandableRowData, int pPosition) {

        ShipmentLocationDTOsBean orderObject = getOrderByPos(pPosition);
        LoggerUtility.i(TAG, "onOrderCrateClick ShipmentLocationId = " + orderObject.getShipmentLocationId());
        ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(orderObject.getShipmentLocationId());
        if (mContext == null) mContext = parentLayout.getContext();
        mContext.getString(R.string.items_already_added);
        // Delivery type codes are compared ignoring case; the toggle and the message below are
        // decided by separate checks on the same status.
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentStatus.getDeliveryTypeCd()) && (shipmentStatus.getLoadedStatus() == 0))
            pExpandableRowData.isScanned = !pExpandableRowData.isScanned;
        else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentStatus.getDeliveryTypeCd()) && (shipmentStatus.getUnloadedStatus() == -1))
            pExpandableRowData.isScanned = !pExpandableRowData.isScanned;

        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentStatus.getDeliveryTypeCd()) && (shipmentStatus.getLoadedStatus() == 1)) {
            String message = CommonUtility.getLabel("items_already_loaded", mContext.getString(R.string.items_already_loaded), mLabelsRepository);
            SnackBarBuilder alertSnackbar = SnackBarBuilder.make(mContext, parentLayout, message, SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1);
            alertSnackbar.builderToast();
        } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentStatus.getDeliveryTypeCd()) && (shipmentStatus.getUnloadedStatus() == 1)) {
            String message = CommonUtility.getLabel("items_already_unloaded", mContext.getString(R.string.items_already_unloaded), mLabelsRepository);
            SnackBarBuilder alertSnackbar1 = SnackBarBuilder.make(mContext, parentLayout, message, SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1);
            alertSnackbar1.builderToast();
        }
    }

    /**
     * Resolves by ids only: shipmentId is matched against each order's shipment details id, then
     * the first crate with an equal mapping id is returned, or null if either step finds nothing.
     */
    public final ShipmentCrateMobileDTOsBean getCrate(long shipmentId, long shipmentMappingId) {
        LoggerUtility.i(TAG, "getCRate shipmentId " + shipmentId + "shipmentMappingId " + shipmentMappingId);
        ShipmentLocationDTOsBean orderObject = getOrder(shipmentId);
        if (orderObject != null) {
            LoggerUtility.i(TAG, "getCRate getShipmentDetailsId() == shipmentId " + shipmentId);
            List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBeans = orderObject.getShipmentCrateMobileDTOsBeans();
            for (ShipmentCrateMobileDTOsBean shipmentCrateMobileDTOsBean : shipmentCrateMobileDTOsBeans) {
                if (shipmentMappingId == shipmentCrateMobileDTOsBean.getShipmentMappingId()) {
                    LoggerUtility.i(TAG, "getCRate getShipmentMappingId() == shipmentMappingId " + shipmentMappingId);
                    return shipmentCrateMobileDTOsBean;
                }
            }
        }
        return null;
    }

    /**
     * Both positions are bounds checked, so for an order with 3 crates a crate position of 3 or -1
     * yields null instead of throwing.
     */
    public final ShipmentCrateMobileDTOsBean getCrateByPosition(int orderPosition, int cratePositon) {
        ShipmentLocationDTOsBean orderObject = getOrderByPos(orderPosition);
        if (orderObject != null) {
            List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBeans = orderObject.getShipmentCrateMobileDTOsBeans();
            if ((cratePositon > -1) && (cratePositon < shipmentCrateMobileDTOsBeans.size())) {
                return shipmentCrateMobileDTOsBeans.get(cratePositon);
            }
        }
        return null;
    }

    @Override
    public ShipmentCrateMobileDTOsBean getCrateObject(long shipmentId, long shipmentMappingId, int orderPosition, int cratePositon) {
        ShipmentCrateMobileDTOsBean cratesData = getCrateByPosition(orderPosition, cratePositon);
        if (cratesData != null) {
            return cratesData;
        } else {
            LoggerUtility.i(TAG, "getCrateObject cratesData by position is null " + (cratesData == null));
            return getCrate(shipmentId, shipmentMappingId);
        }
    }

    @Override
    public ExpandableRowData getExpandableRowCratesData(int position) {
        // A null list yields null, but a position outside a non-null list throws from List.get.
        if (expandableRowDataList == null) return null;
        return expandableRowDataList.get(position);
    }

    @Override
    public ShipmentLineItemMobileDTOsBean getLineItemObject(long shipmentId, long shipmentMappingId, long shipmentLineItemRefId, int orderPositon, int cratePosition, int lineItemPosition) {
        return null;
    }

    /**
     * Linear scan that returns the first order with a matching shipment details id, so a duplicate
     * id later in the list is never returned.
     */
    public final ShipmentLocationDTOsBean getOrder(long shipmentDetailsId) {
        for (ShipmentLocationDTOsBean orderCrateData : mOrderCrateShipmentLocationList) {
            if (orderCrateData.getShipmentDetailsId() == shipmentDetailsId) {
                return orderCrateData;
            }
        }
        return null;
    }

    public final ShipmentLocationDTOsBean getOrderByPos(int position) {
        if ((position > -1) && (position < mOrderCrateShipmentLocationList.size())) {
            return mOrderCrateShipmentLocationList.get(position);
        }
        return null;
    }

    @Override
    public ShipmentLocationDTOsBean getOrderObject(long shipmentDetailsId, int orderPosition) {
        ShipmentLocationDTOsBean orderCrateData = getOrderByPos(orderPosition);
        if (orderCrateData != null) {
            return orderCrateData;
        } else {
            LoggerUtility.i(TAG, "getOrderObject orderData by position is null " + (orderCrateData == null));
            return getOrder(shipmentDetailsId);
        }
    }

    @Override
    public int getRecylerViewAdapterSize() {
        if (expandableRowDataList == null) return 0;
        return expandableRowDataList.size();
    }

    @Override
    public String getLoadUnloadMode() {
        return null;
    }

    @Override
    public void onCrateStatusClick(ExpandableRowData pExpandableRowData, int pPosition) {

    }

    @Override
    public void onOrderCrateClick(ExpandableRowData pExpandableRowData, int pPosition) {
        LoggerUtility.i(TAG, "onOrderCrateClick b4 = " + pExpandableRowData.isScanned);
        changeOrderStatus(pExpandableRowData, pPosition);
        if (loadCratesLineitemAdapter != null) loadCratesLineitemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderStatusClick(ExpandableRowData pExpandableRowData, int pPosition) {
        LoggerUtility.i(TAG, "onOrderStatusClick pos - " + pPosition + " b4 =  " + pExpandableRowData.isScanned);
        changeOrderStatus(pExpandableRowData, pPosition);
        if (loadCratesLineitemAdapter != null) loadCratesLineitemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLineItemClick(ExpandableRowData pExpandableRowData, int pPosition) {

    }
}

package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import com.norvalia.tracknext.dataSource.domain.BulkShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * PaymentDetailsPresenter class implements for methods from IPaymentDetailsContract.IPaymentPresenter
 */
public class PaymentDetailsPresenter implements IPaymentDetailsContract.IPaymentPresenter {


    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    /**
     * Null until initializeBulkShipmentStatus runs. Both bulk cash getters dereference it, so that
     * call must come first.
     */
    private BulkShipmentStatus bulkShipmentStatus;

    /**
     * constructor for initializing object for PaymentDetailsPresenter class
     */
    @Inject
    public PaymentDetailsPresenter() {
    }

    /**
     * This method gives @{@link ShipmentLocationDTOsBean} fo given id
     *
     * @param childShipmentLocationId - childShipmentLocationId
     * @return - @{@link ShipmentLocationDTOsBean}
     */
    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long childShipmentLocationId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(childShipmentLocationId);
    }

    /**
     * This method gives ShipmentStatus fo given id
     * @param childShipmentLocationId -childShipmentLocationId
     * @return - {@link ShipmentStatus}
     */
    @Override
    public ShipmentStatus getShipmentStatus(long childShipmentLocationId) {
        return shipmentStatusRepository.getShipmentStatusByLocationId(childShipmentLocationId);
    }

    /**
     * This method is used to initialize @{@link BulkShipmentStatus} with shipment ids
     * @param childShipmentIds - given child shipment ids
     */
    @Override
    public void initializeBulkShipmentStatus(long[] childShipmentIds) {
        bulkShipmentStatus = new BulkShipmentStatus(childShipmentIds,shipmentStatusRepository);
    }

    /**
     * this method is used to get total estimated delivery fee
     * @param bulkShipmentIds - given bulk shipment Id
     * @return - total estimated delivery fee
     */
    @Override
    public double getTotalEstimatedDeliveryFee(long[] bulkShipmentIds) {
        double totalAmount = 0;
        // Any exception is logged and ends the loop early. This includes a null payment type,
        // order type or shipment order payment type on a row. The partial sum reached so far is
        // returned, not zero.
        try {
            List<ShipmentLocationDTOsBean> shipmentLocationList =
                    shipmentLocationRepository.getBulkShipmentLocation(bulkShipmentIds);
            for (ShipmentLocationDTOsBean shipmentLocation : shipmentLocationList) {
                // A row counts only when its fee is present and non-negative and its payment type
                // is not PREPAID (any case). Example: an ALLMILE COD delivery row with fee 10.0, a
                // PREPAID row with fee 5.0 and a row with fee -1.0 give 10.0.
                if(shipmentLocation.getEstimatedDeliveryFee()!=null
                        && shipmentLocation.getEstimatedDeliveryFee()>=0.00 && !shipmentLocation.getPaymentType().equalsIgnoreCase("PREPAID")) {

                    // For ALLMILE orders, the fee counts only on a delivery stop paid COD or a
                    // pickup stop paid COP. Any other ALLMILE row adds nothing. Rows that are not
                    // ALLMILE always count once past the check above.
                    if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())
                            && shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                            && shipmentLocation.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                        totalAmount = totalAmount + shipmentLocation.getEstimatedDeliveryFee();
                    } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())
                            && shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                            && shipmentLocation.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                        totalAmount = totalAmount + shipmentLocation.getEstimatedDeliveryFee();

                    } else if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                        totalAmount = totalAmount + shipmentLocation.getEstimatedDeliveryFee();
                    }
                }
            }
        } catch(Exception e) {
            LoggerUtility.e("PaymentDetPresenter", e.getMessage());
        }
        return totalAmount;
    }

    /**
     *  This method is used to get Bulk Cash Paid Amount
     * @return - Bulk Cash Paid Amount
     */
    @Override
     public double getBulkCashPaidAmount() {
       // Throws NullPointerException if initializeBulkShipmentStatus has not been called on this
       // presenter.
       return bulkShipmentStatus.getBulkCashPaidAmountValue();
    }

    /**
     * This method id used to get Bulk Cash Collected Amount
     * @return - Bulk Cash Collected Amount
     */
    @Override
    public double getBulkCashCollectedAmount() {
        return bulkShipmentStatus.getBulkCashCollectedAmountValue();
    }

    /**
     * this method is used to get total cash amount
     * @param origin -origin
     * @param childShipmentIds -given childShipmentIds
     * @param bulkShipmentIds -given bulkShipmentIds
     * @param currencyCode -given currency code
     * @return -total cash amount
     */
    @Override
    public double getTotalCashAmount(String origin, long[] childShipmentIds, long[] bulkShipmentIds, String currencyCode) {
        double totalAmount = 0;
        try {
            List<ShipmentLocationDTOsBean> shipmentLocationList =
                    shipmentLocationRepository.getBulkShipmentLocation(bulkShipmentIds);

            for (ShipmentLocationDTOsBean shipmentLocation : shipmentLocationList) {

                // Unlike the fee total, rows are filtered only by payment type here. After that,
                // the same delivery/pickup and ALLMILE rules decide which cash amounts are added.
                if (!shipmentLocation.getPaymentType().equalsIgnoreCase("PREPAID")) {
                    if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())
                            && shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                            && shipmentLocation.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                        totalAmount = totalAmount + shipmentLocation.getCashAmount();
                    } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())
                            && shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                            && shipmentLocation.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                        totalAmount = totalAmount + shipmentLocation.getCashAmount();

                    } else if (!shipmentLocation.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                        totalAmount = totalAmount + shipmentLocation.getCashAmount();
                    }
                }
            }
        } catch(Exception e) {
            LoggerUtility.e("PaymentDetPresenter", e.getMessage());
        }

        return totalAmount;
    }

    /**
     * this method is called to check all orders are prepaid or not
     * @param childShipmentIds -childShipmentIds
     * @return -false if all order not prepaid else return true
     */
    @Override
    public boolean isAllOrderPrepaid(long[] childShipmentIds) {
        // Returns false at the first value that is not PREPAID, ignoring case. A null value
        // becomes the string "null" and so counts as not prepaid. An empty map returns true.
        Map<Long, String> paymentTypeList = shipmentLocationRepository.getPaymentTypeMap(childShipmentIds);
        Iterator it = paymentTypeList.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (!"PREPAID".equalsIgnoreCase(String.valueOf(pair.getValue()))) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Serves the order details screen as a thin pass-through. Every contract method forwards its
 * arguments unchanged to FormBuilderRepository or ShipmentLocationRepository and returns that
 * repository's result, with no caching or transformation. The repositories and context arrive by
 * field injection after the empty constructor runs, so no method may be called before injection
 * completes.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import java.util.List;

import javax.inject.Inject;

public class OrderDetailsPresenter implements IOrderDetailsContract.OrderDetailsPresenter {

    private final static String TAG = "OrderDetailsPresenter";

    /**
     * Assigned from outside by OrderDetailsPresenter_MembersInjector rather than in the
     * constructor, and null until then; the same holds for the two fields below.
     */
    @Inject
    public FormBuilderRepository formBuilderRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public Context context;

    @Inject
    public OrderDetailsPresenter() {
    }

    @Override
    public FormBuilderResponse.DataBean getStructure(String structureName) {
        return formBuilderRepository.loadDynamicStructure(structureName);
    }

    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long locationId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(locationId);
    }

    @Override
    public ShipmentLocationDTOsBean getShipmentLocationByClientNodeId(long clientNodeId) {
        return shipmentLocationRepository.getShipmentLocationByClientNodeId(clientNodeId);
    }

    /**
     * clientNodeId is an int here and in the three methods below, whereas
     * getShipmentLocationByClientNodeId takes a long, so a caller holding a long id must narrow
     * it.
     */
    @Override
    public long[] getAllShipmentLocationIds(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getLocationIdOfClubbedOrders(clientNodeId,deliveryTypeCd);
    }

    @Override
    public long[] getAllShipmentDetailIds(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getShipmentDetailsIdOfOrders(clientNodeId,deliveryTypeCd);
    }

    @Override
    public List<ShipmentLocationDTOsBean> singleItemClubbedOrders(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.singleItemClubbedOrders(clientNodeId,deliveryTypeCd);
    }

    /**
     * Returns the repository's getGroupedOrdersCount for the same pair of arguments; it does not
     * take the size of the list from singleItemClubbedOrders.
     */
    @Override
    public int singleItemClubbedOrdersCount(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getGroupedOrdersCount(clientNodeId,deliveryTypeCd);
    }
}

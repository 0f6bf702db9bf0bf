/*
 * Declares an order details presenter that reads form structures and shipment locations. It also
 * gathers the location ids, detail ids and clubbed single-item orders for one client node and
 * delivery type. The view declares nothing.
 */
package com.norvalia.tracknext.ui.orderDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IOrderDetailsContract {
public interface OrderDetailsPresenter {

    FormBuilderResponse.DataBean getStructure(String structureName);

    ShipmentLocationDTOsBean getShipmentLocation(long locationId);

    ShipmentLocationDTOsBean getShipmentLocationByClientNodeId(long clientNodeId);

    /**
     * Takes clientNodeId as an int, while getShipmentLocationByClientNodeId takes a long.
     */
    long[] getAllShipmentLocationIds(int clientNodeId,String deliveryTypeCd);

    long[] getAllShipmentDetailIds(int clientNodeId,String deliveryTypeCd);

    List<ShipmentLocationDTOsBean> singleItemClubbedOrders(int clientNodeId, String deliveryTypeCd);

    int singleItemClubbedOrdersCount(int clientNodeId, String deliveryTypeCd);

}

public interface OrderDetailsView {
}
}

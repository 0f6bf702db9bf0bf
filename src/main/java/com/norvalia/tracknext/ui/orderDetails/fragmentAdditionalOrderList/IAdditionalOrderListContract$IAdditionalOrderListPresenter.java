package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;

import java.util.List;

public interface IAdditionalOrderListContract$IAdditionalOrderListPresenter {
    /**
     * Takes several instance ids at once and returns a list of beans.
     */
    List<ShipmentLocationDTOsBean> fetchOrderList(long[] shipmentLocationInstanceId);


}

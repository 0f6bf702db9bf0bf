/*
 * Declares a presenter that turns an array of ids into shipment locations, and a view with no
 * methods.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IAdditionalOrderListContract {
public interface IAdditionalOrderListPresenter {
    List<ShipmentLocationDTOsBean> fetchOrderList(long[] shipmentLocationInstanceId);


}

public interface IAdditionalOrderListView {

}
}

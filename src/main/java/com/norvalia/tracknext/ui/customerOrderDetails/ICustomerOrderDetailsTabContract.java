/*
 * Contract for the order details tabs: the presenter requests custom form data for a shipment id,
 * and the view shows a loader and messages and builds its pager from a map of forms keyed by
 * integers.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import com.norvalia.tracknext.dataSource.domain.CustomerOrderFormList;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.Map;

public interface ICustomerOrderDetailsTabContract {
public interface ICustomerOrderDetailsTabPresenter {
    void requestCustomFormNameAndPosition(long shipmentId);
}

public interface ICustomerOrderDetailsTabView {
    void showLoader();

    void hideLoader();

    void uiResetHandling();

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

    void setupViewPager(Map<Integer, CustomerOrderFormList.DataBeanX> formMap);
}
}

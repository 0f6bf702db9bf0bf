/*
 * Contract for the crate summary tab: the presenter makes a request for an order id, and the view
 * shows or hides a loader, resets its UI, gets the list of crate entries through setAPIDAta and
 * shows messages.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import com.norvalia.tracknext.dataSource.domain.CustomerOrderCratesList;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface ICustomerOrderCrateSummaryContract {
public interface ICustomerOrderCrateSummaryPresenter {
    void makeRequest(long orderId);
}

public interface ICustomerOrderCrateSummaryView {
    void showLoader();
    void hideLoader();
    void uiResetHandling();
    void setAPIDAta(List<CustomerOrderCratesList.DataBean> customerOrderHistoryList);
    void showMessage(String message, SnackBarBuilder.SnackType messageType, int length);
}
}

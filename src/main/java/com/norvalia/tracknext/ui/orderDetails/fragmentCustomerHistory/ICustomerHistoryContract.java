/*
 * Declares the customer history contracts. The presenter requests one page of a customer's orders
 * by page number and size. The view fills its adapter, shows a loader, messages or an empty state,
 * and can drop its scroll listener.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import com.norvalia.tracknext.dataSource.domain.CustomerOrderList;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface ICustomerHistoryContract {
/**
 * All three values are primitive ints, so none of them can be null.
 */
public interface ICustomerHistoryPresenter {
    void makeRequest(int customerId, int pageNo, int pageSize);
}

public interface ICustomerHistoryView {
    void removeScrollListener();

    void showLoader();

    void hideLoader();

    void showMessage(String text, SnackBarBuilder.SnackType snackType, int duration);

    void showEmptyState();

    void initializeAndNotifyAdapter(List<CustomerOrderList.DataBean> data);

    void uiResetHandling();
}
}

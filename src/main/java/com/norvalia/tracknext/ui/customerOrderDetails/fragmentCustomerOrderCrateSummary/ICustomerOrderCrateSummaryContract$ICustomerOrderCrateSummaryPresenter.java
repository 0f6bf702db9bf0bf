package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

/**
 * Presenter side of the crate summary screen. The view passes it the order id to request.
 */
public interface ICustomerOrderCrateSummaryContract$ICustomerOrderCrateSummaryPresenter {
    void makeRequest(long orderId);
}

package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

/**
 * All three ids are primitive ints, so none of them can be null.
 */
public interface ICustomerHistoryContract$ICustomerHistoryPresenter {
    void makeRequest(int clientId, int customerId, int shipmentId);
}

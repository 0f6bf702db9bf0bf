package com.norvalia.tracknext.ui.punchedOrders;

/**
 * Contract between the punched-order presenter and its activity.
 */
public interface IPunchedOrderContract {

    interface IPunchedOrderPresenter {
    }

    interface IPunchedOrderView {
    }
}

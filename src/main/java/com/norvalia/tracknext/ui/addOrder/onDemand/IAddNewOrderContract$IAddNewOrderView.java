package com.norvalia.tracknext.ui.addOrder.onDemand;

/**
 * Callbacks the presenter uses to drive the add-order screen: show a message, toggle the loader
 * and close it.
 */
public interface IAddNewOrderContract$IAddNewOrderView {
    void showMessage(String strMessage);
    void showLoader();
    void hideLoader();
    void finishActivity();
}

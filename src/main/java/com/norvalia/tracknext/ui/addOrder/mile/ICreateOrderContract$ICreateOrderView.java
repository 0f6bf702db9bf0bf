package com.norvalia.tracknext.ui.addOrder.mile;

/**
 * View side of the create-order flow, driven by the presenter.
 */
public interface ICreateOrderContract$ICreateOrderView {

    void showMessage(String message);

    void showLoadingView();

    void hideLoadingView();

    void waitAndRedirect();
}

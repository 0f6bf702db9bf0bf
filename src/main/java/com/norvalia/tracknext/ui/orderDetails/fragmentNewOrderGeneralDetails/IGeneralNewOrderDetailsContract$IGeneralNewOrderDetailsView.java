package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * Screen callbacks the presenter drives, covering loading, navigation, messages and the trip form.
 */
public interface IGeneralNewOrderDetailsContract$IGeneralNewOrderDetailsView {
    void gotoCurrentOrder();

    void showLoader();

    void hideLoader();

    void gotoDisableAppActivity();

    void showTripForm(long tripId);

    void showMessage(String message, SnackBarBuilder.SnackType type, int duration);
}

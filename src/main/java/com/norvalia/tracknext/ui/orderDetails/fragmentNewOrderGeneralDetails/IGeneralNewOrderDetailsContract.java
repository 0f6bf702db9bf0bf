/*
 * Declares contracts for accepting or rejecting a new order, where a rejection also takes an id
 * and a comment. The view can show a loader, messages or a trip form, or move to the current
 * order.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

public interface IGeneralNewOrderDetailsContract {
public interface IGeneralNewOrderDetailsPresenter {
    void onAcceptNewOrder(NewOrderP2P.DataBean orderDetails);

    void onRejectNewOrder(NewOrderP2P.DataBean orderDetails, long id, String comment);
}

public interface IGeneralNewOrderDetailsView {
    void gotoCurrentOrder();

    void showLoader();

    void hideLoader();

    void gotoDisableAppActivity();

    void showTripForm(long tripId);

    void showMessage(String message, SnackBarBuilder.SnackType type, int duration);
}
}

package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;

/**
 * Actions the presenter handles for one new order: accept or reject it.
 */
public interface IGeneralNewOrderDetailsContract$IGeneralNewOrderDetailsPresenter {
    void onAcceptNewOrder(NewOrderP2P.DataBean orderDetails);

    void onRejectNewOrder(NewOrderP2P.DataBean orderDetails, long id, String comment);
}

/*
 * Contract of the order creation screen. The presenter sends lists of order detail requests,
 * either directly or as a delivery order with a drop detail and the chosen account. The view shows
 * a loader and messages, then waits and redirects.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;
import java.util.List;

public interface ICreateOrderContract {
public interface ICreateOrderPresenter {

        void sendCreateOrderRequest(List<OrderDetailRequestModel> oReqList);

        void createDeliverOrder(List<OrderDetailRequestModel> oReqList, OrderDetailRequestModel odDrp, AccountDetailsModel.DataBean selectedAccount);

        /**
         * Takes the account details together with the pickup request model they belong with.
         */
        void setAccountDetails(AccountDetailsModel.DataBean mAccountDetails, OrderDetailRequestModel oDetailReqPickupMdl);
    }

public interface ICreateOrderView {

    void showMessage(String message);

    void showLoadingView();

    void hideLoadingView();

    void waitAndRedirect();
}
}

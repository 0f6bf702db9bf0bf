package com.norvalia.tracknext.ui.addOrder.mile;

import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;

import java.util.List;

/**
 * Presenter side of the create-order flow. Each call carries the order request models the
 * fragments have collected so far.
 */
public interface ICreateOrderContract$ICreateOrderPresenter {

        void sendCreateOrderRequest(List<OrderDetailRequestModel> oReqList);

        void createDeliverOrder(List<OrderDetailRequestModel> oReqList, OrderDetailRequestModel odDrp, AccountDetailsModel.DataBean selectedAccount);

        void setAccountDetails(AccountDetailsModel.DataBean mAccountDetails, OrderDetailRequestModel oDetailReqPickupMdl);
    }

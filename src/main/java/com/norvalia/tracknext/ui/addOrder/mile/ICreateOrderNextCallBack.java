/*
 * Callbacks the account step uses to drive its host. The fragment casts its attaching context to
 * this type. It calls setTitle on resume, and on a valid Next it calls nextButtonPressed and then
 * saveAccountDetails.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.domain.ClientBranchesModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;

public interface ICreateOrderNextCallBack {
    void autoCreateDeliverOrder(ClientBranchesModel.DataBean account);

    void nextButtonPressed(String nextFragmentName);

    void saveAccountDetails(AccountDetailsModel.DataBean account);

    void saveOrderDetails(OrderDetailRequestModel oReq,
                          boolean isSave,
                          boolean isForDelete);

    boolean isOrderNumberValid(String pickUpOrderNumber);

    void setTitle(String title);
}

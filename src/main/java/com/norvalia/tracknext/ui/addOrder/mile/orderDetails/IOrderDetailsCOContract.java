/*
 * Pair of interfaces for the order-details screen. The presenter side covers fetching an order
 * number, verifying an order with the server, the self-assign check, the logged-in user, break on
 * and off, client branches and the order form structure. The view side receives each of those
 * results, plus messages and loading-state changes. Only signatures are declared here.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import com.norvalia.tracknext.dataSource.domain.ClientBranchesModel;
import com.norvalia.tracknext.dataSource.domain.ResponseObjectOrder;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;

import org.json.JSONObject;

public interface IOrderDetailsCOContract {

    interface IOrderDetailsPrsenter {
        void getOrderNo();

        void verifyOrderFromServer(String orderNo, String orderType);

        boolean checkSelfAssign();

        UserResponse getLoggedInUser();

        void markBreakOnOff(boolean onOff);

        void getClientBranches(boolean isRefresh, String productId, int centerId);

        void getOrderFormStructure();
    }

    interface IOrderDetailsView {

        void showMessage(String message);

        void setOrderNoToView(String orderNo);

        void enableGenerateOrderButton();

        void setOrderVerifyResults(ResponseObjectOrder responseObject);

        void disableLoadingView();

        void publishClientBranchesResult(boolean success, ClientBranchesModel clientBranchesModel, String message);

        void parseOrderStructureResponse(JSONObject response);
    }
}

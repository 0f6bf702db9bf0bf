/*
 * Declares the order transfer screen's contract: the presenter loads delivery boys and transfers
 * shipments, given by id, to one delivery boy, and the view shows that data, messages, API errors
 * or a default error, and loading state.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import com.norvalia.tracknext.dataSource.domain.ActiveInactiveDeliveryBoys;
import com.norvalia.tracknext.dataSource.source.api.APIError;

import java.util.ArrayList;

public interface IOrderTransferContract {
public interface IOrderTransferPresenter {

    void transferOrder(long deliveryBoyId, ArrayList<Long> mShipmentIds);
    void requestDeliveryBoysDetails();
}

public interface IOrderTransferView {
    void populateAPIData(ActiveInactiveDeliveryBoys.DataBean mOrderTransferResponse);

    void sendBroadcast();

    void showMessage(String msgString);

    void showError(APIError errorBody);

    void showDefaultError();

    void enableLoadingView();

    void disableLoadingView();
}
}

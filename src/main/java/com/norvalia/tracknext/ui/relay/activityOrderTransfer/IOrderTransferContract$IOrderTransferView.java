package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import com.norvalia.tracknext.dataSource.domain.ActiveInactiveDeliveryBoys;
import com.norvalia.tracknext.dataSource.source.api.APIError;

/**
 * Screen callbacks the presenter uses to report data, messages and errors, and to show or hide the
 * loading view.
 */
public interface IOrderTransferContract$IOrderTransferView {
    void populateAPIData(ActiveInactiveDeliveryBoys.DataBean mOrderTransferResponse);

    void sendBroadcast();

    void showMessage(String msgString);

    void showError(APIError errorBody);

    void showDefaultError();

    void enableLoadingView();

    void disableLoadingView();
}

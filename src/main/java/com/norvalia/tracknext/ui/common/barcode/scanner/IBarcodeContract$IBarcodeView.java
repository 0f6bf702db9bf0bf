package com.norvalia.tracknext.ui.common.barcode.scanner;

import com.norvalia.tracknext.interfaces.OrderSuccessListener;

/**
 * Callbacks the presenter drives, including from inside network response handlers.
 */
public interface IBarcodeContract$IBarcodeView {
    void updateOrderDialog(String message, boolean isConnected, OrderSuccessListener orderSuccessListener);
    void showMessage(String message, boolean isSuccess);
    void finishActivity(long shipmentDetailsId, long shipmentLocationId);
}

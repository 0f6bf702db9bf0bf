package com.norvalia.tracknext.ui.dlc.payment;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * The presenter's only callback into the payment screen: showing a snackbar message.
 */
public interface IPaymentContract$IPaymentView {
    void showMessage(String message, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int duration);
}

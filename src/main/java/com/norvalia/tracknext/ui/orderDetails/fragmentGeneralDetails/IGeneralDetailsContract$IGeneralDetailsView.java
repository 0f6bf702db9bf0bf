package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * This is the only call the presenter can make into the screen: show a message with a snackbar
 * type.
 */
public interface IGeneralDetailsContract$IGeneralDetailsView {
    void showMessage(String str, SnackBarBuilder.SnackType snackType);
}

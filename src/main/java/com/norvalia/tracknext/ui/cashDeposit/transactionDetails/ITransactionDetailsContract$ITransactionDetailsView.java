package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import org.json.JSONObject;

/**
 * Callbacks the presenter calls to show messages and render the form structure.
 */
public interface ITransactionDetailsContract$ITransactionDetailsView {

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

    void renderFormStructure(JSONObject structure);
}

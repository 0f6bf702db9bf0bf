/*
 * Contract of the transaction details screen. The presenter fetches a transaction by id and looks
 * up a form structure by identifier. The view renders a structure given as JSON and shows snack
 * messages.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import org.json.JSONObject;

public interface ITransactionDetailsContract {
public interface ITransactionDetailsPresenter {

    void fetchTransactionDetails(int transactionId);

    FormBuilderResponse.DataBean getStructure(String identifier);
}

public interface ITransactionDetailsView {

    void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

    void renderFormStructure(JSONObject structure);
}
}

/*
 * Splits the cash-transaction screen into a presenter, which loads the form structure and submits
 * data, and a view, which the presenter calls back to show results.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import org.json.JSONObject;

/**
 * Contract between the cash-transaction presenter and its activity.
 */
public interface ICashTransactionContract {

    interface ICashTransactionPresenter {
        FormBuilderResponse.DataBean getStructure(String sectionName);

        void submitCashTransactionData(JSONObject transactionData);
    }

    interface ICashTransactionView {
        /**
         * The presenter passes 0 as duration on every error it shows.
         */
        void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

        void goBackToCashHistoryActivity();

        void hideLoader();

        void removeLastFailedTransaction();
    }
}

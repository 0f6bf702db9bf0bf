/*
 * Declares both sides of the payment-history screen. The presenter fetches earlier transactions
 * one page at a time. The view receives the ledger list for its adapter, a pending amount with a
 * button flag, the list's visibility and snack-bar messages.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory;

import com.norvalia.tracknext.dataSource.domain.CashTransactionHistoryModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.ArrayList;

/**
 * Contract between the payment-history presenter and its activity.
 */
public interface IPaymentHistoryContract {

    interface IPaymentHistoryPresenter {
        void fetchPreviousTransactions(int pageNumber);
    }

    interface IPaymentHistoryView {
        void setupAdapter(ArrayList<CashTransactionHistoryModel.DataBean.LedgerTransactionsBean> dataSet);

        void setAmountAndButtonState(double pendingAmount, boolean flag);

        void setTransactionViewVisibility(boolean isVisible);

        void showMessage(String message, SnackBarBuilder.SnackType type, int length);
    }
}

package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;

/**
 * Presenter side of the screen: loads a transaction by id and returns form structure by
 * identifier.
 */
public interface ITransactionDetailsContract$ITransactionDetailsPresenter {

    void fetchTransactionDetails(int transactionId);

    FormBuilderResponse.DataBean getStructure(String identifier);
}

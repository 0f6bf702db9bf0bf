package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.app.Activity;

import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;

import java.util.List;

/**
 * Contract between the account-details presenter and its view.
 */
public interface IAccountDetailsContract {

    interface IAccountDetailsPresenter {
        void retrieveAccounts(Activity mActivity, String accountCode);
    }

    interface IAccountDetailsView {
        void showLoader();

        void hideLoader();

        void showMessage(String message);

        void setAccountDetails(AccountDetailsModel accountDetails);

        /**
         * The presenter only passes a non-null, non-empty list here.
         */
        void setUpAcccountSuggestions(List<AccountDetailsModel.DataBean> data);
    }
}

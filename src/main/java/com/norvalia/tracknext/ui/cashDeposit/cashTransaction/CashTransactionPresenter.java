/*
 * Presenter behind the cash-transaction screen. getStructure returns the form layout for a section
 * straight from FormBuilderRepository, and submitCashTransactionData posts the filled form as JSON
 * and reports back through the injected view. Every submit path hides the loader. Going offline, a
 * non-200 body status and a request error also call removeLastFailedTransaction and show an error
 * snackbar; only a 200 status returns to the cash history screen.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.content.Context;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Loads the cash-transaction form structure and posts a new deposit to NEW_CASH_TRANSACTION.
 */
public class CashTransactionPresenter implements ICashTransactionContract.ICashTransactionPresenter {
    private static final String TAG = CashTransactionPresenter.class.getSimpleName();

    @Inject
    public Context context;
    @Inject
    public FormBuilderRepository formBuilderRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ICashTransactionContract.ICashTransactionView iCashTransactionView;
    @Inject
    public LabelsRepository labelsRepository;

    /**
     * All dependencies arrive through the public fields after construction, so none of them can be
     * used until injection has run.
     */
    @Inject
    public CashTransactionPresenter() {
    }

    @Override
    public FormBuilderResponse.DataBean getStructure(String sectionName) {
        return formBuilderRepository.loadDynamicStructure(sectionName);
    }

    /**
     * A 200 in the body ends the screen; any other answer keeps it open and drops the last
     * uploaded image list, so the next submit uploads the images again.
     */
    @Override
    public void submitCashTransactionData(JSONObject transactionData) {
        // Checked before any request, so an offline submit fails at once with the network message
        // instead of waiting on the API.
        if (!CommonUtility.getConnectivityStatus(context)) {
            iCashTransactionView.hideLoader();
            iCashTransactionView.removeLastFailedTransaction();
            iCashTransactionView.showMessage(CommonUtility.getLabel("network_error", context.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            return;
        }
        apiDataSource.jsonObjectRequest(2, true, APIConstants.NEW_CASH_TRANSACTION, transactionData.toString(), new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                LoggerUtility.e(TAG, "submitCashTransactionData: " + response);
                iCashTransactionView.hideLoader();
                // The outcome comes from the body's status field, not the HTTP code. optInt gives
                // 0 when the field is missing, so a body without a status counts as a failure.
                if (response.optInt("status") == 200) {
                    iCashTransactionView.goBackToCashHistoryActivity();
                } else {
                    iCashTransactionView.removeLastFailedTransaction();
                    String message = response.optString("message", "");
                    // optString returns the empty default when the body has no message, and the
                    // localized default_error label is shown instead.
                    if (message.isEmpty()) {
                        message = CommonUtility.getLabel("default_error", context.getString(R.string.default_error), labelsRepository);
                    }
                    iCashTransactionView.showMessage(message, SnackBarBuilder.SnackType.ERROR, 0);
                }
            }

            @Override
            public void onError(APIError error) {
                iCashTransactionView.hideLoader();
                iCashTransactionView.removeLastFailedTransaction();
                // The text comes from CommonUtility.errorHandling, which builds it from the
                // APIError.
                iCashTransactionView.showMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
            }
        });
    }
}

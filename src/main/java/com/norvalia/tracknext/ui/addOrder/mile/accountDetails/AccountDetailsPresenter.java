/*
 * Looks up account details for an account code and hands the result to the view. retrieveAccounts
 * shows the loader, builds the query URL and checks connectivity, then sends the request through
 * apiDataSource. Its success callback parses the JSON on an AsyncTask background thread.
 * publishSuccessResults then posts the parsed model back to the UI thread through the Activity.
 * All four collaborators are set by field injection after construction, so retrieveAccounts must
 * not run before injection has filled them.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.AccountDetailsModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import org.json.JSONObject;

public class AccountDetailsPresenter implements IAccountDetailsContract.IAccountDetailsPresenter {

    /**
     * Tag passed to LoggerUtility and to CommonUtility.errorHandling, so log lines and error
     * handling name this class.
     */
    private final String TAG = AccountDetailsPresenter.class.getSimpleName();

    @Inject
    public AccountDetailsPresenter() {

    }

    /**
     * The view that every UI update in this class goes through, including the loader, messages,
     * the model and the suggestions.
     */
    @Inject
    public IAccountDetailsContract.IAccountDetailsView mView;

    @Inject
    public APIDataSource apiDataSource;

    @Inject
    public Context mContext;

    @Inject
    public LabelsRepository labelsRepository;

    @Override
    public void retrieveAccounts(final Activity mActivity, String accountCode) {
        // The loader is shown before the connectivity check, so the offline branch below has to
        // hide it again before returning.
        mView.showLoader();
        final StringBuilder url = new StringBuilder();
        try {
            url.append(APIConstants.ACCOUNT_DETAILS_URL);
            url.append("?mode=MOBILE");
            // The code is URL-encoded as UTF-8, so a value such as "AB 12&X" is sent as
            // "AB+12%26X" and cannot add or break query parameters.
            url.append("&accountCode=" + URLEncoder.encode(accountCode, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LoggerUtility.PrintTrace(e);
        }
        // When offline, no request is sent. The view gets the label found by the key network_error
        // in labelsRepository, with the app's network_error string also passed in, and the loader
        // is hidden.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
            mView.hideLoader();
            return;
        }

        LoggerUtility.i(TAG, "retrieveAccounts: " + url);

        // mActivity is captured by the callback so that later results can be posted to the UI
        // thread; both callback methods below run when the request completes.
        apiDataSource.jsonObjectRequest(1, true, url.toString(), "", new JsonCallBack() {
            @Override
            public void onSuccess(final JSONObject response) {
                LoggerUtility.e(TAG, "onSuccess: " + response.toString());
                try {
                    // Unknown JSON properties are ignored, so fields the server adds that
                    // AccountDetailsModel does not declare do not make parsing fail.
                    final ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // Parsing runs on AsyncTask's shared background executor, so any view call
                    // made from inside it has to go through runOnUiThread.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The response is turned back into a string and read again by
                                // Jackson into the model.
                                AccountDetailsModel accountDetails = objectMapper.readValue(response.toString(), AccountDetailsModel.class);
                                publishSuccessResults(mActivity, accountDetails);
                            } catch (IOException e) {
                                LoggerUtility.PrintTrace(e);
                                if (mActivity != null) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mView.hideLoader();
                                        }
                                    });
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    LoggerUtility.PrintTrace(ex);
                    mView.hideLoader();
                }

            }

            @Override
            public void onError(APIError error) {
                // The loader is hidden first, then the error message is logged to Crashlytics, and
                // the view is shown the text built by CommonUtility.errorHandling.
                mView.hideLoader();
                FirebaseCrashlytics.getInstance().log(error.getMessage());
                LoggerUtility.PrintTrace(error);
                mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
            }


        });
    }

    /**
     * Called from the background thread after parsing. If mActivity is null, the result is dropped
     * and the view, including its loader, is left unchanged.
     */
    public final void publishSuccessResults(Activity mActivity, final AccountDetailsModel accountDetails) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The model is given to the view before the status is checked, so the view
                    // receives it even for a non-200 response.
                    mView.setAccountDetails(accountDetails);
                    // Status 200 with a non-empty data list goes to the suggestions, and status
                    // 200 with null or empty data only hides the loader. Any other status, for
                    // example 404, hides the loader and shows the model's getMessage() text.
                    if (accountDetails.getStatus() == 200) {
                        if (accountDetails.getData() != null && accountDetails.getData().size() > 0) {
                            LoggerUtility.i(TAG, "onSuccess: retrieveAccounts: " + accountDetails.toString());
                            mView.setUpAcccountSuggestions(accountDetails.getData());

                        } else {
                            mView.hideLoader();
                        }
                    } else {
                        mView.hideLoader();
                        mView.showMessage(accountDetails.getMessage());
                    }
                }
            });

        }
    }
}

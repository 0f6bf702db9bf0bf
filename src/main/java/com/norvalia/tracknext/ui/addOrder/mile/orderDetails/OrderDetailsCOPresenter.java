/*
 * Presenter for the order-detail screen: each request method turns a user action into an HTTP call
 * through apiDataSource and reports the outcome to the injected view mView, except markBreakOnOff,
 * whose callbacks only log. Responses are parsed with Jackson into domain models or handed to the
 * view as raw JSON, and failures are logged, recorded in Crashlytics and, on many paths, shown as
 * a message. All fields are set after the empty constructor runs, so no method may be called
 * before injection finishes. markBreakOnOff is the only method that writes shared state: it saves
 * the break flag in preferences and appends lines to a log file.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ClientBranchesModel;
import com.norvalia.tracknext.dataSource.domain.GenerateOrderNoModel;
import com.norvalia.tracknext.dataSource.domain.ResponseObjectOrder;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsCOPresenter implements IOrderDetailsCOContract.IOrderDetailsPrsenter {

    /**
     * Simple class name, used as the log tag and passed to CommonUtility.errorHandling.
     */
    private final String TAG = OrderDetailsCOPresenter.class.getSimpleName();
    /**
     * Every callback below writes to this view. It is filled in after construction, so it is null
     * until injection.
     */
    @Inject
    public IOrderDetailsCOContract.IOrderDetailsView mView;
    @Inject
    public Context mContext;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public APIDataSource apiDataSource;

    /**
     * Takes no arguments; the factory builds the instance here and then sets the eight public
     * fields one by one.
     */
    @Inject
    public OrderDetailsCOPresenter() {
    }

    @Override
    public boolean checkSelfAssign() {
        // Returns true only when SELF_ASSIGN_ORDER access is granted and its mandatory flag is
        // anything other than Y, in any case. For example, flag N gives true, flag y gives false,
        // and no access gives false without the flag being read.
        if (menuAccessRepository.isAccessGiven("SELF_ASSIGN_ORDER")) {
            return !menuAccessRepository.getAccessDetail("SELF_ASSIGN_ORDER").isMandatoryFl().equalsIgnoreCase("Y");
        }
        return false;
    }

    @Override
    public void getClientBranches(final boolean isLabel, final String key, int branchId) {
        if (!CommonUtility.getConnectivityStatus(mContext))
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
        else {
            // With isLabel true and branchId 12, the URL ends in ?clientBranchId=12; with isLabel
            // false, branchId is ignored and the bare branch-list URL is used.
            String urlToCall;
            if (isLabel) {
                urlToCall = APIConstants.RETRIEVE_CLIENT_BRANCHES_URL + "?clientBranchId=" + branchId;
            } else {
                urlToCall = APIConstants.RETRIEVE_CLIENT_BRANCHES_URL;
            }
            LoggerUtility.e(TAG, "getClientBranches: " + urlToCall);

            apiDataSource.jsonObjectRequest(1, true, urlToCall, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject result) {
                    LoggerUtility.e(TAG, "onSuccess: getClientBranches " + result.toString());

                    // Unknown JSON properties are skipped instead of failing the parse, so extra
                    // server fields do not stop the result from reaching the view.
                    ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    try {
                        // isLabel and key go back to the view unchanged with the parsed model. If
                        // this parse throws, the view gets nothing and the error is only logged
                        // and recorded.
                        ClientBranchesModel clientBranchesModel = mapper.readValue(result.toString(), ClientBranchesModel.class);

                        // publish client branches to view
                        mView.publishClientBranchesResult(isLabel, clientBranchesModel, key);
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    try {
                        // A second parse of the same JSON as a bare DataBean, used only for the
                        // log line. It runs after the view has been called, so its failure does
                        // not change what the view received.
                        ClientBranchesModel.DataBean dataBean = mapper.readValue(result.toString(), ClientBranchesModel.DataBean.class);
                        LoggerUtility.e(TAG, "onSuccess: getClientBranches " + dataBean.toString());

                    } catch (IOException e) {
                        LoggerUtility.PrintTrace(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    LoggerUtility.PrintTrace(error);
                    // errorHandling turns the APIError into the text shown. The same call appears
                    // in every onError here, but only markBreakOnOff shows nothing to the user.
                    mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
                }
            });
        }
    }

    @Override
    public UserResponse getLoggedInUser() {
        return userRepository.getLoggedInUser();
    }

    @Override
    public void getOrderFormStructure() {
        StringBuilder url = new StringBuilder();
        try {
            // Produces
            // RETRIEVE_ADD_ORDER_FORM?modelName=ORDERS&pageName=ADD_ORDER_MILE&sectionName=ADD_ORDER_MILE_MOB.
            // Unlike the other requests here, no connectivity check comes first.
            url.append(APIConstants.RETRIEVE_ADD_ORDER_FORM)
                    .append("?modelName=ORDERS")
                    .append("&pageName=ADD_ORDER_MILE&sectionName=ADD_ORDER_MILE_MOB");
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        LoggerUtility.i(TAG, "renderJSONtoForm: " + url.toString());

        apiDataSource.jsonObjectRequest(1, true, url.toString(), "", new JsonCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    LoggerUtility.i(TAG, "onSuccess: " + result.toString());

                    // The view receives the raw JSONObject and does its own parsing. Any exception
                    // it throws is caught here, logged and sent to Crashlytics, with no message
                    // shown.
                    mView.parseOrderStructureResponse(result);
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onError(APIError error) {
                LoggerUtility.PrintTrace(error);
                mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
            }
        });

    }

    @Override
    public void getOrderNo() {
        LoggerUtility.e(TAG, "getOrderNo: " + APIConstants.GENERATE_ORDER_NO_URL);

        // Every path that yields no order number re-enables the generate button: offline here, a
        // non-200 status, a parse failure and onError. Only the success path skips
        // enableGenerateOrderButton.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository));
            // enable generate order button
            mView.enableGenerateOrderButton();
        } else {

            String urlToCall = APIConstants.GENERATE_ORDER_NO_URL + "?mode=MOBILE";
            apiDataSource.jsonObjectRequest(1, true, urlToCall, "", new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject result) {
                    LoggerUtility.e(TAG, "onSuccess: getOrderNo: " + result.toString());

                    ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    try {
                        GenerateOrderNoModel generateOrderNoModel = mapper.readValue(result.toString(), GenerateOrderNoModel.class);

                        // The call can succeed while the body carries another status; in that case
                        // the server's message is shown instead of an order number.
                        if (generateOrderNoModel.getStatus() == 200) {

                            // set order no to view
                            mView.setOrderNoToView(generateOrderNoModel.getData());

                        } else {
                            mView.showMessage(generateOrderNoModel.getMessage());
                            LoggerUtility.e(TAG, "onSuccess: generate order except 200");
                            mView.enableGenerateOrderButton();
                        }

                    } catch (IOException e) {
                        // Only IOException is caught here, which covers Jackson's parse and
                        // mapping errors from readValue.
                        LoggerUtility.PrintTrace(e);
                        mView.enableGenerateOrderButton();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    LoggerUtility.PrintTrace(error);

                    // enable generate order button
                    mView.enableGenerateOrderButton();

                    mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));
                }
            });
        }
    }

    @Override
    public void markBreakOnOff(boolean isOnBreakFl) {
        LoggerUtility.e(TAG, Boolean.toString(isOnBreakFl));

        if (!CommonUtility.getConnectivityStatus(mContext)) {
            mView.showMessage(CommonUtility.getLabel("network_error", mContext.getResources().getString(R.string.network_error), labelsRepository));
        } else {
            // Request body: the delivery medium id from preferences, the requested break flag, the
            // device time in UTC formatted as yyyy-MM-dd'T'HH:mm:ss'Z', and latitude and longitude
            // fields that CommonUtility adds using preferencesManager.
            JSONObject JsonObject = new JSONObject();
            try {

                JsonObject.put("deliveryMediumMasterId", preferencesManager.readInt("DELIVERY_MEDIUM_ID"));
                JsonObject.put("isOnBreakFl", isOnBreakFl);
                JsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));

                CommonUtility.addLatitude(TAG, "latitude", JsonObject, preferencesManager);
                CommonUtility.addLongitude(TAG, "longitude", JsonObject, preferencesManager);

                String url = APIConstants.ONBREAK_URL;
                // toString(1) indents the logged JSON by one space per level; the body that is
                // sent uses the compact toString().
                LoggerUtility.e(TAG, "ON_BREAK" + JsonObject.toString(1));

                LoggerUtility.e(TAG, "ON_BREAK" + url);

                apiDataSource.jsonObjectRequest(3, true, url, JsonObject.toString(), new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            // The break flag is saved only when the body reports status 200, so a
                            // failed call leaves the stored state as it was. For example,
                            // {"status":200} saves isOnBreakFl; {"status":400,"message":"m"} logs
                            // status 400 and message m; a body with no status logs 0 and an empty
                            // message through optInt and optString.
                            if (result.has("status") && result.getInt("status") == 200) {
                                LoggerUtility.e(TAG, "ON_BREAK");
                                preferencesManager.writeBoolean("is_dm_on_break", isOnBreakFl);
                                // Each outcome appends one line to APICallLogs.txt through
                                // NorvaLiaLocationService.writeDataToFile; the failure lines also
                                // carry the request body.
                                String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : Status Code : " + result.getInt("status");
                                NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");
                            } else {
                                String message = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : " + JsonObject.toString() + " : Status Code : " + result.optInt("status") + " : Message : " + result.optString("message");
                                NorvaLiaLocationService.writeDataToFile(mContext, message, "APICallLogs.txt");
                                if (result.has("message"))
                                    LoggerUtility.d(TAG, " OnBreak Error:- ");
                            }
                        } catch (JSONException e) {
                            // A status that is present but not an integer makes getInt throw. The
                            // call lands here with only a log entry and no file line.
                            LoggerUtility.PrintTrace(e);
                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        try {
                            String errorMessage = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + url + " : request data : " + JsonObject.toString() + " : Error Message : " + error.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, errorMessage, "APICallLogs.txt");
                            // Nothing is shown to the user here; the error only goes to the file,
                            // the auth check and errorHandling.
                            CommonUtility.isAuthError(error);

                            CommonUtility.errorHandling(TAG, mContext, error, labelsRepository);

                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                });

            } catch (Exception e) {
                // Catches JSONException from building the body; if any put fails, the request is
                // never sent.
                LoggerUtility.PrintTrace(e);
            }
        }
    }

    @Override
    public void verifyOrderFromServer(final String registeredNumber, String registeredNumberDeliveryMedium) {

        // This mapper sets only serialization options, which have no effect on readValue. Unlike
        // the other parses in this class, it keeps FAIL_ON_UNKNOWN_PROPERTIES at Jackson's
        // default, so an unknown field in the response throws and ends in the catch below.
        ObjectMapper Obj = new ObjectMapper();
        Obj.enable(SerializationFeature.INDENT_OUTPUT);
        Obj.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        LoggerUtility.e(TAG, "verifyOrderNumber: " + APIConstants.VERIFY_DUPLICATE_ORDER_NO);
        StringBuilder urlToCall = new StringBuilder().append(APIConstants.VERIFY_DUPLICATE_ORDER_NO).append("?mode=MOBILE");

        // The body is a one-element array: registeredNumber A1 with type X gives
        // [{"orderNo":"A1","orderType":"X","orderState":"FORWARD"}].
        final JSONArray jsonArray = new JSONArray();
        final JSONObject redverifyOrderObject = new JSONObject();
        try {
            redverifyOrderObject.put("orderNo", registeredNumber);
            redverifyOrderObject.put("orderType", registeredNumberDeliveryMedium);
            redverifyOrderObject.put("orderState", "FORWARD");
            jsonArray.put(redverifyOrderObject);
            LoggerUtility.e(TAG, "verifyOrderNumber: " + jsonArray.toString());

            apiDataSource.jsonObjectRequest(2, true, urlToCall.toString(), jsonArray.toString(), new JsonCallBack() {
                @Override
                public void onSuccess(JSONObject result) {
                    LoggerUtility.e(TAG, "onSuccess: verifyOrderNumber " + result.toString());

                    try {
                        ResponseObjectOrder verifyOrderNumberModel = Obj.readValue(result.toString(), ResponseObjectOrder.class);

                        // callback results
                        mView.setOrderVerifyResults(verifyOrderNumberModel);
                        // hide loading view
                        mView.disableLoadingView();
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                        // The loading view is hidden on all three callback paths: success, parse
                        // failure and onError. On a parse failure the view gets neither a result
                        // nor a message.
                        mView.disableLoadingView();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onError(APIError error) {
                    //callback results
                    mView.showMessage(CommonUtility.errorHandling(TAG, mContext, error, labelsRepository));

                    // hide loading view
                    mView.disableLoadingView();
                }
            });
        } catch (Exception e) {
            // Reached only if building the body fails before the request is sent; on this path the
            // loading view is not hidden.
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

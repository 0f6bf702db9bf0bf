/*
 * Drives the network work of the new-order screen: it fetches the list of new orders, accepts or
 * rejects a single order, starts the trip for an accepted shipment, and caches reason codes. Each
 * action checks connectivity first and sends a JSON request through apiDataSource. Results reach
 * the user only through the injected view, as loader toggles, snackbar messages or navigation.
 * Accepting can chain into startTrip. The accept and start-trip success paths, and the reject path
 * after any server response, finish with makeRequest("ACCEPT_REJECT"), which reloads the list,
 * moves the view to the current order and loads reasons when none are stored. Accept and reject
 * outcomes, start-trip failures and transport errors are appended to APICallLogs.txt through
 * NorvaLiaLocationService.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponse;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.PackagesInformationUtility;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralNewOrderDetailsPresenter implements IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsPresenter {

  private static final String TAG = "GeneralNewOrderDetailsPresenter";

  /**
   * Holds the orders from the last successful list fetch that returned data. createListToSend
   * replaces the contents rather than the reference, so this final field always points to the same
   * list object.
   */
  private final List<NewOrderP2P.DataBean> shipmentToShow = new LinkedList<>();
  /**
   * Every user-facing outcome in this class goes through this view; no UI widget is touched
   * directly.
   */
  @Inject
  public IGeneralNewOrderDetailsContract.IGeneralNewOrderDetailsView iGeneralNewOrderDetailsView;
  @Inject
  public Context context;
  @Inject
  public LabelsRepository labelsRepository;
  @Inject
  public APIDataSource apiDataSource;
  @Inject
  public PreferencesManager preferencesManager;
  @Inject
  public ReasonsRepository reasonsRepository;
  @Inject
  public FormBuilderRepository formBuilderRepository;
  @Inject
  public MenuAccessRepository menuAccessRepository;
  @Inject
  public FormStatusRepository formStatusRepository;
  @Inject
  public ClientPropertyRepository clientPropertyRepository;
  /**
   * gson is not built at construction. It is assigned inside the success handlers of makeRequest,
   * onAcceptNewOrder and onRejectNewOrder. getNotDeliveredComments and the success handler in
   * startTrip read it without building it, so they rely on one of those handlers having run first.
   * That holds when they are reached from makeRequest and onAcceptNewOrder here.
   */
  private Gson gson;
  private GsonBuilder gsonBuilder;

  /**
   * With javax.inject field injection, the public fields above are filled after this constructor
   * returns, so the constructor must not use them.
   */
  @Inject
  public GeneralNewOrderDetailsPresenter() {
  }

  /**
   * Clearing before addAll makes the list mirror the latest response exactly. A null argument
   * would make addAll throw after the list had already been emptied.
   */
  public final void createListToSend(ArrayList<NewOrderP2P.DataBean> bean) {
    shipmentToShow.clear();
    shipmentToShow.addAll(bean);
  }

  /**
   * Downloads reason codes and stores them through reasonsRepository. Only a body status of 200
   * with non-null data is stored; a 500 only logs the server message, and any other status is
   * ignored without feedback. When offline, the network_error label is shown instead.
   */
  public final void getNotDeliveredComments() {
    try {
      if (CommonUtility.getConnectivityStatus(context)) {
        // All seven reason types are sent as one comma-separated type parameter, so a single
        // response covers every category.
        String url = APIConstants.NEW_REASONS + "?type=NOTDELIVERED,NOTPICKEDUP,PARTIALDELIVERY,REJECTREASON,CUSTOMERRELATION,PAYMENTREASON,CASHTRANSACTIONREASON";
        LoggerUtility.i(TAG, "getnotDeliveredComments: " + APIConstants.NEW_REASONS);
        apiDataSource.jsonObjectRequest(1, true, url, "", new JsonCallBack() {
          @Override
          public void onSuccess(JSONObject response) {

            ReasonsResponse comments = gson.fromJson(response.toString(), ReasonsResponse.class);
            LoggerUtility.i(TAG, "onResponse: GET_COMMENT " + String.valueOf(comments.getData()));

            // This status is the one inside the parsed body, not the HTTP code; transport failures
            // arrive in onError instead.
            if (comments.getStatus() == 200) {
              List<ReasonsResponseData> data = comments.getData();
              // A 200 with null data leaves the stored reasons unchanged.
              if (data != null) {
                reasonsRepository.addReasonDetails(data);
              }
            } else if (comments.getStatus() == 500) {
              LoggerUtility.i(TAG, "onResponse: comments 500 " + comments.getMessage());
            }
          }

          @Override
          public void onError(APIError error) {
            LoggerUtility.PrintTrace(error);
            CommonUtility.errorHandling(TAG, context, error, labelsRepository);
          }
        });
      } else {
        iGeneralNewOrderDetailsView.showMessage(
                CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
                SnackBarBuilder.SnackType.ERROR,
                0
        );
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    }
  }

  /**
   * Fetches the new-order list and refreshes shipmentToShow. param only controls navigation: with
   * "ACCEPT_REJECT" in any case, the view goes to the current order after a 200, whether or not
   * data came back; other values only refresh the list. A 200 with null or empty data keeps the
   * previous list. A 403 sends the view to the disable-app screen, a 500 shows server_error, and
   * any other status shows the server message or default_error.
   */
  public void makeRequest(String param) {
    if (CommonUtility.getConnectivityStatus(context)) {
      // A LOADING snackbar is shown before the request. Unlike accept and reject, this method
      // never calls showLoader or hideLoader.
      iGeneralNewOrderDetailsView.showMessage(
              CommonUtility.getLabel("please_wait_dialog", context.getResources().getString(R.string.please_wait_dialog), labelsRepository),
              SnackBarBuilder.SnackType.LOADING,
              0
      );
      String url;
      Uri address = Uri.parse(APIConstants.NEW_ORDER_URL);
      Uri.Builder strBuilder = address.buildUpon();
      // Example: with version code 57 and package name a.b, the URL ends in
      // ?version=57&paramkey=a.b. Uri.Builder percent-encodes each value.
      strBuilder.appendQueryParameter("version", String.valueOf(PackagesInformationUtility.getVersionCodeOfApp(context)));
      strBuilder.appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(context));
      url = strBuilder.build().toString();

      LoggerUtility.e(TAG, url);

      apiDataSource.jsonObjectRequest(1, true, url, "", new JsonCallBack() {
        @Override
        public void onSuccess(JSONObject response) {
          try {
            // A new Gson is built for every response and stored in the shared field. This is what
            // later makes the field usable by getNotDeliveredComments.
            gsonBuilder = new GsonBuilder();
            gson = gsonBuilder.create();
            NewOrderP2P orderP2P = gson.fromJson(response.toString(), NewOrderP2P.class);
            LoggerUtility.e(TAG, "STATUS NEW ORDER : " + orderP2P.getStatus());
            LoggerUtility.e(TAG, " Response Data : " + response.toString());
            if (orderP2P.getStatus() == 200) {
              if ((orderP2P.getData() != null) && (orderP2P.getData().size() > 0)) {
                createListToSend(orderP2P.getData());
                if (param.equalsIgnoreCase("ACCEPT_REJECT")) {
                  iGeneralNewOrderDetailsView.gotoCurrentOrder();
                }

              } else {
                if (param.equalsIgnoreCase("ACCEPT_REJECT")) {
                  iGeneralNewOrderDetailsView.gotoCurrentOrder();
                }
              }
            } else if (orderP2P.getStatus() == 500) {
              iGeneralNewOrderDetailsView.showMessage(
                      CommonUtility.getLabel("server_error", context.getResources().getString(R.string.server_error_k), labelsRepository),
                      SnackBarBuilder.SnackType.ERROR,
                      0
              );
            } else if (orderP2P.getStatus() == 403) {
              // A 403 is treated as a signal to disable the app rather than shown as an error
              // message.
              iGeneralNewOrderDetailsView.gotoDisableAppActivity();
            } else {
              if (orderP2P.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        orderP2P.getMessage(),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }

            }

            // Runs after every handled status, including errors, so a failed list fetch can still
            // trigger the reasons download. Example: a status of 500 with an empty reasons store
            // shows server_error and then calls getNotDeliveredComments.
            if (reasonsRepository.getAllReasonsFiltered("ALL").size() == 0) {
              getNotDeliveredComments();
            }


          } catch (Exception e) {
            // Parse failures and exceptions from the view calls are recorded to Crashlytics and
            // otherwise swallowed, so no further message is shown to the user.
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
          }
        }

        @Override
        public void onError(APIError error) {
          // On a transport error, reasons are not fetched, even when none are stored.
          LoggerUtility.PrintTrace(error);
          CommonUtility.errorHandling(TAG, context, error, labelsRepository);
        }
      });
    } else {
      iGeneralNewOrderDetailsView.showMessage(
              CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
              SnackBarBuilder.SnackType.ERROR,
              0
      );
    }
  }

  /**
   * Accepts one order through its first location, so item must have at least one location; get(0)
   * sits outside any try. The body marks the order accepted with reject code NA, the current UTC
   * time, the order and shipment ids, and the coordinates. The response then decides the next
   * step: starting the trip, refreshing the list, or showing an error message.
   */
  @Override
  public void onAcceptNewOrder(NewOrderP2P.DataBean item) {
    if (CommonUtility.getConnectivityStatus(context)) {
      NewOrderP2P.DataBean.LocationsBean shipmentDetails = item.getLocations().get(0);
      String url = APIConstants.ACCEPT_NEW_ORDER_P2P;
      JSONObject object = new JSONObject();
      try {

        object.put("orderRejectReasonCd", "NA");
        object.put("isOrderAcceptedFl", "Y");
        // Uses the pattern yyyy-MM-dd HH:mm:ss in UTC, not device local time.
        object.put("orderAcceptedDt", DateUtility.getDateInUTC("yyyy-MM-dd HH:mm:ss"));
        object.put("orderNo", shipmentDetails.getClientShipmentId());
        object.put("shipmentId", shipmentDetails.getShipmentDetailsId());

        // The coordinates come from CommonUtility.getLatLng, given preferencesManager; no location
        // request is made here.
        LatLng latLng = CommonUtility.getLatLng(TAG, preferencesManager);
        object.put("latitude", latLng.latitude);
        object.put("longitude", latLng.longitude);
      } catch (JSONException e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        LoggerUtility.PrintTrace(e);
      }

      LoggerUtility.e(TAG, object.toString());
      LoggerUtility.e(TAG, url);

      // Each status branch and onError below calls hideLoader to pair with this call.
      iGeneralNewOrderDetailsView.showLoader();
      apiDataSource.jsonObjectRequest(3, true, url, object.toString(), new JsonCallBack() {
        @Override
        public void onSuccess(JSONObject response) {
          gsonBuilder = new GsonBuilder();
          gson = gsonBuilder.create();
          GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);
          if (gsonResponse != null) {
            if (gsonResponse.getStatus() == 200) {
              try {
                // The body is parsed a second time as a plain JsonObject so that the data fields
                // tripStatus and isOwnAllocated can be read without a typed model.
                JsonObject responseObject = gson.fromJson(response.toString(), JsonObject.class);
                if (responseObject.has("data")) {
                  JsonObject dataObject = gson.fromJson(responseObject.get("data").toString(), JsonObject.class);
                  // A 200 has three outcomes. A tripStatus of NOTSTARTED (any case) starts the
                  // trip for this shipment. Any other non-empty value, for example STARTED, only
                  // refreshes the list through makeRequest("ACCEPT_REJECT"). A missing or empty
                  // value only hides the loader.
                  if (dataObject.has("tripStatus") && !TextUtils.isEmpty(dataObject.get("tripStatus").getAsString())) {
                    String tripStatus = dataObject.get("tripStatus").getAsString();
                    LoggerUtility.e(TAG, "tripStatus : " + tripStatus);
                    if (tripStatus.equalsIgnoreCase("NOTSTARTED")) {
                      iGeneralNewOrderDetailsView.hideLoader();
                      // The loader is hidden before startTrip, which shows its own messages and
                      // calls hideLoader again in its callbacks.
                      startTrip(shipmentDetails.getShipmentDetailsId());
                    } else {
                      iGeneralNewOrderDetailsView.hideLoader();
                      makeRequest("ACCEPT_REJECT");
                    }
                  } else {
                    iGeneralNewOrderDetailsView.hideLoader();
                  }
                } else {
                  iGeneralNewOrderDetailsView.hideLoader();
                }
              } catch (Exception e) {
                iGeneralNewOrderDetailsView.hideLoader();
                e.printStackTrace();
              }

              // This success entry is written after the branch above, even when startTrip has
              // already been called. Example entry: "<time> : URL : <accept url> : Status Code :
              // 200".
              String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : Status Code : " + gsonResponse.getStatus();
              NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
            } else if (gsonResponse.getStatus() == 400) {
              // A 400 still starts the trip, but only when the server says the order is allocated
              // to this user and the trip is not already STARTED. Otherwise the server message or a
              // default error is shown.
              try {
                // Failure entries also carry the request body and the server message, which the
                // 200 entry does not.
                String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
                NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
                JsonObject responseObject = gson.fromJson(response.toString(), JsonObject.class);
                if (responseObject.has("data")) {
                  JsonObject dataObject = gson.fromJson(responseObject.get("data").toString(), JsonObject.class);
                  // A missing isOwnAllocated only hides the loader, with no message. Example: data
                  // {"isOwnAllocated":true,"tripStatus":"NOTSTARTED"} starts the trip, while
                  // {"isOwnAllocated":false,"tripStatus":"NOTSTARTED"} shows the server message.
                  if (dataObject.has("isOwnAllocated")) {
                    boolean isOwnAllocated = dataObject.get("isOwnAllocated").getAsBoolean();
                    if (dataObject.has("tripStatus") && !TextUtils.isEmpty(dataObject.get("tripStatus").getAsString())) {
                      String tripStatus = dataObject.get("tripStatus").getAsString();
                      if (isOwnAllocated && !tripStatus.equalsIgnoreCase("STARTED")) {
                        iGeneralNewOrderDetailsView.hideLoader();
                        startTrip(shipmentDetails.getShipmentDetailsId());
                        // Returning here skips the error message below.
                        return;
                      }
                    }
                    iGeneralNewOrderDetailsView.hideLoader();
                    iGeneralNewOrderDetailsView.showMessage(
                            gsonResponse.getMessage() != null ? gsonResponse.getMessage() : CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository),
                            SnackBarBuilder.SnackType.ERROR,
                            0
                    );
                  } else {
                    iGeneralNewOrderDetailsView.hideLoader();
                  }
                } else {
                  iGeneralNewOrderDetailsView.hideLoader();
                }
              } catch (Exception e) {
                iGeneralNewOrderDetailsView.hideLoader();
                e.printStackTrace();
              }

            } else if (gsonResponse.getStatus() == 409) {
              iGeneralNewOrderDetailsView.hideLoader();
              String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
              NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
              if (gsonResponse.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        gsonResponse.getMessage(),
                        SnackBarBuilder.SnackType.NONE,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("request_in_progress", context.getResources().getString(R.string.request_in_progress), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }
            } else {
              // Any other status shows the server message with type NONE, or default_error as an
              // ERROR; the list is not refreshed.
              iGeneralNewOrderDetailsView.hideLoader();
              String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
              NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
              if (gsonResponse.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        gsonResponse.getMessage(),
                        SnackBarBuilder.SnackType.NONE,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }
            }
          }
        }

        @Override
        public void onError(APIError error) {
          // Transport failures go to errorHandling, and the log keeps the request body with the
          // error message; no refresh follows.
          iGeneralNewOrderDetailsView.hideLoader();
          CommonUtility.errorHandling(TAG, context, error, labelsRepository);
          String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Error Message : " + error.getMessage();
          NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
        }
      });
    } else {
      iGeneralNewOrderDetailsView.showMessage(
              CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
              SnackBarBuilder.SnackType.ERROR,
              0
      );
    }
  }

  /**
   * Rejects one order with the given reason text and client reference id, setting
   * isOrderAcceptedFl to N. Whatever status comes back, the list is then refreshed through
   * makeRequest("ACCEPT_REJECT"), which also moves the view to the current order. Only a transport
   * error skips that refresh. Unlike accept, a 200 here never starts a trip.
   */
  @Override
  public void onRejectNewOrder(NewOrderP2P.DataBean item, long mClientRefId, String rejectMessage) {
    if (CommonUtility.getConnectivityStatus(context)) {
      JSONObject object = new JSONObject();
      try {
        // Here get(0) is inside the try, but that catch only takes JSONException, so an empty
        // location list still escapes the method.
        NewOrderP2P.DataBean.LocationsBean shipmentDetails = item.getLocations().get(0);
        LoggerUtility.e(TAG, "Reason:- " + rejectMessage);
        object.put("rejectReason", rejectMessage);
        object.put("isOrderAcceptedFl", "N");
        object.put("orderAcceptedDt", DateUtility.getDateInUTC("yyyy-MM-dd HH:mm:ss"));
        object.put("orderNo", shipmentDetails.getClientShipmentId());
        object.put("shipmentId", shipmentDetails.getShipmentDetailsId());
        LatLng latLng = CommonUtility.getLatLng(TAG, preferencesManager);
        object.put("latitude", latLng.latitude);
        object.put("longitude", latLng.longitude);
        object.put("clientRefId", mClientRefId);

        // toString(1) indents by one space per level for this log line only; the request sends the
        // compact toString().
        LoggerUtility.e(TAG, object.toString(1));
        LoggerUtility.e(TAG, APIConstants.REJECT_NEW_ORDER_P2P);
      } catch (JSONException e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        LoggerUtility.PrintTrace(e);
      }

      iGeneralNewOrderDetailsView.showLoader();
      apiDataSource.jsonObjectRequest(3, true, APIConstants.REJECT_NEW_ORDER_P2P, object.toString(), new JsonCallBack() {
        @Override
        public void onSuccess(JSONObject response) {
          // The loader is hidden before any status check, so every response that reaches this
          // handler clears it.
          iGeneralNewOrderDetailsView.hideLoader();
          gsonBuilder = new GsonBuilder();
          gson = gsonBuilder.create();
          GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);
          // A 200 is only logged; the user sees the navigation done by makeRequest below.
          if (gsonResponse.getStatus() == 200) {
            String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : Status Code : " + gsonResponse.getStatus();
            NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
          } else {
            String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
            NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
            // A 409 and other failures differ only in the fallback label, request_in_progress
            // versus default_error.
            if (gsonResponse.getStatus() == 409) {
              if (gsonResponse.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        gsonResponse.getMessage(),
                        SnackBarBuilder.SnackType.NONE,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("request_in_progress", context.getResources().getString(R.string.request_in_progress), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }
            } else {
              if (gsonResponse.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        gsonResponse.getMessage(),
                        SnackBarBuilder.SnackType.NONE,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }
            }
          }
          // Runs after every status, including failures, so the list is reloaded even when the
          // server refused the rejection.
          makeRequest("ACCEPT_REJECT");
        }

        @Override
        public void onError(APIError error) {
          iGeneralNewOrderDetailsView.hideLoader();
          CommonUtility.errorHandling(TAG, context, error, labelsRepository);
          String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : request data : " + object.toString() + " : Error Message : " + error.getMessage();
          NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
        }
      });
    } else {
      iGeneralNewOrderDetailsView.showMessage(
              CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
              SnackBarBuilder.SnackType.ERROR,
              0
      );
    }
  }

  /**
   * Starts the trip for a shipment unless a TRIPSTART_AFTER form must be filled first. It stores
   * the shipment id in formStatusRepository. If that form exists with formStatus 0, it asks the
   * view to show the form and sends nothing. Otherwise it sends the trip start to the batch
   * endpoint or the plain one, chosen by a client property. On a 200, it sets IS_TRIP_STARTED and
   * refreshes through makeRequest("ACCEPT_REJECT").
   */
  public final void startTrip(long shipmentId) {
    if (CommonUtility.getConnectivityStatus(context)) {
      LoggerUtility.i(TAG, "startTrip shipmentId" + shipmentId);

      String data3 = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " shipmentId : " + shipmentId;
      NorvaLiaLocationService.writeDataToFile(context, data3, "APICallLogs.txt");
      try {
        // The id is stored before the form check. Constraint violations and other failures are
        // only written to the log file, and the method continues.
        formStatusRepository.updateShipmentId(shipmentId);
      } catch (SQLiteConstraintException e) {
        String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " SQLiteConstraintException : " + e.getMessage();
        NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
      } catch (Exception e) {
        String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + e.getMessage();
        NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
      }
      FormStatusModel formStatusModel = formStatusRepository.getFormStatus("TRIPSTART_AFTER");
      // A missing TRIPSTART_AFTER record, or any status other than 0, goes straight to the
      // request. Example: formStatus 0 shows the form for shipment 42 and returns, while
      // formStatus 1 sends the start-trip call.
      if (formStatusModel != null) {
        if (formStatusModel.getFormStatus() == 0) {
          String data2 = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " " + TAG + "Show TripForm Name :" + formStatusModel.getDisplayName() + " shipmentId : " + shipmentId;
          NorvaLiaLocationService.writeDataToFile(context, data2, "APICallLogs.txt");
          iGeneralNewOrderDetailsView.showTripForm(shipmentId);
          return;
        }
      }

      // Connectivity is checked a second time just before the request is built; either failed
      // check shows network_error.
      if (CommonUtility.getConnectivityStatus(context)) {
        String url = null;
        Uri address;
        JSONObject object = new JSONObject();
        try {
          Uri.Builder strBuilder;
          // The batch endpoint is used when isPropertyValueAvailable reports true for
          // PROPERTY_MOBILEAPIENDPOINTVERSION with BATCH_API_VERSION. That endpoint gets
          // shipmentId only in the body, while START_TRIP also gets it as a query parameter.
          // Example: shipment 42 on the plain endpoint gives START_TRIP?shipmentId=42.
          if (clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)) {
            address = Uri.parse(APIConstants.BATCH_START_TRIP);
            strBuilder = address.buildUpon();
          } else {
            address = Uri.parse(APIConstants.START_TRIP);
            strBuilder = address.buildUpon();
            strBuilder.appendQueryParameter("shipmentId", String.valueOf(shipmentId));
          }

          url = strBuilder.build().toString();
          // IS_WEATHER_REQUIRED is set to true before sending, so it stays set even if the trip
          // start fails.
          preferencesManager.writeBoolean("IS_WEATHER_REQUIRED", true);
          object.put("shipmentId", shipmentId);
          object.put("discardUnassignedOrders", false);
          CommonUtility.addLatitude(TAG, "latitude", object, preferencesManager);
          CommonUtility.addLongitude(TAG, "longitude", object, preferencesManager);

          LoggerUtility.i(TAG, "start trip payload: " + object.toString());
          LoggerUtility.e(TAG, url);
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
          LoggerUtility.PrintTrace(e);
        }
        // Anonymous classes can only capture effectively final locals, and url is assigned twice,
        // so this copy carries it into the log lines of the callbacks.
        String finalStartTripUrl = url;
        apiDataSource.jsonObjectRequest(2, true, url, object.toString(), new JsonCallBack() {
          @Override
          public void onSuccess(JSONObject response) {
            iGeneralNewOrderDetailsView.hideLoader();
            // Reads the shared gson field without building it; on the shown path it was built by
            // the success handler in onAcceptNewOrder before startTrip was called.
            GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);
            LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getStatus());
            if (gsonResponse.getStatus() == 200) {
              // IS_TRIP_STARTED is written only on a 200, before the list refresh.
              preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
              makeRequest("ACCEPT_REJECT");
              LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getStatus());
            } else {
              // This log entry writes "-" in place of the request body.
              String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTripUrl + " : request data : -  : Status Code : " + gsonResponse.getStatus() + " : Message : " + gsonResponse.getMessage();
              NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
              LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.getMessage());
              if (gsonResponse.getMessage() != null) {
                iGeneralNewOrderDetailsView.showMessage(
                        gsonResponse.getMessage(),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              } else {
                iGeneralNewOrderDetailsView.showMessage(
                        CommonUtility.getLabel("default_error", context.getResources().getString(R.string.default_error), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR,
                        0
                );
              }
            }
          }

          @Override
          public void onError(APIError error) {
            iGeneralNewOrderDetailsView.hideLoader();
            // Unlike the other handlers, this one shows the text returned by errorHandling
            // directly, with -1 as the last argument instead of 0.
            iGeneralNewOrderDetailsView.showMessage(
                    CommonUtility.errorHandling(TAG, context, error, labelsRepository),
                    SnackBarBuilder.SnackType.ERROR,
                    -1
            );
            String data = DateUtility.getMilliToDate((System.currentTimeMillis()), "dd MMM, yyyy HH:mm:ss") + " : URL : " + finalStartTripUrl + " : request data : -  : Error Message : " + error.getMessage();
            NorvaLiaLocationService.writeDataToFile(context, data, "APICallLogs.txt");
          }
        });
      } else {
        iGeneralNewOrderDetailsView.showMessage(
                CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
                SnackBarBuilder.SnackType.ERROR,
                0
        );
      }
    } else {
      iGeneralNewOrderDetailsView.showMessage(
              CommonUtility.getLabel("network_error", context.getResources().getString(R.string.network_error), labelsRepository),
              SnackBarBuilder.SnackType.ERROR,
              0
      );
    }
  }

}

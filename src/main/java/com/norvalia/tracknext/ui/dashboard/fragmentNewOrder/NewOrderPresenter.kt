/*
 * Drives the new-order screen: it fetches the list of new orders from the server, lets the driver
 * accept or reject an order, and starts a trip when accepting leaves one to start. View actions
 * arrive through handleUserAction. An accept can lead to startTrip or to a list re-fetch,
 * startTrip ends with a delayed re-fetch, and a reject always ends with one, so most paths return
 * to makeRequest. makeRequest fills the shared shipmentToShow list and, when the local reasons
 * table is empty, loads reasons through notDeliveredComments. All outcomes go out as
 * NewOrderResult values on three LiveData streams, set through value, so every emission, including
 * those from callbacks, must run on the main thread.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.GsonResponse
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.PackagesInformationUtility
import com.norvalia.tracknext.utils.TripIdRefreshHelper

import java.util.LinkedList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the Context for the ViewModel's whole life. It uses it for connectivity checks, string
 * resources and the file log "APICallLogs.txt" that almost every request branch appends to.
 */
class NewOrderPresenter(
    private val apiDataSource: APIDataSource, private val preferencesManager: PreferencesManager,
    private val labelsRepository: LabelsRepository, private val formBuilderRepository: FormBuilderRepository,
    private val formStatusRepository: FormStatusRepository, private val menuAccessRepository: MenuAccessRepository,
    private val reasonsRepository: ReasonsRepository, private val clientPropertyRepository: ClientPropertyRepository,
    private val userRepository: UserRepository, private val offlineRepository: OfflineRepository,private val context: Context) : ViewModel() {

    /**
     * Set once in init and only readable from outside; the JvmName keeps the Java getter as
     * getIsOnDemandSMVM instead of the default name for an "is" property.
     */
    @get:JvmName("getIsOnDemandSMVM")
    var isOnDemandSMVM: Boolean = false
        private set

    /**
     * Assigned inside the onSuccess callbacks of acceptNewOrder, rejectNewOrder and makeRequest.
     * The startTrip and notDeliveredComments callbacks read it without assigning it, so one of
     * those three callbacks must have run first, or reading the lateinit throws.
     */
    private lateinit var gson: Gson
    private lateinit var gsonBuilder: GsonBuilder
    /**
     * Reloaded on every makeRequest call; when it and its structure are non-null, makeRequest adds
     * the fieldKeys query parameter built from it.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null
    private var isShouldRefresh: Boolean = false
    /**
     * Orders currently shown. createListToSend replaces its whole content, and
     * getShipmentLocationDetailsList hands out this same instance rather than a copy.
     */
    private val shipmentToShow = LinkedList<NewOrderP2P.DataBean>()

    /**
     * Carries errors and most success events: refresh, tab count, navigation, trip form and list
     * changes.
     */
    private val _result = MutableLiveData<NewOrderResult>()
    val newOrdersResult: LiveData<NewOrderResult> = _result

    /**
     * Used only for ShowEmptyState(true/false) emissions from makeRequest.
     */
    private val _showEmptyStateResult = MutableLiveData<NewOrderResult>()
    val showEmptyStateResult: LiveData<NewOrderResult> = _showEmptyStateResult

    /**
     * Used only for LoaderVisibility events: true just before an accept or reject request, false
     * in each of their response branches.
     */
    private val _loaderResult = MutableLiveData<NewOrderResult>()
    val loaderResult: LiveData<NewOrderResult> = _loaderResult

    init {
        // Case-insensitive match, so a stored "od" also sets the flag.
        isOnDemandSMVM =
            preferencesManager.readString("MODEL_TYPE")
                .equals("OD", true)
        LoggerUtility.i(TAG, "Initializing NewOrder View")
    }

    /**
     * Single entry point for view actions. ShouldRefresh only stores its flag and sends no
     * request; the other three each start a network flow.
     */
    fun handleUserAction(newOrderActions: NewOrderActions) {
        when (newOrderActions) {
            is NewOrderActions.AcceptNewOrder -> acceptNewOrder(newOrderActions.newOrderResponse)
            is NewOrderActions.RejectNewOrder -> rejectNewOrder(newOrderActions.newOrderResponse, newOrderActions.reasonId, newOrderActions.reasonText)
            is NewOrderActions.MakeApiRequest -> fetchNewOrders(newOrderActions.apiParam)
            is NewOrderActions.ShouldRefresh -> isShouldRefresh = newOrderActions.isShouldRefresh
        }
    }

    /**
     * Sends the accept request for the order's first location. When offline it posts only the
     * network error, without touching the loader.
     */
    fun acceptNewOrder(dataBean: NewOrderP2P.DataBean) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            val errorMessage = CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository)
            _result.value = NewOrderResult(error = errorMessage)
        } else {
            // Requires at least one location whose first element is a LocationsBean; an empty list
            // or another element type throws here, before any request is made.
            val location = dataBean.locations[0] as NewOrderP2P.DataBean.LocationsBean
            val requestObject = JSONObject()
            // Only JSONException is caught, and the request below is sent anyway with whatever
            // fields were put before the failure.
            try {
                requestObject
                    .put("orderRejectReasonCd", "NA")
                requestObject.put(
                    "isOrderAcceptedFl",
                    "Y"
                )
                // The timestamp is built in UTC with the pattern yyyy-MM-dd HH:mm:ss, the same
                // pattern the reject payload uses.
                requestObject
                    .put(
                        "orderAcceptedDt",
                        DateUtility.getDateInUTC("yyyy-MM-dd HH:mm:ss")
                    )
                requestObject.put("orderNo", location.clientShipmentId)
                requestObject.put("shipmentId", location.shipmentDetailsId)
                // Coordinates come from the helper that reads them from the preferences manager,
                // not from a fresh location fix.
                val latLng = CommonUtility.getLatLng(TAG, preferencesManager)
                requestObject.put("latitude", latLng.latitude)
                requestObject.put("longitude", latLng.longitude)
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LoggerUtility.PrintTrace(e)
            }
            LoggerUtility.e(TAG, requestObject.toString())
            LoggerUtility.e(TAG, APIConstants.ACCEPT_NEW_ORDER_P2P)
            // Loader is shown before sending; each status branch of the callback below hides it
            // again, except a null parse result, which matches no branch.
            _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(true))
            apiDataSource.jsonObjectRequest(
                3, true,
                APIConstants.ACCEPT_NEW_ORDER_P2P,
                requestObject.toString(),
                object : JsonCallBack {
                    // Branches on the status field inside the JSON body (200, 400, 409, anything
                    // else), not on the transport result, which reaches onError instead.
                    override fun onSuccess(jsonObject: JSONObject) {
                        gsonBuilder = GsonBuilder()
                        gson = gsonBuilder.create()
                        val gsonResponse = gson.fromJson(jsonObject.toString(), GsonResponse::class.java)
                        if (gsonResponse != null) {
                            // On 200 the body is re-read as a Gson tree to inspect
                            // data.tripStatus. For example {"data":{"tripStatus":"NOTSTARTED"}}
                            // leads to startTrip(shipmentDetailsId), "STARTED" leads to
                            // makeRequest("ACCEPT_REJECT"), and a missing or empty tripStatus only
                            // hides the loader.
                            if (gsonResponse.status == 200) {
                                try {
                                    val responseObject = gson.fromJson(
                                        jsonObject.toString(),
                                        com.google.gson.JsonObject::class.java
                                    )
                                    if (responseObject.has("data")) {
                                        val data: com.google.gson.JsonObject = gson.fromJson(
                                            responseObject.get("data").toString(),
                                            com.google.gson.JsonObject::class.java
                                        )
                                        // asString throws on a JSON null or an object value; the
                                        // catch below hides the loader and prints the trace, so no
                                        // trip start or refresh follows.
                                        if (data.has("tripStatus") && !TextUtils.isEmpty(
                                                data.get(
                                                    "tripStatus"
                                                ).asString
                                            )
                                        ) {
                                            if (data.get("tripStatus")
                                                    .asString.equals("NOTSTARTED", true)
                                            ) {
                                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                                startTrip(location.shipmentDetailsId)
                                            } else {
                                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                                makeRequest("ACCEPT_REJECT")
                                            }
                                        } else {
                                            _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                        }
                                    } else {
                                        _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                    }
                                } catch (e: Exception) {
                                    _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                    e.printStackTrace()
                                }
                                // This success log line is written after the branch above has run,
                                // whichever way it went.
                                val requestStatusLog =
                                    DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                            " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : Status Code : " + gsonResponse.status
                                NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                            } else if (gsonResponse.status == 400) {
                                try {
                                    val requestStatusLog =
                                        DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                                " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message
                                    NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                    val jsonObject = gson.fromJson(jsonObject.toString(), com.google.gson.JsonObject::class.java)
                                    if (jsonObject.has("data")) {
                                        val data: com.google.gson.JsonObject = gson.fromJson(
                                            jsonObject.get("data").toString(),
                                            com.google.gson.JsonObject::class.java
                                        )
                                        // asBoolean throws if isOwnAllocated is not a boolean;
                                        // that lands in the catch below, which only hides the
                                        // loader.
                                        if (data.has("isOwnAllocated")) {
                                            _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                            val isOwnAllocated =
                                                data.get("isOwnAllocated").asBoolean
                                            if (data.has("tripStatus") && !TextUtils.isEmpty(
                                                    data.get(
                                                        "tripStatus"
                                                    ).asString
                                                )
                                            ) {
                                                val tripStatus =
                                                    data.get("tripStatus").asString
                                                if (isOwnAllocated && !tripStatus.equals("STARTED", true)) {
                                                    _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                                    startTrip(location.shipmentDetailsId)
                                                }

                                            }
                                        } else {
                                            _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                        }
                                    } else {
                                        _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                    }
                                } catch (e: java.lang.Exception) {
                                    _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                    e.printStackTrace()
                                }
                            }else if (gsonResponse.status == 409) {
                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                val requestStatusLog =
                                    (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                            " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message)
                                NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                if (gsonResponse.message != null) {
                                    _result.value = NewOrderResult(error =  gsonResponse.message?:"")
                                } else {
                                    val errorMessage = CommonUtility.getLabel("request_in_progress", context.resources.getString(R.string.request_in_progress), labelsRepository)
                                    _result.value = NewOrderResult(error = errorMessage)
                                }
                            } else {
                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                val requestStatusLog =
                                    (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                            " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message)
                                NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                if (gsonResponse.message != null) {
                                    _result.value = NewOrderResult(error = gsonResponse.message?:"")
                                } else {
                                    val errorMessage =
                                        CommonUtility.getLabel(
                                            "default_error",
                                            context.resources.getString(
                                                R.string.default_error
                                            ),labelsRepository
                                        )
                                    _result.value = NewOrderResult(error = errorMessage)
                                }
                            }
                        }
                    }

                    // Transport-level failure: hides the loader, logs the request body, and shows
                    // the message from errorHandling, or default_error when that is null or empty.
                    override fun onError(error: APIError) {
                        _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                        val requestStatusLog = DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        ) +
                                " : URL : " + APIConstants.ACCEPT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Error Message : " + error.message
                        NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                        // errorHandling yields the text shown to the user here; an empty result
                        // counts the same as null.
                        var errorMessage =
                            CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                        if (errorMessage == null || errorMessage.isEmpty())  errorMessage =
                            CommonUtility.getLabel("default_error",context.resources.getString(R.string.default_error),labelsRepository)
                        _result.value = NewOrderResult(error = errorMessage)
                    }
                })
        }
    }

    /**
     * Records the shipment locally, then either asks the view to show the TRIPSTART_AFTER form or
     * calls the start-trip API. It is reached from acceptNewOrder once the server reports the trip
     * as not started.
     */
    fun startTrip(shipmentId: Long) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            _result.value = NewOrderResult(error = CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository))
        } else {
            LoggerUtility.i(TAG, "startTrip shipmentId$shipmentId")
            var startTripUrl: String? = null
            val requestStatusLog = DateUtility.getMilliToDate(
                System.currentTimeMillis(),
                "dd MMM, yyyy HH:mm:ss"
            ) + " " + TAG + " shipmentId : " + shipmentId
            NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
            // A failed update, constraint or otherwise, is only written to the file log, and the
            // method carries on to the form check.
            try {
                formStatusRepository.updateShipmentId(shipmentId)
            } catch (e: SQLiteConstraintException) {
                val insertStatusCodeLog = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                        " " + TAG + " SQLiteConstraintException : " + e.message
                NorvaLiaLocationService.writeDataToFile(context, insertStatusCodeLog, "APICallLogs.txt")
            } catch (e: Exception) {
                val insertStatusCodeLog = DateUtility.getMilliToDate(
                    System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " " + TAG + " Exception : " + e.message
                NorvaLiaLocationService.writeDataToFile(context, insertStatusCodeLog, "APICallLogs.txt")
            }
            val formStatus = formStatusRepository.getFormStatus("TRIPSTART_AFTER")
            // A TRIPSTART_AFTER form whose formStatus is 0 stops here: the view gets
            // ShowTripForm(shipmentId) and no API call is made. A missing record or any other
            // formStatus goes on to the API.
            if (formStatus != null && formStatus.formStatus == 0) {
                val insertStatusCodeLog = DateUtility.getMilliToDate(
                    System.currentTimeMillis(),
                    "dd MMM, yyyy HH:mm:ss"
                ) + " " + TAG + "Show TripForm Name :" + formStatus.displayName + " shipmentId : " + shipmentId
                NorvaLiaLocationService.writeDataToFile(context, insertStatusCodeLog, "APICallLogs.txt")
                _result.value = NewOrderResult(NewOrderSuccess.ShowTripForm(shipmentId))
            } else {
                if (CommonUtility.getConnectivityStatus(context)) {
                    val requestObject = JSONObject()
                    try {
                        // With the batch endpoint version configured, the URL is BATCH_START_TRIP
                        // with no query. Otherwise it is START_TRIP?shipmentId=<id>, e.g.
                        // shipmentId=123 for id 123. The body carries shipmentId either way.
                        val uri: Uri.Builder = if (clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)) {
                            Uri.parse(APIConstants.BATCH_START_TRIP).buildUpon()
                        } else {
                            Uri.parse(APIConstants.START_TRIP).buildUpon()
                                .appendQueryParameter("shipmentId", shipmentId.toString())
                        }
                        startTripUrl = uri.build().toString()
                        // IS_WEATHER_REQUIRED is set before the request is sent, so it stays true
                        // even if the start-trip call fails.
                        preferencesManager.writeBoolean(
                            "IS_WEATHER_REQUIRED",
                            true
                        )
                        requestObject.put("shipmentId", shipmentId)
                        // Body is {"shipmentId":..., "discardUnassignedOrders":false} plus
                        // latitude and longitude added by the CommonUtility helpers.
                        requestObject.put("discardUnassignedOrders", false)
                        CommonUtility.addLatitude(TAG, "latitude", requestObject, preferencesManager)
                        CommonUtility.addLongitude(TAG, "longitude", requestObject, preferencesManager)
                        LoggerUtility.i(TAG, "start trip payload: $requestObject")
                        LoggerUtility.e(TAG, startTripUrl)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        LoggerUtility.PrintTrace(e)
                    }
                    // Captured in a val for the callback. If an exception stopped the try block
                    // before startTripUrl was assigned, it is still null and the !! below throws.
                    val finalStartTrip = startTripUrl
                    apiDataSource.jsonObjectRequest(
                        2,
                        true,
                        finalStartTrip!!,
                        requestObject.toString(),
                        object : JsonCallBack {
                            // Same error pattern as the accept flow, but the logged request data
                            // is a fixed "-" instead of the body.
                            override fun onError(error: APIError) {
                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                val requestStatusLog = DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) +
                                        " : URL : " + finalStartTrip + " : request data : -  : Error Message : " + error.message
                                NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                var errorMessage =
                                    CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                                if (errorMessage == null || errorMessage.isEmpty()) errorMessage = CommonUtility.getLabel(
                                    "default_error",
                                    context.resources.getString(
                                        R.string.default_error
                                    ),labelsRepository
                                )
                                _result.value = NewOrderResult(error = errorMessage)
                            }

                            // Uses the gson instance created by an earlier callback. On status 200
                            // it stores IS_TRIP_STARTED and calls refreshTripId only when all
                            // three odometer menu accesses are granted; any other status shows the
                            // server message or default_error.
                            override fun onSuccess(jsonObject: JSONObject) {
                                _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                                val gsonResponse = gson.fromJson(jsonObject.toString(), GsonResponse::class.java)
                                LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.status)
                                if (gsonResponse.status == 200) {
                                    preferencesManager.writeBoolean(
                                        "IS_TRIP_STARTED",
                                        true
                                    )
                                    if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")
                                        && menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION")
                                        && menuAccessRepository.isAccessGiven("ODOMETER_START_STOP_TRIP_POPUP")
                                    ) {

                                        refreshTripId()

                                    }
                                    LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.status)
                                    val requestStatusLog =
                                        DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                                " : URL : " + finalStartTrip + " : Status Code : " + gsonResponse.status
                                    NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                } else {
                                    val requestStatusLog =
                                        (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                                " : URL : " + finalStartTrip + " : request data : -  : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message)
                                    NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                                    LoggerUtility.e(TAG, "onSuccess: starttrip " + gsonResponse.message)
                                    if (gsonResponse.message != null) {
                                        _result.value = NewOrderResult(error =  gsonResponse.message ?:"")
                                    } else {
                                        val errorMessage =
                                            CommonUtility.getLabel(
                                                "default_error",
                                                context.resources.getString(
                                                    R.string.default_error
                                                ),labelsRepository
                                            )
                                        _result.value = NewOrderResult(error = errorMessage)
                                    }
                                }


                                // Runs whatever the status was: after 2500 ms it posts Refresh and
                                // re-fetches with "ACCEPT_REJECT", so an emptied list switches the
                                // view to the current order. The no-argument Handler binds to the
                                // calling thread's Looper.
                                Handler().postDelayed({
                                    _result.value = NewOrderResult(NewOrderSuccess.Refresh)
                                    makeRequest("ACCEPT_REJECT")
                                }, 2500L)
                            }
                        })
                } else {
                    val errorMessage =
                        CommonUtility.getLabel(
                            "network_error",
                            context.resources.getString(
                                R.string.network_error
                            ),labelsRepository
                        )
                    _result.value = NewOrderResult(error = errorMessage)
                }
            }
        }
    }

    /**
     * Sends the reject request with the chosen reason, then always re-fetches the list on a server
     * response. When offline it posts only the network error.
     */
    fun rejectNewOrder(dataBean: NewOrderP2P.DataBean, reasonId: Long, reasonText: String?) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            val errorMessage = CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository)
            _result.value = NewOrderResult(error = errorMessage)
        } else {
            val requestObject = JSONObject()
            try {
                // The location lookup sits inside the try, but only JSONException is caught, so an
                // order without a LocationsBean first location throws out of this method before
                // the loader is shown.
                val location = dataBean.locations[0] as NewOrderP2P.DataBean.LocationsBean
                LoggerUtility.e(TAG, "Reason:- $reasonText")
                // A null reasonText makes JSONObject.put remove the key, so the payload then has
                // no rejectReason field.
                requestObject.put("rejectReason", reasonText)
                requestObject.put(
                    "isOrderAcceptedFl",
                    "N"
                )
                requestObject
                    .put(
                        "orderAcceptedDt",
                        DateUtility.getDateInUTC("yyyy-MM-dd HH:mm:ss")
                    )
                requestObject.put("orderNo", location.clientShipmentId)
                requestObject.put("shipmentId", location.shipmentDetailsId)
                val latLng = CommonUtility.getLatLng(TAG, preferencesManager)
                requestObject.put("latitude", latLng.latitude)
                requestObject.put("longitude", latLng.longitude)
                // The reason id travels as clientRefId, next to the free-text rejectReason.
                requestObject.put("clientRefId", reasonId)
                // toString(1) indents the JSON by one space per level, for readability in the log
                // only.
                LoggerUtility.e(TAG, requestObject.toString(1))
                LoggerUtility.e(TAG, APIConstants.REJECT_NEW_ORDER_P2P)
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LoggerUtility.PrintTrace(e)
            }
            _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(true))
            apiDataSource.jsonObjectRequest(
                3,
                true,
                APIConstants.REJECT_NEW_ORDER_P2P,
                requestObject.toString(),
                object : JsonCallBack {
                    // Hides the loader first, then reports non-200 statuses: 409 falls back to
                    // request_in_progress, others to default_error. Every status ends in
                    // makeRequest("ACCEPT_REJECT"), so the list is re-read even after an error.
                    override fun onSuccess(jsonObject: JSONObject) {
                        _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                        gsonBuilder = GsonBuilder()
                        gson = gsonBuilder.create()
                        val gsonResponse = gson.fromJson(jsonObject.toString(), GsonResponse::class.java)
                        LoggerUtility.e(TAG, "Response Data : $jsonObject")
                        if (gsonResponse.status != 200) {
                            val requestStatusLog =
                                (DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                        " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message)
                            NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                            if (gsonResponse.status == 409) {
                                if (gsonResponse.message != null) {
                                    _result.value = NewOrderResult(error =  gsonResponse.message ?:"")
                                } else {
                                    val errorMessage = CommonUtility.getLabel(
                                        "request_in_progress", context.resources.getString(R.string.request_in_progress), labelsRepository
                                    )
                                    _result.value = NewOrderResult(error = errorMessage)
                                }
                            } else {
                                if (gsonResponse.message != null) {
                                    _result.value = NewOrderResult(error = gsonResponse.message ?:"")
                                } else {
                                    val errorMessage = CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error),labelsRepository)
                                    _result.value = NewOrderResult(error = errorMessage)
                                }
                            }
                        } else {
                            val requestStatusLog =
                                DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                                        " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : Status Code : " + gsonResponse.status
                            NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                        }
                        makeRequest("ACCEPT_REJECT")
                    }
                    // Unlike onSuccess, a transport failure does not re-fetch the list.
                    override fun onError(error: APIError) {
                        _loaderResult.value = NewOrderResult(NewOrderSuccess.LoaderVisibility(false))
                        val requestStatusLog = DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        ) +
                                " : URL : " + APIConstants.REJECT_NEW_ORDER_P2P + " : request data : " + requestObject.toString() + " : Error Message : " + error.message
                        NorvaLiaLocationService.writeDataToFile(context, requestStatusLog, "APICallLogs.txt")
                        var errorMessage = CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                        if (errorMessage == null || errorMessage.isEmpty()) {
                            errorMessage = CommonUtility.getLabel("default_error",context.resources.getString(R.string.default_error),labelsRepository)
                        }
                        _result.value = NewOrderResult(error = errorMessage)
                    }
                })
        }
    }

    /**
     * Replaces the whole list and posts its size, e.g. three orders give UpdateTabCount(3).
     */
    fun createListToSend(data: ArrayList<NewOrderP2P.DataBean>) {
        shipmentToShow.clear()
        shipmentToShow.addAll(data)
        _result.value = NewOrderResult(NewOrderSuccess.UpdateTabCount(shipmentToShow.size))
    }

    /**
     * Runs in viewModelScope, so a pending fetch is cancelled when the ViewModel is cleared. When
     * offline it posts the error immediately; otherwise it waits two seconds, and makeRequest
     * checks connectivity again after the wait.
     */
    fun fetchNewOrders(apiParam: String) {
        viewModelScope.launch {
            if (!CommonUtility.getConnectivityStatus(context)) {
                val finalMessage =
                    CommonUtility.getLabel(
                        "network_error",
                        context.resources.getString(
                            R.string.network_error
                        ),labelsRepository
                    )
                _result.value = NewOrderResult(error = finalMessage)
            } else {
                delay(2000L)
                makeRequest(apiParam)
            }
        }
    }

    /**
     * The returned list is the live internal LinkedList, so its content changes on the next
     * createListToSend.
     */
    fun getShipmentLocationDetailsList(): List<NewOrderP2P.DataBean> {
        return shipmentToShow
    }

    /**
     * requestType matters only when the server returns no orders: "REFRESH" shows the empty state,
     * "ACCEPT_REJECT" also moves to the current order, and any other value posts nothing for that
     * case.
     */
    fun makeRequest(requestType: String) {
        // The three offline emissions go out in order: error, ResetUI, then ListDataChanged(true,
        // 0). Active observers get each one, while an inactive observer later sees only the last.
        if (!CommonUtility.getConnectivityStatus(context)) {
            val errorMessage = CommonUtility.getLabel("network_error",context.resources.getString(R.string.network_error),labelsRepository)
            _result.value = NewOrderResult(error = errorMessage)
            _result.value = NewOrderResult(NewOrderSuccess.ResetUI)
            _result.value = NewOrderResult(NewOrderSuccess.ListDataChanged(true, 0L))
        } else {
            formStructure = getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST)
            // The URL has the form NEW_ORDER_URL?version=<code>&paramkey=<package>. fieldKeys is
            // appended only when both formStructure and its structure are non-null.
            val builder = Uri.parse(APIConstants.NEW_ORDER_URL).buildUpon()
                .appendQueryParameter("version", PackagesInformationUtility.getVersionCodeOfApp(context).toString())
                .appendQueryParameter("paramkey", PackagesInformationUtility.getPackageNameOfApp(context))
            if (formStructure != null) {
                if (formStructure!!.structure != null) builder.appendQueryParameter("fieldKeys", CommonUtility.getDynamicFields(formStructure))
            }
            val finalMessage = builder.build().toString()
                LoggerUtility.e(TAG, finalMessage)
            // Sent with an empty body string; all parameters travel in the query built above.
            apiDataSource.jsonObjectRequest(
                1,
                true,
                finalMessage,
                "",
                object : JsonCallBack {
                    // ListDataChanged with PULL_TO_REFRESH_TIME is posted before the status check,
                    // so it goes out for every parsed response, including errors.
                    override fun onSuccess(jsonObject: JSONObject) {
                        try {
                            gsonBuilder = GsonBuilder()
                            gson = gsonBuilder.create()
                            val newOrder = gson.fromJson(jsonObject.toString(), NewOrderP2P::class.java)
                            LoggerUtility.e(TAG, "STATUS NEW ORDER : " + newOrder.status)
                            LoggerUtility.e(TAG, " Response Data : $jsonObject")
                            _result.value = NewOrderResult(NewOrderSuccess.ListDataChanged(true, NorvaLiaConstants.PULL_TO_REFRESH_TIME))
                            if (newOrder.status == 200) {
                                // A null or empty data list leaves shipmentToShow unchanged and
                                // posts no UpdateTabCount.
                                if (newOrder.data != null && newOrder.data.size > 0) {
                                    createListToSend(newOrder.data)
                                    try {
                                        _showEmptyStateResult.value = NewOrderResult(NewOrderSuccess.ShowEmptyState(false))
                                        _result.value = NewOrderResult(NewOrderSuccess.AdapterOfDataChange)
                                    } catch (e: Exception) {
                                        LoggerUtility.PrintTrace(e)
                                    }
                                } else {
                                    try {
                                        if (requestType.equals("REFRESH", true)) {
                                            _showEmptyStateResult.value = NewOrderResult(NewOrderSuccess.ShowEmptyState(true))
                                        } else if (requestType.equals("ACCEPT_REJECT", true)) {
                                            _showEmptyStateResult.value = NewOrderResult(NewOrderSuccess.ShowEmptyState(true))
                                            _result.value = NewOrderResult(NewOrderSuccess.ToCurrentOrder)
                                        }
                                    } catch (e: Exception) {
                                        FirebaseCrashlytics.getInstance().log(e.message!!)
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            } else if (newOrder.status == 500) {
                                val errorMessage = CommonUtility.getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository)
                                _result.value = NewOrderResult(error = errorMessage)
                            } else if (newOrder.status == 403) {
                                _result.value = NewOrderResult(NewOrderSuccess.NavigateToDisabledScreen)
                            } else {
                                if (newOrder.message != null) {
                                    _result.value = NewOrderResult(error = newOrder.message ?:"")
                                } else {
                                    val errorMessage = CommonUtility.getLabel("default_error",context.resources.getString(R.string.default_error),labelsRepository)
                                    _result.value = NewOrderResult(error = errorMessage)
                                }
                            }
                            // After every parsed response, whatever its status, reasons are
                            // fetched only when the local table has none under the "ALL" filter,
                            // so they load once until that table is emptied. Exceptions here are
                            // swallowed by the outer catch.
                            if (reasonsRepository.getAllReasonsFiltered("ALL").isEmpty()) notDeliveredComments()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            LoggerUtility.PrintTrace(e)
                        }
                    }

                    // An auth error logs out the current user with "FORCED_LOGOUT", if one is
                    // logged in, and posts nothing else. Other errors reset the UI, re-enable the
                    // list and show a message, with default_error as fallback.
                    override fun onError(error: APIError) {
                        LoggerUtility.PrintTrace(error)
                        if (CommonUtility.isAuthError(error)) {
                            val loggedInUser = userRepository.loggedInUser
                            if (loggedInUser != null)
                                userRepository.logoutUser(
                                    loggedInUser, preferencesManager,
                                    "FORCED_LOGOUT"
                                )
                        } else {
                            try {
                                _result.value = NewOrderResult(NewOrderSuccess.ResetUI)
                                _result.value = NewOrderResult(NewOrderSuccess.ListDataChanged(true, NorvaLiaConstants.PULL_TO_REFRESH_TIME))
                            } catch (e: Exception) {
                                LoggerUtility.PrintTrace(e)
                            }
                            CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                            // This call's result is what the user sees; null or empty falls back
                            // to default_error.
                            var errorMessage = CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                            if (errorMessage == null || errorMessage.isEmpty()) {
                                errorMessage = CommonUtility.getLabel("default_error",context.resources.getString(R.string.default_error),labelsRepository)
                            }
                            _result.value = NewOrderResult(error = errorMessage)
                        }
                    }
                })
        }
    }

    /**
     * Non-null only by assertion: a null sectionName throws before the repository is queried.
     */
    fun getStructure(sectionName: String?): FormBuilderResponse.DataBean? {
        return formBuilderRepository.loadDynamicStructure(sectionName!!)
    }

    /**
     * Downloads reasons of the types listed in the query and stores them through
     * reasonsRepository. It is reached from makeRequest's success callback, which has already
     * created gson.
     */
    fun notDeliveredComments() {
        try {
            if (!CommonUtility.getConnectivityStatus(context)) {
                val errorMessage = CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository)
                _result.value = NewOrderResult(error = errorMessage)
                _result.value = NewOrderResult(NewOrderSuccess.ResetUI)
            } else {
                LoggerUtility.i(TAG, "getnotDeliveredComments: " + APIConstants.NEW_REASONS)
                apiDataSource.jsonObjectRequest(
                    1,
                    true,
                    APIConstants.NEW_REASONS + "?type=NOTDELIVERED,NOTPICKEDUP,PARTIALDELIVERY,REJECTREASON,CUSTOMERRELATION,PAYMENTREASON,CASHTRANSACTIONREASON",
                    "",
                    object : JsonCallBack {
                        // On failure the UI is reset and errorHandling runs, but its message is
                        // not posted, so the user sees no error for this request.
                        override fun onError(error: APIError) {
                            LoggerUtility.PrintTrace(error)
                            try {
                                _result.value = NewOrderResult(NewOrderSuccess.ResetUI)
                            } catch (e: Exception) {
                                LoggerUtility.PrintTrace(e)
                            }
                            CommonUtility.errorHandling(TAG, context, error, labelsRepository)
                        }

                        // Only status 200 with non-null data writes to the repository; 500 is just
                        // logged and any other status is ignored.
                        override fun onSuccess(jsonObject: JSONObject) {
                            val response =
                                gson.fromJson(jsonObject.toString(), ReasonsResponse::class.java)
                            val data = response.data
                            val message = response.message
                            val status = response.status
                            if (status == 200) {
                                LoggerUtility.i(TAG, "onResponse: GET_COMMENT $data")
                                if (data != null) {
                                    reasonsRepository.addReasonDetails(data)
                                }
                            } else if (status == 500) {
                                LoggerUtility.i(TAG, "onResponse: comments 500 $message")
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }
    }


    /**
     * The helper instance is not stored; this method does nothing beyond logging and constructing
     * it.
     */
    fun refreshTripId() {
        LoggerUtility.i(TAG, "refreshTripId")
        TripIdRefreshHelper(apiDataSource, preferencesManager, offlineRepository)
    }

    companion object {
        /**
         * Simple class name, used as the log tag and inside the file log lines.
         */
        private val TAG: String = NewOrderPresenter::class.java.simpleName
    }
}

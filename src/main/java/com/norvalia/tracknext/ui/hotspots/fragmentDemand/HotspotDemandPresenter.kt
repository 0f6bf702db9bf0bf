/*
 * Presenter for the hotspot demand screen that sends two POST-style requests, a heat-map demand
 * query for a map area and a details query for a list of numbers, and hands the parsed replies to
 * the view. Each method first checks connectivity; with no connection it shows a network error,
 * resets the view and sends nothing. Otherwise it shows a loading snackbar, sends a JSON array
 * body, and on reply parses the JSON with Gson and branches on the status code. Transport errors
 * go through errorHandling, and replies that fail to parse go through showParseError. Only the
 * demand request shows and hides the loader.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand

import android.content.Context
import com.google.android.libraries.maps.model.LatLng
import com.google.gson.Gson
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility.errorHandling
import com.norvalia.tracknext.utils.CommonUtility.getConnectivityStatus
import com.norvalia.tracknext.utils.CommonUtility.getLabel
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.LoggerUtility.PrintTrace
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The view, labels repository, data source and preferences are all injected; labels are looked up
 * through getLabel with a bundled string resource as the fallback text.
 */
class HotspotDemandPresenter @Inject constructor(private val context: Context, mView: IHotspotDemandContract.IHotspotDemandView,
                                                 labelsRepository: LabelsRepository, private var apiDataSource: APIDataSource, private var preferencesManager: PreferencesManager) : IHotspotDemandContract.IHotspotDemandPresenter {

    /**
     * Readable from outside but settable only inside this class; nothing here reassigns it, so it
     * stays the view given to the constructor.
     */
    var mView: IHotspotDemandContract.IHotspotDemandView = mView
        private set
    var labelsRepository: LabelsRepository = labelsRepository
        private set

    /**
     * The four corners are flattened into one array of eight numbers, a latitude then longitude
     * pair per corner, in the order top-left, top-right, bottom-right, bottom-left; for example a
     * top-left corner at (12.5, 77.1) makes the body start [12.5,77.1,...].
     */
    override fun demandHeatMapApi(topLeftCorner: LatLng, topRightCorner: LatLng, bottomRightCorner: LatLng, bottomLeftCorner: LatLng) {
        val jsonBody = JSONArray()
        // JSONArray.put(double) throws JSONException for NaN or infinite values; the later puts
        // are then skipped, the array keeps only the values added so far, and the request still
        // goes out.
        try {
            jsonBody.put(topLeftCorner.latitude)
            jsonBody.put(topLeftCorner.longitude)

            jsonBody.put(topRightCorner.latitude)
            jsonBody.put(topRightCorner.longitude)

            jsonBody.put(bottomRightCorner.latitude)
            jsonBody.put(bottomRightCorner.longitude)

            jsonBody.put(bottomLeftCorner.latitude)
            jsonBody.put(bottomLeftCorner.longitude)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Connectivity is checked after the body is built, so the body work happens even when no
        // request is sent.
        if (!getConnectivityStatus(context)) {
            mView.showMessage(getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            mView.uiResetHandling()

        } else {
            // The loader shown here is hidden at the start of both onError and onSuccess.
            mView.showLoader()
            mView.showMessage(getLabel("please_wait_dialog", context.resources.getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            LoggerUtility.e(TAG, "MAKE_REQUEST HEAT_MAP_DEMAND URL : " + APIConstants.HEAT_MAP_DEMAND)
            LoggerUtility.e(TAG, "MAKE_REQUEST JsonBody : $jsonBody")

            // 2 is the request method code expected by APIDataSource
            apiDataSource.jsonObjectRequest(2, true,APIConstants.HEAT_MAP_DEMAND,jsonBody.toString(),object :JsonCallBack{
                // Steps run in this order: hide the loader, log, reset the view, then show the
                // error; the reset sits in its own try so that a throw from it still lets the
                // message reach the user.
                override fun onError(error: APIError) {
                    mView.hideLoader()
                    PrintTrace(error)
                    try {
                        mView.uiResetHandling()
                    } catch (e: Exception) {
                        PrintTrace(e)
                    }
                    mView.showMessage(errorHandling(TAG, context,error , labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                }

                override fun onSuccess(responseObj: JSONObject) {
                    // The loader is hidden before parsing, so a parse exception does not leave the
                    // loader on screen.
                    mView.hideLoader()
                    try {
                        LoggerUtility.e(TAG, responseObj.toString())
                        val gson = Gson()
                        val responseModel = gson.fromJson(responseObj.toString(), HotspotModel::class.java)
                        // Status 200 passes the data to the view; 500 shows the fixed server-error
                        // label; any other status shows the server's message if present, else the
                        // default label. For example, status 403 with message "Denied" shows
                        // "Denied", and 403 with a null message shows default_error.
                        if (responseModel.status == 200) {
                            LoggerUtility.e(TAG, "TAG onResponse :-" + responseModel.toString())
                            mView.demandHeatMapResponse(responseModel.data)
                        } else if (responseModel.status == 500) {
                            mView.showMessage(getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        } else if (responseModel.message != null) {
                            mView.showMessage(responseModel.message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                        } else {
                            mView.showMessage(getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                        }
                    } catch (e: Exception) {
                        // This catch also covers exceptions thrown by the view inside
                        // demandHeatMapResponse or showMessage, not only Gson parse failures.
                        LoggerUtility.PrintTrace(e)
                        showParseError()
                    }
                }
            })

        }

    }

    /**
     * The list goes into the body unchanged and in its given order; unlike demandHeatMapApi, no
     * loader is shown, only the loading snackbar.
     */
    override fun hotspotHexagonDetails(listOfHexagonalDetails: ArrayList<Double>) {

        // JSONArray(Collection) copies each element in list order, so an empty list sends an empty
        // array.
        val jsonBody = JSONArray(listOfHexagonalDetails)

        if (!getConnectivityStatus(context)) {
            mView.showMessage(getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            mView.uiResetHandling()

        } else {
            mView.showMessage(getLabel("please_wait_dialog", context.resources.getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            LoggerUtility.e(TAG, "MAKE_REQUEST HEAT_MAP_SHIPMENT_DETAILS URL : " + APIConstants.HEAT_MAP_SHIPMENT_DETAILS)
            LoggerUtility.e(TAG, "MAKE_REQUEST HEAT_MAP_SHIPMENT_DETAILS JsonBody : $jsonBody")

            apiDataSource.jsonObjectRequest(2, true,APIConstants.HEAT_MAP_SHIPMENT_DETAILS,jsonBody.toString(),object :JsonCallBack{
                // No hideLoader call here because this request never shows the loader.
                override fun onError(error: APIError) {
                    PrintTrace(error)
                    try {
                        mView.uiResetHandling()
                    } catch (e: Exception) {
                        PrintTrace(e)
                    }
                    mView.showMessage(errorHandling(TAG, context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                }

                override fun onSuccess(responseObj: JSONObject) {
                    // A parse failure is logged, the view is reset and the default error is shown.
                    try {
                        LoggerUtility.e(TAG, responseObj.toString())
                        val gson = Gson()
                        val responseModel = gson.fromJson(responseObj.toString(), HotspotDetailsModel::class.java)
                        // The model is logged before the status check, so every parsed reply is
                        // logged, not only those with status 200.
                        LoggerUtility.e(TAG, "onResponse :-" + responseModel.toString())
                        // Same status branching as the demand reply: 200 goes to hotspotDetails,
                        // 500 to the server-error label, and otherwise the server message or the
                        // default label.
                        if (responseModel.status == 200) {
                            mView.hotspotDetails(responseModel.data)
                        } else if (responseModel.status == 500) {
                            mView.showMessage(getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        } else if (responseModel.message != null) {
                            mView.showMessage(responseModel.message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                        } else {
                            mView.showMessage(getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)

                        }
                    } catch (e: Exception) {
                        LoggerUtility.PrintTrace(e)
                        showParseError()
                    }
                }
            })
        }

    }

    /**
     * After a reply that could not be parsed: resets the view, in its own try so the default error
     * still reaches the user, and shows that error in place of the loading snackbar.
     */
    private fun showParseError() {
        try {
            mView.uiResetHandling()
        } catch (ex: Exception) {
            PrintTrace(ex)
        }
        mView.showMessage(getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
    }

    /**
     * TAG prefixes every log line here and is also passed to errorHandling.
     */
    companion object {
        private const val TAG = "HotspotDemandPresenter"
    }

}

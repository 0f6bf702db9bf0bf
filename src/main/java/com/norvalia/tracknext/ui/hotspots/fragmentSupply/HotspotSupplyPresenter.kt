/*
 * Asks the server for heat-map data about a map region or a set of hexagons, and hands the parsed
 * results, or an error snackbar, to the injected view. Each of the three request methods follows
 * the same path. It builds a JSON array body, checks connectivity, shows a loading snackbar and
 * posts the body through APIDataSource with a JsonCallBack. Replies are parsed with Gson into a
 * response model and sent on according to its status field, while request errors get their text
 * from CommonUtility.errorHandling. Every message text comes from CommonUtility.getLabel with a
 * key, a string resource and the labels repository, and every callback writes to the same mView.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import android.content.Context

import com.google.android.libraries.maps.model.LatLng
import com.google.gson.Gson
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import java.util.ArrayList

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The view and labels repository come in as plain constructor parameters and are copied into the
 * properties below, which are public to read but can only be set inside this class.
 */
class HotspotSupplyPresenter @Inject constructor(
    private val context: Context, mView: IHotspotSupplyContract.IHotspotSupplyView, labelsRepository: LabelsRepository, private var apiDataSource: APIDataSource, private var preferencesManager: PreferencesManager
): IHotspotSupplyContract.IHotspotSupplyPresenter {
    var mView: IHotspotSupplyContract.IHotspotSupplyView = mView
        private set
    var labelsRepository: LabelsRepository = labelsRepository
        private set

    /**
     * The four corners are sent as one flat array of eight doubles: latitude then longitude for
     * top-left, top-right, bottom-right and bottom-left, in that order. A successful reply reaches
     * the view through hotspotDemandList.
     */
    override fun apiCallSupply(topLeftCorner: LatLng, topRightCorner: LatLng, bottomRightCorner: LatLng, bottomLeftCorner: LatLng) {
        val jsonBodyArray = JSONArray()
        // In org.json, JSONArray.put(double) throws JSONException for NaN or infinite values; the
        // catch only prints the trace, and the method goes on to the connectivity check either
        // way.
        try {
            jsonBodyArray.put(topLeftCorner.latitude)
            jsonBodyArray.put(topLeftCorner.longitude)

            jsonBodyArray.put(topRightCorner.latitude)
            jsonBodyArray.put(topRightCorner.longitude)

            jsonBodyArray.put(bottomRightCorner.latitude)
            jsonBodyArray.put(bottomRightCorner.longitude)

            jsonBodyArray.put(bottomLeftCorner.latitude)
            jsonBodyArray.put(bottomLeftCorner.longitude)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // When offline, the view is reset and the method returns before any loader or request, so
        // there is no callback and no loader to hide.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            mView.uiResetHandling()
            return
        }
        // Of the three methods, only this one shows the full loader, and both of its callbacks
        // hide it first, before anything else happens.
        mView.showLoader()
        mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.resources.getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST HEAT_MAP_SUPPLY URL : " + APIConstants.HEAT_MAP_DEMAND)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST JsonBody : $jsonBodyArray")
        // 2 = POST
        apiDataSource.jsonObjectRequest(2, true, APIConstants.HEAT_MAP_DEMAND, jsonBodyArray.toString(), object : JsonCallBack {
            override fun onSuccess(responseObj: JSONObject) {
                mView.hideLoader()
                try {
                    LoggerUtility.e("HotspotSupplyPresenter", responseObj.toString())
                    val hotspotModel = Gson().fromJson(responseObj.toString(), HotspotModel::class.java)

                    // Branches are tried in order, so status comes before message. A status of 500
                    // shows the server_error label even if the reply carries a message. Any other
                    // non-200 status shows the reply's message, for example 404 with "No data"
                    // shows "No data". If that message is null, the default_error label is shown.
                    when {
                        hotspotModel.status == 200 -> {
                            LoggerUtility.e("HotspotSupplyPresenter", "Top onResponse :-$hotspotModel")
                            mView.hotspotDemandList(hotspotModel.data)//demand list
                        }
                        hotspotModel.status == 500 -> mView.showMessage(CommonUtility.getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        hotspotModel.message != null -> mView.showMessage(hotspotModel.message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        else -> mView.showMessage(CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                    }
                } catch (e: Exception) {
                    // A parse failure resets the view and replaces the loading snackbar with the
                    // default error.
                    LoggerUtility.PrintTrace(e)
                    showParseError()
                }
            }
            // The view reset is wrapped in its own try so that an exception there cannot stop the
            // error snackbar below from replacing the loading one.
            override fun onError(error: APIError) {
                mView.hideLoader()
                LoggerUtility.PrintTrace(error)
                try {
                    mView.uiResetHandling()
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                }
                // The message text comes from CommonUtility.errorHandling, which receives the
                // class tag, context, APIError and labels repository.
                mView.showMessage(CommonUtility.errorHandling("HotspotSupplyPresenter", context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            }
        })
    }

    /**
     * Builds the same eight-value corner body as apiCallSupply but posts it to
     * HEAT_MAP_DELIVERY_MEDIUM_LIST and parses the reply as HotspotDeliveryMediumListModel. On
     * status 200 the data goes to passDeliveryMediumList. Unlike apiCallSupply, it never calls
     * showLoader or hideLoader, so the loading snackbar is the only progress signal until a result
     * or error message replaces it.
     */
    override fun deliveryMediumList(topLeftCorner: LatLng, topRightCorner: LatLng, bottomRightCorner: LatLng, bottomLeftCorner: LatLng) {
        val jsonBodyArray = JSONArray()
        try {
            jsonBodyArray.put(topLeftCorner.latitude)
            jsonBodyArray.put(topLeftCorner.longitude)

            jsonBodyArray.put(topRightCorner.latitude)
            jsonBodyArray.put(topRightCorner.longitude)

            jsonBodyArray.put(bottomRightCorner.latitude)
            jsonBodyArray.put(bottomRightCorner.longitude)

            jsonBodyArray.put(bottomLeftCorner.latitude)
            jsonBodyArray.put(bottomLeftCorner.longitude)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Same offline rule as apiCallSupply: show the network error, reset the view and return
        // before sending.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            mView.uiResetHandling()
            return
        }

        mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.resources.getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST HEAT_MAP_DELIVERY_MEDIUM_LIST URL : " + APIConstants.HEAT_MAP_DELIVERY_MEDIUM_LIST)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST JsonBody : $jsonBodyArray")
        apiDataSource.jsonObjectRequest(2, true, APIConstants.HEAT_MAP_DELIVERY_MEDIUM_LIST, jsonBodyArray.toString(), object : JsonCallBack {
            // Same status order as in apiCallSupply: 200 passes the data on, 500 shows the server
            // label, then the reply message if it has one, otherwise the default label. A Gson or
            // view exception falls into showParseError.
            override fun onSuccess(responseObj: JSONObject) {
                try {
                    LoggerUtility.e("HotspotSupplyPresenter", responseObj.toString())
                    val hotspotModel = Gson().fromJson(responseObj.toString(), HotspotDeliveryMediumListModel::class.java)

                    when {
                        hotspotModel.status == 200 -> {
                            LoggerUtility.e("HotspotSupplyPresenter", "DELIVERY_MEDIUM_RESPONSE : $hotspotModel")
                            mView.passDeliveryMediumList(hotspotModel.data)
                        }
                        hotspotModel.status == 500 -> mView.showMessage(CommonUtility.getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        hotspotModel.message != null -> mView.showMessage(hotspotModel.message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        else -> mView.showMessage(CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                    }
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                    showParseError()
                }
            }
            // Without a loader to hide, this callback only logs, resets the view in its own try
            // and shows the mapped error.
            override fun onError(error: APIError) {
                LoggerUtility.PrintTrace(error)
                try {
                    mView.uiResetHandling()
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                }
                mView.showMessage(CommonUtility.errorHandling("HotspotSupplyPresenter", context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            }
        })
    }

    /**
     * Posts the caller's list of doubles to HEAT_MAP_SHIPMENT_DETAILS, and on status 200 passes
     * the parsed HotspotDetailsModel data to hotspotOrderDetails. It shows no loader, only the
     * loading snackbar.
     */
    override fun hotspotHexagonDetails(listOfHexagonalDetails: ArrayList<Double>) {
        // The list becomes the JSON array body with its element order kept, so the server receives
        // exactly the sequence the caller built. An empty list is sent as an empty array without
        // any check.
        val jsonBodyArray = JSONArray(listOfHexagonalDetails)
        // The body is built before the connectivity check. When offline, the method resets the
        // view and returns after the network error message, as the other two do.
        if (!CommonUtility.getConnectivityStatus(context)) {
            mView.showMessage(CommonUtility.getLabel("network_error", context.resources.getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            mView.uiResetHandling()
            return
        }
        mView.showMessage(CommonUtility.getLabel("please_wait_dialog", context.resources.getString(R.string.please_wait_dialog), labelsRepository), SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, 0)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST HEAT_MAP_SHIPMENT_DETAILS URL : " + APIConstants.HEAT_MAP_SHIPMENT_DETAILS)
        LoggerUtility.e("HotspotSupplyPresenter", "MAKE_REQUEST HEAT_MAP_SHIPMENT_DETAILS JsonBody : $jsonBodyArray")
        // The 2 passed here has the same meaning as in apiCallSupply, where it is marked as POST.
        apiDataSource.jsonObjectRequest(2, true, APIConstants.HEAT_MAP_SHIPMENT_DETAILS, jsonBodyArray.toString(), object : JsonCallBack {
            override fun onSuccess(responseObj: JSONObject) {
                try {
                    LoggerUtility.e("HotspotSupplyPresenter", responseObj.toString())
                    val hotspotModel = Gson().fromJson(responseObj.toString(), HotspotDetailsModel::class.java)
                    LoggerUtility.e("HotspotSupplyPresenter", "onResponse :-$hotspotModel")

                    // Here the whole parsed model is logged before the branch, whatever its
                    // status. The status order is the same as in the other two callbacks.
                    when {
                        hotspotModel.status == 200 -> {
                            mView.hotspotOrderDetails(hotspotModel.data)
                        }
                        hotspotModel.status == 500 -> mView.showMessage(CommonUtility.getLabel("server_error", context.resources.getString(R.string.server_error_k), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        hotspotModel.message != null -> mView.showMessage(hotspotModel.message, SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                        else -> mView.showMessage(CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
                    }
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                    showParseError()
                }
            }

            // Same order as the other error callbacks: log the APIError, reset the view inside its
            // own try, then show the text from errorHandling.
            override fun onError(error: APIError) {
                LoggerUtility.PrintTrace(error)
                try {
                    mView.uiResetHandling()
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                }
                mView.showMessage(CommonUtility.errorHandling("HotspotSupplyPresenter", context, error, labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
            }
        })
    }

    /**
     * After a reply that could not be parsed: resets the view, in its own try so the default error
     * still reaches the user, and shows that error in place of the loading snackbar.
     */
    private fun showParseError() {
        try {
            mView.uiResetHandling()
        } catch (ex: Exception) {
            LoggerUtility.PrintTrace(ex)
        }
        mView.showMessage(CommonUtility.getLabel("default_error", context.resources.getString(R.string.default_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, SnackBarBuilder.SnackPosition.BOTTOM, 0)
    }

    companion object
}

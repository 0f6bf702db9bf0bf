/*
 * Presenter for the relay order transfer screen. It loads the delivery mediums a shipment can be
 * handed to, and it submits a transfer of chosen shipment ids. Each request turns on the loading
 * view first and turns it off in both callbacks before handling the result. Responses are parsed
 * with Gson: status 200 counts as success, and anything else shows the server message or the
 * default error. A confirmed transfer that is not flagged isSchedular deletes the local status and
 * location records for those shipments, then shows the message and calls sendBroadcast.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer

import com.google.gson.GsonBuilder
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ActiveInactiveDeliveryBoys
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OrderTransferPresenter @Inject
constructor() : IOrderTransferContract.IOrderTransferPresenter {

    @Inject
    lateinit var labelsRepository: LabelsRepository
    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository
    @Inject
    lateinit var mView: IOrderTransferContract.IOrderTransferView
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var apiDataSource: APIDataSource
    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    @Inject
    lateinit var shipmentStatusRepository: ShipmentStatusRepository


    // TAG is used in the log lines and is also passed to CommonUtility.getLatLng.
    private val TAG = OrderTransferPresenter::class.java.simpleName

    override fun requestDeliveryBoysDetails() {
        try {
            mView.enableLoadingView()

            // The Gson instance is created before the request so the success callback can reuse
            // it.
            val gson = GsonBuilder().create()
            val url = APIConstants.DELIVERY_BOYS_FOR_RELAY
            apiDataSource.jsonObjectRequest(1, true, url, "", object : JsonCallBack {
                override fun onSuccess(jsonObject: JSONObject) {

                    mView.disableLoadingView()

                    val activeInactiveDeliveryBoys = gson.fromJson(jsonObject.toString(), ActiveInactiveDeliveryBoys::class.java)

                    // Only status 200 hands data to the view, and data is forced non-null there.
                    // Any other status shows the server message, or the default error when there
                    // is no message.
                    if (activeInactiveDeliveryBoys.status == 200) {
                        mView.populateAPIData(activeInactiveDeliveryBoys.data!!)
                    } else {
                        if (activeInactiveDeliveryBoys.message != null) {
                            mView.showMessage(activeInactiveDeliveryBoys.message)
                        } else {
                            mView.showDefaultError()
                        }
                    }
                }

                override fun onError(error: APIError) {
                    mView.disableLoadingView()
                    mView.showError(error)
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building or starting the request are only logged.
            LoggerUtility.PrintTrace(e)
        }

    }

    override fun transferOrder(toDeliveryMediumMasterId: Long, shipmentIdList: ArrayList<Long>) {
        try {
            mView.enableLoadingView()

            val gson = GsonBuilder().create()

            val jsonObject = JSONObject()
            // The shipment ids are sent as a JSON array under shipmentIds, next to the target
            // deliveryMediumId.
            val jsonArray = JSONArray(shipmentIdList)
            try {
                jsonObject.put("deliveryMediumId", toDeliveryMediumMasterId)
                jsonObject.put("shipmentIds", jsonArray)

                // The transfer location comes from CommonUtility.getLatLng using the stored
                // preferences, and the time is the device clock in epoch milliseconds.
                val latLng = CommonUtility.getLatLng(TAG, preferencesManager)
                jsonObject.put("shipmentTransferLat", latLng.latitude)
                jsonObject.put("shipmentTransferLong", latLng.longitude)
                jsonObject.put("shipmentTransferTime", System.currentTimeMillis())

            } catch (e: JSONException) {
                // On a JSONException the partly built object is only logged. The request is still
                // sent with whatever fields were added before the failure.
                LoggerUtility.d(TAG, "transferOrders: " + jsonObject)
            }

            LoggerUtility.d(TAG, "transferOrders: " + jsonObject)

            val url = APIConstants.TRANSFER_RELAY_ORDER
            apiDataSource.jsonObjectRequest(2, true, url, jsonObject
                    .toString(), object : JsonCallBack {
                override fun onError(error: APIError) {
                    mView.disableLoadingView()
                    mView.showError(error)
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    mView.disableLoadingView()

                    // The destructuring relies on BaseResponse's component order: status, message,
                    // an ignored third value, then isSchedular.
                    val (status, message, _, isSchedular) = gson.fromJson(jsonObject.toString(), BaseResponse::class.java)
                    when (status) {
                        // Only status 200 with isSchedular false deletes local data, shows the
                        // message and broadcasts. When isSchedular is true, the only visible
                        // effect is that the loading view is hidden.
                        200 -> if (!isSchedular) {
                            try {
                                // The deletion is wrapped separately, so if it fails the message
                                // and broadcast still happen.
                                deleteShipmentData(shipmentIdList)

                            } catch (e: Exception) {
                                LoggerUtility.PrintTrace(e)
                            }

                            mView.showMessage(message)
                            mView.sendBroadcast()
                        }
                        // Status 500 and every other non-200 status are handled the same way: show
                        // the server message if there is one, otherwise the default error.
                        500 -> if (message != null) {
                            mView.showMessage(message)
                        } else {
                            mView.showDefaultError()
                        }
                        else -> if (message != null) {
                            mView.showMessage(message)
                        } else {
                            mView.showDefaultError()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

    }

    // Local records are removed only after the server confirms the transfer. Status records are
    // deleted first, then the remaining location records for the same ids.
    fun deleteShipmentData(shipmentIdList: ArrayList<Long>) {

        shipmentStatusRepository.deleteBulkShipmentStatusRecord(shipmentIdList)

        shipmentLocationRepository.deleteRemainingShipmentLocation(shipmentIdList)
    }
}

/*
 * Handles the response to one page of the current-order request made by CurrentOrderPresenter.
 * onSuccess parses the JSON body with Moshi into CurrentOrderModel and branches on the status
 * field inside it. For 200 with locations, each page is appended to the presenter's API lists; a
 * full page triggers the next request, and the final page launches the save coroutine. For empty
 * data, 403, 500, 401 and other statuses, the flags isRequestInFlight and isRequestTriggered are
 * cleared and results are posted to the presenter's observable fields. These branches variously
 * fall back to stored locations, clear stored tables or force a logout. onError covers failures
 * reported by the request layer.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.CurrentOrderModel
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.HashMap

/**
 * pageNumber is the page this callback was created for. The next page number is derived from it,
 * not read back from the presenter.
 */
internal class MakeRequestCallback(private val presenter: CurrentOrderPresenter, private val pageNumber: Int) : JsonCallBack {


    /**
     * A new Moshi instance and adapter are built on each call. The JSONObject is converted back to
     * a string and parsed again into CurrentOrderModel. A parse failure or any thrown exception
     * ends in the catch below.
     */
    override fun onSuccess(jsonObject: JSONObject) {
        try {

            val json = Moshi.Builder().build()
            val currentOrderModelResponseAdapter: JsonAdapter<CurrentOrderModel> = json.adapter(CurrentOrderModel::class.java)
            val currentOrderModelResponseObject = currentOrderModelResponseAdapter.fromJson(jsonObject.toString())

            if (currentOrderModelResponseObject != null) {
                if (currentOrderModelResponseObject.status == HTTP_OK) {
                    // A 200 with null data or an empty location list means there are no current
                    // orders. In that case stored location-related tables are cleared and the
                    // empty state is shown.
                    if (currentOrderModelResponseObject.data != null && currentOrderModelResponseObject.data!!.shipmentLocationDTOs.isNotEmpty()) {

                        // While saveOrderToDBBlock is running, this page is dropped. Nothing is
                        // accumulated, no flags change and the loader stays as it is.
                        if (!presenter.isCurrentOrderTaskRunning) {

                            // The trip-start broadcast fires only when the stored flag is still
                            // false and the first location on this page is INTRANSIT (any case).
                            // Writing the flag true stops it from firing again.
                            if (!presenter.preferencesManager!!.readBoolean("IS_TRIP_STARTED") &&
                                currentOrderModelResponseObject.data!!.shipmentLocationDTOs[0].getLocationStatusCd().equals("INTRANSIT", ignoreCase = true)) {

                                presenter.preferencesManager!!.writeBoolean("IS_TRIP_STARTED", true)

                                presenter._startTripResult.value = CurrentOrderResult(CurrentOrderSuccess.StartTripBroadCast)

                            }

                            val manifestOrderCountMap : HashMap<String,Double> = HashMap()
                            if(currentOrderModelResponseObject.data!!.shipmentLocationDTOs.isNotEmpty()) {
                                // Each page is appended to the presenter's lists, so they hold all
                                // pages received so far. If a presenter list is null, ?. skips the
                                // add. If the response has no crate or line item list, the !!
                                // throws and control goes to the catch.
                                presenter.shipmentLocationsListFromAPI?.addAll(currentOrderModelResponseObject.data!!.shipmentLocationDTOs!!)
                                presenter.crateListFromAPI?.addAll(currentOrderModelResponseObject.data!!.shipmentCrateMobileDTOs!!)
                                presenter.lineitemListFromAPI?.addAll(currentOrderModelResponseObject.data!!.shipmentLineItemMobileDTOs!!)

                                // Order counts per manifest, only when scanning by manifest is allowed
                                if(presenter.menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")){
                                    // The manifest count JSON is parsed into the local map only
                                    // when SCAN_BY_MANIFEST access is given and the value's string
                                    // form is non-empty. Otherwise the map stays empty.
                                    if(currentOrderModelResponseObject.data!!.manifestOrderCountMap!=null){
                                        if(currentOrderModelResponseObject.data!!.manifestOrderCountMap.toString().isNotEmpty()){
                                            CommonUtility.jsonString2IntMap(currentOrderModelResponseObject.data!!.manifestOrderCountMap.toString(),manifestOrderCountMap)
                                        }
                                    }
                                }
                            }

                            // Taken from each page, so the last page's value is the one used for
                            // the paging check.
                            presenter.totalCount = currentOrderModelResponseObject.data!!.totalCount

                            // A running total of locations across pages; it is only logged here.
                            presenter.singleCount += currentOrderModelResponseObject.data!!.shipmentLocationDTOs.size

                            LoggerUtility.i(CurrentOrderPresenter.TAG,"***** CurrentOrder_totalCount ${presenter.totalCount}")
                            LoggerUtility.i(CurrentOrderPresenter.TAG,"***** CurrentOrder_DatasingleCount:  ${presenter.singleCount}")

                            // A full page of 500 may be followed by more pages
                            if (currentOrderModelResponseObject.data!!.shipmentLocationDTOs.size == 500 &&
                                (presenter.shipmentLocationsListFromAPI?.size ?: 0) < presenter.totalCount) {

                                // Example: totalCount 1200. Page 0 returns 500, so page 1 is
                                // requested. Page 1 returns 500, with 1000 collected, so page 2 is
                                // requested. Page 2 returns 200, so paging stops. A full page also
                                // stops paging once the collected size reaches totalCount.
                                presenter._pageNumber = pageNumber + 1

                                LoggerUtility.i(CurrentOrderPresenter.TAG,"***** _pageNumber ${presenter._pageNumber}")

                                // Returns early without clearing isRequestInFlight, so the request
                                // stays marked as running across all pages.
                                presenter.makeRequest(presenter._pageNumber)

                                return
                            }
                            LoggerUtility.i(CurrentOrderPresenter.TAG,"API CALL Completed TimeTaken:  " + (System.currentTimeMillis() - presenter.debugTime) / 1000)

                            // Cleared just before saving starts, while isRequestTriggered is left
                            // as it is. isCurrentOrderTaskRunning, set by the save, then holds off
                            // further pages.
                            presenter.isRequestInFlight = false

                            // The save runs on the IO dispatcher in the presenter's
                            // viewModelScope, receiving the manifest counts gathered from the
                            // final page.
                            presenter.viewModelScope.launch(Dispatchers.IO){
                                presenter.makeRequestOnSuccessCoroutine(manifestOrderCountMap)
                            }
                        }

                    } else {

                        presenter.isRequestInFlight = false
                        presenter.isRequestTriggered = false

                        // Called with true to clear location-related tables, so the UI matches a
                        // server reporting no orders.
                        presenter.shipmentLocationRepository.deleteShipmentLocationRelatedTables(true)

                        presenter._showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ResetUI)
                        presenter._showEmptyStateResult.value = CurrentOrderResult(CurrentOrderSuccess.ShowEmptyState(true))

                        LoggerUtility.i(CurrentOrderPresenter.TAG,  "***** ***** ***** ***** ***** COPresenter end API Call hideLoader ***** ***** ***** ***** *****")

                        presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                    }

                } else if (currentOrderModelResponseObject.status == HTTP_FORBIDDEN) {
                    // For 403, the user goes to the disabled screen. No stored data is reloaded or
                    // cleared.
                    presenter.isRequestInFlight = false
                    presenter._showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.NavigateToDisabledScreen)
                    LoggerUtility.i(CurrentOrderPresenter.TAG,"HttpsURLConnection.HTTP_FORBIDDEN")
                    presenter.isRequestTriggered = false
                    presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))


                } else if (currentOrderModelResponseObject.status == HTTP_INTERNAL_ERROR) {
                    // For 500, the screen falls back to locally stored locations: reset when none
                    // exist, otherwise sorted and shown. The message from the body is then posted
                    // as an error.
                    presenter.isRequestInFlight = false
                    LoggerUtility.i(CurrentOrderPresenter.TAG,"HttpsURLConnection.HTTP_INTERNAL_ERROR")

                    presenter.shipmentLocationsList = if(presenter.isAggregatedOrders) presenter.shipmentLocationRepository.loadUsingAggregation() else presenter.shipmentLocationRepository.allIntransitShipmentLocations

                    if (presenter.shipmentLocationsList!!.size == 0) {
                        presenter._showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ResetUI)
                    } else {
                        presenter._showEmptyStateResult.value =
                                CurrentOrderResult(CurrentOrderSuccess.ShowEmptyState(false))
                        presenter.sortShipmentPickupDeliverStatusToList(presenter.shipmentLocationsList!!)
                    }
                    presenter.isRequestTriggered = false


                    // Four values are posted in a fixed order: list-changed, the body's error
                    // message, loader hidden, then ShipmentLocationList.
                    presenter._result.value = CurrentOrderResult(CurrentOrderSuccess.ListDataChanged(false))
                    presenter._result.value = CurrentOrderResult(error = currentOrderModelResponseObject.message)
                    presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                    presenter._result.value = CurrentOrderResult(CurrentOrderSuccess.ShipmentLocationList)


                }
                else if (currentOrderModelResponseObject.status == HTTP_UNAUTHORIZED) {
                    presenter.isRequestInFlight = false
                    LoggerUtility.i(CurrentOrderPresenter.TAG,"HttpsURLConnection.HTTP_UNAUTHORIZED")

                    // For 401, the stored user is logged out with the FORCED_LOGOUT reason when
                    // one exists, and "LOGOUT" is posted as the error text.
                    val loggedInUser = presenter.userRepository!!.loggedInUser
                    presenter.isRequestTriggered = false
                    if (loggedInUser != null) {
                        presenter.userRepository!!.logoutUser(loggedInUser, presenter.preferencesManager!!, "FORCED_LOGOUT")
                    }
                    presenter._result.value = CurrentOrderResult(error = "LOGOUT")
                } else {
                    // Any other status uses the same local fallback as 500, but does not post the
                    // body's message. ListDataChanged is sent only when stored locations exist.
                    presenter.isRequestInFlight = false

                    LoggerUtility.i(CurrentOrderPresenter.TAG,"HttpsURLConnection.HTTP_UNAUTHORIZED")

                    presenter.isRequestTriggered = false

                    presenter.shipmentLocationsList = if(presenter.isAggregatedOrders) presenter.shipmentLocationRepository.loadUsingAggregation() else presenter.shipmentLocationRepository.allIntransitShipmentLocations

                    if (presenter.shipmentLocationsList!!.isEmpty()) {
                        presenter._showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ResetUI)
                    } else {
                        presenter._showEmptyStateResult.value =
                                CurrentOrderResult(CurrentOrderSuccess.ShowEmptyState(false))

                        presenter.sortShipmentPickupDeliverStatusToList(presenter.shipmentLocationsList!!)

                        presenter._result.value =
                                CurrentOrderResult(CurrentOrderSuccess.ListDataChanged(false))


                    }


                    presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                    presenter._result.value = CurrentOrderResult(CurrentOrderSuccess.ShipmentLocationList)
                }
            } else {
                // A body that parses to null is shown as the default_error label, with the string
                // resource as its fallback text.
                presenter.isRequestInFlight = false
                presenter.isRequestTriggered = false
                LoggerUtility.i(CurrentOrderPresenter.TAG,"NO DATA currentOrderModelResponse is NULL")

                presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
                presenter._result.value = CurrentOrderResult(error = CommonUtility.getLabel("default_error", presenter.context!!.resources.getString(R.string.default_error), presenter.labelsRepository))
            }


        } catch (e: Exception) {

            // Any exception clears the in-flight flag, hides the loader and sends the default
            // error text.
            presenter.isRequestInFlight = false
            presenter.isRequestTriggered = false
            presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
            LoggerUtility.PrintTrace(e)
            presenter._result.value = CurrentOrderResult(error = CommonUtility.getLabel("default_error", presenter.context!!.resources.getString(R.string.default_error), presenter.labelsRepository))
        }

    }

    /**
     * Clears both request flags, hides the loader and resets the UI. It then posts the text that
     * CommonUtility.errorHandling builds from the error. Unlike the status branches in onSuccess,
     * it does not reload stored locations.
     */
    override fun onError(error: APIError) {
        LoggerUtility.PrintTrace(error)
        presenter.isRequestInFlight = false
        presenter.isRequestTriggered = false
        presenter._loaderResult.value = CurrentOrderResult(CurrentOrderSuccess.LoaderVisibility(false))
        presenter._showOtherScreenResult.value = CurrentOrderResult(CurrentOrderSuccess.ResetUI)
        presenter._result.value = CurrentOrderResult(error = CommonUtility.errorHandling(CurrentOrderPresenter.TAG,presenter.context,error,presenter.labelsRepository))
    }
}

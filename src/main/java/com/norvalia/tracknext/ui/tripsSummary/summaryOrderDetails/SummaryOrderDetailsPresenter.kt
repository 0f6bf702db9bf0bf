/*
 * Builds request URLs for one trip's paged order list and its header summary, and sends them
 * through APIDataSource. It turns each outcome into a SummaryOrderDetailsResults value for the
 * screen to observe. handleUserAction is the entry point: it routes each action to the order-list
 * fetch, the header fetch or the toolbar-title lookup. Each fetch builds its URL, checks
 * connectivity and sends the request, and the request's callback parses the JSON with Moshi and
 * picks success, empty state or error. All three paths write one shared LiveData, so each new
 * value replaces the last one, and observers tell the results apart by the success subtype or the
 * error field.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.TripHeaderDetailsModel
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel
import com.norvalia.tracknext.dataSource.domain.TripSummaryModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.squareup.moshi.Moshi

import org.json.JSONObject

/*
*
* SummaryOrderDetailsPresenter.kt can be used as a
*
* Presenter file for the work Order Details and page
*
*/
class SummaryOrderDetailsPresenter (
        private val mContext: Context,
        private val apiDataSource: APIDataSource,
        private val labelsRepository: LabelsRepository,
        private val metricConversionRepository: MetricConversionRepository,
        private val preferencesManager: PreferencesManager
) : ViewModel() {
    /**
     * Backing store for every outcome. It is written by assigning value, which LiveData allows
     * only on the main thread, so every path that sets it must run there.
     */
    private val _result = MutableLiveData<SummaryOrderDetailsResults>()
    /**
     * Read-only view given to observers, so only this class can publish results.
     */
    val summaryOrderDetailsResults: LiveData<SummaryOrderDetailsResults>
        get() = _result

    /**
     * Log tag taken from SummaryTripDetailsPresenter's simple name, so log lines from this class
     * appear under that class's tag.
     */
    private val _tag = SummaryTripDetailsPresenter::class.java.simpleName

    /**
     * called to create order details Builder
     *
     * @param tripId The unique Id of the work order details of any particular date
     */
    fun createBuilder(dateToPlotStart : String,dateToPlotEnd : String,tripId: Long,pageNumber: Int,pageSize: Int): String {
        // Starts from the order-history endpoint, and Uri.Builder percent-encodes each appended
        // value. Example: tripId 42, page 1 and size 20 give a query that begins
        // pageNumber=1&pageSize=20&dataFetchMode=DATA, followed by the end date, the start date
        // and tripId=42, in that order.
        val builder = Uri.parse(APIConstants.ORDER_HISTORY).buildUpon()
        LoggerUtility.e(_tag, "MAKE_REQUEST TripDetails EndDate: "+dateToPlotEnd)
        LoggerUtility.e(_tag, "MAKE_REQUEST StartDate : "+dateToPlotStart)
        builder.appendQueryParameter("pageNumber",pageNumber.toString())
        builder.appendQueryParameter("pageSize",pageSize.toString())
        // Fixed mode value, sent on every order-list request.
        builder.appendQueryParameter("dataFetchMode","DATA")
        builder.appendQueryParameter(TripSummaryModel.requestEndDt,dateToPlotEnd)
        builder.appendQueryParameter(TripSummaryModel.requestStartDt,dateToPlotStart)
        builder.appendQueryParameter("tripId",tripId.toString())

        return builder.toString()
    }

    /**
     * Builds the header-summary URL with the same date and trip parameters as the order list, but
     * with no paging or fetch-mode parameters.
     */
    fun createHeaderDetailsBuilder(dateToPlotStart : String,dateToPlotEnd : String,tripId: Long): String {
        val builder = Uri.parse(APIConstants.TRIP_ORDER_SUMMARY).buildUpon()
        LoggerUtility.e(_tag, "MAKE_REQUEST createHeaderBuilder EndDate: "+dateToPlotEnd)
        LoggerUtility.e(_tag, "MAKE_REQUEST StartDate : "+dateToPlotStart)
        builder.appendQueryParameter(TripSummaryModel.requestEndDt,dateToPlotEnd)
        builder.appendQueryParameter(TripSummaryModel.requestStartDt,dateToPlotStart)
        builder.appendQueryParameter("tripId",tripId.toString())
        return builder.toString()
    }

    /**
     * called to map user action for order details page
     * with it's respective methods to call
     *
     * @param summaryOrderDetailsActions user actions to map
     */
    fun handleUserAction(summaryOrderDetailsActions: SummaryOrderDetailsActions) {
        // The when is a statement, so it need not cover every action subtype, and an action with
        // no matching branch is ignored.
        when (summaryOrderDetailsActions){
            is SummaryOrderDetailsActions.TripDetailsAPI -> {

                orderDetailsAPI(
                    dateToPlotStart = summaryOrderDetailsActions.dateToPlotStart,
                     dateToPlotEnd = summaryOrderDetailsActions.dateToPlotEnd,
                    tripId = summaryOrderDetailsActions.tripId,
                        pageNumber = summaryOrderDetailsActions.pageNumber,
                        pageSize = summaryOrderDetailsActions.pageSize
                )

            }
            is SummaryOrderDetailsActions.SetCustomToolBar -> {
                setCustomTitle()
            }
            is SummaryOrderDetailsActions.TripHeaderDetailsAPI -> {
                tripHeaderDetailsAPI(
                    dateToPlotStart = summaryOrderDetailsActions.dateToPlotStart,
                    dateToPlotEnd = summaryOrderDetailsActions.dateToPlotEnd,
                    tripId = summaryOrderDetailsActions.tripId
                )
            }
        }
    }

    /**
     * called to fetch order details  of work order from server for a particular person and a particular date
     *
     * @param tripId id of trip
     */
    fun orderDetailsAPI(dateToPlotStart:String,dateToPlotEnd:String,tripId: Long,pageNumber: Int,pageSize: Int) {
        LoggerUtility.e(_tag, "tripDetailsAPI: tripId $tripId")
        val orderDetailsBuilder = createBuilder(dateToPlotStart,dateToPlotEnd,tripId,pageNumber,pageSize)
        // Catches anything that escapes orderDetailsAPICall, such as a failure on the offline
        // path, which has no try of its own. Such exceptions are recorded, but no result is
        // published.
        try {
            orderDetailsAPICall(orderDetailsBuilder,pageNumber)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Method for calling api

     */
    fun orderDetailsAPICall(orderDetailsBuilder: String,pageNumber:Int) {
        // To verify if the app is online or offline. If the app is offline, a message will be shown to user.

        if (!(CommonUtility.getConnectivityStatus(mContext))) {
            // In case if it is offline, a message will be shown to user.
            _result.value =  SummaryOrderDetailsResults(error =  CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository))

        } else {
            try {
                LoggerUtility.e(_tag, "GET:- $orderDetailsBuilder")
                LoggerUtility.e(_tag, "MAKE_REQUEST ORDER HISTORY URL TRIP_ORDER_DETAILS : $orderDetailsBuilder")
                // Sends the request. The outcome arrives later through the callback, not as a
                // return value.
                apiDataSource.jsonObjectRequest(1, true, orderDetailsBuilder, "", object : JsonCallBack {

                    override fun onSuccess(jsonObject: JSONObject) {

                        // Parsing the JSON response from the server into the model.
                        val tripDetailsModel = Moshi.Builder().build().adapter(TripOrderDetailsModel::class.java).fromJson(jsonObject.toString())
                        // Checking if any response from the server

                        if (tripDetailsModel != null) {
                            LoggerUtility.e(_tag, "onResponse :-$tripDetailsModel")


                            // Only status 200 counts as success, and any other status is turned
                            // into an error result.
                            if (tripDetailsModel.status. equals(200)) {
                                // A non-null data with at least one result is published as a page
                                // of orders. The labels, metric-conversion and preferences objects
                                // are passed along with the results.
                                if (tripDetailsModel.data != null && tripDetailsModel.data.results.size > 0) {

                                    _result.value = SummaryOrderDetailsResults(success =  SummaryOrderDetailsSuccess.OrderDetailsSuccess(tripDetailsModel.data.results,labelsRepository,metricConversionRepository,preferencesManager))
                                } else if(pageNumber == 1){
                                    // A missing or empty result list shows the empty state only
                                    // for the first page. For page 2 or later nothing is posted,
                                    // so the previously delivered value stays the latest one.
                                    _result.value =  SummaryOrderDetailsResults(success =  SummaryOrderDetailsSuccess.ShowEmptyState(CommonUtility.getLabel("no_orders_to_show", mContext.getResources().getString(R.string.no_order_try_again), labelsRepository)))
                                }

                            } else {

                                // A non-empty server message becomes the error text, and the
                                // return skips the generic error below.
                                if (tripDetailsModel.message != null && tripDetailsModel.message.length > 0) {
                                    _result.value = SummaryOrderDetailsResults(error =  tripDetailsModel.message)
                                    return
                                }

                                // With no usable message, the error is the empty string, which
                                // still marks the result as a failure because success stays null.
                                _result.value =  SummaryOrderDetailsResults(error =  "")
                            }
                        }
                    }

                    override fun onError(error: APIError) {
                        LoggerUtility.d(_tag, "onError: onTripDetails api - $error")

                        // Auth failures keep their own message when they have one. Every other
                        // error type, and an auth failure whose message is null, gets its text
                        // from CommonUtility.getErrorMessage.
                        val errorMsg = when (error) {
                            is APIError.AuthFailureError -> error.message ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                            else -> CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                        }

                        LoggerUtility.d(_tag, "onError: onTripDetails api errorMsg - "+errorMsg)

                        // The error is published to the screen before the details are logged to
                        // Crashlytics.
                        _result.value = SummaryOrderDetailsResults(error =  errorMsg)
                        FirebaseCrashlytics.getInstance().log("Error in onTripDetails api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }
                })

            } catch (exception: Exception) {
                // Exceptions thrown while sending the request are recorded and reported as an
                // error with empty text.
                FirebaseCrashlytics.getInstance().recordException(exception)

                _result.value =  SummaryOrderDetailsResults(error =  "")
            }
        }
    }

    /**
     * called to set custom title in toolbar in order details page
     * sending result to UI to show Custom Toolbar
     */
    fun setCustomTitle(){
        // The title is looked up under the label key order_details_screen, with the bundled string
        // resource passed as the default argument.
        _result.value = SummaryOrderDetailsResults(
            success = SummaryOrderDetailsSuccess.ShowCustomTitle(
                title = CommonUtility.getLabel("order_details_screen",mContext.resources.getString(R.string.order_details_screen),
                    labelsRepository)))
    }

    /**
     * Same pattern as orderDetailsAPI: it builds the header URL, makes the call, and records any
     * escaping exception without publishing a result.
     */
    fun tripHeaderDetailsAPI(dateToPlotStart:String,dateToPlotEnd:String,tripId: Long) {
        LoggerUtility.e(_tag, "tripHeaderDetailsAPI: tripId $tripId")
        val tripHeaderDetailsBuilder = createHeaderDetailsBuilder(dateToPlotStart,dateToPlotEnd,tripId)
        try {
            tripHeaderDetailsAPICall(tripHeaderDetailsBuilder)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Method for calling api

     */
    fun tripHeaderDetailsAPICall(tripHeaderDetailsBuilder: String) {
        // To verify if the app is online or offline. If the app is offline, a message will be shown to user.

        if (!(CommonUtility.getConnectivityStatus(mContext))) {
            // In case if it is offline, a message will be shown to user.
            _result.value =  SummaryOrderDetailsResults(error = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository))

        } else {
            try {
                LoggerUtility.e(_tag, "GET:- $tripHeaderDetailsBuilder")
                LoggerUtility.e(_tag, "MAKE_REQUEST TRIP_HEADER_DETAILS: $tripHeaderDetailsBuilder")
                // Same request call as the order list; only the URL differs.
                apiDataSource.jsonObjectRequest(1, true, tripHeaderDetailsBuilder, "", object : JsonCallBack {

                    override fun onSuccess(jsonObject: JSONObject) {

                        // Parsing the JSON response from the server into the model.
                        val tripHeaderDetailsModel = Moshi.Builder().build().adapter(TripHeaderDetailsModel::class.java).fromJson(jsonObject.toString())
                        // Checking if any response from the server

                        if (tripHeaderDetailsModel != null) {
                            LoggerUtility.e(_tag, "onResponse :-$tripHeaderDetailsModel")

                            // Unlike the order list, a 200 status is published as success without
                            // checking whether data is present or empty.
                            if (tripHeaderDetailsModel.status. equals(200)) {

                                _result.value =  SummaryOrderDetailsResults(success = SummaryOrderDetailsSuccess.TripHeaderDetailsSuccess(tripHeaderDetailsModel.data))

                            } else {

                                // Same message handling as the order list: a non-empty server
                                // message is the error text, and otherwise the error is empty.
                                if (tripHeaderDetailsModel.message != null && tripHeaderDetailsModel.message.length > 0) {
                                    _result.value = SummaryOrderDetailsResults(error =  tripHeaderDetailsModel.message)
                                    return
                                }

                                _result.value =  SummaryOrderDetailsResults(error = "")
                            }
                        }
                    }

                    // Error mapping mirrors the order-list callback; only the log text differs.
                    override fun onError(error: APIError) {
                        LoggerUtility.d(_tag, "onError: onTripHeaderDetails api - $error")

                        val errorMsg = when (error) {
                            is APIError.AuthFailureError -> error.message ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                            else -> CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                        }

                        LoggerUtility.d(_tag, "onError: onTripHeaderDetails api errorMsg - "+errorMsg)

                        _result.value =  SummaryOrderDetailsResults(error = errorMsg)
                        FirebaseCrashlytics.getInstance().log("Error in onTripHeaderDetails api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }
                })

            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)

                // Send failures are recorded and reported as an error with empty text, as in the
                // order-list call.
                _result.value =  SummaryOrderDetailsResults(error = "")
            }
        }
    }
}

/*
 * Loads one trip's paged order list and its header summary from the server and publishes each
 * outcome through a single LiveData. A caller passes a SummaryTripDetailsActions value to
 * handleUserAction, which routes it to the order-details or header request. Each request builds a
 * URL from the dates and trip id, checks connectivity, then hands a JsonCallBack to APIDataSource.
 * The callbacks parse the JSON with Moshi and post either a success variant or an error string.
 * Both requests write to the same _summaryTripDetailsResults, so observers tell them apart only by
 * success subtype, and an error does not say which request produced it.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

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
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.squareup.moshi.Moshi

import org.json.JSONObject

/**
 * mContext is used for connectivity checks and fallback strings, and labelsRepository supplies
 * display texts with string resources as defaults. metricConversionRepository and
 * preferencesManager are only forwarded inside TripDetailsSuccess.
 */
class SummaryTripDetailsPresenter(private val mContext: Context,
                                  private var apiDataSource: APIDataSource,
                                  private var labelsRepository: LabelsRepository,
                                  private var metricConversionRepository: MetricConversionRepository,
                                  private var preferencesManager: PreferencesManager):ViewModel() {

    private val TAG= SummaryTripDetailsPresenter::class.java.simpleName
    /**
     * Only this class writes to this holder; summaryTripDetailsResults exposes it read-only.
     */
    private val _summaryTripDetailsResults = MutableLiveData<SummaryTripDetailsResults>()


    val summaryTripDetailsResults: LiveData<SummaryTripDetailsResults>
        get() = _summaryTripDetailsResults

    /**
     * Builds the order-history URL for one page of a trip's orders, appending parameters in a
     * fixed order that Uri.Builder encodes. For example, pageNumber 2, pageSize 20 and tripId 42
     * give ?pageNumber=2&pageSize=20&dataFetchMode=DATA&<end key>=end&<start key>=start&tripId=42,
     * with both date keys taken from TripSummaryModel. The dates are passed through unchanged, so
     * they must already be in the form the server expects.
     */
    fun createBuilder(dateToPlotStart:String,dateToPlotEnd:String, tripId: Long, pageNumber: Int, pageSize: Int):String{
        val tripDetailsBuilder = Uri.parse(APIConstants.ORDER_HISTORY).buildUpon()
        LoggerUtility.e(TAG, "MAKE_REQUEST TripDetails EndDate: $dateToPlotEnd")
        LoggerUtility.e(TAG, "MAKE_REQUEST StartDate : $dateToPlotStart")
        tripDetailsBuilder.appendQueryParameter("pageNumber", pageNumber.toString())
        tripDetailsBuilder.appendQueryParameter("pageSize", pageSize.toString())
        tripDetailsBuilder.appendQueryParameter("dataFetchMode", "DATA")
        tripDetailsBuilder.appendQueryParameter(TripSummaryModel.requestEndDt,dateToPlotEnd)
        tripDetailsBuilder.appendQueryParameter(TripSummaryModel.requestStartDt,dateToPlotStart)
        tripDetailsBuilder.appendQueryParameter("tripId",tripId.toString())
        return tripDetailsBuilder.toString()
    }

    /**
     * Follows the same pattern as createBuilder against the trip order summary endpoint, but
     * without paging or dataFetchMode, so only the two dates and the trip id are sent.
     */
    fun createHeaderDetailsBuilder(dateToPlotStart:String,dateToPlotEnd:String, tripId: Long):String{
        val headerDetailsBuilder = Uri.parse(APIConstants.TRIP_ORDER_SUMMARY).buildUpon()
        LoggerUtility.e(TAG, "MAKE_REQUEST createHeaderBuilder EndDate: $dateToPlotEnd")
        LoggerUtility.e(TAG, "MAKE_REQUEST StartDate : $dateToPlotStart")
        headerDetailsBuilder.appendQueryParameter(TripSummaryModel.requestEndDt,dateToPlotEnd)
        headerDetailsBuilder.appendQueryParameter(TripSummaryModel.requestStartDt,dateToPlotStart)
        headerDetailsBuilder.appendQueryParameter("tripId",tripId.toString())
        return headerDetailsBuilder.toString()
    }

    /**
     * This is the single entry point for the view, and each handled action is unpacked into the
     * arguments of its request method.
     */
    fun handleUserAction(summaryTripDetailsActions: SummaryTripDetailsActions){
        when(summaryTripDetailsActions){
            is SummaryTripDetailsActions.TripDetailsAPI ->{
                tripDetailsAPI(summaryTripDetailsActions.dateToPlotStart,
                    summaryTripDetailsActions.dateToPlotEnd,
                    summaryTripDetailsActions.tripId,
                    summaryTripDetailsActions.pageNumber,
                    summaryTripDetailsActions.pageSize)
            }

            is SummaryTripDetailsActions.TripHeaderDetailsAPI ->{
                tripHeaderDetailsAPI(summaryTripDetailsActions.dateToPlotStart,
                    summaryTripDetailsActions.dateToPlotEnd,
                    summaryTripDetailsActions.tripId)
            }
        }
    }

    /**
     * The URL is built outside the try, so an exception from createBuilder reaches the caller.
     * Anything thrown by tripDetailsAPICall outside its inner try, such as in the connectivity
     * check or label lookup, is only recorded to Crashlytics, and no result is posted.
     */
    fun tripDetailsAPI(dateToPlotStart:String,dateToPlotEnd:String, tripId: Long, pageNumber: Int, pageSize: Int){
        LoggerUtility.e(TAG,"tripDetailsAPI: tripId "+tripId)
        var tripDetailsBuilder:String= createBuilder(dateToPlotStart,dateToPlotEnd,tripId,pageNumber,pageSize)
        try {
            tripDetailsAPICall(tripDetailsBuilder,pageNumber)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * pageNumber is kept only so the success callback can tell whether an empty page means an
     * empty trip. Results arrive later through the JsonCallBack and are written with
     * LiveData.value, which must be set on the main thread, so the callbacks need to run there.
     */
    fun tripDetailsAPICall(tripDetailsBuilder: String, pageNumber: Int){
        // When offline, no request is made and a network-error text from getLabel, with the string
        // resource as its default, is posted at once.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val networkError = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = networkError)
        } else {
            try {
                LoggerUtility.e(TAG, "GET:- $tripDetailsBuilder")
                LoggerUtility.e(TAG, "MAKE_REQUEST ORDER HISTORY URL TRIP_DETAILS: $tripDetailsBuilder")
                val jsonRequest = object : JsonCallBack {
                    override fun onError(error: APIError) {
                        LoggerUtility.d(TAG, "onError: onTripDetails api - $error")
                        // An auth failure shows the error's own message when it has one and
                        // otherwise uses the shared mapping. Every other error goes straight
                        // through CommonUtility.getErrorMessage.
                        val errorMsg:String = when (error) {
                            is APIError.AuthFailureError -> error.message ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                            else -> CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                        }

                        LoggerUtility.d(TAG, "onError: onTripDetails api errorMsg - $errorMsg")
                        _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = errorMsg)
                        FirebaseCrashlytics.getInstance().log("Error in onTripDetails api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }

                    // If Moshi returns null, the let block is skipped and no result is posted for
                    // this request.
                    override fun onSuccess(jsonObject: JSONObject) {
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter = moshi.adapter(TripOrderDetailsModel::class.java)
                        val result = jsonAdapter.fromJson(jsonObject.toString())
                        result?.let {
                            LoggerUtility.e(TAG, "onResponse :-$result")
                            // Success is decided by the status field inside the body, not by the
                            // transport. Any status other than 200 becomes an error built from the
                            // body's message.
                            if (it.status == 200) {
                                // A page with at least one result is posted along with the
                                // repositories and preferences. A missing or empty page shows the
                                // empty state only for page 1, so an empty later page produces no
                                // update at all.
                                if (it.data != null && it.data.results.size > 0){
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(success = SummaryTripDetailsSuccess.TripDetailsSuccess(it.data!!.results,labelsRepository,metricConversionRepository,preferencesManager))
                                }
                                else if (pageNumber == 1) {
                                    val emptyTitle = CommonUtility.getLabel("no_orders_to_show", mContext.getResources().getString(R.string.no_order_try_again), labelsRepository)
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(success = SummaryTripDetailsSuccess.ShowEmptyState(emptyTitle))
                                }
                            } else {
                                // A non-empty server message is shown as it is. Otherwise the
                                // error result carries no message text.
                                if (it.message != null && it.message.isNotEmpty()) {
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = it.message)
                                } else {
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = "")
                                }
                            }
                        }
                    }
                }
                apiDataSource.jsonObjectRequest(1, true, tripDetailsBuilder, "", jsonRequest)


            } catch (e: Exception) {
                // A failure while setting up or sending the request is recorded and posted as an
                // error result without message text.
                FirebaseCrashlytics.getInstance().recordException(e)
                _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = "")
            }
        }
    }

    /**
     * Mirrors tripDetailsAPI: the URL is built outside the try, and exceptions escaping
     * tripHeaderDetailsAPICall's inner try are only recorded to Crashlytics.
     */
    fun tripHeaderDetailsAPI(dateToPlotStart:String,dateToPlotEnd:String, tripId: Long){
        LoggerUtility.e(TAG,"tripHeaderDetailsAPI: tripId "+tripId)
        var headerDetailsBuilder:String= createHeaderDetailsBuilder(dateToPlotStart,dateToPlotEnd,tripId)
        try {
            tripHeaderDetailsAPICall(headerDetailsBuilder)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses the same connectivity check, error mapping and exception handling as tripDetailsAPICall
     * and posts to the same LiveData.
     */
    fun tripHeaderDetailsAPICall(tripHeaderDetailsBuilder: String){
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val networkError = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = networkError)
        } else {
            try {
                LoggerUtility.e(TAG, "GET:- $tripHeaderDetailsBuilder")
                LoggerUtility.e(TAG, "MAKE_REQUEST TRIP_HEADER_DETAILS: $tripHeaderDetailsBuilder")
                val jsonRequest = object : JsonCallBack {
                    override fun onError(error: APIError) {
                        LoggerUtility.d(TAG, "onError: onTripHeaderDetails api - $error")
                        val errorMsg:String = when (error) {
                            is APIError.AuthFailureError -> error.message ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                            else -> CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                        }

                        LoggerUtility.d(TAG, "onError: onTripHeaderDetails api errorMsg - $errorMsg")
                        _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = errorMsg)
                        FirebaseCrashlytics.getInstance().log("Error in onTripHeaderDetails api - $errorMsg")
                        FirebaseCrashlytics.getInstance().log(error.message)
                    }

                    override fun onSuccess(jsonObject: JSONObject) {
                        val moshi = Moshi.Builder().build()
                        val jsonAdapter = moshi.adapter(TripHeaderDetailsModel::class.java)
                        val result = jsonAdapter.fromJson(jsonObject.toString())
                        result?.let {
                            LoggerUtility.e(TAG, "onResponse :-$result")
                            // Unlike the order list, a 200 status posts it.data without any
                            // emptiness check and with no empty-state branch.
                            if (it.status == 200) {
                                _summaryTripDetailsResults.value = SummaryTripDetailsResults(success = SummaryTripDetailsSuccess.TripHeaderDetailsSuccess(it.data))
                            } else {
                                if (it.message != null && it.message.isNotEmpty()) {
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = it.message)
                                } else {
                                    _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = "")
                                }
                            }
                        }
                    }
                }
                apiDataSource.jsonObjectRequest(1, true, tripHeaderDetailsBuilder, "", jsonRequest)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                _summaryTripDetailsResults.value = SummaryTripDetailsResults(error = "")
            }
        }
    }



}

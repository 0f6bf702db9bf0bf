/*
 * Fetches one page of trip summary history from the API and publishes each outcome as a
 * TripSummaryResults on a single LiveData. handleUserAction is the entry point. It either posts a
 * toolbar title, or builds the request URL with createBuilder and passes it to tripSummaryApiCall.
 * That call checks connectivity, sends the JSON request and parses the reply with Moshi, then maps
 * it to rows, an empty state or an error message. The labels repository is also used here for text
 * lookups, but the other repositories are only handed on inside the success result for the
 * receiver.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.TripSummaryModel
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponse
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.squareup.moshi.Moshi

import org.json.JSONObject

class TripSummaryDataPresenter(
    private val mContext: Context,
    private var apiDataSource: APIDataSource,
    private var labelsRepository: LabelsRepository,
    private var metricConversionRepository: MetricConversionRepository,
    private var preferencesManager: PreferencesManager,
    private var tripSummaryRepository: TripSummaryRepository,
    private var clientPropertyRepository: ClientPropertyRepository
) :
    ViewModel() {
    private val tag = TripSummaryDataPresenter::class.java.simpleName

    /**
     * Only this ViewModel writes results; observers read them through tripSummaryResults below.
     * Each write replaces the previous result, and value assignment is only allowed on the main
     * thread.
     */
    private var result = MutableLiveData<TripSummaryResults>()
    val tripSummaryResults: LiveData<TripSummaryResults> = result

    /**
     * Parameters are appended in a fixed order: end date, start date, page number, page size, then
     * the fixed fetch mode. For example, start S, end E, page 2 and size 20 give the base URL
     * followed by the end-date key=E, the start-date key=S, pageNumber=2, pageSize=20 and
     * dataFetchMode=DATA.
     */
    fun createBuilder(startDate: String?, endDate: String?, pageNumber: Int, pageSize: Int): String {
        val uri = APIConstants.NEW_DELIVERY_MEDIUM_HISTORY
        val tripSummaryBuilder: Uri.Builder = Uri.parse(uri).buildUpon()
        LoggerUtility.e(tag, "MAKE_REQUEST EndDate: $endDate")
        LoggerUtility.e(tag, "MAKE_REQUEST StartDate : $startDate")


        endDate?.let { tripSummaryBuilder.appendQueryParameter(TripSummaryModel.requestEndDt, endDate) }
            ?: run { tripSummaryBuilder.appendQueryParameter(TripSummaryModel.requestEndDt, endDate) }
        tripSummaryBuilder.appendQueryParameter(TripSummaryModel.requestStartDt, startDate)
        tripSummaryBuilder.appendQueryParameter("pageNumber", pageNumber.toString())
        tripSummaryBuilder.appendQueryParameter("pageSize", pageSize.toString())
        tripSummaryBuilder.appendQueryParameter("dataFetchMode", "DATA")
        return tripSummaryBuilder.toString()
    }

    /**
     * Maps each UI action to its handler; both actions answer only through the LiveData.
     */
    fun handleUserAction(tripSummaryActions: TripSummaryActions) {
        when (tripSummaryActions) {
            is TripSummaryActions.TripSummaryAPI -> {
                tripSummaryApi(
                    tripSummaryActions.startDate,
                    tripSummaryActions.endDate,
                    tripSummaryActions.pageNumber,
                    tripSummaryActions.pageSize
                )
            }

            is TripSummaryActions.SetCustomToolBar -> {
                setCustomTitle()
            }
        }
    }

    /**
     * Uses the TRIP_SUMMARY label and falls back to the bundled string resource when the label
     * lookup yields nothing.
     */
    fun setCustomTitle() {
        result.value =
            TripSummaryResults(TripSummarySuccess.ShowCustomTitle(CommonUtility.getLabel("TRIP_SUMMARY", mContext.resources.getString(R.string.trip_summary), labelsRepository)))
    }

    fun tripSummaryApi(
        dateToPlotStart: String?,
        dateToPlotEnd: String?,
        pageNumber: Int,
        pageSize: Int
    ) {
        // The URL is built outside the try below, so only failures inside tripSummaryApiCall are
        // caught and recorded.
        val builtUri = createBuilder(dateToPlotStart, dateToPlotEnd, pageNumber, pageSize)

        try {
            tripSummaryApiCall(builtUri, pageNumber)
        } catch (firebaseExceptionHandler: Exception) {
            FirebaseCrashlytics.getInstance().recordException(firebaseExceptionHandler)
        }
    }

    fun tripSummaryApiCall(tripSummaryBuilder: String, pageNumber: Int) {
        // When offline, a network error label is posted and no request is sent.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            result.value = TripSummaryResults(
                error = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            )
        } else {
            try {
                LoggerUtility.e(tag, "GET:- $tripSummaryBuilder")
                LoggerUtility.e(tag, "MAKE_REQUEST Completed order URL : $tripSummaryBuilder")
                apiDataSource.jsonObjectRequest(
                    1,
                    true,
                    tripSummaryBuilder,
                    "",
                    object : JsonCallBack {
                        // The JSON object is serialised back to a string so Moshi can decode it
                        // into TripSummaryResponse.
                        override fun onSuccess(jsonObject: JSONObject) {
                            val responseData = Moshi.Builder()
                                .build()
                                .adapter(TripSummaryResponse::class.java)
                                .fromJson(jsonObject.toString())

                            // If Moshi returns null, nothing is posted and observers keep the
                            // previous result.
                            responseData?.let { response ->
                                LoggerUtility.e(tag, "onResponse :-$response")
                                // Success is judged by the status field inside the body, not only
                                // by the request succeeding.
                                if (response.status == 200) {
                                    if (!response.data.isEmpty()) {
                                        result.value = TripSummaryResults(
                                            success = TripSummarySuccess.TripDetailsSuccess(
                                                response.data as MutableList<TripSummaryResponseData>,
                                                labelsRepository,
                                                metricConversionRepository,
                                                preferencesManager,
                                                tripSummaryRepository,
                                                clientPropertyRepository
                                            )
                                        )
                                    } else {
                                        // An empty later page posts nothing, so rows already shown
                                        // stay as they are. Only an empty first page switches the
                                        // screen to the empty state.
                                        if (pageNumber == 1) {
                                            result.value = TripSummaryResults(success =  TripSummarySuccess.ShowEmptyState(labelsRepository))
                                        }
                                    }
                                } else {
                                    // When the body is not 200, the server's message is used if it
                                    // has text. Otherwise an empty-string error is posted, so
                                    // observers still receive an error.
                                    if (response.message.isNullOrEmpty().not()) {
                                        result.value = TripSummaryResults(
                                            error = response.message
                                        )
                                    } else {
                                        result.value = TripSummaryResults(
                                            error = ""
                                        )
                                    }
                                }
                            }
                        }

                        override fun onError(error: APIError) {
                            LoggerUtility.d(tag, "onError: onTripSummary api - $error")
                            // Auth failures carry their own message; otherwise fall back to the generic error text
                            val errorMsg = (error as? APIError.AuthFailureError)?.message
                                ?: CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                            LoggerUtility.d(tag, "onError: onTripSummary api errorMsg - $errorMsg")
                            result.value = TripSummaryResults(
                                error = errorMsg
                            )
                            // Only breadcrumbs are logged to Crashlytics here, not an exception,
                            // because the failure arrived as an APIError.
                            FirebaseCrashlytics.getInstance().log("Error in onTripSummary api - $errorMsg")
                            FirebaseCrashlytics.getInstance().log("${error.message}")
                        }

                    }
                )
            } catch (firebaseExceptionHandler: Exception) {
                // Exceptions thrown while issuing the request are recorded and reported to
                // observers as an empty-string error.
                FirebaseCrashlytics.getInstance().recordException(firebaseExceptionHandler)
                result.value = TripSummaryResults(
                    error = ""
                )
            }
        }
    }


}

/*
 * Fetches payout, earnings, bonus and order data from the server and publishes every outcome
 * through one LiveData. handleAction maps a PayoutAction to one of seven loaders, and every loader
 * follows the same path: check connectivity, build a URL from an APIConstants base plus query
 * parameters, send it through apiDataSource.jsonObjectRequest, then parse the JSON reply with
 * Moshi or turn the APIError into text. All loaders write to the same _result, so observers see
 * whichever response finished last, not the last one requested. Because postValue only queues the
 * value for the main thread, two results posted before that thread runs collapse into the last
 * one.
 */
package com.norvalia.tracknext.ui.payout.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusDetailsResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusListResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.CurrentEarningsResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.EarningByDateResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.EarningByPayoutResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.OrderListResponseModel
import javax.inject.Inject
import org.json.JSONObject
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.ui.payout.activity.PayoutAction
import kotlinx.coroutines.Job
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import androidx.lifecycle.MutableLiveData

/**
 * The context is used for the connectivity check, string resources and error text, and
 * labelsRepository supplies display labels for messages.
 */
class PayoutViewModel @Inject constructor(
    private val apiDataSource: APIDataSource,
    private val preferenceManager: PreferencesManager,
    private val mContext: Context,
    private val awsUtility: AWSUtility,
    private val labelsRepository: LabelsRepository,
) : ViewModel() {

    private val viewModelPayout: Job = Job()
    /**
     * Shared by every endpoint; each PayoutResult is built with either data or error set, and the
     * wrapped subtype says which request it answers.
     */
    private val _result = MutableLiveData<PayoutResult>()
    /**
     * Exposed read-only so only this class can post results.
     */
    val payoutResult: LiveData<PayoutResult> = _result

    /**
     * Every parameter has a default, so callers pass only what their action needs; for example
     * BonusDetails reads only dmBonusDetails and bonusDetails, and CurrentEarnings reads none.
     */
    fun handleAction(
        payoutAction: PayoutAction,
        pageSize: Int = 0,
        pageNumber: Int = 0,
        startDate: String = "",
        endDate: String = "",
        period: String = "",
        earning: String = "",
        timeOffset: String = "",
        dmBonusDetails: String = "",
        bonusDetails: String = ""
    ) {
        // CurrentEarnings and CurrentEarningsRefresh hit the same endpoint; the refresh branch
        // passes true so the result comes back as a different PayoutData subtype.
        when (payoutAction) {
            is PayoutAction.CurrentEarnings    -> loadCurrentEarnings()
            is PayoutAction.CurrentEarningsRefresh -> loadCurrentEarnings(true)
            is PayoutAction.OrderList          -> loadOrderList(startDate, endDate, pageSize, pageNumber)
            is PayoutAction.BonusList          -> loadBonusList(startDate, endDate, pageSize, pageNumber)
            is PayoutAction.EarningsByPeriod   -> loadEarningsByPeriod(startDate, endDate, pageSize, pageNumber, period, earning, timeOffset)
            is PayoutAction.EarningsByDate     -> loadEarningsByDate(startDate, endDate, pageSize, pageNumber, period, earning, timeOffset)
            is PayoutAction.EarningsByPayout   -> loadEarningsByPayout(startDate, endDate, pageSize, pageNumber)
            is PayoutAction.BonusDetails       -> loadBonusDetails(dmBonusDetails, bonusDetails)
        }
    }

    // ── Bonus List ─────────────────────────────────────────────────

    fun loadBonusList(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) {
        // When offline, no request is sent and the method returns at once; the error uses code
        // 1001, the same code posted for server failures, so the code alone cannot tell the two
        // apart.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            // Looks up the network_error label in the repository and passes the bundled string
            // resource alongside it.
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.BonusList(msg, 1001)))
            return
        }
        // Empty dates are left out of the URL, while paging is always sent; with both dates empty,
        // pageSize 20 and pageNumber 0, only pageSize=20&pageNumber=0 is added.
        val builder = Uri.parse(APIConstants.BONUS_LIST_URL).buildUpon()
        if (startDate.isNotEmpty()) builder.appendQueryParameter("startDt", startDate)
        if (endDate.isNotEmpty())   builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        // Uri.Builder encodes each value, so dates containing reserved characters arrive intact.
        val url = builder.build().toString()
        // Every loader calls this with the same first, second and fourth arguments; only the URL
        // and the callback differ.
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    // A new Moshi instance and adapter are built for each response rather than
                    // shared.
                    val adapter = Moshi.Builder().build().adapter(BonusListResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    // Only the parsed model is wrapped; the raw JSONObject is not kept.
                    _result.postValue(PayoutResult(data = PayoutData.BonusList(model!!)))
                }
                override fun onError(error: APIError) {
                    // getErrorMessage turns the error into text; a forbidden request keeps the
                    // server's own message.
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    _result.postValue(PayoutResult(error = PayoutError.BonusList(msg, 1001)))
                }
            }
        )
    }

    // ── Current Earnings ───────────────────────────────────────────

    fun loadCurrentEarnings(isSwipe: Boolean = false) {
        // Same offline short-circuit as the other loaders, reported as a CurrentEarnings error.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.CurrentEarnings(msg, 1001)))
            return
        }
        // This endpoint takes no query parameters, so the URL is the base constant as parsed and
        // rebuilt.
        val builder = Uri.parse(APIConstants.CURRENT_EARNINGS_URL).buildUpon()
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    val adapter = Moshi.Builder().build().adapter(CurrentEarningsResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    // isSwipe is captured by the callback, so the flag from the original call
                    // decides the subtype even though the reply arrives later.
                    if (isSwipe) {
                        _result.postValue(PayoutResult(data = PayoutData.CurrentEarningsRefresh(model!!)))
                    } else {
                        _result.postValue(PayoutResult(data = PayoutData.CurrentEarnings(model!!)))
                    }
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    _result.postValue(PayoutResult(error = PayoutError.CurrentEarnings(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Date ───────────────────────────────────────────

    fun loadEarningsByDate(
        startDate: String, endDate: String, pageSize: Int, pageNumber: Int,
        period: String, earning: String, timeOffset: String
    ) {
        // Offline failures are reported as EarningsByDate errors.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.EarningsByDate(msg, 1001)))
            return
        }
        val builder = Uri.parse(APIConstants.EARNINGS_BY_DATE_URL).buildUpon()
        // Unlike the bonus list, the dates are appended even when empty, so an empty startDate
        // yields startDt= with no value.
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        // Only dates, period and offsetTime are sent; pageSize, pageNumber and earning are
        // accepted but not placed in the URL.
        builder.appendQueryParameter("period", period)
        builder.appendQueryParameter("offsetTime", timeOffset)
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                // Parsed as EarningByDateResponseModel and posted as EarningsByDate.
                override fun onSuccess(response: JSONObject) {
                    val adapter = Moshi.Builder().build().adapter(EarningByDateResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    _result.postValue(PayoutResult(data = PayoutData.EarningsByDate(model!!)))
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    _result.postValue(PayoutResult(error = PayoutError.EarningsByDate(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Period ─────────────────────────────────────────

    fun loadEarningsByPeriod(
        startDate: String, endDate: String, pageSize: Int, pageNumber: Int,
        period: String, earning: String, timeOffset: String
    ) {
        // Offline failures here are posted as the generic Earnings error, which the payout loader
        // also uses, so an observer cannot tell those two sources apart by error type.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
            return
        }
        // Builds the same query parameters as the by-date loader, against the by-period base URL.
        val builder = Uri.parse(APIConstants.EARNINGS_BY_PERIOD_URL).buildUpon()
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("period", period)
        builder.appendQueryParameter("offsetTime", timeOffset)
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    // Reuses the by-date response model; only the PayoutData.EarningsByPeriod
                    // wrapper marks the result as coming from this endpoint.
                    val adapter = Moshi.Builder().build().adapter(EarningByDateResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    _result.postValue(PayoutResult(data = PayoutData.EarningsByPeriod(model!!)))
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    // Shares PayoutError.Earnings with the payout loader.
                    _result.postValue(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Payout ─────────────────────────────────────────

    fun loadEarningsByPayout(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) {
        // Offline failures are reported as the shared Earnings error.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
            return
        }
        val builder = Uri.parse(APIConstants.EARNINGS_BY_PAYOUT_URL).buildUpon()
        // Comparing with "" matches isNotEmpty, so blank dates are omitted here just as in the
        // bonus list.
        if (startDate != "") builder.appendQueryParameter("startDt", startDate)
        if (endDate != "")   builder.appendQueryParameter("endDt", endDate)
        // Paging values are always sent, including zero.
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    // Parsed as EarningByPayoutResponseModel and posted as EarningsByPayout.
                    val adapter = Moshi.Builder().build().adapter(EarningByPayoutResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    _result.postValue(PayoutResult(data = PayoutData.EarningsByPayout(model!!)))
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    _result.postValue(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
                }
            }
        )
    }

    // ── Order List ─────────────────────────────────────────────────

    fun loadOrderList(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) {
        // Offline failures are reported as OrderList errors.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.OrderList(msg, 1001)))
            return
        }
        val builder = Uri.parse(APIConstants.PAYOUT_ORDER_LIST_URL).buildUpon()
        // Both dates are appended unconditionally, empty or not, while paging follows them as in
        // the other paged loaders.
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    // Parsed as OrderListResponseModel and posted as OrderList.
                    val adapter = Moshi.Builder().build().adapter(OrderListResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    _result.postValue(PayoutResult(data = PayoutData.OrderList(model!!)))
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    _result.postValue(PayoutResult(error = PayoutError.OrderList(msg, 1001)))
                }
            }
        )
    }

    // ── Bonus Details ──────────────────────────────────────────────

    fun loadBonusDetails(dmBonusId: String, bonusId: String) {
        // Offline failures are reported as BonusDetails errors.
        if (!CommonUtility.getConnectivityStatus(mContext)) {
            val msg = CommonUtility.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.postValue(PayoutResult(error = PayoutError.BonusDetails(msg, 1001)))
            return
        }
        val builder = Uri.parse(APIConstants.BONUS_DETAILS_URL).buildUpon()
        // Only the string "0" marks an id as absent; for example dmBonusId "0" and bonusId "57"
        // produce just bonusId=57, while an empty string is still appended as an empty value.
        if (dmBonusId != "0") builder.appendQueryParameter("dmBonusId", dmBonusId)
        if (bonusId  != "0") builder.appendQueryParameter("bonusId", bonusId)
        val url = builder.build().toString()
        apiDataSource.jsonObjectRequest(
            2, true, url, "",
            object : JsonCallBack {
                override fun onSuccess(response: JSONObject) {
                    // Parsed as BonusDetailsResponseModel and posted as BonusDetails.
                    val adapter = Moshi.Builder().build().adapter(BonusDetailsResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    LoggerUtility.d("PayoutViewModel", "")
                    _result.postValue(PayoutResult(data = PayoutData.BonusDetails(model!!)))
                }
                override fun onError(error: APIError) {
                    val msg = CommonUtility.getErrorMessage(error, mContext, labelsRepository)
                    // Server failures reuse code 1001, the same as offline.
                    _result.postValue(PayoutResult(error = PayoutError.BonusDetails(msg, 1001)))
                }
            }
        )
    }

    companion object
}

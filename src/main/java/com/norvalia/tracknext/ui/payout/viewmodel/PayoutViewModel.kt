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
import unnamed.ApiCallback
import unnamed.ApiConstants
import unnamed.ApiDataSource
import unnamed.ApiError
import unnamed.AppUtils
import unnamed.AwsUtility
import unnamed.BaseViewModel
import unnamed.JobFactory
import unnamed.JsonMapper
import unnamed.LabelsRepository
import unnamed.Logger
import unnamed.PayoutAction
import unnamed.PayoutData
import unnamed.PayoutError
import unnamed.PayoutJob
import unnamed.PayoutResult
import unnamed.PreferencesManager
import unnamed.ResultLiveData

/**
 * Issues earnings, bonus and order requests and reports every outcome, success or failure, through
 * payoutResult. Nothing is returned to the caller.
 */
class PayoutViewModel @Inject constructor(
    private val apiDataSource: ApiDataSource,
    private val preferenceManager: PreferencesManager,
    private val mContext: Context,
    private val awsUtility: AwsUtility,
    private val labelsRepository: LabelsRepository,
) : BaseViewModel() {

    private val viewModelPayout: PayoutJob = JobFactory.create()
    /**
     * All actions publish to this one stream, so a later result replaces an earlier one. Observers
     * must tell results apart by the PayoutData or PayoutError subtype.
     */
    private val _result = ResultLiveData<PayoutResult>()
    val payoutResult: LiveData<PayoutResult> = _result

    /**
     * Only the arguments the chosen action reads are used and the rest are ignored. Their defaults
     * of 0 and "" only matter where an action passes them on.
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
        // When offline, an error is published at once and no request is made. Code 1001 is the
        // same one used for a failed request, so the code alone does not tell the two cases apart.
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.BonusList(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.bonusListUrl()).buildUpon()
        // Empty dates are left out of the query rather than sent as empty values. pageSize and
        // pageNumber are always sent, and come out as "0" when defaulted.
        if (startDate.isNotEmpty()) builder.appendQueryParameter("startDt", startDate)
        if (endDate.isNotEmpty())   builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        // Uri.Builder percent-encodes appended values, so dates and counts need no escaping
        // beforehand.
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(BonusListResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    // The !! throws if the adapter yields null. That exception is raised inside
                    // the callback rather than published as an error.
                    _result.publish(PayoutResult(data = PayoutData.BonusList(model!!)))
                }
                override fun onError(error: ApiError) {
                    // A message carried by the error itself is shown as is. Any other error is
                    // turned into text by getErrorMessage.
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.BonusList(msg, 1001)))
                }
            }
        )
    }

    // ── Current Earnings ───────────────────────────────────────────

    fun loadCurrentEarnings(isSwipe: Boolean = false) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.CurrentEarnings(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.currentEarningsUrl()).buildUpon()
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(CurrentEarningsResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    // The same response is published under a separate refresh subtype, so
                    // observers can handle a refresh apart from the first load.
                    if (isSwipe) {
                        _result.publish(PayoutResult(data = PayoutData.CurrentEarningsRefresh(model!!)))
                    } else {
                        _result.publish(PayoutResult(data = PayoutData.CurrentEarnings(model!!)))
                    }
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.CurrentEarnings(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Date ───────────────────────────────────────────

    fun loadEarningsByDate(
        startDate: String, endDate: String, pageSize: Int, pageNumber: Int,
        period: String, earning: String, timeOffset: String
    ) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.EarningsByDate(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.earningsByDateUrl()).buildUpon()
        // These four parameters are appended even when empty, giving for example
        // "startDt=&endDt=". The paging arguments and earning are not sent at all.
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("period", period)
        builder.appendQueryParameter("offsetTime", timeOffset)
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(EarningByDateResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    _result.publish(PayoutResult(data = PayoutData.EarningsByDate(model!!)))
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.EarningsByDate(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Period ─────────────────────────────────────────

    fun loadEarningsByPeriod(
        startDate: String, endDate: String, pageSize: Int, pageNumber: Int,
        period: String, earning: String, timeOffset: String
    ) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            // By-period and by-payout failures both publish PayoutError.Earnings, so the error
            // alone does not show which of the two requests failed.
            _result.publish(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.earningsByPeriodUrl()).buildUpon()
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("period", period)
        builder.appendQueryParameter("offsetTime", timeOffset)
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    // The by-period response is parsed with the same model as the by-date one.
                    // Only the published subtype, EarningsByPeriod, differs.
                    val adapter = JsonMapper.Builder().build().adapter(EarningByDateResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    _result.publish(PayoutResult(data = PayoutData.EarningsByPeriod(model!!)))
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
                }
            }
        )
    }

    // ── Earnings By Payout ─────────────────────────────────────────

    fun loadEarningsByPayout(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.earningsByPayoutUrl()).buildUpon()
        // An empty string drops the date parameter, the same way the isNotEmpty checks do in
        // loadBonusList.
        if (startDate != "") builder.appendQueryParameter("startDt", startDate)
        if (endDate != "")   builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(EarningByPayoutResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    _result.publish(PayoutResult(data = PayoutData.EarningsByPayout(model!!)))
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.Earnings(msg, 1001)))
                }
            }
        )
    }

    // ── Order List ─────────────────────────────────────────────────

    fun loadOrderList(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.OrderList(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.orderListUrl()).buildUpon()
        // Dates are always appended here, even when empty. The bonus list and by-payout queries
        // leave empty dates out instead.
        builder.appendQueryParameter("startDt", startDate)
        builder.appendQueryParameter("endDt", endDate)
        builder.appendQueryParameter("pageSize", pageSize.toString())
        builder.appendQueryParameter("pageNumber", pageNumber.toString())
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(OrderListResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    _result.publish(PayoutResult(data = PayoutData.OrderList(model!!)))
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.OrderList(msg, 1001)))
                }
            }
        )
    }

    // ── Bonus Details ──────────────────────────────────────────────

    fun loadBonusDetails(dmBonusId: String, bonusId: String) {
        if (!AppUtils.AppUtilsCompanion.isNetworkAvailable(mContext)) {
            val msg = AppUtils.getLabel("network_error", mContext.getString(R.string.network_error), labelsRepository)
            _result.publish(PayoutResult(error = PayoutError.BonusDetails(msg, 1001)))
            return
        }
        val builder = Uri.parse(ApiConstants.bonusDetailsUrl()).buildUpon()
        // "0" marks an id to leave out of the query. An empty string, which is the default
        // handleAction passes, is not "0", so it is sent as an empty parameter.
        if (dmBonusId != "0") builder.appendQueryParameter("dmBonusId", dmBonusId)
        if (bonusId  != "0") builder.appendQueryParameter("bonusId", bonusId)
        val url = builder.build().toString()
        apiDataSource.request(
            2, true, url, "",
            object : ApiCallback {
                override fun onSuccess(response: JSONObject) {
                    val adapter = JsonMapper.Builder().build().adapter(BonusDetailsResponseModel::class.java)
                    val model = adapter.fromJson(response.toString())
                    Logger.AppLogger.log("PayoutViewModel", "")
                    _result.publish(PayoutResult(data = PayoutData.BonusDetails(model!!)))
                }
                override fun onError(error: ApiError) {
                    val msg = (error as? ApiError.MessageError)?.message
                        ?: AppUtils.getErrorMessage(error, mContext, labelsRepository)
                    _result.publish(PayoutResult(error = PayoutError.BonusDetails(msg, 1001)))
                }
            }
        )
    }

    companion object
}

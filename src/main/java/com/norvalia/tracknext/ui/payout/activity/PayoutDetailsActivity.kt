/*
 * Shows a payout for one period: the amount split into whole and decimal parts, the date range,
 * the earning and bonus totals, and two paged lists (orders and bonuses) that share one
 * RecyclerView. onCreate runs setupToolbar, setupLabels, setupRecyclerViews and readIntentExtras
 * in that order, because the label, currency and adapter fields must be set before the intent data
 * is shown and the first order page is requested. Results come back only through the payoutResult
 * observer. That observer appends each page, sets the loading and last-page flags, and after the
 * first order page requests the first bonus page. Which list is shown, and which one the scroll
 * listener pages, depends on whether btnByOrder is selected. The local broadcast receivers are
 * registered in onResume and unregistered in onPause.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.base.BaseActivity
import com.norvalia.tracknext.dataSource.domain.response.earnings.BonusListResponseModel
import com.norvalia.tracknext.dataSource.domain.response.earnings.OrderListResponseModel
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.voipService.VoipCallBroadcastReceiver
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutViewModel

import kotlin.math.floor

import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import androidx.core.content.ContextCompat
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.PaginationScrollListener
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutError
import com.norvalia.tracknext.ui.payout.viewmodel.PayoutData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Acts as the click listener for the two tab buttons, btnByOrder and btnByBonus, which switch the
 * shared RecyclerView between the order list and the bonus list.
 */
class PayoutDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * The only layout manager of the RecyclerView; the pagination listener is bound to it, so it
     * serves both lists.
     */
    lateinit var orderlayoutManager: LinearLayoutManager
    /**
     * Set only when an order page arrives in the observer; the order branch of onClick reads it,
     * so that branch needs at least one order response first.
     */
    lateinit var orderListResponseModel: OrderListResponseModel
    /**
     * Set only when a bonus page arrives; the bonus branch of onClick reads it, so that branch
     * needs at least one bonus response first.
     */
    lateinit var bonusListResponseModel: BonusListResponseModel
    private var payoutAmount: Double = 0.0
    private var bonusAmount: Double = 0.0
    private var earningAmount: Double = 0.0
    /**
     * Period bounds read from the extras as Long; a value of 0 or less shows as an empty part of
     * the duration text, but is still passed unchanged to the fetch calls.
     */
    var startDt: Long = 0
    var endDt: Long = 0
    /**
     * Localized tab labels filled by setupLabels and reused in the tab texts, the count suffixes
     * and the total captions.
     */
    var by_order: String = ""
    var by_bonus: String = ""
    private var fromStr: String = ""
    private var earningStr: String = ""
    private var totalStr: String = ""
    private var currencySymbol = ""
    private var voipCallBroadcastReceiver: VoipCallBroadcastReceiver? = null
    private var payoutDetailsBroadcastReceiver: NotificationBroadcastReceiver? = null
    val payoutViewModel by viewModels<PayoutViewModel>()

    /**
     * Page numbers start at 1. loadMoreItems increments them before fetching, and the observer
     * decrements them when that fetch fails.
     */
    var orderListCurrentPage: Int = 1
    var bonusListCurrentPage: Int = 1
    var pageSize: Int = 20
    /**
     * Loading flags block the scroll listener from requesting a second page while one is in
     * flight; the observer clears them on both success and failure.
     */
    var orderListLoading = false
    /**
     * Set true when a returned page holds fewer than pageSize items. With pageSize 20, a page of
     * 20 keeps paging, a page of 13 stops it, and a full final page leads to one more request that
     * returns empty.
     */
    var orderListLastPage = false
    var bonusListLoading = false
    private var mPreviousTotalOrder: Int = 0
    var bonusListLastPage = false
    private var mPreviousTotalBonus: Int = 0

    /**
     * Accumulated results of every loaded page. The adapters are built over these same lists and
     * receive them again through update after each append.
     */
    private val orderListResult = mutableListOf<OrderListResponseModel.Result>()
    private var orderAdapter: OrderAdapter? = null
    private val bonusListResult = mutableListOf<BonusListResponseModel.Result>()
    private var bonusAdapter: BonusAdapter? = null
    private var mLoadingOrder = true
    private var mLoadingBonus = true

    /**
     * Fills the header from the intent and starts the first order request; nothing happens when
     * the startDate extra is absent.
     */
    fun readIntentExtras() {
        val intent = intent
        /*
        Payout details are only read when the period was passed in
         */
        if (intent.hasExtra("startDate")) {
            // Each cast needs the extra to be present with the matching boxed type whenever
            // startDate is present; a missing extra yields null and the cast throws.
            payoutAmount = intent.extras!!.getSerializable("payoutAmount") as Double
            bonusAmount = intent.extras!!.getSerializable("bonusAmount") as Double
            earningAmount = intent.extras!!.getSerializable("earningAmount") as Double

            startDt = intent.extras!!.getSerializable("startDate") as Long
            endDt = intent.extras!!.getSerializable("endDate") as Long

            // whole part and up to two decimal digits are shown in separate views
            if (payoutAmount != floor(payoutAmount) && payoutAmount.toString().contains(".")) {
                // Any exception in this block is swallowed, so a parse failure leaves these views
                // as they were.
                try {
                    findViewById<TextView>(R.id.text_view_amount).text =
                        CommonUtility.getFormattedCurrency(payoutAmount.toString().substringBefore(".").toDouble())
                    val decimal = if (payoutAmount.toString().substringAfter(".").length > 2) {
                        payoutAmount.toString().substringAfter(".").substring(0, 2)
                    } else {
                        payoutAmount.toString().substringAfter(".")
                    }
                    findViewById<TextView>(R.id.textamountdecimal).text = ".$decimal"
                } catch (e: Exception) {
                }
            } else {
                findViewById<TextView>(R.id.text_view_amount).text = CommonUtility.getFormattedCurrency(payoutAmount)
            }

            // currencySymbol must already hold the value set in setupLabels, which onCreate
            // guarantees by running it first.
            findViewById<TextView>(R.id.text_view_currency).text = currencySymbol

            // The start date uses the pattern "dd MMM" and the end date "dd MMM yy", so the year
            // appears once, after the range.
            val _startDt = if (startDt > 0) {
                DateUtility.getStartOfDayDate("dd MMM", startDt)
            } else {
                ""
            }
            val _endDt = if (endDt > 0) {
                DateUtility.getEndOfDayDate("dd MMM yy", endDt)
            } else {
                ""
            }
            findViewById<TextView>(R.id.txtDuration).text = "$_startDt - $_endDt"
            findViewById<TextView>(R.id.textview_earning_amount).text = "${currencySymbol}${CommonUtility.getFormattedCurrency(earningAmount)}"
            findViewById<TextView>(R.id.textview_bonus).text = "${currencySymbol}${CommonUtility.getFormattedCurrency(bonusAmount)}"
            // Only the order list is requested here; the bonus list is requested from the observer
            // once the first order page returns.
            fetchOrderList(startDt, endDt)
        }
    }

    /**
     * Each text comes from CommonUtility.getLabel, given a key and a string resource as the
     * fallback. The captions are built as the earnings label, the lowercased from-date label and
     * the lowercased tab label.
     */
    fun setupLabels() {
        fromStr =
            CommonUtility.getLabel("from_date", getString(R.string.from_date), labelsRepository)
                .lowercase()
        earningStr =
            CommonUtility.getLabel("earnings", getString(R.string.earnings), labelsRepository, true)
        totalStr =
            CommonUtility.getLabel("total_amount", getString(R.string.total_amount), labelsRepository)
        by_order = CommonUtility.getLabel("Orders", getString(R.string.by_order), labelsRepository)
        by_bonus = CommonUtility.getLabel("bonus_s", getString(R.string.by_bonus), labelsRepository)
        // The label key for the currency symbol is itself read from preferences under
        // "cur_symbol_", with the rupee_symbol resource as the fallback.
        currencySymbol = CommonUtility.getLabel(preferencesManager!!.readString("cur_symbol_"), getString(R.string.rupee_symbol), labelsRepository)
        findViewById<TextView>(R.id.textview_earning_payout_by_order).text =
            "${earningStr} ${fromStr} ${(by_order).toLowerCase()}"
        findViewById<TextView>(R.id.textview_earning_payout_by_bonus).text =
            "${earningStr} ${fromStr} ${(by_bonus).toLowerCase()}"
        findViewById<TextView>(R.id.textview_earning_total_order).text =
            "${totalStr} ${earningStr.toLowerCase()} ${fromStr} ${(by_order).toLowerCase()}"
        findViewById<TextView>(R.id.textview_earning_payout_title).text = CommonUtility.getLabel(
            "payout_s",
            getString(R.string.payout),
            labelsRepository
        ).toUpperCase()
        findViewById<TextView>(R.id.textview_earning_period_title).text = CommonUtility.getLabel(
            "period",
            getString(R.string.period),
            labelsRepository
        ).toUpperCase()
    }

    /**
     * The order adapter is attached first. The bonus adapter is created here but only attached by
     * the bonus branch of onClick, which builds a new one each time.
     */
    fun setupRecyclerViews() {
        findViewById<TextView>(R.id.txtByOrder).text = by_order
        findViewById<TextView>(R.id.txtByBonus).text = by_bonus
        findViewById<LinearLayout>(R.id.btnByOrder).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnByBonus).setOnClickListener(this)
        orderlayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = orderlayoutManager
        orderAdapter = OrderAdapter(orderListResult, this, preferencesManager!!, labelsRepository!!)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = orderAdapter
        bonusAdapter = BonusAdapter(bonusListResult, this, preferencesManager!!, labelsRepository!!)

        // The listener holds no state of its own. Every check reads btnByOrder.isSelected, so
        // whenever the order tab is not selected, all paging goes to the bonus list.
        findViewById<RecyclerView>(R.id.recyclerview).addOnScrollListener(object : PaginationScrollListener(
            orderlayoutManager
        ) {
            override fun isLastPage(): Boolean {
                return if (findViewById<LinearLayout>(R.id.btnByOrder).isSelected) orderListLastPage else bonusListLastPage
            }

            override fun isLoading(): Boolean {
                return if (findViewById<LinearLayout>(R.id.btnByOrder).isSelected) orderListLoading else bonusListLoading
            }

            // The loading flag and page number change before the request, so a failed request must
            // undo both, which the observer's error branch does.
            override fun loadMoreItems() {
                if (findViewById<LinearLayout>(R.id.btnByOrder).isSelected) {
                    orderListLoading = true
                    orderListCurrentPage++
                    fetchOrderList(startDt, endDt)
                } else {
                    bonusListLoading = true
                    bonusListCurrentPage++
                    fetchBonusList(startDt, endDt)
                }
            }
        })
    }

    /**
     * The title joins the payout and details labels with a space. The back icon acts as home,
     * handled in onOptionsItemSelected, and the right toolbar button is hidden.
     */
    fun setupToolbar() {
        findViewById<Toolbar>(R.id.layout_toolbar).findViewById<TextView>(R.id.tv_title).text =
            "${
                CommonUtility.getLabel(
                    "payout_s",
                    getString(R.string.payout),
                    labelsRepository
                )
            } ${CommonUtility.getLabel("Details", getString(R.string.details), labelsRepository)}"

        findViewById<Toolbar>(R.id.layout_toolbar).setPadding(5, 0, 0, 0)
        findViewById<Toolbar>(R.id.layout_toolbar).setContentInsetsAbsolute(0, 0)
        findViewById<Toolbar>(R.id.layout_toolbar).navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(findViewById(R.id.layout_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        findViewById<View>(R.id.toolbar_right_button).visibility = View.GONE
    }

    /**
     * Converts both bounds to "yyyy-MM-dd HH:mm:ss" strings and sends the current bonus page
     * number; the result arrives asynchronously through payoutResult, not as a return value.
     */
    fun fetchBonusList(startDt: Long, endDt: Long) {
        val start = DateUtility.getMilliToDate(startDt, "yyyy-MM-dd HH:mm:ss")
        val end = DateUtility.getMilliToDate(endDt, "yyyy-MM-dd HH:mm:ss")
        payoutViewModel.handleAction(
            payoutAction = PayoutAction.BonusList,
            pageSize = pageSize,
            pageNumber = bonusListCurrentPage,
            startDate = start,
            endDate = end
        )
    }

    /**
     * The same as fetchBonusList, but with the order action and the order page counter.
     */
    fun fetchOrderList(startDt: Long, endDt: Long) {
        val start = DateUtility.getMilliToDate(startDt, "yyyy-MM-dd HH:mm:ss")
        val end = DateUtility.getMilliToDate(endDt, "yyyy-MM-dd HH:mm:ss")
        payoutViewModel.handleAction(
            payoutAction = PayoutAction.OrderList,
            pageSize = pageSize,
            pageNumber = orderListCurrentPage,
            startDate = start,
            endDate = end
        )
    }

    /**
     * Selecting a tab removes that tab's own click listener, so tapping it again does nothing, and
     * restores the other tab's listener. A new adapter over the shared accumulated list is
     * attached each time, along with the matching total caption and amount.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnByOrder -> {
                findViewById<LinearLayout>(R.id.btnByOrder).isSelected = true
                findViewById<LinearLayout>(R.id.btnByOrder).setOnClickListener(null)
                findViewById<TextView>(R.id.txtByOrder).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<LinearLayout>(R.id.btnByBonus).setOnClickListener(this)
                findViewById<LinearLayout>(R.id.btnByBonus).isSelected = false
                findViewById<TextView>(R.id.txtByBonus).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<TextView>(R.id.textview_earning_total_order).text = "$totalStr ${earningStr.lowercase()} ${fromStr.toLowerCase()} ${by_order.toLowerCase()}"
                // The total amount view is updated only when the response carries both data and a
                // total; otherwise it keeps its previous text.
                orderListResponseModel.data?.totalEarningAmount?.let {
                    findViewById<TextView>(R.id.text_view_total_order_earning).text = currencySymbol + CommonUtility.getFormattedCurrency(it.toDouble())
                }
                orderAdapter =
                    OrderAdapter(orderListResult, this, preferencesManager, labelsRepository)
                findViewById<RecyclerView>(R.id.recyclerview).adapter = orderAdapter

            }
            R.id.btnByBonus -> {
                findViewById<LinearLayout>(R.id.btnByBonus).isSelected = true
                findViewById<LinearLayout>(R.id.btnByBonus).setOnClickListener(null)
                findViewById<LinearLayout>(R.id.btnByOrder).setOnClickListener(this)
                findViewById<TextView>(R.id.txtByBonus).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<LinearLayout>(R.id.btnByOrder).isSelected = false
                findViewById<TextView>(R.id.txtByOrder).setTextColor(ContextCompat.getColor(this, R.color.black))
                findViewById<TextView>(R.id.textview_earning_total_order).text =
                    "$totalStr ${earningStr.toLowerCase()} ${fromStr.toLowerCase()} ${by_bonus.toLowerCase()}"
                bonusListResponseModel.data?.totalBonusAmount?.let {
                    findViewById<TextView>(R.id.text_view_total_order_earning).text = currencySymbol + CommonUtility.getFormattedCurrency(it.toDouble())
                }
                bonusAdapter = BonusAdapter(bonusListResult, this, preferencesManager!!, labelsRepository!!)
                findViewById<RecyclerView>(R.id.recyclerview).adapter = bonusAdapter
            }
        }
    }

    /**
     * setupRecyclerViews must run before readIntentExtras, because the observer uses orderAdapter
     * and bonusAdapter with !! when pages arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_details)
        payoutDetailsBroadcastReceiver =
            NotificationBroadcastReceiver(this)
        voipCallBroadcastReceiver = VoipCallBroadcastReceiver(this)
        // Stores "R_PAYOUT" under "access_update_activity_redirect" each time the activity is
        // created.
        preferencesManager.writeString(
            "access_update_activity_redirect",
            "R_PAYOUT"
        )
        setupToolbar()
        setupLabels()
        setupRecyclerViews()
        readIntentExtras()
        // One result may carry both an error and data; each is checked independently, so both
        // branches can run for the same emission.
        payoutViewModel.payoutResult.observe(this) {
            if (it.error != null) {
                when (it.error) {
                    is PayoutError.OrderList, is PayoutError.BonusList -> {
                        // The page is rolled back only if that list was loading. For example, a
                        // failed page 3 returns the counter to 2 and clears the flag, so the next
                        // scroll requests page 3 again.
                        if (it.error is PayoutError.OrderList) {
                            if (orderListLoading) {
                                orderListLoading = false
                                orderListCurrentPage--
                            }
                        } else if (bonusListLoading) {
                            bonusListLoading = false
                            bonusListCurrentPage--
                        }
                        if (findViewById<View>(R.id.pbInnerLoading).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.pbInnerLoading).visibility = View.GONE
                        }
                        // Every error is only logged under the tag "BonusDetailedActivity"; no
                        // message is shown to the user.
                        LoggerUtility.d("BonusDetailedActivity", it.error.message)
                    }
                    else -> {
                        if (findViewById<View>(R.id.pbInnerLoading).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.pbInnerLoading).visibility = View.GONE
                        }
                        LoggerUtility.d("BonusDetailedActivity", it.error.message)
                    }
                }

            }
            if (it.data != null) {
                when (it.data) {
                    is PayoutData.OrderList -> {
                        orderListLoading = false
                        if (findViewById<View>(R.id.pbInnerLoading).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.pbInnerLoading).visibility = View.GONE
                        }
                        orderListLastPage = it.data.response.data!!.results!!.toList().size != pageSize
                        // Assigned before callOnClick below, because the order branch of onClick
                        // reads this model's total.
                        orderListResponseModel = it.data.response
                        if (it.data.response.data!!.results!!.isNotEmpty()) {
                            orderListResult.addAll(it.data.response.data!!.results!!.toList())
                            orderAdapter!!.update(orderListResult)
                            if (findViewById<LinearLayout>(R.id.btnByOrder).visibility == View.GONE) {
                                findViewById<LinearLayout>(R.id.btnByOrder).visibility = View.VISIBLE
                            }
                            // callOnClick runs only an attached listener. Once the order tab is
                            // selected, its listener is null, so later pages do not rebuild the
                            // adapter unless the bonus tab was selected in between.
                            findViewById<LinearLayout>(R.id.btnByOrder).callOnClick()
                            // Only the first page reveals the main layout and sets the tab caption
                            // to the label followed by totalCount in parentheses; for example, a
                            // total of 42 appends "(42)".
                            if (orderListCurrentPage == 1) {
                                if (orderListResult.size > 0) {
                                    if (findViewById<LinearLayout>(R.id.llMainLayout).visibility == View.GONE) findViewById<LinearLayout>(
                                        R.id.llMainLayout
                                    ).visibility = View.VISIBLE
                                }
                                findViewById<TextView>(R.id.txtByOrder).text =
                                    "$by_order(${it.data.response.data!!.totalCount})"
                                // first order page loaded, the bonus list follows
                                fetchBonusList(
                                    startDt,
                                    endDt
                                )
                            }
                        } else {
                            // An empty order page hides the order tab while no orders are loaded.
                            // On the first page the bonus list is requested from here.
                            if (orderListResult.isEmpty()) findViewById<LinearLayout>(R.id.btnByOrder).visibility = View.GONE
                            if (orderListCurrentPage == 1) fetchBonusList(startDt, endDt)
                        }

                    }
                    is PayoutData.BonusList -> {
                        bonusListLoading = false
                        if (findViewById<View>(R.id.pbInnerLoading).visibility == View.VISIBLE) {
                            findViewById<View>(R.id.pbInnerLoading).visibility = View.GONE
                        }
                        // Same rule as the order list: fewer results than pageSize marks the bonus
                        // list as finished.
                        bonusListLastPage = it.data.response.data!!.results!!.size != pageSize
                        bonusListResponseModel = it.data.response
                        if (it.data.response.data!!.results!!.isNotEmpty()) {
                            bonusListResult.addAll(it.data.response.data!!.results!!.toList())
                            bonusAdapter!!.update(bonusListResult)
                            // The bonus tab is chosen automatically only when no orders are
                            // loaded; otherwise the order tab stays selected.
                            if (orderListResult.size == 0 && bonusListResult.size > 0) {
                                findViewById<LinearLayout>(R.id.btnByBonus).callOnClick()
                            }

                            if (bonusListCurrentPage == 1) {
                                if (bonusListResult.size > 0) {
                                    if (findViewById<LinearLayout>(R.id.llMainLayout).visibility == View.GONE) findViewById<LinearLayout>(
                                        R.id.llMainLayout
                                    ).visibility = View.VISIBLE
                                }
                                findViewById<TextView>(R.id.txtByBonus).text =
                                    "$by_bonus(${it.data.response.data!!.totalCount})"
                            }
                            // Reveals the bonus tab whenever a non-empty bonus page arrives,
                            // undoing an earlier hide.
                            if (findViewById<LinearLayout>(R.id.btnByBonus).visibility == View.GONE) {
                                findViewById<LinearLayout>(R.id.btnByBonus).visibility =
                                    View.VISIBLE
                            }
                        } else {
                            // An empty bonus page hides the bonus tab while no bonuses are loaded.
                            if (bonusListResult.isEmpty()) findViewById<LinearLayout>(R.id.btnByBonus).visibility =
                                View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns true for every menu item, but only the home item finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            CommonUtility.finishActivity(this)
        }
        return true
    }

    /**
     * Pairs with the registration in onResume, so the receivers listen only while the activity is
     * in the foreground. Any exception from unregistering is logged and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            // Safe to force here because onCreate always assigns this receiver before any pause.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(payoutDetailsBroadcastReceiver!!)
            if (voipCallBroadcastReceiver !=null){
                LocalBroadcastManager.getInstance(this).unregisterReceiver(voipCallBroadcastReceiver!!)
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    override fun onResume() {
        super.onResume()

        // Passes the view ids of the sync, offline and Firebase banners to a helper in
        // BaseActivity that drives them.
        startDataSyncServiceNew(
            R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
            R.id.llOfflineBanner,R.id.tvOfflineBanner, true,
            R.id.rlFirebaseBanner, true)

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName("Payout Details", this)
        )
        // Registered again on every resume for the local "DASHBOARD_UPDATE" action, matching the
        // unregister call in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            payoutDetailsBroadcastReceiver!!,
            IntentFilter("DASHBOARD_UPDATE")
        )

        // The VoIP receiver listens for "TWILIO_VOIP_CALL_UPDATE" only while it is non-null, the
        // same check onPause uses.
        if (voipCallBroadcastReceiver !=null){
            LocalBroadcastManager.getInstance(this).registerReceiver(
                voipCallBroadcastReceiver!!,
                IntentFilter("TWILIO_VOIP_CALL_UPDATE")
            )
        }

        setupVoipBanner(R.id.llVoipCallBanner,
            R.id.fabVoipCallMicBanner,
            R.id.tvVoipCallCallerIdBanner,
            R.id.tvVoipCallCalStatusBanner,
            R.id.cmVoipCallBanner,
            R.id.fabVoipCallEndBanner)

        // The snackbar lambda is handed to showBatteryAlertSnackBarIfRequired, which decides
        // whether it runs.
        showBatteryAlertSnackBarIfRequired {
            showBatteryAlertSnackBar(findViewById(R.id.parentLayout))
        }

        setupAccessUpdateBanner(R.id.llOnBreakBanner, R.id.dividerAccessUpdateBanner, R.id.rlAccessUpdateBanner, R.id.tvAccessUpdateBanner, R.id.imgAccessUpdateCloseBanner)
    }
}

/*
 * Shows a cash-deposit screen with the pending amount and a paged list of earlier ledger
 * transactions, and opens the add-transaction screen when there is an amount to deposit. onCreate
 * binds the views, loads the labels, applies them and attaches a pagination scroll listener. Each
 * onResume checks connectivity, builds a new empty adapter, resets to page 1 and asks the
 * presenter for data. The presenter answers through the view callbacks (setupAdapter,
 * setAmountAndButtonState, setTransactionViewVisibility, showMessage). The fields pagenumber,
 * isLoadingPage and isLastPageFromList are shared by the scroll listener and setupAdapter, and
 * together they decide whether another page is requested.
 */
package com.norvalia.tracknext.ui.cashDeposit.paymentHistory

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.CashTransactionHistoryModel
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.PaginationScrollListener
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentHistoryActivity : CustomAppCompatActivity(), IPaymentHistoryContract.IPaymentHistoryView {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility
    private lateinit var rvTransaction: RecyclerView
    private lateinit var paymentHistoryAdapter: PaymentHistoryAdapter
    private lateinit var mToolbar: Toolbar
    private lateinit var toolbarShadow: View
    private lateinit var lblPendingAmount: TextView
    private lateinit var tvPendingAmountValue: TextView
    private lateinit var lblTransactionHistory: TextView
    private lateinit var lblAddTransaction: TextView
    private lateinit var parentLayout: RelativeLayout
    private lateinit var rlMainContainer: RelativeLayout
    private lateinit var rlNoInternet: RelativeLayout
    private lateinit var tvNoInternet: TextView
    private lateinit var rlNoData: RelativeLayout
    private lateinit var tvNoData: TextView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var application: TrackNextApplication
    private lateinit var strTitle: String
    private lateinit var strPendingAmount: String
    private lateinit var strTransactionHistory: String
    private lateinit var strNewTransaction: String
    private lateinit var strNoInternet: String
    private lateinit var strNoData: String
    private lateinit var currencySymbol: String
    /**
     * Read by the scroll listener's isLastPage(). It is set true when a page comes back with a
     * size that is not a multiple of 20, or when the no-data view is shown. Outside code can read
     * it but not set it.
     */
    var isLastPageFromList = false
        private set
    /**
     * While this is true, the scroll listener does not call loadMoreItems. It is set in
     * loadMoreItems and is cleared only by setupAdapter when the returned size is a multiple of
     * 20.
     */
    var isLoadingPage = false
    /**
     * The page number to request next. onResume resets it to 1, and setupAdapter advances it.
     */
    private var pagenumber = 0
    private val _tag = PaymentHistoryActivity::class.java.simpleName
    /**
     * Passed to getScreenName for the screen-view analytics event in onResume.
     */
    private var TAG = "Payment History"
    /**
     * The last amount reported by the presenter. It gates the add-transaction click and is sent to
     * CashTransactionActivity as an extra.
     */
    private var pendingAmount: Double = 0.0

    @Inject
    lateinit var mPresenter: IPaymentHistoryContract.IPaymentHistoryPresenter

    private lateinit var ivAddTransaction: ImageView

    override fun onBackPressed() {
        super.onBackPressed()
        CommonUtility.finishActivity(this@PaymentHistoryActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_history)
        LoggerUtility.i(_tag, "Open_$_tag")
        application = getApplication() as TrackNextApplication
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this)
        mToolbar = findViewById<View>(R.id.toolbarPaymentHistory) as Toolbar
        toolbarShadow = findViewById(R.id.actionbar_divider_kitkat)
        lblPendingAmount = findViewById(R.id.lbl_pendingAmount)
        tvPendingAmountValue = findViewById(R.id.tv_pendingAmountValue)
        lblTransactionHistory = findViewById(R.id.lbl_transactionHistory)
        lblAddTransaction = findViewById(R.id.lbl_add_transaction)
        rvTransaction = findViewById(R.id.rv_transactionHistory)
        parentLayout = findViewById(R.id.rl_parent)
        rlMainContainer = findViewById(R.id.rl_main_container)
        rlNoInternet = findViewById(R.id.rl_no_internet)
        tvNoInternet = findViewById(R.id.tv_no_internet)
        ivAddTransaction = findViewById(R.id.iv_add_transaction)

        rlNoData = findViewById(R.id.rl_no_data)
        tvNoData = findViewById(R.id.tv_no_data)
        // A vertical, non-reversed manager. The same instance is handed to
        // PaginationScrollListener so that it can read scroll positions from it.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvTransaction.layoutManager = linearLayoutManager
        // getLabels must run before initView. initView reads the lateinit label strings, and it
        // would throw UninitializedPropertyAccessException if they were not set yet.
        getLabels()
        initView()
        // When the listener decides more rows are needed, and it is neither loading nor on the
        // last page, it marks loading and requests the current pagenumber. The presenter's answer
        // then arrives in setupAdapter.
        rvTransaction.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            public override fun isLoading(): Boolean =
                isLoadingPage

            public override fun isLastPage(): Boolean =
                isLastPageFromList

            public override fun loadMoreItems() {
                isLoadingPage = true
                mPresenter.fetchPreviousTransactions(pagenumber)
            }
        })
        initScrollListener()
    }

    fun initScrollListener() {
    }

    /**
     * Each label is looked up by key in labelsRepository, with a string resource as the default.
     * The results fill the lateinit strings that initView uses.
     */
    fun getLabels() {
        strTitle = CommonUtility.getLabel("CASH_DEPOSIT", getString(R.string.cash_transaction), labelsRepository)
        strPendingAmount = CommonUtility.getLabel("Pending_Amount", getString(R.string.Pending_Amount), labelsRepository)
        strTransactionHistory = CommonUtility.getLabel("TRANSACTIONS_HISOTRY", getString(R.string.transaction_history), labelsRepository)
        strNewTransaction = CommonUtility.getLabel("ADD_TRANSACTION", getString(R.string.add_transaction), labelsRepository)
        strNoInternet = CommonUtility.getLabel("no_internet_available", getString(R.string.no_internet), labelsRepository)
        strNoData = CommonUtility.getLabel("no_transactions_yet", getString(R.string.no_transaction_available), labelsRepository)
        try {
            // The label key is read from preferences, and the rupee symbol resource is the
            // fallback. The try covers the lookup, so on failure currencySymbol is set to the
            // same fallback.
            currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), getString(R.string.rupee_symbol), labelsRepository, false)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
            currencySymbol = getString(R.string.rupee_symbol)
        }
    }

    fun initView() {
        val toolbarTitle = mToolbar.findViewById<View>(R.id.tv_title) as TextView
        toolbarTitle.text = strTitle
        mToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(mToolbar)
        // The `!!` cannot fail here, because setSupportActionBar was called on the line before.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setHomeButtonEnabled(true)

        // The separate shadow view is shown only on KitKat and older versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            toolbarShadow.visibility = View.GONE
        else
            toolbarShadow.visibility = View.VISIBLE

        lblPendingAmount.text = strPendingAmount
        lblAddTransaction.text = strNewTransaction
        lblTransactionHistory.text = strTransactionHistory
        tvNoInternet.text = strNoInternet
        tvNoData.text = strNoData
        // A tap does anything only while pendingAmount is positive, which matches the enabled icon
        // set in setAmountAndButtonState. In every other case the tap is ignored.
        ivAddTransaction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (pendingAmount > 0) {
                    analyticsUtility.trackEvent("Add_Transaction_Clicked")
                    val intent = Intent(this@PaymentHistoryActivity, CashTransactionActivity::class.java)
                    // FROM and PENDING_AMOUNT are the extras passed to CashTransactionActivity,
                    // carrying the source screen and the stored amount.
                    intent.putExtra("FROM", "PAYMENT_HISTORY_SCREEN")
                    intent.putExtra("PENDING_AMOUNT", pendingAmount)
                    CommonUtility.startActivity(this@PaymentHistoryActivity, intent)
                }
            }
        })
    }

    /**
     * Every menu item is reported as handled by returning true. Only the toolbar home button
     * closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            CommonUtility.finishActivity(this@PaymentHistoryActivity)
        }
        return true
    }

    /**
     * This runs each time the screen comes back to the front, for example after returning from
     * CashTransactionActivity. Because of that, the list is rebuilt from page 1 on every return
     * instead of being kept.
     */
    public override fun onResume() {
        super.onResume()
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName(TAG, this))
        // When offline, the main container is swapped for the no-internet view. No adapter is
        // created and no request is made.
        if (!CommonUtility.getConnectivityStatus(this)) {
            rlMainContainer.visibility = View.GONE
            rlNoInternet.visibility = View.VISIBLE
        } else {
            // A new empty adapter replaces the old one, so a reload does not append to stale rows.
            // It has to exist before the fetch, because setupAdapter uses the lateinit
            // paymentHistoryAdapter.
            initAdapter()
            rlMainContainer.visibility = View.VISIBLE
            rlNoInternet.visibility = View.GONE
            pagenumber = 1
            mPresenter.fetchPreviousTransactions(pagenumber)
        }

    }

    /**
     * The page number grows by size/20 (integer division), and a size that is a multiple of 20
     * keeps paging open. Example with pagenumber 1: 20 rows gives 20/20 = 1, so pagenumber becomes
     * 2, and 20 % 20 == 0 keeps paging open. 35 rows gives 35/20 = 1, so pagenumber becomes 2, and
     * 35 % 20 = 15 marks the last page. An empty list leaves pagenumber unchanged and keeps paging
     * open.
     */
    override fun setupAdapter(mDataSet: ArrayList<CashTransactionHistoryModel.DataBean.LedgerTransactionsBean>) {
        hideNoDataView()
        pagenumber = pagenumber + mDataSet.size / 20
        if (mDataSet.size % 20 == 0) {
            isLoadingPage = false //keep scrolling to page older transaction
            isLastPageFromList = false
        } else {
            isLoadingPage = true
            isLastPageFromList = true
        }
        paymentHistoryAdapter.updateDataList(mDataSet)
    }

    /**
     * A positive amount is shown as the currency symbol followed by the formatted value, with the
     * enabled icon and accent colour. Zero or a negative amount goes through
     * getFormattedCurrencyWithSymbol and gets the disabled icon and grey colour.
     */
    override fun setAmountAndButtonState(pendingAmount: Double, flag: Boolean) {
        this.pendingAmount = pendingAmount
        if (pendingAmount > 0) {
            tvPendingAmountValue.text = currencySymbol + CommonUtility.getFormattedCurrency(pendingAmount)
            ivAddTransaction.setImageResource(R.drawable.ic_add_cash)
            lblAddTransaction.setTextColor(resources.getColor(R.color.textAccent))
        } else {
            tvPendingAmountValue.text = CommonUtility.getFormattedCurrencyWithSymbol(pendingAmount, currencySymbol)
            ivAddTransaction.setImageResource(R.drawable.ic_add_cash_disabled)
            lblAddTransaction.setTextColor(resources.getColor(R.color.text_commenter_color))
        }
    }

    /**
     * With no transactions, the screen shows the no-data view, a zero amount and the disabled add
     * button. It also sets both paging flags so that the scroll listener never asks for more. The
     * stored pendingAmount is not changed here.
     */
    override fun setTransactionViewVisibility(isVisible: Boolean) {
        if (!isVisible) {
            showNoDataView()
            tvPendingAmountValue.text = currencySymbol + CommonUtility.getFormattedCurrency(0.0)
            ivAddTransaction.setImageResource(R.drawable.ic_add_cash_disabled)
            lblAddTransaction.setTextColor(resources.getColor(R.color.text_commenter_color))
            isLastPageFromList = true
            isLoadingPage = true
        } else {
            hideNoDataView()
        }
    }

    /**
     * The snackbar is anchored to the root layout and shown at the bottom, with the length the
     * caller chooses.
     */
    override fun showMessage(message: String, type: SnackBarBuilder.SnackType, length: Int) {
        SnackBarBuilder.make(
                this@PaymentHistoryActivity, parentLayout,
                message, type, SnackBarBuilder.SnackPosition.BOTTOM, length)
            .builderToast()
    }

    /**
     * This and showNoDataView are exact opposites: one of the list and the no-data layout is
     * always visible while the other is gone.
     */
    fun hideNoDataView() {
        rlNoData.visibility = View.GONE
        rvTransaction.visibility = View.VISIBLE
    }

    fun showNoDataView() {
        rlNoData.visibility = View.VISIBLE
        rvTransaction.visibility = View.GONE
    }

    /**
     * Each call creates a fresh empty list and adapter and attaches them to the RecyclerView. Rows
     * only arrive later, through updateDataList in setupAdapter.
     */
    fun initAdapter() {
        val mDataSet: ArrayList<CashTransactionHistoryModel.DataBean.LedgerTransactionsBean> = ArrayList()
        paymentHistoryAdapter =
            PaymentHistoryAdapter(mDataSet, this, clientPropertyRepository, labelsRepository, preferencesManager)
        rvTransaction.adapter = paymentHistoryAdapter
    }
}

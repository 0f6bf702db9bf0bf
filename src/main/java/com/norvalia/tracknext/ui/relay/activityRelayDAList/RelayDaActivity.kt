/*
 * Shows delivery riders grouped into online, idle and offline sections so that the shipments
 * passed in by the launching intent can be transferred to one of them. onCreate binds views,
 * resolves labels, sets up the toolbar and list, reads the shipment ids and asks
 * OrderTransferPresenter to load riders. The RelayDaView callback onDeliveryBoysLoaded flattens
 * the groups, each behind a header string, into one mixed list shown by RelayDaAdapter. Picking a
 * rider reaches onTransferConfirm, which asks for confirmation and then passes the rider id and
 * shipment ids to the presenter. scheduleDashboardBroadcast waits two seconds, broadcasts a
 * dashboard update and restarts the dashboard as the only task.
 */
package com.norvalia.tracknext.ui.relay.activityRelayDAList

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.norvalia.tracknext.utils.CommonUtility
import unnamed.DeliveryBoyListResponse
import unnamed.DialogCallback
import unnamed.DialogHelper
import androidx.core.content.ContextCompat
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter
import unnamed.RelayDaAdapter
import unnamed.RelayDaClickListener
import unnamed.RelayDaView
import com.norvalia.tracknext.ui.custom.SnackBarBuilder

class RelayDaActivity : RelayBaseActivity(), RelayDaView, RelayDaClickListener, SearchView.OnQueryTextListener {
    /**
     * Used only for the log entry in onCreate; the companion TAG holds the same simple name and is
     * used everywhere else.
     */
    private val _tag = RelayDaActivity::class.java.simpleName

    /**
     * Must be injected before onCreate reaches loadShipmentIds, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mOrderTransferPresenter: OrderTransferPresenter

    @BindView(R.id.tv_no_riders)
    lateinit var tvNoRider: TextView

    @BindView(R.id.rl_no_rider)
    lateinit var rlNoRider: RelativeLayout

    @BindView(R.id.transfer_toolbar)
    lateinit var transferToolbar: Toolbar
    @BindView(R.id.parent_layout)
    lateinit var parentLayout: RelativeLayout

    @BindView(R.id.loading_layout)
    lateinit var loadingLayout: FrameLayout

    @BindView(R.id.loading_text)
    lateinit var loadingText: TextView

    @BindView(R.id.shadow)
    lateinit var toolbarShadow: View

    @BindView(R.id.rv_delivery_boy)
    lateinit var rvDeliveryBoy: RecyclerView

    @BindView(R.id.tv_title)
    lateinit var mToolBarTitle: TextView

    /**
     * Set only when the launching intent carries "relay_order_list"; updateDeliveryBoyList and the
     * transfer confirmation both read it, so that extra is a precondition of this screen.
     */
    private lateinit var shipmentIdList: java.util.ArrayList<Long>

    private var mRelayDaAdapter: RelayDaAdapter? = null
    private var unbinder: Unbinder? = null
    private var mSearchView: SearchView? = null
    /**
     * Cancelled in onDestroy so that the delayed broadcast and dashboard navigation do not run
     * after this screen is gone.
     */
    private var dashboardJob: Job? = null
    /**
     * Holds String section headers mixed with rider items of the Online, Idle and Offline types,
     * in that order; this same instance is handed to RelayDaAdapter when the adapter is created.
     */
    private val deliveryBoysList: MutableList<Any> = LinkedList()

    /**
     * The labels are resolved once in loadLabels, which must run before setupViews reads
     * lblTransferTo and lblNoDB.
     */
    private lateinit var lblTransferTo: String
    private lateinit var lblOnlineDB: String
    private lateinit var lblIdleDB: String
    private lateinit var lblOfflineDB: String
    private lateinit var lblNoDB: String

    /**
     * The order matters: the layout must be set before binding, labels before the views that show
     * them, and the rider load starts last because its result updates the bound views.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relay_dalist)

        LoggerUtility.d(_tag, "Open_$_tag")
        unbinder =ButterKnife.bind(this)

        loadLabels()
        setupToolbar()
        setupViews()

        loadShipmentIds()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.order_transfer_menu, menu)

        // Kept in the companion object, so one slot is shared by all instances of this activity;
        // onDestroy clears it.
        searchMenuOption = menu.findItem(R.id.action_search)
        mSearchView = searchMenuOption!!.getActionView() as SearchView
        if (mSearchView != null) {
            mSearchView!!.setQuery("", false)
            mSearchView!!.setSubmitButtonEnabled(true)
            transferToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
            // The SearchView's inner text field, close button and submit button are looked up by
            // id so their colours and icons can be changed directly.
            val searchEditText: EditText = mSearchView!!.findViewById(R.id.search_src_text)
            searchEditText.setHintTextColor(resources.getColor(R.color.light_black))
            searchEditText.setTextColor(resources.getColor(R.color.black))
            val searchCloseIcon: ImageView = mSearchView!!.findViewById<ImageView>(R.id.search_close_btn) as ImageView
            searchCloseIcon.setImageResource(R.drawable.ic_cancel_gray)
            mSearchView!!.setOnQueryTextListener(this)
            mSearchView!!.setQueryHint(
                CommonUtility.getLabel(
                    "Search",
                    getString(R.string.Search),
                    labelsRepository
                )
            )

            // Collapse the submit button so it takes no space
            val searchGoBtn: ImageView = mSearchView!!.findViewById<ImageView>(R.id.search_go_btn) as ImageView
            val params = searchGoBtn.layoutParams
            params.width = 0
            searchGoBtn.layoutParams = params
            searchGoBtn.invalidate()
            searchGoBtn.setVisibility(View.GONE)
        }
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        searchMenuOption = null
        dashboardJob?.cancel()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    /**
     * Only the toolbar home button is acted on, but true is returned for every item, so each
     * selection counts as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    fun loadLabels() {
        lblTransferTo = CommonUtility.getLabel("Transfer_to", getString(R.string.transfer_to), labelsRepository)
        lblOnlineDB = CommonUtility.getLabel(
            "Online_Delivery_Boys",
            getString(R.string.online_delivery_boys),
            labelsRepository
        )
        lblIdleDB = CommonUtility.getLabel(
            "Idle_Delivery_Boys",
            getString(R.string.idle_delivery_boys),
            labelsRepository
        )
        lblOfflineDB = CommonUtility.getLabel(
            "Offline_Delivery_Boys",
            getString(R.string.offline_delivery_boys),
            labelsRepository
        )
        lblNoDB = CommonUtility.getLabel(
            "No_Riders_Available",
            getString(R.string.No_Riders_Available),
            labelsRepository
        )
    }

    fun setupViews() {
        mToolBarTitle.setText(lblTransferTo)
        tvNoRider.text=lblNoDB
        // Vertical and not reversed, so the headers and riders appear top to bottom in list order.
        val orderLayoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvDeliveryBoy.setLayoutManager(orderLayoutManager)
    }

    fun setupToolbar() {
        transferToolbar.setPadding(5, 0, 0, 0)
        transferToolbar.H(0, 0)
        transferToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
        // The toolbar must be installed as the action bar before supportActionBar can return a
        // value below.
        setSupportActionBar(transferToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.r(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.x(true)
        }
        toolbarShadow.visibility = View.GONE
    }

    /**
     * The extra is cast to ArrayList<Long> without a check. With no connectivity, a message is
     * shown and the load is skipped; this is the only call to loadDeliveryBoys in the class, so
     * the list then stays empty.
     */
    fun loadShipmentIds() {
        if (intent != null) {
            if (intent.hasExtra("relay_order_list"))
                shipmentIdList = intent.getSerializableExtra("relay_order_list") as ArrayList<Long>
        }
        if (!CommonUtility.getConnectivityStatus(this)) {
            showMessage(
                CommonUtility.getLabel(
                    "network_error",
                    getString(R.string.network_error),
                    labelsRepository
                )
            )
            return
        }
        mOrderTransferPresenter.loadDeliveryBoys()
    }

    /**
     * The adapter is created on the first non-empty fill and then only notified. Example: two
     * online, no idle and one offline rider give five entries (header, two riders, header, one
     * rider), so the list is shown; zero entries show the no-rider layout instead.
     */
    fun updateDeliveryBoyList() {
        if (deliveryBoysList.size > 0) {
            rlNoRider.setVisibility(View.GONE)
            rvDeliveryBoy.visibility = View.VISIBLE
            if (mRelayDaAdapter == null) {
                mRelayDaAdapter = RelayDaAdapter(this, labelsRepository, deliveryBoysList, shipmentIdList)
                rvDeliveryBoy.adapter = mRelayDaAdapter
            } else {
                mRelayDaAdapter!!.notifyDataSetChanged()
            }
        } else {
            rvDeliveryBoy.visibility = View.GONE
            rlNoRider.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A group that is null or empty is skipped, so no header appears without riders under it.
     * Entries are appended rather than replaced, and null elements inside a group are added as
     * they are.
     */
    override fun onDeliveryBoysLoaded(data: DeliveryBoyListResponse.Data) {
        val online: List<DeliveryBoyListResponse.Data.Online?>? = data.online()
        if (online != null) {
            if (!online.isEmpty()) {
                deliveryBoysList.add(lblOnlineDB)
                deliveryBoysList.addAll(online)
            }
        }
        val idle: List<DeliveryBoyListResponse.Data.Idle?>? = data.idle()
        if (idle != null) {
            if (!idle.isEmpty()) {
                deliveryBoysList.add(lblIdleDB)
                deliveryBoysList.addAll(idle)
            }
        }
        val offline: List<DeliveryBoyListResponse.Data.Offline?>? = data.offline()
        if (offline != null) {
            if (!offline.isEmpty()) {
                deliveryBoysList.add(lblOfflineDB)
                deliveryBoysList.addAll(offline)
            }
        }
        updateDeliveryBoyList()
    }

    /**
     * Every message in this screen goes through here as a snackbar at the bottom of the parent
     * layout.
     */
    override fun showMessage(message: String) {
        if (parentLayout != null) {
            SnackBarBuilder.make(
                this,
                parentLayout,
                message,
                SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.BOTTOM,
                0
            )
                .builder().show()

        }
    }

    override fun onError(error: APIError) {
        // CommonUtility turns the API error into display text, using the labels repository for the
        // wording.
        showMessage(CommonUtility.getErrorMessage(TAG, this, error, labelsRepository))
    }

    override fun onDefaultError() {
        showMessage(CommonUtility.getLabel("default_error", getString(R.string.default_error), labelsRepository))
    }

    /**
     * Reached through RelayDaClickListener, since the adapter is built with this activity.
     * Connectivity is checked again inside onConfirm, when the user answers the dialog, not when
     * it opens.
     */
    override fun onTransferConfirm(transferId: Long, confirmationMsg: String) {
        analytics.logEvent("Click_OrderTransfer_DACard")
        DialogHelper.showConfirmDialog(this,
            CommonUtility.getLabel("Order_Transfer", getString(R.string.order_transfer), labelsRepository),
            confirmationMsg, -1,
            CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository),
            CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository),
             object : DialogCallback {
                override fun onConfirm() {
                    analytics.logEvent("Click_OrderTransfer_DACardSelected")
                    if (!CommonUtility.getConnectivityStatus(this@RelayDaActivity)) {
                        showMessage(
                            CommonUtility.getLabel(
                                "network_error",
                                getString(R.string.network_error),
                                labelsRepository
                            )
                        )
                        return
                    }
                    mOrderTransferPresenter.transferOrders(transferId, shipmentIdList)
                }

                override fun onCancel() {
                    analytics.logEvent("Click_OrderTransfer_DialogCancelled")
                }
            })
    }

    override fun hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.visibility = View.GONE
        }
    }

    override fun showLoading() {
        loadingText.text = CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository)
        loadingLayout.visibility = View.VISIBLE
    }

    /**
     * The scope is not tied to the activity lifecycle, which is why onDestroy cancels the job. 2 *
     * 1000L gives a 2000 ms delay. The local broadcast is sent before goToDashboard finishes this
     * screen.
     */
    override fun scheduleDashboardBroadcast() {
        dashboardJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2 * 1000L)
            val intent = Intent("DASHBOARD_UPDATE")
            intent.putExtra("NOTIFICATION_TYPE", "ORDERREASSIGNED")
            LocalBroadcastManager.getInstance(this@RelayDaActivity).sendBroadcast(intent)
            goToDashboard()
        }
    }

    override fun goToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard becomes its only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        CommonUtility.startActivity(this, intent)
        LoggerUtility.d(TAG, " goToDashboardActivity")
        finish()
    }

    /**
     * Also reached from the toolbar home button through onOptionsItemSelected; the analytics event
     * is logged after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        analytics.logEvent("Click_OrderTransfer_BackButton")
        CommonUtility.finishActivity(this)
    }

    companion object {
        private val TAG = RelayDaActivity::class.java.simpleName
        /**
         * Static, so it outlives any single activity instance until onDestroy sets it to null.
         */
        private var searchMenuOption: MenuItem? = null
    }

    /**
     * The sync, offline, on-break and battery banners are refreshed, and a screen view is logged,
     * on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        startDataSyncServiceNew(
            R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner,
            R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner,
            true, R.id.rlFirebaseBanner,true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this) .logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Relay DA List", this))
        runAfterBatteryCheck {  showBatteryAlertSnackBar(findViewById<View>(R.id.parent_layout)) }
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering happens as the text
     * changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Only Online entries are kept, so headers and idle or offline riders are left out of the
     * filtered list. Matching ignores case and surrounding spaces: "  Ram " becomes "ram" and
     * matches the name "Ramesh". A null name never matches. A query of only spaces trims to "" and
     * matches every non-null name.
     */
    override fun onQueryTextChange(searchStr: String?): Boolean {
        val queryList = deliveryBoysList.filterIsInstance<DeliveryBoyListResponse.Data.Online>().let {
            when {
                searchStr.isNullOrEmpty() -> it
                else -> it.filter { data ->
                    data.name?.contains(searchStr.trim().lowercase(Locale.ROOT), true) ?: false
                }
            }
        }
        // Before the first non-empty load the adapter is null, so typing filters nothing.
        mRelayDaAdapter?.filter(queryList);
    return true
    }

}

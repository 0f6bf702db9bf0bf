/*
 * Shows a list of riders so the user can pick one to receive the shipments whose ids arrive in the
 * launching intent, and then hands the transfer to the injected presenter. onCreate binds the
 * views, resolves the display labels, sets up the toolbar and the list, and asks the presenter for
 * rider data only when the device is connected. Results come back through the view interface:
 * populateAPIData fills one shared list of section headers and riders, which is shown by
 * OrderTransferAdapter with this activity as its callback. A chosen rider is confirmed in a dialog
 * before transferOrder is called. sendBroadcast then notifies the dashboard after a delay and
 * restarts it as a fresh task.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ActiveInactiveDeliveryBoys
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject

@AndroidEntryPoint
class OrderTransferActivity : Hilt_OrderTransferActivity(), IOrderTransferContract.IOrderTransferView,
    IOrderTransferAdapterCallback {

    companion object {
        /**
         * Used as the tag for error handling, for the dashboard jump log and for the analytics
         * screen name, while _tag below only names the open log entry.
         */
        private const val TAG = "Relay DA List"
    }

    private val _tag = OrderTransferActivity::class.java.simpleName
    private lateinit var unbinder: Unbinder
    /**
     * Set only when the intent carries the extra, yet setUpAdapters and the dialog's OK path read
     * it with no check, so the launching intent must supply it.
     */
    private lateinit var shipmentIdList: ArrayList<Long>
    /**
     * Built once, when the first non-empty data arrives; later loads only notify it, because it
     * holds the same deliveryBoysList instance.
     */
    private var mDBAdapter: OrderTransferAdapter? = null
    /**
     * Created with the thread that builds the activity and cleared in onDestroy, so a pending
     * dashboard jump cannot run after the screen is gone.
     */
    private val transferHandler = Handler()

    @BindView(R.id.transfer_to_toolbar)
    lateinit var transferToolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var mToolBarTitle: TextView

    @BindView(R.id.toolbarShadow)
    lateinit var toolbarShadow: View

    @BindView(R.id.rv_delivery_boy)
    lateinit var rvDeliveryBoy: RecyclerView

    @BindView(R.id.tv_no_rider)
    lateinit var tvNoRider: TextView

    @BindView(R.id.rl_no_rider)
    lateinit var rlNoRider: RelativeLayout

    @BindView(R.id.loading_text)
    lateinit var loadingText: TextView

    @BindView(R.id.loading_layout)
    lateinit var loadingLayout: FrameLayout

    @BindView(R.id.parent_layout)
    lateinit var parentLayout: RelativeLayout

    @Inject
    lateinit var mOrderTransferPresenter: IOrderTransferContract.IOrderTransferPresenter

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Holds both String section headers and rider objects, and the adapter depends on this order:
     * each header sits directly before its own group.
     */
    private val deliveryBoysList : MutableList<Any> = LinkedList()

    private lateinit var lblTransferTo: String
    private lateinit var lblIdleDB: String
    private lateinit var lblOfflineDB: String
    private lateinit var lblOnlineDB: String
    private lateinit var lblNoDB: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_transfer)
        LoggerUtility.i(_tag, "Open_$_tag")
        // Binding must come before the calls below, and initLabels must run before initView,
        // because initView reads the labels.
        unbinder = ButterKnife.bind(this)
        initLabels()
        setToolbar()
        initView()
        initData()
    }

    /**
     * Each label comes from CommonUtility.getLabel with a key and a bundled string resource as its
     * default.
     */
    fun initLabels(){
        lblTransferTo = CommonUtility.getLabel("Transfer_to", getString(R.string.transfer_to), labelsRepository)
        lblOnlineDB = CommonUtility.getLabel("Online_Delivery_Boys", getString(R.string.online_delivery_boys), labelsRepository)
        lblIdleDB = CommonUtility.getLabel("Idle_Delivery_Boys", getString(R.string.idle_delivery_boys), labelsRepository)
        lblOfflineDB = CommonUtility.getLabel("Offline_Delivery_Boys", getString(R.string.offline_delivery_boys), labelsRepository)
        lblNoDB = CommonUtility.getLabel("No_Riders_Available", getString(R.string.No_Riders_Available), labelsRepository)
    }

    fun initView(){
        mToolBarTitle.text = lblTransferTo
        tvNoRider.text = lblNoDB
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvDeliveryBoy.layoutManager = linearLayoutManager
    }

    fun initData(){
        // The Serializable extra is cast unchecked to ArrayList<Long>, so a different list type
        // would only fail when an element is read.
        if (intent != null && intent.hasExtra("relay_order_list")) {
            shipmentIdList = intent.getSerializableExtra("relay_order_list") as ArrayList<Long>
        }
        // With no connection nothing is requested, so the list stays empty until the screen is
        // opened again.
        if (CommonUtility.getConnectivityStatus(this)){
            mOrderTransferPresenter.requestDeliveryBoysDetails()
        }
        else{
            showMessage(CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository))
        }
    }

    fun setToolbar() {
        // Zero padding and insets keep the back icon and title flush with the toolbar edge.
        transferToolbar.setPadding(0,0,0,0)
        transferToolbar.setContentInsetsAbsolute(0,0)
        transferToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(transferToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        toolbarShadow.visibility = View.GONE
    }

    /**
     * Chooses between the rider list and the "no riders" panel from the list size alone; even a
     * header counts as an entry.
     */
    fun setUpAdapters(){
        if (deliveryBoysList.size > 0){
            rlNoRider.visibility = View.GONE
            rvDeliveryBoy.visibility = View.VISIBLE
            if (mDBAdapter == null){
                mDBAdapter = OrderTransferAdapter(this, labelsRepository, deliveryBoysList, shipmentIdList)
                rvDeliveryBoy.adapter = mDBAdapter
            }
            else{
                // The adapter already references deliveryBoysList, so entries added by
                // populateAPIData show after this notify without a new adapter.
                mDBAdapter!!.notifyDataSetChanged()
            }
        }
        else{
            rvDeliveryBoy.visibility = View.GONE
            rlNoRider.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String) {
        if (parentLayout != null)
            SnackBarBuilder.make(this, parentLayout, message, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast()
    }

    override fun showError(error: APIError) {
        // CommonUtility.errorHandling turns the APIError into the text that the snackbar displays.
        val msg = CommonUtility.errorHandling(TAG, this, error, labelsRepository)
        showMessage(msg)
    }

    override fun showDefaultError() {
        showMessage(CommonUtility.getLabel("default_error", getString(R.string.default_error), labelsRepository))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so no menu item is passed on to other handlers.
        return true
    }

    override fun onDestroy() {
        // Drops the delayed broadcast and dashboard jump posted by sendBroadcast before the
        // activity is torn down.
        transferHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (unbinder != null) {
            unbinder.unbind()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(), once finishing has already started.
        CommonUtility.finishActivityDown(this)
    }

    override fun onResume() {
        super.onResume()
        // Passes the banner view ids to the inherited sync and offline banner logic each time the
        // screen comes back to the front.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName(OrderTransferActivity.TAG, this))
    }

    override fun disableLoadingView() {
        if (loadingLayout != null) loadingLayout.visibility = View.GONE
    }

    override fun enableLoadingView() {
        loadingText.text = CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository)
        loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Adds a header label before each group that is not empty and skips empty groups entirely. For
     * example, 2 online, 0 idle and 1 offline rider give [online label, r1, r2, offline label,
     * r3], which is 5 entries. It only appends and never clears, so a second call adds to the
     * entries that are already there.
     */
    override fun populateAPIData(data: ActiveInactiveDeliveryBoys.DataBean) {
        if (data.online.isNotEmpty()){
            deliveryBoysList.add(lblOnlineDB)
            deliveryBoysList.addAll(data.online)
        }
        if (data.idle.isNotEmpty()){
            deliveryBoysList.add(lblIdleDB)
            deliveryBoysList.addAll(data.idle)
        }
        if (data.offine.isNotEmpty()){
            deliveryBoysList.add(lblOfflineDB)
            deliveryBoysList.addAll(data.offine)
        }
        setUpAdapters()
    }

    /**
     * The dialog shows NO and YES, with the transfer running only on YES. The analytics event is
     * logged before the connectivity check, so it is counted even when the device is offline and
     * nothing is sent.
     */
    override fun deliveryBoySelected(deliveryBoyId: Long, confirmationMsg: String) {
        AlertDialogs.showAlertDialog(this@OrderTransferActivity, "", confirmationMsg, -1, CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository), CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository), object : DialogOkClickListener {
            override fun onOKClick() {
                analyticsUtility.trackEvent("Relay_DA_Selected")
                if (!CommonUtility.getConnectivityStatus(this@OrderTransferActivity)) {
                    showMessage(CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository))
                } else {
                    mOrderTransferPresenter.transferOrder(deliveryBoyId, shipmentIdList)
                }
            }

            // Dismissing or cancelling the dialog does nothing, and the list stays open for
            // another choice.
            override fun onCancelled() {

            }
        })

    }

    /**
     * Waits 2000 ms before sending the DASHBOARD_UPDATE local broadcast with type ORDERREASSIGNED,
     * then leaves for the dashboard within the same posted task.
     */
    override fun sendBroadcast() {
        val handler = transferHandler
        // Notify the dashboard after a short delay, then return to it
        handler.postDelayed({
            val intent = Intent("DASHBOARD_UPDATE")
            intent.putExtra("NOTIFICATION_TYPE", "ORDERREASSIGNED")
            LocalBroadcastManager.getInstance(this@OrderTransferActivity).sendBroadcast(intent)
            goToDashboardActivity()
        }, 2000)
    }

    fun goToDashboardActivity() {
        val mainIntent = Intent(this, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the dashboard
        // starts alone and back cannot return here; finish() then closes this instance.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        CommonUtility.startActivity(this, mainIntent)
        LoggerUtility.e(
                TAG,
                " goToDashboardActivity")
        finish()
    }
}

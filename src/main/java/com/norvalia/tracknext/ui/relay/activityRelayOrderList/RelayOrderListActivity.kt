/*
 * Shows the shipment locations the presenter returns for relay in a list, lets the user select
 * some, and opens OrderTransferActivity with that selection. onCreate sets the layout and binds
 * the views with ButterKnife. It then runs initView, which loads the list once, builds the adapter
 * with this activity as its callback, and titles the toolbar with the item count. The overrides
 * activateTransferButton and updateSelectedOrderCount keep the proceed button and the selection
 * label in step with the selection. The proceed click reads the adapter's selectedTrips.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CommonUtility.getLabel
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import javax.inject.Inject
import androidx.appcompat.widget.Toolbar

class RelayOrderListActivity : Hilt_RelayOrderListActivity(), IRelayOrderContract.IRelayOrderView, IRelayAdapterCallback {

    @Inject
    lateinit var relayOrderPresenter: IRelayOrderContract.IRelayOrderPresenter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    // ToolBar Attributes
    @BindView(R.id.mToolBarTitle)
    lateinit var mToolBarTitle: TextView

    @BindView(R.id.relay_toolbar)
    lateinit var relay_toolbar: Toolbar

    @BindView(R.id.parent_layout)
    lateinit var parent_layout: RelativeLayout

    @BindView(R.id.toolbarShadow)
    lateinit var toolbarShadow: View

    @BindView(R.id.rv_orders)
    lateinit var rv_orders: RecyclerView

    @BindView(R.id.btn_proceed)
    lateinit var btn_proceed: Button

    @BindView(R.id.tvOrdersSelected)
    lateinit var tvOrdersSelected: TextView

    /**
     * Set only in initView. onResume reads it, so initView must run in onCreate first, or
     * accessing it throws UninitializedPropertyAccessException.
     */
    private lateinit var shipmentLocationsList: List<ShipmentLocationDTOsBean>
    private lateinit var relayModelOrdersAdapter: RelayOrderAdapter
    /**
     * The class simple name, used only for the open log. The companion TAG is used for analytics
     * and the click log.
     */
    private val _tag = RelayOrderListActivity::class.java.simpleName

    private lateinit var unbinder: Unbinder

    /**
     * Visibility and enabled state always change together. GONE also removes the button's layout
     * space.
     */
    override fun activateTransferButton(enableButton: Boolean) {
        if (enableButton) {
            btn_proceed.setVisibility(View.VISIBLE);
        }
        else {
            btn_proceed.setVisibility(View.GONE);
        }
        btn_proceed.setEnabled(enableButton);
    }

    fun initView() {
        val layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.VERTICAL, false
        )
        rv_orders.setLayoutManager(layoutManager)

        // Fetched once at creation and never reloaded on resume, so the list stays the same after
        // returning from the transfer screen.
        shipmentLocationsList = relayOrderPresenter.getShipmentLocationList()

        // The button stays hidden until a selection turns it on.
        activateTransferButton(false)

        btn_proceed.text = getLabel("Transfer_to", getString(R.string.transfer_to),labelsRepository)

        var MODEL_TYPE = preferencesManager.readString("MODEL_TYPE")
        var showSelector : Boolean = MODEL_TYPE.equals("OD",true)

        // The adapter holds the same list reference that onResume checks for emptiness.
        relayModelOrdersAdapter = RelayOrderAdapter(this, labelsRepository, shipmentLocationsList, 3)
        rv_orders.adapter = relayModelOrdersAdapter

        var toolbarTitle = getLabel("Order_Transfer", getString(R.string.order_transfer),labelsRepository)

        // Sets the bare label first; it is replaced a few lines down by the counted title.
        mToolBarTitle.text = toolbarTitle

        // Both branches give the same format: a label L with 4 items becomes "L (4)", and an empty
        // list becomes "L (0)".
        if(shipmentLocationsList.isNotEmpty())
        {
            toolbarTitle  = toolbarTitle + " (" + shipmentLocationsList.size + ")"
        }
        else
            toolbarTitle  += " (0)"

        mToolBarTitle.text = toolbarTitle
    }

    /**
     * Back and the toolbar home button both close the screen through the same
     * CommonUtility.finishActivity call.
     */
    override fun onBackPressed() {
        CommonUtility.finishActivity(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_relay_order_list)

        LoggerUtility.i(_tag, "Open_" + _tag)
        // Must run after setContentView and before initView and setToolbar, since both touch bound
        // views.
        unbinder = ButterKnife.bind(this)

        initView()
        setToolbar()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val itemId = item.itemId
        when (itemId) {
            android.R.id.home -> {
                CommonUtility.finishActivity(this)
            }
        }
        // Returns true for every item, so this screen consumes menu items other than home too.
        return true
    }


    companion object {
        private const val TAG = "Relay Order List"
    }

    public override fun onResume() {
        super.onResume()

        // The long-press hint toast appears on every resume, not only the first, while the list is
        // non-empty.
        if (shipmentLocationsList.isNotEmpty()) {
            Toast.makeText(
                this,
                getLabel(
                    "long_press_order",
                    getString(R.string.long_press_order), labelsRepository
                ), Toast.LENGTH_LONG
            )
                .show()
        }

        // Passes this layout's sync, offline and Firebase banner view IDs to the inherited sync
        // starter.
        startDataSyncServiceNew(
            R.id.pbSyncBanner,
            R.id.llSyncBanner,
            R.id.tvSyncBanner,
            R.id.imgSyncBanner,
            R.id.llOfflineBanner,
            R.id.tvOfflineBanner,
            true,
            R.id.rlFirebaseBanner,
            true
        )

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)

        // Logs a screen view on every resume, named from the companion TAG.
        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName(TAG, this))
    }

    @OnClick(R.id.btn_proceed)
    fun relayTransferToDeliveryBoy() {
        analyticsUtility.trackEvent("Relay_Confirmed")

        // Whatever the adapter currently marks as selected.
        val selectedShipmentLocations = relayModelOrdersAdapter.selectedTrips

        LoggerUtility.e(
            TAG,
            "relayTansferToDeliveryBoy: " + selectedShipmentLocations.size
        )
        if (!selectedShipmentLocations.isEmpty()) {
            val intent = Intent(this, OrderTransferActivity::class.java)
            // The selection is passed under the key "relay_order_list".
            intent.putExtra(
                "relay_order_list",
                selectedShipmentLocations
            )
            CommonUtility.startActivityFromDown(this, intent)
        } else {
            // An empty selection shows a bottom snackbar and stays on this screen instead of
            // navigating.
            SnackBarBuilder.make(
                this,
                parent_layout,
                getLabel(
                    "none_is_seleced",
                    getString(R.string.none_is_seleced), labelsRepository
                ),
                SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.BOTTOM,
                Toast.LENGTH_SHORT
            ).builderToast()

        }
    }

    fun setToolbar() {
        // Clearing padding and content insets lets the navigation icon and custom title sit flush
        // with the toolbar edges.
        relay_toolbar.setPadding(0, 0, 0, 0)
        relay_toolbar.setContentInsetsAbsolute(0, 0)

        val myDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_back)

        relay_toolbar.setNavigationIcon(myDrawable)

        // Must come before the supportActionBar!! calls, since the action bar is null until it is
        // set; the home clicks it enables reach onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(relay_toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbarShadow.setVisibility(View.GONE)
    }

    override fun updateSelectedOrderCount(count: Int) {
        // For example, a count of 3 shows "3 " followed by the label; zero or any lower value
        // hides the text.
        if(count > 0) {
            tvOrdersSelected.visibility = View.VISIBLE
            tvOrdersSelected.text = count.toString() + " "+ getLabel("order_selected", getString(R.string.order_selected), labelsRepository)
        }
        else {
            tvOrdersSelected.visibility = View.GONE
        }
    }
}

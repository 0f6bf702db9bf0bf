/*
 * Shows pickup or delivery stops sorted nearest first, and lets the user select several and open
 * them together on the order details screen. onCreate calls initialize, which sends a Load action
 * to BulkOrderPresenter and observes its results. A Success state goes to displayOrders, which
 * sorts the stops by distance, keeps those whose delivery type matches the screen, and builds a
 * BulkOrderAdapter over shipmentLocationsPickupDeliveryList. The adapter reports back through the
 * IRelayAdapterCallback overrides, and search text filters that same list through
 * onQueryTextChange. navigateToDlcScreen turns the adapter's selection into id arrays for the next
 * activity.
 */
package com.norvalia.tracknext.ui.bulkDeliver

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity

import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.IRelayAdapterCallback
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

class BulkOrderActivity : BaseBulkOrderActivity(), IRelayAdapterCallback, SearchView.OnQueryTextListener {

    companion object {
        private const val TAG = "GroupPickupDeliver"
    }

    /**
     * Injected repositories; both are handed to the adapter, and shipmentLocationRepository also
     * expands grouped selections in navigateToDlcScreen.
     */
    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository

    private val TAG_NAME = BulkOrderActivity::class.java.simpleName
    private var notificationBroadcastReceiver: NotificationBroadcastReceiver? = null
    private var bulkOrderAdapter: BulkOrderAdapter? = null
    /**
     * Stops of the current screen type in nearest-first order; displayOrders refills it and passes
     * it to the adapter, and every search filter reads from it.
     */
    private var shipmentLocationsPickupDeliveryList = ArrayList<ShipmentLocationDTOsBean>()
    private var locationListener: LocationListener? = null
    private lateinit var locationManager: LocationManager
    private var loadingSnackBar: Snackbar? = null

    private val bulkOrderPresenter: BulkOrderPresenter by viewModels()
    /**
     * True when GROUP_SHIPMENT access is not given; it is sent with the Load action and comes back
     * in the Success state for the adapter.
     */
    private var isAggregatedOrders = false

    private var unbinder: Unbinder? = null
    private var lblTitle: String? = null

    private var isCloseClicked = false
    private var searchView: SearchView? = null
    private var home: Boolean = false
    private var mMenu: Menu? = null

    /**
     * Orders stops by ascending distance: distances 2.5 and 1.0 compare as 1, so the 1.0 stop is
     * listed first.
     */
    private class DistanceComparator : Comparator<ShipmentLocationDTOsBean> {

        override fun compare(d1: ShipmentLocationDTOsBean, d2: ShipmentLocationDTOsBean): Int {
            return if (d1.distance > d2.distance) {
                1
            } else if (d1.distance == d2.distance) {
                0
            } else {
                -1
            }
        }
    }

    /**
     * Writes a distance into each input item from its latitude and longitude via
     * CommonUtility.calculateDistance, then sorts a new list holding the same items. The input
     * list keeps its order but its items' distance fields change.
     */
    fun sortByDistance(shipmentLocationsList: ArrayList<ShipmentLocationDTOsBean>, preferencesManager: PreferencesManager): List<ShipmentLocationDTOsBean> {
        val sortedList = ArrayList<ShipmentLocationDTOsBean>()

        for (i in shipmentLocationsList.indices) {
            shipmentLocationsList[i].distance = CommonUtility.calculateDistance(shipmentLocationsList.get(i).latitude, shipmentLocationsList.get(i).longitude, preferencesManager)
            LoggerUtility.i(TAG_NAME, "DISTANCE " + shipmentLocationsList.get(i).distance)
            sortedList.add(shipmentLocationsList.get(i))
        }

        // Collections.sort is stable, so stops with equal distance keep their input order.
        Collections.sort(sortedList,DistanceComparator())
        return sortedList
    }

    /**
     * Only a call made while no loading snack bar exists builds one and shows it indefinitely.
     * Later calls just dismiss the existing bar if it is showing, and their message is not used.
     */
    private fun showLoadingSnackBar(message: String) {
        if (loadingSnackBar != null) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        } else {
            loadingSnackBar = SnackBarBuilder.make(this, findViewById<RelativeLayout>(R.id.rootLayout), message, SnackBarBuilder.SnackType.LOADING, SnackBarBuilder.SnackPosition.BOTTOM, Snackbar.LENGTH_INDEFINITE).builder()
            loadingSnackBar!!.show()
        }
    }

    private fun showSnackBarMessage(message: String) {
        SnackBarBuilder.make(this, findViewById<RelativeLayout>(R.id.rootLayout), message, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builder().show()
    }

    private fun initialize() {
        // The flag is the inverse of the GROUP_SHIPMENT access check.
        isAggregatedOrders = !menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")

        CommonUtility.saveIntentExtras(intent.extras, preferencesManager)

        // The SCREEN_TYPE extra is required; the !! below throws if the intent lacks it.
        var screenName = intent.getStringExtra("SCREEN_TYPE")

        unbinder = ButterKnife.bind(this)
        setupToolbar()

        bulkOrderPresenter.handleAction(BulkOrderActions.Load(screenName!!, isAggregatedOrders))

        // Observed with the activity as lifecycle owner. A message shows a snack bar and clears
        // the loading bar, a Success state renders the list, and every other state is ignored.
        bulkOrderPresenter.bulkOrderResults.observe(this) { result ->
            result.message?.let {
                showSnackBarMessage(it)
                hideLoadingSnackBar()
            }

            when (val state = result.state) {

                is BulkOrderState.Success -> {
                    hideLoadingSnackBar()
                    displayOrders(state.shipmentLocations, state.screenName, state.isAggregated)
                }
                else -> {}
            }
        }
    }

    /**
     * Matches the lowercased query as a substring of the shipment id, address or client node name,
     * so "ab" matches id "XAB12". An empty query returns the member list itself, not a copy.
     */
    private fun filterShipmentLocations(searchText: String): ArrayList<ShipmentLocationDTOsBean> {
        val query = searchText.lowercase(Locale.getDefault())
        if (query.isEmpty()) {
            return shipmentLocationsPickupDeliveryList
        }
        val filteredList = ArrayList<ShipmentLocationDTOsBean>()

        for (shipmentLocation in shipmentLocationsPickupDeliveryList) {
            // Stops without a client shipment id are skipped, even when their address or name
            // would match.
            if (TextUtils.isEmpty(shipmentLocation.clientShipmentId)) {
                continue
            }
            val shipmentID = shipmentLocation.clientShipmentId.lowercase(Locale.getDefault())
            val orderID = shipmentLocation.address.lowercase(Locale.getDefault())
            val customerName = shipmentLocation.clientNodeName.lowercase(Locale.getDefault())

            if (shipmentID.contains(query) || orderID.contains(query) || customerName.contains(query)) {
                filteredList.add(shipmentLocation)
            }
        }
        return filteredList
    }

    /**
     * The list must be a non-null ArrayList; the cast fails otherwise. Each call replaces the
     * adapter and recomputes the title and count.
     */
    private fun displayOrders(shipmentLocationsList: List<ShipmentLocationDTOsBean>?, screenName: String, isAggregatedOrder: Boolean) {

        val llm = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.orderRecyclerView).layoutManager = llm

        LoggerUtility.i(TAG_NAME, "ORDER LIST 111 " + shipmentLocationsList)

        var sortedList = ArrayList<ShipmentLocationDTOsBean>()
        sortedList = sortByDistance(shipmentLocationsList as ArrayList<ShipmentLocationDTOsBean>, preferencesManager!!) as ArrayList<ShipmentLocationDTOsBean>

        LoggerUtility.i(TAG_NAME, "ORDER LIST 222 " + sortedList)
        // The continue button stays hidden until the adapter calls activateTransferButton(true),
        // so it cannot be pressed before an adapter exists.
        activateTransferButton(false)

        // Any screen name other than "PICKUP" is treated as delivery, both here and in the filters
        // and title below.
        if(screenName == "PICKUP"){
            findViewById<Button>(R.id.continueButton).text = CommonUtility.getLabel("continue_bulk_pickup", getString(R.string.continue_bulk_pickup), labelsRepository)
        }else{
            findViewById<Button>(R.id.continueButton).text = CommonUtility.getLabel("continue_bulk_deliver",getString(R.string.continue_bulk_deliver), labelsRepository)
        }

        // Clears the member list first, so each call replaces what earlier calls left.
        shipmentLocationsPickupDeliveryList.clear()
        // Filters the sorted list by deliveryTypeCd, so the kept stops stay nearest first.
        if (screenName == "PICKUP") {

            LoggerUtility.i(TAG_NAME, "screenName " + screenName)

            for (i in sortedList.indices) {
                if (sortedList[i].deliveryTypeCd.equals(NorvaLiaConstants.PICKUP_LOCATION)) {
                    shipmentLocationsPickupDeliveryList.add(sortedList[i])
                }
            }
        } else {
            LoggerUtility.i(TAG_NAME, "screenName " + screenName)

            for (i in sortedList.indices) {
                if (sortedList[i].deliveryTypeCd.equals(NorvaLiaConstants.DELIVERY_LOCATION)) {
                    LoggerUtility.i(TAG_NAME, "screenName " + sortedList[i])
                    shipmentLocationsPickupDeliveryList.add(sortedList[i])
                }
            }
        }
        // With stops, the recycler shows a newly built adapter; with none, the empty-state layout
        // and its label are shown instead.
        if (shipmentLocationsPickupDeliveryList.size > 0 && !shipmentLocationsPickupDeliveryList.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.orderRecyclerView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.emptyStateLayout).visibility = View.GONE
            bulkOrderAdapter = BulkOrderAdapter(this,labelsRepository!!,shipmentLocationsPickupDeliveryList, 3, metricConversionRepository, preferencesManager!!, isAggregatedOrder, shipmentLocationRepository)
            findViewById<RecyclerView>(R.id.orderRecyclerView).adapter = bulkOrderAdapter
        } else {
            findViewById<RecyclerView>(R.id.orderRecyclerView).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.emptyStateLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noOrdersText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noOrdersText).text = CommonUtility.getLabel("no_orders_to_show", mApplication!!.applicationContext.resources.getString(R.string.no_order_try_again), labelsRepository)

        }

        // lblTitle is also the prefix of the analytics event sent when Continue is pressed.
        if (screenName == "PICKUP") {
            lblTitle  = CommonUtility.getLabel("bulk_pickup", getString(R.string.bulk_pickup), labelsRepository)
        } else {
            lblTitle  = CommonUtility.getLabel("bulk_deliver", getString(R.string.bulk_deliver), labelsRepository)
        }
        findViewById<TextView>(R.id.titleText).text = lblTitle

        // Appends the stop count, so four matching stops give "<label> (4)" and none give "<label>
        // (0)".
        var title = lblTitle
        if (shipmentLocationsPickupDeliveryList.isNullOrEmpty()) {
            title += " (0)"
        } else {
            title += " (" + shipmentLocationsPickupDeliveryList.size + ")"
        }

        findViewById<TextView>(R.id.titleText).text = title

        // The long-press hint appears only when there is at least one stop.
        if(!shipmentLocationsPickupDeliveryList.isNullOrEmpty())   Toast.makeText(this, CommonUtility.getLabel("long_press_order", getString(R.string.long_press_order), labelsRepository), Toast.LENGTH_LONG).show()

    }

    /**
     * The layout must be set before initialize, which binds views. The redirect preference is
     * written on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_pickup_delivery)
        // Created once here, registered in onResume and unregistered in onPause.
        notificationBroadcastReceiver = NotificationBroadcastReceiver(this)
        preferencesManager.writeString("access_update_activity_redirect", "R_BULK_ORDER")
        initialize()
    }

    /**
     * Starts the loading bar, which stays until the presenter reports a message or a Success
     * state. It also turns the toolbar into the action bar with a back icon and hides the header
     * panel.
     */
    private fun setupToolbar() {
        showLoadingSnackBar(getString(R.string.please_wait_dialog))

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setPadding(5, 0, 0, 0)
        findViewById<Toolbar>(R.id.toolbar).setContentInsetsRelative(0, 0)

        findViewById<Toolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)

        findViewById<Toolbar>(R.id.toolbar).setContentInsetStartWithNavigation(0)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        findViewById<View>(R.id.headerPanel).visibility = View.GONE
    }


    /**
     * Keeps the snack bar instance after dismissing it, so a later showLoadingSnackBar call will
     * not build a new one.
     */
    private fun hideLoadingSnackBar() {
        if (loadingSnackBar != null) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
    }

    /**
     * The adapter is non-null here because the button is only visible once an adapter has enabled
     * it.
     */
    @OnClick(R.id.continueButton)
    fun navigateToDlcScreen() {

        analyticsUtility!!.trackEvent(lblTitle + "_Btn_Continue_Clicked")

        val selectedOrdersMap: List<Long> = bulkOrderAdapter!!.getSelectedOrders()
        val shipmentLocation: List<ShipmentLocationDTOsBean> = bulkOrderAdapter!!.getSelectedShipmentLocationsList()

        LoggerUtility.d(TAG_NAME, "DLC : shipmentLocation 1111 => " + shipmentLocation.size)
        LoggerUtility.d(TAG_NAME, "DLC : shipmentLocation 2222 => $shipmentLocation")

        // Each selected stop adds ids to three parallel lists. Without GROUP_SHIPMENT access, a
        // stop with a shipmentCount of 2 or more is expanded through the repository to every order
        // and shipment id for its client node and delivery type, and no client node id is added
        // for it. Otherwise each stop adds one id to each list.
        if (!shipmentLocation.isNullOrEmpty()) {
            var orderIds = ArrayList<Long>()
            var shipmentIds = ArrayList<Long>()
            var clientNodesIds = ArrayList<Int>()

            for (shipmentLoc in shipmentLocation) {
                if (!menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    // The check equals shipmentCount >= 2: a count of 3 takes the repository
                    // branch and a count of 1 the direct branch.
                    if (shipmentLoc.shipmentCount - 1 >= 1) {
                        orderIds.addAll(shipmentLocationRepository.getOrderIdsByClient(shipmentLoc.clientNodeId, shipmentLoc.deliveryTypeCd).toList())
                        shipmentIds.addAll(shipmentLocationRepository.getShipmentIds(shipmentLoc.clientNodeId, shipmentLoc.deliveryTypeCd).toList())
                    } else {
                        orderIds.add(shipmentLoc.shipmentLocationId)
                        shipmentIds.add(shipmentLoc.shipmentDetailsId)
                        clientNodesIds.add(shipmentLoc.clientNodeId)
                    }

                } else {
                    orderIds.add(shipmentLoc.shipmentLocationId)
                    shipmentIds.add(shipmentLoc.shipmentDetailsId)
                    clientNodesIds.add(shipmentLoc.clientNodeId)
                }
            }

            // Single-value extras come from the first selected stop; the arrays carry every
            // selected stop.
            val intent = Intent(this, OrderDetailsTabActivity::class.java)
            intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentLocation[0].shipmentDetailsId)
            intent.putExtra(NorvaLiaConstants.deliveryTypeKey, shipmentLocation[0].deliveryTypeCd)
            intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocation[0].shipmentLocationId)
            intent.putExtra("orderNo", shipmentLocation[0].orderNo)
            intent.putExtra("is_order_clubbed", true)
            intent.putExtra("is_multi_selected", true)
            intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIds.toLongArray())
            intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, orderIds.toLongArray())
            intent.putExtra("shipmentClientNodeIdsArrayKey", clientNodesIds.toIntArray())
            intent.putExtra("FROM", "FROM_BULK_ORDER")
            intent.putExtra("IS_DATA_LOADING", false)
            CommonUtility.startActivity(this, intent)
        } else {
            // An empty selection shows a snack bar and no navigation happens.
            SnackBarBuilder.make(this, findViewById<RelativeLayout>(R.id.rootLayout), CommonUtility.getLabel("none_is_seleced", getString(R.string.none_is_seleced), labelsRepository), SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builder().show()

        }
    }

    /**
     * Visibility and enabled state always change together, so the button is never visible yet
     * disabled.
     */
    override fun activateTransferButton(value: Boolean) {
        if (value) {
            findViewById<View>(R.id.continueButton).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.continueButton).visibility = View.GONE
        }
        findViewById<Button>(R.id.continueButton).isEnabled = value
    }

    /**
     * A count of 3 shows "3 <selected label>"; zero or less hides the text.
     */
    override fun updateSelectedOrderCount(value: Int) {

        if (value > 0) {
            findViewById<TextView>(R.id.selectedCountText).visibility = View.VISIBLE

            findViewById<TextView>(R.id.selectedCountText).text = value.toString() + " " + CommonUtility.getLabel("selected", getString(R.string.selected), labelsRepository)
        } else {
            findViewById<TextView>(R.id.selectedCountText).visibility = View.GONE

        }
    }

    /**
     * Runs on each return to the screen, refreshing the sync, break and access banners and logging
     * a screen view. It also registers the receiver for local "DASHBOARD_UPDATE" broadcasts, which
     * onPause unregisters.
     */
    override fun onResume() {
        super.onResume()
        setupSyncBanner(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true)

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this).logEvent(  "screen_view"  , CommonUtility.getScreenName("Bulk Order List", this))

        notificationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it,IntentFilter("DASHBOARD_UPDATE"))
        }

        observeBatteryAlert {
            val parentLayout = findViewById<View>(R.id.parent_layout)
            showBatteryAlertSnackBar(parentLayout)
        }

        setupAccessUpdateBanner(R.id.llOnBreakBanner, R.id.dividerAccessUpdateBanner, R.id.rlAccessUpdateBanner, R.id.tvAccessUpdateBanner, R.id.imgAccessUpdateCloseBanner)
    }

    /**
     * Back goes through CommonUtility.finishActivity instead of the default handling.
     */
    override fun onBackPressed() {
        CommonUtility.finishActivity(this)
    }

    override fun onPause() {
        super.onPause()
        notificationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    fun bulkPickUp(item: MenuItem) {


    }

    fun bulkDelivery(item: MenuItem) {


    }

    fun orderTransfer(item: MenuItem) {

    }

    /**
     * Removes location updates only if a listener exists and location is enabled; any exception is
     * logged, not thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (locationListener != null && CommonUtility.isLocationEnabled(this)) {
                locationManager.removeUpdates(locationListener!!)
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    override fun onStart() {
        super.onStart()
        LoggerUtility.i(TAG_NAME, "onStart")

    }

    /**
     * Also hands the menu to DashboardActivity.attachMenu. The menu must contain action_search
     * with a SearchView action view, since the cast throws on null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater = menuInflater

        inflater.inflate(R.menu.menu_toolbar, menu)

        DashboardActivity.attachMenu(menu)
        mMenu = menu

        val searchItem = menu.findItem(R.id.action_search)
        val settingItem = menu.findItem(R.id.action_settings)
        if (settingItem != null) settingItem.isVisible = false

        val searchView =
                (if (searchItem != null) searchItem.actionView else null) as SearchView
        this.searchView = searchView
        if (searchView != null) {
            // Starts with an empty query and turns on the submit button.
            searchView.setQuery("", false)

            searchView.isSubmitButtonEnabled = true

            //Find EditText view
            val etSearchView = searchView.findViewById<View>(R.id.search_src_text) as EditText
            etSearchView.setHintTextColor(resources.getColor(R.color.light_black))
            etSearchView.setTextColor(resources.getColor(R.color.black))

        }
        searchView.queryHint = CommonUtility.getLabel(  "Search"  , getString(R.string.Search), labelsRepository)
        return true
    }

    /**
     * Home sets the home flag and finishes the activity. Other items are logged as search clicks
     * only while home is false, and the flag is never reset. Always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            analyticsUtility.trackEvent( "Click_BackIcon"    )
            home = true
            CommonUtility.finishActivity(this)
        }
        if (!home) {
            analyticsUtility.trackEvent( "Click_SearchIcon"    )
        }
        return true
    }

    /**
     * Runs each time the menu is prepared. On DashboardActivity's shared menu it shows search and
     * hides scan, logging any exception. It then sets up this menu's SearchView and returns false
     * when no search item exists.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        try {
            val searchItem = DashboardActivity.menu?.findItem(R.id.action_search)
            if (searchItem != null) {
                searchItem.isVisible = true
            }

            val scanItemItem = DashboardActivity.menu?.findItem(R.id.action_scan)
            if (scanItemItem != null) {
                scanItemItem.isVisible = false
            }
        } catch (e: Exception) {
            LoggerUtility.e("Chat And Comments", "Group Pickup Delivery" + e.message)
        }
        val searchItem = menu.findItem(R.id.action_search) ?: return false

        // Get the SearchView
        searchItem.title = CommonUtility.getLabel(  "Search"  , getString(R.string.Search), labelsRepository)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchItem.actionView as SearchView
        searchView!!.queryHint = CommonUtility.getLabel(  "Search"  , getString(R.string.Search), labelsRepository)

        val etSearchView = searchView!!.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete
        etSearchView.setTextColor(ContextCompat.getColor(this,R.color.black))
        etSearchView.setHintTextColor(ContextCompat.getColor(this, R.color.light_black))
        val img = searchView!!.findViewById<View>(R.id.search_close_btn) as ImageView
        img.setImageResource(R.drawable.ic_close)
        // The close button collapses the search item and iconifies the view if it is expanded.
        img.setOnClickListener { view ->
            isCloseClicked = true
            searchItem.collapseActionView()

            if (!searchView!!.isIconified) {
                searchView!!.isIconified = true
            }
        }

        // Re-registered on every prepare, so this activity stays the query listener.
        searchView!!.setOnQueryTextListener(this)

        // Removes the go button by zeroing its width and hiding it.
        val imgSearch = searchView!!.findViewById<View>(R.id.search_go_btn) as ImageView
        val layoutParam = imgSearch.layoutParams
        layoutParam.width = 0
        imgSearch.layoutParams = layoutParam
        imgSearch.invalidate()
        imgSearch.visibility = View.GONE
        return true
    }

    /**
     * Returning false lets SearchView run its default submit handling; filtering happens only in
     * onQueryTextChange.
     */
    override fun onQueryTextSubmit(searchQuery: String): Boolean {
        analyticsUtility!!.trackEvent( "Click_BulkOrder_SearchIcon"       )
        LoggerUtility.i("Chat And Comments", "onQuery$searchQuery")
        return false
    }

    /**
     * Does nothing until an adapter exists. Non-empty text sends the filtered stops and the text
     * to the adapter; empty text restores the full list with an empty query.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        LoggerUtility.d("Chat And Comments", "onQueryTextChange newText $newText")
        LoggerUtility.d(TAG_NAME, "onQueryTextChange newText $newText")

        bulkOrderAdapter?.let {
            if (!TextUtils.isEmpty(newText)) {
                val filteredshipmentLocationList = filterShipmentLocations(newText.lowercase(Locale.getDefault()))

                it.filterShipmentLocations(filteredshipmentLocationList, newText)

                LoggerUtility.d(TAG_NAME, "onQueryTextChange filteredshipmentLocationList " + filteredshipmentLocationList.size)
            } else {
                it.filterShipmentLocations(shipmentLocationsPickupDeliveryList, "")
            }
        }
        return false
    }
}

/*
 * Shows the current orders in a RecyclerView whose rows come from CurrentOrderAdapter, while the
 * data, sorting and filtering live in CurrentOrderPresenter. onViewCreated builds the adapter and
 * then subscribes to five presenter LiveData streams, and those results drive the list, the empty
 * state, the host's loader, the trip-start notice and screen changes. Pull-to-refresh and search
 * text go to the presenter, and row callbacks come back through OrderListClickListener and
 * OnStartDragListener. The view binding exists only between onCreateView and onDestroyView, and
 * the host activity is assumed to be DashboardActivity wherever a plain cast is used.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.databinding.FragmentCurrentOrderBinding
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.OnStartDragListener
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.OrderListClickListener
import com.norvalia.tracknext.ui.common.CustomListAdapter
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.SimpleItemTouchHelperCallback
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Today's current orders, the first tab of the dashboard. Rows open the order details, or offer to
 * start the trip while the order is not dispatched yet.
 */
@AndroidEntryPoint
class CurrentOrderFragment : Hilt_CurrentOrderFragment(), ICurrentOrderContract.CurrentOrderView,
    SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, OrderListClickListener, OnStartDragListener {

    companion object {
        /**
         * Serves as both the log tag and the suffix of the "Open_" message logged when the view is
         * created.
         */
        private const val TAG = "Current Orders List"
    }

    private var _binding: FragmentCurrentOrderBinding? = null
    /**
     * Throws if read while _binding is null, so callbacks that can run after onDestroyView check
     * _binding first.
     */
    val binding: FragmentCurrentOrderBinding get() = _binding!!
    /**
     * viewModels() keeps one presenter for this fragment across view recreation, so the observers
     * below re-attach to the same streams.
     */
    val mPresenter: CurrentOrderPresenter by viewModels()
    private var currentOrderAdapter: CurrentOrderAdapter? = null
    /**
     * Set in onViewCreated and used by onStartDrag, which does nothing while it is still null.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * The injected fields below are filled by Hilt when the fragment attaches, so they are ready
     * before onCreateView reads them.
     */
    @Inject
    lateinit var analyticsUtility: AnalyticsUtility
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var labelsRepository: LabelsRepository
    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository
    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var firebaseUtility: FirebaseUtility
    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository
    @Inject
    lateinit var customFieldsRepository: CustomFieldsRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCurrentOrderBinding.inflate(inflater, container, false)
        // Needed so onPrepareOptionsMenu runs and the search item gets wired to this fragment.
        setHasOptionsMenu(true)
        LoggerUtility.i(TAG, "Open_$TAG")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference; later callbacks see null and return early.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same GROUP_SHIPMENT flag goes to both the presenter and the adapter, so grouping
        // rules match on both sides.
        val isAggregatedOrders = menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")
        mPresenter.setIsAggregatedOrderList(isAggregatedOrders)
        // Both panels start hidden, and showEmptyState later decides which one appears.
        binding.rlWeather.visibility = View.GONE
        binding.rlNoOrder.visibility = View.GONE
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // The adapter starts empty: fields arrive through setData and orders through setFilter.
        // The fragment acts as both click and drag listener, and the last argument is the
        // SCAN_BY_MANIFEST access.
        currentOrderAdapter = CurrentOrderAdapter(
            requireContext(), labelsRepository, this, ArrayList(), ArrayList(), this, isAggregatedOrders,
            preferencesManager, shipmentLocationRepository, metricConversionRepository, customFieldsRepository,
            menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
        )
        binding.rvCurrentOrder.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvCurrentOrder.adapter = currentOrderAdapter
        // The callback wraps the adapter, so drag moves made by the helper are applied to the
        // adapter.
        mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(currentOrderAdapter))
        mItemTouchHelper!!.attachToRecyclerView(binding.rvCurrentOrder)
        // Loads the fields before the observers start, so the first list is drawn with them.
        prepareDynamicData()

        // An error of "LOGOUT" sends the user to login, and any other error becomes a snackbar. A
        // result can carry an error and a success, and both are handled.
        mPresenter.currentOrdersResult.observe(viewLifecycleOwner) { result ->
            result.error?.let { if (it == "LOGOUT") (activity as DashboardActivity).gotoLoginActivity() else showMessage(it) }
            // ListDataChanged is matched by type and ShipmentLocationList by equality, and both
            // redraw the list.
            when (result.success) {
                is CurrentOrderSuccess.ListDataChanged, CurrentOrderSuccess.ShipmentLocationList -> showList()
                // Stops the pull-to-refresh spinner started by onRefresh.
                CurrentOrderSuccess.StopPullToRefresh -> binding.swipeRefreshLayout.isRefreshing = false
                else -> {}
            }
        }
        // Carries screen-level outcomes: reset to the empty state, the disabled-app screen, or the
        // trip form.
        mPresenter.screenResult.observe(viewLifecycleOwner) { result ->
            when (val success = result.success) {
                CurrentOrderSuccess.ResetUI -> showEmptyState(true)
                CurrentOrderSuccess.NavigateToDisabledScreen -> {
                    CommonUtility.startActivity(activity, Intent(activity, DisableAppActivity::class.java))
                    // Finishing the activity keeps back navigation from returning to the
                    // dashboard.
                    requireActivity().finish()
                }
                is CurrentOrderSuccess.ShowTripForm -> (activity as DashboardActivity).showTripForm("", success.shipmentId)
                else -> {}
            }
        }
        // A successful start is passed to the host as a "SILENTTRIPSTART" notification with an
        // empty title.
        mPresenter.startTripResult.observe(viewLifecycleOwner) { result ->
            result.error?.let { showMessage(it) }
            if (result.success == CurrentOrderSuccess.StartTripBroadCast) {
                (activity as DashboardActivity).onNotificationChanged("SILENTTRIPSTART", "")
            }
        }
        // Any result that is not LoaderVisibility is ignored.
        mPresenter.loaderResult.observe(viewLifecycleOwner) { result ->
            val loader = result.success as? CurrentOrderSuccess.LoaderVisibility ?: return@observe
            if (loader.visibility) (activity as DashboardActivity).showLoader() else (activity as DashboardActivity).hideLoader()
        }
        // Only ShowEmptyState results change the panels here.
        mPresenter.showEmptyStateResult.observe(viewLifecycleOwner) { result ->
            (result.success as? CurrentOrderSuccess.ShowEmptyState)?.let { showEmptyState(it.visibility) }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? DashboardActivity)?.updateBanner()
    }

    override fun onRefresh() {
        // The refresh can arrive after detach or view teardown, and then it is ignored.
        if (activity != null && _binding != null) {
            (activity as DashboardActivity).updateBanner()
            mPresenter.handleUserAction(CurrentOrderActions.PullToRefresh)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Returns without changes when the host menu has no search item.
        val searchItem = menu.findItem(R.id.action_search) ?: return
        searchItem.isVisible = true
        // The label comes from the labels repository, with the string resource as fallback, and it
        // is reused as the query hint.
        searchItem.title = CommonUtility.getLabel("Search", getString(R.string.Search), labelsRepository)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = searchItem.title
        searchView.setOnQueryTextListener(this)
    }

    /**
     * Returning false leaves submit to the SearchView, because filtering already happens on each
     * text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean {
        if (isAdded && _binding != null) {
            // Each change filters the presenter's list and hands the text to the adapter. An empty
            // query passes "" as showList does.
            currentOrderAdapter?.setFilter(mPresenter.filter(newText), newText)
        }
        return true
    }

    /**
     * Shows the presenter's sorted list, or the empty state when it holds no order.
     */
    fun showList() {
        if (_binding == null) return
        val list = mPresenter.shipmentLocationDetailsList
        // Reloads the fields first so rows render with the current structure.
        prepareDynamicData()
        currentOrderAdapter?.setFilter(list, "")
        // An empty list switches to the empty state, which also sets the tab count to 0.
        showEmptyState(list.isEmpty())
        (activity as? DashboardActivity)?.setTabViewCount("CURRENT_ORDER", list.size)
    }

    fun showEmptyState(show: Boolean) {
        if (_binding == null) return
        // The two panels are exclusive: exactly one of rlNoOrder and rvCurrentOrder is visible.
        binding.rlNoOrder.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvCurrentOrder.visibility = if (show) View.GONE else View.VISIBLE
        binding.tvNoNewOrder.text = CommonUtility.getLabel("no_orders_to_show", getString(R.string.no_order_try_again), labelsRepository)
        // The count is reset only when showing the empty state, and showList sets it otherwise.
        if (show) (activity as? DashboardActivity)?.setTabViewCount("CURRENT_ORDER", 0)
    }

    fun showMessage(message: String) {
        // Messages show only while attached and visible, and empty strings are dropped.
        if (isAdded && isVisible && message.isNotEmpty()) {
            Snackbar.make(binding.parentLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Gives the adapter the fields that the current-order list section of the form builder lays
     * out, in their sequence.
     */
    fun prepareDynamicData() {
        try {
            // When the section has no structure, the method returns and the adapter keeps its
            // current fields.
            val structure = mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_CURRENT_ORDER_LIST)?.structure ?: return
            val structureJSON = JSONArray(structure.toString())
            var fields: JSONObject? = null
            var addressField: JSONObject? = null
            // Every entry overwrites fields, so with two entries the second one's fields are used,
            // while addressField keeps the childNodes of the last entry that has addressFields.
            for (i in 0 until structureJSON.length()) {
                fields = structureJSON.getJSONObject(i).getJSONObject("fields")
                if (!fields.isNull("addressFields")) {
                    addressField = fields.getJSONObject("addressFields").getJSONObject("childNodes")
                }
            }
            // Unknown keys in the structure are ignored instead of failing the parse.
            val formModel = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(fields.toString(), DynamicFormStructureModel::class.java)
            val dynamicFields = ArrayList<DynamicStructureModel>(formModel.dynamicProperties!!.values)
            // Orders the fields by CurrentOrderFieldSequenceComparator before the adapter lays
            // them out.
            dynamicFields.sortWith(CurrentOrderFieldSequenceComparator())
            currentOrderAdapter?.setData(dynamicFields, addressField)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    override fun gotoOrderDetailScreen(data: ShipmentLocationDTOsBean) {
        // Checks run in order: NOTDISPATCHED in either status (case ignored, so "notDispatched"
        // matches) leads to the start-trip path, CANCELLED in packageStatusCd only leads to a
        // message, and anything else opens details.
        if ("NOTDISPATCHED".equals(data.packageStatusCd, true) || "NOTDISPATCHED".equals(data.locationStatusCd, true)) {
            // The order belongs to a trip that has not started yet.
            if (!menuAccessRepository.isAccessGiven("START_TRIP")) {
                // Without START_TRIP access the user only sees a message and no dialog.
                showMessage(CommonUtility.getLabel("start_trip_permission_not_present", getString(R.string.start_trip_permission_not_present), labelsRepository))
                return
            }
            // Confirming starts the trip for this shipmentDetailsId, and the outcome returns
            // through startTripResult.
            AlertDialogs.showAlertDialog(requireActivity(),
                CommonUtility.getLabel("start_trip", getString(R.string.start_trip), labelsRepository),
                CommonUtility.getLabel("do_you_want_to_start_trip", getString(R.string.do_you_want_to_start_trip), labelsRepository), -1,
                CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                CommonUtility.getLabel("start_trip", getString(R.string.start_trip), labelsRepository),
                object : DialogOkClickListener {
                    override fun onOKClick() {
                        analyticsUtility.trackEvent("Current_Orders_Start_Trip_Confirmed")
                        mPresenter.startTrip(data.shipmentDetailsId)
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent("Current_Orders_Start_Trip_Cancelled")
                    }
                })
            // A not-dispatched order never opens the details screen.
            return
        }
        if ("CANCELLED".equals(data.packageStatusCd, true)) {
            showMessage(CommonUtility.getLabel("order_is_cancelled", getString(R.string.order_is_cancelled), labelsRepository))
            return
        }
        // One order is sent both as single ids and as one-element id arrays, with is_order_clubbed
        // set to false and FROM marking this list as the source.
        val intent = Intent(activity, OrderDetailsTabActivity::class.java)
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, data.shipmentDetailsId)
        intent.putExtra(NorvaLiaConstants.shipmentTypekey, data.deliveryTypeCd)
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, data.shipmentLocationId)
        intent.putExtra(NorvaLiaConstants.deliveryTypeKey, data.deliveryType)
        intent.putExtra("is_order_clubbed", false)
        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, longArrayOf(data.shipmentDetailsId))
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, longArrayOf(data.shipmentLocationId))
        intent.putExtra("FROM", "FROM_CURRENT_ORDER")
        CommonUtility.startActivity(activity, intent)
    }

    override fun copyOrderNumberOnLongClick(data: ShipmentLocationDTOsBean) {
        // Copies clientShipmentId and shows the labelled confirmation on parentLayout.
        CommonUtility.copyText(requireContext(), binding.parentLayout, data.clientShipmentId,
            CommonUtility.getLabel("order_number_copied", getString(R.string.order_number_copied), labelsRepository))
    }

    override fun showMap(data: ShipmentLocationDTOsBean) {
        // Starts navigation to the order's coordinates, with its address passed along.
        CommonUtility.openNavigationForWazeAndGoogle(activity, data.latitude, data.longitude, data.address)
    }

    override fun phoneCall(data: ShipmentLocationDTOsBean) {
        val numbers = ArrayList<String>()
        // nodeMobileNumbers take priority, and clientNodePhone is used only when that list is null
        // or empty. For example, two node numbers and a client phone give just the two node
        // numbers.
        data.nodeMobileNumbers?.let { numbers.addAll(it) }
        if (numbers.isEmpty() && !data.clientNodePhone.isNullOrEmpty()) numbers.add(data.clientNodePhone)
        if (numbers.isEmpty()) {
            showMessage(CommonUtility.getLabel("phone_number_not_available", getString(R.string.phone_number_not_available), labelsRepository))
            return
        }
        val dialog = AlertDialogs.showCallDialog(requireActivity(), data.clientNodeName)
        // The dialog's list view with id lvPaymentStatus holds the numbers.
        val lvNumbers = dialog.findViewById<ListView>(R.id.lvPaymentStatus)!!
        lvNumbers.adapter = CustomListAdapter(requireActivity(), numbers, CustomListAdapter.TYPE_CALL)
        lvNumbers.setOnItemClickListener { _, view, _, _ ->
            dialog.dismiss()
            // The number dialled is the text shown in the tapped row.
            val phone = view.findViewById<TextView>(R.id.txtItem)!!.text
            // ACTION_CALL needs CALL_PHONE; without it nothing is dialled.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
            }
        }
        // The cancel button closes the dialog without calling.
        dialog.findViewById<View>(R.id.ib_cancel)!!.setOnClickListener(CurrentOrderPhoneCallDismissListener(dialog))
        dialog.show()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // The adapter calls this from a row to start a drag through the helper attached in
        // onViewCreated.
        mItemTouchHelper?.startDrag(viewHolder)
    }
}

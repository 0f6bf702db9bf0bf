/*
 * Shows the new-order list in a swipe-to-refresh RecyclerView and lets the user open, accept or
 * reject each order. User actions go to NewOrderPresenter through handleUserAction. The fragment
 * watches three of the presenter's LiveData streams: newOrdersResult drives navigation, refreshes
 * and list updates, loaderResult toggles the host's loader, and showEmptyStateResult switches
 * between the list and the empty view. Accepting checks GPS and asks for confirmation before
 * sending AcceptNewOrder. Rejecting opens a reasons screen whose result, under request code 1100,
 * becomes RejectNewOrder. Row fields come from a form structure that prepareDynamicStructureData
 * parses into sorted DynamicStructureModel entries for the adapter.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P
import com.norvalia.tracknext.databinding.FragmentNewOrderBinding
import com.norvalia.tracknext.interfaces.AcceptRejectListener
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.IStartTripListener
import com.norvalia.tracknext.interfaces.OdometerOpenedListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.custom.LNLinearLayoutManager
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.SimpleItemTouchHelperCallback
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Lists the new orders, which the user can accept or reject.
 */
@AndroidEntryPoint
class NewOrderFragment : Hilt_NewOrderFragment(), SwipeRefreshLayout.OnRefreshListener,
    AcceptRejectListener {

    /**
     * Simple class name, used only for the open log in onCreateView; the companion TAG is a
     * separate value used in onAcceptClick.
     */
    private val _tag = NewOrderFragment::class.java.simpleName

    /**
     * The repositories below are lateinit fields filled by Hilt injection, so reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var customFieldsRepository: CustomFieldsRepository

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentNewOrderBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, which is why the delayed
     * callback in onRefresh uses _binding with safe calls instead.
     */
    val binding: FragmentNewOrderBinding get() = _binding!!

    /**
     * The presenter is scoped to this fragment by viewModels(), so it outlives view recreation;
     * every list request, accept and reject goes through its handleUserAction.
     */
    val mPresenter: NewOrderPresenter by viewModels()

    companion object {
        // Log tag used by onAcceptClick; it has the same text as the literal tag used by most
        // other log calls here.
        private val TAG = "New Orders List"
    }

    /**
     * Adapter showing the new orders list.
     */
    private var newOrderAdapter: NewOrderAdapter? = null
    /**
     * Set in onAttach; showEmptyState dereferences it with !! to read the fallback label string.
     */
    private var application: TrackNextApplication? = null
    private var recyclerViewLayoutManager: LNLinearLayoutManager? = null
    /**
     * True while a pull-to-refresh spinner is waiting to be stopped; onRefresh and
     * setShouldRefresh set it, and onRefresh and uiResetHandling clear it once the spinner is
     * turned off.
     */
    private var shouldRefresh = false
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Gates pull-to-refresh: while it is false, onRefresh only shows the loader for
     * PULL_TO_REFRESH_TIME and sends no request. updateScrollToRefreshFlag changes it, sometimes
     * after a delay.
     */
    private var isScrollAllowed: Boolean = true

    /**
     * Cached by prepareDynamicStructureData from the presenter's structure for the new-order list
     * section.
     */
    private var formStructure: FormBuilderResponse.DataBean? = null
    private var structureJSON: JSONArray? = null
    /**
     * Handed to the adapter at construction; this fragment never adds to it or removes from it.
     */
    private val dynamicLocationsList: MutableList<DynamicStructureModel> = ArrayList()
    /**
     * Both listeners are the host activity cast in onAttach.
     */
    private var odometerOpenedListener: OdometerOpenedListener? = null
    private var iStartTripListener: IStartTripListener? = null
    /**
     * Passed by value into the adapter constructor, so changing this field later would not reach
     * an adapter that already exists.
     */
    private var isRedirectToGeneralDetailsTab: Boolean = false

    /**
     * The casts throw ClassCastException unless the host implements both OdometerOpenedListener
     * and IStartTripListener. The later DashboardActivity casts also assume that host type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        application = requireActivity().application as TrackNextApplication
        odometerOpenedListener = context as OdometerOpenedListener
        iStartTripListener = context as IStartTripListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewOrderBinding.inflate(inflater, container, false)
        LoggerUtility.i(_tag, "Open_$_tag")
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected; any later use of binding
        // throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs both on the swipe gesture and when the presenter emits Refresh. The banner is updated
     * in either branch.
     */
    override fun onRefresh() {
        if (activity != null) (activity as DashboardActivity).updateBanner()

        // Initially isScrollAllowed is true
        // If it is false then the loader is shown until the delay ends
        if (isScrollAllowed) {
            // shouldRefresh is raised before the request. If nothing has cleared it by the time
            // handleUserAction returns, the spinner is stopped at once and the flag reset, so the
            // gesture spinner does not stay on screen.
            shouldRefresh = true
            mPresenter.handleUserAction(NewOrderActions.MakeApiRequest("REFRESH"))
            if (shouldRefresh) {
                binding.swipeRefreshLayout.isRefreshing = false
                shouldRefresh = false
            }
        } else {
            // show loader
            showLoader()

            // hide loader after delay
            Handler().postDelayed(Runnable {
                // The delayed runnable may fire after the fragment is detached or its view
                // destroyed, hence the activity and isFinishing checks and the safe calls on
                // _binding.
                if (activity != null && !requireActivity().isFinishing) {
                    hideLoader()
                    // Re-enables pulling, so the next swipe sends a real request.
                    isScrollAllowed = true
                    _binding?.swipeRefreshLayout?.isRefreshing = false
                }
            }, NorvaLiaConstants.PULL_TO_REFRESH_TIME)
        }
    }

    /**
     * Swaps the list for the no-order view and sets its text from the "no_orders_to_show" label,
     * falling back to the string resource. The tab badge is reset to 0 because the list is treated
     * as empty.
     */
    fun showEmptyState() {
        binding.rvNewOrder.visibility = View.GONE
        binding.rlNoOrder.visibility = View.VISIBLE
        binding.rlNoOrder.visibility = View.VISIBLE
        binding.tvNoNewOrder.text = CommonUtility.getLabel(
            "no_orders_to_show",
            application!!.applicationContext.resources.getString(R.string.no_order_try_again),
            labelsRepository
        )
        updateTabCount(0)
    }

    /**
     * Leaves the tab count alone; the count arrives separately through UpdateTabCount.
     */
    fun hideEmptyState() {
        binding.rvNewOrder.visibility = View.VISIBLE
        binding.rlNoOrder.visibility = View.GONE
        binding.rlNoOrder.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Logs a screen-view event on every resume, not just the first one.
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("New Orders List",activity))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request is sent before the observers below are registered. A LiveData value
        // set in between is still delivered, because a new observer gets the latest value once the
        // lifecycle is started.
        mPresenter.handleUserAction(NewOrderActions.MakeApiRequest("REFRESH"))
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // INVISIBLE keeps the empty view's layout space hidden until a result decides between the
        // list and the empty state.
        binding.rlNoOrder.visibility = View.INVISIBLE
        // The adapter reads the presenter's shipment and structure data at construction. The
        // literal 3 is passed as it stands, and this fragment is the adapter's
        // AcceptRejectListener for row clicks.
        newOrderAdapter = NewOrderAdapter(
            activity?.applicationContext!!,
            labelsRepository,
            mPresenter.getShipmentLocationDetailsList(),
            dynamicLocationsList,
            mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST),
            mPresenter.isOnDemandSMVM,
            3,
            clientPropertyRepository,
            this,
            isRedirectToGeneralDetailsTab,
            preferencesManager,
            metricConversionRepository,
            customFieldsRepository
        )

        recyclerViewLayoutManager = LNLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvNewOrder.layoutManager = recyclerViewLayoutManager
        binding.rvNewOrder.adapter = newOrderAdapter
        // Swipe and drag gestures on rows are sent to the adapter through
        // SimpleItemTouchHelperCallback.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(newOrderAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.rvNewOrder)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // A result can carry both an error and a success. The error is handled first: "LOGOUT"
        // goes to the login screen, and any other text is shown in a snackbar.
        mPresenter.newOrdersResult.observe(viewLifecycleOwner, Observer { result ->
            val errorValue = result.error
            errorValue?.let {
                if (it == "LOGOUT") {
                    gotoLogin()
                } else {
                    showMessage(it)
                }
            }

            val successValue = result.success
            successValue?.let {
                // Each success variant maps to one fragment method; unlisted variants are ignored.
                when (it) {
                    is NewOrderSuccess.ResetUI -> {
                        LoggerUtility.e("New Orders List", "ResetUI ")
                        uiResetHandling()
                    }

                    is NewOrderSuccess.ToCurrentOrder -> {
                        gotoCurrentOrder()
                    }
                    is NewOrderSuccess.NavigateToDisabledScreen ->{
                        gotoDisableAppActivity()
                    }
                    is NewOrderSuccess.AdapterOfDataChange -> {
                        notifyAdapterOfDataChange()
                    }
                    is NewOrderSuccess.ShowTripForm -> {
                        showTripForm(it.showTripForm)
                    }
                    is NewOrderSuccess.Refresh -> {
                        onRefresh()
                    }
                    is NewOrderSuccess.ListDataChanged -> {
                        updateScrollToRefreshFlag(it.isOnline,it.timeSpan)
                    }
                    is NewOrderSuccess.UpdateTabCount -> {
                        // A new list size updates the tab badge and then re-parses the form
                        // structure, so every such update also rebuilds the row field layout.
                        updateTabCount(it.dataListSize)
                        prepareDynamicStructureData()
                    }
                    is NewOrderSuccess.SetShouldRefresh -> {
                        setShouldRefresh(it.shouldRefresh)
                    }
                    else -> {}
                }
            }
        })

        // Only LoaderVisibility is acted on; true shows the host's loader and false hides it.
        mPresenter.loaderResult.observe(viewLifecycleOwner, Observer { result ->
            val successValue = result.success
            successValue?.let {
                when(it){
                    is NewOrderSuccess.LoaderVisibility -> {
                        LoggerUtility.e("New Orders List","LoaderVisibility")
                        if(it.visibility){
                            showLoader()
                        }else{
                            hideLoader()
                        }
                    }
                    else -> {}
                }
            }
        })

        // Only ShowEmptyState is acted on; true shows the empty view and false shows the list.
        mPresenter.showEmptyStateResult.observe(viewLifecycleOwner, Observer { result ->
            val successValue = result.success
            successValue?.let {
                when(it){
                    is NewOrderSuccess.ShowEmptyState -> {
                        LoggerUtility.e("New Orders List","ShowEmptyState ${it.visibility}")
                        if(it.visibility){
                            LoggerUtility.i("New Orders List","showEmptyState call showEmptyStateResult observer")
                            showEmptyState()
                        }else{
                            hideEmptyState()
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    fun updateTabCount(dataListSize: Int) {
        // Guarded because the presenter can emit after the fragment has been detached.
        if (isAdded && activity != null)
            (activity as DashboardActivity).setTabViewCount("NEW_ORDER", dataListSize)
    }

    /**
     * Example: with isAllowed=false and timeSpan=3000, the flag keeps its old value for 3 s and
     * then becomes false. A null or non-positive timeSpan applies the value immediately. The bare
     * Handler() posts on the calling thread's looper.
     */
    fun updateScrollToRefreshFlag(
        isAllowed: Boolean,
        timeSpan: Long?
    ) {
        if (timeSpan != null && timeSpan > 0) {
            Handler().postDelayed(Runnable {
                isScrollAllowed = isAllowed
            }, timeSpan)
        } else {
            isScrollAllowed = isAllowed
        }

    }

    /**
     * Stops any pending refresh spinner, then shows the empty state. An exception, such as reading
     * binding after the view is gone, is logged and not rethrown.
     */
    fun uiResetHandling() {
        try {
            if (shouldRefresh) {
                binding.swipeRefreshLayout.isRefreshing = false
                shouldRefresh = false
            }
            showEmptyState()

        } catch (e: Exception) {
            LoggerUtility.e("New Orders List", "onErrorResponse: $e")
        }
    }

    fun setShouldRefresh(isRefresh: Boolean) {
        // Always stops the spinner, whatever isRefresh is; only the flag follows the argument.
        binding.swipeRefreshLayout.isRefreshing = false
        shouldRefresh = isRefresh
    }

    fun notifyAdapterOfDataChange(){
        // Rebinds every row; the !! throws if this runs before onViewCreated has built the
        // adapter.
        newOrderAdapter!!.notifyDataSetChanged()
    }

    override fun gotoOrderDetailScreen(dataBean: NewOrderP2P.DataBean) {
        try {
            // Requires the NEW_ORDER_DETAILS menu access and at least one location; otherwise
            // nothing happens.
            if (menuAccessRepository.isAccessGiven("NEW_ORDER_DETAILS") && dataBean.locations.size > 0) {
                LoggerUtility.e("New Orders List", " gotoOrderDetailScreen size > 0 : ")
                val orderDetailsTabActivity: Intent = Intent(
                    requireActivity().applicationContext,
                    OrderDetailsTabActivity::class.java
                )
                var lastDeliveryLocation: NewOrderP2P.DataBean.LocationsBean? = null
                // Because of the break, this picks the first location whose deliveryTypeCd matches
                // DELIVERY_LOCATION ignoring case. For example, [pickup, delivery A, delivery B]
                // yields delivery A. With no match, no screen opens.
                for (j in dataBean.locations.indices) {
                    val locationsBean = dataBean.locations[j]
                    if (locationsBean.deliveryTypeCd.equals(
                            NorvaLiaConstants.DELIVERY_LOCATION,
                            true
                        )
                    ) {
                        lastDeliveryLocation = locationsBean
                        break
                    }
                }
                if (lastDeliveryLocation != null) {
                    orderDetailsTabActivity.putExtra("IS_DATA_LOADING", false)
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.shipmentIdkey,
                        lastDeliveryLocation.shipmentDetailsId
                    )
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.shipmentTypekey,
                        lastDeliveryLocation.deliveryTypeCd
                    )
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.shipmentLocationIdkey,
                        lastDeliveryLocation.shipmentLocationId
                    )
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.deliveryTypeKey,
                        lastDeliveryLocation.deliveryType
                    )
                    orderDetailsTabActivity.putExtra("is_order_clubbed", false)

                    // To highlighted delivery location in destination location
                    val shipmentLocation_IDs = LongArray(1)
                    shipmentLocation_IDs[0] = lastDeliveryLocation.shipmentLocationId
                    val shipmentDetails_IDs = LongArray(1)
                    shipmentDetails_IDs[0] = lastDeliveryLocation.shipmentDetailsId
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.shipmentIdArraykey,
                        shipmentDetails_IDs
                    )
                    orderDetailsTabActivity.putExtra(
                        NorvaLiaConstants.shipmentLocationIdArraykey,
                        shipmentLocation_IDs
                    )

                    orderDetailsTabActivity.putExtra("FROM", "from_new_order")
                    // The whole order bean goes along with the source marker "from_new_order".
                    orderDetailsTabActivity.putExtra("new_order_p2p_bean", dataBean)
                    CommonUtility.startActivity(activity, orderDetailsTabActivity)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an intent extra error, is only logged, so the tap appears to do
            // nothing.
            LoggerUtility.PrintTrace(e)
        }
    }

    override fun onAcceptClick(dataBean: NewOrderP2P.DataBean) {
        LoggerUtility.i(TAG, "onAccept: ")
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS prompt appears only if ACCEPT_ORDER access is granted and either GPS is off or
        // the location permission is missing. For example, access false with GPS off skips the
        // prompt and goes straight to the confirmation dialog.
        if (menuAccessRepository.isAccessGiven("ACCEPT_ORDER") && (!locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            ) || !CommonUtility.checkPermission(context))
        ) {
            CommonUtility.enableGPSPrompt(activity, labelsRepository, false)
        } else {
            // The stored IS_TRIP_STARTED flag only chooses the dialog wording and the analytics
            // event names; both YES paths send the same AcceptNewOrder action.
            if (preferencesManager.readBoolean("IS_TRIP_STARTED")) {

                // Trip already started: only accept the order
                AlertDialogs.showAlertDialog(activity, "", CommonUtility.getLabel("Do_you_want_to_accept",
                    requireActivity().getString(R.string.do_you_want_to_accept),labelsRepository
                ) + "?", -1, CommonUtility.getLabel(
                    "NO",requireActivity().getString(R.string.NO),labelsRepository),
                    CommonUtility.getLabel("YES",requireActivity().getString(R.string.YES),labelsRepository), object : DialogOkClickListener {
                        override fun onCancelled() {
                            analyticsUtility.trackEvent("New_Orders_Accept_Cancelled")

                        }

                        override fun onOKClick() {
                            analyticsUtility.trackEvent("New_Orders_Accept_Confirmed")
                            mPresenter.handleUserAction(
                                NewOrderActions.AcceptNewOrder(
                                    dataBean
                                )
                            )
                        }
                    }
                )
            } else {

                // Trip not started yet: ask to accept the order and start the trip
                AlertDialogs.showAlertDialog(activity, "", CommonUtility.getLabel("Do_you_want_to_accept_the_order_and_start_your_trip",
                    requireActivity().getString(R.string.do_you_want_to_accept_the_order_and_start_trip),labelsRepository
                ) + "?", -1, CommonUtility.getLabel(
                    "NO",requireActivity().getString(R.string.NO),labelsRepository),
                    CommonUtility.getLabel("YES",requireActivity().getString(R.string.YES),labelsRepository),object : DialogOkClickListener {
                        override fun onCancelled() {
                            analyticsUtility.trackEvent("New_Orders_Accept_TripStart_Cancelled")

                        }

                        override fun onOKClick() {
                            analyticsUtility.trackEvent("New_Orders_Accept_TripStart_Confirmed")
                            mPresenter.handleUserAction(
                                NewOrderActions.AcceptNewOrder(
                                    dataBean
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens the reasons screen in REJECTREASON mode with the order attached. The screen is
     * expected to return the order under the same key, and request code 1100 is matched in
     * onActivityResult.
     */
    override fun onRejectClick(dataBean: NewOrderP2P.DataBean) {
        try {
            val completePartialAct = Intent(context, CompletePartialActivity::class.java)
            completePartialAct.putExtra("MODE_REASONS", "REJECTREASON")
            completePartialAct.putExtra("REJECTED_DATA", dataBean)
            CommonUtility.startActivityForResultUpFromFragment(this, completePartialAct, 1100)
        } catch (e: Exception) {
            // Failure to start the reasons screen is only logged.
            LoggerUtility.e("New Orders List", e.message)
        }
    }

    fun showMessage(message: String) {
        // Messages that arrive while the fragment is not added or not visible are dropped.
        if (isAdded && isVisible) {
            Snackbar.make(binding.parentLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Delegates to the host with an empty first argument and the shipment details id.
     */
    fun showTripForm(shipmentDetailsId: Long) {
       (activity as DashboardActivity).showTripForm("", shipmentDetailsId)
    }

    /**
     * Both loader methods are no-ops without an activity and log any exception instead of
     * throwing.
     */
    fun showLoader() {
        try {
            if (activity != null) {
                LoggerUtility.i(
                    "New Orders List",
                    "***** ***** ***** ***** ***** NewOrd hideLoader ***** ***** ***** ***** *****"
                )
                (activity as DashboardActivity).showLoader()
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    fun hideLoader() {
        try {
            if (activity != null) {
                LoggerUtility.i(
                    "New Orders List",
                    "***** ***** ***** ***** ***** NewOrd hideLoader ***** ***** ***** ***** *****"
                )
                (activity as DashboardActivity).hideLoader()
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Asks the host to refresh whichever fragment it tags as CURRENT_ORDER.
     */
    fun refreshCurrentOrders() {
        try {
            if (activity != null) {
                (activity as DashboardActivity).refreshFragments((activity as DashboardActivity).getTagForFragment("CURRENT_ORDER"))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun gotoLogin() {
        if (activity != null) {
            (activity as DashboardActivity).gotoLoginActivity()
        }
    }

    /**
     * The host activity is finished after the disable screen starts, so Back does not return to
     * the dashboard.
     */
    fun gotoDisableAppActivity() {
        CommonUtility.startActivity(
            activity,
            Intent(getActivity(), DisableAppActivity::class.java)
        )
        requireActivity().finish()
    }

    /**
     * Switches to the CURRENT tab at once; the refresh of current orders runs 1500 ms later on the
     * main looper.
     */
    fun gotoCurrentOrder() {
        try {
            if (activity != null) {
                (activity as DashboardActivity).setCurrentTab("CURRENT")
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    LoggerUtility.i(
                        "New Orders List",
                        "refreshCurrentOrders"
                    )
                    refreshCurrentOrders()
                }, 1500)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1100, from onRejectClick, is handled; a result without both reason
        // extras, such as a cancel, is ignored.
        if (requestCode == 1100) {
            if (data != null && data.hasExtra("reasonCd") && data.hasExtra("reasonId")) {
                LoggerUtility.e("New Orders List", data.getStringExtra("reasonCd"))
                val reasonId = data.getLongExtra("reasonId", 0)
                val reasonCode = data.getStringExtra("reasonCd")
                // The rejected order comes back from the reasons screen. The !! calls throw if
                // REJECTED_DATA or the reason code is missing from the result.
                val rejectedItemDataBean =
                    data.getSerializableExtra("REJECTED_DATA") as NewOrderP2P.DataBean?

                mPresenter.handleUserAction(
                    NewOrderActions.RejectNewOrder(
                        rejectedItemDataBean!!, reasonId, reasonCode!!
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the adapter's row layout from the presenter's structure for the new-order list
     * section; it does nothing when there is no structure or its structure is null.
     */
    fun prepareDynamicStructureData() {
        try {
            LoggerUtility.e("New Orders List", "FormStructure: Current Order TRY " )
            formStructure = mPresenter.getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST)
            if (formStructure != null) {

                if (formStructure!!.getStructure() != null) {
                    structureJSON = JSONArray(formStructure!!.getStructure().toString())
                    LoggerUtility.e("New Orders List", "FormStructure: structureJSON 111 ==> $structureJSON")
                    var fields: JSONObject? = null
                    var childNodes: JSONObject? = null
                    var addressFields: JSONObject? = null
                    // After the loop, fields holds the last entry's fields, and childNodes holds
                    // the address childNodes of the last entry that has addressFields. For
                    // example, with two entries where only the first has addressFields, fields
                    // comes from the second and childNodes from the first. An empty array leaves
                    // both null.
                    for (k in 0 until structureJSON!!.length()) {

                        fields = structureJSON!!.getJSONObject(k).getJSONObject("fields")
                        if (!fields.isNull("addressFields")) {
                            addressFields = structureJSON!!.getJSONObject(k).getJSONObject("fields")
                                    .getJSONObject("addressFields")
                            childNodes = addressFields.getJSONObject("childNodes")
                        }
                        LoggerUtility.e("New Orders List", "FormStructure: fields 111 ==> " + fields)
                    }
                    // The sorted field list and childNodes replace the adapter's layout data
                    // before a full rebind.
                    newOrderAdapter!!.setNewOrderData(dynamicStructureResponse(fields),childNodes)
                    newOrderAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Any JSON error ends the rebuild here, and the adapter keeps its previous layout.
            e.printStackTrace()
        }
    }


    // Parsing the fields JSON to DynamicStructureModel objects and return them sorted by field sequence
    fun dynamicStructureResponse(fields: JSONObject?): ArrayList<DynamicStructureModel> {
        // Deserializes fields with Jackson into DynamicFormStructureModel, collects the values of
        // its dynamic properties, and sorts them. A JsonProcessingException leaves the list empty,
        // so an empty list is returned.
        val dynamicFormData = fields

        val dynamicStructureModelArrayList = ArrayList<DynamicStructureModel>()
        // Unknown JSON keys are skipped rather than failing the whole parse.
        val objectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        try {
            val dynamicFormStructureModel: DynamicFormStructureModel = objectMapper.readValue(dynamicFormData.toString(), DynamicFormStructureModel::class.java)
            for (key in dynamicFormStructureModel.getDynamicProperties().keys) {
                // Collection order follows the property map's key order; the sort below then fixes
                // the final order.
                dynamicStructureModelArrayList.add(dynamicFormStructureModel.getDynamicProperties().get(key)!!)
            }
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
        // Ascending by fieldSequence, for example sequences 3, 1, 2 become 1, 2, 3.
        // Collections.sort is stable, so entries with equal sequences keep their collected order.
        Collections.sort(dynamicStructureModelArrayList, object : Comparator<DynamicStructureModel> {
            override fun compare(structureModel1: DynamicStructureModel, structureModel2: DynamicStructureModel): Int {
                return when {
                    structureModel1.fieldSequence > structureModel2.fieldSequence -> 1
                    structureModel1.fieldSequence == structureModel2.fieldSequence -> 0
                    else -> -1
                }
            }
        })
        return dynamicStructureModelArrayList
    }

}

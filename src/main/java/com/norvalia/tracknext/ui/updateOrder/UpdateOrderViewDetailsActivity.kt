/*
 * Shows an editable, expandable panel for each order whose ids arrive in the launching intent, and
 * submits the edits as one JSON array. onCreate hands the ids to the presenter and asks it to
 * prepare the layout; the presenter then calls generateOrderView once per shipment, and each panel
 * is stored in two maps, one by shipment details id and one by order number. On submit, onClick
 * reads every panel from the first map and asks the presenter to update the orders. The presenter
 * answers through showSuccessMessage, showFailureMessage, handleError and updateComplete, which
 * sets the result and closes the screen.
 */
package com.norvalia.tracknext.ui.updateOrder

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.UpdateOrderViewToggleListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.ui.custom.updateOrder.UpdateOrderView
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class UpdateOrderViewDetailsActivity : Hilt_UpdateOrderViewDetailsActivity(),
    IUpdateOrderDetailsContract.IUpdateOrderDetailsView, View.OnClickListener,
    UpdateOrderViewToggleListener, ShipmentActionInterface {


    @Inject
    lateinit var application: TrackNextApplication

    @Inject
    lateinit var mPreferenceManager: PreferencesManager

    @Inject
    lateinit var mPresenter: IUpdateOrderDetailsContract.IUpdateOrderDetailsPresenter

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private var unbinder: Unbinder? = null
    /**
     * Holds the panel built by the most recent generateOrderView call.
     */
    lateinit var updateOrderView: UpdateOrderView
    /**
     * Used as the screen name for the analytics screen-view event in onResume.
     */
    private var TAG = "Update Order"
    /**
     * Class simple name, used only for the open log in onCreate.
     */
    private val _tag = UpdateOrderViewDetailsActivity::class.java.simpleName

    /**
     * Panels keyed by shipmentDetailsId; onClick walks this map to collect edits. A repeated id
     * replaces the earlier entry, so only the last panel for that id is read on submit.
     */
    private val shipmentViewMapping = HashMap<Long, UpdateOrderView>()

    private lateinit var llUpdateOrder : LinearLayout
    private lateinit var svUpdateOrder : ScrollView
    private var dashboardBroadcastReceiver: NotificationBroadcastReceiver? = null
    /**
     * Stops updateComplete from scheduling more than one delayed finish while one is pending.
     */
    private var isHandlerInitialized = false

    /**
     * Panels keyed by order number; onViewExpand uses it to collapse every panel except the one
     * just opened.
     */
    private val expandCollapseMapping = HashMap<String, UpdateOrderView>()

    /**
     * Assigned in generateOrderView. onActivityResult and onItemDelete read it, so they need at
     * least one panel to have been generated first; otherwise the lateinit access throws.
     */
    private lateinit var mDynamicElements:Map<String, List<DynamicStructureModel>>

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    /**
     * Called back by the presenter once per shipment to build its panel, insert it into the list
     * and register it in both maps.
     */
    override fun generateOrderView(
        dynamicElements: Map<String, List<DynamicStructureModel>>,
        shipment: ShipmentLocationDTOsBean,
        shipmentLabel: String,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        metricConversionRepository: MetricConversionRepository,
        menuAccessRepository: MenuAccessRepository,
        shipmentStatusRepository: ShipmentStatusRepository,
        orderCount: Int,
        isLastOrder:Boolean
    ) {


        updateOrderView = UpdateOrderView(this@UpdateOrderViewDetailsActivity)
        updateOrderView.apply {
            mDynamicElements = dynamicElements
            showOrderHeader(shipmentLabel)

            showOrderDetail(
                dynamicElements = dynamicElements,
                shipment = shipment,
                labelsRepository = labelsRepository,
                clientPropertyRepository = clientPropertyRepository,
                metricConversionRepository = metricConversionRepository,
                mPreferenceManager = mPreferenceManager,
                menuAccessRepository = menuAccessRepository,
                shipmentStatusRepository = shipmentStatusRepository,
                listenerView = this@UpdateOrderViewDetailsActivity,
            orderCount = orderCount,isLastOrder, this@UpdateOrderViewDetailsActivity)

            // Inserts at position orderCount, so calls must arrive with counts no larger than the
            // current child count: 0, then 1, then 2 append in order, while a first call with 1
            // would make addView throw.
            llUpdateOrder.addView(this, orderCount)

            // The first order is shown expanded
            if(orderCount==0) {
                // expand() is reached only when the panel is not already expanded and collapse()
                // returns true.
                if (!isExpanded())
                    if (collapse())
                        expand()
            }

            shipmentViewMapping[shipment.shipmentDetailsId] = this
            expandCollapseMapping[shipment.orderNo] = this
            requestLayout()
        }
    }



    /**
     * Must run after setContentView, because it looks up the scroll view, the order list and both
     * buttons. It also asks the presenter to prepare the layout, which is where panels start to be
     * generated.
     */
    fun initUiElements() {
        svUpdateOrder = findViewById(R.id.svUpdateOrder)
        llUpdateOrder = findViewById(R.id.llUpdateOrder)
        val tvCancel = findViewById<Button>(R.id.cancel_button)
        val tvSubmit = findViewById<Button>(R.id.confirm_button)

        mPresenter.prepareLayout()

        // Each label is fetched from the presenter by key, with the bundled string resource passed
        // as the second argument.
        tvCancel.text = mPresenter.getLabel("Cancel", getString(R.string.Cancel))
        tvSubmit!!.text = mPresenter.getLabel("SUBMIT", getString(R.string.SUBMIT))

        tvCancel.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    /**
     * A missing "UPDATE_ORDER" extra becomes an empty array, so the presenter always receives a
     * non-null list.
     */
    fun initValues(intent: Intent) {
        mPresenter.setUpdateIdList(
            intent.getLongArrayExtra("UPDATE_ORDER") ?: longArrayOf()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-render the orders from the latest shared shipment data
        when (resultCode) {
            // Only result code 2 rebuilds the list. The old views are removed and the presenter
            // redraws from the shipment data held in ShipmentDataClass, reusing the last dynamic
            // structure.
            2 -> {
                llUpdateOrder.removeAllViews()
                LoggerUtility.i("onActivityResult => ", "" + resultCode)
                val shipmentLocationDTOsBean : ArrayList<ShipmentLocationDTOsBean> = ShipmentDataClass.getShipmentLocationDTOsBean()
                mPresenter.renderNewData(mDynamicElements, shipmentLocationDTOsBean)
            }
        }
    }

    /**
     * Back does not close the screen directly. It goes through the same leave confirmation as the
     * cancel button.
     */
    override fun onBackPressed() {
        showCancelConfirmation()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cancel_button -> {
                showCancelConfirmation()
            }
            R.id.confirm_button -> {
                val updateJsonArray = JSONArray()
                var isError = false
                // Order of entries follows HashMap iteration, not the on-screen order. The first
                // panel whose result has an "error" key stops collection. A panel that returns an
                // empty object adds nothing; for example, panels returning {} and one non-empty
                // object give an array of length 1.
                for ((key, value) in shipmentViewMapping) {

                    val itemObj: JSONObject = value.getUpdatedValues(
                        mScrollView = svUpdateOrder,
                        clientPropertyRepository = mPresenter.clientProperties,
                        labelsRepository = mPresenter.labels,
                        metricConversionRepository = mPresenter.metricConversions,
                        mPreferenceManager = mPreferenceManager,
                        menuAccessRepository = menuAccessRepository,
                        shipmentDetailsId = key
                    )

                    if (itemObj.has("error")) {
                        isError = true
                        break
                    }
                    if (itemObj.length() > 0)
                        updateJsonArray.put(itemObj)
                }

                // Offline submission is blocked only when a crate or item was added. The dialog is
                // shown and the method returns before the confirmation step, whatever the
                // collected edits were.
                if (!CommonUtility.getConnectivityStatus(this)) {
                    if (ShipmentDataClass.isCrateAdded || ShipmentDataClass.isItemAdded) {
                        AlertDialogs.showAlertDialog(
                            this,
                            "",
                            mPresenter.getLabel(
                                "offline_popup_message",
                                getString(R.string.offline_popup_message)
                            ),
                            -1,
                            mPresenter.getLabel("Cancel", getString(R.string.CANCEL)),
                            mPresenter.getLabel("OK", getString(R.string.OK)),
                            object : DialogOkClickListener {
                                override fun onOKClick() {

                                }

                                override fun onCancelled() {
                                }
                            }
                        )
                        return
                    }
                }

                // Confirmation is asked only when at least one panel has changes and none reported
                // an error. Otherwise the "no fields updated" toast is shown, including when
                // collection stopped on an error.
                if (updateJsonArray.length() > 0 && !isError) {
                    AlertDialogs.showAlertDialog(
                        this,
                        "",
                        mPresenter.getLabel(
                            "REDIRECTION_CONFIRMATION",
                            getString(R.string.REDIRECTION_CONFIRMATION)
                        ),
                        -1,
                        mPresenter.getLabel("NO", getString(R.string.NO)),
                        mPresenter.getLabel("YES", getString(R.string.YES)),
                        object : DialogOkClickListener {
                            override fun onOKClick() {

                                analyticsUtility.trackEvent("Update_Order_Submit")
                                // Connectivity is checked again at confirmation time, since it may
                                // have changed while the dialog was open. The crate/item flag is
                                // also passed on to the presenter.
                                mPresenter.updateOrder(
                                    updateJsonArray,
                                    CommonUtility.getConnectivityStatus(this@UpdateOrderViewDetailsActivity),
                                    ShipmentDataClass.isCrateAdded || ShipmentDataClass.isItemAdded
                                )
                            }

                            override fun onCancelled() {

                            }
                        }
                    )
                } else {
                    Toast.makeText(
                        this,
                        mPresenter.getLabel(
                            "No_fields_are_updated", getString(R.string.No_fields_are_updated)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_order_details)
        LoggerUtility.i(_tag, "Open_" + _tag)
        unbinder = ButterKnife.bind(this)
        // The receiver is created once here; onResume registers it and onPause unregisters it, so
        // it is only active while the screen is in the foreground.
        dashboardBroadcastReceiver = NotificationBroadcastReceiver(this)
        val intent = intent
        // The id list is handed to the presenter before initUiElements asks it to prepare the
        // layout.
        initValues(intent)
        initUiElements()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()

    }

    /**
     * Deleting an item rebuilds every panel from ShipmentDataClass, the same way as result code 2.
     * The repositories passed in are not used here.
     */
    override fun onItemDelete(
        mPreferenceManager: PreferencesManager,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        metricConversionRepository: MetricConversionRepository
    ) {
        llUpdateOrder.removeAllViews()
        val shipmentLocationDTOsBean : ArrayList<ShipmentLocationDTOsBean> = ShipmentDataClass.getShipmentLocationDTOsBean()
        mPresenter.renderNewData(mDynamicElements,shipmentLocationDTOsBean)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any exception from unregistering is caught and logged, so pausing never fails
            // because of the receiver.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver!!)
        } catch (ex: Exception) {
            LoggerUtility.PrintTrace(ex)
        }
    }

    override fun onRestart() {
        super.onRestart()
        LoggerUtility.e("Update Order", "onRestart")
    }

    override fun onResume() {
        super.onResume()

        LoggerUtility.e("onResume", "onResume")
        try {
            // Logging the screen view is wrapped so an analytics failure cannot stop the receiver
            // from being registered below.
            FirebaseAnalytics.getInstance(this).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG,this)
            )
        } catch (ex: Exception) {
            LoggerUtility.e("Update Order", ex.message)
        }
        // Listens for local "DASHBOARD_UPDATE" broadcasts until the matching unregister in
        // onPause.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(dashboardBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE"))
    }

    /**
     * Keeps one panel open at a time. Every expanded panel whose order number differs from Id is
     * collapsed, and the panel matching Id is left as it is.
     */
    override fun onViewExpand(Id: String) {
        for ((key, view) in expandCollapseMapping) {
            if (view.isExpanded() && Id != key) {
                view.collapse()
            }
        }
    }

    override fun refreshLayout() {
        llUpdateOrder.requestLayout()
    }

    /**
     * Only the YES answer closes the screen, through CommonUtility.finishActivity; NO leaves
     * everything as it was.
     */
    fun showCancelConfirmation() {
        AlertDialogs.showAlertDialog(
            this,
            "",
            mPresenter.getLabel(
                "Are you sure, you want to leave this screen ?",
                getString(R.string.are_you_sure_you_want_to_leave_this_screen)
            ),
            -1,
            mPresenter.getLabel("NO", getString(R.string.NO)),
            mPresenter.getLabel("YES", getString(R.string.YES)),
            object : DialogOkClickListener {
                override fun onOKClick() {
                    CommonUtility.finishActivity(this@UpdateOrderViewDetailsActivity)
                }

                override fun onCancelled() {

                }
            }
        )
    }

    override fun showFailureMessage() {
        Toast.makeText(
            this,
            mPresenter.getLabel("comm_error", getString(R.string.comm_error)),
            Toast.LENGTH_LONG
        ).show()
    }
    /**
     * Member extension, so it can only be called on a panel from inside this activity, as
     * generateOrderView does.
     */
    fun UpdateOrderView.showOrderHeader(label: String) {
        tvOrderName.text = label
    }

    override fun showSuccessMessage() {
        Toast.makeText(
            this,
            mPresenter.getLabel("ORDER_UPDATE_INFO", getString(R.string.ORDER_UPDATE_INFO)),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The RESULT_OK intent with "UpdateOrder" = true is set right away, and the screen closes 300
     * ms later on the main looper. Repeated calls within that window schedule no second finish,
     * because the flag stays true until the posted block runs.
     */
    override fun updateComplete() {
        val result = Intent()
        result.putExtra("UpdateOrder", true)
        setResult(Activity.RESULT_OK, result)
        if(!isHandlerInitialized){
            isHandlerInitialized = true

            Handler(Looper.getMainLooper()).postDelayed({
                isHandlerInitialized = false
                CommonUtility.finishActivity(this)
            }, 300)
        }

    }

    /**
     * CommonUtility.errorHandling turns the API error into a message using the labels; that
     * message and the raw error message are written to the Crashlytics log.
     */
    override fun handleError(error: APIError, labelsRepository: LabelsRepository) {
        val errorMessage = CommonUtility.errorHandling("Order Update", this, error, labelsRepository)
        FirebaseCrashlytics.getInstance().log("Error in updating order $errorMessage")
        FirebaseCrashlytics.getInstance().log("Error in updating order $errorMessage")
        FirebaseCrashlytics.getInstance().log(error.message)
    }

    /**
     * Shows a message already prepared by the caller, unlike the no-argument overload, which looks
     * up the "comm_error" label.
     */
    override fun showFailureMessage(errorMessage: String) {
        Toast.makeText(
            this,
            errorMessage ,
            Toast.LENGTH_LONG
        ).show()
    }


}

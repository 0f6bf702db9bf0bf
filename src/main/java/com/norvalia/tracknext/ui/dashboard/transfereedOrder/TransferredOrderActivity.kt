/*
 * Lists transferred orders that arrive in the launching intent, using a field layout taken from
 * the form-builder structure the presenter returns. onCreate runs loadFormStructure first, which
 * parses and sorts the dynamic field definitions into dynamicLocationsList. It then sets up the
 * toolbar and calls populateShipments, which builds the adapter from that list. The order matters
 * because the adapter receives the list when it is constructed. Taps come back through
 * gotoOrderDetailScreen, which opens the order details screen for one matching shipment. A local
 * dashboard-update receiver is registered only between onResume and onPause.
 */
package com.norvalia.tracknext.ui.dashboard.transfereedOrder

import android.content.Intent
import com.norvalia.tracknext.ui.base.BaseActivity
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.ui.custom.LNLinearLayoutManager
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transferred_order.*
import org.json.JSONArray
import org.json.JSONObject
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import androidx.core.content.ContextCompat
import unnamed.DynamicPropertiesModel
import unnamed.FormBuilderModel
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P
import unnamed.TransferredOrderClickListener

class TransferredOrderActivity : BaseActivity(), TransferredOrderClickListener {

    /**
     * The adapter is created only when there are shipments to show, so later code checks
     * isInitialized before using it.
     */
    private lateinit var transferredOrderAdapter: TransferredOrderAdapter
    private var recyclerViewLayoutManager: LNLinearLayoutManager? = null
    private var notificationBroadcastReceiver: NotificationBroadcastReceiver? = null
    private var structureJSON: JSONArray? = null
    private var formStructure: FormBuilderModel.FormSection? = null
    /**
     * Holds the field definitions sorted by fieldSequence. loadFormStructure replaces it, and the
     * adapter takes it at construction.
     */
    private var dynamicLocationsList: ArrayList<DynamicStructureModel> = ArrayList()
    /**
     * The list instance never changes; only its contents are replaced. Whether it is empty decides
     * between the list view and the empty state.
     */
    private val shipmentToShow = ArrayList<NewOrderP2P.DataBean>()
    private var entryFrom: String? = null
    private var loadingSnackBar: Snackbar? = null

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository

    @Inject
    lateinit var customFieldsRepository: CustomFieldsRepository

    val mPresenter: TransferredOrderPresenter by viewModels()


    /**
     * The list is cleared and refilled rather than reassigned, so any holder of this same list
     * sees the new contents.
     */
    fun setShipmentToShow(shipmentToShow: ArrayList<NewOrderP2P.DataBean>) {
        this.shipmentToShow.clear()
        this.shipmentToShow.addAll(shipmentToShow)
    }

    /**
     * Maps the fields JSON onto DynamicPropertiesModel with Jackson and collects every value of
     * its dynamicProperties map. The result is sorted ascending by fieldSequence. If Jackson
     * throws JsonProcessingException, the trace is printed and the returned list stays empty.
     */
    fun parseDynamicLocations(fields: JSONObject?): ArrayList<DynamicStructureModel> {
        val dynamicLocationsList = ArrayList<DynamicStructureModel>()
        // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets JSON keys with no matching model property be
        // ignored instead of aborting the parse.
        val objectMapper = ObjectMapper().configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false
        )
        try {
            val dynamicFields =
                objectMapper.readValue(fields.toString(), DynamicPropertiesModel::class.java)
            val dp = dynamicFields.dynamicProperties
            // The destructuring takes only the entry key, and each value is then looked up again
            // by that key.
            for ((key) in dp) {
                dynamicLocationsList.add(dynamicFields.dynamicProperties[key]!!)
            }
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
        // Example: fieldSequence values 3, 1, 2 come out as 1, 2, 3, and equal sequences compare
        // as 0.
        dynamicLocationsList.sortWith(Comparator { o1, o2 ->
            if (o1.fieldSequence > o2.fieldSequence) 1 else if (o1.fieldSequence == o2.fieldSequence) 0 else -1
        })
        return dynamicLocationsList
    }

    /***
     * setup list for newOrderBean to show
     */
    fun populateShipments() {
        // The shipment list is read from the intent only when ENTRY_FROM equals "from_new_order".
        // For any other value, or when the extra is missing, the list stays empty and the
        // empty-state layout is shown.
        if (intent.getStringExtra("ENTRY_FROM").equals("from_new_order")) {
            entryFrom = intent.getStringExtra("ENTRY_FROM")
            setShipmentToShow(intent.getSerializableExtra("NEW_DATA_RESPONSE") as ArrayList<NewOrderP2P.DataBean>)
        }

        if (shipmentToShow.size > 0) {
            rv.visibility = View.VISIBLE
            rlNoNewOrder.visibility = View.GONE

            // The adapter receives the dynamicLocationsList already filled by loadFormStructure, a
            // fresh form section from the presenter, and this activity as the click listener.
            transferredOrderAdapter = TransferredOrderAdapter(
                this,
                dynamicLocationsList,
                mPresenter.findFormStructure(
                    AppConstants.CURRENT_ORDER_FORM_SECTION
                ),
                shipmentToShow,
                labelsRepository,
                getPreferencesManager(),
                customFieldsRepository,
                metricConversionRepository,
                clientPropertyRepository,
                this
            )

            LoggerUtility.d(
                _tag, "dynamicLocationsList dataBean at *** 000  " +
                        dynamicLocationsList
            )
            recyclerViewLayoutManager = LNLinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rv?.layoutManager = recyclerViewLayoutManager
            rv.adapter = transferredOrderAdapter
        } else {
            rv.visibility = View.GONE
            rlNoNewOrder.visibility = View.VISIBLE
        }
    }


    /***
     * Set Form(UIBiulder) structure
     */
    fun loadFormStructure() {
        // Fetches the current-order form section and turns its structure into a JSONArray. The
        // loop picks out the fields and addressFields objects, and the parsed fields are then
        // pushed into the adapter if it exists.
        try {
            LoggerUtility.d(_tag, "FormStructure: Current Order TRY ")
            formStructure =
                mPresenter.findFormStructure(
                    AppConstants.CURRENT_ORDER_FORM_SECTION
                )
            if (formStructure != null) {
                if (formStructure!!.structure != null) {

                    val formStructure = formStructure!!
                    val jsonFormStructureData = formStructure.structure.toString()
                    structureJSON = JSONArray(jsonFormStructureData)
                    LoggerUtility.d(_tag, "FormStructure: structureJSON 111 ==> $structureJSON")
                    var fields: JSONObject? = null
                    var addressFields: JSONObject? = null
                    // Each pass overwrites fields, so only the last section's fields are used.
                    // addressFields keeps the childNodes of the last section that has a non-null
                    // addressFields. Example: with section A that has addressFields and section B
                    // that does not, the fields come from B and the addressFields from A.
                    for (i in 0 until structureJSON!!.length()) {
                        val formattedJson = structureJSON!!.getJSONObject(i)
                        fields = formattedJson.getJSONObject("fields")
                        if (!fields.isNull("addressFields")) {
                            addressFields =
                                formattedJson.getJSONObject("fields")
                                    .getJSONObject("addressFields")
                                    .getJSONObject("childNodes")
                        }
                        LoggerUtility.d(_tag, "FormStructure: fields 111 ==> $fields")
                    }
                    // When called from onCreate, the adapter does not exist yet, so only
                    // dynamicLocationsList is assigned here.
                    if (::transferredOrderAdapter.isInitialized) {
                        transferredOrderAdapter.updateData(parseDynamicLocations(fields), addressFields)
                    }
                    dynamicLocationsList = parseDynamicLocations(fields)
                    if (::transferredOrderAdapter.isInitialized)
                        transferredOrderAdapter.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setPadding(5, 0, 0, 0)
        toolbar.H(0, 0)
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_back)
        supportActionBar!!.r(true)
        supportActionBar!!.x(true)
        // The status switch is hidden and a fixed title is shown for this screen.
        tvStatusSwitch.visibility = View.GONE
        tvToolbarTitle.text = "Transferred Order"
        tvToolbarTitle.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // CommonUtility.finishActivity runs after the default back handling.
        CommonUtility.finishActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transferred_order)

        FirebaseAnalytics.getInstance(this).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(
                "Order Relay", this
            )
        )

        // The receiver is created once and reused on every resume for registration.
        notificationBroadcastReceiver =
            NotificationBroadcastReceiver(this)
        loadFormStructure()
        setupToolbar()
        populateShipments()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item!!.itemId
        if (id == android.R.id.home) {
            // The home arrow finishes with a slide-out animation instead of going through
            // onBackPressed.
            finish()
            overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unregistering here pairs with the registration in onResume. Any exception from the
     * unregister call is only logged.
     */
    public override fun onPause() {
        super.onPause()
        try {
            if (notificationBroadcastReceiver != null) LocalBroadcastManager.getInstance(this@TransferredOrderActivity).unregisterReceiver(
                notificationBroadcastReceiver!!
            )
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(
                e
            )
        }
    }

    public override fun onResume() {
        super.onResume()
        // The lambda shows the battery alert snackbar on parentLayout when checkBatteryStatus
        // invokes it.
        checkBatteryStatus {
            showBatteryAlertSnackBar(findViewById(R.id.parentLayout))
        }

        /********* Receiver for dashboard updates  */
        if (notificationBroadcastReceiver != null) {
            // Registered on every resume, so the receiver only gets "DASHBOARD_UPDATE" broadcasts
            // while the screen is in the foreground.
            val notificationCountIntentFilter = IntentFilter("DASHBOARD_UPDATE")
            LocalBroadcastManager.getInstance(this@TransferredOrderActivity).registerReceiver(
                notificationBroadcastReceiver!!, notificationCountIntentFilter
            )
        }

        setupBanners(
            R.id.llOnBreakBanner,
            R.id.dividerAccessUpdateBanner,
            R.id.rlAccessUpdateBanner,
            R.id.tvAccessUpdateBanner,
            R.id.imgAccessUpdateCloseBanner
        )
    }

    /**
     * Runs only when the "NEW_ORDER_DETAILS" feature is enabled. It picks the first shipment whose
     * orderNumber matches AppConstants.ORDER_MATCH_VALUE and opens OrderDetailsTabActivity with
     * that shipment's ids. Exceptions are logged and not rethrown.
     */
    override fun gotoOrderDetailScreen(dataBeanClicked: NewOrderP2P.DataBean?) {
        try {
            if (getFeatureRepository()!!.isFeatureEnabled(
                    "NEW_ORDER_DETAILS"
                )
            ) {
                var dataBean: NewOrderP2P.DataBean.ShipmentBean? = null
                val size = dataBeanClicked?.shipmentList?.size
                if (size!! > 0) {
                    LoggerUtility.d(_tag, " gotoOrderDetailScreen size > 0 : ")
                    val intent = Intent(this, OrderDetailsTabActivity::class.java)
                    for (i in 0 until dataBeanClicked?.shipmentList!!.size) {
                        // The comparison ignores case, so "abc" and "ABC" both match.
                        if (dataBeanClicked?.shipmentList?.get(i)?.orderNumber.equals(
                                AppConstants.ORDER_MATCH_VALUE,
                                true
                            )
                        ) {
                            dataBean = dataBeanClicked?.shipmentList?.get(i)
                            break
                        }
                    }

                    // No matching shipment means no navigation takes place.
                    if (dataBean == null) return

                    intent.putExtra("IS_DATA_LOADING", false)
                    intent.putExtra(
                        AppConstants.KEY_SHIPMENT_HEADER_ID,
                        dataBean.shipmentHeaderId
                    )
                    intent.putExtra(
                        AppConstants.KEY_ORDER_NUMBER,
                        dataBean?.orderNumber
                    )
                    intent.putExtra(AppConstants.KEY_ORDER_ID, dataBean.orderId)
                    intent.putExtra(
                        AppConstants.KEY_HEADER_VERSION_ID,
                        dataBean.headerVersionId
                    )

                    intent.putExtra("is_order_clubbed", false)

                    // One-element arrays carry the single selected order and shipment under the
                    // array keys.
                    val orderIdArray = LongArray(1)
                    orderIdArray[0] = dataBean.orderId

                    val shipmentIdArray = LongArray(1)
                    shipmentIdArray[0] = dataBean.shipmentHeaderId

                    intent.putExtra(
                        AppConstants.ARRAY_OF_SHIPMENT_IDS,
                        shipmentIdArray
                    )
                    intent.putExtra(
                        AppConstants.ARRAY_OF_ORDER_IDS,
                        orderIdArray
                    )
                    intent.putExtra(
                        "FROM",
                        "from_new_order"
                    )
                    intent.putExtra("from_transferred_order", true)
                    // The whole clicked bean is passed as well, not only the ids of the matched
                    // shipment.
                    intent.putExtra("new_order_p2p_bean", dataBeanClicked)
                    CommonUtility.startActivity(this, intent)
                }
            }
        } catch (ex: Exception) {
            LoggerUtility.PrintTrace(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val _tag = TransferredOrderActivity::class.java.simpleName
    }

}

package com.norvalia.tracknext.ui.dlc.loadUnload

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.dlc.load_unload.LoadCratesLineitemAdapter
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity(),
    View.OnClickListener,
    LoadUnloadDataCompletionListener,
    CratesLineitemAdapter.IOnOrderCrateClickListener,
    ICrateLineitemDataManager, SameCrateIdStatusListener, DialogEditLineItemListener {

    // Companion object to check if a barcode scanner mode is set
    companion object {
        /**
         * Runs once, when the companion is first initialised and before any instance inflates a
         * layout, so AppCompat can resolve vector resources referenced from other drawables on
         * older platforms.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * The caller must pass a non-null manager, because the !! throws otherwise. A mode counts
         * as set only when the stored "scannerPref" value is 0 to 4 inclusive; any other stored
         * number reads as not set.
         */
        fun isBarcodeScannerModeSet(mPreferencesManager: PreferencesManager?): Boolean {
            val actualMode: Int = mPreferencesManager!!.readInt("scannerPref")
            return actualMode in 0..4
        }
    }

    val TAG = "LoadUnload"
    val _tag = LoadUnloadActivity::class.java.simpleName

    val loadUnloadViewModel: LoadUnloadPresenter  by viewModels()

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var loadUnloadBarcodeRepository: LoadUnloadBarcodeRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository  // Injecting LabelsRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility
    private var isDataLoading = false
    private var isTripLevelLoading = false
    private var isSelectAll: Boolean = false
    private lateinit var currency: String
    private var shipmentDetailsId: kotlin.Long = 0L
    private var shipmentLocationId: kotlin.Long = 0L

    var fromSelectAll = false
    var fromloadUnload = false



    lateinit var recyclerViewLayoutManager: RecyclerView.LayoutManager

    var expandableRowDataList: ArrayList<ExpandableRowData>? = null

    var loadCratesLineitemAdapter: LoadCratesLineitemAdapter? = null

    private var shipmentLocation: ShipmentLocationDTOsBean? = null

    private var isIntentInputFromBarcodeScanner = false

    private var scanResultBroadcastReceiver: KaicomScanResultBroadcastReceiver? = null

    private var dashboardBroadcastReceiver: NotificationBroadcastReceiver? = null

    private var loadUnloadDataCompletionReceiver: LoadUnloadDataCompletionReceiver? = null

    private var currentLineItem: ShipmentLineItemMobileDTOsBean? = null

    private var collapsePosition = 0
    private var expandPosition = 0
    private var expandCollapseCount = 0
    private var isAllScannedCodeUpdated = false
    private var lineItemPos = 0
    private var scrollPosition = 0
    private var typeOfDelivery = 0

    @Inject
    lateinit var shipmentStatusRepository: ShipmentStatusRepository

    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    private val SCAN_ACTION = "com.android.receive_scan_action"
    private val ZEBRA_INTENTDATA = "com.symbol.datawedge.data_string"
    private var Device_Model = arrayListOf(
        "k7",
        "50 Series",
        "EDA50",
        "EDA71",
        "EDA51",
        "EDA51-1",
        "EDA50K-0",
        "EDA50K-1",
        "EDA60K",
        "EDA61K",
        "EDA70",
        "TC77",
        "TC75",
        "TC57",
        "TC20",
        "TC21",
        "TC25",
        "TC26",
        "TC51",
        "TC52",
        "TC52x",
        "TC55",
        "TC56",
        "TC57x",
        "TC70",
        "TC70x",
        "TC72",
        "TC75",
        "TC75x",
        "TC8000",
        "TC8300"
    )
    private var Device_Brand = arrayListOf("idata", "Honeywell", "kaicom", "TC57", "TC52", "Zebra")
    private var ZEBRA_MODEL_LIST = arrayListOf(
        "TC77",
        "TC75",
        "TC57",
        "TC52",
        "TC20",
        "TC21",
        "TC25",
        "TC26",
        "TC51",
        "TC52",
        "TC52x",
        "TC55",
        "TC56",
        "TC57x",
        "TC70",
        "TC70x",
        "TC72",
        "TC75",
        "TC75x",
        "TC8000",
        "TC8300"
    )
    private val ZEBRA_BRAND = "Zebra"

    private var barcodeScanned = ""

    private var currentMode = ""

    private val buffer = StringBuffer()

    private var shipmentType = ""

    private var errorMessage = ""

    private var itemIndex = -1


    private var currentExpandedOrderPosition = -1

    var isBarcodeAvailable = false
    var isFromBarcodeActivityScreen = false


    private var debugTime = System.currentTimeMillis()

    private var shipmentLocationList: List<ShipmentLocationDTOsBean>? = emptyList()
    private var shipmentLocationMap: Map<Long, ShipmentLocationDTOsBean> = emptyMap()

    lateinit var tv_order_label: TextView
    lateinit var tv_crate_label: TextView
    lateinit var tv_item_label: TextView
    lateinit var tv_manifest_label: TextView



    private var manifestId = ""
    private var isManifest = false
    private lateinit var LABEL_ORDERS: String
    private lateinit var LABEL_CRATES: String
    private lateinit var LABEL_ITEMS: String

    private lateinit var LABEL_SELECT_ALL: String
    private lateinit var LABEL_MANUAL_TICK_ERROR: String

    private lateinit var LABEL_SCAN: String
    private lateinit var LABEL_CANCEL: String
    private lateinit var LABEL_MANIFEST: String

    private lateinit var LABEL_INVALID_BARCODE: String
    private lateinit var LABEL_INSTRUCTION: String
    private lateinit var LABEL_CONFIRM: String

    private var processedOrderCount = 0
    private var totalOrdersCount = 0

    private var processedCrateCount = 0
    private var totalCrateCount = 0
    private var processedItemCount = 0
    private var totalItemCount = 0
    private var processedManifestCount = 0
    private var totalManifestCount = 0
    /**
     * No dispatcher is given, so coroutines launched from this scope run on Dispatchers.Default,
     * off the main thread. They belong to this standalone Job, not to the activity lifecycle.
     */
    private val scope = CoroutineScope(Job())


    /**
     * Calls the view model only when a crate's stored scan flag and the row's flag disagree, so
     * rows that already match cause no change. The header is refreshed before the rows are
     * rebuilt, and the multi-crate flag is cleared last.
     */
    override fun changeCrateStatus(ordersScanned: List<ExpandableRowData>) {
        ordersScanned.forEach { rowData ->
            var shipmentCrateMobileDTO: ShipmentCrateMobileDTOsBean? = getCrateObject(
                rowData.shipmentDetailId,
                rowData.crateId,
                rowData.orderPosition,
                rowData.cratePosition
            )
            if (shipmentCrateMobileDTO != null) {
                if (!shipmentCrateMobileDTO.isScanned && rowData.isScanned) {
                    loadUnloadViewModel.changeCrateStatus(shipmentCrateMobileDTO, true)
                } else {
                    if (shipmentCrateMobileDTO.isScanned && !rowData.isScanned) {
                        loadUnloadViewModel.changeCrateStatus(shipmentCrateMobileDTO, false)
                    }
                }
            }
        }

        loadUnloadViewModel.updateHeader()

        getExpandableRowData()
        loadUnloadViewModel.setIsMultiCrateIdScanned(false)
    }

    /**
     * Cancelling still clears the multi-crate flag, so both answers to the choice leave it false.
     */
    override fun changeCrateStatusCanceled() {
        loadUnloadViewModel.setIsMultiCrateIdScanned(false)
    }


    /**
     * Uses the same disagree-only rule as changeCrateStatus, applied to orders. Here the rows are
     * rebuilt first, then the multi-AWB flag is cleared, then the header is updated.
     */
    override fun changeOrderStatus(ordersScanned: List<ExpandableRowData>) {
        ordersScanned.forEach { rowData ->
            val shipmentLocationMobile: ShipmentLocationDTOsBean? = getOrderObject(
                rowData.shipmentLocationId,
                rowData.orderPosition
            )
            if (shipmentLocationMobile != null) {
                if (!shipmentLocationMobile.isScanned && rowData.isScanned) {
                    loadUnloadViewModel.changeOrderStatus(shipmentLocationMobile, true)
                } else {
                    if (shipmentLocationMobile.isScanned && !rowData.isScanned) {
                        loadUnloadViewModel.changeOrderStatus(shipmentLocationMobile, false)
                    }
                }
            }
        }

        getExpandableRowData()

        loadUnloadViewModel.setIsMultiAWBIdScanned(false)
        loadUnloadViewModel.updateHeader()

    }

    /**
     * The top drawable follows isSelectAll. API 21 and later load it through AppCompatResources,
     * and older versions inflate the vector with VectorDrawableCompat and no theme.
     */
    fun changeSelectAllStatus() {
        val drawable: Drawable?
        if (isSelectAll) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                drawable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_select_all)
            else
                drawable = VectorDrawableCompat.create(
                    resources, com.norvalia.fieldforce.R.drawable.ic_select_all, null
                );
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                drawable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
            else
                drawable = VectorDrawableCompat.create(
                    resources, com.norvalia.fieldforce.R.drawable.ic_unselected, null
                );
        }

        // The layout must contain tv_select_all, or the !! throws.
        findViewById<TextView>(R.id.tv_select_all)!!.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

    }

    /**
     * Changes the status of the shipment locations in the background.
     * Completes the load/unload directly when there are no shipment locations.
     *
     * @param typeOfDelivery passed on to the status change
     */

    fun changeStatus(typeOfDelivery: Int) {
        // The location list is read fresh from the view model on every call. A null or empty list
        // completes at once on the calling thread without starting a coroutine.
        showLoader()
        shipmentLocationList = loadUnloadViewModel.getShipmentLocationList()
        if (shipmentLocationList == null || shipmentLocationList!!.isEmpty()) {
            LoggerUtility.e(_tag, "popupOK_Clicked_perform_completeLoadUnload_if")
            completeLoadUnload()
        } else {
            // This catch covers only starting the coroutine. A failure inside
            // changeStatusCoroutine goes to the scope's Job and is not caught here.
            try {
                showLoader()
                scope.launch {
                    changeStatusCoroutine(this@LoadUnloadActivity, typeOfDelivery)
                }
            } catch (e: Exception) {
                LoggerUtility.e(TAG, e.toString())
            }
        }
    }


    /**
     * Hides the loader that changeStatus showed. The message depends on currentMode: "MODE_LOAD"
     * in any letter case gives the loaded label, and any other mode gives the unloaded label.
     */
    fun completeLoadUnload() {

        hideLoader()
        var success = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
            CommonUtility.getLabel(
                "items_loaded",
                getString(com.norvalia.fieldforce.R.string.items_loaded),
                labelsRepository
            )
        } else {
            CommonUtility.getLabel(
                "items_unloaded",
                getString(com.norvalia.fieldforce.R.string.items_unloaded),
                labelsRepository
            )
        }

        // Trip-level loading always shows the loaded label, even when the mode is not load.
        if (isTripLevelLoading) {
            success = CommonUtility.getLabel(
                "items_loaded",
                getString(com.norvalia.fieldforce.R.string.items_loaded),
                labelsRepository
            )
        }
        SnackBarBuilder.make(
            this@LoadUnloadActivity,
            findViewById<LinearLayout>(R.id.parent_layout),
            success,
            SnackBarBuilder.SnackType.NONE,
            SnackBarBuilder.SnackPosition.TOP,
            0
        )
            .builderToast()
        waitForHandler()
    }


    fun confirmButtonClicked() {

        showConfirmationPopUp()

    }

    /**
     * The manifest id is passed only when isManifest is true and the id is non-empty; otherwise an
     * empty string is passed. The result is always true.
     */
    suspend fun fetchData(fromloadUnload: Boolean, fromSelectAll: Boolean): Boolean {
        val obj = CoroutineScope(Job())
        val debugTime = System.currentTimeMillis()
        LoggerUtility.i(TAG, "fetchDataDebugTime  TimeTaken :- 4.3.1  init ${(System.currentTimeMillis() - debugTime)}")

         if (isManifest && manifestId.isNotEmpty())
            loadUnloadViewModel.fetchData(fromloadUnload,fromSelectAll,manifestId);
        else
             loadUnloadViewModel.fetchData(fromloadUnload,fromSelectAll,"");
        LoggerUtility.i(TAG, "fetchDataDebugTime  TimeTaken :- 4.3.2  after vm fetchData ${System.currentTimeMillis()-debugTime}")
        return true;
    }



    /**
     * Looks up the crate by its order and crate position first, then by shipment and mapping ids.
     * If both lookups miss, the final !! throws, so callers get either a crate or an exception,
     * never null.
     */
    override fun getCrateObject(
        shipmentId: Long,
        shipmentMappingId: Long,
        orderPosition: Int,
        cratePosition: Int
    ): ShipmentCrateMobileDTOsBean {
        //Get crates data from ViewModel
        val cratesData =
            loadUnloadViewModel.getCrateByPosition(orderPosition, cratePosition)

        if (cratesData != null) {
            LoggerUtility.i(TAG,"----- getCrateObject cratesData ${cratesData.toString()}")
            return cratesData;
        }

        return loadUnloadViewModel.getCrate(
            shipmentId,
            shipmentMappingId
        )!!;
    }


    /**
     * Valid only after getExpandableRowData has created the list and for positions inside it.
     */
    override fun getExpandableRowCratesData(position: Int): ExpandableRowData {
        return expandableRowDataList!![position]
    }

    /**
     * Method to prepare expandableRowDataList
     * <br></br><br></br>Will refill the ExpandableRowData list(dataset) from the view model's row data
     * and it will notify the adapter.
     */

    fun getExpandableRowData() {

        if (loadCratesLineitemAdapter == null)
            return;
        if (expandableRowDataList == null)
            expandableRowDataList = ArrayList()

        var newList: List<ExpandableRowData> = loadUnloadViewModel.getExpandableRowData()
        var debugTime = System.currentTimeMillis();
        LoggerUtility.i(TAG, "getExpandableRowData   newList.size - " + newList.size)
        LoggerUtility.i(TAG, "getExpandableRowData 1  TimeTaken :- " + (System.currentTimeMillis() - debugTime))
        LoggerUtility.i(TAG, "getExpandableRowData   expandableRowDataList == null - " + (expandableRowDataList == null))
        LoggerUtility.i(TAG, "getExpandableRowData   loadCratesLineitemAdapter == null - " + (loadCratesLineitemAdapter == null))
        LoggerUtility.i(TAG, "getExpandableRowData   currentMode :- " + this?.currentMode)
        LoggerUtility.i(TAG, "getExpandableRowData 2 TimeTaken :- " + (System.currentTimeMillis() - debugTime))
        LoggerUtility.i(TAG, "getExpandableRowData 3 TimeTaken :- " + (System.currentTimeMillis() - debugTime))
        expandableRowDataList!!.clear()
        expandableRowDataList!!.addAll(newList)

        loadCratesLineitemAdapter!!.notifyDataSetChanged()
        LoggerUtility.i(TAG, "getExpandableRowData 4 TimeTaken :- " + (System.currentTimeMillis() - debugTime))

    }

    /**
     * Looks up the line item by position first, then by the three ids. A miss in both lookups
     * throws at the !!, so the result is never null.
     */
    override fun getLineItemObject(
        shipmentId: Long,
        shipmentMappingId: Long,
        shipmentLineItemId: Long,
        orderPosition: Int,
        cratePosition: Int,
        lineItemPos: Int
    ): ShipmentLineItemMobileDTOsBean {

        val lineItemsData = loadUnloadViewModel.getLineItemByPosition(
            orderPosition,
            cratePosition,
            lineItemPos
        )
        if (lineItemsData != null) {
            return lineItemsData;
        }
        return loadUnloadViewModel.getLineItem(
            shipmentId,
            shipmentMappingId,
            shipmentLineItemId
        )!!
    }

    /**
     * Returns an empty string until a mode has been assigned.
     */
    override fun getLoadUnloadMode(): String {
        return currentMode
    }
}

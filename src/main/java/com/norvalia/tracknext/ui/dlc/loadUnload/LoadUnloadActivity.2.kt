package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Intent
import android.os.Build
import android.view.View
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LoadUnloadActivity : BaseMVPActivity<LoadUnloadPresenter, LoadUnloadView>(),
    View.OnClickListener,
    LoadUnloadDataCompletionListener, CratesLineitemAdapter.IOnOrderCrateClickListener,
    ICrateLineitemDataManager,
    SameCrateIdStatusListener, DialogEditLineItemListener {
    lateinit var TAG: String

    var fromloadUnload = false

    private var currency: String? = null
    private var debugTime: Long = 0
    private lateinit var dashboardBroadcastReceiver: NotificationBroadcastReceiver
    var isFromBarcodeActivityScreen = false
    var isBarcodeAvailable = false
    private var isManifest = false

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository
    private var scanResultBroadcastReceiver: KaicomScanResultBroadcastReceiver? = null
    private lateinit var Device_Model: ArrayList<String>
    private lateinit var Device_Brand: ArrayList<String>

    private var isIntentInputFromBarcodeScanner = false
    private var shipmentLocation: ShipmentLocationDTOsBean? = null
    private var shipmentLocationId: Long = 0

    private var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
    private var shipmentLocationMap: Map<Long,ShipmentLocationDTOsBean>? = null
    @Inject
    lateinit var labelsRepository: LabelsRepository
    private var isSelectAll: Boolean = false
    private lateinit var scope: CoroutineScope
    private var isTripLevelLoading: Boolean = false
    private var expandableRowDataList: ArrayList<ExpandableRowData>? = null
    private var currentMode: String? = null
    private var isDataLoading: Boolean = false
    private var shipmentDetailsId: Long = 0


    /**
     * A hit in shipmentLocationMap wins. On a miss, the list is scanned linearly for the first
     * matching id, and this throws if shipmentLocationList is still null. Returns null when
     * neither holds the id.
     */
    override fun getOrderObject(shipmentLocationId: Long, orderPosition: Int): ShipmentLocationDTOsBean? {
        if(shipmentLocationMap!=null && shipmentLocationMap!![shipmentLocationId]!=null){
                               return shipmentLocationMap!![shipmentLocationId]
             }

        LoggerUtility.i(TAG, "----- getOrderObject shipmentLocationId $shipmentLocationId")
        for (index in shipmentLocationList!!)
            if (index.shipmentLocationId == shipmentLocationId)
                return index
        return null

    }

    /**
     * Reports 0 until expandableRowDataList has been assigned.
     */
    override fun getRecylerViewAdapterSize(): Int {
        return expandableRowDataList?.size ?: 0
    }

    fun hideLoader() {
        findViewById<View>(R.id.loadingLayout).visibility = View.GONE
    }

    var fromSelectAll = false
    private var barcodeScanned: String? = null
    private var manifestId: String? = null


    fun initData(loadIntent: Intent) {
        isFromBarcodeActivityScreen = loadIntent.getBooleanExtra("isFromBarcodeActivity", false)
        isBarcodeAvailable = loadIntent.getBooleanExtra("isBarcodeAvailable", false)
        val currentTimeMillis = System.currentTimeMillis()
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
        fromloadUnload = loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_LOAD_UNLOAD_LIST_TO_DETAILS, false)
        fromSelectAll = loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_LIST_SCREEN, false)
        dashboardBroadcastReceiver = NotificationBroadcastReceiver(this)
        isDataLoading = loadIntent.getBooleanExtra("IS_DATA_LOADING", false)

        // Throws if the intent carries no extras at all. If the key is missing, the id is -1,
        // which initValues then receives unchanged.
        shipmentLocationId = loadIntent.extras!!.getLong(NorvaLiaConstants.shipmentLocationIdkey, -1L)

        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.1  ${(System.currentTimeMillis() - currentTimeMillis)}")
        // initValues must run before selectedShipmentLocation is read. shipmentDetailsId stays 0
        // when no location is selected.
        getLoadUnloadViewModel().initValues(shipmentLocationId)

        shipmentLocation = getLoadUnloadViewModel().selectedShipmentLocation
        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.2  ${(System.currentTimeMillis() - currentTimeMillis)}")

        shipmentLocation?.let {
            shipmentDetailsId = it.shipmentDetailsId
        }

        // Only the presence of ENTRY_FROM matters, not its value. Trip entry always forces
        // MODE_LOAD and ignores the orderNo, mode, select-all and manifest extras read in the else
        // branch.
        val isFromTrip = loadIntent.hasExtra("ENTRY_FROM")
        if (isFromTrip) {
            isTripLevelLoading = true
            currentMode = "MODE_LOAD"
            getLoadUnloadViewModel().configureForTripLoading(isTripLevelLoading)
        } else {
            if (loadIntent.hasExtra("orderNo"))
                barcodeScanned = loadIntent.getStringExtra("orderNo")

            // A missing mode becomes an empty string rather than null.
            currentMode = loadIntent.getStringExtra("MODE_LOAD_UNLOAD") ?: ""
            isIntentInputFromBarcodeScanner =
                loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_BARCODE, false)
            if (loadIntent.hasExtra("IS_SELECT_ALL")) {
                isSelectAll = loadIntent.extras!!.getBoolean("IS_SELECT_ALL", false)
            }

            // A present but empty manifestId is skipped here. A manifestId key whose value is null
            // throws on the second `!!`. A non-empty manifestId turns off select-all and replaces
            // any scanned orderNo with an empty barcode before initIntentData runs, so scanning by
            // manifest takes priority over both.
            if (loadIntent.hasExtra("manifestId") && loadIntent.extras!!.getString("manifestId")!!.isNotEmpty()) {
                manifestId = loadIntent.extras!!.getString("manifestId").toString()
                isSelectAll = false
                fromSelectAll = false
                barcodeScanned = ""
            }

            getLoadUnloadViewModel().initIntentData(barcodeScanned,
                currentMode, isSelectAll, isIntentInputFromBarcodeScanner
            )
        }
        // UI elements are set up before the fetch starts, so initDataRoutine works on initialised
        // views. `scope` must already be assigned, or the launch throws.
        initUiElements()
        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.3  after initUiElements ${(System.currentTimeMillis() - currentTimeMillis)}")
        // While the caller reports loading in progress, only the loader is shown and no fetch is
        // launched from here.
        if (isDataLoading) {
            showLoader()
        } else {
            scope.launch { initDataRoutine(this@LoadUnloadActivity) }
        }
        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.4 after fetch data  ${(System.currentTimeMillis() - debugTime)}")
    }

    fun initExternalScanner() {
        LoggerUtility.i(
            TAG, "Build.MODEL: ${Build.MODEL}  Build.BRAND: ${Build.BRAND}"
        )
        LoggerUtility.i(
            TAG,
            "Device_Model.contains(Build.MODEL): ${Device_Model.contains(Build.MODEL)}  Device_Brand.contains(Build.BRAND) : ${Device_Brand.contains(Build.BRAND)}"
        )
        // Both the model and the brand lists must contain this device, so a matching model alone
        // is not enough. The null check keeps repeated calls from registering a second receiver.
        // Device_Model and Device_Brand must be assigned before this runs.
        if (Device_Model.contains(Build.MODEL) && Device_Brand.contains(Build.BRAND) && scanResultBroadcastReceiver == null) {
            registerBroadcast()
        }
    }

    @Suppress("SpellCheckingInspection")
    private var LABEL_ORDERS: String? = null

    @Suppress("SpellCheckingInspection")
    private var LABEL_CRATES: String? = null

    @Suppress("SpellCheckingInspection")
    private var LABEL_ITEMS: String? = null
    private var LABEL_INSTRUCTION: String? = null
    private var LABEL_SCAN: String? = null
    private var LABEL_SELECT_ALL: String? = null
    private var LABEL_MANUAL_TICK_ERROR: String? = null
    private var LABEL_CANCEL: String? = null

    @Suppress("SpellCheckingInspection")
    private var LABEL_CONFIRM: String? = null

    @Suppress("SpellCheckingInspection")
    private var LABEL_INVALID_BARCODE: String? = null

    @Suppress("SpellCheckingInspection")
    private var LABEL_MANIFEST: String? = null

    /**
     * Each label prefers the value from labelsRepository under the given key and falls back to the
     * localized string resource.
     */
    fun initLabels() {
        currency = getLoadUnloadViewModel().getCurrency()

        val localizedOrders = getString(com.norvalia.fieldforce.R.string.Orders)
        LABEL_ORDERS = CommonUtility.getLabel("Orders", localizedOrders,labelsRepository)

        val localizedCrates = getString(com.norvalia.fieldforce.R.string.crates_title)
        LABEL_CRATES = CommonUtility.getLabel("crates", localizedCrates,labelsRepository)

        val localizedItems = getString(com.norvalia.fieldforce.R.string.Items)
        LABEL_ITEMS = CommonUtility.getLabel("Items", localizedItems,labelsRepository)

        val localizedInstruction = getString(com.norvalia.fieldforce.R.string.select_or_select_manually)
        LABEL_INSTRUCTION= CommonUtility.getLabel("scan_or_select_manually", localizedInstruction,labelsRepository)

        val localizedScan = getString(com.norvalia.fieldforce.R.string.SCAN)
        LABEL_SCAN = CommonUtility.getLabel("SCAN", localizedScan,labelsRepository)

        val localizedSelectAll = getString(com.norvalia.fieldforce.R.string.select_all)
        LABEL_SELECT_ALL = CommonUtility.getLabel("selectAll", localizedSelectAll,labelsRepository)

        val localizedManualTickError = getString(com.norvalia.fieldforce.R.string.no_access_to_perform)
        // This label alone passes an extra `false` to getLabel.
        LABEL_MANUAL_TICK_ERROR =CommonUtility.getLabel("no_access_to_perform", localizedManualTickError,labelsRepository, false)

        val localizedCancel = getString(com.norvalia.fieldforce.R.string.CANCEL)
        LABEL_CANCEL =CommonUtility.getLabel("Cancel", localizedCancel,labelsRepository)

        // The confirm action reuses the "Load" label and resource.
        val localizedConfirm = getString(com.norvalia.fieldforce.R.string.Load)
        LABEL_CONFIRM =CommonUtility.getLabel("Load", localizedConfirm,labelsRepository)

        val localizedInvalidBarcode = getString(com.norvalia.fieldforce.R.string.invalid_barcode_scanned)
        LABEL_INVALID_BARCODE =
            CommonUtility.getLabel("invalid_barcode_scanned", localizedInvalidBarcode,labelsRepository)

        val localizedManifest = getString(com.norvalia.fieldforce.R.string.manifest)
        LABEL_MANIFEST =CommonUtility.getLabel("manifest", localizedManifest,labelsRepository)
    }
}

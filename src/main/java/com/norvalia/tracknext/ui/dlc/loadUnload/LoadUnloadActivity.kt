/*
 * Runs a screen for confirming the load or unload of orders, crates, line items and manifests, fed
 * by hardware scanners, a camera barcode screen or manual ticks. initData reads the intent extras
 * into LoadUnloadPresenter, and the rows shown through LoadCratesLineitemAdapter are copied from
 * that view model by getExpandableRowData. Most user actions follow one pattern: forward the
 * action to the view model, ask it for a header update, then refill the rows. The view model
 * answers through LiveData observed in initObserver, where count observers only copy values into
 * fields and string result codes choose the screen's reaction. Confirm builds a count summary and
 * a delivery type, changeStatus commits it, and completeLoadUnload shows the outcome and leaves
 * after a short delay.
 */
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
import android.content.Intent
import com.norvalia.tracknext.utils.NorvaLiaConstants
import androidx.lifecycle.Observer
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity
import com.norvalia.tracknext.utils.AlertDialogs
import kotlinx.android.synthetic.main.activity_load.*
import java.util.ArrayList
import android.content.IntentFilter
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment
import com.norvalia.tracknext.ui.messages.MessagesActivity
import com.norvalia.tracknext.utils.AlertDialogsLoadUnload
import com.norvalia.tracknext.utils.NotificationUtil
import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity
import com.norvalia.tracknext.interfaces.ScanModeListener
import com.norvalia.tracknext.utils.AlertDialogScannerMode
import com.norvalia.tracknext.utils.ErrorUtility
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.text.TextUtils
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.ui.dlc.load_unload.CustomMultiItemDialog
import com.norvalia.tracknext.ui.dlc.load_unload.MultiLineItemDialogCallBack
import android.graphics.PorterDuff
import android.os.Handler
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.service.dataSync.DataSyncService

/**
 * Besides the Activity role, it implements the adapter's row-click and data-manager callbacks, the
 * duplicate crate/order status callbacks, the line-item edit dialog callbacks and the data-load
 * completion callback, so dialogs and receivers can call straight back into this screen.
 */
@AndroidEntryPoint
class LoadUnloadActivity : Hilt_LoadUnloadActivity(),
    View.OnClickListener,
    LoadUnloadDataCompletionListener,
    CratesLineitemAdapter.IOnOrderCrateClickListener,
    ICrateLineitemDataManager, SameCrateIdStatusListener, DialogEditLineItemListener {
    // Companion object to check if a barcode scanner mode is set
    companion object {
        /**
         * Runs once, when the companion is first initialised; it lets AppCompat inflate vector
         * drawables from resources, which the compound drawables set on this screen's labels
         * depend on for older platforms.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Reads the "scannerPref" integer and counts it as set only when it falls in 0..4; for
         * example a stored 2 gives true and 5 gives false. The preferences argument must not be
         * null because of the !! dereference.
         */
        fun isBarcodeScannerModeSet(mPreferencesManager: PreferencesManager?): Boolean {
            val actualMode: Int = mPreferencesManager!!.readInt("scannerPref")
            return actualMode in 0..4
        }
    }

    /**
     * TAG is used for most log lines, while _tag holds the class's simple name and is used for
     * open, confirm and status-change logs.
     */
    val TAG = "LoadUnload"
    val _tag = LoadUnloadActivity::class.java.simpleName

    /**
     * The viewModels() delegate creates the presenter lazily on first access and keeps it for the
     * life of this activity, so it survives configuration changes while the activity's own fields
     * do not.
     */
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
    /**
     * True when the caller says data is still being fetched; initData then keeps the loader up and
     * waits for the completion broadcast instead of starting its own load, and reloadData clears
     * it.
     */
    private var isDataLoading = false
    /**
     * Set when the intent carries "ENTRY_FROM"; it forces load mode, hides the update-order
     * controls, marks orders as clubbed for the barcode screen and lets partial handling count as
     * allowed.
     */
    private var isTripLevelLoading = false
    /**
     * Recomputed by updateHeader from the counts and pushed back to the view model; it also picks
     * the select-all icon in changeSelectAllStatus.
     */
    private var isSelectAll: Boolean = false
    private lateinit var currency: String
    /**
     * Taken from the selected shipment location in initData and sent to the barcode screen and the
     * adapter; it stays 0 when no location is found.
     */
    private var shipmentDetailsId: kotlin.Long = 0L
    /**
     * Read from the intent extras with -1 as the fallback and handed to the view model's
     * initValues before anything else is loaded.
     */
    private var shipmentLocationId: kotlin.Long = 0L

    var fromSelectAll = false
    var fromloadUnload = false



    lateinit var recyclerViewLayoutManager: RecyclerView.LayoutManager

    /**
     * Rows shown by the recycler view; refilled in place by getExpandableRowData and read by
     * position through getExpandableRowCratesData and getRecylerViewAdapterSize.
     */
    var expandableRowDataList: ArrayList<ExpandableRowData>? = null

    /**
     * Stays null until setData builds it; until then getExpandableRowData returns without doing
     * anything.
     */
    var loadCratesLineitemAdapter: LoadCratesLineitemAdapter? = null

    private var shipmentLocation: ShipmentLocationDTOsBean? = null

    private var isIntentInputFromBarcodeScanner = false

    /**
     * Registered only on the listed scanner devices and only once, so onDestroy unregisters it
     * only when it is non-null.
     */
    private var scanResultBroadcastReceiver: KaicomScanResultBroadcastReceiver? = null

    private var dashboardBroadcastReceiver: NotificationBroadcastReceiver? = null

    private var loadUnloadDataCompletionReceiver: LoadUnloadDataCompletionReceiver? = null

    /**
     * Line item whose edit dialog is open; set from the view model's LiveData and by
     * openLineitemPopUp, and read with !! when the dialog is cancelled or a SHOW_LINEITEM result
     * arrives.
     */
    private var currentLineItem: ShipmentLineItemMobileDTOsBean? = null

    /**
     * These positions, counts and flags are copied from view model LiveData or set locally; among
     * them only lineItemPos, scrollPosition and typeOfDelivery are read again by the methods here.
     */
    private var collapsePosition = 0
    private var expandPosition = 0
    private var expandCollapseCount = 0
    private var isAllScannedCodeUpdated = false
    private var lineItemPos = 0
    private var scrollPosition = 0
    /**
     * Delivery kind worked out by showConfirmationPopUp: -1 before any choice, 1 nothing
     * processed, 2 partly processed without permission for partial handling, 3 partly processed
     * with it, 4 everything processed. The value is later passed to changeStatus.
     */
    private var typeOfDelivery = 0

    @Inject
    lateinit var shipmentStatusRepository: ShipmentStatusRepository

    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    /**
     * Broadcast action the scanner receiver filters on; ZEBRA_INTENTDATA is the extra key read
     * instead of "data" on the listed Zebra models.
     */
    private val SCAN_ACTION = "com.android.receive_scan_action"
    private val ZEBRA_INTENTDATA = "com.symbol.datawedge.data_string"
    /**
     * A device counts as having a built-in scanner only when Build.MODEL is in this list and
     * Build.BRAND is in Device_Brand; the two lists are checked together in initExternalScanner
     * and openScannerIdNeeded, and both checks are exact, case-sensitive matches.
     */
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
    /**
     * Paired with ZEBRA_BRAND in the receiver to choose which intent extra holds the scanned text.
     */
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

    /**
     * Last barcode received from any input path; it is cleared to "" on invalid scans and shown
     * inside the deselect confirmation question.
     */
    private var barcodeScanned: String? = null
    /**
     * Either "MODE_LOAD" or "MODE_UNLOAD" from the intent, compared case-insensitively everywhere;
     * trip entry forces "MODE_LOAD", and a missing extra leaves it "", which the code then handles
     * like unload.
     */
    private var currentMode = ""

    /**
     * Collects characters from key events until TAB or ENTER ends a barcode; onKeyDown empties it
     * after each barcode.
     */
    private val buffer = StringBuffer()

    private var shipmentType = ""

    private var errorMessage = ""

    private var itemIndex = -1


    private var currentExpandedOrderPosition = -1

    var isBarcodeAvailable = false
    var isFromBarcodeActivityScreen = false


    /**
     * Start time taken in onCreate, so the onResume log reports time elapsed since creation.
     */
    private var debugTime = System.currentTimeMillis()

    /**
     * Both start empty rather than null; setData refills the list from the view model and builds
     * the map only when the list has entries.
     */
    private var shipmentLocationList: List<ShipmentLocationDTOsBean>? = emptyList()
    private var shipmentLocationMap: Map<Long, ShipmentLocationDTOsBean>? = emptyMap()

    /**
     * Bound in initUiElements to the tv_count_label view inside each of the four header label
     * layouts, which share that id.
     */
    lateinit var tv_order_label: TextView
    lateinit var tv_crate_label: TextView
    lateinit var tv_item_label: TextView
    lateinit var tv_manifest_label: TextView



    private var manifestId = ""
    private var isManifest = false
    /**
     * Localised labels filled by initLabels; they are lateinit, so initLabels must run before
     * initUiElements or any dialog reads them.
     */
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

    /**
     * Processed and total counts copied from view model LiveData; updateHeader shows them as
     * "processed / total" and showConfirmationPopUp derives the delivery type from them.
     */
    private var processedOrderCount = 0
    private var totalOrdersCount = 0

    private var processedCrateCount = 0
    private var totalCrateCount = 0
    private var processedItemCount = 0
    private var totalItemCount = 0
    private var processedManifestCount = 0
    private var totalManifestCount = 0
    /**
     * Created with a plain Job and no dispatcher, so its coroutines run on Dispatchers.Default;
     * any view work started from it must switch to Dispatchers.Main, as setData does.
     */
    private val scope = CoroutineScope(Job())


    /**
     * Callback from the duplicate crate dialog: each row's wanted scan state is compared with the
     * stored crate, and the view model is asked to change it only when the two differ. For
     * example, a row ticked in the dialog for a crate not yet scanned is set to true, and a row
     * left as it was causes no call.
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

        // The header is requested before the rows are refilled, then the multi-crate flag is
        // cleared so the view model leaves the duplicate-crate state.
        loadUnloadViewModel.updateHeader()

        getExpandableRowData()
        loadUnloadViewModel.setIsMultiCrateIdScanned(false)
    }

    /**
     * Cancelling the duplicate dialog changes no crates; it only clears the same multi-crate flag
     * that a confirmed selection clears.
     */
    override fun changeCrateStatusCanceled() {
        loadUnloadViewModel.setIsMultiCrateIdScanned(false)
    }


    /**
     * Same compare-and-change walk as changeCrateStatus but for orders; rows whose location cannot
     * be found through getOrderObject are skipped.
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

        // Here the rows are refilled before the header update, the reverse of the crate path; the
        // multi-AWB flag is cleared in between.
        getExpandableRowData()

        loadUnloadViewModel.setIsMultiAWBIdScanned(false)
        loadUnloadViewModel.updateHeader()

    }

    /**
     * Sets the top compound drawable of the select-all label: ic_select_all when isSelectAll is
     * true, otherwise ic_unselected. API 21 and above use AppCompatResources, older platforms
     * build a VectorDrawableCompat.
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

        findViewById<TextView>(R.id.tv_select_all)!!.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

    }

    /**
     * Changes the status of the shipment locations in the background.
     * Completes the load/unload directly when there are no shipment locations.
     *
     * @param typeOfDelivery passed on to the status change
     */

    fun changeStatus(typeOfDelivery: Int) {
        // The loader is shown at once; an empty or null location list skips the status change and
        // goes straight to the completion message and exit.
        showLoader()
        shipmentLocationList = loadUnloadViewModel.shipmentLocationList
        if (shipmentLocationList == null || shipmentLocationList!!.isEmpty()) {
            LoggerUtility.e(_tag, "popupOK_Clicked_perform_completeLoadUnload_if")
            completeLoadUnload()
        } else {
            try {
                showLoader()
                // The status change runs on the background scope; the surrounding catch sees only
                // failures while launching, not exceptions thrown inside the coroutine.
                scope.launch {
                    changeStatusCoroutine(this@LoadUnloadActivity, typeOfDelivery)
                }
            } catch (e: Exception) {
                LoggerUtility.e(TAG, e.toString())
            }
        }
    }


    /**
     * Final step after a status change: hides the loader, shows a success snackbar at the top,
     * then waitForHandler leaves the screen after a delay.
     */
    fun completeLoadUnload() {

        hideLoader()
        // Load mode shows the items_loaded label and any other mode items_unloaded; trip-level
        // loading then overrides to items_loaded regardless of the mode string.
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
     * Called by LoadUnloadDataCompletionReceiver when a background load finishes, which is what
     * ends the wait that initData begins when IS_DATA_LOADING is set.
     */
    override fun dataLoadCompleted() {
        reloadData()
    }

    /**
     * Asks the view model to load rows, passing manifestId only when scanning by manifest is
     * allowed and an id was supplied, otherwise "". The Boolean result is always true, so callers
     * cannot learn from it whether loading worked.
     */
    suspend fun fetchData(fromloadUnload: Boolean, fromSelectAll: Boolean): Boolean {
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
     * Looks the crate up by its order and crate positions first and falls back to the ids; if
     * neither lookup finds it, the !! throws rather than returning null.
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
     * Index lookup into the row list; an index outside the list, or a list that is still null,
     * throws.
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

        // Nothing is refreshed until setData has built the adapter, so calls made during start-up
        // are silently skipped.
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
        // The list object is kept and refilled in place, so anything holding a reference to it
        // sees the new rows; notifyDataSetChanged then rebinds every visible row.
        expandableRowDataList!!.clear()
        expandableRowDataList!!.addAll(newList)

        loadCratesLineitemAdapter!!.notifyDataSetChanged()
        LoggerUtility.i(TAG, "getExpandableRowData 4 TimeTaken :- " + (System.currentTimeMillis() - debugTime))

    }

    /**
     * Same two-step lookup as getCrateObject: by order, crate and line-item positions first, then
     * by the three ids, with !! throwing when both miss.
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

    override fun getLoadUnloadMode(): String {
        return currentMode
    }
    /**
     * Uses the id map that setData built and, on a miss, scans the location list one entry at a
     * time; null means no location carries that id. The !! on the list requires it to be non-null
     * here.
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

    override fun getRecylerViewAdapterSize(): Int {
        return expandableRowDataList?.size ?: 0
    }

    fun hideLoader() {
        findViewById<View>(R.id.loadingLayout).visibility = View.GONE
    }

    /**
     * Reads the launch intent into fields and the view model, then builds the UI and starts
     * loading. initValues must run before getSelectedShipmentLocation so the view model knows
     * which location is selected.
     */
    fun initData(loadIntent: Intent) {
        isFromBarcodeActivityScreen = loadIntent.getBooleanExtra("isFromBarcodeActivity", false)
        isBarcodeAvailable = loadIntent.getBooleanExtra("isBarcodeAvailable", false)
        val currentTimeMillis = System.currentTimeMillis()
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
        fromloadUnload = loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_LOAD_UNLOAD_LIST_TO_DETAILS, false)
        fromSelectAll = loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_LIST_SCREEN, false)
        dashboardBroadcastReceiver = NotificationBroadcastReceiver(this)
        isDataLoading = loadIntent.getBooleanExtra("IS_DATA_LOADING", false)

        // extras!! requires the intent to carry a bundle; the location id falls back to -1 when
        // the key is absent.
        shipmentLocationId = loadIntent.extras!!.getLong(NorvaLiaConstants.shipmentLocationIdkey, -1L)

        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.1  ${(System.currentTimeMillis() - currentTimeMillis)}")
        loadUnloadViewModel.initValues(shipmentLocationId)

        shipmentLocation = loadUnloadViewModel.getSelectedShipmentLocation()
        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.2  ${(System.currentTimeMillis() - currentTimeMillis)}")

        shipmentLocation?.let {
            shipmentDetailsId = it.shipmentDetailsId
        }

        // Any "ENTRY_FROM" extra, whatever its value, means trip-level loading: load mode is
        // forced and the barcode, mode, select-all and manifest extras are not read.
        val isFromTrip = loadIntent.hasExtra("ENTRY_FROM")
        if (isFromTrip) {
            isTripLevelLoading = true
            currentMode = "MODE_LOAD"
            loadUnloadViewModel.configureForTripLoading(isTripLevelLoading)
        } else {
            if (loadIntent.hasExtra("orderNo"))
                barcodeScanned = loadIntent.getStringExtra("orderNo")

            currentMode = loadIntent.getStringExtra("MODE_LOAD_UNLOAD") ?: ""
            isIntentInputFromBarcodeScanner =
                loadIntent.getBooleanExtra(NorvaLiaConstants.FROM_BARCODE, false)
            if (loadIntent.hasExtra("IS_SELECT_ALL")) {
                isSelectAll = loadIntent.extras!!.getBoolean("IS_SELECT_ALL", false)
            }

            // A non-empty manifest id switches off select-all and clears the pending barcode, so
            // only that manifest's items are handled.
            if (loadIntent.hasExtra("manifestId") && loadIntent.extras!!.getString("manifestId")!!.isNotEmpty()) {
                manifestId = loadIntent.extras!!.getString("manifestId").toString()
                isSelectAll = false
                fromSelectAll = false
                barcodeScanned = ""
            }

            loadUnloadViewModel.initIntentData(barcodeScanned,
                currentMode, isSelectAll, isIntentInputFromBarcodeScanner
            )
        }
        // initUiElements needs currentMode and manifestId, which is why it runs only after the
        // extras are read.
        initUiElements()
        LoggerUtility.i(TAG, "initData  TimeTaken :- 4.3  after initUiElements ${(System.currentTimeMillis() - currentTimeMillis)}")
        // When the caller reports data still loading, only the loader is shown and the completion
        // receiver later triggers reloadData; otherwise initDataRoutine is launched on the
        // background scope.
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
        // Registers the scan receiver only on a listed model from a listed brand and only when
        // none is registered yet, so calling this again adds no second receiver.
        if (Device_Model.contains(Build.MODEL) && Device_Brand.contains(Build.BRAND) && scanResultBroadcastReceiver == null) {
            registerBroadcast()
        }
    }

    /**
     * Each label is looked up in the labels repository with the string resource as fallback;
     * getCurrency is read first because the adapter built in setData needs it.
     */
    fun initLabels() {
        currency = loadUnloadViewModel.getCurrency()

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
        // The extra false argument is passed only for this label and a few dialog strings; what it
        // changes is inside CommonUtility.
        LABEL_MANUAL_TICK_ERROR =CommonUtility.getLabel("no_access_to_perform", localizedManualTickError,labelsRepository, false)

        val localizedCancel = getString(com.norvalia.fieldforce.R.string.CANCEL)
        LABEL_CANCEL =CommonUtility.getLabel("Cancel", localizedCancel,labelsRepository)

        val localizedConfirm = getString(com.norvalia.fieldforce.R.string.Load)
        LABEL_CONFIRM =CommonUtility.getLabel("Load", localizedConfirm,labelsRepository)

        val localizedInvalidBarcode = getString(com.norvalia.fieldforce.R.string.invalid_barcode_scanned)
        LABEL_INVALID_BARCODE =
            CommonUtility.getLabel("invalid_barcode_scanned", localizedInvalidBarcode,labelsRepository)

        val localizedManifest = getString(com.norvalia.fieldforce.R.string.manifest)
        LABEL_MANIFEST =CommonUtility.getLabel("manifest", localizedManifest,labelsRepository)
    }

    // Mirrors the view model's LiveData into local state and reacts to its results and dialog requests.
    fun initObserver() {

        // These observers only copy values into fields and redraw nothing; the header is redrawn
        // later when an UPDATE_HEADER result or an explicit updateHeader call arrives.
        loadUnloadViewModel.getProcessedItemCount().observe(this, Observer {
            processedItemCount = it

        })

        loadUnloadViewModel.getProcessedCrateCount().observe(this, Observer {
            processedCrateCount = it

        })
        loadUnloadViewModel.getProcessedOrderCount().observe(this, Observer {
            processedOrderCount = it

        })

        loadUnloadViewModel.getProcessedManifestCount().observe(this, Observer {
            processedManifestCount = it

        })
        loadUnloadViewModel.getTotalItemCount().observe(this, Observer {
            totalItemCount = it

        })
        loadUnloadViewModel.getTotalCrateCount().observe(this, Observer {
            totalCrateCount = it

        })
        loadUnloadViewModel.getTotalOrdersCount().observe(this, Observer {
            totalOrdersCount = it
        })

        loadUnloadViewModel.getTotalManifestCount().observe(this, Observer {
            totalManifestCount = it
        })
        loadUnloadViewModel.getLineItemPos().observe(this, Observer {
            lineItemPos = it

        })
        loadUnloadViewModel.getLineItemToShow().observe(this, Observer {
            currentLineItem = it
        })
        loadUnloadViewModel.getErrorMessage().observe(this, Observer {
            errorMessage = it
        })
        loadUnloadViewModel.getScrollToPosition().observe(this, Observer {
            scrollPosition = it
        })
        loadUnloadViewModel.getExpandCollapseCount().observe(this, Observer {
            expandCollapseCount = it
        })
        loadUnloadViewModel.getExpandPosition().observe(this, Observer {
            expandPosition = it
        })
        loadUnloadViewModel.getCollapsePosition().observe(this, Observer {
            collapsePosition = it
        })

        // A barcode object from the view model means a scan matched more than one crate or order;
        // the rows are refreshed first, then the chooser dialog opens.
        loadUnloadViewModel.getBarcodeObject().observe(this, Observer {
            getExpandableRowData()
            showMultiCrateDialog(it)
        })

        // Both scan-result signals lead to openScannerIdNeeded, which on the listed devices only
        // writes a log line.
        loadUnloadViewModel.getShowScanResult().observe(this, Observer {
            openScannerIdNeeded()

        })

        loadUnloadViewModel.getVerifyScanResult().observe(this, Observer {
            openScannerIdNeeded()
        })


        loadUnloadViewModel.getLoadUnloadResult().observe(this, Observer {

            // Known error codes mostly show the message held in errorMessage, so they rely on
            // getErrorMessage having delivered its value first; otherwise the previous message is
            // shown. An unknown code is shown as its own text.
            it.error?.let { error ->
                when (error) {
                    "barcode_mismatch" -> {
                        showBarcodeDifferentError(errorMessage)
                    }
                    "BULK_UNSELECT" -> {
                        showBulkDeselectAlertDialog(errorMessage)
                    }
                    "Cannot Load/Unload once payment is done" -> {
                        showError(errorMessage)
                    }
                    "invalid_barcode_scanned" -> {
                        // An invalid barcode gets a top snackbar plus the invalid-barcode sound.
                        showBarCodeError(errorMessage)
                        CommonUtility.playSound(
                            applicationContext, com.norvalia.fieldforce.R.raw.invalid_barcode
                        )
                    }
                    "items_already_loaded" -> {
                        showError(errorMessage)
                    }
                    "items_already_unloaded" -> {
                        showError(errorMessage)
                    }
                    "no_access_to_perform" -> {
                        showError(errorMessage)
                    }
                    else -> {
                        showError(error)

                    }
                }
            }
            // Success codes name the UI action the view model wants; codes not listed here are
            // ignored.
            it.success?.let { success ->
                when (success) {
                    "UPDATE_EXPANDABLE_DATA" -> {
                        getExpandableRowData()
                    }
                    "SHOW_LINEITEM" -> {
                        // Relies on getLineItemToShow and getLineItemPos having set
                        // currentLineItem and lineItemPos; currentLineItem!! throws if no item was
                        // delivered.
                        openLineitemPopUp(currentLineItem!!, lineItemPos)
                    }
                    "UPDATE_HEADER" -> {
                        updateHeader()
                    }
                    "PROCESS_COMPLETE" -> {

                        completeLoadUnload()
                    }
                    "NOTIFY_DATASET_CHANGED" -> {
                        updateAdapter()

                    }
                    "SCROLL_TO_POSITION" -> {
                        scrollToPosition()
                    }
                    "ITEM_CHANGED" -> {
                        updateAdapterItemChanged()
                    }
                    "MULTI_LINEITEM" -> {
                        showMultiLineItemDialog()
                    }
                    "OPEN_SCANNER_SETTINGS" -> {
                        openScannerSettingsAlert(null)
                    }

                }
            }

        })

        // Only one dialog key is handled; any other value is ignored.
        loadUnloadViewModel.getShowDialogObserver().observe(this, Observer {
            when(it){
                "are_you_sure_you_want_to_unselect" -> {
                    showDeselectAlertDialog()
                }
            }
        })


    }


    lateinit var rvCratesLineItem: RecyclerView
    val loader =
        loaderUtil.showLoader(this)

    /**
     * Builds the static parts of the screen and wires the buttons. It runs after initLabels and
     * after the intent has set currentMode and manifestId.
     */
    fun initUiElements() {

        setHeaderLayout()

        if(!loadUnloadViewModel.getLineItemAccess()){
            items_scanned.visibility = View.GONE
            ll_item_label.visibility = View.GONE
        }

        expandableRowDataList = arrayListOf()
        recyclerViewLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        rv_crates_lineitem.layoutManager = recyclerViewLayoutManager
        // With the item animator removed, the full rebinds from notifyDataSetChanged do not
        // animate rows.
        rv_crates_lineitem.itemAnimator = null
        tv_scan.text = LABEL_SCAN
        tv_select_all.text = LABEL_SELECT_ALL

        // The confirm label chosen in initLabels is replaced here by Load or Unload to match the
        // mode.
        LABEL_CONFIRM = if ("MODE_LOAD".equals(currentMode, true))
            CommonUtility.getLabel("Load", getString(com.norvalia.fieldforce.R.string.Load), labelsRepository)
        else
            CommonUtility.getLabel("Unload", getString(com.norvalia.fieldforce.R.string.Unload), labelsRepository)
        confirm_button.text = LABEL_CONFIRM
        cancel_button.text = LABEL_CANCEL

        tv_order_label = rl_order_label.findViewById(com.norvalia.fieldforce.R.id.tv_count_label)
        tv_crate_label = rl_crate_label.findViewById(com.norvalia.fieldforce.R.id.tv_count_label)
        tv_item_label = rl_item_label.findViewById(com.norvalia.fieldforce.R.id.tv_count_label)
        tv_manifest_label = rl_manifest_label.findViewById(com.norvalia.fieldforce.R.id.tv_count_label)
        tv_primary_instruction.text = LABEL_INSTRUCTION
        val orderIcon = com.norvalia.fieldforce.R.drawable.ic_order_box_small
        val drawableOrder = resources.getDrawable(orderIcon, null)
        val drawableCrate = resources.getDrawable(com.norvalia.fieldforce.R.drawable.ic_crates_small, null)
        val drawableItem = resources.getDrawable(com.norvalia.fieldforce.R.drawable.ic_items_small, null)
        val drawableManifest = resources.getDrawable(com.norvalia.fieldforce.R.drawable.ic_manifest, null)
        tv_order_label.setCompoundDrawablesWithIntrinsicBounds(drawableOrder, null, null, null)
        tv_crate_label.setCompoundDrawablesWithIntrinsicBounds(drawableCrate, null, null, null)
        tv_item_label.setCompoundDrawablesWithIntrinsicBounds(drawableItem, null, null, null)
        tv_manifest_label.setCompoundDrawablesWithIntrinsicBounds(drawableManifest, null, null, null)
        tv_crate_label.text = " " + LABEL_CRATES
        tv_item_label.text = " " + LABEL_ITEMS
        tv_order_label.text = " " + LABEL_ORDERS
        tv_manifest_label.text = " " + LABEL_MANIFEST


        // The manifest count label shows only when manifest scanning is allowed and no single
        // manifest was passed in.
        if (isManifest && manifestId == "") tv_manifest_label.visibility = View.VISIBLE
        else tv_manifest_label.visibility = View.GONE
        val scanningIcon: Drawable?
        val unselectedAllIcon: Drawable?
        unselectedAllIcon = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
        scanningIcon = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_scan)
        tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, unselectedAllIcon, null, null)
        tv_scan.setCompoundDrawablesWithIntrinsicBounds(null, scanningIcon, null, null)

        // Update-order controls are hidden without the access right and always during trip-level
        // loading; only when visible do they get the click listener that routes to onClick.
        if (!loadUnloadViewModel.getUpdateOrderAccess() || isTripLevelLoading) {
            tvUpdateOrder.visibility = View.GONE
            tvUpdateOrderLabel.visibility = View.GONE
        } else {
            tvUpdateOrder.visibility = View.VISIBLE
            tvUpdateOrderLabel.visibility = View.VISIBLE
            val drawable: Drawable?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_edit)
            } else {
                drawable = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_edit, null)
            }
            tvUpdateOrder.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            tvUpdateOrder.text =
                " " + CommonUtility.getLabel("update", getString(com.norvalia.fieldforce.R.string.update), labelsRepository)
            tvUpdateOrderLabel.text = CommonUtility.getLabel(
                "MOBILE_DETAILS_NOT_MATCHING",
                getString(com.norvalia.fieldforce.R.string.MOBILE_DETAILS_NOT_MATCHING),
                labelsRepository
            )
            tvUpdateOrder.setOnClickListener(this)
        }

        confirm_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                LoggerUtility.e(_tag, "confirm_button_Clicked")
                confirmButtonClicked()
            }
        })

        tv_select_all.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectAllClicked()
            }
        })

        cancel_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onCancelClicked()
            }
        })

        tv_scan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scanClicked()
            }
        })
    }


    /**
     * Handles results from the barcode screen (request 9001, sent by openBarcodeActivity) and from
     * order update (request 2600, sent by onClick). The barcode screen's results arrive with
     * RESULT_CANCELED, which is the only result code processed for 9001.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scanMode = preferencesManager.readInt("scannerMode")
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtility.e(TAG, "onActivityResult Load requestCode : $requestCode , resultCode : $resultCode")
        if (requestCode == 9001) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {

                    LoggerUtility.e(TAG, "onActivityResult scanMode :$scanMode , isFromBarcodeActivity "+data.getBooleanExtra("isFromBarcodeActivity", false))
                    // With "scannerMode" set to 1 and a return from the barcode screen, the view
                    // model collects the scanned codes itself through updateScannedBarcode instead
                    // of reading a single barcode from the intent.
                    if (data.getBooleanExtra("isFromBarcodeActivity",false) && 1 == scanMode) {
                        val currentTimeMillis = System.currentTimeMillis()
                        updateScannedBarcode()
                        LoggerUtility.i(TAG, " onActivityResult: Total Timetaken :" + (System.currentTimeMillis() - currentTimeMillis))
                    } else {

                        // A single barcode arrives under the "Barcode Scanner" extra; when the
                        // barcode screen instead added a new order, the new ids go to scanAddOrder
                        // and the barcode is not processed.
                        barcodeScanned = data.getStringExtra("Barcode Scanner")
                        if (data.hasExtra("isFromAddOrder") && data.getBooleanExtra("isFromAddOrder", false)) {
                            val newShipmentId = data.getLongExtra("newShipmentId", -1L)
                            val newShipmentLocationId = data.getLongExtra("newShipmentLocationId", -1L)
                            loadUnloadViewModel.scanAddOrder(newShipmentId, newShipmentLocationId)
                            loadUnloadViewModel.updateHeader()
                            getExpandableRowData()
                        } else {
                            loadUnloadViewModel.processBarcodeScanned(barcodeScanned)
                            loadUnloadViewModel.updateHeader()
                            getExpandableRowData()
                        }
                    }
                } else {
                    // A cancelled result with no intent data clears the pending barcode and
                    // changes nothing else.
                    barcodeScanned = ""
                }
            }
        } else if (requestCode == 2600 && resultCode == Activity.RESULT_OK) {
            // A successful order update reloads all data, because the update screen may have
            // changed the orders shown here.
            reloadData()
        }
    }

    override fun onBackPressed() {
        CommonUtility.finishActivityDown(this)
    }

    /**
     * Asks before leaving; only YES tracks a "<mode>_Cancelled" event and goes back, NO does
     * nothing.
     */
    fun onCancelClicked() {
        AlertDialogs.showAlertDialog(
            this,
            "",
            CommonUtility.getLabel(
                "Are you sure, you want to leave this screen ?",
                getString(com.norvalia.fieldforce.R.string.are_you_sure_you_want_to_leave_this_screen),
                labelsRepository,
                false
            ), -1, CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository, true),
            CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository, false),
            object : DialogOkClickListener {
                override fun onOKClick() {
                    analyticsUtility.trackEvent(currentMode + "_Cancelled")
                    onBackPressed()
                }

                override fun onCancelled() {
                }
            })
    }

    /**
     * Only the update-order control is wired to this listener; it opens the update screen with the
     * shipment details id array and expects request code 2600 back.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.norvalia.fieldforce.R.id.tvUpdateOrder -> {
                analyticsUtility.trackEvent("Update_Order")
                var intent = Intent(applicationContext, UpdateOrderViewDetailsActivity::class.java)
                var bundle = Bundle()
                intent.putExtra("UPDATE_ORDER", loadUnloadViewModel.getShipmentDetailsIdArray())
                CommonUtility.startActivityForResultUpFromActivity(this, intent, 2600)
            }
        }
    }

    /**
     * Row callbacks such as this one hand the click to the view model, request a header update,
     * then refill the rows so the new tick state shows.
     */
    override fun onCrateStatusClick(rowData: ExpandableRowData, pos: Int) {
        loadUnloadViewModel.onCrateStatusClick(rowData, pos)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
    }

    /**
     * The order matters: the layout must be set before showLoader finds its views, labels must
     * exist before initData builds the UI, and observers are registered before initData so no view
     * model result is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.norvalia.fieldforce.R.layout.activity_load)
        LoggerUtility.i(_tag, "Open_$_tag")
        debugTime = System.currentTimeMillis()
        showLoader()
        initLabels()
        initObserver()
        initExternalScanner()
        initData(intent)

    }

    /**
     * Only the system scan receiver is released here; the local broadcast receivers are released
     * in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (scanResultBroadcastReceiver != null) {
            unregisterReceiver(scanResultBroadcastReceiver)
        }
    }
    // Hardware scanners type the barcode as key events; collect them until TAB or ENTER
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled here and returns false; every other key is consumed by returning true,
        // so the platform's default key handling does not run on this screen.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return false
        }
        // TAB is never stored. Any other key with a printable character is appended; ENTER adds a
        // newline that the trim below removes.
        if (event.keyCode != KeyEvent.KEYCODE_TAB) {
            if (event.unicodeChar == '_'.code) {
                buffer.append("_")
            } else if (event.unicodeChar != 0) {
                buffer.append(event.unicodeChar.toChar())
            }
        }
        // TAB or ENTER ends the barcode. Typed keys A, B, 1 then ENTER leave "AB1\n", which trims
        // to "AB1"; it is shown in the mismatch dialog with the type the view model reports, and
        // the buffer is emptied for the next scan.
        if (event.keyCode == KeyEvent.KEYCODE_TAB || event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val barcode = buffer.toString().trim { it <= ' ' }
            showBarcodeDifferentError(loadUnloadViewModel.getBarcodeType(barcode), barcode)
            buffer.delete(0, buffer.length)
            return true
        }
        return true
    }

    override fun onLineItemClick(rowData: ExpandableRowData, pos: Int) {
        loadUnloadViewModel.onLineItemClick(rowData, pos)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
    }

    /**
     * Resets the open flag so openLineitemPopUp can show this item again; currentLineItem must be
     * set, or the !! throws.
     */
    override fun onLineItemEditCancel() {
        currentLineItem!!.isLineItemClicked = false
    }

    /**
     * Applies a quantity edited in the line-item dialog: the open flag is cleared, the item's ids
     * and new quantity go to the view model, then header and rows are refreshed.
     */
    override fun onLineItemQuantityChanged(
        lineItem: ShipmentLineItemMobileDTOsBean,
        newQuanity: Int,
        itemIndex: Int
    ) {
        lineItem.isLineItemClicked = false
        val shipmentDetailsId = lineItem.shipmentDetailsId
        val shipmentCrateMappingId = lineItem.shipmentCrateMappingId
        val shipmentLineItemId = lineItem.shipmentLineItemId

        loadUnloadViewModel.updateList(shipmentDetailsId,shipmentCrateMappingId,shipmentLineItemId,newQuanity,itemIndex)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
        // During continuous line-item scanning the scanner hook is called again so scanning can
        // continue after the edit.
        if(loadUnloadViewModel.isLineItemScannedContinuous){
            openScannerIdNeeded()
        }

    }

    /**
     * Reacts to pushes delivered through the dashboard broadcast receiver. Trip-stop and
     * force-update types send the user to the dashboard and close this screen; chat types post a
     * local notification that opens the message screen.
     */
    fun onNotificationChanged(notificationType: String, notificationData: String?) {
        LoggerUtility.e(TAG, "onNotificationChanged notificationType - $notificationType")
        if("SILENTSTOPTRIP".equals(notificationType, true) || "FORCE_UPDATE".equals(notificationType, true)){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("FROM", "NOTIFICATION")
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType)
            CommonUtility.startActivityFromDown(this, intent)
            CommonUtility.finishActivity(this)
        }else if("AUTOSTOPTRIP".equals(notificationType, true) || "FORCE_UPDATE".equals(notificationType, true)){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("FROM", "NOTIFICATION")
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType)
            CommonUtility.startActivityFromDown(this, intent)
            CommonUtility.finishActivity(this)
        }else if("COMMENT_CHAT".equals(notificationType, true)){
            // Null or empty data ends handling here; bad JSON is only logged, leaving every field
            // "" so no notification is sent.
            if(notificationData==null || notificationData.equals("", true)){
                return
            }

            var entityId = ""
            var message = ""
            var entityName  = ""
            var entityType  = ""

            try {
                val jsonObject = JSONObject(notificationData)
                if(jsonObject.has("message"))
                    message = jsonObject.getString("message")
                if(jsonObject.has("entityId"))
                    entityId = jsonObject.getString("entityId")
                if(jsonObject.has("entityName"))
                    entityName = jsonObject.getString("entityName")
                if(jsonObject.has("entityType"))
                    entityType = jsonObject.getString("entityType")
            }catch (e:java.lang.Exception){
                LoggerUtility.PrintTrace(e)
            }

            // entityId must be numeric, because toLong runs outside the try and would throw; the
            // notification is sent only for WEBUSER with ALLOWCHAT or ORDER with
            // ALLOWORDERCOMMENTS access.
            if(!entityId.equals("", true)){
                val intent = Intent(this, MessagesActivity::class.java)
                intent.putExtra("IS_DATA_LOADING", false)
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityId.toLong())
                intent.putExtra("ENTITYNAME", entityName)
                intent.putExtra("UNREAD_COUNT", 1)

                if(entityType.equals("WEBUSER", true) && menuAccessRepository.isAccessGiven("ALLOWCHAT")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }else if(entityType.equals("ORDER", true) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }
            }



        } else if("CUSTOMER_CHAT".equals(notificationType, true)){
            if(notificationData==null || notificationData.equals("", true)){
                return
            }

            var entityId = ""
            var message = ""
            var entityName  = ""
            var entityType  = ""

            try {
                val jsonObject = JSONObject(notificationData)
                if(jsonObject.has("message"))
                    message = jsonObject.getString("message")
                if(jsonObject.has("entityId"))
                    entityId = jsonObject.getString("entityId")
                if(jsonObject.has("entityName"))
                    entityName = jsonObject.getString("entityName")
                if(jsonObject.has("entityType"))
                    entityType = jsonObject.getString("entityType")
            }catch (e:java.lang.Exception){
                LoggerUtility.PrintTrace(e)
            }

            // Same parsing as the comment-chat branch; only a CLIENTNODE entity with CUSTOMER_CHAT
            // access produces a notification.
            if(!entityId.equals("", true)){
                val intent = Intent(this, MessagesActivity::class.java)
                intent.putExtra("IS_DATA_LOADING", false)
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityId.toLong())
                intent.putExtra("ENTITYNAME", entityName)
                intent.putExtra("UNREAD_COUNT", 1)
                if(entityType.equals("CLIENTNODE", true) && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }

            }



        }
    }

    override fun onOrderCrateClick(rowData: ExpandableRowData, pos: Int) {
        val time = System.currentTimeMillis()
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 1 :- " +(System.currentTimeMillis() - time))
        loadUnloadViewModel.onOrderCrateClick(rowData, pos)
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 2 :- " +(System.currentTimeMillis() - time))
        loadUnloadViewModel.updateHeader()
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 3 :- " +(System.currentTimeMillis() - time))
        getExpandableRowData()
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 4 :- " +(System.currentTimeMillis() - time))
    }


    /**
     * Without manual tick access a snackbar explains the refusal and the order status is left
     * untouched; otherwise the click follows the usual forward, header, refresh path.
     */
    override fun onOrderStatusClick(rowData: ExpandableRowData, pos: Int) {
        if(!loadUnloadViewModel.getManualTickAccess()){
            SnackBarBuilder.make(
                this, findViewById<ConstraintLayout>(R.id.view_data),
                LABEL_MANUAL_TICK_ERROR, SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1
            ).builderToast()
        }else {
            loadUnloadViewModel.onOrderStatusClick(rowData, pos)
            loadUnloadViewModel.updateHeader()
            getExpandableRowData()
        }
    }

    /**
     * Unregisters the two local receivers registered in onResume; the catch keeps a missing or
     * null receiver from crashing the pause.
     */
    override fun onPause() {
        super.onPause()

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loadUnloadDataCompletionReceiver!!)
        }catch (e:Exception){
            LoggerUtility.PrintTrace(e)
        }

    }

    override fun onResume() {
        LoggerUtility.i(TAG, "onResume : ")
        super.onResume()
        // A new completion receiver is built on each resume and listens for an action named after
        // its own class; the dashboard receiver from initData listens for "DASHBOARD_UPDATE".
        loadUnloadDataCompletionReceiver = LoadUnloadDataCompletionReceiver(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loadUnloadDataCompletionReceiver!!, IntentFilter(LoadUnloadDataCompletionReceiver::class.java.simpleName))

        //FireBase Event Capturing Starts
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this))

        } catch (e: Exception) {
            LoggerUtility.e(TAG, e.message)
        }
        //FireBase Event Capturing Ends
        LocalBroadcastManager.getInstance(this).registerReceiver(
            dashboardBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE")
        )

        LoggerUtility.i(TAG, "onResume TimeTaken :- 6 end  " +(System.currentTimeMillis() - debugTime))
    }

    /**
     * Passes the current shipment, mode, location ids and manifest id to the barcode screen and
     * waits for request code 9001, handled in onActivityResult.
     */
    fun openBarcodeActivity() {
        val intent = Intent(this, BarcodeActivity::class.java)
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentDetailsId)
        // Trip-level loading always reports orders as clubbed; otherwise the view model decides.
        if(isTripLevelLoading) {
            intent.putExtra("is_order_clubbed", true)
        }else{
            intent.putExtra("is_order_clubbed", loadUnloadViewModel.getIsOrderClubbed())
        }
        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType)
        intent.putExtra("MODE_LOAD_UNLOAD", currentMode)
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId)
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, loadUnloadViewModel.getShipmentLocationIdArray())
        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, loadUnloadViewModel.getShipmentDetailsIdArray())
        intent.putExtra("ENTRY_FROM", LoadUnloadActivity::class.java.simpleName)
        intent.putExtra("manifestId", manifestId)
        CommonUtility.startActivityForResultUpFromActivity(this, intent, 9001)
    }

    /**
     * Opens the edit dialog only for an item whose open flag is clear and then sets the flag, so a
     * second tap or repeated SHOW_LINEITEM result cannot stack dialogs; null items are ignored.
     */
    fun openLineitemPopUp(lineItem: ShipmentLineItemMobileDTOsBean?, pos: Int){
        if(lineItem!=null && !lineItem.isLineItemClicked){
            lineItem.isLineItemClicked = true
        }else {
            return
        }
        currentLineItem=lineItem
        val alertForDetailedDetail = AlertDialogsLoadUnload()
        val SAVELABEL = CommonUtility.getLabel("SAVE", getString(com.norvalia.fieldforce.R.string.SAVE), labelsRepository)
        val CANCELLABEL = CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.CANCEL), labelsRepository)
        val QTY_ERROR_LABEL = CommonUtility.getLabel("enter_proper_quantity", getString(com.norvalia.fieldforce.R.string.enter_proper_qty), labelsRepository)

        var ITEM_LABEL = CommonUtility.getLabel("Item", getString(com.norvalia.fieldforce.R.string.item_label), labelsRepository)
        // The dialog title becomes "Load Item" or "Unload Item" in the current labels; an unknown
        // mode keeps the plain item label.
        if("MODE_LOAD".equals(currentMode, true)){
            ITEM_LABEL = CommonUtility.getLabel("Load", getString(com.norvalia.fieldforce.R.string.Load), labelsRepository) + " " + ITEM_LABEL
        } else if("MODE_UNLOAD".equals(currentMode, true)){
            ITEM_LABEL = CommonUtility.getLabel("Unload", getString(com.norvalia.fieldforce.R.string.Unload), labelsRepository) + " " + ITEM_LABEL
        }

        // This activity is passed as the dialog listener, so saves come back through
        // onLineItemQuantityChanged and cancels through onLineItemEditCancel.
        alertForDetailedDetail.showAlertDialog(this,
            lineItem,
            currentMode,
            CANCELLABEL,
            SAVELABEL,
            this,
            pos,
            QTY_ERROR_LABEL,
            ITEM_LABEL)
    }

    fun openScannerIdNeeded() {
        if (Device_Model.contains(Build.MODEL) && Device_Brand.contains(Build.BRAND)) {
            LoggerUtility.i(TAG, "No need to open scanner app")
        }
    }

    /**
     * Shows the scanner choice dialog with the stored preferences preselected. Saving the type
     * writes "scannerPref", and when called from scanClicked it then opens the barcode screen;
     * saving the mode writes "scannerMode", whose value 1 changes how onActivityResult reads
     * results.
     */
    fun openScannerSettingsAlert(from: String?) {
        var scannerModeTypeLabel = CommonUtility.getLabel(
            "select_scan_mode", getString(com.norvalia.fieldforce.R.string.select_scan_mode),
            labelsRepository
        )
        val alertDialogScannerMode = AlertDialogScannerMode()
        val preferredScannerType = preferencesManager.readInt("scannerPref")
        val preferredScanMode = preferencesManager.readInt("scannerMode")


        alertDialogScannerMode.showAlertDialog(
            this,
            object : ScanModeListener {
                override fun onScanPrefSave(selectedScanMode: Int, manager: PreferencesManager) {
                    LoggerUtility.i(TAG, "onScanPrefSave selectedSCanMode = $selectedScanMode")
                    manager.writeInt("scannerPref", selectedScanMode)

                    if (!from.isNullOrEmpty() && from.equals("scanClicked", true)) {
                        analyticsUtility.trackEvent("Barcode_Scanner_Opened")
                        openBarcodeActivity()
                    }
                }

                override fun onScannerModeSave(scanMode: Int, preferencesManager: PreferencesManager) {
                    preferencesManager.writeInt("scannerMode", scanMode)
                }

                override fun onScanModeCancel() {}
            },
            scannerModeTypeLabel,
            labelsRepository,
            preferredScannerType,
            preferredScanMode,
            menuAccessRepository,
            preferencesManager
        )
    }

    /**
     * Registers a system-wide receiver for the scan action; onDestroy removes it.
     */
    fun registerBroadcast() {
        scanResultBroadcastReceiver = KaicomScanResultBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(SCAN_ACTION)
        registerReceiver(scanResultBroadcastReceiver, intentFilter)
    }

    /**
     * After a save in the edit dialog, continuous crate scanning is stopped, once the scanner hook
     * has been called.
     */
    override fun saveClicked() {
        if (loadUnloadViewModel.isCrateScannedContinuous) {
            openScannerIdNeeded()
            loadUnloadViewModel.isCrateScannedContinuous = false
        }
    }

    /**
     * Until a scanner type inside the accepted range is stored, scanning asks for one first;
     * afterwards it goes straight to the barcode screen.
     */
    fun scanClicked(){
        if ((!loadUnloadViewModel.isBarcodeScannerModeSet(
                preferencesManager
            ))
        ) {
            openScannerSettingsAlert("scanClicked")
        } else {
            analyticsUtility.trackEvent("Barcode_Scanner_Opened")
            openBarcodeActivity()
        }
    }



    /**
     * Clears the loading flag and starts reloadLoadUnloadData on a new scope, separate from the
     * activity's scope field.
     */
    fun reloadData() {
        isDataLoading = false
        CoroutineScope(Job()).launch {
            reloadLoadUnloadData(this@LoadUnloadActivity)
        }
    }

    fun scrollToPosition() {
        if (recyclerViewLayoutManager.childCount > scrollPosition ||
            scrollPosition  > -1
        ) {
            recyclerViewLayoutManager.scrollToPosition(scrollPosition)
        }
    }

    /**
     * Builds the id map and the adapter once the view model has data; the adapter is given this
     * activity as both data manager and click listener.
     */
    fun setData() {
        val time = System.currentTimeMillis()
        shipmentLocationList = loadUnloadViewModel.shipmentLocationList
         if (shipmentLocationList != null && shipmentLocationList!!.isNotEmpty()) {
             // Maps each location id to its location; if two locations share an id, toMap keeps
             // the later one.
             shipmentLocationMap = shipmentLocationList?.map { it.shipmentLocationId to it }?.toMap()
            LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.3  after shipmentLocationList size **** " +shipmentLocationList!!.size)
         }
        LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.3  after shipmentLocationMap creation " + (System.currentTimeMillis() - time))

        loadCratesLineitemAdapter = LoadCratesLineitemAdapter(
            this, shipmentDetailsId, loadUnloadViewModel.getShipmentDetailsIdArray(),
            this, this, currency, false, false, loadUnloadViewModel.getLineItemAccess(),
            loadUnloadViewModel.getManualTickAccess(), labelsRepository,metricConversionRepository,clientPropertyRepository,
            menuAccessRepository,currentMode,manifestId,shipmentLocationRepository
        )
        LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.4  after create recyclerview adapter  " + (System.currentTimeMillis() - time))

        // Attaching the adapter and refreshing header and rows touch views, so this part runs on
        // the main thread; hideLoader below runs right after launching, not after this block
        // completes.
        scope.launch(Dispatchers.Main) { // sets the coroutine context for main thread
            currentExpandedOrderPosition = 0

            rv_crates_lineitem.adapter = loadCratesLineitemAdapter
            LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.5  after set recyclerview adapter  " + (System.currentTimeMillis() - time))

            loadUnloadViewModel.updateHeader()
            LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.6  after update header  " + (System.currentTimeMillis() - time))


            getExpandableRowData()
            LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.7  after getExpandableRowData  " + (System.currentTimeMillis() - time))


        }

        hideLoader()
    }



    /**
     * Sets the header column count to the number of visible columns: orders and crates always,
     * plus items with line-item access, plus manifests when manifest scanning applies and the
     * location has grouped manifests. For example access with manifests gives 4, manifests alone
     * or items alone give 3, neither gives 2.
     */
    fun setHeaderLayout() {
        // The manifest count is 0 when there is no selected location, which keeps the manifest
        // column hidden.
        var manifestCount = shipmentLocation?.let {
            shipmentLocationRepository.getCountGroupByManifest(
                it.clientNodeId,
                shipmentLocation!!.deliveryTypeCd)
        } ?:0

        if (loadUnloadViewModel.getLineItemAccess() && isManifest && manifestId == "" && manifestCount > 0) {
            ll_header.weightSum = 4f
            items_scanned.visibility = View.VISIBLE
            ll_header_label.weightSum = 4f
            ll_item_label.visibility = View.VISIBLE
            manifest_scanned.visibility = View.VISIBLE
            ll_manifest_label.visibility = View.VISIBLE
        } else if (isManifest && manifestId == "" && manifestCount > 0) {
            ll_header.weightSum = 3f
            items_scanned.visibility = View.GONE
            ll_header_label.weightSum = 3f
            ll_item_label.visibility = View.GONE
            manifest_scanned.visibility = View.VISIBLE
            ll_manifest_label.visibility = View.VISIBLE
        } else {
            if (loadUnloadViewModel.getLineItemAccess()) {
                ll_header.weightSum = 3f
                items_scanned.visibility = View.VISIBLE
                ll_header_label.weightSum = 3f
                ll_item_label.visibility = View.VISIBLE
                manifest_scanned.visibility = View.GONE
                ll_manifest_label.visibility = View.GONE
            } else {
                ll_header.weightSum = 2f
                items_scanned.visibility = View.GONE
                ll_header_label.weightSum = 2f
                ll_item_label.visibility = View.GONE
                manifest_scanned.visibility = View.GONE
                ll_manifest_label.visibility = View.GONE
            }
        }
    }

    /**
     * Same access check as onOrderStatusClick; with access, select-all is forwarded and the rows
     * are refilled before the header is requested.
     */
    fun selectAllClicked() {
        if (!loadUnloadViewModel.getManualTickAccess()) {
            SnackBarBuilder.make(
                this,
                view_data,
                LABEL_MANUAL_TICK_ERROR,
                SnackBarBuilder.SnackType.INFO,
                SnackBarBuilder.SnackPosition.BOTTOM,
                -1
            ).builderToast()
        } else {
            loadUnloadViewModel.selectAllClicked()
            getExpandableRowData()
            loadUnloadViewModel.updateHeader()
        }
    }
    /**
     * Shows the partial delivery confirmation listing the partially handled orders,
     * or a snackbar when partial delivery is not allowed.
     */
    fun showAlertForPartialDeliveryNotAllowed(messageBody: String) {
        val shipmentLocationList = loadUnloadViewModel.shipmentLocationList
        val middleMileAccount = clientPropertyRepository.isMiddleMileAccount
        val barcodeScanMode = loadUnloadViewModel.barcodeScanMode
        // Only type 3 lists the partial orders and asks to go on; every other type shows a
        // snackbar that partial delivery is not allowed and commits nothing.
        when (typeOfDelivery) {
            3 -> {
                val ordersTxt: StringBuilder = StringBuilder()
                ordersTxt.append(CommonUtility.getLabel("Orders", getString(com.norvalia.fieldforce.R.string.orders), labelsRepository) + " ")
                val length: Int = shipmentLocationList!!.size
                for (i in 0 until length) {
                    val shipmentDetailsbean: ShipmentLocationDTOsBean = shipmentLocationList.get(i)
                    // Only locations marked ORDER_PARTIAL are listed. Each is named by AWB number
                    // in AWBNO mode, by order number for middle-mile accounts, else by client
                    // shipment id, falling back to the client id when the preferred one is empty;
                    // for example with A and C partial out of A, B, C the text reads "Orders A,C".
                    if ("ORDER_PARTIAL".equals(shipmentDetailsbean.getLoadedUnloadedStatus(), ignoreCase = true)) {

                        if (shipmentLocationList.size - 1 == i) {
                            if ("AWBNO".equals(barcodeScanMode, ignoreCase = true)) {
                                ordersTxt.append(if (TextUtils.isEmpty(shipmentDetailsbean.awbNumber)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.awbNumber)
                            } else {
                                if (middleMileAccount) ordersTxt.append(if (TextUtils.isEmpty(shipmentDetailsbean.shipmentOrderNo)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.shipmentOrderNo) else ordersTxt.append(shipmentDetailsbean.clientShipmentId)
                            }
                        } else if (i < shipmentLocationList.size - 1) {
                            if ("AWBNO".equals(barcodeScanMode, ignoreCase = true)) {
                                ordersTxt.append((if (TextUtils.isEmpty(shipmentDetailsbean.awbNumber)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.awbNumber) + ",")
                            } else {
                                if (middleMileAccount) ordersTxt.append((if (TextUtils.isEmpty(shipmentDetailsbean.shipmentOrderNo)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.shipmentOrderNo) + ",") else ordersTxt.append(shipmentDetailsbean.clientShipmentId + ",")
                            }
                        }
                    }
                }
                val titleTxt: String = CommonUtility.getLabel("Partial_Delivery", applicationContext.getString(com.norvalia.fieldforce.R.string.Partial_Delivery), labelsRepository)
                val alertMsg: String = CommonUtility.getLabel("mark_as_partially_delivered", getString(com.norvalia.fieldforce.R.string.mark_as_partially_delivered), labelsRepository)





                val displayMsg = (ordersTxt.toString() + " " + alertMsg + "\n" + "\n" + messageBody).trimIndent()
                AlertDialogs.showAlertDialog(this,  // context
                        titleTxt,  // title
                        displayMsg,  // body message
                        -1,  // icon
                        CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.Cancel), labelsRepository),  // button 1
                        CommonUtility.getLabel("OK", getString(com.norvalia.fieldforce.R.string.OK), labelsRepository),  // button 2
                        object : DialogOkClickListener {
                            // callbacks from a dialog
                            override fun onOKClick() {
                                // Confirming commits with the same delivery type that produced
                                // this dialog.
                                changeStatus(typeOfDelivery)
                            }

                            override fun onCancelled() {
                                analyticsUtility.trackEvent("Partial_Order_Cancelled")
                            }
                        })
            }
            else -> {
                SnackBarBuilder.make(this, findViewById<LinearLayout>(R.id.parent_layout),
                        CommonUtility.getLabel("partial_delivery_not_allowed",
                                getString(com.norvalia.fieldforce.R.string.partial_delivery_not_allowed), labelsRepository),
                        SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.TOP, 0).builderToast()

            }
        }
    }




    /**
     * Shows a barcode error as a snackbar
     *
     * @param message text to show
     */
    fun showBarCodeError(message: String) {
        // The snackbar is built with the application context rather than the activity, unlike the
        // other snackbars here.
        SnackBarBuilder.make(applicationContext, findViewById<LinearLayout>(R.id.parent_layout),
                message, SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.TOP, 0).builderToast()
    }

    /**
     * Method show alert on barcode mismatch
     */
    fun showBarcodeDifferentError(messageTxt: String) {
        // Asks whether to change barcode settings after a mismatch: YES opens the scanner settings
        // dialog, NO only records an event. Sound and vibration follow, and their failures are
        // only logged.
        LoggerUtility.e(TAG, "pop-up : showBarcodeDifferentError")
        AlertDialogs.showAlertDialog(this,  // context
                CommonUtility.getLabel("barcode_mismatch", getString(com.norvalia.fieldforce.R.string.barcode_mismatch), labelsRepository),  // title
                messageTxt,  // body message
                com.norvalia.fieldforce.R.drawable.ic_forbidden,  // icon
                CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository),  // button 1
                CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository),  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog
                    override fun onOKClick() {
                        analyticsUtility.trackEvent("Barcode_Mismatch_Confirmed")
                        openScannerSettingsAlert(null)
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent("Barcode_Mismatch_Cancelled")
                    }
                })
        try {
            CommonUtility.playSound(this, com.norvalia.fieldforce.R.raw.invalid_barcode)
            CommonUtility.vibrate(this, 500)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Method to show Bulk deselect alert dialog
     *
     * @param displaymsg what is being unselected, shown in the question
     */
    fun showBulkDeselectAlertDialog(displaymsg: String) {
        // The question ends with the passed text, e.g. "<unselect label> <text>?"; YES lets the
        // view model bulk uncheck, then header and rows are refreshed with the view pool cleared.
        val message: String = CommonUtility.getLabel("are_you_sure_you_want_to_unselect", getString(com.norvalia.fieldforce.R.string.are_you_sure_you_want_to_unselect), labelsRepository, false) + " " + displaymsg + "?"


        AlertDialogs.showAlertDialog(this,  // context
                "",  // title
                message,  // body message
                -1,  // icon
                CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository, true),  // button 1
                CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository, false),  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog
                    override fun onOKClick() {
                        loadUnloadViewModel.processBulkUncheck()
                        updateHeader()
                        updateAdapter()
                    }

                    override fun onCancelled() {
                    }
                })
    }

    /**
     * Works out the delivery type from the processed counts and asks the user to confirm
     * the load or unload with a summary of those counts.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showConfirmationPopUp() {
        var displayCounterInfoMessage = ""



        val msg: StringBuilder = StringBuilder()

        // Add first Message by Mode
        if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
            msg.append(CommonUtility.getLabel("you_have_loaded", getString(com.norvalia.fieldforce.R.string.you_have_loaded), labelsRepository))
        } else {
            msg.append(CommonUtility.getLabel("you_have_unloaded", getString(com.norvalia.fieldforce.R.string.you_have_unloaded), labelsRepository))
        }
        shipmentLocation = loadUnloadViewModel.getSelectedShipmentLocation()

        var partialDeliveryAllowed = false
        if (shipmentLocation != null) {

            // At location level partial handling is allowed only when the flag is "Y" in any case;
            // trip-level loading skips the flag and is treated as allowed in the delivery type
            // below.
            if (!isTripLevelLoading) {
                if (shipmentLocation!!.isPartialDeliveryAllowedFl != null && ("Y".equals(shipmentLocation!!.isPartialDeliveryAllowedFl, ignoreCase = true))) {
                    partialDeliveryAllowed = true
                }
            }


            typeOfDelivery = -1

            // With line-item access the type comes from item counts, otherwise from crate counts.
            // For example 3 of 5 items with partial allowed gives 3; without it, and without
            // GROUP_SHIPMENT access for clubbed orders, gives 2; 5 of 5 gives 4 and 0 gives 1.
            if (loadUnloadViewModel.lineItemAccess) {
                if (processedItemCount == 0) {
                    typeOfDelivery = 1
                } else if (processedItemCount < totalItemCount) {
                    typeOfDelivery = if ((isTripLevelLoading || partialDeliveryAllowed)) {
                        3
                    } else {
                        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && loadUnloadViewModel.isOrderClubbed) {
                            3
                        } else {
                            2
                        }
                    }

                } else if (processedItemCount == totalItemCount) {
                    typeOfDelivery = 4
                }
            } else {
                if (processedCrateCount == totalCrateCount) {
                    typeOfDelivery = 4
                } else if (0 < processedCrateCount && processedCrateCount < totalCrateCount) {
                    typeOfDelivery = if ((isTripLevelLoading || partialDeliveryAllowed)) {
                        3
                    } else {
                        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && loadUnloadViewModel.isOrderClubbed) 3 else 2
                    }

                } else if (processedCrateCount == 0) {
                    typeOfDelivery = 1
                }
            }

            // In unload mode the dialog title comes from the sum over orders, crates and items: 1
            // order plus 2 crates processed out of 1 plus 4 is 3 of 5, so the title is
            // Partial_Delivery; 5 of 5 gives DELIVERED and 0 gives NOTDELIVERED.
            val totalProcessedCount = processedCrateCount + processedOrderCount + processedItemCount
            var totalQuantity = totalCrateCount + totalOrdersCount + totalItemCount

            if ("MODE_UNLOAD".equals(currentMode, true)) {
                if (1 <= totalProcessedCount && totalQuantity > totalProcessedCount) {
                    displayCounterInfoMessage = CommonUtility.getLabel("Partial_Delivery", applicationContext.getString(com.norvalia.fieldforce.R.string.Partial_Delivery), labelsRepository)
                } else if (totalProcessedCount == totalQuantity) {
                    displayCounterInfoMessage = CommonUtility.getLabel("DELIVERED", applicationContext.getString(com.norvalia.fieldforce.R.string.DELIVERED), labelsRepository)
                } else if (totalProcessedCount == 0) {
                    displayCounterInfoMessage = CommonUtility.getLabel("NOTDELIVERED", getString(com.norvalia.fieldforce.R.string.Not_Delivered), labelsRepository)
                }
            }
        }

        // The body lists "label: processed / total" lines: manifests only when manifest scanning
        // has any, orders always, crates and items only when their totals are above zero.
        if (isManifest && totalManifestCount > 0) {
            msg.append(System.getProperty("line.separator"))
            msg.append(LABEL_MANIFEST)
            msg.append(": ")
            msg.append(processedManifestCount)
            msg.append(" / ")
            msg.append(totalManifestCount)
        }

        // Orders count
        msg.append(System.getProperty("line.separator"))
        msg.append(LABEL_ORDERS)
        msg.append(": ")
        msg.append(processedOrderCount)
        msg.append(" / ")
        msg.append(totalOrdersCount)

        if (totalCrateCount > 0) {
            msg.append(System.getProperty("line.separator"))
            msg.append(LABEL_CRATES)
            msg.append(": ")
            msg.append(processedCrateCount)
            msg.append(" / ")
            msg.append(totalCrateCount)
        }
        if (totalItemCount > 0) {
            msg.append(System.getProperty("line.separator"))
            msg.append(LABEL_ITEMS)
            msg.append(": ")
            msg.append(processedItemCount)
            msg.append(" / ")
            msg.append(totalItemCount)
        }

        msg.append(System.getProperty("line.separator"))

        msg.append(CommonUtility.getLabel("do_you_want_to_proceed_further", getString(com.norvalia.fieldforce.R.string.do_you_want_to_proceed_further), labelsRepository))

        var proceed = ""
        proceed = if ("MODE_LOAD".equals(currentMode, true)) {
            CommonUtility.getLabel("Load", getString(com.norvalia.fieldforce.R.string.Load), labelsRepository)
        } else {
            CommonUtility.getLabel("Unload", getString(com.norvalia.fieldforce.R.string.Unload), labelsRepository)
        }

        // Unloading at location level with a partial result (type 2 or 3) goes to the partial
        // delivery dialog instead, with this summary as its body.
        if (!isTripLevelLoading && "MODE_UNLOAD".equals(currentMode, true)) {
            if (typeOfDelivery == 2 || typeOfDelivery == 3) {
                showAlertForPartialDeliveryNotAllowed(msg.toString())
                return
            }
        }

        AlertDialogs.showAlertDialog(this,  // context
                displayCounterInfoMessage,  // title
                msg.toString(),  // body message
                -1,  // icon
                CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.Cancel), labelsRepository),  // button 1
                proceed,  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog

                    override fun onOKClick() {
                        analyticsUtility.trackEvent(currentMode + "_Confirmed")
                        try {
                            changeStatus(typeOfDelivery)
                        } catch (e: Exception) {
                            LoggerUtility.e(TAG, e.toString())
                        }
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent(currentMode + "_Cancelled")

                    }
                })
    }

    /**
     * Asks whether to unselect the last scanned barcode. YES unchecks it and refreshes; both
     * answers then tell the view model to resume scanning for that barcode.
     */
    fun showDeselectAlertDialog() {
        var message: String = CommonUtility.getLabel(
            "are_you_sure_you_want_to_unselect",
            getString(com.norvalia.fieldforce.R.string.are_you_sure_you_want_to_unselect),
            labelsRepository, false
        )
        message = "$message $barcodeScanned?"
        AlertDialogs.showAlertDialog(
            this@LoadUnloadActivity, "", message, -1,
            CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository, true),
            CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository, false),
            object : DialogOkClickListener {
                override fun onOKClick() {
                    loadUnloadViewModel.checkUncheckOrder()
                    updateHeader()
                    updateAdapter()
                    loadUnloadViewModel.verifyScannerOpen(barcodeScanned)
                }

                override fun onCancelled() {
                    loadUnloadViewModel.verifyScannerOpen(barcodeScanned)
                }
            }
        )
    }

    fun showError(message: String?) {
        SnackBarBuilder
            .make(
                this@LoadUnloadActivity, findViewById<ConstraintLayout>(R.id.view_data), message,
                SnackBarBuilder.SnackType.INFO,
                SnackBarBuilder.SnackPosition.BOTTOM, -1
            )
            .builderToast()
    }

    /**
     * The overlay is part of this activity's layout and is only made visible; hideLoader sets it
     * back to GONE.
     */
    fun showLoader() {
        val llLoader: View = findViewById(R.id.loadingLayout)
        val loadingText: TextView = llLoader.findViewById(R.id.loadingText)
        loadingText.text = CommonUtility.getLabel(
            "please_wait_dialog",
            getString(com.norvalia.fieldforce.R.string.please_wait_dialog),
            labelsRepository
        )
        llLoader.visibility = View.VISIBLE
    }

    /**
     * Shows the chooser for a barcode that matched several crates or orders; a crate type uses the
     * crate title and duplicate crate rows, any other type the order ones. The activity is passed
     * both as context and as callback.
     */
    fun showMultiCrateDialog(selectedBarcodeObject: BarcodeMappingModel) {
        val title: String = if (BarcodeMappingModel.TYPE_CRATE.equals(selectedBarcodeObject.getmType(), ignoreCase = true)) {
            CommonUtility.getLabel(
                "multiple_crate_found",
                getString(com.norvalia.fieldforce.R.string.multiple_crate_found),
                labelsRepository
            )
        } else {
            CommonUtility.getLabel(
                "multiple_order_found",
                getString(com.norvalia.fieldforce.R.string.multiple_order_found),
                labelsRepository
            )
        }
        val data: List<ExpandableRowData> =
            if (BarcodeMappingModel.TYPE_CRATE.equals(selectedBarcodeObject.getmType(), ignoreCase = true)) loadUnloadViewModel.getDuplicateCrateData(
                selectedBarcodeObject.barcode
            ) else loadUnloadViewModel.getDuplicateOrderData(selectedBarcodeObject.barcode)
        val cancel: String = CommonUtility.getLabel(
            "Cancel",
            getString(com.norvalia.fieldforce.R.string.Cancel),
            labelsRepository
        )
        val done: String = CommonUtility.getLabel(
            "Done",
            getString(com.norvalia.fieldforce.R.string.Done),
            labelsRepository
        )
        val listLocation: List<ShipmentLocationDTOsBean>? =
            loadUnloadViewModel.shipmentLocationList
        MultiCrateDialog(findViewById<LinearLayout>(R.id.parent_layout), shipmentStatusRepository)
            .showAlertDialog(
                this@LoadUnloadActivity,
                data,
                listLocation,
                this@LoadUnloadActivity,
                title,
                cancel,
                done,
                selectedBarcodeObject.crateMappingId,
                selectedBarcodeObject.barcode,
                labelsRepository,
                metricConversionRepository,
                clientPropertyRepository, selectedBarcodeObject.getmType(), menuAccessRepository
            )
    }

    /**
     * The message is the "multiple item found" label, a newline, then the scanned barcode; picking
     * a row is handled as a normal line-item click.
     */
    fun showMultiLineItemDialog() {
        var message = ""
        message = message + CommonUtility.getLabel(
            "multiple_item_found",
            getString(com.norvalia.fieldforce.R.string.multiple_item_found),
            labelsRepository
        )
        message = "$message\n"
        message += loadUnloadViewModel.barcodeValue
        CustomMultiItemDialog(
            this,
            loadUnloadViewModel.getDuplicateLineItemData(loadUnloadViewModel.barcodeValue),
            object : MultiLineItemDialogCallBack {
                override fun lineItemSelected(data: ExpandableRowData?, position: Int) {
                    onLineItemClick(data!!, position)
                }
            }).showAlertDialogBox(message)
    }

    /**
     * Clearing the recycled view pool stops old row views from being reused before the rows are
     * refilled and a header update is requested.
     */
    fun updateAdapter() {
        val recyclerView: RecyclerView = findViewById(R.id.rv_crates_lineitem)
        recyclerView.recycledViewPool.clear()
        getExpandableRowData()
        loadUnloadViewModel.updateHeader()
    }

    fun updateAdapterItemChanged() {
        getExpandableRowData()
        itemIndex = -1
    }
    /**
     * Writes the four "processed / total" counters, then works out select-all and the empty state.
     * Counts come from the fields the observers filled, so the latest LiveData values must already
     * have arrived.
     */
    fun updateHeader() {
        val startTime = System.currentTimeMillis()
        val build = Build.VERSION.SDK_INT
        findViewById<TextView>(R.id.orders_scanned).visibility = View.VISIBLE
        findViewById<TextView>(R.id.crates_scanned).visibility = View.VISIBLE
        findViewById<TextView>(R.id.orders_scanned).text = "$processedOrderCount / $totalOrdersCount"
        findViewById<TextView>(R.id.items_scanned).text = "$processedItemCount / $totalItemCount"
        findViewById<TextView>(R.id.crates_scanned).text = "$processedCrateCount / $totalCrateCount"
        findViewById<TextView>(R.id.manifest_scanned).text = "$processedManifestCount / $totalManifestCount"
        if (loadUnloadViewModel.lineItemAccess) findViewById<TextView>(R.id.items_scanned).visibility = View.VISIBLE else findViewById<TextView>(R.id.items_scanned).visibility = View.GONE
        // Select-all goes by items when any exist, else crates, else manifests together with
        // orders; for example 0 items and 4 of 4 crates gives true.
        isSelectAll = if (totalItemCount > 0) {
            totalItemCount == processedItemCount
        } else if (totalCrateCount > 0) {
            totalCrateCount == processedCrateCount
        } else {
            totalManifestCount == processedManifestCount && totalOrdersCount == processedOrderCount
        }
        // When manifests exist and no single manifest was chosen, manifest and order counts decide
        // instead; in the example above, 1 of 2 manifests turns select-all false.
        if (!(totalManifestCount == 0 || manifestId != "")) {
            isSelectAll = totalManifestCount == processedManifestCount && totalOrdersCount == processedOrderCount
        }
        loadUnloadViewModel.isSelectAll = isSelectAll
        changeSelectAllStatus()
        // With nothing to process (no manifests and no orders in manifest mode, no orders
        // otherwise) confirm, select-all and scan are disabled, the empty message shows and the
        // icons are tinted with the secondary text colour; otherwise the controls are enabled and
        // the message hidden.
        if (isManifest) {
            if (totalManifestCount == 0 && totalOrdersCount == 0) {
                findViewById<Button>(R.id.confirm_button).isEnabled = false
                findViewById<TextView>(R.id.tv_no_items).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_items).text = CommonUtility.getLabel("no_items_to_process", getString(com.norvalia.fieldforce.R.string.no_items_to_process), labelsRepository)
                findViewById<TextView>(R.id.tv_select_all).isEnabled = false
                findViewById<TextView>(R.id.tv_select_all).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).isEnabled = false
                var scan: Drawable? = null
                var noCratesAvailable: Drawable? = null
                var unSelect: Drawable? = null
                if (build >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_scan)
                    noCratesAvailable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_no_crates_available)
                    unSelect = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
                } else {
                    scan = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_scan, null)
                    noCratesAvailable = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_no_crates_available, null)
                    unSelect = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_unselected, null)
                }
                findViewById<TextView>(R.id.tv_no_items).setCompoundDrawablesWithIntrinsicBounds(null, noCratesAvailable, null, null)
                unSelect!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                scan!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                findViewById<TextView>(R.id.tv_scan).setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null)
                findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null)
            } else {
                findViewById<Button>(R.id.confirm_button).isEnabled = true
                findViewById<TextView>(R.id.tv_no_items).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select_all).isEnabled = true
                findViewById<TextView>(R.id.tv_scan).isEnabled = true
            }
        } else {
            if (totalOrdersCount == 0) {
                findViewById<Button>(R.id.confirm_button).isEnabled = false
                findViewById<TextView>(R.id.tv_no_items).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_items).text = CommonUtility.getLabel("no_items_to_process", getString(com.norvalia.fieldforce.R.string.no_items_to_process), labelsRepository)
                findViewById<TextView>(R.id.tv_select_all).isEnabled = false
                findViewById<TextView>(R.id.tv_select_all).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).isEnabled = false
                var scan: Drawable? = null
                var noCratesAvailable: Drawable? = null
                var unSelect: Drawable? = null
                if (build >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_scan)
                    noCratesAvailable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_no_crates_available)
                    unSelect = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
                } else {
                    scan = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_scan, null)
                    noCratesAvailable = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_no_crates_available, null)
                    unSelect = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_unselected, null)
                }
                findViewById<TextView>(R.id.tv_no_items).setCompoundDrawablesWithIntrinsicBounds(null, noCratesAvailable, null, null)
                unSelect!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                scan!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                findViewById<TextView>(R.id.tv_scan).setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null)
                findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null)
            } else {
                findViewById<Button>(R.id.confirm_button).isEnabled = true
                findViewById<TextView>(R.id.tv_no_items).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select_all).isEnabled = true
                findViewById<TextView>(R.id.tv_scan).isEnabled = true
            }
        }
        LoggerUtility.e(TAG, "TimeTaken in UI render updateHeader " + (System.currentTimeMillis() - startTime))
    }

    /**
     * Processes the batch of codes collected by the barcode screen, refreshes the screen, then
     * lets the view model drop processed data; any failure is sent to Crashlytics and logged
     * instead of crashing.
     */
    fun updateScannedBarcode() {
        try {
            val startTime = System.currentTimeMillis()
            loadUnloadViewModel.getAndProcessScannedBarcode()
            loadUnloadViewModel.updateHeader()
            getExpandableRowData()
            loadUnloadViewModel.removeprocessedData()
            LoggerUtility.e(TAG, " updateScannedBarcode Total TimeTaken : " + (System.currentTimeMillis() - startTime))
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }

    }

    /**
     * Starts the sync service when none is running and the device is online, then after 1500 ms
     * goes back and finishes the activity.
     */
    fun waitForHandler() {
        if (DataSyncService.getInstance() == null &&
                CommonUtility.getConnectivityStatus(this@LoadUnloadActivity)) {
            this@LoadUnloadActivity.startService(Intent(this, DataSyncService::class.java))
        }
        try {
            // The handler binds to the calling thread's looper, so this must be called from the
            // main thread for the delayed back press to touch the activity.
            Handler().postDelayed({
                try {
                    onBackPressed()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    LoggerUtility.PrintTrace(e)
                }
                finish() }, 1500)
        }catch (e:java.lang.Exception){
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Mismatch dialog for a barcode typed by a hardware scanner: it names the kind of code from
     * barcodeType and the barcode itself. For example type 1 with "C123" reads "<wrong barcode>
     * <crates> - C123. <change settings>"; an unknown type leaves the kind blank.
     */
    fun showBarcodeDifferentError(barcodeType: Int, barcode: String?) {
        try{
            CommonUtility.playSound(this, com.norvalia.fieldforce.R.raw.invalid_barcode)
            CommonUtility.vibrate(this@LoadUnloadActivity, 500)
        }catch (e:java.lang.Exception){
            LoggerUtility.PrintTrace(e)
        }

        // 0 = orders, 1 = crates, 2 = items
        var scanningLabel: String? = ""
        if (barcodeType == 0) {
            scanningLabel = LABEL_ORDERS
        } else if (barcodeType == 1) {
            scanningLabel = LABEL_CRATES
        } else if (barcodeType == 2) {
            scanningLabel = CommonUtility.getLabel("Item", getString(com.norvalia.fieldforce.R.string
                    .Items), labelsRepository)
        }
        AlertDialogs.showAlertDialog(this, CommonUtility.getLabel("barcode_mismatch", getString(com.norvalia.fieldforce.R.string.barcode_mismatch), labelsRepository),
                CommonUtility.getLabel("wrong_barcode", getString(com.norvalia.fieldforce.R.string
                        .wrong_barcode), labelsRepository) + " " + scanningLabel + " - " + barcode + ". " + CommonUtility.getLabel(
                        "change_barcode_settings", getString(com.norvalia.fieldforce.R.string
                        .change_barcode_settings), labelsRepository),
                com.norvalia.fieldforce.R.drawable.ic_forbidden, CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string
                .NO), labelsRepository), CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string
                .YES), labelsRepository), object : DialogOkClickListener {
            override fun onCancelled() {
                analyticsUtility.trackEvent("Barcode_Mismatch_Cancelled")
            }

            override fun onOKClick() {
                analyticsUtility.trackEvent("Barcode_Mismatch_Confirmed")
                openScannerSettingsAlert(null)
            }
        })
    }

    /**
     * Receives scan broadcasts from devices with built-in scanners, checks each code against the
     * view model's barcode list and processes it like a camera scan.
     */
    inner class KaicomScanResultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val barcodeList: List<String>? = loadUnloadViewModel.barcodeList
            if (intent.action == SCAN_ACTION) {
                // Listed Zebra models send the text under the DataWedge key, other devices under
                // "data"; a missing extra becomes "" and is dropped without feedback.
                val BarCode: String?
                BarCode = if (ZEBRA_MODEL_LIST.contains(Build.MODEL)
                        && ZEBRA_BRAND == Build.BRAND) intent.getStringExtra(ZEBRA_INTENTDATA)?:"" else intent.getStringExtra("data")?:""
                if (BarCode == null || BarCode.isEmpty()) return

                // Codes are compared after trimming spaces and control characters; a code not in
                // the list plays the invalid sound, shows a toast and clears the pending barcode.
                // The list must be non-null because of the !!.
                if (!barcodeList!!.contains(BarCode.trim { it <= ' ' })) {
                    CommonUtility.playSound(context, com.norvalia.fieldforce.R.raw.invalid_barcode)
                    barcodeScanned = ""
                    Toast.makeText(context, LABEL_INVALID_BARCODE ,Toast.LENGTH_SHORT).show()
                    return
                }
                // A known code is handled the same way as a single camera scan: process, request a
                // header update, refill the rows.
                barcodeScanned = BarCode.trim { it <= ' ' }
                loadUnloadViewModel.processBarcodeScanned(barcodeScanned)
                loadUnloadViewModel.updateHeader()
                getExpandableRowData()
            } else {
                barcodeScanned = ""
                CommonUtility.playSound(context, com.norvalia.fieldforce.R.raw.invalid_barcode)
                Toast.makeText(context, LABEL_INVALID_BARCODE,Toast.LENGTH_SHORT).show()
            }
        }
    }

}

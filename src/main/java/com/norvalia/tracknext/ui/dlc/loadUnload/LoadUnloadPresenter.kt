/*
 * Holds the state of a load or unload screen: a list of orders (shipment locations) with their
 * crates and line items, which barcode scans and row taps select or unselect, a flat list of
 * expandable rows that the view's adapter shows, and header counters derived from them. First
 * initValues or configureForTripLoading pick the location and the clubbed ids, and initIntentData
 * sets the mode. Then, once shipmentLocationList holds the orders, initBarcodesMap indexes every
 * manifest, order, crate and item code under a type prefix. Scans, select-all and checkbox taps
 * all reach processBarcodeResult, which needs that map and the 1-based positions stored in it.
 * Toggling runs from checkUncheckOrder or processCrateBarcode down through changeCrateStatus to
 * changeLineItemStatus, each writing temporary statuses that updateHeader and the JSON builders
 * read later; results reach the view only through the LiveData pairs, and offlineLoadCall turns
 * the marked crates into OfflineData records.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.supervisorScope
import android.text.TextUtils
import org.json.JSONException
import java.util.ArrayList
import android.os.Handler
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity
import java.util.LinkedList
import java.util.LinkedHashMap

/**
 * Every collaborator is passed in. The menu access checks and client property flags below are read
 * while the instance is built, so later changes to access do not reach an existing presenter.
 * context supplies the string resources used for labels and error texts.
 */
class LoadUnloadPresenter(private val preferencesManager: PreferencesManager,
						  internal val menuAccessRepository: MenuAccessRepository,
						  private val labelsRepository: LabelsRepository,
						  private val offlineRepository: OfflineRepository,
						  private val analyticsUtility: AnalyticsUtility,
						  private val clientPropertyRepository: ClientPropertyRepository,
						  internal val shipmentLocationRepository: ShipmentLocationRepository,
						  internal val shipmentStatusRepository: ShipmentStatusRepository,
						  internal val shipmentCrateRepository: ShipmentCrateRepository,
						  internal val shipmentLineItemRepository: ShipmentLineItemRepository,
						  private val loadUnloadBarcodeRepository: LoadUnloadBarcodeRepository,
						  private val context: Context,
) : ViewModel() {
	/**
	 * Shipment details ids of the clubbed orders, paired with shipmentLocationIdArray. initValues,
	 * initializeShipmentIdArray and configureForTripLoading fill it. The manifest reload in
	 * batchOfflineLoadCall and getCrateItemListJSONArray dereferences it with !! whenever
	 * isOrderClubbed is true, so it must be set first.
	 */
	internal var shipmentIdArray: LongArray? = null
	private var shipmentLocationIdArraywithCancelled: LongArray? = null
	/**
	 * Counts of orders, crates and line items still in the state the current mode processes;
	 * updateHeader resets all three to zero and increments them on each pass.
	 */
	private var ordersNeedToBeProc = 0
	private var cratesNeedsToBeProccessed = 0
	private var itemsNeedsToBeProccessed = 0
    /**
     * Counts crate entries in the batch being built, not line items. As a field it keeps its value
     * between getBatchCrateJSON calls; batchOfflineLoadCall resets it at the start.
     */
	private var jsonObjectCounter = 0
	/**
	 * The order that checkUncheckOrder toggles. processBarcodeResult and processBulkUncheck assign
	 * it right before calling checkUncheckOrder, which does nothing while it is null.
	 * processCrateBarcode declares a local of the same name that does not touch this field.
	 */
	private var orderShipmentLocation: ShipmentLocationDTOsBean? = null
	/**
	 * Location id passed to initValues. Non-clubbed offline records use it as their location id,
	 * and scanAddOrder reloads shipmentLocation from it when it is above zero.
	 */
	private var shipmentLocationId: Long = 0
	/**
	 * True after a crate code matched several crates; changeCrateStatus then unselects a crate
	 * even when its isScanned is false. processBarcodeResult clears it on entry and sets it only
	 * in its multi-crate branch; onCrateStatusClick, onOrderStatusClick and
	 * setIsMultiCrateIdScanned also write it.
	 */
	private var isMultiCrateIdScanned = false
	/**
	 * True after an order code matched several orders, which lets changeOrderStatus unselect an
	 * order that is not marked scanned. Within this class it goes back to false only through
	 * setIsMultiAWBIdScanned.
	 */
	private var isMultiAWBIdScanned = false
	/**
	 * Written by verifyScannerOpen: true when the last code resolved to a line item, in which case
	 * no VERIFY_SCANNER event is posted. processBarcodeResult resets it to false before each
	 * lookup.
	 */
	var isLineItemScannedContinuous = false
        private set
	/**
	 * Set true by verifyScannerOpen when a crate code matched several crates; within this class it
	 * is reset only through setCrateScannedContinuous.
	 */
	var isCrateScannedContinuous = false
	/**
	 * Index from a prefixed code to every model carrying it, in the order initBarcodesMap met
	 * them; for example "C_" plus a crate code maps to one model per order holding that crate. It
	 * stays null until initBarcodesMap runs. Until then processBarcodeResult returns without
	 * effect, while verifyScannerOpen dereferences it with !!.
	 */
	private var barcodeMappingMap: LinkedHashMap<String, MutableList<BarcodeMappingModel>>? = null

	/**
	 * The location the screen was opened for, loaded by initValues, configureForTripLoading and
	 * scanAddOrder. processBarcodeScanned ignores every code while it is null. updateHeader and
	 * initializeShipmentIdArray dereference it with !! and use its client node and delivery type
	 * for repository lookups.
	 */
	internal var shipmentLocation: ShipmentLocationDTOsBean? = null
	/**
	 * True only while initBarcodesMap runs a pending select-all, so checkUncheckOrder keeps
	 * fromLoadUnloadList set for every order in that pass instead of clearing it after the first
	 * one.
	 */
	private var allOrderSelected: Boolean = false
	/**
	 * Shipment of the opened location. configureForTripLoading sets -1 because trip loading spans
	 * several shipments and the clubbed arrays are used instead. The non-clubbed manifest reload
	 * in the JSON builders queries with this id.
	 */
	internal var shipmentDetailsId: Long = 0
	internal var shipmentLocationIdArray: LongArray? = null
	/**
	 * Compared case-insensitively with "MODE_LOAD" and "MODE_UNLOAD" throughout, and
	 * initIntentData turns a null mode into MODE_LOAD. It is also prefixed to analytics event
	 * names, e.g. "MODE_LOAD_Crate_Selected".
	 */
	internal var currentMode: String = ""
	private var isIntentInputFromBarcodeScanner: Boolean = false
	private var barcodeScanned: String? = null
	/**
	 * Last non-empty code processBarcodeResult looked up, without its type prefix;
	 * verifyScannerOpen is called with it.
	 */
	var barcodeValue: String = ""
	internal var shipmentType: String = ""
	internal var fromLoadUnloadList: Boolean = false
	internal val TAG = "LoadUnloadPresenter"
	/**
	 * Chooses which field of an order serves as its barcode. With the AWB access it is the AWB
	 * number, falling back to the client shipment id when that is empty. Otherwise initBarcodesMap
	 * and getDuplicateLineItemData use the order number rules.
	 */
	internal val barcodeScanMode =
		if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) "AWBNO" else "ORDERNO"
	/**
	 * Source of the current processBarcodeResult call: "SCAN" from processBarcodeScanned, "MANUAL"
	 * from onOrderStatusClick and selectAllClicked, while the other tap handlers leave the
	 * previous value. With SCAN an order that is already selected is not toggled but queued or
	 * confirmed through a dialog, and the scanner check runs after a toggle.
	 */
	private var FROM = "MANUAL"
	/**
	 * Keys in barcodeMappingMap are a type prefix plus the raw code, so an order "123" and a crate
	 * "123" land under "O_123" and "C_123" and never share a list. Lookups try the prefixes in
	 * turn to learn the type.
	 */
	private val ORDER_PREFIX = "O_"
	private val CRATE_PREFIX = "C_"
	private val ITEM_PREFIX = "I_"
	private val MANIFEST_PREFIX = "M_"
    /* work on bulk unselect */
	private var isBulkUnselect = false
	/**
	 * Orders queued for unselecting and the codes shown for them; isBulkUnselect turns true when
	 * the first one is queued by a scan while the scannerMode preference reads 1. Both lists are
	 * created together at that moment in processBarcodeResult. displayBulkUnselectList is
	 * lateinit, so showBulkUnselectDialog and processBulkUncheck rely on that having happened
	 * before they read it.
	 */
	private var bulkUnselectshipmentLocationList: ArrayList<ShipmentLocationDTOsBean>? = null
    private lateinit var displayBulkUnselectList: ArrayList<String>
	/**
	 * When true, changeCrateStatus treats a PACKED or LOADED crate as eligible even if
	 * fromLoadUnloadList is set and the order already holds a crate in the target state.
	 * initBarcodesMap clears it after running a pending select-all.
	 */
	internal var fromSelectAll: Boolean = false
	/**
	 * True only inside selectAllClicked's loop. It changes the selection test in checkUncheckOrder
	 * and changeLineItemStatus: during select-all a selected order or item is unselected only when
	 * isSelectAll is also true, so a plain select-all only selects.
	 */
	private var mSelectAllOrdersClicked = false
	/**
	 * Set when a scanned code's type does not match the scanner preference.
	 * getAndProcessScannedBarcode checks it before the next stored code, clears it and stops the
	 * batch, so the codes after a mismatch are not processed.
	 */
	private var isBarcodeDifferent = false
	/**
	 * Set when a code has no entry in barcodeMappingMap; processBarcodeResult only writes it to
	 * the log.
	 */
	private var isWrongScanned = false
	/**
	 * Row of the tap being handled, set by onCrateStatusClick and onOrderStatusClick before they
	 * call processBarcodeResult and reset to null afterwards. When the caller marks the call as a
	 * parent checkbox click, processBarcodeResult and processCrateBarcode take the order and crate
	 * from this row instead of from the first barcode match. This matters when the same code
	 * appears in several orders.
	 */
	private var currentClickedRowData: ExpandableRowData? = null
	/**
	 * Upper bound on entries per batched offline record. Before adding a crate,
	 * batchOfflineLoadCall compares it with jsonObjectCounter plus that crate's entries.
	 */
	private val maxJsonObjectToSend = 100

	/**
	 * True when the location's client node has more than one grouped order and GROUP_SHIPMENT
	 * access is given, or after configureForTripLoading and scanAddOrder. It selects the clubbed
	 * action ids, and the offline location id then comes from shipmentLocationIdArray.
	 */
	internal var isOrderClubbed: Boolean = false
	/**
	 * Set by configureForTripLoading; when true, neither JSON builder adds load or unload times.
	 */
	internal var isTripLevelLoading: Boolean = false
	/**
	 * Orders shown on the screen. Barcode models store 1-based positions into it and row data
	 * 0-based ones, so it must not be reordered between initBarcodesMap and a lookup. Many methods
	 * dereference it with !!, and the manifest path of the JSON builders replaces it with a fresh
	 * repository list.
	 */
	internal var shipmentLocationList: MutableList<ShipmentLocationDTOsBean>? = null
	/**
	 * Select-all request from initIntentData or updateSelectAll. initBarcodesMap consumes it once
	 * the map exists, and while it is true changeLineItemStatus treats items as not checked.
	 */
	var isSelectAll: Boolean = false

	/**
	 * Codes stored by the scanner, reloaded on each getAndProcessScannedBarcode.
	 * processBarcodeResult queues an already selected order for bulk unselect only while this list
	 * is non-empty.
	 */
	private var bestBarcodeListdb: ArrayList<String> = ArrayList()
	/**
	 * Raw codes of every order, crate and item indexed by initBarcodesMap, without prefixes.
	 * initBarcodesMap appends to it without clearing it, and an intent barcode is processed only
	 * when found here. getBarcodeType checks whether it is empty.
	 */
	var barcodeList: MutableList<String> = ArrayList()

	/**
	 * Text that goes with an error key posted on _result; it is set before or together with the
	 * matching result.
	 */
	private var _errorMessage: MutableLiveData<String> = MutableLiveData()
	private val errorMessage: LiveData<String> = _errorMessage

    /*
   * Global variable to hold various information about UI states and data manipulation
   * */
	private var _result: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	/**
	 * Most events reach the view here as LoadUnloadResult, with a success key in the first
	 * argument or an error key in the second, e.g. "UPDATE_HEADER" or "no_access_to_perform".
	 */
	private val loadUnloadResult: LiveData<LoadUnloadResult> = _result

	/**
	 * VERIFY_SCANNER events from verifyScannerOpen go on their own channel so they do not replace
	 * a pending _result value.
	 */
	private var _resultVerifyScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	private val verifyScanResult: LiveData<LoadUnloadResult> = _resultVerifyScanner

	/**
	 * Carries SHOW_SCANNER, posted after initBarcodesMap handled an intent barcode while the
	 * scannerMode preference reads 1.
	 */
	private var _resultshowScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	private val showScanResult: LiveData<LoadUnloadResult> = _resultshowScanner

	/**
	 * Index of the expanded order row to scroll to, posted together with SCROLL_TO_POSITION on
	 * _result.
	 */
	private var _scrollToPosition: MutableLiveData<Int> = MutableLiveData()
	private val scrollToPosition: LiveData<Int> = _scrollToPosition

	/**
	 * Expand and collapse positions are indexes into expandableRowDataList naming the first
	 * inserted or removed row. expandCollapseCount holds the number of rows and is set just before
	 * them, so an adapter can notify that exact range.
	 */
	private var _expandPosition: MutableLiveData<Int> = MutableLiveData()
	private val expandPosition: LiveData<Int> = _expandPosition

	private var _collapsePosition: MutableLiveData<Int> = MutableLiveData()
	private val collapsePosition: LiveData<Int> = _collapsePosition

	private var _expandCollapseCount: MutableLiveData<Int> = MutableLiveData()
	private val expandCollapseCount: LiveData<Int> = _expandCollapseCount

	/**
	 * First model of a code that matched several manifests, orders or crates; the view uses it to
	 * let the user choose among them.
	 */
	private var _barcodeObject: MutableLiveData<BarcodeMappingModel> = MutableLiveData()
	private val barcodeObject: LiveData<BarcodeMappingModel> = _barcodeObject

	/**
	 * Line item for the quantity dialog and a position value computed with it; both are set before
	 * SHOW_LINEITEM is posted.
	 */
	private var _lineItemToShow: MutableLiveData<ShipmentLineItemMobileDTOsBean> = MutableLiveData()
	private val lineItemToShow: LiveData<ShipmentLineItemMobileDTOsBean> = _lineItemToShow

	private var _lineItemPos: MutableLiveData<Int> = MutableLiveData()
	private val lineItemPos: LiveData<Int> = _lineItemPos

	/**
	 * Label key of a confirmation dialog, e.g. "are_you_sure_you_want_to_unselect" when a scan
	 * hits a selected order.
	 */
	private var _showDialogObserver: MutableLiveData<String> = MutableLiveData()
	private val showDialogObserver: LiveData<String> = _showDialogObserver

	/**
	 * Header counters. updateHeader sets all eight to zero and rebuilds them from
	 * shipmentLocationList; onOrderStatusClick also sets the crate total.
	 */
	private var _processedOrderCount: MutableLiveData<Int> = MutableLiveData()
	private var _processedCrateCount: MutableLiveData<Int> = MutableLiveData()
	private var _processedItemCount: MutableLiveData<Int> = MutableLiveData()
	private var _processedManifestCount: MutableLiveData<Int> = MutableLiveData()
	private var _totalOrdersCount: MutableLiveData<Int> = MutableLiveData()
	private var _totalCrateCount: MutableLiveData<Int> = MutableLiveData()
	private var _totalItemCount: MutableLiveData<Int> = MutableLiveData()
	private var _totalManifestCount: MutableLiveData<Int> = MutableLiveData()
	private val processedOrderCount: LiveData<Int> = _processedOrderCount
	private val processedCrateCount: LiveData<Int> = _processedCrateCount
	private val processedItemCount: LiveData<Int> = _processedItemCount
	private val processedManifestCount: LiveData<Int> = _processedManifestCount
	private val totalOrdersCount: LiveData<Int> = _totalOrdersCount
	private val totalCrateCount: LiveData<Int> = _totalCrateCount
	private val totalItemCount: LiveData<Int> = _totalItemCount
	private val totalManifestCount: LiveData<Int> = _totalManifestCount

	/**
	 * Menu access flags read once when the presenter is created.
	 */
	private val barcodeScanAccess = menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")
	internal val lineItemAccess = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS")
	private val manualTickAccess = menuAccessRepository.isAccessGiven("MANUAL_BARCODE_TICK")
	private val groupShipmentAccess = menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")
	private val updateOrderAccess = menuAccessRepository.isAccessGiven("UPDATE_ORDER")
	private val addOrderOnLoadAccess = menuAccessRepository.isAccessGiven("ADDNEWORDERONLOAD")
	internal val captureLoadUnloadTimeAccess = menuAccessRepository.isAccessGiven("CAPTURE_LOAD_UNLOAD_TIME")
	/**
	 * True when the mobile API endpoint property holds the batch version; offlineLoadCall then
	 * hands the work to batchOfflineLoadCall.
	 */
	private val isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)
	/**
	 * For middle mile accounts, order codes use shipmentOrderNo, falling back to clientShipmentId
	 * when it is empty.
	 */
	private val isMiddleMile = clientPropertyRepository.isMiddleMileAccount()
	/**
	 * With SCAN_BY_MANIFEST access, orders that have a manifest id are keyed by it while no
	 * manifestId is selected, and scanner preference 4 becomes valid.
	 */
	internal val isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
	/**
	 * Selected manifest, empty when none. An empty value turns on manifest keys in initBarcodesMap
	 * and processBarcodeResult.
	 */
	internal var manifestId: String = ""
	
	/**
	 * Resolved once at construction and reused for every tap refused for missing manual tick
	 * access.
	 */
	private val manualBarcodeClickError = CommonUtility.getLabel(
		"no_access_to_perform",
			context.resources.getString(R.string.no_access_to_perform),
			labelsRepository,
			false)
	/**
	 * Index in expandableRowDataList of the expanded order row, or -1. expandOrder sets it, and
	 * collapseList resets it when an order row loses child rows. Only one order is open at a time
	 * because expandOrder calls collapseAll first.
	 */
	private var currentExpandedOrderPosition: Int = -1
	/**
	 * Flat list the adapter shows: order and manifest rows, with the crate and item rows of an
	 * expanded order or crate inserted right after. getExpandableRowData hands out this instance,
	 * and setInitializeAdapterData clears and refills it in place.
	 */
	private var expandableRowDataList: ArrayList<ExpandableRowData> = ArrayList()

    /**
     * Writes the selection of every crate into OfflineData records for the batch API. Before each
     * crate, the counter plus one plus the crate's line item count from the repository is compared
     * with maxJsonObjectToSend, and the batch so far is saved when it would overflow. E.g. crates
     * of 30 items each: 0+31, 31+31 and 62+31 fit, leaving the counter at 93. The fourth needs
     * 124, so three crates are saved and the fourth opens a new batch. The remainder is saved
     * after the loop.
     */
    fun batchOfflineLoadCall(tempShipmentId: Long) {
        val offlineData = OfflineData()
        var offlineObj = JSONObject()
        var array = JSONArray()
        val locationIdList = arrayListOf<Long>()
        // The counter is a field that getBatchCrateJSON also increments, so it is zeroed here
        // before the first crate.
        jsonObjectCounter = 0
        try {
            // Clubbed orders use actions 103 (load) and 303 (unload), single orders 102 and 302;
            // offlineLoadCall uses 101/301 and 100/300 for the non-batch format.
            if (isOrderClubbed) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    offlineData.actionId = 103
                } else {
                    offlineData.actionId = 303
                }
                // Finds this shipment's location among shipmentLocationIdArray, which must be
                // non-null here. These ids only matter when no crate is added, because the first
                // crate of each batch overwrites them.
                offlineData.shipmentLocationId =
                    shipmentStatusRepository.getShipmentLocationIdForShipmentDetailsId(
                        tempShipmentId,
                        shipmentLocationIdArray!!
                    )
            } else {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    offlineData.actionId = 102
                } else {
                    offlineData.actionId = 302
                }
                offlineData.shipmentLocationId = shipmentLocationId
            }
            offlineData.shipmentId = tempShipmentId
            // With no orders nothing is saved; the string set just before is never stored.
            if (shipmentLocationList == null || shipmentLocationList!!.isEmpty()) {
                offlineData.offlineData = offlineObj.toString()
                return
            }
            // Taken before the manifest branch may replace the list, so isLocationArrayEnd counts
            // against the original number of orders.
            val size = shipmentLocationList!!.size
            // In manifest mode the crates are reloaded from the repository for the shipment or the
            // clubbed shipments: PACKED, LOADED or UNLOADED ones when loading, and LOADED or
            // UNLOADED ones when unloading. The result also replaces shipmentLocationList.
            if (isManifest) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    shipmentLocationList = if (isOrderClubbed) {
                        shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                            shipmentIdArray!!, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType
                        ).toMutableList()
                    } else {
                        shipmentLocationRepository.getAllCratesByStatusShipmentID(
                            shipmentDetailsId, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, shipmentType
                        )!!.toMutableList()
                    }
                } else {
                    shipmentLocationList = if (isOrderClubbed) {
                        shipmentLocationRepository.getAllCratesByStatusShipmentIDList(
                            shipmentIdArray!!, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType
                        ).toMutableList()
                    } else {
                        shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                    }
                }
            }
            var shipmentLocationCounter = 0
            var isLastJSON: Boolean

            // Orders whose crate list is null are skipped before they are counted or their
            // location id is recorded.
            for (inductionHandoverLocation in shipmentLocationList!!) {
                var cratesArray = inductionHandoverLocation.shipmentCrateMobileDTOsBeans
                if (cratesArray == null) {
                    continue
                }
                val isLocationArrayEnd = ++shipmentLocationCounter == size
                // Every visited location is collected for the load time fields added after the
                // loop.
                locationIdList.add(inductionHandoverLocation.shipmentLocationId)
                val crateSize = cratesArray.size
                for (index in 0 until crateSize) {
                    val crate = cratesArray[index]
                    // Without line item access, crates already UNLOADED are left out of a load
                    // payload.
                    if (!lineItemAccess && "MODE_LOAD".equals(
                            currentMode,
                            true
                        ) && "UNLOADED".equals(crate.statusCd, true)
                    ) {
                        continue
                    }
                    // Send the current batch when this crate and its line items would exceed the limit
                    if (maxJsonObjectToSend < jsonObjectCounter +
                        1 + shipmentLineItemRepository.getLineItemCount(
                            inductionHandoverLocation.shipmentDetailsId, crate.shipmentCrateMappingId.toLong()
                        )
                    ) {
                        // The batch written here is the one built before this crate; this crate is
                        // then added to the new batch below.
                        if (array.length() > 0) {
                            if (array[0] != null) {
                                offlineObj.put("shipmentCrates", array)
                            }
                        }
                        if (isLocationArrayEnd && index == crateSize) {
                            isLastJSON = true
                            offlineObj.put("isLastBatchRequest", isLastJSON)
                        }
                        offlineData.offlineData = offlineObj.toString()
                        // The record is saved and the counter reset only when the batch actually
                        // holds crates; otherwise the counter keeps its value and the same JSON
                        // objects keep filling.
                        if (offlineObj.has("shipmentCrates")) {
                            offlineData.dataStatus = OfflineData.STATUS_NEW
                            offlineRepository.saveOfflineData(offlineData)
                            jsonObjectCounter = 0
                        }
                        if (jsonObjectCounter == 0) {
                            offlineObj = JSONObject()
                            array = JSONArray()
                        }
                    }

                    // Each record is stamped with the location and shipment of the first crate in
                    // its batch, so a batch spanning several orders is filed under the order where
                    // it began.
                    if (jsonObjectCounter == 0) {
                        offlineData.shipmentLocationId = inductionHandoverLocation.shipmentLocationId
                        offlineData.shipmentId = inductionHandoverLocation.shipmentDetailsId
                        offlineData.dataStatus = OfflineData.STATUS_NEW
                    }

                    val shipmentCrateJSON = getBatchCrateJSON(crate)

                    if (crate.isScanned) {
                        array.put(shipmentCrateJSON)
                    } else {
                        array.put(shipmentCrateJSON)
                    }
                    // One entry for the crate itself, on top of the one per line item that
                    // getBatchCrateJSON already counted.
                    jsonObjectCounter++
                }
            }

            // Whatever is left after the loop becomes the final record.
            if (array.length() > 0) {
                if (array[0] != null) {
                    offlineObj.put("shipmentCrates", array)
                }
            }

            // Load or unload times: the start comes from the first visited location's status, the
            // end from the last one's, plus all visited location ids, under the unload keys in
            // MODE_UNLOAD. A missing status or time throws on !!, the catch below records it, and
            // the final record is then not saved.
            if (captureLoadUnloadTimeAccess && !isTripLevelLoading && !locationIdList.isNullOrEmpty()) {
                val statusBeanFirst = shipmentStatusRepository.getShipmentStatusByLocationId(locationIdList[0])!!
                val statusBeanLast = shipmentStatusRepository.getShipmentStatusByLocationId(locationIdList[locationIdList.size-1])!!
                var loadStartTime = "loadStartTime"
                var loadEndTime = "loadEndTime"
                var loadLocationId = "loadTimeLocationIds"
                if ("MODE_UNLOAD".equals(currentMode, true)) {
                    loadStartTime = "unloadStartTime"
                    loadEndTime = "unloadEndTime"
                    loadLocationId = "unloadTimeLocationIds"
                }
                offlineObj.put(loadStartTime, DateUtility.getDateInUTCForDate(statusBeanFirst.loadUnloadTimeStart!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                offlineObj.put(loadEndTime, DateUtility.getDateInUTCForDate(statusBeanLast.loadUnloadTimeEnd!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                offlineObj.put(loadLocationId, CommonUtility.getLongArray(locationIdList.toLongArray()))
            }

            // The record written after the loop is the one flagged as the last batch request.
            if (!offlineObj.has("isLastBatchRequest")) {
                isLastJSON = true
                offlineObj.put("isLastBatchRequest", isLastJSON)
            }
            offlineData.offlineData = offlineObj.toString()
            // A final record without crates is not saved, even when it carries load time fields.
            if (offlineObj.has("shipmentCrates")) {
                offlineRepository.saveOfflineData(offlineData)
                offlineObj = JSONObject()
            }
        } catch (exe: Exception) {
            // Any failure is logged and reported; records already saved inside the loop stay
            // saved.
            FirebaseCrashlytics.getInstance().recordException(exe)
            LoggerUtility.e(TAG, exe.message)
        }
    }

    /**
     * Selects (checkAllCrates true) or unselects one crate and its line items, then recomputes the
     * crate's temporary status. In MODE_LOAD a crate is eligible when it is PACKED, unless it was
     * opened from the list, the order already holds a LOADED crate and no select-all runs, or when
     * it is LOADED and not opened from the list. MODE_UNLOAD mirrors this with UNLOADED and
     * LOADED. Ineligible crates keep their flags but still get their status recomputed.
     */
    fun changeCrateStatus(
        shipmentCrateMobileDTOsBean: ShipmentCrateMobileDTOsBean?, checkAllCrates: Boolean
    ) {
        if (shipmentCrateMobileDTOsBean == null) {
            return
        }
        // A crate scanned on its own has no statuses of its order's crates yet
        if (shipmentCrateMobileDTOsBean.cratesStatuses == null) shipmentCrateMobileDTOsBean.cratesStatuses = ArrayList()
        val lineItemListArray =
            shipmentCrateMobileDTOsBean.lineItemListArray
        val noOfItemsInList = ArrayList<String>()
        // Unselect path. It acts only on a crate that is already scanned, or on any crate while
        // the last code matched several crates.
        if (!checkAllCrates) {
            if (isMultiCrateIdScanned || shipmentCrateMobileDTOsBean.isScanned) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if (("PACKED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                            "LOADED"
                        ) || fromSelectAll)) || ("LOADED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && !fromLoadUnloadList)
                    ) {
                        shipmentCrateMobileDTOsBean.isScanned = false
                        shipmentCrateMobileDTOsBean.loadedUnits = 0.0

                        if (lineItemAccess) {
                            for (shipmentLineItem in lineItemListArray) {
                                // Passing true as isCrateScanned together with isParent marks the
                                // item scanned first. When no select-all pass is running, the
                                // unselect branch of changeLineItemStatus then resets it to
                                // INCOMPLETE with zero quantities.
                                changeLineItemStatus(shipmentLineItem, checkAllCrates, true, true)
                                noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                            }
                        }

                    }
                } else if ("MODE_UNLOAD".equals(
                        currentMode, true
                    ) && ("UNLOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && !fromLoadUnloadList || ("LOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                        "UNLOADED"
                    ) || fromSelectAll)))
                ) {
                    // Unloading clears the crate's unloaded units and resets its items whether or
                    // not line item access is given; loading touches items only with that access.
                    shipmentCrateMobileDTOsBean.isScanned = false
                    shipmentCrateMobileDTOsBean.unloadedUnits = 0.0
                    for (shipmentLineItem in lineItemListArray) {
                        changeLineItemStatus(shipmentLineItem, checkAllCrates, true, true)
                        noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                    }
                }
            }
        } else {
            if (checkAllCrates) {
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if (("PACKED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                            "LOADED"
                        ) || fromSelectAll)) || ("LOADED".equals(
                            shipmentCrateMobileDTOsBean.statusCd,
                            true
                        ) && !fromLoadUnloadList)
                    ) {
                        // Select path. The crate is marked scanned and, with item access, every
                        // item is selected. The loaded units become the sum of item quantities and
                        // the count shows items over items; e.g. items of 2, 4 and 1 give
                        // loadedUnits 7 and "3 / 3".
                        shipmentCrateMobileDTOsBean.isScanned = true
                        var loadedCounter = 0
                        var crateCount = 0
                        if (lineItemAccess && lineItemListArray != null) {
                            crateCount = lineItemListArray.size

                            for (shipmentLineItem in lineItemListArray) {
                                // With checkLineItem true and isParent, the item is first unmarked
                                // so that the select branch of changeLineItemStatus applies.
                                changeLineItemStatus(shipmentLineItem, checkAllCrates, false, true)
                                noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                                loadedCounter += shipmentLineItem.itemQuantity
                            }
                            shipmentCrateMobileDTOsBean.loadedUnits = loadedCounter.toDouble()
                            shipmentCrateMobileDTOsBean.totalCrates = crateCount
                            shipmentCrateMobileDTOsBean.tempCrateCount = "$crateCount / $crateCount"
                        } else {
                            // Without item access the whole crate counts as loaded: noOfUnits 4.0
                            // gives loadedUnits 4.0, totalCrates 4 and "4 / 4".
                            shipmentCrateMobileDTOsBean.loadedUnits =
                                shipmentCrateMobileDTOsBean.noOfUnits
                            shipmentCrateMobileDTOsBean.totalCrates =
                                shipmentCrateMobileDTOsBean.noOfUnits.toInt()
                            shipmentCrateMobileDTOsBean.tempCrateCount =
                                "${shipmentCrateMobileDTOsBean.loadedUnits.toInt()} / ${shipmentCrateMobileDTOsBean.noOfUnits.toInt()}"
                        }
                    }
                } else if ("MODE_UNLOAD".equals(
                        currentMode, true
                    ) && (("UNLOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && !fromLoadUnloadList) || ("LOADED".equals(
                        shipmentCrateMobileDTOsBean.statusCd, true
                    ) && (!fromLoadUnloadList || !shipmentCrateMobileDTOsBean.cratesStatuses.contains(
                        "UNLOADED"
                    ) || fromSelectAll)))
                ) {
                    shipmentCrateMobileDTOsBean.isScanned = true
                    var unloadedCounter = 0
                    var crateCount = 0
                    // When unloading, the units credited are the sum of the quantities each item
                    // was loaded with, not the ordered quantity.
                    if (lineItemAccess) {
                        crateCount = lineItemListArray.size

                        for (shipmentLineItem in lineItemListArray) {
                            changeLineItemStatus(shipmentLineItem, checkAllCrates, false, true)
                            noOfItemsInList.add(shipmentLineItem.tempLineItemStatus)
                            unloadedCounter += shipmentLineItem.loadedQuantity
                        }
                        shipmentCrateMobileDTOsBean.unloadedUnits = unloadedCounter.toDouble()
                        shipmentCrateMobileDTOsBean.totalCrates =
                            crateCount
                        shipmentCrateMobileDTOsBean.tempCrateCount = "$crateCount / $crateCount"
                    } else {
                        // Without item access everything loaded is taken as unloaded; e.g.
                        // loadedUnits 3.0 gives "3 / 3".
                        shipmentCrateMobileDTOsBean.unloadedUnits =
                            shipmentCrateMobileDTOsBean.loadedUnits
                        shipmentCrateMobileDTOsBean.totalCrates =
                            shipmentCrateMobileDTOsBean.loadedUnits.toInt()
                        shipmentCrateMobileDTOsBean.tempCrateCount =
                            "${shipmentCrateMobileDTOsBean.unloadedUnits.toInt()} / ${shipmentCrateMobileDTOsBean.loadedUnits.toInt()}"
                    }
                }
            }
        }

        // Crate status from its items: any PARTIAL, or a mix of COMPLETE and INCOMPLETE, gives
        // PARTIAL, and only COMPLETE gives COMPLETE. Having no COMPLETE and no PARTIAL, including
        // having no items at all, gives INCOMPLETE. E.g. [COMPLETE, INCOMPLETE] is PARTIAL.
        if (lineItemAccess) {
            if (noOfItemsInList.contains("PARTIAL") || (
                        noOfItemsInList.contains("COMPLETE") && noOfItemsInList.contains(
                            "INCOMPLETE"
                        ) && !noOfItemsInList.contains("PARTIAL")
                        )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
            } else if (!noOfItemsInList.contains("COMPLETE") && !noOfItemsInList.contains(
                    "PARTIAL"
                )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
            } else if (!noOfItemsInList.contains("INCOMPLETE") && !noOfItemsInList.contains(
                    "PARTIAL"
                )
            ) {
                shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
            }
            // The item list is stored back as a new list built with toList().
            shipmentCrateMobileDTOsBean.lineItemListArray = lineItemListArray.toList()
        } else {
            // Without item access the status comes from units: unloaded against loaded units in
            // MODE_UNLOAD, loaded against noOfUnits otherwise. E.g. loading 3 of 5 units gives
            // PARTIAL, 0 gives INCOMPLETE and 5 gives COMPLETE. A value above the target matches
            // no branch and leaves the previous status.
            if ("MODE_UNLOAD".equals(currentMode, true) || "LOADED".equals(
                    currentMode,
                    true
                )
            ) {
                if (shipmentCrateMobileDTOsBean.unloadedUnits == 0.0) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
                } else if (shipmentCrateMobileDTOsBean.unloadedUnits == shipmentCrateMobileDTOsBean.loadedUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
                } else if (shipmentCrateMobileDTOsBean.unloadedUnits < shipmentCrateMobileDTOsBean.loadedUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
                }
            } else {
                if (shipmentCrateMobileDTOsBean.loadedUnits == 0.0) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "INCOMPLETE"
                } else if (shipmentCrateMobileDTOsBean.loadedUnits == shipmentCrateMobileDTOsBean.noOfUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "COMPLETE"
                } else if (shipmentCrateMobileDTOsBean.loadedUnits < shipmentCrateMobileDTOsBean.noOfUnits) {
                    shipmentCrateMobileDTOsBean.tempCrateStatus = "PARTIAL"
                }
            }
        }
    }
    /**
     * Selects or unselects one line item. checkLineItem asks for selection, and when isParent is
     * true, isCrateScanned is first written to isScanned, which decides the branch below.
     * Selecting a PACKED item while loading with isChecked true sets loaded and actual quantities
     * to itemQuantity, e.g. 6 of 6, and COMPLETE. Selecting while unloading copies loadedQuantity
     * into the unloaded and actual quantities. Unselecting zeroes those quantities and sets
     * INCOMPLETE.
     */
    fun changeLineItemStatus(currentLineItem: ShipmentLineItemMobileDTOsBean?, checkLineItem: Boolean, isCrateScanned: Boolean, isParent: Boolean) {
        if (currentLineItem == null) {
            return
        }
        // Selection made by the user, ignored while "select all" is active
        val isChecked: Boolean
        if (checkLineItem && !isSelectAll) {
            isChecked = true
        } else {
            isChecked = false
        }
        // Only parent calls (crate or order toggles) overwrite isScanned; other callers keep the
        // item's own flag.
        if (isParent) {
            currentLineItem.isScanned = isCrateScanned
        }
        //Uncheck line items
        if (currentLineItem.isScanned && !checkLineItem && !mSelectAllOrdersClicked || currentLineItem.isScanned && isSelectAll && mSelectAllOrdersClicked) {
            // Operators bind as !isChecked || PACKED || (LOADED && !fromLoadUnloadList), so any
            // request that is not checked resets the item whatever its status.
            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                if (!isChecked || "PACKED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = false
                    currentLineItem.loadedQuantity = 0
                    currentLineItem.actualItemQuantity = 0
                    currentLineItem.tempLineItemStatus = "INCOMPLETE"
                }

            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                if (!isChecked || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "UNLOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = false
                    currentLineItem.unloadedQuantity = 0
                    currentLineItem.actualItemQuantity = 0
                    currentLineItem.tempLineItemStatus = "INCOMPLETE"
                }
            }
        //Check line items
        } else if (!currentLineItem.isScanned || checkLineItem) {
            // Selection test: (isChecked && PACKED) || (LOADED && !fromLoadUnloadList). A LOADED
            // item outside the list flow is therefore selected even while isSelectAll makes
            // isChecked false; a PACKED one is not.
            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                if (isChecked && "PACKED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "LOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = true
                    currentLineItem.loadedQuantity = currentLineItem.itemQuantity
                    currentLineItem.actualItemQuantity = currentLineItem.itemQuantity
                    currentLineItem.tempLineItemStatus = "COMPLETE"
                }

            } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                // Unloading mirrors it, with LOADED as the selectable state and UNLOADED accepted
                // outside the list flow.
                if (isChecked && "LOADED".equals(currentLineItem.statusCd, ignoreCase = true)
                        || "UNLOADED".equals(currentLineItem.statusCd, ignoreCase = true) && !fromLoadUnloadList) {
                    currentLineItem.isScanned = true
                    currentLineItem.unloadedQuantity = currentLineItem.loadedQuantity
                    currentLineItem.actualItemQuantity = currentLineItem.loadedQuantity
                    currentLineItem.tempLineItemStatus = "COMPLETE"
                }
            }
        }

    }


    /**
     * Selects or unselects an order and passes the same choice to each crate through
     * changeCrateStatus. An order is unselected only if it is scanned or the last code matched
     * several orders, and its count becomes "0 / 1". Selecting sets "1 / 1" and processedOrders 1.
     * A null crate list is treated as empty.
     */
    fun changeOrderStatus(shipmentLocation: ShipmentLocationDTOsBean?, isScanned: Boolean) {
        if (shipmentLocation == null) {
            return
        }
        val orderCrateStatuses = ArrayList<String>()

        val crateMobileDTOsBeans = if (shipmentLocation.shipmentCrateMobileDTOsBeans != null) shipmentLocation.shipmentCrateMobileDTOsBeans else ArrayList<ShipmentCrateMobileDTOsBean>()

        //Uncheck all crates
        if (!isScanned && (isMultiAWBIdScanned || shipmentLocation.isScanned)) {
            if (crateMobileDTOsBeans != null) {
                shipmentLocation.isScanned = false
                shipmentLocation.processedOrders = 0
                shipmentLocation.tempCrateCount = "0 / 1"
                for (shipmentCrateMobileDTOsBean in crateMobileDTOsBeans) {
                    changeCrateStatus(shipmentCrateMobileDTOsBean, isScanned)
                    orderCrateStatuses.add(shipmentCrateMobileDTOsBean.tempCrateStatus)
                }

            }
        } else if (isScanned) {
            shipmentLocation.isScanned = true
            shipmentLocation.processedOrders = 1
            shipmentLocation.tempCrateCount = "1 / 1"
            for (shipmentCrateMobileDTOsBean in crateMobileDTOsBeans!!) {
                changeCrateStatus(shipmentCrateMobileDTOsBean, isScanned)
                orderCrateStatuses.add(shipmentCrateMobileDTOsBean.tempCrateStatus)
            }
        }
    }


    /**
     * Runs the block built by changeStatusBlock in a supervisorScope, which suspends until all its
     * children finish and keeps one failing child from cancelling the others.
     */
    suspend fun changeStatus(typeOfDelivery: Int) {
        supervisorScope(changeStatusBlock(this, typeOfDelivery))
    }

    /**
     * Toggles orderShipmentLocation. It is unselected when it is scanned, outside select-all or
     * during select-all only with isSelectAll, and selected otherwise. Each crate receives the
     * statusCd values of all the order's crates, so changeCrateStatus can see whether the order
     * already holds a crate in the target state. Afterwards the order's status and counts are
     * rebuilt from the crates' tempCrateStatus, or from the manifest count for an order with a
     * manifest id.
     */
    fun checkUncheckOrder() {
        if (orderShipmentLocation != null) {
            val orderStatuses = ArrayList<String>()
            var cratesCount = 0
            val shipmentCrateMobileDTOsBeans = orderShipmentLocation!!.shipmentCrateMobileDTOsBeans
            if (shipmentCrateMobileDTOsBeans != null) {
                cratesCount = shipmentCrateMobileDTOsBeans.size
            }
            // Statuses are read from statusCd before the loops below call changeCrateStatus and are
            // handed to each crate; the summary after the toggle reads each crate's tempCrateStatus.
            if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                for (bean in shipmentCrateMobileDTOsBeans) {
                    val status = bean.statusCd
                    orderStatuses.add(status)
                }
            }

            //Unchecking an order
            if (orderShipmentLocation!!.isScanned && !mSelectAllOrdersClicked || orderShipmentLocation!!.isScanned && mSelectAllOrdersClicked && isSelectAll) {
                // Unselect each crate, then the order itself.
                if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                    for (shipmentCrateDTOsBean in shipmentCrateMobileDTOsBeans) {
                        shipmentCrateDTOsBean.cratesStatuses = orderStatuses
                        changeCrateStatus(shipmentCrateDTOsBean, false)
                    }
                    orderShipmentLocation!!.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                }

                // An order without crates changes its flag in either direction only when
                // isOrderProcessed is ORDER_PACKED in load mode, or ORDER_LOADED or ORDER_PACKED
                // in unload mode.
                if (cratesCount == 0) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = false
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_LOADED) {
                        orderShipmentLocation!!.isScanned = false
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = false
                    }
                } else {
                    orderShipmentLocation!!.isScanned = false
                }
            } else {
                if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                    for (shipmentCrateDTOsBean in shipmentCrateMobileDTOsBeans) {
                        shipmentCrateDTOsBean.cratesStatuses = orderStatuses
                        changeCrateStatus(shipmentCrateDTOsBean, true)
                    }
                }
                orderShipmentLocation!!.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                if (cratesCount == 0) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED) {
                        orderShipmentLocation!!.isScanned = true
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && (orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_LOADED || orderShipmentLocation!!.isOrderProcessed == ShipmentLocationDTOsBean.ORDER_PACKED)) {
                        orderShipmentLocation!!.isScanned = true
                    }
                } else {
                    orderShipmentLocation!!.isScanned = true
                }
            }

            // Order counters from crate statuses. processedOrders is 1 or 0, not a crate count, so
            // crates [COMPLETE, INCOMPLETE, COMPLETE] give ORDER_PARTIAL and "1 / 3".
            if (shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {
                val processedOrders: Int
                val crateStatuses = shipmentCrateMobileDTOsBeans.map { it.tempCrateStatus }
                // && binds before ||, so this reads PARTIAL || (COMPLETE && INCOMPLETE &&
                // !PARTIAL).
                if (crateStatuses.contains("PARTIAL") || (crateStatuses.contains("COMPLETE") && crateStatuses.contains("INCOMPLETE")) && !crateStatuses.contains("PARTIAL")) {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                    processedOrders = 1
                } else if ((crateStatuses.contains("COMPLETE") || crateStatuses.contains("PARTIAL")) && !crateStatuses.contains("INCOMPLETE") && !crateStatuses.contains("PARTIAL")) {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    processedOrders = 1
                } else {
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    processedOrders = 0
                }

                orderShipmentLocation!!.processedOrders = processedOrders
                orderShipmentLocation!!.totalOrders = cratesCount
                orderShipmentLocation!!.tempCrateCount = processedOrders.toString() + " / " + cratesCount
            } else {
                // An order without crates counts as a single unit: "1 / 1" when selected, "0 / 1"
                // otherwise.
                if (orderShipmentLocation!!.isScanned) {
                    orderShipmentLocation!!.processedOrders = 1
                    orderShipmentLocation!!.totalOrders = 1
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "1 / 1"
                } else {
                    orderShipmentLocation!!.processedOrders = 0
                    orderShipmentLocation!!.totalOrders = 1
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "0 / 1"
                }
            }

            // For an order with a manifest id, the counts become the repository's count of orders
            // in that manifest: all of them when selected and none otherwise, e.g. "5 / 5" or "0 /
            // 5".
            if (isManifest && orderShipmentLocation!!.manifestId.isNotEmpty().and(true)) {
                val manifestCount = shipmentLocationRepository.getManifestCount(orderShipmentLocation!!.clientNodeId,
                        orderShipmentLocation!!.deliveryTypeCd, orderShipmentLocation!!.manifestId)
                if (orderShipmentLocation!!.isScanned) {
                    orderShipmentLocation!!.processedOrders = manifestCount
                    orderShipmentLocation!!.totalOrders = manifestCount
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                    orderShipmentLocation!!.tempCrateCount = manifestCount.toString() + " / " + manifestCount
                } else {
                    orderShipmentLocation!!.processedOrders = 0
                    orderShipmentLocation!!.totalOrders = manifestCount
                    orderShipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    orderShipmentLocation!!.tempCrateCount = "0 / $manifestCount"
                }
            }
        }

        // fromLoadUnloadList lasts for one toggle; it is kept only while a select-all pass in
        // initBarcodesMap sets allOrderSelected.
        if (fromLoadUnloadList && !allOrderSelected) {
            fromLoadUnloadList = false
        }
    }

    /**
     * Runs fetchDataInBackground inside a supervisorScope, so the call suspends until every child
     * coroutine launched there finishes.
     */
    suspend fun fetchData(
        fromloadUnload: Boolean,
        fromSelectAllList: Boolean,
        manifestIds: String
    ) {
        supervisorScope {
            fetchDataInBackground(fromloadUnload, fromSelectAllList, manifestIds)
        }
    }

    /**
     * Prepares a trip-level load over the in-transit shipments: load mode, clubbing on, no single
     * shipment, and the clubbed arrays taken from the repository's in-transit ids.
     */
    fun configureForTripLoading(isTripLevelLoading: Boolean) {
        this.isTripLevelLoading = isTripLevelLoading
        currentMode = "MODE_LOAD"
        isOrderClubbed = true

        shipmentDetailsId = -1
        shipmentIdArray = shipmentLocationRepository.intransitShipmentDetailsIds
        shipmentLocationIdArray = shipmentLocationRepository.intransitShipmentLocationIds

        // shipmentLocation becomes the first in-transit location; when there are no ids it keeps
        // its previous value.
        if (shipmentLocationIdArray != null && shipmentLocationIdArray!!.size > 0) {
            shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(
                shipmentLocationIdArray!![0]
            )
        }

    }

    /**
     * Replays every code the scanner stored through processBarcodeScanned, in order. If already
     * selected orders were queued on the way, it shows one bulk unselect dialog. The mismatch flag
     * is checked before each next code, so the mismatching code itself is reported and the rest
     * are skipped.
     */
    fun getAndProcessScannedBarcode() {
        val time = System.currentTimeMillis()
        bestBarcodeListdb = loadUnloadBarcodeRepository.allBarcode
        for (barcodeScanned in bestBarcodeListdb) {
            if (isBarcodeDifferent) {
                isBarcodeDifferent = false
                break
            }
            processBarcodeScanned(barcodeScanned)
        }
        // The dialog text is composed before displayBulkUnselectList is cleared; the queued orders
        // stay in bulkUnselectshipmentLocationList for processBulkUncheck.
        if (isBulkUnselect) {
            if (bulkUnselectshipmentLocationList!!.size > 0) {
                showBulkUnselectDialog()
                displayBulkUnselectList.clear()
                LoggerUtility.e(
                    TAG, " processBulkUncheck " + displayBulkUnselectList.size
                )
            }

        }
        LoggerUtility.i(
            TAG,
            " ProcessBarcode Total TimeTaken Listdb: " + bestBarcodeListdb.size + " Time :  " + (System.currentTimeMillis() - time)
        )
    }

    /**
     * Returns the row type of a code: 4 manifest, 0 order, 1 crate, 2 item, or -1 when no prefixed
     * key matches. Keys are tried as manifest, order, crate, then item. When the map is null or
     * empty or the value is empty, bestMatch stays null, the !! throws and the catch returns 0.
     */
    fun getBarcodeType(barcodeValue: String?): Int {
        val bestMatches: ArrayList<BarcodeMappingModel> = ArrayList()
        var bestMatch: BarcodeMappingModel? = null
        if (barcodeMappingMap != null) {
            if (barcodeMappingMap!!.size > 0
                && !TextUtils.isEmpty(barcodeValue)
            ) {
                var matches: List<BarcodeMappingModel>? = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
                // The order key is tried when no manifest key exists, and it also replaces a
                // manifest match when barcodeList is empty.
                if (matches == null || barcodeList.size == 0) {
                    matches = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
                }
                if (matches == null || matches.size == 0) {
                    matches = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]

                    if (matches == null || matches.size == 0) {
                        matches = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                    }
                }
                if (matches == null || matches.size <= 0) {
                    return -1
                }
                bestMatch = matches[0]
            }
        }

        // Row types: 4 manifest, 0 order, 1 crate, 2 item
        var returnValue = -1

        try {
            if (BarcodeMappingModel.TYPE_MANIFEST.equals(bestMatch!!.getmType(), true)) {
                returnValue = 4
            } else if (BarcodeMappingModel.TYPE_ORDER.equals(bestMatch.getmType(), true)) {
                returnValue = 0
            } else if (BarcodeMappingModel.TYPE_CRATE.equals(bestMatch.getmType(), true)) {
                returnValue = 1

            } else if (BarcodeMappingModel.TYPE_ITEM.equals(bestMatch.getmType(), true)) {
                returnValue = 2
            }
        } catch (e: Exception) {
            LoggerUtility.d(
                TAG,
                "barcodeValue : $barcodeValue error : ${e.message}"
            )
            returnValue = 0
        }
        return returnValue
    }

    /**
     * Expands the order with shipmentDetailId by inserting the rows returned by
     * ExpandableRowData.insertExpandableData right after its row, once collapseAll has closed
     * everything else. The row is searched by shipment id after the collapse, and pos is used only
     * when no row matches. E.g. rows [O1, O2, O3] with O2 gaining three crate rows: index 1, rows
     * inserted from 2, giving [O1, O2, c, c, c, O3] with expandPosition 2 and count 3. Returns
     * false when nothing was inserted.
     */
    fun expandOrder(
        shipmentDetailId: Long,
        pos: Int
    ): Boolean {
        val newRowDataList = ArrayList<ExpandableRowData>()
        var expandableRowDataListnew: List<ExpandableRowData>? = ArrayList()
        val total: Int =
            if (shipmentLocationList != null && shipmentLocationList!!.size > 0) {
                shipmentLocationList!!.size
            } else {
                0
            }
        var count = 0
        // count - 1 is the order's 0-based index, passed as its order position; isLast tells
        // insertExpandableData whether this is the final order. The list must be non-null here.
        for (order in shipmentLocationList!!) {
            val isLast = ++count == total
            if (shipmentDetailId == order.shipmentDetailsId) {
                collapseAll()
                val crateMobileDTOsBeans: List<ShipmentCrateMobileDTOsBean> =
                    order.shipmentCrateMobileDTOsBeans
                if (crateMobileDTOsBeans != null && crateMobileDTOsBeans.size >= 0) {
                    expandableRowDataListnew =
                        ExpandableRowData.insertExpandableData(
                            crateMobileDTOsBeans,
                            order,
                            currentMode,
                            lineItemAccess,
                            isLast,
                            false,
                            count - 1,
                            -1
                        )
                }
                break
            } else {
                continue
            }
        }
        var counter = 0
        var isFound = false
        for (expandableRowData in expandableRowDataList) {
            if (expandableRowData.shipmentDetailId == shipmentDetailId) {
                isFound = true
                break
            }
            counter++
        }
        if (!isFound) counter = pos
        if (expandableRowDataListnew != null && expandableRowDataListnew.isNotEmpty()) {
            expandableRowDataList.addAll(counter + 1, expandableRowDataListnew)
            currentExpandedOrderPosition = counter
            _expandCollapseCount.value = expandableRowDataListnew.size
            _expandPosition.value = counter + 1
            return true
        }
        return false
    }

    /**
     * Row type 0 expands an order and scrolls to it when its index lies inside the list; type 1
     * expands a crate. Other types are ignored. The row's isExpanded takes the result.
     */
    fun expandList(rowData: ExpandableRowData, pos: Int) {
        // Row types: 0 order, 1 crate
        if (rowData.type == 0) {
            rowData.isExpanded = expandOrder(
                rowData.shipmentDetailId,
                pos
            )

            if (rowData.isExpanded && currentExpandedOrderPosition < getRecylerViewAdapterSize()) {
                _scrollToPosition.value = currentExpandedOrderPosition
                _result.value = LoadUnloadResult("SCROLL_TO_POSITION")
            }

        } else if (rowData.type == 1) {
            rowData.isExpanded = expandCrates(rowData, pos)
        }
    }

    /**
     * Expands a crate row by inserting its item rows right after pos. The crate is found by its
     * 0-based positions first and by its ids second, and getCrateObject throws if neither matches.
     * currentExpandedOrderPosition is not changed here.
     */
    fun expandCrates(
        rowData: ExpandableRowData?,
        pos: Int
    ): Boolean {
        if (rowData == null) {
            return false
        }
        val shipmentDetailId = rowData.shipmentDetailId
        val orderData = getOrderObject(shipmentDetailId, rowData.orderPosition)
        val crateId = rowData.crateId
        val crateData = getCrateObject(
            shipmentDetailId,
            crateId,
            rowData.orderPosition,
            rowData.cratePosition
        )
        val crateList = ArrayList<ShipmentCrateMobileDTOsBean>()
        crateList.add(crateData)
        val isLast = isThisLastOrder(shipmentDetailId)
        val expandedItems: List<ExpandableRowData>? =
            ExpandableRowData.insertExpandableData(
                crateList, orderData, currentMode, lineItemAccess,
                isLast, true, rowData.orderPosition, rowData.cratePosition
            )
        if (expandedItems != null && expandedItems.isNotEmpty()) {
            expandableRowDataList.addAll(pos + 1, expandedItems)
            _expandCollapseCount.value = expandedItems.size
            _expandPosition.value = pos + 1
            return true
        }
        return false
    }

    /**
     * Closes whatever is open. With a known expanded order, only that order's children are removed
     * through collapseList. Otherwise every row other than order and manifest rows is dropped,
     * which also covers rows expanded under a crate.
     */
    fun collapseAll() {
        if (currentExpandedOrderPosition >= 0) {
            val orderData = expandableRowDataList[currentExpandedOrderPosition]
            collapseList(orderData, currentExpandedOrderPosition)
        } else {
            // Manifest (4) and order (0) rows stay, all others are removed
            val iterator = expandableRowDataList.iterator()
            while (iterator.hasNext()) {
                val individualItem = iterator.next()
                if (individualItem.type == 4) {
                    individualItem.isExpanded = false
                } else if (individualItem.type != 0) {
                    individualItem.isExpanded = false
                    iterator.remove()
                } else {
                    individualItem.isExpanded = false
                }
            }
        }
    }

    /**
     * Removes the rows that a row owns after it and posts the removed range. E.g. in [O1, C1, I1,
     * I2, C2, O2], collapsing O1 counts C1, I1, I2 and C2 (same shipment, type 1 or 2) and stops
     * at O2. It then removes indexes 1 to 4, with collapsePosition 1 and count 4.
     */
    fun collapseList(rowData: ExpandableRowData, pos: Int) {
        val size = expandableRowDataList.size
        var subListSize = 0
        // An order row (0) owns the following crate (1) and item (2) rows; a crate row owns its item rows
        if (rowData.type == 0) {
            for (i in pos + 1 until size) {
                val individualItem = expandableRowDataList[i]
                if (rowData.shipmentDetailId != individualItem.shipmentDetailId ||
                    (individualItem.type != 1 &&
                            individualItem.type != 2)
                ) {
                    break
                }
                subListSize++
            }

        } else if (rowData.type == 1) {
            for (i in pos + 1 until size) {
                val individualItem = expandableRowDataList[i]
                if (rowData.crateId == individualItem.crateId &&
                    individualItem.type == 2
                ) {
                    subListSize++
                } else {
                    break
                }
            }
        }

        // pos may be stale after earlier inserts or removals, so the row is found again by
        // identity (===), not by equals.
        var newCurrentPosition = pos

        for (i in 0 until expandableRowDataList.size) {
            if (expandableRowDataList[i] === rowData) {
                newCurrentPosition = i
                break
            }
        }

        // A range running past the end leaves the list and isExpanded untouched.
        if (newCurrentPosition >= expandableRowDataList.size ||
            newCurrentPosition + subListSize > expandableRowDataList.size
        ) {
            return
        }

        rowData.isExpanded = false
        expandableRowDataList.subList(
            newCurrentPosition + 1,
            newCurrentPosition + 1 + subListSize
        ).clear()

        // currentExpandedOrderPosition is cleared only when an order row actually lost rows.
        if (subListSize > 0 && rowData.type == 0) {
            currentExpandedOrderPosition = -1
        }
        _expandCollapseCount.value = subListSize
        _collapsePosition.value = newCurrentPosition + 1
    }

    /**
     * Builds one crate entry for the batch payload with its line items, adding one to
     * jsonObjectCounter per item written. A scanned crate is sent as LOADED or UNLOADED and an
     * unscanned one keeps PACKED or LOADED; each item's status follows its own isScanned in the
     * same way. E.g. an unscanned crate in load mode with one scanned, one unscanned and one
     * UNLOADED item yields two item entries, "LOADED" and "PACKED", and a "PACKED" crate, and the
     * counter rises by 2.
     */
    @Throws(JSONException::class)
    fun getBatchCrateJSON(crateModel: ShipmentCrateMobileDTOsBean): JSONObject {
        val crateData = JSONObject()
        val crateItems = JSONArray()
        val lineItemSize = crateModel.lineItemListArray.size
        if (crateModel.isScanned) {
            crateData.put("shipmentDetailsId", crateModel.shipmentDetailsId)
            crateData.put("shipmentMappingId", crateModel.shipmentMappingId)
            val crateAmount = crateModel.crateAmount.toDouble()
            crateData.put("crateAmount", crateAmount)
            var statusCode = ""
            if ("MODE_LOAD".equals(currentMode, true)) {

                statusCode = "PACKED"
                var isPartialCrate = false
                if ("PACKED".equals(
                        crateModel.statusCd,
                        true
                    )
                ) {
                    isPartialCrate = true
                }
            }
            for (i in 0 until lineItemSize) {
                val lineItemModel =
                    crateModel.lineItemListArray[i] as ShipmentLineItemMobileDTOsBean
                var isPartialLineItemApplicable = false
                // While loading, items already UNLOADED are left out and not counted.
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if ("UNLOADED".equals(
                            lineItemModel.statusCd,
                            true
                        )
                    ) {
                        isPartialLineItemApplicable = true
                    }
                }
                if (isPartialLineItemApplicable) continue
                val lineItemData = JSONObject()
                lineItemData.put("shipmentLineItemId", lineItemModel.shipmentLineItemId)
                if (lineItemModel.isScanned) {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "LOADED"
                        )
                    } else {
                        lineItemData.put("unloadedQuantity", lineItemModel.unloadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "UNLOADED"
                        )
                    }
                } else {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put("statusCd", "PACKED")
                    } else {
                        lineItemData.put(
                            "unloadedQuantity",
                            lineItemModel.unloadedQuantity
                        )
                        lineItemData.put("statusCd", "LOADED")
                    }
                }
                crateItems.put(lineItemData)
                jsonObjectCounter++
            }
            if ("MODE_LOAD".equals(currentMode, true)) {
                crateData.put("loadedUnits", crateModel.loadedUnits)
                crateData.put("statusCd", "LOADED")
            } else {
                crateData.put("unloadedUnits", crateModel.unloadedUnits)
                crateData.put("statusCd", "UNLOADED")
            }
            crateData.put("shipmentLineItems", crateItems)
        } else {
            crateData.put("shipmentDetailsId", crateModel.shipmentDetailsId)
            crateData.put("shipmentMappingId", crateModel.shipmentMappingId)
            val crateAmount = crateModel.crateAmount.toDouble()
            crateData.put("crateAmount", crateAmount)
            var statusCode = ""
            if ("MODE_LOAD".equals(currentMode, true)) {
                statusCode = "PACKED"
                var isPartialCrate = false
                if ("PACKED".equals(
                        crateModel.statusCd,
                        true
                    )
                ) {
                    isPartialCrate = true
                }

            }
            for (i in 0 until lineItemSize) {
                val lineItemModel =
                    crateModel.lineItemListArray[i] as ShipmentLineItemMobileDTOsBean
                var isPartialLineItemApplicable = false
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if ("UNLOADED".equals(
                            lineItemModel.statusCd,
                            true
                        )
                    ) {
                        isPartialLineItemApplicable = true
                    }
                }
                if (isPartialLineItemApplicable) continue
                val lineItemData = JSONObject()
                lineItemData.put("shipmentLineItemId", lineItemModel.shipmentLineItemId)
                if (lineItemModel.isScanned) {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "LOADED"
                        )
                    } else {
                        lineItemData.put("unloadedQuantity", lineItemModel.unloadedQuantity)
                        lineItemData.put(
                            "statusCd",
                            "UNLOADED"
                        )
                    }
                } else {
                    if ("MODE_LOAD".equals(currentMode, true)) {
                        lineItemData.put("loadedQuantity", lineItemModel.loadedQuantity)
                        lineItemData.put("statusCd", "PACKED")
                    } else {
                        lineItemData.put(
                            "unloadedQuantity",
                            lineItemModel.unloadedQuantity
                        )
                        lineItemData.put("statusCd", "LOADED")
                    }
                }
                crateItems.put(lineItemData)

                jsonObjectCounter++
            }
            if ("MODE_LOAD".equals(currentMode, true)) {
                crateData.put("loadedUnits", crateModel.loadedUnits)
                crateData.put("statusCd", "PACKED")
            } else {
                crateData.put("unloadedUnits", crateModel.unloadedUnits)
                crateData.put("statusCd", "LOADED")
            }
            crateData.put("shipmentLineItems", crateItems)
        }
        return crateData
    }

    /**
     * The property barcodeValue already generates a JVM getBarcodeValue(); the JvmName gives this
     * function another JVM name so that both can exist.
     */
    @JvmName("barcodeValueOrNull")
    fun getBarcodeValue(): String? {
        return barcodeValue
    }
    /**
     * First crate of the order with shipmentId whose mapping id matches, or null when the order or
     * the crate is absent.
     */
    fun getCrate(shipmentId: Long, shipmentMappingId: Long): ShipmentCrateMobileDTOsBean? {
        val order = getOrder(shipmentId)
        order?.let { itOrder ->
            itOrder.shipmentCrateMobileDTOsBeans.forEach { itCrate ->
                if (shipmentMappingId == itCrate.shipmentMappingId) {
                    return itCrate
                }
            }
        }

        return null
    }

    /**
     * Positions here are 0-based, as stored in row data; the 1-based positions of barcode models
     * do not fit here. Positions out of range give null.
     */
    fun getCrateByPosition(orderPos: Int, cratePos: Int): ShipmentCrateMobileDTOsBean? {
        val itOrder = getOrderByPos(orderPos)
        itOrder?.let {
            val crates = itOrder.shipmentCrateMobileDTOsBeans
            if (cratePos > -1 && cratePos < crates.size) {
                return crates[cratePos]
            }
        }

        return null
    }

    /**
     * Builds the single-record payload of the non-batch API: every crate of every order with full
     * item details, under the lowercase key "shipmentlineitems". When load time capture is on and
     * this is not trip loading, it also adds one loadTimeList entry per id in
     * shipmentLocationIdArray. An empty or null list gives an empty object. Only JSONException is
     * caught here; other failures reach the catch in offlineLoadCall.
     */
    fun getCrateItemListJSONArray(): JSONObject {
        val crateContainer = JSONObject()
        if (shipmentLocationList.isNullOrEmpty()) {
            return crateContainer
        }
        try {
            val crateArray = JSONArray()
            // In manifest mode the list is reloaded from the repository exactly as in
            // batchOfflineLoadCall, and the result replaces shipmentLocationList.
            if (isManifest) {
                shipmentLocationList = if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                    if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray!!, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, false, shipmentType).toMutableList() else shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('PACKED','LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                } else {
                    if (isOrderClubbed) shipmentLocationRepository.getAllCratesByStatusShipmentIDList(shipmentIdArray!!, "('LOADED','UNLOADED')", isOrderClubbed, false, shipmentType).toMutableList() else shipmentLocationRepository.getAllCratesByStatusShipmentID(shipmentDetailsId, "('LOADED','UNLOADED')", isOrderClubbed, shipmentType)!!.toMutableList()
                }
            }
            for (location in shipmentLocationList!!) { // orders
                if (location.shipmentCrateMobileDTOsBeans != null) {
                    val crateList = location.shipmentCrateMobileDTOsBeans
                    for (crate in crateList) { // crates
                        // Without item access, UNLOADED crates are not part of a load payload.
                        if (!lineItemAccess && "MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                            if ("UNLOADED".equals(crate.statusCd, ignoreCase = true)) continue
                        }
                        if (crate.isScanned) { // scanned crate
                            val crateObj = JSONObject()
                            crateObj.put("crateCd", crate.crateCd)
                            crateObj.put("crateAmount", crate.crateAmount!!.toDouble())
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                crateObj.put("statusCd", "LOADED")
                                crateObj.put("loadedUnits", crate.loadedUnits)
                            } else {
                                crateObj.put("statusCd", "UNLOADED")
                                crateObj.put("unloadedUnits", crate.unloadedUnits)
                            }
                            crateObj.put("noOfUnits", crate.noOfUnits)
                            crateObj.put("shipmentDetailsId", crate.shipmentDetailsId)
                            crateObj.put("shipmentMappingId", crate.shipmentMappingId)
                            val items = JSONArray()
                            val itemList = crate.lineItemListArray
                            for (lineItemCount in 0 until itemList.size) { // items
                                val item = itemList[lineItemCount] as ShipmentLineItemMobileDTOsBean
                                if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                    if ("UNLOADED".equals(item.statusCd, ignoreCase = true)) continue
                                }
                                val itemObj = JSONObject()
                                itemObj.put("itemCd", item.itemCd)
                                itemObj.put("itemName", item.itemName)
                                itemObj.put("itemQuantity", item.itemQuantity)
                                itemObj.put("itemPrice", item.itemPrice!!.toDouble())
                                itemObj.put("itemType", item.itemType)
                                itemObj.put("shipmentCrateMappingId", item.shipmentCrateMappingId)
                                itemObj.put("shipmentLineItemId", item.shipmentLineItemId)
                                // non-scanned -> statuscd should be previous status
                                // scanned ->statuscd should be changed incase of Load/Unload
                                if (item.isScanned) {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "UNLOADED")
                                    }
                                } else { // not scanned:  status should be previous status
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "PACKED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    }
                                }
                                items.put(itemObj)
                            }
                            crateObj.put("shipmentlineitems", items)
                            crateArray.put(crateObj)
                        } else {
                            // crate not scanned: keep its previous status
                            val crateObj = JSONObject()
                            crateObj.put("crateCd", crate.crateCd)
                            crateObj.put("crateAmount", crate.crateAmount!!.toDouble())
                            if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                crateObj.put("statusCd", "PACKED")
                                crateObj.put("loadedUnits", crate.loadedUnits)
                            } else {
                                crateObj.put("statusCd", "LOADED")
                                crateObj.put("unloadedUnits", crate.unloadedUnits)
                            }
                            crateObj.put("noOfUnits", crate.noOfUnits)
                            crateObj.put("shipmentDetailsId", crate.shipmentDetailsId)
                            crateObj.put("shipmentMappingId", crate.shipmentMappingId)
                            val items = JSONArray()
                            val itemList = crate.lineItemListArray
                            for (lineItemCount in 0 until itemList.size) { // items
                                val item = itemList[lineItemCount] as ShipmentLineItemMobileDTOsBean
                                val itemObj = JSONObject()
                                itemObj.put("itemCd", item.itemCd)
                                itemObj.put("itemName", item.itemName)
                                itemObj.put("itemQuantity", item.itemQuantity)
                                itemObj.put("itemPrice", item.itemPrice!!.toDouble())
                                itemObj.put("itemType", item.itemType)
                                itemObj.put("shipmentCrateMappingId", item.shipmentCrateMappingId)
                                itemObj.put("shipmentLineItemId", item.shipmentLineItemId)

                                if (item.isScanned) {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "UNLOADED")
                                    }
                                } else {
                                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                                        itemObj.put("loadedQuantity", item.loadedQuantity)
                                        itemObj.put("statusCd", "PACKED")
                                    } else {
                                        itemObj.put("unloadedQuantity", item.unloadedQuantity)
                                        itemObj.put("statusCd", "LOADED")
                                    }
                                }
                                items.put(itemObj)
                            }
                            crateObj.put("shipmentlineitems", items)
                            crateArray.put(crateObj)
                        }
                    } //crates
                }
            } // orders
            if (crateArray.length() > 0) {
                if (crateArray.get(0) != null) {
                    crateContainer.put("shipmentCrates", crateArray)
                }
            }
            if (captureLoadUnloadTimeAccess && !isTripLevelLoading) {
                val loadTimeArray = JSONArray()
                // Unlike the batch payload, times here are listed per location id and always under
                // load keys, and shipmentLocationIdArray must be non-null.
                for (id in shipmentLocationIdArray!!) {

                    val loadTimeJsonObject = JSONObject()
                    val shipmentStatus = shipmentStatusRepository
                            .getShipmentStatusByLocationId(id)!!

                    loadTimeJsonObject.put("shipmentLocationId", id)
                    loadTimeJsonObject.put("loadStartTime", DateUtility.getDateInUTCForDate(shipmentStatus.loadUnloadTimeStart!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    loadTimeJsonObject.put("loadEndTime", DateUtility.getDateInUTCForDate(shipmentStatus.loadUnloadTimeEnd!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"))

                    loadTimeArray.put(loadTimeJsonObject)
                }
                if (loadTimeArray.length() > 0) {
                    if (loadTimeArray.get(0) != null) {
                        crateContainer.put("loadTimeList", loadTimeArray)
                    }
                }
            }

        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }
        return crateContainer
    }

    /**
     * Prefers the 0-based positions and falls back to the ids; the !! throws when neither finds a
     * crate.
     */
    fun getCrateObject(shipmentId: Long, shipmentMappingId: Long, orderPosition: Int, cratePosition: Int): ShipmentCrateMobileDTOsBean {
        val crate = getCrateByPosition(orderPosition, cratePosition)
        if (crate != null) {
            return crate
        }
        return getCrate(shipmentId, shipmentMappingId)!!
    }

    /**
     * The label key is read from the "cur_symbol_" preference and passed, together with a string
     * resource, to CommonUtility.getLabel.
     */
    fun getCurrency(): String {
        return CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false)
    }

    /**
     * Rows for every crate whose prefixed code equals barcodeValue, across all orders. While
     * loading only PACKED crates count; while unloading, all but UNLOADED ones. Positions are
     * 0-based and the last row is flagged as last; e.g. one crate code present in two orders
     * yields two rows, the second flagged. An empty value gives an empty list, and
     * shipmentLocationList must be non-null.
     */
    fun getDuplicateCrateData(barcodeValue: String): List<ExpandableRowData> {
        val globalCrates: MutableList<ExpandableRowData> = ArrayList()
        if (TextUtils.isEmpty(barcodeValue)) {
            return globalCrates
        }
        for (i in shipmentLocationList!!.indices) {
            val location = shipmentLocationList!![i]
            val crates = location.shipmentCrateMobileDTOsBeans
            if (crates != null) {
                for (j in crates.indices) {
                    val crate = crates[j]
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
                        if (!"PACKED".equals(crate.statusCd, ignoreCase = true)) {
                            continue
                        }
                    } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true)) {
                        if ("UNLOADED".equals(crate.statusCd, ignoreCase = true)) {
                            continue
                        }
                    }
                    // the scanned barcode is the crate prefix followed by the crate code
                    if (barcodeValue.equals(CRATE_PREFIX + crate.crateCd, ignoreCase = true)) {
                        val row = ExpandableRowData(
                                0,
                                crate.shipmentMappingId,
                                location.shipmentLocationId
                        )
                        row.crateId = crate.shipmentMappingId
                        row.shipmentDetailId = crate.shipmentDetailsId
                        row.barCode = crate.crateCd
                        row.orderPosition = i
                        row.cratePosition = j
                        row.isScanned = crate.isScanned
                        globalCrates.add(row)
                    }
                }
            }
        }
        if (globalCrates.size > 0) {
            globalCrates[globalCrates.size - 1].isLastCrate = true
            globalCrates[globalCrates.size - 1].isLastElement = true
        }
        return globalCrates
    }

    /**
     * Builds the lists of matching rows for a scanned barcode and provides lookups for orders,
     * crates, line items and the view's LiveData state.
     */

    fun getProcessedOrderCount(): LiveData<Int> = processedOrderCount

    fun getProcessedCrateCount(): LiveData<Int> = processedCrateCount

    fun getProcessedItemCount(): LiveData<Int> = processedItemCount

    fun getProcessedManifestCount(): LiveData<Int> = processedManifestCount

    fun getShowDialogObserver(): LiveData<String> = showDialogObserver

    /**
     * This and the array and row getters below return the fields themselves, not copies, so
     * changing what they return changes the presenter's state.
     */
    fun getSelectedShipmentLocation(): ShipmentLocationDTOsBean? {
        return shipmentLocation;
    }

    fun getShipmentDetailsIdArray(): LongArray? {
        return shipmentIdArray;
    }

    fun getShipmentLocationIdArray(): LongArray? {
        return shipmentLocationIdArray;
    }

    fun getExpandableRowData(): ArrayList<ExpandableRowData> {
        return expandableRowDataList;
    }

    fun getLoadUnloadResult(): LiveData<LoadUnloadResult> = loadUnloadResult

    fun getVerifyScanResult(): LiveData<LoadUnloadResult> = verifyScanResult

    fun getShowScanResult(): LiveData<LoadUnloadResult> = showScanResult

    fun getScrollToPosition(): LiveData<Int> = scrollToPosition

    fun getExpandPosition(): LiveData<Int> = expandPosition

    fun getCollapsePosition(): LiveData<Int> = collapsePosition

    fun getBarcodeObject(): LiveData<BarcodeMappingModel> = barcodeObject

    fun getExpandCollapseCount(): LiveData<Int> = expandCollapseCount

    fun getLineItemToShow(): LiveData<ShipmentLineItemMobileDTOsBean> = lineItemToShow

    fun getLineItemPos(): LiveData<Int> = lineItemPos

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getIsOrderClubbed():Boolean{
        return isOrderClubbed;
    }

    fun getTotalOrdersCount(): LiveData<Int> = totalOrdersCount

    fun getTotalCrateCount(): LiveData<Int> = totalCrateCount

    fun getTotalItemCount(): LiveData<Int> = totalItemCount

    fun getTotalManifestCount(): LiveData<Int> = totalManifestCount

    fun getLineItemAccess(): Boolean{
        return lineItemAccess;
    }

    fun getUpdateOrderAccess(): Boolean{
        return updateOrderAccess;
    }

    fun getManualTickAccess(): Boolean{
        return manualTickAccess;
    }

    /**
     * Rows for every order whose code, built the way initBarcodesMap builds order codes, equals
     * barcodeValue after the "O_" prefix. The code is the AWB number or the client shipment id
     * with AWB access, the order number for middle mile, and the client shipment id otherwise.
     * Order status is not checked. The last row is flagged as last; an empty value or a null list
     * gives an empty list.
     */
    fun getDuplicateOrderData(barcodeValue : String) : List<ExpandableRowData> {
        var expandableRowDataList : MutableList<ExpandableRowData> = mutableListOf()
        if (TextUtils.isEmpty(barcodeValue)) {
            return expandableRowDataList
        }

        if(shipmentLocationList != null) {
            for (i in shipmentLocationList!!.indices) {
                var shipmentLocation = shipmentLocationList!!.get(i)

                if(barcodeScanAccess){
                    if (barcodeValue.equals(
                            other = ORDER_PREFIX +
                                    (if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber),
                            ignoreCase = true
                        )
                    ) {
                        var expandableRowData =  ExpandableRowData(
                            0,
                            shipmentLocation.shipmentLocationId,
                            shipmentLocation.shipmentLocationId
                        )
                        expandableRowData.shipmentDetailId =  shipmentLocation.shipmentDetailsId
                        expandableRowData.setAwbNo(if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber)
                        expandableRowData.orderNo =  shipmentLocation.clientShipmentId
                        expandableRowData.barCode = if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber
                        expandableRowData.isScanned =  shipmentLocation.isScanned
                        expandableRowDataList.add(expandableRowData)
                    }

                }else {
                    if (isMiddleMile) {
                        if (barcodeValue.equals(
                                other = ORDER_PREFIX + (if (TextUtils.isEmpty(shipmentLocation.shipmentOrderNo)) shipmentLocation.clientShipmentId else shipmentLocation.shipmentOrderNo),
                                ignoreCase = true
                            )
                        ) {
                            var expandableRowData = ExpandableRowData(
                                0,
                                shipmentLocation.shipmentLocationId,
                                shipmentLocation.shipmentLocationId
                            )
                            expandableRowData.shipmentDetailId = shipmentLocation.shipmentDetailsId
                            expandableRowData.orderNo = shipmentLocation.clientShipmentId
                            expandableRowData.setShipmentOrderNumber(shipmentLocation.shipmentOrderNo)
                            expandableRowData.barCode = shipmentLocation.clientShipmentId
                            expandableRowData.isScanned = shipmentLocation.isScanned
                            expandableRowDataList.add(expandableRowData)
                        }
                    }else {
                        if (barcodeValue.equals(
                                other = ORDER_PREFIX + shipmentLocation.clientShipmentId,
                                ignoreCase = true
                            )
                        ) {
                            var expandableRowData = ExpandableRowData(
                                0,
                                shipmentLocation.shipmentLocationId,
                                shipmentLocation.shipmentLocationId
                            )
                            expandableRowData.shipmentDetailId = shipmentLocation.shipmentDetailsId
                            expandableRowData.orderNo = shipmentLocation.clientShipmentId
                            expandableRowData.barCode = shipmentLocation.clientShipmentId
                            expandableRowData.isScanned = shipmentLocation.isScanned
                            expandableRowDataList.add(expandableRowData)
                        }
                    }

                }

            }
        }

        if(expandableRowDataList.size > 0) {
            var expandableRowData = expandableRowDataList.get(expandableRowDataList.size-1)
            expandableRowData.isLastCrate = true
            expandableRowData.isLastElement = true
        }

        return expandableRowDataList
    }

    /**
     * Rows for every line item whose itemCd equals barcodeValue directly, without a prefix,
     * skipping items the mode cannot process. Each row carries the 0-based order, crate and item
     * positions and an order number chosen as in initBarcodesMap. shipmentLocationList must be
     * non-null.
     */
    fun getDuplicateLineItemData(barcodeValue : String?) : List<ExpandableRowData> {
        var expandableRowDataList : MutableList<ExpandableRowData> = mutableListOf()
        if (TextUtils.isEmpty(barcodeValue)) {
            return expandableRowDataList
        }

        for (i in shipmentLocationList!!.indices) {
            var shipmentLocation = shipmentLocationList!!.get(i)
            var crates = shipmentLocation.shipmentCrateMobileDTOsBeans
            if(crates != null){
                for (j in crates.indices){
                    var shipmentCrateMobileDTOsBean = crates.get(j)
                    if(shipmentCrateMobileDTOsBean.lineItemListArray != null){
                        for (k in shipmentCrateMobileDTOsBean.lineItemListArray.indices){
                            var lineItem = shipmentCrateMobileDTOsBean.lineItemListArray.get(k)

                            // Skip line items that are not in a state the current mode can process
                            if ("MODE_LOAD".equals(currentMode, true)){
                                if(!"PACKED".equals(lineItem.statusCd, true)){
                                    continue
                                }
                            }else if ("MODE_UNLOAD".equals(currentMode, true)){
                                if("UNLOADED".equals(lineItem.statusCd, true)){
                                    continue
                                }
                            }


                            if (barcodeValue.equals(lineItem.itemCd, true)) {
                                var expandableRowData = ExpandableRowData(
                                    0,
                                    shipmentCrateMobileDTOsBean.shipmentMappingId,
                                    shipmentLocation.shipmentLocationId
                                )
                                expandableRowData.crateId = shipmentCrateMobileDTOsBean.shipmentMappingId
                                expandableRowData.shipmentDetailId = shipmentCrateMobileDTOsBean.shipmentDetailsId
                                expandableRowData.barCode = lineItem.itemCd
                                expandableRowData.orderPosition = i
                                expandableRowData.cratePosition = j
                                expandableRowData.linitemPosition = k
                                expandableRowData.isScanned = shipmentCrateMobileDTOsBean.isScanned
                                expandableRowData.lineItemId = lineItem.shipmentLineItemId
                                expandableRowData.crateCd = shipmentCrateMobileDTOsBean.crateCd
                                if(barcodeScanMode.equals("AWBNO", ignoreCase = true)) {
                                    expandableRowData.orderNo  =  if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber
                                }else {
                                    if(isMiddleMile) {
                                        expandableRowData.orderNo  =  if (TextUtils.isEmpty(shipmentLocation.shipmentOrderNo)) shipmentLocation.clientShipmentId else shipmentLocation.shipmentOrderNo
                                    }else {
                                        expandableRowData.orderNo = shipmentLocation.clientShipmentId
                                    }
                                }

                                expandableRowDataList.add(expandableRowData)
                            }
                        }
                    }
                }
            }

        }

        if(expandableRowDataList.size > 0){
            var expandableRowData = expandableRowDataList.get(expandableRowDataList.size-1)
            expandableRowData.isLastCrate = true;
            expandableRowData.isLastElement = true;
        }

        return expandableRowDataList
    }

    /**
     * Looks the item up by ids through getCrate; null when the order, the crate or the item is
     * missing.
     */
    fun getLineItem(shipmentId : Long, shipmentMappingId : Long, shipmentLineItemId : Long): ShipmentLineItemMobileDTOsBean? {
        var crate = getCrate(shipmentId, shipmentMappingId);
        if(crate != null){
            var lineItemMobileDTOsBeans = crate.lineItemListArray;
            if(lineItemMobileDTOsBeans != null){
                for(lineItemMobileDTOsBean in lineItemMobileDTOsBeans){
                    if(shipmentLineItemId == lineItemMobileDTOsBean.shipmentLineItemId){
                        return lineItemMobileDTOsBean
                    }
                }
            }
        }
        return null;
    }

    /**
     * All three positions are 0-based; any position out of range gives null.
     */
    fun getLineItemByPosition(orderPos : Int, cratePos : Int, lineItemPos : Int): ShipmentLineItemMobileDTOsBean? {
        var crate = getCrateByPosition(orderPos, cratePos);
        if(crate != null){
            var lineItemMobileDTOsBeans = crate.lineItemListArray;
            if(lineItemMobileDTOsBeans != null){
                if(lineItemPos > -1 && lineItemPos < lineItemMobileDTOsBeans.size) {
                    return lineItemMobileDTOsBeans.get(lineItemPos)
                }
            }
        }
        return null;
    }

    fun getOrderObject(shipmentId : Long, orderPosition : Int) : ShipmentLocationDTOsBean?{
        return getOrder(shipmentId);
    }

    /**
     * First order with this shipment id, or null; the list itself must not be null.
     */
    fun getOrder(shipmentId : Long) : ShipmentLocationDTOsBean?{
        for (shipmentLocation in shipmentLocationList!!){
            if(shipmentLocation.shipmentDetailsId == shipmentId){
                return shipmentLocation
            }
        }
        return null
    }

    fun getOrderByPos(orderPos : Int) : ShipmentLocationDTOsBean?{
        if(orderPos > -1 && orderPos < shipmentLocationList!!.size) {
            return shipmentLocationList!!.get(orderPos)
        }
        return null
    }

    fun getRecylerViewAdapterSize(): Int {
        return expandableRowDataList?.size ?: 0
    }
    /**
     * Rebuilds barcodeMappingMap from shipmentLocationList, then runs any pending select-all and
     * intent barcode. Each order is keyed "O_" plus its order code. In manifest mode with no
     * manifest selected, an order with a manifest id is keyed "M_" plus that id instead, adding
     * one model per order of the manifest. Crates get "C_" keys and items "I_" keys. A code shared
     * by several orders collects several models, which processBarcodeResult treats as a
     * multi-match.
     */
    fun initBarcodesMap(){
        barcodeMappingMap = LinkedHashMap()
        val size = shipmentLocationList!!.size
        // Positions stored in the models are 1-based, and consumers subtract one before indexing
        // the lists; e.g. the second crate of the first order has orderPos 1 and cratePos 2.
        for (i in 1..size){
            val shipmentLocation = shipmentLocationList!![i-1]
            var orderId = ""
            if(barcodeScanMode.equals("AWBNO", ignoreCase = true) ){
                orderId = if(TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber
            }else {
                if(isMiddleMile) {
                    orderId = if (TextUtils.isEmpty(shipmentLocation.shipmentOrderNo)) shipmentLocation.clientShipmentId else shipmentLocation.shipmentOrderNo
                }else{
                    orderId = shipmentLocation.clientShipmentId
                }
            }
            // The local manifestId declared below shadows the field: the field decides whether
            // manifest keys are used, and the local holds this order's manifest.
            if(isManifest && manifestId ==""){
                val manifestId = shipmentLocation.manifestId
                if(manifestId.isNotEmpty()){
                    // Shipments under a manifest are keyed by the manifest id instead of the order id
                    orderId = shipmentLocation.manifestId
                    val orderItemData = BarcodeMappingModel()
                    orderItemData.barcode = MANIFEST_PREFIX + manifestId
                    orderItemData.orderPos = i
                    orderItemData.setmType(BarcodeMappingModel.TYPE_MANIFEST)
                    orderItemData.shipmentId = shipmentLocation.shipmentDetailsId
                    orderItemData.setOrderClientShipmentId(manifestId)
                    orderItemData.setManifestId(shipmentLocation.manifestId)
                    var list = barcodeMappingMap!!.get(MANIFEST_PREFIX + manifestId)
                    if(list == null || list.size ==0){
                        list = ArrayList<BarcodeMappingModel>()
                    }
                    list.add(orderItemData)
                    barcodeMappingMap!!.put(MANIFEST_PREFIX + manifestId, list)
                }else{
                    val orderItemData = BarcodeMappingModel()
                    orderItemData.barcode = ORDER_PREFIX + orderId
                    orderItemData.orderPos = i
                    orderItemData.setmType(BarcodeMappingModel.TYPE_ORDER)
                    orderItemData.shipmentId = shipmentLocation.shipmentDetailsId
                    orderItemData.setOrderClientShipmentId(orderId)
                    var list = barcodeMappingMap!!.get(ORDER_PREFIX + orderId)
                    if(list == null || list.size ==0){
                        list = ArrayList<BarcodeMappingModel>()
                    }
                    list.add(orderItemData)
                    barcodeMappingMap!!.put(ORDER_PREFIX + orderId, list)
                }
            }else{
                val orderItemData = BarcodeMappingModel()
                orderItemData.barcode = ORDER_PREFIX + orderId
                orderItemData.orderPos = i
                orderItemData.setmType(BarcodeMappingModel.TYPE_ORDER)
                orderItemData.shipmentId = shipmentLocation.shipmentDetailsId
                orderItemData.setOrderClientShipmentId(orderId)
                var list = barcodeMappingMap!!.get(ORDER_PREFIX + orderId)
                if(list == null || list.size ==0){
                    list = ArrayList<BarcodeMappingModel>()
                }
                list.add(orderItemData)
                barcodeMappingMap!!.put(ORDER_PREFIX + orderId, list)
            }

            // barcodeList gets the raw code, which for a manifest order is the manifest id.
            barcodeList.add(orderId)
            val shipmentCrateMobileDTOsBeans = shipmentLocation.shipmentCrateMobileDTOsBeans
            if(shipmentCrateMobileDTOsBeans!=null&&shipmentCrateMobileDTOsBeans.size>0){
                val size = shipmentCrateMobileDTOsBeans.size
                for (j in 1..size){
                    val shipmentCrateMobileDTOsBean = shipmentCrateMobileDTOsBeans[j-1]
                    // With item access every crate is indexed; otherwise load mode skips LOADED
                    // crates and unload mode skips UNLOADED ones.
                    if(lineItemAccess||(if("MODE_LOAD".equals(currentMode, ignoreCase = true)) shipmentCrateMobileDTOsBean == null || !"LOADED".equals(shipmentCrateMobileDTOsBean.statusCd, ignoreCase = true) else !"MODE_UNLOAD".equals(currentMode, ignoreCase = true) || shipmentCrateMobileDTOsBean == null || !"UNLOADED".equals(shipmentCrateMobileDTOsBean.statusCd, ignoreCase = true))){
                        val crateCd = shipmentCrateMobileDTOsBean.crateCd
                        barcodeList.add(crateCd)
                        val crateItemData = BarcodeMappingModel()
                        crateItemData.barcode = CRATE_PREFIX + crateCd
                        crateItemData.orderPos = i
                        crateItemData.cratePos = j
                        crateItemData.setOrderClientShipmentId(orderId)
                        crateItemData.crateMappingId = shipmentCrateMobileDTOsBean.shipmentCrateMappingId.toLong()
                        crateItemData.setmType(BarcodeMappingModel.TYPE_CRATE)
                        crateItemData.shipmentId = shipmentLocation.shipmentDetailsId
                        var list = barcodeMappingMap!!.get(CRATE_PREFIX + crateCd)
                        if(list == null || list.size ==0){
                            list = ArrayList<BarcodeMappingModel>()
                        }
                        list.add(crateItemData)
                        barcodeMappingMap!!.put(CRATE_PREFIX + crateCd, list)

                        if(lineItemAccess){
                            val lineItemListArray = shipmentCrateMobileDTOsBean.lineItemListArray
                            if(lineItemListArray != null && lineItemListArray.size> 0){
                                val size = lineItemListArray.size
                                for (k in 1..size){
                                    val lineItem = lineItemListArray[k-1]
                                    // Items already LOADED when loading, or UNLOADED when
                                    // unloading, get no key.
                                    if(("MODE_LOAD".equals(currentMode, ignoreCase = true) && lineItem != null && "LOADED".equals(lineItem.statusCd, ignoreCase = true)) || ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && lineItem != null && "UNLOADED".equals(lineItem.statusCd, ignoreCase = true)) ){
                                        // hide if already loaded or unloaded
                                    }else{
                                        val lineItemCode = lineItem.itemCd
                                        barcodeList.add(lineItemCode)
                                        val lineItemData = BarcodeMappingModel()
                                        lineItemData.barcode = ITEM_PREFIX + lineItemCode
                                        lineItemData.orderPos = i
                                        lineItemData.cratePos = j
                                        lineItemData.crateMappingId=shipmentCrateMobileDTOsBean.shipmentCrateMappingId.toLong()
                                        lineItemData.setLineItemId(lineItem.shipmentLineItemId)
                                        lineItemData.lineItemPos = k
                                        lineItemData.setOrderClientShipmentId(orderId)
                                        lineItemData.setmType(BarcodeMappingModel.TYPE_ITEM)
                                        lineItemData.shipmentId = shipmentLocation.shipmentDetailsId
                                        var list = barcodeMappingMap!!.get(ITEM_PREFIX + lineItemCode)
                                        if(list == null || list.size ==0){
                                            list = ArrayList<BarcodeMappingModel>()
                                        }
                                        list.add(lineItemData)
                                        barcodeMappingMap!!.put(ITEM_PREFIX + lineItemCode, list)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A pending select-all runs now that the map exists. isSelectAll is cleared first, so the
        // select-all unselect rule never fires and every eligible order is selected;
        // allOrderSelected keeps fromLoadUnloadList set throughout the pass.
        if(isSelectAll){
            allOrderSelected = true
            isSelectAll = false
            selectAllClicked()
            fromSelectAll = false
            allOrderSelected = false
        }
        // A code handed in by the intent is processed only if it is one of the indexed raw codes.
        // A code from the scanner must match the scanner preference, or the mismatch error is
        // shown instead. Manifest handling applies when the repository finds locations for the
        // code as a manifest id.
        if(!TextUtils.isEmpty(barcodeScanned)){
            if(barcodeList.contains(barcodeScanned)){
                if(isIntentInputFromBarcodeScanner){
                    var isManifestIdAvailable = false
                    val manifestIdList = shipmentLocationRepository.getShipmentLocationIdListByManifestId(shipmentLocation!!.clientNodeId,shipmentLocation!!.deliveryTypeCd,barcodeScanned!!)
                    if(manifestIdList.size>0){
                        isManifestIdAvailable = true
                    }
                    var isSameType = false
                    if(isManifestIdAvailable){
                        isSameType = isBarcodeOfSameType(barcodeScanned!!,true)
                    }else{
                        isSameType = isBarcodeOfSameType(barcodeScanned!!,false)
                    }
                    if(isSameType) {
                        if(isManifestIdAvailable){
                            processBarcodeResult(barcodeScanned!!, true, false, true)
                        }else{
                            processBarcodeResult(barcodeScanned!!, true, false, false)
                        }
                    }
                    else{
                        val barcodeType = getBarcodeType(barcodeScanned!!)
                        if(isIntentInputFromBarcodeScanner){
                            showBarcodeDifferentError(barcodeType, barcodeScanned!!)
                            isBarcodeDifferent = true
                            isIntentInputFromBarcodeScanner = false
                        }
                    }
                }else{
                    if(!isSelectAll){
                        processBarcodeResult(barcodeScanned!!, true, false, false)
                    }
                }

            }

            // Posted whenever an intent barcode was given and the scannerMode preference reads 1.
            if(preferencesManager.readInt("scannerMode") == 1){
                _resultshowScanner.value = LoadUnloadResult("SHOW_SCANNER")
            }
        }
    }


    /**
     * Stores the intent inputs that initBarcodesMap consumes, so it has to run before
     * initBarcodesMap.
     */
    fun initIntentData(barcodeScanned: String?, currentMode: String?, isSelectAll:Boolean, isIntentInputFromBarcodeScanner:Boolean){
        this.barcodeScanned = barcodeScanned
        this.currentMode = currentMode ?: "MODE_LOAD"
        this.isSelectAll = isSelectAll
        this.isIntentInputFromBarcodeScanner = isIntentInputFromBarcodeScanner
    }

    /**
     * Loads the opened location and derives its shipment, delivery type and clubbing, then the ids
     * of the in-transit orders that share its client node, delivery type and package status. When
     * no location is found, only shipmentLocationId changes.
     */
    fun initValues(shipmentLocationId:Long){
        this.shipmentLocationId = shipmentLocationId
        shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId)
        if(shipmentLocation != null){
            shipmentDetailsId = shipmentLocation!!.shipmentDetailsId
            shipmentType = shipmentLocation!!.deliveryTypeCd
            val clientNodeId = shipmentLocation!!.clientNodeId
            // Clubbing needs both more than one grouped order at the node and GROUP_SHIPMENT
            // access.
            isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation!!.clientNodeId, shipmentType) > 1 && groupShipmentAccess
            val packageStatusCd = shipmentLocation!!.packageStatusCd

            shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
            shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
        }
    }

    /**
     * Same queries as in initValues for the current shipmentLocation, which must be non-null.
     */
    fun initializeShipmentIdArray(){
        val packageStatusCd = shipmentLocation!!.packageStatusCd
        val clientNodeId = shipmentLocation!!.clientNodeId
        shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
        shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
    }
    /**
     * Tells whether a code's type fits the scanner preference. A preference outside the valid
     * range posts OPEN_SCANNER_SETTINGS and returns false. The manifest or order key (as the
     * caller chooses) is tried first, then crate, then item, and only the first model's type is
     * compared. E.g. with preference 1, a code found under an order key gives false even if it is
     * also a crate code.
     */
    fun isBarcodeOfSameType(barcodeValue: String?, isManifestValueAvailable: Boolean): Boolean {
        val isBarcodeScanMode = isBarcodeScannerModeSet(preferencesManager)
        if (!isBarcodeScanMode) {
            _result.value = LoadUnloadResult("OPEN_SCANNER_SETTINGS")
            return false
        }
        val scanMode = preferencesManager.readInt("scannerPref")

        var listOfbarcodeObject: List<BarcodeMappingModel>? = ArrayList<BarcodeMappingModel>()
        var isMatchFound = false
        if (barcodeMappingMap != null) {
            if (barcodeMappingMap!!.size > 0 && !TextUtils.isEmpty(barcodeValue)) {
                if (isManifestValueAvailable) {
                    listOfbarcodeObject = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
                } else {
                    listOfbarcodeObject = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
                }
                if (listOfbarcodeObject.isNullOrEmpty()) {
                    listOfbarcodeObject = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]
                    if (listOfbarcodeObject.isNullOrEmpty()) {
                        listOfbarcodeObject = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                    }
                }

                if (!listOfbarcodeObject.isNullOrEmpty() && listOfbarcodeObject.size > 0) {
                    isMatchFound = true
                }
            }
        }
        if(isMatchFound && listOfbarcodeObject != null && listOfbarcodeObject.isNotEmpty()) {
            val barcodeObject = listOfbarcodeObject!![0]
            // Scanner modes: 4 manifest, 0 order, 1 crate, 2 item; mode 3 accepts every type
            return (BarcodeMappingModel.TYPE_MANIFEST.equals(barcodeObject.getmType(), ignoreCase = true)
                    && scanMode == 4) ||
                    (BarcodeMappingModel.TYPE_ORDER.equals(barcodeObject.getmType(), ignoreCase = true)
                    && scanMode == 0) ||
                    (BarcodeMappingModel.TYPE_CRATE.equals(barcodeObject.getmType(), ignoreCase = true)
                            && scanMode == 1) ||
                    (BarcodeMappingModel.TYPE_ITEM.equals(barcodeObject.getmType(),ignoreCase = true)
                            && scanMode == 2) ||
                    scanMode == 3
        } else {
            return false
        }

    }
    /**
     * Returns whether scannerPref lies in 0..3, or in 0..4 in manifest mode.
     */
    fun isBarcodeScannerModeSet(mPreferencesManager:PreferencesManager): Boolean {
        val scanMode = mPreferencesManager.readInt("scannerPref")
        // Mode 4 (manifest) is only valid when working with manifests
        if (isManifest) {
           return scanMode >= 0 && scanMode <= 4
        }
        return scanMode >= 0 && scanMode <= 3
    }

    /**
     * Compares with the last order's shipment id; an empty or null list compares with -1.
     */
    fun isThisLastOrder(shipmentDetailId: Long): Boolean {
        var lastOrderShipmentDetailsId = -1L
        if (shipmentLocationList != null && shipmentLocationList!!.isNotEmpty()) {
           val mShipmentLocation = shipmentLocationList!![shipmentLocationList!!.size - 1]
            lastOrderShipmentDetailsId = mShipmentLocation?.shipmentDetailsId ?: -1L
        }
        val isLastOrder = shipmentDetailId == lastOrderShipmentDetailsId
        return isLastOrder

    }

    /**
     * Saves the current selection for upload. With the batch API the work goes to
     * batchOfflineLoadCall. Otherwise one record holds the whole payload from
     * getCrateItemListJSONArray, with action 101 or 301 for clubbed orders and 100 or 300
     * otherwise. That record is saved only when it contains shipmentCrates.
     */
    fun offlineLoadCall(tempShipmentId: Long) {
        var actionId = 0
        val offlineDataObj = OfflineData()
        try {

            if (isAPIVersionTwo){
                 batchOfflineLoadCall(tempShipmentId)
            } else{
                if (getIsOrderClubbed()) {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true))
                        actionId = 101
                    else
                        actionId = 301
                    offlineDataObj.actionId = actionId
                    offlineDataObj.shipmentLocationId = shipmentStatusRepository.getShipmentLocationIdForShipmentDetailsId(tempShipmentId, shipmentLocationIdArray!!)
                } else {
                    if ("MODE_LOAD".equals(currentMode, ignoreCase = true))
                        actionId = 100
                    else
                        actionId = 300
                    offlineDataObj.actionId = actionId
                    offlineDataObj.shipmentLocationId = shipmentLocationId
                }
                offlineDataObj.offlineData = getCrateItemListJSONArray().toString()
                offlineDataObj.shipmentId = tempShipmentId
                offlineDataObj.dataStatus = OfflineData.STATUS_NEW
                // The payload string is parsed again to see whether any crate was written.
                if (JSONObject(offlineDataObj.offlineData).has("shipmentCrates")) {
                    offlineRepository.saveOfflineData(offlineDataObj)
                }
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(TAG, e.message)
        }
    }


    /**
     * Handles a tap on a crate's checkbox. Without manual tick access, or when
     * CommonUtility.checkPaymentStatus reports true for the order, an error is posted instead. In
     * load mode only crates not yet LOADED or UNLOADED are processed, in unload mode only crates
     * not yet UNLOADED. The crate's code then goes through processBarcodeResult.
     */
    fun onCrateStatusClick(rowData: ExpandableRowData, pos: Int) {
        if (!manualTickAccess) {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null,"no_access_to_perform")
            return
        }
        isMultiCrateIdScanned = false
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Crate_Selected")
        LoggerUtility.i(TAG, "CRATE barCode " + rowData.barCode)
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        val crateObj = getCrateObject(rowData.shipmentDetailId, rowData.crateId, rowData.orderPosition, rowData.cratePosition)
        // The tapped row is kept for processBarcodeResult and processCrateBarcode, which use it
        // instead of the barcode map when the call is flagged as a parent checkbox click; here
        // only manifest rows set that flag.
        currentClickedRowData = expandableRowDataList[pos]
        if(!CommonUtility.checkPaymentStatus(orderObj,shipmentStatusRepository)) {
        if ("MODE_LOAD".equals(currentMode, ignoreCase = true) && !("LOADED".equals(crateObj.statusCd, ignoreCase = true)|| "UNLOADED".equals(crateObj.statusCd, ignoreCase = true))) {
            if (rowData.manifestId.length > 0) {
                processBarcodeResult("" + rowData.barCode, true, true, true)
            }else {
                processBarcodeResult("" + rowData.barCode, true, false, false)
            }
        } else if ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && !"UNLOADED".equals(crateObj.statusCd, ignoreCase = true)) {

            if (rowData.manifestId.length > 0) {
                processBarcodeResult("" + rowData.barCode, true, true, true)
            } else {
                processBarcodeResult("" + rowData.barCode, true, false, false)
            }
        }
        }else {
            _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
            _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")

        }
        currentClickedRowData = null
    }

    /**
     * Opens the quantity dialog for a tapped line item, when manual tick access exists, the item
     * is found and the payment check reports false. For item rows pos is replaced by the index of
     * the matching row in the current list, since earlier expansions may have shifted it.
     */
    fun onLineItemClick(rowData: ExpandableRowData, pos: Int) {
        if (!manualTickAccess) {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null,"no_access_to_perform")
            return
        }
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Line_Item_Selected")
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        // Find the clicked line item row (type 2) in the current list
        var pos = pos
        for (posCount in expandableRowDataList.indices) {
            val rowDataObj = expandableRowDataList[posCount]
            if (rowData.type == 2) {
                if (rowData.shipmentDetailId == rowDataObj.shipmentDetailId && rowData.crateId == rowDataObj.crateId && rowData.lineItemId == rowDataObj.lineItemId) {
                    pos = posCount
                    break
                }
            }
        }
        var item: ShipmentLineItemMobileDTOsBean? = getLineItem(rowData.shipmentDetailId, rowData.crateId, rowData.lineItemId)
        if(item != null) {
           if(!CommonUtility.checkPaymentStatus(orderObj, shipmentStatusRepository)) {
               _lineItemToShow.setValue(item)
               _lineItemPos.setValue(pos)
               _result.value = LoadUnloadResult("SHOW_LINEITEM")
           }else{
               _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
               _result.value = LoadUnloadResult(null,"Cannot Load/Unload once payment is done")
           }
        }


    }

    /**
     * Toggles expansion of an order or crate header row after finding its current index, falling
     * back to pos when the row is not found.
     */
    fun onOrderCrateClick(rowData: ExpandableRowData, pos: Int) {
        mSelectAllOrdersClicked = false
        analyticsUtility.trackEvent(currentMode + "_Order_Selected")

        // Find the row's current position: order rows (type 0) match by order,
        // crates header rows (type 1) by order and crate
        var pos = pos
        for (posCount in expandableRowDataList.indices) {
            val rowDataObj = expandableRowDataList[posCount]
            if (rowData.type == 0 && rowData.shipmentDetailId == rowDataObj.shipmentDetailId) {
                pos = posCount
                break
            } else if (rowData.type == 1 && rowData.shipmentDetailId == rowDataObj.shipmentDetailId && rowData.crateId == rowDataObj.crateId) {
                pos = posCount
                LoggerUtility.i(TAG, "onOrderCrateClick - CRATES_HEADER new pos $pos")
                break
            }
        }

        if (rowData.isExpanded) collapseList(rowData, pos) else expandList(rowData, pos)
    }

    /**
     * Handles a tap on an order's checkbox. Its code is processed as a parent checkbox click, so
     * processBarcodeResult takes the order from the tapped row even when several orders share the
     * code; with a manifest id the manifest key is used. When the payment check reports true, an
     * error is posted instead.
     */
    fun onOrderStatusClick(rowData: ExpandableRowData, pos: Int) {
        FROM = "MANUAL"
        isMultiCrateIdScanned = false
        analyticsUtility.trackEvent(currentMode + "_Order_Status_Selected")
        mSelectAllOrdersClicked = false
        LoggerUtility.i(TAG, "onOrderStatusClick pos $pos")
        currentClickedRowData = expandableRowDataList[pos]
        LoggerUtility.i(TAG, "ORDER barCode " + rowData.barCode)
        val orderObj = getOrderObject(rowData.shipmentDetailId, rowData.orderPosition)
        val cratesStatusCDList: MutableList<String> = ArrayList<String>()
        val shipmentCrateMobileDTOsBeans = orderObj!!.shipmentCrateMobileDTOsBeans
        // The header's crate total becomes this order's crate count, or 0 when it has none.
        _totalCrateCount.value = shipmentCrateMobileDTOsBeans?.size ?: 0
        if (orderObj.isScanned && shipmentCrateMobileDTOsBeans != null && shipmentCrateMobileDTOsBeans.size > 0) {

            for (mCrateObj in shipmentCrateMobileDTOsBeans) {
                cratesStatusCDList.add(mCrateObj.statusCd)
            }
        }
        if(!CommonUtility.checkPaymentStatus(orderObj,shipmentStatusRepository)) {
        if ( rowData.manifestId.length > 0 ) {
            processBarcodeResult("" + rowData.barCode, true, true, true)
        }else {
            processBarcodeResult("" + rowData.barCode, true, true, false)
        }
        }else{
            _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done",context.getString(R.string.payment_status_check),labelsRepository)
            _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")

        }
        currentClickedRowData = null
    }
    // Handles barcode scan results for the load and unload screens: resolves a scanned code
    // to a manifest, order, crate or line item and updates the selection state.

    fun processBarcodeResult(barcodeValue: String?, isExpandRequired: Boolean, l_isParentCheckboxClicked: Boolean, isManifestValueAvailable: Boolean) {
        var isExpandRequired = isExpandRequired
        // Both flags describe the previous code, so they start cleared for this one.
        isMultiCrateIdScanned = false
        isLineItemScannedContinuous = false

        // The scanner is reopened only when the scan did not come from a parent checkbox click
        isExpandRequired = isExpandRequired && !l_isParentCheckboxClicked

        var selectedObjectList: List<BarcodeMappingModel>?

        if (barcodeMappingMap == null) {
            // Without a map nothing can be resolved, and no error is posted either.
            return
        }

        var selectedBarcodeObject: BarcodeMappingModel? = null

        // An empty code is ignored without any event.
        if ((barcodeMappingMap?.size!! > 0) && (!TextUtils.isEmpty(barcodeValue))) {
            this.barcodeValue = barcodeValue ?: ""
            // The manifest key is tried only in manifest mode with no manifest selected, and only
            // when the caller found the code among the manifest ids; otherwise the order key is
            // tried.
            if (isManifest && manifestId == "" && isManifestValueAvailable) {
                selectedObjectList = barcodeMappingMap!![MANIFEST_PREFIX + barcodeValue]
            } else {
                selectedObjectList = barcodeMappingMap!![ORDER_PREFIX + barcodeValue]
            }

            if (selectedObjectList == null || selectedObjectList.size == 0) {
                selectedObjectList = barcodeMappingMap!![CRATE_PREFIX + barcodeValue]
                if (selectedObjectList == null || selectedObjectList.size == 0) {
                    selectedObjectList = barcodeMappingMap!![ITEM_PREFIX + barcodeValue]
                }
            }

            if ((selectedObjectList != null) && (selectedObjectList.size > 0)) {
                selectedBarcodeObject = selectedObjectList[0]
            }

            // Unknown codes post invalid_barcode_scanned and stop here.
            if (selectedBarcodeObject == null) {
                LoggerUtility.i(TAG, "processBarcodeResult : (selectedBarcodeObject == null) & isWrongScanned:$isWrongScanned")

                _errorMessage.value = CommonUtility.getLabel("invalid_barcode_scanned", context.getString(R.string.invalid_barcode_scanned), labelsRepository)
                _result.value = LoadUnloadResult(error = "invalid_barcode_scanned")
                isWrongScanned = true
                return
            }

            if (BarcodeMappingModel.TYPE_MANIFEST.equals(selectedBarcodeObject.getmType(), true)) {
                // A manifest key holds one model per order in the manifest, so a manifest with
                // several orders goes to the branch below and is passed to the view through
                // barcodeObject.
                if (selectedObjectList!!.size == 1) {
                    // For a tap the order comes from the tapped row; for a scan it comes from the
                    // model's 1-based position.
                    orderShipmentLocation = if (l_isParentCheckboxClicked && currentClickedRowData != null) {
                        getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
                    } else {
                        shipmentLocationList!![selectedBarcodeObject.orderPos - 1]
                    }

                    // A scan of an already selected manifest order asks for confirmation instead
                    // of unselecting it.
                    if ((FROM.equals("SCAN", true)) && (orderShipmentLocation!!.isScanned)) {
                        _showDialogObserver.value = "are_you_sure_you_want_to_unselect"
                        return
                    }

                    checkUncheckOrder()
                    if (FROM.equals("SCAN", true)) {
                        verifyScannerOpen(this.barcodeValue)
                    }
                } else if (selectedObjectList.size > 1) {
                    /* Several entries are mapped to the scanned barcode */
                    _barcodeObject.value =selectedBarcodeObject
                    verifyScannerOpen(this.barcodeValue)
                    return
                }

            } else if (BarcodeMappingModel.TYPE_ORDER.equals(selectedBarcodeObject.getmType(), true)) {

                if (selectedObjectList!!.size == 1) {
                    orderShipmentLocation = if (l_isParentCheckboxClicked && currentClickedRowData != null) {
                        getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
                    } else {
                        shipmentLocationList!![selectedBarcodeObject.orderPos - 1]
                    }

                    // A scan of an already selected order does not unselect it. While the
                    // scannerMode preference reads 1 and stored codes exist, the order is queued
                    // for the bulk dialog; otherwise a confirmation dialog is posted.
                    if ((FROM.equals("SCAN", true)) && (orderShipmentLocation!!.isScanned)) {

                        if ((preferencesManager.readInt("scannerMode") == 1) && (bestBarcodeListdb.size > 0)) {
                            if (bulkUnselectshipmentLocationList == null) {
                                bulkUnselectshipmentLocationList = ArrayList()
                                displayBulkUnselectList = ArrayList()
                            }
                            displayBulkUnselectList.add(barcodeValue!!)
                            bulkUnselectshipmentLocationList!!.add(this.orderShipmentLocation!!)
                            LoggerUtility.e(TAG, " bulkUnselect: $isBulkUnselect List ${bulkUnselectshipmentLocationList!!.size} ")
                            isBulkUnselect = true
                        } else {
                            _showDialogObserver.value = "are_you_sure_you_want_to_unselect"
                        }

                        return
                    }
                    // An order not yet selected, or one tapped rather than scanned, is toggled;
                    // only scans run the scanner check afterwards.
                    checkUncheckOrder()
                    if (FROM.equals("SCAN", true)) {
                        verifyScannerOpen(this.barcodeValue)
                    }
                } else if (selectedObjectList.size > 1) {
                    /* Several orders are mapped to the scanned barcode */
                    isMultiAWBIdScanned = true
                    _barcodeObject.value = selectedBarcodeObject
                    verifyScannerOpen(this.barcodeValue)
                    return
                }

            } else if (BarcodeMappingModel.TYPE_CRATE.equals(selectedBarcodeObject.getmType(), true)) {

                // A unique crate code toggles that crate; several matches leave the choice to the
                // view through barcodeObject.
                if (selectedObjectList!!.size == 1) {
                    processCrateBarcode(selectedBarcodeObject, l_isParentCheckboxClicked)
                } else if (selectedObjectList.size > 1) {
                    /* Several crates are mapped to the scanned barcode */
                    isMultiCrateIdScanned = true

                    _barcodeObject.value = selectedBarcodeObject
                }


                if (isExpandRequired) {
                    verifyScannerOpen(this.barcodeValue)
                }

            } else if (BarcodeMappingModel.TYPE_ITEM.equals(selectedBarcodeObject.getmType(), true)) {
                //  Collapse Other Expanded order
                if (currentExpandedOrderPosition != selectedBarcodeObject.orderPos - 1) {
                    // The comparison sets the row index of the expanded order against the item's
                    // 0-based order index.
                    collapseAll()
                }

                if (selectedObjectList!!.size == 1) {
                    // Auto Expand if Collapsed
                    expandOrder(selectedBarcodeObject.shipmentId, selectedBarcodeObject.orderPos - 1)
                    // The order is expanded first, so the item's rows exist before the item dialog
                    // is shown.
                    processLineItemBarcode(selectedBarcodeObject)

                    _result.value = LoadUnloadResult(success = "UPDATE_EXPANDABLE_DATA")
                } else {
                    try {
                        // Handler() binds to the calling thread's looper. The dialog event is
                        // posted 150 ms later, and a thread without a looper ends up in the catch.
                        Handler().postDelayed({ showMultiLineItemWithSameCodeDialog() }, 150)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log(e.message!!)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                // After an item code the scanner check always runs, with or without a unique
                // match.
                verifyScannerOpen(this.barcodeValue)
                return

            }else {
                verifyScannerOpen(this.barcodeValue)
            }
        }
    }

    /**
     * Process Barcode
     */
    fun processBarcodeScanned(barcodeScanned: String?) {

        // Marks the call as a scan, which processBarcodeResult uses to guard already selected
        // orders. Nothing happens until shipmentLocation is set.
        FROM = "SCAN"

        if ((shipmentLocation == null) || (barcodeScanned == null)) {
            return
        }
        // A code is treated as a manifest when the repository returns locations for it as a
        // manifest id at this location's node and delivery type.
        val manifestList = shipmentLocationRepository.getShipmentLocationIdListByManifestId(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, barcodeScanned)
        val isSameType: Boolean = if (manifestList.isNotEmpty()) {
            isBarcodeOfSameType(barcodeScanned, true)
        } else {
            isBarcodeOfSameType(barcodeScanned, false)
        }

        LoggerUtility.i(TAG, "Barcode read: $barcodeScanned isSameType: $isSameType")

        if (isSameType) {
            if (manifestList.isNotEmpty()) {
                processBarcodeResult(barcodeScanned, true, false, true)
            } else {
                processBarcodeResult(barcodeScanned, true, false, false)
            }
        } else {
            // Type mismatch: the error names the type the code actually has, and the flag stops
            // getAndProcessScannedBarcode after this code.
            val barcodeType: Int = getBarcodeType(barcodeScanned)
            showBarcodeDifferentError(barcodeType, barcodeScanned)
            isBarcodeDifferent = true
        }

    }

    /* Re-loop to unchecked shipmentLocation which was checked previously */
    fun processBulkUncheck() {

        // Each queued order is made current and toggled; since it is selected and no select-all is
        // running, checkUncheckOrder unselects it. Both queues are emptied afterwards, and they
        // must have been created by a queued scan.
        val start = System.currentTimeMillis()
        LoggerUtility.e(TAG, " processBulkUncheck ${displayBulkUnselectList.size} isBulkUnselect: $isBulkUnselect and DTO size : ${bulkUnselectshipmentLocationList!!.size}")
        for (shipmentLocation in bulkUnselectshipmentLocationList!!) {
            this.orderShipmentLocation = shipmentLocation
            checkUncheckOrder()
        }

        bulkUnselectshipmentLocationList!!.clear()
        displayBulkUnselectList.clear()
        LoggerUtility.e(TAG, " processBulkUncheck TimeTaken Completed in ${(System.currentTimeMillis() - start)}")
    }

    /**
     * Toggles one crate for a crate code. On a parent checkbox click with a tapped row, the order
     * and crate come from that row; otherwise they come from the model's 1-based positions. Only
     * crates the mode handles are toggled: PACKED or LOADED when loading, LOADED or UNLOADED when
     * unloading. The new selection is the opposite of isScanned; e.g. a PACKED, unscanned crate
     * while loading gets changeCrateStatus(crate, true).
     */
    fun processCrateBarcode(selectedBarcodeObject: BarcodeMappingModel, isParentCheckboxClicked: Boolean) {
        var orderShipmentLocation: ShipmentLocationDTOsBean? = null
        val shipmentCrateMobileDTOsBeans: MutableList<ShipmentCrateMobileDTOsBean>
        var clickedCrate: ShipmentCrateMobileDTOsBean? = null

        if (isParentCheckboxClicked && currentClickedRowData != null) {
            orderShipmentLocation = getOrderObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.orderPosition)
            shipmentCrateMobileDTOsBeans = orderShipmentLocation!!.shipmentCrateMobileDTOsBeans
            clickedCrate = getCrateObject(currentClickedRowData!!.shipmentDetailId, currentClickedRowData!!.crateId,
                    currentClickedRowData!!.orderPosition, currentClickedRowData!!.cratePosition)
        } else {
            shipmentCrateMobileDTOsBeans = shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans
            clickedCrate = shipmentCrateMobileDTOsBeans[selectedBarcodeObject.cratePos - 1]
        }

        if (clickedCrate == null) {
            LoggerUtility.i(TAG, "Error (clickedCrate == null) ")
            return
        }

        if ("MODE_LOAD".equals(currentMode, true)) {
            if ("PACKED".equals(clickedCrate.statusCd, true) ||
                    "LOADED".equals(clickedCrate.statusCd, true)) {
                changeCrateStatus(clickedCrate, !clickedCrate.isScanned)
            }
        } else if ("MODE_UNLOAD".equals(currentMode, true)) {
            if ("UNLOADED".equals(clickedCrate.statusCd, true) ||
                    "LOADED".equals(clickedCrate.statusCd, true)) {
                changeCrateStatus(clickedCrate, !clickedCrate.isScanned)
            }
        }

        // On a tap the crate is matched by crateCd in the order's list; the first equal code ends
        // the method.
        if (isParentCheckboxClicked && currentClickedRowData != null && orderShipmentLocation != null) {
            // Replace specific crate only
            val size = shipmentCrateMobileDTOsBeans.size
            for (i in 0 until size) {
                val crate = shipmentCrateMobileDTOsBeans[i]
                if ((clickedCrate.crateCd != null) && clickedCrate.crateCd.equals(crate.crateCd, true)) {
                    shipmentCrateMobileDTOsBeans[i] = clickedCrate
                    orderShipmentLocation.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
                    return
                }
            }
        } else {
            // Replace entire list
            shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans
        }
    }
    /**
     * String keys for LoadUnloadResult events and pieces of dialog text. SPACE_TEXT and MORE_COUNT
     * build the bulk unselect text, and MODE_LOAD and MODE_UNLOAD are the values compared with
     * currentMode.
     */
    companion object {
        const val ON_BACKPRESS: String = "ON_BACKPRESS"
        const val ON_RESULT_FROM_CAMERA: String = "ON_RESULT_FROM_CAMERA"
        const val MANUAL: String = "MANUAL"
        const val SPACE_TEXT: String = ", "
        const val MORE_COUNT: String = " +"

        const val MODE_LOAD: String = "MODE_LOAD"
        const val MODE_UNLOAD: String = "MODE_UNLOAD"
        const val FINISH_ACTIVITY: String = "FINISH_ACTIVITY"
        const val LOCATION_SELECTION_DIALOG_SHOWN: String = "LOCATION_SELECTION_DIALOG_SHOWN"
        const val LOCATION_SELECTION_DIALOG_HIDE: String = "LOCATION_SELECTION_DIALOG_HIDE"
        const val COLOR_CHANGE: String = "COLOR_CHANGE"
        const val QUANTITY_LEFT: String = "QUANTITY_LEFT"
        const val NOTIFY_DATASET_CHANGED: String = "NOTIFY_DATASET_CHANGED"
        const val UPDATE_EXPANDABLE_DATA: String = "UPDATE_EXPANDABLE_DATA"
        const val SHOW_LINEITEM: String = "SHOW_LINEITEM"
        const val MULTI_LINEITEM: String = "MULTI_LINEITEM"
        const val SHOW_PROGRESS_DIALOG: String = "SHOW_PROGRESS_DIALOG"
        const val DISMISS_PROGRESS_DIALOG: String = "DISMISS_PROGRESS_DIALOG"
        const val ORDERS_EXPAND: String = "ORDERS_EXPAND"
        const val ORDERS_COLLAPSE: String = "ORDERS_COLLAPSE"
        const val CRATES_EXPAND: String = "CRATES_EXPAND"
        const val ORDERS_CRATES_EXPAND: String = "ORDERS_CRATES_EXPAND"
        const val CRATES_COLLAPSE: String = "CRATES_COLLAPSE"
        const val ORDERS_CRATES_COLLAPSE: String = "ORDERS_CRATES_COLLAPSE"
        const val BULK_UNSELECT: String = "BULK_UNSELECT"
        const val STR_ORDERS_EXPAND: String = "O-Expand"
        const val STR_ORDERS_CRATES_EXPAND: String = "OC-Expand"
        const val STR_ORDERS_COLLAPSE: String = "O-Collapse"
        const val STR_ORDERS_CRATES_COLLAPSE: String = "OC-Collapse"
        const val BARCODE_MISMATCH: String = "barcode_mismatch"
        const val BARCODE_MODE_ORDER_CODE: String = "ORDER"
        const val BARCODE_MODE_ORDER_NO: String = "ORDERNO"
        const val BARCODE_MODE_AWB_NO: String = "AWBNO"
        const val MANUAL_TICK_ROW: String = "manifest"
        const val BARCODE_MODE_CRATE: String = "IMPORT CRATE LBL CODE"
        const val BARCODE_MODE_ITEM_CODE: String = "ITEM CODE"

        const val BARCODE_MODE_MANIFEST_ID: String = "MAN"
    }

    private var misMatchOrderClubbingError: String? = ""
    private var someCratesError: String? = ""
    private var isAnySinglePopup = false
    private var parentQtyLeft = -1
    private var childQtyLeft = -1
    /**
     * Shows the quantity dialog for a scanned item located by the model's 1-based positions; any
     * other status posts the already loaded or unloaded error. The posted position is orderPos +
     * cratePos + lineItemPos - 1; e.g. 1, 2 and 3 give 5. _errorMessage ends up holding the mode's
     * label even when the dialog is shown.
     */
    public fun processLineItemBarcode(selectedBarcodeObject: BarcodeMappingModel) {
        val lineItem = shipmentLocationList!![selectedBarcodeObject.orderPos - 1].shipmentCrateMobileDTOsBeans[selectedBarcodeObject.cratePos - 1].lineItemListArray[selectedBarcodeObject.lineItemPos - 1]
        val lineItemPos = selectedBarcodeObject.orderPos + selectedBarcodeObject.cratePos + selectedBarcodeObject.lineItemPos - 1

        // Only a PACKED item can be loaded and only a LOADED item can be unloaded
        _errorMessage.value = context.getString(R.string.items_already_added)
        if (MODE_LOAD.equals(currentMode, ignoreCase = true)) {
            _errorMessage.value = CommonUtility.getLabel("items_already_loaded", context.getString(R.string.items_already_loaded),labelsRepository)
            if (!("PACKED".equals(lineItem.statusCd, ignoreCase = true))) {
                _result.value = LoadUnloadResult(null, "items_already_loaded")
                return
            }
        } else {
            _errorMessage.value = CommonUtility.getLabel("items_already_unloaded", context.getString(R.string.items_already_unloaded), labelsRepository)
            if (!("LOADED".equals(lineItem.statusCd, ignoreCase = true))) {
                _result.value = LoadUnloadResult(null, "items_already_unloaded")
                return
            }
        }
        _lineItemToShow.value = lineItem
        _lineItemPos.value = lineItemPos
        // SHOW_LINEITEM follows 150 ms later on a Handler of the calling thread; if creating the
        // Handler fails, the event is posted at once.
        try {
            Handler().postDelayed({
                _result.value = LoadUnloadResult(SHOW_LINEITEM)
            }, 150L)
        } catch (e: Exception) {
            _result.value = LoadUnloadResult(SHOW_LINEITEM)
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Clears the stored scanner codes once they have been handled; nothing is deleted when none
     * are stored.
     */
    fun removeprocessedData() {
        var isdeleted = false
        if (loadUnloadBarcodeRepository.isBarcodeAvailable()) {
            isdeleted = loadUnloadBarcodeRepository.deleteAll()
        }
        LoggerUtility.e(TAG, "removeprocessedData isdeleted :" + isdeleted)
    }
    /**
     * Adds an order scanned during loading to the screen. The intent barcode is cleared so the
     * rebuilt map does not process it again, clubbing is forced on and the clubbed arrays are
     * reloaded. With ADDNEWORDERONLOAD access in load mode, the new location is appended as
     * selected, the rows are rebuilt and initBarcodesMap runs again, appending to barcodeList
     * without clearing it.
     */
    fun scanAddOrder(newShipmentId: Long, newShipmentLocationId: Long) {
        this.isIntentInputFromBarcodeScanner = false
        this.barcodeScanned = null
        this.isOrderClubbed = true
        try {
            val addedShipmentLocationIds = shipmentLocationIdArraywithCancelled
            shipmentLocationIdArraywithCancelled = BarcodeActivity.getUpdatedArray(addedShipmentLocationIds, newShipmentLocationId)
        } catch (e: Exception) {
            e.stackTrace
        }
        initializeShipmentIdArray()
        // A shipmentLocationId of -1 or 0 means none was given. In that case the first id in
        // shipmentLocationIdArray is used, so that array must be non-null and non-empty.
        shipmentLocation = if (shipmentLocationId > 0L) {
            shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId)
        } else {
            shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationIdArray!![0])
        }
        if (addOrderOnLoadAccess) {
            if (MODE_LOAD.equals(currentMode, ignoreCase = true)) {
                val newShipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(newShipmentLocationId)
                if (newShipmentLocation != null) {
                    if (shipmentLocationList != null) {
                        newShipmentLocation.isScanned = true
                        shipmentLocationList!!.add(newShipmentLocation)
                        setInitializeAdapterData(shipmentLocationList)
                    }
                }

                _result.value = LoadUnloadResult(NOTIFY_DATASET_CHANGED)
                initBarcodesMap()
            }
        }
    }

    /**
     * Selects every order whose payment check reports false by feeding its code to
     * processBarcodeResult as a manual action, without expansion or scanner checks. Manifest
     * orders use their manifest id. In AWB mode each AWB code is sent once, so orders sharing one
     * AWB are handled by a single call that reaches the multi-match branch. Orders whose payment
     * check reports true post the payment error instead. A dataset refresh is posted after the
     * loop.
     */
    fun selectAllClicked() {
        if (manualTickAccess) {
            FROM = MANUAL
            mSelectAllOrdersClicked = true
            currentClickedRowData=null
            // AWB codes already sent during this pass; a linked list searched with contains.
            val alreadyAddedSet = LinkedList<String>()
            analyticsUtility.trackEvent("Select_All_Confirmed")
            for (i in shipmentLocationList!!.indices) {
                val tempData = shipmentLocationList!![i]
                if (!CommonUtility.checkPaymentStatus(tempData,shipmentStatusRepository)) {
                if (isManifest && manifestId == "" && tempData.manifestId != "") {
                    processBarcodeResult(tempData.manifestId, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = true)
                } else if (BARCODE_MODE_AWB_NO.equals(barcodeScanMode, ignoreCase = true)) {
                    if (alreadyAddedSet.isEmpty() || !alreadyAddedSet.contains(if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber)) {
                        alreadyAddedSet.add(if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber)
                        val scannedCode: String? = if (TextUtils.isEmpty(tempData.awbNumber)) tempData.clientShipmentId else tempData.awbNumber
                        processBarcodeResult(scannedCode, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    }
                } else {
                    if (isMiddleMile) {
                        val scannedCode: String? = if (TextUtils.isEmpty(tempData.shipmentOrderNo)) tempData.clientShipmentId else tempData.shipmentOrderNo
                        processBarcodeResult(scannedCode, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    } else {
                        processBarcodeResult(tempData.clientShipmentId, l_isParentCheckboxClicked = false, isExpandRequired = false, isManifestValueAvailable = false)
                    }
                }
                } else {
                    _errorMessage.value = CommonUtility.getLabel("Cannot Load/Unload once payment is done", context.getString(R.string.payment_status_check), labelsRepository)
                    _result.value = LoadUnloadResult(null, "Cannot Load/Unload once payment is done")
                }
            }
            if (fromLoadUnloadList) {
                fromLoadUnloadList = false
            }
            _result.value=LoadUnloadResult(NOTIFY_DATASET_CHANGED)
            mSelectAllOrdersClicked = false
        } else {
            _errorMessage.value = manualBarcodeClickError
            _result.value = LoadUnloadResult(null, "no_access_to_perform")
        }
    }
    /**
     * The property isCrateScannedContinuous already generates a JVM setCrateScannedContinuous; the
     * JvmName avoids that signature clash.
     */
    @JvmName("updateCrateScannedContinuous")
    fun setCrateScannedContinuous(isCrateScannedContinuous: Boolean) {
        this.isCrateScannedContinuous=isCrateScannedContinuous
    }
    /**
     * Rebuilds the adapter rows from the given orders with
     * ExpandableRowData.initExpandableListForAdapter. A non-empty list is cleared in place rather
     * than replaced, so holders of the instance from getExpandableRowData see the new rows.
     */
    fun setInitializeAdapterData(l_ShipmentLocationDataList: List<ShipmentLocationDTOsBean>?) {
        try {
            if (expandableRowDataList != null && expandableRowDataList!!.size > 0) {
                expandableRowDataList!!.clear()
            } else {
                expandableRowDataList = ArrayList()
            }
            val templrdList = ExpandableRowData.initExpandableListForAdapter(l_ShipmentLocationDataList,lineItemAccess,clientPropertyRepository,menuAccessRepository,manifestId)
            expandableRowDataList!!.addAll(templrdList)
            _result.value=LoadUnloadResult(UPDATE_EXPANDABLE_DATA)
        }catch (e:Exception){

        }
    }

    fun setIsMultiAWBIdScanned(value: Boolean) {
        isMultiAWBIdScanned=value
    }

    fun setIsMultiCrateIdScanned(value: Boolean) {
        isMultiCrateIdScanned=value
    }

    /**
     * The property isSelectAll already generates a JVM setSelectAll; the JvmName avoids that
     * signature clash.
     */
    @JvmName("updateSelectAll")
    fun setSelectAll(isSelectAll: Boolean) {
        this.isSelectAll=isSelectAll
    }

    /**
     * Posts barcode_mismatch with a message naming the type the code actually has, or an empty
     * type for -1. The text reads: the wrong-barcode label, the type label, " - ", the code, ". "
     * and the change-settings label.
     */
    fun showBarcodeDifferentError(barcodeType: Int, barcode: String) {
        var selectedBarcode = ""
        // 4: manifest, 0: order, 1: crate, 2: line item
        selectedBarcode = when (barcodeType) {
            4 -> {
                CommonUtility.getLabel("manifest", context.getString(R.string.manifest), labelsRepository)
            }
            0 -> {
                CommonUtility.getLabel("Orders", context.getString(R.string.Orders), labelsRepository)
            }
            1 -> {
                CommonUtility.getLabel("crates", context.getString(R.string.crates_title), labelsRepository)
            }
            2 -> {
                CommonUtility.getLabel("Item", context.getString(R.string.Items), labelsRepository)
            }
            else -> {
                ""
            }
        }
        val message = CommonUtility.getLabel("wrong_barcode", context.getString(R.string.wrong_barcode), labelsRepository) + " " +
                selectedBarcode + " - " + barcode + ". " + CommonUtility.getLabel("change_barcode_settings",context.getString(R.string.change_barcode_settings), labelsRepository)
        _errorMessage.value = message
        LoggerUtility.e(TAG, "inside showBarcodeDifferentError ${message}")
        _result.value = LoadUnloadResult(null, BARCODE_MISMATCH)
        LoggerUtility.e(TAG, "inside showBarcodeDifferentError ${_result.value}")
    }

    /**
     * Builds the bulk unselect dialog text. Fewer than five codes are joined with ", " and the
     * trailing separator dropped, e.g. "A, B"; five or more show the first code and the rest as a
     * count, e.g. six codes give "A +5". Nothing is posted for an empty list.
     */
    fun showBulkUnselectDialog() {
        if (!displayBulkUnselectList.isNullOrEmpty()) {
            var display_list = ""
            if (displayBulkUnselectList.size < 5) {
                for (i in displayBulkUnselectList) {
                    display_list += i + SPACE_TEXT
                }
                display_list = display_list.dropLast(2)
            } else {
                display_list = displayBulkUnselectList[0] + MORE_COUNT + (displayBulkUnselectList.size - 1)
            }
            _errorMessage.value = display_list
            _result.value=LoadUnloadResult(null,BULK_UNSELECT)
            LoggerUtility.e(TAG," showBulkUnselectDialog $display_list")
        }
    }


    fun showMultiLineItemWithSameCodeDialog() {
        _result.value=LoadUnloadResult(MULTI_LINEITEM, null)
    }
    /**
     * Recomputes every header counter and each order's, crate's and item's temporary status and
     * counts from the stored quantities, skipping CANCELLED orders. It then posts UPDATE_HEADER
     * after 50 ms. shipmentLocation must be non-null. An empty order list returns right after the
     * counters are zeroed, without posting UPDATE_HEADER.
     */
    fun updateHeader() {
        var startTime = System.currentTimeMillis()

        _processedCrateCount.value = 0

        _processedOrderCount.value = 0
        _processedItemCount.value = 0
        _processedManifestCount.value = 0

        _totalCrateCount.value = 0
        _totalOrdersCount.value = 0
        _totalItemCount.value = 0
        _totalManifestCount.value = 0

        ordersNeedToBeProc = 0
        cratesNeedsToBeProccessed = 0
        itemsNeedsToBeProccessed = 0

        val orderCountWithoutManifest = shipmentLocationRepository.getOrdersCountWithoutManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd)
        val orderStatusList = ArrayList<String>()
        // The manifest total comes from the repository before the list check, so it is set even
        // when no orders are shown.
        if (isManifest) {
            val totalOrderManifests = shipmentLocationRepository.getOrdersWithManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd)
            _totalManifestCount.value = totalOrderManifests.size
        }

        if (shipmentLocationList.isNullOrEmpty()) {
            return
        }
        for (shipmentLocation in shipmentLocationList!!) {
            if (shipmentLocation.packageStatusCd != null && "CANCELLED".equals(shipmentLocation.packageStatusCd, true)) {
                continue
            } else {
                // Orders needing work are those with isOrderProcessed 0 when loading and 1 when
                // unloading.
                if ("MODE_LOAD".equals(currentMode, true)) {
                    if (shipmentLocation!!.isOrderProcessed == 0) ordersNeedToBeProc++
                } else {
                    if (shipmentLocation!!.isOrderProcessed == 1) ordersNeedToBeProc++
                }
                LoggerUtility.e(TAG, "manifestId $manifestId")
                LoggerUtility.e(TAG, "order manifestId ${shipmentLocation!!.manifestId}")

                LoggerUtility.e(TAG, "orderCountWithoutManifest $orderCountWithoutManifest")
                _totalOrdersCount.value = _totalOrdersCount.value!!?.plus(1)
                val createList = shipmentLocation!!.shipmentCrateMobileDTOsBeans

                var crateCount = 0
                var totalCrates = 0
                // An order without crates counts as one unit, complete when selected.
                if (createList == null || createList!!.size == 0) {
                    if (shipmentLocation!!.isScanned()) {
                        shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                        shipmentLocation!!.tempCrateCount = "1 / 1"
                        shipmentLocation!!.processedOrders = 1
                        shipmentLocation!!.totalOrders = 1
                        _processedOrderCount.value = _processedOrderCount.value!!?.plus(1)

                        // The manifest lookup only applies while a manifest id is selected
                        if (isManifest && manifestId.isNotEmpty()) {
                            if (shipmentLocation!!.manifestId != "") {
                                var totalOrderManifests = shipmentLocationRepository.getShipmentCrateDataByManifest(shipmentLocation!!.clientNodeId, shipmentLocation!!.deliveryTypeCd, shipmentLocation!!.manifestId)
                                if (totalOrderManifests.count() > 0) {
                                    _processedManifestCount.value = _processedManifestCount.value!!?.plus(1)
                                } else if (manifestId.length > 0) {
                                    _processedManifestCount.value = 1
                                }
                            }
                        }
                    } else {
                        shipmentLocation!!.tempCrateCount = "0 / 1"
                        shipmentLocation!!.processedOrders = 0
                        shipmentLocation!!.totalOrders = 1
                        shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    }
                    continue

                } else {
                    val crateStatusList = ArrayList<String>()
                    for (crate in createList!!) {
                        var totalLineItems = 0
                        // Loading counts every crate toward the total; unloading counts only
                        // LOADED or UNLOADED ones.
                        if ("MODE_LOAD".equals(currentMode, true)) {
                            _totalCrateCount.value = _totalCrateCount.value!!?.plus(1)
                            totalCrates++
                        } else {

                            if ("LOADED".equals(crate!!.statusCd, true) || "UNLOADED".equals(crate!!.statusCd, true)) {
                                _totalCrateCount.value = _totalCrateCount!!.value!!?.plus(1)
                                totalCrates++
                            }
                        }
                        var processedLineItems = 0
                        if (lineItemAccess) {

                            val lineItemStatusList = ArrayList<String>()

                            totalLineItems = crate!!.lineItemListArray.size
                            for (lineItem in crate!!.lineItemListArray) {
                                // Loading: totals add itemQuantity and processed adds
                                // loadedQuantity. The item is PARTIAL when 0 < loaded < total,
                                // COMPLETE when they are equal and INCOMPLETE at 0; e.g. 3 of 5 is
                                // PARTIAL and counts as processed.
                                if ("MODE_LOAD".equals(currentMode, true)) {
                                    if ("PACKED".equals(lineItem!!.statusCd, true)) itemsNeedsToBeProccessed++
                                    _totalItemCount.value = _totalItemCount.value!!?.plus(lineItem!!.itemQuantity.toInt())
                                    _processedItemCount.value = _processedItemCount.value!!?.plus(lineItem!!.loadedQuantity.toInt())
                                    val totalQuantity = lineItem!!.itemQuantity
                                    val loadedQuantity = lineItem!!.loadedQuantity
                                    if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                        lineItem.tempLineItemStatus = "PARTIAL"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)
                                        lineItem.loadedQuantity
                                    } else if (loadedQuantity == totalQuantity) {
                                        lineItem.tempLineItemStatus = "COMPLETE"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)

                                        lineItem.loadedQuantity
                                    } else if (loadedQuantity == 0) {
                                        lineItem.setIsScanned(false)
                                        lineItem.tempLineItemStatus = "INCOMPLETE"
                                    }


                                } else {

                                    // Unloading compares unloadedQuantity with loadedQuantity the
                                    // same way and adds both to the processed and total item
                                    // counts.
                                    if ("LOADED".equals(lineItem!!.statusCd, true)) itemsNeedsToBeProccessed++
                                    val loadedQuantity = lineItem!!.loadedQuantity
                                    val unloadedQuantity = lineItem!!.unloadedQuantity
                                    if (unloadedQuantity > 0 && unloadedQuantity < loadedQuantity) {
                                        lineItem.tempLineItemStatus = "PARTIAL"
                                        processedLineItems++
                                        lineItem.setIsScanned(true)
                                        lineItem.unloadedQuantity
                                    } else if (unloadedQuantity == loadedQuantity) {
                                        lineItem.setIsScanned(true)
                                        lineItem.tempLineItemStatus = "COMPLETE"
                                        processedLineItems++
                                        lineItem.unloadedQuantity
                                    } else if (unloadedQuantity == 0) {
                                        lineItem.setIsScanned(false)
                                        lineItem.tempLineItemStatus = "INCOMPLETE"
                                    }
                                    _totalItemCount.value = _totalItemCount.value!!?.plus(lineItem!!.loadedQuantity.toInt())
                                    _processedItemCount.value = _processedItemCount.value!!?.plus(lineItem!!.unloadedQuantity.toInt())
                                }

                                lineItemStatusList.add(lineItem!!.tempLineItemStatus)
                                // Rewritten on every item, so the value after the last item
                                // stands. Loading stores the number of processed items as
                                // loadedUnits; unloading stores the item count as loadedUnits and
                                // the processed items as unloadedUnits.
                                if ("MODE_LOAD".equals(currentMode, true)) {

                                    crate!!.loadedUnits = processedLineItems.toDouble()
                                } else {
                                    crate!!.loadedUnits = crate.lineItemListArray.size.toDouble()
                                    crate!!.unloadedUnits = processedLineItems.toDouble()
                                }


                            }
                            when {
                                // Crate status from item statuses, as in changeCrateStatus: any
                                // PARTIAL, or a mix of COMPLETE and INCOMPLETE, is PARTIAL, only
                                // COMPLETE is COMPLETE, and anything else is INCOMPLETE. PARTIAL
                                // and COMPLETE crates count as selected.
                                lineItemStatusList.contains("PARTIAL") -> {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                }
                                lineItemStatusList.contains("COMPLETE") && lineItemStatusList.contains("INCOMPLETE") -> {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                }
                                // Reached only when COMPLETE appears with no INCOMPLETE or
                                // PARTIAL, because the branches above take the other cases.
                                lineItemStatusList.contains("COMPLETE") || lineItemStatusList.contains("PARTIAL") -> {

                                    if (!lineItemStatusList.contains("INCOMPLETE") && !lineItemStatusList.contains("PARTIAL")) {
                                        crate.tempCrateStatus = "COMPLETE"
                                        crate!!.setIsScanned(true)
                                        crateCount++
                                    }
                                }
                                else -> {
                                    crate!!.setIsScanned(false)
                                    crate.tempCrateStatus = "INCOMPLETE"
                                }
                            }
                            crateStatusList.add(crate.tempCrateStatus)
                        } else {
                            // Without item access, units decide: loaded against noOfUnits when
                            // loading, unloaded against loaded units when unloading, e.g. 2 of 4
                            // is PARTIAL. processedLineItems takes the unit count.
                            val totalUnits = crate!!.noOfUnits.toInt()
                            totalLineItems = totalUnits

                            if ("MODE_LOAD".equals(currentMode, true)) {
                                if ("PACKED".equals(crate!!.statusCd, true)) cratesNeedsToBeProccessed++
                                val totalQuantity = crate!!.noOfUnits
                                val loadedQuantity = crate!!.loadedUnits
                                processedLineItems = loadedQuantity.toInt()
                                if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crate.setScanned(true)

                                    crateCount++
                                } else if (loadedQuantity == totalQuantity) {
                                    crate.tempCrateStatus = "COMPLETE"
                                    crate!!.setIsScanned(true)
                                    crate.setScanned(true)

                                    crateCount++
                                } else if (loadedQuantity == 0.0) {
                                    crate.tempCrateStatus = "INCOMPLETE"

                                    crate!!.setIsScanned(false)
                                    crate.setScanned(false)
                                }
                            } else if ("MODE_UNLOAD".equals(currentMode, true)) {
                                if ("LOADED".equals(crate!!.statusCd, true)) cratesNeedsToBeProccessed++
                                val totalQuantity = crate!!.loadedUnits
                                val loadedQuantity = crate!!.unloadedUnits
                                processedLineItems = loadedQuantity.toInt()
                                if (loadedQuantity > 0 && loadedQuantity < totalQuantity) {
                                    crate.tempCrateStatus = "PARTIAL"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                } else if (loadedQuantity == totalQuantity) {
                                    crate.tempCrateStatus = "COMPLETE"
                                    crate!!.setIsScanned(true)
                                    crateCount++
                                } else if (loadedQuantity == 0.0) {
                                    crate.tempCrateStatus = "INCOMPLETE"
                                    crate!!.setIsScanned(false)
                                }
                            }
                            crateStatusList.add(crate.tempCrateStatus)
                        }


                        // Shows processed over total items or units, e.g. "2 / 3".
                        crate!!.tempCrateCount = "$processedLineItems / $totalLineItems"
                        crate!!.totalCrates = totalLineItems
                        if ("COMPLETE".equals(crate!!.tempCrateStatus, true) || "PARTIAL".equals(crate!!.tempCrateStatus, true)) {
                            _processedCrateCount.value = _processedCrateCount.value!!?.plus(1)
                        }

                    }
                    // Order status from crate statuses with the same rules; ORDER_COMPLETE or
                    // ORDER_PARTIAL count as processed and mark the order selected.
                    if (crateStatusList.size > 0) {
                        when {
                            crateStatusList.contains("PARTIAL") -> {
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                                shipmentLocation!!.isScanned = true
                            }

                            crateStatusList.contains("COMPLETE") && crateStatusList.contains("INCOMPLETE") -> {
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_PARTIAL"
                                shipmentLocation!!.isScanned = true
                            }
                            crateStatusList.contains("COMPLETE") || crateStatusList.contains("PARTIAL") -> {

                                if (!crateStatusList.contains("INCOMPLETE") && !crateStatusList.contains("PARTIAL")) {
                                    shipmentLocation!!.isScanned = true
                                    shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                                }
                            }
                            else -> {
                                shipmentLocation!!.isScanned = false
                                shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                            }
                        }
                        orderStatusList.add(shipmentLocation!!.loadedUnloadedStatus)

                    } else {
                        if (!shipmentLocation!!.isScanned()) {
                            shipmentLocation!!.isScanned = true
                            shipmentLocation!!.loadedUnloadedStatus = "ORDER_COMPLETE"
                        } else {
                            shipmentLocation!!.isScanned = false
                            shipmentLocation!!.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                        }
                    }
                    if ("ORDER_COMPLETE".equals(shipmentLocation!!.loadedUnloadedStatus, true) || "ORDER_PARTIAL".equals(shipmentLocation!!.loadedUnloadedStatus, true)) {
                        _processedOrderCount.value = _processedOrderCount.value!!?.plus(1)
                    }

                    // The order's count shows selected crates over counted crates, e.g. "1 / 3".
                    shipmentLocation!!.tempCrateCount = "$crateCount / $totalCrates"
                    shipmentLocation!!.processedOrders = crateCount
                    shipmentLocation!!.totalOrders = totalCrates

                }
                // In manifest mode each selected order with a manifest id adds one to the
                // processed manifest count.
                if (isManifest) {
                    if (shipmentLocation!!.manifestId != "") {
                        if (shipmentLocation!!.isScanned()) {
                            _processedManifestCount.value = _processedManifestCount.value!!?.plus(1)
                        }
                    }
                }
            }
        }

        // UPDATE_HEADER is posted 50 ms later on a Handler of the calling thread, or right away if
        // creating the Handler fails.
        try {
            Handler().postDelayed({
                _result.value = LoadUnloadResult("UPDATE_HEADER")
            }, 50)
        } catch (error: Exception) {
            _result.value = LoadUnloadResult("UPDATE_HEADER")
            FirebaseCrashlytics.getInstance().log(error.message!!)
            FirebaseCrashlytics.getInstance().recordException(error)
        }
        startTime = System.currentTimeMillis() - startTime
        LoggerUtility.e(TAG, " updateHeader TimeTaken Completed in " + startTime)
    }

    /**
     * Applies a quantity entered for an item. By mode it sets the actual and the loaded or
     * unloaded quantity, and it marks the item selected when the quantity is above zero, so 0
     * unselects it. Unknown ids change nothing and post nothing.
     */
    fun updateList(
        shipmentDetailId: Long,
        crateId: Long,
        lineItemId: Long,
        newQuanity: Int,
        itemIndex: Int
    ) {
        val lineItem: ShipmentLineItemMobileDTOsBean? = getLineItem(shipmentDetailId, crateId, lineItemId)
        if(lineItem != null) {
            if ("MODE_LOAD".equals(currentMode, true)) {
                lineItem.setActualItemQuantity(newQuanity)
                lineItem.setLoadedQuantity(newQuanity)
            } else if ("MODE_UNLOAD".equals(currentMode, true)) {
                lineItem.setActualItemQuantity(newQuanity)
                lineItem.setUnloadedQuantity(newQuanity)
            }
            lineItem.setIsScanned(newQuanity > 0)
            _result.value = LoadUnloadResult("ITEM_CHANGED")
        }
    }

    /**
     * Decides whether the scanner is verified again after a code. Without item access
     * VERIFY_SCANNER is always posted. With it, one non-item match posts it and clears the item
     * flag, while one or several item matches set isLineItemScannedContinuous without posting.
     * Several crate matches set isCrateScannedContinuous, and several order or manifest matches
     * post nothing. The map must be non-null here.
     */
    fun verifyScannerOpen(barcodeScanned: String?) {
        if (!lineItemAccess) {
            _resultVerifyScanner.value = LoadUnloadResult(
                "VERIFY_SCANNER"
            )
        } else {
            // Look the barcode up under each mapping prefix in turn until one matches
            var modelList: List<BarcodeMappingModel>? =
                barcodeMappingMap!!["M_$barcodeScanned"]
            if (modelList == null) {
                modelList = barcodeMappingMap!!["O_$barcodeScanned"]
            }
            if (modelList == null) {
                modelList = barcodeMappingMap!!["C_$barcodeScanned"]
            }
            if (modelList == null) {
                modelList = barcodeMappingMap!!["I_$barcodeScanned"]
            }
            if (modelList != null) {
                val model: BarcodeMappingModel = modelList[0]
                if (modelList.size == 1) {
                    if (!model.getmType().equals(BarcodeMappingModel.TYPE_ITEM, true)) {
                        _resultVerifyScanner.value = LoadUnloadResult("VERIFY_SCANNER")
                        isLineItemScannedContinuous = false
                    } else {
                        isLineItemScannedContinuous = true
                    }
                } else if (model.getmType().equals(BarcodeMappingModel.TYPE_ITEM, true)) {
                    isLineItemScannedContinuous = true
                } else if (model.getmType().equals(BarcodeMappingModel.TYPE_CRATE, true)) {
                    isCrateScannedContinuous = true
                }
            }
        }
    }
}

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

/**
 * ViewModel holding the load/unload screen state. As a ViewModel it outlives configuration changes
 * such as rotation, so these fields survive while the screen is rebuilt.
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
	 * Stays null until a shipment set is assigned, so readers must handle null.
	 */
	internal var shipmentIdArray: LongArray? = null
	private var shipmentLocationIdArraywithCancelled: LongArray? = null
	private var ordersNeedToBeProc = 0
	private var cratesNeedsToBeProccessed = 0
	private var itemsNeedsToBeProccessed = 0
	private var jsonObjectCounter = 0
	private var orderShipmentLocation: ShipmentLocationDTOsBean? = null
	private var shipmentLocationId: Long = 0
	private var isMultiCrateIdScanned = false
	private var isMultiAWBIdScanned = false
	private var isLineItemScannedContinuous = false
	private var isCrateScannedContinuous = false
	private var barcodeMappingMap: LinkedHashMap<String, List<BarcodeMappingModel>>? = null

	internal var shipmentLocation: ShipmentLocationDTOsBean? = null
	private var allOrderSelected: Boolean = false
	internal var shipmentDetailsId: Long = 0
	internal var shipmentLocationIdArray: LongArray? = null
	/**
	 * Empty until a mode is assigned. An empty string means no mode has been chosen yet.
	 */
	internal var currentMode: String = ""
	private var isIntentInputFromBarcodeScanner: Boolean = false
	private var barcodeScanned: String? = null
	private var barcodeValue: String = ""
	internal var shipmentType: String = ""
	internal var fromLoadUnloadList: Boolean = false
	internal val TAG = "LoadUnloadPresenter"
	/**
	 * Read once, when the presenter is built, so the mode stays fixed for the presenter's life
	 * even if menu access changes later. It checks the same access key as barcodeScanAccess, so
	 * the two always agree.
	 */
	private val barcodeScanMode =
		if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) "AWBNO" else "ORDERNO"
	private var FROM = "MANUAL"
	/**
	 * The four key prefixes are distinct: each is one letter followed by an underscore.
	 */
	private val ORDER_PREFIX = "O_"
	private val CRATE_PREFIX = "C_"
	private val ITEM_PREFIX = "I_"
	private val MANIFEST_PREFIX = "M_"
	private var isBulkUnselect = false
	private var bulkUnselectshipmentLocationList: ArrayList<ShipmentLocationDTOsBean>? = null
	private var displayBulkUnselectList: ArrayList<String>? = null
	internal var fromSelectAll: Boolean = false
	private var mSelectAllOrdersClicked = false
	private var isBarcodeDifferent = false
	private var isWrongScanned = false
	private var currentClickedRowData: ExpandableRowData? = null
	/**
	 * Fixed cap of 100, declared as a val so it cannot change at runtime.
	 */
	private val maxJsonObjectToSend = 100

	internal var isOrderClubbed: Boolean = false
	internal var isTripLevelLoading: Boolean = false
	internal var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
	private var isSelectAll: Boolean = false

	/**
	 * Initialised empty rather than null, so these lists can be iterated before any barcodes are
	 * loaded.
	 */
	private var bestBarcodeListdb: ArrayList<String> = ArrayList()
	private var barcodeList: List<String> = ArrayList()

	/**
	 * Each pair below keeps the MutableLiveData private and exposes it only as read-only LiveData,
	 * so only this presenter can post values and views can only observe.
	 */
	private var _errorMessage: MutableLiveData<String> = MutableLiveData()
	private val errorMessage: LiveData<String> = _errorMessage

	private var _result: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	val loadUnloadResult: LiveData<LoadUnloadResult> = _result

	private var _resultVerifyScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	val verifyScanResult: LiveData<LoadUnloadResult> = _resultVerifyScanner

	private var _resultshowScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()
	val showScanResult: LiveData<LoadUnloadResult> = _resultshowScanner

	private var _scrollToPosition: MutableLiveData<Int> = MutableLiveData()
	private val scrollToPosition: LiveData<Int> = _scrollToPosition

	private var _expandPosition: MutableLiveData<Int> = MutableLiveData()
	private val expandPosition: LiveData<Int> = _expandPosition

	private var _collapsePosition: MutableLiveData<Int> = MutableLiveData()
	private val collapsePosition: LiveData<Int> = _collapsePosition

	private var _expandCollapseCount: MutableLiveData<Int> = MutableLiveData()
	private val expandCollapseCount: LiveData<Int> = _expandCollapseCount

	private var _barcodeObject: MutableLiveData<BarcodeMappingModel> = MutableLiveData()
	private val barcodeObject: LiveData<BarcodeMappingModel> = _barcodeObject

	private var _lineItemToShow: MutableLiveData<ShipmentLineItemMobileDTOsBean> = MutableLiveData()
	private val lineItemToShow: LiveData<ShipmentLineItemMobileDTOsBean> = _lineItemToShow

	private var _lineItemPos: MutableLiveData<Int> = MutableLiveData()
	private val lineItemPos: LiveData<Int> = _lineItemPos

	private var _showDialogObserver: MutableLiveData<String> = MutableLiveData()
	private val showDialogObserver: LiveData<String> = _showDialogObserver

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
	 * These access and property flags are evaluated once, during construction, in declaration
	 * order. Any later change in menu access or client properties is not seen until a new
	 * presenter is created.
	 */
	private val barcodeScanAccess = menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")
	private val lineItemAccess = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS")
	private val manualTickAccess = menuAccessRepository.isAccessGiven("MANUAL_BARCODE_TICK")
	private val groupShipmentAccess = menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")
	private val updateOrderAccess = menuAccessRepository.isAccessGiven("UPDATE_ORDER")
	private val addOrderOnLoadAccess = menuAccessRepository.isAccessGiven("ADDNEWORDERONLOAD")
	private val captureLoadUnloadTimeAccess = menuAccessRepository.isAccessGiven("CAPTURE_LOAD_UNLOAD_TIME")
	private val isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)
	private val isMiddleMile = clientPropertyRepository.isMiddleMileAccount()
	private val isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")
	internal var manifestId: String = ""
	
	/**
	 * Resolved once, when the presenter is built, from the label repository, with the app's own
	 * string resource passed along as the default text.
	 */
	private val manualBarcodeClickError = CommonUtility.getLabel(
		"no_access_to_perform",
			context.resources.getString(R.string.no_access_to_perform),
			labelsRepository,
			false)
	/**
	 * Starts at -1, which is not a valid list index, so no row counts as expanded until a real
	 * position is stored.
	 */
	private var currentExpandedOrderPosition: Int = -1
	private var expandableRowDataList: ArrayList<ExpandableRowData> = ArrayList()

}

package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.interfaces.ScanModeListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.dlc.load_unload.LoadCratesLineitemAdapter
import com.norvalia.tracknext.utils.AlertDialogScannerMode
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.ErrorUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_load_unload.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity(), LoadUnloadDataCompletionListener,
    CratesLineitemAdapter.IOnOrderCrateClickListener, SameCrateIdStatusListener,
    DialogEditLineItemListener, ICrateLineitemDataManager, View.OnClickListener {

    lateinit var TAG: String
    private var isManifest: Boolean = false
    private var manifestId: String? = null
    private var shipmentDetailsId: Long = 0
    private var currency: String? = null
    private var shipmentLocation: ShipmentLocationDTOsBean? = null
    private var scanResultBroadcastReceiver: KaicomScanResultBroadcastReceiver? = null
    private lateinit var SCAN_ACTION: String
    lateinit var recyclerViewLayoutManager: RecyclerView.LayoutManager
    private var isDataLoading: Boolean = false
    private var scrollPosition: Int =0
    private var loadCratesLineitemAdapter: LoadCratesLineitemAdapter? = null
    private var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
    private var shipmentLocationMap: Map<Long, ShipmentLocationDTOsBean>? = null
    private  var currentMode: String? = null

    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository
    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository
    @Inject
    lateinit var analyticsUtility: AnalyticsUtility
    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository
    @Inject
    lateinit var labelsRepository: LabelsRepository
    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository
    @Inject
    lateinit var preferencesManager: PreferencesManager

    private lateinit var scope: CoroutineScope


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

    fun registerBroadcast() {
        scanResultBroadcastReceiver = KaicomScanResultBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(SCAN_ACTION)
        registerReceiver(scanResultBroadcastReceiver, intentFilter)
    }

    inner class KaicomScanResultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle: Bundle = intent.extras!!
            var barcode = ""
            when (intent.action) {
                SCAN_ACTION -> {
                    try {
                        barcode = bundle.getString("value").toString()
                        loadUnloadViewModel.setCrateCode(
                            context,
                            barcode,
                            binding as AppCompatActivity,
                            loadCratesLineitemAdapter!!,
                            shipmentDetailsId,
                            isManifest,
                            manifestId
                        )
                        logger.info("ac_loadunload","ac_loadunload_barcode_called|barcode="+barcode)

                    } catch (t: Throwable) {
                        ErrorUtility.recordNonFatalException(t)
                    }
                }
            }
            context.sendBroadcast(Intent("android.intent.category.DEFAULT"))
        }
    }

    override fun saveClicked() {
        if (loadUnloadViewModel.isCrateScannedContinuous) {
            openScannerIdNeeded()
            loadUnloadViewModel.isCrateScannedContinuous = false
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_load_unload
    }

    override fun init() {
    }

    override fun onDestroy() {
        unregisterReceiver(scanResultBroadcastReceiver)
        loadUnloadViewModel.setActivity(null)
        loadUnloadViewModel.setDialog(null)
        scrollPosition = 0
        super.onDestroy()
    }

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

    private var currentExpandedOrderPosition = 0

    fun setData() {
        val time = System.currentTimeMillis()
        shipmentLocationList = loadUnloadViewModel.shipmentLocationList
         if (shipmentLocationList != null && shipmentLocationList!!.isNotEmpty()) {
             shipmentLocationMap = shipmentLocationList?.map { it.shipmentLocationId to it }?.toMap()
            LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.3  after shipmentLocationList size **** " +shipmentLocationList!!.size)
         }
        LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.3  after shipmentLocationMap creation " + (System.currentTimeMillis() - time))

        loadCratesLineitemAdapter = LoadCratesLineitemAdapter(
            this, shipmentDetailsId, loadUnloadViewModel.shipmentDetailsIdArray,
            this, this, currency, false, false, loadUnloadViewModel.getLineItemAccess(),
            loadUnloadViewModel.getManualTickAccess(), labelsRepository,metricConversionRepository,clientPropertyRepository,
            menuAccessRepository,currentMode,manifestId,shipmentLocationRepository
        )
        LoggerUtility.i(TAG , "fetchDataDebugTime  TimeTaken :- 4.3.4  after create recyclerview adapter  " + (System.currentTimeMillis() - time))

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



    fun setHeaderLayout() {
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.select_all_layout -> {
                selectAllClicked()
            }
            R.id.select_all ->{
                selectAllClicked()
            }
            R.id.scanCrate ->{
                scanClicked()
            }
            R.id.btnScan ->{
                scanClicked()
            }
        }
    }
    private var LABEL_MANUAL_TICK_ERROR = "manual_tick_error_msg"
    fun selectAllClicked() {
        if (!loadUnloadViewModel.getManualTickAccess()) {
            SnackBarBuilder.make(
                root = this,
                parentLayout = view_data,
                message = LABEL_MANUAL_TICK_ERROR,
                snackType = SnackBarBuilder.SnackType.INFO,
                snackPosition = SnackBarBuilder.SnackPosition.BOTTOM,
                animationId = -1
            ).builderToast()
        } else {
            loadUnloadViewModel.selectAllClicked()
            getExpandableRowData()
            loadUnloadViewModel.updateHeader()
        }
    }
}

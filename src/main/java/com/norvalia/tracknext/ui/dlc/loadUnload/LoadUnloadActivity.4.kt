package com.norvalia.tracknext.ui.dlc.loadUnload

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_load.*
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class LoadUnloadActivity : CustomThemeActivity(), View.OnClickListener, LoadUnloadDataCompletionListener, CratesLineitemAdapter.IOnOrderCrateClickListener, ICrateLineitemDataManager, SameCrateIdStatusListener, DialogEditLineItemListener {
    lateinit var loadUnloadViewModel: LoadUnloadPresenter
    lateinit var recyclerViewLayoutManager: RecyclerView.LayoutManager


    val TAG: String = this::class.java.simpleName
    lateinit var rvCratesLineItem: RecyclerView
    private lateinit var expandableRowDataList: ArrayList<ExpandableRowData>
    private var barcodeScanned: String? = null
    val _tag = ""
    private var manifestId: String? = null
    private var isManifest: Boolean = false

    private var LABEL_MANIFEST: String? = null
    private var scanResultBroadcastReceiver: KaicomScanResultBroadcastReceiver? = null

    lateinit var tv_order_label: TextView
    lateinit var tv_crate_label: TextView
    lateinit var tv_item_label: TextView
    lateinit var tv_manifest_label: TextView

    val loader =
        loaderUtil.showLoader(this)

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility


    private var LABEL_CRATES: String? = null
    private var LABEL_ITEMS: String? = null
    private var LABEL_ORDERS: String? = null
    private var currentMode: String? = null
    private var LABEL_INSTRUCTION: String? = null
    private var LABEL_SELECT_ALL: String? = null
    private var LABEL_CONFIRM: String? = null
    private var LABEL_CANCEL: String? = null
    private var debugTime: Long = 0
    private var isTripLevelLoading: Boolean = false
    private var LABEL_SCAN: String? = null

    fun initUiElements() {

        setHeaderLayout()

        // Without line-item access the item counter and its label are hidden.
        if(!loadUnloadViewModel.getLineItemAccess()){
            items_scanned.visibility = View.GONE
            ll_item_label.visibility = View.GONE
        }

        expandableRowDataList = arrayListOf()
        recyclerViewLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        rv_crates_lineitem.layoutManager = recyclerViewLayoutManager
        // With no animator, row changes after each scan are applied without change animations.
        rv_crates_lineitem.itemAnimator = null
        tv_scan.text = LABEL_SCAN
        tv_select_all.text = LABEL_SELECT_ALL

        // The comparison ignores case; any other mode, including null, gets the Unload label.
        LABEL_CONFIRM = if ("MODE_LOAD".equals(currentMode, true))
            CommonUtility.getLabel("Load", getString(R.string.Load), labelsRepository)
        else
            CommonUtility.getLabel("Unload", getString(R.string.Unload), labelsRepository)
        confirm_button.text = LABEL_CONFIRM
        cancel_button.text = LABEL_CANCEL

        // Every counter row includes the same layout, so each lookup is scoped to its row to get
        // that row's own tv_count_label.
        tv_order_label = rl_order_label.findViewById(R.id.tv_count_label)
        tv_crate_label = rl_crate_label.findViewById(R.id.tv_count_label)
        tv_item_label = rl_item_label.findViewById(R.id.tv_count_label)
        tv_manifest_label = rl_manifest_label.findViewById(R.id.tv_count_label)
        tv_primary_instruction.text = LABEL_INSTRUCTION
        val orderIcon = R.drawable.ic_order_box_small
        val drawableOrder = resources.getDrawable(orderIcon, null)
        val drawableCrate = resources.getDrawable(R.drawable.ic_crates_small, null)
        val drawableItem = resources.getDrawable(R.drawable.ic_items_small, null)
        val drawableManifest = resources.getDrawable(R.drawable.ic_manifest, null)
        tv_order_label.setCompoundDrawablesWithIntrinsicBounds(drawableOrder, null, null, null)
        tv_crate_label.setCompoundDrawablesWithIntrinsicBounds(drawableCrate, null, null, null)
        tv_item_label.setCompoundDrawablesWithIntrinsicBounds(drawableItem, null, null, null)
        tv_manifest_label.setCompoundDrawablesWithIntrinsicBounds(drawableManifest, null, null, null)
        // The leading space separates the text from the icon drawn on its left.
        tv_crate_label.text = " " + LABEL_CRATES
        tv_item_label.text = " " + LABEL_ITEMS
        tv_order_label.text = " " + LABEL_ORDERS
        tv_manifest_label.text = " " + LABEL_MANIFEST


        // The manifest counter shows only in manifest flow when manifestId is an empty string; a
        // null id hides it.
        if (isManifest && manifestId == "") tv_manifest_label.visibility = View.VISIBLE
        else tv_manifest_label.visibility = View.GONE
        val scanningIcon: Drawable?
        val unselectedAllIcon: Drawable?
        unselectedAllIcon = AppCompatResources.getDrawable(this, R.drawable.ic_unselected)
        scanningIcon = AppCompatResources.getDrawable(this, R.drawable.ic_scan)
        tv_select_all.setCompoundDrawablesWithIntrinsicBounds(null, unselectedAllIcon, null, null)
        tv_scan.setCompoundDrawablesWithIntrinsicBounds(null, scanningIcon, null, null)

        // Update-order is hidden when access is missing or when loading at trip level.
        if (!loadUnloadViewModel.getUpdateOrderAccess() || isTripLevelLoading) {
            tvUpdateOrder.visibility = View.GONE
            tvUpdateOrderLabel.visibility = View.GONE
        } else {
            tvUpdateOrder.visibility = View.VISIBLE
            tvUpdateOrderLabel.visibility = View.VISIBLE
            val drawable: Drawable?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = AppCompatResources.getDrawable(this, R.drawable.ic_edit)
            } else {
                drawable = VectorDrawableCompat.create(resources, R.drawable.ic_edit, null)
            }
            tvUpdateOrder.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            tvUpdateOrder.text =
                " " + CommonUtility.getLabel("update", getString(R.string.update), labelsRepository)
            tvUpdateOrderLabel.text = CommonUtility.getLabel(
                "MOBILE_DETAILS_NOT_MATCHING",
                getString(R.string.MOBILE_DETAILS_NOT_MATCHING),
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
     * Resets the selected crate position to -1 so a scan is not tied to a previously chosen order
     * crate, and records scan mode under both the CRATE_MODE key and "crateMode".
     */
    fun scanClicked() {
        preferencesManager.writeString(CRATE_MODE,CRATE_MODE_SCAN)
        loadUnloadViewModel.current_order_crate_position = -1
        preferencesManager.writeString("crateMode", CRATE_MODE_SCAN)
        // scannerMode 1 uses the hardware scanner through ScanManager; any other value opens the
        // camera screen, whose result returns through onActivityResult.
        if(preferencesManager.readInt("scannerMode")==1){
            ScanManager.openScanner(this@LoadUnloadActivity)
        }else
        Intent(this, BarCodeActivity::class.java).apply {
            putExtra(CRATE_MODE, CRATE_MODE_SCAN)
            startActivityForResult(this, REQUEST_CODE_SCAN)
            CommonUtility.startActivityUpFromActivity(this@LoadUnloadActivity, this)
        }
    }


    /**
     * The presenter receives the full row list with the edit so it can update the matching row.
     */
    override fun updateIsEditable(currentItem: ItemDis, editPosition: Int, oldQuantity: Int?) {
        loadUnloadViewModel.setIsEditable(expandableRowDataList, currentItem, editPosition, oldQuantity)
    }


    /**
     * Any broadcast it receives triggers updateScannedBarcode(); the intent's extras are not read.
     * The logged time covers only that call.
     */
    inner class KaicomScanResultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bundle = intent!!.extras
            val currentTimeMillis = System.currentTimeMillis()
            updateScannedBarcode()
            LoggerUtility.i(_tag, " onActivityResult: Total Timetaken :" + (System.currentTimeMillis() - currentTimeMillis))
        }
    }

    /**
     * The scan request (9001) reports back as RESULT_CANCELED with data, so only that result is
     * handled; any other result code for it is ignored. scanMode is read before super so the
     * hardware-scanner check below uses the setting in force when the result arrived.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scanMode = preferencesManager.readInt("scannerMode")
        super.onActivityResult(requestCode, resultCode, data)
        LoggerUtility.e(TAG, "onActivityResult Load requestCode : $requestCode , resultCode : $resultCode")
        if (requestCode == 9001) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {

                    LoggerUtility.e(TAG, "onActivityResult scanMode :$scanMode , isFromBarcodeActivity "+data.getBooleanExtra("isFromBarcodeActivity", false))
                    // With the hardware scanner (scannerMode 1), the code comes from
                    // updateScannedBarcode() rather than from the "Barcode Scanner" extra.
                    if (data.getBooleanExtra("isFromBarcodeActivity",false) && 1 == scanMode) {
                        val currentTimeMillis = System.currentTimeMillis()
                        updateScannedBarcode()
                        LoggerUtility.i(TAG, " onActivityResult: Total Timetaken :" + (System.currentTimeMillis() - currentTimeMillis))
                    } else {

                        barcodeScanned = data.getStringExtra("Barcode Scanner")
                        if (data.hasExtra("isFromAddOrder") && data.getBooleanExtra("isFromAddOrder", false)) {
                            // Both ids default to -1 when absent; scanAddOrder receives them
                            // unchanged.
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
                    // A scan result without data clears any previous barcode, so a stale code is
                    // not reprocessed.
                    barcodeScanned = ""
                }
            }
        } else if (requestCode == 2600 && resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }

    /**
     * Back closes straight away with the down transition and skips the leave confirmation that the
     * cancel button shows.
     */
    override fun onBackPressed() {
        CommonUtility.finishActivityDown(this)
    }

    fun onCancelClicked() {
        AlertDialogs.showAlertDialog(
            this,
            "",
            CommonUtility.getLabel(
                "Are you sure, you want to leave this screen ?",
                getString(R.string.are_you_sure_you_want_to_leave_this_screen),
                labelsRepository,
                false
            ), -1, CommonUtility.getLabel("NO", getString(R.string.NO), labelsRepository, true),
            CommonUtility.getLabel("YES", getString(R.string.YES), labelsRepository, false),
            object : DialogOkClickListener {
                override fun onOKClick() {
                    // For example, currentMode "MODE_LOAD" logs "MODE_LOAD_Cancelled".
                    analyticsUtility.trackEvent(currentMode + "_Cancelled")
                    onBackPressed()
                }

                // Dismissing leaves the user on this screen.
                override fun onCancelled() {
                }
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvUpdateOrder -> {
                analyticsUtility.trackEvent("Update_Order")
                var intent = Intent(applicationContext, UpdateOrderViewDetailsActivity::class.java)
                var bundle = Bundle()
                // The update screen receives the current shipment detail ids; its RESULT_OK under
                // request 2600 triggers reloadData().
                intent.putExtra("UPDATE_ORDER", loadUnloadViewModel.getShipmentDetailsIdArray())
                CommonUtility.startActivityForResultUpFromActivity(this, intent, 2600)
            }
        }
    }

    /**
     * After the presenter changes a crate's status, the header counts and the list are rebuilt so
     * both show it.
     */
    override fun onCrateStatusClick(rowData: ExpandableRowData, pos: Int) {
        loadUnloadViewModel.onCrateStatusClick(rowData, pos)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any step touches the synthetic view references.
        setContentView(R.layout.activity_load)
        LoggerUtility.i(_tag, "Open_$_tag")
        debugTime = System.currentTimeMillis()
        showLoader()
        // Labels are loaded before the observer and data, so text set later is already available.
        initLabels()
        initObserver()
        initExternalScanner()
        initData(intent)

    }

    /**
     * Unregisters only when a receiver was created, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (scanResultBroadcastReceiver != null) {
            unregisterReceiver(scanResultBroadcastReceiver)
        }
    }
}

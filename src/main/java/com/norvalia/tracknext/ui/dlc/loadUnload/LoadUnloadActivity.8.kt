package com.norvalia.tracknext.ui.dlc.loadUnload

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.CustomMultiItemDialog
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.dlc.load_unload.MultiLineItemDialogCallBack
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoadUnloadActivity : BarcodeBaseActivity(), View.OnClickListener,
    LoadUnloadDataCompletionListener, CratesLineitemAdapter.IOnOrderCrateClickListener, ICrateLineitemDataManager,
    SameCrateIdStatusListener, DialogEditLineItemListener {

    private lateinit var shipmentLocationList: List<ShipmentLocationDTOsBean>
    private var itemIndex: Int = 0
    private var barcodeScanned: String? = null

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var metricConversionRepository: MetricConversionRepository

    @Inject
    lateinit var shipmentStatusRepository: ShipmentStatusRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    /**
     * Asks the user to confirm unselecting the last scanned barcode. The scanner is reopened
     * whichever button is pressed.
     */
    fun showDeselectAlertDialog() {
        var message: String = CommonUtility.getLabel(
            "are_you_sure_you_want_to_unselect",
            getString(com.norvalia.fieldforce.R.string.are_you_sure_you_want_to_unselect),
            labelsRepository, false
        )
        // The prompt is the label followed by the scanned barcode and a question mark, for example
        // "… unselect ABC123?".
        message = "$message $barcodeScanned?"
        AlertDialogs.showAlertDialog(
            this@LoadUnloadActivity, "", message, -1,
            CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository, true),
            CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository, false),
            object : DialogOkClickListener {
                // Order matters: toggle the selection first, then refresh the header and list so
                // they show the new state, and reopen the scanner last.
                override fun onOKClick() {
                    loadUnloadViewModel.checkUncheckOrder()
                    updateHeader()
                    updateAdapter()
                    loadUnloadViewModel.verifyScannerOpen(barcodeScanned)
                }

                // Cancelling leaves the selection unchanged, but the scanner is still reopened so
                // scanning can resume after either answer.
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

    fun showLoader() {
        val llLoader: View = findViewById(R.id.loadingLayout)
        val loadingText: TextView = llLoader.findViewById(R.id.loadingText)
        loadingText.text = CommonUtility.getLabel(
            "please_wait_dialog",
            getString(com.norvalia.fieldforce.R.string.please_wait_dialog),
            labelsRepository
        )
        // This only shows the loader, and nothing in this method hides it again.
        llLoader.visibility = View.VISIBLE
    }

    fun showMultiCrateDialog(selectedBarcodeObject: BarcodeMappingModel) {
        // The type check ignores case, and any type other than TYPE_CRATE gets the order title.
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
        // This uses the same case-insensitive test as the title, so the rows always match the
        // heading: duplicate crates for a crate, duplicate orders otherwise.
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
        val listLocation: List<ShipmentLocationDTOsBean?>? =
            loadUnloadViewModel.getShipmentLocationList()
        // This activity is passed both as the context and as the callback target for the dialog's
        // result.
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

    fun showMultiLineItemDialog() {
        var message = ""
        message = message + CommonUtility.getLabel(
            "multiple_item_found",
            getString(com.norvalia.fieldforce.R.string.multiple_item_found),
            labelsRepository
        )
        // The barcode goes on its own line below the "multiple item found" label.
        message = "$message\n"
        message += loadUnloadViewModel.barcodeValue
        CustomMultiItemDialog(
            this,
            loadUnloadViewModel.getDuplicateLineItemData(loadUnloadViewModel.barcodeValue),
            object : MultiLineItemDialogCallBack {
                override fun lineItemSelected(data: ExpandableRowData?, position: Int) {
                    // The callback must pass a non-null row, because a null here throws a
                    // NullPointerException.
                    onLineItemClick(data!!, position)
                }
            }).showAlertDialogBox(message)
    }

    fun updateAdapter() {
        val recyclerView: RecyclerView = findViewById(R.id.rv_crates_lineitem)
        // Clearing the pool drops cached row views, so rows are built fresh instead of reusing
        // views bound to the old data.
        recyclerView.recycledViewPool.clear()
        getExpandableRowData()
        loadUnloadViewModel.updateHeader()
    }

    fun updateAdapterItemChanged() {
        getExpandableRowData()
        // After a single-item refresh, itemIndex is set to -1, which differs from its starting
        // value of 0.
        itemIndex = -1
    }
}

package com.norvalia.tracknext.ui.dlc.loadUnload

import android.view.View
import androidx.lifecycle.Observer
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each field below caches the latest value from the matching view model LiveData, so the result
 * handlers can read it without querying the view model.
 */
@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity(), View.OnClickListener,
    LoadUnloadDataCompletionListener,
    CratesLineitemAdapter.IOnOrderCrateClickListener,
    ICrateLineitemDataManager, SameCrateIdStatusListener, DialogEditLineItemListener {
    /**
     * Set only by the lineItemToShow observer; it stays null until that LiveData delivers a value.
     */
    private var currentLineItem: ShipmentLineItemMobileDTOsBean? = null
    private var scrollPosition: Int = 0
    private var errorMessage: String? = null
    private var processedItemCount: Int = 0
    private var processedCrateCount: Int = 0
    private var processedOrderCount: Int = 0
    private var processedManifestCount: Int = 0
    private var totalItemCount: Int = 0
    private var totalCrateCount: Int = 0
    private var totalOrdersCount: Int = 0
    private var totalManifestCount: Int = 0
    private var lineItemPos: Int = 0

    private var expandPosition: Int = 0
    private var collapsePosition: Int = 0
    private var expandCollapseCount = 0

    // Mirrors the view model's LiveData into local state and reacts to its results and dialog requests.
    fun initObserver() {

        getLoadUnloadViewModel().processedItemCount.observe(this, Observer {
            processedItemCount = it

        })

        getLoadUnloadViewModel().processedCrateCount.observe(this, Observer {
            processedCrateCount = it

        })
        getLoadUnloadViewModel().processedOrderCount.observe(this, Observer {
            processedOrderCount = it

        })

        getLoadUnloadViewModel().processedManifestCount.observe(this, Observer {
            processedManifestCount = it

        })
        getLoadUnloadViewModel().totalItemCount.observe(this, Observer {
            totalItemCount = it

        })
        getLoadUnloadViewModel().totalCrateCount.observe(this, Observer {
            totalCrateCount = it

        })
        getLoadUnloadViewModel().totalOrdersCount.observe(this, Observer {
            totalOrdersCount = it
        })

        getLoadUnloadViewModel().totalManifestCount.observe(this, Observer {
            totalManifestCount = it
        })
        getLoadUnloadViewModel().lineItemPos.observe(this, Observer {
            lineItemPos = it

        })
        getLoadUnloadViewModel().lineItemToShow.observe(this, Observer {
            currentLineItem = it
        })
        getLoadUnloadViewModel().errorMessage.observe(this, Observer {
            errorMessage = it
        })
        getLoadUnloadViewModel().scrollToPosition.observe(this, Observer {
            scrollPosition = it
        })
        getLoadUnloadViewModel().expandCollapseCount.observe(this, Observer {
            expandCollapseCount = it
        })
        getLoadUnloadViewModel().expandPosition.observe(this, Observer {
            expandPosition = it
        })
        getLoadUnloadViewModel().collapsePosition.observe(this, Observer {
            collapsePosition = it
        })

        // The expandable row data is refreshed before the multi-crate dialog opens.
        getLoadUnloadViewModel().barcodeObject.observe(this, Observer {
            getExpandableRowData()
            showMultiCrateDialog(it)
        })

        // The emitted value is ignored; any emission reopens the scanner.
        getLoadUnloadViewModel().showScanResult.observe(this, Observer {
            openScannerIdNeeded()

        })

        getLoadUnloadViewModel().verifyScanResult.observe(this, Observer {
            openScannerIdNeeded()
        })


        getLoadUnloadViewModel().loadUnloadResult.observe(this, Observer {

            // The error branch runs before the success branch, so a result carrying both shows the
            // error and still runs the success action.
            it.error?.let { error ->
                when (error) {
                    "barcode_mismatch" -> {
                        // Known error keys display the cached errorMessage, not the key itself, so
                        // they show whatever message was delivered last.
                        showBarcodeDifferentError(errorMessage)
                    }
                    "BULK_UNSELECT" -> {
                        showBulkDeselectAlertDialog(errorMessage)
                    }
                    "Cannot Load/Unload once payment is done" -> {
                        showError(errorMessage)
                    }
                    "invalid_barcode_scanned" -> {
                        showBarCodeError(errorMessage)
                        // An invalid barcode is the only error that also plays a sound.
                        CommonUtility.playSound(
                            applicationContext, R.raw.invalid_barcode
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
                        // An unrecognised key is shown as raw text because no cached message
                        // belongs to it.
                        showError(error)

                    }
                }
            }
            // Success keys not listed here are ignored.
            it.success?.let { success ->
                when (success) {
                    "UPDATE_EXPANDABLE_DATA" -> {
                        getExpandableRowData()
                    }
                    "SHOW_LINEITEM" -> {
                        // This requires lineItemToShow to have delivered a non-null item first;
                        // otherwise `!!` throws NullPointerException.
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

        // Only this one dialog key is handled; any other value is ignored.
        getLoadUnloadViewModel().showDialogObserver.observe(this, Observer {
            when(it){
                "are_you_sure_you_want_to_unselect" -> {
                    showDeselectAlertDialog()
                }
            }
        })


    }


}

package com.norvalia.tracknext.ui.dlc.loadUnload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import java.util.LinkedHashMap

class LoadUnloadPresenter : ViewModel() {

    private var currentMode: String = ""
    private var isCrateScannedContinuous = false
    private var isLineItemScannedContinuous = false
    private val lineItemAccess = false

    private var _result: MutableLiveData<LoadUnloadResult> = MutableLiveData()
    private var _resultVerifyScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()

    private var barcodeMappingMap: LinkedHashMap<String, List<BarcodeMappingModel>>? = null

    fun updateList(
        shipmentDetailId: Long,
        crateId: Long,
        lineItemId: Long,
        newQuanity: Int,
        itemIndex: Int
    ) {
        val lineItem: ShipmentLineItemMobileDTOsBean? = getLineItem(shipmentDetailId, crateId, lineItemId)
        // When no line item matches the three ids, nothing changes and no result is posted.
        if(lineItem != null) {
            // The mode is compared case-insensitively; if it is neither load nor unload, only the
            // scanned flag changes and ITEM_CHANGED is still posted.
            if ("MODE_LOAD".equals(currentMode, true)) {
                lineItem.setActualItemQuantity(newQuanity)
                lineItem.setLoadedQuantity(newQuanity)
            } else if ("MODE_UNLOAD".equals(currentMode, true)) {
                lineItem.setActualItemQuantity(newQuanity)
                lineItem.setUnloadedQuantity(newQuanity)
            }
            // A quantity of zero or less marks the item as not scanned.
            lineItem.setIsScanned(newQuanity > 0)
            _result.value = LoadUnloadResult("ITEM_CHANGED")
        }
    }

    fun verifyScannerOpen(barcodeScanned: String?) {
        if (!lineItemAccess) {
            _resultVerifyScanner.value = LoadUnloadResult(
                "VERIFY_SCANNER"
            )
        } else {
            // Look the barcode up under each mapping prefix in turn until one matches
            var modelList: List<BarcodeMappingModel>? =
                barcodeMappingMap!!["M_$barcodeScanned"]
            // The prefixes are tried in the order M, O, C, I, so a barcode mapped under several
            // prefixes resolves to the earliest one.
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
                // Each mapped list must be non-empty, because the first element is read before the
                // size is checked.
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

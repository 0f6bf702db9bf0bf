package com.norvalia.tracknext.ui.dlc.loadUnload

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import java.util.ArrayList

/**
 * Builds the lists of matching rows for a scanned barcode and provides lookups for orders,
 * crates, line items and the view's LiveData state.
 */
class LoadUnloadPresenter : ViewModel() {

    private val isMiddleMile: Boolean = false;

    var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null
        get() = field
        set(value) {
            field = value
        }


    var shipmentLocation: ShipmentLocationDTOsBean? = null
        get() = field
        set(value) {
            field = value
        }

    var shipmentIdArray: LongArray? = null
        get() = field

    internal var shipmentLocationIdArray: LongArray? = null
        get() = field

    /**
     * Compared ignoring case against "MODE_LOAD" and "MODE_UNLOAD" when line items are filtered by
     * status.
     */
    var currentMode: String? = "MODE_LOAD"

    private val loadUnloadResult: LiveData<LoadUnloadResult> = LiveEvent()

    private val verifyScanResult: LiveData<LoadUnloadResult> = SingleLiveEvent()

    private val showScanResult: LiveData<LoadUnloadResult> = LiveEvent()

    private val scrollToPosition: LiveData<Int> = SingleLiveEvent()

    private val expandPosition: LiveData<Int> = SingleLiveEvent()

    private val expandCollapseCount: LiveData<Int> = LiveEvent()

    private val lineItemToShow: LiveData<ShipmentLineItemMobileDTOsBean> = LiveEvent()

    var isOrderClubbed:Boolean = false;

    private val lineItemPos: LiveData<Int> = SingleLiveEvent<Int>()

    private val barcodeScanAccess: Boolean = false;

    private val lineItemAccess: Boolean = false;

    private val manualTickAccess: Boolean = false;

    private val updateOrderAccess: Boolean = false;

    private val errorMessage: LiveData<String> = SingleLiveEvent()

    private val showDialogObserver : LiveData<String> = SingleLiveEvent()

    private val processedOrderCount : LiveData<Int> = SingleLiveEvent()
    private val processedCrateCount : LiveData<Int> = SingleLiveEvent()
    private val processedItemCount : LiveData<Int> = SingleLiveEvent()
    private val processedManifestCount : LiveData<Int> = SingleLiveEvent()

    private val totalOrdersCount: LiveData<Int> = SingleLiveEvent<Int>()
    private val totalCrateCount: LiveData<Int> = SingleLiveEvent<Int>()
    private val totalItemCount: LiveData<Int> = SingleLiveEvent<Int>()
    private val totalManifestCount: LiveData<Int> = SingleLiveEvent<Int>()

    private var expandableRowDataList : ArrayList<ExpandableRowData>? = null

    /**
     * Order barcodes are expected as this prefix followed by the order identifier, so an
     * unprefixed order code never matches.
     */
    private val ORDER_PREFIX = "ORDER-"

    /**
     * Only the value "AWBNO" (any case) changes how line item rows label their order.
     */
    private val barcodeScanMode : String? = "";

    fun getProcessedOrderCount(): LiveData<Int> = processedOrderCount

    fun getProcessedCrateCount(): LiveData<Int> = processedCrateCount

    fun getProcessedItemCount(): LiveData<Int> = processedItemCount

    fun getProcessedManifestCount(): LiveData<Int> = processedManifestCount

    fun getShowDialogObserver(): LiveData<String> = showDialogObserver

    fun getSelectedShipmentLocation(): ShipmentLocationDTOsBean? {
        return shipmentLocation;
    }

    fun getShipmentDetailsIdArray(): LongArray? {
        return shipmentIdArray;
    }

    fun getShipmentLocationIdArray(): LongArray? {
        return shipmentLocationIdArray;
    }

    fun getExpandableRowData(): ArrayList<ExpandableRowData>? {
        return expandableRowDataList;
    }

    fun getLoadUnloadResult(): LiveData<LoadUnloadResult> = loadUnloadResult

    fun getVerifyScanResult(): LiveData<LoadUnloadResult> = verifyScanResult

    fun getShowScanResult(): LiveData<LoadUnloadResult> = showScanResult

    fun getScrollToPosition(): LiveData<Int> = scrollToPosition

    fun getExpandPosition(): LiveData<Int> = expandPosition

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
     * Returns one row per order whose code equals the scanned value; the value must carry
     * ORDER_PREFIX, compared ignoring case. An empty value gives an empty list, and so does a null
     * shipmentLocationList.
     */
    fun getDuplicateOrderData(barcodeValue : String) : List<ExpandableRowData> {
        var expandableRowDataList : MutableList<ExpandableRowData> = mutableListOf()
        if (TextUtils.isEmpty(barcodeValue)) {
            return expandableRowDataList
        }

        if(shipmentLocationList != null) {
            for (i in shipmentLocationList!!.indices) {
                var shipmentLocation = shipmentLocationList!!.get(i)

                // The code matched after the prefix depends on the flags: awbNumber (or
                // clientShipmentId when awbNumber is empty) with barcodeScanAccess,
                // shipmentOrderNo (same fallback) with isMiddleMile, else clientShipmentId. For
                // example, clientShipmentId "123" matches the scan "order-123".
                if(barcodeScanAccess){
                    if (barcodeValue.equals(
                            other = ORDER_PREFIX +
                                    (if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber),
                            ignoreCase = true
                        )
                    ) {
                        // Order rows use shipmentLocationId for both ids, since an order row has
                        // no crate of its own.
                        var expandableRowData =  ExpandableRowData(
                            0,
                            shipmentLocation.shipmentLocationId,
                            shipmentLocation.shipmentLocationId
                        )
                        expandableRowData.shipmentDetailId =  shipmentLocation.shipmentDetailsId
                        expandableRowData.awbNo = if (TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber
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
                            expandableRowData.shipmentOrderNumber = shipmentLocation.shipmentOrderNo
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

        // Only the final row is flagged as last, so a list of one row has that row flagged as both
        // the last crate and the last element.
        if(expandableRowDataList.size > 0) {
            var expandableRowData = expandableRowDataList.get(expandableRowDataList.size-1)
            expandableRowData.isLastCrate = true
            expandableRowData.isLastElement = true
        }

        return expandableRowDataList
    }

    /**
     * Returns one row per line item whose itemCd equals the scanned value, ignoring case and with
     * no prefix. An empty or null value gives an empty list. shipmentLocationList must be set
     * first, because a null list throws here.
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
                                // The row is keyed by the crate's shipmentMappingId under the
                                // order's shipmentLocationId, so the same item code in two crates
                                // yields two rows.
                                var expandableRowData = ExpandableRowData(
                                    0,
                                    shipmentCrateMobileDTOsBean.shipmentMappingId,
                                    shipmentLocation.shipmentLocationId
                                )
                                expandableRowData.crateId = shipmentCrateMobileDTOsBean.shipmentMappingId
                                expandableRowData.shipmentDetailId = shipmentCrateMobileDTOsBean.shipmentDetailsId
                                expandableRowData.barCode = lineItem.itemCd
                                // i, j and k index shipmentLocationList, the order's crate list
                                // and the crate's line item array. getLineItemByPosition relies on
                                // them, so they stay valid only while those lists keep their
                                // order.
                                expandableRowData.orderPosition = i
                                expandableRowData.cratePosition = j
                                expandableRowData.linitemPosition = k
                                expandableRowData.isScanned = shipmentCrateMobileDTOsBean.isScanned
                                expandableRowData.lineItemId = lineItem.shipmentLineItemId
                                expandableRowData.crateCd = shipmentCrateMobileDTOsBean.crateCd
                                // The order label follows the same identifier choice used for
                                // order scans, which lets a row read the way the order was
                                // scanned.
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

        // As with orders, only the last matching row is flagged as the end of the group.
        if(expandableRowDataList.size > 0){
            var expandableRowData = expandableRowDataList.get(expandableRowDataList.size-1)
            expandableRowData.isLastCrate = true;
            expandableRowData.isLastElement = true;
        }

        return expandableRowDataList
    }

    /**
     * Looks up the crate first; a missing crate, a null line item array or no matching id all
     * return null. The first item with the id wins.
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
     * Positions are the i, j and k stored on a line item row. Any out-of-range line item index
     * returns null instead of throwing.
     */
    fun getLineItemByPosition(orderPos : Int, cratePos : Int, lineItemPos : Int): ShipmentLineItemMobileDTOsBean? {
        var crate = getCrateByPosition(orderPos, cratePos);
        if(crate != null){
            var lineItemMobileDTOsBeans = crate.lineItemListArray;
            if(lineItemMobileDTOsBeans != null){
                // A negative position fails this check too, so a row that has no line item
                // position resolves to null.
                if(lineItemPos > -1 && lineItemPos < lineItemMobileDTOsBeans.size) {
                    return lineItemMobileDTOsBeans.get(lineItemPos)
                }
            }
        }
        return null;
    }

    /**
     * The order is found by shipmentId alone.
     */
    fun getOrderObject(shipmentId : Long, orderPosition : Int) : ShipmentLocationDTOsBean?{
        return getOrder(shipmentId);
    }

    /**
     * Returns the first order whose shipmentDetailsId matches, or null when none matches. The list
     * must be non-null.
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
        // Out-of-range positions return null, but a null list still throws.
        if(orderPos > -1 && orderPos < shipmentLocationList!!.size) {
            return shipmentLocationList!!.get(orderPos)
        }
        return null
    }

    /**
     * Counts the stored expandableRowDataList, not the lists returned by the lookups above; it
     * reads 0 until that list is set.
     */
    fun getRecylerViewAdapterSize(): Int {
        return expandableRowDataList?.size ?: 0
    }
}

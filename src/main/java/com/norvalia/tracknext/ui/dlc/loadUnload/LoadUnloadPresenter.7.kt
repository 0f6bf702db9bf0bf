package com.norvalia.tracknext.ui.dlc.loadUnload

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.BarcodeMappingModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository

class LoadUnloadPresenter : ViewModel(){
    private var _resultshowScanner: MutableLiveData<LoadUnloadResult> = MutableLiveData()
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var ORDER_PREFIX:String
    private lateinit var CRATE_PREFIX:String
    private lateinit var ITEM_PREFIX:String
    private lateinit var MANIFEST_PREFIX:String
    private var manifestId = ""
    private var isIntentInputFromBarcodeScanner:Boolean = false
    private var isSelectAll = false
    private var isBarcodeDifferent:Boolean = false
    private var barcodeScanned: String? = null
    private lateinit var barcodeScanMode:String
    private var barcodeMappingMap:LinkedHashMap<String, MutableList<BarcodeMappingModel>>? = null
    internal var fromSelectAll:Boolean = false
    internal lateinit var currentMode:String
    internal var shipmentDetailsId:Long = 0L
    internal var shipmentLocation:ShipmentLocationDTOsBean?=null
    private var allOrderSelected:Boolean = false
    internal var isOrderClubbed: Boolean = false
    internal  var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null

    private var lineItemAccess: Boolean = false
    internal lateinit var shipmentLocationRepository: ShipmentLocationRepository
    private var groupShipmentAccess: Boolean = false
    internal var shipmentType:String? = null
    internal  var shipmentIdArray: LongArray? = null
    internal  var shipmentLocationIdArray: LongArray? = null
    private var isMiddleMile = false
    private var isManifest = false
    private var barcodeList:MutableList<String> = mutableListOf()

    /**
     * Builds barcodeMappingMap from shipmentLocationList, keyed by type prefix plus code.
     * shipmentLocationList, barcodeScanMode, currentMode and the prefixes must be set before the
     * call, or it throws.
     */
    fun initBarcodesMap(){
        barcodeMappingMap = LinkedHashMap()
        val size = shipmentLocationList!!.size
        // Positions start at 1. orderPos, cratePos and lineItemPos store i, j and k as they are,
        // so the first shipment has orderPos 1.
        for (i in 1..size){
            val shipmentLocation = shipmentLocationList!![i-1]
            var orderId = ""
            // In AWBNO mode the AWB number is the order id, falling back to clientShipmentId when
            // it is empty. In middle mile the shipment order number is used the same way.
            if(barcodeScanMode.equals("AWBNO", ignoreCase = true) ){
                orderId = if(TextUtils.isEmpty(shipmentLocation.awbNumber)) shipmentLocation.clientShipmentId else shipmentLocation.awbNumber
            }else {
                if(isMiddleMile) {
                    orderId = if (TextUtils.isEmpty(shipmentLocation.shipmentOrderNo)) shipmentLocation.clientShipmentId else shipmentLocation.shipmentOrderNo
                }else{
                    orderId = shipmentLocation.clientShipmentId
                }
            }
            // The manifest grouping only applies when no manifestId has been set on this
            // presenter. The local manifestId below shadows that field and holds the shipment's
            // own manifest id.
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
                    orderItemData.orderClientShipmentId = manifestId
                    orderItemData.manifestId=shipmentLocation.manifestId
                    var list = barcodeMappingMap!!.get(MANIFEST_PREFIX + manifestId)
                    if(list == null || list.size ==0){
                        list = ArrayList<BarcodeMappingModel>()
                    }
                    list.add(orderItemData)
                    // Shipments sharing a manifest collect under one key, so manifest M1 on two
                    // shipments gives one MANIFEST_PREFIX + "M1" entry with a list of two models.
                    barcodeMappingMap!!.put(MANIFEST_PREFIX + manifestId, list)
                }else{
                    val orderItemData = BarcodeMappingModel()
                    orderItemData.barcode = ORDER_PREFIX + orderId
                    orderItemData.orderPos = i
                    orderItemData.setmType(BarcodeMappingModel.TYPE_ORDER)
                    orderItemData.shipmentId = shipmentLocation.shipmentDetailsId
                    orderItemData.orderClientShipmentId = orderId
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
                orderItemData.orderClientShipmentId = orderId
                // A barcode key can map to several models. A repeated order id appends to the
                // existing list instead of replacing it.
                var list = barcodeMappingMap!!.get(ORDER_PREFIX + orderId)
                if(list == null || list.size ==0){
                    list = ArrayList<BarcodeMappingModel>()
                }
                list.add(orderItemData)
                barcodeMappingMap!!.put(ORDER_PREFIX + orderId, list)
            }

            // barcodeList holds the raw codes without prefixes, and it is the list a scanned
            // barcode is matched against.
            barcodeList.add(orderId)
            val shipmentCrateMobileDTOsBeans = shipmentLocation.shipmentCrateMobileDTOsBeans
            if(shipmentCrateMobileDTOsBeans!=null&&shipmentCrateMobileDTOsBeans.size>0){
                val size = shipmentCrateMobileDTOsBeans.size
                for (j in 1..size){
                    val shipmentCrateMobileDTOsBean = shipmentCrateMobileDTOsBeans[j-1]
                    // A crate is mapped whenever lineItemAccess is on. Otherwise, in MODE_LOAD
                    // only crates not yet LOADED are mapped, and in MODE_UNLOAD only crates not
                    // yet UNLOADED. In any other mode every crate is mapped.
                    if(lineItemAccess||(if("MODE_LOAD".equals(currentMode, ignoreCase = true)) shipmentCrateMobileDTOsBean == null || !"LOADED".equals(shipmentCrateMobileDTOsBean.statusCd, ignoreCase = true) else !"MODE_UNLOAD".equals(currentMode, ignoreCase = true) || shipmentCrateMobileDTOsBean == null || !"UNLOADED".equals(shipmentCrateMobileDTOsBean.statusCd, ignoreCase = true))){
                        val crateCd = shipmentCrateMobileDTOsBean.crateCd
                        barcodeList.add(crateCd)
                        val crateItemData = BarcodeMappingModel()
                        crateItemData.barcode = CRATE_PREFIX + crateCd
                        crateItemData.orderPos = i
                        crateItemData.cratePos = j
                        crateItemData.orderClientShipmentId = orderId
                        crateItemData.crateMappingId = shipmentCrateMobileDTOsBean.shipmentCrateMappingId
                        crateItemData.setmType(BarcodeMappingModel.TYPE_CRATE)
                        crateItemData.shipmentId = shipmentLocation.shipmentDetailsId
                        var list = barcodeMappingMap!!.get(CRATE_PREFIX + crateCd)
                        if(list == null || list.size ==0){
                            list = ArrayList<BarcodeMappingModel>()
                        }
                        list.add(crateItemData)
                        barcodeMappingMap!!.put(CRATE_PREFIX + crateCd, list)

                        // Line items get their own entries only with lineItemAccess, and only
                        // under a crate that was mapped above.
                        if(lineItemAccess){
                            val lineItemListArray = shipmentCrateMobileDTOsBean.lineItemListArray
                            if(lineItemListArray != null && lineItemListArray.size> 0){
                                val size = lineItemListArray.size
                                for (k in 1..size){
                                    val lineItem = lineItemListArray[k-1]
                                    if(("MODE_LOAD".equals(currentMode, ignoreCase = true) && lineItem != null && "LOADED".equals(lineItem.statusCd, ignoreCase = true)) || ("MODE_UNLOAD".equals(currentMode, ignoreCase = true) && lineItem != null && "UNLOADED".equals(lineItem.statusCd, ignoreCase = true)) ){
                                        // hide if already loaded or unloaded
                                    }else{
                                        val lineItemCode = lineItem.itemCd
                                        barcodeList.add(lineItemCode)
                                        val lineItemData = BarcodeMappingModel()
                                        lineItemData.barcode = ITEM_PREFIX + lineItemCode
                                        lineItemData.orderPos = i
                                        lineItemData.cratePos = j
                                        lineItemData.crateMappingId=shipmentCrateMobileDTOsBean.shipmentCrateMappingId
                                        lineItemData.lineItemId = lineItem.shipmentLineItemId
                                        lineItemData.lineItemPos = k
                                        lineItemData.orderClientShipmentId = orderId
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

        // allOrderSelected is true only while selectAllClicked runs. isSelectAll is cleared first
        // so the request is handled once.
        if(isSelectAll){
            allOrderSelected = true
            isSelectAll = false
            selectAllClicked()
            fromSelectAll = false
            allOrderSelected = false
        }
        if(!TextUtils.isEmpty(barcodeScanned)){
            // A scanned barcode is acted on only if it is one of the codes mapped above. Anything
            // else is ignored.
            if(barcodeList.contains(barcodeScanned)){
                if(isIntentInputFromBarcodeScanner){
                    var isManifestIdAvailable = false
                    // A non-empty result means the scanned code is treated as a manifest, and that
                    // flag is passed to both the type check and the processing.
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
                            // The mismatch error is shown once. Clearing the scanner flag stops
                            // the same intent barcode from raising it again.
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

            // The scanner reopens only when a barcode came in with the intent and scannerMode is
            // 1.
            if(preferencesManager.readInt("scannerMode") == 1){
                _resultshowScanner.value = LoadUnloadResult("SHOW_SCANNER")
            }
        }
    }


    fun initIntentData(barcodeScanned: String?, currentMode: String?, isSelectAll:Boolean, isIntentInputFromBarcodeScanner:Boolean){
        this.barcodeScanned = barcodeScanned
        // A missing mode defaults to loading.
        this.currentMode = currentMode ?: "MODE_LOAD"
        this.isSelectAll = isSelectAll
        this.isIntentInputFromBarcodeScanner = isIntentInputFromBarcodeScanner
    }

    fun initValues(shipmentLocationId:Long){
        shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId)
        // An unknown location id leaves every derived field unchanged.
        if(shipmentLocation != null){
            shipmentDetailsId = shipmentLocation!!.shipmentDetailsId
            shipmentType = shipmentLocation!!.deliveryTypeCd
            val clientNodeId = shipmentLocation!!.clientNodeId
            // Orders count as clubbed only when more than one grouped order exists for this node
            // and delivery type and group shipment access is on.
            isOrderClubbed = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation!!.clientNodeId, shipmentType) > 1 && groupShipmentAccess
            val packageStatusCd = shipmentLocation!!.packageStatusCd

            // Both arrays are looked up with the same node, type, package status and INTRANSIT
            // filter.
            shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
            shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
        }
    }

    /**
     * Requires initValues to have found a location. It reuses the shipmentType set there.
     */
    fun initializeShipmentIdArray(){
        val packageStatusCd = shipmentLocation!!.packageStatusCd
        val clientNodeId = shipmentLocation!!.clientNodeId
        shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
        shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDOfClubbedOrders(clientNodeId, shipmentType, packageStatusCd, "INTRANSIT");
    }
}

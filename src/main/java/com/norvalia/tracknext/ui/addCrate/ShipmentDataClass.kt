/*
 * Keeps shipment data in one process-wide singleton so that several screens can share it. It holds
 * a growing list of line items, a list of locations whose crates hold their own line items, and a
 * map of dynamic structures. The locations and the map must be put before they are read or removed
 * from.
 */
package com.norvalia.tracknext.ui.addCrate

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean

object ShipmentDataClass {

    private var mShipmentLineItemMobileDTOsBean: ShipmentLineItemMobileDTOsBean? = null
    private var mShipmentCrateMobileDTOsBean: ArrayList<ShipmentCrateMobileDTOsBean>? = null


    private val mShipmentLineItemList = ArrayList<ShipmentLineItemMobileDTOsBean>()
    /**
     * This is lateinit, so reading it through the getter or the remove methods before
     * putShipmentLocationDTOsBean runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mShipmentLocationDTOsBean: ArrayList<ShipmentLocationDTOsBean>
    private lateinit var mDynamicStructureModel: Map<String,List<DynamicStructureModel>>
     var isCrateAdded = false
     var isItemAdded = false



    /**
     * This throws if putDynamicStructure has not run yet.
     */
    fun getDynamicStructure() = mDynamicStructureModel


    fun putDynamicStructure(dynamicStructureModel: Map<String,List<DynamicStructureModel>>) {
        mDynamicStructureModel = dynamicStructureModel
    }

    /**
     * Returns the live list and not a copy, so changes made by callers alter the shared state.
     */
    fun getShipmentLineItemList(): ArrayList<ShipmentLineItemMobileDTOsBean> {
        return mShipmentLineItemList
    }

    fun getShipmentLocationDTOsBean(): ArrayList<ShipmentLocationDTOsBean> {
        return mShipmentLocationDTOsBean
    }

    /**
     * Appends to the shared list and also remembers the bean as the last one added; the same bean
     * can be added more than once.
     */
    fun putShipmentLineItemMobileDTOsBean(shipmentLineItemMobileDTOsBean: ShipmentLineItemMobileDTOsBean) {
        mShipmentLineItemList.add(shipmentLineItemMobileDTOsBean)
        mShipmentLineItemMobileDTOsBean = shipmentLineItemMobileDTOsBean
    }

    fun putShipmentLocationDTOsBean(shipmentLocationDTOsBean: ArrayList<ShipmentLocationDTOsBean>) {
        mShipmentLocationDTOsBean = shipmentLocationDTOsBean
    }


    /**
     * orderPosition indexes the location list and cratePosition indexes that location's crates;
     * either one out of range throws IndexOutOfBoundsException.
     */
    fun removeCrate(orderPosition: Int, cratePosition: Int) {
        mShipmentLocationDTOsBean[orderPosition].shipmentCrateMobileDTOsBeans.removeAt(cratePosition)
    }

    fun removeItem(orderPosition: Int,cratePosition: Int,lineItemPosition: Int) {
        val crate = mShipmentLocationDTOsBean[orderPosition].shipmentCrateMobileDTOsBeans[cratePosition]
        // Copies the items to a mutable list, removes the one at that position and assigns the
        // list back; with three items and position 1, items 0 and 2 remain.
        crate.lineItemListArray = crate.lineItemListArray.toMutableList().apply { removeAt(lineItemPosition) }
    }

    fun removeLineItem(lineItemPosition: Int) {
        mShipmentLineItemList.removeAt(lineItemPosition)
    }


}

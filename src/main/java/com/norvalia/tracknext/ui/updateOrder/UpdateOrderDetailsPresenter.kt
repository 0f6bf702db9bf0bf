/*
 * Loads the shipments picked for editing from local storage, builds an editable form from a
 * client-configured structure, and asks the view to render one order view per shipment. It then
 * saves the user's edits, either by sending them to the server or by writing them locally and
 * queuing them for later. setUpdateIdList must run before prepareLayout, fetchData or
 * insertOfflineData, because the selected ids sit in a lateinit array. For rendering,
 * prepareLayout picks a form section, parseDynamicStructure deserializes it,
 * prepareDynamicElements groups the editable fields, and renderViews reloads the shipments through
 * fetchData. For saving, updateOrder either calls the update API and then upserts the returned
 * crates and line items or applies the sent JSON locally, or, offline, applies it through
 * updateShipmentData and stores it with insertOfflineData. fetchData fills shipmentArray, which
 * the render methods use to flag the last order view.
 */
package com.norvalia.tracknext.ui.updateOrder

import android.text.TextUtils
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.UpdateOrderResponse
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor receives the repositories and the API source, and the view is supplied
 * separately by field injection. Many callbacks dereference mView with !!, so a null view makes
 * them throw.
 */
class UpdateOrderDetailsPresenter @Inject constructor(private val shipmentLocationRepository: ShipmentLocationRepository,
                                                      private val shipmentCrateRepository: ShipmentCrateRepository,
                                                      private val shipmentLineItemRepository: ShipmentLineItemRepository,
                                                      private val formBuilderRepository: FormBuilderRepository,
                                                      val labelsRepository: LabelsRepository,
                                                      private val clientPropertyRepository: ClientPropertyRepository,
                                                      private val metricConversionRepository: MetricConversionRepository,
                                                      private val offlineRepository: OfflineRepository,
                                                      private val menuAccessRepository: MenuAccessRepository,
                                                      private val shipmentStatusRepository: ShipmentStatusRepository,
                                                      val apiDataSource: APIDataSource
                                                      ) : IUpdateOrderDetailsContract.IUpdateOrderDetailsPresenter {

    private val TAG: String = UpdateOrderDetailsPresenter::class.java.simpleName
    @Inject
    @JvmField
    var mView: IUpdateOrderDetailsContract.IUpdateOrderDetailsView? = null

    /**
     * Ids of the shipments being edited, set by setUpdateIdList. Reading it earlier throws
     * UninitializedPropertyAccessException, and insertOfflineData also needs at least one element,
     * since it reads index 0.
     */
    private lateinit var shipmentToUpdate: LongArray
    /**
     * Dropdown options keyed by field id, filled while prepareDynamicElements walks the structure.
     * A later field with the same id overwrites the earlier entry.
     */
    private val dropDownValueList = HashMap<String?, DynamicStructureModel.DropDownValues?>()
    /**
     * Both are assigned in prepareLayout. fields ends up holding the "fields" object of the last
     * element of the structure array.
     */
    private lateinit var structureJSON: JSONArray
    private lateinit var fields: JSONObject
    /**
     * Copy of the shipments found by the most recent fetchData. It is cleared on every call, and
     * its size decides which rendered order view is flagged as the last one.
     */
    private val shipmentArray = ArrayList<ShipmentLocationDTOsBean>()
    /**
     * No dispatcher is given, so coroutines launched here run on Dispatchers.Default, and the API
     * callbacks reach the view from there.
     */
    private val scope = CoroutineScope(Job())
    private val isMiddleMile: Boolean

    /**
     * The middle-mile flag is read once, at construction, so later changes to the client property
     * are not seen by getOrderOrAWBNumber.
     */
    init {
        isMiddleMile = clientPropertyRepository.isMiddleMileAccount
    }

    /**
     * Loads each selected shipment by its detail id and attaches its crates, then returns the ones
     * that exist in storage. Ids with no stored location are skipped silently, so the result can
     * be shorter than the id array.
     */
    fun fetchData(): List<ShipmentLocationDTOsBean>{
        var shipmentLocationDTOsBean : ShipmentLocationDTOsBean?
        val shipmentArrayList = ArrayList<ShipmentLocationDTOsBean>()

        // Clearing first keeps shipmentArray equal to this call's result, so repeated renders do
        // not pile up duplicates.
        shipmentArray.clear()

        for (id in getUpdateIdList()) {
            shipmentLocationDTOsBean =
                    shipmentLocationRepository.getShipmentLocationByShipmentDetailID(id)
            if (shipmentLocationDTOsBean != null) {
                shipmentLocationDTOsBean.shipmentCrateMobileDTOsBeans = shipmentCrateRepository.getCrateLineItem(1 , shipmentLocationDTOsBean.shipmentDetailsId)
                shipmentArrayList.add(shipmentLocationDTOsBean)
            }
        }

        // ShipmentDataClass is updated only when at least one shipment was found, so an empty
        // lookup leaves its previous list in place, while shipmentArray stays empty.
        if (shipmentArrayList.isNotEmpty()) {
            shipmentArray.addAll(shipmentArrayList)
            ShipmentDataClass.putShipmentLocationDTOsBean(shipmentArrayList)
        }

        return shipmentArrayList
    }

    fun getStructure(sectionName : String) : FormBuilderResponse.DataBean?{
        return formBuilderRepository.loadDynamicStructure(sectionName)
    }

    override fun getUpdateIdList(): LongArray {
        return shipmentToUpdate
    }

    override fun setUpdateIdList(mShipment: LongArray) {
        shipmentToUpdate = mShipment
    }

    /**
     * Deserializes one section's "fields" object into a form model and renders it. Unknown JSON
     * properties are ignored rather than rejected. Jackson parse errors are IOExceptions, so they
     * are printed and nothing is rendered.
     */
    fun parseDynamicStructure(sectionStructure: JSONObject) {
        println("UpdateOrderAdapter: renderFormSection: $sectionStructure")
        val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        try {
            val mFormStructureModel: DynamicFormStructureModel =
                    mapper.readValue(sectionStructure.toString(), DynamicFormStructureModel::class.java)
            val mDynamicElements: Map<String, List<DynamicStructureModel>> =
                    prepareDynamicElements(mFormStructureModel.dynamicProperties)

            val count = renderViews(mDynamicElements)
            // renderViews counts the list returned by fetchData, which is the same list copied
            // into shipmentArray. The two sizes therefore agree, including 0 and 0 when nothing
            // was found, and refreshLayout runs after the loop.
            if (count == shipmentArray.size) {
                mView!!.refreshLayout()
            }
        } catch (e: IOException) {
            println(e)
        }
    }

    // Groups editable fields by entity, ordered by field sequence; nested child structures go under CRATE or LINEITEM
    fun prepareDynamicElements(cardMap: LinkedHashMap<String, DynamicStructureModel>, entity: String = "ORDER"): Map<String, MutableList<DynamicStructureModel>> {
        val dynamicElements = LinkedHashMap<String, MutableList<DynamicStructureModel>>()
        // Fields are visited in ascending fieldSequence order. sortedBy is stable, so fields with
        // equal sequence keep their map order.
        for (mapEntry in cardMap.entries.sortedBy { it.value.fieldSequence }) {
            val model = cardMap[mapEntry.key]
            // Fields the user may not see or edit are dropped. For a group node this also drops
            // its whole nested crate or line-item structure.
            if (model != null && model.isPermission && model.isEditable) {
                // Plain input types and dropdowns are appended to the list for the current entity.
                // A field with any other non-null type is not rendered.
                when (model.fieldType) {
                    "number", "text", "checkbox", "datetime" -> {
                        if (dynamicElements.containsKey(entity)) {
                            val elements = dynamicElements[entity]
                            if (elements != null) {
                                elements.add(model)
                                dynamicElements[entity] = elements
                            }
                        } else {
                            dynamicElements[entity] = mutableListOf(model)
                        }
                        // A leaf field is finished here, so the group-node check below is only
                        // reached by fields with no matching type.
                        continue
                    }
                    "dropdown" -> {
                        if (dynamicElements.containsKey(entity)) {
                            val elements = dynamicElements[entity]
                            if (elements != null) {
                                elements.add(model)
                                dynamicElements[entity] = elements
                            }
                        } else {
                            dynamicElements[entity] = mutableListOf(model)
                        }
                        // Dropdown options are also recorded by field id, so the option list can
                        // be looked up separately from the grouped fields.
                        dropDownValueList[model.id] = model.dropdownValues
                        continue
                    }
                }
                // A node with no name and no type but with childNodes is a nested group, and its
                // children are parsed as a form of their own.
                if (model.fieldName == null && model.fieldType == null && model.childNodes != null) {
                    val objectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    try {
                        val formModel: DynamicFormStructureModel =
                                objectMapper.readValue(model.childNodes.toString(), DynamicFormStructureModel::class.java)
                        // Only an id equal to "crateStructure", ignoring case, maps to CRATE;
                        // every other group maps to LINEITEM. For example, an ORDER form holding a
                        // crate group and an item group yields the keys ORDER, CRATE and LINEITEM.
                        if (model.id.equals("crateStructure", ignoreCase = true)) {
                            // putAll replaces any list already stored under the same key. If two
                            // non-crate groups exist, the later group's LINEITEM list replaces the
                            // earlier one instead of merging with it.
                            dynamicElements.putAll(prepareDynamicElements(formModel.dynamicProperties, "CRATE"))
                        } else {
                            dynamicElements.putAll(prepareDynamicElements(formModel.dynamicProperties, "LINEITEM"))
                        }
                    } catch (e: IOException) {
                        println(e.message)
                    }
                }
            }
        }
        return dynamicElements
    }

    /**
     * Reloads the shipments through fetchData and asks the view to build one order view per
     * shipment, passing the index and a last-item flag. With three shipments the indices are 0, 1
     * and 2, and only index 2 is flagged. The count still grows when mView is null.
     */
    fun renderViews(dynamicElements: Map<String, List<DynamicStructureModel>>) : Int {
        var count = 0
        for(shipment in fetchData()){
            mView?.generateOrderView(dynamicElements, shipment, getOrderOrAWBNumber(shipment), labelsRepository, clientPropertyRepository, metricConversionRepository, menuAccessRepository , shipmentStatusRepository, count, count == shipmentArray.size - 1 )
            count++
        }
        return count
    }

    /**
     * Renders a caller-supplied list. The last-item flag is computed against shipmentArray from
     * the last fetchData, not against shipmentList, so the flagged index is shipmentArray.size - 1
     * of this list.
     */
    override fun renderNewData(mDynamicElements: Map<String, List<DynamicStructureModel>>, shipmentList : List<ShipmentLocationDTOsBean>) {
        var count = 0
        for(shipment in shipmentList){
            mView?.generateOrderView(mDynamicElements, shipment, getOrderOrAWBNumber(shipment), labelsRepository, clientPropertyRepository, metricConversionRepository, menuAccessRepository , shipmentStatusRepository, count, count == shipmentArray.size - 1 )
            count++
        }
    }

    /**
     * The crate-structure client property chooses the section. "CRATE", ignoring case, selects the
     * crate layout, and a missing property or any other value selects the crate-item layout. If no
     * structure is stored for that section, nothing is rendered.
     */
    override fun prepareLayout() {

        val clientProperty = clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE)

        val item = if (clientProperty != null &&
                clientProperty.propertyValue.equals("CRATE", ignoreCase = true)) {
            getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATE)
        } else {
            getStructure(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATEITEM)
        }

        // Each array element must contain a "fields" object or getJSONObject throws. Any exception
        // is rethrown unchanged to the caller.
        if (item != null && item.structure != null) {
            try {
                structureJSON = JSONArray(item.structure.toString())
                for (i in 0 until structureJSON.length()) {
                    val jsonObject = structureJSON.getJSONObject(i)
                    // Each iteration overwrites fields, so only the last element's fields reach
                    // parseDynamicStructure.
                    fields = jsonObject.getJSONObject("fields")
                }
                parseDynamicStructure(fields)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * Chooses the number shown on each order view. With the load/unload AWB scan access granted,
     * it uses awbNumber, falling back to clientShipmentId when that is empty. Otherwise
     * middle-mile accounts use shipmentOrderNo with the same fallback, and all other accounts use
     * clientShipmentId. For example, an empty awbNumber with clientShipmentId "C1" yields "C1".
     */
    fun getOrderOrAWBNumber(shipment : ShipmentLocationDTOsBean): String {
        var orderOrAWBNumber : String = ""

        val orderFlagOfLoadUnload = if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
            "AWBNO"
        } else {
            "ORDERNO"
        }

        if(orderFlagOfLoadUnload.equals("AWBNO", ignoreCase = true)){
            orderOrAWBNumber = if(TextUtils.isEmpty(shipment.awbNumber)) {
                shipment.clientShipmentId
            }else {
                shipment.awbNumber
            }
        } else {
               if (isMiddleMile) {
                    orderOrAWBNumber = if(TextUtils.isEmpty(shipment.shipmentOrderNo)){
                        shipment.clientShipmentId
                    }else {
                        shipment.shipmentOrderNo
                    }
            }else {
                orderOrAWBNumber = shipment.clientShipmentId
            }
        }

        return orderOrAWBNumber
    }

    override fun getClientProperties(): ClientPropertyRepository {
        return clientPropertyRepository
    }

    override fun getLabels(): LabelsRepository {
        return labelsRepository
    }

    override fun getMetricConversions(): MetricConversionRepository {
        return metricConversionRepository
    }

    /**
     * Resolves a label through the labels repository, using defVal as the default value.
     */
    override fun getLabel(label: String, defVal: String): String {
        return CommonUtility.getLabel(label, defVal, labelsRepository)
    }

    /**
     * Builds a queue record for a later upload from the serialized update array. It stores the
     * first selected shipment id as the primary id along with the full id array. The location id
     * is looked up for the first shipment only and stored as a one-element array. The result is
     * whatever the offline repository reports for the save.
     */
    fun insertOfflineData(updateJSONArray: JSONArray): Boolean {
        val offlineData = OfflineData()
        offlineData.actionId = 50
        offlineData.dataStatus = OfflineData.STATUS_NEW
        offlineData.shipmentId = shipmentToUpdate[0]
        offlineData.setShipmentIdArray(shipmentToUpdate)
        offlineData.offlineData = updateJSONArray.toString()
        offlineData.shipmentLocationId = shipmentLocationRepository.getShipmentLocationIdByShipmentDetailID(shipmentToUpdate[0], "")
        offlineData.setShipmentLocationIdArray(longArrayOf(offlineData.shipmentLocationId))
        return offlineRepository.saveOfflineData(offlineData)
    }

    /**
     * Online, the request runs inside a coroutine and the result arrives through JsonCallBack.
     * Offline, the edits are applied locally and queued, and success is reported only if both
     * steps succeed. Both steps always run, because each result is computed before they are
     * combined.
     */
    override fun updateOrder(updateJSONArray: JSONArray, isOnline: Boolean, addedNewItemCrate: Boolean) {
        LoggerUtility.i("UpdateOrder", updateJSONArray.toString())
        if (isOnline) {
            scope.launch {
                apiDataSource.jsonObjectRequest(2, true, APIConstants.UPDATE_ORDER, updateJSONArray.toString(), object : JsonCallBack {

                    // An API error goes to the view's error handler and is also shown as a generic
                    // failure.
                    override fun onError(error: APIError) {

                        LoggerUtility.i(TAG, "onError")
                        mView!!.handleError(error, labelsRepository)
                        mView!!.showFailureMessage()

                    }

                    override fun onSuccess(response: JSONObject) {
                        val gson = Gson()
                        val updateOrderResponse = gson.fromJson(response.toString(), UpdateOrderResponse::class.java)

                        // Both 200 and 201 count as success. Which local write follows depends on
                        // whether new crates or items were added in this edit.
                        if (updateOrderResponse.status == 200 || updateOrderResponse.status == 201) {
                            if (addedNewItemCrate) {
                                // The added-crate and added-item flags are reset as soon as the
                                // server accepts the update, before the returned rows are written.
                                ShipmentDataClass.isCrateAdded = false
                                ShipmentDataClass.isItemAdded = false
                                LoggerUtility.i(TAG, "RESPONSE 11" + updateOrderResponse.data.toString())
                                if (updateOrderResponse.data.shipmentCrateMobileDTOs.size > 0) {
                                    LoggerUtility.i("UpdateOrder crate", "" + updateOrderResponse.data.shipmentCrateMobileDTOs.size)
                                    // The existing-crate map is read once, before the loop. Two
                                    // returned crates with the same new shipmentMappingId are
                                    // therefore both queued for insertion.
                                    val crates = shipmentCrateRepository.getCratesMap()
                                    val insertCratesList = ArrayList<ShipmentCrateMobileDTOsBean>()
                                    val apiCratesList =
                                        updateOrderResponse.data.shipmentCrateMobileDTOs
                                    if (!apiCratesList.isNullOrEmpty()) {
                                        for (i in apiCratesList.indices) {
                                            LoggerUtility.e(TAG, "UpdateOrder Crate")
                                            val crate = apiCratesList[i]
                                            // A crate whose shipmentMappingId is not in local
                                            // storage is collected for one batch insert, and a
                                            // known crate is updated in place.
                                            if (crates[crate.shipmentMappingId] == null) {
                                                LoggerUtility.e(TAG, " => insert Crates $crate")
                                                insertCratesList.add(crate)
                                            } else {
                                                LoggerUtility.e(TAG, "update Crates $crate")
                                                shipmentCrateRepository.updateCrate(crate)
                                            }
                                        }
                                        // The batch insert runs after the loop and also when no
                                        // new crates were collected.
                                        shipmentCrateRepository.addShipmentCratesDetails(insertCratesList)
                                    }
                                }

                                if (updateOrderResponse.data.shipmentLineItemMobileDTOs.size > 0) {
                                    LoggerUtility.i("UpdateOrder item", "" + updateOrderResponse.data.shipmentLineItemMobileDTOs.size)

                                    val allItemsMap = shipmentLineItemRepository.getAllLineItemsMap()
                                    val insertLineItemList = ArrayList<ShipmentLineItemMobileDTOsBean>()
                                    val apiLineItemList =
                                        updateOrderResponse.data.shipmentLineItemMobileDTOs
                                    if (!apiLineItemList.isNullOrEmpty()) {
                                        for (i in apiLineItemList.indices) {
                                            LoggerUtility.i(TAG, "UpdateOrder item")
                                            val shipmentLineItemMobileDTOs =
                                                apiLineItemList[i] as ShipmentLineItemMobileDTOsBean
                                            // Line items follow the same upsert rule as crates,
                                            // keyed by shipmentLineItemId against a map read once
                                            // before the loop.
                                            if (allItemsMap[shipmentLineItemMobileDTOs.shipmentLineItemId] == null) {
                                                insertLineItemList.add(shipmentLineItemMobileDTOs)
                                                LoggerUtility.e(TAG, "insert Line item add $shipmentLineItemMobileDTOs")
                                            } else {
                                                LoggerUtility.e(TAG, "insert Line item update $shipmentLineItemMobileDTOs")
                                                shipmentLineItemRepository.updateLineItem(shipmentLineItemMobileDTOs)
                                            }
                                        }
                                        shipmentLineItemRepository.addShipmentLineItemsDetails(insertLineItemList)
                                    }
                                }
                                // Success is reported once both lists are processed, even if the
                                // server returned no crates or line items.
                                mView!!.showSuccessMessage()
                                mView!!.updateComplete()
                            } else {

                                LoggerUtility.i(TAG, "UpdateOrder else")
                                // Without added crates or items, the server response body is not
                                // used. Instead the same JSON that was sent is applied to local
                                // storage.
                                if (updateShipmentData(updateJSONArray)) {
                                    mView!!.showSuccessMessage()
                                    mView!!.updateComplete()
                                } else {
                                    mView!!.showFailureMessage()
                                }

                            }

                        } else if (updateOrderResponse.status == 500) {
                            mView!!.showFailureMessage(updateOrderResponse.message)
                        } else {
                            updateOrderResponse.getError()?.get(0)?.errorList?.get(0)?.message?.get(0)
                                ?.let {
                                    mView!!.showFailureMessage(it)
                                }
                        }
                    }
                })
            }
        } else {
            LoggerUtility.i(TAG, "UpdateOrder offline")
            val updateOrderFlag = updateShipmentData(updateJSONArray)
            val insertFlag = insertOfflineData(updateJSONArray)
            if (updateOrderFlag and insertFlag) {
                mView!!.showSuccessMessage()
                mView!!.updateComplete()
            } else {
                mView!!.showFailureMessage()
            }
        }

    }

    /**
     * Copies the known crate keys from an edit map into a new entity and ignores all other keys.
     * Each known value must be a JSON string, because a number (which Gson reads as a Double) or a
     * null fails the cast. Numeric text that cannot be parsed becomes 0.0, so "12.5" gives 12.5
     * and "abc" gives 0.0.
     */
    fun getShipmentCrateFromMap(map: Map<String, Any?>): ShipmentCrateEntity {
        val shipmentCrateEntity = ShipmentCrateEntity()
        for ((key, value) in map) {
            when (key) {
                "noOfUnits" -> shipmentCrateEntity.noOfUnits = (value as String).toDoubleOrNull() ?: 0.0
                "crateAmount" -> shipmentCrateEntity.crateAmount = (value as String).toDoubleOrNull() ?: 0.0
                "crateWeight" -> shipmentCrateEntity.crateWeight = (value as String).toDoubleOrNull() ?: 0.0
                "crateCd" -> shipmentCrateEntity.crateCd = value as String
                "crateType" -> shipmentCrateEntity.crateType = (value as String)
                else -> {
                    // Do nothing
                }
            }
        }
        return shipmentCrateEntity
    }

    /**
     * Starts from an entity filled with positional defaults and overwrites only the keys present.
     * The keys itemLength and itemWeight land in length and weight. The quantity is parsed as an
     * Int, so "3" gives 3, while "3.0" or "x" gives 0.
     */
    fun getItemMappingObject(map: Map<String, Any?>): ShipmentLineItemEntity {
        val shipmentLineItemMobileDTOs = ShipmentLineItemEntity(0, "", 0L, 0L, "", "", 0.0, 1, 0, "", "", "0", 0, 0,
                "", 0, 0, 0.0, 0.0, 0.0, 0.0)
        for ((key , value) in map) {
            when (key) {
                "itemCd" -> shipmentLineItemMobileDTOs.itemCd = value as String
                "itemQuantity" -> shipmentLineItemMobileDTOs.itemQuantity = (value as String).toIntOrNull() ?: 0
                "itemName" -> shipmentLineItemMobileDTOs.itemName = (value as String)
                "itemType" -> shipmentLineItemMobileDTOs.itemType = (value as String)
                "itemLength" -> shipmentLineItemMobileDTOs.length = (value as String).toDoubleOrNull() ?: 0.0
                "itemWeight" -> shipmentLineItemMobileDTOs.weight = (value as String).toDoubleOrNull() ?: 0.0
                "itemPrice" -> shipmentLineItemMobileDTOs.itemPrice = (value as String).toDoubleOrNull() ?: 0.0
                else -> {
                    // Do nothing
                }
            }
        }
        return shipmentLineItemMobileDTOs
    }

    /**
     * Copies the order-level keys into a location entity. originAddress and destinationAddress
     * both write the same address field, so when both are present the one the map yields last
     * wins. Time windows accept numbers or numeric text.
     */
    fun getShipmentLocObjectFrom(map: Map<String, Any?>): ShipmentLocationEntity {
        val shipmentLocationEntity = ShipmentLocationEntity()
        for ((key , value) in map) {
            when (key) {
                "startTimeWindow" -> shipmentLocationEntity.startTimeWindow = toLongValue(value)
                "priority" -> shipmentLocationEntity.priority = value as String
                "originAddress" -> shipmentLocationEntity.address = value as String
                "deliveryType" -> shipmentLocationEntity.deliveryType = (value as String)
                "endTimeWindow" -> shipmentLocationEntity.endTimeWindow = toLongValue(value)
                "packageWeight" -> shipmentLocationEntity.packageWeight = (value as String).toDoubleOrNull() ?: 0.0
                "destinationAddress" -> shipmentLocationEntity.address = value as String
                else -> {
                    // Do nothing
                }
            }
        }
        return shipmentLocationEntity
    }

    /**
     * A Number is truncated directly. Anything else is parsed as text through Double, so "12.9"
     * gives 12, and text such as "abc" or a null value gives 0.
     */
    private fun toLongValue(value: Any?): Long {
        return (value as? Number)?.toLong() ?: value.toString().toDoubleOrNull()?.toLong() ?: 0L
    }


    /**
     * Applies an update array to local storage, one order object at a time. Order fields update
     * the location row identified by shipmentId. Each crate mapping updates its crate by
     * shipmentMappingId, and each line item updates its row by its own id and its parent mapping
     * id. Entries that are not JSON objects are skipped. The returned flag reflects only the
     * location updates, not the crate or line-item writes.
     */
    fun updateShipmentData(updateJSONArray: JSONArray): Boolean {
        var updateOrderFlag = true
        for (j in 0 until updateJSONArray.length()) {
            if (updateJSONArray[j] is JSONObject) {
                val shipmentObject = updateJSONArray.getJSONObject(j)
                val shipmentMap: HashMap<String, Any> =
                    Gson().fromJson(shipmentObject.toString(), object : TypeToken<HashMap<String, Any?>?>() {}.type)
                LoggerUtility.i("UpdateOrder", "updateShipmentData$updateJSONArray")

                // Removing the nested crate array leaves only order-level keys in the map that is
                // turned into a location entity.
                if(shipmentMap.containsKey("shipmentCrateMappings")){
                    shipmentMap.remove("shipmentCrateMappings")
                }

                var shipmentLocationEntity: ShipmentLocationEntity? = null
                if (shipmentMap.isNotEmpty()) {
                    shipmentLocationEntity = getShipmentLocObjectFrom(shipmentMap)
                    if (shipmentLocationEntity != null) {
                        // getLong throws a JSONException if the object has no usable shipmentId.
                        // The flag stays false once any location update fails.
                        updateOrderFlag = updateOrderFlag and shipmentLocationRepository.updateOrder(shipmentLocationEntity,
                            shipmentObject.getLong("shipmentId")
                        )
                    }
                }

                if(shipmentObject.has("shipmentCrateMappings")){
                    val shipmentCrateMappings = shipmentObject.getJSONArray("shipmentCrateMappings")
                    for (k in 0 until shipmentCrateMappings.length()) {
                        if (shipmentCrateMappings[k] is JSONObject) {

                            val shipmentCrateMappingsObject = shipmentCrateMappings.getJSONObject(k)

                            val shipmentCrateMappingsMap : HashMap<String, Any> =
                                Gson().fromJson(shipmentCrateMappingsObject.toString(), object : TypeToken<HashMap<String, Any?>?>() {}.type)

                            // The nested line items are removed so that the crate entity is built
                            // from crate-level keys only. The items are handled separately further
                            // down.
                            if(shipmentCrateMappingsMap.containsKey("shipmentlineitems")){
                                shipmentCrateMappingsMap.remove("shipmentlineitems")
                            }

                            if (shipmentCrateMappingsMap.isNotEmpty()) {
                                val shipmentCrateMobileDTOs = getShipmentCrateFromMap(shipmentCrateMappingsMap)
                                // A crate row is written only when the edit supplies a non-empty
                                // crateCd, so a mapping carrying only other crate keys changes
                                // nothing.
                                if (!TextUtils.isEmpty(shipmentCrateMobileDTOs.crateCd)) {
                                    shipmentCrateRepository.updateCrate(shipmentCrateMobileDTOs, shipmentCrateMappingsObject.getLong("shipmentMappingId"))
                                }
                            }

                            if(shipmentCrateMappingsObject.has("shipmentlineitems")){
                                val shipmentItemLineItems = shipmentCrateMappingsObject.getJSONArray("shipmentlineitems")

                                for (l in 0 until shipmentItemLineItems.length()) {

                                    if (shipmentItemLineItems[l] is JSONObject) {
                                        val shipmentItemLineItemsObject = shipmentItemLineItems.getJSONObject(l)

                                        val shipmentItemLineItemsMap : HashMap<String, Any> =
                                            Gson().fromJson(shipmentItemLineItemsObject.toString(), object : TypeToken<HashMap<String, Any?>?>() {}.type)

                                        if (shipmentItemLineItemsMap.isNotEmpty()) {
                                            val shipmentLineItemMobileDTOs = getItemMappingObject(shipmentItemLineItemsMap)
                                            if (shipmentItemLineItemsMap.isNotEmpty()) {
                                                // Each line item is tied to its crate mapping
                                                // through shipmentMappingId, which must be present
                                                // on the enclosing mapping or getLong throws.
                                                shipmentLineItemRepository.updateLineItem(shipmentLineItemMobileDTOs, shipmentItemLineItemsObject.getLong("shipmentLineItemId"), shipmentCrateMappingsObject.getLong("shipmentMappingId"))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return updateOrderFlag
    }
}

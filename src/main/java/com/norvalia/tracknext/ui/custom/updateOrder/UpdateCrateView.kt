/*
 * Renders one crate of a shipment order on the update-order screen as a custom LinearLayout. It
 * shows a clickable header that expands and collapses the crate body, dynamic form fields built
 * from the "CRATE" structure models, and one UpdateItemView per line item. showCrateDetail must
 * run before any header click or getUpdatedValues call, because it sets the lateinit crate, toggle
 * listener and action interface and fills llCrateDetails, llCrate, fieldMap and itemViewMapping.
 * Field edits come back through setFieldValueToMap, which writes into the shared models in
 * fieldMap. getUpdatedValues then walks the item views and crate field views to build one
 * JSONObject, and it stops at the first validation error.
 */
package com.norvalia.tracknext.ui.custom.updateOrder

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.OnCrateAddItemAction
import com.norvalia.tracknext.interfaces.UpdateOrderViewToggleListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener
import com.norvalia.tracknext.ui.updateOrder.ShipmentActionInterface
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CustomCrateItemDialog
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import org.json.JSONArray
import org.json.JSONObject

/**
 * Of the three callback interfaces implemented here, only setFieldValueToMap and onViewExpand have
 * bodies; the click callbacks for dropdown, camera, gallery, signature and checkbox do nothing.
 */
class UpdateCrateView(context: Context) : LinearLayout(context), IDynamicHelperClickListener,
    DynamicValueCallback,  UpdateOrderViewToggleListener {
    /**
     * Holds the crate's dynamic field views. When the add-item row is shown it sits at index 0 and
     * the fields follow from index 1; getUpdatedValues relies on this order.
     */
    private lateinit var llCrateDetails: LinearLayout
    private lateinit var viewVerticalConnectorCratesTop: View
    private lateinit var viewVerticalConnectorCratesBottom: View
    private lateinit var viewParentConnectorCrateLine: View
    lateinit var tvCrateName: TextView
    private lateinit var ivCrateArrow: ImageView
    private lateinit var ivCrate: ImageView
    private lateinit var clCrate: ConstraintLayout
    private lateinit var llCrate: LinearLayout
    /**
     * Changed only by expand and collapse, which the header click uses to decide which way to
     * toggle.
     */
    var isExpanded = false
    private lateinit var llCrateContainer: LinearLayout
    /**
     * Set in showCrateDetail and read by the header click and by getUpdatedValues, so using either
     * before showCrateDetail throws UninitializedPropertyAccessException.
     */
    private lateinit var crate: ShipmentCrateMobileDTOsBean
    private lateinit var viewToggleListener: UpdateOrderViewToggleListener
    private lateinit var shipmentActionInterface: ShipmentActionInterface

    /**
     * Keyed by shipmentLineItemId, or by the negative running item count for items whose id is 0.
     * For example, an unsaved item that becomes the third child gets key -3.
     */
    val itemViewMapping = HashMap<Long, UpdateItemView>()
    /**
     * Maps a crate field id to the same model instance given to its view, so setValueToMap updates
     * the model the view was built from.
     */
    private val fieldMap = HashMap<String?, DynamicStructureModel>()
    /**
     * Keyed by item code, so a later item with the same code replaces the earlier one and only
     * that later view is collapsed by onViewExpand. Items added through the dialog are not put
     * here.
     */
    private val expandCollapseMapping = HashMap<String, UpdateItemView>()

    var mContext: Context = context

    init {
        mContext = context
        // Runs during construction, so every lateinit view reference is set before any other
        // method can be called.
        initialize()
    }

    fun initialize() {
        // Inflating with this as root attaches the layout's views directly as children of this
        // LinearLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_update_crate_view, this)

        llCrateContainer = findViewById(R.id.llCrateContainer)
        llCrateDetails = findViewById(R.id.llCrateDetails)
        llCrate = findViewById(R.id.llCrate)
        clCrate = findViewById(R.id.constraintlayout_click_crates)
        ivCrate = findViewById(R.id.iv_crates)
        ivCrateArrow = findViewById(R.id.iv_crates_arrow_expandable)
        tvCrateName = findViewById(R.id.tv_expandable_order)
        viewParentConnectorCrateLine = findViewById(R.id.view_parent_connector_crate_line)
        viewVerticalConnectorCratesBottom = findViewById(R.id.view_vertical_connector_crates_bottom)
        viewVerticalConnectorCratesTop = findViewById(R.id.view_vertical_connector_crates_top)


        // The listener is told only when the crate expands, never when it collapses. expand always
        // returns true, so every expand notifies it with the crate code.
        clCrate.setOnClickListener {
            if (isExpanded) {
                collapse()
            } else {
                if (expand())
                    viewToggleListener.onViewExpand( crate.crateCd)
            }
        }

    }

    /**
     * Hides the item container and the bottom connector and shows the down arrow. The return value
     * is always true, because isExpanded is false by then.
     */
    fun collapse(): Boolean {
        llCrateContainer.visibility = View.GONE
        viewVerticalConnectorCratesBottom.visibility = View.GONE
        // The two-argument getDrawable with a theme exists from API 21; older devices use the
        // deprecated single-argument form.
        val drawable: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_down_arrow)
        }
        ivCrateArrow.setImageDrawable(drawable)
        isExpanded = false
        return !isExpanded
    }

    /**
     * Mirrors collapse: it shows the container and the bottom connector with the up arrow, and
     * always returns true.
     */
    fun expand(): Boolean {
        llCrateContainer.visibility = View.VISIBLE
        viewVerticalConnectorCratesBottom.visibility = View.VISIBLE
        val drawable: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_up_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_up_arrow)
        }
        ivCrateArrow.setImageDrawable(drawable)
        isExpanded = true
        return isExpanded
    }

    override fun onDropdownClick(key: String?) {

    }

    override fun epodCameraClick(tag: String?) {

    }

    override fun epodGalleryClick(tag: String?) {

    }

    override fun esignViewClicked(mKey: String?) {

    }

    override fun setCheckBoxValues(mKey: String?, valueList: MutableList<String>?) {

    }

    /**
     * Null values are dropped here, so this path can never reset a field's stored value to null.
     */
    override fun setFieldValueToMap(mKey: String?, value: String?) {
        if (value != null) {
            setValueToMap(mKey, value)
        }

    }

    /**
     * Matches keys ignoring case, so every key equal to mKey apart from case has its model's
     * jsonValue set, not only the first one.
     */
    fun setValueToMap(mKey: String?, dropDownValue: String?) {
        LoggerUtility.i("setFieldValueToMap",
                "setValueToMap: mKey : $mKey value" + dropDownValue)
        for (key in fieldMap.keys) {
            if (key.equals(mKey, ignoreCase = true)) {
                fieldMap[key]!!.jsonValue = dropDownValue
                fieldMap[key]!!.jsonValue = dropDownValue
            }
        }
    }

    /**
     * Builds one dynamic field view and inserts it into parent at childIndex. Dropdowns get this
     * as their click listener, and text, number and datetime fields get this as their value
     * callback. Any other fieldType, null included, throws IllegalArgumentException, which aborts
     * showCrateDetail. With a null parent the view is built but never attached.
     */
    fun generateViews(
            structure: DynamicStructureModel?,
            labelsRepository: LabelsRepository?,
            clientPropertyRepository: ClientPropertyRepository?,
            mPreferenceManager: PreferencesManager?,
            childIndex: Int,
            fieldType: String?,
            parent: ViewGroup?
    ) {
        val dynamicField = when (fieldType) {

            "dropdown" -> DynamicViewHelper(structure, mContext, this, labelsRepository).getViewByType()


            "text",
            "number",
            "datetime" -> DynamicViewHelper(
                    structure,
                    mContext,
                    labelsRepository,
                    clientPropertyRepository,
                    mPreferenceManager,
                    this,
                    null
            ).getViewByType()


            else -> throw IllegalArgumentException("Unexpected FieldType!")
        }

        parent?.addView(dynamicField, childIndex)

    }

    /**
     * Collects edited values for this crate. Each item view's result is added to
     * "shipmentlineitems", and each crate field is read through its own DynamicViewHelper and
     * merged into the same object by mapCrateFields. If any item or field reports an error, it
     * returns an object holding only the key "error" instead, so callers need to check
     * has("error").
     */
    fun getUpdatedValues(mScrollView: ScrollView, clientPropertyRepository: ClientPropertyRepository?, metricConversionRepository: MetricConversionRepository, labelsRepository: LabelsRepository?, mPreferenceManager: PreferencesManager?, menuAccessRepository: MenuAccessRepository, shipmentMappingId: Long): JSONObject {
        LoggerUtility.i("getUpdatedValues 222","CRATE")
        val updatedValue = JSONObject()
        val items = JSONArray()

        // HashMap iteration order is unspecified, so the order of entries in shipmentlineitems
        // need not match the on-screen order of the items.
        for (entry in itemViewMapping.entries) {
            val key = entry.key
            val value = entry.value
            val i = value.getUpdatedValues(mScrollView, clientPropertyRepository, metricConversionRepository, labelsRepository, mPreferenceManager, key)
            if(i.has("error")){
               return JSONObject().put("error", Any())
            }
            // Items that report nothing changed return an empty object and are left out.
            if(i.length()>0) {
                items.put(i)
            }
        }

        var childCount = 0
        // clientPropertyRepository is force-unwrapped, so a null repository throws
        // NullPointerException here, after the item values have already been read.
        val propertyValue = clientPropertyRepository!!.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE)
        val isRemoveCrateParametersAccessGiven = menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS")
        // Start after the add-item row when it is shown at index 0
        if (isRemoveCrateParametersAccessGiven && propertyValue != null && propertyValue.propertyValue.equals("CRATEITEM", true)) {
            // Uses the same property-and-access condition under which showCrateDetail put the
            // add-item row at index 0, so reading starts at the first real field.
            childCount = 1
        } else {
            childCount = 0
        }

        val len: Int = llCrateDetails.childCount
        while (childCount < len) {
            val dynCrateView = llCrateDetails.getChildAt(childCount)
            // DynamicViewHelper is created here only for the crate fields of this crate
            val dynamicViewHelper = DynamicViewHelper(mContext, dynCrateView, mScrollView, clientPropertyRepository, labelsRepository, mPreferenceManager, null, "columns")
            // The fieldMap lookup uses the tag object itself, so it only finds a model when the
            // tag equals a field id key; the string form is used as the key passed to getValues.
            val crateTag = dynCrateView.tag.toString()
            val crateDynamicStructureModel = fieldMap[dynCrateView.tag]



            // A single-entry map makes getValues read just this one field view.
            val crateDataInMap: Map<String, DynamicStructureModel?> = mapOf(crateTag to crateDynamicStructureModel)
            val crateValues = dynamicViewHelper.getValues(crateDataInMap, null, null, 0, 0)
            // The error is checked after every field, so an invalid field stops the loop before
            // later fields are read.
            if (dynamicViewHelper.isErrorOccurred) {
                return JSONObject().put("error", Any())
            }
            LoggerUtility.i("getUpdatedValues","CRATE : $shipmentMappingId$crateValues")
            val crateItem = crate
            // Every field writes into the same updatedValue, so the crate fields accumulate in one
            // object together with the current crate.
            updatedValue.mapCrateFields(crateValues, crateItem, metricConversionRepository)
            childCount++
        }
        if(items.length()>0) {
            updatedValue.put("shipmentlineitems", items)
        }
        // shipmentMappingId is added only when something else was collected and the id is
        // positive. For example, no changes with id 7 still returns an empty object.
        if(updatedValue.length()>0 && shipmentMappingId>0){
            updatedValue.put("shipmentMappingId", shipmentMappingId.toString())
        }
        return updatedValue
    }

    /**
     * Builds the whole crate body: the optional add-item and remove-crate row, one UpdateItemView
     * per existing line item, and the dynamic crate fields, then leaves the crate collapsed. Each
     * call appends children and does not clear earlier ones.
     */
    fun showCrateDetail(
            dynamicElements: Map<String, List<DynamicStructureModel>>,
            crate: ShipmentCrateMobileDTOsBean,
            labelsRepository: LabelsRepository,
            clientPropertyRepository: ClientPropertyRepository,
            metricConversionRepository: MetricConversionRepository,
            mPreferenceManager: PreferencesManager,
            menuAccessRepository: MenuAccessRepository,
            shipmentStatusRepository: ShipmentStatusRepository,
            listenerView: UpdateOrderViewToggleListener,
            isLastOrder: Boolean,
            isLastCrate: Boolean,
            orderNo: String,
            shipment: ShipmentLocationDTOsBean, listener: AppCompatActivity
    ) {
        // Captured by the add-item callback below, so items added later through the dialog are
        // inserted after all the items placed in the initial loop.
        var itemCount = 0
        val crateCd = crate.crateCd
        this.crate = crate
        viewToggleListener = listenerView
        // The listener must actually be an UpdateOrderViewDetailsActivity; any other
        // AppCompatActivity throws ClassCastException here.
        shipmentActionInterface = listener  as UpdateOrderViewDetailsActivity
        // Without a non-null "CRATE" list, no line items, fields or add row are built at all; only
        // the header and connectors are set up below.
        if (dynamicElements.containsKey("CRATE")) {
            if (dynamicElements["CRATE"] != null) {
                val propertyValue = clientPropertyRepository.getPropertyByName(
                        NorvaLiaConstants.PROPERTY_CRATESTRUCTURE
                )
                var fieldIndex = 0
                // The add-item row appears only when the crate-structure property is "CRATEITEM"
                // ignoring case and ADD_CRATES_ITEMS access is granted.
                if (propertyValue != null && propertyValue.propertyValue.equals(
                                "CRATEITEM",
                                ignoreCase = true
                        ) && menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS")
                ) {
                    //Crate flow add items
                    val linearLayout = LinearLayout(mContext)
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.layoutParams =
                            LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                    linearLayout.setBackgroundResource(R.drawable.shape_rounded_bg_gray)
                    // Padding values are raw pixels, not dp.
                    linearLayout.setPadding(10, 10, 0, 10)

                    val llAddItem = LinearLayout(mContext)
                    llAddItem.orientation = LinearLayout.VERTICAL
                    llAddItem.setPadding(20, 10, 20, 10)

                    val ivAddItem = ImageView(mContext)
                    ivAddItem.setImageResource(R.drawable.ic_add_items)
                    ivAddItem.layoutParams =
                            LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                    val tvAddItem = TextView(mContext)
                    tvAddItem.text =
                            CommonUtility.getLabel("add_item", context.getString(R.string.add_item), labelsRepository)

                    llAddItem.addView(ivAddItem)
                    llAddItem.addView(tvAddItem)
                    linearLayout.addView(llAddItem)
                    llCrateDetails.addView(linearLayout)
                    // The remove option is offered only on crates marked with addNewCrate equal to
                    // 1.
                    if (crate.addNewCrate == 1) {
                        val removeCrateLayout = LinearLayout(mContext)
                        removeCrateLayout.orientation = LinearLayout.VERTICAL
                        removeCrateLayout.setPadding(20, 10, 20, 10)

                        val removeCrateIV = ImageView(mContext)
                        removeCrateIV.setImageResource(R.drawable.ic_remove_crate_item)
                        removeCrateIV.layoutParams =
                                LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                )

                        val removeCrateTV = TextView(mContext)
                        removeCrateTV.text =
                                CommonUtility.getLabel("remove_crate_item",
                                        getContext().getString(R.string.remove_crate_item),
                                        labelsRepository)

                        removeCrateLayout.addView(removeCrateIV)
                        removeCrateLayout.addView(removeCrateTV)
                        linearLayout.addView(removeCrateLayout)
                        removeCrateLayout.setOnClickListener {
                            // Searches the shared shipment data for orders whose orderNo matches
                            // and removes the crate whose newCrateId is equal, then asks the
                            // activity to refresh through onItemDelete. The break leaves only the
                            // inner crate loop, so the outer loop still checks further orders with
                            // the same number.
                            val orders = ShipmentDataClass.getShipmentLocationDTOsBean()

                            for (k in orders.indices) {
                                if (orderNo == orders[k].orderNo) {
                                    val crates = orders[k].shipmentCrateMobileDTOsBeans

                                    for (l in crates.indices) {
                                        if (crate.newCrateId.equals(orders[k].shipmentCrateMobileDTOsBeans[l].newCrateId)) {
                                            ShipmentDataClass.removeCrate(k, l)
                                            shipmentActionInterface.onItemDelete(mPreferenceManager, labelsRepository, clientPropertyRepository, metricConversionRepository)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    llAddItem.setOnClickListener {
                        // When checkPaymentStatus returns true, a toast is shown and the add-item
                        // dialog is not opened.
                        if (CommonUtility.checkPaymentStatus(shipment, shipmentStatusRepository)) {
                            Toast.makeText(mContext, CommonUtility.getLabel("add_crate_item_error",
                                    resources.getString(R.string.add_crate_item_error),
                                    labelsRepository), Toast.LENGTH_LONG).show()
                        } else {
                            // Copies the "LINEITEM" field models into the list handed to the
                            // dialog, so the new item's form uses the same field set as existing
                            // items.
                            val itemCdDynamicStructureModels = ArrayList<DynamicStructureModel>()
                            if (dynamicElements.containsKey("LINEITEM")) {
                                if (dynamicElements["LINEITEM"] != null) {
                                    for (dynamicStructureModel in dynamicElements["LINEITEM"]!!) {
                                        val id = dynamicStructureModel.id
                                        itemCdDynamicStructureModels.add(dynamicStructureModel)
                                    }
                                    LoggerUtility.i("UpdateOrderView", itemCdDynamicStructureModels.toString())
                                }
                            }
                            // The dialog runs in "UPDATE_CRATE" mode, and its callback builds and
                            // inserts a view for each line item it returns.
                            val customCrateItemDialog = CustomCrateItemDialog(
                                    orderNo,
                                    crateCd,
                                    itemCdDynamicStructureModels,
                                    labelsRepository,
                                    clientPropertyRepository,
                                    mPreferenceManager,
                                    "UPDATE_CRATE", OnCrateAddItemAction { lineItemShipment ->
                                val itemView = UpdateItemView(mContext)
                                // A null item code is shown as a single space.
                                itemView.showItemHeader(lineItemShipment.shipmentDetailsId, lineItemShipment.itemCd?:" ")
                                // The last-item flag compares against the original
                                // lineItemListArray size, not the current count. The toggle
                                // listener passed here is listenerView, whereas the initial loop
                                // passes this crate view.
                                itemView.showItemDetail(
                                        dynamicElements,
                                        lineItemShipment,
                                        labelsRepository,
                                        clientPropertyRepository,
                                        metricConversionRepository,
                                        mPreferenceManager,
                                        itemCount == crate.lineItemListArray.size - 1,
                                        crateCd, orderNo, listener, listenerView,
                                        "UpdateCrateView"
                                )
                                // Post-increment inserts at the current count and then raises it.
                                // With two items already shown, the new one goes to index 2,
                                // itemCount becomes 3 and an unsaved item is keyed -3.
                                llCrate.addView(itemView, itemCount++)
                                if (lineItemShipment.shipmentLineItemId.toInt() == 0) {
                                    itemViewMapping[(itemCount * -1).toLong()] = itemView
                                } else {
                                    itemViewMapping[lineItemShipment.shipmentLineItemId] = itemView
                                }
                            })
                            customCrateItemDialog.show((context as AppCompatActivity).supportFragmentManager.beginTransaction(), (context as AppCompatActivity).localClassName)
                        }
                    }
                    // Crate fields are then inserted from index 1, after the add-item row.
                    fieldIndex = 1
                }
                if (crate.lineItemListArray != null && crate.lineItemListArray.size > 0) {
                    for (item in crate.lineItemListArray) {
                        val itemView = UpdateItemView(mContext)
                        // A null item code is shown as a single space.
                        val orderId: String = item?.getItemCd() ?: " "
                        itemView.showItemHeader(item.shipmentDetailsId, orderId)
                        // Read before the increment, so the last element of lineItemListArray, at
                        // index size - 1, gets true.
                        val isLastItem = itemCount == crate.lineItemListArray.size - 1
                        itemView.showItemDetail(
                                dynamicElements,
                                item,
                                labelsRepository,
                                clientPropertyRepository,
                                metricConversionRepository,
                                mPreferenceManager,
                                isLastItem,
                                crateCd, orderNo, listener, this,
                                "AddCrateActivvity"
                        )
                        itemCount = itemCount + 1
                        // The index is the pre-increment count, so items keep list order; the
                        // first unsaved item lands at index 0 under key -1.
                        llCrate.addView(itemView, itemCount - 1)
                        if (item.shipmentLineItemId.toInt() == 0) {
                            itemViewMapping[(itemCount * -1).toLong()] = itemView
                        } else {
                            itemViewMapping[item.shipmentLineItemId] = itemView
                        }
                        expandCollapseMapping[item.itemCd] = itemView

                    }
                }
                if (dynamicElements.containsKey("CRATE")) {
                    if (dynamicElements["CRATE"] != null) {
                        for (dynamicStructureModel in dynamicElements["CRATE"]!!) {
                            LoggerUtility.i("UpdateOrderView 0000", dynamicStructureModel.toString())
                            // The crate weight is passed through unitConversion with the metric
                            // conversion repository before being shown, instead of being copied as
                            // is.
                            if (dynamicStructureModel.id == "crateWeight") {
                                // Crate weight is converted to the common weight unit
                                dynamicStructureModel.jsonValue = CommonUtility.unitConversion("weight",
                                        crate.getValueById(dynamicStructureModel.id), metricConversionRepository)
                            } else {
                                LoggerUtility.i("UpdateOrderView 1111", "" + crate.getValueById(dynamicStructureModel.id))
                                // A value of "-" leaves the model's existing jsonValue unchanged.
                                if (crate.getValueById(dynamicStructureModel.id) != "-") {
                                    dynamicStructureModel.jsonValue = crate.getValueById(dynamicStructureModel.id)
                                }
                            }
                            LoggerUtility.i("UpdateOrderView 2222", dynamicStructureModel.toString())

                            // The same model instance goes into fieldMap and into the view built
                            // next, linking later value callbacks to what getUpdatedValues reads.
                            fieldMap[dynamicStructureModel.id] = dynamicStructureModel
                            LoggerUtility.i("UpdateOrderView", "ID: " + dynamicStructureModel.id + " , Value: " + dynamicStructureModel.jsonValue)

                            val fieldType = dynamicStructureModel.fieldType
                            generateViews(
                                    dynamicStructureModel,
                                    labelsRepository,
                                    clientPropertyRepository,
                                    mPreferenceManager,
                                    fieldIndex,
                                    fieldType,
                                    llCrateDetails
                            )
                            // Keeps the fields in list order after the optional add row.
                            fieldIndex = fieldIndex + 1
                        }
                    }
                }
            }
        }
        // The connector line to the next crate is hidden only for the last crate of the last
        // order; INVISIBLE keeps its space in the layout.
        if (isLastOrder && isLastCrate){
            viewParentConnectorCrateLine.visibility = View.INVISIBLE
        }else{
            viewParentConnectorCrateLine.visibility = View.VISIBLE
        }
        viewVerticalConnectorCratesTop.visibility = View.VISIBLE
        val drawableDown: Drawable
        val drawableCrate: Drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableCrate = resources.getDrawable(R.drawable.ic_crates_small, null)
            drawableDown = resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            drawableCrate = resources.getDrawable(R.drawable.ic_crates_small)
            drawableDown = resources.getDrawable(R.drawable.ic_down_arrow)
        }
        ivCrateArrow.setImageDrawable(drawableDown)
        ivCrate.setImageDrawable(drawableCrate)
        // Leaves every crate collapsed once it is built, and the resulting isExpanded false makes
        // the first header click expand it.
        collapse()
    }


    /**
     * Collapses every mapped item view that is expanded and whose item code is not Id, so at most
     * the view keyed by Id stays open. The comparison is case-sensitive, unlike setValueToMap.
     */
    override fun onViewExpand(Id:String){
        for (entry in expandCollapseMapping.entries) {
            val key = entry.key
            val value = entry.value
            if(value.isExpanded && !Id.equals(key)){
                value.collapse()
            }
        }

    }
}

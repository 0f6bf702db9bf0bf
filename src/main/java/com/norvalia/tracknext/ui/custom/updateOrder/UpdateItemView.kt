/*
 * An expandable row that shows one shipment line item: a header toggles a details panel, and the
 * panel holds one input view per "LINEITEM" field, built by DynamicViewHelper. showItemDetail must
 * run first, because it stores the item, crate id, order number and listeners, fills fieldMap with
 * each field's starting value, builds the field views and leaves the row collapsed. While the user
 * edits, setFieldValueToMap and setValueToMap write new values into fieldMap. getUpdatedValues
 * later reads each tagged child view back into one JSONObject for the line item. For an item with
 * addNewItem == 1, a remove control sits first in the panel; tapping it deletes the item from
 * ShipmentDataClass and asks the hosting activity to refresh through onItemDelete.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.interfaces.UpdateOrderViewToggleListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener
import com.norvalia.tracknext.ui.updateOrder.ShipmentActionInterface
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import org.json.JSONObject

/**
 * The row passes itself into the DynamicViewHelper constructors when it builds field views, which
 * is why it implements the click-listener and value-callback interfaces below.
 */
class UpdateItemView(context: Context) : LinearLayout(context), IDynamicHelperClickListener, DynamicValueCallback {

    // init context
    var mContext: Context = context

    // define views
    private lateinit var llLineItemContainer: LinearLayout
    private lateinit var llLineItemDetails: LinearLayout
    private lateinit var clItem: ConstraintLayout
    private lateinit var ivItem: ImageView
    private lateinit var ivItemArrow: ImageView
    lateinit var tvItemName: TextView
    private lateinit var viewParentConnectorLineItemLine: View
    private lateinit var viewVerticalConnectorLineItemBottom: View

    /**
     * Set only in showItemDetail; because it is lateinit, a header tap that expands the row before
     * showItemDetail has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewToggleListener: UpdateOrderViewToggleListener

    /**
     * Written only by expand and collapse; the header click reads it to decide which of the two to
     * call.
     */
    var isExpanded = false

    /**
     * Needed by the header click, by getUpdatedValues and by the remove control, so showItemDetail
     * must assign it before any of these run.
     */
    private lateinit var lineItem: ShipmentLineItemMobileDTOsBean

    /**
     * Keyed by field id and holding the same DynamicStructureModel objects that came in through
     * dynamicElements, so a jsonValue written here is also seen by anyone else holding those
     * objects. A later field with the same id replaces the earlier one.
     */
    private val fieldMap: HashMap<String?, DynamicStructureModel> = HashMap()
    private lateinit var crateId: String
    private lateinit var orderNo: String

    /**
     * Insert position in llLineItemDetails for the next generated field view: 1 when a remove
     * control occupies index 0, otherwise 0.
     */
    private var childOrderIndex = 0

    private lateinit var shipmentActionInterface: ShipmentActionInterface

    init {
        initialize()
    }

    // function to initialize
    fun initialize() {
        // Inflating with this as the root attaches the layout to this LinearLayout; every
        // findViewById below depends on it having run first.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_update_item_view, this)

        llLineItemContainer = findViewById(R.id.llLineItemContainer)

        llLineItemDetails = findViewById(R.id.llLineItemDetails)
        clItem = findViewById(R.id.constraintlayout_click_items)
        ivItem = findViewById(R.id.iv_lineitem_title)
        ivItemArrow = findViewById(R.id.iv_item_arrow_expandable)
        tvItemName = findViewById(R.id.tv_expandable_item)
        viewParentConnectorLineItemLine = findViewById(R.id.view_parent_connector_lineitem_line)
        viewVerticalConnectorLineItemBottom = findViewById(R.id.view_vertical_connector_lineitem_bottom)

        // Only expanding notifies viewToggleListener, passing the item code; collapsing notifies
        // nothing. expand always returns true, so onViewExpand follows every expand from a tap.
        clItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                if (isExpanded) {
                    collapse()
                } else if (expand()) {
                    viewToggleListener.onViewExpand(lineItem.itemCd)
                }
            }
        })
    }

    // function to expand
    fun expand(): Boolean {
        llLineItemDetails.visibility = View.VISIBLE
        viewVerticalConnectorLineItemBottom.visibility = View.VISIBLE
        val expandDrawable: Drawable?
        expandDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_up_arrow, null)

        } else {
            resources.getDrawable(R.drawable.ic_up_arrow)
        }
        ivItemArrow.setImageDrawable(expandDrawable)
        isExpanded = true
        return true
    }

    // function to collapse
    fun collapse(): Boolean {
        // GONE, not INVISIBLE, so the collapsed details panel and connector take no space in the
        // layout.
        llLineItemDetails.visibility = View.GONE
        viewVerticalConnectorLineItemBottom.visibility = View.GONE

        var collapseDrawable: Drawable? = null

        collapseDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_down_arrow)
        }

        ivItemArrow.setImageDrawable(collapseDrawable)
        isExpanded = false
        return true
    }

    // get line item views and bind data
    fun generateViews(
        structure: DynamicStructureModel?,
        labelsRepository: LabelsRepository?,
        clientPropertyRepository: ClientPropertyRepository?,
        mPreferenceManager: PreferencesManager?,
        childIndex: Int,
        fieldType: String?,
        parent: ViewGroup?
    ) {


        // A null type is rejected before the when below, which has no null branch.
        if (fieldType == null) {
            throw IllegalArgumentException("Unexpected FieldType!")
        }

        // "text", "number" and "datetime" use the seven-argument helper constructor, while
        // "dropdown" uses the four-argument one. Any other type throws, which stops showItemDetail
        // at that field; views already added for earlier fields stay in the panel.
        val view = when (fieldType) {
            "text", "number" -> DynamicViewHelper(
                structure, mContext, labelsRepository, clientPropertyRepository, mPreferenceManager, this, null
            ).viewByType
            "datetime" -> DynamicViewHelper(
                structure, mContext, labelsRepository, clientPropertyRepository, mPreferenceManager, this, null
            ).viewByType
            "dropdown" -> DynamicViewHelper(structure, mContext, this, labelsRepository).viewByType

            else -> {
                throw IllegalArgumentException("Unexpected FieldType!")
            }
        }

        // With a null parent the view is built but never shown; childIndex lets showItemDetail
        // place field views after the remove control.
        parent?.addView(view, childIndex)
    }

    /**
     * Call this function to get updated values of lineItems
     * */
    fun getUpdatedValues(
        mScrollView: ScrollView,
        clientPropertyRepository: ClientPropertyRepository?,
        metricConversionRepository: MetricConversionRepository,
        labelsRepository: LabelsRepository?,
        mPreferenceManager: PreferencesManager?,
        shipmentLineItemId: Long
    ): JSONObject {
        LoggerUtility.i("getUpdatedValues 222", "CRATE")

        var lineItemUpdatedJo = JSONObject()

        // Start index of 0 for existing items, or 1 when addNewItem is 1, as the comment below
        // explains.
        var i = 0
        if (lineItem.addNewItem == 1)
            i = 1

        // For a newly added item, index 0 holds the remove-item view, so start reading from index 1
        for (ik in i until llLineItemDetails.childCount) {
            val view: View = llLineItemDetails.getChildAt(ik)
            // A new reading helper wraps each existing child view; it is the helper that reads the
            // value the user entered and flags validation errors.
            val dynamicViewHelper = DynamicViewHelper(
                mContext,
                view,
                mScrollView,
                clientPropertyRepository,
                labelsRepository,
                mPreferenceManager,
                null,
                "columns"
            )
            // Children without a tag are skipped. This includes the remove control, which is never
            // given a tag.
            if (view.tag != null) {
                LoggerUtility.i("getValues", view.tag.toString())
                LoggerUtility.i("getValues", fieldMap[view.tag].toString())
                // The helper receives a one-entry map from the view's tag to that field's model in
                // fieldMap.
                val map = dynamicViewHelper.getValues(
                    mapOf(Pair(view.tag.toString(), fieldMap[view.tag])),
                    null,
                    null,
                    0,
                    0
                )

                // The first field that reports an error aborts the whole read. Values already
                // collected are dropped, and the caller gets an object whose only key is "error".
                if (dynamicViewHelper.isErrorOccurred) {
                    return JSONObject().put("error", Any())
                }
                LoggerUtility.i("getUpdatedValues", shipmentLineItemId.toString() + map.toString())

                // Every field's values accumulate in the same JSONObject. What gets written is
                // decided by mapItemFields, which also receives the line item and the conversion
                // repository.
                lineItemUpdatedJo.mapItemFields(map, lineItem, metricConversionRepository)

            }
        }
        /**
         * Add shipmentLineItemId only when values were read and the id is positive
         * */
        if (lineItemUpdatedJo.length() > 0 && shipmentLineItemId > 0) {
            // The id is stored as a string, not as a number.
            lineItemUpdatedJo.put("shipmentLineItemId", shipmentLineItemId.toString())
        }
        return lineItemUpdatedJo
    }

    /**
     * Checkbox values are not handled for line items
     * */
    override fun setCheckBoxValues(mKey: String?, valueList: MutableList<String>?) {
    }

    /**
     * Method to set value to fieldmap for Anything else
     * */
    override fun setFieldValueToMap(mKey: String?, value: String?) {
        // A null value is ignored, so the field keeps its previous jsonValue.
        if (value != null)
            setValueToMap(mKey, value)
    }

    /**
     * set Updated Values to fieldMap with Key
     */
    fun setValueToMap(mKey: String?, dropDownValue: String?) {
        LoggerUtility.i("setFieldValueToMap", "setValueToMap: mKey : $mKey value$dropDownValue")

        // Matching ignores case and covers every key, so "itemWeight" and "ITEMWEIGHT" would both
        // be updated. A null mKey updates nothing.
        for (key in fieldMap.keys) {
            if (mKey != null && mKey.equals(key, true)) {
                fieldMap[key]!!.jsonValue = dropDownValue
                fieldMap[key]!!.jsonValue = dropDownValue
            }
        }
    }

    /**
     * This and the e-sign and ePOD overrides below are empty, so those click events from generated
     * views have no effect on a line item row.
     */
    override fun onDropdownClick(key: String?) {
    }

    override fun esignViewClicked(mKey: String?) {
    }

    override fun epodCameraClick(tag: String?) {

    }

    override fun epodGalleryClick(tag: String?) {
    }

    // bind line item views with data
    fun showItemDetail(
        dynamicElements: Map<String, List<DynamicStructureModel?>?>,
        item: ShipmentLineItemMobileDTOsBean,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        metricConversionRepository: MetricConversionRepository,
        mPreferenceManager: PreferencesManager,
        isLastItem: Boolean,
        crateID: String,
        orderNo: String,
        listener: AppCompatActivity,
        listenerView: UpdateOrderViewToggleListener,
        fromActivity: String
    ) {

        // These are assigned before the LINEITEM check, so the header click and the remove control
        // still have their data when no line item fields are defined.
        lineItem = item
        crateId = crateID
        this.orderNo = orderNo
        viewToggleListener = listenerView
        // Without a non-null "LINEITEM" list no field views are built, but the row still gets its
        // icons, connector lines and collapsed state below.
        if (dynamicElements.containsKey("LINEITEM")) {
            val lineItemElements = dynamicElements["LINEITEM"]
            if (lineItemElements != null) {
                // The explicit casts throw ClassCastException if the listener is not the activity
                // that fromActivity names.
                if (fromActivity == "AddCrateActivity") {
                    shipmentActionInterface = listener as AddCrateActivity
                } else {
                    shipmentActionInterface = listener as UpdateOrderViewDetailsActivity
                }

                if (item.addNewItem == 1) {
                    childOrderIndex = 1

                    val llRemoveItem = LinearLayout(mContext)
                    llRemoveItem.orientation = LinearLayout.HORIZONTAL
                    llRemoveItem.layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    llRemoveItem.setBackgroundResource(R.drawable.shape_rounded_bg_gray)
                    // setPadding takes raw pixels, so this spacing is not scaled for screen
                    // density.
                    llRemoveItem.setPadding(10, 10, 0, 10)

                    val llRemoveItemView = LinearLayout(mContext)
                    llRemoveItemView.orientation = LinearLayout.VERTICAL
                    llRemoveItemView.setPadding(20, 10, 20, 10)


                    val ivRemoveItem = ImageView(mContext)
                    ivRemoveItem.setImageResource(R.drawable.ic_remove_crate_item)
                    ivRemoveItem.layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val tvRemoveItem = TextView(mContext)
                    tvRemoveItem.text = CommonUtility.getLabel(
                        "remove_crate_item",
                        getContext().getString(R.string.remove_crate_item),
                        labelsRepository
                    )
                    llRemoveItemView.addView(ivRemoveItem)
                    llRemoveItemView.addView(tvRemoveItem)


                    llRemoveItem.addView(llRemoveItemView)
                    // Added before any field view, so the remove control is always child 0 of the
                    // details panel.
                    llLineItemDetails.addView(llRemoveItem)


                    // The listener sits on the inner view with the icon and label, not on the grey
                    // outer strip.
                    llRemoveItemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {

                            var se =
                                "ONCLICK REMOVE ITEM  " + item.newItemId + "  orderNo => " + orderNo + "  crateId => " + crateId

                            val mActivity = fromActivity == "AddCrateActivity"
                            // From AddCrateActivity the item is removed from
                            // ShipmentDataClass.getShipmentLineItemList(), matched on newItemId. Only
                            // the first match is removed, and the return skips the order and crate
                            // search below.
                            if (mActivity) {

                                val lineItem = ShipmentDataClass.getShipmentLineItemList()
                                val size = lineItem.size

                                // The loop breaks right after removeLineItem, so shifted indices
                                // and the size captured before removal are never used again.
                                for (it in 0 until size) {
                                    if (item.newItemId == lineItem[it].newItemId && item.newItemId == lineItem[it].newItemId) {

                                        se = " AddCrateActivity " + lineItem.size
                                        ShipmentDataClass.removeLineItem(it)

                                        se = " AddCrateActivity " + lineItem.size

                                        // The host activity gets the repositories it needs to
                                        // rebuild its views after a deletion.
                                        shipmentActionInterface?.onItemDelete(
                                            mPreferenceManager,
                                            labelsRepository,
                                            clientPropertyRepository,
                                            metricConversionRepository
                                        )
                                        break
                                    }
                                }

                                return

                            }

                            // Otherwise the item is found by order number, then by crate code,
                            // then by newItemId, and removeItem receives the three indices. The
                            // break only leaves the innermost loop, so the search still visits the
                            // remaining crates and orders.
                            val data = ShipmentDataClass.getShipmentLocationDTOsBean()
                            val sizeData = data.size

                            for (it in 0 until sizeData) {
                                if (orderNo == data[it].orderNo) {
                                    val sizeCrate = data[it].shipmentCrateMobileDTOsBeans.size
                                    for (index in 0 until sizeCrate) {
                                        if (crateId == data[it].shipmentCrateMobileDTOsBeans[index].crateCd) {

                                            val itemList = data[it].shipmentCrateMobileDTOsBeans[index].lineItemListArray

                                            val sizeItem = itemList.size

                                            // sizeItem is captured before any removal; breaking
                                            // right after removeItem keeps the loop from reading
                                            // past the shortened list.
                                            for (it2 in 0 until sizeItem) {
                                                se =
                                                    " 11111111 "+ data[it].shipmentCrateMobileDTOsBeans[index].lineItemListArray.size

                                                if (item.newItemId == itemList[it2].newItemId) {
                                                    ShipmentDataClass.removeItem(
                                                        it,
                                                        index,
                                                        it2
                                                    )

                                                    se = " 22222222 " + data[it].shipmentCrateMobileDTOsBeans[index].lineItemListArray.size

                                                    shipmentActionInterface?.onItemDelete(
                                                        mPreferenceManager,
                                                        labelsRepository,
                                                        clientPropertyRepository,
                                                        metricConversionRepository
                                                    )
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                } else {
                    childOrderIndex = 0
                }

                // Weight and length values pass through unitConversion as "weight" and
                // "dimension". Any other field takes the item's value, unless that value is "-",
                // in which case the model keeps whatever jsonValue it already had.
                for (lineItemField in lineItemElements) {
                    if (lineItemField?.id == "itemWeight") {
                        lineItemField.jsonValue =
                            CommonUtility.unitConversion("weight", item.getValueById(lineItemField.id), metricConversionRepository)
                    }
                    else if (lineItemField?.id == "itemLength") {
                        lineItemField.jsonValue =
                            CommonUtility.unitConversion("dimension", item.getValueById(lineItemField.id), metricConversionRepository)
                    }
                    else if (item.getValueById(lineItemField?.id) != "-")
                        lineItemField?.jsonValue = item.getValueById(lineItemField?.id)
                    // The !! throws a NullPointerException if the list contains a null entry; for
                    // a non-null entry the model is registered under its id so setValueToMap and
                    // getUpdatedValues can find it.
                    fieldMap[lineItemField!!.id] = lineItemField
                    LoggerUtility.i("UpdateOrderView", "ID: " + lineItemField.id + " , Value: " + (lineItemField.jsonValue))

                    // The post-increment passes the current index and then advances it. For a new
                    // item, the first field goes to index 1 and the second to index 2.
                    generateViews(
                        lineItemField,
                        labelsRepository,
                        clientPropertyRepository,
                        mPreferenceManager,
                        childOrderIndex++,
                        lineItemField.fieldType,
                        llLineItemDetails
                    )

                }
            }
        }
        // The last row hides both connector lines so no line trails below it. The collapse call at
        // the end then sets the bottom connector to GONE whatever is chosen here.
        if (isLastItem) {
            viewParentConnectorLineItemLine.visibility = View.INVISIBLE
            viewVerticalConnectorLineItemBottom.visibility = View.INVISIBLE
        } else {
            viewParentConnectorLineItemLine.visibility = View.VISIBLE
            viewVerticalConnectorLineItemBottom.visibility = View.VISIBLE
        }
        var listItemDrawable: Drawable? = null
        var arrowDrawable: Drawable? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listItemDrawable = resources.getDrawable(R.drawable.ic_items_small, null)
            arrowDrawable = resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            listItemDrawable = resources.getDrawable(R.drawable.ic_items_small)
            arrowDrawable = resources.getDrawable(R.drawable.ic_down_arrow)
        }

        // The down arrow matches the collapsed state that collapse sets just after.
        ivItemArrow.setImageDrawable(arrowDrawable)
        ivItem.setImageDrawable(listItemDrawable)
        // Every row therefore starts collapsed, with isExpanded false and the details panel
        // hidden.
        collapse()
    }

}

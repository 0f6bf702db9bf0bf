/*
 * Shows one shipment order as an expandable card on an update screen. Tapping the header shows or
 * hides a body with the order's dynamic input fields, an optional add-crate button and one nested
 * UpdateCrateView per crate. showOrderDetail fills the card and stores the order in fieldMap,
 * crateViewMapping and expandCollapseMapping. Edits reach fieldMap through the
 * DynamicValueCallback methods, and getUpdatedValues gathers the crate results and the order
 * fields into one JSON object. showOrderDetail must run before a header tap or getUpdatedValues,
 * because it sets the lateinit shipment and viewToggleListener.
 */
package com.norvalia.tracknext.ui.custom.updateOrder

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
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
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.UpdateOrderViewToggleListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import org.json.JSONArray
import org.json.JSONObject

class UpdateOrderView (context: Context) : LinearLayout(context), IDynamicHelperClickListener, DynamicValueCallback,
    UpdateOrderViewToggleListener {
    /**
     * Crate views keyed by shipmentMappingId, or by a negative placeholder for crates whose id is
     * zero; getUpdatedValues passes each key to its crate view.
     */
    private val crateViewMapping: HashMap<Long, UpdateCrateView> = HashMap()
    /**
     * Order-level field models keyed by model id; setValueToMap writes edited values into their
     * jsonValue, and getUpdatedValues reads them back.
     */
    private val fieldMap: HashMap<String?, DynamicStructureModel> = HashMap()
    private lateinit var llOrderDetails: LinearLayout
    private lateinit var llOrder: LinearLayout
    /**
     * Number of crates the order currently has in ShipmentDataClass, recomputed on each add-crate
     * tap and checked against the crate limit.
     */
    private var shipmentCrateList: Int = 0
    private val mContext : Context = context
    private lateinit var shipment: ShipmentLocationDTOsBean
    /**
     * Only the last order hides its bottom connector line while collapsed.
     */
    private var isLastOrder: Boolean = false
    private lateinit var viewVerticalConnectorOrderTop: View
    private lateinit var viewVerticalConnectorOrderBottom: View
    private lateinit var clOrder: ConstraintLayout
    private lateinit var ivOrder: ImageView
    private lateinit var ivOrderArrow: ImageView
    lateinit var tvOrderName: TextView
    private lateinit var llOrderContainer: LinearLayout
    private var isExpanded: Boolean = false
    /**
     * Receives the order number whenever a header tap expands this card.
     */
    private lateinit var viewToggleListener: UpdateOrderViewToggleListener
    /**
     * Crate views keyed by crateCd for onViewExpand; a repeated crateCd replaces the earlier view,
     * so only the later view is reached.
     */
    private val expandCollapseMapping = HashMap<String, UpdateCrateView>()


    /**
     * Runs during construction, so every lateinit child view is bound before any other method is
     * called.
     */
    init {
        init()
    }

    /**
     * Hides the body and shows the down arrow; the return value is always true because isExpanded
     * has just been set to false.
     */
    fun collapse(): Boolean {
        llOrderContainer.visibility = GONE
        isExpanded = false

        var ivDrawable:Drawable? = null
        // The two-argument getDrawable overload, which takes a theme, exists only from Lollipop
        // on, so older devices use the deprecated one.
        ivDrawable =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            this.resources.getDrawable(R.drawable.ic_down_arrow)
        }

        // Other orders keep their bottom connector visible so the line runs on to the next order.
        if (isLastOrder) {
            viewVerticalConnectorOrderBottom.visibility = GONE
        }
        ivOrderArrow.setImageDrawable(ivDrawable)

        return !isExpanded
    }

    /**
     * Mirror of collapse; it always returns true, so the header click always goes on to notify the
     * listener.
     */
    fun expand(): Boolean {
        llOrderContainer.visibility = VISIBLE
        isExpanded = true

        var ivDrawable:Drawable? = null
        ivDrawable =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.resources.getDrawable(R.drawable.ic_up_arrow, null)
        } else {
            this.resources.getDrawable(R.drawable.ic_up_arrow)
        }

        if (isLastOrder) {
            viewVerticalConnectorOrderBottom.visibility = VISIBLE
        }
        ivOrderArrow.setImageDrawable(ivDrawable)

        return isExpanded
    }

    /**
     * Builds one field view and inserts it into parent at childIndex. Text, number, datetime and
     * checkbox fields use the helper constructor that takes this as its callback, and dropdown
     * uses the shorter constructor. Any other fieldType, including null, throws
     * IllegalArgumentException. With a null parent the view is built but never attached.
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
        val view : View
        view = when(fieldType) {
            "text","number","datetime","checkbox" -> {
                DynamicViewHelper(structure, mContext, labelsRepository,clientPropertyRepository,mPreferenceManager, this,null).viewByType
            }
            "dropdown" -> {
                DynamicViewHelper(structure, mContext, this,labelsRepository).viewByType
            }
            else -> throw IllegalArgumentException("Unexpected FieldType!")

        }

        parent?.addView(view, childIndex)
    }

    fun getUpdatedValues(
        mScrollView: ScrollView,
        clientPropertyRepository: ClientPropertyRepository?,
        labelsRepository: LabelsRepository?,
        metricConversionRepository: MetricConversionRepository,
        mPreferenceManager: PreferencesManager?,
        menuAccessRepository: MenuAccessRepository,
        shipmentDetailsId: Long
    ): JSONObject {
        // Result shape, for example {order fields…, "shipmentCrateMappings": [crate objects],
        // "shipmentId": "42"}.
        var shipmentMappingList = JSONObject()

        var crateMappingList = JSONArray()
        LoggerUtility.i("getUpdatedValues 222", "ORDER")
        // HashMap iteration order is not display order, so crate objects may appear in any order
        // in the array.
        for ((key, value) in crateViewMapping.entries) {
            val jsonObject = value.getUpdatedValues(mScrollView, clientPropertyRepository, metricConversionRepository, labelsRepository, mPreferenceManager, menuAccessRepository, key)
            // Any crate that reports a validation error aborts the whole order with a bare object
            // holding an "error" key. Crates returning an empty object had nothing to send and are
            // skipped.
            if (jsonObject.has("error")) {
                return JSONObject().put("error",Any())
            } else if (jsonObject.length() > 0) {
                crateMappingList.put(jsonObject)
            }
        }

        // The helper reads the order fields from llOrderDetails in the "columns" mode and checks
        // them; it can scroll mScrollView while doing so.
        val mDynamicViewHelper = DynamicViewHelper(
            mContext, llOrderDetails, mScrollView,
            clientPropertyRepository, labelsRepository,
            mPreferenceManager, null, "columns"
        )
        val orderFieldValueMapping =
            mDynamicViewHelper.getValues(fieldMap, null, null,0L, 0L)

        // Validation failed on an order-level field, so the same error marker is returned and the
        // crate results are dropped.
        if (mDynamicViewHelper.isErrorOccurred) {
            return JSONObject().put("error",Any())
        }

        LoggerUtility.i(
            "getUpdatedValues",
            "ORDER : $shipmentDetailsId$orderFieldValueMapping"
        )

        // Merges the order field values into the result through mapOrderFields, together with the
        // shipment and the metric conversion repository.
        shipmentMappingList.mapOrderFields(
            orderFieldValueMapping,
            shipment,
            metricConversionRepository
        )



        if (crateMappingList.length() > 0) {
            shipmentMappingList.put("shipmentCrateMappings", crateMappingList)
        }
        // The id is added only when something else was added, so an order with no crate or field
        // output returns an empty object rather than one holding only shipmentId.
        if (shipmentMappingList.length() > 0) {
            shipmentMappingList.put("shipmentId", shipmentDetailsId.toString())
        }

        return shipmentMappingList
    }

    /**
     * Inflates the card layout into this view, binds the child views and wires the header tap.
     */
    fun init() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_update_order_view, this)
        llOrderContainer = findViewById(R.id.llOrderContainer)
        llOrderDetails = findViewById(R.id.llOrderDetails)
        llOrder = findViewById(R.id.llOrder)
        clOrder = findViewById(R.id.constraintlayout_click_order_crates)
        ivOrder = findViewById(R.id.iv_order_icon)
        ivOrderArrow = findViewById(R.id.iv_order_arrow_expandable)
        tvOrderName = findViewById(R.id.tv_order_name)
        viewVerticalConnectorOrderTop=findViewById(R.id.view_vertical_connector_order_top)
        viewVerticalConnectorOrderBottom=findViewById(R.id.view_vertical_connector_order_bottom)

        // A tap on an expanded card collapses it without notifying anyone; a tap on a collapsed
        // card expands it and reports shipment.orderNo, which requires showOrderDetail to have
        // run.
        clOrder.setOnClickListener {
            if (this.isExpanded()) {
                this.collapse()
            } else {
                val expand = this.expand()
                if (expand) {
                    viewToggleListener.onViewExpand(shipment.orderNo)
                }
            }
        }
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    /**
     * The order card does nothing with dropdown, camera, gallery or signature clicks from its
     * fields.
     */
    override fun onDropdownClick(key: String?) {
    }

    override fun epodCameraClick(tag: String?) {
    }

    override fun epodGalleryClick(tag: String?) {
    }

    override fun esignViewClicked(mKey: String?) {
    }

    /**
     * Crate views call this with their crateCd when they expand, because showOrderDetail passes
     * this as their listener. Every other expanded crate is collapsed, which keeps at most the
     * named crate open.
     */
    override fun onViewExpand(id: String) {
        for ((key, value) in expandCollapseMapping.entries) {
            if (value.isExpanded) {
                if (id != key) {
                    value.collapse()
                }
            }
        }
    }

    override fun setCheckBoxValues(mKey: String?, valueList: List<String?>?) {
        // Strips the brackets from the list's string form; for example ["A", "B"] becomes "[A, B]"
        // and then "A, B", and an empty list becomes "".
        val value = valueList.toString().substring(1, valueList.toString().length-1)
        setValueToMap(mKey, value)
    }

    /**
     * Only sets the flag; visibility and the arrow stay as they are until expand or collapse runs.
     */
    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    /**
     * Null values are dropped here, so this path cannot clear a field to null.
     */
    override fun setFieldValueToMap(mKey: String?, value: String?) {
        value?.let { setValueToMap(mKey, it) }
    }

    /**
     * Matches mKey against the fieldMap keys ignoring case and stores the value on the model's
     * jsonValue; a null key or a key with no match leaves fieldMap unchanged.
     */
    fun setValueToMap(mKey: String?, dropDownValue: String?) {
        LoggerUtility.i("setFieldValueToMap", "setValueToMap: mKey : $mKey value$dropDownValue")
        for (key in fieldMap.keys) {
            if (mKey != null && mKey.equals(key, ignoreCase = true)) {
                fieldMap[mKey]!!.jsonValue = dropDownValue
                fieldMap[mKey]!!.jsonValue = dropDownValue
            }
        }
    }

    /**
     * Fills the card. It stores the order and listener, registers the dynamic structures in
     * ShipmentDataClass and builds the ORDER fields behind an optional add-crate button. It then
     * adds one crate view per crate, sets the connectors and icons, and leaves the card collapsed.
     * orderCount is the order's position in the list, lastOrder marks the final one, and the
     * view's context must be an AppCompatActivity for the add-crate button to work.
     */
    fun showOrderDetail(
        dynamicElements: Map<String, List<DynamicStructureModel>>,
        shipment: ShipmentLocationDTOsBean,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        metricConversionRepository: MetricConversionRepository,
        mPreferenceManager: PreferencesManager,
        menuAccessRepository: MenuAccessRepository,
        shipmentStatusRepository: ShipmentStatusRepository,
        listenerView: UpdateOrderViewToggleListener,
        orderCount: Int,
        lastOrder: Boolean,
        listener: AppCompatActivity
    ) {
        this.shipment = shipment
        viewToggleListener = listenerView
        isLastOrder = lastOrder
        ShipmentDataClass.putDynamicStructure(dynamicElements)
        if (dynamicElements.containsKey("ORDER") && dynamicElements["ORDER"] != null) {
            // Running child index into llOrderDetails: it becomes 1 when the button is added, so
            // the fields are inserted after it, and otherwise stays 0.
            var addCrateButton = 0
            val property = clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE)
            // The button appears only when the crate structure property is CRATE or CRATEITEM,
            // compared ignoring case, and the user has ADD_CRATES_ITEMS access.
            if (property != null && (property.propertyValue.equals("CRATE", true) || property.propertyValue.equals("CRATEITEM", true))
                && menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS")) {
                val containerLayout = LinearLayout(mContext)
                containerLayout.orientation = LinearLayout.HORIZONTAL
                containerLayout.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                containerLayout.setBackgroundResource(R.drawable.shape_rounded_bg_gray)
                containerLayout.setPadding(10, 10, 0, 10)
                val addLayout = LinearLayout(mContext)
                addLayout.orientation = LinearLayout.VERTICAL
                addLayout.setPadding(20, 10, 20, 10)
                val addCrate = ImageView(mContext)
                addCrate.setImageResource(R.drawable.ic_add_crate)
                addCrate.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                val addCrateText = TextView(mContext)
                addCrateText.text = CommonUtility.getLabel("add_crate",context.getString(R.string.add_crate),labelsRepository)
                addLayout.addView(addCrate)
                addLayout.addView(addCrateText)
                containerLayout.addView(addLayout)
                llOrderDetails.addView(containerLayout)
                addCrateButton++
                addLayout.setOnClickListener { v: View? ->

                        if(!CommonUtility.checkPaymentStatus(shipment,shipmentStatusRepository)){
                            // Reached only when checkPaymentStatus returns false; otherwise the
                            // tap only shows a toast.
                            val structureList = ArrayList<DynamicStructureModel>()
                            // The shared line-item list is cleared before the add-crate screen
                            // opens, so it starts empty.
                            ShipmentDataClass.getShipmentLineItemList().clear()
                            var orderLineItemList =  ShipmentDataClass.getShipmentLocationDTOsBean()
                            var orderListSize = orderLineItemList.size
                            // Finds this order's crate count in the shared order list; if several
                            // entries match, the last wins, and if none match, the previous count
                            // is kept.
                            for (i in 0 until orderListSize){
                                if(shipment.orderNo == orderLineItemList[i].orderNo){
                                    shipmentCrateList = orderLineItemList[i].shipmentCrateMobileDTOsBeans.size
                                }
                            }

                            // The limit is strict: with 6 crates the error dialog shows and
                            // nothing opens, while 5 crates still allows adding one more.
                            if(shipmentCrateList > 5){
                                showAddCrateErrorDialog(labelsRepository,mContext)
                                return@setOnClickListener
                            }

                            val intent = Intent(mContext, AddCrateActivity::class.java)
                            val structureListLineItem = ArrayList<DynamicStructureModel>()
                            // CRATE and LINEITEM structures are copied into ArrayLists so they can
                            // go into the Bundle as Serializable; a missing or null key sends an
                            // empty list.
                            if (dynamicElements.containsKey("CRATE")) {
                                if (dynamicElements["CRATE"] != null) {
                                    for (structureModel in dynamicElements["CRATE"]!!) {
                                        structureList.add(structureModel)
                                    }
                                    LoggerUtility.i("showOrderDetail", structureList.toString())
                                }
                            }
                            if (dynamicElements.containsKey("LINEITEM")) {
                                if (dynamicElements["LINEITEM"] != null) {
                                    for (structureModel in dynamicElements["LINEITEM"]!!) {
                                        structureListLineItem.add(structureModel)
                                    }
                                    LoggerUtility.i("showOrderDetail", structureListLineItem.toString())
                                }
                            }

                            val bundle = Bundle()
                            bundle.putString("orderNo", shipment.orderNo)
                            bundle.putSerializable("structureList", structureList)
                            bundle.putSerializable(
                                "structureListLineItem",
                                structureListLineItem
                            )

                            // Request code 2 identifies this launch in the activity's
                            // onActivityResult; the cast fails with ClassCastException if the
                            // view's context is not an AppCompatActivity.
                            intent.putExtras(bundle)
                            (mContext as AppCompatActivity).startActivityForResult(
                                intent,
                                2
                            )
                    }else{
                        // Adding crates is refused when the payment status check returns true.
                        Toast.makeText(mContext,CommonUtility.getLabel("add_crate_item_error",resources.getString(R.string.add_crate_item_error),labelsRepository ),Toast.LENGTH_LONG).show()
                    }


                }
            }
            // Each ORDER model takes its current value from the shipment by id; packageWeight is
            // first run through the weight unit conversion.
            for (model in dynamicElements["ORDER"]!!) {
                if(model.id == "packageWeight"){
                    model.jsonValue = CommonUtility.unitConversion("weight",shipment.getValueById(model.id),metricConversionRepository)
                }else {
                    model.jsonValue = shipment.getValueById(model.id)
                }
                // The model is registered before its view is built, so value callbacks from that
                // view can already find it in fieldMap.
                fieldMap[model.id] = model
                    LoggerUtility.i("UpdateOrderView", "ID: ${model.id} , Value: ${model.jsonValue}")
                    generateViews(
                        model,
                        labelsRepository,
                        clientPropertyRepository,
                        mPreferenceManager,
                        addCrateButton,
                        model.fieldType,
                        llOrderDetails
                    )
                    // Keeps the fields in structure order after the optional button; for example,
                    // with the button, the fields go to indexes 1, 2, 3 and so on.
                    addCrateButton++
            }

            llOrderContainer.invalidate()
        }

        var crateCount = 0
        // Crates are added in list order; crateCount is both the insert index in llOrder and the
        // basis for placeholder keys.
        for (orderLocation in shipment.shipmentCrateMobileDTOsBeans) {
            val crateView = UpdateCrateView(mContext)
            crateView.showCrateHeader(orderLocation.crateCd)
            var isLastCrate = false
            // For example, with 3 crates only the one at index 2 is marked last, so only it can
            // end the connector line.
            if (crateCount == shipment.shipmentCrateMobileDTOsBeans.size -1) {
                isLastCrate = true
            }
            crateView.showCrateDetail(
                dynamicElements,
                orderLocation,
                labelsRepository,
                clientPropertyRepository,
                metricConversionRepository,
                mPreferenceManager,
                menuAccessRepository,
                shipmentStatusRepository,
                this,
                lastOrder,
                isLastCrate,
                shipment.orderNo,
                shipment,
                listener
            )
            llOrder.addView(crateView, crateCount)
            // The first crate starts expanded, but the order itself is collapsed at the end, so
            // the crate shows only once the order is opened.
            if (crateCount == 0 && !crateView.isExpanded) {
                crateView.expand()
            }
            crateCount++
            // Crates without a mapping id get a negative placeholder key
            if(orderLocation.shipmentMappingId.toInt() == 0){
                // crateCount has already been incremented, so a first crate without an id gets key
                // -1 and a third gets -3; the keys stay distinct and cannot collide with positive
                // ids.
                crateViewMapping[crateCount * -1L] = crateView
            }else {
                crateViewMapping[orderLocation.shipmentMappingId] = crateView
            }

            expandCollapseMapping[orderLocation.crateCd] = crateView
        }
        llOrder.invalidate()

        // The first order has nothing above it, so its top connector is hidden; INVISIBLE keeps
        // its space so the header stays aligned.
        if (orderCount == 0) {
            viewVerticalConnectorOrderTop.visibility = View.INVISIBLE
        }else {
            viewVerticalConnectorOrderTop.visibility = View.VISIBLE
        }

        var orderDrawable: Drawable? = null
        var arrowDrawable: Drawable? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            orderDrawable = this.resources.getDrawable(R.drawable.ic_order_box_small, null)
            arrowDrawable = this.resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            orderDrawable = this.resources.getDrawable(R.drawable.ic_order_box_small)
            arrowDrawable = this.resources.getDrawable(R.drawable.ic_down_arrow)
        }

        ivOrderArrow.setImageDrawable(arrowDrawable)
        ivOrder.setImageDrawable(orderDrawable)

        // Every card starts collapsed with the down arrow, and a last order also loses its bottom
        // connector here.
        this.collapse()
    }
}

/*
 * Shows a dialog where the user enters one line item for a given order and crate. It builds an
 * input row for each field model, gathers the rows' values when Add is tapped, and passes a new
 * ShipmentLineItemMobileDTOsBean to the caller's OnCrateAddItemAction. fieldMap is filled while
 * the rows are built and updated by the value callbacks, and it links each row's tag to its model
 * so the collect step can read that model back. The secondary constructor must supply the values
 * before the dialog is shown. From ADD_CRATE the item goes straight into ShipmentDataClass; from
 * any other screen it is appended to the matching crate in the shared location list.
 */
package com.norvalia.tracknext.utils

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.R.id
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.OnCrateAddItemAction
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.addCrate.ShipmentDataClass
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener

import java.util.Random

class CustomCrateItemDialog(): DialogFragment(), View.OnClickListener, IDynamicHelperClickListener, DynamicValueCallback {
    private val TAG = "CustomCrateItemDialog"
    private var mParentView: View? = null
    private lateinit var labelsRepository: LabelsRepository
    private lateinit var clientPropertyRepository:ClientPropertyRepository
    private lateinit var structureListLineItem: ArrayList<DynamicStructureModel>
    private var orderNo:String?=null
    private var createCd:String?=null
    private var shipmentLineItemData:ArrayList<ShipmentLineItemMobileDTOsBean>?=null
    private lateinit var mPreferenceManager: PreferencesManager
    /**
     * These flags are set while the rows are read on Add. Because they are fields, each keeps its
     * value between taps until its key is read again. Only the quantity and price flags decide
     * whether the item is saved.
     */
    private var lineItemItemCd:Boolean=false
    private var lineItemQuantity:Boolean=false
    private var lineItemPrice:Boolean=false
    private lateinit var fromScreen:String
    private lateinit var mOnCrateAddItemAction: OnCrateAddItemAction
    /**
     * Maps each field's id to its model. addLineItemsStructure fills it, addLineItemButton looks
     * models up by each row's view tag, and setValueToMap updates them by key.
     */
    private val fieldMap:HashMap<String?,DynamicStructureModel> = HashMap()

    /**
     * This is the caller's entry point. It fills the lateinit fields that onCreate and the view
     * setup read, so using only the no-argument form leaves them unset and reading them throws.
     */
    constructor(
        orderNo: String?,
        createCd: String?,
        structureListLineItem: ArrayList<DynamicStructureModel>,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        mPreferenceManager: PreferencesManager,
        from: String,
        onCrateAddItemAction: OnCrateAddItemAction
    ) : this() {
        this.labelsRepository = labelsRepository
        this.clientPropertyRepository = clientPropertyRepository
        this.structureListLineItem = structureListLineItem
        this.mPreferenceManager = mPreferenceManager
        this.orderNo = orderNo
        this.createCd = createCd
        this.fromScreen = from
        this.mOnCrateAddItemAction = onCrateAddItemAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtility.i(TAG , "onCreate")
        // A copy the system rebuilds after rotation or process restore has none of the caller's
        // data or callback, so it closes before any view is built.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The style is applied in onCreate so that it is in place when the dialog window is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        LoggerUtility.i(TAG , "onCreate structureListLineItem"+structureListLineItem)

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggerUtility.i(TAG , "onCreateView")
        mParentView = inflater.inflate(R.layout.custom_crate_item, container, false)
        ButterKnife.bind(this, mParentView!!)
        val typedValue = TypedValue()
        val typedArray = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary))
        @ColorInt val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return mParentView
    }


    override fun onResume() {
        super.onResume()
        // Logs a screen-view event every time the dialog resumes, including when it comes back
        // from the background.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName(TAG, activity)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtility.i(TAG , "onViewCreated")
        // Runs only after the view exists, because initialiseVariables reads every widget through
        // requireView().
        initialiseVariables()
    }

    /**
     * Wires the close icon, the cancel button and the add button to onClick. It fills the order
     * and crate headers from the constructor values, with their titles looked up by key through
     * labelsRepository and a string resource, and then builds the field rows.
     */
    fun initialiseVariables() {
        val cancel = requireView().findViewById<ImageView>(com.norvalia.tracknext.R.id.cancel)
        cancel.setOnClickListener(this)
        val cancelButton = requireView().findViewById<Button>(com.norvalia.tracknext.R.id.cancel_button)
        cancelButton.setOnClickListener(this)
        val addButton = requireView().findViewById<Button>(com.norvalia.tracknext.R.id.add_button)
        addButton.setOnClickListener(this)
        val orderText = requireView().findViewById<TextView>(com.norvalia.tracknext.R.id.orderText)
        orderText.text=
            CommonUtility.getLabel("order_no",getResources().getString(R.string.order_no),labelsRepository)
        val orderValue = requireView().findViewById<TextView>(com.norvalia.tracknext.R.id.orderValue)
        orderValue.text= orderNo
        LoggerUtility.i(TAG , orderNo)
        val crateText = requireView().findViewById<TextView>(com.norvalia.tracknext.R.id.crateText)
        crateText.text = CommonUtility.getLabel("crate_no",
            getResources().getString(R.string.crate_no), labelsRepository)
        val crateValue = requireView().findViewById<TextView>(com.norvalia.tracknext.R.id.crateValue)
        crateValue.text = createCd
        LoggerUtility.i(TAG , createCd)
        val popupTitle = requireView().findViewById<TextView>(com.norvalia.tracknext.R.id.popupTitle)
        popupTitle.text=
            CommonUtility.getLabel("add_item",getResources().getString(R.string.add_item),labelsRepository)
        val llUpdateOrder = requireView().findViewById<LinearLayout>(com.norvalia.tracknext.R.id.llCrateItemOrder)
        // Rows go into llCrateItemOrder, the same container that addLineItemButton later walks
        // child by child.
        addLineItemsStructure(llUpdateOrder)
    }

    fun addLineItemsStructure(llUpdateOrder: LinearLayout){
        for(lineItem in  structureListLineItem) {
            // Clearing jsonValue on the caller's own model objects drops any value left from an
            // earlier use of the same list. A duplicate id replaces the earlier map entry, but a
            // row is still built for both.
            lineItem.jsonValue = ""
            fieldMap.put(lineItem.id,lineItem);

            generateViews(
                lineItem,
                labelsRepository,
                clientPropertyRepository,
                mPreferenceManager,
                lineItem.fieldType,
                llUpdateOrder
            )
        }
    }

    /**
     * Picks the DynamicViewHelper constructor by field type. A dropdown uses the form that takes
     * this dialog as click listener; number, text and datetime use the form with client properties
     * and preferences. A null or any other type throws IllegalArgumentException and stops the rest
     * of the build. The view is added only when parent is non-null.
     */
    fun generateViews(
        structure: DynamicStructureModel,
        labelsRepository: LabelsRepository,
        clientPropertyRepository: ClientPropertyRepository,
        mPreferenceManager: PreferencesManager,
        fieldType: String?,
        parent: ViewGroup?
    ) {
        var child: View? = null
        child = when (fieldType) {
            null -> {
                throw IllegalArgumentException("Unexpected FieldType!")
            }
            "dropdown" -> {
                val dynamicViewHelper =
                    DynamicViewHelper(structure,activity,this,labelsRepository)
                dynamicViewHelper.viewByType
            }
            "number", "text", "datetime" -> {
                val dynamicViewHelper = DynamicViewHelper(structure,activity,labelsRepository,clientPropertyRepository,mPreferenceManager,this,null)
                dynamicViewHelper.viewByType

            }
            else -> {
                throw IllegalArgumentException("Unexpected FieldType!")
            }
        }
        if (parent != null) {
            parent.addView(child)
        }
    }

    /**
     * The close icon and the cancel button share one branch. Add proceeds only when
     * CommonUtility.getConnectivityStatus returns true; otherwise it shows a toast and the dialog
     * stays open.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel,R.id.cancel_button -> CustomCalculatorDialog.dismiss(activity)

            R.id.add_button->{
                if(CommonUtility.getConnectivityStatus(activity)) {
                    addLineItemButton()
                } else {
                    Toast.makeText(
                        activity, getString(R.string.network_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Builds one bean from all the rows on each tap and saves it only when both the quantity and
     * price flags are set. When they are not, nothing is saved and the dialog stays open.
     */
    fun addLineItemButton() {
        val locationList = ShipmentDataClass.getShipmentLocationDTOsBean()
        var shipmentLineItemMobileDTOsBean: ShipmentLineItemMobileDTOsBean= ShipmentLineItemMobileDTOsBean()
        val random = Random()

        // Each child of llCrateItemOrder is one field row added by generateViews, in structure
        // order.
        for(i in 0 until requireView().findViewById<LinearLayout>(com.norvalia.tracknext.R.id.llCrateItemOrder).getChildCount()) {
            val linearLayout = requireView().findViewById<LinearLayout>(com.norvalia.tracknext.R.id.llCrateItemOrder).getChildAt(i)
            // A helper is built for each row only to read its values. getValues returns a JSON
            // array of key/value objects for the model found through the row's tag.
            val dynamicViewHelper = DynamicViewHelper(
                activity,
                linearLayout,
                requireView().findViewById<ScrollView>(com.norvalia.tracknext.R.id.svCrateItem),
                clientPropertyRepository,
                labelsRepository,
                mPreferenceManager,
                null,
                "columns"
            )

            val tag = linearLayout.tag.toString()
            // The row's tag must equal a structure id for the lookup to find its model; otherwise
            // dynamicStructureModel is null.
            val dynamicStructureModel = fieldMap.get(linearLayout.tag)
            val array = dynamicViewHelper.getValues(
                mapOf(Pair(tag, dynamicStructureModel)),
                null,
                null,
                0,
                0
            )
            LoggerUtility.i(TAG,"crateArray"+array)
            if (array.length() > 0) {
                for (j in 0 until array.length()) {
                    val jsonObject = array.getJSONObject(j)
                    val key = jsonObject.getString("key")
                    val value = jsonObject.getString("value")


                    LoggerUtility.i(TAG,  "key ==>$key Value ===> $value")
                    // Keys other than itemCd, itemQuantity and itemPrice are ignored. A later row
                    // with the same key overwrites the bean field set by an earlier one.
                    if ("itemCd" == key) {
                        if (value.isNullOrEmpty()) {
                            shipmentLineItemMobileDTOsBean.itemCd = ""
                            lineItemItemCd = false
                        }else{
                            shipmentLineItemMobileDTOsBean.itemCd = value.toString()
                            lineItemItemCd = true
                            // A non-empty code marks the item as new and gives it a random int id,
                            // which can be negative.
                            shipmentLineItemMobileDTOsBean.addNewItem =
                                 1
                            shipmentLineItemMobileDTOsBean.newItemId = random.nextInt()

                        }
                    }
                    else if ("itemQuantity" == key) {
                        if (value.isNullOrEmpty()) {
                            lineItemQuantity = false
                            shipmentLineItemMobileDTOsBean.itemQuantity =  0
                        }else{
                            // toIntOrNull gives null on non-integer text such as "2.5" or "1,000",
                            // which stores 0 and clears the flag; "3" gives 3.
                            val quantity = value.toIntOrNull()
                            lineItemQuantity = quantity != null
                            shipmentLineItemMobileDTOsBean.itemQuantity =
                                quantity ?: 0

                        }
                    }else if ("itemPrice" == key) {
                        if (value.isEmpty()) {
                            lineItemPrice = false
                            shipmentLineItemMobileDTOsBean.itemPrice =
                                 0.0
                        }else{
                            lineItemPrice = true
                            shipmentLineItemMobileDTOsBean.itemPrice =
                                value.toDouble()
                        }
                    }
                }
            }
        }


        // For example, quantity "3" with price "12.5" passes. Quantity "2.5" clears
        // lineItemQuantity, so nothing is saved.
        if(lineItemQuantity && lineItemPrice) {
            // ADD_CRATE passes the item straight to ShipmentDataClass. Any other fromScreen value
            // appends it to the stored location list instead.
            if(fromScreen.equals("ADD_CRATE")) {
                LoggerUtility.i(TAG,  "shipmentLineCrate ==> "+ shipmentLineItemMobileDTOsBean)
                ShipmentDataClass.isItemAdded = true
                ShipmentDataClass.putShipmentLineItemMobileDTOsBean(shipmentLineItemMobileDTOsBean)
                mOnCrateAddItemAction.onCrateItemAdded(shipmentLineItemMobileDTOsBean)
                CustomCalculatorDialog.dismiss(activity)
            }else {
                LoggerUtility.i(TAG, "FROM =>"+ fromScreen)

                // isItemAdded is set before the search, so it is true even when no order or crate
                // matches.
                ShipmentDataClass.isItemAdded = true
                if (locationList != null) {
                    val orderList: MutableList<ShipmentLocationDTOsBean> = locationList
                    for (j in 0 until orderList.size) {
                        val order = orderList[j]
                        // Every order whose orderNo matches, and every crate in it whose crateCd
                        // equals createCd, receives the same bean object.
                        if (orderNo == order.orderNo) {
                            val crateList = order.shipmentCrateMobileDTOsBeans
                            for (k in crateList.indices) {
                                if (createCd == crateList[k].crateCd) {
                                    LoggerUtility.i(TAG,  " $shipmentLineItemMobileDTOsBean")
                                    if (order.shipmentCrateMobileDTOsBeans[k].lineItemListArray != null) {
                                        // The list is copied into a new mutable list, extended and
                                        // set back, so the crate's existing list object is not
                                        // changed.
                                        val lineItemList = order.shipmentCrateMobileDTOsBeans[k].lineItemListArray
                                            .toMutableList()
                                        lineItemList.add(shipmentLineItemMobileDTOsBean)
                                        order.shipmentCrateMobileDTOsBeans[k].setLineItemListArray(lineItemList)
                                    } else {
                                        // A crate that has no list gets a new one holding only
                                        // this item.
                                        val check =
                                            ArrayList<ShipmentLineItemMobileDTOsBean>()
                                        check.add(shipmentLineItemMobileDTOsBean)
                                        order.shipmentCrateMobileDTOsBeans[k].setLineItemListArray(
                                            check.toList()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The callback runs and the dialog closes whether or not a crate matched.
                mOnCrateAddItemAction.onCrateItemAdded(shipmentLineItemMobileDTOsBean)
                CustomCalculatorDialog.dismiss(activity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerUtility.i(TAG , "onDestroy")
    }

    /**
     * The dropdown, camera, gallery and signature callbacks do nothing in this dialog.
     */
    override fun onDropdownClick(key: String?) {

    }

    override fun epodCameraClick(tag: String?) {

    }

    override fun epodGalleryClick(tag: String?) {

    }

    override fun esignViewClicked(mKey: String?) {

    }


    override fun setCheckBoxValues(mKey: String?, valueList: List<String?>?) {
        LoggerUtility.i(TAG,"setCheckBoxValues: mKey : ")
        // The list's toString with its brackets cut off joins the values with a comma and a space.
        // So ["A", "B"] stores "A, B", and an empty list stores "".
        val dropDownValue = valueList.toString().substring(1, valueList.toString().length - 1)
        setValueToMap(mKey, dropDownValue)

    }

    override fun setFieldValueToMap(mKey: String?, value: String?) {
        LoggerUtility.i(TAG,  "setFieldValueToMap: mKey :")
        // A null value is ignored, which keeps the field's previous jsonValue.
        if (value != null) {
            setValueToMap(mKey, value)
        }

    }
    /**
     * Writes the value into the jsonValue of the fieldMap model whose key matches mKey. A null
     * mKey changes nothing.
     */
    fun setValueToMap(mKey: String?, dropDownValue: String?) {
        LoggerUtility.i(TAG,  "setValueToMap: mKey : "+mKey+" value" +
                (dropDownValue) )

        for (key in fieldMap.keys) {
            if (mKey != null && mKey.equals(key, ignoreCase = true)) {
                fieldMap[mKey]!!.jsonValue = dropDownValue
                fieldMap.get(mKey)!!.jsonValue = dropDownValue;
            }
        }
    }
}

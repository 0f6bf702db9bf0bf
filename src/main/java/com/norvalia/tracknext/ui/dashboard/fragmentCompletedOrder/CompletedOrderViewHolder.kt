/*
 * Fills one completed-order list row with a variable set of fields. bind walks the field
 * descriptions in order and resolves each value from the order with getValueByIdCompleteOrder. For
 * every field that is not an icon, it calls createNewTextView to build a styled, sized TextView
 * and add it to the row's flexbox. An addressFields entry instead gets one joined string, built
 * from the address JSON. bind writes each resolved value back into the passed-in description
 * objects, then sets the form indicator and the click handling from the order's form count.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.flexbox.FlexboxLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.databinding.RowCompletedOrderLayoutBinding
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import org.json.JSONObject

/**
 * Row holder that turns an order and a list of field descriptions into text views. Taps that open
 * forms are reported through listener.
 */
class CompletedOrderViewHolder(
    private val view: View,
    private val listener: CompletedOrderSelectionListener
) : RecyclerView.ViewHolder(view) {
    /**
     * Log tag for every LoggerUtility call in this holder: the class's simple name.
     */
    private val TAG: String = com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderViewHolder::class.java.simpleName
    private val binding: RowCompletedOrderLayoutBinding =
        RowCompletedOrderLayoutBinding.bind(view)
    /**
     * Reset to 1 at the start of each bind and passed unchanged to every createNewTextView call in
     * that bind, so all text views in one row get id 1.
     */
    private var idCount: Int = 0
    /**
     * Must run on every rebind. The previous order's views and listener are removed or replaced
     * here, so a recycled holder keeps nothing from them. flexLayoutWidth is the pixel width that
     * each field's colSpan is scaled against. addressFields is the JSON that describes the address
     * sub-fields.
     */
    fun bind(
        completedOrder: CompletedOrderUIModel,
        completeDynamicList: List<DynamicStructureModel?>,
        position: Int,
        flexLayoutWidth: Int,
        addressFields: JSONObject?
    ) {

        idCount = 1
        LoggerUtility.i(TAG,
            "CompletedOrderAdapter: flowWidth =>$flexLayoutWidth"
        )
        // Clears the fields added by the previous bind. Without this, a recycled row would show
        // the old order's text views and then the new ones after them.
        binding.mainLayoutFlexBoxLayout.removeAllViews();
        // Entries are taken in list order, which becomes their order in the flexbox. A null entry
        // throws at the non-null assertion below.
        for (trackItemModel in completeDynamicList) {
            LoggerUtility.e(TAG,
                "CompletedOrderAdapter: getKey ===> " + trackItemModel!!.value
            )

            // Matched without regard to case, so "AddressFields" also takes this branch.
            if (trackItemModel.id.equals("addressFields", true)) {
                // Unknown JSON keys are ignored rather than failing the parse, so extra properties
                // in the address JSON do not drop into the catch block.
                val mapper: ObjectMapper =
                    ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                try {
                    // A null addressFields becomes the text "null", which Jackson reads as a null
                    // result. The joined string then stays empty, and the field shows an empty
                    // value.
                    val dynamicFormStructureModel: DynamicFormStructureModel? =
                        mapper.readValue(addressFields.toString(), DynamicFormStructureModel::class.java)

                    val stringBuilder = StringBuilder()
                    // Only sub-fields with isPermission true are used, in the map's iteration
                    // order. Each non-empty order value is followed by ", ". For example, city
                    // "Pune", state "" and country "IN" give "Pune, IN, ", with the trailing
                    // separator kept. Keys that getValueByIdCompleteOrder does not know resolve to
                    // "" and are skipped.
                    dynamicFormStructureModel?.dynamicProperties?.forEach { (key, value) ->

                        if (value.isPermission == true) {
                            if (getValueByIdCompleteOrder(completedOrder, key) != null) {
                                if (getValueByIdCompleteOrder(completedOrder, key)!!.length > 0) {
                                    stringBuilder.append(getValueByIdCompleteOrder(completedOrder, key) + ", ")
                                }
                            }
                        }
                    };
                    // Stored on the shared description object, so createNewTextView reads the
                    // joined address from dynamicStructureModel.value.
                    trackItemModel.value = stringBuilder.toString()
                    LoggerUtility.e(TAG,
                        "CompletedOrderAdapter: " + " ==> " + stringBuilder.toString()
                    )
                } catch (e: JsonProcessingException) {
                    // On a parse failure, value is not assigned, so the description keeps whatever
                    // value it held before this bind.
                    e.printStackTrace()
                }

            } else
                trackItemModel.value = getValueByIdCompleteOrder(completedOrder, trackItemModel.id)

            // Icon fields still get their value resolved above, but no view is created for them.
            if (!trackItemModel.fieldType.equals("icon", true)) {
                createNewTextView(idCount, trackItemModel, completedOrder, flexLayoutWidth)
            }

        }
        idCount++

        if (completedOrder.formCount > 0) {
            // The form container and arrow appear only when the order has at least one form.
            binding.rlCustomForm.visibility = View.VISIBLE
            binding.icArrow.visibility = View.VISIBLE
        } else {
            binding.rlCustomForm.visibility = View.GONE
            binding.icArrow.visibility = View.GONE
        }
        // The icon is chosen even when the form container is hidden. A filled form gets the
        // readable icon, and any other order gets the writable one.
        if (completedOrder.isFormFilled) {
            binding.customForm.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_readable_form
                )
            )
        } else {
            binding.customForm.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_writable_form
                )
            )
        }

        // Tapping the details area hands the whole order to the listener only when forms exist.
        if (completedOrder.formCount > 0) {
            binding.llOrderDetails.setOnClickListener {
                listener.onCompletedOrderSelectionForForm(
                    completedOrder
                )
            }
        } else {
            // Clears any listener left from a previous order on this recycled holder. Otherwise a
            // row with no forms could still open another order's forms.
            binding.llOrderDetails.setOnClickListener(null)
        }
    }

    /**
     * Builds one field view. Text is chosen first by fieldType, then by id, and an orderType id
     * overrides whatever the fieldType branch set. Alignment, colors, font, line limit and a width
     * of flexLayoutWidth × colSpan / 10 come from the description, and the view is appended to the
     * row's flexbox.
     */
    fun createNewTextView(
        setId: Int,
        dynamicStructureModel: DynamicStructureModel,
        completedOrder: CompletedOrderUIModel,
        flexLayoutWidth: Int
    ) {

        // The comparison is exact and case-sensitive, so only "DELIVERYLOCATION" gives the blue
        // strip; any other value gives yellow. The strip is recolored on every field call with the
        // same result.
        if (completedOrder.deliveryTypeCd == "DELIVERYLOCATION"){
            binding.viewOrderType.setBackgroundColor(ContextCompat.getColor(view.context, R.color.theme_blue))
        }else{
            binding.viewOrderType.setBackgroundColor(ContextCompat.getColor(view.context, R.color.sidebarYellow))
        }
        val textView = TextView(view.context);

        // With a null or empty fieldType, none of the branches below set text, and only the
        // orderType check further down can give the view text.
        if (!dynamicStructureModel.fieldType.isNullOrEmpty()) {
            // Date-like fields treat an empty value or "0" as unset and show "--:--" instead.
            if (dynamicStructureModel.fieldType.equals(
                    "calendar",
                    ignoreCase = true
                ) || dynamicStructureModel.fieldType.equals("date", ignoreCase = true)
            ) {

                if (dynamicStructureModel.isShowLabel) {
                    if (!dynamicStructureModel.value.isNullOrEmpty() && dynamicStructureModel.value != "0") {
                        textView.text = CommonUtility.getLabelData(dynamicStructureModel.label, dynamicStructureModel.value)
                    } else {
                        textView.text=CommonUtility.getLabelData(dynamicStructureModel.label,"--:--")
                    }
                } else {
                    if (!dynamicStructureModel.value.isNullOrEmpty() && dynamicStructureModel.value != "0") {
                        textView.setText(dynamicStructureModel.value)
                    } else {
                        textView.text = "--:--"
                    }
                }
            } else if (dynamicStructureModel.fieldType.equals("number", true)) {
                // Among number fields, only these three ids and the three in the next branch get
                // text. Both arms pass the value through unchanged, so an empty value is shown as
                // empty rather than replaced.
                if (dynamicStructureModel.id.equals("packageValue", true) || dynamicStructureModel.id.equals(
                        "estimatedDeliveryFee",
                        true
                    ) || dynamicStructureModel.id.equals("cashAmount", true)
                ) {
                    if (dynamicStructureModel.isShowLabel) {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = CommonUtility.getLabelData(dynamicStructureModel.label, dynamicStructureModel.value)
                        } else {
                            textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                        }
                    } else {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = dynamicStructureModel.value
                        } else {
                            textView.text = dynamicStructureModel.value
                        }
                    }
                } else if (dynamicStructureModel.id.equals("packageVolume", true) ||
                    dynamicStructureModel.id.equals("packageWeight", true) ||
                    dynamicStructureModel.id.equals("noOfItems", true)
                ) {
                    if (dynamicStructureModel.isShowLabel) {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                        } else {
                            textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                        }
                    } else {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = dynamicStructureModel.value
                        } else {
                            textView.text = dynamicStructureModel.value
                        }
                    }
                }

            } else if (dynamicStructureModel.id.equals("isPartialDeliveryAllowedFl", ignoreCase = true)) {
                // Reached only for fields that are not date or number types. The flag value is
                // shown exactly as resolved, with no placeholder.
                if (dynamicStructureModel.isShowLabel) {
                    textView.text=CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                } else {
                    textView.text = dynamicStructureModel.value
                }
            } else {
                // Any other field type falls back to "NA" when its value is null or empty.
                if (dynamicStructureModel.isShowLabel) {
                    if (!dynamicStructureModel.value.isNullOrEmpty()) {
                        textView.text = CommonUtility.getLabelData( dynamicStructureModel.label,dynamicStructureModel.value)
                    } else {
                        textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,"NA")
                    }
                } else {
                    if (!dynamicStructureModel.value.isNullOrEmpty()) {
                        textView.text = dynamicStructureModel.value
                    } else {
                        textView.text = "NA"
                    }
                }

            }
        }
        // Runs after the fieldType handling and replaces its text. Every branch here uses the raw
        // value, so an empty order type shows empty even where the fallback above would have shown
        // "NA".
        if (dynamicStructureModel.id.equals("orderType", ignoreCase = true)) {
            if (dynamicStructureModel.isShowLabel) {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    if (dynamicStructureModel.value.equals("DELIVER", ignoreCase = true)) {
                        textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                    } else {
                        textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                    }
                } else {
                    textView.text = CommonUtility.getLabelData(dynamicStructureModel.label,dynamicStructureModel.value)
                }
            } else {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    if (dynamicStructureModel.value.equals("DELIVER", ignoreCase = true)) {
                        textView.text = dynamicStructureModel.value
                    } else {
                        textView.text = dynamicStructureModel.value
                    }
                } else {
                    textView.text = dynamicStructureModel.value
                }
            }
        }
        // "right" maps to END and "left" to START, matched without regard to case. Any other
        // non-empty value centers the text, and an empty value keeps the TextView's default
        // gravity.
        if (!dynamicStructureModel.horizontalAlignment.isNullOrEmpty()) {
            if (dynamicStructureModel.horizontalAlignment.equals("right", ignoreCase = true)) {
                textView.setGravity(Gravity.END)
            } else if (dynamicStructureModel.horizontalAlignment.equals("left", ignoreCase = true)) {
                textView.setGravity(Gravity.START)
            } else {
                textView.setGravity(Gravity.CENTER);
            }
        }
        // Background and text colors are applied only when given. CommonUtility.getColor turns the
        // configured string into a color int.
        if (!dynamicStructureModel.backgroundColor.isNullOrEmpty()) {
            textView.setBackgroundColor(
                CommonUtility.getColor(
                    view.context,
                    dynamicStructureModel.backgroundColor
                )
            )
        }
        if (!dynamicStructureModel.color.isNullOrEmpty()) {
            textView.setTextColor(CommonUtility.getColor(view.context, dynamicStructureModel.color))
        }
        // Sizes in dip are not scaled by the user's font-size setting, unlike sp.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            dynamicStructureModel.fontSize.toFloat()
        );
        textView.setId(setId)
        var selectedFontFace: Typeface
        // The bold string is used as the font key for CommonUtility.getFontFamily. When it is
        // absent, the "medium" font is used.
        if (!dynamicStructureModel.bold.isNullOrEmpty()) {
             selectedFontFace =
                CommonUtility.getFontFamily(view.context, dynamicStructureModel.bold)
        } else {
            selectedFontFace = CommonUtility.getFontFamily(view.context, "medium")
        }
        textView.typeface = selectedFontFace
        // Padding is in raw pixels, 5 above and 5 below.
        textView.setPadding(0, 5, 0, 5)
        // rowSpan limits the view's height in lines, and longer text is cut with an ellipsis at
        // the end.
        textView.maxLines = dynamicStructureModel.rowSpan
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setAllCaps(false)
        textView.includeFontPadding = false
        // The width of 0 given here is only a placeholder and is replaced just below.
        val layoutParam = FlexboxLayout.LayoutParams(
            0,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // colSpan is in tenths of the row width. With flexLayoutWidth 1000 and colSpan 3, the
        // width is 300 px, and colSpan 10 fills the row. The Int conversion truncates, so 333 ×
        // 0.3 = 99.9 gives 99.
        layoutParam.width =
            (flexLayoutWidth.toDouble() * (dynamicStructureModel.colSpan.toDouble() / 10)).toInt()
        LoggerUtility.i(TAG,
            "CompletedOrderAdapter: layoutParam.width =>" + layoutParam.width
        )
        textView.setLayoutParams(layoutParam)

        // Views are appended in list order, and the flexbox wraps them by their computed widths.
        binding.mainLayoutFlexBoxLayout.addView(textView)
    }


    /**
     * Maps a field id to the matching order property, without regard to case. An id that matches
     * no case returns the initial "", so callers treat it as empty. A null fieldID throws at the
     * non-null assertion.
     */
    fun getValueByIdCompleteOrder(shipment: CompletedOrderUIModel, fieldID: String?): String? {
        var valueToBeReturned: String? = ""
        // Both sides are lowercased, so the label constants match ids in any letter case.
        when (fieldID!!.lowercase()) {

            "address".lowercase() -> {
                valueToBeReturned = shipment.address
            }
            "branchname".lowercase() -> {
                // This branch and the others using ?: turn a null property into "". The remaining
                // branches return the property unchanged.
                valueToBeReturned = shipment.branchName ?: ""
            }
            "estimateddeliveryfee".lowercase() -> {
                valueToBeReturned = shipment.estimatedDeliveryFee
            }
            "clientnodename".lowercase() -> {
                valueToBeReturned = shipment.clientName ?: ""
            }
            "city".lowercase() -> {
                valueToBeReturned = shipment.city
            }
            "enddt".lowercase() -> {
                // "enddt" and "endtimewindow" both show the order's eta.
                valueToBeReturned = shipment.eta

            }
            "endtimewindow".lowercase() -> {
                valueToBeReturned = shipment.eta
            }
            "addressfields".lowercase() -> {
                valueToBeReturned = shipment.addressFields ?: ""
            }

            "noofitems".lowercase() -> {
                // Converted with toString, so this field always resolves to text rather than a
                // number.
                valueToBeReturned = shipment.noOfItems.toString()
            }

            "ordertype".lowercase() -> {
                valueToBeReturned = shipment.orderType ?: ""
            }
            "packageweight".lowercase() -> {
                valueToBeReturned = shipment.packageWeight
            }
            "packagevolume".lowercase() -> {
                valueToBeReturned = shipment.packageVolume
            }
            "packagevalue".lowercase() -> {
                valueToBeReturned = shipment.packageValue
            }
            "paymenttype".lowercase() -> {
                valueToBeReturned = shipment.paymentType
            }
            "deliverylocationtype".lowercase() -> {
                valueToBeReturned = shipment.deliveryLocationType ?: ""
            }
            "timewindowconfirmedby".lowercase() -> {
                valueToBeReturned = shipment.timeWindowConfirmedBy ?: ""
            }

            "apartment".lowercase() -> {
                valueToBeReturned = shipment.apartment
            }
            "cashamount".lowercase() -> {
                valueToBeReturned = shipment.cashAmount
            }
            "country".lowercase() -> {
                valueToBeReturned = shipment.country
            }
            "ispartialdeliveryallowedfl".lowercase() -> {
                valueToBeReturned = shipment.isPartialDeliveryAllowedFl
            }
            "state".lowercase() -> {
                valueToBeReturned = shipment.state
            }
            "orderno".lowercase() -> {
                // The "orderno" field shows the client shipment id.
                valueToBeReturned = shipment.clientShipmentId
            }
            "landmark".lowercase() -> {
                valueToBeReturned = shipment.landmark
            }
            "streetname".lowercase() -> {
                valueToBeReturned = shipment.streetName
            }
            "deliverytype".lowercase() -> {
                valueToBeReturned = shipment.deliveryType
            }
            "locality".lowercase() -> {
                valueToBeReturned = shipment.locality
            }
            "addressline1".lowercase() -> {
                valueToBeReturned = shipment.addressLine1
            }
            "addressline2".lowercase() -> {
                valueToBeReturned = shipment.addressLine2
            }

        }
        return valueToBeReturned
    }

    companion object {      // lets callers write CompletedOrderViewHolder.create() without an instance
        /**
         * attachToRoot is false because RecyclerView attaches the row itself. The inflated root is
         * then bound by the constructor through RowCompletedOrderLayoutBinding.
         */
        fun create(
            parent: ViewGroup,
            listener: CompletedOrderSelectionListener
        ): CompletedOrderViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_completed_order_layout, parent, false)
            return CompletedOrderViewHolder(view, listener)
        }
    }
}

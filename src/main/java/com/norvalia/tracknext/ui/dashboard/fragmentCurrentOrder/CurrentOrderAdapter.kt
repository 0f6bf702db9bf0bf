/*
 * Shows the shipment stops of the current order list as swipeable, draggable rows, where every
 * field in a row is built at bind time from a list of DynamicStructureModel field descriptions.
 * onCreateViewHolder inflates one row layout into a RecyclerViewHolder. onBindViewHolder passes
 * that holder, the row's shipment and a width taken from the screen to setItemData. setItemData
 * resolves each field's value, from the address configuration, the custom-field repository or
 * getValueById, and writes it into the shared field model; createNewTextView then formats, colours
 * and sizes a TextView for it inside the row's FlexboxLayout. Labels are loaded once at
 * construction, message counts arrive through notifyDataUpdate, and the field layout arrives
 * through setData. Drag and swipe callbacks from ItemTouchHelperAdapter reorder or remove entries
 * of shipmentLocationsList in place.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel
import com.norvalia.tracknext.interfaces.ItemTouchHelperAdapter
import com.norvalia.tracknext.interfaces.ItemTouchHelperViewHolder
import com.norvalia.tracknext.interfaces.OnStartDragListener
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.service.OrderListClickListener
import com.norvalia.tracknext.ui.custom.swipeMenuView.SwipeMenuView
import com.norvalia.tracknext.ui.custom.swipeMenuView.ViewBinderHelper
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Adapter over shipmentLocationsList, which is public and replaced wholesale by setFilter.
 * isAggregatedOrders switches the orderNo cell to clubbed-order counts, and isManifest further
 * switches that count to manifest totals read from preferences.
 */
class CurrentOrderAdapter(
    private val context: Context,
    private val labelsRepository: LabelsRepository,
    private val orderListClickListener: OrderListClickListener,
    var shipmentLocationsList: MutableList<ShipmentLocationDTOsBean>?,
    private var dynamicLocationsList: List<DynamicStructureModel>,
    private val mDragStartListener: OnStartDragListener,
    private val isAggregatedOrders: Boolean,
    private val preferencesManager: PreferencesManager,
    private val shipmentLocationRepository: ShipmentLocationRepository,
    private val metricConversionRepository: MetricConversionRepository,
    private val customFieldsRepository: CustomFieldsRepository,
    private val isManifest: Boolean
) :
    RecyclerView.Adapter<CurrentOrderAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Address-field configuration set by setData; setItemData serialises it with toString and
     * parses it back with Jackson for every addressFields cell.
     */
    private var addressFields: JSONObject? = null
    /**
     * Tracks the open or closed state of each row's swipe menu, keyed by shipmentLocationId in
     * setItemData, so the state follows the shipment rather than the recycled view.
     */
    private val binderHelper = ViewBinderHelper()
    /**
     * Swipe-menu captions resolved in initializeLabels and pushed into each holder by
     * RecyclerViewHolder.bind.
     */
    private var strCall: String? = null
    private var strNavigate: String? = null
    /**
     * Holds the result of the most recent custom-field query; setItemData overwrites it for each
     * custom field of each row, so it never describes more than one shipment at a time.
     */
    private var customFieldModel: ArrayList<CustomFieldModel>? = null
    /**
     * Unread-message counts keyed by clientNodeId; while it is null or empty, setItemData hides
     * every badge.
     */
    private var countMap: HashMap<Int, Int>? = null
    /**
     * Localised fallback text used for missing values; like YES, DELIVER and PICKUP it is filled
     * once by initializeLabels during init.
     */
    private var NA: String? = null
    private var PICKUP: String? = null
    private var DELIVER: String? = null
    /**
     * Recomputed at the start of every createNewTextView call, so a change to the stored symbol
     * shows on the next bind.
     */
    private var currencySymbol: String? = null
    private var YES: String? = null

    /**
     * When true, the last position is excluded from dismiss and move in onItemDismiss and
     * onItemMove.
     */
    private var isExtraCellEquiped = false
    /**
     * Reset to 1 at the start of setItemData and passed as the view id of each TextView created
     * for that row; it is incremented only after the field loop.
     */
    private var count: Int = 1

    private val TAG = CurrentOrderAdapter::class.java.simpleName

    /**
     * Allowing only one swipe menu to be open means opening one row closes any other; labels are
     * read here once, so a later label change needs initializeLabels plus a redraw to appear.
     */
    init {
        binderHelper.setOpenOnlyOne(true)
        initializeLabels()
    }

    /**
     * Builds one cell. The text is chosen first by fieldType and then by field id. Custom-field,
     * orderNo and orderType rules may then replace that text, and colour, alignment, font and
     * width are applied before the view is appended to the holder's flexbox. Both holder and
     * shipment must be non-null because they are dereferenced with !!. When fieldType is null or
     * empty, only the later override blocks can give the view any text.
     */
    @SuppressLint("SetTextI18n")
    fun createNewTextView(
        holder: RecyclerViewHolder?,
        id: Int,
        dynamicStructureModel: DynamicStructureModel,
        shipmentLocationsList: ShipmentLocationDTOsBean?,
        flowWidth: Int
    ) {
        // The stored preference value is used as the label key, with the rupee string resource as
        // the default passed to getLabel.
        currencySymbol =
            CommonUtility.getLabel(
                preferencesManager.readString("cur_symbol_"),
                context.getString(R.string.rupee_symbol),
                labelsRepository,
                false
            )
        // A fresh view is made for every call; setItemData removes the previous views first, so
        // rebinding does not stack cells.
        val textView = TextView(context)
        // The order-type strip is recoloured only when packageStatusCd is present and
        // deliveryTypeCd matches one of the two location types; otherwise the strip keeps the
        // colour a recycled holder last had.
        if (!shipmentLocationsList!!.packageStatusCd.isNullOrEmpty()) {
            when {
                shipmentLocationsList.deliveryTypeCd.equals(
                    "DELIVERYLOCATION",
                    ignoreCase = true
                ) -> {
                    holder!!.viewOrderType.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.theme_blue
                        )
                    )
                }
                shipmentLocationsList.deliveryTypeCd.equals(
                    "PICKUPLOCATION",
                    ignoreCase = true
                ) -> {
                    holder!!.viewOrderType.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sidebarYellow
                        )
                    )
                }
            }
        }
        // The branches are tested in order, so a field whose type is calendar, date, number or
        // dropdown never reaches the isPartialDeliveryAllowedFl branch even if its id matches it.
        val fieldType = dynamicStructureModel.fieldType
        if (!fieldType.isNullOrEmpty()) {
            when {
                "calendar".equals(fieldType, ignoreCase = true) ||
                        "date".equals(fieldType, ignoreCase = true) -> {
                    // A value of "0" is treated like a missing value and shows "--:--". Any other
                    // value must be a numeric string, because toLong throws on anything else, and
                    // the resulting number is formatted with the user's time setting.
                    LoggerUtility.i(TAG, "setData: CALENDAR")
                    if (dynamicStructureModel.isShowLabel) {
                        if (!dynamicStructureModel.value.isNullOrEmpty() && dynamicStructureModel.value != "0") {
                            textView.text = CommonUtility.getLabelData(
                                dynamicStructureModel.label,
                                DateUtility.getTimeInUserSettingFormat(
                                    context,
                                    dynamicStructureModel.value!!.toLong()
                                )
                            )
                        } else
                            textView.text =
                                CommonUtility.getLabelData(dynamicStructureModel.label, "--:--")
                    } else {
                        if (!dynamicStructureModel.value.isNullOrEmpty() && dynamicStructureModel.value != "0")
                            textView.text = DateUtility.getTimeInUserSettingFormat(
                                context,
                                dynamicStructureModel.value!!.toLong()
                            )
                        else
                            textView.text = "--:--"
                    }

                }
                "number".equals(fieldType, ignoreCase = true) ||
                        "dropdown".equals(fieldType, ignoreCase = true) -> {

                    // Within number and dropdown fields only the listed ids get text; any other id
                    // of these types leaves the view empty unless a later block fills it.
                    when {
                        "packageValue".equals(dynamicStructureModel.id, ignoreCase = true) ||
                                "estimatedDeliveryFee".equals(
                                    dynamicStructureModel.id,
                                    ignoreCase = true
                                ) ||
                                "cashAmount".equals(dynamicStructureModel.id, ignoreCase = true) -> {

                            // The value is stripped of formatting and then re-formatted with the
                            // currency symbol. When the value is empty, the NA label goes through
                            // the same two calls instead of being shown raw.
                            if (dynamicStructureModel.isShowLabel) {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        CommonUtility.getFormattedCurrencyWithSymbol(
                                            CommonUtility.getUnformattedCurrency(dynamicStructureModel.value),
                                            currencySymbol
                                        )
                                    )
                                } else
                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        CommonUtility.getFormattedCurrencyWithSymbol(
                                            CommonUtility.getUnformattedCurrency(NA),
                                            currencySymbol
                                        )
                                    )
                            } else {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                                    textView.text = CommonUtility.getFormattedCurrencyWithSymbol(
                                        CommonUtility.getUnformattedCurrency(dynamicStructureModel.value),
                                        currencySymbol
                                    )
                                } else {
                                    textView.text = CommonUtility.getFormattedCurrencyWithSymbol(
                                        CommonUtility.getUnformattedCurrency(NA),
                                        currencySymbol
                                    )
                                }

                            }
                        }
                        "packageWeight".equals(dynamicStructureModel.id, ignoreCase = true) -> {

                            // The value is parsed as a Double and passed with precision 2 to
                            // setPrecision. The result then goes through unitConversion with the
                            // metric repository, and the localised weight unit label is appended
                            // after a space.
                            if (dynamicStructureModel.isShowLabel) {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {

                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        CommonUtility.unitConversion(
                                            "weight",
                                            "" + CommonUtility.setPrecision(
                                                dynamicStructureModel.value!!.toDouble(),
                                                2
                                            ),
                                            metricConversionRepository
                                        ) + " " + CommonUtility.getLabel(
                                            "weight",
                                            context.resources.getString(R.string.weight),
                                            labelsRepository,
                                            false
                                        )
                                    )
                                } else
                                    textView.text =
                                        CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                            } else {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                                    textView.text = CommonUtility.unitConversion(
                                        "weight",
                                        "" + CommonUtility.setPrecision(
                                            dynamicStructureModel.value!!.toDouble(),
                                            2
                                        ),
                                        metricConversionRepository
                                    ) + " " + CommonUtility.getLabel(
                                        "weight",
                                        context.resources.getString(R.string.weight),
                                        labelsRepository,
                                        false
                                    )

                                } else
                                    textView.text = NA
                            }
                        }

                        "packageVolume".equals(dynamicStructureModel.id, ignoreCase = true) -> {
                            // This follows the same steps as weight, using the volume conversion
                            // key and the volume unit label.
                            if (dynamicStructureModel.isShowLabel) {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        CommonUtility.unitConversion(
                                            "volume",
                                            "" + CommonUtility.setPrecision(
                                                dynamicStructureModel.value!!.toDouble(),
                                                2
                                            ),
                                            metricConversionRepository
                                        ) + " " + CommonUtility.getLabel(
                                            "volume",
                                            context.resources.getString(R.string.volume),
                                            labelsRepository,
                                            false
                                        )
                                    )
                                } else
                                    textView.text =
                                        CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                            } else {
                                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                                    textView.text = CommonUtility.unitConversion(
                                        "volume",
                                        "" + CommonUtility.setPrecision(
                                            dynamicStructureModel.value!!.toDouble(),
                                            2
                                        ),
                                        metricConversionRepository
                                    ) + " " + CommonUtility.getLabel(
                                        "volume",
                                        context.resources.getString(R.string.volume),
                                        labelsRepository,
                                        false
                                    )
                                } else
                                    textView.text = NA
                            }
                        }
                        "noOfItems".equals(dynamicStructureModel.id, ignoreCase = true) -> {
                            // The item count is shown unchanged, with NA when it is missing.
                            if (dynamicStructureModel.isShowLabel) {
                                if (!dynamicStructureModel.value.isNullOrEmpty())
                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        dynamicStructureModel.value
                                    )
                                else
                                    textView.text =
                                        CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                            } else {
                                if (!dynamicStructureModel.value.isNullOrEmpty())
                                    textView.text = dynamicStructureModel.value
                                else
                                    textView.text = NA
                            }
                        }
                    }
                }
                "isPartialDeliveryAllowedFl".equals(
                    dynamicStructureModel.id,
                    ignoreCase = true
                ) -> {
                    // Only the exact, case-sensitive value "Y" shows the YES label; "N", "y" or
                    // any other value shows NA, the same as an empty value.
                    if (dynamicStructureModel.isShowLabel) {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            if (dynamicStructureModel.value == "Y")
                                textView.text =
                                    CommonUtility.getLabelData(dynamicStructureModel.label, YES)
                            else
                                textView.text =
                                    CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                        } else
                            textView.text =
                                CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                    } else {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            if (dynamicStructureModel.value == "Y")
                                textView.text = YES
                            else
                                textView.text = NA
                        } else
                            textView.text = NA
                    }

                }
                else -> {
                    // Every other field type shows its raw value, or NA when the value is empty.
                    LoggerUtility.i(TAG, "setData: OTHERS")
                    if (dynamicStructureModel.isShowLabel) {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = CommonUtility.getLabelData(
                                dynamicStructureModel.label,
                                dynamicStructureModel.value
                            )
                        } else
                            textView.text = CommonUtility.getLabelData(dynamicStructureModel.label, NA)
                    } else {
                        if (!dynamicStructureModel.value.isNullOrEmpty()) {
                            textView.text = dynamicStructureModel.value
                        } else
                            textView.text = NA
                    }
                }
            }
        }
        // For custom fields this replaces whatever text the type dispatch above produced with the
        // plain value, or NA when it is missing, so typed formatting does not apply to them.
        if (dynamicStructureModel.customField &&
            !"icon".equals(
                dynamicStructureModel.fieldType,
                ignoreCase = true
            )
        ) {
            if (dynamicStructureModel.isShowLabel) {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    textView.text = CommonUtility.getLabelData(
                        dynamicStructureModel.label,
                        dynamicStructureModel.value
                    )
                } else
                    textView.text = CommonUtility.getLabelData(dynamicStructureModel.label, NA)
            } else {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    textView.text = dynamicStructureModel.value
                } else
                    textView.text = NA
            }
        }
        // The order-number cell gets special text. With aggregation it summarises how many orders
        // were clubbed into this stop; without it, it reflects the cancelled state.
        if ("orderNo".equals(dynamicStructureModel.id, ignoreCase = true)) {
            if (isAggregatedOrders) {
                // shipmentCount includes this order, so the remainder is the number of other
                // clubbed orders; for example, a shipmentCount of 3 gives 2 and later the suffix "
                // +2".
                val total_order_count = shipmentLocationsList.shipmentCount - 1
                val clubbedOrderList =
                    shipmentLocationRepository.singleItemClubbedOrders(
                        shipmentLocationsList.clientNodeId,
                        shipmentLocationsList.deliveryTypeCd
                    )

                // The cancelled overlay is shown only when every clubbed order is cancelled and at
                // least one exists: 3 of 3 shows it, while 0 of 0 or 2 of 3 hides it. Showing it
                // also hides the message badge.
                val cancelled_count =
                    shipmentLocationRepository.getCountByDeliveryTypePackageStatus(
                        shipmentLocationsList.clientNodeId,
                        shipmentLocationsList.deliveryTypeCd,
                        "CANCELLED"
                    )
                if (cancelled_count == clubbedOrderList.size && cancelled_count != 0) {
                    holder!!.rl_cancelled.visibility = View.VISIBLE
                    holder.tvMessageCount.visibility = View.GONE
                } else {
                    holder!!.rl_cancelled.visibility = View.GONE
                }
                LoggerUtility.e(TAG, "setData: total_order_count $total_order_count")
                LoggerUtility.e(
                    TAG,
                    "setData: orderNumber getClientShipmentId ${shipmentLocationsList.clientShipmentId}"
                )
                // This branch runs when the stop holds at least two orders; the else branch covers
                // a single order.
                if (total_order_count >= 1) {
                    try {
                        // In manifest mode, the preference holds a JSON map from manifest id to a
                        // count; parse errors here fall through to the catch below, and the cell
                        // keeps any earlier text.
                        if (isManifest) {
                            val manifestOrderCount =
                                preferencesManager.readString("manifestWiseOrderAcount")
                            if (manifestOrderCount.isNotEmpty()) {
                                val manifestCounts = HashMap<String, Double>()
                                CommonUtility.jsonString2IntMap(
                                    manifestOrderCount,
                                    manifestCounts
                                )
                                // A manifest counts as full when its stored count equals the
                                // repository count for this node and delivery type; otherwise the
                                // repository count is added to the partial total. For example,
                                // stored {A:4, B:2} against repository counts A=4 and B=3 gives
                                // one full manifest and 3 partial orders.
                                var fullManifest = 0
                                var partialOrders = 0
                                for ((manifestId, cancelledCount) in manifestCounts) {
                                    val allNotCancelled =
                                        shipmentLocationRepository.getManifestCount(
                                            shipmentLocationsList.clientNodeId,
                                            shipmentLocationsList.deliveryTypeCd,
                                            manifestId
                                        )

                                    if (cancelledCount == allNotCancelled.toDouble())
                                        fullManifest += 1
                                    else partialOrders += allNotCancelled
                                }
                                // Each clubbed order with an empty manifestId also adds one
                                // partial order.
                                for (orders in clubbedOrderList) {
                                    if (orders.manifestId.isEmpty())
                                        partialOrders++
                                }
                                // Continuing the example, the text reads "1 <manifest singular>, 3
                                // <Orders>", using the singular label only when exactly one
                                // manifest is full.
                                val stringBuilder = StringBuilder()
                                if (fullManifest > 0 && partialOrders > 0) {
                                    if (fullManifest == 1) {
                                        stringBuilder.append(fullManifest)
                                        stringBuilder.append(" ")
                                        stringBuilder.append(
                                            CommonUtility.getLabel(
                                                "manifest_s",
                                                context.getString(R.string.manifest_singular),
                                                labelsRepository
                                            )
                                        )
                                    } else {
                                        stringBuilder.append(fullManifest)
                                        stringBuilder.append(" ")
                                        stringBuilder.append(
                                            CommonUtility.getLabel(
                                                "manifest_p",
                                                context.getString(R.string.manifests),
                                                labelsRepository
                                            )
                                        )
                                    }
                                    stringBuilder.append(", ")
                                    stringBuilder.append(partialOrders)
                                    stringBuilder.append(" ")
                                    stringBuilder.append(
                                        CommonUtility.getLabel(
                                            "Orders",
                                            context.getString(R.string.Orders),
                                            labelsRepository
                                        )
                                    )

                                    // isShowLabel is not consulted in the manifest-summary
                                    // branches for multiple orders, so the field label never
                                    // prefixes this text.
                                    textView.text = stringBuilder
                                } else if (fullManifest > 0) {
                                    if (fullManifest == 1) {
                                        stringBuilder.append(fullManifest)
                                        stringBuilder.append(" ")
                                        stringBuilder.append(
                                            CommonUtility.getLabel(
                                                "manifest_s",
                                                context.getString(R.string.manifest_singular),
                                                labelsRepository
                                            )
                                        )
                                    } else {
                                        stringBuilder.append(fullManifest)
                                        stringBuilder.append(" ")
                                        stringBuilder.append(
                                            CommonUtility.getLabel(
                                                "manifest_p",
                                                context.getString(R.string.manifests),
                                                labelsRepository
                                            )
                                        )
                                    }

                                    textView.text = stringBuilder
                                } else {
                                    // With no full manifest, the cell falls back to the order id
                                    // plus a count suffix. For example, id "ORD1" with
                                    // shipmentCount 3 gives "ORD1 +2", where the id span covers 0
                                    // to 4 and the count span covers 5 to 7.
                                    val additionalCount =
                                        " +${shipmentLocationsList.shipmentCount - 1}"
                                    val ssb = SpannableStringBuilder()
                                    ssb.append(shipmentLocationsList.clientShipmentId)
                                    var valueEnd = ssb.length
                                    ssb.setSpan(
                                        ForegroundColorSpan(
                                            CommonUtility.getColor(
                                                context,
                                                dynamicStructureModel.color
                                            )
                                        ),
                                        0, valueEnd,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    ssb.append(additionalCount)
                                    // The count span starts at valueEnd + 1, so the leading space
                                    // stays uncoloured and only "+N" takes the order_count colour.
                                    ssb.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.order_count
                                            )
                                        ),
                                        valueEnd + 1, ssb.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    if (dynamicStructureModel.isShowLabel)
                                        textView.text = SpannableStringBuilder(dynamicStructureModel.label + " : ").append(ssb)
                                    else
                                        textView.text = ssb
                                }
                            } else {
                                // In manifest mode with no stored preference, the same
                                // id-plus-count text is built from clientShipmentId.
                                val additionalCount =
                                    " +${shipmentLocationsList.shipmentCount - 1}"
                                val ssb = SpannableStringBuilder()
                                ssb.append(shipmentLocationsList.clientShipmentId)
                                val valueEnd = ssb.length
                                ssb.setSpan(
                                    ForegroundColorSpan(
                                        CommonUtility.getColor(
                                            context,
                                            dynamicStructureModel.color
                                        )
                                    ),
                                    0, valueEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                ssb.append(additionalCount)
                                ssb.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.order_count
                                        )
                                    ),
                                    valueEnd + 1,
                                    ssb.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                if (dynamicStructureModel.isShowLabel)
                                    textView.text = SpannableStringBuilder(dynamicStructureModel.label + " : ").append(ssb)
                                else
                                    textView.text = ssb
                            }
                        } else {
                            // Without manifest mode the cell uses the field value resolved by
                            // setItemData instead of clientShipmentId, with the same two-colour
                            // suffix.
                            val additionalCount = " +${shipmentLocationsList.shipmentCount - 1}"
                            val ssb = SpannableStringBuilder()
                            ssb.append(dynamicStructureModel.value)
                            val valueEnd = ssb.length
                            ssb.setSpan(
                                ForegroundColorSpan(
                                    CommonUtility.getColor(
                                        context,
                                        dynamicStructureModel.color
                                    )
                                ),
                                0, valueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            ssb.append(additionalCount)
                            ssb.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.order_count
                                    )
                                ),
                                valueEnd + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            if (dynamicStructureModel.isShowLabel)
                                textView.text = SpannableStringBuilder(dynamicStructureModel.label + " : ").append(ssb)
                            else
                                textView.text = ssb
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LoggerUtility.e(TAG, "setData: if (total_order_count >= 1 )complete")
                } else {
                    // For a single order only a JSONException from parsing is caught, which leaves
                    // the map empty so both totals stay zero and the plain value is shown.
                    if (isManifest) {
                        val manifestOrderCount =
                            preferencesManager.readString("manifestWiseOrderAcount")
                        if (manifestOrderCount.isNotEmpty()) {
                            val manifestCounts = HashMap<String, Double>()
                            try {
                                CommonUtility.jsonString2IntMap(
                                    manifestOrderCount,
                                    manifestCounts
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            // The counting is the same as in the multi-order branch; here the
                            // field label is prefixed when isShowLabel is set.
                            var fullManifest = 0
                            var partialOrders = 0
                            for ((manifestId, cancelledCount) in manifestCounts) {
                                val allNotCancelled = shipmentLocationRepository.getManifestCount(
                                    shipmentLocationsList.clientNodeId,
                                    shipmentLocationsList.deliveryTypeCd,
                                    manifestId
                                )
                                if (cancelledCount == allNotCancelled.toDouble())
                                    fullManifest++
                                else partialOrders += allNotCancelled
                            }
                            for (orders in clubbedOrderList) {
                                if (orders.manifestId.isEmpty())
                                    partialOrders++
                            }
                            val stringBuilder = StringBuilder()
                            if (fullManifest > 0 && partialOrders > 0) {
                                if (fullManifest == 1) {
                                    stringBuilder.append(fullManifest)
                                    stringBuilder.append(" ")
                                    stringBuilder.append(
                                        CommonUtility.getLabel(
                                            "manifest_s",
                                            context.getString(R.string.manifest_singular),
                                            labelsRepository
                                        )
                                    )
                                } else {
                                    stringBuilder.append(fullManifest)
                                    stringBuilder.append(" ")
                                    stringBuilder.append(
                                        CommonUtility.getLabel(
                                            "manifest_p",
                                            context.getString(R.string.manifests),
                                            labelsRepository
                                        )
                                    )
                                }
                                stringBuilder.append(", ")
                                stringBuilder.append(partialOrders)
                                stringBuilder.append(" ")
                                stringBuilder.append(
                                    CommonUtility.getLabel(
                                        "Orders",
                                        context.getString(R.string.Orders),
                                        labelsRepository
                                    )
                                )

                                if (dynamicStructureModel.isShowLabel)
                                    textView.text = dynamicStructureModel.label + " : " + stringBuilder
                                else
                                    textView.text = stringBuilder
                            } else if (fullManifest > 0) {
                                if (fullManifest == 1) {
                                    stringBuilder.append(fullManifest)
                                    stringBuilder.append(" ")
                                    stringBuilder.append(
                                        CommonUtility.getLabel(
                                            "manifest_s",
                                            context.getString(R.string.manifest_singular),
                                            labelsRepository
                                        )
                                    )
                                } else {
                                    stringBuilder.append(fullManifest)
                                    stringBuilder.append(" ")
                                    stringBuilder.append(
                                        CommonUtility.getLabel(
                                            "manifest_p",
                                            context.getString(R.string.manifests),
                                            labelsRepository
                                        )
                                    )
                                }
                                if (dynamicStructureModel.isShowLabel)
                                    textView.text = dynamicStructureModel.label + " : " + stringBuilder
                                else
                                    textView.text = stringBuilder
                            } else {
                                if (dynamicStructureModel.isShowLabel)
                                    textView.text = CommonUtility.getLabelData(
                                        dynamicStructureModel.label,
                                        dynamicStructureModel.value
                                    )
                                else
                                    textView.text = dynamicStructureModel.value
                            }
                        }
                    } else {
                        if (dynamicStructureModel.isShowLabel)
                            textView.text = CommonUtility.getLabelData(
                                dynamicStructureModel.label,
                                dynamicStructureModel.value
                            )
                        else
                            textView.text = dynamicStructureModel.value
                    }
                    // The whole text is coloured only on the single-order path, because the
                    // multi-order path colours its parts with spans.
                    LoggerUtility.e(TAG, "setData: else total_order_count >= 1 complete")
                    // ChangeColor
                    if (dynamicStructureModel.color != null && !dynamicStructureModel.color.isNullOrEmpty())
                        textView.setTextColor(
                            CommonUtility.getColor(
                                context,
                                dynamicStructureModel.color
                            )
                        )
                }
            } else {
                // Without aggregation a cancelled order shows the overlay, hides the badge and
                // greys the text; any other status hides the overlay.
                if ("CANCELLED".equals(
                        shipmentLocationsList.packageStatusCd,
                        ignoreCase = true
                    )
                ) {
                    holder!!.rl_cancelled.visibility = View.VISIBLE
                    holder.tvMessageCount.visibility = View.GONE
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.order_label
                        )
                    )
                } else {
                    holder!!.rl_cancelled.visibility = View.GONE
                    if (dynamicStructureModel.color != null && !dynamicStructureModel.color.isNullOrEmpty())
                        textView.setTextColor(
                            CommonUtility.getColor(
                                context,
                                dynamicStructureModel.color
                            )
                        )

                }
            }
        } else { //ChangeColor
            // Fields other than orderNo take the model's colour when one is given.
            if (dynamicStructureModel.color != null && !dynamicStructureModel.color.isNullOrEmpty())
                textView.setTextColor(
                    CommonUtility.getColor(
                        context,
                        dynamicStructureModel.color
                    )
                )
        }

        // A value equal to DELIVER, ignoring case, shows the deliver label; any other non-empty
        // value shows the pickup label, and an empty value shows NA.
        if ("orderType".equals(dynamicStructureModel.id, ignoreCase = true)) {
            LoggerUtility.i(TAG, "setData: ORDER_TYPE")
            if (dynamicStructureModel.isShowLabel) {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    if ("DELIVER".equals(
                            dynamicStructureModel.value,
                            ignoreCase = true
                        )
                    )
                        textView.text =
                            CommonUtility.getLabelData(dynamicStructureModel.label, DELIVER)
                    else
                        textView.text =
                            CommonUtility.getLabelData(dynamicStructureModel.label, PICKUP)
                } else
                    textView.text = CommonUtility.getLabelData(dynamicStructureModel.label, NA)
            } else {
                if (!dynamicStructureModel.value.isNullOrEmpty()) {
                    if ("DELIVER".equals(
                            dynamicStructureModel.value,
                            ignoreCase = true
                        )
                    )
                        textView.text = DELIVER
                    else
                        textView.text = PICKUP
                } else
                    textView.text = NA
            }
        } else {
            //ChangeColor
            if (dynamicStructureModel.color != null && !dynamicStructureModel.color.isNullOrEmpty())
                textView.setTextColor(
                    CommonUtility.getColor(
                        context,
                        dynamicStructureModel.color
                    )
                )
        }
        // "right" maps to END and "left" to START; any other non-empty value centres the text, and
        // an empty value keeps the default gravity.
        if (!dynamicStructureModel.horizontalAlignment.isNullOrEmpty()) {
            if ("right".equals(dynamicStructureModel.horizontalAlignment, ignoreCase = true))
                textView.gravity = Gravity.END
            else if ("left".equals(dynamicStructureModel.horizontalAlignment, ignoreCase = true))
                textView.gravity = Gravity.START
            else
                textView.gravity = Gravity.CENTER
        }
        if (!dynamicStructureModel.backgroundColor.isNullOrEmpty()) {
            textView.setBackgroundColor(
                CommonUtility.getColor(
                    context,
                    dynamicStructureModel.backgroundColor
                )
            )
        }
        // An "empty" field is a blank, transparent spacer that still takes up its column width.
        if ("empty".equals(dynamicStructureModel.id, ignoreCase = true)) {
            textView.text = ""
            textView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
        // The font size is read as density-independent pixels from the model's fontSize.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, dynamicStructureModel
                .fontSize.toFloat()
        )
        // The id comes from the shared row counter rather than from the field.
        textView.id = id
        // These paddings are in raw pixels, not dp.
        textView.setPadding(0, 5, 0, 5)
        val fontFamily: Typeface
        // The bold value is passed to getFontFamily as a font-family key; when it is missing, the
        // key "medium" is used.
        if (!dynamicStructureModel.bold.isNullOrEmpty()) {
            fontFamily =
                CommonUtility.getFontFamily(context, dynamicStructureModel.bold)
        } else {
            fontFamily = CommonUtility.getFontFamily(context, "medium")
        }
        textView.typeface = fontFamily
        // rowSpan limits the height in lines, and longer text is cut with an ellipsis at the end.
        textView.maxLines = dynamicStructureModel.rowSpan
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isAllCaps = false
        textView.includeFontPadding = false
        val param = FlexboxLayout.LayoutParams(0, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        // The flow width is split into tenths, and the multiplication happens before the integer
        // division: colSpan 3 with flowWidth 959 gives 2877/10 = 287 px, and colSpan 10 gives the
        // full 959.
        param.width = dynamicStructureModel.colSpan * flowWidth / 10
        textView.layoutParams = param
        holder!!.mainLayoutFlexBoxLayout.addView(textView)
    }

    /**
     * The position is used as the id, so ids move with positions when rows are moved or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The list must be non-null here; setFilter always installs a non-null list.
     */
    override fun getItemCount(): Int {
        return shipmentLocationsList!!.size
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * only reuses a holder for the same position and creates a new holder for each new one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Maps a field id to this shipment's value as a string. The id is lowercased with the default
     * locale before matching, and the result is "" when nothing matches. Null-guarded fields also
     * leave "", while fields assigned directly pass through whatever the bean holds.
     */
    fun getValueById(shipment: ShipmentLocationDTOsBean, fieldID: String): String? {
        var value: String? = ""
        when (fieldID.lowercase(Locale.getDefault())) {
            "packagevalue" -> {
                value = "" + shipment.packageValue
            }
            "packagevolume" -> {
                value = "" + shipment.packageVolume.toDouble()
            }
            "packageweight" -> {
                value = "" + shipment.packageWeight.toDouble()
            }
            "landmark" -> {
                value = shipment.landmark
            }
            "estimatedDeliveryFee" -> {
                value = "" + shipment.estimatedDeliveryFee.toDouble()
            }
            "paymenttype" -> {
                value = shipment.paymentType
            }
            "orderno" -> {
                // The null checks keep the empty-string default rather than returning null for
                // these fields.
                if (shipment.orderNo !=null)
                    value = shipment.orderNo
            }
            "priority" -> {
                value = shipment.priority
            }
            "address" -> {
                value = shipment.address
            }
            "streetname" -> {
                value = shipment.streetName
            }
            "timewindowconfirmedby" -> {
                value = shipment.timeWindowConfirmedBy
            }
            "calculatedenddt" -> {
                if (shipment.calculatedEndDt != null)
                    value = shipment.calculatedEndDt
            }
            "shipmentNotes" -> {
                value = shipment.shipmentNotes
            }
            "shipmentnotes" -> {
                if (shipment.shipmentNotes != null)
                    value = shipment.shipmentNotes
            }
            "ispartialdeliveryallowedfl" -> {
                value = shipment.isPartialDeliveryAllowedFl
            }
            "ordertype" -> {
                if (shipment.orderType != null)
                    value = shipment.orderType
            }
            "addressfields" -> {
                if (shipment.addressFields != null)
                    value = shipment.addressFields
            }
            "noofattempts" -> {
                value = "" + shipment.noOfAttempts
            }
            "endtimewindow" -> {
                value = "" + shipment.endTimeWindow
            }
            "city" -> {
                value = shipment.city
            }
            "etawithoutservicetime" -> {
                value = "" + shipment.etaWithoutServiceTime
            }
            "state" -> {
                value = shipment.state
            }
            "addressline1" -> {
                value = shipment.addressLine1
            }
            "addressline2" -> {
                value = shipment.addressLine2
            }
            "servicetypedesc" -> {
                if (shipment.serviceTypeDesc != null)
                    value = shipment.serviceTypeDesc
            }
            "deliverytype" -> {
                if (shipment.deliveryType != null)
                    value = shipment.deliveryType
            }
            "orderstate" -> {
                if (shipment.orderState != null)
                    value = shipment.orderState
            }
            "country" -> {
                value = shipment.country
            }
            "estimateddeliveryfee" -> {
                value = "" + shipment.estimatedDeliveryFee.toDouble()
            }
            "clientname" -> {
                if (shipment.clientName != null) {
                    value = shipment.clientName
                }
            }
            "clientnodename" -> {
                if (shipment.clientNodeName != null) {
                    value = shipment.clientNodeName
                }
            }
            "branchname" -> {
                if (shipment.branchName != null) {
                    value = shipment.branchName
                }
            }
            "deliverylocationtype" -> {
                if (shipment.deliveryLocationType != null) {
                    value = shipment.deliveryLocationType
                }
            }
            "noofitems" -> {
                value = "" + shipment.noOfItems
            }
            "starttimewindow" -> {
                value = "" + shipment.startTimeWindow
            }
            "locality" -> {
                value = shipment.locality
            }
            "apartment" -> {
                value = shipment.apartment
            }
            "cashamount" -> {
                value = "" + shipment.cashAmount
            }
        }
        return value
    }

    /**
     * The shipment must be non-null; after logging its details id, navigation is left entirely to
     * the listener.
     */
    fun gotoDeliveryLifeCycle(shipmentLocation: ShipmentLocationDTOsBean?) {
        LoggerUtility.e(
            TAG, "CurrentOrderAdapter: " + shipmentLocation!!
                .shipmentDetailsId
        )
        orderListClickListener.gotoOrderDetailScreen(shipmentLocation)
    }

    /**
     * Each label is looked up in the labels repository, with the string resource as its default.
     * It runs from init and can be run again, but rows only show the new text after a redraw.
     */
    fun initializeLabels() {
        NA =
            CommonUtility.getLabel(
                "NA",
                context.resources.getString(R.string.NA),
                labelsRepository
            )
        YES =
            CommonUtility.getLabel(
                "YES",
                context.resources.getString(R.string.YES),
                labelsRepository
            )
        DELIVER =
            CommonUtility.getLabel(
                "DELIVER_TYPE",
                context.resources.getString(R.string.DELIVER_TYPE),
                labelsRepository
            )
        PICKUP =
            CommonUtility.getLabel(
                "PICKUP_TYPE",
                context.resources.getString(R.string.PICKUP_TYPE),
                labelsRepository
            )
        strNavigate =
            CommonUtility.getLabel(
                "Navigate",
                context.resources.getString(R.string.Navigate),
                labelsRepository
            )
        strCall =
            CommonUtility.getLabel("CALL", context.resources.getString(R.string.CALL), labelsRepository)
    }

    /**
     * Stores the per-node message counts used for the badges in setItemData and then redraws every
     * row.
     */
    fun notifyDataUpdate(countMap: HashMap<Int, Int>) {
        this.countMap = countMap
        notifyOfDataChange()
    }

    /**
     * notifyDataSetChanged throws IllegalStateException if it is called while RecyclerView is
     * computing a layout or scrolling; this wrapper logs that instead of crashing.
     */
    fun notifyOfDataChange() {
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
            LoggerUtility.w(TAG, e.message)
        }
    }

    /**
     * This is called after a swipe-dismiss. It removes the entry from the backing list and
     * animates the removal; when the extra-cell flag is set, the last position cannot be removed.
     */
    override fun onItemDismiss(position: Int) {
        if (!isExtraCellEquiped) {
            shipmentLocationsList!!.removeAt(position)
            notifyItemRemoved(position)
        } else {
            if (position < shipmentLocationsList!!.size - 1) {
                shipmentLocationsList!!.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Swaps the two entries during a drag and animates the move. With the extra-cell flag, neither
     * end may be the last position. It returns true even when the guard skips the swap.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (!isExtraCellEquiped) {
            Collections.swap(shipmentLocationsList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        } else {
            if (fromPosition < shipmentLocationsList!!.size - 1) {
                if (toPosition < shipmentLocationsList!!.size - 1) {
                    Collections.swap(
                        shipmentLocationsList,
                        fromPosition,
                        toPosition
                    )
                    notifyItemMoved(fromPosition, toPosition)
                }
            }
        }
        return true
    }

    fun phoneCall(shipmentLocation: ShipmentLocationDTOsBean) {
        orderListClickListener.phoneCall(shipmentLocation)
    }

    /**
     * Base holder type for the adapter's generic parameter; the view passed in must be non-null.
     */
    open class ViewHolder(viewHolder: View?) : RecyclerView.ViewHolder(viewHolder!!)

    /**
     * An inner class, so its click handlers read the adapter's current shipmentLocationsList and
     * labels. Views are looked up with findViewById, and ButterKnife is used only to attach the
     * annotated handlers.
     */
    inner class RecyclerViewHolder(itemView: View) : ViewHolder(itemView),
        ItemTouchHelperViewHolder {
        /**
         * This swipe container is registered with binderHelper and given the drag-start touch
         * listener in setItemData.
         */
        val swipe_menu_layout: SwipeMenuView = itemView.findViewById(R.id.swipe_menu_layout)

        private val swipeMenuNavigation: RelativeLayout =
            itemView.findViewById(R.id.swipeMenuNavigation)
        private val swipeMenuCall: RelativeLayout = itemView.findViewById(R.id.swipeMenuCall)

        private val tvMenuNavigate: TextView = itemView.findViewById(R.id.tvMenuNavigate)
        private val tvMenuCall: TextView = itemView.findViewById(R.id.tvMenuCall)

        val llOrderDetails: LinearLayout = itemView.findViewById(R.id.llOrderDetails)
        /**
         * Overlay shown on cancelled orders; its visibility is set in createNewTextView.
         */
        val rl_cancelled: RelativeLayout = itemView.findViewById(R.id.rl_cancelled)

        /**
         * The swipe menu is resized to the row's content height both here and in setItemData.
         */
        val swipeMenuItems: LinearLayout = itemView.findViewById(R.id.swipeMenuItems)
        val viewOrderType: ImageView = itemView.findViewById(R.id.viewOrderType)

        /**
         * Container that createNewTextView fills with one TextView per field; setItemData clears
         * it before each bind.
         */
        val mainLayoutFlexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.mainLayoutFlexBoxLayout)
        val tvMessageCount: TextView = itemView.findViewById(R.id.tvMessage)
        val icNotes: ImageView = itemView.findViewById(R.id.icNotes)

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick
        fun onItemClick() {
        }

        /**
         * llOrderDetails.height is its current laid-out height, which is 0 before the first layout
         * pass, so the menu height follows the previous layout. The call and navigate actions
         * capture this bind's shipment.
         */
        fun bind(data: ShipmentLocationDTOsBean) {
            val paramsItems = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                llOrderDetails.height
            )
            swipeMenuItems.layoutParams = paramsItems

            swipeMenuCall.setOnClickListener { phoneCall(data) }
            swipeMenuNavigation.setOnClickListener { showMap(data) }
            tvMenuNavigate.text = strNavigate
            tvMenuCall.text = strCall
        }

        /**
         * adapterPosition is -1 when the holder is no longer bound, so the bounds check is needed
         * before the list lookup; the lookup uses the current list, which may have been replaced
         * by setFilter.
         */
        @OnClick()
        fun onClick() {
            try {
                if (shipmentLocationsList!!.size != 0 && adapterPosition < shipmentLocationsList!!.size && adapterPosition >= 0) {
                    LoggerUtility.e(
                        TAG,
                        "RecyclerViewHolder onClick: " + " DMLIST - " + shipmentLocationsList!![adapterPosition]
                    )
                    gotoDeliveryLifeCycle(shipmentLocationsList!![adapterPosition])
                }
            } catch (e: Exception) {
                LoggerUtility.PrintTrace(e)
            }
        }

        /**
         * Restores the white background when a drag or swipe ends; onItemSelected tints it grey
         * while the row is held.
         */
        override fun onItemClear() {
            llOrderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }

        override fun onItemSelected() {
            llOrderDetails.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparentGrey
                )
            )
        }

        /**
         * Returning true consumes the long press, so it is not also handled as a click. A failed
         * lookup, for example at position -1, is logged and reported to Crashlytics.
         */
        @OnLongClick
        fun onLongClick(): Boolean {
            if (shipmentLocationsList != null && shipmentLocationsList!!.isNotEmpty()) {
                try {
                    orderListClickListener.copyOrderNumberOnLongClick(shipmentLocationsList!![adapterPosition])
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            return true
        }
    }

    /**
     * Replaces the field layout used for every row and the address configuration, then redraws.
     * The list must be non-null because of the !!.
     */
    fun setData(
        dynamicLocationsList: ArrayList<DynamicStructureModel>?,
        addressFields: JSONObject?
    ) {
        this.dynamicLocationsList = dynamicLocationsList!!
        this.addressFields = addressFields
        notifyOfDataChange()
    }

    /**
     * The filtered entries are copied into a new list, so later drag or dismiss changes do not
     * alter the caller's list. The filtered list must be non-null.
     */
    fun setFilter(filteredList: List<ShipmentLocationDTOsBean>?, searchString: String) {
        searchQueryString = searchString
        shipmentLocationsList = ArrayList()
        shipmentLocationsList!!.addAll(filteredList!!)
        notifyDataSetChanged()
    }

    /**
     * Holds the search string from the most recent setFilter call.
     */
    private var searchQueryString = ""

    /**
     * Fills one row. It resolves each field's value into the shared model, builds the text cells,
     * then sets the notes icon and message badge, binds the swipe state and starts the one-time
     * swipe hint.
     */
    fun setItemData(
        holder: RecyclerViewHolder?,
        dynamicStructureModel: List<DynamicStructureModel>,
        shipmentLocationsDtoBean: ShipmentLocationDTOsBean?,
        doSlide: Boolean,
        flexLayoutWidth: Int
    ) {
        // The counter and the flexbox are reset because a holder is bound again whenever its row
        // is redrawn.
        count = 1
        holder!!.mainLayoutFlexBoxLayout.removeAllViews()
        LoggerUtility.i(
            TAG,
            " CurrentOrderAdapter 11 position =>$flexLayoutWidth => "
        )
        // holder.bind below replaces these params with LinearLayout params of the same height.
        val paramsItems = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            holder.llOrderDetails.height
        )
        holder.swipeMenuItems.layoutParams = paramsItems

        // The field models are shared by all rows, and each bind writes this row's value into
        // model.value before createNewTextView reads it.
        for (model in dynamicStructureModel) {
            LoggerUtility.e(TAG, "CurrentOrderAdapter: getKey ==> " + model.fieldKey)
            // The address configuration is parsed into a map of field id to DynamicStructureModel,
            // with unknown JSON properties ignored. For each permitted field with a non-empty
            // value, the value is appended followed by ", ". For example, line1 "A" and city "B"
            // give "A, B, ", keeping the trailing separator and the map's iteration order.
            if ("addressFields".equals(model.id, ignoreCase = true)) {
                val mapper = ObjectMapper()
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

                try {
                    val dynamicStructureModel = mapper.readValue(
                        addressFields.toString(),
                        DynamicFormStructureModel::class.java
                    )
                    val stringBuilder = StringBuilder()
                    val addressField: Map<String, Any?> =
                        dynamicStructureModel.getDynamicProperties()
                    for ((key, value) in addressField) {
                        // Each configuration entry must be a DynamicStructureModel, and a null
                        // entry throws at the !!.
                        val field = value as DynamicStructureModel?
                        if (field!!.isPermission) {
                            if (!getValueById(shipmentLocationsDtoBean!!, key).isNullOrEmpty())
                                stringBuilder.append(
                                    getValueById(
                                        shipmentLocationsDtoBean, key
                                    ) + ", "
                                )
                        }
                    }
                    model.value = stringBuilder.toString()
                } catch (e: JsonProcessingException) {
                    e.printStackTrace()
                }
            } else if (model.customField &&
                !"icon".equals(
                    model.fieldType, ignoreCase = true
                )
            ) {
                // Custom fields are queried per field for each bind, using the shipment id and the
                // lowercased module name. The field id is matched case-insensitively, and the last
                // matching entry wins.
                if (model.customFieldModule != null) {
                    customFieldModel = customFieldsRepository.getCustomFieldsForShipmentLocation(
                        shipmentLocationsDtoBean!!.shipmentLocationId,
                        model.customFieldModule!!.lowercase(Locale.getDefault())
                    )
                    for (i in customFieldModel!!.indices) {
                        if (model.id.equals(customFieldModel!![i].field, ignoreCase = true))
                            model.value = customFieldModel!![i].value
                    }
                }
            } else model.value = getValueById(shipmentLocationsDtoBean!!, model.id!!)
            // Icon fields get a resolved value but no text cell.
            if (!"icon".equals(model.fieldType, ignoreCase = true))
                createNewTextView(
                    holder,
                    count,
                    model,
                    shipmentLocationsDtoBean,
                    flexLayoutWidth
                )
        }
        count += 1
        // The notes icon is shown only for non-empty shipment notes.
        if (shipmentLocationsDtoBean!!.shipmentNotes != null &&
            shipmentLocationsDtoBean.shipmentNotes.isNotEmpty()
        ) {
            holder.icNotes.visibility = View.VISIBLE
        } else holder.icNotes.visibility = View.GONE
        // Badge rules per node: above 99 shows "99+", 1 to 99 shows the number, and zero, negative
        // or missing hides it. For example, 150 shows "99+" and 7 shows "7".
        if (countMap != null) {
            if (countMap!!.size > 0) {
                if (countMap!!.containsKey(shipmentLocationsDtoBean.clientNodeId)) {
                    if (countMap!![shipmentLocationsDtoBean.clientNodeId]!! > 99) {
                        holder.tvMessageCount.visibility = View.VISIBLE
                        holder.tvMessageCount.text = "99+"
                    }
                    else if (countMap!![shipmentLocationsDtoBean.clientNodeId]!! > 0 &&
                        countMap!![shipmentLocationsDtoBean.clientNodeId]!! <= 99
                    ) {
                        holder.tvMessageCount.visibility = View.VISIBLE
                        holder.tvMessageCount.text = "" + countMap!![shipmentLocationsDtoBean.clientNodeId]
                    }
                    else {
                        holder.tvMessageCount.visibility = View.GONE
                    }
                } else {
                    holder.tvMessageCount.visibility = View.GONE
                }
            } else {
                holder.tvMessageCount.visibility = View.GONE
            }
        }else {
            holder.tvMessageCount.visibility = View.GONE
        }
        // Binding by shipment id restores that shipment's open or closed swipe state on a recycled
        // holder.
        binderHelper.bind(
            holder.swipe_menu_layout,
            shipmentLocationsDtoBean.shipmentLocationId.toString()
        )
        holder.bind(shipmentLocationsDtoBean)
        // The flag is cleared on the first bind that reads it, whether or not the hint then plays.
        // The hint only plays on the first row, with a closed menu and more than one shipment, and
        // opens the menu after 1000 ms.
        if (preferencesManager.readBoolean("IS_ANIMATION_REQUIRED")
        ) {
            preferencesManager.writeBoolean(
                "IS_ANIMATION_REQUIRED",
                false
            )
            if (holder.swipe_menu_layout.isClosed && doSlide) {
                if (shipmentLocationsList!!.size > 1) {
                    // A Handler made without a Looper posts to the current thread's Looper, here
                    // the main thread that binds the views.
                    Handler().postDelayed({
                        holder.swipe_menu_layout.open(true)
                    }, 1000.toLong())
                }
            }
        }

        // A press starts a drag through the listener. Returning false lets the swipe layout still
        // handle the same touch.
        holder.swipe_menu_layout.setOnTouchListener { _, ev ->
            if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder)
            }
            false
        }
    }

    fun showMap(shipmentLocation: ShipmentLocationDTOsBean) {
        orderListClickListener.showMap(shipmentLocation)
    }

    /**
     * Positions without a shipment are hidden with INVISIBLE, so the row keeps its space. The flow
     * width is the full screen width in pixels minus 44 dp: a 1080 px screen at density 2.75 gives
     * 1080 - 121 = 959. Only position 0 is allowed the slide hint.
     */
    override fun onBindViewHolder(holderShipment: ViewHolder, position: Int) {
        if (shipmentLocationsList != null && position < shipmentLocationsList!!.size)
        {
            holderShipment.let {
            // The cast holds because onCreateViewHolder only creates RecyclerViewHolder.
            val holder = holderShipment as RecyclerViewHolder
            holder.llOrderDetails.visibility = View.VISIBLE
            setItemData(
                holder, dynamicLocationsList,
                shipmentLocationsList!![position],
                position == 0,
                (Resources.getSystem().displayMetrics.widthPixels - 44 * Resources.getSystem().displayMetrics.density).toInt()
            )
            }
        }
        else
        {
            holderShipment.let {
            val holder = it as RecyclerViewHolder
            holder.llOrderDetails.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The type argument is ignored, so every position gets the same row layout. Passing the parent
     * with attachToRoot false gives the row proper layout params and leaves attaching to
     * RecyclerView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.row_order_layout, viewGroup, false)
            return RecyclerViewHolder(view)
    }

}

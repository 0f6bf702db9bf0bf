/*
 * Shows transferred shipments as RecyclerView rows whose cells are built at bind time from a list
 * of column descriptions, not from fixed layout views. onBindViewHolder works out the usable row
 * width and calls bindDynamicFields. That method picks one location of the shipment, fills each
 * column's value from the address JSON, the custom-field repository or the location's own fields,
 * and hands each non-icon column to bindCell. bindCell formats the value into a new TextView and
 * adds it to the row's flexbox. The column objects and the address JSON are shared by all rows,
 * and updateData replaces both. A tap on a row passes its shipment to the relay listener.
 */
package com.norvalia.tracknext.ui.dashboard.transfereedOrder

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.flexbox.FlexboxLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel

import org.json.JSONObject

import unnamed.AddressFields
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.utils.DateUtility
import androidx.core.content.ContextCompat
import unnamed.ItemTouchAdapter
import unnamed.ItemTouchViewHolder
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import unnamed.ShipmentLocationsResponse.ShipmentDetails
import unnamed.ShipmentLocationsResponse.ShipmentDetails.ShipmentLocation
import unnamed.StringUtils
import unnamed.StructureResponse.FormStructure
import unnamed.TransferredOrderRelayListener

/**
 * The shipment list sets the number and order of rows. The column list and the address JSON can be
 * replaced later through updateData. The adapter implements ItemTouchAdapter, but moves and swipes
 * leave the data unchanged.
 */
class TransferredOrderAdapter(private val context: Context, private var dynamicNewOrderList: List<DynamicStructureModel>,
                              private val structure: FormStructure?, private val shipmentLocationsList: ArrayList<ShipmentDetails>,
                              private val labelsRepository: LabelsRepository, private val mPreferencesManager: PreferencesManager,
                              private val customFieldsRepository: CustomFieldsRepository, private val metricConversionRepository: MetricConversionRepository,
                              private val clientPropertyRepository: ClientPropertyRepository,
                              private val transferredOrderRelayListener: TransferredOrderRelayListener) : RecyclerView.Adapter<TransferredOrderAdapter.BaseViewHolder>(), ItemTouchAdapter {

    private var mCustomFieldsRepository = customFieldsRepository
    /**
     * These display labels are resolved once by initStrings from the labels repository, with
     * string resources as fallback, so a label changed after construction is not picked up. NA is
     * the text bindCell shows for every empty value.
     */
    private var NA: String? = null
    private var YES: String? = null
    private var DELIVER: String? = null
    private var PICKUP: String? = null
    /**
     * bindCell reads this again from preferences for every cell, so it always holds the last
     * symbol read.
     */
    private var currencySymbol: String? = null
    private var DATE_FORMAT: String? = null
    /**
     * Holds only the result of the most recent custom-field lookup, because each custom column
     * overwrites it.
     */
    private var customFieldModel: ArrayList<CustomFieldModel>? = null
    /**
     * Set only by updateData and null until then. It is parsed again for every address column on
     * every bind.
     */
    private var addressFields: JSONObject? = null
    /**
     * Reset to 1 at the start of each bindDynamicFields call and passed to bindCell as the view
     * id.
     */
    private var count: Int = 0
    private val mTransferredOrderDetailsListener = transferredOrderRelayListener
    private val mClientPropertyRepository = clientPropertyRepository
    private val mMetricConversionRepository = metricConversionRepository
    private val preferencesManager = mPreferencesManager

    /**
     * Init blocks run after the property initializers above, so labelsRepository and
     * mClientPropertyRepository are already set when initStrings reads them.
     */
    init {
        initStrings()
    }

    /**
     * The itemView!! means a null view throws when the holder is constructed.
     */
    open class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    }

    inner class RecyclerViewHolder(itemView: View) : BaseViewHolder(itemView), ItemTouchViewHolder {
        private val llOrderDetails: LinearLayout = itemView.findViewById(R.id.llOrderDetails)

        private val rlDetails: RelativeLayout = itemView.findViewById(R.id.rlDetails)

        val viewOrderType: ImageView = itemView.findViewById(R.id.viewOrderType)

        val mainLayoutFlexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.mainLayoutFlexBoxLayout)

        /**
         * Captured once when the holder is created, before any bind can recolour it.
         * bindDynamicFields makes a fresh drawable from it on each bind, so a recycled row does
         * not keep the previous shipment's pickup or delivery colour.
         */
        val defaultOrderTypeBackground = viewOrderType.background?.constantState

        init {
            // ButterKnife.bind connects the @OnClick method below to llOrderDetails. Without this
            // call, taps on the row do nothing.
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.llOrderDetails)
        fun onClick() {
            // The row position indexes shipmentLocationsList directly, so rows and shipments must
            // share positions. When the holder is not bound, adapterPosition is -1 and indexing
            // throws. The catch logs that case instead of letting it propagate.
            try {
                if (!shipmentLocationsList.isEmpty()) {
                    dispatchOrderDetails(shipmentLocationsList[adapterPosition])
                }
            } catch (e: Exception) {
                LoggerUtility.PrintTrace(e)
            }
        }

        /**
         * The touch helper calls this when the row is picked up. onItemClear below sets the
         * transparentGrey background again when it is released.
         */
        override fun onItemSelected() {
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        override fun onItemClear() {
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.transparentGrey))
        }
    }

    /**
     * Builds one new TextView for the column and appends it to the row. The text is first chosen
     * by field type. The custom-field, orderType and "empty" blocks that follow can then replace
     * it, so the order of these blocks decides what is shown. Styling and width are applied last.
     * taskInformation must be the location chosen for this row.
     */
    fun bindCell(itemView: RecyclerViewHolder, pos: Int, column: DynamicStructureModel, taskInformation: ShipmentLocation, parentViewWidth: Int) {

        // Uses the "cur_symbol_" preference as the label key, with the rupee resource as fallback,
        // and looks it up again for every cell.
        currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false)
        val mTextView = TextView(context)

        // The type colour is only set when typeIndicator is present and the type is pickup or
        // delivery. Otherwise the layout's background, restored in bindDynamicFields, stays.
        if (!TextUtils.isEmpty(taskInformation.typeIndicator)) {
            if (StringUtils.equals("DELIVERYLOCATION", taskInformation.locationType, true)) {
                itemView.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue))
            } else if (StringUtils.equals("PICKUPLOCATION", taskInformation.locationType, true)) {
                itemView.viewOrderType.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow))
            }
        }

        // When fieldType is null or empty, none of these branches sets text. The custom-field and
        // orderType blocks below can still set it.
        if (!column.getFieldType().isNullOrEmpty()) {
            when {
                // The value is parsed as a Long and formatted by DateUtility using client
                // properties. Both "0" and an empty value show "--:--". A value that is not
                // numeric throws NumberFormatException.
                StringUtils.equals(column.fieldType, "calendar", true) || StringUtils.equals(column.fieldType, "date", true) -> {
                    if (column.isShowLabel) {
                        if (!column.value.isNullOrEmpty() && column.value != "0") {
                            mTextView.text = CommonUtility.formatLabelValue(column.label, DateUtility.getDateInUserSettingFormat(context, column.value!!.toLong(), mClientPropertyRepository))
                        } else {
                            mTextView.text = CommonUtility.formatLabelValue(column.label, "--:--")
                        }
                    } else {
                        if (!column.value.isNullOrEmpty() && column.value != "0")
                            mTextView.text = DateUtility.getDateInUserSettingFormat(context, column.value!!.toLong(), mClientPropertyRepository)
                        else
                            mTextView.text = "--:--"
                    }
                }
                // Only the four ids listed below get text here. Any other number or dropdown
                // column stays blank unless a later block sets it.
                StringUtils.equals(column.fieldType, "number", true) || StringUtils.equals(column.fieldType, "dropdown", true) -> {

                    when {
                        StringUtils.equals(column.id, "packageValue", true) || StringUtils.equals(column.id, "estimatedDeliveryFee", true)
                                || StringUtils.equals(column.id, "cashAmount", true) -> {
                            if (column.isShowLabel) {
                                if (!column.value.isNullOrEmpty()) {
                                    val s = CommonUtility.getFormattedCurrencyWithSymbol(column.value!!.toDouble(), currencySymbol)
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, s)
                                } else {
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                                }
                            } else {
                                if (!column.value.isNullOrEmpty()) {
                                    val s = CommonUtility.getFormattedCurrencyWithSymbol(column.value!!.toDouble(), currencySymbol)
                                    mTextView.text = s
                                } else {
                                    mTextView.text = NA
                                }
                            }
                        }
                        StringUtils.equals(column.id, "packageWeight", true) -> {
                            if (column.isShowLabel) {
                                if (!column.value.isNullOrEmpty()) {
                                    // The value goes through CommonUtility.round with 2 and back
                                    // into a string before unit conversion. The unit text comes
                                    // from the labels repository, with the weight resource as
                                    // fallback.
                                    val result = CommonUtility.unitConversion("weight", "" + CommonUtility.round(column.value!!.toDouble(), 2), mMetricConversionRepository)
                                    var unit = context.resources.getString(R.string.weight)
                                    unit = CommonUtility.getLabel("weight", unit, labelsRepository, false)
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, "$result $unit")
                                } else {
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                                }
                            } else {
                                if (!column.value.isNullOrEmpty()) {
                                    val result = CommonUtility.unitConversion("weight", "" + CommonUtility.round(column.value!!.toDouble(), 2), mMetricConversionRepository)
                                    var unit = context.resources.getString(R.string.weight)
                                    unit = CommonUtility.getLabel("weight", unit, labelsRepository, false)
                                    mTextView.text = "$result $unit"
                                } else {
                                    mTextView.text = NA
                                }
                            }
                        }
                        // Follows the same steps as packageWeight, using the "volume" conversion
                        // key and the volume resource as the unit fallback.
                        StringUtils.equals(column.id, "packageVolume", true) -> {
                            if (column.isShowLabel) {
                                if (!column.value.isNullOrEmpty()) {
                                    val result = CommonUtility.unitConversion("volume", "" + CommonUtility.round(column.value!!.toDouble(), 2), mMetricConversionRepository)
                                    var unit = context.resources.getString(R.string.volume)
                                    unit = CommonUtility.getLabel("volume", unit, labelsRepository, false)
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, "$result $unit")
                                } else {
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                                }
                            } else {
                                if (!column.value.isNullOrEmpty()) {
                                    val result = CommonUtility.unitConversion("volume", "" + CommonUtility.round(column.value!!.toDouble(), 2), mMetricConversionRepository)
                                    var unit = context.resources.getString(R.string.volume)
                                    unit = CommonUtility.getLabel("volume", unit, labelsRepository, false)
                                    mTextView.text = "$result $unit"
                                } else {
                                    mTextView.text = NA
                                }
                            }
                        }
                        // The item count is shown as stored, with no number formatting.
                        StringUtils.equals(column.id, "noOfItems", true) -> {
                            if (column.isShowLabel) {
                                if (!column.value.isNullOrEmpty()) {
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, column.value)
                                } else {
                                    mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                                }
                            } else {
                                if (!column.value.isNullOrEmpty()) {
                                    mTextView.text = column.value
                                } else {
                                    mTextView.text = NA
                                }
                            }
                        }
                    }
                }
                // Reached only when fieldType matched neither branch above, because when takes the
                // first true condition. A value starting with "Y" shows YES. Any other value,
                // including "N", shows NA, so an explicit no cannot be told apart from a missing
                // value.
                StringUtils.equals(column.id, "isPartialDeliveryAllowedFl", true) -> {
                    if (column.isShowLabel) {
                        if (!column.value.isNullOrEmpty()) {
                            if (StringUtils.startsWith(column.value, "Y")) {
                                mTextView.text = CommonUtility.formatLabelValue(column.label, YES)
                            } else {
                                mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                            }
                        } else {
                            mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                        }
                    } else {
                        if (!column.value.isNullOrEmpty()) {
                            if (StringUtils.startsWith(column.value, "Y")) {
                                mTextView.text = YES
                            } else {
                                mTextView.text = NA
                            }
                        } else {
                            mTextView.text = NA
                        }
                    }
                }
                else -> {
                    // Every other field type shows the raw value, or NA when the value is empty.
                    LoggerUtility.i(tag, "setData: OTHERS")
                    if (column.isShowLabel) {
                        if (!column.value.isNullOrEmpty()) {
                            mTextView.text = CommonUtility.formatLabelValue(column.label, column.value)
                        } else {
                            mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                        }
                    } else {
                        if (!column.value.isNullOrEmpty()) {
                            mTextView.text = column.value
                        } else {
                            mTextView.text = NA
                        }
                    }
                }
            }
        }

        // Runs after the type switch and replaces its text for any non-icon custom field. A custom
        // number or date column is therefore always shown raw.
        if (column.customField && !StringUtils.equals(column.fieldType, "icon", true)) {
            if (column.isShowLabel) {
                if (!column.value.isNullOrEmpty()) {
                    mTextView.text = CommonUtility.formatLabelValue(column.label, column.value)
                } else {
                    mTextView.text = CommonUtility.formatLabelValue(column.label, NA)
                }
            } else {
                if (!column.value.isNullOrEmpty()) {
                    mTextView.text = column.value
                } else {
                    mTextView.text = NA
                }
            }
        }

        // The text follows the location's type. When it is neither pickup nor delivery, the text
        // set by earlier blocks stays.
        if (StringUtils.equals(column.id, "orderType", true)) {
            if (column.isShowLabel) {
                if (StringUtils.equals("DELIVERYLOCATION", taskInformation.locationType, true))
                    mTextView.text = CommonUtility.formatLabelValue(column.label, DELIVER)
                else if (StringUtils.equals("PICKUPLOCATION", taskInformation.locationType, true))
                    mTextView.text = CommonUtility.formatLabelValue(column.label, PICKUP)

            } else {
                if (StringUtils.equals("DELIVERYLOCATION", taskInformation.locationType, true))
                    mTextView.text = DELIVER
                else if (StringUtils.equals("PICKUPLOCATION", taskInformation.locationType, true))
                    mTextView.text = PICKUP
            }
        }

        // Any value other than "right" or "left", such as "center", centres the text. A missing
        // value keeps the TextView's default gravity.
        if (!column.horizontalAlignment.isNullOrEmpty()) {
            if (StringUtils.equals(column.horizontalAlignment, "right", true)) {
                mTextView.gravity = Gravity.END
            } else if (StringUtils.equals(column.horizontalAlignment, "left", true)) {
                mTextView.gravity = Gravity.START
            } else {
                mTextView.gravity = Gravity.CENTER
            }
        }

        if (!column.backgroundColor.isNullOrEmpty()) {
            mTextView.setBackgroundColor(CommonUtility.getColor(context, column.backgroundColor))
        }

        // Placed after the backgroundColor step so a placeholder cell stays transparent even when
        // a background colour is configured.
        if (StringUtils.equals(column.id, "empty", true)) {
            mTextView.text = ""
            mTextView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        }

        mTextView.setTextColor(CommonUtility.getColor(context, column.color))
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so fontSize is read in dp. The padding on the
        // next line is in raw pixels.
        mTextView.setTextSize(1, column.fontSize)
        // pos is always 1 here, because count is reset to 1 before the loop and raised only after
        // it. Every cell in a row therefore shares id 1.
        mTextView.id = pos
        mTextView.setPadding(0, 5, 0, 5)

        val mTypeface: Typeface

        // bold holds a font family name passed to getFontFamily. Both null and empty fall back to
        // "medium".
        mTypeface = if (column.bold != null) {
            if (!column.bold.isNullOrEmpty()) {
                CommonUtility.getFontFamily(context, column.bold)
            } else
                CommonUtility.getFontFamily(context, "medium")
        } else {
            CommonUtility.getFontFamily(context, "medium")
        }

        mTextView.typeface = mTypeface
        // rowSpan caps the number of lines, and longer text is cut with a trailing ellipsis.
        mTextView.maxLines = column.rowSpan
        mTextView.ellipsize = TextUtils.TruncateAt.END
        mTextView.isAllCaps = false
        mTextView.includeFontPadding = false

        // column span is counted in tenths of the parent width
        val param = FlexboxLayout.LayoutParams(0, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        // Multiplying before dividing keeps integer precision. For example, colSpan 3 and
        // parentViewWidth 948 give 2844 / 10 = 284 px, whereas computing 3 / 10 first would give
        // 0. Columns whose spans add up to 10 fill one line, and the flexbox wraps any excess to
        // the next line.
        param.width = column.colSpan * parentViewWidth / 10
        mTextView.layoutParams = param


        // Cells are appended in column-list order. bindDynamicFields clears the flexbox before the
        // first call, so a rebind does not stack cells.
        itemView.mainLayoutFlexBoxLayout.addView(mTextView)
    }

    /**
     * Maps a column id to a field of the location, matching case-insensitively because the id is
     * lowercased first. An id not listed returns "", which bindCell then shows as NA. Numeric
     * fields are converted with toString. Fields copied as they are may be null, while fields with
     * an explicit null check become "".
     */
    fun getShipmentFieldValue(shipmentLocation: ShipmentLocation, field: String): String? {

        var value:String? = ""

        when (field.toLowerCase()) {

            "packagevalue" -> value = shipmentLocation.packageValue.toString()

            "packagevolume" -> value = shipmentLocation.packageVolume.toString()

            "landmark" -> value = shipmentLocation.landmark

            "paymenttype" -> value = shipmentLocation.paymentType

            "orderno" -> value = if (shipmentLocation.orderNo != null)
                shipmentLocation.orderNo else ""

            "priority" -> value = shipmentLocation.priority

            "address" -> value = shipmentLocation.address

            "streetname" -> value = shipmentLocation.streetName

            "timewindowconfirmedby" -> value = if (shipmentLocation.timeWindowConfirmedBy != null)
                shipmentLocation.timeWindowConfirmedBy else ""

            "calculatedenddt" -> value = shipmentLocation.calculatedEndDt.toString()

            "shipmentnotes" -> value = if (shipmentLocation.shipmentNotes != null)
                shipmentLocation.shipmentNotes else ""

            "ispartialdeliveryallowedfl" -> value = shipmentLocation.partialDeliveryAllowedFl

            "ordertype" -> value = if (shipmentLocation.orderType != null)
                shipmentLocation.orderType else ""

            "addressfields" -> value = if (shipmentLocation.addressFields != null)
                shipmentLocation.addressFields else ""

            "endtimewindow" -> value = shipmentLocation.endTimeWindow.toString()

            "city" -> value = shipmentLocation.city

            "etawithoutservicetime" -> value = shipmentLocation.etaWithoutServiceTime.toString()

            "state" -> value = shipmentLocation.state

            "addressline1" -> value = shipmentLocation.addressLine1

            "addressline2" -> value = shipmentLocation.addressLine2

            "servicetypedesc" -> value = if (shipmentLocation.serviceTypeDesc != null)
                shipmentLocation.serviceTypeDesc else ""

            "deliverytype" -> value = if (shipmentLocation.deliveryType != null)
                shipmentLocation.deliveryType else ""

            "country" -> value = shipmentLocation.country

            "clientname" -> value = if (shipmentLocation.clientName != null)
                shipmentLocation.clientName else ""

            "clientnodename" -> value = if (shipmentLocation.clientNodeName != null)
                shipmentLocation.clientNodeName else ""

            "branchname" -> value = if (shipmentLocation.branchName != null)
                shipmentLocation.branchName else ""

            "deliverylocationtype" -> value = if (shipmentLocation.deliveryLocationType != null)
                shipmentLocation.deliveryLocationType else ""

            "noofitems" -> value = shipmentLocation.noOfItems.toString()

            "starttimewindow" -> value = shipmentLocation.startTimeWindow.toString()

            "locality" -> value = shipmentLocation.locality

            "apartment" -> value = shipmentLocation.apartment

            "cashamount" -> value = shipmentLocation.cashAmount.toString()

            "awbnumber" -> value = if (shipmentLocation.awbNumber != null)
                shipmentLocation.awbNumber else ""
        }

        return value
    }

    /**
     * Each label uses its key in the labels repository with the matching string resource as
     * fallback. It runs only once, from init.
     */
    fun initStrings() {
        NA = CommonUtility.getLabel("NA", context.resources.getString(R.string.NA), labelsRepository)
        YES = CommonUtility.getLabel("YES", context.resources.getString(R.string.YES), labelsRepository)
        DELIVER = CommonUtility.getLabel("DELIVER_TYPE", context.resources.getString(R.string.DELIVER_TYPE), labelsRepository)
        PICKUP = CommonUtility.getLabel("PICKUP_TYPE", context.resources.getString(R.string.PICKUP_TYPE), labelsRepository)
        DATE_FORMAT = CommonUtility.getClientProperty(AppConstants.DATE_FORMAT, mClientPropertyRepository)
    }

    /**
     * Binds only non-null entries. The same column list is used for every position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when {
            shipmentLocationsList[position] != null -> {

                LoggerUtility.d(tag, "onBindViewHolder: ${shipmentLocationsList[position]}")

                LoggerUtility.i(tag, "dynamicLocationsList dataBean at *** 222  $dynamicNewOrderList")
                // screen width minus 44dp of horizontal margins
                val parentWidth = (Resources.getSystem().displayMetrics.widthPixels - (44 * Resources.getSystem().displayMetrics.density)).toInt()
                // For example, a 1080 px wide screen at density 3 gives 1080 − 44 × 3 = 948 px for
                // the cells.
                bindDynamicFields(holder as RecyclerViewHolder, dynamicNewOrderList, shipmentLocationsList, parentWidth, position)
            }
        }
    }

    /**
     * Uses the parent's context for the inflater and passes attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        LoggerUtility.d(tag, "onCreateViewHolder: " + shipmentLocationsList.size)
        val inflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.row_transferred_order_layout, parent, false)
        return RecyclerViewHolder(view)
    }

    fun bindDynamicFields(itemView: RecyclerViewHolder, rightPropertiesMap: List<DynamicStructureModel>,
                          shipmentLocationList: ArrayList<ShipmentDetails>, parentWidth: Int, position: Int) {
        // The pickup-or-delivery index is taken from the bound row's shipment. locations[1] is read
        // whenever locations[0] is not a pickup, so such a shipment must carry at least two
        // locations.
        var elementPosition: Int

        // use the second location only when it is the pickup and the first one is not
        if (StringUtils.equals("PICKUPLOCATION", shipmentLocationList[position].locations[0].locationType, true) ||
                !StringUtils.equals("PICKUPLOCATION", shipmentLocationList[position].locations[1].locationType, true)) {
            // For example, locations [DELIVERY, PICKUP] give 1, [PICKUP, DELIVERY] give 0, and
            // [DELIVERY, DELIVERY] give 0.
            elementPosition = 0
        } else {
            elementPosition = 1
        }

        LoggerUtility.d(tag, "TransferredOrderAdapter: setData$rightPropertiesMap")
        count = 1
        // Cells are created anew on every bind. Without clearing, a recycled row would keep the
        // previous shipment's cells.
        itemView.mainLayoutFlexBoxLayout.removeAllViews()
        // Restores the layout's original background before bindCell applies any pickup or delivery
        // colour.
        itemView.viewOrderType.background = itemView.defaultOrderTypeBackground?.newDrawable()

        // The column objects are shared by all rows. Each one's value is overwritten for this row
        // just before bindCell reads it, so a branch that sets no value leaves the value from the
        // last row bound.
        for (column in rightPropertiesMap) {
            LoggerUtility.d(tag, "TransferredOrderAdapter: getKey ===> ${column.fieldKey} ===> ${column.value} ===>${column.fieldSequence}")

            if (StringUtils.equals(column.id, "addressFields", true)) {
                // Unknown properties are ignored, so extra keys in the address JSON do not make
                // parsing fail.
                val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                try {
                    // Before updateData supplies addressFields, the string is "null". Jackson
                    // reads that as null, so the builder stays empty and the column value becomes
                    // "".
                    val addressFieldsModel = mapper.readValue(addressFields.toString(), AddressFields::class.java)
                    val builder = StringBuilder()
                    if (addressFieldsModel != null) {
                        if (addressFieldsModel.dynamicProperties != null) {
                            // For each permitted address key, every location of the shipment adds
                            // its non-empty value followed by ", ". Keys form the outer loop. For
                            // example, keys city and state with one location of city "Pune" and
                            // state "MH" give "Pune, MH, ". With two locations, both cities come
                            // before both states.
                            for ((key, value) in addressFieldsModel.dynamicProperties!!) {
                                if ((value as DynamicStructureModel).isPermission) {
                                    for (i in shipmentLocationList[position].locations.indices) {
                                        if (getShipmentFieldValue(shipmentLocationList[position].locations[i], key) != null
                                                && getShipmentFieldValue(shipmentLocationList[position].locations[i], key)!!.isNotEmpty()) {
                                            builder.append("${getShipmentFieldValue(shipmentLocationList[position].locations[i], key)}, ")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    column.value = builder.toString()
                } catch (e: JsonProcessingException) {
                    e.printStackTrace()
                }
            } else if (column.customField && !StringUtils.equals(column.fieldType, "icon", true)) {
                if (column.customFieldModule != null) {
                    // Custom fields are looked up by the bound row's first location's shipmentId, with the
                    // module name lowercased. The loop does not stop at a match, so the last entry
                    // with the same fieldId wins. With no match, the previous row's value remains.
                    customFieldModel = customFieldsRepository.getCustomFields(shipmentLocationList[position].locations?.get(0)?.shipmentId!!, column.customFieldModule!!.toLowerCase())
                    for (i in customFieldModel!!.indices) {
                        if (StringUtils.equals(column.id, customFieldModel!![i].fieldId, true)) {
                            column.value = customFieldModel!![i].value
                        }
                    }
                }
            } else {
                // Plain columns read the location chosen above. An id that getShipmentFieldValue
                // does not know yields "".
                column.value = getShipmentFieldValue(shipmentLocationList[position].locations[elementPosition], column.id)
            }

            // Icon columns still receive a value but get no cell. A null fieldType throws here.
            if (!StringUtils.equals(column.fieldType!!.toLowerCase(), "icon", true))
                // The location passed is the bound row's, so the type colour and the orderType text
                // follow this row.
                bindCell(itemView, count, column, shipmentLocationList[position].locations[elementPosition], parentWidth)
        }
        // Runs once, after all cells are added. The next bind resets count to 1 anyway.
        count += 1
    }

    /**
     * Replaces the column list and address JSON for all rows and redraws everything. A null list
     * throws on the !!.
     */
    fun updateData(dynamicNewOrderList: ArrayList<DynamicStructureModel>?, addressFields: JSONObject?) {
        this.dynamicNewOrderList = dynamicNewOrderList!!
        this.addressFields = addressFields
        LoggerUtility.i(tag, "dynamicLocationsList dataBean at *** 111  $dynamicNewOrderList")
        notifyDataSetChanged()
    }

    /**
     * The row count comes from the shipments. The column list only shapes the content of each row.
     */
    override fun getItemCount(): Int {
        return shipmentLocationsList.size
    }

    /**
     * Swipes change nothing, so the list never shrinks.
     */
    override fun onItemDismiss(position: Int) {
    }

    /**
     * Returning false tells the touch helper that no move took place, so the row order stays
     * fixed.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    /**
     * Called from the row's onClick with the shipment at the tapped position.
     */
    fun dispatchOrderDetails(shipment: ShipmentDetails) {
        mTransferredOrderDetailsListener.onTransferredOrderSelected(shipment)
    }

    companion object {
        /**
         * The log tag shared by all LoggerUtility calls in this adapter.
         */
        private const val tag = "Transferred Order Adapter"
    }

}

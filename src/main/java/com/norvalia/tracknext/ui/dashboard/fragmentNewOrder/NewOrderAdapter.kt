/*
 * Shows each incoming order as a RecyclerView card whose text cells are built at bind time from a
 * list of field descriptors, not from a fixed layout. onBindViewHolder measures the usable screen
 * width and calls setData. setData picks the order's pickup location, fills each descriptor's
 * value through getValueByIdNewOrder (or joins address parts from the stored address
 * configuration), and passes the descriptor to createNewTextView, which formats it and appends a
 * sized TextView to the card's FlexboxLayout. The descriptor list and address configuration are
 * shared by all rows and are replaced through setNewOrderData. Accept, reject and card taps go to
 * the AcceptRejectListener, and drag-state callbacks only recolor the card.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.flexbox.FlexboxLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P.DataBean
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel
import com.norvalia.tracknext.interfaces.AcceptRejectListener
import com.norvalia.tracknext.interfaces.ItemTouchHelperAdapter
import com.norvalia.tracknext.interfaces.ItemTouchHelperViewHolder
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CommonUtility.getColor
import com.norvalia.tracknext.utils.CommonUtility.getFontFamily
import com.norvalia.tracknext.utils.CommonUtility.getFormattedCurrencyWithSymbol
import com.norvalia.tracknext.utils.CommonUtility.getLabel
import com.norvalia.tracknext.utils.CommonUtility.getLabelData
import com.norvalia.tracknext.utils.CommonUtility.getUnformattedCurrency
import com.norvalia.tracknext.utils.CommonUtility.setPrecision
import com.norvalia.tracknext.utils.CommonUtility.unitConversion
import com.norvalia.tracknext.utils.DateUtility.getTimeInUserSettingFormat
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import org.json.JSONObject

/**
 * Takes the orders, the field descriptors, and the repositories used for labels, unit conversions
 * and client properties. Translated texts are resolved once, during construction.
 */
class NewOrderAdapter(
    private val context: Context, private val labelsRepository: LabelsRepository,
    private val shipmentLocationsList: List<DataBean>, private var dynamicNewOrderList: List<DynamicStructureModel>,
    private val structure: FormBuilderResponse.DataBean?, private val isOnDemandServiceVendor: Boolean,
    private val numberOfLines: Int, clientPropertyRepository: ClientPropertyRepository, acceptRejectListener: AcceptRejectListener,
    isRedirect: Boolean, private val preferencesManage: PreferencesManager, metricConversionRepository: MetricConversionRepository, customFieldsRepository: CustomFieldsRepository
) : RecyclerView.Adapter<NewOrderAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Display texts resolved by initializeLabels from the labels repository, with string resources
     * as fallback. createNewTextView and setData read them for every row.
     */
    private var YES: String? = null
    private var PICKUP: String? = null
    private var DELIVER: String? = null
    private var NA: String? = null
    private var DATE_FORMAT: String? = null
    private var ACCEPT_TEXT: String? = null
    private var REJECT_TEXT: String? = null
    private val acceptRejectListener: AcceptRejectListener
    private val metricConversionRepository: MetricConversionRepository
    private val customFieldsRepository: CustomFieldsRepository
    private var maxLines = -1
    private val preferencesManager: PreferencesManager
    private val clientPropertyRepository: ClientPropertyRepository
    private val isRedirect: Boolean
    private val mMetricConversionRepository: MetricConversionRepository
    private var mCustomFieldsRepository: CustomFieldsRepository
    private val mClientPropertyRepository: ClientPropertyRepository
    private val mAcceptRejectListener: AcceptRejectListener
    private val mIsRedirect: Boolean
    private val searchQueryString: String = ""
    /**
     * Passed as the id of each TextView that setData creates; it is reset to 1 at the start of
     * every bind.
     */
    private var count: Int = 0
    private var customFieldModel: ArrayList<CustomFieldModel>? = null

    /**
     * Address-field configuration stored by setNewOrderData. setData parses it for any descriptor
     * whose id is addressFields.
     */
    private var addressFields: JSONObject? = null
    /**
     * Overwritten at the start of each createNewTextView call and used only by the
     * currency-formatted fields.
     */
    private var currencySymbol: String? = null

    /**
     * initializeLabels reads mClientPropertyRepository, so it must run after the repository fields
     * are assigned.
     */
    init {
        this.maxLines = this.numberOfLines
        this.clientPropertyRepository = clientPropertyRepository
        this.acceptRejectListener = acceptRejectListener
        this.isRedirect = isRedirect
        this.preferencesManager = preferencesManage
        this.metricConversionRepository = metricConversionRepository
        this.customFieldsRepository = customFieldsRepository
        this.mClientPropertyRepository = clientPropertyRepository
        this.mAcceptRejectListener = acceptRejectListener
        this.mIsRedirect = isRedirect
        this.mMetricConversionRepository = metricConversionRepository
        this.mCustomFieldsRepository = customFieldsRepository
        initializeLabels()
    }

    /**
     * Builds one TextView for a descriptor and appends it to the holder's flex layout. The text is
     * chosen in steps that can override each other: first by field type and id, then by
     * customField, then by orderType, and finally the id empty clears it. Styling, width and id
     * are applied last. holder must be non-null, because its strip and flex layout are
     * dereferenced with !!.
     */
    @SuppressLint("SetTextI18n")
    fun createNewTextView(
        holder: RecyclerViewHolder?, id: Int, dynamicStructureModel: DynamicStructureModel,
        item: DataBean.LocationsBean, flexLayoutWidth: Int
    ) {
        // Looks up the label keyed by the stored cur_symbol_ preference, falling back to the
        // rupee_symbol resource.
        currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false)
        val textView = TextView(context)
        // Tints the order-type strip blue for delivery and yellow for pickup, but only when the
        // location has a package status. Otherwise the strip keeps whatever color the recycled
        // holder already had.
        if (!TextUtils.isEmpty(item.packageStatusCd)) {
            if ("DELIVERYLOCATION".equals(item.deliveryTypeCd, true)) {
                holder!!.viewOrderType!!.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue))

            } else if ("PICKUPLOCATION".equals(item.deliveryTypeCd, true)) {
                holder!!.viewOrderType!!.setBackgroundColor(ContextCompat.getColor(context, R.color.sidebarYellow))
            }
        }
        if (!dynamicStructureModel.fieldType.isNullOrEmpty()) {
            // Date fields hold numeric strings. Null, empty or "0" shows "--:--". Any other value
            // is parsed with toLong, so non-numeric text throws NumberFormatException.
            if ((dynamicStructureModel.fieldType.equals("calendar", true) || dynamicStructureModel.fieldType.equals("date", true))) {
                if (dynamicStructureModel.isShowLabel) {
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty() || dynamicStructureModel.value == "0")
                        getLabelData(dynamicStructureModel.label, "--:--")
                    else
                        getLabelData(dynamicStructureModel.label, getTimeInUserSettingFormat(context, dynamicStructureModel.value!!.toLong()))

                } else {
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty() || dynamicStructureModel.value == "0")
                        "--:--"
                    else
                        getTimeInUserSettingFormat(context, dynamicStructureModel.value!!.toLong())

                }
            } else if (dynamicStructureModel.fieldType.equals("number", true) || dynamicStructureModel.fieldType.equals("dropdown", true)) {
                // Money ids pass through getUnformattedCurrency and then
                // getFormattedCurrencyWithSymbol with currencySymbol; an empty value shows NA.
                if (dynamicStructureModel.id.equals("packageValue", true) || dynamicStructureModel.id.equals("estimatedDeliveryFee", true) || dynamicStructureModel.id.equals("cashAmount", true)) {
                    if (dynamicStructureModel.isShowLabel) {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            getLabelData(dynamicStructureModel.label, NA)
                        else
                            getLabelData(dynamicStructureModel.label, getFormattedCurrencyWithSymbol(getUnformattedCurrency(dynamicStructureModel.value), currencySymbol))
                    } else {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty()) NA else getFormattedCurrencyWithSymbol(getUnformattedCurrency(dynamicStructureModel.value), currencySymbol)
                    }
                } else if (dynamicStructureModel.id.equals("packageWeight", true)) {
                    // Weight is parsed as a Double, so non-numeric text throws. It then goes
                    // through setPrecision with 2 and unitConversion under the weight key, and the
                    // weight unit label is appended after a space.
                    if (dynamicStructureModel.isShowLabel) {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            getLabelData(dynamicStructureModel.label, NA)
                        else
                            getLabelData(dynamicStructureModel.label, unitConversion("weight", "" + setPrecision(java.lang.Double.parseDouble(dynamicStructureModel.value!!), 2).toString(), mMetricConversionRepository) + " " + getLabel("weight", context.resources.getString(R.string.weight), labelsRepository, false))

                    } else {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            NA
                        else
                            unitConversion("weight", "" + setPrecision(java.lang.Double.parseDouble(dynamicStructureModel.value!!), 2).toString(), mMetricConversionRepository) + " " + getLabel("weight", context.resources.getString(R.string.weight), labelsRepository, false)

                    }
                } else if (dynamicStructureModel.id.equals("packageVolume", true)) {
                    // Uses the same chain as weight, with the volume key and the volume unit
                    // label.
                    if (dynamicStructureModel.isShowLabel) {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            getLabelData(dynamicStructureModel.label, NA)
                        else
                            getLabelData(dynamicStructureModel.label, unitConversion("volume", "" + setPrecision(java.lang.Double.parseDouble(dynamicStructureModel.value!!), 2).toString(), mMetricConversionRepository) + " " + getLabel("volume", context.resources.getString(R.string.volume), labelsRepository, false))

                    } else
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            NA
                        else
                            unitConversion("volume", "" + setPrecision(java.lang.Double.parseDouble(dynamicStructureModel.value!!), 2).toString(), mMetricConversionRepository) + " " + getLabel("volume", context.resources.getString(R.string.volume), labelsRepository, false)

                } else if (dynamicStructureModel.id.equals("noOfItems", true)) {
                    // A number or dropdown field whose id matches none of these branches keeps
                    // empty text unless a later step sets it.
                    if (dynamicStructureModel.isShowLabel) {
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            getLabelData(dynamicStructureModel.label, NA)
                        else
                            getLabelData(dynamicStructureModel.label, dynamicStructureModel.value)

                    } else
                        textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                            NA
                        else
                            dynamicStructureModel.value

                }

            } else if (dynamicStructureModel.id.equals("isPartialDeliveryAllowedFl", true)) {
                // Reached only when the type is not date, number or dropdown. Exactly "Y" shows
                // YES; any other value shows NA.
                if (dynamicStructureModel.isShowLabel) {
                    if (dynamicStructureModel.value.isNullOrEmpty()) {
                        textView.text = getLabelData(dynamicStructureModel.label, NA)
                    } else {
                        if (dynamicStructureModel.value.equals("Y")) {
                            textView.text = getLabelData(dynamicStructureModel.label, YES)
                        } else {
                            textView.text = getLabelData(dynamicStructureModel.label, NA)
                        }
                    }
                } else {
                    if (dynamicStructureModel.value.isNullOrEmpty()) {
                        textView.text = NA
                    } else {
                        if (dynamicStructureModel.value.equals("Y")) {
                            textView.text = YES
                        } else {
                            textView.text = NA
                        }
                    }
                }
            } else {
                // Any other field type shows its raw value, or NA when the value is empty.
                LoggerUtility.i(TAG, "setData: OTHERS")
                if (dynamicStructureModel.isShowLabel) {
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                        getLabelData(dynamicStructureModel.label, NA)
                    else
                        getLabelData(dynamicStructureModel.label, dynamicStructureModel.value)

                } else
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                        NA
                    else
                        dynamicStructureModel.value

            }
        }
        // Custom fields other than icons replace the text chosen above with the raw value, or NA
        // when empty.
        if (dynamicStructureModel.customField) {
            if (!dynamicStructureModel.fieldType.equals("icon", true)) {
                if (dynamicStructureModel.isShowLabel) {
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                        getLabelData(dynamicStructureModel.label, NA)
                    else
                        getLabelData(dynamicStructureModel.label, dynamicStructureModel.value)

                } else {
                    textView.text = if (dynamicStructureModel.value.isNullOrEmpty())
                        NA
                    else
                        dynamicStructureModel.value
                }
            }
        }
        // orderType text comes from the location's delivery type, not from the descriptor value.
        // If the delivery type is neither known value, the earlier text stays.
        if (dynamicStructureModel.id.equals("orderType", true)) {
            if (dynamicStructureModel.isShowLabel) {
                if ("DELIVERYLOCATION".equals(item.deliveryTypeCd, true)) {
                    textView.text = getLabelData(dynamicStructureModel.label, DELIVER)
                } else if ("PICKUPLOCATION".equals(item.deliveryTypeCd, true)) {
                    textView.text = getLabelData(dynamicStructureModel.label, PICKUP)
                }
            } else {
                if ("DELIVERYLOCATION".equals(item.deliveryTypeCd, true)) {
                    textView.text = DELIVER
                } else if ("PICKUPLOCATION".equals(item.deliveryTypeCd, true)) {
                    textView.text = PICKUP
                }
            }
        }
        // right maps to END, left to START, and any other non-empty value centers the text. A null
        // or empty alignment keeps the TextView default.
        if (!dynamicStructureModel.horizontalAlignment.isNullOrEmpty()) {
            when {
                dynamicStructureModel.horizontalAlignment.equals("right", true) -> textView.gravity = Gravity.END
                dynamicStructureModel.horizontalAlignment.equals("left", true) -> textView.gravity = Gravity.START
                else -> textView.gravity = Gravity.CENTER
            }
        }

        if (!dynamicStructureModel.backgroundColor.isNullOrEmpty()) {
            textView.setBackgroundColor(getColor(context, dynamicStructureModel.backgroundColor))
        }
        // Spacer cell: the text is cleared and the background made transparent, overriding any
        // background color set just above.
        if (dynamicStructureModel.id.equals("empty", true)) {
            textView.text = ""
            textView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
        textView.setTextColor(getColor(context, dynamicStructureModel.color))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dynamicStructureModel.fontSize.toFloat())
        textView.id = id

        textView.setPadding(0, 5, 0, 5)
        // bold holds a font family name for getFontFamily; null or empty falls back to medium.
        textView.typeface = if (dynamicStructureModel.bold != null && dynamicStructureModel.bold!!.length > 0) {
            getFontFamily(context, dynamicStructureModel.bold)
        } else {
            getFontFamily(context, "medium")
        }
        // rowSpan limits the visible lines, and longer text is cut with an ellipsis at the end.
        textView.maxLines = dynamicStructureModel.rowSpan
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isAllCaps = false

        textView.includeFontPadding = false

        // colSpan is in tenths of the row width. For example, colSpan 3 with flexLayoutWidth 950
        // gives 3 * 950 / 10 = 285 px, using integer division.
        val param = FlexboxLayout.LayoutParams(0,
                FlexboxLayout.LayoutParams.WRAP_CONTENT)
        param.width = (dynamicStructureModel.colSpan * flexLayoutWidth) / 10
        textView.layoutParams = param
        // Cells are appended in the order setData visits the descriptors.
        holder!!.mainLayoutFlexBoxLayout!!.addView(textView)

    }


    /**
     * One card per order; the descriptor list only shapes each card's content.
     */
    override fun getItemCount(): Int = shipmentLocationsList.size

    /**
     * Maps a descriptor id to the matching location property as text, matching case-insensitively
     * through toLowerCase. An id with no branch returns an empty string. For the null-checked
     * properties, a null value also leaves the empty string. Numeric properties are converted with
     * toString.
     */
    fun getValueByIdNewOrder(shipment: DataBean.LocationsBean, fieldID: String): String? {
        var value: String? = ""

        when (fieldID.toLowerCase()) {
            "cashamount" ->
                value = shipment.cashAmount.toString()
            "apartment" -> value = shipment.apartment
            "locality" -> value = shipment.locality
            "starttimewindow" -> value = shipment.startTimeWindow.toString()
            "noofitems" -> value = shipment.noOfItems.toString()
            "deliverylocationtype" -> if (shipment.deliveryLocationType != null) {
                value = shipment.deliveryLocationType
            }
            "branchname" -> if (shipment.branchName != null) {
                value = shipment.branchName
            }
            "clientnodename" -> if (shipment.clientNodeName != null) {
                value = shipment.clientNodeName
            }
            "clientname" -> if (shipment.clientName != null) {
                value = shipment.clientName
            }
            "country" -> value = shipment.country
            "deliverytype" -> if (shipment.deliveryType != null) {
                value = shipment.deliveryType
            }
            "servicetypedesc" -> if (shipment.serviceTypeDesc != null) {
                value = shipment.serviceTypeDesc
            }
            "addressline2" -> value = shipment.addressLine2
            "addressline1" -> value = shipment.addressLine1
            "state" -> value = shipment.state
            "etawithoutservicetime" -> value = shipment.etaWithoutServiceTime.toString()
            "city" -> value = shipment.city
            "endtimewindow" -> value = shipment.endTimeWindow.toString()
            "addressfields" -> if (shipment.addressFields != null) {
                value = shipment.addressFields
            }
            "ordertype" -> if (shipment.orderType != null) {
                value = shipment.orderType
            }
            "ispartialdeliveryallowedfl" -> value = shipment.isPartialDeliveryAllowedFl
            "shipmentnotes" -> if (shipment.shipmentNotes != null) {
                value = shipment.shipmentNotes
            }
            "calculatedenddt" -> value = shipment.calculatedEndDt.toString()
            "timewindowconfirmedby" -> if (shipment.timeWindowConfirmedBy != null) {
                value = shipment.timeWindowConfirmedBy
            }
            "streetname" -> value = shipment.streetName
            "address" -> value = shipment.address
            "priority" -> value = shipment.priority
            "orderno" -> if (shipment.orderNo != null) {
                value = shipment.orderNo
            }
            "paymenttype" -> value = shipment.paymentType
            "landmark" -> value = shipment.landmark
            "packagevolume" -> value = shipment.packageVolume.toString()
            "packagevalue" -> value = shipment.packageValue.toString()
        }
        return value
    }

    /**
     * Requires a non-null order, which the !! in the log line enforces, and forwards it to the
     * listener to open the order detail screen.
     */
    fun gotoDeliveryLifeCycle(dataBean: DataBean?) {
        LoggerUtility.e(TAG, "showMap: " + dataBean!!.shipmentId)
        mAcceptRejectListener.gotoOrderDetailScreen(dataBean)
    }


    /**
     * Each text falls back to its string resource when the labels repository has no entry. Called
     * from init, after the client property repository field is set.
     */
    fun initializeLabels() {
        this.NA = CommonUtility.getLabel("NA", context.resources.getString(R.string.NA), labelsRepository)
        this.YES = CommonUtility.getLabel("YES", context.resources.getString(R.string.YES), labelsRepository)
        this.DELIVER = CommonUtility.getLabel("DELIVER_TYPE", context.resources.getString(R.string.DELIVER_TYPE), labelsRepository)
        this.PICKUP = CommonUtility.getLabel("PICKUP_TYPE", context.resources.getString(R.string.PICKUP_TYPE), labelsRepository)

        this.DATE_FORMAT = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, mClientPropertyRepository)

        this.ACCEPT_TEXT = CommonUtility.getLabel("ACCEPT", context.getString(R.string.ACCEPT), labelsRepository)
        this.REJECT_TEXT = CommonUtility.getLabel("REJECT", context.getString(R.string.REJECT), labelsRepository)

    }


    /**
     * Fills one card. It sets the button texts, chooses which location drives the fields, clears
     * the old cells, and builds one TextView per non-icon descriptor. It then binds the accept and
     * reject buttons to this order. Needs a non-null holder and order.
     */
    fun setData(holder: RecyclerViewHolder?, dynamicStructureModels: List<DynamicStructureModel>, dataBean: DataBean?, flexLayoutWidth: Int) {
        holder!!.btnAccept!!.text = ACCEPT_TEXT
        holder.btnReject!!.text = REJECT_TEXT
        // Location 0 is used when it is a pickup, and location 1 when that one is; if neither is,
        // position stays 0. The order needs at least one location, and a second one when the first
        // is not a pickup, or the index access throws.
        var position = 0
        if (("PICKUPLOCATION".equals(dataBean!!.locations[0].deliveryTypeCd, true))) {
            position = 0
        } else if (("PICKUPLOCATION".equals(dataBean.locations[1].deliveryTypeCd, true))) {
            position = 1
        }
        LoggerUtility.e(TAG, "CurrentOrderAdapter: setData" + dynamicStructureModels.toString())
        count = 1
        // Holders are recycled, so the previous order's cells must be removed before new ones are
        // added.
        holder.mainLayoutFlexBoxLayout!!.removeAllViews()
        for (i in 0 until dynamicStructureModels.size) {
            val dynamicStructureModel = dynamicStructureModels[i]
            LoggerUtility.e(TAG, "NewOrderAdapter: getKey ===> ${dynamicStructureModel.fieldKey} ===> ${dynamicStructureModel.value} ===>${dynamicStructureModel.fieldSequence}")
            // Address descriptors join several location fields instead of reading one property.
            // The field list comes from addressFields as stored by setNewOrderData.
            if (dynamicStructureModel.id.equals("addressFields", true)) {
                val mapper = ObjectMapper()
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                try {
                    // If addressFields was never set, its toString gives "null", which Jackson
                    // reads as a null result. orEmpty then makes the loop do nothing, leaving an
                    // empty value.
                    val address = mapper.readValue(addressFields.toString(), DynamicFormStructureModel::class.java)
                    val stringBuilder = StringBuilder()
                    // For each permitted address key, the non-empty value from every location (not
                    // only the chosen one) is appended with a trailing ", ". For example, city
                    // Pune on both locations gives "Pune, Pune, ".
                    for ((key, value) in address?.dynamicProperties.orEmpty()) {
                        if (value.isPermission) {
                            for (j in dataBean.locations.indices) {
                                if (getValueByIdNewOrder(dataBean.locations[j], key) != null) {
                                    if (getValueByIdNewOrder(dataBean.locations[j], key)!!.isNotEmpty()) {
                                        stringBuilder.append(getValueByIdNewOrder(dataBean.locations[j], key)).append(", ")
                                    }
                                }
                            }
                        }
                    }
                    dynamicStructureModel.value = stringBuilder.toString()
                } catch (e: JsonProcessingException) {
                    e.printStackTrace()
                }
            } else {
                // Other descriptors read only the chosen location. The value is written back into
                // the shared descriptor, which every row reuses.
                dynamicStructureModel.value = getValueByIdNewOrder(dataBean.locations[position], dynamicStructureModel.id!!)
            }
            // Icon fields produce no TextView; fieldType must be non-null here.
            if (!dynamicStructureModel.fieldType!!.toLowerCase().equals("icon", true)) {
                createNewTextView(holder, count, dynamicStructureModel, dataBean.locations[position], flexLayoutWidth)
            }
        }
        count++
        holder.btnAccept!!.setOnClickListener { mAcceptRejectListener.onAcceptClick(dataBean) }
        holder.btnReject!!.setOnClickListener { mAcceptRejectListener.onRejectClick(dataBean) }
    }


    /**
     * Replaces the shared descriptors and address configuration and redraws all cards. A null
     * descriptor list throws NullPointerException.
     */
    fun setNewOrderData(dynamicNewOrderList: ArrayList<DynamicStructureModel>?, addressFields: JSONObject?) {
        this.dynamicNewOrderList = dynamicNewOrderList!!
        this.addressFields = addressFields
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (shipmentLocationsList[position] != null) {
            LoggerUtility.e(TAG, "onBindViewHolder: " + shipmentLocationsList[position].toString())
            // Usable width in pixels is the full screen width minus 44 dp. At 1080 px and density
            // 3, that is 1080 - 132 = 948.
            val flexLayoutWidth = (Resources.getSystem().displayMetrics.widthPixels.toFloat() - 44 * Resources.getSystem().displayMetrics.density).toInt()
            // The cast holds because onCreateViewHolder only creates RecyclerViewHolder instances.
            setData(holder as RecyclerViewHolder, dynamicNewOrderList, shipmentLocationsList[position], flexLayoutWidth)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LoggerUtility.e(TAG, "onCreateViewHolder: " + shipmentLocationsList.size)
        // Inflates with attachToRoot false, leaving attachment to the RecyclerView.
        val inflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var rowView: View? = null
        if (inflater != null) {
            rowView = inflater.inflate(
                    R.layout.row_new_order_layout, parent, false
            )
        }
        return RecyclerViewHolder(rowView!!)
    }

    /**
     * Swipe and drag callbacks are accepted but change nothing, and onItemMove reports that no
     * move happened.
     */
    override fun onItemDismiss(position: Int) {}

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    /**
     * The adapter is declared over this base type, while onCreateViewHolder creates the
     * RecyclerViewHolder subclass.
     */
    open class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    //Main Class For ViewHolder
    inner class RecyclerViewHolder(itemView: View) : ViewHolder(itemView), ItemTouchHelperViewHolder {

        /**
         * Views are looked up once per holder with !!, so a row layout missing any of these ids
         * fails when the holder is created.
         */
        private val llOrderDetails: LinearLayout = itemView.findViewById(R.id.llOrderDetails)!!
        private val rlDetails: RelativeLayout = itemView.findViewById(R.id.rlDetails)!!

        val viewOrderType: ImageView = itemView.findViewById(R.id.viewOrderType)!!
        val btnAccept: Button = itemView.findViewById(R.id.btnAccept)!!
        val btnReject: Button = itemView.findViewById(R.id.btnReject)!!

        val mainLayoutFlexBoxLayout: FlexboxLayout = itemView.findViewById(R.id.mainLayoutFlexBoxLayout)!!

        init {
            // ButterKnife creates the generated binding here, which attaches a debounced listener
            // on llOrderDetails that calls onClick.
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.llOrderDetails)
        fun onClick() {

            try {
                // adapterPosition can be NO_POSITION (-1) while the holder is being rebound or
                // removed. The resulting index exception is caught and logged.
                if (shipmentLocationsList.isNotEmpty()) {

                    LoggerUtility.e(TAG, "RecyclerViewHolder onClick:  DMLIST - " + shipmentLocationsList[adapterPosition])
                    gotoDeliveryLifeCycle(shipmentLocationsList[adapterPosition])

                }

            } catch (e: Exception) {
                LoggerUtility.PrintTrace(e)
            }

        }

        /**
         * Drag-state callbacks from the item touch helper: the card turns grey while selected and
         * white after release.
         */
        override fun onItemClear() {
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        override fun onItemSelected() {
            rlDetails.setBackgroundColor(ContextCompat.getColor(context, R.color.transparentGrey))
        }
    }

    companion object {
        private const val TAG = "New Orders Adapter"
    }
}

/*
 * Builds and runs a date, time or date-time input field for a dynamic form described by a
 * DynamicStructureModel. The first constructor inflates a fresh layout, tags it with the structure
 * id, fills in the hint and any stored value, and wires a picker dialog. The second constructor
 * does not inflate anything; bindViews later finds the view carrying that tag inside an existing
 * hierarchy and binds the ButterKnife fields from it. Tapping or focusing the read-only text field
 * opens a dialog whose pickers depend on fieldType; applying writes the formatted value back to
 * the field and notifies the listener. populateJson then checks the required rule and writes the
 * structure id, the upper-cased type and the converted value into a JSONObject.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ClientPropertyKeys
import unnamed.ClientPropertyRepository
import unnamed.ContextDrawables
import unnamed.DateFormatter
import unnamed.DynamicHelperClickListener
import unnamed.LabelsRepository

class CustomCalendarView {

    private val TAG = CustomCalendarView::class.java.simpleName
    /**
     * Label plus the required marker; used as the hint of the text input layout.
     */
    private var heading: String = ""

    private lateinit var mContext: Context

    /**
     * Structure knows everything about the view.
     */
    private lateinit var structure: DynamicStructureModel

    /**
     * Set by ButterKnife.bind and null until initView or bindViews has run, which is why the
     * getters below bind on demand.
     */
    @BindView(R.id.input_value)
    @JvmField
    var valueText: EditText? = null

    @BindView(R.id.til_heading)
    @JvmField
    var tilHeading: TextInputLayout? = null

    @BindView(R.id.mainContainer)
    @JvmField
    var mainContainer: RelativeLayout? = null

    private var validations: DynamicStructureModel.ValidationBean? = null
    private var viewTAG: String? = null
    private var mView: View? = null
    private var dateFormat: String? = null
    /**
     * Keeps the last picked moment between dialog openings: it is set from the parsed field text
     * before the dialog shows and from the picker values on apply. Only the first constructor
     * initialises it.
     */
    private lateinit var mCalendar: Calendar
    private var errorMessage: String = ""
    private var toast: Array<Toast?>? = null
    private var labelsRepository: LabelsRepository? = null
    private var clientPropertyRepository: ClientPropertyRepository? = null
    /**
     * Receives the structure id and the formatted text each time a value is applied.
     */
    private var iDynamicHelperClickListener: DynamicHelperClickListener? = null

    /**
     * Inflates a new calendar view for the given structure.
     */
    constructor(mContext: Context,
                structure: DynamicStructureModel,
                labelsRepository: LabelsRepository,
                clientPropertyRepository: ClientPropertyRepository?,
                iDynamicHelperClickListener: DynamicHelperClickListener?) {
        this.mContext = mContext
        // The asterisk suffix is added whenever a required rule object exists, whatever its
        // contents, so a label "Visit" becomes "Visit" followed by a space and the sub_astric
        // string.
        val buffer = StringBuffer(structure.label)
        if (structure.validation != null) {
            if (structure.validation?.required != null) {
                buffer.append(" " + mContext.getString(R.string.sub_astric))
            }
        }
        this.heading = buffer.toString()
        this.structure = structure
        this.clientPropertyRepository = clientPropertyRepository
        if (clientPropertyRepository != null) {
            // Without a repository dateFormat stays null; the dialog then skips the date and
            // datetime parse branches, and apply writes an empty date part.
            this.dateFormat = AppUtils.getClientProperty(ClientPropertyKeys.DATE_FORMAT, clientPropertyRepository)
        }
        this.mCalendar = Calendar.getInstance()
        this.errorMessage = mContext.getString(R.string.selected_time_cannot_be_of_past)
        // The resource string is only a fallback; getLabel may replace it with a repository label
        // stored under the same key.
        this.errorMessage = AppUtils.getLabel("selected_time_cannot_be_of_past", this.errorMessage, labelsRepository)
        this.toast = arrayOfNulls(1)
        this.labelsRepository = labelsRepository
        this.iDynamicHelperClickListener = iDynamicHelperClickListener

        // initView runs before validations is assigned, so its validateRequired call sees null
        // validations and a new field starts without an error.
        this.initView()
        this.validations = structure.validation
    }

    /**
     * Binds to an already inflated view that is tagged with the structure id
     */
    constructor(mContext: Context, structure: DynamicStructureModel, mView: View?, clientPropertyRepository: ClientPropertyRepository?) {
        // mView here is a parent hierarchy that must contain a view tagged earlier by tagView with
        // this structure's id.
        val buffer = StringBuffer(structure.label)
        if (structure.validation != null) {
            if (structure.validation?.required != null) {
                buffer.append(" " + mContext.getString(R.string.sub_astric))
            }
        }
        this.heading = buffer.toString()
        this.validations = structure.validation
        this.mContext = mContext
        structure.let { this.structure = it }
        this.clientPropertyRepository = clientPropertyRepository
        this.mView = mView
        // mView must be non-null at this point, because bindViews dereferences it with !!.
        this.bindViews()
    }

    /**
     * Method gets the value entered by the user in EditText
     *
     * @return Text in EditText
     */
    val textValue: String
        get() {
            // Binding on demand lets this getter work on an instance made with the second
            // constructor before anything else has bound the fields.
            if (this.valueText == null) {
                this.bindViews()
            }
            return this.valueText!!.text.toString()
        }

    /**
     * If the container was unbound, this binds it before returning it.
     */
    val mainContainerView: View?
        get() {
            if (this.mainContainer == null) {
                this.bindViews()
                return this.mainContainer
            }
            return this.mainContainer
        }

    fun bindViews(): View? {
        val tag: String?
        tag = if (this.structure == null)
            viewTAG
        else
            this.structure.id
        // findViewWithTag searches mView and its descendants for the view tagged with the
        // structure id, and ButterKnife binds the fields from that subtree only. If no view
        // carries the tag, the bind receives null.
        ButterKnife.bind(this@CustomCalendarView, this.mView!!.findViewWithTag(tag))
        return this.mainContainer
    }

    /**
     * Initialise the views and their listeners and values
     */
    fun initView() {
        this.mView = View.inflate(this.mContext, R.layout.custom_calendar_view, null)
        ButterKnife.bind(this@CustomCalendarView, this.mView!!)
        // Removing the key listener stops keyboard input, so values only come from the picker
        // dialog.
        this.valueText!!.setKeyListener(null)
        val icon = ContextDrawables.getDrawable(this.mContext, R.drawable.ic_calendar)

        // The calendar icon is placed in the end (right) drawable slot.
        this.valueText!!.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

        // The hint is the label, with the asterisk when a required rule exists.
        this.updateHint(this.heading)
        // Tagging must happen here so a later second-constructor instance can find this view by
        // the structure id.
        this.tagView()
        this.validateRequired()

        this.setListeners()

        // Prefills the field with the stored value so that an existing form shows its saved
        // answer.
        if (!structure.jsonValue.isNullOrEmpty()) {
            valueText!!.setText(structure.jsonValue)
        }
    }

    /**
     * Set listeners for views and their functionality
     */
    fun setListeners() {
        this.valueText?.let {
            // Gaining focus forwards to the click handler, so focus navigation opens the dialog
            // just as a tap does.
            this.valueText!!.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                if (b) {
                    valueText!!.callOnClick()
                }
            }
            this.valueText!!.setOnClickListener { v ->
                showDateTimePicker()
            }
        }
    }

    /**
     * Show error message in text input layout
     */
    fun showError(errorMessage: String?) {
        // A null message disables the error display; any other message is shown as the layout's
        // error text.
        if (errorMessage == null)
            this.tilHeading!!.isErrorEnabled = false
        else
            this.tilHeading!!.isEnabled = true

        this.tilHeading!!.error = errorMessage
    }

    /**
     * Update hint of the text input layout
     */
    fun updateHint(hint: String?) {
        // A null valueText means the views are not bound yet, so the call returns without touching
        // tilHeading.
        if (this.valueText == null) {
            return
        }
        this.tilHeading!!.hint = hint
    }

    /**
     * We are tagging view with structure id
     */
    fun tagView() {
        this.mView!!.tag = this.structure.id
    }

    /**
     * Validate if the view is of type required and value
     * is entered or not
     *
     * @return Returns true if the value is entered
     * for required view otherwise shows error and return false
     */
    fun validateRequired(): Boolean {
        // While validations is null, this always returns true and shows no error.
        val text = this.textValue
        // With a required rule present, empty text shows the rule's message and returns false,
        // while any non-empty text clears the error and returns true. With no required rule, the
        // method returns true and leaves the error display as it is.
        if (text != null) {
            if (this.validations != null) {
                if (this.validations!!.required != null) {
                    if (TextUtils.isEmpty(text)) {
                        this.showError(this.validations!!.required!!.message)
                        return false
                    } else {
                        this.showError(null)
                    }
                }
            }
        }

        return true
    }

    /**
     * Shows a dialog for date time picking
     *
     * @see AlertDialog
     */
    fun showDateTimePicker() {
        // The dialog and its pickers are built fresh on every call, so no picker state carries
        // over except through mCalendar.
        val layoutInflater = LayoutInflater.from(mContext)
        val addView = layoutInflater.inflate(R.layout.layout_date_time_picker, null)
        val dateTimeDialog = AlertDialog.Builder(mContext).create()
        dateTimeDialog.setView(addView)
        val input = valueText!!.text.toString()
        val tvTitle = addView.findViewById(R.id.tv_title) as TextView

        val applyButton = addView.findViewById(R.id.apply_button) as Button
        val cancelButton = addView.findViewById(R.id.cancel_button) as Button
        var cancel = mContext.getString(R.string.CANCEL)
        // Button captions use repository labels, with the string resources as fallbacks.
        cancel = AppUtils.getLabel("Cancel", cancel, labelsRepository)
        cancelButton.text = cancel
        val ibCancel = addView.findViewById(R.id.ib_cancel) as ImageButton

        var set = mContext.getString(R.string.SET)
        set = AppUtils.getLabel("SET", set, labelsRepository)
        applyButton.text = set

        val datePicker = addView.findViewById(R.id.wd_datepicker) as DatePicker
        val timePicker = addView.findViewById(R.id.wd_timepicker) as TimePicker
        timePicker.setIs24HourView(true)

        ibCancel.setOnClickListener { cancelButton.callOnClick() }
        cancelButton.setOnClickListener { dateTimeDialog.dismiss() }

        val fieldType = this.structure.fieldType

        // A fieldType of "date" shows only the date picker and "time" shows only the time picker.
        // Any other value, including "datetime" or null, shows both pickers.
        if (!"date".equals(fieldType, true)) {
            timePicker.visibility = View.VISIBLE
        } else {
            timePicker.visibility = View.GONE
        }
        if (!"time".equals(fieldType, true)) {
            datePicker.visibility = View.VISIBLE
        } else {
            datePicker.visibility = View.GONE
        }

        var title = ""

        // The title is only filled in when a labels repository exists; instances made with the
        // second constructor have none, so their title stays empty.
        labelsRepository?.let {
            if (datePicker.visibility == View.VISIBLE && timePicker.visibility == View.VISIBLE) {
                title = mContext.getString(R.string.select_date_time)
                title = AppUtils.getLabel("select_date_time", title, it)
            } else if (datePicker.visibility == View.VISIBLE) {
                title = mContext.getString(R.string.select_date)
                title = AppUtils.getLabel("select_date", title, it)
            } else if (timePicker.visibility == View.VISIBLE) {
                title = mContext.getString(R.string.select_time)
                title = AppUtils.getLabel("select_time", title, it)
            }
        }
        tvTitle.text = title
        // The date picker starts at mCalendar's date and is moved again below if the current text
        // parses.
        datePicker.init(mCalendar!!.get(Calendar.YEAR), mCalendar!!.get(Calendar.MONTH),
                mCalendar!!.get(Calendar.DAY_OF_MONTH)) { view, year, monthOfYear, dayOfMonth -> onDateChanged(view, year, monthOfYear, dayOfMonth) }
        var date: Date? = null
        // The current text is parsed back into a Date according to fieldType, so the pickers open
        // at the shown value. Any parse failure leaves date null.
        if ("date".equals(fieldType, true) && dateFormat != null) {
            val dateFormatter = SimpleDateFormat(dateFormat)
            try {
                if (input != null && input.isNotEmpty()) {
                    date = dateFormatter.parse(input)
                    AppLogger.debug(TAG, "showPopUpForDateTime: inside $date")
                }
                AppLogger.debug(TAG, "showPopUpForDateTime: outside $date")

            } catch (e: ParseException) {
            }

        } else if ("datetime".equals(fieldType, true) && dateFormat != null) {
            // The pattern joins the date format and "HH:mm" with no separator; for example,
            // "dd/MM/yyyy" becomes "dd/MM/yyyyHH:mm".
            val dateFormatter = SimpleDateFormat("$dateFormat" +
                    "" + "HH:mm")
            try {
                date = if (input != null && input.isNotEmpty()) {
                    AppLogger.debug(TAG, "showPopUpForDateTime:NorvaLiaConstants.FIELD_TYPE_DATE_TIME $date")
                    dateFormatter.parse(input)
                } else {
                    null
                }
            } catch (parseException: ParseException) {
                date = null
            }

        } else if ("time".equals(fieldType, true)) {
            // The time pattern uses a 24-hour clock, matching the time picker's 24-hour view.
            val timeFormat = SimpleDateFormat("HH:mm")
            try {
                date = if (input != null && input.isNotEmpty()) {
                    AppLogger.debug(TAG, "showPopUpForDateTime:NorvaLiaConstants.FIELD_TYPE_TIME $date")
                    timeFormat.parse(input)
                } else {
                    null
                }
            } catch (e: ParseException) {
                date = null
            }

        }
        try {
            if (input != null && input.isNotEmpty() && dateFormat != null) {
                AppLogger.debug(TAG, "showPopUpForDateTime: out $input")
                date = SimpleDateFormat("$dateFormat" +
                        "" + "HH:mm").parse(input)
            }
        } catch (e: ParseException) {
        }

        // With no parsed date, the set call writes the calendar's own year, month and day back, so
        // mCalendar keeps its value and the pickers keep their initial positions.
        if (date == null) {
            mCalendar!!.set(mCalendar!!.get(Calendar.YEAR),
                    mCalendar!!.get(Calendar.MONTH), mCalendar!!.get(Calendar.DAY_OF_MONTH))
        } else {
            mCalendar!!.time = date
            datePicker.updateDate(mCalendar!!.get(Calendar.YEAR),
                    mCalendar!!.get(Calendar.MONTH), mCalendar!!.get(Calendar.DAY_OF_MONTH))
            // TimePicker's hour and minute properties need API 23; older versions use currentHour
            // and currentMinute.
            if (Build.VERSION.SDK_INT >= 23) {
                timePicker.hour = mCalendar!!.get(Calendar.HOUR_OF_DAY)
                timePicker.minute = mCalendar!!.get(Calendar.MINUTE)
            } else {
                timePicker.currentHour = mCalendar!!.get(Calendar.HOUR_OF_DAY)
                timePicker.currentMinute = mCalendar!!.get(Calendar.MINUTE)
            }
        }

        dateTimeDialog.show()
        // These listeners are attached after show, which is soon enough because the user can only
        // interact once the dialog is visible.
        timePicker.setOnTimeChangedListener { view, hour, minute -> onTimeChangedLog(view, hour, minute) }

        applyButton.setOnClickListener { view -> onApplyDateTime(datePicker, timePicker, dateTimeDialog, view) }
    }

    /**
     * The picker values are written into mCalendar and formatted according to fieldType.
     * DatePicker months are zero-based like Calendar's, so they pass through unchanged. For
     * example, picking 9:05 gives "09:05" for a "time" field, the date part followed by " 09:05"
     * for a "datetime" field, and an empty string for any other type.
     */
    fun onApplyDateTime(datePicker: DatePicker, timePicker: TimePicker, dateTimeDialog: AlertDialog, view: View) {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year
        val hour: Int
        val minute: Int
        if (Build.VERSION.SDK_INT >= 23) {
            hour = timePicker.hour
            minute = timePicker.minute
        } else {
            hour = timePicker.currentHour
            minute = timePicker.currentMinute
        }
        // Seconds and milliseconds are not part of this call, so they keep whatever values
        // mCalendar already had.
        mCalendar!!.set(year, month, day, hour, minute)
        // Without a date format the date part is empty, so a datetime value becomes a space
        // followed by the time.
        val date = dateFormat?.let { SimpleDateFormat(it).format(mCalendar!!.time) } ?: ""
        val time = SimpleDateFormat("HH:mm").format(mCalendar!!.time)
        val buffer = StringBuilder()

        if ("datetime".equals(structure.fieldType, true)) {
            buffer.append(date)
            buffer.append(" $time")
        } else if ("date".equals(structure.fieldType, true)) {
            buffer.append(date)
        } else if ("time".equals(structure.fieldType, true)) {
            buffer.append(time)
        }
        AppLogger.debug(TAG, "showPopUpForDateTime: " +
                " Date : $date Formated Time: $time")
        AppLogger.debug(TAG, " Date : $buffer")
        // The listener is notified before the text field is updated, and it receives the same
        // string that the field will show.
        iDynamicHelperClickListener?.onValueChanged(structure.id, buffer.toString())


        valueText!!.setText("" + buffer.toString())

        // The error is cleared because the field now holds a value.
        showError(null)
        dateTimeDialog.dismiss()
    }

    /**
     * This callback does nothing; the date is read from the picker only when the user applies.
     */
    private fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {}

    private fun onTimeChangedLog(view: TimePicker, hour: Int, minute: Int) {
        AppLogger.debug(TAG, "onTimeChanged: ")

    }

    /**
     * Validates the field and writes its key, type and value into the given JSON object
     *
     * @return false if a required value is missing, otherwise true
     */
    fun populateJson(jsonObject: JSONObject): Boolean {
        // The views are rebound on every call, so mView must still contain the view tagged with
        // the structure id.
        this.bindViews()
        // Hidden fields pass without validation and write nothing into the JSON.
        if (this.mainContainer!!.visibility == View.GONE) {
            return true
        } else if (!this.validateRequired()) {
            return false
        }
        var value: String? =
            ""
        var key: String? = ""
        try {
            // The value is taken from structure.jsonValue, not from the text currently shown in
            // the field.
            value = structure.jsonValue
            if ("datetime".equals(structure.fieldType, true)) {
                // The type key is the upper-cased field type, for example "DATETIME".
                key = "datetime".uppercase(Locale.getDefault())
                if (value != null && clientPropertyRepository != null) {
                    // For datetime fields the client date format is passed with " HH:mm" appended,
                    // separated by a space.
                    value = DateFormatter.convertDate(value,
                            AppUtils.getClientProperty(ClientPropertyKeys.DATE_FORMAT, clientPropertyRepository !!) + " HH:mm").toString()
                    AppLogger.debug(TAG, "validateFields: FIELD_TYPE_DATE_TIME :$value")
                } else {
                    value = ""
                }
            } else if ("date".equals(structure.fieldType, true)) {
                key = "date".uppercase(Locale.getDefault())
                AppLogger.debug(TAG, "validateFields: FIELD_TYPE_DATE :value $value")
                if (value != null) {
                    if (clientPropertyRepository != null) {
                        value = DateFormatter.convertDate(value,
                                AppUtils.getClientProperty(ClientPropertyKeys.DATE_FORMAT, clientPropertyRepository !!)).toString()
                        AppLogger.debug(TAG, "validateFields: FIELD_TYPE_DATE :$value")
                    } else {
                        value = ""
                    }
                } else {
                    value = ""
                }
            } else if ("time".equals(structure.fieldType, true)) {
                // Time values are written without any conversion.
                key = "time".uppercase(Locale.getDefault())
                AppLogger.debug(TAG, "validateFields: FIELD_TYPE_TIME value:$value")
            } else {
                // For an unknown field type, both type and value are null. The put of a null type
                // then leaves no "type" entry, because org.json removes a key when it is given a
                // null value.
                value = null
                key = null
            }

            // Both branches write the same key and type; they differ only in that an empty or null
            // value is written as "".
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put("key", this.structure.id)
                jsonObject.put("type", key)
                jsonObject.put("value", value)
            } else {
                jsonObject.put("key", this.structure.id)
                jsonObject.put("type", key)
                jsonObject.put("value", "")
            }
        } catch (e: JSONException) {
            AppLogger.logException(e)
        }
        return true
    }
}

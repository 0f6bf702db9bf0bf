/*
 * Shows a date picker and a 24-hour time picker for the start of a range, seeds them from the
 * saved "from_date" and "from_time" preferences or from the picker's current date, and keeps three
 * formatted strings current as the user changes either picker. onCreateView inflates the layout
 * and hands it to initViews. initViews creates the shared mCalender, limits the date picker to the
 * past year, computes a first result through getDateTime, then attaches listeners that call
 * getDateTime again on every change. getDateTime writes the chosen fields into mCalender and
 * derives dateTimeValue, onlyDateFormatFrom and onlyTimeFormatFrom from it, so all three are null
 * until initViews has run.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.Fragment

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

/**
 * set the From Date Time Layout
 */
@AndroidEntryPoint
class FragmentDateTimeFrom : Hilt_FragmentDateTimeFrom() {

    private val TAG = "Date Time Popup"
    private var errorMessage: String? = null
    /**
     * Seed hour and minute for the time picker; changed only by a saved "from_time", otherwise
     * they keep their earlier value, 0 on a fresh instance.
     */
    private var hours: Int = 0
    private var minutes: Int = 0
    /**
     * Working calendar created in initViews and overwritten by every getDateTime call, so
     * getDateTime must not run before initViews.
     */
    private var mCalender: Calendar? = null
    /**
     * Date in the client pattern, a space, then HH:mm; readable by callers but written only by
     * getDateTime.
     */
    var dateTimeValue: String? = null
        private set
    /**
     * Date part alone, the same text that starts dateTimeValue.
     */
    var onlyDateFormatFrom: String? = null
        private set
    /**
     * Time part alone in 24-hour form, for example hour 9 and minute 5 give 09:05.
     */
    var onlyTimeFormatFrom: String? = null
        private set

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    /**
     * Gets date time.
     *
     * @param day       the day
     * @param month     the month
     * @param year      the year
     * @param calHour   the cal hour
     * @param calMinute the cal minute
     */
    fun getDateTime(
        day: Int,
        month: Int,
        year: Int,
        calHour: Int,
        calMinute: Int
    ) {

        LoggerUtility.e(
            TAG,
            "onTimeChanged: Min 1111" + day + " ==> " + month + " ==>" + year + " ==> " + calHour + " ==> " + calMinute
        )

        // Month is zero-based as in Calendar and DatePicker, so 0 is January; seconds and
        // milliseconds keep whatever mCalender already held.
        mCalender!!.set(year, month, day, calHour, calMinute)

        // The pattern is read from the client property on each call, so the output follows the
        // current setting.
        val dateFormatForLocale = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT,clientPropertyRepository!!)

        val dateFormat = SimpleDateFormat(dateFormatForLocale)
        val fdate = dateFormat.format(mCalender!!.time)
        val timeFormat = SimpleDateFormat("HH:mm")
        val ftime = timeFormat.format(mCalender!!.time)

        val buffer = StringBuilder()
        buffer.append(fdate)
        buffer.append(" $ftime")
        LoggerUtility.e(
            TAG,
            "showPopUpForDateTime:  Date : $fdate Formated Time: $ftime"
        )


        LoggerUtility.e(TAG, " Date : $buffer")
        dateTimeValue = buffer.toString()
        onlyDateFormatFrom = fdate
        onlyTimeFormatFrom = ftime
    }

    fun initViews(dateTimeDialogView: View){
        errorMessage = CommonUtility.getLabel(
            "selected_time_cannot_be_of_past",
            getString(R.string.selected_time_cannot_be_of_past),
            labelsRepository
        )
        mCalender = GregorianCalendar.getInstance()
        var wdDatePicker: DatePicker? = null
        var wdTimePicker: TimePicker? = null

        wdDatePicker = dateTimeDialogView.findViewById(R.id.wd_datepicker)
        // Shifted back a year only to compute the earliest selectable date; getDateTime below
        // overwrites mCalender before it is read again.
        mCalender!!.add(Calendar.YEAR, -1)
        wdDatePicker.minDate = mCalender!!.timeInMillis
        val cal = GregorianCalendar.getInstance()
        // Latest selectable date is the present moment, giving a range of the past year up to now.
        wdDatePicker.maxDate = cal.time.time

        wdTimePicker = dateTimeDialogView.findViewById(R.id.wd_timepicker)
        wdTimePicker.setIs24HourView(true)

        // A saved start date wins over the picker default; it must match the client date pattern,
        // since SimpleDateFormat.parse throws on text it cannot read.
        val fromDate = mPreferencesManager!!.readString("from_date")
        if (fromDate.isNotEmpty()) {
            LoggerUtility.e(
                TAG,
                "onTimeChanged: From $fromDate"
            )
            val dateFormatForLocale =
                CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository!!)

            val dateFormat = SimpleDateFormat(dateFormatForLocale)
            val reportCal = Calendar.getInstance()
            reportCal.time = dateFormat.parse(fromDate)

            val day = reportCal.get(Calendar.DAY_OF_MONTH)
            val month = reportCal.get(Calendar.MONTH)
            val year = reportCal.get(Calendar.YEAR)

            val time = mPreferencesManager!!.readString("from_time")

            if (time.isNotEmpty()) {
                // For "14:05" the parts are "14" and "05", giving hours 14 and minutes 5; an empty
                // value leaves the fields unchanged.
                val parts = time.split(":")
                hours = Integer.parseInt(parts[0])
                minutes = Integer.parseInt(parts[1])
            }
            getDateTime(day, month, year, hours, minutes)
        } else {
            // No saved date, so the picker's current date is combined with the field hour and
            // minute.
            getDateTime(wdDatePicker.dayOfMonth, wdDatePicker.month, wdDatePicker.year, hours, minutes)
        }

        // Initialised after getDateTime so the picker opens on the date now held in mCalender; the
        // listener rereads both pickers, so a date change keeps the chosen time.
        wdDatePicker.init(
            mCalender!!.get(Calendar.YEAR),
            mCalender!!.get(Calendar.MONTH),
            mCalender!!.get(Calendar.DATE),
            object : DatePicker.OnDateChangedListener {
                override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // TimePicker.hour and minute exist only from API 23; older devices use
                    // currentHour and currentMinute.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        getDateTime(wdDatePicker.dayOfMonth, wdDatePicker.month, wdDatePicker.year, wdTimePicker.hour, wdTimePicker.minute)
                    else
                        getDateTime(wdDatePicker.dayOfMonth, wdDatePicker.month, wdDatePicker.year, wdTimePicker.currentHour, wdTimePicker.currentMinute)
                }
            })

        // Seeded before the time listener is attached, so setting these values does not trigger
        // another getDateTime call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            wdTimePicker.hour = hours
            wdTimePicker.minute = minutes
        } else {

            wdTimePicker.currentHour = hours
            wdTimePicker.currentMinute = minutes
        }
        wdTimePicker!!.setOnTimeChangedListener { view, hourOfDay, minute ->
            LoggerUtility.e(
                TAG,
                "onTimeChanged: "
            )
            // A time change keeps the date picker's date and records the new hour and minute.
            getDateTime(wdDatePicker.dayOfMonth, wdDatePicker.month, wdDatePicker.year, hourOfDay, minute)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout for the fragment
        val view = inflater.inflate(R.layout.layout_tab_from, container, false)
        // initViews fills the result fields before the view is returned, so they are set as soon
        // as the fragment has a view.
        initViews(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

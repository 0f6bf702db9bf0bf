/*
 * Shows the end-of-range date picker and 24-hour time picker, seeds them from the saved "to_date"
 * and "to_time" preferences or from the pickers' own current values, and keeps three formatted
 * strings current as either picker changes. onCreateView inflates the layout and passes it to
 * initViews. initViews creates the shared mCalender, limits the date picker to the past year,
 * computes a first result through getDateTime and then attaches listeners that call getDateTime on
 * every change. getDateTime writes the chosen fields into mCalender and derives dateTimeValue,
 * onlyDateFormatTo and onlyTimeFormatTo from it, so all three stay null until initViews has run.
 * Without a saved date, the hour and minute come from the time picker itself rather than from the
 * stored fields.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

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
 * set the To Date Time Layout
 */
@AndroidEntryPoint
class FragmentDateTimeTo : Hilt_FragmentDateTimeTo() {
    private val TAG = "Date Time Popup"
    /**
     * Seed hour and minute; taken from "to_time" when one is saved, otherwise read from the time
     * picker.
     */
    private var hours: Int = 0
    private var minutes: Int = 0
    /**
     * Working calendar created in initViews and replaced in value by each getDateTime call, which
     * therefore must not run before initViews.
     */
    private var mCalender: Calendar? = null
    /**
     * Date in the client pattern, a space, then HH:mm; readable by callers, written only by
     * getDateTime.
     */
    var dateTimeValue: String? = null
        private set
    /**
     * Date part alone, identical to the start of dateTimeValue.
     */
    var onlyDateFormatTo: String? = null
        private set
    /**
     * Time part alone in 24-hour form, for example hour 13 and minute 0 give 13:00.
     */
    var onlyTimeFormatTo: String? = null
        private set

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    private var toasts: Array<Toast>? = null

    private var errorMessage: String? = null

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

        // Month is zero-based as in Calendar and DatePicker; seconds and milliseconds keep their
        // earlier values in mCalender.
        mCalender!!.set(year, month, day, calHour, calMinute)

        // The pattern is fetched from the client property on every call, so output follows the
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
        onlyDateFormatTo = fdate
        onlyTimeFormatTo = ftime
    }

    fun initViews(dateTimeDialogView: View){
        val default = getString(R.string.selected_time_cannot_be_of_past)
        val label = CommonUtility.getLabel("selected_time_cannot_be_of_past", default,
            labelsRepository
        )
        errorMessage = label

        mCalender = GregorianCalendar.getInstance()
        var mDatePicker: DatePicker? = null

        mDatePicker = dateTimeDialogView.findViewById(R.id.to_datepicker)
        // Moved back one year only to derive the earliest selectable date; getDateTime overwrites
        // mCalender before the next read.
        mCalender!!.add(Calendar.YEAR, -1)
        mDatePicker.minDate = mCalender!!.timeInMillis

        val cal = GregorianCalendar.getInstance()
        // Latest selectable date is now, so picks fall between a year ago and the present.
        mDatePicker.maxDate = cal.time.time

        val wdTimePicker = dateTimeDialogView.findViewById(R.id.to_timepicker) as TimePicker
        wdTimePicker.setIs24HourView(true)

        // A saved end date takes priority; it must match the client pattern, because
        // SimpleDateFormat.parse throws on unreadable text.
        val toDate = mPreferencesManager.readString("to_date")

        if (toDate.isNotEmpty()) {
            LoggerUtility.e(
                TAG,
                "onTimeChanged: From $toDate"
            )
            val dateFormatForLocale =
                CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT,clientPropertyRepository!!)

            val dateFormat = SimpleDateFormat(dateFormatForLocale)
            val reportCal = Calendar.getInstance()
            reportCal.time = dateFormat.parse(toDate)

            val day = reportCal.get(Calendar.DAY_OF_MONTH)
            val month = reportCal.get(Calendar.MONTH)
            val year = reportCal.get(Calendar.YEAR)

            val time = mPreferencesManager.readString("to_time")

            if (time.isNotEmpty()) {
                // For "07:30" the parts give hours 7 and minutes 30; an empty value keeps the
                // fields as they were.
                val parts = time.split(":")
                hours = Integer.parseInt(parts[0])
                minutes = Integer.parseInt(parts[1])
            }
            getDateTime(day, month, year, hours, minutes)
        } else {

            // With no saved date, the date picker's current date is used.
            val day = mDatePicker!!.dayOfMonth
            val month = mDatePicker!!.month
            val year = mDatePicker!!.year

            // TimePicker.hour and minute exist only from API 23; older devices fall back to
            // currentHour and currentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hours = wdTimePicker.hour
                minutes = wdTimePicker.minute
            } else {
                // currentHour and currentMinute are boxed Integer values, so they are unwrapped
                // before use.
                hours = wdTimePicker.currentHour!!.toInt()
                minutes = wdTimePicker.currentMinute!!.toInt()
            }

            getDateTime(day, month, year, hours, minutes)
        }

        // Initialised after getDateTime so the picker opens on the date now in mCalender; the
        // listener rereads both pickers, so a date change keeps the chosen time.
        mDatePicker!!.init(
            mCalender!!.get(Calendar.YEAR),
            mCalender!!.get(Calendar.MONTH),
            mCalender!!.get(Calendar.DATE),
            object : DatePicker.OnDateChangedListener {
                override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        getDateTime(mDatePicker.dayOfMonth, mDatePicker.month, mDatePicker.year, wdTimePicker.hour, wdTimePicker.minute)
                    } else
                        getDateTime(mDatePicker.dayOfMonth, mDatePicker.month, mDatePicker.year, wdTimePicker.currentHour!!.toInt(), wdTimePicker.currentMinute!!.toInt())
                }
            })

        // Seeded before the time listener is attached, so these assignments do not cause an extra
        // getDateTime call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            wdTimePicker.hour = hours
            wdTimePicker.minute = minutes
        } else {

            wdTimePicker.currentHour = hours
            wdTimePicker.currentMinute = minutes
        }

        wdTimePicker.setOnTimeChangedListener(object : TimePicker.OnTimeChangedListener {
            // A time change keeps the date picker's current date and records the new hour and
            // minute.
            override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
                LoggerUtility.e(TAG, "onTimeChanged: ")
                getDateTime(mDatePicker!!.dayOfMonth, mDatePicker!!.month, mDatePicker!!.year, hourOfDay, minute)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout for the fragment
        val view = inflater.inflate(R.layout.layout_tab_to, container, false)
        // initViews sets the result fields before the view is returned, so callers can read them
        // once the fragment has a view.
        initViews(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

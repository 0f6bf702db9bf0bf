/*
 * Builds and drives one form field that holds a date, a time or both, as chosen by the structure's
 * field type. The first constructor inflates a new layout, binds its text box, hint layout and
 * container, tags the root with the structure id and makes focus or a tap open a picker dialog.
 * The second constructor binds to a field already present under a given view, found by that same
 * tag. Confirming the dialog writes the formatted text to the box and passes it to the click
 * listener, and validateAndgetValue later turns the structure's stored value into a key/type/value
 * JSON entry. The shared Calendar carries the last picked moment from one dialog to the next.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCalendarView {
    private String TAG = CustomCalendarView.class.getSimpleName();
    @BindView(R.id.et_value_calendar_view)
    public EditText valueText;
    @BindView(R.id.til_heading)
    public TextInputLayout tilHeading;
    @BindView(R.id.main_content_calender_view)
    public RelativeLayout mainContainer;

    private Context mContext;

    private String heading;
    /**
     * Set to the current moment by the first constructor; each dialog starts from it and the OK
     * button writes the picked moment back into it.
     */
    private Calendar mCalendar;
    private View mView;
    private String errorMessage;
    /**
     * Client-configured date pattern used both for parsing the current text and for formatting the
     * picked date.
     */
    private String dateFormat;
    private DynamicStructureModel.ValidationBean validations;
    private DynamicStructureModel structure;
    private String viewTAG;
    private IDynamicHelperClickListener iDynamicHelperClickListener;
    private Toast[] toastHolder;
    private LabelsRepository labelsRepository;
    private ClientPropertyRepository clientPropertyRepository;

    public CustomCalendarView(Context context, DynamicStructureModel structure, LabelsRepository labelsRepository,
                              ClientPropertyRepository clientPropertyRepository,
                              IDynamicHelperClickListener dynamicHelperClickListener) {
        mContext = context;
        // The hint is the label, plus a space and the asterisk string whenever a required rule
        // exists, whatever that rule's message is.
        StringBuffer stringBuffer = new StringBuffer(structure.getLabel());
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null) {
            stringBuffer.append(" " + mContext.getString(R.string.sub_astric));
        }
        heading = heading = stringBuffer.toString();
        this.structure = structure;
        this.clientPropertyRepository = clientPropertyRepository;
        dateFormat = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository);
        mCalendar = GregorianCalendar.getInstance();
        errorMessage = CommonUtility.getLabel("selected_time_cannot_be_of_past", mContext.getString(R.string.selected_time_cannot_be_of_past), labelsRepository);
        toastHolder = new Toast[1];
        this.labelsRepository = labelsRepository;
        iDynamicHelperClickListener = dynamicHelperClickListener;
        // validations is assigned only after init, so the setValidations call inside init sees
        // null and never flags a freshly built, still empty, required field.
        init();
        validations = structure.getValidation();

    }

    public CustomCalendarView(Context context, DynamicStructureModel structure, View view,
                              ClientPropertyRepository clientPropertyRepository) {
        StringBuffer stringBuffer = new StringBuffer(structure.getLabel());
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null) {
            stringBuffer.append(" " + context.getString(R.string.sub_astric));
        }
        heading = stringBuffer.toString();
        // This constructor sets no labels repository, listener or calendar; it only records the
        // structure and rebinds to an existing view.
        validations = structure.getValidation();
        mContext = context;
        this.structure = structure;
        this.clientPropertyRepository = clientPropertyRepository;
        mView = view;
        // mView must be assigned first, because the lookup searches it for the child tagged with
        // the structure id.
        getViewByTag();
    }

    /**
     * Rebinds lazily when the views were never bound, then returns the box text, which is empty
     * rather than null when nothing was picked.
     */
    public String getValue() {
        if (valueText == null) {
            getViewByTag();
        }
        return valueText.getText().toString();
    }

    /**
     * When still unbound, it rebinds but returns the text box rather than the container.
     */
    public View getView() {
        if (mainContainer == null) {
            getViewByTag();
            return valueText;
        }
        return mainContainer;
    }

    /**
     * findViewWithTag also matches mView itself, so for an inflated field, whose root carries the
     * id from setTAG, it binds to its own layout.
     */
    public View getViewByTag() {
        String TAG = structure == null ? viewTAG : structure.getId();

        ButterKnife.bind(this, mView.findViewWithTag(TAG));
        return mainContainer;
    }


    /**
     * Order matters: views must be bound before the hint, tag, validation and listeners touch
     * them, and the stored value is shown last.
     */
    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_calendar_view, null);
        ButterKnife.bind(this, mView);
        // Removing the key listener stops typing, so the value can only come from the picker
        // dialog.
        valueText.setKeyListener(null);
        Drawable calendarIconDrawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_calendar);
        valueText.setCompoundDrawablesWithIntrinsicBounds(null, null, calendarIconDrawable, null);
        setHeading(heading);
        setTAG();
        setValidations();
        setCalenderListener();

        // Prefills the box with the value already stored on the structure, so a field rebuilt for
        // existing data shows it.
        if (!TextUtils.isEmpty(structure.getJsonValue())) {
            valueText.setText(structure.getJsonValue());
        }
    }

    public final void setCalenderListener() {
        if (valueText != null) {

            // Gaining focus, by tap or keyboard navigation, fires the same click path, so focus
            // alone opens the picker.
            valueText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b)
                        valueText.callOnClick();
                }
            });

            valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    showPopUpForDateTime();
                }
            });
        }

    }

    /**
     * A null error turns the error area off; any other text first enables the layout, and
     * TextInputLayout turns error display on itself when given non-empty error text.
     */
    public void setError(String error) {
        if (error == null) {
            tilHeading.setErrorEnabled(false);
        } else {
            tilHeading.setEnabled(true);
        }
        tilHeading.setError(error);
    }

    public void setHeading(String heading) {
        // Guards against use before binding; the text box is checked although only the layout is
        // used.
        if (valueText == null) return;

        tilHeading.setHint(heading);
    }

    public void setTAG() {
        mView.setTag(structure.getId());
    }

    /**
     * Returns false and shows the required message only when a required rule exists and the box is
     * empty; with a rule and a value it clears the error, and without a rule it returns true
     * untouched.
     */
    public boolean setValidations() {

        String value = getValue();
        if (value != null) {

            if (validations != null && validations.getRequired() != null) {
                if (TextUtils.isEmpty(value)) {
                    setError(validations.getRequired().getMessage());
                    return false;
                } else {
                    setError(null);
                }
            }
        }
        return true;
    }

    /**
     * Builds a new dialog on every call; the field type decides which pickers are shown, how the
     * current text is parsed and how the result is written.
     */
    public final void showPopUpForDateTime() {
        String fieldType = structure.getFieldType();
        AlertDialog dialog;


        LayoutInflater inflater = LayoutInflater.from(mContext);

        View dialogView = inflater.inflate(R.layout.layout_date_time_picker, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialog = dialogBuilder.create();
        dialog.setView(dialogView);
        // A one-element final array lets the anonymous listeners and the parsing below share the
        // text as it was when the dialog opened.
        final String[] myDate = {valueText.getText().toString()};
        TextView title = dialogView.findViewById(R.id.tv_title);

        Button okButton = dialogView.findViewById(R.id.apply_button);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        cancelButton.setText(CommonUtility.getLabel("Cancel", mContext.getString(R.string.CANCEL), labelsRepository));
        ImageButton cancelIb = dialogView.findViewById(R.id.ib_cancel);
        okButton.setText(CommonUtility.getLabel("SET", mContext.getString(R.string.SET), labelsRepository));
        final DatePicker picker = dialogView.findViewById(R.id.wd_datepicker);
        final TimePicker timePicker = dialogView.findViewById(R.id.wd_timepicker);
        timePicker.setIs24HourView(true);

        cancelIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButton.callOnClick();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // "date" hides the time picker and "time" hides the date picker; "datetime" or any other
        // type shows both, so at least one is always visible.
        if (!"date".equalsIgnoreCase(fieldType)) {
            timePicker.setVisibility(View.VISIBLE);
        } else {
            timePicker.setVisibility(View.GONE);
        }
        if (!"time".equalsIgnoreCase(fieldType)) {
            picker.setVisibility(View.VISIBLE);
        } else {
            picker.setVisibility(View.GONE);
        }


        // The title follows the visible pickers: both give the date-and-time label, otherwise the
        // date or the time label.
        title.setText((picker.getVisibility() == View.VISIBLE && timePicker.getVisibility() == View.VISIBLE ? CommonUtility.getLabel("select_date_time", mContext.getString(R.string.select_date_time), labelsRepository) :
                picker.getVisibility() == View.VISIBLE ? CommonUtility.getLabel("select_date", mContext.getString(R.string.select_date), labelsRepository) :
                        (timePicker.getVisibility() == View.VISIBLE ? CommonUtility.getLabel("select_time", mContext.getString(R.string.select_time), labelsRepository) : "")));
        // The date picker starts at the calendar's date; the change listener does nothing, since
        // the date is read only when OK is pressed.
        picker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });
        // saveDate stays null unless the current text parses; each type has its own pattern, and a
        // parse failure leaves the previous result.
        Date saveDate = null;
        if ("date".equalsIgnoreCase(fieldType)) {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            try {
                if (myDate[0] != null && !myDate[0].isEmpty()) {
                    saveDate = formatter.parse(myDate[0]);
                    LoggerUtility.e(TAG, "showPopUpForDateTime: inside" + " " + saveDate);
                }
                LoggerUtility.e(TAG, "showPopUpForDateTime: outside" + " " + saveDate);
            } catch (ParseException e) {
                // unparsable value, the calendar keeps its current date
            }
        } else if ("datetime".equalsIgnoreCase(fieldType)) {
            // This pattern has no space between date and time, while the OK button writes one.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat + "HH:mm");
            try {
                if (myDate[0] != null && !myDate[0].isEmpty()) {
                    LoggerUtility.e(TAG, "showPopUpForDateTime:NorvaLiaConstants.FIELD_TYPE_DATE_TIME " + saveDate);
                    saveDate = formatter.parse(myDate[0]);
                }
            } catch (ParseException e) {
                // unparsable value, the calendar keeps its current date
            }
        } else if ("time".equalsIgnoreCase(fieldType)) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            try {
                if (myDate[0] != null && !myDate[0].isEmpty()) {
                    LoggerUtility.e(TAG, "showPopUpForDateTime:NorvaLiaConstants.FIELD_TYPE_TIME " + saveDate);
                    saveDate = formatter.parse(myDate[0]);
                }
            } catch (ParseException e) {
                // unparsable value, the calendar keeps its current date
            }
        }


        // For every type the text is parsed again with the date pattern followed directly by hours
        // and minutes; if this fails, for example on a date-only or time-only value, the exception
        // is swallowed and the type-specific result above stands.
        try {
            if (myDate[0] != null && !myDate[0].isEmpty()) {
                LoggerUtility.e(TAG, "showPopUpForDateTime: out" + " " + myDate[0]);
                SimpleDateFormat formatter = new SimpleDateFormat(dateFormat + "HH:mm");
                saveDate = formatter.parse(myDate[0]);
            }
        } catch (ParseException e) {
            // unparsable value, the calendar keeps its current date
        }
        // With nothing parsed, the calendar is set to its own year, month and day, so the date
        // stays put and the time picker keeps its default.
        if (saveDate == null) {
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

        } else {
            // For a time-only value the parsed Date has hour and minute only, so the hidden date
            // picker moves to the parser's default day.
            mCalendar.setTime(saveDate);
            picker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            // setHour and setMinute exist from API 23; older devices use the deprecated
            // current-hour calls, and the OK handler reads back the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(mCalendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(mCalendar.get(Calendar.MINUTE));
            } else {
                timePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));
            }

        }

        // Listeners added after show still take effect, since no button can be pressed before this
        // method returns.
        dialog.show();
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                LoggerUtility.e(TAG, "onTimeChanged: ");
            }
        });

        // Both pickers are read whatever their visibility; DatePicker months are zero-based like
        // Calendar's, so they pass straight into set.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int day = picker.getDayOfMonth();
                int month = picker.getMonth();
                int year = picker.getYear();
                int hour, minute;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = timePicker.getHour();
                    minute = timePicker.getMinute();
                } else {
                    hour = timePicker.getCurrentHour();
                    minute = timePicker.getCurrentMinute();
                }
                mCalendar.set(year, month, day, hour, minute);


                // Date and time are formatted separately; for example hour 9, minute 5 gives
                // "09:05", and a datetime field becomes the formatted date, a space, then that
                // time.
                SimpleDateFormat dateFormatval = new SimpleDateFormat(dateFormat);
                String formattedDate = dateFormatval.format(mCalendar.getTime());
                SimpleDateFormat dateFormatn = new SimpleDateFormat("HH:mm");
                String formattedTime = dateFormatn.format(mCalendar.getTime());

                StringBuilder date = new StringBuilder();
                // A field type other than the three known ones leaves the builder empty, so an
                // empty string is stored and shown.
                if ("datetime".equalsIgnoreCase(structure.getFieldType())) {
                    date.append(formattedDate);
                    date.append(" " + formattedTime);
                } else if ("date".equalsIgnoreCase(structure.getFieldType())) {
                    date.append(formattedDate);

                } else if ("time".equalsIgnoreCase(structure.getFieldType())) {
                    date.append(formattedTime);

                }
                LoggerUtility.e(TAG, "showPopUpForDateTime:  Date : " + formattedDate + " Formated Time: " + formattedTime);
                LoggerUtility.e(TAG, " Date : " + date.toString());
                // The listener gets the text keyed by the structure id before the box is updated
                // and the error cleared.
                iDynamicHelperClickListener.setFieldValueToMap(structure.getId(), date.toString());

                valueText.setText("" + date.toString());


                setError(null);

                dialog.dismiss();
            }

        });

    }

    /**
     * Returns true for a hidden field without touching the JSON object, false when the required
     * check fails, and true otherwise, even after a JSON error.
     */
    public boolean validateAndgetValue(JSONObject jsonObject) {
        getViewByTag();
        String value, type = null;
        // The views are rebound just above, so the visibility check reads the field currently on
        // screen.
        if (mainContainer.getVisibility() == View.GONE) {
            return true;
        } else {

            if (setValidations()) {
                try {

                    // The value comes from the structure's stored value, not from the text box.
                    value = structure.getJsonValue();
                    if ("datetime".equalsIgnoreCase(structure.getFieldType())) {
                        type = "datetime".toUpperCase();
                        if (value != null) {
                            // The date pattern plus " HH:mm", with a space, matches the text the
                            // OK button writes for datetime fields; the text form of DateUtility's
                            // result is sent.
                            value = String.valueOf(DateUtility.getDateTimePatternInUTC(value, CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository) + " HH:mm"));
                            LoggerUtility.e(TAG, "validateFields: FIELD_TYPE_DATE_TIME" + " :" + value);
                        } else {
                            value = "";
                        }

                    } else if ("date".equalsIgnoreCase(structure.getFieldType())) {
                        type = "date".toUpperCase();
                        LoggerUtility.e(TAG, "validateFields: FIELD_TYPE_DATE :value" + " " + value);

                        if (value != null) {
                            value = String.valueOf(DateUtility.getDateTimePatternInUTC(value, CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository)));
                            LoggerUtility.e(TAG, "validateFields: FIELD_TYPE_DATE" + " :" + value);
                        } else {
                            value = "";
                        }
                    } else if ("time".equalsIgnoreCase(structure.getFieldType())) {
                        // Time values are sent unconverted.
                        type = "time".toUpperCase();
                        LoggerUtility.e(TAG, "validateFields: FIELD_TYPE_TIME" + " " + "value:" + value);
                    } else {
                        // An unknown type leaves both value and type null, so an empty value is
                        // written below.
                        value = null;
                    }



                    // Both branches write key and type and differ only in sending "" for an empty
                    // value; with a null type, org.json's put removes the "type" entry.
                    if (!TextUtils.isEmpty(value)) {
                        jsonObject.put("key", structure.getId());
                        jsonObject.put("type", type);
                        jsonObject.put("value", value);
                    } else {
                        jsonObject.put("key", structure.getId());
                        jsonObject.put("type", type);
                        jsonObject.put("value", "");
                    }


                } catch (JSONException e) {
                    // JSON errors are only logged; the method still returns true.
                    LoggerUtility.PrintTrace(e);
                }
            } else {
                return false;
            }
        }



        return true;
    }
}

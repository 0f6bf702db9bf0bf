/*
 * Builds one radio-button form field from a DynamicStructureModel, then reads back the choice,
 * validates it and writes it out. The constructor that takes a labels repository inflates its own
 * layout, binds it, tags it with the structure id, sets the heading, attaches the listener and
 * adds one button per dropdown entry. The constructor that takes a parent view binds nothing at
 * first. getView, getValue and validateAndgetValue later find the subtree under that parent whose
 * tag is the structure id and bind to it, so the tag set by setTAG links the two ways of building
 * the field.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRadioGroupView {

    /**
     * Filled by ButterKnife from the inflated or tagged layout and null until init or getViewByTag
     * runs; getView and getValue test this field to decide whether binding is still needed.
     */
    @BindView(R.id.main_container_radio)
    public LinearLayout llmainContainer;
    @BindView(R.id.radio_grp_widget)
    public RadioGroup radio_grp_widget;
    @BindView(R.id.tv_heading_widget)
    public TextView tv_heading_widget;
    @BindView(R.id.tv_error_radio)
    public TextView tv_error_radio;
    private String TAG = CustomCalendarView.class.getSimpleName();
    private String heading;
    private String errorMessage;
    private DynamicStructureModel structure;
    private Context mContext;
    private View mView;
    /**
     * Null means the field has no checks, and setValidation then returns true.
     */
    private DynamicStructureModel.ValidationBean validations;
    /**
     * Supplies the button labels and the label-to-key lookup used by the selection listener.
     */
    private DynamicStructureModel.DropDownValues dropDownValues;
    private LabelsRepository labelsRepository;

    public CustomRadioGroupView() {
    }

    public CustomRadioGroupView(Context context, DynamicStructureModel structure, LabelsRepository labelsRepository) {
        super();

        this.mContext = context;
        // A required rule of any kind adds a space and the sub_astric string to the label, so a
        // label "Status" with a required rule becomes "Status " followed by that string.
        StringBuffer headingString = new StringBuffer(structure.getLabel());
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null)
            headingString.append(" " + context.getString(R.string.sub_astric));
        heading = headingString.toString();
        this.structure = structure;
        this.validations = structure.getValidation();
        this.dropDownValues = structure.getDropdownValues();
        this.labelsRepository = labelsRepository;
        // init must run before setDropDownList, because the buttons are added to radio_grp_widget,
        // which is bound only inside init.
        init();
        setDropDownList(dropDownValues);
    }

    // Views are bound later from the given view, looked up by the structure id tag
    public CustomRadioGroupView(Context context, DynamicStructureModel structure, View details) {
        // This path takes the heading from the field name rather than the label and inflates
        // nothing, so every bound field stays null until getViewByTag runs.
        StringBuffer headingString = new StringBuffer(structure.getFieldName());
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null)
            headingString.append(" " + context.getString(R.string.sub_astric));
        heading = headingString.toString();
        this.validations = structure.getValidation();
        this.dropDownValues = structure.getDropdownValues();
        this.mContext = context;
        this.structure = structure;
        this.mView = details;
    }

    public void setDropDownList(DynamicStructureModel.DropDownValues dropdownValues) {
        // Buttons follow the map's iteration order, which for the LinkedHashMap is the order the
        // entries were inserted.
        setRadioButtons(dropdownValues.getDynamicProperties());
    }

    public void setError(String error) {
        // A null error hides the text with GONE so it takes no space; any other string, empty
        // included, makes it visible.
        if (error == null) {
            tv_error_radio.setVisibility(View.GONE);
        } else {
            tv_error_radio.setVisibility(View.VISIBLE);
            tv_error_radio.setText(error);
        }
    }

    public void setHeading(String heading) {
        // Returns without effect when the views are not bound yet, unlike setError, which needs
        // tv_error_radio bound.
        if (tv_heading_widget == null) {
            return;
        }
        tv_heading_widget.setText(heading);
    }

    public void setRadioButtons(LinkedHashMap<String, String> radioList) {
        // Button ids are 0, 1, 2 and so on in map order, so a checked id equals the entry's
        // zero-based position.
        int counter = 0;
        radio_grp_widget.setOrientation(LinearLayout.VERTICAL);
        String value = structure.getJsonValue();
        for (Map.Entry<String, String> entry : radioList.entrySet()) {
            String key = entry.getKey();
            // Each entry inflates a fresh copy of the item layout and keeps only its rbItem
            // button.
            AppCompatRadioButton rbItem = LayoutInflater.from(mContext).inflate(R.layout.custom_radio_button_layout, null).findViewById(R.id.rbItem);
            rbItem.setId(counter);
            rbItem.setText(radioList.get(key));
            rbItem.setTextColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.black));
            rbItem.setHighlightColor(ContextCompat.getColor(mContext.getApplicationContext(), R.color.colorAccent));
            radio_grp_widget.addView(rbItem);


            // Two separate preselection rules apply: structure.getValue is matched against the map
            // key and getJsonValue against the shown text, both ignoring case; with entries
            // {"Y":"Yes","N":"No"}, a value of "y" or a JSON value of "YES" checks the first
            // button.
            if (structure.getValue() != null && !TextUtils.isEmpty(key)) {
                if (key.equalsIgnoreCase(structure.getValue())) {
                    rbItem.setChecked(true);
                }
            }

            // An empty or null JSON value skips this match.
            if (!TextUtils.isEmpty(value)) {
                if (value.equalsIgnoreCase(radioList.get(key))) {
                    rbItem.setChecked(true);
                }
            }
            counter++;
        }
    }

    public final void setRadioListener() {
        // Changing the selection clears any error shown at once; the chosen label is mapped back
        // to its key through dropDownValues.getKey, and both are written to the log.
        radio_grp_widget.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setError(null);
                RadioButton radioButton = llmainContainer.findViewById(group.getCheckedRadioButtonId());
                LoggerUtility.e(TAG, "setRadioButtonValue onCheckedChanged: " + radioButton.getText().toString());
                String key = dropDownValues.getKey(radioButton.getText().toString());
                LoggerUtility.e(TAG, "onCheckedChanged: key " + key);
            }
        });
    }

    public View getView() {
        // Binds lazily from the parent view given to the second constructor; in the inflating path
        // the field is already set.
        if (llmainContainer == null) {
            getViewByTag();
        }
        return llmainContainer;
    }

    public View getViewByTag() {
        // Finds the view whose tag equals the structure id and binds this object's fields to it;
        // each call binds again and replaces the fields.
        View view = mView.findViewWithTag(structure.getId());
        ButterKnife.bind(this, view);
        return llmainContainer;
    }

    public String getValue() {
        if (llmainContainer == null) {
            getViewByTag();
        }
        // Returns the shown label, not its key; when nothing is checked the id is -1, no child has
        // that id, and the result is null.
        int selectedRadioButton = radio_grp_widget.getCheckedRadioButtonId();
        RadioButton radioButton = radio_grp_widget.findViewById(selectedRadioButton);
        if (radioButton != null) {
            return radioButton.getText().toString();
        }
        return null;
    }

    public final void init() {
        // Binding must come first, because hiding the error, tagging, the heading and the listener
        // all touch bound views.
        mView = View.inflate(mContext, R.layout.custom_radio_group, null);
        ButterKnife.bind(this, mView);
        tv_error_radio.setVisibility(View.GONE);
        setTAG();
        setHeading(heading);
        setRadioListener();
    }

    public void setTAG() {
        // getViewByTag later searches the parent view for this tag.
        mView.setTag(structure.getId());
    }

    /**
     * Returns false when a required check fails, and shows the outcome of that check through the
     * error text. Returns true otherwise.
     */
    public final boolean setValidation() {
        // Only the required rule is checked; any other validation content leaves the result true.
        RadioButton radioButton = mView.findViewById(radio_grp_widget.getCheckedRadioButtonId());
        if (validations != null) {
            if (validations.getRequired() != null) {
                if (radioButton != null && radioButton.getText() != null && !radioButton.getText().toString().isEmpty()) {
                    setError(null);
                    return true;
                } else if (validations.getRequired().getMessage() != null) {
                    setError(validations.getRequired().getMessage());
                } else {
                    setError(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
                }
                return false;
            }
        }
        return true;
    }

    public boolean validateAndgetValue(JSONObject jsonObject) {
        // Binds again from the tag every time, so an instance built from a parent view alone can
        // be validated.
        getViewByTag();
        if (!setValidation()) {
            return false;
        }
        try {
            // A field with no choice, which gets here only when it is not required, still gets key
            // and type with an empty value; with id "f1" and "Yes" checked the object holds key
            // f1, type RADIO and value Yes.
            if (!TextUtils.isEmpty(getValue())) {
                jsonObject.put("key", structure.getId());
                jsonObject.put("type", "RADIO");
                jsonObject.put("value", getValue());
            } else {
                jsonObject.put("key", structure.getId());
                jsonObject.put("type", "RADIO");
                jsonObject.put("value", "");
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the method still returns true.
            LoggerUtility.PrintTrace(e);
        }
        return true;
    }
}

/*
 * Shows one dynamic form field as an autocomplete drop-down inside a TextInputLayout, built from a
 * DynamicStructureModel. The first constructor inflates custom_dropdown_view and binds its views
 * through ButterKnife. It then loads the option values into an ArrayAdapter, sets the hint, the
 * arrow and any stored value, and opens the list on focus or click. The second constructor reuses
 * a view already in parentView by binding to the child tagged with the field id.
 * validateAndgetValue runs validateDropDown, which collects pass/fail flags in isDropDownValid,
 * and writes key, value and type into the caller's JSONObject only when no flag is false.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomDropDownView {

    private String TAG = CustomDropDownView.class.getSimpleName();
    /**
     * Filled by CustomDropDownView_ViewBinding when ButterKnife.bind runs; null until then.
     */
    @BindView(R.id.atv_dropdown)
    public AutoCompleteTextView atvDropdown;
    @BindView(R.id.til_heading_dropdown)
    public TextInputLayout til;
    @BindView(R.id.main_content_dropdown)
    public LinearLayout mainContainer;
    @BindView(R.id.pb_loading_indicator)
    public ProgressBar progressBar;
    private String heading;
    private DynamicStructureModel.ValidationBean validations;
    private DynamicStructureModel.DropDownValues dropDownValues;
    /**
     * Holds the inflated root on the first path and the caller's parentView on the second;
     * getViewByTag searches inside it.
     */
    private View mView;
    private DynamicValueCallback dynamicValueCallback;
    private Context mContext;
    private DynamicStructureModel structure;
    private List<String> dropDownList;
    /**
     * Per-call validation results; validateDropDown records into it only when it is not null.
     */
    private List<Boolean> isDropDownValid;
    private String viewTAG;
    private LabelsRepository labelsRepository;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The heading gets the asterisk string when a required rule exists; init runs last because it
     * reads every field set here.
     */
    public CustomDropDownView(Context context, DynamicStructureModel structure, DynamicValueCallback dynamicValueCallback, LabelsRepository labelsRepository) {
        heading = structure.getLabel();
        if(structure.getValidation()!=null && structure.getValidation().getRequired()!=null)
            heading = heading +" "+ context.getString(R.string.sub_astric);
        validations = structure.getValidation();
        dropDownValues = structure.getDropdownValues();
        this.mContext = context;
        this.structure = structure;
        this.dynamicValueCallback = dynamicValueCallback;
        this.labelsRepository = labelsRepository;
        init();
    }

    /**
     * Keeps only the map values in iteration order and drops the keys; null input gives null,
     * which setDropDownList turns into an empty adapter.
     */
    public final List<String> getDropDownValues(DynamicStructureModel.DropDownValues dropdownValues) {

        if (dropdownValues == null) return null;

        Map<String, String> map = dropdownValues.getDynamicProperties();

        List<String> dropDownValues = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dropDownValues.add(entry.getValue());
        }
        dropDownList = dropDownValues;
        return dropDownValues;
    }


    /**
     * Rebinds from mView when the views are not bound yet, then returns the current text, which
     * may have been typed rather than chosen.
     */
    public String getValue() {
        if (atvDropdown == null) {
            mView = getViewByTag();
        }

        return atvDropdown.getText().toString();
    }

    /**
     * When not yet bound, rebinds and returns the TextInputLayout rather than the outer container.
     */
    public View getView() {
        if (mainContainer == null) {
            getViewByTag();
            return til;
        }
        return mainContainer;
    }

    /**
     * Binds this object to the child of mView tagged with the field id (viewTAG when there is no
     * structure) and returns the bound container. On the first path mView itself carries the tag
     * from setTAG, and findViewWithTag also matches the view it is called on.
     */
    public View getViewByTag() {
        String tag;
        if (structure == null) {
            tag = viewTAG;
        } else
            tag = structure.getId();
        View v = mView.findViewWithTag(tag);
        ButterKnife.bind(this, v);
        return mainContainer;
    }

    public final void init() {
        // Binding must come first, since the setters below return early or skip work while
        // atvDropdown or til is null.
        mView = View.inflate(mContext, R.layout.custom_dropdown_view, null);
        ButterKnife.bind(this, mView);

        setDropDownValues(dropDownValues);
        // Only the "dropdown" field type gets the live list-membership check while typing.
        if("dropdown".equalsIgnoreCase(structure.getFieldType())) {
            setValidationListener(dropDownList);
        }
        setTAG();
        setDropDownList(dropDownList);
        setHeading(heading);

        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            drawable = mContext.getResources().getDrawable(R.drawable.ic_down_arrow, null);
        else
            drawable = mContext.getResources().getDrawable(R.drawable.ic_down_arrow);
        atvDropdown.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);

        // A stored value is shown as is; for dropdown fields the text watcher, already attached,
        // then flags it if it is not an option.
        if(!TextUtils.isEmpty(structure.getJsonValue()))
            atvDropdown.setText(structure.getJsonValue());
        atvDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the list only when the field already has focus, so the first tap is
                // handled by the focus listener.
                if(atvDropdown.isFocused())
                    atvDropdown.showDropDown();
            }
        });
        atvDropdown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && atvDropdown!=null) {
                    atvDropdown.showDropDown();
                    // callOnClick re-enters the click listener, which shows the list again because
                    // the field is focused.
                    atvDropdown.callOnClick();
                }
            }
        });
    }

    /**
     * No inflation here: binding depends on parentView already holding a view tagged with this
     * field's id.
     */
    public CustomDropDownView(Context context, DynamicStructureModel structure, View parentView, LabelsRepository labelsRepository) {
        heading = structure.getLabel();
        if(structure.getValidation()!=null && structure.getValidation().getRequired()!=null)
            heading = heading +" "+ context.getString(R.string.sub_astric);
        validations = structure.getValidation();
        dropDownValues = structure.getDropdownValues();
        this.mContext = context;
        this.structure = structure;
        this.labelsRepository = labelsRepository;
        mView = parentView;
        getViewByTag();
    }

    /**
     * A null list becomes an empty adapter, so the field still works with no options.
     */
    public void setDropDownList(List<String> dropDownList) {
        LoggerUtility.e(TAG, "setDropDownList: " + dropDownList + " Atv: " + atvDropdown);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                mContext,
                android.R.layout.simple_list_item_1,
                dropDownList != null ? dropDownList : new ArrayList<String>());
        if (atvDropdown != null)
            atvDropdown.setAdapter(arrayAdapter);
    }

    public void setDropDownValues(DynamicStructureModel.DropDownValues dropdownValues) {
        setDropDownList(getDropDownValues(dropdownValues));

    }

    public void setError(String message) {
        if (til != null) {
            til.setError(message);
        }
    }

    public void setHeading(String heading) {
        if (til == null) return;
        til.setHint(heading);
    }

    public void setTAG() {
        if (atvDropdown == null) return;

        mView.setTag(structure.getId());
    }

    /**
     * The watcher checks the list captured when it is attached, not later changes to the options.
     */
    public void setValidationListener(List<String> dropDownValues) {
        if (atvDropdown == null || til == null) return;
        atvDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String item = atvDropdown.getText().toString();
                LoggerUtility.e(TAG, "afterTextChanged: " + item + " dropDownValue " + (dropDownValues != null && dropDownValues.contains(item)));
                // Any text that does not exactly match an option, including empty text, sets the
                // please-select error. For example, with options [Yes, No], typing "Ye" shows it
                // until "Yes" is chosen.
                if (item == null || (dropDownValues != null && !dropDownValues.contains(item))) {
                    til.setError(CommonUtility.getLabel("please_select_from_list", mContext.getString(R.string.please_select_from_list),labelsRepository));
                    til.setErrorEnabled(true);
                } else {
                    til.setError(null);
                    til.setErrorEnabled(false);
                }

            }
        });
    }

    //Validate dropdown and get values
    public boolean validateAndgetValue(JSONObject jsonObject) {

        // A hidden field counts as valid and adds nothing to the JSON. The check is repeated after
        // rebinding because the rebound container may be a different view with its own visibility.
        if(mainContainer.getVisibility()==View.GONE)
            return true;

        getViewByTag();

        if(mainContainer.getVisibility()==View.GONE)
            return true;
        JSONObject jsonValue = new JSONObject();
        // A fresh flag list per call keeps results from earlier validations from lingering.
        isDropDownValid = new ArrayList<>();

        validateDropDown();
        // Any false flag means failure, and the JSON object is left untouched.
        if (isDropDownValid.contains(false))
            return false;

        try {
            // Empty text is written as an empty string under the same key and type.
            if (!TextUtils.isEmpty(getValue())) {
                jsonObject.put("key", structure.getId());
                jsonObject.put("value", getValue());
                jsonObject.put("type", structure.getFieldType());
            }
            else
            {
                jsonObject.put("key", structure.getId());
                jsonObject.put("value", "");
                jsonObject.put("type", structure.getFieldType());
            }

        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }

        return true;
    }


    //validate dropdown
    public final void validateDropDown() {
        // Two independent checks may add flags: the required check for empty text, then list
        // membership for non-empty text. A required field holding an option therefore records true
        // twice; one holding unknown text records true, then false.
        String value = atvDropdown.getText().toString();
        if (atvDropdown != null && validations != null && validations.getRequired() != null) {
            if (TextUtils.isEmpty(value)) {
                if (isDropDownValid != null)
                    isDropDownValid.add(false);
                if (validations.getRequired().getMessage() != null)
                    setError(validations.getRequired().getMessage());
                else
                    til.setError(CommonUtility.getLabel("field_is_mandatory",mContext.getString(R.string.field_is_mandatory),labelsRepository));
            } else {
                if (isDropDownValid != null)
                    isDropDownValid.add(true);
                setError(null);
            }
        }

        if (!TextUtils.isEmpty(value)) {

            // Options are rebuilt from the model values captured at construction; the adapter list
            // dropDownList is consulted only when those are null.
            DynamicStructureModel.DropDownValues dropdownValues = dropDownValues;
            if (dropdownValues != null) {

                Map<String, String> map = dropdownValues.getDynamicProperties();
                List<String> dropDownValues = new ArrayList<>();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    dropDownValues.add(entry.getValue());
                }
                LoggerUtility.e(TAG, "validateDropDown: value" + dropDownValues.contains(value));
                if (dropDownValues.contains(value)) {
                    if (isDropDownValid != null)
                        isDropDownValid.add(true);
                    setError(null);
                } else {
                    if (isDropDownValid != null)
                        isDropDownValid.add(false);
                    // Sets the error on the layout directly rather than through setError.
                    til.setError(CommonUtility.getLabel("please_select_from_list", mContext.getString(R.string.please_select_from_list),labelsRepository));
                }
            } else if (dropDownList != null && dropDownList.size() > 0) {
                if (dropDownList.contains(value)) {
                    if (isDropDownValid != null)
                        isDropDownValid.add(true);
                    setError(null);
                } else {
                    if (isDropDownValid != null)
                        isDropDownValid.add(false);
                    til.setError(CommonUtility.getLabel("please_select_from_list", mContext.getString(R.string.please_select_from_list),labelsRepository));
                }
            }
        }


    }
}

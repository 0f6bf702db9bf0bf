/*
 * Builds and validates one dropdown-style form field described by a DynamicStructureModel. The
 * first constructor inflates a fresh layout and sets it up through init(), while the second
 * attaches to an already inflated view found by the field id used as a tag. Taps and focus on the
 * AutoCompleteTextView are passed to a DynamicValueCallback with the field id, so the host
 * supplies and fills the choices. validateAndgetValue binds by tag again, runs validateDropDown to
 * fill isDropDownValid, and writes key, value and type into the given JSONObject only when no
 * check failed. updateValidation lets other code add or drop the required rule at runtime.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CustomTransactionReasonView implements ValidationModifier {
    /**
     * Root the field views are bound from: the inflated layout in the first constructor, or the
     * container searched by tag in the second.
     */
    private View mView;
    private Context mContext;
    private String heading;
    private String TAG = CustomTransactionReasonView.class.getSimpleName();

    /**
     * validateDropDown reads this reference captured at construction, while updateValidation
     * changes the rule through structure.getValidation().
     */
    private DynamicStructureModel.ValidationBean validations;
    private DynamicStructureModel structure;
    private List<String> dropDownList;
    private String viewTAG;
    private LabelsRepository labelsRepository;

    // bind views using butter knife
    // bind auto complete text view
    @BindView(R.id.atv_dropdown)
    public AutoCompleteTextView atvDropdown;
    @BindView(R.id.til_heading_dropdown)
    public TextInputLayout til;
    @BindView(R.id.main_content_dropdown)
    public LinearLayout mainContainer;
    @BindView(R.id.pb_loading_indicator)
    public ProgressBar progressBar;
    private DynamicValueCallback dynamicValueCallback;
    /**
     * Collects pass/fail results during validateAndgetValue; while it is still null, a direct
     * validateDropDown call only updates the error text.
     */
    private List<Boolean> isDropDownValid;

    static {
        // Runs once when the class loads and turns on AppCompat loading of vector drawables from
        // resources for every instance.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //Constructor
    public CustomTransactionReasonView(Context mContext, DynamicStructureModel structure, DynamicValueCallback dynamicValueCallback, LabelsRepository labelsRepository) {
        // Adds the required marker when a required rule exists, so a label "Reason" becomes
        // "Reason", a space, then the sub_astric string; init() runs last because it reads
        // structure, heading and the callback set here.
        this.mContext = mContext;
        heading = structure.getLabel();
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null) {
            heading = heading + " " + mContext.getString(R.string.sub_astric);
        }
        this.validations = structure.getValidation();
        this.mContext = mContext;
        this.structure = structure;
        this.dynamicValueCallback = dynamicValueCallback;
        this.labelsRepository = labelsRepository;
        init();
    }

    //Constructor
    public CustomTransactionReasonView(Context mContext, DynamicStructureModel structure, final View mView, LabelsRepository labelsRepository) {
        // No callback and no init() here: the field views are looked up inside mView by the
        // structure id, so mView must already hold a view tagged with that id.
        heading = structure.getLabel();
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null) {
            heading = heading + " " + mContext.getString(R.string.sub_astric);
        }
        this.validations = structure.getValidation();
        this.mContext = mContext;
        this.structure = structure;
        this.mView = mView;
        this.labelsRepository = labelsRepository;
        getViewByTag();
    }

    /**
     * Returns this instance so callers can change the required rule through the interface alone.
     */
    public ValidationModifier getValidationModifier() {
        return this;
    }

    //To get changed value of dropdown
    public String getValue() {
        // Binds from the tagged view on first use, so the text can be read even if no view was
        // bound yet.
        if (atvDropdown == null) {
            mView = getViewByTag();
        }
        return atvDropdown.getText().toString();
    }

    public View getView() {
        if (mainContainer == null) {
            getViewByTag();
            return til;
        }
        return mainContainer;
    }

    //Getting view by tag applied
    public View getViewByTag() {
        // With a structure the tag is its id, the same value setTAG put on the inflated root, so
        // this finds the view that init() prepared.
        String tag;
        if (structure == null) {
            tag = this.viewTAG;
        } else {
            tag = structure.getId();
        }

        // findViewWithTag searches mView and its descendants; binding again replaces all four
        // bound fields.
        ButterKnife.bind(this, mView.findViewWithTag(tag));
        return mainContainer;
    }

    // initializing dropdown view , setting initial values
    public final void init() {

        // Inflated with no parent, so the caller must add getView() to a layout itself.
        mView = View.inflate(mContext, R.layout.custom_dropdown_view, null);
        ButterKnife.bind(this, mView);
        // Only fields whose type is "dropdown", in any letter case, get the list-membership
        // watcher.
        if ("dropdown".equalsIgnoreCase(structure.getFieldType())) {
            setValidationListener(dropDownList);
        }

        // Tags the root with the field id so getViewByTag can find it later.
        setTAG();
        setHeading(heading);
        Drawable drawable;
        // The getDrawable overload that takes a theme exists from API 21 (Lollipop); older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_down_arrow, null);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_down_arrow);
        }
        // Puts the arrow in the right-hand slot and hides the cursor below, so the field acts as a
        // picker rather than free text.
        atvDropdown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        atvDropdown.setSingleLine();
        atvDropdown.setCursorVisible(false);

        atvDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes taps do nothing.
                if (dynamicValueCallback != null) {
                    dynamicValueCallback.onDropdownClick(structure.getId());
                }
            }
        });

        atvDropdown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the suggestion list and runs the click listener too, so the
                // callback fires on focus as well as on tap.
                if (hasFocus) {
                    atvDropdown.showDropDown();
                    atvDropdown.callOnClick();
                }
            }
        });

    }

    //Setting error msg of text input layout
    public void setError(String error) {
        if (til != null)
            til.setError(error);
    }

    //setting heading as hint of text input layout
    public void setHeading(String heading) {
        // Does nothing before views are bound.
        if (til == null)
            return;

        til.setHint(heading);
    }

    public void setTAG() {

        // Guard for the unbound case, where there is no root to tag.
        if (atvDropdown == null)
            return;

        mView.setTag(structure.getId());
    }

    /**
     * After each edit the watcher checks exact, case-sensitive membership: with the list
     * ["Damaged", "Late"], text "late" shows the please_select_from_list error and "Late" clears
     * it. A null list makes the watcher return at once.
     */
    public void setValidationListener(final List<String> dropdownValuesList) {
        if (atvDropdown != null && til != null)
            atvDropdown.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (dropdownValuesList == null) {
                        return;
                    }
                    String readingDropDownValue = atvDropdown.getText().toString();
                    LoggerUtility.e(TAG, "afterTextChanged: " + readingDropDownValue + " dropDownValue " + dropdownValuesList.contains(readingDropDownValue));
                    if (readingDropDownValue != null && dropdownValuesList.contains(readingDropDownValue)) {
                        til.setError(null);
                        til.setErrorEnabled(false);
                    } else {
                        til.setError(CommonUtility.getLabel("please_select_from_list", mContext.getString(R.string.please_select_from_list), labelsRepository));
                        til.setErrorEnabled(true);
                    }
                }
            });
    }

    //if mandatory fields is added or removed then this method is called
    @Override
    public void updateValidation(DynamicStructureModel.ValidationBean.RequiredBean required) {
        // A field with no validation block can never become required.
        if (structure.getValidation() == null) {
            return;
        }
        // The rule is dropped when null is passed or the field already has text; for example,
        // asking to make a field holding "Late" mandatory leaves it optional and clears its error.
        if (required == null || !TextUtils.isEmpty(til.getEditText().getText().toString())) {
            structure.getValidation().setRequired(null);
            setError("");
        } else {
            // Stored on the structure's validation block, which validateDropDown checks on the
            // next validation.
            structure.getValidation().setRequired(required);
        }
    }

    //validate and attaching value to json in approprite format
    public boolean validateAndgetValue(JSONObject jsonObject) {
        // A hidden field counts as valid and adds nothing to jsonObject; the check is repeated
        // after binding by tag because that may bind a different container.
        if (this.mainContainer.getVisibility() == View.GONE) {
            return true;
        }

        getViewByTag();

        if (this.mainContainer.getVisibility() == View.GONE) {
            return true;
        }

        //For dropdown validations
        isDropDownValid = new ArrayList<>();
        validateDropDown();

        // A false entry means a required field is empty; the method returns false and leaves
        // jsonObject untouched.
        if (isDropDownValid.contains(false)) {
            return false;
        } else {
            try {
                // Both branches write the same three keys, for example
                // {"key":"reason","value":"Late","type":"dropdown"}, and an empty field writes ""
                // as its value. A JSONException is only logged and the method still returns true.
                if (!TextUtils.isEmpty(getValue())) {
                    jsonObject.put("key", structure.getId());
                    jsonObject.put("value", getValue());
                    jsonObject.put("type", structure.getFieldType());
                } else {
                    jsonObject.put("key", structure.getId());
                    jsonObject.put("value", "");
                    jsonObject.put("type", structure.getFieldType());
                }

            } catch (JSONException e) {
                LoggerUtility.PrintTrace(e);
            }
        }
        return true;
    }

    //validating for a mandatory field
    public final void validateDropDown() {
        String value = atvDropdown.getText().toString();
        // Without a required rule nothing is added to isDropDownValid, so the field passes. Any
        // non-empty text passes, whether or not it is in the list.
        if (atvDropdown != null && validations != null && validations.getRequired() != null) {
            if (!TextUtils.isEmpty(value)) {
                if (isDropDownValid != null) {
                    isDropDownValid.add(true);
                }
                setError(null);

            } else {
                if (isDropDownValid != null) {
                    isDropDownValid.add(false);
                }

                // The rule's own message wins; if it has none, the field_is_mandatory label is
                // shown.
                if (validations.getRequired().getMessage() != null)
                    setError(validations.getRequired().getMessage());
                else
                    til.setError(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
            }
        }
    }
}

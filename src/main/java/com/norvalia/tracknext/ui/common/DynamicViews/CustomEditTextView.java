/*
 * Builds and validates one dynamic-form text field: a TextInputLayout around an EditText,
 * configured from a DynamicStructureModel. The first constructor inflates a fresh row through
 * init, tags it with the field id and attaches a text watcher so every edit reruns setValidation.
 * The second constructor re-finds an already rendered row inside a parent view by that same tag.
 * setValidation checks its rules in a fixed order and shows the first failure on the layout.
 * validateAndgetValue rebinds from the tag, validates, and writes key, value and type into the
 * caller's JSONObject.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEditTextView {
    private final String TAG = CustomEditTextView.class.getSimpleName();
    @BindView(R.id.til_edit_text_view)
    public TextInputLayout til;
    @BindView(R.id.main_content_edit_text_view)
    public RelativeLayout mainContainer;
    /**
     * Base id of the inner EditText; init adds the field sequence to the id it assigns, so lookups
     * fall back to base plus sequence when the plain id is not found.
     */
    public int ediTextId = R.id.et_value_edit_text_view;
    public EditText editText;
    private Context mContext;
    private DynamicStructureModel structure;
    private DynamicStructureModel.ValidationBean validations;
    private DynamicValueCallback dynamicValueCallback;
    private View mView;
    private String heading;
    private String countryCode;
    private LabelsRepository labelsRepository;
    /**
     * Text captured at the start of setValidation and reused by every later rule; the min check
     * can replace a lone dot here with 0.0.
     */
    private String mValue;
    /**
     * Used as the row tag only when structure is null in getViewByTag.
     */
    private String viewTAG;
    /**
     * Builds a new field: a required rule adds the sub_astric string after a space to the label,
     * the country code for phone checks is read once from preferences, and init runs last because
     * it needs every field set here.
     */
    public CustomEditTextView(Context context, DynamicStructureModel structure, DynamicValueCallback dynamicValueCallback,
                              PreferencesManager preferencesManager, LabelsRepository labelsRepository) {
        super();
        this.validations = structure.getValidation();
        this.structure = structure;
        String heading = structure.getLabel();
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null)
            heading = heading + " " + context.getString(R.string.sub_astric);
        this.heading = heading;
        mContext = context;
        this.dynamicValueCallback = dynamicValueCallback;
        this.countryCode = preferencesManager.readString("countryCode");
        this.labelsRepository = labelsRepository;
        init();
    }

    /**
     * Reattaches to a row already present under mView; no callback is kept and no listeners, hint
     * or value are set, only the bindings refreshed by getViewByTag.
     */
    public CustomEditTextView(Context context, DynamicStructureModel structure, View mView, LabelsRepository labelsRepository, PreferencesManager preferencesManager) {
        super();
        this.mView = mView;
        this.validations = structure.getValidation();
        this.structure = structure;
        String heading = structure.getLabel();
        if (structure.getValidation() != null && structure.getValidation().getRequired() != null)
            heading = heading + " " + context.getString(R.string.sub_astric);
        this.heading = heading;
        mContext = context;
        this.countryCode = preferencesManager.readString("countryCode");
        this.labelsRepository = labelsRepository;
        getViewByTag();
    }

    /**
     * Rebinds from the tag first if the EditText has not been located yet.
     */
    public String getValue() {
        if (editText == null)
            getViewByTag();
        return editText.getText().toString();
    }

    /**
     * Returns the bound container; when it is not bound yet, the row is re-found by tag and the
     * EditText is returned instead, even if that lookup filled mainContainer.
     */
    public View getView() {
        if (mainContainer == null) {
            getViewByTag();
            return editText;
        }
        return mainContainer;
    }

    /**
     * Finds the row whose tag equals the field id, binds til and mainContainer to it, then looks
     * up the EditText by the base id and then by base id plus field sequence, matching the id
     * change made in init. mView must be the parent that holds the row.
     */
    public View getViewByTag() {
        String tag = structure == null ? viewTAG : structure.getId();
        View row = mView.findViewWithTag(tag);
        ButterKnife.bind(this, row);
        editText = (EditText) row.findViewById(ediTextId);
        if (editText == null)
            editText = (EditText) row.findViewById(ediTextId + structure.getFieldSequence());
        return mainContainer;
    }

    public final void init() {
        // Inflated without a parent, so the caller must add getView() to its own layout.
        mView = View.inflate(mContext, R.layout.custom_edit_text_view, null);
        ButterKnife.bind(this, mView);
        editText = (EditText) mView.findViewById(ediTextId);
        if (editText == null)
            editText = (EditText) mView.findViewById(ediTextId + structure.getFieldSequence());
        // Example: field sequence 3 gives the EditText the base id plus 3, keeping ids distinct
        // when several such fields share one screen; getViewByTag depends on this offset.
        editText.setId(editText.getId() + structure.getFieldSequence());
        // Number fields get a signed-decimal keyboard; setValidation still parses the text with
        // Double.parseDouble.
        if ("number".equalsIgnoreCase(structure.getFieldType()))
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // The watcher is attached before the stored value is set below, so restoring a saved value
        // runs one validation pass and can show an error at once.
        setValidationListener();
        // Tags the inflated root with the field id so getViewByTag and the second constructor can
        // find this row later.
        setTAG();
        setHeading(heading);
        if (!TextUtils.isEmpty(structure.getJsonValue()))
            editText.setText(structure.getJsonValue());
    }

    /**
     * Null or empty input is invalid; otherwise the whole text must match the platform email
     * pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Null clears and hides the error; any other string, even an empty one, is shown.
     */
    public void setError(String error) {
        if (error == null) {
            til.setErrorEnabled(false);
            til.setError(error);
        } else {
            til.setError(error);
            til.setErrorEnabled(true);
        }
    }

    public void setHeading(String heading) {
        if (til != null)
            til.setHint(heading);
    }

    public void setTAG() {
        if (editText == null)
            return;
        mView.setTag(structure.getId());
    }

    /**
     * Returns true when validations, the EditText or the layout is missing, or when every
     * applicable rule passes. Rules stop at the first failure, shown through setError, and a
     * passing rule clears the error. Empty text fails only the required rule, since each later
     * rule skips it. Exceptions in the pattern, numeric, min, max and length blocks are logged to
     * Crashlytics and the next rule runs.
     */
    public final boolean setValidation() {
        if (validations != null && editText != null && til != null) {
            mValue = editText.getText().toString();
            if (validations.getRequired() != null) {
                if (TextUtils.isEmpty(mValue)) {
                    setError(validations.getRequired().getMessage());
                    return false;
                } else
                    setError(null);
            }
            // Pattern and numeric checks exclude each other: with a pattern rule present, the text
            // is not checked for being numeric.
            try {
                if (validations.getPattern() != null) {
                    if (validations.getPattern().getArgs() != null && (!mValue.isEmpty() || (mValue == null))) {
                        if (CommonUtility.isPatternValid(mValue, validations.getPattern().getArgs())) {
                            setError(null);
                        } else {
                            if (validations.getPattern().getMessage() != null) {
                                setError(validations.getPattern().getMessage());
                            } else {
                                // Without a custom message, the text comes from getLabel with key
                                // invalid_pattern and the string resource passed alongside.
                                setError(CommonUtility.getLabel("invalid_pattern", mContext.getString(R.string.invalid_pattern), labelsRepository));
                            }
                            return false;
                        }
                    }
                } else {
                    // Example: 12.5 parses, 12a throws and sets isNumeric false, and empty text
                    // stays numeric.
                    boolean isNumeric = true;
                    try {
                        if (!mValue.isEmpty()) {
                            Double.parseDouble(mValue);
                        }
                    } catch (NumberFormatException e) {
                        isNumeric = false;
                    }
                    // Field types other than number pass this check whatever the text.
                    if ("number".equalsIgnoreCase(structure.getFieldType()) && !isNumeric) {
                        setError(CommonUtility.getLabel("please_enter_valid_input", mContext.getString(R.string.please_enter_valid_input), labelsRepository, false));
                        return false;
                    } else
                        setError(null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            try {
                // Compared as doubles: with min 5, the text 4.9 fails and 5 passes. Text or args
                // that do not parse throw, are caught, and the rule is skipped.
                if (validations.getMin() != null && !TextUtils.isEmpty(mValue)) {
                    // A lone dot does not parse, so it is compared as 0.0 and the field is
                    // rewritten to 0. with the cursor after it; that setText fires the watcher and
                    // runs setValidation again.
                    if (".".equalsIgnoreCase(mValue.trim())) {
                        mValue = "0.0";
                        editText.setText("0.");
                        editText.setSelection(2);
                    }
                    if (Double.valueOf(mValue).compareTo(Double.valueOf(validations.getMin().getArgs())) == -1) {
                        if (validations.getMin().getMessage() != null) {
                            setError(validations.getMin().getMessage());
                        } else {
                            setError(CommonUtility.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository));
                        }
                        return false;
                    } else
                        setError(null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            try {
                if (validations.getMax() != null && mValue != null && !mValue.isEmpty()) {
                    // Fails only when strictly greater: with max 100, the text 100 passes and
                    // 100.01 fails.
                    if (Double.valueOf(mValue).compareTo(Double.valueOf(validations.getMax().getArgs())) == 1) {
                        if (validations.getMax().getMessage() != null) {
                            setError(validations.getMax().getMessage());
                        } else {
                            setError(CommonUtility.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository));
                        }
                        return false;
                    } else
                        setError(null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            try {
                if (validations.getMinlength() != null && mValue != null && !mValue.isEmpty()) {
                    // Counts characters of the untrimmed text: with minlength 3, ab fails and ab
                    // with one leading space passes; args that are not an integer throw and are
                    // caught.
                    if (mValue.length() < Integer.valueOf(validations.getMinlength().getArgs())) {
                        if (validations.getMinlength().getMessage() != null) {
                            setError(validations.getMinlength().getMessage());
                        } else {
                            setError(CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository));
                        }
                        return false;
                    } else
                        setError(null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            try {
                if (validations.getMaxlength() != null && mValue != null && !mValue.isEmpty()) {
                    // With maxlength 4, 12345 fails and 1234 passes.
                    if (mValue.length() > Integer.valueOf(validations.getMaxlength().getArgs())) {
                        if (validations.getMaxlength().getMessage() != null) {
                            setError(validations.getMaxlength().getMessage());
                        } else {
                            setError(CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository));
                        }
                        return false;
                    } else
                        setError(null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // The email check is driven by the field type, not by an entry in validations.
            if ("email".equalsIgnoreCase(structure.getFieldType()) && !TextUtils.isEmpty(mValue)) {
                if (isValidEmail(mValue)) {
                    setError(null);
                } else {
                    setError(CommonUtility.getLabel("invalid_email", mContext.getString(R.string.invalid_email), labelsRepository));
                    return false;
                }
            }
            if (validations.getPhonenumber() != null && !TextUtils.isEmpty(mValue)) {
                // Text containing a dot fails even when the phone check accepts it; countryCode is
                // the value read at construction.
                if (CommonUtility.isPhoneNumberValid(mValue, countryCode) && !mValue.contains(".")) {
                    setError(null);
                } else {
                    if (validations.getPhonenumber().getMessage() != null) {
                        setError(validations.getPhonenumber().getMessage());
                    } else {
                        setError(CommonUtility.getLabel("phone_no_validation_alert", mContext.getString(R.string.phone_no_validation_alert), labelsRepository));
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Revalidates on every text change, including calls to setText from code.
     */
    public final void setValidationListener() {
        if (editText == null)
            return;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setValidation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A GONE field counts as valid and leaves jsonObject unchanged. On failure jsonObject is also left
     * unchanged. On success jsonObject gets key, value and type, with empty input written as "".
     */
    public boolean validateAndgetValue(JSONObject jsonObject) {
        if (mainContainer.getVisibility() == View.GONE) {
            return true;
        }
        // Rebinds so til, mainContainer and editText refer to the row currently in the hierarchy
        // before validating.
        getViewByTag();
        if (setValidation()) {
            try {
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
                // A JSON failure is only logged, so true can still be returned with jsonObject
                // partly filled.
                LoggerUtility.PrintTrace(e);
            }
            return true;
        } else
            return false;
    }
}

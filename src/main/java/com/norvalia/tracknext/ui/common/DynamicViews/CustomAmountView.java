/*
 * Builds and validates a currency amount input for a dynamic form field described by a
 * DynamicStructureModel. The first constructor inflates a new layout through init(). The second
 * attaches to an existing layout by finding the row tagged with the structure id through
 * getViewByTag(). In the inflated case, a focus change reformats the text with the currency
 * symbol, passes the parsed amount to the ValueUpdateCallback and runs setValidation().
 * validateAndgetValue() checks the field again and writes key, value and type into a JSONObject,
 * while the pending amount both seeds the initial text and caps the accepted value.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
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
import com.norvalia.tracknext.interfaces.ValueUpdateCallback;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAmountView {
    private final String TAG = CustomAmountView.class.getSimpleName();
    private final String displayText = "";
    /**
     * Upper limit for the entered amount in setValidation(), and the amount shown when init()
     * first fills the field.
     */
    private double pendingAmount;
    /**
     * Used by getViewByTag() as the tag to search for only when structure is null.
     */
    private String viewTAG;
    private final Context mContext;
    private ValueUpdateCallback mValueUpdateCallback;
    private DynamicValueCallback dynamicValueCallback;
    /**
     * Rules taken from the structure; when this is null, setValidation() runs no check and returns
     * true.
     */
    private DynamicStructureModel.ValidationBean validations;
    /**
     * Hint text for til: the label, with a space and the sub_astric string appended when the
     * structure has a required rule.
     */
    private String heading;
    private DynamicStructureModel structure;
    /**
     * Filled by ButterKnife.bind in init() or getViewByTag(); shows the hint and every validation
     * error.
     */
    @BindView(R.id.til_edit_text_view)
    public TextInputLayout til;
    /**
     * Also filled by ButterKnife; getView() returns it, and validateAndgetValue() reads its
     * visibility before anything else.
     */
    @BindView(R.id.main_content_edit_text_view)
    public RelativeLayout mainContainer;
    /**
     * Found by id rather than bound, and looked up under two ids because init() renumbers it.
     */
    public EditText editText;
    private String mValue;
    /**
     * Root view, either inflated by init() or passed to the second constructor; getViewByTag()
     * searches inside it.
     */
    private View mView;
    /**
     * Base id of the edit text; init() changes the real id to this plus the field sequence, so
     * with sequence 3 the view ends up at ediTextId + 3.
     */
    public int ediTextId = R.id.et_value_edit_text_view;
    /**
     * Read from preferences and used only by the phone number check.
     */
    private String countryCode;
    private LabelsRepository labelsRepository;
    private PreferencesManager preferencesManager;

    /**
     * Starts as "," and is replaced in the constructors by the default locale's grouping
     * separator; setValidation() strips it, so "1,250" is checked as "1250".
     */
    public String groupingSeparator = ",";


    /**
     * Returns the amount as a plain number string. It binds the views first if editText is unset,
     * strips the currency symbol and passes the text through convertNullToZero. The result is the
     * toString() of the Number that getUnformattedCurrency parses from it.
     */
    public String getValue() {
        String value;
        if (editText == null) {
            getViewByTag();
        }
        value = editText.getText().toString().trim();
        if (value.contains(currencySymbol)) {
            value = value.replace(currencySymbol, "");

        }
        value = CommonUtility.convertNullToZero(value);
        Number number = CommonUtility.getUnformattedCurrency(value);
        return number.toString();
    }


    /**
     * Obtained in the constructors through CommonUtility.getLabel from the cur_symbol_ preference
     * and the rupee_symbol string; removed before parsing and added back when formatting.
     */
    private String currencySymbol;
    /**
     * Stores the structure, callbacks, preferences and pending amount, reads the currency symbol
     * and the locale grouping separator, then calls init(). init() must stay last because it reads
     * currencySymbol, pendingAmount and structure set here.
     */
    public CustomAmountView(final Context context, DynamicStructureModel structure, final DynamicValueCallback cb, ValueUpdateCallback callback, PreferencesManager preferencesManager, LabelsRepository labelsRepository, double pendingAmount) {
        validations = structure.getValidation();
        this.structure = structure;
        String label = structure.getLabel();
        // For a label "Amount" with a required rule, the hint becomes "Amount" plus a space and
        // the sub_astric string; without the rule it is the bare label.
        heading = ((structure.getValidation() != null && structure.getValidation().getRequired() != null) ? (label + " " + context.getString(R.string.sub_astric)) : label);

        mContext = context;
        dynamicValueCallback = cb;
        mValueUpdateCallback = callback;
        countryCode = preferencesManager.readString("countryCode");

        this.labelsRepository = labelsRepository;
        this.preferencesManager = preferencesManager;
        this.pendingAmount = pendingAmount;
        // A failure here is only logged, and groupingSeparator then keeps ",".
        try {
            currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false);
            NumberFormat format = DecimalFormat.getCurrencyInstance(Locale.getDefault());
            // The cast to DecimalFormat is what exposes the locale's separator symbols.
            DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            final String decimalSeparator = Character.toString(symbols.getDecimalSeparator());
            groupingSeparator = Character.toString(symbols.getGroupingSeparator());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        init();
    }

    /**
     * Attaches to an existing layout instead of inflating one. No value callbacks are stored and
     * no listeners are attached on this path. getViewByTag() binds til, mainContainer and editText
     * from the row tagged with the structure id.
     */
    public CustomAmountView(Context context, DynamicStructureModel structure, View layout, LabelsRepository labelsRepository, PreferencesManager preferencesManager, double pendingAmount) {
        this.mView = layout;
        validations = structure.getValidation();
        this.structure = structure;
        String label = structure.getLabel();
        heading = ((structure.getValidation() != null && structure.getValidation().getRequired() != null) ? (label + " " + context.getString(R.string.sub_astric)) : label);

        mContext = context;
        countryCode = preferencesManager.readString("countryCode");
        this.labelsRepository = labelsRepository;
        this.preferencesManager = preferencesManager;
        this.pendingAmount = pendingAmount;
        try {
            currencySymbol = CommonUtility.getLabel(preferencesManager.readString("cur_symbol_"), context.getString(R.string.rupee_symbol), labelsRepository, false);
            NumberFormat format = DecimalFormat.getCurrencyInstance(Locale.getDefault());
            DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            final String decimalSeparator = Character.toString(symbols.getDecimalSeparator());
            groupingSeparator = Character.toString(symbols.getGroupingSeparator());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        getViewByTag();
    }

    public View getView() {
        // Before any binding mainContainer is null, so this binds from mView and returns the edit
        // text; once bound it returns the container.
        if (mainContainer == null) {
            getViewByTag();
            return editText;
        }
        return mainContainer;
    }

    /**
     * Finds the row in mView tagged with the structure id by setTAG(), binds the annotated fields
     * to that row and locates the edit text. It tries the base id first, then the base id plus the
     * field sequence that init() assigns, and returns mainContainer.
     */
    public View getViewByTag() {
        String tag = structure == null ? viewTAG : structure.getId();
        View row = mView.findViewWithTag(tag);
        ButterKnife.bind(this, row);
        editText = row.findViewById(ediTextId);
        if (editText == null) {
            editText = row.findViewById(ediTextId + structure.getFieldSequence());
        }
        return mainContainer;
    }

    /**
     * Inflates the edit text layout, binds it, shifts the edit text id, shows the pending amount
     * with the symbol, installs the focus listener, tags the root and sets the hint.
     */
    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_edit_text_view, null);
        ButterKnife.bind(this, mView);
        editText = mView.findViewById(ediTextId);
        if (editText == null) {
            editText = mView.findViewById(ediTextId + structure.getFieldSequence());
        }
        // From here on the edit text is found only under the shifted id, which is why both lookups
        // try the base id plus the field sequence.
        editText.setId(editText.getId() + structure.getFieldSequence());
        // Amount fields get a numeric keyboard that allows a decimal point and a sign.
        if ("amount".equalsIgnoreCase(structure.getFieldType())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // With pendingAmount 500 the field starts with 500 formatted by
        // getFormattedCurrencyWithSymbol with the currency symbol.
        String pendingValue = CommonUtility.getFormattedCurrencyWithSymbol(pendingAmount, currencySymbol);
        editText.setText(pendingValue);

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Runs both when the field gains focus and when it loses it.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                // An empty field is filled with the symbol followed by " 0.00" and is not reported
                // or validated.
                if (editText.getText().toString().isEmpty()) {
                    editText.setText(currencySymbol);
                    editText.append(" 0.00");
                } else {
                    String value = editText.getText().toString();
                    if (value.contains(currencySymbol)) {
                        value = value.replace(currencySymbol, "").trim();
                    } else {
                        value = value.trim();
                    }
                    // Reparses the text without the symbol and formats it again with the symbol,
                    // so the field always reads as symbol plus formatted amount.
                    value = CommonUtility.getFormattedCurrencyWithSymbol(CommonUtility.getUnformattedCurrency(value), currencySymbol);
                    editText.setText(value);
                    // The cursor goes to the end; the parsed amount is then sent to the callback
                    // and validation is shown right away.
                    editText.setSelection(value.length());
                    mValueUpdateCallback.onValueUpdate(Double.parseDouble(getValue()));
                    setValidation();
                }
            }
        });
        // The tag set here is what getViewByTag() later searches for.
        setTAG();
        setHeading(heading);

        // A saved JSON value replaces the pending amount text, so this must stay after the earlier
        // setText.
        if (!TextUtils.isEmpty(structure.getJsonValue())) {
            editText.setText(structure.getJsonValue());
        }
    }

    /**
     * Returns false for null or empty text, and otherwise matches against the Android
     * EMAIL_ADDRESS pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;

        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();

        }
    }

    public void setError(String error) {
        // A null message clears the error and hides the error area; any other message is shown
        // with error display switched on.
        if (error == null) {
            til.setErrorEnabled(false);
            til.setError(error);
        } else {
            til.setError(error);
            til.setErrorEnabled(true);
        }

    }

    public void setHeading(String heading) {
        // Skipped when til has not been bound.
        if (til != null)
            til.setHint(heading);
    }

    public void setTAG() {
        // Does nothing until the edit text exists; otherwise tags the root view with the structure
        // id.
        if (editText == null) return;
        mView.setTag(structure.getId());
    }


    /**
     * Checks the text against the rules in a fixed order and stops at the first failure, showing
     * its message on til and returning false, while each passing step clears the error. The order
     * is required, then pattern, then the pending amount cap, then min, max, minimum length,
     * maximum length, email and phone number. An exception in a try-wrapped step is reported to
     * Crashlytics, and that step counts as passed.
     */
    public final boolean setValidation() {
        String errorMessage = null;
        if (this.validations != null && editText != null && this.til != null) {
            String value = editText.getText().toString().trim();
            // The symbol and grouping separator are removed before any check, so the symbol
            // followed by " 1,250" becomes " 1250" here.
            if (value.contains(currencySymbol)) {
                value = value.replace(currencySymbol, "");
            }

            if (value.contains(groupingSeparator)) {
                value = value.replace(groupingSeparator, "");
            }

            // Drop a leading character that is not part of a number
            if (value.length() > 1) {
                char ch = value.charAt(0);
                // Within ',' to '9', only ',', '-', '.' and digits are kept, so a leftover space
                // is dropped. For example, " 500" becomes "500" and "-20" stays "-20". A single
                // character is never dropped.
                if (ch < ',' || ch > '9' || ch == '/') {
                    value = value.substring(1);
                }
            }
            // A required rule fails only when nothing is left after the cleanup above.
            if (validations.getRequired() != null) {
                if (TextUtils.isEmpty(value)) {
                    setError(validations.getRequired().getMessage());
                    return false;
                } else {
                    setError(null);
                }
            }
            try {
                if (validations.getPattern() != null) {
                    // The pattern is tested against the string form of the parsed number, not the
                    // raw text.
                    if (validations.getPattern().getArgs() != null && (!value.isEmpty() || value == null)) {
                        Number amount = CommonUtility.getUnformattedCurrency(value);
                        String amountText = "" + amount;
                        if (!CommonUtility.isPatternValid(amountText, validations.getPattern().getArgs())) {
                            if (validations.getPattern().getMessage() != null) {
                                setError(validations.getPattern().getMessage());
                            } else {
                                errorMessage = CommonUtility.getLabel("invalid_pattern", mContext.getString(R.string.invalid_pattern), labelsRepository);
                                setError(errorMessage);
                            }
                            return false;
                        } else {
                            setError(null);
                        }
                    }
                } else {
                    // Without a pattern, an amount field rejects any decimal point, so "12.50"
                    // fails here.
                    if ("amount".equalsIgnoreCase(structure.getFieldType())) {
                        if (value.contains(".")) {
                            errorMessage = CommonUtility.getLabel("please_enter_valid_input", mContext.getString(R.string.please_enter_valid_input), labelsRepository, false);
                            setError(errorMessage);
                            return false;
                        } else {
                            setError(null);
                        }
                    } else {
                        setError(null);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                // With pendingAmount 500, "600" fails with the max message, "0" fails as zero and
                // "-5" as invalid input. Text that does not parse throws, is logged, and moves on
                // to the min check.
                Double responseValue = Double.parseDouble(value);
                if (responseValue > pendingAmount) {
                    errorMessage = "Max value of " + structure.getLabel() + " cannot be more than " + CommonUtility.getFormattedCurrency(pendingAmount);
                    setError(errorMessage);
                    return false;
                } else if (responseValue == 0) {
                    errorMessage = structure.getLabel() + " cannot be 0";
                    setError(errorMessage);
                    return false;
                } else if (responseValue < 0) {
                    errorMessage = CommonUtility.getLabel("please_enter_valid_input", mContext.getString(R.string.please_enter_valid_input), labelsRepository, false);
                    setError(errorMessage);
                    return false;
                } else {
                    setError(null);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if (validations.getMin() != null && !TextUtils.isEmpty(value)) {
                    // A lone "." is checked as 0.0, and the field is rewritten to "0." with the
                    // cursor placed after it.
                    if (".".equalsIgnoreCase(value.trim())) {
                        value = "0.0";
                        editText.setText("0.");
                        editText.setSelection(2);
                    }
                    Double d = Double.valueOf(value);
                    // compareTo returns -1 when the value is below the min argument; the min
                    // argument is parsed as a Double as well.
                    if (d.compareTo(Double.valueOf(validations.getMin().getArgs())) == -1) {
                        if (validations.getMin().getMessage() != null) {
                            setError(validations.getMin().getMessage());
                        } else {
                            errorMessage = CommonUtility.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository);
                            setError(errorMessage);
                        }
                        return false;
                    } else {
                        setError(null);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if (validations.getMax() != null && value != null && !value.isEmpty()) {
                    Double d = Double.valueOf(value);
                    // compareTo returns 1 when the value is above the max argument.
                    if (d.compareTo(Double.valueOf(validations.getMax().getArgs())) == 1) {
                        if (validations.getMax().getMessage() != null) {
                            setError(validations.getMax().getMessage());
                        } else {
                            errorMessage = CommonUtility.getLabel("invalid_number", mContext.getString(R.string.invalid_number), labelsRepository);
                            setError(errorMessage);
                        }

                        return false;
                    } else {
                        setError(null);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if (validations.getMinlength() != null && value != null && !value.isEmpty()) {
                    // Length counts characters of the cleaned text, so "1250" has length 4.
                    if (value.length() < Integer.valueOf(validations.getMinlength().getArgs())) {
                        if (validations.getMinlength().getMessage() != null) {
                            setError(validations.getMinlength().getMessage());
                        } else {
                            errorMessage = CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository);
                            setError(errorMessage);
                        }
                        return false;
                    } else {
                        setError(null);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if (validations.getMaxlength() != null && value != null && !value.isEmpty()) {
                    if (value.length() > Integer.valueOf(validations.getMaxlength().getArgs())) {
                        if (validations.getMaxlength().getMessage() != null) {
                            setError(validations.getMaxlength().getMessage());
                        } else {
                            errorMessage = CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository);
                            setError(errorMessage);
                        }
                        return false;
                    } else {
                        setError(null);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The email check depends on the field type, not on a validation rule.
            if ("email".equalsIgnoreCase(structure.getFieldType())) {
                if (!TextUtils.isEmpty(value)) {
                    if (isValidEmail(value)) {
                        setError(null);
                    } else {
                        errorMessage = CommonUtility.getLabel("invalid_email", mContext.getString(R.string.invalid_email), labelsRepository);
                        setError(errorMessage);
                        return false;
                    }
                }
            }

            if (validations.getPhonenumber() != null) {
                if (!TextUtils.isEmpty(value)) {
                    // Checked with the country code read from preferences in the constructor.
                    if (!CommonUtility.isPhoneNumberValid(value, countryCode)) {
                        if (validations.getPhonenumber().getMessage() != null) {
                            setError(validations.getPhonenumber().getMessage());
                        } else {
                            errorMessage = CommonUtility.getLabel("phone_no_validation_alert", mContext.getString(R.string.phone_no_validation_alert), labelsRepository);
                            setError(errorMessage);
                        }
                        return false;
                    } else {
                        setError(null);
                    }
                }
            }
        }
        return true;
    }

    /**
     * mainContainer must already be bound, since its visibility is read before getViewByTag(). A
     * GONE field counts as valid and writes nothing. Otherwise the field is rebound and validated,
     * and on success the structure id, getValue() and the field type are written under key, value
     * and type. A JSONException is only logged, and the method still returns true.
     */
    public boolean validateAndgetValue(JSONObject jsonObject) {
        if (mainContainer.getVisibility() == View.GONE) {
            return true;
        }

        getViewByTag();
        if (!setValidation()) {
            return false;
        }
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
            LoggerUtility.PrintTrace(e);
        }

        return true;
    }
}

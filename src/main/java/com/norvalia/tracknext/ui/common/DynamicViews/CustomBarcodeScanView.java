/*
 * Builds one dynamic form field where a value can be typed or scanned as a barcode, and validates
 * it against the required, minimum-length and maximum-length rules from the structure model. The
 * first constructor inflates the layout, binds the views and hints the input with the label, adds
 * the listeners and tags the root with the field id. The second constructor binds to a view
 * already tagged with that id, inside a hierarchy the caller supplies. Each text change runs
 * validateDropDown, which stores its result in the shared isValid flag. validateGeoTag reads that
 * flag on submit and writes the key, value and type into a JSON object. Tapping the scanner icon
 * checks camera permission, then passes the field id to the click listener.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomBarcodeScanView {
    private final String TAG = CustomBarcodeScanView.class.getSimpleName();
    private DynamicStructureModel structureModel;
    @BindView(R.id.til_heading)
    public TextInputLayout tilHeading;
    @BindView(R.id.et_transactionId)
    public EditText etGeoTagValue;
    @BindView(R.id.main_content_barcode_view)
    public RelativeLayout rlParent;
    private Context mContext;
    private View mView;
    private String heading;
    private DynamicStructureModel.ValidationBean validations;
    /**
     * Result of the most recent validateDropDown run; validateGeoTag reads it right after
     * triggering a run.
     */
    public boolean isValid;
    private LabelsRepository labelsRepository;
    private IDynamicHelperClickListener mDynamicHelperClickListener;
    /**
     * Lookup tag that getViewByTag falls back to only when structureModel is null.
     */
    private String viewTAG;
    public ImageView imgBarcode;
    public ClientPropertyRepository clientPropertyRepository;
    public PreferencesManager preferencesManager;

    static {
        // Runs once when the class loads, so vector drawables in the inflated layout resolve
        // through the compat loader.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public CustomBarcodeScanView(DynamicStructureModel structureModel, Context mContext, LabelsRepository labelsRepository, IDynamicHelperClickListener mDynamicHelperClickListener, ClientPropertyRepository clientPropertyRepository, PreferencesManager preferencesManager) {
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.mDynamicHelperClickListener = mDynamicHelperClickListener;
        this.clientPropertyRepository = clientPropertyRepository;
        this.preferencesManager = preferencesManager;
        // Validations are cached before init so the text listener that init installs can use them;
        // structureModel must be non-null here.
        validations = structureModel.getValidation();
        init();
    }

    /**
     * If the bound fields were cleared, this rebinds through the view tagged with the field id
     * before reading the text.
     */
    public String getValue() {
        if (etGeoTagValue == null) {
            getViewByTag();
        }
        return etGeoTagValue.getText().toString();
    }

    public View getView() {
        if (rlParent == null) {
            getViewByTag();
        }
        return rlParent;
    }

    /**
     * findViewWithTag also matches mView itself, which setTAG tags with the field id, so in the
     * inflated case the whole layout is rebound; the result is rlParent, not the found view.
     */
    public View getViewByTag() {
        String id;
        if (structureModel == null) {
            id = viewTAG;
        } else { id = structureModel.getId() ;}
        View view = mView.findViewWithTag(id);
        ButterKnife.bind(this, view);
        return rlParent;
    }

    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_barcode_view, null);
        // Binding must come before the lines below, which use tilHeading and the bound EditText.
        ButterKnife.bind(this, mView);

        // The heading is the model label, followed by a space and the sub_astric string when a
        // required rule exists.
        StringBuffer headingBuffer = new StringBuffer(((DynamicStructureModel) structureModel).getLabel());

        if (structureModel.getValidation() != null && structureModel.getValidation().getRequired() != null) {
            headingBuffer.append(" " + mContext.getString(R.string.sub_astric));
        }

        // The scanner icon has no binding annotation, so it is looked up by hand;
        // setGeoTagListeners needs it set first.
        imgBarcode = mView.findViewById(R.id.imgBarcodeScanner);
        heading = headingBuffer.toString();
        tilHeading.setHint(heading);
        setGeoTagListeners();
        // Tagging comes last so later tag lookups by field id find this root.
        setTAG();
    }

    /**
     * Rebinds the fields to the view in mView that carries the model id; the second constructor
     * relies on this instead of inflating.
     */
    public final void initialiseViewByTAG() {
        View view = mView.findViewWithTag(((DynamicStructureModel) structureModel).getId());
        ButterKnife.bind(this, view);
    }

    public final void setError(String msg) {
        // A null message clears the error and hides its space; any other message turns the error
        // on and shows it.
        tilHeading.setErrorEnabled(msg != null ? true : false);
        tilHeading.setError(msg);
    }

    public final void setGeoTagListeners() {
        // Both listeners are skipped when the EditText did not bind.
        if (etGeoTagValue != null) {
            etGeoTagValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Validation runs on every edit, so the error under the field updates as the
                    // user types or a scan fills it.
                    validateDropDown();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            imgBarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDynamicHelperClickListener!= null){
                        // When permission is missing the tap does nothing more; the camera flow
                        // itself belongs to the listener.
                        if(!CommonUtility.checkForCameraPermissions(mContext, labelsRepository)){
                            return;
                        }
                        // The field id tells the receiver which field a scan result belongs to.
                        mDynamicHelperClickListener.epodCameraClick(structureModel.getId());
                    }

                }
            });

        }
    }

    public void setTAG() {
        mView.setTag(((DynamicStructureModel) structureModel).getId());
    }


    /**
     * Checks run in order: required, then minimum length, then maximum length. A later check's
     * message replaces an earlier one. isValid starts as true on each run. Length checks
     * skip empty values and only ever set it to false. A non-numeric args value throws, and the
     * throw is reported to Crashlytics. Example: with a minimum of "4", the value "abc" (length 3)
     * is invalid.
     */
    public final void validateDropDown() {
        String value = etGeoTagValue.getText().toString();
        if (etGeoTagValue != null) {
            isValid = true;
            if (validations != null) {
                if (validations.getRequired() != null) {
                    if (!TextUtils.isEmpty(value)) {
                        isValid = true;
                        setError(null);
                    } else {
                        isValid = false;
                        if (validations.getRequired().getMessage() != null)
                            setError(validations.getRequired().getMessage());
                        else
                            tilHeading.setError(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
                    }
                }

                try {
                    if (validations.getMinlength() != null && value != null && !value.isEmpty()) {
                        if ((value.length() < Integer.valueOf(validations.getMinlength().getArgs()))) {
                            isValid = false;
                            if (validations.getMinlength().getMessage() != null)
                                setError(validations.getMinlength().getMessage());
                            else
                                setError(CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository));
                        } else {
                            // Passing the minimum clears any error; an empty value never reaches
                            // here, so a required-rule error is not cleared.
                            setError(null);
                        }

                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                try {
                    if (validations.getMaxlength() != null && value != null && !value.isEmpty()) {
                        if ((value.length() > Integer.valueOf(validations.getMaxlength().getArgs()))) {
                            isValid = false;
                            if (validations.getMaxlength().getMessage() != null)
                                setError(validations.getMaxlength().getMessage());
                            else
                                setError(CommonUtility.getLabel("invalid_length", mContext.getString(R.string.invalid_length), labelsRepository));
                        } else if (isValid) {
                            setError(null);
                        }

                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * Returns true without writing anything when the field is GONE, whether before or after
     * rebinding. Returns false, leaving jsonObject untouched, when validation fails. Otherwise it
     * writes key, value and type and returns true, even if a JSON put fails.
     */
    public boolean validateGeoTag(JSONObject jsonObject) {
        if (rlParent.getVisibility() == View.GONE) {
            return true;
        }
        getViewByTag();
        if (rlParent.getVisibility() == View.GONE) {
            return true;
        }
        JSONObject json = new JSONObject();
        validateDropDown();
        if (!isValid) {
            return false;
        }
        try {
            // Both branches write the same three keys; an empty entry is stored as an empty
            // string, not left out.
            if (!TextUtils.isEmpty(getValue())) {
                jsonObject.put("key", structureModel.getId());
                jsonObject.put("value", getValue());
                jsonObject.put("type", structureModel.getFieldType());

            } else {
                jsonObject.put("key", structureModel.getId());
                jsonObject.put("value", "");
                jsonObject.put("type", structureModel.getFieldType());
            }

        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }
        return true;
    }



    /**
     * Inflates nothing and attaches no listeners, and the scanner icon and repositories stay
     * unset; mView must already contain a view tagged with the model id.
     */
    public CustomBarcodeScanView(Context mContext, DynamicStructureModel structureModel, View mView, LabelsRepository labelsRepository) {
        this.mContext = mContext;
        this.mView = mView;
        this.viewTAG = viewTAG;
        this.labelsRepository = labelsRepository;
        this.structureModel = structureModel;
        validations = structureModel.getValidation();
        initialiseViewByTAG();
    }
}

/*
 * Wraps a read-only text field that shows a location as an address for one dynamic form field. The
 * first constructor inflates the layout and binds it. It then builds the hint from the model
 * label, shows any stored JSON value, wires the listeners and tags the root view with the model
 * id. The second constructor instead rebinds to a view that already sits in a parent and carries
 * that tag. Tapping or focusing the field starts a ReverseGeoCode task, whose address goes both to
 * the field and, through the helper listener, to the form's value map; validateGeoTag checks the
 * required rule and fills a LOCATION entry for submission.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomGeoTagView {

    /**
     * Shows the heading as its hint and any validation error; ButterKnife fills it in init or in
     * the tag-based constructor.
     */
    @BindView(R.id.til_heading)
    public TextInputLayout tilHeading;


    /**
     * The displayed location text; init removes its key listener, so its text changes only through
     * setValue and the click flow.
     */
    @BindView(R.id.et_value_geotag_view)
    public EditText etGeoTagValue;

    /**
     * The container that getView returns.
     */
    @BindView(R.id.main_content_geotag_view)
    public RelativeLayout rlParent;

    private final String TAG = CustomGeoTagView.class.getSimpleName();
    private Context mContext;
    private DynamicStructureModel structureModel;
    private LabelsRepository labelsRepository;
    /**
     * Fallback tag that getViewByTag uses only when structureModel is null.
     */
    private String viewTAG;
    /**
     * Either the layout inflated in init or the parent view passed to the tag-based constructor;
     * getViewByTag searches inside it.
     */
    private View mView;
    private String heading;
    /**
     * ReverseGeoCode sets this in onPreExecute and clears it in onPostExecute; the click handler
     * starts no new task while it is true.
     */
    public boolean isReverseGecodingRunning = false;
    private ReverseGeoCode reverseGeocodeObj;
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Set only by the first constructor; the click handler passes it to CommonUtility.getLatLng.
     */
    public PreferencesManager preferencesManager;
    private String geoTagValue;
    /**
     * Set only by the first constructor; onPostExecute gives it the resolved address under the
     * model id.
     */
    private IDynamicHelperClickListener mDynamicHelperClickListener;

    /**
     * Everything is inflated and wired before this returns, so structureModel and mContext must be
     * non-null because init dereferences both.
     */
    public CustomGeoTagView(DynamicStructureModel structureModel, Context mContext, LabelsRepository labelsRepository, IDynamicHelperClickListener listener, ClientPropertyRepository clientPropertyRepository, PreferencesManager preferencesManager) {
        this.structureModel = structureModel;
        this.mContext = mContext;
        this.labelsRepository = labelsRepository;
        this.mDynamicHelperClickListener = listener;
        this.clientPropertyRepository = clientPropertyRepository;
        this.preferencesManager = preferencesManager;
        init();
    }

    /**
     * Returns the text on screen, not the model's JSON value; it binds through getViewByTag first
     * if the field is still unbound.
     */
    public String getValue() {
        if (etGeoTagValue == null)
            getViewByTag();

        return etGeoTagValue.getText().toString();
    }

    public View getView() {
        if (rlParent == null)
            getViewByTag();

        return rlParent;
    }


    static {
        // Runs once when the class loads, so vector drawables referenced from resources can be
        // inflated through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
/**
 * returns the view by its tag
 */
public View getViewByTag() {
    String currentTag = null;

    // The model id takes precedence over viewTAG, which matches the tag that setTAG stores.
    if (structureModel == null)
        currentTag = viewTAG;
    else
        currentTag = structureModel.getId();
    // Rebinds every bound field to the tagged view; findViewWithTag also matches mView itself, so
    // the view tagged in init is found.
    ButterKnife.bind(CustomGeoTagView.this, mView.findViewWithTag(currentTag));
    return rlParent;
}
    /**
     * Initialise the view & bind the views by butterknife
     */
    public final void init() {
        mView = View.inflate(mContext, R.layout.custom_geotag_view, null);
        // Binding must happen before tilHeading and etGeoTagValue are used below.
        ButterKnife.bind(CustomGeoTagView.this, mView);

        // Example: the label Address with a required rule gives Address, a space, then the
        // sub_astric string.
        StringBuffer geotagString = new StringBuffer(structureModel.getLabel());

        if (structureModel.getValidation() != null) {
            DynamicStructureModel.ValidationBean validationBean = structureModel.getValidation();
            // Only the presence of the required rule matters here; validateGeoTag uses its message
            // later.
            if (validationBean.getRequired() != null) {
                geotagString.append(" " + mContext.getString(R.string.sub_astric));
            }
        }
        // A null key listener blocks typing, while the field can still take focus and clicks.
        etGeoTagValue.setKeyListener(null);
        Drawable drawable = null;
        // From Lollipop on, AppCompatResources loads the vector; on older versions
        // VectorDrawableCompat builds it from the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_my_location);
        } else
            drawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_my_location, null);

        // Puts the location icon at the end of the field, at its intrinsic size.
        etGeoTagValue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        heading = geotagString.toString();
        tilHeading.setHint(heading);

        setValue();
        setValidations();
        setGeoTagListeners();
        // setTAG stores the model id on mView; getViewByTag and the tag-based constructor both use
        // it as the key.
        setTAG();
    }

    public void setTAG() {
        mView.setTag(structureModel.getId());
    }

    public final void setValue() {
        // A null or empty stored value leaves the field as inflated.
        if (!TextUtils.isEmpty(structureModel.getJsonValue()))
            etGeoTagValue.setText(structureModel.getJsonValue());
    }

    public final void setValidations() {

    }

    /**
     * Inializing the view from the parent view using tag
     *
     * @param structureModel
     * @param mContext
     * @param mView
     * @param labelsRepository
     */
    public CustomGeoTagView(Context mContext, DynamicStructureModel structureModel, View mView, LabelsRepository labelsRepository) {
        this.mContext = mContext;
        this.mView = mView;
        this.viewTAG = viewTAG;
        this.labelsRepository = labelsRepository;
        this.structureModel = structureModel;
        // This path only binds fields; no hint, value or listeners are set.
        initialiseViewByTAG();
    }

    public final void initialiseViewByTAG() {
        // The model id must match a tag that setTAG has already put somewhere under mView.
        ButterKnife.bind(CustomGeoTagView.this, mView.findViewWithTag(structureModel.getId()));
    }

    /**
     * This function implements the view click listeners and sets the text to be displayed
     * <p>
     * gaining focus triggers a click; a click shows the loading text and starts reverse geocoding
     * of the location stored in the preferences, unless it is already running
     */
    public final void setGeoTagListeners() {
        // If the field is unbound, no listeners are attached.
        if (etGeoTagValue != null) {
            etGeoTagValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Forwarding focus to the click handler makes moving into the field start the
                    // same lookup as a tap.
                    if (hasFocus)
                        etGeoTagValue.callOnClick();
                }
            });

            etGeoTagValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JSONObject statusObject = new JSONObject();
                    try {
                        // Clears any earlier error, then shows the Loading label (from
                        // labelsRepository, with the string resource as fallback) until the task
                        // writes the address.
                        setError(null);
                        etGeoTagValue.setText(CommonUtility.getLabel("Loading", mContext.getString(R.string.Loading), labelsRepository));

                        double latitude = 19.111255;
                        double longitude = 72.908655;

                        statusObject.put("latitude", latitude);
                        statusObject.put("longitude", longitude);
                        statusObject.put("androidTime", DateUtility.StringDateToLong(DateUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'"), "yyyy-MM-dd'T'HH:mm:ss'Z'"));

                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }

                    // The point to resolve comes from CommonUtility.getLatLng, using this class's
                    // TAG and the preferences manager.
                    LatLng latLng = CommonUtility.getLatLng(TAG,preferencesManager);
                    // start reverse geocoding only if no lookup is already running
                    if (!isReverseGecodingRunning) {
                        // A fresh task is built on every lookup, because an AsyncTask instance can
                        // be executed only once.
                        reverseGeocodeObj = new ReverseGeoCode(mContext, latLng);
                        reverseGeocodeObj.execute();
                    }
                }
            });
        }
    }

    /**
     * Set the error for the Text Input Layout
     *
     * @param errorMsg
     */
    public final void setError(String errorMsg) {
        // A null message turns the error state off; any other message turns it on and shows it.
        tilHeading.setErrorEnabled(errorMsg != null);
        tilHeading.setError(errorMsg);
    }

    /**
     * Validates the geotag value and puts it into the given object
     *
     * @param statusSchema
     * @return
     */
    public boolean validateGeoTag(JSONObject statusSchema) {
        // The result is false only when a required rule exists and the stored value is null or
        // empty; every other path returns true.
        boolean isValidated = true;
        if (structureModel != null) {
            DynamicStructureModel.ValidationBean validation = structureModel.getValidation();
            // Checks the model's stored JSON value, not the text shown in etGeoTagValue.
            String currentValue = structureModel.getJsonValue();
            if (validation != null) {
                LoggerUtility.e(TAG, "validateGeoTag: not null ");
                if (validation.getRequired() != null) {
                    // When the value is missing, it shows the rule's own message if it has one,
                    // else the field_is_mandatory label, and leaves statusSchema untouched.
                    if (currentValue == null || currentValue.isEmpty()) {
                        isValidated = false;
                        if (validation.getRequired().getMessage() != null)
                            setError(validation.getRequired().getMessage());
                        else
                            setError(CommonUtility.getLabel("field_is_mandatory", mContext.getString(R.string.field_is_mandatory), labelsRepository));
                    } else {
                        setError(null);
                        try {
                            // Each successful branch writes the same three keys, for example id
                            // loc1 with value X gives type LOCATION, value X, key loc1.
                            if (!TextUtils.isEmpty(structureModel.getJsonValue())) {
                                statusSchema.put("type", "LOCATION");
                                statusSchema.put("value", structureModel.getJsonValue());
                                statusSchema.put("key", structureModel.getId());
                            } else {
                                statusSchema.put("type", "LOCATION");
                                statusSchema.put("value", "");
                                statusSchema.put("key", structureModel.getId());
                            }
                        } catch (JSONException e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                } else {
                    try {
                        // An optional field is always written, with an empty string as value when
                        // nothing is stored.
                        if (!TextUtils.isEmpty(structureModel.getJsonValue())) {
                            statusSchema.put("type", "LOCATION");
                            statusSchema.put("value", structureModel.getJsonValue());
                            statusSchema.put("key", structureModel.getId());
                        } else {
                            statusSchema.put("type", "LOCATION");
                            statusSchema.put("value", "");
                            statusSchema.put("key", structureModel.getId());
                        }
                    } catch (JSONException e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }

            } else {
                try {
                    // With no validation rules, the entry is written the same way as for an
                    // optional field.
                    if (!TextUtils.isEmpty(structureModel.getJsonValue())) {
                        statusSchema.put("type", "LOCATION");
                        statusSchema.put("value", structureModel.getJsonValue());
                        statusSchema.put("key", structureModel.getId());
                    } else {
                        statusSchema.put("type", "LOCATION");
                        statusSchema.put("value", "");
                        statusSchema.put("key", structureModel.getId());
                    }
                } catch (JSONException e) {
                    LoggerUtility.PrintTrace(e);
                }
            }
        }
        return isValidated;
    }

    /**
     * Resolves latLng to an address on a worker thread, then writes it back on the UI thread
     * through the outer view's listener, busy flag and text field.
     */
    public class ReverseGeoCode extends AsyncTask<String, Void, String> {
        private String address;
        private Context mContext;
        private LatLng latLng;

        public ReverseGeoCode(Context mContext, LatLng latLng) {

            this.mContext = mContext;
            this.latLng = latLng;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the busy flag is already set
            // for any later click.
            isReverseGecodingRunning = true;
        }

        @Override
        public String doInBackground(String... params) {
            // Runs on a worker thread; the address is kept in the field as well as returned.
            address = CommonUtility.getAddress(mContext, latLng.latitude, latLng.longitude);
            return address;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Stores the address under the model id, clears the busy flag so a later click can
                // start a new lookup, and replaces the Loading text; any exception is only logged.
                mDynamicHelperClickListener.setFieldValueToMap(structureModel.getId(),address);
                isReverseGecodingRunning = false;
                etGeoTagValue.setText(address);
            } catch (Exception e) {
                LoggerUtility.e(TAG, e.getMessage());
            }
        }
    }
}

/*
 * Builds an order-entry form at run time from a JSON structure that the presenter fetches. It
 * fills one OrderDetailRequestModel from that form and passes the model to the host activity after
 * local and server checks. parseOrderStructureResponse renders a common section at container index
 * 0 and a pickup or delivery section at index 1, and a radio choice can later replace index 1.
 * Each field's view gets a string tag and a matching ValidationBean in validationList, and
 * validateFields finds the views again by those tags. On Create, the checks fill
 * isAllFieldsValidOrNot, verifyOrderNumber asks the host and the presenter to confirm the number,
 * and setOrderVerifyResults advances the flow.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ClientBranchesModel;
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.OrderDetailRequestModel;
import com.norvalia.tracknext.dataSource.domain.ResponseObjectOrder;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.addOrder.mile.ICreateOrderNextCallBack;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.FontManager;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailCOFragment extends Hilt_OrderDetailCOFragment implements IOrderDetailsCOContract.IOrderDetailsView {
    /**
     * Used only for the log line written when the layout is first inflated; TAG below names the
     * screen for analytics and prefixes the other logs.
     */
    private static final String _tag = OrderDetailCOFragment.class.getSimpleName();
    private final String TAG = "Add Order Details";
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public PreferencesManager mPreferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    /**
     * Kept after the first inflate so onCreateView can hand back the same view, with its rendered
     * form and entered values, when the fragment's view is created again.
     */
    private View layoutView;
    private Unbinder unbinder;
    private LayoutInflater inflater;
    private LinearLayout generateOrder;
    /**
     * One-slot holder so isDateTimeValid can cancel the toast it showed last before it shows a new
     * one; only index 0 is used.
     */
    private Toast[] toasts;
    private EditText etOrderNo;
    private ImageView ivGenerate;
    private TextView generateOrderText;
    private RelativeLayout orderNumberLayout;
    private ICreateOrderNextCallBack mListener;
    /**
     * Shared by every date-time dialog. showPopUpForDateTime seeds the pickers from it, and the
     * Set button writes the chosen date and time back into it, so a dialog opened on an empty
     * field starts from the last value set in any dialog.
     */
    private Calendar mCalender;
    /**
     * False until onResume runs with a listener attached. initView requests the form structure
     * only while it is false, so a returning view does not fetch and render the form again.
     */
    private boolean isViewResumed = false;
    private String errorMessage;
    /**
     * Raw JSON of the whole structure, kept so showFormOnRadioClick can parse it again and
     * re-render the pickup or delivery section without another request.
     */
    private String formStructure;
    /**
     * Validation rules of the order-number field, also used by its TextWatcher and by
     * onActivityResult after a scan.
     */
    private DynamicStructureModel.ValidationBean validationObj;
    /**
     * One bean per rendered field, in render order. validateFields walks it, and
     * renderFormElements removes a section's beans before it replaces that section.
     */
    private ArrayList<DynamicStructureModel.ValidationBean> validationList;
    @Inject
    public IOrderDetailsCOContract.IOrderDetailsPrsenter mOrderDetailsPresenter;
    /**
     * Branch of the logged-in user. It is sent with every branch request and used as the fallback
     * id when a returned branch has id 0. It stays 0 if reading the user fails in initData.
     */
    private int clientBranchId;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Insertion index inside the section being built. renderFormElements resets it to 0 and
     * increments it after each added view, so views appear in map order.
     */
    private int count;
    /**
     * Names from the most recent setUpBranchesSuggestions call; validateDropDown and the
     * dropdown's TextWatcher accept only text equal to one of them.
     */
    private List<String> dropdownValuesList;
    /**
     * The single request object that every input writes into; it is passed to the host when the
     * server accepts the order.
     */
    private OrderDetailRequestModel orderRequestModel;

    /**
     * Replaced by a new list on each Create press. Every check appends TRUE or FALSE, and one
     * FALSE blocks submission; an empty list counts as valid.
     */
    private List<Boolean> isAllFieldsValidOrNot;
    /**
     * Full branch bean chosen from a dropdown suggestion. It stays null until an item is clicked
     * and is passed to autoCreateDeliverOrder on success.
     */
    private ClientBranchesModel.DataBean clientBranchModelDeliver;
    private LinearLayout scanOrder;
    private TextView scanOrderText;
    /**
     * Starts false, so order-number checks run from the TextWatcher record only into their own
     * local list. nextButtonClicked sets it to true, so later checks also feed
     * isAllFieldsValidOrNot.
     */
    private Boolean modifyValidationList = false;
    /**
     * Client date pattern used for display and parsing. Field initializers run before Hilt injects
     * clientPropertyRepository, so initData reads the property again after injection.
     */
    private String dateFormat = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository);
    /**
     * True for the delivery leg and false for pickup. It is set from MODEL_TYPE in initView and
     * from the radio choice in showFormOnRadioClick, then passed to saveOrderDetails.
     */
    public boolean isDeliveryLeg;
    /**
     * Mirrors the self-assign checkbox. Its click listener updates it, and showFormOnRadioClick
     * resyncs it after changing the checkbox in code.
     */
    public boolean isSelfAssign;
    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public OrderDetailCOFragment() {
    }

    ////////Fragment lifecycle methods /////////
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ICreateOrderNextCallBack; any other host fails here
        // with a ClassCastException.
        mListener = (ICreateOrderNextCallBack) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance starts with an empty request that the form fills in.
        orderRequestModel = new OrderDetailRequestModel();
        isViewResumed = false;
        TrackNextApplication application = (TrackNextApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for the renderers, which inflate every form widget with it.
        this.inflater = inflater;
        // On a later call the cached view may still be attached to its old container. A view that
        // has a parent cannot be added to another one, so it is detached first.
        if (layoutView != null) {
            if (layoutView.getParent() != null) {
                ((ViewGroup) layoutView.getParent()).removeView(layoutView);
            }
        } else {
            layoutView = inflater.inflate(R.layout.fragment_order_detail_co, container,
                    false);
            /* ButterKnife */
            unbinder = ButterKnife.bind(this, layoutView);
            /* Logs */
            LoggerUtility.i(_tag, "Open_" + _tag);
        }
        return layoutView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because it sets the toast holder, the past-time message, the
        // branch id and the date format that the rendering started by initView relies on.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view to Firebase on each resume, skipped when the fragment is not attached
        // to an activity.
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    CommonUtility.getScreenName(TAG, getActivity()));
        }
        // The title is refreshed and the flag set only when a listener is present, which a
        // successful onAttach provides.
        if (mListener != null) {
            mListener.setTitle(CommonUtility.getLabel("order_details_screen", getString(R.string.order_details_screen), labelsRepository));
            isViewResumed = true;
        }
    }

    /**
     * Prepares state used later by the dialogs and renderers. If reading the logged-in user fails,
     * the error is recorded to Crashlytics and clientBranchId stays 0 instead of setup stopping.
     */
    public final void initData() {
        toasts = new Toast[1];
        errorMessage = CommonUtility.getLabel("selected_time_cannot_be_of_past", getString(R.string.selected_time_cannot_be_of_past), labelsRepository);
        mCalender = GregorianCalendar.getInstance();
        try {
            clientBranchId = mOrderDetailsPresenter.getLoggedInUser().getClientBranchId();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        dateFormat = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository);
    }

    /**
     * Labels the Create button and self-assign checkbox, shows the self-assign row only for the LM
     * model when the presenter allows it, and starts the structure request on first display.
     */
    public final void initView() {
        btn_next_order.setText(CommonUtility.getLabel("create", getString(R.string.create), labelsRepository));
        cb_selfassign.setText(CommonUtility.getLabel("ASSIGN_TO_SELF", getContext().getResources().getString(R.string.assign_to_self), labelsRepository));
        CompoundButtonCompat.setButtonTintList(cb_selfassign, ColorStateList.valueOf(getActivity().getResources().getColor(R.color.colorSecondaryAccent)));
        cb_selfassign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelfAssign = ((CheckBox) v).isChecked();
            }
        });
        // MODEL_TYPE picks the leg: LM means delivery and FM means pickup. Any other value leaves
        // isDeliveryLeg as it was and hides the self-assign row.
        if ("LM".equalsIgnoreCase(mPreferencesManager.readString("MODEL_TYPE"))) {
            if (mOrderDetailsPresenter.checkSelfAssign()) {
                ll_selfassign.setVisibility(View.VISIBLE);
            } else {
                ll_selfassign.setVisibility(View.GONE);
            }
            isDeliveryLeg= true;
        } else {
            //FM model
            if ("FM".equalsIgnoreCase(mPreferencesManager.readString("MODEL_TYPE"))) {
                isDeliveryLeg = false;
            }
            ll_selfassign.setVisibility(View.GONE);
        }
        if (!isViewResumed) {
            // When offline, only a message is shown and no request is made; the form stays empty
            // until the view is created again.
            if (!CommonUtility.getConnectivityStatus(getContext())) {
                showMessage(CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository));
            } else {
                enableLoadingView();
                // renderFormElements hides the overlay shown here once a section has been added;
                // the presenter delivers the structure through parseOrderStructureResponse.
                mOrderDetailsPresenter.getOrderFormStructure();
            }
        }
    }

    /**
     * Renders section 0 from CommonDetails and section 1 from PickupDetails or DeliveryDetails
     * according to MODEL_TYPE, and sets the order type code to PICKUP or DELIVER to match.
     */
    @Override
    public void parseOrderStructureResponse(JSONObject response) {
        try {
            formStructure = response.toString();
            // All three keys are read up front, so a response that lacks any of them throws
            // JSONException before anything is rendered; the catch below only records it.
            JSONObject commonDetailsJSON = response.getJSONObject("CommonDetails");
            JSONObject pickupDetailsJSON = response.getJSONObject("PickupDetails");
            JSONObject deliveryDetailsJSON = response.getJSONObject("DeliveryDetails");
            LoggerUtility.e(TAG, "renderJSONtoForm: commonDetailsJSON      -  " + commonDetailsJSON.toString());
            LoggerUtility.e(TAG, "renderJSONtoForm: pickupDetailsJSON      -  " + pickupDetailsJSON.toString());
            LoggerUtility.e(TAG, "renderJSONtoForm: deliveryDetailsJSON    -  " + deliveryDetailsJSON.toString());
            // A fresh list each time, so beans from an earlier structure do not linger.
            validationList = new ArrayList<>();
            renderFormSection(commonDetailsJSON, 0);
            // When MODEL_TYPE is neither FM nor LM, only the common section is rendered and the
            // order type code stays unset.
            if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FM")) {
                renderFormSection(pickupDetailsJSON, 1);
                orderRequestModel.setShipmentOrderTypeCd("PICKUP");
            } else if (mPreferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("LM")) {
                renderFormSection(deliveryDetailsJSON, 1);
                orderRequestModel.setShipmentOrderTypeCd("DELIVER");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Jackson maps the section JSON to DynamicFormStructureModel, ignoring properties the model
     * lacks, and its dynamic properties are rendered into the container slot given by position. A
     * mapping failure is logged and recorded, and that section is not rendered.
     */
    public final void renderFormSection(JSONObject detailsJSON, int position) {
        LoggerUtility.e(TAG, "renderFormSection: " + detailsJSON);
        DynamicFormStructureModel dynamicFormStructureModel;
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            dynamicFormStructureModel = mapper.readValue(detailsJSON.toString(), DynamicFormStructureModel.class);
            renderFormElements(dynamicFormStructureModel.getDynamicProperties(), position);
        } catch (IOException e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds one vertical layout with a view for each map entry, in the map's order, registers a
     * ValidationBean for each field, and inserts the layout into main_container_form at position.
     * Entries whose field type matches none of the branches below add nothing.
     */
    public final void renderFormElements(LinkedHashMap<String, DynamicStructureModel> formStructureMap, int position) {
        count = 0;
        LoggerUtility.e(TAG, "renderFormElements: map.size : " + formStructureMap + " count: " + count);
        // The section container uses the application context, while the widgets inside it are
        // inflated with the fragment's inflater.
        LinearLayout innerLayout = new LinearLayout(getActivity().getApplicationContext());
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        innerLayout.setLayoutParams(lp);
        // When section 1 is replaced, beans whose tagged view lies inside the old section are
        // dropped first, so validation never looks for views that are gone. The loop runs
        // backwards so a removal does not shift entries still to be checked. With beans A, B, C, D
        // where C and D belong to the old section, index 3 removes D, index 2 removes C, and B and
        // A stay.
        if (position == 1 && main_container_form.getChildCount() > 1) {
            View oldSection = main_container_form.getChildAt(position);
            for (int i = validationList.size() - 1; i >= 0; i--) {
                if (oldSection.findViewWithTag(validationList.get(i).getTag()) != null) {
                    validationList.remove(i);
                }
            }
            main_container_form.removeViewAt(position);
        }
        // Fonts are created once per section and shared by every widget built in the loop.
        FontManager fontManager = new FontManager(getActivity().getApplicationContext());
        Typeface sfProDisplay_Medium = fontManager.getSFProDisplay_Medium();
        Typeface sfProDisplay_Regular = fontManager.getSFProDisplay_Regular();


        for (HashMap.Entry<String, DynamicStructureModel> entry : formStructureMap.entrySet()) {
            String dropdownKey = entry.getKey();
            DynamicStructureModel dynamicModel = formStructureMap.get(dropdownKey);

            if (dynamicModel.getFieldType().equalsIgnoreCase("dropdown")) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.custom_dropdown_view, null);
                TextInputLayout til = view.findViewById(R.id.til_heading_dropdown);
                AutoCompleteTextView acDropdown = view.findViewById(R.id.atv_dropdown);

                // Requests branches in suggestion mode. The result reaches
                // publishClientBranchesResult with hasClientBranch false and fills the
                // AutoCompleteTextView that carries this key's tag.
                mOrderDetailsPresenter.getClientBranches(false, dropdownKey, clientBranchId);

                // A destinationAddress dropdown flags the request for both deliver-order creation
                // and pickup delivery.
                if (dropdownKey.equalsIgnoreCase("destinationAddress")) {
                    orderRequestModel.setDeliverOrderToBeCreated(true);
                    orderRequestModel.setPickupOrderToBeDelivered(true);
                }

                if (dynamicModel.isRequired()) {
                    til.setHint(dynamicModel.getLabel() + getString(R.string.sub_astric));
                } else {
                    til.setHint(dynamicModel.getLabel());
                }
                til.setTypeface(sfProDisplay_Medium);
                LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );

                // These tag strings are the only link between the view and its bean.
                // validateFields and setUpBranchesSuggestions rebuild them from the key, so any
                // change must be made on both sides.
                til.setTag("atv_dropdown_" + dropdownKey + "til");
                acDropdown.setTag("atv_dropdown_" + dropdownKey);
                // The bean from the parsed model is filled with key, tag, type and name and kept
                // by reference in validationList.
                DynamicStructureModel.ValidationBean validationBean = dynamicModel.getValidation();
                validationBean.setKey(dropdownKey);
                validationBean.setTag("atv_dropdown_" + dropdownKey);
                validationBean.setFieldType(dynamicModel.getFieldType());
                validationBean.setFieldName(dynamicModel.getFieldName());
                validationList.add(validationBean);
                innerLayout.addView(view, count);
                // A field without permission is hidden, but its bean stays in validationList, so
                // validateFields still visits it.
                if (dynamicModel.isPermission()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                count++;
            } else if (dynamicModel.getFieldType().equalsIgnoreCase("text")
                    || dynamicModel.getFieldType().equalsIgnoreCase("number")) {
                LoggerUtility.e(TAG, "renderFormStructure: text" + dynamicModel.getId());
                // Custom Text View(simple edit text)

                View view = inflater.inflate(R.layout.custom_edit_text_view, null);
                EditText editText;
                editText = view.findViewById(R.id.et_value_edit_text_view);
                // Both findViewById calls below return the same EditText, so it ends up with the
                // plain widget_text_view_ tag set further down.
                editText.setTag("widget_text_view_" + dropdownKey + "til");
                editText.setTypeface(sfProDisplay_Regular);
                StringBuilder editTextHeading = new StringBuilder(dynamicModel.getLabel());
                if (dynamicModel.isRequired()) {
                    editTextHeading.append(getString(R.string.sub_astric));
                }
                editText.setHint(editTextHeading.toString());
                EditText editValueTextView = view.findViewById(R.id.et_value_edit_text_view);
                // Number fields accept digits with an optional sign and decimal point.
                if (dynamicModel.getFieldType().equalsIgnoreCase("number")) {
                    editValueTextView.setInputType(InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_SIGNED
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                editValueTextView.setTag("widget_text_view_" + dropdownKey);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                innerLayout.addView(view, count);

                count++;
                if (dynamicModel.isPermission()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                // Text and number beans are registered, but validateFields passes over these field
                // types.
                DynamicStructureModel.ValidationBean validationBean = dynamicModel.getValidation();
                validationBean.setKey(dropdownKey);
                validationBean.setTag("widget_text_view_" + dropdownKey);
                validationBean.setFieldType(dynamicModel.getFieldType());
                validationBean.setFieldName(dynamicModel.getFieldName());
                validationList.add(validationBean);
            } else if ("radioGroup".equalsIgnoreCase(dynamicModel.getFieldType())) {
                LinearLayout radiogroupLL = (LinearLayout) inflater.inflate(R.layout.custom_radio_group, null);
                TextView radioGroupHeading = radiogroupLL.findViewById(R.id.tv_heading_widget);
                RadioGroup radioGroup = radiogroupLL.findViewById(R.id.radio_grp_widget);
                TextView errorRadio = radiogroupLL.findViewById(R.id.tv_error_radio);

                LoggerUtility.e(TAG, "renderFormElements: radioGroup required " + dynamicModel.isRequired());
                StringBuilder radioText = new StringBuilder(dynamicModel.getLabel());
                if (dynamicModel.isRequired()) {
                    radioText.append(getString(R.string.sub_astric));
                }
                radioGroupHeading.setText(radioText);
                radioGroupHeading.setTypeface(sfProDisplay_Medium);
                // Labels come from the dropdownValues map in its iteration order, and each becomes
                // one radio button.
                List<String> radioValues = getDropDownValues(dynamicModel.getDropdownValues());
                LoggerUtility.e(TAG, "renderFormElements: " + dropdownKey + " Radio: " + radioValues);
                if (radioValues != null && radioValues.size() > 0) {
                    radioGroup.setOrientation(RadioGroup.VERTICAL);
                    for (int index = 0; index < radioValues.size(); index++) {
                        AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext());
                        // Ids are the option indexes 0 to n-1, so buttons in different groups
                        // share ids; lookups stay correct only because they search within one
                        // RadioGroup.
                        radioButton.setId(index);
                        radioButton.setTypeface(sfProDisplay_Regular);
                        radioButton.setText(radioValues.get(index));
                        radioButton.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.current_order_address));
                        radioButton.setHighlightColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorSecondaryAccent));
                        CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(getActivity().getResources().getColor(R.color.colorSecondaryAccent)));

                        radioGroup.addView(radioButton);
                    }
                }
                // The tag goes on the wrapping LinearLayout, so validateFields finds the wrapper
                // and verifyRadioGroups then looks up the group and its error text inside it.
                radiogroupLL.setTag("radioGroup" + dropdownKey);
                DynamicStructureModel.ValidationBean validationBean = dynamicModel.getValidation();
                validationBean.setKey(dropdownKey);
                validationBean.setTag("radioGroup" + dropdownKey);
                validationBean.setFieldType(dynamicModel.getFieldType());
                validationBean.setFieldName(dynamicModel.getFieldName());
                validationList.add(validationBean);
                // Selecting an option changes the order type and can replace section 1; see
                // setRadioButtonValue.
                setRadioButtonValue(dropdownKey, radioGroup, errorRadio, dynamicModel.getDropdownValues());
                innerLayout.addView(radiogroupLL, count);
                count++;
            } else if ("layout".equalsIgnoreCase(dynamicModel.getFieldType())) {

                // Layout fields are told apart by fieldName. Each builder below registers its own
                // bean, and any other fieldName adds no view.
                if (dynamicModel.getFieldName().equalsIgnoreCase("orderNumber")) {

                    RelativeLayout orderNumberLayout;
                    orderNumberLayout = (RelativeLayout) inflater.inflate(R.layout.create_order_num_generator, null);
                    innerLayout.addView(createOrderNumberView(dynamicModel), count);
                    count++;
                } else if (dynamicModel.getFieldName().equalsIgnoreCase("datePickup")) {
                    innerLayout.addView(createPickupDateView(dynamicModel), count);
                    count++;
                } else if (dynamicModel.getFieldName().equalsIgnoreCase("dateDelivery")) {
                    innerLayout.addView(createDeliveryDateView(dynamicModel,dropdownKey), count);
                    count++;
                }
            } else if ("label".equalsIgnoreCase(dynamicModel.getFieldType())) {
                // TextView for title data
                RelativeLayout textViewLayout;
                // A read-only heading with a value line; the value shows the label text until a
                // branch result replaces it.
                textViewLayout = (RelativeLayout) inflater.inflate(R.layout.custom_text_view, null);
                TextView textViewHeading = textViewLayout.findViewById(R.id.tv_heading);
                if (dynamicModel.isRequired()) {
                    textViewHeading.setText(dynamicModel.getLabel() + getString(R.string.sub_astric));
                } else {
                    textViewHeading.setText(dynamicModel.getLabel());
                }
                textViewHeading.setTypeface(sfProDisplay_Medium);
                TextView value = textViewLayout.findViewById(R.id.tv_value);
                value.setTag("label" + dropdownKey);
                // For origin or destination labels, the branch request runs in label mode, and
                // publishClientBranchesResult writes the first branch's name into the TextView
                // tagged label plus this key.
                if (dropdownKey.equalsIgnoreCase("originAddress") || dropdownKey.equalsIgnoreCase("destinationAddress")) {
                    mOrderDetailsPresenter.getClientBranches(true, dropdownKey, clientBranchId);
                }
                innerLayout.addView(textViewLayout, count);
                value.setText(dynamicModel.getLabel());
                count++;
            }
        }
        // Section 0 is inserted first and section 1 after it, so position doubles as the child
        // index used when a section is replaced.
        main_container_form.addView(innerLayout, position);
        // Hides the overlay shown by initView; with two sections this runs twice.
        disableLoadingView();
    }

    /**
     * Builds the pickup date row, which only displays the current time and has no listeners. It
     * also sets the shipment date and pickup window on the request at render time, taking the
     * window ends from DateUtility.getModifiedMins with offsets 1 and 10.
     */
    public final RelativeLayout createPickupDateView(DynamicStructureModel dynamicModel) {
        LoggerUtility.e(TAG, "createPickupDateView: ");
        getActivity().getApplicationContext();
        RelativeLayout pickupDate;
        pickupDate = (RelativeLayout) inflater.inflate(R.layout.create_order_date_pickup, null);
        TextView tvHeading = pickupDate.findViewById(R.id.tv_heading_calender_view);
        TextView tvValue = pickupDate.findViewById(R.id.tv_value_calender_view);
        // The display text uses the client pattern plus a space and HH:mm; the request values use
        // the ISO-style pattern with a literal Z.
        tvValue.setText(DateUtility.getCurrentDate(dateFormat + " HH:mm"));
        String currentDate = DateUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'");
        String modifiedMins = DateUtility.getModifiedMins("yyyy-MM-dd'T'HH:mm:ss'Z'", 1);
        LoggerUtility.e(TAG, "verifyStartEndDate: shipmentdate: " + modifiedMins);
        orderRequestModel.setShipmentOrderDt(DateUtility.getDateTimeInUTC(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        orderRequestModel.setPickupStartTimeWindow(DateUtility.getDateTimeInUTC(modifiedMins, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        String modifiedMinsEnd = DateUtility.getModifiedMins("yyyy-MM-dd'T'HH:mm:ss'Z'", 10);
        orderRequestModel.setPickupEndTimeWindow(DateUtility.getDateTimeInUTC(modifiedMinsEnd, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        if (dynamicModel.isRequired()) {
            tvHeading.setText(dynamicModel.getLabel() + getString(R.string.sub_astric));
        } else {
            tvHeading.setText(dynamicModel.getLabel());
        }
        pickupDate.setTag("PICKUP_DATE" + dynamicModel.getId());
        // validateFields takes no action for datePickup, so the pickup window set above is not
        // checked again on Create.
        DynamicStructureModel.ValidationBean validationBean = dynamicModel.getValidation();
        validationBean.setKey(dynamicModel.getId());
        validationBean.setTag("layoutPICKUP_DATE");
        validationBean.setFieldType(dynamicModel.getFieldType());
        validationBean.setFieldName(dynamicModel.getFieldName());
        validationList.add(validationBean);
        return pickupDate;
    }

    /**
     * Builds the delivery window row. The start and end fields open the date-time dialog instead
     * of taking typed text, and verifyStartEndDate checks the chosen values and copies them into
     * the request later, on Create.
     */
    public final LinearLayout createDeliveryDateView(DynamicStructureModel dynamicModel, String dropdownKey) {
        LinearLayout view;
        Context context = getActivity().getApplicationContext();
        view = (LinearLayout) inflater.inflate(R.layout.create_order_date_deliver, null);
        TextInputLayout tilStartTime, tilEndTime;
        EditText editTextStartTime, editTextEndTime;
        TextView errorTextView;
        tilStartTime = view.findViewById(R.id.til_start_date);
        tilEndTime = view.findViewById(R.id.til_end_date);
        editTextStartTime = view.findViewById(R.id.tv_start_date);
        editTextEndTime = view.findViewById(R.id.tv_end_date);
        errorTextView = view.findViewById(R.id.order_date_error_textview);
        if (dynamicModel.isRequired()) {
            tilStartTime.setHint(CommonUtility.getLabel("startTimeWindow", getString(R.string.startTimeWindow), labelsRepository) + getString(R.string.sub_astric));
            tilEndTime.setHint(CommonUtility.getLabel("endTimeWindow", getString(R.string.endTimeWindow), labelsRepository) + getString(R.string.sub_astric));
        } else {
            tilStartTime.setHint(CommonUtility.getLabel("startTimeWindow", getString(R.string.startTimeWindow), labelsRepository));
            tilEndTime.setHint(CommonUtility.getLabel("endTimeWindow", getString(R.string.endTimeWindow), labelsRepository));
        }
        // Focus is forwarded to the click handler, so the dialog also opens when the field gains
        // focus, for example on the first tap or through keyboard navigation.
        editTextStartTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    editTextStartTime.callOnClick();
                }
            }
        });
        editTextEndTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    editTextEndTime.callOnClick();
                }
            }
        });
        // Keeps the soft keyboard off these fields, since their values come only from the dialog.
        CommonUtility.hide_keyboard(getActivity(), editTextStartTime);
        CommonUtility.hide_keyboard(getActivity(), editTextEndTime);


        editTextStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorTextView.setVisibility(View.GONE);
                // The field type passed on is layout, which matches neither date nor time, so the
                // dialog shows both pickers and writes a date plus HH:mm.
                showPopUpForDateTime(dropdownKey, editTextStartTime, dynamicModel.getFieldType());
            }
        });
        editTextEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorTextView.setVisibility(View.GONE);
                showPopUpForDateTime(dropdownKey, editTextEndTime, dynamicModel.getFieldType());
            }
        });


        // The key comes from the model id, and the tag matches the view tag set below, which is
        // how validateFields finds this row.
        DynamicStructureModel.ValidationBean validationBean = dynamicModel.getValidation();
        validationBean.setKey(dynamicModel.getId());
        validationBean.setTag("layoutDELIVERY_DATE");
        validationBean.setFieldType(dynamicModel.getFieldType());
        validationBean.setFieldName(dynamicModel.getFieldName());
        validationList.add(validationBean);
        view.setTag("layoutDELIVERY_DATE");
        return view;
    }

    /**
     * Adds exactly one entry to isAllFieldsValidOrNot when the bean has a required rule, and none
     * otherwise. A missing button or empty button text fails and shows the rule's message, or the
     * mandatory-field label when the rule has none.
     */
    public final void verifyRadioGroups(DynamicStructureModel.ValidationBean validationBean, LinearLayout radioGroupll) {
        LoggerUtility.e(TAG, "verifyRadioGroups: radioGroupll " + radioGroupll);
        RadioGroup radioGroup = radioGroupll.findViewById(R.id.radio_grp_widget);
        TextView errorTextView = radioGroupll.findViewById(R.id.tv_error_radio);
        // The checked button is looked up by its index id in this group. With no selection, the
        // lookup uses -1 and gives null, which counts as a missing value.
        RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

        if (validationBean != null) {
            LoggerUtility.e(TAG, "verifyRadioGroups: not null ");
            if (validationBean.getRequired() != null) {
                if (checkedRadioButton == null || checkedRadioButton.getText() == null || checkedRadioButton.getText().toString().isEmpty()) {
                    isAllFieldsValidOrNot.add(Boolean.FALSE);
                    errorTextView.setVisibility(View.VISIBLE);
                    if (validationBean.getRequired().getMessage() != null) {
                        errorTextView.setText(validationBean.getRequired().getMessage());
                    } else {
                        errorTextView.setText(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                    }
                } else {
                    isAllFieldsValidOrNot.add(Boolean.TRUE);
                    errorTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Attaches the listener that turns a radio choice into an order type. The button label is
     * mapped back to its key through dropDownValues, uppercased into shipmentOrderTypeCd and
     * passed to showFormOnRadioClick. For a key of pickup, the code becomes PICKUP and the pickup
     * section replaces section 1.
     */
    public final void setRadioButtonValue(String dropdownKey, RadioGroup radio_grp_widget, TextView errorTextView, DynamicStructureModel.DropDownValues dropDownValues) {
        LoggerUtility.e(TAG, "setRadioButtonValue:  (radioGroup != null) - " + (radio_grp_widget != null));
        if (radio_grp_widget != null) {
            radio_grp_widget.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Looked up by the checked id inside this group, where ids are the option
                    // indexes.
                    RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                    LoggerUtility.e(TAG, "setRadioButtonValue onCheckedChanged: " + radioButton.getText().toString());
                    String riadoButtonKey = dropDownValues.getKey(radioButton.getText().toString());
                    LoggerUtility.e(TAG, "setRadioButtonValue - onCheckedChanged: raidoButtonKey - " + riadoButtonKey);
                    orderRequestModel.setShipmentOrderTypeCd(riadoButtonKey.toUpperCase());
                    showFormOnRadioClick(riadoButtonKey);
                    errorTextView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns the map's values in its iteration order; the keys are dropped here and recovered
     * later through DropDownValues.getKey.
     */
    public final List<String> getDropDownValues(DynamicStructureModel.DropDownValues dropdownValues) {
        HashMap propertyValues = dropdownValues.getDynamicProperties();
        List<String> list = new ArrayList<>();

        for (Object o : propertyValues.entrySet()) {
            HashMap.Entry mapEntry = (HashMap.Entry) o;
            list.add((String) propertyValues.get(mapEntry.getKey()));
        }
        return list;
    }

    /**
     * When break marking and self-assign are both permitted, the agent is on break and self-assign
     * is ticked, a confirmation dialog must be accepted first. Its OK ends the break and then runs
     * the same validation and submission as the else branch. Cancel leaves everything untouched.
     */
    @OnClick(R.id.btn_next_order)
    public void nextButtonClicked() {
        analyticsUtility.trackEvent("Request_Sent_For_Add_Order_Mile");
        if(menuAccessRepository.isAccessGiven("MARK_ON_BREAK") && mPreferencesManager.readBoolean("is_dm_on_break") && menuAccessRepository.isAccessGiven("SELF_ASSIGN_ORDER") && isSelfAssign){
            AlertDialogs.showAlertDialog(getActivity(),CommonUtility.getLabel("resume_duty", getContext().getResources().getString(R.string.resume_duty), labelsRepository) + "?", CommonUtility.getLabel("add_order_end_break", getContext().getResources().getString(R.string.add_order_end_break),labelsRepository) + "?",-1,CommonUtility.getLabel("Cancel", getContext().getResources().getString(R.string.Cancel), labelsRepository),CommonUtility.getLabel("OK", getContext().getResources().getString(R.string.OK), labelsRepository),new DialogOkClickListener() {

                @Override
                public void onCancelled() {

                }
                @Override
                public void onOKClick() {
                    analyticsUtility.trackEvent("Resume_Duty_For_Add_Order_Mile");
                    mOrderDetailsPresenter.markBreakOnOff(false);
                    // Same steps as the direct path below: a fresh result list, shared recording
                    // switched on, the keyboard hidden and the overlay shown before validating.
                    isAllFieldsValidOrNot = new ArrayList<>();
                    modifyValidationList = true;
                    CommonUtility.hideSoftKeyBoard(getActivity());
                    enableLoadingView();
                    validateFields();
                    // contains(false) autoboxes to Boolean.FALSE, so one failed check is enough to
                    // stop and the overlay comes down here; on success the overlay is left to the
                    // verification path.
                    if (!isAllFieldsValidOrNot.contains(false)) {
                        LoggerUtility.e(TAG, "onClick: " + orderRequestModel.toString());
                        verifyOrderNumber(orderRequestModel.getOrderNo());

                    } else {
                        disableLoadingView();
                    }
                }


            });
        }else{
            // The list must be replaced before validateFields, since every check appends to it;
            // reusing the old list would keep failures from an earlier press.
            isAllFieldsValidOrNot = new ArrayList<>();
            modifyValidationList = true;
            CommonUtility.hideSoftKeyBoard(getActivity());
            enableLoadingView();
            validateFields();
            if (!isAllFieldsValidOrNot.contains(false)) {
                LoggerUtility.e(TAG, "onClick: " + orderRequestModel.toString());
                verifyOrderNumber(orderRequestModel.getOrderNo());

            } else {
                disableLoadingView();
            }
        }
    }

    /**
     * Dispatches each bean by field type and finds its view in the whole layout by the stored tag.
     * Dropdowns, radio groups, the order number and the delivery window are checked, while text,
     * number and date-like fields, labels and the pickup date add nothing.
     */
    public final void validateFields() {
        if (validationList != null && validationList.size() > 0) {
            for (int index = 0; index < validationList.size(); index++) {
                DynamicStructureModel.ValidationBean validationBean = validationList.get(index);
                if (validationBean.getFieldType().equalsIgnoreCase("dropdown")) {
                    // The layout tag is rebuilt from the key with the til suffix, matching what
                    // renderFormElements set.
                    TextInputLayout dropDownlayout = (TextInputLayout) layoutView.findViewWithTag("atv_dropdown_" + validationBean.getKey() + "til");
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layoutView.findViewWithTag(validationBean.getTag());

                    validateDropDown(validationBean, autoCompleteTextView, dropDownlayout);
                } else if (validationBean.getFieldType().equalsIgnoreCase("text")
                        || validationBean.getFieldType().equalsIgnoreCase("number")
                        || validationBean.getFieldType().equalsIgnoreCase("datetime")
                        || validationBean.getFieldType().equalsIgnoreCase("date")
                        || validationBean.getFieldType().equalsIgnoreCase("time")) {
                    // text, number and date/time fields are not checked here
                } else if ("radioGroup".equalsIgnoreCase(validationBean.getFieldType())) {
                    LinearLayout radioGroupLl = (LinearLayout) layoutView.findViewWithTag(validationBean.getTag());
                    verifyRadioGroups(validationBean, radioGroupLl);
                } else if ("checkbox".equalsIgnoreCase(validationBean.getFieldType())) {
                    LinearLayout checkBoxLl = (LinearLayout) layoutView.findViewWithTag(validationBean.getTag());
                    verifyChecbox(validationBean, checkBoxLl);
                } else if ("layout".equalsIgnoreCase(validationBean.getFieldType())) {

                    if (validationBean.getFieldName().equalsIgnoreCase("orderNumber")) {
                        RelativeLayout orderNoRL = (RelativeLayout) layoutView.findViewWithTag(validationBean.getTag());
                        // Runs with modifyValidationList already true on Create, so its results go
                        // into isAllFieldsValidOrNot.
                        verifyOrderNumber(orderNoRL, validationBean);
                    } else if (validationBean.getFieldName().equalsIgnoreCase("datePickup")) {
                        RelativeLayout datePickupRL = (RelativeLayout) layoutView.findViewWithTag(validationBean.getTag());
                    } else if (validationBean.getFieldName().equalsIgnoreCase("dateDelivery")) {
                        LinearLayout deliverDateLL = (LinearLayout) layoutView.findViewWithTag(validationBean.getTag());
                        verifyStartEndDate(deliverDateLL, validationBean);
                    }
                } else if ("label".equalsIgnoreCase(validationBean.getFieldType())) {

                }

            }
        }
    }

    /**
     * Checks the order-number text against the bean's rules in order: required, alphanumeric, min,
     * max, min length and max length. Each result goes to isAllFieldsValidOrNot when
     * modifyValidationList is true and to the local isValidField otherwise, and an absent min, max
     * or length rule records a pass. The text is copied into the request unless isValidField holds
     * a failure, so with shared recording on only the shared list decides.
     */
    public final void verifyOrderNumber(RelativeLayout orderNoRL, DynamicStructureModel.ValidationBean validationBean) {

        EditText editText = orderNoRL.findViewById(R.id.order_num_edittext);
        TextView error = orderNoRL.findViewById(R.id.order_num_error_textview);
        List<Boolean> isValidField = new ArrayList<>();
        String order_no = editText.getText().toString();
        if (validationBean != null) {
            LoggerUtility.e(TAG, "verifyRadioGroups: not null ");
            if (validationBean.getRequired() != null) {
                // An empty number shows the required message in the error TextView rather than on
                // the field itself.
                if (editText == null || editText.getText() == null || editText.getText().toString().isEmpty()) {
                    if (modifyValidationList) {
                        isAllFieldsValidOrNot.add(Boolean.FALSE);
                    }
                    error.setVisibility(View.VISIBLE);
                    if (validationBean.getRequired().getMessage() != null) {
                        error.setText(validationBean.getRequired().getMessage());
                    } else {
                        error.setText(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                    }
                } else {
                    if (modifyValidationList) {
                        isAllFieldsValidOrNot.add(Boolean.TRUE);
                    }
                    error.setVisibility(View.GONE);
                }
            }


            // The pattern check runs only on non-empty text and reports through the EditText
            // error.
            if (validationBean.getAlphanumeric() != null
                    && (!editText.getText().toString().isEmpty() || editText.getText() == null)) {
                if (!CommonUtility.isPatternValid(editText.getText().toString(), NorvaLiaConstants.REGEX_ALPHA_NUM)) {
                    LoggerUtility.e(TAG, "verifyOrderNumber: in error pattern");
                    if (modifyValidationList) {
                        isAllFieldsValidOrNot.add(Boolean.FALSE);
                    } else {
                        isValidField.add(Boolean.FALSE);
                    }
                    LoggerUtility.e(TAG, "verifyOrderNumber: getMessage nit null " + (validationBean.getAlphanumeric().getMessage() != null));

                    LoggerUtility.e(TAG, "verifyOrderNumber: getMessage" + validationBean.getAlphanumeric().getMessage());
                    if (validationBean.getAlphanumeric().getMessage() != null) {
                        editText.setError(validationBean.getAlphanumeric().getMessage());
                        LoggerUtility.e(TAG, "verifyOrderNumber: ** error ** " + editText.getError());
                    } else {
                        editText.setError(CommonUtility.getLabel("invalid_pattern", getString(R.string.invalid_pattern), labelsRepository));
                    }

                } else {
                    if (modifyValidationList) {
                        isAllFieldsValidOrNot.add(Boolean.TRUE);
                    } else {
                        isValidField.add(Boolean.TRUE);
                    }

                    if (editText.getError() == null || editText.getError().toString().length() <= 0) {
                        editText.setError(null);
                    }
                }
            }
            if (validationBean.getMin() != null) {
                if (order_no != null && !order_no.isEmpty()) {
                    // Both the text and the rule argument are parsed as doubles, so a numeric
                    // order number is expected. compareTo returning -1 means below the minimum;
                    // for example, 50 against a minimum of 100 fails.
                    if (Double.valueOf(order_no).compareTo(Double.valueOf(validationBean.getMin().getArgs())) == -1) {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.FALSE);
                        } else {
                            isValidField.add(Boolean.FALSE);
                        }
                        if (validationBean.getMin().getMessage() != null) {
                            editText.setError(validationBean.getMin().getMessage());
                        } else {
                            editText.setError(CommonUtility.getLabel("invalid_number", getString(R.string.invalid_number), labelsRepository));
                        }
                    } else {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.TRUE);
                        } else {
                            isValidField.add(Boolean.TRUE);
                        }

                        if (editText.getError() == null || editText.getError().toString().length() <= 0) {
                            editText.setError(null);
                        }
                    }
                }
            } else {
                if (modifyValidationList) {
                    isAllFieldsValidOrNot.add(Boolean.TRUE);
                }
                isValidField.add(Boolean.TRUE);
            }

            if (validationBean.getMax() != null) {
                if (order_no != null && !order_no.isEmpty()) {
                    LoggerUtility.e(TAG, "onFocusChange: " + Double.valueOf(order_no).compareTo(Double.valueOf(validationBean.getMax().getArgs())));
                    // compareTo returning 1 means above the maximum: 150 against a maximum of 100
                    // fails, while 100 itself passes.
                    if (Double.valueOf(order_no).compareTo(Double.valueOf(validationBean.getMax().getArgs())) == 1) {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.FALSE);
                        } else {
                            isValidField.add(Boolean.FALSE);
                        }
                        if (validationBean.getMax().getMessage() != null) {
                            editText.setError(validationBean.getMax().getMessage());
                        } else {
                            editText.setError(CommonUtility.getLabel("invalid_number", getString(R.string.invalid_number), labelsRepository));
                        }
                    } else {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.TRUE);
                        } else {
                            isValidField.add(Boolean.TRUE);
                        }
                        if (editText.getError() == null || editText.getError().toString().length() <= 0) {
                            editText.setError(null);
                        }
                    }
                }
            } else {
                if (modifyValidationList) {
                    isAllFieldsValidOrNot.add(Boolean.TRUE);
                }
                isValidField.add(Boolean.TRUE);
            }

            if (validationBean.getMinlength() != null) {
                if (order_no != null && !order_no.isEmpty()) {
                    // Length is counted in characters: ABC12 passes a minimum length of 5, and
                    // ABC1 does not.
                    if (order_no.length() < Integer.valueOf(validationBean.getMinlength().getArgs())) {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.FALSE);
                        } else {
                            isValidField.add(Boolean.FALSE);
                        }
                        if (validationBean.getMinlength().getMessage() != null) {
                            editText.setError(validationBean.getMinlength().getMessage());
                        } else {
                            editText.setError(CommonUtility.getLabel("invalid_length", getString(R.string.invalid_length), labelsRepository));
                        }
                    } else {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.TRUE);
                        } else {
                            isValidField.add(Boolean.TRUE);
                        }
                        if (editText.getError() == null || editText.getError().toString().length() <= 0) {
                            editText.setError(null);
                        }
                    }
                }
            } else {
                if (modifyValidationList) {
                    isAllFieldsValidOrNot.add(Boolean.TRUE);
                }
                isValidField.add(Boolean.TRUE);
            }
            LoggerUtility.e(TAG, "verifyOrderNumber: " + order_no.length());
            if (validationBean.getMaxlength() != null) {
                if (order_no != null && !order_no.isEmpty()) {
                    // Likewise, 7 characters fail a maximum length of 6.
                    if (order_no.length() > Integer.valueOf(validationBean.getMaxlength().getArgs())) {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.FALSE);
                        } else {
                            isValidField.add(Boolean.FALSE);
                        }
                        if (validationBean.getMaxlength().getMessage() != null) {
                            editText.setError(validationBean.getMaxlength().getMessage());
                        } else {
                            editText.setError(CommonUtility.getLabel("invalid_length", getString(R.string.invalid_length), labelsRepository));
                        }
                    } else {
                        if (modifyValidationList) {
                            isAllFieldsValidOrNot.add(Boolean.TRUE);
                        } else {
                            isValidField.add(Boolean.TRUE);
                        }
                        if (editText.getError() == null || editText.getError().toString().length() <= 0) {
                            editText.setError(null);
                        }
                    }
                }
            } else {
                if (modifyValidationList) {
                    isAllFieldsValidOrNot.add(Boolean.TRUE);
                }

                isValidField.add(Boolean.TRUE);
            }
            // When a local check failed, the request keeps its previous number.
            if (!isValidField.contains(Boolean.FALSE)) {
                orderRequestModel.setOrderNo(order_no);
            }
        }
    }

    /**
     * With a required rule, start and end must both be filled, each adding one entry, and then end
     * must be strictly after start. Without one, the order is checked only when both are filled.
     * Either path copies the two times into the request's deliver window. The shipment date comes
     * from getModifiedMins with offset -1 on the required path and from the current time
     * otherwise.
     */
    public final void verifyStartEndDate(LinearLayout deliverDateLL, DynamicStructureModel.ValidationBean validationBean) {
        Boolean isValid = true;
        Boolean isNotValid = false;
        LoggerUtility.e(TAG, "verifyStartEndDate: " + validationBean.toString());
        if (deliverDateLL != null) {
            EditText editTextStartTime = deliverDateLL.findViewById(R.id.tv_start_date);
            EditText editTextEndTime = deliverDateLL.findViewById(R.id.tv_end_date);
            TextView errorTextView = deliverDateLL.findViewById(R.id.order_date_error_textview);
            // The parsing pattern is the client date pattern followed directly by HH:mm.
            String dateTimeFormat = dateFormat + "HH:mm";
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
            String endDateText = editTextEndTime.getText().toString();
            String startDateText = editTextStartTime.getText().toString();
            if (validationBean != null) {
                boolean hasStartDate;
                boolean hasEndDate;
                if (validationBean.getRequired() != null) {
                    // Start and end each add one entry to isAllFieldsValidOrNot.
                    if (editTextStartTime != null && editTextStartTime.getText() != null && !editTextStartTime.getText().toString().isEmpty()) {
                        isAllFieldsValidOrNot.add(isValid);
                        errorTextView.setVisibility(View.GONE);
                        hasStartDate = true;
                    } else {
                        isAllFieldsValidOrNot.add(isNotValid);
                        errorTextView.setVisibility(View.VISIBLE);
                        if (validationBean.getRequired().getMessage() != null) {
                            errorTextView.setText(validationBean.getRequired().getMessage());
                        } else {
                            errorTextView.setText(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                        }
                        hasStartDate = false;
                    }
                    if (editTextEndTime != null && editTextEndTime.getText() != null && !editTextEndTime.getText().toString().isEmpty()) {
                        isAllFieldsValidOrNot.add(isValid);
                        errorTextView.setVisibility(View.GONE);
                        hasEndDate = true;
                    } else {
                        isAllFieldsValidOrNot.add(isNotValid);
                        errorTextView.setVisibility(View.VISIBLE);
                        if (validationBean.getRequired().getMessage() != null) {
                            errorTextView.setText(validationBean.getRequired().getMessage());
                        } else {
                            errorTextView.setText(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                        }
                        hasEndDate = false;
                    }
                } else {
                    // Parsing failures here are recorded and leave the deliver window as it was.
                    try {
                        if (startDateText != null && !startDateText.isEmpty() && endDateText != null && !endDateText.isEmpty()) {
                            Date startDate = sdf.parse(startDateText);
                            String startDateUTC = DateUtility.getDateTimeInUTC(startDateText, dateTimeFormat);
                            Date endDate = sdf.parse(endDateText);
                            String endDateUTC = DateUtility.getDateTimeInUTC(endDateText, dateTimeFormat);
                            // !after means equal times fail too, so a start and end at the same
                            // minute are rejected.
                            if (!endDate.after(startDate)) {
                                isAllFieldsValidOrNot.add(isNotValid);
                                errorTextView.setVisibility(View.VISIBLE);
                                errorTextView.setText(CommonUtility.getLabel("endDateShouldBeGreaterThanStartDate", getString(R.string.endDateShouldBeGreaterThanStartDate), labelsRepository));
                            } else {
                                isAllFieldsValidOrNot.add(isValid);
                                errorTextView.setVisibility(View.GONE);
                            }
                            String currentDate = DateUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'");
                            LoggerUtility.e(TAG, "verifyStartEndDate: shipmentdate: " + currentDate);
                            orderRequestModel.setShipmentOrderDt(DateUtility.getDateTimeInUTC(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                            orderRequestModel.setDeliverEndTimeWindow(DateUtility.formatDate(dateTimeFormat, "yyyy-MM-dd'T'HH:mm:ss'Z'", endDateUTC));
                            orderRequestModel.setDeliverStartTimeWindow(DateUtility.formatDate(dateTimeFormat, "yyyy-MM-dd'T'HH:mm:ss'Z'", startDateUTC));
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Both flags are cleared so the required-path comparison below is skipped,
                    // since the comparison has already run here.
                    hasStartDate = false;
                    hasEndDate = false;
                }
                if (hasStartDate && hasEndDate) {
                    try {
                        Date startDate = sdf.parse(startDateText);
                        // Only a strictly later end passes, so an end equal to the start is
                        // rejected.
                        if (!sdf.parse(endDateText).after(startDate)) {
                            isAllFieldsValidOrNot.add(isNotValid);
                            errorTextView.setVisibility(View.VISIBLE);
                            errorTextView.setText(CommonUtility.getLabel("endDateShouldBeGreaterThanStartDate", getString(R.string.endDateShouldBeGreaterThanStartDate), labelsRepository));
                        } else {
                            isAllFieldsValidOrNot.add(isValid);
                            errorTextView.setVisibility(View.GONE);
                        }
                        String startDateUTC = DateUtility.getDateTimeInUTC(startDateText, dateTimeFormat);
                        String endDateUTC = DateUtility.getDateTimeInUTC(endDateText, dateTimeFormat);
                        LoggerUtility.e(TAG, "verifyStartEndDate: st date: " + startDateUTC + "  end date: " + endDateUTC);
                        String modifiedMins = DateUtility.getModifiedMins("yyyy-MM-dd'T'HH:mm:ss'Z'", -1);
                        LoggerUtility.e(TAG, "verifyStartEndDate: shipmentdate: " + modifiedMins);
                        orderRequestModel.setShipmentOrderDt(DateUtility.getDateTimeInUTC(modifiedMins, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                        orderRequestModel.setDeliverStartTimeWindow(DateUtility.formatDate(dateTimeFormat, "yyyy-MM-dd'T'HH:mm:ss'Z'", startDateUTC));
                        orderRequestModel.setDeliverEndTimeWindow(DateUtility.formatDate(dateTimeFormat, "yyyy-MM-dd'T'HH:mm:ss'Z'", endDateUTC));
                    } catch (ParseException e) {
                        LoggerUtility.PrintTrace(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    public final void verifyChecbox(DynamicStructureModel.ValidationBean validationBean, LinearLayout checkBoxLl) {

    }

    /**
     * Adds one entry for the required rule when present, and one for list membership when text was
     * entered. A match is stored as the deliver branch when the order type is DELIVER and as the
     * pickup branch otherwise, and the other branch is cleared.
     */
    public final void validateDropDown(DynamicStructureModel.ValidationBean validationBean, AutoCompleteTextView actv_dropdown, TextInputLayout dropDownlayout) {
        Boolean isValid=true;
        Boolean isNotValid=false;
        if (actv_dropdown != null) {
            String sourceDropdownData = actv_dropdown.getText().toString();
            // validate required field
            if (validationBean != null && validationBean.getRequired() != null) {
                if (sourceDropdownData == null || sourceDropdownData.isEmpty() || sourceDropdownData.equalsIgnoreCase("")) {

                    isAllFieldsValidOrNot.add(isNotValid);
                    if (validationBean.getRequired().getMessage() != null) {
                        dropDownlayout.setError(validationBean.getRequired().getMessage());
                    } else {
                        dropDownlayout.setError(CommonUtility.getLabel("field_is_mandatory", getString(R.string.field_is_mandatory), labelsRepository));
                    }
                } else {
                    isAllFieldsValidOrNot.add(isValid);
                    dropDownlayout.setError(null);
                }
            }
            if (sourceDropdownData != null && !sourceDropdownData.isEmpty()) {
                // Membership uses List.contains, so the text must equal a listed name exactly,
                // including case.
                if (sourceDropdownData == null || !dropdownValuesList.contains(sourceDropdownData)) {
                    isAllFieldsValidOrNot.add(isNotValid);
                    dropDownlayout.setError(CommonUtility.getLabel("please_select_from_list", getString(R.string.please_select_from_list), labelsRepository));
                } else {
                    dropDownlayout.setError(null);
                    isAllFieldsValidOrNot.add(isValid);
                    if(orderRequestModel.getShipmentOrderTypeCd().equalsIgnoreCase("DELIVER")){
                        orderRequestModel.setDeliverBranch(sourceDropdownData);
                        orderRequestModel.setPickupBranch(null);
                    }else{
                        orderRequestModel.setPickupBranch(sourceDropdownData);
                        orderRequestModel.setDeliverBranch(null);
                    }
                }
            }
        }
    }

    /**
     * Opens a dialog with date and time pickers for textView. The field type decides which pickers
     * show, any existing text seeds them, and past choices disable Set. Set writes the choice back
     * as the client date, a space and HH:mm.
     */
    public final void showPopUpForDateTime(String tag, TextView textView, String fieldType) {
        @SuppressLint("InflateParams") View dateTimeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_date_time_picker, null);
        final AlertDialog mDialog = new AlertDialog.Builder(getContext()).create();
        mDialog.setView(dateTimeView);
        Date date;
        String dateTime = textView.getText().toString();
        TextView tvTitle = dateTimeView.findViewById(R.id.tv_title);
        Button btnSet = dateTimeView.findViewById(R.id.apply_button);
        Button btnCancel = dateTimeView.findViewById(R.id.cancel_button);
        ImageButton ibCancel = dateTimeView.findViewById(R.id.ib_cancel);
        btnCancel.setText(CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository));
        ibCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCancel.callOnClick();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        btnSet.setText(CommonUtility.getLabel("SET", getString(R.string.SET), labelsRepository));
        DatePicker wdDatePicker = dateTimeView.findViewById(R.id.wd_datepicker);
        // Dates before today cannot be picked; the minimum sits one second before now.
        wdDatePicker.setMinDate(System.currentTimeMillis() - 1000);
        TimePicker wdTimePicker = dateTimeView.findViewById(R.id.wd_timepicker);
        wdTimePicker.setIs24HourView(true);

        // A date type hides the time picker, a time type hides the date picker, and any other
        // type, such as layout, shows both.
        if (!"date".equalsIgnoreCase(fieldType))
            wdTimePicker.setVisibility(View.VISIBLE);
        else
            wdTimePicker.setVisibility(View.GONE);

        if (!"time".equalsIgnoreCase(fieldType))
            wdDatePicker.setVisibility(View.VISIBLE);
        else
            wdDatePicker.setVisibility(View.GONE);

        tvTitle.setText((wdDatePicker.getVisibility() == View.VISIBLE && wdTimePicker.getVisibility() == View.VISIBLE)
                ? CommonUtility.getLabel("select_date_time", getString(R.string.select_date_time), labelsRepository)
                : (wdDatePicker.getVisibility() == View.VISIBLE)
                ? CommonUtility.getLabel("select_date", getString(R.string.select_date), labelsRepository)
                : (wdTimePicker.getVisibility() == View.VISIBLE)
                ? CommonUtility.getLabel("select_time", getString(R.string.select_time), labelsRepository)
                : "");

        // Any date change runs isDateTimeValid again with the time picker's current values, so
        // moving to a past day disables Set.
        wdDatePicker.init(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getHour and getMinute need API 23; older devices use the deprecated getters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isDateTimeValid(wdTimePicker.getHour(), wdTimePicker.getMinute(), view.getDayOfMonth(), view.getMonth(), view.getYear(), btnSet);
                } else {
                    isDateTimeValid(wdTimePicker.getCurrentHour(), wdTimePicker.getCurrentMinute(), view.getDayOfMonth(), view.getMonth(), view.getYear(), btnSet);
                }
            }
        });

        if ("date".equalsIgnoreCase(fieldType)) {
            // For date fields the text is parsed with the bare client pattern; a failure is
            // recorded and leaves no date.
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat);
            try {
                date = null;
                if (dateTime != null && !dateTime.isEmpty()) {
                    date = sdf1.parse(dateTime);
                    LoggerUtility.e(TAG, "showPopUpForDateTime: inside " + date);

                }
                LoggerUtility.e(TAG, "showPopUpForDateTime: outside " + date);
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                date = null;
            }
        } else if ("datetime".equalsIgnoreCase(fieldType)) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat + "HH:mm");
            date = null;
            try {
                if (dateTime != null && !dateTime.isEmpty()) {
                    LoggerUtility.e(TAG, "showPopUpForDateTime:NorvaLiaConstants.FIELD_TYPE_DATE_TIME " + date);
                    date = sdf1.parse(dateTime);
                }
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                date = null;
            }


        } else {
            date = null;
        }
        // Non-empty text is parsed once more with the date-plus-HH:mm pattern whatever the type.
        // If that fails, the result of the type-specific parse above stays.
        try {
            if (dateTime != null && !dateTime.isEmpty()) {
                LoggerUtility.e(TAG, "showPopUpForDateTime: out " + dateTime);
                SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat + "HH:mm");
                date = sdf1.parse(dateTime);
            }

        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // With nothing to show, mCalender keeps its value from initData or the last Set, which
        // init has already given the date picker.
        if (date == null) {
            mCalender.set(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DATE));
        } else {
            mCalender.setTime(date);
            wdDatePicker.updateDate(mCalender.get(Calendar.YEAR), mCalender.get(Calendar.MONTH), mCalender.get(Calendar.DATE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                wdTimePicker.setHour(mCalender.get(Calendar.HOUR_OF_DAY));
                wdTimePicker.setMinute(mCalender.get(Calendar.MINUTE));
            } else {
                wdTimePicker.setCurrentHour(mCalender.get(Calendar.HOUR_OF_DAY));
                wdTimePicker.setCurrentMinute(mCalender.get(Calendar.MINUTE));
            }
        }

        // The time listener is attached after the setHour and setMinute calls above, so seeding
        // the time does not trigger the past-time check.
        mDialog.show();

        wdTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                LoggerUtility.e(TAG, "onTimeChanged: ");
                isDateTimeValid(hourOfDay, minute, wdDatePicker.getDayOfMonth(), wdDatePicker.getMonth(),
                        wdDatePicker.getYear(), btnSet);
            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = wdDatePicker.getDayOfMonth();
                int month = wdDatePicker.getMonth();
                int year = wdDatePicker.getYear();
                int hour, minute;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = wdTimePicker.getHour();
                    minute = wdTimePicker.getMinute();
                } else {
                    hour = wdTimePicker.getCurrentHour();
                    minute = wdTimePicker.getCurrentMinute();
                }
                // Only year through minute are replaced; seconds and milliseconds stay from
                // mCalender's earlier value.
                mCalender.set(year, month, day, hour, minute);
                String formtedDate = new SimpleDateFormat(dateFormat).format(mCalender.getTime());
                String formatedTime = new SimpleDateFormat("HH:mm").format(mCalender.getTime());

                StringBuilder sb = new StringBuilder();
                // The date and time are joined with a space to form the field text.
                sb.append(formtedDate).append(" " + formatedTime);
                LoggerUtility.e(TAG, "showPopUpForDateTime:  Date : " + formtedDate + " Formated Time: " + formatedTime);
                LoggerUtility.e(TAG, " Date : " + sb.toString());
                textView.setText("" + sb.toString());
                textView.setError(null);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Disables Set and shows the past-time toast when the chosen minute lies before now,
     * cancelling the previous toast so messages do not queue. calendarCurrentDate is read before
     * currentCalender is created, and set changes only year through minute. So picking the current
     * minute keeps the current seconds and passes, while picking the minute before fails.
     */
    public final void isDateTimeValid(int hour, int minute, int day, int month, int year, Button btnSet) {
        Date calendarCurrentDate = GregorianCalendar.getInstance().getTime();
        Calendar currentCalender = GregorianCalendar.getInstance();
        currentCalender.set(year, month, day, hour, minute);

        if (currentCalender.getTime().before(calendarCurrentDate)) {
            btnSet.setEnabled(false);
            if (toasts[0] != null)
                toasts[0].cancel();
            toasts[0] = Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT);
            toasts[0].show();

        } else {
            if (toasts[0] != null)
                toasts[0].cancel();
            btnSet.setEnabled(true);
        }
    }

    @Override
    public void setOrderNoToView(String orderNo) {
        orderRequestModel.setOrderNo(orderNo);
        // Found by the tag set in createOrderNumberView.
        RelativeLayout orderNoRL = main_container_form.findViewWithTag("layoutorderNumber");
        EditText orderNoET = orderNoRL.findViewById(R.id.order_num_edittext);
        orderNoET.setText(orderNo);
        orderNoET.setError(null);
        // Locked so the generated number cannot be edited; setOrderVerifyResults unlocks it after
        // a rejection.
        orderNoET.setEnabled(false);
        TextView or_textView = orderNoRL.findViewById(R.id.or_label_in_order_gen_textview);
        or_textView.setText(CommonUtility.getLabel("or", getString(R.string.or), labelsRepository));
        generateOrder = orderNoRL.findViewById(R.id.llGenerate);
        disableGenerateOrderButton();
    }

    /**
     * Blocks double submission by disabling Create while the overlay and progress bar are shown.
     */
    public void enableLoadingView() {
        btn_next_order.setEnabled(false);
        view_overlay.setVisibility(View.VISIBLE);
        progress_bar_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableLoadingView() {
        btn_next_order.setEnabled(true);
        view_overlay.setVisibility(View.GONE);
        progress_bar_main.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Shows the message as a snack bar anchored at the top of the root layout.
        SnackBarBuilder.make(getActivity(), parent_layout,
                message, SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.TOP, 0).builderToast();
    }

    /**
     * Filled by ButterKnife.bind in onCreateView, before onViewCreated uses them.
     */
    @BindView(R.id.btn_next_order)
    public Button btn_next_order;
    @BindView(R.id.parent_layout)
    public FrameLayout parent_layout;
    @BindView(R.id.progress_bar_main)
    public ProgressBar progress_bar_main;
    @BindView(R.id.view_overlay)
    public View view_overlay;
    @BindView(R.id.main_scroll_view)
    public ScrollView main_scroll_view;
    @BindView(R.id.main_container_form)
    public LinearLayout main_container_form;
    @BindView(R.id.ll_selfassign)
    public LinearLayout ll_selfassign;
    @BindView(R.id.cb_selfassign)
    public AppCompatCheckBox cb_selfassign;

    @Override
    public void setOrderVerifyResults(ResponseObjectOrder responseObjectOrder) {
        // Only status 200 proceeds. The request, self-assign choice and leg go to the host, the
        // chosen branch bean goes to autoCreateDeliverOrder, and the flow moves to the
        // ADD_CRATE_STEP screen.
        if (responseObjectOrder.getStatus() == 200) {
            mListener.saveOrderDetails(orderRequestModel, isSelfAssign, isDeliveryLeg);
            mListener.autoCreateDeliverOrder(clientBranchModelDeliver);
            mListener.nextButtonPressed("ADD_CRATE_STEP");
        } else {
            // On rejection, the number field and Generate button are unlocked so another number
            // can be entered or generated.
            etOrderNo.setEnabled(true);
            generateOrder.setEnabled(true);
            // Prefers the first message of the first order_0 error, and falls back to the
            // response's general message when any level is null or empty.
            if(responseObjectOrder.getError() != null)
                if(responseObjectOrder.getError().getOrder_0() != null)
                    if(responseObjectOrder.getError().getOrder_0() != null && responseObjectOrder.getError().getOrder_0().size() > 0)
                        if(responseObjectOrder.getError().getOrder_0().get(0) != null && responseObjectOrder.getError().getOrder_0().get(0).getMessage() != null && responseObjectOrder.getError().getOrder_0().get(0).getMessage().size() > 0)
                            showMessage(responseObjectOrder.getError().getOrder_0().get(0).getMessage().get(0));
                        else
                            showMessage(responseObjectOrder.getMessage());
                    else
                        showMessage(responseObjectOrder.getMessage());
                else
                    showMessage(responseObjectOrder.getMessage());
            else
                showMessage(responseObjectOrder.getMessage());
        }
    }

    @Override
    public void publishClientBranchesResult(boolean hasClientBranch, ClientBranchesModel clientBranchesModel, String dropdownKey) {
        // In label mode, the first branch fills the label TextView, becomes the deliver or pickup
        // branch according to the order type, and also becomes the distribution center. Its id is
        // used unless it is 0, in which case the user's branch id from initData is used.
        if (hasClientBranch) {
            TextView txtHeading = layoutView.findViewWithTag("label" + dropdownKey);
            // Nothing changes when the label is not found or the branch list is null or empty.
            if (txtHeading != null && clientBranchesModel.getData() != null && !clientBranchesModel.getData().isEmpty()) {

                txtHeading.setText(clientBranchesModel.getData().get(0).getName());
                if (orderRequestModel.getShipmentOrderTypeCd().equalsIgnoreCase("DELIVER")) {
                    LoggerUtility.e(TAG, "onSuccess: getClientBranches in deliver wala" + orderRequestModel.getDistributionCenter());
                    orderRequestModel.setDeliverBranch(clientBranchesModel.getData().get(0).getName());
                    orderRequestModel.setPickupBranch(null);
                } else {
                    orderRequestModel.setPickupBranch(clientBranchesModel.getData().get(0).getName());
                    orderRequestModel.setDeliverBranch(null);
                }

                if (clientBranchesModel.getData() != null && clientBranchesModel.getData().get(0).getClientBranchId() != 0) {
                    orderRequestModel.setClientBranchId(clientBranchesModel.getData().get(0).getClientBranchId());
                } else {
                    orderRequestModel.setClientBranchId(clientBranchId);
                }
                orderRequestModel.setDistributionCenter(clientBranchesModel.getData().get(0).getName());
                LoggerUtility.e(TAG, "onSuccess: getClientBranches in deliver wala after" + orderRequestModel.getDistributionCenter());
            }
        } else {
            // Suggestion mode feeds the list into the dropdown tagged with this key.
            setUpBranchesSuggestions(clientBranchesModel.getData(), dropdownKey);
        }
    }

    /**
     * Loads branch names into the tagged AutoCompleteTextView and wires its listeners. A
     * name-to-bean map lets an item click recover the full branch; with duplicate names the map
     * keeps the last bean, while the list keeps every entry. A null list changes nothing,
     * including dropdownValuesList.
     */
    public final void setUpBranchesSuggestions(List<ClientBranchesModel.DataBean> branchesModels, String tag) {
        if (branchesModels != null) {
            AutoCompleteTextView actv_dropdown = layoutView.findViewWithTag("atv_dropdown_" + tag);
            dropdownValuesList = new ArrayList<>();
            HashMap<String, ClientBranchesModel.DataBean> branchesModelHashMap = new HashMap<>();
            for (int i = 0; i < branchesModels.size(); i++) {
                ClientBranchesModel.DataBean model = branchesModels.get(i);
                branchesModelHashMap.put(model.getName(), model);
                dropdownValuesList.add(model.getName());
            }
            LoggerUtility.e(TAG, "setUpAcccountSuggestions: " + dropdownValuesList.toString());

            // The adapter is backed by dropdownValuesList itself, so the accepted names and the
            // shown suggestions are the same list.
            final ArrayAdapter<String> adapter_dropdownValuesList = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_list_item_1, dropdownValuesList);

            TextInputLayout inputLayoutHeading = layoutView.findViewWithTag("atv_dropdown_" + tag + "til");

            if (actv_dropdown != null) {
                actv_dropdown.setSingleLine();
                actv_dropdown.setImeOptions(6);
                actv_dropdown.setAdapter(adapter_dropdownValuesList);
                // Shown at once, and again on click or focus, so the user picks from the list
                // rather than typing.
                actv_dropdown.showDropDown();

                actv_dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actv_dropdown.showDropDown();
                    }
                });

                actv_dropdown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            actv_dropdown.showDropDown();
                        }
                    }
                });


                actv_dropdown.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String sourceDropDownText = actv_dropdown.getText().toString();
                        LoggerUtility.e(TAG, "afterTextChanged: " + sourceDropDownText + " dropDownValue " + dropdownValuesList.contains(sourceDropDownText));

                        // Runs on every keystroke. Until the text equals a listed name, the
                        // heading shows the pick-from-list error; a match updates the branch
                        // fields and the distribution center.
                        if (sourceDropDownText == null || !dropdownValuesList.contains(sourceDropDownText)) {

                            inputLayoutHeading.setError(CommonUtility.getLabel("please_select_from_list", getString(R.string.please_select_from_list), labelsRepository));

                        } else {
                            inputLayoutHeading
                                    .setError(null);

                            // The order type decides which branch field is set, and the other is
                            // cleared, so the request never holds both.
                            if(orderRequestModel.getShipmentOrderTypeCd().equalsIgnoreCase("DELIVER")){
                                orderRequestModel.setDeliverBranch(sourceDropDownText);
                                orderRequestModel.setPickupBranch(null);
                            }else{
                                orderRequestModel.setPickupBranch(sourceDropDownText);
                                orderRequestModel.setDeliverBranch(null);
                            }

                            orderRequestModel.setDistributionCenter(sourceDropDownText);
                        }
                    }
                });


                actv_dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LoggerUtility.e(TAG, "onItemClick: " + position + " " + id + adapter_dropdownValuesList.getItem(position));
                        clientBranchModelDeliver = new ClientBranchesModel.DataBean();
                        // Looks up the bean by the clicked name and copies its id into the
                        // request; clientBranchModelDeliver keeps the bean for
                        // autoCreateDeliverOrder.
                        clientBranchModelDeliver = branchesModelHashMap.get(adapter_dropdownValuesList.getItem(position));
                        LoggerUtility.e(TAG, "onItemClick: " + clientBranchModelDeliver.toString());
                        orderRequestModel.setClientBranchId(clientBranchModelDeliver.getClientBranchId());
                    }
                });
            }
        }
    }

    @Override
    public void enableGenerateOrderButton() {
        // generateOrder stays null until createOrderNumberView or setOrderNoToView sets it, so the
        // button state is left alone when the form has no order-number field.
        if (generateOrder != null) {
            generateOrder.setEnabled(true);
            ivGenerate.setImageResource(R.drawable.ic_generate);
            generateOrderText.setTextColor(ContextCompat.getColor(getContext(), R.color.purple));
        }
    }

    public void disableGenerateOrderButton() {
        if (generateOrder != null) {
            generateOrder.setEnabled(false);
            ivGenerate.setImageResource(R.drawable.ic_generete_gray);
            generateOrderText.setTextColor(ContextCompat.getColor(getContext(), R.color.lightgray));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoggerUtility.i(TAG, "onActivityResult Load fragment");
        super.onActivityResult(requestCode, resultCode, data);

        // 9001 is the request code that openBarcodeActivity uses. Only results with resultCode 0
        // and data are read, and the scanned text comes from the Barcode Scanner extra.
        if (requestCode == 9001 && resultCode == 0) {
            if (data != null) {
                LoggerUtility.i(TAG, "onActivityResult ORDER DETAILS FRAGMENT");
                String barcode = data.getStringExtra("Barcode Scanner");
                // Clearing the text first resets the field before the scan is written. Each
                // setText fires the TextWatcher, and verifyOrderNumber then runs once more
                // explicitly.
                etOrderNo.setText("");
                etOrderNo.setError(null);
                etOrderNo.setEnabled(true);
                etOrderNo.setText(barcode);
                verifyOrderNumber(orderNumberLayout, validationObj);
            }
        }
    }


    /**
     * Builds the order-number row with Generate and Scan actions and keeps it in orderNumberLayout
     * so later callbacks can reach it. Its bean is stored in validationObj and registered, and a
     * TextWatcher runs verifyOrderNumber again on every change and hides the required-message
     * text.
     */
    public final RelativeLayout createOrderNumberView(DynamicStructureModel dynamicModel) {
        LoggerUtility.e(TAG, "createOrderNumberView: ");
        getActivity().getApplicationContext();
        orderNumberLayout = (RelativeLayout) inflater.inflate(R.layout.create_order_num_generator,
                null);
        orderNumberLayout.setTag("layoutorderNumber");

        validationObj = dynamicModel.getValidation();
        validationObj.setKey(dynamicModel.getId());
        validationObj.setTag("layoutorderNumber");
        validationObj.setFieldType(dynamicModel.getFieldType());
        validationObj.setFieldName(dynamicModel.getFieldName());
        validationList.add(validationObj);
        TextInputLayout tilOrderNoLayout = orderNumberLayout.findViewById(R.id.til_order_number);
        if (dynamicModel.isRequired()) {
            tilOrderNoLayout.setHint(dynamicModel.getLabel() + getString(R.string.sub_astric));
        } else {
            tilOrderNoLayout.setHint(dynamicModel.getLabel());
        }
        TextView orTextView = orderNumberLayout.findViewById(R.id.or_label_in_order_gen_textview);
        orTextView.setText(CommonUtility.getLabel("or", getString(R.string.or), labelsRepository));

        TextView tvError = orderNumberLayout.findViewById(R.id.order_num_error_textview);

        etOrderNo = orderNumberLayout.findViewById(R.id.order_num_edittext);

        etOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyOrderNumber(orderNumberLayout, validationObj);
                tvError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        generateOrder = orderNumberLayout.findViewById(R.id.llGenerate);
        generateOrderText = orderNumberLayout.findViewById(R.id.tvGenerate);
        ivGenerate = orderNumberLayout.findViewById(R.id.ivGenerate);
        generateOrderText.setText(CommonUtility.getLabel("generate", getString(R.string.generate), labelsRepository));
        generateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Generate_Order_Number");
                // The presenter replies through setOrderNoToView.
                mOrderDetailsPresenter.getOrderNo();
            }
        });
        scanOrder = orderNumberLayout.findViewById(R.id.llScan);
        scanOrderText = orderNumberLayout.findViewById(R.id.tvScan);
        scanOrderText.setText(CommonUtility.getLabel("SCAN", getString(R.string.SCAN), labelsRepository));
        scanOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsUtility.trackEvent("Scan_to_add_order_number");
                openBarcodeActivity();
            }
        });
        return orderNumberLayout;
    }

    public final void openBarcodeActivity() {
        Intent intent = new Intent(getContext(), BarcodeActivity.class);
        // The ENTRY_FROM extra carries ORDER_DETAILS to BarcodeActivity, and request code 9001 is
        // matched in onActivityResult.
        intent.putExtra("ENTRY_FROM", "ORDER_DETAILS");
        CommonUtility.startActivityForResultUpFromActivity(getActivity(), intent, 9001);
    }

    /**
     * Asks the host whether the text in the number field is acceptable, using the field text
     * rather than order_no. A rejection shows the duplicate-number message and lifts the overlay.
     * Otherwise, or when no number field exists, the presenter verifies order_no on the server
     * with the current order type and answers through setOrderVerifyResults.
     */
    public final void verifyOrderNumber(String order_no) {
        if (etOrderNo != null && !mListener.isOrderNumberValid(etOrderNo.getText().toString())) {

            showMessage(CommonUtility.getLabel("duplicate_order_no", getString(R.string.duplicate_order_no), labelsRepository));
            disableLoadingView();
        } else {
            mOrderDetailsPresenter.verifyOrderFromServer(order_no, orderRequestModel.getShipmentOrderTypeCd());
        }
    }

    /**
     * Re-renders section 1 from the saved structure for a pickup or deliver key and resets the
     * self-assign row to match. Pickup hides and unticks it. Deliver shows it when the presenter
     * allows, and ticks it only when SELF_ASSIGN_ORDER access is marked mandatory with Y. Other
     * keys change no section.
     */
    public final void showFormOnRadioClick(String view_type) {
        try {
            JSONObject formStructureJson = new JSONObject(formStructure);
            if (view_type.equalsIgnoreCase("pickup")) {
                renderFormSection(formStructureJson.getJSONObject("PickupDetails"), 1);
                ll_selfassign.setVisibility(View.GONE);
                cb_selfassign.setChecked(false);
                isDeliveryLeg= false;
            } else if (view_type.equalsIgnoreCase("deliver")) {
                renderFormSection(formStructureJson.getJSONObject("DeliveryDetails"), 1);
                isDeliveryLeg= true;
                if(mOrderDetailsPresenter.checkSelfAssign()) {
                    ll_selfassign.setVisibility(View.VISIBLE);
                    if(menuAccessRepository.isAccessGiven("SELF_ASSIGN_ORDER"))
                        cb_selfassign.setChecked(menuAccessRepository.getAccessDetail("SELF_ASSIGN_ORDER").isMandatoryFl().equalsIgnoreCase("Y"));
                    else
                        cb_selfassign.setChecked(false);
                }else
                    ll_selfassign.setVisibility(View.GONE);
            }
            // setChecked does not fire the checkbox's click listener, so isSelfAssign is copied
            // here to stay in step.
            isSelfAssign = cb_selfassign.isChecked();
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}

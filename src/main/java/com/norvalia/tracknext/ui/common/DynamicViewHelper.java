/*
 * Builds and validates form fields described by DynamicStructureModel records, and fetches those
 * records from the server. The static retrieveStructureBySectionName requests a section's
 * structure. It stores the first entry under the section name through FormBuilderRepository and
 * marks some sections as fetched in preferences. A helper made with one model renders that single
 * field through getViewByType, which picks a field view class by the field type. A helper made
 * with a parent view and a ScrollView instead runs getValues over a whole map of models, reading
 * each field from the form into a JSONArray. When a field fails, scrollToTheView brings it into
 * sight and sets the isViewScrolled flag that isErrorOccurred reports.
 */
package com.norvalia.tracknext.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.ValueUpdateCallback;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomAmountView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomBarcodeScanView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomCalendarView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomCheckBoxView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomDropDownView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomEditTextView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomEsignView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomGeoTagView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomImageSelectorView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomRadioGroupView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomTransactionImageView;
import com.norvalia.tracknext.ui.common.DynamicViews.CustomTransactionReasonView;
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback;
import com.norvalia.tracknext.ui.formBuilder.SaveImageToDatabase;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance plays one of two roles, set by the constructor used. Constructors taking a
 * DynamicStructureModel serve single-field rendering. Constructors taking parentView and
 * mScrollView serve whole-form reading. Fields a constructor does not set stay null, or 0 for
 * pendingAmount.
 */
public class DynamicViewHelper {
    private static final String TAG = DynamicViewHelper.class.getSimpleName();

    private Context mContext;
    /**
     * Copied from the model's getFieldType() and used as the switch value in getViewByType; the
     * two parent-view constructors leave it null.
     */
    private String viewType;
    private DynamicStructureModel structure;
    private List<String> dropDownList;
    private CustomTransactionReasonView mCustomTransactionReasonView;
    /**
     * Passed to the text, number, amount, reason and dropdown views built in getViewByType; only
     * the four-argument constructor sets it, so it is null for the others.
     */
    public DynamicValueCallback setDropDownValue;
    /**
     * Form root handed to every field view that getValues constructs; only the two parent-view
     * constructors set it.
     */
    private View parentView;
    private final LabelsRepository labelsRepository;
    /**
     * Container that scrollToTheView climbs up to and then scrolls; every field view checked in
     * getValues must sit somewhere beneath it.
     */
    private ScrollView mScrollView;
    private ClientPropertyRepository clientPropertyRepository;
    private IDynamicHelperClickListener mDynamicHelperClickListener;
    private ValueUpdateCallback mValueUpdateCallback;
    /**
     * Set to true by scrollToTheView on a failed field and never set back to false in this class,
     * so isErrorOccurred keeps returning true for the rest of this helper's life.
     */
    private boolean isViewScrolled = false;
    private PreferencesManager mPreferencesManager;
    private FormBuilderImageRepository formBuilderImageRepository;
    /**
     * Passed, together with the record id, to the epod and esign checks in getValues.
     */
    private String formSectionName;
    /**
     * Given to every CustomAmountView this helper builds; stays 0 unless the constructor used
     * takes it.
     */
    private double pendingAmount;
    /**
     * List checked by the proofOfDeposit branch of getValues; null unless the ten-argument
     * constructor was used.
     */
    private ArrayList<CashTransactionImageModel> cashImagePathList;

    /**
     * Results are stored only inside the success callback, so the repository and the preference
     * flags change only after a reply arrives and parses. Nothing else is told about the outcome.
     */
    public static void retrieveStructureBySectionName(APIDataSource apiDataSource, PreferencesManager preferencesManager,
                                                      String sectionName, String pageName, String modelName,
                                                      FormBuilderRepository formBuilderRepository) {
        // Parameters are joined in a fixed order, e.g. modelName=Order, pageName=List,
        // sectionName=X gives STRUCTURE_URL?modelName=Order&pageName=List&sectionName=X.
        StringBuilder formBuilderApiUrl = new StringBuilder();
        formBuilderApiUrl.append(APIConstants.STRUCTURE_URL);
        formBuilderApiUrl.append("?modelName=");
        formBuilderApiUrl.append(modelName);
        formBuilderApiUrl.append("&pageName=");
        formBuilderApiUrl.append(pageName);
        formBuilderApiUrl.append("&sectionName=");
        formBuilderApiUrl.append(sectionName);

        // sectionName must be non-null, because equals is called on it. The two crate sections
        // match case-sensitively, while the current, complete and new order lists ignore case.
        // Only these five sections add restrictColumns=false.
        if (sectionName.equals(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATEITEM) ||
                sectionName.equals(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATE) ||
                sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_MOBILE_CURRENT_ORDER_LIST) ||
                sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_MOBILE_COMPLETE_ORDER_LIST)
                || sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_MOBILE_NEW_ORDER_LIST)) {

            formBuilderApiUrl.append("&restrictColumns=");
            formBuilderApiUrl.append("false");
        }

        LoggerUtility.i(DynamicViewHelper.TAG, "retrieveStructureBySectionName url : " + formBuilderApiUrl);
        // Everything is handled in onSuccess; onError is empty, so a failed request leaves stored
        // structures and flags as they were.
        apiDataSource.jsonObjectRequest(1, true, formBuilderApiUrl.toString(), "",
                new JsonCallBack() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        LoggerUtility.i(DynamicViewHelper.TAG, "retrieveStructureBySectionName: " + response.toString());
                        // Unknown JSON properties are ignored, so extra server fields do not make
                        // readValue throw. Any parse or repository exception is caught below and
                        // only logged.
                        ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        try {
                            FormBuilderResponse formBuilderResponse = objectMapper.readValue(response.toString(), FormBuilderResponse.class);

                            // Nothing is saved and no flag is written unless status is 200 and
                            // hasError is false.
                            if (formBuilderResponse.getStatus() == 200 && !formBuilderResponse.isHasError()) {

                                // Only the first data entry is kept. It gets sectionName as its id
                                // before saving, replacing whatever id the reply carried.
                                if (formBuilderResponse.getData() != null && formBuilderResponse.getData().size() > 0) {
                                    FormBuilderResponse.DataBean dataBean = formBuilderResponse.getData().get(0);
                                    dataBean.setId(sectionName);
                                    formBuilderRepository.saveDynamicStructureWithId(dataBean);
                                }
                                // These flags sit outside the data check, so a successful reply
                                // with an empty data list still marks the section as fetched.
                                if (sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_PICKUP)) {
                                    preferencesManager.writeBoolean("DLC_ORDER_DETAILS_PICKUP_FETCHED", true);
                                }
                                if (sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_ORDER_DETAILS_DELIVER)) {
                                    preferencesManager.writeBoolean("DLC_ORDER_DETAILS_DELIVER_FETCHED", true);
                                }
                                if (sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION)) {
                                    preferencesManager.writeBoolean("ADD_CASH_TRANSACTION_MOB_FETCHED", true);
                                }
                                if (sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_MOBILE_ORDER_LIST_VIEW)) {
                                    preferencesManager.writeBoolean("MOBILE_ORDER_LIST_VIEW_FETCHED", true);

                                }
                                if (sectionName.equalsIgnoreCase(NorvaLiaConstants.SECTION_NAME_MOBILE_ALL_ORDER_LIST_VIEW_WITH_CRATEITEM)) {
                                    preferencesManager.writeBoolean("MOBILE_UPDATE_ORDER_FETCHED", true);

                                }
                            }
                        } catch (Exception e) {
                            // An exception from readValue or from saving lands here before any
                            // flag is written, so those flags stay unset.
                            LoggerUtility.PrintTrace(e);

                        }
                    }

                    @Override
                    public void onError(APIError error) {

                    }
                });
    }

    /**
     * Single-field constructor for getViewByType when the field needs the value-update callback
     * and a pending amount; parentView and mScrollView stay null.
     */
    public DynamicViewHelper(DynamicStructureModel mModel, Context mContext, LabelsRepository labelsRepository,
                             ClientPropertyRepository clientPropertyRepository, PreferencesManager mPreferencesManager,
                             IDynamicHelperClickListener mDynamicHelperClickListener, ValueUpdateCallback valueUpdateCallback,
                             FormBuilderImageRepository formBuilderImageRepository, double pendingAmount) {
        // mModel must be non-null. Its field type is copied once here and is not read again if the
        // model changes later.
        this.viewType = mModel.getFieldType();
        this.structure = mModel;
        this.mContext = mContext;
        this.clientPropertyRepository = clientPropertyRepository;
        this.mPreferencesManager = mPreferencesManager;
        this.labelsRepository = labelsRepository;
        this.mDynamicHelperClickListener = mDynamicHelperClickListener;
        this.mValueUpdateCallback = valueUpdateCallback;
        this.formBuilderImageRepository = formBuilderImageRepository;
        this.pendingAmount = pendingAmount;
    }

    /**
     * Lightest single-field constructor: only setDropDownValue and labelsRepository are set, so
     * views built from it receive null for the repositories, the preference manager and the click
     * listener.
     */
    public DynamicViewHelper(DynamicStructureModel mModel, Context mContext, DynamicValueCallback setDropDownValueUtil,
                             LabelsRepository labelsRepository) {
        this.viewType = mModel.getFieldType();
        this.structure = mModel;
        this.mContext = mContext;
        this.setDropDownValue = setDropDownValueUtil;
        this.labelsRepository = labelsRepository;
    }

    /**
     * Same as the first constructor but without the value-update callback and pending amount,
     * which stay null and 0.
     */
    public DynamicViewHelper(DynamicStructureModel mModel, Context mContext, LabelsRepository labelsRepository,
                             ClientPropertyRepository clientPropertyRepository, PreferencesManager mPreferencesManager,
                             IDynamicHelperClickListener mDynamicHelperClickListener, FormBuilderImageRepository formBuilderImageRepository) {
        this.viewType = mModel.getFieldType();
        this.structure = mModel;
        this.mContext = mContext;
        this.clientPropertyRepository = clientPropertyRepository;
        this.mPreferencesManager = mPreferencesManager;
        this.labelsRepository = labelsRepository;
        this.mDynamicHelperClickListener = mDynamicHelperClickListener;
        this.formBuilderImageRepository = formBuilderImageRepository;
    }

    /**
     * Whole-form constructor for getValues, including proofOfDeposit images and the pending
     * amount. viewType stays null, so getViewByType would throw on its String switch.
     */
    public DynamicViewHelper(Context mContext, View parentView, ScrollView mScrollView,
                             ClientPropertyRepository clientPropertyRepository,
                             LabelsRepository labelsRepository, PreferencesManager mPreferencesManager,
                             FormBuilderImageRepository formBuilderImageRepository, String formSectionName,
                             ArrayList<CashTransactionImageModel> cashImagePathList, double pendingAmount) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.mScrollView = mScrollView;
        this.labelsRepository = labelsRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.mPreferencesManager = mPreferencesManager;
        this.formBuilderImageRepository = formBuilderImageRepository;
        this.formSectionName = formSectionName;
        this.cashImagePathList = cashImagePathList;
        this.pendingAmount = pendingAmount;
    }

    /**
     * Whole-form constructor without cash images or pending amount; cashImagePathList stays null
     * and pendingAmount stays 0.
     */
    public DynamicViewHelper(Context mContext, View parentView, ScrollView mScrollView,
                             ClientPropertyRepository clientPropertyRepository,
                             LabelsRepository labelsRepository, PreferencesManager mPreferencesManager,
                             FormBuilderImageRepository formBuilderImageRepository, String formSectionName) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.mScrollView = mScrollView;
        this.labelsRepository = labelsRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.mPreferencesManager = mPreferencesManager;
        this.formBuilderImageRepository = formBuilderImageRepository;
        this.formSectionName = formSectionName;
    }


    /**
     * Returns the view made by the latest getViewByType call for a "reason" field, or null if no
     * such call has happened.
     */
    public CustomTransactionReasonView getReasonView() {
        return mCustomTransactionReasonView;
    }

    /**
     * For every model in the map, builds its field view against parentView and validates it into a
     * fresh JSONObject. When the field passes, it appends that object to jsonArray if the object
     * holds a "key" entry. Most branches also write the field's value back into the model through
     * setJsonValue, changing the caller's map in place. The array passed in is filled and
     * returned; a null array is replaced by a new one.
     */
    public JSONArray getValues(Map<String, DynamicStructureModel> mStructureModelMap, JSONArray jsonArray,
                               SaveImageToDatabase saveImageToDatabase, long id, long orderID) {

        boolean viewValidation, overallValidation;
        List<Boolean> validation = new ArrayList<>();
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        // Fields are visited in the map's iteration order, which decides which failing field gets
        // scrolled to. Example: a valid field a then an invalid field b gives an array holding a's
        // object, and the form scrolls to b.
        for (Map.Entry<String, DynamicStructureModel> entry : mStructureModelMap.entrySet()) {
            String key = entry.getKey();
            DynamicStructureModel value = mStructureModelMap.get(key);
            // Types with no case fall to default and are skipped, with no validation and no
            // output.
            switch (value.getFieldType()) {
                case "scan":
                    JSONObject scanObject = new JSONObject();
                    CustomBarcodeScanView customBarcodeScanView = new CustomBarcodeScanView(mContext, value,
                            parentView, labelsRepository);
                    // Scan fields are checked through validateGeoTag. When the check passes, the
                    // scanned value is stored in the model before the object is appended.
                    if (!customBarcodeScanView.validateGeoTag(scanObject) && !isViewScrolled) {
                        scrollToTheView(customBarcodeScanView.getView());
                        isViewScrolled = true;
                    } else {
                        try {
                            mStructureModelMap.get(key).setJsonValue(customBarcodeScanView.getValue());
                            // Objects the view left without a "key" entry are not appended.
                            if (scanObject.has("key")) {
                                jsonArray.put(scanObject);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    break;

                case "text":
                case "email":
                    JSONObject editTextObject = new JSONObject();
                    CustomEditTextView customEditTextView = new CustomEditTextView(mContext, value,
                            parentView, labelsRepository, mPreferencesManager);
                    viewValidation = customEditTextView.validateAndgetValue(editTextObject);
                    validation.add(viewValidation);
                    // On the first failure the view is scrolled to, and nothing is appended or
                    // written back for this field.
                    if (!viewValidation && !isViewScrolled) {
                        scrollToTheView(customEditTextView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(customEditTextView.getValue());
                        if (editTextObject.has("key")) {
                            jsonArray.put(editTextObject);
                        }
                    }
                    break;

                case "date":
                case "time":
                case "datetime":
                    JSONObject calendarObject = new JSONObject();
                    CustomCalendarView customCalendarView = new CustomCalendarView(mContext, value, parentView,
                            clientPropertyRepository);
                    viewValidation = customCalendarView.validateAndgetValue(calendarObject);
                    validation.add(viewValidation);
                    if (!viewValidation && !isViewScrolled) {
                        scrollToTheView(customCalendarView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(customCalendarView.getValue());
                        if (calendarObject.has("key")) {
                            jsonArray.put(calendarObject);
                        }
                    }
                    break;

                case "amount":
                    JSONObject amountViewObject = new JSONObject();
                    // Gets the same pendingAmount that getViewByType passes to its amount view.
                    CustomAmountView customAmountView = new CustomAmountView(mContext, value, parentView,
                            labelsRepository, mPreferencesManager, pendingAmount);
                    viewValidation = customAmountView.validateAndgetValue(amountViewObject);
                    validation.add(viewValidation);
                    if (!viewValidation && !isViewScrolled) {
                        scrollToTheView(customAmountView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(customAmountView.getValue());
                        if (amountViewObject.has("key")) {
                            jsonArray.put(amountViewObject);
                        }
                    }
                    break;

                case "epod":
                    JSONObject jsonObject = new JSONObject();
                    CustomImageSelectorView customImageSelectorView = new CustomImageSelectorView(value, mContext,
                            labelsRepository, parentView);
                    // The epod and esign checks also receive the image repository, formSectionName
                    // and the record id. These branches append the result but never call
                    // setJsonValue.
                    if (!customImageSelectorView.verifyEPOD(jsonObject, formBuilderImageRepository,
                            formSectionName, id) && !isViewScrolled) {
                        scrollToTheView(customImageSelectorView.getView());
                        isViewScrolled = true;
                    } else {
                        try {
                            if (jsonObject.has("key")) {
                                jsonArray.put(jsonObject);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    break;

                case "esign":
                    JSONObject esignObject = new JSONObject();
                    CustomEsignView customEsignView = new CustomEsignView(value, mContext, labelsRepository, parentView);
                    if (id == 0) {
                        if (!customEsignView.verifyEsign(esignObject, formBuilderImageRepository, formSectionName, 0) && !isViewScrolled) {
                            scrollToTheView(customEsignView.getView());
                            isViewScrolled = true;
                        } else {
                            try {
                                if (esignObject.has("key")) {
                                    jsonArray.put(esignObject);
                                }
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                        }
                    } else {
                        if (!customEsignView.verifyEsign(esignObject, formBuilderImageRepository, formSectionName, id) && !isViewScrolled) {
                            scrollToTheView(customEsignView.getView());
                            isViewScrolled = true;
                        } else {
                            try {
                                if (esignObject.has("key")) {
                                    jsonArray.put(esignObject);
                                }
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }
                        }
                    }
                    break;

                case "checkbox":
                    JSONObject checkbox = new JSONObject();
                    CustomCheckBoxView customCheckBoxView = new CustomCheckBoxView(mContext, value, parentView, labelsRepository);
                    // Checkbox results are appended but are not written back into the model.
                    if (!customCheckBoxView.verifyChecbox(checkbox) && !isViewScrolled) {
                        scrollToTheView(customCheckBoxView.getView());
                        isViewScrolled = true;
                    } else {
                        try {
                            if (checkbox.has("key")) {
                                jsonArray.put(checkbox);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    break;

                case "geocode":
                    JSONObject geoCode = new JSONObject();
                    CustomGeoTagView customGeoTagView = new CustomGeoTagView(mContext, value, parentView, labelsRepository);
                    // Geocode follows the scan pattern: the value is stored in the model, then the
                    // object is appended if it has a key.
                    if (!customGeoTagView.validateGeoTag(geoCode) && !isViewScrolled) {
                        scrollToTheView(customGeoTagView.getView());
                        isViewScrolled = true;
                    } else {
                        try {
                            mStructureModelMap.get(key).setJsonValue(customGeoTagView.getValue());
                            if (geoCode.has("key")) {
                                jsonArray.put(geoCode);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    break;

                case "proofOfDeposit":
                    JSONObject depositObject = new JSONObject();
                    CustomTransactionImageView cashView = new CustomTransactionImageView(value, mContext,
                            labelsRepository, parentView);
                    // proofOfDeposit only checks cashImagePathList. It adds nothing to jsonArray
                    // and does not update the model.
                    if (!cashView.verifyCashImages(cashImagePathList) && !isViewScrolled) {
                        scrollToTheView(cashView.getView());
                        isViewScrolled = true;
                    }
                    break;

                case "number":
                    JSONObject object = new JSONObject();
                    CustomEditTextView customNumberEdittextView = new CustomEditTextView(mContext, value,
                            parentView, labelsRepository, mPreferencesManager);
                    viewValidation = customNumberEdittextView.validateAndgetValue(object);
                    validation.add(viewValidation);
                    if (!viewValidation && !isViewScrolled) {
                        scrollToTheView(customNumberEdittextView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(customNumberEdittextView.getValue());
                        if (object.has("key")) {
                            jsonArray.put(object);
                        }
                    }
                    break;

                case "reason":
                    JSONObject reasonObject = new JSONObject();
                    CustomTransactionReasonView transactionReasonView = new CustomTransactionReasonView(mContext,
                            value, parentView, labelsRepository);
                    if (!transactionReasonView.validateAndgetValue(reasonObject) && !isViewScrolled) {
                        scrollToTheView(transactionReasonView.getView());
                        isViewScrolled = true;
                    } else {
                        try {
                            mStructureModelMap.get(key).setJsonValue(transactionReasonView.getValue());
                            if (reasonObject.has("key")) {
                                jsonArray.put(reasonObject);
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                    break;

                case "dropdown":
                    JSONObject dropDownObject = new JSONObject();

                    CustomDropDownView customDropdownView = new CustomDropDownView(mContext, value,
                            parentView, labelsRepository);

                    // Same pass/fail path as the text fields, with the result held in
                    // overallValidation instead.
                    overallValidation = customDropdownView.validateAndgetValue(dropDownObject);
                    validation.add(overallValidation);

                    if (!overallValidation && !isViewScrolled) {
                        scrollToTheView(customDropdownView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(customDropdownView.getValue());
                        if (dropDownObject.has("key")) {
                            jsonArray.put(dropDownObject);
                        }

                    }
                    break;

                case "radioGroup":
                    JSONObject radioObject = new JSONObject();
                    // The radio group view built here for checking receives no labelsRepository,
                    // unlike the one built in getViewByType.
                    CustomRadioGroupView radioPropertyView = new CustomRadioGroupView(mContext, value, parentView);
                    viewValidation = radioPropertyView.validateAndgetValue(radioObject);
                    validation.add(viewValidation);
                    if (!viewValidation && !isViewScrolled) {
                        scrollToTheView(radioPropertyView.getView());
                        isViewScrolled = true;
                    } else {
                        mStructureModelMap.get(key).setJsonValue(radioPropertyView.getValue());
                        if (radioObject.has("key")) {
                            jsonArray.put(radioObject);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        // When the caller passed an array, this is that same array, with any objects it already
        // held followed by those appended here.
        return jsonArray;
    }

    /**
     * Builds a new widget for this helper's single field on each call. It picks the field view
     * class by viewType and passes along the listener, callbacks and repositories stored at
     * construction.
     */
    public View getViewByType() {
        View view = null;
        // viewType must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (viewType) {
            case "date":
                CustomCalendarView calendarViewHelper = new CustomCalendarView(mContext, structure,
                        labelsRepository, clientPropertyRepository, mDynamicHelperClickListener);
                view = calendarViewHelper.getView();
                break;

            case "text":
            case "email":
                CustomEditTextView customEditTextView = new CustomEditTextView(mContext, structure,
                        setDropDownValue, mPreferencesManager, labelsRepository);
                view = customEditTextView.getView();
                break;

            case "scan":
                CustomBarcodeScanView customBarcodeScanView = new CustomBarcodeScanView(structure, mContext,
                        labelsRepository, mDynamicHelperClickListener, clientPropertyRepository, mPreferencesManager);
                view = customBarcodeScanView.getView();
                break;

            // Only the amount view receives mValueUpdateCallback, which just the first constructor
            // sets, along with pendingAmount.
            case "amount":
                CustomAmountView customAmountView = new CustomAmountView(mContext, structure, setDropDownValue,
                        mValueUpdateCallback, mPreferencesManager, labelsRepository, pendingAmount);
                view = customAmountView.getView();
                break;

            case "epod":
                CustomImageSelectorView customImageSelectorView = new CustomImageSelectorView(structure, mContext,
                        mDynamicHelperClickListener);
                view = customImageSelectorView.getView();
                break;

            case "esign":
                CustomEsignView customEsignView = new CustomEsignView(structure, mContext,
                        mDynamicHelperClickListener, formBuilderImageRepository);
                view = customEsignView.getView();
                break;

            case "proofOfDeposit":
                CustomTransactionImageView customCashTransactionView = new CustomTransactionImageView(structure, mContext,
                        mDynamicHelperClickListener);
                view = customCashTransactionView.getView();
                break;

            case "checkbox":
                CustomCheckBoxView customCheckBoxView = new CustomCheckBoxView(mContext, structure,
                        mDynamicHelperClickListener);
                view = customCheckBoxView.getView();
                break;

            case "reason":
                // Only this branch keeps its view in a field, so getReasonView can reach it later;
                // each new call replaces the previous one.
                mCustomTransactionReasonView = new CustomTransactionReasonView(mContext, structure, setDropDownValue,
                        labelsRepository);
                view = mCustomTransactionReasonView.getView();
                break;

            // Date, time and datetime all build CustomCalendarView with the same arguments.
            case "time":
                CustomCalendarView calenderView = new CustomCalendarView(mContext, structure,
                        labelsRepository, clientPropertyRepository, mDynamicHelperClickListener);
                view = calenderView.getView();
                break;
            case "datetime":
                CustomCalendarView dateTimeCalenderView = new CustomCalendarView(mContext, structure,
                        labelsRepository, clientPropertyRepository, mDynamicHelperClickListener);
                view = dateTimeCalenderView.getView();
                break;

            case "number":
                CustomEditTextView customNumberEditTextView = new CustomEditTextView(mContext, structure,
                        setDropDownValue, mPreferencesManager, labelsRepository);
                view = customNumberEditTextView.getView();
                break;

            case "radioGroup":
                CustomRadioGroupView customRadioGroupView = new CustomRadioGroupView(mContext, structure,
                        labelsRepository);
                view = customRadioGroupView.getView();
                break;

            case "geocode":
                CustomGeoTagView customGeoTagView = new CustomGeoTagView(structure, mContext, labelsRepository,
                        mDynamicHelperClickListener, clientPropertyRepository, mPreferencesManager);
                view = customGeoTagView.getView();
                break;

            case "dropdown":
                CustomDropDownView customDropDownView = new CustomDropDownView(mContext, structure, setDropDownValue,
                        labelsRepository);
                view = customDropDownView.getView();
                break;
        }

        // Null when viewType matched no case.
        return view;
    }

    /**
     * True once any field has been scrolled to, whether from getValues or a direct scrollToTheView
     * call.
     */
    public boolean isErrorOccurred() {
        return isViewScrolled;
    }

    /**
     * Scrolls mScrollView to the given field and records an error. view must be a descendant of
     * mScrollView: the loop climbs parents until it reaches it, adding each ancestor's top offset
     * to get the field's position inside the scroll content.
     */
    public void scrollToTheView(View view) {
        isViewScrolled = true;
        // The cast assumes every ancestor up to mScrollView is a View.
        View vw = (View) view.getParent();
        int deltaY = 0;
        while (!vw.equals(mScrollView)) {
            deltaY = deltaY + vw.getTop();
            vw = (View) vw.getParent();
        }
        // Example: ancestor tops sum to 400 and the view spans 100 to 160, with height 60. Then
        // startY is 500, endY is 560, the midpoint is 530, and the target is 530 − 60 = 470.
        int startY = view.getTop() + deltaY;
        int endY = view.getBottom() + deltaY;
        // Taking a full height off the midpoint puts the scroll top half a height above the view's
        // top; in the example that is 30 pixels above 500.
        int currPosition = (startY + endY) / 2 - view.getHeight();
        // Animates the scroll vertically only; horizontal position is always set to 0.
        mScrollView.smoothScrollTo(0, currPosition);
    }
}

/*
 * Presenter behind the form-builder screen. It saves form answers and signature images locally,
 * loads either a blank form template or a saved form structure, and submits finished forms to the
 * server. sendFormRequest picks one of two payload shapes based on a client property: one batch
 * object built by createFormRequestForV2, or a JSON array of per-shipment objects built by
 * createFormRequest. The payload is kept offline through updateOffline or updateOfflineForV2API in
 * three cases: there is no connectivity, the request fails, or the server replies with a status
 * other than 201 outside 400–450. The form status held by FormStatusRepository is shared state:
 * sendFormRequest writes 1, and isFormSubmitted and getStructure read it.
 */
package com.norvalia.tracknext.ui.formBuilder;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.response.BaseDynamicStructureResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonArrayCallBack;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the screen's presenter contract. Every collaborator is field-injected after the
 * no-argument constructor has run, so none of them can be used from the constructor.
 */
public class FormBuilderPresenter implements IFormBuilderContract.IFormPresenter {

    /**
     * Used for connectivity checks, appending to the API call log file and getting the WorkManager
     * instance; error text uses the view's context instead.
     */
    @Inject
    public Context mContext;
    /**
     * Log tag; it also appears in the lines getStructure appends to the API call log file.
     */
    private final String TAG = FormBuilderPresenter.class.getSimpleName();
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public FormBuilderRepository formBuilderRepository;
    /**
     * The fragment that shows error snackbars when a submission fails; it is held as the concrete
     * fragment type.
     */
    @Inject
    public FormBuilderFragment mView;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public OfflineRepository offlineRepository;
    @Inject
    public FormBuilderImageRepository formBuilderImageRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Both fields are recreated inside each success callback before parsing, so they carry nothing
     * from one call to the next.
     */
    private GsonBuilder gsonBuilder;
    private Gson gson;

    @Inject
    public FormBuilderPresenter() {

    }

    /**
     * Records a signature image for one form field with sync status -1, the same value
     * getFormBuilderList filters on, so a new signature appears in that list.
     */
    @Override
    public void saveESignData(String field, String formName, long shipmentLocationId, String path, String imageKey) {
        FormBuilderImageData formBuilderImageData = new FormBuilderImageData();
        formBuilderImageData.setFormType(formName);
        formBuilderImageData.setShipmentId(shipmentLocationId);
        formBuilderImageData.setImageType("ESIGN");
        formBuilderImageData.setImagePath(path);
        formBuilderImageData.setSyncStatus(-1);
        formBuilderImageData.setImagekey(imageKey);
        formBuilderImageData.setItemFieldKey(field);
        // A positive id means a row already exists for this field key, so re-signing a field
        // overwrites its row instead of adding a second one; zero or a negative value creates a
        // new row.
        long id = formBuilderImageRepository.isImageCaptured(field);
        if (id > 0) {
            formBuilderImageRepository.updateFormImageByItemFieldKey(formBuilderImageData);
        } else {
            formBuilderImageRepository.saveFormImage(formBuilderImageData);
        }
    }


    /**
     * Stores the answers as the array's string form and returns whatever the repository reports
     * for the update; a null array throws here before the repository is reached.
     */
    @Override
    public boolean saveFormData(long shipmentLocationId, String formName, String sectionName, String formId, JSONArray jsonArray) {
        return formStatusRepository.updateFormData(shipmentLocationId, formName, sectionName, formId, jsonArray.toString());
    }

    /**
     * Submits a finished form. Each branch runs inside a try block, so a failure while building or
     * sending is reported to Crashlytics and swallowed, and the caller gets no signal. The form is
     * marked with status 1 as soon as the request is handed off, without waiting for the reply.
     */
    @Override
    public void sendFormRequest(JSONArray jsonArray, long shipmentID, long shipmentLocationId, long[] extraShipmentIds, final long[] shipmentIds, String deliveryType, String formId, final String formSectionName, final String displayName, final String moduleData, String orderType, String orderLocation, Integer attemptCount) {
        // The branch below depends on whether the endpoint-version client property holds the batch
        // version. If it does, one object listing all module ids is posted; otherwise an array
        // with one object per shipment is posted.
        LoggerUtility.i(TAG, "sendFormRequest - URL: " + APIConstants.SEND_FORM_URL);
        LoggerUtility.e(TAG, "sendFormRequest");
        // Batch API
        if(clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION)){

            try {
                // Define request object...
                JSONObject jsonObject;

                // A list replaces the main id only when it has two or more entries. Example:
                // extraShipmentIds {7, 8} sends moduleIds [7, 8], while {7} alone or null sends
                // [shipmentID].
                if(extraShipmentIds != null && extraShipmentIds.length > 1) {
                    jsonObject = createFormRequestForV2(deliveryType, formSectionName, formId, displayName, moduleData,extraShipmentIds, orderType, orderLocation, attemptCount, jsonArray);
                } else {
                    jsonObject = createFormRequestForV2(deliveryType, formSectionName, formId, displayName, moduleData,
                            new long[]{shipmentID},
                            orderType, orderLocation, attemptCount,
                            jsonArray);
                }

                LoggerUtility.e(TAG, jsonObject.toString());

                // With no connectivity, no request is attempted and the payload goes straight to
                // offline storage in the else branch.
                if (CommonUtility.getConnectivityStatus(mContext)) {
                apiDataSource.jsonObjectRequest(2, true, APIConstants.BATCH_SEND_FORM_URL, jsonObject.toString(), new JsonCallBack() {
                    @Override
                    public void onError(APIError volleyError) {
                        LoggerUtility.PrintTrace(volleyError);
                        // Converts the failure into a user-facing message using the labels
                        // repository, shows it, then keeps the payload offline so the submission
                        // is not lost.
                        String errorMessage = CommonUtility.errorHandling(TAG, mView.getContext(), volleyError, labelsRepository);
                        mView.showMessage(errorMessage, SnackBarBuilder.SnackType.ERROR);
                        updateOfflineForV2API(jsonObject, shipmentLocationId, deliveryType, formSectionName);
                        String response = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : request data : " + jsonObject.toString() + " : Error Message : " + volleyError.getMessage();
                        NorvaLiaLocationService.writeDataToFile(mContext, response, "APICallLogs.txt");
                    }

                    @Override
                    public void onSuccess(JSONObject responseObject) {
                        LoggerUtility.e(TAG, "onSuccess: " + responseObject);
                        try {
                            gsonBuilder = new GsonBuilder();
                            gson = gsonBuilder.create();

                            // Maps the body onto the common status/message wrapper. If parsing
                            // throws, the outer catch only logs it, and the payload is neither
                            // written to the log file nor kept offline.
                            BaseDynamicStructureResponse response = gson.fromJson(responseObject.toString(), BaseDynamicStructureResponse.class);

                            // 201 counts as success: only a short status line is appended to the
                            // log file, and nothing is stored offline.
                            if (response.getStatus() == 201) {
                                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : Status Code : " + response.getStatus();
                                NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                            } else {
                                // Any other status writes the full request and the server's
                                // message to the log file before the offline decision is made.
                                String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : request data : "+jsonObject.toString()+" : Status Code : " + response.getStatus()+ " : Message : "+response.getMessage();
                                NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                                // Status codes 400-450 are not stored offline
                                try {
                                    // Example: a status of 422 is inside the range and the payload
                                    // is dropped; 500 or 200 are outside it, so the payload is
                                    // stored for a later retry.
                                    if (response.getStatus()>=400 && response.getStatus()<=450) {

                                    } else {
                                        updateOfflineForV2API(jsonObject, shipmentLocationId, deliveryType, formSectionName);
                                    }
                                } catch (Exception e) {
                                    LoggerUtility.e(TAG, e.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            LoggerUtility.PrintTrace(e);
                        }
                    }
                });
                } else {
                    // Offline Data
                    updateOfflineForV2API(jsonObject, shipmentLocationId, deliveryType, formSectionName);
                }

                // Runs on every path through the batch branch, including the offline one, and
                // before any callback fires, so the form reads as submitted as soon as this method
                // returns.
                formStatusRepository.updateForm(shipmentLocationId, formSectionName, 1, deliveryType);

            } catch (Exception e) {
                // Errors from building the request or from the repository calls end up here; they
                // are recorded with their message and printed, and the method then returns
                // normally.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                LoggerUtility.PrintTrace(e);
            }
        } else {
            // Old API
            final JSONArray formRequests = new JSONArray();
            try {
                // Builds one request object per extra id; all of them share the same answers and
                // event and differ only in moduleId.
                if (extraShipmentIds != null && extraShipmentIds.length > 1) {
                    for (long loop : extraShipmentIds) {
                        JSONObject jsonObject = createFormRequest(deliveryType, formSectionName, formId, displayName, moduleData, loop, orderType, orderLocation, attemptCount, jsonArray);
                        // createFormRequest never returns null, but an exception on its first put
                        // leaves the object empty, so empty objects are skipped rather than sent.
                        if (jsonObject != null && jsonObject.length() > 0) {
                            formRequests.put(jsonObject);
                        }
                    }
                } else {
                    JSONObject formRequest = createFormRequest(deliveryType, formSectionName, formId, displayName, moduleData, shipmentID, orderType, orderLocation, attemptCount, jsonArray);
                    if (formRequest != null && formRequest.length() > 0) {
                        formRequests.put(formRequest);
                    }
                }
                LoggerUtility.e(TAG, formRequests.toString());

                // If every object came back empty, nothing is sent or stored, yet the form is
                // still marked with status 1 at the end of the method.
                if (formRequests.length() > 0) {
                    if (CommonUtility.getConnectivityStatus(mContext)) {
                        // Posts the whole array as one request; the callback keeps a reference to
                        // formRequests so it can store the same array offline.
                        apiDataSource.jsonArrayRequest(2, true, APIConstants.SEND_FORM_URL, formRequests.toString(), new JsonArrayCallBack() {
                        @Override
                        public void onError(APIError volleyError) {
                            LoggerUtility.PrintTrace(volleyError);
                            String errorMessage = CommonUtility.errorHandling(TAG, mView.getContext(), volleyError, labelsRepository);
                            mView.showMessage(errorMessage, SnackBarBuilder.SnackType.ERROR);
                            updateOffline(formRequests, shipmentLocationId, deliveryType, formSectionName);
                            String response = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : request data : " + formRequests.toString() + " : Error Message : " + volleyError.getMessage();
                            NorvaLiaLocationService.writeDataToFile(mContext, response, "APICallLogs.txt");
                        }

                        @Override
                        public void onSuccess(JSONArray jsonArray) {
                            LoggerUtility.e(TAG, "onSuccess: " + jsonArray);
                            try {
                                gsonBuilder = new GsonBuilder();
                                gson = gsonBuilder.create();
                                // Only the first element of the reply is read. With three forms
                                // sent, the first result alone decides whether all three are
                                // logged as success or stored offline again. An empty reply array
                                // throws here and is only logged.
                                BaseDynamicStructureResponse response = gson.fromJson(jsonArray.get(0).toString(), BaseDynamicStructureResponse.class);
                                if (response.getStatus() == 201) {
                                    String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : Status Code : " + response.getStatus();
                                    NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                                } else {
                                    String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : URL : " + APIConstants.SEND_FORM_URL + " : request data : "+formRequests.toString()+" : Status Code : " + response.getStatus()+ " : Message : "+response.getMessage();
                                    NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");
                                    // Status codes 400-450 are not stored offline
                                    try {
                                        if (response.getStatus()>=400 && response.getStatus()<=450) {
                                        } else {
                                            // The same status rule as the batch branch applies,
                                            // but the array payload is stored instead of the batch
                                            // object.
                                            updateOffline(formRequests, shipmentLocationId, deliveryType, formSectionName);
                                        }
                                    } catch (Exception e) {
                                        LoggerUtility.e(TAG, e.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                LoggerUtility.PrintTrace(e);
                            }

                        }
                    });} else {
                        // Offline path for the array payload; the request is not attempted.
                        updateOffline(formRequests, shipmentLocationId, deliveryType, formSectionName);
                    }
                }

                LoggerUtility.e(TAG, "sendRequestToServer: " + formRequests.toString());

                // Same as the batch branch: the form is marked with status 1 whatever the network
                // outcome.
                formStatusRepository.updateForm(shipmentLocationId, formSectionName, 1, deliveryType);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                LoggerUtility.PrintTrace(e);
            }
        }
    }

    /**
     * Stores the array payload for later sending under action id 900, which separates it from the
     * batch object that updateOfflineForV2API stores under 901. The row is keyed by the shipment
     * location id with status new. The form is marked with status 1 again, so storing offline
     * still counts as submitted.
     */
    public final void updateOffline(JSONArray formRequests, long shipmentLocationId, String formType, String sectionName){
        OfflineData offlineData = new OfflineData();
        offlineData.setShipmentId(shipmentLocationId);
        offlineData.setActionId(900);
        offlineData.setOfflineData(formRequests.toString());
        offlineData.setDataStatus(OfflineData.STATUS_NEW);
        LoggerUtility.e(TAG, "onError: Offline stored: " + offlineData.toString());
        offlineRepository.saveOfflineData(offlineData);
        formStatusRepository.updateForm(shipmentLocationId, sectionName, 1, formType);
    }

    /**
     * Same as updateOffline, but stores the single batch object under action id 901; in the
     * offline table this id is the only thing that tells the two payload shapes apart.
     */
    public final void updateOfflineForV2API(JSONObject jsonObject, long shipmentLocationId, String formType, String sectionName){
        OfflineData offlineData = new OfflineData();
        offlineData.setShipmentId(shipmentLocationId);
        offlineData.setActionId(901);
        offlineData.setOfflineData(jsonObject.toString());
        offlineData.setDataStatus(OfflineData.STATUS_NEW);
        LoggerUtility.e(TAG, "onError: Offline stored: " + offlineData.toString());
        offlineRepository.saveOfflineData(offlineData);
        formStatusRepository.updateForm(shipmentLocationId, sectionName, 1, formType);
    }

    /**
     * Builds one object for the array payload. Each key is set in turn; if a put throws, the error
     * is logged and the partly filled object is returned.
     */
    public final JSONObject createFormRequest(String formType, String sectionName,
                                         String formId, String displayName,
                                         String moduleData, long shipmentId,
                                         String orderType, String orderLocation,
                                         Integer attemptCount, final JSONArray jsonArray) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobType", formType);
            jsonObject.put("event", sectionName);
            jsonObject.put("formId", formId);
            // The timestamp is taken in UTC when the object is built, not when the form was filled
            // in.
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            jsonObject.put("formName", displayName);
            // moduleData picks the module. "ORDER" gives ORDERS; "MARKED_ORDER" gives ORDERS plus
            // attemptCount; any other value, including null, gives TRIPS. Because the literal is
            // compared first, a null moduleData cannot throw. A null attemptCount leaves the key
            // out, since org.json removes a key that is put with null.
            if ("ORDER".equalsIgnoreCase(moduleData) || "MARKED_ORDER".equalsIgnoreCase(moduleData)) {
                jsonObject.put("moduleId", shipmentId);
                jsonObject.put("moduleName", "ORDERS");
                if ("MARKED_ORDER".equalsIgnoreCase(moduleData)) {
                    jsonObject.put("attemptCount", attemptCount);
                }

            } else {
                jsonObject.put("moduleId", shipmentId);
                jsonObject.put("moduleName", "TRIPS");
            }
            // A null or empty orderType or orderLocation is left out of the payload rather than
            // sent as an empty string.
            if (!TextUtils.isEmpty(orderType))
                jsonObject.put("orderType", orderType);
            if (!TextUtils.isEmpty(orderLocation))
                jsonObject.put("orderLocation", orderLocation);
            jsonObject.put("data", jsonArray);

        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Builds the batch payload: the shared form fields go into an inner customForm object and the
     * ids into a top-level moduleIds array, so the inner object has no moduleId. Example: ids {7,
     * 8} give {"moduleIds":[7,8],"customForm":{...}}.
     */
    public final JSONObject createFormRequestForV2(String formType, String sectionName,
                                         String formId, String displayName,
                                         String moduleData, long[] shipmentsId,
                                         String orderType, String orderLocation,
                                         Integer attemptCount, final JSONArray jsonArray) {

        JSONObject jsonRequest = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        // This conversion runs outside the try block, so a failure here propagates to
        // sendFormRequest's catch instead of being logged here.
        JSONArray jsonArrayIds = CommonUtility.getLongArray(shipmentsId);
        try {
            jsonObject.put("jobType", formType);
            jsonObject.put("event", sectionName);
            jsonObject.put("formId", formId);
            jsonObject.put("androidTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            jsonObject.put("formName", displayName);
            if ("ORDER".equalsIgnoreCase(moduleData) || "MARKED_ORDER".equalsIgnoreCase(moduleData)) {
                jsonObject.put("moduleName", "ORDERS");
                if ("MARKED_ORDER".equalsIgnoreCase(moduleData)) {
                    jsonObject.put("attemptCount", attemptCount);
                }

            } else {
                jsonObject.put("moduleName", "TRIPS");
            }
            if (!TextUtils.isEmpty(orderType))
                jsonObject.put("orderType", orderType);
            if (!TextUtils.isEmpty(orderLocation))
                jsonObject.put("orderLocation", orderLocation);
            jsonObject.put("data", jsonArray);

            // If an earlier put threw, these two are skipped and an empty outer object is
            // returned.
            jsonRequest.put("moduleIds", jsonArrayIds);
            jsonRequest.put("customForm", jsonObject);
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
        return jsonRequest;
    }

    /**
     * Saves the same answers for several clubbed shipments in a single repository call.
     */
    @Override
    public void saveClubbedOrderFormData(long[] shipmentId, String formName, String sectionName, String formId, JSONArray jsonArray) {
        formStatusRepository.updateClubbedOrderFormData(shipmentId, formName, sectionName, formId, jsonArray.toString());
    }

    /**
     * Returns the whole saved status row; order type and location are read from it by the caller.
     */
    @Override
    public FormStatusModel getOrderTypeAndLocation(long shipmentId, String sectionName) {
        return formStatusRepository.getFormStatus(shipmentId, sectionName);
    }

    /**
     * Chooses which structure to show. Status 0 loads the blank template by section, form name and
     * form id. Any other status rebuilds a DataBean from the saved row, so earlier answers
     * reappear. Each branch appends a line to the API call log file.
     */
    @Override
    public FormBuilderResponse.DataBean getStructure(long shipmentId, String sectionName, String formName, String formId) {
        FormStatusModel formStatusModel = formStatusRepository.getFormStatus(shipmentId, sectionName);
        if (formStatusModel.getFormStatus() == 0) {

            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " getStructure if: sectionName " + sectionName + ", deliveryType :" + formName + ", formId : " + formId;
            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");

            return formBuilderRepository.loadFormStructure(sectionName, formName, formId);
        } else {
            FormBuilderResponse.DataBean dataBean = new FormBuilderResponse.DataBean();

            FormStatusModel savedFormStatus = formStatusRepository.getFormStatus(shipmentId, sectionName);

            LoggerUtility.d(TAG, "formStatusModel getStructure : " + savedFormStatus.getFormSavedStructure());

            // The saved structure takes the place of the template. The row's display name becomes
            // the bean's form name, and the row's form name becomes its section name.
            dataBean.setStructure(savedFormStatus.getFormSavedStructure());
            dataBean.setFormName(savedFormStatus.getDisplayName());
            dataBean.setSectionName(savedFormStatus.getFormName());
            dataBean.setId(savedFormStatus.getFormId());

            String data = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " getStructure else : formStatusModel.getDisplayName() " + savedFormStatus.getDisplayName() + ", formStatusModel.getDisplayName() :" + savedFormStatus.getDisplayName() + ", formStatusModel.getFormId() : " + savedFormStatus.getFormId();
            NorvaLiaLocationService.writeDataToFile(mContext, data, "APICallLogs.txt");


            return dataBean;
        }

    }


    /**
     * Lists the images for this form and shipment that have sync status -1, the value
     * saveESignData writes, with "" as the third filter.
     */
    @Override
    public List<FormBuilderImageData> getFormBuilderList(String formName, long shipmentId) {
        return formBuilderImageRepository.getFormBuilderImageByShipmentId(-1, formName, "", shipmentId);
    }

    /**
     * The same lookup with sync status 2 and null as the third argument, so it returns a different
     * set of rows than getFormBuilderList.
     */
    @Override
    public List<FormBuilderImageData> getSubmittedImagesData(String formName, long shipmentId) {
        return formBuilderImageRepository.getFormBuilderImageByShipmentId(2, formName, null, shipmentId);
    }


    /**
     * A form counts as submitted only if a status row exists and its status is 1, the value
     * sendFormRequest and the offline helpers write; a missing row counts as not submitted.
     */
    @Override
    public boolean isFormSubmitted(long shipmentId, String sectionName) {
        boolean isSubmitted = false;
        FormStatusModel formStatusModel = formStatusRepository.getFormStatus(shipmentId, sectionName);
        if (formStatusModel != null && formStatusModel.getFormStatus() == 1) {
            isSubmitted = true;
        }

        return isSubmitted;
    }

    /**
     * Queues a background upload of one image. The ESIGN type, in any case, uses the esign_images
     * folder name; any other type uses PODImage.
     */
    @Override
    public void uploadESign(FormBuilderImageData formImageData) {
        String imageName = "";
        String dirSyncName = "";
        if ("ESIGN".equalsIgnoreCase(formImageData.getImageType()))
            dirSyncName = "esign_images";
        else
            dirSyncName = "PODImage";

        // Create an Input data object
        Data.Builder data = new Data.Builder();
        // putValue to pass to data object
        data.putString(NorvaLiaConstants.IMAGE_FILE_PATH, dirSyncName);
        // The stored image path is passed under the "imageName" key.
        imageName = formImageData.getImagePath();
        data.putString("imageName", imageName);
        // Set the required network capabilities
        Constraints.Builder constraintBuilder = new Constraints.Builder();
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints uploadConstraints = constraintBuilder.build();

        // The job runs only while a network connection is available, retries with linear backoff
        // starting at 10 seconds, and carries the FromImageUpload tag for lookup. Each call
        // enqueues a new, independent job, so uploading the same image twice queues two jobs.
        OneTimeWorkRequest.Builder uploadBuilder = new OneTimeWorkRequest.Builder(FormImageUploadWorker.class);

        uploadBuilder.setInputData(data.build());

        // Add Constraints to upload task
        uploadBuilder.setConstraints(uploadConstraints);

        // Linear retry policy
        uploadBuilder.setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS);

        // Add tag for retrieving the worker
        uploadBuilder.addTag("FromImageUpload");

        //Build the worker
        OneTimeWorkRequest myWorker = uploadBuilder.build();

        //Enqueue the work
        WorkManager.getInstance(mContext)
                .enqueue(myWorker);
    }
}

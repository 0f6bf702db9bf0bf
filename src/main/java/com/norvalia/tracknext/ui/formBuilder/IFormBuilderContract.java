/*
 * Declares the contract between the form-builder screen and its presenter. The presenter side
 * covers sending, saving and reading form data, signatures and images keyed by order id and order
 * type. The view side declares no methods.
 */
package com.norvalia.tracknext.ui.formBuilder;

import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;

import org.json.JSONArray;

import java.util.List;

public interface IFormBuilderContract {
public interface IFormPresenter {
    /**
     * clubbedOrderIds and shipmentIds are arrays, so one request can name several orders or
     * shipments; isSubmittedOfflineData is a boxed Integer and so may be null.
     */
    void sendFormRequest(JSONArray submittedForm, long orderId, long formId, long[] clubbedOrderIds, long[] shipmentIds, String formType, String orderType, String clientName, String shipmentNumber, String location, String latitude, String longitude, Integer isSubmittedOfflineData);

    boolean saveFormData(long orderId, String orderType, String location, String shipmentNumber, JSONArray submittedForm);

    void saveESignData(String formData, String signatureAsBase64, long orderId, String orderType, String shipmentNumber);

    void saveClubbedOrderFormData(long[] orderIds, String shipmentNumber, String orderType, String location, JSONArray submittedForm);

    FormStatusModel getOrderTypeAndLocation(long orderId, String from);
    FormBuilderResponse.DataBean getStructure(long orderId, String orderType, String shipmentNo, String location);
    List<FormBuilderImageData> getFormBuilderList(String orderType, long orderId);
    List<FormBuilderImageData> getSubmittedImagesData(String orderType, long orderId);
    void uploadESign(FormBuilderImageData formBuilderImageData);
    boolean isFormSubmitted(long orderId,String signature);
}

/**
 * Empty, so a view that implements it takes on no obligations.
 */
public interface IFormView {
}
}

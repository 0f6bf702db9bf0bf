/*
 * Declares storage for per-form status records, keyed mostly by shipment location id and form id,
 * with section name and trip id narrowing some lookups. Records arrive as one FormStatusModel, a
 * list of them, or a FormStatusEntity list. They are updated by status or data, read back singly,
 * in lists or as counts, and removed through deleteFormAfterStopTrip.
 */
package com.norvalia.tracknext.repository.formStatusRepository;

import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity;

import java.util.ArrayList;
import java.util.List;

public interface FormStatusRepository {

    boolean addFormStatusDetails(FormStatusModel forms);

    boolean addFormStatusDetails(ArrayList<FormStatusModel> forms);

    boolean addFormStatusEntityDetails(ArrayList<FormStatusEntity> forms);

    boolean updateForm(long shipmentLocationId, String formId, int status, String data);

    boolean updateFormData(long shipmentLocationId, String formId, String sectionName, String tripId, String data);

    FormStatusModel getFormStatus(long shipmentLocationId, String formId);

    FormStatusModel getFormStatus(String formUniqueId);

    FormStatusModel getFormStatusWithFormId(long shipmentId, String formId, String sectionName);

    List<FormStatusModel> getFormStatusList(long shipmentLocationId, String formId);

    /**
     * The Flavor parameter type is nested in FormStatusRepositoryImpl, so this interface depends
     * on that implementation class.
     */
    long getFormCountWithDeliveryType(long shipmentId, String formId, FormStatusRepositoryImpl.Flavor param,
                                      String isMultiMerchant);

    /**
     * Writes one data string to several orders at once, given by their ids, for the same form,
     * trip and section.
     */
    void updateClubbedOrderFormData(long[] orderIds, String formId, String tripId,
                                    String sectionName, String data);

    List<Long> getAllFormStatusDetailShipmentLocation();

    List<FormStatusModel> getFormStatusByShipmentLocationIdFormId(long shipmentLocationId, String formId);

    boolean deleteFormAfterStopTrip();

    /**
     * This function update shipment id in tbl_form_status_details table
     * @param shipmentId return boolean
     */
    boolean updateShipmentId(long shipmentId);

    /**
     * This function update trip id in tbl_form_status_details table
     * @param tripId return boolean
     */
    boolean updateTripId(long tripId);
}

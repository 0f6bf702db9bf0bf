/*
 * Declares a presenter that reads a form structure by section name and fetches custom fields for a
 * shipment location, and a view that renders a list of custom field models.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel;

import java.util.ArrayList;

public interface IAdditionalDetailsContract {
public interface IAdditionalDetailsPresenter {
    FormBuilderResponse.DataBean getStructure(String sectionName);

    void fetchCustomFields(long shipmentLocationId);
}

public interface IAdditionalDetailsView {
    void renderFormStructure(ArrayList<CustomFieldModel> list);
}
}

package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel;

import java.util.ArrayList;

/**
 * Implemented by the screen that receives the custom field list.
 */
public interface IAdditionalDetailsContract$IAdditionalDetailsView {
    void renderFormStructure(ArrayList<CustomFieldModel> arrayList);
}

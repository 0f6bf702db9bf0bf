package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel;

import java.util.ArrayList;

/**
 * AdditionalDetailsPresenter receives its implementation through injection into mView.
 */
public interface IAdditionalDetailsContract$IAdditionalDetailsView {
   void renderFormStructure(ArrayList<CustomFieldModel> customFields);
}

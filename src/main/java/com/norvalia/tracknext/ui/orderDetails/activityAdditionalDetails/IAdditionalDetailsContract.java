/*
 * Pairs the additional-details activity with its presenter. The presenter fetches custom fields by
 * a long id and answers form-structure lookups by key, and the view renders the custom field list
 * it is handed.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel;

import java.util.ArrayList;

public interface IAdditionalDetailsContract {
/**
 * Injected into AdditionalDetailsActivity as mAdditionalDetailsPresenter.
 */
public interface IAdditionalDetailsPresenter {
   void fetchCustomFields(long id);

   FormBuilderResponse.DataBean getStructure(String key);
}

/**
 * AdditionalDetailsPresenter receives its implementation through injection into mView.
 */
public interface IAdditionalDetailsView {
   void renderFormStructure(ArrayList<CustomFieldModel> customFields);
}
}

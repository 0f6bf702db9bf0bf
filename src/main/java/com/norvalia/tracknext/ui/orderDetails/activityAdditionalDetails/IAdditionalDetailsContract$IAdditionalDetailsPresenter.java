package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;

/**
 * Injected into AdditionalDetailsActivity as mAdditionalDetailsPresenter.
 */
public interface IAdditionalDetailsContract$IAdditionalDetailsPresenter {
   void fetchCustomFields(long id);

   FormBuilderResponse.DataBean getStructure(String key);
}

package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;

/**
 * Contract that the fragment's presenter must meet.
 */
public interface IAdditionalDetailsContract$IAdditionalDetailsPresenter {
    FormBuilderResponse.DataBean getStructure(String str);

    void fetchCustomFields(long j);
}

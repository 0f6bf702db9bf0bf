/*
 * Serves the fragment version of the additional details screen, returning form section structures
 * from FormBuilderRepository and handing shipment-location custom fields to the view. Dagger calls
 * the empty constructor and then fills each @Inject field, so no method may run before member
 * injection completes, or a lateinit access throws.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails

import android.content.Context

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository

import javax.inject.Inject

class AdditionalDetailsPresenter @Inject
constructor() : IAdditionalDetailsContract.IAdditionalDetailsPresenter {

    // AdditionalDetailsFragmentModule binds this view interface to AdditionalDetailsFragment.
    @Inject
    lateinit var mView: IAdditionalDetailsContract.IAdditionalDetailsView

    @Inject
    lateinit var apiDataSource: APIDataSource

    @Inject
    lateinit var mContext: Context

    private var TAG = "Additional Details Presenter"

    @Inject
    lateinit var formBuilderRepository: FormBuilderRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var customFieldsRepository: CustomFieldsRepository

    override fun getStructure(sectionName: String): FormBuilderResponse.DataBean {
        return formBuilderRepository.loadDynamicStructure(sectionName)
    }

    // Runs on the caller's thread and passes the repository result straight to
    // renderFormStructure, with no null or empty check.
    override fun fetchCustomFields(shipmentLocationId: Long) {
        val customFieldValueMap = customFieldsRepository.getCustomFieldsForShipmentLocation(shipmentLocationId, "")
        mView.renderFormStructure(customFieldValueMap)
    }
}

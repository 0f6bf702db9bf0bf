/*
 * Builds an AdditionalDetailsPresenter for the dependency graph: get() calls the no-argument
 * constructor, then sets six fields through the presenter's MembersInjector setters.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class AdditionalDetailsPresenter_Factory implements Provider {
    private Provider<APIDataSource> apiDataSourceProvider;

    private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

    private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    private Provider<Context> mContextProvider;

    private Provider<IAdditionalDetailsContract.IAdditionalDetailsView> mViewProvider;

    @Override
    public AdditionalDetailsPresenter get() {
        // The constructor runs before any field is set, so the presenter's constructor cannot rely
        // on mContext, mView or the repositories.
        AdditionalDetailsPresenter instance = newInstance();
        // Same field order as AdditionalDetailsPresenter_MembersInjector.injectMembers; each
        // provider's get() is called again on every call to this get().
        AdditionalDetailsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
        AdditionalDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
        AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
        AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
        AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
        return instance;
    }

    /**
     * Kept separate so a caller can obtain a bare presenter whose six injected fields are still
     * null.
     */
    public static AdditionalDetailsPresenter newInstance() {
        return new AdditionalDetailsPresenter();
    }
}

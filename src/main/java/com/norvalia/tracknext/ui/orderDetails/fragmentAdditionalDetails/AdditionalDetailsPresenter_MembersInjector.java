/*
 * Sets the six injected fields of an existing AdditionalDetailsPresenter.
 * AdditionalDetailsPresenter_Factory reuses these static setters after constructing the presenter,
 * so both paths fill the same fields. injectMembers draws one value from each provider in turn and
 * assigns it straight into the presenter, which requires those fields to be non-private and
 * reachable from this package.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDetailsPresenter_MembersInjector implements MembersInjector<AdditionalDetailsPresenter> {
    private Provider<APIDataSource> apiDataSourceProvider;

    private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

    private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    private Provider<Context> mContextProvider;

    /**
     * Typed to the view contract, so the presenter depends only on IAdditionalDetailsView,
     * whatever class the graph binds to it.
     */
    private Provider<IAdditionalDetailsContract.IAdditionalDetailsView> mViewProvider;

    /**
     * The order matches the factory's: context, labels repository, view, API data source, form
     * builder repository, then custom fields repository; if a provider throws, the fields after it
     * stay unset.
     */
    @Override
    public void injectMembers(AdditionalDetailsPresenter instance) {
        injectMContext(instance, mContextProvider.get());
        injectLabelsRepository(instance, labelsRepositoryProvider.get());
        injectMView(instance, mViewProvider.get());
        injectApiDataSource(instance, apiDataSourceProvider.get());
        injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
        injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null from a provider is stored as is; the other
     * setters below behave the same way.
     */
    public static void injectMContext(AdditionalDetailsPresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectLabelsRepository(AdditionalDetailsPresenter instance,
            LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    public static void injectMView(AdditionalDetailsPresenter instance,
            IAdditionalDetailsContract.IAdditionalDetailsView mView) {
        instance.mView = mView;
    }

    public static void injectApiDataSource(AdditionalDetailsPresenter instance,
            APIDataSource apiDataSource) {
        instance.apiDataSource = apiDataSource;
    }

    public static void injectFormBuilderRepository(AdditionalDetailsPresenter instance,
            FormBuilderRepository formBuilderRepository) {
        instance.formBuilderRepository = formBuilderRepository;
    }

    public static void injectCustomFieldsRepository(AdditionalDetailsPresenter instance,
            CustomFieldsRepository customFieldsRepository) {
        instance.customFieldsRepository = customFieldsRepository;
    }
}

/*
 * Builds FormBuilderPresenter instances for javax.inject. It holds one provider per injected
 * field; get() creates a presenter through the empty constructor and then sets each field from its
 * provider. Because the constructor is private, create is the only way to obtain a factory, and
 * its parameters are passed on in the same order.
 */
package com.norvalia.tracknext.ui.formBuilder;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;

import javax.inject.Provider;

/**
 * Declared against the raw Provider type, but get() returns FormBuilderPresenter through a
 * covariant return type.
 */
public final class FormBuilderPresenter_Factory implements Provider {
    /**
     * Each provider is set once in the constructor and read on every get() call.
     */
    private Provider<APIDataSource> apiDataSourceProvider;

    private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

    private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

    private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

    private Provider<FormStatusRepository> formStatusRepositoryProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    private Provider<Context> mContextProvider;

    private Provider<com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment> mViewProvider;

    private Provider<OfflineRepository> offlineRepositoryProvider;

    /**
     * Each call builds a new presenter and asks every provider for a value, so whether
     * collaborators are shared between presenters depends on each provider's own scope.
     */
    @Override
    public FormBuilderPresenter get() {
        // newInstance leaves every field null, so the presenter must not be used until the
        // injection calls below have run.
        FormBuilderPresenter formBuilderPresenter = newInstance();
        // Makes one injector call per @Inject field of the presenter; a new field there needs a
        // matching provider and call here.
        FormBuilderPresenter_MembersInjector.injectMContext(formBuilderPresenter, this.mContextProvider.get());
        FormBuilderPresenter_MembersInjector.injectApiDataSource(formBuilderPresenter, this.apiDataSourceProvider.get());
        FormBuilderPresenter_MembersInjector.injectFormBuilderRepository(formBuilderPresenter, this.formBuilderRepositoryProvider.get());
        FormBuilderPresenter_MembersInjector.injectMView(formBuilderPresenter, this.mViewProvider.get());
        FormBuilderPresenter_MembersInjector.injectLabelsRepository(formBuilderPresenter, this.labelsRepositoryProvider.get());
        FormBuilderPresenter_MembersInjector.injectFormStatusRepository(formBuilderPresenter, this.formStatusRepositoryProvider.get());
        FormBuilderPresenter_MembersInjector.injectOfflineRepository(formBuilderPresenter, this.offlineRepositoryProvider.get());
        FormBuilderPresenter_MembersInjector.injectFormBuilderImageRepository(formBuilderPresenter, this.formBuilderImageRepositoryProvider.get());
        FormBuilderPresenter_MembersInjector.injectClientPropertyRepository(formBuilderPresenter, this.clientPropertyRepositoryProvider.get());
        return formBuilderPresenter;
    }

    /**
     * Static entry point; the arguments go unchanged, in the same order, to the private
     * constructor.
     */
    public static FormBuilderPresenter_Factory create(Provider<Context> mContextProvider, Provider<APIDataSource> apiDataSourceProvider, Provider<FormBuilderRepository> formBuilderRepositoryProvider, Provider<com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment> mViewProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<FormStatusRepository> formStatusRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider, Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
        return new FormBuilderPresenter_Factory(mContextProvider, apiDataSourceProvider, formBuilderRepositoryProvider, mViewProvider, labelsRepositoryProvider, formStatusRepositoryProvider, offlineRepositoryProvider, formBuilderImageRepositoryProvider, clientPropertyRepositoryProvider);
    }

    /**
     * Creates a presenter with no dependencies set; a caller other than get() must inject the
     * fields itself.
     */
    public static FormBuilderPresenter newInstance() {
        return new FormBuilderPresenter();
    }

    /**
     * Only stores the providers; nothing is fetched from them until get() is called.
     */
    private FormBuilderPresenter_Factory(Provider<Context> mContextProvider, Provider<APIDataSource> apiDataSourceProvider, Provider<FormBuilderRepository> formBuilderRepositoryProvider, Provider<com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment> mViewProvider, Provider<LabelsRepository> labelsRepositoryProvider, Provider<FormStatusRepository> formStatusRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider, Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
        this.mViewProvider = mViewProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.formStatusRepositoryProvider = formStatusRepositoryProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
        this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    }
}

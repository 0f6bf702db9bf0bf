/*
 * Builds a PunchedOrderDataPresenter for the injector. get() creates the instance with the empty
 * constructor and then sets its four members through the MembersInjector's static setters. Each
 * call to get() takes one value from each provider, so the presenter's fields are whatever those
 * providers return at that moment.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PunchedOrderDataPresenter_Factory implements Provider {
    // One provider is kept per injected field of the presenter, and each is passed in by the
    // constructor below.
    private Provider<IPunchedOrderDataContract.IPunchedOrderDataView> mViewProvider;

    private Provider<APIDataSource> apiDataSourceProvider;

    private Provider<Context> mContextProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    public PunchedOrderDataPresenter_Factory(
            Provider<IPunchedOrderDataContract.IPunchedOrderDataView> mViewProvider,
            Provider<APIDataSource> apiDataSourceProvider,
            Provider<Context> mContextProvider,
            Provider<LabelsRepository> labelsRepositoryProvider) {
        this.mViewProvider = mViewProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.mContextProvider = mContextProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
    }

    @Override
    public PunchedOrderDataPresenter get() {
        // Fields are assigned only after construction, so the presenter's constructor cannot use
        // any of them.
        PunchedOrderDataPresenter instance = newInstance();
        PunchedOrderDataPresenter_MembersInjector.injectMView(instance, mViewProvider.get())
        ;
        PunchedOrderDataPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get())
        ;
        PunchedOrderDataPresenter_MembersInjector.injectMContext(instance, mContextProvider.get())
        ;
        PunchedOrderDataPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get())
        ;
        return instance;
    }

    // Static so that callers can obtain a bare presenter without supplying any providers.
    public static PunchedOrderDataPresenter newInstance() {
        return new PunchedOrderDataPresenter();
    }
}

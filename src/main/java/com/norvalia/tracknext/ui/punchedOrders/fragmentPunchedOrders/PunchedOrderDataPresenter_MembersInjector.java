/*
 * Sets the four injected fields of an existing PunchedOrderDataPresenter. injectMembers reads one
 * value from each provider, in the order view, API data source, context and labels repository, and
 * assigns it through the matching static setter. The factory calls these same setters directly.
 * Each setter writes straight into a public field, so a null argument is stored as it is.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PunchedOrderDataPresenter_MembersInjector implements MembersInjector<PunchedOrderDataPresenter> {
    private Provider<IPunchedOrderDataContract.IPunchedOrderDataView> mViewProvider;

    private Provider<APIDataSource> apiDataSourceProvider;

    private Provider<Context> mContextProvider;

    private Provider<LabelsRepository> labelsRepositoryProvider;

    public PunchedOrderDataPresenter_MembersInjector(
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
    public void injectMembers(PunchedOrderDataPresenter instance) {
        // The providers are queried again on every injectMembers call; whether they return the
        // same object each time depends on how each one was bound.
        injectMView(instance, mViewProvider.get());
        injectApiDataSource(instance, apiDataSourceProvider.get());
        injectMContext(instance, mContextProvider.get());
        injectLabelsRepository(instance, labelsRepositoryProvider.get());
    }

    public static void injectMView(PunchedOrderDataPresenter instance,
                                   IPunchedOrderDataContract.IPunchedOrderDataView mView) {
        // A plain field assignment with no check, so calling it again replaces the earlier value.
        instance.mView = mView;
    }

    public static void injectApiDataSource(PunchedOrderDataPresenter instance,
                                           APIDataSource apiDataSource) {
        instance.apiDataSource = apiDataSource;
    }

    public static void injectMContext(PunchedOrderDataPresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectLabelsRepository(PunchedOrderDataPresenter instance,
                                              LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }
}

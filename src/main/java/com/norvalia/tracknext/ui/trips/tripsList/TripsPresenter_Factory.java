/*
 * Builds TripsPresenter objects for dependency injection. Each get() call creates a bare presenter
 * with the no-argument constructor, then assigns its eleven dependencies by taking one value from
 * each stored Provider. The constructor and create only hold the providers; none is asked for a
 * value until get() runs, so each presenter receives whatever the providers return at that moment.
 * Field writes go through the static setters of TripsPresenter_MembersInjector, so both classes
 * fill the presenter through the same code.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class TripsPresenter_Factory implements Provider<TripsPresenter> {
    /**
     * One Provider per presenter dependency, in the same order as the constructor parameters and
     * the calls in get().
     */
    private Provider<Context> mContextProvider;
    private Provider<LabelsRepository> labelsRepositoryProvider;
    private Provider<ITripContract.ITripView> mViewProvider;
    private Provider<APIDataSource> apiDataSourceProvider;
    private Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;
    private Provider<MetricConversionRepository> metricConversionRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<MenuAccessRepository> menuAccessRepositoryProvider;
    private Provider<OdometerRepository> odometerRepositoryProvider;
    private Provider<FormStatusRepository> formStatusRepositoryProvider;

    /**
     * Only stores the providers; no provider is called here, so building the factory creates no
     * dependencies.
     */
    public TripsPresenter_Factory(Provider<Context> mContextProvider,
                                  Provider<LabelsRepository> labelsRepositoryProvider,
                                  Provider<ITripContract.ITripView> mViewProvider,
                                  Provider<APIDataSource> apiDataSourceProvider,
                                  Provider<PreferencesManager> preferencesManagerProvider,
                                  Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
                                  Provider<MetricConversionRepository> metricConversionRepositoryProvider,
                                  Provider<UserRepository> userRepositoryProvider,
                                  Provider<MenuAccessRepository> menuAccessRepositoryProvider,
                                  Provider<OdometerRepository> odometerRepositoryProvider,
                                  Provider<FormStatusRepository> formStatusRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.labelsRepositoryProvider = labelsRepositoryProvider;
        this.mViewProvider = mViewProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
        this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
        this.odometerRepositoryProvider = odometerRepositoryProvider;
        this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    }

    /**
     * Same as the constructor. It gives callers a way to obtain the factory without using new.
     */
    public static TripsPresenter_Factory create(Provider<Context> mContextProvider,
                                                Provider<LabelsRepository> labelsRepositoryProvider,
                                                Provider<ITripContract.ITripView> mViewProvider,
                                                Provider<APIDataSource> apiDataSourceProvider,
                                                Provider<PreferencesManager> preferencesManagerProvider,
                                                Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
                                                Provider<MetricConversionRepository> metricConversionRepositoryProvider,
                                                Provider<UserRepository> userRepositoryProvider,
                                                Provider<MenuAccessRepository> menuAccessRepositoryProvider,
                                                Provider<OdometerRepository> odometerRepositoryProvider,
                                                Provider<FormStatusRepository> formStatusRepositoryProvider) {
        return new TripsPresenter_Factory(mContextProvider, labelsRepositoryProvider, mViewProvider,
                apiDataSourceProvider, preferencesManagerProvider, clientPropertyRepositoryProvider,
                metricConversionRepositoryProvider, userRepositoryProvider, menuAccessRepositoryProvider,
                odometerRepositoryProvider, formStatusRepositoryProvider);
    }

    @Override
    public TripsPresenter get() {
        // The presenter starts empty, and its fields stay null until the steps below set them.
        TripsPresenter instance = newInstance();
        // Each provider is asked once per get(). Two presenters share a dependency only if that
        // provider returns the same object both times.
        TripsPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        TripsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
        TripsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
        TripsPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
        TripsPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
        TripsPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
        TripsPresenter_MembersInjector.injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
        TripsPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        TripsPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
        TripsPresenter_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
        // If any provider throws, get() fails and the partly filled presenter is never returned.
        TripsPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with no dependencies set. Code that uses it directly must fill the
     * fields itself, for example through TripsPresenter_MembersInjector.
     */
    public static TripsPresenter newInstance() {
        return new TripsPresenter();
    }
}

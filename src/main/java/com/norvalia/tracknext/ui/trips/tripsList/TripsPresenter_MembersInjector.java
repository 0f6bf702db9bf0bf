/*
 * Fills the dependency fields of a TripsPresenter that already exists. injectMembers takes one
 * value from each of its eleven providers and passes it to a matching static setter.
 * TripsPresenter_Factory.get() calls these same setters directly, so they are the one place in
 * this code where the presenter's fields are written. The setters assign the fields directly, so
 * those fields must be visible from this package and cannot be private.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripsPresenter_MembersInjector implements MembersInjector<TripsPresenter> {
    /**
     * Held until injectMembers runs. Each call asks every provider again, so injecting the same
     * presenter twice may assign new objects.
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
     * Only stores the providers; no values are fetched here.
     */
    public TripsPresenter_MembersInjector(
            Provider<Context> mContextProvider,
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

    @Override
    public void injectMembers(TripsPresenter instance) {
        // Runs in the constructor's order. Each setter overwrites its field, so any value the
        // presenter already held is replaced.
        injectMContext(instance, mContextProvider.get());
        injectLabelsRepository(instance, labelsRepositoryProvider.get());
        injectMView(instance, mViewProvider.get());
        injectApiDataSource(instance, apiDataSourceProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
        injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
        injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
        injectOdometerRepository(instance, odometerRepositoryProvider.get());
        injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    }

    /**
     * Static so that TripsPresenter_Factory can use it without building an injector. It writes the
     * field with no null check, so a null value is stored as given.
     */
    public static void injectMContext(TripsPresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectLabelsRepository(TripsPresenter instance, LabelsRepository labelsRepository) {
        instance.labelsRepository = labelsRepository;
    }

    /**
     * Sets the view the presenter reports to. It comes from mViewProvider like every other
     * dependency, so the view must be available to injection before the presenter is filled.
     */
    public static void injectMView(TripsPresenter instance, ITripContract.ITripView mView) {
        instance.mView = mView;
    }

    /**
     * Like the other setters, this is a plain field write with no side effects, so calling it
     * again simply swaps the data source.
     */
    public static void injectApiDataSource(TripsPresenter instance, APIDataSource apiDataSource) {
        instance.apiDataSource = apiDataSource;
    }

    public static void injectPreferencesManager(TripsPresenter instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectClientPropertyRepository(TripsPresenter instance, ClientPropertyRepository clientPropertyRepository) {
        instance.clientPropertyRepository = clientPropertyRepository;
    }

    public static void injectMetricConversionRepository(TripsPresenter instance, MetricConversionRepository metricConversionRepository) {
        instance.metricConversionRepository = metricConversionRepository;
    }

    public static void injectUserRepository(TripsPresenter instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectMenuAccessRepository(TripsPresenter instance, MenuAccessRepository menuAccessRepository) {
        instance.menuAccessRepository = menuAccessRepository;
    }

    public static void injectOdometerRepository(TripsPresenter instance, OdometerRepository odometerRepository) {
        instance.odometerRepository = odometerRepository;
    }

    public static void injectFormStatusRepository(TripsPresenter instance, FormStatusRepository formStatusRepository) {
        instance.formStatusRepository = formStatusRepository;
    }
}

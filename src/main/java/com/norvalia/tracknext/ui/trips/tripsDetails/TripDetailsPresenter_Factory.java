/*
 * Builds fully wired TripDetailsPresenter instances for Dagger through the javax.inject Provider
 * interface. It keeps one Provider for each of the presenter's nine injected dependencies. get()
 * calls the presenter's empty constructor, then fills each field through
 * TripDetailsPresenter_MembersInjector's static setters. The presenter does its work only in later
 * method calls, so its fields must all be set before the view uses it.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;

import javax.inject.Provider;

public final class TripDetailsPresenter_Factory implements Provider<TripDetailsPresenter> {
  /**
   * Each Provider is asked for a value once per get() call. Whether it gives a shared or a fresh
   * object depends on how that Provider was bound.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> mContextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ITripDetailsContract.ITripDetailsView> mViewProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  public TripDetailsPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ITripDetailsContract.ITripDetailsView> mViewProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mContextProvider = mContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order must match the
   * constructor's parameter order, because all nine parameters are positional Providers and
   * several would be easy to swap.
   */
  public static TripDetailsPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ITripDetailsContract.ITripDetailsView> mViewProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new TripDetailsPresenter_Factory(apiDataSourceProvider, labelsRepositoryProvider,
        mContextProvider, preferencesManagerProvider, mViewProvider, odometerRepositoryProvider,
        menuAccessRepositoryProvider, formStatusRepositoryProvider, clientPropertyRepositoryProvider);
  }

  /**
   * Every call returns a new presenter. The constructor is empty and each setter only assigns one
   * field, so the order of the nine injections does not change the result. A dependency added to
   * the presenter needs a Provider and a setter call here too, or it stays null.
   */
  @Override
  public TripDetailsPresenter get() {
    TripDetailsPresenter instance = newInstance();
    TripDetailsPresenter_MembersInjector.injectApiDataSource(instance,apiDataSourceProvider.get());
    TripDetailsPresenter_MembersInjector.injectLabelsRepository(instance,labelsRepositoryProvider.get());
    TripDetailsPresenter_MembersInjector.injectMContext(instance,mContextProvider.get());
    TripDetailsPresenter_MembersInjector.injectPreferencesManager(instance,preferencesManagerProvider.get());
    TripDetailsPresenter_MembersInjector.injectMView(instance,mViewProvider.get());
    TripDetailsPresenter_MembersInjector.injectOdometerRepository(instance,odometerRepositoryProvider.get());
    TripDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance,menuAccessRepositoryProvider.get());
    TripDetailsPresenter_MembersInjector.injectFormStatusRepository(instance,formStatusRepositoryProvider.get());
    TripDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance,clientPropertyRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates the presenter without dependencies. The result is not usable until all nine fields are
   * injected.
   */
  public static TripDetailsPresenter newInstance() {
    return new TripDetailsPresenter();
  }
}

/*
 * Implements Dagger's MembersInjector for TripDetailsPresenter, filling its nine public injected
 * fields on an instance that already exists. injectMembers pulls one value from each stored
 * Provider and passes it to a matching static setter. TripDetailsPresenter_Factory calls the same
 * static setters directly, so both construction routes share one assignment per field. The setters
 * do plain field writes and run no logic on the presenter.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsPresenter_MembersInjector implements MembersInjector<TripDetailsPresenter> {
  /**
   * Holds the same nine Provider types as the factory. A missing or wrong binding shows up only
   * when injectMembers calls get().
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

  public TripDetailsPresenter_MembersInjector(Provider<APIDataSource> apiDataSourceProvider,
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
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface
   * type, and its positional arguments must follow the constructor's order.
   */
  public static MembersInjector<TripDetailsPresenter> create(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ITripDetailsContract.ITripDetailsView> mViewProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new TripDetailsPresenter_MembersInjector(apiDataSourceProvider, labelsRepositoryProvider,
        mContextProvider, preferencesManagerProvider, mViewProvider, odometerRepositoryProvider,
        menuAccessRepositoryProvider, formStatusRepositoryProvider, clientPropertyRepositoryProvider);
  }

  /**
   * Overwrites whatever the nine fields held before, so calling it again on a presenter replaces
   * every dependency, including mView. It calls each Provider's get() once per invocation.
   */
  @Override
  public void injectMembers(TripDetailsPresenter instance) {
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * These setters write the presenter's fields directly from another class. Narrowing those fields
   * to private would break every assignment here.
   */
  public static void injectApiDataSource(TripDetailsPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(TripDetailsPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMContext(TripDetailsPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectPreferencesManager(TripDetailsPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Sets the view that receives messages, navigation and the odometer fragment request. Until it
   * is set, any presenter method that reports to the view would fail on a null view.
   */
  public static void injectMView(TripDetailsPresenter instance, ITripDetailsContract.ITripDetailsView mView) {
    instance.mView = mView;
  }

  public static void injectOdometerRepository(TripDetailsPresenter instance, OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  public static void injectMenuAccessRepository(TripDetailsPresenter instance, MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectFormStatusRepository(TripDetailsPresenter instance, FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectClientPropertyRepository(TripDetailsPresenter instance, ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}

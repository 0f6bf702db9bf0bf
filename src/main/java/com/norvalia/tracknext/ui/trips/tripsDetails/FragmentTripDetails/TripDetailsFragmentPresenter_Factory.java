/*
 * Builds a presenter by calling the no-arg constructor and then field-injecting each of its nine
 * dependencies from a matching provider. Each get() call therefore creates a new instance and
 * queries every provider afresh.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;

import javax.inject.Provider;

public final class TripDetailsFragmentPresenter_Factory implements Provider<TripDetailsFragmentPresenter> {
  /**
   * There is one provider per injected presenter field, and each is queried on every get().
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> mContextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ITripDetailsFragmentContract.ITripDetailsFramgmentView> mViewProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  @Override
  public TripDetailsFragmentPresenter get() {
    // The instance is usable only after all nine injections below, because the presenter's methods
    // use these fields without null checks.
    TripDetailsFragmentPresenter instance = newInstance();
    TripDetailsFragmentPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    TripDetailsFragmentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates an instance without any injection, so a caller of this method must assign all fields
   * before using the presenter.
   */
  public static TripDetailsFragmentPresenter newInstance() {
    return new TripDetailsFragmentPresenter();
  }
}

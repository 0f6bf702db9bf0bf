/*
 * Fills the dependency fields of a TripDetailsFragmentPresenter. injectMembers takes one value
 * from each of its nine Provider fields and hands it to the matching static inject method, which
 * assigns it directly to the presenter field of the same name. The static methods can also be
 * called on their own, so a caller that already holds the values can set single fields without
 * going through the providers. The assignments compile only because none of the presenter's target
 * fields is private.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsFragmentPresenter_MembersInjector implements MembersInjector<TripDetailsFragmentPresenter> {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> mContextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Holds the view the presenter drives. It is typed by the contract's view interface, so the
   * presenter gets whatever implementation this provider yields at injection time.
   */
  private Provider<ITripDetailsFragmentContract.ITripDetailsFramgmentView> mViewProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  @Override
  public void injectMembers(TripDetailsFragmentPresenter instance) {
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
   * A plain assignment with no null check, as in every static setter here, so passing null leaves
   * apiDataSource null on the presenter.
   */
  public static void injectApiDataSource(TripDetailsFragmentPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(TripDetailsFragmentPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Stores whatever Context the provider supplies. Nothing here picks between an application and
   * an activity context.
   */
  public static void injectMContext(TripDetailsFragmentPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectPreferencesManager(TripDetailsFragmentPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The view reference is set only here, so the presenter has no view until this runs.
   */
  public static void injectMView(TripDetailsFragmentPresenter instance,
      ITripDetailsFragmentContract.ITripDetailsFramgmentView mView) {
    instance.mView = mView;
  }

  public static void injectOdometerRepository(TripDetailsFragmentPresenter instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  public static void injectMenuAccessRepository(TripDetailsFragmentPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectFormStatusRepository(TripDetailsFragmentPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectClientPropertyRepository(TripDetailsFragmentPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}

/*
 * Fills the eight dependency fields of a TripDetailsFragment, including the presenter it uses
 * through ITripDetailsFragmentContract. injectMembers asks each Provider for one value and passes
 * it to a static inject method, which assigns it directly to the fragment's non-private field of
 * the same name. The fragment's reference to the presenter is set here. The presenter's reference
 * to its view is set by the presenter's own injector, so the two links are made separately.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsFragment_MembersInjector implements MembersInjector<TripDetailsFragment> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Typed by the contract interface, so the fragment receives whatever presenter implementation
   * the binding supplies and depends only on that interface.
   */
  private Provider<ITripDetailsFragmentContract.ITripDetailsFragmentPresenter> mTripDetailsFragmentPresenterProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TrackNextApplication> applicationProvider;

  /**
   * Fills the fields in the listed order, with one get() per provider per call. A provider that
   * throws leaves the later fields, down to application, unset. A repeated call overwrites all
   * eight fields.
   */
  @Override
  public void injectMembers(TripDetailsFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMTripDetailsFragmentPresenter(instance, mTripDetailsFragmentPresenterProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectAnalyticsUtility(TripDetailsFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(TripDetailsFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(TripDetailsFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectClientPropertyRepository(TripDetailsFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Sets only the fragment's side of the link. Nothing here hands the fragment to the presenter.
   */
  public static void injectMTripDetailsFragmentPresenter(TripDetailsFragment instance,
      ITripDetailsFragmentContract.ITripDetailsFragmentPresenter mTripDetailsFragmentPresenter) {
    instance.mTripDetailsFragmentPresenter = mTripDetailsFragmentPresenter;
  }

  public static void injectMPreferencesManager(TripDetailsFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectUserRepository(TripDetailsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the TrackNextApplication with no cast or null check, so a null from the provider
   * reaches the field unchanged.
   */
  public static void injectApplication(TripDetailsFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }
}

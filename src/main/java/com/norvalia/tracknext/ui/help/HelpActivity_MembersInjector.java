/*
 * Injects a HelpActivity in two stages. The first stage sets the thirteen fields inherited from
 * the base activity through BaseActivity_MembersInjector's static setters. The second stage sets
 * the activity's own three fields through the setters below. Each stage has its own providers, so
 * the analytics utility and the labels repository are each requested twice per injection. The
 * application type is also requested through two providers, one for each of two separate base
 * fields.
 */
package com.norvalia.tracknext.ui.help;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * This provider and applicationProvider both supply the application type; each feeds a different
   * base-class setter.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * The "2" suffix marks the provider for the activity's own field, kept apart from the provider
   * that feeds the base field of the same type.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<HelpPresenter> helpPresenterProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  @Override
  public void injectMembers(HelpActivity instance) {
    // The base-class setters run first and the activity's own setters last; if a field is written
    // by both stages, it keeps the value from the second.
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    // Asking for the presenter here builds it, with its own dependencies, whenever its provider
    // creates a new instance; by then the base fields are already set.
    injectHelpPresenter(instance, helpPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
  }

  /**
   * Static, so a field can be set without an injector instance; each setter below writes one field
   * and returns nothing.
   */
  public static void injectAnalyticsUtility(HelpActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectHelpPresenter(HelpActivity instance, HelpPresenter helpPresenter) {
    instance.helpPresenter = helpPresenter;
  }

  public static void injectLabelsRepository(HelpActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}

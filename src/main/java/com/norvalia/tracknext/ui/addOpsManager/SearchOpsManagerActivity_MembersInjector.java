/*
 * Fills SearchOpsManagerActivity's fields from providers after the instance exists. injectMembers
 * first sets the BaseActivity fields through BaseActivity_MembersInjector's static setters, then
 * sets the activity's own labelsRepository, searchOpsManagerPresenter, userRepository and
 * preferencesManager through the static setters here. LabelsRepository, PreferencesManager and
 * UserRepository each have two providers, one feeding the base-class setter and one feeding the
 * activity-level setter, and each get is a separate call. The static setters can also be called on
 * their own to set a single field.
 */
package com.norvalia.tracknext.ui.addOpsManager;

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

public final class SearchOpsManagerActivity_MembersInjector implements MembersInjector<SearchOpsManagerActivity> {
  /**
   * Providers with a 2 suffix feed the activity-level setters below, while the unsuffixed ones of
   * the same type feed the BaseActivity setters.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * Both this and trackNextApplicationProvider are TrackNextApplication providers, feeding the
   * base-class injectApplication and injectTrackNextApplication setters.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  /**
   * Typed to the contract interface, so the activity receives whichever implementation the graph
   * binds to ISearchOpsManagerPresenter.
   */
  private Provider<ISearchOpsManagerContract.ISearchOpsManagerPresenter> searchOpsManagerPresenterProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Writes the field directly, so labelsRepository must not be private in SearchOpsManagerActivity
   * for this class to compile; the same holds for each setter below.
   */
  public static void injectLabelsRepository(SearchOpsManagerActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(SearchOpsManagerActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Nothing here checks for null, so a null presenter from the provider is stored as is.
   */
  public static void injectSearchOpsManagerPresenter(SearchOpsManagerActivity instance,
      ISearchOpsManagerContract.ISearchOpsManagerPresenter searchOpsManagerPresenter) {
    instance.searchOpsManagerPresenter = searchOpsManagerPresenter;
  }

  public static void injectUserRepository(SearchOpsManagerActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Base-class fields are written first and activity-level fields after. If an activity-level name
   * refers to an inherited BaseActivity field, the later write replaces the base value, so the
   * order matters when changing this method.
   */
  @Override
  public void injectMembers(SearchOpsManagerActivity instance) {
    // Thirteen BaseActivity fields are set, each through its own provider's get, in this order.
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
    // These four setters write the fields this class declares setters for, using the second
    // providers for the types that appear twice.
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectSearchOpsManagerPresenter(instance, searchOpsManagerPresenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
  }
}

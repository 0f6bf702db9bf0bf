/*
 * Fills an UpdateOrderViewDetailsActivity's dependencies in two passes. It first sets the
 * inherited fields through BaseActivity_MembersInjector's static setters, then the activity's own
 * fields through the static setters below. Each value comes from its own provider, and several
 * providers supply the same type for different targets: three for TrackNextApplication, and two
 * each for PreferencesManager, AnalyticsUtility and MenuAccessRepository. Because the
 * activity-level pass runs last, wherever both passes reach the same field, the activity-level
 * value is the one that remains.
 */
package com.norvalia.tracknext.ui.updateOrder;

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

public final class UpdateOrderViewDetailsActivity_MembersInjector implements MembersInjector<UpdateOrderViewDetailsActivity> {
  /**
   * Feeds the activity's own mPreferenceManager; preferencesManagerProvider separately feeds the
   * base-class preferences setter.
   */
  private Provider<PreferencesManager> mPreferenceManagerProvider;

  /**
   * Supplies the presenter as its contract interface, so the activity depends only on
   * IUpdateOrderDetailsPresenter.
   */
  private Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsPresenter> mPresenterProvider;

  /**
   * Goes to the base-class menu access setter; activityMenuAccessRepositoryProvider feeds the
   * activity's own field.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Of the three TrackNextApplication providers, this one and applicationProvider go to two
   * different base-class setters, and activityApplicationProvider goes to the activity-level
   * application field.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<TrackNextApplication> applicationProvider;

  /**
   * These last three providers feed only the activity-level setters, never the
   * BaseActivity_MembersInjector ones.
   */
  private Provider<TrackNextApplication> activityApplicationProvider;

  private Provider<AnalyticsUtility> activityAnalyticsUtilityProvider;

  private Provider<MenuAccessRepository> activityMenuAccessRepositoryProvider;

  /**
   * Asks each provider once per injection, in the order below, so a provider that throws leaves
   * the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(UpdateOrderViewDetailsActivity instance) {
    // Base-class fields go first, so any activity-level setter below that reaches the same field
    // overwrites the value set here.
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
    // From here on, injectAnalyticsUtility and injectApplication are this class's own setters, not
    // the BaseActivity_MembersInjector setters of the same names above.
    injectAnalyticsUtility(instance, activityAnalyticsUtilityProvider.get());
    injectApplication(instance, activityApplicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectMenuAccessRepository(instance, activityMenuAccessRepositoryProvider.get());
  }

  /**
   * Each of these setters only assigns one field and does no null check, so a null from a provider
   * is stored as it is.
   */
  public static void injectMPreferenceManager(UpdateOrderViewDetailsActivity instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  public static void injectMPresenter(UpdateOrderViewDetailsActivity instance,
      IUpdateOrderDetailsContract.IUpdateOrderDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMenuAccessRepository(UpdateOrderViewDetailsActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectAnalyticsUtility(UpdateOrderViewDetailsActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectApplication(UpdateOrderViewDetailsActivity instance,
      TrackNextApplication application) {
    instance.application = application;
  }
}

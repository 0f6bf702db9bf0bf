package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.DashboardPresenter;
import com.norvalia.tracknext.ui.dashboard.DashboardPresenter_MembersInjector;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.DLCActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.DLCPresenter;
import com.norvalia.tracknext.ui.dlc.DLCPresenter_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity;
import com.norvalia.tracknext.ui.leaderboard.profile.DMProfileActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide component. The nested activity types are inner classes, so each one keeps a
 * reference to the instance that created it and reaches its bindings through
 * DaggerTrackNextApplication_HiltComponents_SingletonC.this.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context that is handed to both presenters. Presenters therefore get
   * the application-wide context, never an Activity context.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Starts as a MemoizedSentinel rather than null, so "not built yet" can be told apart from any
   * stored value. It is volatile so that a value stored by one thread is visible to readers on
   * other threads without extra locking.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Uses the same sentinel and volatile scheme as aPIDataSource. Every injector below gets this
   * value through preferencesManager(), never by reading the field directly.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * Performs member injection for activities. Each public inject method completes the
     * interface's void contract by forwarding to a helper that returns the instance it filled.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      @Override
      public void injectDLCActivity(DLCActivity activity) {
        // The helper's return value is dropped here. The activity passed in is the same object
        // that gets its fields set.
        injectDLCActivity2(activity);
      }

      @Override
      public void injectDMProfileActivity(DMProfileActivity activity) {
        injectDMProfileActivity2(activity);
      }

      @Override
      public void injectDashboardActivity(DashboardActivity activity) {
        injectDashboardActivity2(activity);
      }

      @Override
      public void injectDisableAppActivity(DisableAppActivity activity) {
        injectDisableAppActivity2(activity);
      }

      /**
       * Sets the BaseActivity fields first, then the DashboardActivity fields. Several
       * dependencies are passed to both injectors, such as analytics, labels, user, menu access,
       * offline, preferences, Firebase and the application. Each call asks the outer accessor
       * again, so the two sets share an instance only if that accessor returns the same one.
       */
      public final DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The same trackNextApplication() value is supplied here and again two lines below, to two
        // separate injector targets.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DashboardActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from dashboardPresenter(), not from a call to
        // injectDashboardPresenter with a new object. Any link between this activity and that
        // presenter depends on what that accessor returns.
        DashboardActivity_MembersInjector.injectMPresenter(instance, dashboardPresenter());
        DashboardActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DashboardActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DashboardActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DashboardActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DashboardActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DashboardActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        DashboardActivity_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
        DashboardActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DashboardActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DashboardActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        // Together with the preferences above, this is one of the two bindings backed by the
        // memoized fields of the outer component.
        DashboardActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        return instance;
      }

      /**
       * Fills every field of an existing DashboardPresenter and returns it. Nothing here reads the
       * injected values, so the order of these calls carries no dependency between them.
       */
      public final DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
        DashboardPresenter_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        // Gets the context from the application context module, so it lives as long as the
        // application rather than the activity.
        DashboardPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        DashboardPresenter_MembersInjector.injectServiceAreaRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.serviceAreaRepositoryImpl());
        DashboardPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
        DashboardPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DashboardPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        DashboardPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is supplied by dashboardActivity(), not by the activity being injected in
        // injectDashboardActivity2. The two are the same object only if that accessor returns it.
        DashboardPresenter_MembersInjector.injectMView(instance, dashboardActivity());
        DashboardPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOdometerStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        DashboardPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DashboardPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        DashboardPresenter_MembersInjector.injectHelpContentRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.helpContentRepositoryImpl());
        DashboardPresenter_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
        DashboardPresenter_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
        DashboardPresenter_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      /**
       * Follows the same pattern as the dashboard: all BaseActivity fields first, then
       * DLCActivity's own fields. Several dependencies are set through both injectors.
       */
      public final DLCActivity injectDLCActivity2(DLCActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DLCActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is obtained from dLCPresenter(). This activity is not passed to it here.
        DLCActivity_MembersInjector.injectMDLCPresenter(instance, dLCPresenter());
        DLCActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The DLCActivity injector names this target with an "M" prefix, unlike the BaseActivity
        // call above. Both calls receive the same preferencesManager() binding.
        DLCActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DLCActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DLCActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DLCActivity_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DLCActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        DLCActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        DLCActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      /**
       * Fills the fields of an existing DLCPresenter. Its context is the application context and
       * its view comes from dLCActivity().
       */
      public final DLCPresenter injectDLCPresenter(DLCPresenter instance) {
        DLCPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        DLCPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        DLCPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        DLCPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DLCPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        DLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        DLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        DLCPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is linked to this presenter only through dLCActivity(). Nothing in this method
        // relates it to the activity handled by injectDLCActivity2.
        DLCPresenter_MembersInjector.injectMView(instance, dLCActivity());
        DLCPresenter_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        DLCPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Only DMProfileActivity's own fields are set here. No BaseActivity injector is called, so
       * this path leaves any inherited fields exactly as they were.
       */
      public final DMProfileActivity injectDMProfileActivity2(DMProfileActivity instance) {
        DMProfileActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        DMProfileActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DMProfileActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DMProfileActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        DMProfileActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Sets the full BaseActivity field set, then only preferences, labels and user for
       * DisableAppActivity itself. Those three are also passed in the base calls above.
       */
      public final DisableAppActivity injectDisableAppActivity2(DisableAppActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        DisableAppActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        DisableAppActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        DisableAppActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }
    }
  }
}

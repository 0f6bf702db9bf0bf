package com.norvalia.tracknext;

import android.app.Activity;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity_MembersInjector;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter_MembersInjector;
import com.norvalia.tracknext.utils.LocationUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * The application-wide component. Bindings it stores once are shared by every nested activity
 * component, which reaches them through the outer instance.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * The field starts as a MemoizedSentinel rather than null, so a null result can be told apart
   * from a value that has not been built yet; volatile makes the stored value visible to every
   * thread once written.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Null until the first request for the provider; after that, the same provider object is
   * returned.
   */
  private volatile Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider;

  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<LoadUnloadBarcodeRepositoryImpl> loadUnloadBarcodeRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  private volatile Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider;

  private volatile Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider;

  private volatile Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider;

  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * One instance per activity; it holds that activity and the bindings tied to it, and reaches
     * application-wide bindings through the outer component.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Null until first requested; filled in by the accessor method for this factory provider.
       */
      private volatile Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider;

      private volatile Provider<LocationUtility> locationUtilityProvider;

      /**
       * The activity this component was created for; activity-level bindings such as the
       * leaderboard screen are taken from it.
       */
      private final Activity activity;

      @Override
      public void injectUpdateOrderViewDetailsActivity(
          UpdateOrderViewDetailsActivity updateOrderViewDetailsActivity) {
        // This delegates to the variant that returns the instance, so the same injection code can
        // also be used where the injected object is needed as a result.
        injectUpdateOrderViewDetailsActivity2(updateOrderViewDetailsActivity);
      }

      @Override
      public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
        injectUpdatePasswordActivity2(updatePasswordActivity);
      }

      /**
       * The BaseActivity members are set first and the TripsActivity members after, so the
       * subclass's own fields are assigned after the inherited ones. Analytics, user, labels, menu
       * access and preferences are passed again to the subclass injector; each call takes its
       * value from the same singleton accessor as the base call.
       */
      public final TripsActivity injectTripsActivity2(TripsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is injected twice, first into the TrackNextApplication field and
        // then, at the next call, into the general application field; both receive the same value.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        TripsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is built through tripsPresenter(), and its own injection sets the view
        // from tripsActivity(). Activity and presenter therefore refer to each other once both
        // injections finish.
        TripsActivity_MembersInjector.injectMTripsPresenter(instance, tripsPresenter());
        TripsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripsActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripsActivity_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
        TripsActivity_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * Only the view is set here; the presenter gets no repositories through this method.
       */
      public final UpdateOrderDetailsPresenter injectUpdateOrderDetailsPresenter(
          UpdateOrderDetailsPresenter instance) {
        UpdateOrderDetailsPresenter_MembersInjector.injectMView(instance, updateOrderViewDetailsActivity());
        return instance;
      }

      public final TripsPresenter injectTripsPresenter(TripsPresenter instance) {
        // The presenter gets the application context from ApplicationContextModule, not the
        // activity; the activity reaches it only as the view below.
        TripsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripsPresenter_MembersInjector.injectMView(instance, tripsActivity());
        TripsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TripsPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripsPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripsPresenter_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
        TripsPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripsPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripsPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        TripsPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      /**
       * Same inherited set as the trips screen, followed by the fields declared on this activity;
       * the presenter is built fresh for each injection.
       */
      public final UpdateOrderViewDetailsActivity injectUpdateOrderViewDetailsActivity2(
          UpdateOrderViewDetailsActivity instance) {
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
        UpdateOrderViewDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        UpdateOrderViewDetailsActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMPresenter(instance, updateOrderDetailsPresenter());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdateOrderViewDetailsActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Inherited BaseActivity fields come first, then this activity's own fields, with a newly
       * built presenter last.
       */
      public final UpdatePasswordActivity injectUpdatePasswordActivity2(UpdatePasswordActivity instance) {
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
        UpdatePasswordActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        UpdatePasswordActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        UpdatePasswordActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdatePasswordActivity_MembersInjector.injectMPresenter(instance, updatePasswordPresenter());
        return instance;
      }

      /**
       * As with the trips presenter, the context is the application context, and the view is the
       * activity binding of this component.
       */
      public final UpdatePasswordPresenter injectUpdatePasswordPresenter(
          UpdatePasswordPresenter instance) {
        UpdatePasswordPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        UpdatePasswordPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        UpdatePasswordPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        UpdatePasswordPresenter_MembersInjector.injectMView(instance, updatePasswordActivity());
        UpdatePasswordPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        UpdatePasswordPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * The LeaderboardActivity binding comes from this component's activity through the module,
       * so it is only valid while this component is used for a leaderboard screen.
       */
      public final LeaderboardActivity leaderboardActivity() {
        return LeaderboardActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * The presenter is built with no arguments, and all of its dependencies are assigned as
       * fields afterwards, before it is returned.
       */
      public final LeaderboardPresenter leaderboardPresenter() {
        LeaderboardPresenter presenter = LeaderboardPresenter_Factory.newInstance();
        injectLeaderboardPresenter(presenter);
        return presenter;
      }

      /**
       * Each dependency goes in as a Provider rather than a built object, so the repositories and
       * the application context are resolved only when the factory creates a presenter, not when
       * the factory itself is built. The argument order must match the factory's parameter order,
       * since several parameters share no common type to catch a swap.
       */
      public final LoadUnloadPresenter_AssistedFactory loadUnloadPresenter_AssistedFactory() {
        return LoadUnloadPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      // Created lazily and cached; the id selects the binding built by SwitchingProvider.
      public final Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider() {
        // Null means no provider has been made yet. The first call creates it and stores it, and
        // later calls return the stored one.
        Provider<LoadUnloadPresenter_AssistedFactory> local = this.loadUnloadPresenter_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.loadUnloadPresenter_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new LocationUtility is built on every call and nothing is kept here. It gets the
       * application context, not the activity, along with the shared preferences manager.
       */
      public final LocationUtility locationUtility() {
        return new LocationUtility(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      }

      public final Provider<LocationUtility> locationUtilityProvider() {
        Provider<LocationUtility> local = this.locationUtilityProvider;
        if (local == null) {
          // Id 5 has to stay distinct from id 3 above. Changing either number means changing the
          // matching case in SwitchingProvider, or the provider will build the wrong type.
          local = new SwitchingProvider<>(5);
          this.locationUtilityProvider = local;
        }
        return local;
      }
    }
  }
}

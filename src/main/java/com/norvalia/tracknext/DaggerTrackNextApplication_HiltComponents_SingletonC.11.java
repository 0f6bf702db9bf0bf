package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.help.HelpPresenter;
import com.norvalia.tracknext.ui.help.HelpPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity;
import com.norvalia.tracknext.ui.incognito.IncognitoActivity_MembersInjector;
import com.norvalia.tracknext.ui.incognito.IncognitoPresenter;
import com.norvalia.tracknext.ui.incognito.IncognitoPresenter_MembersInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/*
 * Generated component class. It holds the singleton's fields and the nested
 * activity-level injection helpers that wire repositories, utilities and
 * presenters into help, hotspot, incognito, incomplete-order, leaderboard and
 * load/unload screens.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC
    extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Starts as a MemoizedSentinel marker instead of null, so the accessor can tell "not yet
   * created" apart from any stored value. Volatile makes a value stored by one thread visible to
   * threads that read the field later.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Uses the same sentinel-and-volatile scheme as aPIDataSource. Every injector below that needs
   * preferences reads them through preferencesManager().
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Supplies the application Context handed to the presenters. It is final and belongs to the
   * outer component, so every nested activity component reads the same module.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * The ActivityRetainedCImpl Implementation
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * The ActivityCImpl Implementation
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Sets the help presenter's members in place and returns the same instance it was given.
       * Each dependency is fetched through its accessor at the moment of the call; nothing is
       * cached in this method.
       */
      public final HelpPresenter injectHelpPresenter(HelpPresenter instance) {
        HelpPresenter_MembersInjector.injectHelpContentRepository(instance, helpContentRepositoryImpl());
        HelpPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        HelpPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        HelpPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        HelpPresenter_MembersInjector.injectHelpView(instance, helpActivity());
        HelpPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        return instance;
      }

      /**
       * These void overrides satisfy the component interface. The work lives in the "2" variants
       * because Java cannot overload methods that differ only in return type, and those variants
       * return the injected instance.
       */
      @Override
      public void injectHotspotTabActivity(HotspotTabActivity hotspotTabActivity) {
        injectHotspotTabActivity2(hotspotTabActivity);
      }

      @Override
      public void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity) {
        injectLeaderboardActivity2(leaderboardActivity);
      }

      @Override
      public void injectIncognitoActivity(IncognitoActivity incognitoActivity) {
        injectIncognitoActivity2(incognitoActivity);
      }

      @Override
      public void injectLoadUnloadActivity(LoadUnloadActivity loadUnloadActivity) {
        injectLoadUnloadActivity2(loadUnloadActivity);
      }

      @Override
      public void injectIncompleteOrderActivity(IncompleteOrderActivity incompleteOrderActivity) {
        injectIncompleteOrderActivity2(incompleteOrderActivity);
      }

      /**
       * Base-class members are filled before the HotspotTabActivity members, following the class
       * hierarchy. Labels, menu access, user and preferences are set twice, once at each level,
       * each time from the same accessor.
       */
      public final HotspotTabActivity injectHotspotTabActivity2(HotspotTabActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        // The same trackNextApplication() accessor fills two separate base members, here and two
        // lines below.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        HotspotTabActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        HotspotTabActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        HotspotTabActivity_MembersInjector.injectMPresenter(instance, hotspotTabPresenter());
        return instance;
      }

      /**
       * After the base members, the leaderboard screen sets its own analytics, presenter,
       * preferences, labels, user and Firebase members. The analytics, preferences and Firebase
       * accessors therefore run twice for one activity.
       */
      public final LeaderboardActivity injectLeaderboardActivity2(LeaderboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        LeaderboardActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        LeaderboardActivity_MembersInjector.injectMPresenter(instance, leaderboardPresenter());
        LeaderboardActivity_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
        LeaderboardActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        LeaderboardActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        LeaderboardActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        return instance;
      }

      /**
       * The presenter gets the application Context from applicationContextModule, not the
       * activity. A presenter kept past the activity's lifetime therefore does not hold on to that
       * activity's Context. Its view reference comes separately from leaderboardActivity().
       */
      public final LeaderboardPresenter injectLeaderboardPresenter(LeaderboardPresenter instance) {
        LeaderboardPresenter_MembersInjector.injectContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        LeaderboardPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        LeaderboardPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        LeaderboardPresenter_MembersInjector.injectMView(instance, leaderboardActivity());
        return instance;
      }

      /**
       * On top of the shared base members, IncognitoActivity adds only its presenter.
       */
      public final IncognitoActivity injectIncognitoActivity2(IncognitoActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        IncognitoActivity_MembersInjector.injectMPresenter(instance, incognitoPresenter());
        return instance;
      }

      /**
       * Unlike the leaderboard and incomplete-order presenters, this presenter receives no view.
       * It holds only the application Context, the API data source and preferences.
       */
      public final IncognitoPresenter injectIncognitoPresenter(IncognitoPresenter instance) {
        IncognitoPresenter_MembersInjector.injectMContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        IncognitoPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
        IncognitoPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        return instance;
      }

      /**
       * Besides the base members, this activity keeps its own analytics, preferences, labels, user
       * and menu access members. It also adds form status and shipment location repositories that
       * no other activity here receives.
       */
      public final IncompleteOrderActivity injectIncompleteOrderActivity2(IncompleteOrderActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
        IncompleteOrderActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
        IncompleteOrderActivity_MembersInjector.injectMPresenter(instance, incompleteOrderPresenter());
        IncompleteOrderActivity_MembersInjector.injectMView(instance, incompleteOrderActivity());
        IncompleteOrderActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        IncompleteOrderActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
        IncompleteOrderActivity_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * This is the widest wiring in this component: thirteen repositories plus the application
       * Context, API data source, preferences and view. Each accessor is called once per
       * injection, in the order listed.
       */
      public final IncompleteOrderPresenter injectIncompleteOrderPresenter(IncompleteOrderPresenter instance) {
        IncompleteOrderPresenter_MembersInjector.injectContext(instance,
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        IncompleteOrderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
        IncompleteOrderPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
        IncompleteOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
        IncompleteOrderPresenter_MembersInjector.injectMView(instance, incompleteOrderActivity());
        IncompleteOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
        return instance;
      }
    }
  }
}

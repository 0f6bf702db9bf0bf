package com.norvalia.tracknext;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.settings.SettingsActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity_MembersInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity_MembersInjector;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Holds a MemoizedSentinel until the one shared data source is stored here. It is typed Object
   * so the same field can hold either the marker or the instance. Volatile makes a value written
   * by one thread visible to readers on other threads.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same lazy, shared-instance scheme as aPIDataSource. Every injector below that asks for
   * preferencesManager() receives whatever this field ends up holding.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Final and set once for the component's lifetime. Every presenter below gets its Context from
   * this module, so presenters receive the application context, never the activity that owns them.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Non-static inner class, so each instance is tied to one outer component. Bindings reach the
   * singleton-level accessors through DaggerTrackNextApplication_HiltComponents_SingletonC.this.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * The interface method returns void. The work is done by the returning variant so the same
       * steps can also be used where the instance is needed back.
       */
      @Override
      public void injectSettingsActivity(SettingsActivity instance) {
        injectSettingsActivity2(instance);
      }

      /**
       * Only BaseActivity's fields are set for this screen; SettingsActivity gets nothing of its
       * own here. The application object is passed twice, once as injectTrackNextApplication and
       * once as injectApplication. Both fields then refer to the same trackNextApplication()
       * result.
       */
      public final SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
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
        // A second field is filled with the same application object as the call above. Removing
        // either call leaves the matching field unset.
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      @Override
      public void injectSplashActivity(SplashActivity instance) {
        injectSplashActivity2(instance);
      }

      /**
       * Unlike the other screens, only these two fields are set here, and none of
       * BaseActivity_MembersInjector runs. Code in this activity must not rely on the repositories
       * the other screens receive.
       */
      public final SplashActivity injectSplashActivity2(SplashActivity instance) {
        SplashActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        SplashActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      public final SearchOpsManagerPresenter injectSearchOpsManagerPresenter(
          SearchOpsManagerPresenter instance) {
        // The context comes from the module, not from the activity passed to injectMView below.
        // Lifetimes of the two differ.
        SearchOpsManagerPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        SearchOpsManagerPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        SearchOpsManagerPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        SearchOpsManagerPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view is resolved through searchOpsManagerActivity() inside this activity component.
        // The presenter therefore points back at an activity of this same component.
        SearchOpsManagerPresenter_MembersInjector.injectMView(instance, searchOpsManagerActivity());
        return instance;
      }

      @Override
      public void injectTransactionDetailsActivity(TransactionDetailsActivity instance) {
        injectTransactionDetailsActivity2(instance);
      }

      /**
       * Base-class fields are set first, then this class's own. Several dependencies (analytics,
       * labels, preferences, user) are handed to both the BaseActivity setters and the
       * TransactionDetailsActivity setters. Each pair is fetched by a separate accessor call.
       */
      public final TransactionDetailsActivity injectTransactionDetailsActivity2(
          TransactionDetailsActivity instance) {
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
        // From here on the fields declared on TransactionDetailsActivity itself are filled.
        // Removing a line leaves only that subclass field unset, even if the base-class field of
        // the same kind is set.
        TransactionDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        TransactionDetailsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TransactionDetailsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TransactionDetailsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TransactionDetailsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter is obtained via transactionDetailsPresenter(), whose injector in turn sets
        // its view from transactionDetailsActivity(). Activity and presenter refer to each other,
        // so changes to either binding affect both ends.
        TransactionDetailsActivity_MembersInjector.injectMPresenter(instance, transactionDetailsPresenter());
        return instance;
      }

      /**
       * Fills the presenter's fields in place and returns the same object. The view comes from
       * transactionDetailsActivity(), not from any activity passed in.
       */
      public final TransactionDetailsPresenter injectTransactionDetailsPresenter(
          TransactionDetailsPresenter instance) {
        TransactionDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TransactionDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TransactionDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TransactionDetailsPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TransactionDetailsPresenter_MembersInjector.injectMView(instance, transactionDetailsActivity());
        // Only this presenter and none of the screens in this component receives the form builder
        // repository.
        TransactionDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return instance;
      }

      /**
       * Field order here differs from the other presenters. Each setter is independent, so order
       * only matters if a setter itself reads other fields.
       */
      public final TripDetailsPresenter injectTripDetailsPresenter(TripDetailsPresenter instance) {
        TripDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        TripDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripDetailsPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // Ties the presenter to the activity resolved by tripDetailsTabActivity(). The activity
        // side gets its presenter from tripDetailsPresenter() in injectTripDetailsTabActivity2.
        TripDetailsPresenter_MembersInjector.injectMView(instance, tripDetailsTabActivity());
        TripDetailsPresenter_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        TripDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      @Override
      public void injectTripDetailsTabActivity(TripDetailsTabActivity instance) {
        injectTripDetailsTabActivity2(instance);
      }

      /**
       * Same base-class block as the other BaseActivity screens, followed by fields declared on
       * TripDetailsTabActivity. These include a second menu access, labels, preferences and user
       * repository reference.
       */
      public final TripDetailsTabActivity injectTripDetailsTabActivity2(
          TripDetailsTabActivity instance) {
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
        TripDetailsTabActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        TripDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripDetailsTabActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        TripDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // The presenter field on this activity is named mTripDetailsPresenter, unlike the
        // mPresenter used by the other screens. Setter names must match the field they fill.
        TripDetailsTabActivity_MembersInjector.injectMTripDetailsPresenter(instance, tripDetailsPresenter());
        TripDetailsTabActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      @Override
      public void injectTripFormActivity(TripFormActivity instance) {
        injectTripFormActivity2(instance);
      }

      /**
       * Base-class fields first, then the form screen's own. Its presenter is tied back to this
       * screen through tripFormActivity() in injectTripFormPresenter.
       */
      public final TripFormActivity injectTripFormActivity2(TripFormActivity instance) {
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
        TripFormActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        TripFormActivity_MembersInjector.injectMPresenter(instance, tripFormPresenter());
        TripFormActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        TripFormActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripFormActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        return instance;
      }

      public final TripFormPresenter injectTripFormPresenter(TripFormPresenter instance) {
        TripFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        TripFormPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        TripFormPresenter_MembersInjector.injectMView(instance, tripFormActivity());
        return instance;
      }

      @Override
      public void injectTripSummaryActivity(TripSummaryActivity instance) {
        injectTripSummaryActivity2(instance);
      }

      /**
       * Sets only the preferences manager. None of the BaseActivity fields are filled for this
       * screen by this method.
       */
      public final TripSummaryActivity injectTripSummaryActivity2(TripSummaryActivity instance) {
        TripSummaryActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * Delegates to injectTripsActivity2. The instance it returns is discarded because this
       * override returns void.
       */
      @Override
      public void injectTripsActivity(TripsActivity instance) {
        injectTripsActivity2(instance);
      }
    }
  }
}

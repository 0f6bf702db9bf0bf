package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.profile.ProfileActivity;
import com.norvalia.tracknext.ui.profile.ProfileActivity_MembersInjector;
import com.norvalia.tracknext.ui.profile.ProfilePresenter;
import com.norvalia.tracknext.ui.profile.ProfilePresenter_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

// Generated singleton component: wires dependencies into the application's activities and presenters
// and keeps the lazily created API data source and preferences manager.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Held so presenters can be given the application Context rather than an Activity Context; that
   * Context lives as long as the process.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Typed Object so the field can hold either the MemoizedSentinel, meaning no instance has been
   * made yet, or the created preferences manager. Volatile so an instance stored by one thread is
   * seen by the others.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Same pattern as preferencesManager: the sentinel stands for "not yet created", and the first
   * call to aPIDataSource() replaces it. After that, every presenter that asks for it shares one
   * data source.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Holds the bindings that live as long as a retained activity scope. Everything below reaches
   * singleton bindings through the enclosing component's this.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * Per-activity component. Each injectX2 method fills the BaseActivity fields first and then
     * the fields declared by the concrete activity, which is the order Dagger uses for a class
     * hierarchy.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

      /**
       * Fills a PaymentHistoryActivity and returns the same object. AnalyticsUtility,
       * LabelsRepository and PreferencesManager are injected twice, once into the BaseActivity
       * fields and once into PaymentHistoryActivity's own fields. Both copies of
       * preferencesManager are the same memoized instance.
       */
      public final PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is passed to two separate BaseActivity fields,
        // injectTrackNextApplication here and injectApplication two lines down. Both fields get
        // the same object.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        PaymentHistoryActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        PaymentHistoryActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // A fresh presenter is built through paymentHistoryPresenter() each time this activity is
        // injected. It is not looked up from a field.
        PaymentHistoryActivity_MembersInjector.injectMPresenter(instance, paymentHistoryPresenter());
        PaymentHistoryActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        PaymentHistoryActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Fills a PaymentHistoryPresenter and returns the same object. Its Context is the
       * application Context from applicationContextModule, so the presenter holds no Activity
       * through mContext.
       */
      public final PaymentHistoryPresenter injectPaymentHistoryPresenter(PaymentHistoryPresenter instance) {
        PaymentHistoryPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        // aPIDataSource() returns the single memoized data source, so every presenter in this file
        // shares it.
        PaymentHistoryPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        PaymentHistoryPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        PaymentHistoryPresenter_MembersInjector.injectMView(instance, paymentHistoryActivity());
        PaymentHistoryPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * Satisfies the injector interface for ProfileActivity. The returned instance is dropped
       * because the caller already holds the activity.
       */
      @Override
      public void injectProfileActivity(ProfileActivity activity) {
        injectProfileActivity2(activity);
      }

      /**
       * Interface entry point for PunchedOrderActivity. It delegates to
       * injectPunchedOrderActivity2 and ignores the returned instance.
       */
      @Override
      public void injectPunchedOrderActivity(PunchedOrderActivity activity) {
        injectPunchedOrderActivity2(activity);
      }

      /**
       * Interface entry point for RelayOrderListActivity. It delegates to
       * injectRelayOrderListActivity2.
       */
      @Override
      public void injectRelayOrderListActivity(RelayOrderListActivity activity) {
        injectRelayOrderListActivity2(activity);
      }

      /**
       * Interface entry point for SearchOpsManagerActivity. It delegates to
       * injectSearchOpsManagerActivity2.
       */
      @Override
      public void injectSearchOpsManagerActivity(SearchOpsManagerActivity activity) {
        injectSearchOpsManagerActivity2(activity);
      }

      /**
       * Fills a ProfileActivity and returns it. After the BaseActivity fields, ProfileActivity has
       * its own application, preferences, labels and user repository fields. These receive the
       * same providers as the base fields.
       */
      public final ProfileActivity injectProfileActivity2(ProfileActivity instance) {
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
        // A new ProfilePresenter from profilePresenter() is set on each injection.
        ProfileActivity_MembersInjector.injectMPresenter(instance, profilePresenter());
        ProfileActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        ProfileActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        ProfileActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        ProfileActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        ProfileActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a ProfilePresenter and returns it. The Context comes from the application module,
       * and the API data source is the shared memoized one.
       */
      public final ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
        ProfilePresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        ProfilePresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        ProfilePresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view comes from profileActivity() on this activity component, not from a
        // caller-supplied argument.
        ProfilePresenter_MembersInjector.injectMView(instance, profileActivity());
        ProfilePresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a PunchedOrderActivity and returns it. Apart from the BaseActivity fields, only the
       * presenter and the labels repository are set.
       */
      public final PunchedOrderActivity injectPunchedOrderActivity2(PunchedOrderActivity instance) {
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
        PunchedOrderActivity_MembersInjector.injectMPunchedOrderPresenter(instance, punchedOrderPresenter());
        PunchedOrderActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * PunchedOrderPresenter gets only its view here. No repository or data source is injected
       * into it.
       */
      public final PunchedOrderPresenter injectPunchedOrderPresenter(PunchedOrderPresenter instance) {
        PunchedOrderPresenter_MembersInjector.injectMView(instance, punchedOrderActivity());
        return instance;
      }

      /**
       * Fills a RelayOrderListActivity and returns it. AnalyticsUtility, PreferencesManager and
       * LabelsRepository are injected both into BaseActivity fields and into
       * RelayOrderListActivity's own fields.
       */
      public final RelayOrderListActivity injectRelayOrderListActivity2(RelayOrderListActivity instance) {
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
        RelayOrderListActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        RelayOrderListActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // A new RelayOrderPresenter from relayOrderPresenter() is set each time this activity is
        // injected.
        RelayOrderListActivity_MembersInjector.injectRelayOrderPresenter(instance, relayOrderPresenter());
        RelayOrderListActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * RelayOrderPresenter's only injected member is the shipment location repository. No view is
       * injected, unlike the other presenters in this component.
       */
      public final RelayOrderPresenter injectRelayOrderPresenter(RelayOrderPresenter instance) {
        RelayOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * Fills a SearchOpsManagerActivity and returns it. Its own fields repeat the labels
       * repository, user repository and preferences manager already set on BaseActivity, and the
       * presenter comes from searchOpsManagerPresenter().
       */
      public final SearchOpsManagerActivity injectSearchOpsManagerActivity2(SearchOpsManagerActivity instance) {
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
        SearchOpsManagerActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        SearchOpsManagerActivity_MembersInjector.injectSearchOpsManagerPresenter(instance, searchOpsManagerPresenter());
        SearchOpsManagerActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        SearchOpsManagerActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }
    }

  }
}

package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderActivity_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.CreateOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionPresenter;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionPresenter_MembersInjector;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormActivity_MembersInjector;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormPresenter;
import com.norvalia.tracknext.ui.completeIncompleteForm.CompleteIncompleteFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialPresenter;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Holds a MemoizedSentinel until the first instance is created and then the instance itself, so
   * the field is typed Object. It is volatile so a thread reading it sees either the sentinel or a
   * fully built instance. Every presenter below that takes an API data source gets this one shared
   * object.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Memoized the same way as aPIDataSource. Activities and presenters that call
   * preferencesManager() therefore share one instance, including the activities that receive it
   * through both a base setter and a subclass setter.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Supplies the application Context to every presenter that takes one. It is final, so it cannot
   * be swapped after construction.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Scope for objects that live as long as an activity, including across configuration changes. It
   * is nested so its methods can reach the singleton accessors through the outer this.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * Per-activity scope. Its inject methods are where each screen receives its fields.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

      /**
       * The public override discards the return value of the helper. The helper returns the
       * instance so it can also be chained.
       */
      @Override
      public void injectCompleteIncompleteFormActivity(CompleteIncompleteFormActivity arg0) {
        injectCompleteIncompleteFormActivity2(arg0);
      }

      @Override
      public void injectCompletePartialActivity(CompletePartialActivity arg0) {
        injectCompletePartialActivity2(arg0);
      }

      @Override
      public void injectCreateOrderActivity(CreateOrderActivity arg0) {
        injectCreateOrderActivity2(arg0);
      }

      @Override
      public void injectCustomerOrderDetailsTabActivity(CustomerOrderDetailsTabActivity arg0) {
        injectCustomerOrderDetailsTabActivity2(arg0);
      }

      /**
       * Fills every BaseActivity field first, then the fields declared for this screen. A
       * screen-level setter can target a member of the same name as a base one. In that case it
       * receives a separate call with a fresh accessor result.
       */
      public final CompleteIncompleteFormActivity injectCompleteIncompleteFormActivity2(
          CompleteIncompleteFormActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The application object is handed to two different base setters, here and in
        // injectApplication below. Removing either call leaves one of those members unset.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        // completeIncompleteFormPresenter() is called once per injection. Whether that yields a
        // new presenter or a shared one depends on that accessor.
        CompleteIncompleteFormActivity_MembersInjector.injectMPresenter(instance, completeIncompleteFormPresenter());
        // preferencesManager, labelsRepository and userRepository were already set through the
        // base injector above. These calls set them again through this screen's own injector.
        CompleteIncompleteFormActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CompleteIncompleteFormActivity_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
        CompleteIncompleteFormActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CompleteIncompleteFormActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Same pattern as the other activity helpers: base fields first, then screen fields, with
       * the presenter set last.
       */
      public final CompletePartialActivity injectCompletePartialActivity2(CompletePartialActivity instance) {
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
        // Analytics, preferences, labels, menu access and user repository are set a second time
        // through this screen's own injector, after the base injector.
        CompletePartialActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        CompletePartialActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CompletePartialActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        CompletePartialActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // Set last, after every repository this screen uses has been set.
        CompletePartialActivity_MembersInjector.injectMCompletePartialPresenter(instance, completePartialPresenter());
        return instance;
      }

      /**
       * Same base setup as the other activity helpers. This screen additionally receives the
       * application object through its own injectApplication.
       */
      public final CreateOrderActivity injectCreateOrderActivity2(CreateOrderActivity instance) {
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
        CreateOrderActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // Unlike the other screens, the presenter is set before the remaining screen fields rather
        // than after them.
        CreateOrderActivity_MembersInjector.injectMCreateOrderPresenter(instance, createOrderPresenter());
        CreateOrderActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CreateOrderActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CreateOrderActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CreateOrderActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The third setter on this instance that receives trackNextApplication(), after the two
        // base ones.
        CreateOrderActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      /**
       * Base fields first, then screen fields. The presenter is set last, after labels, menu
       * access, user repository and preferences.
       */
      public final CustomerOrderDetailsTabActivity injectCustomerOrderDetailsTabActivity2(
          CustomerOrderDetailsTabActivity instance) {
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
        CustomerOrderDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        CustomerOrderDetailsTabActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CustomerOrderDetailsTabActivity_MembersInjector.injectMPresenter(instance, customerOrderDetailsTabPresenter());
        return instance;
      }

      /**
       * Context, view, labels, API data source and preferences are all set by this injector.
       */
      public final CustomerOrderDetailsTabPresenter injectCustomerOrderDetailsTabPresenter(
          CustomerOrderDetailsTabPresenter instance) {
        // The presenter's Context comes from the application-wide module, not from the activity
        // being shown. It stays valid after the activity is destroyed, but it cannot be used for
        // anything that needs an activity context.
        CustomerOrderDetailsTabPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        // The view comes from customerOrderDetailsTabActivity(), not from the instance passed to
        // injectCustomerOrderDetailsTabActivity2. Both must resolve to the same activity, or the
        // presenter will drive a different screen.
        CustomerOrderDetailsTabPresenter_MembersInjector.injectMView(instance, customerOrderDetailsTabActivity());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CustomerOrderDetailsTabPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * The view is set last, after context, labels, the API data source and preferences.
       */
      public final CreateOrderPresenter injectCreateOrderPresenter(CreateOrderPresenter instance) {
        CreateOrderPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CreateOrderPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        CreateOrderPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CreateOrderPresenter_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is resolved through createOrderActivity() rather than taken from the activity
        // being injected.
        CreateOrderPresenter_MembersInjector.injectMView(instance, createOrderActivity());
        return instance;
      }

      /**
       * Sets context, API data source and labels before the view. No preferences manager is set
       * for this presenter.
       */
      public final CompleteIncompleteFormPresenter injectCompleteIncompleteFormPresenter(
          CompleteIncompleteFormPresenter instance) {
        CompleteIncompleteFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CompleteIncompleteFormPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CompleteIncompleteFormPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view is resolved through completeIncompleteFormActivity() rather than taken from the
        // activity being injected.
        CompleteIncompleteFormPresenter_MembersInjector.injectMView(instance, completeIncompleteFormActivity());
        return instance;
      }

      /**
       * Only two repositories are set here. This presenter gets no Context, no view and no API
       * data source, so any code in it that reads those members finds them unset by this injector.
       */
      public final CompletePartialPresenter injectCompletePartialPresenter(CompletePartialPresenter instance) {
        CompletePartialPresenter_MembersInjector.injectReasonsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl());
        CompletePartialPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        return instance;
      }

      /**
       * Like the other presenters it takes the application Context and the shared API data source.
       * It is the only one shown here that also gets the form builder repository.
       */
      public final CashTransactionPresenter injectCashTransactionPresenter(CashTransactionPresenter instance) {
        CashTransactionPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        CashTransactionPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        CashTransactionPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        CashTransactionPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is resolved through cashTransactionActivity(). No activity injector in this
        // class calls injectCashTransactionPresenter.
        CashTransactionPresenter_MembersInjector.injectICashTransactionView(instance, cashTransactionActivity());
        CashTransactionPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }
    }
  }
}

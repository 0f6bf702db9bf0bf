package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.base.BaseActivity;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.browser.BrowserActivity;
import com.norvalia.tracknext.ui.browser.BrowserActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodePresenter;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodePresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

// Dagger-generated singleton component for the app.
// The member-injection methods for the activities and presenters copy the shared
// singleton dependencies into their target objects.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Supplies the application Context to the injectors below through
   * ApplicationContextModule_ProvideContextFactory.provideContext.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Starts as a MemoizedSentinel rather than null, so the accessor can tell "not created yet"
   * apart from any stored value. Because the field is volatile, an instance written by one thread
   * is seen by readers on other threads, which keeps it one shared instance per component.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Uses the same lazy single-instance pattern as aPIDataSource. Every injector below that calls
   * preferencesManager() reads through this field.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Retained-activity component nested inside the singleton. Its inner classes reach singleton
   * bindings through the outer instance rather than holding their own copies.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Activity-level component. Every singleton dependency it hands out is fetched through
     * DaggerTrackNextApplication_HiltComponents_SingletonC.this, so all activities share those
     * instances.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Sets every BaseActivity member. Each subclass injector below repeats this block first and
       * in the same order, so a change to BaseActivity's members appears in each of them.
       */
      public final BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // Both the TrackNext-typed member and the generic Application member receive
        // trackNextApplication(), so they hold whatever that one accessor returns.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        return instance;
      }

      /**
       * Fills a BarcodeActivity. It first sets the BaseActivity members, then its own members: the
       * presenter, data source, crate, location, load/unload and client property repositories, and
       * the application context.
       */
      public final BarcodeActivity injectBarcodeActivity2(BarcodeActivity instance) {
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
        // The subclass members are set only after every BaseActivity member. Where both declare
        // the same kind of dependency (analytics, preferences, labels, user repository), each one
        // is filled by a separate call to the same provider.
        BarcodeActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from barcodePresenter() on this activity component, not from the
        // singleton scope. A new one may therefore be built per injection.
        BarcodeActivity_MembersInjector.injectMPresenter(instance, barcodePresenter());
        BarcodeActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodeActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BarcodeActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeActivity_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
        BarcodeActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        // The load/unload barcode repository goes only to BarcodeActivity and BarcodePresenter.
        // The scanner activity and scanner presenter do not get it.
        BarcodeActivity_MembersInjector.injectLoadUnloadBarcodeRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl());
        BarcodeActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        // Passes the application context held by applicationContextModule, not the activity
        // itself, so keeping this reference does not keep the activity alive.
        BarcodeActivity_MembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodeActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Unlike the other activities here, BrowserActivity gets none of the BaseActivity members.
       * Only its labels repository is set.
       */
      public final BrowserActivity injectBrowserActivity2(BrowserActivity instance) {
        BrowserActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        return instance;
      }

      /**
       * Fills a BarcodeScannerActivity. It follows the same base-then-subclass order as
       * BarcodeActivity, but adds the scanned-order repository and omits load/unload and the
       * application context.
       */
      public final BarcodeScannerActivity injectBarcodeScannerActivity2(BarcodeScannerActivity instance) {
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
        BarcodeScannerActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // Like the barcode activity, the presenter is taken from this activity component through
        // barcodeScannerPresenter().
        BarcodeScannerActivity_MembersInjector.injectMPresenter(instance, barcodeScannerPresenter());
        BarcodeScannerActivity_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodeScannerActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BarcodeScannerActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        // The scanned-order repository goes only to the barcode scanner activity and its
        // presenter. The plain BarcodeActivity pair does not get it.
        BarcodeScannerActivity_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        BarcodeScannerActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Fills a CashTransactionActivity. After the BaseActivity block it sets its own presenter,
       * the client property and form image repositories, and the AWS utility.
       */
      public final CashTransactionActivity injectCashTransactionActivity2(CashTransactionActivity instance) {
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
        CashTransactionActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        CashTransactionActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        CashTransactionActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The cash transaction presenter is likewise obtained from this activity component through
        // cashTransactionPresenter(), not from the singleton.
        CashTransactionActivity_MembersInjector.injectICashTransactionPresenter(instance, cashTransactionPresenter());
        CashTransactionActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        CashTransactionActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        CashTransactionActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // Among the classes in this component, only CashTransactionActivity receives the AWS
        // utility.
        CashTransactionActivity_MembersInjector.injectAwsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aWSUtilityImpl());
        return instance;
      }

      /**
       * Fills a BarcodePresenter with the application context, data source, shipment status and
       * location repositories, and a view from this component. The activity injectors do not call
       * this method.
       */
      public final BarcodePresenter injectBarcodePresenter(BarcodePresenter instance) {
        BarcodePresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodePresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        BarcodePresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BarcodePresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        BarcodePresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodePresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        BarcodePresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BarcodePresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodePresenter_MembersInjector.injectLoadUnloadBarcodeRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl());
        BarcodePresenter_MembersInjector.injectMPreferenceManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // The view is assigned last, after the context, data source and every repository. It comes
        // from barcodeActivity() on this component, not from the caller.
        BarcodePresenter_MembersInjector.injectMView(instance, barcodeActivity());
        return instance;
      }

      /**
       * Fills a BarcodeScannerPresenter with the application context, data source, view and
       * repositories. Unlike BarcodePresenter, it gets no offline, status or client property
       * repository.
       */
      public final BarcodeScannerPresenter injectBarcodeScannerPresenter(BarcodeScannerPresenter instance) {
        BarcodeScannerPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        BarcodeScannerPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view is set early here, before the repositories, so any code reached from
        // injectMView cannot yet rely on those repository members.
        BarcodeScannerPresenter_MembersInjector.injectMView(instance, barcodeScannerActivity());
        BarcodeScannerPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BarcodeScannerPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        return instance;
      }

      /**
       * The interface entry points delegate to the matching ...2 methods and discard the returned
       * instance. Callers see only the fields set on the object they passed in.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectBrowserActivity(BrowserActivity browserActivity) {
        injectBrowserActivity2(browserActivity);
      }

      @Override
      public void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity) {
        injectBarcodeScannerActivity2(barcodeScannerActivity);
      }

      @Override
      public void injectCashTransactionActivity(CashTransactionActivity cashTransactionActivity) {
        injectCashTransactionActivity2(cashTransactionActivity);
      }
    }
  }
}

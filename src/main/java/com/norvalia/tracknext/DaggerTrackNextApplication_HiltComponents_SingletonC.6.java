package com.norvalia.tracknext;

import android.app.Activity;
import com.norvalia.tracknext.ui.about.AboutUsActivity;
import com.norvalia.tracknext.ui.about.AboutUsActivity_MembersInjector;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity;
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity_MembersInjector;
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter;
import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODPresenter_MembersInjector;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails.AdditionalDetailsPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

// Singleton component; its nested activity-level injectors push the shared repositories,
// utilities and presenters into the app's activities and presenters.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC
    extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Context given to presenters as mContext. It is the application's context, not an
   * activity's, so presenters must use their view for anything that needs an activity.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until the first aPIDataSource() call builds the single instance and
   * stores it here. It is volatile so a thread that reads the stored object also sees it fully
   * built. Any read that bypasses the accessor may still find the sentinel instead of a data
   * source.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();
  /**
   * Same lazy single-instance scheme as aPIDataSource. Every preferences injection below goes
   * through preferencesManager(), never this field directly.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Activity-retained level of the graph. Its nested ActivityCImpl is the per-activity component.
   */
  public final class ActivityRetainedCImpl
      extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Per-activity component. Shared objects are reached through the outer SingletonC instance, so
     * every activity in the process draws from the same singleton holder.
     */
    public final class ActivityCImpl
        extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * The Activity this component was created for. incompleteOrderActivity() hands it to the
       * module to obtain an IncompleteOrderActivity, so that call only fits a component belonging
       * to one.
       */
      private final Activity activity;

      /**
       * Nothing is stored here. Each call passes the same activity field to the module again.
       */
      public final IncompleteOrderActivity incompleteOrderActivity() {
        return IncompleteOrderActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * The presenter is built with no arguments, so every dependency arrives by field injection
       * afterwards. Its constructor must not touch injected members, which are still unset at that
       * point.
       */
      public final IncompleteOrderPresenter incompleteOrderPresenter() {
        IncompleteOrderPresenter presenter = IncompleteOrderPresenter_Factory.newInstance();
        injectIncompleteOrderPresenter(presenter);
        return presenter;
      }

      /**
       * Fills BaseActivity's fields first, then AboutUsActivity's own analytics, preferences,
       * labels and user fields. Those are separate fields from the base ones but are fed from the
       * same accessors. Returns the instance so the override can delegate.
       */
      public final AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // The TrackNextApplication-typed field and the plain application field both take
        // trackNextApplication(). They hold the same object only while that accessor returns a
        // single instance.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        AboutUsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AboutUsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AboutUsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AboutUsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Same BaseActivity set as the other activities. The subclass's preferences field is reached
       * through injectMPreferencesManager, so its injector name differs from the others.
       */
      public final AccountExpiryActivity injectAccountExpiryActivity2(AccountExpiryActivity instance
          ) {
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
        AccountExpiryActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AccountExpiryActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AccountExpiryActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AccountExpiryActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * AddCrateActivity has no injected fields of its own, so only the BaseActivity set is
       * filled.
       */
      public final AddCrateActivity injectAddCrateActivity2(AddCrateActivity instance) {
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
        return instance;
      }

      /**
       * Fills BaseActivity's fields, then the activity's own, with the presenter injected last.
       */
      public final AddNewOrderODActivity injectAddNewOrderODActivity2(AddNewOrderODActivity instance) {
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
        AddNewOrderODActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AddNewOrderODActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AddNewOrderODActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AddNewOrderODActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter comes from addNewOrderODPresenter(), which is called afresh on each
        // activity injection. Its view is set inside injectAddNewOrderODPresenter from
        // addNewOrderODActivity(), not from this instance argument.
        AddNewOrderODActivity_MembersInjector.injectMAddNewOrderODPresenter(instance, addNewOrderODPresenter());
        return instance;
      }

      /**
       * Completes a presenter after construction. It receives its view, service-area and labels
       * repositories, the API data source and the application context.
       */
      public final AddNewOrderODPresenter injectAddNewOrderODPresenter(AddNewOrderODPresenter presenter) {
        // The view is whatever addNewOrderODActivity() yields for this component, so the presenter
        // can be injected without the activity being passed in.
        AddNewOrderODPresenter_MembersInjector.injectMView(presenter, addNewOrderODActivity());
        AddNewOrderODPresenter_MembersInjector.injectServiceAreaRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.serviceAreaRepositoryImpl());
        AddNewOrderODPresenter_MembersInjector.injectApiDataSource(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        AddNewOrderODPresenter_MembersInjector.injectLabelsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // This is the application context, so a presenter keeping it does not hold on to the
        // activity.
        AddNewOrderODPresenter_MembersInjector.injectMContext(presenter, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        return presenter;
      }

      /**
       * Fills BaseActivity's fields, then the activity's own, including its presenter and a second
       * application reference.
       */
      public final AdditionalDetailsActivity injectAdditionalDetailsActivity2(
          AdditionalDetailsActivity instance) {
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
        AdditionalDetailsActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        AdditionalDetailsActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        AdditionalDetailsActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        AdditionalDetailsActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        AdditionalDetailsActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        // The presenter is produced by additionalDetailsPresenter() on each injection. Its view is
        // set separately from additionalDetailsActivity() inside injectAdditionalDetailsPresenter.
        AdditionalDetailsActivity_MembersInjector.injectMAdditionalDetailsPresenter(instance, additionalDetailsPresenter());
        // This application field belongs to AdditionalDetailsActivity itself and is distinct from
        // the BaseActivity one. Both are set from trackNextApplication().
        AdditionalDetailsActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        return instance;
      }

      /**
       * Completes a presenter after construction with context, custom-field, labels and
       * form-builder repositories, its view and the API data source.
       */
      public final AdditionalDetailsPresenter injectAdditionalDetailsPresenter(AdditionalDetailsPresenter presenter) {
        // Application context, not the activity's, so it stays valid after the activity is
        // destroyed.
        AdditionalDetailsPresenter_MembersInjector.injectMContext(presenter, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The view comes from additionalDetailsActivity() for this component, not from a
        // caller-supplied activity.
        AdditionalDetailsPresenter_MembersInjector.injectMView(presenter, additionalDetailsActivity());
        AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(presenter, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return presenter;
      }

      /**
       * Each override delegates to the matching inject...2 method and discards its return value.
       * The argument is filled in place, so callers keep using their own reference.
       */
      @Override
      public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
        injectAboutUsActivity2(aboutUsActivity);
      }

      @Override
      public void injectAccountExpiryActivity(AccountExpiryActivity accountExpiryActivity) {
        injectAccountExpiryActivity2(accountExpiryActivity);
      }

      @Override
      public void injectBarcodeActivity(BarcodeActivity barcodeActivity) {
        injectBarcodeActivity2(barcodeActivity);
      }

      @Override
      public void injectAddCrateActivity(AddCrateActivity addCrateActivity) {
        injectAddCrateActivity2(addCrateActivity);
      }

      @Override
      public void injectAddNewOrderODActivity(AddNewOrderODActivity addNewOrderODActivity) {
        injectAddNewOrderODActivity2(addNewOrderODActivity);
      }

      @Override
      public void injectAdditionalDetailsActivity(
          AdditionalDetailsActivity additionalDetailsActivity) {
        injectAdditionalDetailsActivity2(additionalDetailsActivity);
      }
    }
  }
}

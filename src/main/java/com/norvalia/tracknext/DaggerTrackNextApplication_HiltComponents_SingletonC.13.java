package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity_MembersInjector;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity_MembersInjector;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/**
 * Singleton-level Hilt component for the app. The inner activity component reads shared objects
 * from it through the outer-instance accessors, so every screen injected here gets its
 * repositories and managers from this one component.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context passed to the presenters. It is the application, not an
   * activity, so it outlives any one screen and carries no activity theme.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until an APIDataSource instance is stored. The field is Object so it
   * can hold either one, and volatile so a stored instance is visible to every thread.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same sentinel pattern as aPIDataSource, used for the PreferencesManager.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Component whose objects are retained across activity configuration changes. It nests the
   * per-activity component so that component can reach both outer scopes.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * The void interface method hands off to the "2" variant. The variant returns the instance,
       * and its suffix keeps it from clashing with this signature.
       */
      @Override
      public void injectOrderDetailsTabActivity(OrderDetailsTabActivity activity) {
        injectOrderDetailsTabActivity2(activity);
      }

      @Override
      public void injectOrderScanActivity(OrderScanActivity activity) {
        injectOrderScanActivity2(activity);
      }

      @Override
      public void injectOrderTransferActivity(OrderTransferActivity activity) {
        injectOrderTransferActivity2(activity);
      }

      @Override
      public void injectPaymentHistoryActivity(PaymentHistoryActivity activity) {
        injectPaymentHistoryActivity2(activity);
      }

      /**
       * Fills BaseActivity's fields first and then OrderDashboardActivity's own. Some types appear
       * in both groups (analytics, labels, preferences, menu access) because each class declares
       * its own field, and both must be set.
       */
      public final OrderDashboardActivity injectOrderDashboardActivity2(OrderDashboardActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        BaseActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        BaseActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        BaseActivity_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
        BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
        BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
        BaseActivity_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
        BaseActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
        // Both injectTrackNextApplication and injectApplication receive trackNextApplication(), so
        // the two base fields refer to whatever that accessor returns.
        BaseActivity_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        BaseActivity_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
        BaseActivity_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
        OrderDashboardActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter comes from orderDashboardPresenter() in this component, and it is set only
        // after the base fields are filled.
        OrderDashboardActivity_MembersInjector.injectMPresenter(instance, orderDashboardPresenter());
        OrderDashboardActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDashboardActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderDashboardActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        return instance;
      }

      /**
       * Returns the same presenter it was given, with its fields set.
       */
      public final OrderDashboardPresenter injectOrderDashboardPresenter(OrderDashboardPresenter instance) {
        // Passes the application Context from the singleton module, not the activity being shown.
        OrderDashboardPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        OrderDashboardPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        OrderDashboardPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        // The presenter gets its view from orderDashboardActivity(), not from a parameter. Which
        // activity object it holds therefore depends on that accessor in this component.
        OrderDashboardPresenter_MembersInjector.injectMView(instance, orderDashboardActivity());
        return instance;
      }

      /**
       * Sets only the Context and two repositories. Unlike the other presenters here, this one is
       * given no view.
       */
      public final OrderDetailsPresenter injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
        OrderDetailsPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        OrderDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        OrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
        return instance;
      }

      /**
       * Base fields first, then OrderDetailsTabActivity's own. mPresenter comes from
       * orderDetailsPresenter().
       */
      public final OrderDetailsTabActivity injectOrderDetailsTabActivity2(OrderDetailsTabActivity instance) {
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
        OrderDetailsTabActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        OrderDetailsTabActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenter());
        OrderDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // mPreferencesManager and preferencesManager (next lines) are separate fields of this
        // activity. Both receive the result of preferencesManager(), so code may read either one.
        OrderDetailsTabActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDetailsTabActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderDetailsTabActivity_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
        OrderDetailsTabActivity_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        return instance;
      }

      /**
       * Base fields first, then OrderScanActivity's own, with the presenter set last.
       * mPreferencesManager here is a field of this class, separate from the base
       * preferencesManager, and both get the same accessor's result.
       */
      public final OrderScanActivity injectOrderScanActivity2(OrderScanActivity instance) {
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
        OrderScanActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        OrderScanActivity_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        OrderScanActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderScanActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        OrderScanActivity_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        OrderScanActivity_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        // Set after the repositories. A presenter obtained from orderScanPresenter() is filled
        // separately by injectOrderScanPresenter.
        OrderScanActivity_MembersInjector.injectMOrderScanPresenter(instance, orderScanPresenter());
        return instance;
      }

      /**
       * Returns the same presenter it was given. Its view comes from orderScanActivity(), and its
       * Context is the application Context.
       */
      public final OrderScanPresenter injectOrderScanPresenter(OrderScanPresenter instance) {
        OrderScanPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        // The view is taken from this component's orderScanActivity(), not from the activity whose
        // fields are being filled above.
        OrderScanPresenter_MembersInjector.injectMView(instance, orderScanActivity());
        OrderScanPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderScanPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectScannedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.scannedOrderRepositoryImpl());
        OrderScanPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
        // mContext is the application Context, not the scanning activity.
        OrderScanPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
        return instance;
      }

      /**
       * Base fields first, then OrderTransferActivity's own. The presenter is set second, before
       * the remaining preferences, labels and user fields.
       */
      public final OrderTransferActivity injectOrderTransferActivity2(OrderTransferActivity instance) {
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
        OrderTransferActivity_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
        // The presenter is obtained from orderTransferPresenter() in this component.
        OrderTransferActivity_MembersInjector.injectMOrderTransferPresenter(instance, orderTransferPresenter());
        OrderTransferActivity_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderTransferActivity_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderTransferActivity_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
        return instance;
      }

      /**
       * Returns the same presenter it was given. It shares the singleton's API source, preferences
       * and repositories, so state held in them is visible to other screens using the same
       * component.
       */
      public final OrderTransferPresenter injectOrderTransferPresenter(OrderTransferPresenter instance) {
        OrderTransferPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
        OrderTransferPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        OrderTransferPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
        OrderTransferPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
        // The view comes from orderTransferActivity() in this component and is set last, after all
        // repositories.
        OrderTransferPresenter_MembersInjector.injectMView(instance, orderTransferActivity());
        return instance;
      }
    }
  }
}

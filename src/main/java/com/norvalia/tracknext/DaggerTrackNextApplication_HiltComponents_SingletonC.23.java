package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment_MembersInjector;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.odometer.OdometerFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

// Singleton Hilt component of the application; injects the members of fragments and presenters.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the application-wide Context passed to presenters and fragments below. It is the
   * application's Context, not an activity's, so keeping it does not hold on to any screen.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until the preferences manager is first built, then that single
   * instance. It is volatile so a value stored by one thread is seen by others reading the field.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Same lazy single-instance slot as preferencesManager, for the API data source shared by every
   * fragment and presenter below.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Components are nested as inner classes (retained activity, activity, fragment). Each inner
   * level can reach the bindings of the levels around it through the enclosing instance.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

      /**
       * Fragment-level component. Component-wide objects are taken from the outer singleton
       * through the qualified this, so fragments and presenters share those instances rather than
       * building their own.
       */
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {

        /**
         * Each public inject method only forwards to its matching *2 method. The returned instance
         * is discarded here because the caller already holds the fragment.
         */
        @Override
        public void injectMapFragment(MapFragment fragment) {
          injectMapFragment2(fragment);
        }

        @Override
        public void injectPaymentFragment(PaymentFragment fragment) {
          injectPaymentFragment2(fragment);
        }

        @Override
        public void injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
          injectPaymentDetailsFragment2(fragment);
        }

        @Override
        public void injectOrderCommentFragment(OrderCommentFragment fragment) {
          injectOrderCommentFragment2(fragment);
        }

        @Override
        public void injectOdometerFragment(OdometerFragment fragment) {
          injectOdometerFragment2(fragment);
        }

        @Override
        public void injectNewOrderFragment(NewOrderFragment fragment) {
          injectNewOrderFragment2(fragment);
        }

        @Override
        public void injectOrderDetailCOFragment(OrderDetailCOFragment fragment) {
          injectOrderDetailCOFragment2(fragment);
        }

        /**
         * Fills the map fragment's injected fields and returns the same object. Each
         * MembersInjector call assigns one field, so the only ordering effect is when each
         * argument expression is evaluated.
         */
        public final MapFragment injectMapFragment2(MapFragment instance) {
          // The presenter obtained here is itself given a view through mapFragment(), so fragment
          // and presenter reference each other.
          MapFragment_MembersInjector.injectMMapPresenter(instance, mapPresenter());
          MapFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          MapFragment_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          MapFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          MapFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * Injects the map presenter, including its view reference, alongside the shared
         * repositories and data sources.
         */
        public final MapPresenter injectMapPresenter(MapPresenter instance) {
          MapPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          MapPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
          MapPresenter_MembersInjector.injectMMapView(instance, mapFragment());
          MapPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          MapPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          MapPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Payment screen needs analytics, preferences, repositories for labels, client properties,
         * menu access and users, and its own payment presenter.
         */
        public final PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
          PaymentFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          PaymentFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          PaymentFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          PaymentFragment_MembersInjector.injectMPresenter(instance, paymentPresenter());
          PaymentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          PaymentFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          PaymentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          return instance;
        }

        /**
         * Same field set as the payment fragment minus analytics, with the payment-details
         * presenter in place of the payment presenter.
         */
        public final PaymentDetailsFragment injectPaymentDetailsFragment2(
            PaymentDetailsFragment instance) {
          PaymentDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectMPaymentDetailsPresenter(instance, paymentDetailsPresenter());
          PaymentDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          PaymentDetailsFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * This presenter gets only the shipment location and shipment status repositories. Any
         * other field it declares is not set by this method.
         */
        public final PaymentDetailsPresenter injectPaymentDetailsPresenter(
            PaymentDetailsPresenter instance) {
          PaymentDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          PaymentDetailsPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * Besides repositories, the comment fragment receives the application object and the
         * Firebase and AWS utilities from the singleton component.
         */
        public final OrderCommentFragment injectOrderCommentFragment2(OrderCommentFragment instance) {
          OrderCommentFragment_MembersInjector.injectIOrderCommentPresenter(instance, orderCommentPresenter());
          OrderCommentFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderCommentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderCommentFragment_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          OrderCommentFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          OrderCommentFragment_MembersInjector.injectAwsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aWSUtilityImpl());
          return instance;
        }

        /**
         * Comment presenter: application Context, API source, preferences, repositories, and a
         * back reference to its view.
         */
        public final OrderCommentPresenter injectOrderCommentPresenter(OrderCommentPresenter instance) {
          OrderCommentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          OrderCommentPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          OrderCommentPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderCommentPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderCommentPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          // The view passed here comes from orderCommentFragment(), while the fragment gets its
          // presenter from orderCommentPresenter(). The wiring runs in both directions.
          OrderCommentPresenter_MembersInjector.injectIOrderCommentView(instance, orderCommentFragment());
          return instance;
        }

        /**
         * Injects the load/unload details fragment, including the application Context and the
         * crate and metric-conversion repositories.
         */
        public final LoadUnloadGeneralDetailsFragment injectLoadUnloadGeneralDetailsFragment2(
            LoadUnloadGeneralDetailsFragment instance) {
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          LoadUnloadGeneralDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * The odometer fragment only needs the labels repository.
         */
        public final OdometerFragment injectOdometerFragment2(OdometerFragment instance) {
          OdometerFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * New-order fragment gets the widest set of repositories here, including metric conversion
         * and custom fields.
         */
        public final NewOrderFragment injectNewOrderFragment2(NewOrderFragment instance) {
          NewOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          NewOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          NewOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          NewOrderFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          NewOrderFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          NewOrderFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          NewOrderFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          NewOrderFragment_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Order-details presenter receives its view through orderDetailCOFragment() and the
         * application Context for non-UI work.
         */
        public final OrderDetailsCOPresenter injectOrderDetailsCOPresenter(
            OrderDetailsCOPresenter instance) {
          OrderDetailsCOPresenter_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          OrderDetailsCOPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderDetailsCOPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderDetailsCOPresenter_MembersInjector.injectMView(instance, orderDetailCOFragment());
          OrderDetailsCOPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          return instance;
        }

        /**
         * Fragment side of the order-details pair. The presenter from orderDetailsCOPresenter() is
         * handed a view in turn.
         */
        public final OrderDetailCOFragment injectOrderDetailCOFragment2(OrderDetailCOFragment instance) {
          OrderDetailCOFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          OrderDetailCOFragment_MembersInjector.injectMOrderDetailsPresenter(instance, orderDetailsCOPresenter());
          OrderDetailCOFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          OrderDetailCOFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          // Only this fragment receives the form-builder image repository.
          OrderDetailCOFragment_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
          OrderDetailCOFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          return instance;
        }
      }
    }
  }
}

package com.norvalia.tracknext;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragment;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailCOFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.orderDetails.OrderDetailsCOPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading.InvoiceManualFragment;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.payment.PaymentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails.PaymentDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter_Factory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderDataPresenter_MembersInjector;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Holds a MemoizedSentinel until the first lookup replaces it with the real instance. It is
   * volatile so other threads see the published value, which makes one API data source shared by
   * every activity and fragment component below.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Uses the same lazy, once-only scheme as aPIDataSource, so every fragment injected here gets
   * the same preferences manager.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  private final ApplicationContextModule applicationContextModule;

  private final APIDataSourceModule aPIDataSourceModule;

  /**
   * Only the application context module must be supplied. The API data source module is created
   * here when the caller leaves it out.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private APIDataSourceModule aPIDataSourceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails right here with a NullPointerException, not later during injection.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The API data source module is defaulted before the required-module check. A missing
     * application context module throws IllegalStateException, so a half-built component never
     * exists.
     */
    public TrackNextApplication_HiltComponents.SingletonC build() {
      if (aPIDataSourceModule == null) {
        this.aPIDataSourceModule = new APIDataSourceModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerTrackNextApplication_HiltComponents_SingletonC(aPIDataSourceModule, applicationContextModule);
    }
  }

  /**
   * This is an inner, non-static class, so every retained component it builds shares this
   * singleton's lazily created instances.
   */
  public final class ActivityRetainedCBuilder implements TrackNextApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public TrackNextApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * This scope sits between the singleton and each activity. Activity components built from it
   * reach the singleton's shared fields through the enclosing instances.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    public final class ActivityCBuilder implements TrackNextApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects a null activity when it is set, so build() only has to check that the setter was
        // called at all.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public TrackNextApplication_HiltComponents.ActivityC build() {
        // Calling build() without first calling activity(...) throws IllegalStateException.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * One fragment component is built per fragment. That fragment is the only source for every
       * view handed to presenters below.
       */
      public final class FragmentCBuilder implements TrackNextApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public TrackNextApplication_HiltComponents.FragmentC build() {
          // Calling build() without first calling fragment(...) throws IllegalStateException.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Presenters here are not cached. Each accessor call creates and injects a new instance,
       * while aPIDataSource() and preferencesManager() hand out the singleton-wide instances.
       */
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        /**
         * This fragment type receives no members, so this method intentionally does nothing.
         */
        @Override
        public void injectIncognitoLoginFragment(IncognitoLoginFragment fragment) {
        }

        @Override
        public void injectPunchedOrderFragment(PunchedOrderFragment fragment) {
          injectPunchedOrderFragment2(fragment);
        }

        @Override
        public void injectTrackerAppFragment(TrackerAppFragment fragment) {
          injectTrackerAppFragment2(fragment);
        }

        @Override
        public void injectInvoiceManualFragment(InvoiceManualFragment fragment) {
        }

        @Override
        public void injectTripDetailsFragment(TripDetailsFragment fragment) {
          injectTripDetailsFragment2(fragment);
        }

        public final ViewModelProvider.Factory provideFactory() {
          // The ViewModel factory combines the held fragment, the Application and the
          // activity-level map of assisted ViewModel factories. That map is supplied by
          // ActivityCImpl, so all fragments of one activity draw on the same set.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        public final PunchedOrderDataPresenter injectPunchedOrderDataPresenter(
            PunchedOrderDataPresenter instance) {
          // The presenter's view comes from the fragment this component holds, not from a
          // parameter. It therefore refers to the fragment the component was built for.
          PunchedOrderDataPresenter_MembersInjector.injectMView(instance, punchedOrderFragment());
          PunchedOrderDataPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          // Presenters receive the application Context, which outlives the fragment. Holding it
          // does not keep the fragment or activity alive.
          PunchedOrderDataPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          PunchedOrderDataPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        public final PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
          PaymentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          PaymentPresenter_MembersInjector.injectMView(instance, paymentFragment());
          PaymentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          PaymentPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          PaymentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          PaymentPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          PaymentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          PaymentPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
          PaymentPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          PaymentPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          PaymentPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter assigned here is created fresh by punchedOrderDataPresenter(). Its view is
         * derived from the held fragment, so re-injecting the same fragment replaces the presenter
         * with a new one.
         */
        public final PunchedOrderFragment injectPunchedOrderFragment2(PunchedOrderFragment instance) {
          PunchedOrderFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          PunchedOrderFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          PunchedOrderFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          PunchedOrderFragment_MembersInjector.injectMPunchedOrderDataPresenter(instance, punchedOrderDataPresenter());
          return instance;
        }

        public final TrackerAppFragment injectTrackerAppFragment2(TrackerAppFragment instance) {
          TrackerAppFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          TrackerAppFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          TrackerAppFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        public final TripDetailsFragmentPresenter injectTripDetailsFragmentPresenter(
            TripDetailsFragmentPresenter instance) {
          TripDetailsFragmentPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          TripDetailsFragmentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          TripDetailsFragmentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          TripDetailsFragmentPresenter_MembersInjector.injectMView(instance, tripDetailsFragment());
          TripDetailsFragmentPresenter_MembersInjector.injectOdometerRepository(instance, odometerRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          TripDetailsFragmentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Injects a newly built presenter whose view is derived from the held fragment. The
         * fragment also receives the application object itself.
         */
        public final TripDetailsFragment injectTripDetailsFragment2(TripDetailsFragment instance) {
          TripDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          TripDetailsFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          // Each call constructs a separate presenter, so two injections never share presenter
          // state.
          TripDetailsFragment_MembersInjector.injectMTripDetailsFragmentPresenter(instance, tripDetailsFragmentPresenter());
          TripDetailsFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          TripDetailsFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          TripDetailsFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          return instance;
        }

        /**
         * Each accessor below follows the same order. It creates the presenter with no arguments,
         * then fills its members before returning, so callers never see a partly injected
         * presenter.
         */
        public final OrderCommentPresenter orderCommentPresenter() {
          OrderCommentPresenter mOrderCommentPresenter = OrderCommentPresenter_Factory.newInstance();
          injectOrderCommentPresenter(mOrderCommentPresenter);
          return mOrderCommentPresenter;
        }

        public final OrderDetailsCOPresenter orderDetailsCOPresenter() {
          OrderDetailsCOPresenter orderDetailsCOPresenter = OrderDetailsCOPresenter_Factory.newInstance();
          injectOrderDetailsCOPresenter(orderDetailsCOPresenter);
          return orderDetailsCOPresenter;
        }

        public final PaymentDetailsPresenter paymentDetailsPresenter() {
          PaymentDetailsPresenter paymentDetailsPresenter = PaymentDetailsPresenter_Factory.newInstance();
          injectPaymentDetailsPresenter(paymentDetailsPresenter);
          return paymentDetailsPresenter;
        }

        public final LoadDLCPresenter loadDLCPresenter() {
          LoadDLCPresenter loadDLCPresenter = LoadDLCPresenter_Factory.newInstance();
          injectLoadDLCPresenter(loadDLCPresenter);
          return loadDLCPresenter;
        }

        public final MapPresenter mapPresenter() {
          MapPresenter mapPresenter = MapPresenter_Factory.newInstance();
          injectMapPresenter(mapPresenter);
          return mapPresenter;
        }

        public final PaymentPresenter paymentPresenter() {
          PaymentPresenter paymentPresenter = PaymentPresenter_Factory.newInstance();
          injectPaymentPresenter(paymentPresenter);
          return paymentPresenter;
        }

        public final PunchedOrderDataPresenter punchedOrderDataPresenter() {
          PunchedOrderDataPresenter punchedOrderDataPresenter = PunchedOrderDataPresenter_Factory.newInstance();
          injectPunchedOrderDataPresenter(punchedOrderDataPresenter);
          return punchedOrderDataPresenter;
        }

        public final TripDetailsFragmentPresenter tripDetailsFragmentPresenter() {
          TripDetailsFragmentPresenter tripDetailsFragmentPresenter = TripDetailsFragmentPresenter_Factory.newInstance();
          injectTripDetailsFragmentPresenter(tripDetailsFragmentPresenter);
          return tripDetailsFragmentPresenter;
        }

        /**
         * Each view accessor passes the same held fragment to its module. Which view type a
         * presenter gets depends only on the fragment this component was built for.
         */
        public final OrderCommentFragment orderCommentFragment() {
          return OrderCommentFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final OrderDetailCOFragment orderDetailCOFragment() {
          return OrderDetailCOFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final PaymentFragment paymentFragment() {
          return PaymentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final PunchedOrderFragment punchedOrderFragment() {
          return PunchedOrderFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final TripDetailsFragment tripDetailsFragment() {
          return TripDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final MapFragment mapFragment() {
          return MapFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        /**
         * This constructor is private, so a component can only come from FragmentCBuilder. That
         * builder has already rejected a null or missing fragment.
         */
        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }
      }
    }
  }
}

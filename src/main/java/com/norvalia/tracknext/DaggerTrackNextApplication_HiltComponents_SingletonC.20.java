package com.norvalia.tracknext;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/**
 * Root Hilt component for the application. The activity-retained, activity and fragment components
 * are inner classes, so they reach singleton bindings through the enclosing instance instead of
 * holding copies.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Holds a MemoizedSentinel until the first APIDataSource is stored. The field is volatile so a
   * value written by one thread is seen by every other thread that checks it.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same lazy single-instance scheme as aPIDataSource. Every fragment injected below shares the
   * one PreferencesManager held here.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Source of every Context injected below. Presenters receive this module's context, not the
   * hosting fragment or activity.
   */
  private final ApplicationContextModule applicationContextModule;

  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Fragment-level component. Presenter and view bindings come from its own accessors, while
       * repositories and utilities come from the singleton component.
       */
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {
        /**
         * Fills the presenter's fields and returns the same instance. Its view comes from this
         * component's breakScheduleFragment(), so the presenter is bound to the fragment this
         * component serves.
         */
        public final BreakScheduleFragmentPresenter injectBreakScheduleFragmentPresenter(
            BreakScheduleFragmentPresenter instance) {
          // The context comes from the singleton's module, so it is the same object for every
          // presenter in this component.
          BreakScheduleFragmentPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          BreakScheduleFragmentPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          BreakScheduleFragmentPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          // The view is injected last. The data sources above are already set by the time mView is
          // assigned.
          BreakScheduleFragmentPresenter_MembersInjector.injectMView(instance, breakScheduleFragment());
          return instance;
        }

        /**
         * Every injectX override delegates to its injectX2 helper and ignores the returned
         * instance. Only the field assignments matter to callers.
         */
        @Override
        public void injectBreakScheduleFragment(BreakScheduleFragment breakScheduleFragment) {
          injectBreakScheduleFragment2(breakScheduleFragment);
        }

        @Override
        public void injectBottomDialogFragment(BottomDialogFragment bottomTripsFragment) {
          injectBottomDialogFragment2(bottomTripsFragment);
        }

        @Override
        public void injectAdditionalDetailsFragment(AdditionalDetailsFragment fragment) {
          injectAdditionalDetailsFragment2(fragment);
        }

        @Override
        public void injectCommentFragment(CommentFragment fragment) {
          injectCommentFragment2(fragment);
        }

        @Override
        public void injectCheckoutFragment(CheckoutFragment fragment) {
          injectCheckoutFragment2(fragment);
        }

        @Override
        public void injectCustomerHistoryFragment(CustomerHistoryFragment fragment) {
          injectCustomerHistoryFragment2(fragment);
        }

        @Override
        public void injectAdditionalOrderListFragment(AdditionalOrderListFragment fragment) {
          injectAdditionalOrderListFragment2(fragment);
        }

        @Override
        public void injectCompletedOrderFragment(CompletedOrderFragment fragment) {
          injectCompletedOrderFragment2(fragment);
        }

        /**
         * Fills only singleton-held repositories and the preferences manager. No presenter is
         * involved, so there is no back-reference to this component.
         */
        public final CompletedOrderFragment injectCompletedOrderFragment2(CompletedOrderFragment instance) {
          CompletedOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CompletedOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CompletedOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CompletedOrderFragment_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          return instance;
        }

        @Override
        public void injectCurrentOrderFragment(CurrentOrderFragment currentOrderFragment) {
          injectCurrentOrderFragment2(currentOrderFragment);
        }

        /**
         * All nine fields come from the singleton component. Two CurrentOrderFragment instances
         * injected by different fragment components therefore share the same PreferencesManager.
         */
        public final CurrentOrderFragment injectCurrentOrderFragment2(CurrentOrderFragment instance) {
          CurrentOrderFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          CurrentOrderFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CurrentOrderFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          CurrentOrderFragment_MembersInjector.injectMetricConversionRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl());
          CurrentOrderFragment_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Presenter for the account details screen. Its view comes from accountDetailsFragment()
         * on this same component.
         */
        public final AccountDetailsPresenter injectAccountDetailsPresenter(
            AccountDetailsPresenter instance) {
          AccountDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          AccountDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          AccountDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AccountDetailsPresenter_MembersInjector.injectMView(instance, accountDetailsFragment());
          return instance;
        }

        /**
         * The presenter is obtained through breakScheduleFragmentPresenter(). That presenter's own
         * mView is filled from breakScheduleFragment(), so fragment and presenter end up pointing
         * at each other.
         */
        public final BreakScheduleFragment injectBreakScheduleFragment2(BreakScheduleFragment instance) {
          BreakScheduleFragment_MembersInjector.injectIBreakScheduleFragmentPresenter(instance, breakScheduleFragmentPresenter());
          BreakScheduleFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * Needs nothing but labels, so only one field is set.
         */
        public final BottomDialogFragment injectBottomDialogFragment2(BottomDialogFragment instance) {
          BottomDialogFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return instance;
        }

        /**
         * Mixes singleton-held repositories with additionalDetailsPresenter() from this component,
         * plus the application object itself.
         */
        public final AdditionalDetailsFragment injectAdditionalDetailsFragment2(
            AdditionalDetailsFragment instance) {
          AdditionalDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          AdditionalDetailsFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AdditionalDetailsFragment_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          AdditionalDetailsFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          AdditionalDetailsFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          // This presenter's mView is filled from additionalDetailsFragment(), making a two-way
          // link between fragment and presenter.
          AdditionalDetailsFragment_MembersInjector.injectMAdditionalDetailsPresenter(instance, additionalDetailsPresenter());
          // Receives the application instance held by the singleton component, not a Context.
          AdditionalDetailsFragment_MembersInjector.injectApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          return instance;
        }

        /**
         * The only field is the presenter, which in turn gets this fragment type as its view.
         */
        public final AdditionalOrderListFragment injectAdditionalOrderListFragment2(
            AdditionalOrderListFragment instance) {
          AdditionalOrderListFragment_MembersInjector.injectMPresenter(instance, additionalOrderListPresenter());
          return instance;
        }

        /**
         * The view is assigned before the repositories. Nothing in this method reads mView, so the
         * order has no effect on the result.
         */
        public final AdditionalOrderListPresenter injectAdditionalOrderListPresenter(
            AdditionalOrderListPresenter instance) {
          AdditionalOrderListPresenter_MembersInjector.injectMView(instance, additionalOrderListFragment());
          AdditionalOrderListPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          AdditionalOrderListPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter comes from commentPresenter(). Every other field comes from the singleton
         * component.
         */
        public final CommentFragment injectCommentFragment2(CommentFragment instance) {
          CommentFragment_MembersInjector.injectMPresenter(instance, commentPresenter());
          CommentFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CommentFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CommentFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CommentFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CommentFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          return instance;
        }

        /**
         * The only field set is the view, taken from commentFragment() on this component.
         */
        public final CommentPresenter injectCommentPresenter(CommentPresenter instance) {
          CommentPresenter_MembersInjector.injectMView(instance, commentFragment());
          return instance;
        }

        /**
         * checkoutPresenter() is called twice, once for injectCheckoutPresenter and once for
         * injectMCheckoutPresenter. Each field gets whatever that accessor returns on its own
         * call.
         */
        public final CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
          CheckoutFragment_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
          CheckoutFragment_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
          CheckoutFragment_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
          CheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, checkoutPresenter());
          CheckoutFragment_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CheckoutFragment_MembersInjector.injectAnalyticsUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          CheckoutFragment_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          CheckoutFragment_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CheckoutFragment_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CheckoutFragment_MembersInjector.injectMCheckoutPresenter(instance, checkoutPresenter());
          CheckoutFragment_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          return instance;
        }

        /**
         * The full package name pins this to the orderDetails AdditionalDetailsPresenter and its
         * members injector.
         */
        public final com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter injectAdditionalDetailsPresenter(
            com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter instance) {
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectMView(instance, additionalDetailsFragment());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl());
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_MembersInjector.injectCustomFieldsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl());
          return instance;
        }

        /**
         * Sets fifteen fields. All of them are singleton-held except mView, which comes from
         * checkoutFragment() on this component.
         */
        public final CheckoutPresenter injectCheckoutPresenter(CheckoutPresenter instance) {
          CheckoutPresenter_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectCompletedOrderRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectShipmentLineItemRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectFeedbackRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.feedbackRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectFormStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectReasonsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl());
          // The same module context used elsewhere in this component, shared across every
          // presenter here.
          CheckoutPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          CheckoutPresenter_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          CheckoutPresenter_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          CheckoutPresenter_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          // The view is set last, after every repository and the context. The presenter therefore
          // has all its data sources populated when mView is assigned.
          CheckoutPresenter_MembersInjector.injectMView(instance, checkoutFragment());
          return instance;
        }
      }
    }
  }
}

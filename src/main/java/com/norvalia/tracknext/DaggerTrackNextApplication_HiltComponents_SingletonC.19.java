package com.norvalia.tracknext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter;
import com.norvalia.tracknext.ui.addOrder.mile.accountDetails.AccountDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter_Factory;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment.CommentPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter_Factory;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter_Factory;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter_Factory;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandPresenter;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList.AdditionalOrderListPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentModule_ProvideFragmentFactory;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragmentPresenter_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Holds the MemoizedSentinel until a real instance is stored in its place, so the sentinel alone
   * marks "not built yet". The field is volatile so a stored instance is visible to every thread.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();
  /**
   * Same not-built-yet marker and volatile visibility as the field above.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();
  /**
   * Supplies the application Context handed to presenters. It is the application's context, not an
   * activity's.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Inner, non-static classes let each narrower scope reach the wider scope's bindings through the
   * enclosing instance. Presenters below use
   * DaggerTrackNextApplication_HiltComponents_SingletonC.this this way.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

      // Hands out the activity-scoped binding selected by id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed for the life of the provider and selects the case in get(). Renumbering a case
         * means changing every place that creates a provider with that id.
         */
        private final int id;

        @Override
        public T get() {
          // The (T) casts are unchecked because of erasure. A provider whose id does not match its
          // type argument fails only where the caller uses the value, as a ClassCastException.
          switch (id) {
            case 0:
              return (T) ActivityCImpl.this.addCratePresenter_AssistedFactory();
            case 1:
              return (T) ActivityCImpl.this.completedOrderPresenter_AssistedFactory();
            case 2:
              return (T) ActivityCImpl.this.currentOrderPresenter_AssistedFactory();
            case 3:
              return (T) ActivityCImpl.this.loadUnloadPresenter_AssistedFactory();
            case 4:
              return (T) ActivityCImpl.this.loginPresenter_AssistedFactory();
            case 5:
              // Case 5 is the only one that returns a utility rather than an assisted factory.
              return (T) ActivityCImpl.this.locationUtility();
            case 6:
              return (T) ActivityCImpl.this.newOrderPresenter_AssistedFactory();
            case 7:
              return (T) ActivityCImpl.this.odometerPresenter_AssistedFactory();
            case 8:
              return (T) ActivityCImpl.this.resetPasswordPresenter_AssistedFactory();
            case 9:
              return (T) ActivityCImpl.this.settingsPresenter_AssistedFactory();
            case 10:
              return (T) ActivityCImpl.this.splashPresenter_AssistedFactory();
            case 11:
              return (T) ActivityCImpl.this.summaryOrderDetailsPresenter_AssistedFactory();
            case 12:
              return (T) ActivityCImpl.this.summaryTripDetailsPresenter_AssistedFactory();
            case 13:
              return (T) ActivityCImpl.this.tripSummaryDataPresenter_AssistedFactory();
            default:
              // Only ids 0 to 13 have a binding. Reaching this means a provider was built with an
              // id that no case handles.
              throw new AssertionError(id);
          }
        }
      }

      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {
        /**
         * The Fragment this component serves. Every typed fragment method derives its result from
         * this one object through a module, and none of them cache it.
         */
        private final Fragment fragment;

        public final AbsentFragment absentFragment() {
          return AbsentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        /**
         * Not cached: every call returns a new presenter with all fields injected.
         */
        public final AbsentPresenter absentPresenter() {
          // Built with no arguments. Its fields stay unset until injectAbsentPresenter returns, so
          // its constructor cannot rely on any of them.
          AbsentPresenter presenter = AbsentPresenter_Factory.newInstance();
          // Fields are filled after construction. The presenter's view comes from
          // absentFragment(), not from a fragment passed in here.
          injectAbsentPresenter(presenter);
          return presenter;
        }

        public final AccountDetailsFragment accountDetailsFragment() {
          return AccountDetailFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final AccountDetailsPresenter accountDetailsPresenter() {
          AccountDetailsPresenter presenter = AccountDetailsPresenter_Factory.newInstance();
          injectAccountDetailsPresenter(presenter);
          return presenter;
        }

        public final AdditionalDetailsFragment additionalDetailsFragment() {
          return AdditionalDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter additionalDetailsPresenter() {
          // Spelled with its full package name, since no import covers this presenter or its
          // factory.
          com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter presenter = com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails.AdditionalDetailsPresenter_Factory.newInstance();
          injectAdditionalDetailsPresenter(presenter);
          return presenter;
        }

        public final AdditionalOrderListFragment additionalOrderListFragment() {
          return AdditionalOrderListFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final AdditionalOrderListPresenter additionalOrderListPresenter() {
          AdditionalOrderListPresenter presenter = AdditionalOrderListPresenter_Factory.newInstance();
          injectAdditionalOrderListPresenter(presenter);
          return presenter;
        }

        public final BreakScheduleFragment breakScheduleFragment() {
          return BreakScheduleFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final BreakScheduleFragmentPresenter breakScheduleFragmentPresenter() {
          BreakScheduleFragmentPresenter presenter = BreakScheduleFragmentPresenter_Factory.newInstance();
          injectBreakScheduleFragmentPresenter(presenter);
          return presenter;
        }

        public final CheckoutFragment checkoutFragment() {
          return CheckoutFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CheckoutPresenter checkoutPresenter() {
          CheckoutPresenter presenter = CheckoutPresenter_Factory.newInstance();
          injectCheckoutPresenter(presenter);
          return presenter;
        }

        public final CommentFragment commentFragment() {
          return CommentFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CommentPresenter commentPresenter() {
          CommentPresenter presenter = CommentPresenter_Factory.newInstance();
          injectCommentPresenter(presenter);
          return presenter;
        }

        public final CustomerHistoryFragment customerHistoryFragment() {
          return CustomerHistoryFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerHistoryPresenter customerHistoryPresenter() {
          CustomerHistoryPresenter presenter = CustomerHistoryPresenter_Factory.newInstance();
          injectCustomerHistoryPresenter(presenter);
          return presenter;
        }

        public final CustomerOrderCrateSummaryFragment customerOrderCrateSummaryFragment() {
          return CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerOrderCrateSummaryPresenter customerOrderCrateSummaryPresenter() {
          CustomerOrderCrateSummaryPresenter presenter = CustomerOrderCrateSummaryPresenter_Factory.newInstance();
          injectCustomerOrderCrateSummaryPresenter(presenter);
          return presenter;
        }

        public final CustomerOrderFormFragment customerOrderFormFragment() {
          // The module class here has the same simple name as the one imported for the crate
          // summary screen, so this one is written with its full forms package. Importing it as
          // well would clash with that import.
          return com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final CustomerOrderFormPresenter customerOrderFormPresenter() {
          CustomerOrderFormPresenter presenter = CustomerOrderFormPresenter_Factory.newInstance();
          injectCustomerOrderFormPresenter(presenter);
          return presenter;
        }

        public final EpodFragment epodFragment() {
          return EpodFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final EpodPresenter epodPresenter() {
          EpodPresenter presenter = EpodPresenter_Factory.newInstance();
          injectEpodPresenter(presenter);
          return presenter;
        }

        public final EsignFragment esignFragment() {
          return EsignFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final EsignPresenter esignPresenter() {
          EsignPresenter presenter = EsignPresenter_Factory.newInstance();
          injectEsignPresenter(presenter);
          return presenter;
        }

        public final FormBuilderFragment formBuilderFragment() {
          return FormBuilderFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final FormBuilderPresenter formBuilderPresenter() {
          FormBuilderPresenter presenter = FormBuilderPresenter_Factory.newInstance();
          injectFormBuilderPresenter(presenter);
          return presenter;
        }

        public final GeneralDetailsFragment generalDetailsFragment() {
          return GeneralDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final GeneralNewOrderDetailsFragment generalNewOrderDetailsFragment() {
          return GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final GeneralNewOrderDetailsPresenter generalNewOrderDetailsPresenter() {
          GeneralNewOrderDetailsPresenter presenter = GeneralNewOrderDetailsPresenter_Factory.newInstance();
          injectGeneralNewOrderDetailsPresenter(presenter);
          return presenter;
        }

        public final GeneralOrderPresenter generalOrderPresenter() {
          GeneralOrderPresenter presenter = GeneralOrderPresenter_Factory.newInstance();
          injectGeneralOrderPresenter(presenter);
          return presenter;
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // Collections.singleton returns an immutable one-element set, so callers cannot add or
          // remove factories.
          return Collections.singleton(provideFactory());
        }

        public final HotspotDemandFragment hotspotDemandFragment() {
          return HotspotDemandFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final HotspotDemandPresenter hotspotDemandPresenter() {
          // Built by constructor, so the argument order must follow the HotspotDemandPresenter
          // constructor. Each call makes a new presenter whose view is the module's result for
          // this component's fragment.
          return new HotspotDemandPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule),
              hotspotDemandFragment(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        }

        public final HotspotSupplyFragment hotspotSupplyFragment() {
          return HotspotSupplyFragmentModule_ProvideFragmentFactory.provideFragment(fragment);
        }

        public final HotspotSupplyPresenter hotspotSupplyPresenter() {
          // Same construction as the demand presenter. The argument order must follow the
          // HotspotSupplyPresenter constructor, and each call makes a new presenter.
          return new HotspotSupplyPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule),
              hotspotSupplyFragment(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource(),
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
        }

        @Override
        public void injectAbsentFragment(AbsentFragment fragment) {
          // Delegates to the variant that returns the fragment. This override must stay void
          // because it overrides a void method.
          injectAbsentFragment2(fragment);
        }

        public final AbsentFragment injectAbsentFragment2(AbsentFragment fragment) {
          AbsentFragment_MembersInjector.injectPreferencesManager(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          // absentPresenter() builds a new presenter on every call. Injecting the same fragment
          // twice gives it a second presenter, and the first one is dropped.
          AbsentFragment_MembersInjector.injectMPresenter(fragment, absentPresenter());
          AbsentFragment_MembersInjector.injectLabelsRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          AbsentFragment_MembersInjector.injectMenuAccessRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
          AbsentFragment_MembersInjector.injectApplication(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
          AbsentFragment_MembersInjector.injectClientPropertyRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          return fragment;
        }

        public final AbsentPresenter injectAbsentPresenter(AbsentPresenter presenter) {
          AbsentPresenter_MembersInjector.injectClientPropertyRepository(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
          AbsentPresenter_MembersInjector.injectContext(presenter,
              ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
          AbsentPresenter_MembersInjector.injectApiDataSource(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
          AbsentPresenter_MembersInjector.injectPreferencesManager(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
          // The view comes from this component's own fragment through the module, not from the
          // fragment passed to injectAbsentFragment2. The presenter gets whatever the module
          // returns for that fragment.
          AbsentPresenter_MembersInjector.injectMView(presenter, absentFragment());
          AbsentPresenter_MembersInjector.injectLabelsRepository(presenter,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return presenter;
        }

        @Override
        public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
          // Delegates to the returning variant, as injectAbsentFragment does.
          injectAccountDetailsFragment2(fragment);
        }

        public final AccountDetailsFragment injectAccountDetailsFragment2(AccountDetailsFragment fragment) {
          // The presenter is built before the analytics and labels fields are set. While
          // accountDetailsPresenter() runs, those fields on this fragment are still unset on a
          // first injection.
          AccountDetailsFragment_MembersInjector.injectMAccountDetailsPresenter(fragment,
              accountDetailsPresenter());
          AccountDetailsFragment_MembersInjector.injectAnalyticsUtility(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl());
          AccountDetailsFragment_MembersInjector.injectLabelsRepository(fragment,
              DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
          return fragment;
        }
      }
    }
  }
}

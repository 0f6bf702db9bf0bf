package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCPresenter_MembersInjector;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment_MembersInjector;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails.GeneralOrderPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails.GeneralNewOrderDetailsPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary.LoadUnloadGeneralDetailsFragment;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeFrom_MembersInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.FragmentDateTimeTo_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/**
 * Hilt singleton component; the nested fragment component wires dependencies
 * into the application's fragments and presenters.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Starts out holding a MemoizedSentinel marker so the field can tell "not created yet" apart
   * from a stored value. It is volatile so a value one thread writes is seen by any other thread
   * that reads the field later.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Uses the same lazy-holder pattern as aPIDataSource, for the preferences manager that most
   * fragments and presenters below receive.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Set once per component and never reassigned. Every Context injected below comes from this
   * module, so the presenters get the application Context rather than a fragment's or activity's,
   * and keeping it does not hold a screen in memory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * It is an inner class, not a static one, so each instance reaches the singleton fields and
   * applicationContextModule through its enclosing component.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {



    /**
     * It is nested inside the retained component, so it can draw on both enclosing scopes without
     * holding extra references.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

      /**
       * This is the fragment-level component. Each public injectX override passes the fragment to
       * a matching helper. The helper sets the fields one after another on the same object and
       * returns it, and the override ignores that return value.
       */
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {


        @Override
        public void injectFragmentDateTimeFrom(FragmentDateTimeFrom from) {
          injectFragmentDateTimeFrom2(from);
        }

        @Override
        public void injectFragmentDateTimeTo(FragmentDateTimeTo to) {
          injectFragmentDateTimeTo2(to);
        }

        @Override
        public void injectGeneralDetailsFragment(GeneralDetailsFragment fragment) {
          injectGeneralDetailsFragment2(fragment);
        }

        @Override
        public void injectGeneralNewOrderDetailsFragment(GeneralNewOrderDetailsFragment fragment) {
          injectGeneralNewOrderDetailsFragment2(fragment);
        }

        @Override
        public void injectHotspotDemandFragment(HotspotDemandFragment fragment) {
          injectHotspotDemandFragment2(fragment);
        }

        @Override
        public void injectHotspotSupplyFragment(HotspotSupplyFragment fragment) {
          injectHotspotSupplyFragment2(fragment);
        }

        @Override
        public void injectInboxFragment(InboxFragment fragment) {
          injectInboxFragment2(fragment);
        }

        @Override
        public void injectLoadDLCFragment(LoadDLCFragment fragment) {
          injectLoadDLCFragment2(fragment);
        }

        /**
         * This sets nine fields on a presenter the caller has already built and returns that same
         * reference, not a copy. Nothing is checked here, so each provider must supply a usable
         * value.
         */
        public final FormBuilderPresenter injectFormBuilderPresenter(
            FormBuilderPresenter instance) {
          // Context comes straight from applicationContextModule on every call and is not cached
          // in this component.
          FormBuilderPresenter_MembersInjector.injectMContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          FormBuilderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          FormBuilderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectMView(instance, formBuilderFragment());
          FormBuilderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
          FormBuilderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * FragmentDateTimeFrom and FragmentDateTimeTo receive the same three dependencies, so a
         * change to one helper usually belongs in the other as well.
         */
        public final FragmentDateTimeFrom injectFragmentDateTimeFrom2(FragmentDateTimeFrom instance) {
          FragmentDateTimeFrom_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FragmentDateTimeFrom_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FragmentDateTimeFrom_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        public final FragmentDateTimeTo injectFragmentDateTimeTo2(FragmentDateTimeTo instance) {
          FragmentDateTimeTo_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FragmentDateTimeTo_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FragmentDateTimeTo_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        public final GeneralDetailsFragment injectGeneralDetailsFragment2(
            GeneralDetailsFragment instance) {
          GeneralDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          // The fragment gets its presenter from generalOrderPresenter(), and that presenter gets
          // its view from generalDetailsFragment(). The two sides reference each other, so check
          // the wiring on both whenever one changes.
          GeneralDetailsFragment_MembersInjector.injectMGeneralPresenter(instance, generalOrderPresenter());
          GeneralDetailsFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          GeneralDetailsFragment_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          GeneralDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          return instance;
        }

        public final GeneralNewOrderDetailsFragment injectGeneralNewOrderDetailsFragment2(
            GeneralNewOrderDetailsFragment instance) {
          GeneralNewOrderDetailsFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          GeneralNewOrderDetailsFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          GeneralNewOrderDetailsFragment_MembersInjector.injectMGeneralNewOrderDetailsPresenter(instance, generalNewOrderDetailsPresenter());
          return instance;
        }

        /**
         * Ten fields are set, including the view. The presenter is only fully wired once this
         * method returns.
         */
        public final GeneralNewOrderDetailsPresenter injectGeneralNewOrderDetailsPresenter(
            GeneralNewOrderDetailsPresenter instance) {
          GeneralNewOrderDetailsPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          GeneralNewOrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          GeneralNewOrderDetailsPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          // This mirrors the fragment helper above, which receives this presenter. Here the
          // presenter receives the fragment as its IGeneralNewOrderDetailsView.
          GeneralNewOrderDetailsPresenter_MembersInjector.injectIGeneralNewOrderDetailsView(instance, generalNewOrderDetailsFragment());
          return instance;
        }

        /**
         * This presenter takes the largest set of dependencies in this component: fourteen fields,
         * with the view and the Context among them.
         */
        public final GeneralOrderPresenter injectGeneralOrderPresenter(GeneralOrderPresenter instance) {
          GeneralOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          GeneralOrderPresenter_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          // This is the other half of the fragment–presenter pairing above. The view is set here
          // as a field, not passed to a constructor.
          GeneralOrderPresenter_MembersInjector.injectMView(instance, generalDetailsFragment());
          GeneralOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryImpl());
          GeneralOrderPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          GeneralOrderPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          return instance;
        }

        /**
         * The supply helper below follows this same shape: preferences, presenter, view, labels,
         * menu access and client properties.
         */
        public final HotspotDemandFragment injectHotspotDemandFragment2(HotspotDemandFragment instance) {
          HotspotDemandFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          HotspotDemandFragment_MembersInjector.injectMPresenter(instance, hotspotDemandPresenter());
          // The fragment is also given a view reference from hotspotDemandFragment(), in addition
          // to being the object being injected.
          HotspotDemandFragment_MembersInjector.injectMView(instance, hotspotDemandFragment());
          HotspotDemandFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          HotspotDemandFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          HotspotDemandFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        public final HotspotSupplyFragment injectHotspotSupplyFragment2(HotspotSupplyFragment instance) {
          HotspotSupplyFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          HotspotSupplyFragment_MembersInjector.injectMPresenter(instance, hotspotSupplyPresenter());
          HotspotSupplyFragment_MembersInjector.injectMView(instance, hotspotSupplyFragment());
          HotspotSupplyFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          HotspotSupplyFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          HotspotSupplyFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * This fragment receives no presenter here, only repositories, preferences and the
         * application object.
         */
        public final InboxFragment injectInboxFragment2(InboxFragment instance) {
          InboxFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          InboxFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          InboxFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          // The application object itself is injected, in addition to the repositories and
          // preferences.
          InboxFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          return instance;
        }

        /**
         * Nine fields, including its presenter from loadDLCPresenter(). The fragment also gets the
         * shipment location and crate repositories directly.
         */
        public final LoadDLCFragment injectLoadDLCFragment2(LoadDLCFragment instance) {
          LoadDLCFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          LoadDLCFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectMLoadDLCPresenter(instance, loadDLCPresenter());
          LoadDLCFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          LoadDLCFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          LoadDLCFragment_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          return instance;
        }

        /**
         * Only the four shipment repositories are set. No Context, view or preferences are given
         * to this presenter here.
         */
        public final LoadDLCPresenter injectLoadDLCPresenter(LoadDLCPresenter instance) {
          LoadDLCPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          LoadDLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * Like the overrides above, this forwards to the numbered helper, and any value it returns
         * is not used.
         */
        @Override
        public void injectLoadUnloadGeneralDetailsFragment(
            LoadUnloadGeneralDetailsFragment fragment) {
          injectLoadUnloadGeneralDetailsFragment2(fragment);
        }
      }
    }
  }
}

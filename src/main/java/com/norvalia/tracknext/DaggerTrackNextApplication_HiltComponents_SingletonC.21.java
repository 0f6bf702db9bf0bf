package com.norvalia.tracknext;

import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryFragment_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary.CustomerOrderCrateSummaryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormFragment_MembersInjector;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter;
import com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms.CustomerOrderFormPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodPresenter_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment_MembersInjector;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignPresenter_MembersInjector;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment_MembersInjector;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter;
import com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.changeDateTime.DateTimeDialogFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

/**
 * Root of the dependency graph for the whole application. Nested classes narrow the scope step by
 * step, and each can reach every field of the classes around it.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Kept so the presenters and the crate summary fragment can be handed the application context
   * through the Hilt module, not an activity's.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Starts as a sentinel rather than null so "not built yet" differs from any stored value. It is
   * volatile so an instance published by one thread is seen by others without locking on every
   * read.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same lazy pattern as the API data source. Every fragment and presenter below receives this one
   * shared preferences object from the root component.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  // INJECT FRAGMENTS AND PRESENTERS
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Activity scope lives inside the retained scope, and fragment scope inside activity scope.
     * Inner classes are used so the fragment injectors can call the root component's accessors
     * directly.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Fragment-level injector. Each public override only forwards to a method that does the
       * field assignments and returns the same instance.
       */
      public final class FragmentCImpl extends TrackNextApplication_HiltComponents.FragmentC {
        /**
         * Forwards to the worker method and discards its return value; the fragment is filled in
         * place.
         */
        @Override
        public void injectDateTimeDialogFragment(DateTimeDialogFragment fragment) {
          injectDateTimeDialogFragment2(fragment);
        }

        @Override
        public void injectEsignFragment(EsignFragment fragment) {
          injectEsignFragment2(fragment);
        }

        @Override
        public void injectFormBuilderFragment(FormBuilderFragment fragment) {
          injectFormBuilderFragment2(fragment);
        }

        @Override
        public void injectEpodFragment(EpodFragment fragment) {
          injectEpodFragment2(fragment);
        }

        @Override
        public void injectCustomerOrderFormFragment(CustomerOrderFormFragment fragment) {
          injectCustomerOrderFormFragment2(fragment);
        }

        @Override
        public void injectCustomerOrderCrateSummaryFragment(
            CustomerOrderCrateSummaryFragment fragment) {
          injectCustomerOrderCrateSummaryFragment2(fragment);
        }

        /**
         * This dialog gets no presenter, only labels, client properties and the shared
         * preferences.
         */
        public final DateTimeDialogFragment injectDateTimeDialogFragment2(DateTimeDialogFragment instance) {
          DateTimeDialogFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          DateTimeDialogFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          DateTimeDialogFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          return instance;
        }

        /**
         * Fills every injected field of the history fragment and returns the same object so a
         * caller can chain on it. Each repository comes from its own accessor on the enclosing
         * components.
         */
        public final CustomerHistoryFragment injectCustomerHistoryFragment2(
            CustomerHistoryFragment instance) {
          CustomerHistoryFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerHistoryFragment_MembersInjector.injectMPresenter(instance, customerHistoryPresenter());
          CustomerHistoryFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          CustomerHistoryFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          CustomerHistoryFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          return instance;
        }

        /**
         * The presenter's context is the application context, not the fragment's activity, so it
         * outlives any single screen.
         */
        public final CustomerHistoryPresenter injectCustomerHistoryPresenter(
            CustomerHistoryPresenter instance) {
          // Context comes from the module on each call, not from a cached field.
          CustomerHistoryPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerHistoryPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerHistoryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerHistoryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerHistoryPresenter_MembersInjector.injectMView(instance, customerHistoryFragment());
          return instance;
        }

        /**
         * The e-sign fragment takes both a presenter and the analytics and crash-reporting
         * utilities. Its presenter is built through its own accessor before being assigned.
         */
        public final EsignFragment injectEsignFragment2(EsignFragment instance) {
          EsignFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          EsignFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EsignFragment_MembersInjector.injectMPresenter(instance, esignPresenter());
          EsignFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          EsignFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          EsignFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EsignFragment_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
          EsignFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          EsignFragment_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
          return instance;
        }

        /**
         * The view is set after the preferences and before the repositories. Each call only
         * assigns a field, so reordering these calls does not change the result.
         */
        public final EsignPresenter injectEsignPresenter(EsignPresenter instance) {
          EsignPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          // The view is whatever the e-sign fragment accessor returns.
          EsignPresenter_MembersInjector.injectMView(instance, esignFragment());
          EsignPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryImpl());
          EsignPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          EsignPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EsignPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          EsignPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EsignPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          return instance;
        }

        /**
         * The form builder uses two image repositories: one for form images and one for the image
         * stream. Both are assigned here.
         */
        public final FormBuilderFragment injectFormBuilderFragment2(FormBuilderFragment instance) {
          FormBuilderFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          FormBuilderFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          FormBuilderFragment_MembersInjector.injectMFormBuilderPresenter(instance, formBuilderPresenter());
          FormBuilderFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectImageStreamRepository(instance, imageStreamRepositoryImpl());
          FormBuilderFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          return instance;
        }

        /**
         * The ePOD fragment receives the presenter first, then the same shipment repositories that
         * its presenter also receives.
         */
        public final EpodFragment injectEpodFragment2(EpodFragment instance) {
          EpodFragment_MembersInjector.injectMPresenter(instance, epodPresenter());
          EpodFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityImpl());
          EpodFragment_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
          EpodFragment_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EpodFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          EpodFragment_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          EpodFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          EpodFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EpodFragment_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          return instance;
        }

        /**
         * The ePOD presenter combines the API data source with the local shipment, status, menu
         * and image-map repositories. All the shared ones come from the root component.
         */
        public final EpodPresenter injectEpodPresenter(EpodPresenter instance) {
          EpodPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          EpodPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          EpodPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          EpodPresenter_MembersInjector.injectMView(instance, epodFragment());
          EpodPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryImpl());
          EpodPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          EpodPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryImpl());
          return instance;
        }

        /**
         * The order form fragment needs the application object itself as well as preferences and
         * labels.
         */
        public final CustomerOrderFormFragment injectCustomerOrderFormFragment2(
            CustomerOrderFormFragment instance) {
          CustomerOrderFormFragment_MembersInjector.injectMPresenter(instance, customerOrderFormPresenter());
          CustomerOrderFormFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerOrderFormFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerOrderFormFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerOrderFormFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderFormFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * This presenter gets no preferences manager, only the context, API access, labels and its
         * view.
         */
        public final CustomerOrderFormPresenter injectCustomerOrderFormPresenter(
            CustomerOrderFormPresenter instance) {
          CustomerOrderFormPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderFormPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerOrderFormPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderFormPresenter_MembersInjector.injectMView(instance, customerOrderFormFragment());
          return instance;
        }

        /**
         * This fragment is the only one here that takes the context directly. It also receives
         * metric conversion for crate quantities.
         */
        public final CustomerOrderCrateSummaryFragment injectCustomerOrderCrateSummaryFragment2(
            CustomerOrderCrateSummaryFragment instance) {
          // Application context again, so this reference does not pin the hosting activity.
          CustomerOrderCrateSummaryFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderCrateSummaryFragment_MembersInjector.injectApplication(instance, trackNextApplication());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMPresenter(instance, customerOrderCrateSummaryPresenter());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMPreferenceManager(instance, preferencesManager());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectMetricConversionRepository(instance, metricConversionRepositoryImpl());
          CustomerOrderCrateSummaryFragment_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
          return instance;
        }

        /**
         * Same shape as the other presenters: context, API data source, preferences, labels, then
         * the view from its accessor.
         */
        public final CustomerOrderCrateSummaryPresenter injectCustomerOrderCrateSummaryPresenter(
            CustomerOrderCrateSummaryPresenter instance) {
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectApiDataSource(instance, aPIDataSource());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManager());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
          CustomerOrderCrateSummaryPresenter_MembersInjector.injectMView(instance, customerOrderCrateSummaryFragment());
          return instance;
        }
      }
    }
  }
}

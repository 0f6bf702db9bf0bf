package com.norvalia.tracknext;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity_MembersInjector;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivity_MembersInjector;
import com.norvalia.tracknext.ui.messages.MessagesPresenter;
import com.norvalia.tracknext.ui.messages.MessagesPresenter_MembersInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter_MembersInjector;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity_MembersInjector;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter_MembersInjector;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;

public final class DaggerTrackNextApplication_HiltComponents_SingletonC
        extends TrackNextApplication_HiltComponents.SingletonC {
    /**
     * Starts as a MemoizedSentinel, Dagger's marker for a scoped instance not yet created, and is
     * later replaced by that one instance. It is typed Object so it can hold either the marker or
     * the real value, and volatile so a value stored by one thread is seen by others.
     */
    private volatile Object aPIDataSource = new MemoizedSentinel();
    /**
     * Same memoization scheme as aPIDataSource: it holds the sentinel until the single shared
     * PreferencesManager is stored here.
     */
    private volatile Object preferencesManager = new MemoizedSentinel();
    /**
     * Source of the application Context that the presenters below receive. It is the application
     * context, not an Activity, so it outlives every screen.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Component for objects that outlive one Activity instance and stay alive across configuration
     * changes.
     */
    public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * Per-Activity component: each inject method fills one screen's fields and the fields of its
     * presenter.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {

        /**
         * The interface method returns void, so it delegates to the variant that returns the same
         * instance it was given.
         */
        @Override
        public void injectMessagesActivity(MessagesActivity messagesActivity) {
            injectMessagesActivity2(messagesActivity);
        }

        @Override
        public void injectNotificationHistoryActivity(NotificationHistoryActivity notificationHistoryActivity) {
            injectNotificationHistoryActivity2(notificationHistoryActivity);
        }

        @Override
        public void injectOdometerHistoryActivity(OdometerHistoryActivity odometerHistoryActivity) {
            injectOdometerHistoryActivity2(odometerHistoryActivity);
        }

        @Override
        public void injectOrderDashboardActivity(OrderDashboardActivity orderDashboardActivity) {
            injectOrderDashboardActivity2(orderDashboardActivity);
        }

        /**
         * BaseActivity fields are set first, then the subclass's own fields. LoadUnloadActivity
         * declares its own labels, menu access, analytics and preferences fields, so those
         * dependencies appear in both lists. Dropping one call leaves that class's field unset
         * even though the other class's field is filled.
         */
        public final LoadUnloadActivity injectLoadUnloadActivity2(LoadUnloadActivity loadUnloadActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(loadUnloadActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(loadUnloadActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(loadUnloadActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(loadUnloadActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(loadUnloadActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(loadUnloadActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(loadUnloadActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(loadUnloadActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(loadUnloadActivity, shipmentImageMapRepositoryImpl());
            // The same application object is injected twice, once as TrackNextApplication here and
            // once as Application two lines below. The two types back two different BaseActivity
            // fields.
            BaseActivity_MembersInjector.injectTrackNextApplication(loadUnloadActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(loadUnloadActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(loadUnloadActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(loadUnloadActivity, firebaseUtilityImpl());
            // This sets LoadUnloadActivity's own field, separate from the BaseActivity field set
            // above with the same repository.
            LoadUnloadActivity_MembersInjector.injectLabelsRepository(loadUnloadActivity, labelsRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectMetricConversionRepository(loadUnloadActivity, metricConversionRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectClientPropertyRepository(loadUnloadActivity, clientPropertyRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectMenuAccessRepository(loadUnloadActivity, menuAccessRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectAnalyticsUtility(loadUnloadActivity, analyticsUtilityImpl());
            LoadUnloadActivity_MembersInjector.injectShipmentStatusRepository(loadUnloadActivity, shipmentStatusRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectShipmentLocationRepository(loadUnloadActivity, shipmentLocationRepositoryImpl());
            LoadUnloadActivity_MembersInjector.injectPreferencesManager(loadUnloadActivity, preferencesManager());
            LoadUnloadActivity_MembersInjector.injectLoadUnloadBarcodeRepository(loadUnloadActivity, loadUnloadBarcodeRepositoryImpl());
            return loadUnloadActivity;
        }

        /**
         * Same BaseActivity block as the other screens, followed by MessagesActivity's fields. The
         * presenter is injected here after the preferences field.
         */
        public final MessagesActivity injectMessagesActivity2(MessagesActivity messagesActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(messagesActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(messagesActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(messagesActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(messagesActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(messagesActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(messagesActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(messagesActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(messagesActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(messagesActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(messagesActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(messagesActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(messagesActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(messagesActivity, firebaseUtilityImpl());
            MessagesActivity_MembersInjector.injectLabelsRepository(messagesActivity, labelsRepositoryImpl());
            MessagesActivity_MembersInjector.injectPreferencesManager(messagesActivity, preferencesManager());
            // The presenter comes from this Activity component, and its mView is set from this
            // same component in injectMessagesPresenter. This ties the presenter to the Activity
            // being injected.
            MessagesActivity_MembersInjector.injectMPresenter(messagesActivity, messagesPresenter());
            MessagesActivity_MembersInjector.injectMenuAccessRepository(messagesActivity, menuAccessRepositoryImpl());
            return messagesActivity;
        }

        /**
         * The base fields come first. UserRepository is then set again on
         * NotificationHistoryActivity's own field, which is separate from the BaseActivity one.
         */
        public final NotificationHistoryActivity injectNotificationHistoryActivity2(NotificationHistoryActivity notificationHistoryActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(notificationHistoryActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(notificationHistoryActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(notificationHistoryActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(notificationHistoryActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(notificationHistoryActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(notificationHistoryActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(notificationHistoryActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(notificationHistoryActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(notificationHistoryActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(notificationHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(notificationHistoryActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(notificationHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(notificationHistoryActivity, firebaseUtilityImpl());
            // Only NotificationHistoryActivity's own fields follow. The presenter it receives gets
            // its view back through notificationHistoryActivity() in
            // injectNotificationHistoryPresenter.
            NotificationHistoryActivity_MembersInjector.injectPreferencesManager(notificationHistoryActivity, preferencesManager());
            NotificationHistoryActivity_MembersInjector.injectLabelsRepository(notificationHistoryActivity, labelsRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectClientPropertyRepository(notificationHistoryActivity, clientPropertyRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectUserRepository(notificationHistoryActivity, userRepositoryImpl());
            NotificationHistoryActivity_MembersInjector.injectMPresenter(notificationHistoryActivity, notificationHistoryPresenter());
            return notificationHistoryActivity;
        }

        /**
         * The base fields come first. Then come the odometer presenter, the history repository and
         * the metric conversion repository, which the history screen uses alongside the base
         * fields.
         */
        public final OdometerHistoryActivity injectOdometerHistoryActivity2(OdometerHistoryActivity odometerHistoryActivity) {
            BaseActivity_MembersInjector.injectAnalyticsUtility(odometerHistoryActivity, analyticsUtilityImpl());
            BaseActivity_MembersInjector.injectUserRepository(odometerHistoryActivity, userRepositoryImpl());
            BaseActivity_MembersInjector.injectLabelsRepository(odometerHistoryActivity, labelsRepositoryImpl());
            BaseActivity_MembersInjector.injectOfflineRepository(odometerHistoryActivity, offlineRepositoryImpl());
            BaseActivity_MembersInjector.injectFormBuilderImageRepository(odometerHistoryActivity, formBuilderImageRepositoryImpl());
            BaseActivity_MembersInjector.injectLocationTrackingRepository(odometerHistoryActivity, locationTrackingRepositoryImpl());
            BaseActivity_MembersInjector.injectOdometerRepository(odometerHistoryActivity, odometerRepositoryImpl());
            BaseActivity_MembersInjector.injectMenuAccessRepository(odometerHistoryActivity, menuAccessRepositoryImpl());
            BaseActivity_MembersInjector.injectShipmentImageMapRepository(odometerHistoryActivity, shipmentImageMapRepositoryImpl());
            BaseActivity_MembersInjector.injectTrackNextApplication(odometerHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectPreferencesManager(odometerHistoryActivity, preferencesManager());
            BaseActivity_MembersInjector.injectApplication(odometerHistoryActivity, trackNextApplication());
            BaseActivity_MembersInjector.injectFirebaseUtility(odometerHistoryActivity, firebaseUtilityImpl());
            // The presenter's mView is wired to odometerHistoryActivity() in
            // injectOdometerPresenter, so the screen and its presenter reference each other.
            OdometerHistoryActivity_MembersInjector.injectOdometerPresenter(odometerHistoryActivity, odometerPresenter());
            OdometerHistoryActivity_MembersInjector.injectPreferencesManager(odometerHistoryActivity, preferencesManager());
            OdometerHistoryActivity_MembersInjector.injectLabelsRepository(odometerHistoryActivity, labelsRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectMetricConversionRepository(odometerHistoryActivity, metricConversionRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectOdometerHistoryRepository(odometerHistoryActivity, odometerHistoryRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectUserRepository(odometerHistoryActivity, userRepositoryImpl());
            OdometerHistoryActivity_MembersInjector.injectClientPropertyRepository(odometerHistoryActivity, clientPropertyRepositoryImpl());
            return odometerHistoryActivity;
        }

        /**
         * Fills a presenter that already exists and returns it. The context is the application
         * context, so any work that needs an Activity has to go through mView.
         */
        public final MessagesPresenter injectMessagesPresenter(MessagesPresenter messagesPresenter) {
            MessagesPresenter_MembersInjector.injectContext(messagesPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            // The view is the Activity known to this component, which gives the presenter and the
            // Activity a two-way reference for the Activity's lifetime.
            MessagesPresenter_MembersInjector.injectMView(messagesPresenter, messagesActivity());
            return messagesPresenter;
        }

        /**
         * The API data source and preferences come from the memoized application-level fields, so
         * every presenter shares one instance of each. Menu access and labels repositories are
         * requested fresh for each call.
         */
        public final NotificationHistoryPresenter injectNotificationHistoryPresenter(NotificationHistoryPresenter notificationHistoryPresenter) {
            NotificationHistoryPresenter_MembersInjector.injectContext(notificationHistoryPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            NotificationHistoryPresenter_MembersInjector.injectApiDataSource(notificationHistoryPresenter, aPIDataSource());
            NotificationHistoryPresenter_MembersInjector.injectPreferencesManager(notificationHistoryPresenter, preferencesManager());
            NotificationHistoryPresenter_MembersInjector.injectMenuAccessRepository(notificationHistoryPresenter, menuAccessRepositoryImpl());
            NotificationHistoryPresenter_MembersInjector.injectLabelsRepository(notificationHistoryPresenter, labelsRepositoryImpl());
            // The view is set last, after the data dependencies the presenter uses to answer it.
            NotificationHistoryPresenter_MembersInjector.injectMView(notificationHistoryPresenter, notificationHistoryActivity());
            return notificationHistoryPresenter;
        }

        /**
         * This presenter takes the context through an mContext field, unlike the other presenters.
         * OdometerPresenter_MembersInjector.injectMContext is the matching setter, so both names
         * must change together.
         */
        public final OdometerPresenter injectOdometerPresenter(OdometerPresenter odometerPresenter) {
            OdometerPresenter_MembersInjector.injectMContext(odometerPresenter, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            OdometerPresenter_MembersInjector.injectLabelsRepository(odometerPresenter, labelsRepositoryImpl());
            OdometerPresenter_MembersInjector.injectApiDataSource(odometerPresenter, aPIDataSource());
            // Links back to the OdometerHistoryActivity held by this component, the same screen
            // that receives this presenter.
            OdometerPresenter_MembersInjector.injectMView(odometerPresenter, odometerHistoryActivity());
            OdometerPresenter_MembersInjector.injectOdometerHistoryRepository(odometerPresenter, odometerHistoryRepositoryImpl());
            return odometerPresenter;
        }
    }

    }

}

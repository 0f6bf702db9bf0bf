package com.norvalia.tracknext;

import android.app.Activity;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivity;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerActivityModule_BindActivityFactory;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter;
import com.norvalia.tracknext.ui.addOpsManager.SearchOpsManagerPresenter_Factory;
import com.norvalia.tracknext.ui.appupdate.AppUpdateActivity;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivity;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter;
import com.norvalia.tracknext.ui.cashDeposit.transactionDetails.TransactionDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderPresenter_Factory;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderPresenter_Factory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter;
import com.norvalia.tracknext.ui.trips.tripsList.TripsPresenter_Factory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsActivity;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsActivity;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter;
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordPresenter_Factory;
import com.norvalia.tracknext.ui.video.VideoPlayerActivity;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityImpl;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Application-wide component. Most bindings are reached through lazily created providers kept in
 * the fields below. The nested classes are non-static, so they read these singletons through
 * DaggerTrackNextApplication_HiltComponents_SingletonC.this.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
    /**
     * Each provider field stays null until its accessor first runs, then holds the provider for
     * later calls. The fields are volatile so that a provider stored by one thread is seen by
     * others.
     */
    private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

    private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

    private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

    private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

    private volatile Provider<TripSummaryRepositoryImpl> tripSummaryRepositoryImplProvider;

    private volatile Provider<CustomFieldsRepositoryImpl> customFieldsRepositoryImplProvider;

    private volatile Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private volatile Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider;

    private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

    // Holds a MemoizedSentinel until the singleton data source is created.
    private volatile Object aPIDataSource = new MemoizedSentinel();

    /**
     * Non-static so the activity components it holds can reach the singleton's members directly.
     */
    public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

        /**
         * One instance per activity. It keeps that activity and caches its own assisted-factory
         * providers. Those providers are therefore shared only within this component, not across
         * activities.
         */
        public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
            /**
             * Null until the matching accessor runs. After that it holds the provider returned on
             * every later call.
             */
            private volatile Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider;

            private volatile Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider;

            private volatile Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider;

            private volatile Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider;

            private volatile Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider;

            private volatile Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider;

            private final Activity activity;

            /**
             * The activity is stored as given, with no null check. Every activity accessor below
             * derives its result from this one reference.
             */
            private ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * These inject methods have empty bodies, so nothing is set on these activities by
             * this component.
             */
            @Override
            public void injectResetPasswordActivity(ResetPasswordActivity activity) {
            }

            @Override
            public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
            }

            @Override
            public void injectLoginActivity(LoginActivity activity) {
            }

            @Override
            public void injectAppUpdateActivity(AppUpdateActivity activity) {
            }

            @Override
            public void injectSummaryTripDetailsActivity(SummaryTripDetailsActivity activity) {
            }

            @Override
            public void injectPromoDialogActivity(PromoDialogActivity activity) {
            }

            @Override
            public void injectSummaryOrderDetailsActivity(SummaryOrderDetailsActivity activity) {
            }

            /**
             * Returns a new factory on each call. Only the Provider accessor further down is
             * cached.
             */
            public final TripSummaryDataPresenter_AssistedFactory tripSummaryDataPresenter_AssistedFactory(
                    ) {
                // The arguments are passed as Providers, not instances. The singletons are looked
                // up only when the factory asks for them, not when the factory is built. The order
                // must match newInstance's parameter list, and that order differs between
                // factories.
                return TripSummaryDataPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.tripSummaryRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider());
            }

            public final SummaryOrderDetailsPresenter_AssistedFactory summaryOrderDetailsPresenter_AssistedFactory(
                    ) {
                return SummaryOrderDetailsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider());
            }

            public final SummaryTripDetailsPresenter_AssistedFactory summaryTripDetailsPresenter_AssistedFactory(
                    ) {
                return SummaryTripDetailsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider());
            }

            /**
             * The presenter is built with no arguments and gets its dependencies through member
             * injection before it is returned. Callers never see a half-filled presenter. Each
             * call creates a new presenter, because nothing here caches it.
             */
            public final TransactionDetailsPresenter transactionDetailsPresenter() {
                TransactionDetailsPresenter transactionDetailsPresenter = TransactionDetailsPresenter_Factory.newInstance();
                injectTransactionDetailsPresenter(transactionDetailsPresenter);
                return transactionDetailsPresenter;
            }

            public final SearchOpsManagerPresenter searchOpsManagerPresenter() {
                SearchOpsManagerPresenter searchOpsManagerPresenter = SearchOpsManagerPresenter_Factory.newInstance();
                injectSearchOpsManagerPresenter(searchOpsManagerPresenter);
                return searchOpsManagerPresenter;
            }

            public final PunchedOrderPresenter punchedOrderPresenter() {
                PunchedOrderPresenter punchedOrderPresenter = PunchedOrderPresenter_Factory.newInstance();
                injectPunchedOrderPresenter(punchedOrderPresenter);
                return punchedOrderPresenter;
            }

            public final TripFormPresenter tripFormPresenter() {
                TripFormPresenter tripFormPresenter = TripFormPresenter_Factory.newInstance();
                injectTripFormPresenter(tripFormPresenter);
                return tripFormPresenter;
            }

            public final UpdateOrderDetailsPresenter updateOrderDetailsPresenter() {
                // This presenter takes resolved instances rather than Providers. Every repository
                // and the data source are obtained before the constructor runs, and the presenter
                // gets the same instances for its whole life. Member injection then follows on the
                // constructed object.
                UpdateOrderDetailsPresenter updateOrderDetailsPresenter = UpdateOrderDetailsPresenter_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
                injectUpdateOrderDetailsPresenter(updateOrderDetailsPresenter);
                return updateOrderDetailsPresenter;
            }

            /**
             * Same no-argument construction followed by member injection as the presenters above.
             * The result is not cached.
             */
            public final RelayOrderPresenter relayOrderPresenter() {
                RelayOrderPresenter relayOrderPresenter = RelayOrderPresenter_Factory.newInstance();
                injectRelayOrderPresenter(relayOrderPresenter);
                return relayOrderPresenter;
            }

            public final TripsPresenter tripsPresenter() {
                TripsPresenter tripsPresenter = TripsPresenter_Factory.newInstance();
                injectTripsPresenter(tripsPresenter);
                return tripsPresenter;
            }

            public final UpdatePasswordPresenter updatePasswordPresenter() {
                UpdatePasswordPresenter updatePasswordPresenter = UpdatePasswordPresenter_Factory.newInstance();
                injectUpdatePasswordPresenter(updatePasswordPresenter);
                return updatePasswordPresenter;
            }

            public final TripDetailsPresenter tripDetailsPresenter() {
                TripDetailsPresenter tripDetailsPresenter = TripDetailsPresenter_Factory.newInstance();
                injectTripDetailsPresenter(tripDetailsPresenter);
                return tripDetailsPresenter;
            }

            public final Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider(
                    ) {
                // No lock guards this lazy set-up. Two threads that both see null each build and
                // store their own SwitchingProvider. Both carry the same id, so either one can win
                // the write. The value is read into result once, so the method returns the
                // provider it checked rather than re-reading the volatile field.
                Provider<TripSummaryDataPresenter_AssistedFactory> result = tripSummaryDataPresenter_AssistedFactoryProvider;
                if (result == null) {
                    // Each accessor passes its own id (13, 11, 12, 10, 9, 8). Swapping or reusing
                    // a value would make two accessors indistinguishable.
                    result = new SwitchingProvider<>(13);
                    tripSummaryDataPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SummaryOrderDetailsPresenter_AssistedFactory> result = summaryOrderDetailsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(11);
                    summaryOrderDetailsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SummaryTripDetailsPresenter_AssistedFactory> result = summaryTripDetailsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(12);
                    summaryTripDetailsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * The splash factory receives no application context or data source, only preferences,
             * user and labels providers.
             */
            public final SplashPresenter_AssistedFactory splashPresenter_AssistedFactory() {
                return SplashPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider());
            }

            public final Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SplashPresenter_AssistedFactory> result = splashPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(10);
                    splashPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * This factory takes the widest set of dependencies here, nine Providers. A dependency
             * added to or dropped from the factory must be added or dropped here in the same
             * position.
             */
            public final SettingsPresenter_AssistedFactory settingsPresenter_AssistedFactory() {
                return SettingsPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImplProvider());
            }

            public final Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider(
                    ) {
                Provider<SettingsPresenter_AssistedFactory> result = settingsPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(9);
                    settingsPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            public final ResetPasswordPresenter_AssistedFactory resetPasswordPresenter_AssistedFactory(
                    ) {
                // Unlike the other assisted factories here, the application context comes last.
                // Keep this order in step with the factory's parameters.
                return ResetPasswordPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
            }

            public final Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider(
                    ) {
                Provider<ResetPasswordPresenter_AssistedFactory> result = resetPasswordPresenter_AssistedFactoryProvider;
                if (result == null) {
                    result = new SwitchingProvider<>(8);
                    resetPasswordPresenter_AssistedFactoryProvider = result;
                }
                return result;
            }

            /**
             * Each of these returns whatever the module factory derives from the activity this
             * component was built with. Calling them on a component built for a different activity
             * passes that other activity through.
             */
            public final SearchOpsManagerActivity searchOpsManagerActivity() {
                return SearchOpsManagerActivityModule_BindActivityFactory.bindActivity(activity);
            }

            public final UpdatePasswordActivity updatePasswordActivity() {
                return UpdatePasswordActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TransactionDetailsActivity transactionDetailsActivity() {
                return TransactionDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final UpdateOrderViewDetailsActivity updateOrderViewDetailsActivity() {
                return UpdateOrderViewDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripsActivity tripsActivity() {
                return TripsActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripFormActivity tripFormActivity() {
                return TripFormActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final TripDetailsTabActivity tripDetailsTabActivity() {
                return TripDetailsTabActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            public final PunchedOrderActivity punchedOrderActivity() {
                return PunchedOrderActivityModule_ProvideActivityFactory.provideActivity(activity);
            }

            /**
             * The id is the only state this provider keeps, so it alone tells one cached provider
             * from another. It is a non-static inner class, so it can reach the enclosing
             * ActivityCImpl and the outer components.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                private final int id;

                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }
    }
}

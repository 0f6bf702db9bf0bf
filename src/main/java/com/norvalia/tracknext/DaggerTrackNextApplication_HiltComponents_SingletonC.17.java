package com.norvalia.tracknext;

import android.app.Activity;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityImpl;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepositoryImpl;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepositoryImpl;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepositoryImpl;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.login.LoginPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.login.LoginPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.messages.MessagesActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.messages.MessagesPresenter;
import com.norvalia.tracknext.ui.messages.MessagesPresenter_Factory;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivity;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter;
import com.norvalia.tracknext.ui.notificationHistory.NotificationHistoryPresenter_Factory;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity;
import com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter;
import com.norvalia.tracknext.ui.odometerHistory.OdometerPresenter_Factory;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardPresenter_Factory;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsPresenter_Factory;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter;
import com.norvalia.tracknext.ui.orderScan.OrderScanPresenter_Factory;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.profile.ProfileActivity;
import com.norvalia.tracknext.ui.profile.ProfileActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.profile.ProfilePresenter;
import com.norvalia.tracknext.ui.profile.ProfilePresenter_Factory;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivityModule_ProvideActivityFactory;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferPresenter_Factory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory;
import com.norvalia.tracknext.utils.LocationUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root application-scope component. Providers for repositories and utilities are kept in fields
 * here so every activity component below reaches the same provider objects through the enclosing
 * instance.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Source of the Application passed into provideFactory below. Every ViewModel factory built here
   * depends on it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Provider fields start null and are filled on first use. They are volatile so a provider
   * assigned on one thread is seen fully built by another. There is no lock, so two threads racing
   * on a null field may each create a provider and the last write wins. Callers must not rely on
   * getting the same Provider object twice.
   */
  private volatile Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private volatile Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider;

  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<FirebaseUtilityImpl> firebaseUtilityImplProvider;

  private volatile Provider<FormBuilderRepositoryImpl> formBuilderRepositoryImplProvider;

  private volatile Provider<FormStatusRepositoryImpl> formStatusRepositoryImplProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<OdometerRepositoryImpl> odometerRepositoryImplProvider;

  private volatile Provider<OdometerStatusRepositoryImpl> odometerStatusRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider;

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Inner (non-static) class, so its nested ActivityCImpl can reach the singleton's providers
   * through DaggerTrackNextApplication_HiltComponents_SingletonC.this.
   */
  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {

    /**
     * Component for one activity. The activity field is fixed for its lifetime. The presenter and
     * activity accessors below are resolved against that one activity.
     */
    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Same lazy, unlocked pattern as the singleton provider fields, but scoped to this activity
       * component. A new ActivityCImpl starts with all of these null.
       */
      private volatile Provider<LoginPresenter_AssistedFactory> loginPresenter_AssistedFactoryProvider;

      private volatile Provider<NewOrderPresenter_AssistedFactory> newOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<OdometerPresenter_AssistedFactory> odometerPresenter_AssistedFactoryProvider;

      private volatile Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider;

      private volatile Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider;

      private volatile Provider<CurrentOrderPresenter_AssistedFactory> currentOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<CompletedOrderPresenter_AssistedFactory> completedOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider;

      private volatile Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider;

      private volatile Provider<AddCratePresenter_AssistedFactory> addCratePresenter_AssistedFactoryProvider;

      private volatile Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider;

      private volatile Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider;

      private volatile Provider<LocationUtility> locationUtilityProvider;

      /**
       * Shared by every *Activity() accessor and by provideFactory. All of them see the same
       * instance.
       */
      private final Activity activity;

      /**
       * Builds a new factory on every call. Arguments are passed as provider accessors rather than
       * built objects, so each repository is obtained only when the factory asks for it. Arguments
       * are matched by position, so their order must follow the parameter order of
       * LoginPresenter_AssistedFactory_Factory.newInstance. Swapping two providers of different
       * types fails to compile, but swapping two of the same type would not.
       */
      public final LoginPresenter_AssistedFactory loginPresenter_AssistedFactory() {
        return LoginPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImplProvider(), locationUtilityProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<LoginPresenter_AssistedFactory> loginPresenter_AssistedFactoryProvider(
          ) {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value even if another thread assigns the field in between.
        Provider<LoginPresenter_AssistedFactory> result = loginPresenter_AssistedFactoryProvider;
        if (result == null) {
          // The number given to SwitchingProvider selects which binding its get() produces. Each
          // id here (4, 6, 7) is tied to one binding, so reusing or changing an id sends get() to
          // a different object.
          result = new SwitchingProvider<>(4);
          this.loginPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      public final NewOrderPresenter_AssistedFactory newOrderPresenter_AssistedFactory() {
        // Same positional rule as loginPresenter_AssistedFactory. This factory takes formBuilder,
        // formStatus, reasons and offline repositories and no location utility.
        return NewOrderPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<NewOrderPresenter_AssistedFactory> newOrderPresenter_AssistedFactoryProvider(
          ) {
        Provider<NewOrderPresenter_AssistedFactory> result = newOrderPresenter_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(6);
          this.newOrderPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      public final OdometerPresenter_AssistedFactory odometerPresenter_AssistedFactory() {
        // Positional arguments again. This is the only factory here that receives the analytics
        // utility and the odometer repositories.
        return OdometerPresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider());
      }

      public final Provider<OdometerPresenter_AssistedFactory> odometerPresenter_AssistedFactoryProvider(
          ) {
        Provider<OdometerPresenter_AssistedFactory> result = odometerPresenter_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(7);
          this.odometerPresenter_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Not cached: every call returns a new presenter. Field injection runs before the return, so
       * a caller never gets an instance whose injected members are still unset.
       */
      public final OrderDetailsPresenter orderDetailsPresenter() {
        OrderDetailsPresenter instance = OrderDetailsPresenter_Factory.newInstance();
        injectOrderDetailsPresenter(instance);
        return instance;
      }

      public final OrderDashboardPresenter orderDashboardPresenter() {
        OrderDashboardPresenter instance = OrderDashboardPresenter_Factory.newInstance();
        injectOrderDashboardPresenter(instance);
        return instance;
      }

      /**
       * These *Activity() accessors all pass the same activity field to a module method. Which one
       * is valid depends on the screen that created this component, not on anything checked here.
       */
      public final OrderDashboardActivity orderDashboardActivity() {
        return OrderDashboardActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final ProfileActivity profileActivity() {
        return ProfileActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final MessagesActivity messagesActivity() {
        return MessagesActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final NotificationHistoryActivity notificationHistoryActivity() {
        return NotificationHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final OdometerHistoryActivity odometerHistoryActivity() {
        return OdometerHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final ProfilePresenter profilePresenter() {
        ProfilePresenter instance = ProfilePresenter_Factory.newInstance();
        injectProfilePresenter(instance);
        return instance;
      }

      public final NotificationHistoryPresenter notificationHistoryPresenter() {
        NotificationHistoryPresenter instance = NotificationHistoryPresenter_Factory.newInstance();
        injectNotificationHistoryPresenter(instance);
        return instance;
      }

      public final MessagesPresenter messagesPresenter() {
        MessagesPresenter instance = MessagesPresenter_Factory.newInstance();
        injectMessagesPresenter(instance);
        return instance;
      }

      public final PaymentHistoryPresenter paymentHistoryPresenter() {
        PaymentHistoryPresenter instance = PaymentHistoryPresenter_Factory.newInstance();
        injectPaymentHistoryPresenter(instance);
        return instance;
      }

      public final PaymentHistoryActivity paymentHistoryActivity() {
        return PaymentHistoryActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * This OdometerPresenter is the odometerHistory class. The assisted factory above builds the
       * one in the odometer package. The two share a simple name but are different types.
       */
      public final OdometerPresenter odometerPresenter() {
        OdometerPresenter instance = OdometerPresenter_Factory.newInstance();
        injectOdometerPresenter(instance);
        return instance;
      }

      public final OrderScanActivity orderScanActivity() {
        return OrderScanActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      public final OrderScanPresenter orderScanPresenter() {
        OrderScanPresenter instance = OrderScanPresenter_Factory.newInstance();
        injectOrderScanPresenter(instance);
        return instance;
      }

      public final OrderTransferPresenter orderTransferPresenter() {
        OrderTransferPresenter instance = OrderTransferPresenter_Factory.newInstance();
        injectOrderTransferPresenter(instance);
        return instance;
      }

      public final OrderTransferActivity orderTransferActivity() {
        return OrderTransferActivityModule_ProvideActivityFactory.provideActivity(activity);
      }

      /**
       * Keys are the fully qualified names of the presenter classes, matched as plain strings.
       * Renaming or moving a presenter class without updating its key leaves that presenter
       * without a factory, and the compiler does not catch it.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // 13 is the expected size and matches the 13 put calls. Each value is cast to raw Provider
        // because Java generics are invariant. Provider<LoginPresenter_AssistedFactory> is not
        // assignable to Provider<ViewModelAssistedFactory<? extends ViewModel>> even when the
        // factory type implements that interface. The map is rebuilt on each call, but the
        // providers inside it are the cached fields.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(13).put("com.norvalia.tracknext.ui.addCrate.AddCratePresenter", ((Provider) addCratePresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter", ((Provider) completedOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter", ((Provider) currentOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter", ((Provider) loadUnloadPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.login.LoginPresenter", ((Provider) loginPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter", ((Provider) newOrderPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.odometer.OdometerPresenter", ((Provider) odometerPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter", ((Provider) resetPasswordPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.settings.SettingsPresenter", ((Provider) settingsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.splash.SplashPresenter", ((Provider) splashPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter", ((Provider) summaryOrderDetailsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter", ((Provider) summaryTripDetailsPresenter_AssistedFactoryProvider())).put("com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter", ((Provider) tripSummaryDataPresenter_AssistedFactoryProvider())).build();
      }

      /**
       * Returns a new ViewModelProvider.Factory on each call. It combines this activity, the
       * Application from applicationContextModule, and the class-name map. A presenter missing
       * from the map cannot be produced through this factory.
       */
      public final ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }
    }
  }
}

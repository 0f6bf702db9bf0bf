package com.norvalia.tracknext;

import android.app.Activity;
import android.app.Service;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.service.dataSync.DataSyncService_MembersInjector;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener_MembersInjector;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService_MembersInjector;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory;
import com.norvalia.tracknext.ui.addCrate.AddCratePresenter_AssistedFactory_Factory;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.login.LoginPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.odometer.OdometerPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.settings.SettingsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.splash.SplashPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails.SummaryOrderDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails.SummaryTripDetailsPresenter_AssistedFactory;
import com.norvalia.tracknext.ui.tripsSummary.tripSummary.TripSummaryDataPresenter_AssistedFactory;
import com.norvalia.tracknext.utils.LocationUtility;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Objects it keeps in sentinel fields are created at most once and
 * shared by every service and activity component nested below. The inner classes reach those
 * shared objects through the enclosing instance.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  /**
   * Created lazily on first request and null until then. Volatile so the provider published by one
   * thread is visible to others without locking.
   */
  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  /**
   * Holds a MemoizedSentinel until aPIDataSource() first builds the real object, then holds that
   * object for the life of this component. The field is volatile so a thread that sees it replaced
   * also sees a fully built instance.
   */
  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Same pattern as aPIDataSource. A sentinel means "not built yet". Any other value is the one
   * shared PreferencesManager handed to every injection site.
   */
  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * Set once and never replaced. Every Context handed out by this component comes from this
   * module.
   */
  private final ApplicationContextModule applicationContextModule;  

  /**
   * Single Provider class that picks what to build by id. Each id must match one case below.
   * Renumbering a case without updating whoever created the provider with that id hands out an
   * object of the wrong type, and the unchecked cast only fails later at the use site.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        return (T) formImageUploadWorker_AssistedFactory();

        case 1:
        return (T) formBuilderImageRepositoryImpl();

        case 2:
        return (T) userRepositoryImpl();

        case 3:
        return (T) aWSUtilityImpl();

        case 4:
        return (T) imageUploadWorker_AssistedFactory();

        case 5:
        return (T) shipmentImageMapRepositoryImpl();

        case 6:
        return (T) offlineRepositoryImpl();

        case 7:
        return (T) odometerImageUploadWorker_AssistedFactory();

        case 8:
        return (T) odometerRepositoryImpl();

        case 9:
        // Goes through the module on every get(). Nothing here caches the Context.
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule);

        case 10:
        // Cases 10 onward route through the outer component's accessors. Types it stores in
        // sentinel fields come back as the same instance on every call.
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource();

        case 11:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl();

        case 12:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager();

        case 13:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl();

        case 14:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImpl();

        case 15:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl();

        case 16:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl();

        case 17:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.completedOrderRepositoryImpl();

        case 18:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderRepositoryImpl();

        case 19:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.formStatusRepositoryImpl();

        case 20:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl();

        case 21:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl();

        case 22:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl();

        case 23:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.customFieldsRepositoryImpl();

        case 24:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl();

        case 25:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.analyticsUtilityImpl();

        case 26:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.loadUnloadBarcodeRepositoryImpl();

        case 27:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl();

        case 28:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.languageRepositoryImpl();

        case 29:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl();

        case 30:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerStatusRepositoryImpl();

        case 31:
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.tripSummaryRepositoryImpl();

        // An id with no case is a wiring error, not a runtime condition. The AssertionError
        // carries the id to show which provider was misconfigured.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * One instance per Service. It only injects fields into the service it is given and stores no
   * state of its own.
   */
  public final class ServiceCImpl extends TrackNextApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }

    @Override
    public void injectDataSyncService(DataSyncService dataSyncService) {
      // Delegates to the variant that returns the instance. The return value is not needed here.
      injectDataSyncService2(dataSyncService);
    }

    @Override
    public void injectNorvaLiaLocationService(NorvaLiaLocationService norvaLiaLocationService) {
      injectNorvaLiaLocationService2(norvaLiaLocationService);
    }

    @Override
    public void injectTrackNextFCMListener(TrackNextFCMListener trackNextFCMListener) {
      injectTrackNextFCMListener2(trackNextFCMListener);
    }

    /**
     * Each call asks the component for every dependency again. Shared ones resolve to the same
     * stored instance, while the others are built per call. The service passed in is returned
     * unchanged apart from its injected fields.
     */
    public final DataSyncService injectDataSyncService2(DataSyncService instance) {
      DataSyncService_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      DataSyncService_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      DataSyncService_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      DataSyncService_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
      DataSyncService_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      DataSyncService_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      DataSyncService_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      DataSyncService_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      DataSyncService_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      DataSyncService_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      return instance;
    }

    public final NorvaLiaLocationService injectNorvaLiaLocationService2(NorvaLiaLocationService instance) {
      NorvaLiaLocationService_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      NorvaLiaLocationService_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectMPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      NorvaLiaLocationService_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectAlertsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertsRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectFirebaseUtility(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      NorvaLiaLocationService_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      NorvaLiaLocationService_MembersInjector.injectFormBuilderImageRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.formBuilderImageRepositoryImpl());
      return instance;
    }

    public final TrackNextFCMListener injectTrackNextFCMListener2(TrackNextFCMListener instance) {
      // Fetched through the module on each injection rather than from a stored field.
      TrackNextFCMListener_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextModule));
      TrackNextFCMListener_MembersInjector.injectApiDataSource(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSource());
      TrackNextFCMListener_MembersInjector.injectPreferencesManager(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManager());
      TrackNextFCMListener_MembersInjector.injectShipmentLocationRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectUserRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectAlertStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.alertStatusRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectLabelsRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentStatusRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectClientPropertyRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectOdometerRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.odometerRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectMenuAccessRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectOfflineRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.offlineRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentImageMapRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentCrateRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectShipmentLineItemRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl());
      TrackNextFCMListener_MembersInjector.injectLocationTrackingRepository(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.locationTrackingRepositoryImpl());
      // This listener also gets the application object itself, not just repositories.
      TrackNextFCMListener_MembersInjector.injectTrackNextApplication(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.trackNextApplication());
      TrackNextFCMListener_MembersInjector.injectFirebaseUtilityFcmListener(instance, DaggerTrackNextApplication_HiltComponents_SingletonC.this.firebaseUtilityImpl());
      return instance;
    }
  }

  public final class ServiceCBuilder implements TrackNextApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so build() never sees a half-configured builder with an explicit
      // null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TrackNextApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. This keeps a ServiceCImpl
      // from existing without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build() creates a new component. Nothing is cached between services.
      return new ServiceCImpl(service);
    }
  }

  public final class ActivityRetainedCImpl extends TrackNextApplication_HiltComponents.ActivityRetainedC {
    /**
     * Per retained component: holds a sentinel until lifecycle() creates the
     * ActivityRetainedLifecycle, then holds that one object.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder per call, so each activity gets its own ActivityCImpl.
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is valid because lifecycle() only ever stores the result of
      // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
      return (ActivityRetainedLifecycle) lifecycle();
    }

    // Lazily creates the lifecycle once, using double-checked locking on the sentinel.
    public final Object lifecycle() {
      Object local = this.lifecycle;
      if (local instanceof MemoizedSentinel) {
        // Locks on the sentinel object itself, not on this, so only callers racing to create the
        // lifecycle contend for the lock.
        synchronized (local) {
          // Re-read inside the lock: another thread may have finished creating the lifecycle while
          // this one waited, and its instance must win.
          local = this.lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Throws if this.lifecycle was already set to a different object while newInstance()
            // ran. That would mean creation re-entered itself, and two lifecycles would exist.
            DoubleCheck.reentrantCheck(this.lifecycle, local);
            this.lifecycle = local;
          }
        }
      }
      // Returns the local copy so the volatile field is not read a second time after the check.
      return local;
    }

    public final class ActivityCImpl extends TrackNextApplication_HiltComponents.ActivityC {
      /**
       * Activity-level providers, created lazily like the singleton-level ones. Each activity
       * component has its own set.
       */
      private volatile Provider<AddCratePresenter_AssistedFactory> addCratePresenter_AssistedFactoryProvider;

      private volatile Provider<CompletedOrderPresenter_AssistedFactory> completedOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<CurrentOrderPresenter_AssistedFactory> currentOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<LoadUnloadPresenter_AssistedFactory> loadUnloadPresenter_AssistedFactoryProvider;

      private volatile Provider<LocationUtility> locationUtilityProvider;

      private volatile Provider<LoginPresenter_AssistedFactory> loginPresenter_AssistedFactoryProvider;

      private volatile Provider<NewOrderPresenter_AssistedFactory> newOrderPresenter_AssistedFactoryProvider;

      private volatile Provider<OdometerPresenter_AssistedFactory> odometerPresenter_AssistedFactoryProvider;

      private volatile Provider<ResetPasswordPresenter_AssistedFactory> resetPasswordPresenter_AssistedFactoryProvider;

      private volatile Provider<SettingsPresenter_AssistedFactory> settingsPresenter_AssistedFactoryProvider;

      private volatile Provider<SplashPresenter_AssistedFactory> splashPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryOrderDetailsPresenter_AssistedFactory> summaryOrderDetailsPresenter_AssistedFactoryProvider;

      private volatile Provider<SummaryTripDetailsPresenter_AssistedFactory> summaryTripDetailsPresenter_AssistedFactoryProvider;

      private volatile Provider<TripSummaryDataPresenter_AssistedFactory> tripSummaryDataPresenter_AssistedFactoryProvider;

      /**
       * The Activity this component injects for. It lives only as long as this component.
       */
      private final Activity activity;

      @SuppressWarnings("unchecked")
      public final AddCratePresenter_AssistedFactory addCratePresenter_AssistedFactory() {
        // Passes Providers rather than instances. Dependencies are resolved each time the factory
        // builds a presenter, not when the factory is created. Each call to this method returns a
        // new factory.
        return AddCratePresenter_AssistedFactory_Factory.newInstance(DaggerTrackNextApplication_HiltComponents_SingletonC.this.applicationContextContextProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.aPIDataSourceProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.labelsRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.preferencesManagerProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.clientPropertyRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.metricConversionRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImplProvider(), DaggerTrackNextApplication_HiltComponents_SingletonC.this.menuAccessRepositoryImplProvider());
      }
    }
  }
}

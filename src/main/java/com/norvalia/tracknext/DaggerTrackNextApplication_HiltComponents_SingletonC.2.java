package com.norvalia.tracknext;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.room.migration.Migration;
import androidx.work.ListenableWorker;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration1To65Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration65To66Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration66To67Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration67To68Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration68To69Factory;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesModule_ProvidesPreferencesManagerFactory;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtilityImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepositoryImpl;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepositoryImpl;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepositoryImpl;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver;
import com.norvalia.tracknext.service.alarmBootReceiver.AlarmBootReceiver_MembersInjector;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier;
import com.norvalia.tracknext.service.locationService.SyncOfflineRecordRecevier_MembersInjector;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever;
import com.norvalia.tracknext.service.networkBroadcast.NetworkChangeBroadcastReciever_MembersInjector;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver;
import com.norvalia.tracknext.service.offlineRecordSync.OfflineRecordSyncReceiver_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import java.util.Map;

import javax.inject.Provider;

// Generated singleton component that wires the application's dependencies and performs
// member injection for its receivers and the application.
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each memoized binding starts as its own MemoizedSentinel. That object also serves as the lock
   * for the first creation, so different bindings never block each other. Volatile lets other
   * threads see the finished value without taking a lock.
   */
  private volatile Object provideMigration1To65 = new MemoizedSentinel();

  private volatile Object provideMigration65To66 = new MemoizedSentinel();

  private volatile Object provideMigration66To67 = new MemoizedSentinel();

  private volatile Object provideMigration67To68 = new MemoizedSentinel();

  private volatile Object provideMigration68To69 = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Provider fields stay null until first requested and are then kept. They are not locked, so
   * concurrent first calls may each create a provider; the last write stays.
   */
  private volatile Provider<FormImageUploadWorker_AssistedFactory> formImageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<ImageUploadWorker_AssistedFactory> imageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<OdometerImageUploadWorker_AssistedFactory> odometerImageUploadWorker_AssistedFactoryProvider;

  private volatile Object preferencesManager = new MemoizedSentinel();

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<AWSUtilityImpl> aWSUtilityImplProvider;

  private volatile Provider<OdometerRepositoryImpl> odometerRepositoryImplProvider;

  private volatile Provider<PreferencesManager> providesPreferencesManagerProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<OdometerStatusRepositoryImpl> odometerStatusRepositoryImplProvider;

  private volatile Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private volatile Provider<LoadUnloadBarcodeRepositoryImpl> loadUnloadBarcodeRepositoryImplProvider;

  /**
   * Returns the same Migration for the life of the component, built on the first call.
   */
  public final Migration provideMigration1To65() {
    Object local = provideMigration1To65;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel read above. Once the field holds the real value, later callers skip
      // the lock entirely.
      synchronized (local) {
        // Reads again under the lock, because another thread may have finished creation while this
        // one waited.
        local = provideMigration1To65;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration1To65Factory.provideMigration1To65();
          // Throws if creating the value already stored a different one through a re-entrant call,
          // which signals a dependency cycle. Storing a second instance would break the
          // single-instance rule.
          DoubleCheck.reentrantCheck(provideMigration1To65, local);
          provideMigration1To65 = local;
        }
      }
    }
    return (Migration) local;
  }

  /**
   * Same once-only pattern as 1→65. The ranges shown run 1→65→66→67→68→69 without gaps, so a new
   * migration should start at 69.
   */
  public final Migration provideMigration65To66() {
    Object local = provideMigration65To66;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration65To66;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration65To66Factory.provideMigration65To66();
          DoubleCheck.reentrantCheck(provideMigration65To66, local);
          provideMigration65To66 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration66To67() {
    Object local = provideMigration66To67;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration66To67;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration66To67Factory.provideMigration66To67();
          DoubleCheck.reentrantCheck(provideMigration66To67, local);
          provideMigration66To67 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration67To68() {
    Object local = provideMigration67To68;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration67To68;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration67To68Factory.provideMigration67To68();
          DoubleCheck.reentrantCheck(provideMigration67To68, local);
          provideMigration67To68 = local;
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration68To69() {
    Object local = provideMigration68To69;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration68To69;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration68To69Factory.provideMigration68To69();
          DoubleCheck.reentrantCheck(provideMigration68To69, local);
          provideMigration68To69 = local;
        }
      }
    }
    return (Migration) local;
  }

  @Override
  public void injectTrackNextApplication(TrackNextApplication trackNextApplication) {
    injectTrackNextApplication2(trackNextApplication);
  }

  /**
   * Memoized, so the application and every receiver injected here share one PreferencesManager,
   * built from the application context.
   */
  @Override
  public PreferencesManager preferencesManager() {
    Object local = preferencesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesManager;
        if (local instanceof MemoizedSentinel) {
          local = PreferencesModule_ProvidesPreferencesManagerFactory.providesPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(preferencesManager, local);
          preferencesManager = local;
        }
      }
    }
    return (PreferencesManager) local;
  }

  @Override
  public Context provideContext() {
    // Not memoized; every call delegates to the context module.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public void injectOfflineRecordSyncReceiver(
      OfflineRecordSyncReceiver offlineRecordSyncReceiver) {
    injectOfflineRecordSyncReceiver2(offlineRecordSyncReceiver);
  }

  @Override
  public void injectNetworkChangeBroadcastReciever(
      NetworkChangeBroadcastReciever networkChangeBroadcastReciever) {
    injectNetworkChangeBroadcastReciever2(networkChangeBroadcastReciever);
  }

  @Override
  public void injectAlarmBootReceiver(AlarmBootReceiver alarmBootReceiver) {
    injectAlarmBootReceiver2(alarmBootReceiver);
  }

  @Override
  public void injectSyncOfflineRecordRecevier(
      SyncOfflineRecordRecevier syncOfflineRecordRecevier) {
    injectSyncOfflineRecordRecevier2(syncOfflineRecordRecevier);
  }

  @Override
  public LabelsRepository labelsRepository() {
    // Unlike preferencesManager(), each call builds a new LabelsRepositoryImpl.
    return labelsRepositoryImpl();
  }

  public final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Keys are fully qualified worker class names. HiltWorkerFactory picks the factory by the
    // class name WorkManager passes, so moving or renaming a worker means changing its key here.
    // The capacity of 3 matches the three put calls. The raw Provider casts let the specific
    // factory types fit the wildcard value type.
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3).put("com.norvalia.tracknext.service.imageSync.FormImageUploadWorker", (Provider) formImageUploadWorker_AssistedFactoryProvider()).put("com.norvalia.tracknext.service.imageSync.ImageUploadWorker", (Provider) imageUploadWorker_AssistedFactoryProvider()).put("com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker", (Provider) odometerImageUploadWorker_AssistedFactoryProvider()).build();
  }

  public final OdometerImageUploadWorker_AssistedFactory odometerImageUploadWorker_AssistedFactory(
      ) {
    // Passes providers rather than instances, so this call builds no repository itself.
    return OdometerImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) odometerRepositoryImplProvider(), (Provider) offlineRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }

  public final Provider<OdometerImageUploadWorker_AssistedFactory> odometerImageUploadWorker_AssistedFactoryProvider(
      ) {
    Object local = odometerImageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      // The id selects which binding this SwitchingProvider creates. Every provider here uses a
      // different id (6, 7, 8, 11, 12, 14, 16, 26, 28, 30), and a new one needs an unused number.
      local = new SwitchingProvider<>(7);
      odometerImageUploadWorker_AssistedFactoryProvider = (Provider) local;
    }
    return (Provider<OdometerImageUploadWorker_AssistedFactory>) local;
  }

  public final OfflineRepositoryImpl offlineRepositoryImpl() {
    // Builds a new repository on every call, so each receiver injected below gets its own
    // instance.
    return new OfflineRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider() {
    Object local = offlineRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      offlineRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OfflineRepositoryImpl>) local;
  }

  public final OdometerRepositoryImpl odometerRepositoryImpl() {
    return new OdometerRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<OdometerRepositoryImpl> odometerRepositoryImplProvider() {
    Object local = odometerRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      odometerRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OdometerRepositoryImpl>) local;
  }

  /**
   * Backed by a separate field from preferencesManager. Only the provider is cached here.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider() {
    Object local = providesPreferencesManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(12);
      providesPreferencesManagerProvider = (Provider) local;
    }
    return (Provider<PreferencesManager>) local;
  }

  public final LabelsRepositoryImpl labelsRepositoryImpl() {
    return new LabelsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider() {
    Object local = labelsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(11);
      labelsRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LabelsRepositoryImpl>) local;
  }

  public final MenuAccessRepositoryImpl menuAccessRepositoryImpl() {
    return new MenuAccessRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider() {
    Object local = menuAccessRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(16);
      menuAccessRepositoryImplProvider = (Provider) local;
    }
    return (Provider<MenuAccessRepositoryImpl>) local;
  }

  public final MetricConversionRepositoryImpl metricConversionRepositoryImpl() {
    return new MetricConversionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider() {
    Object local = metricConversionRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(14);
      metricConversionRepositoryImplProvider = (Provider) local;
    }
    return (Provider<MetricConversionRepositoryImpl>) local;
  }

  public final OdometerHistoryRepositoryImpl odometerHistoryRepositoryImpl() {
    return new OdometerHistoryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final OdometerStatusRepositoryImpl odometerStatusRepositoryImpl() {
    return new OdometerStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<OdometerStatusRepositoryImpl> odometerStatusRepositoryImplProvider() {
    Object local = odometerStatusRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(30);
      odometerStatusRepositoryImplProvider = (Provider) local;
    }
    return (Provider<OdometerStatusRepositoryImpl>) local;
  }

  public final LanguageRepositoryImpl languageRepositoryImpl() {
    return new LanguageRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<LanguageRepositoryImpl> languageRepositoryImplProvider() {
    Object local = languageRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(28);
      languageRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LanguageRepositoryImpl>) local;
  }

  public final LoadUnloadBarcodeRepositoryImpl loadUnloadBarcodeRepositoryImpl() {
    return new LoadUnloadBarcodeRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<LoadUnloadBarcodeRepositoryImpl> loadUnloadBarcodeRepositoryImplProvider() {
    Object local = loadUnloadBarcodeRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(26);
      loadUnloadBarcodeRepositoryImplProvider = (Provider) local;
    }
    return (Provider<LoadUnloadBarcodeRepositoryImpl>) local;
  }

  public final LocationTrackingRepositoryImpl locationTrackingRepositoryImpl() {
    return new LocationTrackingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  /**
   * Fills the application's injected fields in this order and returns the same instance it was
   * given.
   */
  public final TrackNextApplication injectTrackNextApplication2(TrackNextApplication instance) {
    TrackNextApplication_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
    TrackNextApplication_MembersInjector.injectPreferencesManager(instance, preferencesManager());
    TrackNextApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    TrackNextApplication_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final OfflineRecordSyncReceiver injectOfflineRecordSyncReceiver2(
      OfflineRecordSyncReceiver instance) {
    // Runs on every injection, so each receiver instance gets its own userRepositoryImpl() result.
    OfflineRecordSyncReceiver_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final SyncOfflineRecordRecevier injectSyncOfflineRecordRecevier2(
      SyncOfflineRecordRecevier instance) {
    SyncOfflineRecordRecevier_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryImpl());
    SyncOfflineRecordRecevier_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    return instance;
  }

  public final NetworkChangeBroadcastReciever injectNetworkChangeBroadcastReciever2(
      NetworkChangeBroadcastReciever instance) {
    // The offline repository is a fresh instance here, while the preferences manager is the shared
    // memoized one.
    NetworkChangeBroadcastReciever_MembersInjector.injectOfflineRepository(instance, offlineRepositoryImpl());
    NetworkChangeBroadcastReciever_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    NetworkChangeBroadcastReciever_MembersInjector.injectMPreferencesManager(instance, preferencesManager());
    NetworkChangeBroadcastReciever_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityImpl());
    return instance;
  }

  public final AlarmBootReceiver injectAlarmBootReceiver2(AlarmBootReceiver instance) {
    AlarmBootReceiver_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
    // The labels repository is newly built for this receiver and is not the instance
    // labelsRepository() returns elsewhere.
    AlarmBootReceiver_MembersInjector.injectLabelsRepository(instance, labelsRepositoryImpl());
    AlarmBootReceiver_MembersInjector.injectPreferencesManager(instance, preferencesManager());
    return instance;
  }
}

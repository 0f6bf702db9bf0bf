package com.norvalia.tracknext;
import android.content.Context;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideDatabaseFactory;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.dataSource.data.remote.api.APIServiceModule_ProvideAPIServiceFactory;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtilityImpl;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtilityImpl;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule_ProvideAPIDataSourceFactory;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepositoryImpl;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepositoryImpl;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepositoryImpl;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepositoryImpl;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepositoryImpl;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepositoryImpl;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepositoryImpl;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepositoryImpl;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepositoryImpl;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepositoryImpl;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepositoryImpl;
import com.norvalia.tracknext.repository.languageRepository.LanguageRepositoryImpl;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepositoryImpl;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepositoryImpl;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepositoryImpl;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepositoryImpl;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepositoryImpl;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepositoryImpl;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.FormImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.service.imageSync.ImageUploadWorker_AssistedFactory_Factory;
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker_AssistedFactory;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtilityImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/*
 * Generated singleton component. It keeps the singleton's cached instances and providers and
 * creates the app's repositories, data sources, utilities and workers.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  private volatile Provider<AWSUtilityImpl> aWSUtilityImplProvider;

  private volatile Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private volatile Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider;

  private volatile Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider;

  private volatile Provider<CompletedOrderRepositoryImpl> completedOrderRepositoryImplProvider;

  private volatile Provider<CustomFieldsRepositoryImpl> customFieldsRepositoryImplProvider;

  private volatile Provider<FirebaseUtilityImpl> firebaseUtilityImplProvider;

  private volatile Provider<FormBuilderImageRepositoryImpl> formBuilderImageRepositoryImplProvider;

  private volatile Provider<FormBuilderRepositoryImpl> formBuilderRepositoryImplProvider;

  private volatile Provider<FormImageUploadWorker_AssistedFactory> formImageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<FormStatusRepositoryImpl> formStatusRepositoryImplProvider;

  private volatile Provider<ImageUploadWorker_AssistedFactory> imageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<LabelsRepositoryImpl> labelsRepositoryImplProvider;

  private volatile Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private volatile Provider<LoadUnloadBarcodeRepositoryImpl> loadUnloadBarcodeRepositoryImplProvider;

  private volatile Provider<MenuAccessRepositoryImpl> menuAccessRepositoryImplProvider;

  private volatile Provider<MetricConversionRepositoryImpl> metricConversionRepositoryImplProvider;

  private volatile Provider<OdometerImageUploadWorker_AssistedFactory> odometerImageUploadWorker_AssistedFactoryProvider;

  private volatile Provider<OdometerRepositoryImpl> odometerRepositoryImplProvider;

  private volatile Provider<OdometerStatusRepositoryImpl> odometerStatusRepositoryImplProvider;

  private volatile Provider<OfflineRepositoryImpl> offlineRepositoryImplProvider;

  private volatile Provider<APIDataSource> provideAPIDataSourceProvider;

  private volatile Provider<Context> provideContextProvider;

  private volatile Provider<PreferencesManager> providesPreferencesManagerProvider;

  private volatile Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  private volatile Provider<ShipmentImageMapRepositoryImpl> shipmentImageMapRepositoryImplProvider;

  private volatile Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider;

  private volatile Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider;

  private volatile Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider;

  private volatile Provider<TripSummaryRepositoryImpl> tripSummaryRepositoryImplProvider;

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Every Context handed to a repository or utility comes from this module. It is set once when
   * the component is built.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed as the receiver to the APIDataSource factory method, so that data source is built from
   * this module instance.
   */
  private final APIDataSourceModule aPIDataSourceModule;

  /**
   * Each migration and shared singleton starts as its own MemoizedSentinel instance. That instance
   * is both the "not created yet" marker and the lock for that one field, so fields must never
   * share a sentinel.
   */
  private volatile Object provideMigration1To65 = new MemoizedSentinel();

  private volatile Object provideMigration65To66 = new MemoizedSentinel();

  private volatile Object provideMigration66To67 = new MemoizedSentinel();

  private volatile Object provideMigration67To68 = new MemoizedSentinel();

  private volatile Object provideMigration68To69 = new MemoizedSentinel();

  private volatile Object provideMigration69To70 = new MemoizedSentinel();

  private volatile Object provideMigration70To71 = new MemoizedSentinel();

  private volatile Object provideMigration71To72 = new MemoizedSentinel();

  private volatile Object provideMigration72To73 = new MemoizedSentinel();

  private volatile Object provideMigration73To74 = new MemoizedSentinel();

  private volatile Object provideMigration74To75 = new MemoizedSentinel();

  private volatile Object provideMigration75To76 = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object aPIService = new MemoizedSentinel();

  private volatile Object aPIDataSource = new MemoizedSentinel();

  private volatile Object preferencesManager = new MemoizedSentinel();

  /**
   * The builder supplies the ApplicationContextModule and APIDataSourceModule that the final
   * fields below depend on.
   */
  public static Builder builder() {
    return new Builder();
  }

  public final Provider<Context> applicationContextContextProvider() {
    // Provider fields are filled without locking. Two threads may each create a SwitchingProvider
    // and the last write wins. Both carry the same number, so they stand for the same binding.
    Object local = provideContextProvider;
    if (local == null) {
      // The number picks which binding this SwitchingProvider produces. Each Provider accessor in
      // this class uses a distinct number, and it must match the binding its field is typed for.
      local = new SwitchingProvider<>(9);
      provideContextProvider = (Provider<Context>) local;
    }
    return (Provider<Context>) local;
  }

  // Double-checked lazy singleton: the sentinel marks a value not created yet.
  public final AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not this component, so each lazy singleton is
      // guarded by its own lock and building one does not block the others. The field is read
      // again inside the lock because another thread may have stored the value after the first
      // check.
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // The database is built once with every migration from setOfMigration(). The migration
          // fields cover schema 1 to 65 in a single step, then one step per version up to 76. A
          // new schema version needs a new migration binding, or the database cannot open from the
          // prior version.
          local = DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), setOfMigration());
          // reentrantCheck throws IllegalStateException if the field already holds a different
          // value. That happens only when creating the database led back into appDatabase() on the
          // same thread. Once stored, the value replaces the sentinel, so later calls skip the
          // lock.
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    // Reached with either the value stored by this thread or the one found in the field on the
    // first read.
    return (AppDatabase) local;
  }

  public final APIService aPIService() {
    Object local = aPIService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIService;
        if (local instanceof MemoizedSentinel) {
          // The API service takes no dependencies here. It is created at most once and shared by
          // every APIDataSource user.
          local = APIServiceModule_ProvideAPIServiceFactory.provideAPIService();
          aPIService = DoubleCheck.reentrantCheck(aPIService, local);
        }
      }
    }
    return (APIService) local;
  }

  public final APIDataSource aPIDataSource() {
    Object local = aPIDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIDataSource;
        if (local instanceof MemoizedSentinel) {
          // The data source is created while its own lock is held. The nested calls to
          // preferencesManager() and aPIService() each take a separate sentinel lock, so creating
          // this first may also create those two singletons.
          local = APIDataSourceModule_ProvideAPIDataSourceFactory.provideAPIDataSource(aPIDataSourceModule, preferencesManager(), aPIService(), userRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          aPIDataSource = DoubleCheck.reentrantCheck(aPIDataSource, local);
        }
      }
    }
    return (APIDataSource) local;
  }

  public final FormStatusRepositoryImpl formStatusRepositoryImpl() {
    // This binding has no memoization, so each call builds a new repository. It still shares the
    // single APIDataSource and AppDatabase.
    return new FormStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<FormStatusRepositoryImpl> formStatusRepositoryImplProvider() {
    Object local = formStatusRepositoryImplProvider;
    if (local == null) {
      // The same Provider object is returned on later calls once the field is set.
      local = new SwitchingProvider<>(19);
      formStatusRepositoryImplProvider = (Provider<FormStatusRepositoryImpl>) local;
    }
    return (Provider<FormStatusRepositoryImpl>) local;
  }

  public final AWSUtilityImpl aWSUtilityImpl() {
    // A new AWSUtilityImpl is built on each call and depends only on the application Context.
    return new AWSUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  public final Provider<AWSUtilityImpl> aWSUtilityImplProvider() {
    Object local = aWSUtilityImplProvider;
    if (local == null) {
      // The upload worker factories read this provider, so they share one Provider object once it
      // is set.
      local = new SwitchingProvider<>(3);
      aWSUtilityImplProvider = (Provider<AWSUtilityImpl>) local;
    }
    return (Provider<AWSUtilityImpl>) local;
  }

  public final Provider<APIDataSource> aPIDataSourceProvider() {
    Object local = provideAPIDataSourceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(10);
      provideAPIDataSourceProvider = (Provider<APIDataSource>) local;
    }
    return (Provider<APIDataSource>) local;
  }

  public final AlertStatusRepositoryImpl alertStatusRepositoryImpl() {
    // A new instance is built on every call. No Provider field exists for this repository, so it
    // is reached only through direct calls.
    return new AlertStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final AlertsRepositoryImpl alertsRepositoryImpl() {
    return new AlertsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider() {
    Object local = alertsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(27);
      alertsRepositoryImplProvider = (Provider<AlertsRepositoryImpl>) local;
    }
    return (Provider<AlertsRepositoryImpl>) local;
  }

  public final Provider<AnalyticsUtilityImpl> analyticsUtilityImplProvider() {
    Object local = analyticsUtilityImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(25);
      analyticsUtilityImplProvider = (Provider<AnalyticsUtilityImpl>) local;
    }
    return (Provider<AnalyticsUtilityImpl>) local;
  }

  public final AnalyticsUtilityImpl analyticsUtilityImpl() {
    // A new AnalyticsUtilityImpl is built on each call. It shares the singleton
    // PreferencesManager, but userRepositoryImpl() is called again here.
    return new AnalyticsUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesManager(), userRepositoryImpl());
  }

  public final ClientPropertyRepositoryImpl clientPropertyRepositoryImpl() {
    return new ClientPropertyRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<ClientPropertyRepositoryImpl> clientPropertyRepositoryImplProvider() {
    Object local = clientPropertyRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(13);
      clientPropertyRepositoryImplProvider = (Provider<ClientPropertyRepositoryImpl>) local;
    }
    return (Provider<ClientPropertyRepositoryImpl>) local;
  }

  public final Provider<FormBuilderRepositoryImpl> formBuilderRepositoryImplProvider() {
    Object local = formBuilderRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(18);
      formBuilderRepositoryImplProvider = (Provider<FormBuilderRepositoryImpl>) local;
    }
    return (Provider<FormBuilderRepositoryImpl>) local;
  }

  public final FormBuilderImageRepositoryImpl formBuilderImageRepositoryImpl() {
    return new FormBuilderImageRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<FormBuilderImageRepositoryImpl> formBuilderImageRepositoryImplProvider() {
    Object local = formBuilderImageRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      formBuilderImageRepositoryImplProvider = (Provider<FormBuilderImageRepositoryImpl>) local;
    }
    return (Provider<FormBuilderImageRepositoryImpl>) local;
  }

  public final CompletedOrderRepositoryImpl completedOrderRepositoryImpl() {
    return new CompletedOrderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<CompletedOrderRepositoryImpl> completedOrderRepositoryImplProvider() {
    Object local = completedOrderRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(17);
      completedOrderRepositoryImplProvider = (Provider<CompletedOrderRepositoryImpl>) local;
    }
    return (Provider<CompletedOrderRepositoryImpl>) local;
  }

  public final CustomFieldsRepositoryImpl customFieldsRepositoryImpl() {
    return new CustomFieldsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<CustomFieldsRepositoryImpl> customFieldsRepositoryImplProvider() {
    Object local = customFieldsRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(23);
      customFieldsRepositoryImplProvider = (Provider<CustomFieldsRepositoryImpl>) local;
    }
    return (Provider<CustomFieldsRepositoryImpl>) local;
  }

  public final Provider<FirebaseUtilityImpl> firebaseUtilityImplProvider() {
    Object local = firebaseUtilityImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(29);
      firebaseUtilityImplProvider = (Provider<FirebaseUtilityImpl>) local;
    }
    return (Provider<FirebaseUtilityImpl>) local;
  }

  public final FirebaseUtilityImpl firebaseUtilityImpl() {
    // A new instance is built per call, with a fresh userRepositoryImpl() result.
    return new FirebaseUtilityImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userRepositoryImpl());
  }

  public final FormBuilderRepositoryImpl formBuilderRepositoryImpl() {
    return new FormBuilderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final FeedbackRepositoryImpl feedbackRepositoryImpl() {
    return new FeedbackRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final HelpContentRepositoryImpl helpContentRepositoryImpl() {
    return new HelpContentRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final HiltWorkerFactory hiltWorkerFactory() {
    // Each call builds a new HiltWorkerFactory from the current map of worker factory providers. A
    // worker missing from that map cannot be created through this factory.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  public final ImageStreamRepositoryImpl imageStreamRepositoryImpl() {
    return new ImageStreamRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<FormImageUploadWorker_AssistedFactory> formImageUploadWorker_AssistedFactoryProvider(
      ) {
    Object local = formImageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      formImageUploadWorker_AssistedFactoryProvider = (Provider<FormImageUploadWorker_AssistedFactory>) local;
    }
    return (Provider<FormImageUploadWorker_AssistedFactory>) local;
  }

  public final FormImageUploadWorker_AssistedFactory formImageUploadWorker_AssistedFactory() {
    // The worker factory receives Providers rather than built repositories. Repositories and the
    // AWS utility are therefore obtained only when the factory asks for them, not when the factory
    // is created.
    return FormImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) formBuilderImageRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }

  public final Provider<ImageUploadWorker_AssistedFactory> imageUploadWorker_AssistedFactoryProvider() {
    Object local = imageUploadWorker_AssistedFactoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      imageUploadWorker_AssistedFactoryProvider = (Provider<ImageUploadWorker_AssistedFactory>) local;
    }
    return (Provider<ImageUploadWorker_AssistedFactory>) local;
  }

  public final ImageUploadWorker_AssistedFactory imageUploadWorker_AssistedFactory() {
    // The same deferred wiring applies as for form image uploads. This worker also needs the
    // shipment image map and offline repositories.
    return ImageUploadWorker_AssistedFactory_Factory.newInstance((Provider) shipmentImageMapRepositoryImplProvider(), (Provider) offlineRepositoryImplProvider(), (Provider) userRepositoryImplProvider(), (Provider) aWSUtilityImplProvider());
  }
}

package com.norvalia.tracknext;

import androidx.room.migration.Migration;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration69To70Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration70To71Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration71To72Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration72To73Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration73To74Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration74To75Factory;
import com.norvalia.tracknext.dataSource.data.local.database.DatabaseModule_ProvideMigration75To76Factory;
import com.norvalia.tracknext.dataSource.source.api.APIDataSourceModule;
import com.norvalia.tracknext.di.ApplicationModule_ProvideApplicationFactory;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepositoryImpl;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl;
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.service.NotifyReceiver;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Migrations, the database and the API data source are built once and
 * shared, while each repository is built anew on every request and only its Provider is cached.
 */
public final class DaggerTrackNextApplication_HiltComponents_SingletonC extends TrackNextApplication_HiltComponents.SingletonC {
  private final APIDataSourceModule aPIDataSourceModule;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Left null until first asked for. It holds a Provider, not a repository, so each get() still
   * yields a fresh repository.
   */
  private volatile Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider;

  private volatile Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider;

  private volatile Provider<ShipmentImageMapRepositoryImpl> shipmentImageMapRepositoryImplProvider;

  private volatile Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider;

  private volatile Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider;

  private volatile Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider;

  private volatile Provider<TripSummaryRepositoryImpl> tripSummaryRepositoryImplProvider;

  private volatile Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Holds a MemoizedSentinel until the migration is first built, then the Migration itself. It is
   * volatile so a thread reading it outside the lock sees a fully built object.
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

  /**
   * Shared by every repository built here, so all of them use one database and one API data source
   * object.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object aPIDataSource = new MemoizedSentinel();

  /**
   * Only reached through the component's builder. Both modules are fixed for the component's
   * lifetime.
   */
  private DaggerTrackNextApplication_HiltComponents_SingletonC(
      APIDataSourceModule aPIDataSourceModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.aPIDataSourceModule = aPIDataSourceModuleParam;
  }

  /**
   * Double-checked lazy init: the first caller builds the migration, and every later caller gets
   * that same instance without taking a lock.
   */
  public final Migration provideMigration69To70() {
    Object local = provideMigration69To70;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object in the field. Once a real value replaces it, later callers
      // skip this block entirely.
      synchronized (local) {
        // Read again under the lock, since another thread may have stored the migration between
        // the first check and acquiring the lock.
        local = provideMigration69To70;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration69To70Factory.provideMigration69To70();
          // reentrantCheck accepts the new value only if the field still holds the sentinel or the
          // same object. A recursive call during construction that stored a different instance
          // makes it throw instead of silently keeping two migrations.
          provideMigration69To70 = DoubleCheck.reentrantCheck(provideMigration69To70, local);
        }
      }
    }
    // The cast only holds once the field no longer holds the sentinel, which every path to this
    // line ensures.
    return (Migration) local;
  }

  public final Migration provideMigration70To71() {
    Object local = provideMigration70To71;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration70To71;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration70To71Factory.provideMigration70To71();
          provideMigration70To71 = DoubleCheck.reentrantCheck(provideMigration70To71, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration71To72() {
    Object local = provideMigration71To72;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration71To72;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration71To72Factory.provideMigration71To72();
          provideMigration71To72 = DoubleCheck.reentrantCheck(provideMigration71To72, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration72To73() {
    Object local = provideMigration72To73;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration72To73;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration72To73Factory.provideMigration72To73();
          provideMigration72To73 = DoubleCheck.reentrantCheck(provideMigration72To73, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration73To74() {
    Object local = provideMigration73To74;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration73To74;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration73To74Factory.provideMigration73To74();
          provideMigration73To74 = DoubleCheck.reentrantCheck(provideMigration73To74, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration74To75() {
    Object local = provideMigration74To75;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration74To75;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration74To75Factory.provideMigration74To75();
          provideMigration74To75 = DoubleCheck.reentrantCheck(provideMigration74To75, local);
        }
      }
    }
    return (Migration) local;
  }

  public final Migration provideMigration75To76() {
    Object local = provideMigration75To76;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = provideMigration75To76;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideMigration75To76Factory.provideMigration75To76();
          provideMigration75To76 = DoubleCheck.reentrantCheck(provideMigration75To76, local);
        }
      }
    }
    return (Migration) local;
  }

  /**
   * Builds a new Set on each call, but its elements are the memoized migrations, so repeated calls
   * yield equal sets of the same instances. The 12 matches the number of add calls; change both
   * together when a migration is added.
   */
  public final Set<Migration> setOfMigration() {
    return SetBuilder.<Migration>newSetBuilder(12).add(provideMigration1To65()).add(provideMigration65To66()).add(provideMigration66To67()).add(provideMigration67To68()).add(provideMigration68To69()).add(provideMigration69To70()).add(provideMigration70To71()).add(provideMigration71To72()).add(provideMigration72To73()).add(provideMigration73To74()).add(provideMigration74To75()).add(provideMigration75To76()).build();
  }

  public final ReasonsRepositoryImpl reasonsRepositoryImpl() {
    return new ReasonsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  /**
   * Not synchronized. Two threads racing here may each create a SwitchingProvider, but both return
   * the same binding, so whichever one ends up stored behaves the same.
   */
  public final Provider<ReasonsRepositoryImpl> reasonsRepositoryImplProvider() {
    Provider<ReasonsRepositoryImpl> local = reasonsRepositoryImplProvider;
    if (local == null) {
      // Id 24 must match the case in SwitchingProvider.get that builds ReasonsRepositoryImpl. A
      // mismatched id returns the wrong type and fails only at the caller's cast.
      local = new SwitchingProvider<>(24);
      reasonsRepositoryImplProvider = local;
    }
    return local;
  }

  public final ScannedOrderRepositoryImpl scannedOrderRepositoryImpl() {
    return new ScannedOrderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final ServiceAreaRepositoryImpl serviceAreaRepositoryImpl() {
    return new ServiceAreaRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final ShipmentCrateRepositoryImpl shipmentCrateRepositoryImpl() {
    // Each crate repository gets its own new line-item repository, not a shared one.
    return new ShipmentCrateRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase(), shipmentLineItemRepositoryImpl());
  }

  public final Provider<ShipmentCrateRepositoryImpl> shipmentCrateRepositoryImplProvider() {
    Provider<ShipmentCrateRepositoryImpl> local = shipmentCrateRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(15);
      shipmentCrateRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentImageMapRepositoryImpl shipmentImageMapRepositoryImpl() {
    return new ShipmentImageMapRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<ShipmentImageMapRepositoryImpl> shipmentImageMapRepositoryImplProvider() {
    Provider<ShipmentImageMapRepositoryImpl> local = shipmentImageMapRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      shipmentImageMapRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentLineItemRepositoryImpl shipmentLineItemRepositoryImpl() {
    return new ShipmentLineItemRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<ShipmentLineItemRepositoryImpl> shipmentLineItemRepositoryImplProvider() {
    Provider<ShipmentLineItemRepositoryImpl> local = shipmentLineItemRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(22);
      shipmentLineItemRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentLocationRepositoryImpl shipmentLocationRepositoryImpl() {
    // Builds a new crate repository, which in turn builds a new line-item repository. One call
    // here therefore creates three repositories.
    return new ShipmentLocationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase(), shipmentCrateRepositoryImpl());
  }

  public final Provider<ShipmentLocationRepositoryImpl> shipmentLocationRepositoryImplProvider() {
    Provider<ShipmentLocationRepositoryImpl> local = shipmentLocationRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(20);
      shipmentLocationRepositoryImplProvider = local;
    }
    return local;
  }

  public final ShipmentStatusRepositoryImpl shipmentStatusRepositoryImpl() {
    return new ShipmentStatusRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<ShipmentStatusRepositoryImpl> shipmentStatusRepositoryImplProvider() {
    Provider<ShipmentStatusRepositoryImpl> local = shipmentStatusRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(21);
      shipmentStatusRepositoryImplProvider = local;
    }
    return local;
  }

  /**
   * The context module's Application is passed through ApplicationModule to obtain the
   * TrackNextApplication type.
   */
  public final TrackNextApplication trackNextApplication() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  public final TripSummaryRepositoryImpl tripSummaryRepositoryImpl() {
    return new TripSummaryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), aPIDataSource(), appDatabase());
  }

  public final Provider<TripSummaryRepositoryImpl> tripSummaryRepositoryImplProvider() {
    Provider<TripSummaryRepositoryImpl> local = tripSummaryRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(31);
      tripSummaryRepositoryImplProvider = local;
    }
    return local;
  }

  /**
   * Unlike the other repositories, this one takes no API data source.
   */
  public final UserRepositoryImpl userRepositoryImpl() {
    return new UserRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appDatabase());
  }

  public final Provider<UserRepositoryImpl> userRepositoryImplProvider() {
    Provider<UserRepositoryImpl> local = userRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      userRepositoryImplProvider = local;
    }
    return local;
  }

  @Override
  public UserRepository userRepository() {
    // The UserRepository entry point returns a new implementation on each call, not a shared
    // instance.
    return userRepositoryImpl();
  }

  @Override
  public void injectNotificationBroadcastReceiver(
      NotificationBroadcastReceiver notificationBroadcastReceiver) {
  }

  @Override
  public void injectLoadUnloadDataCompletionReceiver(
      LoadUnloadDataCompletionReceiver loadUnloadDataCompletionReceiver) {
  }

  @Override
  public void injectNotifyReceiver(NotifyReceiver notifyReceiver) {
  }

  /**
   * A new builder on each call, so each retained scope gets its own child component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Hands out the binding selected by id each time it is asked for.
  public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Chooses which binding get() builds. It must be one of the case labels below.
     */
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Every call to get() delegates to the matching factory method, so each returns a newly
      // constructed repository.
      switch (id) {
        case 2: // com.norvalia.tracknext.repository.userRepository.UserRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.userRepositoryImpl();

        case 5: // com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentImageMapRepositoryImpl();

        case 15: // com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentCrateRepositoryImpl();

        case 20: // com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLocationRepositoryImpl();

        case 21: // com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentStatusRepositoryImpl();

        case 22: // com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.shipmentLineItemRepositoryImpl();

        case 24: // com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.reasonsRepositoryImpl();

        case 31: // com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepositoryImpl
        return (T) DaggerTrackNextApplication_HiltComponents_SingletonC.this.tripSummaryRepositoryImpl();

        // Reached only if an id was given that has no case, so a new Provider method must add its
        // case here as well.
        default: throw new AssertionError(id);
      }
    }
  }
}

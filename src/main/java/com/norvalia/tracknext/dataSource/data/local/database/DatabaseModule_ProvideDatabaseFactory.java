/*
 * Supplies the Room AppDatabase to Dagger. It pulls a Context and a set of Migration objects from
 * their providers and passes them to DatabaseModule.INSTANCE.provideDatabase.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import android.content.Context;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Provider<AppDatabase> {
  private Provider<Context> contextProvider;

  private Provider<Set<Migration>> migrationsProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<Set<Migration>> migrationsProvider) {
    this.contextProvider = contextProvider;
    this.migrationsProvider = migrationsProvider;
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider,
      Provider<Set<Migration>> migrationsProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, migrationsProvider);
  }

  /**
   * Both get() and callers that already hold the arguments use this static entry. If the module
   * returns null, Preconditions throws a NullPointerException instead of letting the null be
   * injected.
   */
  public static AppDatabase provideDatabase(Context context, Set<Migration> migrations) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context,migrations));
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here: every call reads both providers again and asks the module again.
    return provideDatabase(contextProvider.get(), migrationsProvider.get());
  }
}

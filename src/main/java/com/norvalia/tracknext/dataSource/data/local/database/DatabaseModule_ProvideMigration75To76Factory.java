/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration75To76. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration75To76Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration75To76();
  }

  public static Migration provideMigration75To76() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration75To76());
  }
}

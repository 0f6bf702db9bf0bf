/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration66To67. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration66To67Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration66To67();
  }

  public static Migration provideMigration66To67() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration66To67());
  }
}

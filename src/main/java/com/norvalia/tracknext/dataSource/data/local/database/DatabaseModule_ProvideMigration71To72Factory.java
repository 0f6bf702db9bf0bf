/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration71To72. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration71To72Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration71To72();
  }

  public static Migration provideMigration71To72() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration71To72());
  }
}

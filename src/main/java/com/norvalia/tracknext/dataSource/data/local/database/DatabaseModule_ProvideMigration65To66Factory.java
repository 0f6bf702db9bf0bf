/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration65To66. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration65To66Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration65To66();
  }

  public static Migration provideMigration65To66() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration65To66());
  }
}

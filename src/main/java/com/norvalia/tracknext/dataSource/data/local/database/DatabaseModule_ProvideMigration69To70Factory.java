/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration69To70. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration69To70Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration69To70();
  }

  public static Migration provideMigration69To70() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration69To70());
  }
}

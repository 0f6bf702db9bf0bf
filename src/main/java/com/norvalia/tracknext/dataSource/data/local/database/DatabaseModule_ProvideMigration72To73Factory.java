/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration72To73. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration72To73Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration72To73();
  }

  public static Migration provideMigration72To73() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration72To73());
  }
}

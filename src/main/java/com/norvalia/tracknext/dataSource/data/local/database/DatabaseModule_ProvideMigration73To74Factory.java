/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration73To74. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration73To74Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration73To74();
  }

  public static Migration provideMigration73To74() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration73To74());
  }
}

/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration70To71. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration70To71Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration70To71();
  }

  public static Migration provideMigration70To71() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration70To71());
  }
}

/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration1To65. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration1To65Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration1To65();
  }

  public static Migration provideMigration1To65() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration1To65());
  }
}

/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration67To68. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration67To68Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration67To68();
  }

  public static Migration provideMigration67To68() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration67To68());
  }
}

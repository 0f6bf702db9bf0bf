/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration74To75. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration74To75Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration74To75();
  }

  public static Migration provideMigration74To75() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration74To75());
  }
}

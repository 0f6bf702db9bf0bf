/*
 * Hands Dagger the Room Migration built by DatabaseModule.INSTANCE.provideMigration68To69. get()
 * delegates to the static method, which rejects a null result with a NullPointerException.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.migration.Migration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMigration68To69Factory implements Provider<Migration> {
  @Override
  public Migration get() {
    return provideMigration68To69();
  }

  public static Migration provideMigration68To69() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMigration68To69());
  }
}

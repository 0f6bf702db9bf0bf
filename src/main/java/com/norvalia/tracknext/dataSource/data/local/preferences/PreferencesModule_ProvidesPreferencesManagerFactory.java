/*
 * Supplies a PreferencesManager for dependency injection: get() asks the held provider for a
 * Context on every call and passes it to the static helper, which builds the manager through
 * PreferencesModule.INSTANCE.
 */
package com.norvalia.tracknext.dataSource.data.local.preferences;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesPreferencesManagerFactory implements Provider<PreferencesManager> {
  private Provider<Context> contextProvider;

  public PreferencesModule_ProvidesPreferencesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providesPreferencesManager(contextProvider.get());
  }

  public static PreferencesManager providesPreferencesManager(Context context) {
    // A null from the module method makes Dagger's check throw here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        PreferencesModule.INSTANCE.providesPreferencesManager(context));
  }
}

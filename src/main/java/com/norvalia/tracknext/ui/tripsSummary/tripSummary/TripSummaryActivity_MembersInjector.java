/*
 * Fills TripSummaryActivity's single injected field, mPreferencesManager, with a value taken from
 * the provider given to the constructor.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripSummaryActivity_MembersInjector implements MembersInjector<TripSummaryActivity> {
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  public TripSummaryActivity_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  public static void injectMPreferencesManager(TripSummaryActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  @Override
  public void injectMembers(TripSummaryActivity instance) {
    // get() is called again on every injection, so the provider's scope decides whether instances
    // are shared.
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }
}

/*
 * Dagger members injector for the payment activity. Each injectMembers call takes a value from the
 * provider and writes it straight into the public mPreferencesManager field. The static helper
 * does the same for a value passed in by hand.
 */
package com.norvalia.tracknext.ui.custom.obronex;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObronexCardSaleTransactionView_MembersInjector implements MembersInjector<ObronexCardSaleTransactionView> {
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  public ObronexCardSaleTransactionView_MembersInjector(
      Provider<PreferencesManager> mPreferencesManagerProvider) {
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(ObronexCardSaleTransactionView instance) {
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
  }

  public static void injectMPreferencesManager(ObronexCardSaleTransactionView instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }
}

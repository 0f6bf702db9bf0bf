/*
 * Sets the three injectable fields of an existing IncognitoPresenter from providers. injectMembers
 * pulls one value from each provider and hands it to the matching static setter.
 * IncognitoPresenter_Factory calls the same setters right after construction, so both paths assign
 * identical fields.
 */
package com.norvalia.tracknext.ui.incognito;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncognitoPresenter_MembersInjector implements MembersInjector<IncognitoPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public IncognitoPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(IncognitoPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mContext in IncognitoPresenter must not be private. The setters
   * do no null checks, so a null from a provider is stored as is.
   */
  public static void injectMContext(IncognitoPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(IncognitoPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(IncognitoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

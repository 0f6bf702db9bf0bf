/*
 * Builds an IncognitoPresenter with its no-argument constructor. It then sets the presenter's
 * context, API data source and preferences manager through the static setters of
 * IncognitoPresenter_MembersInjector. Nothing is cached, so each get() returns a fresh presenter
 * with freshly requested dependencies.
 */
package com.norvalia.tracknext.ui.incognito;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get() narrows its return type to IncognitoPresenter, which
 * Java permits as a covariant override.
 */
public final class IncognitoPresenter_Factory implements Provider {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public IncognitoPresenter_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public IncognitoPresenter get() {
    IncognitoPresenter instance = newInstance();
    IncognitoPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    IncognitoPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    IncognitoPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    return instance;
  }

  public static IncognitoPresenter newInstance() {
    return new IncognitoPresenter();
  }
}

/*
 * Builds SearchOpsManagerPresenter by constructor and then field injection. get creates the
 * presenter with the no-argument constructor, then sets its five fields through
 * SearchOpsManagerPresenter_MembersInjector's static setters, calling each provider's get once.
 * Each get returns a new presenter.
 */
package com.norvalia.tracknext.ui.addOpsManager;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class SearchOpsManagerPresenter_Factory implements Provider<SearchOpsManagerPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ISearchOpsManagerContract.ISearchOpsManagerView> mViewProvider;

  public SearchOpsManagerPresenter_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ISearchOpsManagerContract.ISearchOpsManagerView> mViewProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SearchOpsManagerPresenter get() {
    // The presenter is constructed with all five fields unset, so its constructor cannot use them.
    SearchOpsManagerPresenter instance = newInstance();
    SearchOpsManagerPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SearchOpsManagerPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    SearchOpsManagerPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    SearchOpsManagerPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The view comes from a provider as well, so the presenter holds whatever view the graph binds
    // to ISearchOpsManagerView.
    SearchOpsManagerPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields injected; callers using this directly must set the fields
   * themselves, for example through SearchOpsManagerPresenter_MembersInjector.
   */
  public static SearchOpsManagerPresenter newInstance() {
    return new SearchOpsManagerPresenter();
  }
}

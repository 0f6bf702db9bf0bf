/*
 * Sets the five injectable fields of an existing SearchOpsManagerPresenter. injectMembers resolves
 * each provider once and passes the value to the matching static setter. The same static setters
 * are used by SearchOpsManagerPresenter_Factory, which calls them in the same order after
 * constructing a presenter, so both paths leave the presenter in the same state.
 */
package com.norvalia.tracknext.ui.addOpsManager;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOpsManagerPresenter_MembersInjector implements MembersInjector<SearchOpsManagerPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ISearchOpsManagerContract.ISearchOpsManagerView> mViewProvider;

  public SearchOpsManagerPresenter_MembersInjector(
      Provider<Context> mContextProvider,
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

  /**
   * Resolves the providers in order: context, API data source, preferences, labels, then view. A
   * provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(SearchOpsManagerPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Assigns the field directly, so mContext must be visible to this class in the same package; no
   * null check is made.
   */
  public static void injectMContext(SearchOpsManagerPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(SearchOpsManagerPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(SearchOpsManagerPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(SearchOpsManagerPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Stores the view reference as given, replacing any view set earlier on this presenter.
   */
  public static void injectMView(SearchOpsManagerPresenter instance,
      ISearchOpsManagerContract.ISearchOpsManagerView mView) {
    instance.mView = mView;
  }
}

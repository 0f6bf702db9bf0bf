/*
 * Supplies AbsentPresenter instances. get calls the no-argument constructor and then assigns each
 * of the six injected fields through AbsentPresenter_MembersInjector's static setters, using a
 * value taken from the matching provider. Each get call builds a new presenter. Whether the
 * dependencies are shared between presenters depends only on what the providers return.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsentPresenter_Factory implements Provider<AbsentPresenter> {
  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IAbsentContract.AbsentView> mViewProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  // The providers are stored unresolved; none is called until get runs.
  public AbsentPresenter_Factory(
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> contextProvider, Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAbsentContract.AbsentView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public AbsentPresenter get() {
    // Construction comes first and field assignment follows, so the presenter's constructor never
    // sees its dependencies.
    AbsentPresenter instance = newInstance();
    AbsentPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    AbsentPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AbsentPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    AbsentPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    AbsentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    AbsentPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    return instance;
  }

  // Returns a bare presenter whose fields are all null until they are set.
  public static AbsentPresenter newInstance() {
    return new AbsentPresenter();
  }
}

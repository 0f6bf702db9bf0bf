/*
 * Fills the six public injected fields of an existing AbsentPresenter. injectMembers takes one
 * value from each provider and assigns it with the matching static setter. The setters are static
 * and write the fields directly, so AbsentPresenter_Factory reuses them without creating an
 * injector instance. Because the fields are public, no reflection is needed.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsentPresenter_MembersInjector implements MembersInjector<AbsentPresenter> {
  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IAbsentContract.AbsentView> mViewProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public AbsentPresenter_MembersInjector(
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
  public void injectMembers(AbsentPresenter instance) {
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  // The static setters have no null check and simply overwrite the field, so the caller decides
  // what gets stored.
  public static void injectClientPropertyRepository(AbsentPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectContext(AbsentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(AbsentPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(AbsentPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // The view reference set here is what markPresent later calls for markedPresent and showMessage.
  public static void injectMView(AbsentPresenter instance, IAbsentContract.AbsentView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(AbsentPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}

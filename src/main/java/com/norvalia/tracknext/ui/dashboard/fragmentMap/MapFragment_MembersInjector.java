/*
 * Fills five fields of a MapFragment from providers: the map presenter, labels repository, API
 * data source, client property repository and preferences manager. injectMembers calls get on each
 * provider in turn and writes each value through a static setter. Those setters can also be called
 * alone to set a single field. Providers are held rather than values, so each injection asks the
 * providers again and gets whatever their scoping yields.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private Provider<IMapContract.IMapPresenter> mMapPresenterProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MapFragment_MembersInjector(Provider<IMapContract.IMapPresenter> mMapPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.mMapPresenterProvider = mMapPresenterProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<IMapContract.IMapPresenter> mMapPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MapFragment_MembersInjector(mMapPresenterProvider, labelsRepositoryProvider,
        apiDataSourceProvider, clientPropertyRepositoryProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves every later field
    // unset.
    injectMMapPresenter(instance, mMapPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field in MapFragment must stay visible to this
   * package and non-final.
   */
  public static void injectMMapPresenter(MapFragment instance,
      IMapContract.IMapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }

  public static void injectLabelsRepository(MapFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(MapFragment instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectClientPropertyRepository(MapFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectPreferencesManager(MapFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

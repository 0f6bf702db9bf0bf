/*
 * Builds MapPresenter instances for the dependency graph. get creates a presenter with the empty
 * constructor, fetches one value from each of six providers and writes each into its field through
 * MapPresenter_MembersInjector's static setters. Every field is therefore set before the presenter
 * is returned. create builds the factory, and newInstance builds a bare presenter with no fields
 * injected.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Provider<MapPresenter> {
  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<IMapContract.IMapView> mMapViewProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  public MapPresenter_Factory(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<IMapContract.IMapView> mMapViewProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.completedOrderRepositoryProvider = completedOrderRepositoryProvider;
    this.mMapViewProvider = mMapViewProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  @Override
  public MapPresenter get() {
    // newInstance returns a presenter with all six fields null; only the injection steps below
    // make it usable.
    MapPresenter instance = newInstance();
    // Each provider's get is called once per presenter, so whether presenters share a repository
    // depends on that provider's scoping.
    MapPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    MapPresenter_MembersInjector.injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    // The map view is injected like any other dependency, so an IMapView must be available from
    // the graph when the presenter is created.
    MapPresenter_MembersInjector.injectMMapView(instance, mMapViewProvider.get());
    MapPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    MapPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    MapPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    return instance;
  }

  public static MapPresenter_Factory create(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<IMapContract.IMapView> mMapViewProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    return new MapPresenter_Factory(shipmentLocationRepositoryProvider, completedOrderRepositoryProvider, mMapViewProvider, apiDataSourceProvider, preferencesManagerProvider, clientPropertyRepositoryProvider);
  }

  public static MapPresenter newInstance() {
    // Called on its own, this skips injection, and the caller must set the fields.
    return new MapPresenter();
  }
}

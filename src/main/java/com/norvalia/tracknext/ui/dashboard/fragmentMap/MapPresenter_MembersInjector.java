/*
 * Sets the six injected fields of an existing MapPresenter from providers. injectMembers pulls one
 * value from each provider in field order: shipment repository, completed-order repository, map
 * view, API data source, preferences and client-property repository. It writes each value through
 * a static setter. MapPresenter_Factory calls those setters directly rather than using an instance
 * of this class. The setters assign public fields with no checks, so a null value from a provider
 * leaves that field null.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<IMapContract.IMapView> mMapViewProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Only stores the providers; no value is fetched here, so building the injector has no effect on
   * the graph.
   */
  public MapPresenter_MembersInjector(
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
  public void injectMembers(MapPresenter instance) {
    // A provider that throws stops injection at this point, leaving the current field and every
    // later field unset.
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    injectMMapView(instance, mMapViewProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  public static void injectShipmentLocationRepository(MapPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    // Overwrites any existing value, so calling injectMembers twice replaces all six fields with
    // fresh provider values.
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectCompletedOrderRepository(MapPresenter instance,
      CompletedOrderRepository completedOrderRepository) {
    instance.completedOrderRepository = completedOrderRepository;
  }

  /**
   * Typed as the interface, so any IMapView implementation bound in the graph satisfies it.
   */
  public static void injectMMapView(MapPresenter instance, IMapContract.IMapView mMapView) {
    instance.mMapView = mMapView;
  }

  public static void injectApiDataSource(MapPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(MapPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(MapPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}

/*
 * Supplies AddCratePresenter_AssistedFactory objects through the javax.inject Provider interface.
 * The constructor stores eight dependency providers, and get passes them unchanged through
 * newInstance into the assisted factory's constructor, so no dependency is resolved at this stage;
 * lookups happen only later, when the assisted factory's create builds a presenter. Each get call
 * builds a new assisted factory object around the same eight providers. The static newInstance
 * lets code that already holds the providers build the assisted factory without creating this
 * wrapper first.
 */
package com.norvalia.tracknext.ui.addCrate;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;

import javax.inject.Provider;

public final class AddCratePresenter_AssistedFactory_Factory implements Provider<AddCratePresenter_AssistedFactory> {
  /**
   * Each field holds a provider, not a resolved value; it is set once in the constructor and only
   * read afterwards by get.
   */
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * The parameter order here, in get, and in newInstance must stay aligned, because every call
   * site passes the providers by position.
   */
  public AddCratePresenter_AssistedFactory_Factory(
      Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
  }

  /**
   * Returns a new AddCratePresenter_AssistedFactory on each call; the providers themselves are
   * shared among all the factories built by this object.
   */
  @Override
  public AddCratePresenter_AssistedFactory get() {
    return newInstance(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, preferencesManagerProvider, clientPropertyRepositoryProvider, metricConversionRepositoryProvider, shipmentCrateRepositoryProvider, menuAccessRepositoryProvider);
  }

  /**
   * Builds the assisted factory from providers without calling get on any of them, so a dependency
   * that cannot be built only fails later, when create is first called.
   */
  public static AddCratePresenter_AssistedFactory newInstance(
      Provider<Context> mContextProvider, Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider) {
    return new AddCratePresenter_AssistedFactory(mContextProvider, apiDataSourceProvider, labelsRepositoryProvider, preferencesManagerProvider, clientPropertyRepositoryProvider, metricConversionRepositoryProvider, shipmentCrateRepositoryProvider, menuAccessRepositoryProvider);
  }
}

/*
 * Builds UpdateOrderDetailsPresenter instances from twelve providers. Each get call asks eleven
 * repository and data-source providers for a value and passes them in a fixed order to the
 * presenter constructor through newInstance. Only after that does it set the presenter's mView
 * field from the view provider, through UpdateOrderDetailsPresenter_MembersInjector. So the view
 * is not available inside the presenter's constructor: it is attached right after construction and
 * before the instance is returned.
 */
package com.norvalia.tracknext.ui.updateOrder;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

public final class UpdateOrderDetailsPresenter_Factory implements Provider<UpdateOrderDetailsPresenter> {
  /**
   * Supplies the view, which is not a constructor argument; get sets it on the presenter after
   * construction.
   */
  private Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsView> mViewProvider;

  /**
   * This and the ten providers below map one to one, in declaration order, onto the parameters of
   * the presenter constructor.
   */
  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  public UpdateOrderDetailsPresenter_Factory(
      Provider<IUpdateOrderDetailsContract.IUpdateOrderDetailsView> mViewProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider) {
    this.mViewProvider = mViewProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always constructs one with new.
   */
  @Override
  public UpdateOrderDetailsPresenter get() {
    // Resolves each dependency provider in constructor order; a provider that throws stops
    // construction before the view is touched.
    UpdateOrderDetailsPresenter instance = newInstance(shipmentLocationRepositoryProvider.get(), shipmentCrateRepositoryProvider.get(), shipmentLineItemRepositoryProvider.get(), formBuilderRepositoryProvider.get(), labelsRepositoryProvider.get(), clientPropertyRepositoryProvider.get(), metricConversionRepositoryProvider.get(), offlineRepositoryProvider.get(), menuAccessRepositoryProvider.get(), shipmentStatusRepositoryProvider.get(), apiDataSourceProvider.get());
    // Attaches the view after construction, so code in the presenter constructor cannot rely on
    // mView.
    UpdateOrderDetailsPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Constructs a presenter straight from already resolved dependencies but does not set mView; a
   * caller using it outside get must set the view itself, for example with
   * UpdateOrderDetailsPresenter_MembersInjector.injectMView.
   */
  public static UpdateOrderDetailsPresenter newInstance(
      ShipmentLocationRepository shipmentLocationRepository,
      ShipmentCrateRepository shipmentCrateRepository,
      ShipmentLineItemRepository shipmentLineItemRepository,
      FormBuilderRepository formBuilderRepository, LabelsRepository labelsRepository,
      ClientPropertyRepository clientPropertyRepository,
      MetricConversionRepository metricConversionRepository, OfflineRepository offlineRepository,
      MenuAccessRepository menuAccessRepository,
      ShipmentStatusRepository shipmentStatusRepository, APIDataSource apiDataSource) {
    return new UpdateOrderDetailsPresenter(shipmentLocationRepository, shipmentCrateRepository, shipmentLineItemRepository, formBuilderRepository, labelsRepository, clientPropertyRepository, metricConversionRepository, offlineRepository, menuAccessRepository, shipmentStatusRepository, apiDataSource);
  }
}

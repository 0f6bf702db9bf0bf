/*
 * Builds a new OrderTransferPresenter on each get call: it runs the no-argument constructor, then
 * sets seven fields from providers, ending with the view. Because the fields are set after
 * construction, the presenter's constructor sees all of them as null. The setters come from
 * OrderTransferPresenter_MembersInjector, so both classes must list the same fields.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

public final class OrderTransferPresenter_Factory implements Provider<OrderTransferPresenter> {
  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * Supplies the view the presenter reports to; it is wired in like the data sources, not passed
   * to the constructor.
   */
  private final Provider<IOrderTransferContract.IOrderTransferView> mViewProvider;

  /**
   * Keeps the providers unevaluated; nothing is resolved until get runs.
   */
  public OrderTransferPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<IOrderTransferContract.IOrderTransferView> mViewProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OrderTransferPresenter get() {
    // A fresh instance on each call, so two calls give two presenters with separate state.
    OrderTransferPresenter instance = newInstance();
    OrderTransferPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderTransferPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    OrderTransferPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    OrderTransferPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderTransferPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    OrderTransferPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    // The view is assigned last, so it is the final field set before the presenter is returned.
    OrderTransferPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Plain construction with no injection; a caller using it must set the fields itself.
   */
  public static OrderTransferPresenter newInstance() {
    return new OrderTransferPresenter();
  }
}

/*
 * Sets the seven injected fields of an existing OrderTransferPresenter. injectMembers pulls one
 * value from each provider and assigns it through the matching static setter, in the same order
 * the presenter factory uses. The factory also calls these static setters after it constructs the
 * presenter. A new field therefore needs a provider, a constructor argument, a step in
 * injectMembers and a setter.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTransferPresenter_MembersInjector implements MembersInjector<OrderTransferPresenter> {
  /**
   * These provider fields match those of OrderTransferPresenter_Factory one to one, in the same
   * order.
   */
  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * Supplies the view interface that ends up in the presenter's mView field.
   */
  private final Provider<IOrderTransferContract.IOrderTransferView> mViewProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public OrderTransferPresenter_MembersInjector(Provider<APIDataSource> apiDataSourceProvider,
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

  /**
   * Does not create the presenter; it fills one built elsewhere. Calling it twice calls every
   * provider again and overwrites each field.
   */
  @Override
  public void injectMembers(OrderTransferPresenter instance) {
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    // The view is set last, as in the factory, so the data sources are in place before mView is.
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Each setter writes the field directly with no null check, so the presenter's fields must be
   * visible from this package, and a null value is stored as it is.
   */
  public static void injectApiDataSource(OrderTransferPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(OrderTransferPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(OrderTransferPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(OrderTransferPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentStatusRepository(OrderTransferPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectShipmentLocationRepository(OrderTransferPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  /**
   * Used by both injectMembers and OrderTransferPresenter_Factory.get to attach the view.
   */
  public static void injectMView(OrderTransferPresenter instance,
      IOrderTransferContract.IOrderTransferView mView) {
    instance.mView = mView;
  }
}

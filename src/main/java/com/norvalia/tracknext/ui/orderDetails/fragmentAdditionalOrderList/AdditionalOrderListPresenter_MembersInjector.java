/*
 * Assigns the three injected fields of an AdditionalOrderListPresenter (mView,
 * shipmentLocationRepository and customFieldsRepository) by direct field writes. Each static
 * inject method sets one field and can be called on its own, as
 * AdditionalOrderListPresenter_Factory does after constructing a presenter. injectMembers runs all
 * three in the order view, shipment-location repository, custom-fields repository.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalOrderListPresenter_MembersInjector implements MembersInjector<AdditionalOrderListPresenter> {
  private Provider<IAdditionalOrderListContract.IAdditionalOrderListView> mViewProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  public static void injectMView(AdditionalOrderListPresenter instance,
      IAdditionalOrderListContract.IAdditionalOrderListView mView) {
    instance.mView = mView;
  }

  public static void injectShipmentLocationRepository(AdditionalOrderListPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectCustomFieldsRepository(AdditionalOrderListPresenter instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  /**
   * Each call takes new values from the providers, so injecting the same instance twice replaces
   * the earlier references with whatever the providers return at that point.
   */
  @Override
  public void injectMembers(AdditionalOrderListPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
  }
}

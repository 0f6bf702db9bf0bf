/*
 * Builds AdditionalOrderListPresenter instances. get creates one with the no-argument constructor
 * through newInstance, then sets its view and both repositories with the static setters of
 * AdditionalOrderListPresenter_MembersInjector, taking a fresh value from each provider on every
 * call. Construction has to come first because the setters write fields on an existing object, so
 * none of these dependencies are available inside the presenter's constructor.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class AdditionalOrderListPresenter_Factory implements Provider<AdditionalOrderListPresenter> {
  private Provider<IAdditionalOrderListContract.IAdditionalOrderListView> mViewProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  public static AdditionalOrderListPresenter newInstance() {
    return new AdditionalOrderListPresenter();
  }

  @Override
  public AdditionalOrderListPresenter get() {
    AdditionalOrderListPresenter instance = newInstance();
    AdditionalOrderListPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    AdditionalOrderListPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    AdditionalOrderListPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    return instance;
  }
}

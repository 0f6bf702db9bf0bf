/*
 * Supplies OrderDetailsPresenter instances. create() or the constructor stores three providers,
 * and each get() builds a fresh presenter with newInstance(). It then fills the presenter's
 * context, shipment location repository and form builder repository through
 * OrderDetailsPresenter_MembersInjector's static setters. Nothing is cached here, so two get()
 * calls return two presenters, each holding whatever its providers hand out at that moment.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.content.Context;

import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Provider<OrderDetailsPresenter> {
  private Provider<Context> contextProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  public OrderDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor, with the arguments in the same order: context, shipment
   * location repository, form builder repository.
   */
  public static OrderDetailsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider) {
    return new OrderDetailsPresenter_Factory(contextProvider, shipmentLocationRepositoryProvider, formBuilderRepositoryProvider);
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each provider's get() is called exactly once per presenter, in the order shown; if a
    // provider throws, the half-built instance is never returned.
    OrderDetailsPresenter instance = newInstance();
    OrderDetailsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    OrderDetailsPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter newInstance() {
    return new OrderDetailsPresenter();
  }
}

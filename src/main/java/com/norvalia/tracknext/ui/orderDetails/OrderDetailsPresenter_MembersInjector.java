/*
 * Sets the three injected fields of an OrderDetailsPresenter. injectMembers reads one value from
 * each provider and passes it to the matching static setter, which writes the presenter's public
 * field directly. OrderDetailsPresenter_Factory.get() reuses these static setters in the same
 * order: context, shipment location repository, form builder repository.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.content.Context;

import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector
    implements MembersInjector<OrderDetailsPresenter> {
  private Provider<Context> contextProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  /**
   * Calling this on a presenter that is already injected overwrites all three fields with fresh
   * provider values.
   */
  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
  }

  /**
   * There is no null check: whatever value is passed replaces the current field.
   */
  public static void injectContext(OrderDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectShipmentLocationRepository(OrderDetailsPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectFormBuilderRepository(OrderDetailsPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }
}

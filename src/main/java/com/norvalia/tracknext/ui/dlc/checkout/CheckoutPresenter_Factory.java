/*
 * Builds a new CheckoutPresenter on each call to get. It creates the presenter with its
 * no-argument constructor, then pulls one value from each of fifteen providers. Each value goes to
 * the matching CheckoutPresenter_MembersInjector method in a fixed order, and the view comes last.
 * Providers are stored at construction and not used until get, so building the factory requests
 * nothing. Whether repeated get calls share dependencies depends on how each provider is bound,
 * not on this class.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Provider<CheckoutPresenter> {
  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private final Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FormStatusRepository> formStatusRepositoryProvider;

  private final Provider<ReasonsRepository> reasonsRepositoryProvider;

  /**
   * The Context arrives through the graph like the repositories, not from the view.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * The view is supplied like any other dependency, so the graph using this factory must bind
   * ICheckoutContract.ICheckoutView.
   */
  private final Provider<ICheckoutContract.ICheckoutView> mViewProvider;

  /**
   * Only stores references. A null provider goes unnoticed here and throws a NullPointerException
   * when get calls it.
   */
  public CheckoutPresenter_Factory(Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider, Provider<Context> mContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICheckoutContract.ICheckoutView> mViewProvider) {
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.completedOrderRepositoryProvider = completedOrderRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.mContextProvider = mContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Every value reaches the presenter only after its constructor has returned, so the
    // constructor cannot use any of them.
    CheckoutPresenter instance = newInstance();
    // Each provider's get runs once per presenter. If one throws, no presenter is returned and the
    // partly filled instance is dropped.
    CheckoutPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    CheckoutPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    CheckoutPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    CheckoutPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The view is set last, after every repository and the context are in place.
    CheckoutPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CheckoutPresenter newInstance() {
    // Static, so a caller can get a bare presenter without any provider. Such an instance has none
    // of the fields above set.
    return new CheckoutPresenter();
  }
}

/*
 * Fills the dependency fields of a CheckoutPresenter from fifteen javax.inject Provider objects
 * passed to the constructor. The constructor only stores the providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each provider and hands the result to the
 * matching static setter. Each setter writes one field of the presenter directly, so those fields
 * must be visible from this package. Fields are filled in a fixed order that ends with the view,
 * and no value is checked for null before it is written.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the presenter's fields are filled on an object
 * that already exists.
 */
public final class CheckoutPresenter_MembersInjector implements MembersInjector<CheckoutPresenter> {
  /**
   * Each provider field is assigned once in the constructor and read only in injectMembers;
   * because get() is called on every injection, whether two presenters share a repository instance
   * depends on how each provider is scoped.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  /**
   * Supplies the Android Context that injectMContext stores in the presenter's mContext field.
   */
  private Provider<Context> mContextProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Supplies the checkout view the presenter works with; it is resolved last in injectMembers.
   */
  private Provider<ICheckoutContract.ICheckoutView> mViewProvider;

  /**
   * Parameters are stored as given, without null checks; all fifteen provider types differ, so
   * passing them in the wrong order fails at compile time rather than at run time.
   */
  public CheckoutPresenter_MembersInjector(
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<Context> mContextProvider,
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
  public void injectMembers(CheckoutPresenter instance) {
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The view is fetched and set after every repository and the context, so if its provider
    // fails, all the other dependencies are already in place.
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Each static setter writes one presenter field and does no checks; injectMembers relies on
   * them, and they can also be called on their own to replace a single dependency without touching
   * the others.
   */
  public static void injectMenuAccessRepository(
      CheckoutPresenter instance, MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentLocationRepository(
      CheckoutPresenter instance, ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectCompletedOrderRepository(
      CheckoutPresenter instance, CompletedOrderRepository completedOrderRepository) {
    instance.completedOrderRepository = completedOrderRepository;
  }

  public static void injectShipmentStatusRepository(
      CheckoutPresenter instance, ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectShipmentCrateRepository(
      CheckoutPresenter instance, ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectShipmentLineItemRepository(
      CheckoutPresenter instance, ShipmentLineItemRepository shipmentLineItemRepository) {
    instance.shipmentLineItemRepository = shipmentLineItemRepository;
  }

  public static void injectFeedbackRepository(
      CheckoutPresenter instance, FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  public static void injectOfflineRepository(
      CheckoutPresenter instance, OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectFormStatusRepository(
      CheckoutPresenter instance, FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectReasonsRepository(
      CheckoutPresenter instance, ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }

  /**
   * Named after the presenter field mContext with its prefix kept, the same way injectMView below
   * follows mView.
   */
  public static void injectMContext(CheckoutPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectPreferencesManager(
      CheckoutPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(
      CheckoutPresenter instance, ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(
      CheckoutPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Assigns the view reference the presenter holds; as with the other setters, a null argument
   * simply clears the field.
   */
  public static void injectMView(CheckoutPresenter instance, ICheckoutContract.ICheckoutView mView) {
    instance.mView = mView;
  }
}

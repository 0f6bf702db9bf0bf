/*
 * Builds a fully wired PaymentPresenter on demand. The constructor only stores fourteen providers,
 * and each get() call creates a fresh presenter with the no-argument constructor, then pushes one
 * object from every provider into it through the static helpers of
 * PaymentPresenter_MembersInjector. Nothing is cached here, so every get() yields a new presenter
 * and asks each provider again. Whether those dependencies are shared between presenters is
 * decided by the providers themselves. The members injector uses the same helpers, so field
 * assignment for the presenter lives in one place.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, yet get() narrows its return to PaymentPresenter, so callers
 * that hold this class directly get the concrete type without a cast.
 */
public final class PaymentPresenter_Factory implements Provider {
  /**
   * Each field holds a provider rather than a resolved object, so nothing is created until get()
   * runs.
   */
  private Provider<Context> contextProvider;

  private Provider<IPaymentContract.IPaymentView> mViewProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  /**
   * Arguments are stored without being called or checked, so a null provider only surfaces as a
   * NullPointerException on the first get(). Parameter order matches the field order and the
   * injection order in get(); keep all three aligned when adding a dependency.
   */
  public PaymentPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IPaymentContract.IPaymentView> mViewProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Construction comes before injection, so the presenter's constructor runs before any of these
    // fields are set and cannot rely on them.
    PaymentPresenter instance = newInstance();
    // Fields are filled in declaration order. If any provider throws, the partly filled instance
    // is dropped and the exception reaches the caller of get().
    PaymentPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PaymentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    PaymentPresenter_MembersInjector.injectClientPropertyRepository(
        instance, clientPropertyRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    PaymentPresenter_MembersInjector.injectPreferencesManager(
        instance, preferencesManagerProvider.get());
    PaymentPresenter_MembersInjector.injectMenuAccessRepository(
        instance, menuAccessRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectLabelsRepository(
        instance, labelsRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectShipmentLocationRepository(
        instance, shipmentLocationRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectShipmentStatusRepository(
        instance, shipmentStatusRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectShipmentCrateRepository(
        instance, shipmentCrateRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectShipmentLineItemRepository(
        instance, shipmentLineItemRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectOfflineRepository(
        instance, offlineRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectReasonsRepository(
        instance, reasonsRepositoryProvider.get());
    // Returned only after all fourteen assignments have run, so a caller never receives a
    // presenter with some dependencies still unassigned, unless a provider itself returned null.
    return instance;
  }

  /**
   * Kept static and separate from get(), so code that wants a bare, uninjected presenter can
   * create one and fill its fields itself, for example through
   * PaymentPresenter_MembersInjector.injectMembers.
   */
  public static PaymentPresenter newInstance() {
    return new PaymentPresenter();
  }
}

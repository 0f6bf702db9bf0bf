/*
 * Fills the injectable fields of a PaymentPresenter that already exists, whereas the factory also
 * creates one. The constructor stores fourteen providers, and injectMembers pulls one object from
 * each and hands it to a static helper that writes a single field on the presenter. Those helpers
 * are public so PaymentPresenter_Factory can reuse them after its own construction step, which
 * means both paths set exactly the same fields in the same order. No field is read back or
 * validated, so any null a provider returns is stored as is.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Typed to PaymentPresenter, so this class is the one place that knows which presenter fields to
 * set.
 */
public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  /**
   * Providers are kept instead of their values, so each injectMembers call asks every provider
   * again.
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
   * Only stores the providers and invokes none of them, so creating the injector never triggers
   * creation of any dependency.
   */
  public PaymentPresenter_MembersInjector(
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
  public void injectMembers(PaymentPresenter instance) {
    // Context goes in first and the reasons repository last. The order only matters if providers
    // have side effects, since each helper touches a different field.
    injectContext(instance, contextProvider.get());
    injectMView(instance, mViewProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
  }

  /**
   * Writes straight into the presenter's field, so that field must stay visible to this package.
   * Renaming it or making it private breaks this helper and the factory together.
   */
  public static void injectContext(PaymentPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Sets the view the presenter is tied to. Calling this again replaces the view for every later
   * presenter call that reads mView.
   */
  public static void injectMView(
      PaymentPresenter instance, IPaymentContract.IPaymentView mView) {
    instance.mView = mView;
  }

  /**
   * Like every helper below, this is a plain assignment with no null check and no return value.
   */
  public static void injectClientPropertyRepository(
      PaymentPresenter instance, ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * The data source arrives as a concrete APIDataSource, so a test that replaces it must supply
   * that type or a subclass.
   */
  public static void injectApiDataSource(
      PaymentPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(
      PaymentPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(
      PaymentPresenter instance, MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(
      PaymentPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentLocationRepository(
      PaymentPresenter instance, ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(
      PaymentPresenter instance, ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectShipmentCrateRepository(
      PaymentPresenter instance, ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectShipmentLineItemRepository(
      PaymentPresenter instance, ShipmentLineItemRepository shipmentLineItemRepository) {
    instance.shipmentLineItemRepository = shipmentLineItemRepository;
  }

  public static void injectOfflineRepository(
      PaymentPresenter instance, OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectUserRepository(
      PaymentPresenter instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Last in the sequence. A new presenter dependency needs a provider field, a constructor
   * parameter, a line in injectMembers and a helper like this one.
   */
  public static void injectReasonsRepository(
      PaymentPresenter instance, ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }
}

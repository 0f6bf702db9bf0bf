/*
 * Builds fully injected IncompleteOrderPresenter objects as a javax.inject Provider. Each get()
 * creates a new presenter with its no-argument constructor, then assigns seventeen fields. It
 * reuses the static setters of IncompleteOrderPresenter_MembersInjector, so both classes write the
 * same fields in the same way. The stored providers are asked for values only inside get(), once
 * each for every presenter built.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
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

public final class IncompleteOrderPresenter_Factory implements Provider<IncompleteOrderPresenter> {
  /**
   * Each of these fields is read once per get(). The factory keeps nothing a provider returns, so
   * whether two presenters share a dependency depends only on that provider.
   */
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<IIncompleteOrderContract.IncompleteOrderView> mViewProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Arguments are matched by position, and all seventeen have different types, so a provider in
   * the wrong slot fails to compile. The order matches the constructor of
   * IncompleteOrderPresenter_MembersInjector.
   */
  public IncompleteOrderPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<IIncompleteOrderContract.IncompleteOrderView> mViewProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.mViewProvider = mViewProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Returns a new presenter on every call, never a cached one. Fields are set in the constructor's
   * argument order, from context first to clientPropertyRepository last. If a provider's get()
   * throws, the partly filled presenter is dropped and the exception reaches the caller.
   */
  @Override
  public IncompleteOrderPresenter get() {
    IncompleteOrderPresenter instance = newInstance();
    // Construction and injection are separate steps, so every injected field is still unset while
    // the presenter's constructor runs and only becomes usable after this sequence ends.
    IncompleteOrderPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    IncompleteOrderPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    // The view is injected after every repository. The presenter obtains it from mViewProvider
    // rather than from the caller of get().
    IncompleteOrderPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    // Last assignment; once it returns, all seventeen injected fields hold provider values.
    IncompleteOrderPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates a presenter with every injected field left unset. Callers that use it directly must
   * fill those fields themselves, for example with the IncompleteOrderPresenter_MembersInjector
   * setters.
   */
  public static IncompleteOrderPresenter newInstance() {
    return new IncompleteOrderPresenter();
  }
}

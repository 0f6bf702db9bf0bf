/*
 * Writes seventeen dependencies into an IncompleteOrderPresenter that already exists, following
 * Dagger's MembersInjector contract. The constructor only keeps the providers. injectMembers asks
 * each provider for one value and hands it to the matching static setter, which assigns a field of
 * the presenter directly. IncompleteOrderPresenter_Factory uses the same static setters after
 * creating a presenter, so a change to a setter or to a field name affects both paths.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncompleteOrderPresenter_MembersInjector implements MembersInjector<IncompleteOrderPresenter> {
  /**
   * One provider per presenter field. Values are fetched only in injectMembers, not when this
   * injector is built.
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
   * Parameter order matches IncompleteOrderPresenter_Factory. Every parameter has its own type, so
   * a misplaced argument fails to compile rather than injecting the wrong object.
   */
  public IncompleteOrderPresenter_MembersInjector(Provider<Context> contextProvider,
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
   * Sets fields in a fixed order from context to clientPropertyRepository and fetches a fresh
   * value from each provider on every call. Injecting the same presenter twice replaces all
   * seventeen fields with whatever the providers return the second time. If a provider throws, the
   * fields before it are already reassigned and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(IncompleteOrderPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    // mView is set after every repository, in the same position the factory uses.
    injectMView(instance, mViewProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Each static setter is a single assignment with no null check, so a null argument leaves the
   * field null. The presenter's fields must stay reachable from this package for these assignments
   * to compile. The factory calls these setters directly, without going through injectMembers.
   */
  public static void injectContext(IncompleteOrderPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(IncompleteOrderPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(IncompleteOrderPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The presenter and the activity receive MenuAccessRepository from separate providers. Whether
   * they end up sharing one object depends on those providers, not on this class.
   */
  public static void injectMenuAccessRepository(IncompleteOrderPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(IncompleteOrderPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectFormStatusRepository(IncompleteOrderPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectShipmentLocationRepository(IncompleteOrderPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    // ShipmentLocationRepository is injected into both the presenter and the activity, each from
    // its own provider.
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectFormBuilderRepository(IncompleteOrderPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  public static void injectReasonsRepository(IncompleteOrderPresenter instance,
      ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }

  public static void injectUserRepository(IncompleteOrderPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCustomFieldsRepository(IncompleteOrderPresenter instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  public static void injectOfflineRepository(IncompleteOrderPresenter instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectShipmentLineItemRepository(IncompleteOrderPresenter instance,
      ShipmentLineItemRepository shipmentLineItemRepository) {
    instance.shipmentLineItemRepository = shipmentLineItemRepository;
  }

  public static void injectShipmentCrateRepository(IncompleteOrderPresenter instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  /**
   * ShipmentLineItemRepository, ShipmentCrateRepository and ShipmentStatusRepository are set one
   * after another, right after offlineRepository, in both injection paths.
   */
  public static void injectShipmentStatusRepository(IncompleteOrderPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  /**
   * Stores the view the presenter holds. It comes from the provider given when this injector was
   * built, not from whoever calls injectMembers.
   */
  public static void injectMView(IncompleteOrderPresenter instance,
      IIncompleteOrderContract.IncompleteOrderView mView) {
    instance.mView = mView;
  }

  /**
   * Last field set by both injectMembers and the factory's get(), so the presenter is fully
   * injected only after this assignment.
   */
  public static void injectClientPropertyRepository(IncompleteOrderPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}

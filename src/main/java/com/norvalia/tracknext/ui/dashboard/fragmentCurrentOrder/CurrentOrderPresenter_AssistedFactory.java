/*
 * Builds CurrentOrderPresenter view models for Hilt's view model factory. The injected constructor
 * stores sixteen providers, covering the API source, preferences, thirteen repositories and a
 * Context, without resolving any of them. create pulls one value from each provider and passes all
 * sixteen positionally to the presenter constructor, so the order in create must track that
 * constructor's parameter list. The SavedStateHandle given to create is not used.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implements ViewModelAssistedFactory so Hilt can ask it for a presenter, handing in a
 * SavedStateHandle.
 */
public final class CurrentOrderPresenter_AssistedFactory implements ViewModelAssistedFactory<CurrentOrderPresenter> {
  /**
   * All fields hold providers, so no dependency exists until create runs, and each create call
   * gets fresh instances from unscoped bindings.
   */
  private final Provider<APIDataSource> apiDataSource;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<FormBuilderRepository> formBuilderRepository;

  private final Provider<FormStatusRepository> formStatusRepository;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepository;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepository;

  private final Provider<ShipmentCrateRepository> shipmentCrateRepository;

  private final Provider<ShipmentLineItemRepository> shipmentLineItemRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<CustomFieldsRepository> customFieldsRepository;

  private final Provider<ReasonsRepository> reasonsRepository;

  private final Provider<OfflineRepository> offlineRepository;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  /**
   * Which Context arrives here is decided by the component's binding, not by this class.
   */
  private final Provider<Context> context;

  @Inject
  public CurrentOrderPresenter_AssistedFactory(Provider<APIDataSource> apiDataSource,
      Provider<PreferencesManager> preferencesManager,
      Provider<LabelsRepository> labelsRepository,
      Provider<FormBuilderRepository> formBuilderRepository,
      Provider<FormStatusRepository> formStatusRepository,
      Provider<MenuAccessRepository> menuAccessRepository,
      Provider<ShipmentLocationRepository> shipmentLocationRepository,
      Provider<ShipmentStatusRepository> shipmentStatusRepository,
      Provider<ShipmentCrateRepository> shipmentCrateRepository,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepository,
      Provider<UserRepository> userRepository,
      Provider<CustomFieldsRepository> customFieldsRepository,
      Provider<ReasonsRepository> reasonsRepository,
      Provider<OfflineRepository> offlineRepository,
      Provider<ClientPropertyRepository> clientPropertyRepository, Provider<Context> context) {
    // Stores the providers unchanged, since calling get() here would create dependencies before
    // any presenter is requested.
    this.apiDataSource = apiDataSource;
    this.preferencesManager = preferencesManager;
    this.labelsRepository = labelsRepository;
    this.formBuilderRepository = formBuilderRepository;
    this.formStatusRepository = formStatusRepository;
    this.menuAccessRepository = menuAccessRepository;
    this.shipmentLocationRepository = shipmentLocationRepository;
    this.shipmentStatusRepository = shipmentStatusRepository;
    this.shipmentCrateRepository = shipmentCrateRepository;
    this.shipmentLineItemRepository = shipmentLineItemRepository;
    this.userRepository = userRepository;
    this.customFieldsRepository = customFieldsRepository;
    this.reasonsRepository = reasonsRepository;
    this.offlineRepository = offlineRepository;
    this.clientPropertyRepository = clientPropertyRepository;
    this.context = context;
  }

  @Override
  public CurrentOrderPresenter create(SavedStateHandle handle) {
    // Providers are resolved left to right, and if one throws, no presenter is built and the
    // exception reaches the caller of create. Each successful call yields a new
    // CurrentOrderPresenter, because this factory keeps no cache of its own.
    return new CurrentOrderPresenter(apiDataSource.get(), preferencesManager.get(), labelsRepository.get(), formBuilderRepository.get(), formStatusRepository.get(), menuAccessRepository.get(), shipmentLocationRepository.get(), shipmentStatusRepository.get(), shipmentCrateRepository.get(), shipmentLineItemRepository.get(), userRepository.get(), customFieldsRepository.get(), reasonsRepository.get(), offlineRepository.get(), clientPropertyRepository.get(), context.get());
  }
}

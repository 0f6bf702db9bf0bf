/*
 * Holds one static method that builds the current-order presenter's assisted factory from sixteen
 * dependency providers, passing them to its constructor in a fixed order. Nothing here resolves a
 * provider, and the class keeps no state between calls.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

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

/**
 * Builds the assisted factory from the component's providers, as NewOrderPresenter_AssistedFactory_Factory does.
 */
public final class CurrentOrderPresenter_AssistedFactory_Factory {
  /**
   * Private and empty, so the class is only ever used through its static method.
   */
  private CurrentOrderPresenter_AssistedFactory_Factory() {
  }

  /**
   * The providers go to the constructor by position, so a dependency added to or removed from the
   * factory must be added or removed at the same position here.
   */
  public static CurrentOrderPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> contextProvider) {
    // No get() is called on any provider here, so this call creates none of the sixteen
    // dependencies; it only hands over the providers themselves.
    return new CurrentOrderPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, formBuilderRepositoryProvider, formStatusRepositoryProvider, menuAccessRepositoryProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider, shipmentCrateRepositoryProvider, shipmentLineItemRepositoryProvider, userRepositoryProvider, customFieldsRepositoryProvider, reasonsRepositoryProvider, offlineRepositoryProvider, clientPropertyRepositoryProvider, contextProvider);
  }
}

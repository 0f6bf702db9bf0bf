/*
 * Builds LoadUnloadPresenter view models on demand for Hilt's view-model factory map. It holds
 * twelve providers rather than resolved objects, so nothing is obtained until create runs. Each
 * create call then calls get() once on every provider and passes the results, Context last, to a
 * new presenter. The SavedStateHandle argument is accepted but never passed on.
 * LoadUnloadPresenter_HiltModule is the path by which an instance of this class reaches the map.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoadUnloadPresenter_AssistedFactory implements ViewModelAssistedFactory<LoadUnloadPresenter> {
  /**
   * Keeping providers lets each presenter draw its values at creation time; a provider that builds
   * new objects per call gives each presenter its own.
   */
  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<OfflineRepository> offlineRepository;

  private final Provider<AnalyticsUtility> analyticsUtility;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepository;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepository;

  /**
   * The crate and line-item repositories go only to the presenter;
   * LoadUnloadActivity_MembersInjector does not inject them into the activity.
   */
  private final Provider<ShipmentCrateRepository> shipmentCrateRepository;

  private final Provider<ShipmentLineItemRepository> shipmentLineItemRepository;

  private final Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepository;

  /**
   * Supplies the presenter's final constructor argument.
   */
  private final Provider<Context> context;

  @Inject
  public LoadUnloadPresenter_AssistedFactory(Provider<PreferencesManager> preferencesManager,
      Provider<MenuAccessRepository> menuAccessRepository,
      Provider<LabelsRepository> labelsRepository, Provider<OfflineRepository> offlineRepository,
      Provider<AnalyticsUtility> analyticsUtility,
      Provider<ClientPropertyRepository> clientPropertyRepository,
      Provider<ShipmentLocationRepository> shipmentLocationRepository,
      Provider<ShipmentStatusRepository> shipmentStatusRepository,
      Provider<ShipmentCrateRepository> shipmentCrateRepository,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepository,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepository,
      Provider<Context> context) {
    this.preferencesManager = preferencesManager;
    this.menuAccessRepository = menuAccessRepository;
    this.labelsRepository = labelsRepository;
    this.offlineRepository = offlineRepository;
    this.analyticsUtility = analyticsUtility;
    this.clientPropertyRepository = clientPropertyRepository;
    this.shipmentLocationRepository = shipmentLocationRepository;
    this.shipmentStatusRepository = shipmentStatusRepository;
    this.shipmentCrateRepository = shipmentCrateRepository;
    this.shipmentLineItemRepository = shipmentLineItemRepository;
    this.loadUnloadBarcodeRepository = loadUnloadBarcodeRepository;
    this.context = context;
  }

  /**
   * Each call returns a separate presenter. Arguments follow LoadUnloadPresenter's constructor by
   * position, so any reordering there must be matched here.
   */
  @Override
  public LoadUnloadPresenter create(SavedStateHandle handle) {
    return new LoadUnloadPresenter(preferencesManager.get(), menuAccessRepository.get(), labelsRepository.get(), offlineRepository.get(), analyticsUtility.get(), clientPropertyRepository.get(), shipmentLocationRepository.get(), shipmentStatusRepository.get(), shipmentCrateRepository.get(), shipmentLineItemRepository.get(), loadUnloadBarcodeRepository.get(), context.get());
  }
}

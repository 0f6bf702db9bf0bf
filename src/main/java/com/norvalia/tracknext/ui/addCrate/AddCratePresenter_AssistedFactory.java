/*
 * Builds AddCratePresenter view models for the Hilt ViewModel factory map, which
 * AddCratePresenter_HiltModule keys by the presenter's class name. It keeps eight providers, one
 * per presenter constructor argument, and resolves none of them until create runs, so each
 * presenter receives whatever its providers yield at that moment. The SavedStateHandle handed to
 * create is not passed on, so the presenter gets no saved state through this path. Instances of
 * this factory come from AddCratePresenter_AssistedFactory_Factory or from the injected
 * constructor.
 */
package com.norvalia.tracknext.ui.addCrate;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates {@link AddCratePresenter} instances from the injected providers.
 */
public final class AddCratePresenter_AssistedFactory implements ViewModelAssistedFactory<AddCratePresenter> {
  /**
   * Every dependency is held as a Provider rather than an instance, so nothing is looked up when
   * the factory is built. Adding a dependency means a new field here, a new constructor parameter,
   * a new argument in create, and matching changes in AddCratePresenter_AssistedFactory_Factory.
   */
  private final Provider<Context> mContext;

  private final Provider<APIDataSource> apiDataSource;

  private final Provider<LabelsRepository> labelsRepository;

  private final Provider<PreferencesManager> preferencesManager;

  private final Provider<ClientPropertyRepository> clientPropertyRepository;

  private final Provider<MetricConversionRepository> metricConversionRepository;

  private final Provider<ShipmentCrateRepository> shipmentCrateRepository;

  private final Provider<MenuAccessRepository> menuAccessRepository;

  /**
   * Lets the graph build this factory directly;
   * AddCratePresenter_AssistedFactory_Factory.newInstance also calls this constructor and passes
   * its providers in this same positional order.
   */
  @Inject
  public AddCratePresenter_AssistedFactory(Provider<Context> mContext,
      Provider<APIDataSource> apiDataSource, Provider<LabelsRepository> labelsRepository,
      Provider<PreferencesManager> preferencesManager,
      Provider<ClientPropertyRepository> clientPropertyRepository,
      Provider<MetricConversionRepository> metricConversionRepository,
      Provider<ShipmentCrateRepository> shipmentCrateRepository,
      Provider<MenuAccessRepository> menuAccessRepository) {
    this.mContext = mContext;
    this.apiDataSource = apiDataSource;
    this.labelsRepository = labelsRepository;
    this.preferencesManager = preferencesManager;
    this.clientPropertyRepository = clientPropertyRepository;
    this.metricConversionRepository = metricConversionRepository;
    this.shipmentCrateRepository = shipmentCrateRepository;
    this.menuAccessRepository = menuAccessRepository;
  }

  @Override
  public AddCratePresenter create(SavedStateHandle handle) {
    // Calls each provider's get on every create, and the argument order must follow
    // AddCratePresenter's constructor parameters exactly; the handle argument is dropped here.
    return new AddCratePresenter(mContext.get(), apiDataSource.get(), labelsRepository.get(), preferencesManager.get(), clientPropertyRepository.get(), metricConversionRepository.get(), shipmentCrateRepository.get(), menuAccessRepository.get());
  }
}

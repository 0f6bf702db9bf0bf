/*
 * Builds a DLCPresenter by calling its no-argument constructor, then assigning eleven dependencies
 * through the static setters of DLCPresenter_MembersInjector, each pulled once from its own
 * provider. Because construction and assignment are separate steps, a presenter is complete only
 * after get() returns, and newInstance alone yields one with every injected field unset. The
 * assignment order matches DLCPresenter_MembersInjector.injectMembers, so both paths set the same
 * fields.
 */
package com.norvalia.tracknext.ui.dlc;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

/**
 * Declared against the raw Provider type, yet get() narrows its return to DLCPresenter, so code
 * holding this class directly receives a typed presenter.
 */
public final class DLCPresenter_Factory implements Provider {
  /**
   * Each field holds the provider for one presenter dependency and is read on every get().
   * Successive presenters therefore get different objects from any provider that is not scoped.
   */
  private Provider<Context> contextProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<IDLCContract.DLCView> mViewProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Arguments are positional, but every parameter has a distinct type argument, so a misordered
   * call fails to compile instead of swapping values.
   */
  public DLCPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDLCContract.DLCView> mViewProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * A provider that throws aborts get() before the return, so a half-filled presenter never
   * reaches the caller.
   */
  @Override
  public DLCPresenter get() {
    DLCPresenter instance = newInstance();
    DLCPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    DLCPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    DLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    // The view comes from a provider instead of the caller, so the presenter gets whatever
    // IDLCContract.DLCView binding is available in this scope.
    DLCPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    DLCPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    DLCPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates the bare object without touching any provider, and its fields stay unset until the
   * setters run.
   */
  public static DLCPresenter newInstance() {
    return new DLCPresenter();
  }
}

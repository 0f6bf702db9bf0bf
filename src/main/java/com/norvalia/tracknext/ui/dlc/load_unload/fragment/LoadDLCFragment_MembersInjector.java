/*
 * Fills nine fields of a LoadDLCFragment from providers. The constructor stores one provider per
 * dependency, and injectMembers asks each one for a value and assigns it through the matching
 * static setter. The setters write the fields directly, so those fields must be visible inside
 * this package, and each setter can also be used alone to set a single field. Nothing is cached
 * here: every injectMembers call invokes each provider's get again, so whether the fragment
 * receives shared or fresh objects depends on the providers.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadDLCFragment_MembersInjector implements MembersInjector<LoadDLCFragment> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * Supplies the presenter by its contract interface, so the fragment holds an ILoadPresenter
   * rather than a concrete class.
   */
  private final Provider<ILoadDLCContract.ILoadPresenter> mLoadDLCPresenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<PreferencesManager> mPreferencesManagerProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public LoadDLCFragment_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ILoadDLCContract.ILoadPresenter> mLoadDLCPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.mLoadDLCPresenterProvider = mLoadDLCPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
  }

  @Override
  public void injectMembers(LoadDLCFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectMLoadDLCPresenter(instance, mLoadDLCPresenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
  }

  /**
   * A plain field write with no checks, so whatever value is passed replaces the current one.
   */
  public static void injectAnalyticsUtility(LoadDLCFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMenuAccessRepository(LoadDLCFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Stores the presenter by its interface type, so any ILoadPresenter implementation can be
   * supplied.
   */
  public static void injectMLoadDLCPresenter(LoadDLCFragment instance,
      ILoadDLCContract.ILoadPresenter mLoadDLCPresenter) {
    instance.mLoadDLCPresenter = mLoadDLCPresenter;
  }

  /**
   * Like the other setters, it can be used by itself to replace one dependency on an existing
   * fragment.
   */
  public static void injectUserRepository(LoadDLCFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(LoadDLCFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPreferencesManager(LoadDLCFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectShipmentLocationRepository(LoadDLCFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectClientPropertyRepository(LoadDLCFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Last in injectMembers' order, so it is the final field set during a full injection.
   */
  public static void injectShipmentCrateRepository(LoadDLCFragment instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }
}

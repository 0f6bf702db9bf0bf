/*
 * Fills the dependency fields of an EpodFragment. injectMembers asks each of nine providers for a
 * value and hands it to a static setter that writes one fragment field directly. The setters can
 * also be called alone to set a single field. They assign the fields directly, so those fields in
 * EpodFragment must stay visible to this package; making one private breaks this class.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpodFragment_MembersInjector implements MembersInjector<EpodFragment> {
  /**
   * Providers are read only inside injectMembers and must be non-null when it runs; a null one
   * fails with NullPointerException at its get call.
   */
  private Provider<IEpodContract.EpodPresenter> mPresenterProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  /**
   * Calls get on every provider once per injection, in the order below, and whether two injections
   * share an instance depends on each provider. If a get throws, fields set before it keep their
   * new values and later fields stay unset.
   */
  @Override
  public void injectMembers(EpodFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
  }

  public static void injectMPresenter(EpodFragment instance,
      IEpodContract.EpodPresenter mPresenter) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.mPresenter = mPresenter;
  }

  public static void injectAnalyticsUtility(EpodFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMPreferencesManager(EpodFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectShipmentLocationRepository(EpodFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectLabelsRepository(EpodFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentImageMapRepository(EpodFragment instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectUserRepository(EpodFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(EpodFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentStatusRepository(EpodFragment instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }
}

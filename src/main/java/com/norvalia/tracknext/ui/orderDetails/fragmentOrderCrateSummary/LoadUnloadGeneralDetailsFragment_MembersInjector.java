/*
 * Fills the nine injected fields of a LoadUnloadGeneralDetailsFragment: seven repositories and
 * managers plus the application context. create() or the constructor stores one provider per
 * dependency. injectMembers() then fetches each value once and hands it to a public static setter,
 * which assigns it directly to the fragment's field. The setters are also usable on their own, one
 * field at a time. This code fixes no order between injection and the fragment's lifecycle;
 * callers must inject before the fragment reads these fields.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderCrateSummary;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadUnloadGeneralDetailsFragment_MembersInjector
    implements MembersInjector<LoadUnloadGeneralDetailsFragment> {
  /**
   * Each provider is held unresolved. get() is called on it only inside injectMembers(), once per
   * call, so the provider's scoping decides whether fragments share an instance.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * The provider and setter names follow the fragment's field name mPreferencesManager. A rename
   * on either side must be matched in both the provider field and injectMPreferencesManager.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<Context> appContextProvider;

  /**
   * The parameter order here defines the positional order callers must use. Swapping two providers
   * of different types fails to compile, so a mismatch cannot reach runtime.
   */
  public LoadUnloadGeneralDetailsFragment_MembersInjector(
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Static entry point that passes the nine providers through in the same order and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<LoadUnloadGeneralDetailsFragment> create(
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new LoadUnloadGeneralDetailsFragment_MembersInjector(labelsRepositoryProvider,
        shipmentCrateRepositoryProvider, userRepositoryProvider, menuAccessRepositoryProvider,
        metricConversionRepositoryProvider, shipmentLocationRepositoryProvider,
        mPreferencesManagerProvider, clientPropertyRepositoryProvider, appContextProvider);
  }

  @Override
  public void injectMembers(LoadUnloadGeneralDetailsFragment instance) {
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Every setter below is a single field assignment with no null check. Passing null clears that
   * dependency, and a repeat call overwrites the previous value.
   */
  public static void injectShipmentLocationRepository(
      LoadUnloadGeneralDetailsFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentCrateRepository(LoadUnloadGeneralDetailsFragment instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectLabelsRepository(LoadUnloadGeneralDetailsFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(LoadUnloadGeneralDetailsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(LoadUnloadGeneralDetailsFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMetricConversionRepository(LoadUnloadGeneralDetailsFragment instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  public static void injectClientPropertyRepository(LoadUnloadGeneralDetailsFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Writes to the field whose name carries the m prefix, unlike the other fields of the fragment.
   */
  public static void injectMPreferencesManager(LoadUnloadGeneralDetailsFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  /**
   * Whether this context is the application or the fragment's host is decided by the bound
   * provider, not here.
   */
  public static void injectAppContext(LoadUnloadGeneralDetailsFragment instance,
      Context appContext) {
    instance.appContext = appContext;
  }
}

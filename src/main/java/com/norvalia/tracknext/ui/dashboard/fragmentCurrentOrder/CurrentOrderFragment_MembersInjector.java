/*
 * Fills the nine injectable fields of a CurrentOrderFragment from Dagger providers. The
 * constructor keeps one provider per dependency. injectMembers resolves each provider and passes
 * its value to a matching static setter, which assigns the fragment field directly. Fields are set
 * in a fixed order, analytics first and custom fields last, and each provider is resolved just
 * before its own assignment. Because the setters write fields rather than call methods, the
 * fragment's fields must be visible to this package.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so a component can fill a CurrentOrderFragment that the
 * framework creates rather than Dagger.
 */
public final class CurrentOrderFragment_MembersInjector implements MembersInjector<CurrentOrderFragment> {
  /**
   * Providers are stored unresolved, so none of the nine dependencies exists until injectMembers
   * runs.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  /**
   * Each provider is kept as given and none is called here, so building this injector creates no
   * dependencies.
   */
  public CurrentOrderFragment_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
  }

  @Override
  public void injectMembers(CurrentOrderFragment instance) {
    // Every call to injectMembers calls get() on all nine providers again. Injecting the same
    // fragment twice therefore replaces its fields with whatever the bindings supply at that time.
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    // Assignments run one after another, so a provider that throws earlier leaves this field and
    // any after it unset.
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
  }

  /**
   * Static setters let callers inject one field without the full injector; each simply overwrites
   * the field, with no check on the value, so a null is stored as is.
   */
  public static void injectAnalyticsUtility(CurrentOrderFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectPreferencesManager(CurrentOrderFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(CurrentOrderFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(CurrentOrderFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentLocationRepository(CurrentOrderFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectUserRepository(CurrentOrderFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFirebaseUtility(CurrentOrderFragment instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectMetricConversionRepository(CurrentOrderFragment instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  public static void injectCustomFieldsRepository(CurrentOrderFragment instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }
}

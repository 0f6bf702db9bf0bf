/*
 * Fills a NewOrderFragment's dependency fields from eight providers. The constructor only stores
 * the providers, and injectMembers pulls one value from each and writes it straight into the
 * matching fragment field. Each static inject method sets one field from a value it is given and
 * can be called on its own, without any provider.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderFragment_MembersInjector implements MembersInjector<NewOrderFragment> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   */
  public NewOrderFragment_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Writes the fragment field directly, so that field must be visible from this package; the
   * stored providers play no part here.
   */
  public static void injectAnalyticsUtility(NewOrderFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectClientPropertyRepository(NewOrderFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectCustomFieldsRepository(NewOrderFragment instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  public static void injectLabelsRepository(NewOrderFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(NewOrderFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMetricConversionRepository(NewOrderFragment instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  public static void injectPreferencesManager(NewOrderFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserRepository(NewOrderFragment instance,
      UserRepository userRepository) {
    // Like the other single-field setters, this assigns whatever value is passed in, so a null
    // argument leaves the field null.
    instance.userRepository = userRepository;
  }

  /**
   * Calls each provider's get once per invocation, so injecting the same fragment twice asks every
   * provider again and overwrites all eight fields.
   */
  @Override
  public void injectMembers(NewOrderFragment instance) {
    // Fields are set in this order rather than the constructor's alphabetical order. If a get
    // throws, the fields before it stay set and the later ones keep their previous values.
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
  }
}

/*
 * Fills eight fields of a PaymentFragment with values from the providers given to the constructor.
 * injectMembers asks each provider for a value and sets it through a matching public static
 * method. Each of those methods can also be used alone to set one field. Assignment is direct, so
 * the fragment's fields must be visible in this package, and no value is checked for null here.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  // Providers are stored instead of values so that each injectMembers call fetches its own
  // results. Whether those results are new objects or shared ones depends on the binding behind
  // each provider.
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IPaymentContract.IPaymentPresenter> mPresenterProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  // The constructor only stores the eight providers and calls none of them, so building this
  // injector creates no dependencies until injectMembers runs.
  public PaymentFragment_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IPaymentContract.IPaymentPresenter> mPresenterProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Values are fetched and assigned one at a time in this order. If a provider throws, the
    // fields before it are already set and those after it stay as they were.
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    // This is the same repository type that LoadDLCPresenter_MembersInjector injects; whether both
    // receive one instance depends on its binding.
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The presenter is typed by its contract interface, so any IPaymentContract.IPaymentPresenter
    // binding can be supplied without changing the fragment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Each static setter overwrites its field without a null check, so passing null clears a value
  // injected earlier.
  public static void injectAnalyticsUtility(PaymentFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMPreferencesManager(PaymentFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectShipmentLocationRepository(PaymentFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectLabelsRepository(PaymentFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPresenter(PaymentFragment instance,
      IPaymentContract.IPaymentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectClientPropertyRepository(PaymentFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectMenuAccessRepository(PaymentFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectUserRepository(PaymentFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

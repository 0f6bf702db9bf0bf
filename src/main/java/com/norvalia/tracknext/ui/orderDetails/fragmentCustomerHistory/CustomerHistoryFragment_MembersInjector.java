/*
 * Fills the seven @Inject fields of CustomerHistoryFragment. It keeps one Provider per field,
 * passed to the constructor or create. injectMembers asks each provider for a value and stores it
 * through a static setter per field. The setters write the fields directly, which is why those
 * fields are public in the fragment, and each setter can also be called alone to set a single
 * field.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerHistoryFragment_MembersInjector implements MembersInjector<CustomerHistoryFragment> {
  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<ICustomerHistoryContract.ICustomerHistoryPresenter> mPresenterProvider;

  private final Provider<PreferencesManager> mPreferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  public CustomerHistoryFragment_MembersInjector(
      Provider<TrackNextApplication> applicationProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryPresenter> mPresenterProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    // Only the providers are stored here; no value is taken from them until injectMembers runs.
    this.applicationProvider = applicationProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  // Static entry point with the same arguments and order as the constructor; it returns the
  // injector under its MembersInjector type.
  public static MembersInjector<CustomerHistoryFragment> create(
      Provider<TrackNextApplication> applicationProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryPresenter> mPresenterProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    return new CustomerHistoryFragment_MembersInjector(applicationProvider, mPresenterProvider, mPreferenceManagerProvider, userRepositoryProvider, clientPropertyRepositoryProvider, shipmentLocationRepositoryProvider, labelsRepositoryProvider);
  }

  // Calls each provider's get once per injection, so the provider's scope decides whether
  // instances are shared. This must run before onCreateView, which reads
  // shipmentLocationRepository and mPresenter.
  @Override
  public void injectMembers(CustomerHistoryFragment instance) {
    injectApplication(instance, applicationProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    // Labels are set last; the fragment reads them only in later callbacks such as showLoader and
    // showEmptyState.
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.application")
  public static void injectApplication(CustomerHistoryFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  // The presenter is stored as its contract interface, so any ICustomerHistoryPresenter binding
  // fits here.
  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.mPresenter")
  public static void injectMPresenter(CustomerHistoryFragment instance,
      ICustomerHistoryContract.ICustomerHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.mPreferenceManager")
  public static void injectMPreferenceManager(CustomerHistoryFragment instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.userRepository")
  public static void injectUserRepository(CustomerHistoryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.clientPropertyRepository")
  public static void injectClientPropertyRepository(CustomerHistoryFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.shipmentLocationRepository")
  public static void injectShipmentLocationRepository(CustomerHistoryFragment instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  // Same pattern as the other setters: a plain field assignment with no null check.
  @InjectedFieldSignature("com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory.CustomerHistoryFragment.labelsRepository")
  public static void injectLabelsRepository(CustomerHistoryFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}

/*
 * Fills the six injected fields of CustomerOrderFormFragment from six providers. injectMembers
 * asks each provider for a value on every call and writes it into the matching public field
 * through the static setters, which can also be called alone to set one field. Nothing is checked
 * or cached here, so whatever each provider returns lands in the fragment.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderFormFragment_MembersInjector implements MembersInjector<CustomerOrderFormFragment> {
  private final Provider<ICustomerOrderFormContract.ICustomerOrderFormPresenter> mPresenterProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public CustomerOrderFormFragment_MembersInjector(
      Provider<ICustomerOrderFormContract.ICustomerOrderFormPresenter> mPresenterProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  @Override
  public void injectMembers(CustomerOrderFormFragment instance) {
    // Providers are asked in this order, presenter first and client property last, which differs
    // from the constructor's order. Any side effect of a provider's get happens in this sequence.
    injectMPresenter(instance, mPresenterProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null from a provider leaves that
   * field null.
   */
  public static void injectMPresenter(CustomerOrderFormFragment instance,
      ICustomerOrderFormContract.ICustomerOrderFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectApplication(CustomerOrderFormFragment instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  public static void injectUserRepository(CustomerOrderFormFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientPropertyRepository(CustomerOrderFormFragment instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectPreferencesManager(CustomerOrderFormFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(CustomerOrderFormFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}

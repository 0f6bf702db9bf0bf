/*
 * Fills the four @Inject fields of a PunchedOrderFragment from one provider each. injectMembers
 * asks every provider for a value in a fixed order: preferences, labels, user repository, then
 * presenter. It hands each value to a static helper that assigns the fragment's field directly.
 * The static helpers can also be called on their own to set a single dependency.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PunchedOrderFragment_MembersInjector implements MembersInjector<PunchedOrderFragment> {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IPunchedOrderDataContract.IPunchedOrderDataPresenter> mPunchedOrderDataPresenterProvider;

  public PunchedOrderFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IPunchedOrderDataContract.IPunchedOrderDataPresenter> mPunchedOrderDataPresenterProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPunchedOrderDataPresenterProvider = mPunchedOrderDataPresenterProvider;
  }

  // Calls get once per provider for each injection; the value is assigned even if it is null, as
  // no check is made here.
  @Override
  public void injectMembers(PunchedOrderFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMPunchedOrderDataPresenter(instance, mPunchedOrderDataPresenterProvider.get());
  }

  // Assigns the field directly from outside the fragment, so the field cannot be made private
  // without breaking this class.
  public static void injectPreferencesManager(PunchedOrderFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(PunchedOrderFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(PunchedOrderFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMPunchedOrderDataPresenter(PunchedOrderFragment instance,
      IPunchedOrderDataContract.IPunchedOrderDataPresenter mPunchedOrderDataPresenter) {
    instance.mPunchedOrderDataPresenter = mPunchedOrderDataPresenter;
  }
}

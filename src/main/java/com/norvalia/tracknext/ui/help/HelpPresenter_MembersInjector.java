/*
 * Sets the six dependencies of a HelpPresenter by assigning its fields directly, as a Dagger
 * MembersInjector. The constructor stores one Provider per dependency. injectMembers asks each
 * Provider for a value and passes it to the matching static inject method. Those static methods
 * can also be called alone to set a single field. Because they write the fields directly, the
 * fields must be visible to this package.
 */
package com.norvalia.tracknext.ui.help;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPresenter_MembersInjector implements MembersInjector<HelpPresenter> {
  /**
   * Providers are kept instead of values, so each value is drawn when injectMembers runs, not when
   * this injector is built.
   */
  private final Provider<HelpContentRepository> helpContentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IHelpContract.HelpView> helpViewProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Each argument must go to the field of the same type. No argument is checked for null, so a
   * null Provider fails only later, when injectMembers calls get() on it.
   */
  public HelpPresenter_MembersInjector(
      Provider<HelpContentRepository> helpContentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IHelpContract.HelpView> helpViewProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider) {
    this.helpContentRepositoryProvider = helpContentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.helpViewProvider = helpViewProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
  }

  @Override
  public void injectMembers(HelpPresenter instance) {
    // Each get() is called once per injection, in the order written. No result is null-checked: a
    // Provider that returns null leaves that presenter field null.
    injectHelpContentRepository(instance, helpContentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectHelpView(instance, helpViewProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
  }

  public static void injectHelpContentRepository(HelpPresenter instance,
      HelpContentRepository helpContentRepository) {
    // Assigns unconditionally, so calling it again on the same presenter replaces whatever
    // repository it held.
    instance.helpContentRepository = helpContentRepository;
  }

  public static void injectUserRepository(HelpPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(HelpPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectPreferencesManager(HelpPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * This is the only dependency typed by an interface, so any IHelpContract.HelpView
   * implementation fits.
   */
  public static void injectHelpView(HelpPresenter instance, IHelpContract.HelpView helpView) {
    instance.helpView = helpView;
  }

  public static void injectFirebaseUtility(HelpPresenter instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }
}

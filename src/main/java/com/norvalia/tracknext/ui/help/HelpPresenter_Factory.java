/*
 * Builds HelpPresenter objects from twelve providers, two for each of six dependencies. get first
 * constructs a presenter from the first six providers. It then queries the second six and passes
 * each result to the matching HelpPresenter_MembersInjector setter, so every dependency is
 * requested twice per presenter. Whether the constructor and the setter receive the same object
 * depends on each provider: one that returns a shared instance gives the same object twice, and
 * one that builds a new instance gives two. create wraps the constructor, and newInstance builds a
 * presenter with no member injection.
 */
package com.norvalia.tracknext.ui.help;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Provider<HelpPresenter> {
  /**
   * Feeds the constructor argument; its twin helpContentRepositoryProvider2 feeds the field
   * setter.
   */
  private Provider<HelpContentRepository> helpContentRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The view is typed by the IHelpContract.HelpView interface, so any implementation of it can be
   * supplied.
   */
  private Provider<IHelpContract.HelpView> helpViewProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Providers ending in 2 are read only after construction, in the member-injection step of get.
   */
  private Provider<HelpContentRepository> helpContentRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<IHelpContract.HelpView> helpViewProvider2;

  private Provider<FirebaseUtility> firebaseUtilityProvider2;

  public HelpPresenter_Factory(Provider<HelpContentRepository> helpContentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IHelpContract.HelpView> helpViewProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<HelpContentRepository> helpContentRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<IHelpContract.HelpView> helpViewProvider2,
      Provider<FirebaseUtility> firebaseUtilityProvider2) {
    this.helpContentRepositoryProvider = helpContentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.helpViewProvider = helpViewProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.helpContentRepositoryProvider2 = helpContentRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.helpViewProvider2 = helpViewProvider2;
    this.firebaseUtilityProvider2 = firebaseUtilityProvider2;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor; the first six must match
   * the constructor's parameters and the last six the member setters.
   */
  public static HelpPresenter_Factory create(
      Provider<HelpContentRepository> helpContentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IHelpContract.HelpView> helpViewProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<HelpContentRepository> helpContentRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<IHelpContract.HelpView> helpViewProvider2,
      Provider<FirebaseUtility> firebaseUtilityProvider2) {
    return new HelpPresenter_Factory(helpContentRepositoryProvider, userRepositoryProvider, menuAccessRepositoryProvider, preferencesManagerProvider, helpViewProvider, firebaseUtilityProvider, helpContentRepositoryProvider2, userRepositoryProvider2, menuAccessRepositoryProvider2, preferencesManagerProvider2, helpViewProvider2, firebaseUtilityProvider2);
  }

  @Override
  public HelpPresenter get() {
    // Constructor arguments are fetched in the order the constructor lists them; a provider that
    // fails stops the build before any presenter exists.
    HelpPresenter instance = newInstance(helpContentRepositoryProvider.get(), userRepositoryProvider.get(), menuAccessRepositoryProvider.get(), preferencesManagerProvider.get(), helpViewProvider.get(), firebaseUtilityProvider.get());
    // Field injection runs after construction, so any value the constructor put into the same
    // fields is replaced; the presenter is returned only after all six setters have run.
    HelpPresenter_MembersInjector.injectHelpContentRepository(instance, helpContentRepositoryProvider2.get());
    HelpPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider2.get());
    HelpPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    HelpPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider2.get());
    HelpPresenter_MembersInjector.injectHelpView(instance, helpViewProvider2.get());
    HelpPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider2.get());
    return instance;
  }

  /**
   * Calls the constructor alone; a presenter built here has not had its member setters run, unlike
   * one returned by get.
   */
  public static HelpPresenter newInstance(HelpContentRepository helpContentRepository,
      UserRepository userRepository, MenuAccessRepository menuAccessRepository,
      PreferencesManager preferencesManager, IHelpContract.HelpView helpView,
      FirebaseUtility firebaseUtility) {
    return new HelpPresenter(helpContentRepository, userRepository, menuAccessRepository, preferencesManager, helpView, firebaseUtility);
  }
}

/*
 * Sets the activity's five dependency fields from the providers held here. create only wraps the
 * constructor; injectMembers pulls one value from each provider and hands it to the matching
 * static inject method, which writes the field directly. The static methods can also be called on
 * their own to set a single field. Every injectMembers call invokes get() again on each provider,
 * so whether an activity receives a fresh or shared object depends on the provider it was given.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMProfileActivity_MembersInjector implements
    MembersInjector<DMProfileActivity> {
  /**
   * One provider per injected field; each is set once in the constructor and read on every
   * injectMembers call.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;
  private Provider<LabelsRepository> labelsRepositoryProvider;
  private Provider<PreferencesManager> mPreferencesManagerProvider;
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;

  public DMProfileActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DMProfileActivity> create(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DMProfileActivity_MembersInjector(analyticsUtilityProvider, labelsRepositoryProvider,
        mPreferencesManagerProvider, menuAccessRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Fields are filled in this fixed order, with the user repository before the menu access
   * repository, unlike the constructor's argument order; if a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(DMProfileActivity instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
  }

  /**
   * Writes straight into the field, so that field must be visible from this package; the value is
   * assigned without a null check.
   */
  public static void injectAnalyticsUtility(DMProfileActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(DMProfileActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPreferencesManager(DMProfileActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectUserRepository(DMProfileActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMenuAccessRepository(DMProfileActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }
}

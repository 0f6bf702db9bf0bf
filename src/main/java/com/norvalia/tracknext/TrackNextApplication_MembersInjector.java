/*
 * Fills TrackNextApplication's four @Inject fields from providers passed to its constructor.
 * injectMembers takes one instance from each provider and assigns it through a static setter; each
 * setter can also be called on its own to set one field. Each provider's get runs once per
 * injectMembers call, so whether instances are shared depends on how the providers are scoped.
 */
package com.norvalia.tracknext;

import androidx.hilt.work.HiltWorkerFactory;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackNextApplication_MembersInjector implements MembersInjector<TrackNextApplication> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HiltWorkerFactory> workerFactoryProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  // Only stores the providers; no dependency is resolved until injectMembers runs.
  public TrackNextApplication_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(TrackNextApplication instance) {
    // Fields are set in this order: firebaseUtility, preferencesManager, workerFactory,
    // userRepository. If a provider throws, the fields before it stay set and the later ones stay
    // unset.
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrackNextApplication instance,
      UserRepository userRepository) {
    // Writes the field directly, which works only because the field is accessible from this
    // package.
    instance.userRepository = userRepository;
  }

  public static void injectWorkerFactory(TrackNextApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectFirebaseUtility(TrackNextApplication instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  public static void injectPreferencesManager(TrackNextApplication instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

/*
 * Assigns the receiver's four public @Inject fields from providers, with one static setter per
 * field. injectMembers calls get() on each provider in a fixed order: offline repository, user
 * repository, preferences, then Firebase utility. The setters assign the fields directly, which
 * works because the fields are public.
 */
package com.norvalia.tracknext.service.networkBroadcast;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkChangeBroadcastReciever_MembersInjector implements MembersInjector<NetworkChangeBroadcastReciever> {
  private  Provider<OfflineRepository> offlineRepositoryProvider;

  private  Provider<UserRepository> userRepositoryProvider;

  private  Provider<PreferencesManager> mPreferencesManagerProvider;

  private  Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Each provider is read once per call; a provider that throws stops the remaining assignments
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(NetworkChangeBroadcastReciever networkChangeBroadcastReciever) {
     injectOfflineRepository(networkChangeBroadcastReciever, offlineRepositoryProvider.get());
     injectUserRepository(networkChangeBroadcastReciever, userRepositoryProvider.get());
     injectMPreferencesManager(networkChangeBroadcastReciever, mPreferencesManagerProvider.get());
     injectFirebaseUtility(networkChangeBroadcastReciever, firebaseUtilityProvider.get());

  }


  /**
   * Static, so a field can be assigned directly without an injector instance.
   */
  public static void injectOfflineRepository(NetworkChangeBroadcastReciever instance, OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectUserRepository(NetworkChangeBroadcastReciever instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMPreferencesManager(NetworkChangeBroadcastReciever instance, PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectFirebaseUtility(NetworkChangeBroadcastReciever instance, FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

}

/*
 * Fills SyncOfflineRecordRecevier's two public fields: injectMembers takes one value from each
 * provider and assigns it through the static helpers, which write the fields directly.
 */
package com.norvalia.tracknext.service.locationService;

import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOfflineRecordRecevier_MembersInjector implements MembersInjector<SyncOfflineRecordRecevier> {
  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  @Override
  public void injectMembers(SyncOfflineRecordRecevier instance) {
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectClientPropertyRepository(SyncOfflineRecordRecevier instance,
      ClientPropertyRepository clientPropertyRepository) {
    // Direct write, so the receiver's clientPropertyRepository field must stay visible from this
    // package.
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectUserRepository(SyncOfflineRecordRecevier instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

package com.norvalia.tracknext.service.offlineRecordSync;

import com.norvalia.tracknext.repository.userRepository.UserRepository;

/**
 * Sets OfflineRecordSyncReceiver's injected fields; the component calls each static setter in turn.
 */
public final class OfflineRecordSyncReceiver_MembersInjector {
  public static void injectUserRepository(OfflineRecordSyncReceiver instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

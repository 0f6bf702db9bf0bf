/*
 * Broadcast receiver that, for a logged-in user, restarts a service through CommonUtility with the
 * mode string TRACKING_MODE_OFFLINE. Its two repositories are injected on the first broadcast by
 * its base class.
 */
package com.norvalia.tracknext.service.locationService;

import android.content.Context;
import android.content.Intent;

import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

public class SyncOfflineRecordRecevier extends Hilt_SyncOfflineRecordRecevier {
    private static final String TAG = SyncOfflineRecordRecevier.class.getSimpleName();

    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public UserRepository userRepository;

    public SyncOfflineRecordRecevier() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This call must stay first, because the base onReceive injects userRepository, which is
        // null until then.
        super.onReceive(context, intent);
        LoggerUtility.e(TAG, "SyncOfflineRecordRecevir ");
        try {
            if (userRepository.isUserLoggedIn()) {
                CommonUtility.restartServiceWithMode(context,"TRACKING_MODE_OFFLINE",TAG);
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    public SyncOfflineRecordRecevier(Context context) {
    }
}

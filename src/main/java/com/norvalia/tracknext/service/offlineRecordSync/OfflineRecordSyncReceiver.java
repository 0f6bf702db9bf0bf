package com.norvalia.tracknext.service.offlineRecordSync;

import android.content.Context;
import android.content.Intent;

import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

/**
 * Receiver that sends the records saved while offline: for a logged-in user with a connection it
 * starts DataSyncService, or asks the running one to sync.
 */
public class OfflineRecordSyncReceiver extends Hilt_OfflineRecordSyncReceiver {
    private static final String TAG = OfflineRecordSyncReceiver.class.getSimpleName();

    @Inject
    public UserRepository userRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Sets userRepository, which is null until then.
        super.onReceive(context, intent);
        try {
            if (userRepository.isUserLoggedIn() && CommonUtility.getConnectivityStatus(context)) {
                DataSyncService dataSyncService = DataSyncService.getInstance();
                if (dataSyncService == null) {
                    context.startService(new Intent(context, DataSyncService.class));
                } else {
                    dataSyncService.triggerSyncing(TAG);
                }
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }
}

/*
 * On each connectivity broadcast, reports the device as online strong or weak, based on a stored
 * signal-strength value, to a per-user Firebase database node. On the first connection it starts a
 * data-sync service if the offline table reports entries. For a logged-in user it then restarts a
 * service in TRACKING_MODE_OFFLINE and refreshes the home-screen widgets. The static firstConnect
 * flag is shared across receiver instances and is re-armed whenever connectivity is lost or
 * starting the sync fails, so the sync is attempted once per reconnection.
 */
package com.norvalia.tracknext.service.networkBroadcast;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.ui.appwidget.TrackNextWidgetProvider;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NetworkChangeBroadcastReciever extends Hilt_NetworkChangeBroadcastReciever {

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public OfflineRepository offlineRepository;

    @Inject
    public UserRepository userRepository;

    @Inject
    public FirebaseUtility firebaseUtility;

    private static final String TAG = NetworkChangeBroadcastReciever.class.getSimpleName();

    /**
     * Static, so its value carries across receiver instances and broadcasts.
     */
    private static boolean firstConnect = true;

    /**
     * Returns true only when the active network is Wi-Fi or mobile; no active network, or any
     * other network type such as Ethernet, counts as offline.
     */
    public static boolean getConnectivityStatus(final Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return true;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because the parent sets the @Inject fields, and they are null until
        // then.
        super.onReceive(context, intent);

        if (getConnectivityStatus(context)) {

            Map<String, Object> networkStatusMap = new HashMap<String, Object>();
            // Only a stored strength above 10 counts as strong; for example, 11 gives "Online
            // Strong" while exactly 10 gives "Online Weak".
            if (mPreferencesManager.readInt("network_signal_strength") > 10)
                networkStatusMap.put("value", "Online Strong");
            else
                networkStatusMap.put("value", "Online Weak");

            // Any Firebase failure is recorded to Crashlytics and swallowed, so the sync and
            // widget steps below still run.
            try {
                if (firebaseUtility != null &&
                        firebaseUtility.getFireBaseDataBase() != null &&
                        firebaseUtility.getFireBaseDataBase().getReference() != null) {
                    DatabaseReference userDeviceStatusRef = firebaseUtility.getFireBaseDataBase()
                            .getReference()
                            .child("sockets").child("devicestatus");
                    // Writes under sockets/devicestatus/<userId>, and updateChildren merges only
                    // the "value" key instead of replacing the user node.
                    if (null != userRepository && userRepository.getLoggedInUser() != null)
                        userDeviceStatusRef.child("" + userRepository.getLoggedInUser().getUserId()).updateChildren(networkStatusMap);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The flag is consumed before the offline table is checked, so later online broadcasts
            // skip the sync until connectivity drops, even when the table was empty this time.
            if (firstConnect) {
                firstConnect = false;

                // The sync service starts only when checkOfflineTable returns a value above zero.
                if (offlineRepository.checkOfflineTable() > 0) {
                    try {
                        Intent serviceIntent = new Intent(context, DataSyncService.class);
                        context.startService(serviceIntent);
                    } catch (Exception e) {
                        // Re-arms the flag so that the next online broadcast tries to start the
                        // service again.
                        firstConnect = true;
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else {
            // Losing connectivity re-arms the sync check for the next connection.
            firstConnect = true;
        }
        // Runs for both online and offline broadcasts; failures here are only logged.
        try {
            if (userRepository != null && userRepository.isUserLoggedIn()) {
                CommonUtility.restartServiceWithMode(context, "TRACKING_MODE_OFFLINE", TAG);
                updateWidget(context);
            }
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
    }

    /**
     * Refreshes every placed widget by calling the provider's onUpdate directly with all widget
     * ids and the user repository; when no widget is placed, an empty id array is passed on as is.
     */
    public void updateWidget(Context mContext) {
        int[] ids = AppWidgetManager.getInstance(mContext)
                .getAppWidgetIds(new ComponentName(mContext, TrackNextWidgetProvider.class));
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(mContext);
        TrackNextWidgetProvider providerInstance = new TrackNextWidgetProvider();
        providerInstance.onUpdate(mContext, widgetManager, ids, true, userRepository);
    }
}

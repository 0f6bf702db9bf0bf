/*
 * Shows the app-update screen: onCreate inflates its layout and writes an open entry to the app
 * log, and each onResume reports a screen view to Firebase Analytics.
 */
package com.norvalia.tracknext.ui.appupdate;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

public class AppUpdateActivity extends Hilt_AppUpdateActivity {

    private static final String TAG = "App Update";
    /**
     * Holds the class's simple name, so the log entry reads Open_AppUpdateActivity, while TAG is
     * the screen name sent to analytics.
     */
    private static final String _tag = AppUpdateActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        LoggerUtility.i(_tag, "Open_" + _tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = CommonUtility.getScreenName(TAG, this);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}

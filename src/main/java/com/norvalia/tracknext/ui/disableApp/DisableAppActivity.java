/*
 * Tells the agent that the app is disabled for their account and closes the whole app when they
 * dismiss the screen. The title, message and button text come from server labels, with built-in
 * English text or string resources as fallbacks. Both the OK button and the back key call
 * finishAffinity, so the agent can only leave by closing the app. Each resume logs a screen-view
 * event.
 */
package com.norvalia.tracknext.ui.disableApp;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Opened when an order API answers 403: the server has disabled the app for this agent. The
 * screen says so and closes the app; the caller has already finished its own screen.
 */
@AndroidEntryPoint
public class DisableAppActivity extends Hilt_DisableAppActivity implements IDisableAppContract.DisableAppView {

    /**
     * The class name tags log lines, while TAG names the screen for analytics.
     */
    private static final String _tag = DisableAppActivity.class.getSimpleName();
    private static final String TAG = "Disable App";

    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_app);
        LoggerUtility.i(_tag, "Open_" + _tag);

        TextView tvTitle = findViewById(R.id.tv_title);
        // If no label is stored, the English text given here is shown.
        tvTitle.setText(CommonUtility.getLabel("app_disabled", "App disabled", labelsRepository));
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(CommonUtility.getLabel("app_disabled_message",
                "The app has been disabled for your account. Please contact your administrator.", labelsRepository));
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setText(CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository));
        // finishAffinity finishes this activity and every activity below it in the same task, so
        // the agent cannot go back to an earlier screen.
        btnOk.setOnClickListener(view -> finishAffinity());
    }

    @Override
    public void onBackPressed() {
        // Back does the same as OK, which keeps the agent from going back to a screen that would
        // call the disabled APIs again.
        finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume, so returning to the screen counts as a new view.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }
}

/*
 * Screen that displays the app name and the installed version, with the toolbar title and version
 * label read from LabelsRepository and English text as the fallback. Hilt fills the injected
 * fields before onCreate reads labelsRepository. Back and the toolbar's up button both close the
 * screen through CommonUtility.finishActivity, and each resume logs a screen-view event to
 * Firebase Analytics.
 */
package com.norvalia.tracknext.ui.about;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.BuildConfig;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the app's name and installed version.
 */
@AndroidEntryPoint
public class AboutUsActivity extends Hilt_AboutUsActivity implements IAboutUsContract.AboutUsView {

    /**
     * _tag is the class name used in log lines, while TAG is the readable screen name passed to
     * the analytics event.
     */
    private static final String _tag = AboutUsActivity.class.getSimpleName();
    private static final String TAG = "About Us";

    @Inject
    public AnalyticsUtility analyticsUtility;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public UserRepository userRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        LoggerUtility.i(_tag, "Open_" + _tag);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setTitle(CommonUtility.getLabel("about_us", "About us", labelsRepository));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.app_name));
        TextView tvVersion = findViewById(R.id.tv_message);
        // The text is the label, one space, then BuildConfig.VERSION_NAME.
        tvVersion.setText(CommonUtility.getLabel("version", "Version", labelsRepository) + " " + BuildConfig.VERSION_NAME);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        // Every item is reported as handled, so no menu event reaches the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs another screen view.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }
}

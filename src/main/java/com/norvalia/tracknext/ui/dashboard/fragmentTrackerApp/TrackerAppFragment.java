/*
 * Shows the logged-in agent's name, whether they are on duty, and when a position was last
 * tracked. The three text views are found once in onCreateView, and onResume refills them from the
 * user repository and saved preferences each time the fragment becomes visible. The injected
 * fields must be set before onResume reads them.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;

import javax.inject.Inject;

/**
 * Tracking view of the dashboard: the agent, whether on duty, and when the location service last
 * recorded a position.
 */
public class TrackerAppFragment extends Hilt_TrackerAppFragment implements ITrackerAppContract.TrackerAppView {

    /**
     * Public so the generated members injector in this package can assign it; the same holds for
     * the two fields below.
     */
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LabelsRepository labelsRepository;

    /**
     * These hold the views found in onCreateView; onResume runs after that, so they are set when
     * it writes to them.
     */
    private TextView tvTrackerName;
    private TextView tvTrackerDuty;
    private TextView tvLastTracked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracker_app, container, false);
        tvTrackerName = view.findViewById(R.id.tvTrackerName);
        tvTrackerDuty = view.findViewById(R.id.tvTrackerDuty);
        tvLastTracked = view.findViewById(R.id.tvLastTracked);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserResponse user = userRepository.getLoggedInUser();
        // A missing logged-in user shows an empty name rather than failing.
        tvTrackerName.setText(user == null ? "" : user.getDeliveryMediumName());
        // Server labels are tried first, and the bundled string resources are the fallback when no
        // label is found.
        tvTrackerDuty.setText(preferencesManager.readBoolean("IS_PRESENT")
                ? CommonUtility.getLabel("MARKED_PRESENT", getString(R.string.marked_present), labelsRepository)
                : CommonUtility.getLabel("Absent", getString(R.string.Absent), labelsRepository));
        // The stored time is in milliseconds, and -1 stands for no reading. Any value of zero or
        // below shows "--:--" instead of a formatted date with day, short month, year and 24-hour
        // time.
        long lastTracked = preferencesManager.readLong("LAST_TRACKING_TIMESTAMP", -1L);
        tvLastTracked.setText(CommonUtility.getLabel("Last_Tracked", getString(R.string.last_tracked), labelsRepository)
                + ": " + (lastTracked > 0 ? DateUtility.getMilliToDate(lastTracked, "dd MMM, yyyy HH:mm:ss") : "--:--"));
    }
}

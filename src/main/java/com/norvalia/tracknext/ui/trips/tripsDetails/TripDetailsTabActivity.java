/*
 * Shows one trip's details in tabs and lets the user start that trip. onCreate reads the trip
 * status, id and name from the "TRIPWISEDATA" bundle in the launching intent. initLayout then sets
 * the toolbar title, decides whether the Start button is live, and fills a view pager with a
 * details tab and, with menu access, a break schedule tab. A Start tap checks location, network
 * and the stored first stop, then asks mTripDetailsPresenter to start the trip behind a loading
 * overlay. The ITripDetailsView overrides show messages, an odometer dialog, the trip form or the
 * dashboard, and a trip form result with request code 9999 goes back to the presenter's startTrip.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.TripDetailModel;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.CustomViewPager;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule.BreakScheduleFragment;
import com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails.TripDetailsFragment;
import com.norvalia.tracknext.ui.trips.tripsList.TripsActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TripDetailsTabActivity extends Hilt_TripDetailsTabActivity implements ITripDetailsContract.ITripDetailsView,
        View.OnClickListener {

    /**
     * Log tag built from the class name; onCreate logs "Open_" plus this tag when the screen
     * opens.
     */
    private static final String _tag = TripDetailsTabActivity.class.getSimpleName();
    /**
     * Screen name handed to CommonUtility.getScreenName for the screen-view event that onResume
     * logs.
     */
    private final String TAG = "Trip Details Parent";

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @BindView(R.id.rvTripDetails)
    public RecyclerView rvTripDetails;


    @BindView(R.id.btnStartTrip)
    public Button btnStartTrip;

    @BindView(R.id.parent_trip_details)
    public RelativeLayout parent_trip_details;

    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;


    @BindView(R.id.trip_details_view_pager)
    public CustomViewPager mViewPager;

    @BindView(R.id.trip_details_tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.loadingText)
    public TextView loadingText;


    private TrackNextApplication application;
    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;
    /**
     * First stop handed over by the details tab. It stays null until setTripDetailModel runs, and
     * while it is null onClick shows the no-trip message instead of starting.
     */
    private TripDetailModel.DataBean tripDetailModel;
    /**
     * Bundle.getLong gives 0 when the "tripId" key is absent, so a missing id reaches the tabs and
     * the presenter as 0.
     */
    private long tripId;
    /**
     * The whole "TRIPWISEDATA" bundle, passed unchanged to TripDetailsFragment.newInstance.
     */
    private Bundle dataBundle;
    private ViewPagerAdapter mViewPagerAdapter;

    /**
     * Must be present in the bundle, because setToolbar and initLayout call equalsIgnoreCase on
     * it. It is compared with "NOTSTARTED" and "CURRENT_TRIP" without regard to case.
     */
    private String tripStatus;
    private TripDetailsAdapter tripDetailAdapter;
    private String tripName;

    @Inject
    public ITripDetailsContract.ITripDetailsPresenter mTripDetailsPresenter;

    @Inject
    public UserRepository userRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public AnalyticsUtility analyticsUtility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each required
        // view in it and fails when one is missing.
        setContentView(R.layout.activity_trip_details);
        ButterKnife.bind(this);

        LoggerUtility.i(_tag, "Open_" + _tag);
        application = (TrackNextApplication) getApplication();
        // Runs after binding, since initLayout writes to the bound views.
        initValues();

    }

    public final void initValues() {
        // Nothing is built when the intent has no extras or no "TRIPWISEDATA" entry, so the
        // toolbar, Start button and pager then stay as the layout left them.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("TRIPWISEDATA")) {
            dataBundle = getIntent().getExtras().getBundle("TRIPWISEDATA");
            tripStatus = dataBundle.getString("tripStatus");
            tripId = dataBundle.getLong("tripId");
            tripName = dataBundle.getString("tripName");
            initLayout();
        }
    }

    public final void initLayout() {
        setToolbar();

        // The preference flag is read only here, so the button state is not rechecked if the flag
        // changes while this screen stays open.
        boolean isTripStarted = mPreferencesManager.readBoolean("IS_TRIP_STARTED");
        btnStartTrip.setText(CommonUtility.getLabel("Start", getString(R.string.Start), labelsRepository));
        // The button stays live only for a "NOTSTARTED" trip while no trip is flagged as started.
        // For example, a "NOTSTARTED" trip with IS_TRIP_STARTED true, or any "CURRENT_TRIP", gets
        // a disabled button with no listener.
        if (tripStatus.equalsIgnoreCase("NOTSTARTED")) {
            if (isTripStarted) {
                btnStartTrip.setEnabled(false);
                btnStartTrip.setOnClickListener(null);
            } else {
                btnStartTrip.setOnClickListener(this);
            }
        } else {
            btnStartTrip.setEnabled(false);
            btnStartTrip.setOnClickListener(null);
        }
        // The shadow view is shown only on KitKat (API 19) and below; newer versions hide it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
        mViewPagerAdapter = new ViewPagerAdapter(getBaseSupportFragmentManager());


        // The details tab is always added first and receives the full bundle. Its title is
        // CommonUtility.getLabel for "trip_details", with the string resource as second argument,
        // passed through toCamelCase.
        mViewPagerAdapter.addFragment(TripDetailsFragment.newInstance(dataBundle), CommonUtility.toCamelCase(CommonUtility.getLabel("trip_details", getString(R.string.trip_details), labelsRepository)));

        // The break schedule tab is added only with BREAK_SCHEDULE access, so the pager holds one
        // or two pages. Its boolean is true only when the status is "CURRENT_TRIP".
        if (menuAccessRepository.isAccessGiven("BREAK_SCHEDULE"))
            mViewPagerAdapter.addFragment(BreakScheduleFragment.newInstance(tripId, tripStatus.equalsIgnoreCase("CURRENT_TRIP")), CommonUtility.toCamelCase(CommonUtility.getLabel("Break_Schedule", getString(R.string.Break_Schedule), labelsRepository)));

        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments are kept
        // while the user switches between them.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setTabMode(mTabLayout.MODE_FIXED);
        // Runs after setAdapter so the tabs are created from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * The details tab hands over the trip's first stop once it has loaded; its shipment id starts
     * the trip from the Start button.
     */
    public void setTripDetailModel(TripDetailModel.DataBean tripDetailModel) {
        this.tripDetailModel = tripDetailModel;
    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int length) {
        SnackBarBuilder snackBarBuilder = SnackBarBuilder.make(this,
                parent_trip_details,
                message,
                snackType,
                SnackBarBuilder.SnackPosition.BOTTOM,
                length);
        snackBarBuilder.builderToast();
    }

    /**
     * The odometer fragment is always created with status "STARTED". The completion listener is
     * attached before show, so the callback is in place once the fragment appears.
     */
    @Override
    public void openOdometerFragment(OdometerSaveCompleted onOdometerSave, String tag, long tripId,
                                     long shipmentDetailsId, boolean isOdometerRequired) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        OdometerFragment odometerFragment = OdometerFragment.Companion.newInstance(
                "STARTED", tripId, shipmentDetailsId, isOdometerRequired);
        odometerFragment.setCompletedListener(onOdometerSave);
        odometerFragment.show(supportFragmentManager, tag);
    }

    /**
     * setSupportActionBar comes before the getSupportActionBar calls, so the up and home settings
     * apply to this toolbar. The title is the "current_trip" label for a current trip and the trip
     * name for every other status.
     */
    public final void setToolbar() {
        TextView mTextView = mToolbar.findViewById(R.id.tv_title);
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (tripStatus.equalsIgnoreCase("CURRENT_TRIP")) {
            mTextView.setText(CommonUtility.getLabel("current_trip", getString(R.string.current_trip), labelsRepository));
        } else {
            mTextView.setText(tripName);
        }
    }


    /**
     * Only the Start button registers this listener, and only for a startable trip, so a click
     * here is a start request.
     */
    @Override
    public void onClick(View v) {

        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The GPS prompt appears only when TRIP_START access is granted and either the GPS
        // provider is off or CommonUtility.checkPermission fails. Without that access the location
        // checks are skipped and the flow goes straight to the network check.
        if (menuAccessRepository.isAccessGiven("TRIP_START") && (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(this))) {
            CommonUtility.enableGPSPrompt(this, labelsRepository, false);
        } else {
            // An offline tap shows a long network-error snackbar and starts nothing.
            if (CommonUtility.getConnectivityStatus(this)) {
                analyticsUtility.trackEvent("Trip_Started");
                if (tripDetailModel != null) {
                    // The overlay goes up before the request; in this class only
                    // redirectToDashBoard hides it again.
                    enableLoadingView();
                    mTripDetailsPresenter.callStartTrip(tripDetailModel.getShipmentId(), tripId, false);
                } else {
                    // The length -1 has the same value as Snackbar.LENGTH_SHORT.
                    showMessage(CommonUtility.getLabel("no_trip_found", getString(R.string.no_trip_found), labelsRepository), SnackBarBuilder.SnackType.INFO, -1);
                }
            } else
                showMessage(CommonUtility.getLabel("network_error", getResources().getString(R.string.network_error), labelsRepository),
                        SnackBarBuilder.SnackType.ERROR, Snackbar.LENGTH_LONG);
        }
    }

    /**
     * Hides the overlay, then opens the dashboard with NEW_TASK and CLEAR_TASK so it becomes the
     * only activity in a fresh task, then finishes this screen.
     */
    @Override
    public void redirectToDashBoard() {
        disableLoadingView();
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonUtility.startActivity(this, intent);
        CommonUtility.finishActivity(this);
    }

    public final void enableLoadingView() {
        loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public final void disableLoadingView() {
        loadingLayout.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);

        // The screen-view event is logged on every resume, not only when the screen is first
        // created.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    /**
     * Back does not simply pop the stack. It opens TripsActivity with CLEAR_TOP, which reuses an
     * existing trips list below and drops the activities above it, then finishes this screen. The
     * toolbar home button also routes here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, TripsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CommonUtility.startActivity(this,intent);
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 9999, the code showTripForm uses, carrying
        // both "shipmentDetailId" and "discardUnassignedOrders" continues the start. Any other
        // result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 9999) {
                if (data != null && data.hasExtra("shipmentDetailId") && data.hasExtra("discardUnassignedOrders")) {
                    mTripDetailsPresenter.startTrip(data.getLongExtra("shipmentDetailId", 0), tripId, data.getBooleanExtra("discardUnassignedOrders", false));
                }
            }
        }
    }

    /**
     * Opens the trip form for a result under request code 9999, which onActivityResult then
     * matches.
     */
    @Override
    public void showTripForm(long shipmentDetailId, boolean discardUnassignedOrders) {
        Intent intent = new Intent(this, TripFormActivity.class);
        intent.putExtra("shipmentDetailsId", shipmentDetailId);
        intent.putExtra("discardUnassignedOrders", discardUnassignedOrders);
        CommonUtility.startActivityForResultUpFromActivity(this, intent, 9999);
    }

    /**
     * Returns true for every item, so every selection is consumed here, but only the home item
     * acts, by going through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}

/*
 * Drives the trips screen: a calendar strip of daily trip counts across a window of fifteen days
 * back to fifteen days ahead, the trips of the selected day, and a panel for the trip in progress.
 * The activity asks the injected presenter for data and gets it back through the ITripView
 * callbacks. Those callbacks fill one shared list, mData, that backs TripsAdapter. Index 0 of
 * mData holds the count row and the later entries are trip rows for one day. Loading starts in
 * onCreate, goes through populatetripCountData to today's trips, and day taps go through
 * onDayClicked and onDayClick. The starting of a trip goes from callStartTrip through the
 * presenter to an optional trip form, and returns through onActivityResult.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.TripByDateModel;
import com.norvalia.tracknext.dataSource.domain.TripCountModel;
import com.norvalia.tracknext.dataSource.domain.TripDataModel;
import com.norvalia.tracknext.interfaces.CustomRadioDialogOkClickListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.interfaces.ScrollButtonListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public class TripsActivity extends Hilt_TripsActivity
        implements ITripContract.ITripView,AdapterCommunicationCallback, TripsHorizontalAdapter.OnDayClickListener,ScrollButtonListener  {

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables
        // referenced from resources can be inflated through AppCompat on older platform levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Used as the log tag, and passed to CommonUtility.getScreenName for the screen-view event and
     * to startServiceWithoutMode.
     */
    private static final String TAG = "My Trips";
    /**
     * Filled by loadlabels from the labels repository, falling back to string resources. The
     * onCreate order makes sure they are set before initLayoutElements reads LABEL_LOADING.
     */
    private String lblNoTripsFor, lblTrips, lblBack, LABEL_LOADING;
    /**
     * Remembers the trip passed to callStartTrip, so onActivityResult can start that same trip
     * after the trip form returns. It stays -1 until callStartTrip runs past its GPS check.
     */
    private long tripId=-1;
    @Inject
    public LabelsRepository labelsRepository;
    @BindView(R.id.clParentLayout)
    public CoordinatorLayout clParentLayout;
    @BindView(R.id.rvTripMaps)
    public RecyclerView rvTripMaps;
    @BindView(R.id.iv_no_data)
    public ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    private String lblNoTripsForToday;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.llParentCurrentTrip)
    public LinearLayout llParentCurrentTrip;
    @BindView(R.id.rlCurrentTrip)
    public RelativeLayout rlCurrentTrip;
    @BindView(R.id.lblCurrentTrip)
    public TextView lblCurrentTrip;
    @BindView(R.id.lblRemainingTrip)
    public TextView lblRemainingTrip;
    @BindView(R.id.tvCurrentTrip)
    public TextView tvCurrentTrip;
    @BindView(R.id.tvCurrentTripTime)
    public TextView tvCurrentTripTime;


    @BindView(R.id.toolbarShadow)
    public View toolbarShadow;
    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.mToolBarTitle)
    public TextView mToolBarTitle;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;
    @BindView(R.id.loadingText)
    public TextView loadingText;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public MetricConversionRepository metricConversionRepository;
    @Inject
    public ITripContract.ITripPresenter mTripsPresenter;
    @Inject
    public PreferencesManager mPreferenceManager;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public AnalyticsUtility analyticsUtility;

    /**
     * Backs the adapter. Index 0 is the count row, which holds the per-day count list. Any later
     * entries each wrap one TripByDateModel.DataBean. Each writer below rebuilds index 0 first and
     * then adds trip rows.
     */
    private List<TripDataModel> mData;
    /**
     * Created lazily by whichever populate callback arrives first. Later callbacks reuse it and
     * only ask it to refresh.
     */
    private TripsAdapter mTripsAdapter;
    /**
     * Set only when a current trip exists. onDestroy cancels it because it repeats without end.
     */
    private Animation animAlphaTripTruck;
    private TrackNextApplication application;

    /**
     * Registered for local "DASHBOARD_UPDATE" broadcasts only between onResume and onPause. It is
     * given this activity when it is constructed.
     */
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;
    @Inject
    public UserRepository userRepository;

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is touched, and
     * loadlabels must run before initLayoutElements. Otherwise the loading text and the
     * empty-state text would be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trips);
        ButterKnife.bind(this);
        application = (TrackNextApplication) getApplication();
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);
        mData = new LinkedList<>();
        setToolbar();
        loadlabels();
        initLayoutElements();
    }

    /**
     * Sets up the list and fires the first two presenter requests. Their answers arrive later in
     * populateCurrentTrip and populatetripCountData, which hide the loader that is shown here.
     */
    public final void initLayoutElements() {
        tv_no_data.setText(lblNoTripsForToday);

        // Nested scrolling is turned off so the list does not take part in the coordinator
        // layout's nested scroll handling.
        rvTripMaps.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTripMaps.setLayoutManager(linearLayoutManager);
        ll_nodata.setVisibility(View.GONE);

        // The count window runs from 15 days before now to 15 days after. The same bounds are
        // rebuilt in refreshTripList and populateOfflineCalendarData, and the scroll limits in
        // onNextListener and onPreviousListener assume a strip of this size.
        String startDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", -15);
        String endDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", 15);

        enableLoadingView(LABEL_LOADING);
        mTripsPresenter.requestCurrentTrip();
        mTripsPresenter.requestTripCountDetails(startDate,endDate);

    }


    /**
     * Has the same effect as hideLoader, but does not log.
     */
    public final void disableLoadingView() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the caption and shows the full-screen loading overlay. The caller passes the text,
     * which is usually LABEL_LOADING.
     */
    public final void enableLoadingView(String message) {
        loadingText.setText(message);
        loadingLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Returns the total number of trips on the calendar day that holds selectedTime. Days are
     * matched by year and day-of-year in the device's default time zone. For example, a matching
     * entry with 2 not started, 1 started and 3 ended gives 6. A day with no entry gives 0.
     */
    public int getTripCount(long selectedTime){
        Calendar selectedCalendar = GregorianCalendar.getInstance();
        selectedCalendar.setTimeInMillis(selectedTime);
        // mData must already hold the count row at index 0, otherwise get(0) throws. The
        // not-started, started and ended counts are added together.
        List<TripCountModel.DataBean> calendarList=mData.get(0).getTripCountModelList();
        // The count endpoint may answer a null list, which counts as no trips.
        if (calendarList == null)
            return 0;
        Calendar calendar= GregorianCalendar.getInstance();
        // One Calendar is reused for every entry, and setTimeInMillis overwrites it on each pass.
        // The first matching entry wins.
        for (TripCountModel.DataBean dataBean:calendarList){
            calendar.setTimeInMillis(dataBean.getDate());
            if (calendar.get(Calendar.YEAR)==selectedCalendar.get(Calendar.YEAR)&&calendar.get(Calendar.DAY_OF_YEAR)==selectedCalendar.get(Calendar.DAY_OF_YEAR))
                return dataBean.getNotStartedTrips() + dataBean.getStartedTrips() + dataBean.getEndedTrips();
        }
        return 0;
    }

    /**
     * Hides the loader through the view contract, and logs the call at error level so it shows in
     * filtered logs.
     */
    @Override
    public void hideLoader() {
        LoggerUtility.e(TAG, "hideLoader");
        loadingLayout.setVisibility(View.GONE);
    }


    /**
     * Called with the counts for the whole window. It resets mData to just a fresh count row, so
     * any trip rows from an earlier day are dropped. Then it requests today's trips, whose answer
     * comes back in populateDataToAdpater.
     */
    @Override
    public void populatetripCountData(List<TripCountModel.DataBean> dataBean, int remainingTrips) {
        disableLoadingView();
        ll_nodata.setVisibility(View.GONE);
        TripDataModel tripDataModel = new TripDataModel();
        tripDataModel.setTripCountModelList(dataBean);
        // Clearing before add(0, …) keeps exactly one count row at the head of the list.
        if (!mData.isEmpty())
            mData.clear();
        mData.add(0, tripDataModel);
        // mData is passed to the adapter once, and later changes are followed by notify calls
        // instead of a new adapter.
        if (mTripsAdapter == null) {
            mTripsAdapter = new TripsAdapter(mData, this, labelsRepository,metricConversionRepository,this,mPreferenceManager,this,menuAccessRepository);
            rvTripMaps.setAdapter(mTripsAdapter);
        }

        // Builds text such as "4 Trips Remaining" from the count, the trips label and the
        // localized "Remaining" label.
        String remainingTripLabel = remainingTrips + " " + lblTrips + " " + CommonUtility.getLabel("Remaining",
                getResources().getString(R.string.remaining), labelsRepository);
        lblRemainingTrip.setText(remainingTripLabel);
        mTripsAdapter.notifyOffDateChange("");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        // Computes today's bounds in local time. HOUR_OF_DAY is set as well as HOUR so that the
        // start is midnight whatever the current half of the day. The end is then moved to
        // 23:59:59 of the same day.
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.HOUR,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        LoggerUtility.d(TAG,simpleDateFormat.format(calendar.getTime()));
        calendar.set(Calendar.HOUR_OF_DAY,0);
        LoggerUtility.d(TAG,simpleDateFormat.format(calendar.getTime()));
        long fromTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        long toTime=calendar.getTimeInMillis();
        // Both bounds are formatted with DateUtility.getDateInUTCForDate in the ISO-like pattern
        // before they go to the presenter.
        mTripsPresenter.requestTripsByDate(DateUtility.getDateInUTCForDate(
                fromTime, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                DateUtility.getDateInUTCForDate(
                        toTime, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    /**
     * Sends the user to the dashboard as the root of a new task and closes this screen.
     */
    @Override
    public void redirectToDashBoard() {
        Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, including this
        // one, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonUtility.startActivity(this, intent);
        CommonUtility.finishActivity(this);
    }

    /**
     * With the PLAN_TRIP permission, a tap on a trip first shows a choice between planning and
     * details. Without it, the tap goes straight to the details tabs with the bundle under
     * "TRIPWISEDATA".
     */
    @Override
    public void redirectToTripsDetails(Bundle bundle) {
        if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
            showBottomSheetDialog(bundle);
        } else {
            Intent intent = new Intent(this, TripDetailsTabActivity.class);
            intent.putExtra("TRIPWISEDATA", bundle);
            CommonUtility.startActivityFromDown(this, intent);
        }

    }

    /**
     * Uses the please-wait label without the trailing "..." that LABEL_LOADING adds.
     */
    @Override
    public void showLoader() {
        LoggerUtility.e(TAG, "showLoader");
        loadingText.setText(CommonUtility.getLabel("please_wait_dialog", this.getString(R.string.please_wait_dialog), labelsRepository));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the message in a custom snackbar at the bottom of the coordinator layout. The duration
     * is passed through unchanged.
     */
    @Override
    public void showMessage(String messageText, SnackBarBuilder.SnackType type, int duration) {
        SnackBarBuilder.make(this,clParentLayout,messageText, type,SnackBarBuilder.SnackPosition.BOTTOM,duration).builderToast();
    }

    /**
     * Repeats the initial load from initLayoutElements: it shows the loader, then asks for the
     * current trip and for the counts over the same window.
     */
    @Override
    public void refreshTripList() {
        String startDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", -15);
        String endDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", 15);
        enableLoadingView(LABEL_LOADING);
        mTripsPresenter.requestCurrentTrip();
        mTripsPresenter.requestTripCountDetails(startDate,endDate);

    }

    /**
     * Each label is looked up by key in the labels repository, with the bundled string resource as
     * the fallback. Back, "No trips for" and "Trips" are also camel-cased.
     */
    public final void loadlabels() {
        // The "..." suffix sets the loading text apart from the plain label used by showLoader.
        LABEL_LOADING = CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog),labelsRepository)+"...";
        lblBack = CommonUtility.toCamelCase(CommonUtility.getLabel("back", getString(R.string.back),labelsRepository));
        lblNoTripsFor = CommonUtility.toCamelCase(CommonUtility.getLabel("No_trips_for", getString(R.string.no_trips_for),labelsRepository));
        lblTrips = CommonUtility.toCamelCase(CommonUtility.getLabel("trips", getString(R.string.trips),labelsRepository));
        lblNoTripsForToday = CommonUtility.getLabel("no_trips_available", getString(R.string.NO_TRIPS_AVAILABLE),labelsRepository);
    }

    /**
     * Sets up the custom toolbar with a back icon and the localized title.
     */
    public final void setToolbar() {
        mToolbar.setPadding(0, 0, 0, 0);
        mToolbar.setContentInsetsAbsolute(0, 0);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null. The exception is only logged, so the screen still
        // opens without the up arrow.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (Exception e) {
            LoggerUtility.e(TAG, e.getMessage());
        }
        mToolBarTitle.setText( CommonUtility.getLabel("BEAT_PLANNING", getString(R.string.BEAT_PLANNING),labelsRepository));
        // The drawn shadow view is shown only on API 21 and below. Newer levels hide it.
        if(Build.VERSION.SDK_INT > 21){
            toolbarShadow.setVisibility(View.GONE);
        }else
            toolbarShadow.setVisibility(View.VISIBLE);

    }

    /**
     * The finishActivity helper runs after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    /**
     * Cancelling the infinite animation before teardown stops it from running on after the
     * activity is gone. The null check covers the case where no current trip was shown.
     */
    @Override
    public void onDestroy() {
        if (null != animAlphaTripTruck && !animAlphaTripTruck.hasEnded())
            animAlphaTripTruck.cancel();

        super.onDestroy();
    }

    /**
     * Only the home (up) item is acted on, but true is returned for every item, so the menu event
     * is always treated as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return true;
    }

    /**
     * Logs a screen view and registers for dashboard updates each time the screen comes to the
     * front.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,CommonUtility.getScreenName(TAG,this));
        // The background service is started only for a logged-in user.
        if(userRepository.isUserLoggedIn()){
            CommonUtility.startServiceWithoutMode(this,TAG);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));

    }

    /**
     * Mirrors the registration in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered is caught here and only logged.
        try{
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        }catch(Exception e){
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Shows the odometer dialog for a trip being started. The completion listener comes from the
     * caller, so the result goes back to it and not to this activity.
     */
    @Override
    public void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String tag, long shipmentId, long tripId, boolean isMandatory) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The state passed is always "STARTED", whatever the caller's tag.
        OdometerFragment odometerFragment = OdometerFragment.Companion.newInstance("STARTED", shipmentId, tripId, isMandatory);
        odometerFragment.setCompletedListener(odometerSaveCompleted);
        odometerFragment.show(fragmentManager, tag);
    }

    /**
     * Shows or hides the current-trip panel. When a trip exists, tapping the panel opens its
     * details with the values given here.
     */
    @Override
    public void populateCurrentTrip(boolean exists, final String tripName, final String kmCovered, final String timeCovered, final String tripStartDate, final String tripStartTime, final String tripEndDate, final String tripEndTime, String currentTripTime, final String vehicleNumber) {

        // When exists is false, the other arguments are ignored and the panel is hidden.
        if (exists) {
            llParentCurrentTrip.setVisibility(View.VISIBLE);
            lblCurrentTrip.setText(CommonUtility.getLabel("current_trip", this.getString(R.string.current_trip),labelsRepository));
            tvCurrentTrip.setText(tripName);
            tvCurrentTripTime.setText(currentTripTime);
            rlCurrentTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TripsActivity.this, TripDetailsTabActivity.class);
                    Bundle bundle = new Bundle();
                    // The trip id comes from the "TRIP_ID" preference, with 0 when it is absent,
                    // and not from the arguments. The other fields come from the captured
                    // parameters.
                    bundle.putLong("tripId", mPreferenceManager.readLong("TRIP_ID", 0));
                    bundle.putString("tripName", tripName);
                    bundle.putString("TRIP_DISTANCE", kmCovered);
                    bundle.putString("TRIP_TIME", timeCovered);
                    bundle.putString("tripStartDate", tripStartDate);
                    bundle.putString("TRIP_START_TIME", tripStartTime);
                    bundle.putString("tripEndDate", tripEndDate);
                    bundle.putString("TRIP_END_TIME", tripEndTime);
                    bundle.putString("tripStatus", "CURRENT_TRIP");
                    bundle.putBoolean("IS_CURRENT_TRIP", true);
                    bundle.putString("TRIP_VEHICLE_NUMBER", vehicleNumber);
                    intent.putExtra("TRIPWISEDATA", bundle);
                    CommonUtility.startActivityFromDown(TripsActivity.this, intent);
                }
            });
            // A new animation replaces any earlier one on each call with a current trip. It
            // repeats forever, reversing each time.
            animAlphaTripTruck = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_trip_truck);
            animAlphaTripTruck.setRepeatCount(Animation.INFINITE);
            animAlphaTripTruck.setRepeatMode(Animation.REVERSE);

            animAlphaTripTruck.start();
        } else {
            // The panel collapses with GONE so the list moves up into its space.
            llParentCurrentTrip.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the trips of one day. It keeps the existing count list and puts a fresh count row
     * at index 0, then appends one trip row per entry in the order received. An empty list leaves
     * only the count row.
     */
    @Override
    public void populateDataToAdpater(List<TripByDateModel.DataBean> mList, String notStartedTripCount, String fetchedEndDate) {
        disableLoadingView();
        rvTripMaps.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        // mData must already hold the count row here, which is normal because this answer follows
        // populatetripCountData or onDayClick.
        List<TripCountModel.DataBean> dataBeans=mData.get(0).getTripCountModelList();
        TripDataModel tripDataModel=new TripDataModel();
        tripDataModel.setTripCountModelList(dataBeans);
        mData.clear();
        mData.add(0, tripDataModel);
        for(TripByDateModel.DataBean dataBean:mList){
            TripDataModel tripRow=new TripDataModel();
            tripRow.setTripByDateModel(dataBean);
            mData.add(tripRow);
        }
        if (mTripsAdapter == null) {
            mTripsAdapter = new TripsAdapter(mData, this, labelsRepository,metricConversionRepository,this,mPreferenceManager,this,menuAccessRepository);
            rvTripMaps.setAdapter(mTripsAdapter);
        }

        // The adapter is told of the change and given the not-started count string from the
        // presenter.
        mTripsAdapter.notifyOffDateChange(notStartedTripCount);
    }

    /**
     * Fallback when counts cannot be fetched: it sets the remaining label to zero and, when there
     * are no trip rows, makes a calendar of empty days so the strip still shows.
     */
    @Override
    public void populateOfflineCalendarData() {
        rvTripMaps.setVisibility(View.VISIBLE);
        // The view work is posted to the main thread so this callback can be called from any
        // thread. Exceptions are logged and sent to Crashlytics instead of closing the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    disableLoadingView();
                    String remainingTripLabel = 0 + " " + lblTrips + " " + CommonUtility.getLabel("Remaining",
                            getResources().getString(R.string.remaining), labelsRepository);
                    lblRemainingTrip.setText(remainingTripLabel);
                    rvTripMaps.setVisibility(View.VISIBLE);
                    // A size above 1 means trip rows are present, so the current list is kept.
                    // With only the count row, or nothing, the empty panel is shown and the count
                    // row is replaced.
                    if (mData != null && mData.size() > 1) {
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        // Rebuilds the same window as initLayoutElements. If the bounds are 30
                        // days apart, the loop below makes 30 zero-count days, from the day after
                        // the start up to the end day, because it adds a day before recording each
                        // one.
                        String startDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", -15);
                        String endDate = DateUtility.getModifiedDate("yyyy-MM-dd'T'HH:mm:ss'Z'", 15);
                        long startDateinMilli = DateUtility.StringDateToLong(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                        long endDateinMilli = DateUtility.StringDateToLong(endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'");
                        List<TripCountModel.DataBean> list = new ArrayList<>();
                        Calendar calendar = GregorianCalendar.getInstance();
                        calendar.setTimeInMillis(startDateinMilli);
                        Date date = new Date(endDateinMilli);
                        while (calendar.getTime().before(date)) {
                            TripCountModel.DataBean dataBean = new TripCountModel.DataBean();
                            calendar.add(Calendar.DATE, 1);
                            dataBean.setDate(calendar.getTimeInMillis());
                            dataBean.setEndedTrips(0);
                            dataBean.setNotStartedTrips(0);
                            dataBean.setStartedTrips(0);
                            list.add(dataBean);
                        }
                        // The new zero-count row replaces any older count row as index 0.
                        mData.clear();
                        TripDataModel tripDataModel = new TripDataModel();
                        tripDataModel.setTripCountModelList(list);
                        mData.add(0, tripDataModel);
                    }
                    if (mTripsAdapter == null) {
                        mTripsAdapter = new TripsAdapter(mData, TripsActivity.this, labelsRepository,metricConversionRepository,TripsActivity.this,mPreferenceManager,TripsActivity.this,menuAccessRepository);
                        rvTripMaps.setAdapter(mTripsAdapter);
                    }
                    // This path uses a full refresh instead of notifyOffDateChange, so the adapter
                    // redraws the strip from the new count row.
                    mTripsAdapter.notifyDataSetChanged();
                } catch (Exception pE) {
                    LoggerUtility.PrintTrace(pE);
                    FirebaseCrashlytics.getInstance().log(pE.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(pE);
                }
            }
        });

    }

    /**
     * Handles a failed trips request by hiding the loader and showing the empty panel when there
     * are no trip rows. It can also show a "No trips for <date>" snackbar.
     */
    @Override
    public void populateAPIErrorAction(final String requestedDate, final boolean isSnackBarRequired) {
        rvTripMaps.setVisibility(View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    disableLoadingView();
                    rvTripMaps.setVisibility(View.VISIBLE);
                    // Same rule as in the offline path: the empty panel shows only when mData has
                    // no rows past the count row.
                    if (mData != null && mData.size() > 1) {
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                    if (mTripsAdapter == null) {
                        mTripsAdapter = new TripsAdapter(mData, TripsActivity.this, labelsRepository,metricConversionRepository,TripsActivity.this,mPreferenceManager,TripsActivity.this,menuAccessRepository);
                        rvTripMaps.setAdapter(mTripsAdapter);
                    }
                    synchronized (mTripsAdapter) {
                        mTripsAdapter.notify();
                    }

                    // requestedDate must be in the yyyy-MM-dd'T'HH:mm:ss'Z' pattern, because it is
                    // reformatted to a form such as "05 March 2024" for the message.
                    if (isSnackBarRequired) {

                        // The action button labelled with lblBack calls onBackPressed, which
                        // leaves this screen.
                        Snackbar sanckbar = Snackbar.make(findViewById(R.id.clParentLayout), lblNoTripsFor + " " + DateUtility.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMMM yyyy", requestedDate), Snackbar.LENGTH_LONG);
                        sanckbar.setAction(lblBack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                        sanckbar.setActionTextColor((ContextCompat.getColor(TripsActivity.this, R.color.white)));
                        sanckbar.show();

                    }
                } catch (Exception pE) {
                    LoggerUtility.PrintTrace(pE);
                    FirebaseCrashlytics.getInstance().log(pE.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(pE);
                }
            }
        });
    }
    /**
     * Called by the horizontal day strip. It updates the remaining-trips label, scrolls only when
     * the strip allows it, then loads or clears the list for that day. It always returns true.
     */
    @Override
    public boolean onDayClicked(long selectedDate, int position, boolean scrollAllowed, int remainingTrips) {
        String remainingTripLabel = remainingTrips + " " + lblTrips + " " + CommonUtility.getLabel("Remaining",
                getResources().getString(R.string.remaining), labelsRepository);
        lblRemainingTrip.setText(remainingTripLabel);
        Calendar selectedcalendar = Calendar.getInstance();
        selectedcalendar.setTimeInMillis(selectedDate);
        // position is an index into the adapter and is passed through to scrollToItem unchanged.
        if (scrollAllowed)
            mTripsAdapter.scrollToItem(position);
        onDayClick(selectedcalendar);
        return true;

    }
    /**
     * Loads the trips of the tapped day, or shows an empty state for it. Note that it changes the
     * time fields of the Calendar it is given.
     */
    public void onDayClick(final Calendar day) {
        // With no connectivity, nothing is changed and only a network-error snackbar is shown.
        if(CommonUtility.getConnectivityStatus(this)) {
            // The snackbar is built up front, but it is shown only on the branch for a day with no
            // trips.
            final Snackbar sanckbar = Snackbar.make(findViewById(R.id.clParentLayout), lblNoTripsFor + " " + DateUtility.getMilliToDate(day.getTimeInMillis(), "dd MMMM yyyy"), Snackbar.LENGTH_LONG);
            sanckbar.setAction(lblBack, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });
            sanckbar.setActionTextColor((ContextCompat.getColor(TripsActivity.this, R.color.white)));
            // A zero from getTripCount sends the day down the no-trips path.
            if(getTripCount(day.getTimeInMillis())!=0){
                if(sanckbar.isShown())
                    sanckbar.dismiss();
                rvTripMaps.setVisibility(View.VISIBLE);
                ll_nodata.setVisibility(View.GONE);
                enableLoadingView(LABEL_LOADING);
                // request the selected day from 00:00:00 to 23:59:59
                day.set(Calendar.HOUR,0);
                day.set(Calendar.MINUTE,0);
                day.set(Calendar.SECOND,0);
                day.set(Calendar.HOUR_OF_DAY,0);
                long startTime=day.getTimeInMillis();
                // The end bound is 23:59:59 of the same local day. The start and end are then
                // formatted and sent as in populatetripCountData, and the answer arrives in
                // populateDataToAdpater.
                day.set(Calendar.HOUR,23);
                day.set(Calendar.MINUTE,59);
                day.set(Calendar.SECOND,59);
                long endTime=day.getTimeInMillis();
                mTripsPresenter.requestTripsByDate(DateUtility.getDateInUTCForDate(
                        startTime, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        DateUtility.getDateInUTCForDate(
                                endTime, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
            }
            else{
                // For a day with no trips, mData is cut back to only its count row, so the trip
                // rows of the previously selected day disappear.
                List<TripCountModel.DataBean> dataBeans=mData.get(0).getTripCountModelList();
                TripDataModel tripDataModel=new TripDataModel();
                tripDataModel.setTripCountModelList(dataBeans);
                mData.clear();
                mData.add(0, tripDataModel);
                ll_nodata.setVisibility(View.VISIBLE);
                sanckbar.show();
                try {
                    // RecyclerView throws if notifyDataSetChanged is called while it computes a
                    // layout. The refresh is skipped then, and any other exception is only logged.
                    if(!rvTripMaps.isComputingLayout())
                        mTripsAdapter.notifyDataSetChanged();
                }
                catch (Exception e){
                    LoggerUtility.d(TAG,e.getMessage());
                }
            }
        }else{
            showMessage(CommonUtility.getLabel("network_error", getResources().getString(R.string.network_error),labelsRepository),SnackBarBuilder.SnackType.ERROR,0);
        }

    }

    /**
     * Moves the strip forward by six positions. The target is capped at 30, so pos 10 scrolls to
     * 16 and any pos from 24 up scrolls to 30.
     */
    @Override
    public void onNextListener(int pos) {

        if(pos<24){
            mTripsAdapter.scrollToItem(pos+6);
        }else{
            mTripsAdapter.scrollToItem(30);
        }
    }
    /**
     * Moves the strip back by six positions. Any pos of 7 or less goes straight to 0, so pos 8
     * scrolls to 2 and pos 7 scrolls to 0.
     */
    @Override
    public void onPreviousListener(int pos) {
         if(pos>7){
            mTripsAdapter.scrollToItem(pos-6);
        }else{
             mTripsAdapter.scrollToItem(0);
         }
    }

    /**
     * Shows a bottom sheet offering "Plan Trip" and "Details" for the trip in the bundle. The
     * bundle must carry "tripId", and may carry "routePlanningStatus".
     */
    public final void showBottomSheetDialog(Bundle bundle) {

        long temptripId = bundle.getLong("tripId");

        View view = getLayoutInflater().inflate(R.layout.layout_bottom_more_options, null);

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();

        TextView tvPlanTrip = (TextView) dialog.findViewById(R.id.tv_plan_trip);
        TextView tvDetails = (TextView) dialog.findViewById(R.id.tv_details);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(CommonUtility.getLabel("Select_below_action_to_proceed", getString(R.string.Select_below_action_to_proceed),labelsRepository));
        tvPlanTrip.setText(CommonUtility.getLabel("Plan_Trip", getString(R.string.plan_trip),labelsRepository));
        tvDetails.setText(CommonUtility.getLabel("Details", getString(R.string.details),labelsRepository));

        String routePlanningStatus = bundle.getString("routePlanningStatus");
        long routePlanningID = bundle.getLong("routePlanningId");

        // Planning is offered only while the trip's planning has not begun. A status of INPROGRESS
        // or COMPLETED (any case) greys out the option and disables it. A null or other status
        // leaves it enabled.
        if (routePlanningStatus != null) {

            if (routePlanningStatus.equalsIgnoreCase("INPROGRESS") || routePlanningStatus.equalsIgnoreCase("COMPLETED")) {
                tvPlanTrip.setTextColor(getResources().getColor(R.color.lightgray));
                tvPlanTrip.setEnabled(false);
            } else {
                tvPlanTrip.setTextColor(getResources().getColor(R.color.textSecondaryAccent));
                tvPlanTrip.setEnabled(true);
            }
        } else {
            tvPlanTrip.setTextColor(getResources().getColor(R.color.textSecondaryAccent));
            tvPlanTrip.setEnabled(true);

        }
        // Details opens the same activity and extra as the path without permission in
        // redirectToTripsDetails, passing the whole bundle on.
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(TripsActivity.this, TripDetailsTabActivity.class);
                intent.putExtra("TRIPWISEDATA", bundle);
                CommonUtility.startActivityFromDown(TripsActivity.this, intent);
            }
        });

        // The sheet closes before the confirmation dialog opens, so the two are never on screen
        // together.
        tvPlanTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showPlanTripDialog(temptripId);
            }
        });
    }
    /**
     * Asks for confirmation before planning a trip. OK logs an event and hands the trip id to the
     * presenter, and Cancel only logs an event.
     */
    public final void showPlanTripDialog(long tripID) {
        AlertDialogs.showAlertDialog(this,
                CommonUtility.getLabel("Plan_Trip", getString(R.string.plan_trip),labelsRepository),
                CommonUtility.getLabel("Plan_Trip_Confirmation", getString(R.string.plan_trip_confirmation),labelsRepository),
                -1,
                CommonUtility.getLabel("Cancel", getString(R.string.Cancel),labelsRepository),
                CommonUtility.getLabel("OK", getString(R.string.OK),labelsRepository),
                new DialogOkClickListener() {
                    @Override
                    public void onOKClick() {
                        analyticsUtility.trackEvent("Plan_Trip_Clicked");
                        mTripsPresenter.planTrip(tripID);
                    }

                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Plan_Trip_Cancelled");
                    }
                });
    }
    /**
     * Runs the checks before starting a trip, then confirms with the user. The presenter does the
     * actual start and may come back through showTripForm or openOdometerFragment.
     */
    @Override
    public void callStartTrip(long shipmentid, long tripId, long routePlanningID, String routePlanningStatus, int notPlannedTrips) {

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS and location-permission gate applies only to users with TRIP_START access. For
        // them, a missing provider or permission brings up the GPS prompt and stops here before
        // tripId is stored.
        if (menuAccessRepository.isAccessGiven("TRIP_START")
                && (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || !CommonUtility.checkPermission(this))) {
            CommonUtility.enableGPSPrompt(this, labelsRepository,false);
            return;
        }
        // Stored before the dialogs, so onActivityResult can pass this trip to the presenter once
        // the trip form finishes.
        this.tripId=tripId;
        if(CommonUtility.getConnectivityStatus(this)) {
            // The user must have marked attendance, read from the "IS_PRESENT" preference, before
            // a trip can start.
            if(mPreferenceManager.readBoolean("IS_PRESENT")) {
                String labelCancel = CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository);
                String labelOK = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);
                // The planning dialog is used only with PLAN_TRIP access, a real planning id
                // (neither 0 nor -1) and a COMPLETED status. routePlanningStatus is read only
                // after the id checks pass, so it must be non-null whenever a real id is given.
                if(menuAccessRepository.isAccessGiven("PLAN_TRIP") && routePlanningID != 0 && routePlanningID != -1 && routePlanningStatus.equalsIgnoreCase("COMPLETED")) {
                    String labelStartTrip= CommonUtility.getLabel("start_trip", getString(R.string.start_trip),labelsRepository);
                    // When some trips remain unplanned, the dialog states their number, for
                    // example "… 3 …" between the two localized halves. The user's choice to
                    // discard them is passed on as isDiscard.
                    if (notPlannedTrips > 0) {
                        String labelbeginning = CommonUtility.getLabel("not_plan_Trip_beginning", getString(R.string.not_plan_Trip_beginning),labelsRepository) + " " + notPlannedTrips + " " + CommonUtility.getLabel("not_plan_Trip_ending", getString(R.string.not_plan_Trip_ending),labelsRepository);
                        AlertDialogs.showStartTripDialogForPlanning(this, labelStartTrip,
                                labelbeginning,
                                labelOK,
                                labelCancel,labelsRepository, new CustomRadioDialogOkClickListener() {
                                    @Override
                                    public void onOKClick(boolean isDiscard,boolean checkVehicleSelection) {

                                        analyticsUtility.trackEvent("Trip_Started");
                                        mTripsPresenter.callStartTrip(shipmentid, tripId, isDiscard);
                                    }
                                });
                    } else {
                        AlertDialogs.showAlertDialog(this, "",
                                CommonUtility.getLabel("do_you_want_to_start_trip", getString(R.string.do_you_want_to_start_trip),labelsRepository),
                                -1,
                                labelCancel,
                                labelOK, new DialogOkClickListener() {
                                    @Override
                                    public void onOKClick() {
                                        analyticsUtility.trackEvent("Trip_Started");
                                        mTripsPresenter.callStartTrip(shipmentid, tripId, false);
                                    }

                                    @Override
                                    public void onCancelled() {
                                        analyticsUtility.trackEvent("Trip_Cancelled");
                                    }
                                });
                    }
                } else {
                    AlertDialogs.showAlertDialog(this, "",
                            CommonUtility.getLabel("do_you_want_to_start_trip", getString(R.string.do_you_want_to_start_trip),labelsRepository),
                            -1,
                            labelCancel,
                            labelOK, new DialogOkClickListener() {
                                @Override
                                public void onOKClick() {
                                    analyticsUtility.trackEvent("Trip_Started");
                                    mTripsPresenter.callStartTrip(shipmentid, tripId, false);
                                }

                                @Override
                                public void onCancelled() {
                                    analyticsUtility.trackEvent("Trip_Cancelled");
                                }
                            });
                }
            }
            else{
                showMessage(CommonUtility.getLabel("mark_yourself_present", getResources().getString(R.string.please_mark_yourself_present),labelsRepository),SnackBarBuilder.SnackType.ERROR,0);
            }
        }else{
            showMessage(CommonUtility.getLabel("network_error", getResources().getString(R.string.network_error),labelsRepository),SnackBarBuilder.SnackType.ERROR,0);
        }

    }
    /**
     * Handles notifications by type string, ignoring case. The two trip-start types mark the trip
     * as started and hand over to the dashboard. The chat types post a local notification that
     * opens the messages screen.
     */
    public void onNotificationChanged(final String data, final String dataString) {
        LoggerUtility.e(TAG,"onNotificationChanged notificationType - "+data);
        // Both auto-start types do the same thing: they set IS_TRIP_STARTED, open the dashboard
        // with the type as its intent extra, and finish this screen.
        if("SILENTTRIPSTART".equalsIgnoreCase(data)) {
            mPreferenceManager.writeBoolean("IS_TRIP_STARTED", true);
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra( "FROM","NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", data);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
        }else if("AUTOSTARTTRIP".equalsIgnoreCase(data)) {
            mPreferenceManager.writeBoolean("IS_TRIP_STARTED", true);
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra( "FROM","NOTIFICATION");
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", data);
            CommonUtility.startActivityFromDown(this, intent);
            CommonUtility.finishActivity(this);
        }else if("COMMENT_CHAT".equalsIgnoreCase(data)) {
            // A null or empty payload is ignored.
            if(dataString!=null && !dataString.equalsIgnoreCase("")) {
                String message="";
                String entityId="";
                String entityName="";
                String entityType="";
                // Missing keys become empty strings. A payload that does not parse leaves every
                // field empty, so the entityId check below then skips the notification.
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                    entityId = jsonObject.has("entityId") ? jsonObject.getString("entityId") : "";
                    entityName = jsonObject.has("entityName") ? jsonObject.getString("entityName") : "";
                    entityType = jsonObject.has("entityType") ? jsonObject.getString("entityType") : "";
                }  catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                if(!entityId.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, MessagesActivity.class);
                    intent.putExtra("IS_DATA_LOADING", false);
                    // entityId must be a decimal number, because Long.parseLong throws on anything
                    // else and that exception is not caught here.
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    intent.putExtra("ENTITYNAME", entityName);
                    intent.putExtra("UNREAD_COUNT", 1);
                    // A notification is posted only when the entity type and the matching access
                    // right agree. WEBUSER goes with ALLOWCHAT as a chat, and ORDER goes with
                    // ALLOWORDERCOMMENTS as a comment. Any other case posts nothing.
                    if(entityType!=null && entityType.equalsIgnoreCase("WEBUSER")&& menuAccessRepository.isAccessGiven("ALLOWCHAT")){
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT);
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    }else if(entityType!=null && entityType.equalsIgnoreCase("ORDER")&& menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")) {
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT);
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    }
                }
            }
        }else if("CUSTOMER_CHAT".equalsIgnoreCase(data)) {
            if(dataString!=null && !dataString.equalsIgnoreCase("")) {
                String message="";
                String entityId="";
                String entityName="";
                String entityType="";
                try {
                    JSONObject jsonObject = new JSONObject(dataString);
                    message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                    entityId = jsonObject.has("entityId") ? jsonObject.getString("entityId") : "";
                    entityName = jsonObject.has("entityName") ? jsonObject.getString("entityName") : "";
                    entityType = jsonObject.has("entityType") ? jsonObject.getString("entityType") : "";
                }  catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
                if(!entityId.equalsIgnoreCase("")) {
                    Intent intent = new Intent(this, MessagesActivity.class);
                    intent.putExtra("IS_DATA_LOADING", false);
                    intent.putExtra(NorvaLiaConstants.shipmentIdkey, Long.parseLong(entityId));
                    intent.putExtra("ENTITYNAME", entityName);
                    intent.putExtra("UNREAD_COUNT", 1);
                    // Customer chat notifications need the CLIENTNODE entity type and
                    // CUSTOMER_CHAT access, and open as the IFRAME message type.
                    if(entityType!=null && entityType.equalsIgnoreCase("CLIENTNODE")&& menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")){
                        intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME);
                        NotificationUtil.sendNotification(this, 0, message, intent, false);
                    }
                }
            }
        }
    }

    /**
     * Opens the trip form for the shipment, using request code 9999. Its result is handled in
     * onActivityResult.
     */
    @Override
    public void showTripForm(final long shipmentDetailsId, final boolean isDiscarded) {
        Intent intent = new Intent(this, TripFormActivity.class);
        intent.putExtra("shipmentDetailsId", shipmentDetailsId);
        intent.putExtra("discardUnassignedOrders", isDiscarded);
        CommonUtility.startActivityForResultUpFromActivity(this, intent, 9999);
    }

    /**
     * Continues the start of a trip after the trip form returns RESULT_OK for request 9999.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9999) {
                if (data != null && data.hasExtra("shipmentDetailId") && data.hasExtra("discardUnassignedOrders")) {
                    // Both extras must be present, otherwise nothing starts. The trip id comes
                    // from the field set in callStartTrip, not from the result.
                    mTripsPresenter.startTrip(tripId, data.getLongExtra("shipmentDetailId", 0), data.getBooleanExtra("discardUnassignedOrders", false));
                }
            }
        }
    }

    /**
     * Marks the trip row with this tripId as planning INPROGRESS with the given planning id, and
     * moves it to the end of mData. For example, [count, A, B, C] with B becomes [count, A, C, B].
     * When no row matches, nothing changes.
     */
    @Override
    public void updateTripDataForPlanningID(long tripId, long routePlanningID) {

        if (mData.size() > 0) {
            TripDataModel tempData = null;
            // Rows without a TripByDateModel, such as the count row at index 0, are skipped. Only
            // the first match is taken.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getTripByDateModel() != null && mData.get(i).getTripByDateModel().getTripId() == tripId) {
                    tempData = mData.get(i);
                    tempData.getTripByDateModel().setRoutePlanningId(routePlanningID);
                    tempData.getTripByDateModel().setRoutePlanningStatus("INPROGRESS");
                    // Removing inside the loop is done only just before break, so the changing
                    // indexes never affect a later pass.
                    mData.remove(i);
                    break;
                }
            }
            // The adapter must exist by now, which holds once trips have been shown, because only
            // a trip row can match.
            if (tempData != null) {
                mData.add(tempData);
                mTripsAdapter.notifyOffDateChange("");
            }
        }
    }


}

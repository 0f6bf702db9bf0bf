/*
 * Shows a paged list of odometer history records in a swipe-to-refresh RecyclerView and fills in
 * missing start and end addresses by geocoding. onCreate binds the views, sets up the toolbar and
 * layout manager, and then initData creates the lists and adapter and posts the first refresh.
 * Pages are requested from the injected presenter by number, and the presenter answers through
 * populateResults, configureNoResults, setIsIsLoadingValue and setRefreshing. After a list is
 * shown or scrolling stops, visible rows with empty addresses start geocode lookups, whose results
 * come back through updateAddressLine and are applied on the main thread by updateAddress.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.OdometerHistoryModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OdometerHistoryActivity extends Hilt_OdometerHistoryActivity implements SwipeRefreshLayout.OnRefreshListener, IOdometerContract.IOdometerView, SetAddressLine {

    /**
     * The class-name tag is used only for the screen-open log, while TAG labels the paging and
     * address logs and gives the analytics screen name.
     */
    private static final String _tag = OdometerHistoryActivity.class.getSimpleName();
    private static final String TAG = "Odometer History";

    @Nullable
    @BindView(R.id.relay_toolbar)
    public Toolbar relay_toolbar;
    @Nullable
    @BindView(R.id.toolbarShadow)
    public View toolbarShadow;
    @Nullable
    @BindView(R.id.tvTitle)
    public TextView mToolBarTitle;

    @Nullable
    @BindView(R.id.recycler_view_odometer)
    public RecyclerView recycler_view_odometer;
    @Nullable
    @BindView(R.id.swipe_refresh_odometer)
    public SwipeRefreshLayout swipe_refresh_odometer;
    @Nullable
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;
    @Nullable
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * The only presenter method called here is requestHistory(page).
     */
    @Inject
    public IOdometerContract.IOdometerPresenter odometerPresenter;
    private Unbinder unbinder;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public MetricConversionRepository metricConversionRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public OdometerHistoryRepository odometerHistoryRepository;
    @Inject
    public UserRepository userRepository;


    private OdometerHistoryAdapter odometerHistoryAdapter;
    /**
     * The adapter wraps this exact list object, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<OdometerHistoryModel.DataBean> odometerListToShow;
    private List<OdometerHistoryModel.DataBean> odometerHistoryList;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last page requested: 0 until the first refresh, which sets it to 1.
     */
    private int pageNumber = 0;
    /**
     * True means the next page may be requested. Once a request has been sent, only
     * setIsIsLoadingValue can set this back to true.
     */
    private boolean isLoading = true;
    /**
     * True from the start of a drag until the list goes idle. SCROLL_STATE_SETTLING matches
     * neither branch, so the flag stays true through a fling.
     */
    private boolean isScrolling = false;
    private TrackNextApplication application;
    /**
     * Set by configureNoResults and cleared by populateResults. While it is true, scrolling
     * requests no further pages.
     */
    private boolean isListEmpty = false;
    private List<Long> oldOdometerIds;
    /**
     * Created in initData on the main thread, so its posts run on the main looper.
     */
    private Handler handler;
    /**
     * Hold the first fully visible position, the item count and the last visible position. They
     * are written only in onScrolled and read by requestAddressLine. All start at 0, so until
     * onScrolled runs only row 0 is checked for addresses.
     */
    private int top=0,totalItemCount=0,lastVisibleItem=0;

    /**
     * Marks the history as exhausted so that scrolling stops asking for pages, and shows the
     * no-data label as a snackbar.
     */
    @Override
    public void configureNoResults() {
        isListEmpty = true;
        showMessage(CommonUtility.getLabel("no_data_retrived", getString(R.string.no_data_retrived), labelsRepository));
    }

    /**
     * Creates the shown list before the adapter so that the adapter holds that same list, then
     * registers the address scroll listener and the refresh listener.
     */
    public final void initData() {
        odometerListToShow = new ArrayList<>();
        odometerHistoryList = new ArrayList<>();
        handler = new Handler();
        odometerHistoryAdapter = new OdometerHistoryAdapter(this, odometerListToShow, labelsRepository, clientPropertyRepository, metricConversionRepository);
        recycler_view_odometer.setAdapter(odometerHistoryAdapter);
        // This is a second scroll listener, separate from the paging one. It tracks the drag state
        // and starts address lookups once scrolling comes to rest.
        recycler_view_odometer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isScrolling = true;
                else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    requestAddressLine();
                }
            }
        });
        swipe_refresh_odometer.setOnRefreshListener(this);
        // Posting defers the first load until the swipe layout runs its queued work, after
        // onCreate has returned.
        swipe_refresh_odometer.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    /**
     * Uses bound views, so it must run after ButterKnife.bind. The layout manager is kept in a
     * field because the paging listener reads positions from it.
     */
    public final void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_view_odometer.setLayoutManager(linearLayoutManager);
        mToolBarTitle.setText(CommonUtility.getLabel("ODOMETER_History", getString(R.string.ODOMETER_History), labelsRepository));
        lazyLoadingSetup();
    }

    /**
     * With 50 rows and the last visible row at position 49, 50 <= 50 triggers. From page 1 the
     * counter moves to 2, and page 2 is requested only if at least 50 rows are shown. From page 2
     * onward every trigger requests the next page. The pageNumber >= 1 check prevents any request
     * before the first refresh.
     */
    public final void lazyLoadingSetup()
    {
        recycler_view_odometer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                top = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Request the next page once the end of the list is reached
                if (totalItemCount <= (lastVisibleItem + 1))
                {
                    LoggerUtility.e(TAG, "intotal total :" + pageNumber);

                    if (isLoading && pageNumber >= 1 && !isListEmpty) {

                        LoggerUtility.e(TAG, "onScrolled: pagenumber in" + pageNumber);

                        pageNumber++;

                        // Cleared before the request so that repeated onScrolled calls at the
                        // bottom do not ask for the same page again.
                        isLoading = false;
                        if (pageNumber == 2)
                        {
                            if (odometerListToShow.size() >= 50)
                            {
                                odometerPresenter.requestHistory(pageNumber);
                            }
                        }
                        else
                            odometerPresenter.requestHistory(pageNumber);
                    }
                }
            }
        });
    }


    /**
     * Both back and the toolbar home button leave through CommonUtility.finishActivity.
     */
    @Override
    public void onBackPressed() {
        CommonUtility.finishActivity(OdometerHistoryActivity.this);
    }

    /**
     * Views exist only after setContentView. bind must come before setToolbar, initView and
     * initData, which all use bound views, and initView sets the layout manager before initData
     * attaches the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odometer_history);
        LoggerUtility.i(_tag, "Open_" + _tag);
        unbinder = ButterKnife.bind(this);
        application = (TrackNextApplication) getApplication();
        setToolbar();
        initView();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Returns true for every item, so each menu item counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(OdometerHistoryActivity.this);
        }
        return true;
    }

    /**
     * Pull-to-refresh, unlike refresh, empties the shown list and the recycled view pool and
     * notifies the adapter before requesting page 1, so old rows disappear at once.
     */
    @Override
    public void onRefresh() {
        odometerListToShow.clear();
        pageNumber = 0;
        pageNumber++;
        isLoading = false;
        recycler_view_odometer.getRecycledViewPool().clear();
        odometerHistoryAdapter.notifyDataSetChanged();
        odometerHistoryList.clear();
        odometerPresenter.requestHistory(pageNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the sync, offline, Firebase and break banner view ids to the base class on every
        // resume, then logs a screen view to Firebase Analytics.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    @Override
    public void populateResults(List<OdometerHistoryModel.DataBean> odometerDataList) {

        // Replaces the shown rows rather than appending to them, so each call must carry every row
        // to be displayed. Clearing isListEmpty afterwards lets scroll paging resume.
        setUpListToShow(odometerDataList);
        isListEmpty = false;




    }

    /**
     * Resets the counter to page 1 and blocks scroll paging until the presenter re-enables it. The
     * rows already shown stay in place until results arrive.
     */
    public void refresh() {

        odometerHistoryList.clear();
        pageNumber = 0;
        pageNumber++;
        isLoading = false;
        odometerPresenter.requestHistory(pageNumber);
    }

    /**
     * Checks rows top through lastVisibleItem inclusive. With top 3 and last 7, rows 3 to 7 are
     * checked, and each empty start or end address gets its own lookup, up to ten in total. Every
     * lookup carries its row position and odometer id so that updateAddress can match the result.
     */
    public final void requestAddressLine() {

        LoggerUtility.e(TAG, "requestAddressLine: ");
        LoggerUtility.e(TAG, "requestAddressLine: top" + top + " last:" + lastVisibleItem);

        for (int i = top; i <= lastVisibleItem; i++) {

            LoggerUtility.e(TAG, "out requestAddressLine:requesting for  " + i);

            // While a drag or fling is in progress every row is skipped; the idle scroll state
            // calls this method again.
            if (isScrolling)
                continue;

            LoggerUtility.e(TAG, "requestAddressLine:requesting for  " + i);


            // An index outside the list, such as -1 when no row is fully visible, throws here and
            // is caught, and the loop moves on to the next position.
            try {
                OdometerHistoryModel.DataBean shipmentDetail = odometerListToShow.get(i);
                LoggerUtility.e(TAG, "requestAddressLine: start add " + shipmentDetail.getStartAddress() + " end add :" + shipmentDetail.getEndAddress());

                if (TextUtils.isEmpty(shipmentDetail.getStartAddress())) {

                    LatLng latLng = new LatLng(shipmentDetail.getStartLatitude(),
                            shipmentDetail.getStartLongitude());

                    // The type string "startAddress" or "endAddress" is what updateAddress
                    // compares to decide which field to set.
                    new CommonUtility.GeoCodeAddress(OdometerHistoryActivity.this, latLng, "startAddress", i, shipmentDetail.getOdoMeterId(), null).execute();

                }

                if (TextUtils.isEmpty(shipmentDetail.getEndAddress())) {

                    LatLng latLng = new LatLng(shipmentDetail.getEndLatitude(),
                            shipmentDetail.getEndLongitude());

                    new CommonUtility.GeoCodeAddress(OdometerHistoryActivity.this, latLng, "endAddress", i, shipmentDetail.getOdoMeterId(), null).execute();

                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setIsIsLoadingValue(boolean isLoadingValue) {

        // This is the presenter's switch for scroll paging: true lets the next scroll to the
        // bottom request a page.
        isLoading = isLoadingValue;
    }

    public final void setNoDataView() {
        recycler_view_odometer.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
        Drawable drawableTop;
        // On API 21 and above AppCompatResources loads the vector icon; below that,
        // VectorDrawableCompat inflates it. The icon is drawn above the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableTop = AppCompatResources.getDrawable(OdometerHistoryActivity.this, R.drawable.ic_no_odometer_history);
        } else {
            drawableTop = VectorDrawableCompat.create(getResources(), R.drawable.ic_no_odometer_history, null);
        }

        tv_no_data.setText(CommonUtility.getLabel("no_data_history", getString(R.string.no_data_history), labelsRepository));
        tv_no_data.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
    }

    @Override
    public void setRefreshing(boolean value) {
        swipe_refresh_odometer.setRefreshing(value);
    }

    public final void setToolbar() {
        // Zero padding and insets let the custom title span the toolbar. The separate shadow view
        // is shown only on API 19 and lower.
        relay_toolbar.setPadding(0, 0, 0, 0);
        relay_toolbar.setContentInsetsAbsolute(0, 0);
        relay_toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        setSupportActionBar(relay_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.setVisibility(View.GONE);
        } else {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is notified after the list is cleared and again after it is refilled, and
     * lookups start only once the new rows are in place. An empty list switches to the no-data
     * view; a non-empty list reverses it.
     */
    public void setUpListToShow(List<OdometerHistoryModel.DataBean> list) {
        odometerListToShow.clear();
        odometerHistoryAdapter.notifyDataSetChanged();
        odometerListToShow.addAll(list);
        odometerHistoryAdapter.notifyDataSetChanged();
        requestAddressLine();
        if (odometerListToShow.size() == 0)
            setNoDataView();
        else {
            tv_no_data.setVisibility(View.GONE);
            recycler_view_odometer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String msg) {

        // Shown at the bottom as a snackbar with no type styling.
        SnackBarBuilder.make(this, parent_layout, msg, SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();

    }

    @Override
    public void showNoDataAvailable() {

        setNoDataView();
    }

    @Override
    public void updateAddressLine(String finalStrAddress, String addressType) {

    }

    @Override
    public void updateAddressLine(int position, String finalStrAddress, String addressType, long id) {

        // Geocode result callback. Position and id are the values given when the lookup started.
        updateAddress(position, finalStrAddress, addressType, id);
    }

    /**
     * The update is posted to the handler created in initData, so the list and adapter are only
     * touched on the main thread. Position refers to the list as it was when the lookup started.
     * A position that is out of range or now holds another entry is skipped, while the stored
     * address is keyed by odometer id.
     */
    public void updateAddress(int position, String finalStrAddress, String addressType, long id) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                try
                {
                    if (odometerListToShow != null)
                    {
                        LoggerUtility.e(TAG, " requestAddressLine getAddress: final address  - " + position);
                        LoggerUtility.e(TAG, " requestAddressLine getAddress: addressType    - " + addressType);
                        LoggerUtility.e(TAG, " requestAddressLine getAddress: finalStrAddress- " + finalStrAddress);

                        odometerHistoryRepository.updateOdometerAddress(id, finalStrAddress, addressType);
                        // A lookup started for row 4 with id 17 is dropped if a refresh has left
                        // three rows, or if row 4 now holds another id.
                        if (position < 0 || position >= odometerListToShow.size() || odometerListToShow.get(position).getOdoMeterId() != id)
                            return;

                        // Each type string sets only its own field. Any other string leaves the
                        // row unchanged, but the adapter is still notified.
                        if (addressType.equalsIgnoreCase("startAddress"))
                            odometerListToShow.get(position).setStartAddress(finalStrAddress);
                        if (addressType.equalsIgnoreCase("endAddress"))
                            odometerListToShow.get(position).setEndAddress(finalStrAddress);

                        odometerHistoryAdapter.notifyDataSetChanged();
                    }

                }
                catch (Exception updateException)
                {

                }
            }
        });
    }


}

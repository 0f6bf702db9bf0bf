/*
 * Shows a paged list of notifications. onCreate binds the views, builds the adapter over one
 * shared list, and asks the presenter for page 1. The presenter answers through
 * populateDataToAdpater, which appends a page, or through showMessage. A scroll listener asks for
 * the next page, and isLoading keeps to one request at a time. While the screen is resumed, a
 * local broadcast receiver can reset the list to page 1.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.NotificationHistoryModel;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the notifications sent to the agent, 50 a page; the next page is requested when the list
 * is scrolled to its end.
 */
@AndroidEntryPoint
public class NotificationHistoryActivity extends Hilt_NotificationHistoryActivity implements INotificationHistoryContract.INotificationHistoryView {

    /**
     * _tag is used for log lines; TAG is the screen name given to the analytics screen-view event.
     */
    private static final String _tag = NotificationHistoryActivity.class.getSimpleName();
    private static final String TAG = "Notification History";

    @BindView(R.id.rv_notifications)
    public RecyclerView rv_notifications;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;

    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public INotificationHistoryContract.INotificationHistoryPresenter mPresenter;

    private Unbinder unbinder;
    private NotificationHistoryAdapter notificationHistoryAdapter;
    /**
     * The adapter gets this same list object, and the field is final. Rows change only by adding
     * to or clearing this list and then calling notifyDataSetChanged.
     */
    private final List<NotificationHistoryModel.DataBean> notifications = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private NotificationBroadcastReceiver notificationBroadcastReceiver;
    /**
     * The highest page asked for so far, counted from 1.
     */
    private int pageNumber = 1;
    /**
     * True while a page request is unanswered, so scrolling at the end asks for one page at a time.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Hilt superclass runs injection before this call returns, so the repositories used
        // below are already set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Views must be bound before setToolbar and the list setup use them.
        unbinder = ButterKnife.bind(this);
        setToolbar();
        // The client date format gets a time part appended; a property of dd/MM/yyyy would become
        // dd/MM/yyyy HH:mm.
        String dateFormat = CommonUtility.getClientPropertyValue(NorvaLiaConstants.PROPERTY_DATEFORMAT, clientPropertyRepository) + " HH:mm";
        notificationHistoryAdapter = new NotificationHistoryAdapter(this, notifications, dateFormat);
        linearLayoutManager = new LinearLayoutManager(this);
        rv_notifications.setLayoutManager(linearLayoutManager);
        rv_notifications.setAdapter(notificationHistoryAdapter);
        rv_notifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Full pages hold 50 rows; a shorter list means the last page has been shown.
                if (!isLoading && notifications.size() >= pageNumber * 50
                        && linearLayoutManager.findLastVisibleItemPosition() + 1 >= notifications.size()) {
                    // With pageNumber at 2, a request fires only once 100 rows are held and
                    // position 99 is visible; then pageNumber becomes 3. With 60 rows held the
                    // test fails, and paging stops.
                    pageNumber++;
                    requestPage();
                }
            }
        });
        requestPage();
    }

    public final void setToolbar() {
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        mToolbar.setTitle(CommonUtility.getLabel("notifications", "Notifications", labelsRepository));
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar set just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarShadow.setVisibility(View.GONE);
    }

    public final void requestPage() {
        // The flag is set before the call, so scroll events arriving while the page is pending
        // start no second request.
        isLoading = true;
        mPresenter.makeRequest(pageNumber);
    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration) {
        // A LOADING snackbar leaves the request pending; every other type clears isLoading.
        if (snackType != SnackBarBuilder.SnackType.LOADING) {
            isLoading = false;
        }
        SnackBarBuilder.make(this, parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
    }

    /**
     * Each answered page is appended to the rows already shown.
     */
    @Override
    public void populateDataToAdpater(List<NotificationHistoryModel.DataBean> data) {
        // An empty page appends nothing, so the row count stays below pageNumber * 50 and the
        // scroll listener stops asking for pages.
        isLoading = false;
        notifications.addAll(data);
        notificationHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void gotoDisableAppActivity() {
        CommonUtility.startActivity(this, new Intent(this, DisableAppActivity.class));
        // finish removes this screen, so going back does not return to it.
        finish();
    }

    /**
     * Called by NotificationBroadcastReceiver; an odometer image upload finishing adds a new entry,
     * so the list is loaded again from the first page.
     */
    public void onNotificationChanged(String notificationType) {
        // notificationType is never read, so every call reloads. The rows are cleared and the
        // adapter told before page 1 is asked for again.
        notifications.clear();
        notificationHistoryAdapter.notifyDataSetChanged();
        pageNumber = 1;
        requestPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CommonUtility.finishActivity(this);
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume and listens only for local DASHBOARD_UPDATE
        // broadcasts; onPause unregisters it, so updates arrive only while the screen is resumed.
        notificationBroadcastReceiver = new NotificationBroadcastReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check skips unregistering when no receiver has been created.
        if (notificationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never reached the ButterKnife bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

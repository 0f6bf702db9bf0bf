/*
 * Shows a refreshable list of incomplete orders and sends a tapped order either to order details
 * or to a start-trip prompt. onCreate binds the views, sets up the toolbar and asks the injected
 * presenter to init and then load. It then gives the adapter the list object the presenter
 * returns; notifyAdapterOfDataChange only tells the adapter to redraw. The presenter reports back
 * through notifyAdapterOfDataChange, showEmptyState, hideEmptyState and uiResetHandling. The
 * shouldRefresh flag is raised by the swipe gesture, by onRestart and by the start-trip broadcast
 * before each reload, and is cleared together with the spinner when loading ends.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.InCompleteOrderListClickListener;
import com.norvalia.tracknext.interfaces.OnStartDragListener;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.SimpleItemTouchHelperCallback;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;

public class IncompleteOrderActivity extends Hilt_IncompleteOrderActivity implements IIncompleteOrderContract.IncompleteOrderView, SwipeRefreshLayout.OnRefreshListener, OnStartDragListener, InCompleteOrderListClickListener {
    /**
     * Holds the same text as TAG, because the simple class name is IncompleteOrderActivity; only
     * onCreate logs with this one.
     */
    private static final String _tag = IncompleteOrderActivity.class.getSimpleName();
    private static final String TAG = "IncompleteOrderActivity";

    @BindView(R.id.imgOnBreakBanner)
    public ImageView imgOnBreakBanner;

    @BindView(R.id.imgSyncBanner)
    public ImageView imgSyncBanner;

    @Inject
    public AnalyticsUtility analyticsUtility;

    @Inject
    public FormStatusRepository formStatusRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @BindView(R.id.llSyncBanner)
    public LinearLayout llSyncBanner;

    @BindView(R.id.llOnBreakBanner)
    public RelativeLayout llOnBreakBanner;

    /**
     * onCreate calls init before makeRequest; later reloads, starting a trip and retrying a row
     * also go through this presenter.
     */
    @Inject
    public IIncompleteOrderContract.IncompleteOrderPresenter mPresenter;

    /**
     * Read only as the last argument given to the adapter in onCreate.
     */
    @Inject
    public IIncompleteOrderContract.IncompleteOrderView mView;

    @BindView(R.id.layout_toolbar)
    public Toolbar mToolbar;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;

    @BindView(R.id.pbSyncBanner)
    public ProgressBar pbSyncBanner;

    @Inject
    public PreferencesManager preferencesManager;

    /**
     * Bound to the rvCompletedOrder view id in this layout.
     */
    @BindView(R.id.rvCompletedOrder)
    public RecyclerView rvIncompleteOrder;

    @BindView(R.id.rlNoOrder)
    public RelativeLayout rlNoOrder;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_no_new_order)
    public TextView tvNoOrder;

    @BindView(R.id.tvOnBreakBanner)
    public TextView tvOnBreakBanner;

    @BindView(R.id.tvSyncBanner)
    public TextView tvSyncBanner;

    @Inject
    public UserRepository userRepository;

    /**
     * setToolbar hides it above KITKAT and shows it on KITKAT and below.
     */
    @BindView(R.id.actionbar_divider_kitkat)
    public View toolbarShadow;

    /**
     * Null until onCreate builds it; notifyAdapterOfDataChange dereferences it.
     */
    private IncompleteOrderAdapter incompleteOrderAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Found inside the toolbar by setToolbar; notifyAdapterOfDataChange later adds the row count
     * to its text.
     */
    private TextView tvTitle;
    private TrackNextApplication application;
    /**
     * True while a reload started by a swipe, onRestart or sendStartTripBoradcast is in progress;
     * presenters can read it through isShouldRefresh.
     */
    private boolean shouldRefresh = false;

    @Override
    public void copyOrderNumberOnLongClick(InCompleteOrdersModel.DataBean shipmentLocation) {
    }

    @Override
    public void clearCurrentOrderRecyclerViewPool() {
        // Clearing the pool drops cached row views, so rows built after this get fresh views
        // instead of reused ones.
        rvIncompleteOrder.getRecycledViewPool().clear();
    }

    @Override
    public void currentOrderTaskCompleted(final ShipmentLocationDTOsBean shipmentLocation) {
        LoggerUtility.i(TAG, "currentOrderTaskCompleted");
        // The action is the receiver's simple class name, so the broadcast reaches only receivers
        // registered with LocalBroadcastManager for that exact action string.
        final Intent intent = new Intent(LoadUnloadDataCompletionReceiver.class.getSimpleName());
        LoggerUtility.i(TAG, "currentOrderTaskCompleted triggering LoadUnloadDataCompletionReceiver");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void gotoDisableAppActivity() {
        CommonUtility.startActivity(this, new Intent(this, DisableAppActivity.class));
        // Finishing removes this screen, so going back from the disabled screen does not return
        // here.
        this.finish();
    }

    @Override
    public void gotoOrderDetailsScreen(final ShipmentLocationDTOsBean shipmentLocation) {
        LoggerUtility.i(TAG, "gotoOrderDetailsScreen shipmentLocation from Incomplete" + shipmentLocation.getShipmentDetailsId());
        final Intent intent = new Intent(this.getApplicationContext(), OrderDetailsTabActivity.class);
        // Statuses are compared ignoring case. If neither status is NOTDISPATCHED, a CANCELLED
        // package shows a message, a PICKEDUP location does nothing and anything else opens
        // details. Otherwise the start-trip branch runs. For example, package ASSIGNED with
        // location PENDING opens details, while location NOTDISPATCHED leads to the start-trip
        // check.
        if (!"NOTDISPATCHED".equalsIgnoreCase(shipmentLocation.getPackageStatusCd()) && !"NOTDISPATCHED".equalsIgnoreCase(shipmentLocation.getLocationStatusCd())) {
            if ("CANCELLED".equalsIgnoreCase(shipmentLocation.getPackageStatusCd())) {
                this.showMessage(CommonUtility.getLabel("order_is_cancelled", this.getString(R.string.order_is_cancelled), this.labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);
                return;
            }
            // A picked-up stop ends silently, with no message and no navigation.
            if ("PICKEDUP".equalsIgnoreCase(shipmentLocation.getLocationStatusCd())) {
                return;
            }

            else {
                LoggerUtility.e(TAG, "onItemClick:DELIVERY_TYPE " + shipmentLocation.getDeliveryType());
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentLocation.getShipmentDetailsId());
                intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentLocation.getDeliveryTypeCd());
                intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocation.getShipmentLocationId());
                intent.putExtra(NorvaLiaConstants.deliveryTypeKey, shipmentLocation.getDeliveryType());
                // Each id is wrapped in a one-element array, so the array extras carry only this
                // order, which matches is_order_clubbed being false.
                final long[] shipmentLocationIdArray = {shipmentLocation.getShipmentLocationId()};
                final long[] shipmentDetailsIdArray = {shipmentLocation.getShipmentDetailsId()};
                intent.putExtra("is_order_clubbed", false);
                intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentDetailsIdArray);
                intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, shipmentLocationIdArray);
                intent.putExtra("FROM", "FROM_IN_COMPLETE_ORDER");
                CommonUtility.startActivity(this, intent);
                // This screen is finished right after details is launched, so it is no longer on
                // the back stack below details.
                CommonUtility.finishActivity(this);
            }
        }
        else if (this.menuAccessRepository.isAccessGiven("START_TRIP")) {
            // Cancel and confirm each log their own analytics event. Only confirm asks the
            // presenter to start the trip, keyed by this order's shipment details id.
            AlertDialogs.showAlertDialog(this, CommonUtility.getLabel("start_trip", this.getResources().getString(R.string.start_trip), this.labelsRepository), CommonUtility.getLabel("do_you_want_to_start_trip", this.getResources().getString(R.string.do_you_want_to_start_trip), this.labelsRepository), -1, CommonUtility.getLabel("Cancel", this.getString(R.string.Cancel), this.labelsRepository), CommonUtility.getLabel("start_trip", this.getString(R.string.start_trip), this.labelsRepository), new DialogOkClickListener() {
                @Override
                public void onCancelled() {
                    IncompleteOrderActivity.this.analyticsUtility.trackEvent("Current_Orders_Start_Trip_Cancelled");
                }

                @Override
                public void onOKClick() {
                    IncompleteOrderActivity.this.analyticsUtility.trackEvent("Current_Orders_Start_Trip_Confirmed");
                    IncompleteOrderActivity.this.mPresenter.startTrip(shipmentLocation.getShipmentDetailsId());
                }
            });
        }
        else {
            this.showMessage(CommonUtility.getLabel("start_trip_permission_not_present", this.getString(R.string.start_trip_permission_not_present), this.labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0);
        }
    }

    @Override
    public void hideEmptyState() {
        // Reverses showEmptyState; both methods switch the list and the two empty-state views
        // together.
        this.rvIncompleteOrder.setVisibility(View.VISIBLE);
        this.rlNoOrder.setVisibility(View.GONE);
        this.tvNoOrder.setVisibility(View.GONE);
    }

    @Override
    public boolean isShouldRefresh() {
        return this.shouldRefresh;
    }

    @Override
    public void notifyAdapterOfDataChange() {
        this.incompleteOrderAdapter.notifyDataSetChanged();
        // The count is added only when there are rows. With 5 rows the title reads the label
        // followed by " (5)". With zero rows the title keeps whatever text it already had.
        if (this.incompleteOrderAdapter.getItemCount() > 0) {
            this.tvTitle.setText(CommonUtility.getLabel("Incomplete_Orders", this.getString(R.string.Incomplete_Orders), this.labelsRepository) + " (" + this.incompleteOrderAdapter.getItemCount() + ")");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.finishActivity(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The parent onCreate injects first, so the injected repositories and presenter below are
        // already set.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_incomplete_order);
        // Views must be bound before setToolbar and before any view field is used below.
        ButterKnife.bind(this);
        LoggerUtility.i(IncompleteOrderActivity._tag, "Open_" + IncompleteOrderActivity._tag);
        this.setToolbar();
        this.application = (TrackNextApplication)this.getApplication();
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // INVISIBLE hides the empty-state panel but keeps its space in the layout until
        // showEmptyState or hideEmptyState sets it.
        this.rlNoOrder.setVisibility(View.INVISIBLE);
        this.mPresenter.init();
        // The request starts before the adapter exists; the adapter is given whatever list the
        // presenter returns right after this call.
        this.mPresenter.makeRequest();
        this.incompleteOrderAdapter = new IncompleteOrderAdapter(this, this.labelsRepository, this.menuAccessRepository, this.formStatusRepository, this.mPresenter.getShipmentLocationDetailsList(), this.mPresenter.isOnDemandSMVM(), 3, this, this, this.preferencesManager, this.mView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.rvIncompleteOrder.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
        this.rvIncompleteOrder.setAdapter((RecyclerView.Adapter)this.incompleteOrderAdapter);
        // Swipe and drag gestures on rows are handled by SimpleItemTouchHelperCallback, which acts
        // on the adapter.
        this.mItemTouchHelper = new ItemTouchHelper((ItemTouchHelper.Callback)new SimpleItemTouchHelperCallback(this.incompleteOrderAdapter));
        this.mItemTouchHelper.attachToRecyclerView(this.rvIncompleteOrder);
        this.swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the item with this fixed id finishes the screen. True is returned for every item,
        // so every menu selection counts as handled.
        if (item.getItemId() == 16908332) {
            CommonUtility.finishActivity(this);
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // The flag is raised before the request, so isShouldRefresh reports true while it runs.
        // uiResetHandling or setShouldRefresh(false) clears it again.
        this.shouldRefresh = true;
        this.mPresenter.makeRequest();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from a stopped state reloads the list; an exception is only logged, so the
        // restart still completes.
        try {
            this.onRefresh();
        }
        catch (Exception e) {
            LoggerUtility.d(IncompleteOrderActivity.TAG, e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and hands the parent class this layout's sync, offline and Firebase
        // banner view ids.
        this.startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        this.setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", CommonUtility.getScreenName("IncompleteOrderActivity", this));
    }

    @Override
    public void reAttemptApiCall(final InCompleteOrdersModel.DataBean shipmentLocation) {
        // Passes the row's retry to the presenter without touching the refresh flag or the
        // spinner.
        this.mPresenter.reAttemptAPI(shipmentLocation);
    }

    @Override
    public void sendStartTripBoradcast() {
        try {
            // The list is reloaded before the INCOMPLETE_ORDER_UPDATE broadcast with
            // NOTIFICATION_TYPE SILENTTRIPSTART is sent. A failure in either step is logged and
            // swallowed.
            this.onRefresh();
            final Intent intent = new Intent("INCOMPLETE_ORDER_UPDATE");
            intent.putExtra("NOTIFICATION_TYPE", "SILENTTRIPSTART");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        catch (Exception e) {
            LoggerUtility.e(IncompleteOrderActivity.TAG, "Error sending start trip broadcast");
        }
    }

    @Override
    public void setShouldRefresh(final boolean shouldRefresh) {
        // Keeps the spinner and the flag in step. For example, setShouldRefresh(false) hides the
        // spinner and clears the flag in one call.
        this.swipeRefreshLayout.setRefreshing(shouldRefresh);
        this.shouldRefresh = shouldRefresh;
    }

    public final void setToolbar() {
        this.tvTitle = (TextView)this.mToolbar.findViewById(R.id.tv_title);
        this.mToolbar.setPadding(0, 0, 0, 0);
        this.mToolbar.setContentInsetsAbsolute(0, 0);
        this.mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        this.setSupportActionBar(this.mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.tvTitle.setText((CharSequence)CommonUtility.getLabel("Incomplete_Orders", this.getString(R.string.Incomplete_Orders), this.labelsRepository));
        // Above KITKAT the separate shadow view is hidden; on KITKAT and below it stays visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            this.toolbarShadow.setVisibility(View.GONE);
        }
        else {
            this.toolbarShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyState() {
        this.rvIncompleteOrder.setVisibility(View.GONE);
        this.rlNoOrder.setVisibility(View.VISIBLE);
        this.tvNoOrder.setVisibility(View.VISIBLE);
        // The label key no_orders_to_show is paired with the no_order_try_again string resource,
        // not with a resource of the same name.
        this.tvNoOrder.setText((CharSequence)CommonUtility.getLabel("no_orders_to_show", this.getString(R.string.no_order_try_again), this.labelsRepository));
    }

    @Override
    public void showMessage(final String message, final SnackBarBuilder.SnackType snackType, final SnackBarBuilder.SnackPosition snackPosition, final int length) {
        // Only LOADING is shown as a snackbar; every other type goes through builderToast. Both
        // branches place the message at BOTTOM, whatever position is passed in.
        if (snackType == SnackBarBuilder.SnackType.LOADING) {
            SnackBarBuilder.make(this, this.parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, length).builder().show();
        }
        else {
            SnackBarBuilder.make(this, this.parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, length).builderToast();
        }
    }

    @Override
    public void uiResetHandling() {
        try {
            // The spinner is stopped only if a refresh was flagged. The empty state is then shown
            // in every case, and any exception is logged.
            if (this.shouldRefresh) {
                this.swipeRefreshLayout.setRefreshing(false);
                this.shouldRefresh = false;
            }
            this.showEmptyState();
        }
        catch (Exception e) {
            LoggerUtility.e(IncompleteOrderActivity.TAG, "onErrorResponse: " + e.toString());
        }
    }

    @Override
    public void onStartDrag(final RecyclerView.ViewHolder viewHolder) {
    }
}

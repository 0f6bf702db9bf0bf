/*
 * Runs the agent's home screen. It has three parts: an order pager whose tabs are listed in
 * tabKeys, a bottom navigation that swaps the pager for a fragment container, and a drawer rebuilt
 * from menu access and the stored trip, break and attendance flags. The presenter reports results
 * through the view methods. These store the new state in preferences, then rebuild the drawer or
 * the home content so the screen matches it. Intents from onCreate and onNewIntent both pass
 * through handleIntent, which turns the FROM extra into a tab, a section or another screen. Every
 * tab lookup goes through tabIndex, so tags, counts and badges depend on the tabs that setupTabs
 * built.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.interfaces.IStartTripListener;
import com.norvalia.tracknext.interfaces.OdometerOpenedListener;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.service.NotificationBroadcastReceiver;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.CustomViewPager;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.bottomsheet.BottomSheetLayout;
import com.norvalia.tracknext.ui.dashboard.fragmentAbsent.AbsentFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp.TrackerAppFragment;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.promoDialog.PromoDialogActivity;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.utils.NotificationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Home screen of a logged-in agent: the order tabs (current, new for on-demand agents, completed),
 * the map, inbox and tracker views in the bottom navigation, the attendance screen while the agent
 * is absent, and a drawer with the screens the agent's menu access allows plus trip, break,
 * attendance and sign-out actions.
 */
public class DashboardActivity extends Hilt_DashboardActivity implements IDashboardContract.DashboardView,
        OdometerOpenedListener, IStartTripListener {

    /**
     * Used as the log tag, as the caller name passed when the location service starts or stops,
     * and for the update dialog.
     */
    private static final String TAG = "Dashboard";

    /** Extra naming the order tab to open: "CURRENT" or "COMPLETED". */
    public static final String TO = "TO";

    /** The dashboard's options menu, for fragments that show or hide its items. */
    public static Menu DASHBOARD_MENU;

    /** The options menu last attached by a screen that shares the dashboard's toolbar items. */
    public static Menu menu;

    /**
     * Request code of the TripFormActivity started by showTripForm; onActivityResult uses it to
     * route the filled form to a stop or a start.
     */
    private static final int REQUEST_TRIP_FORM = 9999;
    /**
     * A successful result with this code refreshes the completed tab's fragment.
     */
    private static final int REQUEST_COMPLETED_FORM = 9996;

    /**
     * Redirect keys of the screens the drawer can offer, in drawer order. An item is shown when the
     * agent has the menu access named by the key without its "R_" prefix.
     */
    private static final String[] DRAWER_SCREENS = {"R_INCOMPLETE_ORDER", "R_ORDER_TRANSFER", "R_BEAT_PLANNING",
            "R_DM_DASHBOARD", "R_TRIP_SUMMARY", "R_CASH_DEPOSIT", "R_LEADERBOARD", "R_PUNCHED_ORDERS",
            "R_ODOMETER_HISTORY", "R_NOTIFICATIONS", "R_SETTINGS", "R_HELP", "R_ABOUT_US"};
    /**
     * Label keys that run parallel to DRAWER_SCREENS. Index i of all four drawer arrays describes
     * the same item, and buildDrawerMenu uses i as the item id, so the arrays must keep the same
     * length and order.
     */
    private static final String[] DRAWER_LABELS = {"Incomplete_Orders", "Order_Transfer", "BEAT_PLANNING",
            "MOBILE_DASHBOARD", "TRIP_SUMMARY", "CASH_DEPOSIT", "Leaderboard", "ORDERS_PUNCHED",
            "ODOMETER_History", "NOTIFICATION", "Settings", "Help", "AboutUs"};
    /**
     * Resource strings passed with each label key, in the same order as DRAWER_SCREENS.
     */
    private static final int[] DRAWER_STRINGS = {R.string.Incomplete_Orders, R.string.order_transfer, R.string.BEAT_PLANNING,
            R.string.Dashboard, R.string.trip_summary, R.string.cash_transaction, R.string.title_leaderboard, R.string.ORDERS_PUNCHED,
            R.string.ODOMETER_History, R.string.NOTIFICATION, R.string.Settings, R.string.Help, R.string.AboutUs};
    /**
     * Icons in drawer order; buildDrawerMenu swaps item 0's icon for circle_accent while
     * showIncompleteBubble is set.
     */
    private static final int[] DRAWER_ICONS = {R.drawable.nav_relay, R.drawable.nav_relay, R.drawable.nav_punched_orders,
            R.drawable.nav_dashboard, R.drawable.nav_trip_summary, R.drawable.nav_cash_deposit, R.drawable.nav_about_us, R.drawable.nav_punched_orders,
            R.drawable.nav_odometer, R.drawable.nav_notification, R.drawable.ic_settings, R.drawable.nav_help, R.drawable.nav_about_us};
    /**
     * Action ids start at 100, above every drawer screen index (0 to 12). onDrawerItemSelected
     * tells screens from actions by comparing the id with DRAWER_SCREENS.length, so the screen
     * list must stay shorter than 100.
     */
    private static final int ACTION_STOP_TRIP = 100;
    private static final int ACTION_BREAK = 101;
    private static final int ACTION_ABSENT = 102;
    private static final int ACTION_SIGN_OUT = 103;

    /**
     * Bottom navigation item ids, which are also their order. showSection treats NAV_ORDERS, or
     * any id it does not know, as a request for the order pager.
     */
    private static final int NAV_ORDERS = 0;
    private static final int NAV_MAP = 1;
    private static final int NAV_INBOX = 2;
    private static final int NAV_TRACKER = 3;

    /**
     * User actions and lifecycle steps are forwarded to this presenter, and it answers through the
     * view methods below.
     */
    @Inject
    public IDashboardContract.DashboardPresenter mPresenter;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public AlertsRepository alertsRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public APIDataSource apiDataSource;

    /**
     * onCreate, setupTabs, setupBottomNavigation and showInContainer dereference these views
     * directly, so they must be set before those run.
     */
    public RelativeLayout rl_content_weather;
    public RelativeLayout rl_content;
    public BottomSheetLayout parentLayout;
    public Toolbar toolbar;
    public TextView mToolBarTitle;
    public View toolbarShadow;
    public LinearLayout fragmentContainer;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public BottomNavigationView bottom_navigation;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public RelativeLayout llOnBreakBanner;
    public TextView tvOnBreakBanner;
    public ImageView imgOnBreakBanner;
    public ImageView imgSyncBanner;
    public TextView loadingText;
    public AppBarLayout appBarLayout;
    public FrameLayout loadingLayout;
    public RelativeLayout rl_weather;
    public LottieAnimationView lottieAnimationView;
    public TextView tv_weather;
    public TextView tv_temp;
    public TextView tv_heading;
    public ImageButton ib_cancel;
    public LinearLayout llBanners;
    public ImageView pipMap;

    /**
     * Created in setupTabs; holds the tab fragments in the same order as tabKeys.
     */
    private ViewPagerAdapter ordersAdapter;
    /** Tab keys in tab order: CURRENT_ORDER, NEW_ORDER (on-demand agents only), COMPLETED. */
    private final List<String> tabKeys = new ArrayList<>();
    /**
     * Titles without counts, parallel to tabKeys. setTabViewCount always starts from these, so
     * repeated counts do not pile up.
     */
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * One dialog reused by every sync step; showSyncDialog opens it, while stopTripFailed,
     * dataSyncInterrupted, dataSyncCompleted and onDestroy close it.
     */
    private final AlertDataSyncDialog syncDialog = new AlertDataSyncDialog();
    /**
     * Created once in onCreate with this activity; it receives broadcasts only between onResume
     * and onPause.
     */
    private NotificationBroadcastReceiver dashboardBroadcastReceiver;
    /**
     * Type of the trip form last opened by showTripForm. onActivityResult checks it to decide
     * whether the result finishes a stop or starts a trip; it is empty until a form opens.
     */
    private String pendingTripFormType = "";
    /**
     * Set by showBubble for the INCOMPLETE bubble and read by buildDrawerMenu when it picks item
     * 0's icon.
     */
    private boolean showIncompleteBubble = false;

    /**
     * Static, so every instance shares one reference, and each call replaces the menu stored by
     * the last one.
     */
    public static void attachMenu(Menu attachedMenu) {
        menu = attachedMenu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        LoggerUtility.i(TAG, "Open_" + TAG);
        // The receiver holds this activity so broadcasts can reach its view methods.
        dashboardBroadcastReceiver = new NotificationBroadcastReceiver(this);

        // The toolbar becomes the action bar first, so the drawer arrow icon and its click handler
        // are set on the toolbar the action bar uses.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
        // The drawer is rebuilt as it opens: the trip state may have changed since the screen resumed.
        toolbar.setNavigationOnClickListener(v -> {
            buildDrawerMenu();
            drawerLayout.openDrawer(GravityCompat.START);
        });
        mToolBarTitle.setText(CommonUtility.getLabel("HOME", getString(R.string.HOME), labelsRepository));
        toolbarShadow.setVisibility(View.GONE);
        rl_weather.setVisibility(View.GONE);
        ib_cancel.setOnClickListener(v -> rl_weather.setVisibility(View.GONE));
        // The drawer closes before the item is handled, so a screen or message opened by the item
        // is not hidden behind it.
        navigationView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            onDrawerItemSelected(item.getItemId());
            return true;
        });

        // Tabs are built before showHomeContent, which switches the pager and tab bar on or off,
        // and before handleIntent, whose setCurrentTab calls need tabKeys filled.
        setupTabs();
        setupBottomNavigation();
        showHomeContent();

        mPresenter.fillFormStatus();
        mPresenter.setupActivity();
        // The stored token is sent only when it is non-empty.
        if (!TextUtils.isEmpty(preferencesManager.readString("FCM_TOKEN"))) {
            mPresenter.sendFCMToken(preferencesManager.readString("FCM_TOKEN"));
        }
        // The odometer status is requested only for agents with ODOMETER_READING_CAPTURE access.
        if (menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")) {
            mPresenter.getOdoMeterLiveStatus();
        }
        // Runs last, after the tabs, navigation and presenter setup exist, because its cases
        // select tabs and navigation items.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so dashboard updates arrive only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardBroadcastReceiver, new IntentFilter("DASHBOARD_UPDATE"));
        // The drawer and banners are rebuilt on each resume to pick up trip, break and sync state
        // that changed while the screen was away.
        buildDrawerMenu();
        updateBanner();
        mPresenter.updateWidget();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An exception from unregistering is logged rather than thrown, so onPause still
        // completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        // The repeated FCM call and the sync dialog are stopped before the activity is torn down,
        // so neither outlives it.
        mPresenter.stopFCMRepeatCall();
        syncDialog.dismissAlert();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, optionsMenu);
        // Both static menus point at this same menu; the scan and settings items are hidden on the
        // dashboard.
        DASHBOARD_MENU = optionsMenu;
        attachMenu(optionsMenu);
        optionsMenu.findItem(R.id.action_scan).setVisible(false);
        optionsMenu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes, cancellations
        // included.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TRIP_FORM) {
            // The trip form was filled: a stop continues with the sync, a start calls the start trip API.
            if ("STOPTRIP".equalsIgnoreCase(pendingTripFormType)) {
                mPresenter.stopTripAfterFormCompleted(pendingTripFormType);
            } else if (data != null) {
                // The shipment id defaults to 0 when the result has no such extra.
                mPresenter.startTrip(data.getLongExtra("shipmentDetailId", 0));
            }
        } else if (requestCode == REQUEST_COMPLETED_FORM) {
            refreshFragments(getTagForFragment("COMPLETED"));
        }
    }

    /**
     * Acts on the extras of the splash screen, notifications and other screens that lead here.
     */
    public final void handleIntent(Intent intent) {
        // A null intent, or one without extras, does nothing.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        String from = extras.getString("FROM", "");
        // The promo dialog opens independently of the FROM switch below, so one intent can open
        // the promo dialog and also select a tab.
        if (!TextUtils.isEmpty(extras.getString("DIALOG_IMAGE_URL"))) {
            Intent promoIntent = new Intent(this, PromoDialogActivity.class);
            promoIntent.putExtra("DIALOG_IMAGE_URL", extras.getString("DIALOG_IMAGE_URL"));
            promoIntent.putExtra("IS_GIF", extras.getBoolean("IS_GIF"));
            promoIntent.putExtra("DIALOG_DATA", extras.getStringArrayList("DIALOG_DATA"));
            CommonUtility.startActivity(this, promoIntent);
        }
        // Only the presence of the NotificationHistory key counts; its value is not read.
        if (extras.containsKey("NotificationHistory")) {
            openRedirect("R_NOTIFICATIONS");
        }
        // With no FROM extra, from is "", which matches no case and does not start with "R_", so
        // nothing else happens.
        switch (from) {
            case "PRESENT":
                // Presence is marked only when the agent is not already present, so repeated
                // intents do not mark it twice.
                if (!mPresenter.isUserPresent()) {
                    mPresenter.markPresent();
                }
                break;
            case "ORDER_DASHBOARD":
                // TO defaults to "CURRENT", which tabIndex maps to the CURRENT_ORDER tab.
                setCurrentTab(extras.getString(TO, "CURRENT"));
                break;
            case "R_NEW_HOME":
                // For an agent whose model type is not OD there is no NEW_ORDER tab; tabIndex
                // returns -1 and setCurrentTab does nothing.
                setCurrentTab("NEW_ORDER");
                break;
            case "R_CURRENT_HOME":
                setCurrentTab("CURRENT");
                break;
            case "R_COMPLETE_HOME":
                setCurrentTab("COMPLETED");
                break;
            case "NOTIFICATION":
                // The notification extra is passed as the count argument, which
                // onNotificationChanged also reads as an event name.
                onNotificationChanged(extras.getString("DASHBOARD_NOTIFICATION_INTENT", ""), "");
                break;
            case "FROM_MESSAGE_SCREEN":
                bottom_navigation.setSelectedItemId(NAV_INBOX);
                break;
            default:
                // Any other key starting with "R_" is opened as a screen; openRedirect itself
                // drops the keys it does not handle.
                if (from.startsWith("R_")) {
                    openRedirect(from);
                }
                break;
        }
    }

    /**
     * Opens the screen that the redirect tables of PromoDialogActivity and NotificationUtil name for
     * the key; unknown keys open nothing.
     */
    public final void openRedirect(String key) {
        Intent intent;
        // The leaderboard is opened directly instead of through the notification redirect table.
        if ("R_LEADERBOARD".equals(key)) {
            intent = new Intent(this, LeaderboardActivity.class);
        } else {
            intent = NotificationUtil.getTargetNotificationIntent(this, key);
        }
        // R_CHECKIN, R_INAPP_DIALOG and any key ending in "_HOME" never open a screen, even when
        // an intent exists; "_HOME" keys that handleIntent does not match, such as "R_FOO_HOME",
        // are dropped here.
        if (intent == null || "R_CHECKIN".equals(key) || "R_INAPP_DIALOG".equals(key) || key.endsWith("_HOME")) {
            return;
        }
        // The FROM extra tells beat planning and cash deposit that they were opened from the
        // dashboard.
        if ("R_BEAT_PLANNING".equals(key)) {
            intent.putExtra("FROM", "DASHBOARD");
        } else if ("R_CASH_DEPOSIT".equals(key)) {
            intent.putExtra("FROM", "HOME");
        }
        CommonUtility.startActivity(this, intent);
    }

    /**
     * Rebuilds the drawer from the agent's menu access and the current trip, break and attendance
     * state.
     */
    public final void buildDrawerMenu() {
        Menu drawerMenu = navigationView.getMenu();
        // The menu is cleared before it is filled again, so repeated calls never add duplicate
        // items.
        drawerMenu.clear();
        for (int i = 0; i < DRAWER_SCREENS.length; i++) {
            // substring(2) removes the "R_" prefix, so "R_CASH_DEPOSIT" checks the CASH_DEPOSIT
            // access. The array index is used as both the item id and its order.
            if (menuAccessRepository.isAccessGiven(DRAWER_SCREENS[i].substring(2))) {
                drawerMenu.add(Menu.NONE, i, i, CommonUtility.getLabel(DRAWER_LABELS[i], getString(DRAWER_STRINGS[i]), labelsRepository))
                        .setIcon(i == 0 && showIncompleteBubble ? R.drawable.circle_accent : DRAWER_ICONS[i]);
            }
        }
        // Trip, break and attendance actions are offered only while the agent is present; sign-out
        // is added in every case.
        boolean present = mPresenter.isUserPresent();
        // Stop trip appears only while the stored IS_TRIP_STARTED flag is set.
        if (present && preferencesManager.readBoolean("IS_TRIP_STARTED")) {
            drawerMenu.add(Menu.NONE, ACTION_STOP_TRIP, ACTION_STOP_TRIP, CommonUtility.getLabel("stop_trip", getString(R.string.stop_trip), labelsRepository));
        }
        if (present && menuAccessRepository.isAccessGiven("MARK_ON_BREAK")) {
            // The break item shows a check mark and switches its label according to the stored
            // break flag.
            boolean onBreak = preferencesManager.readBoolean("is_dm_on_break");
            drawerMenu.add(Menu.NONE, ACTION_BREAK, ACTION_BREAK, onBreak
                    ? CommonUtility.getLabel("On_Break", getString(R.string.On_Break), labelsRepository)
                    : CommonUtility.getLabel("mark_on_break", getString(R.string.mark_on_break), labelsRepository))
                    .setCheckable(true).setChecked(onBreak);
        }
        if (present && menuAccessRepository.isAccessGiven("ATTENDANCE")) {
            drawerMenu.add(Menu.NONE, ACTION_ABSENT, ACTION_ABSENT, CommonUtility.getLabel("Absent", getString(R.string.Absent), labelsRepository));
        }
        drawerMenu.add(Menu.NONE, ACTION_SIGN_OUT, ACTION_SIGN_OUT, CommonUtility.getLabel("Sign_out", getString(R.string.Sign_out), labelsRepository));
    }

    public final void onDrawerItemSelected(int itemId) {
        if (itemId < DRAWER_SCREENS.length) {
            // The event name joins the key to a prefix; item 10 gives "Click_R_SETTINGS".
            analyticsUtility.trackEvent("Click_" + DRAWER_SCREENS[itemId]);
            openRedirect(DRAWER_SCREENS[itemId]);
        } else if (itemId == ACTION_STOP_TRIP) {
            mPresenter.logoutUserOnMenuClick("STOPTRIP");
        } else if (itemId == ACTION_BREAK) {
            // Sends the opposite of the stored flag. The flag itself changes only in markOnBreak,
            // after the presenter reports success.
            mPresenter.markBreakOnOff(!preferencesManager.readBoolean("is_dm_on_break"));
        } else if (itemId == ACTION_ABSENT) {
            mPresenter.markAbsent();
        } else if (itemId == ACTION_SIGN_OUT) {
            mPresenter.logoutUserOnMenuClick("LOGOUT");
        }
    }

    public final void setupTabs() {
        ordersAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        addTab("CURRENT_ORDER", new CurrentOrderFragment(), CommonUtility.getLabel("current_tab", getString(R.string.current_tab), labelsRepository));
        // New (offered) orders exist only for on-demand agents.
        if ("OD".equalsIgnoreCase(preferencesManager.readString("MODEL_TYPE"))) {
            addTab("NEW_ORDER", new NewOrderFragment(), CommonUtility.getLabel("new_order_tab", getString(R.string.new_order_tab), labelsRepository));
        }
        addTab("COMPLETED", new CompletedOrderFragment(), CommonUtility.getLabel("completed_tab", getString(R.string.completed_tab), labelsRepository));
        // The offscreen limit equals the tab count (two or three), so every tab fragment stays
        // alive and refreshFragments can find it by tag.
        viewPager.setOffscreenPageLimit(tabKeys.size());
        viewPager.setAdapter(ordersAdapter);
        // The tab bar takes its tabs and titles from the adapter, in the order addTab added them.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void addTab(String key, Fragment fragment, String title) {
        // The key, title and fragment go into their lists together, so one index names the same
        // tab in all three.
        tabKeys.add(key);
        tabTitles.add(title);
        ordersAdapter.addFragment(fragment, title);
    }

    public final void setupBottomNavigation() {
        Menu navMenu = bottom_navigation.getMenu();
        navMenu.add(Menu.NONE, NAV_ORDERS, NAV_ORDERS, CommonUtility.getLabel("HOME", getString(R.string.HOME), labelsRepository)).setIcon(R.drawable.nav_dashboard);
        navMenu.add(Menu.NONE, NAV_MAP, NAV_MAP, CommonUtility.getLabel("MAP", getString(R.string.MAP), labelsRepository)).setIcon(R.drawable.nav_trip_summary);
        // The inbox item is added only with one of the three chat or comment access rights; the
        // other items are always present.
        if (menuAccessRepository.isAccessGiven("ALLOWCHAT") || menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")
                || menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")) {
            navMenu.add(Menu.NONE, NAV_INBOX, NAV_INBOX, CommonUtility.getLabel("Inbox", getString(R.string.Inbox), labelsRepository)).setIcon(R.drawable.nav_inbox);
        }
        navMenu.add(Menu.NONE, NAV_TRACKER, NAV_TRACKER, CommonUtility.getLabel("Last_Tracked", getString(R.string.last_tracked), labelsRepository)).setIcon(R.drawable.nav_odometer);
        // Every selection goes to showSection, and the listener returns true so the item shows as
        // selected.
        bottom_navigation.setOnNavigationItemSelectedListener(item -> {
            showSection(item.getItemId());
            return true;
        });
    }

    /**
     * Shows the order tabs for NAV_ORDERS, or the map, inbox or tracker view in the fragment
     * container.
     */
    public final void showSection(int section) {
        // For NAV_ORDERS the fragment stays null, which makes showInContainer show the order
        // pager.
        Fragment fragment = null;
        if (section == NAV_MAP) {
            fragment = new MapFragment();
        } else if (section == NAV_INBOX) {
            fragment = new InboxFragment();
        } else if (section == NAV_TRACKER) {
            fragment = new TrackerAppFragment();
        }
        showInContainer(fragment);
    }

    /**
     * The attendance screen replaces everything while the agent is absent; otherwise the order tabs
     * are shown.
     */
    public final void showHomeContent() {
        // While the agent is absent the bottom navigation is hidden, so the attendance screen
        // cannot be swapped out through it.
        if (!mPresenter.isUserPresent()) {
            showInContainer(new AbsentFragment());
            bottom_navigation.setVisibility(View.GONE);
        } else {
            showInContainer(null);
            bottom_navigation.setVisibility(View.VISIBLE);
        }
    }

    private void showInContainer(Fragment fragment) {
        // The fragment in the container is found by the container's id, whichever section put it
        // there.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment == null) {
            if (current != null) {
                // commitAllowingStateLoss lets presenter callbacks change the content even after
                // the state has been saved, without an exception.
                getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            }
            fragmentContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            // replace swaps out any fragment already in the container, so only one section
            // fragment exists at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
            fragmentContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    private int tabIndex(String key) {
        // "CURRENT", in any case, maps to CURRENT_ORDER; other keys must match a stored key
        // exactly. A missing key gives -1, for example NEW_ORDER for an agent whose model type is
        // not OD.
        return tabKeys.indexOf("CURRENT".equalsIgnoreCase(key) ? "CURRENT_ORDER" : key);
    }

    public void setCurrentTab(String key) {
        int index = tabIndex(key);
        if (index >= 0) {
            // The bottom navigation moves back to orders only while the agent is present, so an
            // absent agent stays on the attendance screen even though the pager item below still
            // changes.
            if (bottom_navigation.getSelectedItemId() != NAV_ORDERS && mPresenter.isUserPresent()) {
                bottom_navigation.setSelectedItemId(NAV_ORDERS);
            }
            viewPager.setCurrentItem(index);
        }
    }

    public void setTabViewCount(String key, int count) {
        int index = tabIndex(key);
        // An index of -1 or a missing tab leaves the tabs unchanged.
        TabLayout.Tab tab = index < 0 ? null : tabLayout.getTabAt(index);
        if (tab != null) {
            // Builds on the stored title: a title "Current" with count 3 becomes "Current (3)".
            tab.setText(tabTitles.get(index) + " (" + count + ")");
        }
    }

    public void updateBanner() {
        // Refreshes the sync, offline and Firebase banners from the given view ids, then the
        // on-break banner.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true);
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
    }

    public void showLoader() {
        // The loader's text is set on every show, so it follows the current labels.
        loadingText.setText(CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        loadingLayout.setVisibility(View.GONE);
    }

    public void signoutAfterOdometer(String action) {
        mPresenter.signoutAfterOdometer(action);
    }

    @Override
    public void openOdometerDialog(String url, long requestId) {
        // An odometer request from the dialog is always reported to the presenter with the status
        // "STARTED".
        mPresenter.onOdometerMenuClicked(url, requestId, "STARTED");
    }

    @Override
    public void startLocationService() {
        // Nothing happens for a logged-out user; the service is neither started nor stopped.
        if (!userRepository.isUserLoggedIn()) {
            return;
        }
        // With DISABLE_ABSENT_TRACKING the agent is tracked only while present.
        if (!menuAccessRepository.isAccessGiven("DISABLE_ABSENT_TRACKING") || mPresenter.isUserPresent()) {
            CommonUtility.startServiceWithoutMode(this, TAG);
        } else {
            CommonUtility.stopService(false, this, TAG + " startLocationService");
        }
    }

    @Override
    public void showBubble(NorvaLiaConstants.Bubble type, Boolean show) {
        if (type == NorvaLiaConstants.Bubble.INCOMPLETE) {
            // Marks the incomplete-orders drawer item while orders still need a form.
            showIncompleteBubble = Boolean.TRUE.equals(show);
            buildDrawerMenu();
            return;
        }
        // A COMPLETED bubble marks the completed tab; every other type except INCOMPLETE marks the
        // current tab.
        int index = tabIndex(type == NorvaLiaConstants.Bubble.COMPLETED ? "COMPLETED" : "CURRENT_ORDER");
        TabLayout.Tab tab = index < 0 ? null : tabLayout.getTabAt(index);
        if (tab != null) {
            // getOrCreateBadge creates the badge on first use. A null or false show hides it.
            tab.getOrCreateBadge().setVisible(Boolean.TRUE.equals(show));
        }
    }

    /**
     * Returns the FragmentManager tag that the order pager gives the tab's fragment, or "" when
     * there is no such tab.
     */
    @Override
    public String getTagForFragment(String title) {
        int index = tabIndex(title);
        // For an agent without the NEW_ORDER tab, COMPLETED has index 1, giving
        // "android:switcher:" followed by the pager id and ":1".
        return index < 0 ? "" : "android:switcher:" + viewPager.getId() + ":" + index;
    }

    @Override
    public void refreshFragments(String tag) {
        // An empty tag, an unknown fragment, one not added, or one that does not implement
        // OnRefreshListener is skipped without error.
        Fragment fragment = TextUtils.isEmpty(tag) ? null : getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof SwipeRefreshLayout.OnRefreshListener && fragment.isAdded()) {
            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        }
    }

    @Override
    public void markOnBreak(boolean markBreak, String message) {
        // An empty message means success and stores the new break state; any message is shown as
        // an error and the stored flag stays as it was.
        if (TextUtils.isEmpty(message)) {
            preferencesManager.writeBoolean("is_dm_on_break", markBreak);
            setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner);
            buildDrawerMenu();
        } else {
            showMessage(message, SnackBarBuilder.SnackType.ERROR, 0);
        }
    }

    @Override
    public void gotoLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task means Back from the login screen cannot return to the dashboard, and
        // finish ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonUtility.startActivity(this, intent);
        finish();
    }

    @Override
    public void markedAbsent(boolean isAbsent, String message) {
        if (isAbsent) {
            // The attendance flag is written before showHomeContent and startLocationService run,
            // since both decide what to do through isUserPresent.
            preferencesManager.writeBoolean("attendance_state", false);
            // Orders is selected first so that showHomeContent replaces that section with the
            // attendance screen.
            bottom_navigation.setSelectedItemId(NAV_ORDERS);
            showHomeContent();
            startLocationService();
            buildDrawerMenu();
        } else {
            showMessage(message, SnackBarBuilder.SnackType.ERROR, 0);
        }
    }

    @Override
    public void markedPresent(boolean isPresent, String message) {
        if (isPresent) {
            // Written before the screen, tracking and drawer are rebuilt, so all three see the
            // agent as present.
            preferencesManager.writeBoolean("attendance_state", true);
            showHomeContent();
            startLocationService();
            buildDrawerMenu();
        } else {
            showMessage(message, SnackBarBuilder.SnackType.ERROR, 0);
        }
    }

    @Override
    public void showTripStopMessage() {
        showMessage(CommonUtility.getLabel("trip_stop_error_msg", getString(R.string.trip_stop_error_msg), labelsRepository), SnackBarBuilder.SnackType.WARNING, 0);
        // The drawer is rebuilt so the trip actions match the trip state after a stop that could
        // not finish.
        buildDrawerMenu();
    }

    @Override
    public void stopTripFailed() {
        // Runs on the UI thread, so it can be called from any thread.
        runOnUiThread(() -> {
            syncDialog.dismissAlert();
            showMessage(CommonUtility.getLabel("trip_stop_failed", getString(R.string.trip_stop_failed), labelsRepository), SnackBarBuilder.SnackType.ERROR, 0);
        });
    }

    @Override
    public void startBeatPlanning() {
        openRedirect("R_BEAT_PLANNING");
    }

    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int time) {
        // Empty messages are dropped, as are messages for an activity that is finishing. The
        // snackbar is posted to the UI thread.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            runOnUiThread(() -> SnackBarBuilder.make(this, parentLayout, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, time).builderToast());
        }
    }

    @Override
    public void showTripForm(String type, long tripId) {
        // Stored before the form opens so onActivityResult knows which flow the result belongs to.
        pendingTripFormType = type;
        Intent intent = new Intent(this, TripFormActivity.class);
        intent.putExtra("requestType", type);
        intent.putExtra("shipmentDetailsId", tripId);
        CommonUtility.startActivityForResultUpFromActivity(this, intent, REQUEST_TRIP_FORM);
    }

    /**
     * DashboardPresenter passes the trip status as vehicleNumber and source, the fragment tag as
     * odometerValue, the shipment id as channelTripId and the stored trip id as odometerStatus.
     */
    @Override
    public void openOdometerFragment(String title, String odoMeterType, String vehicleNumber, OdometerSaveCompleted listener,
                                     String odometerValue, long channelTripId, String source, long odometerStatus) {
        // Only the source, the shipment id and the stored trip id reach the new fragment. The
        // listener is attached before the dialog shows, under the tag passed as odometerValue.
        OdometerFragment odometerFragment = OdometerFragment.Companion.newInstance(source, channelTripId, odometerStatus, false);
        odometerFragment.setCompletedListener(listener);
        odometerFragment.show(getSupportFragmentManager(), odometerValue);
    }

    @Override
    public void onNotificationChanged(String count, String title) {
        LoggerUtility.i(TAG, "onNotificationChanged " + count);
        // The count argument also carries event names: a silent or automatic trip start stores the
        // trip flag and adds stop trip to the drawer.
        if ("SILENTTRIPSTART".equalsIgnoreCase(count) || "AUTOSTARTTRIP".equalsIgnoreCase(count)) {
            preferencesManager.writeBoolean("IS_TRIP_STARTED", true);
            buildDrawerMenu();
        } else if ("FORCE_UPDATE".equalsIgnoreCase(count)) {
            CommonUtility.showUpdateDialog(TAG, this);
        }
        // Both order lists refresh after any notification; for an agent without the NEW_ORDER tab
        // its tag is "" and that refresh does nothing.
        refreshFragments(getTagForFragment("CURRENT_ORDER"));
        refreshFragments(getTagForFragment("NEW_ORDER"));
    }

    @Override
    public void dataSyncInterrupted() {
        syncDialog.dismissAlert();
        updateBanner();
    }

    @Override
    public void showSyncDialog() {
        syncDialog.showAlertDialog(this, CommonUtility.getLabel("Syncing_Records", getString(R.string.syncing_records), labelsRepository),
                CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository));
    }

    @Override
    public void publishProgress(int progress, int total) {
        // progress counts the records still remaining. With total 200 and progress 50 the bar
        // shows (200 - 50) * 100 / 200 = 75; a total of 0 gives 0, so there is no division by
        // zero.
        syncDialog.setProgressBar(total == 0 ? 0 : (total - progress) * 100 / total);
        syncDialog.setTvProgress(progress + " " + CommonUtility.getLabel("records_remaining", getString(R.string.records_remaining), labelsRepository));
        // The banner receives the same two numbers, so it can show progress while the dialog is
        // closed.
        publishSyncBannerProgress(progress, total);
    }

    @Override
    public void dataSyncCompleted(String message) {
        syncDialog.dismissAlert();
        // The stop-trip message appears only when the finished sync was part of stopping a trip.
        if ("STOPTRIP".equalsIgnoreCase(message)) {
            showMessage(CommonUtility.getLabel("syncing_done_stop_trip", getString(R.string.syncing_done_stop_trip), labelsRepository), SnackBarBuilder.SnackType.INFO, 0);
        }
        updateBanner();
        // The drawer is rebuilt because a finished sync can change the trip actions it offers.
        buildDrawerMenu();
    }

    @Override
    public void dismissSyncBanner() {
        // Hides only the sync banner; the offline and break banners keep their state.
        llSyncBanner.setVisibility(View.GONE);
    }
}

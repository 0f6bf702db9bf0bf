/*
 * Exercises the dashboard after a real login against the stub server: the current, new and
 * completed order tabs, the map, attendance, breaks, trips, sign-out, pushes and the disabled-app
 * path. Tests shape the server's seeded agent, orders and trips before open() logs in and builds
 * the screen, then act through views, drawer items and fragment calls and check the server's state
 * or the app's own store. open() must run before rows() or drawer(), which read the dashboard
 * field it sets. Waits go through AppServer.await because lists and status changes arrive from
 * background calls.
 */
package com.norvalia.tracknext.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder.CompletedOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder.CurrentOrderFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentMap.MapFragment;
import com.norvalia.tracknext.ui.dashboard.fragmentNewOrder.NewOrderFragment;
import com.norvalia.tracknext.ui.disableApp.DisableAppActivity;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The dashboard and its tabs, from the agent's login on the seeded data. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    private StubServer server;
    /**
     * Set by open() or by the tests that build the screen themselves; rows() and drawer() read it.
     */
    private DashboardActivity dashboard;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /**
     * The first seeded agent in the server's state; tests edit its profile before login and read
     * it back to see what the app changed.
     */
    private JsonObject agent() {
        return server.state.getAsJsonArray("agents").get(0).getAsJsonObject();
    }

    /**
     * Read live from the stub server's orders, so awaits see the app's updates as they land.
     */
    private JsonObject order(long shipmentLocationId) {
        return AppServer.held("orders", "shipmentLocationId", shipmentLocationId);
    }

    private DashboardActivity open() throws Exception {
        Intent intent = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        return dashboard;
    }

    /**
     * Forces a measure and layout pass at a fixed 1080 by 4000 pixels, exact in both directions,
     * so the RecyclerView binds its rows as child views that can be tapped and read.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    // Waits until the list shows the given number of rows, laid out, and returns it
    private RecyclerView rows(int id, int count) throws Exception {
        RecyclerView list = dashboard.findViewById(id);
        // The layout is redone on each poll, because rows added since the last pass are not
        // children until laid out again; the adapter count and the child count must both equal the
        // expected count, else null keeps the wait going.
        return AppServer.await(() -> {
            layOut(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count ? list : null;
        });
    }

    private Intent started(Activity from, Class<?> screen) throws Exception {
        return AppServer.await(() -> {
            // Intents for other screens are consumed and dropped on the way, as
            // getNextStartedActivity removes each one it returns.
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()) ? next : null;
        });
    }

    // Opens the drawer as the agent does, with the toolbar's navigation button, and picks the item
    private void drawer(int item) {
        // Every ImageButton in the toolbar is clicked, and the navigation button that opens the
        // drawer is among them.
        for (int i = 0; i < dashboard.toolbar.getChildCount(); i++) {
            if (dashboard.toolbar.getChildAt(i) instanceof ImageButton) dashboard.toolbar.getChildAt(i).performClick();
        }
        NavigationView navigation = dashboard.findViewById(R.id.navigationView);
        // item is the menu item's id; the tests below use 100, 101 and 103, and what each does
        // shows only in their assertions.
        navigation.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theAgentSeesTodaysOrdersAndOpensOne() throws Exception {
        open();
        // The agent's open legs
        RecyclerView list = rows(R.id.rvCurrentOrder, 3);
        // The row's view holder exists only because rows() laid the list out.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = started(dashboard, OrderDetailsTabActivity.class);
        assertEquals("FROM_CURRENT_ORDER", details.getStringExtra("FROM"));
    }

    @Test
    public void theAgentAcceptsOneNewOrderAndRejectsTheOtherWithAReason() throws Exception {
        // The OD model type is put on the profile before login; every test of the new orders tab
        // sets it.
        agent().getAsJsonObject("profile").addProperty("modelType", "OD");
        open();
        dashboard.tabLayout.getTabAt(1).select();
        RecyclerView list = rows(R.id.rvNewOrder, 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAccept).performClick();
        // The accept tap opens a dialog whose apply button confirms; the server should then record
        // delivery medium id 881 on order 9006.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        AppServer.await(() -> order(9006).get("deliveryMediumId").getAsLong() == 881);

        // With one order accepted the list shrinks from 2 to 1, so the remaining order is now at
        // position 0.
        rows(R.id.rvNewOrder, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnReject).performClick();
        Intent reasons = started(dashboard, CompletePartialActivity.class);
        // The result returns the REJECTED_DATA extra the dashboard put on the reasons intent,
        // together with the chosen reason code and id.
        Intent reason = new Intent().putExtra("reasonCd", "NOT_READY").putExtra("reasonId", 2L)
                .putExtra("REJECTED_DATA", reasons.getSerializableExtra("REJECTED_DATA"));
        // The reason screen answers with its result code for a rejection
        shadowOf(dashboard).receiveResult(reasons, 1100, reason);
        // The rejection lands on the other offered order, 9008, with the code given in the result.
        AppServer.await(() -> order(9008).has("rejections"));
        assertEquals("NOT_READY", order(9008).getAsJsonArray("rejections").get(0).getAsJsonObject().get("rejectReason").getAsString());
        // No order is left on offer: the tab shows its empty state
        AppServer.await(() -> dashboard.findViewById(R.id.rvNewOrder).getVisibility() == View.GONE);
    }

    @Test
    public void acceptingAnOrderWithNoTripInProgressStartsOne() throws Exception {
        agent().getAsJsonObject("profile").addProperty("modelType", "OD");
        // Every seeded trip is marked ENDED, so none is in progress at login.
        for (JsonElement trip : server.state.getAsJsonArray("trips")) trip.getAsJsonObject().addProperty("status", "ENDED");
        open();
        dashboard.tabLayout.getTabAt(1).select();
        rows(R.id.rvNewOrder, 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAccept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        // The accepted order's legs go on the new trip that the app starts
        long tripId = AppServer.await(() -> order(9006).get("tripId").getAsLong() != 0 ? order(9006).get("tripId").getAsLong() : null);
        // The wait above returns null while the order's tripId is 0, so it lasts until the accept
        // has placed the order on a trip; that trip is then looked up here.
        for (JsonElement trip : server.state.getAsJsonArray("trips")) {
            if (trip.getAsJsonObject().get("tripId").getAsLong() == tripId) assertEquals("STARTED", trip.getAsJsonObject().get("status").getAsString());
        }
    }

    // Whether the list's row of the order shows the texts
    private static boolean shows(RecyclerView list, String orderNo, String... texts) {
        // With no texts given it reports only whether the row exists; a missing row or any text
        // not found gives false.
        View row = AppServer.row(list, orderNo);
        for (String text : texts) if (row == null || !AppServer.holds(row, text)) return false;
        return row != null;
    }

    // Each list lays its rows out from the server's form structure of its section
    @Test
    public void eachRowShowsItsOrdersNumberCustomerAndAddress() throws Exception {
        agent().getAsJsonObject("profile").addProperty("modelType", "OD");
        open();
        // On the seeded data the three tabs hold 3, 2 and 1 rows.
        assertTrue(shows(rows(R.id.rvCurrentOrder, 3), "NW-1002", "Ben Ortiz", "7 Pine Ave"));
        dashboard.tabLayout.getTabAt(1).select();
        assertTrue(shows(rows(R.id.rvNewOrder, 2), "NW-1006", "Northwind Depot", "12 Harbor Rd"));
        dashboard.tabLayout.getTabAt(2).select();
        assertTrue(shows(rows(R.id.rvCompletedOrder, 1), "NW-1003", "Cleo Park", "3 Lake Blvd"));
    }

    private static String crateStatus(long crate) throws Exception {
        // The crate's status code in the app's local store, or null while that crate is not yet
        // stored.
        return AppServer.database(db -> db.shipmentLocWithCratesDao().getCrate(crate) == null ? null : db.shipmentLocWithCratesDao().getCrate(crate).getStatusCd());
    }

    // A crate whose status changed on the server takes the new status in the app's store on the next pull
    @Test
    public void pullingTheCurrentOrdersStoresACratesNewStatus() throws Exception {
        open();
        rows(R.id.rvCurrentOrder, 3);
        // The first pull must have stored PACKED before the server's value changes, or the final
        // check could not tell the two pulls apart.
        AppServer.await(() -> "PACKED".equals(crateStatus(601)));
        AppServer.held("crates", "shipmentCrateMappingId", 601).addProperty("statusCd", "LOADED");
        CurrentOrderFragment current = null;
        for (Fragment each : dashboard.getSupportFragmentManager().getFragments()) {
            if (each instanceof CurrentOrderFragment) current = (CurrentOrderFragment) each;
        }
        // current is reassigned in the loop, so the lambda below needs this effectively final
        // copy.
        CurrentOrderFragment pulled = current;
        // The refresh starts only once the dashboard's own current-order call has ended, so it
        // makes a fresh call that can bring LOADED.
        AppServer.await(() -> !pulled.getMPresenter().getIsCurrentOrderAPICallRunning());
        pulled.onRefresh();
        AppServer.await(() -> "LOADED".equals(crateStatus(601)));
    }

    // The pull's spinner is cleared 300 ms after the list answers; the agent leaves the dashboard before that
    @Test
    public void theAgentLeavesRightAfterPullingTheCompletedOrdersToRefresh() throws Exception {
        agent().getAsJsonObject("profile").addProperty("modelType", "OD");
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup();
        dashboard = controller.get();
        dashboard.tabLayout.getTabAt(2).select();
        rows(R.id.rvCompletedOrder, 1);
        CompletedOrderFragment completed = null;
        for (Fragment each : dashboard.getSupportFragmentManager().getFragments()) {
            if (each instanceof CompletedOrderFragment) completed = (CompletedOrderFragment) each;
        }
        // What the pull does once the spinner is let go
        SwipeRefreshLayout pull = completed.getBinding().swipeRefreshLayout;
        // The spinner is turned on as a swipe would turn it on, before onRefresh runs.
        pull.setRefreshing(true);
        completed.onRefresh();
        // The agent leaves at once, and the screen is then paused, stopped and destroyed.
        dashboard.onBackPressed();
        controller.pause().stop().destroy();
        // 400 ms passes the 300 ms delay, so the delayed clear runs against a destroyed screen;
        // the test passes when nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    // A pull while scrolling is blocked clears its spinner 3 s later; the tab's view is gone by then, its screen still open
    @Test
    public void theNewOrdersViewGoesBeforeABlockedPullEnds() throws Exception {
        agent().getAsJsonObject("profile").addProperty("modelType", "OD");
        open();
        dashboard.tabLayout.getTabAt(1).select();
        rows(R.id.rvNewOrder, 2);
        NewOrderFragment offered = null;
        for (Fragment each : dashboard.getSupportFragmentManager().getFragments()) {
            if (each instanceof NewOrderFragment) offered = (NewOrderFragment) each;
        }
        // Puts the fragment in the blocked state before the pull starts.
        offered.updateScrollToRefreshFlag(false, null);
        offered.onRefresh();
        // commitNow detaches at once, which destroys the fragment's view while the activity stays
        // open.
        dashboard.getSupportFragmentManager().beginTransaction().detach(offered).commitNow();
        // 3100 ms passes the 3 s delay by 100 ms, so the delayed clear runs after the view is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    @Test
    public void theMapShowsTheOrdersMarkers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        open();
        rows(R.id.rvCurrentOrder, 3);
        dashboard.bottom_navigation.setSelectedItemId(1);
        // Bottom item id 1 brings the map fragment into the container; the await returns null
        // until a fragment is there, and the cast throws ClassCastException if a different
        // fragment holds it.
        MapFragment map = AppServer.await(() -> (MapFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        // The map view's map and its markers list are private fields read by reflection; the list
        // is the live one, so the wait sees markers added later.
        Field mapField = map.mMapView.getClass().getDeclaredField("map");
        mapField.setAccessible(true);
        Object googleMap = mapField.get(map.mMapView);
        Field markersField = googleMap.getClass().getDeclaredField("markers");
        markersField.setAccessible(true);
        List<?> markers = (List<?>) markersField.get(googleMap);
        AppServer.await(() -> {
            layOut(map.mMapView);
            return !markers.isEmpty();
        });
    }

    @Test
    public void theAbsentAgentSlidesToMarkPresentAndTrackingStarts() throws Exception {
        // ABSENT is put on the profile before login, so the dashboard opens in the absent state
        // with the present slider.
        agent().getAsJsonObject("profile").addProperty("deliveryMediumStatus", "ABSENT");
        open();
        // The loop after this drains services started during login and setup, so the next service
        // read comes from the slide.
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ;
        AppServer.slide(AppServer.await(() -> dashboard.findViewById(R.id.slidePresent)));
        Intent service = AppServer.await(() -> shadowOf(app).getNextStartedService());
        assertEquals(NorvaLiaLocationService.class.getName(), service.getComponent().getClassName());
        assertEquals("AVAILABLE", agent().getAsJsonObject("profile").get("deliveryMediumStatus").getAsString());
        // Once present, the orders pager is shown.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.viewpagerOrders).getVisibility());
    }

    @Test
    public void theAgentGoesOnBreakAndBack() throws Exception {
        open();
        // The first use of 101 must set isOnBreakFl to Y with the banner shown, the second must
        // set it back to N and hide the banner; each wait needs the server flag and the banner to
        // agree.
        drawer(101);
        AppServer.await(() -> "Y".equals(agent().getAsJsonObject("profile").get("isOnBreakFl").getAsString())
                && dashboard.findViewById(R.id.llOnBreakBanner).getVisibility() == View.VISIBLE);
        drawer(101);
        AppServer.await(() -> "N".equals(agent().getAsJsonObject("profile").get("isOnBreakFl").getAsString())
                && dashboard.findViewById(R.id.llOnBreakBanner).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theAgentStopsTheTripFromTheDrawer() throws Exception {
        open();
        // The dashboard learns of the trip in progress from the server
        AppServer.await(() -> dashboard.preferencesManager.readBoolean("IS_TRIP_STARTED"));
        drawer(100);
        // Stopping must clear IS_TRIP_STARTED, and the seeded trip 3001 must end on the server.
        AppServer.await(() -> !dashboard.preferencesManager.readBoolean("IS_TRIP_STARTED"));
        for (JsonElement trip : server.state.getAsJsonArray("trips")) {
            if (trip.getAsJsonObject().get("tripId").getAsLong() == 3001) assertEquals("ENDED", trip.getAsJsonObject().get("status").getAsString());
        }
    }

    @Test
    public void aTripStopWithNoNetworkShowsThatItFailed() throws Exception {
        open();
        AppServer.await(() -> dashboard.preferencesManager.readBoolean("IS_TRIP_STARTED"));
        // A null active network info makes the connectivity manager report no network, so the stop
        // cannot reach the server.
        shadowOf(dashboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        drawer(100);
        AppServer.await(() -> ShadowToast.showedToast(dashboard.getString(R.string.trip_stop_failed)));
    }

    @Test
    public void theAgentSignsOutAndReturnsToLogin() throws Exception {
        open();
        drawer(103);
        started(dashboard, LoginActivity.class);
        // Sign-out must set ABSENT on the server and leave the app's user table empty.
        assertEquals("ABSENT", agent().getAsJsonObject("profile").get("deliveryMediumStatus").getAsString());
        assertEquals(0, dashboard.userRepository.getUserCount());
    }

    @Test
    public void aForcedUpdatePushShowsTheUpdateDialog() throws Exception {
        open();
        // Built the way Firebase Messaging delivers: the messaging action, a sender in from, and
        // the data keys notificationType and Msg, where Msg asks for version 2 as a forced update.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(dashboard, TrackNextFCMListener.class)
                .putExtra("from", "1234").putExtra("notificationType", "APP_UPDATE_STATUS")
                .putExtra("Msg", "{\"latest_version_code\":2,\"latest_version_name\":\"2.0\",\"isForceUpdate\":true}");
        // startCommand hands the intent to the listener service as a delivered message would.
        Robolectric.buildService(TrackNextFCMListener.class, push).create().startCommand(0, 1);
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppServer.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dashboard.getString(R.string.new_version_title)));
    }

    @Test
    public void anInAppMessageStopsMovingOnceTheAgentPressesBack() throws Exception {
        open();
        // As on a phone: animations on (the stand-in window manager turns them off), a frame only as time passes
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
        // With the choreographer paused, frames come only as idleFor moves the looper's clock.
        ShadowChoreographer.setPaused(true);
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(dashboard, TrackNextFCMListener.class)
                .putExtra("from", "1234").putExtra("notificationType", "INAPP")
                .putExtra("Msg", "{\"message\":\"You earned a badge\",\"type\":\"BADGE\"}");
        Robolectric.buildService(TrackNextFCMListener.class, push).create().startCommand(0, 1);
        Dialog inApp = AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppServer.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You earned a badge") ? ShadowDialog.getLatestDialog() : null);
        View star = inApp.findViewById(R.id.ivViewMain);
        // After back, the star's scale is sampled at 50 ms and again 100 ms later; an animation
        // still running would change it in between.
        inApp.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        float scale = star.getScaleX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A delta of 0 demands exactly the same scale at both samples.
        assertEquals(scale, star.getScaleX(), 0f);
    }

    @Test
    public void aDisabledAgentIsSentToTheDisabledScreen() throws Exception {
        Intent intent = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The flag is set after logIn has already run, so it can reach the app only through calls
        // made once the dashboard opens.
        agent().addProperty("appDisabled", true);
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        started(dashboard, DisableAppActivity.class);
    }
}

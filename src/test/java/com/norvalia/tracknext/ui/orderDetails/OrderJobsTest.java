/*
 * Drives the order screens under Robolectric against the StubServer that AppServer.start returns
 * before each test, reaching each screen the way the agent does. Each path goes through a
 * logged-in dashboard, then a drawer item or a tap on a current order, then the activity whose
 * start intent the previous screen queued. The helpers chain in that order: dashboard builds the
 * logged-in dashboard, opened drains the started intents and builds the wanted activity from the
 * match, and tabs and customerHistory read and switch tab layouts. Tests change the seeded orders
 * through leg, on JSON held in server.state, some of them inside a block synchronized on that
 * state.
 */
package com.norvalia.tracknext.ui.orderDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.ui.customerOrderDetails.CustomerOrderDetailsTabActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.incompleteOrders.IncompleteOrderActivity;
import com.norvalia.tracknext.ui.orderDashboard.OrderDashboardActivity;
import com.norvalia.tracknext.ui.punchedOrders.PunchedOrderActivity;
import com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders.PunchedOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order screens from the dashboard the agent logs in to,
 * on the server stand-in's seeded orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** Drawer items of the dashboard, by their place in its list of screens. */
    private static final int INCOMPLETE_ORDERS = 0, ORDER_SUMMARY = 3, PUNCHED_ORDERS = 7;

    /**
     * Set before every test so a test can lock server.state while it edits orders the server
     * serves.
     */
    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /**
     * Each call logs the agent in and builds a new DashboardActivity through setup (create, start,
     * resume), so callers never share a dashboard.
     */
    private static DashboardActivity dashboard() throws Exception {
        return Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD))
                .setup().get();
    }

    /** Waits until the screen is started (skipping others) and opens it with its intent. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        // The lambda walks the intents `from` has started, in order, and consumes the ones for
        // other screens. It yields the first intent whose component class is `screen`, or null
        // once the queue is empty.
        Intent intent = AppServer.await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // getComponent is null for implicit intents, so it is checked before the class
                // name is compared.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
        // The matched intent, extras included, seeds the new activity just as the real launch
        // would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * `item` is one of the drawer constants above. performIdentifierAction returns false when no
     * menu item has that id, so a wrong constant fails the assert here instead of timing out in
     * opened.
     */
    private static <T extends Activity> T fromDrawer(int item, Class<T> screen) throws Exception {
        DashboardActivity dashboard = dashboard();
        assertTrue(dashboard.navigationView.getMenu().performIdentifierAction(item, 0));
        return opened(dashboard, screen);
    }

    /** Taps the dashboard's current order of the customer and gives the details screen it opens. */
    private static OrderDetailsTabActivity currentOrder(String customer) throws Exception {
        DashboardActivity dashboard = dashboard();
        AppServer.currentOrder(dashboard, customer).performClick();
        return opened(dashboard, OrderDetailsTabActivity.class);
    }

    /**
     * Tab texts in display order. String.valueOf turns a tab with no text into "null" rather than
     * throwing.
     */
    private static List<String> tabs(Activity screen, int tabLayout) {
        TabLayout layout = screen.findViewById(tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < layout.getTabCount(); i++) titles.add(String.valueOf(layout.getTabAt(i).getText()));
        return titles;
    }

    /** Taps the Customer History tab and gives the screen. */
    private static OrderDetailsTabActivity customerHistory(OrderDetailsTabActivity details) {
        TabLayout layout = details.findViewById(R.id.od_tabs);
        // If no tab has this title, indexOf gives -1, getTabAt(-1) returns null and select()
        // throws.
        layout.getTabAt(tabs(details, R.id.od_tabs).indexOf("Customer History")).select();
        // Returns the same activity so calls can chain, as customerHistory(currentOrder(...)).
        return details;
    }

    /**
     * Looks up the seeded entry in the server's "orders" whose shipmentLocationId matches. Tests
     * add properties to the returned object to change what the server holds.
     */
    private JsonObject leg(long shipmentLocationId) {
        return AppServer.held("orders", "shipmentLocationId", shipmentLocationId);
    }

    @Test
    public void agentOpensACurrentOrderWithItsDetailsPaymentAndCustomerHistory() throws Exception {
        OrderDetailsTabActivity details = currentOrder("Ana Lopez");

        assertTrue(tabs(details, R.id.od_tabs).containsAll(Arrays.asList("General", "Payment", "Customer History")));
        // her cash on delivery, as the server gave it, is the total and the amount to collect
        ((TabLayout) details.findViewById(R.id.od_tabs)).getTabAt(tabs(details, R.id.od_tabs).indexOf("Payment")).select();
        // findViewById yields null until the Payment page's views exist, so the total field is
        // looked up through await after the tab is selected.
        TextView total = AppServer.await(() -> details.findViewById(R.id.tv_value_total_amt));
        assertEquals("42.50", total.getText().toString());
        assertEquals("42.50", ((TextView) details.findViewById(R.id.tv_value_amount_to_be_collected)).getText().toString());
        // the customer's orders, this one and her failed pickup
        customerHistory(details);
        // The history must list both the current order and the earlier failed pickup.
        assertTrue(AppServer.row(details, "NW-1007") != null && AppServer.row(details, "NW-1001") != null);
    }

    // The customer history, left for a far tab and opened again, lists her orders again
    @Test
    public void theCustomerHistoryListsTheOrdersAgainWhenTheAgentComesBack() throws Exception {
        OrderDetailsTabActivity details = customerHistory(currentOrder("Ana Lopez"));
        // The row's parent is kept so the test can tell when the history page has been taken off
        // the window.
        View shown = (View) AppServer.row(details, "NW-1007").getParent();
        ((TabLayout) details.findViewById(R.id.od_tabs)).getTabAt(0).select();
        // Selecting the first tab moves away from the history page. Once the old view is detached,
        // the row found below must come from a list built again, not from the old views.
        AppServer.await(() -> !shown.isAttachedToWindow());
        assertTrue(AppServer.row(customerHistory(details), "NW-1007") != null);
    }

    @Test
    public void anOrderWhosePartialFlagIsNeitherNNorYStillShowsItsDetails() throws Exception {
        // Both legs get an empty flag, which is neither N nor Y. This is done under the lock on
        // server.state so the server never answers with one leg edited and the other not.
        synchronized (server.state) {
            leg(9002).addProperty("isPartialDeliveryAllowedFl", "");
            leg(9009).addProperty("isPartialDeliveryAllowedFl", "");
        }
        OrderDetailsTabActivity details = currentOrder("Ana Lopez");

        // the row shows its label with no value, and the rows after it are filled
        TextView partial = AppServer.await(() -> details.findViewById(R.id.tvKey2));
        assertEquals("Partial delivery", partial.getText().toString());
        // "Standard", from a row further down, still shows, so the empty flag did not stop the
        // rows after it from being filled.
        assertTrue(AppServer.texts(details.getWindow().getDecorView()).contains("Standard"));
        // The screen did not close itself on the unexpected flag.
        assertFalse(details.isFinishing());
    }

    // The agent who records waits starts waiting at the customer's, leaves the order and opens it again
    @Test
    public void theWaitTheAgentStartedIsStillRunningWhenTheOrderIsOpenedAgain() throws Exception {
        // With this permission the start-wait slider shows and check-in stays hidden, as the two
        // asserts below check.
        AppServer.grant("CAPTURE_WAIT_TIME");
        OrderDetailsTabActivity details = currentOrder("Ana Lopez");
        View wait = AppServer.await(() -> details.findViewById(R.id.slide_start_wait));
        assertEquals(View.VISIBLE, wait.getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.slide_checkin).getVisibility());
        AppServer.slide(wait);
        // The order is left here. The instance built next shares only the intent with this one, so
        // any wait state it shows must have been kept outside the finished activity.
        details.finish();

        // the wait slider is gone: the wait's timer runs and the agent may slide to check in
        OrderDetailsTabActivity again = Robolectric.buildActivity(OrderDetailsTabActivity.class, details.getIntent()).setup().get();
        View checkIn = AppServer.await(() -> again.findViewById(R.id.slide_checkin));
        assertEquals(View.GONE, again.findViewById(R.id.slide_start_wait).getVisibility());
        // The visible timer and check-in slider, together with the hidden start-wait slider, show
        // the started wait carried over.
        assertEquals(View.VISIBLE, again.findViewById(R.id.llWaitTimer).getVisibility());
        assertEquals(View.VISIBLE, checkIn.getVisibility());
    }

    @Test
    public void agentOpensACustomersPastOrderWithItsCratesAndForms() throws Exception {
        OrderDetailsTabActivity details = currentOrder("Ana Lopez");
        AppServer.row(customerHistory(details), "NW-1001").performClick();
        CustomerOrderDetailsTabActivity past = opened(details, CustomerOrderDetailsTabActivity.class);

        // The lambda yields null while the tab layout is still empty, so `tabs` holds the titles
        // once they are loaded.
        List<String> tabs = AppServer.await(() -> tabs(past, R.id.od_tabs).isEmpty() ? null : tabs(past, R.id.od_tabs));
        // Three tabs, the third being the form tab "Delivery check".
        assertEquals(3, tabs.size());
        assertEquals("Delivery check", tabs.get(2));
        AppServer.row(past, "CR-601");
        // texts gathers the strings under the decor view, and the receiver line must be among
        // them.
        assertTrue(AppServer.texts(past.getWindow().getDecorView()).contains("Received by : Ana Lopez"));
    }

    @Test
    public void aPastOrderThatTheServerNoLongerHasShowsItsError() throws Exception {
        OrderDetailsTabActivity details = currentOrder("Ana Lopez");
        // The row is taken while the history still lists the order. Removing the leg afterwards
        // makes the click ask for an order the server no longer has.
        View pastOrder = AppServer.row(customerHistory(details), "NW-1007");
        synchronized (server.state) {
            // JsonArray.remove(JsonElement) removes by equality, so the object leg returns is
            // taken out of "orders".
            server.state.getAsJsonArray("orders").remove(leg(9009));
        }
        pastOrder.performClick();
        CustomerOrderDetailsTabActivity past = opened(details, CustomerOrderDetailsTabActivity.class);

        // the crates call fails: the screen shows the server error label, and no form tab
        assertTrue(AppServer.await(() -> "Server error, please try again".equals(ShadowToast.getTextOfLatestToast())));
        // Two tabs against the three shown when the order loads: the form tab never appears.
        assertEquals(2, tabs(past, R.id.od_tabs).size());
    }

    @Test
    public void agentReAttemptsAnIncompleteOrderAndItOpensAgain() throws Exception {
        IncompleteOrderActivity incomplete = fromDrawer(INCOMPLETE_ORDERS, IncompleteOrderActivity.class);
        AppServer.row(incomplete, "NW-1004");
        View pickup = AppServer.row(incomplete, "NW-1007");
        // Exactly the two incomplete orders found above are listed.
        assertEquals(2, ((RecyclerView) incomplete.findViewById(R.id.rvCompletedOrder)).getAdapter().getItemCount());

        pickup.findViewById(R.id.swipeMenuReAttempt).performClick();
        // The re-attempt asks for confirmation; apply_button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        OrderDetailsTabActivity details = opened(incomplete, OrderDetailsTabActivity.class);

        // 0 is getLongExtra's default, so a missing shipmentId would fail as 0 instead of 7007.
        assertEquals(7007, details.getIntent().getLongExtra("shipmentId", 0));
        // On the server the leg is in transit again and now counts 2 attempts.
        assertEquals("INTRANSIT", leg(9009).get("locationStatusCd").getAsString());
        assertEquals(2, leg(9009).get("noOfAttempts").getAsInt());
    }

    @Test
    public void reAttemptIsRefusedOnceTheAttemptsAreUsedUpOrTheServerHasClosedTheOrder() throws Exception {
        // This edit is made without the lock, before any screen has been opened.
        leg(9009).addProperty("noOfAttempts", 3);
        IncompleteOrderActivity incomplete = fromDrawer(INCOMPLETE_ORDERS, IncompleteOrderActivity.class);

        // the client allows three attempts: the agent is told, and nothing is sent
        AppServer.row(incomplete, "NW-1007").findViewById(R.id.swipeMenuReAttempt).performClick();
        // An "Attempts exhausted" dialog appears instead of the confirmation, and the server's
        // status stays NOTPICKEDUP.
        assertEquals("Attempts exhausted", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("NOTPICKEDUP", leg(9009).get("locationStatusCd").getAsString());

        // NW-1004 was delivered meanwhile: the server refuses, and no order opens
        leg(9005).addProperty("locationStatusCd", "DELIVERED");
        // This order is still listed as incomplete on the device, so the re-attempt is offered and
        // confirmed, but the server has it as DELIVERED.
        AppServer.row(incomplete, "NW-1004").findViewById(R.id.swipeMenuReAttempt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        assertTrue(AppServer.await(() -> "Server error, please try again".equals(ShadowToast.getTextOfLatestToast())));
        // Drains every start queued by the incomplete screen and checks that none of them opens
        // order details.
        for (Intent next; (next = shadowOf(incomplete).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(OrderDetailsTabActivity.class.getName()));
        }
    }

    @Test
    public void agentSeesTheOrderSummaryCountsForTheTripAndTheDay() throws Exception {
        OrderDashboardActivity summary = fromDrawer(ORDER_SUMMARY, OrderDashboardActivity.class);
        TextView delivered = summary.findViewById(R.id.tvDeliveriesDelivered);
        // The summary is treated as loaded once the delivered count has text.
        AppServer.await(() -> delivered.getText().length() > 0);
        // on trip 3001: NW-1003 delivered, NW-1002 on its way, NW-1004 failed; NW-1007's pickup failed
        assertEquals(Arrays.asList("1", "1", "1", "0", "0", "1"), counts(summary));

        // Switches from the trip's counts to the whole day's.
        summary.findViewById(R.id.btnDayView).performClick();
        // the day adds NW-1001's pickup and delivery, not started yet
        assertEquals(Arrays.asList("1", "2", "1", "0", "1", "1"), counts(summary));
    }

    /**
     * Same order as the expected lists: delivered, pending and not delivered deliveries, then
     * picked-up, pending and failed pickups. For example, the day's [1, 2, 1, 0, 1, 1] differs
     * from the trip's [1, 1, 1, 0, 0, 1] only in the two pending counts.
     */
    private static List<String> counts(Activity summary) {
        List<String> counts = new ArrayList<>();
        for (int id : new int[]{R.id.tvDeliveriesDelivered, R.id.tvDeliveriesPending, R.id.tvDeliveriesNotDelivered,
                R.id.tvPickupsPickedup, R.id.tvPickupsPending, R.id.tvPickupsFailed}) {
            counts.add(((TextView) summary.findViewById(id)).getText().toString());
        }
        return counts;
    }

    @Test
    public void agentSeesPunchedOrdersInBothTabs() throws Exception {
        PunchedOrderActivity punched = fromDrawer(PUNCHED_ORDERS, PunchedOrderActivity.class);
        assertEquals(Arrays.asList("Pending", "Complete"), tabs(punched, R.id.tabLayout));
        // The rows' parents are the two tabs' lists. Different parents holding one item each show
        // each tab got its own order.
        RecyclerView pending = (RecyclerView) AppServer.row(punched, "NW-1002").getParent();
        RecyclerView complete = (RecyclerView) AppServer.row(punched, "NW-1003").getParent();
        assertTrue(pending != complete);
        assertEquals(1, pending.getAdapter().getItemCount());
        assertEquals(1, complete.getAdapter().getItemCount());
    }

    // The agent pulls the punched orders to refresh and leaves before the server answers
    @Test
    public void theAgentLeavesThePunchedOrdersBeforeTheirRefreshIsAnswered() throws Exception {
        // Only the intent of the drawer's screen is kept. A second instance is built under a
        // controller so the test can drive its lifecycle to destroy.
        Intent open = fromDrawer(PUNCHED_ORDERS, PunchedOrderActivity.class).getIntent();
        ActivityController<PunchedOrderActivity> punched = Robolectric.buildActivity(PunchedOrderActivity.class, open).setup();
        // Waits until the pending list shows its order, so the refresh below runs on a loaded
        // screen.
        AppServer.row(punched.get(), "NW-1002");
        // While this thread holds the lock, the server cannot answer the refresh. Leaving and
        // destroying the screen inside the block makes the responses arrive after the screen is
        // gone.
        synchronized (server.state) { // the server answers only once the screen is gone
            for (Fragment each : punched.get().getSupportFragmentManager().getFragments()) {
                if (each instanceof PunchedOrderFragment) ((PunchedOrderFragment) each).onRefresh();
            }
            punched.get().onBackPressed();
            punched.pause().stop().destroy();
        }
        // Once the lock is released, waiting until OkHttp's dispatcher has no running calls means
        // the refresh calls have finished.
        AppServer.await(() -> APIService.Factory.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks posted for those responses on the main looper against the destroyed
        // screen. The test fails if any of them throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Exercises relay order transfer under Robolectric. Each test marks seeded legs in the stub server
 * as delivery type R and INTRANSIT, logs the agent in to a dashboard, and opens the transfer
 * drawer item to reach the relay order list. From there it selects rows, proceeds to the transfer
 * screen and confirms a target agent. Results are checked on the server's JSON (each leg's
 * deliveryMediumId and transferredFrom), on the app's local database and on the intents started.
 */
package com.norvalia.tracknext.ui.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.relay.activityOrderTransfer.OrderTransferActivity;
import com.norvalia.tracknext.ui.relay.activityRelayOrderList.RelayOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agent hands orders in transit on a relay to another agent of the client. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /** The drawer item of the order transfer screen, by its place in the dashboard's list of screens. */
    private static final int ORDER_TRANSFER = 1;

    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    /**
     * The seeded order entry with this shipmentLocationId; properties added to it change what the
     * server holds.
     */
    private JsonObject leg(long shipmentLocationId) {
        return AppServer.held("orders", "shipmentLocationId", shipmentLocationId);
    }

    // The legs go in transit on a relay
    private void relayLegs(long... ids) {
        for (long id : ids) {
            leg(id).addProperty("deliveryType", "R");
            leg(id).addProperty("locationStatusCd", "INTRANSIT");
        }
    }

    private static RelayOrderListActivity relayOrders(DashboardActivity dashboard) throws Exception {
        // Waits until the local database holds shipment locations, so the relay list opened next
        // has rows to show.
        AppServer.await(() -> AppServer.database(db -> db.shipmentLocationDao().getAll().size() > 0));
        assertTrue(dashboard.navigationView.getMenu().performIdentifierAction(ORDER_TRANSFER, 0));
        // The drawer item must have started the relay list, not another screen.
        Intent intent = AppServer.next();
        assertEquals(RelayOrderListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RelayOrderListActivity.class, intent).setup().get();
    }

    private static String title(RelayOrderListActivity relay) {
        return relay.mToolBarTitle.getText().toString();
    }

    // Picks the rows by a long press and then taps, and opens the agents to hand them to
    private static OrderTransferActivity transferScreen(RelayOrderListActivity relay, int... rows) throws Exception {
        // The first row is long-pressed to start selecting, and each further row is tapped. The
        // list is laid out again before each tap so getChildAt finds the row views.
        RecyclerView orders = AppServer.layOut(relay.findViewById(R.id.rv_orders));
        orders.getChildAt(rows[0]).performLongClick();
        for (int i = 1; i < rows.length; i++) AppServer.layOut(orders).getChildAt(rows[i]).performClick();
        relay.findViewById(R.id.btn_proceed).performClick();
        Intent intent = AppServer.next();
        assertEquals(OrderTransferActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrderTransferActivity.class, intent).setup().get();
    }

    private static void transferTo(OrderTransferActivity transfer, String agent) throws Exception {
        // Taps the agent's row, waits for the confirmation dialog to show, then confirms it.
        AppServer.row(transfer, agent).findViewById(R.id.rl_DBDetail).performClick();
        AppServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
    }

    @Test
    public void agentTransfersTwoOrdersToAnotherAgentAndTheyLeaveTheList() throws Exception {
        relayLegs(9002, 9003, 9005);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup().get();
        RelayOrderListActivity relay = relayOrders(dashboard);
        // The title counts the three relay legs; it is also the assert's message.
        assertTrue(title(relay), title(relay).endsWith("(3)"));

        // Rows 0 and 1 go to the other agent.
        transferTo(transferScreen(relay, 0, 1), "Dana Moss");

        // After a transfer the app returns to the dashboard.
        Intent home = AppServer.next();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        int moved = 0;
        // Which two legs sat in rows 0 and 1 depends on the list's order. The loop therefore
        // counts legs now on medium 882 and checks that each names 881 as transferredFrom; exactly
        // 2 of the 3 must match.
        for (long id : new long[]{9002, 9003, 9005}) {
            if (leg(id).get("deliveryMediumId").getAsLong() == 882) {
                moved++;
                assertEquals(881, leg(id).get("transferredFrom").getAsLong());
            }
        }
        assertEquals(2, moved);
        // A dashboard built from the home intent loads the list again, and its title must now
        // count one.
        DashboardActivity after = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        RelayOrderListActivity left = relayOrders(after);
        assertTrue(title(left), title(left).endsWith("(1)"));
    }

    // The order was delivered on another device meanwhile: the server keeps it, and so does the agent
    @Test
    public void agentIsToldWhenTheServerRefusesTheTransfer() throws Exception {
        relayLegs(9003);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD)).setup().get();
        OrderTransferActivity transfer = transferScreen(relayOrders(dashboard), 0);
        // The leg becomes DELIVERED only after the transfer screen is open, so the confirmed
        // transfer is refused.
        leg(9003).addProperty("locationStatusCd", "DELIVERED");
        transferTo(transfer, "Dana Moss");

        assertTrue(AppServer.await(() -> "Server error, please try again".equals(ShadowToast.getTextOfLatestToast())));
        // The server still has the leg on medium 881.
        assertEquals(881, leg(9003).get("deliveryMediumId").getAsLong());
        // The local database still holds one in-transit relay location, and no screen was started.
        assertEquals(1, (int) AppServer.database(db -> db.shipmentLocationDao().getAllIntransitShipmentLocationsForRelay("INTRANSIT").size()));
        assertNull(AppServer.started());
    }
}

package com.norvalia.tracknext.ui.bulkDeliver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The bulk delivery list, which nothing in the program starts, opened after the login. */
@RunWith(RobolectricTestRunner.class)
public class BulkJobsTest {

    private StubServer server;

    @Before
    public void server() throws Exception {
        server = AppServer.start();
    }

    // The dashboard loads the current orders into the app's database, and the list reads them there
    private BulkOrderActivity bulkDelivery() throws Exception {
        Intent toDashboard = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(9003));
        Intent toBulk = new Intent(RuntimeEnvironment.getApplication(), BulkOrderActivity.class).putExtra("SCREEN_TYPE", "DELIVER");
        return Robolectric.buildActivity(BulkOrderActivity.class, toBulk).setup().get();
    }

    @Test
    public void agentSelectsSeveralCurrentOrdersAndTakesThemOnTogether() throws Exception {
        // A last-mile agent: his deliveries wait for no pick-up of his own
        server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile").addProperty("modelType", "LM");
        BulkOrderActivity bulk = bulkDelivery();
        // A long press starts the selection, a tap adds to it
        AppServer.row(bulk, "NW-1002").performLongClick();
        // One order alone is no bulk: the button to go on stays hidden
        assertEquals(View.GONE, bulk.findViewById(R.id.continueButton).getVisibility());
        AppServer.row(bulk, "NW-1001").performClick();
        assertTrue(((TextView) bulk.findViewById(R.id.selectedCountText)).getText().toString().startsWith("2 "));
        AppServer.started();
        shadowOf(Looper.getMainLooper()).idle();
        bulk.findViewById(R.id.continueButton).performClick();
        Intent toOrders = AppServer.next();
        assertEquals(OrderDetailsTabActivity.class.getName(), toOrders.getComponent().getClassName());
        assertEquals(9003, toOrders.getLongExtra(NorvaLiaConstants.shipmentLocationIdkey, 0));
        long[] shipments = toOrders.getLongArrayExtra(NorvaLiaConstants.shipmentIdArraykey);
        long[] legs = toOrders.getLongArrayExtra(NorvaLiaConstants.shipmentLocationIdArraykey);
        Arrays.sort(shipments);
        Arrays.sort(legs);
        assertArrayEquals(new long[]{7001, 7002}, shipments);
        assertArrayEquals(new long[]{9002, 9003}, legs);
    }

    // The agent turns the phone: the screen is built again, and its title still counts each order once
    @Test
    public void turningThePhoneListsEachOrderOnce() throws Exception {
        Intent toDashboard = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(9003));
        Intent toBulk = new Intent(RuntimeEnvironment.getApplication(), BulkOrderActivity.class).putExtra("SCREEN_TYPE", "DELIVER");
        ActivityController<BulkOrderActivity> screen = Robolectric.buildActivity(BulkOrderActivity.class, toBulk).setup();
        AppServer.row(screen.get(), "NW-1002");
        String title = ((TextView) screen.get().findViewById(R.id.titleText)).getText().toString();
        // The list's model outlives the turn: it hands the new screen its last list, then the one the screen asks for
        BulkOrderPresenter model = new ViewModelProvider(screen.get()).get(BulkOrderPresenter.class);
        Object shown = model.getBulkOrderResults().getValue();
        screen.recreate();
        AppServer.await(() -> model.getBulkOrderResults().getValue() != shown);
        assertEquals(title, ((TextView) screen.get().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aDeliveryWhosePickUpIsPendingCannotBeSelected() throws Exception {
        BulkOrderActivity bulk = bulkDelivery();
        AppServer.row(bulk, "NW-1002").performLongClick();
        assertEquals("Pickup not complete", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bulk.findViewById(R.id.selectedCountText).getVisibility());
    }
}

/*
 * Robolectric tests that walk the delivery screens against a StubServer, from the agent's login to
 * the server recording each order's outcome. The server() set-up starts the server and removes the
 * LOAD and UNLOAD accesses from the first agent's profile; a test that needs them grants them
 * again. Tests that need other data edit server.state before calling startDelivery. startDelivery
 * logs in, waits for the dashboard to store the orders, and opens DLCActivity. step() then brings
 * up one pager tab, and tap() clicks once the main looper is idle. Screens started for a result
 * are built by hand and their results passed back with receiveResult. DataSyncService is run to
 * send queued work, and each test ends by waiting on the server's JSON or the local database.
 */
package com.norvalia.tracknext.ui.dlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fendania.api.EzeAPI;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingItem;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingList;
import com.norvalia.tracknext.ui.custom.obronex.ObronexCardSaleTransactionView;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.dlc.checkout.CheckoutFragment;
import com.norvalia.tracknext.ui.dlc.epod.fragmentEpod.EpodFragment;
import com.norvalia.tracknext.ui.dlc.epod.gallery.GalleryActivity;
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity;
import com.norvalia.tracknext.ui.dlc.esign.fragmentEsign.EsignFragment;
import com.norvalia.tracknext.ui.dlc.esign.pad.EsignPadActivity;
import com.norvalia.tracknext.ui.dlc.loadUnload.LoadUnloadActivity;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.ui.dlc.payment.PaymentFragment;
import com.norvalia.tracknext.ui.dlc.reasons.group.GroupReasonsActivity;
import com.norvalia.tracknext.ui.dlc.reasons.single.CompletePartialActivity;
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/** The delivery screens, from the order's start of delivery to its checkout. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    /**
     * The running stub server; its state JsonObject holds the agents, orders, crates, reasons,
     * client properties and payments that the tests read and edit.
     */
    private StubServer server;

    @Before
    public void server() throws Exception {
        // AppServer.start gives the server that every later AppServer call in the test talks to,
        // so it must run before any test body.
        server = AppServer.start();
        // The crate steps are left out of these deliveries
        JsonArray access = server.state.getAsJsonArray("agents").get(0).getAsJsonObject().getAsJsonObject("profile").getAsJsonArray("mobileLoginAccessDTOs");
        // Walks the array from the end so removing index i shifts only entries already checked.
        // Going forward, removing index 2 would move index 3 down to 2 and the loop would skip it.
        for (int i = access.size() - 1; i >= 0; i--) {
            String name = access.get(i).getAsJsonObject().get("accessName").getAsString();
            // Names must match exactly, so only entries named LOAD or UNLOAD are dropped and every
            // other access stays.
            if (name.equals("LOAD") || name.equals("UNLOAD")) access.remove(i);
        }
    }

    // The agent logs in, the dashboard loads the current orders, and the order's start of delivery
    // opens the delivery screen with the extras that GeneralDetailsFragment gives it
    private DLCActivity startDelivery(long shipmentId, long legId, String type) throws Exception {
        // One order becomes one-element arrays, so is_order_clubbed is false and that order's leg
        // leads.
        return startDelivery(new long[]{shipmentId}, new long[]{legId}, type);
    }

    // Orders grouped at one stop start together, the first one's leg leading
    private DLCActivity startDelivery(long[] shipmentIds, long[] legIds, String type) throws Exception {
        Intent toDashboard = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        // Waits on the last leg id: for a grouped stop such as {9011, 9012} the delivery screen
        // opens only once 9012 is in the dashboard's local repository.
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(legIds[legIds.length - 1]));
        // The first shipment and leg go in the single-value extras, and the full arrays go
        // alongside. is_order_clubbed is true only for more than one leg, so {9011, 9012} gives
        // true and {9003} gives false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DLCActivity.class)
                .putExtra(NorvaLiaConstants.shipmentTypekey, type)
                .putExtra(NorvaLiaConstants.shipmentIdkey, shipmentIds[0])
                .putExtra(NorvaLiaConstants.shipmentLocationIdkey, legIds[0])
                .putExtra(NorvaLiaConstants.shipmentIdArraykey, shipmentIds)
                .putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, legIds)
                .putExtra("is_order_clubbed", legIds.length > 1);
        // setup() takes the activity through create, start and resume before the tests touch its
        // views.
        DLCActivity dlc = Robolectric.buildActivity(DLCActivity.class, intent).setup().get();
        // The pager's adapter is not there right after setup; step() casts it, so it must be
        // waited for here.
        AppServer.await(() -> dlc.viewPager.getAdapter());
        return dlc;
    }

    // Shows the step of this kind, as a tap on its tab does, and waits for its deferred set-up
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T step(DLCActivity dlc, Class<T> kind) throws Exception {
        // The tabs are searched in adapter order, and the first item that is an instance of kind
        // is chosen.
        ViewPagerAdapter adapter = (ViewPagerAdapter) dlc.viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (kind.isInstance(adapter.getItem(i))) {
                dlc.viewPager.setCurrentItem(i);
                T fragment = (T) adapter.getItem(i);
                // The fragment's view exists only after the pager has moved to it, and callers use
                // getView() right away.
                AppServer.await(() -> fragment.getView() != null);
                // The loading layout covers the step while its data loads; a click before it is
                // hidden could go unhandled.
                AppServer.await(() -> dlc.loadingLayout.getVisibility() == View.GONE);
                return fragment;
            }
        }
        // Reached when no tab is of that kind, for example the unload step while the UNLOAD access
        // is not granted.
        throw new AssertionError("No step " + kind.getSimpleName());
    }

    // A tap once the screen is idle: ButterKnife drops a click that comes before the last one's re-enabling runs
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Finds the server's order whose shipmentLocationId matches. Tests change the returned object
     * with addProperty before starting a delivery and expect the app to see the change, as the
     * reason-screen extras test shows.
     */
    private JsonObject leg(long legId) {
        return AppServer.held("orders", "shipmentLocationId", legId);
    }

    // Draws a stroke on the pad and saves it: the pad answers the signature's file name
    private Intent sign(Intent toPad) {
        // The pad is built from the intent the delivery screen started; the caller still has to
        // pass the pad's result back to DLCActivity.
        Activity pad = Robolectric.buildActivity(EsignPadActivity.class, toPad).setup().get();
        View surface = pad.findViewById(R.id.signature_pad);
        // Every event uses this as its down time, so the pad reads the events as one gesture.
        long time = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each 10 px right and 5 px down: the tenth is at (120, 70) at
            // time + 200, and the up at time + 240 ends on that same point.
            surface.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 10, 20 + i * 5, 0));
        }
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 240, MotionEvent.ACTION_UP, 120, 70, 0));
        tap(pad.findViewById(R.id.bt_save));
        // 111 is the result code the pad sets after a save with a stroke drawn. The tests pass the
        // same code back to DLCActivity.
        assertEquals(111, shadowOf(pad).getResultCode());
        return shadowOf(pad).getResultIntent();
    }

    // Completes the delivery at the checkout, confirming the steps left open, and waits for the dashboard
    private void checkOut(DLCActivity dlc) throws Exception {
        // step() brings up the checkout tab first. The tap on its completed button opens a
        // confirmation dialog, and its apply button confirms the steps still open.
        tap(step(dlc, CheckoutFragment.class).getView().findViewById(R.id.btn_completed));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_button));
        // getNextStartedActivity removes each intent as it reads it, so started screens other than
        // the dashboard are dropped while polling.
        AppServer.await(() -> {
            Intent next = shadowOf(dlc).getNextStartedActivity();
            return next != null && next.getComponent() != null && DashboardActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void agentGetsTheCustomersSignatureAndDeliversTheOrder() throws Exception {
        // Order 7002 at leg 9003 is used as a delivery stop with its signature, photo and form
        // steps.
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        EsignFragment esign = step(dlc, EsignFragment.class);
        tap(esign.getView().findViewById(R.id.tv_tap_to_sign));
        // Tapping tap-to-sign starts the pad for a result; the test takes that intent and checks
        // its target.
        ShadowActivity.IntentForResult toPad = shadowOf(dlc).getNextStartedActivityForResult();
        assertEquals(EsignPadActivity.class.getName(), toPad.intent.getComponent().getClassName());
        // The pad's result goes back under the original request intent, so DLCActivity handles it
        // as the answer to that request.
        shadowOf(dlc).receiveResult(toPad.intent, 111, sign(toPad.intent));
        ((EditText) esign.getView().findViewById(R.id.et_name)).setText("Ben Ortiz");
        // The name is set before saving; the signature step saves with both a signature and a
        // name.
        tap(esign.getView().findViewById(R.id.bt_save));
        // The signature is queued to ImageUploadWorker
        assertFalse(WorkManager.getInstance(dlc).getWorkInfosByTag("ESignUpload").get().isEmpty());

        // The steps left open (the photos, the form) are confirmed
        checkOut(dlc);
        // The sync service, as the system runs it, sends the queued result
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        // Only the server's status is checked; it turns to DELIVERED after the sync has sent the
        // result.
        AppServer.await(() -> "DELIVERED".equals(leg(9003).get("locationStatusCd").getAsString()));
    }

    @Test
    public void aDeliveryOnAPhoneAheadOfUtcIsRecordedAsEndingNow() throws Exception {
        // The default zone is global to the JVM, so it is saved here and put back in finally even
        // when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            checkOut(startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION));
            // The end date is stored as a string of epoch milliseconds, and the first completed
            // order is the one just checked out.
            long ended = Long.parseLong(AppServer.database(db -> db.completedOrderDao().getAllCompletedOrders().get(0).getCalculatedEndDate()));
            // One minute of slack. The Kolkata offset is 5 h 30 min, or 19 800 000 ms, so an end
            // time moved by the zone offset would fail.
            assertTrue(Math.abs(System.currentTimeMillis() - ended) < 60_000);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aMissingSignatureIsRefused() throws Exception {
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        EsignFragment esign = step(dlc, EsignFragment.class);
        // The index of the signature tab, checked later to show that saving did not move on.
        int signStep = dlc.viewPager.getCurrentItem();
        tap(esign.getView().findViewById(R.id.tv_tap_to_sign));
        Activity pad = Robolectric.buildActivity(EsignPadActivity.class, shadowOf(dlc).getNextStartedActivityForResult().intent).setup().get();
        // Save with no stroke drawn: the pad is expected to stay open rather than finish with a
        // result.
        tap(pad.findViewById(R.id.bt_save));
        assertFalse(pad.isFinishing());

        ((EditText) esign.getView().findViewById(R.id.et_name)).setText("Ben Ortiz");
        // The name is filled in, so only the missing signature can block the save.
        tap(esign.getView().findViewById(R.id.bt_save));
        // The condition already holds; it is used to let queued work settle before the checks
        // below.
        AppServer.await(() -> true);
        assertEquals(signStep, dlc.viewPager.getCurrentItem());
        // No upload work is queued under the ESignUpload tag when no signature was captured.
        assertTrue(WorkManager.getInstance(dlc).getWorkInfosByTag("ESignUpload").get().isEmpty());
    }

    @Test
    public void agentRecordsWhyTheOrderWasNotDelivered() throws Exception {
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        // The attempted button on the checkout tab opens the single-order reason screen for a
        // result.
        tap(step(dlc, CheckoutFragment.class).getView().findViewById(R.id.btn_attempted));
        ShadowActivity.IntentForResult toReasons = shadowOf(dlc).getNextStartedActivityForResult();
        Activity reasons = Robolectric.buildActivity(CompletePartialActivity.class, toReasons.intent).setup().get();
        RadioGroup choices = reasons.findViewById(R.id.radio_group_partial);
        // The reason choices are added as radio buttons only after they load, so the group starts
        // empty.
        AppServer.await(() -> choices.getChildCount() > 0);
        assertEquals("Customer not at home", ((RadioButton) choices.getChildAt(0)).getText().toString());
        choices.check(choices.getChildAt(0).getId());
        tap(reasons.findViewById(R.id.btn_checkout));
        // The reason screen answers 2001 for an order not delivered, and the delivery screen is
        // given the same code.
        assertEquals(2001, shadowOf(reasons).getResultCode());
        shadowOf(dlc).receiveResult(toReasons.intent, 2001, shadowOf(reasons).getResultIntent());

        // The recorded outcome reaches the server only when the sync service runs.
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        AppServer.await(() -> "NOTDELIVERED".equals(leg(9003).get("locationStatusCd").getAsString()));
        assertEquals("Customer not at home", leg(9003).get("reason").getAsString());
    }

    @Test
    public void theReasonScreenGetsTheOrdersTypeAndPaymentType() throws Exception {
        // Both fields are set on the server's order before the login, so the stored order carries
        // them.
        leg(9003).addProperty("orderTypeCd", "FIRSTMILE");
        leg(9003).addProperty("shipmentOrderPaymentType", "COP");
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        tap(step(dlc, CheckoutFragment.class).getView().findViewById(R.id.btn_attempted));
        // await returns the value it waited for, here the first intent started for a result.
        Intent toReasons = AppServer.await(() -> shadowOf(dlc).getNextStartedActivityForResult()).intent;
        assertEquals("FIRSTMILE", toReasons.getStringExtra("orderTypeCd"));
        assertEquals("COP", toReasons.getStringExtra("shipmentOrderPaymentType"));
    }

    @Test
    public void agentRecordsOneReasonForTheOrdersGroupedAtAStop() throws Exception {
        // Two orders at one stop, taken off the van but not handed over; the agent may group a stop's orders
        for (int i = 1; i <= 2; i++) {
            // Each new order is a deep copy of 9003, so editing it leaves 9003 untouched. Its ids
            // become 9011 and 9012 and its shipments 7008 and 7009.
            JsonObject order = leg(9003).deepCopy();
            order.addProperty("shipmentLocationId", 9010 + i);
            order.addProperty("shipmentDetailsId", 7007 + i);
            // The parentheses add first: i = 1 gives "NW-100" + 8, which is NW-1008. Without them
            // the text would be NW-10071.
            order.addProperty("orderNo", "NW-100" + (7 + i));
            order.addProperty("clientNodeId", 508);
            order.addProperty("deliveryType", NorvaLiaConstants.DELIVERY_LOCATION);
            order.addProperty("isOrderProcessed", ShipmentLocationDTOsBean.ORDER_UNLOADED);
            server.state.getAsJsonArray("orders").add(order);
        }
        // Grouping and not-delivered must both be granted for the grouped reason flow below.
        AppServer.grant("GROUP_SHIPMENT", "NOT_DELIVER");
        DLCActivity dlc = startDelivery(new long[]{7008, 7009}, new long[]{9011, 9012}, NorvaLiaConstants.DELIVERY_LOCATION);

        tap(step(dlc, CheckoutFragment.class).getView().findViewById(R.id.btn_completed));
        // Confirming completion for these grouped, unloaded orders leads to the grouped reason
        // screen, as asserted next.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_button));
        ShadowActivity.IntentForResult toReasons = shadowOf(dlc).getNextStartedActivityForResult();
        assertEquals(GroupReasonsActivity.class.getName(), toReasons.intent.getComponent().getClassName());
        Activity reasons = Robolectric.buildActivity(GroupReasonsActivity.class, toReasons.intent).setup().get();
        // The group's first row gives its reason to every order of the group
        ExpandingItem notDelivered = ((ExpandingList) reasons.findViewById(R.id.expanding_list_incomplete)).getItemByIndex(0);
        // Three sub-items are expected for a group of two orders: the group's own row plus one per
        // order.
        assertEquals(3, notDelivered.getSubItemsCount());
        tap(notDelivered.getSubItemView(0).findViewById(R.id.spnReasons));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog's first entry is clicked through the list's own adapter view, as a tap on the
        // list would be.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // The choice made on the group's row shows on the last sub-item too.
        assertEquals("Customer not at home", ((TextView) notDelivered.getSubItemView(2).findViewById(R.id.spnReasons)).getText().toString());
        tap(reasons.findViewById(R.id.btn_checkout));
        assertEquals(2001, shadowOf(reasons).getResultCode());
        shadowOf(dlc).receiveResult(toReasons.intent, 2001, shadowOf(reasons).getResultIntent());

        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        // Each order of the group is checked on its own, and both must carry the same reason text
        // and reasonId 41.
        for (long each : new long[]{9011, 9012}) {
            AppServer.await(() -> "NOTDELIVERED".equals(leg(each).get("locationStatusCd").getAsString()));
            assertEquals("Customer not at home", leg(each).get("reason").getAsString());
            assertEquals(41, leg(each).get("reasonId").getAsLong());
        }
    }

    @Test
    public void withTheBatchCallsTheOrdersGroupedAtAStopAreRecordedNotDelivered() throws Exception {
        // The client's app uses the v2 batch calls; two orders at one stop, taken off the van but not handed over
        JsonObject batchApi = server.state.getAsJsonArray("clientProperties").get(0).getAsJsonObject().deepCopy();
        batchApi.addProperty("clientPropertyId", 5);
        batchApi.addProperty("propertyKey", NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION);
        batchApi.addProperty("propertyValue", NorvaLiaConstants.BATCH_API_VERSION);
        server.state.getAsJsonArray("clientProperties").add(batchApi);
        // The same two grouped orders as the grouped-reason test: 9011 and 9012 with shipments
        // 7008 and 7009.
        for (int i = 1; i <= 2; i++) {
            JsonObject order = leg(9003).deepCopy();
            order.addProperty("shipmentLocationId", 9010 + i);
            order.addProperty("shipmentDetailsId", 7007 + i);
            order.addProperty("orderNo", "NW-100" + (7 + i));
            order.addProperty("clientNodeId", 508);
            order.addProperty("deliveryType", NorvaLiaConstants.DELIVERY_LOCATION);
            order.addProperty("isOrderProcessed", ShipmentLocationDTOsBean.ORDER_UNLOADED);
            server.state.getAsJsonArray("orders").add(order);
        }
        AppServer.grant("GROUP_SHIPMENT", "NOT_DELIVER");
        DLCActivity dlc = startDelivery(new long[]{7008, 7009}, new long[]{9011, 9012}, NorvaLiaConstants.DELIVERY_LOCATION);

        tap(step(dlc, CheckoutFragment.class).getView().findViewById(R.id.btn_completed));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_button));
        // With the batch calls, the reason screen takes the stop's first order and its reason goes to every order
        ShadowActivity.IntentForResult toReasons = shadowOf(dlc).getNextStartedActivityForResult();
        // With the batch version set, completing the group opens the single reason screen, not the
        // grouped one.
        assertEquals(CompletePartialActivity.class.getName(), toReasons.intent.getComponent().getClassName());
        Activity reasons = Robolectric.buildActivity(CompletePartialActivity.class, toReasons.intent).setup().get();
        RadioGroup choices = reasons.findViewById(R.id.radio_group_partial);
        AppServer.await(() -> choices.getChildCount() > 0);
        choices.check(choices.getChildAt(0).getId());
        tap(reasons.findViewById(R.id.btn_checkout));
        assertEquals(2001, shadowOf(reasons).getResultCode());
        shadowOf(dlc).receiveResult(toReasons.intent, 2001, shadowOf(reasons).getResultIntent());

        // Both orders must end NOTDELIVERED even though the reason was chosen once, on the first
        // order.
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        for (long each : new long[]{9011, 9012}) {
            AppServer.await(() -> "NOTDELIVERED".equals(leg(each).get("locationStatusCd").getAsString()));
        }
    }

    @Test
    public void agentDeliversPartOfTheCratesAndRecordsWhy() throws Exception {
        // NW-1001's two crates were loaded at the pick-up; partial delivery is allowed for the order
        AppServer.grant("UNLOAD");
        for (JsonElement each : server.state.getAsJsonArray("crates")) {
            JsonObject crate = each.getAsJsonObject();
            // Only crates of shipment 7001 are marked loaded, with loaded units equal to their
            // unit count.
            if (crate.get("shipmentDetailsId").getAsLong() != 7001) continue;
            crate.addProperty("statusCd", "LOADED");
            crate.add("loadedUnits", crate.get("noOfUnits"));
        }
        // Leg 9001 is marked picked up, and leg 9002 becomes a delivery leg that allows partial
        // delivery.
        leg(9001).addProperty("locationStatusCd", "PICKEDUP");
        leg(9002).addProperty("deliveryType", NorvaLiaConstants.DELIVERY_LOCATION);
        leg(9002).addProperty("isPartialDeliveryAllowedFl", "Y");
        // A copy of the first reason becomes reason id 3, master id 43, of type PARTIALDELIVERY.
        // Both code fields and both text fields get the same values.
        JsonObject reason = server.state.getAsJsonArray("reasons").get(0).getAsJsonObject().deepCopy();
        reason.addProperty("id", 3);
        reason.addProperty("clientRefMasterId", 43);
        reason.addProperty("clientRefMasterType", "PARTIALDELIVERY");
        for (String field : new String[]{"clientRefMasterCd", "reasonCd"}) reason.addProperty(field, "CRATE_REFUSED");
        for (String field : new String[]{"clientRefMasterDesc", "name"}) reason.addProperty(field, "One crate refused");
        server.state.getAsJsonArray("reasons").add(reason);
        // The device brand and model are set before any screen is built.
        ShadowBuild.setBrand("kaicom");
        ShadowBuild.setModel("k7");
        DLCActivity dlc = startDelivery(7001, 9002, NorvaLiaConstants.DELIVERY_LOCATION);

        // Only CR-601 is unloaded (the hardware scanner's broadcast)
        LoadDLCFragment unloadStep = step(dlc, LoadDLCFragment.class);
        // Clicking the order's crate row starts the unload screen; AppServer.next() gives the
        // intent it started.
        AppServer.await(() -> AppServer.row(unloadStep.rv_crates, "NW-1001")).performClick();
        LoadUnloadActivity unload = Robolectric.buildActivity(LoadUnloadActivity.class, AppServer.next()).setup().get();
        // The barcode list holding CR-603 shows the crates have loaded before any scan.
        AppServer.await(() -> unload.getLoadUnloadViewModel().getBarcodeList().contains("CR-603"));
        // Both scanner preferences are written before the broadcast, so the screen reads them when
        // the scan arrives.
        unload.getPreferencesManager().writeInt("scannerPref", 1);
        unload.getPreferencesManager().writeInt("scannerMode", 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.receive_scan_action").putExtra("data", "CR-601"));
        TextView scanned = unload.findViewById(R.id.crates_scanned);
        // "1 / 2" reads as one of the order's two crates scanned.
        AppServer.await(() -> "1 / 2".equals(scanned.getText().toString()));
        tap(unload.findViewById(R.id.confirm_button));
        // Confirming with one crate short asks for confirmation in a dialog, and the test waits
        // for the screen to finish.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_button));
        AppServer.await(() -> unload.isFinishing());

        CheckoutFragment checkout = step(dlc, CheckoutFragment.class);
        tap(checkout.getView().findViewById(R.id.btn_completed));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_button));
        ShadowActivity.IntentForResult toReasons = shadowOf(dlc).getNextStartedActivityForResult();
        assertEquals(CompletePartialActivity.class.getName(), toReasons.intent.getComponent().getClassName());
        Activity reasons = Robolectric.buildActivity(CompletePartialActivity.class, toReasons.intent).setup().get();
        RadioGroup choices = reasons.findViewById(R.id.radio_group_partial);
        AppServer.await(() -> choices.getChildCount() > 0);
        choices.check(choices.getChildAt(0).getId());
        tap(reasons.findViewById(R.id.btn_checkout));
        // A partial delivery answers 2000, where the not-delivered tests get 2001.
        assertEquals(2000, shadowOf(reasons).getResultCode());
        shadowOf(dlc).receiveResult(toReasons.intent, 2000, shadowOf(reasons).getResultIntent());

        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
        AppServer.await(() -> "PARTIALDELIVERED".equals(leg(9002).get("locationStatusCd").getAsString()));
        // The server records the added reason's text for the partly delivered leg.
        assertEquals("One crate refused", leg(9002).get("reason").getAsString());
    }

    @Test
    public void agentCollectsTheCashWorkedOutOnTheCalculator() throws Exception {
        DLCActivity dlc = startDelivery(7001, 9002, NorvaLiaConstants.DELIVERY_LOCATION);

        View payment = step(dlc, PaymentFragment.class).getView();
        // The order's cash on delivery, as the server gave it, is the total and the amount to collect
        assertEquals("42.50", ((TextView) payment.findViewById(R.id.tv_value_total_amt)).getText().toString());
        assertEquals("42.50", ((TextView) payment.findViewById(R.id.tv_value_amount_to_be_collected)).getText().toString());
        tap(payment.findViewById(R.id.rbPaymentOption));
        tap(payment.findViewById(R.id.layoutIvCalculator));
        // The calculator is a dialog fragment tagged with the activity's local class name; it is
        // found by that tag once shown.
        AppServer.await(() -> dlc.getSupportFragmentManager().findFragmentByTag(dlc.getLocalClassName()) != null);
        DialogFragment calculator = (DialogFragment) dlc.getSupportFragmentManager().findFragmentByTag(dlc.getLocalClassName());
        View keys = calculator.getDialog().getWindow().getDecorView();
        // The keys enter 40 + 2.5 and then equals, which gives 42.5.
        for (int key : new int[]{R.id.four, R.id.zero, R.id.add, R.id.two, R.id.decimal, R.id.five, R.id.equalButton}) {
            keys.findViewById(key).performClick();
        }
        // The calculator's display drops the trailing zero, so it shows "42.5" and not "42.50".
        assertEquals("42.5", ((TextView) keys.findViewById(R.id.tv_display)).getText().toString());
        // The main looper is run one second ahead before the dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        calculator.dismiss();

        EditText collected = payment.findViewById(R.id.etAmountCollected);
        collected.setText("42.5");
        View cash = collected;
        while (cash.findViewById(R.id.btnProceed) == null) cash = (View) cash.getParent();
        tap(cash.findViewById(R.id.btnProceed));

        JsonObject paid = AppServer.await(() -> {
            // Check and read happen under one lock on server.state, so the array cannot change
            // between has, size and get for writers using the same lock. It returns null until a
            // payment arrives.
            synchronized (server.state) {
                return server.state.has("payments") && server.state.getAsJsonArray("payments").size() > 0
                        ? server.state.getAsJsonArray("payments").get(0).getAsJsonObject() : null;
            }
        });
        assertEquals(9002, paid.get("shipmentLocationId").getAsLong());
        // Compared as a double within 0.001.
        assertEquals(42.5, paid.get("actualCashAmount").getAsDouble(), 0.001);
    }

    @Test
    public void agentFillsTheOrdersFormAndARequiredFieldIsAskedFor() throws Exception {
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        View form = step(dlc, FormBuilderFragment.class).getView();
        // The first EditText in the form's dynamic area is the required field the test fills.
        EditText receivedBy = AppServer.firstEditText(form.findViewById(R.id.ll_dynamic_view));
        tap(form.findViewById(R.id.btn_submit));
        AppServer.await(() -> true);
        // With the required field empty, submitting saves nothing and the submit button stays
        // enabled.
        assertNull(savedForm("form-41"));
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());

        receivedBy.setText("Ben Ortiz");
        tap(form.findViewById(R.id.btn_submit));
        JsonObject saved = AppServer.await(() -> savedForm("form-41"));
        // The saved form is tied to the shipment, 7002, and its content holds the entered text.
        assertEquals(7002, saved.get("moduleId").getAsLong());
        assertTrue(saved.toString().contains("Ben Ortiz"));
    }

    @Test
    public void aCardPaymentTheReaderDoesNotApproveRecordsNoPayment() throws Exception {
        DLCActivity dlc = startDelivery(7001, 9002, NorvaLiaConstants.DELIVERY_LOCATION);

        View payment = step(dlc, PaymentFragment.class).getView();
        // Index 1 of the payment list is taken as the card option, whose first sub-item holds its
        // proceed button.
        ExpandingItem card = ((ExpandingList) payment.findViewById(R.id.expanding_list_main)).getItemByIndex(1);
        tap(card.findViewById(R.id.rbPaymentOption));
        tap(card.getSubItemView(0).findViewById(R.id.btnProceed));
        ShadowActivity.IntentForResult toReader = shadowOf(dlc).getNextStartedActivityForResult();
        Activity reader = Robolectric.buildActivity(ObronexCardSaleTransactionView.class, toReader.intent).setup().get();
        // The card reader library's screens answer the reader's requests in turn
        for (ShadowActivity.IntentForResult call; (call = shadowOf(reader).getNextStartedActivityForResult()) != null; ) {
            // Requests without a component, or for other screens, are skipped.
            if (call.intent.getComponent() == null || !call.intent.getComponent().getClassName().equals(EzeAPI.ResponseActivity.class.getName())) continue;
            // The intent is copied before building the library screen, so the original stays the
            // key for receiveResult.
            Activity library = Robolectric.buildActivity(EzeAPI.ResponseActivity.class, new Intent(call.intent)).setup().get();
            shadowOf(reader).receiveResult(call.intent, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        }
        assertTrue(reader.isFinishing());
        // The reader's final code and intent go back to the delivery screen as the answer to its
        // first request.
        shadowOf(dlc).receiveResult(toReader.intent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());

        // After the reader declines, the verify-payment button is shown and no payments key exists
        // on the server.
        assertEquals(View.VISIBLE, card.getSubItemView(0).findViewById(R.id.btnVerifyPayment).getVisibility());
        assertFalse(server.state.has("payments"));
    }

    /** The device's photo store as the gallery queries it: the photos placed in the app's pictures folder. */
    public static class PhotoStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Answers every query the same way, whatever the uri, selection or order: one row per
            // file with its path and an id.
            MatrixCursor photos = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            File[] files = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            // Ids start at 1, so the single photo written by the test is row id 1.
            for (int i = 0; i < files.length; i++) photos.addRow(new Object[]{files[i].getAbsolutePath(), i + 1});
            return photos;
        }
        /**
         * The remaining operations are no-ops: no type, no inserts, and zero rows deleted or
         * updated.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void agentDeliversOfflineWithAPhotoFromTheGalleryAndBothAreSentWhenTheNetworkReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A photo on the device, a camera (Robolectric's stand-in), and a validated network for the upload
        ImageIO.write(new BufferedImage(1000, 900, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "parcel.jpg"));
        // Registered under the MediaStore authority, so the gallery's image queries reach
        // PhotoStore.
        Robolectric.buildContentProvider(PhotoStore.class).create(MediaStore.AUTHORITY);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is described as back-facing, with the camera feature and permissions granted
        // next.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network gets internet and validated capabilities, so the upload sees a
        // working network.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        DLCActivity dlc = startDelivery(7002, 9003, NorvaLiaConstants.DELIVERY_LOCATION);

        EpodFragment epod = step(dlc, EpodFragment.class);
        tap(epod.getView().findViewById(R.id.iv_gallery_l));
        ShadowActivity.IntentForResult toGallery = shadowOf(dlc).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, toGallery.intent).setup().get();
        GridView photos = gallery.findViewById(R.id.gv_images);
        // Waits for the gallery to list exactly the one photo before picking it.
        AppServer.await(() -> photos.getAdapter().getCount() == 1);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // clickMenuItem returns true only when the menu item was handled.
        assertTrue(shadowOf(gallery).clickMenuItem(R.id.action_selection_ok));
        // The gallery shows the saved photo for review; Done queues it for upload
        ShadowActivity.IntentForResult toPreview = shadowOf(gallery).getNextStartedActivityForResult();
        Activity preview = Robolectric.buildActivity(EpodPreviewActivity.class, toPreview.intent).setup().get();
        tap(preview.findViewById(R.id.tv_done_button));
        // Results are passed back from the inside out: the preview's to the gallery, then the
        // gallery's to the delivery screen.
        shadowOf(gallery).receiveResult(toPreview.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(dlc).receiveResult(toGallery.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals(View.VISIBLE, epod.gv_preview.getVisibility());

        // The object key prefix for the photo upload: a slash, the bucket name, another slash, the
        // ePOD upload path, then image_epod_.
        String folder = "/" + app.getString(R.string.aws_bucket) + "/" + NorvaLiaConstants.EPOD_UPLOAD_PATH + "image_epod_";
        AppServer.await(() -> AppServer.s3().objects.keySet().stream().anyMatch(key -> key.startsWith(folder)));

        // The photo's record waits in the queue while the network is gone and the order is delivered
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network and broadcasting the change makes the app see it as offline
        // before the checkout.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        checkOut(dlc);
        // When the network returns, the app's receiver starts the sync: both records go out and it stops
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The network-change broadcast should start the sync service; its start intent is taken
        // and the service is run with it.
        Intent toSync = AppServer.await(() -> AppServer.startedService(DataSyncService.class));
        DataSyncService sync = Robolectric.buildService(DataSyncService.class, toSync).create().startCommand(0, 1).get();
        // The service stops itself only after it has sent the queued records.
        AppServer.await(() -> shadowOf(sync).isStoppedBySelf());
        assertEquals("DELIVERED", leg(9003).get("locationStatusCd").getAsString());
        assertEquals(9003, AppServer.held("images", "imageType", "POD").getAsJsonArray("shipmentLocationIds").get(0).getAsLong());
        // Zero records left with status NEW or SYNCING means every queued record was sent.
        assertEquals(0, (int) AppServer.database(db -> db.offlineDataDao().countByDataStatus(new String[]{OfflineData.STATUS_NEW, OfflineData.STATUS_SYNCING})));
        // The stop's image row keeps the uploaded photo's URL, not the file on the device
        String uploaded = AppServer.s3().objects.keySet().stream().filter(key -> key.startsWith(folder)).findFirst().get();
        assertTrue(AppServer.database(db -> db.shipmentImageMapDao().getAll()).stream()
                .anyMatch(row -> row.getShipmentLocationId() == 9003 && String.valueOf(row.getImageUrl()).endsWith(uploaded)));
    }

    /**
     * Returns the server's saved form with that formId, or null while none exists, which the form
     * test relies on.
     */
    private JsonObject savedForm(String formId) {
        return AppServer.held("orderForms", "formId", formId);
    }
}

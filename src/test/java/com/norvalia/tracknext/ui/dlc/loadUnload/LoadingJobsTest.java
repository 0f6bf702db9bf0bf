/*
 * Robolectric tests drive the app's screens end to end against a server started before each test,
 * then check the server's shared JSON state or the app's local database. Each test logs in and
 * walks from screen to screen: it builds every next activity from the intent the previous one
 * queued, taps views, and sends scanner broadcasts or camera barcodes. The helpers chain in a
 * fixed order. dashboard() logs in and waits for stored orders, checkIn() goes from the dashboard
 * through order details to the DLC intent, loadStep() opens that screen on its load/unload page,
 * and editScreen() reaches the order edit screen. Queued offline records reach the server only
 * when runSync() starts the sync service, so tests that check server state after a scanned load or
 * unload call it once the screen has finished.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.dataSource.domain.entity.OfflineDataEntity;
import com.norvalia.tracknext.service.dataSync.DataSyncService;
import com.norvalia.tracknext.ui.addCrate.AddCrateActivity;
import com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.common.ViewPagerAdapter;
import com.norvalia.tracknext.ui.dlc.DLCActivity;
import com.norvalia.tracknext.ui.dlc.load_unload.fragment.LoadDLCFragment;
import com.norvalia.tracknext.ui.orderDetails.OrderDetailsTabActivity;
import com.norvalia.tracknext.ui.orderScan.OrderScanActivity;
import com.norvalia.tracknext.ui.updateOrder.UpdateOrderViewDetailsActivity;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;


/**
 * Loading and unloading crates by scanning, editing an order's quantities,
 * crates and items and assigning orders found by scanning or typing, from the
 * agent's login on the server stand-in's seeded orders.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingJobsTest {

    private StubServer server;
    /**
     * Robolectric's application, used as the context for the scanner broadcast and for the intents
     * built by hand.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // A new server for each test, so the field that find reads always points at this test's
        // state.
        server = AppServer.start();
        // the device plays the scanner's beeps
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1, 0));
    }

    /** The dashboard after login, once the agent's current orders are stored. */
    private static DashboardActivity dashboard() throws Exception {
        // The returned intent starts the dashboard as it would start after a real login; the later
        // tests keep it to reopen the dashboard.
        Intent intent = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Waits until the delivery leg 9002 is in the local repository, i.e. the agent's orders
        // have been fetched and stored before any caller opens a screen that reads them.
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(9002));
        return dashboard;
    }

    /**
     * Returns the first queued start of the given screen; intents for other screens met on the way
     * are consumed, so a later call cannot find them.
     */
    private static <T extends Activity> Intent started(Activity from, Class<T> screen) throws Exception {
        return AppServer.await(() -> {
            // getNextStartedActivity removes each intent as it reads it, and intents without a
            // component are passed over.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            // Null means no matching start has been queued yet; the result is handed to
            // AppServer.await.
            return null;
        });
    }

    private static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        // Runs the screen through setup with the intent its opener started, so the extras the
        // previous screen put in reach it.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Confirms the dialog on top, as the agent taps its positive button. */
    private static void confirm() throws Exception {
        // Takes the most recently shown dialog, so the confirmation, the scanner settings and the
        // selection dialogs are all found this way by showing order.
        Dialog dialog = AppServer.await(ShadowDialog::getLatestDialog);
        // apply_button is the positive button in these dialogs.
        dialog.findViewById(R.id.apply_button).performClick();
    }

    /**
     * Scans the named array for the first element whose field equals id and returns a deep copy,
     * or null when none matches; the copy stays readable after the lock is released.
     */
    private JsonObject find(String list, String field, long id) {
        // Holds the state's monitor while iterating, as the delivery-stop setup does when it edits
        // the same arrays.
        synchronized (server.state) {
            for (JsonElement each : server.state.getAsJsonArray(list)) {
                if (each.getAsJsonObject().get(field).getAsLong() == id) return each.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The hardware scanner's scan-result broadcast, as a Kaicom device sends it. */
    private void scan(String code) {
        // The action and the "data" extra carry the code the way the device scanner's broadcast
        // does.
        app.sendBroadcast(new Intent("com.android.receive_scan_action").putExtra("data", code));
        // Idling the main looper runs the receiver and its UI work now, so a check right after a
        // scan, such as the toast after CR-999, sees its result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // The sync service sends the queued records, as it does once the app starts it
    private void runSync() {
        // create() then startCommand with flags 0 and start id 1 runs one pass of the service over
        // the queued records.
        Robolectric.buildService(DataSyncService.class).create().startCommand(0, 1);
    }

    // The agent taps the stop's row in the current orders and slides to check in on the order's
    // details, and the sync sends the check-in; gives the DLC screen that the details open
    private Intent checkIn(String stop, long leg) throws Exception {
        DashboardActivity dashboard = dashboard();
        // Clicking the stop's row in the current orders starts the order details.
        AppServer.currentOrder(dashboard, stop).performClick();
        OrderDetailsTabActivity details = opened(dashboard, OrderDetailsTabActivity.class);
        // The slide control appears only once the details have loaded, and it must be visible
        // before sliding can check in.
        View slide = AppServer.await(() -> details.findViewById(R.id.slide_checkin));
        AppServer.await(() -> slide.getVisibility() == View.VISIBLE);
        AppServer.slide(slide);
        // The DLC intent is captured before the sync runs, since the details start it on check-in.
        Intent toDlc = started(details, DLCActivity.class);
        // At least one record with status NEW, the check-in, must be queued before runSync, or the
        // sync would send nothing.
        AppServer.await(() -> AppServer.database(db -> db.offlineDataDao().countByDataStatus(new String[]{"NEW"})) > 0);
        runSync();
        // The server's pick-up leg gains checkInTime once the sync has delivered the check-in.
        AppServer.await(() -> find("orders", "shipmentLocationId", leg).has("checkInTime"));
        return toDlc;
    }

    // The DLC screen as the order details open it on check-in
    private LoadDLCFragment loadStep(long shipmentId, long shipmentLocationId, String type) throws Exception {
        // Builds the same extras the details put on the DLC intent: one shipment, arrays of one
        // element each, and not clubbed.
        return loadStep(new Intent(app, DLCActivity.class)
                .putExtra("shipmentType", type)
                .putExtra("shipmentId", shipmentId)
                .putExtra("shipmentLocationId", shipmentLocationId)
                .putExtra("shipmentIdArraykey", new long[]{shipmentId})
                .putExtra("shipmentLocationIdArraykey", new long[]{shipmentLocationId})
                .putExtra("is_order_clubbed", false));
    }

    private LoadDLCFragment loadStep(Intent toDlc) throws Exception {
        DLCActivity dlc = Robolectric.buildActivity(DLCActivity.class, toDlc).setup().get();
        // The loading layout is hidden once the DLC screen has its data, and only then are its
        // pager pages settled.
        AppServer.await(() -> dlc.loadingLayout.getVisibility() == View.GONE);
        ViewPagerAdapter steps = AppServer.await(() -> (ViewPagerAdapter) dlc.viewPager.getAdapter());
        // The pages depend on the order, so it searches for the load/unload page instead of
        // assuming its index.
        for (int i = 0; i < steps.getCount(); i++) {
            if (steps.getItem(i) instanceof LoadDLCFragment) {
                // Selecting the page gets its view created; callers read rv_crates, so the method
                // waits for the view.
                dlc.viewPager.setCurrentItem(i);
                LoadDLCFragment step = (LoadDLCFragment) steps.getItem(i);
                AppServer.await(() -> step.getView() != null);
                return step;
            }
        }
        // Reached when the pager has no LoadDLCFragment page at all.
        throw new AssertionError("No load or unload step");
    }

    // Loading and unloading crates by scanning
    @Test
    public void agentLoadsTheCratesByScanningThemAndAStrangeCodeIsRefused() throws Exception {
        // Brand and model are set before the load screen opens, because the test's scans arrive
        // through the device scanner broadcast.
        ShadowBuild.setBrand("kaicom");
        ShadowBuild.setModel("k7");
        // 9001 is NW-1001's pick-up leg, the one the check-in must reach on the server.
        LoadDLCFragment step = loadStep(checkIn("Northwind Depot", 9001));
        AppServer.await(() -> AppServer.row(step.rv_crates, "NW-1001")).performClick();
        LoadUnloadActivity load = opened(step.getActivity(), LoadUnloadActivity.class);
        // The screen's expected barcodes must include CR-603 before scanning, or valid codes could
        // still be refused.
        AppServer.await(() -> load.getLoadUnloadViewModel().getBarcodeList().contains("CR-603"));

        // CR-999 is not among the order's crates, so the scan is refused with a toast.
        scan("CR-999");
        assertEquals("Invalid barcode scanned", ShadowToast.getTextOfLatestToast());
        // no scanner settings yet: the agent changes them, to crate codes scanned one after another
        scan("CR-601");
        // With no scanner settings saved, the first valid scan asks first; confirming it opens the
        // settings dialog.
        confirm();
        Dialog scanning = ShadowDialog.getLatestDialog();
        scanning.findViewById(R.id.crate_rb).performClick();
        scanning.findViewById(R.id.rb_continuous).performClick();
        scanning.findViewById(R.id.save_button).performClick();
        // CR-601 is scanned again, since the first scan only led to the settings.
        scan("CR-601");
        scan("CR-603");
        TextView crates = load.findViewById(R.id.crates_scanned);
        // "2 / 2" reads as crates scanned over crates expected, reached only after both CR-601 and
        // CR-603.
        AppServer.await(() -> "2 / 2".equals(crates.getText().toString()));
        load.findViewById(R.id.confirm_button).performClick();
        confirm();
        // The screen finishes after the confirmation, and the load records are queued by then for
        // runSync to send.
        AppServer.await(load::isFinishing);
        runSync();

        // Waits on CR-603, the last one scanned, and then checks CR-601 once.
        AppServer.await(() -> "LOADED".equals(find("crates", "shipmentCrateMappingId", 603).get("statusCd").getAsString()));
        assertEquals("LOADED", find("crates", "shipmentCrateMappingId", 601).get("statusCd").getAsString());
    }

    // The unload screen of NW-1001 at its delivery stop, its crates loaded at the pick-up
    private LoadUnloadActivity unloadAtTheDeliveryStop(boolean partialDeliveryAllowed) throws Exception {
        // The UNLOAD grant and the state edits come before dashboard(), so the login fetches
        // orders as they stand after the pick-up.
        AppServer.grant("UNLOAD");
        synchronized (server.state) {
            for (JsonElement each : server.state.getAsJsonArray("crates")) {
                JsonObject crate = each.getAsJsonObject();
                if (crate.get("shipmentDetailsId").getAsLong() != 7001) continue;
                // Every crate of shipment 7001 becomes LOADED, with loadedUnits copied from
                // noOfUnits as if loaded in full.
                crate.addProperty("statusCd", "LOADED");
                crate.add("loadedUnits", crate.get("noOfUnits"));
            }
            for (JsonElement each : server.state.getAsJsonArray("orders")) {
                JsonObject leg = each.getAsJsonObject();
                // The pick-up leg is marked PICKEDUP.
                if (leg.get("shipmentLocationId").getAsLong() == 9001) leg.addProperty("locationStatusCd", "PICKEDUP");
                if (leg.get("shipmentLocationId").getAsLong() != 9002) continue;
                leg.addProperty("deliveryType", "DELIVERYLOCATION");
                // Without the argument the partial-delivery flag stays as seeded; the partial test
                // sets it to "Y".
                if (partialDeliveryAllowed) leg.addProperty("isPartialDeliveryAllowedFl", "Y");
            }
        }
        dashboard();
        ShadowBuild.setBrand("kaicom");
        ShadowBuild.setModel("k7");
        // The DLC screen is opened directly for the delivery leg 9002, with no check-in.
        LoadDLCFragment step = loadStep(7001, 9002, "DELIVERYLOCATION");
        AppServer.await(() -> AppServer.row(step.rv_crates, "NW-1001")).performClick();
        LoadUnloadActivity unload = opened(step.getActivity(), LoadUnloadActivity.class);
        AppServer.await(() -> unload.getLoadUnloadViewModel().getBarcodeList().contains("CR-603"));
        return unload;
    }

    // At the delivery stop: the crates were loaded at the pick-up
    @Test
    public void agentUnloadsTheLoadedCratesByScanningThem() throws Exception {
        LoadUnloadActivity unload = unloadAtTheDeliveryStop(false);
        // Scanner settings are written into preferences, so the scans count without the settings
        // dialog the load test goes through.
        unload.getPreferencesManager().writeInt("scannerPref", 1);
        unload.getPreferencesManager().writeInt("scannerMode", 1);

        scan("CR-601");
        scan("CR-603");
        TextView crates = unload.findViewById(R.id.crates_scanned);
        AppServer.await(() -> "2 / 2".equals(crates.getText().toString()));
        unload.findViewById(R.id.confirm_button).performClick();
        confirm();
        AppServer.await(unload::isFinishing);
        runSync();

        // Waits on CR-603, the last scanned, before checking CR-601.
        AppServer.await(() -> "UNLOADED".equals(find("crates", "shipmentCrateMappingId", 603).get("statusCd").getAsString()));
        assertEquals("UNLOADED", find("crates", "shipmentCrateMappingId", 601).get("statusCd").getAsString());
    }

    // No crate scanned at the delivery stop: the unload is offered as not delivered, not refused as partial
    @Test
    public void agentConfirmsAnUnloadWithNoCrateScannedAsNotDelivered() throws Exception {
        LoadUnloadActivity unload = unloadAtTheDeliveryStop(false);

        // Confirming with nothing scanned must give the not-delivered popup, checked by its title.
        unload.findViewById(R.id.confirm_button).performClick();
        Dialog popup = AppServer.await(ShadowDialog::getLatestDialog);
        assertEquals("Not delivered", ((TextView) popup.findViewById(R.id.title)).getText().toString());
    }

    // A partial unload: the crate left on the vehicle is sent with its unloaded units,
    // not as its loaded units
    @Test
    public void agentUnloadsOneOfTwoCratesAndTheOtherIsSentAsStillLoaded() throws Exception {
        // Partial delivery allowed, so confirming with one of two crates scanned is accepted.
        LoadUnloadActivity unload = unloadAtTheDeliveryStop(true);
        unload.getPreferencesManager().writeInt("scannerPref", 1);
        unload.getPreferencesManager().writeInt("scannerMode", 1);

        scan("CR-601");
        TextView crates = unload.findViewById(R.id.crates_scanned);
        // One of the two crates is scanned, so the counter reads "1 / 2".
        AppServer.await(() -> "1 / 2".equals(crates.getText().toString()));
        unload.findViewById(R.id.confirm_button).performClick();
        confirm();
        // Reads the first NEW record queued locally, up to 300, without running the sync, so the
        // payload is checked as the app would send it.
        String sent = AppServer.await(() -> AppServer.database(db -> {
            for (OfflineDataEntity queued : db.offlineDataDao().getOfflineDataList(300, new String[]{"NEW"})) return queued.getOfflineData();
            return null;
        }));
        // Only CR-603, the crate not scanned, is checked in the payload's shipmentCrates.
        for (JsonElement each : JsonParser.parseString(sent).getAsJsonObject().getAsJsonArray("shipmentCrates")) {
            JsonObject crate = each.getAsJsonObject();
            if (!"CR-603".equals(crate.get("crateCd").getAsString())) continue;
            assertEquals("LOADED", crate.get("statusCd").getAsString());
            // The crate left on the vehicle must carry no loadedUnits and unloadedUnits of 0.
            assertFalse(crate.has("loadedUnits"));
            assertEquals(0.0, crate.get("unloadedUnits").getAsDouble(), 0.0);
            return;
        }
        // The message includes the whole payload when CR-603 is absent.
        throw new AssertionError("CR-603 not sent: " + sent);
    }

    // The edit screen of NW-1001, opened from its details as the current orders open them
    private UpdateOrderViewDetailsActivity editScreen() throws Exception {
        dashboard();
        // The edit screen depends on the update-order data, flagged as fetched in
        // USER_PREFERENCES, so the test waits for it.
        AppServer.await(() -> app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).getBoolean("MOBILE_UPDATE_ORDER_FETCHED", false));
        // the order's row in the current list opens its details with these extras
        Intent open = new Intent(app, OrderDetailsTabActivity.class)
                .putExtra(NorvaLiaConstants.shipmentIdkey, 7001L)
                .putExtra(NorvaLiaConstants.shipmentTypekey, NorvaLiaConstants.DELIVERY_LOCATION)
                .putExtra(NorvaLiaConstants.shipmentLocationIdkey, 9002L)
                .putExtra(NorvaLiaConstants.deliveryTypeKey, "DELIVER")
                .putExtra("is_order_clubbed", false)
                .putExtra(NorvaLiaConstants.shipmentIdArraykey, new long[]{7001})
                .putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, new long[]{9002})
                .putExtra("FROM", "FROM_CURRENT_ORDER");
        OrderDetailsTabActivity details = Robolectric.buildActivity(OrderDetailsTabActivity.class, open).setup().get();
        // tv_edit on the details starts the edit screen, which is then built from that intent.
        details.findViewById(R.id.tv_edit).performClick();
        return opened(details, UpdateOrderViewDetailsActivity.class);
    }

    // Editing an order's quantities, crates and items
    @Test
    public void agentEditsAnOrdersWeightCrateUnitsAndItemQuantity() throws Exception {
        UpdateOrderViewDetailsActivity update = editScreen();
        View screen = update.getWindow().getDecorView();
        // Fields are found by tag: the order's weight, a crate's units and an item's quantity.
        field(screen, "packageWeight").setText("7.5");
        field(screen, "noOfUnits").setText("3");
        field(screen, "itemQuantity").setText("12");
        update.findViewById(R.id.confirm_button).performClick();
        confirm();

        // Waits until the server's delivery leg has a weight; the check on 9001 then shows the
        // pick-up leg got 7.5 as well.
        AppServer.await(() -> find("orders", "shipmentLocationId", 9002).has("packageWeight"));
        assertEquals(7.5, find("orders", "shipmentLocationId", 9001).get("packageWeight").getAsDouble(), 0);
        // Crate 601 and line item 801 must carry the values typed in.
        assertEquals(3.0, find("crates", "shipmentCrateMappingId", 601).get("noOfUnits").getAsDouble(), 0);
        assertEquals(12.0, find("lineItems", "shipmentLineItemId", 801).get("itemQuantity").getAsDouble(), 0);
    }

    // The server keeps the new crate, and so does the app, from the server's answer
    @Test
    public void agentAddsACrateOnTheEditScreen() throws Exception {
        UpdateOrderViewDetailsActivity update = editScreen();
        tapLink(update, "Add crate");
        Intent toCrate = started(update, AddCrateActivity.class);
        AddCrateActivity crate = Robolectric.buildActivity(AddCrateActivity.class, toCrate).setup().get();
        View form = crate.getWindow().getDecorView();
        // The crate form is filled only once its crateAmount field exists.
        AppServer.await(() -> field(form, "crateAmount"));
        field(form, "crateCd").setText("CRT-73");
        field(form, "crateAmount").setText("9.5");
        field(form, "noOfUnits").setText("1");
        crate.findViewById(R.id.add_button).performClick();
        // The add screen's result is handed back to the edit screen as Android would on return, so
        // the new crate is part of the confirmed edit.
        shadowOf(update).receiveResult(toCrate, shadowOf(crate).getResultCode(), shadowOf(crate).getResultIntent());
        update.findViewById(R.id.confirm_button).performClick();
        confirm();

        // The id is the one the server gave CRT-73; the local database must then hold a crate with
        // that id and code.
        long id = AppServer.await(() -> AppServer.held("crates", "crateCd", "CRT-73")).get("shipmentCrateMappingId").getAsLong();
        assertEquals("CRT-73", AppServer.await(() -> AppServer.database(db -> db.shipmentLocWithCratesDao().getCrate(id))).getCrateCd());
    }

    // A quantity with a decimal point in a crate's new item is not taken, and the app goes on
    @Test
    public void agentTypesAFractionalQuantityForANewItemOfACrate() throws Exception {
        UpdateOrderViewDetailsActivity update = editScreen();
        tapLink(update, "Add item");
        // The new-item dialog fragment is tagged with the edit screen's local class name.
        DialogFragment item = AppServer.await(() -> (DialogFragment) update.getSupportFragmentManager().findFragmentByTag(update.getLocalClassName()));
        field(item.requireView(), "itemQuantity").setText("2.5");
        item.requireView().findViewById(R.id.add_button).performClick();

        // Still added after the add tap, so the fractional quantity was not taken and the dialog
        // stayed open.
        assertTrue(item.isAdded());
    }

    // Turning the phone while a crate's new item is open closes the item, and the edit screen goes on
    @Test
    public void theEditScreenTurnsWhileACratesNewItemIsOpen() throws Exception {
        // Rebuilt in a controller of its own from the edit screen's intent, so recreate() can be
        // called on it.
        ActivityController<UpdateOrderViewDetailsActivity> screen = Robolectric.buildActivity(UpdateOrderViewDetailsActivity.class, editScreen().getIntent()).setup();
        tapLink(screen.get(), "Add item");
        AppServer.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag(screen.get().getLocalClassName()));
        // recreate() puts the screen through the restart a rotation causes.
        UpdateOrderViewDetailsActivity turned = screen.recreate().get();
        // No fragment under the tag after the restart, and the tap below opens the dialog again.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(turned.getLocalClassName()));
        tapLink(turned, "Add item");
        AppServer.await(() -> turned.getSupportFragmentManager().findFragmentByTag(turned.getLocalClassName()));
    }

    // Taps the edit screen's link with the text, once the screen shows it
    private static void tapLink(UpdateOrderViewDetailsActivity update, String text) throws Exception {
        // findViewsWithText adds to this list on each try; the wait ends once any view holds the
        // text.
        ArrayList<View> link = new ArrayList<>();
        AppServer.await(() -> {
            update.getWindow().getDecorView().findViewsWithText(link, text, View.FIND_VIEWS_WITH_TEXT);
            return !link.isEmpty();
        });
        ((View) link.get(0).getParent()).performClick();
    }

    // The edit field of a form field, by its id
    private static EditText field(View screen, String id) {
        // The tag finds the form field's container, and firstEditText takes its input box.
        return AppServer.firstEditText(screen.findViewWithTag(id));
    }

    // Assigning orders found by scanning or typing
    @Test
    public void agentAssignsOrdersFoundByTypingAndScanningAndSeesThemInTheCurrentList() throws Exception {
        Intent home = AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The scan screen is built with no intent, after the login above.
        OrderScanActivity orders = Robolectric.buildActivity(OrderScanActivity.class).setup().get();
        // ll_enter opens the dialog for typing an order code.
        orders.findViewById(R.id.ll_enter).performClick();
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(R.id.edittext)).setText("NW-1005");
        typed.findViewById(R.id.apply_button).performClick();
        AppServer.row(orders, "NW-1005");

        // ll_scan starts the camera scanner, whose intent is captured for the result below.
        orders.findViewById(R.id.ll_scan).performClick();
        Intent scanner = started(orders, BarcodeScannerActivity.class);
        BarcodeScannerActivity camera = Robolectric.buildActivity(BarcodeScannerActivity.class, scanner).setup().get();
        Barcode barcode = new Barcode();
        barcode.displayValue = "NW-1006";
        // Feeds a barcode to the detector callback directly, with no camera frames.
        camera.onBarcodeDetected(barcode);
        TextView count = camera.findViewById(R.id.tv_barcode_info);
        AppServer.await(() -> count.getText().toString().endsWith(": 2"));
        camera.findViewById(R.id.btn_cancel).performClick();
        // Cancelling ends the scanner, and its result is handed back so NW-1006 joins the list.
        shadowOf(orders).receiveResult(scanner, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppServer.row(orders, "NW-1006");
        // The typed NW-1005 must still be listed after the scan.
        assertTrue(AppServer.holds(orders.getWindow().getDecorView(), "NW-1005"));

        orders.findViewById(R.id.btn_ok).performClick();
        Dialog trip = AppServer.await(ShadowDialog::getLatestDialog);
        ((RadioButton) trip.findViewById(R.id.current_trip_rb)).setChecked(true);
        trip.findViewById(R.id.apply_button).performClick();
        // The server's legs 9008 and 9006 both get delivery medium 881 once the assignment
        // arrives.
        AppServer.await(() -> find("orders", "shipmentLocationId", 9008).get("deliveryMediumId").getAsLong() == 881);
        assertEquals(881, find("orders", "shipmentLocationId", 9006).get("deliveryMediumId").getAsLong());
        // A new dashboard from the login intent, so the current list is fetched after the
        // assignment.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        AppServer.await(() -> dashboard.shipmentLocationRepository.getShipmentLocationByLocationId(9008));
        // and the current list shows its stop: the dashboard's refresh has drawn the list before the test ends, not in the next one
        AppServer.currentOrder(dashboard, "Fay Moore");
    }

    // With manifest scanning: the typed order comes with its manifest, and the agent ticks the order only
    @Test
    public void aManifestLeftUntickedInTheSelectionIsNotAssigned() throws Exception {
        // The manifest grant and the manifestId on four legs are set before login, so the typed
        // order comes with its manifest.
        AppServer.grant("SCAN_BY_MANIFEST");
        for (long leg : new long[]{9006, 9007, 9010, 9008}) AppServer.held("orders", "shipmentLocationId", leg).addProperty("manifestId", "MF-77");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        OrderScanActivity orders = Robolectric.buildActivity(OrderScanActivity.class).setup().get();
        orders.findViewById(R.id.ll_enter).performClick();
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(R.id.edittext)).setText("NW-1005");
        typed.findViewById(R.id.apply_button).performClick();
        // Waits until a dialog other than the typing one is on top, i.e. the manifest selection.
        Dialog selection = AppServer.await(() -> ShadowDialog.getLatestDialog() == typed ? null : ShadowDialog.getLatestDialog());
        // Only NW-1005 is ticked; the manifest's other orders stay unticked.
        AppServer.row((RecyclerView) selection.findViewById(R.id.list_checkbox), "NW-1005").performClick();
        selection.findViewById(R.id.apply_button).performClick();
        AppServer.row(orders, "NW-1005");

        orders.findViewById(R.id.btn_ok).performClick();
        Dialog trip = AppServer.await(ShadowDialog::getLatestDialog);
        ((RadioButton) trip.findViewById(R.id.current_trip_rb)).setChecked(true);
        trip.findViewById(R.id.apply_button).performClick();
        AppServer.await(() -> find("orders", "shipmentLocationId", 9007).get("deliveryMediumId").getAsLong() == 881);
        // Leg 9008 keeps delivery medium 0 while 9007 is assigned, so the unticked part of the
        // selection was not assigned.
        assertEquals(0, find("orders", "shipmentLocationId", 9008).get("deliveryMediumId").getAsLong());
    }
}

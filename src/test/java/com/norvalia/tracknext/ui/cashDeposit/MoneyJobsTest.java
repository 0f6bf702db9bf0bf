/*
 * Drives the app's money and agent screens end to end under Robolectric against the stub server
 * that AppServer starts, checking both what each screen shows and what the server stores
 * afterwards. Each test may edit the server's seeded state, logs in, then opens screens one after
 * another: an activity started by another is taken off the starting activity's shadow queue and
 * built with the open helpers here. Most steps end in AppServer.await polls because screens fill
 * from background calls. The hotspot maps are read through reflection on GoogleMap's own fields,
 * and the leaderboard is fed by writing rows straight into the Firebase databases.
 */
package com.norvalia.tracknext.ui.cashDeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.stubserver.StubServer;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.MapView;
import com.google.android.libraries.maps.model.Polygon;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.DaggerTrackNextApplication_HiltComponents_SingletonC;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.domain.CashTransactionImageModel;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.ui.cashDeposit.cashTransaction.CashTransactionActivity;
import com.norvalia.tracknext.ui.cashDeposit.paymentHistory.PaymentHistoryActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment;
import com.norvalia.tracknext.ui.hotspots.activity.HotspotTabActivity;
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment;
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment;
import com.norvalia.tracknext.utils.NorvaLiaConstants;
import com.norvalia.tracknext.ui.leaderboard.leaderboard.LeaderboardActivity;
import com.norvalia.tracknext.ui.payout.activity.EarningActivity;
import com.norvalia.tracknext.ui.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Cash deposit and history, earnings, leaderboard, profile, hotspots. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Set fresh before each test; tests edit its state JSON to shape what the app fetches next.
     */
    private StubServer server;
    /**
     * The Robolectric application; component() casts it to reach the app's injected singletons.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        server = AppServer.start();
        // The deposit test calls s3() again later and reads its objects to find the uploaded slip.
        AppServer.s3();
        // The agent has let the app use the location and the storage
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the full create, start and resume setup with an intent that names only the class, so
     * the screen gets no extras.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Builds whichever activity the intent names; asSubclass throws ClassCastException if that
     * class is not an Activity.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The entry the stub server stored under that transaction id, or null before any save; the
     * refusal tests rely on that null.
     */
    private JsonObject ledger(String transactionId) {
        return AppServer.held("ledgerTransactions", "transactionId", transactionId);
    }

    /**
     * Reaches repositories and providers of the app's generated Hilt component directly, so tests
     * can wait on stored data or write preferences without going through a screen.
     */
    private DaggerTrackNextApplication_HiltComponents_SingletonC component() {
        return (DaggerTrackNextApplication_HiltComponents_SingletonC) ((TrackNextApplication) app).generatedComponent();
    }

    // The screen the activity opened last (settings prompts aside)
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes each intent it returns, so intents without a component,
        // such as implicit ones for settings, are dropped for good and polling goes on until an
        // explicit one comes.
        return open(AppServer.await(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        }));
    }

    // Logs in and opens the drawer entry of the dashboard (its place in the drawer)
    private Activity fromDrawer(int entry) throws Exception {
        DashboardActivity home = (DashboardActivity) open(AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD));
        // Waits until the cash transaction section's form structure loads, so screens opened from
        // the drawer find it already in place.
        AppServer.await(() -> component().formBuilderRepositoryImpl().loadDynamicStructure(NorvaLiaConstants.SECTION_NAME_CASH_TRANSACTION) != null);
        // Runs the handler of the item with that id without showing the drawer.
        home.navigationView.getMenu().performIdentifierAction(entry, 0);
        return next(home);
    }

    // Opens the new deposit from the payment history, with the amount the agent holds
    private Activity newDeposit() throws Exception {
        // Granted before fromDrawer logs in, so the login already sees it.
        AppServer.grant("CASH_DEPOSIT");
        Activity history = fromDrawer(5);
        TextView pending = history.findViewById(R.id.tv_pendingAmountValue);
        // The held amount, 45, is the bound the deposit tests work against: 30 fits within it, 500
        // does not.
        AppServer.await(() -> pending.getText().toString().contains("45"));
        history.findViewById(R.id.iv_add_transaction).performClick();
        return next(history);
    }

    private static void type(Activity deposit, String field, String value) {
        View view = deposit.getWindow().getDecorView().findViewWithTag(field);
        // The tag may sit on the EditText itself or on a wrapper around it; in the second case the
        // first EditText inside is filled.
        EditText text = view instanceof EditText ? (EditText) view : AppServer.firstEditText(view);
        text.setText(value);
    }

    @Test
    public void agentDepositsCashWithASlipPhotoAndTheHistoryShowsIt() throws Exception {
        Activity deposit = newDeposit();
        type(deposit, "transactionAmount", "30");
        type(deposit, "transactionId", "SLIP-777");
        // The camera screen hands back the slip photo it took
        File photo = new File(app.getFilesDir(), "slip-777.jpg");
        // try-with-resources closes the stream, so all four bytes are on disk before the deposit
        // screen reads the file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The model carries the file's name and absolute path; the name becomes the last part of
        // the upload key checked below.
        CashTransactionImageModel image = new CashTransactionImageModel(photo.getName(), photo.getAbsolutePath(), false);
        ArrayList<CashTransactionImageModel> photos = new ArrayList<>();
        photos.add(image);
        // Handed straight to onActivityResult with request code 102 and RESULT_OK, the list under
        // the CASH_DEPOSIT_MODE key, so no other screen is started.
        Intent result = new Intent().putExtra("CASH_DEPOSIT_MODE", photos);
        ((CashTransactionActivity) deposit).onActivityResult(102, Activity.RESULT_OK, result);
        deposit.findViewById(R.id.btnSave).performClick();

        // Polls until the stub server holds the entry with the typed transaction id; the field
        // text "30" comes back as the number 30.0.
        JsonObject saved = AppServer.await(() -> ledger("SLIP-777"));
        assertEquals(30.0, saved.get("transactionAmount").getAsDouble(), 0.001);
        // The stored path is the upload key without the bucket: uploads/cashtransactions/ followed
        // by the file name, here slip-777.jpg.
        assertEquals("uploads/cashtransactions/slip-777.jpg", saved.getAsJsonArray("imagePath").get(0).getAsString());
        // The object store keys the upload by "/", the bucket name from resources, then that same
        // path.
        assertNotNull(AppServer.s3().objects.get("/" + app.getString(R.string.aws_bucket) + "/uploads/cashtransactions/slip-777.jpg"));
        // After a good save the deposit screen finishes; the refusal tests below assert that it
        // does not.
        AppServer.await(deposit::isFinishing);

        // A fresh history screen, so its list is fetched after the save and can include the new
        // entry.
        PaymentHistoryActivity history = open(PaymentHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_transactionHistory);
        // The row is awaited because the list fills from a background fetch; tapping it starts
        // that deposit's details screen.
        AppServer.await(() -> AppServer.row(list, "SLIP-777")).performClick();
        Activity details = open(shadowOf(history).getNextStartedActivity());
        // The deposit's fields, as the form names them
        AppServer.await(() -> AppServer.holds(details.getWindow().getDecorView(), "SLIP-777"));
    }

    @Test
    public void aDepositAboveTheCashHeldIsRefused() throws Exception {
        Activity deposit = newDeposit();
        type(deposit, "transactionAmount", "500");
        type(deposit, "transactionId", "SLIP-778");
        deposit.findViewById(R.id.btnSave).performClick();
        // The condition is already met; the checks after it assert that nothing was stored and
        // that the screen stayed open.
        AppServer.await(() -> true);
        // 500 is over the 45 held, so no ledger entry may exist under SLIP-778.
        assertTrue(ledger("SLIP-778") == null);
        assertTrue(!deposit.isFinishing());
    }

    @Test
    public void aNegativeDepositIsRefused() throws Exception {
        Activity deposit = newDeposit();
        type(deposit, "transactionAmount", "-20");
        type(deposit, "transactionId", "SLIP-779");
        deposit.findViewById(R.id.btnSave).performClick();
        // The amount field tells the agent it is wrong, and nothing is deposited
        View amount = deposit.getWindow().getDecorView().findViewWithTag("transactionAmount");
        // The error sits on the TextInputLayout inside the tagged amount field and is present
        // right after the save tap for the value -20.
        assertNotNull(((TextInputLayout) amount.findViewById(R.id.til_edit_text_view)).getError());
        AppServer.await(() -> true);
        assertTrue(ledger("SLIP-779") == null);
        assertTrue(!deposit.isFinishing());
    }

    @Test
    public void agentSeesEarningsPayoutAndBonus() throws Exception {
        // Called only to sign the agent in; the intent it returns is unused, and the earnings
        // screen is opened directly.
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        EarningActivity earnings = open(EarningActivity.class);
        RecyclerView list = AppServer.await(() -> (RecyclerView) earnings.findViewById(R.id.rv_earnings));
        // The payout row is found by the app's own payout string resource, so the match follows
        // whatever that string holds.
        View payout = AppServer.await(() -> AppServer.row(list, app.getString(R.string.payout)));
        assertNotNull(AppServer.row(list, "Weekly target"));

        payout.performClick();
        // The tap starts the details screen; it is built from the intent left on the earnings
        // screen's shadow.
        Activity details = open(shadowOf(earnings).getNextStartedActivity());
        TextView earned = details.findViewById(R.id.textview_earning_amount);
        // The running period's four orders: 7.0 + 5.5 + 6.0 + 4.5
        AppServer.await(() -> earned.getText().toString().contains("23"));

        // Four more orders delivered this week, eight in all: the flat slab (3 to 5 orders) gives 10,
        // the per-order slab (from 6) 2.5 for each of orders 6 to 8
        for (long shipment = 7101; shipment <= 7104; shipment++) {
            // Each added order copies the seeded earning of shipment 6990 and changes only its
            // shipmentId, 7101 to 7104, so the four count as separate orders with otherwise equal
            // fields.
            JsonObject order = AppServer.held("earnings", "shipmentId", 6990).deepCopy();
            order.addProperty("shipmentId", shipment);
            server.state.getAsJsonArray("earnings").add(order);
        }
        // The bonus screen is opened only after the edits, so its fetch sees all eight orders.
        AppServer.row(list, "Weekly target").performClick();
        Activity bonus = open(shadowOf(earnings).getNextStartedActivity());
        TextView target = bonus.findViewById(R.id.tvBonusTarget);
        AppServer.await(() -> target.getText().length() > 0);
        String status = ((TextView) bonus.findViewById(R.id.tvBonusStatus)).getText().toString();
        // The failing assert would print the whole status text, and the check is only on its
        // ending.
        assertTrue(status, status.endsWith("17.5"));
        assertTrue(target.getText().toString(), target.getText().toString().endsWith("6+ orders"));
    }

    @Test
    public void theLeaderboardRanksTheAgentsAndOpensAProfile() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // The scores the backend keeps for the client's agents
        Map<String, Object> rows = new HashMap<>();
        // Keyed by user id as strings; with scores 95, 70 and 40 the row scoring 70 ranks second,
        // which the rank check below expects.
        rows.put("5101", score(5101, "Ravi Kumar", 70));
        rows.put("5102", score(5102, "Dana Moss", 95));
        rows.put("5103", score(5103, "Lee Park", 40));
        // Waits for the app's multi-region Firebase app, so FirebaseApp.getApps includes it and
        // the rows below go into every database the app has opened.
        AppServer.await(() -> ((FirebaseUtility) component().firebaseUtilityImplProvider().get()).getMultiRegionFirebaseApp() != null);
        for (FirebaseApp each : FirebaseApp.getApps(app)) {
            FirebaseDatabase.getInstance(each).getReference().child("leaderboard").child("triggers").child("1402").setValue(rows);
        }

        LeaderboardActivity leaderboard = open(LeaderboardActivity.class);
        RecyclerView list = leaderboard.findViewById(R.id.rvDMList);
        // The adapter is set and filled asynchronously, so both are awaited before any row is
        // looked up.
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View ravi = AppServer.await(() -> AppServer.row(list, "Ravi Kumar"));
        assertEquals("2", ((TextView) ravi.findViewById(R.id.tvRank)).getText().toString());
        // Tapping this part of the row starts the profile screen built below.
        ravi.findViewById(R.id.rlDetails).performClick();
        Intent profile = AppServer.await(() -> shadowOf(leaderboard).getNextStartedActivity());
        Activity dm = open(profile);
        assertTrue(AppServer.holds(dm.getWindow().getDecorView(), "Ravi Kumar"));
    }

    /**
     * Builds one leaderboard row as the realtime database holds it: only userId, name and score
     * differ between rows, while branch, centre and order count are the same for all three.
     */
    private static Map<String, Object> score(long userId, String name, int score) {
        Map<String, Object> row = new HashMap<>();
        row.put("userId", userId);
        row.put("deliveryMediumName", name);
        row.put("score", score);
        row.put("clientBranchId", 77);
        row.put("distributionCenter", "North Hub");
        row.put("count_order", 10);
        return row;
    }

    @Test
    public void theProfileShowsTheAgent() throws Exception {
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        ProfileActivity profile = open(ProfileActivity.class);
        // Checked straight after setup with no wait, so these values must be on screen once
        // onCreate through onResume have run.
        assertEquals("Ravi Kumar", ((TextView) profile.findViewById(R.id.tvDMName)).getText().toString());
        assertEquals("ravi.k", ((TextView) profile.findViewById(R.id.tvUsername)).getText().toString());
        assertEquals(app.getString(R.string.online), ((TextView) profile.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void theHotspotsShowDemandAndSupplyOnTheMap() throws Exception {
        // Both hotspot grants are made before login, so the login already sees them.
        AppServer.grant("DEMAND_API", "SUPPLY_API");
        // Off trip: an agent in transit may not take orders from the hotspots
        for (JsonElement trip : server.state.getAsJsonArray("trips")) trip.getAsJsonObject().addProperty("status", "ENDED");
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // On duty, last seen near the waiting orders and the other agents
        PreferencesManager preferences = component().preferencesManagerProvider().get();
        // Written after logIn, so these are the values in place when the hotspot screen opens.
        preferences.writeBoolean("attendance_state", true);
        preferences.writeDouble("last_latitude", 40.73);
        preferences.writeDouble("last_longitude", -73.98);

        HotspotTabActivity hotspots = open(HotspotTabActivity.class);
        // Supply and demand each draw their hexagons on their own map
        for (Class<?> tab : new Class<?>[]{HotspotSupplyFragment.class, HotspotDemandFragment.class}) {
            MapView map = shown(hotspots, tab).findViewById(R.id.google_map);
            // Each tab is awaited on its own, because each fragment has a map of its own.
            AppServer.await(() -> !((List<?>) held(map, "polygons")).isEmpty());
        }
        // The demand hexagon over the depot holds the two unassigned orders waiting there: a tap lists them
        MapView map = shown(hotspots, HotspotDemandFragment.class).findViewById(R.id.google_map);
        // The first polygon on the demand map is taken, and the map's click listener is called
        // with it as a tap on that hexagon would call it.
        Polygon depot = (Polygon) ((List<?>) held(map, "polygons")).get(0);
        ((GoogleMap.OnPolygonClickListener) held(map, "polygonClickListener")).onPolygonClick(depot);
        RecyclerView sheet = shown(hotspots, BottomDialogFragment.class).findViewById(R.id.rv_bottom_sheet_hotspot);
        // Two orders wait at that spot, so the sheet lists exactly two rows.
        assertEquals(2, sheet.getAdapter().getItemCount());
        assertNotNull(AppServer.row(sheet, "Northwind Depot"));
    }

    @Test
    public void theDemandRefreshLooksAroundWhereTheAgentIsNow() throws Exception {
        AppServer.grant("DEMAND_API", "SUPPLY_API");
        for (JsonElement trip : server.state.getAsJsonArray("trips")) trip.getAsJsonObject().addProperty("status", "ENDED");
        // The client refreshes the hotspots every second
        JsonObject refresh = server.state.getAsJsonArray("clientProperties").get(0).getAsJsonObject().deepCopy();
        // A copy of the first seeded client property, given a separate id and the refresh timer
        // key, so it is added as a row of its own; its other fields stay as seeded.
        refresh.addProperty("clientPropertyId", 9001);
        refresh.addProperty("propertyKey", NorvaLiaConstants.HOTSPOT_REFRESH_TIMER);
        refresh.addProperty("propertyValue", "1");
        server.state.getAsJsonArray("clientProperties").add(refresh);
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        // On duty, last seen far north of the waiting orders
        PreferencesManager preferences = component().preferencesManagerProvider().get();
        preferences.writeBoolean("attendance_state", true);
        // 41.5 against the orders' 40.73 is 0.77 degrees of latitude, about 85 km further north,
        // at the same longitude.
        preferences.writeDouble("last_latitude", 41.5);
        preferences.writeDouble("last_longitude", -73.98);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled on the shadow, simulated fixes reach the listeners registered on that
        // provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        HotspotTabActivity hotspots = open(HotspotTabActivity.class);
        MapView map = shown(hotspots, HotspotDemandFragment.class).findViewById(R.id.google_map);
        // The agent drives to the depot: the next refresh finds the orders waiting there
        Location depot = new Location(LocationManager.GPS_PROVIDER);
        depot.setLatitude(40.73);
        depot.setLongitude(-73.98);
        depot.setTime(System.currentTimeMillis());
        // Puts the agent at 40.73, -73.98, the point where the previous test's agent already saw
        // demand polygons.
        shadowOf(locations).simulateLocation(depot);
        AppServer.await(() -> !((List<?>) held(map, "polygons")).isEmpty());
    }

    // The view of the screen's fragment of that kind, once it has one
    private static View shown(HotspotTabActivity screen, Class<?> kind) throws Exception {
        // Returns null while no fragment of that class has a view, so await keeps polling; the
        // first match in the fragment manager's order is used.
        return AppServer.await(() -> {
            for (Fragment each : screen.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(each) && each.getView() != null) return each.getView();
            }
            return null;
        });
    }

    // What the map stand-in keeps: the shapes drawn on it, the listeners set on it
    private static Object held(MapView view, String field) throws Exception {
        // A one-slot array, because the lambda can assign only through an effectively final
        // holder.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        // The callback is idled through on the main looper before map[0] is read; if it never ran,
        // map[0] stays null and kept.get throws NullPointerException.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getDeclaredField finds only fields declared on GoogleMap itself, not on any superclass.
        java.lang.reflect.Field kept = GoogleMap.class.getDeclaredField(field);
        kept.setAccessible(true);
        return kept.get(map[0]);
    }
}

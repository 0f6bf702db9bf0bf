/*
 * Tests the Room database that the app opens through DatabaseModule.provideDatabase with the full
 * set of migration steps, by writing orders through the DAOs and reading them back through the
 * app's queries. The migration tests first save an order under the current schema. They then
 * reopen the file named TrackAPack with plain SQLiteDatabase, reshape it to what an older version
 * held and set its user_version. Opening it through Room again walks the steps forward. saveOrder
 * and assertOrder are the shared pair: every migration test ends by checking the same order that
 * saveOrder wrote. The logout test also starts AppServer and takes the app's repository and
 * preferences through the Hilt entry point.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;

import com.google.gson.Gson;
import com.norvalia.tracknext.AppServer;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateWithLineItemRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity;

import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.notificationScheduling.NotificationSchedulingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;

import dagger.hilt.android.EntryPointAccessors;

/** The database as the app opens it, through DatabaseModule.provideDatabase and its migrations. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Gson's String parsing is lenient, which lets the JSON below use unquoted keys and
     * single-quoted strings.
     */
    private final Gson gson = new Gson();

    private AppDatabase openDatabase() {
        DatabaseModule m = DatabaseModule.INSTANCE;
        // Passed as a set of single steps from 1->65 up to 75->76; Room chains the ones it needs
        // from the file's stored version to the current one, so a file set to 65 runs all eleven
        // later steps and one set to 67 runs nine.
        return m.provideDatabase(context, new HashSet<Migration>(Arrays.asList(m.provideMigration1To65(),
                m.provideMigration65To66(), m.provideMigration66To67(), m.provideMigration67To68(),
                m.provideMigration68To69(), m.provideMigration69To70(), m.provideMigration70To71(),
                m.provideMigration71To72(), m.provideMigration72To73(), m.provideMigration73To74(),
                m.provideMigration74To75(), m.provideMigration75To76())));
    }

    /**
     * Writes one order whose rows are tied by ids: location 11 with details 21, crate 31 pointing
     * at details 21, and line item 41 pointing at both details 21 and crate 31. The status row's
     * first two arguments are 11 and 21, and assertOrder reads it back by location 11.
     */
    private void saveOrder(AppDatabase db) {
        db.shipmentLocationDao().insertAll(Collections.singletonList(gson.fromJson(
                "{shipmentLocationId:11,shipmentDetailsId:21,packageStatusCd:'INTRANSIT',orderNo:'ORD-1',clientNodeName:'Corner shop'}",
                ShipmentLocationEntity.class)));
        db.shipmentLocWithCratesDao().insertAll(Collections.singletonList(gson.fromJson(
                "{crateShipmentMappingId:31,shipmentDetailsIdInCrate:21,noOfUnits:2.0,statusCd:'INTRANSIT'}",
                ShipmentCrateEntity.class)));
        db.lineItemsDao().insertAll(Collections.singletonList(gson.fromJson(
                "{shipmentLineItemId:41,statusCd:'INTRANSIT',shipmentDetailsIdInLineItem:21,shipmentCrateMappingId:31,"
                        + "itemCd:'S1',itemName:'Soap',itemQuantity:3,itemCrateMappingCode:'C-31'}",
                ShipmentLineItemEntity.class)));
        db.shipmentStatusDao().insertAll(Collections.singletonList(new ShipmentStatusEntity(11, 21, 0, 0, 0, null,
                0, 0, 0, null, null, null, "INTRANSIT", null, 0.0, null, null, null, null, null, 0.0, null, null,
                0, "DELIVER", null, 0L, 0L, 0L, 0L, 0L)));
    }

    /**
     * Reads through the relation query, so the assertions pass only if the location, crate and
     * line item still join on ids 21 and 31. The INTRANSIT order is expected back while DELIVERED
     * and NOTDELIVERED are passed as the status list.
     */
    private void assertOrder(AppDatabase db) {
        List<ShipmentLocWithCratesRelation> orders = db.shipmentLocationDao()
                .getShipmentLocationByDetailIdPackageStatus(new long[]{21}, new String[]{"DELIVERED", "NOTDELIVERED"});
        assertEquals(1, orders.size());
        assertEquals("ORD-1", orders.get(0).getShipmentLocationEntity().getOrderNo());
        assertEquals("Corner shop", orders.get(0).getShipmentLocationEntity().getClientNodeName());
        ShipmentCrateWithLineItemRelation crate = orders.get(0).getCratesList().get(0);
        assertEquals(31L, crate.getShipmentCrateEntity().getCrateShipmentMappingId());
        // The quantity 3 comes from the line item's itemQuantity, reached through crate 31's
        // mapping.
        assertEquals(3, crate.getLineItemList().get(0).getItemQuantity());
        assertEquals("INTRANSIT", db.shipmentStatusDao().getShipmentStatusByLocationId(11).getLocationStatusCd());
    }

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    @Test
    public void orderIsSavedAndReadBackWithItsCratesLineItemsAndStatus() throws Exception {
        // get() blocks until the worker finishes and rethrows a failed assertion wrapped in an
        // ExecutionException, so the test fails on it; returning null makes the lambda a Callable,
        // which may throw.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase db = openDatabase();
            saveOrder(db);
            assertOrder(db);
            db.close();
            return null;
        }).get();
    }

    /**
     * Arguments alternate order number and manifest id, so their count must be even or
     * ordersAndManifests[i + 1] overruns. Pair i gets location 11 + i and details 21 + i: four
     * pairs give i = 0, 2, 4, 6 and details 21, 23, 25, 27. The order number fills both orderNo
     * and clientShipmentId.
     */
    private void saveOrders(AppDatabase db, String... ordersAndManifests) {
        List<ShipmentLocationEntity> orders = new ArrayList<>();
        for (int i = 0; i < ordersAndManifests.length; i += 2) {
            orders.add(gson.fromJson("{shipmentLocationId:" + (11 + i) + ",shipmentDetailsId:" + (21 + i)
                    + ",packageStatusCd:'INTRANSIT',deliveryType:'DELIVER',orderNo:'" + ordersAndManifests[i]
                    + "',clientShipmentId:'" + ordersAndManifests[i] + "',manifestId:'" + ordersAndManifests[i + 1] + "'}",
                    ShipmentLocationEntity.class));
        }
        db.shipmentLocationDao().insertAll(orders);
    }

    // The loading list by manifest (ShipmentLocationRepositoryImpl.getAllCratesByStatusShipmentIDListGroupByManifest
    // for a delivery type): a manifest is one row, and an order without one (manifestId '') is a row of its own.
    @Test
    public void loadingByManifestListsEachManifestOnceAndEveryOrderWithoutOne() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase db = openDatabase();
            // ORD-1 and ORD-2 share manifest M-7, while ORD-3 and ORD-4 have none.
            saveOrders(db, "ORD-1", "M-7", "ORD-2", "M-7", "ORD-3", "", "ORD-4", "");
            long[] ids = {21, 23, 25, 27};
            String[] done = {"DELIVERED", "NOTDELIVERED"};
            List<ShipmentLocWithCratesRelation> rows = new ArrayList<>(db.shipmentLocationDao()
                    .getShipmentLocationByDetailIdPackageStatusDeliveryTypeGroupByManifest(ids, done, "DELIVER"));
            // The grouped query is expected to yield one row for M-7 and the other query the two
            // orders without a manifest, three rows in all.
            rows.addAll(db.shipmentLocationDao().getShipmentLocationByDetailIdPackageStatusDeliveryTypeWithoutManifest(ids, done, "DELIVER"));
            List<String> shown = new ArrayList<>();
            for (ShipmentLocWithCratesRelation row : rows) {
                String manifest = row.getShipmentLocationEntity().getManifestId();
                // A row is labelled by its manifest, or by its order number when the manifest is
                // empty.
                shown.add(manifest.isEmpty() ? row.getShipmentLocationEntity().getOrderNo() : manifest);
            }
            // Sorted so that the assertion does not depend on the order in which either query
            // returns rows.
            Collections.sort(shown);
            assertEquals(Arrays.asList("M-7", "ORD-3", "ORD-4"), shown);
            db.close();
            return null;
        }).get();
    }

    // The clubbed orders' numbers that the order details list (GeneralOrderPresenter.getClientShipmentIDShipmentIDMap).
    @Test
    public void clubbedOrdersAreMappedToTheirOrderNumbers() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase db = openDatabase();
            saveOrders(db, "ORD-1", "", "ORD-2", "");
            List<String> mapped = new ArrayList<>();
            // Each returned entity pairs details id and client shipment id, e.g. 21 with ORD-1
            // from the first pair of saveOrders.
            for (ShipmentLocationEntity order : db.shipmentLocationDao().getClientShipmentIDShipmentDetailIDMap(new long[]{21, 23})) {
                mapped.add(order.getShipmentDetailsId() + "=" + order.getClientShipmentId());
            }
            Collections.sort(mapped);
            assertEquals(Arrays.asList("21=ORD-1", "23=ORD-2"), mapped);
            db.close();
            return null;
        }).get();
    }

    /**
     * Version 65 as the 1->65 step leaves it: the current tables without the columns that later
     * steps add, the form builder still in upper case, and the tables and views that later steps
     * rebuild or drop. An order and a scanned order are kept.
     */
    @Test
    public void orderSavedAtVersion65IsKeptThroughTheMigrations() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            // Each entry names a table and the space-separated columns that atVersion65 drops from
            // it.
            String[][] added = {{"TABLE_LOGIN", "productDomain awsRegion awsPoolID awsBucket fBaseApplicationID "
                    + "fBaseApiKey fBaseProjectId fBaseDatabaseUrl fBaseStorageBucket fBaseGcmSenderId fBaseCrashlyticsApiKey"},
                    {"TABLE_SHIPMENT_LOCATION", "movementType orderTypeCd shipmentOrderPaymentType clientName "
                            + "deliveryLocationType branchName noOfItems noOfAttempts packageVolume addressLine1 addressLine2 "
                            + "apartment streetName landmark locality city state country pincode timeWindowConfirmedBy manifestId"},
                    {"TABLE_COMPLETED_ORDER", "clientName deliveryLocationType branchName noOfItems packageVolume "
                            + "addressLine1 addressLine2 apartment streetName landmark locality city state country "
                            + "packageWeight cashAmount estimatedDeliveryFee deliveryType"},
                    {"TABLE_SCANNED_ORDERS", "isManifest manifestId"}};
            SQLiteDatabase db = atVersion65(added);
            // A positional insert, so it needs the scanned orders table to have exactly six
            // columns in this order once isManifest and manifestId are gone.
            db.execSQL("INSERT INTO TABLE_SCANNED_ORDERS VALUES (21, 'ORD-1', 'Corner shop', '1 Main St', 0, '')");
            // Room compares this user_version with its own to pick the steps, so it is set after
            // the reshaping and before the close.
            db.setVersion(65);
            db.close();

            // Opening through Room runs 65->66 onward; assertOrder then proves the order survived
            // every step.
            AppDatabase migrated = openDatabase();
            assertOrder(migrated);
            assertEquals("ORD-1", migrated.scannedOrderDao().getAllScannedOrder().get(0).getOrderNo());
            migrated.close();
            return null;
        }).get();
    }

    /**
     * Version 65 as a device has it: the status table has no clientNodeId yet (the 73->74 step adds
     * it), so the 65->66 step must leave that table alone.
     */
    @Test
    public void statusTableWithoutClientNodeIdAtVersion65IsMigrated() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            // Unlike the test above, the completed and scanned order tables keep their columns,
            // and clientNodeId is dropped from the status table.
            String[][] added = {{"TABLE_LOGIN", "productDomain awsRegion awsPoolID awsBucket fBaseApplicationID "
                    + "fBaseApiKey fBaseProjectId fBaseDatabaseUrl fBaseStorageBucket fBaseGcmSenderId fBaseCrashlyticsApiKey"},
                    {"TABLE_SHIPMENT_LOCATION", "movementType orderTypeCd shipmentOrderPaymentType clientName "
                            + "deliveryLocationType branchName noOfItems noOfAttempts packageVolume addressLine1 addressLine2 "
                            + "apartment streetName landmark locality city state country pincode timeWindowConfirmedBy manifestId"},
                    {"TABLE_SHIPMENT_STATUS", "clientNodeId"}};
            SQLiteDatabase db = atVersion65(added);
            db.setVersion(65);
            db.close();

            AppDatabase migrated = openDatabase();
            assertOrder(migrated);
            migrated.close();
            return null;
        }).get();
    }

    /**
     * Version 67: the address, branch and item columns that 66->67 added already hold an order's
     * values, and the shipment location rebuilds of the later steps keep them.
     */
    @Test
    public void addressSavedAtVersion67IsKeptThroughTheMigrations() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            // Saving under the current schema means the 66->67 columns already exist and can be
            // given values.
            AppDatabase current = openDatabase();
            saveOrder(current);
            current.close();
            SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("TrackAPack").getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE);
            // These values are not set by saveOrder, so finding them after migration shows the
            // rebuilds copied the columns.
            db.execSQL("UPDATE TABLE_SHIPMENT_LOCATION SET addressLine1 = '1 Main St', city = 'Pune', branchName = 'North', "
                    + "noOfItems = 4 WHERE shipmentLocationId = 11");
            // Plain CREATE statements succeed only because the current schema lacks this table and
            // these views; they are put back for the later steps to act on.
            for (String sql : new String[]{"CREATE TABLE TABLE_MY_MARKET_LOCATION_DATA (id INTEGER PRIMARY KEY)",
                    "CREATE VIEW VIEW_UN_ASSIGNED_ORDER AS SELECT * FROM TABLE_SHIPMENT_LOCATION",
                    "CREATE VIEW VIEW_ASSIGNED_ORDER AS SELECT * FROM TABLE_SHIPMENT_LOCATION"}) {
                db.execSQL(sql);
            }
            db.setVersion(67);
            db.close();

            AppDatabase migrated = openDatabase();
            assertOrder(migrated);
            // The same query as assertOrder, repeated to reach the entity's address fields.
            ShipmentLocationEntity order = migrated.shipmentLocationDao().getShipmentLocationByDetailIdPackageStatus(
                    new long[]{21}, new String[]{"DELIVERED", "NOTDELIVERED"}).get(0).getShipmentLocationEntity();
            assertEquals("1 Main St", order.getAddressLine1());
            assertEquals("Pune", order.getCity());
            assertEquals("North", order.getBranchName());
            assertEquals(4, order.getNoOfItems());
            migrated.close();
            return null;
        }).get();
    }

    /**
     * Saves an order, then takes the database back to version 65 as the 1->65 step leaves it: the
     * added columns dropped, the form builder still in upper case, and the tables and views that
     * later steps rebuild or drop.
     */
    private SQLiteDatabase atVersion65(String[][] added) {
        // The order is saved first under the current schema, so the reshaped file still holds rows
        // that the migrations must carry.
        AppDatabase current = openDatabase();
        saveOrder(current);
        current.close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("TrackAPack").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Dropped first because SQLite refuses to drop a column that a view uses; it is recreated
        // at the end over the narrowed table.
        db.execSQL("DROP VIEW VIEW_AGGREGATED_ORDERS");
        for (String[] table : added) {
            // Columns go one ALTER at a time, split on single spaces, so a list must not hold
            // double spaces.
            for (String column : table[1].split(" ")) db.execSQL("ALTER TABLE " + table[0] + " DROP COLUMN " + column);
        }
        // The current form builder table is swapped for the upper-case one, and the alert table,
        // market table and views are created. Plain CREATE only works because none of them exists
        // in the current schema.
        for (String sql : new String[]{"DROP TABLE TABLE_FORM_BUILDER",
                "CREATE TABLE TABLE_FORM_BUILDER (key_id INTEGER PRIMARY KEY, FORM_ID TEXT, CUSTOMER_FORM_GROUP_ID TEXT, "
                        + "DELIVERY_TYPE TEXT, MODULE_NAME TEXT, SECTION_NAME TEXT, FORM_NAME TEXT, IS_FORM_LOADED TEXT, "
                        + "STRUCTURE TEXT, IS_MANDATORY INTEGER, ORDER_TYPE TEXT, ORDER_LOCATION TEXT)",
                "CREATE TABLE CENTRAL_ALERT_CONTENT (key_id INTEGER PRIMARY KEY, ALERT_KEY_TYPE INTEGER, ALERT_DESCRIPTION TEXT, "
                        + "MSG_FORMAT TEXT, NOTIFICATION_ICON TEXT, notificationTitle TEXT, autoCallFlag TEXT, subType TEXT, "
                        + "shortName TEXT, alertFormatDescription TEXT, alertKeyDescription TEXT)",
                "CREATE TABLE TABLE_MY_MARKET_LOCATION_DATA (id INTEGER PRIMARY KEY)",
                "CREATE VIEW VIEW_UN_ASSIGNED_ORDER AS SELECT * FROM TABLE_SHIPMENT_LOCATION",
                "CREATE VIEW VIEW_ASSIGNED_ORDER AS SELECT * FROM TABLE_SHIPMENT_LOCATION",
                "CREATE VIEW VIEW_AGGREGATED_ORDERS AS SELECT * FROM TABLE_SHIPMENT_LOCATION"}) {
            db.execSQL(sql);
        }
        // The handle is left open so that the caller can add rows, set the version and close it.
        return db;
    }

    // Logout, as the dashboard calls it: the session keys and every table go, the user row last;
    // the agent's name stays for the next login.
    @Test
    public void logoutClearsTheSessionAndEveryTableButKeepsTheAgentName() throws Exception {
        AppServer.start();
        // Logging in through AppServer is what puts the session keys, such as is_dm_on_break, into
        // the preferences checked below.
        AppServer.logIn(AppServer.AGENT, AppServer.PASSWORD);
        NotificationSchedulingService.NotificationSchedulingServicePoint component = EntryPointAccessors.fromApplication(
                context, NotificationSchedulingService.NotificationSchedulingServicePoint.class);
        // The repository and preferences come from the app's Hilt graph, so the logout acts on the
        // same objects that the app uses.
        UserRepository users = component.userRepository();
        PreferencesManager preferences = component.preferencesManager();
        AppDatabase db = openDatabase();
        // Only the insert runs on a worker thread; the open handle is then used again after logout
        // to count rows.
        Executors.newSingleThreadExecutor().submit(() -> saveOrder(db)).get();
        assertTrue(users.isUserLoggedIn());
        assertTrue(preferences.containsKey("is_dm_on_break"));

        users.logoutUser(users.getLoggedInUser(), preferences, null);

        assertFalse(users.isUserLoggedIn());
        assertFalse(preferences.containsKey("is_dm_on_break"));
        // The user name outlives logout while the session key does not, as the assertions above
        // and here require.
        assertEquals(AppServer.AGENT, preferences.readString("USER_NAME"));
        // Zero rows for details 21 shows that logout emptied the shipment location table that
        // saveOrder filled.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(() -> db.shipmentLocationDao()
                .getShipmentLocationByDetailIdPackageStatus(new long[]{21}, new String[]{"DELIVERED", "NOTDELIVERED"}).size()).get());
    }
}

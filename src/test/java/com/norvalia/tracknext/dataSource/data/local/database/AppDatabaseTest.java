package com.norvalia.tracknext.dataSource.data.local.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.migration.Migration;

import com.google.gson.Gson;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateWithLineItemRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;

/** The database as the app opens it, through DatabaseModule.provideDatabase and its migrations. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    private AppDatabase openDatabase() {
        DatabaseModule m = DatabaseModule.INSTANCE;
        return m.provideDatabase(context, new HashSet<Migration>(Arrays.asList(m.provideMigration1To65(),
                m.provideMigration65To66(), m.provideMigration66To67(), m.provideMigration67To68(),
                m.provideMigration68To69(), m.provideMigration69To70(), m.provideMigration70To71(),
                m.provideMigration71To72(), m.provideMigration72To73(), m.provideMigration73To74(),
                m.provideMigration74To75(), m.provideMigration75To76())));
    }

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    @Test
    public void orderIsSavedAndReadBackWithItsCratesLineItemsAndStatus() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase db = openDatabase();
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

            List<ShipmentLocWithCratesRelation> orders = db.shipmentLocationDao()
                    .getShipmentLocationByDetailIdPackageStatus(new long[]{21}, new String[]{"INTRANSIT"});
            assertEquals(1, orders.size());
            assertEquals("ORD-1", orders.get(0).getShipmentLocationEntity().getOrderNo());
            assertEquals("Corner shop", orders.get(0).getShipmentLocationEntity().getClientNodeName());
            ShipmentCrateWithLineItemRelation crate = orders.get(0).getCratesList().get(0);
            assertEquals(31L, crate.getShipmentCrateEntity().getCrateShipmentMappingId());
            assertEquals(3, crate.getLineItemList().get(0).getItemQuantity());
            assertEquals("INTRANSIT", db.shipmentStatusDao().getShipmentStatusByLocationId(11).getLocationStatusCd());
            db.close();
            return null;
        }).get();
    }
}

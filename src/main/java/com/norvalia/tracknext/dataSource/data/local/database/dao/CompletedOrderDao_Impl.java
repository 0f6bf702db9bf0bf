/*
 * Maps CompletedOrderEntity objects to and from rows of TABLE_COMPLETED_ORDER through Room's
 * SupportSQLite statement API. The constructor builds reusable statement adapters once. Each write
 * method wraps one adapter call in a database transaction, commits only if that call returns
 * normally, and hands back row ids or changed-row counts. Reads run a SELECT, resolve column
 * positions by name, and rebuild each entity field by field in the same 56-column order the
 * binders use. nodeMobileNumbers passes through DatabaseTypeConverters in both directions. A
 * paging factory serves the same table ordered by endDt for incremental loading.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.CompletedOrderEntity;
import com.norvalia.tracknext.utils.DatabaseTypeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so calls on them raise unchecked warnings;
 * this silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class CompletedOrderDao_Impl implements CompletedOrderDao {
    /**
     * Every statement runs on this database, and it also owns transactions, so each write here
     * begins and ends its transaction on this object.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter built on INSERT OR IGNORE, used by insert and insertAll. A row whose key
     * already exists is left untouched and the new values are dropped.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCompletedOrderEntity;

    /**
     * Insert adapter built on INSERT OR REPLACE, used by insertAllCompletedOrders. An incoming row
     * whose key already exists overwrites the stored row completely.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCompletedOrderEntity_1;


    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCompletedOrderEntity;

    /**
     * Update adapter that rewrites every column of the row whose shipmentLocationId matches the
     * entity's own id; update and updateAll both use it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCompletedOrderEntity;


    private final SharedSQLiteStatement __preparedStmtOfUpdateCompletedOrderStatement;

    /**
     * Holds the DELETE used by deleteAll. Acquiring and releasing it around each call lets the
     * compiled statement be reused instead of rebuilt.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

    /**
     * Converts the nodeMobileNumbers list to and from its stored string form for all three binders
     * and both readers. It is assigned last in the constructor, which still works because the bind
     * and convertRows bodies only dereference it when they run, after construction has finished.
     */
    private final DatabaseTypeConverters __databaseTypeConverters;

    /**
     * Wires every adapter and shared statement to the same database. They only hold query text and
     * binding logic here; the write and read methods below run them later.
     */
    public CompletedOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Ignore variant. When a row would break a primary-key or unique constraint, SQLite skips
        // it without error and the stored row keeps its old values.
        this.__insertionAdapterOfCompletedOrderEntity = new EntityInsertionAdapter<CompletedOrderEntity>(
                __db) {
            // Supplies the SQL this adapter prepares; the column order here fixes the meaning of
            // each bind position below.
            @Override
            public String createQuery() {
                // 56 column names pair one-to-one with 56 placeholders. bind must fill positions 1
                // to 56 in exactly this order, or values land in the wrong columns with no error.
                return "INSERT OR IGNORE INTO `TABLE_COMPLETED_ORDER` (`shipmentLocationId`,`shipmentDetailsId`,`deliveryOrder`,`locationStatusCd`,`capacityInUnits`,`capacityInVolume`,`capacityInWeight`,`serviceTimeInMins`,`startTimeWindow`,`endTimeWindow`,`packageValue`,`shipmentOrderTypeCd`,`startDt`,`endDt`,`deliveryTypeCd`,`paymentType`,`originClientNodeId`,`destClientNodeId`,`clientNodeName`,`clientShipmentId`,`clientBranchId`,`clientNodeId`,`address`,`latitude`,`longitude`,`clientNodePhone`,`orderType`,`timestamp`,`completeOrderTimestamp`,`eta`,`orderSequence`,`isPartialDeliveryAllowedFl`,`calculatedEndDate`,`nodeMobileNumbers`,`packageStatusCd`,`noOfAttempts`,`locationCustomFormCount`,`noOfAttemptsForCustomForm`,`clientName`,`deliveryLocationType`,`branchName`,`noOfItems`,`packageVolume`,`addressLine1`,`addressLine2`,`apartment`,`streetName`,`landmark`,`locality`,`city`,`state`,`country`,`packageWeight`,`cashAmount`,`estimatedDeliveryFee`,`deliveryType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the prepared statement. Boxed fields (Integer, Long, Double,
            // String) are null-checked and bound as SQL NULL when absent. Fields bound with no
            // check (both ids, noOfItems, packageVolume, packageWeight, cashAmount,
            // estimatedDeliveryFee) always receive a concrete value.
            @Override
            public void bind(SupportSQLiteStatement stmt, final CompletedOrderEntity value) {
                // Position 1 is the key that the update adapter's WHERE clause also matches; it is
                // bound with no null check.
                stmt.bindLong(1, value.getShipmentLocationId());
                stmt.bindLong(2, value.getShipmentDetailsId());
                // A null string must go through bindNull, because the platform's bindString
                // rejects a null argument with IllegalArgumentException.
                if (value.getDeliveryOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeliveryOrder());
                }
                if (value.getLocationStatusCd() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLocationStatusCd());
                }
                // The null test comes before unboxing; passing a null Integer to bindLong would
                // throw NullPointerException during auto-unboxing.
                if (value.getCapacityInUnits() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCapacityInUnits());
                }
                // Volume is bound as REAL through bindDouble, so fractional values such as 2.5
                // survive unchanged.
                if (value.getCapacityInVolume() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getCapacityInVolume());
                }
                if (value.getCapacityInWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getCapacityInWeight());
                }
                // Service time is an Integer widened to long for binding; the reader narrows it
                // back with getInt.
                if (value.getServiceTimeInMins() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getServiceTimeInMins());
                }
                // Time-window bounds are Longs and are bound as 64-bit integers, so large values
                // are not truncated.
                if (value.getStartTimeWindow() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStartTimeWindow());
                }
                if (value.getEndTimeWindow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getEndTimeWindow());
                }
                // packageValue may be absent; NULL keeps "no value" distinct from a value of 0.0.
                if (value.getPackageValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getPackageValue());
                }
                if (value.getShipmentOrderTypeCd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShipmentOrderTypeCd());
                }
                // Start and end dates are plain strings here, stored as text exactly as the entity
                // holds them.
                if (value.getStartDt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStartDt());
                }
                if (value.getEndDt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEndDt());
                }
                if (value.getDeliveryTypeCd() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDeliveryTypeCd());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPaymentType());
                }
                // Origin and destination node ids are nullable Integers; an absent id becomes NULL
                // rather than 0.
                if (value.getOriginClientNodeId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getOriginClientNodeId());
                }
                if (value.getDestClientNodeId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getDestClientNodeId());
                }
                if (value.getClientNodeName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getClientNodeName());
                }
                if (value.getClientShipmentId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClientShipmentId());
                }
                if (value.getClientBranchId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getClientBranchId());
                }
                if (value.getClientNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getClientNodeId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAddress());
                }
                // Coordinates go in as REAL. A missing latitude stays NULL instead of becoming
                // 0.0, so readers can tell "unknown" apart from a real zero.
                if (value.getLatitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getLongitude());
                }
                if (value.getClientNodePhone() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getClientNodePhone());
                }
                if (value.getOrderType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOrderType());
                }
                // Both timestamps and eta are strings, bound as text without any parsing.
                if (value.getTimestamp() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTimestamp());
                }
                if (value.getCompleteOrderTimestamp() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompleteOrderTimestamp());
                }
                if (value.getEta() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEta());
                }
                // orderSequence is nullable, so an entity without a sequence stores NULL at
                // position 31.
                if (value.getOrderSequence() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getOrderSequence());
                }
                // Despite its getter name, the partial-delivery flag is a String, so it is bound
                // as text exactly as given.
                if (value.isPartialDeliveryAllowedFl() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.isPartialDeliveryAllowedFl());
                }
                if (value.getCalculatedEndDate() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getCalculatedEndDate());
                }
                // The phone-number list cannot be bound directly. The converter flattens it to one
                // string, and that string, not the list, decides between NULL and text at position
                // 34.
                final String _tmp;
                _tmp = __databaseTypeConverters.fromListOfStringToString(value.getNodeMobileNumbers());
                if (_tmp == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp);
                }
                if (value.getPackageStatusCd() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPackageStatusCd());
                }
                // The three attempt and form counters are nullable Integers; absent counts are
                // stored as NULL, not zero.
                if (value.getNoOfAttempts() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, value.getNoOfAttempts());
                }
                if (value.getLocationCustomFormCount() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getLocationCustomFormCount());
                }
                if (value.getNoOfAttemptsForCustomForm() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, value.getNoOfAttemptsForCustomForm());
                }
                if (value.getClientName() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getClientName());
                }
                if (value.getDeliveryLocationType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDeliveryLocationType());
                }
                if (value.getBranchName() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getBranchName());
                }
                // noOfItems and packageVolume are bound unconditionally, so every inserted row
                // carries numbers for them.
                stmt.bindLong(42, value.getNoOfItems());
                stmt.bindDouble(43, value.getPackageVolume());
                // The address parts from addressLine1 through country (positions 44 to 52) are
                // independent nullable strings; any subset may be NULL.
                if (value.getAddressLine1() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getAddressLine1());
                }
                if (value.getAddressLine2() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getAddressLine2());
                }
                if (value.getApartment() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getApartment());
                }
                if (value.getStreetName() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getStreetName());
                }
                if (value.getLandmark() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getLandmark());
                }
                if (value.getLocality() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getLocality());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getState());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getCountry());
                }
                // Weight, cash amount and delivery fee are bound straight as doubles; a cashAmount
                // of 0.0, for example, is stored as 0.0 and never as NULL.
                stmt.bindDouble(53, value.getPackageWeight());
                stmt.bindDouble(54, value.getCashAmount());
                stmt.bindDouble(55, value.getEstimatedDeliveryFee());
                // deliveryType fills the last placeholder, 56, which completes the column list.
                if (value.getDeliveryType() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getDeliveryType());
                }
            }
        };
        // Replace variant. On a key conflict SQLite deletes the existing row and inserts this one,
        // so every column takes the new entity's value, including fields that are null in it.
        this.__insertionAdapterOfCompletedOrderEntity_1 = new EntityInsertionAdapter<CompletedOrderEntity>(
                __db) {
            // Only the conflict clause in this query differs from the ignore adapter's query.
            @Override
            public String createQuery() {
                // Same 56 columns and placeholders as the ignore statement. Both binders must stay
                // in step with this order.
                return "INSERT OR REPLACE INTO `TABLE_COMPLETED_ORDER` (`shipmentLocationId`,`shipmentDetailsId`,`deliveryOrder`,`locationStatusCd`,`capacityInUnits`,`capacityInVolume`,`capacityInWeight`,`serviceTimeInMins`,`startTimeWindow`,`endTimeWindow`,`packageValue`,`shipmentOrderTypeCd`,`startDt`,`endDt`,`deliveryTypeCd`,`paymentType`,`originClientNodeId`,`destClientNodeId`,`clientNodeName`,`clientShipmentId`,`clientBranchId`,`clientNodeId`,`address`,`latitude`,`longitude`,`clientNodePhone`,`orderType`,`timestamp`,`completeOrderTimestamp`,`eta`,`orderSequence`,`isPartialDeliveryAllowedFl`,`calculatedEndDate`,`nodeMobileNumbers`,`packageStatusCd`,`noOfAttempts`,`locationCustomFormCount`,`noOfAttemptsForCustomForm`,`clientName`,`deliveryLocationType`,`branchName`,`noOfItems`,`packageVolume`,`addressLine1`,`addressLine2`,`apartment`,`streetName`,`landmark`,`locality`,`city`,`state`,`country`,`packageWeight`,`cashAmount`,`estimatedDeliveryFee`,`deliveryType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Same binding as the ignore adapter. Any column change must be made in both insert
            // binders, the update binder and both readers, or rows will be misaligned.
            @Override
            public void bind(SupportSQLiteStatement stmt, final CompletedOrderEntity value) {
                // Both ids are bound with no null check; the key at position 1 is what a
                // conflicting row is matched on.
                stmt.bindLong(1, value.getShipmentLocationId());
                stmt.bindLong(2, value.getShipmentDetailsId());
                if (value.getDeliveryOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeliveryOrder());
                }
                if (value.getLocationStatusCd() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLocationStatusCd());
                }
                // Capacity units are null-checked before being widened to long.
                if (value.getCapacityInUnits() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCapacityInUnits());
                }
                if (value.getCapacityInVolume() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getCapacityInVolume());
                }
                if (value.getCapacityInWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getCapacityInWeight());
                }
                if (value.getServiceTimeInMins() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getServiceTimeInMins());
                }
                if (value.getStartTimeWindow() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStartTimeWindow());
                }
                if (value.getEndTimeWindow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getEndTimeWindow());
                }
                // packageValue is checked for null first; when present it is written as REAL.
                if (value.getPackageValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getPackageValue());
                }
                if (value.getShipmentOrderTypeCd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShipmentOrderTypeCd());
                }
                if (value.getStartDt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStartDt());
                }
                if (value.getEndDt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEndDt());
                }
                if (value.getDeliveryTypeCd() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDeliveryTypeCd());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPaymentType());
                }
                // Node ids at positions 17 and 18 become NULL when the entity has none.
                if (value.getOriginClientNodeId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getOriginClientNodeId());
                }
                if (value.getDestClientNodeId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getDestClientNodeId());
                }
                if (value.getClientNodeName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getClientNodeName());
                }
                if (value.getClientShipmentId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClientShipmentId());
                }
                if (value.getClientBranchId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getClientBranchId());
                }
                if (value.getClientNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getClientNodeId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAddress());
                }
                // Latitude at position 24 and longitude at 25 are written as REAL or NULL, the
                // same as in the ignore binder.
                if (value.getLatitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getLongitude());
                }
                if (value.getClientNodePhone() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getClientNodePhone());
                }
                if (value.getOrderType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOrderType());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTimestamp());
                }
                if (value.getCompleteOrderTimestamp() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompleteOrderTimestamp());
                }
                if (value.getEta() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEta());
                }
                if (value.getOrderSequence() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getOrderSequence());
                }
                // The flag is text; a null flag becomes SQL NULL rather than an empty string.
                if (value.isPartialDeliveryAllowedFl() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.isPartialDeliveryAllowedFl());
                }
                if (value.getCalculatedEndDate() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getCalculatedEndDate());
                }
                // Same converter step as the ignore binder: the list is turned into one string
                // before binding, and a null result becomes NULL.
                final String _tmp;
                _tmp = __databaseTypeConverters.fromListOfStringToString(value.getNodeMobileNumbers());
                if (_tmp == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp);
                }
                if (value.getPackageStatusCd() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPackageStatusCd());
                }
                if (value.getNoOfAttempts() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, value.getNoOfAttempts());
                }
                if (value.getLocationCustomFormCount() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getLocationCustomFormCount());
                }
                if (value.getNoOfAttemptsForCustomForm() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, value.getNoOfAttemptsForCustomForm());
                }
                if (value.getClientName() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getClientName());
                }
                if (value.getDeliveryLocationType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDeliveryLocationType());
                }
                if (value.getBranchName() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getBranchName());
                }
                // Positions 42 and 43 always get values, because these two fields are written with
                // no null branch.
                stmt.bindLong(42, value.getNoOfItems());
                stmt.bindDouble(43, value.getPackageVolume());
                if (value.getAddressLine1() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getAddressLine1());
                }
                if (value.getAddressLine2() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getAddressLine2());
                }
                if (value.getApartment() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getApartment());
                }
                if (value.getStreetName() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getStreetName());
                }
                if (value.getLandmark() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getLandmark());
                }
                if (value.getLocality() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getLocality());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getState());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getCountry());
                }
                // The three trailing doubles are bound unconditionally, so a replaced row never
                // ends up with NULL in these columns.
                stmt.bindDouble(53, value.getPackageWeight());
                stmt.bindDouble(54, value.getCashAmount());
                stmt.bindDouble(55, value.getEstimatedDeliveryFee());
                if (value.getDeliveryType() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getDeliveryType());
                }
            }
        };
        this.__deletionAdapterOfCompletedOrderEntity = new EntityDeletionOrUpdateAdapter<CompletedOrderEntity>(
                __db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TABLE_COMPLETED_ORDER` WHERE `shipmentLocationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, final CompletedOrderEntity value) {
                stmt.bindLong(1, value.getShipmentLocationId());
            }
        };
        // UPDATE OR ABORT: a constraint violation aborts the statement and throws. The surrounding
        // transaction is then never marked successful, so it rolls back.
        this.__updateAdapterOfCompletedOrderEntity = new EntityDeletionOrUpdateAdapter<CompletedOrderEntity>(
                __db) {
            // The query lists 56 SET columns plus one WHERE placeholder.
            @Override
            public String createQuery() {
                // 56 SET placeholders plus one in the WHERE clause make 57 bind positions. The
                // last one is the entity's own shipmentLocationId, so the target row is found by
                // the key the entity already carries.
                return "UPDATE OR ABORT `TABLE_COMPLETED_ORDER` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`deliveryOrder` = ?,`locationStatusCd` = ?,`capacityInUnits` = ?,`capacityInVolume` = ?,`capacityInWeight` = ?,`serviceTimeInMins` = ?,`startTimeWindow` = ?,`endTimeWindow` = ?,`packageValue` = ?,`shipmentOrderTypeCd` = ?,`startDt` = ?,`endDt` = ?,`deliveryTypeCd` = ?,`paymentType` = ?,`originClientNodeId` = ?,`destClientNodeId` = ?,`clientNodeName` = ?,`clientShipmentId` = ?,`clientBranchId` = ?,`clientNodeId` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`clientNodePhone` = ?,`orderType` = ?,`timestamp` = ?,`completeOrderTimestamp` = ?,`eta` = ?,`orderSequence` = ?,`isPartialDeliveryAllowedFl` = ?,`calculatedEndDate` = ?,`nodeMobileNumbers` = ?,`packageStatusCd` = ?,`noOfAttempts` = ?,`locationCustomFormCount` = ?,`noOfAttemptsForCustomForm` = ?,`clientName` = ?,`deliveryLocationType` = ?,`branchName` = ?,`noOfItems` = ?,`packageVolume` = ?,`addressLine1` = ?,`addressLine2` = ?,`apartment` = ?,`streetName` = ?,`landmark` = ?,`locality` = ?,`city` = ?,`state` = ?,`country` = ?,`packageWeight` = ?,`cashAmount` = ?,`estimatedDeliveryFee` = ?,`deliveryType` = ? WHERE `shipmentLocationId` = ?";
            }

            // Binds the 56 SET values in the same order as the insert binders, then binds the key
            // a second time for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, final CompletedOrderEntity value) {
                // Position 1 sets shipmentLocationId to the same value used at position 57, so the
                // key is rewritten to itself and cannot change through this path.
                stmt.bindLong(1, value.getShipmentLocationId());
                stmt.bindLong(2, value.getShipmentDetailsId());
                if (value.getDeliveryOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeliveryOrder());
                }
                if (value.getLocationStatusCd() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLocationStatusCd());
                }
                // Nullable numbers follow the insert rule: a null test first, then unboxing into
                // bindLong or bindDouble.
                if (value.getCapacityInUnits() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCapacityInUnits());
                }
                if (value.getCapacityInVolume() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getCapacityInVolume());
                }
                if (value.getCapacityInWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getCapacityInWeight());
                }
                if (value.getServiceTimeInMins() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getServiceTimeInMins());
                }
                if (value.getStartTimeWindow() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStartTimeWindow());
                }
                if (value.getEndTimeWindow() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getEndTimeWindow());
                }
                if (value.getPackageValue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getPackageValue());
                }
                if (value.getShipmentOrderTypeCd() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShipmentOrderTypeCd());
                }
                // A null startDt clears the stored date, because this update overwrites every
                // column, null ones included.
                if (value.getStartDt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getStartDt());
                }
                if (value.getEndDt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEndDt());
                }
                if (value.getDeliveryTypeCd() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDeliveryTypeCd());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPaymentType());
                }
                if (value.getOriginClientNodeId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getOriginClientNodeId());
                }
                if (value.getDestClientNodeId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getDestClientNodeId());
                }
                if (value.getClientNodeName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getClientNodeName());
                }
                if (value.getClientShipmentId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getClientShipmentId());
                }
                if (value.getClientBranchId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getClientBranchId());
                }
                if (value.getClientNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getClientNodeId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAddress());
                }
                // Updating with a null latitude erases any stored coordinate; the update does not
                // keep old values for missing fields.
                if (value.getLatitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindDouble(24, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getLongitude());
                }
                if (value.getClientNodePhone() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getClientNodePhone());
                }
                if (value.getOrderType() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOrderType());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTimestamp());
                }
                if (value.getCompleteOrderTimestamp() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompleteOrderTimestamp());
                }
                if (value.getEta() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEta());
                }
                if (value.getOrderSequence() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getOrderSequence());
                }
                if (value.isPartialDeliveryAllowedFl() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.isPartialDeliveryAllowedFl());
                }
                if (value.getCalculatedEndDate() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getCalculatedEndDate());
                }
                // The phone list is flattened again here, so the updated row keeps the same string
                // format the readers expect.
                final String _tmp;
                _tmp = __databaseTypeConverters.fromListOfStringToString(value.getNodeMobileNumbers());
                if (_tmp == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp);
                }
                if (value.getPackageStatusCd() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getPackageStatusCd());
                }
                if (value.getNoOfAttempts() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, value.getNoOfAttempts());
                }
                if (value.getLocationCustomFormCount() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getLocationCustomFormCount());
                }
                if (value.getNoOfAttemptsForCustomForm() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, value.getNoOfAttemptsForCustomForm());
                }
                if (value.getClientName() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getClientName());
                }
                if (value.getDeliveryLocationType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDeliveryLocationType());
                }
                if (value.getBranchName() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getBranchName());
                }
                // noOfItems and packageVolume are always written, so an update replaces them even
                // when the entity holds defaults.
                stmt.bindLong(42, value.getNoOfItems());
                stmt.bindDouble(43, value.getPackageVolume());
                if (value.getAddressLine1() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getAddressLine1());
                }
                if (value.getAddressLine2() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getAddressLine2());
                }
                if (value.getApartment() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getApartment());
                }
                if (value.getStreetName() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getStreetName());
                }
                if (value.getLandmark() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getLandmark());
                }
                if (value.getLocality() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getLocality());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getState());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getCountry());
                }
                // Positions 53 to 55 take the entity's doubles directly, with no null handling.
                stmt.bindDouble(53, value.getPackageWeight());
                stmt.bindDouble(54, value.getCashAmount());
                stmt.bindDouble(55, value.getEstimatedDeliveryFee());
                if (value.getDeliveryType() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getDeliveryType());
                }
                // Position 57 feeds the WHERE clause. If no row has this id, the UPDATE matches
                // nothing and handle reports 0.
                stmt.bindLong(57, value.getShipmentLocationId());
            }
        };
        this.__preparedStmtOfUpdateCompletedOrderStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE TABLE_COMPLETED_ORDER SET noOfAttempts = ?, locationCustomFormCount = ?, noOfAttemptsForCustomForm = ? WHERE shipmentLocationId LIKE ?";
                return _query;
            }
        };
        // The DELETE has no WHERE clause, so it removes every row in the table.
        this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TABLE_COMPLETED_ORDER";
                return _query;
            }
        };
        // This single converter instance is shared by all the binders and both readers of this
        // DAO.
        this.__databaseTypeConverters = new DatabaseTypeConverters();
    }

    /**
     * Clears the whole table inside a transaction. The statement is acquired before the
     * transaction and released in finally after endTransaction, so it returns to the pool even if
     * the delete throws.
     */
    @Override
    public void deleteAll() {
        // Fails fast when called inside a Room suspending transaction, where this blocking call on
        // the connection is not allowed.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows; this method discards that
            // count.
            _stmt.executeUpdateDelete();
            // Marks the transaction for commit. Without this call, endTransaction would roll the
            // delete back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; if setTransactionSuccessful was not reached, the
            // delete is undone.
            __db.endTransaction();
            __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
    }

    /**
     * Loads every row into memory in one pass. There is no ORDER BY, so rows come back in whatever
     * order SQLite returns them. An empty table yields an empty list, not null.
     */
    @Override
    public List<CompletedOrderEntity> getAllCompletedOrders() {
        final String _sql = "SELECT * FROM TABLE_COMPLETED_ORDER";
        // The query has no bind arguments, hence the 0. The query object comes from Room's pool
        // and is returned to it in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false reads the live cursor without copying it into memory first, and null means
        // the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, for example when the table
            // schema does not match these names.
            final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
            final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
            final int _cursorIndexOfDeliveryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryOrder");
            final int _cursorIndexOfLocationStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatusCd");
            final int _cursorIndexOfCapacityInUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "capacityInUnits");
            final int _cursorIndexOfCapacityInVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "capacityInVolume");
            final int _cursorIndexOfCapacityInWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "capacityInWeight");
            final int _cursorIndexOfServiceTimeInMins = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTimeInMins");
            final int _cursorIndexOfStartTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeWindow");
            final int _cursorIndexOfEndTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeWindow");
            final int _cursorIndexOfPackageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "packageValue");
            final int _cursorIndexOfShipmentOrderTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentOrderTypeCd");
            final int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(_cursor, "startDt");
            final int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(_cursor, "endDt");
            final int _cursorIndexOfDeliveryTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypeCd");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfOriginClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "originClientNodeId");
            final int _cursorIndexOfDestClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "destClientNodeId");
            final int _cursorIndexOfClientNodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodeName");
            final int _cursorIndexOfClientShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientShipmentId");
            final int _cursorIndexOfClientBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientBranchId");
            final int _cursorIndexOfClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodeId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfClientNodePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodePhone");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfCompleteOrderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "completeOrderTimestamp");
            final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
            final int _cursorIndexOfOrderSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSequence");
            final int _cursorIndexOfIsPartialDeliveryAllowedFl = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartialDeliveryAllowedFl");
            final int _cursorIndexOfCalculatedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calculatedEndDate");
            final int _cursorIndexOfNodeMobileNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeMobileNumbers");
            final int _cursorIndexOfPackageStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStatusCd");
            final int _cursorIndexOfNoOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttempts");
            final int _cursorIndexOfLocationCustomFormCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locationCustomFormCount");
            final int _cursorIndexOfNoOfAttemptsForCustomForm = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttemptsForCustomForm");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
            final int _cursorIndexOfDeliveryLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocationType");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
            final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
            final int _cursorIndexOfPackageVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "packageVolume");
            final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
            final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
            final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPackageWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "packageWeight");
            final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
            final int _cursorIndexOfEstimatedDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeliveryFee");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
            // The list is sized to the row count up front, so it does not have to grow while being
            // filled.
            final List<CompletedOrderEntity> _result = new ArrayList<CompletedOrderEntity>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the call returns false after the last row, ending the loop.
            while (_cursor.moveToNext()) {
                final CompletedOrderEntity _item;
                final long _tmpShipmentLocationId;
                // The key and shipmentDetailsId are read as plain longs, matching how they were
                // bound without null checks.
                _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
                final long _tmpShipmentDetailsId;
                _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
                final String _tmpDeliveryOrder;
                // Text columns use getString, which gives null for an SQL NULL, so no isNull check
                // is needed for strings.
                _tmpDeliveryOrder = _cursor.getString(_cursorIndexOfDeliveryOrder);
                final String _tmpLocationStatusCd;
                _tmpLocationStatusCd = _cursor.getString(_cursorIndexOfLocationStatusCd);
                final Integer _tmpCapacityInUnits;
                // Nullable numeric columns test isNull first, because getInt returns a primitive
                // and cannot express NULL; this keeps a missing capacity as null instead of a
                // number.
                if (_cursor.isNull(_cursorIndexOfCapacityInUnits)) {
                    _tmpCapacityInUnits = null;
                } else {
                    _tmpCapacityInUnits = _cursor.getInt(_cursorIndexOfCapacityInUnits);
                }
                // Volume and weight go through the same null test and come back as Double or null.
                final Double _tmpCapacityInVolume;
                if (_cursor.isNull(_cursorIndexOfCapacityInVolume)) {
                    _tmpCapacityInVolume = null;
                } else {
                    _tmpCapacityInVolume = _cursor.getDouble(_cursorIndexOfCapacityInVolume);
                }
                final Double _tmpCapacityInWeight;
                if (_cursor.isNull(_cursorIndexOfCapacityInWeight)) {
                    _tmpCapacityInWeight = null;
                } else {
                    _tmpCapacityInWeight = _cursor.getDouble(_cursorIndexOfCapacityInWeight);
                }
                final Integer _tmpServiceTimeInMins;
                if (_cursor.isNull(_cursorIndexOfServiceTimeInMins)) {
                    _tmpServiceTimeInMins = null;
                } else {
                    _tmpServiceTimeInMins = _cursor.getInt(_cursorIndexOfServiceTimeInMins);
                }
                // Time windows are read with getLong into Long, which keeps the full 64-bit value
                // they were bound with.
                final Long _tmpStartTimeWindow;
                if (_cursor.isNull(_cursorIndexOfStartTimeWindow)) {
                    _tmpStartTimeWindow = null;
                } else {
                    _tmpStartTimeWindow = _cursor.getLong(_cursorIndexOfStartTimeWindow);
                }
                final Long _tmpEndTimeWindow;
                if (_cursor.isNull(_cursorIndexOfEndTimeWindow)) {
                    _tmpEndTimeWindow = null;
                } else {
                    _tmpEndTimeWindow = _cursor.getLong(_cursorIndexOfEndTimeWindow);
                }
                // packageValue comes back as null when it was stored as NULL.
                final Double _tmpPackageValue;
                if (_cursor.isNull(_cursorIndexOfPackageValue)) {
                    _tmpPackageValue = null;
                } else {
                    _tmpPackageValue = _cursor.getDouble(_cursorIndexOfPackageValue);
                }
                final String _tmpShipmentOrderTypeCd;
                _tmpShipmentOrderTypeCd = _cursor.getString(_cursorIndexOfShipmentOrderTypeCd);
                final String _tmpStartDt;
                _tmpStartDt = _cursor.getString(_cursorIndexOfStartDt);
                final String _tmpEndDt;
                _tmpEndDt = _cursor.getString(_cursorIndexOfEndDt);
                final String _tmpDeliveryTypeCd;
                _tmpDeliveryTypeCd = _cursor.getString(_cursorIndexOfDeliveryTypeCd);
                final String _tmpPaymentType;
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                // Node ids are read with getInt, matching the Integer values they were bound from.
                final Integer _tmpOriginClientNodeId;
                if (_cursor.isNull(_cursorIndexOfOriginClientNodeId)) {
                    _tmpOriginClientNodeId = null;
                } else {
                    _tmpOriginClientNodeId = _cursor.getInt(_cursorIndexOfOriginClientNodeId);
                }
                final Integer _tmpDestClientNodeId;
                if (_cursor.isNull(_cursorIndexOfDestClientNodeId)) {
                    _tmpDestClientNodeId = null;
                } else {
                    _tmpDestClientNodeId = _cursor.getInt(_cursorIndexOfDestClientNodeId);
                }
                final String _tmpClientNodeName;
                _tmpClientNodeName = _cursor.getString(_cursorIndexOfClientNodeName);
                final String _tmpClientShipmentId;
                _tmpClientShipmentId = _cursor.getString(_cursorIndexOfClientShipmentId);
                final Integer _tmpClientBranchId;
                if (_cursor.isNull(_cursorIndexOfClientBranchId)) {
                    _tmpClientBranchId = null;
                } else {
                    _tmpClientBranchId = _cursor.getInt(_cursorIndexOfClientBranchId);
                }
                final Integer _tmpClientNodeId;
                if (_cursor.isNull(_cursorIndexOfClientNodeId)) {
                    _tmpClientNodeId = null;
                } else {
                    _tmpClientNodeId = _cursor.getInt(_cursorIndexOfClientNodeId);
                }
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                // A NULL coordinate comes back as a null Double, preserving the difference between
                // "unknown" and 0.0.
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpClientNodePhone;
                _tmpClientNodePhone = _cursor.getString(_cursorIndexOfClientNodePhone);
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                final String _tmpTimestamp;
                _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                final String _tmpCompleteOrderTimestamp;
                _tmpCompleteOrderTimestamp = _cursor.getString(_cursorIndexOfCompleteOrderTimestamp);
                final String _tmpEta;
                _tmpEta = _cursor.getString(_cursorIndexOfEta);
                // orderSequence keeps its NULL as a null Integer.
                final Integer _tmpOrderSequence;
                if (_cursor.isNull(_cursorIndexOfOrderSequence)) {
                    _tmpOrderSequence = null;
                } else {
                    _tmpOrderSequence = _cursor.getInt(_cursorIndexOfOrderSequence);
                }
                // The partial-delivery flag is read back as the same text it was stored as.
                final String _tmpIsPartialDeliveryAllowedFl;
                _tmpIsPartialDeliveryAllowedFl = _cursor.getString(_cursorIndexOfIsPartialDeliveryAllowedFl);
                final String _tmpCalculatedEndDate;
                _tmpCalculatedEndDate = _cursor.getString(_cursorIndexOfCalculatedEndDate);
                // The reverse of the binders' flattening: the stored string is turned back into a
                // list. The converter also receives null when the cell is NULL.
                final List<String> _tmpNodeMobileNumbers;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNodeMobileNumbers);
                _tmpNodeMobileNumbers = __databaseTypeConverters.fromStringToListOfString(_tmp);
                final String _tmpPackageStatusCd;
                _tmpPackageStatusCd = _cursor.getString(_cursorIndexOfPackageStatusCd);
                // The three counters are each restored as Integer or null, symmetric with how they
                // were bound.
                final Integer _tmpNoOfAttempts;
                if (_cursor.isNull(_cursorIndexOfNoOfAttempts)) {
                    _tmpNoOfAttempts = null;
                } else {
                    _tmpNoOfAttempts = _cursor.getInt(_cursorIndexOfNoOfAttempts);
                }
                final Integer _tmpLocationCustomFormCount;
                if (_cursor.isNull(_cursorIndexOfLocationCustomFormCount)) {
                    _tmpLocationCustomFormCount = null;
                } else {
                    _tmpLocationCustomFormCount = _cursor.getInt(_cursorIndexOfLocationCustomFormCount);
                }
                final Integer _tmpNoOfAttemptsForCustomForm;
                if (_cursor.isNull(_cursorIndexOfNoOfAttemptsForCustomForm)) {
                    _tmpNoOfAttemptsForCustomForm = null;
                } else {
                    _tmpNoOfAttemptsForCustomForm = _cursor.getInt(_cursorIndexOfNoOfAttemptsForCustomForm);
                }
                final String _tmpClientName;
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                final String _tmpDeliveryLocationType;
                _tmpDeliveryLocationType = _cursor.getString(_cursorIndexOfDeliveryLocationType);
                final String _tmpBranchName;
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                // noOfItems is a primitive int and is read with no isNull check, matching how it
                // is always bound.
                final int _tmpNoOfItems;
                _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
                // packageVolume is read straight into a primitive double.
                final double _tmpPackageVolume;
                _tmpPackageVolume = _cursor.getDouble(_cursorIndexOfPackageVolume);
                // Address parts use getString, so any NULL part comes back as null.
                final String _tmpAddressLine1;
                _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
                final String _tmpAddressLine2;
                _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
                final String _tmpApartment;
                _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
                final String _tmpStreetName;
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
                final String _tmpLandmark;
                _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
                final String _tmpLocality;
                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                // The trailing three doubles are read as primitives, mirroring how they were bound
                // unconditionally.
                final double _tmpPackageWeight;
                _tmpPackageWeight = _cursor.getDouble(_cursorIndexOfPackageWeight);
                final double _tmpCashAmount;
                _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
                final double _tmpEstimatedDeliveryFee;
                _tmpEstimatedDeliveryFee = _cursor.getDouble(_cursorIndexOfEstimatedDeliveryFee);
                final String _tmpDeliveryType;
                _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
                // The constructor arguments follow the column order exactly. Swapping two
                // arguments of the same type, such as startDt and endDt, would still compile but
                // would put values in the wrong fields.
                _item = new CompletedOrderEntity(_tmpShipmentLocationId, _tmpShipmentDetailsId, _tmpDeliveryOrder, _tmpLocationStatusCd, _tmpCapacityInUnits, _tmpCapacityInVolume, _tmpCapacityInWeight, _tmpServiceTimeInMins, _tmpStartTimeWindow, _tmpEndTimeWindow, _tmpPackageValue, _tmpShipmentOrderTypeCd, _tmpStartDt, _tmpEndDt, _tmpDeliveryTypeCd, _tmpPaymentType, _tmpOriginClientNodeId, _tmpDestClientNodeId, _tmpClientNodeName, _tmpClientShipmentId, _tmpClientBranchId, _tmpClientNodeId, _tmpAddress, _tmpLatitude, _tmpLongitude, _tmpClientNodePhone, _tmpOrderType, _tmpTimestamp, _tmpCompleteOrderTimestamp, _tmpEta, _tmpOrderSequence, _tmpIsPartialDeliveryAllowedFl, _tmpCalculatedEndDate, _tmpNodeMobileNumbers, _tmpPackageStatusCd, _tmpNoOfAttempts, _tmpLocationCustomFormCount, _tmpNoOfAttemptsForCustomForm, _tmpClientName, _tmpDeliveryLocationType, _tmpBranchName, _tmpNoOfItems, _tmpPackageVolume, _tmpAddressLine1, _tmpAddressLine2, _tmpApartment, _tmpStreetName, _tmpLandmark, _tmpLocality, _tmpCity, _tmpState, _tmpCountry, _tmpPackageWeight, _tmpCashAmount, _tmpEstimatedDeliveryFee, _tmpDeliveryType);
                _result.add(_item);
            }
            // The list is returned fully built; the cursor is not used after this point.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a paging factory rather than rows. Each create call yields a fresh
     * LimitOffsetDataSource that reads the table in pages, newest endDt first. The table name
     * given to it marks which table's changes invalidate the source, after which a new source is
     * created.
     */
    @Override
    public DataSource.Factory<Integer, CompletedOrderEntity> getShipmentLocationList() {
        // endDt is bound and read as a String, so DESC compares the values as text. Newest-first
        // order therefore holds only when the stored strings sort correctly as text.
        final String _sql = "SELECT * FROM TABLE_COMPLETED_ORDER ORDER BY endDt DESC ";
        // This query is acquired once and shared by every data source this factory creates; each
        // source builds its paged queries from it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, CompletedOrderEntity>() {
            // Called for the first load and again after each invalidation, so every call must
            // return a new source.
            @Override
            public LimitOffsetDataSource<CompletedOrderEntity> create() {
                // false means the source does not wrap its page reads in a transaction; the
                // trailing name is the table watched for invalidation.
                return new LimitOffsetDataSource<CompletedOrderEntity>(__db, _statement, false, "TABLE_COMPLETED_ORDER") {
                    // Maps the cursor for one page into entities. The cursor is supplied and
                    // closed by LimitOffsetDataSource, not by this method.
                    @Override
                    protected List<CompletedOrderEntity> convertRows(Cursor cursor) {
                        // Indices are resolved again for each page, because every page arrives
                        // with its own cursor.
                        final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentLocationId");
                        final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentDetailsId");
                        final int _cursorIndexOfDeliveryOrder = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryOrder");
                        final int _cursorIndexOfLocationStatusCd = CursorUtil.getColumnIndexOrThrow(cursor, "locationStatusCd");
                        final int _cursorIndexOfCapacityInUnits = CursorUtil.getColumnIndexOrThrow(cursor, "capacityInUnits");
                        final int _cursorIndexOfCapacityInVolume = CursorUtil.getColumnIndexOrThrow(cursor, "capacityInVolume");
                        final int _cursorIndexOfCapacityInWeight = CursorUtil.getColumnIndexOrThrow(cursor, "capacityInWeight");
                        final int _cursorIndexOfServiceTimeInMins = CursorUtil.getColumnIndexOrThrow(cursor, "serviceTimeInMins");
                        final int _cursorIndexOfStartTimeWindow = CursorUtil.getColumnIndexOrThrow(cursor, "startTimeWindow");
                        final int _cursorIndexOfEndTimeWindow = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeWindow");
                        final int _cursorIndexOfPackageValue = CursorUtil.getColumnIndexOrThrow(cursor, "packageValue");
                        final int _cursorIndexOfShipmentOrderTypeCd = CursorUtil.getColumnIndexOrThrow(cursor, "shipmentOrderTypeCd");
                        final int _cursorIndexOfStartDt = CursorUtil.getColumnIndexOrThrow(cursor, "startDt");
                        final int _cursorIndexOfEndDt = CursorUtil.getColumnIndexOrThrow(cursor, "endDt");
                        final int _cursorIndexOfDeliveryTypeCd = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryTypeCd");
                        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                        final int _cursorIndexOfOriginClientNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "originClientNodeId");
                        final int _cursorIndexOfDestClientNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "destClientNodeId");
                        final int _cursorIndexOfClientNodeName = CursorUtil.getColumnIndexOrThrow(cursor, "clientNodeName");
                        final int _cursorIndexOfClientShipmentId = CursorUtil.getColumnIndexOrThrow(cursor, "clientShipmentId");
                        final int _cursorIndexOfClientBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "clientBranchId");
                        final int _cursorIndexOfClientNodeId = CursorUtil.getColumnIndexOrThrow(cursor, "clientNodeId");
                        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        final int _cursorIndexOfClientNodePhone = CursorUtil.getColumnIndexOrThrow(cursor, "clientNodePhone");
                        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(cursor, "orderType");
                        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        final int _cursorIndexOfCompleteOrderTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "completeOrderTimestamp");
                        final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(cursor, "eta");
                        final int _cursorIndexOfOrderSequence = CursorUtil.getColumnIndexOrThrow(cursor, "orderSequence");
                        final int _cursorIndexOfIsPartialDeliveryAllowedFl = CursorUtil.getColumnIndexOrThrow(cursor, "isPartialDeliveryAllowedFl");
                        final int _cursorIndexOfCalculatedEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "calculatedEndDate");
                        final int _cursorIndexOfNodeMobileNumbers = CursorUtil.getColumnIndexOrThrow(cursor, "nodeMobileNumbers");
                        final int _cursorIndexOfPackageStatusCd = CursorUtil.getColumnIndexOrThrow(cursor, "packageStatusCd");
                        final int _cursorIndexOfNoOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "noOfAttempts");
                        final int _cursorIndexOfLocationCustomFormCount = CursorUtil.getColumnIndexOrThrow(cursor, "locationCustomFormCount");
                        final int _cursorIndexOfNoOfAttemptsForCustomForm = CursorUtil.getColumnIndexOrThrow(cursor, "noOfAttemptsForCustomForm");
                        final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(cursor, "clientName");
                        final int _cursorIndexOfDeliveryLocationType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryLocationType");
                        final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
                        final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(cursor, "noOfItems");
                        final int _cursorIndexOfPackageVolume = CursorUtil.getColumnIndexOrThrow(cursor, "packageVolume");
                        final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(cursor, "addressLine1");
                        final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
                        final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(cursor, "apartment");
                        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(cursor, "streetName");
                        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(cursor, "landmark");
                        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(cursor, "locality");
                        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                        final int _cursorIndexOfPackageWeight = CursorUtil.getColumnIndexOrThrow(cursor, "packageWeight");
                        final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(cursor, "cashAmount");
                        final int _cursorIndexOfEstimatedDeliveryFee = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedDeliveryFee");
                        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryType");
                        // The list holds only this page's rows, sized to the page cursor's row
                        // count.
                        final List<CompletedOrderEntity> _result = new ArrayList<CompletedOrderEntity>(cursor.getCount());
                        // Walks just the rows of the current page, from the first to the last.
                        while(cursor.moveToNext()) {
                            final CompletedOrderEntity _item;
                            final long _tmpShipmentLocationId;
                            // The key and detail id are read as longs, the same as in
                            // getAllCompletedOrders.
                            _tmpShipmentLocationId = cursor.getLong(_cursorIndexOfShipmentLocationId);
                            final long _tmpShipmentDetailsId;
                            _tmpShipmentDetailsId = cursor.getLong(_cursorIndexOfShipmentDetailsId);
                            final String _tmpDeliveryOrder;
                            // Strings again rely on getString returning null for NULL cells.
                            _tmpDeliveryOrder = cursor.getString(_cursorIndexOfDeliveryOrder);
                            final String _tmpLocationStatusCd;
                            _tmpLocationStatusCd = cursor.getString(_cursorIndexOfLocationStatusCd);
                            final Integer _tmpCapacityInUnits;
                            // isNull guards each boxed number so absent values stay null rather
                            // than turning into primitives.
                            if (cursor.isNull(_cursorIndexOfCapacityInUnits)) {
                                _tmpCapacityInUnits = null;
                            } else {
                                _tmpCapacityInUnits = cursor.getInt(_cursorIndexOfCapacityInUnits);
                            }
                            final Double _tmpCapacityInVolume;
                            if (cursor.isNull(_cursorIndexOfCapacityInVolume)) {
                                _tmpCapacityInVolume = null;
                            } else {
                                _tmpCapacityInVolume = cursor.getDouble(_cursorIndexOfCapacityInVolume);
                            }
                            final Double _tmpCapacityInWeight;
                            if (cursor.isNull(_cursorIndexOfCapacityInWeight)) {
                                _tmpCapacityInWeight = null;
                            } else {
                                _tmpCapacityInWeight = cursor.getDouble(_cursorIndexOfCapacityInWeight);
                            }
                            final Integer _tmpServiceTimeInMins;
                            if (cursor.isNull(_cursorIndexOfServiceTimeInMins)) {
                                _tmpServiceTimeInMins = null;
                            } else {
                                _tmpServiceTimeInMins = cursor.getInt(_cursorIndexOfServiceTimeInMins);
                            }
                            final Long _tmpStartTimeWindow;
                            // Both window bounds are restored as Long or null.
                            if (cursor.isNull(_cursorIndexOfStartTimeWindow)) {
                                _tmpStartTimeWindow = null;
                            } else {
                                _tmpStartTimeWindow = cursor.getLong(_cursorIndexOfStartTimeWindow);
                            }
                            final Long _tmpEndTimeWindow;
                            if (cursor.isNull(_cursorIndexOfEndTimeWindow)) {
                                _tmpEndTimeWindow = null;
                            } else {
                                _tmpEndTimeWindow = cursor.getLong(_cursorIndexOfEndTimeWindow);
                            }
                            final Double _tmpPackageValue;
                            if (cursor.isNull(_cursorIndexOfPackageValue)) {
                                _tmpPackageValue = null;
                            } else {
                                _tmpPackageValue = cursor.getDouble(_cursorIndexOfPackageValue);
                            }
                            final String _tmpShipmentOrderTypeCd;
                            _tmpShipmentOrderTypeCd = cursor.getString(_cursorIndexOfShipmentOrderTypeCd);
                            final String _tmpStartDt;
                            _tmpStartDt = cursor.getString(_cursorIndexOfStartDt);
                            final String _tmpEndDt;
                            _tmpEndDt = cursor.getString(_cursorIndexOfEndDt);
                            final String _tmpDeliveryTypeCd;
                            _tmpDeliveryTypeCd = cursor.getString(_cursorIndexOfDeliveryTypeCd);
                            final String _tmpPaymentType;
                            _tmpPaymentType = cursor.getString(_cursorIndexOfPaymentType);
                            final Integer _tmpOriginClientNodeId;
                            if (cursor.isNull(_cursorIndexOfOriginClientNodeId)) {
                                _tmpOriginClientNodeId = null;
                            } else {
                                _tmpOriginClientNodeId = cursor.getInt(_cursorIndexOfOriginClientNodeId);
                            }
                            final Integer _tmpDestClientNodeId;
                            if (cursor.isNull(_cursorIndexOfDestClientNodeId)) {
                                _tmpDestClientNodeId = null;
                            } else {
                                _tmpDestClientNodeId = cursor.getInt(_cursorIndexOfDestClientNodeId);
                            }
                            final String _tmpClientNodeName;
                            _tmpClientNodeName = cursor.getString(_cursorIndexOfClientNodeName);
                            final String _tmpClientShipmentId;
                            _tmpClientShipmentId = cursor.getString(_cursorIndexOfClientShipmentId);
                            final Integer _tmpClientBranchId;
                            if (cursor.isNull(_cursorIndexOfClientBranchId)) {
                                _tmpClientBranchId = null;
                            } else {
                                _tmpClientBranchId = cursor.getInt(_cursorIndexOfClientBranchId);
                            }
                            final Integer _tmpClientNodeId;
                            if (cursor.isNull(_cursorIndexOfClientNodeId)) {
                                _tmpClientNodeId = null;
                            } else {
                                _tmpClientNodeId = cursor.getInt(_cursorIndexOfClientNodeId);
                            }
                            final String _tmpAddress;
                            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                            final Double _tmpLatitude;
                            // Latitude and longitude come back as a null Double when absent.
                            if (cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                            }
                            final Double _tmpLongitude;
                            if (cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                            }
                            final String _tmpClientNodePhone;
                            _tmpClientNodePhone = cursor.getString(_cursorIndexOfClientNodePhone);
                            final String _tmpOrderType;
                            _tmpOrderType = cursor.getString(_cursorIndexOfOrderType);
                            final String _tmpTimestamp;
                            _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
                            final String _tmpCompleteOrderTimestamp;
                            _tmpCompleteOrderTimestamp = cursor.getString(_cursorIndexOfCompleteOrderTimestamp);
                            final String _tmpEta;
                            _tmpEta = cursor.getString(_cursorIndexOfEta);
                            final Integer _tmpOrderSequence;
                            if (cursor.isNull(_cursorIndexOfOrderSequence)) {
                                _tmpOrderSequence = null;
                            } else {
                                _tmpOrderSequence = cursor.getInt(_cursorIndexOfOrderSequence);
                            }
                            final String _tmpIsPartialDeliveryAllowedFl;
                            _tmpIsPartialDeliveryAllowedFl = cursor.getString(_cursorIndexOfIsPartialDeliveryAllowedFl);
                            final String _tmpCalculatedEndDate;
                            _tmpCalculatedEndDate = cursor.getString(_cursorIndexOfCalculatedEndDate);
                            // The phone-number string is expanded back into a list by the shared
                            // converter, exactly as in the full-table read.
                            final List<String> _tmpNodeMobileNumbers;
                            final String _tmp;
                            _tmp = cursor.getString(_cursorIndexOfNodeMobileNumbers);
                            _tmpNodeMobileNumbers = __databaseTypeConverters.fromStringToListOfString(_tmp);
                            final String _tmpPackageStatusCd;
                            _tmpPackageStatusCd = cursor.getString(_cursorIndexOfPackageStatusCd);
                            final Integer _tmpNoOfAttempts;
                            // Attempt and form counts keep their NULLs as null Integers.
                            if (cursor.isNull(_cursorIndexOfNoOfAttempts)) {
                                _tmpNoOfAttempts = null;
                            } else {
                                _tmpNoOfAttempts = cursor.getInt(_cursorIndexOfNoOfAttempts);
                            }
                            final Integer _tmpLocationCustomFormCount;
                            if (cursor.isNull(_cursorIndexOfLocationCustomFormCount)) {
                                _tmpLocationCustomFormCount = null;
                            } else {
                                _tmpLocationCustomFormCount = cursor.getInt(_cursorIndexOfLocationCustomFormCount);
                            }
                            final Integer _tmpNoOfAttemptsForCustomForm;
                            if (cursor.isNull(_cursorIndexOfNoOfAttemptsForCustomForm)) {
                                _tmpNoOfAttemptsForCustomForm = null;
                            } else {
                                _tmpNoOfAttemptsForCustomForm = cursor.getInt(_cursorIndexOfNoOfAttemptsForCustomForm);
                            }
                            final String _tmpClientName;
                            _tmpClientName = cursor.getString(_cursorIndexOfClientName);
                            final String _tmpDeliveryLocationType;
                            _tmpDeliveryLocationType = cursor.getString(_cursorIndexOfDeliveryLocationType);
                            final String _tmpBranchName;
                            _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
                            // noOfItems and packageVolume are read as primitives with no null
                            // handling.
                            final int _tmpNoOfItems;
                            _tmpNoOfItems = cursor.getInt(_cursorIndexOfNoOfItems);
                            final double _tmpPackageVolume;
                            _tmpPackageVolume = cursor.getDouble(_cursorIndexOfPackageVolume);
                            final String _tmpAddressLine1;
                            _tmpAddressLine1 = cursor.getString(_cursorIndexOfAddressLine1);
                            final String _tmpAddressLine2;
                            _tmpAddressLine2 = cursor.getString(_cursorIndexOfAddressLine2);
                            final String _tmpApartment;
                            _tmpApartment = cursor.getString(_cursorIndexOfApartment);
                            final String _tmpStreetName;
                            _tmpStreetName = cursor.getString(_cursorIndexOfStreetName);
                            final String _tmpLandmark;
                            _tmpLandmark = cursor.getString(_cursorIndexOfLandmark);
                            final String _tmpLocality;
                            _tmpLocality = cursor.getString(_cursorIndexOfLocality);
                            final String _tmpCity;
                            _tmpCity = cursor.getString(_cursorIndexOfCity);
                            final String _tmpState;
                            _tmpState = cursor.getString(_cursorIndexOfState);
                            final String _tmpCountry;
                            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
                            // Weight, cash amount and delivery fee are read back as primitive
                            // doubles.
                            final double _tmpPackageWeight;
                            _tmpPackageWeight = cursor.getDouble(_cursorIndexOfPackageWeight);
                            final double _tmpCashAmount;
                            _tmpCashAmount = cursor.getDouble(_cursorIndexOfCashAmount);
                            final double _tmpEstimatedDeliveryFee;
                            _tmpEstimatedDeliveryFee = cursor.getDouble(_cursorIndexOfEstimatedDeliveryFee);
                            final String _tmpDeliveryType;
                            _tmpDeliveryType = cursor.getString(_cursorIndexOfDeliveryType);
                            // Same argument order as the full-table read; both readers must change
                            // together with the entity's constructor.
                            _item = new CompletedOrderEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpDeliveryOrder,_tmpLocationStatusCd,_tmpCapacityInUnits,_tmpCapacityInVolume,_tmpCapacityInWeight,_tmpServiceTimeInMins,_tmpStartTimeWindow,_tmpEndTimeWindow,_tmpPackageValue,_tmpShipmentOrderTypeCd,_tmpStartDt,_tmpEndDt,_tmpDeliveryTypeCd,_tmpPaymentType,_tmpOriginClientNodeId,_tmpDestClientNodeId,_tmpClientNodeName,_tmpClientShipmentId,_tmpClientBranchId,_tmpClientNodeId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpClientNodePhone,_tmpOrderType,_tmpTimestamp,_tmpCompleteOrderTimestamp,_tmpEta,_tmpOrderSequence,_tmpIsPartialDeliveryAllowedFl,_tmpCalculatedEndDate,_tmpNodeMobileNumbers,_tmpPackageStatusCd,_tmpNoOfAttempts,_tmpLocationCustomFormCount,_tmpNoOfAttemptsForCustomForm,_tmpClientName,_tmpDeliveryLocationType,_tmpBranchName,_tmpNoOfItems,_tmpPackageVolume,_tmpAddressLine1,_tmpAddressLine2,_tmpApartment,_tmpStreetName,_tmpLandmark,_tmpLocality,_tmpCity,_tmpState,_tmpCountry,_tmpPackageWeight,_tmpCashAmount,_tmpEstimatedDeliveryFee,_tmpDeliveryType);
                            _result.add(_item);
                        }
                        // Returns this page's entities to the paging library, which places them at
                        // the page's offset.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Writes the list with INSERT OR REPLACE in one transaction and returns one row id per
     * element, in list order. For example, three entities where the second's key already exists
     * replaces that row and yields three ids. If any insert throws, nothing is committed.
     */
    @Override
    public long[] insertAllCompletedOrders(List<CompletedOrderEntity> listCompletedOrder) {
        // Rejects use inside a suspending transaction before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One statement is reused for every element, binding and executing it once per entity.
            long[] _result = __insertionAdapterOfCompletedOrderEntity_1.insertAndReturnIdsArray(listCompletedOrder);
            // Commit is marked only after every element has been inserted, so a partial list is
            // never saved.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on both paths; when the commit mark is missing, all inserted
            // rows are rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Inserts a single entity with INSERT OR IGNORE in its own transaction. Returns the new row
     * id, or -1 when a conflicting row caused SQLite to ignore the insert.
     */
    @Override
    public long insert(CompletedOrderEntity completedOrderEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This call supplies the return value; -1 here means the row was skipped, not that an
            // exception occurred.
            long _result = __insertionAdapterOfCompletedOrderEntity.insertAndReturnId(completedOrderEntity);
            __db.setTransactionSuccessful();
            // The id is returned from inside try, and endTransaction in finally still runs before
            // the caller receives it.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Ignore variant for a list. Elements whose key already exists are skipped and their slots in
   * the returned array hold -1; inserting ids 5 and 6 when 5 exists yields [-1, new row id].
   */
  @Override
  public long[] insertAll(final List<? extends CompletedOrderEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ignore adapter, unlike insertAllCompletedOrders, so existing rows are never
      // overwritten here.
      long[] _result = __insertionAdapterOfCompletedOrderEntity.insertAndReturnIdsArray(objList);
      // Reached only if no element threw; skipped conflicts do not prevent the commit.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row keyed by the entity's shipmentLocationId and returns the
   * number of rows the UPDATE changed, which is 0 when no row has that id.
   */
  @Override
  public int update(final CompletedOrderEntity obj) {
    // Guards against use inside a suspending transaction before any work begins.
    __db.assertNotSuspendingTransaction();
    // _total starts at 0, so after the single += it equals the adapter's count.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 57 positions and runs the update; an ABORT conflict throws from here.
      _total += __updateAdapterOfCompletedOrderEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Without a successful mark, for example after an ABORT, this rolls the update back.
      __db.endTransaction();
    }
  }

  /**
   * Runs one UPDATE per element in a single transaction and returns the summed counts; three
   * entities of which two exist gives 2, and an empty list gives 0. An abort on any element rolls
   * back the earlier ones as well.
   */
  @Override
  public int updateAll(final List<? extends CompletedOrderEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed-row counts of each element's UPDATE.
      _total += __updateAdapterOfCompletedOrderEntity.handleMultiple(objList);
      // Commit happens only after every element has been processed without an exception.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Closing here makes the whole batch succeed or fail together.
      __db.endTransaction();
    }
  }
}

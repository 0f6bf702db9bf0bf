/*
 * Maps rows of the TABLE_SHIPMENT_STATUS SQLite table to ShipmentStatusEntity objects and back,
 * using Room's adapter, shared-statement and pooled-query classes over one RoomDatabase. Writes
 * take one of three paths: entity adapters that bind all 31 columns from an entity,
 * SharedSQLiteStatement objects compiled once for fixed single-row updates, and SQL assembled per
 * call when an IN list has to hold as many placeholders as the caller passes ids. Every write runs
 * inside its own beginTransaction/setTransactionSuccessful/endTransaction block, so a failing
 * statement rolls back. Reads bind their arguments into a pooled RoomSQLiteQuery, walk a cursor
 * and always close the cursor and release the query in a finally block. No mutable state is kept
 * between calls apart from the statement and query objects that Room reuses.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity;
import com.norvalia.tracknext.utils.DatabaseTypeConverters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * DAO implementation that keeps every column position in its SQL, its bind calls and its cursor
 * reads in the same fixed order; adding or reordering a column means editing the insert list, the
 * update SET list, every bind method and all three full-row readers together, or values land in
 * the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShipmentStatusDao_Impl extends ShipmentStatusDao {
    // Database every statement is compiled against and every transaction is opened on; it is
    // shared with the adapters and statements built in the constructor.
    private final RoomDatabase __db;

    // Writes a whole entity with INSERT OR IGNORE; it is used by insert and insertAll.
    private final EntityInsertionAdapter<ShipmentStatusEntity> __insertionAdapterOfShipmentStatusEntity;

    // Turns the JSONObject arguments of the two payment updates into the text that is stored in
    // otherPaymentDetails; it is only used on the write side, and the readers pass the stored
    // string to the entity unchanged.
    private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

    // Deletes one row matched only by the entity's shipmentLocationId; no other field of the
    // entity is read.
    private final EntityDeletionOrUpdateAdapter<ShipmentStatusEntity> __deletionAdapterOfShipmentStatusEntity;

    // Rewrites every column of the row whose shipmentLocationId equals the entity's; backs update
    // and updateAll.
    private final EntityDeletionOrUpdateAdapter<ShipmentStatusEntity> __updateAdapterOfShipmentStatusEntity;

    // Reusable statement that empties the whole table; it has no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Single-id form of the location status update, binding the status first and the id second.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLocationStatusCd;

    // Sets noOfEpod for one location; argument 1 is the count, argument 2 the shipmentLocationId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateEPODImages;

    // Sets noOfEsign for one location, with the same argument order as the EPOD statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateESignImages;

    // Writes the literal 1 into feedbackStatus, so its only argument is the shipmentLocationId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateFeedbackStatus;

    // Stores the end of the load/unload period as a long for one location.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLoadUnloadTimeEnd;

    // Stores the start of the load/unload period as a long for one location.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLoadUnloadTimeStart;

    // Stores the wait start value for one location; like the other time statements it binds the
    // value at 1 and the id at 2.
    private final SharedSQLiteStatement __preparedStmtOfUpdateWaitTimeStart;

    // Stores the wait end value for one location.
    private final SharedSQLiteStatement __preparedStmtOfUpdateWaitTimeEnd;

    // Sets checkInStatus for a single shipmentLocationId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInStatus;

    // Sets loadedStatus for a single location; updateBulkLoadedStatus builds its own SQL instead
    // of using this.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLoadedStatus;

    // Sets unloadedStatus for a single location.
    private final SharedSQLiteStatement __preparedStmtOfUpdateUnloadedStatus;

    // Sets the integer typeOFDelivery column for a single location.
    private final SharedSQLiteStatement __preparedStmtOfUpdateTypeOfDelivery;

    // Writes five payment columns in one statement: status, amount, transaction id, payment type
    // and the converted payment details.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCashCollectedStatus;

    // Same shape as the cash-collected statement but writes actualCashPaidStatus and
    // actualCashPaid; both statements also write transactionID, paymentType and
    // otherPaymentDetails, so whichever runs later leaves its values in those three columns.
    private final SharedSQLiteStatement __preparedStmtOfUpdateActualCashPaidStatus;

    // Only creates the adapter and statement objects; no SQL is compiled or run until a DAO method
    // first acquires a statement.
    public ShipmentStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShipmentStatusEntity = new EntityInsertionAdapter<ShipmentStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row whose key or other constraint already exists be skipped
                // without an error, leaving the stored row unchanged; the 31 placeholders line up
                // one for one with the column list.
                return "INSERT OR IGNORE INTO `TABLE_SHIPMENT_STATUS` (`shipmentLocationId`,`shipmentDetailsId`,`cashCollectedStatus`,`actualCashPaidStatus`,`checkInStatus`,`feedbackStatus`,`isOriginAlertSend`,`isDestinationAlertSend`,`isBulkCheck`,`loadedStatus`,`unloadedStatus`,`checkInTime`,`locationStatusCd`,`cashCollectedMode`,`cashCollectedAmount`,`noOfEsign`,`noOfEpod`,`timeStamp`,`notDeliveredReason`,`completedOrderTimeStamp`,`actualCashPaid`,`transactionID`,`paymentType`,`typeOFDelivery`,`deliveryTypeCd`,`otherPaymentDetails`,`waitTimeStart`,`waitTimeEnd`,`loadUnloadTimeStart`,`loadUnloadTimeEnd`,`clientNodeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShipmentStatusEntity value) {
                // Bind positions follow the column list above: position 1 is shipmentLocationId
                // and position 31 is clientNodeId.
                stmt.bindLong(1, value.getShipmentLocationId());
                stmt.bindLong(2, value.getShipmentDetailsId());
                stmt.bindLong(3, value.getCashCollectedStatus());
                stmt.bindLong(4, value.getActualCashPaidStatus());
                stmt.bindLong(5, value.getCheckInStatus());
                // Boxed or object-typed getters can be null, so each of them is checked and bound
                // as SQL NULL; primitive getters such as the ones above are bound directly.
                if (value.getFeedbackStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getFeedbackStatus());
                }
                // These three flags are ints on the entity and are stored as integers; bindLong
                // widens them.
                stmt.bindLong(7, value.isOriginAlertSend());
                stmt.bindLong(8, value.isDestinationAlertSend());
                stmt.bindLong(9, value.isBulkCheck());
                if (value.getLoadedStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLoadedStatus());
                }
                if (value.getUnloadedStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUnloadedStatus());
                }
                if (value.getCheckInTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCheckInTime());
                }
                if (value.getLocationStatusCd() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLocationStatusCd());
                }
                if (value.getCashCollectedMode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCashCollectedMode());
                }
                // Amounts are doubles and have no null branch, so a row always gets a numeric
                // value here, 0.0 included.
                stmt.bindDouble(15, value.getCashCollectedAmount());
                if (value.getNoOfEsign() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getNoOfEsign());
                }
                if (value.getNoOfEpod() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getNoOfEpod());
                }
                if (value.getTimeStamp() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTimeStamp());
                }
                if (value.getNotDeliveredReason() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getNotDeliveredReason());
                }
                if (value.getCompletedOrderTimeStamp() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCompletedOrderTimeStamp());
                }
                stmt.bindDouble(21, value.getActualCashPaid());
                if (value.getTransactionID() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionID());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPaymentType());
                }
                // typeOFDelivery is a primitive int on the entity, unlike deliveryTypeCd at
                // position 25, which is a nullable string.
                stmt.bindLong(24, value.getTypeOFDelivery());
                if (value.getDeliveryTypeCd() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDeliveryTypeCd());
                }
                if (value.getOtherPaymentDetails() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOtherPaymentDetails());
                }
                if (value.getWaitTimeStart() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getWaitTimeStart());
                }
                if (value.getWaitTimeEnd() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getWaitTimeEnd());
                }
                if (value.getLoadUnloadTimeStart() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getLoadUnloadTimeStart());
                }
                if (value.getLoadUnloadTimeEnd() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getLoadUnloadTimeEnd());
                }
                // clientNodeId is nullable; getShipmentLocationIdByCheckInStatus later compares
                // this column with =, which never matches a NULL value.
                if (value.getClientNodeId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getClientNodeId());
                }
            }
        };
        this.__deletionAdapterOfShipmentStatusEntity = new EntityDeletionOrUpdateAdapter<ShipmentStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches only on the key column, so deleting an entity whose key has no row
                // changes nothing and raises no error.
                return "DELETE FROM `TABLE_SHIPMENT_STATUS` WHERE `shipmentLocationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShipmentStatusEntity value) {
                stmt.bindLong(1, value.getShipmentLocationId());
            }
        };
        this.__updateAdapterOfShipmentStatusEntity = new EntityDeletionOrUpdateAdapter<ShipmentStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and undo its change; 31
                // SET placeholders are followed by a 32nd for the WHERE key.
                return "UPDATE OR ABORT `TABLE_SHIPMENT_STATUS` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`cashCollectedStatus` = ?,`actualCashPaidStatus` = ?,`checkInStatus` = ?,`feedbackStatus` = ?,`isOriginAlertSend` = ?,`isDestinationAlertSend` = ?,`isBulkCheck` = ?,`loadedStatus` = ?,`unloadedStatus` = ?,`checkInTime` = ?,`locationStatusCd` = ?,`cashCollectedMode` = ?,`cashCollectedAmount` = ?,`noOfEsign` = ?,`noOfEpod` = ?,`timeStamp` = ?,`notDeliveredReason` = ?,`completedOrderTimeStamp` = ?,`actualCashPaid` = ?,`transactionID` = ?,`paymentType` = ?,`typeOFDelivery` = ?,`deliveryTypeCd` = ?,`otherPaymentDetails` = ?,`waitTimeStart` = ?,`waitTimeEnd` = ?,`loadUnloadTimeStart` = ?,`loadUnloadTimeEnd` = ?,`clientNodeId` = ? WHERE `shipmentLocationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShipmentStatusEntity value) {
                // The key is written back into itself, since the same getter also supplies the
                // WHERE value at position 32.
                stmt.bindLong(1, value.getShipmentLocationId());
                stmt.bindLong(2, value.getShipmentDetailsId());
                stmt.bindLong(3, value.getCashCollectedStatus());
                stmt.bindLong(4, value.getActualCashPaidStatus());
                stmt.bindLong(5, value.getCheckInStatus());
                if (value.getFeedbackStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getFeedbackStatus());
                }
                stmt.bindLong(7, value.isOriginAlertSend());
                stmt.bindLong(8, value.isDestinationAlertSend());
                stmt.bindLong(9, value.isBulkCheck());
                if (value.getLoadedStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getLoadedStatus());
                }
                if (value.getUnloadedStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUnloadedStatus());
                }
                if (value.getCheckInTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCheckInTime());
                }
                if (value.getLocationStatusCd() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLocationStatusCd());
                }
                if (value.getCashCollectedMode() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCashCollectedMode());
                }
                stmt.bindDouble(15, value.getCashCollectedAmount());
                if (value.getNoOfEsign() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getNoOfEsign());
                }
                if (value.getNoOfEpod() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getNoOfEpod());
                }
                if (value.getTimeStamp() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTimeStamp());
                }
                if (value.getNotDeliveredReason() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getNotDeliveredReason());
                }
                if (value.getCompletedOrderTimeStamp() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCompletedOrderTimeStamp());
                }
                stmt.bindDouble(21, value.getActualCashPaid());
                if (value.getTransactionID() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTransactionID());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPaymentType());
                }
                stmt.bindLong(24, value.getTypeOFDelivery());
                if (value.getDeliveryTypeCd() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDeliveryTypeCd());
                }
                if (value.getOtherPaymentDetails() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getOtherPaymentDetails());
                }
                if (value.getWaitTimeStart() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getWaitTimeStart());
                }
                if (value.getWaitTimeEnd() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getWaitTimeEnd());
                }
                if (value.getLoadUnloadTimeStart() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getLoadUnloadTimeStart());
                }
                if (value.getLoadUnloadTimeEnd() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getLoadUnloadTimeEnd());
                }
                if (value.getClientNodeId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getClientNodeId());
                }
                // The WHERE key must be bound last because its placeholder follows the 31 SET
                // placeholders; if no row has this key the update changes zero rows.
                stmt.bindLong(32, value.getShipmentLocationId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is deleted.
                String _query = "DELETE FROM TABLE_SHIPMENT_STATUS";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLocationStatusCd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Single-row variant; the bulk updateLocationStatusCd method builds its own IN
                // list instead.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET locationStatusCd = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateEPODImages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // noOfEpod is nullable in the table, but this statement is bound from a primitive
                // int, so it never writes NULL.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET noOfEpod = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateESignImages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bound from a primitive int count like the EPOD statement above.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET noOfEsign = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFeedbackStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The value 1 is part of the SQL rather than a parameter, so this update can only
                // set the flag and never clear it.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET feedbackStatus = 1 WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLoadUnloadTimeEnd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Time values pass through as plain longs; no unit conversion is done here.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET loadUnloadTimeEnd = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLoadUnloadTimeStart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The start time is written on its own, independent of the end column.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET loadUnloadTimeStart = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateWaitTimeStart = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writing a wait start leaves waitTimeEnd untouched, so a row can hold a start
                // with a stale or NULL end.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET waitTimeStart = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateWaitTimeEnd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Paired with the start statement above, but each column is updated by its own
                // call and transaction.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET waitTimeEnd = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCheckInStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The status is bound from an int, so this path never stores NULL.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET checkInStatus = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLoadedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // loadedStatus reads back as a nullable Integer, but this update always stores a
                // number.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET loadedStatus = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUnloadedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Mirrors the loaded-status statement for the unloaded column.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET unloadedStatus = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTypeOfDelivery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the int typeOFDelivery column, not the string deliveryTypeCd that the
                // check-in lookup filters on.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET typeOFDelivery = ? WHERE shipmentLocationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCashCollectedStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1–5 are the SET values in written order and 6 is the key; the
                // trailing space has no effect on SQLite.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET cashCollectedStatus = ?, cashCollectedAmount = ?, transactionID = ?, paymentType = ?, otherPaymentDetails = ? WHERE shipmentLocationId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateActualCashPaidStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses the same argument order as the cash-collected statement, with actual-paid
                // columns in slots 1 and 2.
                String _query = "UPDATE TABLE_SHIPMENT_STATUS SET actualCashPaidStatus = ?, actualCashPaid = ?, transactionID = ?, paymentType = ?, otherPaymentDetails = ? WHERE shipmentLocationId = ? ";
                return _query;
            }
        };
    }

    // Inserts the list in one transaction, so either every statement runs and commits or an
    // exception rolls the batch back; rows skipped by OR IGNORE do not raise an exception.
    @Override
    public long[] insertAll(List<? extends ShipmentStatusEntity> entities) {
        // Room throws here when a coroutine-based transaction is open but this thread is not
        // inside it, so the blocking write cannot slip outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity in list order; SQLite's insert reports -1 for a row
            // that OR IGNORE skipped, so callers can spot duplicates by position.
            long[] _result = __insertionAdapterOfShipmentStatusEntity.insertAndReturnIdsArray(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // If setTransactionSuccessful was not reached because of an exception, ending the
            // transaction rolls back all inserts of this call.
            __db.endTransaction();
        }
    }

    @Override
    public int updateLocationStatusCd(String LocationStatusCd, long[] ShipmentLocationIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TABLE_SHIPMENT_STATUS SET locationStatusCd = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE shipmentLocationId IN (");
        // The placeholder count equals the array length, for example ids {5, 9} give "IN (?,?)";
        // an empty array gives "IN ()", which SQLite treats as matching no row, so the update
        // returns 0.
        final int _inputSize = ShipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A statement is compiled fresh for this call instead of using a shared one, since its
        // text depends on the input size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null status clears the column by binding SQL NULL.
        if (LocationStatusCd == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, LocationStatusCd);
        }
        // The status occupies position 1, so ids start at 2: for {5, 9}, 5 goes to 2 and 9 to 3.
        _argIndex = 2;
        for (long _item : ShipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Binding happens before the transaction opens; only the execution is inside it.
        __db.beginTransaction();
        try {
            // Returns the number of rows actually changed, so ids with no row are not counted.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one while it is in use
        // elsewhere; it must be paired with release, which the finally block guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, so another caller cannot
            // rebind it while this one is still executing.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int deleteBulkShipmentStatusRecord(long[] shipmentDetailsIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Ids are bound from position 1 because this statement has no leading value parameter.
        _stringBuilder.append("DELETE FROM TABLE_SHIPMENT_STATUS WHERE shipmentDetailsId IN (");
        final int _inputSize = shipmentDetailsIds.length;
        // An empty array builds "IN ()", which deletes nothing and returns 0.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : shipmentDetailsIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteNotBulkShipmentStatusRecord(long[] shipmentLocationIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : shipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateEPODImages(long shipmentLocationId, int noOfEpod) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEPODImages.acquire();
        int _argIndex = 1;
        // The count is bound at 1 and the id at 2 to match "SET noOfEpod = ? WHERE
        // shipmentLocationId = ?".
        _stmt.bindLong(_argIndex, noOfEpod);
        _argIndex = 2;
        // Returns 1 when the location row exists and 0 when it does not.
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateEPODImages.release(_stmt);
        }
    }

    @Override
    public int updateESignImages(long shipmentLocationId, int noOfEsign) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateESignImages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noOfEsign);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateESignImages.release(_stmt);
        }
    }

    @Override
    public void updateFeedbackStatus(long shipmentLocationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedbackStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            // The changed-row count is discarded, since this overload returns void.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFeedbackStatus.release(_stmt);
        }
    }

    @Override
    public int updateFeedbackStatus(long[] shipmentLocationIds) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Because the 1 is written into the SQL, ids are the only parameters and are bound from
        // position 1.
        _stringBuilder.append("UPDATE TABLE_SHIPMENT_STATUS SET feedbackStatus = 1 WHERE shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : shipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateLoadUnloadTimeEnd(long shipmentLocationId, long loadUnloadTimeEnd) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadUnloadTimeEnd.acquire();
        int _argIndex = 1;
        // The value goes to position 1 even though it is the second parameter of the method.
        _stmt.bindLong(_argIndex, loadUnloadTimeEnd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLoadUnloadTimeEnd.release(_stmt);
        }
    }

    @Override
    public int updateLoadUnloadTimeStart(long shipmentLocationId, long loadUnloadTimeStart) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadUnloadTimeStart.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loadUnloadTimeStart);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLoadUnloadTimeStart.release(_stmt);
        }
    }

    @Override
    public int updateWaitTimeStart(long shipmentLocationId, long waitTimeStart) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaitTimeStart.acquire();
        int _argIndex = 1;
        // Position 1 is the SET value, position 2 the WHERE key.
        _stmt.bindLong(_argIndex, waitTimeStart);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateWaitTimeStart.release(_stmt);
        }
    }

    @Override
    public int updateWaitTimeEnd(long shipmentLocationId, long waitTimeEnd) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaitTimeEnd.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, waitTimeEnd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateWaitTimeEnd.release(_stmt);
        }
    }

    @Override
    public int updateCheckInStatus(long ShipmentLocationId, int checkInStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInStatus.acquire();
        int _argIndex = 1;
        // Status first, key second, as the shared statement's SQL requires.
        _stmt.bindLong(_argIndex, checkInStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ShipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCheckInStatus.release(_stmt);
        }
    }

    @Override
    public int updateLoadedStatus(long ShipmentLocationId, int loadedStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadedStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loadedStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ShipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLoadedStatus.release(_stmt);
        }
    }

    @Override
    public int updateBulkLoadedStatus(long[] shipmentLocationIds, int loadedStatus) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TABLE_SHIPMENT_STATUS SET loadedStatus = ");
        _stringBuilder.append("?");
        // The doubled space after WHERE is harmless in SQL.
        _stringBuilder.append(" WHERE "
                + " shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The status takes position 1, so the first id goes to 2; for ids {3, 4, 8} the ids occupy
        // positions 2, 3 and 4.
        _stmt.bindLong(_argIndex, loadedStatus);
        _argIndex = 2;
        for (long _item : shipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateUnloadedStatus(long ShipmentLocationId, int unloadedStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnloadedStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unloadedStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ShipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUnloadedStatus.release(_stmt);
        }
    }

    @Override
    public int updateBulkUnloadedStatus(long[] shipmentLocationIds, int unloadedStatus) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TABLE_SHIPMENT_STATUS SET unloadedStatus = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE "
                + " shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Status at 1, ids from 2, matching the placeholder order of the built SQL.
        _stmt.bindLong(_argIndex, unloadedStatus);
        _argIndex = 2;
        for (long _item : shipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateTypeOfDelivery(long ShipmentLocationId, int typeOfDelivery) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTypeOfDelivery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, typeOfDelivery);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ShipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTypeOfDelivery.release(_stmt);
        }
    }

    @Override
    public int updateBulkTypeOfDelivery(long[] shipmentLocationIds, int typeOfDelivery) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE TABLE_SHIPMENT_STATUS SET typeOFDelivery = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The delivery type is bound before the ids because its placeholder comes first in the SQL
        // text.
        _stmt.bindLong(_argIndex, typeOfDelivery);
        _argIndex = 2;
        for (long _item : shipmentLocationIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateCashCollectedStatus(int cashCollectedStatus, double cashCollectedAmount,
            String transactionID, String paymentType, JSONObject otherPaymentDetails,
            long shipmentLocationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashCollectedStatus.acquire();
        int _argIndex = 1;
        // Slot 1 is the status and slot 2 the amount; the amount has no null form because it is a
        // primitive double.
        _stmt.bindLong(_argIndex, cashCollectedStatus);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, cashCollectedAmount);
        _argIndex = 3;
        // A null transaction id or payment type clears that column by binding NULL.
        if (transactionID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, transactionID);
        }
        _argIndex = 4;
        if (paymentType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentType);
        }
        _argIndex = 5;
        // The JSONObject is turned into text by the converter before binding; whatever string it
        // returns is stored, and a null result stores NULL.
        final String _tmp = __databaseTypeConverters.fromJsonObject(otherPaymentDetails);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        // The key goes last, into the sixth placeholder of the WHERE clause.
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCashCollectedStatus.release(_stmt);
        }
    }

    @Override
    public int updateActualCashPaidStatus(int actualCashPaidStatus, double actualCashPaid,
            String transactionID, String paymentType, JSONObject otherPaymentDetails,
            long shipmentLocationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActualCashPaidStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, actualCashPaidStatus);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, actualCashPaid);
        _argIndex = 3;
        if (transactionID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, transactionID);
        }
        _argIndex = 4;
        if (paymentType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentType);
        }
        _argIndex = 5;
        // Uses the same converter as the cash-collected path, so both methods store payment
        // details in one text format.
        final String _tmp = __databaseTypeConverters.fromJsonObject(otherPaymentDetails);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, shipmentLocationId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateActualCashPaidStatus.release(_stmt);
        }
    }

    @Override
    public List<ShipmentStatusEntity> getAllShipmentStatus(long[] locationIds) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("SELECT ");
        _sb.append("*");
        _sb.append(" FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = locationIds.length;
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Only the ids are parameters, so the argument count is the array length; three ids give
        // "IN (?,?,?)" and three bound values.
        final int _argCount = 0 + _inputSize;
        // RoomSQLiteQuery objects come from a pool and must be released after use, which the
        // finally block below guarantees.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : locationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Reads also go through this guard so they cannot run beside an open coroutine-based
        // transaction that this thread is not part of.
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly rather than copied, which is why it must stay open until
        // every row has been read and is closed only in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here instead of giving wrong reads later.
            final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
            final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
            final int _cursorIndexOfCashCollectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedStatus");
            final int _cursorIndexOfActualCashPaidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaidStatus");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final int _cursorIndexOfIsOriginAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginAlertSend");
            final int _cursorIndexOfIsDestinationAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isDestinationAlertSend");
            final int _cursorIndexOfIsBulkCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isBulkCheck");
            final int _cursorIndexOfLoadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedStatus");
            final int _cursorIndexOfUnloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedStatus");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
            final int _cursorIndexOfLocationStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatusCd");
            final int _cursorIndexOfCashCollectedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedMode");
            final int _cursorIndexOfCashCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedAmount");
            final int _cursorIndexOfNoOfEsign = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEsign");
            final int _cursorIndexOfNoOfEpod = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEpod");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfNotDeliveredReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notDeliveredReason");
            final int _cursorIndexOfCompletedOrderTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOrderTimeStamp");
            final int _cursorIndexOfActualCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaid");
            final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionID");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfTypeOFDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOFDelivery");
            final int _cursorIndexOfDeliveryTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypeCd");
            final int _cursorIndexOfOtherPaymentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPaymentDetails");
            final int _cursorIndexOfWaitTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeStart");
            final int _cursorIndexOfWaitTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeEnd");
            final int _cursorIndexOfLoadUnloadTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeStart");
            final int _cursorIndexOfLoadUnloadTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeEnd");
            final int _cursorIndexOfClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodeId");
            // The list is presized to the cursor's row count, so an empty match yields an empty
            // list, never null.
            final List<ShipmentStatusEntity> _result = new ArrayList<ShipmentStatusEntity>(_cursor.getCount());
            // Each row becomes one entity, read field by field in the same order as the
            // constructor parameters.
            while(_cursor.moveToNext()) {
                final ShipmentStatusEntity _item_1;
                final long _tmpShipmentLocationId;
                _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
                final long _tmpShipmentDetailsId;
                _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
                final int _tmpCashCollectedStatus;
                _tmpCashCollectedStatus = _cursor.getInt(_cursorIndexOfCashCollectedStatus);
                final int _tmpActualCashPaidStatus;
                _tmpActualCashPaidStatus = _cursor.getInt(_cursorIndexOfActualCashPaidStatus);
                final int _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getInt(_cursorIndexOfCheckInStatus);
                final Integer _tmpFeedbackStatus;
                // Nullable integer columns are tested with isNull first, since getInt on NULL
                // would yield a number instead of null.
                if (_cursor.isNull(_cursorIndexOfFeedbackStatus)) {
                    _tmpFeedbackStatus = null;
                } else {
                    _tmpFeedbackStatus = _cursor.getInt(_cursorIndexOfFeedbackStatus);
                }
                final int _tmpIsOriginAlertSend;
                _tmpIsOriginAlertSend = _cursor.getInt(_cursorIndexOfIsOriginAlertSend);
                final int _tmpIsDestinationAlertSend;
                _tmpIsDestinationAlertSend = _cursor.getInt(_cursorIndexOfIsDestinationAlertSend);
                final int _tmpIsBulkCheck;
                _tmpIsBulkCheck = _cursor.getInt(_cursorIndexOfIsBulkCheck);
                final Integer _tmpLoadedStatus;
                if (_cursor.isNull(_cursorIndexOfLoadedStatus)) {
                    _tmpLoadedStatus = null;
                } else {
                    _tmpLoadedStatus = _cursor.getInt(_cursorIndexOfLoadedStatus);
                }
                final Integer _tmpUnloadedStatus;
                if (_cursor.isNull(_cursorIndexOfUnloadedStatus)) {
                    _tmpUnloadedStatus = null;
                } else {
                    _tmpUnloadedStatus = _cursor.getInt(_cursorIndexOfUnloadedStatus);
                }
                // String columns need no isNull test because getString returns null for a NULL
                // value.
                final String _tmpCheckInTime;
                _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
                final String _tmpLocationStatusCd;
                _tmpLocationStatusCd = _cursor.getString(_cursorIndexOfLocationStatusCd);
                final String _tmpCashCollectedMode;
                _tmpCashCollectedMode = _cursor.getString(_cursorIndexOfCashCollectedMode);
                final double _tmpCashCollectedAmount;
                // Double columns are read without a null test; the insert and update adapters
                // above never write NULL to them.
                _tmpCashCollectedAmount = _cursor.getDouble(_cursorIndexOfCashCollectedAmount);
                final Integer _tmpNoOfEsign;
                if (_cursor.isNull(_cursorIndexOfNoOfEsign)) {
                    _tmpNoOfEsign = null;
                } else {
                    _tmpNoOfEsign = _cursor.getInt(_cursorIndexOfNoOfEsign);
                }
                final Integer _tmpNoOfEpod;
                if (_cursor.isNull(_cursorIndexOfNoOfEpod)) {
                    _tmpNoOfEpod = null;
                } else {
                    _tmpNoOfEpod = _cursor.getInt(_cursorIndexOfNoOfEpod);
                }
                final String _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                final String _tmpNotDeliveredReason;
                _tmpNotDeliveredReason = _cursor.getString(_cursorIndexOfNotDeliveredReason);
                final String _tmpCompletedOrderTimeStamp;
                _tmpCompletedOrderTimeStamp = _cursor.getString(_cursorIndexOfCompletedOrderTimeStamp);
                final double _tmpActualCashPaid;
                _tmpActualCashPaid = _cursor.getDouble(_cursorIndexOfActualCashPaid);
                final String _tmpTransactionID;
                _tmpTransactionID = _cursor.getString(_cursorIndexOfTransactionID);
                final String _tmpPaymentType;
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final int _tmpTypeOFDelivery;
                _tmpTypeOFDelivery = _cursor.getInt(_cursorIndexOfTypeOFDelivery);
                final String _tmpDeliveryTypeCd;
                _tmpDeliveryTypeCd = _cursor.getString(_cursorIndexOfDeliveryTypeCd);
                final String _tmpOtherPaymentDetails;
                _tmpOtherPaymentDetails = _cursor.getString(_cursorIndexOfOtherPaymentDetails);
                // The time and client id columns are read as boxed Longs so that an unset value
                // stays null on the entity.
                final Long _tmpWaitTimeStart;
                if (_cursor.isNull(_cursorIndexOfWaitTimeStart)) {
                    _tmpWaitTimeStart = null;
                } else {
                    _tmpWaitTimeStart = _cursor.getLong(_cursorIndexOfWaitTimeStart);
                }
                final Long _tmpWaitTimeEnd;
                if (_cursor.isNull(_cursorIndexOfWaitTimeEnd)) {
                    _tmpWaitTimeEnd = null;
                } else {
                    _tmpWaitTimeEnd = _cursor.getLong(_cursorIndexOfWaitTimeEnd);
                }
                final Long _tmpLoadUnloadTimeStart;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeStart)) {
                    _tmpLoadUnloadTimeStart = null;
                } else {
                    _tmpLoadUnloadTimeStart = _cursor.getLong(_cursorIndexOfLoadUnloadTimeStart);
                }
                final Long _tmpLoadUnloadTimeEnd;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeEnd)) {
                    _tmpLoadUnloadTimeEnd = null;
                } else {
                    _tmpLoadUnloadTimeEnd = _cursor.getLong(_cursorIndexOfLoadUnloadTimeEnd);
                }
                final Long _tmpClientNodeId;
                if (_cursor.isNull(_cursorIndexOfClientNodeId)) {
                    _tmpClientNodeId = null;
                } else {
                    _tmpClientNodeId = _cursor.getLong(_cursorIndexOfClientNodeId);
                }
                // Arguments are passed positionally, so this order must match the entity
                // constructor exactly; a swapped pair of same-typed values would compile and
                // silently mix up columns.
                _item_1 = new ShipmentStatusEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpCashCollectedStatus,_tmpActualCashPaidStatus,_tmpCheckInStatus,_tmpFeedbackStatus,_tmpIsOriginAlertSend,_tmpIsDestinationAlertSend,_tmpIsBulkCheck,_tmpLoadedStatus,_tmpUnloadedStatus,_tmpCheckInTime,_tmpLocationStatusCd,_tmpCashCollectedMode,_tmpCashCollectedAmount,_tmpNoOfEsign,_tmpNoOfEpod,_tmpTimeStamp,_tmpNotDeliveredReason,_tmpCompletedOrderTimeStamp,_tmpActualCashPaid,_tmpTransactionID,_tmpPaymentType,_tmpTypeOFDelivery,_tmpDeliveryTypeCd,_tmpOtherPaymentDetails,_tmpWaitTimeStart,_tmpWaitTimeEnd,_tmpLoadUnloadTimeStart,_tmpLoadUnloadTimeEnd,_tmpClientNodeId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the query returns to the pool, and both steps run even
            // when a read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getShipmentLocationIdByCheckInStatus(long clientNodeId, int checkInStatus,
            String typeOfDelivery) {
        // Filters on the string column deliveryTypeCd, not on the int typeOFDelivery column.
        final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_STATUS WHERE clientNodeId =? and checkInStatus =? AND deliveryTypeCd = ? LIMIT 1";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, clientNodeId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, checkInStatus);
        _argIndex = 3;
        // A null typeOfDelivery binds NULL, and "deliveryTypeCd = NULL" is never true in SQL, so
        // that call always returns the fallback value.
        if (typeOfDelivery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeOfDelivery);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // Only the single selected column is read, at index 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // With no match the method returns 0 instead of null, so callers must treat 0 as
                // "not found".
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ShipmentStatusEntity getShipmentStatusByLocationId(long ShipmentLocationId) {
        final String _sql = "SELECT * FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ShipmentLocationId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookups run before moveToFirst, so a schema mismatch throws even when no row
            // matches.
            final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
            final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
            final int _cursorIndexOfCashCollectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedStatus");
            final int _cursorIndexOfActualCashPaidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaidStatus");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final int _cursorIndexOfIsOriginAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginAlertSend");
            final int _cursorIndexOfIsDestinationAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isDestinationAlertSend");
            final int _cursorIndexOfIsBulkCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isBulkCheck");
            final int _cursorIndexOfLoadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedStatus");
            final int _cursorIndexOfUnloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedStatus");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
            final int _cursorIndexOfLocationStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatusCd");
            final int _cursorIndexOfCashCollectedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedMode");
            final int _cursorIndexOfCashCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedAmount");
            final int _cursorIndexOfNoOfEsign = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEsign");
            final int _cursorIndexOfNoOfEpod = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEpod");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfNotDeliveredReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notDeliveredReason");
            final int _cursorIndexOfCompletedOrderTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOrderTimeStamp");
            final int _cursorIndexOfActualCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaid");
            final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionID");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfTypeOFDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOFDelivery");
            final int _cursorIndexOfDeliveryTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypeCd");
            final int _cursorIndexOfOtherPaymentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPaymentDetails");
            final int _cursorIndexOfWaitTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeStart");
            final int _cursorIndexOfWaitTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeEnd");
            final int _cursorIndexOfLoadUnloadTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeStart");
            final int _cursorIndexOfLoadUnloadTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeEnd");
            final int _cursorIndexOfClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodeId");
            final ShipmentStatusEntity _result;
            // The key is unique, so at most one row can come back and only the first is read.
            if (_cursor.moveToFirst()) {
                final long _tmpShipmentLocationId;
                _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
                final long _tmpShipmentDetailsId;
                _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
                final int _tmpCashCollectedStatus;
                _tmpCashCollectedStatus = _cursor.getInt(_cursorIndexOfCashCollectedStatus);
                final int _tmpActualCashPaidStatus;
                _tmpActualCashPaidStatus = _cursor.getInt(_cursorIndexOfActualCashPaidStatus);
                final int _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getInt(_cursorIndexOfCheckInStatus);
                final Integer _tmpFeedbackStatus;
                if (_cursor.isNull(_cursorIndexOfFeedbackStatus)) {
                    _tmpFeedbackStatus = null;
                } else {
                    _tmpFeedbackStatus = _cursor.getInt(_cursorIndexOfFeedbackStatus);
                }
                final int _tmpIsOriginAlertSend;
                _tmpIsOriginAlertSend = _cursor.getInt(_cursorIndexOfIsOriginAlertSend);
                final int _tmpIsDestinationAlertSend;
                _tmpIsDestinationAlertSend = _cursor.getInt(_cursorIndexOfIsDestinationAlertSend);
                final int _tmpIsBulkCheck;
                _tmpIsBulkCheck = _cursor.getInt(_cursorIndexOfIsBulkCheck);
                final Integer _tmpLoadedStatus;
                if (_cursor.isNull(_cursorIndexOfLoadedStatus)) {
                    _tmpLoadedStatus = null;
                } else {
                    _tmpLoadedStatus = _cursor.getInt(_cursorIndexOfLoadedStatus);
                }
                final Integer _tmpUnloadedStatus;
                if (_cursor.isNull(_cursorIndexOfUnloadedStatus)) {
                    _tmpUnloadedStatus = null;
                } else {
                    _tmpUnloadedStatus = _cursor.getInt(_cursorIndexOfUnloadedStatus);
                }
                final String _tmpCheckInTime;
                _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
                final String _tmpLocationStatusCd;
                _tmpLocationStatusCd = _cursor.getString(_cursorIndexOfLocationStatusCd);
                final String _tmpCashCollectedMode;
                _tmpCashCollectedMode = _cursor.getString(_cursorIndexOfCashCollectedMode);
                final double _tmpCashCollectedAmount;
                _tmpCashCollectedAmount = _cursor.getDouble(_cursorIndexOfCashCollectedAmount);
                final Integer _tmpNoOfEsign;
                if (_cursor.isNull(_cursorIndexOfNoOfEsign)) {
                    _tmpNoOfEsign = null;
                } else {
                    _tmpNoOfEsign = _cursor.getInt(_cursorIndexOfNoOfEsign);
                }
                final Integer _tmpNoOfEpod;
                if (_cursor.isNull(_cursorIndexOfNoOfEpod)) {
                    _tmpNoOfEpod = null;
                } else {
                    _tmpNoOfEpod = _cursor.getInt(_cursorIndexOfNoOfEpod);
                }
                final String _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                final String _tmpNotDeliveredReason;
                _tmpNotDeliveredReason = _cursor.getString(_cursorIndexOfNotDeliveredReason);
                final String _tmpCompletedOrderTimeStamp;
                _tmpCompletedOrderTimeStamp = _cursor.getString(_cursorIndexOfCompletedOrderTimeStamp);
                final double _tmpActualCashPaid;
                _tmpActualCashPaid = _cursor.getDouble(_cursorIndexOfActualCashPaid);
                final String _tmpTransactionID;
                _tmpTransactionID = _cursor.getString(_cursorIndexOfTransactionID);
                final String _tmpPaymentType;
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final int _tmpTypeOFDelivery;
                _tmpTypeOFDelivery = _cursor.getInt(_cursorIndexOfTypeOFDelivery);
                final String _tmpDeliveryTypeCd;
                _tmpDeliveryTypeCd = _cursor.getString(_cursorIndexOfDeliveryTypeCd);
                final String _tmpOtherPaymentDetails;
                _tmpOtherPaymentDetails = _cursor.getString(_cursorIndexOfOtherPaymentDetails);
                final Long _tmpWaitTimeStart;
                if (_cursor.isNull(_cursorIndexOfWaitTimeStart)) {
                    _tmpWaitTimeStart = null;
                } else {
                    _tmpWaitTimeStart = _cursor.getLong(_cursorIndexOfWaitTimeStart);
                }
                final Long _tmpWaitTimeEnd;
                if (_cursor.isNull(_cursorIndexOfWaitTimeEnd)) {
                    _tmpWaitTimeEnd = null;
                } else {
                    _tmpWaitTimeEnd = _cursor.getLong(_cursorIndexOfWaitTimeEnd);
                }
                final Long _tmpLoadUnloadTimeStart;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeStart)) {
                    _tmpLoadUnloadTimeStart = null;
                } else {
                    _tmpLoadUnloadTimeStart = _cursor.getLong(_cursorIndexOfLoadUnloadTimeStart);
                }
                final Long _tmpLoadUnloadTimeEnd;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeEnd)) {
                    _tmpLoadUnloadTimeEnd = null;
                } else {
                    _tmpLoadUnloadTimeEnd = _cursor.getLong(_cursorIndexOfLoadUnloadTimeEnd);
                }
                final Long _tmpClientNodeId;
                if (_cursor.isNull(_cursorIndexOfClientNodeId)) {
                    _tmpClientNodeId = null;
                } else {
                    _tmpClientNodeId = _cursor.getLong(_cursorIndexOfClientNodeId);
                }
                // Built with the same positional argument order as the list readers.
                _result = new ShipmentStatusEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpCashCollectedStatus,_tmpActualCashPaidStatus,_tmpCheckInStatus,_tmpFeedbackStatus,_tmpIsOriginAlertSend,_tmpIsDestinationAlertSend,_tmpIsBulkCheck,_tmpLoadedStatus,_tmpUnloadedStatus,_tmpCheckInTime,_tmpLocationStatusCd,_tmpCashCollectedMode,_tmpCashCollectedAmount,_tmpNoOfEsign,_tmpNoOfEpod,_tmpTimeStamp,_tmpNotDeliveredReason,_tmpCompletedOrderTimeStamp,_tmpActualCashPaid,_tmpTransactionID,_tmpPaymentType,_tmpTypeOFDelivery,_tmpDeliveryTypeCd,_tmpOtherPaymentDetails,_tmpWaitTimeStart,_tmpWaitTimeEnd,_tmpLoadUnloadTimeStart,_tmpLoadUnloadTimeEnd,_tmpClientNodeId);
            } else {
                // A missing row gives null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ShipmentStatusEntity> getAllShipmentsByShipmentDetailsId(long shipmentDetailsId) {
        final String _sql = "SELECT * FROM TABLE_SHIPMENT_STATUS WHERE shipmentDetailsId = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, shipmentDetailsId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
            final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
            final int _cursorIndexOfCashCollectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedStatus");
            final int _cursorIndexOfActualCashPaidStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaidStatus");
            final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
            final int _cursorIndexOfFeedbackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackStatus");
            final int _cursorIndexOfIsOriginAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginAlertSend");
            final int _cursorIndexOfIsDestinationAlertSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isDestinationAlertSend");
            final int _cursorIndexOfIsBulkCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isBulkCheck");
            final int _cursorIndexOfLoadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedStatus");
            final int _cursorIndexOfUnloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedStatus");
            final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
            final int _cursorIndexOfLocationStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationStatusCd");
            final int _cursorIndexOfCashCollectedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedMode");
            final int _cursorIndexOfCashCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashCollectedAmount");
            final int _cursorIndexOfNoOfEsign = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEsign");
            final int _cursorIndexOfNoOfEpod = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfEpod");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfNotDeliveredReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notDeliveredReason");
            final int _cursorIndexOfCompletedOrderTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOrderTimeStamp");
            final int _cursorIndexOfActualCashPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCashPaid");
            final int _cursorIndexOfTransactionID = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionID");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfTypeOFDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOFDelivery");
            final int _cursorIndexOfDeliveryTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypeCd");
            final int _cursorIndexOfOtherPaymentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPaymentDetails");
            final int _cursorIndexOfWaitTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeStart");
            final int _cursorIndexOfWaitTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTimeEnd");
            final int _cursorIndexOfLoadUnloadTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeStart");
            final int _cursorIndexOfLoadUnloadTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "loadUnloadTimeEnd");
            final int _cursorIndexOfClientNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNodeId");
            // An unknown details id yields an empty list.
            final List<ShipmentStatusEntity> _result = new ArrayList<ShipmentStatusEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ShipmentStatusEntity _item;
                final long _tmpShipmentLocationId;
                _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
                final long _tmpShipmentDetailsId;
                _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
                final int _tmpCashCollectedStatus;
                _tmpCashCollectedStatus = _cursor.getInt(_cursorIndexOfCashCollectedStatus);
                final int _tmpActualCashPaidStatus;
                _tmpActualCashPaidStatus = _cursor.getInt(_cursorIndexOfActualCashPaidStatus);
                final int _tmpCheckInStatus;
                _tmpCheckInStatus = _cursor.getInt(_cursorIndexOfCheckInStatus);
                final Integer _tmpFeedbackStatus;
                if (_cursor.isNull(_cursorIndexOfFeedbackStatus)) {
                    _tmpFeedbackStatus = null;
                } else {
                    _tmpFeedbackStatus = _cursor.getInt(_cursorIndexOfFeedbackStatus);
                }
                final int _tmpIsOriginAlertSend;
                _tmpIsOriginAlertSend = _cursor.getInt(_cursorIndexOfIsOriginAlertSend);
                final int _tmpIsDestinationAlertSend;
                _tmpIsDestinationAlertSend = _cursor.getInt(_cursorIndexOfIsDestinationAlertSend);
                final int _tmpIsBulkCheck;
                _tmpIsBulkCheck = _cursor.getInt(_cursorIndexOfIsBulkCheck);
                final Integer _tmpLoadedStatus;
                if (_cursor.isNull(_cursorIndexOfLoadedStatus)) {
                    _tmpLoadedStatus = null;
                } else {
                    _tmpLoadedStatus = _cursor.getInt(_cursorIndexOfLoadedStatus);
                }
                final Integer _tmpUnloadedStatus;
                if (_cursor.isNull(_cursorIndexOfUnloadedStatus)) {
                    _tmpUnloadedStatus = null;
                } else {
                    _tmpUnloadedStatus = _cursor.getInt(_cursorIndexOfUnloadedStatus);
                }
                final String _tmpCheckInTime;
                _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
                final String _tmpLocationStatusCd;
                _tmpLocationStatusCd = _cursor.getString(_cursorIndexOfLocationStatusCd);
                final String _tmpCashCollectedMode;
                _tmpCashCollectedMode = _cursor.getString(_cursorIndexOfCashCollectedMode);
                final double _tmpCashCollectedAmount;
                _tmpCashCollectedAmount = _cursor.getDouble(_cursorIndexOfCashCollectedAmount);
                final Integer _tmpNoOfEsign;
                if (_cursor.isNull(_cursorIndexOfNoOfEsign)) {
                    _tmpNoOfEsign = null;
                } else {
                    _tmpNoOfEsign = _cursor.getInt(_cursorIndexOfNoOfEsign);
                }
                final Integer _tmpNoOfEpod;
                if (_cursor.isNull(_cursorIndexOfNoOfEpod)) {
                    _tmpNoOfEpod = null;
                } else {
                    _tmpNoOfEpod = _cursor.getInt(_cursorIndexOfNoOfEpod);
                }
                final String _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                final String _tmpNotDeliveredReason;
                _tmpNotDeliveredReason = _cursor.getString(_cursorIndexOfNotDeliveredReason);
                final String _tmpCompletedOrderTimeStamp;
                _tmpCompletedOrderTimeStamp = _cursor.getString(_cursorIndexOfCompletedOrderTimeStamp);
                final double _tmpActualCashPaid;
                _tmpActualCashPaid = _cursor.getDouble(_cursorIndexOfActualCashPaid);
                final String _tmpTransactionID;
                _tmpTransactionID = _cursor.getString(_cursorIndexOfTransactionID);
                final String _tmpPaymentType;
                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final int _tmpTypeOFDelivery;
                _tmpTypeOFDelivery = _cursor.getInt(_cursorIndexOfTypeOFDelivery);
                final String _tmpDeliveryTypeCd;
                _tmpDeliveryTypeCd = _cursor.getString(_cursorIndexOfDeliveryTypeCd);
                final String _tmpOtherPaymentDetails;
                _tmpOtherPaymentDetails = _cursor.getString(_cursorIndexOfOtherPaymentDetails);
                final Long _tmpWaitTimeStart;
                if (_cursor.isNull(_cursorIndexOfWaitTimeStart)) {
                    _tmpWaitTimeStart = null;
                } else {
                    _tmpWaitTimeStart = _cursor.getLong(_cursorIndexOfWaitTimeStart);
                }
                final Long _tmpWaitTimeEnd;
                if (_cursor.isNull(_cursorIndexOfWaitTimeEnd)) {
                    _tmpWaitTimeEnd = null;
                } else {
                    _tmpWaitTimeEnd = _cursor.getLong(_cursorIndexOfWaitTimeEnd);
                }
                final Long _tmpLoadUnloadTimeStart;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeStart)) {
                    _tmpLoadUnloadTimeStart = null;
                } else {
                    _tmpLoadUnloadTimeStart = _cursor.getLong(_cursorIndexOfLoadUnloadTimeStart);
                }
                final Long _tmpLoadUnloadTimeEnd;
                if (_cursor.isNull(_cursorIndexOfLoadUnloadTimeEnd)) {
                    _tmpLoadUnloadTimeEnd = null;
                } else {
                    _tmpLoadUnloadTimeEnd = _cursor.getLong(_cursorIndexOfLoadUnloadTimeEnd);
                }
                final Long _tmpClientNodeId;
                if (_cursor.isNull(_cursorIndexOfClientNodeId)) {
                    _tmpClientNodeId = null;
                } else {
                    _tmpClientNodeId = _cursor.getLong(_cursorIndexOfClientNodeId);
                }
                // Same positional constructor call as the other full-row readers; all three must
                // change together with the entity.
                _item = new ShipmentStatusEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpCashCollectedStatus,_tmpActualCashPaidStatus,_tmpCheckInStatus,_tmpFeedbackStatus,_tmpIsOriginAlertSend,_tmpIsDestinationAlertSend,_tmpIsBulkCheck,_tmpLoadedStatus,_tmpUnloadedStatus,_tmpCheckInTime,_tmpLocationStatusCd,_tmpCashCollectedMode,_tmpCashCollectedAmount,_tmpNoOfEsign,_tmpNoOfEpod,_tmpTimeStamp,_tmpNotDeliveredReason,_tmpCompletedOrderTimeStamp,_tmpActualCashPaid,_tmpTransactionID,_tmpPaymentType,_tmpTypeOFDelivery,_tmpDeliveryTypeCd,_tmpOtherPaymentDetails,_tmpWaitTimeStart,_tmpWaitTimeEnd,_tmpLoadUnloadTimeStart,_tmpLoadUnloadTimeEnd,_tmpClientNodeId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double getBulkCashCollected(long[] shipmentLocationIds) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // SUM without GROUP BY always produces exactly one row, even when no row matches.
        _sb.append("SELECT SUM(cashCollectedAmount) FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : shipmentLocationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                // With no matching rows SUM yields NULL, which getDouble on Android's cursor
                // window reads as 0.0, so an empty or unknown id list returns 0.0 here.
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double getBulkCashPaid(long[] shipmentLocationIds) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("SELECT SUM(actualCashPaid) FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = shipmentLocationIds.length;
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : shipmentLocationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                // NULL from an empty SUM reads as 0.0, as in the collected total above.
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getShipmentDetailsId(long[] locationIds, String[] locationStatusList) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = locationIds.length;
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(") and locationStatusCd IN (");
        final int _inputSize_1 = locationStatusList.length;
        StringUtil.appendPlaceholders(_sb, _inputSize_1);
        _sb.append(") ");
        final String _sql = _sb.toString();
        // Total arguments are the sum of both list lengths; 2 ids and 3 statuses give 5
        // parameters.
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : locationIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Statuses start right after the last id: with 2 ids the first status binds at position 3.
        _argIndex = 1 + _inputSize;
        for (String _item_1 : locationStatusList) {
            // A null status binds NULL, which no row can match through IN, so it only adds an
            // unused placeholder.
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // One entry per matching row, so duplicates appear when several locations share a
            // details id; either list being empty yields an empty result.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item_2;
                // The column is read as a nullable Long, so a NULL details id becomes a null entry
                // in the list.
                if (_cursor.isNull(0)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getLong(0);
                }
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getShipmentDetailsIdForPickup(long[] locationList, String locationStatusCd) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_STATUS WHERE shipmentLocationId IN (");
        final int _inputSize = locationList.length;
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(") and locationStatusCd NOT IN (");
        // The NOT IN list always has exactly one placeholder, because a single status string is
        // passed.
        final int _inputSize_1 = 1;
        StringUtil.appendPlaceholders(_sb, _inputSize_1);
        _sb.append(") ");
        final String _sql = _sb.toString();
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : locationList) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // The status binds right after the ids; with 4 ids it goes to position 5.
        _argIndex = 1 + _inputSize;
        // If the status is null, "NOT IN (NULL)" is never true, so the list comes back empty; rows
        // with a NULL locationStatusCd are also never returned.
        if (locationStatusCd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationStatusCd);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No DISTINCT is used, so each matching location contributes its own entry.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item_1;
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getLong(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getAllShipmentDetailsIds() {
        final String _sql = "SELECT DISTINCT shipmentDetailsId FROM TABLE_SHIPMENT_STATUS";
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Row order is whatever SQLite returns, since the query has no ORDER BY.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getAllShipmentLocationIds() {
        final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_STATUS";
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public long insert(final ShipmentStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Shares the OR IGNORE adapter with insertAll, so a duplicate key leaves the stored row
      // unchanged.
      long _result = __insertionAdapterOfShipmentStatusEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ShipmentStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is 1 when the key exists and 0 when it does not; no row is created for a missing
      // key.
      _total += __updateAdapterOfShipmentStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ShipmentStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total counts only entities whose key matched a row, so it can be less than the list
      // size.
      _total += __updateAdapterOfShipmentStatusEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

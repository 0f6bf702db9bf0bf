/*
 * Stores and reads OdometerStatusEntity rows in the TABLE_ODOMETER_STATUS SQLite table through
 * Room, implementing OdometerStatusDao. The constructor sets up reusable insert, delete, update
 * and delete-all statements against the shared RoomDatabase. The write methods run those
 * statements inside a transaction they begin and end themselves, and commit only when the
 * statement finished without throwing. The read methods bind their arguments into a pooled query
 * and copy the cursor column by column into new entities. They close the cursor and release the
 * query in finally blocks. Every public method asserts it is not inside a suspending transaction
 * before executing any SQL.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.OdometerStatusEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new code added here will not
 * surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OdometerStatusDao_Impl implements OdometerStatusDao {
    // Database that every adapter and query in this class is bound to; its transaction calls wrap
    // each write so that a thrown error rolls the write back.
    private final RoomDatabase __db;

    // Insert statement shared by insert and insertAll; it skips conflicting rows instead of
    // failing.
    private final EntityInsertionAdapter<OdometerStatusEntity> __insertionAdapterOfOdometerStatusEntity;

    private final EntityDeletionOrUpdateAdapter<OdometerStatusEntity> __deletionAdapterOfOdometerStatusEntity;

    // Full-row update keyed by id, used by update and updateAll.
    private final EntityDeletionOrUpdateAdapter<OdometerStatusEntity> __updateAdapterOfOdometerStatusEntity;

    // Shared DELETE of every row; it must be acquired and released around each use, as deleteAll
    // does.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only the SQL text and binding callbacks are set up here; the statements run later through
    // the adapters when a method needs them.
    public OdometerStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOdometerStatusEntity = new EntityInsertionAdapter<OdometerStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order here is the contract for bind below: position 1 is id and
                // positions 2 through 15 follow the column list, so adding or reordering a column
                // means changing both. nullif(?, 0) turns an id of 0 into NULL, so an entity built
                // with id 0 leaves the key to the table rather than writing 0. Because of OR
                // IGNORE, a row that hits a constraint such as an existing id is skipped, and the
                // insert reports -1 instead of throwing.
                return "INSERT OR IGNORE INTO `TABLE_ODOMETER_STATUS` (`id`,`serverId`,`startTripId`,`endTripId`,`tripStartStatus`,`tripEndStatus`,`deliveryMediumId`,`odometerStartReading`,`odometerEndReading`,`startLongitude`,`startLatitude`,`endLongitude`,`endLatitude`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OdometerStatusEntity value) {
                // Bound as a long here, while the read methods below take id back with getInt, so
                // the stored key is read as an int.
                stmt.bindLong(1, value.getId());
                // Every string field follows the same pattern: a null value is bound as SQL NULL
                // and anything else as text, so nulls come back as null strings in the readers.
                if (value.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerId());
                }
                if (value.getStartTripId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTripId());
                }
                if (value.getEndTripId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEndTripId());
                }
                if (value.getTripStartStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTripStartStatus());
                }
                if (value.getTripEndStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTripEndStatus());
                }
                if (value.getDeliveryMediumId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeliveryMediumId());
                }
                if (value.getOdometerStartReading() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOdometerStartReading());
                }
                if (value.getOdometerEndReading() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOdometerEndReading());
                }
                if (value.getStartLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStartLongitude());
                }
                if (value.getStartLatitude() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStartLatitude());
                }
                if (value.getEndLongitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEndLongitude());
                }
                if (value.getEndLatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEndLatitude());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEndTime());
                }
            }
        };
        this.__deletionAdapterOfOdometerStatusEntity = new EntityDeletionOrUpdateAdapter<OdometerStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on the primary key alone, so the other fields of the passed entity do
                // not affect which row is removed.
                return "DELETE FROM `TABLE_ODOMETER_STATUS` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OdometerStatusEntity value) {
                // Only the id is bound; an entity whose id matches no row deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites all fifteen columns of the row whose id matches, including id itself, which is
        // set to the same value.
        this.__updateAdapterOfOdometerStatusEntity = new EntityDeletionOrUpdateAdapter<OdometerStatusEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort this statement and throw, unlike the
                // insert's OR IGNORE; there are sixteen placeholders, and the last one belongs to
                // the WHERE clause.
                return "UPDATE OR ABORT `TABLE_ODOMETER_STATUS` SET `id` = ?,`serverId` = ?,`startTripId` = ?,`endTripId` = ?,`tripStartStatus` = ?,`tripEndStatus` = ?,`deliveryMediumId` = ?,`odometerStartReading` = ?,`odometerEndReading` = ?,`startLongitude` = ?,`startLatitude` = ?,`endLongitude` = ?,`endLatitude` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OdometerStatusEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServerId());
                }
                if (value.getStartTripId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTripId());
                }
                if (value.getEndTripId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEndTripId());
                }
                if (value.getTripStartStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTripStartStatus());
                }
                if (value.getTripEndStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTripEndStatus());
                }
                if (value.getDeliveryMediumId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeliveryMediumId());
                }
                if (value.getOdometerStartReading() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOdometerStartReading());
                }
                if (value.getOdometerEndReading() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOdometerEndReading());
                }
                if (value.getStartLongitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStartLongitude());
                }
                if (value.getStartLatitude() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStartLatitude());
                }
                if (value.getEndLongitude() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEndLongitude());
                }
                if (value.getEndLatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEndLatitude());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEndTime());
                }
                // Placeholder 16 repeats the id for the WHERE clause: with id 7 the statement sets
                // id = 7 and matches WHERE id = 7, so an entity whose id is absent from the table
                // changes 0 rows.
                stmt.bindLong(16, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row is removed and the count returned by
                // executeUpdateDelete covers them all.
                final String _query = "DELETE FROM TABLE_ODOMETER_STATUS";
                return _query;
            }
        };
    }

    // Inserts one entity in its own transaction and returns the new row id, or -1 when OR IGNORE
    // skipped it.
    @Override
    public long insert(final OdometerStatusEntity obj) {
        // Throws if this thread is inside a suspending transaction, where this blocking call must
        // not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfOdometerStatusEntity.insertAndReturnId(obj);
            // Marking success before the finally is what lets endTransaction commit; if
            // insertAndReturnId throws, this line is skipped and the transaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, so the transaction begun above is closed even when the insert
            // throws.
            __db.endTransaction();
        }
    }

    // Removes every row in one transaction and returns how many were deleted, which is 0 on an
    // empty table.
    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction so that the finally can release it after endTransaction
        // and return the statement to the shared pool for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction; without it the shared statement would stay
            // marked in use, and later calls would each build a fresh one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads the whole table into a list in the order SQLite returns it, since the query has no
    // ORDER BY; an empty table yields an empty list, never null.
    @Override
    public List<OdometerStatusEntity> getAll() {
        final String _sql = "SELECT * FROM TABLE_ODOMETER_STATUS";
        // Pooled query with zero arguments; it must be released in the finally below so the pool
        // can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor reads live from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
            // the result lacks any of these fifteen columns, so a renamed column must be mirrored
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfStartTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTripId");
            final int _cursorIndexOfEndTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTripId");
            final int _cursorIndexOfTripStartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStartStatus");
            final int _cursorIndexOfTripEndStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEndStatus");
            final int _cursorIndexOfDeliveryMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMediumId");
            final int _cursorIndexOfOdometerStartReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerStartReading");
            final int _cursorIndexOfOdometerEndReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerEndReading");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            // Sized to the row count up front so that adding rows does not make the list grow.
            final List<OdometerStatusEntity> _result = new ArrayList<OdometerStatusEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OdometerStatusEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpStartTripId;
                _tmpStartTripId = _cursor.getString(_cursorIndexOfStartTripId);
                final String _tmpEndTripId;
                _tmpEndTripId = _cursor.getString(_cursorIndexOfEndTripId);
                final String _tmpTripStartStatus;
                _tmpTripStartStatus = _cursor.getString(_cursorIndexOfTripStartStatus);
                final String _tmpTripEndStatus;
                _tmpTripEndStatus = _cursor.getString(_cursorIndexOfTripEndStatus);
                final String _tmpDeliveryMediumId;
                _tmpDeliveryMediumId = _cursor.getString(_cursorIndexOfDeliveryMediumId);
                final String _tmpOdometerStartReading;
                _tmpOdometerStartReading = _cursor.getString(_cursorIndexOfOdometerStartReading);
                final String _tmpOdometerEndReading;
                _tmpOdometerEndReading = _cursor.getString(_cursorIndexOfOdometerEndReading);
                final String _tmpStartLongitude;
                _tmpStartLongitude = _cursor.getString(_cursorIndexOfStartLongitude);
                final String _tmpStartLatitude;
                _tmpStartLatitude = _cursor.getString(_cursorIndexOfStartLatitude);
                final String _tmpEndLongitude;
                _tmpEndLongitude = _cursor.getString(_cursorIndexOfEndLongitude);
                final String _tmpEndLatitude;
                _tmpEndLatitude = _cursor.getString(_cursorIndexOfEndLatitude);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                // Argument order must match OdometerStatusEntity's constructor: id, serverId,
                // start and end trip ids, start and end statuses, deliveryMediumId, start and end
                // readings, start then end coordinates with longitude before latitude, then start
                // and end times.
                _item = new OdometerStatusEntity(_tmpId,_tmpServerId,_tmpStartTripId,_tmpEndTripId,_tmpTripStartStatus,_tmpTripEndStatus,_tmpDeliveryMediumId,_tmpOdometerStartReading,_tmpOdometerEndReading,_tmpStartLongitude,_tmpStartLatitude,_tmpEndLongitude,_tmpEndLatitude,_tmpStartTime,_tmpEndTime);
                _result.add(_item);
            }
            // Returned only after the loop has read every row, so the list is complete before the
            // cursor closes.
            return _result;
        } finally {
            // Closes the cursor and then releases the pooled query, whether or not reading threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the entity with the largest id, or null when the table is empty.
    @Override
    public OdometerStatusEntity getLastRow() {
        // ORDER BY id DESC LIMIT 1 picks the single highest id: with ids 3, 8 and 5 stored, the
        // row with id 8 is returned.
        final String _sql = "SELECT  * FROM TABLE_ODOMETER_STATUS ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfStartTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTripId");
            final int _cursorIndexOfEndTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTripId");
            final int _cursorIndexOfTripStartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStartStatus");
            final int _cursorIndexOfTripEndStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEndStatus");
            final int _cursorIndexOfDeliveryMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMediumId");
            final int _cursorIndexOfOdometerStartReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerStartReading");
            final int _cursorIndexOfOdometerEndReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerEndReading");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final OdometerStatusEntity _result;
            // moveToFirst is false only when no row came back, which here means the table is
            // empty.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpStartTripId;
                _tmpStartTripId = _cursor.getString(_cursorIndexOfStartTripId);
                final String _tmpEndTripId;
                _tmpEndTripId = _cursor.getString(_cursorIndexOfEndTripId);
                final String _tmpTripStartStatus;
                _tmpTripStartStatus = _cursor.getString(_cursorIndexOfTripStartStatus);
                final String _tmpTripEndStatus;
                _tmpTripEndStatus = _cursor.getString(_cursorIndexOfTripEndStatus);
                final String _tmpDeliveryMediumId;
                _tmpDeliveryMediumId = _cursor.getString(_cursorIndexOfDeliveryMediumId);
                final String _tmpOdometerStartReading;
                _tmpOdometerStartReading = _cursor.getString(_cursorIndexOfOdometerStartReading);
                final String _tmpOdometerEndReading;
                _tmpOdometerEndReading = _cursor.getString(_cursorIndexOfOdometerEndReading);
                final String _tmpStartLongitude;
                _tmpStartLongitude = _cursor.getString(_cursorIndexOfStartLongitude);
                final String _tmpStartLatitude;
                _tmpStartLatitude = _cursor.getString(_cursorIndexOfStartLatitude);
                final String _tmpEndLongitude;
                _tmpEndLongitude = _cursor.getString(_cursorIndexOfEndLongitude);
                final String _tmpEndLatitude;
                _tmpEndLatitude = _cursor.getString(_cursorIndexOfEndLatitude);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                _result = new OdometerStatusEntity(_tmpId,_tmpServerId,_tmpStartTripId,_tmpEndTripId,_tmpTripStartStatus,_tmpTripEndStatus,_tmpDeliveryMediumId,_tmpOdometerStartReading,_tmpOdometerEndReading,_tmpStartLongitude,_tmpStartLatitude,_tmpEndLongitude,_tmpEndLatitude,_tmpStartTime,_tmpEndTime);
            } else {
                // Callers receive null rather than an exception when nothing matched.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the latest row whose end trip id and end status both match, or returns null.
    @Override
    public OdometerStatusEntity getOdometerByEndTripId(final long tripsId, final String status) {
        // Both conditions must hold; among several matches the highest id wins, so when ids 4 and
        // 9 both match, the row with id 9 is returned.
        final String _sql = "SELECT * FROM TABLE_ODOMETER_STATUS where endTripId = ? AND tripEndStatus =? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholders are bound by position: 1 is the trip id and 2 is the status, in the order
        // they appear in the SQL above.
        _statement.bindLong(_argIndex, tripsId);
        _argIndex = 2;
        // A null status is bound as SQL NULL; since tripEndStatus = NULL is never true in SQL,
        // such a call finds no row and returns null.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfStartTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTripId");
            final int _cursorIndexOfEndTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTripId");
            final int _cursorIndexOfTripStartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStartStatus");
            final int _cursorIndexOfTripEndStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEndStatus");
            final int _cursorIndexOfDeliveryMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMediumId");
            final int _cursorIndexOfOdometerStartReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerStartReading");
            final int _cursorIndexOfOdometerEndReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerEndReading");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final OdometerStatusEntity _result;
            // Only the first row is read; LIMIT 1 leaves at most one.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpStartTripId;
                _tmpStartTripId = _cursor.getString(_cursorIndexOfStartTripId);
                final String _tmpEndTripId;
                _tmpEndTripId = _cursor.getString(_cursorIndexOfEndTripId);
                final String _tmpTripStartStatus;
                _tmpTripStartStatus = _cursor.getString(_cursorIndexOfTripStartStatus);
                final String _tmpTripEndStatus;
                _tmpTripEndStatus = _cursor.getString(_cursorIndexOfTripEndStatus);
                final String _tmpDeliveryMediumId;
                _tmpDeliveryMediumId = _cursor.getString(_cursorIndexOfDeliveryMediumId);
                final String _tmpOdometerStartReading;
                _tmpOdometerStartReading = _cursor.getString(_cursorIndexOfOdometerStartReading);
                final String _tmpOdometerEndReading;
                _tmpOdometerEndReading = _cursor.getString(_cursorIndexOfOdometerEndReading);
                final String _tmpStartLongitude;
                _tmpStartLongitude = _cursor.getString(_cursorIndexOfStartLongitude);
                final String _tmpStartLatitude;
                _tmpStartLatitude = _cursor.getString(_cursorIndexOfStartLatitude);
                final String _tmpEndLongitude;
                _tmpEndLongitude = _cursor.getString(_cursorIndexOfEndLongitude);
                final String _tmpEndLatitude;
                _tmpEndLatitude = _cursor.getString(_cursorIndexOfEndLatitude);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                _result = new OdometerStatusEntity(_tmpId,_tmpServerId,_tmpStartTripId,_tmpEndTripId,_tmpTripStartStatus,_tmpTripEndStatus,_tmpDeliveryMediumId,_tmpOdometerStartReading,_tmpOdometerEndReading,_tmpStartLongitude,_tmpStartLatitude,_tmpEndLongitude,_tmpEndLatitude,_tmpStartTime,_tmpEndTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Mirror of getOdometerByEndTripId for the start side: it matches startTripId and
    // tripStartStatus and returns the highest-id match or null.
    @Override
    public OdometerStatusEntity getOdometerByStratTripId(final long tripsId, final String status) {
        final String _sql = "SELECT * FROM TABLE_ODOMETER_STATUS where startTripId = ? AND tripStartStatus =? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tripsId);
        _argIndex = 2;
        // As in the end-side lookup, a null status can never match, so the method then returns
        // null.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfStartTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTripId");
            final int _cursorIndexOfEndTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTripId");
            final int _cursorIndexOfTripStartStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStartStatus");
            final int _cursorIndexOfTripEndStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEndStatus");
            final int _cursorIndexOfDeliveryMediumId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMediumId");
            final int _cursorIndexOfOdometerStartReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerStartReading");
            final int _cursorIndexOfOdometerEndReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerEndReading");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final OdometerStatusEntity _result;
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpStartTripId;
                _tmpStartTripId = _cursor.getString(_cursorIndexOfStartTripId);
                final String _tmpEndTripId;
                _tmpEndTripId = _cursor.getString(_cursorIndexOfEndTripId);
                final String _tmpTripStartStatus;
                _tmpTripStartStatus = _cursor.getString(_cursorIndexOfTripStartStatus);
                final String _tmpTripEndStatus;
                _tmpTripEndStatus = _cursor.getString(_cursorIndexOfTripEndStatus);
                final String _tmpDeliveryMediumId;
                _tmpDeliveryMediumId = _cursor.getString(_cursorIndexOfDeliveryMediumId);
                final String _tmpOdometerStartReading;
                _tmpOdometerStartReading = _cursor.getString(_cursorIndexOfOdometerStartReading);
                final String _tmpOdometerEndReading;
                _tmpOdometerEndReading = _cursor.getString(_cursorIndexOfOdometerEndReading);
                final String _tmpStartLongitude;
                _tmpStartLongitude = _cursor.getString(_cursorIndexOfStartLongitude);
                final String _tmpStartLatitude;
                _tmpStartLatitude = _cursor.getString(_cursorIndexOfStartLatitude);
                final String _tmpEndLongitude;
                _tmpEndLongitude = _cursor.getString(_cursorIndexOfEndLongitude);
                final String _tmpEndLatitude;
                _tmpEndLatitude = _cursor.getString(_cursorIndexOfEndLatitude);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                _result = new OdometerStatusEntity(_tmpId,_tmpServerId,_tmpStartTripId,_tmpEndTripId,_tmpTripStartStatus,_tmpTripEndStatus,_tmpDeliveryMediumId,_tmpOdometerStartReading,_tmpOdometerEndReading,_tmpStartLongitude,_tmpStartLatitude,_tmpEndLongitude,_tmpEndLatitude,_tmpStartTime,_tmpEndTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Inserts the whole list in one transaction. The returned array has one id per entity in list
  // order, with -1 for each entity OR IGNORE skipped. A thrown error rolls back every insert in
  // the batch.
  @Override
  public long[] insertAll(final List<? extends OdometerStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfOdometerStatusEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id.
  @Override
  public int update(final OdometerStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity into the UPDATE, runs it and returns the count of rows it changed.
      _total += __updateAdapterOfOdometerStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction and returns the summed row counts; updating three
  // entities of which one has no stored row returns 2. An OR ABORT conflict on any entity throws
  // and rolls back the ones already applied.
  @Override
  public int updateAll(final List<? extends OdometerStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up each change count.
      _total += __updateAdapterOfOdometerStatusEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores odometer history in TABLE_ODOMETER_HISTORY through Room, mapping OdometerHistoryEntity
 * objects to rows and back. The constructor builds an insertion adapter, a delete adapter and an
 * update adapter for whole entities. It also builds four reusable statements for the bulk delete
 * and the targeted column updates. Each public method binds its arguments to one of these, or to a
 * fresh query, and then runs it. Every write runs in its own transaction, which commits only if
 * the statement returns without throwing, and both reads close their cursor and release their
 * query in a finally block.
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

import com.norvalia.tracknext.dataSource.domain.entity.OdometerHistoryEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OdometerHistoryDao_Impl implements OdometerHistoryDao {
  // Database that every adapter and statement below is bound to; it also opens and ends the
  // transaction around each write.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an entity whose row would break a uniqueness constraint is skipped
  // silently instead of raising an error.
  private final EntityInsertionAdapter<OdometerHistoryEntity> __insertionAdapterOfOdometerHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<OdometerHistoryEntity> __deletionAdapterOfOdometerHistoryEntity;

  // Rewrites all thirteen columns of the row whose odometerId equals the entity's own id, so the
  // entity must carry the id of an existing row; UPDATE OR ABORT makes a constraint violation
  // throw.
  private final EntityDeletionOrUpdateAdapter<OdometerHistoryEntity> __updateAdapterOfOdometerHistoryEntity;

  // These four statements are reused across calls: a method acquires one, binds it, runs it and
  // releases it so a later call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOdometerStartAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOdometerEndAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  public OdometerHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOdometerHistoryEntity = new EntityInsertionAdapter<OdometerHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes 1 to 13 used in bind below, so adding
        // or moving a column means changing both together.
        return "INSERT OR IGNORE INTO `TABLE_ODOMETER_HISTORY` (`odometerId`,`startTripId`,`endTripId`,`startReading`,`endReading`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`startTime`,`endTime`,`startAddress`,`endAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerHistoryEntity value) {
        stmt.bindLong(1, value.getOdometerId());
        stmt.bindLong(2, value.getStartTripId());
        // The end-of-trip values and both addresses can be null, so each one is bound as SQL NULL
        // rather than unboxed, which would throw; the start values are bound directly.
        if (value.getEndTripId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndTripId());
        }
        stmt.bindDouble(4, value.getStartReading());
        if (value.getEndReading() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getEndReading());
        }
        stmt.bindDouble(6, value.getStartLatitude());
        stmt.bindDouble(7, value.getStartLongitude());
        if (value.getEndLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getEndLatitude());
        }
        if (value.getEndLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getEndLongitude());
        }
        stmt.bindLong(10, value.getStartTime());
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEndTime());
        }
        if (value.getStartAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndAddress());
        }
      }
    };
    this.__deletionAdapterOfOdometerHistoryEntity = new EntityDeletionOrUpdateAdapter<OdometerHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_ODOMETER_HISTORY` WHERE `odometerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerHistoryEntity value) {
        // Only odometerId is bound, so the other fields of the entity passed in play no part in
        // choosing the row.
        stmt.bindLong(1, value.getOdometerId());
      }
    };
    this.__updateAdapterOfOdometerHistoryEntity = new EntityDeletionOrUpdateAdapter<OdometerHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_ODOMETER_HISTORY` SET `odometerId` = ?,`startTripId` = ?,`endTripId` = ?,`startReading` = ?,`endReading` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLatitude` = ?,`endLongitude` = ?,`startTime` = ?,`endTime` = ?,`startAddress` = ?,`endAddress` = ? WHERE `odometerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerHistoryEntity value) {
        stmt.bindLong(1, value.getOdometerId());
        stmt.bindLong(2, value.getStartTripId());
        if (value.getEndTripId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndTripId());
        }
        stmt.bindDouble(4, value.getStartReading());
        if (value.getEndReading() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getEndReading());
        }
        stmt.bindDouble(6, value.getStartLatitude());
        stmt.bindDouble(7, value.getStartLongitude());
        if (value.getEndLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getEndLatitude());
        }
        if (value.getEndLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getEndLongitude());
        }
        stmt.bindLong(10, value.getStartTime());
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEndTime());
        }
        if (value.getStartAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndAddress());
        }
        // Parameter 14 feeds the WHERE clause; parameter 1 sets odometerId to the same value, so
        // the id column is written back unchanged.
        stmt.bindLong(14, value.getOdometerId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TABLE_ODOMETER_HISTORY";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOdometerStartAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_ODOMETER_HISTORY SET startAddress = ? WHERE odometerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOdometerEndAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_ODOMETER_HISTORY SET endAddress = ? WHERE odometerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the readings, coordinates and times change; trip ids and addresses keep their
        // stored values.
        final String _query = "UPDATE TABLE_ODOMETER_HISTORY SET startReading = ?, endReading = ?, startLatitude = ?, startLongitude = ?, endLatitude = ?, endLongitude = ?, startTime = ?, endTime = ? WHERE odometerId = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<? extends OdometerHistoryEntity> odometers) {
    // Throws if the calling thread is inside a suspending Room transaction, before any statement
    // is run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, and the ids come back in list order; a
      // skipped entity yields -1 in its slot, e.g. [A, B] with B conflicting gives [idA, -1]. Any
      // exception rolls back the entire batch.
      final long[] _result = __insertionAdapterOfOdometerHistoryEntity.insertAndReturnIdsArray(odometers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after an exception it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is not handed out again while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateOdometerStartAddress(final long odometerId, final String startAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOdometerStartAddress.acquire();
    // A null address is stored as SQL NULL, which clears the column for that row.
    if (startAddress == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, startAddress);
    }
    // The id fills the WHERE placeholder, which is the second parameter in the SQL.
    int _argIndex = 2;
    _stmt.bindLong(_argIndex, odometerId);
    __db.beginTransaction();
    try {
      // The result is the number of rows matched, so 0 means no row had that odometerId and
      // nothing changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOdometerStartAddress.release(_stmt);
    }
  }

  @Override
  public int updateOdometerEndAddress(final long odometerId, final String EndAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOdometerEndAddress.acquire();
    // Works like the start-address update, but binds endAddress; a null value again clears the
    // column.
    if (EndAddress == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, EndAddress);
    }
    int _argIndex = 2;
    _stmt.bindLong(_argIndex, odometerId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOdometerEndAddress.release(_stmt);
    }
  }

  @Override
  public int updateData(final double startReading, final double endReading,
      final double startLatitude, final double startLongitude, final double endLatitude,
      final double endLongitude, final long startTime, final long endTime,
      final long odometerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    // Indexes 1 to 8 follow the SET list and 9 is the WHERE id. All of them are primitives, so
    // this method can never write NULL into the end columns, even though inserts allow it.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, startReading);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, endReading);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, startLatitude);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, startLongitude);
    _argIndex = 5;
    _stmt.bindDouble(_argIndex, endLatitude);
    _argIndex = 6;
    _stmt.bindDouble(_argIndex, endLongitude);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, odometerId);
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; it is 0 when the id is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public List<OdometerHistoryEntity> getHistoryByOdometerId() {
    // The query takes no argument and has no filter, so it returns every row, with the highest
    // odometerId first.
    final String _sql = "SELECT * FROM TABLE_ODOMETER_HISTORY ORDER BY odometerId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws here.
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfStartTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTripId");
      final int _cursorIndexOfEndTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "endTripId");
      final int _cursorIndexOfStartReading = CursorUtil.getColumnIndexOrThrow(_cursor, "startReading");
      final int _cursorIndexOfEndReading = CursorUtil.getColumnIndexOrThrow(_cursor, "endReading");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
      final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      // The list is presized to the row count, so filling it never resizes the backing array.
      final List<OdometerHistoryEntity> _result = new ArrayList<OdometerHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OdometerHistoryEntity _item;
        final long _tmpOdometerId;
        _tmpOdometerId = _cursor.getLong(_cursorIndexOfOdometerId);
        final long _tmpStartTripId;
        _tmpStartTripId = _cursor.getLong(_cursorIndexOfStartTripId);
        final Long _tmpEndTripId;
        // Nullable columns are checked with isNull first, so SQL NULL becomes a null field rather
        // than a numeric zero from getLong or getDouble.
        if (_cursor.isNull(_cursorIndexOfEndTripId)) {
          _tmpEndTripId = null;
        } else {
          _tmpEndTripId = _cursor.getLong(_cursorIndexOfEndTripId);
        }
        final double _tmpStartReading;
        _tmpStartReading = _cursor.getDouble(_cursorIndexOfStartReading);
        final Double _tmpEndReading;
        if (_cursor.isNull(_cursorIndexOfEndReading)) {
          _tmpEndReading = null;
        } else {
          _tmpEndReading = _cursor.getDouble(_cursorIndexOfEndReading);
        }
        final double _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
        final double _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
        final Double _tmpEndLatitude;
        if (_cursor.isNull(_cursorIndexOfEndLatitude)) {
          _tmpEndLatitude = null;
        } else {
          _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
        }
        final Double _tmpEndLongitude;
        if (_cursor.isNull(_cursorIndexOfEndLongitude)) {
          _tmpEndLongitude = null;
        } else {
          _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpStartAddress;
        // The address columns are read with getString and no separate isNull check.
        _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
        final String _tmpEndAddress;
        _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
        // The arguments are passed by position, so their order must match the
        // OdometerHistoryEntity constructor exactly.
        _item = new OdometerHistoryEntity(_tmpOdometerId,_tmpStartTripId,_tmpEndTripId,_tmpStartReading,_tmpEndReading,_tmpStartLatitude,_tmpStartLongitude,_tmpEndLatitude,_tmpEndLongitude,_tmpStartTime,_tmpEndTime,_tmpStartAddress,_tmpEndAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to its pool even when building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getOdometerIds() {
    // There is no ORDER BY here, so the ids come back in whatever order SQLite returns them.
    final String _sql = "SELECT odometerId FROM TABLE_ODOMETER_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The single selected column sits at index 0; a NULL value is added to the list as a null
        // element.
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
  public long insert(final OdometerHistoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skips the row.
      long _result = __insertionAdapterOfOdometerHistoryEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OdometerHistoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so this is 0 when no row has the entity's
      // odometerId.
      _total += __updateAdapterOfOdometerHistoryEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends OdometerHistoryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts; because everything runs in one transaction,
      // a failure on any entity also undoes the updates made before it.
      _total += __updateAdapterOfOdometerHistoryEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

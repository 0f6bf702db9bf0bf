/*
 * Implements TripSummaryDao for TABLE_TRIP_HISTORY on a RoomDatabase. The constructor prepares
 * adapters that bind a TripSummaryEntity's six fields to INSERT OR IGNORE and UPDATE OR ABORT
 * statements. The write methods wrap those adapters in a transaction that commits only when the
 * call completes without an exception. getTripSummary walks a cursor over the whole table and
 * rebuilds one entity per row. Every call runs synchronously, and the class shares only the
 * database handle and the prepared statements.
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

import com.norvalia.tracknext.dataSource.domain.entity.TripSummaryEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripSummaryDao_Impl implements TripSummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripSummaryEntity> __insertionAdapterOfTripSummaryEntity;

  private final EntityDeletionOrUpdateAdapter<TripSummaryEntity> __deletionAdapterOfTripSummaryEntity;

  private final EntityDeletionOrUpdateAdapter<TripSummaryEntity> __updateAdapterOfTripSummaryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripSummaryEntity = new EntityInsertionAdapter<TripSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips an entity that breaks a uniqueness or primary-key constraint, and that
        // entity's returned id is then -1.
        return "INSERT OR IGNORE INTO `TABLE_TRIP_HISTORY` (`tripHistoryId`,`startDate`,`endDate`,`orderCount`,`tripEstimatedDistance`,`tripName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripSummaryEntity value) {
        stmt.bindLong(1, value.getTripHistoryId());
        // startDate and endDate are bound as plain longs; no conversion to or from date types
        // happens here.
        stmt.bindLong(2, value.getStartDate());
        stmt.bindLong(3, value.getEndDate());
        stmt.bindLong(4, value.getOrderCount());
        // The distance is the only floating-point column; it is bound with bindDouble and read
        // back with getDouble.
        stmt.bindDouble(5, value.getTripEstimatedDistance());
        if (value.getTripName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTripName());
        }
      }
    };
    this.__deletionAdapterOfTripSummaryEntity = new EntityDeletionOrUpdateAdapter<TripSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_TRIP_HISTORY` WHERE `tripHistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripSummaryEntity value) {
        stmt.bindLong(1, value.getTripHistoryId());
      }
    };
    this.__updateAdapterOfTripSummaryEntity = new EntityDeletionOrUpdateAdapter<TripSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder repeats tripHistoryId as the WHERE key, so an update rewrites
        // the row with the entity's id and never inserts one.
        return "UPDATE OR ABORT `TABLE_TRIP_HISTORY` SET `tripHistoryId` = ?,`startDate` = ?,`endDate` = ?,`orderCount` = ?,`tripEstimatedDistance` = ?,`tripName` = ? WHERE `tripHistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripSummaryEntity value) {
        stmt.bindLong(1, value.getTripHistoryId());
        stmt.bindLong(2, value.getStartDate());
        stmt.bindLong(3, value.getEndDate());
        stmt.bindLong(4, value.getOrderCount());
        stmt.bindDouble(5, value.getTripEstimatedDistance());
        if (value.getTripName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTripName());
        }
        stmt.bindLong(7, value.getTripHistoryId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_TRIP_HISTORY";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<? extends TripSummaryEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in list order; for example, two entities where the first
      // already exists give {-1, id2}.
      long[] _result = __insertionAdapterOfTripSummaryEntity.insertAndReturnIdsArray(obj);
      // Success is marked only after every insert has returned; an exception instead makes
      // endTransaction roll the whole list back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TripSummaryEntity> getTripSummary() {
    final String _sql = "SELECT * FROM TABLE_TRIP_HISTORY";
    // The bind count is zero because the query has no placeholders; the pooled query is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once; a renamed or absent column throws here, before any row
      // is read.
      final int _cursorIndexOfTripHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripHistoryId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
      final int _cursorIndexOfTripEstimatedDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "tripEstimatedDistance");
      final int _cursorIndexOfTripName = CursorUtil.getColumnIndexOrThrow(_cursor, "tripName");
      final List<TripSummaryEntity> _result = new ArrayList<TripSummaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripSummaryEntity _item;
        final long _tmpTripHistoryId;
        _tmpTripHistoryId = _cursor.getLong(_cursorIndexOfTripHistoryId);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final int _tmpOrderCount;
        // orderCount is read with getInt, the only integer field narrowed to 32 bits; tripName
        // comes back null for a NULL column.
        _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
        final double _tmpTripEstimatedDistance;
        _tmpTripEstimatedDistance = _cursor.getDouble(_cursorIndexOfTripEstimatedDistance);
        final String _tmpTripName;
        _tmpTripName = _cursor.getString(_cursorIndexOfTripName);
        // Arguments must follow the entity constructor's parameter order.
        _item = new TripSummaryEntity(_tmpTripHistoryId,_tmpStartDate,_tmpEndDate,_tmpOrderCount,_tmpTripEstimatedDistance,_tmpTripName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Reuses one compiled DELETE. It is acquired before the transaction begins and handed back
    // only after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped because the method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final TripSummaryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 if the entity was ignored because of a conflict.
      long _result = __insertionAdapterOfTripSummaryEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TripSummaryEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this tripHistoryId. A
      // constraint violation under OR ABORT throws, so the transaction stays unmarked and rolls
      // back.
      _total += __updateAdapterOfTripSummaryEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends TripSummaryEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the per-entity counts inside one transaction; for example, three entities of which
      // two exist give 2.
      _total += __updateAdapterOfTripSummaryEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

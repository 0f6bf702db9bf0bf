/*
 * Implements MetricConversionDao on a RoomDatabase for TABLE_METRIC_CONVERSION. Adapters built in
 * the constructor bind MetricConversionEntity fields to fixed parameter positions, and the insert,
 * update and delete-all methods run inside a transaction that rolls back when a statement throws.
 * getMetricObject runs a LIKE query on conversionUnits and maps each cursor row back to an entity.
 * An id of 0 is treated specially on insert but not on update.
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

import com.norvalia.tracknext.dataSource.domain.entity.MetricConversionEntity;

import java.util.ArrayList;
import java.util.List;

public final class MetricConversionDao_Impl implements MetricConversionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetricConversionEntity> __insertionAdapterOfMetricConversionEntity;

  private final EntityDeletionOrUpdateAdapter<MetricConversionEntity> __deletionAdapterOfMetricConversionEntity;

  private final EntityDeletionOrUpdateAdapter<MetricConversionEntity> __updateAdapterOfMetricConversionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MetricConversionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricConversionEntity = new EntityInsertionAdapter<MetricConversionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the id column receives NULL, which for an
        // integer primary key makes SQLite assign the next rowid. Any other id is inserted as
        // given, and a clash with an existing id is skipped by OR IGNORE.
        return "INSERT OR IGNORE INTO `TABLE_METRIC_CONVERSION` (`id`,`conversionUnits`,`precision`,`conversionMultiplier`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricConversionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getConversionUnits() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversionUnits());
        }
        stmt.bindLong(3, value.getPrecision());
        stmt.bindDouble(4, value.getConversionMultiplier());
      }
    };
    this.__deletionAdapterOfMetricConversionEntity = new EntityDeletionOrUpdateAdapter<MetricConversionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_METRIC_CONVERSION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricConversionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMetricConversionEntity = new EntityDeletionOrUpdateAdapter<MetricConversionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_METRIC_CONVERSION` SET `id` = ?,`conversionUnits` = ?,`precision` = ?,`conversionMultiplier` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricConversionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getConversionUnits() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversionUnits());
        }
        stmt.bindLong(3, value.getPrecision());
        stmt.bindDouble(4, value.getConversionMultiplier());
        // Position 5 repeats getId for the WHERE clause, so the row is found by its current id and
        // the id itself does not change. Unlike insert, an id of 0 is used as the literal value 0
        // here.
        stmt.bindLong(5, value.getId());
      }
    };
    // The DELETE is compiled once and reused through acquire and release calls in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_METRIC_CONVERSION";
        return _query;
      }
    };
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MetricConversionEntity> getMetricObject(final String conversionUnits) {
    final String _sql = "SELECT * FROM TABLE_METRIC_CONVERSION  WHERE conversionUnits LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversionUnits == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversionUnits);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws instead of reading a
      // wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionUnits");
      final int _cursorIndexOfPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "precision");
      final int _cursorIndexOfConversionMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionMultiplier");
      final List<MetricConversionEntity> _result = new ArrayList<MetricConversionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MetricConversionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpConversionUnits;
        if (_cursor.isNull(_cursorIndexOfConversionUnits)) {
          _tmpConversionUnits = null;
        } else {
          _tmpConversionUnits = _cursor.getString(_cursorIndexOfConversionUnits);
        }
        final int _tmpPrecision;
        _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
        final double _tmpConversionMultiplier;
        _tmpConversionMultiplier = _cursor.getDouble(_cursorIndexOfConversionMultiplier);
        _item = new MetricConversionEntity(_tmpId,_tmpConversionUnits,_tmpPrecision,_tmpConversionMultiplier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final List<? extends MetricConversionEntity> metricConversionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMetricConversionEntity.insertAndReturnIdsArray(metricConversionEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MetricConversionEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMetricConversionEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MetricConversionEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMetricConversionEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends MetricConversionEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMetricConversionEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

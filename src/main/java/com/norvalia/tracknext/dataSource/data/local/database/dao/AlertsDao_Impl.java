/*
 * Stores and queries named alert switches in TABLE_ALERTS through Room, each row holding a name
 * and a numeric access flag. The constructor builds the statements against one database handle.
 * Each write method runs inside that database's transaction, and each lookup opens a cursor that
 * it closes itself. Batch inserts pass over rows that break a table constraint, deleteAll reports
 * how many rows went, and both lookups return counts of rows whose flag equals 1, so any positive
 * value means enabled.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.AlertsEntity;

import java.util.List;

/**
 * 
 * Implemented methods to get data from Table Alerts.
 *
 */
@SuppressWarnings("unchecked")
public final class AlertsDao_Impl implements AlertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlertsEntity> __insertionAdapterOfAlertsEntity;

  private final EntityDeletionOrUpdateAdapter<AlertsEntity> __deletionAdapterOfAlertsEntity;

  private final EntityDeletionOrUpdateAdapter<AlertsEntity> __updateAdapterOfAlertsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlertsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertsEntity = new EntityInsertionAdapter<AlertsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a row that breaks a table constraint into a no-op instead of an error,
        // so the rest of a batch still commits; Room reports -1 for each skipped row.
        return "INSERT OR IGNORE INTO `TABLE_ALERTS` (`alertName`,`alertAccess`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertsEntity value) {
        if (value.getAlertName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlertName());
        }
        // A null access flag is stored as SQL NULL, which the alertAccess = 1 tests below never
        // match, so such an alert counts as disabled.
        if (value.getAlertAccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlertAccess());
        }
      }
    };
    this.__deletionAdapterOfAlertsEntity = new EntityDeletionOrUpdateAdapter<AlertsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_ALERTS` WHERE `alertName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertsEntity value) {
        if (value.getAlertName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlertName());
        }
      }
    };
    this.__updateAdapterOfAlertsEntity = new EntityDeletionOrUpdateAdapter<AlertsEntity>(__db) {
      @Override
      public String createQuery() {
        // The name is bound again at position 3 as the WHERE key, so a row is found only under the
        // name it already has.
        return "UPDATE OR ABORT `TABLE_ALERTS` SET `alertName` = ?,`alertAccess` = ? WHERE `alertName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertsEntity value) {
        if (value.getAlertName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlertName());
        }
        if (value.getAlertAccess() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlertAccess());
        }
        if (value.getAlertName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlertName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_ALERTS";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<? extends AlertsEntity> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAlertsEntity.insertAndReturnIdsArray(alerts);
      // Marking success before endTransaction is what commits; if the insert throws, finally ends
      // the transaction unmarked and the whole batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, e.g. 4 for a table holding four alerts, or 0 when it
      // is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int isAlertEnabled(final String name) {
    // LIKE compares ASCII letters case-insensitively and treats % and _ in name as wildcards, so
    // "gps" matches a stored "GPS".
    final String _sql = "SELECT COUNT(*) FROM TABLE_ALERTS WHERE alertName LIKE ? AND alertAccess = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL is never true, so the count comes back 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isAnyAlertEnabled() {
    // LIMIT 1 caps result rows, not the count, and the aggregate already yields one row, so three
    // enabled alerts give 3, not 1.
    final String _sql = "SELECT COUNT(*) FROM TABLE_ALERTS WHERE alertAccess = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

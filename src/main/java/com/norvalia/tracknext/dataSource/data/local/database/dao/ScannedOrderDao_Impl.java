/*
 * Implements ScannedOrderDao on a RoomDatabase against TABLE_SCANNED_ORDERS. The constructor
 * prepares insert, delete and update adapters plus a shared DELETE-all statement, and later calls
 * reuse them through the fields. Each write runs in a transaction that commits only once it is
 * marked successful, so an exception rolls it back. Reads map each cursor row into a
 * ScannedOrderEntity of eight columns, and both delete and update find rows by shipmentId. The
 * isChecked and isManifest flags are stored as 1 or 0 and read back as true for any non-zero
 * value.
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

import com.norvalia.tracknext.dataSource.domain.entity.ScannedOrderEntity;

import java.util.ArrayList;
import java.util.List;

public final class ScannedOrderDao_Impl implements ScannedOrderDao {
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; binds the eight columns of an entity in table order.
   */
  private final EntityInsertionAdapter<ScannedOrderEntity> __insertionAdapterOfScannedOrderEntity;

  /**
   * Removes a row by the entity's shipmentId alone.
   */
  private final EntityDeletionOrUpdateAdapter<ScannedOrderEntity> __deletionAdapterOfScannedOrderEntity;

  /**
   * Overwrites the row whose shipmentId equals the entity's shipmentId.
   */
  private final EntityDeletionOrUpdateAdapter<ScannedOrderEntity> __updateAdapterOfScannedOrderEntity;

  /**
   * One compiled DELETE statement reused across deleteAll calls; each acquire needs a matching
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScannedOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScannedOrderEntity = new EntityInsertionAdapter<ScannedOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a conflicting row, such as one with a duplicate key, is skipped without
        // an error, and its reported row id is -1.
        return "INSERT OR IGNORE INTO `TABLE_SCANNED_ORDERS` (`shipmentId`,`orderNo`,`destClientNodeName`,`destinationAddr`,`isChecked`,`response`,`isManifest`,`manifestId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScannedOrderEntity value) {
        // Placeholders run 1 to 8 in the column order above, starting with shipmentId.
        stmt.bindLong(1, value.getShipmentId());
        // Null strings go through bindNull because the platform statement rejects null in
        // bindString.
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getDestClientNodeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestClientNodeName());
        }
        if (value.getDestinationAddr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAddr());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getResponse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponse());
        }
        final int _tmp_1;
        _tmp_1 = value.isManifest() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getManifestId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManifestId());
        }
      }
    };
    this.__deletionAdapterOfScannedOrderEntity = new EntityDeletionOrUpdateAdapter<ScannedOrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_SCANNED_ORDERS` WHERE `shipmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScannedOrderEntity value) {
        stmt.bindLong(1, value.getShipmentId());
      }
    };
    this.__updateAdapterOfScannedOrderEntity = new EntityDeletionOrUpdateAdapter<ScannedOrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_SCANNED_ORDERS` SET `shipmentId` = ?,`orderNo` = ?,`destClientNodeName` = ?,`destinationAddr` = ?,`isChecked` = ?,`response` = ?,`isManifest` = ?,`manifestId` = ? WHERE `shipmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScannedOrderEntity value) {
        // Placeholders 1 to 8 carry the SET values in the same order and with the same 1/0 mapping
        // as the insert.
        stmt.bindLong(1, value.getShipmentId());
        if (value.getOrderNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNo());
        }
        if (value.getDestClientNodeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestClientNodeName());
        }
        if (value.getDestinationAddr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAddr());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getResponse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponse());
        }
        final int _tmp_1;
        _tmp_1 = value.isManifest() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getManifestId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManifestId());
        }
        // Placeholder 9 is the WHERE key. It is the same shipmentId written at placeholder 1, so
        // an update never changes a row's key.
        stmt.bindLong(9, value.getShipmentId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SCANNED_ORDERS";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long[] insertAll(final List<? extends ScannedOrderEntity> scannedOrderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in list order, with -1 for each entity that OR IGNORE skipped. The whole
      // batch commits or rolls back together.
      long[] _result = __insertionAdapterOfScannedOrderEntity.insertAndReturnIdsArray(scannedOrderEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ScannedOrderEntity> getAllScannedOrder() {
    final String _sql = "SELECT * FROM TABLE_SCANNED_ORDERS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false uses the cursor without copying it into memory first; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentId");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfDestClientNodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "destClientNodeName");
      final int _cursorIndexOfDestinationAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAddr");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfIsManifest = CursorUtil.getColumnIndexOrThrow(_cursor, "isManifest");
      final int _cursorIndexOfManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestId");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ScannedOrderEntity> _result = new ArrayList<ScannedOrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannedOrderEntity _item;
        final long _tmpShipmentId;
        _tmpShipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        final String _tmpDestClientNodeName;
        _tmpDestClientNodeName = _cursor.getString(_cursorIndexOfDestClientNodeName);
        final String _tmpDestinationAddr;
        _tmpDestinationAddr = _cursor.getString(_cursorIndexOfDestinationAddr);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any non-zero stored value reads as true. For example, 1 and 2 both become true, and only
        // 0 becomes false.
        _tmpIsChecked = _tmp != 0;
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final boolean _tmpIsManifest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsManifest);
        _tmpIsManifest = _tmp_1 != 0;
        final String _tmpManifestId;
        _tmpManifestId = _cursor.getString(_cursorIndexOfManifestId);
        _item = new ScannedOrderEntity(_tmpShipmentId,_tmpOrderNo,_tmpDestClientNodeName,_tmpDestinationAddr,_tmpIsChecked,_tmpResponse,_tmpIsManifest,_tmpManifestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getScannedOrderCount() {
    // COUNT(shipmentId) counts only rows whose shipmentId is not NULL.
    final String _sql = "SELECT COUNT(shipmentId) FROM TABLE_SCANNED_ORDERS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT without GROUP BY returns exactly one row, so the 0 branch only covers a cursor
      // that has no rows.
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
  public long insert(final ScannedOrderEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfScannedOrderEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ScannedOrderEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when a row with this shipmentId was changed and 0 when none matched.
      _total += __updateAdapterOfScannedOrderEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ScannedOrderEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up the changed-row count across all elements in one transaction. An exception on any
      // element rolls back the whole list.
      _total += __updateAdapterOfScannedOrderEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

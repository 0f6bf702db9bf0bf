/*
 * Implements barcode storage in TABLE_LOAD_UNLOAD_BARCODE, which has an integer id and a
 * continuousScanBarcode text column, on a Room database. The insert, update and delete adapters
 * and a shared delete-all statement are built once in the constructor. Each write runs in a
 * transaction that commits only when setTransactionSuccessful is reached. Each read takes a pooled
 * query, walks the cursor, then closes the cursor and releases the query in finally.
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

import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity;

import java.util.ArrayList;
import java.util.List;

public final class LoadUnloadBarcodeDao_Impl implements LoadUnloadBarcodeDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement, which uses OR IGNORE: a conflicting row is skipped and reported as
   * -1 rather than thrown.
   */
  private final EntityInsertionAdapter<LoadUnloadBarcodeEntity> __insertionAdapterOfLoadUnloadBarcodeEntity;

  private final EntityDeletionOrUpdateAdapter<LoadUnloadBarcodeEntity> __deletionAdapterOfLoadUnloadBarcodeEntity;

  private final EntityDeletionOrUpdateAdapter<LoadUnloadBarcodeEntity> __updateAdapterOfLoadUnloadBarcodeEntity;

  /**
   * Shared delete-all statement; acquire and release must be paired around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoadUnloadBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadUnloadBarcodeEntity = new EntityInsertionAdapter<LoadUnloadBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity built with id 0 is stored under
        // a rowid that SQLite assigns, and insert returns it. A nonzero id such as 7 is inserted
        // as given, or ignored with a result of -1 if row 7 already exists.
        return "INSERT OR IGNORE INTO `TABLE_LOAD_UNLOAD_BARCODE` (`id`,`continuousScanBarcode`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadUnloadBarcodeEntity value) {
        stmt.bindLong(1, value.getId());
        // A null barcode goes through bindNull because bindString does not accept null.
        if (value.getContinuousScanBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContinuousScanBarcode());
        }
      }
    };
    this.__deletionAdapterOfLoadUnloadBarcodeEntity = new EntityDeletionOrUpdateAdapter<LoadUnloadBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_LOAD_UNLOAD_BARCODE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadUnloadBarcodeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLoadUnloadBarcodeEntity = new EntityDeletionOrUpdateAdapter<LoadUnloadBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by the entity's id and rewrites it with that same id, so only the barcode
        // text can change. OR ABORT turns a constraint violation into an exception.
        return "UPDATE OR ABORT `TABLE_LOAD_UNLOAD_BARCODE` SET `id` = ?,`continuousScanBarcode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadUnloadBarcodeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getContinuousScanBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContinuousScanBarcode());
        }
        // This is the WHERE key; an id with no stored row changes nothing and returns 0.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_LOAD_UNLOAD_BARCODE";
        return _query;
      }
    };
  }

  /**
   * Inserts every entity in one transaction, so an exception undoes the whole batch. The ids come
   * back in list order, with -1 for each ignored row.
   */
  @Override
  public long[] insertAll(List<? extends LoadUnloadBarcodeEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfLoadUnloadBarcodeEntity.insertAndReturnIdsArray(vararg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of barcodes removed, 0 if none were stored; the statement is released only
   * after the transaction ends.
   */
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

  /**
   * Builds a new entity for each row in cursor order; an empty table yields an empty list.
   */
  @Override
  public List<LoadUnloadBarcodeEntity> getAllBarcode() {
    final String _sql = "SELECT * FROM TABLE_LOAD_UNLOAD_BARCODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContinuousScanBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousScanBarcode");
      final List<LoadUnloadBarcodeEntity> _result = new ArrayList<LoadUnloadBarcodeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoadUnloadBarcodeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpContinuousScanBarcode;
        // A NULL barcode column comes back as a null string.
        _tmpContinuousScanBarcode = _cursor.getString(_cursorIndexOfContinuousScanBarcode);
        _item = new LoadUnloadBarcodeEntity(_tmpId,_tmpContinuousScanBarcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(id) counts rows whose id is not null. An aggregate query always returns one row, so the
   * 0 branch is only a fallback. For example, three stored barcodes give 3, and after deleteAll
   * the result is 0.
   */
  @Override
  public int getBarcodeCount() {
    final String _sql = "SELECT COUNT(id) FROM TABLE_LOAD_UNLOAD_BARCODE";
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

  /**
   * Returns the stored rowid, or -1 when OR IGNORE skipped the row.
   */
  @Override
  public long insert(final LoadUnloadBarcodeEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoadUnloadBarcodeEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when a row with this id exists and 0 otherwise.
   */
  @Override
  public int update(final LoadUnloadBarcodeEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLoadUnloadBarcodeEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the changed-row counts across the list inside one transaction; an aborting error rolls
   * back every update in the list.
   */
  @Override
  public int updateAll(final List<? extends LoadUnloadBarcodeEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLoadUnloadBarcodeEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

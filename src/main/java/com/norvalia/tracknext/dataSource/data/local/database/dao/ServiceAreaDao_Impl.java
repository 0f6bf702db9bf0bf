/*
 * Implements ServiceAreaDao on a RoomDatabase. The constructor prepares reusable statement
 * adapters, and the write methods run those adapters inside a transaction. Each read method binds
 * its arguments to a pooled RoomSQLiteQuery, walks the resulting Cursor and maps every row to a
 * ServiceAreaEntity, a String or a number. All methods run synchronously on the caller's thread
 * and share only the database handle and the adapters held in final fields. Every cursor and
 * pooled query is closed and released in a finally block, so a mapping step that throws does not
 * leak them.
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

import com.norvalia.tracknext.dataSource.domain.entity.ServiceAreaEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceAreaDao_Impl implements ServiceAreaDao {
  // Database that every adapter and query here is bound to; it is also used to begin and end
  // transactions.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement used by insert and insertAll.
  private final EntityInsertionAdapter<ServiceAreaEntity> __insertionAdapterOfServiceAreaEntity;

  private final EntityDeletionOrUpdateAdapter<ServiceAreaEntity> __deletionAdapterOfServiceAreaEntity;

  // Used by update and updateAll; its statement rewrites all seven columns of the row picked by
  // serviceAreaId.
  private final EntityDeletionOrUpdateAdapter<ServiceAreaEntity> __updateAdapterOfServiceAreaEntity;

  // One compiled DELETE statement, reused across deleteAll calls so the SQL is not compiled again
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceAreaEntity = new EntityInsertionAdapter<ServiceAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness or primary-key constraint
        // instead of failing, and Room then reports -1 as that row's id.
        return "INSERT OR IGNORE INTO `TABLE_SERVICE_AREA` (`serviceAreaId`,`vendorId`,`vendorName`,`branchId`,`branchName`,`locality`,`subLocality`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAreaEntity value) {
        // Bind positions are 1-based and follow the column list in the SQL above, so reordering
        // columns there needs the same change here.
        stmt.bindLong(1, value.getServiceAreaId());
        stmt.bindLong(2, value.getVendorId());
        // A null text value is bound as SQL NULL, because bindString requires a non-null value.
        if (value.getVendorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendorName());
        }
        stmt.bindLong(4, value.getBranchId());
        if (value.getBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchName());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocality());
        }
        if (value.getSubLocality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubLocality());
        }
      }
    };
    this.__deletionAdapterOfServiceAreaEntity = new EntityDeletionOrUpdateAdapter<ServiceAreaEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_SERVICE_AREA` WHERE `serviceAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAreaEntity value) {
        stmt.bindLong(1, value.getServiceAreaId());
      }
    };
    this.__updateAdapterOfServiceAreaEntity = new EntityDeletionOrUpdateAdapter<ServiceAreaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception. Inside the transaction opened
        // by update or updateAll, that exception skips setTransactionSuccessful, so the whole call
        // rolls back.
        return "UPDATE OR ABORT `TABLE_SERVICE_AREA` SET `serviceAreaId` = ?,`vendorId` = ?,`vendorName` = ?,`branchId` = ?,`branchName` = ?,`locality` = ?,`subLocality` = ? WHERE `serviceAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceAreaEntity value) {
        stmt.bindLong(1, value.getServiceAreaId());
        stmt.bindLong(2, value.getVendorId());
        if (value.getVendorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVendorName());
        }
        stmt.bindLong(4, value.getBranchId());
        if (value.getBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchName());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocality());
        }
        if (value.getSubLocality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubLocality());
        }
        // The eighth placeholder is the WHERE key, so the entity's own id picks the row to
        // rewrite; binding the same id at position 1 leaves the key unchanged.
        stmt.bindLong(8, value.getServiceAreaId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SERVICE_AREA";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<? extends ServiceAreaEntity> obj) {
    // Room guard that fails if this blocking call is made inside a suspending (coroutine)
    // transaction; every method in this class starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in list order. For example, three entities where the
      // second conflicts give {id1, -1, id3}, and an empty list gives an empty array.
      long[] _result = __insertionAdapterOfServiceAreaEntity.insertAndReturnIdsArray(obj);
      // Success is marked only after all inserts have returned. Any exception leaves the
      // transaction unmarked, and endTransaction in finally then rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long countServiceAreas() {
    // COUNT(serviceAreaId) counts only rows whose serviceAreaId is not NULL.
    final String _sql = "SELECT COUNT(serviceAreaId) FROM TABLE_SERVICE_AREA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly instead of copying it into memory; passing null
    // supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate COUNT always produces one row; the else branch keeps the result defined
      // anyway.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the pooled query object back for reuse by later acquire calls; this happens only
      // after the cursor has been closed.
      _statement.release();
    }
  }

  @Override
  public List<ServiceAreaEntity> getVendorNames() {
    final String _sql = "SELECT * FROM TABLE_SERVICE_AREA GROUP BY vendorId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result has no column of that name.
      final int _cursorIndexOfServiceAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAreaId");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<ServiceAreaEntity> _result = new ArrayList<ServiceAreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceAreaEntity _item;
        final long _tmpServiceAreaId;
        _tmpServiceAreaId = _cursor.getLong(_cursorIndexOfServiceAreaId);
        final long _tmpVendorId;
        _tmpVendorId = _cursor.getLong(_cursorIndexOfVendorId);
        final String _tmpVendorName;
        // getString returns null for a NULL column, so the four text fields of the entity may be
        // null.
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        final long _tmpBranchId;
        _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        final String _tmpLocality;
        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        final String _tmpSubLocality;
        _tmpSubLocality = _cursor.getString(_cursorIndexOfSubLocality);
        // Arguments follow the table's column order, so they must stay in step with the entity
        // constructor's parameter order.
        _item = new ServiceAreaEntity(_tmpServiceAreaId,_tmpVendorId,_tmpVendorName,_tmpBranchId,_tmpBranchName,_tmpLocality,_tmpSubLocality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getVendorID(String name) {
    final String _sql = "SELECT DISTINCT vendorId FROM TABLE_SERVICE_AREA where vendorName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and vendorName LIKE NULL is never true, so the method then returns
    // 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // LIKE matches ASCII letters case-insensitively and treats % and _ in the argument as
      // wildcards; for example, "north%" matches every vendor name that starts with "north".
      _statement.bindString(_argIndex, name);
    }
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

  @Override
  public List<ServiceAreaEntity> getBranches(String vendorName) {
    final String _sql = "SELECT * FROM TABLE_SERVICE_AREA WHERE vendorName LIKE ? GROUP BY branchId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vendorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAreaId");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
      final List<ServiceAreaEntity> _result = new ArrayList<ServiceAreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceAreaEntity _item;
        final long _tmpServiceAreaId;
        _tmpServiceAreaId = _cursor.getLong(_cursorIndexOfServiceAreaId);
        final long _tmpVendorId;
        _tmpVendorId = _cursor.getLong(_cursorIndexOfVendorId);
        final String _tmpVendorName;
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        final long _tmpBranchId;
        _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        final String _tmpLocality;
        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        final String _tmpSubLocality;
        _tmpSubLocality = _cursor.getString(_cursorIndexOfSubLocality);
        _item = new ServiceAreaEntity(_tmpServiceAreaId,_tmpVendorId,_tmpVendorName,_tmpBranchId,_tmpBranchName,_tmpLocality,_tmpSubLocality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBranchID(String branchName) {
    final String _sql = "SELECT DISTINCT branchId from TABLE_SERVICE_AREA WHERE branchName LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (branchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchName);
    }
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

  @Override
  public List<String> getLocalities(int branchID) {
    // branchId is compared with LIKE, so the bound number is matched as text. For example, binding
    // 12 matches branchId 12 but not 120, because the pattern has no wildcard.
    final String _sql = "SELECT DISTINCT locality FROM TABLE_SERVICE_AREA WHERE branchId LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int cannot be null, so unlike the String parameters there is no NULL branch here.
    _statement.bindLong(_argIndex, branchID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 works because the query selects a single column; a NULL locality is added to the
        // list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceAreaEntity> getSubLocalities(String locality, int branchId) {
    final String _sql = "SELECT * FROM TABLE_SERVICE_AREA WHERE locality LIKE ? AND branchId LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locality == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locality);
    }
    // Argument indexes must match placeholder order: locality is bound first and branchId second.
    _argIndex = 2;
    _statement.bindLong(_argIndex, branchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAreaId");
      final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorId");
      final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfSubLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "subLocality");
      final List<ServiceAreaEntity> _result = new ArrayList<ServiceAreaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceAreaEntity _item;
        final long _tmpServiceAreaId;
        _tmpServiceAreaId = _cursor.getLong(_cursorIndexOfServiceAreaId);
        final long _tmpVendorId;
        _tmpVendorId = _cursor.getLong(_cursorIndexOfVendorId);
        final String _tmpVendorName;
        _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
        final long _tmpBranchId;
        _tmpBranchId = _cursor.getLong(_cursorIndexOfBranchId);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        final String _tmpLocality;
        _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        final String _tmpSubLocality;
        _tmpSubLocality = _cursor.getString(_cursorIndexOfSubLocality);
        _item = new ServiceAreaEntity(_tmpServiceAreaId,_tmpVendorId,_tmpVendorName,_tmpBranchId,_tmpBranchName,_tmpLocality,_tmpSubLocality);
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
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction, so it returns to reuse once the delete has committed or rolled back.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; it is discarded because deleteAll
      // returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final ServiceAreaEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServiceAreaEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceAreaEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed; it is 0 when no row has this
      // serviceAreaId, and nothing is inserted in that case.
      _total += __updateAdapterOfServiceAreaEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ServiceAreaEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in turn and sums the changed-row counts; for example,
      // three entities of which one has no stored row give 2. All of them share one transaction,
      // so an abort on any entity undoes the others.
      _total += __updateAdapterOfServiceAreaEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

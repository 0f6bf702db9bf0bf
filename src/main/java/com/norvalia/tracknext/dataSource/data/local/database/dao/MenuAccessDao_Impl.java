/*
 * Implements MenuAccessDao on a RoomDatabase for the TABLE_MOBILE_MENU_ACCESS table. The
 * constructor prepares an insert adapter, a delete adapter, an update adapter and a shared
 * delete-all statement. Each adapter binds MenuAccessEntity fields to SQL parameters in a fixed
 * column order. The write methods run these inside a database transaction, and the read methods
 * run SELECTs on defaultAccessName with LIKE or IN, turning the cursor rows back into entities.
 * Every public method first asserts that it is not running inside a suspending transaction.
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

import com.norvalia.tracknext.dataSource.domain.entity.MenuAccessEntity;

import java.util.ArrayList;
import java.util.List;

public final class MenuAccessDao_Impl implements MenuAccessDao {
  /**
   * Database that every query and transaction runs against; the adapters and the shared statement
   * below are built from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuAccessEntity> __insertionAdapterOfMenuAccessEntity;

  private final EntityDeletionOrUpdateAdapter<MenuAccessEntity> __deletionAdapterOfMenuAccessEntity;

  private final EntityDeletionOrUpdateAdapter<MenuAccessEntity> __updateAdapterOfMenuAccessEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MenuAccessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that clashes with an existing key instead of failing. For such
    // a row, insert returns -1 and insertAll puts -1 at that row's position.
    this.__insertionAdapterOfMenuAccessEntity = new EntityInsertionAdapter<MenuAccessEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TABLE_MOBILE_MENU_ACCESS` (`accessId`,`defaultAccessName`,`accessDescription`,`accessSequence`,`isScreenAccess`,`isMandatoryFlag`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuAccessEntity value) {
        stmt.bindLong(1, value.getAccessId());
        if (value.getDefaultAccessName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDefaultAccessName());
        }
        if (value.getAccessDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessDescription());
        }
        stmt.bindLong(4, value.getAccessSequence());
        stmt.bindLong(5, value.isScreenAccess());
        if (value.isMandatoryFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isMandatoryFlag());
        }
      }
    };
    // Deletes by accessId alone, so only the key of the passed entity matters.
    this.__deletionAdapterOfMenuAccessEntity = new EntityDeletionOrUpdateAdapter<MenuAccessEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_MOBILE_MENU_ACCESS` WHERE `accessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuAccessEntity value) {
        stmt.bindLong(1, value.getAccessId());
      }
    };
    // With UPDATE OR ABORT, a constraint failure stops the statement with an error, and the
    // calling method's transaction then rolls the update back.
    this.__updateAdapterOfMenuAccessEntity = new EntityDeletionOrUpdateAdapter<MenuAccessEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_MOBILE_MENU_ACCESS` SET `accessId` = ?,`defaultAccessName` = ?,`accessDescription` = ?,`accessSequence` = ?,`isScreenAccess` = ?,`isMandatoryFlag` = ? WHERE `accessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuAccessEntity value) {
        stmt.bindLong(1, value.getAccessId());
        if (value.getDefaultAccessName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDefaultAccessName());
        }
        if (value.getAccessDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessDescription());
        }
        stmt.bindLong(4, value.getAccessSequence());
        stmt.bindLong(5, value.isScreenAccess());
        if (value.isMandatoryFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.isMandatoryFlag());
        }
        // The WHERE key is bound from the same getAccessId as position 1. An update therefore
        // rewrites the matching row but cannot move it to a new key, and an entity whose accessId
        // is not stored changes nothing.
        stmt.bindLong(7, value.getAccessId());
      }
    };
    // The DELETE is compiled once and reused through acquire and release, so deleteAll does not
    // prepare it again on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_MOBILE_MENU_ACCESS";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The guard runs before the statement is acquired or a transaction is opened, so a misuse
    // fails before any work starts.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // setTransactionSuccessful is reached only when the delete did not throw; otherwise
      // endTransaction rolls it back. The statement is released in the finally block so the shared
      // instance can be acquired again.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MenuAccessEntity> getAccessByNameList(final String[] accessNameList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM TABLE_MOBILE_MENU_ACCESS WHERE defaultAccessName IN (");
    final int _inputSize = accessNameList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY accessSequence");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery instances are pooled; the release call in the finally block returns this one
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accessNameList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied; null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
      final int _cursorIndexOfDefaultAccessName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccessName");
      final int _cursorIndexOfAccessDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "accessDescription");
      final int _cursorIndexOfAccessSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSequence");
      final int _cursorIndexOfIsScreenAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenAccess");
      final int _cursorIndexOfIsMandatoryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatoryFlag");
      // The list is sized to the row count up front; an empty result gives an empty list, never
      // null.
      final List<MenuAccessEntity> _result = new ArrayList<MenuAccessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MenuAccessEntity _item_1;
        final long _tmpAccessId;
        _tmpAccessId = _cursor.getLong(_cursorIndexOfAccessId);
        final String _tmpDefaultAccessName;
        // Nullable text columns are checked with isNull, so an SQL NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfDefaultAccessName)) {
          _tmpDefaultAccessName = null;
        } else {
          _tmpDefaultAccessName = _cursor.getString(_cursorIndexOfDefaultAccessName);
        }
        final String _tmpAccessDescription;
        if (_cursor.isNull(_cursorIndexOfAccessDescription)) {
          _tmpAccessDescription = null;
        } else {
          _tmpAccessDescription = _cursor.getString(_cursorIndexOfAccessDescription);
        }
        final int _tmpAccessSequence;
        _tmpAccessSequence = _cursor.getInt(_cursorIndexOfAccessSequence);
        final int _tmpIsScreenAccess;
        _tmpIsScreenAccess = _cursor.getInt(_cursorIndexOfIsScreenAccess);
        final String _tmpIsMandatoryFlag;
        if (_cursor.isNull(_cursorIndexOfIsMandatoryFlag)) {
          _tmpIsMandatoryFlag = null;
        } else {
          _tmpIsMandatoryFlag = _cursor.getString(_cursorIndexOfIsMandatoryFlag);
        }
        _item_1 = new MenuAccessEntity(_tmpAccessId,_tmpDefaultAccessName,_tmpAccessDescription,_tmpAccessSequence,_tmpIsScreenAccess,_tmpIsMandatoryFlag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MenuAccessEntity getAccessDetail(final String accessName) {
    final String _sql = "SELECT * FROM TABLE_MOBILE_MENU_ACCESS WHERE defaultAccessName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accessName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
      final int _cursorIndexOfDefaultAccessName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccessName");
      final int _cursorIndexOfAccessDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "accessDescription");
      final int _cursorIndexOfAccessSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "accessSequence");
      final int _cursorIndexOfIsScreenAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenAccess");
      final int _cursorIndexOfIsMandatoryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatoryFlag");
      final MenuAccessEntity _result;
      // Only the first cursor row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpAccessId;
        _tmpAccessId = _cursor.getLong(_cursorIndexOfAccessId);
        final String _tmpDefaultAccessName;
        if (_cursor.isNull(_cursorIndexOfDefaultAccessName)) {
          _tmpDefaultAccessName = null;
        } else {
          _tmpDefaultAccessName = _cursor.getString(_cursorIndexOfDefaultAccessName);
        }
        final String _tmpAccessDescription;
        if (_cursor.isNull(_cursorIndexOfAccessDescription)) {
          _tmpAccessDescription = null;
        } else {
          _tmpAccessDescription = _cursor.getString(_cursorIndexOfAccessDescription);
        }
        final int _tmpAccessSequence;
        _tmpAccessSequence = _cursor.getInt(_cursorIndexOfAccessSequence);
        final int _tmpIsScreenAccess;
        _tmpIsScreenAccess = _cursor.getInt(_cursorIndexOfIsScreenAccess);
        final String _tmpIsMandatoryFlag;
        if (_cursor.isNull(_cursorIndexOfIsMandatoryFlag)) {
          _tmpIsMandatoryFlag = null;
        } else {
          _tmpIsMandatoryFlag = _cursor.getString(_cursorIndexOfIsMandatoryFlag);
        }
        _result = new MenuAccessEntity(_tmpAccessId,_tmpDefaultAccessName,_tmpAccessDescription,_tmpAccessSequence,_tmpIsScreenAccess,_tmpIsMandatoryFlag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final List<? extends MenuAccessEntity> menuAccessEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMenuAccessEntity.insertAndReturnIdsArray(menuAccessEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isAccessGrantedCount(final String mobileMenu) {
    final String _sql = "SELECT count(*) FROM TABLE_MOBILE_MENU_ACCESS WHERE defaultAccessName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobileMenu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileMenu);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only guards against an empty cursor.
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
  public long insert(final MenuAccessEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMenuAccessEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MenuAccessEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMenuAccessEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends MenuAccessEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMenuAccessEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Implements ReasonsDao on a RoomDatabase with explicit SQL against TABLE_REASONS. The constructor
 * prepares four reusable pieces that later calls share through the fields: an insert adapter, a
 * delete adapter, an update adapter and a shared DELETE-all statement. Each write runs inside a
 * transaction that commits only after setTransactionSuccessful, so a thrown exception rolls the
 * change back. Each read acquires a pooled RoomSQLiteQuery, binds its arguments and walks the
 * returned Cursor into ReasonsEntity objects built from seven columns. It closes the cursor and
 * releases the query in finally, even when mapping throws.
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

import com.norvalia.tracknext.dataSource.domain.entity.ReasonsEntity;

import java.util.ArrayList;
import java.util.List;

public final class ReasonsDao_Impl implements ReasonsDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin,
   * mark-successful and end transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; binds all seven columns of an entity in table order.
   */
  private final EntityInsertionAdapter<ReasonsEntity> __insertionAdapterOfReasonsEntity;

  /**
   * Removes a row by matching the entity's clientRefMasterId only.
   */
  private final EntityDeletionOrUpdateAdapter<ReasonsEntity> __deletionAdapterOfReasonsEntity;

  /**
   * Overwrites the row whose clientRefMasterId equals the entity's clientRefMasterId.
   */
  private final EntityDeletionOrUpdateAdapter<ReasonsEntity> __updateAdapterOfReasonsEntity;

  /**
   * One compiled DELETE statement reused across deleteAll calls; each acquire must be paired with
   * a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReasonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReasonsEntity = new EntityInsertionAdapter<ReasonsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a constraint conflict, such as a duplicate key, skips the row without an
        // error, and the reported row id is -1 instead of a new id.
        return "INSERT OR IGNORE INTO `TABLE_REASONS` (`clientRefMasterId`,`clientRefMasterType`,`clientRefMasterCd`,`isDeleteFl`,`reasonCd`,`reasonName`,`reasonId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonsEntity value) {
        // Placeholders are 1-based and follow the column list above: 1 clientRefMasterId, 2
        // clientRefMasterType, 3 clientRefMasterCd, 4 isDeleteFl, 5 reasonCd, 6 reasonName, 7
        // reasonId.
        stmt.bindLong(1, value.getClientRefMasterId());
        // A null string is written as SQL NULL through bindNull rather than handed to bindString,
        // which the platform statement rejects for null.
        if (value.getClientRefMasterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientRefMasterType());
        }
        if (value.getClientRefMasterCd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientRefMasterCd());
        }
        if (value.isDeleteFl() == null) {
          stmt.bindNull(4);
        } else {
          // The delete flag is a String and is stored as text, not turned into 0 or 1.
          stmt.bindString(4, value.isDeleteFl());
        }
        if (value.getReasonCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReasonCd());
        }
        if (value.getReasonName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReasonName());
        }
        stmt.bindLong(7, value.getReasonId());
      }
    };
    this.__deletionAdapterOfReasonsEntity = new EntityDeletionOrUpdateAdapter<ReasonsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_REASONS` WHERE `clientRefMasterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonsEntity value) {
        // Only the key is bound, so the other fields of the passed entity play no part in the
        // delete.
        stmt.bindLong(1, value.getClientRefMasterId());
      }
    };
    this.__updateAdapterOfReasonsEntity = new EntityDeletionOrUpdateAdapter<ReasonsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an exception. The
        // caller's transaction is then ended without being marked successful, so it rolls back.
        return "UPDATE OR ABORT `TABLE_REASONS` SET `clientRefMasterId` = ?,`clientRefMasterType` = ?,`clientRefMasterCd` = ?,`isDeleteFl` = ?,`reasonCd` = ?,`reasonName` = ?,`reasonId` = ? WHERE `clientRefMasterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonsEntity value) {
        // Placeholders 1 to 7 are the SET values in the same order as the insert.
        stmt.bindLong(1, value.getClientRefMasterId());
        if (value.getClientRefMasterType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientRefMasterType());
        }
        if (value.getClientRefMasterCd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientRefMasterCd());
        }
        if (value.isDeleteFl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isDeleteFl());
        }
        if (value.getReasonCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReasonCd());
        }
        if (value.getReasonName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReasonName());
        }
        stmt.bindLong(7, value.getReasonId());
        // Placeholder 8 is the WHERE key. It carries the same clientRefMasterId as placeholder 1,
        // so an update never moves a row to a different id.
        stmt.bindLong(8, value.getClientRefMasterId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_REASONS";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<? extends ReasonsEntity> reasonsEntities) {
    // Throws if this thread is inside a suspending coroutine Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities in list order. Result index i holds the row id for element i, or -1
      // where OR IGNORE skipped it. For example, inserting [a, b] when b's key already exists
      // gives [new id, -1].
      long[] _result = __insertionAdapterOfReasonsEntity.insertAndReturnIdsArray(reasonsEntities);
      // Without this mark, endTransaction in finally rolls back every row of the batch. That
      // happens, for example, when a bind throws midway.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it deletes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Integer> getClientRefMasterId() {
    final String _sql = "SELECT clientRefMasterId FROM TABLE_REASONS ";
    // Pooled query with zero arguments. It must be released in finally to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used as is rather than copied into memory first; null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The query has one column, so index 0 is clientRefMasterId. A NULL value becomes a null
        // element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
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
  public List<ReasonsEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_REASONS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFl = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFl");
      final int _cursorIndexOfReasonCd = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonCd");
      final int _cursorIndexOfReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonName");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
      final List<ReasonsEntity> _result = new ArrayList<ReasonsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReasonsEntity _item;
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFl;
        _tmpIsDeleteFl = _cursor.getString(_cursorIndexOfIsDeleteFl);
        final String _tmpReasonCd;
        _tmpReasonCd = _cursor.getString(_cursorIndexOfReasonCd);
        final String _tmpReasonName;
        _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName);
        final long _tmpReasonId;
        _tmpReasonId = _cursor.getLong(_cursorIndexOfReasonId);
        // Values go to the constructor in table column order: id, type, code, delete flag, reason
        // code, name, reasonId.
        _item = new ReasonsEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFl,_tmpReasonCd,_tmpReasonName,_tmpReasonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReasonsEntity> getFilteredReasons(String clientRefMasterType) {
    final String _sql = "SELECT * FROM TABLE_REASONS WHERE  clientRefMasterType =?";
    // One argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL. Because "= NULL" is never true in SQL, the result is then an
    // empty list, even for rows whose type is NULL.
    if (clientRefMasterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientRefMasterType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFl = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFl");
      final int _cursorIndexOfReasonCd = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonCd");
      final int _cursorIndexOfReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonName");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
      final List<ReasonsEntity> _result = new ArrayList<ReasonsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReasonsEntity _item;
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFl;
        _tmpIsDeleteFl = _cursor.getString(_cursorIndexOfIsDeleteFl);
        final String _tmpReasonCd;
        _tmpReasonCd = _cursor.getString(_cursorIndexOfReasonCd);
        final String _tmpReasonName;
        _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName);
        final long _tmpReasonId;
        _tmpReasonId = _cursor.getLong(_cursorIndexOfReasonId);
        _item = new ReasonsEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFl,_tmpReasonCd,_tmpReasonName,_tmpReasonId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReasonsEntity getReasonFromReasonID(String clientRefMasterId, String clientRefMasterType) {
    // Both placeholders are filled in order, id first and then type. A null in either makes the
    // WHERE clause false for every row, so the method returns null.
    final String _sql = "SELECT * FROM TABLE_REASONS WHERE clientRefMasterId  =? AND clientRefMasterType =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientRefMasterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientRefMasterId);
    }
    _argIndex = 2;
    if (clientRefMasterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientRefMasterType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFl = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFl");
      final int _cursorIndexOfReasonCd = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonCd");
      final int _cursorIndexOfReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonName");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
      final ReasonsEntity _result;
      // Only the first matching row is read and any further matches are ignored. No match gives
      // null, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFl;
        _tmpIsDeleteFl = _cursor.getString(_cursorIndexOfIsDeleteFl);
        final String _tmpReasonCd;
        _tmpReasonCd = _cursor.getString(_cursorIndexOfReasonCd);
        final String _tmpReasonName;
        _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName);
        final long _tmpReasonId;
        _tmpReasonId = _cursor.getLong(_cursorIndexOfReasonId);
        _result = new ReasonsEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFl,_tmpReasonCd,_tmpReasonName,_tmpReasonId);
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
  public ReasonsEntity getReasonIdFromReasonCode(String reasonName, String clientRefMasterType) {
    // Same single-row lookup as by id, but keyed on reasonName plus clientRefMasterType.
    final String _sql = "SELECT * FROM TABLE_REASONS WHERE reasonName =? AND clientRefMasterType =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (reasonName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reasonName);
    }
    _argIndex = 2;
    if (clientRefMasterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientRefMasterType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFl = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFl");
      final int _cursorIndexOfReasonCd = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonCd");
      final int _cursorIndexOfReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonName");
      final int _cursorIndexOfReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
      final ReasonsEntity _result;
      // First match only; null when the name and type pair is not in the table.
      if(_cursor.moveToFirst()) {
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFl;
        _tmpIsDeleteFl = _cursor.getString(_cursorIndexOfIsDeleteFl);
        final String _tmpReasonCd;
        _tmpReasonCd = _cursor.getString(_cursorIndexOfReasonCd);
        final String _tmpReasonName;
        _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName);
        final long _tmpReasonId;
        _tmpReasonId = _cursor.getLong(_cursorIndexOfReasonId);
        _result = new ReasonsEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFl,_tmpReasonCd,_tmpReasonName,_tmpReasonId);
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
  public long insert(final ReasonsEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single insert in its own transaction. It returns the new row id, or -1 when OR IGNORE
      // skipped a conflicting row.
      long _result = __insertionAdapterOfReasonsEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReasonsEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed. It is 0 when no row has this
      // clientRefMasterId, so a 0 result means nothing was written.
      _total += __updateAdapterOfReasonsEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ReasonsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn and sums the changed-row counts. For example,
      // three entities of which two exist give 2. One transaction covers the whole list, so an
      // exception on any element rolls them all back.
      _total += __updateAdapterOfReasonsEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Implements the language DAO against the Room database table TABLE_LANGUAGE. The constructor
 * builds the insert, delete and update adapters and a shared delete-all statement once, all tied
 * to one database. Each write runs inside a transaction and commits only if it reaches
 * setTransactionSuccessful, so an exception rolls the whole call back. Each read takes a pooled
 * query, maps cursor columns by name into LanguageEntity objects, and closes the cursor and
 * releases the query in finally.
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

import com.norvalia.tracknext.dataSource.domain.entity.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

public final class LanguageDao_Impl implements LanguageDao {
  /**
   * Every adapter, shared statement and query in this class runs on this database, and
   * transactions begin and end on it directly.
   */
  private final RoomDatabase __db;

  /**
   * The insert uses OR IGNORE, so a row that would break a table constraint is skipped without an
   * exception, and its returned id is -1 instead of a rowid.
   */
  private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguageEntity;

  /**
   * Matches one row by clientRefMasterId alone; the entity's other fields play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<LanguageEntity> __deletionAdapterOfLanguageEntity;

  /**
   * The update uses OR ABORT, so a constraint violation stops the statement as an exception, and
   * the surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<LanguageEntity> __updateAdapterOfLanguageEntity;

  /**
   * Compiled once and lent out by acquire; each acquire must be paired with a release so that the
   * next call can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TABLE_LANGUAGE` (`clientRefMasterId`,`clientRefMasterType`,`clientRefMasterCd`,`isDeleteFlag`,`languageName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        // The id is a primitive long and is always bound. Each String is null-checked first
        // because Android statements reject null in bindString, so absent values are stored as SQL
        // NULL.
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
        if (value.isDeleteFlag() == null) {
          stmt.bindNull(4);
        } else {
          // isDeleteFlag is a String, so the flag is stored as text.
          stmt.bindString(4, value.isDeleteFlag());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageName());
        }
      }
    };
    this.__deletionAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_LANGUAGE` WHERE `clientRefMasterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getClientRefMasterId());
      }
    };
    this.__updateAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE, so the row is found by the entity's id and keeps
        // that same id; an update cannot move a row to a new id.
        return "UPDATE OR ABORT `TABLE_LANGUAGE` SET `clientRefMasterId` = ?,`clientRefMasterType` = ?,`clientRefMasterCd` = ?,`isDeleteFlag` = ?,`languageName` = ? WHERE `clientRefMasterId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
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
        if (value.isDeleteFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isDeleteFlag());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageName());
        }
        // Position 6 is the WHERE key; when no row has this id, 0 rows change and no error is
        // raised.
        stmt.bindLong(6, value.getClientRefMasterId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_LANGUAGE";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in under one transaction, so a throw partway also undoes the earlier
   * inserts. The result has one entry per entity in list order; for example, three entities with
   * the second ignored give [rowid, -1, rowid].
   */
  @Override
  public long[] insertAll(List<? extends LanguageEntity> vararg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfLanguageEntity.insertAndReturnIdsArray(vararg);
      // Marking success before endTransaction is what commits; if insertion throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, or 0 for an empty table. The shared statement is released
   * only after endTransaction, so it is not lent out again mid-use.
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
   * Returns a new list that is empty, not null, when the table has no rows. Columns are located by
   * name before the loop, so the column order of SELECT * does not matter, but a missing column
   * makes getColumnIndexOrThrow throw.
   */
  @Override
  public List<LanguageEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_LANGUAGE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFlag");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageEntity _item;
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        // getString yields null for a NULL column, so null fields written by the insert adapter
        // come back as null.
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFlag;
        _tmpIsDeleteFlag = _cursor.getString(_cursorIndexOfIsDeleteFlag);
        final String _tmpLanguageName;
        _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        _item = new LanguageEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFlag,_tmpLanguageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument is a LIKE pattern with no wildcards added, and SQLite's LIKE ignores ASCII case,
   * so 'english' finds 'English', while % or _ in the argument widen the match. A null argument
   * matches nothing and returns null. When several rows match, only the first is returned, and
   * with no ORDER BY the choice is left to SQLite.
   */
  @Override
  public LanguageEntity getDataByName(String language) {
    final String _sql = "SELECT * FROM TABLE_LANGUAGE WHERE languageName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFlag");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final LanguageEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFlag;
        _tmpIsDeleteFlag = _cursor.getString(_cursorIndexOfIsDeleteFlag);
        final String _tmpLanguageName;
        _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        _result = new LanguageEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFlag,_tmpLanguageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same matching as getDataByName, applied to clientRefMasterCd: ASCII case is ignored,
   * % and _ act as wildcards, a miss or null returns null, and only the first matching row is
   * used.
   */
  @Override
  public LanguageEntity getDataByLocale(String clientRefMasterCd) {
    final String _sql = "SELECT * FROM TABLE_LANGUAGE WHERE clientRefMasterCd LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientRefMasterCd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientRefMasterCd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientRefMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterId");
      final int _cursorIndexOfClientRefMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterType");
      final int _cursorIndexOfClientRefMasterCd = CursorUtil.getColumnIndexOrThrow(_cursor, "clientRefMasterCd");
      final int _cursorIndexOfIsDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteFlag");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final LanguageEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpClientRefMasterId;
        _tmpClientRefMasterId = _cursor.getLong(_cursorIndexOfClientRefMasterId);
        final String _tmpClientRefMasterType;
        _tmpClientRefMasterType = _cursor.getString(_cursorIndexOfClientRefMasterType);
        final String _tmpClientRefMasterCd;
        _tmpClientRefMasterCd = _cursor.getString(_cursorIndexOfClientRefMasterCd);
        final String _tmpIsDeleteFlag;
        _tmpIsDeleteFlag = _cursor.getString(_cursorIndexOfIsDeleteFlag);
        final String _tmpLanguageName;
        _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        _result = new LanguageEntity(_tmpClientRefMasterId,_tmpClientRefMasterType,_tmpClientRefMasterCd,_tmpIsDeleteFlag,_tmpLanguageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the new rowid, or -1 if OR IGNORE skipped the row.
   */
  @Override
  public long insert(final LanguageEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLanguageEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists, 0 when none
   * does.
   */
  @Override
  public int update(final LanguageEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLanguageEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple updates each entity and sums the changed-row counts; for example, four entities
   * of which one has no stored row give 3. An aborting constraint error undoes every update in the
   * list.
   */
  @Override
  public int updateAll(final List<? extends LanguageEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLanguageEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores and queries form definitions in the SQLite table TABLE_FORM_BUILDER through Room, turning
 * each row into a FormBuilderEntity and back. Three statement adapters are built once in the
 * constructor and reused: insert, delete-by-id and update, plus one shared DELETE-all statement.
 * Writes run inside a transaction that is committed only after the statement returns, so an
 * exception leaves nothing half-applied. Reads build a pooled RoomSQLiteQuery, bind arguments by
 * position, then copy each cursor row column by column into a new entity, always closing the
 * cursor and releasing the query in a finally block.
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

import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FormBuilderDao against the one database passed to the constructor; no results are
 * cached between calls, so each read reflects the table as it is at that moment.
 */
@SuppressWarnings("unchecked")
public final class FormBuilderDao_Impl implements FormBuilderDao {
  /**
   * Shared by every method here for transactions, queries and the statement adapters; all of them
   * must point at the same database for the transactions to cover their statements.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert and insertAll; it holds the INSERT text and the binding of all twelve entity
   * fields to positional parameters.
   */
  private final EntityInsertionAdapter<FormBuilderEntity> __insertionAdapterOfFormBuilderEntity;

  /**
   * Removes a row matched only on id, so the other eleven fields of the entity passed in play no
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<FormBuilderEntity> __deletionAdapterOfFormBuilderEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id; used by update and
   * updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<FormBuilderEntity> __updateAdapterOfFormBuilderEntity;

  /**
   * One DELETE statement that deleteAll acquires and releases on each call instead of compiling
   * new SQL text every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters receive the same database, so a statement they run joins any transaction already
   * open on it.
   */
  public FormBuilderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormBuilderEntity = new EntityInsertionAdapter<FormBuilderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a key assigned by the
        // table while any other id is stored as given; OR IGNORE skips a row that would break a
        // constraint instead of throwing.
        return "INSERT OR IGNORE INTO `TABLE_FORM_BUILDER` (`id`,`formID`,`formGroupId`,`pageName`,`moduleName`,`sectionName`,`formName`,`isFormLoaded`,`structure`,`isMandatory`,`orderType`,`orderLocation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderEntity value) {
        // Parameter numbers follow the column list in the INSERT text exactly, so adding or
        // reordering a column means changing both the SQL and every bind index after it.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as NULL when absent, because bindString does not
        // accept a null value.
        if (value.getFormID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormID());
        }
        if (value.getFormGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormGroupId());
        }
        if (value.getPageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormName());
        }
        // isFormLoaded is text here, not a boolean, so whatever string the entity holds is stored
        // as is.
        if (value.isFormLoaded() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isFormLoaded());
        }
        if (value.getStructure() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStructure());
        }
        // isMandatory is a primitive number bound as a long, so it is never NULL in the row.
        stmt.bindLong(10, value.isMandatory());
        if (value.getOrderType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderType());
        }
        if (value.getOrderLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderLocation());
        }
      }
    };
    this.__deletionAdapterOfFormBuilderEntity = new EntityDeletionOrUpdateAdapter<FormBuilderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_FORM_BUILDER` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderEntity value) {
        // Only the key is bound; the WHERE clause has a single placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFormBuilderEntity = new EntityDeletionOrUpdateAdapter<FormBuilderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, which then ends the
        // caller's transaction without a commit.
        return "UPDATE OR ABORT `TABLE_FORM_BUILDER` SET `id` = ?,`formID` = ?,`formGroupId` = ?,`pageName` = ?,`moduleName` = ?,`sectionName` = ?,`formName` = ?,`isFormLoaded` = ?,`structure` = ?,`isMandatory` = ?,`orderType` = ?,`orderLocation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderEntity value) {
        // id is written back into itself and also used in the WHERE clause, so an update can never
        // move a row to a different key.
        stmt.bindLong(1, value.getId());
        if (value.getFormID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormID());
        }
        if (value.getFormGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormGroupId());
        }
        if (value.getPageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageName());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormName());
        }
        if (value.isFormLoaded() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isFormLoaded());
        }
        if (value.getStructure() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStructure());
        }
        // Same primitive binding as the insert, so a row updated from an entity always ends up
        // with a numeric isMandatory.
        stmt.bindLong(10, value.isMandatory());
        if (value.getOrderType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderType());
        }
        if (value.getOrderLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderLocation());
        }
        // Thirteenth parameter matches the row to change; an entity whose id is absent from the
        // table changes nothing and counts as 0.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM TABLE_FORM_BUILDER";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FormBuilderEntity formBuilderEntity) {
    // Room's guard that this blocking call is not made from inside a suspending transaction on
    // this thread; it throws rather than deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfFormBuilderEntity.insertAndReturnId(formBuilderEntity);
      // Without this mark, endTransaction rolls back the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception; if setTransactionSuccessful was not reached the work is
      // undone.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement is
    // not handed out again while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed is returned by this call but not passed on; deleteAll reports
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for the next deleteAll call; skipping this would make later calls
      // compile new statements.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FormBuilderEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER";
    // Taken from Room's pool with zero arguments; it must be released after the cursor is done or
    // the pooled object is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query rather than per row; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfIsFormLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFormLoaded");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      // getCount sizes the list to the number of rows up front; an empty table yields an empty
      // list, never null.
      final List<FormBuilderEntity> _result = new ArrayList<FormBuilderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderEntity _item;
        final int _tmpId;
        // A NULL in an integer column reads as 0 through getInt, while getString below returns
        // null for NULL text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFormID;
        _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        final String _tmpFormGroupId;
        _tmpFormGroupId = _cursor.getString(_cursorIndexOfFormGroupId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpIsFormLoaded;
        _tmpIsFormLoaded = _cursor.getString(_cursorIndexOfIsFormLoaded);
        final String _tmpStructure;
        _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        // Constructor arguments are positional and must stay in the same order as the entity's
        // constructor parameters.
        _item = new FormBuilderEntity(_tmpId,_tmpFormID,_tmpFormGroupId,_tmpPageName,_tmpModuleName,_tmpSectionName,_tmpFormName,_tmpIsFormLoaded,_tmpStructure,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the query goes back to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormBuilderEntity getStructure(final String sectionName) {
    // LIMIT 1 with no ORDER BY, so when several rows share the sectionName which one comes back is
    // not fixed.
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER WHERE sectionName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sectionName binds NULL, and sectionName = NULL is never true in SQL, so that call
    // always returns null.
    if (sectionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfIsFormLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFormLoaded");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final FormBuilderEntity _result;
      // moveToFirst is false when nothing matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFormID;
        _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        final String _tmpFormGroupId;
        _tmpFormGroupId = _cursor.getString(_cursorIndexOfFormGroupId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpIsFormLoaded;
        _tmpIsFormLoaded = _cursor.getString(_cursorIndexOfIsFormLoaded);
        final String _tmpStructure;
        _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        _result = new FormBuilderEntity(_tmpId,_tmpFormID,_tmpFormGroupId,_tmpPageName,_tmpModuleName,_tmpSectionName,_tmpFormName,_tmpIsFormLoaded,_tmpStructure,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation);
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
  public List<FormBuilderEntity> getStructureList(final String[] sectionName) {
    // The IN list is sized at run time, so the SQL text is built per call rather than held as a
    // constant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM TABLE_FORM_BUILDER WHERE sectionName IN (");
    // A null array throws NullPointerException here; an empty array adds no placeholders, giving
    // IN (), which matches no rows and yields an empty list.
    final int _inputSize = sectionName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // GROUP BY formID returns one row per formID; for the columns other than formID SQLite takes
    // values from one row in each group, with no rule here choosing which.
    _stringBuilder.append(" GROUP BY formID");
    final String _sql = _stringBuilder.toString();
    // One bound argument per array element; three section names give three placeholders, numbered
    // 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : sectionName) {
      // Null entries bind NULL, which can never equal a sectionName, so they add nothing to the
      // match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfIsFormLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFormLoaded");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      // Rows per distinct formID, so the list size here equals what countFormsBySectionName
      // returns for the same array.
      final List<FormBuilderEntity> _result = new ArrayList<FormBuilderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderEntity _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFormID;
        _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        final String _tmpFormGroupId;
        _tmpFormGroupId = _cursor.getString(_cursorIndexOfFormGroupId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpIsFormLoaded;
        _tmpIsFormLoaded = _cursor.getString(_cursorIndexOfIsFormLoaded);
        final String _tmpStructure;
        _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        _item_1 = new FormBuilderEntity(_tmpId,_tmpFormID,_tmpFormGroupId,_tmpPageName,_tmpModuleName,_tmpSectionName,_tmpFormName,_tmpIsFormLoaded,_tmpStructure,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countFormsBySectionName(final String[] sectionName) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same filter and grouping as getStructureList, but only formID is selected because the rows
    // are counted, not read.
    _stringBuilder.append("SELECT COUNT(*) FROM (SELECT formID FROM TABLE_FORM_BUILDER WHERE sectionName IN (");
    final int _inputSize = sectionName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // GROUP BY formID inside the subquery yields one row per formID, and the outer COUNT counts
    // those rows. For matching rows with formIDs A, A, B the result is 2.
    _stringBuilder.append(" GROUP BY formID)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Array elements bind in order starting at 1; null entries match nothing, as in
    // getStructureList.
    for (String _item : sectionName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always produces one row, so moveToFirst normally succeeds; the 0 branch applies only
      // if the cursor comes back empty.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, the COUNT value.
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
  public FormBuilderEntity getStructure(final String sectionName, final String module,
      final String formId) {
    // The second argument, named module, is compared with the pageName column, not moduleName; all
    // three conditions must hold, and with no ORDER BY, which of several matching rows comes back
    // is not fixed.
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER WHERE sectionName = ? AND pageName = ? AND formID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sectionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionName);
    }
    // The three placeholders have fixed positions, so each index is set outright instead of
    // incremented.
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 3;
    // Any argument that is null binds NULL, and the row then cannot match, so the method returns
    // null.
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfIsFormLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFormLoaded");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final FormBuilderEntity _result;
      // Same row-to-entity copy as the one-argument getStructure; null when no row matches all
      // three values.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFormID;
        _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        final String _tmpFormGroupId;
        _tmpFormGroupId = _cursor.getString(_cursorIndexOfFormGroupId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpIsFormLoaded;
        _tmpIsFormLoaded = _cursor.getString(_cursorIndexOfIsFormLoaded);
        final String _tmpStructure;
        _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        _result = new FormBuilderEntity(_tmpId,_tmpFormID,_tmpFormGroupId,_tmpPageName,_tmpModuleName,_tmpSectionName,_tmpFormName,_tmpIsFormLoaded,_tmpStructure,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation);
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
  public List<FormBuilderEntity> getFormByOrderpageNameOrderLoc(final String[] orderType,
      final String[] orderLocation, final String pageName) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Argument layout is orderType values first, then orderLocation values, then pageName last,
    // the same order the placeholders appear in the SQL.
    _stringBuilder.append(" FROM TABLE_FORM_BUILDER WHERE orderType IN (");
    // Either array being null throws here or below; an empty array makes its IN () false, so the
    // result is empty.
    final int _inputSize = orderType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND orderLocation IN (");
    final int _inputSize_1 = orderLocation.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND pageName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // For two order types and three locations this is 1 + 2 + 3 = 6: types at 1 and 2, locations
    // at 3 to 5, pageName at 6.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : orderType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Restarts numbering just after the orderType block; with two types the first location binds
    // at 3.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : orderLocation) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // pageName always takes the last slot; with a null pageName no row can match.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (pageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfFormGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupId");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfIsFormLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFormLoaded");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      // Every row that matches all three filters is returned, with no grouping and no fixed order.
      final List<FormBuilderEntity> _result = new ArrayList<FormBuilderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderEntity _item_2;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFormID;
        _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        final String _tmpFormGroupId;
        _tmpFormGroupId = _cursor.getString(_cursorIndexOfFormGroupId);
        final String _tmpPageName;
        _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpIsFormLoaded;
        _tmpIsFormLoaded = _cursor.getString(_cursorIndexOfIsFormLoaded);
        final String _tmpStructure;
        _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        _item_2 = new FormBuilderEntity(_tmpId,_tmpFormID,_tmpFormGroupId,_tmpPageName,_tmpModuleName,_tmpSectionName,_tmpFormName,_tmpIsFormLoaded,_tmpStructure,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final List<? extends FormBuilderEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per entity, with -1 for any entity skipped by OR IGNORE.
      long[] _result = __insertionAdapterOfFormBuilderEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormBuilderEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity to the UPDATE and returns the count of rows it changed.
      _total += __updateAdapterOfFormBuilderEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends FormBuilderEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the counts, so the total is how
      // many of the given ids were found in the table.
      _total += __updateAdapterOfFormBuilderEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      // A conflict on any entity throws before this line, and the finally block then ends the
      // transaction without a commit, undoing earlier updates in the same call.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores and reads rows of TABLE_CUSTOM_FIELDS through a RoomDatabase, implementing
 * CustomFieldDao. The constructor builds the insert, delete and update adapters and two shared
 * statements, all tied to the same database. Each write method runs its adapter or statement
 * inside its own transaction. Each read method runs a pooled query and maps at most the first row
 * into a CustomFieldsEntity, matching on shipmentLocationId and, in one lookup, also on
 * moduleName.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import java.util.List;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.CustomFieldsEntity;

@SuppressWarnings("unchecked")
public final class CustomFieldDao_Impl implements CustomFieldDao {
  /**
   * Every adapter and statement below is tied to this database, and each method uses it to check
   * the transaction context and to begin and end its transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFieldsEntity> __insertionAdapterOfCustomFieldsEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFieldsEntity> __deletionAdapterOfCustomFieldsEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFieldsEntity> __updateAdapterOfCustomFieldsEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalisationStatus;

  /**
   * A reusable compiled DELETE: deleteAll acquires it before use and must release it afterwards so
   * that later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldsEntity = new EntityInsertionAdapter<CustomFieldsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped without an error, and
        // the insert reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `TABLE_CUSTOM_FIELDS` (`shipmentLocationId`,`shipmentDetailsId`,`customFieldData`,`localisationStatus`,`moduleName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldsEntity value) {
        // Placeholders are numbered from 1 in the column order of the query above, so the two
        // lists must change together or values land in the wrong columns.
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        // Each nullable field is checked first and a null is bound as SQL NULL, since passing it
        // to bindString, or unboxing it for bindLong, would fail.
        if (value.getCustomFieldData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldData());
        }
        if (value.getLocalisationStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLocalisationStatus());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
      }
    };
    this.__deletionAdapterOfCustomFieldsEntity = new EntityDeletionOrUpdateAdapter<CustomFieldsEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on shipmentLocationId alone, so the other fields of the passed entity
        // play no part.
        return "DELETE FROM `TABLE_CUSTOM_FIELDS` WHERE `shipmentLocationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldsEntity value) {
        stmt.bindLong(1, value.getShipmentLocationId());
      }
    };
    this.__updateAdapterOfCustomFieldsEntity = new EntityDeletionOrUpdateAdapter<CustomFieldsEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation fails the statement with an exception
        // instead of being skipped.
        return "UPDATE OR ABORT `TABLE_CUSTOM_FIELDS` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`customFieldData` = ?,`localisationStatus` = ?,`moduleName` = ? WHERE `shipmentLocationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFieldsEntity value) {
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        if (value.getCustomFieldData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldData());
        }
        if (value.getLocalisationStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLocalisationStatus());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        // Parameter 6 is the WHERE key and repeats the entity's own shipmentLocationId, so an
        // entity whose id matches no row changes nothing and counts 0.
        stmt.bindLong(6, value.getShipmentLocationId());
      }
    };
    this.__preparedStmtOfUpdateLocalisationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_CUSTOM_FIELDS SET localisationStatus = 1 WHERE shipmentLocationId LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CUSTOM_FIELDS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CustomFieldsEntity customFieldsEntity) {
    // Rejects calls made inside a Room suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomFieldsEntity.insertAndReturnId(customFieldsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
      // insert leaves the transaction rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is handed back even when the delete throws.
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
  public CustomFieldsEntity getCustomFieldsForShipmentLocation(final long shipemntLocationId) {
    // LIKE against a bound number with no wildcards matches rows whose id has the same text form,
    // e.g. 42 matches 42 but not 420.
    final String _sql = "SELECT * FROM TABLE_CUSTOM_FIELDS WHERE shipmentLocationId LIKE ?";
    // Comes from Room's query pool with room for one argument; the finally block returns it after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipemntLocationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before reading, and a missing column throws.
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfCustomFieldData = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldData");
      final int _cursorIndexOfLocalisationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localisationStatus");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final CustomFieldsEntity _result;
      // Only the first matching row is mapped, and an empty result gives null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpCustomFieldData;
        _tmpCustomFieldData = _cursor.getString(_cursorIndexOfCustomFieldData);
        final Integer _tmpLocalisationStatus;
        // getInt cannot return null, so the NULL case is checked first to keep localisationStatus
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfLocalisationStatus)) {
          _tmpLocalisationStatus = null;
        } else {
          _tmpLocalisationStatus = _cursor.getInt(_cursorIndexOfLocalisationStatus);
        }
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result = new CustomFieldsEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpCustomFieldData,_tmpLocalisationStatus,_tmpModuleName);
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
  public CustomFieldsEntity getCustomFieldsWithModelName(final long shipemntLocationId,
      final String moduleName) {
    // Both conditions must hold, and under SQLite's default LIKE rules moduleName matches ASCII
    // letters case-insensitively and treats any % or _ in it as a wildcard.
    final String _sql = "SELECT * FROM TABLE_CUSTOM_FIELDS WHERE shipmentLocationId LIKE ? AND moduleName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipemntLocationId);
    _argIndex = 2;
    // A null moduleName is bound as NULL, and LIKE NULL is never true, so the method then returns
    // null.
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfCustomFieldData = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldData");
      final int _cursorIndexOfLocalisationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localisationStatus");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final CustomFieldsEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpCustomFieldData;
        _tmpCustomFieldData = _cursor.getString(_cursorIndexOfCustomFieldData);
        final Integer _tmpLocalisationStatus;
        if (_cursor.isNull(_cursorIndexOfLocalisationStatus)) {
          _tmpLocalisationStatus = null;
        } else {
          _tmpLocalisationStatus = _cursor.getInt(_cursorIndexOfLocalisationStatus);
        }
        final String _tmpModuleName;
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        _result = new CustomFieldsEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpCustomFieldData,_tmpLocalisationStatus,_tmpModuleName);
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
  public long[] insertAll(final List<? extends CustomFieldsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in one transaction and returns ids in list order, with -1 for each
      // skipped row; an exception rolls back the whole batch, and an empty list gives an empty
      // array.
      long[] _result = __insertionAdapterOfCustomFieldsEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CustomFieldsEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, which is 0 when no row has that
      // shipmentLocationId.
      _total += __updateAdapterOfCustomFieldsEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends CustomFieldsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn and sums the changed-row counts, e.g. three
      // entities of which two match give 2; an exception rolls back all of them.
      _total += __updateAdapterOfCustomFieldsEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

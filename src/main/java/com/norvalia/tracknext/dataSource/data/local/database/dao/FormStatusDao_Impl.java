/*
 * Stores and reads form-status rows in TABLE_FORM_STATUS, each mapped to and from a
 * FormStatusEntity with eleven columns. Every write method opens a transaction on the shared
 * RoomDatabase, runs one statement, marks it successful and ends it in a finally block, so a
 * thrown exception rolls the change back. Fixed-text writes reuse cached statements that are
 * acquired, bound and released per call. Writes with variable-length IN lists compile a fresh
 * statement each time. Reads bind arguments into a pooled RoomSQLiteQuery, resolve column indexes
 * by name and copy each cursor row into a new entity, closing the cursor and releasing the query
 * in finally.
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

import com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormStatusDao_Impl implements FormStatusDao {
  // The one database every adapter, shared statement and query here runs against; its
  // begin/setSuccessful/end calls bracket each write, and a write commits only when
  // setTransactionSuccessful was reached before endTransaction.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a row that hits a uniqueness or key conflict is skipped
  // rather than replacing the stored row, and Android's SQLite reports -1 as the row id for a row
  // it did not insert.
  private final EntityInsertionAdapter<FormStatusEntity> __insertionAdapterOfFormStatusEntity;

  // Deletes by the same three values the update adapter matches on: formId, shipmentLocationId and
  // formName, all taken from the entity passed in.
  private final EntityDeletionOrUpdateAdapter<FormStatusEntity> __deletionAdapterOfFormStatusEntity;

  // Rewrites all eleven columns of the row whose formId, shipmentLocationId and formName equal the
  // entity's current values, so changing one of those three on the object before updating makes
  // the WHERE look for the new value and can match no row.
  private final EntityDeletionOrUpdateAdapter<FormStatusEntity> __updateAdapterOfFormStatusEntity;

  // Each SharedSQLiteStatement hands out a cached compiled statement through acquire and takes it
  // back through release, so every acquire below is paired with a release in a finally block to
  // keep the cache usable after failures.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShipmentId;

  // The SQL behind this statement sets shipmentLocationId, the same column the updateShipmentId
  // statement sets, filtered by formName.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTripId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateForm;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFormData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only defines the SQL text and bind logic for each adapter and statement; nothing runs against
  // the database until a DAO method acquires one of them.
  public FormStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormStatusEntity = new EntityInsertionAdapter<FormStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this INSERT fixes bind indexes 1 to 11 below; adding or reordering a
        // column means changing the query and every bind index together.
        return "INSERT OR IGNORE INTO `TABLE_FORM_STATUS` (`formName`,`displayName`,`shipmentLocationId`,`formDeliveryType`,`formStatus`,`formId`,`formGroupShipmentId`,`isMandatory`,`orderType`,`orderLocation`,`formSavedStructure`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormStatusEntity value) {
        // Android's bindString rejects a null value, so each nullable String field is checked and
        // bound as SQL NULL instead.
        if (value.getFormName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        // shipmentLocationId comes from a primitive long and is always bound as an integer, never
        // NULL.
        stmt.bindLong(3, value.getShipmentLocationId());
        if (value.getFormDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormDeliveryType());
        }
        // formStatus is a nullable Integer; a null status is stored as SQL NULL, and otherwise the
        // int is widened and bound as a long.
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormStatus());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormId());
        }
        if (value.getFormGroupShipmentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormGroupShipmentId());
        }
        // isMandatory is bound as a plain integer with no null check, matching the int the read
        // paths build the entity from.
        stmt.bindLong(8, value.isMandatory());
        if (value.getOrderType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderType());
        }
        if (value.getOrderLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderLocation());
        }
        if (value.getFormSavedStructure() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormSavedStructure());
        }
      }
    };
    this.__deletionAdapterOfFormStatusEntity = new EntityDeletionOrUpdateAdapter<FormStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL equality never matches NULL, so an entity whose formId or formName is null deletes
        // no row here.
        return "DELETE FROM `TABLE_FORM_STATUS` WHERE `formId` = ? AND `shipmentLocationId` = ? AND `formName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormStatusEntity value) {
        // Bind index 1 is formId because the WHERE clause lists formId first, unlike the INSERT
        // where formName is first.
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormId());
        }
        stmt.bindLong(2, value.getShipmentLocationId());
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
      }
    };
    this.__updateAdapterOfFormStatusEntity = new EntityDeletionOrUpdateAdapter<FormStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw; the exception leaves update or
        // updateAll before setTransactionSuccessful, so the whole transaction is rolled back.
        return "UPDATE OR ABORT `TABLE_FORM_STATUS` SET `formName` = ?,`displayName` = ?,`shipmentLocationId` = ?,`formDeliveryType` = ?,`formStatus` = ?,`formId` = ?,`formGroupShipmentId` = ?,`isMandatory` = ?,`orderType` = ?,`orderLocation` = ?,`formSavedStructure` = ? WHERE `formId` = ? AND `shipmentLocationId` = ? AND `formName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormStatusEntity value) {
        // Indexes 1 to 11 fill the SET list in the same order as the INSERT columns.
        if (value.getFormName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        stmt.bindLong(3, value.getShipmentLocationId());
        if (value.getFormDeliveryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormDeliveryType());
        }
        if (value.getFormStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormStatus());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormId());
        }
        if (value.getFormGroupShipmentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormGroupShipmentId());
        }
        stmt.bindLong(8, value.isMandatory());
        if (value.getOrderType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderType());
        }
        if (value.getOrderLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderLocation());
        }
        if (value.getFormSavedStructure() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormSavedStructure());
        }
        // Indexes 12 to 14 repeat formId, shipmentLocationId and formName from the same entity for
        // the WHERE clause; a null formId or formName here means no row can match.
        if (value.getFormId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormId());
        }
        stmt.bindLong(13, value.getShipmentLocationId());
        if (value.getFormName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFormName());
        }
      }
    };
    this.__preparedStmtOfUpdateShipmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row with the given formName to the new shipmentLocationId, whatever location
        // each row had before, so several rows can change in one call.
        final String _query = "UPDATE TABLE_FORM_STATUS SET shipmentLocationId = ? WHERE formName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTripId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_FORM_STATUS SET shipmentLocationId =? WHERE formName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the status only on rows matching location, name and delivery type together; a null
        // name or delivery type binds NULL and matches nothing.
        final String _query = "UPDATE TABLE_FORM_STATUS SET formStatus =? WHERE shipmentLocationId = ? AND formName = ? AND formDeliveryType =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFormData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both the saved structure and the formId in one statement for rows matching
        // location, name and delivery type.
        final String _query = "UPDATE TABLE_FORM_STATUS SET formSavedStructure = ?, formId = ? WHERE shipmentLocationId = ? AND formName = ? AND formDeliveryType= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TABLE_FORM_STATUS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FormStatusEntity statusEntity) {
    // Room's guard against running this blocking call inside a suspending transaction from the
    // wrong thread; it throws before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached INSERT, binds the entity, executes it and releases the
      // statement; the returned row id is -1 when the row was ignored.
      long _result = __insertionAdapterOfFormStatusEntity.insertAndReturnId(statusEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction always ends; without the earlier setTransactionSuccessful
      // the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<? extends FormStatusEntity> statusEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFormStatusEntity.insertAndReturnIdsArray(statusEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateShipmentId(final long shipmentLocationId, final String formName) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released only after endTransaction, so the statement is not
    // handed to another caller while this update still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShipmentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed; 0 means no row had that formName.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the update threw.
      __preparedStmtOfUpdateShipmentId.release(_stmt);
    }
  }

  @Override
  public int updateTripId(final long tripId, final String formName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTripId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tripId);
    _argIndex = 2;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, 0 when no row had that formName.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTripId.release(_stmt);
    }
  }

  @Override
  public int updateForm(final long shipmentLocationId, final String formName, final int status,
      final String formDeliveryType) {
    // Bind order follows the placeholders in the SQL, not the parameter list: status is index 1
    // because SET comes before WHERE.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // Location, name and delivery type then fill WHERE indexes 2, 3 and 4.
    _stmt.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 3;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    _argIndex = 4;
    if (formDeliveryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formDeliveryType);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows whose status changed; 0 when nothing matched the three filters.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForm.release(_stmt);
    }
  }

  @Override
  public int updateFormData(final long shipmentLocationId, final String formName, final String formId,
      final String formDeliveryType, final String formData) {
    // Again bound in SQL order: formData at 1 and formId at 2 for the SET list, then location,
    // name and delivery type at 3 to 5.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormData.acquire();
    int _argIndex = 1;
    if (formData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formData);
    }
    _argIndex = 2;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 4;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    _argIndex = 5;
    if (formDeliveryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formDeliveryType);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows received the new structure and formId.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormData.release(_stmt);
    }
  }

  // Returns nothing; the row count from executeUpdateDelete is discarded.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Builds the IN list at run time with one placeholder per array element, so a null array throws
  // NullPointerException when its length is read.
  @Override
  public int deleteFormAfterStopTrip(final String[] formName) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TABLE_FORM_STATUS WHERE formName IN (");
    final int _inputSize = formName.length;
    // One placeholder per name: for three names the SQL ends with IN (?,?,?), and the loop below
    // binds them at indexes 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the placeholder count changes with the
    // array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : formName) {
      // A null element binds NULL, which an IN comparison never matches, so it removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows across all listed names.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormStatusEntity getFormStatus(final long shipmentLocationId, final String formName) {
    final String _sql = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formName = ?";
    // Takes a pooled query object sized for two arguments; it is handed back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly; false asks for no copied cursor and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before any row is read; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfFormDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "formDeliveryType");
      final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormGroupShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupShipmentId");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final int _cursorIndexOfFormSavedStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "formSavedStructure");
      final FormStatusEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpShipmentLocationId;
        // getLong turns a NULL location into 0, since the entity field is a primitive.
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpFormDeliveryType;
        _tmpFormDeliveryType = _cursor.getString(_cursorIndexOfFormDeliveryType);
        final Integer _tmpFormStatus;
        // The cursor's getInt would return 0 for a NULL column, which would look like status 0, so
        // NULL is checked first and kept as a null Integer.
        if (_cursor.isNull(_cursorIndexOfFormStatus)) {
          _tmpFormStatus = null;
        } else {
          _tmpFormStatus = _cursor.getInt(_cursorIndexOfFormStatus);
        }
        final String _tmpFormId;
        _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
        final String _tmpFormGroupShipmentId;
        _tmpFormGroupShipmentId = _cursor.getString(_cursorIndexOfFormGroupShipmentId);
        final int _tmpIsMandatory;
        // Read without a null check, so a NULL isMandatory becomes 0.
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        final String _tmpFormSavedStructure;
        _tmpFormSavedStructure = _cursor.getString(_cursorIndexOfFormSavedStructure);
        // The constructor arguments follow the table's column order, the same order the insert
        // binds.
        _result = new FormStatusEntity(_tmpFormName,_tmpDisplayName,_tmpShipmentLocationId,_tmpFormDeliveryType,_tmpFormStatus,_tmpFormId,_tmpFormGroupShipmentId,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation,_tmpFormSavedStructure);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released even when reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormStatusEntity getFormStatus(final String formName) {
    final String _sql = "SELECT * FROM TABLE_FORM_STATUS WHERE formName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfFormDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "formDeliveryType");
      final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormGroupShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupShipmentId");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final int _cursorIndexOfFormSavedStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "formSavedStructure");
      final FormStatusEntity _result;
      // Only the first matching row is turned into an entity; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpFormDeliveryType;
        _tmpFormDeliveryType = _cursor.getString(_cursorIndexOfFormDeliveryType);
        final Integer _tmpFormStatus;
        if (_cursor.isNull(_cursorIndexOfFormStatus)) {
          _tmpFormStatus = null;
        } else {
          _tmpFormStatus = _cursor.getInt(_cursorIndexOfFormStatus);
        }
        final String _tmpFormId;
        _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
        final String _tmpFormGroupShipmentId;
        _tmpFormGroupShipmentId = _cursor.getString(_cursorIndexOfFormGroupShipmentId);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        final String _tmpFormSavedStructure;
        _tmpFormSavedStructure = _cursor.getString(_cursorIndexOfFormSavedStructure);
        _result = new FormStatusEntity(_tmpFormName,_tmpDisplayName,_tmpShipmentLocationId,_tmpFormDeliveryType,_tmpFormStatus,_tmpFormId,_tmpFormGroupShipmentId,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation,_tmpFormSavedStructure);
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
  public List<FormStatusEntity> getFormStatusList(final long shipmentLocationId, final String formName) {
    final String _sql = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfFormDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "formDeliveryType");
      final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormGroupShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupShipmentId");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final int _cursorIndexOfFormSavedStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "formSavedStructure");
      // The list is sized from the row count up front so adding rows does not need to grow it.
      final List<FormStatusEntity> _result = new ArrayList<FormStatusEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops false after the last.
      while(_cursor.moveToNext()) {
        final FormStatusEntity _item;
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpFormDeliveryType;
        _tmpFormDeliveryType = _cursor.getString(_cursorIndexOfFormDeliveryType);
        final Integer _tmpFormStatus;
        if (_cursor.isNull(_cursorIndexOfFormStatus)) {
          _tmpFormStatus = null;
        } else {
          _tmpFormStatus = _cursor.getInt(_cursorIndexOfFormStatus);
        }
        final String _tmpFormId;
        _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
        final String _tmpFormGroupShipmentId;
        _tmpFormGroupShipmentId = _cursor.getString(_cursorIndexOfFormGroupShipmentId);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        final String _tmpFormSavedStructure;
        _tmpFormSavedStructure = _cursor.getString(_cursorIndexOfFormSavedStructure);
        _item = new FormStatusEntity(_tmpFormName,_tmpDisplayName,_tmpShipmentLocationId,_tmpFormDeliveryType,_tmpFormStatus,_tmpFormId,_tmpFormGroupShipmentId,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation,_tmpFormSavedStructure);
        // One new entity per row, added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormStatusEntity getFormStatusWithFormId(final long shipmentLocationId, final String formName,
      final String formId) {
    final String _sql = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formName =? and formId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    _argIndex = 3;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfFormDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "formDeliveryType");
      final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormGroupShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupShipmentId");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final int _cursorIndexOfFormSavedStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "formSavedStructure");
      final FormStatusEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpFormDeliveryType;
        _tmpFormDeliveryType = _cursor.getString(_cursorIndexOfFormDeliveryType);
        final Integer _tmpFormStatus;
        if (_cursor.isNull(_cursorIndexOfFormStatus)) {
          _tmpFormStatus = null;
        } else {
          _tmpFormStatus = _cursor.getInt(_cursorIndexOfFormStatus);
        }
        final String _tmpFormId;
        _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
        final String _tmpFormGroupShipmentId;
        _tmpFormGroupShipmentId = _cursor.getString(_cursorIndexOfFormGroupShipmentId);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        final String _tmpFormSavedStructure;
        _tmpFormSavedStructure = _cursor.getString(_cursorIndexOfFormSavedStructure);
        _result = new FormStatusEntity(_tmpFormName,_tmpDisplayName,_tmpShipmentLocationId,_tmpFormDeliveryType,_tmpFormStatus,_tmpFormId,_tmpFormGroupShipmentId,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation,_tmpFormSavedStructure);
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
  public int getFormCount(final long shipmentLocationId, final String formName,
      final String formDeliveryType) {
    // COUNT(formId) skips rows whose formId is NULL: of three matching rows with one null formId,
    // the result is 2.
    final String _sql = "SELECT COUNT(formId) FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formName = ? AND formDeliveryType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    _argIndex = 3;
    if (formDeliveryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formDeliveryType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value.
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
  public int getFormCountWithStatus(final long shipmentLocationId, final String formName,
      final String formDeliveryType, final int status) {
    // Rows with a NULL formStatus never equal the bound status, so they are not counted.
    final String _sql = "SELECT COUNT(formId) FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formName = ? AND formDeliveryType = ? AND formStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formName);
    }
    _argIndex = 3;
    if (formDeliveryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formDeliveryType);
    }
    _argIndex = 4;
    // The status is bound last, at index 4, matching its place in the WHERE clause.
    _statement.bindLong(_argIndex, status);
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
  public List<Long> getAllFormStatusDetailShipmentLocation() {
    final String _sql = "SELECT shipmentLocationId FROM TABLE_FORM_STATUS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL column becomes a null element rather than 0, since the list holds boxed Long
        // values.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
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
  public List<FormStatusEntity> getByShipmentLocationIdFormId(final long shipmentLocationId,
      final String formId) {
    final String _sql = "SELECT * FROM TABLE_FORM_STATUS WHERE shipmentLocationId = ? AND formId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex = 2;
    if (formId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfFormDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "formDeliveryType");
      final int _cursorIndexOfFormStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "formStatus");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfFormGroupShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "formGroupShipmentId");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfOrderLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLocation");
      final int _cursorIndexOfFormSavedStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "formSavedStructure");
      // Sized to the row count before filling.
      final List<FormStatusEntity> _result = new ArrayList<FormStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormStatusEntity _item;
        final String _tmpFormName;
        _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpFormDeliveryType;
        _tmpFormDeliveryType = _cursor.getString(_cursorIndexOfFormDeliveryType);
        final Integer _tmpFormStatus;
        if (_cursor.isNull(_cursorIndexOfFormStatus)) {
          _tmpFormStatus = null;
        } else {
          _tmpFormStatus = _cursor.getInt(_cursorIndexOfFormStatus);
        }
        final String _tmpFormId;
        _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
        final String _tmpFormGroupShipmentId;
        _tmpFormGroupShipmentId = _cursor.getString(_cursorIndexOfFormGroupShipmentId);
        final int _tmpIsMandatory;
        _tmpIsMandatory = _cursor.getInt(_cursorIndexOfIsMandatory);
        final String _tmpOrderType;
        _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        final String _tmpOrderLocation;
        _tmpOrderLocation = _cursor.getString(_cursorIndexOfOrderLocation);
        final String _tmpFormSavedStructure;
        _tmpFormSavedStructure = _cursor.getString(_cursorIndexOfFormSavedStructure);
        // Built from the row the same way as in the other list reads.
        _item = new FormStatusEntity(_tmpFormName,_tmpDisplayName,_tmpShipmentLocationId,_tmpFormDeliveryType,_tmpFormStatus,_tmpFormId,_tmpFormGroupShipmentId,_tmpIsMandatory,_tmpOrderType,_tmpOrderLocation,_tmpFormSavedStructure);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateClubbedOrderFormData(final long[] shipmentLocationIds, final String formName,
      final String formId, final String formDeliveryType, final String formData) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_FORM_STATUS SET formSavedStructure = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", formId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE shipmentLocationId IN (");
    // A null array throws NullPointerException here, before any statement is compiled.
    final int _inputSize = shipmentLocationIds.length;
    // One placeholder per location id, so the number of bind slots depends on the array length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND formName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND formDeliveryType= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // formData and formId take indexes 1 and 2 because SET comes first in the SQL.
    if (formData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formData);
    }
    _argIndex = 2;
    if (formId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formId);
    }
    _argIndex = 3;
    // For three ids the loop binds indexes 3, 4 and 5.
    for (long _item : shipmentLocationIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Set from the array length rather than the loop counter; for three ids formName goes to index
    // 6 and formDeliveryType to index 7.
    _argIndex = 3 + _inputSize;
    if (formName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formName);
    }
    _argIndex = 4 + _inputSize;
    if (formDeliveryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formDeliveryType);
    }
    __db.beginTransaction();
    try {
      // Returns the total number of rows updated across all listed locations.
      final int _total = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle acquires the update adapter's statement, binds the entity, runs it and releases it.
      _total += __updateAdapterOfFormStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends FormStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the same statement once per entity and adds the per-entity row counts;
      // an empty list returns 0.
      _total += __updateAdapterOfFormStatusEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

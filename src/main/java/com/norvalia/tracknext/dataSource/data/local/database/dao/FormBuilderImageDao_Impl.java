/*
 * Stores and reads form image records in the SQLite table TABLE_FORM_BUILDER_IMAGE through the
 * Room database passed to the constructor. The constructor prepares reusable insert, update and
 * delete statement holders once. Write methods then run them inside their own transaction and
 * commit only when the statement finishes without throwing. Query methods bind their arguments by
 * position into pooled RoomSQLiteQuery objects and walk the cursor. Each row is rebuilt into a
 * FormBuilderImageEntity in the same nine-field order the writers bind, and each cursor and pooled
 * statement is handed back in a finally block.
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

import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderImageEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormBuilderImageDao_Impl implements FormBuilderImageDao {
  // The one database that every adapter, shared statement and query below runs against. The
  // transactions opened by the write methods are begun and ended on this object.
  private final RoomDatabase __db;

  // Built once and reused by both insert and insertAll, so single and batch inserts share the same
  // conflict rule and the same column binding.
  private final EntityInsertionAdapter<FormBuilderImageEntity> __insertionAdapterOfFormBuilderImageEntity;

  private final EntityDeletionOrUpdateAdapter<FormBuilderImageEntity> __deletionAdapterOfFormBuilderImageEntity;

  // Shared by update and updateAll. It finds a row by its id and rewrites all nine columns from
  // the entity, so fields left null on the entity become NULL in the row.
  private final EntityDeletionOrUpdateAdapter<FormBuilderImageEntity> __updateAdapterOfFormBuilderImageEntity;

  // Reusable compiled statement for deleteAll. Each use must be bracketed by acquire and release,
  // or the holder cannot hand the same compiled statement out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for deleteFormImage. Its single placeholder is rebound on every
  // call before execution, so no argument from an earlier call carries over.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormImage;

  // Only builds the statement holders; no SQL runs here. Each query string is compiled when its
  // holder is first used by one of the methods below.
  public FormBuilderImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormBuilderImageEntity = new EntityInsertionAdapter<FormBuilderImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness or key constraint be skipped silently
        // instead of throwing. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is
        // still 0 is not stored with the literal key 0; for an integer primary key SQLite then
        // assigns a fresh row id.
        return "INSERT OR IGNORE INTO `TABLE_FORM_BUILDER_IMAGE` (`id`,`imagePath`,`shipmentDetailsId`,`formType`,`imageKey`,`imageType`,`syncStatus`,`caption`,`itemFieldKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderImageEntity value) {
        // The id must be bound at position 1 so nullif sees it. Example: id 0 binds 0, nullif
        // yields NULL and a new id is assigned; id 17 is kept, and if a row with key 17 already
        // exists the insert is ignored.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects a null value, so each nullable String column is sent
        // through bindNull instead. The same pattern repeats for positions 4, 5, 6, 8 and 9.
        if (value.getImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImagePath());
        }
        // shipmentDetailsId and syncStatus come back as primitives from the entity, so they are
        // bound with bindLong and need no null branch.
        stmt.bindLong(3, value.getShipmentDetailsId());
        if (value.getFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormType());
        }
        if (value.getImageKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageKey());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageType());
        }
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getItemFieldKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemFieldKey());
        }
      }
    };
    this.__deletionAdapterOfFormBuilderImageEntity = new EntityDeletionOrUpdateAdapter<FormBuilderImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_FORM_BUILDER_IMAGE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderImageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFormBuilderImageEntity = new EntityDeletionOrUpdateAdapter<FormBuilderImageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. The surrounding transaction in update or
        // updateAll is then rolled back, because setTransactionSuccessful is never reached.
        return "UPDATE OR ABORT `TABLE_FORM_BUILDER_IMAGE` SET `id` = ?,`imagePath` = ?,`shipmentDetailsId` = ?,`formType` = ?,`imageKey` = ?,`imageType` = ?,`syncStatus` = ?,`caption` = ?,`itemFieldKey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormBuilderImageEntity value) {
        // Positions 1 to 9 follow the same column order as the insert binding, so changing one
        // binder without the other misaligns the columns.
        stmt.bindLong(1, value.getId());
        if (value.getImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImagePath());
        }
        stmt.bindLong(3, value.getShipmentDetailsId());
        if (value.getFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormType());
        }
        if (value.getImageKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageKey());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageType());
        }
        stmt.bindLong(7, value.getSyncStatus());
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getItemFieldKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemFieldKey());
        }
        // Position 10 is the WHERE key and comes from the same getId as position 1. The row is
        // found by its current id and its id is rewritten to that same value. Example: an entity
        // with id 5 updates only row 5; if no row 5 exists nothing changes and the count is 0.
        stmt.bindLong(10, value.getId());
      }
    };
    // Has no placeholders, so nothing is bound before execution; it empties the whole table in one
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_FORM_BUILDER_IMAGE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by exact string equality on imagePath. Every row sharing that path is removed,
        // not just the first one.
        final String _query = "DELETE  FROM TABLE_FORM_BUILDER_IMAGE WHERE imagePath = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FormBuilderImageEntity item) {
    __db.assertNotSuspendingTransaction();
    // An exception thrown inside the try skips setTransactionSuccessful. endTransaction in the
    // finally block then rolls the transaction back instead of committing.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFormBuilderImageEntity.insertAndReturnId(item);
      // Must run before endTransaction and only after the statement succeeded. Moving it into the
      // finally block would commit partial or failed work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormBuilderImageEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports the rows changed by this one statement. Starting _total at 0 keeps the
      // return at 0 when no row matched.
      _total +=__updateAdapterOfFormBuilderImageEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and given back in the finally block after
    // endTransaction. This way the shared statement is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteFormImage(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormImage.acquire();
    int _argIndex = 1;
    // A null path is bound as SQL NULL. Since imagePath = NULL is never true in SQL, a null
    // argument deletes nothing and returns 0.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormImage.release(_stmt);
    }
  }

  @Override
  public FormBuilderImageEntity getByFieldKey(final String fieldKey) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE itemFieldKey = ?";
    // Takes a pooled query object sized for one argument. The count must equal the number of ?
    // placeholders in _sql, or binding goes out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldKey);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without first copying it into memory; null passes no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, because SELECT *
      // gives no fixed order. A missing column makes getColumnIndexOrThrow throw instead of
      // reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final FormBuilderImageEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row is read, and with no ORDER BY the query does not fix which row that is when
      // several share the key.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read as an int while shipmentDetailsId is read as a long, matching the types the
        // entity constructor takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        // Arguments go in the entity constructor's order, which matches the binding order used by
        // the insert and update adapters.
        _result = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to its pool runs on every path,
      // including when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormBuilderImageEntity getByImagePath(final String imagePath) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE imagePath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imagePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imagePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final FormBuilderImageEntity _result;
      // With several rows for one path, only the one that comes first in the cursor is returned
      // and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _result = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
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
  public List<FormBuilderImageEntity> getByStatus(final int status) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      // The list is sized from the cursor's row count up front, so adding the rows never has to
      // grow it.
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances to the first row and
      // ends the loop once the rows run out.
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormType(final int status, final String formType) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    // formType goes to position 2 because it is the second placeholder in _sql; position 1 holds
    // status.
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormTypeImageTypeWithShipmentDetailsId(
      final int status, final String formType, final String imageType,
      final long shipmentDetailsId) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ?  AND imageType = ? AND shipmentDetailsId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    _argIndex = 3;
    // As with formType, a null imageType binds NULL and leaves the list empty.
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageType);
    }
    _argIndex = 4;
    // The shipment id is bound as a long so ids beyond the int range still compare exactly.
    _statement.bindLong(_argIndex, shipmentDetailsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormTypeImageType(final int status,
      final String formType, final String imageType) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ? AND imageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    _argIndex = 3;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormTypeShipmentDetailsId(final int status,
      final String formType, final long shipmentDetailsId) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ?  AND shipmentDetailsId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, shipmentDetailsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormTypeImageKeyShipmentDetailsId(final int status,
      final String formType, final long shipmentDetailsId, final String imageKey) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ?  AND shipmentDetailsId = ? AND imageKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, shipmentDetailsId);
    _argIndex = 4;
    // A null imageKey binds NULL, so no row matches and the list comes back empty.
    if (imageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormBuilderImageEntity> getByStatusFormTypeImageTypeKeyWithShipmentDetailsId(
      final int status, final String formType, final String imageType,
      final long shipmentDetailsId, final String imageKey) {
    final String _sql = "SELECT * FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = ? AND formType = ? AND imageType = ? AND shipmentDetailsId = ? AND imageKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    if (formType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, formType);
    }
    _argIndex = 3;
    if (imageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, shipmentDetailsId);
    _argIndex = 5;
    if (imageKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfItemFieldKey = CursorUtil.getColumnIndexOrThrow(_cursor, "itemFieldKey");
      final List<FormBuilderImageEntity> _result = new ArrayList<FormBuilderImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormBuilderImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpFormType;
        _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        final String _tmpImageKey;
        _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpItemFieldKey;
        _tmpItemFieldKey = _cursor.getString(_cursorIndexOfItemFieldKey);
        _item = new FormBuilderImageEntity(_tmpId,_tmpImagePath,_tmpShipmentDetailsId,_tmpFormType,_tmpImageKey,_tmpImageType,_tmpSyncStatus,_tmpCaption,_tmpItemFieldKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFormImageCount() {
    final String _sql = "SELECT COUNT(*) FROM TABLE_FORM_BUILDER_IMAGE WHERE syncStatus = 0";
    // No arguments are bound, so the pooled query is taken with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row. The else branch only keeps the result defined if
      // the cursor were empty, and then reports 0.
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
  public long isImageCaptured(final String itemFieldKey) {
    // COUNT(id) counts only rows whose id is not NULL, unlike COUNT(*), which counts every
    // matching row.
    final String _sql = "SELECT COUNT(id) FROM TABLE_FORM_BUILDER_IMAGE WHERE itemFieldKey = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemFieldKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemFieldKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The count is read as a long from column 0, matching the method's long return type.
        _result = _cursor.getLong(0);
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
  public long[] insertAll(final List<? extends FormBuilderImageEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Running all inserts in one transaction commits them once rather than once per entity.
      long[] _result = __insertionAdapterOfFormBuilderImageEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends FormBuilderImageEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the changed-row counts; _total
      // starts at 0, so an empty list returns 0.
      _total += __updateAdapterOfFormBuilderImageEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

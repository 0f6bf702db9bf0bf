/*
 * Keeps client configuration entries in TABLE_CLIENT_PROPERTIES through Room; each entry is a
 * key-value pair with a type and owning ids. The constructor prepares the insert, update and
 * delete-all statements on one database handle. Writes run inside that database's transaction and
 * commit only if the statement returns normally. The key lookup opens a query cursor and builds at
 * most one entity from its first row. The integer id serves as the update key, and an id of 0 on
 * insert is turned into NULL before it reaches the table.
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

import com.norvalia.tracknext.dataSource.domain.entity.ClientPropertyEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ClientPropertiesDao_Impl implements ClientPropertiesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClientPropertyEntity> __insertionAdapterOfClientPropertyEntity;

  private final EntityDeletionOrUpdateAdapter<ClientPropertyEntity> __deletionAdapterOfClientPropertyEntity;

  private final EntityDeletionOrUpdateAdapter<ClientPropertyEntity> __updateAdapterOfClientPropertyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClientPropertiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientPropertyEntity = new EntityInsertionAdapter<ClientPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which for an integer primary key lets SQLite pick
        // the next row id. For example, an entity with id 0 may come back as 12, while id 5 is
        // inserted as 5, or is skipped with -1 if a constraint rejects it.
        return "INSERT OR IGNORE INTO `TABLE_CLIENT_PROPERTIES` (`id`,`createdOnDt`,`clientPropertyId`,`clientPropertyMasterId`,`clientId`,`propertyKey`,`propertyValue`,`propertyType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientPropertyEntity value) {
        // The id and the three owning ids are bound directly with no null branch; the read path
        // below also treats them as plain numbers.
        stmt.bindLong(1, value.getId());
        // createdOnDt may be null, and in that case it is stored as SQL NULL.
        if (value.getCreatedOnDt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedOnDt());
        }
        stmt.bindLong(3, value.getClientPropertyId());
        stmt.bindLong(4, value.getClientPropertyMasterId());
        stmt.bindLong(5, value.getClientId());
        if (value.getPropertyKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPropertyKey());
        }
        if (value.getPropertyValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPropertyValue());
        }
        if (value.getPropertyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPropertyType());
        }
      }
    };
    this.__deletionAdapterOfClientPropertyEntity = new EntityDeletionOrUpdateAdapter<ClientPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CLIENT_PROPERTIES` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientPropertyEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClientPropertyEntity = new EntityDeletionOrUpdateAdapter<ClientPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the surrounding transaction then rolls
        // back the whole call.
        return "UPDATE OR ABORT `TABLE_CLIENT_PROPERTIES` SET `id` = ?,`createdOnDt` = ?,`clientPropertyId` = ?,`clientPropertyMasterId` = ?,`clientId` = ?,`propertyKey` = ?,`propertyValue` = ?,`propertyType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientPropertyEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedOnDt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedOnDt());
        }
        stmt.bindLong(3, value.getClientPropertyId());
        stmt.bindLong(4, value.getClientPropertyMasterId());
        stmt.bindLong(5, value.getClientId());
        if (value.getPropertyKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPropertyKey());
        }
        if (value.getPropertyValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPropertyValue());
        }
        if (value.getPropertyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPropertyType());
        }
        // The ninth parameter takes its id from the same getter as the SET id, so every other
        // column changes but the key never does. An entity with id 0 only matches a stored row
        // whose id is 0.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CLIENT_PROPERTIES";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ClientPropertyEntity clientPropertyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id. This matters when the id was 0 and the database assigned one; -1 means
      // the row was skipped.
      long _result = __insertionAdapterOfClientPropertyEntity.insertAndReturnId(clientPropertyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<? extends ClientPropertyEntity> clientPropertyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfClientPropertyEntity.insertAndReturnIdsArray(clientPropertyEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ClientPropertyEntity clientPropertyEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns 1 when a row with this id exists, else 0.
      _total +=__updateAdapterOfClientPropertyEntity.handle(clientPropertyEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<? extends ClientPropertyEntity> clientPropertyEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Totals the rows changed across the list inside one transaction, so either every update is
      // kept or, if one throws, none is.
      _total +=__updateAdapterOfClientPropertyEntity.handleMultiple(clientPropertyEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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
      // The statement is released after endTransaction, so it returns for reuse even when the
      // delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }


  @Override
  public ClientPropertyEntity getPropertyByName(String propertyName) {
    // LIKE matches ASCII letters case-insensitively and treats % and _ in propertyName as
    // wildcards, so a name containing _ can match other keys. A null name binds NULL, matches
    // nothing, and the method returns null.
    final String _sql = "SELECT * FROM TABLE_CLIENT_PROPERTIES WHERE propertyKey LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws here instead of letting the wrong one be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOnDt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnDt");
      final int _cursorIndexOfClientPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPropertyId");
      final int _cursorIndexOfClientPropertyMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPropertyMasterId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
      final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyValue");
      final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyType");
      final ClientPropertyEntity _result;
      // Only the first row is used. With no ORDER BY, the query does not fix which of several
      // matching rows comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpCreatedOnDt;
        // createdOnDt is read through isNull so a missing date stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfCreatedOnDt)) {
          _tmpCreatedOnDt = null;
        } else {
          _tmpCreatedOnDt = _cursor.getLong(_cursorIndexOfCreatedOnDt);
        }
        final long _tmpClientPropertyId;
        _tmpClientPropertyId = _cursor.getLong(_cursorIndexOfClientPropertyId);
        final long _tmpClientPropertyMasterId;
        _tmpClientPropertyMasterId = _cursor.getLong(_cursorIndexOfClientPropertyMasterId);
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final String _tmpPropertyKey;
        _tmpPropertyKey = _cursor.getString(_cursorIndexOfPropertyKey);
        final String _tmpPropertyValue;
        _tmpPropertyValue = _cursor.getString(_cursorIndexOfPropertyValue);
        final String _tmpPropertyType;
        _tmpPropertyType = _cursor.getString(_cursorIndexOfPropertyType);
        _result = new ClientPropertyEntity(_tmpId,_tmpCreatedOnDt,_tmpClientPropertyId,_tmpClientPropertyMasterId,_tmpClientId,_tmpPropertyKey,_tmpPropertyValue,_tmpPropertyType);
      } else {
        // When no key matches, the result is null, so callers must handle an absent property.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}

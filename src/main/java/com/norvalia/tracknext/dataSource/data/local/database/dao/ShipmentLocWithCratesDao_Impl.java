/*
 * Stores crate rows of TABLE_CRATES through Android Room and reads them back, either alone or
 * paired with their line items from TABLE_LINE_ITEM. Writes go through the insertion and update
 * adapters and the shared prepared statements that the constructor builds, and each write runs in
 * a transaction that is marked successful only after the statement returns. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, map cursor columns by name into ShipmentCrateEntity,
 * and close the cursor and release the query in finally blocks. The relation reads first gather
 * each crate's crateShipmentMappingId into a LongSparseArray of empty lists. They then call the
 * relationship fetcher to fill those lists from TABLE_LINE_ITEM, rewind the cursor, and pair every
 * crate with its list, all inside one transaction.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateWithLineItemRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;
import com.norvalia.tracknext.utils.DatabaseTypeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the crate DAO by hand-binding every column. Any change to ShipmentCrateEntity's
 * fields or constructor order must be mirrored in the bind methods, in the cursor-mapping blocks
 * of each read, and in the SQL column lists, or values will land in the wrong columns or
 * constructor slots.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShipmentLocWithCratesDao_Impl implements ShipmentLocWithCratesDao {
  // The one database that every adapter, shared statement, query and transaction in this class
  // runs against. Transactions begun here nest with any transaction the caller already holds on
  // the same database.
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Writes one crate with INSERT OR IGNORE. A crate whose key already exists is skipped and the
  // stored row is left unchanged. Used by both insert and insertAll.
  private final EntityInsertionAdapter<ShipmentCrateEntity> __insertionAdapterOfShipmentCrateEntity;

  private final EntityDeletionOrUpdateAdapter<ShipmentCrateEntity> __deletionAdapterOfShipmentCrateEntity;

  // Rewrites every column of a crate, matching on crateShipmentMappingId. Serves update and
  // updateAll, and through handle/handleMultiple it reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<ShipmentCrateEntity> __updateAdapterOfShipmentCrateEntity;

  // Reusable statement that empties the whole crate table. It is acquired and released around each
  // deleteAll call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that changes only statusCd and loadedUnits of one crate. unloadedUnits is
  // left as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCrateStatusLoadedQuantity;

  // Counterpart of the loaded-quantity statement: it changes statusCd and unloadedUnits and leaves
  // loadedUnits as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCrateStatusUnLoadedQuantity;

  // Only wires up SQL text and binding logic. Nothing here reads or writes the database, so a DAO
  // can be built before any method runs a query.
  public ShipmentLocWithCratesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipmentCrateEntity = new EntityInsertionAdapter<ShipmentCrateEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven column names must stay in the same order as the bind indices below. Index 3
        // is crateAmount, index 8 is noOfUnits, and so on, so reordering either side silently
        // shifts values into the wrong columns.
        return "INSERT OR IGNORE INTO `TABLE_CRATES` (`crateShipmentMappingId`,`shipmentDetailsIdInCrate`,`crateAmount`,`crateWeight`,`crateCd`,`crateType`,`crateLocation`,`noOfUnits`,`statusCd`,`loadedUnits`,`unloadedUnits`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCrateEntity value) {
        // The key and the shipment id are primitive longs, so they are bound directly with no null
        // branch.
        stmt.bindLong(1, value.getCrateShipmentMappingId());
        stmt.bindLong(2, value.getShipmentDetailsIdInCrate());
        // crateAmount and crateWeight are boxed Doubles. A null value is stored as SQL NULL
        // instead of being unboxed, which would throw a NullPointerException.
        if (value.getCrateAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCrateAmount());
        }
        if (value.getCrateWeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCrateWeight());
        }
        // The string columns follow the same pattern: null becomes SQL NULL and anything else is
        // bound as text.
        if (value.getCrateCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCrateCd());
        }
        if (value.getCrateType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCrateType());
        }
        if (value.getCrateLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCrateLocation());
        }
        // noOfUnits is a primitive double, so it cannot be null and is bound as is.
        stmt.bindDouble(8, value.getNoOfUnits());
        if (value.getStatusCd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusCd());
        }
        // loadedUnits and unloadedUnits are primitive ints widened to long for binding.
        stmt.bindLong(10, value.getLoadedUnits());
        stmt.bindLong(11, value.getUnloadedUnits());
      }
    };
    this.__deletionAdapterOfShipmentCrateEntity = new EntityDeletionOrUpdateAdapter<ShipmentCrateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CRATES` WHERE `crateShipmentMappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCrateEntity value) {
        stmt.bindLong(1, value.getCrateShipmentMappingId());
      }
    };
    this.__updateAdapterOfShipmentCrateEntity = new EntityDeletionOrUpdateAdapter<ShipmentCrateEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes the key to itself and the WHERE clause matches on the same key. For
        // a crate with id 42 this becomes SET crateShipmentMappingId = 42, ... WHERE
        // crateShipmentMappingId = 42, so this path cannot move a crate to a new key. OR ABORT
        // makes a constraint failure abort the statement with an exception.
        return "UPDATE OR ABORT `TABLE_CRATES` SET `crateShipmentMappingId` = ?,`shipmentDetailsIdInCrate` = ?,`crateAmount` = ?,`crateWeight` = ?,`crateCd` = ?,`crateType` = ?,`crateLocation` = ?,`noOfUnits` = ?,`statusCd` = ?,`loadedUnits` = ?,`unloadedUnits` = ? WHERE `crateShipmentMappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentCrateEntity value) {
        // Indices 1 through 11 mirror the insert binding exactly. Keep both bind methods in step
        // whenever a column is added.
        stmt.bindLong(1, value.getCrateShipmentMappingId());
        stmt.bindLong(2, value.getShipmentDetailsIdInCrate());
        if (value.getCrateAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCrateAmount());
        }
        if (value.getCrateWeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCrateWeight());
        }
        if (value.getCrateCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCrateCd());
        }
        if (value.getCrateType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCrateType());
        }
        if (value.getCrateLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCrateLocation());
        }
        stmt.bindDouble(8, value.getNoOfUnits());
        if (value.getStatusCd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusCd());
        }
        stmt.bindLong(10, value.getLoadedUnits());
        stmt.bindLong(11, value.getUnloadedUnits());
        // The twelfth parameter is the WHERE key, bound from the same getter as index 1.
        stmt.bindLong(12, value.getCrateShipmentMappingId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every crate row is removed regardless of shipment or status.
        final String _query = "DELETE FROM TABLE_CRATES";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCrateStatusLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is status, then loaded units, then key. updateCrateStatusLoadedQuantity
        // binds indices 1, 2 and 3 in exactly that order.
        final String _query = "UPDATE TABLE_CRATES SET statusCd = ?, loadedUnits =? WHERE crateShipmentMappingId  =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCrateStatusUnLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout as the loaded-quantity statement, but the second parameter targets
        // unloadedUnits.
        final String _query = "UPDATE TABLE_CRATES SET statusCd = ?, unloadedUnits =? WHERE crateShipmentMappingId  =?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written, so either every crate is
  // inserted or none is.
  @Override
  public long[] insertAll(List<? extends ShipmentCrateEntity> crates) {
    // Refuses to run while the thread is inside one of Room's suspending transactions. Mixing the
    // blocking transaction API with a suspended one on the same connection is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input crate, in input order. A list of three crates yields an array
      // of length three.
      long[] _result = __insertionAdapterOfShipmentCrateEntity.insertAndReturnIdsArray(crates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every crate in the list within one transaction and returns how many rows changed in
  // total.
  @Override
  public int updateAll(List<? extends ShipmentCrateEntity> shipmentCrates) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed-row counts of each crate. If three crates are passed
      // and only two exist in the table, the result is 2, and the missing one is simply not
      // counted rather than inserted.
      _total +=__updateAdapterOfShipmentCrateEntity.handleMultiple(shipmentCrates);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the crate table inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after endTransaction, so it returns to the pool even when the delete throws.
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

  // Reads every crate in the order SQLite returns them; no ORDER BY is applied. An empty table
  // yields an empty list, not null.
  @Override
  public List<ShipmentCrateEntity> getCrates() {
    // The query takes no parameters, which is why it is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM TABLE_CRATES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so the table must have every column the entity expects.
      final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
      final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
      final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
      final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
      final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
      final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
      final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
      final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
      final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
      final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
      final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
      // The list is sized from the cursor's row count to avoid resizing while rows are appended.
      final List<ShipmentCrateEntity> _result = new ArrayList<ShipmentCrateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentCrateEntity _item;
        final long _tmpCrateShipmentMappingId;
        _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
        final long _tmpShipmentDetailsIdInCrate;
        _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
        final Double _tmpCrateAmount;
        // Only the two boxed Double columns are checked with isNull, so a stored NULL becomes a
        // Java null. The primitive columns are read directly without any null check.
        if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
          _tmpCrateAmount = null;
        } else {
          _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
        }
        final Double _tmpCrateWeight;
        if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
          _tmpCrateWeight = null;
        } else {
          _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
        }
        final String _tmpCrateCd;
        // String columns are read with getString, which hands back the stored text, or null for a
        // NULL cell.
        _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
        final String _tmpCrateType;
        _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
        final String _tmpCrateLocation;
        _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
        final double _tmpNoOfUnits;
        _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
        final String _tmpStatusCd;
        _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
        final int _tmpLoadedUnits;
        _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
        final int _tmpUnloadedUnits;
        _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
        // The constructor arguments follow the entity's field order, the same order used by the
        // insert binding.
        _item = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns noOfUnits of the crate with this key, or 0.0 if no crate matches. A missing crate and
  // a crate with zero units therefore look the same to callers.
  @Override
  public double getCrateQuantity(long crateShipmentMappingId) {
    final String _sql = "SELECT noOfUnits FROM TABLE_CRATES WHERE crateShipmentMappingId  =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crateShipmentMappingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        // Column index 0 is used because the query selects only noOfUnits.
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts crates belonging to any of the given shipment ids, with one bound placeholder per id.
  @Override
  public int getCratesCount(long[] shipmentDetailsIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // count(crateShipmentMappingId) counts only rows whose key is not NULL.
    _stringBuilder.append("SELECT count(crateShipmentMappingId) FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate IN(");
    final int _inputSize = shipmentDetailsIds.length;
    // appendPlaceholders writes one question mark per element, separated by commas. For ids {10,
    // 11} the SQL ends in IN(?,?) and the ids bind at positions 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. A mismatch leaves a placeholder
    // unbound or makes binding fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : shipmentDetailsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query returns a single row. The zero fallback covers a cursor that returns no row
      // at all.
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

  // Counts crates that belong to one of the shipment ids and also carry one of the status codes.
  // Both IN lists are filled from the two arrays.
  @Override
  public long getCrateCountByStatus(long[] shipmentDetailsIds, String[] crateStatusCode) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate IN (");
    final int _inputSize = shipmentDetailsIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND statusCd IN (");
    final int _inputSize_1 = crateStatusCode.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholders of the two lists are numbered one after another. With two ids and three
    // codes the count is 5: ids bind at 1–2 and codes at 3–5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : shipmentDetailsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Resetting the index to 1 + _inputSize starts the codes right after the last id placeholder.
    // The explicit reset keeps this correct even if the id loop changes.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : crateStatusCode) {
      // A null code is bound as SQL NULL. Because statusCd IN (NULL) is never true, a null entry
      // matches no crate rather than crates whose status is NULL.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  // Looks up a single crate by its key. Returns null when no crate has that key.
  @Override
  public ShipmentCrateEntity getCrate(long crateShipmentMappingId) {
    final String _sql = "SELECT * FROM TABLE_CRATES WHERE crateShipmentMappingId  =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crateShipmentMappingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
      final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
      final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
      final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
      final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
      final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
      final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
      final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
      final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
      final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
      final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
      final ShipmentCrateEntity _result;
      // Only the first row is mapped. The key lookup is expected to match at most one row.
      if(_cursor.moveToFirst()) {
        final long _tmpCrateShipmentMappingId;
        _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
        final long _tmpShipmentDetailsIdInCrate;
        _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
        final Double _tmpCrateAmount;
        if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
          _tmpCrateAmount = null;
        } else {
          _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
        }
        final Double _tmpCrateWeight;
        if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
          _tmpCrateWeight = null;
        } else {
          _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
        }
        final String _tmpCrateCd;
        _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
        final String _tmpCrateType;
        _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
        final String _tmpCrateLocation;
        _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
        final double _tmpNoOfUnits;
        _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
        final String _tmpStatusCd;
        _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
        final int _tmpLoadedUnits;
        _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
        final int _tmpUnloadedUnits;
        _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
        _result = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the crates of one shipment together with each crate's line items. Both queries run
  // inside one transaction so the crates and their line items are read together.
  @Override
  public List<ShipmentCrateWithLineItemRelation> getCratesByShipmentId(long shipmentDetailsId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final String _sql = "SELECT * FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate  =?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, shipmentDetailsId);
      // Passing true lets Room copy the cursor if needed, which suits a cursor that is walked
      // twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
        final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
        final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
        final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
        final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
        final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
        final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
        final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
        final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
        final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
        final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
        // Maps each crate key to the list that will hold its line items. Duplicate keys share one
        // list because the get-then-put below creates a list only for a key not seen yet.
        final LongSparseArray<ArrayList<ShipmentLineItemEntity>> _collectionCrateLineItem = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
          ArrayList<ShipmentLineItemEntity> _tmpCrateLineItemCollection = _collectionCrateLineItem.get(_tmpKey);
          if (_tmpCrateLineItemCollection == null) {
            _tmpCrateLineItemCollection = new ArrayList<ShipmentLineItemEntity>();
            _collectionCrateLineItem.put(_tmpKey, _tmpCrateLineItemCollection);
          }
        }
        // Rewinds the cursor to before its first row so the second loop's moveToNext starts again
        // at row one. Without this the mapping loop would see no rows.
        _cursor.moveToPosition(-1);
        // Fills every list in the map with line items whose shipmentCrateMappingId equals the key.
        // It must run before the second loop, because the relation objects take these lists.
        __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_collectionCrateLineItem);
        final List<ShipmentCrateWithLineItemRelation> _result = new ArrayList<ShipmentCrateWithLineItemRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShipmentCrateWithLineItemRelation _item;
          final ShipmentCrateEntity _tmpCrate;
          // A null crate is produced only when every column of the row is NULL. A row with any
          // non-null column is mapped into a full entity.
          if (! (_cursor.isNull(_cursorIndexOfCrateShipmentMappingId) && _cursor.isNull(_cursorIndexOfShipmentDetailsIdInCrate) && _cursor.isNull(_cursorIndexOfCrateAmount) && _cursor.isNull(_cursorIndexOfCrateWeight) && _cursor.isNull(_cursorIndexOfCrateCd) && _cursor.isNull(_cursorIndexOfCrateType) && _cursor.isNull(_cursorIndexOfCrateLocation) && _cursor.isNull(_cursorIndexOfNoOfUnits) && _cursor.isNull(_cursorIndexOfStatusCd) && _cursor.isNull(_cursorIndexOfLoadedUnits) && _cursor.isNull(_cursorIndexOfUnloadedUnits))) {
            final long _tmpCrateShipmentMappingId;
            _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
            final long _tmpShipmentDetailsIdInCrate;
            _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
            final Double _tmpCrateAmount;
            if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
              _tmpCrateAmount = null;
            } else {
              _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
            }
            final Double _tmpCrateWeight;
            if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
              _tmpCrateWeight = null;
            } else {
              _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
            }
            final String _tmpCrateCd;
            _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
            final String _tmpCrateType;
            _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
            final String _tmpCrateLocation;
            _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
            final double _tmpNoOfUnits;
            _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
            final String _tmpStatusCd;
            _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
            final int _tmpLoadedUnits;
            _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
            final int _tmpUnloadedUnits;
            _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
            _tmpCrate = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
          } else {
            _tmpCrate = null;
          }
          // The list is found by reading the key again from the current row. The empty-list
          // fallback means a relation never holds a null list even if a key is absent from the
          // map.
          ArrayList<ShipmentLineItemEntity> _tmpCratesLineItemsCollection = _collectionCrateLineItem.get(_cursor.getLong(_cursorIndexOfCrateShipmentMappingId));
          if (_tmpCratesLineItemsCollection == null) {
            _tmpCratesLineItemsCollection = new ArrayList<ShipmentLineItemEntity>();
          }
          _item = new ShipmentCrateWithLineItemRelation(_tmpCrate,_tmpCratesLineItemsCollection);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. If mapping throws,
        // endTransaction runs without it, which for these reads changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same crate-plus-line-items load as the single-shipment version, but it selects crates of any
  // shipment in the array through an IN list with one placeholder per id.
  @Override
  public List<ShipmentCrateWithLineItemRelation> getCrateAndLineItemByShipmentIds(
      long[] shipmentDetailsIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate IN (");
      // For ids {3, 4, 5} the statement reads SELECT * FROM TABLE_CRATES WHERE
      // shipmentDetailsIdInCrate IN (?,?,?) with arguments at 1–3.
      final int _inputSize = shipmentDetailsIds.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") ");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (long _item : shipmentDetailsIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
        final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
        final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
        final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
        final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
        final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
        final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
        final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
        final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
        final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
        final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
        // Crates from several shipments share this one map. Since keys are crate keys, each
        // crate's line items stay separate even when shipments differ.
        final LongSparseArray<ArrayList<ShipmentLineItemEntity>> _collectionCrateLineItem = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
          ArrayList<ShipmentLineItemEntity> _tmpCrateLineItemCollection = _collectionCrateLineItem.get(_tmpKey);
          if (_tmpCrateLineItemCollection == null) {
            _tmpCrateLineItemCollection = new ArrayList<ShipmentLineItemEntity>();
            _collectionCrateLineItem.put(_tmpKey, _tmpCrateLineItemCollection);
          }
        }
        // Rewinding is required before the mapping pass, exactly as in the single-shipment read.
        _cursor.moveToPosition(-1);
        // One relationship call serves all shipments at once. Keys above the bind limit are split
        // into batches inside the fetcher.
        __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_collectionCrateLineItem);
        final List<ShipmentCrateWithLineItemRelation> _result = new ArrayList<ShipmentCrateWithLineItemRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShipmentCrateWithLineItemRelation _item_1;
          final ShipmentCrateEntity _tmpCrate;
          if (! (_cursor.isNull(_cursorIndexOfCrateShipmentMappingId) && _cursor.isNull(_cursorIndexOfShipmentDetailsIdInCrate) && _cursor.isNull(_cursorIndexOfCrateAmount) && _cursor.isNull(_cursorIndexOfCrateWeight) && _cursor.isNull(_cursorIndexOfCrateCd) && _cursor.isNull(_cursorIndexOfCrateType) && _cursor.isNull(_cursorIndexOfCrateLocation) && _cursor.isNull(_cursorIndexOfNoOfUnits) && _cursor.isNull(_cursorIndexOfStatusCd) && _cursor.isNull(_cursorIndexOfLoadedUnits) && _cursor.isNull(_cursorIndexOfUnloadedUnits))) {
            final long _tmpCrateShipmentMappingId;
            _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
            final long _tmpShipmentDetailsIdInCrate;
            _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
            final Double _tmpCrateAmount;
            if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
              _tmpCrateAmount = null;
            } else {
              _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
            }
            final Double _tmpCrateWeight;
            if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
              _tmpCrateWeight = null;
            } else {
              _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
            }
            final String _tmpCrateCd;
            _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
            final String _tmpCrateType;
            _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
            final String _tmpCrateLocation;
            _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
            final double _tmpNoOfUnits;
            _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
            final String _tmpStatusCd;
            _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
            final int _tmpLoadedUnits;
            _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
            final int _tmpUnloadedUnits;
            _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
            _tmpCrate = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
          } else {
            _tmpCrate = null;
          }
          // The relation list is shared with the map. Line items were added to it by the fetcher
          // before this pass began.
          ArrayList<ShipmentLineItemEntity> _tmpCratesLineItemsCollection = _collectionCrateLineItem.get(_cursor.getLong(_cursorIndexOfCrateShipmentMappingId));
          if (_tmpCratesLineItemsCollection == null) {
            _tmpCratesLineItemsCollection = new ArrayList<ShipmentLineItemEntity>();
          }
          _item_1 = new ShipmentCrateWithLineItemRelation(_tmpCrate,_tmpCratesLineItemsCollection);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads crates of the given shipments that also have one of the given status codes, each paired
  // with its line items. Only crates that pass both filters get their line items fetched.
  @Override
  public List<ShipmentCrateWithLineItemRelation> getCrateAndLineItemByShipmentIdsAndStatusCd(
      long[] shipmentDetailsIds, String[] crateStatusCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate IN (");
      final int _inputSize = shipmentDetailsIds.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND statusCd IN(");
      final int _inputSize_1 = crateStatusCodes.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // Total placeholders are the ids plus the codes. For two ids and one code the count is 3,
      // with the code bound at position 3.
      final int _argCount = 0 + _inputSize + _inputSize_1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (long _item : shipmentDetailsIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
      // Status codes bind after the last shipment id placeholder. A null code is bound as NULL and
      // matches no crate.
      _argIndex = 1 + _inputSize;
      for (String _item_1 : crateStatusCodes) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex ++;
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
        final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
        final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
        final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
        final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
        final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
        final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
        final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
        final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
        final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
        final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
        // Only crates that passed both filters reach this map, so line items of excluded crates
        // are never queried.
        final LongSparseArray<ArrayList<ShipmentLineItemEntity>> _collectionCrateLineItem = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
          ArrayList<ShipmentLineItemEntity> _tmpCrateLineItemCollection = _collectionCrateLineItem.get(_tmpKey);
          if (_tmpCrateLineItemCollection == null) {
            _tmpCrateLineItemCollection = new ArrayList<ShipmentLineItemEntity>();
            _collectionCrateLineItem.put(_tmpKey, _tmpCrateLineItemCollection);
          }
        }
        // The cursor is rewound between the key-gathering pass and the mapping pass, as in the
        // other relation reads.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_collectionCrateLineItem);
        final List<ShipmentCrateWithLineItemRelation> _result = new ArrayList<ShipmentCrateWithLineItemRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShipmentCrateWithLineItemRelation _item_2;
          final ShipmentCrateEntity _tmpCrate;
          if (! (_cursor.isNull(_cursorIndexOfCrateShipmentMappingId) && _cursor.isNull(_cursorIndexOfShipmentDetailsIdInCrate) && _cursor.isNull(_cursorIndexOfCrateAmount) && _cursor.isNull(_cursorIndexOfCrateWeight) && _cursor.isNull(_cursorIndexOfCrateCd) && _cursor.isNull(_cursorIndexOfCrateType) && _cursor.isNull(_cursorIndexOfCrateLocation) && _cursor.isNull(_cursorIndexOfNoOfUnits) && _cursor.isNull(_cursorIndexOfStatusCd) && _cursor.isNull(_cursorIndexOfLoadedUnits) && _cursor.isNull(_cursorIndexOfUnloadedUnits))) {
            final long _tmpCrateShipmentMappingId;
            _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
            final long _tmpShipmentDetailsIdInCrate;
            _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
            final Double _tmpCrateAmount;
            if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
              _tmpCrateAmount = null;
            } else {
              _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
            }
            final Double _tmpCrateWeight;
            if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
              _tmpCrateWeight = null;
            } else {
              _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
            }
            final String _tmpCrateCd;
            _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
            final String _tmpCrateType;
            _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
            final String _tmpCrateLocation;
            _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
            final double _tmpNoOfUnits;
            _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
            final String _tmpStatusCd;
            _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
            final int _tmpLoadedUnits;
            _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
            final int _tmpUnloadedUnits;
            _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
            _tmpCrate = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
          } else {
            _tmpCrate = null;
          }
          ArrayList<ShipmentLineItemEntity> _tmpCratesLineItemsCollection = _collectionCrateLineItem.get(_cursor.getLong(_cursorIndexOfCrateShipmentMappingId));
          if (_tmpCratesLineItemsCollection == null) {
            _tmpCratesLineItemsCollection = new ArrayList<ShipmentLineItemEntity>();
          }
          _item_2 = new ShipmentCrateWithLineItemRelation(_tmpCrate,_tmpCratesLineItemsCollection);
          _result.add(_item_2);
        }
        // A successful transaction is recorded only after the list is complete.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Filters crates by one shipment id and a list of status codes, then attaches line items. The
  // single id takes placeholder 1 and the codes follow it.
  @Override
  public List<ShipmentCrateWithLineItemRelation> getCratesLineItemByShipmentId(
      long shipmentDetailsId, String[] crateStatusCode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM TABLE_CRATES WHERE shipmentDetailsIdInCrate =");
      _stringBuilder.append("?");
      _stringBuilder.append(" AND statusCd IN(");
      final int _inputSize = crateStatusCode.length;
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // One fixed placeholder for the shipment id plus one per code. With three codes the count is
      // 4.
      final int _argCount = 1 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, shipmentDetailsId);
      // Codes start at position 2 because position 1 holds the shipment id.
      _argIndex = 2;
      for (String _item : crateStatusCode) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCrateShipmentMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "crateShipmentMappingId");
        final int _cursorIndexOfShipmentDetailsIdInCrate = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInCrate");
        final int _cursorIndexOfCrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "crateAmount");
        final int _cursorIndexOfCrateWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "crateWeight");
        final int _cursorIndexOfCrateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "crateCd");
        final int _cursorIndexOfCrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "crateType");
        final int _cursorIndexOfCrateLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "crateLocation");
        final int _cursorIndexOfNoOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfUnits");
        final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCd");
        final int _cursorIndexOfLoadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedUnits");
        final int _cursorIndexOfUnloadedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedUnits");
        // Keys of matching crates are gathered here before the line-item fetch fills their lists.
        final LongSparseArray<ArrayList<ShipmentLineItemEntity>> _collectionCrateLineItem = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
          ArrayList<ShipmentLineItemEntity> _tmpCrateLineItemCollection = _collectionCrateLineItem.get(_tmpKey);
          if (_tmpCrateLineItemCollection == null) {
            _tmpCrateLineItemCollection = new ArrayList<ShipmentLineItemEntity>();
            _collectionCrateLineItem.put(_tmpKey, _tmpCrateLineItemCollection);
          }
        }
        // The rewind lets the second loop read the same rows again for mapping.
        _cursor.moveToPosition(-1);
        // Line items are loaded only for the crates selected by the id and status filters.
        __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_collectionCrateLineItem);
        final List<ShipmentCrateWithLineItemRelation> _result = new ArrayList<ShipmentCrateWithLineItemRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShipmentCrateWithLineItemRelation _item_1;
          final ShipmentCrateEntity _tmpCrate;
          if (! (_cursor.isNull(_cursorIndexOfCrateShipmentMappingId) && _cursor.isNull(_cursorIndexOfShipmentDetailsIdInCrate) && _cursor.isNull(_cursorIndexOfCrateAmount) && _cursor.isNull(_cursorIndexOfCrateWeight) && _cursor.isNull(_cursorIndexOfCrateCd) && _cursor.isNull(_cursorIndexOfCrateType) && _cursor.isNull(_cursorIndexOfCrateLocation) && _cursor.isNull(_cursorIndexOfNoOfUnits) && _cursor.isNull(_cursorIndexOfStatusCd) && _cursor.isNull(_cursorIndexOfLoadedUnits) && _cursor.isNull(_cursorIndexOfUnloadedUnits))) {
            final long _tmpCrateShipmentMappingId;
            _tmpCrateShipmentMappingId = _cursor.getLong(_cursorIndexOfCrateShipmentMappingId);
            final long _tmpShipmentDetailsIdInCrate;
            _tmpShipmentDetailsIdInCrate = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInCrate);
            final Double _tmpCrateAmount;
            if (_cursor.isNull(_cursorIndexOfCrateAmount)) {
              _tmpCrateAmount = null;
            } else {
              _tmpCrateAmount = _cursor.getDouble(_cursorIndexOfCrateAmount);
            }
            final Double _tmpCrateWeight;
            if (_cursor.isNull(_cursorIndexOfCrateWeight)) {
              _tmpCrateWeight = null;
            } else {
              _tmpCrateWeight = _cursor.getDouble(_cursorIndexOfCrateWeight);
            }
            final String _tmpCrateCd;
            _tmpCrateCd = _cursor.getString(_cursorIndexOfCrateCd);
            final String _tmpCrateType;
            _tmpCrateType = _cursor.getString(_cursorIndexOfCrateType);
            final String _tmpCrateLocation;
            _tmpCrateLocation = _cursor.getString(_cursorIndexOfCrateLocation);
            final double _tmpNoOfUnits;
            _tmpNoOfUnits = _cursor.getDouble(_cursorIndexOfNoOfUnits);
            final String _tmpStatusCd;
            _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
            final int _tmpLoadedUnits;
            _tmpLoadedUnits = _cursor.getInt(_cursorIndexOfLoadedUnits);
            final int _tmpUnloadedUnits;
            _tmpUnloadedUnits = _cursor.getInt(_cursorIndexOfUnloadedUnits);
            _tmpCrate = new ShipmentCrateEntity(_tmpCrateShipmentMappingId,_tmpShipmentDetailsIdInCrate,_tmpCrateAmount,_tmpCrateWeight,_tmpCrateCd,_tmpCrateType,_tmpCrateLocation,_tmpNoOfUnits,_tmpStatusCd,_tmpLoadedUnits,_tmpUnloadedUnits);
          } else {
            _tmpCrate = null;
          }
          // Looks up the list filled by the fetcher, with an empty list as a fallback.
          ArrayList<ShipmentLineItemEntity> _tmpCratesLineItemsCollection = _collectionCrateLineItem.get(_cursor.getLong(_cursorIndexOfCrateShipmentMappingId));
          if (_tmpCratesLineItemsCollection == null) {
            _tmpCratesLineItemsCollection = new ArrayList<ShipmentLineItemEntity>();
          }
          _item_1 = new ShipmentCrateWithLineItemRelation(_tmpCrate,_tmpCratesLineItemsCollection);
          _result.add(_item_1);
        }
        // The transaction is committed only after every crate is paired with its line items.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one crate in a transaction. Returns 1 when a row with its key exists and 0 when none
  // does, in which case nothing is inserted.
  @Override
  public int update(ShipmentCrateEntity shipmentCrateEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfShipmentCrateEntity.handle(shipmentCrateEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets a crate's status and loaded units by key and returns the number of rows changed. The
  // result is 0 when no crate has that key.
  @Override
  public int updateCrateStatusLoadedQuantity(long crateShipmentMappingId, String crateStatus,
      int loadedUnits) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCrateStatusLoadedQuantity.acquire();
    int _argIndex = 1;
    // A null status is stored as SQL NULL instead of failing to bind.
    if (crateStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, crateStatus);
    }
    _argIndex = 2;
    // The int quantity is widened to long for binding. Any int value fits without loss.
    _stmt.bindLong(_argIndex, loadedUnits);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, crateShipmentMappingId);
    // Parameters are bound before the transaction begins. The shared statement is released in
    // finally after the transaction ends, whether or not the update succeeds.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCrateStatusLoadedQuantity.release(_stmt);
    }
  }

  // Sets a crate's status and unloaded units by key. It mirrors the loaded-quantity update: same
  // parameter order, with the quantity applied to unloadedUnits.
  @Override
  public int updateCrateStatusUnLoadedQuantity(long crateShipmentMappingId, String crateStatus,
      int unloadedUnits) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCrateStatusUnLoadedQuantity.acquire();
    int _argIndex = 1;
    if (crateStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, crateStatus);
    }
    _argIndex = 2;
    // The second placeholder is unloadedUnits here. Swapping this with the loaded statement would
    // write the quantity to the wrong column.
    _stmt.bindLong(_argIndex, unloadedUnits);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, crateShipmentMappingId);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, so 0 tells the caller that no crate had the key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCrateStatusUnLoadedQuantity.release(_stmt);
    }
  }

  // Returns each distinct shipment id that has at least one crate. The order follows whatever
  // SQLite returns, and an empty table gives an empty array.
  @Override
  public long[] getAllShipmentDetailsIdInCrate() {
    final String _sql = "SELECT DISTINCT shipmentDetailsIdInCrate FROM TABLE_CRATES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before reading, and each row fills the next slot.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct shipment ids that have at least one crate whose status is among the given
  // codes. A shipment with crates in several matching statuses appears once.
  @Override
  public long[] getPartialShipmentIds(String[] statusCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT shipmentDetailsIdInCrate FROM TABLE_CRATES where statusCd IN(");
    final int _inputSize = statusCodes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes bind at positions 1 through n in array order. Null codes become NULL and match
    // nothing.
    for (String _item : statusCodes) {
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
      // Index 0 is the only selected column, the shipment id.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item_1;
        _item_1 = _cursor.getLong(0);
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in the map with the line items whose shipmentCrateMappingId equals that list's
  // key. It opens no transaction of its own and makes no suspending-transaction check, so callers
  // run it inside their own transaction.
  public final void __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(
      final LongSparseArray<ArrayList<ShipmentLineItemEntity>> _map) {
    // An empty map means no crates were read, so no line-item query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // Room sets MAX_BIND_PARAMETER_CNT to 999. A map with 2100 keys is split into batches of 999,
    // 999 and 102, and each batch is small enough to take the single-query path when the method
    // calls itself.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches to stay within SQLite's bind-parameter limit.
      LongSparseArray<ArrayList<ShipmentLineItemEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch map stores the same list objects as the outer map, so line items added during
        // a batch call land in the lists the caller holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, and a fresh map starts the next batch so keys are not
        // queried twice.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ShipmentLineItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining keys that did not fill a whole batch. It is skipped when the key
      // count is an exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipTABLELINEITEMAscomNorvaliaTracknextDataSourceDomainEntityShipmentLineItemEntity(_tmpInnerMap);
      }
      // Returns here so the oversized outer map is never sent as one query with too many
      // placeholders.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, and the IN list takes one placeholder per crate key added
    // below.
    _stringBuilder.append("SELECT `shipmentLineItemId`,`statusCdLineItem`,`shipmentDetailsIdInLineItem`,`shipmentCrateMappingId`,`itemCd`,`itemName`,`itemPrice`,`itemQuantity`,`itemActualQuantity`,`itemType`,`itemBarcode`,`itemWeight`,`loadedQuantity`,`unloadedQuantity`,`itemCrateMappingCode`,`updatedLoadedQtyStatus`,`updatedUnloadedQtyStatus`,`length`,`width`,`height`,`weight` FROM `TABLE_LINE_ITEM` WHERE `shipmentCrateMappingId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, (_inputSize+0));
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted ascending, so keys bind in ascending order at
    // positions 1 through n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the crate reads, columns here are looked up with getColumnIndex, which returns -1
      // for a missing column instead of throwing. Without the key column no row can be matched to
      // a crate, so the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shipmentCrateMappingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any line-item column not found in the cursor falls back below to 0 for numbers and null
      // for strings, rather than failing.
      final int _cursorIndexOfShipmentLineItemId = CursorUtil.getColumnIndex(_cursor, "shipmentLineItemId");
      final int _cursorIndexOfStatusCodeLineItem = CursorUtil.getColumnIndex(_cursor, "statusCdLineItem");
      final int _cursorIndexOfShipmentDetailsIdInLineItem = CursorUtil.getColumnIndex(_cursor, "shipmentDetailsIdInLineItem");
      final int _cursorIndexOfShipmentCrateMappingId = CursorUtil.getColumnIndex(_cursor, "shipmentCrateMappingId");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndex(_cursor, "itemCd");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndex(_cursor, "itemName");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndex(_cursor, "itemPrice");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndex(_cursor, "itemQuantity");
      final int _cursorIndexOfItemActualQuantity = CursorUtil.getColumnIndex(_cursor, "itemActualQuantity");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(_cursor, "itemType");
      final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndex(_cursor, "itemBarcode");
      final int _cursorIndexOfItemWeight = CursorUtil.getColumnIndex(_cursor, "itemWeight");
      final int _cursorIndexOfLoadedQuantity = CursorUtil.getColumnIndex(_cursor, "loadedQuantity");
      final int _cursorIndexOfUnloadedQuantity = CursorUtil.getColumnIndex(_cursor, "unloadedQuantity");
      final int _cursorIndexOfItemCreteMappingCode = CursorUtil.getColumnIndex(_cursor, "itemCrateMappingCode");
      final int _cursorIndexOfUpdatedLoadedQtyStatus = CursorUtil.getColumnIndex(_cursor, "updatedLoadedQtyStatus");
      final int _cursorIndexOfUpdatedUnloadedQtyStatus = CursorUtil.getColumnIndex(_cursor, "updatedUnloadedQtyStatus");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndex(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose crate key is not in the map are skipped. Each matching row is appended to its
        // crate's list in cursor order; no ORDER BY is applied.
        final ArrayList<ShipmentLineItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ShipmentLineItemEntity _item_1;
          final int _tmpShipmentLineItemId;
          // A column index of -1 means the column was not found, so the default is used. Otherwise
          // the value is read from the current row.
          if (_cursorIndexOfShipmentLineItemId == -1) {
            _tmpShipmentLineItemId = 0;
          } else {
            _tmpShipmentLineItemId = _cursor.getInt(_cursorIndexOfShipmentLineItemId);
          }
          final String _tmpStatusCodeLineItem;
          if (_cursorIndexOfStatusCodeLineItem == -1) {
            _tmpStatusCodeLineItem = null;
          } else {
            _tmpStatusCodeLineItem = _cursor.getString(_cursorIndexOfStatusCodeLineItem);
          }
          final long _tmpShipmentDetailsIdInLineItem;
          if (_cursorIndexOfShipmentDetailsIdInLineItem == -1) {
            _tmpShipmentDetailsIdInLineItem = 0;
          } else {
            _tmpShipmentDetailsIdInLineItem = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInLineItem);
          }
          final long _tmpShipmentCrateMappingId;
          if (_cursorIndexOfShipmentCrateMappingId == -1) {
            _tmpShipmentCrateMappingId = 0;
          } else {
            _tmpShipmentCrateMappingId = _cursor.getLong(_cursorIndexOfShipmentCrateMappingId);
          }
          final String _tmpItemCode;
          if (_cursorIndexOfItemCode == -1) {
            _tmpItemCode = null;
          } else {
            _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
          }
          final String _tmpItemName;
          if (_cursorIndexOfItemName == -1) {
            _tmpItemName = null;
          } else {
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
          }
          final double _tmpItemPrice;
          if (_cursorIndexOfItemPrice == -1) {
            _tmpItemPrice = 0;
          } else {
            _tmpItemPrice = _cursor.getDouble(_cursorIndexOfItemPrice);
          }
          final int _tmpItemQuantity;
          if (_cursorIndexOfItemQuantity == -1) {
            _tmpItemQuantity = 0;
          } else {
            _tmpItemQuantity = _cursor.getInt(_cursorIndexOfItemQuantity);
          }
          final int _tmpItemActualQuantity;
          if (_cursorIndexOfItemActualQuantity == -1) {
            _tmpItemActualQuantity = 0;
          } else {
            _tmpItemActualQuantity = _cursor.getInt(_cursorIndexOfItemActualQuantity);
          }
          final String _tmpItemType;
          if (_cursorIndexOfItemType == -1) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
          }
          final String _tmpItemBarcode;
          if (_cursorIndexOfItemBarcode == -1) {
            _tmpItemBarcode = null;
          } else {
            _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
          }
          // itemWeight is read as a string, while the separate weight column further down is read
          // as a double.
          final String _tmpItemWeight;
          if (_cursorIndexOfItemWeight == -1) {
            _tmpItemWeight = null;
          } else {
            _tmpItemWeight = _cursor.getString(_cursorIndexOfItemWeight);
          }
          final int _tmpLoadedQuantity;
          if (_cursorIndexOfLoadedQuantity == -1) {
            _tmpLoadedQuantity = 0;
          } else {
            _tmpLoadedQuantity = _cursor.getInt(_cursorIndexOfLoadedQuantity);
          }
          final int _tmpUnloadedQuantity;
          if (_cursorIndexOfUnloadedQuantity == -1) {
            _tmpUnloadedQuantity = 0;
          } else {
            _tmpUnloadedQuantity = _cursor.getInt(_cursorIndexOfUnloadedQuantity);
          }
          final String _tmpItemCreteMappingCode;
          if (_cursorIndexOfItemCreteMappingCode == -1) {
            _tmpItemCreteMappingCode = null;
          } else {
            _tmpItemCreteMappingCode = _cursor.getString(_cursorIndexOfItemCreteMappingCode);
          }
          final int _tmpUpdatedLoadedQtyStatus;
          if (_cursorIndexOfUpdatedLoadedQtyStatus == -1) {
            _tmpUpdatedLoadedQtyStatus = 0;
          } else {
            _tmpUpdatedLoadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedLoadedQtyStatus);
          }
          final int _tmpUpdatedUnloadedQtyStatus;
          if (_cursorIndexOfUpdatedUnloadedQtyStatus == -1) {
            _tmpUpdatedUnloadedQtyStatus = 0;
          } else {
            _tmpUpdatedUnloadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedUnloadedQtyStatus);
          }
          final double _tmpLLength;
          if (_cursorIndexOfLength == -1) {
            _tmpLLength = 0;
          } else {
            _tmpLLength = _cursor.getDouble(_cursorIndexOfLength);
          }
          final double _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0;
          } else {
            _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
          }
          final double _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0;
          } else {
            _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
          }
          final double _tmpWeight;
          if (_cursorIndexOfWeight == -1) {
            _tmpWeight = 0;
          } else {
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          }
          // The 21 constructor arguments follow the same column order as the SELECT list. Keep
          // both in step with ShipmentLineItemEntity's constructor.
          _item_1 = new ShipmentLineItemEntity(_tmpShipmentLineItemId,_tmpStatusCodeLineItem,_tmpShipmentDetailsIdInLineItem,_tmpShipmentCrateMappingId,_tmpItemCode,_tmpItemName,_tmpItemPrice,_tmpItemQuantity,_tmpItemActualQuantity,_tmpItemType,_tmpItemBarcode,_tmpItemWeight,_tmpLoadedQuantity,_tmpUnloadedQuantity,_tmpItemCreteMappingCode,_tmpUpdatedLoadedQtyStatus,_tmpUpdatedUnloadedQtyStatus,_tmpLLength,_tmpWidth,_tmpHeight,_tmpWeight);
          // Adding to the shared list makes the line item visible in the caller's relation objects
          // with no extra copy step.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here. The pooled query is not released in this method.
      _cursor.close();
    }
  }

  // Inserts one crate in a transaction and returns its row id. Because of INSERT OR IGNORE, a
  // crate whose key already exists leaves the stored row untouched.
  @Override
  public long insert(final ShipmentCrateEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShipmentCrateEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

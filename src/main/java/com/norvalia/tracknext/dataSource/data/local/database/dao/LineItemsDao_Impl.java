/*
 * Stores and reads shipment line items in the TABLE_LINE_ITEM SQLite table through a Room
 * database. The constructor builds one insert adapter, one whole-row update adapter and a set of
 * reusable single-purpose SQL statements. Each write method acquires its statement, binds
 * parameters in placeholder order, runs it inside a database transaction, and releases the
 * statement afterwards. Each read builds a pooled RoomSQLiteQuery per call, walks the cursor and
 * maps every row column by column into a ShipmentLineItemEntity. Calls are blocking, and each
 * first checks that it is not running inside a suspending Room transaction.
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

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write uses the sequence beginTransaction, setTransactionSuccessful, endTransaction. A
 * statement that throws skips the success mark, so endTransaction rolls its changes back and the
 * table stays as it was.
 */
public final class LineItemsDao_Impl implements LineItemsDao {
  /**
   * The database that every adapter and statement below is bound to; it holds the connection and
   * the transaction state each method relies on.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; its INSERT OR IGNORE skips a conflicting row instead of
   * throwing.
   */
  private final EntityInsertionAdapter<ShipmentLineItemEntity> __insertionAdapterOfShipmentLineItemEntity;

  private final EntityDeletionOrUpdateAdapter<ShipmentLineItemEntity> __deletionAdapterOfShipmentLineItemEntity;

  /**
   * Used by update and updateAll; it overwrites all 21 columns of the row selected by
   * shipmentLineItemId.
   */
  private final EntityDeletionOrUpdateAdapter<ShipmentLineItemEntity> __updateAdapterOfShipmentLineItemEntity;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse across calls. acquire hands it
   * out and release must return it, which is why every method using one releases it in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLineItemData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadedQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLoadedQuantityWithoutLoadedQuantityStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnLoadedQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnLoadedQuantityWithoutUnloadedQuantityStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActualLoadedQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActualUnLoadedQuantity;

  public LineItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShipmentLineItemEntity = new EntityInsertionAdapter<ShipmentLineItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that hits a uniqueness or primary-key conflict is skipped and the
        // stored row stays unchanged. The 21 placeholders match bind indexes 1 to 21 in bind
        // below.
        return "INSERT OR IGNORE INTO `TABLE_LINE_ITEM` (`shipmentLineItemId`,`statusCdLineItem`,`shipmentDetailsIdInLineItem`,`shipmentCrateMappingId`,`itemCd`,`itemName`,`itemPrice`,`itemQuantity`,`itemActualQuantity`,`itemType`,`itemBarcode`,`itemWeight`,`loadedQuantity`,`unloadedQuantity`,`itemCrateMappingCode`,`updatedLoadedQtyStatus`,`updatedUnloadedQtyStatus`,`length`,`width`,`height`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentLineItemEntity value) {
        stmt.bindLong(1, value.getShipmentLineItemId());
        if (value.getStatusCd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCd());
        }
        stmt.bindLong(3, value.getShipmentDetailsIdInLineItem());
        stmt.bindLong(4, value.getShipmentCrateMappingId());
        if (value.getItemCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemCd());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemName());
        }
        stmt.bindDouble(7, value.getItemPrice());
        stmt.bindLong(8, value.getItemQuantity());
        stmt.bindLong(9, value.getItemActualQuantity());
        if (value.getItemType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemType());
        }
        if (value.getItemBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemBarcode());
        }
        if (value.getItemWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemWeight());
        }
        stmt.bindLong(13, value.getLoadedQuantity());
        stmt.bindLong(14, value.getUnloadedQuantity());
        if (value.getItemCrateMappingCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItemCrateMappingCode());
        }
        // Both quantity flags are stored as integers; several statements below set them to 1 once
        // a quantity has been written.
        stmt.bindLong(16, value.getUpdatedLoadedQtyStatus());
        stmt.bindLong(17, value.getUpdatedUnloadedQtyStatus());
        stmt.bindDouble(18, value.getLength());
        stmt.bindDouble(19, value.getWidth());
        stmt.bindDouble(20, value.getHeight());
        stmt.bindDouble(21, value.getWeight());
      }
    };
    this.__deletionAdapterOfShipmentLineItemEntity = new EntityDeletionOrUpdateAdapter<ShipmentLineItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_LINE_ITEM` WHERE `shipmentLineItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentLineItemEntity value) {
        stmt.bindLong(1, value.getShipmentLineItemId());
      }
    };
    this.__updateAdapterOfShipmentLineItemEntity = new EntityDeletionOrUpdateAdapter<ShipmentLineItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw. The id column is
        // rewritten with the same value it is matched on, so a row is never moved to another id.
        return "UPDATE OR ABORT `TABLE_LINE_ITEM` SET `shipmentLineItemId` = ?,`statusCdLineItem` = ?,`shipmentDetailsIdInLineItem` = ?,`shipmentCrateMappingId` = ?,`itemCd` = ?,`itemName` = ?,`itemPrice` = ?,`itemQuantity` = ?,`itemActualQuantity` = ?,`itemType` = ?,`itemBarcode` = ?,`itemWeight` = ?,`loadedQuantity` = ?,`unloadedQuantity` = ?,`itemCrateMappingCode` = ?,`updatedLoadedQtyStatus` = ?,`updatedUnloadedQtyStatus` = ?,`length` = ?,`width` = ?,`height` = ?,`weight` = ? WHERE `shipmentLineItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentLineItemEntity value) {
        stmt.bindLong(1, value.getShipmentLineItemId());
        if (value.getStatusCd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatusCd());
        }
        stmt.bindLong(3, value.getShipmentDetailsIdInLineItem());
        stmt.bindLong(4, value.getShipmentCrateMappingId());
        if (value.getItemCd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemCd());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemName());
        }
        stmt.bindDouble(7, value.getItemPrice());
        stmt.bindLong(8, value.getItemQuantity());
        stmt.bindLong(9, value.getItemActualQuantity());
        if (value.getItemType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemType());
        }
        if (value.getItemBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemBarcode());
        }
        if (value.getItemWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemWeight());
        }
        stmt.bindLong(13, value.getLoadedQuantity());
        stmt.bindLong(14, value.getUnloadedQuantity());
        if (value.getItemCrateMappingCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItemCrateMappingCode());
        }
        stmt.bindLong(16, value.getUpdatedLoadedQtyStatus());
        stmt.bindLong(17, value.getUpdatedUnloadedQtyStatus());
        stmt.bindDouble(18, value.getLength());
        stmt.bindDouble(19, value.getWidth());
        stmt.bindDouble(20, value.getHeight());
        stmt.bindDouble(21, value.getWeight());
        // Index 22 feeds the WHERE clause, so the entity's own id selects which row is
        // overwritten. An entity whose id has no stored row changes nothing and counts as 0.
        stmt.bindLong(22, value.getShipmentLineItemId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every line item row is removed, whatever shipment or crate it
        // belongs to.
        final String _query = "DELETE FROM TABLE_LINE_ITEM";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 status code, 2 line item id and 3 crate mapping id; only rows
        // matching both ids change.
        final String _query = "UPDATE TABLE_LINE_ITEM SET statusCdLineItem =? WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLineItemData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its eight placeholders are bound one by one, in the same order, by updateLineItemData.
        final String _query = "UPDATE TABLE_LINE_ITEM SET loadedQuantity= ?, unloadedQuantity = ?,updatedLoadedQtyStatus = ?, updatedLoadedQtyStatus = ?, updatedUnloadedQtyStatus = ?, statusCdLineItem =? WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = ?, loadedQuantity =?, updatedLoadedQtyStatus =1 WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =? AND updatedLoadedQtyStatus = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoadedQuantityWithoutLoadedQuantityStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no condition on updatedLoadedQtyStatus, so a matching row is rewritten on every
        // call and its flag is set to 1 whatever it held before.
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = ?, loadedQuantity =?, updatedLoadedQtyStatus =1 WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = ?, unloadedQuantity =?, updatedUnloadedQtyStatus =1 WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =? AND updatedUnloadedQtyStatus = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnLoadedQuantityWithoutUnloadedQuantityStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the loaded form for unloading: there is no condition on
        // updatedUnloadedQtyStatus, so repeated calls overwrite earlier values and set the flag to
        // 1.
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = ?, unloadedQuantity =?, updatedUnloadedQtyStatus =1 WHERE shipmentLineItemId =?  AND shipmentCrateMappingId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActualLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The copy from loadedQuantity happens in SQL for each row, so no per-row values are
        // bound. Example: a row with loaded 7 and actual 10 ends with actual 7 and flag 1.
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = loadedQuantity, updatedLoadedQtyStatus =1 WHERE statusCdLineItem =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActualUnLoadedQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names case-insensitively, so updatedUnLoadedQtyStatus here names
        // the same column as updatedUnloadedQtyStatus in the insert list.
        final String _query = "UPDATE TABLE_LINE_ITEM SET itemActualQuantity = unloadedQuantity, updatedUnLoadedQtyStatus =1 WHERE statusCdLineItem =?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<? extends ShipmentLineItemEntity> loadShipmentData) {
    // Throws if called from inside a suspending Room transaction, where these blocking calls are
    // not allowed; the same check opens every method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements in list order within one transaction and returns one row id per
      // element, in the same order. An element skipped by OR IGNORE gets -1; for example, three
      // items where the second conflicts give [id1, -1, id3].
      final long[] _result = __insertionAdapterOfShipmentLineItemEntity.insertAndReturnIdsArray(loadShipmentData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If any insert threw, the success mark was never set, so this call rolls back the elements
      // already inserted from the list.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ShipmentLineItemEntity loadShipmentDetails) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, which is 0 when no stored row has
      // this entity's id.
      _total +=__updateAdapterOfShipmentLineItemEntity.handle(loadShipmentDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ShipmentLineItemEntity> loadShipmentData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the changed rows. For example,
      // four entities of which one has no stored row return 3. An abort on any element rolls back
      // the whole batch.
      _total +=__updateAdapterOfShipmentLineItemEntity.handleMultiple(loadShipmentData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction. That returns it to the shared slot even when the delete throws.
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
  public List<ShipmentLineItemEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_LINE_ITEM";
    // Zero arguments are bound. The query object comes from Room's pool and goes back to it
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so physical column order does
      // not matter. A column missing from the result makes this throw instead of reading the wrong
      // data.
      final int _cursorIndexOfShipmentLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLineItemId");
      final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCdLineItem");
      final int _cursorIndexOfShipmentDetailsIdInLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInLineItem");
      final int _cursorIndexOfShipmentCrateMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentCrateMappingId");
      final int _cursorIndexOfItemCd = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCd");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQuantity");
      final int _cursorIndexOfItemActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "itemActualQuantity");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcode");
      final int _cursorIndexOfItemWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "itemWeight");
      final int _cursorIndexOfLoadedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedQuantity");
      final int _cursorIndexOfUnloadedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedQuantity");
      final int _cursorIndexOfItemCrateMappingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCrateMappingCode");
      final int _cursorIndexOfUpdatedLoadedQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLoadedQtyStatus");
      final int _cursorIndexOfUpdatedUnloadedQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedUnloadedQtyStatus");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // The list is pre-sized to the row count; an empty table gives an empty list, never null.
      final List<ShipmentLineItemEntity> _result = new ArrayList<ShipmentLineItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentLineItemEntity _item;
        final int _tmpShipmentLineItemId;
        _tmpShipmentLineItemId = _cursor.getInt(_cursorIndexOfShipmentLineItemId);
        final String _tmpStatusCd;
        _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
        final long _tmpShipmentDetailsIdInLineItem;
        _tmpShipmentDetailsIdInLineItem = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInLineItem);
        final long _tmpShipmentCrateMappingId;
        _tmpShipmentCrateMappingId = _cursor.getLong(_cursorIndexOfShipmentCrateMappingId);
        final String _tmpItemCd;
        _tmpItemCd = _cursor.getString(_cursorIndexOfItemCd);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final double _tmpItemPrice;
        _tmpItemPrice = _cursor.getDouble(_cursorIndexOfItemPrice);
        final int _tmpItemQuantity;
        _tmpItemQuantity = _cursor.getInt(_cursorIndexOfItemQuantity);
        final int _tmpItemActualQuantity;
        _tmpItemActualQuantity = _cursor.getInt(_cursorIndexOfItemActualQuantity);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        final String _tmpItemBarcode;
        _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
        final String _tmpItemWeight;
        _tmpItemWeight = _cursor.getString(_cursorIndexOfItemWeight);
        final int _tmpLoadedQuantity;
        _tmpLoadedQuantity = _cursor.getInt(_cursorIndexOfLoadedQuantity);
        final int _tmpUnloadedQuantity;
        _tmpUnloadedQuantity = _cursor.getInt(_cursorIndexOfUnloadedQuantity);
        final String _tmpItemCrateMappingCode;
        _tmpItemCrateMappingCode = _cursor.getString(_cursorIndexOfItemCrateMappingCode);
        final int _tmpUpdatedLoadedQtyStatus;
        _tmpUpdatedLoadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedLoadedQtyStatus);
        final int _tmpUpdatedUnloadedQtyStatus;
        _tmpUpdatedUnloadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedUnloadedQtyStatus);
        final double _tmpLength;
        _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        // The argument order must match the entity's 21-parameter constructor. Adding a column
        // means updating the index lookups, this call, both bind methods and the column lists in
        // the SQL together.
        _item = new ShipmentLineItemEntity(_tmpShipmentLineItemId,_tmpStatusCd,_tmpShipmentDetailsIdInLineItem,_tmpShipmentCrateMappingId,_tmpItemCd,_tmpItemName,_tmpItemPrice,_tmpItemQuantity,_tmpItemActualQuantity,_tmpItemType,_tmpItemBarcode,_tmpItemWeight,_tmpLoadedQuantity,_tmpUnloadedQuantity,_tmpItemCrateMappingCode,_tmpUpdatedLoadedQtyStatus,_tmpUpdatedUnloadedQtyStatus,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen in finally, so
      // they are freed on exceptions too.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets statusCdLineItem on the rows matching both ids and returns how many changed, 0 if none
   * match. A null status writes SQL NULL.
   */
  @Override
  public int updateItemStatus(final long shipmentLineItemId, final long shipmentCrateMappingId,
      final String statusCdItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemStatus.acquire();
    // Bind indexes follow the placeholder order in the SQL (status, line item id, crate id), not
    // the parameter order of this method.
    int _argIndex = 1;
    if (statusCdItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusCdItem);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, shipmentLineItemId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shipmentCrateMappingId);
    // Binding happens before the transaction begins; the transaction wraps only the execution.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the update throws, so the next
      // caller can reuse it.
      __preparedStmtOfUpdateItemStatus.release(_stmt);
    }
  }

  /**
   * Writes quantities, the flag values and the status code into the rows matching both ids, and
   * returns how many rows changed.
   */
  @Override
  public int updateLineItemData(final int loadedQuantity, final int unloadedQuantity,
      final int updatedLoadedQtyStatus, final int updatedUnloadedQtyStatus,
      final long shipmentLineItemId, final long shipmentCrateMappingId, final String statusCd) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLineItemData.acquire();
    int _argIndex = 1;
    // Indexes 1 to 8 are bound in the same order as the placeholders in the SQL built in the
    // constructor.
    _stmt.bindLong(_argIndex, loadedQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, unloadedQuantity);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, updatedLoadedQtyStatus);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, updatedLoadedQtyStatus);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, updatedUnloadedQtyStatus);
    _argIndex = 6;
    if (statusCd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusCd);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, shipmentLineItemId);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, shipmentCrateMappingId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLineItemData.release(_stmt);
    }
  }

  /**
   * The same loadedQuantity is bound to placeholders 1 and 2, so itemActualQuantity and
   * loadedQuantity end up equal. Example: 5 gives actual 5, loaded 5 and flag 1. The method
   * returns 0 when no row matches both ids.
   */
  @Override
  public int updateLoadedQuantityWithoutLoadedQuantityStatus(final long shipmentLineItemId,
      final long shipmentCrateMappingId, final int loadedQuantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoadedQuantityWithoutLoadedQuantityStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadedQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, loadedQuantity);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shipmentLineItemId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, shipmentCrateMappingId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLoadedQuantityWithoutLoadedQuantityStatus.release(_stmt);
    }
  }

  /**
   * Mirror of the loaded variant: unLoadedQuantity fills both itemActualQuantity and
   * unloadedQuantity, the unloaded flag becomes 1, and the changed row count is returned.
   */
  @Override
  public int updateUnLoadedQuantityWithoutUnloadedQuantityStatus(final long shipmentLineItemId,
      final long shipmentCrateMappingId, final int unLoadedQuantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnLoadedQuantityWithoutUnloadedQuantityStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unLoadedQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, unLoadedQuantity);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shipmentLineItemId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, shipmentCrateMappingId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnLoadedQuantityWithoutUnloadedQuantityStatus.release(_stmt);
    }
  }

  /**
   * Bulk form that affects every row whose status equals statusCdItem, and returns how many
   * changed. A null status binds NULL, and because a comparison with NULL never matches in SQL,
   * nothing changes and 0 is returned.
   */
  @Override
  public int updateActualLoadedQuantity(final String statusCdItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActualLoadedQuantity.acquire();
    int _argIndex = 1;
    if (statusCdItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusCdItem);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActualLoadedQuantity.release(_stmt);
    }
  }

  /**
   * Unloading counterpart: each row with this status copies its own unloadedQuantity into
   * itemActualQuantity. A null status matches no row and returns 0.
   */
  @Override
  public int updateActualUnLoadedQuantity(final String statusCdItem) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActualUnLoadedQuantity.acquire();
    int _argIndex = 1;
    if (statusCdItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusCdItem);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActualUnLoadedQuantity.release(_stmt);
    }
  }

  /**
   * Returns itemQuantity from the first matching row. With no match it returns 0, which a caller
   * cannot tell apart from a stored quantity of 0.
   */
  @Override
  public int getLineItemQuantity(final long shipmentLineItemId,
      final long shipmentCrateMappingId) {
    final String _sql = "SELECT itemQuantity FROM TABLE_LINE_ITEM WHERE shipmentLineItemId =? AND shipmentCrateMappingId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLineItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shipmentCrateMappingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false only when the query returned no row, which leads to the 0 fallback.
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

  /**
   * COUNT always yields exactly one row, so the else branch is only a fallback.
   * COUNT(shipmentLineItemId) counts matching rows where that column is not NULL.
   */
  @Override
  public int getLineItemCount(long shipmentDetailIdInCrate, long shipmentCrateMappingId) {
    final String _sql = "SELECT COUNT(shipmentLineItemId) FROM TABLE_LINE_ITEM WHERE shipmentDetailsIdInLineItem  = ? AND shipmentCrateMappingId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentDetailIdInCrate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shipmentCrateMappingId);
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

  /**
   * Returns the first row matching both ids, or null when none matches, so callers must handle
   * null. The int parameters are widened to long when bound.
   */
  @Override
  public ShipmentLineItemEntity getLineItemByIds(int lineItemId, int shipmentCrateMapping) {
    final String _sql = "SELECT * FROM TABLE_LINE_ITEM WHERE shipmentLineItemId =? AND shipmentCrateMappingId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lineItemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shipmentCrateMapping);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLineItemId");
      final int _cursorIndexOfStatusCd = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCdLineItem");
      final int _cursorIndexOfShipmentDetailsIdInLineItem = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsIdInLineItem");
      final int _cursorIndexOfShipmentCrateMappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentCrateMappingId");
      final int _cursorIndexOfItemCd = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCd");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "itemQuantity");
      final int _cursorIndexOfItemActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "itemActualQuantity");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcode");
      final int _cursorIndexOfItemWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "itemWeight");
      final int _cursorIndexOfLoadedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedQuantity");
      final int _cursorIndexOfUnloadedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadedQuantity");
      final int _cursorIndexOfItemCrateMappingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCrateMappingCode");
      final int _cursorIndexOfUpdatedLoadedQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLoadedQtyStatus");
      final int _cursorIndexOfUpdatedUnloadedQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedUnloadedQtyStatus");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final ShipmentLineItemEntity _result;
      // Only the first matching row is read; any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpShipmentLineItemId;
        _tmpShipmentLineItemId = _cursor.getInt(_cursorIndexOfShipmentLineItemId);
        final String _tmpStatusCd;
        _tmpStatusCd = _cursor.getString(_cursorIndexOfStatusCd);
        final long _tmpShipmentDetailsIdInLineItem;
        _tmpShipmentDetailsIdInLineItem = _cursor.getLong(_cursorIndexOfShipmentDetailsIdInLineItem);
        final long _tmpShipmentCrateMappingId;
        _tmpShipmentCrateMappingId = _cursor.getLong(_cursorIndexOfShipmentCrateMappingId);
        final String _tmpItemCd;
        _tmpItemCd = _cursor.getString(_cursorIndexOfItemCd);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final double _tmpItemPrice;
        _tmpItemPrice = _cursor.getDouble(_cursorIndexOfItemPrice);
        final int _tmpItemQuantity;
        _tmpItemQuantity = _cursor.getInt(_cursorIndexOfItemQuantity);
        final int _tmpItemActualQuantity;
        _tmpItemActualQuantity = _cursor.getInt(_cursorIndexOfItemActualQuantity);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        final String _tmpItemBarcode;
        _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
        final String _tmpItemWeight;
        _tmpItemWeight = _cursor.getString(_cursorIndexOfItemWeight);
        final int _tmpLoadedQuantity;
        _tmpLoadedQuantity = _cursor.getInt(_cursorIndexOfLoadedQuantity);
        final int _tmpUnloadedQuantity;
        _tmpUnloadedQuantity = _cursor.getInt(_cursorIndexOfUnloadedQuantity);
        final String _tmpItemCrateMappingCode;
        _tmpItemCrateMappingCode = _cursor.getString(_cursorIndexOfItemCrateMappingCode);
        final int _tmpUpdatedLoadedQtyStatus;
        _tmpUpdatedLoadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedLoadedQtyStatus);
        final int _tmpUpdatedUnloadedQtyStatus;
        _tmpUpdatedUnloadedQtyStatus = _cursor.getInt(_cursorIndexOfUpdatedUnloadedQtyStatus);
        final double _tmpLength;
        _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        _result = new ShipmentLineItemEntity(_tmpShipmentLineItemId,_tmpStatusCd,_tmpShipmentDetailsIdInLineItem,_tmpShipmentCrateMappingId,_tmpItemCd,_tmpItemName,_tmpItemPrice,_tmpItemQuantity,_tmpItemActualQuantity,_tmpItemType,_tmpItemBarcode,_tmpItemWeight,_tmpLoadedQuantity,_tmpUnloadedQuantity,_tmpItemCrateMappingCode,_tmpUpdatedLoadedQtyStatus,_tmpUpdatedUnloadedQtyStatus,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight);
      } else {
        // No matching row leaves the result null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is built at each call because the IN list grows with the array. Example: ids {4, 9,
   * 12} give IN (?,?,?) AND statusCdLineItem =? with four arguments: the ids at indexes 1 to 3 and
   * the status at index 4.
   */
  @Override
  public long getCrateCountByStatus(final long[] shipmentDetailsIdInLineItem,
      final String statusCdItem) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_LINE_ITEM WHERE shipmentDetailsIdInLineItem IN (");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = shipmentDetailsIdInLineItem.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND statusCdLineItem =");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count is one placeholder per id plus one for the status code.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : shipmentDetailsIdInLineItem) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The status index is recomputed from the array length; it equals the index the loop stopped
    // at.
    _argIndex = 0 + _inputSize + 1;
    // A null status binds NULL, which never equals any value in SQL, so the count comes out 0.
    if (statusCdItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusCdItem);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final ShipmentLineItemEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert in its own transaction. It returns the new row id, or -1 when OR IGNORE
      // skipped the row because of a conflict.
      long _result = __insertionAdapterOfShipmentLineItemEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

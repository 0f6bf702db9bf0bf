/*
 * Persists cash-collection records in TABLE_CASH_COLLECTED through Room; each record carries
 * amounts, a mode, coordinates and shipment links. The constructor prepares the insert, update and
 * delete-all statements against one database handle. Each public method then runs its statement
 * inside that database's transaction and commits only when the statement returns normally. Rows
 * are keyed by id: inserts skip rows that break a constraint, and updates find the row by the id
 * carried on the entity.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.CashCollectedEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public final class CashCollectedDao_Impl implements CashCollectedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashCollectedEntity> __insertionAdapterOfCashCollectedEntity;

  private final EntityDeletionOrUpdateAdapter<CashCollectedEntity> __deletionAdapterOfCashCollectedEntity;

  private final EntityDeletionOrUpdateAdapter<CashCollectedEntity> __updateAdapterOfCashCollectedEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CashCollectedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashCollectedEntity = new EntityInsertionAdapter<CashCollectedEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven columns are bound by position 1 to 11 in bind below. A column added here
        // needs a matching bind index, or later values shift into the wrong columns.
        return "INSERT OR IGNORE INTO `TABLE_CASH_COLLECTED` (`id`,`shipmentDetailsId`,`cashCollectedMode`,`shipmentItemId`,`actualCashPaid`,`latitude`,`longitude`,`timeStamp`,`shipmentLocationId`,`orderType`,`cashCollectedAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectedEntity value) {
        // Every nullable field goes through this same check, so a missing value becomes SQL NULL
        // rather than failing when the boxed value is unboxed for binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShipmentDetailsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShipmentDetailsId());
        }
        if (value.getCashCollectedMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCashCollectedMode());
        }
        if (value.getShipmentItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getShipmentItemId());
        }
        if (value.getActualCashPaid() == null) {
          stmt.bindNull(5);
        } else {
          // Amounts and coordinates are bound as doubles, so they are stored as floating-point
          // values.
          stmt.bindDouble(5, value.getActualCashPaid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeStamp());
        }
        if (value.getShipmentLocationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getShipmentLocationId());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderType());
        }
        if (value.getCashCollectedAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCashCollectedAmount());
        }
      }
    };
    this.__deletionAdapterOfCashCollectedEntity = new EntityDeletionOrUpdateAdapter<CashCollectedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CASH_COLLECTED` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectedEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCashCollectedEntity = new EntityDeletionOrUpdateAdapter<CashCollectedEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. Because each caller holds a transaction, the
        // whole call is then rolled back.
        return "UPDATE OR ABORT `TABLE_CASH_COLLECTED` SET `id` = ?,`shipmentDetailsId` = ?,`cashCollectedMode` = ?,`shipmentItemId` = ?,`actualCashPaid` = ?,`latitude` = ?,`longitude` = ?,`timeStamp` = ?,`shipmentLocationId` = ?,`orderType` = ?,`cashCollectedAmount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectedEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShipmentDetailsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShipmentDetailsId());
        }
        if (value.getCashCollectedMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCashCollectedMode());
        }
        if (value.getShipmentItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getShipmentItemId());
        }
        if (value.getActualCashPaid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getActualCashPaid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeStamp());
        }
        if (value.getShipmentLocationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getShipmentLocationId());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderType());
        }
        if (value.getCashCollectedAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCashCollectedAmount());
        }
        // Parameter 12 repeats the id as the WHERE key, so an update never moves a row to a new
        // id. An entity with a null id matches no row, since id = NULL is never true, and the
        // update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CASH_COLLECTED";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CashCollectedEntity sortedOrderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the ignore rule skipped the record.
      long _result = __insertionAdapterOfCashCollectedEntity.insertAndReturnId(sortedOrderEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<? extends CashCollectedEntity> sortedOrderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in list order, so a skipped row shows -1 at its own slot while the other
      // rows still insert.
      long[] _result = __insertionAdapterOfCashCollectedEntity.insertAndReturnIdsArray(sortedOrderList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CashCollectedEntity sortedOrderEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that id exists, 0 otherwise.
      _total +=__updateAdapterOfCashCollectedEntity.handle(sortedOrderEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<? extends CashCollectedEntity> sortedOrderList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts, e.g. three entities of which two ids exist
      // give 2. If one update aborts, the exception skips setTransactionSuccessful and none of the
      // three changes are kept.
      _total +=__updateAdapterOfCashCollectedEntity.handleMultiple(sortedOrderList);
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
      // The deleted-row count is dropped because this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse even if the
      // delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}

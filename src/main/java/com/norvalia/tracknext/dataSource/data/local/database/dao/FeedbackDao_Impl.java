/*
 * Persists and reads rows of TABLE_FEEDBACK through a RoomDatabase, implementing FeedbackDao. The
 * constructor prepares one insert adapter, delete and update adapters keyed by id, and a shared
 * bulk-delete statement. Each write method runs one of these inside its own transaction.
 * getFeedback maps the first row found for a shipment location into a FeedbackEntity, or returns
 * null when none exists.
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

import com.norvalia.tracknext.dataSource.domain.entity.FeedbackEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public final class FeedbackDao_Impl implements FeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __deletionAdapterOfFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __updateAdapterOfFeedbackEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity without an id does not insert the
        // literal 0. A non-zero id, e.g. 7, is stored as given, and under OR IGNORE a conflicting
        // row is skipped with -1 reported.
        return "INSERT OR IGNORE INTO `TABLE_FEEDBACK` (`id`,`shipmentDetailsId`,`shipmentLocationId`,`customerName`,`customerComment`,`rating`,`imageName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        stmt.bindLong(3, value.getShipmentLocationId());
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerComment());
        }
        // rating is a nullable Double: a null is bound as SQL NULL and any other value as a
        // double.
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRating());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageName());
        }
      }
    };
    this.__deletionAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Delete and update both find the row by id, while getFeedback searches by
        // shipmentLocationId.
        return "DELETE FROM `TABLE_FEEDBACK` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_FEEDBACK` SET `id` = ?,`shipmentDetailsId` = ?,`shipmentLocationId` = ?,`customerName` = ?,`customerComment` = ?,`rating` = ?,`imageName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        stmt.bindLong(3, value.getShipmentLocationId());
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerComment());
        }
        if (value.getRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRating());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageName());
        }
        // Parameter 8 is the WHERE key, the entity's own id, so an id with no stored row changes
        // nothing.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_FEEDBACK";
        return _query;
      }
    };
  }

  @Override
  public FeedbackEntity getFeedback(final long shipmentLocationId) {
    // LIKE with a bound number and no wildcards matches rows whose shipmentLocationId has the same
    // text, e.g. 15 but not 150. When one location has several feedback rows, only the first is
    // returned.
    final String _sql = "SELECT * FROM TABLE_FEEDBACK WHERE shipmentLocationId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerComment = CursorUtil.getColumnIndexOrThrow(_cursor, "customerComment");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final FeedbackEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerComment;
        _tmpCustomerComment = _cursor.getString(_cursorIndexOfCustomerComment);
        final Double _tmpRating;
        // getDouble cannot give null, so a NULL rating is detected first and kept as null rather
        // than 0.0.
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        }
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        _result = new FeedbackEntity(_tmpId,_tmpShipmentDetailsId,_tmpShipmentLocationId,_tmpCustomerName,_tmpCustomerComment,_tmpRating,_tmpImageName);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally, after endTransaction, so the
    // shared statement is returned whether or not the delete succeeds.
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
  public long[] insertAll(final List<? extends FeedbackEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: ids come back in list order with -1 where a row was
      // ignored, and any exception rolls back every insert.
      long[] _result = __insertionAdapterOfFeedbackEntity.insertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends FeedbackEntity> objects) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums changed rows across the list, and since _total starts at 0 an empty list returns 0.
      int _result = __updateAdapterOfFeedbackEntity.handleMultiple(objects);
      _total +=  _result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FeedbackEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 if OR IGNORE skipped the row; if setTransactionSuccessful is
      // not reached, endTransaction rolls the insert back.
      long _result = __insertionAdapterOfFeedbackEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FeedbackEntity obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this id, otherwise the count of rows changed. A constraint
      // violation under OR ABORT throws and rolls back.
      int _result = __updateAdapterOfFeedbackEntity.handle(obj);
      _total +=  _result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

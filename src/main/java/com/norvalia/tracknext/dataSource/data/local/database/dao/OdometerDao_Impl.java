/*
 * Implements OdometerDao on a Room database by running SQL against TABLE_ODOMETER and mapping its
 * twelve columns to and from OdometerEntity. Writes use adapters and shared statements built once
 * in the constructor. Each write method wraps its work in one transaction that is marked
 * successful only after the statement runs, so an exception rolls the write back. Reads acquire a
 * pooled query, bind the arguments, and copy the cursor into new entities one column at a time.
 * They then close the cursor and release the query in a finally block. Every method first checks
 * that it is not being called from a context inherited from a suspending transaction.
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

import com.norvalia.tracknext.dataSource.domain.entity.OdometerEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OdometerDao_Impl implements OdometerDao {
  /**
   * Database that owns the connection. Every adapter and shared statement below is bound to it,
   * and its transaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement. Both insert and insertAll use it, so single and bulk
   * inserts share one column order and one conflict rule.
   */
  private final EntityInsertionAdapter<OdometerEntity> __insertionAdapterOfOdometerEntity;

  /**
   * Deletes a row by primary key only: it binds just the entity's id, so the entity's other fields
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<OdometerEntity> __deletionAdapterOfOdometerEntity;

  /**
   * Rewrites every column of the row whose id matches. update and updateAll use it and return the
   * number of rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<OdometerEntity> __updateAdapterOfOdometerEntity;

  /**
   * Shared statements are compiled once and reused. Each method acquires one for a single call and
   * releases it afterwards so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOdometerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes by an imagePath pattern. It is used by deleteOdometerImage.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOdometerImage;

  /**
   * Deletes by exact primary key. The caller's int is bound as a long.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOdometerById;

  /**
   * Creates every adapter and shared statement against the given database. Each one's SQL comes
   * from createQuery when that statement is first compiled, so constructing this object does not
   * touch the database.
   */
  public OdometerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOdometerEntity = new EntityInsertionAdapter<OdometerEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the twelve placeholders must stay in the same order as the bind
        // calls below. OR IGNORE skips, without error, a row that breaks a constraint such as a
        // duplicate key. nullif(?, 0) stores NULL in place of an id of 0, so SQLite assigns the
        // primary key itself. For example, id 0 goes in as NULL and gets the next key, while id 42
        // is kept as 42.
        return "INSERT OR IGNORE INTO `TABLE_ODOMETER` (`id`,`tripId`,`tripStatus`,`latitude`,`longitude`,`odometerReading`,`currentTime`,`currentTimeInMS`,`imagePath`,`odometerId`,`odometerServerId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerEntity value) {
        // Slot 1 feeds the nullif above, so binding 0 here is how a new row asks for a
        // database-chosen id.
        stmt.bindLong(1, value.getId());
        // Boxed fields may be null and must be bound as SQL NULL, because bindString rejects null.
        // Each nullable field therefore gets this check before binding.
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTripId());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripStatus());
        }
        // Latitude, longitude and reading are primitive doubles, so they are bound with no null
        // check.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getOdometerReading());
        if (value.getCurrentTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentTime());
        }
        // The millisecond timestamp is a primitive long and is always bound. The read queries sort
        // on this column.
        stmt.bindLong(8, value.getCurrentTimeInMS());
        if (value.getImagePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImagePath());
        }
        if (value.getOdometerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOdometerId());
        }
        if (value.getOdometerServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOdometerServerId());
        }
        // Last of the twelve slots. Its index must match the twelfth column named in createQuery.
        stmt.bindLong(12, value.getSyncStatus());
      }
    };
    this.__deletionAdapterOfOdometerEntity = new EntityDeletionOrUpdateAdapter<OdometerEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id in the WHERE clause selects the row to delete.
        return "DELETE FROM `TABLE_ODOMETER` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOdometerEntity = new EntityDeletionOrUpdateAdapter<OdometerEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same twelve columns in the same order as the insert, and a thirteenth
        // placeholder fills WHERE id = ?. OR ABORT turns a constraint failure into an exception
        // for this statement. Because the statement runs inside the caller's transaction, that
        // exception leads to a rollback.
        return "UPDATE OR ABORT `TABLE_ODOMETER` SET `id` = ?,`tripId` = ?,`tripStatus` = ?,`latitude` = ?,`longitude` = ?,`odometerReading` = ?,`currentTime` = ?,`currentTimeInMS` = ?,`imagePath` = ?,`odometerId` = ?,`odometerServerId` = ?,`syncStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OdometerEntity value) {
        // Slots 1 to 12 repeat the insert's bindings, except that id is bound raw with no nullif.
        // The id is therefore written back as the same value the WHERE clause matches.
        stmt.bindLong(1, value.getId());
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTripId());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripStatus());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindDouble(6, value.getOdometerReading());
        if (value.getCurrentTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentTime());
        }
        stmt.bindLong(8, value.getCurrentTimeInMS());
        if (value.getImagePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImagePath());
        }
        if (value.getOdometerId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOdometerId());
        }
        if (value.getOdometerServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOdometerServerId());
        }
        stmt.bindLong(12, value.getSyncStatus());
        // Slot 13 selects the row. Because it holds the same id as slot 1, the key never changes.
        // For example, an entity with id 7 binds 7 at slots 1 and 13 and updates row 7 only, or
        // updates nothing if no row 7 exists.
        stmt.bindLong(13, value.getId());
      }
    };
    // Deletes every row whose tripStatus matches the bound pattern.
    this.__preparedStmtOfDeleteOdometerData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE, not =, so the argument is a pattern: % and _ act as wildcards, and ASCII letters
        // match regardless of case. For example, binding abc removes rows with tripStatus abc or
        // ABC. Binding % removes every row whose tripStatus is not NULL.
        final String _query = "DELETE FROM TABLE_ODOMETER WHERE tripStatus LIKE ?";
        return _query;
      }
    };
    // Removes all rows with no filter. The count deleteAll returns is the number of rows the table
    // held.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_ODOMETER";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOdometerImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same LIKE rules apply to imagePath: wildcards inside the path are honoured, and a
        // row with a NULL imagePath never matches.
        final String _query = "DELETE FROM TABLE_ODOMETER where imagePath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOdometerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact match on id, unlike the two LIKE deletes.
        final String _query = "DELETE FROM TABLE_ODOMETER where id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and returns the new row id. It returns -1 when OR
   * IGNORE skipped the row because of a constraint conflict.
   */
  @Override
  public long insert(final OdometerEntity entity) {
    // Throws IllegalStateException when the calling context came from a suspending transaction
    // that this thread is not part of.
    __db.assertNotSuspendingTransaction();
    // Order matters here. setTransactionSuccessful must follow the work and precede
    // endTransaction, otherwise endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the shared insert statement, binds the entity, executes it and
      // releases it. The value it returns is the inserted row id.
      final long _result = __insertionAdapterOfOdometerEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception. If the insert threw, the success flag was never set,
      // so the transaction rolls back and the exception propagates.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose primary key matches the entity's id. Returns 1 when that row exists and
   * 0 when it does not.
   */
  @Override
  public int update(final OdometerEntity entity) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the changed-row count from handle.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfOdometerEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows by tripStatus pattern and returns how many were removed. A null argument binds
   * NULL, which LIKE never matches, so it deletes nothing and returns 0.
   */
  @Override
  public int deleteOdometerData(final String odometerData) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction. It is therefore returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOdometerData.acquire();
    int _argIndex = 1;
    if (odometerData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, odometerData);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOdometerData.release(_stmt);
    }
  }

  /**
   * Deletes rows whose imagePath matches the pattern. It behaves like deleteOdometerData,
   * including returning 0 for a null path.
   */
  @Override
  public int deleteOdometerImage(final String imagePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOdometerImage.acquire();
    int _argIndex = 1;
    if (imagePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imagePath);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOdometerImage.release(_stmt);
    }
  }

  /**
   * Deletes the single row with this primary key. Returns 1 if it existed and 0 otherwise.
   */
  @Override
  public int deleteOdometerById(final int odometerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOdometerById.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding.
    _stmt.bindLong(_argIndex, odometerId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOdometerById.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction and returns the number of rows removed, which is 0 when
   * the table was already empty.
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
   * Counts the rows in TABLE_ODOMETER whose syncStatus equals -1.
   */
  @Override
  public int checkImageMapTable() {
    final String _sql = "SELECT COUNT(id) FROM TABLE_ODOMETER WHERE syncStatus = -1";
    // Acquires a pooled query with no arguments. It must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction. false returns the cursor as is rather than a copy, and the
    // null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT with no GROUP BY always yields one row. The else branch only covers a cursor with no
      // rows, and returns 0 for it.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even if reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by primary key and returns it as a new entity, or null when no row has that id.
   */
  @Override
  public OdometerEntity getByKeyId(final long id) {
    final String _sql = "SELECT  * FROM TABLE_ODOMETER where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once by name. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent, so a table missing any of these twelve
      // columns fails here instead of producing wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final OdometerEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, matching the int id the entity constructor takes. A primitive
        // read like this one turns a NULL column into 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        // tripId and odometerServerId are nullable Longs, so NULL is checked explicitly. getLong
        // alone would return 0 and hide the difference between absent and zero.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        // Constructor arguments follow the table's column order. Reordering them would swap
        // same-typed fields, such as latitude and longitude, without any error.
        _result = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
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
   * Returns the earliest matching row by currentTimeInMS, or null when none match. The parameters
   * bind in the order tripStatus first, then odometerId.
   */
  @Override
  public OdometerEntity getByOdometerIdAndTripStatus(final String tripStatus, final String odometerId) {
    // Both filters use LIKE, so a wildcard in either argument widens the match. ORDER BY
    // currentTimeInMS ASC with LIMIT 1 keeps the oldest reading: matching rows at 2000, 1000 and
    // 3000 ms return the one at 1000 ms. Rows tied on the timestamp come back in no defined order.
    final String _sql = "SELECT * FROM TABLE_ODOMETER where tripStatus LIKE ? AND odometerId LIKE ? ORDER BY currentTimeInMS ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL matches nothing, so the method then returns null.
    if (tripStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripStatus);
    }
    _argIndex = 2;
    if (odometerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odometerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final OdometerEntity _result;
      // Even with LIMIT 1 the cursor may be empty, in which case null is returned.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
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
   * Returns one row whose imagePath matches the pattern, or null when none matches.
   */
  @Override
  public OdometerEntity getByImagePath(final String imagePath) {
    // There is no ORDER BY or LIMIT. When several rows match, only the first one the cursor yields
    // is mapped, and the SQL does not define which row that is.
    final String _sql = "SELECT * FROM TABLE_ODOMETER where imagePath LIKE ?";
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
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final OdometerEntity _result;
      // Only the first row is read. Any further matches are left unread.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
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
   * Returns the row with the highest id, or null when the table is empty.
   */
  @Override
  public OdometerEntity getLastRow() {
    // Sorting by id descending picks the highest key. That is not necessarily the row with the
    // latest currentTimeInMS, because ids and times are set independently.
    final String _sql = "SELECT  * FROM TABLE_ODOMETER ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final OdometerEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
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
   * Returns every row that matches a tripStatus pattern and an exact syncStatus, oldest
   * currentTimeInMS first. The list is empty, never null, when nothing matches.
   */
  @Override
  public List<OdometerEntity> getByTripSyncStatus(final String tripStatus, final int syncStatus) {
    // syncStatus is compared with = against a bound integer, so only tripStatus is a pattern. For
    // example, tripStatus % with syncStatus 0 returns every row with a non-NULL tripStatus and
    // syncStatus 0, sorted by time.
    final String _sql = "SELECT * FROM TABLE_ODOMETER WHERE tripStatus LIKE ? AND syncStatus = ? ORDER BY currentTimeInMS ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tripStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripStatus);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      // Capacity comes from getCount, the number of result rows, so the list does not regrow while
      // filling.
      final List<OdometerEntity> _result = new ArrayList<OdometerEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and runs zero
      // times on an empty result.
      while(_cursor.moveToNext()) {
        final OdometerEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getByTripSyncStatus with an extra odometerId pattern. Arguments bind as tripStatus,
   * syncStatus, odometerId to fill the three placeholders in order.
   */
  @Override
  public List<OdometerEntity> getByTripSyncStatusOdometerId(final String tripStatus,
      final int syncStatus, final String odometerId) {
    // All three conditions must hold. A null tripStatus or odometerId matches nothing and yields
    // an empty list.
    final String _sql = "SELECT * FROM TABLE_ODOMETER WHERE tripStatus LIKE ? AND syncStatus = ? AND odometerId LIKE ? ORDER BY currentTimeInMS ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tripStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripStatus);
    }
    _argIndex = 2;
    // The int syncStatus is bound as a long at slot 2, between the two string slots.
    _statement.bindLong(_argIndex, syncStatus);
    _argIndex = 3;
    if (odometerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odometerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<OdometerEntity> _result = new ArrayList<OdometerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OdometerEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity per distinct odometerId value.
   */
  @Override
  public List<OdometerEntity> getAllDistinctOdometerData() {
    // GROUP BY odometerId collapses rows that share an odometerId into one row. With SELECT *,
    // SQLite fills the other columns from one row of each group without a defined choice of which.
    // Rows with a NULL odometerId form a single group, so odometerIds a, a, b, NULL, NULL give
    // three entities. With no ORDER BY, the list order is not defined.
    final String _sql = "SELECT DISTINCT * FROM TABLE_ODOMETER GROUP BY odometerId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<OdometerEntity> _result = new ArrayList<OdometerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OdometerEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in whatever order SQLite produces, or an empty list when the table is empty.
   */
  @Override
  public List<OdometerEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_ODOMETER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripStatus");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerReading");
      final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
      final int _cursorIndexOfCurrentTimeInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeInMS");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfOdometerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerId");
      final int _cursorIndexOfOdometerServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "odometerServerId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<OdometerEntity> _result = new ArrayList<OdometerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OdometerEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        }
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getDouble(_cursorIndexOfOdometerReading);
        final String _tmpCurrentTime;
        _tmpCurrentTime = _cursor.getString(_cursorIndexOfCurrentTime);
        final long _tmpCurrentTimeInMS;
        _tmpCurrentTimeInMS = _cursor.getLong(_cursorIndexOfCurrentTimeInMS);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpOdometerId;
        _tmpOdometerId = _cursor.getString(_cursorIndexOfOdometerId);
        final Long _tmpOdometerServerId;
        if (_cursor.isNull(_cursorIndexOfOdometerServerId)) {
          _tmpOdometerServerId = null;
        } else {
          _tmpOdometerServerId = _cursor.getLong(_cursorIndexOfOdometerServerId);
        }
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item = new OdometerEntity(_tmpId,_tmpTripId,_tmpTripStatus,_tmpLatitude,_tmpLongitude,_tmpOdometerReading,_tmpCurrentTime,_tmpCurrentTimeInMS,_tmpImagePath,_tmpOdometerId,_tmpOdometerServerId,_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one id per input entity in list order,
   * with -1 for each entity OR IGNORE skipped. For example, three entities where the second
   * conflicts give an array such as [5, -1, 6]. An exception on any element rolls back the rows
   * inserted before it.
   */
  @Override
  public long[] insertAll(final List<? extends OdometerEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray binds and runs the shared insert once per element. An empty list
      // gives an empty array.
      long[] _result = __insertionAdapterOfOdometerEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by id in one transaction and returns the total number of rows changed. An
   * entity with no matching row adds 0, so a list of three with one unknown id returns 2.
   */
  @Override
  public int updateAll(final List<? extends OdometerEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element and sums the changed-row counts.
      // An abort on any element throws before setTransactionSuccessful, so updates already made
      // for earlier elements roll back as well.
      _total += __updateAdapterOfOdometerEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores and reads location tracking rows in the SQLite table TABLE_TRACKING_DATA through Room,
 * mapping each row to a LocationTrackingEntity with 32 columns. The constructor builds insert,
 * delete and update adapters and two shared delete statements, all tied to one RoomDatabase. Each
 * later method either uses one of these or takes a pooled RoomSQLiteQuery, runs it, and hands it
 * back in a finally block. Every write runs inside a database transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the write back. Reads copy a cursor
 * into new entities column by column, and the record queries order rows by currentLocationTime.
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

import com.norvalia.tracknext.dataSource.domain.entity.LocationTrackingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance works against the single RoomDatabase passed to its constructor, and every
 * adapter, shared statement and query below is created on that same database, so all calls on one
 * instance share its connection and transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDataDao_Impl implements TrackingDataDao {
  // Database that every method runs on. Its beginTransaction and endTransaction pair brackets each
  // write, and assertNotSuspendingTransaction is checked at the start of each call.
  private final RoomDatabase __db;

  // Adapter used by insert and insertAll. It holds the INSERT OR IGNORE text and the rule that
  // binds all 32 columns of an entity in a fixed order.
  private final EntityInsertionAdapter<LocationTrackingEntity> __insertionAdapterOfLocationTrackingEntity;

  // Adapter whose statement deletes the one row whose currentLocationTime equals the given
  // entity's value. It binds only that single column.
  private final EntityDeletionOrUpdateAdapter<LocationTrackingEntity> __deletionAdapterOfLocationTrackingEntity;

  // Adapter used by update and updateAll. It rewrites every column of the row whose
  // currentLocationTime equals the entity's value.
  private final EntityDeletionOrUpdateAdapter<LocationTrackingEntity> __updateAdapterOfLocationTrackingEntity;

  // Shared compiled statement for deleteAll. It is acquired and released on each call so the same
  // compiled SQL can serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared compiled statement for deleteTrackingRecords. Its one placeholder takes the caller's
  // timestamp, and 2000 is added to it inside the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackingRecords;

  // Only wires each adapter and statement to the database. The SQL text is supplied through
  // createQuery when a statement is acquired, so the constructor itself runs no query.
  public TrackingDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationTrackingEntity = new EntityInsertionAdapter<LocationTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a primary-key or uniqueness constraint
        // instead of throwing, and a skipped insert reports row id -1. The column order here fixes
        // the bind positions 1 to 32 used in bind below, and the VALUES list has exactly 32
        // placeholders.
        return "INSERT OR IGNORE INTO `TABLE_TRACKING_DATA` (`currentLocationTime`,`latitude`,`longitude`,`batteryLevel`,`speed`,`distanceFromLastLoc`,`locationSource`,`dateFormat`,`accuracy`,`altitude`,`bearing`,`hasAccuracy`,`hasBearing`,`hasSpeed`,`lastLatitude`,`lastLongitude`,`isFirstPoint`,`prevLocationTime`,`phoneSignalStrength`,`isGSM`,`networkType`,`isNetworkMetered`,`mobileDataNetworkType`,`appStatus`,`acceleration1`,`acceleration2`,`acceleration3`,`acceleration4`,`acceleration5`,`bootElapsedTime`,`fixElapsedTime`,`fixEpochTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackingEntity value) {
        // Positions are 1-based and must follow the column list above exactly. A shift of one
        // position would, for example, store longitude under latitude without any error, because
        // both are bound as doubles.
        stmt.bindLong(1, value.getCurrentLocationTime());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getBatteryLevel());
        stmt.bindDouble(5, value.getSpeed());
        stmt.bindDouble(6, value.getDistanceFromLastLoc());
        // Text columns are bound as SQL NULL when the getter returns null, so a missing location
        // source is stored as NULL rather than as text.
        if (value.getLocationSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationSource());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateFormat());
        }
        stmt.bindDouble(9, value.getAccuracy());
        stmt.bindDouble(10, value.getAltitude());
        stmt.bindDouble(11, value.getBearing());
        // The hasAccuracy, hasBearing, hasSpeed, isFirstPoint, isGSM and isNetworkMetered flags
        // are stored as text, not integers. The read methods below get them back as the same
        // strings through getString.
        if (value.getHasAccuracy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHasAccuracy());
        }
        if (value.getHasBearing() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHasBearing());
        }
        if (value.getHasSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHasSpeed());
        }
        stmt.bindDouble(15, value.getLastLatitude());
        stmt.bindDouble(16, value.getLastLongitude());
        if (value.isFirstPoint() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isFirstPoint());
        }
        // prevLocationTime is the column that deleteTrackingRecords compares against its cutoff.
        stmt.bindLong(18, value.getPrevLocationTime());
        // Signal strength is written with bindLong, and the read methods get it back with getInt.
        stmt.bindLong(19, value.getPhoneSignalStrength());
        if (value.isGSM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.isGSM());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNetworkType());
        }
        if (value.isNetworkMetered() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isNetworkMetered());
        }
        if (value.getMobileDataNetworkType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMobileDataNetworkType());
        }
        if (value.getAppStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAppStatus());
        }
        stmt.bindDouble(25, value.getAcceleration1());
        stmt.bindDouble(26, value.getAcceleration2());
        stmt.bindDouble(27, value.getAcceleration3());
        stmt.bindDouble(28, value.getAcceleration4());
        stmt.bindDouble(29, value.getAcceleration5());
        stmt.bindLong(30, value.getBootElapsedTime());
        stmt.bindLong(31, value.getFixElapsedTime());
        // fixEpochTime fills the 32nd and last placeholder of the VALUES list.
        stmt.bindLong(32, value.getFixEpochTime());
      }
    };
    this.__deletionAdapterOfLocationTrackingEntity = new EntityDeletionOrUpdateAdapter<LocationTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on currentLocationTime alone, so two entities with the same time but different
        // other fields both target the same row.
        return "DELETE FROM `TABLE_TRACKING_DATA` WHERE `currentLocationTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackingEntity value) {
        stmt.bindLong(1, value.getCurrentLocationTime());
      }
    };
    this.__updateAdapterOfLocationTrackingEntity = new EntityDeletionOrUpdateAdapter<LocationTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. The WHERE
        // placeholder is the 33rd argument and picks the row by its currentLocationTime.
        return "UPDATE OR ABORT `TABLE_TRACKING_DATA` SET `currentLocationTime` = ?,`latitude` = ?,`longitude` = ?,`batteryLevel` = ?,`speed` = ?,`distanceFromLastLoc` = ?,`locationSource` = ?,`dateFormat` = ?,`accuracy` = ?,`altitude` = ?,`bearing` = ?,`hasAccuracy` = ?,`hasBearing` = ?,`hasSpeed` = ?,`lastLatitude` = ?,`lastLongitude` = ?,`isFirstPoint` = ?,`prevLocationTime` = ?,`phoneSignalStrength` = ?,`isGSM` = ?,`networkType` = ?,`isNetworkMetered` = ?,`mobileDataNetworkType` = ?,`appStatus` = ?,`acceleration1` = ?,`acceleration2` = ?,`acceleration3` = ?,`acceleration4` = ?,`acceleration5` = ?,`bootElapsedTime` = ?,`fixElapsedTime` = ?,`fixEpochTime` = ? WHERE `currentLocationTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackingEntity value) {
        // Positions 1 to 32 mirror the insert binding. The SET value for currentLocationTime
        // equals the WHERE value bound at position 33, so this update can never move a row to a
        // different currentLocationTime.
        stmt.bindLong(1, value.getCurrentLocationTime());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getBatteryLevel());
        stmt.bindDouble(5, value.getSpeed());
        stmt.bindDouble(6, value.getDistanceFromLastLoc());
        if (value.getLocationSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationSource());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateFormat());
        }
        stmt.bindDouble(9, value.getAccuracy());
        stmt.bindDouble(10, value.getAltitude());
        stmt.bindDouble(11, value.getBearing());
        if (value.getHasAccuracy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHasAccuracy());
        }
        if (value.getHasBearing() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHasBearing());
        }
        if (value.getHasSpeed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHasSpeed());
        }
        stmt.bindDouble(15, value.getLastLatitude());
        stmt.bindDouble(16, value.getLastLongitude());
        if (value.isFirstPoint() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isFirstPoint());
        }
        stmt.bindLong(18, value.getPrevLocationTime());
        stmt.bindLong(19, value.getPhoneSignalStrength());
        if (value.isGSM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.isGSM());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNetworkType());
        }
        if (value.isNetworkMetered() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isNetworkMetered());
        }
        if (value.getMobileDataNetworkType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMobileDataNetworkType());
        }
        if (value.getAppStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAppStatus());
        }
        stmt.bindDouble(25, value.getAcceleration1());
        stmt.bindDouble(26, value.getAcceleration2());
        stmt.bindDouble(27, value.getAcceleration3());
        stmt.bindDouble(28, value.getAcceleration4());
        stmt.bindDouble(29, value.getAcceleration5());
        stmt.bindLong(30, value.getBootElapsedTime());
        stmt.bindLong(31, value.getFixElapsedTime());
        stmt.bindLong(32, value.getFixEpochTime());
        // Position 33 feeds the WHERE clause. For an entity whose time is 5000, only the row at
        // 5000 is rewritten, and if no such row exists nothing changes and the count is 0.
        stmt.bindLong(33, value.getCurrentLocationTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM TABLE_TRACKING_DATA";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackingRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is computed inside SQL and compared with prevLocationTime, not
        // currentLocationTime. For example, with timeStamp 10000, every row whose prevLocationTime
        // is at or below 12000 is deleted.
        final String _query = "DELETE FROM TABLE_TRACKING_DATA WHERE prevLocationTime <= (? + 2000)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LocationTrackingEntity locationTrackingEntity) {
    // Throws if the caller is inside a Room suspending transaction, before this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfLocationTrackingEntity.insertAndReturnId(locationTrackingEntity);
      // Reaching this line marks the transaction for commit. If insertAndReturnId throws first,
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the prevLocationTime cutoff removed, or 0 when none match or the
  // table is empty.
  @Override
  public int deleteTrackingRecords(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the finally block, on success and on failure
    // alike, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackingRecords.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; only the execution runs inside it.
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once the delete
      // has committed or rolled back.
      __preparedStmtOfDeleteTrackingRecords.release(_stmt);
    }
  }

  // Returns how many rows were removed, which is 0 on an empty table.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected row count, which becomes the return value once
      // the transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns up to limit rows, oldest currentLocationTime first. A limit of 0 gives an empty list,
  // and SQLite treats a negative LIMIT as no upper bound, so a negative limit returns every row.
  @Override
  public List<LocationTrackingEntity> getOnlineRecords(final int limit) {
    final String _sql = "SELECT * FROM TABLE_TRACKING_DATA ORDER BY currentLocationTime ASC LIMIT ?";
    // Takes a pooled query object with one argument slot. The release in the finally block returns
    // it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query cannot be cancelled through this
    // call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfCurrentLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistanceFromLastLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromLastLoc");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfHasAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccuracy");
      final int _cursorIndexOfHasBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBearing");
      final int _cursorIndexOfHasSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpeed");
      final int _cursorIndexOfLastLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLatitude");
      final int _cursorIndexOfLastLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLongitude");
      final int _cursorIndexOfIsFirstPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstPoint");
      final int _cursorIndexOfPrevLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prevLocationTime");
      final int _cursorIndexOfPhoneSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneSignalStrength");
      final int _cursorIndexOfIsGSM = CursorUtil.getColumnIndexOrThrow(_cursor, "isGSM");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfIsNetworkMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkMetered");
      final int _cursorIndexOfMobileDataNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDataNetworkType");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
      final int _cursorIndexOfAcceleration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration1");
      final int _cursorIndexOfAcceleration2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration2");
      final int _cursorIndexOfAcceleration3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration3");
      final int _cursorIndexOfAcceleration4 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration4");
      final int _cursorIndexOfAcceleration5 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration5");
      final int _cursorIndexOfBootElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootElapsedTime");
      final int _cursorIndexOfFixElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixElapsedTime");
      final int _cursorIndexOfFixEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixEpochTime");
      // The initial capacity comes from the cursor's row count, which is at most limit.
      final List<LocationTrackingEntity> _result = new ArrayList<LocationTrackingEntity>(_cursor.getCount());
      // Each pass builds one entity. Rows arrive in query order, so the list stays sorted by
      // ascending currentLocationTime.
      while (_cursor.moveToNext()) {
        final LocationTrackingEntity _item;
        final long _tmpCurrentLocationTime;
        _tmpCurrentLocationTime = _cursor.getLong(_cursorIndexOfCurrentLocationTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final double _tmpDistanceFromLastLoc;
        _tmpDistanceFromLastLoc = _cursor.getDouble(_cursorIndexOfDistanceFromLastLoc);
        final String _tmpLocationSource;
        // Text columns come back through getString and can be null when the stored value was NULL.
        _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        final String _tmpDateFormat;
        _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final double _tmpBearing;
        _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
        final String _tmpHasAccuracy;
        _tmpHasAccuracy = _cursor.getString(_cursorIndexOfHasAccuracy);
        final String _tmpHasBearing;
        _tmpHasBearing = _cursor.getString(_cursorIndexOfHasBearing);
        final String _tmpHasSpeed;
        _tmpHasSpeed = _cursor.getString(_cursorIndexOfHasSpeed);
        final double _tmpLastLatitude;
        _tmpLastLatitude = _cursor.getDouble(_cursorIndexOfLastLatitude);
        final double _tmpLastLongitude;
        _tmpLastLongitude = _cursor.getDouble(_cursorIndexOfLastLongitude);
        final String _tmpIsFirstPoint;
        _tmpIsFirstPoint = _cursor.getString(_cursorIndexOfIsFirstPoint);
        final long _tmpPrevLocationTime;
        _tmpPrevLocationTime = _cursor.getLong(_cursorIndexOfPrevLocationTime);
        final int _tmpPhoneSignalStrength;
        _tmpPhoneSignalStrength = _cursor.getInt(_cursorIndexOfPhoneSignalStrength);
        final String _tmpIsGSM;
        _tmpIsGSM = _cursor.getString(_cursorIndexOfIsGSM);
        final String _tmpNetworkType;
        _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        final String _tmpIsNetworkMetered;
        _tmpIsNetworkMetered = _cursor.getString(_cursorIndexOfIsNetworkMetered);
        final String _tmpMobileDataNetworkType;
        _tmpMobileDataNetworkType = _cursor.getString(_cursorIndexOfMobileDataNetworkType);
        final String _tmpAppStatus;
        _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
        final double _tmpAcceleration1;
        _tmpAcceleration1 = _cursor.getDouble(_cursorIndexOfAcceleration1);
        final double _tmpAcceleration2;
        _tmpAcceleration2 = _cursor.getDouble(_cursorIndexOfAcceleration2);
        final double _tmpAcceleration3;
        _tmpAcceleration3 = _cursor.getDouble(_cursorIndexOfAcceleration3);
        final double _tmpAcceleration4;
        _tmpAcceleration4 = _cursor.getDouble(_cursorIndexOfAcceleration4);
        final double _tmpAcceleration5;
        _tmpAcceleration5 = _cursor.getDouble(_cursorIndexOfAcceleration5);
        final long _tmpBootElapsedTime;
        _tmpBootElapsedTime = _cursor.getLong(_cursorIndexOfBootElapsedTime);
        final long _tmpFixElapsedTime;
        _tmpFixElapsedTime = _cursor.getLong(_cursorIndexOfFixElapsedTime);
        final long _tmpFixEpochTime;
        _tmpFixEpochTime = _cursor.getLong(_cursorIndexOfFixEpochTime);
        // Arguments must follow the entity constructor's parameter order. Swapping two values of
        // the same type, such as latitude and longitude, would still compile and would silently
        // mix up the fields.
        _item = new LocationTrackingEntity(_tmpCurrentLocationTime,_tmpLatitude,_tmpLongitude,_tmpBatteryLevel,_tmpSpeed,_tmpDistanceFromLastLoc,_tmpLocationSource,_tmpDateFormat,_tmpAccuracy,_tmpAltitude,_tmpBearing,_tmpHasAccuracy,_tmpHasBearing,_tmpHasSpeed,_tmpLastLatitude,_tmpLastLongitude,_tmpIsFirstPoint,_tmpPrevLocationTime,_tmpPhoneSignalStrength,_tmpIsGSM,_tmpNetworkType,_tmpIsNetworkMetered,_tmpMobileDataNetworkType,_tmpAppStatus,_tmpAcceleration1,_tmpAcceleration2,_tmpAcceleration3,_tmpAcceleration4,_tmpAcceleration5,_tmpBootElapsedTime,_tmpFixElapsedTime,_tmpFixEpochTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most 30 rows whose currentLocationTime is at or below timeStamp, oldest first, and
  // the cap is fixed in the SQL. For example, with rows at 100, 200 and 300 and timeStamp 200, the
  // result holds the rows at 100 and 200.
  @Override
  public List<LocationTrackingEntity> getOfflineRecord(final long timeStamp) {
    final String _sql = "SELECT * FROM TABLE_TRACKING_DATA WHERE currentLocationTime <= ? ORDER BY currentLocationTime ASC LIMIT 30";
    // One argument slot is needed because the cap of 30 is literal SQL and only timeStamp is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistanceFromLastLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromLastLoc");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfHasAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccuracy");
      final int _cursorIndexOfHasBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBearing");
      final int _cursorIndexOfHasSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpeed");
      final int _cursorIndexOfLastLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLatitude");
      final int _cursorIndexOfLastLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLongitude");
      final int _cursorIndexOfIsFirstPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstPoint");
      final int _cursorIndexOfPrevLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prevLocationTime");
      final int _cursorIndexOfPhoneSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneSignalStrength");
      final int _cursorIndexOfIsGSM = CursorUtil.getColumnIndexOrThrow(_cursor, "isGSM");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfIsNetworkMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkMetered");
      final int _cursorIndexOfMobileDataNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDataNetworkType");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
      final int _cursorIndexOfAcceleration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration1");
      final int _cursorIndexOfAcceleration2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration2");
      final int _cursorIndexOfAcceleration3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration3");
      final int _cursorIndexOfAcceleration4 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration4");
      final int _cursorIndexOfAcceleration5 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration5");
      final int _cursorIndexOfBootElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootElapsedTime");
      final int _cursorIndexOfFixElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixElapsedTime");
      final int _cursorIndexOfFixEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixEpochTime");
      // The capacity is at most 30, matching the LIMIT.
      final List<LocationTrackingEntity> _result = new ArrayList<LocationTrackingEntity>(_cursor.getCount());
      // The loop ends when the cursor runs out, so an empty match gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final LocationTrackingEntity _item;
        final long _tmpCurrentLocationTime;
        _tmpCurrentLocationTime = _cursor.getLong(_cursorIndexOfCurrentLocationTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final double _tmpDistanceFromLastLoc;
        _tmpDistanceFromLastLoc = _cursor.getDouble(_cursorIndexOfDistanceFromLastLoc);
        final String _tmpLocationSource;
        _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        final String _tmpDateFormat;
        _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final double _tmpBearing;
        _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
        final String _tmpHasAccuracy;
        _tmpHasAccuracy = _cursor.getString(_cursorIndexOfHasAccuracy);
        final String _tmpHasBearing;
        _tmpHasBearing = _cursor.getString(_cursorIndexOfHasBearing);
        final String _tmpHasSpeed;
        _tmpHasSpeed = _cursor.getString(_cursorIndexOfHasSpeed);
        final double _tmpLastLatitude;
        _tmpLastLatitude = _cursor.getDouble(_cursorIndexOfLastLatitude);
        final double _tmpLastLongitude;
        _tmpLastLongitude = _cursor.getDouble(_cursorIndexOfLastLongitude);
        final String _tmpIsFirstPoint;
        _tmpIsFirstPoint = _cursor.getString(_cursorIndexOfIsFirstPoint);
        final long _tmpPrevLocationTime;
        _tmpPrevLocationTime = _cursor.getLong(_cursorIndexOfPrevLocationTime);
        final int _tmpPhoneSignalStrength;
        _tmpPhoneSignalStrength = _cursor.getInt(_cursorIndexOfPhoneSignalStrength);
        final String _tmpIsGSM;
        _tmpIsGSM = _cursor.getString(_cursorIndexOfIsGSM);
        final String _tmpNetworkType;
        _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        final String _tmpIsNetworkMetered;
        _tmpIsNetworkMetered = _cursor.getString(_cursorIndexOfIsNetworkMetered);
        final String _tmpMobileDataNetworkType;
        _tmpMobileDataNetworkType = _cursor.getString(_cursorIndexOfMobileDataNetworkType);
        final String _tmpAppStatus;
        _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
        final double _tmpAcceleration1;
        _tmpAcceleration1 = _cursor.getDouble(_cursorIndexOfAcceleration1);
        final double _tmpAcceleration2;
        _tmpAcceleration2 = _cursor.getDouble(_cursorIndexOfAcceleration2);
        final double _tmpAcceleration3;
        _tmpAcceleration3 = _cursor.getDouble(_cursorIndexOfAcceleration3);
        final double _tmpAcceleration4;
        _tmpAcceleration4 = _cursor.getDouble(_cursorIndexOfAcceleration4);
        final double _tmpAcceleration5;
        _tmpAcceleration5 = _cursor.getDouble(_cursorIndexOfAcceleration5);
        final long _tmpBootElapsedTime;
        _tmpBootElapsedTime = _cursor.getLong(_cursorIndexOfBootElapsedTime);
        final long _tmpFixElapsedTime;
        _tmpFixElapsedTime = _cursor.getLong(_cursorIndexOfFixElapsedTime);
        final long _tmpFixEpochTime;
        _tmpFixEpochTime = _cursor.getLong(_cursorIndexOfFixEpochTime);
        // Built the same way as in getOnlineRecords, with the same argument order, so a change to
        // the entity constructor must be made in every read method.
        _item = new LocationTrackingEntity(_tmpCurrentLocationTime,_tmpLatitude,_tmpLongitude,_tmpBatteryLevel,_tmpSpeed,_tmpDistanceFromLastLoc,_tmpLocationSource,_tmpDateFormat,_tmpAccuracy,_tmpAltitude,_tmpBearing,_tmpHasAccuracy,_tmpHasBearing,_tmpHasSpeed,_tmpLastLatitude,_tmpLastLongitude,_tmpIsFirstPoint,_tmpPrevLocationTime,_tmpPhoneSignalStrength,_tmpIsGSM,_tmpNetworkType,_tmpIsNetworkMetered,_tmpMobileDataNetworkType,_tmpAppStatus,_tmpAcceleration1,_tmpAcceleration2,_tmpAcceleration3,_tmpAcceleration4,_tmpAcceleration5,_tmpBootElapsedTime,_tmpFixElapsedTime,_tmpFixEpochTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sorts newest first and keeps one row, so the result is the row with the largest
  // currentLocationTime.
  @Override
  public LocationTrackingEntity getLatestTrackingRecord() {
    final String _sql = "SELECT * FROM TABLE_TRACKING_DATA ORDER BY currentLocationTime DESC LIMIT 1";
    // No argument slots are needed, since the query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrentLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocationTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistanceFromLastLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromLastLoc");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfHasAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccuracy");
      final int _cursorIndexOfHasBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBearing");
      final int _cursorIndexOfHasSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpeed");
      final int _cursorIndexOfLastLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLatitude");
      final int _cursorIndexOfLastLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLongitude");
      final int _cursorIndexOfIsFirstPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstPoint");
      final int _cursorIndexOfPrevLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prevLocationTime");
      final int _cursorIndexOfPhoneSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneSignalStrength");
      final int _cursorIndexOfIsGSM = CursorUtil.getColumnIndexOrThrow(_cursor, "isGSM");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfIsNetworkMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkMetered");
      final int _cursorIndexOfMobileDataNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDataNetworkType");
      final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
      final int _cursorIndexOfAcceleration1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration1");
      final int _cursorIndexOfAcceleration2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration2");
      final int _cursorIndexOfAcceleration3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration3");
      final int _cursorIndexOfAcceleration4 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration4");
      final int _cursorIndexOfAcceleration5 = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration5");
      final int _cursorIndexOfBootElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bootElapsedTime");
      final int _cursorIndexOfFixElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixElapsedTime");
      final int _cursorIndexOfFixEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fixEpochTime");
      final LocationTrackingEntity _result;
      // moveToFirst fails only when the table is empty, and then the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpCurrentLocationTime;
        _tmpCurrentLocationTime = _cursor.getLong(_cursorIndexOfCurrentLocationTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final double _tmpDistanceFromLastLoc;
        _tmpDistanceFromLastLoc = _cursor.getDouble(_cursorIndexOfDistanceFromLastLoc);
        final String _tmpLocationSource;
        _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        final String _tmpDateFormat;
        _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final double _tmpBearing;
        _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
        final String _tmpHasAccuracy;
        _tmpHasAccuracy = _cursor.getString(_cursorIndexOfHasAccuracy);
        final String _tmpHasBearing;
        _tmpHasBearing = _cursor.getString(_cursorIndexOfHasBearing);
        final String _tmpHasSpeed;
        _tmpHasSpeed = _cursor.getString(_cursorIndexOfHasSpeed);
        final double _tmpLastLatitude;
        _tmpLastLatitude = _cursor.getDouble(_cursorIndexOfLastLatitude);
        final double _tmpLastLongitude;
        _tmpLastLongitude = _cursor.getDouble(_cursorIndexOfLastLongitude);
        final String _tmpIsFirstPoint;
        _tmpIsFirstPoint = _cursor.getString(_cursorIndexOfIsFirstPoint);
        final long _tmpPrevLocationTime;
        _tmpPrevLocationTime = _cursor.getLong(_cursorIndexOfPrevLocationTime);
        final int _tmpPhoneSignalStrength;
        _tmpPhoneSignalStrength = _cursor.getInt(_cursorIndexOfPhoneSignalStrength);
        final String _tmpIsGSM;
        _tmpIsGSM = _cursor.getString(_cursorIndexOfIsGSM);
        final String _tmpNetworkType;
        _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        final String _tmpIsNetworkMetered;
        _tmpIsNetworkMetered = _cursor.getString(_cursorIndexOfIsNetworkMetered);
        final String _tmpMobileDataNetworkType;
        _tmpMobileDataNetworkType = _cursor.getString(_cursorIndexOfMobileDataNetworkType);
        final String _tmpAppStatus;
        _tmpAppStatus = _cursor.getString(_cursorIndexOfAppStatus);
        final double _tmpAcceleration1;
        _tmpAcceleration1 = _cursor.getDouble(_cursorIndexOfAcceleration1);
        final double _tmpAcceleration2;
        _tmpAcceleration2 = _cursor.getDouble(_cursorIndexOfAcceleration2);
        final double _tmpAcceleration3;
        _tmpAcceleration3 = _cursor.getDouble(_cursorIndexOfAcceleration3);
        final double _tmpAcceleration4;
        _tmpAcceleration4 = _cursor.getDouble(_cursorIndexOfAcceleration4);
        final double _tmpAcceleration5;
        _tmpAcceleration5 = _cursor.getDouble(_cursorIndexOfAcceleration5);
        final long _tmpBootElapsedTime;
        _tmpBootElapsedTime = _cursor.getLong(_cursorIndexOfBootElapsedTime);
        final long _tmpFixElapsedTime;
        _tmpFixElapsedTime = _cursor.getLong(_cursorIndexOfFixElapsedTime);
        final long _tmpFixEpochTime;
        _tmpFixEpochTime = _cursor.getLong(_cursorIndexOfFixEpochTime);
        _result = new LocationTrackingEntity(_tmpCurrentLocationTime,_tmpLatitude,_tmpLongitude,_tmpBatteryLevel,_tmpSpeed,_tmpDistanceFromLastLoc,_tmpLocationSource,_tmpDateFormat,_tmpAccuracy,_tmpAltitude,_tmpBearing,_tmpHasAccuracy,_tmpHasBearing,_tmpHasSpeed,_tmpLastLatitude,_tmpLastLongitude,_tmpIsFirstPoint,_tmpPrevLocationTime,_tmpPhoneSignalStrength,_tmpIsGSM,_tmpNetworkType,_tmpIsNetworkMetered,_tmpMobileDataNetworkType,_tmpAppStatus,_tmpAcceleration1,_tmpAcceleration2,_tmpAcceleration3,_tmpAcceleration4,_tmpAcceleration5,_tmpBootElapsedTime,_tmpFixElapsedTime,_tmpFixEpochTime);
      } else {
        // The caller gets null rather than an exception when no rows exist.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose currentLocationTime is at or below timeStamp, with no cap. For the same
  // timeStamp, getOfflineRecord returns the smaller of this count and 30 rows.
  @Override
  public int getTrackingRecordCountBeforeTimestamp(final long timeStamp) {
    // COUNT(*) collapses the matching rows into a single result row, so the ORDER BY does not
    // change the number returned.
    final String _sql = "SELECT COUNT(*) FROM TABLE_TRACKING_DATA WHERE currentLocationTime <= ? ORDER BY currentLocationTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single count column sits at index 0. An empty cursor is mapped to 0, the same value as
      // no matches.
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

  // Returns the total number of rows in the table, or 0 when it is empty.
  @Override
  public int countTrackingRecord() {
    final String _sql = "SELECT COUNT(*) FROM TABLE_TRACKING_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Compares dateFormat as text, so ordering goes character by character: '10' <= '9' holds
  // because '1' sorts before '9'. Rows with a NULL dateFormat are never counted, and a null
  // argument makes every comparison NULL, so the result is 0.
  @Override
  public int countTrackingRecord(final String dateFormat) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_TRACKING_DATA WHERE dateFormat <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than passed to bindString.
    if (dateFormat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFormat);
    }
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

  // All inserts share one transaction, so if any insert throws, none of the batch is kept. The
  // array holds one id per list element, in list order, with -1 for each row that OR IGNORE
  // skipped.
  @Override
  public long[] insertAll(final List<? extends LocationTrackingEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list produces an empty array and commits an empty transaction.
      long[] _result = __insertionAdapterOfLocationTrackingEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's
  // currentLocationTime.
  @Override
  public int update(final LocationTrackingEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 33 arguments and runs the update. An OR ABORT conflict throws before the
      // commit, so endTransaction rolls it back.
      _total += __updateAdapterOfLocationTrackingEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per element and sums the rows changed. For three entities
  // of which only two have matching times in the table, the result is 2.
  @Override
  public int updateAll(final List<? extends LocationTrackingEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch, so a conflict on any element also undoes the
      // updates already made for earlier elements.
      _total += __updateAdapterOfLocationTrackingEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

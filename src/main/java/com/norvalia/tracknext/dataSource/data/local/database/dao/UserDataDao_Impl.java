/*
 * Stores and reads user records in the SQLite table TABLE_LOGIN through Room, mapping 28
 * UserEntity properties to same-named columns. The constructor builds reusable statement helpers
 * once. Each helper pairs one SQL string with a binder that copies entity fields into numbered
 * placeholders. Write methods pick a helper, open a transaction on the shared RoomDatabase, run it
 * and mark it successful before ending it. Reads go the other way: they look up each column's
 * index in the cursor and rebuild a UserEntity through its constructor. Every method runs
 * synchronously on the calling thread.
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

import com.norvalia.tracknext.dataSource.domain.entity.UserEntity;

/**
 * Implements UserDataDao over one RoomDatabase and keeps no per-call state. Its only fields are
 * final helpers created in the constructor, and all writes go through the database's transaction
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDao_Impl implements UserDataDao {
  // Database whose connection, transactions and statements every helper below and every query
  // method use.
  private final RoomDatabase __db;

  // Helper for INSERT OR IGNORE, used by insertAll. A row that would break a uniqueness constraint
  // is skipped and the stored row is kept as it was.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Helper for INSERT OR REPLACE, used by insert. On a conflict SQLite deletes the clashing row
  // and writes the new one, so an entity whose key matches a stored row replaces that row
  // wholesale.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  // Helper that deletes by userId alone. Only the key of the passed entity is read; its other
  // fields play no part.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Helper that rewrites all 28 columns of the row matching the entity's userId. OR ABORT makes a
  // constraint failure throw and undo the statement.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Reusable compiled statement that empties the table; deleteAll acquires and releases it on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement that writes one locale into every row; its single placeholder is
  // bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLanguageLocale;

  // Only creates the helpers; nothing here reads or writes the table.
  public UserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each helper is an anonymous subclass holding its SQL text and, for entity helpers, a binder.
    // Room calls both when the helper is used.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The 28 column names and 28 placeholders must stay in the same order as the bind indices
        // below. Adding a column means updating the list, adding a placeholder and adding a bind
        // call together.
        return "INSERT OR IGNORE INTO `TABLE_LOGIN` (`userId`,`clientId`,`userName`,`clientBranchId`,`clientBranchName`,`customerGeofenceRadius`,`lowBatteryThreshold`,`merchantKey`,`deviceType`,`captureSignature`,`clientName`,`phoneNumber`,`currency`,`clientMobileNumber`,`displayName`,`logoImagePath`,`locale`,`productDomain`,`awsRegion`,`awsPoolID`,`awsBucket`,`fBaseApplicationID`,`fBaseApiKey`,`fBaseProjectId`,`fBaseDatabaseUrl`,`fBaseStorageBucket`,`fBaseGcmSenderId`,`fBaseCrashlyticsApiKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Indices are 1-based. userId, clientId and clientBranchId are bound without a null test,
        // so this binder never writes NULL into those columns.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getClientId());
        // Each nullable reference field gets bindNull when absent, because bindString rejects
        // null. For example, a user with no userName stores NULL at index 3 rather than an empty
        // string.
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getClientBranchId());
        if (value.getClientBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientBranchName());
        }
        // The boxed Long is unboxed only after the null check, so a missing radius becomes NULL
        // instead of a NullPointerException.
        if (value.getCustomerGeofenceRadius() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCustomerGeofenceRadius());
        }
        // Stored as a REAL through bindDouble; as with the radius, NULL marks an unset threshold.
        if (value.getLowBatteryThreshold() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLowBatteryThreshold());
        }
        if (value.getMerchantKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMerchantKey());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceType());
        }
        if (value.getCaptureSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaptureSignature());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoneNumber());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrency());
        }
        if (value.getClientMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientMobileNumber());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayName());
        }
        if (value.getLogoImagePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogoImagePath());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocale());
        }
        if (value.getProductDomain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductDomain());
        }
        if (value.getAwsRegion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAwsRegion());
        }
        if (value.getAwsPoolID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAwsPoolID());
        }
        if (value.getAwsBucket() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAwsBucket());
        }
        if (value.getFBaseApplicationID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFBaseApplicationID());
        }
        if (value.getFBaseApiKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFBaseApiKey());
        }
        if (value.getFBaseProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFBaseProjectId());
        }
        if (value.getFBaseDatabaseUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFBaseDatabaseUrl());
        }
        if (value.getFBaseStorageBucket() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFBaseStorageBucket());
        }
        if (value.getFBaseGcmSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFBaseGcmSenderId());
        }
        if (value.getFBaseCrashlyticsApiKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFBaseCrashlyticsApiKey());
        }
      }
    };
    // Second insertion helper, differing from the first only in its conflict clause.
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the IGNORE helper, so the two must be changed in step.
        return "INSERT OR REPLACE INTO `TABLE_LOGIN` (`userId`,`clientId`,`userName`,`clientBranchId`,`clientBranchName`,`customerGeofenceRadius`,`lowBatteryThreshold`,`merchantKey`,`deviceType`,`captureSignature`,`clientName`,`phoneNumber`,`currency`,`clientMobileNumber`,`displayName`,`logoImagePath`,`locale`,`productDomain`,`awsRegion`,`awsPoolID`,`awsBucket`,`fBaseApplicationID`,`fBaseApiKey`,`fBaseProjectId`,`fBaseDatabaseUrl`,`fBaseStorageBucket`,`fBaseGcmSenderId`,`fBaseCrashlyticsApiKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Binding is identical to the IGNORE helper's, index for index.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getClientId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getClientBranchId());
        if (value.getClientBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientBranchName());
        }
        if (value.getCustomerGeofenceRadius() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCustomerGeofenceRadius());
        }
        if (value.getLowBatteryThreshold() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLowBatteryThreshold());
        }
        if (value.getMerchantKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMerchantKey());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceType());
        }
        if (value.getCaptureSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaptureSignature());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoneNumber());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrency());
        }
        if (value.getClientMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientMobileNumber());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayName());
        }
        if (value.getLogoImagePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogoImagePath());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocale());
        }
        if (value.getProductDomain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductDomain());
        }
        if (value.getAwsRegion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAwsRegion());
        }
        if (value.getAwsPoolID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAwsPoolID());
        }
        if (value.getAwsBucket() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAwsBucket());
        }
        if (value.getFBaseApplicationID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFBaseApplicationID());
        }
        if (value.getFBaseApiKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFBaseApiKey());
        }
        if (value.getFBaseProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFBaseProjectId());
        }
        if (value.getFBaseDatabaseUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFBaseDatabaseUrl());
        }
        if (value.getFBaseStorageBucket() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFBaseStorageBucket());
        }
        if (value.getFBaseGcmSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFBaseGcmSenderId());
        }
        if (value.getFBaseCrashlyticsApiKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFBaseCrashlyticsApiKey());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on userId only. If no row has that id, the delete changes nothing and reports
        // zero rows.
        return "DELETE FROM `TABLE_LOGIN` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses 29 placeholders: the first 28 are the new column values and the 29th is the WHERE
        // key. Because userId is also in the SET list, it is written back with the same value.
        return "UPDATE OR ABORT `TABLE_LOGIN` SET `userId` = ?,`clientId` = ?,`userName` = ?,`clientBranchId` = ?,`clientBranchName` = ?,`customerGeofenceRadius` = ?,`lowBatteryThreshold` = ?,`merchantKey` = ?,`deviceType` = ?,`captureSignature` = ?,`clientName` = ?,`phoneNumber` = ?,`currency` = ?,`clientMobileNumber` = ?,`displayName` = ?,`logoImagePath` = ?,`locale` = ?,`productDomain` = ?,`awsRegion` = ?,`awsPoolID` = ?,`awsBucket` = ?,`fBaseApplicationID` = ?,`fBaseApiKey` = ?,`fBaseProjectId` = ?,`fBaseDatabaseUrl` = ?,`fBaseStorageBucket` = ?,`fBaseGcmSenderId` = ?,`fBaseCrashlyticsApiKey` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getClientId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getClientBranchId());
        if (value.getClientBranchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientBranchName());
        }
        if (value.getCustomerGeofenceRadius() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCustomerGeofenceRadius());
        }
        if (value.getLowBatteryThreshold() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLowBatteryThreshold());
        }
        if (value.getMerchantKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMerchantKey());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceType());
        }
        if (value.getCaptureSignature() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCaptureSignature());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoneNumber());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrency());
        }
        if (value.getClientMobileNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientMobileNumber());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayName());
        }
        if (value.getLogoImagePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogoImagePath());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocale());
        }
        if (value.getProductDomain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductDomain());
        }
        if (value.getAwsRegion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAwsRegion());
        }
        if (value.getAwsPoolID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAwsPoolID());
        }
        if (value.getAwsBucket() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAwsBucket());
        }
        if (value.getFBaseApplicationID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFBaseApplicationID());
        }
        if (value.getFBaseApiKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFBaseApiKey());
        }
        if (value.getFBaseProjectId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFBaseProjectId());
        }
        if (value.getFBaseDatabaseUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFBaseDatabaseUrl());
        }
        if (value.getFBaseStorageBucket() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFBaseStorageBucket());
        }
        if (value.getFBaseGcmSenderId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFBaseGcmSenderId());
        }
        if (value.getFBaseCrashlyticsApiKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFBaseCrashlyticsApiKey());
        }
        // Binds the WHERE key last. Since the same getUserId value goes to index 1, an update
        // never moves a row to a different id.
        stmt.bindLong(29, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is removed.
        final String _query = "DELETE FROM TABLE_LOGIN";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLanguageLocale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every stored row gets the same locale. For example, binding "fr" sets
        // locale to fr on all rows.
        final String _query = "UPDATE TABLE_LOGIN SET locale = ?";
        return _query;
      }
    };
  }

  // Deletes every row inside one transaction. The shared statement is acquired before the
  // transaction opens and released in the finally block after it ends, so it goes back to its
  // helper even when the delete throws.
  @Override
  public void deleteAll() {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits. If executeUpdateDelete throws, this
      // step is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Inserts or replaces one entity and returns the row id SQLite reports. It uses the REPLACE
  // helper, unlike insertAll, so calling it again with the same key overwrites the stored user
  // instead of being skipped.
  @Override
  public long insert(UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a replace the old row is deleted first, so the returned id belongs to the freshly
      // written row.
      long _result = __insertionAdapterOfUserEntity_1.insertAndReturnId(userEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row of the table as a UserEntity, or null when the table is empty. With
  // LIMIT 1 and no ORDER BY, the result is only well defined while the table holds at most one
  // row.
  @Override
  public UserEntity getLoggedInUser() {
    final String _sql = "SELECT * FROM TABLE_LOGIN LIMIT 1";
    // Takes a pooled query object with zero bind arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    // This method owns the cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. getColumnIndexOrThrow throws
      // if the result lacks any of these columns, for example after a schema change that drops
      // one.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfClientBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientBranchId");
      final int _cursorIndexOfClientBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientBranchName");
      final int _cursorIndexOfCustomerGeofenceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGeofenceRadius");
      final int _cursorIndexOfLowBatteryThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBatteryThreshold");
      final int _cursorIndexOfMerchantKey = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfCaptureSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "captureSignature");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfClientMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobileNumber");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfLogoImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImagePath");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfProductDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "productDomain");
      final int _cursorIndexOfAwsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "awsRegion");
      final int _cursorIndexOfAwsPoolID = CursorUtil.getColumnIndexOrThrow(_cursor, "awsPoolID");
      final int _cursorIndexOfAwsBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "awsBucket");
      final int _cursorIndexOfFBaseApplicationID = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseApplicationID");
      final int _cursorIndexOfFBaseApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseApiKey");
      final int _cursorIndexOfFBaseProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseProjectId");
      final int _cursorIndexOfFBaseDatabaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseDatabaseUrl");
      final int _cursorIndexOfFBaseStorageBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseStorageBucket");
      final int _cursorIndexOfFBaseGcmSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseGcmSenderId");
      final int _cursorIndexOfFBaseCrashlyticsApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fBaseCrashlyticsApiKey");
      final UserEntity _result;
      // moveToFirst is false for an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        // getLong reads a NULL column as 0, so these non-null longs turn a stored NULL into 0.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final String _tmpUserName;
        // getString returns null for a NULL column, so string fields need no isNull check.
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final long _tmpClientBranchId;
        _tmpClientBranchId = _cursor.getLong(_cursorIndexOfClientBranchId);
        final String _tmpClientBranchName;
        _tmpClientBranchName = _cursor.getString(_cursorIndexOfClientBranchName);
        final Long _tmpCustomerGeofenceRadius;
        // The boxed radius and threshold need an explicit isNull test. Without it, getLong and
        // getDouble would turn NULL into 0 or 0.0, and an unset value would look like a real zero.
        if (_cursor.isNull(_cursorIndexOfCustomerGeofenceRadius)) {
          _tmpCustomerGeofenceRadius = null;
        } else {
          _tmpCustomerGeofenceRadius = _cursor.getLong(_cursorIndexOfCustomerGeofenceRadius);
        }
        final Double _tmpLowBatteryThreshold;
        if (_cursor.isNull(_cursorIndexOfLowBatteryThreshold)) {
          _tmpLowBatteryThreshold = null;
        } else {
          _tmpLowBatteryThreshold = _cursor.getDouble(_cursorIndexOfLowBatteryThreshold);
        }
        final String _tmpMerchantKey;
        _tmpMerchantKey = _cursor.getString(_cursorIndexOfMerchantKey);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpCaptureSignature;
        _tmpCaptureSignature = _cursor.getString(_cursorIndexOfCaptureSignature);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpClientMobileNumber;
        _tmpClientMobileNumber = _cursor.getString(_cursorIndexOfClientMobileNumber);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpLogoImagePath;
        _tmpLogoImagePath = _cursor.getString(_cursorIndexOfLogoImagePath);
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpProductDomain;
        _tmpProductDomain = _cursor.getString(_cursorIndexOfProductDomain);
        final String _tmpAwsRegion;
        _tmpAwsRegion = _cursor.getString(_cursorIndexOfAwsRegion);
        final String _tmpAwsPoolID;
        _tmpAwsPoolID = _cursor.getString(_cursorIndexOfAwsPoolID);
        final String _tmpAwsBucket;
        _tmpAwsBucket = _cursor.getString(_cursorIndexOfAwsBucket);
        final String _tmpFBaseApplicationID;
        _tmpFBaseApplicationID = _cursor.getString(_cursorIndexOfFBaseApplicationID);
        final String _tmpFBaseApiKey;
        _tmpFBaseApiKey = _cursor.getString(_cursorIndexOfFBaseApiKey);
        final String _tmpFBaseProjectId;
        _tmpFBaseProjectId = _cursor.getString(_cursorIndexOfFBaseProjectId);
        final String _tmpFBaseDatabaseUrl;
        _tmpFBaseDatabaseUrl = _cursor.getString(_cursorIndexOfFBaseDatabaseUrl);
        final String _tmpFBaseStorageBucket;
        _tmpFBaseStorageBucket = _cursor.getString(_cursorIndexOfFBaseStorageBucket);
        final String _tmpFBaseGcmSenderId;
        _tmpFBaseGcmSenderId = _cursor.getString(_cursorIndexOfFBaseGcmSenderId);
        final String _tmpFBaseCrashlyticsApiKey;
        _tmpFBaseCrashlyticsApiKey = _cursor.getString(_cursorIndexOfFBaseCrashlyticsApiKey);
        // The argument order must match the UserEntity constructor's parameters. Two String fields
        // swapped here would still compile and would silently exchange their values.
        _result = new UserEntity(_tmpUserId,_tmpClientId,_tmpUserName,_tmpClientBranchId,_tmpClientBranchName,_tmpCustomerGeofenceRadius,_tmpLowBatteryThreshold,_tmpMerchantKey,_tmpDeviceType,_tmpCaptureSignature,_tmpClientName,_tmpPhoneNumber,_tmpCurrency,_tmpClientMobileNumber,_tmpDisplayName,_tmpLogoImagePath,_tmpLocale,_tmpProductDomain,_tmpAwsRegion,_tmpAwsPoolID,_tmpAwsBucket,_tmpFBaseApplicationID,_tmpFBaseApiKey,_tmpFBaseProjectId,_tmpFBaseDatabaseUrl,_tmpFBaseStorageBucket,_tmpFBaseGcmSenderId,_tmpFBaseCrashlyticsApiKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on every path including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose userId is not NULL. COUNT always yields one row, so the 0 fallback below
  // only covers an empty cursor.
  @Override
  public int getUserCount() {
    final String _sql = "SELECT COUNT(userId) FROM TABLE_LOGIN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 by position, since the query returns a single unnamed aggregate column.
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

  // Sets the locale column of every row to the given value and commits it in one transaction. A
  // null argument is bound as SQL NULL, which clears the locale on all rows.
  @Override
  public void updateLanguageLocale(final String locale) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLanguageLocale.acquire();
    // Binding happens before the transaction opens. Each call rebinds index 1, so a value left
    // from an earlier call is always overwritten.
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to its helper even if the update
      // throws.
      __preparedStmtOfUpdateLanguageLocale.release(_stmt);
    }
  }

  // Inserts a list with INSERT OR IGNORE in one transaction and returns one id per input, in list
  // order. A conflicting entity is skipped rather than replaced, and its slot holds -1. For
  // example, two entities where the second repeats a stored key give [newId, -1].
  @Override
  public long[] insertAll(final List<? extends UserEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so any exception thrown mid-batch rolls back every insert
      // already made in it.
      long[] _result = __insertionAdapterOfUserEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row whose userId matches obj and returns how many rows changed.
  // The result is 1 for a match and 0 when no row has that id; in that case nothing is inserted.
  @Override
  public int update(final UserEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count. An OR ABORT constraint failure throws here,
      // skipping setTransactionSuccessful so the transaction is rolled back.
      _total += __updateAdapterOfUserEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in list order under one transaction and returns the summed row count. For
  // example, three entities of which one has no stored row return 2. A failure on any entity rolls
  // back the updates already made.
  @Override
  public int updateAll(final List<? extends UserEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update helper once per entity, adding up the rows each
      // run changes.
      _total += __updateAdapterOfUserEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

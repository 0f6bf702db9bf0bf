/*
 * Stores and reads shipment image records in the TABLE_SHIPMENT_IMAGE_MAP table through Room,
 * using one RoomDatabase shared by every statement. The constructor builds the insert, update and
 * parameterised SQL statements once. Each write method acquires its statement, binds arguments,
 * runs it inside a database transaction and releases it in a finally block. Each read method takes
 * a pooled RoomSQLiteQuery, binds its arguments, maps the Cursor into ShipmentImageMapEntity
 * objects or a count, and closes the cursor and releases the query even if mapping throws.
 * Whole-entity updates match rows by imageName, while the targeted field updates match on
 * shipmentLocationId together with imageUniqueId.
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

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentImageMapEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShipmentImageMapDao by pairing each interface method with a fixed SQL string. Every
 * public method first asserts that it is not running inside a suspending transaction on the same
 * database, then runs synchronously on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class ShipmentImageMapDao_Impl implements ShipmentImageMapDao {
  /**
   * The database every adapter and shared statement is bound to. All transactions below begin and
   * end on it, so a caller's outer transaction on the same database nests these writes into it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter with the INSERT OR IGNORE conflict clause, used by insert and insertAll. A row that
   * breaks a uniqueness constraint is skipped and the stored row is left as it was.
   */
  private final EntityInsertionAdapter<ShipmentImageMapEntity> __insertionAdapterOfShipmentImageMapEntity;

  /**
   * Adapter with the INSERT OR REPLACE conflict clause, used only by saveImageData. On a conflict
   * SQLite deletes the clashing row and writes the new one, so every column takes the incoming
   * entity's values.
   */
  private final EntityInsertionAdapter<ShipmentImageMapEntity> __insertionAdapterOfShipmentImageMapEntity_1;

  private final EntityDeletionOrUpdateAdapter<ShipmentImageMapEntity> __deletionAdapterOfShipmentImageMapEntity;

  /**
   * Whole-row update adapter used by update and updateAll. It rewrites all thirteen columns of the
   * row whose imageName matches the entity's imageName.
   */
  private final EntityDeletionOrUpdateAdapter<ShipmentImageMapEntity> __updateAdapterOfShipmentImageMapEntity;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that is reused across calls. Every
   * acquire must be matched by a release, or later callers of that method cannot reuse the
   * compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageFromPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImageFromName;

  /**
   * Marks one image as uploaded and stores its remote URL in a single statement. The flag is fixed
   * at 1 in the SQL, so the caller cannot pass a different value here.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsImageUploaded;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCaption;

  /**
   * Sets isImageUploaded to a value chosen by the caller. Unlike the statement above, this one can
   * also move an image back to a not-uploaded value such as 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateImageStatus;

  public ShipmentImageMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder positions in createQuery follow the column list left to right. Each bindX
    // index in bind below must name the same column at that position, so adding or reordering a
    // column means changing both together.
    this.__insertionAdapterOfShipmentImageMapEntity = new EntityInsertionAdapter<ShipmentImageMapEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TABLE_SHIPMENT_IMAGE_MAP` (`shipmentLocationId`,`shipmentDetailsId`,`imageName`,`imagePath`,`imageCaption`,`imageType`,`imageUniqueId`,`isImageUploaded`,`isShipmentDelivered`,`groupShipmentIds`,`groupShipmentLocIds`,`status`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentImageMapEntity value) {
        // Positions 1 and 2 are primitive long ids, so they are always bound as numbers and never
        // as NULL.
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        // Each nullable String getter is bound as SQL NULL when it returns null. Calling
        // bindString with a null value is never reached.
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        if (value.getImageCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageCaption());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageType());
        }
        if (value.getImageUniqueId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUniqueId());
        }
        // Both flags are bound as integers. The read queries later compare isImageUploaded against
        // 1 and against caller values, so these columns hold numbers and not text.
        stmt.bindLong(8, value.isImageUploaded());
        stmt.bindLong(9, value.isShipmentDelivered());
        if (value.getGroupShipmentIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupShipmentIds());
        }
        if (value.getGroupShipmentLocIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupShipmentLocIds());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
      }
    };
    // Binds exactly like the adapter above; only the conflict clause in the SQL differs. Any
    // column change must be applied to both bind methods, or saveImageData and insert will write
    // different columns.
    this.__insertionAdapterOfShipmentImageMapEntity_1 = new EntityInsertionAdapter<ShipmentImageMapEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_SHIPMENT_IMAGE_MAP` (`shipmentLocationId`,`shipmentDetailsId`,`imageName`,`imagePath`,`imageCaption`,`imageType`,`imageUniqueId`,`isImageUploaded`,`isShipmentDelivered`,`groupShipmentIds`,`groupShipmentLocIds`,`status`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentImageMapEntity value) {
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        if (value.getImageCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageCaption());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageType());
        }
        if (value.getImageUniqueId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUniqueId());
        }
        stmt.bindLong(8, value.isImageUploaded());
        stmt.bindLong(9, value.isShipmentDelivered());
        if (value.getGroupShipmentIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupShipmentIds());
        }
        if (value.getGroupShipmentLocIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupShipmentLocIds());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfShipmentImageMapEntity = new EntityDeletionOrUpdateAdapter<ShipmentImageMapEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_SHIPMENT_IMAGE_MAP` WHERE `imageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentImageMapEntity value) {
        if (value.getImageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageName());
        }
      }
    };
    // SETs every column and then uses one extra placeholder, position 14, for the WHERE key. As a
    // result, a thirteen-column entity needs fourteen bindings.
    this.__updateAdapterOfShipmentImageMapEntity = new EntityDeletionOrUpdateAdapter<ShipmentImageMapEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_SHIPMENT_IMAGE_MAP` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`imageName` = ?,`imagePath` = ?,`imageCaption` = ?,`imageType` = ?,`imageUniqueId` = ?,`isImageUploaded` = ?,`isShipmentDelivered` = ?,`groupShipmentIds` = ?,`groupShipmentLocIds` = ?,`status` = ?,`imageUrl` = ? WHERE `imageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentImageMapEntity value) {
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        if (value.getImageCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageCaption());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageType());
        }
        if (value.getImageUniqueId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUniqueId());
        }
        stmt.bindLong(8, value.isImageUploaded());
        stmt.bindLong(9, value.isShipmentDelivered());
        if (value.getGroupShipmentIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupShipmentIds());
        }
        if (value.getGroupShipmentLocIds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupShipmentLocIds());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        // The WHERE key comes from the same getter as the value bound at position 3, so imageName
        // is written back unchanged. An entity whose imageName is not already stored matches no
        // row and the update counts 0. A null imageName also counts 0, because imageName = NULL is
        // never true in SQL.
        if (value.getImageName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageName());
        }
      }
    };
    // Has no WHERE clause, so it removes every row in the table regardless of shipment.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SHIPMENT_IMAGE_MAP";
        return _query;
      }
    };
    // Compares imagePath for equality. Several rows sharing one path are all deleted by a single
    // call.
    this.__preparedStmtOfDeleteImageFromPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SHIPMENT_IMAGE_MAP WHERE imagePath = ?";
        return _query;
      }
    };
    // Deletes by imageName, the same column the whole-row update adapter uses as its key.
    this.__preparedStmtOfDeleteImageFromName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SHIPMENT_IMAGE_MAP WHERE imageName = ?";
        return _query;
      }
    };
    // Placeholder order is imageUrl, then shipmentLocationId, then imageUniqueId. The method binds
    // in that order, which differs from the order of its own parameters.
    this.__preparedStmtOfUpdateIsImageUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_SHIPMENT_IMAGE_MAP SET imageUrl = ?, isImageUploaded = 1 WHERE shipmentLocationId = ? AND imageUniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCaption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is changed only when both shipmentLocationId and imageUniqueId match. The same
        // imageUniqueId under another location is left alone.
        final String _query = "UPDATE TABLE_SHIPMENT_IMAGE_MAP SET imageCaption = ? WHERE shipmentLocationId = ? AND imageUniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_SHIPMENT_IMAGE_MAP SET isImageUploaded = ? WHERE shipmentLocationId = ? AND imageUniqueId = ?";
        return _query;
      }
    };
  }

  /**
   * Upserts one entity through the REPLACE adapter and returns the SQLite row id of the written
   * row. If a constraint clashes, the old row is removed first, so the returned row id may differ
   * from the one the earlier row had.
   */
  @Override
  public long saveImageData(final ShipmentImageMapEntity shipmentImageMapEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and the transaction commit together. If insertAndReturnId throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfShipmentImageMapEntity_1.insertAndReturnId(shipmentImageMapEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran first. Otherwise it rolls
      // back, and the exception from the try block still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 on an empty table.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction. This way it is never handed to another caller while this delete is still
    // pending.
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
   * Returns how many rows had exactly this imagePath. A null path is bound as NULL, and because
   * imagePath = NULL never holds in SQL, that call deletes nothing and returns 0.
   */
  @Override
  public int deleteImageFromPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageFromPath.acquire();
    int _argIndex = 1;
    // The argument is bound on every call, which replaces whatever the reused statement held from
    // its previous use.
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
      __preparedStmtOfDeleteImageFromPath.release(_stmt);
    }
  }

  /**
   * Returns the count of rows removed with this imageName. As with the path variant, a null name
   * matches no row and yields 0.
   */
  @Override
  public int deleteImageFromName(final String imageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageFromName.acquire();
    int _argIndex = 1;
    if (imageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageName);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteImageFromName.release(_stmt);
    }
  }

  /**
   * Example: updateIsImageUploaded(42, "u", "k") binds ?1="u", ?2=42 and ?3="k". It then sets
   * imageUrl to "u" and isImageUploaded to 1 on rows where shipmentLocationId=42 and
   * imageUniqueId="k", and returns the number of rows changed, which is 0 when nothing matched.
   */
  @Override
  public int updateIsImageUploaded(final long id, final String imageUrl, final String imageUniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsImageUploaded.acquire();
    int _argIndex = 1;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    // The id goes into position 2 because shipmentLocationId is the second placeholder in the SQL,
    // even though id is the method's first parameter.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    // A null imageUniqueId binds NULL, and the equality test then fails for every row, so nothing
    // is updated.
    if (imageUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUniqueId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the UPDATE changed. That number is what the
      // caller sees.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsImageUploaded.release(_stmt);
    }
  }

  /**
   * Replaces the caption of the image identified by location and unique id, and returns the number
   * of rows changed. A null caption is stored as SQL NULL, which then excludes that row from every
   * query below that filters with imageCaption != ?.
   */
  @Override
  public int updateCaption(final long id, final String caption, final String imageUniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaption.acquire();
    int _argIndex = 1;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (imageUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUniqueId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCaption.release(_stmt);
    }
  }

  /**
   * Writes the caller's isImageUploaded value to the matching row. For example, passing 0 makes
   * the row count again in getAllShipmentImagesNotUploaded. Returns the number of rows changed.
   */
  @Override
  public int updateImageStatus(final long id, final int isImageUploaded, final String imageUniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageStatus.acquire();
    int _argIndex = 1;
    // The flag occupies position 1 because the SET clause comes before the WHERE in the SQL.
    _stmt.bindLong(_argIndex, isImageUploaded);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (imageUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUniqueId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageStatus.release(_stmt);
    }
  }

  /**
   * Reads every row in the table. The result is a new list that is empty, not null, when the table
   * has no rows.
   */
  @Override
  public List<ShipmentImageMapEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP";
    // The second argument is the number of bind slots. It is 0 here because this SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without its own transaction, so it sees whatever is committed at that moment,
    // plus the caller's own uncommitted writes if it is already inside a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop and reused for every row. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCaption");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfImageUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUniqueId");
      final int _cursorIndexOfIsImageUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageUploaded");
      final int _cursorIndexOfIsShipmentDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isShipmentDelivered");
      final int _cursorIndexOfGroupShipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentIds");
      final int _cursorIndexOfGroupShipmentLocIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentLocIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // getCount sizes the list to the number of rows up front, so adding items does not force the
      // list to grow.
      final List<ShipmentImageMapEntity> _result = new ArrayList<ShipmentImageMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentImageMapEntity _item;
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpImageName;
        // getString returns null for a NULL column, so nullable text fields reach the entity as
        // null.
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpImageCaption;
        _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final String _tmpImageUniqueId;
        _tmpImageUniqueId = _cursor.getString(_cursorIndexOfImageUniqueId);
        final int _tmpIsImageUploaded;
        _tmpIsImageUploaded = _cursor.getInt(_cursorIndexOfIsImageUploaded);
        final int _tmpIsShipmentDelivered;
        _tmpIsShipmentDelivered = _cursor.getInt(_cursorIndexOfIsShipmentDelivered);
        final String _tmpGroupShipmentIds;
        _tmpGroupShipmentIds = _cursor.getString(_cursorIndexOfGroupShipmentIds);
        final String _tmpGroupShipmentLocIds;
        _tmpGroupShipmentLocIds = _cursor.getString(_cursorIndexOfGroupShipmentLocIds);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        // The constructor takes the columns in the same thirteen-field order used by the insert
        // adapters.
        _item = new ShipmentImageMapEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpImageName,_tmpImagePath,_tmpImageCaption,_tmpImageType,_tmpImageUniqueId,_tmpIsImageUploaded,_tmpIsShipmentDelivered,_tmpGroupShipmentIds,_tmpGroupShipmentLocIds,_tmpStatus,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose isImageUploaded is below 1. For flags 0, 1, 1 and -1 the result is 2,
   * because both 0 and -1 count as not uploaded.
   */
  @Override
  public int getAllShipmentImagesNotUploaded() {
    final String _sql = "SELECT COUNT(*) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE isImageUploaded < 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row. The fallback to 0 only covers a cursor that unexpectedly
      // has none.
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
   * Returns the first row with this imageUniqueId, or null when none matches. A null argument
   * binds NULL, matches nothing and therefore also returns null.
   */
  @Override
  public ShipmentImageMapEntity getImagesByUniqueId(final String imageUniqueId) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE  imageUniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCaption");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfImageUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUniqueId");
      final int _cursorIndexOfIsImageUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageUploaded");
      final int _cursorIndexOfIsShipmentDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isShipmentDelivered");
      final int _cursorIndexOfGroupShipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentIds");
      final int _cursorIndexOfGroupShipmentLocIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentLocIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final ShipmentImageMapEntity _result;
      // Only the first row is read. If several rows share the unique id, which one is returned
      // depends on the order SQLite scans the table.
      if(_cursor.moveToFirst()) {
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpImageCaption;
        _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final String _tmpImageUniqueId;
        _tmpImageUniqueId = _cursor.getString(_cursorIndexOfImageUniqueId);
        final int _tmpIsImageUploaded;
        _tmpIsImageUploaded = _cursor.getInt(_cursorIndexOfIsImageUploaded);
        final int _tmpIsShipmentDelivered;
        _tmpIsShipmentDelivered = _cursor.getInt(_cursorIndexOfIsShipmentDelivered);
        final String _tmpGroupShipmentIds;
        _tmpGroupShipmentIds = _cursor.getString(_cursorIndexOfGroupShipmentIds);
        final String _tmpGroupShipmentLocIds;
        _tmpGroupShipmentLocIds = _cursor.getString(_cursorIndexOfGroupShipmentLocIds);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result = new ShipmentImageMapEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpImageName,_tmpImagePath,_tmpImageCaption,_tmpImageType,_tmpImageUniqueId,_tmpIsImageUploaded,_tmpIsShipmentDelivered,_tmpGroupShipmentIds,_tmpGroupShipmentLocIds,_tmpStatus,_tmpImageUrl);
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
   * Lists images for one location where the uploaded flag and the delivered flag both equal the
   * given values and the caption differs from captionType. Rows with a NULL caption are left out,
   * because NULL != x is never true. A null captionType returns an empty list for the same reason.
   */
  @Override
  public List<ShipmentImageMapEntity> getAllEpodsImages(final long id, final int isUploaded,
      final int shipmentStatus, final String captionType) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentLocationId = ? AND isImageUploaded = ? AND isShipmentDelivered = ? AND imageCaption != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // isUploaded and shipmentStatus are compared with =, so only the exact stored integers match.
    // A stored -1 is not found when 0 is passed.
    _statement.bindLong(_argIndex, isUploaded);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shipmentStatus);
    _argIndex = 4;
    if (captionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, captionType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCaption");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfImageUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUniqueId");
      final int _cursorIndexOfIsImageUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageUploaded");
      final int _cursorIndexOfIsShipmentDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isShipmentDelivered");
      final int _cursorIndexOfGroupShipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentIds");
      final int _cursorIndexOfGroupShipmentLocIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentLocIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<ShipmentImageMapEntity> _result = new ArrayList<ShipmentImageMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentImageMapEntity _item;
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpImageCaption;
        _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final String _tmpImageUniqueId;
        _tmpImageUniqueId = _cursor.getString(_cursorIndexOfImageUniqueId);
        final int _tmpIsImageUploaded;
        _tmpIsImageUploaded = _cursor.getInt(_cursorIndexOfIsImageUploaded);
        final int _tmpIsShipmentDelivered;
        _tmpIsShipmentDelivered = _cursor.getInt(_cursorIndexOfIsShipmentDelivered);
        final String _tmpGroupShipmentIds;
        _tmpGroupShipmentIds = _cursor.getString(_cursorIndexOfGroupShipmentIds);
        final String _tmpGroupShipmentLocIds;
        _tmpGroupShipmentLocIds = _cursor.getString(_cursorIndexOfGroupShipmentLocIds);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item = new ShipmentImageMapEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpImageName,_tmpImagePath,_tmpImageCaption,_tmpImageType,_tmpImageUniqueId,_tmpIsImageUploaded,_tmpIsShipmentDelivered,_tmpGroupShipmentIds,_tmpGroupShipmentLocIds,_tmpStatus,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getAllEpodsImages plus an exact match on status. The method takes status before
   * captionType, but the SQL places captionType at position 4 and status at position 5, so the
   * bindings below follow the SQL order.
   */
  @Override
  public List<ShipmentImageMapEntity> getAllEpodImagesNotQueued(final long id, final int isUploaded,
      final int shipmentStatus, final String status, final String captionType) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentLocationId = ? AND isImageUploaded = ? AND isShipmentDelivered = ? AND imageCaption != ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isUploaded);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shipmentStatus);
    _argIndex = 4;
    // captionType is bound at position 4, matching the imageCaption != ? placeholder.
    if (captionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, captionType);
    }
    _argIndex = 5;
    // status is bound last, at position 5. A null status matches no row, so the list comes back
    // empty.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCaption");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfImageUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUniqueId");
      final int _cursorIndexOfIsImageUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageUploaded");
      final int _cursorIndexOfIsShipmentDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isShipmentDelivered");
      final int _cursorIndexOfGroupShipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentIds");
      final int _cursorIndexOfGroupShipmentLocIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentLocIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // Mapping below is the same as in getAll: one entity per row, built in column order.
      final List<ShipmentImageMapEntity> _result = new ArrayList<ShipmentImageMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentImageMapEntity _item;
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpImageCaption;
        _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final String _tmpImageUniqueId;
        _tmpImageUniqueId = _cursor.getString(_cursorIndexOfImageUniqueId);
        final int _tmpIsImageUploaded;
        _tmpIsImageUploaded = _cursor.getInt(_cursorIndexOfIsImageUploaded);
        final int _tmpIsShipmentDelivered;
        _tmpIsShipmentDelivered = _cursor.getInt(_cursorIndexOfIsShipmentDelivered);
        final String _tmpGroupShipmentIds;
        _tmpGroupShipmentIds = _cursor.getString(_cursorIndexOfGroupShipmentIds);
        final String _tmpGroupShipmentLocIds;
        _tmpGroupShipmentLocIds = _cursor.getString(_cursorIndexOfGroupShipmentLocIds);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item = new ShipmentImageMapEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpImageName,_tmpImagePath,_tmpImageCaption,_tmpImageType,_tmpImageUniqueId,_tmpIsImageUploaded,_tmpIsShipmentDelivered,_tmpGroupShipmentIds,_tmpGroupShipmentLocIds,_tmpStatus,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every image for a location whose caption differs from captionType, whatever its upload
   * or delivery flags are. Rows with a NULL caption are excluded here too.
   */
  @Override
  public List<ShipmentImageMapEntity> getAllEpodsImagesForPreview(final long id,
      final String captionType) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentLocationId = ? AND imageCaption != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (captionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, captionType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShipmentLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentLocationId");
      final int _cursorIndexOfShipmentDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentDetailsId");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfImageCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCaption");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfImageUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUniqueId");
      final int _cursorIndexOfIsImageUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageUploaded");
      final int _cursorIndexOfIsShipmentDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isShipmentDelivered");
      final int _cursorIndexOfGroupShipmentIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentIds");
      final int _cursorIndexOfGroupShipmentLocIds = CursorUtil.getColumnIndexOrThrow(_cursor, "groupShipmentLocIds");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // The list is sized from the cursor count and returned empty, not null, when no image
      // matches.
      final List<ShipmentImageMapEntity> _result = new ArrayList<ShipmentImageMapEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentImageMapEntity _item;
        final long _tmpShipmentLocationId;
        _tmpShipmentLocationId = _cursor.getLong(_cursorIndexOfShipmentLocationId);
        final long _tmpShipmentDetailsId;
        _tmpShipmentDetailsId = _cursor.getLong(_cursorIndexOfShipmentDetailsId);
        final String _tmpImageName;
        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        final String _tmpImageCaption;
        _tmpImageCaption = _cursor.getString(_cursorIndexOfImageCaption);
        final String _tmpImageType;
        _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        final String _tmpImageUniqueId;
        _tmpImageUniqueId = _cursor.getString(_cursorIndexOfImageUniqueId);
        final int _tmpIsImageUploaded;
        _tmpIsImageUploaded = _cursor.getInt(_cursorIndexOfIsImageUploaded);
        final int _tmpIsShipmentDelivered;
        _tmpIsShipmentDelivered = _cursor.getInt(_cursorIndexOfIsShipmentDelivered);
        final String _tmpGroupShipmentIds;
        _tmpGroupShipmentIds = _cursor.getString(_cursorIndexOfGroupShipmentIds);
        final String _tmpGroupShipmentLocIds;
        _tmpGroupShipmentLocIds = _cursor.getString(_cursorIndexOfGroupShipmentLocIds);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item = new ShipmentImageMapEntity(_tmpShipmentLocationId,_tmpShipmentDetailsId,_tmpImageName,_tmpImagePath,_tmpImageCaption,_tmpImageType,_tmpImageUniqueId,_tmpIsImageUploaded,_tmpIsShipmentDelivered,_tmpGroupShipmentIds,_tmpGroupShipmentLocIds,_tmpStatus,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same WHERE as getAllEpodsImagesForPreview, written with <> instead of !=, which
   * SQLite treats alike. For the same arguments the count therefore equals the size of that
   * preview list.
   */
  @Override
  public int getEpodImagesCount(final long id, final String captionType) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentLocationId = ? AND imageCaption <> ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (captionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, captionType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from column 0 of the only row.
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
   * Counts every row for the location, including rows whose caption would be filtered out by the
   * two methods above. The result can therefore be larger than getEpodImagesCount for the same id.
   */
  @Override
  public int getImageForShipmentCount(final long locationId) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentLocationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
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
   * Inserts with OR IGNORE and returns the new row id. When a constraint clash makes SQLite skip
   * the row, executeInsert reports -1, so a caller can tell a skipped insert from a written one.
   */
  @Override
  public long insert(final ShipmentImageMapEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShipmentImageMapEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns row ids in the same order as the input.
   * A skipped entry gets -1, and a thrown error rolls back every insert in the batch.
   */
  @Override
  public long[] insertAll(final List<? extends ShipmentImageMapEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfShipmentImageMapEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row by its imageName and returns the number of rows changed. The total is 0 when
   * no stored row has that name.
   */
  @Override
  public int update(final ShipmentImageMapEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed by this one entity. _total starts at 0, so a single call
      // just passes that number through.
      _total += __updateAdapterOfShipmentImageMapEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the whole-row update to each entity in one transaction and returns the summed row
   * counts. For example, three entities of which one has an unknown imageName give 2. An abort on
   * any entity rolls back all of them.
   */
  @Override
  public int updateAll(final List<? extends ShipmentImageMapEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per list element and adds up the changed-row counts.
      // An empty list returns 0 without touching any row.
      _total += __updateAdapterOfShipmentImageMapEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

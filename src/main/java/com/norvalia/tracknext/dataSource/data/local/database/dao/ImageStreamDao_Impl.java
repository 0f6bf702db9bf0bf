/*
 * Implements the image-stream DAO on Room's runtime, storing byte arrays as BLOBs under an id that
 * SQLite can assign. The constructor prepares insert, delete and update adapters and a shared
 * delete-all statement on the given RoomDatabase. Each write wraps one of these in its own
 * transaction, which commits only when setTransactionSuccessful is reached before endTransaction.
 * The lookup reads the row with the largest id among those whose imageKey matches a LIKE pattern.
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

import com.norvalia.tracknext.dataSource.domain.entity.ImageStreamEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageStreamDao_Impl implements  ImageStreamDao{
    // Source of every statement and transaction in this class.
    private final RoomDatabase __db;

    // Insert adapter whose SQL maps an id of 0 to automatic id assignment.
    private final EntityInsertionAdapter<ImageStreamEntity> __insertionAdapterOfImageStreamEntity;

    private final EntityDeletionOrUpdateAdapter<ImageStreamEntity> __deletionAdapterOfImageStreamEntity;

    private final EntityDeletionOrUpdateAdapter<ImageStreamEntity> __updateAdapterOfImageStreamEntity;

    // Compiled DELETE-all statement, acquired and released around each deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ImageStreamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageStreamEntity = new EntityInsertionAdapter<ImageStreamEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the id; a non-zero id
                // is written as given and, under OR IGNORE, skipped if it conflicts with an
                // existing row.
                return "INSERT OR IGNORE INTO `TABLE_IMAGE_STREAM` (`id`,`imageKey`,`imageType`,`imageStream`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageStreamEntity value) {
                // id is bound as a number with no null branch; 0 is the value that triggers
                // automatic assignment.
                stmt.bindLong(1, value.getId());
                if (value.getImageKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageKey());
                }
                if (value.getImageType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageType());
                }
                if (value.getImageStream() == null) {
                    stmt.bindNull(4);
                } else {
                    // The image bytes are stored as a BLOB; a null array is stored as NULL.
                    stmt.bindBlob(4, value.getImageStream());
                }
            }
        };
        this.__deletionAdapterOfImageStreamEntity = new EntityDeletionOrUpdateAdapter<ImageStreamEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only, so the other fields of the passed entity play no
                // part.
                return "DELETE FROM `TABLE_IMAGE_STREAM` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageStreamEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfImageStreamEntity = new EntityDeletionOrUpdateAdapter<ImageStreamEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `TABLE_IMAGE_STREAM` SET `id` = ?,`imageKey` = ?,`imageType` = ?,`imageStream` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageStreamEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getImageKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageKey());
                }
                if (value.getImageType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageType());
                }
                if (value.getImageStream() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindBlob(4, value.getImageStream());
                }
                // Placeholder 5 repeats the id for WHERE, so an update finds the row by that id
                // and keeps it under the same id.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TABLE_IMAGE_STREAM";
                return _query;
            }
        };
    }

    @Override
    public long insert(ImageStreamEntity datalist) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the id of the inserted row, whether assigned or given, or -1 when OR IGNORE
            // skipped it.
            long _id = this.__insertionAdapterOfImageStreamEntity.insertAndReturnId(datalist);
            this.__db.setTransactionSuccessful();
            return _id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ImageStreamEntity getImageDataByKey(String imageKey) {
        // ORDER BY id DESC puts the highest id first, so when several rows match, the row read
        // below is the one with the largest id.
        final String _sql = "SELECT * FROM TABLE_IMAGE_STREAM WHERE imageKey LIKE ? ORDER BY  id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL and matches nothing; otherwise the key is a LIKE pattern in which
        // % and _ are wildcards.
        if (imageKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imageKey);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
            final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
            final int _cursorIndexOfImageStream = CursorUtil.getColumnIndexOrThrow(_cursor, "imageStream");
            final ImageStreamEntity _result;
            // Only the first row is read; when nothing matches, the method returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpImageKey;
                _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
                final String _tmpImageType;
                _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
                final byte[] _tmpImageStream;
                // getBlob returns the stored bytes, or null when the column is NULL.
                _tmpImageStream = _cursor.getBlob(_cursorIndexOfImageStream);
                _result = new ImageStreamEntity(_tmpId,_tmpImageKey,_tmpImageType,_tmpImageStream);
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
    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // next call can reuse the shared statement.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Count of removed rows; 0 when the table was already empty.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

  @Override
  public long[] insertAll(final List<? extends ImageStreamEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in list order, -1 for each element skipped; elements with id 0 each get
      // a newly assigned id.
      long[] _result = __insertionAdapterOfImageStreamEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ImageStreamEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id.
      _total += __updateAdapterOfImageStreamEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends ImageStreamEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows updated across the list; an empty list gives 0.
      _total += __updateAdapterOfImageStreamEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Implements the labels DAO on Room's runtime for a table of labelKey and labelValue string pairs.
 * The constructor builds an insert-or-ignore adapter, a delete adapter and an update adapter keyed
 * on labelKey, plus a shared DELETE-all statement, all tied to the one RoomDatabase passed in.
 * Every write asserts it is not in a suspending transaction, runs in its own transaction, and
 * commits only when setTransactionSuccessful is reached. Reads map cursor rows into LabelsEntity
 * objects, then close the cursor and release the pooled query in finally.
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

import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelsDAO_Impl implements  LabelsDAO{
    // Source of every statement and transaction in this class.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LabelsEntity> __insertionAdapterOfLabelsEntity;

    private final EntityDeletionOrUpdateAdapter<LabelsEntity> __deletionAdapterOfLabelsEntity;

    private final EntityDeletionOrUpdateAdapter<LabelsEntity> __updateAdapterOfLabelsEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;


    public LabelsDAO_Impl(RoomDatabase database) {
        // Must be assigned before the adapters are built, because their constructors receive this
        // field rather than the database parameter.
        this.__db = database;
        this.__insertionAdapterOfLabelsEntity = new EntityInsertionAdapter<LabelsEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a label that breaks a uniqueness constraint, so the existing row
                // keeps its old value instead of being replaced.
                return "INSERT OR IGNORE INTO `TABLE_LABELS` (`labelKey`,`labelValue`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelsEntity value) {
                // Null strings are bound as SQL NULL, because bindString does not accept null.
                if (value.getLabelKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLabelKey());
                }
                if (value.getLabelValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2,value.getLabelValue());
                }
            }
        };
        this.__deletionAdapterOfLabelsEntity = new EntityDeletionOrUpdateAdapter<LabelsEntity>(__db) {
            @Override
            public String createQuery() {
                // Here a label is identified by labelKey alone.
                return "DELETE FROM `TABLE_LABELS` WHERE `labelKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelsEntity value) {
                if (value.getLabelKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLabelKey());
                }

            }
        };
        this.__updateAdapterOfLabelsEntity = new EntityDeletionOrUpdateAdapter<LabelsEntity>(__db) {
            @Override
            public String createQuery() {
                // labelKey is both the SET value and the WHERE match, so an update effectively
                // changes only labelValue.
                return "UPDATE OR ABORT `TABLE_LABELS` SET `labelKey` = ?,`labelValue` = ? WHERE `labelKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelsEntity value) {
                if (value.getLabelKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLabelKey());
                }
                if (value.getLabelValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2,value.getLabelValue());
                }
                // The third placeholder repeats labelKey for WHERE; for example, ("save", "Save
                // now") rewrites the value of the row keyed "save", and a null key matches no row.
                if (value.getLabelKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3,value.getLabelKey());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TABLE_LABELS";
                return _query;
            }
        };
    }

    @Override
    public long[] insertAll(List<? extends LabelsEntity> labelsData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in list order, with -1 for each label skipped by OR IGNORE.
            long[] _result = this.__insertionAdapterOfLabelsEntity.insertAndReturnIdsArray(labelsData);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<LabelsEntity> getAllLabels() {
        final String _sql = "SELECT * FROM TABLE_LABELS";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Both column positions are resolved once, before the loop; a missing column throws.
            final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "labelKey");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "labelValue");
            // An empty table gives an empty list, not null.
            final List<LabelsEntity> _result = new ArrayList<LabelsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LabelsEntity _item;
                final String _tmpLabelKey;
                _tmpLabelKey = _cursor.getString(_cursorIndexOfMessageKey);
                final String _tmpLabelValue;
                _tmpLabelValue = _cursor.getString(_cursorIndexOfLabel);
                _item = new LabelsEntity(_tmpLabelKey,_tmpLabelValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // The removed-row count is computed but not returned, since this deleteAll is void.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, even on failure, so the next call can reuse the
            // compiled DELETE.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LabelsEntity getLabelValue(String labelKey) {
        // LIKE makes labelKey a pattern: % and _ are wildcards and ASCII case is ignored, so
        // "Save" also finds "save".
        final String _sql = "SELECT * FROM TABLE_LABELS WHERE labelKey LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and LIKE NULL never matches, so the method returns null.
        if (labelKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, labelKey);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "labelKey");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "labelValue");
            final LabelsEntity _result;
            // With no ORDER BY, if the pattern matches several labels, whichever row SQLite
            // returns first is used; no match yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpLabelKey;_tmpLabelKey = _cursor.getString(_cursorIndexOfMessageKey);
                final String _tmpLabelValue;_tmpLabelValue = _cursor.getString(_cursorIndexOfMessageText);
                _result = new LabelsEntity(_tmpLabelKey,_tmpLabelValue);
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
  public long insert(final LabelsEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 if OR IGNORE skipped the label.
      long _result = __insertionAdapterOfLabelsEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LabelsEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this labelKey.
      _total += __updateAdapterOfLabelsEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends LabelsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows updated over the list; an empty list gives 0.
      _total += __updateAdapterOfLabelsEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

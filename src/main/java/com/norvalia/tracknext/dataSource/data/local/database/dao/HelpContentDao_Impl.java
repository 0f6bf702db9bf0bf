/*
 * Implements the help-content DAO directly on Room's runtime classes. The constructor prepares
 * insert, delete and update adapters and a shared delete-all statement, all bound to the single
 * RoomDatabase passed in, and each method then runs one of them. Writes follow a fixed order:
 * assert the call is not inside a suspending transaction, begin a transaction, run the adapter or
 * statement, mark success, and end the transaction in finally, so an exception before the success
 * mark rolls the write back. Reads acquire a pooled RoomSQLiteQuery, bind their argument, map each
 * cursor row by column name, and close the cursor and release the query in finally.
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

import com.norvalia.tracknext.dataSource.domain.entity.HelpContentEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpContentDao_Impl implements  HelpContentDao{
    // The database every adapter and statement below is bound to, and the owner of the
    // transactions each method opens.
    private final RoomDatabase __db;

    // Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped instead of
    // throwing, and its returned id is -1.
    private final EntityInsertionAdapter<HelpContentEntity> __insertionAdapterOfHelpContentEntity;

    private final EntityDeletionOrUpdateAdapter<HelpContentEntity> __deletionAdapterOfHelpContentEntity;

    // Shared by updateContentData, updateNewStatus, update and updateAll, so all four rewrite
    // every column.
    private final EntityDeletionOrUpdateAdapter<HelpContentEntity> __updateAdapterOfHelpContentEntity;

    // One compiled DELETE reused across calls; acquire and release stay paired so later calls can
    // reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HelpContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHelpContentEntity = new EntityInsertionAdapter<HelpContentEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 follow this column list, and bind below must fill them in
                // the same order.
                return "INSERT OR IGNORE INTO `TABLE_HELP_CONTENT` (`keyId`,`title`,`description`,`isNew`,`contentURL`,`drawableURL`,`contentType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HelpContentEntity value) {
                // Each nullable string is bound as SQL NULL when absent, because bindString does
                // not accept null.
                if (value.getKeyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                // isNew is bound as a number with no null branch.
                stmt.bindLong(4, value.isNew());
                if (value.getContentURL() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContentURL());
                }
                if (value.getDrawableURL() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDrawableURL());
                }
                if (value.getContentType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContentType());
                }
            }
        };
        this.__deletionAdapterOfHelpContentEntity = new EntityDeletionOrUpdateAdapter<HelpContentEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by keyId alone; a null keyId binds NULL and deletes nothing.
                return "DELETE FROM `TABLE_HELP_CONTENT` WHERE `keyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HelpContentEntity value) {
                if (value.getKeyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyId());
                }
            }
        };
        this.__updateAdapterOfHelpContentEntity = new EntityDeletionOrUpdateAdapter<HelpContentEntity>(__db) {
            @Override
            public String createQuery() {
                // keyId appears in both SET and WHERE; with OR ABORT a constraint failure throws,
                // and the enclosing transaction then rolls back.
                return "UPDATE OR ABORT `TABLE_HELP_CONTENT` SET `keyId` = ?,`title` = ?,`description` = ?,`isNew` = ?,`contentURL` = ?,`drawableURL` = ?,`contentType` = ? WHERE `keyId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HelpContentEntity value) {
                if (value.getKeyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKeyId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                stmt.bindLong(4, value.isNew());
                if (value.getContentURL() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContentURL());
                }
                if (value.getDrawableURL() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDrawableURL());
                }
                if (value.getContentType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getContentType());
                }
                // Placeholder 8 repeats the same keyId for WHERE, so the row is found by its
                // current key; for example, an entity with keyId "faq1" overwrites the row keyed
                // "faq1" and leaves the key unchanged.
                if (value.getKeyId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getKeyId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TABLE_HELP_CONTENT";
                return _query;
            }
        };
    }

    @Override
    public long[] insertAll(List<? extends HelpContentEntity> datalist) {
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per element in list order, with -1 for each element skipped by OR
            // IGNORE; an empty list gives an empty array.
            long[] _result = this.__insertionAdapterOfHelpContentEntity.insertAndReturnIdsArray(datalist);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs even on an exception; if setTransactionSuccessful was not reached, the whole
            // batch is rolled back.
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateContentData(HelpContentEntity helpContentEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of updated rows, which this void method drops; the count
            // is 0 when no row has the entity's keyId.
            this.__updateAdapterOfHelpContentEntity.handle(helpContentEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<HelpContentEntity> getAll() {
        final String _sql = "SELECT * FROM TABLE_HELP_CONTENT";
        // The query has zero arguments to bind; the query object comes from a pool and goes back
        // in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if a column is missing.
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfContentURL = CursorUtil.getColumnIndexOrThrow(_cursor, "contentURL");
            final int _cursorIndexOfDrawableURL = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableURL");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            // Sized to the row count up front; an empty table yields an empty list, not null.
            final List<HelpContentEntity> _result = new ArrayList<HelpContentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HelpContentEntity _item;
                final String _tmpKeyId;
                _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                final String _tmpContentURL;
                _tmpContentURL = _cursor.getString(_cursorIndexOfContentURL);
                final String _tmpDrawableURL;
                _tmpDrawableURL = _cursor.getString(_cursorIndexOfDrawableURL);
                final String _tmpContentType;
                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                // The values are passed in the constructor's parameter order, which matches the
                // column order used by the insert.
                _item = new HelpContentEntity(_tmpKeyId,_tmpTitle,_tmpDescription,_tmpIsNew,_tmpContentURL,_tmpDrawableURL,_tmpContentType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run even when mapping a row throws, so neither the cursor nor the pooled query
            // is left held.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getContentIds(String contentType) {
        // Only keyId is selected, which is why the loop reads column 0.
        final String _sql = "SELECT keyId FROM TABLE_HELP_CONTENT WHERE contentType LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null contentType binds NULL, and LIKE NULL never matches, so the list comes back
        // empty.
        if (contentType == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The argument is a LIKE pattern: % and _ act as wildcards and ASCII case is ignored,
            // so "faq" also matches "FAQ".
            _statement.bindString(_argIndex, contentType);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateNewStatus(final HelpContentEntity helpContentEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same full-row update as updateContentData: every column, not only isNew, is
            // overwritten with the entity's values.
            this.__updateAdapterOfHelpContentEntity.handle(helpContentEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally after it ends.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Number of rows removed; 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

  @Override
  public long insert(final HelpContentEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfHelpContentEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HelpContentEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is 0 when no row matches the keyId.
      _total += __updateAdapterOfHelpContentEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends HelpContentEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in turn and sums the affected rows; for example, three
      // entities where two each match one row give 2.
      _total += __updateAdapterOfHelpContentEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}

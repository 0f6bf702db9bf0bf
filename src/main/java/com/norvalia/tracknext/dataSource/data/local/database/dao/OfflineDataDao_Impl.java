/*
 * Reads and writes rows of TABLE_OFFLINE, each holding a shipment id, a location id, an action id,
 * a status string and a payload string, through one RoomDatabase that every method uses.
 * Single-entity writes go through two adapters built once in the constructor; other writes compile
 * a statement per call, and every write runs in its own transaction. Methods taking arrays or
 * lists build their SQL at call time with one placeholder per element and then bind values in the
 * same left-to-right order. Every full row read is turned into an OfflineDataEntity by one private
 * mapping helper.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvalia.tracknext.dataSource.domain.entity.OfflineDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of OfflineDataDao on TABLE_OFFLINE, in the form Room 2.2.5 generates. Columns are read by name, so
 * a query that selects only some columns leaves the others at their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDataDao_Impl implements OfflineDataDao {
  // Database behind every query and transaction here; the adapters below are bound to it as well.
  private final RoomDatabase __db;

  // Reused for insert and insertAll; Room caches its compiled statement between calls.
  private final EntityInsertionAdapter<OfflineDataEntity> __insertionAdapterOfOfflineDataEntity;

  // Reused for update and updateAll; it matches the stored row by its id and rewrites every
  // column.
  private final EntityDeletionOrUpdateAdapter<OfflineDataEntity> __updateAdapterOfOfflineDataEntity;

  public OfflineDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineDataEntity = new EntityInsertionAdapter<OfflineDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a fresh id from
        // SQLite; OR IGNORE skips a row that would break a constraint, and Room then returns -1
        // for that row.
        return "INSERT OR IGNORE INTO `TABLE_OFFLINE` (`id`,`shipmentDetailsId`,`shipmentLocationId`,`actionId`,`dataStatus`,`offlineData`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDataEntity value) {
        // Bind indexes follow the column list in the SQL above; the Long and String fields may be
        // null, while id and actionId are primitives and are always bound.
        stmt.bindLong(1, value.getId());
        if (value.getShipmentDetailsId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getShipmentDetailsId()); }
        if (value.getShipmentLocationId() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getShipmentLocationId()); }
        stmt.bindLong(4, value.getActionId());
        if (value.getDataStatus() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getDataStatus()); }
        if (value.getOfflineData() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getOfflineData()); }
      }
    };
    this.__updateAdapterOfOfflineDataEntity = new EntityDeletionOrUpdateAdapter<OfflineDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_OFFLINE` SET `id` = ?,`shipmentDetailsId` = ?,`shipmentLocationId` = ?,`actionId` = ?,`dataStatus` = ?,`offlineData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDataEntity value) {
        // Index 1 sets id to its own value, and index 7 below selects the row by that same id.
        stmt.bindLong(1, value.getId());
        if (value.getShipmentDetailsId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getShipmentDetailsId()); }
        if (value.getShipmentLocationId() == null) { stmt.bindNull(3); } else { stmt.bindLong(3, value.getShipmentLocationId()); }
        stmt.bindLong(4, value.getActionId());
        if (value.getDataStatus() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getDataStatus()); }
        if (value.getOfflineData() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getOfflineData()); }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final OfflineDataEntity obj) {
    // Room check that this blocking call is not made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfOfflineDataEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<? extends OfflineDataEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per entity, with -1 in each slot whose row was ignored.
      long[] _result = __insertionAdapterOfOfflineDataEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OfflineDataEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had this entity's id.
      _total += __updateAdapterOfOfflineDataEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends OfflineDataEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the changed-row counts of every entity; all updates commit together or all roll back.
      _total += __updateAdapterOfOfflineDataEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countByDataStatus(final String[] dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_OFFLINE WHERE dataStatus IN (");
    // The array must not be null, since its length sizes the placeholder list before the null
    // check below; an empty array gives "IN ()", which SQLite treats as false, so the count is 0.
    final int _inputSize1 = dataStatus.length;
    // For ["NEW", "ERROR"] this produces "IN (?,?)", bound below at indexes 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // acquire takes a pooled query object sized for the bind count; it must be released in finally
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly instead of being copied into memory; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 branch only guards an empty cursor.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int countNotInDataStatus(final String[] dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows whose dataStatus is NULL match neither IN nor NOT IN, so they are counted by neither
    // method; an empty array gives "NOT IN ()", which counts every row with a non-null status.
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_OFFLINE WHERE dataStatus NOT IN (");
    final int _inputSize1 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      // A null item makes NOT IN yield NULL for every row that matches none of the other items, so
      // those rows are not counted.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public OfflineDataEntity getPreviousOfflineData(final long id, final int actionId, final String[] dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Finds rows of the same shipment under any other action, with a status in the set, whose id
    // is below the first id that this action has for the shipment in the same status set.
    _stringBuilder.append("SELECT * FROM TABLE_OFFLINE WHERE shipmentDetailsId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionId != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dataStatus IN (");
    final int _inputSize5 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize5);
    // If this action has no matching row, MIN gives NULL, "id < NULL" is never true, and the
    // method returns null.
    _stringBuilder.append(") AND id < (SELECT MIN(id) FROM TABLE_OFFLINE WHERE shipmentDetailsId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dataStatus IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize5);
    // Ascending order with LIMIT 1 returns the oldest such earlier row, not the one nearest to
    // this action's row.
    _stringBuilder.append(")) ORDER BY id ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The status array is used twice, so with two statuses the count is 1 + 1 + 2 + 1 + 1 + 2 = 8
    // binds: id, actionId, s1, s2, id, actionId, s1, s2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + _inputSize5 + 1 + 1 + _inputSize5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, actionId);
    _argIndex ++;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    // The second id and actionId pair feeds the MIN subquery, so it must come after the first
    // status list.
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, actionId);
    _argIndex ++;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineDataEntity _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is mapped; null is returned when nothing matches.
        _result = __entityOfOfflineDataEntity(_cursor);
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
  public OfflineDataEntity getOfflineData(final String[] dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_OFFLINE WHERE dataStatus IN (");
    final int _inputSize1 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    // Returns the row with the lowest id among those in the given statuses, or null when there are
    // none.
    _stringBuilder.append(") ORDER BY id ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineDataEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfOfflineDataEntity(_cursor);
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
    // Deletes every row inside a transaction and returns the number removed.
    final String _sql = "DELETE FROM TABLE_OFFLINE";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OfflineDataEntity getDataByAllParam(final int id, final long actionId, final String dataStatus, final long createdAt) {
    // Values bind by position: the id argument is compared with actionId, actionId with
    // shipmentDetailsId, dataStatus with dataStatus, and createdAt with shipmentLocationId; DESC
    // with LIMIT 1 gives the newest match.
    final String _sql = "SELECT * FROM TABLE_OFFLINE WHERE actionId = ? AND shipmentDetailsId = ? AND dataStatus = ? AND shipmentLocationId = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    _statement.bindLong(_argIndex, actionId);
    _argIndex ++;
    if (dataStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, dataStatus); }
    _argIndex ++;
    _statement.bindLong(_argIndex, createdAt);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineDataEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfOfflineDataEntity(_cursor);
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
  public int countLineItemInTable(final long id, final String dataStatus, final Integer[] actionId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_OFFLINE WHERE shipmentDetailsId = ");
    _stringBuilder.append("?");
    // "!=" against a NULL dataStatus is never true, so a null argument gives a count of 0, and
    // rows whose stored status is NULL are never counted.
    _stringBuilder.append(" AND dataStatus != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionId IN (");
    // actionId must not be null; its length sizes the IN list after the two fixed placeholders.
    final int _inputSize5 = actionId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize5);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + 1 + _inputSize5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    if (dataStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, dataStatus); }
    _argIndex ++;
    if (actionId != null) {
      for (Integer _item : actionId) {
      // Each Integer is widened to long for binding; a null element is bound as SQL NULL.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public OfflineDataEntity getByActionIdAndStatus(final String[] dataStatus, final Integer[] actionId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_OFFLINE WHERE dataStatus IN (");
    final int _inputSize1 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND actionId IN (");
    final int _inputSize3 = actionId.length;
    // The status placeholders come first and the action placeholders second, and the bind loops
    // below follow that same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") ORDER BY id ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // With two statuses and three actions this acquires 5 slots: indexes 1 to 2 for statuses, 3 to
    // 5 for actions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3);
    int _argIndex = 1;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (actionId != null) {
      for (Integer _item : actionId) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OfflineDataEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfOfflineDataEntity(_cursor);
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
  public List<OfflineDataEntity> getOfflineDataList(final int actionId, final String[] dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_OFFLINE WHERE actionId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dataStatus IN (");
    final int _inputSize3 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    // Ascending id order keeps rows in the order they were inserted, as long as ids were assigned
    // by SQLite.
    _stringBuilder.append(") ORDER BY id ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    _argIndex ++;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sizes the list from the row count; it stays empty when nothing matches.
      final List<OfflineDataEntity> _result = new ArrayList<OfflineDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDataEntity _item;
        _item = __entityOfOfflineDataEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isOfflineQueueRequired(final long id) {
    // The statuses are fixed in the SQL, so only the shipment id is bound; a result above 0 means
    // the shipment still has a row in NEW, SYNCING or ERROR.
    final String _sql = "SELECT COUNT(*) FROM TABLE_OFFLINE WHERE shipmentDetailsId = ? AND dataStatus IN ('NEW', 'SYNCING', 'ERROR')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<Long> getAllIds() {
    final String _sql = "SELECT id FROM TABLE_OFFLINE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Reads column 0 as a nullable Long so a NULL id would come back as null rather than 0.
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateAllDataStatus(final List<Long> ids, final String dataStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The new status takes index 1 and the ids follow from index 2; for ids [4, 9] and status
    // "ERROR" the SQL is "... = ? WHERE id IN (?,?)" with binds "ERROR", 4, 9.
    _stringBuilder.append("UPDATE TABLE_OFFLINE SET dataStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // ids must not be null, since size() is called before the null check; an empty list matches no
    // rows and returns 0.
    final int _inputSize3 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (dataStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, dataStatus); }
    _argIndex ++;
    if (ids != null) {
      for (Long _item : ids) {
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.beginTransaction();
    try {
      // Returns how many rows had their status changed; the whole update commits or rolls back as
      // one step.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfflineDataEntity> getAll() {
    // Loads the whole table in id order, mapping each row through the shared helper.
    final String _sql = "SELECT * FROM TABLE_OFFLINE ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OfflineDataEntity> _result = new ArrayList<OfflineDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDataEntity _item;
        _item = __entityOfOfflineDataEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByActionIdAndDataStatus(final int actionId, final String dataStatus) {
    final String _sql = "SELECT COUNT(*) FROM TABLE_OFFLINE WHERE actionId = ? AND dataStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    _argIndex ++;
    // A null status is bound as NULL, and "= NULL" is never true, so the count is then 0.
    if (dataStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, dataStatus); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public int getOfflineDataCountByActionIdAndStatus(final String[] dataStatus, final Integer[] actionId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TABLE_OFFLINE WHERE dataStatus IN (");
    final int _inputSize1 = dataStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND actionId IN (");
    final int _inputSize3 = actionId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Count form of getByActionIdAndStatus, with the same placeholder layout and bind order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3);
    int _argIndex = 1;
    if (dataStatus != null) {
      for (String _item : dataStatus) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (actionId != null) {
      for (Integer _item : actionId) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public int updateStatusByData(final int actionId, final String dataStatus) {
    // The statement filters on the primary key, so the actionId argument is bound as the row id
    // and at most one row changes.
    final String _sql = "UPDATE TABLE_OFFLINE SET dataStatus = ? WHERE id = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (dataStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, dataStatus); }
    _argIndex ++;
    _stmt.bindLong(_argIndex, actionId);
    _argIndex ++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNewStatus(final ArrayList<Long> parentId, final String oldStatus, final String newStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_OFFLINE SET dataStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize3 = parentId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    // The trailing status test only lets a row change if it still holds oldStatus; a row already
    // moved to another status is left as it is and not counted.
    _stringBuilder.append(") AND dataStatus = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind order is newStatus, then each id, then oldStatus; for ids [3, 7], "SYNCING" to "DONE"
    // the binds are "DONE", 3, 7, "SYNCING".
    if (newStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, newStatus); }
    _argIndex ++;
    if (parentId != null) {
      for (Long _item : parentId) {
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (oldStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, oldStatus); }
    _argIndex ++;
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps the current cursor row by looking up columns by name, so it works for any projection of
  // TABLE_OFFLINE.
  private OfflineDataEntity __entityOfOfflineDataEntity(final Cursor _cursor) {
    final int _cid = _cursor.getColumnIndex("id");
    // getColumnIndex returns -1 for an absent column; the primitive id and actionId then default
    // to 0.
    final int _tmpid = _cid == -1 ? 0 : _cursor.getInt(_cid);
    final int _cshipmentDetailsId = _cursor.getColumnIndex("shipmentDetailsId");
    // The nullable id columns become null when the column is absent or its value is NULL.
    final Long _tmpshipmentDetailsId = (_cshipmentDetailsId == -1 || _cursor.isNull(_cshipmentDetailsId)) ? null : _cursor.getLong(_cshipmentDetailsId);
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final Long _tmpshipmentLocationId = (_cshipmentLocationId == -1 || _cursor.isNull(_cshipmentLocationId)) ? null : _cursor.getLong(_cshipmentLocationId);
    final int _cactionId = _cursor.getColumnIndex("actionId");
    final int _tmpactionId = _cactionId == -1 ? 0 : _cursor.getInt(_cactionId);
    final int _cdataStatus = _cursor.getColumnIndex("dataStatus");
    // A missing or NULL status or payload is read back as "", so an entity loaded and then saved
    // through update writes "" where NULL was stored.
    final String _tmpdataStatus = (_cdataStatus == -1 || _cursor.isNull(_cdataStatus)) ? "" : _cursor.getString(_cdataStatus);
    final int _cofflineData = _cursor.getColumnIndex("offlineData");
    final String _tmpofflineData = (_cofflineData == -1 || _cursor.isNull(_cofflineData)) ? "" : _cursor.getString(_cofflineData);
    return new OfflineDataEntity(_tmpid, _tmpshipmentDetailsId, _tmpshipmentLocationId, _tmpactionId, _tmpdataStatus, _tmpofflineData);
  }
}

/*
 * Stores and reads AlertStatusEntity rows in TABLE_ALERT_STATUS through Room, and also reads and
 * updates TABLE_SHIPMENT_LOCATION for shipment ids, node ids and the processed flag. The
 * constructor builds one insert adapter and one update adapter on the shared RoomDatabase, and the
 * entity insert and update methods reuse them. Queries are built as RoomSQLiteQuery objects, with
 * placeholders added at run time for array arguments, and run with DBUtil.query. Their cursors are
 * copied into arrays, or into entities through __entityOfAlertStatusEntity, then closed and the
 * statement released. Each write runs in its own transaction that ends in a finally block, so an
 * exception leaves nothing committed.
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

import com.norvalia.tracknext.dataSource.domain.entity.AlertStatusEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of AlertStatusDao on TABLE_ALERT_STATUS, in the form Room 2.2.5 generates. Columns are read by name, so
 * a query that selects only some columns leaves the others at their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertStatusDao_Impl implements AlertStatusDao {
  // Database every statement runs on; each write begins, marks and ends its transaction on this
  // object.
  private final RoomDatabase __db;

  // Backs insert and insertAll; because the statement is INSERT OR IGNORE, a row that breaks a key
  // or uniqueness constraint is skipped instead of throwing.
  private final EntityInsertionAdapter<AlertStatusEntity> __insertionAdapterOfAlertStatusEntity;

  // Backs update and updateAll, matching rows by shipmentLocationId; OR ABORT makes a constraint
  // conflict throw, which rolls back the caller's transaction.
  private final EntityDeletionOrUpdateAdapter<AlertStatusEntity> __updateAdapterOfAlertStatusEntity;

  public AlertStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertStatusEntity = new EntityInsertionAdapter<AlertStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten columns listed here fill placeholders 1 to 10 in this order, and both bind
        // methods depend on that order.
        return "INSERT OR IGNORE INTO `TABLE_ALERT_STATUS` (`shipmentLocationId`,`shipmentDetailsId`,`clientShipmentId`,`clientNodeId`,`latitude`,`longitude`,`shipmentOrderTypeCd`,`deliveryTypeCd`,`locationStatusCd`,`geofenceAlertStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertStatusEntity value) {
        // Each boxed field binds NULL when absent; the index must match the column list in
        // createQuery, since a swapped index stores a value in the wrong column and SQLite's loose
        // typing may not reject it.
        if (value.getShipmentLocationId() == null) { stmt.bindNull(1); } else { stmt.bindLong(1, value.getShipmentLocationId()); }
        if (value.getShipmentDetailsId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getShipmentDetailsId()); }
        if (value.getClientShipmentId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getClientShipmentId()); }
        if (value.getClientNodeId() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getClientNodeId()); }
        if (value.getLatitude() == null) { stmt.bindNull(5); } else { stmt.bindDouble(5, value.getLatitude()); }
        if (value.getLongitude() == null) { stmt.bindNull(6); } else { stmt.bindDouble(6, value.getLongitude()); }
        if (value.getShipmentOrderTypeCd() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getShipmentOrderTypeCd()); }
        if (value.getDeliveryTypeCd() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getDeliveryTypeCd()); }
        if (value.getLocationStatusCd() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getLocationStatusCd()); }
        if (value.getGeofenceAlertStatus() == null) { stmt.bindNull(10); } else { stmt.bindLong(10, value.getGeofenceAlertStatus()); }
      }
    };
    this.__updateAdapterOfAlertStatusEntity = new EntityDeletionOrUpdateAdapter<AlertStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TABLE_ALERT_STATUS` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`clientShipmentId` = ?,`clientNodeId` = ?,`latitude` = ?,`longitude` = ?,`shipmentOrderTypeCd` = ?,`deliveryTypeCd` = ?,`locationStatusCd` = ?,`geofenceAlertStatus` = ? WHERE `shipmentLocationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertStatusEntity value) {
        if (value.getShipmentLocationId() == null) { stmt.bindNull(1); } else { stmt.bindLong(1, value.getShipmentLocationId()); }
        if (value.getShipmentDetailsId() == null) { stmt.bindNull(2); } else { stmt.bindLong(2, value.getShipmentDetailsId()); }
        if (value.getClientShipmentId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getClientShipmentId()); }
        if (value.getClientNodeId() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getClientNodeId()); }
        if (value.getLatitude() == null) { stmt.bindNull(5); } else { stmt.bindDouble(5, value.getLatitude()); }
        if (value.getLongitude() == null) { stmt.bindNull(6); } else { stmt.bindDouble(6, value.getLongitude()); }
        if (value.getShipmentOrderTypeCd() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getShipmentOrderTypeCd()); }
        if (value.getDeliveryTypeCd() == null) { stmt.bindNull(8); } else { stmt.bindString(8, value.getDeliveryTypeCd()); }
        if (value.getLocationStatusCd() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getLocationStatusCd()); }
        if (value.getGeofenceAlertStatus() == null) { stmt.bindNull(10); } else { stmt.bindLong(10, value.getGeofenceAlertStatus()); }
        // Index 11 is the WHERE key, bound after the ten SET values; a null id binds NULL, and `=
        // NULL` matches no row, so handle reports 0.
        if (value.getShipmentLocationId() == null) { stmt.bindNull(11); } else { stmt.bindLong(11, value.getShipmentLocationId()); }
      }
    };
  }

  @Override
  public long insert(final AlertStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before the finally block, endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // With OR IGNORE, a skipped row inserts nothing, and the returned id is then -1 rather than
      // an existing row's id.
      long _result = __insertionAdapterOfAlertStatusEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<? extends AlertStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: the ids come back in list order, and any exception
      // discards every row of the batch.
      long[] _result = __insertionAdapterOfAlertStatusEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AlertStatusEntity obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so an entity whose shipmentLocationId is not in
      // the table yields 0.
      _total += __updateAdapterOfAlertStatusEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends AlertStatusEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed over the whole list; a list of three entities where one key is
      // missing gives 2.
      _total += __updateAdapterOfAlertStatusEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlertStatusEntity> getAlertsForOrders(final int alertStatus, final String[] clientNodeId, final String fromDate, final String toDate, final String shipmentId, final String refId) {
    // The repository calls this as (done status, location status codes, pickup order type, pickup
    // location type, deliver order type, delivery location type): the stops of those pairs, with
    // the given location statuses, whose fence alerts are not done yet.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built at run time because the IN list has one placeholder per array element; for two codes
    // the SQL holds "IN (?,?)".
    _stringBuilder.append("SELECT * FROM TABLE_ALERT_STATUS WHERE geofenceAlertStatus != ? AND locationStatusCd IN (");
    final int _inputSize = clientNodeId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ((shipmentOrderTypeCd = ? AND deliveryTypeCd = ?) OR (shipmentOrderTypeCd = ? AND deliveryTypeCd = ?))");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders: 1 for the status, one per array element, and
    // 4 for the two order/delivery pairs, e.g. 1 + 2 + 4 = 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5 + _inputSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, alertStatus);
    for (String _item : clientNodeId) {
      // Elements fill indices 2 to 1 + n in array order; an empty array gives "IN ()", which
      // SQLite accepts and which matches no row.
      if (_item == null) { _statement.bindNull(_argIndex++); } else { _statement.bindString(_argIndex++, _item); }
    }
    // These four fill the last indices in pair order, the first two for the first
    // (shipmentOrderTypeCd, deliveryTypeCd) pair and the last two for the second.
    for (String _item : new String[] {fromDate, toDate, shipmentId, refId}) {
      if (_item == null) { _statement.bindNull(_argIndex++); } else { _statement.bindString(_argIndex++, _item); }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count sizes the list up front, so no resizing happens while rows are copied.
      final List<AlertStatusEntity> _result = new ArrayList<AlertStatusEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlertStatusEntity _item;
        _item = __entityOfAlertStatusEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the query object to
      // Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getClientShipmentIds(final long[] shipmentLocationId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads TABLE_SHIPMENT_LOCATION, not the alert table; IN works as a set, so for ids {5, 5, 9}
    // with one row each the result has two entries, in the order SQLite returns them.
    _stringBuilder.append("SELECT clientShipmentId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId IN (");
    final int _inputSize1 = shipmentLocationId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (shipmentLocationId != null) {
      for (long _item : shipmentLocationId) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the cursor count, so unknown ids just shrink the result and never
      // leave empty slots.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL clientShipmentId becomes a null element instead of an empty string.
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] getAllShipmentLocationIds() {
    // GROUP BY gives each id once, and IS NOT NULL keeps getLong from reading a NULL, which it
    // would return as 0.
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId IS NOT NULL GROUP BY shipmentLocationId  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getClientNodeIdsForShipmentLocId(final int shipmentLocationId) {
    // TABLE_SHIPMENT_LOCATION keeps no update time (updateTs) to order by
    final String _sql = "SELECT clientNodeId FROM TABLE_SHIPMENT_LOCATION  WHERE shipmentLocationId IN (SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId =? LIMIT 1) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentLocationId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With no matching row, or a NULL clientNodeId, the caller receives null.
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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
  public Long[] getShipmentLocIdForGroupedOrders(final String clientNodeId, final int currentStatus) {
    // Matches rows with the given node whose shipmentLocationId appears in any row having
    // isOrderProcessed equal to currentStatus, not necessarily the same row; each matching row
    // adds one element, so ids may repeat.
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId =? AND shipmentLocationId IN (SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientNodeId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, clientNodeId); }
    _argIndex ++;
    _statement.bindLong(_argIndex, currentStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long[] _result = new Long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final Long _item;
        // Boxed Long keeps a NULL id as null instead of 0.
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] getShipmentDetailsIdForGroupedOrders(final String clientNodeId, final int currentStatus) {
    // Same filter as getShipmentLocIdForGroupedOrders, but returns shipmentDetailsId, one element
    // per matching row.
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId =? AND shipmentLocationId IN (SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientNodeId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, clientNodeId); }
    _argIndex ++;
    _statement.bindLong(_argIndex, currentStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long[] _result = new Long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateOrderStatusByShipmentId(final int currentStatus, final String shipmentId, final String clientNodeId) {
    // "IN (?)" holds a single placeholder, so clientNodeId is compared as one whole value, which
    // works like equality; OR REPLACE lets a constraint conflict replace the clashing row instead
    // of failing.
    final String _sql = "UPDATE OR REPLACE TABLE_SHIPMENT_LOCATION SET isOrderProcessed=? WHERE clientShipmentId =? AND clientNodeId IN (?)";
    __db.assertNotSuspendingTransaction();
    // The statement is compiled anew on each call rather than cached like the adapters.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentStatus);
    _argIndex ++;
    if (shipmentId == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, shipmentId); }
    _argIndex ++;
    if (clientNodeId == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, clientNodeId); }
    _argIndex ++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isOrderGrouped(final String clientShipmentId) {
    // TABLE_SHIPMENT_LOCATION keeps no grouping flag (isGrouped): it reads as NULL, so no order counts as grouped
    final String _sql = "SELECT Count(*) FROM TABLE_SHIPMENT_LOCATION WHERE NULL ==1 AND clientShipmentId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientShipmentId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, clientShipmentId); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) without GROUP BY returns exactly one row, so this branch reads the count and
        // the else branch only guards an empty cursor.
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
  public int updateAlertStatus(final long id, final int currentAlertStatus) {
    // Returns the number of alert rows changed, 0 when no row has that shipmentLocationId.
    final String _sql = "UPDATE OR REPLACE TABLE_ALERT_STATUS SET geofenceAlertStatus=? WHERE shipmentLocationId =?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentAlertStatus);
    _argIndex ++;
    _stmt.bindLong(_argIndex, id);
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
  public int updateAlertStatus(final long[] id, final int currentAlertStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Batch form: for ids {3, 8} the SQL ends "IN (?,?)", with the status at index 1, 3 at index 2
    // and 8 at index 3.
    _stringBuilder.append("UPDATE OR REPLACE TABLE_ALERT_STATUS SET geofenceAlertStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE shipmentLocationId IN (");
    final int _inputSize3 = id.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The status must be bound first because its placeholder comes before the IN list in the SQL.
    _stmt.bindLong(_argIndex, currentAlertStatus);
    _argIndex ++;
    if (id != null) {
      for (long _item : id) {
      _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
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
  public int updateOrderStatusByShipmentLocationId(final long[] shipmentLocationId, final String currentOrderStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Changes alert rows by shipment, not by location: ids resolve to clientShipmentId values in
    // TABLE_SHIPMENT_LOCATION, so location id 4 in shipment "S1" updates every alert row of "S1".
    _stringBuilder.append("UPDATE OR REPLACE TABLE_ALERT_STATUS SET locationStatusCd=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE clientShipmentId IN (SELECT clientShipmentId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId IN (");
    final int _inputSize3 = shipmentLocationId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null status is written as NULL in locationStatusCd.
    if (currentOrderStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, currentOrderStatus); }
    _argIndex ++;
    if (shipmentLocationId != null) {
      for (long _item : shipmentLocationId) {
      _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.beginTransaction();
    try {
      // The count covers every alert row of the matched shipments, so it can exceed the number of
      // ids passed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Empties only TABLE_ALERT_STATUS; TABLE_SHIPMENT_LOCATION rows stay, and the row count is
    // discarded.
    final String _sql = "Delete FROM TABLE_ALERT_STATUS";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each column is looked up by name, so the mapping works for any SELECT column order; the isNull
  // checks keep SQL NULL as null rather than 0 or 0.0.
  private AlertStatusEntity __entityOfAlertStatusEntity(final Cursor _cursor) {
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final Long _tmpshipmentLocationId = (_cshipmentLocationId == -1 || _cursor.isNull(_cshipmentLocationId)) ? null : _cursor.getLong(_cshipmentLocationId);
    final int _cshipmentDetailsId = _cursor.getColumnIndex("shipmentDetailsId");
    final Long _tmpshipmentDetailsId = (_cshipmentDetailsId == -1 || _cursor.isNull(_cshipmentDetailsId)) ? null : _cursor.getLong(_cshipmentDetailsId);
    final int _cclientShipmentId = _cursor.getColumnIndex("clientShipmentId");
    final String _tmpclientShipmentId = (_cclientShipmentId == -1 || _cursor.isNull(_cclientShipmentId)) ? null : _cursor.getString(_cclientShipmentId);
    final int _cclientNodeId = _cursor.getColumnIndex("clientNodeId");
    final String _tmpclientNodeId = (_cclientNodeId == -1 || _cursor.isNull(_cclientNodeId)) ? null : _cursor.getString(_cclientNodeId);
    final int _clatitude = _cursor.getColumnIndex("latitude");
    final Double _tmplatitude = (_clatitude == -1 || _cursor.isNull(_clatitude)) ? null : _cursor.getDouble(_clatitude);
    final int _clongitude = _cursor.getColumnIndex("longitude");
    final Double _tmplongitude = (_clongitude == -1 || _cursor.isNull(_clongitude)) ? null : _cursor.getDouble(_clongitude);
    final int _cshipmentOrderTypeCd = _cursor.getColumnIndex("shipmentOrderTypeCd");
    final String _tmpshipmentOrderTypeCd = (_cshipmentOrderTypeCd == -1 || _cursor.isNull(_cshipmentOrderTypeCd)) ? null : _cursor.getString(_cshipmentOrderTypeCd);
    final int _cdeliveryTypeCd = _cursor.getColumnIndex("deliveryTypeCd");
    final String _tmpdeliveryTypeCd = (_cdeliveryTypeCd == -1 || _cursor.isNull(_cdeliveryTypeCd)) ? null : _cursor.getString(_cdeliveryTypeCd);
    final int _clocationStatusCd = _cursor.getColumnIndex("locationStatusCd");
    final String _tmplocationStatusCd = (_clocationStatusCd == -1 || _cursor.isNull(_clocationStatusCd)) ? null : _cursor.getString(_clocationStatusCd);
    final int _cgeofenceAlertStatus = _cursor.getColumnIndex("geofenceAlertStatus");
    final Integer _tmpgeofenceAlertStatus = (_cgeofenceAlertStatus == -1 || _cursor.isNull(_cgeofenceAlertStatus)) ? null : _cursor.getInt(_cgeofenceAlertStatus);
    // Arguments follow the entity constructor's parameter order, which matches the column order of
    // the insert statement.
    return new AlertStatusEntity(_tmpshipmentLocationId, _tmpshipmentDetailsId, _tmpclientShipmentId, _tmpclientNodeId, _tmplatitude, _tmplongitude, _tmpshipmentOrderTypeCd, _tmpdeliveryTypeCd, _tmplocationStatusCd, _tmpgeofenceAlertStatus);
  }
}

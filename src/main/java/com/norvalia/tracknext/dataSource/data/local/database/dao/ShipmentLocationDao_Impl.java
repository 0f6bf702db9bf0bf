/*
 * Stores and looks up stop rows of TABLE_SHIPMENT_LOCATION. The constructor builds one insert
 * adapter and one update adapter that bind all 68 entity columns by position. Each query method
 * builds its SQL, expanding every array argument into one ? per element, binds the arguments in
 * placeholder order and maps cursor rows through one of four private readers. Every write runs
 * inside a transaction begun by the method and commits only when the statement returns without
 * throwing; reads begin none. Methods that return ShipmentLocWithCratesRelation run one more query
 * per row, through the crates DAO of the same database, while their own cursor is still open;
 * cursors are closed and pooled queries released in finally blocks.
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

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase;
import com.norvalia.tracknext.dataSource.domain.entity.AggregatedOrderView;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity;
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationPaymentData;
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout;
import com.norvalia.tracknext.utils.DatabaseTypeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of ShipmentLocationDao on TABLE_SHIPMENT_LOCATION, in the form Room 2.2.5 generates. Columns are read by name, so
 * a query that selects only some columns leaves the others at their defaults. A column or table of the DAO's queries
 * that TABLE_SHIPMENT_LOCATION and its neighbours lack (clubbing, relay point, payment mode, manifest counts) keeps
 * nothing here: it is left out of the columns read, the conditions, the joins and the order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShipmentLocationDao_Impl implements ShipmentLocationDao {
  // Database that every statement runs on. The relation reader casts it to AppDatabase to reach
  // the crates DAO, so a database of any other type makes the relation-returning methods throw
  // ClassCastException.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; it holds the INSERT OR IGNORE text and the positional binding
  // of every entity field.
  private final EntityInsertionAdapter<ShipmentLocationEntity> __insertionAdapterOfShipmentLocationEntity;

  // Shared by update and updateAll; it rewrites every column of the stored row whose
  // shipmentLocationId equals the entity's.
  private final EntityDeletionOrUpdateAdapter<ShipmentLocationEntity> __updateAdapterOfShipmentLocationEntity;

  // Turns the nodeMobileNumbers list into the single text value that the column stores, and back
  // again in the readers; each DAO instance has its own converter.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  // Only keeps the database and builds the two adapters. The anonymous adapters use
  // __databaseTypeConverters, which Java initialises before this constructor body runs.
  public ShipmentLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its 68 parameters from one entity; insert and
    // insertAll go through this adapter for every entity they write.
    this.__insertionAdapterOfShipmentLocationEntity = new EntityInsertionAdapter<ShipmentLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns and ? marks are listed in the order that bind below uses: shipmentLocationId is
        // parameter 1 and manifestId is parameter 68. Adding a column means adding it here, adding
        // one more ?, and binding it at the matching index. OR IGNORE makes SQLite skip a row that
        // breaks a constraint, such as an already stored shipmentLocationId, instead of failing,
        // so the stored row keeps its old values.
        return "INSERT OR IGNORE INTO `TABLE_SHIPMENT_LOCATION` (`shipmentLocationId`,`shipmentDetailsId`,`deliveryOrder`,`locationStatusCd`,`capacityInUnits`,`capacityInVolume`,`capacityInWeight`,`serviceTimeInMinutes`,`startTimeWindow`,`endTimeWindow`,`etaWithoutServiceTime`,`packageValue`,`shipmentOrderTypeCd`,`startDt`,`endDt`,`deliveryTypeCd`,`paymentType`,`originClientNodeId`,`destClientNodeId`,`clientNodeName`,`clientShipmentId`,`clientBranchId`,`clientNodeId`,`address`,`latitude`,`longitude`,`clientNodePhone`,`orderType`,`timeStamp`,`completedOrderTimeStamp`,`eta`,`orderSequence`,`packageStatusCd`,`calculatedEndDt`,`isPartialDeliveryAllowedFl`,`shipmentNotes`,`deliveryType`,`nodeMobileNumbers`,`isOrderProcessed`,`orderState`,`isP2P`,`priority`,`awbNumber`,`orderNo`,`serviceTypeDesc`,`packageWeight`,`estimatedDeliveryfee`,`movementType`,`orderTypeCd`,`shipmentOrderPaymentType`,`clientName`,`deliveryLocationType`,`branchName`,`noOfItems`,`noOfAttempts`,`packageVolume`,`addressLine1`,`addressLine2`,`apartment`,`streetName`,`landmark`,`locality`,`city`,`state`,`country`,`pincode`,`timeWindowConfirmedBy`,`manifestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentLocationEntity value) {
        // Getters with a primitive type are bound directly and never write NULL. Each getter that
        // can return null is tested first and writes NULL in that case, as at index 4.
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        stmt.bindLong(3, value.getDeliveryOrder());
        if (value.getLocationStatusCd() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getLocationStatusCd()); }
        stmt.bindLong(5, value.getCapacityInUnits());
        // The nullable Double capacities are unboxed by bindDouble only after the null test, so a
        // missing capacity is stored as NULL rather than 0.0.
        if (value.getCapacityInVolume() == null) { stmt.bindNull(6); } else { stmt.bindDouble(6, value.getCapacityInVolume()); }
        if (value.getCapacityInWeight() == null) { stmt.bindNull(7); } else { stmt.bindDouble(7, value.getCapacityInWeight()); }
        stmt.bindLong(8, value.getServiceTimeInMinutes());
        stmt.bindLong(9, value.getStartTimeWindow());
        stmt.bindLong(10, value.getEndTimeWindow());
        stmt.bindLong(11, value.getEtaWithoutServiceTime());
        stmt.bindDouble(12, value.getPackageValue());
        if (value.getShipmentOrderTypeCd() == null) { stmt.bindNull(13); } else { stmt.bindString(13, value.getShipmentOrderTypeCd()); }
        if (value.getStartDt() == null) { stmt.bindNull(14); } else { stmt.bindString(14, value.getStartDt()); }
        if (value.getEndDt() == null) { stmt.bindNull(15); } else { stmt.bindString(15, value.getEndDt()); }
        if (value.getDeliveryTypeCd() == null) { stmt.bindNull(16); } else { stmt.bindString(16, value.getDeliveryTypeCd()); }
        if (value.getPaymentType() == null) { stmt.bindNull(17); } else { stmt.bindString(17, value.getPaymentType()); }
        stmt.bindLong(18, value.getOriginClientNodeId());
        stmt.bindLong(19, value.getDestClientNodeId());
        if (value.getClientNodeName() == null) { stmt.bindNull(20); } else { stmt.bindString(20, value.getClientNodeName()); }
        if (value.getClientShipmentId() == null) { stmt.bindNull(21); } else { stmt.bindString(21, value.getClientShipmentId()); }
        stmt.bindLong(22, value.getClientBranchId());
        stmt.bindLong(23, value.getClientNodeId());
        if (value.getAddress() == null) { stmt.bindNull(24); } else { stmt.bindString(24, value.getAddress()); }
        stmt.bindDouble(25, value.getLatitude());
        stmt.bindDouble(26, value.getLongitude());
        if (value.getClientNodePhone() == null) { stmt.bindNull(27); } else { stmt.bindString(27, value.getClientNodePhone()); }
        if (value.getOrderType() == null) { stmt.bindNull(28); } else { stmt.bindString(28, value.getOrderType()); }
        if (value.getTimeStamp() == null) { stmt.bindNull(29); } else { stmt.bindString(29, value.getTimeStamp()); }
        if (value.getCompletedOrderTimeStamp() == null) { stmt.bindNull(30); } else { stmt.bindString(30, value.getCompletedOrderTimeStamp()); }
        if (value.getEta() == null) { stmt.bindNull(31); } else { stmt.bindString(31, value.getEta()); }
        stmt.bindLong(32, value.getOrderSequence());
        if (value.getPackageStatusCd() == null) { stmt.bindNull(33); } else { stmt.bindString(33, value.getPackageStatusCd()); }
        if (value.getCalculatedEndDt() == null) { stmt.bindNull(34); } else { stmt.bindString(34, value.getCalculatedEndDt()); }
        // isPartialDeliveryAllowedFl holds text, not a number, so it is bound as a string and read
        // back as one.
        if (value.isPartialDeliveryAllowedFl() == null) { stmt.bindNull(35); } else { stmt.bindString(35, value.isPartialDeliveryAllowedFl()); }
        if (value.getShipmentNotes() == null) { stmt.bindNull(36); } else { stmt.bindString(36, value.getShipmentNotes()); }
        if (value.getDeliveryType() == null) { stmt.bindNull(37); } else { stmt.bindString(37, value.getDeliveryType()); }
        // The converter turns the phone list into one text value. When it returns null the column
        // gets NULL, and the readers pass only non-NULL text back through the converter.
        final String _tmp38 = __databaseTypeConverters.fromListOfStringToString(value.getNodeMobileNumbers());
        if (_tmp38 == null) { stmt.bindNull(38); } else { stmt.bindString(38, _tmp38); }
        // isOrderProcessed is a plain int flag. The alert, relay and isochrone queries below
        // select rows where it is 0; the other queries compare it with their processedStatus
        // argument.
        stmt.bindLong(39, value.isOrderProcessed());
        if (value.getOrderState() == null) { stmt.bindNull(40); } else { stmt.bindString(40, value.getOrderState()); }
        // isP2P is a nullable Integer, unlike isOrderProcessed, so NULL survives the round trip
        // and reads back as null.
        if (value.isP2P() == null) { stmt.bindNull(41); } else { stmt.bindLong(41, value.isP2P()); }
        if (value.getPriority() == null) { stmt.bindNull(42); } else { stmt.bindString(42, value.getPriority()); }
        if (value.getAwbNumber() == null) { stmt.bindNull(43); } else { stmt.bindString(43, value.getAwbNumber()); }
        if (value.getOrderNo() == null) { stmt.bindNull(44); } else { stmt.bindString(44, value.getOrderNo()); }
        if (value.getServiceTypeDesc() == null) { stmt.bindNull(45); } else { stmt.bindString(45, value.getServiceTypeDesc()); }
        stmt.bindDouble(46, value.getPackageWeight());
        stmt.bindDouble(47, value.getEstimatedDeliveryfee());
        if (value.getMovementType() == null) { stmt.bindNull(48); } else { stmt.bindString(48, value.getMovementType()); }
        if (value.getOrderTypeCd() == null) { stmt.bindNull(49); } else { stmt.bindString(49, value.getOrderTypeCd()); }
        if (value.getShipmentOrderPaymentType() == null) { stmt.bindNull(50); } else { stmt.bindString(50, value.getShipmentOrderPaymentType()); }
        if (value.getClientName() == null) { stmt.bindNull(51); } else { stmt.bindString(51, value.getClientName()); }
        if (value.getDeliveryLocationType() == null) { stmt.bindNull(52); } else { stmt.bindString(52, value.getDeliveryLocationType()); }
        if (value.getBranchName() == null) { stmt.bindNull(53); } else { stmt.bindString(53, value.getBranchName()); }
        stmt.bindLong(54, value.getNoOfItems());
        stmt.bindLong(55, value.getNoOfAttempts());
        stmt.bindDouble(56, value.getPackageVolume());
        if (value.getAddressLine1() == null) { stmt.bindNull(57); } else { stmt.bindString(57, value.getAddressLine1()); }
        if (value.getAddressLine2() == null) { stmt.bindNull(58); } else { stmt.bindString(58, value.getAddressLine2()); }
        if (value.getApartment() == null) { stmt.bindNull(59); } else { stmt.bindString(59, value.getApartment()); }
        if (value.getStreetName() == null) { stmt.bindNull(60); } else { stmt.bindString(60, value.getStreetName()); }
        if (value.getLandmark() == null) { stmt.bindNull(61); } else { stmt.bindString(61, value.getLandmark()); }
        if (value.getLocality() == null) { stmt.bindNull(62); } else { stmt.bindString(62, value.getLocality()); }
        if (value.getCity() == null) { stmt.bindNull(63); } else { stmt.bindString(63, value.getCity()); }
        if (value.getState() == null) { stmt.bindNull(64); } else { stmt.bindString(64, value.getState()); }
        if (value.getCountry() == null) { stmt.bindNull(65); } else { stmt.bindString(65, value.getCountry()); }
        if (value.getPincode() == null) { stmt.bindNull(66); } else { stmt.bindString(66, value.getPincode()); }
        if (value.getTimeWindowConfirmedBy() == null) { stmt.bindNull(67); } else { stmt.bindString(67, value.getTimeWindowConfirmedBy()); }
        if (value.getManifestId() == null) { stmt.bindNull(68); } else { stmt.bindString(68, value.getManifestId()); }
      }
    };
    // The update adapter follows the same pattern as the insert adapter, with one extra parameter
    // for the WHERE clause.
    this.__updateAdapterOfShipmentLocationEntity = new EntityDeletionOrUpdateAdapter<ShipmentLocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. That skips setTransactionSuccessful in update
        // and updateAll and rolls the whole call back. SET also writes shipmentLocationId, and the
        // WHERE clause matches it against the same entity's value.
        return "UPDATE OR ABORT `TABLE_SHIPMENT_LOCATION` SET `shipmentLocationId` = ?,`shipmentDetailsId` = ?,`deliveryOrder` = ?,`locationStatusCd` = ?,`capacityInUnits` = ?,`capacityInVolume` = ?,`capacityInWeight` = ?,`serviceTimeInMinutes` = ?,`startTimeWindow` = ?,`endTimeWindow` = ?,`etaWithoutServiceTime` = ?,`packageValue` = ?,`shipmentOrderTypeCd` = ?,`startDt` = ?,`endDt` = ?,`deliveryTypeCd` = ?,`paymentType` = ?,`originClientNodeId` = ?,`destClientNodeId` = ?,`clientNodeName` = ?,`clientShipmentId` = ?,`clientBranchId` = ?,`clientNodeId` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`clientNodePhone` = ?,`orderType` = ?,`timeStamp` = ?,`completedOrderTimeStamp` = ?,`eta` = ?,`orderSequence` = ?,`packageStatusCd` = ?,`calculatedEndDt` = ?,`isPartialDeliveryAllowedFl` = ?,`shipmentNotes` = ?,`deliveryType` = ?,`nodeMobileNumbers` = ?,`isOrderProcessed` = ?,`orderState` = ?,`isP2P` = ?,`priority` = ?,`awbNumber` = ?,`orderNo` = ?,`serviceTypeDesc` = ?,`packageWeight` = ?,`estimatedDeliveryfee` = ?,`movementType` = ?,`orderTypeCd` = ?,`shipmentOrderPaymentType` = ?,`clientName` = ?,`deliveryLocationType` = ?,`branchName` = ?,`noOfItems` = ?,`noOfAttempts` = ?,`packageVolume` = ?,`addressLine1` = ?,`addressLine2` = ?,`apartment` = ?,`streetName` = ?,`landmark` = ?,`locality` = ?,`city` = ?,`state` = ?,`country` = ?,`pincode` = ?,`timeWindowConfirmedBy` = ?,`manifestId` = ? WHERE `shipmentLocationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShipmentLocationEntity value) {
        // Parameters 1 to 68 are bound exactly as in the insert adapter, so both statements stay
        // in step with one column order.
        stmt.bindLong(1, value.getShipmentLocationId());
        stmt.bindLong(2, value.getShipmentDetailsId());
        stmt.bindLong(3, value.getDeliveryOrder());
        if (value.getLocationStatusCd() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getLocationStatusCd()); }
        stmt.bindLong(5, value.getCapacityInUnits());
        if (value.getCapacityInVolume() == null) { stmt.bindNull(6); } else { stmt.bindDouble(6, value.getCapacityInVolume()); }
        if (value.getCapacityInWeight() == null) { stmt.bindNull(7); } else { stmt.bindDouble(7, value.getCapacityInWeight()); }
        stmt.bindLong(8, value.getServiceTimeInMinutes());
        stmt.bindLong(9, value.getStartTimeWindow());
        stmt.bindLong(10, value.getEndTimeWindow());
        stmt.bindLong(11, value.getEtaWithoutServiceTime());
        stmt.bindDouble(12, value.getPackageValue());
        if (value.getShipmentOrderTypeCd() == null) { stmt.bindNull(13); } else { stmt.bindString(13, value.getShipmentOrderTypeCd()); }
        if (value.getStartDt() == null) { stmt.bindNull(14); } else { stmt.bindString(14, value.getStartDt()); }
        if (value.getEndDt() == null) { stmt.bindNull(15); } else { stmt.bindString(15, value.getEndDt()); }
        if (value.getDeliveryTypeCd() == null) { stmt.bindNull(16); } else { stmt.bindString(16, value.getDeliveryTypeCd()); }
        if (value.getPaymentType() == null) { stmt.bindNull(17); } else { stmt.bindString(17, value.getPaymentType()); }
        stmt.bindLong(18, value.getOriginClientNodeId());
        stmt.bindLong(19, value.getDestClientNodeId());
        if (value.getClientNodeName() == null) { stmt.bindNull(20); } else { stmt.bindString(20, value.getClientNodeName()); }
        if (value.getClientShipmentId() == null) { stmt.bindNull(21); } else { stmt.bindString(21, value.getClientShipmentId()); }
        stmt.bindLong(22, value.getClientBranchId());
        stmt.bindLong(23, value.getClientNodeId());
        if (value.getAddress() == null) { stmt.bindNull(24); } else { stmt.bindString(24, value.getAddress()); }
        stmt.bindDouble(25, value.getLatitude());
        stmt.bindDouble(26, value.getLongitude());
        if (value.getClientNodePhone() == null) { stmt.bindNull(27); } else { stmt.bindString(27, value.getClientNodePhone()); }
        if (value.getOrderType() == null) { stmt.bindNull(28); } else { stmt.bindString(28, value.getOrderType()); }
        if (value.getTimeStamp() == null) { stmt.bindNull(29); } else { stmt.bindString(29, value.getTimeStamp()); }
        if (value.getCompletedOrderTimeStamp() == null) { stmt.bindNull(30); } else { stmt.bindString(30, value.getCompletedOrderTimeStamp()); }
        if (value.getEta() == null) { stmt.bindNull(31); } else { stmt.bindString(31, value.getEta()); }
        stmt.bindLong(32, value.getOrderSequence());
        if (value.getPackageStatusCd() == null) { stmt.bindNull(33); } else { stmt.bindString(33, value.getPackageStatusCd()); }
        if (value.getCalculatedEndDt() == null) { stmt.bindNull(34); } else { stmt.bindString(34, value.getCalculatedEndDt()); }
        if (value.isPartialDeliveryAllowedFl() == null) { stmt.bindNull(35); } else { stmt.bindString(35, value.isPartialDeliveryAllowedFl()); }
        if (value.getShipmentNotes() == null) { stmt.bindNull(36); } else { stmt.bindString(36, value.getShipmentNotes()); }
        if (value.getDeliveryType() == null) { stmt.bindNull(37); } else { stmt.bindString(37, value.getDeliveryType()); }
        final String _tmp38 = __databaseTypeConverters.fromListOfStringToString(value.getNodeMobileNumbers());
        if (_tmp38 == null) { stmt.bindNull(38); } else { stmt.bindString(38, _tmp38); }
        stmt.bindLong(39, value.isOrderProcessed());
        if (value.getOrderState() == null) { stmt.bindNull(40); } else { stmt.bindString(40, value.getOrderState()); }
        if (value.isP2P() == null) { stmt.bindNull(41); } else { stmt.bindLong(41, value.isP2P()); }
        if (value.getPriority() == null) { stmt.bindNull(42); } else { stmt.bindString(42, value.getPriority()); }
        if (value.getAwbNumber() == null) { stmt.bindNull(43); } else { stmt.bindString(43, value.getAwbNumber()); }
        if (value.getOrderNo() == null) { stmt.bindNull(44); } else { stmt.bindString(44, value.getOrderNo()); }
        if (value.getServiceTypeDesc() == null) { stmt.bindNull(45); } else { stmt.bindString(45, value.getServiceTypeDesc()); }
        stmt.bindDouble(46, value.getPackageWeight());
        stmt.bindDouble(47, value.getEstimatedDeliveryfee());
        if (value.getMovementType() == null) { stmt.bindNull(48); } else { stmt.bindString(48, value.getMovementType()); }
        if (value.getOrderTypeCd() == null) { stmt.bindNull(49); } else { stmt.bindString(49, value.getOrderTypeCd()); }
        if (value.getShipmentOrderPaymentType() == null) { stmt.bindNull(50); } else { stmt.bindString(50, value.getShipmentOrderPaymentType()); }
        if (value.getClientName() == null) { stmt.bindNull(51); } else { stmt.bindString(51, value.getClientName()); }
        if (value.getDeliveryLocationType() == null) { stmt.bindNull(52); } else { stmt.bindString(52, value.getDeliveryLocationType()); }
        if (value.getBranchName() == null) { stmt.bindNull(53); } else { stmt.bindString(53, value.getBranchName()); }
        stmt.bindLong(54, value.getNoOfItems());
        stmt.bindLong(55, value.getNoOfAttempts());
        stmt.bindDouble(56, value.getPackageVolume());
        if (value.getAddressLine1() == null) { stmt.bindNull(57); } else { stmt.bindString(57, value.getAddressLine1()); }
        if (value.getAddressLine2() == null) { stmt.bindNull(58); } else { stmt.bindString(58, value.getAddressLine2()); }
        if (value.getApartment() == null) { stmt.bindNull(59); } else { stmt.bindString(59, value.getApartment()); }
        if (value.getStreetName() == null) { stmt.bindNull(60); } else { stmt.bindString(60, value.getStreetName()); }
        if (value.getLandmark() == null) { stmt.bindNull(61); } else { stmt.bindString(61, value.getLandmark()); }
        if (value.getLocality() == null) { stmt.bindNull(62); } else { stmt.bindString(62, value.getLocality()); }
        if (value.getCity() == null) { stmt.bindNull(63); } else { stmt.bindString(63, value.getCity()); }
        if (value.getState() == null) { stmt.bindNull(64); } else { stmt.bindString(64, value.getState()); }
        if (value.getCountry() == null) { stmt.bindNull(65); } else { stmt.bindString(65, value.getCountry()); }
        if (value.getPincode() == null) { stmt.bindNull(66); } else { stmt.bindString(66, value.getPincode()); }
        if (value.getTimeWindowConfirmedBy() == null) { stmt.bindNull(67); } else { stmt.bindString(67, value.getTimeWindowConfirmedBy()); }
        if (value.getManifestId() == null) { stmt.bindNull(68); } else { stmt.bindString(68, value.getManifestId()); }
        // Parameter 69 fills the WHERE clause with the same value as parameter 1. An update can
        // therefore only touch the row already stored under this entity's shipmentLocationId, and
        // an entity with no stored row changes nothing.
        stmt.bindLong(69, value.getShipmentLocationId());
      }
    };
  }

  // Returns the rowid of the new row, or -1 when OR IGNORE skipped it. A row already stored under
  // the same key is never overwritten; update exists for that.
  @Override
  public long insert(final ShipmentLocationEntity obj) {
    // Room check that throws instead of running this blocking call from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity with its bind method and runs the insert.
      long _result = __insertionAdapterOfShipmentLocationEntity.insertAndReturnId(obj);
      // Marked successful only after the insert has returned, so endTransaction in finally commits
      // on success and rolls back when the adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per element in list order, each a rowid or -1. Worked: for [A, B, C], where C
  // has A's shipmentLocationId, the result is [rowid of A, rowid of B, -1]. All elements share one
  // transaction, so an exception on any element also undoes the elements inserted before it.
  @Override
  public long[] insertAll(final List<? extends ShipmentLocationEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted one after another in list order inside the transaction begun above.
      long[] _result = __insertionAdapterOfShipmentLocationEntity.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's shipmentLocationId exists,
  // 0 otherwise. It never inserts.
  @Override
  public int update(final ShipmentLocationEntity obj) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and takes the count from handle; updateAll uses the same pattern with a
    // list.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfShipmentLocationEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sum of rows changed over the list. Worked: three entities, one of which has no
  // stored row, give 2. The list is applied in one transaction, so a constraint failure on any
  // element undoes the others.
  @Override
  public int updateAll(final List<? extends ShipmentLocationEntity> objList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound update once per element and adds up the counts.
      _total += __updateAdapterOfShipmentLocationEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose packageStatusCd is outside the given list, by ascending orderSequence;
  // rows with the same sequence come in an order SQLite does not fix. A row with NULL
  // packageStatusCd is never returned. A null element in the list makes NOT IN unknown for every
  // row, which gives an empty list.
  @Override
  public List<ShipmentLocationEntity> getAllIntransitShipmentLocations(final String[] packageStatuses) {
    // The SQL is built on each call because the number of ? marks depends on the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    // length is read before the null check below, so a null array throws NullPointerException
    // here. Callers must pass an array, which may be empty.
    final int _inputSize1 = packageStatuses.length;
    // appendPlaceholders writes one ? per element, separated by commas: three statuses give "not
    // in (?,?,?)". An empty array gives "not in ()", which SQLite accepts and which every row
    // passes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") ORDER BY orderSequence");
    final String _sql = _stringBuilder.toString();
    // The argument count given here must equal the number of ? marks in the SQL; for three
    // statuses it is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    // SQLite numbers parameters from 1, and each bound value advances _argIndex, so the array
    // elements take indexes 1..n in array order.
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      // A null status element binds NULL; inside a NOT IN list that makes every comparison unknown
      // and empties the result.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // Runs the finished statement; the final null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. Rows are added in cursor order, which here is the ORDER
      // BY order.
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, so a row that fails to map still releases both.
      // release returns the RoomSQLiteQuery to Room's pool, after which this method no longer
      // touches it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row stored under this shipmentLocationId, or null when there is none; it is the
  // same column that the update adapter matches on.
  @Override
  public ShipmentLocationEntity getShipmentLocationByLocationId(final long locationId) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long binds directly, so this lookup has no null case.
    _statement.bindLong(_argIndex, locationId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      // moveToFirst is false on an empty cursor, which is how the null result arises; any further
      // rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose shipmentLocationId is in the array. A null element binds NULL, which IN
  // never matches, and an id listed twice still yields its row once: [5, 5, null, 9] returns at
  // most the rows 5 and 9. The result order does not follow the array order.
  @Override
  public List<ShipmentLocationEntity> getShipmentLocationListByLocationIds(final Long[] shipmentLocationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId in (");
    final int _inputSize1 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (shipmentLocationIds != null) {
      for (Long _item : shipmentLocationIds) {
      // Long elements are unboxed by bindLong only after the null test.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getShipmentLocationListByLocationIds, but each row goes through the payment
  // reader, which keeps six values.
  @Override
  public List<ShipmentLocationPaymentData> getShipmentLocationPaymentDataByLocationIds(final Long[] shipmentLocationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId in (");
    final int _inputSize1 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (shipmentLocationIds != null) {
      for (Long _item : shipmentLocationIds) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationPaymentData> _result = new ArrayList<ShipmentLocationPaymentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationPaymentData _item;
        _item = __entityOfShipmentLocationPaymentData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one stop of a shipment. The second argument is compared with the deliveryType column;
  // a null type binds NULL, which "=" never matches, so the result is then null.
  @Override
  public ShipmentLocationEntity getByShipmentDetailIDAndDeliveryType(final long shipmentDetailID, final String deliveryTypeCd) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId = ? AND deliveryType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentDetailID);
    _argIndex ++;
    // Arguments bind in ? order: the shipment id at 1 and the type at 2.
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row's shipmentLocationId, or 0 when no row matches, so 0 stands for
  // "not found". As in the method above, the second argument is compared with deliveryType.
  @Override
  public long getShipmentLocationIdByShipmentDetailID(final long shipmentDetailID, final String deliveryTypeCd) {
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId = ? AND deliveryType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentDetailID);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Only one column is selected, so index 0 is shipmentLocationId.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this orderNo, or null. A null orderNo binds NULL, and orderNo =
  // NULL is never true, so the result is then null even when rows with a NULL orderNo exist.
  @Override
  public ShipmentLocationEntity getShipmentLocationByOrderNo(final String orderNo) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, orderNo); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No deliveryType filter: when several rows share the shipmentDetailsId, as the deliveryType
  // lookups above allow, the row returned is whichever one SQLite yields first.
  @Override
  public ShipmentLocationEntity getByShipmentDetailID(final long shipmentDetailID) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shipmentDetailID);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Several stops can share a client node, as the isochrone query that groups by clientNodeId
  // shows. Only the first row SQLite yields is returned, or null.
  @Override
  public ShipmentLocationEntity getShipmentLocationByClientNodeId(final long clientNodeId) {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientNodeId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shipmentLocationId of rows outside the listed statuses that have the given
  // deliveryType and clientNodeId. Worked: two statuses build "not in (?,?) AND deliveryType = ?
  // AND clientNodeId = ?", bound as the statuses at 1 and 2, the type at 3 and the node at 4.
  @Override
  public long[] getIntransitShipmentLocationIdsByDeliveryTypeCd(final String[] packageStatuses, final String deliveryTypeCd, final long clientNodeId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND clientNodeId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Placeholder total is one per status plus one each for type and node, e.g. 2 + 1 + 1 = 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    // Scalar arguments follow the list, in the order their ? marks appear in the SQL.
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, clientNodeId);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A primitive array has no null slot; values go in by position, with _index counting the
      // rows read.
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

  // Like the client-node variant, but filtered by one manifest and a processed flag. A null
  // manifestId binds NULL and matches no row, so stops without a manifest need the "is null"
  // queries further down.
  @Override
  public long[] getIntransitShipmentLocationIdsByManifestId(final String[] packageStatuses, final String deliveryTypeCd, final int processedStatus, final String manifestId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked: two statuses give 2 + 1 + 1 + 1 = 5 parameters. processedStatus binds last, at 5,
    // which matches the isOrderProcessed ? that ends the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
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

  // Two lists are expanded in one statement. Worked: statuses [A, B, C] and manifests [M1, M2]
  // build "not in (?,?,?) AND deliveryType = ? AND manifestId in (?,?) AND isOrderProcessed = ?".
  // A..C bind at 1-3, the type at 4, M1 and M2 at 5-6 and processedStatus at 7.
  @Override
  public long[] getIntransitShipmentLocationIdsByManifestIdList(final String[] packageStatuses, final String deliveryTypeCd, final int processedStatus, final String[] manifestIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId in (");
    // manifestIds.length is also read before its null check, so neither array may be null. An
    // empty manifest array gives "in ()", which matches nothing.
    final int _inputSize5 = manifestIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize5);
    _stringBuilder.append(") AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + _inputSize5 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    // The manifest ids bind after the type and before processedStatus, following the ? order;
    // swapping these blocks would compare manifests with the type column.
    if (manifestIds != null) {
      for (String _item : manifestIds) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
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

  // Same filter as getIntransitShipmentLocationIdsByManifestIdList, but returning
  // shipmentDetailsId. There is no DISTINCT, so a shipment with two matching rows appears twice.
  @Override
  public long[] getIntransitShipmentDetailsIdsByManifestIdList(final String[] packageStatuses, final String deliveryTypeCd, final int processedStatus, final String[] manifestIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId in (");
    final int _inputSize5 = manifestIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize5);
    _stringBuilder.append(") AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + _inputSize5 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestIds != null) {
      for (String _item : manifestIds) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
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

  // Keeps rows whose status is in the list and returns their shipmentDetailsId, one per row, so
  // repeats are possible. An empty array yields an empty result.
  @Override
  public long[] getIntransitShipmentDetailsIds(final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId  FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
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

  // Returns shipmentLocationId of rows whose status is in the list; a NULL status is never in any
  // list, so such rows are left out.
  @Override
  public long[] getIntransitShipmentLocationIds(final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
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

  // Same shape as getIntransitShipmentLocationIdsByDeliveryTypeCd, returning shipmentDetailsId
  // instead; the doubled space in the SQL has no effect.
  @Override
  public long[] getIntransitShipmentDetailsIdsByDeliveryTypeCd(final String[] packageStatuses, final String deliveryTypeCd, final long clientNodeId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId  FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd not in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND clientNodeId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, clientNodeId);
    _argIndex ++;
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

  // Returns each matching shipmentDetailsId once: DISTINCT drops repeats when several rows of one
  // shipment match. Statuses here are kept with IN, and arguments bind as statuses, type,
  // manifestId, then processedStatus, matching the SQL.
  @Override
  public long[] getShipmentDetailsIdOrderProcessedCountByManifest(final String[] packageStatuses, final String deliveryTypeCd, final int processedStatus, final String manifestId, final int processedCount) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT slc.shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION AS slc WHERE slc.packageStatusCd in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND slc.deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND slc.manifestId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND slc.isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked: three statuses give 3 + 1 + 1 + 1 = 6 parameters, with the flag at 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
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

  // The first ? stands for clientNodeId and receives the int argument, so this selects rows of one
  // client node whose status is listed and whose deliveryTypeCd column matches. Worked: two
  // statuses bind the int at 1, the statuses at 2-3 and the type at 4, for 1 + 2 + 1 = 4
  // parameters.
  @Override
  public long[] getShipmentDetailsIdOfOrders(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryTypeCd = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    // Bound first because clientNodeId is the first ? in the SQL, ahead of the list.
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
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

  // Counts rows with the given flag, deliveryType and status. A COUNT query always returns one
  // row, 0 when nothing matches, so the else branch only covers an empty cursor.
  // count(shipmentLocationId) skips rows where that column is NULL.
  @Override
  public int getCountByDeliveryTypePackageStatus(final int processedStatus, final String deliveryTypeCd, final String packageStatus) {
    final String _sql = "SELECT count(shipmentLocationId) FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ? AND deliveryType = ? AND packageStatusCd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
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

  // Returns shipmentDetailsId of every matching row, in no fixed order. All four values are
  // compared with "=", so any null argument binds NULL and the result is an empty array.
  @Override
  public long[] getShipmentDetailsIDsOfClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String paymentType, final String paymentMode) {
    // The repository passes the stop's client node, its type, package status and location status
    // in these four places: the grouped orders at that stop (the table has no clubbing columns).
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ? AND deliveryTypeCd = ? AND packageStatusCd = ? AND locationStatusCd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (paymentType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentType); }
    _argIndex ++;
    if (paymentMode == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentMode); }
    _argIndex ++;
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

  // Matches rows on isOrderProcessed, deliveryType, paymentType and packageStatusCd, bound in that
  // order to the four ? marks. A row whose paymentType is NULL can never be selected.
  @Override
  public long[] getShipmentDetailsIDOfClubbedOrdersByPayment(final int processedStatus, final String deliveryTypeCd, final String paymentType, final String paymentMode, final String paymentStatus, final String packageStatus) {
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ? AND deliveryType = ? AND paymentType = ? AND packageStatusCd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (paymentType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentType); }
    _argIndex ++;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
    _argIndex ++;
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

  // Location-id counterpart of getShipmentDetailsIDsOfClubbedOrders: same SQL and bindings,
  // returning shipmentLocationId, one per matching row.
  @Override
  public long[] getShipmentLocationIDsOfClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String paymentType, final String paymentMode) {
    // The repository passes the stop's client node, its type, package status and location status
    // in these four places: the grouped orders at that stop (the table has no clubbing columns).
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ? AND deliveryTypeCd = ? AND packageStatusCd = ? AND locationStatusCd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (paymentType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentType); }
    _argIndex ++;
    if (paymentMode == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentMode); }
    _argIndex ++;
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

  // Location-id counterpart of getShipmentDetailsIDOfClubbedOrdersByPayment; a null packageStatus
  // binds NULL and returns an empty array.
  @Override
  public long[] getShipmentLocationIDOfClubbedOrdersByPayment(final int processedStatus, final String deliveryTypeCd, final String paymentType, final String paymentMode, final String paymentStatus, final String packageStatus) {
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ? AND deliveryType = ? AND paymentType = ? AND packageStatusCd = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (paymentType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, paymentType); }
    _argIndex ++;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
    _argIndex ++;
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

  // Returns one relation per group, each carrying its crates. shipmentDetailIds is a long[], so no
  // element can be NULL. The ids fill parameters 1..n, the statuses follow and the type is last: 2
  // ids and 3 statuses give 2 + 3 + 1 = 6.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusDeliveryTypeGroupByManifest(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    // One row per manifest. Orders without one are stored with manifestId '' and keep a row each,
    // as the lookup without a manifest below only matches NULL.
    _stringBuilder.append(" group by ifnull(manifestId,'orders'), case when manifestId = '' then shipmentLocationId end");
    // Worked: matching rows with manifestId M1, M1, NULL, NULL, '' and '' give four results: one
    // for M1, one for both NULLs, and one for each ''. The columns of a grouped result come from
    // one row of its group, chosen by SQLite.
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        // Each row leads to a second query through the crates DAO, so n groups cost n + 1 queries.
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact manifest match: '' selects the rows stored with an empty manifestId, and null binds
  // NULL, which matches nothing. Arguments bind as ids, statuses, type, then manifestId.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdByManifest(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd, final String manifestId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No grouping: one relation per matching row, so a shipment with several matching rows appears
  // once per row. The trailing space in the SQL has no effect.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusDeliveryType(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // ifnull turns NULL into '', so the last condition keeps rows whose manifestId is NULL or empty.
  // There is no deliveryType filter and no scalar parameter, so acquire counts only the two lists.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusWithoutManifest(final long[] shipmentDetailIds, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND ifnull(manifestId, '') = ''");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // "manifestId is null" keeps only NULL manifests; rows stored with '' are left out here, unlike
  // in getShipmentLocationByDetailIdPackageStatusWithoutManifest.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusDeliveryTypeWithoutManifest(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is null");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lists as the grouped delivery-type variant, but with no type condition.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusGroupByManifest(final long[] shipmentDetailIds, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    // Groups only by ifnull(manifestId,'orders'), so all rows holding '' form one group here.
    // Worked: manifests M1, M1, NULL, '', '' give three results: M1, the NULL row, and both ''
    // rows together.
    _stringBuilder.append(")  group by ifnull(manifestId,'orders')");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact manifestId match with no type filter. Arguments bind as ids, statuses, then manifestId,
  // which is the last of the n + m + 1 parameters.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatusByManifest(final long[] shipmentDetailIds, final String[] packageStatuses, final String manifestId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")  AND manifestId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No manifest or type condition: one relation per row of the listed shipments whose status is
  // outside the list.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentLocationByDetailIdPackageStatus(final long[] shipmentDetailIds, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND packageStatusCd not in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shipmentDetailsId for each row whose shipmentLocationId is listed. An id listed twice
  // still yields its row once, and the list order follows the cursor, not the array.
  @Override
  public List<Long> getShipmentDetailIdsFromShipmentLocationIds(final long[] shipmentLocationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentLocationId in (");
    final int _inputSize1 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (shipmentLocationIds != null) {
      for (long _item : shipmentLocationIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The column is tested for NULL first, so a NULL shipmentDetailsId becomes a null element
        // rather than 0.
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getAllIntransitShipmentLocations but with no ORDER BY, so rows come in whatever
  // order SQLite yields.
  @Override
  public List<ShipmentLocationEntity> getShipmentLocationWithPackageStatusNotIn(final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd NOT in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row through the full entity reader; the SQL has no parameters, so acquire is given
  // 0.
  @Override
  public List<ShipmentLocationEntity> getAll() {
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every shipmentLocationId, one per row; a NULL value would come back as a null element.
  @Override
  public List<Long> getAllShipmentLocationIds() {
    final String _sql = "SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every shipmentDetailsId, one per row, so a shipment with two rows appears twice. The List form
  // keeps NULL as null, unlike getAllShipmentDetailIDsArray.
  @Override
  public List<Long> getAllShipmentDetailIDs() {
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shipmentDetailsId of rows at one client node with the given deliveryType and status,
  // bound in that order. A null type or status binds NULL and returns an empty array.
  @Override
  public long[] getBulkShipmentDetailsIdIn(final long clientNodeId, final String deliveryTypeCd, final String packageStatus) {
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION where clientNodeId =? AND deliveryType =? AND packageStatusCd =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientNodeId);
    _argIndex ++;
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
    _argIndex ++;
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

  // Same values as getAllShipmentDetailIDs in a long[]. It reads with getLong and no NULL test,
  // because a primitive slot cannot hold null.
  @Override
  public long[] getAllShipmentDetailIDsArray() {
    final String _sql = "SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION";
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

  // The array is matched against shipmentDetailsId, and the result holds shipmentLocationId of
  // rows whose status is outside the fixed NOTDISPATCHED, INTRANSIT and PICKEDUP set. Worked: a
  // DELIVERED row is returned and an INTRANSIT row is not; a row with NULL status is in neither
  // this result nor the incomplete one.
  @Override
  public List<Long> getCompletedShipmentLocationIds(final long[] shipmentLocationIds, final String deliveryTypeCd, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    // The status set is written into the SQL, so only the ids, the type and the flag are
    // parameters: n + 1 + 1.
    _stringBuilder.append(") AND  packageStatusCd not in ('NOTDISPATCHED', 'INTRANSIT', 'PICKEDUP') AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (shipmentLocationIds != null) {
      for (long _item : shipmentLocationIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Complement of getCompletedShipmentLocationIds over rows with a non-NULL status: rows whose
  // status is in the fixed set. PICKEDUP counts as incomplete here but as complete in
  // getCompletedShipmentDetailIds.
  @Override
  public List<Long> getIncompletedShipmentLocationIds(final long[] shipmentLocationIds, final String deliveryTypeCd, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND  packageStatusCd in ('NOTDISPATCHED', 'INTRANSIT', 'PICKEDUP') AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (shipmentLocationIds != null) {
      for (long _item : shipmentLocationIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shipmentDetailsId of rows whose status is in the fixed seven-status set. Worked:
  // DELIVERED and CANCELLED rows are returned, while an INTRANSIT row goes to
  // getIncompletedShipmentDetailIds instead.
  @Override
  public List<Long> getCompletedShipmentDetailIds(final long[] shipmentDetailIds, final String deliveryTypeCd, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND  packageStatusCd in ('DELIVERED','PICKEDUP', 'ARRIVED', 'HUBTRANSIT', 'NOTDELIVERED','NOTPICKEDUP', 'CANCELLED') AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Complement of getCompletedShipmentDetailIds: NOTDISPATCHED and INTRANSIT rows land here, and
  // rows with NULL status land in neither.
  @Override
  public List<Long> getIncompletedShipmentDetailIds(final long[] shipmentDetailIds, final String deliveryTypeCd, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND  packageStatusCd not in ('DELIVERED','PICKEDUP', 'ARRIVED', 'HUBTRANSIT', 'NOTDELIVERED','NOTPICKEDUP', 'CANCELLED') AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only clientShipmentId and shipmentDetailsId are selected, giving one two-field entity per
  // matching row. A shipment with several rows yields several entries with the same pair.
  @Override
  public List<ShipmentLocationEntity> getClientShipmentIDShipmentDetailIDMap(final long[] shipmentDetailIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT clientShipmentId, shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION where shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The inner join yields one result per line item. A shipment with three matching line items
  // gives three identical elements, and one with none gives nothing. Arguments bind as ids,
  // statuses (kept with IN), then SL.deliveryType.
  @Override
  public List<JoinedUIModelForCheckout> getCheckoutDetailsShipmentLocationWithLineItem(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The line items of TABLE_LINE_ITEM belong to the shipment, as the crates do
    _stringBuilder.append("SELECT SL.shipmentDetailsId, SL.shipmentLocationId, SL.packageStatusCd FROM TABLE_SHIPMENT_LOCATION AS SL INNER JOIN  TABLE_LINE_ITEM AS LI ON SL.shipmentDetailsId = LI.shipmentDetailsIdInLineItem WHERE SL.shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")  AND SL.packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND SL.deliveryType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JoinedUIModelForCheckout> _result = new ArrayList<JoinedUIModelForCheckout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JoinedUIModelForCheckout _item;
        _item = __entityOfJoinedUIModelForCheckout(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One result per crate row of each matching shipment; a shipment without crates is absent.
  // Arguments bind in the same order as in the line-item variant.
  @Override
  public List<JoinedUIModelForCheckout> getCheckoutDetailsShipmentLocationWithCrates(final long[] shipmentDetailIds, final String[] packageStatuses, final String deliveryTypeCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query's crate columns (orderCrateNo, packageInfo, shipmentCrateId, binId) and SL's clientOrderId, relayPointRefNo,
    // clientNodeRefNo, clubbedOrder and packageStatusDesc are not in TABLE_CRATES / TABLE_SHIPMENT_LOCATION, and
    // JoinedUIModelForCheckout has no field of those names, so Room would read none of them; the same holds for the line items' amounts
    _stringBuilder.append("SELECT SL.shipmentDetailsId, SL.shipmentLocationId, SL.packageStatusCd FROM TABLE_SHIPMENT_LOCATION AS SL INNER JOIN   TABLE_CRATES AS RAC ON SL.shipmentDetailsId = RAC.shipmentDetailsIdInCrate WHERE SL.shipmentDetailsId in (");
    final int _inputSize1 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")  AND SL.packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND SL.deliveryType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + _inputSize3 + 1);
    int _argIndex = 1;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
      _statement.bindLong(_argIndex, _item);
        _argIndex ++;
      }
    }
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JoinedUIModelForCheckout> _result = new ArrayList<JoinedUIModelForCheckout>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JoinedUIModelForCheckout _item;
        _item = __entityOfJoinedUIModelForCheckout(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first ? is clientNodeId and takes the int argument. Statuses are kept with IN, the
  // deliveryTypeCd column is compared with the type, and ifnull keeps rows whose manifestId is
  // NULL or ''. Worked: two statuses give 1 + 2 + 1 = 4 parameters.
  @Override
  public List<ShipmentLocationEntity> singleItemClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryTypeCd = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND ifnull(manifestId, '') = '' ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns shipmentLocationId of rows with no manifest that have the given flag, statuses and
  // deliveryType. "manifestId is null" leaves out rows stored with '', which
  // singleItemClubbedOrders keeps.
  @Override
  public long[] getShipmentLocationIDsForSingleItemClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND manifestId is null ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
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

  // shipmentDetailsId counterpart of the method above, with the same conditions and bind order;
  // there is no DISTINCT, so repeats are kept.
  @Override
  public long[] getShipmentDetailsIDsForSingleItemClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT shipmentDetailsId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND manifestId is null ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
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

  // Counts distinct shipmentLocationId values among rows with no manifest; the inner DISTINCT
  // makes each location count once. Worked: matching rows for locations 4, 4 and 7 give 2. The
  // outer COUNT always yields one row.
  @Override
  public int getOrdersCountWithoutManifest(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(shipmentLocationId) from (SELECT distinct shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is null)");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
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

  // Same count over rows whose manifestId is not NULL; a row stored with '' counts here.
  @Override
  public int getOrdersCountWithManifest(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(shipmentLocationId) from (SELECT distinct shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is not null )");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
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

  // Counts distinct locations at one client node, whose id is bound into the first ? from the int
  // argument. The rows must also have a listed status, the given deliveryTypeCd and a non-NULL
  // manifestId.
  @Override
  public int getGroupedOrdersCount(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(shipmentLocationId) from (SELECT distinct shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE clientNodeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryTypeCd = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is not null )");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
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

  // Counts the distinct non-NULL manifestId values among matching rows. Worked: M1, M1, M2, '' and
  // NULL give 3, since '' counts as one value and NULL is filtered out.
  @Override
  public int getCountGroupByManifest(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(manifestId) from (SELECT distinct manifestId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is not null )");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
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

  // Counts distinct locations in one manifest. Here the statuses come first in the SQL, so they
  // take 1..n, followed by type, manifestId and processedStatus: two statuses give 5 parameters,
  // with the flag at 5.
  @Override
  public int getManifestCount(final int processedStatus, final String deliveryTypeCd, final String manifestId, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(shipmentLocationId) FROM (SELECT distinct shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE  packageStatusCd in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed =");
    _stringBuilder.append("?");
    _stringBuilder.append(" )");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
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

  // Returns the first selected column, shipmentLocationId under the alias finalCount, read as
  // text: id 1203 comes back as "1203". DISTINCT applies to the (id, clientNodeId) pair, and the
  // clientNodeId column is not read.
  @Override
  public List<String> getOrdersWithoutManifest(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT distinct shipmentLocationId as finalCount ,clientNodeId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is null ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same rows as getOrdersWithoutManifest, but with a non-NULL manifestId, each passed through the
  // full entity reader.
  @Override
  public List<ShipmentLocationEntity> getOrdersWithManifest(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT distinct shipmentLocationId as finalCount ,clientNodeId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is not null ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only column 0, shipmentLocationId, so the clientNodeId column does not reach the result.
  // The first ? is clientNodeId, filled from the int argument, and rows need a non-NULL
  // manifestId.
  @Override
  public long[] getLocationIdOfClubbedOrders(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT distinct shipmentLocationId as finalCount ,SL.clientNodeId FROM TABLE_SHIPMENT_LOCATION AS SL WHERE clientNodeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryTypeCd = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId is not null");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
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

  // Lists each distinct manifestId of matching rows, in no set order. A NULL manifest yields one
  // null element, and an empty one yields ''.
  @Override
  public List<String> getManifestList(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT distinct manifestId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL as getManifestList, but keeps only the first value. With several manifests there is
  // no ORDER BY to decide which one comes first. null is returned both when no row matches and
  // when the first value is NULL.
  @Override
  public String getManifestId(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT distinct manifestId FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  // Joins each location to its crates. It keeps rows whose location status is CANCELLED or
  // NOTDISPATCHED, or whose crate has statusCd QCFAIL, provided the location status is also
  // listed. Worked: with packageStatuses [INTRANSIT], an INTRANSIT location with a QCFAIL crate
  // passes, while a CANCELLED location fails the list check. There is one element per passing
  // crate row, and each element's crates are then loaded again in full.
  @Override
  public List<ShipmentLocWithCratesRelation> getShipmentCrateDataByManifest(final int processedStatus, final String deliveryTypeCd, final String manifestId, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  SL.shipmentLocationId, SL.shipmentDetailsId, SL.manifestId, SL.orderNo, SL.address, SL.latitude,SL.longitude,SL.packageStatusCd FROM  TABLE_SHIPMENT_LOCATION AS SL INNER JOIN  TABLE_CRATES AS RSL ON (SL.shipmentDetailsId=RSL.shipmentDetailsIdInCrate) WHERE isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  ( packageStatusCd = 'CANCELLED' OR packageStatusCd = 'NOTDISPATCHED' OR   statusCd = 'QCFAIL' ) AND packageStatusCd in (");
    final int _inputSize3 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")  AND SL.deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND manifestId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Arguments bind in SQL order: the flag at 1, then the statuses, the type, and manifestId
    // last; three statuses give 1 + 3 + 1 + 1 = 6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize3 + 1 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    if (manifestId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, manifestId); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocWithCratesRelation> _result = new ArrayList<ShipmentLocWithCratesRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocWithCratesRelation _item;
        _item = __relationOfShipmentLocWithCratesRelation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets isOrderProcessed on every row of the listed shipments and returns how many rows changed;
  // an empty array gives "in ()" and 0.
  @Override
  public int bulkUpdateOrderProcessedStatus(final long[] shipmentDetailIds, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_SHIPMENT_LOCATION SET isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE shipmentDetailsId in (");
    final int _inputSize3 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The new value is the first ? in the SQL, so it binds before the ids.
    _stmt.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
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

  // Updates every row sharing the shipmentDetailsId, whatever its deliveryType, and returns the
  // count: a shipment with two stored rows returns 2, and an unknown id returns 0.
  @Override
  public int updateOrderProcessedStatus(final long shipmentDetailId, final int processedStatus) {
    final String _sql = "UPDATE TABLE_SHIPMENT_LOCATION SET isOrderProcessed = ? WHERE shipmentDetailsId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    _stmt.bindLong(_argIndex, shipmentDetailId);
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

  // A null status writes NULL; that row then drops out of every IN, NOT IN and "=" status query in
  // this class.
  @Override
  public int updateShipmentPackageStatus(final long shipmentDetailId, final String packageStatus) {
    final String _sql = "UPDATE TABLE_SHIPMENT_LOCATION SET packageStatusCd = ? WHERE shipmentDetailsId = ?";
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (packageStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, packageStatus); }
    _argIndex ++;
    _stmt.bindLong(_argIndex, shipmentDetailId);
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

  // Array form of updateShipmentPackageStatus: the status binds at 1 and the ids after it; returns
  // the total number of rows changed.
  @Override
  public int updateShipmentPackageStatusByShipmentDetailIdArray(final long[] shipmentDetailIds, final String packageStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_SHIPMENT_LOCATION SET packageStatusCd = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE shipmentDetailsId in (");
    final int _inputSize3 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (packageStatus == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, packageStatus); }
    _argIndex ++;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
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

  // Same statement, bindings and return value as bulkUpdateOrderProcessedStatus.
  @Override
  public int updateBulkOrderProcessedStatus(final long[] shipmentDetailIds, final int processedStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_SHIPMENT_LOCATION SET isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE shipmentDetailsId in (");
    final int _inputSize3 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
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

  // Removes every row and reports no count; the delete is committed only if it returns normally.
  @Override
  public void deleteAll() {
    final String _sql = "delete from TABLE_SHIPMENT_LOCATION";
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

  // ids.size() is read before the null check, so the list must not be null. A null element binds
  // NULL and deletes nothing. Worked: [3, null, 3] builds "in (?,?,?)", deletes row 3 once and
  // returns 1.
  @Override
  public int deleteShipmentLocations(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from TABLE_SHIPMENT_LOCATION where shipmentLocationId in (");
    final int _inputSize1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (ids != null) {
      for (Long _item : ids) {
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }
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

  // Reads the view row by row through the AggregatedOrderView reader; the view is queried like a
  // table, with no parameters.
  @Override
  public List<AggregatedOrderView> loadUsingAggregation() {
    final String _sql = "SELECT * FROM VIEW_AGGREGATED_ORDERS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AggregatedOrderView> _result = new ArrayList<AggregatedOrderView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AggregatedOrderView _item;
        _item = __entityOfAggregatedOrderView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Groups matching rows by shipmentDetailsId, orders the groups by orderSequence and returns the
  // first one, or null. Each group's columns, orderSequence included, come from one row of the
  // group, chosen by SQLite. Arguments bind as statuses, type, then flag.
  @Override
  public ShipmentLocationEntity firstIntransitShipmentOfGroupedOrder(final int processedStatus, final String deliveryTypeCd, final String[] packageStatuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd in (");
    final int _inputSize1 = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    _stringBuilder.append(") AND deliveryType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isOrderProcessed = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP BY shipmentDetailsId ORDER BY orderSequence");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize1 + 1 + 1);
    int _argIndex = 1;
    if (packageStatuses != null) {
      for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
        _argIndex ++;
      }
    }
    if (deliveryTypeCd == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, deliveryTypeCd); }
    _argIndex ++;
    _statement.bindLong(_argIndex, processedStatus);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ShipmentLocationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityOfShipmentLocationEntity(_cursor);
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
  public List<ShipmentLocationEntity> getAllIntransitShipmentLocationsForAlert(final String packageStatus) {
    // TABLE_SHIPMENT_LOCATION holds no isochrone or clubbing columns (isochroneFlag, clubbedOrder,
    // clubbedOrderType, locationRefNo): the unprocessed regular stops of the status, in order.
    final String _sql = "SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd=? AND deliveryType = 'R' AND isOrderProcessed = 0 ORDER BY orderSequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is bound at index 1 directly; deliveryType 'R' and isOrderProcessed 0
    // are written into the SQL.
    if (packageStatus == null) { _statement.bindNull(1); } else { _statement.bindString(1, packageStatus); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShipmentLocationEntity> orderListForCheckInNotification(final String[] packageStatuses) {
    // TABLE_SHIPMENT_LOCATION holds no clubbing columns (clubbedOrder, clubbedOrderType,
    // locationRefNo): the unprocessed regular ARRIVED stops, when ARRIVED is among the statuses.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd = 'ARRIVED' AND packageStatusCd in (");
    final int _inputSize = packageStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deliveryType = 'R' AND isOrderProcessed = 0 ORDER BY orderSequence");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // packageStatuses.length above already requires a non-null array, and this loop has no null
    // test. _argIndex++ inside the call binds at the current value and then advances.
    for (String _item : packageStatuses) {
      if (_item == null) { _statement.bindNull(_argIndex++); } else { _statement.bindString(_argIndex++, _item); }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AggregatedOrderView> loadUsingAggregationForIsochroneAlert(final String packageStatus) {
    // Stops group by their place, the client node, as in VIEW_AGGREGATED_ORDERS
    final String _sql = "SELECT orderNo,shipmentLocationId, shipmentDetailsId,packageStatusCd, MAX(orderSequence) AS stopNumber, address,latitude,longitude, COUNT(shipmentDetailsId) AS finalCount,manifestId , deliveryType, orderSequence FROM TABLE_SHIPMENT_LOCATION WHERE isOrderProcessed=0 AND deliveryType='R' AND manifestId IS NULL AND packageStatusCd=? GROUP BY clientNodeId ORDER BY stopNumber";
    // With a single MAX() aggregate, SQLite takes the other selected columns from the row holding
    // the largest orderSequence in each clientNodeId group. Worked: a node with rows of sequence 3
    // and 5 gives stopNumber 5, the orderNo and address of the sequence-5 row, and finalCount 2.
    // Results are ordered by stopNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AggregatedOrderView> _result = new ArrayList<AggregatedOrderView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AggregatedOrderView _item;
        _item = __entityOfAggregatedOrderView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShipmentLocationEntity> getAllIntransitShipmentLocationsForRelay(final String packageStatus) {
    // Only six columns are selected, so a row's address reads as '' and its latitude as 0.0 from
    // the reader's fallbacks. Rows come in no set order.
    final String _sql = "SELECT shipmentDetailsId,shipmentLocationId,deliveryType,clientNodeId,packageStatusCd,orderSequence FROM TABLE_SHIPMENT_LOCATION WHERE packageStatusCd=? AND deliveryType='R' AND isOrderProcessed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageStatus == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, packageStatus); }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShipmentLocationEntity> _result = new ArrayList<ShipmentLocationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShipmentLocationEntity _item;
        _item = __entityOfShipmentLocationEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes locationStatusCd on all rows of the listed shipments. The status binds at 1 and the ids
  // after it, and the count of changed rows is returned.
  @Override
  public int updateLocationStatusCdByShipmentDetailsIds(final long[] shipmentDetailIds, final String locationStatusCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_SHIPMENT_LOCATION Set locationStatusCd= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where shipmentDetailsId IN (");
    final int _inputSize3 = shipmentDetailIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (locationStatusCd == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, locationStatusCd); }
    _argIndex ++;
    if (shipmentDetailIds != null) {
      for (long _item : shipmentDetailIds) {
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

  // Same write keyed by shipmentLocationId, so each listed location changes at most one row.
  @Override
  public int updateLocationStatusCdByShipmentLocId(final long[] shipmentLocationIds, final String locationStatusCd) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE TABLE_SHIPMENT_LOCATION Set locationStatusCd= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where shipmentLocationId IN (");
    final int _inputSize3 = shipmentLocationIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (locationStatusCd == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, locationStatusCd); }
    _argIndex ++;
    if (shipmentLocationIds != null) {
      for (long _item : shipmentLocationIds) {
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

  // Finds each column by name; getColumnIndex returns -1 when the cursor lacks it. Numeric fields
  // test only for -1, while text and boxed fields also test for NULL.
  private ShipmentLocationEntity __entityOfShipmentLocationEntity(final Cursor _cursor) {
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final long _tmpshipmentLocationId = _cshipmentLocationId == -1 ? 0L : _cursor.getLong(_cshipmentLocationId);
    final int _cshipmentDetailsId = _cursor.getColumnIndex("shipmentDetailsId");
    final long _tmpshipmentDetailsId = _cshipmentDetailsId == -1 ? 0L : _cursor.getLong(_cshipmentDetailsId);
    final int _cdeliveryOrder = _cursor.getColumnIndex("deliveryOrder");
    final int _tmpdeliveryOrder = _cdeliveryOrder == -1 ? 0 : _cursor.getInt(_cdeliveryOrder);
    final int _clocationStatusCd = _cursor.getColumnIndex("locationStatusCd");
    // For this field and some other text fields, such as packageStatusCd, orderNo and address, a
    // missing or NULL column reads as ''. Others, such as manifestId, read as null. Worked: an
    // entity inserted with a null locationStatusCd is stored as NULL and comes back with ''.
    final String _tmplocationStatusCd = (_clocationStatusCd == -1 || _cursor.isNull(_clocationStatusCd)) ? "" : _cursor.getString(_clocationStatusCd);
    final int _ccapacityInUnits = _cursor.getColumnIndex("capacityInUnits");
    final int _tmpcapacityInUnits = _ccapacityInUnits == -1 ? 0 : _cursor.getInt(_ccapacityInUnits);
    final int _ccapacityInVolume = _cursor.getColumnIndex("capacityInVolume");
    final Double _tmpcapacityInVolume = (_ccapacityInVolume == -1 || _cursor.isNull(_ccapacityInVolume)) ? null : _cursor.getDouble(_ccapacityInVolume);
    final int _ccapacityInWeight = _cursor.getColumnIndex("capacityInWeight");
    final Double _tmpcapacityInWeight = (_ccapacityInWeight == -1 || _cursor.isNull(_ccapacityInWeight)) ? null : _cursor.getDouble(_ccapacityInWeight);
    final int _cserviceTimeInMinutes = _cursor.getColumnIndex("serviceTimeInMinutes");
    final int _tmpserviceTimeInMinutes = _cserviceTimeInMinutes == -1 ? 0 : _cursor.getInt(_cserviceTimeInMinutes);
    final int _cstartTimeWindow = _cursor.getColumnIndex("startTimeWindow");
    final long _tmpstartTimeWindow = _cstartTimeWindow == -1 ? 0L : _cursor.getLong(_cstartTimeWindow);
    final int _cendTimeWindow = _cursor.getColumnIndex("endTimeWindow");
    final long _tmpendTimeWindow = _cendTimeWindow == -1 ? 0L : _cursor.getLong(_cendTimeWindow);
    final int _cetaWithoutServiceTime = _cursor.getColumnIndex("etaWithoutServiceTime");
    final long _tmpetaWithoutServiceTime = _cetaWithoutServiceTime == -1 ? 0L : _cursor.getLong(_cetaWithoutServiceTime);
    final int _cpackageValue = _cursor.getColumnIndex("packageValue");
    final double _tmppackageValue = _cpackageValue == -1 ? 0.0 : _cursor.getDouble(_cpackageValue);
    final int _cshipmentOrderTypeCd = _cursor.getColumnIndex("shipmentOrderTypeCd");
    final String _tmpshipmentOrderTypeCd = (_cshipmentOrderTypeCd == -1 || _cursor.isNull(_cshipmentOrderTypeCd)) ? "" : _cursor.getString(_cshipmentOrderTypeCd);
    final int _cstartDt = _cursor.getColumnIndex("startDt");
    final String _tmpstartDt = (_cstartDt == -1 || _cursor.isNull(_cstartDt)) ? null : _cursor.getString(_cstartDt);
    final int _cendDt = _cursor.getColumnIndex("endDt");
    final String _tmpendDt = (_cendDt == -1 || _cursor.isNull(_cendDt)) ? null : _cursor.getString(_cendDt);
    final int _cdeliveryTypeCd = _cursor.getColumnIndex("deliveryTypeCd");
    final String _tmpdeliveryTypeCd = (_cdeliveryTypeCd == -1 || _cursor.isNull(_cdeliveryTypeCd)) ? "" : _cursor.getString(_cdeliveryTypeCd);
    final int _cpaymentType = _cursor.getColumnIndex("paymentType");
    final String _tmppaymentType = (_cpaymentType == -1 || _cursor.isNull(_cpaymentType)) ? null : _cursor.getString(_cpaymentType);
    final int _coriginClientNodeId = _cursor.getColumnIndex("originClientNodeId");
    final long _tmporiginClientNodeId = _coriginClientNodeId == -1 ? 0L : _cursor.getLong(_coriginClientNodeId);
    final int _cdestClientNodeId = _cursor.getColumnIndex("destClientNodeId");
    final long _tmpdestClientNodeId = _cdestClientNodeId == -1 ? 0L : _cursor.getLong(_cdestClientNodeId);
    final int _cclientNodeName = _cursor.getColumnIndex("clientNodeName");
    final String _tmpclientNodeName = (_cclientNodeName == -1 || _cursor.isNull(_cclientNodeName)) ? "" : _cursor.getString(_cclientNodeName);
    final int _cclientShipmentId = _cursor.getColumnIndex("clientShipmentId");
    final String _tmpclientShipmentId = (_cclientShipmentId == -1 || _cursor.isNull(_cclientShipmentId)) ? "" : _cursor.getString(_cclientShipmentId);
    final int _cclientBranchId = _cursor.getColumnIndex("clientBranchId");
    final long _tmpclientBranchId = _cclientBranchId == -1 ? 0L : _cursor.getLong(_cclientBranchId);
    final int _cclientNodeId = _cursor.getColumnIndex("clientNodeId");
    final long _tmpclientNodeId = _cclientNodeId == -1 ? 0L : _cursor.getLong(_cclientNodeId);
    final int _caddress = _cursor.getColumnIndex("address");
    final String _tmpaddress = (_caddress == -1 || _cursor.isNull(_caddress)) ? "" : _cursor.getString(_caddress);
    final int _clatitude = _cursor.getColumnIndex("latitude");
    final double _tmplatitude = _clatitude == -1 ? 0.0 : _cursor.getDouble(_clatitude);
    final int _clongitude = _cursor.getColumnIndex("longitude");
    final double _tmplongitude = _clongitude == -1 ? 0.0 : _cursor.getDouble(_clongitude);
    final int _cclientNodePhone = _cursor.getColumnIndex("clientNodePhone");
    final String _tmpclientNodePhone = (_cclientNodePhone == -1 || _cursor.isNull(_cclientNodePhone)) ? null : _cursor.getString(_cclientNodePhone);
    final int _corderType = _cursor.getColumnIndex("orderType");
    final String _tmporderType = (_corderType == -1 || _cursor.isNull(_corderType)) ? "" : _cursor.getString(_corderType);
    final int _ctimeStamp = _cursor.getColumnIndex("timeStamp");
    final String _tmptimeStamp = (_ctimeStamp == -1 || _cursor.isNull(_ctimeStamp)) ? null : _cursor.getString(_ctimeStamp);
    final int _ccompletedOrderTimeStamp = _cursor.getColumnIndex("completedOrderTimeStamp");
    final String _tmpcompletedOrderTimeStamp = (_ccompletedOrderTimeStamp == -1 || _cursor.isNull(_ccompletedOrderTimeStamp)) ? null : _cursor.getString(_ccompletedOrderTimeStamp);
    final int _ceta = _cursor.getColumnIndex("eta");
    final String _tmpeta = (_ceta == -1 || _cursor.isNull(_ceta)) ? null : _cursor.getString(_ceta);
    final int _corderSequence = _cursor.getColumnIndex("orderSequence");
    final int _tmporderSequence = _corderSequence == -1 ? 0 : _cursor.getInt(_corderSequence);
    final int _cpackageStatusCd = _cursor.getColumnIndex("packageStatusCd");
    final String _tmppackageStatusCd = (_cpackageStatusCd == -1 || _cursor.isNull(_cpackageStatusCd)) ? "" : _cursor.getString(_cpackageStatusCd);
    final int _ccalculatedEndDt = _cursor.getColumnIndex("calculatedEndDt");
    final String _tmpcalculatedEndDt = (_ccalculatedEndDt == -1 || _cursor.isNull(_ccalculatedEndDt)) ? null : _cursor.getString(_ccalculatedEndDt);
    final int _cisPartialDeliveryAllowedFl = _cursor.getColumnIndex("isPartialDeliveryAllowedFl");
    final String _tmpisPartialDeliveryAllowedFl = (_cisPartialDeliveryAllowedFl == -1 || _cursor.isNull(_cisPartialDeliveryAllowedFl)) ? "" : _cursor.getString(_cisPartialDeliveryAllowedFl);
    final int _cshipmentNotes = _cursor.getColumnIndex("shipmentNotes");
    final String _tmpshipmentNotes = (_cshipmentNotes == -1 || _cursor.isNull(_cshipmentNotes)) ? null : _cursor.getString(_cshipmentNotes);
    final int _cdeliveryType = _cursor.getColumnIndex("deliveryType");
    final String _tmpdeliveryType = (_cdeliveryType == -1 || _cursor.isNull(_cdeliveryType)) ? null : _cursor.getString(_cdeliveryType);
    final int _cnodeMobileNumbers = _cursor.getColumnIndex("nodeMobileNumbers");
    // The converter only sees non-NULL text; a NULL or missing column leaves the list null.
    final java.util.List _tmpnodeMobileNumbers = (_cnodeMobileNumbers == -1 || _cursor.isNull(_cnodeMobileNumbers)) ? null : __databaseTypeConverters.fromStringToListOfString(_cursor.getString(_cnodeMobileNumbers));
    final int _cisOrderProcessed = _cursor.getColumnIndex("isOrderProcessed");
    final int _tmpisOrderProcessed = _cisOrderProcessed == -1 ? 0 : _cursor.getInt(_cisOrderProcessed);
    final int _corderState = _cursor.getColumnIndex("orderState");
    final String _tmporderState = (_corderState == -1 || _cursor.isNull(_corderState)) ? "" : _cursor.getString(_corderState);
    final int _cisP2P = _cursor.getColumnIndex("isP2P");
    // Boxed Integer, so a stored NULL comes back as null rather than 0.
    final Integer _tmpisP2P = (_cisP2P == -1 || _cursor.isNull(_cisP2P)) ? null : _cursor.getInt(_cisP2P);
    final int _cpriority = _cursor.getColumnIndex("priority");
    final String _tmppriority = (_cpriority == -1 || _cursor.isNull(_cpriority)) ? null : _cursor.getString(_cpriority);
    final int _cawbNumber = _cursor.getColumnIndex("awbNumber");
    final String _tmpawbNumber = (_cawbNumber == -1 || _cursor.isNull(_cawbNumber)) ? null : _cursor.getString(_cawbNumber);
    final int _corderNo = _cursor.getColumnIndex("orderNo");
    final String _tmporderNo = (_corderNo == -1 || _cursor.isNull(_corderNo)) ? "" : _cursor.getString(_corderNo);
    final int _cserviceTypeDesc = _cursor.getColumnIndex("serviceTypeDesc");
    final String _tmpserviceTypeDesc = (_cserviceTypeDesc == -1 || _cursor.isNull(_cserviceTypeDesc)) ? null : _cursor.getString(_cserviceTypeDesc);
    final int _cpackageWeight = _cursor.getColumnIndex("packageWeight");
    final double _tmppackageWeight = _cpackageWeight == -1 ? 0.0 : _cursor.getDouble(_cpackageWeight);
    final int _cestimatedDeliveryfee = _cursor.getColumnIndex("estimatedDeliveryfee");
    final double _tmpestimatedDeliveryfee = _cestimatedDeliveryfee == -1 ? 0.0 : _cursor.getDouble(_cestimatedDeliveryfee);
    final int _cmovementType = _cursor.getColumnIndex("movementType");
    final String _tmpmovementType = (_cmovementType == -1 || _cursor.isNull(_cmovementType)) ? null : _cursor.getString(_cmovementType);
    final int _corderTypeCd = _cursor.getColumnIndex("orderTypeCd");
    final String _tmporderTypeCd = (_corderTypeCd == -1 || _cursor.isNull(_corderTypeCd)) ? null : _cursor.getString(_corderTypeCd);
    final int _cshipmentOrderPaymentType = _cursor.getColumnIndex("shipmentOrderPaymentType");
    final String _tmpshipmentOrderPaymentType = (_cshipmentOrderPaymentType == -1 || _cursor.isNull(_cshipmentOrderPaymentType)) ? null : _cursor.getString(_cshipmentOrderPaymentType);
    final int _cclientName = _cursor.getColumnIndex("clientName");
    final String _tmpclientName = (_cclientName == -1 || _cursor.isNull(_cclientName)) ? null : _cursor.getString(_cclientName);
    final int _cdeliveryLocationType = _cursor.getColumnIndex("deliveryLocationType");
    final String _tmpdeliveryLocationType = (_cdeliveryLocationType == -1 || _cursor.isNull(_cdeliveryLocationType)) ? null : _cursor.getString(_cdeliveryLocationType);
    final int _cbranchName = _cursor.getColumnIndex("branchName");
    final String _tmpbranchName = (_cbranchName == -1 || _cursor.isNull(_cbranchName)) ? null : _cursor.getString(_cbranchName);
    final int _cnoOfItems = _cursor.getColumnIndex("noOfItems");
    final int _tmpnoOfItems = _cnoOfItems == -1 ? 0 : _cursor.getInt(_cnoOfItems);
    final int _cnoOfAttempts = _cursor.getColumnIndex("noOfAttempts");
    final int _tmpnoOfAttempts = _cnoOfAttempts == -1 ? 0 : _cursor.getInt(_cnoOfAttempts);
    final int _cpackageVolume = _cursor.getColumnIndex("packageVolume");
    final double _tmppackageVolume = _cpackageVolume == -1 ? 0.0 : _cursor.getDouble(_cpackageVolume);
    final int _caddressLine1 = _cursor.getColumnIndex("addressLine1");
    final String _tmpaddressLine1 = (_caddressLine1 == -1 || _cursor.isNull(_caddressLine1)) ? null : _cursor.getString(_caddressLine1);
    final int _caddressLine2 = _cursor.getColumnIndex("addressLine2");
    final String _tmpaddressLine2 = (_caddressLine2 == -1 || _cursor.isNull(_caddressLine2)) ? null : _cursor.getString(_caddressLine2);
    final int _capartment = _cursor.getColumnIndex("apartment");
    final String _tmpapartment = (_capartment == -1 || _cursor.isNull(_capartment)) ? null : _cursor.getString(_capartment);
    final int _cstreetName = _cursor.getColumnIndex("streetName");
    final String _tmpstreetName = (_cstreetName == -1 || _cursor.isNull(_cstreetName)) ? null : _cursor.getString(_cstreetName);
    final int _clandmark = _cursor.getColumnIndex("landmark");
    final String _tmplandmark = (_clandmark == -1 || _cursor.isNull(_clandmark)) ? null : _cursor.getString(_clandmark);
    final int _clocality = _cursor.getColumnIndex("locality");
    final String _tmplocality = (_clocality == -1 || _cursor.isNull(_clocality)) ? null : _cursor.getString(_clocality);
    final int _ccity = _cursor.getColumnIndex("city");
    final String _tmpcity = (_ccity == -1 || _cursor.isNull(_ccity)) ? null : _cursor.getString(_ccity);
    final int _cstate = _cursor.getColumnIndex("state");
    final String _tmpstate = (_cstate == -1 || _cursor.isNull(_cstate)) ? null : _cursor.getString(_cstate);
    final int _ccountry = _cursor.getColumnIndex("country");
    final String _tmpcountry = (_ccountry == -1 || _cursor.isNull(_ccountry)) ? null : _cursor.getString(_ccountry);
    final int _cpincode = _cursor.getColumnIndex("pincode");
    final String _tmppincode = (_cpincode == -1 || _cursor.isNull(_cpincode)) ? null : _cursor.getString(_cpincode);
    final int _ctimeWindowConfirmedBy = _cursor.getColumnIndex("timeWindowConfirmedBy");
    final String _tmptimeWindowConfirmedBy = (_ctimeWindowConfirmedBy == -1 || _cursor.isNull(_ctimeWindowConfirmedBy)) ? null : _cursor.getString(_ctimeWindowConfirmedBy);
    final int _cmanifestId = _cursor.getColumnIndex("manifestId");
    final String _tmpmanifestId = (_cmanifestId == -1 || _cursor.isNull(_cmanifestId)) ? null : _cursor.getString(_cmanifestId);
    // Arguments follow the constructor's parameter order, which matches the insert's column order;
    // adding a field means changing the insert, the update and this call together.
    return new ShipmentLocationEntity(_tmpshipmentLocationId, _tmpshipmentDetailsId, _tmpdeliveryOrder, _tmplocationStatusCd, _tmpcapacityInUnits, _tmpcapacityInVolume, _tmpcapacityInWeight, _tmpserviceTimeInMinutes, _tmpstartTimeWindow, _tmpendTimeWindow, _tmpetaWithoutServiceTime, _tmppackageValue, _tmpshipmentOrderTypeCd, _tmpstartDt, _tmpendDt, _tmpdeliveryTypeCd, _tmppaymentType, _tmporiginClientNodeId, _tmpdestClientNodeId, _tmpclientNodeName, _tmpclientShipmentId, _tmpclientBranchId, _tmpclientNodeId, _tmpaddress, _tmplatitude, _tmplongitude, _tmpclientNodePhone, _tmporderType, _tmptimeStamp, _tmpcompletedOrderTimeStamp, _tmpeta, _tmporderSequence, _tmppackageStatusCd, _tmpcalculatedEndDt, _tmpisPartialDeliveryAllowedFl, _tmpshipmentNotes, _tmpdeliveryType, _tmpnodeMobileNumbers, _tmpisOrderProcessed, _tmporderState, _tmpisP2P, _tmppriority, _tmpawbNumber, _tmporderNo, _tmpserviceTypeDesc, _tmppackageWeight, _tmpestimatedDeliveryfee, _tmpmovementType, _tmporderTypeCd, _tmpshipmentOrderPaymentType, _tmpclientName, _tmpdeliveryLocationType, _tmpbranchName, _tmpnoOfItems, _tmpnoOfAttempts, _tmppackageVolume, _tmpaddressLine1, _tmpaddressLine2, _tmpapartment, _tmpstreetName, _tmplandmark, _tmplocality, _tmpcity, _tmpstate, _tmpcountry, _tmppincode, _tmptimeWindowConfirmedBy, _tmpmanifestId);
  }

  // Reads six values for the payment view of a row. Its text fields turn a missing or NULL column
  // into '', so paymentType is '' here where the entity reader gives null. cashAmount is looked up
  // by name like the rest and is 0.0 when the cursor has no such column.
  private ShipmentLocationPaymentData __entityOfShipmentLocationPaymentData(final Cursor _cursor) {
    final int _cpaymentType = _cursor.getColumnIndex("paymentType");
    final String _tmppaymentType = (_cpaymentType == -1 || _cursor.isNull(_cpaymentType)) ? "" : _cursor.getString(_cpaymentType);
    final int _corderTypeCd = _cursor.getColumnIndex("orderTypeCd");
    final String _tmporderTypeCd = (_corderTypeCd == -1 || _cursor.isNull(_corderTypeCd)) ? "" : _cursor.getString(_corderTypeCd);
    final int _cshipmentOrderPaymentType = _cursor.getColumnIndex("shipmentOrderPaymentType");
    final String _tmpshipmentOrderPaymentType = (_cshipmentOrderPaymentType == -1 || _cursor.isNull(_cshipmentOrderPaymentType)) ? "" : _cursor.getString(_cshipmentOrderPaymentType);
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final long _tmpshipmentLocationId = _cshipmentLocationId == -1 ? 0L : _cursor.getLong(_cshipmentLocationId);
    final int _cdeliveryTypeCd = _cursor.getColumnIndex("deliveryTypeCd");
    final String _tmpdeliveryTypeCd = (_cdeliveryTypeCd == -1 || _cursor.isNull(_cdeliveryTypeCd)) ? "" : _cursor.getString(_cdeliveryTypeCd);
    final int _ccashAmount = _cursor.getColumnIndex("cashAmount");
    final double _tmpcashAmount = _ccashAmount == -1 ? 0.0 : _cursor.getDouble(_ccashAmount);
    return new ShipmentLocationPaymentData(_tmppaymentType, _tmporderTypeCd, _tmpshipmentOrderPaymentType, _tmpshipmentLocationId, _tmpdeliveryTypeCd, _tmpcashAmount);
  }

  // Maps rows of VIEW_AGGREGATED_ORDERS and of the isochrone query. It also reads minTime and
  // shipmentCount, and defaults most text fields to '' where the entity reader uses null.
  private AggregatedOrderView __entityOfAggregatedOrderView(final Cursor _cursor) {
    final int _cshipmentDetailsId = _cursor.getColumnIndex("shipmentDetailsId");
    final long _tmpshipmentDetailsId = _cshipmentDetailsId == -1 ? 0L : _cursor.getLong(_cshipmentDetailsId);
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final long _tmpshipmentLocationId = _cshipmentLocationId == -1 ? 0L : _cursor.getLong(_cshipmentLocationId);
    final int _cdeliveryOrder = _cursor.getColumnIndex("deliveryOrder");
    final int _tmpdeliveryOrder = _cdeliveryOrder == -1 ? 0 : _cursor.getInt(_cdeliveryOrder);
    final int _clocationStatusCd = _cursor.getColumnIndex("locationStatusCd");
    final String _tmplocationStatusCd = (_clocationStatusCd == -1 || _cursor.isNull(_clocationStatusCd)) ? "" : _cursor.getString(_clocationStatusCd);
    final int _ccapacityInUnits = _cursor.getColumnIndex("capacityInUnits");
    final int _tmpcapacityInUnits = _ccapacityInUnits == -1 ? 0 : _cursor.getInt(_ccapacityInUnits);
    final int _ccapacityInVolume = _cursor.getColumnIndex("capacityInVolume");
    final Double _tmpcapacityInVolume = (_ccapacityInVolume == -1 || _cursor.isNull(_ccapacityInVolume)) ? null : _cursor.getDouble(_ccapacityInVolume);
    final int _ccapacityInWeight = _cursor.getColumnIndex("capacityInWeight");
    final Double _tmpcapacityInWeight = (_ccapacityInWeight == -1 || _cursor.isNull(_ccapacityInWeight)) ? null : _cursor.getDouble(_ccapacityInWeight);
    final int _cstartTimeWindow = _cursor.getColumnIndex("startTimeWindow");
    final long _tmpstartTimeWindow = _cstartTimeWindow == -1 ? 0L : _cursor.getLong(_cstartTimeWindow);
    final int _cendTimeWindow = _cursor.getColumnIndex("endTimeWindow");
    final long _tmpendTimeWindow = _cendTimeWindow == -1 ? 0L : _cursor.getLong(_cendTimeWindow);
    final int _cetaWithoutServiceTime = _cursor.getColumnIndex("etaWithoutServiceTime");
    final long _tmpetaWithoutServiceTime = _cetaWithoutServiceTime == -1 ? 0L : _cursor.getLong(_cetaWithoutServiceTime);
    final int _cpackageValue = _cursor.getColumnIndex("packageValue");
    final double _tmppackageValue = _cpackageValue == -1 ? 0.0 : _cursor.getDouble(_cpackageValue);
    final int _cserviceTimeInMinutes = _cursor.getColumnIndex("serviceTimeInMinutes");
    final int _tmpserviceTimeInMinutes = _cserviceTimeInMinutes == -1 ? 0 : _cursor.getInt(_cserviceTimeInMinutes);
    final int _cstartDt = _cursor.getColumnIndex("startDt");
    final String _tmpstartDt = (_cstartDt == -1 || _cursor.isNull(_cstartDt)) ? null : _cursor.getString(_cstartDt);
    final int _cendDt = _cursor.getColumnIndex("endDt");
    final String _tmpendDt = (_cendDt == -1 || _cursor.isNull(_cendDt)) ? null : _cursor.getString(_cendDt);
    final int _coriginClientNodeId = _cursor.getColumnIndex("originClientNodeId");
    final int _tmporiginClientNodeId = _coriginClientNodeId == -1 ? 0 : _cursor.getInt(_coriginClientNodeId);
    final int _cdestClientNodeId = _cursor.getColumnIndex("destClientNodeId");
    final int _tmpdestClientNodeId = _cdestClientNodeId == -1 ? 0 : _cursor.getInt(_cdestClientNodeId);
    final int _cdeliveryType = _cursor.getColumnIndex("deliveryType");
    final String _tmpdeliveryType = (_cdeliveryType == -1 || _cursor.isNull(_cdeliveryType)) ? null : _cursor.getString(_cdeliveryType);
    final int _cshipmentOrderTypeCd = _cursor.getColumnIndex("shipmentOrderTypeCd");
    final String _tmpshipmentOrderTypeCd = (_cshipmentOrderTypeCd == -1 || _cursor.isNull(_cshipmentOrderTypeCd)) ? "" : _cursor.getString(_cshipmentOrderTypeCd);
    final int _cclientShipmentId = _cursor.getColumnIndex("clientShipmentId");
    final String _tmpclientShipmentId = (_cclientShipmentId == -1 || _cursor.isNull(_cclientShipmentId)) ? "" : _cursor.getString(_cclientShipmentId);
    final int _cpaymentType = _cursor.getColumnIndex("paymentType");
    final String _tmppaymentType = (_cpaymentType == -1 || _cursor.isNull(_cpaymentType)) ? null : _cursor.getString(_cpaymentType);
    final int _cclientBranchId = _cursor.getColumnIndex("clientBranchId");
    final int _tmpclientBranchId = _cclientBranchId == -1 ? 0 : _cursor.getInt(_cclientBranchId);
    final int _cclientNodeId = _cursor.getColumnIndex("clientNodeId");
    final int _tmpclientNodeId = _cclientNodeId == -1 ? 0 : _cursor.getInt(_cclientNodeId);
    final int _caddress = _cursor.getColumnIndex("address");
    final String _tmpaddress = (_caddress == -1 || _cursor.isNull(_caddress)) ? "" : _cursor.getString(_caddress);
    final int _clatitude = _cursor.getColumnIndex("latitude");
    final double _tmplatitude = _clatitude == -1 ? 0.0 : _cursor.getDouble(_clatitude);
    final int _clongitude = _cursor.getColumnIndex("longitude");
    final double _tmplongitude = _clongitude == -1 ? 0.0 : _cursor.getDouble(_clongitude);
    final int _corderType = _cursor.getColumnIndex("orderType");
    final String _tmporderType = (_corderType == -1 || _cursor.isNull(_corderType)) ? "" : _cursor.getString(_corderType);
    final int _cclientNodeName = _cursor.getColumnIndex("clientNodeName");
    final String _tmpclientNodeName = (_cclientNodeName == -1 || _cursor.isNull(_cclientNodeName)) ? "" : _cursor.getString(_cclientNodeName);
    final int _cclientNodePhone = _cursor.getColumnIndex("clientNodePhone");
    final String _tmpclientNodePhone = (_cclientNodePhone == -1 || _cursor.isNull(_cclientNodePhone)) ? null : _cursor.getString(_cclientNodePhone);
    final int _ccalculatedEndDt = _cursor.getColumnIndex("calculatedEndDt");
    final String _tmpcalculatedEndDt = (_ccalculatedEndDt == -1 || _cursor.isNull(_ccalculatedEndDt)) ? null : _cursor.getString(_ccalculatedEndDt);
    final int _cawbNumber = _cursor.getColumnIndex("awbNumber");
    final String _tmpawbNumber = (_cawbNumber == -1 || _cursor.isNull(_cawbNumber)) ? null : _cursor.getString(_cawbNumber);
    final int _corderNo = _cursor.getColumnIndex("orderNo");
    final String _tmporderNo = (_corderNo == -1 || _cursor.isNull(_corderNo)) ? "" : _cursor.getString(_corderNo);
    final int _cnodeMobileNumbers = _cursor.getColumnIndex("nodeMobileNumbers");
    final java.util.List _tmpnodeMobileNumbers = (_cnodeMobileNumbers == -1 || _cursor.isNull(_cnodeMobileNumbers)) ? null : __databaseTypeConverters.fromStringToListOfString(_cursor.getString(_cnodeMobileNumbers));
    final int _cdeliveryTypeCd = _cursor.getColumnIndex("deliveryTypeCd");
    final String _tmpdeliveryTypeCd = (_cdeliveryTypeCd == -1 || _cursor.isNull(_cdeliveryTypeCd)) ? "" : _cursor.getString(_cdeliveryTypeCd);
    final int _cpackageStatusCd = _cursor.getColumnIndex("packageStatusCd");
    final String _tmppackageStatusCd = (_cpackageStatusCd == -1 || _cursor.isNull(_cpackageStatusCd)) ? "" : _cursor.getString(_cpackageStatusCd);
    final int _cshipmentNotes = _cursor.getColumnIndex("shipmentNotes");
    final String _tmpshipmentNotes = (_cshipmentNotes == -1 || _cursor.isNull(_cshipmentNotes)) ? null : _cursor.getString(_cshipmentNotes);
    final int _cpackageWeight = _cursor.getColumnIndex("packageWeight");
    final double _tmppackageWeight = _cpackageWeight == -1 ? 0.0 : _cursor.getDouble(_cpackageWeight);
    final int _cestimatedDeliveryfee = _cursor.getColumnIndex("estimatedDeliveryfee");
    final double _tmpestimatedDeliveryfee = _cestimatedDeliveryfee == -1 ? 0.0 : _cursor.getDouble(_cestimatedDeliveryfee);
    final int _cisPartialDeliveryAllowedFl = _cursor.getColumnIndex("isPartialDeliveryAllowedFl");
    final String _tmpisPartialDeliveryAllowedFl = (_cisPartialDeliveryAllowedFl == -1 || _cursor.isNull(_cisPartialDeliveryAllowedFl)) ? "" : _cursor.getString(_cisPartialDeliveryAllowedFl);
    final int _cminTime = _cursor.getColumnIndex("minTime");
    final long _tmpminTime = _cminTime == -1 ? 0L : _cursor.getLong(_cminTime);
    final int _cshipmentCount = _cursor.getColumnIndex("shipmentCount");
    final int _tmpshipmentCount = _cshipmentCount == -1 ? 0 : _cursor.getInt(_cshipmentCount);
    final int _corderState = _cursor.getColumnIndex("orderState");
    final String _tmporderState = (_corderState == -1 || _cursor.isNull(_corderState)) ? "" : _cursor.getString(_corderState);
    final int _cmovementType = _cursor.getColumnIndex("movementType");
    final String _tmpmovementType = (_cmovementType == -1 || _cursor.isNull(_cmovementType)) ? "" : _cursor.getString(_cmovementType);
    final int _corderTypeCd = _cursor.getColumnIndex("orderTypeCd");
    final String _tmporderTypeCd = (_corderTypeCd == -1 || _cursor.isNull(_corderTypeCd)) ? "" : _cursor.getString(_corderTypeCd);
    final int _cshipmentOrderPaymentType = _cursor.getColumnIndex("shipmentOrderPaymentType");
    final String _tmpshipmentOrderPaymentType = (_cshipmentOrderPaymentType == -1 || _cursor.isNull(_cshipmentOrderPaymentType)) ? "" : _cursor.getString(_cshipmentOrderPaymentType);
    final int _cclientName = _cursor.getColumnIndex("clientName");
    final String _tmpclientName = (_cclientName == -1 || _cursor.isNull(_cclientName)) ? "" : _cursor.getString(_cclientName);
    final int _cdeliveryLocationType = _cursor.getColumnIndex("deliveryLocationType");
    final String _tmpdeliveryLocationType = (_cdeliveryLocationType == -1 || _cursor.isNull(_cdeliveryLocationType)) ? "" : _cursor.getString(_cdeliveryLocationType);
    final int _cbranchName = _cursor.getColumnIndex("branchName");
    final String _tmpbranchName = (_cbranchName == -1 || _cursor.isNull(_cbranchName)) ? "" : _cursor.getString(_cbranchName);
    final int _cnoOfItems = _cursor.getColumnIndex("noOfItems");
    final int _tmpnoOfItems = _cnoOfItems == -1 ? 0 : _cursor.getInt(_cnoOfItems);
    final int _cnoOfAttempts = _cursor.getColumnIndex("noOfAttempts");
    final int _tmpnoOfAttempts = _cnoOfAttempts == -1 ? 0 : _cursor.getInt(_cnoOfAttempts);
    final int _cpackageVolume = _cursor.getColumnIndex("packageVolume");
    final double _tmppackageVolume = _cpackageVolume == -1 ? 0.0 : _cursor.getDouble(_cpackageVolume);
    final int _caddressLine1 = _cursor.getColumnIndex("addressLine1");
    final String _tmpaddressLine1 = (_caddressLine1 == -1 || _cursor.isNull(_caddressLine1)) ? "" : _cursor.getString(_caddressLine1);
    final int _caddressLine2 = _cursor.getColumnIndex("addressLine2");
    final String _tmpaddressLine2 = (_caddressLine2 == -1 || _cursor.isNull(_caddressLine2)) ? "" : _cursor.getString(_caddressLine2);
    final int _capartment = _cursor.getColumnIndex("apartment");
    final String _tmpapartment = (_capartment == -1 || _cursor.isNull(_capartment)) ? "" : _cursor.getString(_capartment);
    final int _cstreetName = _cursor.getColumnIndex("streetName");
    final String _tmpstreetName = (_cstreetName == -1 || _cursor.isNull(_cstreetName)) ? "" : _cursor.getString(_cstreetName);
    final int _clandmark = _cursor.getColumnIndex("landmark");
    final String _tmplandmark = (_clandmark == -1 || _cursor.isNull(_clandmark)) ? "" : _cursor.getString(_clandmark);
    final int _clocality = _cursor.getColumnIndex("locality");
    final String _tmplocality = (_clocality == -1 || _cursor.isNull(_clocality)) ? "" : _cursor.getString(_clocality);
    final int _ccity = _cursor.getColumnIndex("city");
    final String _tmpcity = (_ccity == -1 || _cursor.isNull(_ccity)) ? "" : _cursor.getString(_ccity);
    final int _cstate = _cursor.getColumnIndex("state");
    final String _tmpstate = (_cstate == -1 || _cursor.isNull(_cstate)) ? "" : _cursor.getString(_cstate);
    final int _ccountry = _cursor.getColumnIndex("country");
    final String _tmpcountry = (_ccountry == -1 || _cursor.isNull(_ccountry)) ? "" : _cursor.getString(_ccountry);
    final int _cpincode = _cursor.getColumnIndex("pincode");
    final String _tmppincode = (_cpincode == -1 || _cursor.isNull(_cpincode)) ? "" : _cursor.getString(_cpincode);
    final int _cpriority = _cursor.getColumnIndex("priority");
    final String _tmppriority = (_cpriority == -1 || _cursor.isNull(_cpriority)) ? "" : _cursor.getString(_cpriority);
    final int _ctimeWindowConfirmedBy = _cursor.getColumnIndex("timeWindowConfirmedBy");
    final String _tmptimeWindowConfirmedBy = (_ctimeWindowConfirmedBy == -1 || _cursor.isNull(_ctimeWindowConfirmedBy)) ? "" : _cursor.getString(_ctimeWindowConfirmedBy);
    final int _cmanifestId = _cursor.getColumnIndex("manifestId");
    // manifestId reads as '' both for NULL and for an empty stored value, so on this type the two
    // cases look the same; the entity reader keeps NULL as null.
    final String _tmpmanifestId = (_cmanifestId == -1 || _cursor.isNull(_cmanifestId)) ? "" : _cursor.getString(_cmanifestId);
    return new AggregatedOrderView(_tmpshipmentDetailsId, _tmpshipmentLocationId, _tmpdeliveryOrder, _tmplocationStatusCd, _tmpcapacityInUnits, _tmpcapacityInVolume, _tmpcapacityInWeight, _tmpstartTimeWindow, _tmpendTimeWindow, _tmpetaWithoutServiceTime, _tmppackageValue, _tmpserviceTimeInMinutes, _tmpstartDt, _tmpendDt, _tmporiginClientNodeId, _tmpdestClientNodeId, _tmpdeliveryType, _tmpshipmentOrderTypeCd, _tmpclientShipmentId, _tmppaymentType, _tmpclientBranchId, _tmpclientNodeId, _tmpaddress, _tmplatitude, _tmplongitude, _tmporderType, _tmpclientNodeName, _tmpclientNodePhone, _tmpcalculatedEndDt, _tmpawbNumber, _tmporderNo, _tmpnodeMobileNumbers, _tmpdeliveryTypeCd, _tmppackageStatusCd, _tmpshipmentNotes, _tmppackageWeight, _tmpestimatedDeliveryfee, _tmpisPartialDeliveryAllowedFl, _tmpminTime, _tmpshipmentCount, _tmporderState, _tmpmovementType, _tmporderTypeCd, _tmpshipmentOrderPaymentType, _tmpclientName, _tmpdeliveryLocationType, _tmpbranchName, _tmpnoOfItems, _tmpnoOfAttempts, _tmppackageVolume, _tmpaddressLine1, _tmpaddressLine2, _tmpapartment, _tmpstreetName, _tmplandmark, _tmplocality, _tmpcity, _tmpstate, _tmpcountry, _tmppincode, _tmppriority, _tmptimeWindowConfirmedBy, _tmpmanifestId);
  }

  // Reads eleven fields of a checkout row. The two checkout queries above select only
  // shipmentDetailsId, shipmentLocationId and packageStatusCd, and of these only the two ids have
  // a field with the same name.
  private JoinedUIModelForCheckout __entityOfJoinedUIModelForCheckout(final Cursor _cursor) {
    final int _cshipmentLocationId = _cursor.getColumnIndex("shipmentLocationId");
    final long _tmpshipmentLocationId = _cshipmentLocationId == -1 ? 0L : _cursor.getLong(_cshipmentLocationId);
    final int _cshipmentDetailsId = _cursor.getColumnIndex("shipmentDetailsId");
    final long _tmpshipmentDetailsId = _cshipmentDetailsId == -1 ? 0L : _cursor.getLong(_cshipmentDetailsId);
    final int _cisOrderProcessed = _cursor.getColumnIndex("isOrderProcessed");
    final int _tmpisOrderProcessed = _cisOrderProcessed == -1 ? 0 : _cursor.getInt(_cisOrderProcessed);
    final int _cdeliveryTypeCd = _cursor.getColumnIndex("deliveryTypeCd");
    final String _tmpdeliveryTypeCd = (_cdeliveryTypeCd == -1 || _cursor.isNull(_cdeliveryTypeCd)) ? "" : _cursor.getString(_cdeliveryTypeCd);
    final int _cchildTablePrimaryId = _cursor.getColumnIndex("childTablePrimaryId");
    final long _tmpchildTablePrimaryId = _cchildTablePrimaryId == -1 ? 0L : _cursor.getLong(_cchildTablePrimaryId);
    final int _cchildEntityName = _cursor.getColumnIndex("childEntityName");
    final String _tmpchildEntityName = (_cchildEntityName == -1 || _cursor.isNull(_cchildEntityName)) ? "" : _cursor.getString(_cchildEntityName);
    final int _ctotalEntities = _cursor.getColumnIndex("totalEntities");
    final int _tmptotalEntities = _ctotalEntities == -1 ? 0 : _cursor.getInt(_ctotalEntities);
    final int _cloadedEntities = _cursor.getColumnIndex("loadedEntities");
    final int _tmploadedEntities = _cloadedEntities == -1 ? 0 : _cursor.getInt(_cloadedEntities);
    final int _cunloadedEntities = _cursor.getColumnIndex("unloadedEntities");
    final int _tmpunloadedEntities = _cunloadedEntities == -1 ? 0 : _cursor.getInt(_cunloadedEntities);
    final int _cactualEntities = _cursor.getColumnIndex("actualEntities");
    final int _tmpactualEntities = _cactualEntities == -1 ? 0 : _cursor.getInt(_cactualEntities);
    final int _cstatus = _cursor.getColumnIndex("status");
    final String _tmpstatus = (_cstatus == -1 || _cursor.isNull(_cstatus)) ? "" : _cursor.getString(_cstatus);
    return new JoinedUIModelForCheckout(_tmpshipmentLocationId, _tmpshipmentDetailsId, _tmpisOrderProcessed, _tmpdeliveryTypeCd, _tmpchildTablePrimaryId, _tmpchildEntityName, _tmptotalEntities, _tmploadedEntities, _tmpunloadedEntities, _tmpactualEntities, _tmpstatus);
  }

  // The crates of each location are read through ShipmentLocWithCratesDao, by the location's shipmentDetailsId.
  private ShipmentLocWithCratesRelation __relationOfShipmentLocWithCratesRelation(final Cursor _cursor) {
    // Maps the location first, then asks the crates DAO for its crates while the outer cursor is
    // still open. Each call is a separate query, and no transaction spans both.
    final ShipmentLocationEntity _entity = __entityOfShipmentLocationEntity(_cursor);
    return new ShipmentLocWithCratesRelation(_entity, ((AppDatabase) __db).shipmentLocWithCratesDao().getCratesByShipmentId(_entity.getShipmentDetailsId()));
  }
}

/*
 * Implements the application's Room database. It hands out one shared DAO per accessor, creates
 * the SQLite schema of 32 tables and one aggregating view, and plugs that schema into Room's
 * open-helper lifecycle. createOpenHelper wraps a delegate in RoomOpenHelper, which uses the
 * stored version and identity hash to choose between creating, dropping and rebuilding,
 * validating, or simply opening the schema. createInvalidationTracker registers the same table
 * names, plus the view's dependence on TABLE_SHIPMENT_LOCATION, so query observers hear about
 * writes. The CREATE statements, drop and delete lists, tracker names and validation maps describe
 * one schema and must change together.
 */
package com.norvalia.tracknext.dataSource.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertsDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertsDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CashCollectedDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CashCollectedDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ClientPropertiesDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ClientPropertiesDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CompletedOrderDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CompletedOrderDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CustomFieldDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.CustomFieldDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FeedbackDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FeedbackDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderImageDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderImageDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormStatusDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormStatusDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.HelpContentDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.HelpContentDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ImageStreamDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ImageStreamDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LabelsDAO;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LabelsDAO_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LanguageDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LanguageDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LoadUnloadBarcodeDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.LoadUnloadBarcodeDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.MenuAccessDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.MenuAccessDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.MetricConversionDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.MetricConversionDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerHistoryDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerHistoryDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerStatusDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerStatusDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ReasonsDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ReasonsDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ScannedOrderDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ScannedOrderDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ServiceAreaDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ServiceAreaDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentCrateWithLineItemDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentImageMapDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentImageMapDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.TrackingDataDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.TrackingDataDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.TripSummaryDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.TripSummaryDao_Impl;
import com.norvalia.tracknext.dataSource.data.local.database.dao.UserDataDao;
import com.norvalia.tracknext.dataSource.data.local.database.dao.UserDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that supplies the DAO accessors and the schema hooks
 * RoomDatabase calls: clearAllTables, createInvalidationTracker and createOpenHelper. The class is
 * final and has no constructor of its own, so Room builds it reflectively through the superclass
 * contract. The unchecked and deprecation warnings come from the raw generic collections and older
 * Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once, inside its accessor's synchronized
  // block. volatile makes that single write visible to threads that later read the field on the
  // lock-free fast path, so they never see a reference to a half-built object.
  private volatile AlertsDao _alertsDao;

  private volatile AlertStatusDao _alertStatusDao;

  private volatile OfflineDataDao _offlineDataDao;

  private volatile ScannedOrderDao _scannedOrderDao;

  private volatile ServiceAreaDao _serviceAreaDao;

  private volatile ShipmentCrateWithLineItemDao _shipmentCrateWithLineItemDao;

  private volatile ShipmentImageMapDao _shipmentImageMapDao;

  private volatile ShipmentLocWithCratesDao _shipmentLocWithCratesDao;

  private volatile UserDataDao _userDataDao;

  private volatile TrackingDataDao _trackingDataDao;

  private volatile TripSummaryDao _tripSummaryDao;

  private volatile MetricConversionDao _metricConversionDao;

  private volatile OdometerStatusDao _odometerStatusDao;

  private volatile OdometerDao _odometerDao;

  private volatile CompletedOrderDao _completedOrderDao;

  private volatile ShipmentLocationDao _shipmentLocationDao;

  private volatile ClientPropertiesDao _clientPropertiesDao;

  private volatile LabelsDAO _labelsDAO;

  private volatile ShipmentStatusDao _shipmentStatusDao;

  private volatile CustomFieldDao _customFieldDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile CashCollectedDao _cashCollectedDao;

  private volatile FormStatusDao _formStatusDao;

  private volatile MenuAccessDao _menuAccessDao;

  private volatile HelpContentDao _helpContentDao;

  private volatile ReasonsDao _reasonsDao;

  private volatile FormBuilderDao _formBuilderDao;

  private volatile ImageStreamDao _imageStreamDao;

  private volatile FormBuilderImageDao _formBuilderImageDao;

  private volatile LanguageDao _languageDao;

  private volatile LoadUnloadBarcodeDao _loadUnloadBarcodeDao;

  private volatile OdometerHistoryDao _odometerHistoryDao;

  private volatile LineItemsDao _lineItemsDao;

  // Returns the single AlertsDao_Impl for this database, creating it on first use with
  // double-checked locking. After the first call, the unsynchronized null test serves every
  // request. The lock and the second test ensure that two threads racing on the first call still
  // produce only one instance. Passing this gives the DAO the database object through which it
  // runs its statements.
  @Override
  public AlertsDao alertsDao() {
    // Fast path. Once the field is set, callers return it without touching the monitor, which
    // keeps repeated DAO lookups cheap.
    if (_alertsDao != null) {
      return _alertsDao;
    } else {
      // Locks on the database instance itself. Every accessor in this class uses the same monitor,
      // so first-time creation of different DAOs on different threads is also serialised, briefly.
      synchronized(this) {
        // Second null test inside the lock. Another thread may have created the DAO between the
        // fast-path check and acquiring the monitor, and without this test that instance would be
        // overwritten by a second one.
        if(_alertsDao == null) {
          _alertsDao = new AlertsDao_Impl(this);
        }
        // Returning from inside the synchronized block reads the field while still holding the
        // lock that published it, so the caller gets the same reference any later fast-path reader
        // will see.
        return _alertsDao;
      }
    }
  }

  // Same lazy pattern as alertsDao. Repeated calls return the identical AlertStatusDao_Impl, so
  // callers may keep the returned reference or call this each time with the same result.
  @Override
  public AlertStatusDao alertStatusDao() {
    if (_alertStatusDao != null) {
      return _alertStatusDao;
    } else {
      synchronized(this) {
        if(_alertStatusDao == null) {
          _alertStatusDao = new AlertStatusDao_Impl(this);
        }
        return _alertStatusDao;
      }
    }
  }

  @Override
  public OfflineDataDao offlineDataDao() {
    if (_offlineDataDao != null) {
      return _offlineDataDao;
    } else {
      synchronized(this) {
        if(_offlineDataDao == null) {
          // Construction happens inside the lock. If the constructor throws, the field stays null,
          // the exception reaches the caller, and the next call simply makes a fresh attempt.
          _offlineDataDao = new OfflineDataDao_Impl(this);
        }
        return _offlineDataDao;
      }
    }
  }

  // Trace of a race. Thread A and thread B both see null at the outer test. A wins the monitor and
  // builds ScannedOrderDao_Impl. B then enters, finds the field set at the inner test, and returns
  // A's instance.
  @Override
  public ScannedOrderDao scannedOrderDao() {
    if (_scannedOrderDao != null) {
      return _scannedOrderDao;
    } else {
      synchronized(this) {
        if(_scannedOrderDao == null) {
          _scannedOrderDao = new ScannedOrderDao_Impl(this);
        }
        return _scannedOrderDao;
      }
    }
  }

  // The field is only ever written from null to an instance, never reset, so a non-null read on
  // the fast path stays valid for the life of this database object.
  @Override
  public ServiceAreaDao serviceAreaDao() {
    if (_serviceAreaDao != null) {
      return _serviceAreaDao;
    } else {
      synchronized(this) {
        if(_serviceAreaDao == null) {
          _serviceAreaDao = new ServiceAreaDao_Impl(this);
        }
        return _serviceAreaDao;
      }
    }
  }

  @Override
  public ShipmentImageMapDao shipmentImageMapDao() {
    if (_shipmentImageMapDao != null) {
      return _shipmentImageMapDao;
    } else {
      synchronized(this) {
        if(_shipmentImageMapDao == null) {
          _shipmentImageMapDao = new ShipmentImageMapDao_Impl(this);
        }
        return _shipmentImageMapDao;
      }
    }
  }

  @Override
  public ShipmentLocWithCratesDao shipmentLocWithCratesDao() {
    if (_shipmentLocWithCratesDao != null) {
      return _shipmentLocWithCratesDao;
    } else {
      synchronized(this) {
        if(_shipmentLocWithCratesDao == null) {
          _shipmentLocWithCratesDao = new ShipmentLocWithCratesDao_Impl(this);
        }
        return _shipmentLocWithCratesDao;
      }
    }
  }

  @Override
  public UserDataDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  // The tracking DAO is reached like the others. Nothing here ties its creation to opening the
  // database, so asking for the DAO does not by itself open the SQLite file.
  @Override
  public TrackingDataDao trackingDataDao() {
    if (_trackingDataDao != null) {
      return _trackingDataDao;
    } else {
      synchronized(this) {
        if(_trackingDataDao == null) {
          _trackingDataDao = new TrackingDataDao_Impl(this);
        }
        return _trackingDataDao;
      }
    }
  }

  @Override
  public TripSummaryDao tripSummaryDao() {
    if (_tripSummaryDao != null) {
      return _tripSummaryDao;
    } else {
      synchronized(this) {
        if(_tripSummaryDao == null) {
          _tripSummaryDao = new TripSummaryDao_Impl(this);
        }
        return _tripSummaryDao;
      }
    }
  }

  @Override
  public MetricConversionDao metricConversionDao() {
    if (_metricConversionDao != null) {
      return _metricConversionDao;
    } else {
      synchronized(this) {
        if(_metricConversionDao == null) {
          _metricConversionDao = new MetricConversionDao_Impl(this);
        }
        return _metricConversionDao;
      }
    }
  }

  @Override
  public OdometerStatusDao odometerStatusDao() {
    if (_odometerStatusDao != null) {
      return _odometerStatusDao;
    } else {
      synchronized(this) {
        if(_odometerStatusDao == null) {
          _odometerStatusDao = new OdometerStatusDao_Impl(this);
        }
        return _odometerStatusDao;
      }
    }
  }

  @Override
  public OdometerDao odometerDao() {
    if (_odometerDao != null) {
      return _odometerDao;
    } else {
      synchronized(this) {
        if(_odometerDao == null) {
          _odometerDao = new OdometerDao_Impl(this);
        }
        return _odometerDao;
      }
    }
  }

  @Override
  public CompletedOrderDao completedOrderDao() {
    if (_completedOrderDao != null) {
      return _completedOrderDao;
    } else {
      synchronized(this) {
        if(_completedOrderDao == null) {
          _completedOrderDao = new CompletedOrderDao_Impl(this);
        }
        return _completedOrderDao;
      }
    }
  }

  @Override
  public ShipmentLocationDao shipmentLocationDao() {
    if (_shipmentLocationDao != null) {
      return _shipmentLocationDao;
    } else {
      synchronized(this) {
        if(_shipmentLocationDao == null) {
          _shipmentLocationDao = new ShipmentLocationDao_Impl(this);
        }
        return _shipmentLocationDao;
      }
    }
  }

  @Override
  public ClientPropertiesDao clientPropertiesDao() {
    if (_clientPropertiesDao != null) {
      return _clientPropertiesDao;
    } else {
      synchronized(this) {
        if(_clientPropertiesDao == null) {
          _clientPropertiesDao = new ClientPropertiesDao_Impl(this);
        }
        return _clientPropertiesDao;
      }
    }
  }

  // The accessor name labelsDao differs in capitalisation from the field _labelsDAO and the type
  // LabelsDAO. The @Override binds it to the method declared in AppDatabase, so renaming it here
  // alone would not compile.
  @Override
  public LabelsDAO labelsDao() {
    if (_labelsDAO != null) {
      return _labelsDAO;
    } else {
      synchronized(this) {
        if(_labelsDAO == null) {
          _labelsDAO = new LabelsDAO_Impl(this);
        }
        return _labelsDAO;
      }
    }
  }

  @Override
  public ShipmentStatusDao shipmentStatusDao() {
    if (_shipmentStatusDao != null) {
      return _shipmentStatusDao;
    } else {
      synchronized(this) {
        if(_shipmentStatusDao == null) {
          _shipmentStatusDao = new ShipmentStatusDao_Impl(this);
        }
        return _shipmentStatusDao;
      }
    }
  }

  @Override
  public CustomFieldDao customFieldDao() {
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDao_Impl(this);
        }
        return _customFieldDao;
      }
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public CashCollectedDao cashCollectedDao() {
    if (_cashCollectedDao != null) {
      return _cashCollectedDao;
    } else {
      synchronized(this) {
        if(_cashCollectedDao == null) {
          _cashCollectedDao = new CashCollectedDao_Impl(this);
        }
        return _cashCollectedDao;
      }
    }
  }

  @Override
  public FormStatusDao formStatusDao() {
    if (_formStatusDao != null) {
      return _formStatusDao;
    } else {
      synchronized(this) {
        if(_formStatusDao == null) {
          _formStatusDao = new FormStatusDao_Impl(this);
        }
        return _formStatusDao;
      }
    }
  }

  @Override
  public MenuAccessDao menuAccessDao() {
    if (_menuAccessDao != null) {
      return _menuAccessDao;
    } else {
      synchronized(this) {
        if(_menuAccessDao == null) {
          _menuAccessDao = new MenuAccessDao_Impl(this);
        }
        return _menuAccessDao;
      }
    }
  }

  @Override
  public HelpContentDao helpContentDao() {
    if (_helpContentDao != null) {
      return _helpContentDao;
    } else {
      synchronized(this) {
        if(_helpContentDao == null) {
          _helpContentDao = new HelpContentDao_Impl(this);
        }
        return _helpContentDao;
      }
    }
  }

  @Override
  public ReasonsDao reasonsDao() {
    if (_reasonsDao != null) {
      return _reasonsDao;
    } else {
      synchronized(this) {
        if(_reasonsDao == null) {
          _reasonsDao = new ReasonsDao_Impl(this);
        }
        return _reasonsDao;
      }
    }
  }

  @Override
  public FormBuilderDao formBuilderDao() {
    if (_formBuilderDao != null) {
      return _formBuilderDao;
    } else {
      synchronized(this) {
        if(_formBuilderDao == null) {
          _formBuilderDao = new FormBuilderDao_Impl(this);
        }
        return _formBuilderDao;
      }
    }
  }

  @Override
  public ImageStreamDao imageStreamDao() {
    if (_imageStreamDao != null) {
      return _imageStreamDao;
    } else {
      synchronized(this) {
        if(_imageStreamDao == null) {
          _imageStreamDao = new ImageStreamDao_Impl(this);
        }
        return _imageStreamDao;
      }
    }
  }

  @Override
  public FormBuilderImageDao formBuilderImageDao() {
    if (_formBuilderImageDao != null) {
      return _formBuilderImageDao;
    } else {
      synchronized(this) {
        if(_formBuilderImageDao == null) {
          _formBuilderImageDao = new FormBuilderImageDao_Impl(this);
        }
        return _formBuilderImageDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public LoadUnloadBarcodeDao loadUnloadBarcodeDao() {
    if (_loadUnloadBarcodeDao != null) {
      return _loadUnloadBarcodeDao;
    } else {
      synchronized(this) {
        if(_loadUnloadBarcodeDao == null) {
          _loadUnloadBarcodeDao = new LoadUnloadBarcodeDao_Impl(this);
        }
        return _loadUnloadBarcodeDao;
      }
    }
  }

  @Override
  public OdometerHistoryDao odometerHistoryDao() {
    if (_odometerHistoryDao != null) {
      return _odometerHistoryDao;
    } else {
      synchronized(this) {
        if(_odometerHistoryDao == null) {
          _odometerHistoryDao = new OdometerHistoryDao_Impl(this);
        }
        return _odometerHistoryDao;
      }
    }
  }

  // Last accessor. A new entity table needs matching entries in createAllTables, dropAllTables,
  // clearAllTables, createInvalidationTracker and onValidateSchema, besides a volatile field and
  // an accessor of this shape for its DAO.
  @Override
  public LineItemsDao lineItemsDao() {
    if (_lineItemsDao != null) {
      return _lineItemsDao;
    } else {
      synchronized(this) {
        if(_lineItemsDao == null) {
          _lineItemsDao = new LineItemsDao_Impl(this);
        }
        return _lineItemsDao;
      }
    }
  }

  // Removes every row from all 32 tables but keeps the schema. The deletes share one transaction,
  // so either all tables are emptied or, if a statement throws, none are. Afterwards it
  // checkpoints the write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    // Thirty-two deletes plus a VACUUM can block for a noticeable time.
    super.assertNotMainThread();
    // Takes the writable handle once so the same connection runs the deletes, the checkpoint and
    // the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw handle. When the transaction
      // ends, Room's invalidation tracker then checks which tables changed and notifies observers
      // of queries on them.
      super.beginTransaction();
      // No table declares a foreign key, so the deletes can run in any order. The list follows the
      // same order as the names given to the invalidation tracker.
      _db.execSQL("DELETE FROM `TABLE_ALERTS`");
      _db.execSQL("DELETE FROM `TABLE_ALERT_STATUS`");
      _db.execSQL("DELETE FROM `TABLE_CASH_COLLECTED`");
      _db.execSQL("DELETE FROM `TABLE_CLIENT_PROPERTIES`");
      _db.execSQL("DELETE FROM `TABLE_COMPLETED_ORDER`");
      _db.execSQL("DELETE FROM `TABLE_CUSTOM_FIELDS`");
      _db.execSQL("DELETE FROM `TABLE_FEEDBACK`");
      _db.execSQL("DELETE FROM `TABLE_FORM_BUILDER`");
      _db.execSQL("DELETE FROM `TABLE_FORM_BUILDER_IMAGE`");
      _db.execSQL("DELETE FROM `TABLE_FORM_STATUS`");
      _db.execSQL("DELETE FROM `TABLE_REASONS`");
      _db.execSQL("DELETE FROM `TABLE_HELP_CONTENT`");
      _db.execSQL("DELETE FROM `TABLE_IMAGE_STREAM`");
      _db.execSQL("DELETE FROM `TABLE_LABELS`");
      _db.execSQL("DELETE FROM `TABLE_LANGUAGE`");
      _db.execSQL("DELETE FROM `TABLE_TRACKING_DATA`");
      _db.execSQL("DELETE FROM `TABLE_LOAD_UNLOAD_BARCODE`");
      _db.execSQL("DELETE FROM `TABLE_MOBILE_MENU_ACCESS`");
      _db.execSQL("DELETE FROM `TABLE_METRIC_CONVERSION`");
      _db.execSQL("DELETE FROM `TABLE_ODOMETER`");
      _db.execSQL("DELETE FROM `TABLE_ODOMETER_HISTORY`");
      _db.execSQL("DELETE FROM `TABLE_ODOMETER_STATUS`");
      _db.execSQL("DELETE FROM `TABLE_OFFLINE`");
      _db.execSQL("DELETE FROM `TABLE_SCANNED_ORDERS`");
      _db.execSQL("DELETE FROM `TABLE_SERVICE_AREA`");
      _db.execSQL("DELETE FROM `TABLE_CRATES`");
      _db.execSQL("DELETE FROM `TABLE_SHIPMENT_IMAGE_MAP`");
      _db.execSQL("DELETE FROM `TABLE_LINE_ITEM`");
      // Emptying TABLE_SHIPMENT_LOCATION also empties VIEW_AGGREGATED_ORDERS, which stores no rows
      // of its own and is never deleted from directly.
      _db.execSQL("DELETE FROM `TABLE_SHIPMENT_LOCATION`");
      _db.execSQL("DELETE FROM `TABLE_SHIPMENT_STATUS`");
      _db.execSQL("DELETE FROM `TABLE_TRIP_HISTORY`");
      // TABLE_LOGIN is cleared as well, so the stored user row and its configuration columns are
      // gone after this call.
      _db.execSQL("DELETE FROM `TABLE_LOGIN`");
      // Marks the work for commit. If an exception skips this line, endTransaction rolls back
      // every delete made so far.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw. On failure nothing is committed, yet the checkpoint
      // and the VACUUM below still run on the unchanged data.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call ran nested inside a caller's
      // outer transaction, endTransaction only closed the inner level, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the mass delete, shrinking it on
        // disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Gives Room the list of observable tables so that writes to them can be detected and queries
  // reading them re-run for their observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no full-text-search tables and therefore no shadow content
    // tables to map back to a parent.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // The view reads only TABLE_SHIPMENT_LOCATION. Registering that single dependency means an
    // observer of a query on the view is notified whenever shipment-location rows change.
    HashSet<String> _tables_view_aggregated_orders = new HashSet<String>(1);
    _tables_view_aggregated_orders.add("TABLE_SHIPMENT_LOCATION");
    _viewTables.put("view_aggregated_orders", _tables_view_aggregated_orders);
    // The names match, in the same order, the tables created in createAllTables, dropped in
    // dropAllTables and cleared in clearAllTables. The view is not listed itself because it is
    // reached through the map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_ALERTS","TABLE_ALERT_STATUS","TABLE_CASH_COLLECTED","TABLE_CLIENT_PROPERTIES","TABLE_COMPLETED_ORDER","TABLE_CUSTOM_FIELDS","TABLE_FEEDBACK","TABLE_FORM_BUILDER","TABLE_FORM_BUILDER_IMAGE","TABLE_FORM_STATUS","TABLE_REASONS","TABLE_HELP_CONTENT","TABLE_IMAGE_STREAM","TABLE_LABELS","TABLE_LANGUAGE","TABLE_TRACKING_DATA","TABLE_LOAD_UNLOAD_BARCODE","TABLE_MOBILE_MENU_ACCESS","TABLE_METRIC_CONVERSION","TABLE_ODOMETER","TABLE_ODOMETER_HISTORY","TABLE_ODOMETER_STATUS","TABLE_OFFLINE","TABLE_SCANNED_ORDERS","TABLE_SERVICE_AREA","TABLE_CRATES","TABLE_SHIPMENT_IMAGE_MAP","TABLE_LINE_ITEM","TABLE_SHIPMENT_LOCATION","TABLE_SHIPMENT_STATUS","TABLE_TRIP_HISTORY","TABLE_LOGIN");
  }

  // Builds the SupportSQLiteOpenHelper Room uses for every connection. The schema logic lives in
  // the anonymous delegate, and the helper itself comes from the factory in the builder
  // configuration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 76 is the schema version that RoomOpenHelper compares with the file's stored version
    // to choose between create, migrate and plain open. The two strings passed after the delegate
    // are the identity hash and a legacy hash that RoomOpenHelper also accepts when checking
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(76) {
      // Builds the complete schema: every table, the view, and Room's master row. RoomOpenHelper
      // runs it on an empty database and again after dropAllTables during a destructive migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by alertName, a NOT NULL text key, so each alert name holds at most one row. Every
        // statement here uses IF NOT EXISTS, so an existing table is left untouched even if its
        // columns differ. Only onValidateSchema catches that kind of drift.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ALERTS` (`alertName` TEXT NOT NULL, `alertAccess` INTEGER, PRIMARY KEY(`alertName`))");
        // shipmentLocationId is the key but has no NOT NULL, and every column is nullable.
        // clientNodeId is TEXT here but INTEGER in TABLE_SHIPMENT_LOCATION and
        // TABLE_COMPLETED_ORDER, so a value copied between them takes the affinity of the column
        // it lands in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ALERT_STATUS` (`shipmentLocationId` INTEGER, `shipmentDetailsId` INTEGER, `clientShipmentId` TEXT, `clientNodeId` TEXT, `latitude` REAL, `longitude` REAL, `shipmentOrderTypeCd` TEXT, `deliveryTypeCd` TEXT, `locationStatusCd` TEXT, `geofenceAlertStatus` INTEGER, PRIMARY KEY(`shipmentLocationId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. An insert that leaves id null
        // receives the next value from SQLite, and AUTOINCREMENT prevents reuse of ids from
        // deleted rows. The DELETE in clearAllTables does not reset that counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CASH_COLLECTED` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shipmentDetailsId` INTEGER, `cashCollectedMode` TEXT, `shipmentItemId` INTEGER, `actualCashPaid` REAL, `latitude` REAL, `longitude` REAL, `timeStamp` TEXT, `shipmentLocationId` INTEGER, `orderType` TEXT, `cashCollectedAmount` REAL)");
        // Rows are keyed by a local autoincrement id, not by clientPropertyId or propertyKey. The
        // schema therefore allows the same propertyKey more than once, and any uniqueness has to
        // come from how rows are written. The ids and propertyKey are required, while value and
        // type may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CLIENT_PROPERTIES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdOnDt` INTEGER, `clientPropertyId` INTEGER NOT NULL, `clientPropertyMasterId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `propertyKey` TEXT NOT NULL, `propertyValue` TEXT, `propertyType` TEXT)");
        // Keyed by shipmentLocationId. noOfItems, packageVolume, packageWeight, cashAmount and
        // estimatedDeliveryFee are NOT NULL with numeric defaults. The text defaults and the
        // coordinate defaults of 0.0 stay nullable. deliveryOrder is TEXT here but INTEGER in
        // TABLE_SHIPMENT_LOCATION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_COMPLETED_ORDER` (`shipmentLocationId` INTEGER NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `deliveryOrder` TEXT, `locationStatusCd` TEXT, `capacityInUnits` INTEGER, `capacityInVolume` REAL, `capacityInWeight` REAL, `serviceTimeInMins` INTEGER, `startTimeWindow` INTEGER DEFAULT 0, `endTimeWindow` INTEGER DEFAULT 0, `packageValue` REAL, `shipmentOrderTypeCd` TEXT, `startDt` TEXT, `endDt` TEXT, `deliveryTypeCd` TEXT, `paymentType` TEXT, `originClientNodeId` INTEGER, `destClientNodeId` INTEGER, `clientNodeName` TEXT, `clientShipmentId` TEXT, `clientBranchId` INTEGER, `clientNodeId` INTEGER, `address` TEXT, `latitude` REAL DEFAULT 0.0, `longitude` REAL DEFAULT 0.0, `clientNodePhone` TEXT, `orderType` TEXT, `timestamp` TEXT, `completeOrderTimestamp` TEXT, `eta` TEXT, `orderSequence` INTEGER, `isPartialDeliveryAllowedFl` TEXT, `calculatedEndDate` TEXT, `nodeMobileNumbers` TEXT, `packageStatusCd` TEXT, `noOfAttempts` INTEGER, `locationCustomFormCount` INTEGER, `noOfAttemptsForCustomForm` INTEGER, `clientName` TEXT DEFAULT '', `deliveryLocationType` TEXT DEFAULT '', `branchName` TEXT DEFAULT '', `noOfItems` INTEGER NOT NULL DEFAULT 0, `packageVolume` REAL NOT NULL DEFAULT 0.0, `addressLine1` TEXT DEFAULT '', `addressLine2` TEXT DEFAULT '', `apartment` TEXT DEFAULT '', `streetName` TEXT DEFAULT '', `landmark` TEXT DEFAULT '', `locality` TEXT DEFAULT '', `city` TEXT DEFAULT '', `state` TEXT DEFAULT '', `country` TEXT DEFAULT '', `packageWeight` REAL NOT NULL DEFAULT 0.0, `cashAmount` REAL NOT NULL DEFAULT 0.0, `estimatedDeliveryFee` REAL NOT NULL DEFAULT 0.0, `deliveryType` TEXT DEFAULT '', PRIMARY KEY(`shipmentLocationId`))");
        // One row per shipmentLocationId, with customFieldData required. moduleName is NOT NULL
        // with an empty-string default, so an insert that omits it stores an empty string instead
        // of failing the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CUSTOM_FIELDS` (`shipmentLocationId` INTEGER NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `customFieldData` TEXT NOT NULL, `localisationStatus` INTEGER, `moduleName` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`shipmentLocationId`))");
        // The autoincrement id lets several feedback rows exist for the same shipment location.
        // customerComment and rating default to an empty string and 0.0 but remain nullable,
        // whereas customerName and imageName must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FEEDBACK` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `shipmentLocationId` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `customerComment` TEXT DEFAULT '', `rating` REAL DEFAULT 0.0, `imageName` TEXT NOT NULL)");
        // Keyed by a local id, and every descriptive column carries a default. isFormLoaded is
        // TEXT defaulting to '0', and isMandatory is INTEGER defaulting to 1, so a row written
        // without either starts with those two values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FORM_BUILDER` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formID` TEXT DEFAULT '', `formGroupId` TEXT DEFAULT '', `pageName` TEXT NOT NULL DEFAULT '', `moduleName` TEXT NOT NULL DEFAULT '', `sectionName` TEXT NOT NULL DEFAULT '', `formName` TEXT NOT NULL DEFAULT '', `isFormLoaded` TEXT NOT NULL DEFAULT '0', `structure` TEXT NOT NULL DEFAULT '', `isMandatory` INTEGER NOT NULL DEFAULT 1, `orderType` TEXT DEFAULT '', `orderLocation` TEXT DEFAULT '')");
        // Each row ties an imagePath, imageKey and imageType to a shipmentDetailsId and formType.
        // syncStatus is required and defaults to 0. The autoincrement id is the only key, so the
        // same imagePath may appear in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FORM_BUILDER_IMAGE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `formType` TEXT NOT NULL, `imageKey` TEXT NOT NULL, `imageType` TEXT NOT NULL, `syncStatus` INTEGER NOT NULL DEFAULT 0, `caption` TEXT, `itemFieldKey` TEXT)");
        // Composite key of formId, shipmentLocationId and formName, in that order. One form id may
        // recur across locations and names, but each triple appears once. The order must match key
        // positions 1, 2 and 3 in onValidateSchema, or validation fails even with identical
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FORM_STATUS` (`formName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `shipmentLocationId` INTEGER NOT NULL, `formDeliveryType` TEXT, `formStatus` INTEGER DEFAULT 0, `formId` TEXT NOT NULL, `formGroupShipmentId` TEXT DEFAULT '', `isMandatory` INTEGER NOT NULL DEFAULT 1, `orderType` TEXT, `orderLocation` TEXT, `formSavedStructure` TEXT, PRIMARY KEY(`formId`, `shipmentLocationId`, `formName`))");
        // Keyed by clientRefMasterId. reasonId is a separate required integer, so two rows may
        // share a reasonId if their clientRefMasterId differs. The delete flag is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_REASONS` (`clientRefMasterId` INTEGER NOT NULL, `clientRefMasterType` TEXT, `clientRefMasterCd` TEXT NOT NULL, `isDeleteFl` TEXT NOT NULL, `reasonCd` TEXT, `reasonName` TEXT NOT NULL, `reasonId` INTEGER NOT NULL, PRIMARY KEY(`clientRefMasterId`))");
        // Keyed by the text keyId, and all seven columns are NOT NULL. Every help entry must
        // therefore carry title, description, both URLs and contentType, and isNew is an INTEGER
        // flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_HELP_CONTENT` (`keyId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `contentURL` TEXT NOT NULL, `drawableURL` TEXT NOT NULL, `contentType` TEXT NOT NULL, PRIMARY KEY(`keyId`))");
        // Holds raw bytes in a NOT NULL BLOB beside their key and type. imageStream is the only
        // BLOB column in the whole schema, and nothing here stops several rows from sharing one
        // imageKey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_IMAGE_STREAM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageKey` TEXT NOT NULL, `imageType` TEXT NOT NULL, `imageStream` BLOB NOT NULL)");
        // A key-value table. labelKey is the primary key, so writing an existing key meets a key
        // conflict rather than adding a second label; the insert's conflict strategy decides the
        // result.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LABELS` (`labelKey` TEXT NOT NULL, `labelValue` TEXT NOT NULL, PRIMARY KEY(`labelKey`))");
        // Keyed by clientRefMasterId like TABLE_REASONS, but every column here is NOT NULL,
        // including clientRefMasterType, which is nullable there. The delete flag column is named
        // isDeleteFlag here and isDeleteFl there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LANGUAGE` (`clientRefMasterId` INTEGER NOT NULL, `clientRefMasterType` TEXT NOT NULL, `clientRefMasterCd` TEXT NOT NULL, `isDeleteFlag` TEXT NOT NULL, `languageName` TEXT NOT NULL, PRIMARY KEY(`clientRefMasterId`))");
        // Keyed by currentLocationTime, so two fixes with the same time value compete for one row.
        // Every column is NOT NULL. Later columns default to 0, 0.0, '0' or -1, and flags such as
        // hasSpeed and isGSM are stored as TEXT. A row written without phoneSignalStrength or the
        // three elapsed and epoch times holds -1, not 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_TRACKING_DATA` (`currentLocationTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `batteryLevel` REAL NOT NULL, `speed` REAL NOT NULL, `distanceFromLastLoc` REAL NOT NULL, `locationSource` TEXT NOT NULL, `dateFormat` TEXT NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `hasAccuracy` TEXT NOT NULL, `hasBearing` TEXT NOT NULL, `hasSpeed` TEXT NOT NULL, `lastLatitude` REAL NOT NULL DEFAULT 0.0, `lastLongitude` REAL NOT NULL DEFAULT 0.0, `isFirstPoint` TEXT NOT NULL DEFAULT '0', `prevLocationTime` INTEGER NOT NULL DEFAULT 0, `phoneSignalStrength` INTEGER NOT NULL DEFAULT -1, `isGSM` TEXT NOT NULL DEFAULT '0', `networkType` TEXT NOT NULL DEFAULT '0', `isNetworkMetered` TEXT NOT NULL DEFAULT '0', `mobileDataNetworkType` TEXT NOT NULL DEFAULT '0', `appStatus` TEXT NOT NULL DEFAULT '0', `acceleration1` REAL NOT NULL DEFAULT 0.0, `acceleration2` REAL NOT NULL DEFAULT 0.0, `acceleration3` REAL NOT NULL DEFAULT 0.0, `acceleration4` REAL NOT NULL DEFAULT 0.0, `acceleration5` REAL NOT NULL DEFAULT 0.0, `bootElapsedTime` INTEGER NOT NULL DEFAULT -1, `fixElapsedTime` INTEGER NOT NULL DEFAULT -1, `fixEpochTime` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`currentLocationTime`))");
        // Stores only scanned barcode text under an autoincrement id. Scanning the same code twice
        // stores two rows unless callers check for the code first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LOAD_UNLOAD_BARCODE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `continuousScanBarcode` TEXT NOT NULL)");
        // Keyed by accessId. isScreenAccess is an INTEGER flag while isMandatoryFlag is a TEXT
        // flag, so the two flags are read back in different types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_MOBILE_MENU_ACCESS` (`accessId` INTEGER NOT NULL, `defaultAccessName` TEXT NOT NULL, `accessDescription` TEXT NOT NULL, `accessSequence` INTEGER NOT NULL, `isScreenAccess` INTEGER NOT NULL, `isMandatoryFlag` TEXT NOT NULL, PRIMARY KEY(`accessId`))");
        // An autoincrement id with unit text, a required integer precision and a REAL multiplier.
        // Nothing in the schema prevents two rows for the same conversionUnits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_METRIC_CONVERSION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversionUnits` TEXT NOT NULL, `precision` INTEGER NOT NULL, `conversionMultiplier` REAL NOT NULL)");
        // A local autoincrement id plus a required text odometerId and an optional
        // odometerServerId defaulting to 0. Time is kept twice, as text currentTime and as
        // currentTimeInMS. latitude, longitude and odometerReading default to 0 written without a
        // decimal point, and validation expects exactly that text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ODOMETER` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` INTEGER, `tripStatus` TEXT, `latitude` REAL NOT NULL DEFAULT 0, `longitude` REAL NOT NULL DEFAULT 0, `odometerReading` REAL NOT NULL DEFAULT 0, `currentTime` TEXT NOT NULL, `currentTimeInMS` INTEGER NOT NULL DEFAULT 0, `imagePath` TEXT, `odometerId` TEXT NOT NULL, `odometerServerId` INTEGER DEFAULT 0, `syncStatus` INTEGER NOT NULL DEFAULT 0)");
        // Keyed by an INTEGER odometerId, which is TEXT in TABLE_ODOMETER. Start fields are
        // required and end fields nullable, so a row can exist before any end values are known.
        // Times here are INTEGER and readings REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ODOMETER_HISTORY` (`odometerId` INTEGER NOT NULL, `startTripId` INTEGER NOT NULL, `endTripId` INTEGER, `startReading` REAL NOT NULL, `endReading` REAL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL, `endLongitude` REAL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `startAddress` TEXT, `endAddress` TEXT, PRIMARY KEY(`odometerId`))");
        // Every reading, coordinate and time is TEXT. serverId, deliveryMediumId, the start
        // reading, the start coordinates and the start time are required. The trip ids and all
        // end-side columns may stay null until they are filled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ODOMETER_STATUS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `startTripId` TEXT, `endTripId` TEXT, `tripStartStatus` TEXT, `tripEndStatus` TEXT, `deliveryMediumId` TEXT NOT NULL, `odometerStartReading` TEXT NOT NULL, `odometerEndReading` TEXT, `startLongitude` TEXT NOT NULL, `startLatitude` TEXT NOT NULL, `endLongitude` TEXT, `endLatitude` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT)");
        // Each row queues a text payload with a required actionId and dataStatus, plus optional
        // shipment ids. AUTOINCREMENT gives ids that only grow, so sorting by id gives insertion
        // order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_OFFLINE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shipmentDetailsId` INTEGER, `shipmentLocationId` INTEGER, `actionId` INTEGER NOT NULL, `dataStatus` TEXT NOT NULL, `offlineData` TEXT NOT NULL)");
        // Keyed by the numeric shipmentId. orderNo is the only nullable column. isChecked and
        // isManifest are INTEGER flags, and manifestId and response are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SCANNED_ORDERS` (`shipmentId` INTEGER NOT NULL, `orderNo` TEXT, `destClientNodeName` TEXT NOT NULL, `destinationAddr` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `response` TEXT NOT NULL, `isManifest` INTEGER NOT NULL, `manifestId` TEXT NOT NULL, PRIMARY KEY(`shipmentId`))");
        // Keyed by serviceAreaId. vendorId, vendorName and branchId are required, while
        // branchName, locality and subLocality may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SERVICE_AREA` (`serviceAreaId` INTEGER NOT NULL, `vendorId` INTEGER NOT NULL, `vendorName` TEXT NOT NULL, `branchId` INTEGER NOT NULL, `branchName` TEXT, `locality` TEXT, `subLocality` TEXT, PRIMARY KEY(`serviceAreaId`))");
        // Keyed by crateShipmentMappingId. noOfUnits is REAL while loadedUnits and unloadedUnits
        // are INTEGER. SQLite compares them numerically, so loadedUnits 3 equals noOfUnits 3.0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CRATES` (`crateShipmentMappingId` INTEGER NOT NULL, `shipmentDetailsIdInCrate` INTEGER NOT NULL, `crateAmount` REAL, `crateWeight` REAL, `crateCd` TEXT, `crateType` TEXT, `crateLocation` TEXT, `noOfUnits` REAL NOT NULL, `statusCd` TEXT NOT NULL, `loadedUnits` INTEGER NOT NULL, `unloadedUnits` INTEGER NOT NULL, PRIMARY KEY(`crateShipmentMappingId`))");
        // The key is imageName, so a location can own many images but each file name appears once.
        // Upload and delivery flags default to 0 and status to 'NEW', so an insert that omits them
        // starts as not uploaded with status NEW.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SHIPMENT_IMAGE_MAP` (`shipmentLocationId` INTEGER NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `imageName` TEXT NOT NULL, `imagePath` TEXT, `imageCaption` TEXT, `imageType` TEXT NOT NULL, `imageUniqueId` TEXT NOT NULL, `isImageUploaded` INTEGER NOT NULL DEFAULT 0, `isShipmentDelivered` INTEGER NOT NULL DEFAULT 0, `groupShipmentIds` TEXT, `groupShipmentLocIds` TEXT, `status` TEXT DEFAULT 'NEW', `imageUrl` TEXT, PRIMARY KEY(`imageName`))");
        // Keyed by shipmentLineItemId and linked to TABLE_CRATES only through the value in
        // shipmentCrateMappingId. Without a foreign key, deleting a crate leaves its line items in
        // place. itemWeight is TEXT while weight is REAL, and only itemType, itemBarcode and
        // itemWeight may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LINE_ITEM` (`shipmentLineItemId` INTEGER NOT NULL, `statusCdLineItem` TEXT NOT NULL, `shipmentDetailsIdInLineItem` INTEGER NOT NULL, `shipmentCrateMappingId` INTEGER NOT NULL, `itemCd` TEXT NOT NULL, `itemName` TEXT NOT NULL, `itemPrice` REAL NOT NULL, `itemQuantity` INTEGER NOT NULL, `itemActualQuantity` INTEGER NOT NULL, `itemType` TEXT, `itemBarcode` TEXT, `itemWeight` TEXT, `loadedQuantity` INTEGER NOT NULL, `unloadedQuantity` INTEGER NOT NULL, `itemCrateMappingCode` TEXT NOT NULL, `updatedLoadedQtyStatus` INTEGER NOT NULL, `updatedUnloadedQtyStatus` INTEGER NOT NULL, `length` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`shipmentLineItemId`))");
        // The widest table, keyed by shipmentLocationId, and the only source of
        // VIEW_AGGREGATED_ORDERS. locationStatusCd, deliveryTypeCd, orderState and clientNodeId
        // are all NOT NULL, which keeps the view's filter and grouping keys from ever being null.
        // The later address and type columns default to an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SHIPMENT_LOCATION` (`shipmentLocationId` INTEGER NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `deliveryOrder` INTEGER NOT NULL, `locationStatusCd` TEXT NOT NULL, `capacityInUnits` INTEGER NOT NULL, `capacityInVolume` REAL, `capacityInWeight` REAL, `serviceTimeInMinutes` INTEGER NOT NULL, `startTimeWindow` INTEGER NOT NULL DEFAULT 0, `endTimeWindow` INTEGER NOT NULL DEFAULT 0, `etaWithoutServiceTime` INTEGER NOT NULL DEFAULT 0, `packageValue` REAL NOT NULL, `shipmentOrderTypeCd` TEXT NOT NULL, `startDt` TEXT, `endDt` TEXT, `deliveryTypeCd` TEXT NOT NULL, `paymentType` TEXT, `originClientNodeId` INTEGER NOT NULL, `destClientNodeId` INTEGER NOT NULL, `clientNodeName` TEXT NOT NULL, `clientShipmentId` TEXT NOT NULL, `clientBranchId` INTEGER NOT NULL, `clientNodeId` INTEGER NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL DEFAULT 0, `longitude` REAL NOT NULL DEFAULT 0, `clientNodePhone` TEXT, `orderType` TEXT NOT NULL, `timeStamp` TEXT, `completedOrderTimeStamp` TEXT, `eta` TEXT, `orderSequence` INTEGER NOT NULL, `packageStatusCd` TEXT NOT NULL, `calculatedEndDt` TEXT, `isPartialDeliveryAllowedFl` TEXT NOT NULL, `shipmentNotes` TEXT, `deliveryType` TEXT, `nodeMobileNumbers` TEXT, `isOrderProcessed` INTEGER NOT NULL, `orderState` TEXT NOT NULL, `isP2P` INTEGER, `priority` TEXT, `awbNumber` TEXT, `orderNo` TEXT NOT NULL, `serviceTypeDesc` TEXT, `packageWeight` REAL NOT NULL, `estimatedDeliveryfee` REAL NOT NULL, `movementType` TEXT DEFAULT '', `orderTypeCd` TEXT DEFAULT '', `shipmentOrderPaymentType` TEXT DEFAULT '', `clientName` TEXT DEFAULT '', `deliveryLocationType` TEXT DEFAULT '', `branchName` TEXT DEFAULT '', `noOfItems` INTEGER NOT NULL DEFAULT 0, `noOfAttempts` INTEGER NOT NULL DEFAULT 0, `packageVolume` REAL NOT NULL DEFAULT 0.0, `addressLine1` TEXT DEFAULT '', `addressLine2` TEXT DEFAULT '', `apartment` TEXT DEFAULT '', `streetName` TEXT DEFAULT '', `landmark` TEXT DEFAULT '', `locality` TEXT DEFAULT '', `city` TEXT DEFAULT '', `state` TEXT DEFAULT '', `country` TEXT DEFAULT '', `pincode` TEXT DEFAULT '', `timeWindowConfirmedBy` TEXT DEFAULT '', `manifestId` TEXT DEFAULT '', PRIMARY KEY(`shipmentLocationId`))");
        // One status row per shipmentLocationId, the same key as TABLE_SHIPMENT_LOCATION, though
        // no foreign key links the two. The alert-sent and bulk flags are required and default to
        // 0. The wait and load/unload times default to 0 but accept null, so readers may see
        // either 0 or null for an unset time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SHIPMENT_STATUS` (`shipmentLocationId` INTEGER NOT NULL, `shipmentDetailsId` INTEGER NOT NULL, `cashCollectedStatus` INTEGER NOT NULL, `actualCashPaidStatus` INTEGER NOT NULL, `checkInStatus` INTEGER NOT NULL, `feedbackStatus` INTEGER, `isOriginAlertSend` INTEGER NOT NULL DEFAULT 0, `isDestinationAlertSend` INTEGER NOT NULL DEFAULT 0, `isBulkCheck` INTEGER NOT NULL DEFAULT 0, `loadedStatus` INTEGER, `unloadedStatus` INTEGER, `checkInTime` TEXT, `locationStatusCd` TEXT NOT NULL, `cashCollectedMode` TEXT, `cashCollectedAmount` REAL NOT NULL, `noOfEsign` INTEGER, `noOfEpod` INTEGER, `timeStamp` TEXT, `notDeliveredReason` TEXT, `completedOrderTimeStamp` TEXT, `actualCashPaid` REAL NOT NULL, `transactionID` TEXT, `paymentType` TEXT, `typeOFDelivery` INTEGER NOT NULL, `deliveryTypeCd` TEXT NOT NULL, `otherPaymentDetails` TEXT, `waitTimeStart` INTEGER DEFAULT 0, `waitTimeEnd` INTEGER DEFAULT 0, `loadUnloadTimeStart` INTEGER DEFAULT 0, `loadUnloadTimeEnd` INTEGER DEFAULT 0, `clientNodeId` INTEGER DEFAULT 0, PRIMARY KEY(`shipmentLocationId`))");
        // Keyed by tripHistoryId. Dates are INTEGER, the estimated distance is REAL, and tripName
        // defaults to an empty string while staying nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_TRIP_HISTORY` (`tripHistoryId` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `orderCount` INTEGER NOT NULL, `tripEstimatedDistance` REAL NOT NULL, `tripName` TEXT DEFAULT '', PRIMARY KEY(`tripHistoryId`))");
        // Keyed by userId, so nothing in the schema limits the table to a single user row.
        // lowBatteryThreshold is nullable with a default of 15. locale is required, and the
        // columns from productDomain through fBaseCrashlyticsApiKey are required with empty-string
        // defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LOGIN` (`userId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `clientBranchId` INTEGER NOT NULL, `clientBranchName` TEXT, `customerGeofenceRadius` INTEGER, `lowBatteryThreshold` REAL DEFAULT 15, `merchantKey` TEXT, `deviceType` TEXT, `captureSignature` TEXT, `clientName` TEXT, `phoneNumber` TEXT, `currency` TEXT, `clientMobileNumber` TEXT, `displayName` TEXT, `logoImagePath` TEXT, `locale` TEXT NOT NULL, `productDomain` TEXT NOT NULL DEFAULT '', `awsRegion` TEXT NOT NULL DEFAULT '', `awsPoolID` TEXT NOT NULL DEFAULT '', `awsBucket` TEXT NOT NULL DEFAULT '', `fBaseApplicationID` TEXT NOT NULL DEFAULT '', `fBaseApiKey` TEXT NOT NULL DEFAULT '', `fBaseProjectId` TEXT NOT NULL DEFAULT '', `fBaseDatabaseUrl` TEXT NOT NULL DEFAULT '', `fBaseStorageBucket` TEXT NOT NULL DEFAULT '', `fBaseGcmSenderId` TEXT NOT NULL DEFAULT '', `fBaseCrashlyticsApiKey` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`userId`))");
        // Returns one row per clientNodeId, deliveryTypeCd and orderState among locations not in
        // the four finished status codes. deliveryOrder becomes the group's smallest delivery
        // order, minTime its smallest calculatedEndDt compared as text, and shipmentCount the
        // group size. All other columns come from a single row of the group. Example: three open
        // rows with deliveryOrder 3, 1 and 2 give one row with deliveryOrder 1 and shipmentCount
        // 3. Rows sort by minTime, then by that minimum deliveryOrder.
        _db.execSQL("CREATE VIEW `VIEW_AGGREGATED_ORDERS` AS SELECT shipmentDetailsId, shipmentLocationId, MIN(CAST(deliveryOrder AS INTEGER)) AS deliveryOrder, locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight, startTimeWindow, endTimeWindow, etaWithoutServiceTime, packageValue, serviceTimeInMinutes, startDt, endDt, originClientNodeId, destClientNodeId, deliveryType, shipmentOrderTypeCd, clientShipmentId, paymentType, clientBranchId, clientNodeId, address, latitude, longitude, orderType, clientNodeName, clientNodePhone, calculatedEndDt, awbNumber, orderNo, nodeMobileNumbers, deliveryTypeCd, packageStatusCd, shipmentNotes, packageWeight, estimatedDeliveryfee, isPartialDeliveryAllowedFl, MIN(calculatedEndDt) AS minTime, COUNT(1) AS shipmentCount, orderState, movementType, orderTypeCd, shipmentOrderPaymentType, clientName, deliveryLocationType, branchName, noOfItems, noOfAttempts, packageVolume, addressLine1, addressLine2, apartment, streetName, landmark, locality, city, state, country, pincode, priority, timeWindowConfirmedBy, manifestId FROM TABLE_SHIPMENT_LOCATION WHERE locationStatusCd NOT IN ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') GROUP BY clientNodeId, deliveryTypeCd, orderState ORDER BY minTime, deliveryOrder");
        // room_master_table holds Room's own record of the schema identity. RoomOpenHelper reads
        // it on open to notice a schema change that arrived without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 carries the identity hash. INSERT OR REPLACE lets this run again after
        // dropAllTables without a key conflict, and the string must equal the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cb29e15ef21fca884f23955eba6a370')");
      }

      // Used for a destructive migration. It drops every table and the view, losing all data, and
      // then notifies the registered callbacks. Room then runs createAllTables to rebuild an empty
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys exist, so tables can be dropped in any order. IF EXISTS lets this run on
        // a file where some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ALERTS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ALERT_STATUS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CASH_COLLECTED`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CLIENT_PROPERTIES`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_COMPLETED_ORDER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CUSTOM_FIELDS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FEEDBACK`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FORM_BUILDER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FORM_BUILDER_IMAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FORM_STATUS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_REASONS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_HELP_CONTENT`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_IMAGE_STREAM`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LABELS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LANGUAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_TRACKING_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LOAD_UNLOAD_BARCODE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_MOBILE_MENU_ACCESS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_METRIC_CONVERSION`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ODOMETER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ODOMETER_HISTORY`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ODOMETER_STATUS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_OFFLINE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SCANNED_ORDERS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SERVICE_AREA`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CRATES`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SHIPMENT_IMAGE_MAP`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LINE_ITEM`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SHIPMENT_LOCATION`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SHIPMENT_STATUS`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_TRIP_HISTORY`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LOGIN`");
        // createAllTables creates the view without IF NOT EXISTS, so it relies on the view being
        // absent. Dropping it here lets the rebuild that follows succeed.
        _db.execSQL("DROP VIEW IF EXISTS `VIEW_AGGREGATED_ORDERS`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. The indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database and forwards to each callback's onCreate, the
      // point where callers can seed the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after any create or migration step. It records the connection, prepares
      // change tracking, and then hands the database to the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the RoomDatabase field that base-class methods use when
        // they need the underlying database.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection before the registered
        // callbacks see the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run. This schema registers no
        // shadow tables in createInvalidationTracker, so there is nothing of its own to rebuild
        // afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called by RoomOpenHelper, for example after migrations, to confirm the database on disk
      // matches this class. A result of false makes Room refuse to open the database and report
      // the attached message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check follows one pattern: build the expected column map, read the real table
        // with TableInfo.read, and return failure on the first mismatch. Column arguments are
        // name, declared type, notNull, key position (0 when not in the key) and default SQL text.
        // For example, alertName is TEXT, required, first key column, with no default.
        final HashMap<String, TableInfo.Column> _columnsTABLEALERTS = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLEALERTS.put("alertName", new TableInfo.Column("alertName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTS.put("alertAccess", new TableInfo.Column("alertAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets stay empty here and for every table below, matching
        // CREATE statements that declare neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEALERTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEALERTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEALERTS = new TableInfo("TABLE_ALERTS", _columnsTABLEALERTS, _foreignKeysTABLEALERTS, _indicesTABLEALERTS);
        final TableInfo _existingTABLEALERTS = TableInfo.read(_db, "TABLE_ALERTS");
        // TableInfo.equals performs the whole comparison. Returning here skips the remaining
        // tables, so a failure message names only the first table that differs.
        if (! _infoTABLEALERTS.equals(_existingTABLEALERTS)) {
          // The message gives the table, the entity class it maps to, the expected description and
          // the one found on disk. Comparing those two blocks shows which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ALERTS(com.norvalia.tracknext.dataSource.domain.entity.AlertsEntity).\n"
                  + " Expected:\n" + _infoTABLEALERTS + "\n"
                  + " Found:\n" + _existingTABLEALERTS);
        }
        // Ten columns, all nullable. shipmentLocationId has key position 1 with notNull false,
        // mirroring the CREATE statement that omits NOT NULL on it.
        final HashMap<String, TableInfo.Column> _columnsTABLEALERTSTATUS = new HashMap<String, TableInfo.Column>(10);
        _columnsTABLEALERTSTATUS.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("clientShipmentId", new TableInfo.Column("clientShipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("clientNodeId", new TableInfo.Column("clientNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("shipmentOrderTypeCd", new TableInfo.Column("shipmentOrderTypeCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("deliveryTypeCd", new TableInfo.Column("deliveryTypeCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("locationStatusCd", new TableInfo.Column("locationStatusCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEALERTSTATUS.put("geofenceAlertStatus", new TableInfo.Column("geofenceAlertStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEALERTSTATUS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEALERTSTATUS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEALERTSTATUS = new TableInfo("TABLE_ALERT_STATUS", _columnsTABLEALERTSTATUS, _foreignKeysTABLEALERTSTATUS, _indicesTABLEALERTSTATUS);
        final TableInfo _existingTABLEALERTSTATUS = TableInfo.read(_db, "TABLE_ALERT_STATUS");
        if (! _infoTABLEALERTSTATUS.equals(_existingTABLEALERTSTATUS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ALERT_STATUS(com.norvalia.tracknext.dataSource.domain.entity.AlertStatusEntity).\n"
                  + " Expected:\n" + _infoTABLEALERTSTATUS + "\n"
                  + " Found:\n" + _existingTABLEALERTSTATUS);
        }
        // id has key position 1 but notNull false, because its CREATE statement lacks NOT NULL.
        // Adding NOT NULL on only one side would make this check fail.
        final HashMap<String, TableInfo.Column> _columnsTABLECASHCOLLECTED = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLECASHCOLLECTED.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("cashCollectedMode", new TableInfo.Column("cashCollectedMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("shipmentItemId", new TableInfo.Column("shipmentItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("actualCashPaid", new TableInfo.Column("actualCashPaid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECASHCOLLECTED.put("cashCollectedAmount", new TableInfo.Column("cashCollectedAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECASHCOLLECTED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECASHCOLLECTED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECASHCOLLECTED = new TableInfo("TABLE_CASH_COLLECTED", _columnsTABLECASHCOLLECTED, _foreignKeysTABLECASHCOLLECTED, _indicesTABLECASHCOLLECTED);
        final TableInfo _existingTABLECASHCOLLECTED = TableInfo.read(_db, "TABLE_CASH_COLLECTED");
        if (! _infoTABLECASHCOLLECTED.equals(_existingTABLECASHCOLLECTED)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CASH_COLLECTED(com.norvalia.tracknext.dataSource.domain.entity.CashCollectedEntity).\n"
                  + " Expected:\n" + _infoTABLECASHCOLLECTED + "\n"
                  + " Found:\n" + _existingTABLECASHCOLLECTED);
        }
        // Here id is notNull true, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, unlike the
        // id in TABLE_CASH_COLLECTED.
        final HashMap<String, TableInfo.Column> _columnsTABLECLIENTPROPERTIES = new HashMap<String, TableInfo.Column>(8);
        _columnsTABLECLIENTPROPERTIES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("createdOnDt", new TableInfo.Column("createdOnDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("clientPropertyId", new TableInfo.Column("clientPropertyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("clientPropertyMasterId", new TableInfo.Column("clientPropertyMasterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("propertyKey", new TableInfo.Column("propertyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("propertyValue", new TableInfo.Column("propertyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECLIENTPROPERTIES.put("propertyType", new TableInfo.Column("propertyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECLIENTPROPERTIES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECLIENTPROPERTIES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECLIENTPROPERTIES = new TableInfo("TABLE_CLIENT_PROPERTIES", _columnsTABLECLIENTPROPERTIES, _foreignKeysTABLECLIENTPROPERTIES, _indicesTABLECLIENTPROPERTIES);
        final TableInfo _existingTABLECLIENTPROPERTIES = TableInfo.read(_db, "TABLE_CLIENT_PROPERTIES");
        if (! _infoTABLECLIENTPROPERTIES.equals(_existingTABLECLIENTPROPERTIES)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CLIENT_PROPERTIES(com.norvalia.tracknext.dataSource.domain.entity.ClientPropertyEntity).\n"
                  + " Expected:\n" + _infoTABLECLIENTPROPERTIES + "\n"
                  + " Found:\n" + _existingTABLECLIENTPROPERTIES);
        }
        // Sized for 56 columns. Defaults are SQL text exactly as written in CREATE: "0" for the
        // time windows, "0.0" for coordinates and amounts, and a pair of single quotes for an
        // empty string.
        final HashMap<String, TableInfo.Column> _columnsTABLECOMPLETEDORDER = new HashMap<String, TableInfo.Column>(56);
        _columnsTABLECOMPLETEDORDER.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("deliveryOrder", new TableInfo.Column("deliveryOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("locationStatusCd", new TableInfo.Column("locationStatusCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("capacityInUnits", new TableInfo.Column("capacityInUnits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("capacityInVolume", new TableInfo.Column("capacityInVolume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("capacityInWeight", new TableInfo.Column("capacityInWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("serviceTimeInMins", new TableInfo.Column("serviceTimeInMins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("startTimeWindow", new TableInfo.Column("startTimeWindow", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("endTimeWindow", new TableInfo.Column("endTimeWindow", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("packageValue", new TableInfo.Column("packageValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("shipmentOrderTypeCd", new TableInfo.Column("shipmentOrderTypeCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("startDt", new TableInfo.Column("startDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("endDt", new TableInfo.Column("endDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("deliveryTypeCd", new TableInfo.Column("deliveryTypeCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("originClientNodeId", new TableInfo.Column("originClientNodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("destClientNodeId", new TableInfo.Column("destClientNodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientNodeName", new TableInfo.Column("clientNodeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientShipmentId", new TableInfo.Column("clientShipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientBranchId", new TableInfo.Column("clientBranchId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientNodeId", new TableInfo.Column("clientNodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientNodePhone", new TableInfo.Column("clientNodePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("completeOrderTimestamp", new TableInfo.Column("completeOrderTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("orderSequence", new TableInfo.Column("orderSequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("isPartialDeliveryAllowedFl", new TableInfo.Column("isPartialDeliveryAllowedFl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("calculatedEndDate", new TableInfo.Column("calculatedEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("nodeMobileNumbers", new TableInfo.Column("nodeMobileNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("packageStatusCd", new TableInfo.Column("packageStatusCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("noOfAttempts", new TableInfo.Column("noOfAttempts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("locationCustomFormCount", new TableInfo.Column("locationCustomFormCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("noOfAttemptsForCustomForm", new TableInfo.Column("noOfAttemptsForCustomForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("deliveryLocationType", new TableInfo.Column("deliveryLocationType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("noOfItems", new TableInfo.Column("noOfItems", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("packageVolume", new TableInfo.Column("packageVolume", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("city", new TableInfo.Column("city", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("state", new TableInfo.Column("state", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("country", new TableInfo.Column("country", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("packageWeight", new TableInfo.Column("packageWeight", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("cashAmount", new TableInfo.Column("cashAmount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("estimatedDeliveryFee", new TableInfo.Column("estimatedDeliveryFee", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMPLETEDORDER.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECOMPLETEDORDER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECOMPLETEDORDER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECOMPLETEDORDER = new TableInfo("TABLE_COMPLETED_ORDER", _columnsTABLECOMPLETEDORDER, _foreignKeysTABLECOMPLETEDORDER, _indicesTABLECOMPLETEDORDER);
        final TableInfo _existingTABLECOMPLETEDORDER = TableInfo.read(_db, "TABLE_COMPLETED_ORDER");
        if (! _infoTABLECOMPLETEDORDER.equals(_existingTABLECOMPLETEDORDER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_COMPLETED_ORDER(com.norvalia.tracknext.dataSource.domain.entity.CompletedOrderEntity).\n"
                  + " Expected:\n" + _infoTABLECOMPLETEDORDER + "\n"
                  + " Found:\n" + _existingTABLECOMPLETEDORDER);
        }
        // moduleName is notNull with an empty-string default. That combination is what lets a NOT
        // NULL column be left out of an insert.
        final HashMap<String, TableInfo.Column> _columnsTABLECUSTOMFIELDS = new HashMap<String, TableInfo.Column>(5);
        _columnsTABLECUSTOMFIELDS.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECUSTOMFIELDS.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECUSTOMFIELDS.put("customFieldData", new TableInfo.Column("customFieldData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECUSTOMFIELDS.put("localisationStatus", new TableInfo.Column("localisationStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECUSTOMFIELDS.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECUSTOMFIELDS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECUSTOMFIELDS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECUSTOMFIELDS = new TableInfo("TABLE_CUSTOM_FIELDS", _columnsTABLECUSTOMFIELDS, _foreignKeysTABLECUSTOMFIELDS, _indicesTABLECUSTOMFIELDS);
        final TableInfo _existingTABLECUSTOMFIELDS = TableInfo.read(_db, "TABLE_CUSTOM_FIELDS");
        if (! _infoTABLECUSTOMFIELDS.equals(_existingTABLECUSTOMFIELDS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CUSTOM_FIELDS(com.norvalia.tracknext.dataSource.domain.entity.CustomFieldsEntity).\n"
                  + " Expected:\n" + _infoTABLECUSTOMFIELDS + "\n"
                  + " Found:\n" + _existingTABLECUSTOMFIELDS);
        }
        // customerComment and rating carry defaults yet are notNull false, so the check expects a
        // default on nullable columns exactly as the CREATE statement declares.
        final HashMap<String, TableInfo.Column> _columnsTABLEFEEDBACK = new HashMap<String, TableInfo.Column>(7);
        _columnsTABLEFEEDBACK.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("customerComment", new TableInfo.Column("customerComment", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("rating", new TableInfo.Column("rating", "REAL", false, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEEDBACK.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFEEDBACK = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFEEDBACK = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFEEDBACK = new TableInfo("TABLE_FEEDBACK", _columnsTABLEFEEDBACK, _foreignKeysTABLEFEEDBACK, _indicesTABLEFEEDBACK);
        final TableInfo _existingTABLEFEEDBACK = TableInfo.read(_db, "TABLE_FEEDBACK");
        if (! _infoTABLEFEEDBACK.equals(_existingTABLEFEEDBACK)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FEEDBACK(com.norvalia.tracknext.dataSource.domain.entity.FeedbackEntity).\n"
                  + " Expected:\n" + _infoTABLEFEEDBACK + "\n"
                  + " Found:\n" + _existingTABLEFEEDBACK);
        }
        // isFormLoaded's default is the quoted text '0', and isMandatory's is the bare number 1.
        // Swapping the quoting on either would no longer match the table built in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTABLEFORMBUILDER = new HashMap<String, TableInfo.Column>(12);
        _columnsTABLEFORMBUILDER.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("formID", new TableInfo.Column("formID", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("formGroupId", new TableInfo.Column("formGroupId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("pageName", new TableInfo.Column("pageName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("formName", new TableInfo.Column("formName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("isFormLoaded", new TableInfo.Column("isFormLoaded", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("structure", new TableInfo.Column("structure", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDER.put("orderLocation", new TableInfo.Column("orderLocation", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFORMBUILDER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFORMBUILDER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFORMBUILDER = new TableInfo("TABLE_FORM_BUILDER", _columnsTABLEFORMBUILDER, _foreignKeysTABLEFORMBUILDER, _indicesTABLEFORMBUILDER);
        final TableInfo _existingTABLEFORMBUILDER = TableInfo.read(_db, "TABLE_FORM_BUILDER");
        if (! _infoTABLEFORMBUILDER.equals(_existingTABLEFORMBUILDER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FORM_BUILDER(com.norvalia.tracknext.dataSource.domain.entity.FormBuilderEntity).\n"
                  + " Expected:\n" + _infoTABLEFORMBUILDER + "\n"
                  + " Found:\n" + _existingTABLEFORMBUILDER);
        }
        // syncStatus is the only column here with a default; caption and itemFieldKey are the only
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTABLEFORMBUILDERIMAGE = new HashMap<String, TableInfo.Column>(9);
        _columnsTABLEFORMBUILDERIMAGE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("formType", new TableInfo.Column("formType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("imageKey", new TableInfo.Column("imageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("imageType", new TableInfo.Column("imageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMBUILDERIMAGE.put("itemFieldKey", new TableInfo.Column("itemFieldKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFORMBUILDERIMAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFORMBUILDERIMAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFORMBUILDERIMAGE = new TableInfo("TABLE_FORM_BUILDER_IMAGE", _columnsTABLEFORMBUILDERIMAGE, _foreignKeysTABLEFORMBUILDERIMAGE, _indicesTABLEFORMBUILDERIMAGE);
        final TableInfo _existingTABLEFORMBUILDERIMAGE = TableInfo.read(_db, "TABLE_FORM_BUILDER_IMAGE");
        if (! _infoTABLEFORMBUILDERIMAGE.equals(_existingTABLEFORMBUILDERIMAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FORM_BUILDER_IMAGE(com.norvalia.tracknext.dataSource.domain.entity.FormBuilderImageEntity).\n"
                  + " Expected:\n" + _infoTABLEFORMBUILDERIMAGE + "\n"
                  + " Found:\n" + _existingTABLEFORMBUILDERIMAGE);
        }
        // Key positions give the composite key order: formId 1, shipmentLocationId 2, formName 3.
        // The order in which entries are put into the map does not matter, only these numbers.
        final HashMap<String, TableInfo.Column> _columnsTABLEFORMSTATUS = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLEFORMSTATUS.put("formName", new TableInfo.Column("formName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("formDeliveryType", new TableInfo.Column("formDeliveryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("formStatus", new TableInfo.Column("formStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("formId", new TableInfo.Column("formId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("formGroupShipmentId", new TableInfo.Column("formGroupShipmentId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("orderLocation", new TableInfo.Column("orderLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFORMSTATUS.put("formSavedStructure", new TableInfo.Column("formSavedStructure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFORMSTATUS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFORMSTATUS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFORMSTATUS = new TableInfo("TABLE_FORM_STATUS", _columnsTABLEFORMSTATUS, _foreignKeysTABLEFORMSTATUS, _indicesTABLEFORMSTATUS);
        final TableInfo _existingTABLEFORMSTATUS = TableInfo.read(_db, "TABLE_FORM_STATUS");
        if (! _infoTABLEFORMSTATUS.equals(_existingTABLEFORMSTATUS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FORM_STATUS(com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity).\n"
                  + " Expected:\n" + _infoTABLEFORMSTATUS + "\n"
                  + " Found:\n" + _existingTABLEFORMSTATUS);
        }
        // clientRefMasterType and reasonCd are the nullable columns, and reasonId, though
        // required, has position 0 because only clientRefMasterId forms the key.
        final HashMap<String, TableInfo.Column> _columnsTABLEREASONS = new HashMap<String, TableInfo.Column>(7);
        _columnsTABLEREASONS.put("clientRefMasterId", new TableInfo.Column("clientRefMasterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("clientRefMasterType", new TableInfo.Column("clientRefMasterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("clientRefMasterCd", new TableInfo.Column("clientRefMasterCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("isDeleteFl", new TableInfo.Column("isDeleteFl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("reasonCd", new TableInfo.Column("reasonCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("reasonName", new TableInfo.Column("reasonName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEREASONS.put("reasonId", new TableInfo.Column("reasonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEREASONS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEREASONS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEREASONS = new TableInfo("TABLE_REASONS", _columnsTABLEREASONS, _foreignKeysTABLEREASONS, _indicesTABLEREASONS);
        final TableInfo _existingTABLEREASONS = TableInfo.read(_db, "TABLE_REASONS");
        if (! _infoTABLEREASONS.equals(_existingTABLEREASONS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_REASONS(com.norvalia.tracknext.dataSource.domain.entity.ReasonsEntity).\n"
                  + " Expected:\n" + _infoTABLEREASONS + "\n"
                  + " Found:\n" + _existingTABLEREASONS);
        }
        // All seven columns are notNull with no defaults, so any default added later to the CREATE
        // statement must be mirrored here.
        final HashMap<String, TableInfo.Column> _columnsTABLEHELPCONTENT = new HashMap<String, TableInfo.Column>(7);
        _columnsTABLEHELPCONTENT.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("contentURL", new TableInfo.Column("contentURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("drawableURL", new TableInfo.Column("drawableURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEHELPCONTENT.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEHELPCONTENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEHELPCONTENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEHELPCONTENT = new TableInfo("TABLE_HELP_CONTENT", _columnsTABLEHELPCONTENT, _foreignKeysTABLEHELPCONTENT, _indicesTABLEHELPCONTENT);
        final TableInfo _existingTABLEHELPCONTENT = TableInfo.read(_db, "TABLE_HELP_CONTENT");
        if (! _infoTABLEHELPCONTENT.equals(_existingTABLEHELPCONTENT)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_HELP_CONTENT(com.norvalia.tracknext.dataSource.domain.entity.HelpContentEntity).\n"
                  + " Expected:\n" + _infoTABLEHELPCONTENT + "\n"
                  + " Found:\n" + _existingTABLEHELPCONTENT);
        }
        // imageStream is expected with declared type BLOB. A different declared type changes its
        // affinity and fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsTABLEIMAGESTREAM = new HashMap<String, TableInfo.Column>(4);
        _columnsTABLEIMAGESTREAM.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIMAGESTREAM.put("imageKey", new TableInfo.Column("imageKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIMAGESTREAM.put("imageType", new TableInfo.Column("imageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEIMAGESTREAM.put("imageStream", new TableInfo.Column("imageStream", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEIMAGESTREAM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEIMAGESTREAM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEIMAGESTREAM = new TableInfo("TABLE_IMAGE_STREAM", _columnsTABLEIMAGESTREAM, _foreignKeysTABLEIMAGESTREAM, _indicesTABLEIMAGESTREAM);
        final TableInfo _existingTABLEIMAGESTREAM = TableInfo.read(_db, "TABLE_IMAGE_STREAM");
        if (! _infoTABLEIMAGESTREAM.equals(_existingTABLEIMAGESTREAM)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_IMAGE_STREAM(com.norvalia.tracknext.dataSource.domain.entity.ImageStreamEntity).\n"
                  + " Expected:\n" + _infoTABLEIMAGESTREAM + "\n"
                  + " Found:\n" + _existingTABLEIMAGESTREAM);
        }
        // Two required text columns with labelKey as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTABLELABELS = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLELABELS.put("labelKey", new TableInfo.Column("labelKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELABELS.put("labelValue", new TableInfo.Column("labelValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELABELS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELABELS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELABELS = new TableInfo("TABLE_LABELS", _columnsTABLELABELS, _foreignKeysTABLELABELS, _indicesTABLELABELS);
        final TableInfo _existingTABLELABELS = TableInfo.read(_db, "TABLE_LABELS");
        if (! _infoTABLELABELS.equals(_existingTABLELABELS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LABELS(com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity).\n"
                  + " Expected:\n" + _infoTABLELABELS + "\n"
                  + " Found:\n" + _existingTABLELABELS);
        }
        // Every column is notNull, including clientRefMasterType, which the TABLE_REASONS check
        // expects as nullable.
        final HashMap<String, TableInfo.Column> _columnsTABLELANGUAGE = new HashMap<String, TableInfo.Column>(5);
        _columnsTABLELANGUAGE.put("clientRefMasterId", new TableInfo.Column("clientRefMasterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELANGUAGE.put("clientRefMasterType", new TableInfo.Column("clientRefMasterType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELANGUAGE.put("clientRefMasterCd", new TableInfo.Column("clientRefMasterCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELANGUAGE.put("isDeleteFlag", new TableInfo.Column("isDeleteFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELANGUAGE.put("languageName", new TableInfo.Column("languageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELANGUAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELANGUAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELANGUAGE = new TableInfo("TABLE_LANGUAGE", _columnsTABLELANGUAGE, _foreignKeysTABLELANGUAGE, _indicesTABLELANGUAGE);
        final TableInfo _existingTABLELANGUAGE = TableInfo.read(_db, "TABLE_LANGUAGE");
        if (! _infoTABLELANGUAGE.equals(_existingTABLELANGUAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LANGUAGE(com.norvalia.tracknext.dataSource.domain.entity.LanguageEntity).\n"
                  + " Expected:\n" + _infoTABLELANGUAGE + "\n"
                  + " Found:\n" + _existingTABLELANGUAGE);
        }
        // All 32 columns are notNull. Numeric defaults such as "-1" and quoted ones such as "'0'"
        // must keep the exact text used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTABLETRACKINGDATA = new HashMap<String, TableInfo.Column>(32);
        _columnsTABLETRACKINGDATA.put("currentLocationTime", new TableInfo.Column("currentLocationTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("batteryLevel", new TableInfo.Column("batteryLevel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("distanceFromLastLoc", new TableInfo.Column("distanceFromLastLoc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("locationSource", new TableInfo.Column("locationSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("hasAccuracy", new TableInfo.Column("hasAccuracy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("hasBearing", new TableInfo.Column("hasBearing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("hasSpeed", new TableInfo.Column("hasSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("lastLatitude", new TableInfo.Column("lastLatitude", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("lastLongitude", new TableInfo.Column("lastLongitude", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("isFirstPoint", new TableInfo.Column("isFirstPoint", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("prevLocationTime", new TableInfo.Column("prevLocationTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("phoneSignalStrength", new TableInfo.Column("phoneSignalStrength", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("isGSM", new TableInfo.Column("isGSM", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("isNetworkMetered", new TableInfo.Column("isNetworkMetered", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("mobileDataNetworkType", new TableInfo.Column("mobileDataNetworkType", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("appStatus", new TableInfo.Column("appStatus", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("acceleration1", new TableInfo.Column("acceleration1", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("acceleration2", new TableInfo.Column("acceleration2", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("acceleration3", new TableInfo.Column("acceleration3", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("acceleration4", new TableInfo.Column("acceleration4", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("acceleration5", new TableInfo.Column("acceleration5", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("bootElapsedTime", new TableInfo.Column("bootElapsedTime", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("fixElapsedTime", new TableInfo.Column("fixElapsedTime", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRACKINGDATA.put("fixEpochTime", new TableInfo.Column("fixEpochTime", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLETRACKINGDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLETRACKINGDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLETRACKINGDATA = new TableInfo("TABLE_TRACKING_DATA", _columnsTABLETRACKINGDATA, _foreignKeysTABLETRACKINGDATA, _indicesTABLETRACKINGDATA);
        final TableInfo _existingTABLETRACKINGDATA = TableInfo.read(_db, "TABLE_TRACKING_DATA");
        if (! _infoTABLETRACKINGDATA.equals(_existingTABLETRACKINGDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_TRACKING_DATA(com.norvalia.tracknext.dataSource.domain.entity.LocationTrackingEntity).\n"
                  + " Expected:\n" + _infoTABLETRACKINGDATA + "\n"
                  + " Found:\n" + _existingTABLETRACKINGDATA);
        }
        // The smallest table: an id key column and one required barcode text column.
        final HashMap<String, TableInfo.Column> _columnsTABLELOADUNLOADBARCODE = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLELOADUNLOADBARCODE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOADUNLOADBARCODE.put("continuousScanBarcode", new TableInfo.Column("continuousScanBarcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELOADUNLOADBARCODE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELOADUNLOADBARCODE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELOADUNLOADBARCODE = new TableInfo("TABLE_LOAD_UNLOAD_BARCODE", _columnsTABLELOADUNLOADBARCODE, _foreignKeysTABLELOADUNLOADBARCODE, _indicesTABLELOADUNLOADBARCODE);
        final TableInfo _existingTABLELOADUNLOADBARCODE = TableInfo.read(_db, "TABLE_LOAD_UNLOAD_BARCODE");
        if (! _infoTABLELOADUNLOADBARCODE.equals(_existingTABLELOADUNLOADBARCODE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LOAD_UNLOAD_BARCODE(com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity).\n"
                  + " Expected:\n" + _infoTABLELOADUNLOADBARCODE + "\n"
                  + " Found:\n" + _existingTABLELOADUNLOADBARCODE);
        }
        // accessId is the key, and the other five columns are required with no defaults.
        final HashMap<String, TableInfo.Column> _columnsTABLEMOBILEMENUACCESS = new HashMap<String, TableInfo.Column>(6);
        _columnsTABLEMOBILEMENUACCESS.put("accessId", new TableInfo.Column("accessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMOBILEMENUACCESS.put("defaultAccessName", new TableInfo.Column("defaultAccessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMOBILEMENUACCESS.put("accessDescription", new TableInfo.Column("accessDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMOBILEMENUACCESS.put("accessSequence", new TableInfo.Column("accessSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMOBILEMENUACCESS.put("isScreenAccess", new TableInfo.Column("isScreenAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMOBILEMENUACCESS.put("isMandatoryFlag", new TableInfo.Column("isMandatoryFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEMOBILEMENUACCESS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEMOBILEMENUACCESS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEMOBILEMENUACCESS = new TableInfo("TABLE_MOBILE_MENU_ACCESS", _columnsTABLEMOBILEMENUACCESS, _foreignKeysTABLEMOBILEMENUACCESS, _indicesTABLEMOBILEMENUACCESS);
        final TableInfo _existingTABLEMOBILEMENUACCESS = TableInfo.read(_db, "TABLE_MOBILE_MENU_ACCESS");
        if (! _infoTABLEMOBILEMENUACCESS.equals(_existingTABLEMOBILEMENUACCESS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_MOBILE_MENU_ACCESS(com.norvalia.tracknext.dataSource.domain.entity.MenuAccessEntity).\n"
                  + " Expected:\n" + _infoTABLEMOBILEMENUACCESS + "\n"
                  + " Found:\n" + _existingTABLEMOBILEMENUACCESS);
        }
        // precision is an INTEGER column and conversionMultiplier a REAL one, both required.
        final HashMap<String, TableInfo.Column> _columnsTABLEMETRICCONVERSION = new HashMap<String, TableInfo.Column>(4);
        _columnsTABLEMETRICCONVERSION.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMETRICCONVERSION.put("conversionUnits", new TableInfo.Column("conversionUnits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMETRICCONVERSION.put("precision", new TableInfo.Column("precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEMETRICCONVERSION.put("conversionMultiplier", new TableInfo.Column("conversionMultiplier", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEMETRICCONVERSION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEMETRICCONVERSION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEMETRICCONVERSION = new TableInfo("TABLE_METRIC_CONVERSION", _columnsTABLEMETRICCONVERSION, _foreignKeysTABLEMETRICCONVERSION, _indicesTABLEMETRICCONVERSION);
        final TableInfo _existingTABLEMETRICCONVERSION = TableInfo.read(_db, "TABLE_METRIC_CONVERSION");
        if (! _infoTABLEMETRICCONVERSION.equals(_existingTABLEMETRICCONVERSION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_METRIC_CONVERSION(com.norvalia.tracknext.dataSource.domain.entity.MetricConversionEntity).\n"
                  + " Expected:\n" + _infoTABLEMETRICCONVERSION + "\n"
                  + " Found:\n" + _existingTABLEMETRICCONVERSION);
        }
        // latitude, longitude and odometerReading default to "0" without a decimal point, whereas
        // TABLE_COMPLETED_ORDER uses "0.0". Each check must copy the text from its own CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTABLEODOMETER = new HashMap<String, TableInfo.Column>(12);
        _columnsTABLEODOMETER.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("tripId", new TableInfo.Column("tripId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("tripStatus", new TableInfo.Column("tripStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("odometerReading", new TableInfo.Column("odometerReading", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("currentTime", new TableInfo.Column("currentTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("currentTimeInMS", new TableInfo.Column("currentTimeInMS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("odometerId", new TableInfo.Column("odometerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("odometerServerId", new TableInfo.Column("odometerServerId", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETER.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEODOMETER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEODOMETER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEODOMETER = new TableInfo("TABLE_ODOMETER", _columnsTABLEODOMETER, _foreignKeysTABLEODOMETER, _indicesTABLEODOMETER);
        final TableInfo _existingTABLEODOMETER = TableInfo.read(_db, "TABLE_ODOMETER");
        if (! _infoTABLEODOMETER.equals(_existingTABLEODOMETER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ODOMETER(com.norvalia.tracknext.dataSource.domain.entity.OdometerEntity).\n"
                  + " Expected:\n" + _infoTABLEODOMETER + "\n"
                  + " Found:\n" + _existingTABLEODOMETER);
        }
        // odometerId is expected as INTEGER here, although TABLE_ODOMETER declares a column of the
        // same name as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTABLEODOMETERHISTORY = new HashMap<String, TableInfo.Column>(13);
        _columnsTABLEODOMETERHISTORY.put("odometerId", new TableInfo.Column("odometerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startTripId", new TableInfo.Column("startTripId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endTripId", new TableInfo.Column("endTripId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startReading", new TableInfo.Column("startReading", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endReading", new TableInfo.Column("endReading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endLatitude", new TableInfo.Column("endLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endLongitude", new TableInfo.Column("endLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERHISTORY.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEODOMETERHISTORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEODOMETERHISTORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEODOMETERHISTORY = new TableInfo("TABLE_ODOMETER_HISTORY", _columnsTABLEODOMETERHISTORY, _foreignKeysTABLEODOMETERHISTORY, _indicesTABLEODOMETERHISTORY);
        final TableInfo _existingTABLEODOMETERHISTORY = TableInfo.read(_db, "TABLE_ODOMETER_HISTORY");
        if (! _infoTABLEODOMETERHISTORY.equals(_existingTABLEODOMETERHISTORY)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ODOMETER_HISTORY(com.norvalia.tracknext.dataSource.domain.entity.OdometerHistoryEntity).\n"
                  + " Expected:\n" + _infoTABLEODOMETERHISTORY + "\n"
                  + " Found:\n" + _existingTABLEODOMETERHISTORY);
        }
        // Time and coordinate columns are TEXT in this check, matching its CREATE statement rather
        // than the REAL and INTEGER types used in TABLE_ODOMETER_HISTORY.
        final HashMap<String, TableInfo.Column> _columnsTABLEODOMETERSTATUS = new HashMap<String, TableInfo.Column>(15);
        _columnsTABLEODOMETERSTATUS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("startTripId", new TableInfo.Column("startTripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("endTripId", new TableInfo.Column("endTripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("tripStartStatus", new TableInfo.Column("tripStartStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("tripEndStatus", new TableInfo.Column("tripEndStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("deliveryMediumId", new TableInfo.Column("deliveryMediumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("odometerStartReading", new TableInfo.Column("odometerStartReading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("odometerEndReading", new TableInfo.Column("odometerEndReading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("startLongitude", new TableInfo.Column("startLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("startLatitude", new TableInfo.Column("startLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("endLongitude", new TableInfo.Column("endLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("endLatitude", new TableInfo.Column("endLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEODOMETERSTATUS.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEODOMETERSTATUS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEODOMETERSTATUS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEODOMETERSTATUS = new TableInfo("TABLE_ODOMETER_STATUS", _columnsTABLEODOMETERSTATUS, _foreignKeysTABLEODOMETERSTATUS, _indicesTABLEODOMETERSTATUS);
        final TableInfo _existingTABLEODOMETERSTATUS = TableInfo.read(_db, "TABLE_ODOMETER_STATUS");
        if (! _infoTABLEODOMETERSTATUS.equals(_existingTABLEODOMETERSTATUS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ODOMETER_STATUS(com.norvalia.tracknext.dataSource.domain.entity.OdometerStatusEntity).\n"
                  + " Expected:\n" + _infoTABLEODOMETERSTATUS + "\n"
                  + " Found:\n" + _existingTABLEODOMETERSTATUS);
        }
        // id, actionId, dataStatus and offlineData are required, and the two shipment ids may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsTABLEOFFLINE = new HashMap<String, TableInfo.Column>(6);
        _columnsTABLEOFFLINE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEOFFLINE.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEOFFLINE.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEOFFLINE.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEOFFLINE.put("dataStatus", new TableInfo.Column("dataStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEOFFLINE.put("offlineData", new TableInfo.Column("offlineData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEOFFLINE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEOFFLINE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEOFFLINE = new TableInfo("TABLE_OFFLINE", _columnsTABLEOFFLINE, _foreignKeysTABLEOFFLINE, _indicesTABLEOFFLINE);
        final TableInfo _existingTABLEOFFLINE = TableInfo.read(_db, "TABLE_OFFLINE");
        if (! _infoTABLEOFFLINE.equals(_existingTABLEOFFLINE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_OFFLINE(com.norvalia.tracknext.dataSource.domain.entity.OfflineDataEntity).\n"
                  + " Expected:\n" + _infoTABLEOFFLINE + "\n"
                  + " Found:\n" + _existingTABLEOFFLINE);
        }
        // shipmentId is the key, and orderNo is the single column expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsTABLESCANNEDORDERS = new HashMap<String, TableInfo.Column>(8);
        _columnsTABLESCANNEDORDERS.put("shipmentId", new TableInfo.Column("shipmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("destClientNodeName", new TableInfo.Column("destClientNodeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("destinationAddr", new TableInfo.Column("destinationAddr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("isManifest", new TableInfo.Column("isManifest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESCANNEDORDERS.put("manifestId", new TableInfo.Column("manifestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESCANNEDORDERS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESCANNEDORDERS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESCANNEDORDERS = new TableInfo("TABLE_SCANNED_ORDERS", _columnsTABLESCANNEDORDERS, _foreignKeysTABLESCANNEDORDERS, _indicesTABLESCANNEDORDERS);
        final TableInfo _existingTABLESCANNEDORDERS = TableInfo.read(_db, "TABLE_SCANNED_ORDERS");
        if (! _infoTABLESCANNEDORDERS.equals(_existingTABLESCANNEDORDERS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SCANNED_ORDERS(com.norvalia.tracknext.dataSource.domain.entity.ScannedOrderEntity).\n"
                  + " Expected:\n" + _infoTABLESCANNEDORDERS + "\n"
                  + " Found:\n" + _existingTABLESCANNEDORDERS);
        }
        // The three text columns after branchId are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTABLESERVICEAREA = new HashMap<String, TableInfo.Column>(7);
        _columnsTABLESERVICEAREA.put("serviceAreaId", new TableInfo.Column("serviceAreaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("vendorId", new TableInfo.Column("vendorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("vendorName", new TableInfo.Column("vendorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESERVICEAREA.put("subLocality", new TableInfo.Column("subLocality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESERVICEAREA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESERVICEAREA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESERVICEAREA = new TableInfo("TABLE_SERVICE_AREA", _columnsTABLESERVICEAREA, _foreignKeysTABLESERVICEAREA, _indicesTABLESERVICEAREA);
        final TableInfo _existingTABLESERVICEAREA = TableInfo.read(_db, "TABLE_SERVICE_AREA");
        if (! _infoTABLESERVICEAREA.equals(_existingTABLESERVICEAREA)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SERVICE_AREA(com.norvalia.tracknext.dataSource.domain.entity.ServiceAreaEntity).\n"
                  + " Expected:\n" + _infoTABLESERVICEAREA + "\n"
                  + " Found:\n" + _existingTABLESERVICEAREA);
        }
        // noOfUnits is expected as REAL while the loaded and unloaded counts are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTABLECRATES = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLECRATES.put("crateShipmentMappingId", new TableInfo.Column("crateShipmentMappingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("shipmentDetailsIdInCrate", new TableInfo.Column("shipmentDetailsIdInCrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("crateAmount", new TableInfo.Column("crateAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("crateWeight", new TableInfo.Column("crateWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("crateCd", new TableInfo.Column("crateCd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("crateType", new TableInfo.Column("crateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("crateLocation", new TableInfo.Column("crateLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("noOfUnits", new TableInfo.Column("noOfUnits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("statusCd", new TableInfo.Column("statusCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("loadedUnits", new TableInfo.Column("loadedUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECRATES.put("unloadedUnits", new TableInfo.Column("unloadedUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECRATES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECRATES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECRATES = new TableInfo("TABLE_CRATES", _columnsTABLECRATES, _foreignKeysTABLECRATES, _indicesTABLECRATES);
        final TableInfo _existingTABLECRATES = TableInfo.read(_db, "TABLE_CRATES");
        if (! _infoTABLECRATES.equals(_existingTABLECRATES)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CRATES(com.norvalia.tracknext.dataSource.domain.entity.ShipmentCrateEntity).\n"
                  + " Expected:\n" + _infoTABLECRATES + "\n"
                  + " Found:\n" + _existingTABLECRATES);
        }
        // shipmentLocationId goes into the map first with key position 0, and imageName carries
        // position 1. The status default keeps its quotes as "'NEW'".
        final HashMap<String, TableInfo.Column> _columnsTABLESHIPMENTIMAGEMAP = new HashMap<String, TableInfo.Column>(13);
        _columnsTABLESHIPMENTIMAGEMAP.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imageCaption", new TableInfo.Column("imageCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imageType", new TableInfo.Column("imageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imageUniqueId", new TableInfo.Column("imageUniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("isImageUploaded", new TableInfo.Column("isImageUploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("isShipmentDelivered", new TableInfo.Column("isShipmentDelivered", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("groupShipmentIds", new TableInfo.Column("groupShipmentIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("groupShipmentLocIds", new TableInfo.Column("groupShipmentLocIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("status", new TableInfo.Column("status", "TEXT", false, 0, "'NEW'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTIMAGEMAP.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESHIPMENTIMAGEMAP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESHIPMENTIMAGEMAP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESHIPMENTIMAGEMAP = new TableInfo("TABLE_SHIPMENT_IMAGE_MAP", _columnsTABLESHIPMENTIMAGEMAP, _foreignKeysTABLESHIPMENTIMAGEMAP, _indicesTABLESHIPMENTIMAGEMAP);
        final TableInfo _existingTABLESHIPMENTIMAGEMAP = TableInfo.read(_db, "TABLE_SHIPMENT_IMAGE_MAP");
        if (! _infoTABLESHIPMENTIMAGEMAP.equals(_existingTABLESHIPMENTIMAGEMAP)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SHIPMENT_IMAGE_MAP(com.norvalia.tracknext.dataSource.domain.entity.ShipmentImageMapEntity).\n"
                  + " Expected:\n" + _infoTABLESHIPMENTIMAGEMAP + "\n"
                  + " Found:\n" + _existingTABLESHIPMENTIMAGEMAP);
        }
        // Twenty-one columns keyed by shipmentLineItemId. The three nullable ones are itemType,
        // itemBarcode and itemWeight.
        final HashMap<String, TableInfo.Column> _columnsTABLELINEITEM = new HashMap<String, TableInfo.Column>(21);
        _columnsTABLELINEITEM.put("shipmentLineItemId", new TableInfo.Column("shipmentLineItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("statusCdLineItem", new TableInfo.Column("statusCdLineItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("shipmentDetailsIdInLineItem", new TableInfo.Column("shipmentDetailsIdInLineItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("shipmentCrateMappingId", new TableInfo.Column("shipmentCrateMappingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemCd", new TableInfo.Column("itemCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemPrice", new TableInfo.Column("itemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemQuantity", new TableInfo.Column("itemQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemActualQuantity", new TableInfo.Column("itemActualQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemBarcode", new TableInfo.Column("itemBarcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemWeight", new TableInfo.Column("itemWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("loadedQuantity", new TableInfo.Column("loadedQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("unloadedQuantity", new TableInfo.Column("unloadedQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("itemCrateMappingCode", new TableInfo.Column("itemCrateMappingCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("updatedLoadedQtyStatus", new TableInfo.Column("updatedLoadedQtyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("updatedUnloadedQtyStatus", new TableInfo.Column("updatedUnloadedQtyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("length", new TableInfo.Column("length", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELINEITEM.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELINEITEM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELINEITEM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELINEITEM = new TableInfo("TABLE_LINE_ITEM", _columnsTABLELINEITEM, _foreignKeysTABLELINEITEM, _indicesTABLELINEITEM);
        final TableInfo _existingTABLELINEITEM = TableInfo.read(_db, "TABLE_LINE_ITEM");
        if (! _infoTABLELINEITEM.equals(_existingTABLELINEITEM)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LINE_ITEM(com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity).\n"
                  + " Expected:\n" + _infoTABLELINEITEM + "\n"
                  + " Found:\n" + _existingTABLELINEITEM);
        }
        // Sized for 68 columns, the largest map. Changing a column of this table also means
        // checking VIEW_AGGREGATED_ORDERS, whose SQL names many of these columns and is compared
        // as exact text.
        final HashMap<String, TableInfo.Column> _columnsTABLESHIPMENTLOCATION = new HashMap<String, TableInfo.Column>(68);
        _columnsTABLESHIPMENTLOCATION.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("deliveryOrder", new TableInfo.Column("deliveryOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("locationStatusCd", new TableInfo.Column("locationStatusCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("capacityInUnits", new TableInfo.Column("capacityInUnits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("capacityInVolume", new TableInfo.Column("capacityInVolume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("capacityInWeight", new TableInfo.Column("capacityInWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("serviceTimeInMinutes", new TableInfo.Column("serviceTimeInMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("startTimeWindow", new TableInfo.Column("startTimeWindow", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("endTimeWindow", new TableInfo.Column("endTimeWindow", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("etaWithoutServiceTime", new TableInfo.Column("etaWithoutServiceTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("packageValue", new TableInfo.Column("packageValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("shipmentOrderTypeCd", new TableInfo.Column("shipmentOrderTypeCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("startDt", new TableInfo.Column("startDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("endDt", new TableInfo.Column("endDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("deliveryTypeCd", new TableInfo.Column("deliveryTypeCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("originClientNodeId", new TableInfo.Column("originClientNodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("destClientNodeId", new TableInfo.Column("destClientNodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientNodeName", new TableInfo.Column("clientNodeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientShipmentId", new TableInfo.Column("clientShipmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientBranchId", new TableInfo.Column("clientBranchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientNodeId", new TableInfo.Column("clientNodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientNodePhone", new TableInfo.Column("clientNodePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("orderType", new TableInfo.Column("orderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("completedOrderTimeStamp", new TableInfo.Column("completedOrderTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("orderSequence", new TableInfo.Column("orderSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("packageStatusCd", new TableInfo.Column("packageStatusCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("calculatedEndDt", new TableInfo.Column("calculatedEndDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("isPartialDeliveryAllowedFl", new TableInfo.Column("isPartialDeliveryAllowedFl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("shipmentNotes", new TableInfo.Column("shipmentNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("nodeMobileNumbers", new TableInfo.Column("nodeMobileNumbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("isOrderProcessed", new TableInfo.Column("isOrderProcessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("orderState", new TableInfo.Column("orderState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("isP2P", new TableInfo.Column("isP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("awbNumber", new TableInfo.Column("awbNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("serviceTypeDesc", new TableInfo.Column("serviceTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("packageWeight", new TableInfo.Column("packageWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("estimatedDeliveryfee", new TableInfo.Column("estimatedDeliveryfee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("movementType", new TableInfo.Column("movementType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("orderTypeCd", new TableInfo.Column("orderTypeCd", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("shipmentOrderPaymentType", new TableInfo.Column("shipmentOrderPaymentType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("deliveryLocationType", new TableInfo.Column("deliveryLocationType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("noOfItems", new TableInfo.Column("noOfItems", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("noOfAttempts", new TableInfo.Column("noOfAttempts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("packageVolume", new TableInfo.Column("packageVolume", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("city", new TableInfo.Column("city", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("state", new TableInfo.Column("state", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("country", new TableInfo.Column("country", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("timeWindowConfirmedBy", new TableInfo.Column("timeWindowConfirmedBy", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTLOCATION.put("manifestId", new TableInfo.Column("manifestId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESHIPMENTLOCATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESHIPMENTLOCATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESHIPMENTLOCATION = new TableInfo("TABLE_SHIPMENT_LOCATION", _columnsTABLESHIPMENTLOCATION, _foreignKeysTABLESHIPMENTLOCATION, _indicesTABLESHIPMENTLOCATION);
        final TableInfo _existingTABLESHIPMENTLOCATION = TableInfo.read(_db, "TABLE_SHIPMENT_LOCATION");
        if (! _infoTABLESHIPMENTLOCATION.equals(_existingTABLESHIPMENTLOCATION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SHIPMENT_LOCATION(com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity).\n"
                  + " Expected:\n" + _infoTABLESHIPMENTLOCATION + "\n"
                  + " Found:\n" + _existingTABLESHIPMENTLOCATION);
        }
        // clientNodeId and the four wait and load/unload time columns default to "0" with notNull
        // false.
        final HashMap<String, TableInfo.Column> _columnsTABLESHIPMENTSTATUS = new HashMap<String, TableInfo.Column>(31);
        _columnsTABLESHIPMENTSTATUS.put("shipmentLocationId", new TableInfo.Column("shipmentLocationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("shipmentDetailsId", new TableInfo.Column("shipmentDetailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("cashCollectedStatus", new TableInfo.Column("cashCollectedStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("actualCashPaidStatus", new TableInfo.Column("actualCashPaidStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("checkInStatus", new TableInfo.Column("checkInStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("feedbackStatus", new TableInfo.Column("feedbackStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("isOriginAlertSend", new TableInfo.Column("isOriginAlertSend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("isDestinationAlertSend", new TableInfo.Column("isDestinationAlertSend", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("isBulkCheck", new TableInfo.Column("isBulkCheck", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("loadedStatus", new TableInfo.Column("loadedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("unloadedStatus", new TableInfo.Column("unloadedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("checkInTime", new TableInfo.Column("checkInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("locationStatusCd", new TableInfo.Column("locationStatusCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("cashCollectedMode", new TableInfo.Column("cashCollectedMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("cashCollectedAmount", new TableInfo.Column("cashCollectedAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("noOfEsign", new TableInfo.Column("noOfEsign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("noOfEpod", new TableInfo.Column("noOfEpod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("notDeliveredReason", new TableInfo.Column("notDeliveredReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("completedOrderTimeStamp", new TableInfo.Column("completedOrderTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("actualCashPaid", new TableInfo.Column("actualCashPaid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("transactionID", new TableInfo.Column("transactionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("typeOFDelivery", new TableInfo.Column("typeOFDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("deliveryTypeCd", new TableInfo.Column("deliveryTypeCd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("otherPaymentDetails", new TableInfo.Column("otherPaymentDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("waitTimeStart", new TableInfo.Column("waitTimeStart", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("waitTimeEnd", new TableInfo.Column("waitTimeEnd", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("loadUnloadTimeStart", new TableInfo.Column("loadUnloadTimeStart", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("loadUnloadTimeEnd", new TableInfo.Column("loadUnloadTimeEnd", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESHIPMENTSTATUS.put("clientNodeId", new TableInfo.Column("clientNodeId", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESHIPMENTSTATUS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESHIPMENTSTATUS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESHIPMENTSTATUS = new TableInfo("TABLE_SHIPMENT_STATUS", _columnsTABLESHIPMENTSTATUS, _foreignKeysTABLESHIPMENTSTATUS, _indicesTABLESHIPMENTSTATUS);
        final TableInfo _existingTABLESHIPMENTSTATUS = TableInfo.read(_db, "TABLE_SHIPMENT_STATUS");
        if (! _infoTABLESHIPMENTSTATUS.equals(_existingTABLESHIPMENTSTATUS)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SHIPMENT_STATUS(com.norvalia.tracknext.dataSource.domain.entity.ShipmentStatusEntity).\n"
                  + " Expected:\n" + _infoTABLESHIPMENTSTATUS + "\n"
                  + " Found:\n" + _existingTABLESHIPMENTSTATUS);
        }
        // tripName is the only nullable column and the only one with a default.
        final HashMap<String, TableInfo.Column> _columnsTABLETRIPHISTORY = new HashMap<String, TableInfo.Column>(6);
        _columnsTABLETRIPHISTORY.put("tripHistoryId", new TableInfo.Column("tripHistoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRIPHISTORY.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRIPHISTORY.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRIPHISTORY.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRIPHISTORY.put("tripEstimatedDistance", new TableInfo.Column("tripEstimatedDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLETRIPHISTORY.put("tripName", new TableInfo.Column("tripName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLETRIPHISTORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLETRIPHISTORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLETRIPHISTORY = new TableInfo("TABLE_TRIP_HISTORY", _columnsTABLETRIPHISTORY, _foreignKeysTABLETRIPHISTORY, _indicesTABLETRIPHISTORY);
        final TableInfo _existingTABLETRIPHISTORY = TableInfo.read(_db, "TABLE_TRIP_HISTORY");
        if (! _infoTABLETRIPHISTORY.equals(_existingTABLETRIPHISTORY)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_TRIP_HISTORY(com.norvalia.tracknext.dataSource.domain.entity.TripSummaryEntity).\n"
                  + " Expected:\n" + _infoTABLETRIPHISTORY + "\n"
                  + " Found:\n" + _existingTABLETRIPHISTORY);
        }
        // lowBatteryThreshold uses default text "15". The configuration columns from productDomain
        // onward are notNull with an empty-string default.
        final HashMap<String, TableInfo.Column> _columnsTABLELOGIN = new HashMap<String, TableInfo.Column>(28);
        _columnsTABLELOGIN.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("clientBranchId", new TableInfo.Column("clientBranchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("clientBranchName", new TableInfo.Column("clientBranchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("customerGeofenceRadius", new TableInfo.Column("customerGeofenceRadius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("lowBatteryThreshold", new TableInfo.Column("lowBatteryThreshold", "REAL", false, 0, "15", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("merchantKey", new TableInfo.Column("merchantKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("captureSignature", new TableInfo.Column("captureSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("clientMobileNumber", new TableInfo.Column("clientMobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("logoImagePath", new TableInfo.Column("logoImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("productDomain", new TableInfo.Column("productDomain", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("awsRegion", new TableInfo.Column("awsRegion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("awsPoolID", new TableInfo.Column("awsPoolID", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("awsBucket", new TableInfo.Column("awsBucket", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseApplicationID", new TableInfo.Column("fBaseApplicationID", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseApiKey", new TableInfo.Column("fBaseApiKey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseProjectId", new TableInfo.Column("fBaseProjectId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseDatabaseUrl", new TableInfo.Column("fBaseDatabaseUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseStorageBucket", new TableInfo.Column("fBaseStorageBucket", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseGcmSenderId", new TableInfo.Column("fBaseGcmSenderId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELOGIN.put("fBaseCrashlyticsApiKey", new TableInfo.Column("fBaseCrashlyticsApiKey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELOGIN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELOGIN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELOGIN = new TableInfo("TABLE_LOGIN", _columnsTABLELOGIN, _foreignKeysTABLELOGIN, _indicesTABLELOGIN);
        final TableInfo _existingTABLELOGIN = TableInfo.read(_db, "TABLE_LOGIN");
        if (! _infoTABLELOGIN.equals(_existingTABLELOGIN)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LOGIN(com.norvalia.tracknext.dataSource.domain.entity.UserEntity).\n"
                  + " Expected:\n" + _infoTABLELOGIN + "\n"
                  + " Found:\n" + _existingTABLELOGIN);
        }
        // Views are checked by comparing their stored CREATE VIEW text, not their columns. This
        // string must match the statement in createAllTables character for character, and
        // reformatting either one breaks validation.
        final ViewInfo _infoVIEW_AGGREGATED_ORDERS = new ViewInfo("VIEW_AGGREGATED_ORDERS", "CREATE VIEW `VIEW_AGGREGATED_ORDERS` AS SELECT shipmentDetailsId, shipmentLocationId, MIN(CAST(deliveryOrder AS INTEGER)) AS deliveryOrder, locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight, startTimeWindow, endTimeWindow, etaWithoutServiceTime, packageValue, serviceTimeInMinutes, startDt, endDt, originClientNodeId, destClientNodeId, deliveryType, shipmentOrderTypeCd, clientShipmentId, paymentType, clientBranchId, clientNodeId, address, latitude, longitude, orderType, clientNodeName, clientNodePhone, calculatedEndDt, awbNumber, orderNo, nodeMobileNumbers, deliveryTypeCd, packageStatusCd, shipmentNotes, packageWeight, estimatedDeliveryfee, isPartialDeliveryAllowedFl, MIN(calculatedEndDt) AS minTime, COUNT(1) AS shipmentCount, orderState, movementType, orderTypeCd, shipmentOrderPaymentType, clientName, deliveryLocationType, branchName, noOfItems, noOfAttempts, packageVolume, addressLine1, addressLine2, apartment, streetName, landmark, locality, city, state, country, pincode, priority, timeWindowConfirmedBy, manifestId FROM TABLE_SHIPMENT_LOCATION WHERE locationStatusCd NOT IN ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') GROUP BY clientNodeId, deliveryTypeCd, orderState ORDER BY minTime, deliveryOrder");
        // Reads the SQL that SQLite saved for the view. If the view is missing, the result does
        // not equal the expected info, and validation fails.
        final ViewInfo _existingVIEW_AGGREGATED_ORDERS = ViewInfo.read(_db, "VIEW_AGGREGATED_ORDERS");
        if (! _infoVIEW_AGGREGATED_ORDERS.equals(_existingVIEW_AGGREGATED_ORDERS)) {
          return new RoomOpenHelper.ValidationResult(false, "VIEW_AGGREGATED_ORDERS(com.norvalia.tracknext.dataSource.domain.entity.AggregatedOrderView).\n"
                  + " Expected:\n" + _infoVIEW_AGGREGATED_ORDERS + "\n"
                  + " Found:\n" + _existingVIEW_AGGREGATED_ORDERS);
        }
        // Reached only when every table and the view matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "7cb29e15ef21fca884f23955eba6a370", "7a195bf049715b75440ce5e819345547");
    // Configures the platform helper with the caller's context, the database name, and the
    // RoomOpenHelper callback, so SQLite's create, upgrade and open events reach the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration. The helper opens the file lazily, so the
    // callbacks run only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}

/*
 * Supplies the Room database as a Dagger singleton, together with the migrations that move an
 * existing SQLite file through schema versions 1 to 76. When the database is first opened, Room
 * runs the migrate bodies on the chosen path. Most of those bodies call the public alter helpers
 * below instead of holding their SQL inline. A typical helper rebuilds one table in four
 * statements: create a _BACKUP table with the target schema, copy the rows, drop the old table,
 * then rename the backup. This route is needed because SQLite's ALTER TABLE cannot change keys or
 * column constraints. Helpers keep no state, so their effect depends on which tables and columns
 * exist when a migration calls them.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Debug
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Declared as an object, so Dagger calls its provider functions on the one instance. The alter
 * helpers are plain public functions that the migrate bodies call directly.
 */
@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context, migrations: @JvmSuppressWildcards Set<Migration>): AppDatabase {
        // The name is the database file Room opens in the app's database directory. Multi-instance
        // invalidation lets other instances opened on the same file, including ones in another
        // process, see table changes. AUTOMATIC journal mode lets Room choose write-ahead logging,
        // or truncate mode on low-memory devices.
        val builder = Room.databaseBuilder(context, AppDatabase::class.java, "TrackAPack")
            .addMigrations(*migrations.toTypedArray())
            .enableMultiInstanceInvalidation()
            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)

        //fall back to destructive migration unless a debugger is attached
        if (Debug.isDebuggerConnected() == false) {
            // With this set, a stored version that has no migration chain makes Room drop and
            // recreate every table, and the rows are lost. Without it, when a debugger was
            // attached at the moment this provider ran, Room throws instead, which exposes the
            // gap. The check happens once, when the singleton is built.
            builder.fallbackToDestructiveMigration()
        }
        // build() only configures the database. Room opens the file and runs the migrations on the
        // first readable or writable access, so migration errors surface at that first query
        // rather than here.
        return builder.build()
    }

    /**
     * A single hop from version 1 to 65. Among the migrations in this file it is the only one that
     * starts below 65, so a file at versions 2 to 64 has no chain here and falls under the rule
     * set in provideDatabase. Its body rebuilds five tables from upper-case column names into
     * camelCase schemas, and the reason table also changes its name.
     */
    @Provides
    @Singleton
    fun provideMigration1To65(): Migration {
        return object : Migration(1,65) {
            /**
             * The five blocks do not depend on one another, and none is wrapped in try. Any
             * SQLiteException, such as a missing source table or column, leaves migrate, and Room
             * fails to open the database.
             */
            override fun migrate(database: SupportSQLiteDatabase) {
                //Alter 'TABLE_MOBILE_MENU_ACCESS' table
                database.execSQL("CREATE TABLE IF NOT EXISTS MENU_ACCESSS_BACKUP \n" +
                        "            ( accessId INTEGER NOT NULL, defaultAccessName TEXT NOT NULL, accessDescription TEXT NOT NULL,    \n" +
                        "            accessSequence INTEGER NOT NULL, isScreenAccess INTEGER NOT NULL, isMandatoryFlag TEXT NOT NULL, \n"  +
                        "            PRIMARY KEY(accessId)) ")

                // accessId is the only primary key column and is declared INTEGER, so SQLite uses
                // it as the rowid and it takes the key_id values unchanged. Under OR REPLACE, two
                // source rows with the same key_id leave only the one copied later.
                database.execSQL("INSERT OR REPLACE INTO MENU_ACCESSS_BACKUP(\n" +
                        "            accessId, defaultAccessName, accessDescription, accessSequence, isScreenAccess, isMandatoryFlag) \n" +
                        "            SELECT key_id, DEFAULT_ACCESS_NAME, ACCESS_DESCRIPTION, ACCESS_SEQUENCE, IS_SCREEN_ACCESS,\n" +
                        "            IS_MANDATORY_FL FROM TABLE_MOBILE_MENU_ACCESS")

                // The drop comes after the copy so the rows already sit in the backup. The rename
                // must wait for this drop because the old name stays taken until now.
                database.execSQL("DROP TABLE TABLE_MOBILE_MENU_ACCESS ")

                // After the rename the table has its old name again, so queries naming
                // TABLE_MOBILE_MENU_ACCESS still resolve, now against the camelCase columns.
                database.execSQL("ALTER TABLE MENU_ACCESSS_BACKUP RENAME TO TABLE_MOBILE_MENU_ACCESS")


                //Alter 'REASONS' table.
                database.execSQL("CREATE TABLE IF NOT EXISTS REASONS_BACKUP  \n" +
                        "            (clientRefMasterId INTEGER UNIQUE  NOT NULL, clientRefMasterType TEXT,  \n" +
                        "            clientRefMasterCd TEXT NOT NULL,  isDeleteFl TEXT NOT NULL,  reasonId INTEGER NOT NULL, \n" +
                        "            reasonCd TEXT, reasonName TEXT NOT NULL, PRIMARY KEY(clientRefMasterId)) ")

                // clientRefMasterId is both UNIQUE and the INTEGER primary key, and REASON_ID_FMLM
                // feeds reasonId. Under OR REPLACE, a NULL bound for a NOT NULL column with no
                // default, such as reasonName, aborts the statement with a constraint error
                // instead of being replaced.
                database.execSQL("INSERT OR REPLACE INTO REASONS_BACKUP(clientRefMasterId, clientRefMasterType, \n" +
                        "            clientRefMasterCd, isDeleteFl, reasonId, reasonCd, reasonName) \n" +
                        "            SELECT CLIENT_REF_MASTER_ID, CLIENT_REF_MASTER_TYPE, CLIENT_REF_MASTER_CD, IS_DELETE_FL, \n" +
                        "            REASON_ID_FMLM, REASON_CD, REASON_NAME FROM TABLE_GET_ALL_REASONS ")

                database.execSQL("DROP TABLE TABLE_GET_ALL_REASONS ")

                // Unlike the other blocks, this rebuilt table ends up under a new name,
                // TABLE_REASONS, and TABLE_GET_ALL_REASONS no longer exists afterward.
                // alterGetAllReasonsTable repeats this same sequence.
                database.execSQL("ALTER TABLE REASONS_BACKUP RENAME TO TABLE_REASONS ")


                //Alter 'TABLE_LANGUAGE' table.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LANGUAGE_BACKUP  \n" +
                        "            (clientRefMasterId INTEGER UNIQUE  NOT NULL, clientRefMasterType TEXT NOT NULL, \n" +
                        "            clientRefMasterCd TEXT  NOT NULL, isDeleteFlag TEXT  NOT NULL, languageName TEXT NOT NULL," +
                        "\t        PRIMARY KEY(clientRefMasterId)) ")

                // IS_DELETE_FL feeds isDeleteFlag here, while the reason table above keeps the
                // name isDeleteFl for its column.
                database.execSQL("INSERT OR REPLACE INTO TABLE_LANGUAGE_BACKUP(clientRefMasterId, clientRefMasterType, \n" +
                        "            clientRefMasterCd, isDeleteFlag, languageName) SELECT CLIENT_REF_MASTER_ID, CLIENT_REF_MASTER_TYPE, \n" +
                        "            CLIENT_REF_MASTER_CD, IS_DELETE_FL, LANGUAGE_NAME FROM TABLE_LANGUAGE")

                database.execSQL("DROP TABLE TABLE_LANGUAGE ")

                database.execSQL("ALTER TABLE TABLE_LANGUAGE_BACKUP RENAME TO TABLE_LANGUAGE")


                //Alter 'TABLE_ALERTS' table.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ALERTS_BACKUP \n" +
                        "                (alertName TEXT NOT NULL DEFAULT \"\", alertAccess INTEGER, PRIMARY KEY(alertName))")

                // alertName is a TEXT primary key, so it is not the rowid. OR REPLACE still keeps
                // only one row per distinct ALERT_NAME.
                database.execSQL("INSERT OR REPLACE INTO TABLE_ALERTS_BACKUP ( alertName, alertAccess) SELECT ALERT_NAME, ALERT_ACCESS FROM TABLE_ALERTS")

                database.execSQL("DROP TABLE  TABLE_ALERTS")

                database.execSQL("ALTER TABLE TABLE_ALERTS_BACKUP RENAME TO TABLE_ALERTS")


                //Alter 'TABLE_LABELS' table.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LABELS_BACKUP (labelKey TEXT NOT NULL, \n" +
                        "            labelValue TEXT NOT NULL, PRIMARY KEY(labelKey))")

                // LABEL_NAME becomes labelKey, the primary key, so labels that share a name
                // collapse to the one copied later.
                database.execSQL("INSERT OR REPLACE INTO TABLE_LABELS_BACKUP ( labelKey, labelValue ) \n" +
                        "            SELECT LABEL_NAME, LABEL_VALUE FROM TABLE_LABELS")

                database.execSQL("DROP TABLE  TABLE_LABELS")

                database.execSQL("ALTER TABLE TABLE_LABELS_BACKUP RENAME TO TABLE_LABELS")
            }
        }
    }

    @Provides
    @Singleton
    fun provideMigration65To66(): Migration {
        return object : Migration(65,66) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This is the same correlated fill as alterShipmentStatusTable74, and it runs only
                // when TABLE_SHIPMENT_STATUS already has a clientNodeId column. Rows whose
                // shipmentLocationId has no match in TABLE_SHIPMENT_LOCATION are set to NULL
                // rather than left as they were.
                if (hasColumn(database, "TABLE_SHIPMENT_STATUS", "clientNodeId")) {
                    // For example, a status row with shipmentLocationId 7 reads the location row
                    // whose key is 7 and takes its clientNodeId, say 42. In the schema these
                    // helpers build, shipmentLocationId is the location table's primary key, so at
                    // most one row matches.
                    database.execSQL("UPDATE TABLE_SHIPMENT_STATUS SET clientNodeId = (SELECT TABLE_SHIPMENT_LOCATION.clientNodeId FROM TABLE_SHIPMENT_LOCATION  WHERE TABLE_SHIPMENT_LOCATION.shipmentLocationId = TABLE_SHIPMENT_STATUS.shipmentLocationId)")
                }
            }
        }
    }

    /**
     * Runs in this order: it adds columns to TABLE_LOGIN, rebuilds three tables through helpers,
     * adds twenty-one columns to TABLE_SHIPMENT_LOCATION, fixes up the battery tracking menu row,
     * rebuilds the alert content table and creates the chat labels table. The shipment location
     * columns have to exist before 67 to 68, whose rebuild copies them by name.
     */
    @Provides
    @Singleton
    fun provideMigration66To67(): Migration {
        return object : Migration(66,67) {
            /**
             * ADD COLUMN appends each column at the end of the table. SQLite requires a default
             * for a NOT NULL column added this way, which is why each NOT NULL column here carries
             * one, and existing rows take that default. Adding a column that already exists raises
             * a duplicate column SQLiteException that nothing here catches.
             */
            override fun migrate(database: SupportSQLiteDatabase) {
                // add fields to table_login table
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN productDomain TEXT NOT NULL DEFAULT ''")
                // The column added just above and these ten give TABLE_LOGIN the same extra
                // columns that alterUserTable declares in its rebuilt schema.
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN awsRegion TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN awsPoolID TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN awsBucket TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseApplicationID TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseApiKey TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseProjectId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseDatabaseUrl TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseStorageBucket TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseGcmSenderId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE TABLE_LOGIN ADD COLUMN fBaseCrashlyticsApiKey TEXT NOT NULL DEFAULT ''")

                //changing primary key in 'TABLE_CUSTOM_FIELDS' table
                alterCustomFieldsTableTo67(database)

                //changing primary key in 'FORM_STATUS' table
                alterFormStatusTableTo67(database)

                //changing primary key in 'TABLE_FORM_BUILDER' table
                alterFormBuilderTable(database)

                //add 'movementType'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN movementType TEXT DEFAULT ''")

                //add 'orderTypeCd'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN orderTypeCd TEXT DEFAULT ''")

                //add 'shipmentOrderPaymentType'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN shipmentOrderPaymentType TEXT DEFAULT ''")

                //add 'clientName'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN clientName TEXT DEFAULT ''")

                //add 'deliveryLocationType'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN deliveryLocationType TEXT DEFAULT ''")

                //add 'branchName'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN branchName TEXT DEFAULT ''")

                //add 'noOfItems'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN noOfItems INTEGER NOT NULL DEFAULT 0")

                //add 'noOfAttempts'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN noOfAttempts INTEGER NOT NULL DEFAULT 0")

                //add 'packageVolume'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN packageVolume REAL NOT NULL DEFAULT 0.0")

                //add 'addressLine1'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN addressLine1 TEXT DEFAULT ''")

                //add 'addressLine2'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN addressLine2 TEXT DEFAULT ''")

                //add 'apartment'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN apartment TEXT DEFAULT ''")

                //add 'streetName'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN streetName TEXT DEFAULT ''")

                //add 'landmark'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN landmark TEXT DEFAULT ''")

                //add 'locality'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN locality TEXT DEFAULT ''")

                //add 'city'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN city TEXT DEFAULT ''")

                //add 'state'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN state TEXT DEFAULT ''")

                //add 'country'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN country TEXT DEFAULT ''")

                //add 'pincode'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN pincode TEXT DEFAULT ''")

                //add 'timeWindowConfirmedBy'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN timeWindowConfirmedBy TEXT DEFAULT ''")

                //add 'manifestId'
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN manifestId TEXT DEFAULT ''")

                //Updating appendBatteryTrackingFL in TABLE_MOBILE_MENU_ACCESS table

                database.execSQL("UPDATE TABLE_MOBILE_MENU_ACCESS SET "
                        + "accessDescription = 'Append Battery Tracking' WHERE"
                        + " defaultAccessName = 'appendBatteryTrackingFl'")

                // Together with the UPDATE above, this handles both cases for the battery tracking
                // row. An existing row only has its description set, while the count guard lets
                // the SELECT produce a row only when no row already has that defaultAccessName.
                // accessId is left out, so SQLite assigns the next rowid, normally one above the
                // largest key. By type affinity, the quoted '1' and '0' are stored as integers in
                // the INTEGER columns, while isMandatoryFlag, a TEXT column, keeps the text '1'.
                database.execSQL(
                        "INSERT INTO TABLE_MOBILE_MENU_ACCESS (defaultAccessName,"
                                + " accessDescription, accessSequence, isScreenAccess, isMandatoryFlag)"
                                + " SELECT 'appendBatteryTrackingFl', 'Append Battery Tracking', '1', '0', '1'"
                                + " WHERE (Select count(*) from TABLE_MOBILE_MENU_ACCESS where defaultAccessName = 'appendBatteryTrackingFl') = 0")


                //Added new table 'CENTRAL_ALERT_CONTENT'
                database.execSQL("CREATE TABLE IF NOT EXISTS ALERT_CONTENT_BACKUP \n" +
                        "            ( id INTEGER NOT NULL, alertKeyType INTEGER NOT NULL, alertDescription TEXT, \n" +
                        "            messageFormat TEXT NOT NULL, notificationIcon TEXT NOT NULL, notificationTitle TEXT NOT NULL, \n" +
                        "            autoCallFl TEXT NOT NULL,  subType TEXT NOT NULL,  shortName TEXT NOT NULL,  alertFormatDesc TEXT NOT NULL,  alertKeyDesc TEXT NOT NULL," +
                        "\t        PRIMARY KEY(id)) ")

                // The source mixes upper-case columns such as key_id and MSG_FORMAT with camelCase
                // ones, and some are renamed on the way: autoCallFlag to autoCallFl and
                // alertKeyDescription to alertKeyDesc. Every source name must exist in
                // CENTRAL_ALERT_CONTENT, or the statement fails and the whole migration stops.
                database.execSQL("INSERT OR REPLACE INTO ALERT_CONTENT_BACKUP(id, alertKeyType, alertDescription, messageFormat, notificationIcon, \n" +
                        "            notificationTitle, autoCallFl, subType, shortName, alertFormatDesc, alertKeyDesc) SELECT key_id, ALERT_KEY_TYPE, ALERT_DESCRIPTION,\n" +
                        "            MSG_FORMAT, NOTIFICATION_ICON, notificationTitle, autoCallFlag,\n" +
                        "            subType, shortName, alertFormatDescription, alertKeyDescription FROM CENTRAL_ALERT_CONTENT ")

                database.execSQL("DROP TABLE CENTRAL_ALERT_CONTENT ")

                database.execSQL("ALTER TABLE ALERT_CONTENT_BACKUP RENAME TO CENTRAL_ALERT_CONTENT")


                //Added new table 'TABLE_CHAT_LABELS'
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_CHAT_LABELS  \n" +
                        "            (chatLabelMasterId INTEGER  NOT NULL, labelName TEXT NOT NULL,  labelDescription TEXT NOT NULL, labelId INTEGER NOT NULL, labelKey TEXT NOT NULL, labelValue TEXT , \n" +
                        "\t        PRIMARY KEY(chatLabelMasterId)) ")
            }
        }
    }

    /**
     * Rebuilds the shipment location table first and adds distance afterward. In the other order,
     * the rebuild's explicit column list would leave distance behind.
     */
    @Provides
    @Singleton
    fun provideMigration67To68(): Migration {
        return object : Migration(67,68) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //alter 'SHIPMENT_LOCATION' table
                alterShipmentLocationTableTo67(database)

                //add 'distance' column to TABLE_SHIPMENT_LOCATION table
                database.execSQL("ALTER TABLE TABLE_SHIPMENT_LOCATION ADD COLUMN distance REAL NOT NULL DEFAULT 0.0")
            }
        }
    }

    /**
     * Swaps the unassigned order view for one listing every location whose status is not
     * DELIVERED, sorted by shipmentDetailsId ascending. DROP VIEW has no IF EXISTS, so a file
     * without this view throws here and the migration fails.
     */
    @Provides
    @Singleton
    fun provideMigration68To69(): Migration {
        return object : Migration(68,69) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //drop 'getUnAssignedOrder' view
                database.execSQL("DROP VIEW VIEW_UN_ASSIGNED_ORDER")
                // The CREATE runs right after the drop, so IF NOT EXISTS never finds the old
                // definition here. A view stores no rows of its own and is evaluated against
                // TABLE_SHIPMENT_LOCATION on each query.
                database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_UN_ASSIGNED_ORDER` AS " +
                        "SELECT locationStatusCd, address, latitude, longitude, clientNodeId, packageStatusCd, shipmentDetailsId, shipmentLocationId " +
                        "FROM TABLE_SHIPMENT_LOCATION WHERE TABLE_SHIPMENT_LOCATION.locationStatusCd != 'DELIVERED' ORDER BY shipmentDetailsId ASC")
            }
        }
    }

    /**
     * Redefines both order views, rebuilds the aggregated view and the shipment location table,
     * and creates the scanned order and barcode tables. Nothing here catches, apart from inside
     * alterShipmentLocationTableTo67, so a missing view makes this step fail.
     */
    @Provides
    @Singleton
    fun provideMigration69To70(): Migration {
        return object : Migration(69,70) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //drop 'getUnAssignedOrder' view
                database.execSQL("DROP VIEW VIEW_UN_ASSIGNED_ORDER")
                // The filter now excludes four status codes. Grouping by clientNodeId plus
                // awbNumber, or by shipmentLocationId when awbNumber is empty, gives one row per
                // waybill per node. For example, two pending rows at node 5 that share awbNumber
                // A1 show as one row, while rows with an empty awbNumber stay separate. A NULL
                // awbNumber makes the != test NULL, so the CASE also falls to shipmentLocationId.
                // Columns that are not grouped come from one row of each group, and SQL does not
                // fix which row.
                database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_UN_ASSIGNED_ORDER` AS SELECT locationStatusCd, address, latitude, longitude, clientNodeId, packageStatusCd, shipmentDetailsId, shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE locationStatusCd NOT IN ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') GROUP BY clientNodeId, (CASE WHEN awbNumber != '' THEN awbNumber ELSE shipmentLocationId END) ORDER BY shipmentDetailsId ASC")

                //drop 'getAssignedOrderView' view
                database.execSQL("DROP VIEW VIEW_ASSIGNED_ORDER")
                // This view does not group, so every row whose status is outside those four codes
                // appears once, highest shipmentDetailsId first. It reads columns added in 66 to
                // 67, such as branchName, clientName and noOfItems, so it relies on those columns
                // being present.
                database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ASSIGNED_ORDER` AS SELECT locationStatusCd, address, latitude, longitude, clientNodeId, packageStatusCd, clientNodePhone, deliveryOrder,  branchName, clientName, deliveryLocationType, shipmentOrderPaymentType, priority, shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, nodeMobileNumbers, startTimeWindow, endTimeWindow, orderState, awbNumber, serviceTimeInMinutes, isPartialDeliveryAllowedFl, estimatedDeliveryfee, noOfAttempts, packageVolume, noOfItems, estimatedDeliveryfee, packageWeight, shipmentNotes, clientNodeName, addressLine1, addressLine2, locality, timeWindowConfirmedBy, shipmentDetailsId, shipmentLocationId, packageValue, originClientNodeId, destClientNodeId, clientBranchId, orderNo FROM TABLE_SHIPMENT_LOCATION WHERE locationStatusCd NOT IN  ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') ORDER BY shipmentDetailsId DESC");

                //drop and recreate 'getAggregatedOrders' view
                alterAggregatedOrderView(database)

                //alter 'SHIPMENT_LOCATION' table
                alterShipmentLocationTableTo67(database)

                //create `SCANNED_ORDERS` table.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SCANNED_ORDERS \n" +
                        "                (shipmentId INTEGER NOT NULL, orderNo TEXT , destClientNodeName TEXT NOT NULL, \n" +
                        "                 destinationAddr TEXT NOT NULL, isChecked INTEGER NOT NULL, response TEXT NOT NULL, \n" +
                        "                 PRIMARY KEY(shipmentId)) ")

                //create `TABLE_LOAD_UNLOAD_BARCODE` table.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LOAD_UNLOAD_BARCODE \n" +
                        "                (id INTEGER NOT NULL, continuousScanBarcode TEXT NOT NULL, PRIMARY KEY(id)) ")
            }
        }
    }

    @Provides
    @Singleton
    fun provideMigration70To71(): Migration {
        return object : Migration(70,71) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Both columns are NOT NULL with a default of 0.0, so every existing market
                // location row reads 0.0 for distance and for duration until it is written again.
                database.execSQL("ALTER TABLE TABLE_MY_MARKET_LOCATION_DATA ADD COLUMN distance REAL NOT NULL DEFAULT 0.0")

                database.execSQL("ALTER TABLE TABLE_MY_MARKET_LOCATION_DATA ADD COLUMN duration REAL NOT NULL DEFAULT 0.0")
            }
        }
    }

    /**
     * Recreates the unassigned view with the same definition that 69 to 70 gives it, rebuilds the
     * completed order table, and reruns the custom field and form status rebuilds from 66 to 67.
     * On tables already in their target shape those rebuilds copy the rows over once more. For
     * custom fields, moduleName is outside the copied column list, so every row takes its default
     * again.
     */
    @Provides
    @Singleton
    fun provideMigration71To72(): Migration {
        return object : Migration(71,72) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //drop 'getUnAssignedOrder' view
                database.execSQL("DROP VIEW VIEW_UN_ASSIGNED_ORDER")
                // The drop has to come first, because CREATE VIEW IF NOT EXISTS alone would keep
                // whatever definition is already stored.
                database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_UN_ASSIGNED_ORDER` AS SELECT locationStatusCd, address, latitude, longitude, clientNodeId, packageStatusCd, shipmentDetailsId, shipmentLocationId FROM TABLE_SHIPMENT_LOCATION WHERE locationStatusCd NOT IN ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') GROUP BY clientNodeId, (CASE WHEN awbNumber != '' THEN awbNumber ELSE shipmentLocationId END) ORDER BY shipmentDetailsId ASC")

                //alter completed order table
                alterCompletedOrdersTableTo75(database)

                //alter 'CUSTOM_FIELD' table
                alterCustomFieldsTableTo67(database)

                //alter 'TABLE_FORM_STATUS' table
                alterFormStatusTableTo67(database)
            }
        }
    }

    /**
     * Rebuilds the shipment location table with the same helper and schema used in 67 to 68 and 69
     * to 70, then rebuilds TABLE_ODOMETER through alterOdometerTable73. Neither call is wrapped
     * here.
     */
    @Provides
    @Singleton
    fun provideMigration72To73(): Migration {
        return object : Migration(72,73) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //alter 'SHIPMENT_LOCATION' table
                alterShipmentLocationTableTo67(database)

                //Added table 'TABLE_ODOMETER'
                alterOdometerTable73(database)
            }
        }
    }

    /**
     * Delegates to alterShipmentStatusTable74, which rebuilds the status table with clientNodeId
     * and then fills it. That helper catches nothing, so any failure in it fails this migration.
     */
    @Provides
    @Singleton
    fun provideMigration73To74(): Migration {
        return object : Migration(73,74) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //Added column 'clientNodeId' in TABLE_SHIPMENT_STATUS
                alterShipmentStatusTable74(database)
            }
        }
    }

    /**
     * Calls alterScannedOrderTable75, whose two CREATE IF NOT EXISTS statements match the ones 69
     * to 70 already ran, so a file that came through that step gains nothing here.
     */
    @Provides
    @Singleton
    fun provideMigration74To75(): Migration {
        return object : Migration(74,75) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //Added table 'TABLE_LOAD_UNLOAD_BARCODE'
                alterScannedOrderTable75(database)
            }
        }
    }

    /**
     * Rebuilds TABLE_SCANNED_ORDERS to add isManifest and manifestId. alterScannedOrderTable75To76
     * shows the values the copied rows take for them.
     */
    @Provides
    @Singleton
    fun provideMigration75To76(): Migration {
        return object : Migration(75,76) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Added new columns 'isManifest' and 'manifestId' in 'SCANNED_ORDERS' table
                alterScannedOrderTable75To76(database)

            }
        }
    }

    /**
     * Called from the catch in alterCustomFieldsTableTo67 after a SQLiteException. Its statements
     * are the same as that function's try body, so it repeats the rebuild from the start. CREATE
     * IF NOT EXISTS does not fail if the failed attempt already made the backup table.
     */
    fun alterCustomFieldsTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_CUSTOM_FIELDS_BACKUP  \n" +
                "                (shipmentLocationId INTEGER NOT NULL , " +
                "shipmentDetailsId INTEGER NOT NULL, customFieldData TEXT NOT NULL, \n" +
                "                localisationStatus INTEGER, moduleName TEXT NOT NULL DEFAULT '', PRIMARY KEY(shipmentLocationId)) ")

        // moduleName is not in the column list, so each copied row gets the declared default.
        // localisationStatus may be NULL, since that column is not NOT NULL.
        database.execSQL("INSERT OR REPLACE INTO TABLE_CUSTOM_FIELDS_BACKUP(shipmentLocationId, shipmentDetailsId, \n" +
                "                customFieldData, localisationStatus) SELECT shipmentLocationId, shipmentDetailsId, \n" +
                "                customFieldData, localisationStatus FROM TABLE_CUSTOM_FIELDS ")

        database.execSQL("DROP TABLE TABLE_CUSTOM_FIELDS ")

        // Renaming the backup restores the TABLE_CUSTOM_FIELDS name, now with shipmentLocationId
        // as the sole key, so the table holds at most one row per location.
        database.execSQL("ALTER TABLE TABLE_CUSTOM_FIELDS_BACKUP RENAME TO TABLE_CUSTOM_FIELDS ")
    }

    /**
     * Rebuilds TABLE_CUSTOM_FIELDS inside a try. On SQLiteException it first calls
     * alterCustomFieldsTable and then reports the exception; on IllegalStateException it only
     * reports. Neither caught exception leaves this function, so the calling migration continues
     * with whatever the completed statements left behind.
     */
    fun alterCustomFieldsTableTo67(database: SupportSQLiteDatabase){
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_CUSTOM_FIELDS_BACKUP  \n" +
                    "                (shipmentLocationId INTEGER NOT NULL , " +
                    "shipmentDetailsId INTEGER NOT NULL, customFieldData TEXT NOT NULL, \n" +
                    "                localisationStatus INTEGER, moduleName TEXT NOT NULL DEFAULT '', PRIMARY KEY(shipmentLocationId)) ")

            // shipmentLocationId is the single INTEGER primary key and so the rowid. For example,
            // old rows (7, 100) and (7, 101) for shipmentLocationId and shipmentDetailsId leave
            // only the one copied later.
            database.execSQL("INSERT OR REPLACE INTO TABLE_CUSTOM_FIELDS_BACKUP(shipmentLocationId, shipmentDetailsId, \n" +
                    "                customFieldData, localisationStatus) SELECT shipmentLocationId, shipmentDetailsId, \n" +
                    "                customFieldData, localisationStatus FROM TABLE_CUSTOM_FIELDS ")

            database.execSQL("DROP TABLE TABLE_CUSTOM_FIELDS ")

            database.execSQL("ALTER TABLE TABLE_CUSTOM_FIELDS_BACKUP RENAME TO TABLE_CUSTOM_FIELDS ")

        } catch (exception: SQLiteException) {
            // This runs before the reporting lines. If the fallback throws as well, its exception
            // propagates out of migrate, and the first exception is never reported.
            alterCustomFieldsTable(database)
            // FirebaseCrashlytics.log attaches the message to the next crash or non-fatal report,
            // and recordException files the exception as a non-fatal event, while the migration
            // keeps going.
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * Rebuilds TABLE_FEEDBACK from upper-case columns and copies by position, since the INSERT
     * names no target columns: key_id goes to id, SHIPMENT_ID to shipmentDetailsId,
     * FEEDBACK_RATING to rating and so on. The SELECT order therefore has to follow the CREATE
     * order. alterFeedbackTableTo67 calls it when its own attempt throws SQLiteException.
     */
    fun alterFeedbackTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FEEDBACK_BACKUP \n" +
                "                (id INTEGER NOT NULL, shipmentDetailsId INTEGER NOT NULL, shipmentLocationId INTEGER NOT NULL,  \n" +
                "                customerName TEXT NOT NULL, customerComment TEXT, rating REAL DEFAULT 0.0, imageName TEXT NOT NULL DEFAULT '', PRIMARY KEY(id))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_FEEDBACK_BACKUP SELECT key_id, SHIPMENT_ID, SHIPMENT_LOCATION_ID, \n" +
                "        CUSTOMER_NAME, CUSTOMER_COMMENTS, FEEDBACK_RATING, IMAGE_NAME FROM TABLE_FEEDBACK")

        database.execSQL("DROP TABLE  TABLE_FEEDBACK")

        database.execSQL("ALTER TABLE TABLE_FEEDBACK_BACKUP RENAME TO TABLE_FEEDBACK")
    }

    /**
     * SELECT * pairs columns by position, so the old TABLE_COMPLETED_ORDER must have exactly the
     * 38 columns declared here, or SQLite rejects the INSERT for a wrong value count. SQLite
     * checks only the count, so a source column in a different position lands in whichever column
     * holds that position.
     */
    fun alterCompletedOrdersTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_COMPLETED_ORDER_BACKUP  \n" +
                "            ( shipmentLocationId INTEGER NOT NULL , shipmentDetailsId INTEGER NOT NULL , deliveryOrder TEXT , locationStatusCd TEXT , \n" +
                "            capacityInUnits INTEGER , capacityInVolume REAL , capacityInWeight REAL , serviceTimeInMins INTEGER , \n" +
                "            startTimeWindow INTEGER DEFAULT 0 , endTimeWindow INTEGER DEFAULT 0 , packageValue REAL, \n" +
                "            shipmentOrderTypeCd TEXT , startDt TEXT , endDt TEXT , deliveryTypeCd TEXT , \n" +
                "            paymentType TEXT , originClientNodeId INTEGER , destClientNodeId INTEGER , clientNodeName TEXT , \n" +
                "            clientShipmentId TEXT , clientBranchId INTEGER , clientNodeId INTEGER , address TEXT , \n" +
                "            latitude REAL DEFAULT 0.0 , longitude REAL DEFAULT 0.0 , clientNodePhone TEXT , orderType TEXT, \n" +
                "            timestamp TEXT , completeOrderTimestamp TEXT , eta TEXT , orderSequence INTEGER , \n" +
                "            isPartialDeliveryAllowedFl TEXT , calculatedEndDate TEXT , nodeMobileNumbers TEXT , packageStatusCd TEXT , \n" +
                "            noOfAttempts INTEGER , locationCustomFormCount INTEGER , noOfAttemptsForCustomForm INTEGER, \n" +
                "\t        PRIMARY KEY(shipmentLocationId)) ")

        // OR REPLACE keys on shipmentLocationId, so duplicate location ids in the old table leave
        // the row copied later.
        database.execSQL("INSERT OR REPLACE INTO TABLE_COMPLETED_ORDER_BACKUP SELECT * FROM TABLE_COMPLETED_ORDER")

        database.execSQL("DROP TABLE TABLE_COMPLETED_ORDER ")

        database.execSQL("ALTER TABLE TABLE_COMPLETED_ORDER_BACKUP RENAME TO TABLE_COMPLETED_ORDER")
    }

    /**
     * Widens TABLE_COMPLETED_ORDER with address, item and fee columns. The 38 existing columns are
     * copied by name and the new ones start at their defaults, so a copied row reads noOfItems 0
     * and packageVolume 0.0. Both catches only report, with no fallback rebuild, so the table is
     * left as the last completed statement made it.
     */
    fun alterCompletedOrdersTableTo75(database: SupportSQLiteDatabase){
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_COMPLETED_ORDER_BACKUP  \n" +
                    "            ( shipmentLocationId INTEGER NOT NULL , shipmentDetailsId INTEGER NOT NULL , deliveryOrder TEXT , locationStatusCd TEXT , \n" +
                    "            capacityInUnits INTEGER , capacityInVolume REAL , capacityInWeight REAL , serviceTimeInMins INTEGER , \n" +
                    "            startTimeWindow INTEGER DEFAULT 0 , endTimeWindow INTEGER DEFAULT 0 , packageValue REAL, \n" +
                    "            shipmentOrderTypeCd TEXT , startDt TEXT , endDt TEXT , deliveryTypeCd TEXT , \n" +
                    "            paymentType TEXT , originClientNodeId INTEGER , destClientNodeId INTEGER , clientNodeName TEXT , \n" +
                    "            clientShipmentId TEXT , clientBranchId INTEGER , clientNodeId INTEGER , address TEXT , \n" +
                    "            latitude REAL DEFAULT 0.0 , longitude REAL DEFAULT 0.0 , clientNodePhone TEXT , orderType TEXT, \n" +
                    "            timestamp TEXT , completeOrderTimestamp TEXT , eta TEXT , orderSequence INTEGER , \n" +
                    "            isPartialDeliveryAllowedFl TEXT , calculatedEndDate TEXT , nodeMobileNumbers TEXT , packageStatusCd TEXT , \n" +
                    "            noOfAttempts INTEGER , locationCustomFormCount INTEGER , noOfAttemptsForCustomForm INTEGER, \n" +
                    "            clientName TEXT DEFAULT '', deliveryLocationType TEXT DEFAULT '', branchName TEXT DEFAULT '', noOfItems INTEGER NOT NULL DEFAULT 0, \n" +
                    "            packageVolume REAL NOT NULL DEFAULT 0.0, addressLine1 TEXT DEFAULT '', addressLine2 TEXT DEFAULT '', apartment TEXT DEFAULT '', \n" +
                    "            streetName TEXT DEFAULT '', landmark TEXT DEFAULT '', locality TEXT DEFAULT '', city TEXT DEFAULT '', state TEXT DEFAULT '', country TEXT DEFAULT '', \n" +
                    "            packageWeight REAL NOT NULL DEFAULT 0.0, cashAmount REAL NOT NULL DEFAULT 0.0, \n" +
                    "            estimatedDeliveryFee REAL NOT NULL DEFAULT 0.0, deliveryType TEXT DEFAULT '', \n" +
                    "\t        PRIMARY KEY(shipmentLocationId)) ")

            // The column names appear on both sides, so their order in the old table does not
            // matter here, unlike the SELECT * in alterCompletedOrdersTable. Only the names must
            // exist in the source.
            database.execSQL("INSERT OR REPLACE INTO TABLE_COMPLETED_ORDER_BACKUP(shipmentLocationId, shipmentDetailsId, deliveryOrder, locationStatusCd,\n" +
                    "             capacityInUnits, capacityInVolume, capacityInWeight, serviceTimeInMins, startTimeWindow, endTimeWindow, packageValue,\n" +
                    "             shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, paymentType, originClientNodeId, destClientNodeId, clientNodeName,\n" +
                    "             clientShipmentId, clientBranchId, clientNodeId, address, latitude, longitude, clientNodePhone, orderType,\n" +
                    "             timestamp, completeOrderTimestamp, eta, orderSequence, isPartialDeliveryAllowedFl, calculatedEndDate, nodeMobileNumbers, packageStatusCd,\n" +
                    "             noOfAttempts, locationCustomFormCount, noOfAttemptsForCustomForm)\n" +
                    "             SELECT shipmentLocationId, shipmentDetailsId, deliveryOrder, locationStatusCd,\n" +
                    "             capacityInUnits, capacityInVolume, capacityInWeight, serviceTimeInMins, startTimeWindow, endTimeWindow, packageValue,\n" +
                    "             shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, paymentType, originClientNodeId, destClientNodeId, clientNodeName,\n" +
                    "             clientShipmentId, clientBranchId, clientNodeId, address, latitude, longitude, clientNodePhone, orderType,\n" +
                    "             timestamp, completeOrderTimestamp, eta, orderSequence, isPartialDeliveryAllowedFl, calculatedEndDate, nodeMobileNumbers, packageStatusCd,\n" +
                    "             noOfAttempts, locationCustomFormCount, noOfAttemptsForCustomForm FROM TABLE_COMPLETED_ORDER")

            // If the copy had failed, control would already be in a catch, so the old table is
            // dropped only after its rows are in the backup.
            database.execSQL("DROP TABLE TABLE_COMPLETED_ORDER")

            database.execSQL("ALTER TABLE TABLE_COMPLETED_ORDER_BACKUP RENAME TO TABLE_COMPLETED_ORDER")
        } catch (exception: SQLiteException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * Has the same shape as alterFeedbackTable, but reads the camelCase columns of a
     * TABLE_FEEDBACK already in that form and gives customerComment a default. A SQLiteException,
     * for example from missing camelCase columns, leads to alterFeedbackTable, which reads the
     * upper-case names instead.
     */
    fun alterFeedbackTableTo67(database: SupportSQLiteDatabase){
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FEEDBACK_BACKUP \n" +
                    "                    (id INTEGER NOT NULL, shipmentDetailsId INTEGER NOT NULL, shipmentLocationId INTEGER NOT NULL,  \n" +
                    "                    customerName TEXT NOT NULL, customerComment TEXT DEFAULT '', rating REAL DEFAULT 0.0, imageName TEXT NOT NULL DEFAULT '', PRIMARY KEY(id))")

            // This is a positional copy, with the SELECT listing the seven columns in CREATE order
            // so that each name lines up with itself.
            database.execSQL("INSERT OR REPLACE INTO TABLE_FEEDBACK_BACKUP SELECT id, shipmentDetailsId, shipmentLocationId, \n" +
                    "            customerName, customerComment, rating, imageName FROM TABLE_FEEDBACK")

            database.execSQL("DROP TABLE  TABLE_FEEDBACK")

            database.execSQL("ALTER TABLE TABLE_FEEDBACK_BACKUP RENAME TO TABLE_FEEDBACK")
        } catch (exception: SQLiteException) {
            alterFeedbackTable(database)
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * Converts TABLE_FORM_BUILDER from upper-case columns during 66 to 67, with no try around it,
     * so any SQLiteException here ends that migration. id is left out of the copy, and because it
     * is the single INTEGER primary key, SQLite numbers rows afresh: three old rows become ids 1,
     * 2 and 3 in the order they are read.
     */
    fun alterFormBuilderTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FORM_BUILDER_BACKUP \n" +
                "                (id INTEGER NOT NULL, formID TEXT DEFAULT '', formGroupId TEXT DEFAULT '', \n" +
                "                pageName TEXT NOT NULL DEFAULT '', moduleName TEXT NOT NULL DEFAULT '', \n" +
                "                sectionName TEXT NOT NULL DEFAULT '', formName TEXT NOT NULL DEFAULT '', isFormLoaded TEXT NOT NULL DEFAULT '0',  \n" +
                "                structure TEXT  NOT NULL DEFAULT '', isMandatory INTEGER NOT NULL DEFAULT 1, \n" +
                "                orderType TEXT DEFAULT '', orderLocation TEXT DEFAULT '', PRIMARY KEY(id))")

        // The lists pair by position: CUSTOMER_FORM_GROUP_ID feeds formGroupId and DELIVERY_TYPE
        // feeds pageName. Since every row gets a new id, OR REPLACE finds no conflict and merges
        // nothing. A NULL for a NOT NULL column that has a default, such as pageName, is stored as
        // that default instead of failing.
        database.execSQL("INSERT OR REPLACE INTO TABLE_FORM_BUILDER_BACKUP (formID, formGroupId, pageName, moduleName, sectionName, \n" +
                "            formName, isFormLoaded, structure, isMandatory, orderType, orderLocation )   \n" +
                "            SELECT FORM_ID, CUSTOMER_FORM_GROUP_ID, DELIVERY_TYPE, MODULE_NAME, SECTION_NAME, \n" +
                "            FORM_NAME, IS_FORM_LOADED, STRUCTURE, IS_MANDATORY, ORDER_TYPE, ORDER_LOCATION \n" +
                "            FROM TABLE_FORM_BUILDER")

        database.execSQL("DROP TABLE  TABLE_FORM_BUILDER")

        database.execSQL("ALTER TABLE TABLE_FORM_BUILDER_BACKUP RENAME TO TABLE_FORM_BUILDER")
    }

    /**
     * A SELECT * copy, so the old TABLE_FORM_BUILDER_IMAGE must hold the nine columns in this
     * order. A NULL syncStatus in the source becomes 0, because OR REPLACE substitutes the default
     * for a NOT NULL column.
     */
    fun alterFormBuilderImageTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_FORM_BUILDER_IMAGE_BACKUP  \n" +
                "            (id INTEGER NOT NULL, imagePath TEXT NOT NULL, shipmentDetailsId INTEGER NOT NULL, formType TEXT NOT NULL, \n" +
                "            imageKey TEXT NOT NULL, imageType TEXT NOT NULL, syncStatus INTEGER NOT NULL DEFAULT 0, caption TEXT, itemFieldKey TEXT,  \n" +
                "            PRIMARY KEY(id)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_FORM_BUILDER_IMAGE_BACKUP \n" +
                "            SELECT * FROM TABLE_FORM_BUILDER_IMAGE ")

        database.execSQL("DROP TABLE TABLE_FORM_BUILDER_IMAGE ")

        database.execSQL("ALTER TABLE TABLE_FORM_BUILDER_IMAGE_BACKUP RENAME TO TABLE_FORM_BUILDER_IMAGE ")
    }

    /**
     * Rebuilds TABLE_FORM_STATUS with the composite key formId, shipmentLocationId and formName.
     * That key is not a single INTEGER column, so SQLite keeps a separate rowid, and OR REPLACE
     * keeps one row per distinct triple. On SQLiteException it switches to alterFormStatusTable.
     */
    fun alterFormStatusTableTo67(database: SupportSQLiteDatabase){
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS FORM_STATUS_BACKUP  \n" +
                    "                (formName TEXT NOT NULL, displayName TEXT NOT NULL , shipmentLocationId INTEGER NOT NULL, formDeliveryType TEXT, \n" +
                    "                formStatus INTEGER DEFAULT 0, formId TEXT NOT NULL, formGroupShipmentId TEXT DEFAULT '', isMandatory INTEGER NOT NULL DEFAULT 1, \n" +
                    "                orderType TEXT, orderLocation TEXT, formSavedStructure TEXT,\n" +
                    "                PRIMARY KEY(formId, shipmentLocationId, formName)) ")

            // Pairs by position, so the source needs the eleven columns in CREATE order. A NULL
            // isMandatory becomes 1 under OR REPLACE, a NULL formStatus stays NULL because that
            // column allows it, and a NULL formId, which has no default, aborts the copy.
            database.execSQL("INSERT OR REPLACE INTO FORM_STATUS_BACKUP SELECT * FROM TABLE_FORM_STATUS")

            database.execSQL("DROP TABLE TABLE_FORM_STATUS ")

            database.execSQL("ALTER TABLE FORM_STATUS_BACKUP RENAME TO TABLE_FORM_STATUS ")
        } catch (exception: SQLiteException) {
            alterFormStatusTable(database)
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * The fallback copies from a table named FORM_STATUS, not TABLE_FORM_STATUS, yet still renames
     * the result to TABLE_FORM_STATUS, so callers find the table under the same name either way.
     */
    fun alterFormStatusTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS FORM_STATUS_BACKUP  \n" +
                "            (formName TEXT NOT NULL, displayName TEXT NOT NULL , shipmentLocationId INTEGER NOT NULL, formDeliveryType TEXT, \n" +
                "            formStatus INTEGER DEFAULT 0, formId TEXT NOT NULL, formGroupShipmentId TEXT DEFAULT '', isMandatory INTEGER NOT NULL DEFAULT 1, \n" +
                "            orderType TEXT, orderLocation TEXT, formSavedStructure TEXT,\n" +
                "\t        PRIMARY KEY(formId, shipmentLocationId, formName)) ")

        database.execSQL("INSERT OR REPLACE INTO FORM_STATUS_BACKUP SELECT * FROM FORM_STATUS")

        database.execSQL("DROP TABLE FORM_STATUS ")

        database.execSQL("ALTER TABLE FORM_STATUS_BACKUP RENAME TO TABLE_FORM_STATUS ")
    }

    /**
     * Rebuilds TABLE_ODOMETER_HISTORY from OD_-prefixed columns by position. odometerId, the
     * INTEGER primary key, takes ODOMETER_ID. The end columns are nullable, so rows whose end
     * values are NULL copy without error.
     */
    fun alterOdometerHistoryTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ODOMETER_HISTORY_BACKUP (odometerId INTEGER NOT NULL, \n" +
                "                startTripId INTEGER NOT NULL, endTripId INTEGER, startReading REAL NOT NULL, endReading REAL, \n" +
                "                startLatitude REAL NOT NULL, startLongitude REAL NOT NULL, endLatitude REAL, endLongitude REAL, \n" +
                "                startTime INTEGER NOT NULL, endTime INTEGER, startAddress TEXT, endAddress TEXT, \n" +
                "                PRIMARY KEY(odometerId))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_ODOMETER_HISTORY_BACKUP SELECT ODOMETER_ID, START_TRIP_ID, \n" +
                "            END_TRIP_ID, OD_START_READING, OD_END_READING, OD_START_LATITUDE, OD_START_LONGITUDE, \n" +
                "            OD_END_LATITUDE, OD_END_LONGITUDE, OD_START_TIME, OD_END_TIME, OD_START_ADDR, \n" +
                "            OD_END_ADDR FROM TABLE_ODOMETER_HISTORY")

        database.execSQL("DROP TABLE TABLE_ODOMETER_HISTORY")

        database.execSQL("ALTER TABLE TABLE_ODOMETER_HISTORY_BACKUP RENAME TO TABLE_ODOMETER_HISTORY")
    }

    /**
     * Rebuilds TABLE_ODOMETER_STATUS by position. The source lists START_LONG before START_LAT,
     * and the target declares startLongitude before startLatitude, so the pairs line up. Readings
     * and coordinates are declared TEXT, so a numeric 12.5 copied in is stored as the text '12.5'.
     */
    fun alterOdometerStatusTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ODOMETER_STATUS_BACKUP (id INTEGER NOT NULL, \n" +
                "            serverId TEXT NOT NULL, startTripId TEXT, endTripId TEXT, tripStartStatus TEXT, \n" +
                "            tripEndStatus TEXT, \n" +
                "            deliveryMediumId TEXT NOT NULL, odometerStartReading TEXT NOT NULL, odometerEndReading TEXT, \n" +
                "            startLongitude TEXT NOT NULL, startLatitude TEXT NOT NULL, endLongitude TEXT, endLatitude TEXT, \n" +
                "            startTime TEXT NOT NULL, endTime TEXT, \n" +
                "            PRIMARY KEY(id))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_ODOMETER_STATUS_BACKUP SELECT key_id, SERVER_ID, START_TRIP_ID, \n" +
                "        END_TRIP_ID, TRIP_START_STATUS, TRIP_END_STATUS, DELIVERYMEDIUM_ID, START_READING, \n" +
                "        END_READING, START_LONG, START_LAT, END_LONG, END_LAT, START_TIME, END_TIME FROM TABLE_ODOMETER_STATUS")

        database.execSQL("DROP TABLE TABLE_ODOMETER_STATUS")

        database.execSQL("ALTER TABLE TABLE_ODOMETER_STATUS_BACKUP RENAME TO TABLE_ODOMETER_STATUS")
    }

    /**
     * Uses the same target schema as alterOdometerStatusTable but reads camelCase names, so it
     * succeeds only on a table already in that form. A SQLiteException, such as one from a missing
     * column, sends it to the upper-case rebuild.
     */
    fun alterOdometerStatusTableTo67(database: SupportSQLiteDatabase){
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ODOMETER_STATUS_BACKUP (id INTEGER NOT NULL, \n" +
                    "                serverId TEXT NOT NULL, startTripId TEXT, endTripId TEXT, tripStartStatus TEXT, \n" +
                    "                tripEndStatus TEXT, \n" +
                    "                deliveryMediumId TEXT NOT NULL, odometerStartReading TEXT NOT NULL, odometerEndReading TEXT, \n" +
                    "                startLongitude TEXT NOT NULL, startLatitude TEXT NOT NULL, endLongitude TEXT, endLatitude TEXT, \n" +
                    "                startTime TEXT NOT NULL, endTime TEXT, \n" +
                    "                PRIMARY KEY(id))")

            database.execSQL("INSERT OR REPLACE INTO TABLE_ODOMETER_STATUS_BACKUP SELECT id, serverId, startTripId, \n" +
                    "            endTripId, tripStartStatus, tripEndStatus, deliveryMediumId, odometerStartReading, \n" +
                    "            odometerEndReading, startLongitude, startLatitude, endLongitude, endLatitude, startTime, endTime FROM TABLE_ODOMETER_STATUS")

            database.execSQL("DROP TABLE TABLE_ODOMETER_STATUS")

            database.execSQL("ALTER TABLE TABLE_ODOMETER_STATUS_BACKUP RENAME TO TABLE_ODOMETER_STATUS")
        } catch (exception: SQLiteException) {
            alterOdometerStatusTable(database)
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * A SELECT * copy into a table where offlineData is UNIQUE as well as NOT NULL. Under OR
     * REPLACE, two old rows holding the same offlineData collapse to the later one, and the
     * earlier row's id disappears with it.
     */
    fun alterOfflineTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_OFFLINE_BACKUP  \n" +
                "            (id INTEGER NOT NULL, shipmentDetailsId INTEGER, shipmentLocationId INTEGER, \n" +
                "\t        actionId INTEGER NOT NULL, dataStatus TEXT NOT NULL, offlineData TEXT UNIQUE NOT NULL, PRIMARY KEY(id)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_OFFLINE_BACKUP SELECT * FROM TABLE_OFFLINE")

        database.execSQL("DROP TABLE TABLE_OFFLINE ")

        database.execSQL("ALTER TABLE TABLE_OFFLINE_BACKUP RENAME TO TABLE_OFFLINE")
    }

    /**
     * Rebuilds TABLE_TRACKING_DATA keyed by currentLocationTime, so OR REPLACE keeps one row per
     * time value, and two fixes stored with the same time leave only the later one copied. The
     * columns added with defaults let a NULL in those source columns become the default rather
     * than abort.
     */
    fun alterTrackingDataTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_TRACKING_DATA_BACKUP  \n" +
                "            (currentLocationTime INTEGER NOT NULL, latitude REAL  NOT NULL, longitude REAL NOT NULL, \n" +
                "            batteryLevel REAL NOT NULL, speed REAL  NOT NULL, \n" +
                "            distanceFromLastLoc REAL  NOT NULL, locationSource TEXT  NOT NULL, dateFormat TEXT  NOT NULL, \n" +
                "            accuracy REAL NOT NULL, altitude REAL  NOT NULL, bearing REAL  NOT NULL, hasAccuracy TEXT NOT NULL, \n" +
                "            hasBearing TEXT NOT NULL, hasSpeed TEXT NOT NULL, lastLatitude REAL NOT NULL DEFAULT 0.0, \n" +
                "            lastLongitude REAL NOT NULL DEFAULT 0.0, isFirstPoint TEXT NOT NULL DEFAULT '0', prevLocationTime INTEGER NOT NULL DEFAULT 0, \n" +
                "            phoneSignalStrength INTEGER NOT NULL DEFAULT -1, isGSM TEXT NOT NULL DEFAULT '0', networkType TEXT NOT NULL DEFAULT '0', \n" +
                "            isNetworkMetered TEXT NOT NULL DEFAULT '0', mobileDataNetworkType TEXT NOT NULL DEFAULT '0', appStatus TEXT NOT NULL DEFAULT '0', \n" +
                "            acceleration1 REAL NOT NULL DEFAULT 0.0, acceleration2 REAL NOT NULL DEFAULT 0.0, acceleration3 REAL NOT NULL DEFAULT 0.0, \n" +
                "            acceleration4 REAL NOT NULL DEFAULT 0.0, acceleration5 REAL NOT NULL DEFAULT 0.0, bootElapsedTime INTEGER NOT NULL DEFAULT -1, \n" +
                "            fixElapsedTime INTEGER NOT NULL DEFAULT -1, fixEpochTime INTEGER NOT NULL DEFAULT -1, \n" +
                "            PRIMARY KEY(currentLocationTime)) ")

        // The two lists pair by position and follow the same order, with bootElapsedTime,
        // fixElapsedTime and fixEpochTime placed before acceleration4 and acceleration5.
        // LOCATION_FIX_TIME feeds fixEpochTime and DATE_1_FORMAT feeds dateFormat. Source names
        // such as ALTITUCDE and accleration1 must match the old table's spelling exactly.
        database.execSQL("INSERT OR REPLACE INTO TABLE_TRACKING_DATA_BACKUP (currentLocationTime, latitude, longitude, batteryLevel, speed, distanceFromLastLoc, locationSource, dateFormat, " +
                "accuracy, altitude, bearing, hasAccuracy, hasBearing, hasSpeed, lastLatitude, lastLongitude, isFirstPoint, prevLocationTime, phoneSignalStrength, isGSM, networkType, isNetworkMetered, " +
                "mobileDataNetworkType, appStatus, acceleration1, acceleration2, acceleration3, bootElapsedTime, fixElapsedTime, fixEpochTime, acceleration4, acceleration5) \n" +
                "        SELECT CURRENT_LOCATION_TIME, TRACKING_LATITUDE, TRACKING_LONGITUDE, BATTERY_LEVEL, SPEED, DISTANCE_FROM_LAST_LOCATION, LOCATION_SOURCE, DATE_1_FORMAT, ACCURACY, ALTITUCDE, " +
                "BEARING, HAS_ACCURACY, HAS_BEARING, HAS_SPEED, LAST_LATITUDE, LAST_LONGITUDE, IS_FIRST_POINT_FL, PREVIOUS_LOCATION_TIME, PHONE_SIGNAL_STRENGTH, IS_GSM, NETWORK_TYPE, " +
                "IS_NETWORK_METERED, MOBILE_DATA_NETWORK_TYPE, APP_STATUS, accleration1, accleration2, accleration3, BOOT_ELAPSED_TIME, FIX_ELAPSED_TIME, LOCATION_FIX_TIME, accleration4, accleration5 FROM TABLE_TRACKING_DATA ")

        database.execSQL("DROP TABLE TABLE_TRACKING_DATA ")

        database.execSQL("ALTER TABLE TABLE_TRACKING_DATA_BACKUP RENAME TO TABLE_TRACKING_DATA ")
    }

    /**
     * tripName is left out of the copy and takes the declared default. TRIP_NO_OF_SHIPMENT becomes
     * orderCount and TRIP_TOTAL_DISTANCE becomes tripEstimatedDistance. Double is not a SQLite
     * type name, but because it contains DOUB, SQLite gives the column REAL affinity.
     */
    fun alterTripSummaryTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_TRIP_HISTORY_BACKUP \n" +
                "                (tripHistoryId INTEGER NOT NULL, startDate INTEGER NOT NULL, endDate INTEGER NOT NULL, \n" +
                "                orderCount INTEGER NOT NULL, tripEstimatedDistance Double NOT NULL, tripName TEXT DEFAULT '', PRIMARY KEY(tripHistoryId))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_TRIP_HISTORY_BACKUP (tripHistoryId, startDate, \n" +
                "            endDate, orderCount, tripEstimatedDistance)\n" +
                "            SELECT TRIP_HISTORY_ID, TRIP_HISTORY_START_DATE, TRIP_HISTORY_END_DATE, TRIP_NO_OF_SHIPMENT, \n" +
                "            TRIP_TOTAL_DISTANCE FROM TABLE_TRIP_HISTORY")

        database.execSQL("DROP TABLE  TABLE_TRIP_HISTORY")

        database.execSQL("ALTER TABLE TABLE_TRIP_HISTORY_BACKUP RENAME TO TABLE_TRIP_HISTORY")
    }

    /**
     * Uses the same target as alterTripSummaryTable but copies from camelCase columns. tripName is
     * again not copied, so each existing trip name is replaced by the default.
     */
    fun alterTripSummaryTable70(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_TRIP_HISTORY_BACKUP \n" +
                "            (tripHistoryId INTEGER NOT NULL, startDate INTEGER NOT NULL, endDate INTEGER NOT NULL, \n" +
                "            orderCount INTEGER NOT NULL, tripEstimatedDistance Double NOT NULL, \n" +
                "            tripName TEXT DEFAULT '', PRIMARY KEY(tripHistoryId))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_TRIP_HISTORY_BACKUP (tripHistoryId, startDate, \n" +
                "            endDate, orderCount, tripEstimatedDistance) SELECT tripHistoryId, startDate, endDate, \n" +
                "            orderCount, tripEstimatedDistance FROM TABLE_TRIP_HISTORY")

        database.execSQL("DROP TABLE  TABLE_TRIP_HISTORY")

        database.execSQL("ALTER TABLE TABLE_TRIP_HISTORY_BACKUP RENAME TO TABLE_TRIP_HISTORY")
    }

    /**
     * A SELECT * copy into seven columns keyed by serviceAreaId. vendorId, vendorName and branchId
     * are NOT NULL with no default, so a NULL in any of them aborts the whole INSERT even under OR
     * REPLACE.
     */
    fun alterServiceArea(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SERVICE_AREA_BACKUP  \n" +
                "            (serviceAreaId INTEGER NOT NULL, vendorId INTEGER NOT NULL, vendorName TEXT NOT NULL, branchId INTEGER NOT NULL, \n" +
                "            branchName TEXT, locality TEXT, subLocality TEXT, \n" +
                "            PRIMARY KEY(serviceAreaId)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_SERVICE_AREA_BACKUP SELECT * FROM TABLE_SERVICE_AREA ")

        database.execSQL("DROP TABLE TABLE_SERVICE_AREA ")

        database.execSQL("ALTER TABLE TABLE_SERVICE_AREA_BACKUP RENAME TO TABLE_SERVICE_AREA ")
    }

    /**
     * Turns TABLE_ALL_SHIPMENT_LOC_DETAILS into TABLE_SHIPMENT_LOCATION, changing both the columns
     * and the table's name. It is what alterShipmentLocationTableTo67 runs from its catch, and its
     * schema has none of the columns from movementType onward.
     */
    fun alterShipmentLocationTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS SHIPMENT_LOCATION_BACKUP \n" +
                "        (shipmentLocationId INTEGER NOT NULL, shipmentDetailsId INTEGER NOT NULL, deliveryOrder INTEGER NOT NULL, \n" +
                "        locationStatusCd TEXT NOT NULL, capacityInUnits INTEGER NOT NULL, capacityInVolume REAL, capacityInWeight REAL, \n" +
                "        serviceTimeInMinutes INTEGER NOT NULL, startTimeWindow INTEGER NOT NULL DEFAULT 0, endTimeWindow INTEGER NOT NULL DEFAULT 0,  \n" +
                "        etaWithoutServiceTime INTEGER NOT NULL DEFAULT 0, packageValue REAL NOT NULL, shipmentOrderTypeCd TEXT NOT NULL, \n" +
                "        startDt TEXT, endDt TEXT, deliveryTypeCd TEXT NOT NULL, paymentType TEXT, originClientNodeId INTEGER NOT NULL, \n" +
                "        destClientNodeId INTEGER NOT NULL, clientNodeName TEXT NOT NULL, clientShipmentId TEXT NOT NULL, clientBranchId INTEGER NOT NULL, \n" +
                "        clientNodeId INTEGER NOT NULL, address TEXT NOT NULL, latitude REAL  NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, \n" +
                "        clientNodePhone TEXT, orderType TEXT NOT NULL, timeStamp TEXT, completedOrderTimeStamp TEXT, \n" +
                "        eta TEXT, orderSequence INTEGER NOT NULL, packageStatusCd TEXT NOT NULL, calculatedEndDt TEXT, \n" +
                "        isPartialDeliveryAllowedFl TEXT NOT NULL, shipmentNotes TEXT, deliveryType TEXT, nodeMobileNumbers TEXT, \n" +
                "        isOrderProcessed INTEGER NOT NULL, orderState TEXT NOT NULL, isP2P INTEGER, priority TEXT, awbNumber TEXT, \n" +
                "        orderNo TEXT NOT NULL, serviceTypeDesc TEXT, packageWeight REAL NOT NULL,estimatedDeliveryfee REAL NOT NULL, \n" +
                "        PRIMARY KEY(shipmentLocationId))")

        // This is a positional copy: SHIPMENT_ID feeds shipmentDetailsId, ETA_WO_SERVICETIME feeds
        // etaWithoutServiceTime and SHIPMENT_ORDER_NO feeds orderNo. Many targets are NOT NULL
        // without a default, such as orderNo and packageWeight, so one NULL in the matching source
        // column aborts the copy. Since this runs inside a catch, that exception leaves the
        // migration.
        database.execSQL("INSERT OR REPLACE INTO SHIPMENT_LOCATION_BACKUP SELECT SHIPMENT_LOCATION_ID, SHIPMENT_ID, \n" +
                "        DELIVERY_ORDER, LOCATION_STATUS_CD, CAPACITY_IN_UNITS, CAPACITY_IN_VOLUME, CAPACITY_IN_WEIGHT, \n" +
                "        SERVICE_TIME_IN_MINS, START_TIME_WINDOW, END_TIME_WINDOW, ETA_WO_SERVICETIME, PACKAGE_VALUE, \n" +
                "        SHIPMENT_ORDER_TYPE_CD, START_DT, END_DT, DELIVERY_TYPE_CD, PAYMENT_TYPE, ORIGIN_CLIENT_NODE_ID, \n" +
                "        DEST_CLIENT_NODE_ID, CLIENT_NODE_NAME, CLIENT_SHIPMENT_ID, CLIENT_BRANCH_ID, CLIENT_NODE_ID, \n" +
                "        ADDRESS, LATITUDE, LONGITUDE, CLIENT_NODE_PHONE, ORDER_TYPE, TIMESTAMP, COMPLETE_ORDER_TIMESTAMP,   \n" +
                "        ETA, ORDER_SEQUENCE, PACKAGAE_STATUS_CODE, calculatedEndDate, IS_PARTIAL_DELIVERY_ALLOWED, \n" +
                "        shipmentNotes, DELIVERY_TYPE, MOBILE_NUMBERS, IS_ORDER_PROCESSED, ORDER_STATE, IS_P2P_ORDER, \n" +
                "        PRIORITY, AWB_NUMBER, SHIPMENT_ORDER_NO, SERVICE_TYPE_DESC, PACKAGE_WEIGHT, \n" +
                "        ESTIMATED_DELIVERY_FEE FROM TABLE_ALL_SHIPMENT_LOC_DETAILS")

        database.execSQL("DROP TABLE TABLE_ALL_SHIPMENT_LOC_DETAILS")

        database.execSQL("ALTER TABLE SHIPMENT_LOCATION_BACKUP RENAME TO TABLE_SHIPMENT_LOCATION")
    }

    /**
     * Rebuilds TABLE_SHIPMENT_LOCATION with 68 columns, all copied by name, so the source must
     * already hold the 21 columns from movementType to manifestId. Any column not declared in this
     * CREATE, such as distance, does not survive the rebuild. Four migrations call this helper. A
     * SQLiteException switches to alterShipmentLocationTable.
     */
    fun alterShipmentLocationTableTo67(database: SupportSQLiteDatabase){
        // The INSERT names every column on both sides. A source missing one of them, such as
        // manifestId on a table that never ran 66 to 67, raises SQLiteException at the INSERT,
        // which sends control to the catch before anything is dropped.
        try{
            database.execSQL("CREATE TABLE IF NOT EXISTS SHIPMENT_LOCATION_BACKUP \n" +
                    "            (shipmentLocationId INTEGER NOT NULL, shipmentDetailsId INTEGER NOT NULL, deliveryOrder INTEGER NOT NULL, \n" +
                    "            locationStatusCd TEXT NOT NULL, capacityInUnits INTEGER NOT NULL, capacityInVolume REAL, capacityInWeight REAL, \n" +
                    "            serviceTimeInMinutes INTEGER NOT NULL, startTimeWindow INTEGER NOT NULL DEFAULT 0, endTimeWindow INTEGER NOT NULL DEFAULT 0,  \n" +
                    "            etaWithoutServiceTime INTEGER NOT NULL DEFAULT 0, packageValue REAL NOT NULL, shipmentOrderTypeCd TEXT NOT NULL, \n" +
                    "            startDt TEXT, endDt TEXT, deliveryTypeCd TEXT NOT NULL, paymentType TEXT, originClientNodeId INTEGER NOT NULL, \n" +
                    "            destClientNodeId INTEGER NOT NULL, clientNodeName TEXT NOT NULL, clientShipmentId TEXT NOT NULL, clientBranchId INTEGER NOT NULL, \n" +
                    "            clientNodeId INTEGER NOT NULL, address TEXT NOT NULL, latitude REAL  NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, \n" +
                    "            clientNodePhone TEXT, orderType TEXT NOT NULL, timeStamp TEXT, completedOrderTimeStamp TEXT, \n" +
                    "            eta TEXT, orderSequence INTEGER NOT NULL, packageStatusCd TEXT NOT NULL, calculatedEndDt TEXT, \n" +
                    "            isPartialDeliveryAllowedFl TEXT NOT NULL, shipmentNotes TEXT, deliveryType TEXT, nodeMobileNumbers TEXT, \n" +
                    "            isOrderProcessed INTEGER NOT NULL, orderState TEXT NOT NULL, isP2P INTEGER, priority TEXT, awbNumber TEXT, \n" +
                    "            orderNo TEXT NOT NULL, serviceTypeDesc TEXT, packageWeight REAL NOT NULL, estimatedDeliveryfee REAL NOT NULL, movementType TEXT DEFAULT '', \n" +
                    "            orderTypeCd TEXT DEFAULT '', shipmentOrderPaymentType TEXT DEFAULT '', \n" +
                    "            clientName TEXT DEFAULT '', deliveryLocationType TEXT DEFAULT '', branchName TEXT DEFAULT '', noOfItems INTEGER NOT NULL DEFAULT 0, \n" +
                    "            noOfAttempts INTEGER NOT NULL DEFAULT 0, packageVolume REAL NOT NULL DEFAULT 0.0, addressLine1 TEXT DEFAULT '', addressLine2 TEXT DEFAULT '', \n" +
                    "            apartment TEXT DEFAULT '', streetName TEXT DEFAULT '', landmark TEXT DEFAULT '', locality TEXT DEFAULT '', city TEXT DEFAULT '', \n" +
                    "            state TEXT DEFAULT '', country TEXT DEFAULT '', pincode TEXT DEFAULT '', timeWindowConfirmedBy TEXT DEFAULT '', manifestId TEXT DEFAULT '', \n" +
                    "            PRIMARY KEY(shipmentLocationId))")

            // Rows merge on shipmentLocationId under OR REPLACE. NOT NULL targets with a default,
            // such as noOfItems, take 0 when the source holds NULL, while ones without a default,
            // such as orderNo, abort the copy.
            database.execSQL("INSERT OR REPLACE INTO SHIPMENT_LOCATION_BACKUP(shipmentLocationId, shipmentDetailsId, \n" +
                    "            deliveryOrder, locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight, \n" +
                    "            serviceTimeInMinutes, startTimeWindow, endTimeWindow, etaWithoutServiceTime, packageValue, \n" +
                    "            shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, paymentType, originClientNodeId, \n" +
                    "            destClientNodeId, clientNodeName, clientShipmentId, clientBranchId, clientNodeId, \n" +
                    "            address, latitude, longitude, clientNodePhone, orderType, timeStamp, completedOrderTimeStamp, \n" +
                    "            eta, orderSequence, packageStatusCd, calculatedEndDt, isPartialDeliveryAllowedFl, \n" +
                    "            shipmentNotes, deliveryType, nodeMobileNumbers, isOrderProcessed, orderState, isP2P, \n" +
                    "            priority, awbNumber, orderNo, serviceTypeDesc, packageWeight, estimatedDeliveryfee, movementType, \n" +
                    "            orderTypeCd, shipmentOrderPaymentType, clientName, deliveryLocationType, branchName, noOfItems, \n" +
                    "            noOfAttempts, packageVolume, addressLine1, addressLine2, apartment, streetName, landmark, locality, \n" +
                    "            city, state, country, pincode, timeWindowConfirmedBy, manifestId) SELECT shipmentLocationId, shipmentDetailsId, \n" +
                    "            deliveryOrder, locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight, \n" +
                    "            serviceTimeInMinutes, startTimeWindow, endTimeWindow, etaWithoutServiceTime, packageValue, \n" +
                    "            shipmentOrderTypeCd, startDt, endDt, deliveryTypeCd, paymentType, originClientNodeId, \n" +
                    "            destClientNodeId, clientNodeName, clientShipmentId, clientBranchId, clientNodeId, \n" +
                    "            address, latitude, longitude, clientNodePhone, orderType, timeStamp, completedOrderTimeStamp, \n" +
                    "            eta, orderSequence, packageStatusCd, calculatedEndDt, isPartialDeliveryAllowedFl, \n" +
                    "            shipmentNotes, deliveryType, nodeMobileNumbers, isOrderProcessed, orderState, isP2P, \n" +
                    "            priority, awbNumber, orderNo, serviceTypeDesc, packageWeight, \n" +
                    "            estimatedDeliveryfee, movementType, orderTypeCd, shipmentOrderPaymentType, clientName, \n" +
                    "            deliveryLocationType, branchName, noOfItems, noOfAttempts, packageVolume, addressLine1, addressLine2, \n" +
                    "            apartment, streetName, landmark, locality, city, state, country, pincode, timeWindowConfirmedBy, \n" +
                    "            manifestId FROM TABLE_SHIPMENT_LOCATION")

            database.execSQL("DROP TABLE TABLE_SHIPMENT_LOCATION")

            database.execSQL("ALTER TABLE SHIPMENT_LOCATION_BACKUP RENAME TO TABLE_SHIPMENT_LOCATION")

        } catch (exception: SQLiteException){
            // The fallback runs inside the catch and ahead of the reports. If the
            // TABLE_ALL_SHIPMENT_LOC_DETAILS source is absent too, this call throws, and the
            // migration fails without the first exception being reported.
            alterShipmentLocationTable(database)
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        } catch (exception: IllegalStateException){
            // There is no fallback for IllegalStateException. It is reported and swallowed, and
            // the table stays as the last completed statement left it.
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error $exception")
        }
    }

    /**
     * Redefines the aggregated order view, which groups pending locations by clientNodeId,
     * deliveryTypeCd and orderState. For example, three pending rows at node 9 with the same type
     * and state and deliveryOrder values 4, 2 and 7 give one row with deliveryOrder 2 and
     * shipmentCount 3.
     */
    fun alterAggregatedOrderView(database: SupportSQLiteDatabase) {
        // Has no IF EXISTS, so the view must already exist. Otherwise a SQLiteException leaves 69
        // to 70, which does not catch it.
        database.execSQL("DROP VIEW VIEW_AGGREGATED_ORDERS")
        // deliveryOrder is cast to INTEGER before MIN so that 10 sorts after 9 rather than before
        // it as text would. calculatedEndDt is TEXT, so minTime is the smallest string. ORDER BY
        // deliveryOrder resolves to the aggregated alias. The other columns come from one row of
        // the group, and SQL does not fix which row.
        database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_AGGREGATED_ORDERS` AS SELECT " +
                "shipmentDetailsId, shipmentLocationId, MIN(CAST(deliveryOrder AS INTEGER)) AS deliveryOrder, " +
                "locationStatusCd, capacityInUnits, capacityInVolume, capacityInWeight, startTimeWindow, endTimeWindow, " +
                "etaWithoutServiceTime, packageValue, serviceTimeInMinutes, startDt, endDt, originClientNodeId, destClientNodeId, " +
                "deliveryType, shipmentOrderTypeCd, clientShipmentId, paymentType, clientBranchId, clientNodeId, address, latitude, " +
                "longitude, orderType, clientNodeName, clientNodePhone, calculatedEndDt, awbNumber, orderNo, nodeMobileNumbers, deliveryTypeCd, " +
                "packageStatusCd, shipmentNotes, packageWeight, estimatedDeliveryfee, isPartialDeliveryAllowedFl, MIN(calculatedEndDt) AS minTime, " +
                "COUNT(1) AS shipmentCount, orderState, movementType, orderTypeCd, shipmentOrderPaymentType, clientName, deliveryLocationType, branchName, " +
                "noOfItems, noOfAttempts, packageVolume, addressLine1, addressLine2, apartment, streetName, landmark, locality, city, state, country, " +
                "pincode, priority, timeWindowConfirmedBy, manifestId FROM TABLE_SHIPMENT_LOCATION " +
                "WHERE locationStatusCd NOT IN ('DELIVERED', 'NOTDELIVERED', 'NOTPICKEDUP', 'PICKEDUP') " +
                "GROUP BY clientNodeId, deliveryTypeCd, orderState ORDER BY minTime, deliveryOrder")
    }

    /**
     * A SELECT * copy into four columns keyed by id. Every column is NOT NULL with no default, so
     * a NULL anywhere in the source aborts the copy.
     */
    fun alterMetricConversionTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_METRIC_CONVERSION_BACKUP  \n" +
                "            (id INTEGER NOT NULL, conversionUnits TEXT NOT NULL, precision INTEGER NOT NULL, \n" +
                "            conversionMultiplier REAL NOT NULL, \n" +
                "            PRIMARY KEY(id)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_METRIC_CONVERSION_BACKUP SELECT * FROM TABLE_METRIC_CONVERSION")

        database.execSQL("DROP TABLE TABLE_METRIC_CONVERSION ")

        database.execSQL("ALTER TABLE TABLE_METRIC_CONVERSION_BACKUP RENAME TO TABLE_METRIC_CONVERSION")
    }

    /**
     * Rebuilds TABLE_ODOMETER from upper-case columns, keyed by id taken from ODO_KEY_ID, with
     * SYNC_COMPLETE feeding syncStatus. tripId is not copied, so each row takes DEFAULT 0.
     */
    fun alterOdometerTable(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ODOMETER_BACKUP (id INTEGER NOT NULL, \n" +
                "                tripStatus TEXT, tripId INTEGER DEFAULT 0, latitude REAL NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, \n" +
                "                odometerReading REAL NOT NULL DEFAULT 0, currentTime TEXT NOT NULL, currentTimeInMS INTEGER NOT NULL DEFAULT 0, \n" +
                "                imagePath TEXT, odometerId TEXT NOT NULL, \n" +
                "                odometerServerId INTEGER DEFAULT 0, syncStatus INTEGER NOT NULL DEFAULT 0, \n" +
                "                PRIMARY KEY(id))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_ODOMETER_BACKUP(id,tripStatus,latitude, longitude, \n" +
                "            odometerReading, currentTime, currentTimeInMS, imagePath, odometerId, odometerServerId, syncStatus ) SELECT ODO_KEY_ID, TRIP_STATUS, \n" +
                "            LATITUDE, LONGITUDE, ODO_READING, CURRENT_TIME, CURRENT_TIME_IN_MS, \n" +
                "            IMAGE_PATH, ODOMETER_ID, ODOMETER_SERVER_ID, SYNC_COMPLETE FROM TABLE_ODOMETER")

        database.execSQL("DROP TABLE TABLE_ODOMETER")

        database.execSQL("ALTER TABLE TABLE_ODOMETER_BACKUP RENAME TO TABLE_ODOMETER")
    }

    /**
     * Runs in 72 to 73 on a table already in camelCase form. tripId is again outside the column
     * list, so every copied row ends with tripId 0 whatever it held before. A NULL currentTime or
     * odometerId, both NOT NULL with no default, aborts the statement and, with no try here, the
     * migration.
     */
    fun alterOdometerTable73(database: SupportSQLiteDatabase){
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ODOMETER_BACKUP (id INTEGER NOT NULL, \n" +
                "                tripStatus TEXT, tripId INTEGER DEFAULT 0, latitude REAL NOT NULL DEFAULT 0, longitude REAL NOT NULL DEFAULT 0, \n" +
                "                odometerReading REAL NOT NULL DEFAULT 0, currentTime TEXT NOT NULL, currentTimeInMS INTEGER NOT NULL DEFAULT 0, \n" +
                "                imagePath TEXT, odometerId TEXT NOT NULL, \n" +
                "                odometerServerId INTEGER DEFAULT 0, syncStatus INTEGER NOT NULL DEFAULT 0, \n" +
                "                PRIMARY KEY(id))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_ODOMETER_BACKUP(id, tripStatus, latitude, longitude, \n" +
                "            odometerReading, currentTime, currentTimeInMS, imagePath, odometerId, odometerServerId, syncStatus) \n" +
                "            SELECT id, tripStatus, latitude, longitude, odometerReading, currentTime, currentTimeInMS, \n" +
                "            imagePath, odometerId, odometerServerId, syncStatus FROM TABLE_ODOMETER")

        database.execSQL("DROP TABLE TABLE_ODOMETER")

        database.execSQL("ALTER TABLE TABLE_ODOMETER_BACKUP RENAME TO TABLE_ODOMETER")
    }

    /**
     * A positional copy of 21 upper-case columns keyed by shipmentLineItemId.
     * LINE_SHIPMENT_DETAILS_ID feeds shipmentDetailsIdInLineItem, and the crate, quantity and
     * dimension columns follow in CREATE order. itemWeight is TEXT, while weight is a separate
     * REAL column filled from WEIGHT.
     */
    fun alterLineItemTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LINE_ITEM_BACKUP (shipmentLineItemId INTEGER NOT NULL, \n" +
                "                statusCdLineItem TEXT NOT NULL, shipmentDetailsIdInLineItem INTEGER NOT NULL, itemCd TEXT NOT NULL,\n" +
                "                itemName TEXT NOT NULL, itemPrice REAL NOT NULL, itemQuantity INTEGER NOT NULL, itemActualQuantity INTEGER NOT NULL, \n" +
                "                shipmentCrateMappingId INTEGER  NOT NULL, \n" +
                "                itemType TEXT, itemBarcode TEXT, itemWeight TEXT, loadedQuantity INTEGER NOT NULL , \n" +
                "                unloadedQuantity INTEGER NOT NULL , itemCrateMappingCode TEXT NOT NULL, \n" +
                "                updatedLoadedQtyStatus INTEGER NOT NULL DEFAULT 0, updatedUnloadedQtyStatus INTEGER NOT NULL DEFAULT 0, \n" +
                "                length REAL NOT NULL DEFAULT 0, width REAL NOT NULL DEFAULT 0, height REAL NOT NULL DEFAULT 0, weight REAL NOT NULL DEFAULT 0, \n" +
                "                PRIMARY KEY(shipmentLineItemId))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_LINE_ITEM_BACKUP SELECT LINE_ITEM_ID, LINE_ITEM_STATUS_CODE, \n" +
                "            LINE_SHIPMENT_DETAILS_ID, LINE_ITEM_CODE, LINE_ITEM_NAME, LINE_ITEM_PRICE, LINE_ITEM_QTY, \n" +
                "            LINE_ITEM_ACTUAL_QTY, LINE_CRATE_SHIPMENT_MAPPING_ID, LINE_ITEM_TYPE, LINE_ITEM_BARCODE, \n" +
                "            LINE_ITEM_WEIGHT, LINE_CRATE_LOADED_QTY, LINE_CRATE_UNLOADED_QTY, LINE_ITEM_CRATE_CODE, \n" +
                "            LINE_ITEM_QTY_UPDATED_LOAD, LINE_ITEM_QTY_UPDATED_UNLOAD, LENGTH, WIDTH, HEIGHT, WEIGHT FROM TABLE_LINE_ITEM")

        database.execSQL("DROP TABLE TABLE_LINE_ITEM")

        database.execSQL("ALTER TABLE TABLE_LINE_ITEM_BACKUP RENAME TO TABLE_LINE_ITEM")
    }

    /**
     * Keys the rebuilt table by imageName, a TEXT primary key, so OR REPLACE keeps one row per
     * image name. SHIPMENT_ITEM_ID feeds shipmentLocationId and IMAGE_UPLOAD_URL feeds imageUrl. A
     * NULL STATUS stays NULL, because status has a default but is not NOT NULL.
     */
    fun alterShipmentImageMapTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS SHIPMENT_IMAGE_BACKUP \n" +
                "            ( shipmentLocationId INTEGER NOT NULL, shipmentDetailsId INTEGER NOT NULL, imageName TEXT NOT NULL, imagePath TEXT, \n" +
                "            imageCaption TEXT, imageType TEXT NOT NULL, imageUniqueId TEXT NOT NULL, imageUrl TEXT, isImageUploaded INTEGER NOT NULL DEFAULT 0, \n" +
                "            isShipmentDelivered INTEGER NOT NULL DEFAULT 0, groupShipmentIds TEXT, groupShipmentLocIds TEXT, \n" +
                "            status TEXT DEFAULT 'NEW', PRIMARY KEY(imageName)) ")

        database.execSQL("INSERT OR REPLACE INTO SHIPMENT_IMAGE_BACKUP SELECT SHIPMENT_ITEM_ID , SHIPMENT_ID, \n" +
                "        IMAGE_NAME , IMAGE_PATH , IMAGE_CAPTION , IMAGE_TYPE, IMAGE_UNIQUE_ID, IMAGE_UPLOAD_URL, IS_IMAGE_UPLOADED , \n" +
                "        IS_SHIPMENT_DELIVERED , GROUP_SHIPMENT_IDS , GROUP_SHIPMENT_LOCATION_IDS , STATUS \n" +
                "        FROM TABLE_SHIPMENT_IMAGE_MAP")

        database.execSQL("DROP TABLE TABLE_SHIPMENT_IMAGE_MAP ")

        database.execSQL("ALTER TABLE SHIPMENT_IMAGE_BACKUP RENAME TO TABLE_SHIPMENT_IMAGE_MAP")
    }

    /**
     * Rebuilds the crates table by position, keyed by crateShipmentMappingId, with
     * SHIPMENT_DETAILS_ID feeding shipmentDetailsIdInCrate. noOfUnits is REAL while loadedUnits
     * and unloadedUnits are INTEGER, so a 5 copied into noOfUnits reads back as 5.0.
     */
    fun alterCratesTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS CRATES_BACKUP \n" +
                "            ( crateShipmentMappingId INTEGER NOT NULL, shipmentDetailsIdInCrate INTEGER NOT NULL,  \n" +
                "            crateAmount REAL, crateWeight REAL, crateCd TEXT, crateType TEXT, \n" +
                "            crateLocation TEXT, noOfUnits REAL NOT NULL, statusCd TEXT NOT NULL, \n" +
                "            loadedUnits INTEGER NOT NULL, unloadedUnits INTEGER NOT NULL, PRIMARY KEY(crateShipmentMappingId)) ")

        database.execSQL("INSERT OR REPLACE INTO CRATES_BACKUP SELECT CRATE_SHIPMENT_MAPPING_ID, SHIPMENT_DETAILS_ID,  \n" +
                "            CRATE_AMOUNT, CRATE_WEIGHT, CRATE_CD, CRATE_TYPE, CRATE_LOCATION, NO_OF_UNITS, STATUS_CD, \n" +
                "            LOADED_UNITS, UNLOADED_UNITS FROM TABLE_CRATES")

        database.execSQL("DROP TABLE TABLE_CRATES ")

        database.execSQL("ALTER TABLE CRATES_BACKUP RENAME TO TABLE_CRATES")
    }

    /**
     * Uses the same target as alterCratesTable but with camelCase sources, so on a table already
     * in that form each column is copied onto the column of the same name.
     */
    fun alterCratesTable71(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS CRATES_BACKUP \n" +
                "            ( crateShipmentMappingId INTEGER NOT NULL, shipmentDetailsIdInCrate INTEGER NOT NULL,  \n" +
                "            crateAmount REAL, crateWeight REAL, crateCd TEXT, crateType TEXT, \n" +
                "            crateLocation TEXT, noOfUnits REAL NOT NULL, statusCd TEXT NOT NULL, \n" +
                "            loadedUnits INTEGER NOT NULL, unloadedUnits INTEGER NOT NULL, PRIMARY KEY(crateShipmentMappingId)) ")

        database.execSQL("INSERT OR REPLACE INTO CRATES_BACKUP SELECT crateShipmentMappingId, shipmentDetailsIdInCrate,  \n" +
                "            crateAmount, crateWeight, crateCd, crateType, crateLocation, noOfUnits, statusCd, \n" +
                "            loadedUnits, unloadedUnits FROM TABLE_CRATES")

        database.execSQL("DROP TABLE TABLE_CRATES ")

        database.execSQL("ALTER TABLE CRATES_BACKUP RENAME TO TABLE_CRATES")
    }

    /**
     * No column is NOT NULL, and id is the INTEGER primary key. A NULL id in the source therefore
     * gets a fresh rowid instead of failing, since that column cannot store NULL.
     */
    fun alterCashCollectedTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_CASH_COLLECTED_BACKUP \n" +
                "                (id INTEGER, shipmentDetailsId INTEGER, cashCollectedMode TEXT, shipmentItemId INTEGER, \n" +
                "                actualCashPaid REAL, latitude REAL , longitude REAL, timeStamp TEXT, shipmentLocationId INTEGER, \n" +
                "                orderType TEXT, cashCollectedAmount REAL, PRIMARY KEY(id))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_CASH_COLLECTED_BACKUP  SELECT * FROM TABLE_CASH_COLLECTED")

        database.execSQL("DROP TABLE TABLE_CASH_COLLECTED")

        database.execSQL("ALTER TABLE TABLE_CASH_COLLECTED_BACKUP RENAME TO TABLE_CASH_COLLECTED")
    }

    /**
     * A SELECT * copy keyed by id. The old table needs these eight columns in this order, and only
     * propertyValue and propertyType may be NULL without aborting the statement.
     */
    fun alterClientPropertyTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_CLIENT_PROPERTIES_BACKUP  \n" +
                "            ( id INTEGER NOT NULL, createdOnDt INTEGER, clientPropertyId INTEGER NOT NULL, clientPropertyMasterId INTEGER NOT NULL, \n" +
                "\t        clientId INTEGER NOT NULL, propertyKey TEXT NOT NULL, propertyValue TEXT, propertyType TEXT NULL, \n" +
                "            PRIMARY KEY( id )) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_CLIENT_PROPERTIES_BACKUP SELECT * FROM TABLE_CLIENT_PROPERTIES ")

        database.execSQL("DROP TABLE TABLE_CLIENT_PROPERTIES ")

        database.execSQL("ALTER TABLE TABLE_CLIENT_PROPERTIES_BACKUP RENAME TO TABLE_CLIENT_PROPERTIES ")
    }

    /**
     * The key is shipmentLocationId, an INTEGER primary key not marked NOT NULL, so a NULL
     * SHIPMENT_LOCATION_ID gets the next rowid instead of failing. clientNodeId is declared TEXT
     * here, so numeric ids copied in are stored as text.
     */
    fun alterAlertStatusTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS ALERT_STATUS_BACKUP  \n" +
                "            (shipmentLocationId INTEGER, shipmentDetailsId INTEGER, clientShipmentId TEXT, clientNodeId TEXT, \n" +
                "            latitude REAL, longitude REAL, shipmentOrderTypeCd TEXT, deliveryTypeCd TEXT, \n" +
                "\t        locationStatusCd TEXT, geofenceAlertStatus INTEGER, PRIMARY KEY( shipmentLocationId )) ")

        database.execSQL("INSERT OR REPLACE INTO ALERT_STATUS_BACKUP SELECT SHIPMENT_LOCATION_ID, SHIPMENT_ID,  \n" +
                "            CLIENT_SHIPMENT_ID, CLIENT_NODE_ID, LATITUDE, LONGITUDE, SHIPMENT_ORDER_TYPE_CD, DELIVERY_TYPE_CD, LOCATION_STATUS_CD, \n" +
                "            GEOFENCE_ALERT_STATUS FROM TABLE_ALERT_STATUS ")

        database.execSQL("DROP TABLE TABLE_ALERT_STATUS ")

        database.execSQL("ALTER TABLE ALERT_STATUS_BACKUP RENAME TO TABLE_ALERT_STATUS ")
    }

    /**
     * imageStream is a NOT NULL BLOB copied by position, so the old table's four columns must be
     * id, imageKey, imageType and imageStream in that order.
     */
    fun alterImageStreamTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_IMAGE_STREAM_BACKUP  \n" +
                "            (id INTEGER NOT NULL, imageKey TEXT NOT NULL, imageType TEXT NOT NULL, imageStream BLOB NOT NULL, \n" +
                "            PRIMARY KEY(id)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_IMAGE_STREAM_BACKUP SELECT * FROM TABLE_IMAGE_STREAM")

        database.execSQL("DROP TABLE TABLE_IMAGE_STREAM ")

        database.execSQL("ALTER TABLE TABLE_IMAGE_STREAM_BACKUP RENAME TO TABLE_IMAGE_STREAM")
    }

    /**
     * keyId is a TEXT primary key. Every column is NOT NULL with no default, so a single NULL in
     * the source makes the whole SELECT * copy abort.
     */
    fun alterHelpContentTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_HELP_CONTENT_BACKUP  \n" +
                "            (keyId TEXT NOT NULL, title TEXT  NOT NULL, description TEXT NOT NULL, isNew INTEGER  NOT NULL, \n" +
                "            contentURL TEXT  NOT NULL, drawableURL TEXT  NOT NULL, \n" +
                "            contentType TEXT  NOT NULL, PRIMARY KEY(keyId)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_HELP_CONTENT_BACKUP SELECT * FROM TABLE_HELP_CONTENT ")

        database.execSQL("DROP TABLE TABLE_HELP_CONTENT ")

        database.execSQL("ALTER TABLE TABLE_HELP_CONTENT_BACKUP RENAME TO TABLE_HELP_CONTENT ")
    }

    /**
     * Repeats, statement for statement, the reasons block of provideMigration1To65, moving the
     * rows from TABLE_GET_ALL_REASONS to the new name TABLE_REASONS.
     */
    fun alterGetAllReasonsTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS REASONS_BACKUP  \n" +
                "            (clientRefMasterId INTEGER UNIQUE  NOT NULL, clientRefMasterType TEXT,  \n" +
                "            clientRefMasterCd TEXT NOT NULL,  isDeleteFl TEXT NOT NULL,  reasonId INTEGER NOT NULL, \n" +
                "            reasonCd TEXT, reasonName TEXT NOT NULL, PRIMARY KEY(clientRefMasterId)) ")

        database.execSQL("INSERT OR REPLACE INTO REASONS_BACKUP(clientRefMasterId, clientRefMasterType, \n" +
                "            clientRefMasterCd, isDeleteFl, reasonId, reasonCd, reasonName) \n" +
                "            SELECT CLIENT_REF_MASTER_ID, CLIENT_REF_MASTER_TYPE, CLIENT_REF_MASTER_CD, IS_DELETE_FL, \n" +
                "            REASON_ID_FMLM, REASON_CD, REASON_NAME FROM TABLE_GET_ALL_REASONS ")

        database.execSQL("DROP TABLE TABLE_GET_ALL_REASONS ")

        database.execSQL("ALTER TABLE REASONS_BACKUP RENAME TO TABLE_REASONS ")
    }

    /**
     * Repeats the menu access rebuild of provideMigration1To65. key_id becomes accessId, which is
     * the rowid, so the ids are kept as they were.
     */
    fun alterMenuAccessTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS MENU_ACCESSS_BACKUP \n" +
                "            ( accessId INTEGER NOT NULL, defaultAccessName TEXT NOT NULL, accessDescription TEXT NOT NULL,    \n" +
                "            accessSequence INTEGER NOT NULL, isScreenAccess INTEGER NOT NULL, isMandatoryFlag TEXT NOT NULL, \n" +
                "            PRIMARY KEY(accessId)) ")

        database.execSQL("INSERT OR REPLACE INTO MENU_ACCESSS_BACKUP(\n" +
                "            accessId, defaultAccessName, accessDescription, accessSequence, isScreenAccess, isMandatoryFlag) \n" +
                "            SELECT key_id, DEFAULT_ACCESS_NAME, ACCESS_DESCRIPTION, ACCESS_SEQUENCE, IS_SCREEN_ACCESS,\n" +
                "            IS_MANDATORY_FL FROM TABLE_MOBILE_MENU_ACCESS")

        database.execSQL("DROP TABLE TABLE_MOBILE_MENU_ACCESS ")

        database.execSQL("ALTER TABLE MENU_ACCESSS_BACKUP RENAME TO TABLE_MOBILE_MENU_ACCESS")
    }

    /**
     * Repeats the alerts rebuild of provideMigration1To65. Because alertName is NOT NULL with a
     * default, OR REPLACE stores that default for a NULL ALERT_NAME.
     */
    fun alterAlertsTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_ALERTS_BACKUP \n" +
                "                (alertName TEXT NOT NULL DEFAULT \"\", alertAccess INTEGER, PRIMARY KEY(alertName))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_ALERTS_BACKUP ( alertName, alertAccess) SELECT ALERT_NAME, ALERT_ACCESS FROM TABLE_ALERTS")

        database.execSQL("DROP TABLE  TABLE_ALERTS")

        database.execSQL("ALTER TABLE TABLE_ALERTS_BACKUP RENAME TO TABLE_ALERTS")
    }

    /**
     * Rebuilds TABLE_LOGIN from upper-case columns and declares the eleven columns that 66 to 67
     * adds with ALTER TABLE. Those columns are not in the copy list, so each row takes their
     * defaults. DB_NAME feeds displayName and CLIENT_LOGO_URL feeds logoImagePath. A NULL
     * USER_BATTERY_ALERT_THRESHOLD stays NULL, since lowBatteryThreshold has a default of 15 but
     * is not NOT NULL.
     */
    fun alterUserTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS LOGIN_BACKUP \n" +
                "                (userId INTEGER NOT NULL, clientId  INTEGER NOT NULL, userName TEXT NOT NULL, \n" +
                "                clientBranchId  INTEGER NOT NULL, clientBranchName TEXT, customerGeofenceRadius INTEGER, \n" +
                "                lowBatteryThreshold REAL DEFAULT 15, merchantKey TEXT, \n" +
                "                deviceType TEXT, captureSignature TEXT, clientName TEXT, \n" +
                "                phoneNumber TEXT, currency TEXT, clientMobileNumber TEXT, displayName TEXT, \n" +
                "                logoImagePath TEXT, locale TEXT NOT NULL, productDomain TEXT NOT NULL DEFAULT '', awsRegion TEXT NOT NULL DEFAULT '', \n" +
                "                awsPoolID TEXT NOT NULL DEFAULT '', awsBucket TEXT NOT NULL DEFAULT '', fBaseApplicationID TEXT NOT NULL DEFAULT '', \n" +
                "                fBaseApiKey TEXT NOT NULL DEFAULT '', fBaseProjectId TEXT NOT NULL DEFAULT '', fBaseDatabaseUrl TEXT NOT NULL DEFAULT '', \n" +
                "                fBaseStorageBucket TEXT NOT NULL DEFAULT '', fBaseGcmSenderId TEXT NOT NULL DEFAULT '', \n" +
                "                fBaseCrashlyticsApiKey TEXT NOT NULL DEFAULT '', PRIMARY KEY(userId))")

        database.execSQL("INSERT OR REPLACE INTO LOGIN_BACKUP(userId, clientId, userName, clientBranchId, clientBranchName, \n" +
                "        customerGeofenceRadius, lowBatteryThreshold, merchantKey, deviceType, captureSignature, clientName, phoneNumber, \n" +
                "        currency, clientMobileNumber, displayName, logoImagePath, locale ) SELECT USER_ID, CLIENT_ID, USER_NAME, USER_BRANCH_ID, \n" +
                "        USER_BRANCH_NAME, USER_GEOFENCE_RADIUS, USER_BATTERY_ALERT_THRESHOLD, USER_MERCHANT_KEY, USER_DEVICE_TYPE,   \n" +
                "        USER_CAPTURE_SIGNATURE, USER_CLIENT_NAME, PHONE_NUMBER, USER_CURRENCY, CLIENT_NUMBER, DB_NAME, \n" +
                "        CLIENT_LOGO_URL, LOCALE FROM TABLE_LOGIN")

        database.execSQL("DROP TABLE TABLE_LOGIN")

        database.execSQL("ALTER TABLE LOGIN_BACKUP RENAME TO TABLE_LOGIN")
    }

    /**
     * Repeats the labels rebuild of provideMigration1To65, turning LABEL_NAME into the labelKey
     * primary key.
     */
    fun alterLabelsTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LABELS_BACKUP (labelKey TEXT NOT NULL, \n" +
                "            labelValue TEXT NOT NULL, PRIMARY KEY(labelKey))")

        database.execSQL("INSERT OR REPLACE INTO TABLE_LABELS_BACKUP ( labelKey, labelValue ) \n" +
                "            SELECT LABEL_NAME, LABEL_VALUE FROM TABLE_LABELS")

        database.execSQL("DROP TABLE  TABLE_LABELS")

        database.execSQL("ALTER TABLE TABLE_LABELS_BACKUP RENAME TO TABLE_LABELS")
    }

    /**
     * Repeats the language rebuild of provideMigration1To65. clientRefMasterId is both UNIQUE and
     * the INTEGER primary key, so duplicates on it collapse under OR REPLACE.
     */
    fun alterLanguageTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LANGUAGE_BACKUP  \n" +
                "            (clientRefMasterId INTEGER UNIQUE  NOT NULL, clientRefMasterType TEXT NOT NULL, \n" +
                "            clientRefMasterCd TEXT  NOT NULL, isDeleteFlag TEXT  NOT NULL, languageName TEXT NOT NULL,\n" +
                "\t        PRIMARY KEY(clientRefMasterId)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_LANGUAGE_BACKUP(clientRefMasterId, clientRefMasterType, \n" +
                "            clientRefMasterCd, isDeleteFlag, languageName) SELECT CLIENT_REF_MASTER_ID, CLIENT_REF_MASTER_TYPE, \n" +
                "            CLIENT_REF_MASTER_CD, IS_DELETE_FL, LANGUAGE_NAME FROM TABLE_LANGUAGE")

        database.execSQL("DROP TABLE TABLE_LANGUAGE ")

        database.execSQL("ALTER TABLE TABLE_LANGUAGE_BACKUP RENAME TO TABLE_LANGUAGE")
    }

    /**
     * Rebuilds TABLE_SHIPMENT_STATUS by position, keyed by shipmentLocationId from
     * SHIPMENT_LOCATION_ID. The 30 columns pair in order, with CASH_COLLECED_AMOUNT feeding
     * cashCollectedAmount and TYPE_OF_DELIVERY feeding typeOFDelivery among them. Its schema has
     * no clientNodeId.
     */
    fun alterShipmentStatus(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS SHIPMENT_STATUS_BACKUP \n" +
                "                (shipmentLocationId INTEGER NOT NULL, shipmentDetailsId  INTEGER NOT NULL, \n" +
                "                cashCollectedStatus INTEGER NOT NULL, actualCashPaidStatus INTEGER NOT NULL, \n" +
                "                checkInStatus INTEGER NOT NULL, feedbackStatus INTEGER, isOriginAlertSend INTEGER NOT NULL DEFAULT 0, \n" +
                "                isDestinationAlertSend INTEGER NOT NULL DEFAULT 0, isBulkCheck INTEGER NOT NULL DEFAULT 0, \n" +
                "                loadedStatus INTEGER, unloadedStatus INTEGER, checkInTime TEXT, locationStatusCd TEXT NOT NULL, \n" +
                "                cashCollectedMode TEXT, cashCollectedAmount REAL NOT NULL, noOfEsign INTEGER, \n" +
                "                noOfEpod INTEGER, timeStamp TEXT, notDeliveredReason TEXT, completedOrderTimeStamp TEXT,  \n" +
                "                actualCashPaid REAL NOT NULL, transactionID TEXT, paymentType TEXT, typeOFDelivery INTEGER NOT NULL, \n" +
                "                deliveryTypeCd TEXT NOT NULL, otherPaymentDetails TEXT, \n" +
                "                waitTimeStart INTEGER DEFAULT 0, waitTimeEnd INTEGER DEFAULT 0, \n" +
                "                loadUnloadTimeStart INTEGER DEFAULT 0, loadUnloadTimeEnd INTEGER DEFAULT 0, \n" +
                "                PRIMARY KEY(shipmentLocationId)) ")

        database.execSQL("INSERT OR REPLACE INTO SHIPMENT_STATUS_BACKUP SELECT SHIPMENT_LOCATION_ID, SHIPMENT_ID,   \n" +
                "            CASH_COLLECED_STATUS, ACTUAL_CASH_PAID_STATUS,CHECK_IN_STATUS, FEEDBACK_STATUS, \n" +
                "            IS_ORIGIN_ALERT_SENT, IS_DESTINATION_ALERT_SENT, IS_BULK_CHECK, LOADED_STATUS, UNLOADED_STATUS, \n" +
                "            CHECKIN_TIME, LOCATION_STATUS_CD, CASH_COLLECTED_MODE, CASH_COLLECED_AMOUNT, NUMBER_OF_ESIGNS, \n" +
                "            NUMBER_OF_EPODS, TIMESTAMP, NOT_DELIVERED_REASON, COMPLETE_ORDER_TIMESTAMP, ACTUAL_CASH_PAID, \n" +
                "            TRANSACTION_ID, PAYMENT_TYPE, TYPE_OF_DELIVERY, DELIVERY_TYPE_CD, \n" +
                "            OTHER_PAYMENT_DETAILS, WAIT_TIME_START, WAIT_TIME_END, LOAD_UNLOAD_TIME_START,  \n" +
                "            LOAD_UNLOAD_TIME_END FROM TABLE_SHIPMENT_STATUS")

        database.execSQL("DROP TABLE TABLE_SHIPMENT_STATUS ")

        database.execSQL("ALTER TABLE SHIPMENT_STATUS_BACKUP RENAME TO TABLE_SHIPMENT_STATUS")
    }

    /**
     * Rebuilds the status table with clientNodeId added at the end, then fills that column. The
     * copy names 30 columns and leaves clientNodeId out, so each row briefly holds DEFAULT 0.
     */
    fun alterShipmentStatusTable74(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS SHIPMENT_STATUS_BACKUP \n" +
                "                (shipmentLocationId INTEGER NOT NULL, shipmentDetailsId  INTEGER NOT NULL, \n" +
                "                cashCollectedStatus INTEGER NOT NULL, actualCashPaidStatus INTEGER NOT NULL, \n" +
                "                checkInStatus INTEGER NOT NULL, feedbackStatus INTEGER, isOriginAlertSend INTEGER NOT NULL DEFAULT 0, \n" +
                "                isDestinationAlertSend INTEGER NOT NULL DEFAULT 0, isBulkCheck INTEGER NOT NULL DEFAULT 0, \n" +
                "                loadedStatus INTEGER, unloadedStatus INTEGER, checkInTime TEXT, locationStatusCd TEXT NOT NULL, \n" +
                "                cashCollectedMode TEXT, cashCollectedAmount REAL NOT NULL, noOfEsign INTEGER, \n" +
                "                noOfEpod INTEGER, timeStamp TEXT, notDeliveredReason TEXT, completedOrderTimeStamp TEXT,  \n" +
                "                actualCashPaid REAL NOT NULL, transactionID TEXT, paymentType TEXT, typeOFDelivery INTEGER NOT NULL, \n" +
                "                deliveryTypeCd TEXT NOT NULL, otherPaymentDetails TEXT, \n" +
                "                waitTimeStart INTEGER DEFAULT 0, waitTimeEnd INTEGER DEFAULT 0, \n" +
                "                loadUnloadTimeStart INTEGER DEFAULT 0, loadUnloadTimeEnd INTEGER DEFAULT 0, clientNodeId INTEGER DEFAULT 0,\n" +
                "                PRIMARY KEY(shipmentLocationId)) ")

        database.execSQL("INSERT OR REPLACE INTO SHIPMENT_STATUS_BACKUP(shipmentLocationId,shipmentDetailsId,cashCollectedStatus,\n" +
                "            actualCashPaidStatus,checkInStatus,feedbackStatus,isOriginAlertSend,isDestinationAlertSend,isBulkCheck,\n" +
                "            loadedStatus,unloadedStatus,checkInTime,locationStatusCd,cashCollectedMode,cashCollectedAmount,noOfEsign,\n" +
                "            noOfEpod,timeStamp,notDeliveredReason,completedOrderTimeStamp,actualCashPaid,transactionID,paymentType,\n" +
                "            typeOFDelivery,deliveryTypeCd,otherPaymentDetails,waitTimeStart,waitTimeEnd,loadUnloadTimeStart,\n" +
                "            loadUnloadTimeEnd)\n" +
                "            SELECT shipmentLocationId, shipmentDetailsId,   \n" +
                "            cashCollectedStatus, actualCashPaidStatus,checkInStatus, feedbackStatus, \n" +
                "            isOriginAlertSend, isDestinationAlertSend, isBulkCheck, loadedStatus, unloadedStatus, \n" +
                "            checkInTime, locationStatusCd, cashCollectedMode, cashCollectedAmount, noOfEsign, \n" +
                "            noOfEpod, timeStamp, notDeliveredReason, completedOrderTimeStamp, actualCashPaid, \n" +
                "            transactionID, paymentType, typeOFDelivery, deliveryTypeCd,\n" +
                "            otherPaymentDetails, waitTimeStart, waitTimeEnd, loadUnloadTimeStart,\n" +
                "            loadUnloadTimeEnd FROM TABLE_SHIPMENT_STATUS")

        // Dropping and renaming before the UPDATE is required, because the UPDATE targets the
        // TABLE_SHIPMENT_STATUS name, which only the rebuilt table carries afterward.
        database.execSQL("DROP TABLE TABLE_SHIPMENT_STATUS ")

        database.execSQL("ALTER TABLE SHIPMENT_STATUS_BACKUP RENAME TO TABLE_SHIPMENT_STATUS")

        // The correlated subquery looks up each status row's location. A status row for location 7
        // whose location row has clientNodeId 42 gets 42, while one with no location row gets
        // NULL, replacing the 0 from the copy.
        database.execSQL("UPDATE TABLE_SHIPMENT_STATUS SET clientNodeId = (SELECT TABLE_SHIPMENT_LOCATION.clientNodeId FROM TABLE_SHIPMENT_LOCATION  WHERE TABLE_SHIPMENT_LOCATION.shipmentLocationId = TABLE_SHIPMENT_STATUS.shipmentLocationId)")
    }

    /**
     * Creates the barcode and scanned order tables only when they are absent. Both statements
     * match those in 69 to 70, so on a file that has these tables this does nothing, and an
     * existing table of either name keeps its own schema.
     */
    fun alterScannedOrderTable75(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_LOAD_UNLOAD_BARCODE \n" +
                "                (id INTEGER NOT NULL, continuousScanBarcode TEXT NOT NULL, PRIMARY KEY(id)) ")

        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SCANNED_ORDERS \n" +
                "                (shipmentId INTEGER NOT NULL, orderNo TEXT , destClientNodeName TEXT NOT NULL, \n" +
                "                 destinationAddr TEXT NOT NULL, isChecked INTEGER NOT NULL, response TEXT NOT NULL, \n" +
                "                 PRIMARY KEY(shipmentId)) ")

    }

    /**
     * isManifest and manifestId are left out of the copy, so every existing scanned order gets
     * isManifest 0 and the declared default for manifestId. The six copied columns keep their
     * values under the same names.
     */
    fun alterScannedOrderTable75To76(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SCANNED_ORDERS_BACKUP \n" +
                "                (shipmentId INTEGER NOT NULL, orderNo TEXT , destClientNodeName TEXT NOT NULL, \n" +
                "                 destinationAddr TEXT NOT NULL, isChecked INTEGER NOT NULL, response TEXT NOT NULL, isManifest INTEGER NOT NULL DEFAULT 0,\n" +
                "                 manifestId TEXT NOT NULL DEFAULT '', PRIMARY KEY(shipmentId)) ")

        database.execSQL("INSERT OR REPLACE INTO TABLE_SCANNED_ORDERS_BACKUP(shipmentId, orderNo, destClientNodeName, destinationAddr,\n" +
                "             isChecked, response)\n" +
                "             SELECT shipmentId, orderNo, destClientNodeName, destinationAddr,\n" +
                "             isChecked, response FROM TABLE_SCANNED_ORDERS")

        database.execSQL("DROP TABLE TABLE_SCANNED_ORDERS")

        database.execSQL("ALTER TABLE TABLE_SCANNED_ORDERS_BACKUP RENAME TO TABLE_SCANNED_ORDERS")
    }

    private fun hasColumn(database: SupportSQLiteDatabase, table: String, column: String): Boolean {
        database.query("PRAGMA table_info($table)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex) == column) return true
            }
        }
        return false
    }

}

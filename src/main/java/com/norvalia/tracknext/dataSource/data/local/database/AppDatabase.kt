/*
 * Declares the app's single Room database: the annotation lists the 32 entity classes that become
 * its tables, and the abstract class exposes one accessor per DAO. Room generates the concrete
 * subclass at build time, and that class supplies every accessor body. Callers obtain a built
 * instance and reach all local persistence through these DAO methods. The DAOs share the one
 * underlying SQLite file, so a write through one DAO is visible to queries through another on the
 * same instance.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CashCollectedDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ClientPropertiesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CompletedOrderDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CustomFieldDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FeedbackDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderImageDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.HelpContentDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ImageStreamDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LabelsDAO
import com.norvalia.tracknext.dataSource.data.local.database.dao.LanguageDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LoadUnloadBarcodeDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.MenuAccessDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.MetricConversionDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerHistoryDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ReasonsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ScannedOrderDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ServiceAreaDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentImageMapDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.TrackingDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.TripSummaryDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.UserDataDao
import com.norvalia.tracknext.dataSource.domain.entity.*

@Database(
    entities = [
        ShipmentLineItemEntity::class,
        TripSummaryEntity::class,
        CashCollectedEntity::class,
        OdometerEntity::class,
        OdometerHistoryEntity::class,
        OfflineDataEntity::class,
        AlertsEntity::class,
        HelpContentEntity::class,
        LoadUnloadBarcodeEntity::class,
        MenuAccessEntity::class,
        CompletedOrderEntity::class,
        ImageStreamEntity::class,
        FormBuilderEntity::class,
        CustomFieldsEntity::class,
        UserEntity::class,
        FeedbackEntity::class,
        ServiceAreaEntity::class,
        LanguageEntity::class,
        MetricConversionEntity::class,
        LabelsEntity::class,
        ClientPropertyEntity::class,
        AlertStatusEntity::class,
        OdometerStatusEntity::class,
        FormStatusEntity::class,
        ShipmentImageMapEntity::class,
        ShipmentCrateEntity::class,
        FormBuilderImageEntity::class,
        ShipmentStatusEntity::class,
        ShipmentLocationEntity::class,
        ScannedOrderEntity::class,
        ReasonsEntity::class,
        LocationTrackingEntity::class

    ],

    version = 1, exportSchema = false
)
/**
 * Schema version is 1 and exportSchema is false, so Room writes no schema JSON at build time. Any
 * change to a listed entity's columns, keys or indices alters the schema identity hash that Room
 * checks when it opens the file. On devices that already have the old file, such a change needs a
 * higher version plus a migration or fallback configured where the database is built. Otherwise
 * opening fails.
 */
abstract class AppDatabase : RoomDatabase() {
    // Each abstract accessor takes no arguments, and Room's generated subclass implements it.
    // Calling it repeatedly on the same database instance is expected. Callers should not
    // construct DAOs themselves.
    abstract fun completedOrderDao(): CompletedOrderDao
    abstract fun tripSummaryDao(): TripSummaryDao
    abstract fun cashCollectedDao(): CashCollectedDao
    abstract fun odometerDao(): OdometerDao
    abstract fun odometerHistoryDao(): OdometerHistoryDao
    abstract fun offlineDataDao(): OfflineDataDao
    abstract fun alertsDao(): AlertsDao
    abstract fun helpContentDao(): HelpContentDao
    abstract fun loadUnloadBarcodeDao(): LoadUnloadBarcodeDao
    abstract fun menuAccessDao(): MenuAccessDao
    abstract fun scannedOrderDao(): ScannedOrderDao
    abstract fun imageStreamDao(): ImageStreamDao
    abstract fun formBuilderDao(): FormBuilderDao
    abstract fun customFieldDao(): CustomFieldDao
    // Room validates each DAO's SQL against the tables listed in the entities array at compile
    // time. A query here that names a table not listed above fails the build rather than failing
    // at runtime.
    abstract fun trackingDataDao(): TrackingDataDao
    abstract fun userDataDao(): UserDataDao
    abstract fun feedbackDao(): FeedbackDao
    abstract fun serviceAreaDao(): ServiceAreaDao
    abstract fun languageDao(): LanguageDao
    abstract fun metricConversionDao(): MetricConversionDao
    // The return type keeps the interface's own capitalisation, LabelsDAO. Renaming the interface
    // requires updating this signature.
    abstract fun labelsDao(): LabelsDAO

    abstract fun clientPropertiesDao(): ClientPropertiesDao
    abstract fun alertStatusDao(): AlertStatusDao
    abstract fun odometerStatusDao(): OdometerStatusDao
    abstract fun formStatusDao(): FormStatusDao
    abstract fun shipmentImageMapDao(): ShipmentImageMapDao
    // This DAO and the one on the line above both have their queries checked against the same
    // entity list. Removing an entity from the array breaks any DAO here that still queries its
    // table.
    abstract fun shipmentLocWithCratesDao(): ShipmentLocWithCratesDao
    abstract fun formBuilderImageDao(): FormBuilderImageDao
    abstract fun shipmentStatusDao(): ShipmentStatusDao
    abstract fun shipmentLocationDao(): ShipmentLocationDao
    abstract fun reasonsDao(): ReasonsDao
    // Adding a DAO takes two steps: declare another abstract accessor in this class, and list
    // every entity it touches in the annotation's entities array. Doing only the first leaves its
    // queries unresolved at compile time.
    abstract fun lineItemsDao(): LineItemsDao

}

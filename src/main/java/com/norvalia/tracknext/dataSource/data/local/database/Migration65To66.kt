/*
 * Moves a Room database between the two versions given to the constructor by applying a fixed
 * series of DatabaseModule alter steps. migrate either uses the caller's transaction or opens its
 * own with raw BEGIN, COMMIT and ROLLBACK statements. One local flag, which the try, catch and
 * finally blocks all read, records which case applies. On failure the exception is reported to
 * Crashlytics and the app log and rethrown. When this method owns the transaction, the finally
 * block then rolls it back.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

class Migration65To66(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Read once before any SQL runs, and true only when no transaction is open. When the
        // caller already holds one, this method never commits or rolls back and leaves both to the
        // caller.
        var ownTransaction = !db.inTransaction()
        try {
            // The alter steps run inside a transaction; an explicit one is begun only when none is
            // already open. COMMIT is reached only if every step returns without throwing.
            if (ownTransaction) db.execSQL("BEGIN TRANSACTION;")
            // The steps run in the order listed and share the one transaction; a throw at any step
            // skips every later step.
            DatabaseModule.alterFormBuilderTable(db)
            DatabaseModule.alterFeedbackTable(db)
            DatabaseModule.alterLabelsTable(db)
            DatabaseModule.alterAlertsTable(db)
            DatabaseModule.alterLineItemTable(db)
            DatabaseModule.alterOdometerHistoryTable(db)
            DatabaseModule.alterOdometerStatusTable(db)
            DatabaseModule.alterOdometerTable(db)
            DatabaseModule.alterShipmentStatus(db)
            DatabaseModule.alterTripSummaryTable(db)
            DatabaseModule.alterUserTable(db)
            DatabaseModule.alterShipmentLocationTable(db)
            DatabaseModule.alterShipmentImageMapTable(db)
            DatabaseModule.alterCratesTable(db)
            DatabaseModule.alterMenuAccessTable(db)
            DatabaseModule.alterAlertStatusTable(db)
            DatabaseModule.alterClientPropertyTable(db)
            DatabaseModule.alterCompletedOrdersTable(db)
            DatabaseModule.alterCustomFieldsTable(db)
            DatabaseModule.alterFormBuilderImageTable(db)
            DatabaseModule.alterFormStatusTable(db)
            DatabaseModule.alterHelpContentTable(db)
            DatabaseModule.alterImageStreamTable(db)
            DatabaseModule.alterLanguageTable(db)
            DatabaseModule.alterGetAllReasonsTable(db)
            DatabaseModule.alterTrackingDataTable(db)
            DatabaseModule.alterMetricConversionTable(db)
            DatabaseModule.alterOfflineTable(db)
            DatabaseModule.alterServiceArea(db)
            DatabaseModule.alterCashCollectedTable(db)
            DatabaseModule.alterAggregatedOrderView(db)
            if (ownTransaction) {
                db.execSQL("COMMIT;")
                // Clearing the flag after COMMIT keeps the finally block from issuing ROLLBACK on
                // the success path. Trace: flag true, BEGIN, all steps return, COMMIT, flag false,
                // finally does nothing. If the fifth step throws instead, the flag stays true and
                // finally rolls back the first four.
                ownTransaction = false
            }
        } catch (ex: SQLiteException) {
            // Every handler logs to Crashlytics and the app log and rethrows, so migrate
            // does not return normally after a failed step.
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error " + ex)
            throw ex
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error " + ex)
            throw ex
        } catch (ex: RuntimeException) {
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error " + ex)
            throw ex
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log(ex.message!!)
            FirebaseCrashlytics.getInstance().recordException(ex)
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> Migration Error " + ex)
            throw ex
        } finally {
            if (ownTransaction) db.execSQL("ROLLBACK;")
        }
    }

}

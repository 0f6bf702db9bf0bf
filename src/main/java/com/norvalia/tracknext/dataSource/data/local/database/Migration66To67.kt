/*
 * Applies five DatabaseModule steps for the 66-to-67 schema change, one call per table, in a
 * single try block. Unlike Migration65To66 it begins no transaction of its own, so a step that
 * finished before a failure is not undone by this method.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

class Migration66To67(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Calls run in the order listed; the first one to throw ends the sequence, and the
            // matching handler below reports and rethrows it.
            DatabaseModule.alterFeedbackTableTo67(db)
            DatabaseModule.alterOdometerStatusTableTo67(db)
            DatabaseModule.alterShipmentLocationTableTo67(db)
            DatabaseModule.alterFormStatusTableTo67(db)
            DatabaseModule.alterCustomFieldsTableTo67(db)
        } catch (ex: SQLiteException) {
            // Failures are logged to Crashlytics and the app log, then rethrown.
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
        }
    }
}

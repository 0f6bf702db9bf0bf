/*
 * Runs the DatabaseModule step alterShipmentStatusTable74 for the 73-to-74 version change, writing
 * a log line before the step and another after it returns. Both trace lines go out at error level
 * through LoggerUtility.e, so they appear alongside real failures. Any exception is reported to
 * Crashlytics and the app log and rethrown, and no transaction is opened here.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

class Migration73To74(startVersion: Int, endVersion: Int):Migration(startVersion,endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Logged before the try, so it appears on every run, including runs that fail.
        LoggerUtility.e("DatabaseModule ", "DatabaseModule -> provideMigration73To74")
        try {
            DatabaseModule.alterShipmentStatusTable74(database)
            // Reached only when the step returns without throwing; a log that shows the start line
            // without this one marks a failed run.
            LoggerUtility.e("DatabaseModule ", "DatabaseModule -> provideMigration73To74 success")
        } catch (ex: SQLiteException) {
            // Failures are logged to Crashlytics and the app log and then rethrown.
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

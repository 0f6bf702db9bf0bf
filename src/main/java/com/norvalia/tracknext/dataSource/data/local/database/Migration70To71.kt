/*
 * Runs one DatabaseModule step, alterCratesTable71, for the 70-to-71 version change, logging any
 * failure to Crashlytics and the app log before rethrowing it. Because it opens no transaction,
 * undoing a partial change is left to the caller.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

class Migration70To71 (startVersion: Int,endVersion : Int) : Migration(startVersion,endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            DatabaseModule.alterCratesTable71(database)
        } catch (ex: SQLiteException) {
            // Any exception is logged to Crashlytics and the app log and then rethrown, so migrate
            // does not return normally.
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

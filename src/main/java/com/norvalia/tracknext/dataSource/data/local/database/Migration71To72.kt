/*
 * Runs two DatabaseModule steps for the 71-to-72 version change. alterShipmentLocationTableTo67 is
 * also called by Migration66To67 and Migration68To69, and alterAggregatedOrderView by
 * Migration65To66. Failures are reported to Crashlytics and the app log and rethrown, and no
 * transaction is opened here.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

class Migration71To72(startVersion: Int,endVersion : Int) : Migration(startVersion,endVersion){
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Runs before the view step; if it throws, alterAggregatedOrderView is never called in
            // this migration.
            DatabaseModule.alterShipmentLocationTableTo67(database)
            DatabaseModule.alterAggregatedOrderView(database)
        } catch (ex: SQLiteException) {
            // Any failure is logged to Crashlytics and the app log and then rethrown.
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

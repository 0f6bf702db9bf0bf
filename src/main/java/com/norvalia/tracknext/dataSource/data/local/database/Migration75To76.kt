/*
 * Defines a Room migration that applies five DatabaseModule schema helpers in a fixed order to the
 * database Room passes in, logging before it starts and after all five succeed. The versions come
 * from the constructor, so the caller decides which upgrade range it covers. Any exception from a
 * helper stops the sequence, is sent to Crashlytics and LoggerUtility, and is rethrown unchanged.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

/**
 * Runs five DatabaseModule steps for the 75-to-76 upgrade and reports any failure before
 * rethrowing it.
 */
class Migration75To76(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        LoggerUtility.e(
            "DatabaseModule ",
            "DatabaseModule -> provideMigration75To76"
        )
        try {
            // apply makes DatabaseModule the receiver so its helpers can be called unqualified;
            // the calls run in order, and one that throws skips all the ones after it.
            DatabaseModule.apply {
                alterAggregatedOrderView(database)
                alterShipmentLocationTableTo67(database)
                alterCompletedOrdersTableTo75(database)
                alterCustomFieldsTableTo67(database)
                alterScannedOrderTable75To76(database)
            }
            // Reached only when all five helpers have returned without throwing.
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> provideMigration75To76 success"
            )
        } catch (e: SQLiteException) {
            // The exception is rethrown, so Room does not complete the upgrade to 76.
            // Crashlytics and the log also record that a step failed.
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: RuntimeException) {
            // This clause gets RuntimeExceptions other than the two subclasses caught above; the
            // clause after it takes the remaining Exception types.
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        }
    }
}

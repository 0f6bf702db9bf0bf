/*
 * Defines a Room migration whose migrate call hands the schema change to
 * DatabaseModule.alterScannedOrderTable75 and wraps it in logging and error reporting. The start
 * and end versions are constructor arguments, so the caller decides which upgrade range Room
 * matches it against. Every catch clause does the same three things: it logs the message to
 * Crashlytics, records the exception there, and writes a LoggerUtility entry before rethrowing the
 * same exception.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.utils.LoggerUtility

/**
 * Runs the 74-to-75 step through DatabaseModule.alterScannedOrderTable75 and reports any failure
 * before rethrowing it.
 */
class Migration74To75(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Room calls this with the database being upgraded, and the helper works on that same handle,
     * so its changes belong to this upgrade step.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        LoggerUtility.e(
            "DatabaseModule ",
            "DatabaseModule -> provideMigration74To75"
        )
        // Every exception type is caught here, reported to Crashlytics and the log, and rethrown
        // so a failed alter aborts the upgrade instead of moving on to version 75.
        try {
            DatabaseModule.alterScannedOrderTable75(database)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> provideMigration74To75 success"
            )
        } catch (e: SQLiteException) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: IllegalStateException) {
            // Clauses are tried top to bottom; SQLiteException and IllegalStateException are both
            // RuntimeException subclasses, so each reaches its own clause first, though all four
            // clauses act alike.
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e(
                "DatabaseModule ",
                "DatabaseModule -> Migration Error $e"
            )
            throw e
        } catch (e: Exception) {
            // Throwables that are not Exception subclasses, such as Errors, are not caught, so
            // they propagate without being reported here.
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

/*
 * Declares a Room migration whose migrate body is empty, so moving between these versions runs no
 * SQL.
 */
package com.norvalia.tracknext.dataSource.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration67To68(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}

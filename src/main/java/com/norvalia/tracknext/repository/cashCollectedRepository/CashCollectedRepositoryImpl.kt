/*
 * Implements CashCollectedRepository with an injectable constructor that takes a context, an API
 * data source and the database, and declares no members of its own.
 */
package com.norvalia.tracknext.repository.cashCollectedRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject

class CashCollectedRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : CashCollectedRepository

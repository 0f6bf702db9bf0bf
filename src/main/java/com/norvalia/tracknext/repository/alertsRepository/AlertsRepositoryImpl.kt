/*
 * Turns alert records from the API into database rows and answers whether alerts are enabled.
 * Every public method runs its DAO call on the IO dispatcher inside runBlocking, so the caller
 * waits for the result.
 */
package com.norvalia.tracknext.repository.alertsRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.entity.AlertsEntity
import com.norvalia.tracknext.dataSource.domain.response.AlertResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class AlertsRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : AlertsRepository {

    private val alertsDao = appDatabase.alertsDao()


    override fun insertAll(alertsList: List<AlertResponseData?>): Boolean = runBlocking(Dispatchers.IO) {
        val list = ArrayList<AlertsEntity>()
        for (item in alertsList) {
            // Null entries are skipped, so an empty or all-null list inserts nothing and returns
            // false.
            if (item != null) {
                list.add(mapNToE(item))
            }
        }
        alertsDao.insertAll(list).isNotEmpty()
    }


    override fun isAlertEnabled(alertName: String): Boolean = runBlocking(Dispatchers.IO) {
        // Returns true when the DAO's numeric result for this name is above zero.
        alertsDao.isAlertEnabled(alertName) > 0
    }


    override fun isAnyAlertEnabled(): Boolean = runBlocking(Dispatchers.IO) {
        alertsDao.isAnyAlertEnabled() > 0
    }


    /**
     * The boolean isActive flag is stored in alertAccess as 1 or 0.
     */
    fun mapNToE(input: AlertResponseData): AlertsEntity {
        return AlertsEntity(
            alertName = input.alertName,
            alertAccess = if (input.isActive) 1 else 0
        )
    }

    companion object
}

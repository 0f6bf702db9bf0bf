/*
 * Stores client properties from the API in the local database and looks them up by key. Saving
 * turns nulls into zero or empty strings, and reading fills fields the entity lacks with fixed
 * defaults. Most methods block the caller with runBlocking on the IO dispatcher, but deleteAll
 * launches on a new scope and returns before the delete ends.
 */
package com.norvalia.tracknext.repository.clientPropertyRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.entity.ClientPropertyEntity
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.NorvaLiaConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class ClientPropertyRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ClientPropertyRepository {

    private val clientPropertyDao = appDatabase.clientPropertiesDao()

    override fun saveAllProperties(properties: List<ClientPropertyResponseData>?): Boolean = runBlocking(Dispatchers.IO) {
        val list = ArrayList<ClientPropertyEntity>()
        // A null or empty list returns false before the DAO is called.
        if (properties.isNullOrEmpty())
            return@runBlocking false
        for (p in properties)
            list.add(mapNToE(p))
        clientPropertyDao.insertAll(list).isNotEmpty()
    }


    override fun deleteAll() {
        // Each call creates a new scope and returns at once, so a read made right after may still
        // find rows.
        val scope = CoroutineScope(Job())
        scope.launch(Dispatchers.IO) {
            clientPropertyDao.deleteAll()
        }
    }

    override fun getPropertyByName(propertyName: String): ClientPropertyResponseData? = runBlocking(Dispatchers.IO) {
        val propertyEntity = clientPropertyDao.getPropertyByName(propertyName)
        propertyEntity?.run { mapEToN(this) }
    }


    override fun isPropertyValueAvailable(key: String, value: String): Boolean = runBlocking(Dispatchers.IO) {
        // The stored value is compared without regard to case, so "yes" matches "YES".
        val property = clientPropertyDao.getPropertyByName(key)
        property != null && property.propertyValue.equals(value, true)
    }

    override fun isMiddleMileAccount(): Boolean = runBlocking(Dispatchers.IO) {
        val property = clientPropertyDao.getPropertyByName(NorvaLiaConstants.PROPERTY_SUPERTYPE)
        // The supertype property counts as middle mile when its value is MIDDLEMILE in any letter
        // case.
        property != null && property.propertyValue.equals("MIDDLEMILE", true)
    }


    fun mapNToE(i: ClientPropertyResponseData): ClientPropertyEntity =
        ClientPropertyEntity(
            0,
            createdOnDt = i.createdOnDt ?: 0,
            clientPropertyId = (i.clientPropertyId ?: 0).toLong(),
            clientId = (i.clientId ?: 0).toLong(),
            propertyKey = i.propertyKey ?: "",
            propertyType = i.propertyType ?: "",
            propertyValue = i.propertyValue ?: "",
        )

    fun mapEToN(i: ClientPropertyEntity): ClientPropertyResponseData =
        ClientPropertyResponseData(
            clientId = i.clientId.toInt(),
            clientPropertyId = i.clientPropertyId.toInt(),
            createdByUserId = 0,
            createdOnDt = i.createdOnDt ?: 0,
            isActiveFl = false,
            isDeleteFl = "",
            propertyKey = i.propertyKey,
            propertyType = i.propertyType,
            propertyValue = i.propertyValue ?: "",
            updatedByUserId = 0,
            updatedOnDt = 0
        )
}

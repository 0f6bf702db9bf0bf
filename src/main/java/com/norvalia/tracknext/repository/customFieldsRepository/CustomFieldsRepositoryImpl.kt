/*
 * Keeps custom-field data for shipment locations in the local database, with each field list
 * stored as one JSON string inside a CustomFieldsEntity. Saving maps a ShipmentCustomFieldMapping
 * to that entity and inserts it. Reading picks a DAO query by module name and parses the stored
 * JSON back into CustomFieldModel items. Reads and saves block the caller with runBlocking on the
 * IO dispatcher, while deleteAll returns at once.
 */
package com.norvalia.tracknext.repository.customFieldsRepository

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.CustomFieldDao
import com.norvalia.tracknext.dataSource.domain.ShipmentCustomFieldMapping
import com.norvalia.tracknext.dataSource.domain.entity.CustomFieldsEntity
import com.norvalia.tracknext.dataSource.domain.request.CustomFieldModel
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CustomFieldsRepositoryImpl @Inject
constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : CustomFieldsRepository {

    private val customFieldDao: CustomFieldDao = appDatabase.customFieldDao()

    override fun deleteAll() {
        // Each call makes a new scope and returns no handle to it, so the caller cannot wait for
        // the delete, and a read right after it may still see old rows.
        val coroutineScope = CoroutineScope(Job())
        coroutineScope.launch( Dispatchers.IO ) {
            customFieldDao.deleteAll()
        }
    }

    override fun getCustomFieldsForShipmentLocation(
        shipmentLocationId: Long,
        moduleName: String
    ): ArrayList<CustomFieldModel> {
        return runBlocking(Dispatchers.IO ) {
            var listCustomFieldModels: CustomFieldsEntity? = null
            // An empty module name uses the query keyed only by shipment location; any other value
            // also filters by that module.
            if (moduleName.isNotEmpty()) {
                listCustomFieldModels =
                    customFieldDao.getCustomFieldsWithModelName(shipmentLocationId, moduleName)
            } else {
                listCustomFieldModels =
                    customFieldDao.getCustomFieldsForShipmentLocation(shipmentLocationId)
            }
            val gsonBuilder = GsonBuilder()
            gsonBuilder.serializeNulls()
            val gson = gsonBuilder.create()
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CustomFieldModel items instead of generic maps.
            val listType = object : TypeToken<ArrayList<CustomFieldModel>>() {

            }.type
            var arrCustomFieldModels: ArrayList<CustomFieldModel>? = null
            arrCustomFieldModels = gson.fromJson(listCustomFieldModels?.customFieldData, listType)
            // No stored entity or empty stored data yields an empty list
            if (arrCustomFieldModels == null) {
                arrCustomFieldModels = ArrayList<CustomFieldModel>()
            }
            return@runBlocking arrCustomFieldModels
        }
    }

    // A null customFields value is stored as an empty string, which the reader turns into an empty
    // list.
    fun mapNToE(customFields: ShipmentCustomFieldMapping): CustomFieldsEntity {
        return CustomFieldsEntity(
            shipmentLocationId = customFields.shipmentLocationId,
            shipmentDetailsId = customFields.shipmentId,
            customFieldData = customFields.customFields ?: "",
            localisationStatus = customFields.localisationStatus,
            moduleName = customFields.moduleName
        )
    }

    override fun saveCustomFieldForShipmentLocation(customFieldMapping: ShipmentCustomFieldMapping): Boolean {
        return runBlocking(Dispatchers.IO ) {
            // The save counts as successful only when the DAO's insert result is above zero.
            return@runBlocking customFieldDao.insert(mapNToE(customFieldMapping)) > 0
        }
    }
}

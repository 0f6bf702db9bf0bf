/*
 * Repository over the local database DAO that turns FormStatusModel objects into FormStatusEntity
 * rows and back, to store, count, look up and update form status per shipment location. Each
 * public method wraps its DAO work in runBlocking(Dispatchers.IO), so the calling thread waits
 * until the database call ends and gets a plain value. mapNToE converts models before inserts and
 * mapEToN converts rows after reads. updateForm also appends a timestamped line to a log file
 * through the injected Context.
 */
package com.norvalia.tracknext.repository.formStatusRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormStatusDao
import com.norvalia.tracknext.dataSource.domain.FormStatusModel
import com.norvalia.tracknext.dataSource.domain.entity.FormStatusEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

/**
 * The Context is kept only for the log file write in updateForm; the database is used just to get
 * the DAO.
 */
class FormStatusRepositoryImpl @Inject constructor(private val context: Context, apiDataSource: APIDataSource,
                                                          appDatabase: AppDatabase
) : FormStatusRepository {

    /**
     * The DAO is fetched once at construction and shared by every method.
     */
    private val formStatusDao: FormStatusDao = appDatabase.formStatusDao()

    /**
     * Reports success only when the DAO returns a positive row id; a row id of zero or below gives
     * false.
     */
    override fun addFormStatusDetails(formStatusModels: FormStatusModel): Boolean {
        return runBlocking(Dispatchers.IO) {
            val formStatusEntity = mapNToE(formStatusModels)
            val rowId = formStatusDao.insert(formStatusEntity)
            rowId > 0
        }
    }

    /**
     * Null entries are skipped, but success compares the DAO's result count with the full input
     * size. For example, three models with one null give two inserts, and 2 != 3 returns false.
     */
    override fun addFormStatusDetails(formStatusModels: ArrayList<FormStatusModel>): Boolean {
        return runBlocking(Dispatchers.IO) {
            val formStatusEntityArrayList = ArrayList<FormStatusEntity>()
            var insertCount = 0
            val startTime = System.currentTimeMillis()
            for (formStatusModel in formStatusModels) {
                if (formStatusModel != null)
                    formStatusEntityArrayList.add(mapNToE(formStatusModel))
            }
            // insertAll returns one result per inserted entity, so only its size is used.
            insertCount = formStatusDao.insertAll(formStatusEntityArrayList).size
            val endTime = System.currentTimeMillis()
            LoggerUtility.i("FormStatusRepository", "FormStatusRepository TimeTaken: ${endTime-startTime} ")
            LoggerUtility.i("FormStatusRepository","FormStatusRepository insertCount: $insertCount input size ${formStatusModels.size} ")
            insertCount == formStatusModels.size
        }
    }

    /**
     * Same flow as the list overload above, but the entities are inserted as given, with no
     * mapping or null filtering.
     */
    override fun addFormStatusEntityDetails(formStatusEntityList: ArrayList<FormStatusEntity>): Boolean {
        return runBlocking(Dispatchers.IO) {
            var insertCount = 0
            val startTime = System.currentTimeMillis()
            insertCount = formStatusDao.insertAll(formStatusEntityList).size
            LoggerUtility.i("FormStatusRepository","FormStatusRepository insertCount: $insertCount input size ${formStatusEntityList.size} ")
            val endTime = System.currentTimeMillis()
            LoggerUtility.i("FormStatusRepository", "FormStatusRepository TimeTaken: ${endTime-startTime} ")
            insertCount == formStatusEntityList.size
        }
    }

    /**
     * Deletes the rows for the two trip-lifecycle form names in the array; true only if at least
     * one row was removed, so a table with none of them returns false.
     */
    override fun deleteFormAfterStopTrip(): Boolean {
        return runBlocking(Dispatchers.IO) {
            val deleteCount = formStatusDao.deleteFormAfterStopTrip(arrayOf("TRIPEND_AFTER",
                    "TRIPSTART_AFTER"))
            deleteCount > 0
        }
    }

    /**
     * updateClubbedOrderFormData uses this same DAO query to learn which shipment locations have
     * rows.
     */
    override fun getAllFormStatusDetailShipmentLocation(): List<Long> {
        return runBlocking(Dispatchers.IO) {
            formStatusDao.getAllFormStatusDetailShipmentLocation()
        }
    }

    /**
     * The flavor picks the query: ALL counts matching forms regardless of status, FILLED counts
     * those with status 1 and NOTFILLED those with status 0; the DAO count is then converted with
     * toLong.
     */
    override fun getFormCountWithDeliveryType(shipmentLocationId: Long,
                                              formName: String,
                                              flavor: Flavor,
                                              deliveryType: String): Long {
        return runBlocking(Dispatchers.IO) {
            when(flavor){
                Flavor.ALL ->
                    formStatusDao.getFormCount(shipmentLocationId,formName,deliveryType)
                Flavor.FILLED ->
                    formStatusDao.getFormCountWithStatus(shipmentLocationId,formName, deliveryType,1)
                Flavor.NOTFILLED ->
                    formStatusDao.getFormCountWithStatus(shipmentLocationId,formName, deliveryType,0)
            }.toLong()
        }
    }

    /**
     * Returns null when no row matches the shipment location and form name; otherwise the mapped
     * model.
     */
    override fun getFormStatus(shipmentLocationId: Long, formName: String): FormStatusModel? {
        return runBlocking(Dispatchers.IO) {
            val getFormStatus = formStatusDao.getFormStatus(shipmentLocationId,formName)
            if (getFormStatus != null) {
                mapEToN(getFormStatus)
            } else {
                null
            }
        }
    }

    /**
     * Looks up by form name only; which row comes back when several locations share the name is up
     * to the DAO query.
     */
    override fun getFormStatus(formName: String): FormStatusModel? {
        return runBlocking(Dispatchers.IO) {
            val getFormStatus = formStatusDao.getFormStatus(formName)
            if (getFormStatus != null) {
                mapEToN(getFormStatus)
            } else {
                null
            }
        }
    }

    /**
     * Null rows are dropped, so the result can be empty but is never null.
     */
    override fun getFormStatusByShipmentLocationIdFormId(shipmentLocationId: Long, formID: String): List<FormStatusModel> {
        return runBlocking(Dispatchers.IO) {
            val norvaLiaFormStatusUpdateModelArrayList = ArrayList<FormStatusModel>()
            val formStatusList = formStatusDao.getByShipmentLocationIdFormId(shipmentLocationId, formID)
            var formStatusModel: FormStatusModel
            for (formStatus in formStatusList) {
                if (formStatus != null) {
                    formStatusModel = mapEToN(formStatus)
                    norvaLiaFormStatusUpdateModelArrayList.add(formStatusModel)
                }

            }
            norvaLiaFormStatusUpdateModelArrayList
        }
    }

    /**
     * Rows are split into those with a non-empty delivery type and those with an empty one.
     * Example: A("PICKUP"), B(""), C("DROP") return [A, C] sorted; B("") and D("") alone return
     * just [B]; no rows return an empty list.
     */
    override fun getFormStatusList(shipmentLocationId: Long, formName: String): List<FormStatusModel> {
        return runBlocking(Dispatchers.IO) {
            var formStatusModeArrayList = ArrayList<FormStatusModel>()
            val formStatusModeArrayListTemp = ArrayList<FormStatusModel>()
            val formStatusModeArrayListFinal = ArrayList<FormStatusModel>()
            val formStatusList = formStatusDao.getFormStatusList(shipmentLocationId, formName)
            var formStatusModel: FormStatusModel
            for (formStatus in formStatusList) {
                if (formStatus != null) {
                    formStatusModel = mapEToN(formStatus)
                    formStatusModeArrayList.add(formStatusModel)
                }
            }
            if (formStatusModeArrayList.size > 0) {
                for (i in formStatusModeArrayList.indices) {
                    if (formStatusModeArrayList[i].deliveryType != "") {
                        formStatusModeArrayListTemp.add(formStatusModeArrayList[i])
                    } else {
                        formStatusModeArrayListFinal.add(formStatusModeArrayList[i])
                    }
                }
            }
            // Forms with a delivery type are returned sorted; otherwise only the first form without one
            if (formStatusModeArrayListTemp.size > 0) {
                formStatusModeArrayList = formStatusModeArrayListTemp
                // Sorting relies on FormStatusModel being Comparable; the order comes from its
                // compareTo.
                Collections.sort(formStatusModeArrayList)
            } else {
                // A new list is made because the variable still holds every mapped row.
                formStatusModeArrayList = ArrayList()
                if (formStatusModeArrayListFinal.size > 0) {
                    formStatusModeArrayList.add(formStatusModeArrayListFinal.get(0))
                }
            }
            formStatusModeArrayList
        }
    }

    /**
     * Unlike the getFormStatus overloads, the DAO result is passed to mapEToN with no null check.
     */
    override fun getFormStatusWithFormId(shipmentLocationId: Long,
                                         formName: String,
                                         formId: String): FormStatusModel {

        return runBlocking(Dispatchers.IO) {
            mapEToN(formStatusDao.getFormStatusWithFormId(shipmentLocationId,formName,formId))
        }
    }

    /**
     * Builds a new model. isMandatory is true only when the stored value is 1, and a null
     * formStatus becomes 0. formGroupShipmentId fills customFormGroupId.
     */
    fun mapEToN(input : FormStatusEntity) : FormStatusModel {
        return with(FormStatusModel()) {
            shipmentLocationId = input.shipmentLocationId
            customFormGroupId = input.formGroupShipmentId
            deliveryType = input.formDeliveryType
            displayName = input.displayName
            formId = input.formId
            formName = input.formName
            formSavedStructure = input.formSavedStructure
            isMandatory = input.isMandatory == 1
            orderLocation = input.orderLocation
            formStatus = input.formStatus?: 0
            orderType = input.orderType
            this
        }
    }

    /**
     * Nulls in the model's text fields are stored as empty strings, and isMandatory becomes 1 or
     * 0, the inverse of mapEToN. So a model with a null deliveryType is saved as "", and
     * getFormStatusList later treats it as a form without a delivery type. formStatus is copied
     * unchanged.
     */
    fun mapNToE(input : FormStatusModel) : FormStatusEntity {
        return FormStatusEntity(
                shipmentLocationId =  input.shipmentLocationId,
                formName = input.formName ?: "",
                formDeliveryType = input.deliveryType?: "",
                formGroupShipmentId = input.customFormGroupId?: "",
                displayName = input.displayName?: "",
                formId = input.formId ?: "",
                formSavedStructure = input.formSavedStructure ?: "",
                isMandatory = if(input.isMandatory) 1 else 0,
                formStatus = input.formStatus,
                orderLocation = input.orderLocation ?: "",
                orderType = input.orderType ?: ""
        )
    }

    /**
     * The log line is written before the update, so it is written even when no row changes; the
     * result is true only if at least one row was updated.
     */
    override fun updateForm(shipmentLocationId: Long, formName: String, statusCode: Int, deliveryType: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            val logData = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") +
                    " FormStatusRepositoryImpl- updateForm formName : $formName, shipmentLocationId: $shipmentLocationId, statusCode:$statusCode, deliveryType:$deliveryType"
            NorvaLiaLocationService.writeDataToFile(context, logData, "APICallLogs.txt")
            formStatusDao.updateForm(shipmentLocationId, formName, statusCode, deliveryType) > 0
        }
    }

    /**
     * True only when the DAO reports at least one updated row.
     */
    override fun updateFormData(shipmentLocationId: Long, formName: String,
                                formId: String, deliveryType: String, formData: String): Boolean {
        return runBlocking(Dispatchers.IO) {
            formStatusDao.updateFormData(shipmentLocationId, formName, formId, deliveryType, formData) > 0
        }
    }

    /**
     * Requested ids are first matched against ids already in the table, so updates are sent only
     * for ids that have rows. LongArray.contains scans the array, so this step costs stored ids
     * times requested ids. Nothing is returned, so callers get no success signal.
     */
    override fun updateClubbedOrderFormData(shipmentLocationIdArray: LongArray, formName: String,
                                            formId: String, deliveryType: String, formData: String){
        runBlocking(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // Measured right after startTime is set, so this first timing is close to zero; the
            // second log gives the total.
            LoggerUtility.e("FormStatusRepositoryImpl","FormStatusRepositoryImpl TimeTaken updateClubbedOrderFormData 1${System.currentTimeMillis()-startTime}")
            val formStatusShipmentLocationIdList = formStatusDao.getAllFormStatusDetailShipmentLocation()
            val matchingShipmentLocationIds = arrayListOf<Long>()
            formStatusShipmentLocationIdList.forEach { formStatusShipmentLocationId ->
                if(shipmentLocationIdArray.contains(formStatusShipmentLocationId)){
                    matchingShipmentLocationIds.add(formStatusShipmentLocationId)
                }
            }
            // Updates are done in chunks to stay below the SQLite bound-parameter limit
            matchingShipmentLocationIds.chunked(990).forEach { shipmentLocationIdSubList ->
                formStatusDao.updateClubbedOrderFormData(shipmentLocationIdSubList.toLongArray(),formName,formId,deliveryType,formData)}
            LoggerUtility.e("FormStatusRepositoryImpl","FormStatusRepositoryImpl TimeTaken updateClubbedOrderFormData 2${System.currentTimeMillis()-startTime}")
        }
    }

    /**
     * If a TRIPSTART_AFTER row already exists for this id, it returns true without updating.
     * Otherwise it runs the DAO update and returns true only if rows changed.
     */
    override fun updateShipmentId(shipmentLocationId: Long): Boolean {
        return runBlocking(Dispatchers.IO) {
            val formStatus = formStatusDao.getFormStatus(shipmentLocationId, "TRIPSTART_AFTER")
            LoggerUtility.i("","updateShipmentId formStatus == null " + (formStatus == null))
            LoggerUtility.i("","updateShipmentId shipmentLocationId $shipmentLocationId")
            if (formStatus != null) {
                // Both branches of this equality check return true, so any found row gives true
                // whatever its id.
                if (formStatus.shipmentLocationId.equals(shipmentLocationId)) {
                    true
                } else {
                    true
                }
            } else {
                formStatusDao.updateShipmentId(shipmentLocationId) > 0
            }
        }
    }

    /**
     * Any exception from the DAO is caught and turned into false, so callers cannot tell a failure
     * from zero updated rows.
     */
    override fun updateTripId(tripId: Long) : Boolean {
        return runBlocking(Dispatchers.IO) {
            try {
                formStatusDao.updateTripId(tripId) > 0
            }catch (e : Exception){
                false
            }
        }
    }

    /**
     * Chooses the count query in getFormCountWithDeliveryType: FILLED means status 1, NOTFILLED
     * means status 0, and ALL ignores status.
     */
    enum class Flavor{
        FILLED,
        NOTFILLED,
        ALL
    }



}

/*
 * Wraps the form-builder DAO from the app database behind FormBuilderRepository. It turns stored
 * FormBuilderEntity rows into FormBuilderResponse.DataBean objects and back. Every read and write
 * runs its DAO call on Dispatchers.IO inside runBlocking, so each method blocks the calling thread
 * until the database returns. Read methods choose rows by section, order type, location or
 * delivery type and pass each row through mapEToN. The two save methods map through mapNToE and
 * insert.
 */
package com.norvalia.tracknext.repository.formBuilderRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderDao
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse.DataBean
import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FormBuilderRepositoryImpl @Inject constructor(private val context: Context,apiDataSource: APIDataSource, appDatabase: AppDatabase) : FormBuilderRepository {

    private val formBuilderDao: FormBuilderDao = appDatabase.formBuilderDao()

    /**
     * The whole array of section names goes to the DAO in one call, and the DAO's count is widened
     * to Long.
     */
    override fun countFormsBySectionName(section: Array<out String>) = runBlocking(Dispatchers.IO) {
        formBuilderDao.countFormsBySectionName(section).toLong()
    }

    override fun getAllForms(): MutableList<FormBuilderResponse.DataBean> = runBlocking(Dispatchers.IO) {
        formBuilderDao.getAll().map {
            mapEToN(it)
        }.toMutableList()
    }

    override fun getFormsBySectionName(sectionList: String): MutableList<FormBuilderResponse.DataBean> = runBlocking(Dispatchers.IO) {
        formBuilderDao.getStructureList(arrayOf(sectionList)).map {
            mapEToN(it)
        }.toMutableList()
    }

    override fun getFormsForDLC(): MutableList<FormBuilderResponse.DataBean> = runBlocking(Dispatchers.IO) {
        // These seven fixed section names are sent to getStructureList as one array, so a single
        // query serves all of them.
        formBuilderDao.getStructureList(arrayOf("CHECKIN_AFTER", "LOAD_AFTER", "UNLOAD_AFTER", "ESIGN_AFTER", "PAYMENT_AFTER", "EPOP_AFTER", "EPOD_AFTER")).map {
            mapEToN(it)
        }.toMutableList()
    }

    override fun getTripFormsBySectionName(
        startTripName: String,
        stopTripName: String
    ): MutableList<FormBuilderResponse.DataBean> = runBlocking(Dispatchers.IO) {
        // Both names go in one array, so one DAO call returns forms for the start and the stop
        // sections together.
        formBuilderDao.getStructureList(arrayOf(startTripName, stopTripName)).map {
            mapEToN(it)
        }.toMutableList()
    }

    override fun isFormAvailable(orderType: String, orderLocation: String, deliveryType: String): MutableList<FormBuilderResponse.DataBean> = runBlocking(Dispatchers.IO) {
        // "BOTH" is sent alongside the given value in each array, so rows stored under "BOTH" are
        // asked for as well as exact matches. The delivery type is passed as a single value.
        formBuilderDao.getFormByOrderpageNameOrderLoc(arrayOf(orderType, "BOTH"), arrayOf(orderLocation, "BOTH"), deliveryType).map {
            mapEToN(it)
        }.toMutableList()
    }

    override fun loadDynamicStructure(sectionName: String): DataBean? = runBlocking(Dispatchers.IO) {

        // When the DAO finds no row, the result is null rather than an empty DataBean.
        formBuilderDao.getStructure(sectionName)?.let {
            mapEToN(it)
        }
    }

    override fun loadFormStructure(sectionName: String, deliveryType: String, formId: String): DataBean? = runBlocking(Dispatchers.IO) {
        formBuilderDao.getStructure(sectionName, deliveryType, formId)?.let {
            mapEToN(it)
        }
    }

    /**
     * A null input gives a fresh DataBean with its default field values. DataBean.id takes the
     * entity's formID, not its row id. isMandatory is true only when the stored int is exactly 1,
     * so a stored 2 maps to false.
     */
    fun mapEToN(input: FormBuilderEntity?) = DataBean().apply {
        input?.let {
            id = it.formID
            pageName = it.pageName
            sectionName = it.sectionName
            formName = it.formName
            structure = it.structure
            isMandatory = it.isMandatory==1
            orderType = it.orderType
            orderLocation = it.orderLocation
            customFormGroupId = it.formGroupId

        }
    }

    /**
     * Null text fields are stored as "" and isFormLoaded is always "0"; a null structure is written
     * as the text "null", since toString() is called on the nullable value.
     */
    fun mapNToE(input: FormBuilderResponse.DataBean) = FormBuilderEntity(
        id = 0,
        formID = input.id?:"",
        pageName = input.pageName?:"",
        moduleName = "",
        sectionName = input.sectionName?:"",
        formName = input.formName?:"",
        isFormLoaded = "0",
        structure = input.structure.toString(),
        isMandatory = if (input.isMandatory) 1 else 0,
        orderType = input.orderType?:"",
        orderLocation = input.orderLocation?:"",
        formGroupId = input.customFormGroupId?:""
    )

    override fun saveDynamicStructure(entity: DataBean): Boolean = runBlocking(Dispatchers.IO) {
        // The result is true when insert returns a row id above 0. saveDynamicStructureWithId
        // below follows the same path.
        formBuilderDao.insert(mapNToE(entity))>0L
    }

    override fun saveDynamicStructureWithId(entity: DataBean): Boolean = runBlocking(Dispatchers.IO) {
        formBuilderDao.insert(mapNToE(entity))>0L
    }
}

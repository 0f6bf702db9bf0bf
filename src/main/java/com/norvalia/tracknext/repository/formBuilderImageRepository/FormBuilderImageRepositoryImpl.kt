/*
 * Maps stored form-builder image rows to FormBuilderImageData and back, and runs each DAO call
 * inside runBlocking on the IO dispatcher. Callers therefore get plain synchronous results, and
 * the calling thread blocks until the database work finishes. Read methods pick a DAO query from
 * the event name and image type, then convert each row through mapEToN. Write methods convert
 * through mapNToE. The two update methods first look up the stored row so that its id is carried
 * onto the new entity.
 */
package com.norvalia.tracknext.repository.formBuilderImageRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderImageDao
import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData
import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderImageEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FormBuilderImageRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : FormBuilderImageRepository {
    /**
     * The DAO is fetched once at construction and shared by every method below.
     */
    private val formBuilderImageDao: FormBuilderImageDao = appDatabase.formBuilderImageDao()

    override fun checkFormImageCount(): Int = runBlocking(Dispatchers.IO) {
        formBuilderImageDao.getFormImageCount()
    }

    /**
     * The result is true only when the DAO reports more than zero affected rows for this path.
     */
    override fun deleteFormImage(imagePath: String): Boolean = runBlocking(Dispatchers.IO) {
        formBuilderImageDao.deleteFormImage(imagePath) > 0
    }

    override fun getFormBuilderImageByShipmentId(status: Int, eventName: String, imageType: String?, shipmentId: Long): List<FormBuilderImageData?> = runBlocking(Dispatchers.IO) {
        val imageData: MutableList<FormBuilderImageData?> = ArrayList()
        // An event name of "ALL", in any letter case, returns every row with the status and
        // ignores imageType and shipmentId. Otherwise a non-empty imageType narrows the query,
        // while a null or "" imageType falls through to the third branch.
        val entityImages: List<FormBuilderImageEntity?>? = if (eventName.equals("ALL", ignoreCase = true)) {
            formBuilderImageDao.getByStatus(status)
        } else if (!imageType.isNullOrEmpty()) {
            formBuilderImageDao.getByStatusFormTypeImageTypeWithShipmentDetailsId(status, eventName, imageType, shipmentId)
        } else {
            formBuilderImageDao.getByStatusFormTypeShipmentDetailsId(status, eventName, shipmentId)
        }
        // Null list elements are skipped, so the returned list holds no nulls even though its type
        // allows them.
        entityImages?.forEach {
            it?.let {e ->
                imageData.add(mapEToN(e))
            }
        }
        return@runBlocking imageData
    }


    override fun getFormBuilderImageByShipmentIdAndImageKey(status: Int, eventName: String, imageType: String?, shipmentId: Long, imageKey: String): List<FormBuilderImageData?> = runBlocking(Dispatchers.IO) {
        val imageData: MutableList<FormBuilderImageData?> = ArrayList()
        // As in the lookup above, "ALL" takes the status-only query, so imageKey and shipmentId
        // are ignored in that branch.
        val entityImages = if (eventName.equals("ALL", ignoreCase = true)) {
            formBuilderImageDao.getByStatus(status)
        } else if (!imageType.isNullOrEmpty()) {
            formBuilderImageDao.getByStatusFormTypeImageTypeKeyWithShipmentDetailsId(status, eventName, imageType, shipmentId, imageKey)
        } else {
            formBuilderImageDao.getByStatusFormTypeImageKeyShipmentDetailsId(status, eventName, shipmentId, imageKey)
        }
        entityImages.forEach {
            imageData.add(mapEToN(it))
        }
        return@runBlocking imageData
    }

    override fun getFormBuilderImages(status: Int, eventName: String, imageType: String?): List<FormBuilderImageData?> = runBlocking(Dispatchers.IO) {
        val imageData: MutableList<FormBuilderImageData?> = ArrayList()
        val entityImages = if (eventName.equals("ALL", ignoreCase = true)) {
            formBuilderImageDao.getByStatus(status)
        } else if (!imageType.isNullOrEmpty()) {
            formBuilderImageDao.getByStatusFormTypeImageType(status, eventName, imageType)
        } else {
            formBuilderImageDao.getByStatusFormType(status, eventName)
        }
        entityImages.forEach {
            imageData.add(mapEToN(it))
        }
        return@runBlocking imageData
    }


    override fun getFormImage(imagePath: String): FormBuilderImageData? = runBlocking(Dispatchers.IO) {
        val imageEntity = formBuilderImageDao.getByImagePath(imagePath)
        // mapEToN turns a missing row into a blank FormBuilderImageData, so this method returns an
        // empty object rather than null when no path matches.
        return@runBlocking mapEToN(imageEntity)
    }

    override fun isImageCaptured(itemFieldKey: String): Long = runBlocking(Dispatchers.IO) {
        formBuilderImageDao.isImageCaptured(itemFieldKey)
    }

    /**
     * A null input gives an object with only its constructor defaults. Otherwise,
     * shipmentDetailsId is copied into shipmentId and imageKey into imagekey.
     */
    fun mapEToN(input: FormBuilderImageEntity?): FormBuilderImageData {
        return FormBuilderImageData().apply {
            input?.let {
                this.caption = it.caption
                this.formType = it.formType
                this.imagekey = it.imageKey
                this.imagePath = it.imagePath
                this.imageType = it.imageType
                this.itemFieldKey = it.itemFieldKey
                this.shipmentId = it.shipmentDetailsId
                this.syncStatus = it.syncStatus
            }
        }
    }

    /**
     * Null text fields become empty strings, so a stored entity never carries null for them. The
     * id is 0, and the update methods below overwrite it with the stored id.
     */
    fun mapNToE(input: FormBuilderImageData): FormBuilderImageEntity {
        val imagePath = input.imagePath ?: ""
        val shipmentId = input.shipmentId
        val formType = input.formType ?: ""
        val imageKey = input.imagekey ?: ""
        val imageType = input.imageType ?: ""
        val caption = input.caption ?: ""
        val itemFieldKey = input.itemFieldKey ?: ""
        return FormBuilderImageEntity(
            0,
            imagePath,
            shipmentId,
            formType,
            imageKey,
            imageType,
            input.syncStatus,
            caption,
            itemFieldKey
        )
    }

    override fun saveFormImage(data: FormBuilderImageData): Boolean = runBlocking(Dispatchers.IO) {
        // The insert counts as a success when the DAO returns a value greater than zero.
        formBuilderImageDao.insert(mapNToE(data)) > 0.toLong()
    }

    override fun updateFormImage(tempData: FormBuilderImageData): Boolean = runBlocking(Dispatchers.IO) {
        // Rows are matched by imagePath. When nothing matches, the method returns false without
        // writing anything.
        val existingData = formBuilderImageDao.getByImagePath(tempData.imagePath) ?: return@runBlocking false
        val existingImageEntity = mapNToE(tempData).apply {
            // The update finds its target row by this id. Every other column is replaced with
            // tempData's values, with nulls stored as empty strings.
            this.id = existingData.id
        }
        formBuilderImageDao.update(existingImageEntity) > 0
    }

    override fun updateFormImageByItemFieldKey(tempData: FormBuilderImageData): Boolean = runBlocking(Dispatchers.IO) {
        val updatedImageEntity = mapNToE(tempData).apply {
            // The target row is the one found by itemFieldKey, and its id is reused so the update
            // replaces that row's fields.
            this.id = formBuilderImageDao.getByFieldKey(tempData.itemFieldKey).id
        }
        formBuilderImageDao.update(updatedImageEntity) > 0
    }
}

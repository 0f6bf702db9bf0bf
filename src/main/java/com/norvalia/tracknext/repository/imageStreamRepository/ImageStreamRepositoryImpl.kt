/*
 * Stores and fetches image bytes by a string key through the image-stream DAO, converting between
 * GeneralImageStream and ImageStreamEntity. Both DAO-backed methods block the caller with
 * runBlocking on the IO dispatcher. A lookup with no stored row gives null, and a save reports
 * success from the value the insert returns.
 */
package com.norvalia.tracknext.repository.imageStreamRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.GeneralImageStream
import com.norvalia.tracknext.dataSource.domain.entity.ImageStreamEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ImageStreamRepositoryImpl @Inject constructor(
    context: Context, apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ImageStreamRepository {
    private val imageStreamDao = appDatabase.imageStreamDao()

    override fun getImageDataByKey(imageKey: String): GeneralImageStream? {
        return runBlocking(Dispatchers.IO) {
            val imageDataEntity: ImageStreamEntity? = imageStreamDao.getImageDataByKey(imageKey)
            // A missing row gives null here rather than the empty stream that mapEtoN would build
            // from null.
            if (imageDataEntity != null) {
                return@runBlocking mapEtoN(imageDataEntity)
            } else {
                return@runBlocking null
            }
        }
    }

    // Converts a stored entity into the domain model
    fun mapEtoN(input: ImageStreamEntity?): GeneralImageStream {
        val stream = GeneralImageStream()
        // With null input the stream keeps its default key, type and bytes.
        if (input != null) {
            stream.imageByte = input.imageStream
            stream.imageKey = input.imageKey
            stream.imageType = input.imageType
        }
        return stream
    }

    // Converts the domain model into an entity, replacing missing text with ""
    fun mapNtoE(input: GeneralImageStream): ImageStreamEntity {
        // The bytes are passed on as they are, with no "" style fallback like the two text fields.
        val imageByte: ByteArray = input.imageByte
        val imageType: String = input.imageType ?: ""
        val imageKey: String = input.imageKey ?: ""
        return ImageStreamEntity(0, imageKey, imageType, imageByte)
    }

    override fun saveImageData(generalImageStream: GeneralImageStream): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Only a positive insert result counts as saved: 7 gives true, while 0 or -1 gives
            // false.
            if (imageStreamDao.insert(mapNtoE(generalImageStream)) > 0L) {
                return@runBlocking true
            }
            false
        }
    }
}

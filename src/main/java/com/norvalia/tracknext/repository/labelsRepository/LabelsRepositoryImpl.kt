/*
 * Wraps the labels DAO taken from the app database once at construction in synchronous calls. Each
 * method runs its DAO call on the IO dispatcher inside runBlocking, so callers wait for and get
 * the result directly.
 */
package com.norvalia.tracknext.repository.labelsRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.LabelsDAO
import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LabelsRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : LabelsRepository {
    private val labelsDao: LabelsDAO
    private var labelsEntity: LabelsEntity? = null

    init {
        labelsDao = appDatabase.labelsDao()
    }

    override fun deleteAll() {
        // Blocks the calling thread until the rows are gone on the IO dispatcher,
        // so an immediate getAllLabels no longer sees them.
        runBlocking(Dispatchers.IO) {
            labelsDao.deleteAll()
        }
    }
    /**
     * Blocks the caller until the DAO returns the full label list, and passes that list (or null)
     * through unchanged.
     */
    override fun getAllLabels(): List<LabelsEntity>? = runBlocking (Dispatchers.IO) {

        return@runBlocking labelsDao.getAllLabels()
    }

    override fun saveAllLabels(labelsEntityList: List<LabelsEntity>): Boolean = runBlocking (Dispatchers.IO) {
        // Reports success only when insertAll hands back as many entries as labels were given: 5
        // labels in and 5 results back gives true, and 4 results gives false.
        return@runBlocking (labelsDao.insertAll(labelsEntityList).size == labelsEntityList.size)
    }

    /**
     * Single lookup by label name on the IO dispatcher, returning the DAO's result as is.
     */
    override fun getLabelValue(labelName: String): LabelsEntity? = runBlocking (Dispatchers.IO) {
        return@runBlocking labelsDao.getLabelValue(labelName)
    }
}

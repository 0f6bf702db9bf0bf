/*
 * Reads and writes metric conversion records through the DAO that the database provides at
 * construction, converting between MetricConversionEntity and MetricPropertyResponseData. Each
 * public method wraps its DAO call in runBlocking on Dispatchers.IO, so the caller's thread waits
 * until the DAO returns. getMetricObject converts rows with mapEtoN, and saveAllMetricData
 * converts its input with mapNtoE before inserting.
 */
package com.norvalia.tracknext.repository.metricConversionRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.MetricConversionDao
import com.norvalia.tracknext.dataSource.domain.entity.MetricConversionEntity
import com.norvalia.tracknext.dataSource.domain.response.MetricPropertyResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MetricConversionRepositoryImpl@Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
): MetricConversionRepository {

    private val metricConversionDao: MetricConversionDao = appDatabase.metricConversionDao()

    override fun getMetricObject( key :String) : List<MetricPropertyResponseData>{
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<MetricPropertyResponseData>()

            // Null rows from the DAO are skipped, so the returned list can be shorter than what
            // the DAO gave back.
            metricConversionDao.getMetricObject(key).forEach { it?.run { list.add(mapEtoN(this)) } }

            list
        }
    }

    fun mapEtoN(input: MetricConversionEntity): MetricPropertyResponseData {
        // The constructor arguments are positional, so their order must match the
        // MetricPropertyResponseData constructor.
        return MetricPropertyResponseData(input.conversionMultiplier,input.conversionUnits,input.precision)
    }

    fun mapNtoE(input: MetricPropertyResponseData): MetricConversionEntity {
        // Every entity gets 0 as its first constructor argument, followed by name, precision and
        // conversion factor in that position order.
        return MetricConversionEntity( 0 ,input.name,input.precision,input.conversionFactor)
    }

    override fun saveAllMetricData(metricLists: List<MetricPropertyResponseData>?): Boolean {
        return runBlocking(Dispatchers.IO) {
            // The result is true only when insertAll's result has as many items as metricLists.
            // Null items are skipped before the insert, so for three items with one null, only two
            // entities reach insertAll.
            val list = ArrayList<MetricConversionEntity>()
            (metricLists ?: emptyList()).forEach { it?.run { list.add(mapNtoE(this)) } }
            // Nothing is written when no list was given
            metricLists != null && metricConversionDao.insertAll(list).size == metricLists.size
        }
    }
}

/*
 * Wraps the barcode DAO in blocking calls: each method runs its query on the IO dispatcher inside
 * runBlocking and turns the DAO result into a Boolean or a list of strings. Callers wait until the
 * database work finishes.
 */
package com.norvalia.tracknext.repository.loadunloadBarcodeRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.LoadUnloadBarcodeDao
import com.norvalia.tracknext.dataSource.domain.entity.LoadUnloadBarcodeEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LoadUnloadBarcodeRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    private val appDatabase: AppDatabase
) : LoadUnloadBarcodeRepository {

    val loadUnloadBarcodeDao: LoadUnloadBarcodeDao = appDatabase.loadUnloadBarcodeDao()

    override fun saveAllData(scannedbarcodelist: List<LoadUnloadBarcodeEntity>): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Success means the DAO returned one result per input item; for an empty list both
            // sizes are zero, so it returns true.
            val result = loadUnloadBarcodeDao.insertAll(scannedbarcodelist.toMutableList())
            (result.size == scannedbarcodelist.size)
        }

    }

    override fun isBarcodeAvailable(): Boolean {
        return runBlocking(Dispatchers.IO) {
            loadUnloadBarcodeDao.getBarcodeCount() > 0
        }
    }

    override fun getAllBarcode(): ArrayList<String> {
        return runBlocking(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val result = arrayListOf<String>()
            // Keeps only each row's continuousScanBarcode, in the order the DAO returns the rows.
            loadUnloadBarcodeDao.getAllBarcode().forEach {
                result.add(it.continuousScanBarcode)
            }
            val endTime = System.currentTimeMillis()
            LoggerUtility.e("DB Barcoderepo", "getAllBarcode Time Taken in DB: ${endTime - startTime}")
            result
        }
    }

    override fun deleteAll(): Boolean {
        return runBlocking(Dispatchers.IO) {
            // Returns true only when at least one row was removed, so clearing an already empty
            // table returns false.
            loadUnloadBarcodeDao.deleteAll() > 0
        }
    }
}

/*
 * Stores service areas in the local database through ServiceAreaDao and reads vendor, branch and
 * locality lookups back from it. insertServiceAreas maps each domain ServiceArea with mapNToE,
 * then writes the whole batch on a background IO coroutine and returns without waiting for it.
 * Every read blocks its caller with runBlocking on Dispatchers.IO until the DAO query returns. The
 * parameters chain the lookups: a vendor name gives branches, a branch name gives its ID, and that
 * ID gives localities and then sub-localities.
 */
package com.norvalia.tracknext.repository.serviceAreaRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ServiceAreaDao
import com.norvalia.tracknext.dataSource.domain.ServiceArea
import com.norvalia.tracknext.dataSource.domain.entity.ServiceAreaEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ServiceAreaRepositoryImpl @Inject constructor(context: Context,
                                                    apiDataSource: APIDataSource,
                                                    appDatabase: AppDatabase) : ServiceAreaRepository {

    /**
     * The DAO is fetched once per repository instance, and every method here goes through it.
     */
    private val serviceAreaDao: ServiceAreaDao = appDatabase.serviceAreaDao()

    override fun insertServiceAreas(serviceAreas: ArrayList<ServiceArea>) {
        val listOfEntity = ArrayList<ServiceAreaEntity>()
        for (serviceArea in serviceAreas) {
            if (serviceArea != null)
                listOfEntity.add(mapNToE(serviceArea))
        }
        //saving services on IO thread.
        CoroutineScope(Job()).launch(Dispatchers.IO){
            // The coroutine is launched in a fresh scope that nothing cancels or joins, so the
            // insert can still be running after this method returns. A read made straight after
            // may not see these rows yet.
            serviceAreaDao.insertAll(listOfEntity)
        }
    }

    override fun getVendorNames(): List<String> {
        // runBlocking holds the calling thread until the query finishes on the IO dispatcher, so
        // on the main thread this stalls the UI for the length of the query.
        return runBlocking(Dispatchers.IO){
            val list = ArrayList<String>()
            serviceAreaDao.getVendorNames().forEach {
                list.add(it.vendorName)
            }
            return@runBlocking list
        }
    }

    override fun getVendorID(vendorName: String): Int {
        return runBlocking(Dispatchers.IO){
            return@runBlocking serviceAreaDao.getVendorID(vendorName)
        }
    }

    override fun getLocalities(branchId: Int): List<String> {
        return runBlocking(Dispatchers.IO){
            return@runBlocking serviceAreaDao.getLocalities(branchId)
        }
    }

    override fun getSubLocalities(locality: String, branch_id: Int): List<String> {
        return runBlocking(Dispatchers.IO){
            val list = ArrayList<String>()
            serviceAreaDao.getSubLocalities(locality,branch_id).forEach {
                // A null or empty sub-locality becomes "", so the result has one entry per DAO row
                // and keeps the DAO's order.
                list.add(if(it.subLocality.isNullOrEmpty())"" else it.subLocality!!)
            }
            return@runBlocking list
        }
    }

    override fun getBranches(vendorName: String): List<String> {
        return runBlocking(Dispatchers.IO){
            val list = ArrayList<String>()
            serviceAreaDao.getBranches(vendorName).forEach {
                // Missing branch names are kept as "" rather than dropped, so positions in the
                // list stay aligned with the DAO rows.
                list.add(if(it.branchName.isNullOrEmpty())"" else it.branchName!!)
            }
            return@runBlocking list
        }
    }

    override fun getBranchID(branchName: String): Int {
        return runBlocking(Dispatchers.IO){
            return@runBlocking serviceAreaDao.getBranchID(branchName)
        }
    }

    override fun countServiceAreas(): Long {
        return runBlocking(Dispatchers.IO){
            return@runBlocking serviceAreaDao.countServiceAreas()
        }
    }

    // Maps a domain service area to its database entity, replacing missing text fields with "".
    fun mapNToE(input: ServiceArea): ServiceAreaEntity {
        // The arguments are positional, so their order must match the entity's constructor. IDs
        // are widened to Long, and null text fields become "", so a null clientName is stored as
        // "".
        return ServiceAreaEntity(
            input.serviceAreaId.toLong(),
            input.clientId.toLong(),
            input.clientName ?: "",
            input.clientBranchId.toLong(),
            input.branchName ?: "",
            input.locality ?: "",
            input.subLocality ?: ""
        )
    }
}

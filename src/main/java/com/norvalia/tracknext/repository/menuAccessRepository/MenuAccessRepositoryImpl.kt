/*
 * Persists menu access records received as response data into the local database through a DAO,
 * and reads them back as response data. Each save maps every non-null item to an entity.
 * insertBulk then checks that the sequenced access names carry a nonzero sequence. If any does
 * not, it rewrites default sequences and screen-access flags before inserting. Saves and lookups
 * block the caller with runBlocking on the IO dispatcher until the DAO returns.
 */
package com.norvalia.tracknext.repository.menuAccessRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.MenuAccessDao
import com.norvalia.tracknext.dataSource.domain.entity.MenuAccessEntity
import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.LoggerUtility
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MenuAccessRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : MenuAccessRepository {
    /**
     * Fetched once at construction; every read and write in this class goes through this DAO.
     */
    private val menuAccessDao: MenuAccessDao = appDatabase.menuAccessDao()

    companion object {
        private const val TAG = "MenuAccessRepositoryImpl"
    }

    //save menu access in bulk
    override fun _saveMenuAccess(responseData: List<MenuAccessResponseData>): Boolean {
        // This method is not wrapped in runBlocking itself, but insertBulk still blocks on the IO
        // dispatcher. It returns false for an empty or all-null list; otherwise it returns whether
        // every entity was inserted.
        val entities:MutableList<MenuAccessEntity> = mutableListOf()
        responseData.forEach {
            it?.let { menuAccess -> entities.add(mapNToE(menuAccess)) }
        }
        return insertBulk(entities)
    }

    // false when a sequenced access (esign, load, cash, epod) still has no sequence
    fun checkForSequenceValidation(it: List<MenuAccessEntity>): Boolean {
        // One sequenced entity with sequence 0 fails the whole list: LOAD at 0 alongside ESIGN at
        // 1 gives false. Names outside the eight listed are ignored, and an empty list yields
        // true.
        it.forEach{ menuAccessEntity->
            if ("ESIGN".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "ESIGN_PICKUP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "EPOD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "EPOP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "CASH_COLLECTED".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "CASH_COLLECTED_PICKUP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "LOAD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                "UNLOAD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)
            ) {
                if(menuAccessEntity.accessSequence==0)
                return false
            }
        }
        return true
    }

    /**
     * Mutates the given entities in place and returns the same list. It overwrites the sequence of
     * the eight named accesses even when it is already nonzero: ESIGN/ESIGN_PICKUP get 1,
     * LOAD/UNLOAD 2, CASH_COLLECTED/CASH_COLLECTED_PICKUP 3, EPOD/EPOP 4. Other names keep their
     * sequence.
     */
    private fun resetDefaultSequence(it: List<MenuAccessEntity>): List<MenuAccessEntity> {

        it.forEach{ menuAccessEntity->
            when{
                "ESIGN".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                        "ESIGN_PICKUP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)->{
                    menuAccessEntity.accessSequence=1
                }
                "LOAD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                        "UNLOAD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)->
                {
                    menuAccessEntity.accessSequence=2
                }
                "CASH_COLLECTED".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                        "CASH_COLLECTED_PICKUP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)->{
                    menuAccessEntity.accessSequence=3
                }
                "EPOD".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)||
                    "EPOP".equals(menuAccessEntity.defaultAccessName,ignoreCase = true)->{
                    menuAccessEntity.accessSequence=4
                }
            }

                // Only the eight sequenced names get screen access 1; every other entity is set to
                // 0, replacing whatever value it carried.
                if(menuAccessEntity.defaultAccessName.equals("ESIGN",ignoreCase = true)||
                menuAccessEntity.defaultAccessName.equals("ESIGN_PICKUP",ignoreCase = true)||
                menuAccessEntity.defaultAccessName.equals("EPOD",ignoreCase = true)||
                menuAccessEntity.defaultAccessName.equals("EPOP",ignoreCase = true)||
                menuAccessEntity.defaultAccessName.equals("CASH_COLLECTED",ignoreCase = true)||
                menuAccessEntity.defaultAccessName.equals("CASH_COLLECTED_PICKUP",ignoreCase = true)||
                        menuAccessEntity.defaultAccessName.equals("LOAD",ignoreCase = true)||
                        menuAccessEntity.defaultAccessName.equals("UNLOAD",ignoreCase = true)

                ){
                    menuAccessEntity.isScreenAccess = 1
                }
                else{
                    menuAccessEntity.isScreenAccess = 0
                }
        }
        return it
    }

    //save menu access details to database
    fun insertBulk(it: List<MenuAccessEntity>): Boolean = runBlocking(Dispatchers.IO) {
        // An empty list reports failure without calling the DAO.
        if (it.isEmpty()) {
            return@runBlocking false
        }
        // When validation fails, the whole list is normalized before insertion, not only the rows
        // whose sequence is 0.
        val aList = if(checkForSequenceValidation(it)){
            menuAccessDao.insertAll(it)
        }else{
            menuAccessDao.insertAll(resetDefaultSequence(it))
        }
        LoggerUtility.e(TAG,"${TAG} - > insertBulk ${aList.size}")
        // Success means the DAO returned one result per input entity; for example, 5 entities
        // giving 4 results returns false.
        aList.size == it.size
    }

    //save menu access on the IO dispatcher
    override fun saveMenuAccess(responseData: List<MenuAccessResponseData>): Boolean = runBlocking(Dispatchers.IO) {
        val entities:MutableList<MenuAccessEntity> = mutableListOf()
        responseData.forEach {
            it?.let { menuAccess -> entities.add(mapNToE(menuAccess)) }
        }
        insertBulk(entities)
    }

    //check is access given
    override fun isAccessGiven(accessName: String): Boolean = runBlocking(Dispatchers.IO) {
        // True when the DAO counts at least one matching row for the given name.
        menuAccessDao.isAccessGrantedCount(accessName)>0
    }

    //get access details by Access name
    override fun getAccessDetail(accessName: String): MenuAccessResponseData? = runBlocking(Dispatchers.IO) {
        // Null when no row matches the name; otherwise the entity is converted with mapEToN.
        menuAccessDao.getAccessDetail(accessName)?.let { mapEToN(it) }
    }

    //get access details by array access name
    override fun getAccessByNameList(accessList: Array<String>): List<MenuAccessResponseData> = runBlocking(Dispatchers.IO) {
        var aList: MutableList<MenuAccessEntity> = ArrayList<MenuAccessEntity>()
        aList = menuAccessDao.getAccessByNameList(accessList) as MutableList<MenuAccessEntity>
        val rDataList = mutableListOf<MenuAccessResponseData>()
        // Null elements are skipped, so the result can be shorter than the DAO list; an empty DAO
        // result gives an empty list.
        aList.forEach{
            it?.let { menuAccessEntity -> rDataList.add(mapEToN(menuAccessEntity)) }
        }
        rDataList
    }

    fun mapEToN(input: MenuAccessEntity): MenuAccessResponseData {
        // The mandatory flag "1" becomes "Y" and "0" becomes "N"; any other value, such as "Y",
        // passes through unchanged. The sixth field is always an empty string, and accessId is
        // narrowed from Long to Int.
        return MenuAccessResponseData(
            input.accessId.toInt(),  // Set the accessId
            input.defaultAccessName,
            input.accessSequence,
            input.accessDescription,
            if ("1" == input.isMandatoryFlag) {
                "Y"
            } else if ("0" == input.isMandatoryFlag) {
                "N"
            } else {
                input.isMandatoryFlag
            },
            "",
            input.isScreenAccess
        )
    }


    fun mapNToE(input: MenuAccessResponseData): MenuAccessEntity {
        // The reverse mapping copies the mandatory flag unchanged, so a "Y" from a response is
        // stored as "Y", not "1". Id, name, description, sequence and screen flag are passed
        // positionally.
        return MenuAccessEntity(
            input.accessId.toLong(),
            input.accessName,
            input.description,
            input.accessSequence,
            input.isScreenAccess,
            input.isMandatoryFl
        )
    }

}

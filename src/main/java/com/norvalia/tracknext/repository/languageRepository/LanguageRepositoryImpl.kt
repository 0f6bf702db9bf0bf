/*
 * Serves language records from the local database as LanguageResponse objects and stores responses
 * back as entities. Every public read and write blocks its caller with runBlocking on the IO
 * dispatcher. mapEtoN and mapNtoE convert between the two types, turning the entity's Long id into
 * the response's Int id and back. Lookups by locale or name never reach the DAO for blank input
 * and return null instead.
 */
package com.norvalia.tracknext.repository.languageRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.LanguageDao
import com.norvalia.tracknext.dataSource.domain.entity.LanguageEntity
import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LanguageRepositoryImpl @Inject constructor( context: Context,
                                                  apiDataSource: APIDataSource,
                                                  appDatabase: AppDatabase) : LanguageRepository {
    private val languageDao: LanguageDao


    init {
        languageDao = appDatabase.languageDao()
    }

    override fun getLanguageDataByLocale(locale: String): LanguageResponse? {
        val entity: LanguageEntity? = runBlocking(Dispatchers.IO) {
            // An empty or whitespace-only locale such as "" or "  " returns null without querying.
            if (locale.isNotEmpty() && !locale.isBlank()) {
                return@runBlocking languageDao.getDataByLocale(locale)
            }
            else return@runBlocking null
        }
        // Mapping runs on the caller's thread after the blocking query returns, and a null entity
        // yields a null response.
        return entity?.let { mapEtoN(it)}
    }

    override fun getLanguageDataByName(language: String): LanguageResponse? {
        val entity: LanguageEntity? = runBlocking(Dispatchers.IO) {
            // Applies the same blank-input rule as the locale lookup, here to the language name.
            if (language.isNotEmpty() && !language.isBlank()) {
                return@runBlocking languageDao.getDataByName(language)
            }
            else return@runBlocking null
        }
        return entity?.let { mapEtoN(it)}
    }

    override fun getLanguageList(): List<LanguageResponse> = runBlocking(Dispatchers.IO) {
        var entity: List<LanguageEntity> = languageDao.getAll()
        var response = ArrayList<LanguageResponse>()
        // Keeps the DAO's order, so response positions match the stored rows.
        entity.forEach{
            it?.let { response.add(mapEtoN(it)) }
        }
        return@runBlocking response
    }

    /**
     * toInt keeps only the low 32 bits of the Long id, so an id of 4294967297 becomes 1 in the
     * response.
     */
    fun mapEtoN(input: LanguageEntity): LanguageResponse {
        return LanguageResponse(input.clientRefMasterId.toInt(),input.clientRefMasterCd,clientRefMasterId = input.clientRefMasterId.toInt(), clientRefMasterType = input.clientRefMasterType,name = input.languageName, isDeleteFl = input.isDeleteFlag)
    }
    fun mapNtoE (input:LanguageResponse):LanguageEntity{
        // The Int id widens to Long with no loss, and the other fields go positionally in the
        // entity constructor's order.
        return LanguageEntity(input.clientRefMasterId.toLong(),input.clientRefMasterType,input.clientRefMasterCd,input.isDeleteFl,input.name)
    }
    override fun saveAllData(languageResponseList: List<LanguageResponse>): Boolean = runBlocking(Dispatchers.IO) {
        var languageEntityList :ArrayList<LanguageEntity> = ArrayList()
        languageResponseList.forEach {
            it?.also {
                languageEntityList.add(mapNtoE(it))
            }
        }
        // Compares against the input response count, so 3 responses mapped and 3 insert results
        // gives true, and any shortfall from insertAll gives false.
        return@runBlocking (languageDao.insertAll(languageEntityList).size == languageResponseList.size)
    }
}

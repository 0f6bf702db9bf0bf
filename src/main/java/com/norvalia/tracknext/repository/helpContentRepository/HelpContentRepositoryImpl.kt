/*
 * Maps help content between the domain model and the entity stored through the help-content DAO
 * from AppDatabase. Reads and updates run inside runBlocking on the IO dispatcher, so the calling
 * thread waits for the DAO to finish. Saving a list launches the insert in a new coroutine scope
 * and returns before the rows are written. Entity-to-model mapping copies fields as they are,
 * while model-to-entity mapping turns null text into "".
 */
package com.norvalia.tracknext.repository.helpContentRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.domain.HelpContentModel
import com.norvalia.tracknext.dataSource.domain.entity.HelpContentEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HelpContentRepositoryImpl @Inject constructor(
    context: Context, apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : HelpContentRepository {
    /**
     * Filled only by getHelpDataList, which replaces it on each call; being lateinit, reading it
     * before that call throws.
     */
    private lateinit var helpContentEntityList: MutableList<HelpContentEntity?>

    private val helpContentDao = appDatabase.helpContentDao()

    override fun getContentIds(contentType: String): MutableList<String> {
        // Blocks the caller until the DAO returns the ids for the given content type.
        return runBlocking(Dispatchers.IO) { helpContentDao.getContentIds(contentType) }
    }

    override fun getHelpDataList(): MutableList<HelpContentModel> {
        return runBlocking(Dispatchers.IO) {
            val helpDataItems: MutableList<HelpContentModel> = ArrayList<HelpContentModel>()

            helpContentEntityList = helpContentDao.all
            // Null rows are skipped, so three stored rows with one null give a result of two
            // models.
            for (helpContentEntity: HelpContentEntity? in helpContentEntityList) {
                if (helpContentEntity != null) {
                    helpDataItems.add(mapEtoN(helpContentEntity))
                }
            }
            helpDataItems
        }
    }

    // Converts a stored entity into the domain model
    fun mapEtoN(input: HelpContentEntity?): HelpContentModel {
        val model = HelpContentModel()
        // A null input returns a model holding only its default values.
        if (input != null) {
            model.contentType = input.contentType
            model.contentUrl = input.contentURL
            model.drawableUrl = input.drawableURL
            model.key = input.keyId
            model.description = input.description
            model.title = input.title
            model.isNew = input.isNew
        }
        return model
    }

    // Converts the domain model into an entity, replacing missing text with ""
    fun mapNtoE(input: HelpContentModel): HelpContentEntity {
        // Arguments go in the entity constructor's order: key, title, description, isNew, content
        // URL, drawable URL and content type; isNew is passed unchanged.
        return HelpContentEntity(
            input.key ?: "",
            input.title ?: "",
            input.description ?: "",
            input.isNew,
            input.contentUrl ?: "",
            input.drawableUrl ?: "",
            input.contentType ?: ""
        )
    }

    override fun saveHelpVidList(helpContentModelList: List<HelpContentModel?>) {
        val helpContentEntityList: MutableList<HelpContentEntity?> = ArrayList<HelpContentEntity?>()

        for (helpContentModel: HelpContentModel? in helpContentModelList) {
            // Null models are dropped before mapping, so the entity list can be shorter than the
            // input.
            if (helpContentModel != null) {
                helpContentEntityList.add(mapNtoE(helpContentModel))
            }
        }
        // The new scope has its own Job and is not tied to the caller, so the insert runs after
        // this method returns and the caller has nothing to wait on.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            helpContentDao.insertAll(helpContentEntityList)
        }
    }

    override fun updateContentData(oldContent: HelpContentModel) {
        runBlocking(Dispatchers.IO) {
            // The model is converted with mapNtoE first, so its null text fields reach the DAO as
            // "".
            helpContentDao.updateContentData(mapNtoE(oldContent))
        }
    }

    override fun updateNewStatus(helpContentModel: HelpContentModel) {
        runBlocking(Dispatchers.IO) {
            helpContentDao.updateNewStatus(mapNtoE(helpContentModel))
        }
    }
}

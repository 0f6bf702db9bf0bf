/*
 * Converts customer feedback between the Feedback domain object and FeedbackEntity rows. It reads,
 * inserts and updates those rows through the DAO, either one at a time or as lists. Rows are
 * matched by shipment location: each update first looks up the stored row for that location and
 * copies its id onto the newly mapped entity. Every public operation blocks the caller with
 * runBlocking on the IO dispatcher.
 */
package com.norvalia.tracknext.repository.feedbackRepository

import android.content.Context

import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.FeedbackDao
import com.norvalia.tracknext.dataSource.domain.Feedback
import com.norvalia.tracknext.dataSource.domain.entity.FeedbackEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FeedbackRepositoryImpl @Inject
constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : FeedbackRepository {

    private val feedbackDao: FeedbackDao = appDatabase.feedbackDao()

    override fun getFeedback(shipmentLocationId: Long): Feedback? {
        return runBlocking(Dispatchers.IO ) {
            val feedback = feedbackDao.getFeedback(shipmentLocationId)
            if (feedback != null) {
                return@runBlocking mapEToN(feedback)
            } else {
                return@runBlocking null
            }
        }
    }

    // A null entity gives a Feedback left at its defaults. A null comment becomes an empty string
    // and a null rating becomes 0F.
    fun mapEToN(feedback: FeedbackEntity?): Feedback {
        val feed = Feedback()
        feedback?.let {
            feed.shipmentId = it.shipmentDetailsId
            feed.shipmentLocationId = it.shipmentLocationId
            feed.customerName = it.customerName
            feed.customerComments = it.customerComment ?: ""
            feed.imageName = it.imageName
            feed.rating = it.rating?.toFloat() ?: 0F
        }
        return feed
    }

    // The id is always 0 here, so a mapped entity refers to an existing row only after an update
    // method copies the stored id onto it. A null name, comment or image becomes an empty string.
    fun mapNToE(feedback: Feedback): FeedbackEntity {
        return FeedbackEntity(
            id = 0,
            shipmentDetailsId = feedback.shipmentId,
            shipmentLocationId = feedback.shipmentLocationId,
            customerName = feedback.customerName ?: "",
            customerComment = feedback.customerComments ?: "",
            imageName = feedback.imageName ?: "",
            rating = feedback.rating.toDouble()
        )
    }

    override fun saveFeedback(feedback: Feedback): Boolean {
        return runBlocking(Dispatchers.IO ) {
            return@runBlocking feedbackDao.insert(mapNToE(feedback)) > 0
        }
    }

    override fun updateFeedback(feedback: Feedback): Boolean {
        return runBlocking(Dispatchers.IO ) {
            val feedbackEntity = mapNToE(feedback)
            // If no row is stored for this shipment location, the method returns false and updates
            // nothing.
            val storedFeedback = feedbackDao.getFeedback(feedbackEntity.shipmentLocationId)
                ?: return@runBlocking false
            // Copying the stored id makes the update target the existing row instead of the id 0
            // set by mapNToE.
            feedbackEntity.id = storedFeedback.id
            return@runBlocking feedbackDao.update(feedbackEntity) > 0
        }
    }

    override fun saveFeedback(feedbackList: List<Feedback>): Boolean {
        return runBlocking(Dispatchers.IO ) {
            val feedbackEntities = mutableListOf<FeedbackEntity>()
            feedbackList.forEach { feedback ->
                feedback?.let {
                    feedbackEntities.add(mapNToE(it))
                }
            }
            // Returns true when insertAll reports any result for the batch.
            return@runBlocking feedbackDao.insertAll(feedbackEntities).isNotEmpty()
        }
    }

    override fun updateFeedback(feedbackList: List<Feedback>): Boolean {
        return runBlocking(Dispatchers.IO ) {
            val feedbackEntities = mutableListOf<FeedbackEntity>()
            feedbackList.forEach { feedback ->
                feedback?.let {
                    val entity = mapNToE(it)
                    // A feedback with no stored row keeps id 0 but is still passed to updateAll.
                    feedbackDao.getFeedback(entity.shipmentLocationId)?.let { fd -> entity.id = fd.id }
                    feedbackEntities.add(entity)
                }
            }
            // Every input must be counted as updated: for three feedbacks where updateAll reports
            // 2, the result is false.
            return@runBlocking feedbackDao.updateAll(feedbackEntities) == feedbackList.size
        }
    }
}

/*
 * Uploads one signature or proof-of-delivery image file to S3 as a WorkManager job, then records
 * the result. doWork reads the image name, file path, upload type and a transfer-time key from the
 * input data. It uses the key to load the stored shipment image mapping, which gives the shipment
 * and location ids. uploadWithTransferUtility suspends until its TransferListener reports the end
 * of the transfer and returns the object URL. doWork then marks each location's image as uploaded
 * with that URL, sends a list-refresh broadcast and saves an offline event for later sync. A
 * missing name or path fails the job outright, while upload errors and failed saves ask
 * WorkManager to retry.
 */
package com.norvalia.tracknext.service.imageSync

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.LoggerUtility
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ImageUploadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val shipmentImageMapRepository: ShipmentImageMapRepository,
    private val offlineRepository: OfflineRepository,
    private val userRepository: UserRepository,
    private val awsUtility: AWSUtility
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Uses the configured pool id when it is non-null and non-empty, otherwise the pool id string
     * resource; evaluated once when the worker is constructed.
     */
    val poolId: String =
        if (userRepository.getConfigurations().awsPoolId?.isNotEmpty() == true)
            userRepository.getConfigurations().awsPoolId!!
        else
            appContext.resources.getString(R.string.aws_pool_id)

    /**
     * Only this class can replace it, and each upload starts with a fresh one-count latch.
     */
    var latch = CountDownLatch(1)
        private set

    /**
     * All repository, network and file work runs on the IO dispatcher, and every exit is a return
     * from withContext.
     */
    override suspend fun doWork(): Result = coroutineScope {
        withContext(Dispatchers.IO) {
            // Retrieve input data
            val imageName = inputData.getString("imageName")
            // A missing image name cannot be repaired by running again, so it is a permanent
            // failure with an error message rather than a retry.
            if (imageName.isNullOrEmpty()) {
                return@withContext Result.failure(workDataOf("error" to "imageName is empty"))
            }
            val fileName = inputData.getString(NorvaLiaConstants.IMAGE_FILE_PATH)
            if (fileName.isNullOrEmpty()) {
                return@withContext Result.failure(workDataOf("error" to "fileName is empty"))
            }
            val uploadType = inputData.getString("uploadType")
            val orderType = inputData.getString("orderType")
            val latestLatitude = inputData.getDouble("latestLatitude", 0.0)
            val latestLongitude = inputData.getDouble("latestLongitude", 0.0)
            val customerComment = inputData.getString("customerComment")
            // These flags arrive as strings, and only "true" in any letter case gives true; an
            // absent value gives false.
            val isGroupShipment = inputData.getString("isGroupShipment")?.toBoolean() ?: false
            val accessEnabled = inputData.getString("access")?.toBoolean() ?: false
            // This key identifies the stored mapping; if it is absent, toString turns null into
            // the text "null" for the lookup.
            val key = inputData.getString("shipmentTransferTime")

            val onGoingTask = shipmentImageMapRepository.getImagesByUniqueId(key.toString())

            var shipmentLocationIds: LongArray
            var shipmentIds: LongArray

            // Group ids are used only when both flags are set and both stored id strings are
            // non-empty. For example, "12, 15" becomes [12, 15]. A non-numeric entry throws
            // NumberFormatException here, before the try block below.
            if (accessEnabled && isGroupShipment) {
                if (!TextUtils.isEmpty(onGoingTask.getGroupShipmentLocationIds()) && !TextUtils.isEmpty(onGoingTask.getGroupShipmentIds())) {
                    shipmentLocationIds = onGoingTask.getGroupShipmentLocationIds().split(",").map { it.trim().toLong() }.toLongArray()
                    shipmentIds = onGoingTask.getGroupShipmentIds().split(",").map { it.trim().toLong() }.toLongArray()
                } else {
                    // Any other case falls back to the single shipment and location id of the
                    // mapping.
                    shipmentLocationIds = longArrayOf(onGoingTask.getShipmentLocationId())
                    shipmentIds = longArrayOf(onGoingTask.getShipmentId())
                }

            } else {
                shipmentLocationIds = longArrayOf(onGoingTask.getShipmentLocationId())
                shipmentIds = longArrayOf(onGoingTask.getShipmentId())
            }

            try {
                val configurations = userRepository.getConfigurations()
                // Bucket, pool id and region each fall back to their string resource when the
                // configured value is null or empty.
                val awsBucket =
                    if (configurations.awsBucket?.isNotEmpty() == true) configurations.awsBucket!!
                    else appContext.resources.getString(R.string.aws_bucket)
                val awsPoolId =
                    if (configurations.awsPoolId?.isNotEmpty() == true) configurations.awsPoolId!!
                    else appContext.resources.getString(R.string.aws_pool_id)
                val awsRegion =
                    if (configurations.awsRegion?.isNotEmpty() == true) configurations.awsRegion!!
                    else appContext.resources.getString(R.string.aws_region)
                // Sets up the SDK's network loss handler before the TransferUtility is obtained
                // for these credentials.
                TransferNetworkLossHandler.getInstance(applicationContext)
                val transferUtility =
                    awsUtility.getTransferUtility(awsPoolId, awsBucket, awsRegion)

                // The upload type selects the S3 key prefix. An exception from the upload,
                // including a FAILED or CANCELED transfer, ends the job with retry.
                val imageUrl = when (uploadType) {
                    "ESIGN" -> try {
                        uploadWithTransferUtility(
                            transferUtility,
                            NorvaLiaConstants.ESIGN_UPLOAD_PATH,
                            fileName,
                            imageName
                        )
                    } catch (e: Exception) {
                        println(e)
                        return@withContext Result.retry()
                    }

                    "POD" -> try {
                        uploadWithTransferUtility(
                            transferUtility,
                            NorvaLiaConstants.EPOD_UPLOAD_PATH,
                            fileName,
                            imageName
                        )
                    } catch (e: Exception) {
                        println(e)
                        return@withContext Result.retry()
                    }
                    else -> "Invalid Upload Type"
                }

                if (shipmentLocationIds != null && shipmentIds != null && imageUrl is String) {
                    for (locationId in shipmentLocationIds)
                        // Writes the same URL and key for every location id; if the key input is
                        // absent, no row is updated.
                        inputData.getString("shipmentTransferTime")?.let {
                            val isImageUploaded = shipmentImageMapRepository.updateIsImageUploaded(
                                locationId, imageUrl,
                                it
                            )
                            LoggerUtility.d(
                                TAG,
                                "imageUpload_Flag_Start_For : $isImageUploaded"
                            )
                        }

                    // The broadcast carries no extras, so receivers only learn that the list
                    // changed.
                    val intent = Intent(BROADCAST_TAG)
                    applicationContext.sendBroadcast(intent)

                    // Builds the event payload that is stored for later sync. Each id array
                    // becomes a JSON array and a missing comment becomes an empty string.
                    val eventJSON = JSONObject()
                    eventJSON.put("imageType", uploadType)
                    eventJSON.put("comments", customerComment ?: "")
                    eventJSON.put("shipmentIds", JSONArray(shipmentIds))
                    eventJSON.put("shipmentLocationIds", JSONArray(shipmentLocationIds))
                    eventJSON.put("imageName", imageName)
                    // Current time formatted in UTC as an ISO-style timestamp ending in Z.
                    eventJSON.put(
                        "latestTime", DateUtility.getDateInUTCForDate(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                    )
                    eventJSON.put("latestLatitude", latestLatitude)
                    eventJSON.put("latestLongitude", latestLongitude)

                    // Save offline data
                    val offlineData = OfflineData()
                    // The first ids act as the primary shipment and location, while the full
                    // arrays keep every grouped id.
                    offlineData.dataStatus = OfflineData.STATUS_NEW
                    offlineData.shipmentId = shipmentIds[0]
                    offlineData.shipmentLocationId = shipmentLocationIds[0]
                    offlineData.setShipmentIdArray(shipmentIds)
                    offlineData.setShipmentLocationIdArray(shipmentLocationIds)
                    offlineData.actionId = getActionID(orderType, uploadType)
                    offlineData.offlineData = eventJSON.toString()

                    // Success is reported only once the event is saved; otherwise the whole job,
                    // including the upload, runs again.
                    if (offlineRepository.saveOfflineData(offlineData)) {
                        return@withContext Result.success(workDataOf("result" to true))
                    } else {
                        return@withContext Result.retry()
                    }
                }

            } catch (e: Exception) {
                // Any other exception in the upload or recording steps also becomes a retry.
                return@withContext Result.retry()
            }
            return@withContext Result.retry()
        }
    }


    // Action id differs for signature and photo uploads, on pickup and on delivery
    fun getActionID(orderType: String?, uploadType: String?): Int {
        // The order type is compared ignoring case, and a null order type takes the delivery
        // branch. For example, pickup with "ESIGN" gives 160 and delivery with "POD" gives 470.
        return if (orderType.equals(NorvaLiaConstants.PICKUP_LOCATION, ignoreCase = true)) {
            // The upload type comparison is case-sensitive, so any value other than exactly
            // "ESIGN", including null, gets the photo id.
            if (uploadType.equals("ESIGN")) {
                160
            } else {
                170
            }
        } else {
            if (uploadType.equals("ESIGN")) {
                460
            } else {
                470
            }
        }
    }


    /**
     * Suspends until the listener resumes. The object key is uploadLocation + filename, so "dir/"
     * and "x.jpg" give "dir/x.jpg". It returns the uploaded object's URL in the observer's bucket.
     */
    suspend fun uploadWithTransferUtility(
        transferUtility: TransferUtility,
        uploadLocation: String?,
        filepath: String?,
        filename: String?
    ): String = suspendCoroutine { continuation ->
        try {
            // A fresh latch replaces the previous one for each upload.
            latch = CountDownLatch(1)
            val uploadObserver =
                transferUtility.upload(uploadLocation + filename, File(filepath.toString()))
            uploadObserver.setTransferListener(object : TransferListener {
                private var percentageCompleted = 0
                // The SDK can report both onError and a later FAILED state, and resuming a
                // continuation twice throws IllegalStateException, so this flag lets only the
                // first outcome through.
                private var resumed = false

                override fun onError(id: Int, e: Exception) {
                    LoggerUtility.e(TAG, "uploadWithTransferUtility onError  :" + e.message)
                    if (resumed) return
                    resumed = true
                    continuation.resumeWith(kotlin.Result.failure(e))
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                    // For example, 512 of 2048 bytes gives 25. When bytesTotal is 0, 0 over 0
                    // gives NaN, which toInt turns into 0.
                    percentageCompleted = (bytesCurrent.toFloat() / bytesTotal * 100).toInt()

                    LoggerUtility.d(
                        TAG,
                        "TransferState ID:$id bytesCurrent: $bytesCurrent bytesTotal: $bytesTotal $percentageCompleted%"
                    )
                }

                override fun onStateChanged(id: Int, state: TransferState) {

                    LoggerUtility.d(TAG, " - TransferState : uploadObserver $id state -${state.name}")

                    // Completion needs the COMPLETED state. The continuation is resumed only once.
                    if (TransferState.COMPLETED == state && !resumed) {
                        resumed = true
                        try {
                            LoggerUtility.d(
                                TAG,
                                state.name + " COMPLETED - TransferState : $id uploadObserver.absoluteFilePath ${uploadObserver.absoluteFilePath}"
                            )
                            // The URL is built from the observer's bucket and the same key that
                            // was uploaded, not from the local file path.
                            val uploadedURL =
                                awsUtility.getUploadedURL(
                                    uploadObserver.bucket,
                                    uploadLocation + filename
                                )
                            LoggerUtility.d(
                                TAG,
                                state.name + " COMPLETED - TransferState :  $id uploadedUrl  $uploadedURL"
                            )
                            // The caller stores this URL as the image URL for every location id.
                            continuation.resumeWith(kotlin.Result.success(uploadedURL))
                        } catch (e: Exception) {
                            LoggerUtility.PrintTrace(e)
                            continuation.resumeWith(kotlin.Result.failure(e))
                        }
                        latch.countDown() // Countdown regardless of success or failure
                    } else if ((TransferState.FAILED == state || TransferState.CANCELED == state) && !resumed) {
                        resumed = true
                        continuation.resumeWith(kotlin.Result.failure(IllegalStateException("Upload " + state.name)))
                        latch.countDown()
                    }
                }
            })
        } catch (e: Exception) {
            // Errors raised while starting the transfer or registering the listener resume the
            // caller with that exception right away.
            LoggerUtility.e(TAG, "uploadWithTransferUtility Exception 2 :" + e.message)
            continuation.resumeWith(kotlin.Result.failure(e))
        } finally {
            latch.countDown()
        }
    }


    /**
     * TAG labels every log line from this worker. BROADCAST_TAG is the intent action sent after
     * image rows are updated.
     */
    companion object {
        private const val TAG = "ImageUploadWorker"
        private const val BROADCAST_TAG = "updateList"
    }
}

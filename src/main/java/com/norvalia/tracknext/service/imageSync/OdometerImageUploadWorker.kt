/*
 * Uploads one odometer photo from the app's external Pictures folder to S3 as a WorkManager job,
 * then queues the odometer reading as offline data for later sending. doWork validates the input,
 * resolves the bucket, pool and region settings, promotes itself to foreground work and suspends
 * in uploadWithTransferUtility until the transfer listener resumes it. Only a String result counts
 * as a finished upload. It leads to marking the image in OdometerRepository and saving an
 * OfflineData record. Any other result, a thrown exception or a failed save returns
 * Result.retry(), and these outcomes are appended to APICallLogs.txt.
 */
package com.norvalia.tracknext.service.imageSync

import android.content.Context
import android.os.Environment

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.LoggerUtility

import java.io.File
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import org.json.JSONObject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Takes repositories and AWSUtility beyond WorkManager's usual (Context, WorkerParameters) pair,
 * so instances must come from a WorkerFactory that supplies them.
 */
class OdometerImageUploadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val odometerRepository: OdometerRepository,
    private val offlineRepository: OfflineRepository,
    private val userRepository: UserRepository,
    private val awsUtility: AWSUtility

    ): CoroutineWorker(appContext, workerParams) {


    companion object {
        private const val TAG = "OdometerImageUploadWorker"
    }

    /**
     * Resolved once at construction from the configured pool id, falling back to the string
     * resource when it is empty. It is only used to look up the uploaded URL after completion,
     * while doWork resolves its own pool id by the same rule when it runs.
     */
    var poolId: String = if (userRepository.configurations.awsPoolId.isNotEmpty())  userRepository.configurations.awsPoolId else appContext.resources.getString(R.string.aws_pool_id)
        private set

    /**
     * Replaced with a fresh one-count latch at the start of each upload and counted down when the
     * transfer completes and when the upload setup block exits.
     */
    var latch: CountDownLatch = CountDownLatch(1)
        private set

    /**
     * The ongoing notification is required by setForeground in doWork, which runs just before the
     * upload starts.
     */
    fun createForegroundInfo(): ForegroundInfo {

        val notification = NotificationCompat.Builder(applicationContext, "com.norvalia.syncing")
            .setContentTitle("Image Syncing")
            .setTicker("Image Syncing")
            .setContentText("Syncing Records")
            .setSmallIcon(R.drawable.notification_logo)
            .setOngoing(true)
            .build()

        // A fixed id means every run shows or updates the same notification rather than adding new
        // ones.
        return ForegroundInfo(-984050082, notification)
    }


    override suspend fun doWork(): Result = coroutineScope{
        // Repository calls, file log writes and the S3 client setup block, so the whole job runs
        // on the IO dispatcher.
        withContext(Dispatchers.IO)
        {
            val imageName = inputData.getString("imageName")
            // A missing image name can never succeed, so this returns failure rather than retry,
            // and WorkManager will not run the job again.
            if (imageName.isNullOrEmpty()) {
                return@withContext Result.failure(
                    Data.Builder()
                        .put("error", "imageName is empty")
                        .build()
                )
            }
            // Holds a folder name under the Pictures directory, not a full path; it is joined with
            // the image name when the file path is built.
            val fileName = inputData.getString(NorvaLiaConstants.IMAGE_FILE_PATH)
            if (fileName.isNullOrEmpty()) {
                return@withContext Result.failure(
                    Data.Builder()
                        .put("error", "fileName is empty")
                        .build()
                )
            }
            // Missing values fall back to -1 for tripId, 0 for odometerId and 0.0 for the
            // coordinates, and these defaults go into the JSON payload unchanged.
            val tripId = inputData.getLong("tripId", -1)
            val tripStatus = inputData.getString("tripStatus")

            val latestLatitude = inputData.getDouble("latestLatitude", 0.toDouble())
            val latestLongitude = inputData.getDouble("latestLongitude", 0.toDouble())
            val odometerReading = inputData.getString("odometerReading")
            val odometerId = inputData.getLong("odometerId", 0)
            val latestTime = inputData.getString("latestTime")
            val str = "$TAG : $imageName + $fileName"
            var errorMsg = ""
            println(str)

            try {

                val  config = userRepository.configurations
                // Each of the bucket, pool id and region falls back to its string resource
                // independently whenever its configured value is empty.
                val awsbucket = if (config.awsBucket.isNotEmpty()) config.awsBucket else appContext.resources.getString(R.string.aws_bucket)
                val aws_poolId = if (config.awsPoolId.isNotEmpty()) config.awsPoolId else appContext.resources.getString(R.string.aws_pool_id)
                val aws_region = if (config.awsRegion.isNotEmpty()) config.awsRegion else appContext.resources.getString(R.string.aws_region)

                // Called before the TransferUtility is obtained so the SDK's network-loss handling
                // is initialised for the transfer.
                TransferNetworkLossHandler.getInstance(applicationContext)

                val transferUtility = awsUtility.getTransferUtility(aws_poolId,awsbucket,aws_region)
                // For fileName "odo" and imageName "a.jpg" this gives <external files
                // dir>/Pictures/odo/a.jpg.
                val filepath = "${appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}$fileName${File.separator}$imageName"
                // A failed upload yields Result.retry(), which is handled as a non-String result below
                val uploadResult : Any? = try
                {
                    // If promoting to foreground or the upload throws, the catch below turns the
                    // outcome into Result.retry().
                    setForeground( createForegroundInfo(), )
                    uploadWithTransferUtility(
                        transferUtility,
                        NorvaLiaConstants.ODOMETER_IMAGE_UPLOAD_PATH,
                        filepath,
                        imageName
                    )
                }
                catch (e:Exception)
                {
                    println(e)
                    // The same image status update that the success branch makes also runs here,
                    // before the retry result is produced.
                    odometerRepository.updateOdometerDataOfImagePath(imageName,1)
                    LoggerUtility.e(TAG, "$imageName could not be uploaded")
                    FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded");
                    errorMsg = "${DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")} : $TAG : Exception: $e : $imageName could not be uploaded"
                    NorvaLiaLocationService.writeDataToFile(appContext,errorMsg,"APICallLogs.txt")
                    // This Result becomes the value of uploadResult, so it is not a String and
                    // takes the retry branch below.
                    Result.retry()
                }
                val logTime =  DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")
                val log = "$TAG : uploadResult: $uploadResult"
                println(log)
                val log1 = "$TAG  $TAG : uploadResult: $uploadResult"
                NorvaLiaLocationService.writeDataToFile(appContext,"$logTime : $log1","APICallLogs.txt")
                // Only uploadWithTransferUtility resuming normally yields a String, so anything
                // else is treated as a failed upload.
                if (uploadResult !is String){
                    LoggerUtility.e(TAG, "$imageName could not be uploaded")
                    FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded");
                    errorMsg = "${DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")} : $TAG uploadResult else   : $imageName could not be uploaded"
                    NorvaLiaLocationService.writeDataToFile(appContext,errorMsg,"APICallLogs.txt")
                    return@withContext Result.retry()
                }else{
                    odometerRepository.updateOdometerDataOfImagePath(imageName,1)

                    // Send Odometer data to database
                    val odometerImageMapDTO = JSONObject().apply {
                        put("imageName", imageName)
                    }

                    // The payload carries the trip and location fields as read from input, with
                    // the image name nested under odometerImageMapDTO.
                    val imgReq = JSONObject().apply {
                        put("tripId", tripId)
                        put("tripStatus", tripStatus)
                        put("latestLatitude", latestLatitude)
                        put("latestLongitude", latestLongitude)
                        put("odometerReading", odometerReading)
                        put("odometerId", odometerId)
                        put("latestTime", latestTime)
                        put("odometerImageMapDTO", odometerImageMapDTO)
                    }
                    println(imgReq.toString(4))

                    // The single tripId fills both the shipment and location ids and their
                    // one-element arrays.
                    val offlineData = OfflineData().apply {
                        dataStatus = OfflineData.STATUS_NEW
                        shipmentId = tripId
                        shipmentLocationId = tripId
                        setShipmentIdArray(longArrayOf(tripId))
                        setShipmentLocationIdArray(longArrayOf(tripId))// can be one trip id
                        actionId = getActionID(tripStatus)
                        this.offlineData = imgReq.toString()
                    }
                    // A false save status returns retry. The rerun then starts from the beginning
                    // and uploads the image again before trying the save once more.
                    val saveStatus = offlineRepository.saveOfflineData(offlineData)
                    val odometerLogTime =  DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")
                    val logmsg = "$odometerLogTime : $TAG saveOfflineData saveStatus : $saveStatus tripId : $tripId"
                    NorvaLiaLocationService.writeDataToFile(appContext,logmsg,"APICallLogs.txt")
                    if (saveStatus) {
                        return@withContext Result.success(Data.Builder().put("result", true).build())
                    }

                    val errorLogTime = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")
                    val errorLog = "$errorLogTime : $TAG : Result.retry() and saveStatus : $saveStatus"
                    NorvaLiaLocationService.writeDataToFile(appContext,errorLog,"APICallLogs.txt")
                    return@withContext Result.retry()
                }
            }
            catch (e:java.lang.IllegalStateException){
                LoggerUtility.e(TAG, "$imageName could not be uploaded")
                FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded");
                errorMsg = "${DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")} : $TAG : catch 1 Exception: $e : $imageName could not be uploaded"
                NorvaLiaLocationService.writeDataToFile(appContext,errorMsg,"APICallLogs.txt")
                return@withContext Result.retry()
            }
            catch (e:java.lang.Exception){
                LoggerUtility.e(TAG, "$imageName could not be uploaded")
                FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded");
                errorMsg = "${DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")} : $TAG : catch 2 Exception: $e : $imageName could not be uploaded"
                NorvaLiaLocationService.writeDataToFile(appContext,errorMsg,"APICallLogs.txt")
                return@withContext Result.retry()
            }
        }
    }

    /**
     * The comparison ignores case, so "started" or "Started" give 10. Any other status, including
     * null, gives 990, because a null receiver only equals a null argument.
     */
    fun getActionID(tripStatus : String?) : Int{
        return if(tripStatus.equals("STARTED", true))
                10
        else
            990
    }

    /**
     * Bridges the listener-based TransferUtility upload into a suspend call. It returns the
     * observer's absolute file path once the transfer reaches COMPLETED and throws whatever
     * onError or the setup reports.
     */
    suspend fun uploadWithTransferUtility(
        transferUtility: TransferUtility,
        uploadLocation: String,
        filepath: String,
        filename: String
       ): String {
        return suspendCoroutine{ cont ->
            try {
                latch = CountDownLatch(1)
                val uploadObserver =
                    transferUtility.upload(uploadLocation + filename, File(filepath.toString()))
                uploadObserver.setTransferListener(object : TransferListener {

                    private var percentageCompleted = 0

                    override fun onError(id: Int, e: Exception) {
                        LoggerUtility.d(TAG, e.message)
                        val logTime =  DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")
                        val uploadLog = "$logTime : $TAG : uploadWithTransferUtility uploadObserver Id : $id Exception: $e"
                        NorvaLiaLocationService.writeDataToFile(appContext,uploadLog,"APICallLogs.txt")
                        // The exception is rethrown from the suspended call and caught in doWork,
                        // which then returns retry.
                        return cont.resumeWithException(e)
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // For example, 512 of 2048 bytes gives 25. If bytesTotal is 0 and
                        // bytesCurrent is 0, the float division gives NaN, which toInt turns into
                        // 0. The value is only logged.
                        percentageCompleted = ((bytesCurrent.toFloat() / bytesTotal) * 100).toInt()
                        LoggerUtility.d(TAG, "ID:" + id + " bytesCurrent: " + bytesCurrent
                            + " bytesTotal: " + bytesTotal + " " + percentageCompleted + "%")
                    }

                    override fun onStateChanged(id: Int, state: TransferState) {
                        LoggerUtility.d(TAG," - TransferState : uploadObserver $id state -${state.name}")

                        // A COMPLETED state resumes the caller. Failures reach the caller
                        // through onError instead.
                        if (TransferState.COMPLETED == state) {
                            try {
                                // The URL is only logged. If this lookup throws, the transfer has
                                // still completed but the caller receives the exception and the
                                // job retries.
                                val uploadedUrl = awsUtility.getUploadedURL(poolId, uploadLocation + filename)
                                LoggerUtility.d(TAG,"${state.name} COMPLETED - TransferState :  " +id +" uploadedUrl  "+uploadedUrl)
                                 // A continuation can be resumed only once, and a second resume
                                 // throws IllegalStateException. The value passed is the local
                                 // path, used by doWork purely as a String success marker.
                                 cont.resume(uploadObserver.absoluteFilePath)
                            } catch (e: Exception) {
                                LoggerUtility.PrintTrace(e)
                                 cont.resumeWithException(e)
                            }
                            latch.countDown()
                        }
                    }
                })
            } catch (e: Exception) {
                val uploadLog = "${DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")} : $TAG : uploadWithTransferUtility  Exception: $e"
               NorvaLiaLocationService.writeDataToFile(appContext,uploadLog,"APICallLogs.txt")
                // Errors while starting the upload or registering the listener reach the caller
                // immediately instead of leaving it suspended.
                cont.resumeWithException(e)
            } finally {
                // Runs as soon as the setup block exits, whether or not the transfer has finished.
                latch.countDown()
            }
        }

    }
}

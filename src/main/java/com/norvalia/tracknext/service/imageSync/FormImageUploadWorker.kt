/*
 * Uploads one form image from the app's external pictures directory to S3 with TransferUtility
 * and, once the upload succeeds, marks the stored image record as uploaded. doWork reads the image
 * name and folder from the input data. It resolves the bucket, pool id and region from the user
 * configurations, falling back to string resources when a value is empty, and then calls
 * uploadWithTransferUtility. That call suspends until the transfer listener resumes it with a file
 * path or an exception. A String result leads to setting syncStatus to 2, while exceptions and
 * network waits end in Result.retry().
 */
package com.norvalia.tracknext.service.imageSync

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.LoggerUtility
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The repositories and AWSUtility come in through the constructor beyond (Context,
 * WorkerParameters), so WorkManager can only build this worker through a custom WorkerFactory.
 */
class FormImageUploadWorker (private val appContext: Context, workerParams: WorkerParameters, val formBuilderImageRepository: FormBuilderImageRepository, private val userRepository: UserRepository, private val awsUtility: AWSUtility) : CoroutineWorker(appContext, workerParams){

    /**
     * Evaluated once when the worker is constructed, and read only by the COMPLETED branch in
     * uploadWithTransferUtility; doWork computes its own local poolId the same way.
     */
    val poolId = if(userRepository.getConfigurations().awsPoolId.isNotEmpty()) userRepository.getConfigurations().awsPoolId else appContext.resources.getString(
        R.string.aws_pool_id)
    /**
     * Replaced with a fresh latch at the start of each upload and counted down both on COMPLETED
     * and in the finally block of uploadWithTransferUtility.
     */
    private var latch = CountDownLatch(1)

    override suspend fun doWork(): Result = coroutineScope{
        withContext(Dispatchers.IO){

            val imageName = inputData.getString("imageName")
            // Missing input is a permanent failure rather than a retry, because rerunning with the
            // same input data cannot succeed.
            if (imageName.isNullOrEmpty()) {
                return@withContext Result.failure(workDataOf("error" to "imageName is empty"))
            }

            val fileName = inputData.getString(NorvaLiaConstants.IMAGE_FILE_PATH)
            if (fileName.isNullOrEmpty()) {
                return@withContext Result.failure(workDataOf("error" to "fileName is empty"))
            }

            println("FormImageUploadWorker : $imageName + $fileName")

            return@withContext try {

                val configurations = userRepository.getConfigurations()

                val bucket: String = if(configurations.awsBucket.isNotEmpty()) configurations.awsBucket else appContext.resources.getString(
                    R.string.aws_bucket)
                val poolId: String = if(configurations.awsPoolId.isNotEmpty())  configurations.awsPoolId else appContext.resources.getString(
                    R.string.aws_pool_id)
                val region: String = if(configurations.awsRegion.isNotEmpty())  configurations.awsRegion else appContext.resources.getString(
                    R.string.aws_region)

                // Obtains the SDK's network loss handler before the transfer utility is built, so
                // connectivity loss can move a transfer into WAITING_FOR_NETWORK.
                TransferNetworkLossHandler.getInstance(applicationContext)

                val transferUtility = awsUtility.getTransferUtility(poolId, bucket, region)

                // fileName is used as a subfolder, so fileName "form12" and imageName "a.jpg" give
                // <external Pictures dir>/form12/a.jpg.
                val filePath: String = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + fileName + File.separator + imageName

                // Loaded before the upload so the same record can be updated afterwards.
                val formImage = formBuilderImageRepository.getFormImage(imageName)

                // A thrown upload error becomes the value Result.retry(); it is not a String, so
                // the check below turns it into a retry as well.
                val uploadResult = try {
                    uploadWithTransferUtility(transferUtility, NorvaLiaConstants.FORM_IMAGE_UPLOAD_PATH, filePath, imageName )
                } catch (ex: Exception) {
                    LoggerUtility.e(TAG, "$imageName could not be uploaded")
                    FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded")
                    println(ex)
                    Result.retry()
                }
                println("ImageUploadWorker : uploadResult: $uploadResult")

                // Handle the result of the file upload
                 try {
                    // Only a String counts as success, because uploadWithTransferUtility resumes
                    // with observer.absoluteFilePath.
                    if (uploadResult is String) { // a successful upload resumes with the local file path

                        formImage.syncStatus = 2 // mark the image as uploaded
                        // If the upload worked but the database update fails, the result is
                        // failure rather than retry, so the file is not uploaded again.
                        if (formBuilderImageRepository.updateFormImage(formImage)) {
                            val data: Data = workDataOf("result" to true)
                            // This is the value of the inner try and then of the outer try, so it
                            // becomes the return value of withContext.
                            Result.success(data)
                        } else {
                            val data: Data = workDataOf("result" to false)
                            return@withContext Result.failure(data)
                        }

                    } else {
                        return@withContext Result.retry()
                    }
                } catch (e: IllegalStateException) {
                   Result.retry()
                } catch (ex: Exception) {
                    LoggerUtility.e(TAG, "$imageName could not be uploaded")
                    FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded")
                   Result.retry()
                }

            } catch (e: IllegalStateException) {
                Result.retry()
            } catch (ex: Exception) {
                LoggerUtility.e(TAG, "$imageName could not be uploaded")
                FirebaseCrashlytics.getInstance().log("$imageName could not be uploaded")
                Result.retry()
            }
        }
    }

    /**
     * Suspends until the listener resumes the continuation. The S3 key is uploadLocation followed
     * by filename, for example FORM_IMAGE_UPLOAD_PATH + "a.jpg". Errors reach the caller as
     * exceptions thrown from this call.
     */
    suspend fun uploadWithTransferUtility(
        transferUtility: TransferUtility,
        uploadLocation: String, // the folder name to upload the file
        filepath: String,
        filename: String
    ): String = suspendCoroutine { continuation ->
        try {
            latch = CountDownLatch(1)

            // observer for the file being uploaded
            val observer = transferUtility.upload("$uploadLocation$filename", File(filepath))
            observer.setTransferListener(object : TransferListener {

                private var percentageCompleted: Int = 0

                override fun onError(id: Int, e: Exception) {
                    LoggerUtility.d(TAG, e.message)

                    // upload has been unsuccessful
                    continuation.resumeWithException(e)
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // For example, 512 of 2048 bytes gives 25. When bytesTotal is 0, the float
                    // division yields NaN, and toInt() turns that into 0.
                    percentageCompleted = (bytesCurrent.toFloat() / bytesTotal * 100).toInt()
                    LoggerUtility.d(
                        TAG,
                        "ID:$id bytesCurrent: $bytesCurrent bytesTotal: $bytesTotal $percentageCompleted%"
                    )
                }

                // Only WAITING_FOR_NETWORK and COMPLETED end the suspension; every other state is
                // only logged.
                override fun onStateChanged(id: Int, state: TransferState) {

                    LoggerUtility.d(TAG, "Current Upload State: ${state.name}")

                    when {
                        (TransferState.WAITING_FOR_NETWORK == state) -> {
                            // the transfer is stopped here and the work is retried later
                            transferUtility.cancel(id)
                            // The transfer is cancelled first so the SDK does not resume it by
                            // itself. The exception is caught at the call site and becomes
                            // Result.retry().
                            continuation.resumeWithException(IllegalStateException("Upload is waiting for network"))
                        }
                        (TransferState.COMPLETED == state) -> {
                            try {
                                // The URL is only logged; it uses the class-level poolId, not the
                                // value doWork resolved.
                                val uploadedUrl =
                                    awsUtility.getUploadedURL(poolId, uploadLocation + filename)
                                LoggerUtility.d(
                                    TAG,
                                    "${state.name} COMPLETED - TransferState :  $id uploadedUrl  $uploadedUrl"
                                )

                                // upload has been successful
                                continuation.resume(observer.absoluteFilePath)

                            } catch (e: Exception) {
                                // An error here still resumes the continuation, with the
                                // exception, so the caller is never left suspended after
                                // COMPLETED.
                                LoggerUtility.PrintTrace(e)
                                // upload has been unsuccessful
                                continuation.resumeWithException(e)

                            }

                            latch.countDown()
                        }
                    }

                }


            })

        } catch (e: Exception) {

            // upload has been unsuccessful
            continuation.resumeWithException(e)

        } finally {

            // Runs once setup returns, normally before any listener callback, so the latch is
            // counted down even when upload() throws.
            latch.countDown()

        }
    }

    companion object{
        private const val TAG = "FormImageUploadWorker"
    }


}

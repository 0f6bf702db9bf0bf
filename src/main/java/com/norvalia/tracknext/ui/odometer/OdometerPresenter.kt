/*
 * A ViewModel that backs the odometer capture screen. It resolves labels and access flags, tracks
 * the local odometer id and trip id, checks an end reading against the start reading, and stores
 * or queues readings for upload. The local odometer id lives in _localOdometerId and is mirrored
 * in preferences under ODOMETER_NEW_ID, and most readers reload it from there when it is empty, so
 * setNewOdometerId should run before readings are saved. readPreviousReading fills
 * readingFromServer, and isEndReadingValid and both send paths call it first. Readings without an
 * image go to the local odometer table and the offline queue, while readings with an image become
 * a WorkManager job.
 */
package com.norvalia.tracknext.ui.odometer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.libraries.maps.model.LatLng
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.OdometerData
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.service.imageSync.OdometerImageUploadWorker
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.TripHelperCallback
import com.norvalia.tracknext.utils.TripIdRefreshHelper
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class OdometerPresenter(
    private val apiDataSource: APIDataSource,
    private val preferencesManager: PreferencesManager,
    private val menuAccessRepository: MenuAccessRepository,
    private val metricConversionRepository: MetricConversionRepository,
    private val labelsRepository: LabelsRepository,
    private val offlineRepository: OfflineRepository,
    private val odometerStatusRepository: OdometerStatusRepository,
    private val analyticsUtility: AnalyticsUtility,
    private val odometerRepository: OdometerRepository,
    private val context: Context
) : ViewModel() {

    private val _tag = "OdometerPresenter"
    /**
     * Set only once, in init, so later changes to menu access do not reach observers of
     * isImageMandatory.
     */
    private val _isImageMandatory = MutableLiveData<Boolean>()
    private val _isTripIdRefereshed = MutableLiveData<Boolean>()
    private val _readingFromServer = MutableLiveData<Double>()
    /**
     * Starts as an empty string rather than a real id, so the first isNullOrEmpty check reloads it
     * from the ODOMETER_NEW_ID preference, which may itself be empty.
     */
    private var _localOdometerId: String? = ""
    private val _isOfflineSaveComplete = MutableLiveData<Boolean>()
    val isImageMandatory: LiveData<Boolean> = _isImageMandatory
    val isTripIdRefreshed: LiveData<Boolean> = _isTripIdRefereshed
    /**
     * Despite the name it may hold the locally stored start reading; readPreviousReading decides
     * which source fills it.
     */
    val readingFromServer:LiveData<Double>  get() = _readingFromServer
    private var idFromServer = 0L
    val isOfflineSaveComplete:LiveData<Boolean>  get() = _isOfflineSaveComplete
    /**
     * Starting at false means observers see no completion until one of the save paths succeeds.
     */
    init {
        _isOfflineSaveComplete.value = false
        _isImageMandatory.value = isOdometerImageCaptureMandatory()
    }
    /**
     * A value of 0 or less means no trip is known yet; both send paths then load TRIP_ID from
     * preferences, and refreshTripId and writeTripId overwrite it.
     */
    private var _tripId = 0L

    fun isOdometerImageCaptureMandatory(): Boolean {
        // When this menu access is granted, the screen treats an odometer photo as required.
        return menuAccessRepository.isAccessGiven("ODOMETER_IMAGE_CAPTURE")
    }
    fun getOdometerStatusLabel(odometerReadingMode: String): String {
        // The comparison ignores case, and any other mode, including ENDED or unexpected text,
        // gets the end title.
        return if ("STARTED".equals(odometerReadingMode, true)) {
            CommonUtility.getLabel(
                "odometer_start_title",
                context.getString(R.string.odometer_start_title), labelsRepository
            )
        } else {
            CommonUtility.getLabel(
                "odometer_end_title",
                context.getString(R.string.odometer_end_title), labelsRepository
            )
        }
    }

    // Get Odometer Data By Reading Mode for the current local odometer id
    fun getOdometerDataByIdMode(odometerReadingMode:String):List<OdometerData>
    {
        // Reloads the id that setNewOdometerId persisted, so a new instance still finds the
        // current reading pair.
        if(_localOdometerId.isNullOrEmpty())
        {
            _localOdometerId = preferencesManager.readString("ODOMETER_NEW_ID")
        }
        val odometerData = odometerRepository.getDataWithImages(odometerReadingMode, -1, _localOdometerId)
        return odometerData
    }

    fun readPreviousReading() {
        val odometerStatusData: OdometerGetStatusResponse.OdometerGetStatusResponseData? =
            odometerStatusRepository.lastRow
        // The -1 default makes a missing trip fail the tripId > 0 check below.
        val tripId = preferencesManager.readLong("TRIP_ID", -1)

        odometerStatusData?.let {
            idFromServer = it.odoMeterId
        }

        // The server start reading is used only when a status row exists, a trip is stored, its id
        // equals startTripId after narrowing to Int, and tripEndStatus is empty. For example, with
        // TRIP_ID 42, startTripId 42 and an empty end status, the server reading is used; with end
        // status "ENDED" it falls to the local branch.
        if (odometerStatusData != null && tripId > 0 && tripId.toInt() == odometerStatusData.startTripId &&
            TextUtils.isEmpty(odometerStatusData.tripEndStatus)
        ) {
            _readingFromServer.value = odometerStatusData.odometerStartReading
        } else {
            // The local reading is the last row's reading if that row is STARTED for the current
            // id, otherwise 0.0, and it is converted from imperial to metric before being
            // published.
            val startingReadingFromLocalDB = startedReadingFromLocalDB
            val metricConvertedReading = CommonUtility.convertImperialToMetric(
                "distance",
                CommonUtility.convertFromScientificNotation(startingReadingFromLocalDB),
                metricConversionRepository
            )
            _readingFromServer.value = metricConvertedReading.toDouble()
        }
    }

    /**
     * Reuses an id when the newest stored row has syncStatusInteger 0 and a status other than the
     * requested mode, so an end reading shares the id of its pending start. Otherwise it builds a
     * numbered id from the distinct row count and, on collision, from the total row count.
     */
    fun getNewOdometerID(odometerReadingMode: String): String {
        var newIDString: String? = null
        val odometerData =
            odometerRepository.getAllDistinctOdometerData("")
        val allOdometerData = odometerRepository.allOdometerData
        var isUnique = true
        val noOfrecords = allOdometerData.size
        if (noOfrecords > 0) {
            val lastOdometerRecord = allOdometerData[noOfrecords - 1]
            // The stored status is trimmed and compared without case before deciding to reuse the
            // id.
            if (!odometerReadingMode.equals(lastOdometerRecord.tripStatus.trim(), ignoreCase = true) &&
                lastOdometerRecord.syncStatusInteger == 0
            ) {
                return lastOdometerRecord.odometerId
            }
        }
        if (odometerData.isEmpty()) {
            // With no distinct rows the numbering starts at 1.
            newIDString = "MOB_ODOM_" + 1
        } else if (!odometerData.isEmpty()) {
            // For example, three distinct ids give MOB_ODOM_4.
            newIDString =
                "MOB_ODOM_" + (odometerData.size + 1)
            // The check runs over all stored rows, not only the distinct ones.
            for (i in allOdometerData.indices) {
                val savedOdometerData = allOdometerData[i]
                if (newIDString == savedOdometerData.odometerId) {
                    isUnique = false
                }
            }
            if (!isUnique) {
                // For example, if MOB_ODOM_4 is taken and seven rows are stored, the id becomes
                // MOB_ODOM_8.
                newIDString =
                    "MOB_ODOM_" + (allOdometerData.size + 1)
            }
        } else {
            newIDString = "MOB_ODOM_" + "XX"
        }
        return newIDString
    }

    fun setNewOdometerId(odometerReadingMode:String)
    {
        // Persisting the id lets getOdometerDataByIdMode, startedReadingFromLocalDB and
        // sendOdometerDataWithoutImage find it after _localOdometerId is lost.
        _localOdometerId = getNewOdometerID(odometerReadingMode)
        preferencesManager.writeString("ODOMETER_NEW_ID", _localOdometerId!!)
    }

    // Gets the reading converted to the configured distance unit
    fun getMetricConvertedReading(startReading: Double): String {
        // The reading is first rounded to two places by CommonUtility.setPrecision, then converted
        // as a string in the distance unit.
        val roundedReading = "" + CommonUtility.setPrecision(startReading, 2)
        return CommonUtility.unitConversion(
            "distance",
            roundedReading,
            metricConversionRepository
        )
    }

    /**
     * For ENDED with no positive server id, the current time in milliseconds stands in as the id;
     * in every other case the stored server id is returned as is, even when it is 0 or less.
     */
    fun getIdFromServer(odometerStatus: String): Long {
        val odometerIdFromServer = odometerStatusRepository.odometerIdFromServer
        return if ("ENDED".equals(odometerStatus, ignoreCase = true) &&
            odometerIdFromServer <= 0
        ) {
            System.currentTimeMillis()
        } else {
            odometerIdFromServer
        }
    }

    /**
     * The callback publishes the outcome on isTripIdRefreshed; only success reloads _tripId from
     * TRIP_ID, and failure leaves the old value.
     */
    fun refreshTripId() {
        TripIdRefreshHelper(apiDataSource, preferencesManager, object : TripHelperCallback {
            override fun tripFetchedSuccessfully() {
                _isTripIdRefereshed.value = true
                _tripId = preferencesManager.readLong("TRIP_ID", -1)
            }

            override fun tripFetchedFailed() {
                _isTripIdRefereshed.value = false
            }
        }, offlineRepository)
    }


    /**
     * Calls readPreviousReading first so the threshold reflects the latest status row. The
     * comparison is strict: with a start of 120.5, an end of 120.5 is rejected and 121 is
     * accepted.
     */
    fun isEndReadingValid(odometerReading: Double): Boolean {
        readPreviousReading()
        var distanceReadingInCSV = 0.0
        // Use the server start reading when it belongs to the current trip, otherwise the locally stored one.
        if (_readingFromServer.value?:0.0 > 0 &&
            preferencesManager.readString(
                "ODOMETER_TRIP_ID"
            ).equals(
                preferencesManager.readLong("TRIP_ID", -1).toString(), ignoreCase = true
            )
        ) {
            // If the conversion throws, the threshold stays 0.0, so any positive reading passes.
            try {
                distanceReadingInCSV =
                    CommonUtility.unitConversion(
                        "distance",
                        "" + CommonUtility.setPrecision(_readingFromServer.value?:0.0, 2),
                        metricConversionRepository
                    )
                        .toDouble()
            } catch (e1: Exception) {
            }
        } else {
            // Falls back to the last local STARTED reading for the current id, or 0.0 when there
            // is none.
            distanceReadingInCSV = startedReadingFromLocalDB
        }

        return odometerReading > distanceReadingInCSV
    }

    // function to save odometer values without image
    fun saveDataOfflineWithoutImage(odometerData: OdometerData, odometerStatus: String) {
        // If building the JSON fails, id becomes -1 and the offline row is still queued with
        // whatever fields were put before the failure.
        val jsonObject = JSONObject()
        var odometerSavedInOfflineDB = false
        var id: Long = 0
        try {
            // Code for unit conversion
            val distance = CommonUtility.convertImperialToMetric(
                "distance",
                CommonUtility.convertFromScientificNotation(odometerData.odometerReading),
                metricConversionRepository
            )
            val odometerImageMapDTO = JSONObject()
            odometerImageMapDTO.put("imageName", "")
            jsonObject.put("tripId", odometerData.tripId)
            jsonObject.put("tripStatus", odometerData.tripStatus)
            jsonObject.put("latestLatitude", odometerData.latitude)
            jsonObject.put("latestLongitude", odometerData.longitude)
            jsonObject.put("odometerReading", "$distance")
            jsonObject.put("odometerId", odometerData.odometerServerId)
            jsonObject.put("latestTime", odometerData.currentTime)
            jsonObject.put("odometerImageMapDTO", odometerImageMapDTO)
            // Saving the local row comes last in the try block, so a JSON failure skips the local
            // save entirely.
            id = odometerRepository.saveOdometerData(odometerData)
        } catch (e: JSONException) {
            val exception = (DateUtility.getMilliToDate(
                System.currentTimeMillis(),
                "dd MMM, yyyy HH:mm:ss"
            )
                    + " : " + _tag + " sendOdometerDataWithoutImageAccess odometerData : "
                    + odometerData.toString() + " exception " + e.message
                    )
            // Write the exception to the API call log file
            NorvaLiaLocationService.writeDataToFile(
                context, exception,
                "APICallLogs.txt"
            )
            e.printStackTrace()
            id = -1
        }
        // The trip id fills both the shipment and the shipment location fields, as single values
        // and as one-element arrays.
        val offlineData = OfflineData()
        offlineData.dataStatus = OfflineData.STATUS_NEW
        offlineData.shipmentId = odometerData.tripId
        offlineData.shipmentLocationId = odometerData.tripId
        offlineData.setShipmentIdArray(longArrayOf(odometerData.tripId))
        offlineData.setShipmentLocationIdArray(longArrayOf(odometerData.tripId))
        // ENDED rows are queued with action 990 and every other status with 10.
        if ("ENDED".equals(odometerStatus, ignoreCase = true)) {
            offlineData.actionId = 990
        } else {
            offlineData.actionId = 10
        }
        offlineData.offlineData = jsonObject.toString()
        // The outcome is logged to APICallLogs.txt whether or not the save succeeded.
        odometerSavedInOfflineDB = offlineRepository.saveOfflineData(offlineData)
        val msg = (DateUtility.getMilliToDate(
            System.currentTimeMillis(),
            "dd MMM, yyyy HH:mm:ss"
        )
                + " : " + _tag + " sendOdometerDataWithoutImageAccess saveOfflineData saveStatus : "
                + odometerSavedInOfflineDB)
        NorvaLiaLocationService.writeDataToFile(
            context, msg,
            "APICallLogs.txt"
        )
        if (odometerSavedInOfflineDB) {
            // Only after the queue accepts the row is the local row moved to sync status 1; on
            // failure it keeps the -1 it was created with and isOfflineSaveComplete is left
            // unchanged.
            odometerRepository.updateOdometerData(
                id,
                1
            )
            _isOfflineSaveComplete.value = true
        }
    }
    fun removeLastOdometerEntry(odometerStatus:String)
    {
        // Uses _localOdometerId as it stands, without reloading it from preferences.
        odometerRepository.deleteLastOdometerEntry(_localOdometerId, odometerStatus)
    }

    // Enqueues the odometer reading with its image for upload once a network connection is available
    fun sendOdometerData(odometerData: OdometerData) {
        // Refreshes readingFromServer before the reading is handed off, and falls back to the
        // stored TRIP_ID when no trip is set yet.
        readPreviousReading()
        if (_tripId <= 0) {
            _tripId = preferencesManager.readLong("TRIP_ID", -1)
        }
        // Code for unit conversion
        val distance = CommonUtility.convertImperialToMetric(
            "distance",
            CommonUtility.convertFromScientificNotation(odometerData.odometerReading),
            metricConversionRepository
        )
        // The image path travels as imageName, and IMAGE_FILE_PATH is fixed to "PODImage"; the
        // reading is sent already converted to metric.
        val data: Data.Builder = Data.Builder()
            .putString(NorvaLiaConstants.IMAGE_FILE_PATH, "PODImage")
            .putString("imageName", odometerData.imagePath)
            .putString("tripStatus", odometerData.tripStatus)
            .putDouble("latestLatitude", odometerData.latitude)
            .putDouble("latestLongitude", odometerData.longitude)
            .putString("odometerReading", "$distance")
            .putString("latestTime", odometerData.currentTime)

        val logMsg = (DateUtility.getMilliToDate(
            System.currentTimeMillis(),
            "dd MMM, yyyy HH:mm:ss"
        )
                + " : " + _tag + " sendOdometerData - odometerReadingValue - " + distance + " trip status " + odometerData.tripStatus + " Image path " +odometerData.imagePath)
        NorvaLiaLocationService.writeDataToFile(
            context,
            logMsg,
            "APICallLogs.txt"
        )

        // A trip id of -1 leaves the key out, so the worker receives no tripId at all.
        if (odometerData.tripId != -1L) {
            data.putLong("tripId", odometerData.tripId)
        }
        // A server odometer id is attached only when positive, which in practice means an end
        // reading that already has a server id.
        if (odometerData.odometerServerId > 0) {
            data.putLong("odometerId", odometerData.odometerServerId)
        }
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Linear backoff with 20 * 500 = 10,000 ms as the base delay, and the job runs only while
        // a network is connected.
        val odometerImageUploadRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(OdometerImageUploadWorker::class.java)
                .setInputData(data.build())
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    20 * 500,
                    TimeUnit.MILLISECONDS
                )
                .addTag("OdometerImageUpload")
                .build()

        WorkManager.getInstance(context)?.enqueue(odometerImageUploadRequest)
        // The flag means queued, not uploaded; it is set right after enqueueing, and no local
        // odometer row is written on this path.
        _isOfflineSaveComplete.value = true
    }

    /**
     * Builds odometer data for the given status and reading and saves it offline without an image
     *
     * @param odometerStatus STARTED or ENDED
     * @param reading odometer reading
     */
    fun sendOdometerDataWithoutImage(odometerStatus: String, reading: Double) {
        // Builds the row from the current location, a UTC timestamp and the local id, then passes
        // it to saveDataOfflineWithoutImage with sync status -1, which a successful queue save
        // raises to 1.
        readPreviousReading()
        if (_tripId <= 0) {
            _tripId = preferencesManager.readLong("TRIP_ID", -1)
        }
        val odometerRowBean = OdometerData()
        odometerRowBean.tripStatus = odometerStatus
        odometerRowBean.imagePath = ""
        val latLng: LatLng = CommonUtility.getLatLng(_tag, preferencesManager)
        odometerRowBean.latitude = latLng.latitude
        odometerRowBean.longitude = latLng.longitude
        odometerRowBean.currentTime =
            DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")

        if (_localOdometerId.isNullOrEmpty()) {
            _localOdometerId = preferencesManager.readString("ODOMETER_NEW_ID")
        }
        // With no id in memory or preferences, the current time in milliseconds becomes the id,
        // for example "1700000000000".
        odometerRowBean.odometerId = if (_localOdometerId.isNullOrEmpty()) {
            "" + System.currentTimeMillis()
        } else {
            _localOdometerId
        }
        if ("ENDED".equals(
                odometerStatus, ignoreCase = true
            )
        ) {
            // Only end readings get a server id; for ENDED with none stored, getIdFromServer
            // supplies a timestamp.
            odometerRowBean.odometerServerId = getIdFromServer(odometerStatus)
        }
        odometerRowBean.syncStatusInteger = -1
        odometerRowBean.currentTimeInMillisec = System.currentTimeMillis()
        odometerRowBean.odometerReading = reading
        odometerRowBean.tripId = _tripId
        saveDataOfflineWithoutImage(odometerRowBean, odometerStatus)

    }

    /**
     * Checks whether Odometer Reading Dialog is mandatory or not
     *
     * @return `true` if is MANDATORY
     */
    fun isOdometerDialogMandatory(): Boolean {
        // Both the popup and reading capture accesses must be granted, and the popup access detail
        // must carry a mandatory flag of "Y" in any case. A missing detail compares as null, so
        // the result is false.
        var isOdometerReadingDialogMandatory = false
        if (menuAccessRepository.isAccessGiven("ODOMETER_POPUP_NOTIFICATION") &&
            menuAccessRepository.isAccessGiven("ODOMETER_READING_CAPTURE")
        ) {
            if ("Y".equals(
                    menuAccessRepository.getAccessDetail(
                        "ODOMETER_POPUP_NOTIFICATION"
                    )?.isMandatoryFl,
                    ignoreCase = true
                )
            ) {
                isOdometerReadingDialogMandatory = "Y".equals(
                    menuAccessRepository.getAccessDetail(
                        "ODOMETER_POPUP_NOTIFICATION"
                    )?.isMandatoryFl,
                    ignoreCase = true
                )
            }
        }
        return isOdometerReadingDialogMandatory
    }

    fun getSaveButtonLabel(): String {
        return CommonUtility.getLabel(
            "SAVE",
            context.getString(R.string.SAVE), labelsRepository
        )
    }

    fun getCancelButtonLabel(): String {
        return CommonUtility.getLabel(
            "Cancel",
            context.getString(R.string.Cancel), labelsRepository
        )
    }

    /**
     * Recomputed on every access, so label changes in the repository show up the next time it is
     * read.
     */
    val title: String
        get() = CommonUtility.getLabel(
            "capture_odometer_reading",
            context.getString(R.string.capture_odometer_reading), labelsRepository
        )

    /**
     * A getter with a side effect: it may reload _localOdometerId from preferences. Only the
     * newest local row is checked, and its status must match STARTED exactly, with the same case.
     * For example, if that row is ENDED, the result is 0.0.
     */
    val startedReadingFromLocalDB: Double
        get() {
            var localStartReading = 0.0
            var currentOdometerId : String?
            if (_localOdometerId.isNullOrEmpty() ) {
                _localOdometerId = preferencesManager.readString("ODOMETER_NEW_ID")
            }
            currentOdometerId = _localOdometerId

            val odometerScannedFrame: OdometerData? =
                odometerRepository.lastRow
            if (odometerScannedFrame != null) {
                if ("STARTED" == odometerScannedFrame.tripStatus &&
                    odometerScannedFrame.odometerId == currentOdometerId
                ) {
                    localStartReading =
                        odometerScannedFrame.odometerReading
                }
            }
            return localStartReading
        }

    fun decodeFile(file: String, size: Int): Bitmap {
        var decoded: Bitmap? = null
        var options: BitmapFactory.Options = BitmapFactory.Options()
        // The first pass reads only the image dimensions, without allocating pixels.
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeFile(file, options)
        } catch (e: OutOfMemoryError) {
            if(LoggerUtility.DEBUG_SHOW_LOG)
            {
                e.printStackTrace()
            }
        }
        // If the bounds pass fails, the sizes stay negative, the loop breaks at once for any
        // positive size, and the scale remains 1.
        var width_tmp = options.outWidth
        var height_tmp = options.outHeight
        var scale = 1
        // scale doubles for each halving that keeps both sides at or above size. Example:
        // 4000x3000 with size 500 halves twice and ends with scale 4.
        while (true) {
            if (width_tmp / 2 < size || height_tmp / 2 < size) {
                break
            }
            width_tmp /= 2
            height_tmp /= 2
            scale *= 2
        }
        // Fresh options clear inJustDecodeBounds so the second pass decodes real pixels at the
        // power-of-two sample size found above.
        options = BitmapFactory.Options()
        options.inSampleSize = scale
        decoded = BitmapFactory.decodeFile(file, options)
        return decoded
    }

    fun writeTripId(tripId: Long) {
        _tripId = tripId
        // Stored as a string under ODOMETER_TRIP_ID, which isEndReadingValid compares against
        // TRIP_ID before trusting the server start reading.
        preferencesManager.writeString("ODOMETER_TRIP_ID", "" + tripId)
    }

    fun trackEvent(eventName:String)
    {
        // Passes the event name through to the analytics utility unchanged.
        analyticsUtility.trackEvent(eventName)
    }
}

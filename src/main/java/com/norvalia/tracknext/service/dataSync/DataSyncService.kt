/*
 * Uploads queued offline records to the server, taking the endpoint, request method code and
 * request type label from each record's action id. triggerSyncing reads the first pending record
 * and passes it to uploadData. uploadData first uploads any record that must precede it, then
 * hands the record to one of four senders: single record, merged bulk load or unload, form array,
 * or form object. Each sender marks its rows SYNCING and sends. Its callback marks them SYNCED,
 * ERROR or NEW, logs to APICallLogs.txt and mostly passes the next pending record back to
 * uploadData, so the queue drains as a chain of callbacks.
 */
package com.norvalia.tracknext.service.dataSync

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility
import com.norvalia.tracknext.dataSource.domain.GsonResponse
import com.norvalia.tracknext.dataSource.domain.OfflineData
import com.norvalia.tracknext.dataSource.domain.OfflineData.STATUS_ERROR
import com.norvalia.tracknext.dataSource.domain.OfflineData.STATUS_NEW
import com.norvalia.tracknext.dataSource.domain.OfflineData.STATUS_SYNCED
import com.norvalia.tracknext.dataSource.domain.OfflineData.STATUS_SYNCING
import com.norvalia.tracknext.dataSource.domain.response.BaseDynamicStructureResponse
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponseData
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonArrayCallBack
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import java.net.UnknownHostException

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * A started service whose repositories are filled by Hilt field injection. Its state is three
 * flags and one static reference: serviceShouldRun (may uploads continue), isDataSyncingInProgress
 * (is a request in flight), isDataPause (may senders send) and the instance exposed through
 * getInstance.
 */
@AndroidEntryPoint
class DataSyncService : Hilt_DataSyncService() {

    /**
     * Makes each upload request in this class. jsonObjectRequest and jsonArrayRequest take a
     * method code (2 or 3 here), a boolean, the URL and the body string, and report through
     * JsonCallBack or JsonArrayCallBack. Those callbacks are where the queue resumes.
     */
    @Inject
    lateinit var apiDataSource: APIDataSource

    /**
     * Holds the offline queue. Records are read from it by next pending, by action id or by
     * previous action, and their status moves between STATUS_NEW, STATUS_SYNCING, STATUS_SYNCED
     * and STATUS_ERROR through it. It is also passed to CommonUtility.sendErrorApiLogs with every
     * error report.
     */
    @Inject
    lateinit var offlineRepository: OfflineRepository

    /**
     * Consulted only by uploadData: a logged-out user makes the service stop before any record is
     * sent.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Supplies MODEL_TYPE, which decides the preceding record for action 300, and receives the
     * flag resets after a successful TRIP_STOP upload.
     */
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    /**
     * Used only by the trip stop gate for action 1000: form images it still returns hold the stop
     * back.
     */
    @Inject
    lateinit var formBuilderImageRepository: FormBuilderImageRepository

    /**
     * After a successful TRIP_STOP, its shipment location tables are deleted with the argument
     * false.
     */
    @Inject
    lateinit var shipmentLocationRepository: ShipmentLocationRepository

    /**
     * Its MOBILEAPIENDPOINTVERSION property chooses between the v2 and the older group check-in
     * endpoint for actions 81, 151, 281 and 401.
     */
    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    /**
     * Asked whether the trip tracking for a record's shipmentLocationId is synced before a trip
     * stop may be sent.
     */
    @Inject
    lateinit var locationTrackingRepository: LocationTrackingRepository

    @Inject
    lateinit var firebaseUtility: FirebaseUtility

    /**
     * Ended odometer readings it returns for the given sync status hold back the trip stop.
     */
    @Inject
    lateinit var odometerRepository: OdometerRepository

    /**
     * First gate in uploadData: while false, uploadData only calls stopSelf. It becomes false only
     * after an APIError.UnknownHostException. Success paths set it back to true before calling
     * uploadData, but the connection-error paths call uploadData without resetting it. A new
     * service instance starts with true again.
     */
    private var serviceShouldRun = true

    companion object {
        /**
         * Set in onStartCommand rather than onCreate and cleared in onDestroy, so it is null
         * before the first start command and after destruction.
         */
        private var instance: DataSyncService? = null
        private val TAG: String = DataSyncService::class.java.simpleName

        @JvmStatic
        fun getInstance(): DataSyncService? {
            // Returns the reference as it stands. Callers must handle null, for example by calling
            // triggerSyncing only on a started service.
            return instance;
        }
    }

    /**
     * True while a request is in flight. Each sender sets it before sending, and each callback in
     * all four senders clears it first. triggerSyncing does nothing while it is true, so a start
     * command during an upload does not open a second chain beside the running one.
     */
    private var isDataSyncingInProgress: Boolean = false
    /**
     * When true, each of the four senders only logs NotAllow. Nothing is read, marked or sent, the
     * record keeps its status and the service keeps running.
     */
    private var isDataPause: Boolean = false
    /**
     * Parses every response body into GsonResponse or BaseDynamicStructureResponse. It is
     * lateinit, so it must exist before any callback runs.
     */
    private lateinit var gson: Gson
    override fun onCreate() {
        super.onCreate()
        // Created once per service instance, before any start command can send a request.
        gson = GsonBuilder().create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so that getInstance stops handing out a destroyed service.
        instance = null
        LoggerUtility.e(TAG, "onDestroy")
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null makes the service start-only. It is driven by start commands and by
        // direct triggerSyncing calls through getInstance.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Published before syncing begins so that getInstance works for the whole run. Later start
        // commands store the same running object again.
        instance = this

        LoggerUtility.i(TAG, "started data sync service")
        LoggerUtility.i(
            TAG,
            " ******************************* onStartCommand  ******************************* "
        )

        // Each start command tries to open a chain. The from label only goes into the log, and a
        // chain already in flight makes the call a no-op.
        triggerSyncing("")
        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Opens a sync chain. It reads the first pending record with
     * getNewAndSyncingDataOnDataSyncStart and hands it to uploadData, which then keeps itself
     * going through the senders' callbacks. The from argument only labels the log line.
     */
    fun triggerSyncing(from: String) {
        if (!isDataSyncingInProgress) {
            LoggerUtility.i(TAG, "From:  $from")
            val data = offlineRepository.getNewAndSyncingDataOnDataSyncStart()
            // The code treats a null offlineData on the returned record as an empty queue, and
            // stops the service.
            if (data.offlineData != null) {
                LoggerUtility.d(TAG, "Read Offline Data  ***" + data.offlineData)
                uploadData(data)
            } else {
                stopSelf()
            }
        }
    }

    /**
     * Sends every record returned for this action id as one merged request; uploadData passes
     * data.actionId as id. Row keyIds are collected so the whole group changes status together,
     * and the single response then decides one outcome for all of them.
     */
    fun updateBulkLoadUnloadRecordToServer(
        id: Int,
        apiActions: String,
        requestType: String
    ) {
        // While paused, nothing is read, marked or sent.
        if (!isDataPause) {
            LoggerUtility.e(TAG, "DataSync_updateBulkLoadUnloadRecordToServer : Allow")
            try {
                isDataSyncingInProgress = true
                // An empty list still sends a request, with an empty shipmentCrates array and an
                // empty ids list, so no row changes status.
                val offlineDataList: List<OfflineData> =
                    offlineRepository.getNewAndSyncingDataByActionId(
                        id
                    )
                val ids: ArrayList<Long> = ArrayList()
                val arrayJson = JSONObject()
                val shipmentsJsonArray = JSONArray()

                // Merge the crates of all pending records into one request
                for (i in offlineDataList.indices) {
                    // The keyId is collected for every record, including records that carry no
                    // crates, so every record read changes status with the group.
                    ids.add(offlineDataList[i].keyId)
                    val data = offlineDataList[i]
                    // An offlineData that is not JSON object text throws here. The outer catch
                    // then stops the service before anything is marked or sent.
                    val jsonData = JSONObject(data.offlineData)
                    if (jsonData.has("shipmentCrates")) {
                        val shipmentCratesJsonArray = jsonData.getJSONArray("shipmentCrates")
                        for (k in 0 until shipmentCratesJsonArray.length()) {
                            shipmentsJsonArray.put(shipmentCratesJsonArray.getJSONObject(k))
                        }
                    }
                    // Unlike crates, loadTimeList is not merged: each record that has one
                    // overwrites the previous. So the last such record in list order wins.
                    // Example: records A, B and C, where A and C carry a list, send only C's list.
                    if (jsonData.has("loadTimeList")) {
                        arrayJson.put("loadTimeList", jsonData.getJSONArray("loadTimeList"))
                    }
                }
                // Crates from all records go out in list order. Records holding 2 and 3 crates
                // give one array of 5.
                arrayJson.put("shipmentCrates", shipmentsJsonArray)

                LoggerUtility.e(TAG, "updateArrayRecordToServer ==> json is $arrayJson")
                LoggerUtility.e(TAG, "updateArrayRecordToServer ==> url is $apiActions")

                // Rows move to SYNCING before the request. The callbacks' updateNewStatus calls
                // take SYNCING as the status they replace, so this step must come first.
                offlineRepository.updateOfflineBulkDataStatus(ids, STATUS_SYNCING)

                // Method code 3 and the merged body go to the action's load or unload URL. The
                // outcome arrives later in a callback, so this method returns with the rows still
                // SYNCING.
                apiDataSource.jsonObjectRequest(
                    3, true, apiActions, arrayJson.toString(),
                    object : JsonCallBack {
                        override fun onSuccess(jsonObject: JSONObject) {
                            try {
                                // Cleared before parsing, so a parse failure caught below does not
                                // leave triggerSyncing blocked.
                                isDataSyncingInProgress = false
                                val gsonResponse =
                                    gson.fromJson(jsonObject.toString(), GsonResponse::class.java)
                                LoggerUtility.e(
                                    TAG,
                                    "Inside on Success offline " + gsonResponse.status
                                )
                                // The status inside the response body decides the branch: 200
                                // syncs the group, 400 to 450 inclusive marks it as failed, and
                                // anything else returns it to NEW. Example: a body status of 404
                                // lands in the error branch and 500 in the last branch.
                                if (gsonResponse.status == 200) {
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : Status Code : " + gsonResponse.status
                                    // The success line holds only the time, URL and status. The
                                    // failure lines below also carry the response body and
                                    // message.
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )
                                    offlineRepository.updateOfflineBulkDataStatus(
                                        ids,
                                        STATUS_SYNCED
                                    )
                                    // The next pending record is read after this group has been
                                    // marked. A null offlineData ends the chain and stops the
                                    // service.
                                    val nextData = this@DataSyncService.offlineRepository.newAndSyncingData
                                    if (nextData.offlineData != null) {
                                        LoggerUtility.e(
                                            TAG,
                                            "Success for offline with 200 status" + nextData.dataStatus
                                        )
                                        serviceShouldRun = true
                                        uploadData(nextData)
                                    } else {
                                        stopSelf()
                                    }
                                } else if (gsonResponse.status in 400..450) {
                                    // One error log is sent per record, each with that record's
                                    // shipmentId and the same response message and request type.
                                    // The group is marked ERROR after that.
                                    for (k in offlineDataList.indices) {
                                        val data: OfflineData = offlineDataList[k]
                                        val message = gsonResponse.message
                                        CommonUtility.sendErrorApiLogs(
                                            data.shipmentId,
                                            "Shipment",
                                            "mobile_exception",
                                            message,
                                            requestType,
                                            this@DataSyncService.offlineRepository
                                        )
                                    }
                                    // The group is marked ERROR, and the chain still moves on to
                                    // the next pending record.
                                    offlineRepository.updateOfflineBulkDataStatus(
                                        ids,
                                        STATUS_ERROR
                                    )
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : request data : " + jsonObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )
                                    val nextData: OfflineData =
                                        this@DataSyncService.offlineRepository.newAndSyncingData
                                    if (nextData.offlineData != null) {
                                        LoggerUtility.e(
                                            TAG,
                                            "Success for offline with 200 status" + nextData.dataStatus
                                        )
                                        serviceShouldRun = true
                                        uploadData(nextData)
                                    } else {
                                        stopSelf()
                                    }
                                } else {
                                    // Any status outside 200 and 400 to 450 returns the group from
                                    // SYNCING to NEW. The chain then continues with the next
                                    // pending record.
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : request data : " + jsonObject.toString() + " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )
                                    val nextData: OfflineData =
                                        this@DataSyncService.offlineRepository.newAndSyncingData
                                    if (nextData.offlineData != null) {
                                        serviceShouldRun = true
                                        uploadData(nextData)
                                    } else {
                                        stopSelf()
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure while parsing or handling the response stops the
                                // service. The group keeps the status it had reached, which may
                                // still be SYNCING.
                                stopSelf()
                            }
                        }

                        // Handles failures reported by the request layer. After logging the URL
                        // and the merged body, the error type decides the outcome: back to NEW,
                        // ERROR, or back to NEW with a dashboard broadcast.
                        override fun onError(error: APIError) {
                            isDataSyncingInProgress = false
                            val dateTime =
                                (DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : URL : " + apiActions + " : request data : " + arrayJson.toString() + " : Error Message : "
                                        + error.message)
                            NorvaLiaLocationService.writeDataToFile(
                                this@DataSyncService,
                                dateTime,
                                "APICallLogs.txt"
                            )
                            // An unknown host returns the group to NEW, blocks uploadData for the
                            // rest of this instance's life and stops the service. This if stands
                            // apart from the chain below, which is still evaluated for the same
                            // error.
                            if (error is APIError.UnknownHostException) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                serviceShouldRun = false
                                stopSelf()
                                LoggerUtility.e(TAG, "Service  UnknownHostException stopped")
                            }
                            LoggerUtility.e(TAG, "error $error")
                            // A missing or failed connection returns the group to NEW and goes
                            // straight to the next record. uploadData then checks connectivity
                            // again and stops the service if the device is still offline.
                            if (error is APIError.NoConnectionError || error is APIError.NetworkError) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                val data = this@DataSyncService.offlineRepository.newAndSyncingData
                                if (data.offlineData != null) {
                                    uploadData(data)
                                } else {
                                    stopSelf()
                                }
                            } else if (error is APIError.AuthFailureError) {
                                // Authentication failures mark the group ERROR. Here the chain
                                // neither continues nor stops.
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_ERROR
                                )
                            } else {
                                try {
                                    // The error message is logged, and for forbidden and internal
                                    // server errors it is sent as the text of each record's error
                                    // log.
                                    val isServerTokenExpired =
                                        error.message
                                    LoggerUtility.e(
                                        TAG,
                                        "Error Response -> isServerTokenExpired $isServerTokenExpired"
                                    )
                                    // Forbidden and internal server errors are reported per record
                                    // and mark the group ERROR. Any other type reaching this
                                    // branch returns the group to NEW and broadcasts
                                    // DASHBOARD_UPDATE with NOTIFICATION_TYPE SERVER_500 through
                                    // LocalBroadcastManager, which delivers only within this app's
                                    // process.
                                    if (error is APIError.ResourceForbidden || error is APIError.InternalServerError) {
                                        for (i in offlineDataList.indices) {
                                            CommonUtility.sendErrorApiLogs(
                                                offlineDataList[i].shipmentId,
                                                "Shipment",
                                                "mobile_exception",
                                                isServerTokenExpired,
                                                requestType,
                                                offlineRepository
                                            )
                                        }
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_ERROR
                                        )
                                    } else if (error is APIError.AuthFailureError) {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_ERROR
                                        )
                                    } else {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        val intent = Intent("DASHBOARD_UPDATE")
                                        intent.putExtra("NOTIFICATION_TYPE", "SERVER_500")
                                        LocalBroadcastManager.getInstance(applicationContext)
                                            .sendBroadcast(
                                                intent
                                            )
                                    }
                                } catch (e: Exception) {
                                    // If reporting or marking throws, the group goes back to NEW
                                    // and the service stops.
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                    stopSelf()
                                }
                                LoggerUtility.e(TAG, "Error is " + error.message)
                                // The connectivity status is only logged here and changes no
                                // state.
                                try {
                                    LoggerUtility.e(
                                        TAG,
                                        "updateLoadRecordToServer onError: " + CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    )
                                    if (!CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    ) {
                                        LoggerUtility.e(
                                            TAG,
                                            "updateLoadRecordToServer onError: in "
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Only a java.net.UnknownHostException thrown by the check
                                    // above resets the group to NEW and stops the service. Any
                                    // other exception is only traced.
                                    if (e is UnknownHostException) {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        stopSelf()
                                        LoggerUtility.e(
                                            TAG,
                                            "Service stopped"
                                        )
                                    }
                                    LoggerUtility.PrintTrace(e)
                                }
                            }
                        }
                    })
            } catch (e: OutOfMemoryError) {
                // Running out of memory stops the service and reports to Crashlytics. If this
                // happens inside the merge loop, the rows are left unmarked, because marking comes
                // after the loop.
                stopSelf()
                System.gc()
                FirebaseCrashlytics.getInstance().log(e.message!!)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Exception) {
                stopSelf()
                if (e is OutOfMemoryError) {
                    System.gc()
                }

                FirebaseCrashlytics.getInstance().log(e.message!!)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            LoggerUtility.e(
                TAG,
                "DataSync_updateBulkLoadUnloadRecordToServer : NotAllow"
            )
        }
    }

    /**
     * Sends one form record whose offlineData is a JSON array and expects a JSON array back. Each
     * response element is handled in turn against the same single record.
     */
    fun updateFormRecordToServer(data: OfflineData, apiActions: String) {
        if (!isDataPause) {
            LoggerUtility.e(TAG, "DataSync_updateFormRecordToServer : Allow")
            try {
                isDataSyncingInProgress = true
                // Text that is not a JSON array throws here, before the record is marked SYNCING.
                val jsonArray: JSONArray = JSONArray(data.offlineData)
                val ids: ArrayList<Long> = ArrayList()
                ids.add(data.keyId)
                LoggerUtility.e(TAG, "updateArrayRecordToServer ==> json is $jsonArray")
                LoggerUtility.e(TAG, "updateArrayRecordToServer ==> url is $apiActions")

                // Only this record's keyId moves to SYNCING. ids holds that same id for the
                // updateNewStatus calls.
                offlineRepository.updateStatusByData(data.keyId, STATUS_SYNCING)

                // Method code 2 with the array body. The callback receives the parsed response
                // array.
                apiDataSource.jsonArrayRequest(
                    2, true, apiActions, jsonArray.toString(),
                    object : JsonArrayCallBack {
                        override fun onSuccess(jsonArray: JSONArray) {
                            try {
                                isDataSyncingInProgress = false
                                var i = 0
                                // Each element is handled on its own. Elements with status 201 or
                                // 400 to 450 set the record's status directly, so a later such
                                // element overwrites an earlier one. Example: responses with
                                // statuses 201 then 404 end in ERROR, while 404 then 201 end in
                                // SYNCED.
                                while (i < jsonArray.length()) {
                                    LoggerUtility.e(
                                        TAG,
                                        "JSON Array " + jsonArray[i].toString()
                                    )
                                    val baseDynamicStructureResponse: BaseDynamicStructureResponse =
                                        gson.fromJson(
                                            jsonArray[i].toString(),
                                            BaseDynamicStructureResponse::class.java
                                        )
                                    // Destructuring keeps the third and fifth components of
                                    // BaseDynamicStructureResponse as message and status. The
                                    // order of its properties decides which values these are.
                                    val (_, _, message, _, status) = baseDynamicStructureResponse
                                    // Only 201 counts as success here; a 200 falls to the last
                                    // branch. The object form sender accepts both.
                                    if (status == 201) {
                                        LoggerUtility.e(
                                            TAG,
                                            "Success for offline with 200 status" + data.dataStatus
                                        )
                                        val dateTime =
                                            DateUtility.getMilliToDate(
                                                System.currentTimeMillis(),
                                                "dd MMM, yyyy HH:mm:ss"
                                            ) + " : URL : " + apiActions + " : Status Code : " + status
                                        NorvaLiaLocationService.writeDataToFile(
                                            this@DataSyncService,
                                            dateTime,
                                            "APICallLogs.txt"
                                        )
                                        offlineRepository.updateStatusByData(
                                            data.keyId,
                                            STATUS_SYNCED
                                        )
                                        val nextData =
                                            this@DataSyncService.offlineRepository.newAndSyncingData
                                        if (nextData.offlineData != null) {
                                            // The next record starts only after the last element,
                                            // so one response array leads to one next upload.
                                            // Example: with 3 elements the call happens at i = 2.
                                            // A null next record stops the service at whichever
                                            // element finds it.
                                            if (i == jsonArray.length() - 1) {
                                                serviceShouldRun = true
                                                uploadData(nextData)
                                            }
                                        } else {
                                            stopSelf()
                                        }
                                    } else if (status in 400..450) {
                                        val dateTime =
                                            DateUtility.getMilliToDate(
                                                System.currentTimeMillis(),
                                                "dd MMM, yyyy HH:mm:ss"
                                            ) + " : URL : " + apiActions + " : request data : " + jsonArray.toString() + " : Status Code : " + status + " : Message : " + message
                                        NorvaLiaLocationService.writeDataToFile(
                                            this@DataSyncService,
                                            dateTime,
                                            "APICallLogs.txt"
                                        )
                                        offlineRepository.updateStatusByData(
                                            data.keyId,
                                            STATUS_ERROR
                                        )
                                        // Form error logs carry the fixed request type FORM, not a
                                        // label supplied by the caller.
                                        CommonUtility.sendErrorApiLogs(
                                            data.shipmentId,
                                            "Shipment",
                                            "mobile_exception",
                                            message,
                                            "FORM",
                                            offlineRepository
                                        )
                                        val nextData: OfflineData =
                                            this@DataSyncService.offlineRepository.newAndSyncingData
                                        if (nextData.offlineData != null) {
                                            LoggerUtility.e(
                                                TAG,
                                                "Success for offline with 200 status" + nextData.dataStatus
                                            )
                                            if (i == jsonArray.length() - 1) {
                                                serviceShouldRun = true
                                                uploadData(nextData)
                                            }
                                        } else {
                                            stopSelf()
                                        }
                                    } else {
                                        // Any other element status puts the record back from
                                        // SYNCING to NEW.
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        val dateTime =
                                            DateUtility.getMilliToDate(
                                                System.currentTimeMillis(),
                                                "dd MMM, yyyy HH:mm:ss"
                                            ) + " : URL : " + apiActions + " : request data : " + jsonArray.toString() + " : Status Code : " + status + " : Message : " + message
                                        NorvaLiaLocationService.writeDataToFile(
                                            this@DataSyncService,
                                            dateTime,
                                            "APICallLogs.txt"
                                        )
                                        val nextData: OfflineData =
                                            this@DataSyncService.offlineRepository.newAndSyncingData
                                        if (nextData.offlineData != null) {
                                            if (i == jsonArray.length() - 1) {
                                                serviceShouldRun = true
                                                uploadData(nextData)
                                            }
                                        } else {
                                            stopSelf()
                                        }
                                    }
                                    i++
                                }
                            } catch (e: Exception) {
                                // A parse failure on any element stops the service. Statuses
                                // already set for earlier elements remain.
                                stopSelf()
                            }
                        }

                        // Same handling as the bulk sender, applied to this one record and its
                        // array body, with FORM as the request type in error logs. Unlike the bulk
                        // sender, an exception from the connectivity check is only traced.
                        override fun onError(error: APIError) {
                            isDataSyncingInProgress = false
                            val dateTime =
                                (DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : URL : " + apiActions + " : request data : " + jsonArray.toString() + " : Error Message : "
                                        + error.message)
                            NorvaLiaLocationService.writeDataToFile(
                                this@DataSyncService,
                                dateTime,
                                "APICallLogs.txt"
                            )
                            // Unknown host: back to NEW, uploads blocked for this instance,
                            // service stopped. The chain below is still evaluated.
                            if (error is APIError.UnknownHostException) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                serviceShouldRun = false
                                stopSelf()
                                LoggerUtility.e(TAG, "Service  UnknownHostException stopped")
                            }
                            // A connection failure requeues the record as NEW and moves on.
                            // uploadData stops the service if the device is still offline.
                            if (error is APIError.NoConnectionError || error is APIError.NetworkError) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                val data = this@DataSyncService.offlineRepository.newAndSyncingData
                                if (data.offlineData != null) {
                                    uploadData(data)
                                } else {
                                    stopSelf()
                                }
                            } else if (error is APIError.AuthFailureError) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_ERROR
                                )
                            } else {
                                try {
                                    val isServerTokenExpired =
                                        error.message
                                    LoggerUtility.e(
                                        TAG,
                                        "Error Response -> isServerTokenExpired $isServerTokenExpired"
                                    )
                                    if (error is APIError.ResourceForbidden || error is APIError.InternalServerError) {
                                        CommonUtility.sendErrorApiLogs(
                                            data.shipmentId,
                                            "Shipment",
                                            "mobile_exception",
                                            isServerTokenExpired,
                                            "FORM",
                                            offlineRepository
                                        )
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_ERROR
                                        )
                                    } else if (error is APIError.AuthFailureError) {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_ERROR
                                        )
                                    } else {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        val intent = Intent("DASHBOARD_UPDATE")
                                        intent.putExtra("NOTIFICATION_TYPE", "SERVER_500")
                                        LocalBroadcastManager.getInstance(applicationContext)
                                            .sendBroadcast(
                                                intent
                                            )
                                    }
                                } catch (e: Exception) {
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                    stopSelf()
                                }
                                LoggerUtility.e(TAG, "Error is " + error.message)
                                try {
                                    LoggerUtility.e(
                                        TAG,
                                        "updateLoadRecordToServer onError: " + CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    )
                                    if (!CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    ) {
                                        LoggerUtility.e(
                                            TAG,
                                            "updateLoadRecordToServer onError: in "
                                        )
                                    }
                                } catch (e: Exception) {
                                    LoggerUtility.PrintTrace(e)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                // Any setup failure, such as an unparseable payload, clears the in-progress flag
                // and stops the service.
                isDataSyncingInProgress = false
                stopSelf()
                LoggerUtility.PrintTrace(e)
            }
        } else {
            LoggerUtility.e(TAG, "DataSync_updateFormRecordToServer : NotAllow")
        }
    }

    /**
     * Sends one form record whose offlineData is a single JSON object and reads one
     * BaseDynamicStructureResponse back. The outcome applies to that record alone.
     */
    fun updateFormRecordToServerForV2(data: OfflineData, apiActions: String) {
        if (!isDataPause) {
            LoggerUtility.e(TAG, "DataSync_updateFormRecordToServerForV2 : Allow")
            try {
                isDataSyncingInProgress = true
                // A payload that is not a JSON object throws before the record is marked. The
                // outer catch then clears the flag and stops the service.
                val requestObject: JSONObject = JSONObject(data.offlineData)
                val ids: ArrayList<Long> = ArrayList()
                ids.add(data.keyId)

                LoggerUtility.e(TAG, "updateFormRecordToServerForV2 ==> json is $requestObject")
                LoggerUtility.e(TAG, "updateFormRecordToServerForV2 ==> url is $apiActions")
                offlineRepository.updateStatusByData(data.keyId, STATUS_SYNCING)

                // Method code 2 with the object body. The error handling below matches the array
                // form sender.
                apiDataSource.jsonObjectRequest(2, true, apiActions, requestObject.toString(), object : JsonCallBack {
                    override fun onError(error: APIError) {
                        isDataSyncingInProgress = false
                        val dateTime =
                            (DateUtility.getMilliToDate(
                                System.currentTimeMillis(),
                                "dd MMM, yyyy HH:mm:ss"
                            ) + " : URL : " + apiActions + " : request data : " + requestObject.toString() + " : Error Message : "
                                    + error.message)
                        NorvaLiaLocationService.writeDataToFile(
                            this@DataSyncService,
                            dateTime,
                            "APICallLogs.txt"
                        )
                        // Unknown host: back to NEW, uploads blocked for this instance, service
                        // stopped, and the chain below still runs.
                        if (error is APIError.UnknownHostException) {
                            offlineRepository.updateNewStatus(
                                ids,
                                STATUS_SYNCING,
                                STATUS_NEW
                            )
                            serviceShouldRun = false
                            stopSelf()
                            LoggerUtility.e(TAG, "Service  UnknownHostException stopped")
                        }
                        if (error is APIError.NoConnectionError || error is APIError.NetworkError) {
                            offlineRepository.updateNewStatus(
                                ids,
                                STATUS_SYNCING,
                                STATUS_NEW
                            )
                            val data = this@DataSyncService.offlineRepository.newAndSyncingData
                            if (data.offlineData != null) {
                                uploadData(data)
                            } else {
                                stopSelf()
                            }
                        } else if (error is APIError.AuthFailureError) {
                            offlineRepository.updateNewStatus(
                                ids,
                                STATUS_SYNCING,
                                STATUS_ERROR
                            )
                        } else {
                            try {
                                val isServerTokenExpired =
                                    error.message
                                LoggerUtility.e(
                                    TAG,
                                    "Error Response -> isServerTokenExpired $isServerTokenExpired"
                                )
                                if (error is APIError.ResourceForbidden || error is APIError.InternalServerError) {
                                    CommonUtility.sendErrorApiLogs(
                                        data.shipmentId,
                                        "Shipment",
                                        "mobile_exception",
                                        isServerTokenExpired,
                                        "FORM",
                                        offlineRepository
                                    )
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_ERROR
                                    )
                                } else if (error is APIError.AuthFailureError) {
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_ERROR
                                    )
                                } else {
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                    val intent = Intent("DASHBOARD_UPDATE")
                                    intent.putExtra("NOTIFICATION_TYPE", "SERVER_500")
                                    LocalBroadcastManager.getInstance(applicationContext)
                                        .sendBroadcast(
                                            intent
                                        )
                                }
                            } catch (e: Exception) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                stopSelf()
                            }
                            LoggerUtility.e(TAG, "Error is " + error.message)
                            try {
                                LoggerUtility.e(
                                    TAG,
                                    "updateLoadRecordToServer onError: " + CommonUtility.getConnectivityStatus(
                                        applicationContext
                                    )
                                )
                                if (!CommonUtility.getConnectivityStatus(
                                        applicationContext
                                    )
                                ) {
                                    LoggerUtility.e(
                                        TAG,
                                        "updateLoadRecordToServer onError: in "
                                    )
                                }
                            } catch (e: Exception) {
                                LoggerUtility.PrintTrace(e)
                            }
                        }
                    }

                    override fun onSuccess(jsonObject: JSONObject) {
                        try {
                            isDataSyncingInProgress = false
                            val apiResponse = gson.fromJson(
                                jsonObject.toString(),
                                BaseDynamicStructureResponse::class.java
                            )
                            val (_, _, message, _, status) = apiResponse
                            // Both 200 and 201 count as success here, unlike the array sender,
                            // which accepts only 201.
                            if ((status == 201 || status == 200)) {
                                LoggerUtility.e(
                                    TAG,
                                    "Success for offline with 201 status" + data.dataStatus
                                )
                                val dateTime =
                                    DateUtility.getMilliToDate(
                                        System.currentTimeMillis(),
                                        "dd MMM, yyyy HH:mm:ss"
                                    ) + " : URL : " + apiActions + " : Status Code : " + status
                                NorvaLiaLocationService.writeDataToFile(
                                    this@DataSyncService,
                                    dateTime,
                                    "APICallLogs.txt"
                                )
                                offlineRepository.updateStatusByData(
                                    data.keyId,
                                    STATUS_SYNCED
                                )
                                // With a single response, the next record starts right away,
                                // without the last-element check of the array sender.
                                val nextData = this@DataSyncService.offlineRepository.newAndSyncingData
                                if (nextData.offlineData != null) {
                                    serviceShouldRun = true
                                    uploadData(nextData)
                                } else {
                                    stopSelf()
                                }
                            } else if (status in 400..450) {
                                val dateTime =
                                    DateUtility.getMilliToDate(
                                        System.currentTimeMillis(),
                                        "dd MMM, yyyy HH:mm:ss"
                                    ) + " : URL : " + apiActions + " : request data : " + requestObject.toString() + " : Status Code : " + status + " : Message : " + message
                                NorvaLiaLocationService.writeDataToFile(
                                    this@DataSyncService,
                                    dateTime,
                                    "APICallLogs.txt"
                                )
                                offlineRepository.updateStatusByData(
                                    data.keyId,
                                    STATUS_ERROR
                                )
                                CommonUtility.sendErrorApiLogs(
                                    data.shipmentId,
                                    "Shipment",
                                    "mobile_exception",
                                    message,
                                    "FORM",
                                    offlineRepository
                                )
                                val nextData: OfflineData =
                                    this@DataSyncService.offlineRepository.newAndSyncingData
                                if (nextData.offlineData != null) {
                                    LoggerUtility.e(
                                        TAG,
                                        "Success for offline with 200 status" + nextData.dataStatus
                                    )
                                    serviceShouldRun = true
                                    uploadData(nextData)
                                } else {
                                    stopSelf()
                                }
                            } else {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                val dateTime =
                                    DateUtility.getMilliToDate(
                                        System.currentTimeMillis(),
                                        "dd MMM, yyyy HH:mm:ss"
                                    ) + " : URL : " + apiActions + " : request data : " + requestObject.toString() + " : Status Code : " + status + " : Message : " + message
                                NorvaLiaLocationService.writeDataToFile(
                                    this@DataSyncService,
                                    dateTime,
                                    "APICallLogs.txt"
                                )
                                val nextData: OfflineData =
                                    this@DataSyncService.offlineRepository.newAndSyncingData
                                if (nextData.offlineData != null) {
                                    serviceShouldRun = true
                                    uploadData(nextData)
                                } else {
                                    stopSelf()
                                }
                            }

                        } catch (e: Exception) {
                            stopSelf()
                        }
                    }
                })
            } catch (e: Exception) {
                isDataSyncingInProgress = false
                stopSelf()
                LoggerUtility.PrintTrace(e)
            }
        } else {
            LoggerUtility.e(TAG, "DataSync_updateFormRecordToServerForV2 : NotAllow")
        }
    }

    /**
     * General sender for one record. The caller supplies the URL, the method code and the request
     * type label. The label selects special handling below (GEOFENCE logging, TRIP_STOP resets)
     * and is sent with error logs.
     */
    fun updateRecordToServer(
        data: OfflineData,
        apiActions: String,
        method: Int,
        requestType: String
    ) {
        if (!isDataPause) {
            LoggerUtility.d(TAG, "DataSync_updateRecordToServer : Allow")
            // For method codes 2 and 3, a payload under 10 characters is recorded before sending,
            // but the upload still goes ahead. Example: a payload of "{}" has length 2 and is
            // written with the whole record as Empty Shipment DTO to the call log and to
            // Crashlytics.
            if (method == 2 || method == 3) {
                try {
                    val json = data.offlineData
                    if (json.length < 10) {
                        val dateTime =
                            (DateUtility.getMilliToDate(
                                System.currentTimeMillis(),
                                "dd MMM, yyyy HH:mm:ss"
                            )
                                    + " : URL : " + apiActions
                                    + " : Empty Shipment DTO : " + data.toString())
                        NorvaLiaLocationService.writeDataToFile(this, dateTime, "APICallLogs.txt")
                        FirebaseCrashlytics.getInstance().log(dateTime)
                    }
                } catch (e: Exception) {
                    // Reading the payload length can throw, and the exception is only reported;
                    // the upload below still runs.
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            try {

                LoggerUtility.d(TAG, "Data to upload : $data")

                // The record is marked SYNCING before the in-progress flag is set and before the
                // request goes out. If any of this throws, the outer catch stops the service.
                offlineRepository.updateStatusByData(data.keyId, STATUS_SYNCING)
                isDataSyncingInProgress = true
                val ids = ArrayList<Long>()
                ids.add(data.keyId)

                // offlineData is already a string and goes out as the body without being parsed.
                val jsonObject: String = data.offlineData

                apiDataSource.jsonObjectRequest(
                    method,
                    true,
                    apiActions,
                    jsonObject.toString(),
                    object : JsonCallBack {
                        override fun onSuccess(jsonObject: JSONObject) {
                            isDataSyncingInProgress = false
                            try {
                                val gsonResponse =
                                    gson.fromJson(jsonObject.toString(), GsonResponse::class.java)
                                LoggerUtility.e(
                                    TAG,
                                    "Inside on Success offline $gsonResponse"
                                )
                                // Geofence payloads are copied to locationLogger.txt on every
                                // response, whatever its status.
                                if (requestType == "GEOFENCE") {
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : GEOFENCE ALERTS [" + data.getOfflineData() + "]"
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "locationLogger.txt"
                                    )
                                }
                                // As in the bulk sender, the body's status picks the branch: 200
                                // synced, 400 to 450 error, anything else back to NEW.
                                if (gsonResponse.status == 200) {
                                    offlineRepository.updateStatusByData(
                                        data.keyId,
                                        STATUS_SYNCED
                                    )
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : Status Code : " + gsonResponse.status
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )
                                    LoggerUtility.e(
                                        TAG,
                                        "Success for offline with 200 status" + data.dataStatus
                                    )
                                    LoggerUtility.d(
                                        TAG,
                                        "Success for Data to update : $data"
                                    )

                                    // A successful trip stop, with the label compared ignoring
                                    // case, resets the trip preferences. IS_FIRST_POINT_FL becomes
                                    // true and the other six flags false, then the shipment
                                    // location tables are deleted, all before the next record is
                                    // read.
                                    if (requestType.equals("TRIP_STOP", true)) {
                                        mPreferencesManager.writeBoolean(
                                            "IS_FIRST_POINT_FL",
                                            true
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "IS_LOW_BATTERY_ALERT_SENT",
                                            false
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "IS_TRIP_STARTED",
                                            false
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "DLC_ORDER_DETAILS_DELIVER_FETCHED",
                                            false
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "DLC_ORDER_DETAILS_PICKUP_FETCHED",
                                            false
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "IS_ALL_FORM_FETCHED",
                                            false
                                        )
                                        mPreferencesManager.writeBoolean(
                                            "IS_WEATHER_REQUIRED",
                                            false
                                        )
                                        shipmentLocationRepository.deleteShipmentLocationRelatedTables(
                                            false
                                        )
                                    }
                                    // This local shadows the parameter data. From here on, data is
                                    // the next pending record, not the one just sent.
                                    val data =
                                        this@DataSyncService.offlineRepository.newAndSyncingData
                                    if (data.offlineData != null) {
                                        LoggerUtility.e(
                                            TAG,
                                            "Success for offline with 200 status" + data.dataStatus
                                        )
                                        serviceShouldRun = true
                                        uploadData(data)
                                    } else {
                                        stopSelf()
                                    }
                                } else if (gsonResponse.status in 400..450) {
                                    // A status from 400 to 450 marks the record ERROR, then sends
                                    // an error log with the response message and the caller's
                                    // request type.
                                    offlineRepository.updateStatusByData(
                                        data.keyId,
                                        STATUS_ERROR
                                    )
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : request data : " + data.offlineData +
                                                " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )

                                    val message: String? = gsonResponse.message
                                    CommonUtility.sendErrorApiLogs(
                                        data.shipmentId,
                                        "Shipment",
                                        "mobile_exception",
                                        message,
                                        requestType,
                                        offlineRepository
                                    )
                                    // Again a shadowing local. The error log above has already
                                    // used the sent record's shipmentId.
                                    val data =
                                        this@DataSyncService.offlineRepository.newAndSyncingData

                                    if (data.offlineData != null) {
                                        LoggerUtility.e(
                                            TAG,
                                            "Success for offline with 200 status" + data.dataStatus
                                        )
                                        serviceShouldRun = true
                                        uploadData(data)
                                    } else {
                                        stopSelf()
                                    }

                                } else {
                                    // Other statuses put the record back to NEW and log the
                                    // response. This branch neither starts the next upload nor
                                    // stops the service, so the chain ends here until
                                    // triggerSyncing runs again.
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : URL : " + apiActions + " : request data : " + data.offlineData +
                                                " : Status Code : " + gsonResponse.status + " : Message : " + gsonResponse.message
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "APICallLogs.txt"
                                    )
                                }
                            } catch (e: Exception) {
                                // Failures while parsing or handling the response are only
                                // reported to Crashlytics. The service keeps running, and no next
                                // record is started.
                                FirebaseCrashlytics.getInstance().log(e.message!!)
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }

                        // Handles failures reported by the request layer for one record. It logs
                        // the URL and payload, then picks the outcome by error type, like the
                        // other senders, with the caller's request type in error logs.
                        override fun onError(error: APIError) {
                            isDataSyncingInProgress = false

                            LoggerUtility.e(TAG, "updateRecordToServer - error $error")
                            LoggerUtility.e(TAG, "updateRecordToServer - error.getCause $error")
                            val dateTime =
                                (DateUtility.getMilliToDate(
                                    System.currentTimeMillis(),
                                    "dd MMM, yyyy HH:mm:ss"
                                ) + " : URL : " + apiActions + " : request data : " + data.offlineData + " : Error Message : "
                                        + error.message)
                            NorvaLiaLocationService.writeDataToFile(
                                this@DataSyncService,
                                dateTime,
                                "APICallLogs.txt"
                            )
                            try {
                                // Geofence payloads are also copied to locationLogger.txt on
                                // failure. A failed write is only printed.
                                if (requestType == "GEOFENCE") {
                                    val dateTime =
                                        DateUtility.getMilliToDate(
                                            System.currentTimeMillis(),
                                            "dd MMM, yyyy HH:mm:ss"
                                        ) + " : GEOFENCE ALERTS [" + data.getOfflineData() + "]"
                                    NorvaLiaLocationService.writeDataToFile(
                                        this@DataSyncService,
                                        dateTime,
                                        "locationLogger.txt"
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Unknown host: back to NEW, uploads blocked for this instance,
                            // service stopped, and the chain below is still evaluated.
                            if (error is APIError.UnknownHostException) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                serviceShouldRun = false
                                stopSelf()
                                LoggerUtility.e(TAG, "Service  UnknownHostException stopped")
                            }

                            LoggerUtility.e(TAG, "updateRecordToServer - error $error")
                            if (error is APIError.NoConnectionError || error is APIError.NetworkError) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_NEW
                                )
                                val data = this@DataSyncService.offlineRepository.newAndSyncingData
                                if (data.offlineData != null) {
                                    uploadData(data)
                                } else {
                                    stopSelf()
                                }
                            } else if (error is APIError.AuthFailureError) {
                                offlineRepository.updateNewStatus(
                                    ids,
                                    STATUS_SYNCING,
                                    STATUS_ERROR
                                )
                            } else {
                                try {
                                    val isServerTokenExpired =
                                        error.message
                                    LoggerUtility.e(
                                        TAG,
                                        "Error Response -> isServerTokenExpired $isServerTokenExpired"
                                    )
                                    // Here forbidden and internal server errors mark ERROR. Every
                                    // other type reaching this branch returns to NEW with the
                                    // SERVER_500 broadcast; authentication failures were already
                                    // handled above.
                                    if (error is APIError.ResourceForbidden || error is APIError.InternalServerError) {
                                        CommonUtility.sendErrorApiLogs(
                                            data.shipmentId,
                                            "Shipment",
                                            "mobile_exception",
                                            isServerTokenExpired,
                                            requestType,
                                            offlineRepository
                                        )
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_ERROR
                                        )
                                    } else {
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        val intent = Intent("DASHBOARD_UPDATE")
                                        intent.putExtra("NOTIFICATION_TYPE", "SERVER_500")
                                        LocalBroadcastManager.getInstance(applicationContext)
                                            .sendBroadcast(
                                                intent
                                            )
                                    }
                                } catch (e: Exception) {
                                    // If reporting throws, the record goes back to NEW. Unlike the
                                    // other senders, the service is not stopped here.
                                    offlineRepository.updateNewStatus(
                                        ids,
                                        STATUS_SYNCING,
                                        STATUS_NEW
                                    )
                                }
                                LoggerUtility.e(TAG, "Error is " + error.message)
                                try {
                                    LoggerUtility.e(
                                        TAG,
                                        "updateLoadRecordToServer onError: " + CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    )
                                    if (!CommonUtility.getConnectivityStatus(
                                            applicationContext
                                        )
                                    ) {
                                        LoggerUtility.e(
                                            TAG,
                                            "updateLoadRecordToServer onError: in "
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Only a java.net.UnknownHostException from the connectivity
                                    // check requeues the record and stops the service. Any other
                                    // exception is only traced.
                                    if (e is UnknownHostException) {
                                        LoggerUtility.e(TAG, "UnknownHostException")
                                        offlineRepository.updateNewStatus(
                                            ids,
                                            STATUS_SYNCING,
                                            STATUS_NEW
                                        )
                                        stopSelf()
                                        LoggerUtility.e(TAG, "Service stopped")
                                    }
                                    LoggerUtility.PrintTrace(e)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                // Failures before the request is sent stop the service and are traced.
                stopSelf()
                LoggerUtility.PrintTrace(e)
            }

        } else {
            LoggerUtility.e(TAG, "DataSync_updateRecordToServer : NotAllow")
        }
    }

    /**
     * Dispatches one record. It checks the run flag, the login and the connectivity, uploads a
     * pending predecessor first, then maps actionId to a sender, URL, method code and label. Each
     * sender's callback calls back here with the next record, so this method is entered again once
     * per upload until the queue is empty.
     */
    fun uploadData(data: OfflineData) {
        // Once an unknown-host failure has cleared serviceShouldRun, every call ends in the
        // stopSelf at the bottom.
        if (serviceShouldRun) {
            // Logged out or offline: the service stops and the record keeps its current status.
            if (userRepository.isUserLoggedIn() && CommonUtility.getConnectivityStatus(this)) {

                var precedingData: OfflineData?

                // Pending records that must go out before this one are uploaded first
                if ("LM".equals(
                        mPreferencesManager.readString("MODEL_TYPE"),
                        true
                    ) && data.actionId == 300
                ) {
                    // For the LM model type, compared ignoring case, an action 300 record waits
                    // for the pending load data returned for LM rather than for its shipment's
                    // previous action.
                    precedingData = offlineRepository.getOfflineLoadDataForLM()
                } else {
                    // Otherwise the record waits for the pending previous action of the same
                    // shipment, if there is one.
                    precedingData = offlineRepository.getPreviousActionData(
                        data.shipmentId,
                        data.actionId
                    )
                }


                // A predecessor with a non-empty payload is uploaded instead, and this call
                // returns without sending the current record. The recursion walks back through
                // predecessors until one has none. Example: under LM, an action 300 record with
                // load data pending sends the load data first.
                if (precedingData != null && precedingData.getOfflineData() != null) {
                    val check = precedingData.offlineData
                    if (check.length > 0) {
                        uploadData(precedingData)
                        return
                    }
                }

                // An action id that matches no branch below sends nothing, and neither stops the
                // service nor continues the chain.
                when (data.actionId) {
                    // Check-in actions use the CHECK_IN URL with the fixed path_param_url value,
                    // method code 3 and the CHECKIN string resource as label.
                    80, 150, 280, 400 -> {
                        val url =
                            Uri.parse(APIConstants.CHECK_IN).buildUpon()
                                .appendQueryParameter("path_param_url", "1729").build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            3,
                            resources.getString(R.string.CHECKIN)
                        )
                    }

                    81, 151, 281, 401 -> {
                        val clientPropertyKey = NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION
                        // Group check-in picks its endpoint from the MOBILEAPIENDPOINTVERSION
                        // client property. v2, in any case, uses GROUP_CHECK_IN_V2 with no query
                        // parameter. Any other value, or a missing property, uses GROUP_CHECK_IN
                        // with path_param_url.
                        if(clientPropertyRepository.getPropertyByName(clientPropertyKey) != null){

                            val clientProperty: ClientPropertyResponseData = clientPropertyRepository.getPropertyByName(clientPropertyKey)!!
                            val apiVersion = clientProperty.propertyValue
                            if(apiVersion.equals("v2", true)){
                                val url = Uri.parse(APIConstants.GROUP_CHECK_IN_V2)
                                val builtUri = url.buildUpon().build().toString()
                                updateRecordToServer(data, builtUri, 3, resources.getString(R.string.CHECKIN))
                            }else{
                                val url = Uri.parse(APIConstants.GROUP_CHECK_IN)
                                val builtUri = url.buildUpon().appendQueryParameter("path_param_url", "1729").build().toString()
                                updateRecordToServer(data, builtUri, 3, resources.getString(R.string.CHECKIN))
                            }

                        }else{
                            val url = Uri.parse(APIConstants.GROUP_CHECK_IN)
                            val builtUri = url.buildUpon().appendQueryParameter("path_param_url", "1729").build().toString()
                            updateRecordToServer(data, builtUri, 3, resources.getString(R.string.CHECKIN))
                        }
                    }

                    701, 702 -> {
                        var canSend = true
                        // Action 701 makes one more previous-action check. Unlike the check at the
                        // top, it sends the predecessor even when that predecessor's payload is
                        // empty, and then skips this record.
                        if (701 == data.actionId) {
                            val previousActionData =
                                offlineRepository.getPreviousActionData(
                                    data.shipmentId,
                                    data.actionId
                                )
                            if (previousActionData != null) {
                                uploadData(previousActionData)
                                canSend = false
                            }
                        }
                        if (canSend) {
                            val url =
                                Uri.parse(APIConstants.DELIVER_MULTI).buildUpon()
                                    .appendQueryParameter("path_param_url", "1729").build()
                            // Both ids use DELIVER_MULTI with method code 3. 702 is labelled
                            // Not_Delivered and 701 DELIVERED.
                            if (702 == data.actionId) {
                                updateRecordToServer(
                                    data,
                                    url.toString(),
                                    3,
                                    resources.getString(R.string.Not_Delivered)
                                )
                            } else {
                                updateRecordToServer(
                                    data,
                                    url.toString(),
                                    3,
                                    resources.getString(R.string.DELIVERED)
                                )
                            }
                        }
                    }

                    // Odometer records go to ODOMETER_IMAGE_DATA with method code 2 and the label
                    // SAVE_ODOMETER_DATA. The whole record is also written to the call log before
                    // sending.
                    10, 990 -> {
                        LoggerUtility.e(
                            TAG,
                            " : Odometer SAVE_ODOMETER_DATA $data"
                        )
                        val dateTime =
                            (DateUtility.getMilliToDate(
                                System.currentTimeMillis(),
                                "dd MMM, yyyy HH:mm:ss"
                            ) + " : " + TAG + " Odometer SAVE_ODOMETER_DATA :  " + data)
                        NorvaLiaLocationService.writeDataToFile(
                            this,
                            dateTime,
                            "APICallLogs.txt"
                        )
                        updateRecordToServer(
                            data,
                            APIConstants.ODOMETER_IMAGE_DATA,
                            2,
                            "SAVE_ODOMETER_DATA"
                        )
                    }

                    // Order updates go to UPDATE_ORDER with method code 2 and the update string as
                    // label.
                    50, 99 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.UPDATE_ORDER,
                            2,
                            getString(R.string.update)
                        )
                    }

                    // 100 and 101 share the LOAD URL, and 102 and 103 share BATCH_LOAD. The first
                    // of each pair sends the single record; the second merges all records of that
                    // action id into one bulk request.
                    100 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.LOAD,
                            3,
                            getString(R.string.LOAD)
                        )
                    }

                    101 -> {
                        updateBulkLoadUnloadRecordToServer(
                            data.actionId,
                            APIConstants.LOAD,
                            getString(R.string.LOAD)
                        )
                    }

                    102 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.BATCH_LOAD,
                            3,
                            getString(R.string.LOAD)
                        )
                    }

                    103 -> {
                        updateBulkLoadUnloadRecordToServer(
                            data.actionId,
                            APIConstants.BATCH_LOAD,
                            getString(R.string.LOAD)
                        )
                    }

                    // Image records go to SAVE_IMAGE_DATA with method code 2 and the
                    // SAVE_IMAGE_DATA label.
                    160, 170, 460, 470 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.SAVE_IMAGE_DATA,
                            2,
                            "SAVE_IMAGE_DATA"
                        )
                    }

                    // Error log records 704 and 705 both go to ACTIVITY_ERROR_LOG with method code
                    // 2. Only the moduleType query parameter, Shipment or Trip, tells them apart.
                    704 -> {
                        val url =
                            Uri.parse(APIConstants.ACTIVITY_ERROR_LOG).buildUpon()
                                .appendQueryParameter("moduleType", "Shipment").build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            2,
                            "ERROR"
                        )
                    }

                    705 -> {
                        val url =
                            Uri.parse(APIConstants.ACTIVITY_ERROR_LOG).buildUpon().appendQueryParameter(
                                "moduleType",
                                "Trip"
                            ).build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            2,
                            "ERROR"
                        )
                    }

                    // As with 701, action 711 first sends any previous action. Both ids use
                    // MULTI_BATCH_DELIVERED with no query parameter and method code 3.
                    711, 712 -> {
                        var canSend = true
                        if (711 == data.actionId) {
                            val previousActionData =
                                offlineRepository.getPreviousActionData(
                                    data.shipmentId,
                                    data.actionId
                                )
                            if (previousActionData != null) {
                                uploadData(previousActionData)
                                canSend = false
                            }
                        }
                        if (canSend) {
                            val url =
                                Uri.parse(APIConstants.MULTI_BATCH_DELIVERED).buildUpon().build()
                            // 711 is labelled Not_Delivered and 712 DELIVERED.
                            if (711 == data.actionId) {
                                updateRecordToServer(
                                    data,
                                    url.toString(),
                                    3,
                                    resources.getString(R.string.Not_Delivered)
                                )
                            } else {
                                updateRecordToServer(
                                    data,
                                    url.toString(),
                                    3,
                                    resources.getString(R.string.DELIVERED)
                                )
                            }
                        }
                    }

                    // Geofence records use GEOFENCE_URL_2 and method code 3. Their GEOFENCE label
                    // turns on the locationLogger.txt copies in updateRecordToServer.
                    800 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.GEOFENCE_URL_2,
                            3,
                            "GEOFENCE"
                        )
                    }

                    // Action 900 expects a JSON array payload. Action 901 expects a single JSON
                    // object for the batch form URL.
                    900 -> {
                        updateFormRecordToServer(data, APIConstants.SEND_FORM_URL)
                    }

                    901 -> {
                        updateFormRecordToServerForV2(data, APIConstants.BATCH_SEND_FORM_URL)
                    }

                    1000 -> {

                        // The trip is stopped only after its tracking, form images and ended odometer readings are synced
                        if(locationTrackingRepository.isOfflineTripTrackingSynced(data.shipmentLocationId)){

                            // Any form builder image returned for these arguments blocks the stop.
                            // In that case, as with unsynced tracking, no request is sent, and the
                            // service is neither stopped nor advanced on this call.
                            val formImages = formBuilderImageRepository.getFormBuilderImages(0, "ALL", "")

                            if (formImages.isEmpty()) {
                                // Any ended odometer reading returned for this sync status also
                                // blocks the stop, with the same effect.
                                val unsyncedEndedOdometers = odometerRepository.getSelectQueryWithTripAndSyncStatus("ENDED", -1)
                                if (unsyncedEndedOdometers.isEmpty()) {
                                    // Only this innermost call sends the trip stop. Its TRIP_STOP
                                    // label triggers the preference reset and table cleanup on
                                    // success.
                                    updateRecordToServer(data, APIConstants.STOP_TRIP, 2, "TRIP_STOP")
                                }
                            }

                        }

                    }

                    // Pickup actions 201 to 203 use their own URLs with path_param_url, while 204
                    // and 205 use batch URLs without it. All five use method code 3 and the
                    // PICKEDUP or NOT_PICKEDUP string as label.
                    201 -> {
                        val url =
                            Uri.parse(APIConstants.NOT_PICKUP).buildUpon()
                                .appendQueryParameter("path_param_url", "1729").build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            3,
                            resources.getString(R.string.NOT_PICKEDUP)
                        )
                    }

                    202 -> {
                        val url =
                            Uri.parse(APIConstants.MULTI_PICKUP).buildUpon()
                                .appendQueryParameter("path_param_url", "1729").build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            3,
                            resources.getString(R.string.PICKEDUP)
                        )
                    }

                    203 -> {
                        val url =
                            Uri.parse(APIConstants.MULTI_NOT_PICKUP).buildUpon().appendQueryParameter(
                                "path_param_url",
                                "1729"
                            ).build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            3,
                            resources.getString(R.string.NOT_PICKEDUP)
                        )
                    }

                    204 -> {
                        val url =
                            Uri.parse(APIConstants.MULTI_BATCH_PICKUP).buildUpon().build().toString()
                        updateRecordToServer(
                            data,
                            url,
                            3,
                            resources.getString(R.string.PICKEDUP)
                        )
                    }

                    205 -> {
                        val url =
                            Uri.parse(APIConstants.MULTI_BATCH_NOT_PICKUP).buildUpon()
                                .build().toString()
                        updateRecordToServer(
                            data,
                            url,
                            3,
                            resources.getString(R.string.NOT_PICKEDUP)
                        )
                    }

                    // Unload mirrors load. 300 and 302 send one record to UNLOAD and BATCH_UNLOAD;
                    // 301 and 303 send the merged bulk request to the same URLs.
                    300 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.UNLOAD,
                            3,
                            getString(R.string.UNLOAD)
                        )
                    }

                    301 -> {
                        updateBulkLoadUnloadRecordToServer(
                            data.actionId,
                            APIConstants.UNLOAD,
                            getString(R.string.UNLOAD)
                        )
                    }

                    302 -> {
                        updateRecordToServer(
                            data,
                            APIConstants.BATCH_UNLOAD,
                            3,
                            getString(R.string.UNLOAD)
                        )
                    }

                    303 -> {
                        updateBulkLoadUnloadRecordToServer(
                            data.actionId,
                            APIConstants.BATCH_UNLOAD,
                            getString(R.string.UNLOAD)
                        )
                    }

                    // Payments 180, 500 and 501 go to NEW_CASH_COLLECTED_URL with path_param_url
                    // and method code 3. 181, 502 and 699 go to BATCH_PAYMENT_URL with method code
                    // 2.
                    180, 500, 501 -> {
                        val url =
                            Uri.parse(APIConstants.NEW_CASH_COLLECTED_URL).buildUpon().appendQueryParameter(
                                "path_param_url",
                                "1729"
                            ).build()
                        updateRecordToServer(
                            data,
                            url.toString(),
                            3,
                            resources.getString(R.string.Payment)
                        )
                    }

                    181, 502, 699 -> {
                        val url = Uri.parse(APIConstants.BATCH_PAYMENT_URL).buildUpon().build().toString()
                        updateRecordToServer(
                            data,
                            url,
                            2,
                            resources.getString(R.string.Payment)
                        )
                    }
                }
            } else {
                stopSelf()
            }
        } else {
            // Reached only when serviceShouldRun is false, which follows an unknown-host failure
            // in this instance.
            stopSelf()
        }
    }
}

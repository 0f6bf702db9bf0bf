/*
 * Keeps the app's single logged-in user record in the local database and hands it to callers,
 * either as cold Flows or as blocking calls that run the query on the IO dispatcher. Saving goes
 * through mapNtoE, which fills blank cloud settings from string resources before the insert.
 * Reading goes back through mapEtoN or mapUserToConfiguration, which apply the same fallbacks.
 * Logout runs in a fixed order: it first writes a logout record and an "Offline" value to the
 * realtime database and drops push topics, then removes session preference keys, then empties the
 * tables of the listed DAOs, with the user table last.
 */
package com.norvalia.tracknext.repository.userRepository

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CashCollectedDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ClientPropertiesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CompletedOrderDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.CustomFieldDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FeedbackDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormBuilderImageDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.FormStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.HelpContentDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ImageStreamDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LabelsDAO
import com.norvalia.tracknext.dataSource.data.local.database.dao.LanguageDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.MenuAccessDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.MetricConversionDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerHistoryDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OdometerStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ReasonsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ServiceAreaDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentImageMapDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.TrackingDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.TripSummaryDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.UserDataDao
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.entity.Configuration
import com.norvalia.tracknext.dataSource.domain.entity.UserEntity
import com.norvalia.tracknext.dataSource.domain.response.FirebaseConfig
import com.norvalia.tracknext.dataSource.domain.response.S3Config
import com.norvalia.tracknext.dataSource.domain.response.UserResponse
import com.norvalia.tracknext.service.fcmService.TrackNextFCMListener
import com.norvalia.tracknext.utils.LoggerUtility

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository over AppDatabase. The context is used only to read fallback string resources and to
 * start the log-upload task.
 */
class UserRepositoryImpl @Inject constructor(
    private val context: Context,
    private val appDatabase: AppDatabase
) : UserRepository {

    /**
     * Fetched once at construction and reused by every user query. The other DAOs are fetched only
     * inside logoutUser.
     */
    private val userDataDao: UserDataDao = appDatabase.userDataDao()

    /**
     * Cold flow, so the query runs again on each collection, in the collector's context. It emits
     * exactly one value, and that value is never null: with no user row, mapUserToConfiguration
     * returns a default Configuration.
     */
    override fun _getConfigurations(): Flow<Configuration?> = flow {
        emit(mapUserToConfiguration(userDataDao.getLoggedInUser()))
    }

    /**
     * True when the user table holds at least one row. It counts rows and does not check for any
     * particular user.
     */
    override fun _isUserLoggedIn(): Flow<Boolean> = flow {
        emit(userDataDao.getUserCount() > 0)
    }

    /**
     * Blocking counterpart of _getConfigurations. runBlocking holds the calling thread until the
     * IO query returns.
     */
    override fun getConfigurations(): Configuration? {
        return runBlocking(Dispatchers.IO) { mapUserToConfiguration(userDataDao.getLoggedInUser()) }
    }

    /**
     * Returns null when there is no user row. Otherwise the row goes through mapEtoN, so fields
     * the entity does not store come back as empty strings, zeros or defaults.
     */
    override fun getLoggedInUser(): UserResponse? {
        return runBlocking(Dispatchers.IO) { userDataDao.getLoggedInUser()?.let { mapEtoN(it) } }
    }

    /**
     * Converts the DAO count with toLong to match the interface's Long return type.
     */
    override fun getUserCount(): Long {
        return runBlocking(Dispatchers.IO) { userDataDao.getUserCount().toLong() }
    }

    /**
     * Same test as _isUserLoggedIn, but it blocks the caller until the count returns.
     */
    override fun isUserLoggedIn(): Boolean {
        return runBlocking(Dispatchers.IO) { userDataDao.getUserCount() > 0 }
    }

    /**
     * firebaseUnsubscribe must run first because it reads FCM_TOKEN and other preference values
     * that are removed just below. Moving it after the removals would send empty or missing values
     * to the realtime database. Keys that are read here but not removed, such as
     * DELIVERY_MEDIUM_ID and USERGROUP_ID, survive logout.
     */
    override fun logoutUser(userResponse: UserResponse, preferencesManager: PreferencesManager, logoutType: String?) {
        firebaseUnsubscribe(userResponse, preferencesManager, logoutType)
        // Session and trip state keys. Each removePref is independent, so the order within this
        // block does not matter.
        preferencesManager.removePref("IS_TRIP_STARTED")
        preferencesManager.removePref("IS_PRESENT")
        preferencesManager.removePref("token")
        preferencesManager.removePref("CLIENT_SECRET_KEY")
        preferencesManager.removePref("TRIP_ID")
        preferencesManager.removePref("FCM_TOKEN")
        preferencesManager.removePref("is_dm_on_break")
        preferencesManager.removePref("on_break_state")
        preferencesManager.removePref("scannerMode")
        preferencesManager.removePref("scannerPref")
        preferencesManager.removePref("DLC_ORDER_DETAILS_DELIVER_FETCHED")
        preferencesManager.removePref("DLC_ORDER_DETAILS_PICKUP_FETCHED")
        preferencesManager.removePref("IS_ALL_FORM_FETCHED")

        // Odometer tracking state, followed by assorted per-session flags and fetched-once
        // markers.
        preferencesManager.removePref("ODOMETER_READING_MODE")
        preferencesManager.removePref("ODOMETER_SERVER_STATUS")
        preferencesManager.removePref("ODOMETER_SERVER_READING")
        preferencesManager.removePref("ODOMETER_CURRENT_STATUS")
        preferencesManager.removePref("ODOMETER_CAPTURE_STATUS")
        preferencesManager.removePref("ODOMETER_START_READING")
        preferencesManager.removePref("ODOMETER_ID_FROM_SERVER")
        preferencesManager.removePref("ODOMETER_NEW_ID")
        preferencesManager.removePref("TRIP_NAME")
        preferencesManager.removePref("isOrderAddedOnLoad")
        preferencesManager.removePref("CHECKIN_NOTIFICATION_SENT")
        preferencesManager.removePref("incognito_mock_location")
        preferencesManager.removePref("incognito_date_time")
        preferencesManager.removePref("ADD_CASH_TRANSACTION_MOB_FETCHED")
        preferencesManager.removePref("supportEmailAddress")
        preferencesManager.removePref("MOBILE_ORDER_LIST_VIEW_FETCHED")
        preferencesManager.removePref("MOBILE_UPDATE_ORDER_FETCHED")
        preferencesManager.removePref("AUTO_PRESENT_TIME")
        preferencesManager.removePref("completed_count")
        // This is the only removal guarded by containsKey; the other keys are removed
        // unconditionally.
        if (preferencesManager.containsKey("manifestWiseOrderAcount")) {
            preferencesManager.removePref("manifestWiseOrderAcount")
        }

        // All deletions share one try block. An exception in any deleteAll skips the deletions
        // after it, including userDataDao, so isUserLoggedIn can still report true afterwards.
        try {
            runBlocking(Dispatchers.IO) {
                // These DAOs are obtained only here, because logout is the only place that touches
                // these tables.
                val alertsDao: AlertsDao = appDatabase.alertsDao()
                val alertStatusDao: AlertStatusDao = appDatabase.alertStatusDao()
                val cashCollectedDao: CashCollectedDao = appDatabase.cashCollectedDao()
                val customFieldDao: CustomFieldDao = appDatabase.customFieldDao()
                val clientPropertiesDao: ClientPropertiesDao = appDatabase.clientPropertiesDao()
                val completedOrderDao: CompletedOrderDao = appDatabase.completedOrderDao()
                val formBuilderDao: FormBuilderDao = appDatabase.formBuilderDao()
                val feedbackDao: FeedbackDao = appDatabase.feedbackDao()
                val formStatusDao: FormStatusDao = appDatabase.formStatusDao()
                val formBuilderImageDao: FormBuilderImageDao = appDatabase.formBuilderImageDao()
                val helpContentDao: HelpContentDao = appDatabase.helpContentDao()
                val imageStreamDao: ImageStreamDao = appDatabase.imageStreamDao()
                val labelsDao: LabelsDAO = appDatabase.labelsDao()
                val languageDao: LanguageDao = appDatabase.languageDao()
                val lineItemsDao: LineItemsDao = appDatabase.lineItemsDao()
                val menuAccessDao: MenuAccessDao = appDatabase.menuAccessDao()
                val metricConversionDao: MetricConversionDao = appDatabase.metricConversionDao()
                val odometerDao: OdometerDao = appDatabase.odometerDao()
                val odometerHistoryDao: OdometerHistoryDao = appDatabase.odometerHistoryDao()
                val odometerStatusDao: OdometerStatusDao = appDatabase.odometerStatusDao()
                val offlineDataDao: OfflineDataDao = appDatabase.offlineDataDao()
                val reasonsDao: ReasonsDao = appDatabase.reasonsDao()
                val serviceAreaDao: ServiceAreaDao = appDatabase.serviceAreaDao()
                val shipmentLocWithCratesDao: ShipmentLocWithCratesDao = appDatabase.shipmentLocWithCratesDao()
                val shipmentImageMapDao: ShipmentImageMapDao = appDatabase.shipmentImageMapDao()
                val shipmentLocationDao: ShipmentLocationDao = appDatabase.shipmentLocationDao()
                val shipmentStatusDao: ShipmentStatusDao = appDatabase.shipmentStatusDao()
                val trackingDataDao: TrackingDataDao = appDatabase.trackingDataDao()
                val tripSummaryDao: TripSummaryDao = appDatabase.tripSummaryDao()

                // Each call empties one table. The user table is cleared last, so the logged-in
                // count drops to zero only after every other table has been emptied.
                alertStatusDao.deleteAll()
                alertsDao.deleteAll()
                completedOrderDao.deleteAll()
                customFieldDao.deleteAll()
                clientPropertiesDao.deleteAll()
                cashCollectedDao.deleteAll()
                formBuilderDao.deleteAll()
                feedbackDao.deleteAll()
                formStatusDao.deleteAll()
                formBuilderImageDao.deleteAll()
                helpContentDao.deleteAll()
                imageStreamDao.deleteAll()
                labelsDao.deleteAll()
                languageDao.deleteAll()
                lineItemsDao.deleteAll()
                menuAccessDao.deleteAll()
                metricConversionDao.deleteAll()
                odometerDao.deleteAll()
                odometerHistoryDao.deleteAll()
                odometerStatusDao.deleteAll()
                offlineDataDao.deleteAll()
                reasonsDao.deleteAll()
                serviceAreaDao.deleteAll()
                shipmentLocWithCratesDao.deleteAll()
                shipmentImageMapDao.deleteAll()
                shipmentLocationDao.deleteAll()
                shipmentStatusDao.deleteAll()
                trackingDataDao.deleteAll()
                tripSummaryDao.deleteAll()
                userDataDao.deleteAll()
            }
        } catch (e: Exception) {
            // The failure is printed and logged but not rethrown, so logoutUser returns normally
            // even after a partial wipe.
            e.printStackTrace()
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Maps the response through mapNtoE, which substitutes resource fallbacks, then inserts the
     * row on the IO dispatcher while blocking the caller. Returns true when insert yields a
     * positive value: for example, 1 gives true, while 0 or -1 gives false.
     */
    override fun saveUser(userResponse: UserResponse): Boolean {
        return runBlocking(Dispatchers.IO) {
            val userEntity = mapNtoE(userResponse)
            // TextUtils.isEmpty treats both null and "" as empty, so either becomes "en-GB". A
            // whitespace-only locale such as " " is kept as is.
            if (TextUtils.isEmpty(userEntity.locale)) userEntity.locale = "en-GB"
            userDataDao.insert(userEntity) > 0
        }
    }

    /**
     * Fire-and-forget. A new scope is created on each call and the function returns before the
     * update finishes. The caller gets no handle to wait on, so a read made right afterwards may
     * still see the old locale.
     */
    override fun updateLanguageLocale(clientRefMasterCd: String) {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            userDataDao.updateLanguageLocale(clientRefMasterCd)
        }
    }

    /**
     * Two independent try blocks, so a failure in the first does not stop the second. The first
     * runs only when logoutType is non-empty and a user is given; it merges a logout counter
     * record into leaderboard/triggers/{clientId}/{userId}. The second always starts the log
     * upload. If a user is given, it also sets that same node's value to "Offline" and
     * unsubscribes from five messaging topics.
     */
    fun firebaseUnsubscribe(userResponse: UserResponse?, preferencesManager: PreferencesManager, logoutType: String?) {
        try {
            // isEmpty covers both null and "", so neither produces a logout record.
            if (!TextUtils.isEmpty(logoutType)) {
                if (null != userResponse) {
                    val map = HashMap<String, Any?>()
                    map["increment_count"] = 1
                    // logoutType is known to be non-empty here, so the ?: "" branch only satisfies
                    // the type.
                    map["count_type"] = logoutType ?: ""
                    map["deliveryMediumName"] =
                        preferencesManager.readString("DELIVERY_MEDIUM_NAME")
                    map["dm_image_url"] =
                        preferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL")
                    map["clientBranchId"] = userResponse.clientBranchId
                    map["userGroupId"] =
                        preferencesManager.readInt("USERGROUP_ID")
                    map["distributionCenter"] = userResponse.distributionCenter
                    map["updateToRead"] = 1
                    map["gcmCode"] =
                        preferencesManager.readString("FCM_TOKEN")
                    // updateChildren merges these keys into the node and leaves its other children
                    // untouched. The write is asynchronous and nothing waits for it. For example,
                    // clientId 12 and userId 345 target leaderboard/triggers/12/345.
                    val rootRef = FirebaseDatabase.getInstance().reference
                    rootRef.child("leaderboard")
                        .child("triggers")
                        .child(userResponse.clientId.toString())
                        .child(userResponse.userId.toString()).updateChildren(map)
                }
            }
        } catch (e: Exception) {
            // Reported to Crashlytics only and not rethrown, so the unsubscribe step below still
            // runs.
            FirebaseCrashlytics.getInstance().log(e.message ?: e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            // Runs even when userResponse is null. The delivery medium id is turned into text and
            // passed to the upload task.
            val deliveryMediumId = preferencesManager.readInt("DELIVERY_MEDIUM_ID")
            uploadLogger(deliveryMediumId.toString())
            if (null != userResponse) {
                var mFirebaseDatabaseReference: DatabaseReference? = null
                val database = FirebaseDatabase.getInstance()
                // Same path as the first block, so the "Offline" value lands beside the logout
                // fields under leaderboard/triggers/{clientId}/{userId}.
                mFirebaseDatabaseReference = database.reference.child("leaderboard").child("triggers")
                    .child(userResponse.clientId.toString())
                val map = HashMap<String, Any>()
                map["value"] = "Offline"
                if (mFirebaseDatabaseReference != null) {
                    val tempRef = mFirebaseDatabaseReference?.child(userResponse.userId.toString())
                    tempRef?.updateChildren(map) { _, _ ->
                        mFirebaseDatabaseReference = null
                    }
                }
                // Topic names are the prefix plus the field's text, so clientBranchId 7 gives
                // "messages7". These unsubscribe calls are asynchronous and their completion is
                // not awaited.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("messages" + userResponse.clientBranchId)
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("grp_client_" + userResponse.clientId)
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("grp_model_" + userResponse.modelType)
                FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("grp_country_" + userResponse.countryCode)
                // Fixed topic name with no id appended, shared across users.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("grp_user_delivery_medium")
            }
        } catch (e: Exception) {
            // Logged locally with a fixed tag and also sent to Crashlytics. Nothing is rethrown to
            // logoutUser.
            LoggerUtility.PrintTrace(e)
            LoggerUtility.e(
                "USER repository",
                "Error in unsubscribing to push notification groups"
            )
            FirebaseCrashlytics.getInstance().log(e.message ?: e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * With null input, returns a Configuration built by its no-argument constructor. Otherwise
     * each field keeps the entity's value unless it is null or blank, in which case the matching
     * string resource is used. The constructor arguments are positional, so reordering the locals
     * changes which value lands in which Configuration field.
     */
    fun mapUserToConfiguration(input: UserEntity?): Configuration {
        input?.let {
            // takeIf keeps the value only when it is neither null nor blank, so both "" and "  "
            // fall through to the resource string.
            val firebaseDatabaseUrl = input.fBaseDatabaseUrl.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.firebase_database_url)

            val gcmSenderId = input.fBaseGcmSenderId.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.gcm_defaultSenderId)

            val applicationId = input.fBaseApiKey.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.google_api_key)

            val projectId = input.fBaseApplicationID.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.google_app_id)

            val apiKey = input.fBaseCrashlyticsApiKey.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.google_crash_reporting_api_key)

            val storageBucket = input.fBaseStorageBucket.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.google_storage_bucket)

            val firebaseProjectId = input.fBaseProjectId.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.project_id)

            val awsRegion = input.awsRegion.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.aws_region)

            val awsBucket = input.awsBucket.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.aws_bucket)

            val awsPoolId = input.awsPoolID.takeIf { !it.isNullOrBlank() }
                ?: context.resources.getString(R.string.aws_pool_id)

            return Configuration(firebaseDatabaseUrl, gcmSenderId, applicationId, projectId, apiKey, storageBucket, firebaseProjectId, awsRegion, awsPoolId, awsBucket)
        }
        // Reached only when input is null.
        return Configuration()
    }

    /**
     * Builds a UserResponse from the stored entity. Only a subset of its fields come from the
     * entity; every other positional slot gets an empty string, zero, false, an empty list or a
     * default object. Rows written through saveUser already hold values after mapNtoE's fallbacks,
     * so the fallbacks here matter only for rows that still hold blank values.
     */
    fun mapEtoN(input: UserEntity): UserResponse {
        // The product domain falls back to a fixed constant rather than a string resource, unlike
        // the cloud settings below.
        val productDomain = input.productDomain.takeIf { !it.isNullOrBlank() }
            ?: "https://products.vendor.example"

        val awsRegion = input.awsRegion.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_region)

        val awsPoolID = input.awsPoolID.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_pool_id)

        val awsBucket = input.awsBucket.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_bucket)

        val firebaseApplicationID = input.fBaseApplicationID.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_app_id)

        val firebaseApiKey = input.fBaseApiKey.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_api_key)

        val firebaseProjectId = input.fBaseProjectId.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.project_id)

        val fBaseDatabaseUrl = input.fBaseDatabaseUrl.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.firebase_database_url)

        val fBaseStorageBucket = input.fBaseStorageBucket.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_storage_bucket)

        val fBaseGcmSenderId = input.fBaseGcmSenderId.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.gcm_defaultSenderId)

        val fBaseCrashlyticsApiKey = input.fBaseCrashlyticsApiKey.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_crash_reporting_api_key)

        // A default FirebaseConfig is passed. The individual Firebase values resolved above travel
        // in their own constructor slots instead.
        val firebaseConfig = FirebaseConfig()
        // The entity stores the threshold as a Double. toInt truncates it, so 15.9 becomes 15, and
        // null becomes 0.
        val lowBatteryThreshold = input.lowBatteryThreshold?.toInt() ?: 0

        // Arguments are matched purely by position, so a slot inserted or moved in UserResponse
        // shifts every value after it. The ids are narrowed from Long with toInt, which keeps only
        // the low 32 bits, so a value above Int.MAX_VALUE wraps around.
        return UserResponse(
            "",
            awsBucket,
            awsPoolID,
            awsRegion,
            "",
            input.currency ?: "",
            "",
            input.captureSignature ?: "",
            input.clientBranchId.toInt(),
            input.clientId.toInt(),
            input.clientMobileNumber ?: "",
            input.clientName ?: "",
            "",
            input.currency ?: "",
            input.customerGeofenceRadius ?: 0,
            "",
            0,
            input.displayName ?: "",
            "",
            0,
            "",
            input.deviceType ?: "",
            input.clientBranchName ?: "",
            0L,
            firebaseApiKey,
            firebaseApplicationID,
            fBaseCrashlyticsApiKey,
            fBaseDatabaseUrl,
            fBaseGcmSenderId,
            firebaseProjectId,
            fBaseStorageBucket,
            firebaseConfig,
            "",
            "",
            0.0,
            0.0,
            "",
            false,
            "",
            false,
            input.locale,
            input.logoImagePath ?: "",
            lowBatteryThreshold,
            "",
            "",
            input.merchantKey ?: "",
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            "",
            0L,
            0,
            input.phoneNumber ?: "",
            "",
            productDomain,
            "",
            0,
            S3Config(),
            0,
            "",
            0,
            0,
            0,
            "",
            "",
            0,
            input.userId.toInt(),
            "",
            input.userName
        )
    }

    /**
     * Reverse of mapEtoN. It widens the ids to Long and the battery threshold to Double, and
     * resolves every blank cloud setting to its fallback before storing, so the saved row holds
     * resource values wherever the response was blank.
     */
    fun mapNtoE(input: UserResponse): UserEntity {
        val productDomain = input.productDomain.takeIf { !it.isNullOrBlank() }
            ?: "https://products.vendor.example"

        val awsRegion = input.awsRegion.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_region)

        val awsPoolID = input.awsPoolID.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_pool_id)

        val awsBucket = input.awsBucket.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.aws_bucket)

        val firebaseApplicationID = input.fBaseApplicationID.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_app_id)

        val firebaseApiKey = input.fBaseApiKey.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_api_key)

        val firebaseProjectId = input.fBaseProjectId.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.project_id)

        val fBaseDatabaseUrl = input.fBaseDatabaseUrl.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.firebase_database_url)

        val fBaseStorageBucket = input.fBaseStorageBucket.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_storage_bucket)

        val fBaseGcmSenderId = input.fBaseGcmSenderId.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.gcm_defaultSenderId)

        val fBaseCrashlyticsApiKey = input.fBaseCrashlyticsApiKey.takeIf { !it.isNullOrBlank() }
            ?: context.resources.getString(R.string.google_crash_reporting_api_key)

        return UserEntity(
            input.userId.toLong(),
            input.clientId.toLong(),
            input.userName,
            input.clientBranchId.toLong(),
            input.distributionCenter,
            input.customerGeofenceRadius,
            input.lowBatteryThreshold.toDouble(),
            input.merchantKey,
            input.deviceType,
            input.captureSignature,
            input.clientName,
            input.phoneNumber,
            input.currency,
            input.clientMobileNumber,
            input.deliveryMediumName,
            input.logoImagePath,
            input.locale,
            productDomain,
            awsRegion,
            awsPoolID,
            awsBucket,
            firebaseApplicationID,
            firebaseApiKey,
            firebaseProjectId,
            fBaseDatabaseUrl,
            fBaseStorageBucket,
            fBaseGcmSenderId,
            fBaseCrashlyticsApiKey
        )
    }

    /**
     * Schedules the compression task on AsyncTask's shared thread pool and returns at once,
     * passing this repository to it. Only exceptions raised while scheduling are caught here and
     * reported to Crashlytics.
     */
    fun uploadLogger(dmId: String) {
        try {
            TrackNextFCMListener.CompressFiles(dmId, context, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message ?: e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

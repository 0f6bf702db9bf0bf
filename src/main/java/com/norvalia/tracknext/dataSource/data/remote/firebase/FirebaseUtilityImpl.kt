/*
 * Keeps a secondary FirebaseApp named "multiRegionFirebase", built from a user's Configuration,
 * and hands out database, remote config, auth and storage instances bound to it. Each getter goes
 * through getMultiRegionFirebaseApp. That method returns the named app if it exists; otherwise it
 * may create the app from the logged-in user's stored configuration, then falls back to the
 * default app. createNewFirebaseInstance does nothing once the named app exists. It logs any
 * failure during initialisation and returns normally, so callers learn about it only through that
 * fallback.
 */
package com.norvalia.tracknext.dataSource.data.remote.firebase

import android.content.Context
import android.text.TextUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.entity.Configuration
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.LoggerUtility
import javax.inject.Inject

class FirebaseUtilityImpl @Inject constructor(private val context: Context, private val userRepository: UserRepository) : FirebaseUtility {

    override fun createNewFirebaseInstance(configuration: Configuration) {
        // This snapshot of registered apps is used only for logging.
        var apps: List<FirebaseApp> = FirebaseApp.getApps(context)
        var firebaseApp: FirebaseApp? = null
        try {
            // getInstance(name) throws IllegalStateException when no app has that name, so
            // reaching the catch means the app has not been created yet.
            firebaseApp = FirebaseApp.getInstance("multiRegionFirebase")
        } catch (ex: IllegalStateException) {
            LoggerUtility.i(TAG, "getMultiRegionFirebaseApp -> Exception $ex")
        }
        // The early return also avoids registering the same name twice, which initializeApp would
        // reject.
        if (firebaseApp != null) {
            //if we have already created multiregional app  no need  to proceed further
            return
        }

        for (app in apps) {
            LoggerUtility.i(TAG, "createNewFirebaseInstance name: " + app.name + app.toString() + app.options.toString())
        }
        try {
            // All six options come from the configuration; if a value is missing or malformed, the
            // failure surfaces in the catch below.
            val options = FirebaseOptions.Builder()
            options.setApiKey(configuration.googleApiKey)
            options.setApplicationId(configuration.googlAppId)
            options.setDatabaseUrl(configuration.firebaseDbUrl)
            options.setGcmSenderId(configuration.gcmDefaultSenderId)
            options.setProjectId(configuration.projectId)
            options.setStorageBucket(configuration.googleStorageBucket)
            FirebaseApp.initializeApp(context, options.build(), "multiRegionFirebase")
            apps = FirebaseApp.getApps(context)
            for (app in apps) {
                LoggerUtility.i(TAG, "createNewFirebaseInstance name    " + app.name)
                LoggerUtility.i(TAG, "createNewFirebaseInstance string  $app")
                LoggerUtility.i(TAG, "createNewFirebaseInstance getOptions  " + app.options.toString())
            }
            LoggerUtility.i(TAG, "#############################################")
        } catch (ex: Exception) {
            LoggerUtility.i(TAG, "createNewFirebaseInstance Exception - $ex")
        }
    }

    override fun getFireBaseDataBase(): FirebaseDatabase {
        return FirebaseDatabase.getInstance(getMultiRegionFirebaseApp())
    }

    override fun getFireBaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance(getMultiRegionFirebaseApp())
    }

    override fun getFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance(getMultiRegionFirebaseApp())
    }

    /**
     * Not part of the FirebaseUtility interface, so it is reachable only through this concrete
     * class.
     */
    fun getFirebaseStorage(): FirebaseStorage {
        return FirebaseStorage.getInstance(getMultiRegionFirebaseApp())
    }

    override fun getFirebaseStorageReference(): StorageReference {
        return getFirebaseStorage().reference
    }

    override fun getMultiRegionFirebaseApp(): FirebaseApp {
        // The default app is looked up before the try, so this line throws if no default
        // FirebaseApp has been initialised; otherwise it is the fallback result.
        var firebaseApp: FirebaseApp = FirebaseApp.getInstance()
        try {
            return FirebaseApp.getInstance("multiRegionFirebase")
        } catch (ex: IllegalStateException) {
            LoggerUtility.i("Multi-Region App", "IllegalStateException: FirebaseApp not yet initialized")
            LoggerUtility.i("Multi-Region App", "IllegalStateException: se " + ex.message)
            LoggerUtility.i("Multi-Region App", "IllegalStateException: se " + ex.stackTrace)
            // A secondary app is built only for a logged-in user whose stored database URL is
            // non-empty and differs from the bundled firebase_database_url. For example, if the
            // stored URL matches the bundled one, no app is created and the default app is
            // returned.
            if (userRepository.isUserLoggedIn()) {
                val configurations = userRepository.getConfigurations()
                val firebaseUrl = configurations.firebaseDbUrl
                if (!TextUtils.isEmpty(firebaseUrl) && firebaseUrl != context.resources.getString(R.string.firebase_database_url)) {
                    createNewFirebaseInstance(configurations)
                }
            }
            try {
                // If creation was skipped or failed, this second lookup throws again, and the
                // result stays the default app fetched at the top.
                firebaseApp = FirebaseApp.getInstance("multiRegionFirebase")
            } catch (ex: IllegalStateException) {
                val apps = FirebaseApp.getApps(context)
                if(apps.size == 1)
                    firebaseApp = FirebaseApp.getInstance()
            }

            return firebaseApp
        }
    }

    companion object {
        /**
         * Used in createNewFirebaseInstance logging; getMultiRegionFirebaseApp logs under its own
         * fixed tag.
         */
        private val TAG = FirebaseUtilityImpl::class.simpleName ?: ""
    }

}

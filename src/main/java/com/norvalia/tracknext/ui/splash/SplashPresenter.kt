/*
 * Backs the splash screen. On construction it starts two coroutines on its own IO scope, which
 * collect the user repository's login-state and configuration flows and post each value to
 * LiveData that the view observes. The other methods read and write preferences synchronously on
 * the caller's thread: a flag-gated client id, a first-launch check that stamps the current time,
 * and device details plus a messaging-topic switch. Cancelling the SupervisorJob in onCleared
 * stops both collectors.
 */
package com.norvalia.tracknext.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.entity.Configuration
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.CommonUtility
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashPresenter(
    private val preferencesManager: PreferencesManager,
    private val userRepository: UserRepository,
    private val labelsRepository: LabelsRepository
) : ViewModel() {

    /**
     * A SupervisorJob keeps a failure in one collector from cancelling the other. This scope is
     * not viewModelScope, so onCleared must cancel it.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val viewModelIOScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val _isUserAlreadyLoggedIn: MutableLiveData<Boolean> = MutableLiveData()
    private val _configuration: MutableLiveData<Configuration> = MutableLiveData()


    /**
     * The JvmName getters avoid JVM signature clashes with the isUserAlreadyLoggedIn() and
     * getConfiguration() methods declared below.
     */
    @get:JvmName("getUserAlreadyLoggedIn") val isUserAlreadyLoggedIn: LiveData<Boolean> = _isUserAlreadyLoggedIn
    @get:JvmName("getConfigurationData") val configuration: LiveData<Configuration> = _configuration



    /**
     * Starting both collections here means observers get values without calling anything. Calling
     * either method again launches an extra collector.
     */
    init {
        isUserAlreadyLoggedIn()
        getConfiguration()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }



    /**
     * Returns 0 unless the stored flag reads true. Otherwise it returns the stored client id.
     */
    fun getClientEncryptedId(): Int {
        return if (preferencesManager.readBoolean("IS_APP_LAUNCHER_UPDATED")) {
            preferencesManager.readInt("CLIENT_ID")
        } else {
            0
        }
    }
    /**
     * A value of -1 marks a timestamp that was never written. The time is written in both
     * branches, so only the first call after a fresh install returns true, and a second call
     * returns false.
     */
    fun isFirstTimeAppOpened(): Boolean {
        var isFirstTime = false
        val lastAppOpen = preferencesManager.readLong("last_app_open", -1)

        if (lastAppOpen == -1L) {
            isFirstTime = true
            preferencesManager.writeLong("last_app_open", System.currentTimeMillis())
        } else {
            isFirstTime = false
            preferencesManager.writeLong("last_app_open", System.currentTimeMillis())
        }

        return isFirstTime

    }



    fun saveDeviceDetailsToPreferenceManager(context: Context) {
        try {
            // Runs whenever the stored code differs from 341, including when it is unset. For
            // example, a stored 340 leaves topic ver_340, joins ver_341 and stores 341, so later
            // calls skip this block.
            if (preferencesManager.readInt("APP_VERSION_CODE") != 341) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ver_" + preferencesManager.readInt(
                    "APP_VERSION_CODE"))
                FirebaseMessaging.getInstance().subscribeToTopic("ver_341")
                preferencesManager.writeInt("APP_VERSION_CODE", 341)
            }
            preferencesManager.writeString("TEMP_IMEI", CommonUtility.getDeviceIMEI(context))
            preferencesManager.writeString("TEMP_ANDROID_ID", CommonUtility.getAndroidId(context))
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().log(e.message ?: e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getConfiguration() {
        viewModelIOScope.launch {
            userRepository._getConfigurations()
                .collect {
                    // Collected on the IO dispatcher, so the value has to be posted
                    _configuration.postValue(it)
                }
        }
    }



    fun isUserAlreadyLoggedIn() {
        viewModelIOScope.launch {
            userRepository._isUserLoggedIn()
                .collect {
                    // postValue may merge rapid updates, so the observer can see only the latest
                    // value.
                    _isUserAlreadyLoggedIn.postValue(it)
                }
        }
    }
}

/*
 * Logs a named Firebase Analytics event and tags it with the logged-in user's name, client id and
 * client name when a user is signed in. Every failure inside, from getting the Firebase instance
 * to logging the event, is caught and written as a warning, so tracking never throws to the
 * caller.
 */
package com.norvalia.tracknext.utils.analyticsUtility

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

class AnalyticsUtilityImpl @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val userRepository: UserRepository
) :
    AnalyticsUtility {

    override fun trackEvent(eventName: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val params = Bundle()
            // Both the login flag and a non-null user are required. Otherwise the event is sent
            // with an empty Bundle.
            if (userRepository.isUserLoggedIn && userRepository.getLoggedInUser() != null) {
                val user = userRepository.getLoggedInUser()
                user?.let {
                    params.putString("dm_name", it.userName)
                    // All Bundle values are stored as strings, so the client id is converted with
                    // toString.
                    params.putString("client_id", it.clientId.toString())
                    params.putString("client_name", it.clientName)
                }

            }
            firebaseAnalytics.logEvent(eventName, params)
        } catch (e: Exception) {
            LoggerUtility.w(
                "AnalyticsUtility",
                "FA Event Error:$eventName ${e.localizedMessage}"
            )
        }

    }

}

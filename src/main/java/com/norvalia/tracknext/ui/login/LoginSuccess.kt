/*
 * Enumerates the success outcomes a login command can report: remembered credentials, a
 * password-lock reset, a Login case holding chat id, password and a FirebaseAuth instance, link
 * and contact confirmations with title and message text, and completion of data fetching. Being
 * sealed, it lets callers match every case exhaustively.
 */
package com.norvalia.tracknext.ui.login

import com.google.firebase.auth.FirebaseAuth

/**
 * The success result of the login command.
 */
sealed class LoginSuccess {

    /**
     * The remembered credentials to set on the UI.
     */
    data class SetRememberedCredentials(val username: String, val password: String)
        : LoginSuccess()

    object ResetPasswordLock : LoginSuccess()

    data class Login(
        val chatId: String,
        val password: String,
        val firebaseAuth: FirebaseAuth
    ) : LoginSuccess()

    data class LinkConfirmation(val title: String, val message: String)
        : LoginSuccess()

    data class ContactConfirmation(
        val title: String,
        val message: String,
        val username: String,
        val phoneNumber: String
    ) : LoginSuccess()

    object AllDataFetched : LoginSuccess()
}

package com.norvalia.tracknext.ui.login

/**
 * Result of a login action: a success, an error text, or neither.
 */
data class LoginResults(
    /**
     * The success result of the login command.
     */
    val success: LoginSuccess? = null,

    /**
     * An error text to be displayed.
     */
    val errorString: String? = null
)

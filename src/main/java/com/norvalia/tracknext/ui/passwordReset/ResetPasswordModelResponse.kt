/*
 * Holds a password-reset response's fields.
 */
package com.norvalia.tracknext.ui.passwordReset

class ResetPasswordModelResponse {
    /**
     * Reading any lateinit field before it is set throws.
     */
    lateinit var message: String
    lateinit var type: String
    /**
     * Stays 0 unless set.
     */
    var status: Int = 0
    lateinit var userName: String
    lateinit var password: String
}

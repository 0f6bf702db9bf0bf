/*
 * Defines the closed set of login-screen actions, where each object is a command without inputs
 * and each data class carries the strings or flag it needs. Because the class is sealed, a when
 * over LoginActions can cover every case without an else branch.
 */
package com.norvalia.tracknext.ui.login

/**
 * Different types of actions.
 */
sealed class LoginActions {
    /**
     * Update the delivery medium device details.
     */
    data class ActionUpdateDeliveryMediumDeviceDetails(val deepLinkToken: String) : LoginActions()
    object ActionRemoveLocationListener : LoginActions()
    object ActionDisclaimerConfirmed : LoginActions()
    object ActionAutoStartMISettingConfirmed : LoginActions()
    data class ActionResetPassword(val username: String, val deepLinkToken: String) : LoginActions()
    data class ActionContactConfirmation(val username: String, val phoneNumber: String) : LoginActions()
    data class ActionLogin(
        val username: String,
        val password: String,
        val rememberMe: Boolean
    ) : LoginActions()
}

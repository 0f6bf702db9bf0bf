/*
 * Validates a password-reset form, builds a JSON request from accepted input, sends it through
 * APIDataSource and reports results to the screen through one LiveData. onResetPasswordClick runs
 * the field checks in a fixed order, publishes the first failed check and stops. If all checks
 * pass it calls createResetPasswordRequest, which may stop on a stored imei flag and otherwise
 * calls resetPassword. resetPassword checks connectivity, posts the request and turns the server
 * reply, an unreadable reply or an API error into a ResetPasswordModelResponse whose type tells
 * the observer which case occurred.
 */
package com.norvalia.tracknext.ui.passwordReset

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.BaseResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

class ResetPasswordPresenter(private val apiDataSource: APIDataSource,
                             private val preferencesManager: PreferencesManager,
                             private val labelsRepository: LabelsRepository,
                             private val context: Context ) : ViewModel() {

    /**
     * Both scopes share this SupervisorJob, so cancelling it cancels work in either scope, while
     * one failing child does not cancel its siblings.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelMainScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val viewModelIOScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * A single stream carries every published result, and observers branch on type: userName,
     * password, confirmPassword, imeiDialog, errorOccurred, redirectToLogin,
     * redirectToForgotPassword or dismissLoading. Assigning value is only allowed on the main
     * thread.
     */
    private var validation = MutableLiveData<ResetPasswordModelResponse>()
    /**
     * Observers get a read-only view, so only this class can publish.
     */
    val onResetPasswordClick:LiveData<ResetPasswordModelResponse>
        get() = validation

    /**
     * The password sent is the trimmed confirm value, and the length check ran on the trimmed
     * text, so " Abc123 " passes the checks and is sent as "Abc123".
     */
    fun createResetPasswordRequest(deepLinkUsername: String, confirmPassword: String, deeplinkToken: String, userId: Int) {
        val reset = JSONObject()

        try {
            // Trims control characters and spaces (chars <= ' '), like Java's String.trim()
            reset.put("userName", deepLinkUsername.trim { it <= ' ' })
            reset.put("newPassword", confirmPassword.trim { it <= ' ' })
            reset.put("mode", NorvaLiaConstants.MOBILE)
            reset.put("token", deeplinkToken.trim { it <= ' ' })
            reset.put("userId", userId)

            // The check ignores case, so a stored "PERMISSION_DENIED" also triggers the dialog. In
            // that case the JSON already built is dropped and nothing is sent.
            if ("permission_denied".equals(preferencesManager.readString("imei"), true)) {
                val re = ResetPasswordModelResponse()
                re.type = "imeiDialog"
                re.message = "ImeiDialog"
                validation.value = re
                return
            } else {
                LoggerUtility.e(TAG, "loginCLicked: loginJsonObj userName=${reset.optString("userName")}");
                resetPassword(reset)
            }

        } catch (e: JSONException) {
            // A JSON failure here is only printed, so no result is published and the screen
            // receives nothing.
            e.printStackTrace()
        }
    }

    /**
     * Returns whatever preferencesManager stores under CLIENT_ID; the next method does the same
     * for USER_ID.
     */
    fun getClientEncryptedId():Int
    {
        return preferencesManager.readInt("CLIENT_ID")
    }

    fun getClientEncryptedUserId():Int
    {
        return preferencesManager.readInt("USER_ID")
    }

    /**
     * Checks run top to bottom and the first failure returns. For example, an empty username
     * together with an empty password reports only the username error.
     */
    fun onResetPasswordClick(deepLinkUsername: String, password: String,confirmPassword: String,deepLinkToken: String, userId: Int)
    {
        if (TextUtils.isEmpty(deepLinkUsername)) {
            val re = ResetPasswordModelResponse()
            re.type = "userName"
            re.message = context.getString(R.string.username_is_empty_hint)
            validation.value = re
            return
        }

        if (TextUtils.isEmpty(password)) {
            val re = ResetPasswordModelResponse()
            re.type = "password"
            re.message = context.getString(R.string.password_is_empty_hint)
            validation.value = re
            return
        }
        // Passwords shorter than 6 characters once trimmed, as they are sent, are rejected, so
        // "Ab1cd" (5) and " Ab1cd " fail here before the pattern check.
        if (password.isNotEmpty() && password.trim { it <= ' ' }.length < 6) {
            val re = ResetPasswordModelResponse()
            re.type = "password"
            re.message = context.getString(R.string.password_minimum)
            validation.value = re
            return
        }

        // If compiling or matching throws, the error is only logged and validation continues as if
        // the pattern had passed.
        try {
            // The lookaheads require at least one digit, one lowercase and one uppercase letter
            // anywhere. "Abc123" matches, while "abc123" fails for lack of an uppercase letter.
            val regexStr = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"
            if (!Pattern.compile(regexStr).matcher(password).matches()) {
                val re = ResetPasswordModelResponse()
                re.type = "password"
                re.message = context.getString(R.string.password_pattern)
                validation.value = re
                return
            }
        }
        catch (e: Exception)
        {
            LoggerUtility.e(TAG,e.message);
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            val re = ResetPasswordModelResponse()
            re.type = "confirmPassword"
            re.message = context.getString(R.string.password_is_empty_hint)
            validation.value = re
            return
        }

        // The comparison is exact and case-sensitive, including spaces, so "Abc123 " and "Abc123"
        // count as a mismatch even though both would be sent trimmed.
        if (!confirmPassword.equals(password))
        {
            val re = ResetPasswordModelResponse()
            re.type = "confirmPassword"
            re.message = context.getString(R.string.password_mismatch)
            validation.value = re
            return
        }

        // Unlike the password check above, this length is measured on the untrimmed text.
        if (confirmPassword.isNotEmpty() && confirmPassword.length < 6) {
            val re = ResetPasswordModelResponse()
            re.type = "confirmPassword"
            re.message = context.getString(R.string.confirm_password_minimum)
            validation.value = re
            return
        }

        try {
            val regexStr = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"
            if (!Pattern.compile(regexStr).matcher(confirmPassword).matches()) {
                val re = ResetPasswordModelResponse()
                re.type = "confirmPassword"
                re.message = context.getString(R.string.confirm_password_pattern)
                validation.value = re
                return
            }
        }
        catch (e: Exception)
        {
            LoggerUtility.e(TAG,e.message);
        }
        // Only input that passed every check, or whose pattern check threw, reaches this call, and
        // the confirm value is what gets sent as the new password.
        createResetPasswordRequest(deepLinkUsername,confirmPassword,deepLinkToken,userId)
    }

    /**
     * Also callable directly with a prepared object, but the success path reads userName and
     * newPassword from that object.
     */
    fun resetPassword(resetJsonObj: JSONObject){
        LoggerUtility.e(TAG, "resetPassword");
        // Without connectivity no request is made, and the observer gets errorOccurred with the
        // network message.
        if (!CommonUtility.getConnectivityStatus(context)) {
            val re = ResetPasswordModelResponse()
            re.type = "errorOccurred"
            re.message = context.getString(R.string.network_error)
            validation.value = re
            return
        }
        apiDataSource.jsonObjectRequest(2,
            true, APIConstants.PASSWORD_RESET, resetJsonObj.toString(),
            object : JsonCallBack {
                override fun onSuccess(jsonObject: JSONObject) {
                    LoggerUtility.e(TAG, "resetPassword - onSuccess: $jsonObject");
                    val gson = GsonBuilder().create()
                    // Gson reads the reply through its string form; a null result goes to the
                    // "Please try again" branch below.
                    var response: BaseResponse? = gson.fromJson(jsonObject.toString(), BaseResponse::class.java)
                    try {
                        if (response != null) {
                            // A toast is shown for every parsed reply, success or not: the server
                            // message when present, otherwise the default_error label with the
                            // string resource as its fallback.
                            if (response.message.isNotEmpty()) {
                                Toast.makeText(
                                    context,
                                    response.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    context, CommonUtility.getLabel("default_error",context.resources.getString(R.string.default_error),labelsRepository), Toast.LENGTH_LONG
                                ).show()
                            }
                            // Only status 200 counts as success. Any other status, for example
                            // 400, sends the user toward forgot-password with that status
                            // attached.
                            if (response.status == 200) {
                                    val re = ResetPasswordModelResponse()
                                    re.type ="redirectToLogin"
                                    // These values come from the request that was sent, so the
                                    // login screen receives the trimmed username and password.
                                    re.userName = resetJsonObj.getString("userName")
                                    re.password = resetJsonObj.getString("newPassword")
                                    validation.value = re
                            } else {
                                val re = ResetPasswordModelResponse()
                                re.type = "redirectToForgotPassword"
                                re.userName =  resetJsonObj.getString("userName")
                                re.status = response.status
                                validation.value = re
                            }
                        } else {
                            FirebaseCrashlytics.getInstance()
                                .log("Error in resetPassword Please try again  ${resetJsonObj.optString("userName")}");
                            val re = ResetPasswordModelResponse()
                            re.type = "errorOccurred"
                            re.message = "Please try again"
                            validation.value = re
                        }
                    }
                    catch (e: Exception)
                    {
                        // Any exception while handling the reply ends in dismissLoading rather
                        // than an error message, so the screen only stops its progress indicator.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        val re = ResetPasswordModelResponse()
                        re.type = "dismissLoading"
                        validation.value = re
                    }
                }

                override fun onError(error: APIError) {
                    // The displayed message is whatever CommonUtility.errorHandling derives from
                    // the APIError; the raw error is logged to Crashlytics and the local log.
                    val errorMsg = CommonUtility.errorHandling(TAG, context, error,labelsRepository)
                    FirebaseCrashlytics.getInstance().log("Error in loginUser $errorMsg");
                    FirebaseCrashlytics.getInstance().log("Error in loginUser ${resetJsonObj.optString("userName")} errorMsg - $errorMsg")
                    FirebaseCrashlytics.getInstance().log(error.message);
                    LoggerUtility.e(TAG, "loginUser - error: MSG $error  errorMsg $errorMsg");
                    try {
                        LoggerUtility.PrintTrace(error)
                        val re = ResetPasswordModelResponse()
                        re.type = "errorOccurred"
                        re.message = errorMsg
                        validation.value = re
                    } catch (e: Exception) {
                        LoggerUtility.PrintTrace(e)
                    }
                }
            })
    }

    companion object {
        /**
         * The simple class name, "ResetPasswordPresenter", tags every log line in this class.
         */
        val TAG: String = ResetPasswordPresenter::class.java.simpleName
    }
}

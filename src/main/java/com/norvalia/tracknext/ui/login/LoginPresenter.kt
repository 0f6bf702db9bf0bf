/*
 * Runs the login screen: it builds a hashed login request, posts it, and on a 200 reply copies the
 * user record, tracking settings, payment fields and menu access into preferences and
 * repositories. It then fires four requests: metric properties, client properties, languages and
 * alerts. Each success sets its own loaded flag and calls goToDashBoard. When all four flags are
 * set and labels are not, that method wipes stored labels and starts a background thread that
 * fetches them in batches of 100. The final batch's reply sets the labels flag and reaches
 * goToDashBoard again, which publishes AllDataFetched. Every outcome, including the two-step
 * password-reset flow, reaches the view only through loginResult.
 */
package com.norvalia.tracknext.ui.login

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility
import com.norvalia.tracknext.dataSource.domain.FirebaseConfigBean
import com.norvalia.tracknext.dataSource.domain.S3ConfigBean
import com.norvalia.tracknext.dataSource.domain.UserDetailModel
import com.norvalia.tracknext.dataSource.domain.entity.Configuration
import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity
import com.norvalia.tracknext.dataSource.domain.entity.LanguageEntity
import com.norvalia.tracknext.dataSource.domain.response.AlertResponse
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponse
import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse
import com.norvalia.tracknext.dataSource.domain.response.LoginResponse
import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponseData
import com.norvalia.tracknext.dataSource.domain.response.MetricPropertyResponse
import com.norvalia.tracknext.dataSource.domain.response.UserResponse
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.dataSource.source.api.APIError
import com.norvalia.tracknext.dataSource.source.api.JsonArrayCallBack
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.service.wakefullBroadcast.KeepOnLocationServiceReceiver
import com.norvalia.tracknext.utils.APIConstants
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.DeviceInfoBuilder
import com.norvalia.tracknext.utils.Labels
import com.norvalia.tracknext.utils.LocationUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.PackagesInformationUtility
import com.squareup.moshi.Moshi
import java.io.IOException
import java.math.BigInteger
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * ViewModel behind the login screen. Each network callback reports back by assigning
 * _result.value, so the view learns of success, failure or a sentinel error string from that
 * single LiveData. The launcher logo and the two popup flags are read from preferences once, at
 * construction.
 */
class LoginPresenter (private val apiDataSource: APIDataSource,
                      private val preferencesManager: PreferencesManager,
                      private val menuAccessRepository: MenuAccessRepository,
                      private val alertsRepository: AlertsRepository,
                      private val metricConversionRepository: MetricConversionRepository,
                      private val userRepository: UserRepository,
                      private val clientPropertyRepository: ClientPropertyRepository,
                      private val labelsRepository: LabelsRepository,
                      private val languageRepository: LanguageRepository,
                      private val firebaseUtils: FirebaseUtility,
                      private val locationUtility: LocationUtility,
                      private val context: Context) : ViewModel() {
    /**
     * Password hashing helpers with no instance state, so they can be called without a presenter.
     */
    companion object {
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun generateStrongPasswordHash(username: String, password: String): String {
            val iterations = 128
            val chars = password.toCharArray()
            val mode = NorvaLiaConstants.MOBILE
            val salt = getSalt(username, password, mode) // merge user details

            // The last argument is the key length in bits: 512 bits is 64 bytes, so the hash part
            // of the result is always 128 hex characters.
            val spec = PBEKeySpec(chars, salt, iterations, 512)
            val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")

            val hash = skf.generateSecret(spec)
                .encoded

            // For ASCII input the salt hex is twice the combined length of username, password and
            // mode. The hash hex is fixed at 128 characters. The iteration count is written first,
            // as "128".
            return iterations.toString() + ":" + salt.toHex() + ":" + hash.toHex()
        }

        /**
         * Plain concatenation with no separator, encoded by Kotlin's toByteArray, which defaults
         * to UTF-8. Non-ASCII characters therefore add more than one byte each. Different splits
         * of the same text, such as "ab"+"c" and "a"+"bc", give the same salt.
         */
        fun getSalt(name: String, string: String, mode: String): ByteArray {
            val mergedString = name + string + mode
            return mergedString.toByteArray()
        }

        /**
         * Converts a byte array into its hexadecimal representation, zero-padded to two characters per byte
         */
        fun ByteArray.toHex(): String {
            // The signum of 1 makes the bytes a non-negative magnitude, so a leading high bit
            // never turns the value negative. Leading zero bytes, however, vanish from
            // toString(16), and the padding below restores them.
            val bi = BigInteger(1, this)
            var hex = bi.toString(16)
            // Expected length is two hex digits per byte. Example: bytes [0x00, 0x0A] give
            // BigInteger 10, hex "a", and padding 4 - 1 = 3.
            val paddingLength = this.size * 2 - hex.length
            if (paddingLength > 0) {
                // Formatting 0 with "%03d" yields "000", so the example becomes "000a". An empty
                // array gives hex "0" with padding -1, and "0" is returned unchanged.
                hex = String.format("%0" + paddingLength + "d", 0) + hex
            }
            return hex
        }
    }

    /**
     * Thread started by goToDashBoard to run LabelsApiCall. It is replaced each time that branch
     * runs.
     */
    private var labelsNetworkThread: Thread? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings in
     * viewModelIOScope.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * IO-dispatched scope. In this class it is used only by insertAccessUpdateApp to save menu
     * access off the calling thread.
     */
    private val viewModelIOScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * The five load flags gate goToDashBoard. Within this class they only ever move from false to
     * true, each set by the success callback of its own request.
     */
    var areClientPropertiesLoaded = false
    var areMetricPropertiesLoaded = false
    var areLabelsLoaded = false
    var areAlertsLoaded = false
    var areLanguageLoaded = false


    /**
     * Single outcome channel for the view. Besides the LoginSuccess variants, some errorString
     * values act as sentinels the view must recognise: "permission_denied", "isAccountExpired" and
     * "ISAPPUPDATEMANDATORY". An empty string is also emitted when there is no message to show.
     */
    private val _result = MutableLiveData<LoginResults>()
    /**
     * Holds a drawable resource id chosen by updateAppLogo.
     */
    private val _logo = MutableLiveData<Int>()
    private val _isDisclaimerPopupShown = MutableLiveData<Boolean>()
    private val _isMIAUtoStartPopupShown = MutableLiveData<Boolean>()
    val loginResult: LiveData<LoginResults> = _result
    val logo: LiveData<Int> = _logo
    val isDisclaimerPopupShown: LiveData<Boolean> = _isDisclaimerPopupShown
    val isMIAUtoStartPopupShown: LiveData<Boolean> = _isMIAUtoStartPopupShown
    private val _tag = LoginPresenter::class.java.simpleName
    /**
     * Raw, untrimmed username from the last loginClicked. It is read only when building the crash
     * log for a login reply that has no data.
     */
    private var loacalusername : kotlin.String = ""


    /**
     * Last parsed login reply. retrieveLabels reads its base currency, and the fallback branch of
     * updateLoginResponse reads its message.
     */
    var loginResponse: LoginResponse? = null

    /**
     * Runs at construction, so remembered credentials are the first value on loginResult. The logo
     * and popup LiveData are filled before the view observes them.
     */
    init {
        if (preferencesManager.readBoolean("IS_REMEMBER_ME"))
            // USER_NAME is written by createLoginJSON and "p" by loginUser's success path, but
            // only when remember-me was ticked.
            _result.value = LoginResults(LoginSuccess.SetRememberedCredentials(preferencesManager.readString("USER_NAME"), preferencesManager.readString("p")))

        updateAppLogo()
        updateDisclaimerPopupVisibility()
        updateMIAUtoStartPopupVisibility()
    }

    /**
     * The client logo is used only while IS_APP_LAUNCHER_UPDATED is true. goToDashBoard clears
     * that flag when the stored launcher client differs from the logged-in CLIENT_ID.
     */
    fun updateAppLogo() {
        if (preferencesManager.readBoolean("IS_APP_LAUNCHER_UPDATED")) {
            _logo.value = getClientLauncher(preferencesManager.readInt("CLIENT_ID"))
        } else {
            _logo.value = R.drawable.app_logo_default
        }
    }

    /**
     * Mirrors the preference only at call time. handleUserAction writes this key without
     * republishing it, so the view must call this again to see the change.
     */
    fun updateDisclaimerPopupVisibility() {
        _isDisclaimerPopupShown.value = preferencesManager.readBoolean("is_disclaimer_shown")
    }

    /**
     * Same pattern as the disclaimer flag: a later write in handleUserAction is picked up only by
     * calling this again.
     */
    fun updateMIAUtoStartPopupVisibility() {
        _isMIAUtoStartPopupShown.value = preferencesManager.readBoolean("is_auto_start_mi_settings")
    }

    /**
     * First step of the password-reset flow: it looks up the user's contact details by username.
     * On a 200 reply it stores USER_ID and emits ContactConfirmation with a masked phone number.
     * The view then answers with ActionContactConfirmation, which leads to
     * sendResetLinkOnConfirmation.
     */
    fun onActivateUserClick(username: String, token: String) {
        // Offline, the request is skipped and a label-based network error is emitted instead. The
        // label falls back to the bundled string resource.
        if (!CommonUtility.getConnectivityStatus(context)) {
            _result.value = LoginResults(errorString = CommonUtility.getLabel("network_error", context.getString(R.string.network_error),labelsRepository))
            return
        }

        LoggerUtility.e(_tag, "DEVICE_INFO " + APIConstants.GET_DM_BY_USERNAME + "?userName=" + username)

        try {
            // The username is URL-encoded so spaces or '&' cannot break the query string. The log
            // line above uses the raw name.
            apiDataSource.jsonObjectRequest(1, false, APIConstants.GET_DM_BY_USERNAME + "?userName=" + URLEncoder.encode(username, "UTF-8"), "", object : JsonCallBack {
                override fun onSuccess(jsonObject: JSONObject) {
                    LoggerUtility.d(_tag, "onSuccess: device info api")

                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter<UserDetailModel>(UserDetailModel::class.java)
                    val userDetailModel = jsonAdapter.fromJson(jsonObject.toString())


                    // A reply that Moshi turns into null emits nothing, so the view receives no
                    // result for this attempt.
                    if (userDetailModel != null) {

                        if (userDetailModel.status == 200) {

                            // The username is stored only when a deep-link token came with the
                            // request. setResetPassword passes a trimmed token, which can be
                            // empty.
                            if (!TextUtils.isEmpty(token))
                                preferencesManager.writeString("username", username)

                            val data: UserDetailModel.DataBean = userDetailModel.data

                            preferencesManager.writeInt("USER_ID", data.userId)

                            _result.value = LoginResults(LoginSuccess.ContactConfirmation("Confirm Contact Details", getContactConfirmationMessage(data.phoneNumber), data.userName, data.phoneNumber))
                        } else {

                            // Non-200 status: the server's message is shown when present,
                            // otherwise an empty error string.
                            val message = userDetailModel.message
                            if (message != null && message.isNotEmpty()) {
                                _result.value = LoginResults(errorString = message)
                            } else {
                                _result.value = LoginResults(errorString = "")
                            }
                        }
                    }
                }

                override fun onError(error: APIError) {
                    LoggerUtility.d(_tag, "onError: onActivateUserClick api - $error")

                    var errorMsg: String? = null

                    // An authentication failure carries its own message. Every other error type,
                    // or a null message, is mapped through CommonUtility.getErrorMessage.
                    if (error is APIError.AuthFailureError)
                        errorMsg = error.message

                    if (errorMsg == null)
                        errorMsg = CommonUtility.getErrorMessage(error,context,labelsRepository)

                    LoggerUtility.d(_tag, "onError: onActivateUserClick api errorMsg - $errorMsg")

                    _result.value = LoginResults(errorString = errorMsg)
                    FirebaseCrashlytics.getInstance().log("Error in onActivateUserClick api - $errorMsg")
                    FirebaseCrashlytics.getInstance().log(error.message)
                }
            })
        } catch (e: Exception) {
            // Covers URL encoding and request dispatch. Any such failure is recorded and surfaces
            // as an empty error string.
            FirebaseCrashlytics.getInstance().recordException(e)
            _result.value = LoginResults(errorString = "")
        }

    }

    /**
     * Builds the confirmation text with a masked number. First it removes '+', '-', parentheses
     * and whitespace, then it replaces each digit that still has at least four digits after it
     * with '*'. Example: "+1 (555) 123-4567" becomes "15551234567" and then "*******4567". Other
     * characters, such as dots, are left in place.
     */
    fun getContactConfirmationMessage(phoneNumber: String): String {
        var phoneNumber = phoneNumber

        if (phoneNumber.contains("+")) {
            phoneNumber = phoneNumber.replace("+", "")
        }

        if (phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replace("-", "")
        }

        phoneNumber = phoneNumber.replace("[()\\s]+".toRegex(), "")
        // The lookahead (?=(?:\D*\d){4}) matches only when four more digits follow, with any
        // non-digits between them, so exactly the last four digits stay visible.
        phoneNumber = phoneNumber.replace("\\d(?=(?:\\D*\\d){4})".toRegex(), "*")

        return "A password reset link will be sent to $phoneNumber. Please confirm contact details"
    }

    /**
     * Entry point for a reset action. It trims the deep-link token, using the same whitespace rule
     * as elsewhere (chars <= ' '), and delegates to onActivateUserClick.
     */
    fun setResetPassword(username: String, deepLinkToken: String) {
        LoggerUtility.e(_tag, "setResetPassword: username $username")

        try {
            onActivateUserClick(username, deepLinkToken.trim { it <= ' ' })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Logs out the stored user when there is one. It is called when the client-property or
     * language request fails, or when client properties come back with no data, so the saved user
     * does not outlive an incomplete login. Exceptions are only printed.
     */
    fun clearLoginDetails() {
        try {
            val userResponse = userRepository.getLoggedInUser()
            LoggerUtility.e(_tag, "clearLoginDetails: (userResponse ==  null) " + (userResponse == null))

            if(userResponse != null)
                userRepository.logoutUser(userResponse,preferencesManager,null)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

    }

    /**
     * Login entry point from handleUserAction. createLoginJSON runs before the permission check,
     * so USER_NAME, FCM_TOKEN and imei are written to preferences even when the attempt is
     * refused.
     */
    fun loginClicked(username: String, password: String, rememberMe: Boolean) {
        var modifiedUserName = username
        modifiedUserName = modifiedUserName.trim { it <= ' ' }
        val loginJsonObj = createLoginJSON(modifiedUserName, password.trim { it <= ' ' })
        loacalusername = username

        // The imei preference was written by createLoginJSON a moment earlier, so this compares
        // against the device id read during this same call.
        if ("permission_denied".equals(preferencesManager.readString("imei"), ignoreCase = true)) {
            _result.value =
                LoginResults(errorString = "permission_denied")
        } else {
            LoggerUtility.e(_tag, "loginCLicked: loginJsonObj " + withoutPassword(loginJsonObj))
            // The trimmed plain password goes along separately so that loginUser can store it for
            // remember-me.
            loginUser(loginJsonObj, password.trim { it <= ' ' }, rememberMe)
        }
    }

    // Copy of the login request without the password hash, for logging
    private fun withoutPassword(loginJson: JSONObject): JSONObject {
        // Rebuilding from the string gives an independent JSONObject, so removing the hash here
        // leaves the real request untouched.
        val copy = JSONObject(loginJson.toString())
        copy.remove("password")
        return copy
    }

    /**
     * Builds the login request body. Each JSONException return hands back whatever has been filled
     * so far, never null, so the request may be sent without its later fields. A hashing failure
     * leaves out only "password".
     */
    fun createLoginJSON(username: String, password: String): JSONObject {
        var pass = ""
        val loginObj = JSONObject()
        // Stored trimmed; the remember-me branch of init reads it back.
        preferencesManager.writeString("USER_NAME", username.trim { it <= ' ' })


        try {


            loginObj.put("userName", username)
            try {
                // The salt input is the lowercased, trimmed username, while "userName" is sent
                // exactly as given, already trimmed by loginClicked.
                pass = generateStrongPasswordHash(username.toLowerCase(Locale.ROOT).trim { it <= ' ' }, password)
                loginObj.put("password", pass)
            } catch (nsae: NoSuchAlgorithmException) {
                LoggerUtility.e(_tag, nsae.message)
            } catch (nsae: InvalidKeySpecException) {
                LoggerUtility.e(_tag, nsae.message)
            } catch (jse: JSONException) {
                LoggerUtility.e(_tag, jse.message)
            }

            // The push token is cached in preferences and fetched from the multi-region Firebase
            // app only when the stored value is blank.
            var fcmToken = preferencesManager.readString("FCM_TOKEN")
            if (fcmToken.trim { it <= ' ' }.isEmpty()) {
                fcmToken = FirebaseInstanceId.getInstance(firebaseUtils.getMultiRegionFirebaseApp()).token.toString()
                preferencesManager.writeString("FCM_TOKEN", fcmToken)
            }

            LoggerUtility.e(_tag, "onTokenRefresh: FCM fcmToken $fcmToken")

            // The device id is written first and then read back from preferences, so the request
            // and the later permission check see the same stored value.
            preferencesManager.writeString("imei", CommonUtility.getDeviceIMEI(context))

            loginObj.put("imei", preferencesManager.readString("imei"))
            loginObj.put("gcmCode", fcmToken)
            loginObj.put("versionCode", PackagesInformationUtility.getVersionCodeOfApp(context))
            // Coordinates are whatever LocationUtility holds at this moment. Nothing here waits
            // for a fix.
            loginObj.put("latitude", LocationUtility.latitude)
            loginObj.put("longitude", LocationUtility.longitude)
            loginObj.put("packageName", PackagesInformationUtility.getPackageNameOfApp(context))
            loginObj.put("deviceType", "TRACKNEXTANDROID")
        } catch (jse: JSONException) {
            LoggerUtility.PrintTrace(jse)
            return  loginObj
        }

        // Kept in its own try so that a failure reading build or OS details cannot discard the
        // fields already added.
        try {
            loginObj.put("model", android.os.Build.MODEL)
            loginObj.put("device", android.os.Build.DEVICE)
            loginObj.put("osVersion", DeviceInfoBuilder.getOSVersion())
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }


        // addAndroidID returns the object used from here on. If it throws JSONException, the
        // object without the Android id is returned.
        val loginObject : JSONObject = try {
            CommonUtility.addAndroidID(_tag,"androidId",loginObj,context)
        }catch (jse: JSONException) {
            LoggerUtility.PrintTrace(jse)
            return  loginObj
        }


        try {
            // The device clock in UTC, with a literal 'Z' appended by the pattern, e.g.
            // "2000-01-31T08:05:09Z" for that instant.
            loginObject.put("androidTime",DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }catch (jse : JSONException){
            LoggerUtility.PrintTrace(jse)
            return  loginObject
        }

        // Both log lines go through withoutPassword, so the hash never reaches the log.
        LoggerUtility.e(_tag, "onReceive1 " + withoutPassword(loginObject))
        LoggerUtility.e(_tag, "LOGIN_URL " + APIConstants.LOGIN_URL)
        return loginObject
    }

    /**
     * Posts the login body. On success it saves the remember-me choice, parses the reply into
     * loginResponse and passes it to updateLoginResponse, which decides what the view sees next.
     * Offline, nothing is sent.
     */
    fun loginUser(loginJson: JSONObject, passwordString: String, rememberMe: Boolean) {
        LoggerUtility.d(_tag, "loginUser: token " + preferencesManager.readString("token"))

        if (!CommonUtility.getConnectivityStatus(context)) {
            _result.value = LoginResults(errorString = CommonUtility.getLabel("network_error",context.getString(R.string.network_error),labelsRepository))
            return
        }

        apiDataSource.jsonObjectRequest(2, true, APIConstants.LOGIN_URL, loginJson.toString(), object : JsonCallBack {
            override fun onSuccess(jsonObject: JSONObject) {
                LoggerUtility.e(_tag, "loginUser - onSuccess: LOGIN api object $jsonObject")

                try {
                    // The device id is refreshed again after success. All preference writes share
                    // one try, so a failure here also skips the remember-me writes.
                    preferencesManager.writeString("imei", CommonUtility.getDeviceIMEI(context))
                    preferencesManager.writeBoolean("IS_ANIMATION_REQUIRED", true)
                    // Unticking remember-me clears only the flag and leaves "p" in place. init
                    // checks the flag before reading "p".
                    if (rememberMe){
                        preferencesManager.writeBoolean("IS_REMEMBER_ME",true)
                        preferencesManager.writeString("p",passwordString)
                    }else{
                        preferencesManager.writeBoolean("IS_REMEMBER_ME",false)
                    }
                } catch (e: Exception) {
                    LoggerUtility.e(_tag, "onSuccess: preferencesManager.writeString error - $e")
                }



                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter<LoginResponse>(LoginResponse::class.java)
                try {


                    // Stored in the field, not just a local, because retrieveLabels and the
                    // fallback branch of updateLoginResponse read it later.
                    loginResponse = jsonAdapter.fromJson(jsonObject.toString())

                    val dataBean : UserResponse? = loginResponse?.data

                    LoggerUtility.i(_tag,"onSuccess dataBean == null " + (dataBean == null))
                    LoggerUtility.i(_tag,"onSuccess $dataBean")

                    // countryCode is saved before any status check, so a non-200 reply that
                    // carries data still overwrites it.
                    if (dataBean != null)
                        preferencesManager.writeString("countryCode",dataBean.countryCode)

                    if (loginResponse != null) {
                        // The non-null assertion is safe here, since the field was checked one
                        // line above on the same thread.
                        updateLoginResponse(loginResponse!!)
                    } else {
                        _result.value = LoginResults(errorString = "Please try again")

                        FirebaseCrashlytics.getInstance().log("Error in loginUser Please try again" + "loginResponse == null $jsonObject")
                    }

                    LoggerUtility.e(_tag, "loginUser - onSuccess: APIConstants ")
                } catch (e: IOException) {
                    e.printStackTrace()
                    _result.value = LoginResults(errorString = "Please try again")

                    FirebaseCrashlytics.getInstance().log("Error in loginUser Please try again" + "loginResponse == null $jsonObject")
                }

            }

            override fun onError(error: APIError) {
                val errorMsg = error.message
                LoggerUtility.e(_tag, "Error Response -> isServerTokenExpired $errorMsg")


                try {
                    LoggerUtility.PrintTrace(error)
                    // An empty server message is shown as the bundled invalid-credentials string.
                    // Otherwise the server text is passed through.
                    if (errorMsg.isEmpty()) {
                        _result.value =
                            LoginResults(errorString = context.getString(R.string.invalid_username_or_password))
                    } else {
                        _result.value = LoginResults(errorString = errorMsg)
                    }
                } catch (e: Exception) {
                    // Fallback if publishing the result throws. It runs the shared error handler
                    // instead, and its return value is not used here.
                    CommonUtility.errorHandling(_tag, context, error,labelsRepository)
                    LoggerUtility.PrintTrace(e)
                }


                FirebaseCrashlytics.getInstance().log("Error in loginUser $errorMsg")
                // The request is logged without the password hash, together with the error text.
                FirebaseCrashlytics.getInstance().log("Error in loginUser " + withoutPassword(loginJson) + " errorMsg - $errorMsg")
                FirebaseCrashlytics.getInstance().log(error.message)
                LoggerUtility.e(_tag, "loginUser - error: MSG $error  errorMsg $errorMsg")
            }
        })
    }

    /**
     * Uses the same masking as getContactConfirmationMessage: only the last four digits stay
     * visible. It is shown once the reset link has been sent.
     */
    fun getLinkConfirmationMessage(phoneNumber: String): String {
        var phoneNumber = phoneNumber

        if (phoneNumber.contains("+")) {
            phoneNumber = phoneNumber.replace("+", "")
        }

        if (phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replace("-", "")
        }

        phoneNumber = phoneNumber.replace("[()\\s]+".toRegex(), "")
        phoneNumber = phoneNumber.replace("\\d(?=(?:\\D*\\d){4})".toRegex(), "*")
        return "Password reset link has been sent to $phoneNumber. Please click on the link to reset your password. This link will be valid for 10 minutes"
    }


    /**
     * Posts one batch of label keys and saves the reply as LabelsEntity rows. apiCall passes the
     * slice bounds, and batchesCount counts down to 1 on the final batch, so only that reply marks
     * labels loaded and re-enters goToDashBoard.
     */
    fun retrieveLabels(labelList: Array<String>, mStartIndex: Int, mEndIndex: Int, batchesCount: Int) {
        try {

            // Slot 0 is overwritten with the currency-symbol key built from the user's base
            // currency, so the first batch fetches that label. A missing reply or data throws
            // NullPointerException, which is logged, and slot 0 stays as it was.
            labelList[0] = "cur_symbol_" + loginResponse?.data!!.baseCurrenry
            preferencesManager.writeString("cur_symbol_", "cur_symbol_" + loginResponse?.data!!.baseCurrenry)
        } catch (e: NullPointerException) {
            LoggerUtility.e(_tag, e.message)
        }


        LoggerUtility.e(_tag, "retrieveLabels:* START API TIME ==> START TIME")

        apiDataSource.jsonObjectRequest(2, true, APIConstants.LABEL_CALL_URL, CommonUtility.getBatchLabelsList(labelList, mStartIndex, mEndIndex).toString(), object : JsonCallBack {
            override fun onError(error: APIError) {

                // A failed batch emits the mapped error. Nothing resets the flags, so the
                // dashboard gate stays closed.
                val errorMsg = CommonUtility.errorHandling(_tag, context, error,labelsRepository)

                FirebaseCrashlytics.getInstance().log("Error in retrieve labels$errorMsg")
                FirebaseCrashlytics.getInstance().log(error.message)
                LoggerUtility.i(_tag, "Error " + error.message)
                _result.value = LoginResults(errorString = errorMsg)
            }

            override fun onSuccess(jsonObject: JSONObject) {
                LoggerUtility.e(_tag, "retrieveLabels:* response API TIME  ==> OnSuccess")
                val labels = HashMap<String, String>()
                LoggerUtility.e(_tag, "onSuccess: retrieveLabels: $jsonObject")
                try {
                    val labelsEntityList = ArrayList<LabelsEntity>()
                    // Flattens the reply into key-value pairs and turns each entry into a
                    // LabelsEntity before bulk-saving them.
                    CommonUtility.jsonString2Map(jsonObject.toString(), labels)
                    for ((key, value) in labels) {
                        labelsEntityList.add(LabelsEntity(key, value))
                    }
                    LoggerUtility.e(_tag, "retrieveLabels:* response labels count ==> " + labelsEntityList.size.toString())
                    labelsRepository.saveAllLabels(labelsEntityList)
                    LoggerUtility.e(_tag, "retrieveLabels:* response labels count total ===> " + labelsRepository.allLabels.size.toString())
                    LoggerUtility.e(_tag, "retrieveLabels:* response END API TIME  ==> AFTER SAVING DATA TO DB")

                    // Only the request dispatched with batchesCount 1, the last slice, flips
                    // areLabelsLoaded. Replies from earlier batches are saved without navigating.
                    if (batchesCount == 1) {
                        areLabelsLoaded = true
                        goToDashBoard()
                    }
                } catch (e: Exception) {
                    // A parse or save failure is only logged, so if it happens on the final batch
                    // no result reaches the view.
                    LoggerUtility.PrintTrace(e)
                }

            }


        })
    }

    /**
     * A zero from the server means the value is unset. Each field then falls back to the location
     * service's default, and the upload interval falls back to 60000. Example: trackingMaxInterval
     * 0 stores TRACKING_MAX_INTERVAL, while 15000 stores 15000.
     */
    fun storeTrackingConfiguration(dataBean: UserResponse) {
        if (dataBean.trackingMaxInterval != 0)
            preferencesManager.writeLong("trackingMaxInterval", dataBean.trackingMaxInterval.toLong())
        else
            preferencesManager.writeLong("trackingMaxInterval", NorvaLiaLocationService.TRACKING_MAX_INTERVAL)

        if (dataBean.trackingFastestInterval != 0)
            preferencesManager.writeLong("trackingFastestInterval", dataBean.trackingFastestInterval.toLong())
        else
            preferencesManager.writeLong("trackingFastestInterval", NorvaLiaLocationService.TRACKING_FASTEST_INTERVAL)

        if (dataBean.deltaThresholdAccuracy != 0)
            preferencesManager.writeLong("deltaThresholdAccuracy", dataBean.deltaThresholdAccuracy.toLong())
        else
            preferencesManager.writeLong("deltaThresholdAccuracy", NorvaLiaLocationService.DELTA_THRESHOLD_ACCURACY)

        if (dataBean.numberOfTrackingPoints != 0)
            preferencesManager.writeInt("numberOfTrackingPoints", dataBean.numberOfTrackingPoints)
        else
            preferencesManager.writeInt("numberOfTrackingPoints", NorvaLiaLocationService.NUMBER_OF_TRACKING_POINTS)

        if (dataBean.trackingUploadInterval != 0)
            preferencesManager.writeInt("trackingUploadInterval", dataBean.trackingUploadInterval)
        else
            preferencesManager.writeInt("trackingUploadInterval", 60000)
    }

    /**
     * Maps a client id to its launcher drawable. Several ids share one logo, and any id not
     * listed, including 0, gets the default logo.
     */
    fun getClientLauncher(clientId: Int): Int {
        var appLogoId = R.drawable.app_logo_default
        // Client-specific launcher logos
        when (clientId) {
            209, 1350 -> appLogoId = R.drawable.app_logo_lf
            1263 -> appLogoId = R.drawable.app_logo_india_firstlastmile
            1520 -> appLogoId = R.drawable.app_logo_hungry
            1811 -> appLogoId = R.drawable.app_logo_azampay
            1950 -> appLogoId = R.drawable.app_logo_mina
            1960 -> appLogoId = R.drawable.app_logo_minor_uat
            2095 -> appLogoId = R.drawable.app_logo_indus
            2100 -> appLogoId = R.drawable.app_logo_maxlab
            2165, 2263 -> appLogoId = R.drawable.app_logo_truevalue
            2169 -> appLogoId = R.drawable.app_logo_mcd
            2278 -> appLogoId = R.drawable.app_logo_siam_makro
            2283, 2287 -> appLogoId = R.drawable.app_logo_apollo
            2361 -> appLogoId = R.drawable.app_logo_minor
            3245 -> appLogoId = R.drawable.app_logo_elryan
            3625, 3760, 3761 -> appLogoId = R.drawable.app_logo_cargoexpreso
            3936 -> appLogoId = R.drawable.app_logo_saudi_post
            5054 -> appLogoId = R.drawable.app_logo_hod
        }
        return appLogoId
    }

    /**
     * Cuts values longer than 30 characters down to their first 30. Example: a 45-character client
     * name keeps characters 0 to 29, and shorter values are returned unchanged.
     */
    fun getTrimmedValueForAnalytics(value: String): String {
        var value = value
        if (value.length > 30)
            value = value.substring(0, 30)
        return value
    }

    /**
     * A separate Firebase instance is created only when the stored configuration names a database
     * URL that is non-empty and differs from the bundled one. Otherwise the default app stays in
     * use.
     */
    fun initializeFirebase(configuration: Configuration) {
        if (!TextUtils.isEmpty(configuration.firebaseDbUrl) && configuration.firebaseDbUrl != context.getString(R.string.firebase_database_url)) {
            firebaseUtils.createNewFirebaseInstance(configuration)
        }
    }

    /**
     * Tags Analytics and Crashlytics with the user's identity and client fields. Most values pass
     * through the 30-character trim, but the USER_NAME property and the Crashlytics CLIENT_ID key
     * do not. Any failure is only logged.
     */
    fun initializeFirebaseAnalytics(dataBean: UserResponse) {
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
            mFirebaseAnalytics.setUserId(getTrimmedValueForAnalytics(dataBean.userName))
            mFirebaseAnalytics.setUserProperty("USER_NAME", dataBean.userName)
            mFirebaseAnalytics.setUserProperty("DM_NAME", getTrimmedValueForAnalytics(dataBean.deliveryMediumName))
            mFirebaseAnalytics.setUserProperty("CLIENT_ID", getTrimmedValueForAnalytics(dataBean.clientId.toString()))
            mFirebaseAnalytics.setUserProperty("CLIENT_NAME", getTrimmedValueForAnalytics(dataBean.clientName))
            mFirebaseAnalytics.setUserProperty("CLIENT_BRANCH_ID", getTrimmedValueForAnalytics(dataBean.clientBranchId.toString()))
            mFirebaseAnalytics.setUserProperty("COUNTRY_CODE", getTrimmedValueForAnalytics(dataBean.countryCode))
            mFirebaseAnalytics.setUserProperty("MODEL", getTrimmedValueForAnalytics(dataBean.modelType))
            mFirebaseAnalytics.setUserProperty("USER_TYPE", "Delivery Associate")
            FirebaseCrashlytics.getInstance().setUserId(getTrimmedValueForAnalytics(dataBean.userName))
            FirebaseCrashlytics.getInstance().setCustomKey("CLIENT_ID", dataBean.clientId.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("CLIENT_NAME", getTrimmedValueForAnalytics(dataBean.clientName))
            FirebaseCrashlytics.getInstance().setCustomKey("USER_NAME", getTrimmedValueForAnalytics(dataBean.userName))
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

    }


    /**
     * Fills the Firebase and storage fields on dataBean from server config or bundled resources,
     * sets a default product domain, then saves the user. It returns saveUser's result. If
     * anything throws first, it returns the flag passed in, and updateLoginResponse passes false,
     * so an exception reads as "not saved".
     */
    fun initializeFirebaseAndAWS(dataBean: UserResponse, isUserDataSaved: Boolean): Boolean {
        var isUserDataSaved = isUserDataSaved
        try {
            // An empty Android Firebase config string means the app's own google-services
            // resources are used. Otherwise FirebaseConfigBean parses the server string.
            if (dataBean.firebaseConfig.TRACKNEXTANDROID.isEmpty()) {
                dataBean.fBaseApiKey = context.getString(R.string.google_api_key)
                dataBean.fBaseApplicationID = context.getString(R.string.google_app_id)
                dataBean.fBaseCrashlyticsApiKey = context.getString(R.string.google_crash_reporting_api_key)
                dataBean.fBaseDatabaseUrl = context.getString(R.string.firebase_database_url)
                dataBean.fBaseGcmSenderId = context.getString(R.string.gcm_defaultSenderId)
                dataBean.fBaseProjectId = context.getString(R.string.project_id)
                dataBean.fBaseStorageBucket = context.getString(R.string.google_storage_bucket)
            } else {
                val firebaseConfigBean = FirebaseConfigBean(dataBean.firebaseConfig.TRACKNEXTANDROID)
                dataBean.fBaseApiKey = firebaseConfigBean.googleApiKey
                dataBean.fBaseApplicationID = firebaseConfigBean.googlAppId
                dataBean.fBaseCrashlyticsApiKey = firebaseConfigBean.googleCrashReportingApiKey
                dataBean.fBaseDatabaseUrl = firebaseConfigBean.firebaseDbUrl
                dataBean.fBaseGcmSenderId = firebaseConfigBean.gcmDefaultSenderId
                dataBean.fBaseProjectId = firebaseConfigBean.projectId
                dataBean.fBaseStorageBucket = firebaseConfigBean.googleStorageBucket
            }

            // Same choice for the chat storage settings: bundled bucket, region and pool id when
            // the server sends none.
            if (dataBean.s3Config.chat.isEmpty()) {
                dataBean.awsBucket = context.getString(R.string.aws_bucket)
                dataBean.awsRegion = context.getString(R.string.aws_region)
                dataBean.awsPoolID = context.getString(R.string.aws_pool_id)
            } else {
                val s3ConfigBean = S3ConfigBean(dataBean.s3Config.chat)
                dataBean.awsBucket = s3ConfigBean.bucket
                dataBean.awsRegion = s3ConfigBean.region
                dataBean.awsPoolID = s3ConfigBean.poolId
            }

            // An empty product domain is replaced with a fixed default before the user is saved.
            if (dataBean.productDomain.isEmpty())
                dataBean.productDomain = "https://products.example"


            isUserDataSaved = userRepository.saveUser(dataBean)
        } catch (e: Exception) {
            LoggerUtility.e(_tag, e.message)
        }

        return isUserDataSaved
    }

    /**
     * Dispatches label batches recursively, one level per batch. Each level sends the current
     * slice, decrements the count and moves the window. Example with 250 labels: (0,100,count 3)
     * then (100,200,count 2) then (200,250,count 1). The last step adds remainderValue, 50.
     * Recursion stops when the count reaches 0.
     */
    fun apiCall(labelList: Array<String>, mStartIndex: Int, mEndIndex: Int, labelListCount: Int, batchesCount: Int, remainderValue: Int) {
        var mStartIndex = mStartIndex
        var mEndIndex = mEndIndex
        var batchesCount = batchesCount

        retrieveLabels(labelList, mStartIndex, mEndIndex, batchesCount)
        // Decremented after dispatch, so the request just sent kept its original count. That is
        // why the final slice carries 1.
        batchesCount -= 1

        mStartIndex = mEndIndex
        // The next slice is the last one, so it grows by remainderValue instead of a full step.
        // With 200 labels, remainderValue is 100 and the second slice is 100..200.
        if (batchesCount == 1) {
            mEndIndex += remainderValue

        } else if (batchesCount > 1) {
            mEndIndex += labelListCount

        }

        if (batchesCount != 0) {
            apiCall(labelList, mStartIndex, mEndIndex, labelListCount, batchesCount, remainderValue)
        }
    }

    /**
     * Two-phase gate, called after every fetch. With the four data flags set and labels not
     * loaded, it clears labels and starts the batch thread. When the final label batch has also
     * set its flag, it writes a login trigger to the realtime database, fixes the launcher flag
     * and emits AllDataFetched. Any other combination does nothing.
     */
    fun goToDashBoard() {
        if (areClientPropertiesLoaded && !areLabelsLoaded && areMetricPropertiesLoaded && areLanguageLoaded && areAlertsLoaded) {

            // Stored labels are wiped before the new batches are saved, so labels from a previous
            // session or client are not left behind.
            deleteLabels()

            labelsNetworkThread = Thread(LabelsApiCall())
            // Thread.MAX_PRIORITY is requested for the thread that only dispatches the label
            // requests.
            labelsNetworkThread!!.priority = Thread.MAX_PRIORITY
            labelsNetworkThread!!.start()
        } else if (areClientPropertiesLoaded && areLabelsLoaded && areMetricPropertiesLoaded && areLanguageLoaded && areAlertsLoaded) {

            try {
                // The trigger payload for leaderboard/triggers/<clientId>/<userId>. updateChildren
                // merges these keys without replacing other children at that node.
                val map = HashMap<String, Any>()
                map["increment_count"] = 1
                map["count_type"] = "LOGIN"
                map["deliveryMediumName"] = preferencesManager.readString("DELIVERY_MEDIUM_NAME")
                map["dm_image_url"] = preferencesManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL")
                // getLoggedInUser()!! throws when no user is stored. The catch records it, and
                // navigation below still happens.
                map["clientBranchId"] = userRepository.getLoggedInUser()!!.clientBranchId
                map["userGroupId"] = preferencesManager.readInt("USERGROUP_ID")
                map["distributionCenter"] = userRepository.getLoggedInUser()!!.distributionCenter
                map["updateToRead"] = 1
                map["gcmCode"] = preferencesManager.readString("FCM_TOKEN")

                firebaseUtils.getFireBaseDataBase().reference.child("leaderboard").child("triggers").child(userRepository
                    .getLoggedInUser()!!.clientId.toString()).child("" + userRepository.getLoggedInUser()!!.userId.toString())
                    .updateChildren(map)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            // If the logo shown so far belongs to another client, the flag is cleared so
            // updateAppLogo falls back to the default logo.
            if (preferencesManager.readInt("APP_LAUNCHER_CLIENT") != preferencesManager.readInt("CLIENT_ID")) {
                preferencesManager.writeBoolean("IS_APP_LAUNCHER_UPDATED", false)
            }

            _result.value = LoginResults(LoginSuccess.AllDataFetched)
        }
    }

    /**
     * Sends app version and device details for the deep-link token. Offline it returns silently,
     * and both callbacks only log, so the view never gets a result from this call.
     */
    fun updateDeliveryMediumDeviceDetails(deepLinkToken: String) {
        if (!CommonUtility.getConnectivityStatus(context)) {
            return
        }

        LoggerUtility.e(_tag, "DEVICE_INFO " + APIConstants.UPDATE_DM_DEVICE_DETAILS + "?token=" + deepLinkToken)

        try {
            val deviceDetails = JSONObject()
            deviceDetails.put("versionCode", PackagesInformationUtility.getVersionCodeOfApp(context).toString())
            deviceDetails.put("osVersion", DeviceInfoBuilder.getOSVersion())
            deviceDetails.put("model", android.os.Build.MODEL)
            deviceDetails.put("device", android.os.Build.DEVICE)


            apiDataSource.jsonObjectRequest(2, false, APIConstants.UPDATE_DM_DEVICE_DETAILS + "?token=" + deepLinkToken, deviceDetails.toString(), object : JsonCallBack {
                override fun onSuccess(jsonObject: JSONObject) {
                    LoggerUtility.d(_tag, "onSuccess: device info api")
                }

                override fun onError(error: APIError) {
                    LoggerUtility.d(_tag, "onError: device info api - $error")
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
    /**
     * Used on the 403 mandatory-update reply: it saves menu access on the IO scope without
     * waiting. Null or empty lists are ignored.
     */
    fun insertAccessUpdateApp(mobileLoginAccessDTOS: List<MenuAccessResponseData>?) {

        if (mobileLoginAccessDTOS == null || mobileLoginAccessDTOS.isEmpty())
            return

        viewModelIOScope.launch {
            menuAccessRepository._saveMenuAccess(mobileLoginAccessDTOS)

        }
    }

    /**
     * Applies a parsed login reply. Status 200 stores the session and starts the follow-up
     * fetches, 436 handles account expiry, and 403 signals a mandatory update. Any other status
     * shows the stored reply's message. Each early return in the 200 branch emits an error and
     * skips every step after it.
     */
    fun updateLoginResponse(loginResponseBean: LoginResponse) {
        // Logs name and options for every registered Firebase app. It is diagnostic output only.
        val firebaseApps = FirebaseApp.getApps(context)
        val iterator = firebaseApps.iterator()
        while (iterator.hasNext()) {
            val firebaseApp = iterator.next()
            LoggerUtility.i(_tag, "redirectFirebase name    " + firebaseApp.name)
            LoggerUtility.i(_tag, "redirectFirebase string  $firebaseApp")
            LoggerUtility.i(_tag, "redirectFirebase getOptions  " + firebaseApp.getOptions().toString())


        }
        if (loginResponseBean.status == 200) {
            // Session flags reset on every successful login, before the data checks below.
            preferencesManager.writeBoolean("IS_FIRST_POINT_FL", true)
            preferencesManager.writeBoolean("IS_LOW_BATTERY_ALERT_SENT", false)
            preferencesManager.writeString("MODEL_TYPE", loginResponseBean.data!!.modelType)
            preferencesManager.writeString("PREVENT_CHECKOUT_GEOFENCE", loginResponseBean.data!!.preventCheckoutGeofence)

            if (!TextUtils.isEmpty(loginResponseBean.data!!.helpdeskNumber)) {
                preferencesManager.writeString("helpdesk_number", loginResponseBean.data!!.helpdeskNumber)
            }

            val dataBean =  loginResponseBean.data

            dataBean?.let {
                val mobileLoginAccessDTOs =dataBean.mobileLoginAccessResponseDataDTOS

                // A user with no menu access is stopped here, before any user record is saved.
                if (mobileLoginAccessDTOs.isEmpty()) {
                    _result.value =LoginResults(errorString = "There is no access to proceed further. Please contact your branch manager.")
                    return
                }

                // Persists the user, now enriched with Firebase and storage settings. A false
                // return stops the login with "Sorry try again" and a Crashlytics report.
                val isUserDataSaved = initializeFirebaseAndAWS(dataBean, false)
                LoggerUtility.i(_tag, "updateLoginResponse: inserted " + isUserDataSaved)

                if (!isUserDataSaved) {
                    _result.value =LoginResults(errorString = "Sorry try again")
                    FirebaseCrashlytics.getInstance().log("Error in isUserDataSaved " + "loginUser- " + dataBean.userName + ", userId: " + dataBean.userId + " isUserDataSaved-: " + isUserDataSaved + " databean-: " + dataBean + " ")
                    FirebaseCrashlytics.getInstance().recordException(Exception("Error in isUserDataSaved " + "loginUser- " + dataBean.userName + ", userId: " + dataBean.userId + " isUserDataSaved-: " + isUserDataSaved + " databean-: " + dataBean + " "))
                    return
                }

                initializeFirebaseAnalytics(dataBean)
                // Alarms are scheduled only once the user record exists.
                KeepOnLocationServiceReceiver().setAlarms(context)

                try {
                    preferencesManager.writeInt("CLIENT_ID", dataBean.clientId)
                    preferencesManager.writeString("CLIENT_NAME", dataBean.clientName)
                    preferencesManager.writeInt("USER_ID", dataBean.userId)
                } catch (e: Exception) {
                    LoggerUtility.d(_tag, e.message)
                }

                try {
                    // The on-break flag is true only for "Y" or "y". Any other value stores false.
                    val onBreakStatus = dataBean.isOnBreakFl.equals("Y", ignoreCase = true)
                    preferencesManager.writeBoolean("is_dm_on_break", onBreakStatus)
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                try {
                    // Account expiry is checked only when a client mobile number is present. By
                    // this point the user is already saved and the alarms are set.
                    if (!TextUtils.isEmpty(dataBean.clientMobileNumber)) {
                        preferencesManager.writeString("clientNumber", dataBean.clientMobileNumber)
                        preferencesManager.writeString("clientBranchNumber", dataBean.branchMobileNumber)
                        preferencesManager.writeBoolean("isAccountExpired", dataBean.isAccountExpired)
                        if (preferencesManager.readBoolean("isAccountExpired")) {
                            _result.value = LoginResults(errorString = "isAccountExpired")
                            return
                        }
                    }
                } catch (e: NullPointerException) {
                    LoggerUtility.i(_tag, "Account Expiry screen could not be shown")
                }

                if (!dataBean.supportEmailAddress.isBlank())
                    preferencesManager.writeString("supportEmailAddress", dataBean.supportEmailAddress)

                preferencesManager.writeInt("USERGROUP_ID", dataBean.userGroupId)
                preferencesManager.writeInt("DELIVERY_MEDIUM_ID", dataBean.deliveryMediumId)

                if (!dataBean.deliveryMediumName.isBlank())
                    preferencesManager.writeString("DELIVERY_MEDIUM_NAME", dataBean.deliveryMediumName)

                if (!dataBean.userName.isBlank())
                    preferencesManager.writeString("USER_NAME", dataBean.userName)


                // "NOT_AVAILABLE" marks a missing profile image. goToDashBoard later sends this
                // stored value as dm_image_url.
                if (!TextUtils.isEmpty(dataBean.userImagePath))
                    preferencesManager.writeString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL", dataBean.userImagePath)
                else
                    preferencesManager.writeString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL", "NOT_AVAILABLE")

                // Maps the status onto the presence and trip flags. Any other status leaves both
                // flags as they were before.
                when (dataBean.deliveryMediumStatus) {
                    "ABSENT" -> {
                        preferencesManager.writeBoolean("IS_PRESENT", false)
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", false)
                    }
                    "AVAILABLE" -> {
                        preferencesManager.writeBoolean("IS_PRESENT", true)
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", false)
                    }
                    "DISPATCHED" -> {
                        preferencesManager.writeBoolean("IS_PRESENT", true)
                        preferencesManager.writeBoolean("IS_TRIP_STARTED", true)
                    }
                }



                try {
                    // Merchant fields are skipped for an empty type and for the literal text
                    // "null". This block stores the key and password for any type, and the
                    // per-type block further down adds extras.
                    if (!TextUtils.isEmpty(loginResponseBean.data!!.merchantDeviceType)) {
                        if (!loginResponseBean.data!!.merchantDeviceType.equals(
                                "null",
                                ignoreCase = true
                            )
                        ) {
                            preferencesManager.writeString(
                                "merchant_device_type",
                                loginResponseBean.data!!.merchantDeviceType
                            )
                            preferencesManager.writeString(
                                "merchant_key",
                                loginResponseBean.data!!.merchantKey
                            )
                            preferencesManager.writeString(
                                "merchant_password",
                                loginResponseBean.data!!.merchantPassword
                            )
                        }
                    }
                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                }

                try {
                    // Push topics per client, per model, per country, plus one topic shared by all
                    // users here.
                    FirebaseMessaging.getInstance().subscribeToTopic("grp_client_" + dataBean.clientId)
                    FirebaseMessaging.getInstance().subscribeToTopic("grp_model_" + dataBean.modelType)
                    FirebaseMessaging.getInstance().subscribeToTopic("grp_country_" + dataBean.countryCode)
                    FirebaseMessaging.getInstance().subscribeToTopic("grp_user_delivery_medium")

                } catch (e: Exception) {
                    LoggerUtility.PrintTrace(e)
                    LoggerUtility.e(_tag, "Error in subscribing to push notification groups")
                }

                if (!mobileLoginAccessDTOs.isEmpty()) {

                    // A synchronous save, unlike the 403 path. If it reports failure the user sees
                    // "Error" and no follow-up fetch starts.
                    val isAccessSaved = menuAccessRepository.saveMenuAccess(mobileLoginAccessDTOs)

                    if (isAccessSaved) {
                        storeTrackingConfiguration(dataBean)
                        // The follow-up fetches run only when the repository reports a logged-in
                        // user. Otherwise this branch emits nothing further.
                        if (userRepository.isUserLoggedIn()) {
                            val firebaseAuth = firebaseUtils.getFirebaseAuth()
                            val firebaseUser = firebaseAuth.currentUser
                            LoggerUtility.e("firebase", "user is null - " + (firebaseUser == null))
                            // With no Firebase auth user, a chat id is built as "chat." + medium
                            // name with spaces as hyphens + "_" + medium id + a fixed suffix, e.g.
                            // "Team A" and 42 give "chat.Team-A_42...". The view receives this id
                            // in the Login result.
                            if (firebaseUser == null) {
                                LoggerUtility.e("firebase", "user is null")
                                var firebaseChatId = "chat." + dataBean.deliveryMediumName.replace(" ", "-").trim { it <= ' ' } + "_" + dataBean.deliveryMediumId + "@chat.example"
                                LoggerUtility.e("firebase firebaseChatId", firebaseChatId)
                                // Strips brackets, parentheses, '+', '^', ':', ';', '!', backtick,
                                // '$', '%', '&', '*', '?', '=', '#', ',', '<', '>', '|', braces
                                // and the two modifier marks. Dots, '@', '_' and '-' survive.
                                firebaseChatId = firebaseChatId.replace("[\\[\\](+^:;!`\u02dc$%&*?=#,<>)|{}\u02c6]".toRegex(), "")
                                initializeFirebase(userRepository.getConfigurations())
                                _result.value = LoginResults(LoginSuccess.Login(firebaseChatId, "CHAT_PASSWORD_PLACEHOLDER", firebaseAuth))
                            }

                            // Branch-wide message topic, subscribed whether or not a Firebase user
                            // already existed.
                            FirebaseMessaging.getInstance().subscribeToTopic("messages" + dataBean.clientBranchId)

                            // Starts the four requests whose success callbacks set the flags
                            // goToDashBoard waits on. Offline, only a network error is emitted and
                            // the gate never opens.
                            if(CommonUtility.getConnectivityStatus(context)) {
                                retrieveMetricProperty()
                                retrieveClientProperties()
                                retrieveLanguages()
                                retrieveAlerts()
                            }else {
                                _result.value = LoginResults(errorString = CommonUtility.getLabel("network_error",context.getString(R.string.network_error),labelsRepository))
                            }

                            try {
                                if (!TextUtils.isEmpty(loginResponseBean.data!!.merchantDeviceType)) {
                                    if (!loginResponseBean.data!!.merchantDeviceType.equals("null", ignoreCase = true)) {

                                        val merchantDeviceTyp = loginResponseBean.data!!.merchantDeviceType

                                        preferencesManager.writeString("merchant_device_type", merchantDeviceTyp)

                                        // Per-type extras. MSWIPE and MOMOE use merchantClientId
                                        // as merchant_id, while PAYO uses deviceTerminalId. A type
                                        // not listed here keeps only merchant_device_type.
                                        when (merchantDeviceTyp) {
                                            "MSWIPE" -> {
                                                preferencesManager.writeString("merchant_id", loginResponseBean.data!!.merchantClientId)
                                                preferencesManager.writeString("merchant_password", loginResponseBean.data!!.merchantPassword)
                                            }
                                            "OBRONEX" -> {
                                                preferencesManager.writeString("merchant_device_type", loginResponseBean.data!!.merchantDeviceType)
                                                preferencesManager.writeString("merchant_username", loginResponseBean.data!!.merchantUserName)
                                                preferencesManager.writeString("merchant_client_secret", loginResponseBean.data!!.merchantClientSecretkey)
                                                preferencesManager.writeString("merchant_id", loginResponseBean.data!!.merchantClientId)
                                                preferencesManager.writeString("merchant_app_mode", loginResponseBean.data!!.merchantAppMode)
                                            }

                                            "PAYO" -> {
                                                preferencesManager.writeString("merchant_username", loginResponseBean.data!!.merchantUserName)
                                                preferencesManager.writeString("merchant_password", loginResponseBean.data!!.merchantPassword)
                                                preferencesManager.writeString("merchant_client_secret", loginResponseBean.data!!.merchantClientSecretkey)
                                                preferencesManager.writeString("merchant_id", loginResponseBean.data!!.deviceTerminalId)
                                            }

                                            "MOMOE" -> {
                                                preferencesManager.writeString("merchant_username", loginResponseBean.data!!.merchantUserName)
                                                preferencesManager.writeString("merchant_password", loginResponseBean.data!!.merchantPassword)
                                                preferencesManager.writeString("merchant_client_secret", loginResponseBean.data!!.merchantClientSecretkey)
                                                preferencesManager.writeString("merchant_id", loginResponseBean.data!!.merchantClientId)
                                            }
                                        }

                                    }
                                }

                            } catch (e: Exception) {
                                LoggerUtility.e(_tag, "Error in getting Merchant Payment details")
                                FirebaseCrashlytics.getInstance().log("Error in getting Merchant Payment details")
                                FirebaseCrashlytics.getInstance().recordException(e)
                                LoggerUtility.PrintTrace(e)
                            }
                        }
                    } else {
                        _result.value = LoginResults(errorString = "Error")

                    }
                } else {

                    _result.value = LoginResults(errorString = "Sorry try again")
                    FirebaseCrashlytics.getInstance().log("Error : mobileLoginAccessDTOs is null " + "loginUser-: " + dataBean.userName + " userId-: " + dataBean.userId + " DataBean-: " + dataBean)
                    FirebaseCrashlytics.getInstance().recordException(Exception("Error : mobileLoginAccessDTOs is null " + "loginUser-: " + dataBean.userName + " userId-: " + dataBean.userId + " DataBean-: " + dataBean))

                }
            }?: run{
                _result.value = LoginResults(errorString = "Sorry try again")
                FirebaseCrashlytics.getInstance()
                    .log("Error : dataBean is null " + "loginUser-: " + loacalusername+ " loginResponse-: " + loginResponseBean)
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Error : dataBean is null " + "loginUser-: " + loacalusername + " loginResponse-: " + loginResponseBean))

            }
        } else if (loginResponseBean.status == 436) {
            val dataBean = loginResponseBean.data
            if (dataBean != null) {
                try {
                    if (!TextUtils.isEmpty(dataBean.clientMobileNumber)) {
                        preferencesManager.writeString("clientNumber", dataBean.clientMobileNumber)
                        preferencesManager.writeBoolean("isAccountExpired", dataBean.isAccountExpired)
                        if (preferencesManager.readBoolean("isAccountExpired")) {
                            _result.value = LoginResults(errorString = "isAccountExpired")
                            return
                        }
                    }
                } catch (e: NullPointerException) {
                    LoggerUtility.i(_tag, "Account Expiry screen could not be shown")
                }

            }
        } else if (loginResponseBean.status == 403) {
            LoggerUtility.e(_tag, "=============================FINISH=====================")
            val dataBean = loginResponseBean.data
            _result.value = LoginResults(errorString = "ISAPPUPDATEMANDATORY")
            if (dataBean != null)
                insertAccessUpdateApp(dataBean.mobileLoginAccessResponseDataDTOS)
        } else {
            // Reads the field rather than the parameter. loginUser assigned the same object just
            // before calling, so the message is the one from this reply.
            _result.value = LoginResults(errorString = loginResponse!!.message)
        }
    }


    /**
     * Fetches metric conversion data. Only a 200 reply with non-empty data saves it, sets
     * areMetricPropertiesLoaded and re-checks the gate. Any other reply emits nothing and leaves
     * the gate closed.
     */
    fun retrieveMetricProperty() {
        LoggerUtility.e(_tag, "retrieveMetricProperty: " + APIConstants.METRIC_PROPERTY_URL)


        apiDataSource.jsonObjectRequest(1, true, APIConstants.METRIC_PROPERTY_URL, "", object : JsonCallBack {
            override fun onError(error: APIError) {

                val errorMsg = CommonUtility.errorHandling(_tag, context, error,labelsRepository)

                FirebaseCrashlytics.getInstance().log("Error in recieve metric property $errorMsg")
                FirebaseCrashlytics.getInstance().log(error.message)
                LoggerUtility.i(_tag, "Error " + error.message)
                _result.value = LoginResults(errorString = errorMsg)
            }

            override fun onSuccess(jsonObject: JSONObject) {
                LoggerUtility.e(_tag, "onSuccess: $jsonObject")

                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter<MetricPropertyResponse>(MetricPropertyResponse::class.java)
                val metricPropertyResponse = jsonAdapter.fromJson(jsonObject.toString())

                if (metricPropertyResponse != null && metricPropertyResponse.status == 200)
                    if (!(metricPropertyResponse.data == null || metricPropertyResponse.data!!.isEmpty())){
                        metricConversionRepository.saveAllMetricData(metricPropertyResponse.data!!)
                        areMetricPropertiesLoaded = true
                        goToDashBoard()
                    }

            }


        })
    }

    /**
     * Requests definitions for eight geofence and timefence alert types, sent as a JSON array of
     * names. A 200 reply is inserted, marks alerts loaded and re-checks the gate.
     */
    fun retrieveAlerts() {
        if(!CommonUtility.getConnectivityStatus(context)) {
            _result.value = LoginResults(errorString = CommonUtility.getLabel("network_error",context.getString(R.string.network_error),labelsRepository))
            return
        }

        val alertRequestArray = ArrayList<String>()
        alertRequestArray.add("PICKUPGEOFENCE")
        alertRequestArray.add("DELIVERYGEOFENCE")
        alertRequestArray.add("PICKUPGEOFENCEEXIT")
        alertRequestArray.add("DELIVERYGEOFENCEEXIT")
        alertRequestArray.add("CANCELLEDORDERGEOFENCEENTER")
        alertRequestArray.add("CANCELLEDORDERGEOFENCEEXIT")
        alertRequestArray.add("PICKUPTIMEFENCE")
        alertRequestArray.add("DELIVERYTIMEFENCE")

        var alertRequest: JSONArray? = null
        try {
            alertRequest = JSONArray(alertRequestArray)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

        LoggerUtility.e(_tag, "retrieveAlerts: $alertRequest")

        apiDataSource.jsonObjectRequest(2, true, APIConstants.GET_ALL_ALERTS, alertRequest.toString(), object : JsonCallBack {
            override fun onError(error: APIError) {

                val errorMessage = CommonUtility.errorHandling(_tag, context, error,labelsRepository)

                FirebaseCrashlytics.getInstance().log("Error in receiving alerts $errorMessage")
                FirebaseCrashlytics.getInstance().log(error.message)
                _result.value = LoginResults(errorString = errorMessage)
            }

            override fun onSuccess(jsonObject: JSONObject) {
                try {
                    val alertResponseBean: AlertResponse? = Moshi.Builder().build().adapter<AlertResponse>(AlertResponse::class.java).fromJson(jsonObject.toString())
                    // A non-200 status is ignored silently. A parse or insert failure is reported
                    // to Crashlytics, and neither case emits a result.
                    if (alertResponseBean != null && alertResponseBean.status == 200) {
                        val alertsEntityList = alertResponseBean.data
                        alertsRepository.insertAll(alertsEntityList)
                        areAlertsLoaded = true
                        goToDashBoard()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.message!!)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

        })
    }

    /**
     * Requests 15 client properties in a single query as a comma-separated propertyKey list, built
     * in the order appended below.
     */
    fun retrieveClientProperties() {
        val propertyUrl = StringBuilder(APIConstants.CLIENT_PROPERTIES_URL)
        propertyUrl.append("?propertyKey=")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_BASECURRENCY)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_DATEFORMAT)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_UNITSYSTEM)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.SERVICECLIENT)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_ALLOW_ORDER_FULFILLMENT_ONBREAK)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_SUPERTYPE)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_MIN_ZOOMLEVEL)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_MAX_ZOOMLEVEL)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_DEFAULT_ZOOMLEVEL)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_DEMAND_RADIUS)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_HEXAGON_SIZE)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION)
        propertyUrl.append(",")
        propertyUrl.append(NorvaLiaConstants.HOTSPOT_REFRESH_TIMER)

        LoggerUtility.e(_tag, "retrieveClientProperties: $propertyUrl")


        apiDataSource.jsonObjectRequest(1, true, propertyUrl.toString(), "", object : JsonCallBack {
            override fun onError(error: APIError) {

                // A failure emits the mapped error and then logs the user out through
                // clearLoginDetails.
                _result.value = LoginResults(errorString = CommonUtility.errorHandling(_tag, context, error,labelsRepository))

                FirebaseCrashlytics.getInstance().log("Error in retrieveClientProperties ")
                FirebaseCrashlytics.getInstance().log(error.message)
                LoggerUtility.i(_tag, "Error " + error.message)

                clearLoginDetails()
            }

            override fun onSuccess(jsonObject: JSONObject) {
                LoggerUtility.e(_tag, "onSuccess: $jsonObject")

                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter<ClientPropertyResponse>(ClientPropertyResponse::class.java)
                val clientPropertyResponse = jsonAdapter.fromJson(jsonObject.toString())

                if (clientPropertyResponse != null && clientPropertyResponse.status == 200) {
                    // A 200 reply with no data logs the user out without emitting a result. Any
                    // other status is ignored.
                    if (clientPropertyResponse.data == null) {

                        clearLoginDetails()
                    } else {
                        clientPropertyRepository.saveAllProperties(clientPropertyResponse.data)
                        areClientPropertiesLoaded = true
                        goToDashBoard()
                    }
                }
            }


        })
    }

    /**
     * Fetches the base language list, which arrives as a JSON array and is parsed with Gson
     * through LanguageListTypeToken. Success saves it and re-checks the gate. A request error
     * emits the mapped error and logs the user out.
     */
    fun retrieveLanguages() {
        LoggerUtility.e(_tag, "retrieveLanguages: " + APIConstants.RETRIEVE_LANGUAGE)

        apiDataSource.jsonArrayRequest(1, true, APIConstants.RETRIEVE_LANGUAGE + "?type=BASELANGUAGE", "", object : JsonArrayCallBack {
            override fun onError(error: APIError) {

                _result.value = LoginResults(errorString = CommonUtility.errorHandling(_tag, context, error,labelsRepository))
                FirebaseCrashlytics.getInstance().log("Error in retrieveClientProperties ")
                FirebaseCrashlytics.getInstance().log(error.message)

                clearLoginDetails()
            }

            override fun onSuccess(jsonArray: JSONArray) {
                try {
                    val listType = LanguageListTypeToken().type
                    val languageList: List<LanguageResponse> = Gson().fromJson(jsonArray.toString(), listType)
                    languageRepository.saveAllData(languageList)

                    areLanguageLoaded = true
                    goToDashBoard()
                } catch (e: Exception) {
                    // A parse or save failure is only printed, so areLanguageLoaded stays false
                    // and the dashboard is never reached.
                    LoggerUtility.PrintTrace(e)
                }

            }


        })
    }

    fun deleteLabels() {
        labelsRepository.deleteAll()
    }

    /**
     * Stops location updates. Any failure is logged as a warning and not passed to the view.
     */
    fun removeLocationUpdates() {
        try {
            locationUtility.stopLocationUpdate()
        } catch (e: Exception) {
            LoggerUtility.w(_tag, e.message)
        }

    }

    /**
     * Routes each view action to its handler. Login also resets isProfileImageUploaded. Confirming
     * the MI auto-start setting marks the disclaimer as shown too. The two confirmation actions
     * only write preferences; the view must call the matching update method to refresh its
     * LiveData.
     */
    fun handleUserAction(loginActions: LoginActions) {

        if (loginActions is LoginActions.ActionLogin) {
            preferencesManager.writeBoolean("isProfileImageUploaded", false)
            loginClicked(loginActions.username, loginActions.password, loginActions.rememberMe)
        } else if (loginActions is LoginActions.ActionResetPassword) {
            setResetPassword(loginActions.username, loginActions.deepLinkToken)
        } else if (loginActions is LoginActions.ActionUpdateDeliveryMediumDeviceDetails) {
            updateDeliveryMediumDeviceDetails(loginActions.deepLinkToken)
        } else if (loginActions is LoginActions.ActionContactConfirmation) {
            sendResetLinkOnConfirmation(loginActions.username, loginActions.phoneNumber)
        } else if (loginActions is LoginActions.ActionRemoveLocationListener) {
            removeLocationUpdates()
        } else if (loginActions is LoginActions.ActionAutoStartMISettingConfirmed) {
            preferencesManager.writeBoolean("is_disclaimer_shown", true)
            preferencesManager.writeBoolean("is_auto_start_mi_settings", true)
        } else if (loginActions is LoginActions.ActionDisclaimerConfirmed) {
            preferencesManager.writeBoolean("is_disclaimer_shown", true)
        }
    }

    /**
     * Second reset step: it asks the server to send the link. Success emits LinkConfirmation,
     * masking the number the view passed back rather than fetching it again. A failure emits an
     * empty error string, and offline the call returns without any result.
     */
    fun sendResetLinkOnConfirmation(userName: String, mobileNumber: String) {

        if (!CommonUtility.getConnectivityStatus(context))
            return

        LoggerUtility.e(_tag, "PASSWORD_LINK " + APIConstants.PASSWORD_RESET_LINK + "?userName=" + userName)


        try {

            apiDataSource.jsonObjectRequest(2, false, APIConstants.PASSWORD_RESET_LINK + "?userName=" + URLEncoder.encode(userName, "UTF-8"), "", object : JsonCallBack {
                override fun onSuccess(jsonObject: JSONObject) {
                    LoggerUtility.d(_tag, "onSuccess: password link")
                    _result.value = LoginResults(LoginSuccess.LinkConfirmation("Link Sent Successfully", getLinkConfirmationMessage(mobileNumber)))
                }

                override fun onError(error: APIError) {
                    LoggerUtility.d(_tag, "onError: device info api - $error")
                    _result.value = LoginResults(errorString = "")
                }
            })
        } catch (e: Exception) {
            _result.value = LoginResults(errorString = "")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Runs on labelsNetworkThread. It splits the label key list into batches of 100 and hands them
     * to apiCall, which sends all the batches from this thread.
     */
    inner class LabelsApiCall : Runnable {
        override fun run() {
            val labelList = Labels.getLabelsList()
            LoggerUtility.e(_tag, "retrieveLabels:* response labelList ==> " + labelList.size.toString())
            // For 250 keys: remainder 50 and 2 full batches, so noOfBatches is 3. For 200 keys:
            // remainder 0 and noOfBatches is 2.
            val remainderValue = labelList.size % 100
            var labelListCount = labelList.size / 100
            var noOfBatches = labelListCount
            if (remainderValue != 0) {
                noOfBatches += 1
            }
            // The first slice ends at min(100, size). The last-slice size is 100 when size is an
            // exact multiple, otherwise the remainder. This keeps apiCall's final window ending
            // exactly at size, e.g. 200..250 for 250 keys.
            apiCall(labelList, 0, minOf(100, labelList.size), 100, noOfBatches, if (remainderValue == 0) 100 else remainderValue)
        }
    }
}

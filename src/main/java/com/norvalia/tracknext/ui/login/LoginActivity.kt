/*
 * Runs the sign-in screen. It builds the form, checks input locally, and sends login, password
 * reset, contact confirmation, disclaimer and auto-start confirmations to loginViewModel as
 * LoginActions, then reacts to the LiveData it observes. onCreate asks for phone-state and
 * location permissions unless launched with FROM=LOGOUT, then calls initUiElements, which must run
 * before onResume because onResume reads disclaimerDialog. Errors on loginResult map a few fixed
 * codes to dialogs or a snackbar, and successes lead through a Firebase chat sign-in or a
 * fetched-data signal to DashboardActivity. While a request runs, disableUIElements and an
 * indefinite loading snackbar lock the form, and enableUIElements releases both.
 */
package com.norvalia.tracknext.ui.login

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.R.id as TrackNextId
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.ui.accountExpiry.AccountExpiryActivity
import com.norvalia.tracknext.ui.browser.BrowserActivity
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Hilt generates Hilt_LoginActivity as the base class, which performs injection so that
 * viewModels() can supply LoginPresenter.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Assigned near the end of initUiElements. onResume reads isShowing on it, so any path that
     * resumes without initUiElements having run would throw UninitializedPropertyAccessException.
     */
    private lateinit var disclaimerDialog: Dialog
    /**
     * Captured in initUiElements. onWindowFocusChanged dereferences it with !!, so it relies on
     * initUiElements having run before the first focus gain.
     */
    private var decorView: View? = null

    /**
     * Local mirror of loginViewModel.isDisclaimerPopupShown. It stays false until that LiveData
     * delivers true, so onResume keeps offering the disclaimer until then.
     */
    private var isDisclaimerShown = false
    /**
     * Local mirror of loginViewModel.isMIAUtoStartPopupShown. It gates the auto-start dialog both
     * in onResume and right after the disclaimer is accepted.
     */
    private var isMIAUtoStartPopupShown = false

    /**
     * The loading snackbar currently shown with LENGTH_INDEFINITE. enableLoadingView replaces it
     * and disableLoadingView dismisses it, but the reference itself is kept.
     */
    private var loadingSnackBar: Snackbar? = null

    private val _tag = LoginActivity::class.java.simpleName

    /**
     * Request code given to requestPermissions in checkAppPermissionForMarshmallow and matched
     * again in onRequestPermissionsResult.
     */
    private val _permissionAll = 101
    /**
     * Activation token taken from a deep link whose type is "activate". It stays empty otherwise
     * and is sent with every reset-password request.
     */
    private var deepLinkToken = ""
    /**
     * Human-readable total RAM from getMemoryInfo, for example "3.73 GB". It is only logged.
     */
    private var ramSize = ""

    /**
     * Scoped to this activity, so the presenter and its LiveData survive configuration changes
     * while the views are rebuilt.
     */
    val loginViewModel: LoginPresenter by viewModels()
    /**
     * Created lazily on the first key-up event and reused afterwards.
     */
    private var loggerUtility: LoggerUtility? = null
    var trackNextApplication: TrackNextApplication? = null
        private set

    /**
     * On a Back key-down, onBackPressed (which finishes the activity) runs here, and the event
     * still reaches super at the end of the try block. Key-up events may be consumed by the logger
     * instead.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return try {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        //Manual button is pressed
                        onBackPressed()
                    }
                }
                KeyEvent.ACTION_UP -> {
                    if (loggerUtility == null)
                        loggerUtility = LoggerUtility()
                    // When DEBUG_SHOW_LOG is off, the value from resetCounter becomes the result
                    // and super.dispatchKeyEvent is skipped for this key-up. With it on, the event
                    // falls through to normal dispatch.
                    if (!LoggerUtility.DEBUG_SHOW_LOG)
                        return loggerUtility!!.resetCounter(event.keyCode)
                }
            }
            super.dispatchKeyEvent(event)
        } catch (e: Exception) {
            // Any failure is reported to Crashlytics, and the event is then dispatched normally,
            // so a logging problem does not drop the key.
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * Asks the presenter to detach its location listener once the activity is destroyed. A failure
     * is only logged as a warning.
     */
    public override fun onDestroy() {
        super.onDestroy()
        try {
            loginViewModel.handleUserAction(LoginActions.ActionRemoveLocationListener)
        } catch (e: Exception) {
            LoggerUtility.w(_tag, e.message)
        }
    }

    /**
     * Reapplies immersive full-screen flags on every focus gain. hideSoftButtons replaces them
     * with a smaller set, and dialogs take focus away, so the full set returns when this window is
     * focused again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            decorView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Order matters here: trackNextApplication is set before any listener can call trackEvent,
     * permissions are requested before the form exists, and initUiElements both sets the content
     * view and creates disclaimerDialog, which onResume needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtility.e(_tag, "Open_$_tag")
        trackNextApplication = application as TrackNextApplication
        // Computed once per creation and used only for the log line below.
        ramSize = getMemoryInfo(this)
        LoggerUtility.e(_tag, "ramSize: $ramSize")
        verifyAppPermissions()
        initUiElements()
    }

    /**
     * On API 23 and above, requests permissions unless the launching intent has FROM equal to
     * "LOGOUT", compared ignoring case. For example, FROM=logout skips the request, while
     * FROM=RESET_PASSWORD or no FROM extra triggers it. Failures are logged.
     */
    fun verifyAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (intent != null) {
                    if (intent.hasExtra("FROM")) {
                        // A FROM extra that is present but not a String yields null here, and null
                        // does not equal "LOGOUT", so permissions are still requested.
                        if (!intent.getStringExtra("FROM").equals("LOGOUT", ignoreCase = true))
                            checkAppPermissionForMarshmallow()
                    } else
                        checkAppPermissionForMarshmallow()
                } else
                    checkAppPermissionForMarshmallow()
            } catch (e: Exception) {
                LoggerUtility.e(_tag, e.message)
            }

        }
    }

    /**
     * Runs after initUiElements on every return to the screen, so these prompts can reappear each
     * time until their view-model flags turn true.
     */
    override fun onResume() {
        super.onResume()

        // Logs a screen_view analytics event on each resume, not just on first creation.
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", CommonUtility.getScreenName(_tag, this))

        // Until the disclaimer is confirmed, it is the only prompt. The isShowing check keeps
        // repeated resumes from calling show again on an already visible dialog.
        if (!isDisclaimerShown) {
            if (!disclaimerDialog.isShowing) showDisclaimer()
        } else {
            // Once the disclaimer is confirmed, the auto-start prompt appears while its flag is
            // false and the security app package is installed. The battery checks below then run
            // on every resume.
            if (!isMIAUtoStartPopupShown && isMISecurityAppInstalled()) {
                showMIAutoStartSettingDialog()
            }
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            // Power-save mode takes priority over the optimization check. With power-save on, the
            // dialog is offered with that title; otherwise, on API 23 and above, it is offered
            // only when the package is not exempt from battery optimizations. showBatteryDialog
            // itself returns early below API 23, so on API 21–22 nothing is shown.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (pm.isPowerSaveMode) {
                    showBatteryDialog("Power Saver Mode")
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !pm.isIgnoringBatteryOptimizations(packageName)) {
                    LoggerUtility.e(_tag, "Battery_Optimization_Setting")
                    showBatteryDialog("Battery Optimization Setting")
                }
            }
        }
    }

    /**
     * Only logs the grant state of each result. Nothing else in this class reacts to the outcome,
     * and any exception is printed in debug builds and reported to Crashlytics.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        try {
            LoggerUtility.e(_tag, "onRequestPermissionsResult :-$requestCode")

            // Only _permissionAll is handled, and other request codes are ignored. An empty
            // grantResults array, which happens when the request is interrupted, logs a denial.
            when (requestCode) {
                _permissionAll -> {
                    if (grantResults.isNotEmpty()) {
                        for (i in grantResults.indices) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                LoggerUtility.i(_tag, "Permissions granted")
                            } else {
                                LoggerUtility.i(_tag, "Permissions denied")
                            }
                        }
                        LoggerUtility.i(_tag, "Permissions granted")
                    } else {
                        LoggerUtility.i(_tag, "Permissions denied")
                    }
                }
            }
        } catch (stackOverflowError: StackOverflowError) {
            // StackOverflowError is an Error, not an Exception, so it needs its own catch. Both
            // branches print the trace only when DEBUG_SHOW_LOG is on and always report to
            // Crashlytics.
            if (LoggerUtility.DEBUG_SHOW_LOG)
                stackOverflowError.printStackTrace()

            FirebaseCrashlytics.getInstance().log(stackOverflowError.message!!)
            FirebaseCrashlytics.getInstance().recordException(stackOverflowError)
        } catch (e: Exception) {
            if (LoggerUtility.DEBUG_SHOW_LOG)
                e.printStackTrace()

            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Lets the default back handling run, then finishes explicitly so the login screen leaves the
     * back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Appends R.string.TM to the short name and shrinks the two characters right after the name to
     * a quarter size in superscript. For a 9-character name the spans cover indices 9 to 11.
     * R.string.TM needs at least two characters, or setSpan throws IndexOutOfBoundsException.
     */
    fun getAppName(): SpannableStringBuilder {
        val ssBuilder = SpannableStringBuilder(getString(R.string.short_app_name) + getString(R.string.TM))
        val superscriptSpan = SuperscriptSpan()
        ssBuilder.setSpan(superscriptSpan, getString(R.string.short_app_name).length, getString(R.string.short_app_name).length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssBuilder.setSpan(RelativeSizeSpan(0.25f), getString(R.string.short_app_name).length, getString(R.string.short_app_name).length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssBuilder
    }

    /**
     * Shows a long, non-loading snackbar anchored to the root layout. It is separate from
     * loadingSnackBar and does not replace it.
     */
    fun errorOccurred(message: String) {
        SnackBarBuilder.make(this, findViewById<RelativeLayout>(TrackNextId.login_parent_layout), message,
                SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.BOTTOM, Snackbar.LENGTH_LONG).builderToast()
    }

    /**
     * Must run exactly once, after the application reference is set. setContentView comes before
     * every findViewById, and the observers at the end are registered only after the intent extras
     * are handled.
     */
    fun initUiElements() {
        decorView = window.decorView
        setContentView(R.layout.activity_login)
        // Tapping any empty area of the root layout hides the soft keyboard.
        findViewById<RelativeLayout>(TrackNextId.login_parent_layout).setOnClickListener { CommonUtility.hideSoftKeyBoard(this@LoginActivity) }
        findViewById<TextView>(TrackNextId.tvAppName).text = getAppName()
        findViewById<TextInputEditText>(TrackNextId.et_userName).addTextChangedListener(object : TextWatcher {

            // Any edit to the username clears both the error text and the error slot, so a message
            // set by errorUsername disappears as soon as the user types.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // reset username field
                findViewById<TextInputLayout>(TrackNextId.til_username).error = null
                // reset errorUsername message
                findViewById<TextInputLayout>(TrackNextId.til_username).isErrorEnabled = false

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Same clearing for the password field, so a message set by errorPassword disappears on
        // the next edit.
        findViewById<TextInputEditText>(TrackNextId.et_password).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(TrackNextId.til_password).error = null
                findViewById<TextInputLayout>(TrackNextId.til_password).isErrorEnabled = false

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // The keyboard's Done action on the password field reuses the login button's click
        // handler, including validation. Returning true consumes the action, and other actions
        // return false for default handling.
        findViewById<TextInputEditText>(TrackNextId.et_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<Button>(TrackNextId.b_Login).callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Every toggle is tracked. Checking with an empty password shows an error and unchecks the
        // box again, and that reset re-enters this listener through the else branch, which clears
        // the already empty field and tracks a second event. Unchecking at any time clears the
        // password.
        findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).setOnCheckedChangeListener { _, isChecked ->
            trackNextApplication!!.trackEvent("Login", "LoginActivity", "Remember Me", 1)
            if (isChecked) {
                val password = findViewById<TextInputEditText>(TrackNextId.et_password)
                if (password.text.toString().isEmpty()) {
                    errorOccurred("Mandatory(*) are required")
                    findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).isChecked = false
                }
            } else {
                findViewById<TextInputEditText>(TrackNextId.et_password).setText("")
            }
        }

        // Locks the form and shows the loading snackbar before validating. If validation fails,
        // errorUsername or errorPassword calls enableUIElements, which also dismisses the
        // snackbar. If it passes, the form stays locked until loginResult delivers an outcome.
        findViewById<Button>(TrackNextId.b_Login).setOnClickListener {
            enableLoadingView(getString(R.string.please_wait_dialog))
            disableUIElements()
            trackNextApplication!!.trackEvent("Login", "LoginActivity", "Login", 1)
            val userName = findViewById<TextInputEditText>(TrackNextId.et_userName).text.toString()
            val password = findViewById<TextInputEditText>(TrackNextId.et_password).text.toString()
            // The fields are read again inside the branch and shadow the outer values. The
            // remember-me state goes with the credentials so the presenter can decide whether to
            // store them.
            if (isCredentialValid(userName, password)) {
                val isChecked = findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).isChecked
                val userName = findViewById<TextInputEditText>(TrackNextId.et_userName).text.toString()
                val password = findViewById<TextInputEditText>(TrackNextId.et_password).text.toString()

                loginViewModel.handleUserAction(LoginActions.ActionLogin(userName, password, isChecked))
            }
        }

        // The forgot-password text is underlined across its whole length by
        // formattedForgotPasswordText.
        findViewById<TextView>(TrackNextId.tvForgotPassword).text = formattedForgotPasswordText

        // Validates only the username. The literal "null" is passed as the password just to get
        // past the non-empty check. On success the form is locked and the request carries
        // deepLinkToken, which is empty unless an activation deep link set it.
        findViewById<TextView>(TrackNextId.tvForgotPassword).setOnClickListener {
            val userName = findViewById<TextInputEditText>(TrackNextId.et_userName).text.toString()
            if (isCredentialValid(userName, "null")) {
                enableLoadingView("Processing...")
                disableUIElements()
                // The progress bar next to the link is hidden again by enableUIElements or by the
                // dialog callbacks that follow the result.
                findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.VISIBLE
                trackNextApplication!!.trackEvent("Login", "LoginActivity", "Set/Reset Password", 1)
                loginViewModel.handleUserAction(LoginActions.ActionResetPassword(findViewById<TextInputEditText>(TrackNextId.et_userName).text.toString(),
                        deepLinkToken))

            }
        }

        // Filled once when the screen is built, using the device's current calendar year.
        findViewById<TextView>(TrackNextId.tv_copyright).text = copyrightText

        // Opens BrowserActivity with webviewtype "termsNconditions". The same pattern with
        // "privacypolicy" follows below and is repeated inside the disclaimer dialog.
        findViewById<TextView>(TrackNextId.tv_terms_and_condition).setOnClickListener {
            val intent = Intent(this@LoginActivity, BrowserActivity::class.java)
            val bundle = Bundle()
            bundle.putString("webviewtype", "termsNconditions")
            intent.putExtras(bundle)
            CommonUtility.startActivityFromDown(this@LoginActivity, intent)
        }

        findViewById<TextView>(TrackNextId.tv_policy).setOnClickListener {
            val intent = Intent(this@LoginActivity, BrowserActivity::class.java)
            val bundle = Bundle()
            bundle.putString("webviewtype", "privacypolicy")
            intent.putExtras(bundle)
            CommonUtility.startActivityFromDown(this@LoginActivity, intent)
        }

        // intent from Reset Password Activity
        if (intent != null) {
            // Handles launches that carry FROM. Registering the observers after this block still
            // works, because LiveData delivers its latest value to an observer once that observer
            // becomes active.
            if (intent.hasExtra("FROM")) {
                if (intent.extras!!.getString("FROM") == "RESET_PASSWORD") {
                    // Status 200 pre-fills both fields and clicks Login programmatically, so
                    // sign-in starts right away through the normal validation path. Any other
                    // status only restores the forgot-password link to its enabled,
                    // primary-coloured state.
                    if (intent!!.extras!!.getInt("status") == 200) {
                        findViewById<TextInputEditText>(TrackNextId.et_userName).setText(intent.extras!!.getString("userName"))
                        findViewById<TextInputEditText>(TrackNextId.et_password).setText(intent.extras!!.getString("password"))
                        findViewById<Button>(TrackNextId.b_Login).callOnClick()
                    } else {
                        findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.INVISIBLE
                        findViewById<TextView>(TrackNextId.tvForgotPassword).isEnabled = true
                        findViewById<TextView>(TrackNextId.tvForgotPassword).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                    }
                } else if ("deeplink" == intent.extras!!.getString("FROM")) {
                    findViewById<TextInputEditText>(TrackNextId.et_userName).setText(intent.extras!!.getString("username"))
                    findViewById<TextView>(TrackNextId.tvForgotPassword).text = getString(R.string.set_password)
                    if ("activate" == intent.extras!!.getString("type")) {
                        if (!intent.extras!!.getString("token").isNullOrEmpty()) {
                            deepLinkToken = intent.extras!!.getString("token") ?: ""
                            loginViewModel.handleUserAction(LoginActions.ActionUpdateDeliveryMediumDeviceDetails(deepLinkToken))
                        }
                    }
                }
            }
        }

        // Initialize Disclaimer Dialog
        disclaimerDialog = AlertDialogs.showCustomDialog(this, R.layout.disclaimer_popup)

        // LiveData Observers
        loginViewModel.loginResult.observe(this, Observer { loginResult ->
            loginResult.errorString?.let {
                // A few fixed error codes open specific screens or dialogs: mandatory update,
                // phone permission, and account expiry. Any other string is shown as a snackbar
                // message.
                when (it) {
                    "ISAPPUPDATEMANDATORY" -> showUpdateDialog()
                    "permission_denied" -> showDialogForImeiPermission()
                    "isAccountExpired" -> callTransparentScreen()
                    else -> errorOccurred(it)
                }

                // Runs after every error string, so each failure dismisses the loading snackbar
                // and unlocks the form.
                disableLoadingView()
                enableUIElements()
            }
            // Success results arrive in steps. Some variants lead to navigation or dialogs, and
            // some only fill in fields.
            loginResult.success?.let {
                when (it) {
                    is LoginSuccess.Login -> {
                        // Login hands the chat credentials to createAndSignFirebaseChat. Inside
                        // that method, the dashboard opens only after a successful Firebase
                        // sign-in.
                        createAndSignFirebaseChat(it.chatId, it.password, it.firebaseAuth)
                    }
                    // AllDataFetched leads straight to the dashboard, and goToDashboard finishes
                    // this activity.
                    LoginSuccess.AllDataFetched -> {
                        disableLoadingView()
                        goToDashboard()
                    }
                    is LoginSuccess.ContactConfirmation -> {
                        // The loading snackbar is dismissed before the dialog, but the form stays
                        // disabled until the dialog's buttons decide.
                        disableLoadingView()
                        showContactConfirmationDialog(it)
                    }
                    is LoginSuccess.LinkConfirmation -> {
                        // As with contact confirmation, the dialog's callbacks decide whether the
                        // form is unlocked.
                        disableLoadingView()
                        showLinkConfirmationDialog(it)
                    }
                    LoginSuccess.ResetPasswordLock -> {

                    }
                    is LoginSuccess.SetRememberedCredentials -> {
                        // setCredentials also ticks remember-me, which fires its listener. With a
                        // non-empty password the box stays checked; with an empty one, the
                        // listener unchecks it and shows the mandatory-field error.
                        setCredentials(it.username, it.password)
                    }
                }
            }
        })
        // The value is a drawable resource id chosen by the presenter.
        loginViewModel.logo.observe(this, Observer {
            findViewById<ImageView>(TrackNextId.imgStaticLogo).setImageResource(it)
        })
        // Keeps the local flag in step for onResume. The disclaimer's OK handler sends the
        // confirmation action whose result arrives here.
        loginViewModel.isDisclaimerPopupShown.observe(this, Observer {
            isDisclaimerShown = it
        })
        // Keeps the auto-start flag in step. It is checked in onResume and after the disclaimer is
        // accepted.
        loginViewModel.isMIAUtoStartPopupShown.observe(this, Observer {
            isMIAUtoStartPopupShown = it
        })
    }

    /**
     * Rebuilt on each read. The six keys repeat the group titles that showDisclaimer passes
     * alongside this map. A HashMap keeps no insertion order, so any display order has to come
     * from that list. Each value is a one-element list holding the whole bulleted text.
     */
    val disclaimerData: HashMap<String, List<String>>
        get() {
            val disclaimerMap = HashMap<String, List<String>>()
            val deviceInfo = ArrayList<String>()
            deviceInfo.add(getString(R.string.bullet) + " IMEI\n" +
                    getString(R.string.bullet) + " GCM\n" +
                    getString(R.string.bullet) + " Device Id\n\n" +
                    "We use above properties for determining unique users/devices. All such details are secured via encryption.")
            val location = ArrayList<String>()
            location.add(getString(R.string.bullet) + " GPS\n" +
                    getString(R.string.bullet) + " Network\n\n" +
                    "We use location services for determining user's location. It helps in tracking user as well as for checking their availability for planning trips.")
            val camera = ArrayList<String>()
            camera.add("We use camera for capturing proof of deliveries and odometer reading.")
            val phone = ArrayList<String>()
            phone.add(getString(R.string.bullet) + " Phone State\n" + getString(R.string.bullet) + " Call\n" +
                    getString(R.string.bullet) + " Network State\n\n" +
                    "We use above accesses to determine the network provider and its state, allow app users to call customers and determine network state before making outbound API calls.")
            val storage = ArrayList<String>()
            storage.add(getString(R.string.bullet) + " Read\n" + getString(R.string.bullet) + " Write\n\n" +
                    "We store user logs and images captured using camera on the device and read them whenever required.")
            val hardware = ArrayList<String>()
            hardware.add(getString(R.string.bullet) + " Accelerometer - Used for determining user movement\n" +
                    getString(R.string.bullet) + " Bluetooth - Used for connecting external Bluetooth devices")
            disclaimerMap["User & Device Information"] = deviceInfo
            disclaimerMap["Location"] = location
            disclaimerMap["Camera"] = camera
            disclaimerMap["Phone"] = phone
            disclaimerMap["Storage"] = storage
            disclaimerMap["Hardware & Sensors"] = hardware
            return disclaimerMap
        }

    /**
     * Computed on each read from the device calendar, so the year shown follows the device clock.
     */
    val copyrightText: String
        get() {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            return "\u00A9 $year Fleetco Systems Ltd"
        }

    /**
     * Delegates the mandatory-update dialog to CommonUtility, passing this screen's tag.
     */
    fun showUpdateDialog() {
        CommonUtility.showUpdateDialog(_tag, this)
    }

    /**
     * Used when the presenter returns remembered credentials. Setting the text fires the
     * TextWatchers, which clear any field errors.
     */
    fun setCredentials(username: String, password: String) {
        findViewById<TextInputEditText>(TrackNextId.et_userName).setText(username)
        findViewById<TextInputEditText>(TrackNextId.et_password).setText(password)
        findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).isChecked = true
    }

    /**
     * Checks the username first and returns at the first empty field, so only one error is shown
     * at a time. For example, ("", "") marks only the username. Both error helpers also unlock the
     * form.
     */
    fun isCredentialValid(username: String, password: String): Boolean {
        if (TextUtils.isEmpty(username)) {
            val error = getString(R.string.username_is_empty_hint)
            errorUsername(error)
            return false
        }
        if (TextUtils.isEmpty(password)) {
            val error = getString(R.string.password_is_empty_hint)
            errorPassword(error)
            return false
        }
        return true
    }

    /**
     * Unlocks the form first, which also dismisses the loading snackbar, so a failed validation
     * after a Login tap leaves the form usable.
     */
    fun errorUsername(errorMessage: String) {
        enableUIElements()
        findViewById<TextInputLayout>(TrackNextId.til_username).isErrorEnabled = true
        findViewById<TextInputLayout>(TrackNextId.til_username).error = errorMessage
    }

    /**
     * Unlocks the form and shows the message under the password field. The password TextWatcher
     * clears it on the next edit.
     */
    fun errorPassword(errorMessage: String) {
        enableUIElements()
        findViewById<TextInputLayout>(TrackNextId.til_password).isEnabled = true
        findViewById<TextInputLayout>(TrackNextId.til_password).error = errorMessage
    }

    /**
     * Any snackbar already showing is dismissed, then a new one with the given message is shown
     * and kept in loadingSnackBar.
     */
    fun enableLoadingView(message: String) {
        if (null != loadingSnackBar) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
        // Hides the system bars before showing the snackbar at the bottom.
        hideSoftButtons()
        loadingSnackBar = SnackBarBuilder.make(this, findViewById<RelativeLayout>(TrackNextId.login_parent_layout), message,
                SnackBarBuilder.SnackType.LOADING,
                SnackBarBuilder.SnackPosition.BOTTOM, Snackbar.LENGTH_INDEFINITE).builder()
        // Stored so that disableLoadingView and later calls here can dismiss it, since
        // LENGTH_INDEFINITE never times out.
        loadingSnackBar!!.show()
    }

    /**
     * Assigns the whole flag set, which drops the stable-layout and immersive-sticky flags set in
     * onWindowFocusChanged until the window next gains focus.
     */
    fun hideSoftButtons() {
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Does nothing when no snackbar was ever created or it is already hidden. The stale reference
     * is kept.
     */
    fun disableLoadingView() {
        if (null != loadingSnackBar) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
    }

    /**
     * Dismisses the loading snackbar, re-enables every input, and hides the resend progress bar.
     * Failures, such as views missing from the layout, are reported to Crashlytics.
     */
    fun enableUIElements() {
        disableLoadingView()
        try {
            findViewById<TextInputEditText>(TrackNextId.et_userName).isEnabled = true
            findViewById<TextInputEditText>(TrackNextId.et_password).isEnabled = true
            findViewById<Button>(TrackNextId.b_Login).isEnabled = true
            findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.INVISIBLE
            findViewById<TextView>(TrackNextId.tvForgotPassword).isEnabled = true
            findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).isEnabled = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Leaves the snackbar and the resend progress bar alone, so callers show their own loading
     * state. It is the counterpart of enableUIElements.
     */
    fun disableUIElements() {
        try {
            findViewById<TextInputEditText>(TrackNextId.et_userName).isEnabled = false
            findViewById<TextInputEditText>(TrackNextId.et_password).isEnabled = false
            findViewById<Button>(TrackNextId.b_Login).isEnabled = false
            findViewById<AppCompatCheckBox>(TrackNextId.cb_remember_me).isEnabled = false
            findViewById<TextView>(TrackNextId.tvForgotPassword).isEnabled = false
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().log(exception.message!!)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    /**
     * Fills the dialog created in initUiElements and shows it. The key listener returns false for
     * every key, so all key events fall through to the dialog's default handling.
     */
    fun showDisclaimer() {
        val title = disclaimerDialog.findViewById<TextView>(R.id.tv_add_order)
        val elvUsage = disclaimerDialog.findViewById<ExpandableListView>(R.id.elvUsage)
        val tvPrivacy = disclaimerDialog.findViewById<TextView>(R.id.tvPrivacy)
        val btn = disclaimerDialog.findViewById<Button>(R.id.apply_button)
        title.text = ("Here's an overview of how " + getString(R.string.short_app_name) +
                " uses your info to provide you a seamless experience")
        disclaimerDialog.setOnKeyListener { _, _, _ -> false }
        try {
            tvPrivacy.setOnClickListener {
                val intent = Intent(this@LoginActivity, BrowserActivity::class.java)
                val bundle = Bundle()
                bundle.putString("webviewtype", "privacypolicy")
                intent.putExtras(bundle)
                CommonUtility.startActivityFromDown(this@LoginActivity, intent)
            }
            // Dismisses the dialog, tracks the tap, and reports the confirmation. The auto-start
            // prompt is checked right away, since onResume does not run again just because a
            // dialog closed.
            btn.setOnClickListener {
                disclaimerDialog.dismiss()
                trackNextApplication!!.trackEvent("Login", "Disclaimer PopUp", "OK", 1)
                loginViewModel.handleUserAction(LoginActions.ActionDisclaimerConfirmed)

                if (!isMIAUtoStartPopupShown && isMISecurityAppInstalled()) {
                    showMIAutoStartSettingDialog()
                }
            }
            // The group titles are passed in the same order they appear in this list. They must
            // match the keys written in disclaimerData for each group to find its text.
            val adapter = DisclaimerAdapter(this@LoginActivity, listOf("User & Device Information",
                    "Location", "Camera", "Phone", "Storage", "Hardware & Sensors"), disclaimerData)
            elvUsage.setAdapter(adapter)
            disclaimerDialog.show()
        } catch (e: Exception) {
            // Any failure while wiring or showing the dialog is printed only, and the screen stays
            // without the disclaimer until the next resume.
            LoggerUtility.PrintTrace(e)
        }

    }

    /**
     * Returns true when getPackageInfo finds the security-center package. Any exception, including
     * the package not being found, yields false.
     */
    fun isMISecurityAppInstalled(): Boolean {
        val pm: PackageManager = packageManager
        return try {
            pm.getPackageInfo("com.miui.securitycenter", 1)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The cancel and OK taps are tracked separately. Only OK opens the settings screen and tells
     * the presenter the prompt was handled, so a cancel lets the prompt return on a later resume.
     */
    fun showMIAutoStartSettingDialog() {
        AlertDialogs.showAlertDialogForMiSetting(this, "Enable Autostart",
                "Please enable the Autostart setting for Fleetco Driver App  ", -1,
                "Cancel", "Open Settings", object : DialogOkClickListener {

            override fun onCancelled() {
                trackNextApplication!!.trackEvent("Login- Enable Autostart for Redmi Dialog -  DISCLAIMER SHOWN", _tag, "Cancel Clicked", 1)
            }

            override fun onOKClick() {
                trackNextApplication!!.trackEvent("Login- Enable Autostart for Redmi Dialog - DISCLAIMER SHOWN", _tag, "Ok Clicked", 1)
                openAutoStartLocation()
                loginViewModel.handleUserAction(LoginActions.ActionAutoStartMISettingConfirmed)
            }
        })
    }

    /**
     * Starts the auto-start management screen only when Build.BRAND matches, ignoring case. On any
     * other brand the OK tap opens nothing, though the presenter is still notified by the caller.
     */
    fun openAutoStartLocation() {
        if (Build.BRAND.equals("xiaomi", ignoreCase = true)) {
            val intent = Intent()
            intent.component = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            startActivity(intent)
        }
    }

    /**
     * The type string is used both as the dialog title and inside the message. For example, "Power
     * Saver Mode" gives that title and the message "Please disable Power Saver Mode setting for
     * …". Below API 23 nothing is shown.
     */
    fun showBatteryDialog(type: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialogs.showAlertDialogForMiSetting(this@LoginActivity, type, "Please disable " + type + " setting for Fleetco Driver App  ", -1, "Cancel", "Open Settings", object : DialogOkClickListener {

                override fun onCancelled() {
                    trackNextApplication!!.trackEvent("Login- Enable Autostart for Redmi Dialog", _tag, "Cancel Clicked", 1)
                }

                override fun onOKClick() {
                    openBatteryOptimization()
                }
            })
        }
    }

    /**
     * Opens the system list of battery-optimization exemptions rather than a request for this
     * package alone. Failures to start it are logged.
     */
    fun openBatteryOptimization() {
        try {
            val intent = Intent()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                startActivity(intent)
            }
        } catch (e: Exception) {
            LoggerUtility.e(_tag, e.message)
        }
    }

    /**
     * Divides total RAM by 1024 repeatedly and picks the largest unit whose value exceeds 1, using
     * at most two decimals. For example, 4,000,000,000 bytes gives 3.7253 GB, shown as "3.73 GB".
     * Exactly 1 GB is not above 1, so it shows as "1024 MB".
     */
    fun getMemoryInfo(mContext: Context): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        activityManager.getMemoryInfo(mi) // <- get MemoryInfo for later

        Runtime.getRuntime()
        val totalMemory = mi.totalMem.toDouble()
        val divider = 1024.0
        val kb = totalMemory / divider
        val mb = kb / divider
        val gb = mb / divider
        val tb = gb / divider
        val df = DecimalFormat("#.##")
        val memory = if (tb > 1) {
            df.format(tb) + " " + "TB"
        } else if (gb > 1) {
            df.format(gb) + " " + "GB"
        } else if (mb > 1) {
            df.format(mb) + " " + "MB"
        } else if (kb > 1) {
            df.format(kb) + " " + "KB"
        } else {
            df.format(mi.totalMem) + " " + "Bytes"
        }

        return memory
    }

    fun checkAppPermissionForMarshmallow() {
        // API 29 adds background location to the request. API 30 and above and anything below 29
        // ask for the same three permissions.
        val permissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        // Only permissions not yet granted are requested. When all are granted, no request is made
        // and onRequestPermissionsResult is not called.
        val permissionsToRequest = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this@LoginActivity,
                            permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.size > 0) {
            ActivityCompat.requestPermissions(this@LoginActivity,
                    CommonUtility.StringListToStringArray(permissionsToRequest),
                    _permissionAll)
        }
    }

    /**
     * Shown when the presenter reports "permission_denied". OK opens this app's system details
     * page, where the permission can be granted by hand.
     */
    fun showDialogForImeiPermission() {
        LoggerUtility.i(_tag, "showDialogForImeiPermission")
        AlertDialogs.showSingleButtonAlertDialog(this@LoginActivity, "",
                "Allow " + getString(R.string.app_name) + " to make manage phone calls! (Telephone permission) ", -1,
                getString(R.string.OK), object : DialogOkClickListener {
            override fun onCancelled() {
                trackNextApplication!!.trackEvent("IMEI permission Dialog", _tag, "Cancel Clicked", 1)
            }

            override fun onOKClick() {
                trackNextApplication!!.trackEvent("IMEI permission Dialog", _tag, "Ok Clicked", 1)
                val i = Intent()
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                i.data = Uri.fromParts("package", packageName, null)
                startActivity(i)
            }
        })
    }

    /**
     * Opens the dashboard in a new task with ENTRY_FROM set. FROM=CHAT is forwarded only when this
     * activity was launched with FROM equal to "chat", ignoring case. finish() removes the login
     * screen so Back cannot return to it.
     */
    fun goToDashboard() {
        LoggerUtility.e(_tag, "goToDashboard")
        val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ENTRY_FROM", LoginActivity::class.java.simpleName)
        try {
            if (getIntent() != null && getIntent().extras != null && getIntent().extras!!.containsKey("FROM")
                    && !TextUtils.isEmpty(getIntent().extras!!.getString("FROM")) && "chat".equals(getIntent().extras!!.getString("FROM"), ignoreCase = true)) {
                intent.putExtra("FROM", "CHAT")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }

        CommonUtility.startActivity(this@LoginActivity, intent)
        finish()
    }

    /**
     * Tries to create the chat account first. Creation failure, for example an existing account,
     * falls back to sign-in, and only a successful sign-in opens the dashboard. The listeners are
     * bound to this activity, so their callbacks stop once it stops.
     */
    fun createAndSignFirebaseChat(email: String, password: String, firebaseAuth: FirebaseAuth) {
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this@LoginActivity) { task ->
            if (task.isSuccessful) {
                LoggerUtility.e("firebase", "createUserWithEmail:success")
                firebaseAuth.currentUser
            } else {
                // the account already exists or could not be created, so sign in instead
                LoggerUtility.e("firebase", "createUserWithEmail:failure", task.exception)
                // A failed sign-in is only logged here, and the form state is left as it was.
                firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this) {
                    if (it.isSuccessful) {
                        LoggerUtility.e("firebase", "signinUserWithEmail:success")
                        it.result!!.user
                        goToDashboard()
                    } else {
                        LoggerUtility.e("firebase", "signinUserWithEmail:failure", it.exception)
                    }
                }
            }
        }
    }

    /**
     * Cancel unlocks the form. OK turns the link into a greyed-out, disabled "resend" label with
     * the progress bar showing, then restores it after a delay.
     */
    fun showLinkConfirmationDialog(linkConfirmation: LoginSuccess.LinkConfirmation) {
        AlertDialogs.showSingleButtonAlertDialog(this@LoginActivity, linkConfirmation.title,
                linkConfirmation.message, -1, getString(R.string.OK), object : DialogOkClickListener {
            override fun onCancelled() {
                enableUIElements()
            }

            override fun onOKClick() {
                disableLoadingView()
                findViewById<TextView>(TrackNextId.tvForgotPassword).text = getString(R.string.resend_link)
                findViewById<TextView>(TrackNextId.tvForgotPassword).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.warm_grey))
                findViewById<TextView>(TrackNextId.tvForgotPassword).isEnabled = false
                findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.VISIBLE
                // Handler() with no argument binds to the current thread's looper, which is the
                // main thread in this callback, so the delayed block can touch views.
                val handler = Handler()
                // The 30000 ms delay keeps resend blocked for 30 seconds. The isFinishing check
                // and the empty catch keep a late run from touching a closing screen.
                handler.postDelayed({
                    try {
                        if (!this@LoginActivity.isFinishing) {
                            findViewById<TextView>(TrackNextId.tvForgotPassword).setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.colorPrimaryDark))
                            findViewById<TextView>(TrackNextId.tvForgotPassword).isEnabled = true
                            findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.INVISIBLE
                        }
                    } catch (ignored: Exception) {
                    }
                }, 30000)
            }
        })
    }

    /**
     * Cancel hides the progress bar and unlocks the form. Confirm keeps the form disabled, shows a
     * new loading message, and sends the username and phone number. The next loginResult then
     * unlocks the form or moves on.
     */
    fun showContactConfirmationDialog(contactConfirmation: LoginSuccess.ContactConfirmation) {
        AlertDialogs.showAlertDialog(this@LoginActivity, contactConfirmation.title,
                contactConfirmation.message, -1,
                getString(R.string.Cancel), getString(R.string.CONFIRM), object : DialogOkClickListener {
            override fun onCancelled() {
                findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.INVISIBLE
                enableUIElements()
            }

            override fun onOKClick() {
                findViewById<ProgressBar>(TrackNextId.pbResendLink).visibility = View.INVISIBLE
                disableLoadingView()
                // enableLoadingView dismisses any visible snackbar itself, so the call above only
                // makes sure nothing stays on screen.
                enableLoadingView("Sending link...")
                loginViewModel.handleUserAction(LoginActions.ActionContactConfirmation(contactConfirmation.username, contactConfirmation.phoneNumber))
            }
        })
    }

    /**
     * Rebuilt on each read, with a single underline spanning the whole forgot-password string.
     */
    val formattedForgotPasswordText: SpannableStringBuilder
        get() {
            val forgotPasswordTxt = getString(R.string.forgot_password)
            val spanForgotPassword = SpannableStringBuilder(forgotPasswordTxt)
            val underlineSpanForgotPassword = UnderlineSpan()
            spanForgotPassword.setSpan(underlineSpanForgotPassword, 0, forgotPasswordTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanForgotPassword
        }

    /*Expiry Account in Transparent Screen*/
    fun callTransparentScreen() {
        // Opens the expiry screen in a new task without finishing this activity, so the login
        // screen stays underneath it. The error branch then dismisses loading and unlocks the
        // form.
        val intent = Intent(this, AccountExpiryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object
}

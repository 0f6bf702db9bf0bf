/*
 * Runs the screen where a user sets a new password from a reset link, and forwards the request to
 * a presenter. The token and username come from the launching intent's extras, both in onCreate
 * and in onNewIntent. initUiElements then inflates the layout, binds the views and installs the
 * click and text listeners. It also subscribes to the presenter's response LiveData, whose type
 * string decides whether to show a field error, a snackbar, the settings dialog or a redirect to
 * LoginActivity. While a request runs, the inputs are disabled and an indefinite loading snackbar
 * shows; each response path dismisses it.
 */
package com.norvalia.tracknext.ui.passwordReset

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.login.LoginActivity
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity; the presenter is obtained lazily through viewModels(), so it is
 * first created when initUiElements asks it for the client id.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    /**
     * Set in initUiElements and read by onWindowFocusChanged, which therefore relies on
     * initUiElements having run in onCreate first.
     */
    private var decorView: View? = null

    /**
     * Holds the system UI flags that were in effect just before hideSoftButtons replaced them.
     */
    private var mSystemVisibilty: Int = 0

    /**
     * Created lazily on the first key-up event in dispatchKeyEvent and reused afterwards.
     */
    private var loggerUtility: LoggerUtility? = null

    private val _tag: String = ResetPasswordActivity::class.java.simpleName

    /**
     * Scoped with viewModels(), so the same presenter instance survives configuration changes
     * while this activity stays alive.
     */
    val resetPasswordViewModel: ResetPasswordPresenter by viewModels()

    private lateinit var trackNextApp: TrackNextApplication

    /**
     * Kept so that a later enableLoadingView or disableLoadingView can dismiss the currently shown
     * loading snackbar.
     */
    private var loadingSnackBar: Snackbar? = null

    /**
     * Stays null unless the intent carried both the username and token extras; a null token makes
     * the reset click fall into its error path.
     */
    private var deeplinkToken: String? = null

    private var deeplinkUsername: String? = null


    /**
     * The lateinit views are bound in initUiElements, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  etConfirmPassword :EditText

    private lateinit var  etPassword : EditText

    private lateinit var  etUserName : EditText

    private lateinit var  btnResetpassword : Button

    private lateinit var  login_parent_layout : RelativeLayout

    private lateinit var  tvAppName : TextView

    private lateinit var  imgStaticLogo : ImageView

    private lateinit var  til_username : TextInputLayout

    private lateinit var  til_password : TextInputLayout

    private lateinit var  til_confirmPassword : TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtility.e(_tag, "Open_$_tag")

        // Both extras must be present; if either is missing, neither field is assigned.
        if (intent != null && intent.hasExtra(FIELD_USERNAME) && intent.hasExtra(FIELD_TOKEN)) {
            deeplinkToken = intent.extras!!.getString(FIELD_TOKEN)
            deeplinkUsername = intent.extras!!.getString(FIELD_USERNAME)
        }

        // trackNextApp is assigned after this call, which is enough because the listeners
        // installed here only read it when the user clicks.
        initUiElements()
        trackNextApp = application as TrackNextApplication
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls, including the username check inside
        // initUiElements, see the new link rather than the intent that first started the activity.
        setIntent(intent)
        if (getIntent() != null && getIntent().hasExtra(FIELD_USERNAME) && getIntent().hasExtra(
                FIELD_TOKEN
            )
        ) {
            // The values are replaced only when the new intent carries both extras; otherwise the
            // token from the earlier link is kept.
            deeplinkToken = getIntent().extras!!.getString(FIELD_TOKEN)
            deeplinkUsername = getIntent().extras!!.getString(FIELD_USERNAME)
        }
        // Inflates the layout again, so the fields are rebound to fresh, empty views.
        initUiElements()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The immersive sticky flags are reapplied every time the window regains focus, because
        // dialogs or the settings screen can bring the system bars back.
        if (hasFocus)
            decorView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun initUiElements() {
        decorView = window.decorView

        setContentView(R.layout.activity_reset_password)

        etConfirmPassword = findViewById(R.id.et_confirmPassword)
        etPassword = findViewById(R.id.et_password)
        etUserName = findViewById(R.id.et_userName)
        btnResetpassword = findViewById(R.id.b_resetPassword)
        login_parent_layout = findViewById(R.id.login_parent_layout)
        tvAppName = findViewById(R.id.tvAppName)
        imgStaticLogo = findViewById(R.id.imgStaticLogo)
        til_username = findViewById(R.id.til_username)
        til_password = findViewById(R.id.til_password)
        til_confirmPassword = findViewById(R.id.til_confirmPassword)

        // Only the IME Done action is consumed; any other action returns false, so the default
        // editor handling still runs.
        etConfirmPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClick()
                    handled = true
                }
                return handled
            }
        })

        // Installs the button listener; the name notwithstanding, no reset request is sent here.
        onClick()
        addListeners()

        // App name followed by a small superscript trademark sign
        val appName = SpannableStringBuilder(getString(R.string.short_app_name) + getString(R.string.TM))
        // Both spans cover the two characters right after the app name, for example indices 3 to 5
        // for a three-letter name. setSpan throws if the combined text is shorter than the name
        // plus two.
        appName.setSpan(
            SuperscriptSpan(),
            getString(R.string.short_app_name).length,
            getString(
                R.string.short_app_name
            ).length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        appName.setSpan(
            RelativeSizeSpan(.25f),
            getString(R.string.short_app_name).length,
            getString(
                R.string.short_app_name
            ).length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This checks the same key as FIELD_USERNAME, so a link with a username starts from empty
        // fields.
        if (intent != null && intent.hasExtra("username")) {
            etUserName.setText("")
            etConfirmPassword.setText("")
            etPassword.setText("")
        }
        tvAppName.text = appName

        // The id returned by the presenter selects the logo through getClientLauncher, and any id
        // not listed there shows the default logo.
        imgStaticLogo.setImageResource(
            getClientLauncher(
                resetPasswordViewModel.getClientEncryptedId()
            )
        )

        // Tapping the background outside the fields hides the soft keyboard.
        login_parent_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CommonUtility.hideSoftKeyBoard(this@ResetPasswordActivity)
            }
        })

        // Each response is dispatched on its type string. A type that matches none of the
        // companion constants is ignored, because the when has no else branch.
        resetPasswordViewModel.onResetPasswordClick.observe(this@ResetPasswordActivity,
            object : Observer<ResetPasswordModelResponse> {
                override fun onChanged(it: ResetPasswordModelResponse?) {
                    when (it!!.type) {
                        USERNAME -> {
                            errorUsername(it.message)
                        }
                        PASSWORD -> {
                            errorPassword(it.message)
                        }
                        CONFIRM_PASSWORD -> {
                            errorConfirmPassword(it.message)
                        }
                        ERROR_OCCURRED -> {
                            disableLoadingView()
                            errorOccurred(it.message)
                        }
                        DISMISS_LOADING -> {
                            disableLoadingView()
                        }
                        // The status is forced non-null here, so this response type must carry a
                        // status.
                        REDIRECT_TO_FORGOT_PASSWORD -> {
                            disableLoadingView()
                            enableUIElements()
                            redirectToForgotPassword(it.userName, it.status!!)
                        }
                        REDIRECT_TO_LOGIN -> {
                            disableLoadingView()
                            redirectToLogin(it.userName, it.password)
                        }
                        IMEI_DIALOG -> {
                            disableLoadingView()
                            enableUIElements()
                            showDialogForImeiPermission()
                        }
                    }
                }

            })

    }

    /**
     * NEW_TASK together with CLEAR_TOP sends the user back to LoginActivity with the credentials
     * just set, so login can be prefilled. Status 200 is fixed for this path, and finish removes
     * this screen from the back stack.
     */
    fun redirectToLogin(username: String?, password: String?) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("FROM", "RESET_PASSWORD")
        intent.putExtra("userName", username)
        intent.putExtra("password", password)
        intent.putExtra("status", 200)
        CommonUtility.startActivity(this, intent)
        finish()
    }

    /**
     * Same redirect as redirectToLogin, but it passes no password and forwards the presenter's
     * status instead of 200.
     */
    fun redirectToForgotPassword(userName: String?, status: Int) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("FROM", "RESET_PASSWORD")
        intent.putExtra("userName", userName)
        intent.putExtra("status", status)
        CommonUtility.startActivity(this, intent)
        finish()
    }

    /**
     * Re-enables input before showing the message. A null or empty message falls back to the
     * default_error string, since TextUtils.isEmpty is true for both.
     */
    fun errorOccurred(message: String?) {
        enableUIElements()
        if (login_parent_layout != null) {
            if (!TextUtils.isEmpty(message)) {
                SnackBarBuilder.make(
                   this@ResetPasswordActivity,
                    login_parent_layout,
                    message,
                    SnackBarBuilder.SnackType.NONE,
                    SnackBarBuilder.SnackPosition.BOTTOM,
                    Snackbar.LENGTH_LONG
                ).builderToast()
            } else {
                SnackBarBuilder.make(
                    this@ResetPasswordActivity, login_parent_layout,
                    getString(R.string.default_error),
                    SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM,
                    Snackbar.LENGTH_LONG
                ).builderToast()
            }
        }
    }

    /**
     * Dismisses the snackbar only while it is shown, and keeps the reference for the next
     * enableLoadingView.
     */
    fun disableLoadingView() {
        if (loadingSnackBar != null) {
            if (loadingSnackBar!!.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
    }

    /**
     * Re-enables the form and shows the message under the confirm field; the text watcher in
     * addListeners clears it on the next edit.
     */
    fun errorConfirmPassword(message: String?) {
        enableUIElements()
        til_confirmPassword.setEnabled(true)
        til_confirmPassword.setError(message)
    }

    fun errorPassword(message: String?) {
        enableUIElements()
        til_password.setEnabled(true)
        til_password.setError(message)
    }

    /**
     * The username error is turned on through setErrorEnabled, and its watcher turns it off again
     * on the next edit.
     */
    fun errorUsername(message: String?) {
        enableUIElements()
        til_username.setErrorEnabled(true)
        til_username.setError(message)
    }

    /**
     * Any earlier loading snackbar is dismissed first, so at most one loading bar stays on screen.
     * The new one uses LENGTH_INDEFINITE and therefore remains until disableLoadingView or
     * enableUIElements dismisses it.
     */
    fun enableLoadingView(text: String) {
        if (loadingSnackBar != null) {
            loadingSnackBar!!.isShown
            loadingSnackBar!!.dismiss()
        }
        hideSoftButtons()
        loadingSnackBar = SnackBarBuilder.make(
            this,
            login_parent_layout,
            text,
            SnackBarBuilder.SnackType.LOADING,
            SnackBarBuilder.SnackPosition.BOTTOM,
            Snackbar.LENGTH_INDEFINITE
        ).builder()
        loadingSnackBar!!.show()
    }

    /**
     * The loading bar is shown before the inputs are disabled, so it appears even if disabling a
     * view throws; such exceptions are only recorded in Crashlytics.
     */
    fun disableUIElements() {
        enableLoadingView(getString(R.string.please_wait_dialog))
        try {
            etUserName.setEnabled(false)
            etPassword.setEnabled(false)
            etConfirmPassword.setEnabled(false)
            btnResetpassword.setEnabled(false)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Dismisses the loading bar first, so every response path that calls this also clears it.
     */
    fun enableUIElements() {
        disableLoadingView()
        try {
            etUserName.isEnabled = true
            etPassword.isEnabled = true
            etConfirmPassword.isEnabled = true
            btnResetpassword.isEnabled = true
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * On a key-up, when DEBUG_SHOW_LOG is false, the return value of resetCounter decides whether
     * the event counts as consumed, and super is skipped. A back key-down calls onBackPressed
     * directly. Any exception is logged, and the event still goes to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        try {
            if (event.action == KeyEvent.ACTION_UP) {
                if (loggerUtility == null)
                    loggerUtility = LoggerUtility()
                if (!LoggerUtility.DEBUG_SHOW_LOG) {
                    return loggerUtility!!.resetCounter(event.keyCode)
                }
            } else if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            }
            return super.dispatchKeyEvent(event)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.e("Password Reset", "dispatchKeyEvent Exception $e")
            LoggerUtility.e("Password Reset", "dispatchKeyEvent Exception " + e.message)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Replaces the immersive flags with fullscreen and hidden navigation while loading;
     * onWindowFocusChanged restores the sticky variant on the next focus gain.
     */
    fun hideSoftButtons() {
        mSystemVisibilty = window.decorView.systemUiVisibility

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Only sets the button listener, so calling it again simply replaces the listener with an
     * identical one.
     */
    fun onClick() {

        btnResetpassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Locks the form and starts the loading bar before the request, so further taps
                // cannot reach the button until a response re-enables it.
                disableUIElements()

                trackNextApp.trackEvent(
                    "Login", "ActivateUserActivity",
                    "User Activation", 1
                )

                try {
                    // The three fields are passed as typed, without trimming, together with the
                    // link token and the client's user id. The outcome comes back through the
                    // onResetPasswordClick LiveData observed in initUiElements.
                    resetPasswordViewModel.onResetPasswordClick(
                        etUserName.text.toString(),
                        etPassword.text.toString(),
                        etConfirmPassword.text.toString(),
                         deeplinkToken!!,
                         resetPasswordViewModel.getClientEncryptedUserId()
                    )
                } catch (e: java.lang.Exception) {
                    // Any exception thrown while building or sending the request, including a null
                    // link token, unlocks the form, shows a long toast and records the exception.
                    enableUIElements()
                    Toast.makeText(this@ResetPasswordActivity, "Something went wrong: User ID not found", Toast.LENGTH_LONG).show()
                    FirebaseCrashlytics.getInstance().log("Reset Password Click - " + e.message)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        })
    }


    /**
     * Shows a one-button alert with an empty title, and each callback records an analytics event.
     */
    fun showDialogForImeiPermission() {
        LoggerUtility.i("Password Reset", " showDialogForImeiPermission")
        AlertDialogs.showSingleButtonAlertDialog(
            this@ResetPasswordActivity,
            "",
            "Allow " + getString(R.string.app_name) + " to make manage phone calls! (Telephone permission) ",
            -1,
            getString(R.string.OK),
            object:DialogOkClickListener{
                override fun onCancelled() {
                    trackNextApp.trackEvent(
                        "IMEI permission Dialog",
                        "Password Reset",
                        "Cancel " + "Clicked",
                        1
                    )
                }

                override fun onOKClick() {
                    trackNextApp.trackEvent(
                        "IMEI permission Dialog",
                        "Password Reset",
                        "Ok " + "Clicked",
                        1
                    )
                    // Opens this app's system settings page
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }

            }
        )

    }


    /**
     * Each watcher clears its own field's error as soon as that field's text changes. A presenter
     * error therefore stays visible only until the user edits the field it refers to.
     */
    fun addListeners() {
        etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                til_username.setError(null)
                til_username.setErrorEnabled(false)
            }

        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                til_password.setError(null)
                til_password.setErrorEnabled(false)
            }

        })

        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                til_confirmPassword.setError(null)
                til_confirmPassword.setErrorEnabled(false)
            }

        })

    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume, including the return from the settings page opened
        // by the permission dialog.
        FirebaseAnalytics.getInstance(this)
            .logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName(
                    "Password Reset",
                    this
                )
            )

    }


    // Picks the logo drawable shown for the given client id
    fun getClientLauncher(clientId: Int): Int {

        // Several ids can share one drawable, and any id not listed returns app_logo_default.
        when (clientId) {
            2263,2165 -> return R.drawable.app_logo_truevalue

            2169 -> return R.drawable.app_logo_mcd

            1263 -> return R.drawable.app_logo_india_firstlastmile

            209,1350 -> return R.drawable.app_logo_lf

            1520 -> return R.drawable.app_logo_hungry

            2095 -> return R.drawable.app_logo_indus

            2278 -> return R.drawable.app_logo_siam_makro

            3936 -> return R.drawable.app_logo_saudi_post

            2361 -> return R.drawable.app_logo_minor

            3245 -> return R.drawable.app_logo_elryan

            3625, 3760, 3761 -> return R.drawable.app_logo_cargoexpreso

            1811 -> return R.drawable.app_logo_azampay

            2283, 2287 -> return R.drawable.app_logo_apollo

            5054 -> return R.drawable.app_logo_hod

            2100 -> return R.drawable.app_logo_maxlab

            1950 -> return R.drawable.app_logo_mina

            1960 -> return R.drawable.app_logo_minor_uat

            else -> return R.drawable.app_logo_default
        }
    }

    companion object {
        // Intent extras of the reset link
        private const val FIELD_USERNAME = "username"
        private const val FIELD_TOKEN = "token"

        // Response types sent by the presenter
        private const val USERNAME = "userName"
        private const val PASSWORD = "password"
        private const val CONFIRM_PASSWORD = "confirmPassword"
        private const val ERROR_OCCURRED = "errorOccurred"
        private const val DISMISS_LOADING = "dismissLoading"
        private const val REDIRECT_TO_FORGOT_PASSWORD = "redirectToForgotPassword"
        private const val REDIRECT_TO_LOGIN = "redirectToLogin"
        private const val IMEI_DIALOG = "imeiDialog"
    }

}

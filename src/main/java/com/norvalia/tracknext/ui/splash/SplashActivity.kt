/*
 * Shows a full-screen splash with a logo picked by client id and the build version, then sends the
 * user to the dashboard or to login depending on what the presenter reports about the session. The
 * observer on isUserAlreadyLoggedIn first sets up a Firebase instance from the presenter's
 * configuration, then waits one second before opening the next screen, and a newer emission
 * cancels the pending jump. The dashboard path copies selected launch extras or swaps in a store
 * intent. The login path first resolves a Firebase dynamic link, which may redirect to password
 * reset. Both paths finish this activity after starting the next screen.
 */
package com.norvalia.tracknext.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.norvalia.fieldforce.BuildConfig
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility
import com.norvalia.tracknext.dataSource.domain.entity.Configuration
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.login.LoginActivity
import com.norvalia.tracknext.ui.passwordReset.ResetPasswordActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var application: TrackNextApplication
    @Inject lateinit var firebaseUtility: FirebaseUtility
    private val _tag = SplashActivity::class.java.simpleName
    /**
     * Supplies the configuration, login state, client id and first-open flag that this activity
     * reads.
     */
    val splashViewModel: SplashPresenter by viewModels()
    private lateinit var mVersion: TextView
    private lateinit var imgStaticLogo: ImageView
    /**
     * Read in onCreate and forwarded to login as the "isFirstOpen" extra.
     */
    private var isFirstOpen: Boolean = false
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread; onDestroy uses it
     * to cancel that navigation.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Does nothing when firebaseDbUrl is null or empty, since TextUtils.isEmpty treats null as
     * empty. Any exception from instance creation is logged and swallowed, so navigation still
     * goes ahead.
     */
    fun firebaseInitialization() {

        try {

            // get configuration data
            if (TextUtils.isEmpty(splashViewModel.configuration.value?.firebaseDbUrl)) {
                return
            }

            // Reaching here means the configuration is non-null, because its URL was non-empty.
            firebaseUtility.createNewFirebaseInstance(splashViewModel.configuration.value as Configuration)

        } catch (e: Exception) {
            LoggerUtility.e(TAG, e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application.isLocationPermissionNotShown = true
        LoggerUtility.i(_tag, "Open_$_tag")
        // Hide the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        setContentView(R.layout.activity_splash)
        mVersion = findViewById(R.id.mVersion)
        imgStaticLogo = findViewById(R.id.imgStaticLogo)

        // The observer is bound to this activity's lifecycle, so values arrive only once it is
        // started, which is after onCreate has set isFirstOpen.
        splashViewModel.isUserAlreadyLoggedIn.observe(this, { isUserAlreadyLoggedIn ->
            firebaseInitialization()
            // If the value is emitted twice within the second, only the latest decision navigates.
            handler.removeCallbacksAndMessages(null)
            // Example: an emission of true opens the dashboard after 1000 ms, and false opens
            // login.
            handler.postDelayed(
                {
                    if (isUserAlreadyLoggedIn) {
                        openDashBoardActivity()
                    } else {
                        openLoginActivity()
                    }
                }, 1000
            )
        })
        // Unknown ids fall through to the default logo.
        imgStaticLogo.setImageResource(getClientLauncher(splashViewModel.getClientEncryptedId()))
        // Shown as the version name, a space, then the version code.
        mVersion.text = StringBuilder().append(BuildConfig.VERSION_NAME).append(" ")
            .append(BuildConfig.VERSION_CODE)
        isFirstOpen = splashViewModel.isFirstTimeAppOpened()
    }

    companion object {
        private const val TAG = "Splash"
        /**
         * Lives in the companion object, so it is shared by every instance: set true on resume and
         * false on destroy.
         */
        private var isActivityAlive = true
    }

    override fun onDestroy() {
        isActivityAlive = false
        // Drops any pending navigation so a destroyed splash does not start the next screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LoggerUtility.i(TAG, "Splash onResume called")

        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this))

        // Crash collection is re-enabled on every resume.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        isActivityAlive = true

        LoggerUtility.i(TAG, "Splash onResume call completed")
    }


    fun openDashBoardActivity() {

        splashViewModel.saveDeviceDetailsToPreferenceManager(this)

        LoggerUtility.e(TAG, "goToDashboard")
        var homeIntent = Intent(this, DashboardActivity::class.java)
        // Launch extras are read only from the FROM branch, or else from notification_target when
        // FROM is absent.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Forward the launch extras to the dashboard
        try {
            if (intent != null) {
                if (intent.extras != null) {
                    if (intent.extras!!.containsKey("FROM")) {
                        if (!TextUtils.isEmpty(intent.extras!!.getString("FROM"))) {
                            homeIntent.putExtra(
                                "FROM",
                                intent.extras!!.getString("FROM")
                            )
                        }
                        // Dialog extras are forwarded only when both keys exist and the URL is
                        // non-empty; DIALOG_DATA may still be null.
                        if (intent.extras!!.containsKey("DIALOG_IMAGE_URL") && intent.extras!!.containsKey(
                                "IS_GIF"
                            ) && !TextUtils.isEmpty(
                                intent.extras!!.getString("DIALOG_IMAGE_URL")
                            )
                        ) {
                            homeIntent.putExtra(
                                "DIALOG_IMAGE_URL",
                                intent.extras!!.getString("DIALOG_IMAGE_URL")
                            )
                            homeIntent.putExtra(
                                "IS_GIF",
                                intent.extras!!.getBoolean("IS_GIF")
                            )
                            homeIntent.putExtra(
                                "DIALOG_DATA",
                                intent.extras!!.getStringArrayList("DIALOG_DATA")
                            )
                        }
                    } else if (intent.extras!!.containsKey("notification_target")) {
                        val notificationType = intent.extras!!.getString(
                            "notification_target"
                        )
                        // The match ignores case; a null target compares unequal and is forwarded
                        // as a null FROM.
                        if (notificationType.equals(
                                "R_UPDATE",
                                ignoreCase = true
                            )
                        ) {
                            val appPackageName = applicationContext.packageName
                            val appUri = Uri.parse(
                                "market://details?id=$appPackageName"
                            )
                            homeIntent = Intent(Intent.ACTION_VIEW, appUri)
                        } else {
                            homeIntent.putExtra("FROM", notificationType)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception, whatever intent was built so far is still started.
            LoggerUtility.PrintTrace(e)
        }
        CommonUtility.startActivity(this@SplashActivity, homeIntent)
        finish()
    }

    fun openLoginActivity() {

        // user has not login
        LoggerUtility.i(TAG, "Splash openLoginActivity init")
        // Starts out pointing at LoginActivity; a dynamic link may change the target class.
        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.putExtra("isFirstOpen", isFirstOpen)

        // Resolves any dynamic link carried by the launch intent, asynchronously.
        val task = FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
        try {
            // Listeners registered with the activity are removed when it stops.
            task.addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {

                    try {
                        // A null link throws here and is caught below, so this listener does not
                        // navigate; the complete listener still runs.
                        val deepLink = pendingDynamicLinkData.link!!

                        // The link carries type, token and username query parameters
                        if (deepLink.queryParameterNames.contains("type")) {
                            when (deepLink.getQueryParameter("type")) {
                                "activate" -> loginIntent.setClass(
                                    this,
                                    LoginActivity::class.java
                                )

                                "reset" -> loginIntent.setClass(
                                    this,
                                    ResetPasswordActivity::class.java
                                )

                                else -> Unit
                            }
                            // Query parameters missing from the link are stored as null extras.
                            loginIntent.putExtra("FROM", "deeplink")
                            loginIntent.putExtra("type", deepLink.getQueryParameter("type"))
                            loginIntent.putExtra("token", deepLink.getQueryParameter("token"))
                            loginIntent.putExtra("username", deepLink.getQueryParameter("username"))

                            LoggerUtility.e("DynamicLink", "onSuccess")
                            openLoginActivity(task, loginIntent)
                        }

                    } catch (e: Exception) {
                        LoggerUtility.e(TAG, e.message)
                    }
                }
            }
                .addOnFailureListener(this) { exception ->
                    LoggerUtility.e("DynamicLink", "onFailure")
                    Toast.makeText(this, exception.message, Toast.LENGTH_LONG).show()
                    // Shows the failure message, then continues to login with the intent unchanged
                    // by the link.
                    openLoginActivity(task, loginIntent)
                }
                .addOnCompleteListener {
                    LoggerUtility.e("DynamicLink", "onComplete")
                    // Covers the cases the success listener leaves alone, such as no link or a
                    // link without a type.
                    openLoginActivity(task, loginIntent)
                }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {


            // Runs in the same call that registers the listeners; they share the same loginIntent
            // object, so a CHAT extra set here is seen when login starts.
            if (intent != null) {
                if (intent.extras != null) {
                    if (intent.extras!!.containsKey("FROM") && !TextUtils.isEmpty(
                            intent.extras!!.getString(
                                "FROM"
                            )
                        )
                    ) {
                        // Any case of "chat" is normalised to "CHAT".
                        if ("chat".equals(intent.extras!!.getString("FROM"), ignoreCase = true)) {
                            loginIntent.putExtra("FROM", "CHAT")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

    }

    fun openLoginActivity(
        task: Task<PendingDynamicLinkData>,
        loginIntent: Intent
    ) {
        // Starts login only once the dynamic-link task has finished, whichever listener calls it
        // first. A cancelled task also counts as finished.
        if ((task.isComplete || task.isCanceled) && !isFinishing) {
            // Once finish() has run, isFinishing is true, so later listener calls start nothing.
            CommonUtility.startActivity(this, loginIntent)
            finish()
        }
    }

    /**
     * Maps a client id to a logo drawable; several ids share one drawable, and every other id,
     * including 0 or a negative value, gets app_logo_default.
     */
    fun getClientLauncher(clientEncryptedId: Int): Int {

        return when (clientEncryptedId) {
            1263 -> R.drawable.app_logo_india_firstlastmile
            2169 -> R.drawable.app_logo_mcd
            2100 -> R.drawable.app_logo_maxlab
            3625 -> R.drawable.app_logo_cargoexpreso
            3760 -> R.drawable.app_logo_cargoexpreso
            3761 -> R.drawable.app_logo_cargoexpreso
            1520 -> R.drawable.app_logo_hungry
            1350 -> R.drawable.app_logo_lf
            209 -> R.drawable.app_logo_lf
            2263 -> R.drawable.app_logo_truevalue
            2095 -> R.drawable.app_logo_indus
            3936 -> R.drawable.app_logo_saudi_post
            3245 -> R.drawable.app_logo_elryan
            2165 -> R.drawable.app_logo_truevalue
            1960 -> R.drawable.app_logo_minor_uat
            2361 -> R.drawable.app_logo_minor
            1950 -> R.drawable.app_logo_mina
            2287 -> R.drawable.app_logo_apollo
            2283 -> R.drawable.app_logo_apollo
            2278 -> R.drawable.app_logo_siam_makro
            1811 -> R.drawable.app_logo_azampay
            5054 -> R.drawable.app_logo_hod
            else -> R.drawable.app_logo_default
        }

    }
}

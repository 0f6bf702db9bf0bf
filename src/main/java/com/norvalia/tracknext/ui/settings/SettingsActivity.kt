/*
 * Shows a settings screen whose four rows (password, scanning preference, language and
 * notification settings) are built from localized labels each time the presenter posts a
 * ShowCustomTitle result. Picking a language updates the user's locale and asks the presenter to
 * switch language. The UpdateLanguage result clears the stored labels and custom fields, then a
 * background thread requests the label keys from the presenter in batches of 100. Each
 * BatchingLabels result is saved, the loader is hidden, the screen is rebuilt and
 * isLanguageChanged is set. From then on, back and up navigation relaunch the dashboard in a fresh
 * task instead of just finishing.
 */
package com.norvalia.tracknext.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.R as TrackNextR
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity
import com.norvalia.tracknext.interfaces.LanguageListener
import com.norvalia.tracknext.interfaces.ScanModeListener
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.updatePassword.UpdatePasswordActivity
import com.norvalia.tracknext.utils.AlertDialogLanguage
import com.norvalia.tracknext.utils.AlertDialogScannerMode
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CommonUtility.getLabel
import com.norvalia.tracknext.utils.CommonUtility.getScreenName
import com.norvalia.tracknext.utils.CommonUtility.jsonString2Map
import com.norvalia.tracknext.utils.Labels
import com.norvalia.tracknext.utils.LoggerUtility

import dagger.hilt.android.AndroidEntryPoint

/**
 * Also acts as the ScanModeListener for the scanner dialog, so saved choices come back here and
 * trigger a redraw.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), ScanModeListener {

    companion object {
        /**
         * Used as the analytics screen name in onResume and as the log tag for label loading.
         */
        private const val TAG = "Settings"
    }

    /**
     * Used only for the open log in onCreate.
     */
    private val _tag: String = SettingsActivity::class.java.simpleName
    private var application: TrackNextApplication? = null
    /**
     * Runs LabelsApiCall; apiCall and its recursive calls all execute on this thread.
     */
    private var labelsNetworkThread: Thread? = null
    /**
     * Every screen refresh and language request goes through handleUserAction, and results come
     * back via settingsResults.
     */
    val settingsPresenter: SettingsPresenter by viewModels()

    /**
     * Created once on first use and then reused, so only the first message passed to
     * enableLoadingView is ever shown.
     */
    private var loadingSnackBar: Snackbar? = null
    /**
     * Set to true only in LoadLabelsAsync.onPostExecute, after a label batch is saved; it is never
     * reset.
     */
    private var isLanguageChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtility.i(_tag, "Open_$_tag")

        application = getApplication() as TrackNextApplication
        initUiElements()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow follows the same rule as onBackPressed.
            android.R.id.home -> if (!isLanguageChanged) {
                CommonUtility.finishActivity(this)
            } else {
                redirectToDashBoard()
            }
        }
        // Returns true for every item, so any menu selection counts as handled.
        return true
    }

    /**
     * Does not call super; closing goes only through CommonUtility or the dashboard redirect.
     */
    override fun onBackPressed() {
        if (!isLanguageChanged) {
            CommonUtility.finishActivity(this)
        } else {
            redirectToDashBoard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logged on every resume, not only on first open.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, getScreenName(TAG, this))

        // SYNC BANNER
        startDataSyncServiceNew(
            R.id.pbSyncBanner,
            R.id.llSyncBanner,
            R.id.tvSyncBanner,
            R.id.imgSyncBanner,
            R.id.llOfflineBanner,
            R.id.tvOfflineBanner,
            true,
            R.id.rlFirebaseBanner,
            true
        )

        // ON BREAK BANNER
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing back stack, so the dashboard becomes
     * the only activity and screens built with the old labels are discarded.
     */
    fun redirectToDashBoard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        CommonUtility.startActivity(this, intent)
        CommonUtility.finishActivity(this)
    }

    fun initUiElements() {
        // The layout must be set before the first result arrives, because every result handler
        // looks up views in it.
        setContentView(R.layout.activity_settings)
        // Requests the first ShowCustomTitle result, which fills the whole screen in
        // setCustomToolBar.
        settingsPresenter.handleUserAction(SettingsActions.SetCustomToolBar)

        // Results Observers
        settingsPresenter.settingsResults.observe(this, Observer { results ->
            results.error?.let {
                // Error and success are checked separately, so a result carrying both shows the
                // error and then still runs its success branch.
                errorOccurred(it)
                disableLoadingView()
            }

            // Success types other than these three are ignored.
            results.success?.let {
                if (it is SettingsSuccess.ShowCustomTitle) {
                    setCustomToolBar(it)
                } else if (it is SettingsSuccess.UpdateLanguage) {
                    loadLabelsList(it)
                } else if (it is SettingsSuccess.BatchingLabels) {
                    loadLabels(it)
                }
            }
        })
    }

    /**
     * Rebuilds the toolbar and all rows from scratch. It runs on every ShowCustomTitle result,
     * including after scan choices are saved and after a language batch loads, so labels and click
     * listeners are re-applied each time.
     */
    fun setCustomToolBar(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        // ADDING TOOLBAR WITHOUT PADDING
        val toolbar = findViewById<Toolbar>(TrackNextR.id.layout_toolbar)
        // Both the padding and the absolute content insets are zeroed so the custom title layout
        // can reach the toolbar edges.
        toolbar.setPadding(0, 0, 0, 0)
        findViewById<View>(TrackNextR.id.layout_toolbar).apply {
            this as androidx.appcompat.widget.Toolbar
            val leftInset = 0
            val rightInset = 0
            setContentInsetsAbsolute(leftInset, rightInset)
        }

        // ADDING BACK BUTTON
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        // setSupportActionBar must come first; the supportActionBar!! calls below rely on it
        // having been set.
        setSupportActionBar(findViewById(TrackNextR.id.layout_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // ADDING TITLE TO TOOLBAR
        val tv_title = findViewById<TextView>(TrackNextR.id.tv_title)
        // getLabel takes a label key, a fallback string resource and the labels repository.
        tv_title.text = getLabel("Settings", resources.getString(R.string.Settings), settingsSuccess.labelsRepository)

        // CHANGE THE DIVIDER
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            val viewDivider = findViewById<View>(TrackNextR.id.actionbar_divider_kitkat)
            viewDivider.visibility = View.VISIBLE
        } else {
            val viewDivider = findViewById<View>(TrackNextR.id.actionbar_divider_kitkat)
            viewDivider.visibility = View.GONE
        }

        // setting change password, scanning prefs
        setUpChangePassword(settingsSuccess)
        // Any row can be rebuilt on its own, but all four are set up each time the toolbar is
        // rebuilt.
        setUpScanningPreference(settingsSuccess)
        setUpLanguagePreference(settingsSuccess)
        setUpNotificationPreferences(settingsSuccess)
    }

    fun setUpNotificationPreferences(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvNotficationTitle = findViewById<TextView>(TrackNextR.id.tv_notification_label)
        tvNotficationTitle.text = getLabel(
            "notification_preferences",
            getString(R.string.notification_preferences),
            settingsSuccess.labelsRepository
        )
        var drwltransform: Drawable? = null
        // The two-argument getDrawable overload with a null theme exists from API 21 onward.
        drwltransform = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_forward_arrow_small, null)
        } else {
            resources.getDrawable(R.drawable.ic_forward_arrow_small)
        }
        // The arrow is drawn on the right (end) side of the value text.
        findViewById<TextView>(TrackNextR.id.tv_notification_value).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drwltransform,
            null
        )
        val tvNotifValue = findViewById<TextView>(TrackNextR.id.tv_notification_value)
        tvNotifValue.text = getLabel(
            "redirect_notification_prefs",
            getString(R.string.redirect_notification_prefs),
            settingsSuccess.labelsRepository
        )
        // The click handler is set after the text so each rebuild replaces the previous listener.
        setUpClickListenersForNotification(settingsSuccess)
    }

    fun setUpClickListenersForNotification(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvPrefs = findViewById<TextView>(TrackNextR.id.tv_notification_value)

        tvPrefs.setOnClickListener {

            // The click is logged to analytics before any settings screen is opened.
            settingsSuccess.analyticsUtility.trackEvent("Notification_Settings")

            val intent = Intent()
            val packageName = packageName
            try {
                // API 26+ uses the official package extra. API 21–25 uses the "app_package" and
                // "app_uid" extras with the same action. Older versions open the app details
                // screen instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
            } catch (e: Exception) {
                // The fallback reuses the same intent, so any extras added in the first attempt
                // stay on it.
                e.printStackTrace()
                // Fall back to the app details screen
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }

        val tvPrefLabel = findViewById<TextView>(TrackNextR.id.tv_notification_label)
        // Tapping the label behaves exactly like tapping the value.
        tvPrefLabel.setOnClickListener {
            val tvNotifValue = findViewById<TextView>(TrackNextR.id.tv_notification_value)
            tvNotifValue.callOnClick()
        }
    }

    fun setUpScanningPreference(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvScanLabel = findViewById<TextView>(TrackNextR.id.tv_scan_preference_label)
        tvScanLabel.text = getLabel(
            "scanning_preference",
            getString(R.string.scanning_preference),
            settingsSuccess.labelsRepository
        )
        var drwltransform: Drawable? = null
        drwltransform = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_forward_arrow_small, null)
        } else {
            resources.getDrawable(R.drawable.ic_forward_arrow_small)
        }
        findViewById<TextView>(TrackNextR.id.tv_scanning_preference_value).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drwltransform,
            null
        )

        // set value based on what is selected by user
        val scanPref: Int = settingsSuccess.preferencesManager.readInt("scannerPref")
        var scanLabel = ""
        when (scanPref) {
            // Value 0 shows the AWB label only when the "LOAD_UNLOAD_SCAN_AWB" access is granted;
            // otherwise it shows the Orders label.
            0 -> scanLabel = if (settingsSuccess.menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                getLabel("awb_number", getString(R.string.awb_number), settingsSuccess.labelsRepository)
            } else {
                getLabel("Orders", getString(R.string.Orders), settingsSuccess.labelsRepository)
            }
            1 -> scanLabel = getLabel("crates", getString(R.string.crates_title), settingsSuccess.labelsRepository)
            2 -> scanLabel = getLabel("Items", getString(R.string.Items), settingsSuccess.labelsRepository)
            3 -> scanLabel = getLabel("ALL", getString(R.string.all), settingsSuccess.labelsRepository)
            4 -> scanLabel = getLabel("manifest", getString(R.string.manifest), settingsSuccess.labelsRepository)
            else -> scanLabel = getLabel("NA", getString(R.string.NA), settingsSuccess.labelsRepository)
        }
        findViewById<TextView>(TrackNextR.id.tv_scanning_preference_value).text = scanLabel
        setUpClickListenersForScanning(settingsSuccess)
    }

    fun setUpClickListenersForScanning(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        // Both values are read once, when the listener is set up. Saving from the dialog triggers
        // a rebuild, which installs a new listener with the fresh values.
        val preference: Int = settingsSuccess.preferencesManager.readInt("scannerPref")
        val scanMode: Int = settingsSuccess.preferencesManager.readInt("scannerMode")
        val tvScanPref = findViewById<TextView>(TrackNextR.id.tv_scanning_preference_value)
        tvScanPref.setOnClickListener {
            settingsSuccess.analyticsUtility.trackEvent("Scanning_Preferences")
            getLabel("SAVE", getString(R.string.SAVE), settingsSuccess.labelsRepository)
            getLabel("Cancel", getString(R.string.CANCEL), settingsSuccess.labelsRepository)
            // The activity is passed twice, first as the context and then as the ScanModeListener
            // that receives onScanPrefSave, onScannerModeSave or onScanModeCancel.
            AlertDialogScannerMode().showAlertDialog(
                this,
                this,
                getLabel("select_scan_mode", getString(R.string.select_scan_mode), settingsSuccess.labelsRepository),
                settingsSuccess.labelsRepository,
                preference,
                scanMode,
                settingsSuccess.menuAccessRepository,
                settingsSuccess.preferencesManager
            )
        }
        val tvScanLabel = findViewById<TextView>(TrackNextR.id.tv_scan_preference_label)
        // The label forwards its click to the value row.
        tvScanLabel.setOnClickListener {
            val tvPrefValue = findViewById<TextView>(TrackNextR.id.tv_scanning_preference_value)
            tvPrefValue.callOnClick()
        }
    }

    /**
     * Stores the mode and then rebuilds the screen, so the next dialog opens with the new value.
     */
    override fun onScannerModeSave(scannerModeSelected: Int, mPreferencesManager: PreferencesManager) {
        mPreferencesManager.writeInt("scannerMode", scannerModeSelected)
        settingsPresenter.handleUserAction(SettingsActions.SetCustomToolBar)
    }

    /**
     * Cancelling keeps the stored values and leaves the screen as it is.
     */
    override fun onScanModeCancel() {}
    /**
     * Writes "scannerPref", which setUpScanningPreference then maps to the row text during the
     * rebuild.
     */
    override fun onScanPrefSave(selectedSCanMode: Int, mPreferencesManager: PreferencesManager) {
        mPreferencesManager.writeInt("scannerPref", selectedSCanMode)
        settingsPresenter.handleUserAction(SettingsActions.SetCustomToolBar)
    }

    fun setUpChangePassword(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvPasswordTitle = findViewById<TextView>(TrackNextR.id.tv_change_password_label)
        // The title and the value below both use the "change_password" key with different
        // fallbacks. Once that key is stored, both rows show the same text.
        tvPasswordTitle.text = getLabel(
            "change_password",
            getString(R.string.password_management),
            settingsSuccess.labelsRepository
        )
        var drwltransform: Drawable? = null
        drwltransform = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_forward_arrow_small, null)
        } else {
            resources.getDrawable(R.drawable.ic_forward_arrow_small)
        }
        findViewById<TextView>(TrackNextR.id.tv_change_password_value).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drwltransform,
            null
        )
        val tvPasswordValue = findViewById<TextView>(TrackNextR.id.tv_change_password_value)
        tvPasswordValue.text = getLabel("change_password", getString(R.string.change_password), settingsSuccess.labelsRepository)
        setUpClickListenersForChangePassword(settingsSuccess)
    }

    fun setUpClickListenersForChangePassword(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvPasswordValue = findViewById<TextView>(TrackNextR.id.tv_change_password_value)
        // Opens the password screen on top of this one, so returning from it comes back here.
        tvPasswordValue.setOnClickListener {
            settingsSuccess.analyticsUtility.trackEvent("Change_Password")
            CommonUtility.startActivity(this, Intent(this, UpdatePasswordActivity::class.java))
        }
    }

    fun setUpLanguagePreference(settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        var title = ""
        // Sets the toolbar title again, with the same label already set in setCustomToolBar.
        title = getLabel("Settings", getString(R.string.Settings), settingsSuccess.labelsRepository)
        val tvTitle = findViewById<TextView>(TrackNextR.id.tv_title)
        tvTitle.text = title
        val tvLanguageTitle = findViewById<TextView>(TrackNextR.id.tv_language_label)
        tvLanguageTitle.text = getLabel("Language", getString(R.string.Language), settingsSuccess.labelsRepository)
        var drawable: Drawable? = null
        drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_forward_arrow_small, null)
        } else {
            resources.getDrawable(R.drawable.ic_forward_arrow_small)
        }
        findViewById<TextView>(TrackNextR.id.tv_language_value).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        val login = settingsSuccess.userRepository.getLoggedInUser()
        // The value text and click listener are set only when a user is logged in and their locale
        // matches a known language. Otherwise the row keeps whatever it had before.
        if (login != null) {
            val languageData = settingsSuccess.languageRepository.getLanguageDataByLocale(login.locale)
            if (languageData != null) {
                val tvLanguageValue = findViewById<TextView>(TrackNextR.id.tv_language_value)
                tvLanguageValue.text = languageData.name
                setUpClickListenersForLanguage(login.locale, settingsSuccess)
            }
        }
    }

    fun setUpClickListenersForLanguage(localeSelected: String?, settingsSuccess: SettingsSuccess.ShowCustomTitle) {
        val tvLanguageValue = findViewById<TextView>(TrackNextR.id.tv_language_value)
        // localeSelected is fixed when the listener is set. After a language change, the rebuild
        // installs a new listener with the updated locale.
        tvLanguageValue.setOnClickListener {
            settingsSuccess.analyticsUtility.trackEvent("Language_Settings")
            AlertDialogLanguage().showAlertDialog(this,
                    settingsSuccess.labelsRepository,
                    localeSelected,
                    settingsSuccess.languageRepository,
                    object : LanguageListener {
                        // The dialog reports a language name, which is looked up by name. An
                        // unknown name does nothing.
                        override fun languageUpdated(languageName: String) {
                            val languageData = settingsSuccess.languageRepository.getLanguageDataByName(languageName)
                            if (languageData != null) {
                                try {

                                    // UPDATE LOGGED IN USER LOCALE
                                    settingsSuccess.userRepository.updateLanguageLocale(languageData.clientRefMasterCd)

                                    // DISPLAY UI BLOCK
                                    enableLoadingView(getString(R.string.please_wait_dialog))

                                    // UPDATE LANGUAGE
                                    settingsPresenter.handleUserAction(SettingsActions.UpdateLanguage(languageData.clientRefMasterCd))
                                } catch (e: Exception) {
                                    LoggerUtility.PrintTrace(e)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Shows the existing snackbar only if it is hidden, or builds it on the first call.
     * LENGTH_INDEFINITE keeps it visible until disableLoadingView dismisses it.
     */
    fun enableLoadingView(message: String) {
        if (null != loadingSnackBar) {
            loadingSnackBar?.let {
                if (!it.isShown) {
                    loadingSnackBar!!.show()
                }
            }
        } else {
            loadingSnackBar = SnackBarBuilder.make(
                this, findViewById<RelativeLayout>(TrackNextR.id.rl_parent),
                message,
                SnackBarBuilder.SnackType.LOADING,
                SnackBarBuilder.SnackPosition.BOTTOM,
                Snackbar.LENGTH_INDEFINITE
            ).builder()
            loadingSnackBar!!.show()
        }
    }

    fun disableLoadingView() {
        // Does nothing if the loader was never created or is already hidden.
        loadingSnackBar?.let {
            if (it.isShown) {
                loadingSnackBar!!.dismiss()
            }
        }
    }

    /**
     * Handles one BatchingLabels result: it flattens the JSON into key/value pairs, saves them as
     * LabelsEntity rows and then hands off to LoadLabelsAsync. Any exception hides the loader,
     * shows the default error and rebuilds the screen with the labels already stored.
     */
    fun loadLabels(settingsSuccess: SettingsSuccess.BatchingLabels) {
        LoggerUtility.e(TAG, "retrieveLabels:* response API TIME  ==> OnSuccess")
        val data = mutableMapOf<String, String>()
        LoggerUtility.e(TAG, "onSuccess: retrieveLabels: " + settingsSuccess + ".jsonObject")
        try {
            // convert json to map
            val labelsEntities = mutableListOf<LabelsEntity>()
            // Fills data in place from the JSON string; the loop below turns each pair into a
            // LabelsEntity.
            jsonString2Map(settingsSuccess.jsonObject.toString(), data)
            for ((key, value) in data) {
                LoggerUtility.e(TAG, "retrieveLabels onSuccess: Key = $key Value = $value")
                val labelsEntity = LabelsEntity(key, value)
                labelsEntities.add(labelsEntity)
            }
            settingsSuccess.labelsRepository.saveAllLabels(labelsEntities)
            // doInBackground does nothing, so the task only serves to run onPostExecute on the
            // main thread.
            LoadLabelsAsync(settingsSuccess.message).execute()
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
            disableLoadingView()
            errorOccurred(getLabel("default_error", getString(R.string.default_error), settingsSuccess.labelsRepository))
            settingsPresenter.handleUserAction(SettingsActions.SetCustomToolBar)
        }
    }

    /**
     * Shows the message as a toast-style notice for LENGTH_LONG, not as the indefinite loading
     * snackbar.
     */
    fun errorOccurred(message: String) {
        SnackBarBuilder.make(
            this,
            findViewById<RelativeLayout>(TrackNextR.id.rl_parent),
            message,
            SnackBarBuilder.SnackType.NONE,
            SnackBarBuilder.SnackPosition.BOTTOM,
            Snackbar.LENGTH_LONG
        ).builderToast()
    }

    fun deleteLabels(settingsSuccess: SettingsSuccess.UpdateLanguage) {
        // Both stores are cleared before new labels are fetched, so until batches arrive getLabel
        // falls back to the string resources.
        settingsSuccess.labelsRepository.deleteAll()
        settingsSuccess.customFieldsRepository.deleteAll()
    }

    /**
     * Handles the UpdateLanguage result: it shows the loader, clears stored labels, then fetches
     * the new ones on a separate thread.
     */
    fun loadLabelsList(settingsSuccess: SettingsSuccess.UpdateLanguage) {
        enableLoadingView(getString(R.string.please_wait_dialog))
        deleteLabels(settingsSuccess)
        // The result's message is passed as the language argument for every batch request.
        labelsNetworkThread = Thread(LabelsApiCall(settingsSuccess.message))
        labelsNetworkThread!!.priority = Thread.MAX_PRIORITY
        labelsNetworkThread!!.start()
    }

    @SuppressLint("StaticFieldLeak")
    inner class LoadLabelsAsync(private val message: String) : AsyncTask<String?, String?, String?>() {
        override fun doInBackground(vararg params: String?): String? {
            return null
        }

        /**
         * Runs once per saved batch, so the loader is hidden, the toast shown and the screen
         * rebuilt after each batch.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)

            // Disable Loading View
            disableLoadingView()
            Toast.makeText(this@SettingsActivity, message, Toast.LENGTH_SHORT).show()

            // REFRESH THE TOOLBAR
            settingsPresenter.handleUserAction(SettingsActions.SetCustomToolBar)
            // From here on, back and up navigation go through redirectToDashBoard.
            isLanguageChanged = true
        }
    }

    /**
     * Runs on labelsNetworkThread and starts the whole batch chain.
     */
    inner class LabelsApiCall(private var language: String) : Runnable {
        override fun run() {
            // Labels.getLabelsList supplies the full array of label keys to request.
            val labells = Labels.getLabelsList()
            LoggerUtility.e(TAG, "retrieveLabels:* response labelList ==> " + labells.size)
            // split the labels into batches of 100
            val remainder = labells.size % 100
            val quotient = labells.size / 100
            // An empty list gives 0 batches, yet the call below still sends one request for the
            // range 0 to 0.
            val batchesCount = if (remainder != 0) {
                quotient + 1
            } else {
                quotient
            }
            // The first batch spans 0..100, or the whole list when it is shorter. Each later call
            // starts where the previous one ended.
            apiCall(language, labells, 0, minOf(100, labells.size), 100, batchesCount, remainder)
        }
    }

    /**
     * Sends one batch request, then calls itself for the next range with batchesCount reduced by
     * one, so the recursion depth equals the batch count. For 250 keys it sends 0–100, then
     * 100–200, then 200–250.
     */
    fun apiCall(language: String, labelList: Array<String>, startIndex: Int, endIndex: Int, batchSize: Int, batchesCount: Int, remainder: Int) {
        // MAKING API CALL
        settingsPresenter.handleUserAction(SettingsActions.BatchingLabel(language, labelList, startIndex, endIndex))
        // The next range starts at this endIndex; index becomes its end.
        var index: Int = endIndex
        // next is how many batches remain after this one. It is negative when batchesCount is 0,
        // which stops the recursion.
        val next = batchesCount - 1

        // Calculate the indexes of next piece
        if (next == 1) {
            // Only the final batch uses the remainder. For 250 keys, the call for 100–200 sees
            // next == 1 and adds 50, giving 250.
            index += if (remainder != 0) remainder else batchSize
        } else if (next > 1) {
            index += batchSize
        }

        // Fetch the remaining batches
        if (next > 0) {
            // Re-shows the loader before each further request, since LoadLabelsAsync hides it
            // whenever a batch is saved.
            enableLoadingView(getString(R.string.please_wait_dialog))
            apiCall(language, labelList, endIndex, index, batchSize, next, remainder)
        }
    }
}

/*
 * Lets the user change their password using three fields for the current, new and confirmed
 * password, which are checked as the user types and again in full when the update button is
 * pressed. The typed current password is compared with a value read from PreferencesManager. The
 * new password must hold a digit, a lower-case letter and an upper-case letter. A valid press
 * shows the loading overlay, locks the inputs and starts a data sync, whose result comes back
 * through onDataSyncCompleteListener and either goes to the injected presenter or is reported as a
 * failure. The presenter's answer arrives in onUpdatePasswordSuccess, which either sends the user
 * to LoginActivity or unlocks the form for another try.
 */
package com.norvalia.tracknext.ui.updatePassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.interfaces.UpdatePasswordDataSyncListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.login.LoginActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import javax.inject.Inject

/**
 * Acts both as the view the presenter reports to and as the listener the sync calls back, so the
 * whole update flow returns to this one instance.
 */
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity(), IUpdatePasswordContract.IUpdatePasswordView,
    UpdatePasswordDataSyncListener {

    /**
     * _tag, the class's simple name, only labels log lines; TAG is the separate screen name passed
     * to CommonUtility.getScreenName for analytics.
     */
    private val _tag: String                    = UpdatePasswordActivity::class.java.simpleName
    private var TAG: String                     = "Update Password"
    private lateinit var application : TrackNextApplication
    private lateinit var toolbarUpdatePassword  : Toolbar
    private lateinit var toolbarShadow          : View
    private lateinit var parentLayout           : RelativeLayout
    private lateinit var loadingLayout          : FrameLayout
    @Inject lateinit var labelsRepository       : LabelsRepository
    @Inject lateinit var mPresenter             : IUpdatePasswordContract.IUpdatePasswordPresenter
    @Inject lateinit var preferencesManager     : PreferencesManager
    /**
     * Set in initUI from the preference key "p". Both the live check on the old-password field and
     * validate compare against it.
     */
    private lateinit var currentPassword        : String
    private lateinit var etOldPassword          : EditText
    private lateinit var etNewPassword          : EditText
    private lateinit var etConfirmPassword      : EditText
    private lateinit var tvCurrentErrorMsg      : TextView
    private lateinit var tvNewErrorMsg          : TextView
    private lateinit var tvConfirmErrorMsg      : TextView
    private lateinit var btnUpdatePassword      : Button
    private lateinit var loadingText            : TextView
    private lateinit var tvValidation1          : TextView
    private lateinit var tvValidation2          : TextView
    private lateinit var tvValidation3          : TextView
    /**
     * These label fields are lateinit and are filled in getLabels. Reading any of them earlier
     * throws UninitializedPropertyAccessException, which is why onCreate calls getLabels before
     * initUI, whose listeners use them.
     */
    private lateinit var lblChangePassword      : String
    private lateinit var lblIncorrectCurrentPassword      : String
    private lateinit var lblPasswordEmpty       : String
    private lateinit var lblPasswordMismatch    : String
    private lateinit var lblPasswordUpdated     : String
    private lateinit var lblPasswordUpdateFailed : String
    private lateinit var lblPasswordFormat      : String
    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)
        LoggerUtility.i(_tag, "Open_$_tag")
        application = getApplication() as TrackNextApplication
        FirebaseAnalytics.getInstance(this)

        toolbarUpdatePassword   = findViewById<Toolbar>(R.id.toolbarUpdatePassword)
        toolbarShadow           = findViewById<View>(R.id.actionbar_divider_kitkat)
        parentLayout            = findViewById<RelativeLayout>(R.id.rl_parent)
        loadingLayout           = findViewById<FrameLayout>(R.id.loadingLayout)
        etOldPassword           = findViewById<EditText>(R.id.etOldPassword)
        etNewPassword           = findViewById<EditText>(R.id.etNewPassword)
        etConfirmPassword       = findViewById<EditText>(R.id.etConfirmPassword)
        tvCurrentErrorMsg       = findViewById<TextView>(R.id.tvCurrentErrorMsg)
        tvNewErrorMsg           = findViewById<TextView>(R.id.tvNewErrorMsg)
        tvConfirmErrorMsg       = findViewById<TextView>(R.id.tvConfirmErrorMsg)
        btnUpdatePassword       = findViewById<Button>(R.id.btnUpdatePassword)
        tvValidation1           = findViewById<TextView>(R.id.tvValidation1)
        tvValidation2           = findViewById<TextView>(R.id.tvValidation2)
        tvValidation3           = findViewById<TextView>(R.id.tvValidation3)
        loadingText             = findViewById<TextView>(R.id.loadingText)

        // Each text is looked up by key through CommonUtility.getLabel, with a string resource and
        // the LabelsRepository. The toolbar title set here is replaced in initUI by the
        // camel-cased lblChangePassword.
        tvValidation1.text = CommonUtility.getLabel("password_validation",getString(R.string.password_validation),labelsRepository)
        tvValidation2.text = CommonUtility.getLabel("change_password_details",getString(R.string.change_password_details),labelsRepository)
        tvValidation3.text = CommonUtility.getLabel("password_character_validation",getString(R.string.password_character_validation),labelsRepository)
        toolbarUpdatePassword.title = CommonUtility.getLabel("change_password",getString(R.string.change_password),labelsRepository)

        getLabels()
        initUI()
    }

    /**
     * The three labels shown inline under fields (incorrect, empty, mismatch) get a "* " prefix.
     * The toast texts and the format rule are stored without it.
     */
    fun getLabels() {
        lblChangePassword = CommonUtility.toCamelCase(CommonUtility.getLabel("change_password",getString(R.string.change_password),labelsRepository))
        lblIncorrectCurrentPassword ="* "+CommonUtility.getLabel("err_invalid_old_password",getString(R.string.incorrect_current_password),labelsRepository)
        lblPasswordEmpty ="* "+CommonUtility.getLabel("password_is_empty_hint",getString(R.string.password_is_empty_hint),labelsRepository)
        lblPasswordMismatch ="* "+CommonUtility.getLabel("password_mismatch",getString(R.string.new_confirm_password_mismatch),labelsRepository)
        lblPasswordUpdated =CommonUtility.getLabel("password_updated",getString(R.string.password_updated),labelsRepository)
        lblPasswordUpdateFailed =CommonUtility.getLabel("password_change_failed",getString(R.string.password_change_failed),labelsRepository)
        lblPasswordFormat =CommonUtility.getLabel("password_format_validation",getString(R.string.password_format_validation),labelsRepository)
    }

    /**
     * Makes the toolbar the action bar with a back icon, then attaches the live checks and the
     * click handler. The !! on supportActionBar relies on setSupportActionBar having just been
     * called.
     */
    fun initUI() {
        toolbarUpdatePassword.title = lblChangePassword
        toolbarUpdatePassword.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(toolbarUpdatePassword)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // The toolbar shadow view is only shown on KitKat and below
            toolbarShadow.visibility = View.GONE
        } else {
            toolbarShadow.visibility = View.VISIBLE
        }

        // Read before any listener is attached, so the first keystroke in the old-password field
        // already has a value to compare with.
        currentPassword = preferencesManager.readString("p")

        etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, so the message flips with each character: the right value typed
            // one letter short shows the incorrect-password error, and the last letter hides it.
            // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null) {
                    if (charSequence.toString() != currentPassword) {
                        tvCurrentErrorMsg.visibility = View.VISIBLE
                        tvCurrentErrorMsg.text = lblIncorrectCurrentPassword
                    } else {
                        tvCurrentErrorMsg.visibility = View.INVISIBLE
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null) {
                    val newPassword = charSequence.toString()
                    // Each lookahead scans the whole string, and matches needs all of it to fit
                    // the trailing .*. A value therefore passes when it holds at least one digit,
                    // one lower-case letter and one upper-case ASCII letter anywhere. "Abc1"
                    // passes, while "abc1" fails for want of an upper-case letter, and an empty
                    // field fails too.
                    val pattern = "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"
                    val isPasswordValid = newPassword.matches(pattern.toRegex())
                    if (isPasswordValid) {
                        tvNewErrorMsg.visibility = View.INVISIBLE
                    } else {
                        tvNewErrorMsg.visibility = View.VISIBLE
                        tvNewErrorMsg.text = lblPasswordFormat
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Compares only when the confirm field changes. Editing the new password
                // afterwards does not recheck this message, though validate does on click.
                if (charSequence != null && etNewPassword.text != null) {
                    if (charSequence.toString() == etNewPassword.text.toString()) {
                        tvConfirmErrorMsg.visibility = View.INVISIBLE
                    } else {
                        tvConfirmErrorMsg.visibility = View.VISIBLE
                        tvConfirmErrorMsg.text = lblPasswordMismatch
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        btnUpdatePassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // validate reads the fields fresh at click time and shows the first failing
                // field's error itself, so nothing more is needed here when it returns false.
                val isValid = validate(
                    etOldPassword.text.toString(),
                    etNewPassword.text.toString(),
                    etConfirmPassword.text.toString()
                )
                if (isValid) {
                    analyticsUtility.trackEvent("Change_Password_Initiated")
                    loadingLayout.visibility = View.VISIBLE
                    loadingText.text = CommonUtility.getLabel("please_wait_dialog",getString(R.string.please_wait_dialog),labelsRepository)
                    // The update request is sent from onDataSyncCompleteListener once the sync finishes
                    startDataSyncForLogout(this@UpdatePasswordActivity)
                    // Locking the fields keeps their text fixed until onDataSyncCompleteListener
                    // reads it again for the presenter, so the values sent are the ones just
                    // validated.
                    etOldPassword.isEnabled = false
                    etNewPassword.isEnabled = false
                    etConfirmPassword.isEnabled = false
                    btnUpdatePassword.isEnabled = false
                }
            }
        })
    }

    /**
     * A completed sync passes the texts still held in the locked fields. A failed sync skips the
     * presenter and takes the failure branch of onUpdatePasswordSuccess, which clears the overlay
     * and unlocks the form.
     */
    override fun onDataSyncCompleteListener(isComplete: Boolean) {
        if (isComplete) {
            mPresenter.onUpdatePasswordClick(
                etOldPassword.text.toString(),
                etNewPassword.text.toString(),
                etConfirmPassword.text.toString()
            )
        } else {
            onUpdatePasswordSuccess(false)
        }
    }

    /**
     * Returns true for every item, marking it handled. Only the home (back arrow) item closes the
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            CommonUtility.finishActivity(this)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first open, so coming back to this screen counts as
        // another screen view.
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            CommonUtility.getScreenName(TAG, this)
        )
    }

    /**
     * Both outcomes land here. On success the user is sent to LoginActivity with
     * FLAG_ACTIVITY_CLEAR_TOP and the "FROM" extra set to "LOGOUT", and this screen finishes. On
     * failure the inputs locked by the click are enabled again with their text in place for a
     * retry.
     */
    override fun onUpdatePasswordSuccess(isSuccessful: Boolean) {
        loadingLayout.visibility = View.GONE
        if (isSuccessful) {
            Toast.makeText(this, lblPasswordUpdated, Toast.LENGTH_SHORT)
                .show()
            val intent = Intent(
                this,
                LoginActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("FROM", "LOGOUT")
            CommonUtility.startActivity(this, intent)
            finish()
        } else {
            Toast.makeText(this, lblPasswordUpdateFailed, Toast.LENGTH_SHORT)
                .show()
            etOldPassword.isEnabled = true
            etNewPassword.isEnabled = true
            etConfirmPassword.isEnabled = true
            btnUpdatePassword.isEnabled = true
        }
    }

        /**
         * The snack type and length arguments are not used, so every message shows as a long
         * toast.
         */
        override fun showMessage(
            message: String,
            info: SnackBarBuilder.SnackType,
            lengthShort: Int
        ) {
            Toast.makeText(this, message, Toast.LENGTH_LONG)
                .show()
        }

    /**
     * Checks run in a fixed order and stop at the first failure: empty current, wrong current,
     * empty new, bad format, empty confirm, then mismatch. Each check passed hides that field's
     * error, while fields after the failing one keep whatever they showed. For example, a correct
     * current password and a new password "abc" clear the current error, show the format error and
     * leave the confirm message untouched.
     */
    fun validate(currentPassword: String, updatedPassword: String, confirmPassword: String): Boolean {
        when {
            currentPassword.isEmpty() -> {
                tvCurrentErrorMsg.visibility = View.VISIBLE
                tvCurrentErrorMsg.text = lblPasswordEmpty
                return false
            }
            else -> {
                tvCurrentErrorMsg.visibility = View.INVISIBLE
            }
        }
        // this.currentPassword is the value read from preferences, while the bare name is the
        // parameter holding the typed text.
        if (currentPassword != this.currentPassword) {
            tvCurrentErrorMsg.visibility = View.VISIBLE
            tvCurrentErrorMsg.text = lblIncorrectCurrentPassword
            return false
        } else {
            tvCurrentErrorMsg.visibility = View.INVISIBLE
        }

        when {
            updatedPassword.isEmpty() -> {
                tvNewErrorMsg.visibility = View.VISIBLE
                tvNewErrorMsg.text = lblPasswordEmpty
                return false
            }
            // Same pattern as the new-password watcher. Change both together, or the live hint and
            // the click check will disagree.
            !updatedPassword.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*".toRegex()) -> {
                tvNewErrorMsg.visibility = View.VISIBLE
                tvNewErrorMsg.text = lblPasswordFormat
                return false
            }
            else -> {
                tvNewErrorMsg.visibility = View.INVISIBLE
            }
        }

        when {
            confirmPassword.isEmpty() -> {
                tvConfirmErrorMsg.visibility = View.VISIBLE
                tvConfirmErrorMsg.text = lblPasswordEmpty
                return false
            }
            else -> {
                tvConfirmErrorMsg.visibility = View.INVISIBLE
            }
        }

        // Compares updatedPassword with confirmPassword by equality. Only this branch returns
        // true, so reaching it means every earlier check passed.
        when (updatedPassword) {
            confirmPassword -> {
                tvConfirmErrorMsg.visibility = View.INVISIBLE
                return true
            }
            else -> {
                tvConfirmErrorMsg.visibility = View.VISIBLE
                tvConfirmErrorMsg.text = lblPasswordMismatch
                return false
            }
        }
    }
}

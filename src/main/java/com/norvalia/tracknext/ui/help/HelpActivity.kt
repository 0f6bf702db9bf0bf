/*
 * Shows the help screen: support email, branch-manager and help-desk contacts, and a list of help
 * content items that open a video player or an external link. HelpActivity acts as the view for
 * HelpPresenter, which supplies the content list, contact values, the chat flag and the mail
 * trigger. It also acts as the adapter's click callback through HelperAdapterCommunication.
 * onCreate builds the toolbar, then binds the views, then loads the data, and that order matters
 * because the later steps use the lateinit views. Phone calls register a call-state listener that
 * is held in callStateListener and unregistered in onDestroy.
 */
package com.norvalia.tracknext.ui.help

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.HelpContentModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.video.VideoPlayerActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.MyPhoneListener
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity(), IHelpContract.HelpView, HelperAdapterCommunication {
    /**
     * Holds the simple class name, so the open log in onCreate reads "Open_HelpActivity".
     */
    private val _tag = HelpActivity::class.java.simpleName

    lateinit var parentLayout: RelativeLayout

    lateinit var tvSupportHeading: TextView
    lateinit var tvSupportEmail: TextView
    lateinit var imgMail: ImageView
    lateinit var tvContact: TextView
    lateinit var tvBranchManager: TextView
    lateinit var imgMessageManager: ImageView
    lateinit var imgCallManager: ImageView
    lateinit var tvHelpDesk: TextView
    lateinit var imgCallHelpDesk: ImageView
    lateinit var tvHelpContent: TextView
    lateinit var rvHelpContent: RecyclerView

    lateinit var mToolbar: Toolbar
    lateinit var toolbarShadow: View

    /**
     * Set from the presenter in initHelperContentData and reassigned in refreshList.
     */
    private lateinit var helpContentModels : List<HelpContentModel>

    private var helpContentAdapter: HelpContentAdapter? = null

    @JvmField
    @Inject
    var helpPresenter: HelpPresenter? = null

    @Inject
    lateinit var analyticsUtility: AnalyticsUtility

    @JvmField
    @Inject
    var labelsRepository: LabelsRepository? = null

    /**
     * Holds the currently registered call-state listener so that a later call, or onDestroy, can
     * unregister it with LISTEN_NONE.
     */
    private var callStateListener: MyPhoneListener? = null


    fun callIntent(phoneNumber: String?) {
        LoggerUtility.e("Help", "callIntent: $phoneNumber")

        // Call-state callbacks are registered on every invocation, using the application context
        // rather than this activity. The previous listener is removed first, so only one listens.
        val phoneStateListener = MyPhoneListener(applicationContext)
        val telephonyManager = this.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        callStateListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        callStateListener = phoneStateListener

        // The number is placed unencoded after "tel:", so a null number becomes "tel:null".
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))

        // Without the CALL_PHONE permission the method returns silently, with no dialer and no
        // message, but the listener registered above stays registered.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        startActivity(callIntent)
    }

    /**
     * Only the "video" and "applink" content types, compared case-insensitively, do anything.
     * Empty or other types are ignored.
     */
    override fun contentClicked(helpContentModel: HelpContentModel) {
        if (!TextUtils.isEmpty( helpContentModel.contentType) && helpContentModel.contentType.equals("video", true)) {
            // Video playback needs a connection. When offline, only a localized network-error
            // toast is shown.
            if (CommonUtility.getConnectivityStatus(this)) {
                val videoPlayingIntent = Intent(this, VideoPlayerActivity::class.java)
                videoPlayingIntent.putExtra("VIDEO_INTENT", helpContentModel.contentUrl)
                // An analytics failure is reported to Crashlytics and swallowed, so it never
                // blocks playback.
                try {
                    this.analyticsUtility.trackEvent("Help_Video_Played")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.message.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                CommonUtility.startActivity(this, videoPlayingIntent)
                // The item is passed to the presenter after the player is launched, and onResume
                // later refreshes the adapter to show the change.
                helpPresenter!!.changeContentNewStatus(helpContentModel)
            } else {
                Toast.makeText(this, CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository), Toast.LENGTH_SHORT).show()
            }
        }else if(!TextUtils.isEmpty( helpContentModel.contentType) && helpContentModel.contentType.equals("applink", true)){
            // Any failure to resolve or start the link, such as no app handling the URI, becomes
            // the "app_not_found" toast.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpContentModel.contentUrl)))
            } catch (e: Exception) {
                LoggerUtility.e("Help", e.message)
                Toast.makeText(this, CommonUtility.getLabel("app_not_found", getString(R.string.app_not_found), labelsRepository), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun initData() {
        initHelperContentData()
    }

    /**
     * Needs rvHelpContent and its layout manager from initView and setupHelperContentView, and an
     * injected presenter. It binds the adapter first and only then asks the presenter to configure
     * the content database.
     */
    fun initHelperContentData() {
        helpContentModels =  helpPresenter!!.helpContent
        helpContentAdapter = HelpContentAdapter(this, helpContentModels, labelsRepository)
        rvHelpContent.adapter = helpContentAdapter
        rvHelpContent.isNestedScrollingEnabled = true
        helpContentAdapter!!.notifyDataSetChanged()
        this.helpPresenter!!.configureHelpContentDatabase()
    }

    /**
     * The setup calls at the end depend on every view above already being found, so new views must
     * be looked up before them.
     */
    fun initView() {
        parentLayout = findViewById(R.id.parentLayout)

        tvSupportHeading = findViewById(R.id.tv_support_heading)
        tvSupportEmail = findViewById(R.id.tvSupportEmail)
        imgMail = findViewById(R.id.imgMail)
        tvContact = findViewById(R.id.tv_contact)
        tvBranchManager = findViewById(R.id.tvBranchManager)
        imgMessageManager = findViewById(R.id.imgMessageManager)
        imgCallManager = findViewById(R.id.imgCallManager)
        tvHelpDesk = findViewById(R.id.tvHelpDesk)
        imgCallHelpDesk = findViewById(R.id.imgCallHelpDesk)
        tvHelpContent = findViewById(R.id.tvHelpVideos)
        rvHelpContent = findViewById(R.id.rv_vids)

        setupHelperContentView()
        setupMailView()
        setupManagerContactView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        LoggerUtility.i(_tag, "Open_" + _tag)
        ButterKnife.bind(this)

        setToolbar()
        initView()
        initData()
    }

    /**
     * Unregisters the call-state listener so the telephony service stops calling it after this
     * screen is gone.
     */
    override fun onDestroy() {
        callStateListener?.let {
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
        }
        callStateListener = null
        super.onDestroy()
    }

    /**
     * Returns true for every item, but only the toolbar home/up button acts, by finishing the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> CommonUtility.finishActivity(this)
            else -> {
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner, R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Help", this))
        // Redraws the list on each return to the screen, for example after the video player
        // closes.
        helpContentAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on the UI thread because the adapter may only be notified there, whichever thread calls
     * this.
     */
    override fun refreshList() {
        runOnUiThread {
            helpContentModels =  helpPresenter!!.loadContentData()
            helpContentAdapter!!.notifyDataSetChanged()
        }
    }

    fun setToolbar() {
        mToolbar = findViewById(R.id.layout_toolbar)
        toolbarShadow = findViewById(R.id.actionbar_divider_kitkat)
        val tvToolbarTitle: TextView = mToolbar.findViewById(R.id.tv_title)
        mToolbar.setPadding(0, 0, 0, 0)
        mToolbar.setContentInsetsAbsolute(0, 0)
        mToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        tvToolbarTitle.text = CommonUtility.getLabel("Help", getString(R.string.Help), labelsRepository)

        // The divider view is shown only on KitKat and older. Newer versions hide it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            toolbarShadow.visibility = View.GONE
        } else {
            toolbarShadow.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupHelperContentView() {
        val mLayoutManager = LinearLayoutManager(this)
        rvHelpContent.layoutManager = mLayoutManager
        tvHelpContent.text = CommonUtility.getLabel("help_content", getString(R.string.help_content), labelsRepository)
    }

    @SuppressLint("SetTextI18n")
    fun setupMailView() {
        tvSupportHeading.text = CommonUtility.getLabel("support", getString(R.string.Support), labelsRepository)
        // The presenter picks the support address and is given the bundled customer-care address
        // as a fallback.
        tvSupportEmail.text = helpPresenter!!.getSupportMail(getString(R.string.norvalia_customer_care_mail))
        tvSupportEmail.setOnClickListener {
            analyticsUtility.trackEvent("Relay_Confirmed")
            try {
                // The address passed on is whatever the view currently shows. Exceptions from the
                // presenter are only logged.
                helpPresenter!!.triggerMail(tvSupportEmail.text.toString())
            } catch (e: Exception) {
                LoggerUtility.e("Help", e.message)
            }

        }

        // The icon reuses the email text's click handler, so both record the same event and send
        // the same mail.
        imgMail.setOnClickListener { tvSupportEmail.callOnClick() }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun setupManagerContactView() {
        tvContact.text = CommonUtility.getLabel("operations_support", getString(R.string.operations_support), labelsRepository)
        tvBranchManager.text = CommonUtility.getLabel("branch_manager", getString(R.string.branch_manager), labelsRepository)
        tvHelpDesk.text = CommonUtility.getLabel("help_desk", getString(R.string.help_desk), labelsRepository)

        // The same call icon drawable is loaded once and shared by the manager and help-desk
        // buttons.
        val drawable: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            resources.getDrawable(R.drawable.ic_help_call_manager, null)
        else
            @Suppress("DEPRECATION")
            resources.getDrawable(R.drawable.ic_help_call_manager)

        imgCallManager.setImageDrawable(drawable)
        imgCallHelpDesk.setImageDrawable(drawable)

        val drawableMessage: Drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            resources.getDrawable(R.drawable.nav_inbox, null)
        else
            @Suppress("DEPRECATION")
            resources.getDrawable(R.drawable.nav_inbox)
        imgMessageManager.setImageDrawable(drawableMessage)
        // This INVISIBLE state is later replaced by the check at the end of the method, which uses
        // GONE, so the final state when chat is off is GONE.
        if (helpPresenter!!.isChatFunctionalityAllowed()) {
            imgMessageManager.visibility = View.VISIBLE
        } else {
            imgMessageManager.visibility = View.INVISIBLE
        }

        imgCallManager.setOnClickListener {
            analyticsUtility.trackEvent("Call_Support")
            // This toast appears before the number is checked, so it also shows when no branch
            // number is stored. A snackbar error with length 0 follows in that case.
            Toast.makeText(this, CommonUtility.getLabel("redirecting_to_dialer_app", getString(R.string.redirecting_to_dialer_app), labelsRepository), Toast.LENGTH_LONG).show()
            if (helpPresenter!!.getPreferenceStringValue("clientBranchNumber").isNotEmpty()) {
                callIntent(helpPresenter!!.getPreferenceStringValue("clientBranchNumber"))
            } else {
                showMessage(getString(R.string.contact_details_not_found), SnackBarBuilder.SnackType.ERROR, 0)
            }
        }

        imgCallHelpDesk.setOnClickListener {
            analyticsUtility.trackEvent("Helpdesk_Support")

            // The help desk only shows the redirect toast when a number exists, otherwise a
            // "contact_details_not_found" toast.
            if (!TextUtils.isEmpty(helpPresenter!!.getPreferenceStringValue("helpdesk_number"))) {
                Toast.makeText(this, CommonUtility.getLabel("redirecting_to_dialer_app", getString(R.string.redirecting_to_dialer_app), labelsRepository), Toast.LENGTH_LONG).show()
                callIntent(helpPresenter!!.getPreferenceStringValue("helpdesk_number"))
            } else {
                Toast.makeText(this, CommonUtility.getLabel("contact_details_not_found", getString(R.string.contact_details_not_found), labelsRepository), Toast.LENGTH_LONG).show()
            }
        }

        imgMessageManager.setOnClickListener {
            analyticsUtility.trackEvent("Chat_Support")
            // Rechecks the flag at click time, then returns RESULT_OK to the caller and closes.
            // The caller decides what chat to open.
            if (helpPresenter!!.isChatFunctionalityAllowed()) {
                setResult(Activity.RESULT_OK)
                CommonUtility.finishActivity(this)
            }
        }

        if (helpPresenter!!.isChatFunctionalityAllowed()) {
            imgMessageManager.visibility = View.VISIBLE
        } else {
            imgMessageManager.visibility = View.GONE
        }
    }

    override fun showMessage(message: String, type: SnackBarBuilder.SnackType, length: Int) {
        // Uses parentLayout as the anchor, so it requires initView to have run.
        SnackBarBuilder.make(this, parentLayout, message, type, SnackBarBuilder.SnackPosition.BOTTOM, length).builderToast()
    }

    override fun triggerMail(emailAddress: String, subject: String, text: String) {
        val sendEmailIntent = Intent(Intent.ACTION_SEND)
        sendEmailIntent.type = "plain/text"

        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress.trim { it <= ' ' }))
        sendEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendEmailIntent.putExtra(Intent.EXTRA_TEXT, text)
        // A chooser is always shown, with an empty title, rather than letting one mail app take
        // the intent directly.
        startActivity(Intent.createChooser(sendEmailIntent, ""))
    }

    companion object
}

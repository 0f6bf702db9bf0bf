/*
 * Shows a searchable list of mobile users, which the injected presenter fetches for the logged-in
 * user. onCreate binds the views and then calls getLabels and initView in that order, because
 * initView reads the label strings. The presenter reports back through the view methods:
 * setupAdapter, the loader, messages and the no-manager panel. Each onResume checks connectivity
 * again and switches between the main container, the no-internet panel and the no-manager panel.
 * isListRequested makes sure the list is requested at most once for each activity instance.
 */
package com.norvalia.tracknext.ui.addOpsManager

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.addOpsManager.ISearchOpsManagerContract.ISearchOpsManagerPresenter
import com.norvalia.tracknext.ui.addOpsManager.ISearchOpsManagerContract.ISearchOpsManagerView
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.android.synthetic.main.activity_search_ops_manager.*
import javax.inject.Inject

class SearchOpsManagerActivity : Hilt_SearchOpsManagerActivity(), ISearchOpsManagerView,
        SearchOpsManageAdapterCallback {

    /**
     * Feeds the log lines in initView and the screen name in onResume's analytics event, while
     * _tag marks the open log in onCreate.
     */
    private var TAG: String = "Search Ops Manager"

    private val _tag: String = SearchOpsManagerActivity::class.java.simpleName

    @Inject
    lateinit var labelsRepository: LabelsRepository
    private lateinit var application: TrackNextApplication

    @Inject
    lateinit var searchOpsManagerPresenter: ISearchOpsManagerPresenter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var mToolbar: Toolbar
    private lateinit var toolbarShadow: View
    private lateinit var rvOpsManager: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var opsManagerAdapter: OpsManagerAdapter
    /**
     * userId and userName keep 0 and "" if no user is logged in or reading the user throws, and
     * they are passed to fetchUserList as they are.
     */
    private var userId: Int = 0
    private var userName: String = ""
    /**
     * Set to true just before each fetch call, so initView and onResume together request the list
     * at most once.
     */
    private var isListRequested = false
    /**
     * Set by showNoOpsManager and cleared by hideNoOpsManager, so onResume can restore the empty
     * panel instead of the main container.
     */
    private var isNoOpsManagerShown = false
    private lateinit var loadingLayout: FrameLayout
    private lateinit var loadingText: TextView
    private lateinit var parentLayout: RelativeLayout
    private lateinit var rlNoInternet: RelativeLayout
    private lateinit var rlMainContainer: RelativeLayout
    private lateinit var rlNoOpsManager: RelativeLayout
    private lateinit var tvNoInternet: TextView
    private lateinit var tvNoManager: TextView
    private lateinit var strNoInternet: String
    private lateinit var strLoadingText: String
    private lateinit var strNoOpsManagerAvailable: String
    private lateinit var strTitle: String
    private lateinit var labelEnterName: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById below, or each of them returns null.
        setContentView(R.layout.activity_search_ops_manager)
        LoggerUtility.i(_tag, "Open_" + _tag)

        application = getApplication() as TrackNextApplication
        FirebaseAnalytics.getInstance(this@SearchOpsManagerActivity)

        mToolbar = findViewById(R.id.toolbarSearchMangaer)
        toolbarShadow = findViewById(R.id.actionbar_divider_kitkat)

        rvOpsManager = findViewById(R.id.rv_ops_list)
        loadingLayout = findViewById(R.id.loadingLayout)
        loadingText = findViewById(R.id.loadingText)
        parentLayout = findViewById(R.id.rl_parent)

        rlNoInternet = findViewById(R.id.rl_no_internet)
        tvNoInternet = findViewById(R.id.tv_no_internet)
        rlMainContainer = findViewById(R.id.rl_container)
        rlNoOpsManager = findViewById(R.id.rl_no_manager)
        tvNoManager = findViewById(R.id.tv_no_manager)



        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvOpsManager.layoutManager = linearLayoutManager

        // getLabels must come first: initView assigns texts from the lateinit label strings, and
        // the reversed order throws UninitializedPropertyAccessException.
        getLabels()
        initView()
    }



    override fun onResume() {
        super.onResume()
        // Hands this layout's banner view ids to the inherited sync, offline, Firebase and break
        // banner logic.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
            R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)
        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)
        FirebaseAnalytics.getInstance(this@SearchOpsManagerActivity)
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this))
        // Connectivity is checked again on every resume. The list is fetched once, in initView or
        // here on the first resume that finds a connection. A no-manager state shown by the
        // presenter is restored when online.
        if (CommonUtility.getConnectivityStatus(this))
        {
            if (isNoOpsManagerShown) {
                showNoOpsManager()
            } else {
                rlMainContainer.visibility = View.VISIBLE
                rlNoInternet.visibility = View.GONE
                rlNoOpsManager.visibility = View.GONE
            }
            // For example, if the activity opens offline, initView skips the fetch and this resume
            // shows no-internet; on a later resume that finds a connection, the flag is still
            // false, so the list is fetched here once.
            if (!isListRequested) {
                isListRequested = true
                searchOpsManagerPresenter.fetchUserList(userId, userName, "MOBILEUSER")
            }
        }
        else
        {
            // isNoOpsManagerShown is left unchanged, so the no-manager panel comes back on the
            // next online resume.
            rlMainContainer.visibility = View.GONE
            rlNoInternet.visibility = View.VISIBLE
            rlNoOpsManager.visibility = View.GONE
        }
    }

    fun initView() {
        // The title is the TextView inside the custom toolbar, not the action bar's own title.
        var title = mToolbar.findViewById(R.id.tv_title) as TextView
        title.text = strTitle
        mToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)

        // supportActionBar is only non-null after setSupportActionBar, so the !! calls below
        // depend on this order.
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        loadingText.text = strLoadingText
        tvNoInternet.text = strNoInternet
        tvNoManager.text = strNoOpsManagerAvailable
        try {
            // Any exception while reading the user is only logged, and the fetch below then runs
            // with the default id and name.
            if (null != userRepository.loggedInUser) {
                userId = userRepository.loggedInUser!!.userId
                userName = userRepository.loggedInUser!!.userName
                LoggerUtility.i(TAG, "userId : $userId")
            }
        } catch (e: Exception) {
            LoggerUtility.w(TAG, e.message)

        }

        // The list is requested only when online. Offline, nothing is fetched here and onResume
        // shows the no-internet view until a connection is found.
        if (CommonUtility.getConnectivityStatus(this)) {
            isListRequested = true
            searchOpsManagerPresenter.fetchUserList(userId, userName, "MOBILEUSER")
        }
        edt_search.hint = labelEnterName

        // Search stays disabled until setupAdapter receives a non-empty list, so the adapter
        // exists before the watcher ever filters.
        edt_search.isEnabled = false

        edt_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit runs the adapter's filter again with the whole current text, not just the
            // changed characters.
            override fun afterTextChanged(s: Editable?) {
                if (opsManagerAdapter != null) {
                    opsManagerAdapter.filter.filter(edt_search.text)
                }
            }
        })

        rvOpsManager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change hides the keyboard, including the start of a drag and
                // the return to idle.
                CommonUtility.hideSoftKeyBoard(this@SearchOpsManagerActivity)
            }
        })
    }

    /**
     * An empty list changes nothing here: no adapter is set, and search stays disabled.
     */
    override fun setupAdapter(mDataSet: List<EntityDetailsModel.DataBean.EntitySubscribersBean>) {
        if (mDataSet.isNotEmpty()) {
            edt_search.isEnabled = true

            // The activity is passed both as the context and as the SearchOpsManageAdapterCallback
            // for row events.
            opsManagerAdapter = OpsManagerAdapter(this@SearchOpsManagerActivity, mDataSet, this@SearchOpsManagerActivity)
            rvOpsManager.adapter = opsManagerAdapter
        }
    }

    override fun showLoader() {
        loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        loadingLayout.visibility = View.GONE

    }

    /**
     * The snackbar is anchored to the root layout at the bottom, using the type and length the
     * caller gives.
     */
    override fun showMessage(message: String, type: SnackBarBuilder.SnackType, length: Int) {
        SnackBarBuilder.make(this@SearchOpsManagerActivity, parentLayout, message, type,
                SnackBarBuilder.SnackPosition.BOTTOM, length)
                .builderToast()
    }

    /**
     * Clearing the flag makes the next online onResume show the main container again.
     */
    override fun hideNoOpsManager() {
        isNoOpsManagerShown = false
        rlNoOpsManager.visibility = View.GONE
    }

    /**
     * Unlike showNoOpsManager, this only places the panel below the search bar and shows it. It
     * neither sets isNoOpsManagerShown nor hides the other panels, so onResume will not restore
     * it.
     */
    override fun dipsplayNoOpsManager() {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.BELOW, R.id.rl_search)
        rlNoOpsManager.layoutParams = params
        rlNoOpsManager.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has already begun finishing the activity.
        CommonUtility.finishActivity(this@SearchOpsManagerActivity)
    }

    /**
     * Hides both other panels and records the state so that onResume keeps it.
     */
    override fun showNoOpsManager() {
        isNoOpsManagerShown = true
        rlMainContainer.visibility = View.GONE
        rlNoInternet.visibility = View.GONE
        rlNoOpsManager.visibility = View.VISIBLE
    }

    fun getLabels() {
        // Each label passes a repository key together with the matching bundled string resource to
        // getLabel.
        strTitle = CommonUtility.getLabel("MOBILE_new_chat", getString(R.string.new_chat), labelsRepository)
        labelEnterName = CommonUtility.getLabel("MOBILE_Enter_name", getString(R.string.enter_name), labelsRepository)
        strLoadingText = CommonUtility.getLabel("please_wait_dialog", getString(R.string.please_wait_dialog), labelsRepository)
        strNoInternet = CommonUtility.getLabel("no_internet_available", getString(R.string.no_internet), labelsRepository)
        strNoOpsManagerAvailable = CommonUtility.getLabel("MOBILE_no_branch_manager_available", getString(R.string.no_branch_manager_available), labelsRepository)
    }

    /**
     * Only the toolbar's home arrow closes the screen, but true is returned for every item, so all
     * selections count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> CommonUtility.finishActivity(this@SearchOpsManagerActivity)
        }
        return true
    }

}

/*
 * Shows payouts in two tabs, current and history, backed by PayoutPagerAdapter in a ViewPager.
 * onCreate adds the tabs first, then setupTabListeners builds the pager adapter from the tab count
 * and links tabs and pager in both directions. Two receivers are created in onCreate, registered
 * in onResume and unregistered in onPause. hideTabs and showTabs switch between the tabbed view
 * and a history-only view, and record the mode in hideTabsStatus. Both hideTabs and
 * refreshHistoryTab reach the history fragment as the second entry in
 * supportFragmentManager.fragments.
 */
package com.norvalia.tracknext.ui.payout.activity

import android.content.IntentFilter
import com.norvalia.tracknext.ui.base.BaseActivity
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.voipService.VoipCallBroadcastReceiver
import kotlinx.android.synthetic.main.activity_earning.*
import com.norvalia.tracknext.utils.CommonUtility
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvalia.tracknext.utils.LoggerUtility

class EarningActivity : BaseActivity() {

    /**
     * Created in onCreate and dereferenced with !! in onResume and onPause, so those must not run
     * before onCreate.
     */
    private var earningsBroadcastReceiver: NotificationBroadcastReceiver? = null
    /**
     * True only between hideTabs and showTabs. getHideTabsStatus exposes it.
     */
    private var hideTabsStatus : Boolean = false
    private var voipCallBroadcastReceiver: VoipCallBroadcastReceiver? = null

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earning)

        // Both tabs must be added before setupTabListeners, because setupViewPager passes the
        // current tab count, 2, to the pager adapter.
        tabLayout.addTab(tabLayout.newTab().setText(CommonUtility.getLabel("current_tab", getString(R.string.current_tab), labelsRepository)))
        tabLayout.addTab(tabLayout.newTab().setText(CommonUtility.getLabel("History", getString(R.string.History), labelsRepository)))

        setupToolbarTitle()
        setupTabListeners()
        val result = getStatusBarHeight().toString()

        val typedValue = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }

        earningsBroadcastReceiver = NotificationBroadcastReceiver(this)
        voipCallBroadcastReceiver = VoipCallBroadcastReceiver(this)
        preferencesManager.writeString("access_update_activity_redirect", "R_PAYOUT")
    }


    fun getHideTabsStatus(): Boolean {
        return hideTabsStatus
    }
    fun setupViewPager() {
        // The page count comes from the tab count at this moment. Calling this before tabs are
        // added would give 0 pages.
        val pagerAdapter = PayoutPagerAdapter(this@EarningActivity, supportFragmentManager, tabLayout.getTabCount())
        viewPager!!.adapter = pagerAdapter
    }

    fun setupToolbarTitle() {
        val toolbarTitle = layout_toolbar.findViewById<TextView>(R.id.tv_title)
        toolbarTitle.text = CommonUtility.getLabel("payout_s", getString(R.string.payout), labelsRepository)
        layout_toolbar.setPadding(5, 0, 0, 0)
        layout_toolbar.setContentInsetsAbsolute(0, 0)
        layout_toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(layout_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        divider.visibility = View.GONE
    }
    /**
     * Returns the measured height, which stays 0 until the app bar has been laid out.
     */
    fun getAppBarHeight(): Int {
        return (appBarLayout as AppBarLayout).height
    }

    fun setupTabListeners() {
        setupViewPager()
        // Pager swipes update the selected tab here, and the listener below moves the pager when a
        // tab is tapped, keeping the two in step.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 logs the current-tab click and position 1 the history-tab click. Any
                // other position moves the pager without logging.
                viewPager!!.currentItem = tab!!.position
                when(tab.position) {
                    0 -> {
                        analyticsUtility.trackEvent("Click_Payout_CurrentTab")
                    }
                    1 -> {
                        analyticsUtility.trackEvent("Click_Payout_HistoryTab")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name and returns its pixel size, or 0
     * when the identifier is not found.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Always returns true, marking every menu item as handled. Only home does anything: it
        // closes the screen through CommonUtility.finishActivity.
        if (item.itemId == android.R.id.home) CommonUtility.finishActivity(this)
        return true
    }

    override fun onPause() {
        super.onPause()
        try {
            // Both receivers are unregistered in one try block, the earnings receiver first. An
            // exception is logged through LoggerUtility.PrintTrace and not rethrown.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(earningsBroadcastReceiver!!)
            if (voipCallBroadcastReceiver!=null)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(voipCallBroadcastReceiver!!)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }

    }

    override
    fun onResume() {
        super.onResume()
        // Banner setup is redone on every resume so sync, offline, break, VoIP and access-update
        // states are current each time the screen returns.
        startDataSyncServiceNew(R.id.pbSyncBanner, R.id.llSyncBanner, R.id.tvSyncBanner, R.id.imgSyncBanner,
                R.id.llOfflineBanner, R.id.tvOfflineBanner, true, R.id.rlFirebaseBanner, true)

        setOnBreakBanner(R.id.llOnBreakBanner, R.id.tvOnBreakBanner)

        LocalBroadcastManager.getInstance(this).registerReceiver(earningsBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE"))
        if (voipCallBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(voipCallBroadcastReceiver!!, IntentFilter("TWILIO_VOIP_CALL_UPDATE"))
        }
        setupVoipBanner(R.id.llVoipCallBanner, R.id.fabVoipCallMicBanner, R.id.tvVoipCallCallerIdBanner, R.id.tvVoipCallCalStatusBanner,R.id.cmVoipCallBanner,R.id.fabVoipCallEndBanner)

        // The lambda shows the snackbar on parentLayout. Whether it runs is decided by
        // showBatteryAlertSnackBarIfRequired.
        showBatteryAlertSnackBarIfRequired {
            showBatteryAlertSnackBar(findViewById(R.id.parentLayout))
        }

        setupAccessUpdateBanner(R.id.llOnBreakBanner, R.id.dividerAccessUpdateBanner, R.id.rlAccessUpdateBanner, R.id.tvAccessUpdateBanner, R.id.imgAccessUpdateCloseBanner)

    }

    /**
     * Selects the history tab, hides the tab strip and sets the flag. It then takes the tag of the
     * second fragment held by supportFragmentManager and looks that fragment up again by tag. That
     * fragment must be a HistoryEarningFragment, or the cast throws before loadHistory runs.
     */
    fun hideTabs() {
        tabLayout.selectTab(tabLayout.getTabAt(1))
        tabLayout.visibility = View.GONE
        hideTabsStatus = true
        var tag = supportFragmentManager.fragments.get(1).getTag();
        (supportFragmentManager.findFragmentByTag(tag) as HistoryEarningFragment).loadHistory()
    }
    /**
     * Reverses hideTabs by selecting tab 0 and showing the strip. It triggers no reload.
     */
    fun showTabs() {
        tabLayout.selectTab(tabLayout.getTabAt(0))
        tabLayout.visibility = View.VISIBLE
        hideTabsStatus = false
    }
    fun getTabLayoutHeight(): Int {
        return tabLayout.height
    }

    /**
     * Clears the history fragment's filters, then filters with two empty strings. Any exception,
     * for example when there is no second fragment, is caught and ignored, so the refresh silently
     * does nothing.
     */
    fun refreshHistoryTab(){
        try {
            var tag = supportFragmentManager.fragments.get(1).getTag()
            var historyEarningFragment = (supportFragmentManager.findFragmentByTag(tag) as HistoryEarningFragment)
            historyEarningFragment.resetFilters()
            historyEarningFragment.filterHistory("","")
        }catch (e:Exception){

        }

    }

}

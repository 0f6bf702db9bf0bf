/*
 * Shows a screen listing battery-saving tips. onCreate inflates the layout, sets up the toolbar
 * and builds the tips from a fixed table, then shows them through BatteryTipsAdapter in a vertical
 * RecyclerView. Every visible text comes from CommonUtility.getLabel, with a string resource as
 * the fallback. The notification receiver created in onCreate is registered for "DASHBOARD_UPDATE"
 * in onResume and unregistered in onPause, so it receives local broadcasts only while the screen
 * is in the foreground.
 */
package com.norvalia.tracknext.ui.help

import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.ui.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvalia.tracknext.utils.LoggerUtility

class BatteryOptimizationTipsActivity : BaseActivity() {
    /**
     * Assigned in setupToolbar. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar
    /**
     * Stays null until onCreate runs, which is why onResume and onPause check it before
     * registering or unregistering.
     */
    private var notificationBroadcastReceiver: NotificationBroadcastReceiver? = null
    /**
     * Set at the end of onCreate, only after the adapter has been attached.
     */
    private var recyclerView: RecyclerView? = null
    private var batteryTipsAdapter: BatteryTipsAdapter? = null

    /**
     * Builds one tip per map entry. Each title and content is resolved through CommonUtility.getLabel
     * from the labels repository.
     */
    fun buildBatteryTips(): List<BatteryTip> {
        // icon to (title, description), each a translation key with its fallback string resource
        val tipsMap = mapOf(
                R.drawable.screen_bright to Pair(
                        Pair("reduce_screen_brightness", R.string.reduce_screen_brightness),
                        Pair("reduce_screen_brightness_desc", R.string.reduce_screen_brightness_desc)
                ),
                R.drawable.screen_timeout to Pair(
                        Pair("shorten_screen_timeout", R.string.shorten_screen_timeout),
                        Pair("shorten_screen_timeout_desc", R.string.shorten_screen_timeout_desc)
                ),
                R.drawable.vibration to Pair(
                        Pair("turn_off_vibration", R.string.turn_off_vibration),
                        Pair("turn_off_vibration_desc", R.string.turn_off_vibration_desc)
                ),
                R.drawable.disable_connectivity to Pair(
                        Pair("disable_unnecessary_connectivity", R.string.disable_unnecessary_connectivity),
                        Pair("disable_unnecessary_connectivity_desc", R.string.disable_unnecessary_connectivity_desc)
                ),
                R.drawable.clsoe_unused to Pair(
                        Pair("close_unused_apps", R.string.close_unused_apps),
                        Pair("close_unused_apps_desc", R.string.close_unused_apps_desc)
                ),
                R.drawable.background_acctivity to Pair(
                        Pair("restrict_background_activity", R.string.restrict_background_activity),
                        Pair("restrict_background_activity_desc", R.string.restrict_background_activity_desc)
                ),
                R.drawable.update_apps to Pair(
                        Pair("update_apps_regularly", R.string.update_apps_regularly),
                        Pair("update_apps_regularly_desc", R.string.update_apps_regularly_desc)
                )
        )

        // mapOf keeps insertion order, so the tips appear in the order listed above. The keys are
        // drawable IDs, so reusing an icon would silently replace the earlier entry. For example,
        // the first entry yields a BatteryTip with the screen_bright icon and the label for
        // "reduce_screen_brightness", or R.string.reduce_screen_brightness when no label is found.
        return tipsMap.map { (icon, labels) ->
            BatteryTip(
                    icon = icon,
                    title = CommonUtility.getLabel(labels.first.first, getString(labels.first.second), labelsRepository),
                    content = CommonUtility.getLabel(labels.second.first, getString(labels.second.second), labelsRepository)
            )
        }
    }

    /**
     * Must run after setContentView, because it looks up views in the inflated layout.
     * setSupportActionBar has to come before supportActionBar is read, or the bar is null and the
     * back arrow is never enabled. The arrow's clicks arrive in onOptionsItemSelected as
     * android.R.id.home.
     */
    fun setupToolbar() {
        mToolbar = findViewById(R.id.layout_toolbar)
        val toolbarTitle = mToolbar.findViewById<TextView>(R.id.tv_title)
        // setPadding takes raw pixels, so this is a 5 px left inset regardless of screen density.
        // The content insets are zeroed so the back icon sits at that edge.
        mToolbar.setPadding(5, 0, 0, 0)
        mToolbar.setContentInsetsAbsolute(0, 0)
        mToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        toolbarTitle.text = CommonUtility.getLabel("tips_to_optimize_battery_usage", getString(R.string.tips_to_optimize_battery_usage), labelsRepository)
    }

    /**
     * The order matters: the layout must exist before setupToolbar and the RecyclerView lookup.
     * The tips are built once here, so label changes after this point are not shown until the
     * activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery_optimization_tips)
        setupToolbar()

        notificationBroadcastReceiver = NotificationBroadcastReceiver(this)
        val recyclerView = findViewById<RecyclerView>(R.id.tips_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        batteryTipsAdapter = BatteryTipsAdapter(buildBatteryTips())
        recyclerView.adapter = batteryTipsAdapter
        this.recyclerView = recyclerView
        // Stores this screen's marker under the same key EarningActivity writes with its own
        // value, so the most recently created screen wins.
        preferencesManager.writeString("access_update_activity_redirect", "R_BATTERY_OPITIMIZATION")

    }

    /**
     * For the home arrow it calls onBackPressed, then still falls through to super. The result of
     * super is returned in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unregisters the receiver that onResume registered. Any exception is logged through
     * LoggerUtility.PrintTrace and not rethrown, so pausing always completes.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (notificationBroadcastReceiver != null)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver!!)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs another screen view.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName("Battery Saving Tips", this))
        if (notificationBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE"))
        // Reapplied on each resume so the banner reflects the current state whenever the screen
        // returns.
        setupAccessUpdateBanner(R.id.llOnBreakBanner, R.id.dividerAccessUpdateBanner, R.id.rlAccessUpdateBanner, R.id.tvAccessUpdateBanner, R.id.imgAccessUpdateCloseBanner)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


}

/*
 * Runs a two-step admin flow inside one container. onCreate inflates the layout, sets up the
 * toolbar and, on a fresh start, adds the login fragment. When that fragment reports success
 * through IncognitoLoginListener, onLoginComplete swaps in the settings fragment. The toolbar's up
 * button finishes the activity, and each resume logs a screen view to Firebase Analytics.
 */
package com.norvalia.tracknext.ui.incognito

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.incognito.login.IncognitoLoginFragment
import com.norvalia.tracknext.ui.incognito.settings.IncognitoSettingsFragment
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import javax.inject.Inject

class IncognitoActivity: Hilt_IncognitoActivity(), IIncognitoContract.IIncognitoView, IncognitoLoginListener {
    @Inject
    lateinit var mPresenter: IIncognitoContract.IIncognitoPresenter
    private val screenName = "Incognito Parent"
    private val tag: String = IncognitoActivity::class.java.simpleName
    /**
     * Both fragments are built along with the activity. After a recreation, the fragment manager
     * restores its own instances, so these fields then refer to new, unattached fragments.
     */
    private val loginFragment = IncognitoLoginFragment()
    private val settingsFragment = IncognitoSettingsFragment()
    private lateinit var mToolbar : Toolbar
    private lateinit var tvTitle : TextView
    private lateinit var container : FrameLayout


    // fun used to reduce the fragment transaction boiler plate
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        beginTransaction().func().commit()
    }

    fun initViews() {
        supportFragmentManager.inTransaction {
            add(R.id.container, loginFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incognito)
        LoggerUtility.i(tag, "Open_$tag")
        mToolbar = findViewById(R.id.toolbarIncognito)
        container = findViewById(R.id.container)
        // Must run after mToolbar is assigned, because setToolbar reads that lateinit field.
        setToolbar()
        // A null bundle means this is the first creation. After a rotation, the fragment manager
        // re-adds the saved fragment itself, and adding here too would stack a second login
        // fragment.
        if (savedInstanceState == null) {
            initViews()
        }
    }

    override fun onLoginComplete() {
        supportFragmentManager.inTransaction {
            // Nothing is added to the back stack, so pressing back from settings leaves the
            // activity instead of returning to login.
            replace(R.id.container, settingsFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                CommonUtility.finishActivityDown(this)
            }
        }
        // Returns true for every item, although only the home item does anything.
        return true
    }

    override fun onResume() {
        super.onResume()

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(screenName,this))
    }

    fun setToolbar() {
        tvTitle = findViewById(R.id.tv_title)
        mToolbar.setPadding(0,0,0,0)
        mToolbar.setContentInsetsAbsolute(0,0)
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_white))
        setSupportActionBar(mToolbar)
        // Non-null here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        tvTitle.text = getString(R.string.activity_incognito)
    }




}

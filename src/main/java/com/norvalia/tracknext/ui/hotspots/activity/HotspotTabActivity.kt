/*
 * Hosts the hotspot supply and demand fragments as tabs under a custom toolbar. onCreate sets the
 * layout, and initView binds the views, creates both fragments, asks the presenter for the
 * delivery-medium state and sets up the toolbar. The tabs are built only when the presenter
 * reports success through apiSuccessResponse, which stores the returned value and then calls
 * setupViewPager. Which tabs appear depends on menu access for the supply and demand entries. When
 * a bottom sheet closes, the fragment on the current page has its hexagon state refreshed through
 * a static call on its class.
 */
package com.norvalia.tracknext.ui.hotspots.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.interfaces.BottomSheetCallbackListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.ui.common.ViewPagerAdapter
import com.norvalia.tracknext.ui.custom.CustomViewPager
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackPosition
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackType
import com.norvalia.tracknext.ui.hotspots.fragmentDemand.HotspotDemandFragment
import com.norvalia.tracknext.ui.hotspots.fragmentSupply.HotspotSupplyFragment
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import java.util.LinkedList

import javax.inject.Inject

class HotspotTabActivity : Hilt_HotspotTabActivity(), IHotspotTabContract.IHotspotTabView,
  BottomSheetCallbackListener {

  companion object {
    // Allows vector drawables to be loaded from resources on older platforms
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
  }

  /**
   * Tab titles in the order the tabs are added; it is only appended to, so each run of
   * setupViewPager adds to it again.
   */
  private val fragmentNameList: MutableList<String> = LinkedList()

  @BindView(R.id.view_pager)
  lateinit var mViewPager: CustomViewPager

  @BindView(R.id.tabs)
  lateinit var mTabLayout: TabLayout

  @BindView(R.id.toolbar_shadow)
  lateinit var toolbarShadow: View

  @BindView(R.id.parent_layout)
  lateinit var parentLayout: RelativeLayout

  @BindView(R.id.mToolbar)
  lateinit var mToolbar: Toolbar

  @BindView(R.id.loading_layout)
  lateinit var loadingLayout: FrameLayout

  @BindView(R.id.loading_text)
  lateinit var loadingText: TextView

  private lateinit var tvTitle: TextView
  private lateinit var unbinder: Unbinder
  private lateinit var mViewPagerAdapter: ViewPagerAdapter
  private lateinit var mHotspotDemandFragment: HotspotDemandFragment
  private lateinit var mHotspotSupplyFragment: HotspotSupplyFragment

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var userRepository: UserRepository

  @Inject
  lateinit var menuAccessRepository: MenuAccessRepository

  @Inject
  lateinit var labelsRepository: LabelsRepository

  @Inject
  lateinit var mPresenter: IHotspotTabContract.IHotspotTabPresenter

  override fun apiSuccessResponse(statusMessage: Int) {
    // The status is saved under this key before the tabs are built.
    preferencesManager.writeInt("HEAT_MAP_DELIVERY_MEDIUM_STATE", statusMessage)
    setupViewPager()
  }

  /**
   * Only logs; no loading view is shown or hidden here, and showLoader does the same.
   */
  override fun hideLoader() {
    LoggerUtility.e("Hotspot Parent", "hideLoader")
  }

  fun initView() {
    // Must run after setContentView so the @BindView ids resolve in the inflated layout; the
    // Unbinder is released in onDestroy.
    unbinder = ButterKnife.bind(this)
    // Both fragments exist before the presenter call, because its success path reaches
    // setupViewPager, which adds them.
    mHotspotDemandFragment = HotspotDemandFragment()
    mHotspotSupplyFragment = HotspotSupplyFragment()
    mPresenter.checkDMIntranetState()
    setToolbar()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    CommonUtility.finishActivity(this)
  }

  /**
   * Picks the fragment class from the adapter item at the pager's current index; if setupViewPager
   * has not run yet, reading mViewPagerAdapter throws, and the exception is caught and logged.
   */
  override fun onBottomSheetClose() {
    try {
      val fragment = mViewPagerAdapter.getItem(
        mViewPager.currentItem
      )
      if (fragment is HotspotDemandFragment) {
        HotspotDemandFragment.updateHexagonState()
      } else if (fragment is HotspotSupplyFragment) {
        HotspotSupplyFragment.updateHexagonState()
      }
    } catch (e: Exception) {
      LoggerUtility.e("Hotspot Parent", e.message)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_hotspot)
    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    unbinder.unbind()
  }

  /**
   * Only the Up arrow finishes the activity, yet every item is reported as handled by returning
   * true.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        CommonUtility.finishActivity(this)
      }
    }
    return true
  }

  override fun onResume() {
    super.onResume()
    // A screen-view event is logged on every resume, not only on first creation.
    FirebaseAnalytics.getInstance(this)
      .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(
          "Hotspot Parent", this))
  }

  fun setToolbar() {
    tvTitle = mToolbar.findViewById(R.id.tv_title)
    // Zero padding and zero absolute content insets remove the toolbar's default start inset
    // around the custom title view.
    mToolbar.setPadding(0, 0, 0, 0)
    mToolbar.setContentInsetsAbsolute(0, 0)
    mToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
    setSupportActionBar(mToolbar)
    // The non-null assertions hold because setSupportActionBar was just called with this toolbar.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeButtonEnabled(true)
    tvTitle.text = CommonUtility.getLabel(
      "hotspots",
        getString( R.string.hotspots),
      labelsRepository
    )
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      toolbarShadow.visibility = View.GONE
    } else {
      toolbarShadow.visibility = View.VISIBLE
    }
  }

  open fun setupViewPager() {
    mViewPagerAdapter =
      ViewPagerAdapter(getBaseSupportFragmentManager())
    // Supply is added before demand, so when both are granted supply is the first tab; when
    // neither is granted the pager gets an empty adapter.
    if (menuAccessRepository.isAccessGiven("SUPPLY_API")) {
      mViewPagerAdapter.addFragment(mHotspotSupplyFragment, CommonUtility.getLabel("supply", getString(R.string.supply), labelsRepository))
      fragmentNameList.add(
        CommonUtility.getLabel(
          "supply",
            getString(R.string.supply),
          labelsRepository
        )
      )
    }
    if (menuAccessRepository.isAccessGiven("DEMAND_API")) {
      mViewPagerAdapter.addFragment(mHotspotDemandFragment, CommonUtility.getLabel("demand", getString(R.string.demand), labelsRepository))
      fragmentNameList.add(
        CommonUtility.getLabel(
          "demand",
          getString(R.string.demand),
          labelsRepository
        )
      )
    }
    // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay created
    // while switching.
    mViewPager.offscreenPageLimit = 1
    mViewPager.setPagingEnabled(false)
    mViewPager.adapter = mViewPagerAdapter
    mTabLayout.tabMode = TabLayout.MODE_FIXED
    // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come after
    // the adapter is set.
    mTabLayout.setupWithViewPager(mViewPager)
  }

  override fun showLoader() {
    LoggerUtility.e("Hotspot Parent", "showLoader")
  }

  override fun showMessage(
    message: String,
    type: SnackType,
    length: Int
  ) {
    // LOADING messages are built and shown as a snackbar; every other type goes through
    // builderToast.
    if (type === SnackType.LOADING) {
      SnackBarBuilder.make(
        this,
        parentLayout,
        message,
        type,
        SnackPosition.BOTTOM,
        length
      ).builder()
        .show()
    } else {
      SnackBarBuilder.make(
        this,
        parentLayout,
        message,
        type,
        SnackPosition.BOTTOM,
        length
      ).builderToast()
    }
  }
}

/*
 * Connects DashboardActivity's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up each view by resource id under the given root and assigns it to
 * the matching field of the target. unbind clears the target reference and sets each of those
 * fields back to null. Bindings can be cleared only once per instance.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.CustomViewPager;
import com.norvalia.tracknext.ui.custom.bottomsheet.BottomSheetLayout;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null value to detect a second call.
   */
  private DashboardActivity target;

  /**
   * Every lookup is required. A missing id or a view of another type fails through Utils with a
   * message naming the field given as the third argument. That failure stops the constructor and
   * leaves only the fields bound before it set.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.rl_content_weather = Utils.findRequiredViewAsType(source, R.id.rl_content_weather, "field 'rl_content_weather'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // parentLayout must be the custom BottomSheetLayout; a plain layout with this id fails the
    // type check.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", BottomSheetLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'mToolBarTitle'", TextView.class);
    // This is the only untyped lookup. toolbarShadow is kept as a plain View, so any view class
    // with this id is accepted.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", LinearLayout.class);
    // Lookups go by id, not by field name. viewPager is bound to the view with id viewpagerOrders,
    // which must be a CustomViewPager, just as mToolBarTitle above takes action_bar_title.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerOrders, "field 'viewPager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.bottom_navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottom_navigation'", BottomNavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.llOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.llOnBreakBanner, "field 'llOnBreakBanner'", RelativeLayout.class);
    target.tvOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.tvOnBreakBanner, "field 'tvOnBreakBanner'", TextView.class);
    target.imgOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.imgOnBreakBanner, "field 'imgOnBreakBanner'", ImageView.class);
    target.llSyncBanner = Utils.findRequiredViewAsType(source, R.id.llSyncBanner, "field 'llSyncBanner'", LinearLayout.class);
    target.tvSyncBanner = Utils.findRequiredViewAsType(source, R.id.tvSyncBanner, "field 'tvSyncBanner'", TextView.class);
    target.imgSyncBanner = Utils.findRequiredViewAsType(source, R.id.imgSyncBanner, "field 'imgSyncBanner'", ImageView.class);
    target.pbSyncBanner = Utils.findRequiredViewAsType(source, R.id.pbSyncBanner, "field 'pbSyncBanner'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.rl_weather = Utils.findRequiredViewAsType(source, R.id.rl_weather, "field 'rl_weather'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    // The sync dialog uses the same tv_heading id, but it searches its own dialog's views. This
    // lookup under source finds the heading in the activity's layout.
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.ib_cancel = Utils.findRequiredViewAsType(source, R.id.ib_cancel, "field 'ib_cancel'", ImageButton.class);
    target.llBanners = Utils.findRequiredViewAsType(source, R.id.llBanners, "field 'llBanners'", LinearLayout.class);
    target.pipMap = Utils.findRequiredViewAsType(source, R.id.pipMap, "field 'pipMap'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding none of these views after unbind. The same
    // thirty fields set in the constructor are cleared here, so a field added there must be
    // cleared here too.
    target.rl_content_weather = null;
    target.rl_content = null;
    target.parentLayout = null;
    target.toolbar = null;
    target.mToolBarTitle = null;
    target.toolbarShadow = null;
    target.fragmentContainer = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.bottom_navigation = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.llOnBreakBanner = null;
    target.tvOnBreakBanner = null;
    target.imgOnBreakBanner = null;
    target.llSyncBanner = null;
    target.tvSyncBanner = null;
    target.imgSyncBanner = null;
    target.pbSyncBanner = null;
    target.loadingText = null;
    target.appBarLayout = null;
    target.loadingLayout = null;
    target.rl_weather = null;
    target.lottieAnimationView = null;
    target.tv_weather = null;
    target.tv_temp = null;
    target.tv_heading = null;
    target.ib_cancel = null;
    target.llBanners = null;
    target.pipMap = null;
  }
}

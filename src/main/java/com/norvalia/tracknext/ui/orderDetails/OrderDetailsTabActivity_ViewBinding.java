/*
 * Binds OrderDetailsTabActivity's view fields to views found by id inside a given root view, and
 * clears them again. The constructor performs every lookup at once. unbind() drops the target
 * reference and then nulls each bound field, and it may be called only once.
 */
package com.norvalia.tracknext.ui.orderDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.CustomViewPager;

public class OrderDetailsTabActivity_ViewBinding implements Unbinder {
  private OrderDetailsTabActivity target;

  public OrderDetailsTabActivity_ViewBinding(OrderDetailsTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, with
    // the quoted text naming the field in the message, so the layout must contain every id listed
    // here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.od_view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.od_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.appBannersRelativeLayout = Utils.findRequiredViewAsType(source, R.id.appBarRelativeLayout, "field 'appBannersRelativeLayout'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    // Looked up without a type check, so any View with this id is accepted.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    OrderDetailsTabActivity target = this.target;
    // A second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before clearing its fields makes any later unbind() hit the
    // check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.loadingLayout = null;
    target.loadingText = null;
    target.appBarLayout = null;
    target.appBannersRelativeLayout = null;
    target.rlParent = null;
    target.toolbarShadow = null;
  }
}

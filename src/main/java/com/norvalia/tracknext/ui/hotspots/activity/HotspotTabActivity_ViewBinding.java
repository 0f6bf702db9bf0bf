/*
 * Binds seven views of a HotspotTabActivity by id from a source view, using ButterKnife, and
 * clears them on unbind.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.CustomViewPager;

public final class HotspotTabActivity_ViewBinding implements Unbinder {
  private HotspotTabActivity target;

  public HotspotTabActivity_ViewBinding(HotspotTabActivity target, View source) {
    this.target = target;

    // findRequiredView variants throw IllegalStateException when an id is absent, naming the
    // quoted field in the message. The AsType ones also throw when the view has another class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerOrders, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.hotspot_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View, so no type check applies here.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    HotspotTabActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbinding.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.toolbarShadow = null;
    target.parentLayout = null;
    target.loadingLayout = null;
    target.loadingText = null;
  }
}

/*
 * Connects the activity's six view fields to views in a layout and clears them again. The
 * constructor looks up each id under source and assigns the result to target; ButterKnife's finder
 * methods throw when a required view is absent or of the wrong type. unbind nulls the same fields
 * and drops its target, so a second unbind throws IllegalStateException. The activity calls unbind
 * only from onDestroy.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.CustomViewPager;

public class CompleteIncompleteFormActivity_ViewBinding implements Unbinder {
  private CompleteIncompleteFormActivity target;

  public CompleteIncompleteFormActivity_ViewBinding(CompleteIncompleteFormActivity target,
      View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.od_view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.od_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    CompleteIncompleteFormActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.loadingText = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.toolbarShadow = null;
  }
}

/*
 * Connects a DLCActivity's view fields to views found in a source hierarchy, and sends the skip
 * control's clicks to skipButtonClicked. The constructor fills each field with Butter Knife's
 * required lookups, which throw if an id is missing or the view has the wrong type. unbind
 * reverses this by clearing every field and the click listener, and it can succeed just once per
 * binding.
 */
package com.norvalia.tracknext.ui.dlc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;

public class DLCActivity_ViewBinding implements Unbinder {
  private DLCActivity target;


  /**
   * Keeps the skip view so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view7f0a0255;

  public DLCActivity_ViewBinding(final DLCActivity target, View source) {
    this.target = target;

    target.dlc_toolbar = Utils.findRequiredViewAsType(source, R.id.dlc_toolbar, "field 'dlc_toolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerOrders, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // Looked up once as a plain View, the same object becomes the ib_skip field, the stored
    // listener host and the click source.
    View view = Utils.findRequiredView(source, R.id.ib_skip, "field 'ib_skip' and method 'skipButtonClicked'");
    target.ib_skip = Utils.castView(view, R.id.ib_skip, "field 'ib_skip'", TextView.class);
    view7f0a0255 = view;
    // The debouncing listener ignores further clicks until the main thread runs again, so a quick
    // double tap calls skipButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipButtonClicked();
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DLCActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlc_toolbar = null;
    target.mToolBarTitle = null;
    target.toolbarShadow = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ib_skip = null;
    target.lottieAnimationView = null;
    target.loadingLayout = null;
    target.loadingText = null;
    target.parentLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
  }
}

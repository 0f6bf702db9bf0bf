/*
 * Binds the activity's view fields from a source view and clears them again. The constructor looks
 * up each id with findRequiredViewAsType, which throws when the view is missing or of another
 * class, and names the quoted field in the error. toolbarShadow uses findRequiredView because its
 * field is a plain View. unbind nulls every bound field once.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.CustomViewPager;

public class TripDetailsTabActivity_ViewBinding implements Unbinder {
  private TripDetailsTabActivity target;

  public TripDetailsTabActivity_ViewBinding(TripDetailsTabActivity target, View source) {
    this.target = target;

    target.rvTripDetails = Utils.findRequiredViewAsType(source, R.id.rvTripDetails, "field 'rvTripDetails'", RecyclerView.class);
    target.btnStartTrip = Utils.findRequiredViewAsType(source, R.id.btnStartTrip, "field 'btnStartTrip'", Button.class);
    target.parent_trip_details = Utils.findRequiredViewAsType(source, R.id.parent_trip_details, "field 'parent_trip_details'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.trip_details_view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.trip_details_tabs, "field 'mTabLayout'", TabLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    TripDetailsTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.rvTripDetails = null;
    target.btnStartTrip = null;
    target.parent_trip_details = null;
    target.mToolbar = null;
    target.loadingLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.loadingText = null;
    target.toolbarShadow = null;
  }
}

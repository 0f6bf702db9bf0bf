/*
 * Connects a TripsActivity to the views under a given root view, and later lets go of them. The
 * constructor looks up seventeen views by resource id and stores each one in a field of the
 * activity. If a required view is missing or has another type, the lookup fails with an exception
 * that names the field. unbind then clears every one of those fields and drops the activity
 * reference, so the bindings can be released only once.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norvalia.fieldforce.R;

public class TripsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here means the bindings were already
   * released.
   */
  private TripsActivity target;

  /**
   * Must run only once the activity's layout exists under view, because every lookup is required.
   * toolbarShadow is the one view kept as a plain View, so its layout type is not checked.
   */
  public TripsActivity_ViewBinding(TripsActivity target, View view) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    target.clParentLayout = Utils.findRequiredViewAsType(view, R.id.clParentLayout, "field 'clParentLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llParentCurrentTrip = Utils.findRequiredViewAsType(view, R.id.llParentCurrentTrip, "field 'llParentCurrentTrip'", LinearLayout.class);
    target.rlCurrentTrip = Utils.findRequiredViewAsType(view, R.id.rlCurrentTrip, "field 'rlCurrentTrip'", RelativeLayout.class);
    target.lblCurrentTrip = Utils.findRequiredViewAsType(view, R.id.lblCurrentTrip, "field 'lblCurrentTrip'", TextView.class);
    target.lblRemainingTrip = Utils.findRequiredViewAsType(view, R.id.lblRemainingTrip, "field 'lblRemainingTrip'", TextView.class);
    target.tvCurrentTrip = Utils.findRequiredViewAsType(view, R.id.tvCurrentTrip, "field 'tvCurrentTrip'", TextView.class);
    target.tvCurrentTripTime = Utils.findRequiredViewAsType(view, R.id.tvCurrentTripTime, "field 'tvCurrentTripTime'", TextView.class);
    target.rvTripMaps = Utils.findRequiredViewAsType(view, R.id.rvTripMaps, "field 'rvTripMaps'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(view, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(view, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(view, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.toolbarShadow = Utils.findRequiredView(view, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    TripsActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references into the view tree after
    // unbind.
    target.mToolbar = null;
    target.mToolBarTitle = null;
    target.clParentLayout = null;
    target.appBarLayout = null;
    target.llParentCurrentTrip = null;
    target.rlCurrentTrip = null;
    target.lblCurrentTrip = null;
    target.lblRemainingTrip = null;
    target.tvCurrentTrip = null;
    target.tvCurrentTripTime = null;
    target.rvTripMaps = null;
    target.ll_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.loadingText = null;
    target.loadingLayout = null;
    target.toolbarShadow = null;
  }
}

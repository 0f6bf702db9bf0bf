/*
 * Binds ten views of a TripDetailsFragment's layout to its fields and later clears them. The
 * constructor looks up each view by id in the given root view and stores it in the target's field.
 * unbind() nulls the same ten fields, so the fragment stops holding references to those views. The
 * two calls are paired: one unbind per binding, because a second unbind throws.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.RippleBackground;

public class TripDetailsFragment_ViewBinding implements Unbinder {
  private TripDetailsFragment target;

  /**
   * Requires source to be the inflated root that contains every id below. Any lookup that fails
   * aborts the constructor, leaving the bindings before it already assigned.
   */
  public TripDetailsFragment_ViewBinding(TripDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.parent_trip_details = Utils.findRequiredViewAsType(source, R.id.parent_trip_details, "field 'parent_trip_details'", RelativeLayout.class);
    target.btnStartTrip = Utils.findRequiredViewAsType(source, R.id.btnStartTrip, "field 'btnStartTrip'", Button.class);
    target.rvTripDetails = Utils.findRequiredViewAsType(source, R.id.rvTripDetails, "field 'rvTripDetails'", RecyclerView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.clp_planning_progress = Utils.findRequiredViewAsType(source, R.id.clp_planning_progress, "field 'clp_planning_progress'", ProgressBar.class);
    // The view with this id must be a LinearLayout in the layout, or the typed lookup fails.
    target.rl_btnStartTrip = Utils.findRequiredViewAsType(source, R.id.rl_btnStartTrip, "field 'rl_btnStartTrip'", LinearLayout.class);
    target.rippleBgPlanning = Utils.findRequiredViewAsType(source, R.id.rippleBgPlanning, "field 'rippleBgPlanning'", RippleBackground.class);
    // The only binding whose id differs from its field name: btnPlanTrip is bound to
    // btn_plan_trip.
    target.btnPlanTrip = Utils.findRequiredViewAsType(source, R.id.btn_plan_trip, "field 'btnPlanTrip'", Button.class);
    target.rl_trip_planned_progress = Utils.findRequiredViewAsType(source, R.id.rl_trip_planned_progress, "field 'rl_trip_planned_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TripDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call hits the check above and
    // throws instead of silently running again.
    this.target = null;

    target.loadingLayout = null;
    target.parent_trip_details = null;
    target.btnStartTrip = null;
    target.rvTripDetails = null;
    target.tv_progress = null;
    target.clp_planning_progress = null;
    target.rl_btnStartTrip = null;
    target.rippleBgPlanning = null;
    target.btnPlanTrip = null;
    target.rl_trip_planned_progress = null;
  }
}

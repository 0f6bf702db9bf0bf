/*
 * Fills the trip row holder's nine view fields from the row's layout when the binding is
 * constructed. unbind nulls them all again, releasing the holder, and may run only once.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Binds the nine ItemDetailViewHolder fields from the trip row view.
 */
public class TripSummaryDataAdapter$ItemDetailViewHolder_ViewBinding implements Unbinder {
  private TripSummaryDataAdapter.ItemDetailViewHolder target;

  public TripSummaryDataAdapter$ItemDetailViewHolder_ViewBinding(TripSummaryDataAdapter.ItemDetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has a different
    // type, so a layout lacking any of these views fails here at construction. The quoted field
    // name appears in that error.
    target.rlCurrentTrip = Utils.findRequiredViewAsType(source, R.id.rlCurrentTrip, "field 'rlCurrentTrip'", RelativeLayout.class);
    target.distanceValue = Utils.findRequiredViewAsType(source, R.id.distanceValue, "field 'distanceValue'", TextView.class);
    target.tvTripName = Utils.findRequiredViewAsType(source, R.id.tvTripName, "field 'tvTripName'", TextView.class);
    target.tvNumOfOrders = Utils.findRequiredViewAsType(source, R.id.tvNumOfOrders, "field 'tvNumOfOrders'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvTripTime = Utils.findRequiredViewAsType(source, R.id.tvTripTime, "field 'tvTripTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TripSummaryDataAdapter.ItemDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind stop at the check above instead of
    // clearing the fields twice.
    this.target = null;

    // Each field set in the constructor is cleared here, so the holder keeps no views after
    // unbind.
    target.rlCurrentTrip = null;
    target.distanceValue = null;
    target.tvTripName = null;
    target.tvNumOfOrders = null;
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvTripTime = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
  }
}

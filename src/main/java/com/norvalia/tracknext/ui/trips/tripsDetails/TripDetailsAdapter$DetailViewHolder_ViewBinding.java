/*
 * Binds the six views of one order row in TripDetailsAdapter's DetailViewHolder from the row
 * layout, and unbind() clears them again. DetailViewHolder's constructor reaches this class
 * through ButterKnife.bind, so every field is set before onBindViewHolder first touches the
 * holder.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class TripDetailsAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  private TripDetailsAdapter.DetailViewHolder target;

  public TripDetailsAdapter$DetailViewHolder_ViewBinding(TripDetailsAdapter.DetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is typed: if the row layout lacks the id or the view there is of another class,
    // findRequiredViewAsType throws and the holder is never built.
    target.llTripDetail = Utils.findRequiredViewAsType(source, R.id.llTripDetail, "field 'llTripDetail'", RelativeLayout.class);
    target.tvOrderSequence = Utils.findRequiredViewAsType(source, R.id.tvOrderSequence, "field 'tvOrderSequence'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tvEta, "field 'tvEta'", TextView.class);
    target.tv_not_planned = Utils.findRequiredViewAsType(source, R.id.tv_not_planned, "field 'tv_not_planned'", TextView.class);
  }

  @Override
  public void unbind() {
    TripDetailsAdapter.DetailViewHolder target = this.target;
    // Guards against a second unbind(), since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTripDetail = null;
    target.tvOrderSequence = null;
    target.tvOrderNumber = null;
    target.tvAddress = null;
    target.tvEta = null;
    target.tv_not_planned = null;
  }
}

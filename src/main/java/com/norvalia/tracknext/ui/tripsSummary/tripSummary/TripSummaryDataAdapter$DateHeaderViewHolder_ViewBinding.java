/*
 * Finds the date header row's separator text view in the row view and stores it on the holder.
 * unbind clears it again and may run only once.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Binds the date header row's separator text.
 */
public class TripSummaryDataAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {
  private TripSummaryDataAdapter.DateHeaderViewHolder target;

  public TripSummaryDataAdapter$DateHeaderViewHolder_ViewBinding(TripSummaryDataAdapter.DateHeaderViewHolder target,
      View source) {
    this.target = target;

    target.textSeparator = Utils.findRequiredViewAsType(source, R.id.textSeparator, "field 'textSeparator'", TextView.class);
  }

  @Override
  public void unbind() {
    TripSummaryDataAdapter.DateHeaderViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSeparator = null;
  }
}

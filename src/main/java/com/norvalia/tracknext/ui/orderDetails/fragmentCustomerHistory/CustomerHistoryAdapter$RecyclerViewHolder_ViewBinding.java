/*
 * Binds the ten views of a CustomerHistoryAdapter row holder and releases them again. The
 * constructor looks up each id in the row view with Utils.findRequiredViewAsType, which fails if a
 * view is missing or has another type, and names the field in the failure message. unbind clears
 * the same fields, so the holder no longer refers to the row's views.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomerHistoryAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private CustomerHistoryAdapter.RecyclerViewHolder target;

  public CustomerHistoryAdapter$RecyclerViewHolder_ViewBinding(CustomerHistoryAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.llOrderDetails, "field 'llOrderDetails'", LinearLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    target.viewOrderType = Utils.findRequiredViewAsType(source, R.id.viewOrderType, "field 'viewOrderType'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.tvETA = Utils.findRequiredViewAsType(source, R.id.tvETA, "field 'tvETA'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ic_arrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ic_arrow'", ImageView.class);
    target.icNotes = Utils.findRequiredViewAsType(source, R.id.icNotes, "field 'icNotes'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerHistoryAdapter.RecyclerViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrderDetails = null;
    target.rlDetails = null;
    target.viewOrderType = null;
    target.tvClientName = null;
    target.tvETA = null;
    target.tvOrderName = null;
    target.tvOrderType = null;
    target.tvAddress = null;
    target.ic_arrow = null;
    target.icNotes = null;
  }
}

/*
 * Binds the five views of one order row to the fields of OrderScanDataAdapter.OrderScanViewHolder
 * with ButterKnife, and unbind nulls them again.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class OrderScanDataAdapter$OrderScanViewHolder_ViewBinding implements Unbinder {
  private OrderScanDataAdapter.OrderScanViewHolder target;

  public OrderScanDataAdapter$OrderScanViewHolder_ViewBinding(
      OrderScanDataAdapter.OrderScanViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row view lacks the ID or holds a different
    // view class, so a layout mismatch surfaces as soon as a holder is built.
    target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.llOrderDetails, "field 'llOrderDetails'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.iv_selection = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'iv_selection'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderScanDataAdapter.OrderScanViewHolder target = this.target;
    // The first call clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrderDetails = null;
    target.tvClientName = null;
    target.tvOrderName = null;
    target.tvAddress = null;
    target.iv_selection = null;
  }
}

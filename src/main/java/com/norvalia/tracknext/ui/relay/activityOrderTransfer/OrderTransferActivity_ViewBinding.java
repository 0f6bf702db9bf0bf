/*
 * Binds the activity's view fields to views found by id under a given root view, and clears those
 * fields again on unbind.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public final class OrderTransferActivity_ViewBinding implements Unbinder {
  private OrderTransferActivity target;

  public OrderTransferActivity_ViewBinding(OrderTransferActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has the wrong type, so a layout missing any of these ids fails at construction.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.transferToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'transferToolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    target.rvDeliveryBoy = Utils.findRequiredViewAsType(source, R.id.rv_deliveryBoy, "field 'rvDeliveryBoy'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    // Bound as a plain View, so no type check is applied.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.rlNoRider = Utils.findRequiredViewAsType(source, R.id.rl_no_rider, "field 'rlNoRider'", RelativeLayout.class);
    target.tvNoRider = Utils.findRequiredViewAsType(source, R.id.tv_no_rider, "field 'tvNoRider'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTransferActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; using them after unbind
    // gives a NullPointerException.
    target.parentLayout = null;
    target.transferToolbar = null;
    target.mToolBarTitle = null;
    target.rvDeliveryBoy = null;
    target.loadingLayout = null;
    target.loadingText = null;
    target.toolbarShadow = null;
    target.rlNoRider = null;
    target.tvNoRider = null;
  }
}

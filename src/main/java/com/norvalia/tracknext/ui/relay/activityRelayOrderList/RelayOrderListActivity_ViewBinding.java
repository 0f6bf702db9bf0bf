/*
 * Looks up the relay order list's views by id, stores them on the activity, and wires the proceed
 * button to relayTransferToDeliveryBoy through a debouncing click listener. unbind reverses this
 * by clearing every stored view and the click listener, and it can succeed only once.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public final class RelayOrderListActivity_ViewBinding implements Unbinder {
  private RelayOrderListActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's fields are
   * nulled.
   */
  private View view7f0a00c9;

  public RelayOrderListActivity_ViewBinding(final RelayOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or, for typed lookups, if the view has the
    // wrong class; the quoted text names the field in that error.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.relay_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'relay_toolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed' and method 'relayTransferToDeliveryBoy'");
    target.btn_proceed = Utils.castView(view, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    view7f0a00c9 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // debounced, which guards the transfer against quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relayTransferToDeliveryBoy();
      }
    });
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    target.tvOrdersSelected = Utils.findRequiredViewAsType(source, R.id.tv_orders_selected, "field 'tvOrdersSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    RelayOrderListActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarShadow = null;
    target.parent_layout = null;
    target.relay_toolbar = null;
    target.mToolBarTitle = null;
    target.btn_proceed = null;
    target.rv_orders = null;
    target.tvOrdersSelected = null;

    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
  }
}

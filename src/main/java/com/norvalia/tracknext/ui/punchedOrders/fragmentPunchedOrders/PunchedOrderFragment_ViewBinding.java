/*
 * Binds the fragment's five view fields to views found by ID in the inflated layout and clears
 * them again on unbind. A missing view or one of the wrong type makes the constructor throw, with
 * the quoted field name in the message.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class PunchedOrderFragment_ViewBinding implements Unbinder {
  private PunchedOrderFragment target;

  @UiThread
  public PunchedOrderFragment_ViewBinding(PunchedOrderFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_punched_orders = Utils.findRequiredViewAsType(source, R.id.rv_punched_orders, "field 'rv_punched_orders'", RecyclerView.class);
    target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rlNoOrder, "field 'rlNoOrder'", RelativeLayout.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_new_order, "field 'tvNoOrder'", TextView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchedOrderFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views; any fragment method that
    // touches them after this would hit null.
    target.swipeRefreshLayout = null;
    target.rv_punched_orders = null;
    target.rlNoOrder = null;
    target.tvNoOrder = null;
    target.parent_layout = null;
  }
}

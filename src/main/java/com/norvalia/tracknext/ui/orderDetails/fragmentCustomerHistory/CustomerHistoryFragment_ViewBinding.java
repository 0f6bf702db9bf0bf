/*
 * Binds and unbinds the six view fields of CustomerHistoryFragment. The constructor looks up each
 * id under the given view root and assigns it with a type check, failing when a view is missing or
 * has another type. unbind sets all six fields back to null.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomerHistoryFragment_ViewBinding implements Unbinder {
  private CustomerHistoryFragment target;

  @UiThread
  public CustomerHistoryFragment_ViewBinding(CustomerHistoryFragment target, View source) {
    // The target is kept so unbind knows which fragment to clear.
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.rvCompletedOrder = Utils.findRequiredViewAsType(source, R.id.rvCompletedOrder, "field 'rvCompletedOrder'", RecyclerView.class);
    target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rlNoOrder, "field 'rlNoOrder'", RelativeLayout.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_new_order, "field 'tvNoOrder'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHistoryFragment target = this.target;
    // A second unbind throws, so each binding can be undone only once; the target is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its loader methods check them
    // first.
    target.parentLayout = null;
    target.rvCompletedOrder = null;
    target.rlNoOrder = null;
    target.tvNoOrder = null;
    target.loadingText = null;
    target.loadingLayout = null;
  }
}

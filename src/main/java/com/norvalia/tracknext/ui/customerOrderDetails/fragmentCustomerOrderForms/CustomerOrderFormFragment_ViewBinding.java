/*
 * Connects CustomerOrderFormFragment's two view fields to an inflated layout. The constructor
 * looks up llCustomFormData and rlNoOrder by id in the source view and stores them in the
 * fragment, and unbind clears them again.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomerOrderFormFragment_ViewBinding implements Unbinder {
  private CustomerOrderFormFragment target;

  public CustomerOrderFormFragment_ViewBinding(CustomerOrderFormFragment target, View source) {
    this.target = target;

    target.llCustomFormData = Utils.findRequiredViewAsType(source, R.id.llCustomFormData, "field 'llCustomFormData'", LinearLayout.class);
    target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rlNoOrder, "field 'rlNoOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerOrderFormFragment target = this.target;
    // Single use: the first unbind nulls target, so a second call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCustomFormData = null;
    target.rlNoOrder = null;
  }
}

/*
 * Binds the crate summary fragment's loading overlay, empty-list text, line-item list and parent
 * layout to their views by resource id, and clears them again on unbind.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomerOrderCrateSummaryFragment_ViewBinding implements Unbinder {
  private CustomerOrderCrateSummaryFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or if the view has another type;
   * the quoted field name appears in that error message.
   */
  public CustomerOrderCrateSummaryFragment_ViewBinding(CustomerOrderCrateSummaryFragment target,
                                                       View source) {
    this.target = target;

    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.tv_no_items = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tv_no_items'", TextView.class);
    target.rv_crates_lineitem = Utils.findRequiredViewAsType(source, R.id.rv_crates_lineitem, "field 'rv_crates_lineitem'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", FrameLayout.class);
  }

  /**
   * A second call to unbind throws, because target is nulled before the fields are cleared. The
   * fragment's view fields are then nulled, so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    CustomerOrderCrateSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingText = null;
    target.loadingLayout = null;
    target.tv_no_items = null;
    target.rv_crates_lineitem = null;
    target.parentLayout = null;
  }
}

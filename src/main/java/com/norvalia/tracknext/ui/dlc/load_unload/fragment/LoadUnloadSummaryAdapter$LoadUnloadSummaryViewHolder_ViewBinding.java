/*
 * Wires the four row views of a load/unload summary view holder from an inflated row and later
 * releases them. The constructor looks up each view by id and stores it in the holder's matching
 * public field. unbind nulls those fields and the stored holder, so a binding can be released only
 * once.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class LoadUnloadSummaryAdapter$LoadUnloadSummaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private LoadUnloadSummaryAdapter.LoadUnloadSummaryViewHolder target;

  public LoadUnloadSummaryAdapter$LoadUnloadSummaryViewHolder_ViewBinding(LoadUnloadSummaryAdapter.LoadUnloadSummaryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.ll_main_view = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'll_main_view'", LinearLayout.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_crate_count = Utils.findRequiredViewAsType(source, R.id.tv_crate_count, "field 'tv_crate_count'", TextView.class);
    target.tv_crate_status = Utils.findRequiredViewAsType(source, R.id.tv_crate_status, "field 'tv_crate_status'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadUnloadSummaryAdapter.LoadUnloadSummaryViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_view = null;
    target.tv_order_no = null;
    target.tv_crate_count = null;
    target.tv_crate_status = null;
  }
}

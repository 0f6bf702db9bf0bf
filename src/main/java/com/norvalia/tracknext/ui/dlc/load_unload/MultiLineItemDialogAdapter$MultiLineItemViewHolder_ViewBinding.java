/*
 * Connects the three row views of a MultiLineItemViewHolder to its fields, and clears them again
 * on unbind. Each lookup throws if the id is missing from the row or the view has another type.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class MultiLineItemDialogAdapter$MultiLineItemViewHolder_ViewBinding implements Unbinder {
  private MultiLineItemDialogAdapter.MultiLineItemViewHolder target;

  @UiThread
  public MultiLineItemDialogAdapter$MultiLineItemViewHolder_ViewBinding(
      MultiLineItemDialogAdapter.MultiLineItemViewHolder target, View source) {
    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_crate_no = Utils.findRequiredViewAsType(source, R.id.tv_crate_no, "field 'tv_crate_no'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiLineItemDialogAdapter.MultiLineItemViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_crate_no = null;
    target.iv_check = null;
  }
}

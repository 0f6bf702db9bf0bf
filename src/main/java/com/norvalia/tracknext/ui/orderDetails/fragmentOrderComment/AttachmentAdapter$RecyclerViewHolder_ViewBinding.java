/*
 * Wires the five views of one attachment row into an AttachmentAdapter.RecyclerViewHolder and
 * clears them again. The constructor looks up each view by id in the row's root view and casts it,
 * failing at once if a view is missing or is of another type. unbind nulls the same fields.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class AttachmentAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind.
   */
  private AttachmentAdapter.RecyclerViewHolder target;

  public AttachmentAdapter$RecyclerViewHolder_ViewBinding(AttachmentAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.iv_OrderChildAttachment = Utils.findRequiredViewAsType(source, R.id.iv_OrderChildAttachment, "field 'iv_OrderChildAttachment'", ImageView.class);
    target.tv_ChildAttachment = Utils.findRequiredViewAsType(source, R.id.tv_ChildAttachment, "field 'tv_ChildAttachment'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbChildAttachment, "field 'pbAttachment'", ProgressBar.class);
    target.linearLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'linearLayoutAttachment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttachmentAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_OrderChildAttachment = null;
    target.tv_ChildAttachment = null;
    target.tv_file_size = null;
    target.pbAttachment = null;
    target.linearLayoutAttachment = null;
  }
}

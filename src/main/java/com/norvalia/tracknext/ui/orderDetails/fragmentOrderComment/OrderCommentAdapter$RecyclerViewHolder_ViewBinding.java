/*
 * Binds the eleven view fields of a comment-mode row holder to views found by id in the row, and
 * releases them on unbind. The lookups type-check each view, so a layout change that swaps a
 * widget class makes construction throw. After one unbind the holder's fields are all null and the
 * binding cannot be reused.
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

public class OrderCommentAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private OrderCommentAdapter.RecyclerViewHolder target;

  /**
   * Called from the holder's constructor via ButterKnife.bind; the source view is the comment row
   * that onCreateViewHolder inflated.
   */
  public OrderCommentAdapter$RecyclerViewHolder_ViewBinding(OrderCommentAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_Profile, "field 'ivProfile'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvComment'", TextView.class);
    target.tvCommenterName = Utils.findRequiredViewAsType(source, R.id.tv_commenter_name, "field 'tvCommenterName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    // viewDot is looked up as a TextView, so the viewDot id in the layout must be a TextView or a
    // subclass of it.
    target.viewDot = Utils.findRequiredViewAsType(source, R.id.viewDot, "field 'viewDot'", TextView.class);
    // The through-chat container and its icon exist only in this holder; setData shows or hides
    // that container by message type.
    target.linearLayoutThroughChat = Utils.findRequiredViewAsType(source, R.id.ll_through_chat, "field 'linearLayoutThroughChat'", LinearLayout.class);
    target.ivThroughChat = Utils.findRequiredViewAsType(source, R.id.iv_through_chat, "field 'ivThroughChat'", ImageView.class);
    target.linearLayoutParentAttachment = Utils.findRequiredViewAsType(source, R.id.ll_parent_attachment, "field 'linearLayoutParentAttachment'", LinearLayout.class);
    target.ivOrderAttachment = Utils.findRequiredViewAsType(source, R.id.iv_OrderAttachment, "field 'ivOrderAttachment'", ImageView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tvAttachment'", TextView.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbAttachment'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderCommentAdapter.RecyclerViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields that another binding might
    // have set on the holder in the meantime.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvComment = null;
    target.tvCommenterName = null;
    target.tvDateTime = null;
    target.viewDot = null;
    target.linearLayoutThroughChat = null;
    target.ivThroughChat = null;
    target.linearLayoutParentAttachment = null;
    target.ivOrderAttachment = null;
    target.tvAttachment = null;
    target.pbAttachment = null;
  }
}

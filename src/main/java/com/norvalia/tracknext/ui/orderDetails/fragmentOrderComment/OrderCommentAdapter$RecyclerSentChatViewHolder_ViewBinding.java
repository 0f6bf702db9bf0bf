/*
 * Connects a sent-chat row holder to its row's views and disconnects it later. Construction
 * resolves the swipe layout, the text, the date and the attachment widgets by id and writes each
 * into its holder field. unbind nulls the same set of fields and may be called only once.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.swipeMenuView.SwipeMenuView;

public class OrderCommentAdapter$RecyclerSentChatViewHolder_ViewBinding implements Unbinder {
  private OrderCommentAdapter.RecyclerSentChatViewHolder target;

  /**
   * Invoked through ButterKnife.bind in the holder's constructor. Any id missing from the sent
   * layout, or bound to a widget of a different class, stops construction with an
   * IllegalStateException naming the quoted field.
   */
  public OrderCommentAdapter$RecyclerSentChatViewHolder_ViewBinding(
      OrderCommentAdapter.RecyclerSentChatViewHolder target, View source) {
    this.target = target;

    // The swipe layout and its menu container are the two views that the comment holder lacks; the
    // adapter uses them for swipe-to-reply.
    target.swipe_menu_layout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipe_menu_layout'", SwipeMenuView.class);
    target.swipeMenuItems = Utils.findRequiredViewAsType(source, R.id.swipeMenuItems, "field 'swipeMenuItems'", FrameLayout.class);
    target.tvSentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvSentComment'", TextView.class);
    target.tvSentDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvSentDateTime'", TextView.class);
    target.linearLayoutSentParentAttachment = Utils.findRequiredViewAsType(source, R.id.ll_parent_attachment, "field 'linearLayoutSentParentAttachment'", LinearLayout.class);
    target.ivSentOrderAttachment = Utils.findRequiredViewAsType(source, R.id.iv_OrderAttachment, "field 'ivSentOrderAttachment'", ImageView.class);
    target.tvSentAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tvSentAttachment'", TextView.class);
    target.pbSentAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbSentAttachment'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderCommentAdapter.RecyclerSentChatViewHolder target = this.target;
    // A second call finds target already null and throws, because the fields were released on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_menu_layout = null;
    target.swipeMenuItems = null;
    target.tvSentComment = null;
    target.tvSentDateTime = null;
    target.linearLayoutSentParentAttachment = null;
    target.ivSentOrderAttachment = null;
    target.tvSentAttachment = null;
    target.pbSentAttachment = null;
  }
}

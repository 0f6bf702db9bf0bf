/*
 * Wires a received-chat row holder to the views of its inflated row and detaches it again. The
 * constructor finds each view by id inside the row, checks its widget class and stores it in the
 * matching holder field. unbind later sets those same fields back to null, so the holder stops
 * referring to the row's views, and it can succeed only once.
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

public class OrderCommentAdapter$RecyclerReceivedChatViewHolder_ViewBinding implements Unbinder {
  private OrderCommentAdapter.RecyclerReceivedChatViewHolder target;

  /**
   * Runs when ButterKnife.bind is called from the holder's constructor, with the row view as
   * source. Each lookup throws IllegalStateException if the id is absent from the layout or the
   * view has another class. The quoted text names the holder field in that error.
   */
  public OrderCommentAdapter$RecyclerReceivedChatViewHolder_ViewBinding(
      OrderCommentAdapter.RecyclerReceivedChatViewHolder target, View source) {
    this.target = target;

    target.swipe_menu_layout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipe_menu_layout'", SwipeMenuView.class);
    target.swipeMenuItems = Utils.findRequiredViewAsType(source, R.id.swipeMenuItems, "field 'swipeMenuItems'", FrameLayout.class);
    // The comment, date and attachment ids also appear in the sent and comment bindings, so every
    // row layout has to define them.
    target.tvReceivedComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvReceivedComment'", TextView.class);
    target.tvReceivedDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvReceivedDateTime'", TextView.class);
    target.linearLayoutReceivedParentAttachment = Utils.findRequiredViewAsType(source, R.id.ll_parent_attachment, "field 'linearLayoutReceivedParentAttachment'", LinearLayout.class);
    target.ivReceivedOrderAttachment = Utils.findRequiredViewAsType(source, R.id.iv_OrderAttachment, "field 'ivReceivedOrderAttachment'", ImageView.class);
    target.tvReceivedAttachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tvReceivedAttachment'", TextView.class);
    target.pbReceivedAttachment = Utils.findRequiredViewAsType(source, R.id.pbAttachment, "field 'pbReceivedAttachment'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderCommentAdapter.RecyclerReceivedChatViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling a
    // holder that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_menu_layout = null;
    target.swipeMenuItems = null;
    target.tvReceivedComment = null;
    target.tvReceivedDateTime = null;
    target.linearLayoutReceivedParentAttachment = null;
    target.ivReceivedOrderAttachment = null;
    target.tvReceivedAttachment = null;
    target.pbReceivedAttachment = null;
  }
}

/*
 * Binds the views of an order-comment layout to fields of an OrderCommentFragment, hooks three of
 * them up to the fragment's click methods, and undoes all of it in unbind. The constructor does
 * every lookup against the given source view through ButterKnife's Utils, so a missing id or a
 * view of the wrong class throws. The three clickable views are also kept in this object's own
 * fields, so unbind can still reach them after it has nulled the fragment's fields. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class OrderCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor; unbind sets it to null, and that null is the only signal that
   * bindings were already cleared.
   */
  private OrderCommentFragment target;

  /**
   * Holds the attachment icon so unbind can detach its listener after target.ivAttachment is
   * nulled.
   */
  private View view2131230831;

  /**
   * Holds the send icon for the same reason.
   */
  private View view2131230832;

  /**
   * Holds the cover view for the same reason.
   */
  private View view2131230870;

  /**
   * The quoted description strings are used only in the exception message when a lookup fails.
   */
  public OrderCommentFragment_ViewBinding(final OrderCommentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'recyclerViewComments'", RecyclerView.class);
    target.rl_bottom_controls = Utils.findRequiredViewAsType(source, R.id.rl_bottom_controls, "field 'rl_bottom_controls'", FrameLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'edtComment'", EditText.class);
    // The view is looked up untyped first, because the same reference goes into both the typed
    // fragment field and the listener-holding field.
    view = Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment' and method 'onAttachmentClick'");
    target.ivAttachment = Utils.castView(view, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    view2131230831 = view;
    // DebouncingOnClickListener passes one click and ignores others until it re-enables, so a fast
    // double tap reaches onAttachmentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    // Tapping the send icon calls the fragment's OnClick.
    view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivSendComment' and method 'OnClick'");
    target.ivSendComment = Utils.castView(view, R.id.iv_comment_send, "field 'ivSendComment'", ImageView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.relativeLayoutNoComments = Utils.findRequiredViewAsType(source, R.id.rl_no_comments, "field 'relativeLayoutNoComments'", RelativeLayout.class);
    target.ivNoComments = Utils.findRequiredViewAsType(source, R.id.iv_No_Comments, "field 'ivNoComments'", ImageView.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments, "field 'tvNoComments'", TextView.class);
    target.linearLayoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_attachment, "field 'linearLayoutBottomSheet'", LinearLayout.class);
    target.pbNoComments = Utils.findRequiredViewAsType(source, R.id.pbNoComments, "field 'pbNoComments'", ProgressBar.class);
    target.imageViewBottomSheetCamera = Utils.findRequiredViewAsType(source, R.id.iv_bottomSheetCamera, "field 'imageViewBottomSheetCamera'", ImageView.class);
    target.imageViewBottomSheetDoc = Utils.findRequiredViewAsType(source, R.id.iv_bottomSheetDoc, "field 'imageViewBottomSheetDoc'", ImageView.class);
    target.imageViewBottomSheetGallery = Utils.findRequiredViewAsType(source, R.id.iv_bottomSheetGallery, "field 'imageViewBottomSheetGallery'", ImageView.class);
    target.imageViewBottomSheetLocation = Utils.findRequiredViewAsType(source, R.id.iv_bottomSheetLocation, "field 'imageViewBottomSheetLocation'", ImageView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    target.tvGallery = Utils.findRequiredViewAsType(source, R.id.tvGallery, "field 'tvGallery'", TextView.class);
    target.tvDocuments = Utils.findRequiredViewAsType(source, R.id.tvDocuments, "field 'tvDocuments'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    // coverView is stored as a plain View, so no castView step is needed here.
    view = Utils.findRequiredView(source, R.id.coverView, "field 'coverView' and method 'onCoverViewClick'");
    target.coverView = view;
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverViewClick();
      }
    });
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.llLoader, "field 'llLoader'", LinearLayout.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tvCompleteStatus, "field 'tvCompleteStatus'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.rl_noInternet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_noInternet'", RelativeLayout.class);
    target.tv_noInternet = Utils.findRequiredViewAsType(source, R.id.tv_no_internet, "field 'tv_noInternet'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared before the fragment's fields are
    // released.
    OrderCommentFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so fragment code that reads one of them after unbind gets null.
    target.recyclerViewComments = null;
    target.rl_bottom_controls = null;
    target.edtComment = null;
    target.ivAttachment = null;
    target.ivSendComment = null;
    target.relativeLayoutNoComments = null;
    target.ivNoComments = null;
    target.tvNoComments = null;
    target.linearLayoutBottomSheet = null;
    target.pbNoComments = null;
    target.imageViewBottomSheetCamera = null;
    target.imageViewBottomSheetDoc = null;
    target.imageViewBottomSheetGallery = null;
    target.imageViewBottomSheetLocation = null;
    target.tvCamera = null;
    target.tvGallery = null;
    target.tvDocuments = null;
    target.tvLocation = null;
    target.coverView = null;
    target.llLoader = null;
    target.tvCompleteStatus = null;
    target.rl_container = null;
    target.rl_noInternet = null;
    target.tv_noInternet = null;

    // The listeners are removed through the held views, because the fragment's fields are already
    // null by now. Each anonymous listener refers to target, so clearing it also removes that
    // view's path back to the fragment.
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}

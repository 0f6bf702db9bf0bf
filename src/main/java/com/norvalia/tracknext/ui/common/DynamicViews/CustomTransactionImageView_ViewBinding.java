/*
 * Connects a CustomTransactionImageView to a layout. The constructor finds the root, heading, both
 * sizes of camera and gallery icons, their containers, the preview area, the error text and the
 * layout for added views by id, each required and checked against its type, and assigns them to
 * the target's public fields. unbind sets all eleven fields back to null.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomTransactionImageView_ViewBinding implements Unbinder {
  private CustomTransactionImageView target;

  public CustomTransactionImageView_ViewBinding(CustomTransactionImageView target, View source) {
    this.target = target;

    // The root is looked up by id inside the source, so the source may be that root itself or any
    // view that contains it.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_transaction_image_view, "field 'rlParent'", RelativeLayout.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.lblProofOfDeposit, "field 'tvHeading'", TextView.class);
    target.iv_camera_s = Utils.findRequiredViewAsType(source, R.id.iv_camera_s, "field 'iv_camera_s'", ImageView.class);
    target.iv_gallery_s = Utils.findRequiredViewAsType(source, R.id.iv_gallery_s, "field 'iv_gallery_s'", ImageView.class);
    target.iv_camera_l = Utils.findRequiredViewAsType(source, R.id.iv_camera_l, "field 'iv_camera_l'", ImageView.class);
    target.iv_gallery_l = Utils.findRequiredViewAsType(source, R.id.iv_gallery_l, "field 'iv_gallery_l'", ImageView.class);
    target.ll_small = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'll_small'", LinearLayout.class);
    target.rl_large_camera = Utils.findRequiredViewAsType(source, R.id.rl_large_camera, "field 'rl_large_camera'", RelativeLayout.class);
    target.rl_image_preview = Utils.findRequiredViewAsType(source, R.id.rl_image_preview, "field 'rl_image_preview'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_image_widget, "field 'tvError'", TextView.class);
    target.llDynamicView = Utils.findRequiredViewAsType(source, R.id.ll_add_view, "field 'llDynamicView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomTransactionImageView target = this.target;
    // A repeated call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.tvHeading = null;
    target.iv_camera_s = null;
    target.iv_gallery_s = null;
    target.iv_camera_l = null;
    target.iv_gallery_l = null;
    target.ll_small = null;
    target.rl_large_camera = null;
    target.rl_image_preview = null;
    target.tvError = null;
    target.llDynamicView = null;
  }
}

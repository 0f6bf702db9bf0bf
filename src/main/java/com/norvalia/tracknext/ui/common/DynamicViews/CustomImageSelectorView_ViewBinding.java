/*
 * Finds the seven views of a CustomImageSelectorView by id in a source view and assigns them to
 * the target's fields; unbind sets them back to null.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomImageSelectorView_ViewBinding implements Unbinder {
  private CustomImageSelectorView target;

  /**
   * Each lookup throws if the id is missing or the view has a different type, and names the field
   * in the message.
   */
  public CustomImageSelectorView_ViewBinding(CustomImageSelectorView target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_header_image_widget, "field 'tvHeading'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_image_widget, "field 'tvError'", TextView.class);
    target.ibCamera = Utils.findRequiredViewAsType(source, R.id.ib_camera, "field 'ibCamera'", ImageView.class);
    target.ibGallery = Utils.findRequiredViewAsType(source, R.id.ib_gallery, "field 'ibGallery'", ImageView.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalscrollview_gallery, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_image_capture, "field 'llImageLayout'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_image_selctor_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomImageSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing means a repeated unbind throws instead of clearing twice.
    this.target = null;

    // After this, the target's view fields are null, so its methods that use them fail until it is
    // bound again.
    target.tvHeading = null;
    target.tvError = null;
    target.ibCamera = null;
    target.ibGallery = null;
    target.mHorizontalScrollView = null;
    target.llImageLayout = null;
    target.rlParent = null;
  }
}

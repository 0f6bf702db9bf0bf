/*
 * Looks up eighteen views of EpodPreviewActivity by resource id in a given root view and stores
 * each one in a field of the activity, then clears those same fields in unbind(). The constructor
 * does every lookup at once, so source must already hold the inflated layout. The binding keeps
 * the activity reference until unbind(), which uses it to know which object to clear. No listeners
 * are attached here; only view fields are assigned.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Binds the views and click handlers of EpodPreviewActivity from its root view. unbind() reverses this
 * and may run only once per binding.
 */
public class EpodPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind() sets it to null, and that is how a
   * second unbind() call is detected.
   */
  private EpodPreviewActivity target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws IllegalStateException naming
   * the quoted field when the id is absent from source or the view is not of the given class, so a
   * layout missing any of these ids fails here instead of leaving a null field.
   */
  public EpodPreviewActivity_ViewBinding(final EpodPreviewActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the error message. A renamed field still binds if the string is
    // left unchanged, but the message would then name the old field.
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'imagePreview'", ImageView.class);
    target.tv_images = Utils.findRequiredViewAsType(source, R.id.tv_images, "field 'tv_images'", TextView.class);
    target.ib_takeMoreImage = Utils.findRequiredViewAsType(source, R.id.ib_takemoreimage, "field 'ib_takeMoreImage'", ImageButton.class);
    target.rl_capture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'rl_capture'", RelativeLayout.class);
    target.captureImage = Utils.findRequiredViewAsType(source, R.id.ib_captureImage, "field 'captureImage'", ImageButton.class);
    target.captureImageButtonLayout = Utils.findRequiredViewAsType(source, R.id.fl_capture_ImagebuttonLayout, "field 'captureImageButtonLayout'", FrameLayout.class);
    // cameraPreview and captureImageButtonLayout are both FrameLayout, so swapping their ids would
    // still bind without error; only the id decides which view each field receives.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", FrameLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.ib_retake = Utils.findRequiredViewAsType(source, R.id.ib_retake, "field 'ib_retake'", ImageButton.class);
    target.captionEditLayout = Utils.findRequiredViewAsType(source, R.id.caption_edittext_ll, "field 'captionEditLayout'", LinearLayout.class);
    target.captionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_caption, "field 'captionEditText'", EditText.class);
    target.customSingleRowgalleryLayout = Utils.findRequiredViewAsType(source, R.id.single_row_gallery_custom, "field 'customSingleRowgalleryLayout'", LinearLayout.class);
    target.horizontalScrollingGallery = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_scrolling_gallery, "field 'horizontalScrollingGallery'", HorizontalScrollView.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done_button, "field 'tv_done'", TextView.class);
    target.ll_thumbnail_done = Utils.findRequiredViewAsType(source, R.id.ll_bottom_thumbnail_done, "field 'll_thumbnail_done'", LinearLayout.class);
    target.flashEffectRelativeLayout = Utils.findRequiredViewAsType(source, R.id.flash_effect_relativelayout, "field 'flashEffectRelativeLayout'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_all_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EpodPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the activity stops referring to the
    // view tree; a field added to one list must be added to the other, or it keeps its view after
    // unbind.
    target.imagePreview = null;
    target.tv_images = null;
    target.ib_takeMoreImage = null;
    target.rl_capture = null;
    target.captureImage = null;
    target.captureImageButtonLayout = null;
    target.cameraPreview = null;
    target.back = null;
    target.ib_delete = null;
    target.ib_retake = null;
    target.captionEditLayout = null;
    target.captionEditText = null;
    target.customSingleRowgalleryLayout = null;
    target.horizontalScrollingGallery = null;
    target.tv_done = null;
    target.ll_thumbnail_done = null;
    target.flashEffectRelativeLayout = null;
    target.parentLayout = null;
  }
}

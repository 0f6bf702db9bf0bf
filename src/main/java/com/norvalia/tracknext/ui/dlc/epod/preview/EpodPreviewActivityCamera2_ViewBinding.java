/*
 * Binds twenty views of the EpodPreviewActivityCamera2 layout to the activity's fields through
 * ButterKnife. The constructor looks each id up in the source view and casts it to the field's
 * type. unbind clears the same twenty fields and detaches the target. The lookup list and the
 * clearing list must stay in step, or a field keeps its view after unbinding.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import android.view.TextureView;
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

public class EpodPreviewActivityCamera2_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as released.
   */
  private EpodPreviewActivityCamera2 target;

  /**
   * Every lookup is required. A missing id, or a view of another type, throws an
   * IllegalStateException whose message names the field, so construction stops at the first bad
   * view.
   */
  public EpodPreviewActivityCamera2_ViewBinding(EpodPreviewActivityCamera2 target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    // Several ids differ from the field names; for example, texture feeds textureView and ib_back
    // feeds back. Renaming an id in the layout means changing it here too.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'textureView'", TextureView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'back'", ImageButton.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done'", TextView.class);
    target.ib_takeMoreImage = Utils.findRequiredViewAsType(source, R.id.ib_takeMoreImage, "field 'ib_takeMoreImage'", ImageButton.class);
    target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    target.captureImage = Utils.findRequiredViewAsType(source, R.id.button_capture, "field 'captureImage'", ImageButton.class);
    target.captionEditText = Utils.findRequiredViewAsType(source, R.id.et_caption, "field 'captionEditText'", EditText.class);
    target.tv_images = Utils.findRequiredViewAsType(source, R.id.tv_images, "field 'tv_images'", TextView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", FrameLayout.class);
    target.ib_retake = Utils.findRequiredViewAsType(source, R.id.ib_retake, "field 'ib_retake'", ImageButton.class);
    target.captureImageButtonLayout = Utils.findRequiredViewAsType(source, R.id.fl_button_capture, "field 'captureImageButtonLayout'", FrameLayout.class);
    target.ll_thumbnail_done = Utils.findRequiredViewAsType(source, R.id.ll_thumbnail_done, "field 'll_thumbnail_done'", LinearLayout.class);
    target.rl_capture = Utils.findRequiredViewAsType(source, R.id.rl_capture, "field 'rl_capture'", RelativeLayout.class);
    target.rl_done = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rl_done'", RelativeLayout.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'imagePreview'", ImageView.class);
    target.captionEditLayout = Utils.findRequiredViewAsType(source, R.id.captionLayout, "field 'captionEditLayout'", LinearLayout.class);
    // mycustom_gallery and gallery_horizontalscrollview likewise map to fields with different
    // names.
    target.customSingleRowgalleryLayout = Utils.findRequiredViewAsType(source, R.id.mycustom_gallery, "field 'customSingleRowgalleryLayout'", LinearLayout.class);
    target.horizontalScrollingGallery = Utils.findRequiredViewAsType(source, R.id.gallery_horizontalscrollview, "field 'horizontalScrollingGallery'", HorizontalScrollView.class);
    target.flashEffectRelativeLayout = Utils.findRequiredViewAsType(source, R.id.flash_effect_layout, "field 'flashEffectRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EpodPreviewActivityCamera2 target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on any later call.
    this.target = null;

    // Nulling each field lets the activity let go of its views after unbind.
    target.parentLayout = null;
    target.textureView = null;
    target.back = null;
    target.tv_done = null;
    target.ib_takeMoreImage = null;
    target.ib_delete = null;
    target.captureImage = null;
    target.captionEditText = null;
    target.tv_images = null;
    target.cameraPreview = null;
    target.ib_retake = null;
    target.captureImageButtonLayout = null;
    target.ll_thumbnail_done = null;
    target.rl_capture = null;
    target.rl_done = null;
    target.imagePreview = null;
    target.captionEditLayout = null;
    target.customSingleRowgalleryLayout = null;
    target.horizontalScrollingGallery = null;
    target.flashEffectRelativeLayout = null;
  }
}

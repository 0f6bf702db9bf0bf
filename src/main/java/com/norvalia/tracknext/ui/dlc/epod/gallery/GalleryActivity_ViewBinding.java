/*
 * Connects nine view fields of GalleryActivity to views in a given layout and later clears them.
 * The constructor looks up each view by id, checks its type and assigns it to the activity. unbind
 * sets those fields back to null and drops the activity, so a second unbind call fails.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name goes into that error, and binding stops at the first failing view.
    target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
    target.iv_no_media = Utils.findRequiredViewAsType(source, R.id.iv_no_media, "field 'iv_no_media'", ImageView.class);
    target.ll_BottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_BottomContainer, "field 'll_BottomContainer'", LinearLayout.class);
    target.bt_GalleryOk = Utils.findRequiredViewAsType(source, R.id.bt_GalleryOk, "field 'bt_GalleryOk'", Button.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.custom_toolbar_gallery = Utils.findRequiredViewAsType(source, R.id.custom_toolbar_gallery, "field 'custom_toolbar_gallery'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_icon_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_icon_layout, "field 'toolbar_icon_layout'", LinearLayout.class);
    target.toolbar_icon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'toolbar_icon'", ImageButton.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A repeated unbind throws instead of doing nothing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.gv_images = null;
    target.iv_no_media = null;
    target.ll_BottomContainer = null;
    target.bt_GalleryOk = null;
    target.parentLayout = null;
    target.custom_toolbar_gallery = null;
    target.toolbar_title = null;
    target.toolbar_icon_layout = null;
    target.toolbar_icon = null;
  }
}

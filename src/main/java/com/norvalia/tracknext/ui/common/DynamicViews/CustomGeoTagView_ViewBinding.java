/*
 * Finds the three views of a CustomGeoTagView by id in a source view and assigns them to the
 * target's fields; unbind sets those fields back to null.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomGeoTagView_ViewBinding implements Unbinder {
  private CustomGeoTagView target;

  public CustomGeoTagView_ViewBinding(CustomGeoTagView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.tilHeading = Utils.findRequiredViewAsType(source, R.id.til_heading, "field 'tilHeading'", TextInputLayout.class);
    target.etGeoTagValue = Utils.findRequiredViewAsType(source, R.id.et_value_geotag_view, "field 'etGeoTagValue'", EditText.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.main_content_geotag_view, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomGeoTagView target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilHeading = null;
    target.etGeoTagValue = null;
    target.rlParent = null;
  }
}

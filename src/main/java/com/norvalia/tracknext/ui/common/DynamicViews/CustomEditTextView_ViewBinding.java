/*
 * Binds the two annotated fields of CustomEditTextView to the views with matching ids under a
 * source view, and clears them on unbind; a missing id or wrong view type makes the lookup throw.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomEditTextView_ViewBinding implements Unbinder {
  private CustomEditTextView target;

  public CustomEditTextView_ViewBinding(CustomEditTextView target, View source) {
    this.target = target;

    target.til = Utils.findRequiredViewAsType(source, R.id.til_edit_text_view, "field 'til'", TextInputLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_edit_text_view, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomEditTextView target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.til = null;
    target.mainContainer = null;
  }
}

/*
 * Fills the four @BindView fields of a CustomDropDownView from a view hierarchy when
 * ButterKnife.bind is called, and clears them again on unbind. Each lookup uses
 * findRequiredViewAsType, whose description string names the field when a view with that id is
 * missing or has another type.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomDropDownView_ViewBinding implements Unbinder {
  private CustomDropDownView target;

  public CustomDropDownView_ViewBinding(CustomDropDownView target, View source) {
    this.target = target;

    target.atvDropdown = Utils.findRequiredViewAsType(source, R.id.atv_dropdown, "field 'atvDropdown'", AutoCompleteTextView.class);
    target.til = Utils.findRequiredViewAsType(source, R.id.til_heading_dropdown, "field 'til'", TextInputLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_dropdown, "field 'mainContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomDropDownView target = this.target;
    // A second unbind call fails because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvDropdown = null;
    target.til = null;
    target.mainContainer = null;
    target.progressBar = null;
  }
}

/*
 * Binds CustomTransactionReasonView with ButterKnife: the constructor finds the four views by id
 * inside source and stores them in the target's public fields, failing if any is missing or has
 * the wrong type. unbind clears those fields and can run only once.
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

public class CustomTransactionReasonView_ViewBinding implements Unbinder {
  private CustomTransactionReasonView target;

  public CustomTransactionReasonView_ViewBinding(CustomTransactionReasonView target, View source) {
    this.target = target;

    target.atvDropdown = Utils.findRequiredViewAsType(source, R.id.atv_dropdown, "field 'atvDropdown'", AutoCompleteTextView.class);
    target.til = Utils.findRequiredViewAsType(source, R.id.til_heading_dropdown, "field 'til'", TextInputLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_dropdown, "field 'mainContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomTransactionReasonView target = this.target;
    // target was set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvDropdown = null;
    target.til = null;
    target.mainContainer = null;
    target.progressBar = null;
  }
}

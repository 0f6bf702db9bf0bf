/*
 * Connects a CustomTextView to a layout by finding its parent layout, heading and value views by
 * id. Each lookup is required and checked against the stated type, and unbind sets the three
 * fields back to null.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomTextView_ViewBinding implements Unbinder {
  private CustomTextView target;

  public CustomTextView_ViewBinding(CustomTextView target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvLabel'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomTextView target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tvLabel = null;
    target.tvValue = null;
  }
}

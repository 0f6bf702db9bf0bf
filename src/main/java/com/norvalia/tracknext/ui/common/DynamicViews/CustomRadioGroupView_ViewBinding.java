/*
 * Connects a CustomRadioGroupView to a layout. The constructor looks up the container, radio
 * group, heading and error views by id, each required and of the stated type, and stores them in
 * the target's public fields. unbind sets those fields back to null.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomRadioGroupView_ViewBinding implements Unbinder {
  private CustomRadioGroupView target;

  public CustomRadioGroupView_ViewBinding(CustomRadioGroupView target, View source) {
    this.target = target;

    target.llmainContainer = Utils.findRequiredViewAsType(source, R.id.main_container_radio, "field 'llmainContainer'", LinearLayout.class);
    target.radio_grp_widget = Utils.findRequiredViewAsType(source, R.id.radio_grp_widget, "field 'radio_grp_widget'", RadioGroup.class);
    target.tv_heading_widget = Utils.findRequiredViewAsType(source, R.id.tv_heading_widget, "field 'tv_heading_widget'", TextView.class);
    target.tv_error_radio = Utils.findRequiredViewAsType(source, R.id.tv_error_radio, "field 'tv_error_radio'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomRadioGroupView target = this.target;
    // A second call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llmainContainer = null;
    target.radio_grp_widget = null;
    target.tv_heading_widget = null;
    target.tv_error_radio = null;
  }
}

/*
 * Fills the calendar field's three view fields from a source view by resource id, failing at bind
 * time if any view is missing or of the wrong type. unbind hands back the target and nulls those
 * fields, and may run only once.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomCalendarView_ViewBinding implements Unbinder {
  private CustomCalendarView target;

  public CustomCalendarView_ViewBinding(CustomCalendarView target, View source) {
    this.target = target;

    target.valueText = Utils.findRequiredViewAsType(source, R.id.et_value_calendar_view, "field 'valueText'", EditText.class);
    target.tilHeading = Utils.findRequiredViewAsType(source, R.id.til_heading, "field 'tilHeading'", TextInputLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_calender_view, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomCalendarView target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueText = null;
    target.tilHeading = null;
    target.mainContainer = null;
  }
}

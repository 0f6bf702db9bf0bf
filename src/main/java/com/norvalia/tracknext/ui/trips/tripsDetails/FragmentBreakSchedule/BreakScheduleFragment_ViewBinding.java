/*
 * Binds five views of the break-schedule layout to the fragment's fields when constructed and
 * releases them on unbind. Each lookup finds a view by resource id inside the source view and
 * casts it to the field's type. The quoted field name is what the lookup reports if the view is
 * absent.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class BreakScheduleFragment_ViewBinding implements Unbinder {
  private BreakScheduleFragment target;

  public BreakScheduleFragment_ViewBinding(BreakScheduleFragment target, View source) {
    this.target = target;

    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.llSchedule, "field 'llSchedule'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.breakScheduleParentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.svSchedule, "field 'scrollView'", ScrollView.class);
    target.llNoBreaksAvailable = Utils.findRequiredViewAsType(source, R.id.ll_no_break_available, "field 'llNoBreaksAvailable'", LinearLayout.class);
    target.tvNoBreaksAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_break_available, "field 'tvNoBreaksAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with the exception below instead of running
    // again.
    BreakScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.llSchedule = null;
    target.parentLayout = null;
    target.scrollView = null;
    target.llNoBreaksAvailable = null;
    target.tvNoBreaksAvailable = null;
  }
}

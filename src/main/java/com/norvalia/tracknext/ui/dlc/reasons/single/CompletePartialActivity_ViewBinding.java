/*
 * Connects a CompletePartialActivity to its layout. The constructor looks up each required view in
 * source and stores it in the activity's fields. It also attaches listeners that forward radio
 * changes, checkout clicks and cancel clicks to activity methods. The four views with listeners
 * are also kept here, so that unbind can detach those listeners after nulling the activity's
 * fields, and unbind may run only once per binding.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CompletePartialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private CompletePartialActivity target;

  /**
   * Holds the rb_complete view so unbind can remove its checked-change listener. The other three
   * view fields below do the same for rb_partial, btn_checkout and ib_cancel.
   */
  private View view7f0a04c7;

  private View view7f0a04c9;

  private View view7f0a00c2;

  private View view7f0a0251;

  public CompletePartialActivity_ViewBinding(final CompletePartialActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or, for the typed forms, if
    // the view is of another class. The quoted text only names the field in that error.
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ConstraintLayout.class);
    target.tv_heading_primary = Utils.findRequiredViewAsType(source, R.id.tv_heading_primary, "field 'tv_heading_primary'", TextView.class);
    target.tv_heading_secondary = Utils.findRequiredViewAsType(source, R.id.tv_heading_secondary, "field 'tv_heading_secondary'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.rb_complete, "field 'rb_complete' and method 'completeRadioChecked'");
    target.rb_complete = Utils.castView(view, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    view7f0a04c7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.completeRadioChecked(p0, p1);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_partial, "field 'rb_partial' and method 'partialRadioChecked'");
    target.rb_partial = Utils.castView(view, R.id.rb_partial, "field 'rb_partial'", RadioButton.class);
    view7f0a04c9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.partialRadioChecked(p0, p1);
      }
    });
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", EditText.class);
    target.tv_partial_reasons_heading = Utils.findRequiredViewAsType(source, R.id.tv_partial_reasons_heading, "field 'tv_partial_reasons_heading'", TextView.class);
    target.radio_group_partial = Utils.findRequiredViewAsType(source, R.id.radio_group_partial, "field 'radio_group_partial'", RadioGroup.class);
    target.sv_partial_reasons = Utils.findRequiredViewAsType(source, R.id.sv_partial_reasons, "field 'sv_partial_reasons'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btn_checkout' and method 'checkoutClicked'");
    target.btn_checkout = Utils.castView(view, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
    view7f0a00c2 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls checkoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutClicked();
      }
    });
    target.v_divider_1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'v_divider_1'");
    target.v_divider_2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'v_divider_2'");
    target.v_divider_3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'v_divider_3'");
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RelativeLayout.class);
    // The cancel button has no field on the activity, so this binding holds the only reference to
    // it, for unbind.
    view = Utils.findRequiredView(source, R.id.ib_cancel, "method 'OnCancelButtonClicked'");
    view7f0a0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompletePartialActivity target = this.target;
    // A second unbind throws here rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so any code that uses them after unbind
    // sees no views.
    target.parent_layout = null;
    target.tv_heading_primary = null;
    target.tv_heading_secondary = null;
    target.rb_complete = null;
    target.radioGroup = null;
    target.rb_partial = null;
    target.tv_other = null;
    target.tv_partial_reasons_heading = null;
    target.radio_group_partial = null;
    target.sv_partial_reasons = null;
    target.btn_checkout = null;
    target.v_divider_1 = null;
    target.v_divider_2 = null;
    target.v_divider_3 = null;
    target.rv_content = null;

    ((CompoundButton) view7f0a04c7).setOnCheckedChangeListener(null);
    view7f0a04c7 = null;
    ((CompoundButton) view7f0a04c9).setOnCheckedChangeListener(null);
    view7f0a04c9 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
  }
}

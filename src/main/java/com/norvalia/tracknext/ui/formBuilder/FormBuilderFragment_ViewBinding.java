/*
 * Binds a FormBuilderFragment's views from an inflated layout and wires its submit and skip
 * buttons to the fragment's methods. The constructor looks up each required view by id and casts
 * it to the field's widget type. It keeps the two clickable views so unbind can later detach their
 * listeners. unbind clears the target reference first, so a second call on the same binding
 * throws.
 */
package com.norvalia.tracknext.ui.formBuilder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class FormBuilderFragment_ViewBinding implements Unbinder {
  private FormBuilderFragment target;

  private View view7f0a00cb;

  private View view7f0a00ca;

  /**
   * If an id is missing from source or the view has the wrong widget type, construction fails in
   * Utils with the quoted field name in the message.
   */
  public FormBuilderFragment_ViewBinding(final FormBuilderFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pg_form, "field 'mProgressBar'", ProgressBar.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.lDynamicView = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_view, "field 'lDynamicView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitForm'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0a00cb = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on submit calls
    // submitForm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'skipForm'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipForm();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_form, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    FormBuilderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.parent_layout = null;
    target.lDynamicView = null;
    target.btnSubmit = null;
    target.btnSkip = null;
    target.mScrollView = null;

    // Listeners are removed through the held views rather than through the target's fields,
    // because those fields were nulled just above.
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
  }
}

/*
 * Wires the fragment's layout to its fields and handlers. The constructor finds each view by id,
 * fails with an exception naming the field if the view is absent, casts it and stores it on the
 * fragment. atv_dropdown and btn_next also get click listeners, and atv_dropdown a text watcher.
 * References to those views and to the watcher are kept so that unbind can detach them after
 * clearing the fragment's fields.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  private AccountDetailsFragment target;

  /**
   * Kept only so that unbind can remove the click listener and the text watcher from the same
   * view.
   */
  private View viewAtvDropdown;

  private TextWatcher viewAtvDropdownTextWatcher;

  private View viewBtnNext;

  @UiThread
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.pb_loading_indicator = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading_indicator'", ProgressBar.class);
    target.til_heading_dropdown = Utils.findRequiredViewAsType(source, R.id.til_heading_dropdown, "field 'til_heading_dropdown'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.atv_dropdown, "field 'atv_dropdown', method 'accountATVClicked', and method 'afterEditTextChanged'");
    target.atv_dropdown = Utils.castView(view, R.id.atv_dropdown, "field 'atv_dropdown'", AutoCompleteTextView.class);
    viewAtvDropdown = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountATVClicked();
      }
    });
    // Only onTextChanged forwards, so afterEditTextChanged runs during the change, before
    // afterTextChanged; the other two callbacks do nothing.
    viewAtvDropdownTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterEditTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewAtvDropdownTextWatcher);
    target.tv_address_heading = Utils.findRequiredViewAsType(source, R.id.tv_address_heading, "field 'tv_address_heading'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextButtonClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_layout = null;
    target.pb_loading_indicator = null;
    target.til_heading_dropdown = null;
    target.atv_dropdown = null;
    target.tv_address_heading = null;
    target.tv_address_value = null;
    target.btn_next = null;

    // The listeners are removed so that these views no longer call into the fragment once its
    // fields are null.
    viewAtvDropdown.setOnClickListener(null);
    ((TextView) viewAtvDropdown).removeTextChangedListener(viewAtvDropdownTextWatcher);
    viewAtvDropdownTextWatcher = null;
    viewAtvDropdown = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

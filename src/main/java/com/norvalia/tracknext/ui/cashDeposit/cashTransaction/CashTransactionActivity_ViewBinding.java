/*
 * Finds CashTransactionActivity's ten view fields in a source view and routes the save button's
 * clicks to submitData; unbind undoes both. Every lookup is required, so a missing id or a view of
 * the wrong type throws an error that names the field. The save button is also kept in
 * btnSaveView, so unbind can remove its listener after the activity's fields are cleared. A second
 * unbind throws, because target is nulled first.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CashTransactionActivity_ViewBinding implements Unbinder {
  private CashTransactionActivity target;

  /**
   * Kept separately because unbind nulls target.btnSave before it detaches the listener, and this
   * is the only reference left at that point.
   */
  private View btnSaveView;

  public CashTransactionActivity_ViewBinding(final CashTransactionActivity target, View source) {
    this.target = target;

    View view;
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tvPendingAmount, "field 'tvPendingAmount'", TextView.class);
    target.lblPendingAmount = Utils.findRequiredViewAsType(source, R.id.lblPendingAmount, "field 'lblPendingAmount'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.lDynamicView = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_view, "field 'lDynamicView'", LinearLayout.class);
    // One lookup serves both the field and the click binding, which is why the error text names
    // both. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'submitData'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the previous click has
    // been handled, so rapid taps do not run submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter captured by the listener, not this.target, so the
        // call still reaches the activity after the field is nulled until the listener is removed.
        target.submitData();
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.sc_content = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'sc_content'", ScrollView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CashTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPendingAmount = null;
    target.lblPendingAmount = null;
    target.mToolbar = null;
    target.toolbarShadow = null;
    target.lDynamicView = null;
    target.btnSave = null;
    target.parentLayout = null;
    target.sc_content = null;
    target.loadingText = null;
    target.loadingLayout = null;

    // Detaching the listener last releases the reference it holds to the activity, after all the
    // view fields are cleared.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

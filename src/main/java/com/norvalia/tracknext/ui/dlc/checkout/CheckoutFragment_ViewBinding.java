/*
 * Binds the views of a CheckoutFragment layout to its fields and routes clicks on the attempted,
 * completed and info views to attemptedClicked, completedClicked and showInfoo. The constructor
 * does every lookup under the given source view. unbind reverses this by clearing the fields and
 * detaching the three click listeners, and it may be called only once.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  /**
   * The three clickable views are kept here because unbind needs them to remove the listeners
   * after the target fields have been nulled.
   */
  private View attemptedButtonView;

  private View completedButtonView;

  private View infoCheckoutView;

  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the source hierarchy or the view has another
    // type, so a layout change that drops one of these IDs fails at bind time.
    target.rl_parent_view = Utils.findRequiredViewAsType(source, R.id.rl_parent_view, "field 'rl_parent_view'", RelativeLayout.class);
    target.tv_secondary_instruction = Utils.findRequiredViewAsType(source, R.id.tv_secondary_instruction, "field 'tv_secondary_instruction'", TextView.class);
    target.fl_data_view = Utils.findRequiredViewAsType(source, R.id.fl_data_view, "field 'fl_data_view'", FrameLayout.class);
    target.iv_no_pending_process = Utils.findRequiredViewAsType(source, R.id.iv_no_pending_process, "field 'iv_no_pending_process'", ImageView.class);
    target.rv_pending_processes = Utils.findRequiredViewAsType(source, R.id.rv_pending_processes, "field 'rv_pending_processes'", RecyclerView.class);
    target.ll_btn_layout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'll_btn_layout'", LinearLayout.class);
    // Finds the view once, casts it for the field and reuses the same reference for the listener.
    view = Utils.findRequiredView(source, R.id.btn_attempted, "field 'btn_attempted' and method 'attemptedClicked'");
    target.btn_attempted = Utils.castView(view, R.id.btn_attempted, "field 'btn_attempted'", Button.class);
    attemptedButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not start
    // the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.attemptedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_completed, "field 'btn_completed' and method 'completedClicked'");
    target.btn_completed = Utils.castView(view, R.id.btn_completed, "field 'btn_completed'", Button.class);
    completedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.completedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_checkout, "field 'rl_info_checkout' and method 'showInfoo'");
    target.rl_info_checkout = Utils.castView(view, R.id.rl_info_checkout, "field 'rl_info_checkout'", RelativeLayout.class);
    infoCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showInfoo();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.rl_parent_view = null;
    target.tv_secondary_instruction = null;
    target.fl_data_view = null;
    target.iv_no_pending_process = null;
    target.rv_pending_processes = null;
    target.ll_btn_layout = null;
    target.btn_attempted = null;
    target.btn_completed = null;
    target.rl_info_checkout = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so views that
    // outlive the binding do not keep it reachable.
    attemptedButtonView.setOnClickListener(null);
    attemptedButtonView = null;
    completedButtonView.setOnClickListener(null);
    completedButtonView = null;
    infoCheckoutView.setOnClickListener(null);
    infoCheckoutView = null;
  }
}

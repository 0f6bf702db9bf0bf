/*
 * Connects OrderScanActivity's view fields to its layout with ButterKnife and sends taps on four
 * views to the activity's handlers. The constructor looks each view up by ID, stores it in the
 * activity, and keeps the four clickable views in its own fields. unbind reverses this by nulling
 * the activity's fields and detaching those listeners. The constructor needs the layout to be in
 * place already, and unbind may be called only once.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class OrderScanActivity_ViewBinding implements Unbinder {
  private OrderScanActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View btnOkView;

  private View btnCancelView;

  private View llScanView;

  private View llEnterView;

  public OrderScanActivity_ViewBinding(final OrderScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is missing from source, and
    // the quoted text names the field in that message; a view of another class fails here too.
    target.os_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'os_toolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    // Looked up without a type, so toolbarShadow is only a plain View.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", FrameLayout.class);
    target.rl_parent_view = Utils.findRequiredViewAsType(source, R.id.rl_parent_view, "field 'rl_parent_view'", RelativeLayout.class);
    // Fetched once as a View so the same reference can be cast into btn_ok and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onOkClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed its
    // reset, so a quick double tap reaches onOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // ll_scan and ll_enter are whole layouts used as buttons, so a tap anywhere inside them calls
    // scanClicked or addOrderClicked.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'scanClicked'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter, "field 'll_enter' and method 'addOrderClicked'");
    target.ll_enter = Utils.castView(view, R.id.ll_enter, "field 'll_enter'", LinearLayout.class);
    llEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrderClicked();
      }
    });
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    target.tv_add_order_label = Utils.findRequiredViewAsType(source, R.id.tv_add_order_label, "field 'tv_add_order_label'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderScanActivity target = this.target;
    // The first call clears target, so a second call throws here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.os_toolbar = null;
    target.mToolBarTitle = null;
    target.toolbarShadow = null;
    target.rv_orders = null;
    target.view_loading = null;
    target.rl_parent_view = null;
    target.btn_ok = null;
    target.btn_cancel = null;
    target.ll_scan = null;
    target.ll_enter = null;
    target.iv_scan = null;
    target.iv_enter = null;
    target.tv_scan = null;
    target.tv_enter = null;
    target.tv_add_order_label = null;

    // Clearing the listeners stops a late tap from reaching the activity's handlers once its views
    // are unbound.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llEnterView.setOnClickListener(null);
    llEnterView = null;
  }
}

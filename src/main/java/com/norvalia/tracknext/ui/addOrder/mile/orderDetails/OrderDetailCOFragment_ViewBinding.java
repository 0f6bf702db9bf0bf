/*
 * Connects the order-detail fragment to its layout. The constructor looks up eight views in the
 * given root by id, assigns them to the fragment's fields and sends clicks on the next-order
 * button to nextButtonClicked; unbind undoes all of it. Construction must come before unbind, and
 * each binding can be unbound only once.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class OrderDetailCOFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; that null is what makes a second unbind
   * throw.
   */
  private OrderDetailCOFragment target;

  /**
   * Kept apart from target.btn_next_order because unbind nulls the fragment's field before it
   * removes the click listener from this view.
   */
  private View viewBtnNextOrder;

  public OrderDetailCOFragment_ViewBinding(final OrderDetailCOFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if btn_next_order is missing from
    // the layout, ButterKnife's error points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_next_order, "field 'btn_next_order' and method 'nextButtonClicked'");
    target.btn_next_order = Utils.castView(view, R.id.btn_next_order, "field 'btn_next_order'", Button.class);
    viewBtnNextOrder = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap calls
    // nextButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextButtonClicked();
      }
    });
    target.main_scroll_view = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'main_scroll_view'", ScrollView.class);
    target.main_container_form = Utils.findRequiredViewAsType(source, R.id.main_container_form, "field 'main_container_form'", LinearLayout.class);
    target.ll_selfassign = Utils.findRequiredViewAsType(source, R.id.ll_selfassign, "field 'll_selfassign'", LinearLayout.class);
    target.cb_selfassign = Utils.findRequiredViewAsType(source, R.id.cb_selfassign, "field 'cb_selfassign'", AppCompatCheckBox.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", FrameLayout.class);
    target.progress_bar_main = Utils.findRequiredViewAsType(source, R.id.progress_bar_main, "field 'progress_bar_main'", ProgressBar.class);
    target.view_overlay = Utils.findRequiredView(source, R.id.view_overlay, "field 'view_overlay'");
  }

  @Override
  public void unbind() {
    OrderDetailCOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_next_order = null;
    target.main_scroll_view = null;
    target.main_container_form = null;
    target.ll_selfassign = null;
    target.cb_selfassign = null;
    target.parent_layout = null;
    target.progress_bar_main = null;
    target.view_overlay = null;

    viewBtnNextOrder.setOnClickListener(null);
    viewBtnNextOrder = null;
  }
}

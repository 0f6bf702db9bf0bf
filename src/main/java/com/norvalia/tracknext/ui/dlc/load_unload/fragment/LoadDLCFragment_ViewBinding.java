/*
 * Connects a LoadDLCFragment's view fields and click handlers to a view hierarchy, and later
 * undoes that. The constructor looks up each required view by ID, casts it to the field's type and
 * stores it on the target. Four of those views also get debounced click listeners that call the
 * fragment's handler methods. Those four views are kept here so unbind can detach the listeners.
 * unbind may run at most once after construction, and it leaves the fragment's view fields null.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class LoadDLCFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private LoadDLCFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's own tv_scan field is cleared
   * separately.
   */
  private View scanClickable;

  private View selectAllClickable;

  private View proceedClickable;

  private View infoClickable;

  public LoadDLCFragment_ViewBinding(final LoadDLCFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the ID is missing or the view has another
    // type, so the layout must contain every one of these IDs.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent_view, "field 'rlParent'", RelativeLayout.class);
    target.tvUpdateOrder = Utils.findRequiredViewAsType(source, R.id.tvUpdateOrder, "field 'tvUpdateOrder'", TextView.class);
    target.tvUpdateOrderLabel = Utils.findRequiredViewAsType(source, R.id.tvUpdateOrderLabel, "field 'tvUpdateOrderLabel'", TextView.class);
    target.tv_no_items = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tv_no_items'", TextView.class);
    target.rv_crates = Utils.findRequiredViewAsType(source, R.id.rv_crates, "field 'rv_crates'", RecyclerView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.ll_header_label = Utils.findRequiredViewAsType(source, R.id.ll_header_label, "field 'll_header_label'", LinearLayout.class);
    target.rl_order_label = Utils.findRequiredViewAsType(source, R.id.rl_order_label, "field 'rl_order_label'", RelativeLayout.class);
    target.rl_crate_label = Utils.findRequiredViewAsType(source, R.id.rl_crate_label, "field 'rl_crate_label'", RelativeLayout.class);
    target.rl_item_label = Utils.findRequiredViewAsType(source, R.id.rl_item_label, "field 'rl_item_label'", RelativeLayout.class);
    target.rl_manifest_label = Utils.findRequiredViewAsType(source, R.id.rl_manifest_label, "field 'rl_manifest_label'", RelativeLayout.class);
    target.ll_order_label = Utils.findRequiredViewAsType(source, R.id.ll_order_label, "field 'll_order_label'", LinearLayout.class);
    target.ll_crate_label = Utils.findRequiredViewAsType(source, R.id.ll_crate_label, "field 'll_crate_label'", LinearLayout.class);
    target.ll_item_label = Utils.findRequiredViewAsType(source, R.id.ll_item_label, "field 'll_item_label'", LinearLayout.class);
    target.ll_manifest_label = Utils.findRequiredViewAsType(source, R.id.ll_manifest_label, "field 'll_manifest_label'", LinearLayout.class);
    target.tv_orders_count = Utils.findRequiredViewAsType(source, R.id.tv_orders_count, "field 'tv_orders_count'", TextView.class);
    target.tv_crates_count = Utils.findRequiredViewAsType(source, R.id.tv_crates_count, "field 'tv_crates_count'", TextView.class);
    target.tv_lineitems_count = Utils.findRequiredViewAsType(source, R.id.tv_lineitems_count, "field 'tv_lineitems_count'", TextView.class);
    target.tv_manifest_count = Utils.findRequiredViewAsType(source, R.id.tv_manifest_count, "field 'tv_manifest_count'", TextView.class);
    target.tv_instruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tv_instruction'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tv_scan' and method 'scanClicked'");
    target.tv_scan = Utils.castView(view, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    scanClickable = view;
    // The listener captures the final target parameter, not the field, so it keeps the fragment
    // reachable until unbind removes it; the debouncing base ignores repeat taps that arrive
    // before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClicked();
      }
    });
    // Same pattern as the scan view: the field, the remembered view, and a listener that calls
    // onSelectAllClicked.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onSelectAllClicked'");
    target.tv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    selectAllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed' and method 'btnProceedClicked'");
    target.btn_proceed = Utils.castView(view, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
    proceedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnProceedClicked();
      }
    });
    // Bound as a ConstraintLayout, so the view with this ID must be of that type or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'showInfoo'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", ConstraintLayout.class);
    infoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoo();
      }
    });
  }

  @Override
  public void unbind() {
    LoadDLCFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Drops every view reference on the fragment; fragment code that runs after unbind sees these
    // fields as null.
    target.rlParent = null;
    target.tvUpdateOrder = null;
    target.tvUpdateOrderLabel = null;
    target.tv_no_items = null;
    target.rv_crates = null;
    target.ll_header = null;
    target.ll_header_label = null;
    target.rl_order_label = null;
    target.rl_crate_label = null;
    target.rl_item_label = null;
    target.rl_manifest_label = null;
    target.ll_order_label = null;
    target.ll_crate_label = null;
    target.ll_item_label = null;
    target.ll_manifest_label = null;
    target.tv_orders_count = null;
    target.tv_crates_count = null;
    target.tv_lineitems_count = null;
    target.tv_manifest_count = null;
    target.tv_instruction = null;
    target.tv_scan = null;
    target.tv_select_all = null;
    target.btn_proceed = null;
    target.ll_info = null;

    // Removing the listeners releases the fragment reference that each clickable view held through
    // its listener.
    scanClickable.setOnClickListener(null);
    scanClickable = null;
    selectAllClickable.setOnClickListener(null);
    selectAllClickable = null;
    proceedClickable.setOnClickListener(null);
    proceedClickable = null;
    infoClickable.setOnClickListener(null);
    infoClickable = null;
  }
}

/*
 * Wires a current-order row view to its holder: a debounced tap calls onItemClick and then
 * onClick, and a long press returns onLongClick's result. unbind detaches both listeners and drops
 * both references.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the row's click and long-click handlers (@OnClick and @OnLongClick without ids) to the row
 * view itself.
 */
public class CurrentOrderAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private CurrentOrderAdapter.RecyclerViewHolder target;

  private View view;

  public CurrentOrderAdapter$RecyclerViewHolder_ViewBinding(final CurrentOrderAdapter.RecyclerViewHolder target, View source) {
    this.target = target;
    view = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
        target.onClick();
      }
    });
    source.setOnLongClickListener(p0 -> target.onLongClick());
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here before it reaches the
    // already-null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    view.setOnClickListener(null);
    view.setOnLongClickListener(null);
    view = null;
  }
}

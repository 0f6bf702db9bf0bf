/*
 * Attaches a click handler to the continueButton view that calls navigateToDlcScreen on the
 * activity, and removes it on unbind. No activity fields are set; the view is kept only so its
 * listener can be detached later.
 */
package com.norvalia.tracknext.ui.bulkDeliver;

import android.view.View;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public final class BulkOrderActivity_ViewBinding implements Unbinder {
  private BulkOrderActivity target;

  private View btnProceed;

  public BulkOrderActivity_ViewBinding(BulkOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'navigateToDlcScreen'");
    btnProceed = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap triggers
    // navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToDlcScreen();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnProceed.setOnClickListener(null);
    btnProceed = null;
  }
}

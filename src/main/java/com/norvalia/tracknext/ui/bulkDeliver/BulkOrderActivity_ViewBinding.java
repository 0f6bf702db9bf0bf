package com.norvalia.tracknext.ui.bulkDeliver;

import android.view.View;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public final class BulkOrderActivity_ViewBinding implements Unbinder {
  private BulkOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener installed below.
   */
  private View btnProceed;

  public BulkOrderActivity_ViewBinding(BulkOrderActivity target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.btn_proceed, "method 'navigateToDlcScreen'");
    btnProceed = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        // This calls the constructor parameter, not the field, so nulling the field does not stop
        // clicks. Removing the listener in unbind does.
        target.navigateToDlcScreen();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // No target fields are bound here, so unbind only detaches the listener.
    btnProceed.setOnClickListener(null);
    btnProceed = null;
  }
}

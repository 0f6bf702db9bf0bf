/*
 * Binds the three views of a pending-process row holder by id and releases them again. The
 * constructor looks up each view in the row layout and fails at once if an id is missing or the
 * view has the wrong type. unbind nulls the three fields and can run only once: a second call
 * throws, because target is already null.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class PendingProcessAdapter$PendingProcessViewHolder_ViewBinding implements Unbinder {
  private PendingProcessAdapter.PendingProcessViewHolder target;

  public PendingProcessAdapter$PendingProcessViewHolder_ViewBinding(
      PendingProcessAdapter.PendingProcessViewHolder target, View source) {
    this.target = target;

    target.tv_process_name = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tv_process_name'", TextView.class);
    target.tv_mandatory = Utils.findRequiredViewAsType(source, R.id.tv_mandatory, "field 'tv_mandatory'", TextView.class);
    target.iv_process_icon = Utils.findRequiredViewAsType(source, R.id.iv_process_icon, "field 'iv_process_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PendingProcessAdapter.PendingProcessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_process_name = null;
    target.tv_mandatory = null;
    target.iv_process_icon = null;
  }
}

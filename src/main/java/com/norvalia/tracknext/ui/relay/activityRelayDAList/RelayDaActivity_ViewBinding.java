/*
 * Connects a RelayDaActivity to its toolbar, title, delivery-boy list, loading overlay, no-rider
 * placeholder and a shadow view, all found under the source view. Every lookup is required, so a
 * layout missing any of these ids fails during construction. Unbind nulls the same nine fields and
 * clears the stored target, so calling it twice throws.
 */
package com.norvalia.tracknext.ui.relay.activityRelayDAList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class RelayDaActivity_ViewBinding implements Unbinder {
  private RelayDaActivity target;

  public RelayDaActivity_ViewBinding(RelayDaActivity target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.transferToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'transferToolbar'", Toolbar.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    target.rvDeliveryBoy = Utils.findRequiredViewAsType(source, R.id.rv_deliveryBoy, "field 'rvDeliveryBoy'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    // The shadow is bound as a plain View with no type check, so any view type under this id is
    // accepted.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.rlNoRider = Utils.findRequiredViewAsType(source, R.id.rl_no_rider, "field 'rlNoRider'", RelativeLayout.class);
    target.tvNoRider = Utils.findRequiredViewAsType(source, R.id.tv_no_rider, "field 'tvNoRider'", TextView.class);
  }

  @Override
  public void unbind() {
    RelayDaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before clearing the fields is what lets the check above detect a
    // repeated unbind.
    this.target = null;

    target.parentLayout = null;
    target.transferToolbar = null;
    target.mToolBarTitle = null;
    target.rvDeliveryBoy = null;
    target.loadingLayout = null;
    target.loadingText = null;
    target.toolbarShadow = null;
    target.rlNoRider = null;
    target.tvNoRider = null;
  }
}

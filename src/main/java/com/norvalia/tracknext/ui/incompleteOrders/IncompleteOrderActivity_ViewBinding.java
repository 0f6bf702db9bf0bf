/*
 * Binds views from an IncompleteOrderActivity layout to its fields, following ButterKnife's
 * Unbinder contract. The constructor looks up fourteen views by resource id under the given source
 * view and assigns each one. unbind clears the same fields and works only once per binding.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class IncompleteOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity. It becomes null after unbind, which marks the
   * binding as cleared.
   */
  private IncompleteOrderActivity target;

  /**
   * Each lookup uses a required-view helper, so a missing id or a view of another class makes
   * construction fail, with the quoted field name in the message. Views are assigned in order, so
   * a failure leaves earlier fields set. The fields are written directly and must not be private
   * in the activity.
   */
  public IncompleteOrderActivity_ViewBinding(IncompleteOrderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up without a type check, so toolbarShadow gets whatever View carries that id.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field rvIncompleteOrder takes the view whose id is rvCompletedOrder.
    target.rvIncompleteOrder = Utils.findRequiredViewAsType(source, R.id.rvCompletedOrder, "field 'rvIncompleteOrder'", RecyclerView.class);
    target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rlNoOrder, "field 'rlNoOrder'", RelativeLayout.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_new_order, "field 'tvNoOrder'", TextView.class);
    // llOnBreakBanner is typed as a RelativeLayout, unlike llSyncBanner, so the layout must use a
    // RelativeLayout for this id.
    target.llOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.llOnBreakBanner, "field 'llOnBreakBanner'", RelativeLayout.class);
    target.tvOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.tvOnBreakBanner, "field 'tvOnBreakBanner'", TextView.class);
    target.imgOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.imgOnBreakBanner, "field 'imgOnBreakBanner'", ImageView.class);
    target.llSyncBanner = Utils.findRequiredViewAsType(source, R.id.llSyncBanner, "field 'llSyncBanner'", LinearLayout.class);
    target.tvSyncBanner = Utils.findRequiredViewAsType(source, R.id.tvSyncBanner, "field 'tvSyncBanner'", TextView.class);
    target.imgSyncBanner = Utils.findRequiredViewAsType(source, R.id.imgSyncBanner, "field 'imgSyncBanner'", ImageView.class);
    target.pbSyncBanner = Utils.findRequiredViewAsType(source, R.id.pbSyncBanner, "field 'pbSyncBanner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    IncompleteOrderActivity target = this.target;
    // target is cleared before the fields, so a second call finds null and throws instead of
    // clearing the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the views bound above.
    target.mToolbar = null;
    target.toolbarShadow = null;
    target.parentLayout = null;
    target.swipeRefreshLayout = null;
    target.rvIncompleteOrder = null;
    target.rlNoOrder = null;
    target.tvNoOrder = null;
    target.llOnBreakBanner = null;
    target.tvOnBreakBanner = null;
    target.imgOnBreakBanner = null;
    target.llSyncBanner = null;
    target.tvSyncBanner = null;
    target.imgSyncBanner = null;
    target.pbSyncBanner = null;
  }
}

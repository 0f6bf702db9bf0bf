/*
 * Binds the odometer history screen's views into the activity's fields when constructed, and
 * clears them again on unbind. The constructor looks up each view by id in the given root view, so
 * it must run before the activity uses those fields. unbind may run only once.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class OdometerHistoryActivity_ViewBinding implements Unbinder {
  private OdometerHistoryActivity target;

  /**
   * Each lookup fails at once if the id is missing from source or the view has another type, and
   * the error names the quoted field. The toolbar field is filled from the layout_toolbar id.
   */
  public OdometerHistoryActivity_ViewBinding(OdometerHistoryActivity target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.relay_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'relay_toolbar'", Toolbar.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolBarTitle'", TextView.class);
    target.swipe_refresh_odometer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_odometer, "field 'swipe_refresh_odometer'", SwipeRefreshLayout.class);
    target.recycler_view_odometer = Utils.findRequiredViewAsType(source, R.id.recycler_view_odometer, "field 'recycler_view_odometer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    // Nulling the fields stops the activity from holding its views.
    OdometerHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_no_data = null;
    target.parent_layout = null;
    target.relay_toolbar = null;
    target.toolbarShadow = null;
    target.mToolBarTitle = null;
    target.swipe_refresh_odometer = null;
    target.recycler_view_odometer = null;
  }
}

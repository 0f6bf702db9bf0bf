/*
 * Looks up four views by resource id inside a given root view, stores them in fields of a
 * NotificationHistoryActivity, and clears those fields again on unbind. All lookups happen at once
 * in the constructor. Unbind can succeed only once, because it drops the stored target and a
 * second call fails the null check.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class NotificationHistoryActivity_ViewBinding implements Unbinder {
  private NotificationHistoryActivity target;

  public NotificationHistoryActivity_ViewBinding(NotificationHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws with the quoted field description instead of
    // leaving the field null.
    target.rv_notifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rv_notifications'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    // This view alone is kept as a plain View, with no type cast.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    NotificationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.rv_notifications = null;
    target.parentLayout = null;
    target.mToolbar = null;
    target.toolbarShadow = null;
  }
}

/*
 * Finds TripFormActivity's toolbar and its shadow view in the given root view through ButterKnife,
 * and unbind() drops both references again.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class TripFormActivity_ViewBinding implements Unbinder {
  private TripFormActivity target;

  public TripFormActivity_ViewBinding(TripFormActivity target, View source) {
    this.target = target;

    // findRequiredView throws if source has no view with that id; the field-name string only feeds
    // that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    TripFormActivity target = this.target;
    // A second unbind() throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.toolbarShadow = null;
  }
}

/*
 * Looks up twelve views in MessagesActivity's layout and stores each in a field of the activity.
 * Every id is required: a missing id, or a view of another class, fails at construction. unbind
 * later sets the same twelve fields back to null.
 */
package com.norvalia.tracknext.ui.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Binds the @BindView fields of MessagesActivity from its layout. ButterKnife.bind in initViews
 * runs it; unbind() clears them and may run only once.
 */
public class MessagesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private MessagesActivity target;

  public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
    this.target = target;

    // The parentLayout field is filled from the rlFirebaseBanner id. findRequiredViewAsType
    // throws, with the quoted field text in its message, if the id is absent or the view is not of
    // the given class.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlFirebaseBanner, "field 'parentLayout'", RelativeLayout.class);
    target.tvSyncBanner = Utils.findRequiredViewAsType(source, R.id.tvSyncBanner, "field 'tvSyncBanner'", TextView.class);
    target.llSyncBanner = Utils.findRequiredViewAsType(source, R.id.llSyncBanner, "field 'llSyncBanner'", LinearLayout.class);
    target.imgSyncBanner = Utils.findRequiredViewAsType(source, R.id.imgSyncBanner, "field 'imgSyncBanner'", ImageView.class);
    target.pbSyncBanner = Utils.findRequiredViewAsType(source, R.id.pbSyncBanner, "field 'pbSyncBanner'", ProgressBar.class);
    target.tvOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.tvOnBreakBanner, "field 'tvOnBreakBanner'", TextView.class);
    // Unlike llSyncBanner, this field is bound as a RelativeLayout, so its declared type in the
    // activity must match.
    target.llOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.llOnBreakBanner, "field 'llOnBreakBanner'", RelativeLayout.class);
    target.imgOnBreakBanner = Utils.findRequiredViewAsType(source, R.id.imgOnBreakBanner, "field 'imgOnBreakBanner'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView does no cast, so the field accepts any View class.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbarShadow, "field 'toolbarShadow'");
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.mToolBarTitle, "field 'mToolBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesActivity target = this.target;
    // The target is read and cleared first, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views.
    target.parentLayout = null;
    target.tvSyncBanner = null;
    target.llSyncBanner = null;
    target.imgSyncBanner = null;
    target.pbSyncBanner = null;
    target.tvOnBreakBanner = null;
    target.llOnBreakBanner = null;
    target.imgOnBreakBanner = null;
    target.fragmentContainer = null;
    target.toolbar = null;
    target.toolbarShadow = null;
    target.mToolBarTitle = null;
  }
}

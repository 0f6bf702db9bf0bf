package com.norvalia.tracknext.ui.dlc.reasons.group;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingList;

/**
 * Connects a GroupReasonsActivity to its inflated layout. The constructor looks up seven views by
 * id, stores them on the activity, and attaches debounced click listeners to three of them that
 * call onCrossClick, onCancelClick and onFinishClick. The three clickable views are also kept here
 * so unbind can detach their listeners and clear every stored view. After unbind, the binding
 * cannot be used again.
 */
public class GroupReasonsActivity_ViewBinding implements Unbinder {
  private GroupReasonsActivity target;

  private View view7f0a0200;

  private View view7f0a00d8;

  private View view7f0a00c2;

  public GroupReasonsActivity_ViewBinding(final GroupReasonsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout, and also fails when the view is not of the requested type.
    target.mPartialExpandingList = Utils.findRequiredViewAsType(source, R.id.expanding_list_partial, "field 'mPartialExpandingList'", ExpandingList.class);
    target.mIncompleteExpandingList = Utils.findRequiredViewAsType(source, R.id.expanding_list_incomplete, "field 'mIncompleteExpandingList'", ExpandingList.class);
    target.ib_cancel = Utils.findRequiredViewAsType(source, R.id.ib_cancel, "field 'ib_cancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flCancelLayout, "field 'flCancelLayout' and method 'onCrossClick'");
    target.flCancelLayout = Utils.castView(view, R.id.flCancelLayout, "field 'flCancelLayout'", FrameLayout.class);
    view7f0a0200 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a rapid double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCrossClick();
      }
    });
    target.tv_heading_primary = Utils.findRequiredViewAsType(source, R.id.tv_heading_primary, "field 'tv_heading_primary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancel_button' and method 'onCancelClick'");
    target.cancel_button = Utils.castView(view, R.id.cancel_button, "field 'cancel_button'", Button.class);
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btn_checkout' and method 'onFinishClick'");
    target.btn_checkout = Utils.castView(view, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupReasonsActivity target = this.target;
    // A second unbind fails fast instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPartialExpandingList = null;
    target.mIncompleteExpandingList = null;
    target.ib_cancel = null;
    target.flCancelLayout = null;
    target.tv_heading_primary = null;
    target.cancel_button = null;
    target.btn_checkout = null;

    // Listeners are removed along with the references, so the views no longer hold anonymous
    // listeners that capture the activity.
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
  }
}

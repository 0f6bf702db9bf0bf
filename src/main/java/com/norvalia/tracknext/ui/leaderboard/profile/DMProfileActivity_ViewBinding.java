/*
 * Binds the activity's view fields to views found by id in a source view and wires five click
 * handlers to its methods. The constructor looks up every view, casts it to the field's type and
 * attaches debounced click listeners; unbind reverses this by nulling each field and removing the
 * listeners. The binder keeps its own references to the clickable views so their listeners can
 * still be removed after the activity's fields are cleared. unbind may be called only once per
 * binding.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class DMProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private DMProfileActivity target;

  /**
   * Holds the clickable sector layout apart from the activity field so unbind can detach its
   * listener.
   */
  private View llSector1ClickView;

  private View llSector2ClickView;

  private View llSector3ClickView;

  private View llSector4ClickView;

  private View ibCancelClickView;

  public DMProfileActivity_ViewBinding(final DMProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast into the field, stored, then given a
    // listener.
    View view;
    // Fails with an exception naming the field when the id is missing or the view is not an
    // ImageView, so the layout must contain every id bound here.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSector1, "field 'llSector1' and method 'onClickSector1'");
    target.llSector1 = Utils.castView(view, R.id.llSector1, "field 'llSector1'", LinearLayout.class);
    llSector1ClickView = view;
    // The debounced listener ignores taps that arrive before its queued re-enable runs on the main
    // thread, so a quick double tap calls onClickSector1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSector1();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSector2, "field 'llSector2' and method 'onClickSector2'");
    target.llSector2 = Utils.castView(view, R.id.llSector2, "field 'llSector2'", LinearLayout.class);
    llSector2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSector2();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSector3, "field 'llSector3' and method 'onClickSector3'");
    target.llSector3 = Utils.castView(view, R.id.llSector3, "field 'llSector3'", LinearLayout.class);
    llSector3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSector3();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSector4, "field 'llSector4' and method 'onClickSector4'");
    target.llSector4 = Utils.castView(view, R.id.llSector4, "field 'llSector4'", LinearLayout.class);
    llSector4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSector4();
      }
    });
    target.ivSector1 = Utils.findRequiredViewAsType(source, R.id.ivSector1, "field 'ivSector1'", ImageView.class);
    target.ivSector2 = Utils.findRequiredViewAsType(source, R.id.ivSector2, "field 'ivSector2'", ImageView.class);
    target.ivSector3 = Utils.findRequiredViewAsType(source, R.id.ivSector3, "field 'ivSector3'", ImageView.class);
    target.ivSector4 = Utils.findRequiredViewAsType(source, R.id.ivSector4, "field 'ivSector4'", ImageView.class);
    target.tvSector1 = Utils.findRequiredViewAsType(source, R.id.tvSector1, "field 'tvSector1'", TextView.class);
    target.tvSector2 = Utils.findRequiredViewAsType(source, R.id.tvSector2, "field 'tvSector2'", TextView.class);
    target.tvSector3 = Utils.findRequiredViewAsType(source, R.id.tvSector3, "field 'tvSector3'", TextView.class);
    target.tvSector4 = Utils.findRequiredViewAsType(source, R.id.tvSector4, "field 'tvSector4'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The close button is bound the same way as the sectors, routing taps to cancelClicked.
    view = Utils.findRequiredView(source, R.id.ib_cancel, "field 'ib_cancel' and method 'cancelClicked'");
    target.ib_cancel = Utils.castView(view, R.id.ib_cancel, "field 'ib_cancel'", ImageButton.class);
    ibCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and nulls the target first, so a second unbind call hits the check and throws instead
    // of clearing twice.
    DMProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.ivProfileImage = null;
    target.llSector1 = null;
    target.llSector2 = null;
    target.llSector3 = null;
    target.llSector4 = null;
    target.ivSector1 = null;
    target.ivSector2 = null;
    target.ivSector3 = null;
    target.ivSector4 = null;
    target.tvSector1 = null;
    target.tvSector2 = null;
    target.tvSector3 = null;
    target.tvSector4 = null;
    target.viewPager = null;
    target.ib_cancel = null;

    // Listeners are removed and references dropped so the detached views no longer call back into
    // the activity.
    llSector1ClickView.setOnClickListener(null);
    llSector1ClickView = null;
    llSector2ClickView.setOnClickListener(null);
    llSector2ClickView = null;
    llSector3ClickView.setOnClickListener(null);
    llSector3ClickView = null;
    llSector4ClickView.setOnClickListener(null);
    llSector4ClickView = null;
    ibCancelClickView.setOnClickListener(null);
    ibCancelClickView = null;
  }
}

/*
 * Connects the view fields of GeneralDetailsFragment to the views of an inflated layout and routes
 * clicks on the check-in button to onCheckInBtnClick. The constructor looks up every view by id,
 * checks its type and stores it in the fragment. Later, unbind clears all those fields and the
 * click listener. The binding has to be created after the layout exists, and it can be unbound
 * only once, because a second unbind throws.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.SlideButton;

public class GeneralDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fragment. It is set to null there, which also marks the
   * binding as already cleared.
   */
  private GeneralDetailsFragment target;

  /**
   * Keeps the check-in button so that unbind can detach its listener after the fragment's own
   * field has been cleared.
   */
  private View view7f0a00c1;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * message carries the quoted field name. A layout change therefore fails here rather than later
   * through a null field.
   */
  public GeneralDetailsFragment_ViewBinding(final GeneralDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvShipmentType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvShipmentType'", TextView.class);
    target.tvValueClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_value, "field 'tvValueClientName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNavigate = Utils.findRequiredViewAsType(source, R.id.ivNavigate, "field 'ivNavigate'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    // The numbered tvKeyN and tvValueN ids pair up as label and value: tvKey1 holds the order
    // label and tvValue1 the order number, and the pairs run in the same way up to row 8.
    target.tv_order_label = Utils.findRequiredViewAsType(source, R.id.tvKey1, "field 'tv_order_label'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvValue1, "field 'tvOrderNo'", TextView.class);
    target.tv_partial_label = Utils.findRequiredViewAsType(source, R.id.tvKey2, "field 'tv_partial_label'", TextView.class);
    target.tvPartialFlag = Utils.findRequiredViewAsType(source, R.id.tvValue2, "field 'tvPartialFlag'", TextView.class);
    target.lblScheduledETA = Utils.findRequiredViewAsType(source, R.id.tvKey3, "field 'lblScheduledETA'", TextView.class);
    target.tvScheduledETA = Utils.findRequiredViewAsType(source, R.id.tvValue3, "field 'tvScheduledETA'", TextView.class);
    target.tvLabelTime = Utils.findRequiredViewAsType(source, R.id.tvKey4, "field 'tvLabelTime'", TextView.class);
    target.tvValueTime = Utils.findRequiredViewAsType(source, R.id.tvValue4, "field 'tvValueTime'", TextView.class);
    target.lblServiceType = Utils.findRequiredViewAsType(source, R.id.tvKey5, "field 'lblServiceType'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvValue5, "field 'tvServiceType'", TextView.class);
    target.lblPriority = Utils.findRequiredViewAsType(source, R.id.tvKey6, "field 'lblPriority'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tvValue6, "field 'tvPriority'", TextView.class);
    target.lblDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvKey7, "field 'lblDeliveryType'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvValue7, "field 'tvDeliveryType'", TextView.class);
    target.lblManifest = Utils.findRequiredViewAsType(source, R.id.tvKey8, "field 'lblManifest'", TextView.class);
    target.tvManifest = Utils.findRequiredViewAsType(source, R.id.tvValue8, "field 'tvManifest'", TextView.class);
    target.tvLabelNotes = Utils.findRequiredViewAsType(source, R.id.tvNotesKey, "field 'tvLabelNotes'", TextView.class);
    target.tvValueNotes = Utils.findRequiredViewAsType(source, R.id.tvNotesValue, "field 'tvValueNotes'", TextView.class);
    target.mSlideToStartProcess = Utils.findRequiredViewAsType(source, R.id.slide_checkin, "field 'mSlideToStartProcess'", SlideButton.class);
    target.mSlideToStartWait = Utils.findRequiredViewAsType(source, R.id.slide_start_wait, "field 'mSlideToStartWait'", SlideButton.class);
    // The check-in button is both a field and a click target, so it is found once without a type
    // and then cast, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_checkin, "field 'btnCheckin' and method 'onCheckInBtnClick'");
    target.btnCheckin = Utils.castView(view, R.id.btn_checkin, "field 'btnCheckin'", Button.class);
    view7f0a00c1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread next runs its queue,
    // so a quick double tap calls onCheckInBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckInBtnClick();
      }
    });
    target.tvWaitTimer = Utils.findRequiredViewAsType(source, R.id.tvWaitTimer, "field 'tvWaitTimer'", TextView.class);
    target.llWaitTimer = Utils.findRequiredViewAsType(source, R.id.llWaitTimer, "field 'llWaitTimer'", LinearLayout.class);
    target.chronoWaitTimer = Utils.findRequiredViewAsType(source, R.id.chronoWaitTimer, "field 'chronoWaitTimer'", Chronometer.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.od_parent_layout, "field 'rlParent'", RelativeLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'notificationBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeat call hits the check and
    // throws instead of clearing twice.
    GeneralDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the old view tree be freed while the fragment object lives
    // on.
    target.tvShipmentType = null;
    target.tvValueClientName = null;
    target.tvAddress = null;
    target.ivNavigate = null;
    target.ivCall = null;
    target.tv_order_label = null;
    target.tvOrderNo = null;
    target.tv_partial_label = null;
    target.tvPartialFlag = null;
    target.lblScheduledETA = null;
    target.tvScheduledETA = null;
    target.tvLabelTime = null;
    target.tvValueTime = null;
    target.lblServiceType = null;
    target.tvServiceType = null;
    target.lblPriority = null;
    target.tvPriority = null;
    target.lblDeliveryType = null;
    target.tvDeliveryType = null;
    target.lblManifest = null;
    target.tvManifest = null;
    target.tvLabelNotes = null;
    target.tvValueNotes = null;
    target.mSlideToStartProcess = null;
    target.mSlideToStartWait = null;
    target.btnCheckin = null;
    target.tvWaitTimer = null;
    target.llWaitTimer = null;
    target.chronoWaitTimer = null;
    target.rlParent = null;
    target.ivMessage = null;
    target.notificationBadge = null;

    // Removing the listener breaks the link from the button to the anonymous listener, which holds
    // target.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}

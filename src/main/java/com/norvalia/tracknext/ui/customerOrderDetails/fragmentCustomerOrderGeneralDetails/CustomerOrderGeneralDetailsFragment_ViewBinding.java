/*
 * ButterKnife view binding for CustomerOrderGeneralDetailsFragment. The constructor looks up each
 * of the fragment's sixteen view fields by id in the inflated root and assigns them. unbind sets
 * the same sixteen fields back to null. ButterKnife.bind(this, rootView) in the fragment's
 * onCreateView creates this object and returns it as the Unbinder that the fragment calls in
 * onDestroy.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderGeneralDetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class CustomerOrderGeneralDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; null marks them as cleared, which unbind relies on to detect
   * a second call.
   */
  private CustomerOrderGeneralDetailsFragment target;

  public CustomerOrderGeneralDetailsFragment_ViewBinding(
      CustomerOrderGeneralDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not the
    // requested class, and the description string names the field in that error.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.tvShipmentType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvShipmentType'", TextView.class);
    target.tvLabelTime = Utils.findRequiredViewAsType(source, R.id.tv_label_time, "field 'tvLabelTime'", TextView.class);
    target.tvValueTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvValueTime'", TextView.class);
    target.tvOrderLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_label, "field 'tvOrderLabel'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_status_label, "field 'tvOrderStatusLabel'", TextView.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
    target.tvPaymentTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_label, "field 'tvPaymentTypeLabel'", TextView.class);
    target.tvPaymentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_type_value, "field 'tvPaymentTypeValue'", TextView.class);
    target.tvPaymentAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_label, "field 'tvPaymentAmountLabel'", TextView.class);
    target.tvPaymentAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_value, "field 'tvPaymentAmountValue'", TextView.class);
    target.tvDMNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_dm_label, "field 'tvDMNameLabel'", TextView.class);
    target.tvDMNameValue = Utils.findRequiredViewAsType(source, R.id.tv_dm_value, "field 'tvDMNameValue'", TextView.class);
    target.tvAttemptCountLabel = Utils.findRequiredViewAsType(source, R.id.tv_attempt_label, "field 'tvAttemptCountLabel'", TextView.class);
    target.tvAttemptCountValue = Utils.findRequiredViewAsType(source, R.id.tv_attempt_value, "field 'tvAttemptCountValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerOrderGeneralDetailsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so a double release shows up right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding stops holding the fragment even
    // if a later step fails.
    this.target = null;

    // Dropping each view reference lets the destroyed view hierarchy be garbage-collected while
    // the fragment object lives on.
    target.parentLayout = null;
    target.tvShipmentType = null;
    target.tvLabelTime = null;
    target.tvValueTime = null;
    target.tvOrderLabel = null;
    target.tvOrderNo = null;
    target.tvOrderStatusLabel = null;
    target.tvOrderStatusValue = null;
    target.tvPaymentTypeLabel = null;
    target.tvPaymentTypeValue = null;
    target.tvPaymentAmountLabel = null;
    target.tvPaymentAmountValue = null;
    target.tvDMNameLabel = null;
    target.tvDMNameValue = null;
    target.tvAttemptCountLabel = null;
    target.tvAttemptCountValue = null;
  }
}

/*
 * Looks up five views of the payment layout by id and stores them in fields of a
 * CIMBPaymentActivity when constructed, then sets those same fields back to null in unbind. The
 * constructor must run before unbind, and unbind works only once, because it clears the stored
 * target and a second call throws.
 */
package com.norvalia.tracknext.cimb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.RippleBackground;

import butterknife.internal.Utils;

public final class CIMBPaymentActivity_ViewBinding implements Unbinder {
  private CIMBPaymentActivity target;

  public CIMBPaymentActivity_ViewBinding(CIMBPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has another type. The
    // quoted text serves only to name the field in that error.
    target.rl_paymentGateway = Utils.findRequiredViewAsType(source, R.id.rl_paymentGateway, "field 'rl_paymentGateway'", RelativeLayout.class);
    target.ll_paymentGateway = Utils.findRequiredViewAsType(source, R.id.ll_paymentGateway, "field 'll_paymentGateway'", LinearLayout.class);
    target.rippleBg = Utils.findRequiredViewAsType(source, R.id.rippleBg, "field 'rippleBg'", RippleBackground.class);
    target.imgBluetooth = Utils.findRequiredViewAsType(source, R.id.imgBluetooth, "field 'imgBluetooth'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CIMBPaymentActivity target = this.target;
    // A repeated unbind sees the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are reset, and the local copy still reaches the
    // activity.
    this.target = null;

    target.rl_paymentGateway = null;
    target.ll_paymentGateway = null;
    target.rippleBg = null;
    target.imgBluetooth = null;
    target.tvStatus = null;
  }
}

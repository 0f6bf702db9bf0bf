/*
 * Links an InsuranceFragment to its parent layout, insurance text, loading frame and expiry image,
 * each looked up optionally under the given source view. The constructor fills the fields and
 * unbind empties them. A binding object serves one bind–unbind cycle, since a second unbind
 * throws.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInsurance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class InsuranceFragment_ViewBinding implements Unbinder {
  private InsuranceFragment target;

  public InsuranceFragment_ViewBinding(InsuranceFragment target, View source) {
    this.target = target;

    // Any of these four fields may stay null if its id is not in the inflated layout.
    target.parentLayout = Utils.findOptionalViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.tvInsurance = Utils.findOptionalViewAsType(source, R.id.insurance_text, "field 'tvInsurance'", TextView.class);
    target.loadingLayout = Utils.findOptionalViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
    target.ivInsuranceExpire = Utils.findOptionalViewAsType(source, R.id.insurance_expire, "field 'ivInsuranceExpire'", ImageView.class);
  }

  @Override
  public void unbind() {
    InsuranceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.tvInsurance = null;
    target.loadingLayout = null;
    target.ivInsuranceExpire = null;
  }
}

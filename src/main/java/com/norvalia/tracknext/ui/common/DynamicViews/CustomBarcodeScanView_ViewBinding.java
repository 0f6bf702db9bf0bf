/*
 * ButterKnife binder that fills the three annotated view fields of CustomBarcodeScanView from a
 * source view by id and type, and clears them again on unbind.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

public class CustomBarcodeScanView_ViewBinding implements Unbinder {
  private CustomBarcodeScanView target;

  public CustomBarcodeScanView_ViewBinding(CustomBarcodeScanView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has the
    // wrong type.
    target.tilHeading = Utils.findRequiredViewAsType(source, R.id.til_heading, "field 'tilHeading'", TextInputLayout.class);
    target.etGeoTagValue = Utils.findRequiredViewAsType(source, R.id.et_transactionId, "field 'etGeoTagValue'", EditText.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.main_content_barcode_view, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomBarcodeScanView target = this.target;
    // The target reference is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilHeading = null;
    target.etGeoTagValue = null;
    target.rlParent = null;
  }
}

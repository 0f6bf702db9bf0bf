/*
 * Connects a NewCustomBarcodeScanView to four child views found under a source view, and clears
 * those links on unbind. The constructor writes each found view into a field of the target. Unbind
 * nulls the same fields, so each binding object supports one unbind.
 */
package com.norvalia.tracknext.ui.common.dynamicViews;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class NewCustomBarcodeScanView_ViewBinding implements Unbinder {
  private NewCustomBarcodeScanView target;

  public NewCustomBarcodeScanView_ViewBinding(NewCustomBarcodeScanView target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when the id is absent from the source
    // layout, so the target must null-check these fields before use.
    target.tilHeading = Utils.findOptionalViewAsType(source, R.id.til_heading, "field 'tilHeading'", TextInputLayout.class);
    target.et_barcodeValue = Utils.findOptionalViewAsType(source, R.id.et_barcodeValue, "field 'et_barcodeValue'", EditText.class);
    target.mainContentBarcodeView = Utils.findOptionalViewAsType(source, R.id.main_content_barcode_view, "field 'mainContentBarcodeView'", RelativeLayout.class);
    target.customLinearLayout = Utils.findOptionalViewAsType(source, R.id.customLinearLayout, "field 'customLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCustomBarcodeScanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilHeading = null;
    target.et_barcodeValue = null;
    target.mainContentBarcodeView = null;
    target.customLinearLayout = null;
  }
}

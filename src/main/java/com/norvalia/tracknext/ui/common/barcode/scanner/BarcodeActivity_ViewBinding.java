/*
 * Connects BarcodeActivity's view fields and click handlers to an inflated layout. The constructor
 * looks up each view by id under source, assigns it to the matching field on the target and wires
 * three click listeners, and unbind reverses all of it. The three clickable views are kept in
 * fields so their listeners can be removed later. Binding happens once per instance, and unbind
 * may run only once.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.common.barcode.camera.CameraSourcePreview;
import com.norvalia.tracknext.ui.common.barcode.camera.GraphicOverlay;

public class BarcodeActivity_ViewBinding implements Unbinder {
  private BarcodeActivity target;

  private View btnCancelView;

  private View ivMultiBarcodeView;

  private View ivFlashView;

  /**
   * A missing id or a view of the wrong type throws right away, with the quoted field and method
   * names in the message, so a layout change fails here instead of showing up later as a null
   * field.
   */
  public BarcodeActivity_ViewBinding(BarcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelBtnClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on cancel reaches onCancelBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelBtnClicked();
      }
    });
    target.iv_target = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'iv_target'", ImageView.class);
    // Stays a plain View because no cast type is requested for this field.
    target.view_scanning_line = Utils.findRequiredView(source, R.id.view_scanning_line, "field 'view_scanning_line'");
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphicOverlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", CameraSourcePreview.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_multi_barcode, "field 'iv_multi_barcode' and method 'onMultiBarcodeScanClicked'");
    target.iv_multi_barcode = Utils.castView(view, R.id.iv_multi_barcode, "field 'iv_multi_barcode'", ImageView.class);
    ivMultiBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMultiBarcodeScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onFlashClick'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    ivFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFlashClick();
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_barcode_info = Utils.findRequiredViewAsType(source, R.id.tv_barcode_info, "field 'tv_barcode_info'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.iv_target = null;
    target.view_scanning_line = null;
    target.mGraphicOverlay = null;
    target.mPreview = null;
    target.cl_parent = null;
    target.iv_multi_barcode = null;
    target.iv_flash = null;
    target.rl_bottom = null;
    target.tv_barcode_info = null;

    // Listeners are detached through the stored views, not through target's fields, which were set
    // to null just above.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivMultiBarcodeView.setOnClickListener(null);
    ivMultiBarcodeView = null;
    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
  }
}

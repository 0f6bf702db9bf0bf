/*
 * Connects EsignPadActivity's layout to its fields and click handlers. The constructor looks up
 * each view under source by id and casts it into the matching field. It wires the refresh, cancel
 * and save views to onRefreshClick, onClearClick and onDoneClick, and keeps those three views so
 * unbind can detach their listeners. unbind reverses all of this and may be called only once.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.signaturePad.SignaturePad;

public class EsignPadActivity_ViewBinding implements Unbinder {
  private EsignPadActivity target;

  private View refreshImageClickView;

  private View cancelClickView;

  private View doneClickView;

  @UiThread
  public EsignPadActivity_ViewBinding(final EsignPadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view has
    // another type, so a layout change shows up at bind time.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.b_refreshImage, "field 'b_refreshImage' and method 'onRefreshClick'");
    target.b_refreshImage = Utils.castView(view, R.id.b_refreshImage, "field 'b_refreshImage'", ImageView.class);
    refreshImageClickView = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables it, so a
    // quick double tap on a button fires its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_cancel, "field 'ib_cancel' and method 'onClearClick'");
    target.ib_cancel = Utils.castView(view, R.id.ib_cancel, "field 'ib_cancel'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_done' and method 'onDoneClick'");
    target.bt_done = Utils.castView(view, R.id.bt_save, "field 'bt_done'", Button.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneClick();
      }
    });
    target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
    target.tv_tooltip = Utils.findRequiredViewAsType(source, R.id.tv_tooltip, "field 'tv_tooltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsignPadActivity target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.b_refreshImage = null;
    target.ib_cancel = null;
    target.bt_done = null;
    target.mSignaturePad = null;
    target.tv_tooltip = null;

    // The listeners reach the target through their closures, so they are removed to let the
    // activity be released.
    refreshImageClickView.setOnClickListener(null);
    refreshImageClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}

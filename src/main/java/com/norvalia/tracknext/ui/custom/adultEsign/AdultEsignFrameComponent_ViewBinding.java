/*
 * Binds an AdultEsignFrameComponent's label text view and image frame from a source view, and
 * releases them on unbind.
 */
package com.norvalia.tracknext.ui.custom.adultEsign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class AdultEsignFrameComponent_ViewBinding implements Unbinder {
  private AdultEsignFrameComponent target;

  public AdultEsignFrameComponent_ViewBinding(AdultEsignFrameComponent target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so the layout must
    // hold both views.
    target.txtEsign = Utils.findRequiredViewAsType(source, R.id.txt_esign, "field 'txtEsign'", TextView.class);
    target.frameForEsignImage = Utils.findRequiredViewAsType(source, R.id.frame_for_esign_image, "field 'frameForEsignImage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdultEsignFrameComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind call fail the check above.
    this.target = null;

    target.txtEsign = null;
    target.frameForEsignImage = null;
  }
}

/*
 * Binds the single adult e-sign note text view of an AdultEsignNoteComponent and clears it on
 * unbind.
 */
package com.norvalia.tracknext.ui.custom.adultEsign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class AdultEsignNoteComponent_ViewBinding implements Unbinder {
  private AdultEsignNoteComponent target;

  public AdultEsignNoteComponent_ViewBinding(AdultEsignNoteComponent target, View source) {
    this.target = target;

    // Construction fails if the source holds no TextView under this id.
    target.txtEsignAdultNote = Utils.findRequiredViewAsType(source, R.id.txt_esign_adult_note, "field 'txtEsignAdultNote'", TextView.class);
  }

  @Override
  public void unbind() {
    AdultEsignNoteComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the component's reference to the note view, so the view is no longer held through this
    // field.
    target.txtEsignAdultNote = null;
  }
}

/*
 * Binds PromoDialogActivity's five view fields from a root view and wires the cancel and done
 * buttons to closeByCross and close; unbind reverses both.
 */
package com.norvalia.tracknext.ui.promoDialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class PromoDialogActivity_ViewBinding implements Unbinder {
  private PromoDialogActivity target;

  private View ibCancelView;

  private View btnDoneView;

  public PromoDialogActivity_ViewBinding(final PromoDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing from the layout
    // or has the wrong view type.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibCancel, "field 'ibCancel' and method 'closeByCross'");
    target.ibCancel = Utils.castView(view, R.id.ibCancel, "field 'ibCancel'", ImageButton.class);
    // The button views are kept so that unbind can detach their listeners.
    ibCancelView = view;
    // The debouncing listener drops clicks that come too close after an accepted one, so a double
    // tap does not run closeByCross twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeByCross();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'close'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PromoDialogActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.ibCancel = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.btnDone = null;

    // Removing the listeners means the views no longer reference the activity through them.
    ibCancelView.setOnClickListener(null);
    ibCancelView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}

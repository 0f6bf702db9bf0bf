/*
 * Binds the ten view fields of a PunchedOrderViewHolder to the views with matching ids inside a
 * row view, and clears them again. The constructor does every lookup at once, and each lookup
 * fails if its id is missing or its view has another type. unbind() nulls the same fields and may
 * run only once for each binding object.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class PunchedOrderAdapter$PunchedOrderViewHolder_ViewBinding implements Unbinder {
    private PunchedOrderAdapter.PunchedOrderViewHolder target;

    public PunchedOrderAdapter$PunchedOrderViewHolder_ViewBinding(PunchedOrderAdapter.PunchedOrderViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is absent or cannot be cast; the quoted field
        // name is used in that error message.
        target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.llOrderDetails, "field 'llOrderDetails'", LinearLayout.class);
        target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
        target.viewOrderType = Utils.findRequiredViewAsType(source, R.id.viewOrderType, "field 'viewOrderType'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
        target.tvETA = Utils.findRequiredViewAsType(source, R.id.tvETA, "field 'tvETA'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ic_arrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ic_arrow'", ImageView.class);
        target.icNotes = Utils.findRequiredViewAsType(source, R.id.icNotes, "field 'icNotes'", ImageView.class);
    }

    public void unbind() {
        // Copies the target into a local first so the field can be cleared before the views are; a
        // second call then finds null and reaches the exception below.
        PunchedOrderAdapter.PunchedOrderViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.llOrderDetails = null;
            target.rlDetails = null;
            target.viewOrderType = null;
            target.tvClientName = null;
            target.tvETA = null;
            target.tvOrderName = null;
            target.tvOrderType = null;
            target.tvAddress = null;
            target.ic_arrow = null;
            target.icNotes = null;
            return;
        }
        // Reached only when unbind is called after an earlier unbind has already cleared the
        // target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills a relay-order row holder's view fields from its item view and clears them on unbind. The
 * constructor looks up ten views by id and casts each one to its field's type. If a view is
 * missing or has a different type, it throws at bind time, and the quoted field name goes into the
 * message. unbind drops the holder reference and nulls the same ten fields, so a second unbind
 * throws.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Binds the row's views to the holder fields; the holder sets its own click listeners.
 */
public class RelayOrderAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, which is how a repeated unbind is detected.
     */
    private RelayOrderAdapter.RecyclerViewHolder target;

    public RelayOrderAdapter$RecyclerViewHolder_ViewBinding(RelayOrderAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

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

    @Override
    public void unbind() {
        RelayOrderAdapter.RecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the holder from keeping the row's views.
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
    }
}

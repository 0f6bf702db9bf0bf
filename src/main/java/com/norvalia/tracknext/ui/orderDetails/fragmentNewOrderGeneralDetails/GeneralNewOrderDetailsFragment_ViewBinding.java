/*
 * Connects a GeneralNewOrderDetailsFragment to the views of its layout and later disconnects it.
 * The constructor finds each view by id under source, checks its type and stores it in the
 * fragment field. It also attaches debounced click listeners that call the fragment's
 * onRejectButtonClick and onAcceptButtonClick. unbind nulls all those fields and removes both
 * listeners, and may run only once.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class GeneralNewOrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private GeneralNewOrderDetailsFragment target;

    /**
     * Keeps the Reject button view so unbind can still remove its listener after the fragment's
     * fields are cleared.
     */
    private View view7f0a00b7;

    /**
     * Holds the Accept button view for the same reason.
     */
    private View view7f0a00ad;

    public GeneralNewOrderDetailsFragment_ViewBinding(GeneralNewOrderDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the quoted text only appears in that error message.
        target.tvShipmentType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvShipmentType'", TextView.class);
        target.tvValueClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_value, "field 'tvValueClientName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivNavigate = Utils.findRequiredViewAsType(source, R.id.ivNavigate, "field 'ivNavigate'", ImageView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
        // The generic tvKey and tvValue ids are paired by number, e.g. tvKey1 with tvValue1 for
        // the order label and order number; renumbering them in the layout moves text into
        // different fields.
        target.tv_order_label = Utils.findRequiredViewAsType(source, R.id.tvKey1, "field 'tv_order_label'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvValue1, "field 'tvOrderNo'", TextView.class);
        target.tv_partial_label = Utils.findRequiredViewAsType(source, R.id.tvKey2, "field 'tv_partial_label'", TextView.class);
        target.tvPartialFlag = Utils.findRequiredViewAsType(source, R.id.tvValue2, "field 'tvPartialFlag'", TextView.class);
        target.lblScheduledETA = Utils.findRequiredViewAsType(source, R.id.tvKey3, "field 'lblScheduledETA'", TextView.class);
        target.tvScheduledETA = Utils.findRequiredViewAsType(source, R.id.tvValue3, "field 'tvScheduledETA'", TextView.class);
        target.tvLabelTime = Utils.findRequiredViewAsType(source, R.id.tvKey4, "field 'tvLabelTime'", TextView.class);
        target.tvValueTime = Utils.findRequiredViewAsType(source, R.id.tvValue4, "field 'tvValueTime'", TextView.class);
        target.lblServiceType = Utils.findRequiredViewAsType(source, R.id.tvKey5, "field 'lblServiceType'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvValue5, "field 'tvServiceType'", TextView.class);
        target.lblPriority = Utils.findRequiredViewAsType(source, R.id.tvKey6, "field 'lblPriority'", TextView.class);
        target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tvValue6, "field 'tvPriority'", TextView.class);
        target.lblDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvKey7, "field 'lblDeliveryType'", TextView.class);
        target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvValue7, "field 'tvDeliveryType'", TextView.class);
        target.tvLabelNotes = Utils.findRequiredViewAsType(source, R.id.tvNotesKey, "field 'tvLabelNotes'", TextView.class);
        target.tvValueNotes = Utils.findRequiredViewAsType(source, R.id.tvNotesValue, "field 'tvValueNotes'", TextView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.od_parent_layout, "field 'rlParent'", RelativeLayout.class);
        // The Reject view is looked up once as a plain View, then cast for the field, so the same
        // object receives both the field and the listener.
        view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onRejectButtonClick'");
        target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
        view7f0a00b7 = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap calls onRejectButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's target parameter, not this.target, so the handler keeps
                // working until unbind removes the listener.
                target.onRejectButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onAcceptButtonClick'");
        target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the check and the clearing below work on one
        // value.
        GeneralNewOrderDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call throws instead of repeating the work.
        this.target = null;

        target.tvShipmentType = null;
        target.tvValueClientName = null;
        target.tvAddress = null;
        target.ivNavigate = null;
        target.ivCall = null;
        target.tv_order_label = null;
        target.tvOrderNo = null;
        target.tv_partial_label = null;
        target.tvPartialFlag = null;
        target.lblScheduledETA = null;
        target.tvScheduledETA = null;
        target.tvLabelTime = null;
        target.tvValueTime = null;
        target.lblServiceType = null;
        target.tvServiceType = null;
        target.lblPriority = null;
        target.tvPriority = null;
        target.lblDeliveryType = null;
        target.tvDeliveryType = null;
        target.tvLabelNotes = null;
        target.tvValueNotes = null;
        target.rlParent = null;
        target.btnReject = null;
        target.btnAccept = null;

        // Listeners are removed through the stored views because btnReject and btnAccept on the
        // fragment are already null here.
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
    }
}

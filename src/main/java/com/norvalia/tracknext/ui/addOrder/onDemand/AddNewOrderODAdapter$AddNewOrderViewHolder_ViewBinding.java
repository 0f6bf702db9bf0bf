/*
 * Connects one order row's ViewHolder to its twelve child views by id, and clears those fields
 * again on unbind.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class AddNewOrderODAdapter$AddNewOrderViewHolder_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; its being null afterwards is what makes a second unbind throw.
     */
    private AddNewOrderODAdapter.AddNewOrderViewHolder target;
    
    /**
     * Runs from ButterKnife.bind in the ViewHolder constructor. Every lookup is required, so a row
     * layout that lacks any of these ids, or holds a view of another class under one, throws at
     * once.
     */
    public AddNewOrderODAdapter$AddNewOrderViewHolder_ViewBinding(final AddNewOrderODAdapter.AddNewOrderViewHolder target, final View view) {
        this.target = target;
        target.ll_cod = Utils.findRequiredViewAsType(view, R.id.ll_cod, "field 'll_cod'", LinearLayout.class);
        target.tv_cod = Utils.findRequiredViewAsType(view, R.id.tv_cod, "field 'tv_cod'", TextView.class);
        target.ll_prepaid = Utils.findRequiredViewAsType(view, R.id.ll_prepaid, "field 'll_prepaid'", LinearLayout.class);
        target.tv_prepaid = Utils.findRequiredViewAsType(view, R.id.tv_prepaid, "field 'tv_prepaid'", TextView.class);
        target.tv_cop = Utils.findRequiredViewAsType(view, R.id.tv_cop, "field 'tv_cop'", TextView.class);
        target.tv_customer_address = Utils.findRequiredViewAsType(view, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
        target.tv_cod_amount = Utils.findRequiredViewAsType(view, R.id.tv_cod_amount, "field 'tv_cod_amount'", TextView.class);
        target.tv_cop_amount = Utils.findRequiredViewAsType(view, R.id.tv_cop_amount, "field 'tv_cop_amount'", TextView.class);
        target.tv_customer_name = Utils.findRequiredViewAsType(view, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
        // The field name differs from the id: callLayout is bound to R.id.ll_call.
        target.callLayout = Utils.findRequiredViewAsType(view, R.id.ll_call, "field 'callLayout'", RelativeLayout.class);
        target.ll_order_layout = Utils.findRequiredViewAsType(view, R.id.ll_order_layout, "field 'll_order_layout'", LinearLayout.class);
        // iv_call is the image that the adapter routes to the customer-name click handler.
        target.iv_call = Utils.findRequiredViewAsType(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
    }
    
    @Override
    public void unbind() {
        final AddNewOrderODAdapter.AddNewOrderViewHolder target = this.target;
        // A second unbind on the same binding reaches this check and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only references are cleared; listeners the adapter set on these views stay attached to
        // the views themselves.
        this.target = null;
        target.ll_cod = null;
        target.tv_cod = null;
        target.ll_prepaid = null;
        target.tv_prepaid = null;
        target.tv_cop = null;
        target.tv_customer_address = null;
        target.tv_cod_amount = null;
        target.tv_cop_amount = null;
        target.tv_customer_name = null;
        target.callLayout = null;
        target.ll_order_layout = null;
        target.iv_call = null;
    }
}

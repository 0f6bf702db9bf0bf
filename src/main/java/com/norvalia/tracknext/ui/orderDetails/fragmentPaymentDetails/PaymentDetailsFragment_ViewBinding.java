/*
 * Binds the payment details fragment's view fields to the views in an inflated layout, then
 * releases them. The constructor looks up each view by its resource id and assigns it to the
 * matching field on the target. unbind clears the same fields and the stored target, so it can
 * succeed only once for each binding.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

public class PaymentDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private PaymentDetailsFragment target;

    /**
     * source must be a view whose hierarchy contains every id below. findRequiredViewAsType throws
     * if an id is missing or its view is not of the given class, naming the quoted field in the
     * message.
     */
    public PaymentDetailsFragment_ViewBinding(PaymentDetailsFragment target, View source) {
        this.target = target;

        // Views are assigned directly to the fragment's fields from this class, so those fields
        // cannot be private.
        target.svPaymentDetails = Utils.findRequiredViewAsType(source, R.id.svPaymentDetails, "field 'svPaymentDetails'", ScrollView.class);
        target.rlNoPayment = Utils.findRequiredViewAsType(source, R.id.rlNoPayment, "field 'rlNoPayment'", RelativeLayout.class);
        target.tvLabelTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_labe_total_amt, "field 'tvLabelTotalAmt'", TextView.class);
        target.tvValueTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_value_total_amt, "field 'tvValueTotalAmt'", TextView.class);
        target.trDeliveryFee = Utils.findRequiredViewAsType(source, R.id.trDeliveryFee, "field 'trDeliveryFee'", TableRow.class);
        target.tvLabelDeliveryFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_label_delivery_fee_amt, "field 'tvLabelDeliveryFeeAmount'", TextView.class);
        target.tvCurrencyDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_currency_df, "field 'tvCurrencyDeliveryFee'", TextView.class);
        target.tvValueDeliveryFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_value_delivery_fee_amt, "field 'tvValueDeliveryFeeAmount'", TextView.class);
        target.tvLabelAlreadyPaid = Utils.findRequiredViewAsType(source, R.id.tv_label_already_paid, "field 'tvLabelAlreadyPaid'", TextView.class);
        target.tvValueAlreadyPaid = Utils.findRequiredViewAsType(source, R.id.tv_value_already_paid, "field 'tvValueAlreadyPaid'", TextView.class);
        target.tvLabelAmountToBeCollected = Utils.findRequiredViewAsType(source, R.id.tv_label_amt_to_be_collected, "field 'tvLabelAmountToBeCollected'", TextView.class);
        target.tvValueAmountToCollected = Utils.findRequiredViewAsType(source, R.id.tv_value_amount_to_be_collected, "field 'tvValueAmountToCollected'", TextView.class);
        target.tvMinusSymbol = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinusSymbol'", TextView.class);
        target.tvMinusSymbol2 = Utils.findRequiredViewAsType(source, R.id.tv_minus_2, "field 'tvMinusSymbol2'", TextView.class);
        target.tvCurrencyCollected = Utils.findRequiredViewAsType(source, R.id.tv_currency_collected, "field 'tvCurrencyCollected'", TextView.class);
        target.tvCurrencyTA = Utils.findRequiredViewAsType(source, R.id.tv_currency_ta, "field 'tvCurrencyTA'", TextView.class);
        target.tvCurrencyPaid = Utils.findRequiredViewAsType(source, R.id.tv_currency_paid, "field 'tvCurrencyPaid'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the view fields can still be cleared after
        // this.target is reset.
        PaymentDetailsFragment target = this.target;
        // A second call finds target null and throws, so a binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field to null removes the fragment's references to the views of this
        // layout.
        target.svPaymentDetails = null;
        target.rlNoPayment = null;
        target.tvLabelTotalAmt = null;
        target.tvValueTotalAmt = null;
        target.trDeliveryFee = null;
        target.tvLabelDeliveryFeeAmount = null;
        target.tvCurrencyDeliveryFee = null;
        target.tvValueDeliveryFeeAmount = null;
        target.tvLabelAlreadyPaid = null;
        target.tvValueAlreadyPaid = null;
        target.tvLabelAmountToBeCollected = null;
        target.tvValueAmountToCollected = null;
        target.tvMinusSymbol = null;
        target.tvMinusSymbol2 = null;
        target.tvCurrencyCollected = null;
        target.tvCurrencyTA = null;
        target.tvCurrencyPaid = null;
    }
}

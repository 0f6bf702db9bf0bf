/*
 * Connects a PaymentFragment to its payment screen views. The constructor looks up each view by id
 * in the source view, stores it in the fragment's field, and wires the proceed button and the info
 * area to fragment methods. unbind reverses this by nulling every field and removing both click
 * listeners, and it can run only once per binding. If a view is missing from the layout or has the
 * wrong class, construction fails with an error that names the field.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.ui.custom.accordianView.ExpandingList;

public class PaymentFragment_ViewBinding implements Unbinder {
    /**
     * target lets unbind reach the fragment. It is set to null on unbind and also serves as the
     * flag that the binding was already cleared.
     */
    private PaymentFragment target;
    /**
     * view7f0a00c9 and view7f0a03c7 keep the two clickable views so that unbind can detach their
     * listeners after the fragment's own fields are cleared.
     */
    private View view7f0a00c9;
    private View view7f0a03c7;

    public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
        this.target = target;

        // The description string is used only in the error raised when the id is absent from
        // source or the view is not of the requested class.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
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
        target.mExpandingList = Utils.findRequiredViewAsType(source, R.id.expanding_list_main, "field 'mExpandingList'", ExpandingList.class);
        target.tvCurrencyPaid = Utils.findRequiredViewAsType(source, R.id.tv_currency_paid, "field 'tvCurrencyPaid'", TextView.class);
        target.rlPaymentOptionList = Utils.findRequiredViewAsType(source, R.id.rlExpandableList, "field 'rlPaymentOptionList'", RelativeLayout.class);
        // The proceed button is looked up once as a plain View so the same reference can be cast
        // into btn_proceed and also receive the click listener.
        view7f0a00c9 = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed' and method 'onClickProceed'");
        target.btn_proceed = Utils.castView(view7f0a00c9, R.id.btn_proceed, "field 'btn_proceed'", Button.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap does not run onClickProceed twice.
        view7f0a00c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickProceed();
            }
        });
        target.rlNoPayment = Utils.findRequiredViewAsType(source, R.id.rlNoPayment, "field 'rlNoPayment'", RelativeLayout.class);
        target.rlPaymentDetails = Utils.findRequiredViewAsType(source, R.id.rlPaymentDetails, "field 'rlPaymentDetails'", RelativeLayout.class);
        // ll_info follows the same pattern as the proceed button and routes debounced clicks to
        // showInfoo.
        view7f0a03c7 = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'showInfoo'");
        target.ll_info = Utils.castView(view7f0a03c7, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        view7f0a03c7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showInfoo();
            }
        });

        target.tv_payment_label = Utils.findRequiredViewAsType(source, R.id.tv_payment_label, "field 'tv_payment_label'", TextView.class);
        target.tv_no_cash_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_no_cash_to_pay, "field 'tv_no_cash_to_pay'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentFragment target = this.target;
        // A second unbind throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the fragment, so a fragment that outlives its
        // view does not keep the old layout alive; any later use of these fields sees null.
        target.parentLayout = null;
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
        target.mExpandingList = null;
        target.tvCurrencyPaid = null;
        target.rlPaymentOptionList = null;
        target.btn_proceed = null;
        target.rlNoPayment = null;
        target.rlPaymentDetails = null;
        target.ll_info = null;
        target.tv_payment_label = null;
        target.tv_no_cash_to_pay = null;

        // The listeners are removed before their views are dropped because each anonymous listener
        // holds target, which would otherwise keep the fragment reachable from the views.
        view7f0a00c9.setOnClickListener(null);
        view7f0a00c9 = null;
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
    }
}

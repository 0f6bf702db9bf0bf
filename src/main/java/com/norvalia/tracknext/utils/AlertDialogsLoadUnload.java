/*
 * Shows a dialog for setting one line item's quantity with a text field and plus/minus steppers,
 * then reports either the new quantity or a cancel to a DialogEditLineItemListener.
 * showAlertDialog stores the item, load type, labels and index in fields. It then calls
 * setStepperValues, which derives the allowed range from the load type and the item and prefills
 * the field. A TextWatcher keeps the value field in step with the typed text, which increment and
 * decrement rewrite in turn. The editReported flag lets the save and cancel paths report their
 * outcome without the dismiss listener adding a second cancel report.
 */
package com.norvalia.tracknext.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener;
import com.norvalia.tracknext.ui.custom.BounceAnimation;

/**
 * Shows a dialog for editing the quantity of a line item while loading or
 * unloading.
 *
 */
public class AlertDialogsLoadUnload {

    /**
     * local constant for getting stepper's minimum value
     */
    private int STEPPER_MINIMUM = 1;

    /**
     * local constant for getting stepper's maximum value
     */
    private int STEPPER_MAXIMUM = 99999999;

    /**
     * used to initialize stepper's value
     */
    public int value = 0;

    /**
     * labels shown in the dialog
     */
    private String APPLY_LABEL, CANCEL_LABEL, ERROR_LABEL, TITLE_LABEL;

    /**
     * Instantiates a new AlertDialogsLoadUnload.
     */
    public AlertDialogsLoadUnload() {

    }

    /**
     * Alert dialog.
     *
     * @param context            the context
     * @param mLineItem          the m line item
     * @param mLoadType          the m load type
     * @param cancel_lbl         the cancel lbl
     * @param apply_lbl          the apply lbl
     * @param dialogEditListener the dialog edit listener
     */
    public void showAlertDialog(final Context context, final ShipmentLineItemMobileDTOsBean mLineItem, String mLoadType,
                                final String cancel_lbl, final String apply_lbl, final DialogEditLineItemListener dialogEditListener, int index, String mError, String mTitle) {
        // Per-call state is reset first so a reused instance does not carry the previous dialog's
        // index or reported flag.
        try {
            itemIndex = index;
            editReported = false;
            // A non-Activity context throws ClassCastException, which the outer catch only logs,
            // so nothing is shown or reported.
            Activity myActivity = (Activity) context;
            this.mLoadType = mLoadType;
            this.mLineItem = mLineItem;
            this.APPLY_LABEL = apply_lbl;
            this.CANCEL_LABEL = cancel_lbl;
            this.ERROR_LABEL = mError;
            this.TITLE_LABEL = mTitle;

            if (myActivity != null && !myActivity.isFinishing()) {
                final Dialog dialog = new Dialog(myActivity, R.style.PromoCustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                // Back press and outside touches cannot close the dialog; it closes through the
                // save, cancel or ib_cancel buttons.
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.custom_dialog_load_layout);
                dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));

                // Reports a cancel unconditionally and marks the outcome as reported, so the
                // dismiss that follows a cancel stays silent.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                        editReported = true;
                        dialogEditListener.onLineItemEditCancel();
                    }
                });

                // This fires on every dismiss, but reports onLineItemEditCancel only when neither a
                // save nor a cancel has already been reported.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // Catches any dismiss not preceded by a save or cancel report, so the
                        // listener always hears some outcome.
                        if (!editReported) {
                            editReported = true;
                            dialogEditListener.onLineItemEditCancel();
                        }
                    }
                });
                ConstraintLayout constraintLayout_dialog_shadow = dialog.findViewById(R.id.constraintlayout_dialog_lineitem_shadow);
                new BounceAnimation(myActivity).loadAnimation(constraintLayout_dialog_shadow);
                TextView dialog_title = dialog.findViewById(R.id.tv_lineitem_edit_title);
                TextView textview_product_name = dialog.findViewById(R.id.tv_product_name);

                final Button cancelButton = dialog.findViewById(R.id.cancel_button);
                final Button saveButton = dialog.findViewById(R.id.save_button);

                editTextQuantity = dialog.findViewById(R.id.et_lineitem_qty);
                // Number class without the signed flag gives a digits-only keyboard, so a minus
                // sign cannot be typed.
                editTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
                imageViewAddQuantity = dialog.findViewById(R.id.iv_add_icon);
                imageViewRemoveQuantity = dialog.findViewById(R.id.iv_remove_icon);
                imageViewAddQuantity.setImageResource(R.drawable.ic_add);
                imageViewRemoveQuantity.setImageResource(R.drawable.ic_remove);
                dialog_title.setText(TITLE_LABEL);
                textview_product_name.setText(mLineItem.getItemName());
                ImageButton cancelDialog = dialog.findViewById(R.id.ib_cancel);
                // The header close icon reuses the cancel button's click path, so it reports the
                // same way.
                cancelDialog.setOnClickListener(v -> cancelButton.callOnClick());
                saveButton.setText(APPLY_LABEL);
                cancelButton.setText(CANCEL_LABEL);

                // Must run after editTextQuantity is looked up, since setValue writes into it, and
                // before the TextWatcher is attached, so the prefill sets value directly rather
                // than through the watcher.
                setStepperValues(mLineItem);

                editTextQuantity.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // Clears any earlier error on each change so only the current text is
                        // judged.
                        editTextQuantity.setError(null);
                        try {
                            // Unparsable text resets value to 0: "3000000000" overflows int,
                            // throws and shows the error, while an empty field gives 0 with no
                            // error.
                            value = Integer.parseInt(s.toString());
                            // Text above the maximum is flagged but still kept in value; text
                            // below the minimum is not flagged here and is rejected only on save.
                            if (value > STEPPER_MAXIMUM) {
                                editTextQuantity.setError(ERROR_LABEL);
                            }
                        } catch (Exception e) {
                            value = 0;
                            if (s.length() > 0) {
                                editTextQuantity.setError(ERROR_LABEL);
                            }
                            LoggerUtility.PrintTrace(e);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                saveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LoggerUtility.i(TAG, "btnSave " + editTextQuantity.getText().toString());
                        // This local shadows the value field; save validates the current text, not
                        // the stepper field.
                        String value = editTextQuantity.getText().toString();
                        String editTextQuantityString = "0";

                        LoggerUtility.i(TAG, "btnSave  isEmpty = " + TextUtils.isEmpty(value));

                        // Empty text shows the error and keeps the dialog open without reporting.
                        if (TextUtils.isEmpty(value)) {
                            editTextQuantity.setError(ERROR_LABEL);
                            return;
                        }

                        if (value != null) {
                            editTextQuantityString = value.trim();
                        }
                        LoggerUtility.i(TAG, "btnSave editTextQuantityString = " + editTextQuantityString);
                        int editQty;
                        LoggerUtility.i(TAG, "btnSave itemIndex = " + itemIndex);
                        boolean isOk = false;

                        try {
                            // Parsing again here catches overflowing input, which shows the error
                            // and keeps the dialog open.
                            editQty = Integer.parseInt(editTextQuantityString);
                            isOk = true;
                        } catch (Exception e) {
                            editTextQuantity.setError(ERROR_LABEL);
                            isOk = false;
                            return;
                        }

                        // Example: MODE_LOAD, unscanned item of quantity 10 gives range 1–10, so 0
                        // or 11 shows the error while 7 is reported; a scanned item also accepts
                        // 0.
                        if (isOk && editQty >= STEPPER_MINIMUM && editQty <= STEPPER_MAXIMUM) {
                            LoggerUtility.i(TAG, "btnSave editQty = " + editQty);
                            if (dialogEditListener != null) {
                                LoggerUtility.i(TAG, "btnSave editQty 1 = " + editQty);
                                LoggerUtility.i(TAG, "btnSave mLineItem getShipmentDetailsId = " + mLineItem.getShipmentDetailsId());
                                dialogEditListener.onLineItemQuantityChanged(mLineItem, editQty, itemIndex);
                                LoggerUtility.i(TAG, "btnSave editQty 2 = " + editQty);
                            }
                            // Set before dismiss() so the dismiss listener does not follow the
                            // saved quantity with a cancel report.
                            editReported = true;
                            dialog.dismiss();
                        } else {
                            editTextQuantity.setError(ERROR_LABEL);
                        }

                    }
                });

                cancelButton.setOnClickListener(v -> onCancelClicked(dialogEditListener, dialog, v));

                imageViewAddQuantity.setOnClickListener(v -> onAddClicked(v));

                imageViewRemoveQuantity.setOnClickListener(v -> onRemoveClicked(v));

                dialog.show();
            }
        } catch (final Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * On cancel clicked.
     *
     * @param dialogEditListener the dialog edit listener
     * @param dialog             the dialog
     * @param v                  the v
     */
    private void onCancelClicked(DialogEditLineItemListener dialogEditListener, Dialog dialog, View v) {
        // Cancel reports onLineItemEditCancel here directly, then relies on the flag below to keep
        // the dismiss listener quiet.
        LoggerUtility.i(TAG, "btnCancel " + editTextQuantity.getText().toString());
        if (dialogEditListener != null) {
            dialogEditListener.onLineItemEditCancel();
        }
        editReported = true;
        dialog.dismiss();
    }

    /**
     * On add clicked.
     *
     * @param v the v
     */
    private void onAddClicked(View v) {
        increment();
    }

    /**
     * On remove clicked.
     *
     * @param v the v
     */
    private void onRemoveClicked(View v) {
        decrement();
    }


    /**
     * Lowers the entered qty value by one
     */
    public final void decrement() {
        // Stops at the minimum: with minimum 1 and value 1, nothing changes and the text is not
        // rewritten.
        if (value > STEPPER_MINIMUM)
            value--;
        else
            return;
        // Rewriting the text triggers the TextWatcher, which re-parses it into value and clears
        // the error.
        editTextQuantity.setText(value + "");
    }

    /**
     * Raises the entered qty value by one
     */
    public final void increment() {
        // Stops at the maximum; a typed value above the maximum cannot be raised further, only
        // lowered.
        if (value < STEPPER_MAXIMUM)
            value++;
        else
            return;
        editTextQuantity.setText(value + "");
    }

    /**
     * set the binded values for stepper value.
     *
     * @param lineItmView the line itm view
     */
    public final void setStepperValues(ShipmentLineItemMobileDTOsBean lineItmView) {
        LoggerUtility.i(TAG, "setStepperValues mLoadType = " + mLoadType + " | getItemQuantity " + lineItmView.getItemQuantity());
        LoggerUtility.i(TAG, "setStepperValues getActualItemQuantity = " + lineItmView.getActualItemQuantity() + " | getLoadedQuantity = " + lineItmView.getLoadedQuantity());
        // Load type is matched case-insensitively; any other type leaves the current bounds, which
        // are 1 and 99999999 on a new instance or whatever an earlier call set.
        if ("MODE_LOAD".equalsIgnoreCase(mLoadType)) {

            // A scanned item may be reduced to 0; an unscanned one must keep at least 1.
            if (lineItmView.getIsScanned()) {
                STEPPER_MINIMUM = 0;
                STEPPER_MAXIMUM = lineItmView.getItemQuantity();
            } else {
                STEPPER_MINIMUM = 1;
                STEPPER_MAXIMUM = lineItmView.getItemQuantity();
            }

            // Prefills the field with the full quantity; e.g. itemQuantity 12 shows "12". For an
            // unscanned item with quantity 0 the range is 1–0, so setValue writes nothing.
            setValue(STEPPER_MAXIMUM);

        } else if ("MODE_UNLOAD".equalsIgnoreCase(mLoadType)) {

            // Unloading caps the quantity at what was loaded rather than the ordered quantity.
            if (lineItmView.getIsScanned()) {
                STEPPER_MINIMUM = 0;
                STEPPER_MAXIMUM = lineItmView.getLoadedQuantity();
            } else {
                STEPPER_MINIMUM = 1;
                STEPPER_MAXIMUM = lineItmView.getLoadedQuantity();
            }

            setValue(STEPPER_MAXIMUM);
        }

        LoggerUtility.i(TAG, "setStepperValues STEPPER_MINIMUM = " + STEPPER_MINIMUM + " | STEPPER_MAXIMUM " + STEPPER_MAXIMUM);
    }

    /**
     * get the int input and set it as the stepper's value when within bounds
     *
     * @param l_value value of stepper's text view
     */
    public final void setValue(int l_value) {
        LoggerUtility.i(TAG, "setValue l_value = " + l_value);
        // Values outside the current range are silently ignored, leaving both value and the text
        // unchanged.
        if (l_value >= STEPPER_MINIMUM && l_value <= STEPPER_MAXIMUM) {
            this.value = l_value;
            editTextQuantity.setText(value + "");
        }
    }

    /**
     * The Constant TAG.
     */
    private static final String TAG = "AlertDialogsLoadUnload";

    /**
     * The edit text quantity.
     */
    public EditText editTextQuantity;

    /**
     * The image view add quantity.
     */
    public ImageView imageViewAddQuantity;

    /**
     * The image view remove quantity.
     */
    public ImageView imageViewRemoveQuantity;

    /**
     * The m load type.
     */
    private String mLoadType;

    /**
     * The m line item.
     */
    private ShipmentLineItemMobileDTOsBean mLineItem;

    /**
     * The item index.
     */
    private int itemIndex = -1;

    /**
     * Whether the outcome of the current dialog has already been reported.
     */
    private boolean editReported = false;

}

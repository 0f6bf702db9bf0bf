/*
 * Builds and shows the app's modal dialogs: one- and two-button alerts, a location-check alert
 * with a verify indicator, call and custom-layout dialogs returned unshown, a web image viewer, a
 * scrollable text alert, two radio-choice trip dialogs, an add-order form and a checkbox list fed
 * by CheckboxAdapter. Most builders cast the Context to an Activity, stop if it is finishing,
 * inflate a layout into a styled Dialog, bounce its root layout, then wire clicks to a listener
 * callback followed by dismissal. Builders wrapped in try record failures; those returning a
 * Dialog then return null. The instance field beanList carries the checkbox dialog's selection
 * between adapter callbacks and the apply button.
 */
package com.norvalia.tracknext.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.interfaces.AddOrderDialogListener;
import com.norvalia.tracknext.interfaces.CustomCheckDialogOkClickListener;
import com.norvalia.tracknext.interfaces.CustomRadioDialogOkClickListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.OrderSuccessListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static builders share one pattern: create a Dialog with R.style.PromoCustomDialog, drop the
 * title bar, set the content layout, paint the window with alert_gradient_bg and run
 * BounceAnimation on the layout's root. Only showMultipleCheckboxAlertDialog needs an instance,
 * because it keeps its selection in beanList.
 */
public class AlertDialogs {

    static {
        // Runs once when the class is first loaded, before any builder here resolves a vector icon
        // or selector background through ContextCompat.getDrawable, so those resource lookups go
        // through AppCompat's vector support for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Selection state for showMultipleCheckboxAlertDialog: pre-filled with scanned, non-207 beans,
     * grown by onItemCheck, shrunk by onItemUncheck and handed to onOKClick on apply. The method
     * only adds to it and never empties it first, so beans from an earlier call on the same
     * instance are still present in a later call.
     */
    public List<BarcodeScanModel.DataBean> beanList = new ArrayList<>();

    /**
     * One-button alert that can only be closed with its apply button: back and outside taps are
     * disabled, the X image is hidden and the cancel button is gone. A drawable of -1 hides the
     * icon; a null or empty title hides the title row. Clicking apply calls onOKClick, when a
     * listener is given, and then dismisses.
     */
    public static void showSingleButtonAlertDialog(Context context, String title, String text, int drawable, String btnText, DialogOkClickListener dialogOkClickListener) {
        try {
            // A Context that is not an Activity makes this cast throw ClassCastException, which
            // the outer catch records, so nothing is shown.
            Activity mContext = (Activity) context;
            // Showing a window for an activity that is finishing can fail with a bad window token,
            // so the method returns without building anything.
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            final Dialog dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            // Window features must be requested before setContentView, so this call has to stay
            // ahead of the layout inflation below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With both flags off, neither the back key nor a tap outside closes the dialog; only
            // the button listeners call dismiss.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            // The animation targets the top-level RelativeLayout of the inflated layout, so the
            // whole card bounces in when the dialog appears.
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            TextView mess = dialog.findViewById(R.id.message);
            ImageView imageView = dialog.findViewById(R.id.iv_alert_image);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            // INVISIBLE rather than GONE keeps the X's space in the layout, so the header does not
            // shift even though the X cannot be tapped.
            cancelImg.setVisibility(View.INVISIBLE);
            // -1 is the sentinel for "no icon"; any other value is treated as a drawable resource
            // id and resolved through ContextCompat.
            if (drawable == -1) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
            }
            // TextUtils.isEmpty is true for both null and "", so a missing title collapses the row
            // instead of showing an empty line.
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
            }
            mess.setText(text);

            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            cancelButton.setVisibility(View.GONE);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            // With the cancel button gone, apply takes the single-button selector so it is drawn
            // as the only action rather than as the right half of a pair.
            applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.apply_single_button_bg_selector));
            applyButton.setText(btnText);

            // The callback runs before dismiss, so the listener sees the dialog still on screen;
            // dismiss sits in its own try because the window may already be gone, and a failure
            // there is only recorded.
            applyButton.setOnClickListener(view -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
        }
    }

    /**
     * Two-button alert whose apply button does not close it: apply calls onOKClick, reveals the
     * verify layout and disables itself so it cannot fire twice. The caller keeps the returned
     * Dialog and must dismiss it once the verification it started ends. Both the exit button and
     * the X call onCancelled and dismiss. Returns null when the activity is finishing or building
     * fails.
     */
    public static Dialog showSingleButtonAlertDialogForLocationMocking(Context context, String title, String text, int drawable,
                                                                       String btnText, String exitBtnText, String verifyText, DialogOkClickListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }
            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            TextView mess = dialog.findViewById(R.id.message);
            ImageView imageView = dialog.findViewById(R.id.iv_alert_image);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            LinearLayout verifyLayout = dialog.findViewById(R.id.verify_layout);
            TextView verifyTv = dialog.findViewById(R.id.tv_verify);
            ProgressBar pbVerify = dialog.findViewById(R.id.pbVerify);

            // verifyText labels the verify row, which stays in its layout-defined visibility until
            // apply is tapped.
            verifyTv.setText(verifyText);
            // Unlike the single-button alert, the X is visible here and acts as a second way to
            // cancel.
            cancelImg.setVisibility(View.VISIBLE);
            if (drawable == -1) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
            }
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
            }
            mess.setText(text);

            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(exitBtnText);

            Button applyBtn = dialog.findViewById(R.id.apply_button);
            applyBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.apply_single_button_bg_selector));
            applyBtn.setText(btnText);

            // Disabling apply after the first tap keeps onOKClick to one call per dialog, since
            // the dialog stays open while the verify row is shown.
            applyBtn.setOnClickListener(view -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                verifyLayout.setVisibility(View.VISIBLE);
                applyBtn.setEnabled(false);
            });
            // dialog is assigned after its null declaration, so it is not effectively final;
            // lambdas may only capture effectively final locals, hence these single-use copies.
            Dialog finalDialog = dialog;
            cancelButton.setOnClickListener(l -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            Dialog finalDialog1 = dialog;
            // The X repeats the exit button's behaviour exactly: onCancelled first, then dismiss.
            cancelImg.setOnClickListener(v -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog1.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
            // On any exception nothing usable is returned; callers must handle null before trying
            // to dismiss.
            return null;
        }

        return dialog;
    }

    /**
     * Two-button confirm dialog. Apply calls onOKClick, cancel and the X call onCancelled, and
     * each then dismisses. The Dialog is returned only when it was actually shown; if the activity
     * is finishing, or any step throws, the result is null.
     */
    public static Dialog showAlertDialog(Context context, String title, String text, int drawable, String cancelBtnText, String applyBtnText, DialogOkClickListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }
            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            TextView mess = dialog.findViewById(R.id.message);
            ImageView imageView = dialog.findViewById(R.id.iv_alert_image);
            // ib_cancel is looked up as ImageView here, which works because ImageButton extends
            // ImageView; only a click listener is needed from it.
            ImageView cancelImg = dialog.findViewById(R.id.ib_cancel);
            if (drawable == -1) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
            }
            // title must be non-null: a null title throws here, the catch records it and the
            // method returns null. An empty title is made INVISIBLE, so its space stays, unlike
            // the GONE used by the single-button alert.
            if (title.isEmpty()) {
                titleTv.setVisibility(View.INVISIBLE);
            }
            titleTv.setText(title);
            mess.setText(text);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setText(applyBtnText);
            cancelButton.setText(cancelBtnText);

            Dialog finalDialog1 = dialog;
            // Routing the X through callOnClick makes it share the cancel button's path, so
            // onCancelled fires exactly as for the button.
            cancelImg.setOnClickListener(view -> {
                cancelButton.callOnClick();
            });

            Dialog finalDialog = dialog;
            // finalDialog and finalDialog1 hold the same Dialog; which copy each lambda captures
            // makes no difference.
            applyButton.setOnClickListener(view -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                try {
                    finalDialog1.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            cancelButton.setOnClickListener(l -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            // The activity is checked again just before show; if it started finishing during
            // setup, the method falls through and returns null without showing.
            if (!mContext.isFinishing()) {
                dialog.show();
                return dialog;
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
        }
        return null;
    }

    /**
     * Same layout and callbacks as showAlertDialog, but the X is made invisible and the cancel
     * button is removed, so apply is the only control the user can reach. Apply calls onOKClick
     * and dismisses. Returns the shown Dialog, or null when the activity is finishing or building
     * fails.
     */
    public static Dialog showAlertDialogForMiSetting(Context context, String title, String text, int drawable,
                                                     String cancelBtnText, String applyBtnText, DialogOkClickListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }
            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            TextView mess = dialog.findViewById(R.id.message);
            ImageView imageView = dialog.findViewById(R.id.iv_alert_image);
            ImageView cancelImg = dialog.findViewById(R.id.ib_cancel);
            if (drawable == -1) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
            }
            // As in showAlertDialog, a null title throws and leads to a null result; an empty one
            // keeps its space but is hidden.
            if (title.isEmpty()) {
                titleTv.setVisibility(View.INVISIBLE);
            }
            titleTv.setText(title);
            mess.setText(text);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setText(applyBtnText);
            cancelButton.setText(cancelBtnText);
            // Hidden controls keep their listeners below, so the onCancelled path can still be
            // triggered from code through callOnClick but not by a tap.
            cancelImg.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.GONE);

            Dialog finalDialog1 = dialog;
            cancelImg.setOnClickListener(view -> {
                cancelButton.callOnClick();
            });

            Dialog finalDialog = dialog;
            applyButton.setOnClickListener(view -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                try {
                    finalDialog1.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            cancelButton.setOnClickListener(l -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
            return null;
        }
        return dialog;
    }


    /**
     * Builds a dialog showing phoneNo as its title and returns it without showing it; the caller
     * calls show and attaches any further handling. There is no Activity or finishing check and no
     * try, so errors reach the caller.
     */
    public static Dialog showCallDialog(Context context, String phoneNo) {
        Dialog dialog = new Dialog(context, R.style.PromoCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable(true) is overridden in practice by the key listener below, and outside
        // taps are off, so the dialog only closes when code calls dismiss.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_call_list_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
        RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
        BounceAnimation mAnimation = new BounceAnimation(context);
        mAnimation.loadAnimation(mParent);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                // Returning true for KEYCODE_BACK consumes both the down and up events, so back
                // never cancels the dialog; every other key returns false and keeps its normal
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        TextView titleTf = dialog.findViewById(R.id.title);
        titleTf.setText(phoneNo);
        return dialog;

    }

    /**
     * Inflates the given layout into a styled dialog and returns it unshown. The layout should
     * contain rl_parent_layout, which is the view handed to BounceAnimation. As in showCallDialog,
     * the back key is consumed and outside taps are ignored, so closing is left to the caller's
     * code.
     */
    public static Dialog showCustomDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context, R.style.PromoCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
        RelativeLayout mParent = dialog.findViewById(R.id.rl_parent_layout);
        BounceAnimation mAnimation = new BounceAnimation(context);
        mAnimation.loadAnimation(mParent);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;

    }

    /**
     * Shows imgUrl in a zoomable WebView inside a Holo light DialogWhenLarge dialog. The Context
     * must be an Activity; there is no try here, so a failed cast reaches the caller. The close
     * image dismisses the dialog, and since it is cancelable with no key listener, back closes it
     * too.
     */
    public static void showImageViewerDialog(final Context context, String imgUrl) {
        Activity mContext = (Activity) context;
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Holo_Light_DialogWhenLarge);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_imageviewer);

        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        // Uses the DialogAnimation style for the window's enter and exit animations instead of the
        // theme's default ones.
        mLayoutParams.windowAnimations = R.style.DialogAnimation;
        WebView mWebView = dialog.findViewById(R.id.imageWebView);
        mWebView.invokeZoomPicker();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The argument is a percentage, so the page starts at 30% scale; together with wide
        // viewport and overview mode below, a large image starts zoomed out rather than cropped.
        mWebView.setInitialScale(30);
        mWebView.loadUrl(imgUrl);
        // Zoom controls let the user enlarge the image; DOM storage and JavaScript are turned on
        // for whatever page the URL serves.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);

        ImageView img = dialog.findViewById(R.id.btnClose);
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            }
        });
        dialog.show();

    }

    /**
     * One-button alert for long text placed in a ScrollView, with heading as its title. Both the
     * apply button and the X call onOKClick and then dismiss, so the caller gets the same callback
     * whichever is used. Back and outside taps are disabled.
     */
    public static void showSingleButtonScrollableAlertDialog(Context context, String text, String btnText, DialogOkClickListener dialogOkClickListener, String heading) {
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            final Dialog dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_scroll_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView mess = dialog.findViewById(R.id.message);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            ScrollView scrollView = dialog.findViewById(R.id.svText);
            mess.setText(text);
            // Text longer than 900 characters fixes the ScrollView at 1000 pixels so the dialog
            // stays on screen and scrolls; shorter text keeps the layout's own height. A null text
            // throws here and the catch records it, showing nothing.
            if (text.length() > 900) {
                scrollView.getLayoutParams().height = 1000;
            }
            tvTitle.setText(heading);

            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            // The cancel button is removed; the X, wired below, is the second way out.
            cancelButton.setVisibility(View.GONE);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.apply_single_button_bg_selector));
            applyButton.setText(btnText);

            applyButton.setOnClickListener(view -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });

            cancelImg.setOnClickListener(v -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onOKClick();
                }
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
        }
    }

    /**
     * Asks whether to keep or remove orders that are not planned before a trip starts, using two
     * radio options whose labels come from LabelsRepository with string-resource fallbacks. Apply
     * reports the choice through onOKClick and dismisses; with nothing selected it shows a toast
     * and stays open. Cancel and the X only dismiss, with no callback. dialogOkClickListener must
     * be non-null, since apply calls it without a check.
     */
    public static Dialog showStartTripDialogForPlanning(Context context, String title, String text, String applyBtnText,
                                                        String cancelBtnText, LabelsRepository labelsRepository
            , CustomRadioDialogOkClickListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }
            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_radio_button_dialog);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            TextView messageTv = dialog.findViewById(R.id.message);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            // Apply gets the single-button selector even though cancel stays visible, so its look
            // differs from the paired buttons of showAlertDialog.
            applyButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.apply_single_button_bg_selector));
            RadioGroup radioGroup = dialog.findViewById(R.id.rg_trip_group);
            RadioButton currentTrip = dialog.findViewById(R.id.current_trip_rb);
            RadioButton newTrip = dialog.findViewById(R.id.new_trip_rb);
            // getLabel is given a key plus a resource string, so a label missing from the
            // repository still shows the bundled text.
            String keepOrdersStr = CommonUtility.getLabel("keep_not_planned_orders_start_trip", context.getResources().getString(R.string.keep_not_planned_orders_start_trip), labelsRepository);
            String removeOrdersStr = CommonUtility.getLabel("remove_not_planned_orders_start_trip", context.getResources().getString(R.string.remove_not_planned_orders_start_trip), labelsRepository);
            currentTrip.setText(keepOrdersStr);
            newTrip.setText(removeOrdersStr);
            titleTv.setText(title);
            messageTv.setText(text);
            applyButton.setText(applyBtnText);
            cancelButton.setText(cancelBtnText);

            Dialog finalDialog1 = dialog;
            applyButton.setOnClickListener(view -> {
                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches
                // neither option and leads to the toast branch.
                int selected = radioGroup.getCheckedRadioButtonId();
                if (selected == currentTrip.getId()) {
                    // Keeping orders sends (false, false); removing them sends (true, true). The
                    // listener receives only these two pairs from this dialog.
                    dialogOkClickListener.onOKClick(false, false);
                    try {
                        finalDialog1.dismiss();
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        LoggerUtility.PrintTrace(ex);
                    }
                } else if (selected == newTrip.getId()) {
                    dialogOkClickListener.onOKClick(true, true);
                    try {
                        finalDialog1.dismiss();
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        LoggerUtility.PrintTrace(ex);
                    }
                } else {
                    // The dialog stays open so the user can pick an option and press apply again.
                    Toast.makeText(context,
                            CommonUtility.getLabel("Select_an_Option", context.getResources().getString(R.string.Select_an_Option), labelsRepository),
                            Toast.LENGTH_SHORT).show();
                }
            });

            Dialog finalDialog = dialog;
            // Cancel closes the dialog without notifying the listener, so the caller sees no
            // callback when the user backs out.
            cancelButton.setOnClickListener(l -> {
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });

            Dialog finalDialog2 = dialog;
            cancelImg.setOnClickListener(v -> {
                try {
                    finalDialog2.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            LoggerUtility.PrintTrace(ex);
            return null;
        }
        return dialog;
    }

    /**
     * Offers two radio options for assigning work to a trip, with labels and description picked by
     * the IS_TRIP_STARTED preference. Apply maps the chosen option to a pair of flags for
     * onOKClick and dismisses; with nothing chosen it shows a toast and stays open. Cancel and the
     * X only dismiss. dialogOkClickListener must be non-null.
     */
    public static Dialog showTripAssignmentDialog(Context context, String title, String text, String applyBtnText, String cancelBtnText,
                                                  PreferencesManager preferencesManager, LabelsRepository labelsRepository, CustomRadioDialogOkClickListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }
            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_radio_button_dialog);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);

            TextView titleTv = dialog.findViewById(R.id.title);
            TextView messageTv = dialog.findViewById(R.id.message);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.apply_single_button_bg_selector));

            RadioGroup radioGroup = dialog.findViewById(R.id.rg_trip_group);
            RadioButton currentTrip = dialog.findViewById(R.id.current_trip_rb);
            RadioButton newTrip = dialog.findViewById(R.id.new_trip_rb);

            // Trip started: the options read "assign to current trip" and "create new trip". Not
            // started: they read "create new trip" and "create and start new trip". The same two
            // radio buttons are reused, so their meaning depends on this flag.
            if (preferencesManager.readBoolean("IS_TRIP_STARTED")) {
                String currentTripStr = CommonUtility.getLabel("Assign_To_Current_Trip", context.getResources().getString(R.string.Assign_To_Current_Trip), labelsRepository);
                String newTripStr = CommonUtility.getLabel("Create_New_Trip", context.getResources().getString(R.string.Create_New_Trip), labelsRepository);
                currentTrip.setText(currentTripStr);
                newTrip.setText(newTripStr);
                String desc = CommonUtility.getLabel("started_trip_desc", context.getResources().getString(R.string.started_trip_desc), labelsRepository);
                messageTv.setText(desc);
            } else {
                String currentTripStr = CommonUtility.getLabel("Create_New_Trip", context.getResources().getString(R.string.Create_New_Trip), labelsRepository);
                currentTrip.setText(currentTripStr);
                String createAndStartTripStr = CommonUtility.getLabel("Create_AND_Start_New_Trip", context.getResources().getString(R.string.Create_AND_Start_New_Trip), labelsRepository);
                newTrip.setText(createAndStartTripStr);
                String desc = CommonUtility.getLabel("not_started_trip_desc", context.getResources().getString(R.string.not_started_trip_desc), labelsRepository);
                messageTv.setText(desc);
            }
            titleTv.setText(title);
            applyButton.setText(applyBtnText);
            cancelButton.setText(cancelBtnText);

            Dialog finalDialog1 = dialog;
            // Labels are chosen when the dialog is built, but the flags below use the preference's
            // value at click time, so a change in between makes the pair follow the new value.
            applyButton.setOnClickListener(view -> {
                int selected = radioGroup.getCheckedRadioButtonId();
                if (selected == currentTrip.getId()) {
                    // Trip started, first option sends (true, false); not started, first option
                    // sends (false, true).
                    if (preferencesManager.readBoolean("IS_TRIP_STARTED")) {
                        dialogOkClickListener.onOKClick(true, false);
                    } else {
                        dialogOkClickListener.onOKClick(false, true);
                    }
                    try {
                        finalDialog1.dismiss();
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        LoggerUtility.PrintTrace(ex);
                    }
                } else if (selected == newTrip.getId()) {
                    // Trip started, second option sends (false, true); not started, second option
                    // sends (true, true). For example, no trip started and "create and start"
                    // picked gives onOKClick(true, true).
                    if (preferencesManager.readBoolean("IS_TRIP_STARTED")) {
                        dialogOkClickListener.onOKClick(false, true);
                    } else {
                        dialogOkClickListener.onOKClick(true, true);
                    }
                    try {
                        finalDialog1.dismiss();
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        LoggerUtility.PrintTrace(ex);
                    }
                } else {
                    Toast.makeText(context,
                            CommonUtility.getLabel("Select_an_Option", context.getResources().getString(R.string.Select_an_Option), labelsRepository),
                            Toast.LENGTH_SHORT).show();
                }
            });

            Dialog finalDialog = dialog;
            cancelButton.setOnClickListener(l -> {
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });

            Dialog finalDialog2 = dialog;
            cancelImg.setOnClickListener(v -> {
                try {
                    finalDialog2.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });

            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            LoggerUtility.PrintTrace(ex);
            return null;
        }
        return dialog;
    }

    /**
     * Form for creating an order when a scanned code matched nothing. In "AWBNO" mode the scanned
     * value is shown as the AWB number and an editable order number is proposed; otherwise the
     * scanned value is the order number. Apply sends a one-item JSON array to the listener and
     * leaves the dialog open, disabled, until the listener reports back through the
     * OrderSuccessListener it was given. Cancel calls onCancelled and dismisses.
     */
    public static Dialog showAddOrderAlertDialog(Context context, long primaryShipmentId, String orderField, String orderNumber, LabelsRepository labelsRepository,
                                                 String buttonType, AddOrderDialogListener dialogOkClickListener) {
        Dialog dialog = null;
        try {
            Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return null;
            }

            dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_add_order_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);

            TextView titleTv = dialog.findViewById(R.id.tvTitle);
            TextView scannedBarcodeTv = dialog.findViewById(R.id.lblScannedBarcode);
            TextView fieldOneTv = dialog.findViewById(R.id.lblFieldOne);
            TextView scannedFieldOneTv = dialog.findViewById(R.id.tvFieldOne);
            TextView errorMsgTv = dialog.findViewById(R.id.tvErrorMsg);
            TextView fieldTwoTv = dialog.findViewById(R.id.lblFieldTwo);
            LinearLayout fieldTwoLayout = dialog.findViewById(R.id.llFieldTwo);
            ImageView clearFieldTwoImg = dialog.findViewById(R.id.imgClearFieldTwo);
            EditText fieldTwoEt = dialog.findViewById(R.id.etFieldTwo);
            ProgressBar progressBar = dialog.findViewById(R.id.pbOrderProgress);
            final Button cancelButton = dialog.findViewById(R.id.cancel_button);
            final Button applyButton = dialog.findViewById(R.id.apply_button);
            final TextInputLayout fieldTwoTIL = dialog.findViewById(R.id.til_order_number);


            // Both buttons start enabled; apply is later disabled only by an empty field two or
            // while a request is pending.
            applyButton.setEnabled(true);
            cancelButton.setEnabled(true);

            String scannedOrderNotFound = CommonUtility.getLabel("scanned_order_not_found", context.getResources().getString(R.string.scanned_order_not_found), labelsRepository);
            // The ": " suffix joins this label to the scanned value shown beside it.
            String createNewOrderWith = CommonUtility.getLabel("create_new_order", context.getResources().getString(R.string.create_new_order_with), labelsRepository, false) + ": ";
            // Labels used as field names and button texts are converted with toCamelCase; the
            // error texts are used as returned.
            String awbNumber = CommonUtility.toCamelCase(CommonUtility.getLabel("awb_number", context.getResources().getString(R.string.awb_number), labelsRepository));
            String orderNumberStr = CommonUtility.toCamelCase(CommonUtility.getLabel("order_number", context.getResources().getString(R.string.Order_Number), labelsRepository));
            String createStr = CommonUtility.toCamelCase(CommonUtility.getLabel("create", context.getResources().getString(R.string.create), labelsRepository));
            String cancelStr = CommonUtility.toCamelCase(CommonUtility.getLabel("Cancel", context.getResources().getString(R.string.CANCEL), labelsRepository));
            final String invalidOrderNumber = CommonUtility.getLabel("Please_enter_order_number", context.getResources().getString(R.string.please_enter_order_number), labelsRepository);

            titleTv.setText(scannedOrderNotFound);
            scannedBarcodeTv.setText(createNewOrderWith);
            applyButton.setText(createStr);
            cancelButton.setText(cancelStr);
            scannedFieldOneTv.setText(orderNumber);

            // Field one always shows the scanned orderNumber; only its label and field two change
            // with orderField, compared ignoring case.
            if (orderField.equalsIgnoreCase("AWBNO")) {
                fieldOneTv.setText(awbNumber);
                fieldTwoTv.setText(orderNumberStr);
                fieldTwoTv.setVisibility(View.GONE);
                // Proposes orderNumber, an underscore and a 14-digit yyyyMMddHHmmss stamp of the
                // current time, e.g. "A123_" plus that stamp for a scanned "A123", so a new order
                // number differs from the scanned AWB value.
                String order = orderNumber + "_" + DateUtility.getMilliToDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
                fieldTwoEt.setText(order);
                fieldTwoLayout.setVisibility(View.VISIBLE);
                // The clear icon empties field two, which makes the text watcher disable apply and
                // show the empty-field error.
                clearFieldTwoImg.setOnClickListener(view -> {
                    fieldTwoEt.setText("");
                });
            } else {
                fieldOneTv.setText(orderNumberStr);
                fieldTwoLayout.setVisibility(View.GONE);
                fieldTwoTv.setVisibility(View.GONE);
                // Field two is hidden and emptied here; it is not read in this mode, since apply
                // sends the scanned value as orderNo.
                fieldTwoEt.setText("");
            }

            Dialog finalDialog2 = dialog;
            // Callback the listener uses to finish the request. Success clears errors, dismisses
            // and hides the progress bar. Failure hides progress, re-enables the buttons and field
            // two, and shows "* " plus the error on the input layout; the separate error line is
            // shown only outside "AWBNO" mode, where field two is hidden.
            OrderSuccessListener orderSuccessListener = new OrderSuccessListener() {
                @Override
                public void onOrderSuccess(String error, boolean isSuccess) {
                    if (isSuccess) {
                        errorMsgTv.setText("");
                        errorMsgTv.setVisibility(View.GONE);
                        try {
                            finalDialog2.dismiss();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            LoggerUtility.PrintTrace(ex);
                        }
                        progressBar.setVisibility(View.INVISIBLE);
                        fieldTwoTIL.setError(null);
                        fieldTwoTIL.setErrorEnabled(false);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (!orderField.equalsIgnoreCase("AWBNO")) {
                            errorMsgTv.setText("* " + error);
                            errorMsgTv.setVisibility(View.VISIBLE);
                        }
                        applyButton.setEnabled(true);
                        cancelButton.setEnabled(true);
                        fieldTwoEt.setEnabled(true);
                        fieldTwoTIL.setError("* " + error);
                        fieldTwoTIL.setErrorEnabled(true);
                    }
                }
            };
            // A long press copies the scanned value and reports it with field one's current label
            // followed by " copied".
            scannedFieldOneTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommonUtility.copyText(mContext, v, scannedFieldOneTv.getText().toString(),
                            fieldOneTv.getText().toString() + " copied");
                    return true;
                }
            });
            // The watcher is attached after the initial setText calls above, so those values do
            // not trigger it; it runs only for later edits, including the clear icon.
            fieldTwoEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any non-empty text enables apply and clears the error; emptying the field
                    // disables apply and shows the "please enter order number" label as the error.
                    if (s.length() > 0) {
                        applyButton.setEnabled(true);
                        clearFieldTwoImg.setVisibility(View.VISIBLE);
                        fieldTwoTIL.setError(null);
                        fieldTwoTIL.setErrorEnabled(false);
                    } else {
                        applyButton.setEnabled(false);
                        clearFieldTwoImg.setVisibility(View.INVISIBLE);
                        fieldTwoTIL.setError(invalidOrderNumber);
                        fieldTwoTIL.setErrorEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // With no listener, apply does nothing. Otherwise it locks the buttons and field two
            // and shows the progress bar before sending, so a second tap cannot start another
            // request while the first is pending.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOkClickListener != null) {
                        try {
                            applyButton.setEnabled(false);
                            cancelButton.setEnabled(false);
                            fieldTwoEt.setEnabled(false);
                            progressBar.setVisibility(View.VISIBLE);
                            JSONArray jsonArray = new JSONArray();
                            JSONObject object = new JSONObject();
                            // "AWBNO" mode sends the edited field two as orderNo and the scanned
                            // value as awbNumber; the other mode sends the scanned value as
                            // orderNo and an empty awbNumber. Either way the third argument to
                            // onOKClick is the scanned value.
                            if (orderField.equalsIgnoreCase("AWBNO")) {
                                object.put("orderNo", fieldTwoEt.getText().toString());
                                object.put("awbNumber", scannedFieldOneTv.getText().toString());
                                // Only a buttonType of "DELIVER", compared ignoring case, adds
                                // shipmentOrderTypeCd "PICKUP"; other types leave the key out.
                                if (buttonType.equalsIgnoreCase("DELIVER")) {
                                    object.put("shipmentOrderTypeCd", "PICKUP");
                                }
                                jsonArray.put(object);
                                dialogOkClickListener.onOKClick(jsonArray, primaryShipmentId, scannedFieldOneTv.getText().toString(),
                                        orderSuccessListener);
                            } else {
                                object.put("orderNo", scannedFieldOneTv.getText().toString());
                                object.put("awbNumber", "");
                                if (buttonType.equalsIgnoreCase("DELIVER")) {
                                    object.put("shipmentOrderTypeCd", "PICKUP");
                                }
                                jsonArray.put(object);
                                dialogOkClickListener.onOKClick(jsonArray, primaryShipmentId, scannedFieldOneTv.getText().toString(),
                                        orderSuccessListener);
                            }
                        } catch (Exception ex) {
                            // Exceptions from building the JSON or from the listener call are only
                            // logged here; no state is changed.
                            LoggerUtility.e("showAddOrderAlertDialog", ex.getMessage());
                        }
                    }
                }
            });

            cancelButton.setOnClickListener(l -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog2.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
            return null;
        }
        return dialog;
    }

    /**
     * RecyclerView adapter that renders one checkbox row per DataBean and reports row taps through
     * OnItemCheckListener. Initial check state comes from the scanned barcode list; response codes
     * 205, 206 and 207 change the icon, colour and clickability of a row.
     */
    public static class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.CustomViewHolder> {
        private final List<BarcodeScanModel.DataBean> orderScanList;
        private final Context mContext;
        private final OnItemCheckListener onItemCheckListener;
        private final List<String> scannedBarcodeList;
        private final LabelsRepository labelsRepository;


        public CheckboxAdapter(Context context, List<BarcodeScanModel.DataBean> orderScanItem,
                               List<String> scannedBarcodeList, LabelsRepository labelsRepository,
                               OnItemCheckListener onItemCheckListener) {
            this.orderScanList = orderScanItem;
            this.mContext = context;
            this.onItemCheckListener = onItemCheckListener;
            this.scannedBarcodeList = scannedBarcodeList;
            this.labelsRepository = labelsRepository;
        }

        @Override
        public long getItemId(int i) {
            // Ids equal positions, so an item's id changes if the list is reordered.
            return i;
        }

        @Override
        public int getItemCount() {
            return orderScanList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type, so
            // RecyclerView never rebinds a holder from one position to another; state set on a
            // holder, such as the hidden divider or grey tint, stays with its row.
            return position;
        }

        @Override
        public void onBindViewHolder(final CustomViewHolder customViewHolder, int position) {
            // A null entry leaves the row as inflated, with no text and no click handling.
            BarcodeScanModel.DataBean orderScan = orderScanList.get(position);
            if (orderScan != null) {
                // Manifest rows show the manifest id and manifest icon; order rows show the order
                // number and the error icon. The icon visibility set here is provisional, since
                // the response-code branches below set it again.
                if(orderScan.isManifest()){
                    customViewHolder.checkBox.setText(orderScan.getManifestId());
                    customViewHolder.ivError.setVisibility(View.VISIBLE);
                    customViewHolder.ivError.setImageDrawable(mContext.getDrawable(R.drawable.ic_manifest));

                }else {
                    customViewHolder.checkBox.setText(orderScan.getOrderNo());
                    customViewHolder.ivError.setVisibility(View.GONE);
                    customViewHolder.ivError.setImageDrawable(mContext.getDrawable(R.drawable.ic_error));
                }
                // Code 207 rows are struck through, unchecked, greyed in text and tint, have no
                // row click handler and show the icon, so they cannot be selected.
                if (orderScan.getResponse().getCode() == 207) {
                    customViewHolder.viewMiddleLine.setVisibility(View.VISIBLE);
                    customViewHolder.checkBox.setChecked(false);
                    customViewHolder.checkBox.setTextColor(mContext.getResources().getColor(R.color.lightgray));
                    CompoundButtonCompat.setButtonTintList(customViewHolder.checkBox, ColorStateList.valueOf(mContext.getResources().getColor(R.color.lightgray)));
                    customViewHolder.setOnClickListener(null);
                    customViewHolder.ivError.setVisibility(View.VISIBLE);
                } else if (scannedBarcodeList.size() > 0
                        && scannedBarcodeList.contains(orderScan.getOrderNo().toUpperCase())) {
                    // Scanned rows start checked; the dialog pre-fills its selection with these
                    // same beans, so the initial list and the checkboxes agree.
                    customViewHolder.checkBox.setChecked(true);
                    customViewHolder.viewMiddleLine.setVisibility(View.GONE);
                    customViewHolder.checkBox.setTextColor(mContext.getResources().getColor(R.color.black));
                    if (orderScan.getResponse().getCode() == 205 || orderScan.getResponse().getCode() == 206) {
                        customViewHolder.ivError.setVisibility(View.VISIBLE);
                    } else {
                        customViewHolder.ivError.setVisibility(View.GONE);
                    }
                    customViewHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderScan.getResponse().getCode() != 207) {
                                // The checkbox itself is not clickable, so the row handler flips
                                // it in code and then reports the new state: checked calls
                                // onItemCheck, unchecked calls onItemUncheck.
                                customViewHolder.checkBox.setChecked(!customViewHolder.checkBox.isChecked());
                                if (customViewHolder.checkBox.isChecked())
                                    onItemCheckListener.onItemCheck(orderScan);
                                else
                                    onItemCheckListener.onItemUncheck(orderScan);
                            }
                        }
                    });
                } else {
                    // Unscanned rows keep the checkbox's default state; codes 205 and 206 only
                    // show the icon and otherwise behave like any other selectable row.
                    if (orderScan.getResponse().getCode() != 205 && orderScan.getResponse().getCode() != 206) {
                        customViewHolder.ivError.setVisibility(View.GONE);
                        customViewHolder.viewMiddleLine.setVisibility(View.GONE);
                        customViewHolder.checkBox.setTextColor(mContext.getResources().getColor(R.color.black));
                        customViewHolder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderScan.getResponse().getCode() != 207) {
                                    customViewHolder.checkBox.setChecked(!customViewHolder.checkBox.isChecked());
                                    if (customViewHolder.checkBox.isChecked())
                                        onItemCheckListener.onItemCheck(orderScan);
                                    else
                                        onItemCheckListener.onItemUncheck(orderScan);
                                }
                            }
                        });
                    } else {
                        customViewHolder.ivError.setVisibility(View.VISIBLE);
                        customViewHolder.viewMiddleLine.setVisibility(View.GONE);
                        customViewHolder.checkBox.setTextColor(mContext.getResources().getColor(R.color.black));
                        customViewHolder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderScan.getResponse().getCode() != 207) {
                                    customViewHolder.checkBox.setChecked(!customViewHolder.checkBox.isChecked());
                                    if (customViewHolder.checkBox.isChecked())
                                        onItemCheckListener.onItemCheck(orderScan);
                                    else
                                        onItemCheckListener.onItemUncheck(orderScan);
                                }
                            }
                        });
                    }
                }

                // Tapping the icon shows the bean's response message in a long toast, whichever
                // code the row has.
                customViewHolder.ivError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(mContext, orderScan.getResponse().getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
                // Only the last row hides its divider; other rows keep the layout's default, and
                // per-position view types keep a hidden divider from moving to another row.
                if (position == orderScanList.size() - 1) {
                    customViewHolder.deviderView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so the row's layout parameters are resolved.
            View v = inflater.inflate(R.layout.item_checkbox_layout, viewGroup, false);
            return new CustomViewHolder(v);
        }


        /**
         * Holds the views of one row; the whole item view is the tap target.
         */
        public class CustomViewHolder extends RecyclerView.ViewHolder {
            private final CheckBox checkBox;
            private final ImageView ivError;
            private final View viewMiddleLine;
            private final View deviderView;

            public CustomViewHolder(View view) {
                super(view);
                checkBox = view.findViewById(R.id.checkbox);
                ivError = view.findViewById(R.id.iv_error);
                viewMiddleLine = view.findViewById(R.id.viewMiddleLine);
                deviderView = view.findViewById(R.id.deviderView);
                // Making the checkbox non-clickable sends taps to itemView, whose listener toggles
                // the box and notifies OnItemCheckListener.
                checkBox.setClickable(false);
            }


            /**
             * Passing null removes the row's click handling, as done for code 207 rows.
             */
            public void setOnClickListener(final View.OnClickListener listener) {
                itemView.setOnClickListener(listener);
            }
        }

        /**
         * Called after a row tap with the bean whose checkbox became checked or unchecked.
         */
        public interface OnItemCheckListener {
            void onItemCheck(BarcodeScanModel.DataBean dataBean);

            void onItemUncheck(BarcodeScanModel.DataBean dataBean);
        }
    }

    /**
     * Shows orderScans as a checkbox list so the user can confirm which scanned items to keep.
     * Apply shows a summary toast, hands beanList to onOKClick and dismisses; cancel calls
     * onCancelled and dismisses. Unlike the static builders it takes an Activity directly and does
     * not check whether it is finishing.
     */
    public void showMultipleCheckboxAlertDialog(final Activity mContext,
                                                String title,
                                                final List<BarcodeScanModel.DataBean> orderScans,
                                                final List<BarcodeScanModel.DataBean> scanDataBeanList,
                                                String applyButtonText,
                                                String cancelBtnText,
                                                CustomCheckDialogOkClickListener dialogOkClickListener
            , final List<String> scannedBarcodes, LabelsRepository labelsRepository) {
        try {
            final Dialog dialog = new Dialog(mContext, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_checkbox_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.alert_gradient_bg));
            RelativeLayout mParent = dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation mAnimation = new BounceAnimation(mContext);
            mAnimation.loadAnimation(mParent);
            TextView titleTv = dialog.findViewById(R.id.title);
            ImageButton cancelImg = dialog.findViewById(R.id.ib_cancel);
            LinearLayout ll_list_layout = dialog.findViewById(R.id.ll_list_layout);
            RecyclerView checkboxList = dialog.findViewById(R.id.list_checkbox);
            checkboxList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            String orderScanned = CommonUtility.getLabel("MOBILE_orderScanned", mContext.getResources().getString(R.string.order_scanned), labelsRepository);
            String selectionUpdated = CommonUtility.getLabel("MOBILE_selectionUpdated", mContext.getResources().getString(R.string.selectionUpdated), labelsRepository);
            // Fixes the list area's height in pixels: more than five items give 650, otherwise 130
            // per item, e.g. 3 items give 390 and an empty list gives 0.
            if (orderScans.size() > 5) {
                ll_list_layout.getLayoutParams().height = 650;
            } else {
                ll_list_layout.getLayoutParams().height = orderScans.size() * 130;
            }
            // Adds every bean the adapter will show pre-checked, that is scanned and not code 207,
            // so the selection matches the initial checkboxes before any tap.
            if (scannedBarcodes.size() > 0) {
                for (int i = 0; i < orderScans.size(); i++) {
                    if (orderScans.get(i).getResponse().getCode() != 207
                            && scannedBarcodes.contains(orderScans.get(i).getOrderNo().toUpperCase()))
                        beanList.add(orderScans.get(i));
                }
            }

            checkboxList.setAdapter(new CheckboxAdapter(mContext, orderScans, scannedBarcodes, labelsRepository, new CheckboxAdapter.OnItemCheckListener() {
                @Override
                public void onItemCheck(BarcodeScanModel.DataBean dataBean) {
                    // Called with the row's bean after it becomes checked; the bean is appended
                    // even if an equal one is already listed.
                    beanList.add(dataBean);
                }

                @Override
                public void onItemUncheck(BarcodeScanModel.DataBean dataBean) {
                    // Removes by order number, compared ignoring case, so an unchecked row drops
                    // the matching entry; e.g. with [A, B] and B unchecked, index 1 matches and
                    // the list becomes [A].
                    if (beanList.size() > 0) {
                        for (int i = 0; i < beanList.size(); i++) {
                            if (dataBean.getOrderNo().equalsIgnoreCase(beanList.get(i).getOrderNo().toUpperCase())) {
                                beanList.remove(i);
                            }
                        }
                    }
                }
            }));
            // The X is hidden; cancel is the only way to close without confirming, since back and
            // outside taps are disabled.
            cancelImg.setVisibility(View.GONE);
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
            }

            Button cancelButton = dialog.findViewById(R.id.cancel_button);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelBtnText);
            Button applyButton = dialog.findViewById(R.id.apply_button);
            applyButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.apply_single_button_bg_selector));
            applyButton.setText(applyButtonText);


            Dialog finalDialog1 = dialog;
            applyButton.setOnClickListener(l -> {
                // When both lists are non-empty and their sizes differ, e.g. 3 earlier beans and 2
                // now, the "selection updated" toast shows; otherwise a non-empty selection shows
                // its count with the "order scanned" label, e.g. "2 " plus that label. An empty
                // selection shows no toast.
                if (scanDataBeanList.size() > 0 && beanList.size() > 0 && scanDataBeanList.size() != beanList.size()) {
                    Toast.makeText(mContext, selectionUpdated, Toast.LENGTH_SHORT).show();
                } else if (beanList.size() > 0) {
                    Toast.makeText(mContext, beanList.size() + " " + orderScanned, Toast.LENGTH_SHORT).show();
                }
                if (dialogOkClickListener != null) {
                    // The listener receives the beanList field itself, not a copy, so later checks
                    // on this instance change the list it holds.
                    dialogOkClickListener.onOKClick(beanList);
                }
                try {
                    finalDialog1.dismiss();

                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });

            Dialog finalDialog = dialog;
            // Cancel reports onCancelled and closes; beanList keeps whatever was selected so far.
            cancelButton.setOnClickListener(l -> {
                if (dialogOkClickListener != null) {
                    dialogOkClickListener.onCancelled();
                }
                try {
                    finalDialog.dismiss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    LoggerUtility.PrintTrace(ex);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            LoggerUtility.PrintTrace(ex);
        }
    }
}

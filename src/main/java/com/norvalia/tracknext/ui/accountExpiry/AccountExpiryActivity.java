/*
 * Shows a full-screen subscription-expired notice whose message ends with the client phone number
 * from preferences, drawn as a tappable link. Tapping the link opens a dialog with an editable
 * number, or shows a snackbar if no number is stored. The dialog's Call button registers a
 * call-state listener and, if CALL_PHONE is held, dials directly. Labels come from the labels
 * repository, with string resources as the fallback. Back always leads to the login screen.
 */
package com.norvalia.tracknext.ui.accountExpiry;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.login.LoginActivity;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.MyPhoneListener;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Inject;

public class AccountExpiryActivity extends Hilt_AccountExpiryActivity {
    /**
     * Screen name used for the Firebase screen-view event in onResume; _tag below is used only for
     * the log line.
     */
    private final String TAG = "Subscription Expiry";

    //ButterKnife
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;

    private TrackNextApplication application;

    /**
     * At most one listener is held at a time: each Call tap unregisters the previous one before
     * registering a new one, and onDestroy unregisters the last.
     */
    private MyPhoneListener callListener;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public UserRepository userRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public AnalyticsUtility analyticsUtility;

    private static final String _tag = AccountExpiryActivity.class.getSimpleName();

    @Override
    public void onCreate(final Bundle bundle) {
        // Before Jelly Bean the no-title and fullscreen window settings are applied before
        // super.onCreate, since window features must be requested before content is added. The
        // open event is logged only in this branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LoggerUtility.i(_tag, "Open_" + _tag);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(bundle);
        } else {
            super.onCreate(bundle);
            View decorView = getWindow().getDecorView();
            // Hide the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        setContentView(R.layout.activity_transparent);

        ButterKnife.bind(this);
        application = (TrackNextApplication) getApplication();

        // Cleared on every creation and set to true by onBackPressed, so it reads true only after
        // a back press from this screen until the screen is created again.
        mPreferencesManager.writeBoolean("FROM_TRANSPARENT_AC_TO_LOGIN", false);
        String phoneNumber = mPreferencesManager.readString("clientNumber");
        // A missing number becomes an empty string so that the concatenation and span offsets
        // below never see null.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        String message = CommonUtility.getLabel("Subscription_Expired_Message", getString(R.string.subscription_ended_text), labelsRepository);
        ((TextView)findViewById(R.id.title)).setText(CommonUtility.getLabel("Subscription_Expired_Title", getString(R.string.subscription_expired_title), labelsRepository));

        final String PHONE_NUMBER = phoneNumber; // the phoneNumber to send
        final SpannableString COOL_SPANNABLE = new SpannableString(message + " " + PHONE_NUMBER);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                initiateCall(PHONE_NUMBER);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(AccountExpiryActivity.this, R.color.colorAccent));
            }
        };
        // The span starts one past the message, to skip the joining space, and ends at the end of
        // the text. For an 11-character message and a 10-digit number it covers offsets 12 to 22,
        // which is the number only.
        COOL_SPANNABLE.setSpan(clickableSpan, message.length() + 1, message.length() + 1 + PHONE_NUMBER.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        TextView textView = (TextView) findViewById(R.id.message);
        textView.setText(COOL_SPANNABLE);

        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it onClick
        // never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Logs a Firebase screen-view event named after TAG on every resume, so each return to the
     * screen counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = null;
        bundle = CommonUtility.getScreenName(TAG, this);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Builds the call dialog for the given number, but shows only a top snackbar when that number
     * is blank. Any exception while building the dialog is logged and swallowed.
     */
    public final void initiateCall(final String phoneNumber) {
        // The event is tracked only when the repository is set and reports a logged-in user.
        if (userRepository != null && userRepository.getLoggedInUser() != null) {
            analyticsUtility.trackEvent("AccountExpiryActivity_Transparent_activity_Initiate_Call");
        }

        try {
            final Dialog dialog = new Dialog(this, R.style.PromoCustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog can be closed only through the cancel controls or the Call button, not by
            // tapping outside it or pressing back.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialog_layout);
            dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.alert_gradient_bg));
            final RelativeLayout upper_layout = (RelativeLayout) dialog.findViewById(R.id.dialog_upper_layout);
            BounceAnimation animation = new BounceAnimation(this);
            animation.loadAnimation(upper_layout);
            TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
            tv_name.setText(CommonUtility.getLabel("Operations_Manager", getString(R.string.operations_manager), labelsRepository));
            final EditText et_number = (EditText) dialog.findViewById(R.id.et_phoneNumber);
            et_number.setText(phoneNumber);
            et_number.setVisibility(View.VISIBLE);
            final Button cancel = (Button) dialog.findViewById(R.id.cancel_button);
            ImageButton cancelImage = (ImageButton) dialog.findViewById(R.id.ib_cancel);
            cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close icon reuses the cancel button's handler so both close the dialog
                    // the same way.
                    cancel.callOnClick();
                }
            });
            cancel.setText(CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            Button call = (Button) dialog.findViewById(R.id.apply_button);
            call.setText(CommonUtility.getLabel("CALL", getString(R.string.CALL), labelsRepository));
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    // Unregistering the earlier listener keeps repeated Call taps from leaving
                    // several listeners active.
                    if (callListener != null)
                        mgr.listen(callListener, PhoneStateListener.LISTEN_NONE);
                    callListener = new MyPhoneListener(getApplicationContext());
                    mgr.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is read from the edit field, so any change the user made in the
                    // dialog is what gets dialed, with surrounding spaces trimmed.
                    String number = et_number.getText().toString().trim();
                    intent.setData(Uri.parse("tel:" + number));
                    // Without CALL_PHONE the click ends here: no call is placed and no permission
                    // is requested. The listener registered above stays in place until onDestroy.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                }
            });
            // Tests the passed number, not the edit field; a blank or whitespace-only number shows
            // the snackbar instead of the dialog.
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.trim().isEmpty()) {
                try {
                    SnackBarBuilder.make(this, parent_layout, CommonUtility.getLabel("phone_number_not_available", getString(R.string.phone_number_not_available), labelsRepository), SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.TOP, 0).builder().show();
                } catch (Exception e) {
                    LoggerUtility.PrintTrace(e);
                }
            } else {
                dialog.show();
            }

        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        // Stops call-state callbacks to the listener once the activity is destroyed.
        if (callListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
            callListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fromTransparent", "reset");
        mPreferencesManager.writeBoolean("FROM_TRANSPARENT_AC_TO_LOGIN", true);
        startActivity(intent);
    }
}

/*
 * Shows a sync progress dialog that the user cannot cancel, and lets callers update its title,
 * message, progress bar and progress text while it is on screen. showAlertDialog must run first:
 * it builds the Dialog, looks up the four views and keeps them in fields, and every setter reads
 * those fields and does nothing while they are still null. dismissAlert closes the most recently
 * built dialog. Any failure there goes to the logger and Crashlytics instead of being thrown.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.LoggerUtility;

public class AlertDataSyncDialog {

    private TextView titleView;
    private TextView messageView;
    private ProgressBar progressBar;
    private TextView tvProgress;
    /**
     * This field is public, so callers can also reach the current Dialog directly. Each
     * showAlertDialog call that passes the Activity check replaces it.
     */
    public Dialog dialog;

    public AlertDataSyncDialog() {
        // Turns on AppCompat's loading of vector drawables from resources. The flag is static, so
        // it applies to the whole process, not just this dialog.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void dismissAlert() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setMessageView(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setProgressBar(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
    public void setProgressBarVisibility(int visibility){
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    public void setTVProgressVisibility(int visibility){
        if (tvProgress != null) {
            tvProgress.setVisibility(visibility);
        }
    }

    public void setTitleView(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTvProgress(String tvProgress) {
        if (this.tvProgress != null) {
            this.tvProgress.setText(tvProgress);
        }
    }

    public Dialog showAlertDialog(Context context, String title, String message) {
        try {
            // The context must be an Activity. Any other kind fails this cast, the catch logs and
            // records the exception, and the method returns null.
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                dialog = new Dialog(activity, R.style.PromoCustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_syncing_layout);
                dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.alert_gradient_bg));
                titleView = (TextView) dialog.findViewById(R.id.tv_heading);
                messageView = (TextView) dialog.findViewById(R.id.tv_message);
                progressBar = (ProgressBar) dialog.findViewById(R.id.pg_datasync);
                tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);

                // An empty title hides the heading with INVISIBLE, which keeps its space in the
                // layout. A null title throws here and ends in the catch, with dialog already
                // assigned but not shown.
                if (title.isEmpty()) {
                    titleView.setVisibility(View.INVISIBLE);
                }
                titleView.setText(title);
                messageView.setText(message);
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
                return dialog;
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reached when the Activity is null or finishing, or after any exception in the block
        // above.
        return null;
    }


}

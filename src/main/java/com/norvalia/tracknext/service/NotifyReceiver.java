package com.norvalia.tracknext.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvalia.tracknext.ui.appupdate.AppUpdateActivity;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.splash.SplashActivity;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NotificationUtil;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Turns the integer notify_type of a notification action into a screen to open and a notification
 * to dismiss.
 */
@AndroidEntryPoint
public class NotifyReceiver extends Hilt_NotifyReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // With no intent or no notify_type, NotificationUtil.cancelAll is called instead.
        if (null != intent && intent.hasExtra("notify_type")) {
            LoggerUtility.e("NotifyReceiver", "Intent received");
            Intent in = new Intent();
            int type = intent.getIntExtra("notify_type", 999);
            switch (type) {
                case 1:
                    in.setClass(context, AppUpdateActivity.class);
                    in.setAction("update");
                    in.putExtra("notification_app_update", "UPDATE");
                    break;
                case 2:
                    in.setClass(context, AppUpdateActivity.class);
                    in.setAction("play_store_update");
                    in.putExtra("notification_app_update", "play_store_update");
                    break;
                case 3:
                    in.setClass(context, AppUpdateActivity.class);
                    in.setAction("LATER");
                    in.putExtra("notification_app_update", "LATER");
                    break;
                case 4:
                    in.setClass(context, SplashActivity.class);
                    in.setAction("LOGIN");
                    in.putExtra("login", "LOGIN");
                    break;
                case 5:
                    in.setClass(context, DashboardActivity.class);
                    in.setAction("mark_present");
                    in.putExtra("mark_present", "MARK PRESENT");
                    in.putExtra("FROM", "PRESENT");
                    break;
                case 6:
                    // No target class is set, so the system resolves ACTION_VIEW with the market
                    // URI to a store app.
                    in.setAction(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("market://details?id=com.norvalia.fieldforce"));
                    in.putExtra("rate_app", "RATE US");
                    break;
                case 7:
                    // feedback clears notification 6 once the activity is started
                    type = 6;
                    in.setAction(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("market://details?id=com.norvalia.fieldforce"));
                    in.putExtra("feedback", "FEEDBACK");
                    break;
                case 10:
                    in.setClass(context, SplashActivity.class);
                    // notification_target serves as both the action and the FROM extra for the
                    // splash screen.
                    in.setAction(intent.getStringExtra("notification_target"));
                    in.putExtra("FROM", intent.getStringExtra("notification_target"));
                    // The dialog image, GIF flag and dialog data are copied only when the IS_GIF
                    // extra is present.
                    if(intent.hasExtra("IS_GIF") ){
                        in.putExtra("DIALOG_IMAGE_URL",intent.getStringExtra("DIALOG_IMAGE_URL"));
                        in.putExtra("IS_GIF",intent.getBooleanExtra("IS_GIF", false));
                        in.putExtra("DIALOG_DATA",intent.getStringArrayListExtra("DIALOG_DATA"));
                    }

                    break;
                // Negative types only dismiss. For example, -5 cancels notification 5, and no
                // activity starts because type stays below 1.
                case -7:
                case -6:
                case -5:
                case -4:
                    NotificationUtil.cancel(context, type * -1);
                    break;

            }
            // NEW_TASK is required when starting an activity from a receiver context. The
            // notification whose id equals type is cancelled after launch.
            if (type >= 1) {
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
                NotificationUtil.cancel(context, type);
            }
        } else {
            LoggerUtility.e("NotifyReceiver", "No intent received");
            NotificationUtil.cancelAll(context);
        }
    }
}
